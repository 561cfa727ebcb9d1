package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyOP;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerPlayer;
import com.obbetec.latinamericaempire2027.model.Sound;

/**
 * Runs a multiplayer turn pass for one world and player slot. The world and slot come from the
 * "worldID" and "playingID" extras. Without both, the activity returns to the lobby wait screen.
 */
public class MultiPlayerPassTurn extends Activity {

	private Context mContext;

	private final DatabaseHandler db = new DatabaseHandler(this);

	private long CiviliansX;

	/**
	 * Settings fields are read into this activity and written back as a whole row, so each one
	 * must be loaded before updateSettingsData runs.
	 */
	private Integer initiateTurn, sound, langID, login, review, like, googlePlus, buy, win;
	/**
	 * Static, so the value outlives this activity instance. It is only assigned in onStart, and
	 * only when initiateTurn is 0 or 1.
	 */
	private static boolean checkIfCanRunAI;
	private Integer worldIDGet;
	private Integer playingIDGet;
	private String referrerID, referrerData;
	private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4,
			countrySelect5, countrySelect6, countrySelect7, gameTurnNumber, actualTurnNumber;
	private Integer playerStatus1, playerStatus2, playerStatus3, playerStatus4,
			playerStatus5, playerStatus6, playerStatus7, playersPlaying;
	private Integer humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4, humanPlayer5,
			humanPlayer6, humanPlayer7;

	private Integer playingPlayer;
	private Integer playerTurn;
	private AudioManager audio;
	private ProgressBar progressBar;
	private Integer countGoOut;
	private Integer turnPassStep;
	private String allPowerData;
	private String AndroidDeviceID;
	private Button multi_resend_btn;

	private Integer SpyCID1, SpyCID2, SpyCID3, SpyCID4, SpyCID5, SpyCID6, SpyCID7, SpyCID8,
			SpyCID9, SpyCID10, SpyCID11, SpyCID12, SpyCID13, SpyCID14, SpyCID15, SpyCID16,
			SpyCID17, SpyCID18, SpyCID19, SpyCID20, SpyCID21, SpyCID22, SpyCID23, SpyCID24,
			SpyCID25, SpyCID26, SpyCID27, SpyCID28;
	private Integer WarCID1, WarCID2, WarCID3, WarCID4, WarCID5, WarCID6, WarCID7, WarCID8,
			WarCID9, WarCID10, WarCID11, WarCID12, WarCID13, WarCID14, WarCID15, WarCID16,
			WarCID17, WarCID18, WarCID19, WarCID20, WarCID21, WarCID22, WarCID23, WarCID24,
			WarCID25, WarCID26, WarCID27, WarCID28;

	/**
	 * Writes settings row 1 from the current field values. Any field not loaded first is written
	 * back as it stands.
	 */
	private void updateSettingsData() {

		TblSettings settings = new TblSettings(1, sound, langID, login, review, like,
				googlePlus, buy, win, referrerID, referrerData);
		db.updateSettings(settings);

	}

	/**
	 * Hiding the resend button before retrying keeps a second tap from starting another update
	 * while this one runs.
	 */
	public void multiOptionSelected(View v)
	{
		switch (v.getId())
		{
			case R.id.multi_resend_btn:
				multi_resend_btn.setVisibility(View.GONE);
				updateGameProcess();
				break;
		}
	}

