/*
 * Shows a scrolling list of monarchs drawn from the fixed static array theRoyals, with one row per
 * entry showing its name, reign and small icon. RoyalAdapter turns each array index into a row,
 * and the list position is the only identity passed on: tapping a row starts OneMonarch with that
 * index as the "whichMonarch" extra. The options menu opens ByHouse or AboutPage instead. onCreate
 * must load the layout before it looks up the banner ad view, and the array order defines every
 * position any other screen receives.
 */
package uk.co.sylelin.android.royaltyfree;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

/**
 * List screen that owns the monarch data and the list adapter as nested static members, so other
 * screens can reach Royalty.theRoyals directly.
 */
public class Royalty extends ListActivity {
	/**
	 * Menu item IDs serve both as the itemId given to menu.add and as the case labels in
	 * onOptionsItemSelected, so the two values must stay distinct.
	 */
	private static final int MENU_BY_HOUSE = 0;
	private static final int MENU_ABOUT = 1;
	/**
	 * Banner view looked up from the inflated layout in onCreate; it is null until then.
	 */
	MobclixMMABannerXLAdView adview_banner;


	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before findViewById below, or the lookup of adview1 returns null
	    // and the next call throws. As a ListActivity, this layout also needs a ListView with the
	    // id android:id/list.
	    setContentView(R.layout.main);
	    // Rows are built from theRoyals in array order, so a row position equals an index into
	    // that array.
	    setListAdapter(new RoyalAdapter(this));

	    //Mobclix ads

