/*
 * Robolectric tests that build the OneMonarch screen from an intent whose int extra "whichMonarch"
 * picks the monarch, then read the shown values back from its views. The intent-taking open builds
 * and sets up the activity, and the int overload only wraps an index into such an intent. The
 * tests check the three tabs, the fact fields, the picture and biography for one index, the two
 * spouse cases, and the fallback when no extra is sent.
 */
package uk.co.sylelin.android.royaltyfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

/** A monarch's page, and the rules for its spouses and for a start with no extras. */
@RunWith(RobolectricTestRunner.class)
public class OneMonarchTest {

	private static OneMonarch open(Intent intent) {
		// setup() runs the activity through create, start and resume before get(), so the views
		// are filled by the time the tests read them.
		return Robolectric.buildActivity(OneMonarch.class, intent).setup().get();
	}

	private static OneMonarch open(int whichMonarch) {
		return open(new Intent(RuntimeEnvironment.getApplication(), OneMonarch.class)
				.putExtra("whichMonarch", whichMonarch));
	}

	private static String text(OneMonarch page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void showsFactFilePictureAndBiographyOfTheMonarchPassed() {
		// The assertions below require that index 40 selects Victoria.
		OneMonarch page = open(40);
		// Reading tab specs from this host only works if it is the layout's own TabHost, which is
		// what TabHostShadow's getTabHost returns.
		TabHost tabs = page.getTabHost();
		// Row i pairs a tab tag with its label, and contents[i] is that tab's content view id, so
		// both arrays must keep the same order.
		String[][] tabSpecs = { { "fact_tab", "Fact File" }, { "photo_tab", "Picture" }, { "bio_tab", "Biography" } };
		int[] contents = { R.id.scrollView1, R.id.royalPic, R.id.scrollView2 };

		for (int i = 0; i < 3; i++) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabs).getSpecByTag(tabSpecs[i][0]));
			assertEquals(tabSpecs[i][1], spec.getIndicatorLabel());
			assertEquals(contents[i], spec.getContentViewId());
		}
		assertEquals("Victoria", text(page, R.id.monarchName));
		assertEquals("1837-1901", text(page, R.id.monarchReign));
		assertEquals("Hanover", text(page, R.id.monarchHouse));
		assertEquals("24 May 1819", text(page, R.id.monarchBirthDate));
		assertEquals("Kensington Palace", text(page, R.id.monarchBirthPlace));
		assertEquals("22 January 1901", text(page, R.id.monarchDeathDate));
		assertEquals("Osborne House", text(page, R.id.monarchDeathPlace));
		assertEquals("Albert of Saxe-Coburg and Gotha", text(page, R.id.monarchSpouses));
		// getCreatedFromResId tells which drawable resource was loaded into the ImageView, since
		// drawables cannot be compared directly.
		assertEquals(R.drawable.victoria_lrg, shadowOf(((ImageView) page.findViewById(R.id.royalPic))
				.getDrawable()).getCreatedFromResId());
		assertEquals(page.getString(R.string.victoria_bio), text(page, R.id.bio));
	}

	@Test
	public void spousesAreOneALineWithNoTrailingBreak() {
		// Index 13 has two spouses, which must be joined by a single "\n" with nothing after the
		// last name.
		assertEquals("Mary de Bohun\nJoanna of Navarre", text(open(13), R.id.monarchSpouses));
	}

	@Test
	public void noSpousesShowsUnmarried() {
		// Index 27 has no spouses, and an empty spouse list must show "Unmarried" rather than
		// blank text.
		assertEquals("Unmarried", text(open(27), R.id.monarchSpouses));
	}

	@Test
	public void noExtrasShowsTheFirstMonarch() {
		// The intent carries no "whichMonarch" extra, so the screen's default must select William
		// I.
		OneMonarch page = open(new Intent(RuntimeEnvironment.getApplication(), OneMonarch.class));
		assertEquals("William I", text(page, R.id.monarchName));
	}
}