	/**
	 * Stores the 28 spy values for one player slot as an encrypted hex string. A trailing "0"
	 * makes the stored array 29 entries long. A null field is written as the text "null". An
	 * encryption or database failure is logged and nothing is stored.
	 */
	private void updateSpyOPData(int playing) {

		String arrayValues;
		String encryptedData;
		String[] spOPline = {String.valueOf(SpyCID1), String.valueOf(SpyCID2),
				String.valueOf(SpyCID3), String.valueOf(SpyCID4), String.valueOf(SpyCID5),
				String.valueOf(SpyCID6), String.valueOf(SpyCID7), String.valueOf(SpyCID8),
				String.valueOf(SpyCID9), String.valueOf(SpyCID10), String.valueOf(SpyCID11),
				String.valueOf(SpyCID12), String.valueOf(SpyCID13),
				String.valueOf(SpyCID14), String.valueOf(SpyCID15),
				String.valueOf(SpyCID16), String.valueOf(SpyCID17),
				String.valueOf(SpyCID18), String.valueOf(SpyCID19),
				String.valueOf(SpyCID20), String.valueOf(SpyCID21),
				String.valueOf(SpyCID22), String.valueOf(SpyCID23),
				String.valueOf(SpyCID24), String.valueOf(SpyCID25),
				String.valueOf(SpyCID26), String.valueOf(SpyCID27), String.valueOf(SpyCID28),
				String.valueOf(0)};
		arrayValues = Functions.convertArrayToString(spOPline);

		MCrypt mCrypt = new MCrypt();
		try {
			encryptedData = MCrypt.bytesToHex(mCrypt.encrypt(arrayValues));
			TblMultiplayerSpyOP spyOP = new TblMultiplayerSpyOP(worldIDGet, playing,
					encryptedData);
			db.updateMultiplayerSpyOPData(spyOP);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same layout as updateSpyOPData, with the 28 war values plus a trailing "0".
	 */
	private void updateWarOPData(int playing) {

		String arrayValues;
		String encryptedData;
		String[] spOPline = {String.valueOf(WarCID1), String.valueOf(WarCID2),
				String.valueOf(WarCID3), String.valueOf(WarCID4), String.valueOf(WarCID5),
				String.valueOf(WarCID6), String.valueOf(WarCID7), String.valueOf(WarCID8),
				String.valueOf(WarCID9), String.valueOf(WarCID10), String.valueOf(WarCID11),
				String.valueOf(WarCID12), String.valueOf(WarCID13),
				String.valueOf(WarCID14), String.valueOf(WarCID15), String.valueOf(WarCID16),
				String.valueOf(WarCID17), String.valueOf(WarCID18), String.valueOf(WarCID19),
				String.valueOf(WarCID20), String.valueOf(WarCID21), String.valueOf(WarCID22),
				String.valueOf(WarCID23), String.valueOf(WarCID24), String.valueOf(WarCID25),
				String.valueOf(WarCID26), String.valueOf(WarCID27), String.valueOf(WarCID28),
				String.valueOf(0)};
		arrayValues = Functions.convertArrayToString(spOPline);

		MCrypt mCrypt = new MCrypt();
		try {
			encryptedData = MCrypt.bytesToHex(mCrypt.encrypt(arrayValues));
			TblMultiplayerWarOP warOP = new TblMultiplayerWarOP(worldIDGet, playing, encryptedData);
			db.updateMultiplayerWarOPData(warOP);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True when any of the seven human slots holds this id. Every humanPlayer field must be
	 * non-null, or the unboxing comparison throws.
	 */
	private boolean verifyHumanPlayer(int playerCID) {

		return humanPlayer1.equals(playerCID) || humanPlayer2.equals(playerCID)
				|| humanPlayer3.equals(playerCID) || humanPlayer4.equals(playerCID)
				|| humanPlayer5.equals(playerCID) || humanPlayer6.equals(playerCID)
				|| humanPlayer7.equals(playerCID);
	}

	/**
	 * Back is never allowed to leave during a turn pass; it only shows a notice.
	 */
	@Override
	public void onBackPressed() {
		if (!((Activity) mContext).isFinishing()) {
			Toast.makeText(
					getApplicationContext(),
					getResources().getString(R.string._pass_turn12) + "\r\n"
							+ getResources().getString(R.string._pass_turn13),
					Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressLint("HardwareIds")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The landscape lock is skipped on API 26 only. Other versions still request landscape.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		mContext = this;
		AndroidDeviceID = null;
		AndroidDeviceID = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);

		audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		countGoOut = 0;
		allPowerData = "0";

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			worldIDGet = extras.getInt("worldID");
			playingIDGet = extras.getInt("playingID");
			initiateTurn = extras.getInt("initiateTurn");
		} else {
			worldIDGet = 0;
			playingIDGet = 0;
			initiateTurn = 0;
		}

		// Ids of 0 mean the extras were missing, so the screen falls through to the lobby.
		if (worldIDGet > 0 && playingIDGet > 0) {

			try {
				if (progressBar != null) {
					progressBar = null;
				}
			} catch (Exception ex) {
				progressBar = null;
				ex.printStackTrace();
				Intent goToNextActivity = new Intent(getBaseContext(),
						MultiPlayerLobbyWaitActivity.class);
				Bundle extrasBundle = new Bundle();
				extrasBundle.putInt("worldID", worldIDGet);
				extrasBundle.putInt("multiOption", 1);
				goToNextActivity.putExtras(extrasBundle);
				startActivity(goToNextActivity);
				finish();
			}

			setContentView(R.layout.game_multi_loading_passturn);
			fullScreenCall();
			multi_resend_btn = (Button) findViewById(R.id.multi_resend_btn);
			multi_resend_btn.setVisibility(View.GONE);
		} else {

			Intent goToNextActivity = new Intent(getBaseContext(),
					MultiPlayerLobbyWaitActivity.class);
			Bundle extrasBundle = new Bundle();
			extrasBundle.putInt("worldID", worldIDGet);
			extrasBundle.putInt("multiOption", 1);
			goToNextActivity.putExtras(extrasBundle);
			startActivity(goToNextActivity);
			finish();

		}

	}

	@Override
	protected void onDestroy() {
		// goOut runs on every destroy, whatever way the activity ends.
		goOut();
		if (progressBar != null) {
			progressBar = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_BACK:
				goOut();
				// Up to eight back presses only warn the user. The ninth leaves for the game map
				// with the same world and slot, so a stuck pass can still be escaped.
				if (countGoOut <= 7) {
					countGoOut += 1;
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(
								getApplicationContext(),
								getResources().getString(R.string._pass_turn12) + "\r\n"
										+ getResources().getString(R.string._pass_turn13),
								Toast.LENGTH_SHORT).show();
					}
				} else {

					Intent goToNextActivity = new Intent(getBaseContext(),
							MultiPlayerGameMap.class);
					Bundle extrasBundle = new Bundle();
					extrasBundle.putInt("worldID", worldIDGet);
					extrasBundle.putInt("playingID", playingIDGet);
					goToNextActivity.putExtras(extrasBundle);
					startActivity(goToNextActivity);
					finish();

				}
				return true;
			default:
				return false;
		}
	}

	@Override
	protected void onPause() {
		releaseSound();
		super.onPause();

	}

	@Override
	protected void onStart() {
		super.onStart();

		// With no stored tokens, an empty account is loaded before world and game data are read.
		if (db.checkTokensTable() == 0) {
			loadEmptyAccount();
		} else {
			getTokensInformation();
		}
		getMultiplayerWorldsData(worldIDGet);
		getMultiplayerGameData(worldIDGet);
		// Maps slot 1 to 7 onto its selected country. Any other slot leaves playingPlayer null,
		// which sends the user to the lobby below.
		if (playingIDGet == 1) {
			playingPlayer = countrySelect1;
		} else if (playingIDGet == 2) {
			playingPlayer = countrySelect2;
		} else if (playingIDGet == 3) {
			playingPlayer = countrySelect3;
		} else if (playingIDGet == 4) {
			playingPlayer = countrySelect4;
		} else if (playingIDGet == 5) {
			playingPlayer = countrySelect5;
		} else if (playingIDGet == 6) {
			playingPlayer = countrySelect6;
		} else if (playingIDGet == 7) {
			playingPlayer = countrySelect7;
		}

		if (worldIDGet != null && playingPlayer != null) {
			getPlayingCountryDataX(worldIDGet, playingPlayer);
			// CiviliansX belongs to the playing country only. When it is 0 or less, every human
			// slot is marked with status 2, not just the playing one.
			if (humanPlayer1 > 0 && CiviliansX <= 0) {
				playerStatus1 = 2;
			}
			if (humanPlayer2 > 0 && CiviliansX <= 0) {
				playerStatus2 = 2;
			}
			if (humanPlayer3 > 0 && CiviliansX <= 0) {
				playerStatus3 = 2;
			}
			if (humanPlayer4 > 0 && CiviliansX <= 0) {
				playerStatus4 = 2;
			}
			if (humanPlayer5 > 0 && CiviliansX <= 0) {
				playerStatus5 = 2;
			}
			if (humanPlayer6 > 0 && CiviliansX <= 0) {
				playerStatus6 = 2;
			}
			if (humanPlayer7 > 0 && CiviliansX <= 0) {
				playerStatus7 = 2;
			}

			// initiateTurn 0 works out whose turn it is and whether the AI may run. Value 1 forces
			// the AI run. Any other value keeps the earlier static checkIfCanRunAI.
			if (initiateTurn == 0) {
				playerTurn = MultiplayerPlayer.getPlayingPlayer(playersPlaying, playerTurn,
						playerStatus1, playerStatus2, playerStatus3, playerStatus4,
						playerStatus5, playerStatus6, playerStatus7);
			}
			if (initiateTurn == 0) {
				checkIfCanRunAI = MultiplayerPlayer.checkRunAI(playersPlaying, playerTurn,
						playerStatus1, playerStatus2, playerStatus3, playerStatus4,
						playerStatus5, playerStatus6, playerStatus7);
			}
			if (initiateTurn == 1) {
				checkIfCanRunAI = true;
			}
			getTblSettingsData();
			// buy is cleared and saved on every turn-pass start.
			buy = 0;
			updateSettingsData();
			allEconomyNewsData();
			allRelationsNewsData();
			allSpyNewsData();
			allWarNewsData();
			if (sound == 1) {
				releaseSound();
				playSound(Sound.GetOthersSoundByOP(13), 0);
			}

			if (checkIfCanRunAI) {
				// The turn before the increment is the one prepared. For example, gameTurnNumber
				// 10 readies turn 9 and moves on to 11.
				actualTurnNumber = gameTurnNumber;
				db.readyPassTurnMultiplayer2(worldIDGet, actualTurnNumber - 1);
				gameTurnNumber += 1;
				progressBar = (ProgressBar) findViewById(R.id.turn_progressBar);
				Drawable draw;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					draw = mContext
							.getDrawable(R.drawable.progress_indeterminate_horizontal);
				} else {
					//noinspection deprecation
					draw = getResources().getDrawable(
                            R.drawable.progress_indeterminate_horizontal);
				}
				progressBar.setProgressDrawable(draw);
				progressBar.setIndeterminate(false);
				progressBar.setClickable(false);
				progressBar.setProgress(1);
				// The maximum of 225 matches the final step value checked in runTurn.
				progressBar.setMax(225);
				// The extra thread only posts back to the UI thread. AsyncTask.execute is then
				// called from the main thread.
				Thread thread = new Thread() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								new runTurn().execute();
							}
						});
					}
				};
				thread.start();
			} else {
				updateGameProcess();
			}
		} else {
			if (!((Activity) mContext).isFinishing()) {
				Toast.makeText(mContext,
						getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT)
						.show();
			}

			Intent goToNextActivity = new Intent(getBaseContext(),
					MultiPlayerLobbyWaitActivity.class);
			Bundle extrasBundle = new Bundle();
			extrasBundle.putInt("worldID", worldIDGet);
			extrasBundle.putInt("multiOption", 1);
			goToNextActivity.putExtras(extrasBundle);
			startActivity(goToNextActivity);
			finish();
		}
	}

	@Override
	protected void onStop() {
		releaseSound();
		super.onStop();
	}

	/**
	 * Runs the turn steps off the UI thread. It is a non-static inner class, so it keeps a
	 * reference to the activity until it finishes.
	 */
	@SuppressLint("StaticFieldLeak")
	private class runTurn extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... args) {

			try {

				resetAllVars();
				db.readyPassTurnMultiplayer3(worldIDGet);
				// Each step is expected to advance turnPassStep by 28, so the ifs run in order: 1,
				// 29, 57, 85, 113, 141, 169, 197, 225. If a step leaves a different value, every
				// later step is skipped.
				turnPassStep = 1;
				if (turnPassStep == 1) {
					PassTurnWarsStart1();
				}
				if (turnPassStep == 29) {
					PassTurnStart();
				}
				if (turnPassStep == 57) {
					PassTurnSpyStart();
				}
				if (turnPassStep == 85) {
					PassTurnBordersCheck();
				}
				if (turnPassStep == 113) {
					PassTurnWarsStart2();
				}
				if (turnPassStep == 141) {
					PassTurnFixBordersDone();
				}
				if (turnPassStep == 169) {
					UpdateAllRelations();
				}
				if (turnPassStep == 197) {
					UpdatePower();
				}
				if (turnPassStep == 225) {
					allPowerData();
					progressBar = null;
				}
			} catch (Exception ex) {
				if (progressBar != null) {
					progressBar = null;
				}
				ex.printStackTrace();
				Intent goToNextActivity = new Intent(getBaseContext(),
						MultiPlayerLobbyWaitActivity.class);
				Bundle extrasBundle = new Bundle();
				extrasBundle.putInt("worldID", worldIDGet);
				extrasBundle.putInt("multiOption", 1);
				goToNextActivity.putExtras(extrasBundle);
				startActivity(goToNextActivity);
				finish();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// Runs whether the steps finished or failed, so updateGameProcess is reached after
			// every run.
			goOut();

			updateGameProcess();

		}
	}
}
