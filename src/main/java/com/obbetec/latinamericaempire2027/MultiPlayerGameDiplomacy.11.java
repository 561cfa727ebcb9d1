package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;

/**
 * Multiplayer diplomacy screen. It hosts the shared game menu that moves between the multiplayer
 * screens for the current world and player.
 */
public class MultiPlayerGameDiplomacy extends Activity {

    Integer ScreenSize, ScreenHeight, ScreenWidth;
    private AlertDialog.Builder gameMenu;
    private Integer playingIDGet;
    private Integer selectedOptionMenu;
    Activity mActivity;
    Context mContext;
    private static boolean serverOnline = false;
    private Integer networkConnectivity;

    private Integer uID;

    private Integer langID;

    Integer worldIDGet;
    /**
     * Builds and shows the in-game navigation menu. mContext must be an Activity and mActivity
     * must be set, because both are cast and used as windows. ScreenSize, ScreenWidth,
     * ScreenHeight, langID and uID must be non-null, since they are unboxed and a null value
     * throws.
     */
    public void showGameMenu() {
        selectedOptionMenu = 0;

        // A language override is applied only for ids of 1 or more. Otherwise the current resource
        // language stays as it is.
        if (this.langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        // The background thread only posts the work back to the UI thread. Building and showing
        // the dialog always happens on the main thread.
        new Thread(){
            public void run(){
                runOnUiThread(new Runnable() {
                    public void run(){
                        getTokensInformation();

                        // This defines the AlertDialog layout and style when it is shown in screen
                        if (ScreenSize == 4) {
                            //Extra Large Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            //Large Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            //Normal Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
                        } else {
                            //1 or =< Small Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
                        }

                        final String[] options;

                        options = new String[] {
                                getResources().getString(R.string._MULTIPL152),
                                getResources().getString(R.string._GAMEBUTTON6),
                                getResources().getString(R.string._spy_center),
                                getResources().getString(R.string._relations),
                                getResources().getString(R.string._GAMEBUTTON7),
                                getResources().getString(R.string._technology),
                                getResources().getString(R.string._war_room),
                                getResources().getString(R.string._news),
                                getResources().getString(R.string._game_instructions49),
                                getResources().getString(R.string._game_instructions80),
                                getResources().getString(R.string._achievements1),
                                getResources().getString(R.string._game_settings),
                                getResources().getString(R.string._allies2),
                                getResources().getString(R.string._takescreenshot),
                                getResources().getString(R.string._tutorial),
                                getResources().getString(R.string._instructions),
                                getResources().getString(R.string._MULTIPL6),
                                getResources().getString(R.string._GAMEBUTTON8)

                        };

                        // Icons are matched to options by position. Both arrays must keep the same
                        // length and order, and that order must match the index numbers tested in
                        // onClick.
                        final Integer[] pictureIds = {
                                R.drawable.icon_main,
                                R.drawable.icon_buyweapons,
                                R.drawable.icon_spy,
                                R.drawable.icon_diplomacy,
                                R.drawable.icon_economy,
                                R.drawable.icon_technology,
                                R.drawable.icon_war,
                                R.drawable.icon_news,
                                R.drawable.icon_power,
                                R.drawable.icon_extra,
                                R.drawable.icon_achievements,
                                R.drawable.icon_settings,
                                R.drawable.icon_share,
                                R.drawable.icon_screenshot,
                                R.drawable.icon_tutorial,
                                R.drawable.icon_information,
                                R.drawable.icon_multiplayer_continue,
                                R.drawable.icon_passturn
                        };
                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerGameDiplomacy.this.mContext, options, pictureIds);

                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the position of the tapped row in options, so each
                                // index below stands for one fixed menu entry.
                                selectedOptionMenu = which;
                                // Main (Main)
                                if (selectedOptionMenu.equals(0)) {
                                    // Every navigation entry passes worldID and playingID, starts
                                    // the target, and finishes this activity, so only one game
                                    // screen stays on the back stack.
                                    Intent gameMap3 = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                    Bundle dataBundle3 = new Bundle();
                                    dataBundle3.putInt("worldID", worldIDGet);
                                    dataBundle3.putInt("playingID", playingIDGet);
                                    gameMap3.putExtras(dataBundle3);
                                    startActivity(gameMap3);
                                    //Leave current page
                                    finish();
                                }
                                // War Machine (Buy Weapons)
                                else if (selectedOptionMenu.equals(1)) {
                                    Intent buyWeapons = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                    Bundle dataBundle3 = new Bundle();
                                    dataBundle3.putInt("worldID", worldIDGet);
                                    dataBundle3.putInt("playingID", playingIDGet);
                                    buyWeapons.putExtras(dataBundle3);
                                    startActivity(buyWeapons);
                                    //Leave current page
                                    finish();
                                }
                                // Spy Center
                                else if (selectedOptionMenu.equals(2)) {
                                    Intent intelligence = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                    Bundle dataBundle7 = new Bundle();
                                    dataBundle7.putInt("worldID", worldIDGet);
                                    dataBundle7.putInt("playingID", playingIDGet);
                                    // The spy screen also needs SpecialUse and SpecialTarget, and
                                    // both are passed as 0 here.
                                    dataBundle7.putInt("SpecialUse", 0);
                                    dataBundle7.putInt("SpecialTarget", 0);
                                    intelligence.putExtras(dataBundle7);
                                    startActivity(intelligence);
                                    //Leave current page
                                    finish();
                                }
                                // Relations (Diplomacy)
                                else if (selectedOptionMenu.equals(3)) {
                                    // This opens a fresh instance of this same screen with the
                                    // current world and player, then finishes the old one.
                                    Intent diplomacy = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                    Bundle dataBundle6 = new Bundle();
                                    dataBundle6.putInt("worldID", worldIDGet);
                                    dataBundle6.putInt("playingID", playingIDGet);
                                    diplomacy.putExtras(dataBundle6);
                                    startActivity(diplomacy);
                                    //Leave current page
                                    finish();
                                }
                                // Economy (Economy)
                                else if (selectedOptionMenu.equals(4)) {
                                    Intent economy = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                    Bundle dataBundle5 = new Bundle();
                                    dataBundle5.putInt("worldID", worldIDGet);
                                    dataBundle5.putInt("playingID", playingIDGet);
                                    economy.putExtras(dataBundle5);
                                    startActivity(economy);
                                    //Leave current page
                                    finish();
                                }
                                // Technology (Technology)
                                else if (selectedOptionMenu.equals(5)) {
                                    Intent technology = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                    Bundle dataBundle14 = new Bundle();
                                    dataBundle14.putInt("worldID", worldIDGet);
                                    dataBundle14.putInt("playingID", playingIDGet);
                                    technology.putExtras(dataBundle14);
                                    startActivity(technology);
                                    //Leave current page
                                    finish();
                                }
                                // War Room (War Room)
                                else if (selectedOptionMenu.equals(6)) {
                                    Intent war = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                    Bundle dataBundle15 = new Bundle();
                                    dataBundle15.putInt("worldID", worldIDGet);
                                    dataBundle15.putInt("playingID", playingIDGet);
                                    war.putExtras(dataBundle15);
                                    startActivity(war);
                                    //Leave current page
                                    finish();
                                }
                                // News (News)
                                else if (selectedOptionMenu.equals(7)) {
                                    Intent news = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                    Bundle dataBundle16 = new Bundle();
                                    dataBundle16.putInt("worldID", worldIDGet);
                                    dataBundle16.putInt("playingID", playingIDGet);
                                    news.putExtras(dataBundle16);
                                    startActivity(news);
                                    //Leave current page
                                    finish();
                                }
                                // Buy Power (Buy Power)
                                else if (selectedOptionMenu.equals(8)) {
                                    Intent power = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                    Bundle dataBundle18 = new Bundle();
                                    dataBundle18.putInt("worldID", worldIDGet);
                                    dataBundle18.putInt("playingID", playingIDGet);
                                    power.putExtras(dataBundle18);
                                    startActivity(power);
                                    //Leave current page
                                    finish();
                                }
                                // Extra (Buy Extra Items)
                                else if (selectedOptionMenu.equals(9)) {
                                    // Check for internet connectivity
                                    if (networkConnectivity > 0 || serverOnline) {
                                        // The store and the settings screens are started without
                                        // world or player extras.
                                        Intent extraItems = new Intent(mContext, com.obbetec.latinamericaempire2027.BuyActivity.class);
                                        startActivity(extraItems);
                                        //Leave current page
                                        finish();
                                    } else {
                                        // Toasts are skipped while the activity is finishing, so
                                        // no message appears for a screen that is going away.
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show toast in case there is no connection
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Achievements (Achievements)
                                else if (selectedOptionMenu.equals(10)) {
                                    // Check for internet connectivity
                                    if (networkConnectivity > 0) {
                                        // A uID above 0 is treated as a signed-in user. Zero or
                                        // negative values get the sign-in prompt instead.
                                        if (uID > 0) {
                                            //Google Play Services Are Available (Achievements & Leaderboards)
                                            if (isGooglePlayServicesAvailable(mActivity, mContext)) {
                                                Intent achievements = new Intent(getBaseContext(), GServicesActivity.class);
                                                Bundle dataBundle9 = new Bundle();
                                                dataBundle9.putInt("worldID", worldIDGet);
                                                dataBundle9.putInt("playingID", playingIDGet);
                                                achievements.putExtras(dataBundle9);
                                                startActivity(achievements);
                                                //Leave current page
                                                finish();
                                            } else {
                                                //Google Play Services Are not Available (Achievements & Leaderboards)
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else {
                                            //User not logged in (Anonymous)
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show toast in case there is no connection
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Settings (Settings)
                                else if (selectedOptionMenu.equals(11)) {
                                    Intent settings = new Intent(mContext, com.obbetec.latinamericaempire2027.MainActivity.class);
                                    startActivity(settings);
                                    //Leave current page
                                    finish();
                                }
                                // Share game (Share game)
                                else if (selectedOptionMenu.equals(12)) {
                                    // Sharing is offered only to signed-in users, and anonymous
                                    // users see the sign-in prompt.
                                    if (uID > 0) {
                                        shareGame();
                                    } else {
                                        //User not logged in (Anonymous)
                                        if(!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Take a screenshot (Take a screenshot)
                                else if (selectedOptionMenu.equals(13)) {
                                    if (uID > 0) {
                                        // The screenshot path goes through a permission check with
                                        // the user id instead of starting an activity here.
                                        checkPermissions(mActivity, mContext, uID);
                                    } else {
                                        //User not logged in (Anonymous)
                                        if(!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Tutorial (Tutorial)
                                else if (selectedOptionMenu.equals(14)) {
                                    Intent gametutorial = new Intent(mContext, com.obbetec.latinamericaempire2027.GameToturialActivity.class);
                                    startActivity(gametutorial);

                                    //Leave current page
                                    finish();
                                }
                                // Information (Information)
                                if (selectedOptionMenu.equals(15)) {
                                    Intent gameInformation = new Intent(getBaseContext(), GameInformationActivity.class);
                                    Bundle dataBundle14 = new Bundle();
                                    dataBundle14.putInt("worldID", worldIDGet);
                                    dataBundle14.putInt("playingID", playingIDGet);
                                    gameInformation.putExtras(dataBundle14);
                                    startActivity(gameInformation);
                                    //Leave current page
                                    finish();
                                }
                                // Online (Online)
                                if (selectedOptionMenu.equals(16)) {
                                    Intent onlineView = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                    Bundle dataBundle15 = new Bundle();
                                    dataBundle15.putInt("worldID", worldIDGet);
                                    // The lobby receives worldID and multiOption but no playingID.
                                    dataBundle15.putInt("multiOption", 2);
                                    onlineView.putExtras(dataBundle15);
                                    startActivity(onlineView);
                                    //Leave current page
                                    finish();
                                }
                                // Pass Turn (Pass Turn)
                                else if (selectedOptionMenu.equals(17)) {
                                    Intent multiPassTurn = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                                    Bundle dataBundle15 = new Bundle();
                                    dataBundle15.putInt("worldID", worldIDGet);
                                    dataBundle15.putInt("playingID", playingIDGet);
                                    // Pass Turn is started with initiateTurn set to 0 along with
                                    // the usual world and player ids.
                                    dataBundle15.putInt("initiateTurn", 0);
                                    multiPassTurn.putExtras(dataBundle15);
                                    startActivity(multiPassTurn);
                                    //Leave current page
                                    finish();
                                }
                            }
                        });

                        // Creating or showing a dialog for an activity that is already finishing
                        // cannot attach to a window, so the menu is skipped in that case.
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = gameMenu.create();
                            // remove background of dialog
                            alert.getWindow().setBackgroundDrawable
                                    (new ColorDrawable(android.graphics.Color.TRANSPARENT));

                            // The below code will change the size of the dialog
                            WindowManager.LayoutParams Params = new WindowManager.LayoutParams();
                            Params.copyFrom(alert.getWindow().getAttributes());
                            // Integer division runs before the multiply, so the width snaps down
                            // to whole hundredths. For example, 1080 / 100 = 10, times 80 gives
                            // 800 rather than 864. Math.round gets an int here and changes
                            // nothing.
                            Params.width = Math.round((ScreenWidth / 100) * 80);
                            Params.height = Math.round((ScreenHeight / 100) * 80);
                            alert.getWindow().setAttributes(Params);
                            //The below code will hide the navigation bar and status bar and allow to go back to ful screen after clicking inside the popup
                            if (Build.VERSION.SDK_INT >= 19) {
                                // The dialog is made non-focusable before it is shown so it does
                                // not take focus and bring the system bars back. It copies the
                                // activity's system UI visibility so it stays full screen.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView()
                                        .getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Once the dialog is on screen, focus is allowed again so
                                        // list taps work. updateViewLayout pushes the cleared flag
                                        // to the window that is already attached.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(
                                                alert.getWindow().getDecorView(),
                                                alert.getWindow().getAttributes());
                                    }
                                });
                            }

                            alert.show();
                        }

                    }
                });
            }

        }.start();
    }

    /**
     * Back is swallowed on purpose, so this screen can only be left through the menu entries.
     */
    @Override
    public void onBackPressed() {
        //can't go back here
    }
}
