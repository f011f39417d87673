/*
 * Shows a grid of image buttons, one per live radio stream, and starts playback of the chosen
 * stream. onCreate binds each of the twenty-four fields to its view by id and gives it a click
 * handler. Each handler closes this screen and passes a fixed stream address and an Arabic station
 * title to Player.start, so this activity keeps nothing after a choice. The menu callbacks inflate
 * a menu and consume its settings item without acting on it. onStart and onStop report when the
 * screen becomes visible and hidden to Google Analytics.
 */
package com.dravevio.radioquran;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.analytics.GoogleAnalytics;

public class PlayList extends Activity {

	/**
	 * One field per station button; each is assigned only in onCreate, so all of them are null
	 * until onCreate has run.
	 */
	ImageButton btnMuaqly, btnAkhdar, btnKhayat, btnJohani, btnAssimi,
			btnAbdelhakam, btnBosifr, btnAyoub, btnHosary, btnAjmi, btnSodays,
			btnCharim, btnDosary, btnAfasy, btnAbdelbaset, btnQattami,
			btnManchawi, btnGhamdi, btnKahtani, btnAbbad, btnAbkar, btnChatiri,
			btnJabir, btnJibril;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call here; leaving it out makes the framework throw when
		// onCreate returns.
		super.onCreate(savedInstanceState);
		// Must come before the lookups below. findViewById searches this content view, so without
		// it each lookup yields null and the first setOnClickListener throws a
		// NullPointerException.
		setContentView(R.layout.activity_play_list);
		((MyApplication) this.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);

		// Every block below repeats this pattern: look up the button by its id, then attach an
		// anonymous listener. An id that the layout lacks makes the lookup return null, and the
		// next call throws.
		btnMuaqly = (ImageButton) findViewById(R.id.btnMuaqly);
		btnMuaqly.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// finish only asks for this activity to close once the click handler returns, so
				// the Player.start call after it still runs. Because of this, the list is not left
				// on the back stack behind the player.
				PlayList.this.finish();
				// Stations differ only in the port of this address and in the title. Both
				// arguments are passed as given, with no check here that the stream is reachable.
				Player.start("http://live.mp3quran.net:9996",
						"إذاعة القارئ ماهر المعيقلي");
			}
		});

		btnAkhdar = (ImageButton) findViewById(R.id.btnAkhdar);
		btnAkhdar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9946",
						"إذاعة القارئ إبراهيم الأخضر");
			}
		});

		btnKhayat = (ImageButton) findViewById(R.id.btnKhayat);
		btnKhayat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9948",
						"إذاعة القارئ عبد الله خياط");
			}
		});

		btnJohani = (ImageButton) findViewById(R.id.btnJohani);
		btnJohani.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9944",
						"إذاعة القارئ عبد الله الجهني");
			}
		});

		btnAssimi = (ImageButton) findViewById(R.id.btnAssimi);
		btnAssimi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9950",
						"إذاعة القارئ جمعان العصيمي");
			}
		});

		btnAbdelhakam = (ImageButton) findViewById(R.id.btnAbdelhakam);
		btnAbdelhakam.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9952",
						"إذاعة القارئ صابر عبد الحكم");
			}
		});

		btnBosifr = (ImageButton) findViewById(R.id.btnBosifr);
		btnBosifr.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9954",
						"إذاعة القارئ عبد الله بصفر");
			}
		});

		btnAyoub = (ImageButton) findViewById(R.id.btnAyoub);
		btnAyoub.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9960",
						"إذاعة القارئ محمد أيوب");
			}
		});

		// Ports are not in button order; this block uses a lower port than the block before it.
		// Confirm each button's address by reading its own block rather than inferring it from its
		// neighbours.
		btnHosary = (ImageButton) findViewById(R.id.btnHosary);
		btnHosary.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9958",
						"إذاعة القارئ محمود خليل الحصري");
			}
		});

		btnAjmi = (ImageButton) findViewById(R.id.btnAjmi);
		btnAjmi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9990",
						"إذاعة القارئ أحمد العجمي");
			}
		});

		btnSodays = (ImageButton) findViewById(R.id.btnSodays);
		btnSodays.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9988",
						"إذاعة القارئ عبد الرحمن السديس");
			}
		});

		btnCharim = (ImageButton) findViewById(R.id.btnCharim);
		btnCharim.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9986",
						"إذاعة القارئ سعود الشريم");
			}
		});

		btnDosary = (ImageButton) findViewById(R.id.btnDosary);
		btnDosary.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9984",
						"إذاعة القارئ ياسر الدوسري");
			}
		});

		btnAfasy = (ImageButton) findViewById(R.id.btnAfasy);
		btnAfasy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9982",
						"إذاعة القارئ مشاري العفاسي");
			}
		});

		btnAbdelbaset = (ImageButton) findViewById(R.id.btnAbdelbaset);
		btnAbdelbaset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9980",
						"إذاعة القارئ عبد الباسط عبد الصمد");
			}
		});

		btnQattami = (ImageButton) findViewById(R.id.btnQattami);
		btnQattami.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9994",
						"إذاعة القارئ ناصر القطامي");
			}
		});

		btnManchawi = (ImageButton) findViewById(R.id.btnManchawi);
		btnManchawi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9978",
						"إذاعة القارئ محمد صديق المنشاوي");
			}
		});

		btnGhamdi = (ImageButton) findViewById(R.id.btnGhamdi);
		btnGhamdi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9976",
						"إذاعة القارئ سعد الغامدي");
			}
		});

		btnKahtani = (ImageButton) findViewById(R.id.btnKahtani);
		btnKahtani.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9970",
						"إذاعة القارئ خالد القحطاني");
			}
		});

		btnAbbad = (ImageButton) findViewById(R.id.btnAbbad);
		btnAbbad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9972",
						"إذاعة القارئ فارس عباد");
			}
		});

		btnAbkar = (ImageButton) findViewById(R.id.btnAbkar);
		btnAbkar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9968",
						"إذاعة القارئ إدريس أبكر");
			}
		});

		btnChatiri = (ImageButton) findViewById(R.id.btnChatiri);
		btnChatiri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9966",
						"إذاعة القارئ أبو بكر الشاطري");
			}
		});

		btnJabir = (ImageButton) findViewById(R.id.btnJabir);
		btnJabir.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9964",
						"إذاعة القارئ علي جابر");
			}
		});

		// This is the last of the twenty-four handlers. A new station needs a field, a matching id
		// in the layout and a block like this one.
		btnJibril = (ImageButton) findViewById(R.id.btnJibril);
		btnJibril.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				PlayList.this.finish();
				Player.start("http://live.mp3quran.net:9962",
						"إذاعة القارئ محمد جبريل");
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_play_list, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed but does nothing, and returning true stops any further
		// handling of that click.
		if (id == R.id.action_settings) {
			return true;
		}
		// Every other item, including Home/Up, falls through to the default handling.
		return super.onOptionsItemSelected(item);
	}

	  // Google Analytics
	  @Override
	  protected void onStart() {
	    super.onStart();
	    // Paired with reportActivityStop in onStop, so each period in which this screen is visible
	    // is reported as one start and one stop.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	  }

	  @Override
	  protected void onStop() {
	    super.onStop();
	    // Runs after the superclass stop and closes the visible period opened by the start report
	    // in onStart.
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	  }
}
