// Stand-in for the analytics library's Tracker (play-services-analytics, not served here): empty.
package com.google.android.gms.analytics;

public class Tracker {
}
