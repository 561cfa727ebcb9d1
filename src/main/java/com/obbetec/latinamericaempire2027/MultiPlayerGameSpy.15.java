package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;

 public class MultiPlayerGameSpy extends Activity  {

	private Context mContext;
	private Activity mActivity;
    private Integer ScreenSize, ScreenWidth, ScreenHeight;
	private static boolean serverOnline;
	private Integer worldIDGet, playingIDGet, uID;
	private c_2.a gameMenu;
	private Integer selectedOptionMenu;
	private Integer langID;
	private Integer sound;

	private Integer networkConnectivity;

	/**
	 * Shows the in-game navigation menu sized to the screen class. The token information is
	 * refreshed before the dialog is built. langID below 1 keeps the current language.
	 */
	public void showGameMenu() {
		selectedOptionMenu = 0;
		if (langID >= 1) {
			Languages.updateLanguage(mContext, langID);
		}
		final Thread threadShowProducerRequestMenu = new Thread() {
			@Override
			public void run() {
				// The work is handed straight back to the UI thread, so the extra thread only
				// defers it. Everything inside touches views and must run on the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						getTokensInformation();
						// ScreenSize 4, 3 and 2 select the extra-large, large and normal themes.
						// Any other value, including 1, falls back to the small-screen theme.
						if (ScreenSize == 4) {
							gameMenu = new c_2.a(mContext, R.style.ListDialogThemeXLargeScreens);
						} else if (ScreenSize == 3) {
							gameMenu = new c_2.a(mContext, R.style.ListDialogThemeLargeScreens);
						} else if (ScreenSize == 2) {
							gameMenu = new c_2.a(mContext, R.style.ListDialogThemeNormalScreens);
						} else {
							gameMenu = new c_2.a(mContext, R.style.ListDialogThemeSmallScreens);
						}

						// dialog items with icons
						String[] GameInfo_list = {getResources().getString(R.string._MULTIPL152),
								getResources().getString(R.string._GAMEBUTTON6), getResources().getString(R.string._spy_center),
								getResources().getString(R.string._relations), getResources().getString(R.string._GAMEBUTTON7), 
								getResources().getString(R.string._technology), getResources().getString(R.string._war_room), 
								getResources().getString(R.string._news), getResources().getString(R.string._game_instructions49),
								getResources().getString(R.string._game_instructions80),  getResources().getString(R.string._achievements1),
								getResources().getString(R.string._game_settings), getResources().getString(R.string._allies2),
                                getResources().getString(R.string._takescreenshot), getResources().getString(R.string._tutorial),
                                getResources().getString(R.string._instructions), getResources().getString(R.string._MULTIPL6),
								getResources().getString(R.string._GAMEBUTTON8)};
						// This array must stay in the same order and length as GameInfo_list. The
						// adapter pairs them by index, and onClick treats each position as a fixed
						// action.
						Integer[] imgs = {R.drawable.icon_main, R.drawable.icon_buyweapons,
								R.drawable.icon_spy, R.drawable.icon_diplomacy, 
								R.drawable.icon_economy, R.drawable.icon_technology, R.drawable.icon_war,
								R.drawable.icon_news, R.drawable.icon_power, R.drawable.icon_extra,
								R.drawable.icon_achievements, R.drawable.icon_settings, R.drawable.icon_share,
								R.drawable.icon_screenshot, R.drawable.icon_tutorial,
                                R.drawable.icon_information, R.drawable.icon_multiplayer_continue,
                                R.drawable.icon_passturn};

						// custom dialog adapter
						ArrayAdapterWithIcon gameInfoOptionsListAdapter = new ArrayAdapterWithIcon(mContext, GameInfo_list, imgs);

						//adapter,
						gameMenu.a(gameInfoOptionsListAdapter,
								new DialogInterface.OnClickListener() {

							@Override
							@SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int position) {

								// Positions 0 to 17 match the entries of GameInfo_list. Adding,
								// removing or reordering a menu entry changes which branch below
								// runs.
								selectedOptionMenu = position;
								// Each navigation branch passes worldID and playingID and then
								// finishes this screen, so the next screen has to rebuild its
								// state from those extras.
								if (selectedOptionMenu.equals(0)) { //Map
									Intent intentInfo = new Intent(getBaseContext(), MultiPlayerGameMap.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();

								} else if (selectedOptionMenu.equals(1)) { //Buy Weapons
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameBuyWeapons.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(2)) { //Spy Center
									// Choosing the spy center restarts this same activity with
									// SpecialUse and SpecialTarget cleared to 0, which resets any
									// preset mission.
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameSpy.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									Integer sUse = 0;
									bMediainfo.putInt("SpecialUse", sUse);
									Integer sTarget = 0;
									bMediainfo.putInt("SpecialTarget", sTarget);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(3)) { //Relations
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameDiplomacy.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();                              
								} else if (selectedOptionMenu.equals(4)) { //Economy
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameEconomy.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(5)) { //Technology				
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameTechnology.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(6)) { //War room
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameWar.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(7)) { //News
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameNews.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(8)) { //Other Powers!
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGamePower.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(9)) { //Donations
									// Donations are allowed when either a network is reported or
									// the static serverOnline flag is set, so a server marked
									// online earlier is enough.
									if (networkConnectivity >0 || serverOnline) {
										Intent intentInfo = new Intent(mContext,BuyActivity.class);
										startActivity(intentInfo);
										finish();
									} else {
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(10)) { //Achievements
									// Achievements need three things in this order: a network, a
									// logged-in user (uID > 0), and Google Play Services. Each
									// failure shows its own message and stays on this screen.
									if (networkConnectivity > 0) {
										if (uID > 0) {
											if (isGooglePlayServicesAvailable(mActivity, mContext)) {
												Intent intentInfo = new Intent(
														getBaseContext(),
														GServicesActivity.class);
												Bundle bMediainfo = new Bundle();
												bMediainfo.putInt("worldID", worldIDGet);
												bMediainfo.putInt("playingID", playingIDGet);
												intentInfo.putExtras(bMediainfo);
												startActivity(intentInfo);
												finish();
											} else {
												//Google Play Services Not Available, Update Google Play Services!
												if (!((Activity) mContext).isFinishing()) {
													Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
												}
											}
										} else {
											//No user login
											if (!((Activity) mContext).isFinishing()) {
												Toast.makeText(mContext,getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
											}
										}
									} else {
										//No network connection
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(11)) { //settings & sound
									Intent intentInfo = new Intent(
											mContext, MainActivity.class);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(12)) {
									// Sharing and screenshots both require a logged-in user. uID
									// of 0 or less shows the login prompt instead.
									if (uID > 0) {
										shareGame();
									} else {
										//No user login
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(13)) {
									if (uID > 0) {
										checkPermissions(mActivity, mContext, uID);
									} else {
										//No user login
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._please_enter)
													+ "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(14)) { //Tutorial
									Intent intentInfo = new Intent(
											mContext, GameToturialActivity.class);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(15)) { //Instructions
									Intent intentInfo = new Intent(
											getBaseContext(), GameInformationActivity.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(16)) { //Continue MMO
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerLobbyWaitActivity.class);
									Bundle bMediainfo = new Bundle();
									// Only worldID is passed here, with no playingID. multiOption
									// 2 tells the lobby to continue an existing game.
									bMediainfo.putInt("worldID", worldIDGet);
									Integer multiOption = 2;
									bMediainfo.putInt("multiOption", multiOption);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(17)) { //Pass turn
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerPassTurn.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
                                    // initiateTurn 0 is sent explicitly so the pass-turn screen
                                    // always receives a defined value from this menu.
                                    bMediainfo.putInt("initiateTurn", 0);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								}
							}
						});

						// Building or showing the dialog on a finishing activity would fail with a
						// window error, so nothing is shown if the activity is already closing.
						if (!((Activity) mContext).isFinishing()) {
							//show dialog
							final c_2 alert = gameMenu.a();
							alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
							WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
							wmlp.copyFrom(alert.getWindow().getAttributes());
							// Integer division runs before the multiply, so the size is truncated
							// to whole hundreds of pixels first: a width of 1080 gives 1080 / 100
							// = 10, then 10 * 80 = 800, not 864. Math.round has nothing left to
							// round.
							wmlp.width = Math.round(ScreenWidth / 100 * 80);;
							// Same truncation as the width: a height of 1920 gives 19 * 80 = 1520,
							// not 1536.
							wmlp.height = Math.round(ScreenHeight / 100 * 80);
							alert.getWindow().setAttributes(wmlp);
							if (Build.VERSION.SDK_INT >= 19) {  
								// Flag 8 is FLAG_NOT_FOCUSABLE. The dialog is created unfocusable
								// so that copying the activity's system UI visibility below takes
								// effect before the dialog can take focus and bring the system
								// bars back.
								alert.getWindow().setFlags(8, 8); 
								alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								alert.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
										// Once the dialog is on screen, focus is given back so the
										// list can take taps, and the window layout is pushed
										// again so the copied system UI visibility stays.
										alert.getWindow().clearFlags(8);
										((WindowManager) mActivity.getSystemService("window")).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
									}
								});
							}
							alert.show();
						}
					}
				});
			}
		};threadShowProducerRequestMenu.start();

	}


	/**
	 * Dispatches the three spy buttons by view id. When sound is on, any playing sound is released
	 * first, so a click never overlaps the previous effect.
	 */
	public void spyButtonsClicked(View view){
		if (sound == 1){releaseSound();}
		switch( view.getId() ){
		case R.id.select_mission_btn:
			showSpyMissions();
			break;
		case R.id.select_target_btn:
			selectTargetCountrySpy();
			break;
		case R.id.send_mission_btn:
			sendSpyMission();
			break;
		}
	}

    /**
     * Left empty on purpose, so Back does nothing and this screen is only left through the game
     * menu.
     */
    @Override
    public void onBackPressed(){
    }

}
