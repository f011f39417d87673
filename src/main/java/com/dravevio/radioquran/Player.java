package com.dravevio.radioquran;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Start screen and the one live stream playing. PlayList closes over it and hands each pick to
 * start.
 */
public class Player extends Activity {

	static MediaPlayer mediaPlayer;
	static TextView txtStation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		txtStation = findViewById(R.id.txtStation);

		// Nothing else starts the station list: this button is its way in.
		findViewById(R.id.btnStations).setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				startActivity(new Intent(Player.this, PlayList.class));
			}
		});
	}

	/**
	 * Stops the stream playing, if any, shows label and plays the live stream at url once it is
	 * prepared.
	 */
	public static void start(String url, String label) {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(url);
		} catch (Exception e) {
			mediaPlayer.release();
			mediaPlayer = null;
			txtStation.setText(R.string.stream_error);
			return;
		}
		txtStation.setText(label);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		mediaPlayer.prepareAsync();
	}
}
