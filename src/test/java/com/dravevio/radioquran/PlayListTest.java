/*
 * Checks the station list screen under Robolectric: every ImageButton field is visible once it
 * opens, the options menu handles settings itself, and the application returns one tracker per
 * name.
 */
package com.dravevio.radioquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PlayListTest {

	/**
	 * Robolectric runs the activity through create, start and resume, so its views are attached
	 * and can report being shown; JUnit builds a new one for each test.
	 */
	private final PlayList list = Robolectric.setupActivity(PlayList.class);

	@Test
	public void opensWithItsStationButtonsShown() throws Exception {
		int buttons = 0;
		// Buttons are found by reflection over declared fields, so only ImageButton fields count;
		// the expected 24 must track the number of stations.
		for (Field field : PlayList.class.getDeclaredFields()) {
			if (field.getType() == ImageButton.class) {
				assertTrue(field.getName(), ((View) field.get(list)).isShown());
				buttons++;
			}
		}
		assertEquals(24, buttons);
	}

	@Test
	public void settingsIsConsumedAndOtherItemsGoToTheDefault() {
		Menu menu = new RoboMenu(list);
		assertTrue(list.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertEquals("Settings", settings.getTitle().toString());
		assertTrue(list.onOptionsItemSelected(settings));
		// An item the screen does not handle must return false, so the framework's default
		// handling still runs.
		assertFalse(list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
	}

	@Test
	public void getTrackerKeepsOneTrackerPerName() {
		MyApplication app = (MyApplication) list.getApplication();
		assertNotNull(app.getTracker(MyApplication.TrackerName.APP_TRACKER));
		// Both calls must return the very same object, not just equal ones.
		assertSame(app.getTracker(MyApplication.TrackerName.APP_TRACKER),
				app.getTracker(MyApplication.TrackerName.APP_TRACKER));
	}
}
