/*
 * Drives the start screen and the station list together under Robolectric and checks the shared
 * static player: a new pick releases the old stream before playing its own, every station is a
 * different port on one host, and a source that fails is shown as an error and leaves no player.
 */
package com.dravevio.radioquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private Player player;

	@Before
	public void startFromLauncher() {
		// No stream server is reached: every URL is a stream of a minute.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		player = Robolectric.setupActivity(Player.class);
	}

	/**
	 * Follows the user's path: the stations button on Player, a PlayList built from the intent
	 * that button started, a click on one station, then a looper idle.
	 */
	private PlayList pick(int station) {
		player.findViewById(R.id.btnStations).performClick();
		Intent started = shadowOf(player).getNextStartedActivity();
		PlayList list = Robolectric.buildActivity(PlayList.class, started).setup().get();
		list.findViewById(station).performClick();
		// Without this idle the posted onPrepared never runs and isPlaying stays false.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private String label() {
		return ((TextView) player.findViewById(R.id.txtStation)).getText().toString();
	}

	@Test
	public void eachPickPlaysItsStationAlone() {
		// The list must close itself after a pick, returning to Player.
		assertTrue(pick(R.id.btnMuaqly).isFinishing());
		assertEquals("إذاعة القارئ ماهر المعيقلي", label());
		MediaPlayer first = Player.mediaPlayer;
		assertEquals(DataSource.toDataSource("http://live.mp3quran.net:9996"),
				shadowOf(first).getDataSource());
		assertTrue(first.isPlaying());

		pick(R.id.btnAkhdar);
		assertEquals("إذاعة القارئ إبراهيم الأخضر", label());
		// END means the first player was released, so only one stream sounds at a time.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(DataSource.toDataSource("http://live.mp3quran.net:9946"),
				shadowOf(Player.mediaPlayer).getDataSource());
		assertTrue(Player.mediaPlayer.isPlaying());
	}

	@Test
	public void theStationsPlayDifferentPortsOnOneHost() throws Exception {
		PlayList list = Robolectric.setupActivity(PlayList.class);
		Set<String> hosts = new HashSet<String>();
		Set<Integer> ports = new HashSet<Integer>();
		for (Field field : PlayList.class.getDeclaredFields()) {
			if (field.getType() == ImageButton.class) {
				((ImageButton) field.get(list)).performClick();
				// The URL string is read back out of the shadow's DataSource by field name.
				URI url = URI.create(ReflectionHelpers.getField(shadowOf(Player.mediaPlayer).getDataSource(), "dataSource"));
				hosts.add(url.getHost());
				ports.add(url.getPort());
			}
		}
		assertEquals(1, hosts.size());
		// Twenty-four distinct ports for twenty-four buttons means no two stations share a stream.
		assertEquals(24, ports.size());
	}

	@Test
	public void aSourceThatCannotBeSetIsReportedOnScreen() {
		// setDataSource now throws for this URL, sending start into its error branch.
		ShadowMediaPlayer.addException(DataSource.toDataSource("http://live.mp3quran.net:9996"), new IOException());
		pick(R.id.btnMuaqly);
		assertEquals(player.getString(R.string.stream_error), label());
		// A null player means the next start skips release.
		assertNull(Player.mediaPlayer);
	}
}
