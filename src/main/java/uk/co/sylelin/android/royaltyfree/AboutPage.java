/*
 * Shows a fixed screen whose whole content comes from the about layout.
 */
package uk.co.sylelin.android.royaltyfree;

import android.app.Activity;
import android.os.Bundle;

public class AboutPage extends Activity 
{

	@Override
	public void onCreate(Bundle passedInfo) 
	{
		super.onCreate(passedInfo);
		setContentView(R.layout.about);
	}
}
