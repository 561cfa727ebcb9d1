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
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

/**
 * Screen for creating, browsing and sitting in multiplayer worlds. onCreate must finish before any
 * click handler runs, because the handlers read the screen size, context and player fields it
 * sets.
 */
public class MultiPlayerConnectActivity extends Activity {
    
    private static boolean serverOnline;
    private Activity mActivity;
    private Context mContext;
    private final DatabaseHandler db = new DatabaseHandler(this);
    private Integer selectedOption;
    private Integer searchOption;
    private c_2.a menuShow;
    private Integer uID;
    private Integer worldID;
    private Integer multiOption;
    private static boolean allPlayersJoinAndReady;
    private static boolean reloadLobby;
    private String AndroidDeviceID;
    private String cSecretKey;
    private Integer gameDataAdded;
    private Integer networkConnectivity;
    private Integer returnOption;
    
    private Integer PaddingTop;
    private Integer ScreenWidth;
    private Integer ScreenHeight;
    private Integer ScreenDensity;
    private Integer ScreenSize;
    private Integer titleTextSize;
    private Integer subTitleText;
    private Integer buttonsTextSize;
    
    private Integer leaderImageSize;
    private Integer dimensionInDpLeader;
    
    private static boolean runWorldChecking;
    
    private Integer playerID1;
    private Integer playerID2;
    private Integer playerID3;
    private Integer playerID4;
    private Integer playerID5;
    private Integer playerID6;
    private Integer playerID7;
    
    private Integer humanPlayersSelect;
    
    private Integer selectedPlayerKick;
    
