package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import b.f.d.a;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

/**
 * This is the wait screen shown for a multiplayer world. It needs a worldID greater than 0 and a
 * multiOption of 1 or 2 passed in the extras.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private final DatabaseHandler db = new DatabaseHandler(this);
    private Button multi_resend_btn;
    private Activity mActivity;
    private Context mContext;
    private AudioManager audio;
    private Integer buttonsTextSize;
    private Integer ScreenSize;
    private Integer ScreenHeight;
    private Integer ScreenWidth;
    private Integer ScreenDensity;
    private Integer leaderImageSize;
    private Integer PaddingTop;
    private Integer titleTextSize;
    private Integer subTitleText;
    private Integer uID;
    private Integer worldIDGet;
    private Integer multiOption;
    private Integer reloadMessages;
    private Integer verifyAction1;
    private Integer countrySelect1;
    private Integer playerID1;
    private Integer humanPlayer1;
    private Integer countrySelect2;
    private Integer playerID2;
    private Integer countrySelect3;
    private Integer playerID3;
    private Integer countrySelect4;
    private Integer playerID4;
    private Integer countrySelect5;
    private Integer playerID5;
    private Integer countrySelect6;
    private Integer playerID6;
    private Integer countrySelect7;
    private Integer playerID7;
    private Boolean loadTimer;
    private Integer networkConnectivity;
    private Integer playingIDGet;
    private FirebaseAnalytics mFirebaseAnalytics;
    private c_2.a pDialog1;
    private Integer langID;
    private Integer dimensionInDpLeader;
    private Boolean reloadLobbyOption;
    private Integer counterReload;
    private String AndroidDeviceID;
    private c_2.a PopMessage;

    @SuppressLint("HardwareIds")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 the orientation is left alone. On every other level this screen is locked to
        // landscape.
        if (Build.VERSION.SDK_INT != 26) {
            //force landscape for the activity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // This lets the synchronous server check below run on the UI thread without StrictMode
        // rejecting network access there.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        //get the size of the screen
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenHeight = metrics.heightPixels;
        ScreenWidth = metrics.widthPixels;
        //check screen density
        ScreenDensity = 0;
        // These density buckets are mapped to private codes 1 to 8, and any unlisted dpi maps to
        // 10. The layout table below depends on these exact codes.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - 560DPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - XXXHIGH");
                break;
            default:
                ScreenDensity = 10;
                Log.d("MultiLobbyWaitActivity", "Check Screen Density - Not specify");
        }
        //check screen size
        ScreenSize = 0;
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("MultiLobbyWaitActivity", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("MultiLobbyWaitActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("MultiLobbyWaitActivity", "Check Screen Size - Small screen");
                break;
            // The value 4 is the xlarge size bucket. Any undefined size bucket is treated as
            // normal (2), so ScreenSize is always between 1 and 4 after this switch.
            case 4:
                ScreenSize = 4;
                Log.d("MultiLobbyWaitActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2;
                Log.d("MultiLobbyWaitActivity", "Check Screen Size - Screen size is neither large, normal or small");
        }
        mContext = this;
        mActivity = this;
        AndroidDeviceID = null;
        // Settings.Secure.ANDROID_ID is a per-device hex string. It can differ between apps and
        // users on newer Android versions.
        AndroidDeviceID = Settings.Secure.getString(MultiPlayerLobbyWaitActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        networkConnectivity = NetworkUtil.getConnectionStatus(mContext);
        // The connection status is reduced to 0 (offline), 1 (wifi) or 2 (mobile). Any other
        // return value counts as offline.
        if (networkConnectivity == 2) {
            networkConnectivity = 2;
            Log.d("MultiLobbyWaitActivity", "Network connected mobile - online");
        } else if (networkConnectivity == 1) {
            networkConnectivity = 1;
            Log.d("MultiLobbyWaitActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("MultiLobbyWaitActivity", "Network not connected - offline");
        }
        // Analytics is only initialised when a connection exists, so mFirebaseAnalytics stays null
        // while offline.
        if (networkConnectivity > 0) {
            Boolean serverWorks = NetworkUtil.isServerOnline();
            //Inicializa firebase analytics
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        // The order of these branches matters. Small and normal screens are matched by density
        // first, then by size alone (which catches density code 10). Large screens follow, and
        // xlarge comes last.
        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 14;
            PaddingTop = 25;
        } else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 15;
            PaddingTop = 30;
        } else if (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 15;
            PaddingTop = 45;
        } else if (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 16;
            PaddingTop = 50;
        } else if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 16;
            PaddingTop = 70;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 24;
            subTitleText = 13;
            buttonsTextSize = 18;
            PaddingTop = 110;
        } else if (ScreenSize == 1) {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 14;
            PaddingTop = 45;
        } else if (ScreenSize == 2) {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 14;
            PaddingTop = 75;
        } else if (ScreenDensity == 1 && ScreenSize == 3) {
            titleTextSize = 24;
            subTitleText = 16;
            buttonsTextSize = 16;
            PaddingTop = 80;
            leaderImageSize = 70;
        } else if (ScreenDensity == 2 && ScreenSize == 3) {
            titleTextSize = 24;
            subTitleText = 16;
            buttonsTextSize = 18;
            PaddingTop = 80;
            leaderImageSize = 75;
        } else if (ScreenDensity == 3 && ScreenSize == 3) {
            titleTextSize = 24;
            subTitleText = 16;
            buttonsTextSize = 20;
            PaddingTop = 80;
            leaderImageSize = 75;
        } else if (ScreenDensity == 4 && ScreenSize == 3) {
            titleTextSize = 28;
            subTitleText = 17;
            buttonsTextSize = 20;
            PaddingTop = 80;
            leaderImageSize = 75;
        } else if (ScreenDensity == 5 && ScreenSize == 3) {
            titleTextSize = 28;
            subTitleText = 18;
            buttonsTextSize = 22;
            PaddingTop = 80;
            leaderImageSize = 85;
        } else if (ScreenSize == 3) {
            titleTextSize = 24;
            subTitleText = 16;
            buttonsTextSize = 20;
            PaddingTop = 80;
            leaderImageSize = 75;
        } else if (ScreenSize == 4) {
            titleTextSize = 30;
            subTitleText = 20;
            buttonsTextSize = 28;
            PaddingTop = 90;
            leaderImageSize = 85;
        } else {
            titleTextSize = 20;
            subTitleText = 12;
            buttonsTextSize = 16;
            PaddingTop = 40;
        }
        // leaderImageSize is only assigned in the large and xlarge branches above, so it may be
        // unboxed only under this same condition. For example, 75 dp at XHDPI (density 2.0) gives
        // 150 px.
        if (ScreenSize == 3 || ScreenSize == 4) {
            int valueInPixelsLeader = (int) leaderImageSize;
            int sizeInPixelsLeader = 0;
            sizeInPixelsLeader = valueInPixelsLeader;
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInPixelsLeader, getResources().getDisplayMetrics());
        }
        // Bundle.getInt returns 0 for a missing key. A missing worldID or multiOption therefore
        // fails the checks below and sends the user back to MainActivity.
        Bundle extras = getIntent().getExtras();
        //get the general settings
        if (extras != null) {
            worldIDGet = extras.getInt("worldID");
            multiOption = extras.getInt("multiOption");
        } else {
            worldIDGet = 0;
            multiOption = 0;
        }
        // Reload counters and flags are reset on every create, before any loading starts.
        resetNamesOnce();
        reloadMessages = 0;
        counterReload = 0;
        reloadLobbyOption = false;
        loadTimer = true;
        // When multiOption is 1, the world, settings and game are loaded from the database. When
        // it is 2, only the messages and lobby screen are loaded. Any other combination leaves the
        // activity.
        if (multiOption == 1 && worldIDGet > 0) {
            getTblSettingsData();
            // The language is applied before setContentView so that the inflated layout picks up
            // strings in the chosen locale.
            if (langID != null && langID >= 1) {
                //update to the correct language
                Languages.updateLanguage(mContext, langID);
            }
            getTokensInformation();
            getMultiplayerWorldsData(worldIDGet);
            setContentView(R.layout.game_multi_loading_lobbywait);
            fullScreenCall();
            multi_resend_btn = findViewById(R.id.multi_resend_btn);
            multi_resend_btn.setVisibility(View.GONE);
            // A stored game is reloaded only when the database reports it for this world.
            // Otherwise the local game state is reset and loaded fresh.
            if (db.checkIfGameAdded(worldIDGet) > 0) {
                getMultiplayerGameData(worldIDGet);
                // A stored row that is missing either humanPlayer1 or verifyAction1 is treated as
                // incomplete and reset before use.
                if (humanPlayer1 == null || verifyAction1 == null) {
                    resetGameData();
                }
                // Integer values are compared with equals because == compares references, and that
                // only matches for small cached values (-128 to 127). uID must be non-null here.
                // If no slot matches, playingIDGet keeps whatever value it already had.
                if (uID.equals(playerID1)) {
                    playingIDGet = countrySelect1;
                } else if (uID.equals(playerID2)) {
                    playingIDGet = countrySelect2;
                } else if (uID.equals(playerID3)) {
                    playingIDGet = countrySelect3;
                } else if (uID.equals(playerID4)) {
                    playingIDGet = countrySelect4;
                } else if (uID.equals(playerID5)) {
                    playingIDGet = countrySelect5;
                } else if (uID.equals(playerID6)) {
                    playingIDGet = countrySelect6;
                } else if (uID.equals(playerID7)) {
                    playingIDGet = countrySelect7;
                }
                loadGameData();
            } else {
                //delete game
                resetGameData();
                loadGameData();
            }
        } else if (multiOption == 2 && worldIDGet > 0) {
            loadGameMessagesData();
            loadGameLobbyWaitScreen();
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
            finish(); //finaliza el activity
        }
    }

    /**
     * The dialog builders are dropped before goOut runs and before the superclass is torn down.
     */
    protected void onDestroy() {
        if (pDialog1 != null) {
            pDialog1 = null;
        }
        if (PopMessage != null) {
            PopMessage = null;
        }
        goOut();
        super.onDestroy();
    }

    /**
     * Back is consumed so that a confirmation dialog appears instead of the screen closing
     * straight away. The volume keys are mapped to the music stream and also consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                popupMessage();
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            } case KeyEvent.KEYCODE_VOLUME_DOWN: {
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            }
        }
        return false;
    }

    /**
     * Sound is released on pause, on stop and by the exit button. releaseSound must therefore cope
     * with being called several times in a row.
     */
    protected void onPause() {
        releaseSound();
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onStart() {
        super.onStart();
        this.updateAndroidSecurityProvider(this.mActivity);
    }

    protected void onStop() {
        releaseSound();
        super.onStop();
    }

    /**
     * This builds the leave-game confirmation dialog, themed by ScreenSize. Any size outside 2 to
     * 4 gets the small theme.
     */
    public void popupMessage() {
        fullScreenCall();
        if (ScreenSize == 4) {
            PopMessage = new c_2.a(this, R.style.WelcomeDialogThemeXLargeScreens);
        } else if (ScreenSize == 3) {
            PopMessage = new c_2.a(this, R.style.WelcomeDialogThemeLargeScreens);
        } else if (ScreenSize == 2) {
            PopMessage = new c_2.a(this, R.style.WelcomeDialogThemeNormalScreens);
        } else {
            PopMessage = new c_2.a(this, R.style.WelcomeDialogThemeSmallScreens);
        }
        PopMessage.b(getResources().getString(R.string._MULTIPL92));
        PopMessage.a(getResources().getString(R.string._MULTIPL91));
        PopMessage.c(getResources().getString(R.string._MULTIPL93), CloseWelcomePage);
        PopMessage.b(getResources().getString(R.string._MULTIPL94), CloseWelcomePage);
        // The dialog is only shown while the activity is not finishing, because attaching a window
        // to a finishing activity fails.
        if (!((Activity) mContext).isFinishing()) {
            c_2 dialog = PopMessage.c();
            // The window background is made transparent so that only the themed dialog background
            // is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView messageTextView = new TextView(this);
            messageTextView.setTextColor(Color.WHITE);
            //set size depending on screen size
            if (ScreenSize == 4) {
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            } else if (ScreenSize == 3) {
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else if (ScreenSize == 2) {
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            messageTextView.setScroller(new Scroller(mContext));
            messageTextView.setVerticalScrollBarEnabled(true);
            messageTextView.setMovementMethod(new ScrollingMovementMethod());
            // The positive button (exit) is coloured red and the neutral button (stay) green.
            // Either one may be null, so both are checked.
            Button cancelBtn = (Button) dialog.b(DialogInterface.BUTTON_POSITIVE);
            Button cancelBtn2 = (Button) dialog.b(DialogInterface.BUTTON_NEUTRAL);
            if (cancelBtn != null) {
                cancelBtn.setTextColor(Color.WHITE);
                cancelBtn.setBackground(a.c(mContext, R.drawable.button_red));
            }
            if (cancelBtn2 != null) {
                cancelBtn2.setTextColor(Color.WHITE);
                cancelBtn2.setBackground(a.c(mContext, R.drawable.button_green));
                cancelBtn2.setPadding(7, 7, 7, 7);
            }
        }

    }

    /**
     * This listener is shared by both dialog buttons. The positive button and any unexpected
     * button id both exit to MainActivity, while the neutral button only closes the dialog.
     */
    private final DialogInterface.OnClickListener CloseWelcomePage = new DialogInterface.OnClickListener() {
        @Override
            public void onClick(DialogInterface dialog, int buttonId)
            {
                fullScreenCall();
                switch (buttonId)
                {
                    default:
                    case DialogInterface.BUTTON_POSITIVE:
                        //salir a pantalla principal
                        releaseSound();
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish(); //finalliza el Activity
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        //holder para seguir jugando
                        break;
                }
            }
        };

}
