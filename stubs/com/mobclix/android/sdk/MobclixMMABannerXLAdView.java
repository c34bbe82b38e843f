/*
 * Stand-in for the Mobclix ad SDK's banner view, which is an outside ad service and can't be had.
 * It is a plain, empty View that layouts can inflate and that takes a refresh time; it shows no
 * ads and uses no network.
 */
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MobclixMMABannerXLAdView extends View {
	private long refreshTime;

	public MobclixMMABannerXLAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Milliseconds between ad refreshes; the stand-in only keeps the value. */
	public void setRefreshTime(long refreshTime) {
		this.refreshTime = refreshTime;
	}
}