	    adview_banner = (MobclixMMABannerXLAdView) findViewById(R.id.adview1);
	    // The refresh interval is set once here, and nothing else in this class changes it.
	    adview_banner.setRefreshTime(30000);
	   
	    
	    
	}
	/**
	 * position is the row index and therefore the index into theRoyals. For example, tapping the
	 * third row passes 2, which is Henry I. Henry VI and Edward IV each appear twice for their
	 * separate reigns, so the index, not the name, tells those rows apart.
	 */
	public void onListItemClick(ListView parent, View v, int position, long id) {
	   
	   
		// The clicked row's context is this activity, so the new screen starts from the list's
		// task.
		Intent changeScreenIntent = new Intent(v.getContext(),OneMonarch.class);
		// The receiving screen must read this int under the exact key "whichMonarch" and must
		// index the same array to get the same Royal.
		changeScreenIntent.putExtra("whichMonarch", position);
		// Request code 0 is the same one the menu launches use.
		startActivityForResult(changeScreenIntent, 0);
	}
	
	 /**
	  * Builds the menu once per activity. Both items share group 0 and order 0, so they appear in
	  * the order they are added. Returning true makes the menu show.
	  */
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	
	       
	        // Uses a stock platform icon, so no app drawable is needed for this item.
	        menu.add(0, MENU_BY_HOUSE, 0, "By House").setIcon(android.R.drawable.ic_menu_myplaces);
	        
	    	   menu.add(0, MENU_ABOUT, 0, "About").setIcon(android.R.drawable.ic_menu_info_details);
	        

	        // Returning false here would suppress the options menu entirely.
	        return true;
	    }
	    /**
	     * Starts the matching screen for the two known IDs and does nothing for any other ID.
	     */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Declared without a value because each case assigns it before use. No path reads it
	        // outside a case.
	        Intent changeScreenIntent;
	        // The IDs compared here are the ones assigned in onCreateOptionsMenu, so renumbering
	        // the constants keeps both sides consistent.
	        switch (item.getItemId()) {
	        case MENU_BY_HOUSE:
	        	 changeScreenIntent = new Intent(this,ByHouse.class);
	        	startActivityForResult(changeScreenIntent, 0);
	            
	            break;
	        case MENU_ABOUT:
	        	 changeScreenIntent = new Intent(this,AboutPage.class);
	 			startActivityForResult(changeScreenIntent, 0);
	           
	            break;


	        }
	       

	        // Returns false for every item, including the two handled above, which lets the
	        // framework go on with its normal processing of the selection.
	        return false;
	    }

	/**
	 * Class that contains all the information about a particular Royal
	 */
	protected static class Royal {
		public Royal(String name, String reign, Integer icon, Integer fullPic,
				String house, String birthDate, String placeOfBirth, String deathDate, String deathPlace , String[] spouses, int bio) {
			// Fields are package-private and mutable, so any class in the package can alter an
			// entry of the shared static array for every screen.
			this.name = name;
			this.reign = reign;
			this.icon = icon;
			// Only icon is read in this file; fullPic is held for other screens.
			this.fullPic = fullPic;
			this.house = house;
			
			// Dates are free text such as "c.1028", "3 April 1366/7" or "Not Applicable", so they
			// cannot be parsed as dates or sorted reliably.
			this.birthDate = birthDate;
			this.placeOfBirth = placeOfBirth;
			
			this.deathDate = deathDate;
			this.deathPlace = deathPlace;
			this.spouses = spouses;
			this.bio = bio;
		}
		/** The Royal's name */
		String name;
		/** The Royal's reign */
		String reign;
		/** Icon */
		Integer icon;
		/** Full-size picture */
		Integer fullPic;
		/** What house */
		String house;
		
		/**
		 * Text as written, which may be approximate or carry notes, for example "9 August 1387 (or
		 * 16 September)".
		 */
		String birthDate;
		String placeOfBirth;
		/**
		 * For the last entry this holds the placeholder text "Not Applicable" instead of a date.
		 */
		String deathDate;
		String deathPlace;
		/**
		 * Null when the monarch has no listed spouse, so a reader must check before taking the
		 * length or iterating. Otherwise it holds one or more names in the order given.
		 */
		String[] spouses;
		/** A bio of the Royal */
		int bio;
		
	
		
		
	}
	

	/** Array of Royal-objects that displays the information */
	protected static final Royal[] theRoyals = new Royal[] {
		// Norman

		new Royal("William I", "1066-1087", R.drawable.william_i, R.drawable.william_i_lrg, "Normandy",
				"c.1028", "Falaise Castle", 	"9 September 1087",	"St. Gervais in Rouen", new String[] { "Matilda of Flanders" }, R.string.william_i_bio),

		new Royal("William II", "1087-1100", R.drawable.william_ii,R.drawable.william_ii_lrg, "Normandy",
				"c.1060", "Normandy", "2 August 1100", "New Forest", null, R.string.william_ii_bio),

		new Royal("Henry I", "1100-1135", R.drawable.henry_i, R.drawable.henry_i_lrg,"Normandy",
				"September 1068", "Selby", "1 December 1135", "Castle of Lyons-la-Forêt", new String[] { "Edith of Scotland", "Adeliza of Louvain" },R.string.henry_i_bio),

		new Royal("Stephen", "1135-1154", R.drawable.stephen,R.drawable.stephen_lrg, "Normandy",
				"c.1096", "Blois", "25 October 1154", "Dover Castle", new String[] { "Matilda of Boulogne" },R.string.stephen_bio),

		// Plantagenet

		new Royal("Henry II", "1154-1189", R.drawable.henry_ii,R.drawable.henry_ii_lrg, "Plantagenet",
				"5 March 1133", "Le Mans", "6 July 1189", "Château Chinon", new String[] { "Eleanor of Aquitaine" },R.string.henry_ii_bio),

		new Royal("Henry the Young King", "1170-1183",
				R.drawable.henry_boy, R.drawable.henry_boy_lrg,"Plantagenet", "28 February 1155", "Unknown", "11 June 1183", "Martel, Limoges", new String[] { "Marguerite of France" },R.string.henry_boy_bio),

		new Royal("Richard I", "1189-1199", R.drawable.richard_i,R.drawable.richard_i_lrg, "Plantagenet",
				"8 September 1157", "Beaumont Palace", "6 April 1199", "Chalus", new String[] { "Berengaria of Navarre" },R.string.richard_i_bio),

		new Royal("John", "1199-1216", R.drawable.john,R.drawable.john_lrg,"Plantagenet", "24 December 1166",
				"Beaumont Palace", "19 October 1216", "Newark Castle", new String[] {
						"Isabel of Gloucester",
						"Isabella of Angoulême" },R.string.john_bio),

		// Plantagenet (Later Kings)

		new Royal("Henry III", "1216-1272", R.drawable.henry_iii, R.drawable.henry_iii_lrg,"Plantagenet",
				"1 October 1207", "Winchester Castle", "16 November 1272", "Westminster Palace", new String[] { "Eleanor of Provence" },R.string.henry_iii_bio),

		new Royal("Edward I", "1272-1307", R.drawable.edward_i,R.drawable.edward_i_lrg, "Plantagenet",
				"17 June 1239", "Westminster Palace", "7 July 1307", "Burgh by Sands", new String[] {
						"Eleanor of Castile",
						"Marguerite of France" },R.string.edward_i_bio),

		new Royal("Edward II", "1307-1327", R.drawable.edward_ii,R.drawable.edward_ii_lrg, "Plantagenet",
				"25 April 1284", "Caernarfon Castle", "21 September 1327", "Berkeley Castle", new String[] { "Isabella of France" },R.string.edward_ii_bio),

		new Royal("Edward III", "1327-1377",
				R.drawable.edward_iii, R.drawable.edward_iii_lrg,"Plantagenet", "13 November 1312", "Windsor Castle", "21 June 1377", "Sheen Palace", new String[] { "Philippa of Hainault" },R.string.edward_iii_bio),

		new Royal("Richard II", "1377-1399", R.drawable.richard_ii, R.drawable.richard_ii_lrg,"Plantagenet",
				"6 January 1367", "Bordeaux", "14 February 1400", "Pontefract Castle", new String[] {
						"Anne of Bohemia",
						"Isabella of Valois" },R.string.richard_ii_bio),

		// Lancaster

		new Royal("Henry IV", "1399-1413", R.drawable.henry_iv, R.drawable.henry_iv_lrg,"Lancaster",
				"3 April 1366/7", "Bolingbroke Castle", "20 March 1413", "Westminster Abbey", new String[] {
						"Mary de Bohun",
						"Joanna of Navarre" }, R.string.henry_iv_bio),

		new Royal("Henry V", "1413-1422", R.drawable.henry_v, R.drawable.henry_v_lrg,"Lancaster",
				"9 August 1387 (or 16 September)", "Monmouth Castle", "31 August 1422", "Château de Vincennes", new String[] { "Catherine of Valois" }, R.string.henry_v_bio),

		new Royal("Henry VI", "1422-1461", R.drawable.henry_vi, R.drawable.henry_vi_lrg, "Lancaster",
				"6 December 1421", "Windsor Castle", "21 May 1471", "Tower of London", new String[] { "Margaret of Anjou" }, R.string.henry_vi_bio),

		// York

		new Royal("Edward IV", "1461-1470", R.drawable.edward_iv, R.drawable.edward_iv_lrg,"York",
				"28 April 1442", "Rouen", "9 April 1483", "Westminster Palace", new String[] { "Elizabeth Woodville" },R.string.edward_iv_bio),

		// Lancaster (Restored)

		new Royal("Henry VI", "1470-1471",R.drawable.henry_vi,R.drawable.henry_vi_lrg, "Lancaster",
				"6 December 1421", "Windsor Castle", "21 May 1471", "Tower of London", new String[] { "Margaret of Anjou" },R.string.henry_vi_bio),

		// York (Restored)

		new Royal("Edward IV", "1471-1483", R.drawable.edward_iv,R.drawable.edward_iv_lrg, "York",
				"28 April 1442", "Rouen", "9 April 1483", "Westminster Palace", new String[] { "Elizabeth Woodville" },R.string.edward_iv_bio),

		new Royal("Edward V", "1483", R.drawable.edward_v,R.drawable.edward_v_lrg, "York",
				"2 November 1470", "Westminster", "c. 1483", "London", null,R.string.edward_v_bio),

		new Royal("Richard III", "1483-1485",R.drawable.richard_iii,R.drawable.richard_iii_lrg, "York",
				"2 October 1452", "Fotheringhay Castle", "22 August 1485", "Bosworth Field", new String[] { "Anne Neville" }, R.string.richard_iii_bio),

		// Tudor

		new Royal("Henry VII", "1485-1509", R.drawable.henry_vii,R.drawable.henry_vii_lrg, "Tudor",
				"28 January 1457", "Pembroke Castle", "21 April 1509", "Richmond Palace", new String[] { "Elizabeth of York" }, R.string.henry_vii_bio),

		new Royal("Henry VIII", "1509-1547",
				R.drawable.henry_viii, R.drawable.henry_viii_lrg,"Tudor",
				"28 June 1491", "Greenwich Palace", "28 January 1547", "Whitehall Palace", new String[] {
						"Catherine of Aragon",
						"Anne Boleyn",
						"Jane Seymour",
						"Anne of Cleves",
						"Catherine Howard",
						"Catherine Parr" },R.string.henry_viii_bio),

		new Royal("Edward VI", "1547-1553", R.drawable.edward_vi,R.drawable.edward_vi_lrg, "Tudor",
				"12 October 1537", "Hampton Court Palace", "6 July 1553", "Greenwich Palace", null, R.string.edward_vi_bio),

		new Royal("Jane", "1553", R.drawable.jane,R.drawable.jane_lrg, "Tudor", "October 1537",
				"Bradgate Park", "12 February 1554", "Tower of London", new String[] { "Lord Guildford Dudley" }, R.string.jane_bio),

		new Royal("Mary I", "1553-1558", R.drawable.mary_i, R.drawable.mary_i_lrg,"Tudor",
				"18 February 1516", "Greenwich Palace", "17 November 1558", "St. James' Palace", new String[] { "Philip II of Spain" },R.string.mary_i_bio),

		new Royal("Philip", "1554-1558", R.drawable.philip, R.drawable.philip_lrg,"Tudor",
				"21 May 1527", "Valladolid, Spain", "13 September 1598", "El Escorial, Spain", new String[] {
						"Maria Manuela",
						"Mary I of England",
						"Elisabeth of Valois",
						"Anna of Austria" },R.string.philip_bio),

		new Royal("Elizabeth I", "1558-1603",R.drawable.elizabeth_i,	R.drawable.elizabeth_i_lrg, "Tudor",
				"7 September 1533", "Greenwich Palace", "24 March 1603", "Richmond Palace", null,R.string.elizabeth_i_bio),

		// Stuart

		new Royal("James I", "1603-1625", R.drawable.james_i, R.drawable.james_i_lrg,"Stuart",
				"19 June 1566", "Edinburgh Castle", "27 March 1625", "Theobalds House", new String[] { "Anne of Denmark" },R.string.james_i_bio),

		new Royal("Charles I", "1625-1649", R.drawable.charles_i,R.drawable.charles_i_lrg, "Stuart",
				"19 November 1600", "Dunfermline Palace", "30 January 1649", "Whitehall Palace", new String[] { "Henrietta Maria of France" },R.string.charles_i_bio),

		// Stuart (Restored)

		new Royal("Charles II", "1660-1685",R.drawable.charles_ii,R.drawable.charles_ii_lrg, "Stuart",
				"29 May 1630", "St. James's Palace", "6 February 1685", "Whitehall Palace", new String[] { "Catherine of Braganza" },R.string.charles_ii_bio),

		new Royal("James II", "1685-1688", R.drawable.james_ii,R.drawable.james_ii_lrg, "Stuart",
				"14 October 1633", "St. James's Palace", "16 September 1701", "Château de Saint-Germain-en-Laye", new String[] {
						"Anne Hyde",
						"Mary of Modena" },R.string.james_ii_bio),

		new Royal("William III", "1689-1702",R.drawable.william_iii,R.drawable.william_iii_lrg, "Stuart",
				"4 November 1650", "The Hague", "8 March 1702", "Kensington Palace", new String[] { "Mary II" },R.string.william_iii_bio),

		new Royal("Mary II", "1689-1694",R.drawable.mary_ii, R.drawable.mary_ii_lrg,"Stuart",
				"30 April 1662", "St. James's Palace", "28 December 1694", "Kensington Palace", new String[] { "William III" },R.string.mary_ii_bio),

		new Royal("Anne", "1702-1714", R.drawable.anne,R.drawable.anne_lrg,"Stuart",
				"6 February 1665", "St. James's Palace", "1 August 1714", "Kensington Palace", new String[] { "George of Denmark" },R.string.anne_bio),

		// Hanover

		new Royal("George I", "1714-1727", R.drawable.george_i, R.drawable.george_i_lrg,"Hanover",
				"28 May 1660", "Leineschloss", "11 June 1727", "Osnabrück", new String[] { "Sophia Dorothea" },R.string.george_i_bio),

		new Royal("George II", "1727-1760",
				R.drawable.george_ii,R.drawable.george_ii_lrg, "Hanover", "30 October 1683",
				"Herrenhausen", "25 October 1760", "Kensington Palace", new String[] { "Caroline of Ansbach" }, R.string.george_ii_bio),

		new Royal("George III", "1760-1820",
				R.drawable.george_iii,R.drawable.george_iii_lrg, "Hanover", "4 June 1738",
				"Norfolk House", "29 January 1820", "Windsor Castle", new String[] { "Charlotte of Mecklenburg-Strelitz" }, R.string.george_iii_bio),

		new Royal("George IV", "1820-1830",
				R.drawable.george_iv,R.drawable.george_iv_lrg, "Hanover", "12 August 1762",
				"St James's Palace", "26 June 1830", "Windsor", new String[] {
						"Maria Anne Fitzherbert",
						"Caroline of Brunswick" },R.string.george_iv_bio),

		new Royal("William IV", "1830-1837", R.drawable.william_iv,R.drawable.william_iv_lrg, "Hanover",
				"21 August 1765", "Buckingham Palace", "20 June 1837", "Windsor Castle", new String[] { "Adelaide of Saxe-Meiningen" }, R.string.william_iv_bio),

		new Royal("Victoria", "1837-1901", R.drawable.victoria,R.drawable.victoria_lrg, "Hanover",
				"24 May 1819", "Kensington Palace", "22 January 1901", "Osborne House", new String[] { "Albert of Saxe-Coburg and Gotha" },R.string.victoria_bio),

		// Saxe-Coburg-Gotha

		new Royal("Edward VII", "1901-1910", R.drawable.edward_vii,R.drawable.edward_vii_lrg, "Saxe-Coburg-Gotha",
				"9 November 1841", "Buckingham Palace", "6 May 1910", "Buckingham Palace", new String[] { "Alexandra of Denmark" },R.string.edward_vii_bio),

		// Windsor

		new Royal("George V", "1910-1936", R.drawable.george_v,R.drawable.george_v_lrg, "Windsor",
				"3 June 1865", "Marlborough House", "20 January 1936", "Sandringham House", new String[] { "Mary of Teck" }, R.string.george_v_bio),

		new Royal("Edward VIII", "1936", R.drawable.edward_viii,R.drawable.edward_viii_lrg, "Windsor",
				"23 June 1894", "White Lodge", "28 May 1972", "Bois de Boulogne", new String[] { "Wallis Warfield Simpson" }, R.string.edward_viii_bio),

		new Royal("George VI", "1936-1952",R.drawable.george_vi,R.drawable.george_vi_lrg, "Windsor",
				"14 December 1895", "Sandringham", "6 February 1952", "Sandringham House", new String[] { "Elizabeth Bowes-Lyon" }, R.string.george_vi_bio),

		new Royal("Elizabeth II", "1952-Present",
				R.drawable.elizabeth_ii,R.drawable.elizabeth_ii_lrg, "Windsor", "21 April 1926", "Mayfair", "Not Applicable", "Not Applicable", new String[] { "Philip of Greece and Denmark" }, R.string.elizabeth_ii_bio) };

	/** The adapter that gives a view to each Royal-object */
	private static class RoyalAdapter extends BaseAdapter {
		/**
		 * The inflater is obtained once from the activity context and reused for every row.
		 */
		public RoyalAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// One row per array entry, so adding or reordering entries changes the positions that
			// other screens receive. There are no filters or headers, so this equals the array
			// length.
			return theRoyals.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position rather than the Royal, so callers must index theRoyals
			// themselves.
			return position;
		}

		@Override
		public long getItemId(int position) {
			// The row ID equals the position, so the id argument of onListItemClick matches
			// position.
			return position;
		}

		/**
		 * Reuses a recycled row when the list offers one and inflates a new row only when
		 * convertView is null; either way the row is bound to theRoyals[position].
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		
			// Holds the cached child views of the row being bound, whether it was just inflated or
			// recycled.
			ViewHolder holder;
			// A ViewHolder keeps references to this view's children, to avoid unneccessary findViewById()
            // calls on each row.
			if (convertView == null) {
				// Inflating with a null parent does not attach the row, which the list does
				// itself, but the layout parameters on the row's root element are then not
				// applied.
				convertView = mInflater.inflate(R.layout.list_item_icon_text,
						null);

				// Child views are looked up only once per inflated row and cached here.
				holder = new ViewHolder();
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.text2 = (TextView) convertView.findViewById(R.id.text2);
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);

				// Storing the holder as the tag is what lets the else branch cast getTag back to
				// ViewHolder. Only rows created by this method carry such a tag.
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the views.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data.
			holder.text.setText(theRoyals[position].name);
			// Shows the reign text as stored, for example "1066-1087" or a single year such as
			// "1483".
			holder.text2.setText(theRoyals[position].reign);
			// icon is an Integer that is unboxed here. Every array entry supplies a drawable
			// resource, so the unboxing has a value to read.
			holder.icon.setImageResource(theRoyals[position].icon);

			// Returns the same view object that was passed in when a row was recycled.
			return convertView;
		}

		/**
		 * An inner, non-static class, so each holder also keeps a reference to its adapter. It is
		 * only used for the three child views of one row.
		 */
		private class ViewHolder {
			/**
			 * Row view that shows the monarch's name.
			 */
			TextView text;
			/**
			 * Row view that shows the reign.
			 */
			TextView text2;
			/**
			 * Row view that shows the small icon, not fullPic.
			 */
			ImageView icon;
		}

		/** The layout inflater that inflates the layout */
		private LayoutInflater mInflater;

	}

}
