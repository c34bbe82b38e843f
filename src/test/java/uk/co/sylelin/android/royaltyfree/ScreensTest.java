/*
 * Robolectric tests for the by-year list (Royalty), the grouped by-house list (ByHouse), the two
 * options menus and the About page. Each test builds an activity, reads rows or menu items through
 * the adapters, and clicks rows or items. assertStarted then takes the intent the shadow recorded
 * for that click and checks its target screen and, when one is given, its monarch index. Each
 * click must be checked before the next one, because every check consumes one recorded start.
 */
package uk.co.sylelin.android.royaltyfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The list screens, their menus and the About page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void assertStarted(Activity from, Class<?> screen, Integer whichMonarch) {
		// getNextStartedActivity removes the intent it returns, so successive calls see starts in
		// order; with none recorded it returns null, and the next line fails with a
		// NullPointerException.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// Passing null skips the extra check, as the menu test does; the default of -1 makes a
		// missing extra fail for any real index.
		if (whichMonarch != null)
			assertEquals(whichMonarch.intValue(), started.getIntExtra("whichMonarch", -1));
	}

	@Test
	public void listByYearShowsEveryMonarchWithNameReignAndIcon() {
		Royalty screen = Robolectric.buildActivity(Royalty.class).setup().get();
		ListView list = (ListView) screen.findViewById(android.R.id.list);

		// All 46 monarchs appear as one flat list.
		assertEquals(46, list.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row, so the row is read without
		// laying out the list; position 33 must be Mary II.
		View row = list.getAdapter().getView(33, null, list);
		assertEquals("Mary II", text(row, R.id.text));
		assertEquals("1689-1694", text(row, R.id.text2));
		assertEquals(R.drawable.mary_ii, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable())
				.getCreatedFromResId());
	}

	@Test
	public void clickingARowOpensThatMonarch() {
		Royalty screen = Robolectric.buildActivity(Royalty.class).setup().get();
		ListView list = (ListView) screen.findViewById(android.R.id.list);

		// Clicking position 4 must start OneMonarch with index 4, so on this screen the list
		// position equals the monarch index.
		list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
		assertStarted(screen, OneMonarch.class, 4);
	}

	@Test
	public void byHouseGroupsMonarchsAndOpensTheOneClicked() {
		ByHouse screen = Robolectric.buildActivity(ByHouse.class).setup().get();
		ExpandableListView list = (ExpandableListView) screen.findViewById(android.R.id.list);

		// The adapter has 9 house groups, group 3 is York, and child 1 of that group is Edward V.
		assertEquals(9, list.getExpandableListAdapter().getGroupCount());
		assertEquals("York", ((TextView) list.getExpandableListAdapter().getGroupView(3, false, null, list))
				.getText().toString());
		View child = list.getExpandableListAdapter().getChildView(3, 1, false, null, list);
		assertEquals("Edward V", text(child, R.id.text));
		assertEquals("1483", text(child, R.id.text2));

		// A child has a flat position only while its group is expanded; if no other group is open,
		// groups 0–2 fill rows 0–2, York's header is row 3, and child 1 is row 5.
		list.expandGroup(3);
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1));
		list.performItemClick(child, flat, 1);
		// The intent carries 19, the monarch's index in the overall order, not the flat position
		// or the child index.
		assertStarted(screen, OneMonarch.class, 19);
	}

	@Test
	public void menusOpenTheScreensTheyName() {
		Activity byYear = Robolectric.buildActivity(Royalty.class).setup().get();
		Activity byHouse = Robolectric.buildActivity(ByHouse.class).setup().get();
		// Each row holds an activity followed by a title and target screen for menu item 0 and
		// then for item 1, read at indices 1+2i and 2+2i.
		Object[][] expected = {
				{ byYear, "By House", ByHouse.class, "About", AboutPage.class },
				{ byHouse, "By Year", Royalty.class, "About", AboutPage.class } };

		for (Object[] screen : expected) {
			Activity activity = (Activity) screen[0];
			// RoboMenu is a fake Menu that the activity can fill through onCreateOptionsMenu
			// without a real action bar.
			RoboMenu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			assertEquals(2, menu.size());
			for (int i = 0; i < 2; i++) {
				assertEquals(screen[1 + 2 * i], menu.getItem(i).getTitle().toString());
				activity.onOptionsItemSelected(menu.getItem(i));
				assertStarted(activity, (Class<?>) screen[2 + 2 * i], null);
			}
		}
	}

	@Test
	public void aboutPageShowsTheAppAndWhatItDoes() {
		AboutPage screen = Robolectric.buildActivity(AboutPage.class).setup().get();
		TableLayout table = (TableLayout) screen.findViewById(R.id.aboutTable);

		// The checks go by child position: child 1 must be the app name and child 2 the
		// description, so reordering the table breaks them.
		assertEquals(screen.getString(R.string.app_name), ((TextView) table.getChildAt(1)).getText().toString());
		assertEquals(screen.getString(R.string.app_desc), ((TextView) table.getChildAt(2)).getText().toString());
	}
}
