/*
 * Shows one monarch's details in three tabs, fact file, picture and biography, filling each tab
 * from the Royalty.theRoyals entry whose index arrives in the "whichMonarch" extra. onCreate sets
 * the layout before calling setupContent, because the tabs and every text and image view are
 * looked up by id in that layout. Spouses are joined into one newline-separated string, or shown
 * as "Unmarried" when the array is null.
 */
package uk.co.sylelin.android.royaltyfree;

import android.app.TabActivity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class OneMonarch extends TabActivity 
{
	
	MobclixMMABannerXLAdView adview_banner;
	
	/**
	 * Adds three tabs backed by views already in the layout, then writes the chosen monarch's
	 * fields into them.
	 */
	private void setupContent (int whichMonarch)
	{	
		TabHost tabs = getTabHost();
		String tempSpousesString = "";
		int noSpouses;
		
		tabs.addTab(tabs.newTabSpec("fact_tab")
				.setIndicator("Fact File")
				.setContent(R.id.scrollView1));
			
		tabs.addTab(tabs.newTabSpec("photo_tab")
				.setIndicator("Picture")
				.setContent(R.id.royalPic));
		
		tabs.addTab(tabs.newTabSpec("bio_tab")
				.setIndicator("Biography")
				.setContent(R.id.scrollView2));
			
		// The fact file tab is the one shown first.
		tabs.setCurrentTab(0);
		
		// Handle possibility of no spouses
		if (Royalty.theRoyals[whichMonarch].spouses == null)
		{
			tempSpousesString = "Unmarried";
		}
		else	// Handle possibility of more than one spouse
		{
			noSpouses = Royalty.theRoyals[whichMonarch].spouses.length;
			
			// For example, spouses {"A", "B"} give "A\nB", with no newline after the last name. A
			// non-null empty array leaves the string empty.
			for (int i = 0; i < noSpouses; i++) 
			{
				tempSpousesString += Royalty.theRoyals[whichMonarch].spouses[i];
				
				if (i != noSpouses - 1)
					tempSpousesString += "\n";
			}
		}
		
		((TextView)tabs.findViewById(R.id.monarchName)).setText
			(Royalty.theRoyals[whichMonarch].name);
		
		((TextView)tabs.findViewById(R.id.monarchReign)).setText(Royalty.theRoyals[whichMonarch].reign);
		
		((TextView)tabs.findViewById(R.id.monarchHouse)).setText(Royalty.theRoyals[whichMonarch].house);
		
		((TextView)tabs.findViewById(R.id.monarchBirthDate)).setText(Royalty.theRoyals[whichMonarch].birthDate);
		
		((TextView)tabs.findViewById(R.id.monarchBirthPlace)).setText(Royalty.theRoyals[whichMonarch].placeOfBirth);
		
		((TextView)tabs.findViewById(R.id.monarchDeathDate)).setText(Royalty.theRoyals[whichMonarch].deathDate);

		((TextView)tabs.findViewById(R.id.monarchDeathPlace)).setText(Royalty.theRoyals[whichMonarch].deathPlace);
		
		((TextView)tabs.findViewById(R.id.monarchSpouses)).setText(tempSpousesString);
		
		// Load images
		ImageView royalPic = (ImageView) tabs.findViewById(R.id.royalPic);
		royalPic.setImageResource(Royalty.theRoyals[whichMonarch].fullPic);
		
		// Load biographies
		TextView royalBio = (TextView) tabs.findViewById(R.id.bio);
		royalBio.setText(Royalty.theRoyals[whichMonarch].bio);
		
	}

	@Override
	public void onCreate(Bundle passedInfo) 
	{	
		super.onCreate(passedInfo);
		setContentView(R.layout.onemonarch);
	
		Bundle extras = getIntent().getExtras();
		int whichMonarch = 0; // default to the first monarch
		
		// Get the elements for the selected monarch
		if (extras != null)
			whichMonarch = extras.getInt("whichMonarch");
			
		// If the extras lack the key, getInt also returns 0, so the first monarch is shown in that
		// case too.
		setupContent(whichMonarch);
	    adview_banner = (MobclixMMABannerXLAdView)findViewById(R.id.adview2);
	    adview_banner.setRefreshTime(30000);
	}
}
