/*
 * Lists the monarchs grouped under their royal houses in an expandable list, and opens the detail
 * screen for whichever monarch is tapped. The inner adapter maps each group position to a house
 * name and each child position, through the monarchs table, to an entry of the shared
 * Royalty.theRoyals array, whose name, reign and icon fill the row. The houses and monarchs arrays
 * are parallel: row g of monarchs belongs to houses[g], so the two must be edited together. The
 * options menu leads to the year-ordered list or the about page.
 */
package uk.co.sylelin.android.royaltyfree;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class ByHouse extends ExpandableListActivity 
{
	/**
	 * Set as the list adapter in onCreate; the activity's list reads groups and children through
	 * it.
	 */
	ExpandableListAdapter mAdapter;
	
	MobclixMMABannerXLAdView adview_banner;
	
	/**
	 * The position in this array is the group position, so its order must match the order of the
	 * rows in monarchs.
	 */
	private String[] houses = {"Normandy", "Plantagenet", "Lancaster", "York", "Tudor", 
			"Stuart", "Hanover", "Saxe-Coburg-Gotha", "Windsor"};
	// Indices into Royalty.theRoyals, one row per house
	private int[][] monarchs = 
		{ 
		{0, 1, 2, 3},
		{4, 5, 6, 7, 8, 9, 10, 11, 12},
		{13, 14, 15},
		{18, 19, 20},
		{21, 22, 23, 24, 25, 26, 27},
		{28, 29, 30, 31, 32, 33, 34},
		{35, 36, 37, 38, 39, 40},
		{41},
		{42, 43, 44, 45} 
		};
	
	private static final int MENU_BY_TIME = 0;
	/**
	 * These ids are given to the menu items and matched again in onOptionsItemSelected, so they
	 * must stay distinct.
	 */
	private static final int MENU_ABOUT = MENU_BY_TIME + 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.byhouse);

		mAdapter = new RoyalExpandableListAdapter(this); 
		setListAdapter(mAdapter); 
		
	    // Set up the ad banner.
	    adview_banner = (MobclixMMABannerXLAdView)findViewById(R.id.adview3);
	    adview_banner.setRefreshTime(30000);
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, 
				int childPosition, long id) 
	{
		Intent changeScreenIntent = new Intent(v.getContext(), OneMonarch.class);
		// A two-level lookup turns the tapped row into an index into Royalty.theRoyals, e.g. group
		// 1, child 2 gives 6. OneMonarch reads the same "whichMonarch" key, so the key must match
		// on both sides.
		changeScreenIntent.putExtra("whichMonarch", monarchs[groupPosition][childPosition]);
		startActivityForResult(changeScreenIntent, 0);
		
		// Returning true marks the child click as handled.
		return(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		menu.add(0, MENU_BY_TIME, 0, "By Year").setIcon(android.R.drawable.ic_menu_my_calendar);
		menu.add(0, MENU_ABOUT, 0, "About").setIcon(android.R.drawable.ic_menu_info_details);

		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Intent changeScreenIntent;
		
		switch (item.getItemId())
		{
		case MENU_BY_TIME:
			changeScreenIntent = new Intent(this, Royalty.class);
			startActivityForResult(changeScreenIntent, 0);
			break;
		
		case MENU_ABOUT:
			changeScreenIntent = new Intent(this, AboutPage.class);
			startActivityForResult(changeScreenIntent, 0);
			break;
		
		}
		
		return false;
	}
	
	//we need a custom ExpandableListAdapter since we want icon and two text rows for the child list
	public class RoyalExpandableListAdapter extends BaseExpandableListAdapter 
	{
		/**
		 * Refers to the same static array Royalty uses, so rows show whatever that array holds.
		 */
		Royalty.Royal[] theRoyals = Royalty.theRoyals;

		public RoyalExpandableListAdapter(Context context) 
		{
			mInflater = LayoutInflater.from(context); 
		}

		public Object getChild(int groupPosition, int childPosition)
		{
			// Returns only the monarch's name, resolved through the same lookup that getChildView
			// uses.
			return (theRoyals[monarchs[groupPosition][childPosition]].name);
		}

		
		public long getChildId(int groupPosition, int childPosition) 
		{
			// Ids are the child's position within its group, so the same id repeats in different
			// groups.
			return childPosition;
		}

		public int getChildrenCount(int groupPosition) 
		{
			return monarchs[groupPosition].length; 
		}

		/**
		 * Holds the row's three views so that a recycled row is filled without searching the
		 * layout again.
		 */
		private class ViewHolder 
		{
			TextView text;
			TextView text2;
			ImageView icon;
		}

		private LayoutInflater mInflater;

		public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent) 
		{
			ViewHolder holder;

			// A null convertView means there is no row to reuse, so one is inflated and its holder
			// stored as the tag. Otherwise the holder is read back from the tag.
			if (convertView == null) 
			{
				convertView = mInflater.inflate(R.layout.list_item_icon_text, null);
				holder = new ViewHolder();
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.text2 = (TextView) convertView.findViewById(R.id.text2);
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				convertView.setTag(holder);
			} 
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}

			// The index is resolved the same way as in getChild, e.g. group 7, child 0 gives 41.
			holder.text.setText(theRoyals[monarchs[groupPosition][childPosition]].name);
			holder.text2.setText(theRoyals[monarchs[groupPosition][childPosition]].reign);
			holder.icon.setImageResource(theRoyals[monarchs[groupPosition][childPosition]].icon);
			return convertView;
		}
		
		
		public Object getGroup(int groupPosition) 
		{
			return houses[groupPosition];
		}
		
		
		public int getGroupCount() 
		{
			return houses.length;
		}

		
		public long getGroupId(int groupPosition) 
		{
			return groupPosition;
		}

		
		/**
		 * Builds a new 64-pixel-high label each call, indented 75 pixels from the left and centred
		 * vertically.
		 */
		public TextView getHouseView() 
		{
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 64);

			TextView textView = new TextView(ByHouse.this);
			textView.setLayoutParams(lp);

			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			textView.setPadding(75, 0, 0, 0);
			return textView;
		
		}

		public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
				ViewGroup parent) 
		{
			// The convertView passed in is not used; every group row is a fresh TextView.
			TextView textView = getHouseView();
			textView.setText(getGroup(groupPosition).toString());
			return textView;
		}


		/**
		 * Children must be selectable, or onChildClick would not be called for them.
		 */
		public boolean isChildSelectable(int groupPosition, int childPosition) 
		{
	        return true;
	    }


		public boolean hasStableIds() 
		{
			return true;
		}
	} 
}
