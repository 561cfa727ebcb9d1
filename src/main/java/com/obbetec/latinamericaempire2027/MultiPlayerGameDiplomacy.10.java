package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

/**
 * Diplomacy screen of a multiplayer game. It needs the extras "worldID" and "playingID", both
 * above zero, or it sends the user to MainActivity and finishes.
 */
public class MultiPlayerGameDiplomacy extends Activity {
    private static boolean serverOnline;
    Integer PlayerIDX;
    private Integer ScreenDensity;
    Integer ScreenHeight;
    Integer ScreenSize;
    Integer ScreenWidth;
    private Integer TargetID;
    private AudioManager audio;
    Integer countrySelect1;
    Integer countrySelect2;
    Integer countrySelect3;
    Integer countrySelect4;
    Integer countrySelect5;
    Integer countrySelect6;
    Integer countrySelect7;
    c_2.a diplomacyMenu;
    private c_2.a gameMenu;
    private Integer langID;
    Activity mActivity;
    Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer networkConnectivity;
    private Integer playingIDGet;
    Integer playingPlayer;
    Integer relationsStatus;
    private Integer sound;
    Integer worldIDGet;

    /**
     * Shared click handler for the diplomacy layout. Both fields are cleared on every click, so a
     * later relations action only sees a target chosen by this click.
     */
    public void diplomacyButton(View view) {
        this.relationsStatus = 0;
        this.TargetID = 0;
        if (this.sound == 1) {
            releaseSound();
        }
        // Flag images (img_countryIDn) and relations buttons (relations_btn_countryIDn) use the
        // same country number n, from 1 to 28.
        switch (view.getId()) {
            case com.obbetec.latinamericaempire2027.R.id.backDiplomacy:
                showGameDiplomacyScreen();
                return;
            case com.obbetec.latinamericaempire2027.R.id.img_countryID1:
                // Tapping the flag of the country PlayerIDX holds only redraws the full screen.
                // Any other flag narrows the screen to that country.
                if (this.PlayerIDX == 1) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(1, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID10:
                if (this.PlayerIDX == 10) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(10, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID11:
                if (this.PlayerIDX == 11) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(11, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID12:
                if (this.PlayerIDX == 12) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(12, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID13:
                if (this.PlayerIDX == 13) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(13, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID14:
                if (this.PlayerIDX == 14) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(14, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID15:
                if (this.PlayerIDX == 15) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(15, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID16:
                if (this.PlayerIDX == 16) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(16, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID17:
                if (this.PlayerIDX == 17) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(17, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID18:
                if (this.PlayerIDX == 18) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(18, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID19:
                if (this.PlayerIDX == 19) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(19, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID2:
                if (this.PlayerIDX == 2) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(2, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID20:
                if (this.PlayerIDX == 20) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(20, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID21:
                if (this.PlayerIDX == 21) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(21, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID22:
                if (this.PlayerIDX == 22) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(22, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID23:
                if (this.PlayerIDX == 23) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(23, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID24:
                if (this.PlayerIDX == 24) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(24, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID25:
                if (this.PlayerIDX == 25) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(25, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID26:
                if (this.PlayerIDX == 26) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(26, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID27:
                if (this.PlayerIDX == 27) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(27, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID28:
                if (this.PlayerIDX == 28) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(28, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID3:
                if (this.PlayerIDX == 3) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(3, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID4:
                if (this.PlayerIDX == 4) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(4, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID5:
                if (this.PlayerIDX == 5) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(5, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID6:
                if (this.PlayerIDX == 6) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(6, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID7:
                if (this.PlayerIDX == 7) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(7, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID8:
                if (this.PlayerIDX == 8) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(8, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID9:
                if (this.PlayerIDX == 9) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(9, 0);
                    return;
                }
            // Relations buttons store the country as TargetID before opening the options, so
            // handlers that run later can still read it.
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID1:
                this.TargetID = 1;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID10:
                this.TargetID = 10;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID11:
                this.TargetID = 11;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID12:
                this.TargetID = 12;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID13:
                this.TargetID = 13;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID14:
                this.TargetID = 14;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID15:
                this.TargetID = 15;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID16:
                this.TargetID = 16;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID17:
                this.TargetID = 17;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID18:
                this.TargetID = 18;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID19:
                this.TargetID = 19;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID2:
                this.TargetID = 2;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID20:
                this.TargetID = 20;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID21:
                this.TargetID = 21;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID22:
                this.TargetID = 22;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID23:
                this.TargetID = 23;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID24:
                this.TargetID = 24;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID25:
                this.TargetID = 25;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID26:
                this.TargetID = 26;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID27:
                this.TargetID = 27;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID28:
                this.TargetID = 28;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID3:
                this.TargetID = 3;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID4:
                this.TargetID = 4;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID5:
                this.TargetID = 5;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID6:
                this.TargetID = 6;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID7:
                this.TargetID = 7;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID8:
                this.TargetID = 8;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID9:
                this.TargetID = 9;
                diplomacyOptions(this.TargetID.intValue());
                return;
            // Any unlisted view id falls back to redrawing the whole diplomacy screen.
            default:
                showGameDiplomacyScreen();
                return;
        }
    }

    /**
     * Any playing sound is released before the in-game menu opens, as diplomacyButton does before
     * it switches views.
     */
    public void getGameMenu(View view) {
        if (this.sound == 1) {
            releaseSound();
        }
        showGameMenu();
    }

    /**
     * Back button in the layout. It redraws the full diplomacy screen and does not leave the
     * activity.
     */
    public void goBack_btn(View view) {
        showGameDiplomacyScreen();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locks the screen to landscape (0) on every API level except 26, where the orientation is
        // left as it is.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(0);
        }
        // Allows disk and network work on the main thread. NetworkUtil.isServerOnline below runs
        // on this thread during onCreate.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.ScreenHeight = Integer.valueOf(displayMetrics.heightPixels);
        this.ScreenWidth = Integer.valueOf(displayMetrics.widthPixels);
        // Maps densityDpi to an internal density code, which does not follow dpi order. For
        // example 480 maps to 5, 560 to 8, 640 to 6 and 213 to 7. Any dpi not listed maps to 10.
        this.ScreenDensity = 0;
        switch (getResources().getDisplayMetrics().densityDpi) {
            case 120:
                this.ScreenDensity = 1;
                Log.d("GameDiplomacyActivity", "Check Screen Density - LDPI");
                break;
            default:
                this.ScreenDensity = 10;
                Log.d("GameDiplomacyActivity", "Check Screen Density - Not specify");
                break;
            case 160:
                this.ScreenDensity = 2;
                Log.d("GameDiplomacyActivity", "Check Screen Density - MDPI");
                break;
            case 213:
                this.ScreenDensity = 7;
                Log.d("GameDiplomacyActivity", "Check Screen Density - TV");
                break;
            case 240:
                this.ScreenDensity = 3;
                Log.d("GameDiplomacyActivity", "Check Screen Density - HDPI");
                break;
            case 320:
                this.ScreenDensity = 4;
                Log.d("GameDiplomacyActivity", "Check Screen Density - XHDPI");
                break;
            case 480:
                this.ScreenDensity = 5;
                Log.d("GameDiplomacyActivity", "Check Screen Density - XXHDPI");
                break;
            case 560:
                this.ScreenDensity = 8;
                Log.d("GameDiplomacyActivity", "Check Screen Density - 560DPI");
                break;
            case 640:
                this.ScreenDensity = 6;
                Log.d("GameDiplomacyActivity", "Check Screen Density - XXXHIGH");
                break;
        }
        this.ScreenSize = 0;
        // The mask 15 keeps only the size bits of screenLayout (1 small to 4 xlarge). An undefined
        // size (0) or a larger value is treated as normal (2).
        switch (getResources().getConfiguration().screenLayout & 15) {
            case 1:
                this.ScreenSize = 1;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Small screen");
                break;
            case 2:
                this.ScreenSize = 2;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Normal screen");
                break;
            case 3:
                this.ScreenSize = 3;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Large screen");
                break;
            case 4:
                this.ScreenSize = 4;
                Log.d("GameDiplomacyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                this.ScreenSize = 2;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Screen size is neither large, normal or small");
                break;
        }
        this.mContext = this;
        this.mActivity = this;
        this.audio = (AudioManager) getSystemService("audio");
        // Status 2 means mobile data, 1 means wifi and anything else means offline. Only a value
        // above 0 triggers the server check and creates the analytics instance.
        int connectionStatus = NetworkUtil.getConnectionStatus(this.mContext);
        if (connectionStatus == 2) {
            this.networkConnectivity = 2;
            Log.d("GameDiplomacyActivity", "Network connected mobile - online");
        } else if (connectionStatus == 1) {
            this.networkConnectivity = 1;
            Log.d("GameDiplomacyActivity", "Network connected wifi - online");
        } else {
            this.networkConnectivity = 0;
            Log.d("GameDiplomacyActivity", "Network not connected - offline");
        }
        if (this.networkConnectivity.intValue() > 0) {
            // serverOnline is static, so every instance of this activity shares the latest result.
            // It is reset to false whenever the device is offline.
            serverOnline = NetworkUtil.isServerOnline();
            this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            serverOnline = false;
        }
        // Settings and token data load before the extras are read, so langID and sound are ready
        // even if the activity then redirects.
        getTblSettingsData();
        getTokensInformation();
        Bundle extras = getIntent().getExtras();
        // Missing extras become 0, and 0 fails the check below, which sends the user to
        // MainActivity.
        if (extras != null) {
            this.worldIDGet = Integer.valueOf(extras.getInt("worldID"));
            this.playingIDGet = Integer.valueOf(extras.getInt("playingID"));
        } else {
            this.worldIDGet = 0;
            this.playingIDGet = 0;
        }
        if (this.worldIDGet.intValue() > 0 && this.playingIDGet.intValue() > 0) {
            // World data loads before game data. The game data fills countrySelect1 to
            // countrySelect7, which the mapping below depends on.
            getMultiplayerWorldsData(this.worldIDGet);
            getMultiplayerGameData(this.worldIDGet);
            // playingID is a seat from 1 to 7 and picks that seat's country. Any other positive
            // value leaves playingPlayer as it was.
            if (this.playingIDGet.intValue() == 1) {
                this.playingPlayer = this.countrySelect1;
            } else if (this.playingIDGet.intValue() == 2) {
                this.playingPlayer = this.countrySelect2;
            } else if (this.playingIDGet.intValue() == 3) {
                this.playingPlayer = this.countrySelect3;
            } else if (this.playingIDGet.intValue() == 4) {
                this.playingPlayer = this.countrySelect4;
            } else if (this.playingIDGet.intValue() == 5) {
                this.playingPlayer = this.countrySelect5;
            } else if (this.playingIDGet.intValue() == 6) {
                this.playingPlayer = this.countrySelect6;
            } else if (this.playingIDGet.intValue() == 7) {
                this.playingPlayer = this.countrySelect7;
            }
            showGameDiplomacyScreen();
            return;
        }
        // Reached when either ID is 0 or missing. The screen cannot show a game without both.
        startActivity(new Intent(this.mContext, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The menu builder references are dropped so they do not keep this activity alive after it
        // is destroyed.
        if (this.diplomacyMenu != null) {
            this.diplomacyMenu = null;
        }
        if (this.gameMenu != null) {
            this.gameMenu = null;
        }
        // goOut runs before super.onDestroy, while the activity's fields are still set.
        goOut();
        super.onDestroy();
    }

    // Back returns to the game map; volume keys adjust the music stream.
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key codes: 4 is back, 24 is volume up, 25 is volume down. Stream 3 is music, and flag 1
        // shows the system volume UI. Other keys return false so the default handling still runs.
        if (i != 4) {
            if (i != 24) {
                if (i != 25) {
                    return false;
                }
                this.audio.adjustStreamVolume(3, -1, 1);
                return true;
            }
            this.audio.adjustStreamVolume(3, 1, 1);
            return true;
        }
        // Back reopens the map with the same worldID and playingID, so the same game and seat are
        // restored. The activity then finishes rather than staying on the stack.
        Intent intent = new Intent(getBaseContext(), MultiPlayerGameMap.class);
        Bundle bundle = new Bundle();
        bundle.putInt("worldID", this.worldIDGet.intValue());
        bundle.putInt("playingID", this.playingIDGet.intValue());
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        // Sound is released on pause and again on stop, so nothing keeps playing whichever of the
        // two callbacks runs first.
        releaseSound();
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // langID stays null until settings are loaded, and values below 1 are ignored. Only a
        // valid ID reapplies the locale each time the activity becomes visible.
        Integer num = this.langID;
        if (num != null && num.intValue() >= 1) {
            Languages.updateLanguage(this.mContext, this.langID);
        }
    }

    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();
    }
}
