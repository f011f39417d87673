/*
 * Builds analytics trackers lazily and keeps one per tracker name for the whole app; getTracker is
 * synchronized on the Application, so concurrent first calls cannot create two trackers.
 */
package com.dravevio.radioquran;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The app's Application: holds one analytics tracker per tracker name.
 */
public class MyApplication extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			// newTracker returns a fresh Tracker on every call, so this map is what makes later
			// calls reuse the first one.
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(trackerId.name()));
		}
		return mTrackers.get(trackerId);
	}
}
