/*
 * Shows one seat's view of a locally stored multiplayer world. The activity reads the world, game,
 * country and relations rows from the local database, decrypts each row's packed text into numeric
 * fields, and builds a stats panel plus a bitmap of 28 flags placed for the world's theme.
 * onCreate loads the world row first, because the seat number from the launch extras picks the
 * player's country from the countrySelect fields that load fills; showGameMainScreen then loads
 * that country's data and relations into shared fields read by CountryLandMass, the flag drawing
 * and CheckGameEnd. When a loss or win is found, the static gameEndChecking flag turns the
 * pass-turn button and the menu into their end-game forms, and showGameEndScreen uploads a history
 * record and plays the end animation and sound. Surrender writes zero civilians to the local row,
 * tells the server, then opens the lobby; most other menu choices start a sibling activity with
 * the same world and seat extras and finish this one.
 */
package com.obbetec.latinamericaempire2027;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerPlayer;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;
import com.obbetec.latinamericaempire2027.model.Player;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiPlayerGameMap extends Activity {

    /**
     * Country fields loaded by getCountryDataByIDX and written back by updatePlayerCountryDataX;
     * PositionAndStatusX, RelationsIDX28 and CountryOwnedX start at 0 rather than null.
     */
    private Integer TechEspionageX, PositionAndStatusX = 0, RelationsIDX28 = 0, CountryOwnedX = 0;
    /**
     * Civilians and rebels are kept as long; a CiviliansX of 0 makes the map screen report a loss
     * whatever CheckGameEnd says.
     */
    private long CiviliansX, RebelsX;

    /**
     * Both refer to this activity; mContext is cast back to Activity for the isFinishing checks
     * before dialogs and toasts.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Dialog builders are kept in fields so onDestroy can drop them.
     */
    private AlertDialog.Builder PopWelcome, PopMessage, gameMenu;
    /**
     * Static, so these flags outlive one activity instance and are shared by every instance in the
     * process; onCreate resets gameEndChecking, showCountryData and serverOnline, while newPlayer
     * and popupShow carry over between instances.
     */
    private static boolean gameEndChecking, newPlayer, popupShow, serverOnline, showCountryData;
    /**
     * The single active MediaPlayer; playSound sets it from a background thread and releaseSound
     * clears it.
     */
    private MediaPlayer musicFile;
    private AudioManager audio;
    /**
     * ScreenDensity and ScreenSize hold the small codes from onCreate that every sizing table
     * tests; networkConnectivity is 0 offline, 1 on Wi-Fi and 2 on mobile data.
     */
    private Integer ScreenDensity, ScreenSize, ScreenWidth, ScreenHeight, networkConnectivity;
    private String AndroidDeviceID, cSecretKey;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created at construction with this activity as context and closed in goOut when the activity
     * is destroyed.
     */
    private final DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Scratch state shared by every loader: DataDB holds the last decrypted row split into items,
     * and Data holds the last CheckGameEnd result.
     */
    private String[] DataDB;
    private Integer[] Data;
    /**
     * Set by showGameMainScreen and read by showGameEndScreen, so the end screen shows the result
     * of the last map check.
     */
    private Integer GameEndStatus, GameEndType;

    private String animationImage;
    /**
     * Request code and permission list passed to requestPermissions when a screenshot needs
     * storage access.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * uID is 0 when no token row exists; sound is 1 when playback is enabled; langID selects the
     * language; selectedOptionMenu is the last menu position clicked; syncAnswer is the last
     * success value from the server.
     */
    private Integer uID, selectedOptionMenu, sound, syncAnswer, langID;

    /**
     * worldWinnerUpdate is the winner country sent with the history record and stays 0 unless this
     * player won; LandMassX is computed from the relations, not read from the country row.
     */
    private Integer worldWinnerUpdate = 0, LandMassX, PlayerIDX, MoneyX, TurnPassX;
    private Integer ReservesX, TroopsX, APCsX, TanksX, RobotsX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, UAVsX, ShipsX, SubmarinesX, AircraftCarriersX;
    private Integer BallisticMissilesX, AntiBallisticMissilesX;
    private Integer TechAgricultureX, TechEnergyX, TechRoboticsX, TechSpaceX, TechScienceX, TechIndustryX, TechInternationalRelationsX;
    private Integer TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechSeaInvasionOptionX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX;
    private Integer TechTroopsX, TechAPCsX, TechRobotsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechUAVsX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX;
    private Integer TechBallisticX, TechAntiBallisticX;
    private Integer TechCounterEspionageX, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX;
    private Integer SpecialBuyX, LandX, TechEducationX, RankX, ScoreX;
    /**
     * Encrypted row text as read from the database, and cOpenData, the decrypted text that every
     * loader overwrites.
     */
    private String relationsDataX, gameData, playerDataX, cOpenData;
    /**
     * Records which confirmation popupMessage last built; closePopupPage reads it when a button is
     * pressed.
     */
    private Integer surrenderOption = 0;
    /**
     * One relation value per country slot 1 to 28, kept in the fixed slot order used by the
     * land-mass, ownership, flag and game-end helpers.
     */
    private Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8;
    private Integer RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16;
    private Integer RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24;
    /**
     * worldTheme picks the background and the flag layout; worldIDGet and playingIDGet come from
     * the launch extras; playingPlayer is the country id of the playing seat.
     */
    private Integer RelationsIDX25, RelationsIDX26, RelationsIDX27, worldTheme, worldIDGet, playingIDGet = 0, playingPlayer;
    /**
     * Country id chosen by each of the seven seats, read from the world row.
     */
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    /**
     * WebView holding the end animation; a new one is created on every end-screen build.
     */
    private WebView GifView = null;

    /**
     * Entry point: measures the screen, classifies density and size into small codes, checks
     * connectivity, then reads the world and seat ids from the extras. With both ids positive it
     * loads the world before choosing playingPlayer, since the countrySelect fields it reads are
     * filled by that load; otherwise it opens MainActivity and finishes. Every later layout choice
     * depends on ScreenDensity and ScreenSize set here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 26 no orientation is requested at all; on every other level the activity is
        // locked to landscape.
        if (Build.VERSION.SDK_INT == 26) {

        } else {
            //noinspection ResourceType
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // permitAll lifts every thread-policy check for the main thread, so disk or network work
        // done synchronously on the main thread from here on is not reported or penalised by
        // StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Raw pixel size of the default display. These numbers size the dialogs (80% of each
        // side), the end-screen text width (50%) and the end animation, and they take part in
        // choosing text sizes and the animation variant.
        DisplayMetrics dimension = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dimension);
        ScreenHeight = dimension.heightPixels;
        ScreenWidth = dimension.widthPixels;

        //Screen Density
        ScreenDensity = 0;
        // densityDpi is matched only against exact values, so a device at 400 or 420 dpi falls to
        // code 10. Codes 1 to 8 are what the sizing tables in showGameMainScreen and
        // showGameEndScreen test; code 10 matches none of their density branches and is sized by
        // screen size alone. Example: 213 dpi gives 7, which both tables treat like codes 6 and 8.
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density == 120) {
            //LDPI
            ScreenDensity = 1;
            Log.d("MultiPlayerGameMap", "Check Screen Density - LDPI");
        } else if (density == 160) {
            //MDPI
            ScreenDensity = 2;
            Log.d("MultiPlayerGameMap", "Check Screen Density - MDPI");
        } else if (density == 240) {
            //HDPI
            ScreenDensity = 3;
            Log.d("MultiPlayerGameMap", "Check Screen Density - HDPI");
        } else if (density == 320) {
            //XHDPI
            ScreenDensity = 4;
            Log.d("MultiPlayerGameMap", "Check Screen Density - XHDPI");
        } else if (density == 480) {
            //XXHDPI
            ScreenDensity = 5;
            Log.d("MultiPlayerGameMap", "Check Screen Density - XXHDPI");
        } else if (density == 640) {
            //XXXHDPI
            ScreenDensity = 6;
            Log.d("MultiPlayerGameMap", "Check Screen Density - XXXHIGH");
        } else if (density == 213) {
            //TV
            ScreenDensity = 7;
            Log.d("MultiPlayerGameMap", "Check Screen Density - TV");
        } else if (density == 560) {
            //560DPI
            ScreenDensity = 8;
            Log.d("MultiPlayerGameMap", "Check Screen Density - 560DPI");
        } else {
            //Not specify
            ScreenDensity = 10;
            Log.d("MultiPlayerGameMap", "Check Screen Density - Not specify");
        }

        //Screen Size
        ScreenSize = 0;
        // screenLayout packs several fields; the mask keeps only the size class. Codes run from 1
        // (small) to 4 (xlarge), and an undefined size counts as normal (2), so ScreenSize is one
        // of 1 to 4 after this switch.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                //Large screen
                ScreenSize = 3;
                Log.d("MultiPlayerGameMap", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                //Normal screen
                ScreenSize = 2;
                Log.d("MultiPlayerGameMap", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                //Small screen
                ScreenSize = 1;
                Log.d("MultiPlayerGameMap", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                //XLarge screen
                ScreenSize = 4;
                Log.d("MultiPlayerGameMap", "Check Screen Size - XLarge screen");
                break;
            default:
                //Screen size is neither large, normal or small
                ScreenSize = 2;
                Log.d("MultiPlayerGameMap", "Check Screen Size - Screen size is neither large, normal or small");
        }

        mContext = this;
        mActivity = this;

        //Get Android ID
        AndroidDeviceID = null;
        // ANDROID_ID identifies this device to the game server; both server tasks send it as the
        // AndroidID parameter.
        AndroidDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        //Audio Volume
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Check connecting the network
        int conn = NetworkUtil.getConnectionStatus(mContext);
        // NetworkUtil reports 2 for mobile, 1 for Wi-Fi and anything else as offline; the code
        // elsewhere only tests whether networkConnectivity is above 0.
        if (conn == 2) {
            networkConnectivity = 2;
            Log.d("MultiPlayerGameMap", "Network connected mobile - online");
        } else if (conn == 1) {
            networkConnectivity = 1;
            Log.d("MultiPlayerGameMap", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("MultiPlayerGameMap", "Network not connected - offline");
        }

        // FirebaseAnalytics is obtained only when a network is present, so mFirebaseAnalytics
        // stays null offline; every later setCurrentScreen call is therefore wrapped in the same
        // networkConnectivity > 0 test. serverOnline is static and is forced to false offline.
        if (networkConnectivity > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            serverOnline = false;
        }

        // Both static flags are reset per launch: the country panel starts visible, and a game-end
        // flag left over from an earlier instance in the same process does not carry into this
        // world.
        showCountryData = true;
        gameEndChecking = false;

        //Get World ID
        Bundle bundle2 = getIntent().getExtras();
        // getInt returns 0 for a missing key, so an intent with extras but without the ids ends in
        // the same MainActivity fallback as one with no extras.
        if (bundle2 != null) {
            worldIDGet = bundle2.getInt("worldID");
            playingIDGet = bundle2.getInt("playingID");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
        }

        // Order matters: getMultiplayerWorldsData fills worldTheme and countrySelect1 to 7, which
        // the seat mapping below and the flag drawing read. getMultiplayerGameData decrypts the
        // game row into the shared gameData, cOpenData and DataDB fields.
        if (worldIDGet > 0 && playingIDGet > 0) {

            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);

            // playingIDGet is a seat number from 1 to 7; that seat's countrySelect value becomes
            // playingPlayer, the country id used to load the country and relation rows and to pick
            // the leader image and name. Example: seat 3 with countrySelect3 = 12 loads country
            // 12.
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

            showGameMainScreen();

        } else {
            // Without a positive world id and seat the map cannot be built, so the user is sent to
            // MainActivity and this activity finishes.
            Intent goLogin = new Intent(mContext, MainActivity.class);
            startActivity(goLogin);
            finish();
        }
    }

    /**
     * The helper thread only posts back to the UI thread, so the AsyncTask is created and executed
     * on the main thread, as AsyncTask requires, while the request itself runs in doInBackground.
     * showGameEndScreen calls this, so each rebuild of the end screen sends the history record
     * again.
     */
    private void recordToHistoryProcess() {
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        new recordToHistory().execute();
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern as recordToHistoryProcess, launching markPlayerAsLost; that task's
     * onPostExecute is what moves the player to the lobby after a surrender.
     */
    private void recordLostPlayerProcess() {
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        new markPlayerAsLost().execute();
                    }
                });
            }
        }.start();
    }

    @SuppressLint("SetTextI18n")
    private void showGameMainScreen() {

        // Settings are read first: langID chooses the language applied before setContentView
        // inflates the layout, and sound decides whether the welcome popup stops playback.
        getTblSettingsData();

        // A null langID or one below 1, as when no settings row exists, falls back to language 1.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        } else {
            Languages.updateLanguage(mContext, 1);
        }

        setContentView(R.layout.game_multi_game_map);

        // Called on every rebuild, so both the map and the end screen run with the system bars set
        // as fullScreenCall sets them.
        fullScreenCall();

        //Images
        ImageView mExitImage = findViewById(R.id.mExitImage);
        TableLayout CountryData = findViewById(R.id.countryData);

        //Show or hide views
        if (showCountryData == true) {
            mExitImage.setVisibility(View.GONE);
            CountryData.setVisibility(View.VISIBLE);
        } else {
            mExitImage.setVisibility(View.VISIBLE);
            CountryData.setVisibility(View.GONE);
        }

        //Get Game Data
        getCountryDataByIDX(worldIDGet, playingPlayer);

        // Both values come from getCountryDataByIDX. Inside this branch relations are read after
        // the country row and before land mass, flag drawing and CheckGameEnd, which all take
        // RelationsIDX1 to 28. When either value is null nothing is built and the else branch
        // schedules another attempt one second later.
        if(TurnPassX != null && PlayerIDX != null) {

            //Welcome Popup Page
            if (TurnPassX == 1) {
                newPlayer = true;
            }

            // The welcome popup needs all of: first turn, density code above 1 (not LDPI),
            // newPlayer, and popupShow still false. popupShow is static and nothing here resets
            // it, so within one process the popup appears at most once, even though this method
            // runs many times.
            if (TurnPassX == 1 && ScreenDensity > 1 && newPlayer && !popupShow) {

                //Stop Music or Sound
                if (sound == 1) {
                    // sound is 1 when the settings row enables sound; playback is stopped before
                    // the popup opens.
                    releaseSound();
                }

                // Both flags change before the dialog is shown, because closing it runs this
                // method again and the popup must not open a second time.
                newPlayer = false;
                popupShow = true;

                String message;
                // Five instruction strings joined with CRLF breaks; the message view below is made
                // scrollable so the whole text can be read inside the fixed-size dialog.
                message = getResources().getString(R.string._game_instructions477) + "\r\n" +
                        getResources().getString(R.string._MAINPAGE102) + "\r\n" +
                        getResources().getString(R.string._MAINPAGE103) + "\r\n" +
                        getResources().getString(R.string._game_instructions481) + "\r\n" +
                        getResources().getString(R.string._game_instructions482) + "\r\n";

                //Popup begin menu
                if (ScreenSize == 4) {
                    // The dialog theme follows ScreenSize: 4 is xlarge, 3 large, 2 normal, and
                    // anything else (1) small.
                    PopWelcome = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeXLargeScreens);
                } else if (ScreenSize == 3) {
                    PopWelcome = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeLargeScreens);
                } else if (ScreenSize == 2) {
                    PopWelcome = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeNormalScreens);
                } else {
                    PopWelcome = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeSmallScreens);
                }

                PopWelcome.setTitle(getResources().getString(R.string._MAINPAGE100));
                PopWelcome.setIcon(R.drawable.game_difficulty);
                PopWelcome.setMessage(message);
                // Both buttons share CloseWelcomePage, which acts only on BUTTON_NEGATIVE; the
                // positive button is given an empty label.
                PopWelcome.setPositiveButton("", CloseWelcomePage);
                PopWelcome.setNegativeButton(getResources().getString(R.string._close), CloseWelcomePage);

                // No dialog is built or shown once the activity is finishing.
                if (!((Activity) mContext).isFinishing()) {

                    final AlertDialog popupMessage = PopWelcome.create();
                    // The window background is made transparent, removing the default dialog
                    // backdrop.
                    popupMessage.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(popupMessage.getWindow().getAttributes());
                    // The division is integer division done before the multiply, so the size is
                    // 80% of the pixel count cut down to whole hundreds first. Example: a width of
                    // 2340 gives 2340 / 100 = 23, then 23 * 80 = 1840 rather than 1872. Math.round
                    // receives a whole number here, so it changes nothing.
                    params.width = Math.round((ScreenWidth / 100) * 80);
                    params.height = Math.round((ScreenHeight / 100) * 80);
                    popupMessage.getWindow().setAttributes(params);

                    // The message view is looked up on the dialog; when it is not found, the text
                    // keeps the theme's styling and the dialog still shows.
                    TextView text = popupMessage.findViewById(android.R.id.message);

                    if (text != null) {
                        text.setTextColor(Color.WHITE);
                        // Either a width above 1199 px or a height above 1000 px selects the
                        // larger text. Example: 1280x720 gives 22sp, while 1196x720 gives 15sp.
                        if (ScreenWidth > 1199 || ScreenHeight > 1000) {
                            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
                        } else {
                            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                        }
                        // A Scroller plus ScrollingMovementMethod lets the message scroll inside
                        // the fixed-height window.
                        text.setScroller(new Scroller(this));
                        text.setVerticalScrollBarEnabled(true);
                        text.setMovementMethod(new ScrollingMovementMethod());
                    }

                    // The popup is shown without focus so opening it does not bring the system
                    // bars back, then focus is returned in the show listener. Order matters: the
                    // flag must be set before show(), and clearing it only works once the window
                    // exists, with updateViewLayout pushing the changed flags to the window
                    // manager so the dialog takes touches.
                    if (Build.VERSION.SDK_INT >= 19) {
                        // Set the popup to NOT Focusable
                        popupMessage.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        // Apply the same flags than the activity so the popup will also be below Softkeys on the device
                        popupMessage.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        // Clear the Focusable flag on the popup so the user can interact
                        popupMessage.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                popupMessage.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                WindowManager mgr = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                mgr.updateViewLayout(popupMessage.getWindow().getDecorView(), popupMessage.getWindow().getAttributes());
                            }
                        });
                        // Show the popup
                        popupMessage.show();
                    } else {
                        popupMessage.show();
                    }
                }
            }

            //Get Player Relations
            getPlayerRelationDataX(worldIDGet, playingPlayer);

            //Get Country Land Mass
            LandMassX = MultiplayerMap.CountryLandMass(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8,
                    RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16,
                    RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                    RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

            // Views for the six panel rows; each row's text, padding and icon size are set from
            // the sizing table below.
            ImageView mLeaderImage = findViewById(R.id.mLeaderImage);
            ImageView mLandImage = findViewById(R.id.mLandImage);
            ImageView mCiviliansImage = findViewById(R.id.mCiviliansImage);
            ImageView mMoneyImage = findViewById(R.id.mMoneyImage);
            ImageView mTurnsImage = findViewById(R.id.mTurnsImage);
            ImageView mRebelsImage = findViewById(R.id.mRebelsImage);

            // Leader artwork is chosen from the playing country id, not from relation data.
            mLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, playingPlayer));

            TextView mLeaderText = findViewById(R.id.mLeaderText);
            TextView mMoneyText = findViewById(R.id.mMoneyText);
            TextView mTurnsText = findViewById(R.id.mTurnsText);
            TextView mCiviliansText = findViewById(R.id.mCiviliansText);
            TextView mRebelsText = findViewById(R.id.mRebelsText);
            TextView mLandText = findViewById(R.id.mLandText);

            TableRow mLeaderTR = findViewById(R.id.mLeaderTR);
            TableRow mLandTR = findViewById(R.id.mLandTR);
            TableRow mCiviliansTR = findViewById(R.id.mCiviliansTR);
            TableRow mMoneyTR = findViewById(R.id.mMoneyTR);
            TableRow mTurnsTR = findViewById(R.id.mTurnsTR);
            TableRow mRebelsTR = findViewById(R.id.mRebelsTR);
            TableRow mPassTurnTR = findViewById(R.id.mPassTurnTR);

            Button passTurnButton = findViewById(R.id.passturn_button);

            // Defaults before the sizing table; every branch below overwrites all five values.
            // Padding is in pixels, the image size in dp, and both text sizes in sp.
            int mTextPadding = 1, mRowPadding = 1;
            int mImageSize = 30;
            int mButtonTextSize = 16, mTextSize = 14;

            // Branches are tried in order: density codes on small or normal screens first, then
            // small and normal screens with any other density, then large screens by density, then
            // large and xlarge screens by size alone. Example: an XHDPI phone (density 4, size 2)
            // gets 3 px text padding, 3 px row padding, 39 dp icons, 20sp button text and 16sp
            // labels; an unknown density (10) on a normal screen reaches the ScreenSize == 2
            // branch and gets 3, 3, 38, 20 and 14.
            if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
                mTextPadding = 2;
                mRowPadding = 1;
                mImageSize = 30;
                mButtonTextSize = 14;
                mTextSize = 12;
            } else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
                mTextPadding = 3;
                mRowPadding = 1;
                mImageSize = 30;
                mButtonTextSize = 16;
                mTextSize = 14;
            } else if (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) {
                mTextPadding = 3;
                mRowPadding = 2;
                mImageSize = 33;
                mButtonTextSize = 18;
                mTextSize = 15;
            } else if (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) {
                mTextPadding = 3;
                mRowPadding = 3;
                mImageSize = 39;
                mButtonTextSize = 20;
                mTextSize = 16;
            } else if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
                mTextPadding = 3;
                mRowPadding = 3;
                mImageSize = 37;
                mButtonTextSize = 19;
                mTextSize = 15;
            } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {
                mTextPadding = 2;
                mRowPadding = 2;
                mImageSize = 40;
                mButtonTextSize = 22;
                mTextSize = 18;
            } else if (ScreenSize == 1) {
                mTextPadding = 2;
                mRowPadding = 2;
                mImageSize = 35;
                mButtonTextSize = 16;
                mTextSize = 12;
            } else if (ScreenSize == 2) {
                mTextPadding = 3;
                mRowPadding = 3;
                mImageSize = 38;
                mButtonTextSize = 20;
                mTextSize = 14;
            } else if ((ScreenDensity == 1 && ScreenSize == 3) || (ScreenDensity == 2 && ScreenSize == 3)) {
                mTextPadding = 5;
                mRowPadding = 4;
                mImageSize = 38;
                mButtonTextSize = 18;
                mTextSize = 18;
            } else if (ScreenDensity == 3 && ScreenSize == 3) {
                mTextPadding = 3;
                mRowPadding = 4;
                mImageSize = 38;
                mButtonTextSize = 18;
                mTextSize = 18;
            } else if (ScreenDensity == 4 && ScreenSize == 3) {
                mTextPadding = 7;
                mRowPadding = 7;
                mImageSize = 45;
                mButtonTextSize = 22;
                mTextSize = 20;
            } else if (ScreenDensity == 5 && ScreenSize == 3) {
                mTextPadding = 7;
                mRowPadding = 7;
                mImageSize = 43;
                mButtonTextSize = 24;
                mTextSize = 20;
            } else if (ScreenSize == 3) {
                mTextPadding = 7;
                mRowPadding = 4;
                mImageSize = 45;
                mButtonTextSize = 20;
                mTextSize = 20;
            } else if (ScreenSize == 4) {
                mTextPadding = 7;
                mRowPadding = 7;
                mImageSize = 55;
                mButtonTextSize = 28;
                mTextSize = 28;
            } else {
                mTextPadding = 3;
                mRowPadding = 2;
                mImageSize = 33;
                mButtonTextSize = 17;
                mTextSize = 15;
            }

            // Each label is a localised caption plus a value formatted by Functions, given the
            // size, padding and black colour picked above.
            mLeaderText.setText(MultiplayerMap.CountryText(mContext, playingPlayer));
            mLeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mLeaderText.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
            mLeaderText.setTextColor(Color.BLACK);

            // Money is shown with a dollar sign before the formatted MoneyX and the localised
            // million word after it.
            mMoneyText.setText(getResources().getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) + " " + getResources().getString(R.string._million));
            mMoneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mMoneyText.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
            mMoneyText.setTextColor(Color.BLACK);

            // The turn counter is shown as a game date through Functions.showGameDate rather than
            // as a number.
            mTurnsText.setText(getResources().getString(R.string._GAMEDETX345) + ": " + Functions.showGameDate(TurnPassX));
            mTurnsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mTurnsText.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
            mTurnsText.setTextColor(Color.BLACK);

            // Civilians and rebels are long values, so they go through the long formatter.
            mCiviliansText.setText(getResources().getString(R.string._GAMEDETX2) + ": " + Functions.getFormatedAmountLong(CiviliansX));
            mCiviliansText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mCiviliansText.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
            mCiviliansText.setTextColor(Color.BLACK);

            mRebelsText.setText(getResources().getString(R.string._GAMEDETX3) + ": " + Functions.getFormatedAmountLong(RebelsX));
            mRebelsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mRebelsText.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
            mRebelsText.setTextColor(Color.BLACK);

            // LandMassX is the value computed from PlayerIDX and the relations, not the stored
            // LandX field.
            mLandText.setText(getResources().getString(R.string._rpland) + ": " + Functions.getFormatedAmount(LandMassX) + " km");
            mLandText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mLandText.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
            mLandText.setTextColor(Color.BLACK);

            // Row padding is applied to all seven rows, including the pass-turn row.
            mLeaderTR.setPadding(mRowPadding, mRowPadding, mRowPadding, mRowPadding);
            mLandTR.setPadding(mRowPadding, mRowPadding, mRowPadding, mRowPadding);
            mCiviliansTR.setPadding(mRowPadding, mRowPadding, mRowPadding, mRowPadding);
            mMoneyTR.setPadding(mRowPadding, mRowPadding, mRowPadding, mRowPadding);
            mTurnsTR.setPadding(mRowPadding, mRowPadding, mRowPadding, mRowPadding);
            mRebelsTR.setPadding(mRowPadding, mRowPadding, mRowPadding, mRowPadding);
            mPassTurnTR.setPadding(mRowPadding, mRowPadding, mRowPadding, mRowPadding);

            // Converts the table's dp size to pixels for this display. Example: 39 dp at 320 dpi
            // (scale 2.0) gives 78 px; the int cast drops any fraction, so 37 dp at scale 1.5
            // gives 55 px.
            int imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mImageSize, getResources().getDisplayMetrics());
            // Layout params are edited in place, so requestLayout is needed for each icon to take
            // its new size.
            mLeaderImage.getLayoutParams().height = imageSize;
            mLeaderImage.getLayoutParams().width = imageSize;
            mLeaderImage.requestLayout();
            mLandImage.getLayoutParams().height = imageSize;
            mLandImage.getLayoutParams().width = imageSize;
            mLandImage.requestLayout();
            mCiviliansImage.getLayoutParams().height = imageSize;
            mCiviliansImage.getLayoutParams().width = imageSize;
            mCiviliansImage.requestLayout();
            mMoneyImage.getLayoutParams().height = imageSize;
            mMoneyImage.getLayoutParams().width = imageSize;
            mMoneyImage.requestLayout();
            mTurnsImage.getLayoutParams().height = imageSize;
            mTurnsImage.getLayoutParams().width = imageSize;
            mTurnsImage.requestLayout();
            mRebelsImage.getLayoutParams().height = imageSize;
            mRebelsImage.getLayoutParams().width = imageSize;
            mRebelsImage.requestLayout();

            // The pass-turn button text follows the same table as the labels.
            passTurnButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, mButtonTextSize);

            //Paint Screen
            Bitmap mapBitmap = null;
            // The flag layer is a fixed 960x540 ARGB_8888 bitmap; all flag coordinates below are
            // pixel offsets in this space, whatever the device resolution.
            Bitmap.Config conf = Bitmap.Config.ARGB_8888; // see other conf types

            int mapWidth = 900 + 60, mapHeight = 500 + 40;

            if (conf == null) {
                mapBitmap = Bitmap.createBitmap(mapWidth, mapHeight, Bitmap.Config.RGB_565); // this creates a MUTABLE bitmap
            } else {
                mapBitmap = Bitmap.createBitmap(mapWidth, mapHeight, conf);
            }

            if (mapBitmap == null) {
                mapBitmap = Bitmap.createBitmap(mapWidth, mapHeight, Bitmap.Config.RGB_565); // this creates a MUTABLE bitmap
            }

            // The Canvas draws straight into mapBitmap, so every drawBitmap below changes the
            // bitmap that is later set on gameMap.
            Canvas mapCanvas = new Canvas(mapBitmap);
            //Draw here all the snap

            ImageView gameMap = findViewById(R.id.gameMap);
            // The theme background is the ImageView's background and the flag bitmap is its image,
            // so the flags are drawn over the map artwork.
            gameMap.setBackground(MultiplayerMap.mapThemeBackground(mContext, worldTheme));

            //Vars
            double mapScaleFlag = 0.5;

            //Flags
            Bitmap flagUSA = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(1, RelationsIDX1));
            // Every flag is halved: width and height are multiplied by 0.5 and truncated by the
            // int cast, so a 75x50 flag becomes 37x25. decodeResource has already scaled the
            // drawable for the device density, so the halving applies to that size.
            // getMultiCountryFlag picks the drawable from the slot number and that slot's relation
            // value, and slots 1 to 28 must stay in step with RelationsIDX1 to 28.
            int mapMultiUSAFlagWidth = (int) ((double) flagUSA.getWidth() * mapScaleFlag);
            int mapMultiUSAFlagHeight = (int) ((double) flagUSA.getHeight() * mapScaleFlag);
            Bitmap mapMultiUSAFlag = Bitmap.createScaledBitmap(flagUSA, mapMultiUSAFlagWidth, mapMultiUSAFlagHeight, true);

            Bitmap flagRussia = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(2, RelationsIDX2));
            int mapMultiRussiaFlagWidth = (int) ((double) flagRussia.getWidth() * mapScaleFlag);
            int mapMultiRussiaFlagHeight = (int) ((double) flagRussia.getHeight() * mapScaleFlag);
            Bitmap mapMultiRussiaFlag = Bitmap.createScaledBitmap(flagRussia, mapMultiRussiaFlagWidth, mapMultiRussiaFlagHeight, true);

            Bitmap flagEurope = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(3, RelationsIDX3));
            int mapMultiEuropeFlagWidth = (int) ((double) flagEurope.getWidth() * mapScaleFlag);
            int mapMultiEuropeFlagHeight = (int) ((double) flagEurope.getHeight() * mapScaleFlag);
            Bitmap mapMultiEuropeFlag = Bitmap.createScaledBitmap(flagEurope, mapMultiEuropeFlagWidth, mapMultiEuropeFlagHeight, true);

            Bitmap flagBrazil = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(4, RelationsIDX4));
            int mapMultiBrazilFlagWidth = (int) ((double) flagBrazil.getWidth() * mapScaleFlag);
            int mapMultiBrazilFlagHeight = (int) ((double) flagBrazil.getHeight() * mapScaleFlag);
            Bitmap mapMultiBrazilFlag = Bitmap.createScaledBitmap(flagBrazil, mapMultiBrazilFlagWidth, mapMultiBrazilFlagHeight, true);

            Bitmap flagCanada = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(5, RelationsIDX5));
            int mapMultiCanadaFlagWidth = (int) ((double) flagCanada.getWidth() * mapScaleFlag);
            int mapMultiCanadaFlagHeight = (int) ((double) flagCanada.getHeight() * mapScaleFlag);
            Bitmap mapMultiCanadaFlag = Bitmap.createScaledBitmap(flagCanada, mapMultiCanadaFlagWidth, mapMultiCanadaFlagHeight, true);

            Bitmap flagChina = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(6, RelationsIDX6));
            int mapMultiChinaFlagWidth = (int) ((double) flagChina.getWidth() * mapScaleFlag);
            int mapMultiChinaFlagHeight = (int) ((double) flagChina.getHeight() * mapScaleFlag);
            Bitmap mapMultiChinaFlag = Bitmap.createScaledBitmap(flagChina, mapMultiChinaFlagWidth, mapMultiChinaFlagHeight, true);

            Bitmap flagAustralia = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(7, RelationsIDX7));
            int mapMultiAustraliaFlagWidth = (int) ((double) flagAustralia.getWidth() * mapScaleFlag);
            int mapMultiAustraliaFlagHeight = (int) ((double) flagAustralia.getHeight() * mapScaleFlag);
            Bitmap mapMultiAustraliaFlag = Bitmap.createScaledBitmap(flagAustralia, mapMultiAustraliaFlagWidth, mapMultiAustraliaFlagHeight, true);

            Bitmap flagIndonesia = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(8, RelationsIDX8));
            int mapMultiIndonesiaFlagWidth = (int) ((double) flagIndonesia.getWidth() * mapScaleFlag);
            int mapMultiIndonesiaFlagHeight = (int) ((double) flagIndonesia.getHeight() * mapScaleFlag);
            Bitmap mapMultiIndonesiaFlag = Bitmap.createScaledBitmap(flagIndonesia, mapMultiIndonesiaFlagWidth, mapMultiIndonesiaFlagHeight, true);

            Bitmap flagJapan = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(9, RelationsIDX9));
            int mapMultiJapanFlagWidth = (int) ((double) flagJapan.getWidth() * mapScaleFlag);
            int mapMultiJapanFlagHeight = (int) ((double) flagJapan.getHeight() * mapScaleFlag);
            Bitmap mapMultiJapanFlag = Bitmap.createScaledBitmap(flagJapan, mapMultiJapanFlagWidth, mapMultiJapanFlagHeight, true);

            Bitmap flagNigeria = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(10, RelationsIDX10));
            int mapMultiNigeriaFlagWidth = (int) ((double) flagNigeria.getWidth() * mapScaleFlag);
            int mapMultiNigeriaFlagHeight = (int) ((double) flagNigeria.getHeight() * mapScaleFlag);
            Bitmap mapMultiNigeriaFlag = Bitmap.createScaledBitmap(flagNigeria, mapMultiNigeriaFlagWidth, mapMultiNigeriaFlagHeight, true);

            Bitmap flagKenya = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(11, RelationsIDX11));
            int mapMultiKenyaFlagWidth = (int) ((double) flagKenya.getWidth() * mapScaleFlag);
            int mapMultiKenyaFlagHeight = (int) ((double) flagKenya.getHeight() * mapScaleFlag);
            Bitmap mapMultiKenyaFlag = Bitmap.createScaledBitmap(flagKenya, mapMultiKenyaFlagWidth, mapMultiKenyaFlagHeight, true);

            Bitmap flagAlgeria = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(12, RelationsIDX12));
            int mapMultiAlgeriaFlagWidth = (int) ((double) flagAlgeria.getWidth() * mapScaleFlag);
            int mapMultiAlgeriaFlagHeight = (int) ((double) flagAlgeria.getHeight() * mapScaleFlag);
            Bitmap mapMultiAlgeriaFlag = Bitmap.createScaledBitmap(flagAlgeria, mapMultiAlgeriaFlagWidth, mapMultiAlgeriaFlagHeight, true);

            Bitmap flagCongo = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(13, RelationsIDX13));
            int mapMultiCongoFlagWidth = (int) ((double) flagCongo.getWidth() * mapScaleFlag);
            int mapMultiCongoFlagHeight = (int) ((double) flagCongo.getHeight() * mapScaleFlag);
            Bitmap mapMultiCongoFlag = Bitmap.createScaledBitmap(flagCongo, mapMultiCongoFlagWidth, mapMultiCongoFlagHeight, true);

            Bitmap flagSouthAfrica = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(14, RelationsIDX14));
            int mapMultiSouthAfricaFlagWidth = (int) ((double) flagSouthAfrica.getWidth() * mapScaleFlag);
            int mapMultiSouthAfricaFlagHeight = (int) ((double) flagSouthAfrica.getHeight() * mapScaleFlag);
            Bitmap mapMultiSouthAfricaFlag = Bitmap.createScaledBitmap(flagSouthAfrica, mapMultiSouthAfricaFlagWidth, mapMultiSouthAfricaFlagHeight, true);

            Bitmap flagUKraine = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(15, RelationsIDX15));
            int mapMultiUKraineFlagWidth = (int) ((double) flagUKraine.getWidth() * mapScaleFlag);
            int mapMultiUKraineFlagHeight = (int) ((double) flagUKraine.getHeight() * mapScaleFlag);
            Bitmap mapMultiUKraineFlag = Bitmap.createScaledBitmap(flagUKraine, mapMultiUKraineFlagWidth, mapMultiUKraineFlagHeight, true);

            Bitmap flagSaudi = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(16, RelationsIDX16));
            int mapMultiSaudiFlagWidth = (int) ((double) flagSaudi.getWidth() * mapScaleFlag);
            int mapMultiSaudiFlagHeight = (int) ((double) flagSaudi.getHeight() * mapScaleFlag);
            Bitmap mapMultiSaudiFlag = Bitmap.createScaledBitmap(flagSaudi, mapMultiSaudiFlagWidth, mapMultiSaudiFlagHeight, true);

            Bitmap flagIran = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(17, RelationsIDX17));
            int mapMultiIranFlagWidth = (int) ((double) flagIran.getWidth() * mapScaleFlag);
            int mapMultiIranFlagHeight = (int) ((double) flagIran.getHeight() * mapScaleFlag);
            Bitmap mapMultiIranFlag = Bitmap.createScaledBitmap(flagIran, mapMultiIranFlagWidth, mapMultiIranFlagHeight, true);

            Bitmap flagIndia = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(18, RelationsIDX18));
            int mapMultiIndiaFlagWidth = (int) ((double) flagIndia.getWidth() * mapScaleFlag);
            int mapMultiIndiaFlagHeight = (int) ((double) flagIndia.getHeight() * mapScaleFlag);
            Bitmap mapMultiIndiaFlag = Bitmap.createScaledBitmap(flagIndia, mapMultiIndiaFlagWidth, mapMultiIndiaFlagHeight, true);

            Bitmap flagMexico = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(19, RelationsIDX19));
            int mapMultiMexicoFlagWidth = (int) ((double) flagMexico.getWidth() * mapScaleFlag);
            int mapMultiMexicoFlagHeight = (int) ((double) flagMexico.getHeight() * mapScaleFlag);
            Bitmap mapMultiMexicoFlag = Bitmap.createScaledBitmap(flagMexico, mapMultiMexicoFlagWidth, mapMultiMexicoFlagHeight, true);

            Bitmap flagArgentina = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(20, RelationsIDX20));
            int mapMultiArgentinaFlagWidth = (int) ((double) flagArgentina.getWidth() * mapScaleFlag);
            int mapMultiArgentinaFlagHeight = (int) ((double) flagArgentina.getHeight() * mapScaleFlag);
            Bitmap mapMultiArgentinaFlag = Bitmap.createScaledBitmap(flagArgentina, mapMultiArgentinaFlagWidth, mapMultiArgentinaFlagHeight, true);

            Bitmap flagFrance = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(21, RelationsIDX21));
            int mapMultiFranceFlagWidth = (int) ((double) flagFrance.getWidth() * mapScaleFlag);
            int mapMultiFranceFlagHeight = (int) ((double) flagFrance.getHeight() * mapScaleFlag);
            Bitmap mapMultiFranceFlag = Bitmap.createScaledBitmap(flagFrance, mapMultiFranceFlagWidth, mapMultiFranceFlagHeight, true);

            Bitmap flagItaly = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(22, RelationsIDX22));
            int mapMultiItalyFlagWidth = (int) ((double) flagItaly.getWidth() * mapScaleFlag);
            int mapMultiItalyFlagHeight = (int) ((double) flagItaly.getHeight() * mapScaleFlag);
            Bitmap mapMultiItalyFlag = Bitmap.createScaledBitmap(flagItaly, mapMultiItalyFlagWidth, mapMultiItalyFlagHeight, true);

            Bitmap flagEgypt = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(23, RelationsIDX23));
            int mapMultiEgyptFlagWidth = (int) ((double) flagEgypt.getWidth() * mapScaleFlag);
            int mapMultiEgyptFlagHeight = (int) ((double) flagEgypt.getHeight() * mapScaleFlag);
            Bitmap mapMultiEgyptFlag = Bitmap.createScaledBitmap(flagEgypt, mapMultiEgyptFlagWidth, mapMultiEgyptFlagHeight, true);

            Bitmap flagLybia = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(24, RelationsIDX24));
            int mapMultiLybiaFlagWidth = (int) ((double) flagLybia.getWidth() * mapScaleFlag);
            int mapMultiLybiaFlagHeight = (int) ((double) flagLybia.getHeight() * mapScaleFlag);
            Bitmap mapMultiLybiaFlag = Bitmap.createScaledBitmap(flagLybia, mapMultiLybiaFlagWidth, mapMultiLybiaFlagHeight, true);

            Bitmap flagTurkey = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(25, RelationsIDX25));
            int mapMultiTurkeyFlagWidth = (int) ((double) flagTurkey.getWidth() * mapScaleFlag);
            int mapMultiTurkeyFlagHeight = (int) ((double) flagTurkey.getHeight() * mapScaleFlag);
            Bitmap mapMultiTurkeyFlag = Bitmap.createScaledBitmap(flagTurkey, mapMultiTurkeyFlagWidth, mapMultiTurkeyFlagHeight, true);

            Bitmap flagKazakhstan = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(26, RelationsIDX26));
            int mapMultiKazakhstanFlagWidth = (int) ((double) flagKazakhstan.getWidth() * mapScaleFlag);
            int mapMultiKazakhstanFlagHeight = (int) ((double) flagKazakhstan.getHeight() * mapScaleFlag);
            Bitmap mapMultiKazakhstanFlag = Bitmap.createScaledBitmap(flagKazakhstan, mapMultiKazakhstanFlagWidth, mapMultiKazakhstanFlagHeight, true);

            Bitmap flagPakistan = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(27, RelationsIDX27));
            int mapMultiPakistanFlagWidth = (int) ((double) flagPakistan.getWidth() * mapScaleFlag);
            int mapMultiPakistanFlagHeight = (int) ((double) flagPakistan.getHeight() * mapScaleFlag);
            Bitmap mapMultiPakistanFlag = Bitmap.createScaledBitmap(flagPakistan, mapMultiPakistanFlagWidth, mapMultiPakistanFlagHeight, true);

            // Slot 28 reads RelationsIDX28, which getPlayerRelationDataX resets to 0 before each
            // load like the other 27.
            Bitmap flagSouthKorea = BitmapFactory.decodeResource(getResources(), MultiplayerMap.getMultiCountryFlag(28, RelationsIDX28));
            int mapMultiSouthKoreaFlagWidth = (int) ((double) flagSouthKorea.getWidth() * mapScaleFlag);
            int mapMultiSouthKoreaFlagHeight = (int) ((double) flagSouthKorea.getHeight() * mapScaleFlag);
            Bitmap mapMultiSouthKoreaFlag = Bitmap.createScaledBitmap(flagSouthKorea, mapMultiSouthKoreaFlagWidth, mapMultiSouthKoreaFlagHeight, true);

            // Flag positions are fixed per theme, and only themes 1, 2 and 3 have a table. Any
            // other worldTheme, including 0 when no world row was found, leaves the bitmap
            // transparent so only the background shows. Math.round turns each int literal back
            // into the same whole number, which drawBitmap receives as float left and top
            // coordinates.
            if (worldTheme == 1) {
                mapCanvas.drawBitmap(mapMultiUSAFlag, Math.round(41), Math.round(80), null);
                mapCanvas.drawBitmap(mapMultiRussiaFlag, Math.round(876), Math.round(17), null);
                mapCanvas.drawBitmap(mapMultiEuropeFlag, Math.round(889), Math.round(382), null);
                mapCanvas.drawBitmap(mapMultiBrazilFlag, Math.round(57), Math.round(457), null);
                mapCanvas.drawBitmap(mapMultiCanadaFlag, Math.round(203), Math.round(20), null);
                mapCanvas.drawBitmap(mapMultiChinaFlag, Math.round(903), Math.round(139), null);
                mapCanvas.drawBitmap(mapMultiAustraliaFlag, Math.round(672), Math.round(480), null);
                mapCanvas.drawBitmap(mapMultiIndonesiaFlag, Math.round(190), Math.round(448), null);
                mapCanvas.drawBitmap(mapMultiJapanFlag, Math.round(165), Math.round(112), null);
                mapCanvas.drawBitmap(mapMultiNigeriaFlag, Math.round(734), Math.round(14), null);
                mapCanvas.drawBitmap(mapMultiKenyaFlag, Math.round(907), Math.round(293), null);
                mapCanvas.drawBitmap(mapMultiAlgeriaFlag, Math.round(48), Math.round(269), null);
                mapCanvas.drawBitmap(mapMultiCongoFlag, Math.round(359), Math.round(36), null);
                mapCanvas.drawBitmap(mapMultiSouthAfricaFlag, Math.round(696), Math.round(227), null);
                mapCanvas.drawBitmap(mapMultiUKraineFlag, Math.round(676), Math.round(371), null);
                mapCanvas.drawBitmap(mapMultiSaudiFlag, Math.round(300), Math.round(456), null);
                mapCanvas.drawBitmap(mapMultiIranFlag, Math.round(298), Math.round(131), null);
                mapCanvas.drawBitmap(mapMultiIndiaFlag, Math.round(630), Math.round(76), null);
                mapCanvas.drawBitmap(mapMultiMexicoFlag, Math.round(425), Math.round(494), null);
                mapCanvas.drawBitmap(mapMultiArgentinaFlag, Math.round(143), Math.round(247), null);
                mapCanvas.drawBitmap(mapMultiFranceFlag, Math.round(511), Math.round(40), null);
                mapCanvas.drawBitmap(mapMultiItalyFlag, Math.round(592), Math.round(372), null);
                mapCanvas.drawBitmap(mapMultiEgyptFlag, Math.round(298), Math.round(232), null);
                mapCanvas.drawBitmap(mapMultiLybiaFlag, Math.round(305), Math.round(318), null);
                mapCanvas.drawBitmap(mapMultiTurkeyFlag, Math.round(437), Math.round(161), null);
                mapCanvas.drawBitmap(mapMultiKazakhstanFlag, Math.round(540), Math.round(134), null);
                mapCanvas.drawBitmap(mapMultiPakistanFlag, Math.round(483), Math.round(285), null);
                mapCanvas.drawBitmap(mapMultiSouthKoreaFlag, Math.round(452), Math.round(370), null);
            } else if (worldTheme == 2) {
                // Theme 2 places the same 28 slots in a different layout; where flags overlap,
                // later calls paint over earlier ones.
                mapCanvas.drawBitmap(mapMultiUSAFlag, Math.round(70), Math.round(22), null);
                mapCanvas.drawBitmap(mapMultiRussiaFlag, Math.round(170), Math.round(92), null);
                mapCanvas.drawBitmap(mapMultiEuropeFlag, Math.round(14), Math.round(177), null);
                mapCanvas.drawBitmap(mapMultiBrazilFlag, Math.round(25), Math.round(276), null);
                mapCanvas.drawBitmap(mapMultiCanadaFlag, Math.round(160), Math.round(196), null);
                mapCanvas.drawBitmap(mapMultiChinaFlag, Math.round(161), Math.round(276), null);
                mapCanvas.drawBitmap(mapMultiAustraliaFlag, Math.round(297), Math.round(140), null);
                mapCanvas.drawBitmap(mapMultiIndonesiaFlag, Math.round(426), Math.round(64), null);
                mapCanvas.drawBitmap(mapMultiJapanFlag, Math.round(443), Math.round(142), null);
                mapCanvas.drawBitmap(mapMultiNigeriaFlag, Math.round(592), Math.round(23), null);
                mapCanvas.drawBitmap(mapMultiKenyaFlag, Math.round(725), Math.round(64), null);
                mapCanvas.drawBitmap(mapMultiAlgeriaFlag, Math.round(562), Math.round(223), null);
                mapCanvas.drawBitmap(mapMultiCongoFlag, Math.round(735), Math.round(224), null);
                mapCanvas.drawBitmap(mapMultiSouthAfricaFlag, Math.round(855), Math.round(23), null);
                mapCanvas.drawBitmap(mapMultiUKraineFlag, Math.round(826), Math.round(140), null);
                mapCanvas.drawBitmap(mapMultiSaudiFlag, Math.round(870), Math.round(218), null);
                mapCanvas.drawBitmap(mapMultiIranFlag, Math.round(758), Math.round(321), null);
                mapCanvas.drawBitmap(mapMultiIndiaFlag, Math.round(871), Math.round(486), null);
                mapCanvas.drawBitmap(mapMultiMexicoFlag, Math.round(746), Math.round(442), null);
                mapCanvas.drawBitmap(mapMultiArgentinaFlag, Math.round(670), Math.round(363), null);
                mapCanvas.drawBitmap(mapMultiFranceFlag, Math.round(592), Math.round(418), null);
                mapCanvas.drawBitmap(mapMultiItalyFlag, Math.round(602), Math.round(507), null);
                mapCanvas.drawBitmap(mapMultiEgyptFlag, Math.round(442), Math.round(460), null);
                mapCanvas.drawBitmap(mapMultiLybiaFlag, Math.round(356), Math.round(451), null);
                mapCanvas.drawBitmap(mapMultiTurkeyFlag, Math.round(354), Math.round(378), null);
                mapCanvas.drawBitmap(mapMultiKazakhstanFlag, Math.round(413), Math.round(277), null);
                mapCanvas.drawBitmap(mapMultiPakistanFlag, Math.round(181), Math.round(443), null);
                mapCanvas.drawBitmap(mapMultiSouthKoreaFlag, Math.round(53), Math.round(498), null);
            } else if (worldTheme == 3) {
                // Theme 3 is a third coordinate set for the same slots.
                mapCanvas.drawBitmap(mapMultiUSAFlag, Math.round(106), Math.round(92), null);
                mapCanvas.drawBitmap(mapMultiRussiaFlag, Math.round(836), Math.round(95), null);
                mapCanvas.drawBitmap(mapMultiEuropeFlag, Math.round(843), Math.round(477), null);
                mapCanvas.drawBitmap(mapMultiBrazilFlag, Math.round(168), Math.round(477), null);
                mapCanvas.drawBitmap(mapMultiCanadaFlag, Math.round(199), Math.round(61), null);
                mapCanvas.drawBitmap(mapMultiChinaFlag, Math.round(837), Math.round(189), null);
                mapCanvas.drawBitmap(mapMultiAustraliaFlag, Math.round(872), Math.round(390), null);
                mapCanvas.drawBitmap(mapMultiIndonesiaFlag, Math.round(275), Math.round(464), null);
                mapCanvas.drawBitmap(mapMultiJapanFlag, Math.round(321), Math.round(73), null);
                mapCanvas.drawBitmap(mapMultiNigeriaFlag, Math.round(713), Math.round(68), null);
                mapCanvas.drawBitmap(mapMultiKenyaFlag, Math.round(721), Math.round(463), null);
                mapCanvas.drawBitmap(mapMultiAlgeriaFlag, Math.round(341), Math.round(448), null);
                mapCanvas.drawBitmap(mapMultiCongoFlag, Math.round(432), Math.round(72), null);
                mapCanvas.drawBitmap(mapMultiSouthAfricaFlag, Math.round(799), Math.round(286), null);
                mapCanvas.drawBitmap(mapMultiUKraineFlag, Math.round(706), Math.round(360), null);
                mapCanvas.drawBitmap(mapMultiSaudiFlag, Math.round(222), Math.round(330), null);
                mapCanvas.drawBitmap(mapMultiIranFlag, Math.round(88), Math.round(183), null);
                mapCanvas.drawBitmap(mapMultiIndiaFlag, Math.round(689), Math.round(236), null);
                mapCanvas.drawBitmap(mapMultiMexicoFlag, Math.round(599), Math.round(470), null);
                mapCanvas.drawBitmap(mapMultiArgentinaFlag, Math.round(445), Math.round(462), null);
                mapCanvas.drawBitmap(mapMultiFranceFlag, Math.round(336), Math.round(189), null);
                mapCanvas.drawBitmap(mapMultiItalyFlag, Math.round(622), Math.round(96), null);
                mapCanvas.drawBitmap(mapMultiEgyptFlag, Math.round(577), Math.round(367), null);
                mapCanvas.drawBitmap(mapMultiLybiaFlag, Math.round(359), Math.round(326), null);
                mapCanvas.drawBitmap(mapMultiTurkeyFlag, Math.round(229), Math.round(235), null);
                mapCanvas.drawBitmap(mapMultiKazakhstanFlag, Math.round(601), Math.round(179), null);
                mapCanvas.drawBitmap(mapMultiPakistanFlag, Math.round(587), Math.round(275), null);
                mapCanvas.drawBitmap(mapMultiSouthKoreaFlag, Math.round(440), Math.round(367), null);
            }

            // The bitmap becomes the ImageView's image only after all drawing is done, so the
            // complete flag layer appears at once.
            gameMap.setImageBitmap(mapBitmap);

            //Check if Game Ends - 1 - Lost, 2 - Win
            Data = null;
            // CheckGameEnd returns a two-element array from PlayerIDX and the 28 relation values:
            // element 0 is the status (1 lost, 2 won) and element 1 a reason code that
            // Player.LostReasons turns into text on the end screen. Any other status leaves
            // gameEndChecking false.
            Data = MultiplayerPlayer.CheckGameEnd(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8,
                    RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16,
                    RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                    RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
            GameEndStatus = Data[0];
            GameEndType = Data[1];

            // A country with no civilians has lost, whatever the relations say. 1002 is used
            // when CheckGameEnd gave no reason of its own (0, or 100: the country still holds
            // itself).
            if (CiviliansX == 0) {
                GameEndStatus = 1;

                // The null test keeps the comparison from unboxing null. Example: CheckGameEnd
                // returns {0, 0} while CiviliansX is 0, giving status 1 and type 1002; had it
                // returned type 7, status would still become 1 but type 7 would be kept.
                if (GameEndType == null || GameEndType == 0 || GameEndType == 100) {
                    GameEndType = 1002;//Population
                }
            }

            // gameEndChecking is static and only set to true here; once true, passTurnClicked
            // opens the end screen and getGameMenu shows the three-item end menu. It is reset to
            // false only in onCreate.
            if (GameEndStatus == 1 || GameEndStatus == 2) {
                gameEndChecking = true;
            }

            if (networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Map", null /* class override */);
            }
        } else {
            // new Handler() binds to the main thread's looper here, so the retry runs on the UI
            // thread one second later and repeats for as long as the two fields stay null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGameMainScreen();
                }
            }, 1000);
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void showGameEndScreen() {

        getTblSettingsData();

        // Unlike the map screen there is no fallback language here; with langID 0 or null the
        // language is left as it already is.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        setContentView(R.layout.game_multi_game_end);

        fullScreenCall();

        // Same seat-to-country mapping as onCreate; the countrySelect fields still hold the values
        // loaded there.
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

        //Get Game Data
        getCountryDataByIDX(worldIDGet, playingPlayer);

        //Get Player Relations
        getPlayerRelationDataX(worldIDGet, playingPlayer);

        ImageView mPlayerLeader2 = findViewById(R.id.imageViewTop);
        mPlayerLeader2.setBackground(MultiplayerMap.CountryLeaderImage(mContext, playingPlayer));

        // End-screen defaults: title 20sp, subtitle 12sp, subtitle top padding 60 px, end texts
        // 14sp, button 16sp. Branches override only what differs; for example a normal-size screen
        // at an unknown density (code 10) matches the empty ScreenSize == 2 branch and keeps every
        // default.
        int mTextTitleSize = 20, mSubTitleSize = 12, mSubRowPadding = 60, mTextEndSize = 14, mButtonTextSize = 16;

        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            mSubRowPadding = 25;
            mSubTitleSize = 11;
        } else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            mSubRowPadding = 30;
        } else if ((ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2))
                || (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2))) {
            mSubRowPadding = 40;
        } else if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
            mSubRowPadding = 60;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            mTextTitleSize = 24;
            mSubRowPadding = 80;
            mButtonTextSize = 18;
            mTextEndSize = 16;
        } else if (ScreenSize == 1) {
            mSubRowPadding = 35;
            mSubTitleSize = 11;
        } else if (ScreenSize == 2) {

        } else if (ScreenDensity == 1 && ScreenSize == 3) {
            mTextTitleSize = 24;
            mSubTitleSize = 14;
            mSubRowPadding = 40;
            mTextEndSize = 18;
            mButtonTextSize = 18;
        } else if (ScreenDensity == 2 && ScreenSize == 3) {
            mTextTitleSize = 24;
            mSubTitleSize = 14;
            mTextEndSize = 19;
            mButtonTextSize = 19;
        } else if (ScreenDensity == 3 && ScreenSize == 3) {
            mTextTitleSize = 24;
            mSubTitleSize = 14;
            mTextEndSize = 20;
            mButtonTextSize = 20;
            mSubRowPadding = 45;
        } else if (ScreenDensity == 4 && ScreenSize == 3) {
            mTextTitleSize = 28;
            mSubTitleSize = 14;
            mTextEndSize = 18;
            mButtonTextSize = 20;
        } else if (ScreenDensity == 5 && ScreenSize == 3) {
            mTextTitleSize = 28;
            mSubTitleSize = 14;
            mTextEndSize = 20;
            mButtonTextSize = 20;
            mSubRowPadding = 85;
        } else if (ScreenSize == 3) {
            mTextTitleSize = 24;
            mSubTitleSize = 14;
            mTextEndSize = 20;
            mButtonTextSize = 20;
        } else if (ScreenSize == 4) {
            mTextTitleSize = 30;
            mSubTitleSize = 18;
            mTextEndSize = 24;
            mButtonTextSize = 24;
            mSubRowPadding = 70;
        } else {
            mSubRowPadding = 35;
        }

        TextView Title = findViewById(R.id.Title);

        // The title combines a localised caption with the final turn shown as a game date.
        Title.setText(getResources().getString(R.string._MULTIPL2) + " - " + Functions.showGameDate(TurnPassX));
        Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) mTextTitleSize);

        TextView subTitle = findViewById(R.id.subTitle);
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) mSubTitleSize);

        TableRow subRow = findViewById(R.id.subRow);
        // Only the top padding changes, pushing the subtitle row down by mSubRowPadding pixels.
        subRow.setPadding(0, mSubRowPadding, 0, 0);

        // A win (status 2) recomputes conquests and land from the current relations and records
        // playingPlayer as the winner; a loss zeroes both counts. Any other status leaves
        // CountryOwnedX and LandMassX as they were, such as the land computed on the map screen.
        // The history upload started just after reads these fields, which is why they are set
        // first.
        if (GameEndStatus == 2) {

            //Get Country Owned
            CountryOwnedX = MultiplayerMap.CountryOwned(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8,
                    RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16,
                    RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                    RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

            //Get Country Land Mass
            LandMassX = MultiplayerMap.CountryLandMass(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8,
                    RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16,
                    RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                    RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

            //Winner Country
            worldWinnerUpdate = playingPlayer;

        } else if (GameEndStatus == 1) {

            //Get Country Owned
            CountryOwnedX = 0;
            LandMassX = 0;
        }

        //Record to History
        recordToHistoryProcess();

        TextView mEndText1 = findViewById(R.id.endText1);
        mEndText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextEndSize);
        // Half the screen width, with the same hundreds-first integer arithmetic: 1920 px gives 19
        // * 50 = 950 px.
        mEndText1.setWidth((ScreenWidth / 100) * 50);
        // The loss text adds the reason for GameEndType; the win text lists conquests, land and
        // civilians.
        if (GameEndStatus == 1) {
            mEndText1.setText(getResources().getString(R.string._game_restart4) + "\r\n" + Player.LostReasons(mContext, GameEndType));
        } else {
            mEndText1.setText(getResources().getString(R.string._achievements7) + "\r\n" +
                    getResources().getString(R.string._GAMEDETX453) + ": " + CountryOwnedX + "\r\n" +
                    getResources().getString(R.string._rpland) + ": " + Functions.getFormatedAmount(LandMassX) + " km\r\n" +
                    getResources().getString(R.string._GAMEDETX2) + ": " + Functions.getFormatedAmountLong(CiviliansX));
        }

        TextView mEndText2 = findViewById(R.id.endText2);
        // Score caption from MultiplayerPlayer.GameScoreText, then the score and the number of
        // turns played; TurnPassX appears here as a count, while the title shows it as a date.
        String winDetails = MultiplayerPlayer.GameScoreText(mContext, ScoreX, GameEndStatus, CountryOwnedX) + "\r\n" +
                getResources().getString(R.string._GAMEDETX450) + ": " + Functions.getFormatedAmount(ScoreX) + "\r\n" +
                getResources().getString(R.string._GAMEDETX455) + ": " + Functions.getFormatedAmount(TurnPassX);
        mEndText2.setText(winDetails);
        mEndText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextEndSize);
        mEndText2.setWidth((ScreenWidth / 100) * 50);

        Button startNewGameButton = findViewById(R.id.start_new_game_button);
        startNewGameButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, mButtonTextSize);

        // Picks the animation size from the display. Examples: any normal-size screen (2) gets the
        // medium one; a 640x360 small screen fails the first test (width under 800, height not
        // above 1000) and gets the small one; a 2560x1600 large screen fails both tests and gets
        // the large one; xlarge screens never take the medium branch.
        if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
            animationImage = Animations.GetEndGameAnim_Medium(GameEndStatus);
        } else if (ScreenWidth < 1440 && ScreenSize < 3) {
            animationImage = Animations.GetEndGameAnim_Small(GameEndStatus);
        } else {
            animationImage = Animations.GetEndGameAnim_Large(GameEndStatus);
        }

        //Display Animation
        GifView = null;
        // A fresh WebView is created on every call and added to endAnimation in the newly inflated
        // layout; JavaScript is enabled for the page it loads, and from API 28 the view draws with
        // a software layer.
        GifView = new WebView(this);

        GifView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            GifView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        // animationImage is the address returned by Animations for the chosen size and game
        // status.
        GifView.loadUrl(animationImage);

        LinearLayout endAnimation = findViewById(R.id.endAnimation);

        endAnimation.setBackgroundResource(R.drawable.border_image_black);

        // Smaller displays get a taller share. Example: 1024x600 gives 1024 * 160 / 320 = 512 by
        // 600 * 200 / 320 = 375 px with 5 px padding; 1920x1080 gives 960 by 540 px with 10 px
        // padding. Multiplying before dividing keeps precision until the final truncation.
        if (ScreenWidth < 1199 && ScreenHeight <= 1000) {
            endAnimation.addView(GifView, ScreenWidth * 160 / 320, ScreenHeight * 200 / 320);
            endAnimation.setPadding(5, 5, 5, 5);
        } else {
            endAnimation.addView(GifView, ScreenWidth * 160 / 320, ScreenHeight * 160 / 320);
            endAnimation.setPadding(10, 10, 10, 10);
        }

        // startSound with type 3 picks option 3 for a loss and option 2 for any other status; it
        // plays only when sound is enabled in settings.
        if (GameEndStatus == 1) {
            startSound(3, 3, 0);
        } else {
            startSound(3, 2, 0);
        }

        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game End", null /* class override */);
        }
    }

    /**
     * Builds the 19-item in-game menu. The caption array, the icon array and the index tests in
     * the click listener must stay in the same order: position n in the two arrays is handled by
     * selectedOptionMenu.equals(n). uID is reloaded from the tokens table just before the dialog
     * is built, and several options need it above 0.
     */
    public void showGameMenu() {

        selectedOptionMenu = 0;

        // langID holds the value from the most recent settings read, done by the screen-building
        // methods.
        if (langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        // The helper thread only hands the runnable to the UI thread, so the dialog is built on
        // the main thread once the current click handling has returned.
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {

                        //Get Tokens Information
                        getTokensInformation();

                        //Popup menu
                        if (ScreenSize == 4) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
                        } else {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
                        }

                        //Set Text and Drawable
                        String[] header = {getResources().getString(R.string._MULTIPL152),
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
                                getResources().getString(R.string._DIPLOMACYMESSAGE59),
                                getResources().getString(R.string._GAMEBUTTON8)};

                        //Set Image
                        Integer[] imageId = {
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
                                R.drawable.leader_lost,
                                R.drawable.icon_passturn
                        };

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, header, imageId);

                        //Show Screen
                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int selectedOption) {

                                selectedOptionMenu = selectedOption;

                                // Each navigation branch passes the world and seat as worldID and
                                // playingID and then finishes this activity. Option 0 restarts
                                // this same activity, which reloads every value from the database.
                                if (selectedOptionMenu.equals(0)) {
                                    //Go to Map
                                    Intent backMap = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    backMap.putExtras(bundle);
                                    startActivity(backMap);
                                    finish();
                                }//Back to Map
                                else if (selectedOptionMenu.equals(1)) {
                                    //Go to Arms
                                    Intent arms = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    arms.putExtras(bundle);
                                    startActivity(arms);
                                    finish();
                                }//Arms
                                else if (selectedOptionMenu.equals(2)) {
                                    //Go to Spy
                                    Intent spy = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    // The spy screen also receives SpecialUse and SpecialTarget,
                                    // both 0 from this menu.
                                    bundle.putInt("SpecialUse", 0);
                                    bundle.putInt("SpecialTarget", 0);
                                    spy.putExtras(bundle);
                                    startActivity(spy);
                                    finish();
                                }//Spy
                                else if (selectedOptionMenu.equals(3)) {
                                    //Go to Diplomacy
                                    Intent diplomacy = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    diplomacy.putExtras(bundle);
                                    startActivity(diplomacy);
                                    finish();
                                }//Diplomacy
                                else if (selectedOptionMenu.equals(4)) {
                                    //Go to Economy
                                    Intent economy = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    economy.putExtras(bundle);
                                    startActivity(economy);
                                    finish();
                                }//Economy
                                else if (selectedOptionMenu.equals(5)) {
                                    //Go to Technology
                                    Intent technology = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    technology.putExtras(bundle);
                                    startActivity(technology);
                                    finish();
                                }//Technology
                                else if (selectedOptionMenu.equals(6)) {
                                    //Go to War Room
                                    Intent warroom = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    warroom.putExtras(bundle);
                                    startActivity(warroom);
                                    finish();
                                }//War
                                else if (selectedOptionMenu.equals(7)) {
                                    //Go to News
                                    Intent news = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    news.putExtras(bundle);
                                    startActivity(news);
                                    finish();
                                }//News
                                else if (selectedOptionMenu.equals(8)) {
                                    //Go to Power
                                    Intent power = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    power.putExtras(bundle);
                                    startActivity(power);
                                    finish();
                                }//Power
                                else if (selectedOptionMenu.equals(9)) {
                                    // The store screen opens when there is any network or the
                                    // static serverOnline flag is true; otherwise the
                                    // _gamehelper_sign_in_failed message is shown.
                                    if (networkConnectivity > 0 || serverOnline) {
                                        //Go to Buy
                                        Intent buy = new Intent(mContext, BuyActivity.class);
                                        startActivity(buy);
                                        finish();
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show a message
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }//Buy
                                else if (selectedOptionMenu.equals(10)) {
                                    // Achievements need three things in turn: a network, a uID
                                    // above 0 from the tokens table, and available Google Play
                                    // services. Each failure shows its own toast, and the Play
                                    // services check may also show the library's resolution
                                    // dialog.
                                    if (networkConnectivity > 0) {

                                        if (uID > 0) {

                                            //Check Google Play Service
                                            if (isGooglePlayServicesAvailable(mActivity, mContext)) {
                                                //Go to Google Services
                                                Intent achievements = new Intent(getBaseContext(), GServicesActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("worldID", worldIDGet);
                                                bundle.putInt("playingID", playingIDGet);
                                                achievements.putExtras(bundle);
                                                startActivity(achievements);
                                                finish();
                                            } else {
                                                if (!((Activity) mContext).isFinishing()) {
                                                    //Show a message
                                                    Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else {

                                            if (!((Activity) mContext).isFinishing()) {
                                                //Show a message
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" +
                                                        getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show a message
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }//Google
                                else if (selectedOptionMenu.equals(11)) {
                                    //Go to Main Screen
                                    Intent main = new Intent(mContext, MainActivity.class);
                                    startActivity(main);
                                    finish();
                                }//Main
                                else if (selectedOptionMenu.equals(12)) {

                                    // Sharing and screenshots both require a uID above 0, since
                                    // the shared link carries that id.
                                    if (uID > 0) {
                                        //Share the game
                                        shareGame();
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show a message
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" +
                                                    getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }//Share game
                                else if (selectedOptionMenu.equals(13)) {
                                    // checkPermissions takes the screenshot at once when storage
                                    // permissions are granted; otherwise it only asks for them,
                                    // and this tap takes no screenshot.
                                    if (uID > 0) {
                                        //Take Screenshot
                                        checkPermissions(mActivity, mContext, uID);
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show a message
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" +
                                                    getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }//Screenshot
                                else if (selectedOptionMenu.equals(14)) {
                                    //Go to Tutorial
                                    Intent tutorial = new Intent(mContext, GameToturialActivity.class);
                                    startActivity(tutorial);
                                    finish();
                                }//Tutorial
                                else if (selectedOptionMenu.equals(15)) {
                                    //Show Game Information
                                    Intent information = new Intent(getBaseContext(), GameInformationActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    information.putExtras(bundle);
                                    startActivity(information);
                                    finish();
                                } else if (selectedOptionMenu.equals(16)) {
                                    //Go to Lobby
                                    Intent lobby = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("multiOption", 2);
                                    lobby.putExtras(bundle);
                                    startActivity(lobby);
                                    finish();
                                }//Lobby
                                else if (selectedOptionMenu.equals(17)) {
                                    //Surrender
                                    popupMessage(2);
                                }//Surrender
                                else if (selectedOptionMenu.equals(18)) {
                                    //Pass Turn
                                    Intent passTurnScreen = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                                    // Passing the turn from the menu matches the pass-turn button
                                    // with initiateTurn 0; getGameMenu opens this menu only while
                                    // gameEndChecking is false.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    bundle.putInt("initiateTurn", 0);
                                    passTurnScreen.putExtras(bundle);
                                    startActivity(passTurnScreen);
                                    finish();
                                }//Pass Turn
                            }
                        });

                        // The dialog is created and shown only while the activity is not
                        // finishing; the sizing and focus handling match the welcome popup.
                        if (!((Activity) mContext).isFinishing()) {

                            final AlertDialog alert = gameMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(alert.getWindow().getAttributes());
                            params.width = Math.round((ScreenWidth / 100) * 80);
                            params.height = Math.round((ScreenHeight / 100) * 80);
                            alert.getWindow().setAttributes(params);

                            if (Build.VERSION.SDK_INT >= 19) {
                                // Set the popup to NOT Focusable
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // Apply the same flags than the activity so the popup will also be below Softkeys on the device
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                // Clear the Focusable flag on the popup so the user can interact
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface arg0) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager mgr = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        mgr.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                                // Show the popup
                                alert.show();
                            } else {
                                alert.show();
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Three-item menu used once the game has ended: back to the map, a screenshot, or the end
     * screen. The same ordering rule holds between the captions, the icons and the index tests.
     */
    public void showGameEndMenu() {

        selectedOptionMenu = 0;

        if (langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {

                        //Get Tokens Information
                        getTokensInformation();

                        //Popup menu
                        if (ScreenSize == 4) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
                        } else {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
                        }

                        //Set Text and Drawable
                        String[] header = {getResources().getString(R.string._MULTIPL152),
                                getResources().getString(R.string._takescreenshot),
                                getResources().getString(R.string._MULTIPL92)};

                        //Set Image
                        Integer[] imageId = {
                                R.drawable.icon_main,
                                R.drawable.icon_screenshot,
                                R.drawable.icon_multiplayer_continue
                        };

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, header, imageId);

                        //Show Screen
                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int selectedOption) {

                                // selectedOption is the position of the clicked row.
                                selectedOptionMenu = selectedOption;

                                // Option 2 rebuilds the end screen inside this activity instead of
                                // starting a new one, and every such rebuild starts another
                                // history upload.
                                if (selectedOptionMenu.equals(0)) {
                                    //Go to Map
                                    Intent backMap = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    backMap.putExtras(bundle);
                                    startActivity(backMap);
                                    finish();
                                }//Back to Map
                                else if (selectedOptionMenu.equals(1)) {
                                    if (uID > 0) {
                                        //Take Screenshot
                                        checkPermissions(mActivity, mContext, uID);
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show a message
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" +
                                                    getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }//Screenshot
                                else if (selectedOptionMenu.equals(2)) {
                                    //Show Game End Screen
                                    showGameEndScreen();
                                }//Game End
                            }
                        });

                        if (!((Activity) mContext).isFinishing()) {

                            final AlertDialog alert = gameMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(alert.getWindow().getAttributes());
                            params.width = Math.round((ScreenWidth / 100) * 80);
                            params.height = Math.round((ScreenHeight / 100) * 80);
                            alert.getWindow().setAttributes(params);

                            if (Build.VERSION.SDK_INT >= 19) {
                                // Set the popup to NOT Focusable
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // Apply the same flags than the activity so the popup will also be below Softkeys on the device
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                // Clear the Focusable flag on the popup so the user can interact
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface arg0) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager mgr = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        mgr.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                                // Show the popup
                                alert.show();
                            } else {
                                alert.show();
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Click handler that acts only for passturn_button. Once the map screen has found a loss or
     * win, the button opens the end screen instead of the pass-turn activity.
     */
    public void passTurnClicked(View view) {

        if (view.getId() == R.id.passturn_button) {

            if (gameEndChecking == true) {
                //Go to End Screen
                showGameEndScreen();
            } else {
                //Go to Pass Turn Screen
                Intent passTurnScreen = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                Bundle bundle = new Bundle();
                bundle.putInt("worldID", worldIDGet);
                bundle.putInt("playingID", playingIDGet);
                bundle.putInt("initiateTurn", 0);
                passTurnScreen.putExtras(bundle);
                startActivity(passTurnScreen);
                finish();
            }
        }
    }

    /**
     * Listener for both buttons of popupMessage. Only the positive button acts, using
     * surrenderOption from the last popupMessage call: 2 means surrender, anything else leaves for
     * the lobby. The neutral button just closes the dialog.
     */
    private final DialogInterface.OnClickListener closePopupPage = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {

            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Surrender writes CiviliansX = 0 into the local country row first, so a later map
                // build for this seat finds no civilians and reports a loss; the server call then
                // marks the player lost and its onPostExecute opens the lobby.
                // updatePlayerCountryDataX writes every loaded field, so the other values are
                // stored as last read for playingPlayer.
                if (surrenderOption == 2) {
                    //Surrender
                    CiviliansX = 0;
                    updatePlayerCountryDataX(playingPlayer);

                    recordLostPlayerProcess();//Server
                } else {
                    Intent lobby = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("worldID", worldIDGet);
                    bundle.putInt("multiOption", 2);
                    lobby.putExtras(bundle);
                    startActivity(lobby);
                    finish();
                }
            }
        }
    };

    /**
     * Click handler that opens the game menu: it stops any playing sound when sound is on, then
     * shows the end menu or the full menu depending on gameEndChecking.
     */
    public void getGameMenu(View view) {

        //Stop Music or Sound
        if (sound == 1) {
            releaseSound();
        }

        //Show Game Menu
        if(gameEndChecking == true) {
            showGameEndMenu();
        } else {
            showGameMenu();
        }
    }

    /**
     * Reacts only to BUTTON_NEGATIVE, the close button. After one second it clears newPlayer and
     * rebuilds the map; popupShow stays true, so the rebuild does not reopen the popup.
     */
    private final DialogInterface.OnClickListener CloseWelcomePage = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {

            if (which == DialogInterface.BUTTON_NEGATIVE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        newPlayer = false;
                        showGameMainScreen();
                    }
                }, 1000);
            }
        }
    };

    /**
     * Packs the loaded country fields into a 61-item array in the exact order getCountryDataByIDX
     * reads them, indices 0 to 59, plus a trailing 0 at index 60 that the reader does not read
     * back. The array is joined by Functions.convertArrayToString, encrypted with MCrypt,
     * hex-encoded and written as the row for this world and playerNumber.
     */
    private void updatePlayerCountryDataX(int playerNumber) {

        // The order is the storage format: moving an entry without changing the reader shifts
        // every later field, e.g. swapping TechTanksX and TechRobotsX would store tanks where
        // robots are read (indices 36 and 37).
        String[] totalItems = new String[]{
                String.valueOf(MoneyX),
                String.valueOf(CiviliansX),
                String.valueOf(RebelsX),
                String.valueOf(ReservesX),
                String.valueOf(TurnPassX),
                String.valueOf(TroopsX),
                String.valueOf(APCsX),
                String.valueOf(TanksX),
                String.valueOf(RobotsX),
                String.valueOf(AntiAirX),
                String.valueOf(ArtilleryX),
                String.valueOf(JetsX),
                String.valueOf(HelicoptersX),
                String.valueOf(UAVsX),
                String.valueOf(ShipsX),
                String.valueOf(SubmarinesX),
                String.valueOf(AircraftCarriersX),
                String.valueOf(BallisticMissilesX),
                String.valueOf(AntiBallisticMissilesX),
                String.valueOf(TechEducationX),
                String.valueOf(TechAgricultureX),
                String.valueOf(TechEnergyX),
                String.valueOf(TechRoboticsX),
                String.valueOf(TechSpaceX),
                String.valueOf(TechScienceX),
                String.valueOf(TechIndustryX),
                String.valueOf(TechInternationalRelationsX),
                String.valueOf(TechWelfareX),
                String.valueOf(TechBanksX),
                String.valueOf(TechMilitaryIndustryX),
                String.valueOf(TechSeaInvasionOptionX),
                String.valueOf(TechNuclearWarHeadX),
                String.valueOf(TechBiologicalWarHeadX),
                String.valueOf(TechChemicalWarHeadX),
                String.valueOf(TechTroopsX),
                String.valueOf(TechAPCsX),
                String.valueOf(TechTanksX),
                String.valueOf(TechRobotsX),
                String.valueOf(TechAntiAirX),
                String.valueOf(TechArtilleryX),
                String.valueOf(TechJetsX),
                String.valueOf(TechHelicoptersX),
                String.valueOf(TechUAVsX),
                String.valueOf(TechShipsX),
                String.valueOf(TechSubmarinesX),
                String.valueOf(TechAircraftCarriersX),
                String.valueOf(TechBallisticX),
                String.valueOf(TechAntiBallisticX),
                String.valueOf(TechEspionageX),
                String.valueOf(TechCounterEspionageX),
                String.valueOf(RelationsWithUSAX),
                String.valueOf(RelationsWithRussiaX),
                String.valueOf(RelationsWithEuropeX),
                String.valueOf(RelationsWithChinaX),
                String.valueOf(RelationsWithJapanX),
                String.valueOf(SpecialBuyX),
                String.valueOf(LandX),
                String.valueOf(RankX),
                String.valueOf(ScoreX),
                String.valueOf(PositionAndStatusX),
                String.valueOf(0)
        };
        String playerData = Functions.convertArrayToString(totalItems);

        MCrypt mcrypt = new MCrypt();

        /* Encrypt */
        try {
            // The stored text is the hex form of the encrypted bytes, which is what mcrypt.decrypt
            // receives when the row is read back.
            String encrypted = MCrypt.bytesToHex(mcrypt.encrypt(playerData));
            playerData = encrypted;

            // Any exception from encryption or the database call is printed and swallowed, so
            // callers get no signal of failure.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, playerNumber, playerData));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Changes the stats panel state: the exit image shows it, the leader image hides it, and any
     * other view leaves the flag as it is. The whole screen is rebuilt in each case, reloading
     * data from the database.
     */
    public void exitCountryData(View view) {

        if (view.getId() == R.id.mExitImage) {
            showCountryData = true;
        } else if (view.getId() == R.id.mLeaderImage) {
            showCountryData = false;
        }

        //Reload Main Screen
        showGameMainScreen();
    }

    /**
     * Reads the world row for worldGet. Only worldTheme and countrySelect1 to 7 are kept in
     * fields; the other values are read into locals. If several rows come back the last one wins;
     * if none do, the zeros from resetWorldParameters remain, giving theme 0 and country id 0 for
     * every seat.
     */
    private void getMultiplayerWorldsData(int worldGet) {

        resetWorldParameters();

        for (TblMultiplayerWorlds multiGames : db.getMultiplayerWorldsData(worldGet)) {
            Integer worldID = multiGames.get_worldID();
            worldTheme = multiGames.get_worldTheme();
            Integer worldTurnTime = multiGames.get_worldTurnTime();
            Integer worldMoney = multiGames.get_worldGetMoney();
            Integer worldCivilian = multiGames.get_worldGetCivilians();
            Integer worldAlliances = multiGames.get_worldAlliances();
            Integer worldPassword = multiGames.get_worldPassword();
            multiGames.get_worldRandom();
            Integer playersTotal = multiGames.get_playersTotal();
            Integer playersJoined = multiGames.get_playersJoined();
            Integer worldWinner = multiGames.get_worldWinner();
            Integer worldTime = multiGames.get_worldTime();

            Integer playerID1 = multiGames.get_playerID1();
            countrySelect1 = multiGames.get_countrySelect1();
            Integer worldScore1 = multiGames.get_worldScore1();

            Integer playerID2 = multiGames.get_playerID2();
            countrySelect2 = multiGames.get_countrySelect2();
            Integer worldScore2 = multiGames.get_worldScore2();

            Integer playerID3 = multiGames.get_playerID3();
            countrySelect3 = multiGames.get_countrySelect3();
            Integer worldScore3 = multiGames.get_worldScore3();

            Integer playerID4 = multiGames.get_playerID4();
            countrySelect4 = multiGames.get_countrySelect4();
            Integer worldScore4 = multiGames.get_worldScore4();

            Integer playerID5 = multiGames.get_playerID5();
            countrySelect5 = multiGames.get_countrySelect5();
            Integer worldScore5 = multiGames.get_worldScore5();

            Integer playerID6 = multiGames.get_playerID6();
            countrySelect6 = multiGames.get_countrySelect6();
            Integer worldScore6 = multiGames.get_worldScore6();

            Integer playerID7 = multiGames.get_playerID7();
            countrySelect7 = multiGames.get_countrySelect7();
            Integer worldScore7 = multiGames.get_worldScore7();
        }
    }

    /**
     * Reads and decrypts the game row: gameData holds the stored text, cOpenData its decryption
     * and DataDB the split items. Entries 1 to 21 are parsed as integers into locals; a decrypt
     * failure, a short array or a non-numeric entry throws and is only printed.
     */
    private void getMultiplayerGameData(int worldGet) {

        resetGameParameters();

        for (TblMultiplayerGames multiGames : db.getMultiplayerGamesData(worldGet)) {
            Integer worldID = multiGames.get_worldID();
            Integer playerID1 = multiGames.get_playerID1();
            Integer playerStatus1 = multiGames.get_playerStatus1();
            Integer playerID2 = multiGames.get_playerID2();
            Integer playerStatus2 = multiGames.get_playerStatus2();
            Integer playerID3 = multiGames.get_playerID3();
            Integer playerStatus3 = multiGames.get_playerStatus3();
            Integer playerID4 = multiGames.get_playerID4();
            Integer playerStatus4 = multiGames.get_playerStatus4();
            Integer playerID5 = multiGames.get_playerID5();
            Integer playerStatus5 = multiGames.get_playerStatus5();
            Integer playerID6 = multiGames.get_playerID6();
            Integer playerStatus6 = multiGames.get_playerStatus6();
            Integer playerID7 = multiGames.get_playerID7();
            Integer playerStatus7 = multiGames.get_playerStatus7();
            Integer playersPlaying = multiGames.get_playersPlaying();
            Integer playerTurn = multiGames.get_playerTurn();
            Integer gameTurnNumber = multiGames.get_gameTurnNumber();
            Integer gameTurnTime = multiGames.get_gameTurnTime();
            Integer gamePlayTime = multiGames.get_gamePlayTime();
            gameData = multiGames.get_gameData();

            /** Get Game Data */
            MCrypt mcrypt = new MCrypt();

            /* Decrypt */
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(gameData));

                DataDB = null;
                DataDB = Functions.convertStringToArray(cOpenData);

                //Game Data
                Integer USATurnStatusX = Integer.parseInt(DataDB[1]);
                Integer RussiaTurnStatusX = Integer.parseInt(DataDB[2]);
                Integer EuropeTurnStatusX = Integer.parseInt(DataDB[3]);
                Integer BrazilTurnStatusX = Integer.parseInt(DataDB[4]);
                Integer CanadaTurnStatusX = Integer.parseInt(DataDB[5]);
                Integer ChinaTurnStatusX = Integer.parseInt(DataDB[6]);
                Integer AustraliaTurnStatusX = Integer.parseInt(DataDB[7]);
                Integer IndonesiaTurnStatusX = Integer.parseInt(DataDB[8]);
                Integer JapanTurnStatusX = Integer.parseInt(DataDB[9]);
                Integer NigeriaTurnStatusX = Integer.parseInt(DataDB[10]);
                Integer KenyaTurnStatusX = Integer.parseInt(DataDB[11]);
                Integer AlgeriaTurnStatusX = Integer.parseInt(DataDB[12]);
                Integer CongoTurnStatusX = Integer.parseInt(DataDB[13]);
                Integer South_AfricaTurnStatusX = Integer.parseInt(DataDB[14]);
                Integer UkraineTurnStatusX = Integer.parseInt(DataDB[15]);
                Integer Saudi_ArabiaTurnStatusX = Integer.parseInt(DataDB[16]);
                Integer IranTurnStatusX = Integer.parseInt(DataDB[17]);
                Integer IndiaTurnStatusX = Integer.parseInt(DataDB[18]);
                Integer MexicoTurnStatusX = Integer.parseInt(DataDB[19]);
                Integer ArgentinaTurnStatusX = Integer.parseInt(DataDB[20]);
                Integer FranceTurnStatusX = Integer.parseInt(DataDB[21]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the 28 relation values for playerNumber in this world. All are zeroed first, so a
     * missing row leaves every slot at 0. Entries 0 to 27 of the decrypted list map to
     * RelationsIDX1 to 28, and a failure part-way keeps what was already parsed: with only 10
     * entries, RelationsIDX1 to 10 are set, reading entry 10 throws, and 11 to 28 stay 0.
     */
    private void getPlayerRelationDataX(int worldID, int playerNumber) {

        RelationsIDX1 = 0;
        RelationsIDX2 = 0;
        RelationsIDX3 = 0;
        RelationsIDX4 = 0;
        RelationsIDX5 = 0;
        RelationsIDX6 = 0;
        RelationsIDX7 = 0;
        RelationsIDX8 = 0;
        RelationsIDX9 = 0;
        RelationsIDX10 = 0;
        RelationsIDX11 = 0;
        RelationsIDX12 = 0;
        RelationsIDX13 = 0;
        RelationsIDX14 = 0;
        RelationsIDX15 = 0;
        RelationsIDX16 = 0;
        RelationsIDX17 = 0;
        RelationsIDX18 = 0;
        RelationsIDX19 = 0;
        RelationsIDX20 = 0;
        RelationsIDX21 = 0;
        RelationsIDX22 = 0;
        RelationsIDX23 = 0;
        RelationsIDX24 = 0;
        RelationsIDX25 = 0;
        RelationsIDX26 = 0;
        RelationsIDX27 = 0;
        RelationsIDX28 = 0;

        for (TblMultiplayerRelations playerRelations : db.getMultiplayerRelationsData(worldID, playerNumber)) {
            Integer worldScoreX = playerRelations.get_worldID();
            Integer playerIdentifier = playerRelations.get_playerID();
            relationsDataX = playerRelations.get_relationsData();

            /** Get Player Relations Data */
            MCrypt mcrypt = new MCrypt();

            /* Decrypt */
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataX));

                DataDB = null;
                DataDB = Functions.convertStringToArray(cOpenData);

                RelationsIDX1 = Integer.parseInt(DataDB[0]);
                RelationsIDX2 = Integer.parseInt(DataDB[1]);
                RelationsIDX3 = Integer.parseInt(DataDB[2]);
                RelationsIDX4 = Integer.parseInt(DataDB[3]);
                RelationsIDX5 = Integer.parseInt(DataDB[4]);
                RelationsIDX6 = Integer.parseInt(DataDB[5]);
                RelationsIDX7 = Integer.parseInt(DataDB[6]);
                RelationsIDX8 = Integer.parseInt(DataDB[7]);
                RelationsIDX9 = Integer.parseInt(DataDB[8]);
                RelationsIDX10 = Integer.parseInt(DataDB[9]);
                RelationsIDX11 = Integer.parseInt(DataDB[10]);
                RelationsIDX12 = Integer.parseInt(DataDB[11]);
                RelationsIDX13 = Integer.parseInt(DataDB[12]);
                RelationsIDX14 = Integer.parseInt(DataDB[13]);
                RelationsIDX15 = Integer.parseInt(DataDB[14]);
                RelationsIDX16 = Integer.parseInt(DataDB[15]);
                RelationsIDX17 = Integer.parseInt(DataDB[16]);
                RelationsIDX18 = Integer.parseInt(DataDB[17]);
                RelationsIDX19 = Integer.parseInt(DataDB[18]);
                RelationsIDX20 = Integer.parseInt(DataDB[19]);
                RelationsIDX21 = Integer.parseInt(DataDB[20]);
                RelationsIDX22 = Integer.parseInt(DataDB[21]);
                RelationsIDX23 = Integer.parseInt(DataDB[22]);
                RelationsIDX24 = Integer.parseInt(DataDB[23]);
                RelationsIDX25 = Integer.parseInt(DataDB[24]);
                RelationsIDX26 = Integer.parseInt(DataDB[25]);
                RelationsIDX27 = Integer.parseInt(DataDB[26]);
                RelationsIDX28 = Integer.parseInt(DataDB[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the country row for playerIDX into the per-field state. Every field is reset first, so
     * a missing row gives zeros with PlayerIDX 0. Entries 0 to 59 are parsed in the order
     * updatePlayerCountryDataX writes them, and a parse error stops at that entry: earlier fields
     * keep their new values and later ones stay 0. Because CiviliansX stays 0 when the row is
     * missing or the parse fails before entry 1, the map screen then treats the country as lost.
     */
    private void getCountryDataByIDX(int worldIDX, int playerIDX) {

        PlayerIDX = 0;
        MoneyX = 0;
        CiviliansX = (long) 0;
        RebelsX = (long) 0;
        ReservesX = 0;
        TurnPassX = 0;
        TroopsX = 0;
        APCsX = 0;
        TanksX = 0;
        RobotsX = 0;
        AntiAirX = 0;
        ArtilleryX = 0;
        JetsX = 0;
        HelicoptersX = 0;
        UAVsX = 0;
        ShipsX = 0;
        SubmarinesX = 0;
        AircraftCarriersX = 0;
        BallisticMissilesX = 0;
        AntiBallisticMissilesX = 0;
        TechEducationX = 0;
        TechAgricultureX = 0;
        TechEnergyX = 0;
        TechRoboticsX = 0;
        TechSpaceX = 0;
        TechScienceX = 0;
        TechIndustryX = 0;
        TechInternationalRelationsX = 0;
        TechWelfareX = 0;
        TechBanksX = 0;
        TechMilitaryIndustryX = 0;
        TechSeaInvasionOptionX = 0;
        TechNuclearWarHeadX = 0;
        TechBiologicalWarHeadX = 0;
        TechChemicalWarHeadX = 0;
        TechTroopsX = 0;
        TechAPCsX = 0;
        TechTanksX = 0;
        TechRobotsX = 0;
        TechAntiAirX = 0;
        TechArtilleryX = 0;
        TechJetsX = 0;
        TechHelicoptersX = 0;
        TechUAVsX = 0;
        TechShipsX = 0;
        TechSubmarinesX = 0;
        TechAircraftCarriersX = 0;
        TechBallisticX = 0;
        TechAntiBallisticX = 0;
        TechEspionageX = 0;
        TechCounterEspionageX = 0;
        RelationsWithUSAX = 0;
        RelationsWithRussiaX = 0;
        RelationsWithEuropeX = 0;
        RelationsWithChinaX = 0;
        RelationsWithJapanX = 0;
        SpecialBuyX = 0;
        LandX = 0;
        RankX = 0;
        ScoreX = 0;
        PositionAndStatusX = 0;

        for (TblMultiplayerCountries multiGames : db.getMultiplayerCountryData(worldIDX, playerIDX)) {
            int worldID = multiGames.get_worldID();
            PlayerIDX = multiGames.get_playerID();
            playerDataX = multiGames.get_playerData();

            /** Get Game Data */
            MCrypt mcrypt = new MCrypt();

            /* Decrypt */
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));

                DataDB = null;
                DataDB = Functions.convertStringToArray(cOpenData);

                MoneyX = Integer.parseInt(DataDB[0]);
                // Civilians and rebels use Long.parseLong to match their long fields.
                CiviliansX = Long.parseLong(DataDB[1]);
                RebelsX = Long.parseLong(DataDB[2]);
                ReservesX = Integer.parseInt(DataDB[3]);
                TurnPassX = Integer.parseInt(DataDB[4]);
                TroopsX = Integer.parseInt(DataDB[5]);
                APCsX = Integer.parseInt(DataDB[6]);
                TanksX = Integer.parseInt(DataDB[7]);
                RobotsX = Integer.parseInt(DataDB[8]);
                AntiAirX = Integer.parseInt(DataDB[9]);
                ArtilleryX = Integer.parseInt(DataDB[10]);
                JetsX = Integer.parseInt(DataDB[11]);
                HelicoptersX = Integer.parseInt(DataDB[12]);
                UAVsX = Integer.parseInt(DataDB[13]);
                ShipsX = Integer.parseInt(DataDB[14]);
                SubmarinesX = Integer.parseInt(DataDB[15]);
                AircraftCarriersX = Integer.parseInt(DataDB[16]);
                BallisticMissilesX = Integer.parseInt(DataDB[17]);
                AntiBallisticMissilesX = Integer.parseInt(DataDB[18]);
                TechEducationX = Integer.parseInt(DataDB[19]);
                TechAgricultureX = Integer.parseInt(DataDB[20]);
                TechEnergyX = Integer.parseInt(DataDB[21]);
                TechRoboticsX = Integer.parseInt(DataDB[22]);
                TechSpaceX = Integer.parseInt(DataDB[23]);
                TechScienceX = Integer.parseInt(DataDB[24]);
                TechIndustryX = Integer.parseInt(DataDB[25]);
                TechInternationalRelationsX = Integer.parseInt(DataDB[26]);
                TechWelfareX = Integer.parseInt(DataDB[27]);
                TechBanksX = Integer.parseInt(DataDB[28]);
                TechMilitaryIndustryX = Integer.parseInt(DataDB[29]);
                TechSeaInvasionOptionX = Integer.parseInt(DataDB[30]);
                TechNuclearWarHeadX = Integer.parseInt(DataDB[31]);
                TechBiologicalWarHeadX = Integer.parseInt(DataDB[32]);
                TechChemicalWarHeadX = Integer.parseInt(DataDB[33]);
                TechTroopsX = Integer.parseInt(DataDB[34]);
                TechAPCsX = Integer.parseInt(DataDB[35]);
                TechTanksX = Integer.parseInt(DataDB[36]);
                TechRobotsX = Integer.parseInt(DataDB[37]);
                TechAntiAirX = Integer.parseInt(DataDB[38]);
                TechArtilleryX = Integer.parseInt(DataDB[39]);
                TechJetsX = Integer.parseInt(DataDB[40]);
                TechHelicoptersX = Integer.parseInt(DataDB[41]);
                TechUAVsX = Integer.parseInt(DataDB[42]);
                TechShipsX = Integer.parseInt(DataDB[43]);
                TechSubmarinesX = Integer.parseInt(DataDB[44]);
                TechAircraftCarriersX = Integer.parseInt(DataDB[45]);
                TechBallisticX = Integer.parseInt(DataDB[46]);
                TechAntiBallisticX = Integer.parseInt(DataDB[47]);
                TechEspionageX = Integer.parseInt(DataDB[48]);
                TechCounterEspionageX = Integer.parseInt(DataDB[49]);
                RelationsWithUSAX = Integer.parseInt(DataDB[50]);
                RelationsWithRussiaX = Integer.parseInt(DataDB[51]);
                RelationsWithEuropeX = Integer.parseInt(DataDB[52]);
                RelationsWithChinaX = Integer.parseInt(DataDB[53]);
                RelationsWithJapanX = Integer.parseInt(DataDB[54]);
                SpecialBuyX = Integer.parseInt(DataDB[55]);
                LandX = Integer.parseInt(DataDB[56]);
                RankX = Integer.parseInt(DataDB[57]);
                ScoreX = Integer.parseInt(DataDB[58]);
                PositionAndStatusX = Integer.parseInt(DataDB[59]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * Get Tokens Information from Table
     */
    private void getTokensInformation() {

        //Load account information
        loadEmptyAccount();

        //Read account data
        List<TblTokens> playerTokens = db.getTokensData();
        // uID ends as the user id of the last token row; with no rows it stays 0 from
        // loadEmptyAccount, which every uID check in the menus rejects.
        for (TblTokens pt : playerTokens) {
            uID = pt.get_UserID();
        }
    }

    /*
     * Load Empty Account
     */
    private void loadEmptyAccount() {

        //Empty account information
        uID = 0;
    }

    /*
     * Get Configuration Data from Table
     */
    private void getTblSettingsData() {

        //Set empty
        langID = sound = 0;
        // Only sound and langID are kept in fields; the other settings are read into locals. Both
        // fields start at 0 and take the last row's values, so with no settings row sound stays
        // off and langID is 0.
        Integer Like = 0;
        Integer Login = 0;
        Integer Review = 0;
        Integer GooglePlus = 0;
        Integer Buy = 0;
        Integer Win = 0;
        String refererID = null;
        String refererData = null;

        //Get Configuration Data
        List<TblSettings> playerSettings = db.getSettingsID();
        for (TblSettings ps : playerSettings) {
            sound = ps.get_Sound();
            langID = ps.get_LangID();
            Login = ps.get_Login();
            Review = ps.get_Review();
            Like = ps.get_Like();
            GooglePlus = ps.get_GooglePlus();
            Buy = ps.get_Buy();
            Win = ps.get_Win();
            refererID = ps.get_ReferrerID();
            refererData = ps.get_ReferrerData();
        }
    }

    /**
     * Zeroes worldTheme and countrySelect1 to 7 before a world load; the other names here are
     * locals.
     */
    private void resetWorldParameters() {

        Integer worldID = 0;
        worldTheme = 0;
        Integer worldTurnTime = 0;
        Integer worldMoney = 0;
        Integer worldCivilian = 0;
        Integer worldAlliances = 0;
        Integer worldPassword = 0;
        Integer worldRandom = 0;
        Integer playersTotal = 0;
        Integer playersJoined = 0;
        Integer worldWinner = 0;
        Integer worldTime = 0;

        Integer playerID1 = 0;
        countrySelect1 = 0;
        Integer worldScore1 = 0;

        Integer playerID2 = 0;
        countrySelect2 = 0;
        Integer worldScore2 = 0;

        Integer playerID3 = 0;
        countrySelect3 = 0;
        Integer worldScore3 = 0;

        Integer playerID4 = 0;
        countrySelect4 = 0;
        Integer worldScore4 = 0;

        Integer playerID5 = 0;
        countrySelect5 = 0;
        Integer worldScore5 = 0;

        Integer playerID6 = 0;
        countrySelect6 = 0;
        Integer worldScore6 = 0;

        Integer playerID7 = 0;
        countrySelect7 = 0;
        Integer worldScore7 = 0;
    }

    /**
     * Clears gameData before a game load; the other names here are locals.
     */
    private void resetGameParameters() {

        Integer worldID = 0;
        Integer playerID1 = 0;
        Integer playerStatus1 = 0;
        Integer playerID2 = 0;
        Integer playerStatus2 = 0;
        Integer playerID3 = 0;
        Integer playerStatus3 = 0;
        Integer playerID4 = 0;
        Integer playerStatus4 = 0;
        Integer playerID5 = 0;
        Integer playerStatus5 = 0;
        Integer playerID6 = 0;
        Integer playerStatus6 = 0;
        Integer playerID7 = 0;
        Integer playerStatus7 = 0;
        Integer playersPlaying = 0;
        Integer playerTurn = 0;
        Integer gameTurnNumber = 0;
        Integer gameTurnTime = 0;
        Integer gamePlayTime = 0;
        gameData = null;
    }

    /*
     * Functions and AsyncTask
     */
    // Show a popup message
    public void popupMessage(int option) {

        // surrenderOption is kept in a field because closePopupPage reads it when a button is
        // pressed: 2 builds the surrender confirmation, and any other value (the back key passes
        // 1) builds the leave-game confirmation. Both variants use the same listener, a positive
        // and a neutral button.
        surrenderOption = option;

        if (ScreenSize == 4) {
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeXLargeScreens);
        } else if (ScreenSize == 3) {
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeLargeScreens);
        } else if (ScreenSize == 2) {
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeNormalScreens);
        } else {
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeSmallScreens);
        }

        if (surrenderOption == 2) {
            PopMessage.setIcon(R.drawable.leader_lost);
            PopMessage.setTitle(getResources().getString(R.string._DIPLOMACYMESSAGE59));
            PopMessage.setMessage(getResources().getString(R.string._MULTIPL181));
            PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL93), closePopupPage);
            PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL94), closePopupPage);
        } else {
            PopMessage.setIcon(R.drawable.icon_leave_lobby);
            PopMessage.setTitle(getResources().getString(R.string._MULTIPL129));
            PopMessage.setMessage(getResources().getString(R.string._MULTIPL150));
            PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL93), closePopupPage);
            PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL94), closePopupPage);
        }

        if (!((Activity) mContext).isFinishing()) {

            // show() creates and displays the dialog in one step; getButton returns the buttons
            // only once the dialog exists, which is why the button styling comes after it.
            final AlertDialog popupMessage = PopMessage.show();
            popupMessage.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            TextView text = new TextView(this);
            text.setTextColor(Color.WHITE);
            if (ScreenSize == 4) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
            } else if (ScreenSize == 3) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            } else if (ScreenSize == 2) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            } else {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            }
            text.setScroller(new Scroller(mContext));
            text.setVerticalScrollBarEnabled(true);
            text.setMovementMethod(new ScrollingMovementMethod());
            // The neutral button is fetched into neg; the positive button is styled red and the
            // neutral one green, and the null checks make both optional.
            final Button pos = popupMessage.getButton(AlertDialog.BUTTON_POSITIVE);
            final Button neg = popupMessage.getButton(AlertDialog.BUTTON_NEUTRAL);
            if (pos != null) {
                pos.setTextColor(Color.WHITE);
                pos.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_red));
            }
            if (neg != null) {
                neg.setTextColor(Color.WHITE);
                neg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_green));
                neg.setPadding(7, 7, 7, 7);
            }
        }
    }

    //Share the game
    private void shareGame() {

        // Plain-text share of the store address; when uID is above 0, the address gets a referrer
        // parameter holding uID, which is why tokens are reloaded first.
        String sharedLink;

        //Get Tokens Information
        getTokensInformation();

        //Set the share link
        if (uID > 0) {
            sharedLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        } else {
            sharedLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) + ": " + sharedLink;
        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser lets the user pick the target app, titled with the invite caption.
        startActivity(Intent.createChooser(share, getResources().getString(R.string._invite_bonus)));
    }

    /*
     * Down here are all the functions to handle the sound
     */
    // Start Sound
    private void startSound(final int soundType, final int soundOp, final int soundSub) {

        // Any current player is released before settings are reread, so starting a sound stops the
        // previous one even when the new one is not played; nothing plays unless sound is 1 and
        // soundType is 1 to 4.
        releaseSound();
        getTblSettingsData();

        if (sound == 1 && soundType > 0 && soundType <= 4) {

            String fileToUse = null;

            // Each type asks Sound for an asset path from soundOp, and only the war type also
            // passes soundSub. Example: the end screen's startSound(3, 3, 0) takes the others
            // table with option 3.
            if (soundType == 1) {
                //SPY
                fileToUse = Sound.getSpySoundByOP(soundOp);
            } else if (soundType == 2) {
                //WAR
                fileToUse = Sound.GetWarSoundByOP(soundOp, soundSub);
            } else if (soundType == 3) {
                //OTHERS
                fileToUse = Sound.GetOthersSoundByOP(soundOp);
            } else if (soundType == 4) {
                //RELATIONS
                fileToUse = Sound.GetRelationsSoundByOP(soundOp);
            } else {
                //NOT SPECIFY
                fileToUse = Sound.GetOthersSoundByOP(100);
            }

            // Copied into a final local so the thread can read it; playback setup then runs off
            // the UI thread, and every type plays once with loop 0.
            final String fileForUse = fileToUse;

            if (fileForUse != null) {
                new Thread() {
                    public void run() {
                        if (soundType == 1) {
                            //SPY
                            playSound(fileForUse, 0);
                        } else if (soundType == 2) {
                            //WAR
                            playSound(fileForUse, 0);
                        } else if (soundType == 3) {
                            //OTHERS
                            playSound(fileForUse, 0);
                        } else if (soundType == 4) {
                            //RELATIONS
                            playSound(fileForUse, 0);
                        }
                    }
                }.start();
            }
        }
    }

    // Release a music
    private void releaseSound() {
        // Releasing and nulling makes repeat calls do nothing, which matters because pause, stop,
        // destroy and startSound all call this.
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    // Play a music
    private void playSound(String file, int loop) {
        // Opens the file as an asset descriptor; a missing asset, or one stored compressed, makes
        // openFd throw, which is printed and leaves afd null so nothing plays.
        if (file != null) {
            AssetFileDescriptor afd = null;
            try {
                afd = getAssets().openFd(file);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // Playback needs a descriptor with positive length and a start offset above 0; the
            // offset and length mark where the asset sits inside the package file.
            if (afd != null && afd.getLength() > 0L && afd.getStartOffset() > 0L) {
                releaseSound();
                musicFile = new MediaPlayer();
                try {
                    long fsa = afd.getStartOffset();
                    long fsb = afd.getLength();
                    if (afd.getFileDescriptor().toString() != null) {
                        // API 26 and above describe the sound with AudioAttributes (game usage,
                        // music content); older levels select the music stream directly, the same
                        // stream the volume keys adjust in onKeyDown.
                        if (android.os.Build.VERSION.SDK_INT >= 26) {
                            AudioAttributes aa = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                            musicFile.setAudioAttributes(aa);
                        } else {
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        // The player is reset before taking the data source, and the descriptor is
                        // closed straight after setDataSource, since the player holds its own
                        // reference to the file.
                        musicFile.reset();
                        musicFile.setDataSource(afd.getFileDescriptor(), fsa, fsb);

                        afd.close();
                        try {
                            // prepare() is synchronous, so this background thread waits until the
                            // file is ready; start happens only when the reported duration is
                            // positive.
                            musicFile.prepare();
                            if (loop == 1) {
                                musicFile.setLooping(true);
                            } else {
                                musicFile.setLooping(false);
                            }
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                musicFile.setVolume(3.0f, 3.0f);
                            }
                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Initiates share activity
    private void shareImage(File file, Context activityContext, int sharedByID) {
        // The screenshot is shared as a file URI together with a referral link that contains the
        // sharer's ID. The VM policy is reset so that a file URI may be passed to the share target.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        String invitationLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + sharedByID + "%26utm_content%3DreferralInvite";

        String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) + ": " + invitationLink;
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // When no app can handle the chooser intent, a short _license3 toast is shown instead,
        // unless the activity is finishing.
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException ex2) {
            if (!((Activity) activityContext).isFinishing()) {
                Toast.makeText(activityContext, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Take a Screenshot
    private void takeScreenshot(Context activityContext, int playerSharedID) {

        // The picture is named with a number from Functions.generateNum, saved as JPEG at quality
        // 100 in the root of external storage, then handed to shareImage. Any failure is caught as
        // a Throwable and printed, and nothing is shared.
        try {
            // image naming and path to include sd card appending name you set for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000, 1) + ".jpg";

            //Paint screens
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache is copied with createBitmap before the cache is turned off,
            // because turning it off discards the cached bitmap.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            Log.d("MultiPlayerGameMap", "takeScreenshot - imageFile: " + imageFile);

            shareImage(imageFile, activityContext, playerSharedID);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // check application's permissions
    private void checkPermissions(Activity activityX, Context contextX, int sharedID) {

        // Check if we have write permission
        int checkPermissionsReadStorage = ContextCompat.checkSelfPermission(activityX, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both read and write must already be granted for the screenshot to be taken now; if
        // either is missing, both are requested with code 1 and this call takes no screenshot.
        int checkPermissionsWriteStorage = ContextCompat.checkSelfPermission(activityX, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (checkPermissionsReadStorage == PackageManager.PERMISSION_GRANTED && checkPermissionsWriteStorage == PackageManager.PERMISSION_GRANTED) {

            takeScreenshot(contextX, sharedID);

        } else {

            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activityX, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    // Fullscreen Call
    private void fullScreenCall() {
        // Immersive flags exist from API 19; on API 17 and 18 the decor view is given View.GONE as
        // its system UI visibility, and below 17 nothing changes.
        if (Build.VERSION.SDK_INT < 19) { //View.SYSTEM_UI_FLAG_IMMERSIVE is only on API 19+
            if (Build.VERSION.SDK_INT >= 17) {
                View v = getWindow().getDecorView();
                v.setSystemUiVisibility(View.GONE);
            }

        } else {

            if (Build.VERSION.SDK_INT >= 19) {
                View decorView = getWindow().getDecorView();
                // IMMERSIVE with HIDE_NAVIGATION hides the navigation bar until the user swipes
                // from the edge, after which it stays visible until set again; every screen
                // rebuild calls this method.
                final int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    // obbeTec Games
    private void popiGindisGames(int selectedGame) {
        // Opens the other-games screen with gameID set to the chosen number, then finishes this
        // activity.
        Intent obbetecGames = new Intent(getApplicationContext(), SocialiGindisGamesActivity.class);
        obbetecGames.putExtra("gameID", selectedGame);
        startActivity(obbetecGames);
        finish();
    }

    //Check Google Play Service
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        // Any status other than SUCCESS returns false; when the problem is one the user can
        // resolve, the library's error dialog is also shown with request code 2404, unless the
        // activity is finishing.
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int status = apiAvailability.isGooglePlayServicesAvailable(activity);

        if (status != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(status)) {
                // Show dialog
                if (!((Activity) context).isFinishing()) {
                    apiAvailability.getErrorDialog(activity, status, 2404).show();
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // Default back handling; the back key itself is intercepted in onKeyDown.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys adjust the music stream directly, show the system volume UI and are
        // consumed. The back key opens the leave-game popup (option 1) and is consumed; every
        // other key returns false without calling the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

                return true;
            case KeyEvent.KEYCODE_BACK:
                popupMessage(1);
                return true;
        }
        return false;
    }

    // Destroy process
    protected void onDestroy() {

        // The builders are dropped before goOut closes the database and releases the player, and
        // super.onDestroy runs last.
        if (PopWelcome != null) {
            PopWelcome = null;
        }

        if (gameMenu != null) {
            gameMenu = null;
        }

        if (PopMessage != null) {
            PopMessage = null;
        }

        //Destroy
        goOut();

        super.onDestroy();
    }

    //Close the database and release the music
    private void goOut() {
        db.close(); // Close Database
        releaseSound();// Release Music
    }

    @Override
    protected void onStop() {
        // Sound stops whenever the activity leaves the foreground, here and in onPause, so the
        // end-game sound plays only while the screen is showing.
        releaseSound();// Release Music
        super.onStop();
    }

    @Override
    protected void onPause() {
        releaseSound();// Release Music
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Background task run after a confirmed surrender. doInBackground posts the device id, an
     * encrypted connect key and the world id to the surrender endpoint and stores the JSON success
     * value in syncAnswer; onPostExecute then opens the lobby with multiOption 1 and finishes,
     * whatever the server answered.
     */
    @SuppressLint("StaticFieldLeak")
    private class markPlayerAsLost extends AsyncTask<String, String, String> {

        //JSON Parser
        final JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... gameData) {

            //Set values
            syncAnswer = 0;

            try {
                MCrypt mcrypt = new MCrypt();

                /* Encrypt */
                try {
                    // The key is encrypted afresh on every run and sent as hex; if encryption
                    // fails, cSecretKey keeps whatever it held before, which is null on the first
                    // run.
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                /*
                 * Send User Information for Synching Data
                 */
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                // worldIDGet is read from the activity field on the background thread.
                params.put("worldID", worldIDGet.toString());

                //Getting JSON Object
                JSONObject json = jsonParser.makeHttpRequest("https://gameserver.example/latin/android_multiplayer_game_surrender.php", "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }

            return null;
        }

        protected void onPostExecute(String file_url) {

            //Go to Lobby
            Intent lobby = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("worldID", worldIDGet);
            bundle.putInt("multiOption", 1);
            lobby.putExtras(bundle);
            startActivity(lobby);
            finish();
        }
    }

    /**
     * Background task started by the end screen. It sends the device id, the encrypted key, the
     * world id, the winner country, winner land, conquests and score, all read from activity
     * fields when it runs, and stores the success value in syncAnswer; onPostExecute does nothing.
     */
    @SuppressLint("StaticFieldLeak")
    private class recordToHistory extends AsyncTask<String, String, String> {

        //JSON Parser
        final JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... gameData) {

            //Set values
            syncAnswer = 0;

            try {
                MCrypt mcrypt = new MCrypt();

                /* Encrypt */
                try {
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                /*
                 * Send User Information for Synching Data
                 */
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                params.put("worldID", worldIDGet.toString());
                // worldWinnerUpdate stays 0 unless showGameEndScreen found a win, so a loss
                // reports winner 0. A null LandMassX or other field makes toString throw; the
                // outer catch prints it and no request is sent.
                params.put("worldWinner", worldWinnerUpdate.toString());
                params.put("winnerLand", LandMassX.toString());
                params.put("winnerConquests", CountryOwnedX.toString());
                params.put("gameScore", ScoreX.toString());

                //Getting JSON Object
                JSONObject json = jsonParser.makeHttpRequest("https://gameserver.example/latin/android_multiplayer_game_record_history.php", "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {

        }
    }

    /*
     * Image Popups
     */
    //Go to Main Screen
    public void startNewGame(View view) {

        // Both the leader image and the new-game button lead back to MainActivity, finishing this
        // activity.
        if (view.getId() == R.id.imageViewTop || view.getId() == R.id.start_new_game_button) {
            Intent gMap = new Intent(mContext, MainActivity.class);
            startActivity(gMap);
            finish();
        }
    }

    //obbeTec Games
    public void obbeTecGames(View view) {

        // Each game button passes a fixed gameID to popiGindisGames; any other view does nothing.
        if (view.getId() == R.id.world_empire) {
            popiGindisGames(6);
        } else if (view.getId() == R.id.europe_empire) {
            popiGindisGames(4);
        } else if (view.getId() == R.id.asia_empire) {
            popiGindisGames(2);
        } else if (view.getId() == R.id.middle_east_empire) {
            popiGindisGames(1);
        } else if (view.getId() == R.id.latin_america_empire) {
            popiGindisGames(3);
        } else if (view.getId() == R.id.africa_empire) {
            popiGindisGames(5);
        }
    }
}
