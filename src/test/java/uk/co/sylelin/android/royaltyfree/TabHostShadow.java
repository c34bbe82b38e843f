/*
 * Replaces TabActivity.getTabHost under Robolectric so that it returns the TabHost found in the
 * activity's content by android.R.id.tabhost, which is the host the tab-spec checks read; it gives
 * null before content is set.
 */
package uk.co.sylelin.android.royaltyfree;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabActivity;

/**
 * Robolectric's own TabActivity shadow hands out a new, detached TabHost. On a phone getTabHost()
 * returns the content's android.R.id.tabhost, which this shadow does too.
 */
@Implements(TabActivity.class)
public class TabHostShadow extends ShadowTabActivity {
	@RealObject
	private TabActivity activity;

	@Implementation
	protected TabHost getTabHost() {
		return (TabHost) activity.findViewById(android.R.id.tabhost);
	}
}