    public void loadSearchWorldsByFilters() {
        // The background thread does no work of its own and posts everything straight back to the
        // UI thread. Dialog building and showing must run there.
        Thread thread = new Thread() {
            @Override
            public void run() {
                MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectedOption = 0;
                        searchOption = 0;
                        // Only 4, 3 and 2 pick a matching theme; 1, or any other value, falls to
                        // the small-screen theme.
                        if (ScreenSize == 4) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }
                        
                        String[] listItemOption = new String[]{getResources().getString(R.string._MULTIPL153), getResources().getString(R.string._MULTIPL154), getResources().getString(R.string._MULTIPL155), getResources().getString(R.string._MULTIPL156), getResources().getString(R.string._MULTIPL186)};
                        Integer[] listItemOptionIcons = new Integer[]{R.drawable.icon_multiplayer_search, R.drawable.icon_friends_match, R.drawable.icon_friends_match, R.drawable.icon_friends_match, R.drawable.icon_friends_match};
                        
                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, listItemOption, listItemOptionIcons);
                        menuShow.a(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Menu positions 0 to 4 map to search options 1 to 5. Any other
                                // position leaves searchOption at the 0 set when the menu was
                                // built, yet activateSearchOption still runs.
                                selectedOption = which;
                                
                                if (selectedOption.equals(0)) {
                                    searchOption = 1;
                                } else if (selectedOption.equals(1)) {
                                    searchOption = 2;
                                } else if (selectedOption.equals(2)) {
                                    searchOption = 3;
                                } else if (selectedOption.equals(3)) {
                                    searchOption = 4;
                                } else if (selectedOption.equals(4)) {
                                    searchOption = 5;
                                }
                                
                                activateSearchOption();
                            }
                        });
                        
                        
                        // mContext is this activity, so this skips showing the dialog once the
                        // activity is finishing. Showing a dialog for a dying window would throw.
                        if (!((Activity) mContext).isFinishing()) {
                            
                            final c_2 alert = menuShow.a();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            final WindowManager.LayoutParams param = new WindowManager.LayoutParams();
                            param.copyFrom(alert.getWindow().getAttributes());
                            
                            // Integer division runs first, so the width is truncated to whole
                            // hundreds of pixels before scaling: 1080 / 100 = 10, times 80 gives
                            // 800 rather than 864. Math.round then has nothing left to round.
                            param.width = Math.round((ScreenWidth / 100) * 80);
                            param.height = Math.round((ScreenHeight / 100) * 80);
                            
                            alert.getWindow().setAttributes(param);
                            
                            if (Build.VERSION.SDK_INT >= 19) {
                                // The dialog is created not focusable so that showing it does not
                                // pull the system bars back in. It copies the activity's system UI
                                // visibility, then regains focus in onShow once that visibility is
                                // in place.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Focus is restored only after the dialog is on screen.
                                        // Without this the list would not take touch or key input,
                                        // and updateViewLayout pushes the changed flags to the
                                        // window that is already attached.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            
                            alert.show();
                        }
                    }
                });
            }
        };
        
        thread.start();
    }
    
    public void multiOptionSelected(View v) {
        
        // The kick target is reset on every click, so it holds a player id only inside the kick
        // branches below.
        selectedPlayerKick = 0;
        if (v.getId() == R.id.imageViewTop) {
            // This clears the task and starts the main screen fresh, so back cannot return to this
            // lobby.
            Intent i = new Intent(mContext, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else if (v.getId() == R.id.humanPlayers_btn || v.getId() == R.id.humanPlayers_txt) {
            
            openHumanSelection();
            
        } else if (v.getId() == R.id.worldTheme_btn || v.getId() == R.id.worldTheme_txt) {
            openWorldThemeSelection();
        } else if (v.getId() == R.id.turnTime_btn || v.getId() == R.id.turnTime_txt) {
            
            openTurnTimeSelection();
            
        } else if (v.getId() == R.id.startMoney_btn || v.getId() == R.id.startMoney_txt) {
            
            openStartMoneySelection();
            
        } else if (v.getId() == R.id.startCivilians_btn || v.getId() == R.id.startCivilians_txt) {
            
            openStartCiviliansSelection();
        } else if (v.getId() == R.id.worldAlliances_btn || v.getId() == R.id.worldAlliances_txt) {
            
            // Alliances can only be opened once a human player count above zero is chosen.
            // Otherwise a toast is shown, and only while the activity is not finishing.
            if (humanPlayersSelect > 0) {
                openWorldAlliancesSelection();
            } else {
                
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL90), Toast.LENGTH_LONG).show();
                }
                
            }
        } else if (v.getId() == R.id.worldPassword_btn || v.getId() == R.id.worldPassword_txt) {

            openWorldPasswordSelection();

        } else if (v.getId() == R.id.startMultiplayerGame_btn) {
            
            startMultiplayerWorld();
            
        } else if (v.getId() == R.id.back_to_lobby) {
            
            loadWorldsLobbyListProcess();
            
        } else if (v.getId() == R.id.searchWorld) {
            
            // With returnOption 1 this button leaves for the main screen instead of opening the
            // search menu. returnOption is unboxed here, so it must be set before the button can
            // be pressed.
            if (returnOption == 1) {
                
                Intent i = new Intent(mContext, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
                
            } else {
                
                loadSearchWorldsByFilters();
                
            }
            
        } else if (v.getId() == R.id.countryName1 || v.getId() == R.id.countryName2 || v.getId() == R.id.countryName3 || v.getId() == R.id.countryName4 || v.getId() == R.id.countryName5 || v.getId() == R.id.countryName6 || v.getId() == R.id.countryName7) {
            
            // Each country id maps to its slot number, 1 to 7, in the same order as the
            // countryName views.
            if (v.getId() == R.id.countryName1) {
                selectCountry(1);
            }
            if (v.getId() == R.id.countryName2) {
                selectCountry(2);
            }
            if (v.getId() == R.id.countryName3) {
                selectCountry(3);
            }
            if (v.getId() == R.id.countryName4) {
                selectCountry(4);
            }
            if (v.getId() == R.id.countryName5) {
                selectCountry(5);
            }
            if (v.getId() == R.id.countryName6) {
                selectCountry(6);
            }
            if (v.getId() == R.id.countryName7) {
                selectCountry(7);
            }
            
        } else if (v.getId() == R.id.leave_lobby) {
            
            popupMessage(1);//leave
            
        } else if (v.getId() == R.id.reload_lobby) {
            
            reloadLobby = true;
            reloadLobby();
            
        } else if (v.getId() == R.id.kick_player2) {
            
            selectedPlayerKick = playerID2;
            kickFromLobby();
            
        } else if (v.getId() == R.id.kick_player3) {
            
            selectedPlayerKick = playerID3;
            kickFromLobby();
            
        } else if (v.getId() == R.id.kick_player4) {
            
            selectedPlayerKick = playerID4;
            kickFromLobby();
            
        } else if (v.getId() == R.id.kick_player5) {
            
            selectedPlayerKick = playerID5;
            kickFromLobby();
            
        } else if (v.getId() == R.id.kick_player6) {
            
            selectedPlayerKick = playerID6;
            kickFromLobby();
            
        } else if (v.getId() == R.id.kick_player7) {
            
            selectedPlayerKick = playerID7;
            kickFromLobby();
            
        } else if (v.getId() == R.id.invite_img) {
            
            shareGame();
            
        } else if (v.getId() == R.id.startGame_btn) {
            
            if (allPlayersJoinAndReady) {
                
                // The local database and the server check are both read, because either one
                // showing data already added sends this player to the waiting screen instead of
                // creating the game again.
                int checkIfGaAdded = db.checkIfGameAdded(worldID);
                
                checkIfGameDataAddedProcess();
                
                // Null is treated as "not added", so the comparisons below do not fail unboxing.
                if (gameDataAdded == null) {
                    gameDataAdded = 0;
                }
                
                // Only the creator in slot 1 starts the game, and only when neither source has
                // game data and the world check flag is set.
                if (playerID1.equals(uID) && checkIfGaAdded == 0 && gameDataAdded == 0 && runWorldChecking) {
                    startMultiplayerGame();
                } else if (gameDataAdded > 0 || checkIfGaAdded > 0) {
                    
                    Intent wait = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("worldID", worldID);
                    b.putInt("multiOption", 1);
                    wait.putExtras(b);
                    startActivity(wait);
                    finish();
                    
                } else {
                    
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(mContext, getResources().getString(R.string._MULTIPL134), Toast.LENGTH_SHORT).show();
                    }
                    
                    reloadLobby();
                    
                }
                
            }
            
        }
        
    }
    
    
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // 9001 is the request code used for the Google sign-in intent. A failed sign-in is only
        // logged and leaves the user signed out.
        if (requestCode == 9001) {
            
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    firebaseAuthWithGoogle(account);
                }
            } catch (ApiException e) {
                Log.d("MultiConnectActivity", "Google sign in failed", e);
            }
            
        }
        
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        // Landscape is locked on every release except Android 8.0 (API 26). That release throws
        // when a translucent or floating activity requests a fixed orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        
        // permitAll lets network and disk calls run on the main thread. isServerOnline and the
        // database checks below depend on this.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
        //Screen Width and Height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ScreenHeight = displayMetrics.heightPixels;
        ScreenWidth = displayMetrics.widthPixels;
        
        //Screen Density
        ScreenDensity = 0;
        //Check screen density
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        switch (screenDensity) {
            
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("MultiConnectActivity", "Check Screen Density - LDPI");
                break;
                
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("MultiConnectActivity", "Check Screen Density - MDPI");
                break;
                
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("MultiConnectActivity", "Check Screen Density - HDPI");
                break;
                
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("MultiConnectActivity", "Check Screen Density - XHDPI");
                break;
                
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("MultiConnectActivity", "Check Screen Density - XXHDPI");
                break;

            // DENSITY_560 maps to 8, out of numeric order, so the codes are labels, not a scale.
            // Only codes 1 to 8 are tuned in the size table below; 10 falls through to the
            // size-only rows.
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("MultiConnectActivity", "Check Screen Density - 560DPI");
                break;
                
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("MultiConnectActivity", "Check Screen Density - XXXHIGH");
                break;
                
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("MultiConnectActivity", "Check Screen Density - TV");
                break;
                
            default:
                ScreenDensity = 10;
                Log.d("MultiConnectActivity", "Check Screen Density - Not specify");
                break;
            
        }
        //Check screen size
        ScreenSize = 0;
        // Only the size bits of screenLayout are kept; unknown sizes are treated as normal, 2.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("MultiConnectActivity", "Check Screen Size - XLarge screen");
                break;
                
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("MultiConnectActivity", "Check Screen Size - Large screen");
                break;
                
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("MultiConnectActivity", "Check Screen Size - Normal screen");
                break;
                
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("MultiConnectActivity", "Check Screen Size - Small screen");
                break;
                
            default:
                ScreenSize = 2;
                Log.d("MultiConnectActivity", "Check Screen Size - Screen size is neither large, normal or small");
                break;
            
        }
        // Small and normal screens get sizes by density first, and the size-only rows act as
        // fallbacks for unmatched densities. Order matters, since the first matching row wins.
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
        
        if (ScreenSize == 3 || ScreenSize == 4) {
            // Converts the leader image size from dp to pixels: 75 dp at xhdpi, scale 2.0, gives
            // 150 px.
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }
        
        // The context fields are set only after the size checks, so nothing above may use
        // mContext.
        mContext = this;
        mActivity = this;
        
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        
        int cs = NetworkUtil.getConnectionStatus(mContext);
        
        // 2 = mobile, 1 = wifi, anything else = offline
        if (cs == 2) {
            networkConnectivity = 2;
            Log.d("MultiConnectActivity", "Network connected mobile - online");
        } else if (cs == 1) {
            networkConnectivity = 1;
            Log.d("MultiConnectActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("MultiConnectActivity", "Network not connected - offline");
        }
        
        updateAndroidSecurityProvider(mActivity);
        
        // ANDROID_ID can vary with the signing key and user, and may be null on some devices.
        AndroidDeviceID = null;
        AndroidDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        
        MCrypt mcrypt = new MCrypt();
        
        try {
            // If encryption throws, cSecretKey stays null and the error is only printed.
            String secretKey = "YOUR_CONNECT_SECRET";
            byte[] encrypted = mcrypt.encrypt(secretKey);
            cSecretKey = MCrypt.bytesToHex(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        Bundle extras = getIntent().getExtras();
        
        if (extras != null) {
            // getInt returns 0 when the key is missing from a present bundle, unlike the default
            // of 1 used when there are no extras at all.
            multiOption = extras.getInt("multiOption");
        } else {
            multiOption = 1;
        }
        
        resetNamesOnce();
        
        // Analytics, sign-in and auth objects exist only when a network was found. Offline, those
        // fields stay null and serverOnline is forced false.
        if (networkConnectivity > 0) {
            
            serverOnline = NetworkUtil.isServerOnline();
            
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();
            
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            mAuth = FirebaseAuth.getInstance();
            
        } else {
            serverOnline = false;
        }
        
        // These flags are static, so they outlive this instance. They are reset here so a previous
        // lobby's state cannot carry into a new one.
        allPlayersJoinAndReady = false;
        reloadLobby = false;
        runWorldChecking = false;
        
    }
    
    
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    private FirebaseAnalytics mFirebaseAnalytics;
    
}
