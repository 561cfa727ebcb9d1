package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputType;
import android.view.WindowManager;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;
import android.widget.Toast;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TableLayout;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerFriends;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerPlayersList;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import java.io.IOException;
import android.widget.ListAdapter;
import java.util.ArrayList;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;
import android.view.KeyEvent;
import android.text.method.ScrollingMovementMethod;
import android.widget.Scroller;
import androidx.core.content.ContextCompat;
import android.os.AsyncTask;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;
import java.util.Objects;

/**
 * Deprecated platform calls are used throughout this screen; the annotation hides their warnings.
 */
@SuppressWarnings("deprecation")
public class MultiPlayerConnectActivity extends Activity {

    /**
     * These fields start at 0 rather than null, so they can be unboxed or compared before any
     * other value is assigned. The uninitialized Integer fields below stay null until set and must
     * be assigned before they are used in arithmetic or comparisons.
     */
    private Integer searchReputation = 0;
    private Integer checkPlayerIDData = 0;
    private Integer dimensionInDpLeader = 0;
    private Integer worldPasswordSelect = 0;
    private Integer multiplayerSpent = 0;
    private Integer selectedPlayerKick = 0;
    private Integer worldScore7 = 0;
    private Integer contactAllowSelect = 0;
    private Integer playerOptionSelected = 0;
    private String areFriendsx;
    private String worldScore7x;
    private String optionSelected;
    private String nickname7;
    private String worldPasswordData;

    // Database Handler
    private final DatabaseHandler db = new DatabaseHandler(this);
    private TextView waitingToGameStart;

    // Context, System
    /**
     * Must be an Activity, because onPostExecute casts it to one to check isFinishing().
     */
    private Context mContext;
    // Global Vars ******************************************************************************************************
    /////////////////////////// START: GLOBAL VARIABLES ////////////////////////////////////////////////////////
    private Activity mActivity;

    private MediaPlayer musicFile;
    private Integer sound;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Integer selectedOption;

    /**
     * Must be non-null before the task runs. Its toString() is called while the request parameters
     * are built.
     */
    private Integer selectedCountry;

    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;

    private Integer tokensNum;
    /**
     * The key strings are kept alongside the token count so that token changes can be checked
     * against them.
     */
    /**
     * Overwritten on each request. If encryption throws, this keeps the value from the previous
     * run, which is null the first time.
     */
    // general variables
    private String cSecretKey;

    private String cHashedKey;

    private AlertDialog.Builder pDialog1;
    private AlertDialog.Builder PopMessage, menuShow;
    private Integer popupType;

    private String[] DataBuyX;
    private String BuyData;

    private Integer cPage, pageForward, pageBack;

    private Integer gameTurnNumber;
    private Integer gameDataAdded;
    // Which action acts on the game_check answer: the lobby's start button (true) or entering a world (false)
    private boolean startGameChecking;

    // playersTotal
    private Integer playersTotal;
    private Integer startMoneySelect;
    private Integer startCiviliansSelect;
    private Integer turnTimeSelect;
    private Integer worldThemeSelect;
    private Integer worldAlliancesSelect;

    // worldTheme
    private Integer worldTheme;
    private Integer worldTime;
    private Integer worldScore1, worldScore2, worldScore3, worldScore4, worldScore5, worldScore6;
    private Integer worldScoreShow;
    private String worldScore1x, worldScore2x, worldScore3x, worldScore4x, worldScore5x, worldScore6x;
    private String worldWinnerx, worldThemex, worldScoreShowx;
    private String worldTurnTimex, languageShowx, playersTotalx, playersJoinedx, worldTimex;
    // worldPassword
    private Integer worldPassword;
    private String worldPasswordx;
    private String worldGetMoneyx, worldGetCiviliansx;
    // worldGetMoney
    // worldGetCivilians
    private Integer worldGetMoney, worldGetCivilians;
    private String worldAlliancesx;
    // worldAlliances
    private Integer worldAlliances;
    //info player
    // player ids
    private Integer playerID1, playerID2, playerID3, playerID4, playerID5, playerID6, playerID7, playerIDShow;
    private String playerIDShowx;

    private Integer worldWinner;
    private Integer idCheck;
    private Integer uID;

    private EditText worldPasswordGet;
    private String referrerID;
    //Sizes
    private Integer ScreenSize;

    private Integer multiplayerGet;
    private Integer packagesBought;
    private Integer tokensUsed;
    private String nickNameGet;
    private String nicknameShow;
    private String emailGet;
    private ImageView mainLeaderImage;

    // worldID
    private Integer worldID;
    /**
     * Each numeric field has a string twin ending in x that keeps the raw server text. If parsing
     * fails, the Integer keeps its previous value while the x field already holds the new text.
     */
    private String worldIDx;
    // worldTurnTime
    private Integer worldTurnTime;

    // player
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    private String nickname1, nickname2, nickname3, nickname4, nickname5, nickname6;

    private String countryShow;
    /**
     * Each boxed value here is overwritten one world at a time while the lobby list loads. When a
     * later field fails to parse, it keeps whatever the previous world left in it.
     */
    private Integer totalWorlds, totalPlayers;
    private Integer totalFriends;
    /**
     * The fields ending in x hold the raw strings read from the server JSON before they are parsed
     * into the matching Integer fields. worldRandom and the nicknames are kept only as strings.
     */
    // worldRandom
    // selections
    private String worldData, worldRandom;

    /**
     * The screen metrics and text sizes are boxed Integers that get unboxed in comparisons and
     * arithmetic. They must be set before loadWorldPlayersScreen runs, or unboxing throws.
     */
    private Integer ScreenHeight, ScreenWidth;
    private Integer leaderImageSize, titleTextSize, subTitleText, buttonsTextSize;
    private Integer PaddingTop;
    /**
     * Set to 1 as soon as the server answers success 1, before the payload is decrypted. It stays
     * 1 even if decrypting or parsing fails afterwards.
     */
    private Integer inLobby;

    private Integer totalGamesPlayedShow, winsShow, totalGamesShow, lostsShow, languageShow;
    private String totalGamesPlayedShowx, winsShowx, totalGamesShowx, lostsShowx;
    private String googleID;

    private String selectedCountryName;
    private String selectedAlliance;
    private Integer bonusShow;
    private Integer statusShow;
    private Integer langID;

    private Integer extraOption1, extraOption2, extraOption3, extraOption4, extraOption5;
    private Integer extraOption6, extraOption7, extraOption8, extraOption9, extraOption10;
    private Integer extraOption11, extraOption12, extraOption13;
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5;
    private Integer spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;

    private Integer warOption1, warOption2, warOption3, warOption4, warOption5;
    private Integer warOption6, warOption7, warOption8, warOption9, warOption10;

    private Integer searchTurnTime;

    private Integer searchTheme;

    private Integer searchNumPlayers;

    //Options: 1. By GameID  2. By Theme  3. Num Players  4. Turn Time  5. By User Reputation
    private Integer searchOption;

    private String searchWorldID;

    private Integer returnOption;


    private String countrySelect1x, countrySelect2x, countrySelect3x, countrySelect4x, countrySelect5x;
    private String countrySelect6x, countrySelect7x;
    private String contactAllowx;
    // playersJoined
    private Integer playersJoined;
    private Integer contactAllow;
    private Integer multiOption;

    private Integer noAdsOption;
    private Integer multiplayerNotifications;

    //PRIVACY
    private String contactOptionShow;

    private Integer areFriends;

    private Integer gameParametersAdded;

    private Integer gameScenario;
    private Integer gameOptions;

    private Integer AIPlayersSelect, humanPlayersSelect;

    private Integer howManyShowingNow;
    private Integer pagesToShow;

    /**
     * These flags are static, so they are shared by every instance of this screen and keep their
     * values when the activity is recreated, for as long as the process lives. Reset them
     * explicitly when a new lobby session starts.
     */
    private static boolean runWorldChecking;
    /**
     * Both fields are static, so their values are shared by every instance of this activity and
     * outlive a single instance. serverOnline is only read here and decides in onStart whether any
     * sign-in or connection is attempted.
     */
    private static boolean serverOnline;
    /**
     * These are static, so their values are shared by every instance of this activity, not just the
     * one running the task.
     */
    private static boolean reloadLobby;
    /**
     * Static, so the flag belongs to the class, not the instance, and is cleared again for each
     * new world request.
     */
    // all players joined
    private static boolean allPlayersJoinAndReady;

    /**
     * Raw encrypted "user" payload from the last successful answer. It is cleared at the start of
     * each request.
     */
    private String getAnswerData;
    private String referrerData;
    private String enterContactData;
    private String enterWorldPassword;
    private String playerID1x, playerID2x, playerID3x, playerID4x, playerID5x, playerID6x, playerID7x;

    /**
     * Sent as "AndroidID" with every lobby request. It must be set before the task runs. If it is
     * null, HashMap stores null and the parser decides what is sent.
     */
    private String AndroidDeviceID;

    /**
     * Paging and result state shared by GetFriendsList and GetPlayersList; both tasks reset these
     * to 0 before each request, except cPage, which keeps the last page asked for.
     */
    /**
     * 0 means no usable answer, 1 means success and 2 triggers the error toast. Any other server
     * value is stored but shows nothing.
     */
    // variable
    private Integer syncAnswer;
    private Integer networkConnectivity;

    private Integer ScreenDensity;

    /**
     * Shared click handler for all three profile-dialog buttons; it tells them apart by the button
     * id.
     */
    private final DialogInterface.OnClickListener viewPlayerDataOptions =
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:

                            // The positive button sends a friend invite to the player whose data
                            // is being shown.
                            sendFriendInvite();

                            break;

                        case DialogInterface.BUTTON_NEUTRAL:

                            // contactOptionShow is the only recipient and must hold the viewed
                            // player's contact address before this dialog is shown; if it is null,
                            // the mail has no usable recipient.
                            String[] TO = {contactOptionShow};

                            sendEmail(mContext, TO, "Sample Games Studio", "Player message - Latin America Empire 2027", "");

                            break;
                        // The negative button and any other button do nothing beyond closing the
                        // dialog.
                        default:
                            break;
                    }
                }
            };

    private final DialogInterface.OnClickListener CloseWelcomePage =
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    switch (which) {
                        // Only the positive button has an action; any other button just lets the
                        // dialog close.
                        case DialogInterface.BUTTON_POSITIVE:

                            // popupType is unboxed here, so it must be set before this dialog's
                            // positive button can be pressed, or the comparison throws a
                            // NullPointerException. A value of 1 leaves the lobby; every other
                            // value, including 0, opens the purchase screen.
                            if (popupType == 1) {

                                leaveLobby();

                                break;
                            } else {

                                Intent i = new Intent(mContext,
                                        BuyActivity.class);

                                startActivity(i);

                                // Finishing after starting BuyActivity removes this screen from
                                // the back stack, so pressing back from the purchase screen does
                                // not return here.
                                finish();

                                break;
                            }

                    }
                }
            };


    /**
     * Opens the search dialog that matches searchOption (1 world ID, 2 theme, 3 number of players,
     * 4 turn time, 5 reputation); any other value shows nothing. searchOption must be set first,
     * since comparing a null Integer to an int throws a NullPointerException on unboxing. Each
     * dialog calls searchWorldProcess() only when the player confirms or picks an entry.
     */
    private void activateSearchOption() {

        // Reset before every search so that theme, player, turn-time and reputation searches
        // always carry "0" as the world ID, and only option 1 replaces it.
        searchWorldID = "0";

        if (searchOption == 1) {

            // The thread only posts a Runnable back to the UI thread. All dialog building and
            // showing happens on the UI thread, which Android requires for views and windows.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Dialog theme by screen size code: 4 is extra large, 3 is large, 2 is
                            // normal, and any other value, including 1, falls back to the small
                            // theme. ScreenSize must be non-null here, or unboxing throws.
                            if (ScreenSize == 4) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            menuShow.setTitle(getResources().getString(R.string._MULTIPL153));
                            menuShow.setIcon(R.drawable.icon_multiplayer_search);
                            menuShow.setMessage(getResources().getString(R.string._MULTIPL157));

                            // The field is built from mContext, so mContext must be a live Context
                            // of this screen while the dialog is open.
                            final EditText input = new EditText(mContext); // Input field for the world ID
                            // A number-only keyboard limits the characters but not the length. The
                            // player can still confirm an empty field, so searchWorldID may be ""
                            // when searchWorldProcess() runs.
                            input.setInputType(InputType.TYPE_CLASS_NUMBER); // Specify the type of input expected so it's a number only!
                            menuShow.setView(input);

                            menuShow.setPositiveButton(getResources().getString(R.string._MULTIPL158), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The text is read only at confirm time, so whatever is in the
                                    // field when the button is pressed is what gets searched.
                                    searchWorldID = input.getText().toString();
                                    searchWorldProcess();
                                }
                            });

                            // The negative button only closes the dialog. searchWorldID stays "0"
                            // and no search starts.
                            menuShow.setNegativeButton(getResources().getString(R.string._MULTIPL22), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //do nothing
                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                // The dialog is created here but not yet shown, so its window
                                // attributes and flags can be changed before it appears.
                                final AlertDialog alert = menuShow.create();

                                // A transparent window background lets the themed list layout draw
                                // its own shape without the default dialog frame behind it.
                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                // Integer division runs before the multiply, so the size snaps
                                // down to whole hundredths. A width of 1080 gives 1080/100 = 10,
                                // then 10*80 = 800 pixels, not 864. A height of 1920 gives 19*80 =
                                // 1520. ScreenWidth and ScreenHeight must be set before this runs.
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                // The new size only takes effect once the attributes are written
                                // back to the window.
                                alert.getWindow().setAttributes(wmlp);

                                // On KitKat and later the dialog must not briefly take focus when
                                // it appears. If it did, the system bars hidden by the screen's
                                // immersive mode would come back.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    // This is set before show() so the window is added to the
                                    // screen without focus. Moving it after show() would let the
                                    // bars reappear.
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    // Copies the screen's current system UI flags onto the dialog,
                                    // so the dialog keeps the same hidden-bar state as the screen
                                    // behind it.
                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            // Runs once the window is on screen. Focus is given
                                            // back so the list, the buttons and the number field
                                            // can take touches and keyboard input again.
                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            // Clearing the flag on a window that is already shown
                                            // only changes its stored attributes. updateViewLayout
                                            // pushes them to the window manager so the change
                                            // applies now.
                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                        }
                                    });
                                };
                                // show() must stay last, after the size, flags and listener are
                                // set, or the first frame would use the default size and focus.
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 2) {

            // Same pattern as the world ID search: a thread that only posts the dialog work to the
            // UI thread.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Both values are cleared before the dialog opens, so a dismissed
                            // dialog leaves searchTheme at 0 and no search is started.
                            selectedOption = 0;
                            searchTheme = 0;

                            if (ScreenSize == 4) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // The three labels map by position to theme codes 1 to 3 in the click
                            // handler. Keep this array and iconsMap the same length and in the
                            // same order.
                            final String[] buttonsMap = {
                                    getResources().getString(R.string._MULTIPL25),
                                    getResources().getString(R.string._MULTIPL26),
                                    getResources().getString(R.string._MULTIPL27)};

                            // One icon per label. The adapter pairs them by index.
                            final Integer[] iconsMap = {
                                    R.drawable.icon_friends_match,
                                    R.drawable.icon_friends_match,
                                    R.drawable.icon_friends_match};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.setAdapter(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    // which is the zero-based position in buttonsMap.
                                    selectedOption = which;

                                    // Theme code = position + 1: entry 0 gives 1, entry 2 gives 3.
                                    // A list entry closes the dialog and starts the search at
                                    // once.
                                    if (selectedOption.equals(0)) { searchTheme = 1; }
                                    else if (selectedOption.equals(1)) { searchTheme = 2; }
                                    else if (selectedOption.equals(2)) { searchTheme = 3; }

                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final AlertDialog alert = menuShow.create();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 3) {

            // Player count search. The dialog work runs on the UI thread, as in the other options.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Cleared so that if the dialog is dismissed without a pick,
                            // searchNumPlayers stays 0 and no search starts.
                            selectedOption = 0;
                            searchNumPlayers = 0;

                            if (ScreenSize == 4) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // Labels run from 2 to 7 players. Position 0 is "2", so the handler
                            // maps each position to position + 2.
                            final String[] buttonsMap = {
                                    "2 "+getResources().getString(R.string._MULTIPL8),
                                    "3 "+getResources().getString(R.string._MULTIPL8),
                                    "4 "+getResources().getString(R.string._MULTIPL8),
                                    "5 "+getResources().getString(R.string._MULTIPL8),
                                    "6 "+getResources().getString(R.string._MULTIPL8),
                                    "7 "+getResources().getString(R.string._MULTIPL8)};

                            // Six icons, one for each of the six labels.
                            final Integer[] iconsMap = {
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.setAdapter(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    selectedOption = which;

                                    // Player count = position + 2: entry 0 gives 2, entry 5 gives
                                    // 7. Adding a label means adding a branch here too, or the new
                                    // entry searches with 0.
                                    if (selectedOption.equals(0)) { searchNumPlayers = 2; }
                                    else if (selectedOption.equals(1)) { searchNumPlayers = 3; }
                                    else if (selectedOption.equals(2)) { searchNumPlayers = 4; }
                                    else if (selectedOption.equals(3)) { searchNumPlayers = 5; }
                                    else if (selectedOption.equals(4)) { searchNumPlayers = 6; }
                                    else if (selectedOption.equals(5)) { searchNumPlayers = 7; }

                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final AlertDialog alert = menuShow.create();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 4) {

            // Turn time search. The dialog work runs on the UI thread.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Cleared so that if no entry is picked, searchTurnTime stays 0 and no
                            // search starts.
                            selectedOption = 0;
                            searchTurnTime = 0;

                            if (ScreenSize == 4) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // Sixteen labels in rising order of length, each built from a number
                            // and a unit string. The handler sends only the position code, not the
                            // number shown.
                            String[] buttonsMap = {
                                    "5 "+getResources().getString(R.string._MULTIPL29),
                                    "10 "+getResources().getString(R.string._MULTIPL29),
                                    "15 "+getResources().getString(R.string._MULTIPL29),
                                    "20 "+getResources().getString(R.string._MULTIPL29),
                                    "30 "+getResources().getString(R.string._MULTIPL29),
                                    "1 "+getResources().getString(R.string._MULTIPL30),
                                    "3 "+getResources().getString(R.string._MULTIPL31),
                                    "6 "+getResources().getString(R.string._MULTIPL31),
                                    "12 "+getResources().getString(R.string._MULTIPL31),
                                    "24 "+getResources().getString(R.string._MULTIPL31),
                                    "48 "+getResources().getString(R.string._MULTIPL31),
                                    "3 "+getResources().getString(R.string._MULTIPL33),
                                    "4 "+getResources().getString(R.string._MULTIPL33),
                                    "5 "+getResources().getString(R.string._MULTIPL33),
                                    "6 "+getResources().getString(R.string._MULTIPL33),
                                    "7 "+getResources().getString(R.string._MULTIPL33)};

                            // Sixteen icons to match the sixteen labels.
                            Integer[] iconsMap = {
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn,
                                    R.drawable.icon_passturn};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.setAdapter(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    selectedOption = which;

                                    // Turn time code = position + 1, from 1 for the first label to
                                    // 16 for the last. The code does not hold the minutes or hours
                                    // shown, so whatever reads searchTurnTime must use the same
                                    // order as buttonsMap.
                                    if (selectedOption.equals(0)) { searchTurnTime = 1; }
                                    else if (selectedOption.equals(1)) { searchTurnTime = 2; }
                                    else if (selectedOption.equals(2)) { searchTurnTime = 3; }
                                    else if (selectedOption.equals(3)) { searchTurnTime = 4; }
                                    else if (selectedOption.equals(4)) { searchTurnTime = 5; }
                                    else if (selectedOption.equals(5)) { searchTurnTime = 6; }
                                    else if (selectedOption.equals(6)) { searchTurnTime = 7; }
                                    else if (selectedOption.equals(7)) { searchTurnTime = 8; }
                                    else if (selectedOption.equals(8)) { searchTurnTime = 9; }
                                    else if (selectedOption.equals(9)) { searchTurnTime = 10; }
                                    else if (selectedOption.equals(10)) { searchTurnTime = 11; }
                                    else if (selectedOption.equals(11)) { searchTurnTime = 12; }
                                    else if (selectedOption.equals(12)) { searchTurnTime = 13; }
                                    else if (selectedOption.equals(13)) { searchTurnTime = 14; }
                                    else if (selectedOption.equals(14)) { searchTurnTime = 15; }
                                    else if (selectedOption.equals(15)) { searchTurnTime = 16; }

                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final AlertDialog alert = menuShow.create();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 5) {

            // Reputation search. The dialog work runs on the UI thread.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Cleared so that if no entry is picked, searchReputation stays 0 and
                            // no search starts.
                            selectedOption = 0;
                            searchReputation = 0;

                            if (ScreenSize == 4) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // Seventeen minimum-reputation steps, from 50+ to 10000+. Each label's
                            // number must match the value the click handler sets for that
                            // position.
                            final String[] buttonsMap = {
                                    "50+ "+getResources().getString(R.string._MULTIPL185),
                                    "100+ "+getResources().getString(R.string._MULTIPL185),
                                    "250+ "+getResources().getString(R.string._MULTIPL185),
                                    "500+ "+getResources().getString(R.string._MULTIPL185),
                                    "750+ "+getResources().getString(R.string._MULTIPL185),
                                    "1000+ "+getResources().getString(R.string._MULTIPL185),
                                    "1500+ "+getResources().getString(R.string._MULTIPL185),
                                    "2000+ "+getResources().getString(R.string._MULTIPL185),
                                    "2500+ "+getResources().getString(R.string._MULTIPL185),
                                    "3000+ "+getResources().getString(R.string._MULTIPL185),
                                    "4000+ "+getResources().getString(R.string._MULTIPL185),
                                    "5000+ "+getResources().getString(R.string._MULTIPL185),
                                    "6000+ "+getResources().getString(R.string._MULTIPL185),
                                    "7000+ "+getResources().getString(R.string._MULTIPL185),
                                    "8000+ "+getResources().getString(R.string._MULTIPL185),
                                    "9000+ "+getResources().getString(R.string._MULTIPL185),
                                    "10000+ "+getResources().getString(R.string._MULTIPL185)};

                            // Seventeen icons to match the seventeen labels.
                            final Integer[] iconsMap = {
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.setAdapter(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    selectedOption = which;

                                    // Unlike the other lists, this sends the shown threshold
                                    // itself, not a position code: entry 0 gives 50, entry 6 gives
                                    // 1500, entry 16 gives 10000.
                                    if (selectedOption.equals(0)) { searchReputation = 50; }
                                    else if (selectedOption.equals(1)) { searchReputation = 100; }
                                    else if (selectedOption.equals(2)) { searchReputation = 250; }
                                    else if (selectedOption.equals(3)) { searchReputation = 500; }
                                    else if (selectedOption.equals(4)) { searchReputation = 750; }
                                    else if (selectedOption.equals(5)) { searchReputation = 1000; }
                                    else if (selectedOption.equals(6)) { searchReputation = 1500; }
                                    else if (selectedOption.equals(7)) { searchReputation = 2000; }
                                    else if (selectedOption.equals(8)) { searchReputation = 2500; }
                                    else if (selectedOption.equals(9)) { searchReputation = 3000; }
                                    else if (selectedOption.equals(10)) { searchReputation = 4000; }
                                    else if (selectedOption.equals(11)) { searchReputation = 5000; }
                                    else if (selectedOption.equals(12)) { searchReputation = 6000; }
                                    else if (selectedOption.equals(13)) { searchReputation = 7000; }
                                    else if (selectedOption.equals(14)) { searchReputation = 8000; }
                                    else if (selectedOption.equals(15)) { searchReputation = 9000; }
                                    else if (selectedOption.equals(16)) { searchReputation = 10000; }

                                    // searchWorldProcess() runs with the other search fields left
                                    // as they were. Only the field for the chosen option is reset
                                    // and set by this dialog.
                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final AlertDialog alert = menuShow.create();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

    }

	
	
/**
 * The row is built from the current world fields, with each player's id, country and score grouped
 * in order for seats 1 to 7. The caller must have filled every field first.
 */
private void addMultiplayerWorldsData()
{
	db.addMultiplayerWorldsData(new TblMultiplayerWorlds(worldID, worldTheme, worldTurnTime, worldGetMoney, worldGetCivilians, worldAlliances, worldPassword, worldRandom, playersTotal, playersJoined, worldWinner, worldTime, playerID1, countrySelect1, worldScore1, playerID2, countrySelect2, worldScore2, playerID3, countrySelect3, worldScore3, playerID4, countrySelect4, worldScore4, playerID5, countrySelect5, worldScore5, playerID6, countrySelect6, worldScore6, playerID7, countrySelect7, worldScore7));
}
	
/**
 * Creates the first tokens row for envID with every counter at zero. The values are joined in a
 * fixed order that is not their numbering: extraOption4 to 13 and noAdsOption come after the
 * multiplayer counters. Readers of this string must use the same order.
 */
private void addTokensRow(int envID)
{
	packagesBought = 0;
	tokensNum = 0; 
    tokensUsed = 0;
    gameOptions = 0;
    spyOption1 = 0;
    spyOption2 = 0;
    spyOption3 = 0;
    spyOption4 = 0;
    spyOption5 = 0;
    spyOption6 = 0;
    spyOption7 = 0;
    spyOption8 = 0;
    spyOption9 = 0;
    spyOption10 = 0;
    warOption1 = 0;
    warOption2 = 0;
    warOption3 = 0;
    warOption4 = 0;
    warOption5 = 0;
    warOption6 = 0;
    warOption7 = 0;
    warOption8 = 0;
    warOption9 = 0;
    warOption10 = 0;
    extraOption1 = 0;
    extraOption2 = 0;
    extraOption3 = 0;
    extraOption4 = 0;
    extraOption5 = 0;
    extraOption6 = 0;
    extraOption7 = 0;
    extraOption8 = 0;
    extraOption9 = 0;
    extraOption10 = 0;
    extraOption11 = 0;
    extraOption12 = 0;
    extraOption13 = 0;    
    noAdsOption = 0;
    gameParametersAdded = 0;
    gameScenario = 0;
    multiplayerNotifications = 0;
    multiplayerGet = 0;
    multiplayerSpent = 0;
    
    // The index of each value in this array is its stored position. Reordering the array changes
    // what every existing reader gets.
    String[] info = {
    		String.valueOf(packagesBought), String.valueOf(tokensNum), String.valueOf(tokensUsed), 
    		String.valueOf(gameOptions), String.valueOf(spyOption1), String.valueOf(spyOption2), String.valueOf(spyOption3), String.valueOf(spyOption4), String.valueOf(spyOption5),
    		String.valueOf(spyOption6), String.valueOf(spyOption7), String.valueOf(spyOption8), String.valueOf(spyOption9), String.valueOf(spyOption10),
    		String.valueOf(warOption1), String.valueOf(warOption2), String.valueOf(warOption3), String.valueOf(warOption4), String.valueOf(warOption5),
    		String.valueOf(warOption6), String.valueOf(warOption7), String.valueOf(warOption8), String.valueOf(warOption9), String.valueOf(warOption10),
    		String.valueOf(extraOption1), String.valueOf(extraOption2), String.valueOf(extraOption3), String.valueOf(gameParametersAdded), String.valueOf(gameScenario),    		
    		String.valueOf(multiplayerNotifications), String.valueOf(multiplayerGet), String.valueOf(multiplayerSpent), 
    		String.valueOf(extraOption4), String.valueOf(extraOption5), String.valueOf(extraOption6), String.valueOf(extraOption7), String.valueOf(extraOption8), 
    		String.valueOf(extraOption9), String.valueOf(extraOption10), String.valueOf(extraOption11), String.valueOf(extraOption12), String.valueOf(extraOption13),
    		String.valueOf(noAdsOption)
    		};
    String tokensArray = Functions.convertArrayToString(info);
	db.addTokensData(new TblTokens(envID, tokensArray));
	
}
	
private void approveFriends(int playerID)
{
	checkPlayerIDData = playerID;
	new PostAsyncApproveFriends().execute();
}
	
/**
 * multiOption picks the screen to show: 1 create, 2 lobby, 3 search, 4 player data, 5 friends, 6
 * world players. Any other value does nothing.
 */
private void callOptionsMultiplayer()
{
	if (multiOption == 1)
	{		
		// All create-world choices are reset, so the screen opens with defaults. A
		// worldThemeSelect of 0 is then shown as theme 2.
		selectedOption = 0;
		humanPlayersSelect = 0;
		AIPlayersSelect = 0;
		worldThemeSelect = 0;
		turnTimeSelect = 0;
		startMoneySelect = 0;
		startCiviliansSelect = 0;
		worldAlliancesSelect = 0;
		worldPasswordSelect = 0;
		createNewWorldMultiPlayerScreen();
	}
	else if (multiOption == 2)
	{
		loadWorldsLobbyListProcess();
	}
	else if (multiOption == 3)
	{
		// All search filters are cleared before the search runs.
		searchOption = 0;
		searchTheme = 0;
        searchNumPlayers = 0;
        searchTurnTime = 0;
        searchReputation = 0;
        searchWorldProcess();	        
	}
	else if (multiOption == 4)
	{
	   	getTokensInformation();
    	// A missing or non-positive uID means the player is not registered. The player is sent
    	// back to MainActivity with the task cleared, so there is no way back here.
    	if (uID != null)
		{
			//Update player id data
		   	if (uID > 0)
		   	{	   		
		   		checkPlayerData(uID);
		   	}
		   	else
		   	{
				Intent intent = new Intent(mContext, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
	            finish();	                
		   	}
		}
		else
		{
			Intent intent = new Intent(mContext, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
	        finish();	                
		}
	}
	else if (multiOption == 5)
	{
		showFriendsList();
	}
	else if (multiOption == 6)
	{
		showWorldPlayersList();
	}	
}
    
private void checkIfGameDataAddedProcess()
{	
	new CheckGameDataAdded().execute();		
}

private void checkPlayerData(int playerID)
{
	checkPlayerIDData = playerID;
	new PostAsyncShowPlayerData().execute();
}	
	
private void connectPlayer()
{
	new PostAsyncConnectPlayer().execute();
}
    
@SuppressLint("SetTextI18n")
private void createNewWorldMultiPlayerScreen()
{
	getTokensInformation();
	  getTblSettingsData();
	  //language update
	  if (langID != null)
	  {
		  // The language is only switched for ids of 1 or more; 0 or null keeps the current
		  // locale.
		  if (langID >= 1){		  	    		
		  Languages.updateLanguage(mContext, langID);
		  }
	  }	 
	if (sound == 1)
	{
		playSound(Sound.GetOthersSoundByOP(17), 1);
	}		
	setContentView(R.layout.game_multi_player_create_world); 
	
	fullScreenCall();	
	mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
	// The leader image is resized only on screen sizes 3 and 4; smaller screens keep the layout
	// size.
	if (ScreenSize == 3 || ScreenSize == 4)
	{
	mainLeaderImage.getLayoutParams().height =this.dimensionInDpLeader;
	mainLeaderImage.getLayoutParams().width =this.dimensionInDpLeader;	
	mainLeaderImage.requestLayout();	
	} 	
	
	TextView tvTitle = (TextView)findViewById(R.id.Title);
	tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	tvTitle.setText(getResources().getString(R.string._MULTIPL2)+" - "+getResources().getString(R.string._MULTIPL3));	
	TableRow tableRowTop  = (TableRow)findViewById(R.id.rowTop);
	tableRowTop.setPadding(0, PaddingTop, 0, 0);	
	TextView tvTitleTop = (TextView)findViewById(R.id.subTitleTop);
	tvTitleTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
	tvTitleTop.setText(getResources().getString(R.string._extra_package2)+" "+Functions.getFormatedAmount(tokensNum)+" - ID: "+uID+"\r\n"+getResources().getString(R.string._MULTIPL17));	
        
	Button human_players_btn = (Button)findViewById(R.id.humanPlayers_btn);
	human_players_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView human_players_txt = (TextView)findViewById(R.id.humanPlayers_txt);
	human_players_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button ai_players_btn = (Button)findViewById(R.id.aiPlayers_btn);
	ai_players_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView ai_players_txt = (TextView)findViewById(R.id.aiPlayers_txt);
	ai_players_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button worldtheme_btn = (Button)findViewById(R.id.worldTheme_btn);
	worldtheme_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView world_theme_txt = (TextView)findViewById(R.id.worldTheme_txt);
	world_theme_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	if (worldThemeSelect == 0)
	{
		worldThemeSelect = 2;
	}
	Integer world_theme_img = worldThemeSelect;
	ImageView world_theme_imgview = (ImageView)findViewById(R.id.worldTheme_img);
	world_theme_imgview.setBackground(MultiplayerMap.mapThemeImage(mContext, world_theme_img));
	world_theme_txt.setText(MultiplayerMap.mapThemeText(mContext, world_theme_img));
	
	Button turntime_btn = (Button)findViewById(R.id.turnTime_btn);
	turntime_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView turn_time_txt = (TextView)findViewById(R.id.turnTime_txt);
	turn_time_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button startmoney_btn = (Button)findViewById(R.id.startMoney_btn);
	startmoney_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView start_money_txt = (TextView)findViewById(R.id.startMoney_txt);
	start_money_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button startcivilians_btn = (Button)findViewById(R.id.startCivilians_btn);
	startcivilians_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView start_civilians_txt = (TextView)findViewById(R.id.startCivilians_txt);
	start_civilians_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button worldalliances_btn = (Button)findViewById(R.id.worldAlliances_btn);
	worldalliances_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView world_alliances_txt = (TextView)findViewById(R.id.worldAlliances_txt);
	world_alliances_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	//Visible or gone if locked 
	TableRow worldpassword_tr  = (TableRow)findViewById(R.id.worldPassword_tr);
	Button worldpassword_btn = (Button)findViewById(R.id.worldPassword_btn);
	worldpassword_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView world_password_txt = (TextView)findViewById(R.id.worldPassword_txt);
	world_password_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	EditText editTextView_worldPassword = (EditText)findViewById(R.id.worldPassword);
	editTextView_worldPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	// The password row is shown only when a password option is selected.
	if (worldPasswordSelect == 0)
	{
		worldpassword_tr.setVisibility(View.GONE);
	}
	else
	{
		worldpassword_tr.setVisibility(View.VISIBLE);
	}
	Button start_multiplayer_game_btn = (Button)findViewById(R.id.startMultiplayerGame_btn);
	start_multiplayer_game_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);

  	//analytics start
	if (networkConnectivity > 0)
	{
	mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Create World", null);
	}
    //analytics end
}
	
private void enterWorldID(int worldID)
{
	getMultiplayerWorldsData(worldID);
	getTokensInformation();
	enterWorldPassword = "0";
	gameDataAdded = 0;
	//check if game data was already added for this world: enterCheckedWorld() acts on the answer
	startGameChecking = false;
	checkIfGameDataAddedProcess();
}

private void enterCheckedWorld()
{
	//0 = No Data added	    	
	int checkIfGameAdded = db.checkIfGameAdded(worldID);
	// Password dialog applies only when the world has a password, no game data is stored locally
	// or reported for it, and the player holds none of the seven slots. Every playerIDn field must
	// be non-null here, because equals is called on each one.
	if (worldPassword == 1 && checkIfGameAdded == 0 && gameDataAdded == 0 && !playerID1.equals(uID) && !playerID2.equals(uID) && !playerID3.equals(uID) && !playerID4.equals(uID) && !playerID5.equals(uID) && !playerID6.equals(uID) && !playerID7.equals(uID))
	{
	enterWorldPassword();
	}
	else if (worldPassword == 1 && checkIfGameAdded == 0 && gameDataAdded == 0 && runWorldChecking)
	{			
	if (!playerID1.equals(uID) && !playerID2.equals(uID) && !playerID3.equals(uID) && !playerID4.equals(uID) && !playerID5.equals(uID) && !playerID6.equals(uID) && !playerID7.equals(uID))
	{
	joinWorldProcess();
	}
	else
	{
	reloadLobby();
	}
	}
	else if (worldPassword == 0 && checkIfGameAdded == 0 && gameDataAdded == 0 && runWorldChecking)
	{
		if (!playerID1.equals(uID) && !playerID2.equals(uID) && !playerID3.equals(uID) && !playerID4.equals(uID) && !playerID5.equals(uID) && !playerID6.equals(uID) && !playerID7.equals(uID))
		{
		joinWorldProcess();
		}
		else
		{
		reloadLobby();
		}
	}
	else if (checkIfGameAdded > 0 || gameDataAdded > 0)
	 {
         // All seats are taken. The game screen opens only when every seat up to playersTotal has
         // a country chosen, meaning countrySelect above 0; otherwise the lobby is refreshed.
         if (playersTotal.equals(playersJoined))
		 {
		 //load multiplayer game screen
         if ((playersTotal == 2 && countrySelect1 > 0 && countrySelect2 > 0) || (playersTotal == 3 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0) ||
        	 (playersTotal == 4 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0) || (playersTotal == 5 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0) ||
        	 (playersTotal == 6 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0) ||
        	 (playersTotal == 7 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0 && countrySelect7 > 0))			     	    	
		 {
		 Intent intent_gamemulti = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
		 // creates a bundle and adds the extras to it
	     Bundle bundle_gamemulti = new Bundle();
	     bundle_gamemulti.putInt("worldID", worldID);
	     bundle_gamemulti.putInt("multiOption", 1);         
	     intent_gamemulti.putExtras(bundle_gamemulti);
	     startActivity(intent_gamemulti);
         finish();
		 }
		 else
		 {
		 //Refresh lobby
		 reloadLobby();
		 }
		 }
		 else
		 {
		 // The world is not full yet. A player already seated in a world with local game data
		 // stays in the lobby, and anyone else goes to the wait screen.
		 if (checkIfGameAdded > 0 && (playerID1.equals(uID) || playerID2.equals(uID) || playerID3.equals(uID) || playerID4.equals(uID) || playerID5.equals(uID) || playerID6.equals(uID) || playerID7.equals(uID)))
		 {
		 //Refresh lobby
		 reloadLobby();
		 }
		 else
		 {
	     //load multiplayer game wait screen
		 Intent intent_gamemulti = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
		 // creates a bundle and adds the extras to it
	     Bundle bundle_gamemulti = new Bundle();
	     bundle_gamemulti.putInt("worldID", worldID);
	     bundle_gamemulti.putInt("multiOption", 1);         
	     intent_gamemulti.putExtras(bundle_gamemulti);
	     startActivity(intent_gamemulti);
         finish();
		 }
		 }
	 }
}
	
private void enterWorldPassword()
{
	// The background thread only hands the work back to the UI thread, so all dialog work runs on
	// the main thread.
	new Thread() {
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
               	    if (ScreenSize == 4)
		            {       	                   	   
	            	menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);	 
           	        }
		            else if (ScreenSize == 3)
		            {		                	   
	            	menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);	                    
		            }
		            else if (ScreenSize == 2)
		            {		                	   
	            	menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);	                    
		            }
		            else
		            {
	            	menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);	                     
		            }
                	menuShow.setTitle(getResources().getString(R.string._MULTIPL20));
					menuShow.setIcon(R.drawable.icon_multiplayer_password);                
                    menuShow.setMessage(getResources().getString(R.string._MULTIPL14));
                    final EditText input = new EditText(mContext);
                    menuShow.setView(input);
                    menuShow.setPositiveButton(getResources().getString(R.string._MULTIPL21),
                               new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	// The typed text replaces the "0" placeholder set in enterWorldID before the
                	// join request is made. If the user cancels, the value stays "0" and no join
                	// happens.
                	enterWorldPassword = input.getText().toString();
          		    joinWorldProcess();
                }
            });
			menuShow.setNegativeButton(getResources().getString(R.string._MULTIPL22),
                        new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	//do nothing
            	}
            });
	    // The dialog is built on the UI thread, but it is shown only while the activity is still
	    // alive. This depends on mContext being this Activity.
	    if (!((Activity) mContext).isFinishing())
		    {			    
		   // show
		    final AlertDialog alert = menuShow.create();
		    alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		    layoutParams.copyFrom(alert.getWindow().getAttributes());
		    // The division happens before the multiplication, so the width is cut to whole
		    // hundreds first. For example, a width of 1080 gives 10*80 = 800 rather than 864, and
		    // any width below 100 gives 0.
		    Integer alert_dialog_width = ((ScreenWidth/100)*80);
		    Integer alert_dialog_height = ((ScreenHeight/100)*80);		    
		    layoutParams.width = Math.round(alert_dialog_width);
		    layoutParams.height = Math.round(alert_dialog_height);
		    alert.getWindow().setAttributes(layoutParams);
		    // The dialog is created not focusable, so showing it does not reset the immersive
		    // system UI flags copied from the activity. Focus is given back in onShow so the
		    // password field can take input.
		    if (Build.VERSION.SDK_INT >= 19) {
		        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE); 
		        alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
		        alert.setOnShowListener(new DialogInterface.OnShowListener() {
		            @Override
		            public void onShow(DialogInterface dialog) {
		                alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		                WindowManager wm = (WindowManager)mActivity.getSystemService(Context.WINDOW_SERVICE);
		                wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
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
	 * Exchanges the Google ID token for a Firebase credential; connectPlayer runs only after a
	 * successful sign-in that returns a current user.
	 */
	private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
		AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
		mAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						if (task.isSuccessful()) {
							FirebaseUser user = mAuth.getCurrentUser();
							if (user != null) {

								googleID = user.getUid();

								// getEmail may return null for accounts without an email, and it
								// is stored as given; only the display name gets an empty-string
								// fallback.
								emailGet = user.getEmail();
								if (user.getDisplayName() != null) {
									nickNameGet = user.getDisplayName();
								} else {
									nickNameGet = "";
								}
								connectPlayer();
							} else {
								Toast.makeText(MultiPlayerConnectActivity.this, "Authentication failed 1", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(MultiPlayerConnectActivity.this, "Authentication failed 2", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	private void fullScreenCall() {
		// Below API 19 the immersive flags are not available, so only a plain visibility change is
		// made there, and on API 16 and lower nothing is changed at all.
		if(Build.VERSION.SDK_INT < 19) { // below api 19
			View v = this.getWindow().getDecorView();
			if (Build.VERSION.SDK_INT >= 17) {
				v.setSystemUiVisibility(View.GONE);
			}
		} else {
			View decorView = getWindow().getDecorView();
			// Sticky immersive mode lets a swipe show the navigation bar for a moment, after which
			// it hides itself again without the flags being reset.
			int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

	private void getMultiplayerGameData(int uID) {

		// Reset before the read so that an empty result leaves the defaults in place; only
		// gameTurnNumber is kept in a field, the other values read in the loop are discarded at
		// the end of each pass.
		resetGameParameters();
		List<TblMultiplayerGames> multiplayerGames = db.getMultiplayerGamesData(uID);
		for (TblMultiplayerGames g : multiplayerGames) {
			// show game values for generic information.
			Integer gameWorldID = g.get_worldID();
			// These locals hide the fields of the same name, so the playerID fields filled from
			// the worlds table are not changed here.
			Integer playerID1 = g.get_playerID1();
			Integer playerStatus1 = g.get_playerStatus1();
			Integer playerID2 = g.get_playerID2();
			Integer playerStatus2 = g.get_playerStatus2();
			Integer playerID3 = g.get_playerID3();
			Integer playerStatus3 = g.get_playerStatus3();
			Integer playerID4 = g.get_playerID4();
			Integer playerStatus4 = g.get_playerStatus4();
			Integer playerID5 = g.get_playerID5();
			Integer playerStatus5 = g.get_playerStatus5();
			Integer playerID6 = g.get_playerID6();
			Integer playerStatus6 = g.get_playerStatus6();
			Integer playerID7 = g.get_playerID7();
			Integer playerStatus7 = g.get_playerStatus7();
			Integer playersPlaying = g.get_playersPlaying();
			Integer playerTurn = g.get_playerTurn();
			gameTurnNumber = g.get_gameTurnNumber();
			Integer gameTurnTime = g.get_gameTurnTime();
			Integer gamePlayTime = g.get_gamePlayTime();
			String gameData = g.get_gameData();
		}
	}

	private void getMultiplayerWorldsData(int uID) {

		// When several worlds match, the fields end up holding the last row's values.
		resetWorldParameters();
		List<TblMultiplayerWorlds> multiplayerWorlds = db.getMultiplayerWorldsData(uID);
		for (TblMultiplayerWorlds w : multiplayerWorlds) {
			// show world values for generic information.
			worldID = w.get_worldID();
			worldTheme = w.get_worldTheme();
			worldTurnTime = w.get_worldTurnTime();
			worldGetMoney = w.get_worldGetMoney();
			worldGetCivilians = w.get_worldGetCivilians();
			worldAlliances = w.get_worldAlliances();
			worldPassword = w.get_worldPassword();

			worldRandom = w.get_worldRandom();
			playersTotal = w.get_playersTotal();
			playersJoined = w.get_playersJoined();
			worldWinner = w.get_worldWinner();
			worldTime = w.get_worldTime();
			playerID1 = w.get_playerID1();
			countrySelect1 = w.get_countrySelect1();
			worldScore1 = w.get_worldScore1();
			playerID2 = w.get_playerID2();
			countrySelect2 = w.get_countrySelect2();
			worldScore2 = w.get_worldScore2();
			playerID3 = w.get_playerID3();
			countrySelect3 = w.get_countrySelect3();
			worldScore3 = w.get_worldScore3();
			playerID4 = w.get_playerID4();
			countrySelect4 = w.get_countrySelect4();
			worldScore4 = w.get_worldScore4();
			playerID5 = w.get_playerID5();
			countrySelect5 = w.get_countrySelect5();
			worldScore5 = w.get_worldScore5();
			playerID6 = w.get_playerID6();
			countrySelect6 = w.get_countrySelect6();
			worldScore6 = w.get_worldScore6();
			playerID7 = w.get_playerID7();
			countrySelect7 = w.get_countrySelect7();
			worldScore7 = w.get_worldScore7();
		}
	}

	/**
	 * Defaults are used when the settings table holds no rows; with several rows the last row
	 * wins. Only sound, langID, referrerID and referrerData outlive this method.
	 */
	private void getTblSettingsData() {

		langID = 0;
		sound = 0;

		Integer login = 0;
		Integer review = 0;
		Integer like = 0;
		Integer googleplus = 0;
		Integer buy = 0;
		Integer win = 0;

		referrerID = "0";
		referrerData = "Empire2027";

		List<TblSettings> settings = db.getSettingsID();
		for (TblSettings t1 : settings) {

			// show settings values for user ID information.
			sound = t1.get_Sound();
			langID = t1.get_LangID();
			login = t1.get_Login();
			review = t1.get_Review();
			like = t1.get_Like();
			googleplus = t1.get_GooglePlus();
			buy = t1.get_Buy();
			win = t1.get_Win();
			referrerID = t1.get_ReferrerID();
			referrerData = t1.get_ReferrerData();
		}
	}

	private void getTokensInformation() {

		// Reset first so a token table with no rows leaves every account value at 0 instead of
		// carrying over data from an earlier call.
		loadEmptyAccount(); //data type integer variables as zero

		List<TblTokens> accounts = db.getTokensData(); //get data from database

		// If several rows are returned, each one overwrites the fields in turn and only the last
		// row's values remain.
		for (TblTokens cn : accounts) {

			// show account values for login information.
			uID = cn.get_UserID();
			BuyData = cn.get_BuyData();

			// The array is replaced for every row, so an optional field read here always comes
			// from the current row's length check.
			DataBuyX = null;
			DataBuyX = Functions.convertStringToArray(BuyData);

			// The first 27 fields are parsed without a guard, so a BuyData record with fewer than
			// 27 entries throws ArrayIndexOutOfBoundsException and a non-numeric entry throws
			// NumberFormatException out of this method.
			packagesBought = Integer.parseInt(DataBuyX[0]);
			tokensNum = Integer.parseInt(DataBuyX[1]);
			tokensUsed = Integer.parseInt(DataBuyX[2]);
			gameOptions = Integer.parseInt(DataBuyX[3]);

			spyOption1 = Integer.parseInt(DataBuyX[4]);
			spyOption2 = Integer.parseInt(DataBuyX[5]);
			spyOption3 = Integer.parseInt(DataBuyX[6]);
			spyOption4 = Integer.parseInt(DataBuyX[7]);
			spyOption5 = Integer.parseInt(DataBuyX[8]);
			spyOption6 = Integer.parseInt(DataBuyX[9]);
			spyOption7 = Integer.parseInt(DataBuyX[10]);
			spyOption8 = Integer.parseInt(DataBuyX[11]);
			spyOption9 = Integer.parseInt(DataBuyX[12]);
			spyOption10 = Integer.parseInt(DataBuyX[13]);
			warOption1 = Integer.parseInt(DataBuyX[14]);
			warOption2 = Integer.parseInt(DataBuyX[15]);
			warOption3 = Integer.parseInt(DataBuyX[16]);
			warOption4 = Integer.parseInt(DataBuyX[17]);
			warOption5 = Integer.parseInt(DataBuyX[18]);
			warOption6 = Integer.parseInt(DataBuyX[19]);
			warOption7 = Integer.parseInt(DataBuyX[20]);
			warOption8 = Integer.parseInt(DataBuyX[21]);
			warOption9 = Integer.parseInt(DataBuyX[22]);
			warOption10 = Integer.parseInt(DataBuyX[23]);
			extraOption1 = Integer.parseInt(DataBuyX[24]);
			extraOption2 = Integer.parseInt(DataBuyX[25]);
			extraOption3 = Integer.parseInt(DataBuyX[26]);

			// Only a 32-field record (27 base fields plus 5 multiplayer/scenario fields) or a
			// 43-field record (those 32 plus 11 extra options) is read past index 26; any other
			// length leaves the fields from index 27 on at the zeros set by loadEmptyAccount.
			if (DataBuyX.length == 32) {
				try {
					// Each optional field falls back to 0 on its own when it cannot be parsed, so
					// one bad entry never discards the others in the same record.
					gameParametersAdded = Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException e) {
					gameParametersAdded = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					gameScenario = Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException e) {
					gameScenario = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerNotifications = Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException e) {
					multiplayerNotifications = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerGet = Integer.parseInt(DataBuyX[30]);
				} catch (NumberFormatException e) {
					multiplayerGet = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + e);
				}
			} else if (DataBuyX.length == 43) {
				try {
					gameParametersAdded = Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException e) {
					gameParametersAdded = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					gameScenario = Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException e) {
					gameScenario = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerNotifications = Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException e) {
					multiplayerNotifications = 0;
					System.out.println("Could not parse " + e);
				}
				try {
                    multiplayerGet = Integer.parseInt(DataBuyX[30]);
                } catch (NumberFormatException e) {
                    multiplayerGet = 0;
                    System.out.println("Could not parse " + e);
                }
				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} catch (NumberFormatException e) {
					extraOption4 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} catch (NumberFormatException e) {
					extraOption5 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} catch (NumberFormatException e) {
					extraOption6 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} catch (NumberFormatException e) {
					extraOption7 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} catch (NumberFormatException e) {
					extraOption8 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} catch (NumberFormatException e) {
					extraOption9 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} catch (NumberFormatException e) {
					extraOption10 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} catch (NumberFormatException e) {
					extraOption11 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} catch (NumberFormatException e) {
					extraOption12 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} catch (NumberFormatException e) {
					extraOption13 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} catch (NumberFormatException e) {
					noAdsOption = 0;
					System.out.println("Could not parse " + e);
				}
			}
		}
	}

	/**
	 * The database is closed before the sound is released, so no database call may follow this
	 * method.
	 */
	private void goOut() {
		// Closing database connection
		db.close();
		releaseSound();
	}

	public static boolean isEmailValid(String email) {
		boolean isValid = false;
		String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
		CharSequence inputStr = email;
		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(inputStr);
		if (matcher.matches()) {
			isValid = true;
		}
		return isValid;
	}

	private void joinWorldProcess() {
        // Each call starts a new task instance, because a task of this kind can be executed only
        // once.
        new PostAsyncJoinWorld().execute();
	}

	private void kickFromLobby() {
        new PostAsyncKickFromLobby().execute();
	}

	private void leaveLobby() {
        new PostAsyncLeaveLobby().execute();
	}

	/**
	 * Everything is set to 0 except BuyData, which is set to null, and the extra and multiplayer
	 * fields are cleared as well, so a short record cannot leave old values in them.
	 */
	private void loadEmptyAccount() {

		uID = 0;

		BuyData = null;

		// Account data object local variables
		packagesBought = 0;
		tokensNum = 0;
		tokensUsed = 0;
		gameOptions = 0;

		spyOption1 = 0;
		spyOption2 = 0;
		spyOption3 = 0;
		spyOption4 = 0;
		spyOption5 = 0;
		spyOption6 = 0;
		spyOption7 = 0;
		spyOption8 = 0;
		spyOption9 = 0;
		spyOption10 = 0;

		warOption1 = 0;
		warOption2 = 0;
		warOption3 = 0;
		warOption4 = 0;
		warOption5 = 0;
		warOption6 = 0;
		warOption7 = 0;
		warOption8 = 0;
		warOption9 = 0;
		warOption10 = 0;

		extraOption1 = 0;
		extraOption2 = 0;
		extraOption3 = 0;
	    extraOption4 = 0;
	    extraOption5 = 0;
	    extraOption6 = 0;
	    extraOption7 = 0;
	    extraOption8 = 0;
	    extraOption9 = 0;
	    extraOption10 = 0;
	    extraOption11 = 0;
	    extraOption12 = 0;
	    extraOption13 = 0;
	    noAdsOption = 0;

        gameParametersAdded = 0;
        gameScenario = 0;
        multiplayerNotifications = 0;
        multiplayerGet = 0;
        multiplayerSpent = 0;
	}

		@SuppressLint("SetTextI18n")
		private void loadFriendsScreen() {

			// With no stored friends the screen is not built at all: the else branch shows a
			// message and returns to MainActivity.
			if (db.checkForMultiplayerFriends() > 0) {

				getTblSettingsData();

				if (sound == 1) {
					playSound(
							Sound.GetOthersSoundByOP(15),
							1);
				}

				setContentView(R.layout.game_multi_friends_list);

				fullScreenCall();

				// Resets the back-navigation choice, so leaving this screen acts as a return from
				// the friends list.
				returnOption = 0;

				// buttons images dimensions

				ImageView imageViewTop = (ImageView) findViewById(R.id.imageViewTop);
				ImageView imageBack = (ImageView) findViewById(R.id.back_to_lobby);

				// On ScreenSize 3 and 4 the header icons are forced to the square leader size.
				// Other sizes keep the layout's own dimensions.
				if (ScreenSize == 3 || ScreenSize == 4) {
					imageViewTop.getLayoutParams().height = dimensionInDpLeader;
					imageViewTop.getLayoutParams().width = dimensionInDpLeader;
					imageViewTop.requestLayout();
					imageBack.getLayoutParams().height = dimensionInDpLeader;
					imageBack.getLayoutParams().width = dimensionInDpLeader;
					imageBack.requestLayout();
				}

				// title

				TextView h1 = (TextView) findViewById(R.id.Title);
				h1.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
				h1.setText(getResources().getString(R.string._MULTIPL207));

				// sub title icon and text

				TableRow rowTop = (TableRow) findViewById(R.id.rowTop);
				rowTop.setPadding(0, PaddingTop,
						0, 0);

				TextView textTitle = (TextView) findViewById(R.id.subTitleTop);
				textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
				String text1 = getResources().getString(
						R.string._MULTIPL213);
				String finalText = text1 + " " + Functions.getFormatedAmount(totalFriends);
				textTitle.setText(finalText);

				final TableLayout tbl_players_list = (TableLayout) findViewById(R.id.tbl_players_list);

				for (TblMultiplayerFriends friendsData : db
						.getMultiplayerFriendsData()) {

					// Each friend's values are copied into activity fields, so after the loop
					// those fields hold the last friend's data.
					idCheck = friendsData.get_fID();
					playerIDShow = friendsData.get_friendID();
					statusShow = friendsData.get_status();
					bonusShow = friendsData.get_bonus();
					nicknameShow = friendsData.get_nickname();
					countryShow = friendsData.get_country();
					winsShow = friendsData.get_wins();
					lostsShow = friendsData.get_losts();
					worldScoreShow = friendsData.get_worldScore();
					contactAllow = friendsData.get_contactAllow();
					
					final TableRow row = new TableRow(this);
					TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
							TableRow.LayoutParams.WRAP_CONTENT,
							TableRow.LayoutParams.WRAP_CONTENT);
					// Row spacing has three tiers: 7 for widths of 1600 and above or ScreenSize 4,
					// 5 for mid-size screens (width 1180 to 1599, height 1001 to 1280, or
					// ScreenSize 2), and 3 otherwise. The same tests repeat for every child view
					// below and must stay in step with this one.
					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {

							lp.setMargins(5, 5, 5, 5);
							row.setPadding(5, 5, 5, 5);
						} else {
							lp.setMargins(3, 3, 3, 3);
							row.setPadding(3, 3, 3, 3);
						}
					} else {
						lp.setMargins(7, 7, 7, 7);
						row.setPadding(7, 7, 7, 7);
					}
					row.setLayoutParams(lp);

					row.setGravity(Gravity.CENTER_VERTICAL);

					row.setBackgroundResource(R.drawable.border_readable_text);

					final ImageView statusImage = new ImageView(this);
					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {

							statusImage.setPadding(4, 4, 4, 4);
						} else {
							statusImage.setPadding(2, 2, 2, 2);
						}
					} else {
						statusImage.setPadding(6, 6, 6, 6);
					}
					statusImage
							.setScaleType(ImageView.ScaleType.FIT_XY);
					statusImage.setAdjustViewBounds(true);
					// A status of 1 shows the green dot. Any other value, including 0, shows
					// orange.
					if (statusShow == 1) {
						statusImage
								.setBackgroundResource(R.drawable.icon_greendot);
					} else {
						statusImage
								.setBackgroundResource(R.drawable.icon_orangedot);
					}

					final TextView textViewIDCode = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewIDCode.setPadding(7, 7, 7, 7);
						} else {
							// Only on the smallest tier, short screens (height up to 450) get 2 px
							// text padding instead of 3.
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewIDCode.setPadding(2, 2, 2, 2);
							} else {
								textViewIDCode.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewIDCode.setPadding(10, 10, 10, 10);
					}

					// Row text is one sp smaller than the button text size.
					textViewIDCode.setTextSize(
							TypedValue.COMPLEX_UNIT_SP,
							buttonsTextSize - 1);
					// Integer division runs before the multiply, so the width steps in whole
					// hundreds of pixels: a ScreenWidth of 1080 gives 1080 / 100 = 10, times 13 =
					// 130, not 140.4, and Math.round has nothing to round.
					textViewIDCode.setWidth(Math.round(ScreenWidth / 100 * 13));
					textViewIDCode.setText("ID \r\n"
							+ playerIDShow);
					textViewIDCode.setGravity(Gravity.CENTER_VERTICAL);
					textViewIDCode.setTextColor(Color.BLACK);
					textViewIDCode.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

					final TextView textViewNickname = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewNickname.setPadding(7, 7, 7, 7);
						} else {
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewNickname.setPadding(2, 2, 2, 2);
							} else {
								textViewNickname.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewNickname.setPadding(10, 10, 10, 10);
					}

					textViewNickname.setTextSize(
							TypedValue.COMPLEX_UNIT_SP,
							buttonsTextSize - 1);
					// Same integer division as the ID column: 1080 / 100 * 25 gives 250. The four
					// column widths take 13 + 25 + 20 + 30 = 88 percent of the steps, leaving the
					// rest to the two icons and the padding.
					textViewNickname.setWidth(Math.round(ScreenWidth / 100 * 25));
					textViewNickname.setText(nicknameShow);
					textViewNickname.setMaxLines(3);
					textViewNickname.setGravity(Gravity.CENTER_VERTICAL);
					textViewNickname.setTextColor(Color.BLACK);
					textViewNickname.setTypeface(Typeface.SANS_SERIF,
							Typeface.BOLD);

					final TextView textViewStats = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewStats.setPadding(7, 7, 7, 7);
						} else {
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewStats.setPadding(2, 2, 2, 2);
							} else {
								textViewStats.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewStats.setPadding(10, 10, 10, 10);
					}

					textViewStats
							.setTextSize(TypedValue.COMPLEX_UNIT_SP,
									buttonsTextSize - 1);
					textViewStats.setWidth(Math.round(ScreenWidth / 100 * 20));
					textViewStats.setText(mContext.getResources().getString(R.string._MULTIPL215) + ": " + Functions.getFormatedAmountLong(winsShow) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL216) + ": " + Functions.getFormatedAmountLong(lostsShow));
					textViewStats.setGravity(Gravity.CENTER_VERTICAL);
					textViewStats.setTextColor(Color.BLACK);
					textViewStats.setTypeface(Typeface.SANS_SERIF,
							Typeface.BOLD);

					final TextView textViewWorldScore = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewWorldScore.setPadding(7, 7, 7, 7);
						} else {
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewWorldScore.setPadding(2, 2, 2, 2);
							} else {
								textViewWorldScore.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewWorldScore.setPadding(10, 10, 10, 10);
					}

					textViewWorldScore
							.setTextSize(TypedValue.COMPLEX_UNIT_SP,
									buttonsTextSize - 1);
					textViewWorldScore.setWidth(Math.round(ScreenWidth / 100 * 30));
					textViewWorldScore.setText(mContext.getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmountLong(worldScoreShow) + "\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScoreShow));
					textViewWorldScore.setGravity(Gravity.CENTER_VERTICAL);
					textViewWorldScore.setTextColor(Color.BLACK);
					textViewWorldScore.setTypeface(Typeface.SANS_SERIF,
							Typeface.BOLD);

					final ImageView arrowImage = new ImageView(this);
					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {

							arrowImage.setPadding(4, 4, 4, 4);
						} else {
							arrowImage.setPadding(2, 2, 2, 2);
						}
					} else {
						arrowImage.setPadding(6, 6, 6, 6);
					}
					arrowImage
							.setScaleType(ImageView.ScaleType.FIT_XY);
					arrowImage.setAdjustViewBounds(true);
					arrowImage
							.setBackgroundResource(R.drawable.icon_arrow);

					// store Player ID as tag
					arrowImage.setTag(playerIDShow);
					arrowImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The cast holds because the tag set above is always the Integer
							// friend ID.
							Integer playerIDTag = (Integer) v.getTag();
							popupFriendsOptions(playerIDTag);
						}
					});
					
					// add images and text to row
					row.addView(statusImage);
					row.addView(textViewIDCode);
					row.addView(textViewNickname);
					row.addView(textViewStats);
					row.addView(textViewWorldScore);
					row.addView(arrowImage);

					tbl_players_list.addView(row);
					
					// The icon sizes are set after the row is added to the table, because
					// getLayoutParams() on a new ImageView has no params until addView gives it
					// some; calling it earlier would fail with a null.
					if (ScreenSize == 3 || ScreenSize == 4) {
						statusImage.getLayoutParams().height = dimensionInDpLeader;
						statusImage.getLayoutParams().width = dimensionInDpLeader;
						statusImage.requestLayout();
						arrowImage.getLayoutParams().height = dimensionInDpLeader;
						arrowImage.getLayoutParams().width = dimensionInDpLeader;
						arrowImage.requestLayout();
					}
				}
				
				// The analytics screen name is sent only when the stored connectivity flag is
				// positive.
				if(networkConnectivity > 0) {
					mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Friends List", null);
				}
				
			} else {
				
				// The toast is skipped once the activity is finishing. mContext is cast to
				// Activity here, so it must hold the activity itself.
				if (!((Activity) mContext).isFinishing()) {
					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL212), Toast.LENGTH_SHORT).show();
				}
				
				// CLEAR_TASK together with NEW_TASK-style flags clears the back stack, so Back
				// cannot return to this empty list. NO_HISTORY keeps MainActivity out of the
				// history.
				Intent intent = new Intent(mContext, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				
				startActivity(intent);
				// finish() ends this screen right after the launch, so it does not stay under
				// MainActivity.
				finish();
			}	 
		}

    @SuppressLint("SetTextI18n")
    private void loadWorldPlayersScreen() {         
		TableRow row;
		
		ImageView statusImage, arrowImage;
		TextView idText, nicknameText, gameStatsText, worldScoreText;
		TableLayout.LayoutParams params;
		
		// The list screen is built only when at least one multiplayer player relation exists.
		// Otherwise control goes to the empty branch and leaves the activity.
		if(db.checkForMultiplayerPlayers() > 0) {//at least one relation must exist!
			// Settings are loaded before sound is checked, because the check below reads the sound
			// field.
			getTblSettingsData();
			if(sound == 1){ playSound(Sound.GetOthersSoundByOP(15), 1); }
					
	  		setContentView(R.layout.game_multi_friends_list);
	  		
	  		fullScreenCall();
			
			// Resets the return option while this list is shown.
			returnOption = 0;
			
			/*Top*/
		    ImageView logoTop = findViewById(R.id.imageViewTop); 
		    ImageView backTop = findViewById(R.id.back_to_lobby);
		    
	  		// Size classes 3 and 4 get the fixed leader dimension for the top icons. Other classes
	  		// keep the sizes from the layout.
	  		if( ScreenSize == 3 || ScreenSize == 4 ){
	  			logoTop.getLayoutParams().height = dimensionInDpLeader; logoTop.getLayoutParams().width = dimensionInDpLeader;
	  			logoTop.requestLayout();
	  			backTop.getLayoutParams().height = dimensionInDpLeader; backTop.getLayoutParams().width = dimensionInDpLeader;
	  			backTop.requestLayout();
	  		}	  		
	  		
		    TextView titleText = findViewById(R.id.Title);
			titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
		    titleText.setText(getResources().getString(R.string._MULTIPL208));
			TableRow rowtop = findViewById(R.id.rowTop);
			rowtop.setPadding(0, PaddingTop, 0, 0);				
		    TextView subTitleText1 = findViewById(R.id.subTitleTop);
		    subTitleText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.subTitleText);
			subTitleText1.setText(getResources().getString(R.string._MULTIPL214) + " " + Functions.getFormatedAmount(totalPlayers));				
		    
			TableLayout friendsList = findViewById(R.id.tbl_players_list);
			
			
			
			//playersList				
			List<TblMultiplayerPlayersList> mPlayersList = db.getMultiplayerPlayersData();		
						
		    if (!mPlayersList.isEmpty()) {
		    	for (TblMultiplayerPlayersList player : mPlayersList) {						    		
					// These fields are overwritten on every loop pass. After the loop they hold
					// the values of the last player in the list.
					playerIDShow = player.get_playerID();
					areFriends = player.get_friend();
					nicknameShow = player.get_nickname();
					countryShow = player.get_country();
					winsShow = player.get_wins();
					lostsShow = player.get_losts();	
					worldScoreShow = player.get_worldScore();	
					contactAllow = player.get_contactAllow();	

					row = new TableRow(this);

					params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);	
					
					//set sizes
					int leftMs, topMs, rightMs, bottomMs; 
					
					// There are three size tiers. Width above 1599 or size class 4 gets 7. Width
					// from 1180 to 1599, height from 1001 to 1280, or size class 2 gets 5.
					// Everything else gets 3. The same tier test is repeated for each view below.
					if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
						leftMs=7; topMs=7; rightMs=7; bottomMs=7;
					}else{//modern
						if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
							leftMs=5; topMs=5; rightMs=5; bottomMs=5;
						}else{//old screens
							leftMs=3; topMs=3; rightMs=3; bottomMs=3;
						
						}
					}
					// The same values serve as both the row's outer margin and its inner padding.
					params.setMargins(leftMs, topMs, rightMs, bottomMs);	
					//padding
					row.setPadding(leftMs, topMs, rightMs, bottomMs);	
					
		
					row.setLayoutParams(params);	
					row.setGravity(Gravity.CENTER_VERTICAL);
					row.setBackgroundResource(R.drawable.border_readable_text);
					
					// status
					statusImage = new ImageView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							statusImage.setPadding(6, 6, 6, 6);
						}else {//modern
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								statusImage.setPadding(4, 4, 4, 4);	
							}else{//old screens										
								statusImage.setPadding(2, 2, 2, 2);
							}
						}
					
					statusImage.setScaleType(ScaleType.FIT_XY);
					statusImage.setAdjustViewBounds(true);

										
					//isFriend	
					if(areFriends ==1) {//friend
						statusImage.setBackgroundResource(R.drawable.icon_greendot);
					}
					else {//Not friend
						statusImage.setBackgroundResource(R.drawable.icon_orangedot);
					}
					
					//ID
					idText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							idText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								idText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								// The tiny-screen case applies only inside the old-screens tier:
								// width of at least 200 and height of at most 450.
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									idText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									idText.setPadding(3, 3, 3, 3);
								}
							}
						}
						
					// Every text column uses a font one sp smaller than the button text size.
					idText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));						    
					// ScreenWidth is an int, so dividing by 100 truncates before the multiply and
					// Math.round has nothing to round. For example, 1080/100 gives 10, times 13
					// gives 130 pixels, not 140.4. The other columns do the same at 25, 20 and 30
					// percent.
					idText.setWidth(Math.round((ScreenWidth/100)*13));
					idText.setText("ID \r\n" +playerIDShow);
					idText.setGravity(Gravity.CENTER_VERTICAL);
					idText.setTextColor(Color.BLACK);
					idText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
					
					//nickname
					nicknameText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							nicknameText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								nicknameText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									nicknameText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									nicknameText.setPadding(3, 3, 3, 3);
								}
							}
						}
					
					nicknameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));
					nicknameText.setWidth(Math.round((ScreenWidth/100)*25));
					nicknameText.setText(nicknameShow);
					// The nickname is capped at three lines so a long name cannot make its row too
					// tall.
					nicknameText.setMaxLines(3);
					nicknameText.setGravity(Gravity.CENTER_VERTICAL);
					nicknameText.setTextColor(Color.BLACK);
					nicknameText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);														 			

					//wins and losts
					gameStatsText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							gameStatsText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								gameStatsText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									gameStatsText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									gameStatsText.setPadding(3, 3, 3, 3);
								}
							}
						}
					
					gameStatsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));
					gameStatsText.setWidth(Math.round((ScreenWidth/100)*20));
					gameStatsText.setText(mContext.getResources().getString(R.string._MULTIPL215) + ": " + Functions.getFormatedAmountLong(winsShow) +"\r\n"+ mContext.getResources().getString(R.string._MULTIPL216) + ": " + Functions.getFormatedAmountLong(lostsShow));
					gameStatsText.setGravity(Gravity.CENTER_VERTICAL);
					gameStatsText.setTextColor(Color.BLACK);
					gameStatsText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);														 			

					//world score
					worldScoreText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							worldScoreText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								worldScoreText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									worldScoreText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									worldScoreText.setPadding(3, 3, 3, 3);
								}
							}
						}
					
					worldScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));
					worldScoreText.setWidth(Math.round((ScreenWidth/100)*30));
					worldScoreText.setText(mContext.getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmountLong(worldScoreShow) +"\r\n"+ MultiplayerMap.getWorldScoreText(mContext, worldScoreShow) );
					worldScoreText.setGravity(Gravity.CENTER_VERTICAL);
					worldScoreText.setTextColor(Color.BLACK);
					worldScoreText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);														 			

					
					//arrow option
					arrowImage = new ImageView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							arrowImage.setPadding(6, 6, 6, 6);
						}else {//modern
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								arrowImage.setPadding(4, 4, 4, 4);	
							}else{//old screens										
								arrowImage.setPadding(2, 2, 2, 2);
							}
						}
					
					arrowImage.setScaleType(ScaleType.FIT_XY);
					arrowImage.setAdjustViewBounds(true);

					//set id to button
					arrowImage.setBackgroundResource(R.drawable.icon_arrow);
					// The player ID is stored as the view's tag so the shared click handler knows
					// which row was tapped. The tag must stay an Integer, because onClick casts it
					// straight back.
					arrowImage.setTag(playerIDShow);
					arrowImage.setOnClickListener(new OnClickListener() {
			        
			            @SuppressWarnings({ "cast"})
						@Override			            
			            
			            public void onClick(View view) {			                	
			                
			                // This cast relies on the Integer tag set above. Any other tag type
			                // would make it throw.
			                Integer buttonTag =  (Integer)view.getTag();	                
			                popupPlayersOptions(buttonTag);				                    	
			                
			            }
			        });		
					
					
					// Views are added in column order: status, ID, nickname, stats, score, arrow.
					// This order must match the header columns in the layout.
					row.addView(statusImage);//status
					row.addView(idText);//id
					row.addView(nicknameText);//nick
					row.addView(gameStatsText);//wins and losts
					row.addView(worldScoreText);//world score
					row.addView(arrowImage);//popup options
					//add full row						
					friendsList.addView(row);	
					
					
					// This must come after row.addView. A freshly created ImageView has no layout
					// params until the row gives it TableRow params, so getLayoutParams would
					// return null before that point.
					if( (ScreenSize == 3) || (ScreenSize == 4) ){
						statusImage.getLayoutParams().height = dimensionInDpLeader; statusImage.getLayoutParams().width = dimensionInDpLeader;
						statusImage.requestLayout();
						arrowImage.getLayoutParams().height = dimensionInDpLeader; arrowImage.getLayoutParams().width = dimensionInDpLeader;
						arrowImage.requestLayout();
					}	
					
							    		
                   
		    	}				
		    }
		    
			// The screen is reported to Firebase only when the network connectivity flag is
			// positive.
			if(networkConnectivity > 0){
			    mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-World Players List", null);
			}
						

		    
		}else{//empty	
						
			// mContext is cast to Activity here, so it must hold an Activity and not an
			// application context. The toast is skipped if the activity is already finishing.
			if( !((Activity) mContext).isFinishing() ){
				Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();	
			}
			
			// With no player relations there is nothing to show, so this returns to MainActivity.
			// CLEAR_TASK together with NEW_TASK-style clearing drops the back stack, and finish()
			// removes this screen as well.
			Intent intent = new Intent(mContext, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();					
			
		}	  
		
    }
    //-----------------------------------------------------------------------------

    //-----------------------------------------------------------------------------
    @SuppressLint("SetTextI18n")
    private void loadWorldsLobby(int lobbyType){
        // The lobby is only built when at least one multiplayer world is stored. Otherwise the
        // else branch shows a message and returns to the main screen.
        if(db.checkForMultiplayerWorlds() > 0){
            // Settings and tokens are loaded before any view is built, because sound, screen
            // sizes, text sizes and tokensNum are read below.
            getTblSettingsData();
            getTokensInformation();

            //-----------------------------------------------------------------------------
            //Music
            if(sound == 1){
                @SuppressLint("ObsoleteSdkInt") String _soundFile = Sound.GetOthersSoundByOP(15);
                playSound(_soundFile, 1);
            }
            //-----------------------------------------------------------------------------

            //-----------------------------------------------------------------------------
            //Link/connect the content to activity
            setContentView(R.layout.game_multi_worlds_lobby);

            //-----------------------------------------------------------------------------
            //Full screen mode
            fullScreenCall();

            // returnOption records which lobby is open: 1 for lobby type 1, 0 for any other type.
            returnOption = 0;
            ImageView ImageView_searchWorld = findViewById(R.id.searchWorld);
            if(lobbyType == 1) {
                returnOption = 1;
                ImageView_searchWorld.setBackgroundResource(R.drawable.icon_multiplayer);
            }
            ImageView ImageView_return = findViewById(R.id.back_to_lobby);

            //-----------------------------------------------------------------------------
            if((ScreenSize == 3) || (ScreenSize == 4)) {
                ImageView_searchWorld.getLayoutParams().height =  dimensionInDpLeader;
                ImageView_searchWorld.getLayoutParams().width =  dimensionInDpLeader;
                ImageView_searchWorld.requestLayout();

                ImageView_return.getLayoutParams().height =  dimensionInDpLeader;
                ImageView_return.getLayoutParams().width =  dimensionInDpLeader;
                ImageView_return.requestLayout();
            }

            //-----------------------------------------------------------------------------
            //Texts
            TextView textView_Title = findViewById(R.id.Title);
            textView_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            textView_Title.setText(
                   getResources().getString(R.string._MULTIPL2) + " - "
                            + getResources().getString(R.string._MULTIPL79)
            );

            TableRow row00 = findViewById(R.id.rowTop);
            row00.setPadding(0, PaddingTop, 0, 0);
            TextView textView_SubTitle = findViewById(R.id.subTitleTop);
            textView_SubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
            if(lobbyType == 2)
                textView_SubTitle.setText(
                        getResources().getString(R.string._extra_package2)
                                + " "
                                + Functions.getFormatedAmount(tokensNum)
                                + " - ID: "
                                + uID
                                + "\r\n"
                                + getResources().getString(R.string._MULTIPL18));
            else
                textView_SubTitle.setText(
                        getResources().getString(R.string._MULTIPL80));
            //-----------------------------------------------------------------------------
            //Table
            TableLayout table = findViewById(R.id.tbl_worlds_lobby);
            //Worlds list
            List<TblMultiplayerWorlds> tblMultiplayerWorldsList = db.getLobbyWorldsList();
            for (TblMultiplayerWorlds _WorldInfo : tblMultiplayerWorldsList) {
                // Each world's values are copied into activity fields, so after the loop these
                // fields hold the last world in the list.
                worldID = _WorldInfo.get_worldID();
                worldTheme = _WorldInfo.get_worldTheme();
                worldTurnTime = _WorldInfo.get_worldTurnTime();
                worldGetMoney = _WorldInfo.get_worldGetMoney();
                worldGetCivilians = _WorldInfo.get_worldGetCivilians();
                worldAlliances = _WorldInfo.get_worldAlliances();
                worldPassword = _WorldInfo.get_worldPassword();
                worldRandom = _WorldInfo.get_worldRandom();
                playersTotal = _WorldInfo.get_playersTotal();
                playersJoined = _WorldInfo.get_playersJoined();
                worldWinner = _WorldInfo.get_worldWinner();
                worldTime = _WorldInfo.get_worldTime();
                playerID1 = _WorldInfo.get_playerID1();
                countrySelect1 = _WorldInfo.get_countrySelect1();
                worldScore1 = _WorldInfo.get_worldScore1();
                playerID2 = _WorldInfo.get_playerID2();
                countrySelect2 = _WorldInfo.get_countrySelect2();
                worldScore2 = _WorldInfo.get_worldScore2();
                playerID3 = _WorldInfo.get_playerID3();
                countrySelect3 = _WorldInfo.get_countrySelect3();
                worldScore3 = _WorldInfo.get_worldScore3();
                playerID4 = _WorldInfo.get_playerID4();
                countrySelect4 = _WorldInfo.get_countrySelect4();
                worldScore4 = _WorldInfo.get_worldScore4();
                playerID5 = _WorldInfo.get_playerID5();
                countrySelect5 = _WorldInfo.get_countrySelect5();
                worldScore5 = _WorldInfo.get_worldScore5();
                playerID6 = _WorldInfo.get_playerID6();
                countrySelect6 = _WorldInfo.get_countrySelect6();
                worldScore6 = _WorldInfo.get_worldScore6();
                playerID7 = _WorldInfo.get_playerID7();
                countrySelect7 = _WorldInfo.get_countrySelect7();
                worldScore7 = _WorldInfo.get_worldScore7();

                // Inner table...
                TableRow row0 = new TableRow(MultiPlayerConnectActivity.this);
                //Layout params of our row
                TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                );
                //Set margins
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2)) {
                        tableRowParams.setMargins(7, 7, 7, 7);
                        row0.setPadding(7, 7, 7, 7);
                    } else {
                        tableRowParams.setMargins(3, 3, 3, 3);
                        row0.setPadding(3, 3, 3, 3);
                    }
                } else {
                    tableRowParams.setMargins(10, 10, 10, 10);
                    row0.setPadding(10, 10, 10, 10);
                }
                row0.setLayoutParams(tableRowParams);
                row0.setGravity(Gravity.CENTER_VERTICAL);
                row0.setBackgroundResource(R.drawable.border_readable_text);

                // ImageView
                ImageView dot = new ImageView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        dot.setPadding(4, 4, 4, 4);
                    else
                        dot.setPadding(2, 2, 2, 2);
                } else {
                    dot.setPadding(6, 6, 6, 6);
                }
                dot.setScaleType(ImageView.ScaleType.FIT_XY);
                dot.setAdjustViewBounds(true);
                // A green dot marks a world whose seats are all taken, and an orange dot marks one
                // still waiting for players. equals compares the Integer values, not the
                // references.
                if(playersTotal.equals(playersJoined)) {
                    dot.setBackgroundResource(R.drawable.icon_greendot);
                } else {
                    dot.setBackgroundResource(R.drawable.icon_orangedot);
                }

                // TextView
                TextView label_idTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        label_idTextView.setPadding(7, 7, 7, 7);
                    else {
                        // For the text views, wide but short screens (width at least 200 and
                        // height at most 450) get a tighter 2 px padding than the 3 px default.
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            label_idTextView.setPadding(2, 2, 2, 2);
                        else
                            label_idTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    label_idTextView.setPadding(10, 10, 10, 10);
                }
                // The ID label text is 2 sp smaller than the other cells, so the two-line ID fits
                // the narrower 10% column.
                label_idTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize-2));
                // Widths are whole pixels from integer division, so ScreenWidth/100 drops the
                // remainder before the multiply. For example, a width of 1280 gives 12 * 10 = 120,
                // and a width of 1599 gives 15 * 10 = 150. Math.round gets an int here and has
                // nothing to round.
                label_idTextView.setWidth(Math.round((ScreenWidth/100)*10));
                label_idTextView.setText("ID" + " \r\n" + worldID);
                label_idTextView.setGravity(Gravity.CENTER_VERTICAL);
                label_idTextView.setTextColor(Color.BLACK);
                label_idTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                // TextView
                TextView mapThemeTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        mapThemeTextView.setPadding(7, 7, 7, 7);
                    else {
                        if((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            mapThemeTextView.setPadding(2, 2, 2, 2);
                        else
                            mapThemeTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    mapThemeTextView.setPadding(10, 10, 10, 10);
                }
                mapThemeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                mapThemeTextView.setWidth(Math.round((ScreenWidth/100)*20));
                mapThemeTextView.setText(MultiplayerMap.mapThemeText(mContext, worldTheme));
                mapThemeTextView.setGravity(Gravity.CENTER_VERTICAL);
                mapThemeTextView.setTextColor(Color.BLACK);
                mapThemeTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                // TextView
                TextView label_joinedTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        label_joinedTextView.setPadding(7, 7, 7, 7);
                    else {
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            label_joinedTextView.setPadding(2, 2, 2, 2);
                        else
                            label_joinedTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    label_joinedTextView.setPadding(10, 10, 10, 10);
                }
                label_joinedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                label_joinedTextView.setWidth(Math.round((ScreenWidth/100)*15));
                // The text reads total, then joined, separated by a slash.
                label_joinedTextView.setText(
                        mContext.getResources().getString(R.string._MULTIPL85)
                                + "\r\n"
                                + playersTotal + "/" + playersJoined
                );
                label_joinedTextView.setGravity(Gravity.CENTER_VERTICAL);
                label_joinedTextView.setTextColor(Color.BLACK);
                label_joinedTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                //turn time
                TextView label_turnTimeTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        label_turnTimeTextView.setPadding(7, 7, 7, 7);
                    else {
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            label_turnTimeTextView.setPadding(2, 2, 2, 2);
                        else
                            label_turnTimeTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    label_turnTimeTextView.setPadding(10, 10, 10, 10);
                }
                label_turnTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                label_turnTimeTextView.setWidth(Math.round((ScreenWidth/100)*17));
                label_turnTimeTextView.setText(
                        mContext.getResources().getString(R.string._MULTIPL11)
                                + "\r\n"
                                + (MultiplayerMap.turnTimeText(mContext, worldTurnTime))
                );
                label_turnTimeTextView.setGravity(Gravity.CENTER_VERTICAL);
                label_turnTimeTextView.setTextColor(Color.BLACK);
                label_turnTimeTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                // Button
                Button playWorldBtn = new Button(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        playWorldBtn.setPadding(7, 7, 7, 7);
                    else {
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            playWorldBtn.setPadding(2, 2, 2, 2);
                        else
                            playWorldBtn.setPadding(3, 3, 3, 3);
                    }
                } else {
                    playWorldBtn.setPadding(10, 10, 10, 10);
                }
                playWorldBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                playWorldBtn.setWidth(Math.round((ScreenWidth/100)*25));
                playWorldBtn.setGravity(Gravity.CENTER);
                playWorldBtn.setTextColor(Color.WHITE);
                playWorldBtn.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                playWorldBtn.setBackgroundResource(R.drawable.button_green);
                if(lobbyType == 1) {
                    // Rows where every seat is filled (total equals joined) get the play label. If
                    // the game already has a local record, the label also shows the turn number
                    // read by getMultiplayerGameData. Rows with open seats get the waiting label
                    // instead.
                    if (playersTotal.equals(playersJoined)) {
                            // getMultiplayerGameData fills gameTurnNumber as a field, so it must
                            // run before the label text is built on the next lines.
                            if(db.checkIfGameAdded(worldID) > 0){
                                getMultiplayerGameData(worldID);

                                playWorldBtn.setText(
                                        mContext.getResources().getString(R.string._MULTIPL81)
                                                + "\r\n"
                                                + mContext.getResources().getString(R.string._MULTIPL137)
                                                + ": "
                                                + gameTurnNumber
                                );
                            } else {
                                playWorldBtn.setText(mContext.getResources().getString(R.string._MULTIPL81));
                            }
                    }
                    else {
                        playWorldBtn.setText(mContext.getResources().getString(R.string._MULTIPL82));
                    }
                }
                else {
                        playWorldBtn.setText(mContext.getResources().getString(R.string._MULTIPL19));
                }
                // The world ID is stored on the view itself. The listener reads the tag back on
                // click instead of the loop field worldID, which by then holds the ID of the last
                // row built.
                playWorldBtn.setTag(worldID);  // Set the tag to the worldID
                playWorldBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag was set from an Integer, so this cast matches what setTag stored
                        // for this row.
                        Integer _tag = (Integer) view.getTag();
                        enterWorldID(_tag);  // Pass the worldID when the button is clicked
                    }
                });

                //-----------------------------------------------------------------------------
                // ImageView
                ImageView arrow = new ImageView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        arrow.setPadding(4, 4, 4, 4);
                    else
                        arrow.setPadding(2, 2, 2, 2);
                } else {
                    arrow.setPadding(6, 6, 6, 6);
                }
                arrow.setScaleType(ImageView.ScaleType.FIT_XY);
                arrow.setAdjustViewBounds(true);
                // The password icon only replaces the arrow in lobby type 2 when worldPassword is
                // 1.
                if((lobbyType == 2) && (worldPassword == 1))
                    arrow.setBackgroundResource(R.drawable.icon_multiplayer_password);
                else
                    arrow.setBackgroundResource(R.drawable.icon_arrow);
                //-----------------------------------------------------------------------------
                arrow.setTag(worldID);  // Set the tag to the worldID
                arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As with the button, the tag carries this row's world ID, because the
                        // worldID field is overwritten on every pass of the loop.
                        Integer _tag = (Integer) view.getTag();
                        enterWorldID(_tag);  // Pass the worldID when the image is clicked
                    }
                });
                //-----------------------------------------------------------------------------
                //Add views to the row
                row0.addView(dot);
                row0.addView(label_idTextView);
                row0.addView(mapThemeTextView);
                row0.addView(label_joinedTextView);
                row0.addView(label_turnTimeTextView);
                row0.addView(playWorldBtn);
                row0.addView(arrow);

                //Add row to table
                table.addView(row0);

                //Height and width
                if((ScreenSize == 3) || (ScreenSize == 4)) {
                    //Status dot
                    dot.getLayoutParams().height = dimensionInDpLeader;
                    dot.getLayoutParams().width = dimensionInDpLeader;
                    dot.requestLayout();
                    //Arrow button
                    arrow.getLayoutParams().height =  dimensionInDpLeader;
                    arrow.getLayoutParams().width =  dimensionInDpLeader;
                    arrow.requestLayout();
                }
            }

            // Reports the current screen to analytics
            if(networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Worlds Lobby", null);
            }
            //-----------------------------------------------------------------------------
        } else {
            // The toast is skipped while the activity is finishing, so no message is shown for a
            // screen that is going away.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL83), Toast.LENGTH_SHORT).show();
            }
            // These flags clear the existing task and keep this screen out of history, and
            // finish() ends this activity as well.
            final Intent startActivity = new Intent(mContext, MainActivity.class);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startActivity);
            finish();
        }
    }
    //-----------------------------------------------------------------------------
    private void loadWorldsLobbyListProcess() {
        // The worlds list is loaded through the LoadWorldsLobbyList task rather than directly in
        // this method.
        new LoadWorldsLobbyList().execute();
    }
    //-----------------------------------------------------------------------------
    private void openWorldThemeSelection() {
        // Cycles the selected theme 1 → 2 → 3 → 1. Any other value is left unchanged, but the
        // image and text are still refreshed for it.
        if(worldThemeSelect == 1) {
            worldThemeSelect = 2;
        } else if(worldThemeSelect == 2) {
            worldThemeSelect = 3;
        } else if(worldThemeSelect == 3) {
            worldThemeSelect = 1;
        }
        ImageView mapThemeImage = findViewById(R.id.worldTheme_img);
        mapThemeImage.setBackground(MultiplayerMap.mapThemeImage(mContext, worldThemeSelect));
        TextView mapThemeTextView = findViewById(R.id.worldTheme_txt);
        mapThemeTextView.setText(MultiplayerMap.mapThemeText(mContext, worldThemeSelect));
    }
    //-----------------------------------------------------------------------------
    @SuppressLint("ObsoleteSdkInt")
    private void playSound(String fileToPlay, int loop){

        AudioAttributes audioAttributes;
        AssetFileDescriptor soundFile;
        long fileLength;
        long fileOffset;
        //-----------------------------------------------------------------------------
        //Open the file as assets
        if (fileToPlay != null) {
            // If the asset cannot be opened, soundFile is null and the method returns without
            // playing anything.
            try {
                soundFile = getAssets().openFd(fileToPlay);
            } catch (IOException e) {
                soundFile = null;
                e.printStackTrace();
            }
            //-----------------------------------------------------------------------------
            if(soundFile != null) {
            // Sound only plays when the descriptor reports both a positive length and a positive
            // start offset. A descriptor with offset 0 is skipped silently and no player is
            // created.
            if ((soundFile.getLength() > 0) && (soundFile.getStartOffset() > 0)) {
                // Any earlier player is released before a new one is built, so looping music from
                // a previous call does not keep playing alongside this one.
                releaseSound();
                musicFile = new MediaPlayer();
                try {
                    fileOffset = soundFile.getStartOffset();
                    fileLength = soundFile.getLength();
                    //MediaPlayer set everything and play the sound
                    if (soundFile.getFileDescriptor().toString() != null) {
                        // Android O and newer use AudioAttributes marked as game music. Older
                        // versions fall back to the music stream type.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            musicFile.setAudioAttributes(audioAttributes);
                        } else {
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        // The player is reset after the audio attributes are set and before the
                        // data source is given. setDataSource is only accepted in the idle state.
                        musicFile.reset();
                        // The offset and length limit playback to this asset's slice of the shared
                        // file descriptor. Without them the player would read from the start of
                        // the package file.
                        musicFile.setDataSource(soundFile.getFileDescriptor(), fileOffset, fileLength);
                        // The asset descriptor is closed as soon as the data source is set, so it
                        // is not held open while the sound plays.
                        soundFile.close();
                        try {
                            musicFile.prepare();
                            // A loop argument of 1 repeats the sound, and any other value plays it
                            // once.
                            if (loop == 1) musicFile.setLooping(true);
                            else musicFile.setLooping(false);
                            // Playback only starts when prepare reports a positive duration. An
                            // empty or unreadable clip is prepared but never started.
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                // Volume is set right after start, with the same value for the
                                // left and right channels.
                                musicFile.setVolume(3,3);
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
    }
    //-----------------------------------------------------------------------------


    /**
     * Releasing twice is harmless because the field is set to null after the first release.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }





    private void runLoadAllWorldsList() {
        if (db.checkForMultiplayerWorlds() > 0) {
            loadWorldsLobby(2);
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL87), Toast.LENGTH_SHORT).show();
            }

            // With no worlds to show, the task is cleared and MainActivity becomes the only
            // screen. finish() then closes this activity so Back cannot return to an empty lobby.
            Intent mainActivity = new Intent(mContext, MainActivity.class);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
        }
    }

    private void runAfterLoadWorldsLobbyList() {
        // A syncAnswer other than 1 is treated the same as finding no worlds: the toast is shown
        // and the user is sent back to the main screen. Unboxing throws if syncAnswer is null.
        if (syncAnswer == 1) {
            if (db.checkForMultiplayerWorlds() > 0) {
                // The lobby opens in mode 1 after a lobby sync. runLoadAllWorldsList opens it in
                // mode 2 after a world search.
                loadWorldsLobby(1);
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL83), Toast.LENGTH_SHORT).show();
                }

                Intent mainActivity = new Intent(mContext, MainActivity.class);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainActivity);
                finish();
            }
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL83), Toast.LENGTH_SHORT).show();
            }

            Intent mainActivity = new Intent(mContext, MainActivity.class);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
        }
    }




    private void removeFromFriends(int whichNickname) {
        // The chosen slot is kept in a field because the async task takes no arguments and reads
        // checkPlayerIDData instead.
        checkPlayerIDData = whichNickname;
        new PostAsyncRemoveFromFriends().execute();
    }



    private void popupUpdateContactData() {
        Thread t = new Thread() {

            public void run() {
                // All dialog work runs on the UI thread. The background thread only posts this
                // Runnable, so it may start from any thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // ScreenSize picks the dialog style: 4 is the extra-large style, 3 large,
                        // 2 normal, and any other value falls back to the small style. Unboxing
                        // throws if ScreenSize is still null.
                        if (ScreenSize==4) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize==3) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize==2) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        menuShow.setTitle(getResources().getString(R.string._MULTIPL210));
                        menuShow.setIcon(R.drawable.flagleaderorange);
                        menuShow.setMessage(getResources().getString(R.string._MULTIPL211));
                        final EditText input = new EditText(mContext);
                        input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        menuShow.setView(input);
                        menuShow.setPositiveButton(getResources().getString(R.string._MULTIPL221), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text is read only when the confirm button is pressed. It may
                                // be empty, and it is handed to updatePlayerData without any check
                                // here.
                                enterContactData = input.getText().toString();
                                updatePlayerData();
                            }
                        });
                        menuShow.setNegativeButton(getResources().getString(R.string._MULTIPL22), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                return;
                            }
                        });
                        // Building or showing the dialog on a finishing activity would leak its
                        // window, so both steps are skipped in that case.
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = menuShow.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                            wlp.copyFrom(alert.getWindow().getAttributes());
                            // Integer division runs before the multiply, so the width is truncated
                            // to whole hundreds of pixels first: a width of 1080 gives 1080/100 =
                            // 10, then 10*80 = 800, not 864. Math.round only sees an int here, so
                            // it changes nothing.
                            int rounded = Math.round(ScreenWidth / 100 * 80);
                            // Height is truncated the same way: 1920/100 = 19, then 19*80 = 1520
                            // instead of 1536.
                            int rounded2 = Math.round(ScreenHeight / 100 * 80);
                            wlp.width = rounded;
                            wlp.height = rounded2;
                            alert.getWindow().setAttributes(wlp);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The window is created non-focusable so that showing it does not
                                // pull the system bars back in. It then copies the activity's
                                // system UI visibility, so the dialog keeps the same immersive or
                                // fullscreen state as the screen behind it.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(
                                        mActivity.getWindow().getDecorView().getSystemUiVisibility()
                                );

                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Focus is given back only once the dialog is on screen.
                                        // If the flag stayed set, the EditText could never take
                                        // focus or bring up the keyboard.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        final WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // A flag change on a window that is already shown only
                                        // takes effect after its layout is pushed again through
                                        // the WindowManager.
                                        windowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }
        };
        t.start();
    }

    private void resetWorldParameters() {
        worldID = 0;
        worldTheme = 0;
        worldTurnTime = 0;
        worldGetMoney = 0;
        worldGetCivilians = 0;
        worldAlliances = 0;
        worldPassword = 0;
        // worldRandom is set to null, not to an empty string, unlike the nicknames, which
        // resetNamesOnce sets to "". Readers must check for null.
        worldRandom = null;
        playersTotal = 0;
        playersJoined = 0;
        worldWinner = 0;
        worldTime = 0;
        playerID1 = 0;
        countrySelect1 = 0;
        worldScore1 = 0;
        playerID2 = 0;
        countrySelect2 = 0;
        worldScore2 = 0;
        playerID3 = 0;
        countrySelect3 = 0;
        worldScore3 = 0;
        playerID4 = 0;
        countrySelect4 = 0;
        worldScore4 = 0;
        playerID5 = 0;
        countrySelect5 = 0;
        worldScore5 = 0;
        playerID6 = 0;
        countrySelect6 = 0;
        worldScore6 = 0;
        playerID7 = 0;
        countrySelect7 = 0;
        worldScore7 = 0;

    }

    private void resetGameParameters() {
        // Only playersJoined and gameTurnNumber are changed on the object. Every other value here
        // is a local that is dropped when the method returns.
        Integer gameLoad = 0;
        Integer loadArmyInfant = 0;
        Integer loadArmyMechanized = 0;
        Integer loadArmyTanks = 0;
        Integer loadArmyHelicopter = 0;
        Integer loadArmyHovercraft = 0;
        Integer loadArmyAntiaircraft = 0;
        Integer loadArmyFighter = 0;
        Integer loadArmyBomber = 0;
        Integer loadNavyNuclearSubmarine = 0;
        Integer loadNavyDiesel = 0;
        Integer loadNavyFrigate = 0;
        Integer loadNavyHeavyWeapons = 0;
        Integer loadMissilesIntercontinental = 0;
        Integer loadMissilesMedieumRange = 0;
        playersJoined = 0;
        Integer loadShareOwnWeapons = 0;
        gameTurnNumber = 0;
        Integer loadControl = 0;
        Integer loadNavyID = 0;
        Integer loadArmyID = 0;
    }

    private void resetNamesOnce() {
        nickname1 = "";
        nickname2 = "";
        nickname3 = "";
        nickname4 = "";
        nickname5 = "";
        nickname6 = "";
        nickname7 = "";
    }



    private void reloadLobby() {
        new PostAsyncReloadLobby().execute();
    }


    private void searchWorldProcess() {
        new LoadAllWorldsList().execute();
    }
    /**
     * Shows a list of the countries that are still free and stores the one picked as player
     * playerIDSelect's country. Countries are numbered 1 to 28, and the fields countrySelect1 to
     * countrySelect7 hold each player's current choice. These fields are unboxed in the
     * comparisons below, so none of them may be null when this method is called.
     */
    private void selectCountry(int playerIDSelect)
    {
        List<String> mItems=new ArrayList<>();
        List<Integer> mItemIcons=new ArrayList<>();

        // Reset so that a pick which matches no label is ignored rather than reusing an earlier
        // selection.
        selectedCountry=0;

        // Offer only the countries that no player has taken yet
        if (countrySelect1!=1 && countrySelect2!=1 && countrySelect3!=1 && countrySelect4!=1 && countrySelect5!=1 && countrySelect6!=1 && countrySelect7!=1)
        {mItems.add(getResources().getString(R.string._MULTIPL51));mItemIcons.add(R.drawable.multi_leader_1);}
        // Each country number n from 1 to 28 is paired with string _MULTIPL(50+n) and the icon
        // multi_leader_n. The same pairing is used in the click handler, so both places must
        // change together. If every country is taken, the dialog opens with an empty list.
        if (countrySelect1!=2 && countrySelect2!=2 && countrySelect3!=2 && countrySelect4!=2 && countrySelect5!=2 && countrySelect6!=2 && countrySelect7!=2)
        {mItems.add(getResources().getString(R.string._MULTIPL52));mItemIcons.add(R.drawable.multi_leader_2);}
        if (countrySelect1!=3 && countrySelect2!=3 && countrySelect3!=3 && countrySelect4!=3 && countrySelect5!=3 && countrySelect6!=3 && countrySelect7!=3)
        {mItems.add(getResources().getString(R.string._MULTIPL53));mItemIcons.add(R.drawable.multi_leader_3);}
        if (countrySelect1!=4 && countrySelect2!=4 && countrySelect3!=4 && countrySelect4!=4 && countrySelect5!=4 && countrySelect6!=4 && countrySelect7!=4)
        {mItems.add(getResources().getString(R.string._MULTIPL54));mItemIcons.add(R.drawable.multi_leader_4);}
        if (countrySelect1!=5 && countrySelect2!=5 && countrySelect3!=5 && countrySelect4!=5 && countrySelect5!=5 && countrySelect6!=5 && countrySelect7!=5)
        {mItems.add(getResources().getString(R.string._MULTIPL55));mItemIcons.add(R.drawable.multi_leader_5);}
        if (countrySelect1!=6 && countrySelect2!=6 && countrySelect3!=6 && countrySelect4!=6 && countrySelect5!=6 && countrySelect6!=6 && countrySelect7!=6)
        {mItems.add(getResources().getString(R.string._MULTIPL56));mItemIcons.add(R.drawable.multi_leader_6);}
        if (countrySelect1!=7 && countrySelect2!=7 && countrySelect3!=7 && countrySelect4!=7 && countrySelect5!=7 && countrySelect6!=7 && countrySelect7!=7)
        {mItems.add(getResources().getString(R.string._MULTIPL57));mItemIcons.add(R.drawable.multi_leader_7);}
        if (countrySelect1!=8 && countrySelect2!=8 && countrySelect3!=8 && countrySelect4!=8 && countrySelect5!=8 && countrySelect6!=8 && countrySelect7!=8)
        {mItems.add(getResources().getString(R.string._MULTIPL58));mItemIcons.add(R.drawable.multi_leader_8);}
        if (countrySelect1!=9 && countrySelect2!=9 && countrySelect3!=9 && countrySelect4!=9 && countrySelect5!=9 && countrySelect6!=9 && countrySelect7!=9)
        {mItems.add(getResources().getString(R.string._MULTIPL59));mItemIcons.add(R.drawable.multi_leader_9);}
        if (countrySelect1!=10 && countrySelect2!=10 && countrySelect3!=10 && countrySelect4!=10 && countrySelect5!=10 && countrySelect6!=10 && countrySelect7!=10)
        {mItems.add(getResources().getString(R.string._MULTIPL60));mItemIcons.add(R.drawable.multi_leader_10);}
        if (countrySelect1!=11 && countrySelect2!=11 && countrySelect3!=11 && countrySelect4!=11 && countrySelect5!=11 && countrySelect6!=11 && countrySelect7!=11)
        {mItems.add(getResources().getString(R.string._MULTIPL61));mItemIcons.add(R.drawable.multi_leader_11);}
        if (countrySelect1!=12 && countrySelect2!=12 && countrySelect3!=12 && countrySelect4!=12 && countrySelect5!=12 && countrySelect6!=12 && countrySelect7!=12)
        {mItems.add(getResources().getString(R.string._MULTIPL62));mItemIcons.add(R.drawable.multi_leader_12);}
        if (countrySelect1!=13 && countrySelect2!=13 && countrySelect3!=13 && countrySelect4!=13 && countrySelect5!=13 && countrySelect6!=13 && countrySelect7!=13)
        {mItems.add(getResources().getString(R.string._MULTIPL63));mItemIcons.add(R.drawable.multi_leader_13);}
        if (countrySelect1!=14 && countrySelect2!=14 && countrySelect3!=14 && countrySelect4!=14 && countrySelect5!=14 && countrySelect6!=14 && countrySelect7!=14)
        {mItems.add(getResources().getString(R.string._MULTIPL64));mItemIcons.add(R.drawable.multi_leader_14);}
        if (countrySelect1!=15 && countrySelect2!=15 && countrySelect3!=15 && countrySelect4!=15 && countrySelect5!=15 && countrySelect6!=15 && countrySelect7!=15)
        {mItems.add(getResources().getString(R.string._MULTIPL65));mItemIcons.add(R.drawable.multi_leader_15);}
        if (countrySelect1!=16 && countrySelect2!=16 && countrySelect3!=16 && countrySelect4!=16 && countrySelect5!=16 && countrySelect6!=16 && countrySelect7!=16)
        {mItems.add(getResources().getString(R.string._MULTIPL66));mItemIcons.add(R.drawable.multi_leader_16);}
        if (countrySelect1!=17 && countrySelect2!=17 && countrySelect3!=17 && countrySelect4!=17 && countrySelect5!=17 && countrySelect6!=17 && countrySelect7!=17)
        {mItems.add(getResources().getString(R.string._MULTIPL67));mItemIcons.add(R.drawable.multi_leader_17);}
        if (countrySelect1!=18 && countrySelect2!=18 && countrySelect3!=18 && countrySelect4!=18 && countrySelect5!=18 && countrySelect6!=18 && countrySelect7!=18)
        {mItems.add(getResources().getString(R.string._MULTIPL68));mItemIcons.add(R.drawable.multi_leader_18);}
        if (countrySelect1!=19 && countrySelect2!=19 && countrySelect3!=19 && countrySelect4!=19 && countrySelect5!=19 && countrySelect6!=19 && countrySelect7!=19)
        {mItems.add(getResources().getString(R.string._MULTIPL69));mItemIcons.add(R.drawable.multi_leader_19);}
        if (countrySelect1!=20 && countrySelect2!=20 && countrySelect3!=20 && countrySelect4!=20 && countrySelect5!=20 && countrySelect6!=20 && countrySelect7!=20)
        {mItems.add(getResources().getString(R.string._MULTIPL70));mItemIcons.add(R.drawable.multi_leader_20);}
        if (countrySelect1!=21 && countrySelect2!=21 && countrySelect3!=21 && countrySelect4!=21 && countrySelect5!=21 && countrySelect6!=21 && countrySelect7!=21)
        {mItems.add(getResources().getString(R.string._MULTIPL71));mItemIcons.add(R.drawable.multi_leader_21);}
        if (countrySelect1!=22 && countrySelect2!=22 && countrySelect3!=22 && countrySelect4!=22 && countrySelect5!=22 && countrySelect6!=22 && countrySelect7!=22)
        {mItems.add(getResources().getString(R.string._MULTIPL72));mItemIcons.add(R.drawable.multi_leader_22);}
        if (countrySelect1!=23 && countrySelect2!=23 && countrySelect3!=23 && countrySelect4!=23 && countrySelect5!=23 && countrySelect6!=23 && countrySelect7!=23)
        {mItems.add(getResources().getString(R.string._MULTIPL73));mItemIcons.add(R.drawable.multi_leader_23);}
        if (countrySelect1!=24 && countrySelect2!=24 && countrySelect3!=24 && countrySelect4!=24 && countrySelect5!=24 && countrySelect6!=24 && countrySelect7!=24)
        {mItems.add(getResources().getString(R.string._MULTIPL74));mItemIcons.add(R.drawable.multi_leader_24);}
        if (countrySelect1!=25 && countrySelect2!=25 && countrySelect3!=25 && countrySelect4!=25 && countrySelect5!=25 && countrySelect6!=25 && countrySelect7!=25)
        {mItems.add(getResources().getString(R.string._MULTIPL75));mItemIcons.add(R.drawable.multi_leader_25);}
        if (countrySelect1!=26 && countrySelect2!=26 && countrySelect3!=26 && countrySelect4!=26 && countrySelect5!=26 && countrySelect6!=26 && countrySelect7!=26)
        {mItems.add(getResources().getString(R.string._MULTIPL76));mItemIcons.add(R.drawable.multi_leader_26);}
        if (countrySelect1!=27 && countrySelect2!=27 && countrySelect3!=27 && countrySelect4!=27 && countrySelect5!=27 && countrySelect6!=27 && countrySelect7!=27)
        {mItems.add(getResources().getString(R.string._MULTIPL77));mItemIcons.add(R.drawable.multi_leader_27);}
        if (countrySelect1!=28 && countrySelect2!=28 && countrySelect3!=28 && countrySelect4!=28 && countrySelect5!=28 && countrySelect6!=28 && countrySelect7!=28)
        {mItems.add(getResources().getString(R.string._MULTIPL78));mItemIcons.add(R.drawable.multi_leader_28);}

        // ScreenSize selects the dialog theme, where 4, 3 and 2 are the larger sizes. Any other
        // value, including 1, falls through to the small-screen theme. A null ScreenSize throws
        // when it is unboxed here.
        if (ScreenSize == 4) {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
        } else if (ScreenSize == 3) {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
        } else if (ScreenSize == 2) {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
        } else {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
        }

        final ListAdapter adapter11 = new ArrayAdapterWithIcon(this, mItems,mItemIcons );

        pDialog1.setTitle(getResources().getString(R.string._GAMEDETX209));
        pDialog1.setIcon(R.drawable.select_country);
        pDialog1.setAdapter(adapter11, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index refers to the filtered list, not to the country number. Once some
                // countries are taken, the row position and the country number no longer line up,
                // which is why the label text is compared instead.
                Object item = adapter11.getItem(which);

                // The picked row is mapped back to its country only by comparing its label with
                // each string resource. Two countries with the same label text would resolve to
                // the lower number, and a label matching none leaves selectedCountry at 0.
                selectedCountryName = item.toString();

                if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
                    selectedCountry = 1;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
                    selectedCountry = 2;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
                    selectedCountry = 3;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
                    selectedCountry = 4;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
                    selectedCountry = 5;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
                    selectedCountry = 6;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
                    selectedCountry = 7;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
                    selectedCountry = 8;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
                    selectedCountry = 9;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
                    selectedCountry = 10;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
                    selectedCountry = 11;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
                    selectedCountry = 12;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
                    selectedCountry = 13;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
                    selectedCountry = 14;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
                    selectedCountry = 15;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
                    selectedCountry = 16;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
                    selectedCountry = 17;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
                    selectedCountry = 18;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
                    selectedCountry = 19;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
                    selectedCountry = 20;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
                    selectedCountry = 21;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
                    selectedCountry = 22;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
                    selectedCountry = 23;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
                    selectedCountry = 24;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
                    selectedCountry = 25;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
                    selectedCountry = 26;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
                    selectedCountry = 27;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
                    selectedCountry = 28;
                }

                // selectedCountry is reset to 0 before the dialog is built, so a label that
                // matches nothing skips the whole update. It stores nothing and sends nothing to
                // the lobby.
                if (selectedCountry>0)
                {
                    // playerIDSelect is expected to be between 1 and 7. Any other value passes the
                    // check above but stores the choice in no slot, while the update, the reload
                    // and the lobby post below still run.
                    if (playerIDSelect==1)
                    {countrySelect1=selectedCountry;}
                    else if (playerIDSelect==2)
                    {countrySelect2=selectedCountry;}
                    else if (playerIDSelect==3)
                    {countrySelect3=selectedCountry;}
                    else if (playerIDSelect==4)
                    {countrySelect4=selectedCountry;}
                    else if (playerIDSelect==5)
                    {countrySelect5=selectedCountry;}
                    else if (playerIDSelect==6)
                    {countrySelect6=selectedCountry;}
                    else if (playerIDSelect==7)
                    {countrySelect7=selectedCountry;}

                    // The order matters. The new choice is written first, then the world data for
                    // worldID is read back, and only then is the lobby update posted. Reversing
                    // the steps would post data that does not include this choice yet.
                    updateMultiplayerWorldsData();
                    getMultiplayerWorldsData(worldID);
                    new PostAsyncUpdateLobby().execute();
                }
            }
        });

        // The dialog is only built and shown while the activity is alive, because showing it from
        // a finishing activity fails when the window is attached.
        if (!((Activity) mContext).isFinishing()) {
            final AlertDialog alert = pDialog1.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alert.getWindow().getAttributes());
            // Integer division runs before rounding, so the result is truncated to a whole percent
            // of 100 pixels. For example, a width of 1080 gives 1080 / 100 = 10, then 10 * 80 =
            // 800, not 864. A width under 100 gives 0. Math.round here only widens the int and
            // never changes the value.
            lp.width = Math.round(ScreenWidth / 100 * 80);
            // The height is truncated the same way: 1920 / 100 * 80 = 1520, not 1536. A value
            // under 100 pixels gives a height of 0.
            lp.height = Math.round(ScreenHeight / 100 * 80);
            alert.getWindow().setAttributes(lp);
            // Before KitKat the dialog is shown plainly, without the focus and system UI handling
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Show the dialog without stealing focus so the activity's system UI flags are kept
                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                // The activity's current system UI visibility is copied onto the dialog before it
                // is shown, so the dialog keeps the same fullscreen or immersive state as the
                // screen behind it.
                alert.getWindow().getDecorView().setSystemUiVisibility(
                        mActivity.getWindow().getDecorView().getSystemUiVisibility());

                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Focus is handed back only after the window has been shown. At that point
                        // the decor view already carries the activity's system UI flags, so taking
                        // focus no longer resets them. The layout is pushed again so that the
                        // cleared flag takes effect.
                        alert.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE))
                                .updateViewLayout(alert.getWindow().getDecorView(),
                                        alert.getWindow().getAttributes());
                    }
                });
            }
            alert.show();

        }
    }

    /**
     * MIME type "plain/text" differs from the "text/plain" used in shareGame, so a different set
     * of apps may be offered in the chooser.
     */
    private static void sendEmail(Context mCtx, String[] recipientEmail, String chooserTitleEmail, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, recipientEmail);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        mCtx.startActivity(Intent.createChooser(intent, chooserTitleEmail));
    }

    private void sendFriendInvite() {
        new PostAsyncSendFriendInvite().execute();
    }

    private void shareGame() {
        getTokensInformation();
        // worldPassword can still be null after getTokensInformation; it is set to 0 here so the
        // comparisons below don't unbox null and throw.
        if (worldPassword == null) {
            worldPassword = 0;
        }
        // The pasted password is included only when worldPassword is 1 and the EditText exists; if
        // worldPassword is 1 but the field is null, the middle branch still prints the password
        // label with an empty value.
        boolean wps = worldPassword == 1 && worldPasswordGet != null;
        String referrerUrl;
        // uID is unboxed here, so it must be non-null by this point. With uID 42, the referrer
        // becomes "utm_source%3D42%26utm_content%3DreferralInvite", which is URL-encoded
        // "utm_source=42&utm_content=referralInvite".
        if (uID > 0) {
            referrerUrl = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" +
                    uID +
                    "%26utm_content%3DreferralInvite";
        } else {
            referrerUrl = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBodyText;
        if (wps) {
            // All three bodies share the same prefix and differ only in the password line at the
            // end.
            shareBodyText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp)
                    + "\r\n" + getResources().getString(R.string._DIPLOMACYMESSAGE35) + "\r\n" + getResources().getString(R.string._game_link) + ": " + referrerUrl + "\r\n\n" + getResources().getString(R.string._MULTIPL2) + " - "
                    + getResources().getString(R.string._MULTIPL4) + "\r\n" + getResources().getString(R.string._MULTIPL153) + ": " + worldID + "\r\n" + getResources().getString(R.string._MULTIPL14) + ": " + worldPasswordGet.getText().toString() + "\r\n";
        } else if (worldPassword == 1) {
            shareBodyText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n"
                    + getResources().getString(R.string._DIPLOMACYMESSAGE35) + "\r\n" + getResources().getString(R.string._game_link) + ": " + referrerUrl + "\r\n\n" + getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL4) + "\r\n" + getResources().getString(R.string._MULTIPL153) + ": " + worldID + "\r\n" + getResources().getString(R.string._MULTIPL14) + ": \r\n";
        } else {
            shareBodyText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp)
                    + "\r\n" + getResources().getString(R.string._DIPLOMACYMESSAGE35) + "\r\n" + getResources().getString(R.string._game_link) + ": " + referrerUrl + "\r\n\n" + getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL4) + "\r\n" + getResources().getString(R.string._MULTIPL153) + ": " + worldID + "\r\n";
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string._invite_bonus)));
    }

    private void showFriendsList() {
        // Stored friends are cleared before the fetch starts, so the list only holds what
        // GetFriendsList returns.
        db.deleteMultiplayerFriends();
        new GetFriendsList().execute();
    }

    /////////////////////////// END: GLOBAL VARIABLES //////////////////////////////////////////////////////////

    @SuppressLint("SetTextI18n")
    private void showLobbyScreen()
    {
        // Settings and tokens are loaded first because every Integer field used below is unboxed,
        // so each must be non-null before this method runs or a NullPointerException is thrown.
        getTblSettingsData();
        getTokensInformation();
        // The language is switched only for a stored ID of 1 or more, and it happens before
        // setContentView so the layout's strings load in that language.
        if(langID != null && langID >=1)
            Languages.updateLanguage(mContext, langID);
        // Unboxes sound, so a null value throws; only the value 1 plays the lobby sound.
        if(sound == 1) playSound(Sound.GetOthersSoundByOP(16), 1);

        // The layout is inflated again on every call, so all views below are looked up fresh and
        // lose any state they had before.
        setContentView(R.layout.game_multi_player_lobby);
        fullScreenCall();

        // On screen sizes 3 and 4 the leader image is forced to a square of dimensionInDpLeader on
        // both sides.
        mainLeaderImage = (ImageView)findViewById(R.id.back_to_lobby);
        if(ScreenSize == 3 || ScreenSize == 4)
        {mainLeaderImage.getLayoutParams().height = dimensionInDpLeader; mainLeaderImage.getLayoutParams().width = dimensionInDpLeader; mainLeaderImage.requestLayout();}


        // Check if all players joined in the World and they selected a country ////////////////////////////
        allPlayersJoinAndReady = false;

        // Ready means the joined count equals the total and every slot from 1 up to playersTotal
        // has a country above 0. A total outside 2 to 7 never counts as ready. For example, with 3
        // players, slots 1 to 3 must all have picked a country, and slots 4 to 7 are not checked.
        if(playersTotal.equals(playersJoined) &&
                ((playersTotal == 2 && countrySelect1 > 0 && countrySelect2 > 0) ||
                        (playersTotal == 3 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0) ||
                        (playersTotal == 4 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0) ||
                        (playersTotal == 5 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0) ||
                        (playersTotal == 6 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0) ||
                        (playersTotal == 7 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0 && countrySelect7 > 0)))
        {
            // Once everyone is ready, the leave button is hidden and made unclickable, so no one
            // can leave a world that is about to start.
            allPlayersJoinAndReady = true;

            ImageView leaveLobby=(ImageView)findViewById(R.id.leave_lobby);
            leaveLobby.setVisibility(View.GONE);
            leaveLobby.setClickable(false);
        }

        // Only the first slot whose player ID equals uID and has no country yet (0) opens country
        // selection, so it is opened at most once per call.
        if(playerID1.equals(uID) && countrySelect1 == 0)
            selectCountry(1);
        else if(playerID2.equals(uID) && countrySelect2 == 0)
            selectCountry(2);
        else if(playerID3.equals(uID) && countrySelect3 == 0)
            selectCountry(3);
        else if(playerID4.equals(uID) && countrySelect4 == 0)
            selectCountry(4);
        else if(playerID5.equals(uID) && countrySelect5 == 0)
            selectCountry(5);
        else if(playerID6.equals(uID) && countrySelect6 == 0)
            selectCountry(6);
        else if(playerID7.equals(uID) && countrySelect7 == 0)
            selectCountry(7);

        TextView titleTxt = (TextView) findViewById(R.id.Title);
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleTxt.setText(getResources().getString(R.string._MULTIPL2) + " - " +
                getResources().getString(R.string._MULTIPL84));

        // The top padding comes from PaddingTop, which is set per device elsewhere.
        final TableRow rowTop = (TableRow) findViewById(R.id.rowTop);
        rowTop.setPadding(0, PaddingTop, 0, 0);

        TextView subTitleTxt = (TextView) findViewById(R.id.subTitleTop);
        subTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);

        TableRow rowTR3 = (TableRow) findViewById(R.id.TRplayer3);
        TableRow rowTR4 = (TableRow) findViewById(R.id.TRplayer4);
        TableRow rowTR5 = (TableRow) findViewById(R.id.TRplayer5);
        TableRow rowTR6 = (TableRow) findViewById(R.id.TRplayer6);
        TableRow rowTR7 = (TableRow) findViewById(R.id.TRplayer7);

        // Slots 3 to 7 are hidden first and then shown again based on playersTotal, so a reload
        // never keeps extra rows. Slots 1 and 2 always stay visible.
        rowTR3.setVisibility(View.GONE);
        rowTR4.setVisibility(View.GONE);
        rowTR5.setVisibility(View.GONE);
        rowTR6.setVisibility(View.GONE);
        rowTR7.setVisibility(View.GONE);

        // Each row is shown when the total is larger than its index minus one; for example,
        // playersTotal 5 shows rows 3, 4 and 5 and hides 6 and 7.
        if(playersTotal > 2) rowTR3.setVisibility(View.VISIBLE);
        if(playersTotal > 3) rowTR4.setVisibility(View.VISIBLE);
        if(playersTotal > 4) rowTR5.setVisibility(View.VISIBLE);
        if(playersTotal > 5) rowTR6.setVisibility(View.VISIBLE);
        if(playersTotal > 6) rowTR7.setVisibility(View.VISIBLE);

        // Text size for the nicknames, smaller when the longest nickname is longer
        int CharactersMedium = 11;
        // Text size 13 is used only when all seven nicknames are non-null and at most 10
        // characters long. Otherwise the smallest bound of 15, 20, 25 or 32 that fits every
        // nickname gives 12, 11, 10 or 9. For example, a longest nickname of 18 characters gives
        // 11, and one of 30 gives 9. Empty slots with a null nickname therefore always give 11.
        if(nickname1 == null || nickname1.length() > 10 || nickname2 == null || nickname2.length() > 10 || nickname3 == null || nickname3.length() > 10 ||
                nickname4 == null || nickname4.length() > 10 || nickname5 == null || nickname5.length() > 10 || nickname6 == null || nickname6.length() > 10 ||
                nickname7 == null || nickname7.length() > 10)
        {
            if(nickname1 != null && nickname1.length() <= 15 && nickname2 != null && nickname2.length() <= 15 && nickname3 != null && nickname3.length() <= 15 &&
                    nickname4 != null && nickname4.length() <= 15 && nickname5 != null && nickname5.length() <= 15 && nickname6 != null && nickname6.length() <= 15 &&
                    nickname7 != null && nickname7.length() <= 15)
                CharactersMedium = 12;
            else if(nickname1 != null && nickname1.length() <= 20 && nickname2 != null && nickname2.length() <= 20 && nickname3 != null && nickname3.length() <= 20 &&
                    nickname4 != null && nickname4.length() <= 20 && nickname5 != null && nickname5.length() <= 20 && nickname6 != null && nickname6.length() <= 20 &&
                    nickname7 != null && nickname7.length() <= 20)
                CharactersMedium = 11;
            else if(nickname1 != null && nickname1.length() <= 25 && nickname2 != null && nickname2.length() <= 25 && nickname3 != null && nickname3.length() <= 25 &&
                    nickname4 != null && nickname4.length() <= 25 && nickname5 != null && nickname5.length() <= 25 && nickname6 != null && nickname6.length() <= 25 &&
                    nickname7 != null && nickname7.length() <= 25)
                CharactersMedium = 10;
            else if(nickname1 != null && nickname1.length() <= 32 && nickname2 != null && nickname2.length() <= 32 && nickname3 != null && nickname3.length() <= 32 &&
                    nickname4 != null && nickname4.length() <= 32 && nickname5 != null && nickname5.length() <= 32 && nickname6 != null && nickname6.length() <= 32 &&
                    nickname7 != null && nickname7.length() <= 32)
                CharactersMedium = 9;
        }
        else
            CharactersMedium = 13;

        TextView infoTXT = (TextView) findViewById(R.id.invite_txt);
        infoTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        TextView playerNum1 = (TextView) findViewById(R.id.playerNum1);
        playerNum1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName1 = (Button)findViewById(R.id.countryName1); countryName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        // Nickname buttons use the computed nickname size, while the country and ready buttons
        // keep buttonsTextSize.
        Button playerData1 = (Button)findViewById(R.id.playerData1); playerData1.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer1 = (Button)findViewById(R.id.readyPlayer1);
        TextView playerNum2 = (TextView) findViewById(R.id.playerNum2); playerNum2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName2 = (Button)findViewById(R.id.countryName2); countryName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData2 = (Button)findViewById(R.id.playerData2); playerData2.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer2 = (Button)findViewById(R.id.readyPlayer2);
        TextView playerNum3 = (TextView) findViewById(R.id.playerNum3); playerNum3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName3 = (Button)findViewById(R.id.countryName3); countryName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData3 = (Button)findViewById(R.id.playerData3); playerData3.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer3 = (Button)findViewById(R.id.readyPlayer3);
        TextView playerNum4 = (TextView) findViewById(R.id.playerNum4); playerNum4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName4 = (Button)findViewById(R.id.countryName4); countryName4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData4 = (Button)findViewById(R.id.playerData4); playerData4.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer4 = (Button)findViewById(R.id.readyPlayer4);
        TextView playerNum5 = (TextView) findViewById(R.id.playerNum5); playerNum5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName5 = (Button)findViewById(R.id.countryName5); countryName5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData5 = (Button)findViewById(R.id.playerData5); playerData5.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer5 = (Button)findViewById(R.id.readyPlayer5);
        TextView playerNum6 = (TextView) findViewById(R.id.playerNum6); playerNum6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName6 = (Button)findViewById(R.id.countryName6); countryName6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData6 = (Button)findViewById(R.id.playerData6); playerData6.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer6 = (Button)findViewById(R.id.readyPlayer6);
        TextView playerNum7 = (TextView) findViewById(R.id.playerNum7); playerNum7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName7 = (Button)findViewById(R.id.countryName7); countryName7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData7 = (Button)findViewById(R.id.playerData7); playerData7.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer7 = (Button)findViewById(R.id.readyPlayer7);


        // Each slot builds its country text into its own builder. The builders are replaced
        // further down before the ready buttons reuse them.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        SpannableStringBuilder builder3 = new SpannableStringBuilder();
        SpannableStringBuilder builder4 = new SpannableStringBuilder();
        SpannableStringBuilder builder5 = new SpannableStringBuilder();
        SpannableStringBuilder builder6 = new SpannableStringBuilder();
        SpannableStringBuilder builder7 = new SpannableStringBuilder();

        // Each slot is in one of four states. The local player with no country gets a green
        // "select" button. The local player with a country, while the world is still filling,
        // keeps the button clickable so the choice can change. Any other slot with a country shows
        // it but cannot be clicked. An empty slot is shown red and cannot be clicked.
        boolean getCountrySelect1=false;
        if(playerID1.equals(uID) && countrySelect1 == 0)
        {
            countryName1.setClickable(true); countryName1.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName1.setBackgroundResource(R.drawable.button_green);
            playerData1.setClickable(true);
        }
        else if(playerID1.equals(uID) && countrySelect1 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect1=true; countryName1.setClickable(true); playerData1.setClickable(true);}
        else if(countrySelect1 > 0) {getCountrySelect1=true; countryName1.setClickable(false); playerData1.setClickable(true);}
        else
        {
            countryName1.setClickable(false); countryName1.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName1.setBackgroundResource(R.drawable.button_red);
            playerData1.setBackgroundResource(R.drawable.button_red);
            playerData1.setClickable(false);
        }
        // This block runs for every slot that has a country, whoever owns it. It puts the country
        // flag, name and score into the country button and wires the nickname button.
        if(getCountrySelect1)
        {
            countryName1.setBackgroundResource(R.drawable.button_green);
            countryName1.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect1), 0, 0, 0);

            // The country name uses the buttons size and the score line below uses the nickname
            // size; the true flag makes AbsoluteSizeSpan read the sizes as dip.
            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect1));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore1) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
            countryName1.setText(builder, TextView.BufferType.SPANNABLE);

            playerData1.setText(nickname1);
            // The width uses integer division before multiplying. For example, ScreenWidth 1080
            // gives 1080/100 = 10, then 10 * 15 = 150 pixels, about 15% of the width rounded down
            // to a whole percent. Long nicknames wrap to at most 3 lines.
            playerData1.setWidth(Math.round(ScreenWidth/100*15)); playerData1.setMaxLines(3);
            // The player ID is stored as the tag, so the shared click handler knows which player
            // to look up without needing its own slot index.
            playerData1.setTag(playerID1);
            playerData1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    // The tag always holds the Integer set just above, so this cast matches.
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect2=false;
        if(playerID2.equals(uID) && countrySelect2 == 0)
        {
            countryName2.setClickable(true); countryName2.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName2.setBackgroundResource(R.drawable.button_green);
            playerData2.setClickable(true);
        }
        else if(playerID2.equals(uID) && countrySelect2 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect2=true; countryName2.setClickable(true); playerData2.setClickable(true);}
        else if(countrySelect2 > 0) {getCountrySelect2=true; countryName2.setClickable(false); playerData2.setClickable(true);}
        else
        {
            countryName2.setClickable(false); countryName2.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName2.setBackgroundResource(R.drawable.button_red);
            playerData2.setBackgroundResource(R.drawable.button_red);
            playerData2.setClickable(false);
        }
        if(getCountrySelect2)
        {
            countryName2.setBackgroundResource(R.drawable.button_green);
            countryName2.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect2), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect2));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore2) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
            countryName2.setText(builder2, TextView.BufferType.SPANNABLE);

            playerData2.setText(nickname2);
            playerData2.setWidth(Math.round(ScreenWidth/100*15)); playerData2.setMaxLines(3);
            playerData2.setTag(playerID2);
            playerData2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect3=false;
        if(playerID3.equals(uID) && countrySelect3 == 0)
        {
            countryName3.setClickable(true); countryName3.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName3.setBackgroundResource(R.drawable.button_green);
            playerData3.setClickable(true);
        }
        else if(playerID3.equals(uID) && countrySelect3 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect3=true; countryName3.setClickable(true); playerData3.setClickable(true);}
        else if(countrySelect3 > 0) {getCountrySelect3=true; countryName3.setClickable(false); playerData3.setClickable(true);}
        else
        {
            countryName3.setClickable(false); countryName3.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName3.setBackgroundResource(R.drawable.button_red);
            playerData3.setBackgroundResource(R.drawable.button_red);
            playerData3.setClickable(false);
        }
        if(getCountrySelect3)
        {
            countryName3.setBackgroundResource(R.drawable.button_green);
            countryName3.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect3), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect3));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore3) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
            countryName3.setText(builder3, TextView.BufferType.SPANNABLE);

            playerData3.setText(nickname3);
            playerData3.setWidth(Math.round(ScreenWidth/100*15)); playerData3.setMaxLines(3);
            playerData3.setTag(playerID3);
            playerData3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect4=false;
        if(playerID4.equals(uID) && countrySelect4 == 0)
        {
            countryName4.setClickable(true); countryName4.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName4.setBackgroundResource(R.drawable.button_green);
            playerData4.setClickable(true);
        }
        else if(playerID4.equals(uID) && countrySelect4 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect4=true; countryName4.setClickable(true); playerData4.setClickable(true);}
        else if(countrySelect4 > 0) {getCountrySelect4=true; countryName4.setClickable(false); playerData4.setClickable(true);}
        else
        {
            countryName4.setClickable(false); countryName4.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName4.setBackgroundResource(R.drawable.button_red);
            playerData4.setBackgroundResource(R.drawable.button_red);
            playerData4.setClickable(false);
        }
        if(getCountrySelect4)
        {
            countryName4.setBackgroundResource(R.drawable.button_green);
            countryName4.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect4), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect4));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore4) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
            countryName4.setText(builder4, TextView.BufferType.SPANNABLE);

            playerData4.setText(nickname4);
            playerData4.setWidth(Math.round(ScreenWidth/100*15)); playerData4.setMaxLines(3);
            playerData4.setTag(playerID4);
            playerData4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect5=false;
        if(playerID5.equals(uID) && countrySelect5 == 0)
        {
            countryName5.setClickable(true); countryName5.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName5.setBackgroundResource(R.drawable.button_green);
            playerData5.setClickable(true);
        }
        else if(playerID5.equals(uID) && countrySelect5 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect5=true; countryName5.setClickable(true); playerData5.setClickable(true);}
        else if(countrySelect5 > 0) {getCountrySelect5=true; countryName5.setClickable(false); playerData5.setClickable(true);}
        else
        {
            countryName5.setClickable(false); countryName5.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName5.setBackgroundResource(R.drawable.button_red);
            playerData5.setBackgroundResource(R.drawable.button_red);
            playerData5.setClickable(false);
        }
        if(getCountrySelect5)
        {
            countryName5.setBackgroundResource(R.drawable.button_green);
            countryName5.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect5), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect5));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore5) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
            countryName5.setText(builder5, TextView.BufferType.SPANNABLE);

            playerData5.setText(nickname5);
            playerData5.setWidth(Math.round(ScreenWidth/100*15)); playerData5.setMaxLines(3);
            playerData5.setTag(playerID5);
            playerData5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect6=false;
        if(playerID6.equals(uID) && countrySelect6 == 0)
        {
            countryName6.setClickable(true); countryName6.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName6.setBackgroundResource(R.drawable.button_green);
            playerData6.setClickable(true);
        }
        else if(playerID6.equals(uID) && countrySelect6 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect6=true; countryName6.setClickable(true); playerData6.setClickable(true);}
        else if(countrySelect6 > 0) {getCountrySelect6=true; countryName6.setClickable(false); playerData6.setClickable(true);}
        else
        {
            countryName6.setClickable(false); countryName6.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName6.setBackgroundResource(R.drawable.button_red);
            playerData6.setBackgroundResource(R.drawable.button_red);
            playerData6.setClickable(false);
        }
        if(getCountrySelect6)
        {
            countryName6.setBackgroundResource(R.drawable.button_green);
            countryName6.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect6), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect6));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore6) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
            countryName6.setText(builder6, TextView.BufferType.SPANNABLE);

            playerData6.setText(nickname6);
            playerData6.setWidth(Math.round(ScreenWidth/100*15)); playerData6.setMaxLines(3);
            playerData6.setTag(playerID6);
            playerData6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect7=false;
        if(playerID7.equals(uID) && countrySelect7 == 0)
        {
            countryName7.setClickable(true); countryName7.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName7.setBackgroundResource(R.drawable.button_green);
            playerData7.setClickable(true);
        }
        else if(playerID7.equals(uID) && countrySelect7 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect7=true; countryName7.setClickable(true); playerData7.setClickable(true);}
        else if(countrySelect7 > 0) {getCountrySelect7=true; countryName7.setClickable(false); playerData7.setClickable(true);}
        else
        {
            countryName7.setClickable(false); countryName7.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName7.setBackgroundResource(R.drawable.button_red);
            playerData7.setBackgroundResource(R.drawable.button_red);
            playerData7.setClickable(false);
        }
        if(getCountrySelect7)
        {
            countryName7.setBackgroundResource(R.drawable.button_green);
            countryName7.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect7), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect7));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore7) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
            countryName7.setText(builder7, TextView.BufferType.SPANNABLE);

            playerData7.setText(nickname7);
            playerData7.setWidth(Math.round(ScreenWidth/100*15)); playerData7.setMaxLines(3);
            playerData7.setTag(playerID7);
            playerData7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        // Fresh builders are needed here because the old ones still hold the country text.
        // Appending to them would put the country and score in front of the ready label.
        builder = new SpannableStringBuilder();
        builder2 = new SpannableStringBuilder();
        builder3 = new SpannableStringBuilder();
        builder4 = new SpannableStringBuilder();
        builder5 = new SpannableStringBuilder();
        builder6 = new SpannableStringBuilder();
        builder7 = new SpannableStringBuilder();

        // The ready button turns green with the green dot and the _MULTIPL48 label once a country
        // is picked (value above 0). Otherwise it is red with the red dot and the _MULTIPL49
        // label.
        if(countrySelect1 > 0)
        {
            readyPlayer1.setBackgroundResource(R.drawable.button_green);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
        }
        else
        {
            readyPlayer1.setBackgroundResource(R.drawable.button_red);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
        }
        // The score line is added only for slots with a country, so empty slots show just the
        // not-ready label.
        if(countrySelect1 > 0)
        {
            // The score line uses the smaller nickname size so it fits under the larger label.
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore1));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
        }
        readyPlayer1.setText(builder, TextView.BufferType.SPANNABLE);

        if(countrySelect2 > 0)
        {
            readyPlayer2.setBackgroundResource(R.drawable.button_green);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
        }
        else
        {
            readyPlayer2.setBackgroundResource(R.drawable.button_red);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
        }
        if(countrySelect2 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore2));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
        }
        readyPlayer2.setText(builder2, TextView.BufferType.SPANNABLE);

        if(countrySelect3 > 0)
        {
            readyPlayer3.setBackgroundResource(R.drawable.button_green);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
        }
        else
        {
            readyPlayer3.setBackgroundResource(R.drawable.button_red);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
        }
        if(countrySelect3 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore3));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
        }
        readyPlayer3.setText(builder3, TextView.BufferType.SPANNABLE);

        if(countrySelect4 > 0)
        {
            readyPlayer4.setBackgroundResource(R.drawable.button_green);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
        }
        else
        {
            readyPlayer4.setBackgroundResource(R.drawable.button_red);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
        }
        if(countrySelect4 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore4));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
        }
        readyPlayer4.setText(builder4, TextView.BufferType.SPANNABLE);

        if(countrySelect5 > 0)
        {
            readyPlayer5.setBackgroundResource(R.drawable.button_green);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
        }
        else
        {
            readyPlayer5.setBackgroundResource(R.drawable.button_red);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
        }
        if(countrySelect5 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore5));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
        }
        readyPlayer5.setText(builder5, TextView.BufferType.SPANNABLE);

        if(countrySelect6 > 0)
        {
            readyPlayer6.setBackgroundResource(R.drawable.button_green);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
        }
        else
        {
            readyPlayer6.setBackgroundResource(R.drawable.button_red);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
        }
        if(countrySelect6 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore6));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
        }
        readyPlayer6.setText(builder6, TextView.BufferType.SPANNABLE);

        if(countrySelect7 > 0)
        {
            readyPlayer7.setBackgroundResource(R.drawable.button_green);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
        }
        else
        {
            readyPlayer7.setBackgroundResource(R.drawable.button_red);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
        }
        if(countrySelect7 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185)
                    + "\r\n" + Functions.getFormatedAmount(worldScore7));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
        }
        readyPlayer7.setText(builder7, TextView.BufferType.SPANNABLE);


        // All kick icons start hidden. Slot 1 has no kick icon because that player is the only one
        // who can kick.
        ImageView kick_p2=(ImageView)findViewById(R.id.kick_player2);
        ImageView kick_p3=(ImageView)findViewById(R.id.kick_player3);
        ImageView kick_p4=(ImageView)findViewById(R.id.kick_player4);
        ImageView kick_p5=(ImageView)findViewById(R.id.kick_player5);
        ImageView kick_p6=(ImageView)findViewById(R.id.kick_player6);
        ImageView kick_p7=(ImageView)findViewById(R.id.kick_player7);
        kick_p2.setVisibility(View.GONE); kick_p3.setVisibility(View.GONE); kick_p4.setVisibility(View.GONE);
        kick_p5.setVisibility(View.GONE); kick_p6.setVisibility(View.GONE); kick_p7.setVisibility(View.GONE);

        // Kick icons appear only for the player in slot 1, and only for the other slots whose
        // player ID is above 0.
        if(playerID1.equals(uID))
        {
            if(playerID2 > 0)
                kick_p2.setVisibility(View.VISIBLE);
            if(playerID3 > 0)
                kick_p3.setVisibility(View.VISIBLE);
            if(playerID4 > 0)
                kick_p4.setVisibility(View.VISIBLE);
            if(playerID5 > 0)
                kick_p5.setVisibility(View.VISIBLE);
            if(playerID6 > 0)
                kick_p6.setVisibility(View.VISIBLE);
            if(playerID7 > 0)
                kick_p7.setVisibility(View.VISIBLE);

            // For the slot 1 player, all kick icons are made clickable, including hidden ones. A
            // hidden (GONE) view is not drawn, so it cannot receive taps anyway.
            kick_p2.setClickable(true); kick_p3.setClickable(true); kick_p4.setClickable(true); kick_p5.setClickable(true);
            kick_p6.setClickable(true); kick_p7.setClickable(true);
        }
        else
        {
            kick_p2.setClickable(false); kick_p3.setClickable(false); kick_p4.setClickable(false); kick_p5.setClickable(false);
            kick_p6.setClickable(false); kick_p7.setClickable(false);
        }


        Button startGame = (Button) findViewById(R.id.startGame_btn);
        startGame.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        // Start is clickable only when every slot is joined and has a country, following the check
        // above.
        if(allPlayersJoinAndReady)
            startGame.setClickable(true);
        else
            startGame.setClickable(false);



        TextView worldInfo = (TextView)findViewById(R.id.worldInformation_txt);
        // The world details use one size smaller than the subtitle.
        worldInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText - 1);

        // Both texts list the same world settings. Only the not-ready one adds the _MULTIPL92 note
        // at the end.
        if(allPlayersJoinAndReady)
            worldInfo.setText("ID: " + worldID + "\r\n" +
                    getResources().getString(R.string._MULTIPL8) + ": " + playersTotal + "\r\n" +
                    getResources().getString(R.string._MULTIPL9) + ": " + (28 - playersTotal) + "\r\n" +
                    getResources().getString(R.string._MULTIPL10) + ": " + MultiplayerMap.mapThemeText(mContext, worldTheme) + "\r\n" +
                    getResources().getString(R.string._MULTIPL11) + ": " + MultiplayerMap.turnTimeText(mContext, worldTurnTime) + "\r\n" +
                    getResources().getString(R.string._MULTIPL12) + ": " + Functions.getFormatedAmount(worldGetMoney) + " " + getResources().getString(R.string._million) + "\r\n" +
                    getResources().getString(R.string._MULTIPL13) + ": " + Functions.getFormatedAmount(worldGetCivilians) + "\r\n" +
                    getResources().getString(R.string._MULTIPL16) + ": " + MultiplayerMap.allianceText(mContext, worldAlliances) + "\r\n" +
                    getResources().getString(R.string._MULTIPL14) + ": " + MultiplayerMap.worldPasswordText(mContext, worldPassword));
        else
            worldInfo.setText("ID: " + worldID + "\r\n" +
                    getResources().getString(R.string._MULTIPL8) + ": " + playersTotal + "\r\n" +
                    getResources().getString(R.string._MULTIPL9) + ": " + (28 - playersTotal) + "\r\n" +
                    getResources().getString(R.string._MULTIPL10) + ": " + MultiplayerMap.mapThemeText(mContext, worldTheme) + "\r\n" +
                    getResources().getString(R.string._MULTIPL11) + ": " + MultiplayerMap.turnTimeText(mContext, worldTurnTime) + "\r\n" +
                    getResources().getString(R.string._MULTIPL12) + ": " + Functions.getFormatedAmount(worldGetMoney) + " " + getResources().getString(R.string._million) + "\r\n" +
                    getResources().getString(R.string._MULTIPL13) + ": " + Functions.getFormatedAmount(worldGetCivilians) + "\r\n" +
                    getResources().getString(R.string._MULTIPL16) + ": " + MultiplayerMap.allianceText(mContext, worldAlliances) + "\r\n" +
                    getResources().getString(R.string._MULTIPL14) + ": " + MultiplayerMap.worldPasswordText(mContext, worldPassword) +
                    "\r\n\n" +
                    getResources().getString(R.string._MULTIPL92));


        // reloadLobby is static and acts as a one-shot flag: the toast shows on the first lobby
        // build after it is set, and the flag is then cleared.
        if(reloadLobby)
        {
            // The cast assumes mContext is this activity. The finishing check avoids showing a
            // toast while the activity is closing.
            if(!((Activity)mContext).isFinishing())
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL151), Toast.LENGTH_LONG).show();
            reloadLobby=false;
        }

        // The screen is reported to Firebase Analytics only when networkConnectivity is above 0.
        // This unboxes the field, so it must not be null.
        if(networkConnectivity > 0)
        {
            String screenName = "Multiplayer-Join World Lobby";
            mFirebaseAnalytics.setCurrentScreen(mActivity, screenName, null);
        }



    }


    /**
     * Screen that connects the player to multiplayer: shows their profile, validates and creates
     * worlds, and keeps the local database tables for worlds, players and tokens in step with what it
     * has loaded.
     */
    @SuppressLint("SetTextI18n")
    private void showPlayerinformation() {
        getTblSettingsData();

        // The stored language is applied before the layout is inflated and before any strings are
        // read. A missing or non-positive langID leaves the current language as it is.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        setContentView(R.layout.game_multi_friends_list);
        fullScreenCall();


        String showPlayerContactAllowText="";
        // contactAllow is unboxed here, so it must already be loaded. Values 1 and 2 choose
        // different texts, and both also show contactOptionShow. Any other value shows the "none"
        // text.
        if (contactAllow==1) {
            showPlayerContactAllowText = mContext.getResources().getString(R.string._MULTIPL187) + "\r\n" +
                    mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
        } else if (contactAllow==2) {
            showPlayerContactAllowText = mContext.getResources().getString(R.string._MULTIPL199) + "\r\n" +
                    mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
        } else {
            showPlayerContactAllowText = mContext.getResources().getString(R.string._none);
        }

        // This builds one multi-line block from the loaded profile fields. worldScoreShow is used
        // twice: once as a rank text and once as a formatted number.
        String textShowpopup = getResources().getString(R.string._MULTIPL190)+": "+playerIDShow+"\r\n"+
                            getResources().getString(R.string._MULTIPL193)+": "+nicknameShow+"\r\n"+
                            getResources().getString(R.string._MULTIPL202)+": "+countryShow+"\r\n"+
                            getResources().getString(R.string._leader_language)+": "+ Languages.getLanguageText(mContext, languageShow)+"\r\n\n"+
                            getResources().getString(R.string._MULTIPL191)+": "+ Functions.getFormatedAmount(winsShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL192)+": "+Functions.getFormatedAmount(lostsShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL194)+": "+MultiplayerMap.getWorldScoreText(mContext, worldScoreShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL185)+": "+Functions.getFormatedAmount(worldScoreShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL196)+": "+Functions.getFormatedAmount(totalGamesShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL197)+": "+Functions.getFormatedAmount(totalGamesPlayedShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL200)+": "+showPlayerContactAllowText+"\r\n";


                TextView Title = findViewById(R.id.Title);
                Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                Title.setText(getResources().getString(R.string._MULTIPL2));

                TextView subTitle = findViewById(R.id.subTitleTop);
                subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
                subTitle.setText(getResources().getString(R.string._MULTIPL206));

                TableRow tr_head_top = findViewById(R.id.rowTop);
                tr_head_top.setPadding(0, PaddingTop, 0, 0);
                // Reset so that the back handling starts from this screen's default option.
                returnOption = 0;

                ImageView backToLobby = findViewById(R.id.back_to_lobby);
                ImageView goToMainMenu = findViewById(R.id.imageViewTop);

                // Only screen sizes 3 and 4 resize the two navigation icons to
                // dimensionInDpLeader; other sizes keep the layout's own size.
                if (ScreenSize == 3 || ScreenSize == 4) {
                    goToMainMenu.getLayoutParams().height = dimensionInDpLeader;
                    goToMainMenu.getLayoutParams().width = dimensionInDpLeader;
                    goToMainMenu.requestLayout();

                    backToLobby.getLayoutParams().height = dimensionInDpLeader;
                    backToLobby.getLayoutParams().width = dimensionInDpLeader;
                    backToLobby.requestLayout();

                }

                TableLayout tbl_Players = findViewById(R.id.tbl_players_list);

                TableRow row = new TableRow(this);
                TableRow.LayoutParams layoutRowParams = new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                );

                // Span 2 makes the info cell stretch across both columns of the button row below
                // it.
                layoutRowParams.span = 2;

                // Margins and padding come in three tiers: 10 for very wide screens or size 4, 7
                // for mid-size screens or size 2, and 3 otherwise. The same tiers repeat for each
                // view built below.
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    layoutRowParams.setMargins(10, 10, 10, 10);
                    row.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    layoutRowParams.setMargins(7, 7, 7, 7);
                    row.setPadding(7, 7, 7, 7);
                } else {
                    layoutRowParams.setMargins(3, 3, 3, 3);
                    row.setPadding(3, 3, 3, 3);
                }

                row.setLayoutParams(layoutRowParams);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setBackgroundResource(R.drawable.border_readable_text);

                TextView info_text = new TextView(this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    info_text.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    info_text.setPadding(7, 7, 7, 7);
                } else {
                    // Within the smallest tier, short screens (height 450 or less) get even
                    // tighter padding of 2.
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        info_text.setPadding(2, 2, 2, 2);
                    } else {
                        info_text.setPadding(3, 3, 3, 3);
                    }
                }

                info_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                // ScreenWidth is an Integer, so ScreenWidth/100 truncates before the multiply; for
                // a width of 1080 this gives 10*75 = 750 rather than 810. Math.round then receives
                // an int and changes nothing.
                info_text.setWidth(Math.round((ScreenWidth/100)*75));
                info_text.setText(textShowpopup);
                info_text.setGravity(Gravity.CENTER_VERTICAL);
                info_text.setTextColor(Color.BLACK);
                info_text.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);


                TableRow row2 = new TableRow(this);
                TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                );

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    layoutParams2.setMargins(10, 10, 10, 10);
                    row2.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    layoutParams2.setMargins(7, 7, 7, 7);
                    row2.setPadding(7, 7, 7, 7);
                } else {
                    layoutParams2.setMargins(3, 3, 3, 3);
                    row2.setPadding(3, 3, 3, 3);
                }

                row2.setLayoutParams(layoutParams2);
                row2.setGravity(Gravity.CENTER_VERTICAL);

                TextView empty_slot = new TextView(this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    empty_slot.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    empty_slot.setPadding(7, 7, 7, 7);
                } else {
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        empty_slot.setPadding(2, 2, 2, 2);
                    } else {
                        empty_slot.setPadding(3, 3, 3, 3);
                    }
                }

                // The same truncation applies here: a width of 1080 gives 10*60 = 600.
                empty_slot.setWidth(Math.round((ScreenWidth/100)*60));

                final Button update_button = new Button(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    update_button.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    update_button.setPadding(7, 7, 7, 7);
                } else {
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        update_button.setPadding(2, 2, 2, 2);
                    } else {
                        update_button.setPadding(3, 3, 3, 3);
                    }
                }
                update_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                update_button.setGravity(Gravity.CENTER);
                update_button.setTextColor(Color.WHITE);
                update_button.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                update_button.setBackgroundResource(R.drawable.button_green);
                update_button.setText(mContext.getResources().getString(R.string._MULTIPL210));
				// The tag carries the shown player's ID, but the click handler below does not read
				// the view it receives.
				update_button.setTag(playerIDShow);
                update_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
						popupUpdateContactData();
                    }
                });


                final Button update_contact_data = new Button(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    update_contact_data.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    update_contact_data.setPadding(7, 7, 7, 7);
                } else {
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        update_contact_data.setPadding(2, 2, 2, 2);
                    } else {
                        update_contact_data.setPadding(3, 3, 3, 3);
                    }
                }
                update_contact_data.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                update_contact_data.setGravity(Gravity.CENTER);
                update_contact_data.setTextColor(Color.WHITE);
                update_contact_data.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                update_contact_data.setBackgroundResource(R.drawable.button_green);
                update_contact_data.setText(mContext.getResources().getString(R.string._MULTIPL200));
				update_contact_data.setTag(playerIDShow);
                update_contact_data.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
						updateContactAllowOptions();
                    }
                });

                // Order of addView sets the column order: the update button, then a spacer, then
                // the contact-options button.
                row.addView(info_text, layoutRowParams);
                row2.addView(update_button);
                row2.addView(empty_slot);
                row2.addView(update_contact_data);
                tbl_Players.addView(row);
                tbl_Players.addView(row2);

                // Screen tracking is sent only when network connectivity is greater than 0.
                if (networkConnectivity>0) {
                    mFirebaseAnalytics.setCurrentScreen(this.mActivity, "Multiplayer-Player information", null /* class override */);
                }

    }


    private void showWorldPlayersList() {
        // Local player rows are cleared before the new fetch, so the list holds only what this
        // fetch returns.
        db.deleteMultiplayerPlayers();
        new GetPlayersList().execute();
    }


    private void signInWithGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The sign-in result comes back with request code 9001. Result handling must check this
        // same value.
        startActivityForResult(signInIntent, 9001);
    }


    private void startMultiplayerGame() {

        // worldID is unboxed and must be non-null. A value of 0 or less means no world is
        // selected, so a message is shown instead of starting the game.
        if (worldID>0) {
            Intent i = new Intent(getBaseContext(), MultiPlayerStartNewGame.class);
            Bundle bundle = new Bundle();
            bundle.putInt("worldID", worldID);
            i.putExtras(bundle);

            startActivity(i);
            // This screen is finished so that pressing back from the game does not return to it.
            finish();
        } else {
            // The toast is skipped while the activity is finishing, to avoid showing UI for a
            // screen that is closing.
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL96), Toast.LENGTH_LONG).show();
            }
        }

    }


    private void startMultiplayerWorld() {
        // Each later check runs only while error_found is still 0, so at most one error message is
        // shown, and it is for the first rule that fails.
        int error_found = 0;

        // Humans must be 1 to 7, and the AI count is capped so that humans plus AI never exceed
        // 28; with 3 humans, up to 25 AI players are accepted.
        if (humanPlayersSelect <=0 || humanPlayersSelect >7 || AIPlayersSelect <=0 || AIPlayersSelect >(28-humanPlayersSelect)) {
            error_found = 1;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL38), Toast.LENGTH_LONG).show();
            }
        }

        // The world theme must be 1, 2 or 3.
        if(error_found==0 && (worldThemeSelect<=0 || worldThemeSelect>3)){
            error_found = 2;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL39), Toast.LENGTH_LONG).show();
            }
        }

        // The turn time choice must be 1 to 16.
        if(error_found==0 && (turnTimeSelect<=0 || turnTimeSelect>16)){
            error_found = 3;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL40), Toast.LENGTH_LONG).show();
            }
        }

        // Starting money must be 1 to 50000; zero or negative values are rejected.
        if(error_found==0 && (startMoneySelect<=0 || startMoneySelect>50000)) {
            error_found = 4;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL41), Toast.LENGTH_LONG).show();
            }
        }

        // Starting civilians must be 1 to 500000000.
        if(error_found==0 && (startCiviliansSelect<=0 || startCiviliansSelect>500000000)) {
            error_found = 5;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL42), Toast.LENGTH_LONG).show();
            }
        }

        // The token data is read even when an earlier check has failed. The token check below
        // still runs only when there is no earlier error.
        getTokensInformation();

        // Creating a world needs at least 20 tokens; with 19 the token popup is shown instead of a
        // toast.
        if(error_found==0 && 20>tokensNum)
        {
            error_found=6;
            popupMessage(2);
        }

        // These two fields default to 0 when null. Without this, comparing worldPasswordSelect==1
        // below would unbox a null Integer and throw.
        if(worldAlliancesSelect==null){worldAlliancesSelect=0;}

        if(worldPasswordSelect==null){worldPasswordSelect=0;}
        worldPasswordGet = findViewById(R.id.worldPassword);
        // The typed text is the world's password only while the password option is on.
        worldPasswordData = worldPasswordSelect == 1 ? worldPasswordGet.getText().toString() : "";

        // A password is required only when the password option is 1, and it must be 1 to 10
        // characters long. An empty field counts as too short.
        if(error_found==0 && worldPasswordSelect==1 && (worldPasswordData.length()<=0 || worldPasswordData.length()>10)) {
            error_found = 7;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL43), Toast.LENGTH_LONG).show();
            }
        }

        // The world is sent to the server only when every check has passed.
        if (error_found==0) {
            new PostAsyncCreateWorld().execute();
        }

    }


    /**
     * This updates the device's security provider through Google Play services before network use.
     * If Play services are missing, only a log entry is written.
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            ProviderInstaller.installIfNeeded(mContext);
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(
                    e.getConnectionStatusCode(), callingActivity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }


    private void updateMultiplayerWorldsData() {

        // The arguments are positional, so their order must match the TblMultiplayerWorlds
        // constructor exactly: the world settings first, then a player ID, country and score for
        // each of seven slots.
        db.updateMultiplayerWorldsData(new TblMultiplayerWorlds(
                worldID, worldTheme, worldTurnTime, worldGetMoney, worldGetCivilians, worldAlliances, worldPassword, worldRandom, playersTotal,
                playersJoined, worldWinner, worldTime,
                playerID1, countrySelect1, worldScore1,
                playerID2, countrySelect2, worldScore2,
                playerID3, countrySelect3, worldScore3,
                playerID4, countrySelect4, worldScore4,
                playerID5, countrySelect5, worldScore5,
                playerID6, countrySelect6, worldScore6,
                playerID7, countrySelect7, worldScore7));

    }


    private void updatePlayerData() {

        new PostAsyncUpdatePlayerData().execute();

    }


    private void updatePlayerMultiplayerData() {

        // This writes back the shown player's fields, including areFriends and contactAllow, under
        // playerIDShow.
        db.updateMultiplayerPlayersData(new TblMultiplayerPlayersList(
                playerIDShow, areFriends, nicknameShow, countryShow, winsShow, lostsShow, worldScoreShow, contactAllow));

    }


    private void updateTokensInformation() {
        // Each value is identified only by its position in this array. Adding, removing or
        // reordering entries changes how the whole stored string maps to fields. Null fields
        // become the text "null" through String.valueOf.
        String arrayString = Functions.convertArrayToString( new String[] {
                String.valueOf(packagesBought),
                String.valueOf(tokensNum),
                String.valueOf(tokensUsed),
                String.valueOf(gameOptions),
                String.valueOf(spyOption1),
                String.valueOf(spyOption2),
                String.valueOf(spyOption3),
                String.valueOf(spyOption4),
                String.valueOf(spyOption5),
                String.valueOf(spyOption6),
                String.valueOf(spyOption7),
                String.valueOf(spyOption8),
                String.valueOf(spyOption9),
                String.valueOf(spyOption10),
                String.valueOf(warOption1),
                String.valueOf(warOption2),
                String.valueOf(warOption3),
                String.valueOf(warOption4),
                String.valueOf(warOption5),
                String.valueOf(warOption6),
                String.valueOf(warOption7),
                String.valueOf(warOption8),
                String.valueOf(warOption9),
                String.valueOf(warOption10),
                String.valueOf(extraOption1),
                String.valueOf(extraOption2),
                String.valueOf(extraOption3),
                String.valueOf(gameParametersAdded),
                String.valueOf(gameScenario),
                String.valueOf(multiplayerNotifications),
                String.valueOf(multiplayerGet),
                String.valueOf(multiplayerSpent),
                String.valueOf(extraOption4),
                String.valueOf(extraOption5),
                String.valueOf(extraOption6),
                String.valueOf(extraOption7),
                String.valueOf(extraOption8),
                String.valueOf(extraOption9),
                String.valueOf(extraOption10),
                String.valueOf(extraOption11),
                String.valueOf(extraOption12),
                String.valueOf(extraOption13),
                String.valueOf(noAdsOption)
        });
        // The token row is keyed by uID and replaced with the full serialized string.
        db.updateTokensData(new TblTokens(uID, arrayString));

    }
    
    /**
     * Screen for creating, browsing and sitting in multiplayer worlds. onCreate must finish before any
     * click handler runs, because the handlers read the screen size, context and player fields it
     * sets.
     */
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
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }
                        
                        String[] listItemOption = new String[]{getResources().getString(R.string._MULTIPL153), getResources().getString(R.string._MULTIPL154), getResources().getString(R.string._MULTIPL155), getResources().getString(R.string._MULTIPL156), getResources().getString(R.string._MULTIPL186)};
                        Integer[] listItemOptionIcons = new Integer[]{R.drawable.icon_multiplayer_search, R.drawable.icon_friends_match, R.drawable.icon_friends_match, R.drawable.icon_friends_match, R.drawable.icon_friends_match};
                        
                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, listItemOption, listItemOptionIcons);
                        menuShow.setAdapter(adapter, new DialogInterface.OnClickListener() {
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
                            
                            final AlertDialog alert = menuShow.create();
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
                
                // startCheckedGame() acts on the server's answer when it comes.
                startGameChecking = true;
                checkIfGameDataAddedProcess();
            }
            
        }
        
    }

    private void startCheckedGame() {
                
                // The local database and the server check are both read, because either one
                // showing data already added sends this player to the waiting screen instead of
                // creating the game again.
                int checkIfGaAdded = db.checkIfGameAdded(worldID);
                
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


    /**
     * Multiplayer connect screen. On every start it reloads the settings and applies the stored
     * language, then either signs the player in or connects straight away using the current
     * FirebaseAuth user. It also hosts the pickers for the human player count and the starting
     * civilian count.
     */
    /**
     * Drops the dialog references before goOut() runs, so the finishing activity no longer holds
     * them.
     */
    @Override
    protected void onDestroy() {
        if (pDialog1 != null) {
            pDialog1 = null;
        }

        if (menuShow != null) {
            menuShow = null;
        }
        if (PopMessage != null) {
            PopMessage = null;
        }
        goOut();
        super.onDestroy();
    }


    /**
     * Back always returns to MainActivity with CLEAR_TOP, CLEAR_TASK and NO_HISTORY set, so this
     * screen is not left on the back stack. The event is still handed to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent gooutscreen = new Intent(mContext, MainActivity.class);
            gooutscreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            gooutscreen.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            gooutscreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(gooutscreen);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        releaseSound();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Setup runs in onStart rather than onCreate, so returning from the background repeats the
     * settings read, language update, layout inflation and connection attempt.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //getting settings data
        getTblSettingsData();

        //check langID and sets right language
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
        getTokensInformation();
        setContentView(R.layout.game_multi_loading_connect);
        fullScreenCall();

        waitingToGameStart = findViewById(R.id.waitingToGameStart);
        waitingToGameStart.setText(getResources().getString(R.string._MULTIPL98));

        // reloadLobby is reset on every start because it is static and would otherwise carry over
        // from an earlier visit.
        reloadLobby = false;
        if (serverOnline) {
            // With no current user, sign-in is started and connectPlayer() is not called here.
            // Otherwise the id, email and nickname are taken from the current user and the player
            // connects at once.
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                signInWithGoogle();
            } else {
                googleID = FirebaseAuth.getInstance().getCurrentUser().getUid();
                emailGet = FirebaseAuth.getInstance().getCurrentUser().getEmail();
                // A missing display name becomes an empty nickname, so nickNameGet is never null
                // when connectPlayer() runs.
                if (FirebaseAuth.getInstance().getCurrentUser().getDisplayName() != null) {
                    nickNameGet = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
                } else {
                    nickNameGet = "";
                }
                connectPlayer();
            }
        } else {
            // The toast is skipped while the activity is finishing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();

    }

    /**
     * Opens the human-count picker with options 2 to 7. A pick also fixes the AI count so that
     * humans plus AI always total 28.
     */
    public void openHumanSelection() {

        //getting settings data
        getTblSettingsData();

        //check langID and sets right language
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
        // Sound is released only when the sound setting equals 1. A null sound setting would throw
        // on unboxing here.
        if (sound == 1) {
            releaseSound();
        }
        // The worker thread only posts the dialog work to the UI thread. All view and dialog calls
        // below therefore run on the UI thread.
        Thread timer1 = new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Both values are reset before the dialog opens, so humanPlayersSelect
                        // stays 0 if the dialog closes without a pick.
                        selectedOption = 0;
                        humanPlayersSelect = 0;
                        // ScreenSize picks the list theme: 4 is extra large, 3 large and 2 normal.
                        // Any other value, null excepted, falls back to the small theme.
                        if (ScreenSize == 4) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // The option order must match the index mapping in onClick, where index 0
                        // means 2 players and index 5 means 7. The images array needs one entry
                        // per option.
                        String[] opcionesMenu = new String[]{
                                (2) + " " + getResources().getString(R.string._MULTIPL8),
                                (3) + " " + getResources().getString(R.string._MULTIPL8),
                                (4) + " " + getResources().getString(R.string._MULTIPL8),
                                (5) + " " + getResources().getString(R.string._MULTIPL8),
                                (6) + " " + getResources().getString(R.string._MULTIPL8),
                                (7) + " " + getResources().getString(R.string._MULTIPL8)};
                        Integer[] images = {
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human};

                        final TextView humanPlayers_txt;
                        final TextView aiPlayers_txt;
                        humanPlayers_txt = (TextView)findViewById(R.id.humanPlayers_txt);
                        aiPlayers_txt = (TextView)findViewById(R.id.aiPlayers_txt);

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, opcionesMenu, images);
                        menuShow.setAdapter(adapter, new DialogInterface.OnClickListener() {

                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item) {
                                selectedOption = item;
                                if (selectedOption.equals(0)) {
                                    humanPlayersSelect = 2;
                                    humanPlayers_txt.setText(2 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(1)) {
                                    humanPlayersSelect = 3;
                                    humanPlayers_txt.setText(3 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(2)) {
                                    humanPlayersSelect = 4;
                                    humanPlayers_txt.setText(4 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(3)) {
                                    humanPlayersSelect = 5;
                                    humanPlayers_txt.setText(5 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(4)) {
                                    humanPlayersSelect = 6;
                                    humanPlayers_txt.setText(6 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(5)) {
                                    humanPlayersSelect = 7;
                                    humanPlayers_txt.setText(7 + " " + getResources().getString(R.string._MULTIPL8));
                                }
                                // Only runs after a valid pick. For example, 5 humans leave 28 - 5
                                // = 23 AI players.
                                if (humanPlayersSelect > 0){
                                    AIPlayersSelect = 28 - humanPlayersSelect;
                                    aiPlayers_txt.setText((28 - humanPlayersSelect) + " " +  getResources().getString(R.string._MULTIPL9));
                                }
                            }
                        });
                        // The dialog is not built or shown once the activity is finishing.
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = menuShow.create();
                            // A transparent window background lets the theme's own drawing show
                            // without the default dialog frame.
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(alert.getWindow().getAttributes());
                            // The division is integer division, so the width truncates before
                            // scaling. For example, 1080 / 100 = 10 and 10 * 80 = 800, not 864.
                            // Math.round gets an int and has nothing left to round.
                            params.width = Math.round(ScreenWidth / 100 * 80);
                            params.height = Math.round(ScreenHeight / 100 * 80);

                            alert.getWindow().setAttributes(params);
                            // The window starts non-focusable so that showing it does not reset
                            // the activity's system UI visibility flags. It copies those flags
                            // from the activity, then becomes focusable again once shown so list
                            // items can be tapped.
                            if (Build.VERSION.SDK_INT >= 19) {
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Clearing the flag alone does not reach the window that
                                        // is already attached. updateViewLayout pushes the changed
                                        // attributes to it.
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
        timer1.start();
    }


    /**
     * Opens the starting-civilians picker with 11 options from 3 to 50 million.
     * startCiviliansSelect holds the full number, for example index 3 gives 10000000.
     */
    public void openStartCiviliansSelection() {

        //getting settings data
        getTblSettingsData();

        //check langID and sets right language
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
        if (sound == 1) {
            releaseSound();
        }
        Thread timer1 = new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        selectedOption = 0;
                        // Reset to 0 so that closing the dialog without a pick leaves no value
                        // from an earlier choice.
                        startCiviliansSelect = 0;
                        if (ScreenSize == 4) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // The option labels, the images array and the index chain in onClick must
                        // stay in the same order and length. Index 10, the last, means 50 million.
                        String[] opcionesMenu = new String[]{
                                    (3) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (5) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (7) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (10) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (15) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (20) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (25) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (30) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (35) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (40) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (50) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2)};

                            Integer[] images = {
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians};

                        final TextView startCivilians_txt;
                        startCivilians_txt = (TextView)findViewById(R.id.startCivilians_txt);

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, opcionesMenu, images);
                        menuShow.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item) {
                                selectedOption = item;
                                // Each index sets both the stored count and the label. Indexes
                                // outside 0 to 10 change nothing and leave the value at 0.
                                if (selectedOption.equals(0)) {
                                    startCiviliansSelect = 3000000;
                                    startCivilians_txt.setText(3 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(1)) {
                                    startCiviliansSelect = 5000000;
                                    startCivilians_txt.setText(5 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(2)) {
                                    startCiviliansSelect = 7000000;
                                    startCivilians_txt.setText(7 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(3)) {
                                    startCiviliansSelect = 10000000;
                                    startCivilians_txt.setText(10 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(4)) {
                                    startCiviliansSelect = 15000000;
                                    startCivilians_txt.setText(15 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(5)) {
                                    startCiviliansSelect = 20000000;
                                    startCivilians_txt.setText(20 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(6)) {
                                    startCiviliansSelect = 25000000;
                                    startCivilians_txt.setText(25 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(7)) {
                                    startCiviliansSelect = 30000000;
                                    startCivilians_txt.setText(30 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(8)) {
                                    startCiviliansSelect = 35000000;
                                    startCivilians_txt.setText(35 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(9)) {
                                    startCiviliansSelect = 40000000;
                                    startCivilians_txt.setText(40 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(10)) {
                                    startCiviliansSelect = 50000000;
                                    startCivilians_txt.setText(50 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                }
                            }
                        });
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = menuShow.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(alert.getWindow().getAttributes());
                            // As in the human picker, integer division truncates first. For
                            // example, a height of 1920 gives 19 * 80 = 1520.
                            params.width = Math.round(ScreenWidth / 100 * 80);
                            params.height = Math.round(ScreenHeight / 100 * 80);

                            alert.getWindow().setAttributes(params);
                            // This is the same non-focusable-until-shown sequence as in the human
                            // picker. It keeps the activity's system UI flags while the dialog
                            // opens.
                            if (Build.VERSION.SDK_INT >= 19) {
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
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
        timer1.start();
    }

    /**
     * Opens a list dialog of eleven starting-money amounts and shows the pick in startMoney_txt.
     * Settings are reloaded on every call, so language and sound follow the latest stored values.
     */
    public void openStartMoneySelection() {

        // This must run before the checks below, because they read langID and sound from the
        // fields it fills.
        getTblSettingsData();
        // The language is applied only for IDs of 1 or more. A null or zero langID leaves the
        // current locale alone, so the labels built later use whatever resources are active.
        if (langID!=null && langID>=1) {
            Languages.updateLanguage(mContext, langID);}
        // sound is unboxed here, so it must be non-null once settings are loaded. Only the value 1
        // triggers the release.
        if (sound==1) {releaseSound();}

        // The worker thread only posts the body back to the UI thread. Every view lookup and
        // dialog call below must therefore stay inside runOnUiThread.
        new Thread(){  //loading thread
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Both selections are reset before the dialog opens. If the dialog is
                        // dismissed without a pick, startMoneySelect stays 0 instead of keeping an
                        // earlier amount.
                        selectedOption = 0;
                        startMoneySelect = 0;

                        // ScreenSize picks the dialog theme: 4, 3 and 2 get their own styles. Any
                        // other value, including 1 or 0, falls through to the small-screen style.
                        if (ScreenSize==4) { //xlarge
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeXLargeScreens
                            );
                        }
                        else if (ScreenSize==3) { //large
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeLargeScreens
                            );
                        }
                        else if (ScreenSize==2) { //normal
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeNormalScreens
                            );
                        }
                        else { //small
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeSmallScreens
                            );
                        }

                        //load string array : money
                        String[] options = new String[] {
                                "1,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "2,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "3,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "4,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "5,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "7,500 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "10,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "15,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "20,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "30,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "50,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                        };

                        //load int array : image res
                        Integer[] imageId = {
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money
                        };

                        // The order of options and imageId must match the index checks in onClick.
                        // Index 5 is 7,500, not 6,000, so new entries must be added in the same
                        // position in all three places. Both arrays must keep the same length (11
                        // here).
                        ArrayAdapterWithIcon adapter = null;
                        // The view is looked up once, outside the listener, and captured by it.
                        // startMoney_txt must exist in the current layout, or setText in onClick
                        // has no target.
                        TextView startMoney_txt = (TextView) findViewById(R.id.startMoney_txt);
                        adapter = new ArrayAdapterWithIcon(
                                MultiPlayerConnectActivity.this,
                                options,
                                imageId);
                        // Clicking an item dismisses the list and reports its zero-based position
                        // as item.
                        menuShow.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item){
                                // The Integer field is compared with equals against int literals,
                                // which box to Integer, so value equality is used. For example,
                                // item 5 maps to 7500.
                                selectedOption = item;

                                if (selectedOption.equals(0)) {	// Option 1
                                    // startMoneySelect stores the amount in millions as a plain
                                    // number. For example, 1000 stands for the label "1,000"
                                    // followed by the million and money strings.
                                    startMoneySelect = 1000;
                                    startMoney_txt.setText("1,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(1)) {	// Option 2

                                    startMoneySelect = 2000;
                                    startMoney_txt.setText("2,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(2)) {	// Option 3

                                    startMoneySelect = 3000;
                                    startMoney_txt.setText("3,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(3)) {	// Option 4

                                    startMoneySelect = 4000;
                                    startMoney_txt.setText("4,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(4)) {	// Option 5

                                    startMoneySelect = 5000;
                                    startMoney_txt.setText("5,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(5)) {	// Option 6

                                    startMoneySelect = 7500;
                                    startMoney_txt.setText("7,500 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(6)) {	// Option 7

                                    startMoneySelect = 10000;
                                    startMoney_txt.setText("10,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(7)) {	// Option 8

                                    startMoneySelect = 15000;
                                    startMoney_txt.setText("15,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(8)) {	// Option 9

                                    startMoneySelect = 20000;
                                    startMoney_txt.setText("20,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(9)) {	// Option 10

                                    startMoneySelect = 30000;
                                    startMoney_txt.setText("30,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                }
                                else if (selectedOption.equals(10)) {	// Option 11

                                    startMoneySelect = 50000;
                                    startMoney_txt.setText("50,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                }

                            }
                        });

                        // A dialog is built and shown only while the activity is alive, because
                        // showing a window on a finishing activity fails. The cast assumes
                        // mContext is an Activity.
                        if (!((Activity) mContext).isFinishing())
                        {
                            // The dialog is built first so that its window can be resized and
                            // flagged before show().
                            final AlertDialog alert = menuShow.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            //set layout params so that we can modify width and height.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            //copy values into it
                            layoutParams.copyFrom(alert.getWindow().getAttributes());
                            //dialog takes 80% of the screen width and height
                            layoutParams.width = Math.round(((ScreenWidth/100)*80));
                            // The division is integer division, so the width is rounded down to
                            // whole hundreds of pixels before scaling. For example, 1080 / 100 =
                            // 10, and 10 * 80 = 800, not 864. Screens under 100 pixels give a size
                            // of 0. Math.round has no effect on this int result.
                            layoutParams.height = Math.round(((ScreenHeight/100)*80));
                            //finally set width and height and show the window.
                            alert.getWindow().setAttributes(layoutParams);

                            //keep the activity's system UI visibility while the dialog is shown
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // While the window is not focusable it does not take over system
                                // UI state when it is added. Together with the copied visibility
                                // flags, this keeps the activity's hidden bars hidden when the
                                // dialog appears.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // The decor view takes the activity's current system UI flags,
                                // such as immersive or fullscreen, so showing the dialog does not
                                // bring the bars back.
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                // Focus is given back only after the window is on screen. Without
                                // this, the list could not receive key input.
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Clearing the flag changes only the attributes. The
                                        // window manager must then be told, on the next line,
                                        // before the change takes effect.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // The attributes are pushed to the live window that is
                                        // already shown. This call requires the decor view to be
                                        // attached, which holds inside onShow.
                                        windowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }

                            // On API levels below KITKAT the dialog is shown without the focus
                            // handling, so system bars may reappear there.
                            alert.show();
                        }
                    }
                });

            }
        }.start();
    }


    /**
     * Opens a list dialog of sixteen turn-time choices and shows the pick in turnTime_txt. It
     * follows the same loading, theming and sizing steps as openStartMoneySelection.
     */
    public void openTurnTimeSelection() {

        // This must run first, because langID and sound are read from the fields it fills.
        getTblSettingsData();
        if (langID!=null && langID>=1) {
            Languages.updateLanguage(mContext, langID);}
        // sound must be non-null after settings load, because it is unboxed in this comparison.
        if (sound==1) {releaseSound();}

        // The body runs on the UI thread through runOnUiThread. The thread itself only does the
        // posting.
        new Thread(){  //loading thread
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The reset means that dismissing the dialog without a choice leaves
                        // turnTimeSelect at 0, which is outside the 1 to 16 range set by picks.
                        selectedOption = 0;
                        turnTimeSelect = 0;

                        // Theme choice by ScreenSize: 4, 3 and 2 have their own styles, and every
                        // other value uses the small-screen style.
                        if (ScreenSize==4) { //xlarge
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeXLargeScreens
                            );
                        }
                        else if (ScreenSize==3) { //large
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeLargeScreens
                            );
                        }
                        else if (ScreenSize==2) { //normal
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeNormalScreens
                            );
                        }
                        else { //small
                            menuShow = new AlertDialog.Builder(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeSmallScreens
                            );
                        }

                        //load string array : turn time
                        String[] options = new String[] {
                                "5 "+getResources().getString( R.string._MULTIPL29),
                                "10 "+getResources().getString( R.string._MULTIPL29),
                                "15 "+getResources().getString( R.string._MULTIPL29),
                                "20 "+getResources().getString( R.string._MULTIPL29),
                                "30 "+getResources().getString( R.string._MULTIPL29),
                                "1 "+getResources().getString( R.string._MULTIPL30),
                                "3 "+getResources().getString( R.string._MULTIPL31),
                                "6 "+getResources().getString( R.string._MULTIPL31),
                                "12 "+getResources().getString( R.string._MULTIPL31),
                                "24 "+getResources().getString( R.string._MULTIPL31),
                                "48 "+getResources().getString( R.string._MULTIPL31),
                                "3 "+getResources().getString( R.string._MULTIPL33),
                                "4 "+getResources().getString( R.string._MULTIPL33),
                                "5 "+getResources().getString( R.string._MULTIPL33),
                                "6 "+getResources().getString( R.string._MULTIPL33),
                                "7 "+getResources().getString( R.string._MULTIPL33),
                        };

                        //load int array : image res
                        Integer[] imageId = {
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn
                        };

                        // The option labels, icons and onClick branches are matched by position.
                        // Both arrays hold 16 entries, and index i always maps to code i + 1.
                        ArrayAdapterWithIcon adapter = null;
                        // The text view is captured by the listener and must exist in the current
                        // layout.
                        TextView turnTime_txt = (TextView) findViewById(R.id.turnTime_txt);
                        adapter = new ArrayAdapterWithIcon(
                                MultiPlayerConnectActivity.this,
                                options,
                                imageId);
                        // item is the zero-based row that was clicked.
                        menuShow.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item){
                                // Boxed comparison through equals against int literals is value
                                // equality.
                                selectedOption = item;
                                if (selectedOption.equals(0)) {	// Option 1

                                    // turnTimeSelect is a position code from 1 to 16, not a
                                    // duration. For example, code 6 is the "1" with the _MULTIPL30
                                    // unit, and code 12 is the "3" with the _MULTIPL33 unit. Any
                                    // consumer must map codes back through this same order.
                                    turnTimeSelect = 1;
                                    turnTime_txt.setText("5 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(1)) {	// Option 2

                                    turnTimeSelect = 2;
                                    turnTime_txt.setText("10 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(2)) {	// Option 3

                                    turnTimeSelect = 3;
                                    turnTime_txt.setText("15 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(3)) {	// Option 4

                                    turnTimeSelect = 4;
                                    turnTime_txt.setText("20 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(4)) {	// Option 5

                                    turnTimeSelect = 5;
                                    turnTime_txt.setText("30 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(5)) {	// Option 6

                                    // Here the unit string changes from _MULTIPL29 to _MULTIPL30.
                                    // The numbers shown are counts in that unit, not in the
                                    // previous one.
                                    turnTimeSelect = 6;
                                    turnTime_txt.setText("1 "+getResources().
                                            getString( R.string._MULTIPL30));
                                } else if (selectedOption.equals(6)) {	// Option 7

                                    turnTimeSelect = 7;
                                    // Codes 7 to 11 use the _MULTIPL31 unit, with counts 3, 6, 12,
                                    // 24 and 48.
                                    turnTime_txt.setText("3 "+getResources().
                                            getString( R.string._MULTIPL31));
                                } else if (selectedOption.equals(7)) {	// Option 8

                                    turnTimeSelect = 8;
                                    turnTime_txt.setText("6 "+getResources().
                                            getString( R.string._MULTIPL31));
                                } else if (selectedOption.equals(8)) {	// Option 9

                                    turnTimeSelect = 9;
                                    turnTime_txt.setText("12 "+getResources().
                                            getString( R.string._MULTIPL31));
                                } else if (selectedOption.equals(9)) {	// Option 10

                                    turnTimeSelect = 10;
                                    turnTime_txt.setText("24 "+getResources().
                                            getString( R.string._MULTIPL31));
                                }
                                else if (selectedOption.equals(10)) {	// Option 11

                                    turnTimeSelect = 11;
                                    turnTime_txt.setText("48 "+getResources().
                                            getString( R.string._MULTIPL31));
                                }
                                else if (selectedOption.equals(11)) {	// Option 12

                                    // Codes 12 to 16 use the _MULTIPL33 unit, with counts 3 to 7.
                                    turnTimeSelect = 12;
                                    turnTime_txt.setText("3 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(12)) {	// Option 13

                                    turnTimeSelect = 13;
                                    turnTime_txt.setText("4 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(13)) {	// Option 14

                                    turnTimeSelect = 14;
                                    turnTime_txt.setText("5 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(14)) {	// Option 15

                                    turnTimeSelect = 15;
                                    turnTime_txt.setText("6 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(15)) {	// Option 16

                                    turnTimeSelect = 16;
                                    turnTime_txt.setText("7 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }

                            }
                        });

                        // The dialog is shown only if the activity is not finishing. mContext must
                        // be an Activity for this cast to work.
                        if (!((Activity) mContext).isFinishing())
                        {
                            // Built before show() so the window size and flags can be set first.
                            final AlertDialog alert = menuShow.create();

                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            //set layout params so that we can modify width and height.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            //copy values into it
                            layoutParams.copyFrom(alert.getWindow().getAttributes());
                            //dialog takes 80% of the screen width and height
                            layoutParams.width = Math.round(((ScreenWidth/100)*80));
                            // Integer division happens before scaling. For example, 1920 / 100 =
                            // 19, and 19 * 80 = 1520 pixels, instead of 1536.
                            layoutParams.height = Math.round(((ScreenHeight/100)*80));
                            //finally set width and height and show the window.
                            alert.getWindow().setAttributes(layoutParams);

                            //keep the activity's system UI visibility while the dialog is shown
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // Not focusable at first, so that adding the window does not reset
                                // the system UI visibility copied on the next line.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // The dialog's decor view takes the activity's system UI flags, so
                                // the bars stay as the activity set them.
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                // Once the dialog is visible, focus is restored so the list can
                                // take input.
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // The cleared flag has to be pushed to the window that is
                                        // already attached, or it does not take effect.
                                        windowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }

                            // Below KITKAT the dialog is shown with the default focus behaviour.
                            alert.show();
                        }

                    }
                });
            }
        }.start();
    }


   /*
    * Open world alliances selection menu
    */
   public void openWorldAlliancesSelection(){
      final List<String> items2 = new ArrayList<>();
      final List<Integer> iconsBig = new ArrayList<>();

      // Both values are reset before the menu opens. Dismissing it without a choice therefore
      // leaves 0, which is the same as the _MULTIPL34 entry.
      worldAlliancesSelect = selectedOption = 0;

      // This entry is added only when humanPlayersSelect is positive. With 0, null-safe values
      // aside, the list holds only numbered entries or none at all. A null humanPlayersSelect
      // throws on unboxing here.
      if (humanPlayersSelect > 0){
         items2.add(getResources().getString(R.string._MULTIPL34));iconsBig.add(R.drawable.u_reserves);
      }

      // How many numbered entries are offered depends on humanPlayersSelect: 13 for 2, 8 for 3, 6
      // for 4, 4 for 5, and 3 for 6 or 7. Any other value adds none.
      if (humanPlayersSelect == 2) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("5 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("6 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("7 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("8 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("9 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("10 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("11 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("12 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("13 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 3) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("5 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("6 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("7 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("8 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 4) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("5 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("6 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 5) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 6) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 7) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      // The theme is picked by ScreenSize, where 4, 3 and 2 map to the larger themes and any other
      // value gets the small one. A null ScreenSize throws on unboxing.
      if (ScreenSize == 4){
         pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
      } else if (ScreenSize == 3){
         pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
      } else if (ScreenSize == 2){
         pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
      } else {
         pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
      }

      final TextView worldAlliances_txt = (TextView) findViewById(R.id.worldAlliances_txt);

      final ArrayAdapterWithIcon adaptador = new ArrayAdapterWithIcon(this, items2,iconsBig);
      pDialog1.setTitle(getResources().getString(R.string._MULTIPL16));
      pDialog1.setIcon(R.drawable.relations_alliance);
      pDialog1.setAdapter(adaptador, new DialogInterface.OnClickListener() {
         @Override
         @SuppressLint("SetTextI18n")
         public void onClick(DialogInterface dialog, int item) {
            // item is an index into items2, so getItem returns the label built above for that row.
            final String strName = adaptador.getItem(item).toString();
            selectedAlliance = strName;

            // The choice is matched by its displayed text, not by its position, because the list
            // length depends on humanPlayersSelect. Any change to the label format in the builder
            // must also be made here, or the tap will match no branch and leave
            // worldAlliancesSelect at 0.
            if (selectedAlliance.equals(getResources().getString(R.string._MULTIPL34))){

               worldAlliancesSelect = 0;

               worldAlliances_txt.setText(getResources().getString(R.string._MULTIPL34));

            } else if (selectedAlliance.equals("1 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 1;

               worldAlliances_txt.setText("1 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("2 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 2;

               worldAlliances_txt.setText("2 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("3 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 3;

               worldAlliances_txt.setText("3 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("4 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 4;

               worldAlliances_txt.setText("4 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("5 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 5;

               worldAlliances_txt.setText("5 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("6 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 6;

               worldAlliances_txt.setText("6 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("7 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 7;

               worldAlliances_txt.setText("7 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("8 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 8;

               worldAlliances_txt.setText("8 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("9 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 9;

               worldAlliances_txt.setText("9 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("10 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 10;

               worldAlliances_txt.setText("10 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("11 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 11;

               worldAlliances_txt.setText("11 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("12 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 12;

               worldAlliances_txt.setText("12 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("13 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 13;

               worldAlliances_txt.setText("13 "+getResources().getString(R.string._MULTIPL35));

            }
         }
      });

      //Set sheet size
      if (! ((Activity) mContext).isFinishing()) {
         final AlertDialog alert = pDialog1.create();
         alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         params.copyFrom(alert.getWindow().getAttributes());
         // Integer division runs before Math.round, so the width is always a multiple of 80 and
         // rounds down: a width of 1080 gives 1080/100 = 10, then 10*80 = 800 rather than 864. A
         // width under 100 gives 0.
         params.width  = Math.round(ScreenWidth/100)*80;
         params.height = Math.round(ScreenHeight/100)*80;
         alert.getWindow().setAttributes(params);

         //Keep the activity's system UI visibility, requires API level 19:
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The window is made not focusable before it is shown, so showing it does not reset
            // the activity's system UI flags. The flag is cleared again in onShow, so the list can
            // still take touches and focus.
            alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
               @Override
               public void onShow(DialogInterface dialog) {
                  // Clearing the flag alone does not take effect on a window that is already
                  // attached. updateViewLayout pushes the changed attributes to the window
                  // manager.
                  alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                  WindowManager wm = (WindowManager) mActivity.getSystemService(WINDOW_SERVICE);
                  wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
               }
            });
         }
         alert.show();
      }

   }





   /*
    * Open world password selection menu
    */
   public void openWorldPasswordSelection(){

      //Get table settings data
      getTblSettingsData();

      // Language is reapplied only for a non-null langID of 1 or more. A null or 0 keeps the
      // current locale.
      if (langID != null) {
         //Change language again
         if (langID >= 1) {
            Languages.updateLanguage(mContext, langID);
         }
      }


      //Release sound
      if (sound == 1){
         releaseSound();
      }


      //Thread that builds and shows the menu on the UI thread
      Thread myThread = new Thread(){
         @Override
         public void run() {

            runOnUiThread(new Runnable(){
               @Override
               public void run() {

                  // These are reset on each open, so a dismissed menu leaves the option without a
                  // password.
                  selectedOption        = 0;
                  worldPasswordSelect   = 0;

                  if (ScreenSize == 4){
                     menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                  } else if (ScreenSize == 3){
                     menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                  } else if (ScreenSize == 2){
                     menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                  } else {
                     menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                  }

                  // Position matters here. Index 0 is _MULTIPL37 and index 1 is _MULTIPL36, and
                  // the click handler maps which 0 and 1 to worldPasswordSelect 0 and 1 in that
                  // order. The icon array must keep the same length as this one.
                  final String[] arr_menu_show = new String[]{getResources().getString(R.string._MULTIPL37),getResources().getString(R.string._MULTIPL36)};

                  final Integer[] arr_menu_show_img = new Integer[]{R.drawable.icon_multiplayer_password,R.drawable.icon_multiplayer_password};

                  final TextView worldPassword_txt = (TextView) findViewById(R.id.worldPassword_txt);
                  final TableRow worldPassword_tr = (TableRow) findViewById(R.id.worldPassword_tr);

                  ArrayAdapterWithIcon adapterMenuShow = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, arr_menu_show, arr_menu_show_img);
                  menuShow.setAdapter(adapterMenuShow, new DialogInterface.OnClickListener() {
                     @Override
                     @SuppressLint("SetTextI18n")
                     public void onClick(DialogInterface dialog, int which) {

                        selectedOption = which;
                        // selectedOption is an Integer, so equals(0) compares against a boxed 0
                        // rather than by identity.
                        if (selectedOption.equals(0)) {
                           worldPasswordSelect = 0;
                           if (worldPassword_txt != null){

                              worldPassword_txt.setText(getResources().getString(R.string._MULTIPL37));

                           }

                        } else if (selectedOption.equals(1)) {
                           worldPasswordSelect = 1;
                           if (worldPassword_txt != null){

                              worldPassword_txt.setText(getResources().getString(R.string._MULTIPL36));

                           }

                        }

                        // The password row is only ever shown here, never hidden. After choosing 1
                        // and then 0, the row stays visible while worldPasswordSelect is 0.
                        if (worldPasswordSelect == 1){
                           // worldPassword_tr is not null-checked, unlike worldPassword_txt, so
                           // this layout must contain worldPassword_tr.
                           worldPassword_tr.setVisibility(View.VISIBLE);
                        }
                     }
                  });

                  //Set sheet size
                  if (! ((Activity) mContext).isFinishing()) {
                     final AlertDialog alert = menuShow.create();
                     alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                     WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                     params.copyFrom(alert.getWindow().getAttributes());
                     // The division is integer, so Math.round has no effect and the result floors
                     // to a multiple of 80. For example, a height of 1920 gives 19*80 = 1520.
                     params.width  = Math.round(ScreenWidth/100)*80;
                     params.height = Math.round(ScreenHeight/100)*80;
                     alert.getWindow().setAttributes(params);

                     //Keep the activity's system UI visibility, requires API level 19:
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The same order matters here as in the alliances dialog. Mark the window
                        // not focusable, copy the activity's UI visibility, then clear the flag
                        // once it is shown.
                        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                           @Override
                           public void onShow(DialogInterface dialog) {
                              alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                              WindowManager wm = (WindowManager) mActivity.getSystemService(WINDOW_SERVICE);
                              wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                           }
                        });
                     }
                     alert.show();
                  }
               }
            });
         }
      };
      myThread.start();

   }

    //----------------------------------------
    // Popup a screen with Friend data
    //----------------------------------------

    public void popupFriendsOptions(int id) {

        getTblSettingsData();

        // The locale is applied before any string resources are read below, so the menu labels
        // come out in the chosen language.
        if (langID != null && langID >= 1)
        {
            Languages.updateLanguage(mContext, langID);
        }

        // sound is an Integer and is unboxed here, so this line throws if getTblSettingsData left
        // it null.
        if (sound == 1)
        {
            releaseSound();
        }

        // Read friend data from database table
        for (TblMultiplayerFriends Mf : db.getMultiplayerFriendDataByID(id)) {
            // If several rows match the id, the fields are overwritten on each pass and the last
            // row wins. If no row matches, the fields keep whatever values the previous popup left
            // in them.
            idCheck = Mf.get_fID();
            playerIDShow = Mf.get_friendID();
            statusShow = Mf.get_status();
            bonusShow = Mf.get_bonus();
            nicknameShow = Mf.get_nickname();
            countryShow = Mf.get_country();
            winsShow = Mf.get_wins();
            lostsShow = Mf.get_losts();
            worldScoreShow = Mf.get_worldScore();
            contactAllow = Mf.get_contactAllow();

            Log.d("MultiConnectActivity","popupFriendsOptions - playerIDShow: " +playerIDShow+ ", statusShow: "+statusShow);
        }//end for loop

        // The dialog is built inside runOnUiThread, so the extra thread only posts the work back
        // to the UI thread. Every dialog and view call below runs on the UI thread.
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MultiPlayerConnectActivity.this.selectedOption = 0;
                        playerOptionSelected = 0;

                        if (ScreenSize == 4) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        }
                        else if (ScreenSize == 3) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        }
                        else if (ScreenSize == 2) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        }
                        else {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }
                        // OptionsList and IconList must stay the same length and in the same
                        // order, because the adapter pairs each label with its icon by position.
                        final List<String> OptionsList = new ArrayList<>();
                        final List<Integer> IconList = new ArrayList<>();

                        optionSelected = null;

                        OptionsList.add(getResources().getString(R.string._MULTIPL189));
                        IconList.add(R.drawable.icon_multiplayer_view);

                        // Only statusShow 3 offers approval, and statuses 1 to 3 offer removal.
                        // Any other status shows only the view entry, plus paging if it applies.
                        if (statusShow == 3)
                        {
                            OptionsList.add(getResources().getString(R.string._MULTIPL220));
                            IconList.add(R.drawable.icon_multiplayer_approve);
                        }

                        if (statusShow == 1 || statusShow == 2 || statusShow == 3) {
                            OptionsList.add(getResources().getString(R.string._MULTIPL217));
                            IconList.add(R.drawable.icon_multiplayer_remove);
                        }

                        // Paging entries appear only when there are more than 15 friends. The back
                        // entry also needs cPage above 1, so the page counter cannot be stepped
                        // below 1 from this menu.
                        if (totalFriends > 15)
                        {
                            OptionsList.add(getResources().getString(R.string._MULTIPL219));
                            IconList.add(R.drawable.icon_multiplayer_next);
                            if (cPage > 1) {
                                OptionsList.add(getResources().getString(R.string._BACK));
                                IconList.add(R.drawable.icon_multiplayer_back);
                            }
                        }

                        final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, OptionsList, IconList);

                        menuShow.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int which) {

                                // The chosen row is identified by its localized label, not by its
                                // position in the list. Positions shift because entries are added
                                // conditionally, while the labels stay the same for one build of
                                // the menu.
                                Object selectedValue = adapter.getItem(which);
                                optionSelected = selectedValue.toString();

                                // Each label maps to a fixed action code: 1 view, 2 approve, 3
                                // remove, 4 next page, 5 previous page. Any label not matched
                                // leaves the code at 0, and nothing runs.
                                if (optionSelected.equals(getResources().getString(R.string._MULTIPL189)))
                                {
                                    playerOptionSelected=1;

                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL220)))
                                {
                                    playerOptionSelected=2;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL217)))
                                {
                                    playerOptionSelected=3;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL219)))
                                {
                                    playerOptionSelected=4;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._BACK)))
                                {
                                    playerOptionSelected=5;
                                }

                                if (playerOptionSelected == 1)
                                {
                                    //View Data
                                    checkPlayerData(playerIDShow);
                                }
                                else if (playerOptionSelected == 2)
                                {
                                    //Approve friend
                                    approveFriends(playerIDShow);
                                }
                                else if (playerOptionSelected == 3)
                                {
                                    //Remove from friends
                                    removeFromFriends(playerIDShow);
                                }
                                else if (playerOptionSelected == 4)
                                {
                                    //Show Next Page
                                    cPage ++;
                                    showFriendsList();
                                }
                                else if (playerOptionSelected == 5)
                                {
                                    //Show Back Page
                                    cPage --;
                                    showFriendsList();
                                }

                            }
                        });

                        // The dialog is only built and shown while the hosting activity is still
                        // active, since showing a dialog on a finishing activity fails.
                        if (!((Activity) mContext).isFinishing()) {
                            //create dialog
                            final AlertDialog dialog1 = menuShow.create();

                            // Set transparent background
                            (dialog1).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom((dialog1).getWindow().getAttributes());

                            // Integer division runs first, so the width is truncated before
                            // scaling, e.g. 1080 / 100 = 10, times 80 gives 800 rather than 864.
                            // Math.round therefore receives an int that is already whole.
                            lp.width = Math.round(ScreenWidth / 100 * 80);
                            // Same truncation as the width: 1920 / 100 = 19, times 80 gives 1520.
                            // Any screen dimension below 100 yields 0.
                            lp.height = Math.round((ScreenHeight / 100) * 80);

                            (dialog1).getWindow().setAttributes(lp);

                            // The dialog starts non-focusable, so showing it does not take focus
                            // from the activity window. Its decor view is given the activity's
                            // system UI visibility flags at that moment, so the system bars keep
                            // the activity's state when the dialog appears.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                ((dialog1)).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                ((dialog1)).getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                ((dialog1)).setOnShowListener(new DialogInterface.OnShowListener() {
                                    // Once the dialog is on screen, focusability is restored and
                                    // the window layout is pushed again so that taps on the list
                                    // reach it.
                                    @Override
                                    public void onShow(final DialogInterface dialog) {
                                        ((dialog1)).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(((dialog1)).getWindow().getDecorView(), ((dialog1)).getWindow().getAttributes());
                                    }
                                });
                            }
                            (dialog1).show();

                        }

                    }
                });
            }
        }.start();
    }

    public void popupMessage(int Type) {

        popupType = Type;

        // ScreenSize selects the dialog theme: 4, 3 and 2 have their own themes, and any other
        // value, including 0, falls back to the small-screen theme.
        if (ScreenSize == 4)
            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
        else if (ScreenSize == 3)
            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeLargeScreens);
        else if (ScreenSize == 2)
            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeNormalScreens);
        else
            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeSmallScreens);

        // Type 1 is the disconnect prompt. Every other value builds the token purchase prompt, and
        // type 2 adds one extra line of text to it.
        if(popupType==1) // Disconnect
        {
            PopMessage.setIcon(R.drawable.icon_leave_lobby);
            PopMessage.setTitle(getResources().getString(R.string._MULTIPL92));
            PopMessage.setMessage(getResources().getString(R.string._MULTIPL91) + "\r\n" + getResources().getString(R.string._MULTIPL95));
            // Both buttons use the same CloseWelcomePage listener, so it has to tell them apart by
            // the button code it receives.
            PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL93), CloseWelcomePage);
            PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL94), CloseWelcomePage);
        }
        else // Buy Tokens
        {
            PopMessage.setIcon(R.drawable.buy_tokens);
            PopMessage.setTitle(getResources().getString(R.string._extra_package1));
            if (popupType==2) {
                PopMessage.setMessage(getResources().getString(R.string._MULTIPL45) + "\r\n" + getResources().getString(R.string._extra_package3) + " & " + getResources().getString(R.string._extra_package4) + "\r\n\n" + getResources().getString(R.string._MULTIPL44));
            }
            else{
                PopMessage.setMessage(getResources().getString(R.string._MULTIPL89) + "\r\n" + getResources().getString(R.string._extra_package3) + " & " + getResources().getString(R.string._extra_package4));
            }
            PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL180), CloseWelcomePage);
            PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL22), CloseWelcomePage);
        }

        // Nothing is shown once the activity is finishing.
        if (!((Activity) mContext).isFinishing()) {
            //show dialog
            AlertDialog dialog1 = PopMessage.show();

            // Set transparent background
            (dialog1).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // This TextView is configured but never attached to the dialog, so it has no effect on
            // what is shown.
            final TextView txtMsg = new TextView(this);
            txtMsg.setTextColor(Color.WHITE);
            if (ScreenSize == 4)
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            else if (ScreenSize == 3)
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            else if (ScreenSize == 2)
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            else
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txtMsg.setScroller(new Scroller(mContext));
            txtMsg.setVerticalScrollBarEnabled(true);
            txtMsg.setMovementMethod(new ScrollingMovementMethod());

            // Buttons exist only after the dialog has been created. Null checks guard a dialog
            // that does not define a given button.
            Button positiveButton = ((dialog1)).getButton(DialogInterface.BUTTON_POSITIVE);
            Button neutralButton = ((dialog1)).getButton(DialogInterface.BUTTON_NEUTRAL);

            // The positive button is red for disconnect and green for the purchase prompt.
            if (popupType==1) {
                if (positiveButton != null) {
                    positiveButton.setTextColor(Color.WHITE);
                    positiveButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_red));
                }
            }
            else {
                if (positiveButton != null) {
                    positiveButton.setTextColor(Color.WHITE);
                    positiveButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_green));
                }
            }

            if (neutralButton != null) {
                neutralButton.setTextColor(Color.WHITE);
                neutralButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_green));
                neutralButton.setPadding(7,7,7,7);
            }
        }
    }

    //----------------------------------------
    // Popup a screen with Player data
    //----------------------------------------

    public void popupPlayersOptions(int id) {

        getTblSettingsData();

        // The language is set before the labels are loaded.
        if (langID != null && langID >= 1)
        {
            Languages.updateLanguage(mContext, langID);
        }

        // Unboxing sound throws if it is null after the settings read.
        if (sound == 1)
        {
            releaseSound();
        }

        // Read Player data from World database table
        for (TblMultiplayerPlayersList Mpd : db.getMultiplayerPlayerDataByID(id)) {
            // If several rows match, the last row's values are the ones kept. If none match,
            // earlier values remain, including areFriends, which decides which menu entries
            // appear.
            playerIDShow = Mpd.get_playerID();
            areFriends = Mpd.get_friend();
            nicknameShow = Mpd.get_nickname();
            countryShow = Mpd.get_country();
            winsShow = Mpd.get_wins();
            lostsShow = Mpd.get_losts();
            worldScoreShow = Mpd.get_worldScore();
            contactAllow = Mpd.get_contactAllow();
        }//end for loop

        // The extra thread only posts back to the UI thread, where the menu is built and shown.
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MultiPlayerConnectActivity.this.selectedOption = 0;
                        playerOptionSelected = 0;

                        if (ScreenSize == 4) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        }
                        else if (ScreenSize == 3) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        }
                        else if (ScreenSize == 2) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        }
                        else {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // Labels and icons are paired by index and must be added together.
                        final List<String> OptionsList = new ArrayList<>();
                        final List<Integer> IconList = new ArrayList<>();

                        optionSelected = null;

                        OptionsList.add(getResources().getString(R.string._MULTIPL189));
                        IconList.add(R.drawable.icon_multiplayer_view);

                        // areFriends 0 offers an invite, and 1 or 2 offer removal. Any other value
                        // shows no friendship action.
                        if (areFriends == 0) {
                            OptionsList.add(getResources().getString(R.string._MULTIPL203));
                            IconList.add(R.drawable.icon_multiplayer_invite_send);
                        }
                        if (areFriends == 1 || areFriends == 2) {
                            OptionsList.add(getResources().getString(R.string._MULTIPL217));
                            IconList.add(R.drawable.icon_multiplayer_remove);
                        }

                        // Paging appears only when there are more than 15 players, and the back
                        // entry only from page 2 onward.
                        if (totalPlayers > 15)
                        {
                            OptionsList.add(getResources().getString(R.string._MULTIPL219));
                            IconList.add(R.drawable.icon_multiplayer_next);
                            if (cPage > 1) {
                                OptionsList.add(getResources().getString(R.string._BACK));
                                IconList.add(R.drawable.icon_multiplayer_back);
                            }
                        }

                        final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, OptionsList, IconList);

                        menuShow.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int which) {

                                Object selectedValue = adapter.getItem(which);
                                optionSelected = selectedValue.toString();

                                // Action codes here are 1 view, 2 invite, 3 remove, 4 next page, 5
                                // previous page.
                                if (optionSelected.equals(getResources().getString(R.string._MULTIPL189)))
                                {
                                    playerOptionSelected=1;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL203)))
                                {
                                    // Send friend request to player
                                    areFriends = 2;
                                    playerOptionSelected=2;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL217)))
                                {
                                    // Remove player from friends
                                    areFriends = 0;
                                    playerOptionSelected=3;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL219))) // Show Next Page
                                {
                                    playerOptionSelected=4;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._BACK))) // Show Back Page
                                {
                                    playerOptionSelected=5;
                                }

                                // The friendship change is written before the invite or removal
                                // action is called.
                                if (playerOptionSelected == 2 || playerOptionSelected == 3) {
                                    updatePlayerMultiplayerData();
                                }

                                if (playerOptionSelected == 1)
                                {
                                    //View Data
                                    checkPlayerData(playerIDShow);
                                }
                                else if (playerOptionSelected == 2)
                                {
                                    //Send Friend Invite
                                    sendFriendInvite();
                                }
                                else if (playerOptionSelected == 3)
                                {
                                    //Remove from friends
                                    removeFromFriends(playerIDShow);
                                }
                                else if (playerOptionSelected == 4)
                                {
                                    //Show Next Page
                                    cPage ++;
                                    showWorldPlayersList();
                                }
                                else if (playerOptionSelected == 5)
                                {
                                    //Show Back Page
                                    cPage --;
                                    showWorldPlayersList();
                                }

                            }
                        });

                        if (!((Activity) mContext).isFinishing()) {
                            //create dialog
                            final AlertDialog dialog1 = menuShow.create();

                            // Set transparent background
                            (dialog1).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom((dialog1).getWindow().getAttributes());

                            // Integer division truncates before scaling, e.g. 1080 / 100 * 80 =
                            // 800, not 864. Math.round receives an int that is already whole.
                            lp.width = Math.round(ScreenWidth / 100 * 80);
                            // Same truncation as the width: 1920 / 100 * 80 = 1520. A dimension
                            // below 100 yields 0.
                            lp.height = Math.round((ScreenHeight / 100) * 80);

                            (dialog1).getWindow().setAttributes(lp);

                            // The dialog starts non-focusable and copies the activity's system UI
                            // visibility flags, so the system bars keep the activity's state when
                            // it appears.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                ((dialog1)).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                ((dialog1)).getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                ((dialog1)).setOnShowListener(new DialogInterface.OnShowListener() {
                                    // Once the dialog is shown, focusability is restored and the
                                    // layout is pushed again so the list receives input.
                                    @Override
                                    public void onShow(final DialogInterface dialog) {
                                        ((dialog1)).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(((dialog1)).getWindow().getDecorView(), ((dialog1)).getWindow().getAttributes());
                                    }
                                });
                            }
                            (dialog1).show();

                        }

                    }
                });
            }
        }.start();
    }

    /**
     * Multiplayer connect screen that registers the device with the game server and shows dialogs for
     * a player's profile and contact settings.
     */
    /**
     * Inner AsyncTask that holds the activity; the server result goes back to the UI thread only
     * through syncAnswer and uID.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncConnectPlayer extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            // Settings are reloaded on the background thread so the fields read below hold current
            // values.
            getTblSettingsData();

            // Reset before the request so a failed or unparsable response leaves 0 and
            // onPostExecute shows the error toast.
            syncAnswer = 0;
            String fullUrl = "https://game-server.example/latin/android_multiplayer_connect.php";
            // Defaults are filled in before building params; langID.toString() below would throw
            // on null.
            if (referrerID == null) {
                referrerID = "0";
            }
            if (referrerData == null) {
                referrerData = "Empire2027";
            }
            if (langID == null) {
                langID = 1;
            }
            if (nickNameGet == null) {
                nickNameGet = "";
            }
            if (emailGet == null) {
                emailGet = "0";
            }
            // If encryption throws, cSecretKey keeps its previous value, which may be null, and
            // the request is still sent.
            MCrypt mcrypt = new MCrypt();
            try {
                cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("AndroidID", AndroidDeviceID);
            params.put("cSecretKey", cSecretKey);
            params.put("campaignID", referrerID);
            params.put("campaignRefer", referrerData);
            params.put("langID", langID.toString());
            params.put("gameVersionNum", "2.5.2");
            // ScreenHeight, ScreenWidth and ScreenSize must be non-null here, or toString() throws
            // inside doInBackground.
            params.put("screenHeight", ScreenHeight.toString());
            params.put("screenWidth", ScreenWidth.toString());
            params.put("screenSize", ScreenSize.toString());
            params.put("androidVersion", Functions.getAndroidVersion());
            params.put("googleID", googleID);
            params.put("nickname", nickNameGet);
            params.put("emailGet", emailGet);

            JSONObject json = jsonParser1.makeHttpRequest(fullUrl, "POST", params);
            if (json != null) {
                try {
                    // A missing "success" key throws JSONException, which leaves syncAnswer at 0.
                    syncAnswer = json.getInt("success");
                    if (syncAnswer == 1) {
                        uID = json.getInt("user");
                        // A tokens row is added only when the table is still empty and the server
                        // returned a positive user id, so repeated connects add no duplicate rows.
                        if (db.checkTokensTable() == 0 && uID > 0) {
                            addTokensRow(uID);
                        }
                    } else {
                        Log.d("MultiConnectActivity", "Problem with security code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread after doInBackground and reads the syncAnswer value it left.
            if (syncAnswer == 1) {
                try {
                    callOptionsMultiplayer();
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
            } else {
                // Skip the toast when the activity is finishing, so it is not shown against a
                // closing window.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL100), Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncRemoveFromFriends extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            // The outer catch also covers a null checkPlayerIDData, whose toString() would throw;
            // syncAnswer then stays 0 and the failure toast is shown.
            try {
                syncAnswer = 0;

                String fullUrl = "https://game-server.example/latin/android_multiplayer_friend_remove.php";

                MCrypt mcrypt = new MCrypt();
                try {
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                params.put("checkPlayerID", checkPlayerIDData.toString());

                JSONObject json = jsonParser1.makeHttpRequest(fullUrl, "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // On success the friends list is rebuilt so the removed player disappears.
            if (syncAnswer == 1) {
                showFriendsList();
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Shows the contact-permission menu; the chosen value is sent through updatePlayerData().
     */
    public void updateContactAllowOptions() {
        getTblSettingsData();

        // The locale is applied before any strings are read for the menu.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        // sound is unboxed here, so a null value throws.
        if (sound == 1) {
            releaseSound();
        }

        // The thread only posts work to the UI thread, so every dialog call below runs on the main
        // thread.
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {

                        selectedOption = 0;
                        contactAllowSelect = 0;

                        // ScreenSize picks the dialog theme: 4, 3 and 2 have their own themes, and
                        // any other value uses the small-screen theme.
                        if (ScreenSize == 4) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // The order of these labels decides the mapping in onClick below; Apps and
                        // Reason must stay the same length.
                        String[] Apps = {getResources().getString(R.string._MULTIPL199), getResources().getString(R.string._MULTIPL187), getResources().getString(R.string._none)};
                        Integer[] Reason = {R.drawable.t_international, R.drawable.t_international, R.drawable.t_international};
                        ArrayAdapterWithIcon adapterAppetizer = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, Apps, Reason);

                        menuShow.setAdapter(adapterAppetizer, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int which) {
                                selectedOption = which;

                                // The list position maps to the stored value: position 0 gives 2,
                                // position 1 gives 1, and position 2 (none) gives 3. Reordering
                                // the labels without changing this saves the wrong setting.
                                if (selectedOption.equals(0)) {
                                    contactAllowSelect = 2;
                                } else if (selectedOption.equals(1)) {
                                    contactAllowSelect = 1;
                                } else if (selectedOption.equals(2)) {
                                    contactAllowSelect = 3;
                                }

                                updatePlayerData();
                            }
                        });

                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = menuShow.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(alert.getWindow().getAttributes());
                            // Integer division happens before the multiplication, so Math.round
                            // has nothing to round. For ScreenWidth 1080: 1080 / 100 = 10, and 10
                            // * 80 = 800, not 864.
                            layoutParams.width = Math.round(ScreenWidth / 100 * 80);
                            layoutParams.height = Math.round(ScreenHeight / 100 * 80);
                            alert.getWindow().setAttributes(layoutParams);

                            // The dialog is made non-focusable before it is shown so that showing
                            // it does not reset the activity's system UI flags. The flag is
                            // cleared in onShow, and updateViewLayout applies that change to the
                            // window already attached.
                            if (Build.VERSION.SDK_INT >= 19) {
                                // Keep the activity's system UI visibility while the dialog is shown
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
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
     * Builds and shows the profile dialog from the *Show fields, which must already be filled;
     * contactAllow and areFriends are unboxed and throw on null.
     */
    public void viewPlayerData() {

        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String contactMessage;
                        // Contact details are shown when contactAllow is 1 and the players are
                        // friends, or when contactAllow is 2 for anyone; every other value shows
                        // "none".
                        if (contactAllow == 1 && areFriends == 1) {
                            contactMessage = mContext.getResources().getString(R.string._MULTIPL187) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else if (contactAllow == 2) {
                            contactMessage = mContext.getResources().getString(R.string._MULTIPL199) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else {
                            contactMessage = mContext.getResources().getString(R.string._none);
                        }

                        // Each label is joined to its value with ": " and lines end in "\r\n"; the
                        // extra "\n" leaves a blank line before the score block and after the
                        // contact line.
                        String playerDataMessage = getResources().getString(R.string._MULTIPL190) + ": " + playerIDShow + "\r\n" + getResources().getString(R.string._MULTIPL193) + ": " + nicknameShow + "\r\n" +
                                getResources().getString(R.string._MULTIPL202) + ": " + countryShow + "\r\n" + getResources().getString(R.string._leader_language) + ": " + Languages.getLanguageText(mContext, languageShow) + "\r\n\n" +
                                getResources().getString(R.string._MULTIPL191) + ": " + Functions.getFormatedAmount(winsShow) + "\r\n" + getResources().getString(R.string._MULTIPL192) + ": " + Functions.getFormatedAmount(lostsShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL194) + ": " + MultiplayerMap.getWorldScoreText(mContext, worldScoreShow) + "\r\n" + getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmount(worldScoreShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL196) + ": " + Functions.getFormatedAmount(totalGamesShow) + "\r\n" + getResources().getString(R.string._MULTIPL197) + ": " + Functions.getFormatedAmount(totalGamesPlayedShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL200) + ": " + contactMessage + "\r\n\n";

                        if (ScreenSize == 4) {
                            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeNormalScreens);
                        } else {
                            PopMessage = new AlertDialog.Builder(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeSmallScreens);
                        }
                        PopMessage.setIcon(R.drawable.m_leader);
                        PopMessage.setTitle(getResources().getString(R.string._MULTIPL189));
                        PopMessage.setMessage(playerDataMessage);
                        // The extra button is added only when the players are not friends.
                        if (areFriends == 0) {
                            PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL203), viewPlayerDataOptions);
                        }
                        // The contact button needs a valid address and the same visibility rule
                        // used for contactMessage.
                        if (isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || contactAllow == 2)) {
                            PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL209), viewPlayerDataOptions);
                        }
                        PopMessage.setNegativeButton(getResources().getString(R.string._close), viewPlayerDataOptions);

                        // The dialog is not built or styled when the activity is finishing.
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = PopMessage.show();

                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // This TextView is configured but never attached to the dialog, so its
                            // text size and scroller do not affect what is shown.
                            final TextView view = new TextView(mContext);
                            view.setTextColor(Color.WHITE);
                            if (ScreenSize == 4) {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                            } else if (ScreenSize == 3) {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            } else if (ScreenSize == 2) {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            } else {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            }
                            view.setScroller(new Scroller(mContext));
                            view.setVerticalScrollBarEnabled(true);
                            view.setMovementMethod(new ScrollingMovementMethod());

                            // Change the color, background and padding of the Buttons
                            Button removeButton = null;
                            Button letContactButton = null;
                            // These conditions must stay identical to the ones that added the
                            // buttons, so only buttons that exist are looked up and styled.
                            if (areFriends == 0) {
                                removeButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                            }
                            if (isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || contactAllow == 2)) {
                                letContactButton = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                            }

                            // The close button is always added, but its null check guards the
                            // styling in case the lookup returns null.
                            Button cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                            if (removeButton != null && areFriends == 0) {
                                removeButton.setTextColor(Color.WHITE);
                                removeButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_green));
                                removeButton.setPadding(7, 7, 7, 7);
                            }
                            if (letContactButton != null && isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || contactAllow == 2)) {
                                letContactButton.setTextColor(Color.WHITE);
                                letContactButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_magenta));
                                letContactButton.setPadding(7, 7, 7, 7);
                            }
                            if (cancelButton != null) {
                                cancelButton.setTextColor(Color.WHITE);
                                cancelButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_red));
                                cancelButton.setPadding(7, 7, 7, 7);
                            }
                        }
                    }
                });
            }
        }.start();
    }








/**
 * Activity hosting the multiplayer friend and player-list requests; each AsyncTask writes shared
 * fields in doInBackground and reads them in onPostExecute, so two tasks running at once would
 * overwrite each other's results.
 */
/////// SEND FRIEND REQUEST FOR checkPlayerIDData ///////
		@SuppressLint("StaticFieldLeak")
		private class PostAsyncApproveFriends extends AsyncTask<String, String, String> {
			final JSONParser jsonParser1 = new JSONParser();

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					// Reset first so that any failure below (no response, missing "success",
					// exception) leaves 0 and onPostExecute shows the error toast.
					syncAnswer = 0;	

					// encrypted shared key checked by the server
					MCrypt mcrypt = new MCrypt();
					try {
						// If encryption throws, cSecretKey keeps its previous value (or null) and
						// the request is still sent with it.
						cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
					} catch (Exception e) {
						e.printStackTrace();
					}

					//Building parameters
					HashMap<String, String> map = new HashMap<>();
					map.put("AndroidID", AndroidDeviceID);
					map.put("cSecretKey", cSecretKey);
					// Throws NullPointerException if checkPlayerIDData is unset; the outer catch
					// then leaves syncAnswer at 0.
					map.put("checkPlayerID", checkPlayerIDData.toString());

					//Getting JSON Object
					JSONObject json = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_friend_add.php", "POST", map);

					if (json != null) {
						try {
							syncAnswer = json.getInt("success");

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(String string) {
				
				// Only an exact success of 1 refreshes the friends list; any other value,
				// including a failed request, shows the toast.
				if (syncAnswer == 1) {
					showFriendsList();
				} else {
					// mContext is cast to Activity, so it must be an Activity; the toast is
					// skipped once that Activity is finishing.
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
					}
				}
			}

		}

		@SuppressLint("StaticFieldLeak")
		private class GetFriendsList extends AsyncTask<String, String, String> {
			final JSONParser jsonParser3 = new JSONParser();

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					// Cleared before the request so a failed or partial response does not leave
					// results from the previous call.
					syncAnswer = 0;
					// A null page defaults to 1; a page set earlier is kept and sent as is.
					if (cPage == null) {
						cPage = 1; //page number = one
					}
					totalFriends = 0;
					howManyShowingNow = 0;
					pagesToShow = 0;
					pageBack = 0;
					pageForward = 0;

					MCrypt mcrypt = new MCrypt();
					try {
						cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
					} catch (Exception e) {
						e.printStackTrace();
					}

					//Building parameters
					HashMap<String, String> map = new HashMap<>();
					map.put("AndroidID", AndroidDeviceID);
					map.put("cSecretKey", cSecretKey);
					map.put("cPage", cPage.toString());

					//Getting JSON Object
					JSONObject json = jsonParser3.makeHttpRequest("https://game-server.example/latin/android_multiplayer_friends_list_get.php", "POST", map);

					if (json != null) {
						try {
							syncAnswer = json.getInt("success");

							if (syncAnswer == 1) {
								// Only the first element of "user" is read; it holds the totals
								// and the per-friend array.
								JSONObject user = json.getJSONArray("user").getJSONObject(0);
								String check = user.getString("totalFriends");
								try {
									// On a bad number totalFriends stays 0 from the reset above.
									totalFriends = Integer.parseInt(check);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								String check2 = user.getString("howManyShowingNow");
								try {
									// On a bad number howManyShowingNow stays 0, so no rows are
									// stored.
									howManyShowingNow = Integer.parseInt(check2);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								if (howManyShowingNow > 0) {
									JSONArray jsonArray2 = user.getJSONArray("FriendsData");
									// Loop bound comes from the server count, not the array
									// length; if the count exceeds the array, getJSONObject throws
									// JSONException and rows after that index are not stored, but
									// rows already added stay.
									for (Integer i = 0; i < howManyShowingNow; i++) {
										// getJSONObject throws rather than returning null, so this
										// check never skips an element.
										if (jsonArray2.getJSONObject(i) != null) {
											JSONObject user2 = jsonArray2.getJSONObject(i);
											check2 = user2.getString("idFriend");
											try {
												// Each numeric field falls back to 0 on a parse
												// failure, so one malformed value does not drop the
												// whole row.
												idCheck = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												idCheck = 0;
											}
											check2 = user2.getString("friendIDCheck");
											try {
												playerIDShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												playerIDShow = 0;
											}
											check2 = user2.getString("statusFriend");
											try {
												statusShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												statusShow = 0;
											}
											check2 = user2.getString("bonusFriend");
											try {
												bonusShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												bonusShow = 0;
											}
											nicknameShow = user2.getString("nickname");
											countryShow = user2.getString("country");
											winsShowx = user2.getString("wins");
											try {
												winsShow = Integer.parseInt(winsShowx);
											} catch (NumberFormatException ex) {
												winsShow = 0;
											}
											lostsShowx = user2.getString("losts");
											try {
												lostsShow = Integer.parseInt(lostsShowx);
											} catch (NumberFormatException ex) {
												lostsShow = 0;
											}
											worldScoreShowx = user2.getString("worldScore");
											try {
												worldScoreShow = Integer.parseInt(worldScoreShowx);
											} catch (NumberFormatException ex) {
												worldScoreShow = 0;
											}
											contactAllowx = user2.getString("contactAllow");
											try {
												contactAllow = Integer.parseInt(contactAllowx);
											} catch (NumberFormatException ex) {
												contactAllow = 0;
											}
											// One row per friend on this page is added to the
											// local database; the onPostExecute screen is expected
											// to read from there.
											db.addMultiplayerFriendsData(new 
												TblMultiplayerFriends( 
												idCheck,
												playerIDShow,
												statusShow,
												bonusShow,
												nicknameShow,
												countryShow,
												winsShow,
												lostsShow,
												worldScoreShow,
												contactAllow
											));

										}
									}

								}
							
							} else {
								// Runs only when success is not 1; no rows are written, and the
								// screen still loads.
								Log.d("MultiConnectActivity", "Required fields are missing!");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(String string) {
				// Always runs, even after a failed request, so the screen shows whatever is
				// already stored.
				loadFriendsScreen();
			}

		}

		@SuppressLint("StaticFieldLeak")
		private class GetPlayersList extends AsyncTask<String, String, String> {
			final JSONParser jsonParser3 = new JSONParser();

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					// Same reset and page defaulting as GetFriendsList, with totalPlayers in place
					// of totalFriends.
					syncAnswer = 0;
					if (cPage == null) {
						cPage = 1; //page number = one
					}
					totalPlayers = 0;
					howManyShowingNow = 0;
					pagesToShow = 0;
					pageBack = 0;
					pageForward = 0;

					MCrypt mcrypt = new MCrypt();
					try {
						cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
					} catch (Exception e) {
						e.printStackTrace();
					}

					//Building parameters
					HashMap<String, String> map = new HashMap<>();
					map.put("AndroidID", AndroidDeviceID);
					map.put("cSecretKey", cSecretKey);
					map.put("cPage", cPage.toString());

					//Getting JSON Object
					JSONObject json = jsonParser3.makeHttpRequest("https://game-server.example/latin/android_multiplayer_players_list.php", "POST", map);

					if (json != null) {
						try {
							syncAnswer = json.getInt("success");

							if (syncAnswer == 1) {
								// Only the first element of "user" is read, as in GetFriendsList.
								JSONObject user = json.getJSONArray("user").getJSONObject(0);
								String check = user.getString("totalPlayers");
								try {
									totalPlayers = Integer.parseInt(check);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								String check2 = user.getString("howManyShowingNow");
								try {
									howManyShowingNow = Integer.parseInt(check2);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								if (howManyShowingNow > 0) {
									JSONArray jsonArray3 = user.getJSONArray("PlayersData");
									// Bounded by howManyShowingNow, not the length of
									// "PlayersData"; a shorter array throws JSONException and
									// stops storing further rows.
									for (Integer i = 0; i < howManyShowingNow; i++) {
										if (jsonArray3.getJSONObject(i) != null) {
											JSONObject user2 = jsonArray3.getJSONObject(i);
											check2 = user2.getString("playerIDCheck");
											try {
												playerIDShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												playerIDShow = 0;
											}

											areFriendsx = user2.getString("areFriends");
											try {
												// areFriends falls back to 0 when the value is not a
												// number.
												areFriends = Integer.parseInt(areFriendsx);
											} catch (NumberFormatException ex) {
												areFriends = 0;
											}
											nicknameShow = user2.getString("nickname");
											countryShow = user2.getString("country");
											winsShowx = user2.getString("wins");
											try {
												winsShow = Integer.parseInt(winsShowx);
											} catch (NumberFormatException ex) {
												winsShow = 0;
											}
											lostsShowx = user2.getString("losts");
											try {
												lostsShow = Integer.parseInt(lostsShowx);
											} catch (NumberFormatException ex) {
												lostsShow = 0;
											}
											worldScoreShowx = user2.getString("worldScore");
											try {
												worldScoreShow = Integer.parseInt(worldScoreShowx);
											} catch (NumberFormatException ex) {
												worldScoreShow = 0;
											}
											contactAllowx = user2.getString("contactAllow");
											try {
												contactAllow = Integer.parseInt(contactAllowx);
											} catch (NumberFormatException ex) {
												contactAllow = 0;
											}
											
												// One TblMultiplayerPlayersList row is added per
												// player on this page.
												db.addMultiplayerPlayersData(new 
												TblMultiplayerPlayersList( 
												playerIDShow,
												areFriends,
												nicknameShow,
												countryShow,
												winsShow,
												lostsShow,
												worldScoreShow,
												contactAllow
											));
											
										}
									}

								}

								
							} else {
								Log.d("MultiConnectActivity", "Required fields are missing!");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(String string) {
				// Always runs, even when the request failed or returned no players.
				loadWorldPlayersScreen();
			}

		}

    /**
     * Fetches the lobby world list from the server and stores one row per world through
     * addMultiplayerWorldsData. The world and player fields of the enclosing activity are used as
     * a single shared buffer: each loop pass overwrites them, then the database call reads them.
     * Nothing here keeps them consistent if another thread reads or writes them during a run.
     */
    @SuppressLint("StaticFieldLeak") private class LoadAllWorldsList extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        /**
         * Loads the list of worlds matching the search parameters from the server
         * */
        @Override
        protected String doInBackground(String... args) {
            // These are reset at the start of every run, so a failed request leaves syncAnswer at
            // 0 and totalWorlds at 0 rather than the values from the previous run.
            syncAnswer=0;
            totalWorlds =0;
            // This clears values left by an earlier run. A field that later fails to parse keeps
            // whatever it holds at that moment, so without this reset a bad value could silently
            // reuse data from an older list.
            resetWorldParameters();
            try {
                // Settings are loaded first because the request below sends AndroidDeviceID, and
                // the search fields may be filled from them.
                getTblSettingsData();
                // The local lobby list is cleared before the request is made. If the request
                // fails, returns no data or throws, the list stays empty until a later run fills
                // it.
                db.deleteWorldsLobbyList();

                MCrypt mcrypt1 = new MCrypt();
                try {
                    // The encrypted value is hex-encoded so it can travel as a plain POST field.
                    // If encryption throws, cSecretKey keeps its previous value, which is null on
                    // the first run, and the request is still sent.
                    cSecretKey = MCrypt.bytesToHex(mcrypt1.encrypt("YOUR_CONNECT_SECRET"));
                } catch (Exception r) {
                    r.printStackTrace();
                }
                // SEARCH PARAMETERS SENT TO SERVER
                if (searchOption==null){searchOption = 0;}
                // The search fields default to zero so that the toString calls below never see a
                // null. searchWorldID is a String, so its default is the text "0".
                if (searchWorldID==null){searchWorldID = "0";}
                if (searchTheme==null){searchTheme = 0;}
                if (searchNumPlayers==null){searchNumPlayers = 0;}
                if (searchTurnTime==null){searchTurnTime = 0;}
                if (searchReputation==null){searchReputation = 0;}

                // Building Parameters
                HashMap<String, String> paramsSearch = new HashMap<>();
                // HashMap accepts null values, so a missing AndroidDeviceID or cSecretKey goes
                // into the map as null rather than failing here.
                paramsSearch.put("AndroidID", AndroidDeviceID);
                paramsSearch.put("cSecretKey", cSecretKey);
                paramsSearch.put("searchOption", searchOption.toString());
                paramsSearch.put("searchWorldID", searchWorldID);
                paramsSearch.put("searchTheme", searchTheme.toString());
                paramsSearch.put("searchNumPlayers", searchNumPlayers.toString());
                paramsSearch.put("searchTurnTime", searchTurnTime.toString());
                paramsSearch.put("searchReputation", searchReputation.toString());

                // getting JSON string from URL
                JSONObject json = jsonParser1.makeHttpRequest("https://gamehost.example/latin/android_multiplayer_worlds_find.php", "POST",
                        paramsSearch);
                // A null response skips all parsing. syncAnswer then stays 0 and the lobby list
                // stays empty.
                if (json != null) {
                    try {
                        // Only a "success" value of 1 is treated as a valid answer. Any other
                        // value logs a message and stores nothing. A missing "success" key throws
                        // a JSONException, which the catch below handles.
                        syncAnswer = json.getInt("success");
                        if (syncAnswer == 1) {
                            // Only the first element of the "user" array is read, and it holds
                            // both the world count and the per-world data.
                            JSONObject jResponse = json.getJSONArray("user").getJSONObject(0);
                            String ret3 = jResponse.getString("totalWorlds");
                            try {
                                // If the count cannot be parsed, totalWorlds stays 0 and no worlds
                                // are read, even if "worldsData" contains entries.
                                totalWorlds = Integer.parseInt(ret3);
                            } catch (NumberFormatException e) {
                                System.out.println("Could not parse " + e);
                            }
                            // NOW read each world's PLAYERS info
                            if (totalWorlds>0) {
                                /*
                                 * Worlds Data
                                 * */
                                JSONArray dataJRARaray = jResponse.getJSONArray("worldsData");
                                // The loop runs to the count the server reports, not to the length
                                // of the array. If the count is larger than the array,
                                // getJSONObject throws a JSONException, which ends the loop.
                                // Worlds already stored by then stay in the database.
                                for (int z = 0; z<totalWorlds; z++) {
                                    if (dataJRARaray.getJSONObject(z)!=null){
                                        JSONObject dataJResponse = dataJRARaray.getJSONObject(z);
                                        // Every field of a world is parsed before
                                        // addMultiplayerWorldsData is called, because that call
                                        // reads these fields. If a key is missing, getString
                                        // throws. That ends the whole loop, so the current world
                                        // and all later worlds are not stored.
                                        worldIDx = dataJResponse.getString("worldID");
                                        try {
                                            // Each numeric field arrives as a string and is parsed
                                            // on its own. A bad number is only printed, and the
                                            // field keeps its value from the previous world, or
                                            // from the reset if this is the first world.
                                            worldID = Integer.parseInt(worldIDx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldThemex = dataJResponse.getString("worldTheme");
                                        try {
                                            worldTheme = Integer.parseInt(worldThemex);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldTurnTimex = dataJResponse.getString("worldTurnTime");
                                        try {
                                            worldTurnTime = Integer.parseInt(worldTurnTimex);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldGetMoneyx = dataJResponse.getString("worldGetMoney");
                                        try {
                                            worldGetMoney = Integer.parseInt(worldGetMoneyx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldGetCiviliansx = dataJResponse.getString("worldGetCivilians");
                                        try {
                                            worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldAlliancesx = dataJResponse.getString("worldAlliances");
                                        try {
                                            worldAlliances = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        // The same key is read and parsed a second time into the
                                        // same field, so the stored value is the result of this
                                        // second parse.
                                        worldAlliancesx = dataJResponse.getString("worldAlliances");
                                        try {
                                            worldAlliances = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldPasswordx = dataJResponse.getString("worldPassword");
                                        try {
                                            worldPassword = Integer.parseInt(worldPasswordx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        // worldRandom is kept exactly as the server sends it,
                                        // without being parsed.
                                        worldRandom = dataJResponse.getString("worldRandom");

                                        // playersTotal and playersJoined are read for every world,
                                        // whatever the number of player slots really used.
                                        playersTotalx = dataJResponse.getString("playersTotal");
                                        try {
                                            playersTotal = Integer.parseInt(playersTotalx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        playersJoinedx = dataJResponse.getString("playersJoined");
                                        try {
                                            playersJoined = Integer.parseInt(playersJoinedx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldWinnerx = dataJResponse.getString("worldWinner");
                                        try {
                                            worldWinner = Integer.parseInt(worldWinnerx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldTimex = dataJResponse.getString("worldTime");
                                        try {
                                            worldTime = Integer.parseInt(worldTimex);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        // Seven player slots are always read, each as an ID, a
                                        // selected country and a score. The server must send all
                                        // 21 keys plus seven nicknames for every world, even when
                                        // fewer players have joined; if any key is missing, the
                                        // loop stops there.
                                        playerID1x = dataJResponse.getString("playerID1");
                                        try {
                                            playerID1 = Integer.parseInt(playerID1x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect1x = dataJResponse.getString("countrySelect1");
                                        try {
                                            countrySelect1 = Integer.parseInt(countrySelect1x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore1x = dataJResponse.getString("worldScore1");
                                        try {
                                            worldScore1 = Integer.parseInt(worldScore1x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID2x = dataJResponse.getString("playerID2");
                                        try {
                                            playerID2 = Integer.parseInt(playerID2x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect2x = dataJResponse.getString("countrySelect2");
                                        try {
                                            countrySelect2 = Integer.parseInt(countrySelect2x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore2x = dataJResponse.getString("worldScore2");
                                        try {
                                            worldScore2 = Integer.parseInt(worldScore2x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID3x = dataJResponse.getString("playerID3");
                                        try {
                                            playerID3 = Integer.parseInt(playerID3x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect3x = dataJResponse.getString("countrySelect3");
                                        try {
                                            countrySelect3 = Integer.parseInt(countrySelect3x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore3x = dataJResponse.getString("worldScore3");
                                        try {
                                            worldScore3 = Integer.parseInt(worldScore3x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID4x = dataJResponse.getString("playerID4");
                                        try {
                                            playerID4 = Integer.parseInt(playerID4x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect4x = dataJResponse.getString("countrySelect4");
                                        try {
                                            countrySelect4 = Integer.parseInt(countrySelect4x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore4x = dataJResponse.getString("worldScore4");
                                        try {
                                            worldScore4 = Integer.parseInt(worldScore4x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID5x = dataJResponse.getString("playerID5");
                                        try {
                                            playerID5 = Integer.parseInt(playerID5x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect5x = dataJResponse.getString("countrySelect5");
                                        try {
                                            countrySelect5 = Integer.parseInt(countrySelect5x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore5x = dataJResponse.getString("worldScore5");
                                        try {
                                            worldScore5 = Integer.parseInt(worldScore5x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID6x = dataJResponse.getString("playerID6");
                                        try {
                                            playerID6 = Integer.parseInt(playerID6x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect6x = dataJResponse.getString("countrySelect6");
                                        try {
                                            countrySelect6 = Integer.parseInt(countrySelect6x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore6x = dataJResponse.getString("worldScore6");
                                        try {
                                            worldScore6 = Integer.parseInt(worldScore6x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID7x = dataJResponse.getString("playerID7");
                                        try {
                                            playerID7 = Integer.parseInt(playerID7x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect7x = dataJResponse.getString("countrySelect7");
                                        try {
                                            countrySelect7 = Integer.parseInt(countrySelect7x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore7x = dataJResponse.getString("worldScore7");
                                        try {
                                            worldScore7 = Integer.parseInt(worldScore7x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        // Nicknames are stored as plain strings. A JSON null comes
                                        // back from getString as a string, not as a Java null.
                                        nickname1 = dataJResponse.getString("nickname1");
                                        nickname2 = dataJResponse.getString("nickname2");
                                        nickname3 = dataJResponse.getString("nickname3");
                                        nickname4 = dataJResponse.getString("nickname4");
                                        nickname5 = dataJResponse.getString("nickname5");
                                        nickname6 = dataJResponse.getString("nickname6");
                                        nickname7 = dataJResponse.getString("nickname7");

                                        // UPDATING MultiplayerWorlds data
                                        addMultiplayerWorldsData();

                                    } // end of EACH world read proccess
                                }// end of WORLDS LOOP
                            }// end of 'worldTotal is Possitive
                        } else {
                            // This also runs when the server answers with a "success" value other
                            // than 1, not only when fields are missing.
                            Log.d("MultiConnectActivity", "Required fields are missing!");
                        }

                    } catch (JSONException e) {
                        // A JSON error anywhere ends the parsing. Rows already added stay in the
                        // database, and the rest of the list is dropped.
                        e.printStackTrace();
                    }
                } // end if json!=null
            } catch (Exception e) {
                // This outer catch also covers failures in settings loading, the lobby delete and
                // the HTTP call, so none of them ends the task with an exception and onPostExecute
                // still runs.
                e.printStackTrace();
            }
            // The result is always null; callers learn the outcome only through syncAnswer,
            // totalWorlds and the database.
            return null;
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // Loading AGAIN
            runLoadAllWorldsList();
        }
    }

/**
 * Lobby screen logic for multiplayer worlds. The per-world values are held in instance fields
 * rather than locals, so background tasks fill them in and the UI-thread callbacks and helper
 * methods read them afterwards.
 */
/**
 * Sends a kick request for selectedPlayerKick in worldID. On success it reloads the lobby; on a
 * second known answer it shows a message.
 */
@SuppressLint("StaticFieldLeak")
private class PostAsyncKickFromLobby extends AsyncTask<String, String, String> {
   
    final JSONParser jsonParser1 = new JSONParser();

        @Override 
        protected void onPreExecute() {
        }
        
        @Override 
        protected String doInBackground(String... args) {

                // Any exception in the request, such as calling toString on a null worldID or
                // selectedPlayerKick, is caught at the end. syncAnswer then stays 0 and
                // onPostExecute does nothing.
                try {   
                // Reset first so a failed or empty response cannot reuse an answer left over from
                // an earlier request.
                syncAnswer = 0;
                // Cleared before the request is sent, whatever the outcome, because the set of
                // players in the lobby may be about to change.
                allPlayersJoinAndReady = false;
                
                MCrypt mcrypt = new MCrypt();
                
                // If encryption throws, cSecretKey keeps its previous value, which may still be
                // null. The request is sent anyway with that value.
                try { cSecretKey =  MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET")); } catch (Exception e) {e.printStackTrace(); }
                
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                params.put("worldID", worldID.toString());
                params.put("playerIDKick", selectedPlayerKick.toString());

                // The request runs on the AsyncTask background thread. A null result means no
                // usable response and leaves syncAnswer at 0.
                @SuppressLint("HardwareIds") final JSONObject json = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_lobby_kick.php", "POST", params);

                if (json != null) {
                    try {
                        // getInt throws if "success" is missing or not numeric. The catch below
                        // then leaves syncAnswer at 0.
                        syncAnswer = json.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                                
            } catch (Exception e) { e.printStackTrace();  }
        
            return null;
        }

        @Override
        protected void onPostExecute(final String result2) {
            
            // This runs on the UI thread after doInBackground has finished, so it sees the
            // syncAnswer written there. Answers other than 1 and 2, including 0 for failure, are
            // ignored silently.
            if( syncAnswer == 1 ) {

                // The flag is set before reloadLobby() is called, so the reload can see that a
                // refresh was requested.
                reloadLobby = true;
                // Clearing the selection means a repeated tap cannot kick the same player again
                // without choosing them first.
                selectedPlayerKick = 0;

                reloadLobby();

            } else if (syncAnswer == 2) {
                
                // A toast is not shown while the activity is finishing. mContext must be an
                // Activity here, or this cast throws.
                if (!((Activity) mContext).isFinishing()){
                    
                    Toast.makeText(mContext,
                            getResources().getString(R.string._MULTIPL99), Toast.LENGTH_SHORT).show();  
                }
            }
        }
    }

/**
 * Downloads the list of lobby worlds and replaces the local stored list with it, one row per
 * world. It then hands control to runAfterLoadWorldsLobbyList on the UI thread.
 */
@SuppressLint("StaticFieldLeak")
private class LoadWorldsLobbyList extends AsyncTask<String, String, String> {
   
    final JSONParser jsonParser1 = new JSONParser();

        @Override 
        protected void onPreExecute() {
        }
        
        @Override 
        protected String doInBackground(String... args) {
            
            // Both counters start at 0. If the request or the count parse fails, no worlds are
            // processed.
            syncAnswer = 0;
            totalWorlds = 0;
            
            // Resetting before the loop gives the first world known fallback values for any field
            // that fails to parse.
            resetWorldParameters();

            try {  
                
		// This runs before the request is built, which suggests it loads values such as
		// AndroidDeviceID that the parameters below depend on.
		getTblSettingsData();
                
                // The stored list is cleared before the server is contacted. If the request fails,
                // the lobby list stays empty rather than stale.
                db.deleteWorldsLobbyList();
                
                MCrypt mcrypt = new MCrypt();
                
                // If encryption throws, cSecretKey keeps its previous value and the request is
                // still sent.
                try { cSecretKey =  MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET")); } catch (Exception e) {e.printStackTrace(); }
                
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);

                @SuppressLint("HardwareIds") final JSONObject json = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_worlds_lobby.php", "POST", params);

                if (json != null) {
                    try {
                        // Only success == 1 leads to parsing. Any other value logs a message and
                        // leaves the stored list empty.
                        syncAnswer = json.getInt("success");
                        
                        if(syncAnswer == 1) {    

                                // Only the first element of "user" is read. A missing or empty
                                // array throws JSONException and ends parsing.
                                final JSONObject userObj = json.getJSONArray("user").getJSONObject(0);

                                /////////////totalWorlds
                                String totalWorldsx = userObj.getString("totalWorlds");
                                // The fallback is the 0 set above. For example, a non-numeric
                                // "totalWorlds" leaves the count at 0, so no worlds are read.
                                Integer totalWorldsi3 = totalWorlds;
                                try {
                                   totalWorldsi3 = Integer.parseInt(totalWorldsx);
                                } catch (NumberFormatException nfe) {
                                   System.out.println("Could not parse " + nfe);
                                }
                                totalWorlds = totalWorldsi3;
                                
                                if(totalWorlds > 0) {
                                    
                                    JSONArray worldsJson = userObj.getJSONArray("worldsData");

                                    // The loop is bounded by the server's totalWorlds, not by the
                                    // length of worldsData. If the count is larger, getJSONObject
                                    // throws at the first missing index. The catch then ends the
                                    // loop, and the worlds already added are kept.
                                    for (int i = 0; i < totalWorlds; i++) {
                                        // getJSONObject throws instead of returning null, so a
                                        // missing entry is handled by the catch rather than by
                                        // this check.
                                        if (worldsJson.getJSONObject(i) != null) {

                                        JSONObject worldsObj = worldsJson.getJSONObject(i);

                                        /////////////worldID
                                        worldIDx = worldsObj.getString("worldID");
                                        // Each parse falls back to the field's current value,
                                        // which comes from the previous world or from the reset.
                                        // For example, if world 2 sends "x" for worldID, it is
                                        // saved with world 1's worldID.
                                        Integer worldIDi = worldID;
                                        try {
                                           worldIDi = Integer.parseInt(worldIDx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldID = worldIDi;

                                        /////////////worldTheme
                                        worldThemex = worldsObj.getString("worldTheme");
                                        Integer worldThemei = worldTheme;
                                        try {
                                           worldThemei = Integer.parseInt(worldThemex);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldTheme = worldThemei;

                                        /////////////worldTurnTime
                                        worldTurnTimex = worldsObj.getString("worldTurnTime");
                                        Integer worldTurnTimei = worldTurnTime;
                                        try {
                                           worldTurnTimei = Integer.parseInt(worldTurnTimex);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldTurnTime = worldTurnTimei;

                                        /////////////worldGetMoney
                                        worldGetMoneyx = worldsObj.getString("worldGetMoney");
                                        Integer worldGetMoneyi = worldGetMoney;
                                        try {
                                           worldGetMoneyi = Integer.parseInt(worldGetMoneyx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldGetMoney = worldGetMoneyi;

                                        /////////////worldGetCivilians
                                        worldGetCiviliansx = worldsObj.getString("worldGetCivilians");
                                        Integer worldGetCiviliansi = worldGetCivilians;
                                        try {
                                           worldGetCiviliansi = Integer.parseInt(worldGetCiviliansx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldGetCivilians = worldGetCiviliansi;

                                        /////////////worldAlliances
                                        worldAlliancesx = worldsObj.getString("worldAlliances");
                                        Integer worldAlliancesi = worldAlliances;
                                        try {
                                           worldAlliancesi = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldAlliances = worldAlliancesi;

                                        /////////////worldAlliances
                                        worldAlliancesx = worldsObj.getString("worldAlliances");
                                        Integer worldAlliancesi2 = worldAlliances;
                                        try {
                                           worldAlliancesi2 = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldAlliances = worldAlliancesi2;

                                        /////////////worldPassword
                                        worldPasswordx = worldsObj.getString("worldPassword");
                                        // worldPassword is parsed as a number, so a non-numeric
                                        // value falls back like the other fields instead of being
                                        // stored as text.
                                        Integer worldPasswordi = worldPassword;
                                        try {
                                           worldPasswordi = Integer.parseInt(worldPasswordx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldPassword = worldPasswordi;

                                        /////////////worldRandom
                                        worldRandom = worldsObj.getString("worldRandom");

                                        /////////////playersTotal
                                        playersTotalx = worldsObj.getString("playersTotal");
                                        // getString throws if a key is absent. One world missing
                                        // any field ends processing of it and of every world after
                                        // it.
                                        Integer playersTotali4 = playersTotal;
                                        try {
                                           playersTotali4 = Integer.parseInt(playersTotalx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playersTotal = playersTotali4;

                                        /////////////playersJoined
                                        playersJoinedx = worldsObj.getString("playersJoined");
                                        Integer playersJoinedi5 = playersJoined;
                                        try {
                                           playersJoinedi5 = Integer.parseInt(playersJoinedx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playersJoined = playersJoinedi5;

                                        /////////////worldWinner
                                        worldWinnerx = worldsObj.getString("worldWinner");
                                        Integer worldWinneri6 = worldWinner;
                                        try {
                                           worldWinneri6 = Integer.parseInt(worldWinnerx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldWinner = worldWinneri6;

                                        /////////////worldTime
                                        worldTimex = worldsObj.getString("worldTime");
                                        Integer worldTimei7 = worldTime;
                                        try {
                                           worldTimei7 = Integer.parseInt(worldTimex);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldTime = worldTimei7;
                                        
                                        /////////////playerID1
                                        playerID1x = worldsObj.getString("playerID1");
                                        // The seven player slots are parsed the same way and in
                                        // the same order: player ID, selected country, then score.
                                        Integer playerID1i8 = playerID1;
                                        try {
                                           playerID1i8 = Integer.parseInt(playerID1x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID1 = playerID1i8;

                                        /////////////countrySelect1
                                        countrySelect1x = worldsObj.getString("countrySelect1");
                                        Integer countrySelect1i9 = countrySelect1;
                                        try {
                                           countrySelect1i9 = Integer.parseInt(countrySelect1x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect1 = countrySelect1i9;

                                        /////////////worldScore1x
                                        worldScore1x = worldsObj.getString("worldScore1");
                                        Integer worldScore1x2 = worldScore1;
                                        try {
                                           worldScore1x2 = Integer.parseInt(worldScore1x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore1 = worldScore1x2;
                                        
                                        /////////////playerID2
                                        playerID2x = worldsObj.getString("playerID2");
                                        Integer playerID2i8 = playerID2;
                                        try {
                                           playerID2i8 = Integer.parseInt(playerID2x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID2 = playerID2i8;

                                        /////////////countrySelect2
                                        countrySelect2x = worldsObj.getString("countrySelect2");
                                        Integer countrySelect2i9 = countrySelect2;
                                        try {
                                           countrySelect2i9 = Integer.parseInt(countrySelect2x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect2 = countrySelect2i9;

                                        /////////////worldScore2x
                                        worldScore2x = worldsObj.getString("worldScore2");
                                        Integer worldScore2x2 = worldScore2;
                                        try {
                                           worldScore2x2 = Integer.parseInt(worldScore2x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore2 = worldScore2x2;
                                        
                                        /////////////playerID3
                                        playerID3x = worldsObj.getString("playerID3");
                                        Integer playerID3i8 = playerID3;
                                        try {
                                           playerID3i8 = Integer.parseInt(playerID3x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID3 = playerID3i8;

                                        /////////////countrySelect3
                                        countrySelect3x = worldsObj.getString("countrySelect3");
                                        Integer countrySelect3i9 = countrySelect3;
                                        try {
                                           countrySelect3i9 = Integer.parseInt(countrySelect3x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect3 = countrySelect3i9;

                                        /////////////worldScore3x
                                        worldScore3x = worldsObj.getString("worldScore3");
                                        Integer worldScore3x2 = worldScore3;
                                        try {
                                           worldScore3x2 = Integer.parseInt(worldScore3x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore3 = worldScore3x2;
                                        
                                        /////////////playerID4
                                        playerID4x = worldsObj.getString("playerID4");
                                        Integer playerID4i8 = playerID4;
                                        try {
                                           playerID4i8 = Integer.parseInt(playerID4x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID4 = playerID4i8;

                                        /////////////countrySelect4
                                        countrySelect4x = worldsObj.getString("countrySelect4");
                                        Integer countrySelect4i9 = countrySelect4;
                                        try {
                                           countrySelect4i9 = Integer.parseInt(countrySelect4x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect4 = countrySelect4i9;

                                        /////////////worldScore4x
                                        worldScore4x = worldsObj.getString("worldScore4");
                                        Integer worldScore4x2 = worldScore4;
                                        try {
                                           worldScore4x2 = Integer.parseInt(worldScore4x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore4 = worldScore4x2;
                                            
                                        /////////////playerID5
                                                playerID5x = worldsObj.getString("playerID5");
                                                // Slots 5 to 7 follow the same fallback rule. A
                                                // world with fewer players still has to send these
                                                // keys, or the JSONException stops the loop.
                                                Integer playerID5i8 = playerID5;
                                                try {
                                                   playerID5i8 = Integer.parseInt(playerID5x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                playerID5 = playerID5i8;

                                                /////////////countrySelect5
                                                countrySelect5x = worldsObj.getString("countrySelect5");
                                                Integer countrySelect5i9 = countrySelect5;
                                                try {
                                                   countrySelect5i9 = Integer.parseInt(countrySelect5x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                countrySelect5 = countrySelect5i9;

                                                /////////////worldScore5x
                                                worldScore5x = worldsObj.getString("worldScore5");
                                                Integer worldScore5x2 = worldScore5;
                                                try {
                                                   worldScore5x2 = Integer.parseInt(worldScore5x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                worldScore5 = worldScore5x2;
                                                
                                        /////////////playerID6
                                                playerID6x = worldsObj.getString("playerID6");
                                                Integer playerID6i8 = playerID6;
                                                try {
                                                   playerID6i8 = Integer.parseInt(playerID6x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                playerID6 = playerID6i8;

                                                /////////////countrySelect6
                                                countrySelect6x = worldsObj.getString("countrySelect6");
                                                Integer countrySelect6i9 = countrySelect6;
                                                try {
                                                   countrySelect6i9 = Integer.parseInt(countrySelect6x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                countrySelect6 = countrySelect6i9;

                                                /////////////worldScore6x
                                                worldScore6x = worldsObj.getString("worldScore6");
                                                Integer worldScore6x2 = worldScore6;
                                                try {
                                                   worldScore6x2 = Integer.parseInt(worldScore6x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                worldScore6 = worldScore6x2;
                                                
                                        /////////////playerID7
                                                playerID7x = worldsObj.getString("playerID7");
                                                Integer playerID7i8 = playerID7;
                                                try {
                                                   playerID7i8 = Integer.parseInt(playerID7x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                playerID7 = playerID7i8;

                                                /////////////countrySelect7
                                                countrySelect7x = worldsObj.getString("countrySelect7");
                                                Integer countrySelect7i9 = countrySelect7;
                                                try {
                                                   countrySelect7i9 = Integer.parseInt(countrySelect7x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                countrySelect7 = countrySelect7i9;

                                                /////////////worldScore7x
                                                worldScore7x = worldsObj.getString("worldScore7");
                                                Integer worldScore7x2 = worldScore7;
                                                try {
                                                   worldScore7x2 = Integer.parseInt(worldScore7x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                worldScore7 = worldScore7x2;
                                        
                                        // Nicknames are read as raw strings with no fallback. A
                                        // missing key throws before this world is saved.
                                        nickname1 = worldsObj.getString("nickname1");
                                        nickname2 = worldsObj.getString("nickname2");
                                        nickname3 = worldsObj.getString("nickname3");
                                        nickname4 = worldsObj.getString("nickname4");
                                        nickname5 = worldsObj.getString("nickname5");
                                        nickname6 = worldsObj.getString("nickname6");
                                        nickname7 = worldsObj.getString("nickname7");
                                                                                                                
                                        // This must run only after every field for the current
                                        // world is set, because it reads the shared fields rather
                                        // than taking arguments.
                                        addMultiplayerWorldsData();
                                          
                                        }
                                    }
                                }
                        } else {
                            //Failed worlds
                            Log.d("MultiConnectActivity", "Required fields are missing!");
                        }
                        
                    } catch (JSONException e) {
                        // A JSONException here stops the remaining worlds, but rows already added
                        // by addMultiplayerWorldsData are not rolled back.
                        e.printStackTrace();
                    }
                }
                                
            } catch (Exception e) { e.printStackTrace();  }
        
            // The return value is unused. Results are passed through the instance fields and the
            // database.
            return null;
        }

        @Override
        protected void onPostExecute(final String result2) {    
            
            // This runs on the UI thread even when loading failed, so the follow-up step must
            // handle an empty list and a syncAnswer of 0.
            runAfterLoadWorldsLobbyList();
        }
    }

	@SuppressLint("StaticFieldLeak")
	private class PostAsyncLeaveLobby extends AsyncTask<String, String, String> {

		final JSONParser jsonParser1 = new JSONParser();

		@Override
		protected void onPreExecute() {

		}
		@Override
		protected String doInBackground(String... args) {

			try {

				syncAnswer = 0;
				allPlayersJoinAndReady = false;

				MCrypt mCrypt1 = new MCrypt();
				try {
					cSecretKey = MCrypt.bytesToHex( mCrypt1.encrypt("CONNECT_SECRET_PLACEHOLDER") );
				}catch (Exception e)
				{
					e.printStackTrace();
				}

				// Building Parameters
				HashMap<String, String> syncParams = new HashMap<>();
				syncParams.put("AndroidID", MultiPlayerConnectActivity.this.AndroidDeviceID);
				syncParams.put("cSecretKey", MultiPlayerConnectActivity.this.cSecretKey);
				syncParams.put("worldID", MultiPlayerConnectActivity.this.worldID.toString());

				// Posting user data to script
				JSONObject json = jsonParser1.makeHttpRequest(
						"https://game-server.example/latin/android_multiplayer_lobby_leave.php", "POST",
						syncParams);

				if (json != null) {

					try {
						syncAnswer = json.getInt("success");

						if (syncAnswer.equals(1)) {

							inLobby = 0;
							
							// The local world record is removed only after the server confirms the
							// leave with success 1.
							db.deleteWorldID(MultiPlayerConnectActivity.this.worldID);

							// Token counts are reloaded from the database right before the
							// adjustment, so the plus and minus 20 applies to stored values rather
							// than stale fields.
							getTokensInformation(); // Get all user
							// basic
							// information
							// from db
							// handler

							// Leaving refunds the 20 tokens that creating the world cost (a player
							// who joined paid none): tokensNum gains 20 while tokensUsed and
							// multiplayerSpent drop by 20, e.g. 50 and 30 become 70 and 10.
							if (playerID1.equals(uID)) {
							tokensNum = tokensNum + 20;
							tokensUsed = tokensUsed - 20;
							multiplayerSpent = multiplayerSpent - 20;

							// Updated all user information from db
							// handler
							updateTokensInformation();
							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// syncAnswer is reset to 0 before the request, so a missing response, a network
			// failure or a parse error leaves it at 0 and neither branch runs; only 1 navigates
			// away and 2 shows the message.
			if (syncAnswer.equals(1)) {
				Intent i = new Intent(mContext, MainActivity.class);
				// Clearing the task and keeping no history means Back from MainActivity cannot
				// return to this lobby screen.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				MultiPlayerConnectActivity.this.startActivity(i);
				finish();

			} else if (syncAnswer.equals(2)) {
				// The toast is skipped when the activity is already finishing, because the task
				// can complete after the screen is gone.
				if (!((Activity) mContext).isFinishing()) {
					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44),
							Toast.LENGTH_SHORT).show();

				}
			}
		}
	}

	@SuppressLint("StaticFieldLeak")
	private class CheckGameDataAdded extends AsyncTask<String, String, String> {

		final JSONParser jsonParser1 = new JSONParser();

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... args) {

			// Starting at 0 means any failure below reads as "game data not added".
			syncAnswer = 0;

			try {

				MCrypt mCrypt1 = new MCrypt();
				try {
					cSecretKey = MCrypt.bytesToHex( mCrypt1.encrypt("CONNECT_SECRET_PLACEHOLDER") );
				}catch (Exception e)
				{
					e.printStackTrace();
				}

				// Building Parameters
				HashMap<String, String> syncParams = new HashMap<>();
				syncParams.put("AndroidID", MultiPlayerConnectActivity.this.AndroidDeviceID);
				syncParams.put("cSecretKey", MultiPlayerConnectActivity.this.cSecretKey);
				syncParams.put("worldID", MultiPlayerConnectActivity.this.worldID.toString());

				// Posting user data to script
				JSONObject json = jsonParser1.makeHttpRequest(
						"https://game-server.example/latin/android_multiplayer_game_check.php", "POST",
						syncParams);

				if (json != null) {

					try {

						syncAnswer = json.getInt("success");

						if(syncAnswer.equals(1))
						{
							gameDataAdded = 1;
						}
						else
						{
                            // Any success value other than 1 counts as not added.
                            gameDataAdded = 0;
							Log.d("MultiConnectActivity", "Required fields are missing!");
						}
					} catch (JSONException e) {
                        gameDataAdded = 0;
						e.printStackTrace();
					}
				}
				else
				{
					gameDataAdded = 0;
				}

			} catch (Exception e) {
				gameDataAdded = 0;
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// This is set after every check, whatever its result, so world checking resumes after
			// each pass.
			MultiPlayerConnectActivity.runWorldChecking = true;

			if (syncAnswer.equals(1)) {
				gameDataAdded = 1;

			} else {

				gameDataAdded = 0;
			}

			// The answer is acted on now that it has come.
			if (startGameChecking) {
				startCheckedGame();
			} else {
				enterCheckedWorld();
			}

		}

	}
	
	/**
	 * Lobby screen for one multiplayer world; holds the seven player slots as parallel
	 * playerIDn/countrySelectn/worldScoren/nicknamen fields, filled from the server's reply.
	 */
	/**
	 * The task is an inner class and holds the activity; it runs only for one reload.
	 */
	@SuppressLint("StaticFieldLeak")
	private class PostAsyncReloadLobby extends AsyncTask<String, String, String> {
		final JSONParser jsonParser = new JSONParser();
		@Override
		protected void onPreExecute() {}

		@Override
		protected String doInBackground(String... args) {
			try {
				// Reset on every run so a stale success from a previous reload cannot reach
				// onPostExecute.
				syncAnswer = 0;
				getAnswerData = null;
				MCrypt mcrypt = new MCrypt();
				/* Encrypt */
				try {
					// If encryption throws, cSecretKey keeps its previous value (null on the first
					// run) and the request is still sent with it.
					cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt( "YOUR_CONNECT_SECRET" ) );
				} catch (Exception e) {
					e.printStackTrace();
				}
				HashMap<String,String> myParams = new HashMap<String, String>();
				myParams.put("AndroidID", AndroidDeviceID);
				myParams.put("cSecretKey", cSecretKey);
				// worldID must be set before execute(); a null worldID throws here, is caught by
				// the outer handler, and ends the task with syncAnswer 0.
				myParams.put("worldID", worldID.toString());
				JSONObject json = jsonParser.makeHttpRequest("https://game-server.example/latin/android_multiplayer_lobby_reload.php", "POST",myParams);
				// A null reply means the request failed; syncAnswer stays 0 so onPostExecute
				// treats it as a failed reload.
				if(json == null)
				return null;
				try {
					// getInt throws if "success" is missing; the JSONException handler then leaves
					// syncAnswer at 0.
					syncAnswer = json.getInt("success");
					if (syncAnswer != 1) { 
					return null;
					}else{
					// inLobby is set as soon as the server answers success, before the payload is
					// decrypted, so it is 1 even if decryption or parsing fails afterwards.
					inLobby = 1;	
					// The "user" field carries an encrypted JSON string with the world settings
					// and all seven slots.
					getAnswerData = json.getString("user");
					MCrypt mcrypt2 = new MCrypt();
					/* Decrypt */
					try {
					String decrypted2 = new String(mcrypt2.decrypt(getAnswerData));
					JSONObject jsonObject = new JSONObject(decrypted2);
					// Each field is read with getString and parsed separately; a bad number only
					// logs and keeps the field's previous value, but a missing key throws and
					// skips every later field and updateMultiplayerWorldsData.
					worldIDx = jsonObject.getString("worldID");
					try {
						worldID = Integer.parseInt(worldIDx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldThemex = jsonObject.getString("worldTheme");
					try {
						worldTheme = Integer.parseInt(worldThemex);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldTurnTimex = jsonObject.getString("worldTurnTime");
					try {
						worldTurnTime = Integer.parseInt(worldTurnTimex);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldGetMoneyx = jsonObject.getString("worldGetMoney");
					try {
						worldGetMoney = Integer.parseInt(worldGetMoneyx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldGetCiviliansx = jsonObject.getString("worldGetCivilians");
					try {
						worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldAlliancesx = jsonObject.getString("worldAlliances");
					try {
						worldAlliances = Integer.parseInt(worldAlliancesx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldAlliancesx = jsonObject.getString("worldAlliances");
					try {
						worldAlliances = Integer.parseInt(worldAlliancesx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					worldPasswordx = jsonObject.getString("worldPassword");
					try {
						worldPassword = Integer.parseInt(worldPasswordx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					// worldRandom is kept as text and never parsed.
					worldRandom = jsonObject.getString("worldRandom");
					playersTotalx = jsonObject.getString("playersTotal");
					try {
						playersTotal = Integer.parseInt(playersTotalx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playersJoinedx = jsonObject.getString("playersJoined");
					try {
						playersJoined = Integer.parseInt(playersJoinedx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldWinnerx = jsonObject.getString("worldWinner");
					try {
						worldWinner = Integer.parseInt(worldWinnerx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldTimex = jsonObject.getString("worldTime");
					try {
						worldTime = Integer.parseInt(worldTimex);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}			
					playerID1x = jsonObject.getString("playerID1");
					try {
						playerID1 = Integer.parseInt(playerID1x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect1x = jsonObject.getString("countrySelect1");
					try {
						countrySelect1 = Integer.parseInt(countrySelect1x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore1x = jsonObject.getString("worldScore1");
					try {
						worldScore1 = Integer.parseInt(worldScore1x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}		
					playerID2x = jsonObject.getString("playerID2");
					try {
						playerID2 = Integer.parseInt(playerID2x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect2x = jsonObject.getString("countrySelect2");
					try {
						countrySelect2 = Integer.parseInt(countrySelect2x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore2x = jsonObject.getString("worldScore2");
					try {
						worldScore2 = Integer.parseInt(worldScore2x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playerID3x = jsonObject.getString("playerID3");
					try {
						playerID3 = Integer.parseInt(playerID3x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect3x = jsonObject.getString("countrySelect3");
					try {
						countrySelect3 = Integer.parseInt(countrySelect3x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore3x = jsonObject.getString("worldScore3");
					try {
						worldScore3 = Integer.parseInt(worldScore3x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					playerID4x = jsonObject.getString("playerID4");
					try {
						playerID4 = Integer.parseInt(playerID4x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect4x = jsonObject.getString("countrySelect4");
					try {
						countrySelect4 = Integer.parseInt(countrySelect4x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore4x = jsonObject.getString("worldScore4");
					try {
						worldScore4 = Integer.parseInt(worldScore4x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playerID5x = jsonObject.getString("playerID5");
					try {
						playerID5 = Integer.parseInt(playerID5x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect5x = jsonObject.getString("countrySelect5");
					try {
						countrySelect5 = Integer.parseInt(countrySelect5x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore5x = jsonObject.getString("worldScore5");
					try {
						worldScore5 = Integer.parseInt(worldScore5x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}		
					playerID6x = jsonObject.getString("playerID6");
					try {
						playerID6 = Integer.parseInt(playerID6x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect6x = jsonObject.getString("countrySelect6");
					try {
						countrySelect6 = Integer.parseInt(countrySelect6x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore6x = jsonObject.getString("worldScore6");
					try {
						worldScore6 = Integer.parseInt(worldScore6x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playerID7x = jsonObject.getString("playerID7");
					try {
						playerID7 = Integer.parseInt(playerID7x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect7x = jsonObject.getString("countrySelect7");
					try {
						countrySelect7 = Integer.parseInt(countrySelect7x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore7x = jsonObject.getString("worldScore7");
					try {
						worldScore7 = Integer.parseInt(worldScore7x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					nickname1 = jsonObject.getString("nickname1");
					nickname2 = jsonObject.getString("nickname2");
					nickname3 = jsonObject.getString("nickname3");
					nickname4 = jsonObject.getString("nickname4");
					nickname5 = jsonObject.getString("nickname5");
					nickname6 = jsonObject.getString("nickname6");
					nickname7 = jsonObject.getString("nickname7");
					// Called only after every field has been read, so it sees the complete set
					// from this reply.
					updateMultiplayerWorldsData();
					} catch (Exception e) {
					e.printStackTrace();
					}				
					}
				} catch (JSONException e) {
				e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			// syncAnswer is reset to 0 at the start of doInBackground, so it is 1 here only when
			// the server reported success; any network, parse or decrypt failure leaves it 0 and
			// falls into the else branch.
			if (syncAnswer == 1) {
				showLobbyScreen();
			}else{
				//Finish this Activity
				if(uID == null) {
					// The toast is skipped while the activity is finishing, because mContext is
					// that activity.
					if( !(((Activity) mContext).isFinishing()) ){
						Toast.makeText(mContext, 
						getResources().getString(R.string._MULTIPL99), 
						Toast.LENGTH_SHORT).show();
					}
					// CLEAR_TASK together with the new intent drops the whole back stack, so Back
					// cannot return to a lobby the user is not in.
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();	
				}else{
					// On failure a user whose uID still matches one of the seven slots from an
					// earlier load stays in the lobby; the slot values are left as they were
					// because a failed reload never clears them.
					if(uID.equals(playerID1)
					|| uID.equals(playerID2)
					|| uID.equals(playerID3)
					|| uID.equals(playerID4)
					|| uID.equals(playerID5)
					|| uID.equals(playerID6)
					|| uID.equals(playerID7)){
						showLobbyScreen();
					}else{
						if(!(((Activity) mContext).isFinishing()) ) {
							Toast.makeText(mContext, 
							getResources().getString(R.string._MULTIPL99), 
							Toast.LENGTH_SHORT).show();
						}
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();										
					}
				}
			}
			
		}

	}

    /**
     * Holds the lobby and world state for a multiplayer session. PostAsyncUpdateLobby fills most of
     * these fields from a background thread, and its onPostExecute reads them on the UI thread after
     * doInBackground returns.
     */
    /**
     * The inner class is non-static, so a running task keeps a reference to this activity.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncUpdateLobby extends AsyncTask<
            String,
            String,
            String> {

        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                // Reset first so that every early return or exception leaves 0. That way
                // onPostExecute never acts on the answer from an earlier run.
                syncAnswer = 0;

                getAnswerData = null;

                String secretKey = "CONNECT_SECRET_PLACEHOLDER";

                MCrypt mcrypt = new MCrypt();
                // Encrypt
                try {
                    // A failure here is only logged, and the request still goes out with whatever
                    // cSecretKey already holds.
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt(secretKey));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Building Parameters
                HashMap<String, String> map = new HashMap<>();

                map.put("AndroidID", AndroidDeviceID);
                map.put("cSecretKey", cSecretKey);
                // If worldID is null this throws NullPointerException. The outer catch then
                // returns with syncAnswer still 0, so nothing is shown.
                map.put("worldID", worldID.toString());
                map.put("selectedCountry", selectedCountry.toString());

                // Blocking network call. It is allowed here because doInBackground runs off the
                // main thread.
                JSONObject jsonResult1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_lobby_options.php", "POST", map);

                // A null result, such as no connection, leaves syncAnswer at 0, so onPostExecute
                // does nothing.
                if (jsonResult1 == null) {
                    return null;
                }

                try {

                    // A missing or non-integer "success" throws JSONException. It is caught below
                    // and syncAnswer stays 0.
                    syncAnswer = jsonResult1.getInt("success");

                    // Every non-1 answer, including 2, stops here without touching the world
                    // fields. onPostExecute still sees the stored value.
                    if (syncAnswer != 1) {
                        return null;

                    } else {
                        inLobby = 1;

                        getAnswerData = jsonResult1.getString("user");

                        MCrypt mcrypt2 = new MCrypt();
                        try {
                            // answer string
                            String getData = new String(mcrypt2.decrypt(getAnswerData));

                            // From here on, a missing key makes getString throw. The catch below
                            // then ends parsing, so the fields read before that key are already
                            // updated, the rest keep old values, and updateMultiplayerWorldsData
                            // is skipped.
                            JSONObject jRESULT = new JSONObject(getData);

                            worldIDx = jRESULT.getString("worldID");
                            try {
                                // The server's worldID replaces the one that was sent, and the
                                // next request uses this value.
                                worldID = Integer.parseInt(worldIDx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldThemex = jRESULT.getString("worldTheme");
                            try {
                                worldTheme = Integer.parseInt(worldThemex);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldTurnTimex = jRESULT.getString("worldTurnTime");
                            try {
                                worldTurnTime = Integer.parseInt(worldTurnTimex);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldGetMoneyx = jRESULT.getString("worldGetMoney");
                            try {
                                worldGetMoney = Integer.parseInt(worldGetMoneyx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldGetCiviliansx = jRESULT.getString("worldGetCivilians");
                            try {
                                worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldAlliancesx = jRESULT.getString("worldAlliances");
                            try {
                                worldAlliances = Integer.parseInt(worldAlliancesx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldAlliancesx = jRESULT.getString("worldAlliances");
                            try {
                                worldAlliances = Integer.parseInt(worldAlliancesx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldPasswordx = jRESULT.getString("worldPassword");
                            try {
                                worldPassword = Integer.parseInt(worldPasswordx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // Stored as text with no numeric parse, so any format the server sends
                            // is kept as is.
                            worldRandom = jRESULT.getString("worldRandom");

                            playersTotalx = jRESULT.getString("playersTotal");
                            try {
                                playersTotal = Integer.parseInt(playersTotalx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playersJoinedx = jRESULT.getString("playersJoined");
                            try {
                                playersJoined = Integer.parseInt(playersJoinedx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldWinnerx = jRESULT.getString("worldWinner");
                            try {
                                worldWinner = Integer.parseInt(worldWinnerx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldTimex = jRESULT.getString("worldTime");
                            try {
                                worldTime = Integer.parseInt(worldTimex);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // The player fields come in numbered slots 1 to 7, each with an ID, a
                            // country and a score. Nicknames are read separately after all seven
                            // slots.
                            playerID1x = jRESULT.getString("playerID1");
                            try {
                                playerID1 = Integer.parseInt(playerID1x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect1x = jRESULT.getString("countrySelect1");
                            try {
                                countrySelect1 = Integer.parseInt(countrySelect1x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore1x = jRESULT.getString("worldScore1");
                            try {
                                worldScore1 = Integer.parseInt(worldScore1x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID2x = jRESULT.getString("playerID2");
                            try {
                                playerID2 = Integer.parseInt(playerID2x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect2x = jRESULT.getString("countrySelect2");
                            try {
                                countrySelect2 = Integer.parseInt(countrySelect2x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore2x = jRESULT.getString("worldScore2");
                            try {
                                worldScore2 = Integer.parseInt(worldScore2x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID3x = jRESULT.getString("playerID3");
                            try {
                                playerID3 = Integer.parseInt(playerID3x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect3x = jRESULT.getString("countrySelect3");
                            try {
                                countrySelect3 = Integer.parseInt(countrySelect3x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore3x = jRESULT.getString("worldScore3");
                            try {
                                worldScore3 = Integer.parseInt(worldScore3x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID4x = jRESULT.getString("playerID4");
                            try {
                                playerID4 = Integer.parseInt(playerID4x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect4x = jRESULT.getString("countrySelect4");
                            try {
                                countrySelect4 = Integer.parseInt(countrySelect4x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore4x = jRESULT.getString("worldScore4");
                            try {
                                worldScore4 = Integer.parseInt(worldScore4x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID5x = jRESULT.getString("playerID5");
                            try {
                                playerID5 = Integer.parseInt(playerID5x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect5x = jRESULT.getString("countrySelect5");
                            try {
                                countrySelect5 = Integer.parseInt(countrySelect5x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore5x = jRESULT.getString("worldScore5");
                            try {
                                worldScore5 = Integer.parseInt(worldScore5x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID6x = jRESULT.getString("playerID6");
                            try {
                                playerID6 = Integer.parseInt(playerID6x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect6x = jRESULT.getString("countrySelect6");
                            try {
                                countrySelect6 = Integer.parseInt(countrySelect6x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore6x = jRESULT.getString("worldScore6");
                            try {
                                worldScore6 = Integer.parseInt(worldScore6x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID7x = jRESULT.getString("playerID7");
                            try {
                                playerID7 = Integer.parseInt(playerID7x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect7x = jRESULT.getString("countrySelect7");
                            try {
                                countrySelect7 = Integer.parseInt(countrySelect7x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore7x = jRESULT.getString("worldScore7");
                            try {
                                worldScore7 = Integer.parseInt(worldScore7x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // Nicknames are read last. A missing nickname key therefore still
                            // leaves all numeric fields updated, but it skips
                            // updateMultiplayerWorldsData.
                            nickname1 = jRESULT.getString("nickname1");
                            nickname2 = jRESULT.getString("nickname2");
                            nickname3 = jRESULT.getString("nickname3");
                            nickname4 = jRESULT.getString("nickname4");
                            nickname5 = jRESULT.getString("nickname5");
                            nickname6 = jRESULT.getString("nickname6");
                            nickname7 = jRESULT.getString("nickname7");

                            // Runs only after every key above has been read without an exception.
                            // Parse failures are not exceptions here, so stale Integers can still
                            // reach it.
                            updateMultiplayerWorldsData();

                        } catch (Exception e) {
                            // Decrypt and payload errors are only logged. syncAnswer is already 1
                            // at this point, so the lobby screen still opens.
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Catches anything else thrown while the request is built or sent. syncAnswer
                // keeps whatever value it had reached by then.
                return null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // syncAnswer is an Integer that is always assigned before this point, so unboxing it
            // here does not throw.
            if (syncAnswer == 1) {

                // enter multiplayer lobby

                showLobbyScreen();

            }else if (syncAnswer == 2){

                // Skips the toast while the activity is finishing, since the task can outlive the
                // screen.
                if (!((Activity) mContext).isFinishing()) {
                    // Uses the activity's resources for the message text, even though the toast is
                    // built with mContext.
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncJoinWorld extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        protected String doInBackground(String... args) {
            try {
                // Reset before every request so a status from an earlier attempt can never drive
                // onPostExecute for this one.
                syncAnswer = 0;
                getAnswerData = null;

                // Building Parameters
                MCrypt crypt = new MCrypt();
                try {
                    // If encryption throws, cSecretKey keeps its previous value (null on the first
                    // run) and the request is still sent with it.
                    cSecretKey = MCrypt.bytesToHex( crypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID); params.put("cSecretKey", cSecretKey);
                // worldID must be set before the task runs; a null worldID throws
                // NullPointerException here, which the outermost catch swallows and no request is
                // made.
                params.put("worldID", worldID.toString()); params.put("worldPassword", enterWorldPassword);

                // getting JSON object from URL
                JSONObject json1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_world_join.php", "POST", params);

                try {
                    // A null response means the request produced no JSON; returning here leaves
                    // syncAnswer at 0, so no toast or lobby is shown.
                    if(json1 == null) {
                        return null;
                    }

                    // getInt throws JSONException when "success" is missing or not numeric, which
                    // skips to the outer catch with syncAnswer still 0, so onPostExecute shows no
                    // message.
                    syncAnswer = json1.getInt("success");

                    // Status 1 is the only path that parses the payload; other codes (2 to 7) are
                    // read only by onPostExecute to pick a toast or popup, and any code outside 1
                    // to 7 shows nothing.
                    if ( syncAnswer == 1 ) {
                        // inLobby is raised before the payload is decoded, so it stays 1 even if
                        // decryption or parsing below fails.
                        inLobby = 1;
                        try {
                            getAnswerData = json1.getString("user");
                            crypt = new MCrypt();
                            // The "user" field is an encrypted JSON string; decrypting and parsing
                            // it is required before any world field can be read.
                            String jd = new String(crypt.decrypt(getAnswerData));
                            JSONObject json22 = new JSONObject(jd);

                            worldIDx = json22.getString("worldID");
                            // Each field is kept twice: the raw string in the "x" field and the
                            // parsed Integer; a non-numeric value leaves the Integer at its old
                            // value while the string is updated.
                            try { worldID = Integer.parseInt(worldIDx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldThemex = json22.getString("worldTheme");
                            try { worldTheme = Integer.parseInt(worldThemex); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldTurnTimex = json22.getString("worldTurnTime");
                            try { worldTurnTime = Integer.parseInt(worldTurnTimex); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldGetMoneyx = json22.getString("worldGetMoney");
                            try { worldGetMoney = Integer.parseInt(worldGetMoneyx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldGetCiviliansx = json22.getString("worldGetCivilians");
                            try { worldGetCivilians = Integer.parseInt(worldGetCiviliansx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldAlliancesx = json22.getString("worldAlliances");
                            try { worldAlliances = Integer.parseInt(worldAlliancesx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            // Same key read and parsed again; the result equals the previous two
                            // lines.
                            worldAlliancesx = json22.getString("worldAlliances");
                            try { worldAlliances = Integer.parseInt(worldAlliancesx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldPasswordx = json22.getString("worldPassword");
                            try { worldPassword = Integer.parseInt(worldPasswordx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            // worldRandom is kept only as a string and is never parsed.
                            worldRandom = json22.getString("worldRandom");

                            playersTotalx = json22.getString("playersTotal");
                            try { playersTotal = Integer.parseInt(playersTotalx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            playersJoinedx = json22.getString("playersJoined");
                            try { playersJoined = Integer.parseInt(playersJoinedx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldWinnerx = json22.getString("worldWinner");
                            try { worldWinner = Integer.parseInt(worldWinnerx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldTimex = json22.getString("worldTime");
                            try { worldTime = Integer.parseInt(worldTimex); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            // Players are filled slot by slot, 1 to 7, each with id, chosen
                            // country and score; a missing key throws JSONException and aborts the
                            // remaining slots.
                            playerID1x = json22.getString("playerID1");
                            try { playerID1 = Integer.parseInt(playerID1x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect1x = json22.getString("countrySelect1");
                            try { countrySelect1 = Integer.parseInt(countrySelect1x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore1x = json22.getString("worldScore1");
                            try { worldScore1 = Integer.parseInt(worldScore1x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID2x = json22.getString("playerID2");
                            try { playerID2 = Integer.parseInt(playerID2x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect2x = json22.getString("countrySelect2");
                            try { countrySelect2 = Integer.parseInt(countrySelect2x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore2x = json22.getString("worldScore2");
                            try { worldScore2 = Integer.parseInt(worldScore2x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID3x = json22.getString("playerID3");
                            try { playerID3 = Integer.parseInt(playerID3x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect3x = json22.getString("countrySelect3");
                            try { countrySelect3 = Integer.parseInt(countrySelect3x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore3x = json22.getString("worldScore3");
                            try { worldScore3 = Integer.parseInt(worldScore3x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID4x = json22.getString("playerID4");
                            try { playerID4 = Integer.parseInt(playerID4x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect4x = json22.getString("countrySelect4");
                            try { countrySelect4 = Integer.parseInt(countrySelect4x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore4x = json22.getString("worldScore4");
                            try { worldScore4 = Integer.parseInt(worldScore4x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID5x = json22.getString("playerID5");
                            try { playerID5 = Integer.parseInt(playerID5x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect5x = json22.getString("countrySelect5");
                            try { countrySelect5 = Integer.parseInt(countrySelect5x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore5x = json22.getString("worldScore5");
                            try { worldScore5 = Integer.parseInt(worldScore5x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID6x = json22.getString("playerID6");
                            try { playerID6 = Integer.parseInt(playerID6x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect6x = json22.getString("countrySelect6");
                            try { countrySelect6 = Integer.parseInt(countrySelect6x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore6x = json22.getString("worldScore6");
                            try { worldScore6 = Integer.parseInt(worldScore6x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID7x = json22.getString("playerID7");
                            try { playerID7 = Integer.parseInt(playerID7x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect7x = json22.getString("countrySelect7");
                            try { countrySelect7 = Integer.parseInt(countrySelect7x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore7x = json22.getString("worldScore7");
                            try { worldScore7 = Integer.parseInt(worldScore7x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            // Nicknames are stored as strings with no parsing, in the same slot
                            // order as the ids above.
                            nickname1 = json22.getString("nickname1");
                            nickname2 = json22.getString("nickname2");
                            nickname3 = json22.getString("nickname3");
                            nickname4 = json22.getString("nickname4");
                            nickname5 = json22.getString("nickname5");
                            nickname6 = json22.getString("nickname6");
                            nickname7 = json22.getString("nickname7");

                            // Runs only after every field above was read; any earlier exception in
                            // this block skips it, leaving stored world data partly updated.
                            updateMultiplayerWorldsData();

                        } catch (Exception j) {
                            j.printStackTrace();
                        }
                    }
                } catch (JSONException j) {
                    j.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result string is always null; onPostExecute decides only from syncAnswer.
            return null;
        }

        /**
         * Runs on the main thread after doInBackground; each status code maps to one message, and
         * toasts are skipped while the activity is finishing.
         */
        protected void onPostExecute(String result) {
            if (syncAnswer == 1) {
                showLobbyScreen();
            } else if (syncAnswer == 2) {
                // mContext must be an Activity, or this cast throws ClassCastException.
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 3) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL23), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 4) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL24), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 5) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL88), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 6) {
                // Status 6 is the only failure that opens a popup instead of a toast, and unlike
                // the toasts it is not guarded by isFinishing here.
                popupMessage(3);
            } else if (syncAnswer == 7) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL172), Toast.LENGTH_LONG).show(); }
            }
        }

    }

	// multiplayer handler
	@SuppressLint("StaticFieldLeak")
	private class PostAsyncCreateWorld extends AsyncTask<String, String, String> {

		final JSONParser jsonParser1 = new JSONParser();

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... args) {

			try {

				// Results from the previous request are cleared first so onPostExecute never acts
				// on a stale answer or world.
				syncAnswer = 0;
				allPlayersJoinAndReady = false;
				getAnswerData = null;
				resetWorldParameters();
				worldData = null;

				// The field order here is the wire format the create script expects: human count,
				// AI count, theme, turn time, money, civilians, alliances, then the password.
				String[] worldArray = { String.valueOf(humanPlayersSelect),
						String.valueOf(AIPlayersSelect),
						String.valueOf(worldThemeSelect),
						String.valueOf(turnTimeSelect),
						String.valueOf(startMoneySelect),
						String.valueOf(startCiviliansSelect),
						String.valueOf(worldAlliancesSelect), worldPasswordData };
				worldData = Functions.convertArrayToString(worldArray);

				MCrypt mcrypt1 = new MCrypt();
				try {
					cHashedKey = MCrypt
							.bytesToHex(mcrypt1.encrypt(worldData));
				} catch (Exception e) {
					e.printStackTrace();
				}

				MCrypt mcrypt2 = new MCrypt();
				try {
					cSecretKey = MCrypt.bytesToHex(mcrypt2
							.encrypt("YOUR_CONNECT_SECRET"));
				} catch (Exception e) {
					e.printStackTrace();
				}

				// building Parameters
				HashMap<String, String> params = new HashMap<String, String>();
				// The device ID goes in plain text; only the secret and the world data are
				// encrypted.
				params.put("AndroidID", AndroidDeviceID);
				params.put("cSecretKey", cSecretKey);
				params.put("worldData", cHashedKey);

				JSONObject json = jsonParser1
						.makeHttpRequest(
								"https://game-server.example/latin/android_multiplayer_world_create.php",
								"POST", params);

				if (json != null) {

					try {

						// The server's "success" code drives both this method and onPostExecute: 1
						// opens the lobby, 2 and 4 show a toast, 3 shows popup 2, and any other
						// value does nothing.
						syncAnswer = json.getInt("success");

						if (syncAnswer == 1) {

							inLobby = 1;

							getAnswerData = json.getString("user");

							MCrypt mcrypt3 = new MCrypt();
							try {
								// This local cHashedKey shadows the field of the same name; the
								// field still holds the encrypted world settings that were posted.
								String cHashedKey = new String(
										mcrypt3.decrypt(getAnswerData));
								// The decrypted reply must be a JSON object holding every key read
								// below; data.getString throws JSONException on the first missing
								// key, which is caught at the outer level, so later fields stay as
								// they were after resetWorldParameters.
								JSONObject data = new JSONObject(cHashedKey);

								worldIDx = data.getString("worldID");
								// Each numeric field arrives as a string; a value that does not
								// parse leaves the Integer field unchanged and only prints the
								// error, so later code may see null or a reset value.
								try {
									worldID = Integer.parseInt(worldIDx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldThemex = data.getString("worldTheme");
								try {
									worldTheme = Integer.parseInt(worldThemex);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldTurnTimex = data.getString("worldTurnTime");
								try {
									worldTurnTime = Integer
											.parseInt(worldTurnTimex);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldGetMoneyx = data.getString("worldGetMoney");
								try {
									worldGetMoney = Integer
											.parseInt(worldGetMoneyx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldGetCiviliansx = data
										.getString("worldGetCivilians");
								try {
									worldGetCivilians = Integer
											.parseInt(worldGetCiviliansx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldAlliancesx = data
										.getString("worldAlliances");
								try {
									worldAlliances = Integer
											.parseInt(worldAlliancesx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldAlliancesx = data
										.getString("worldAlliances");
								try {
									worldAlliances = Integer
											.parseInt(worldAlliancesx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldPasswordx = data.getString("worldPassword");
								try {
									worldPassword = Integer
											.parseInt(worldPasswordx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								// worldRandom is kept as a string and never parsed to a number.
								worldRandom = data.getString("worldRandom");

								playersTotalx = data.getString("playersTotal");
								try {
									playersTotal = Integer
											.parseInt(playersTotalx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playersJoinedx = data.getString("playersJoined");
								try {
									playersJoined = Integer
											.parseInt(playersJoinedx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldWinnerx = data.getString("worldWinner");
								try {
									worldWinner = Integer
											.parseInt(worldWinnerx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldTimex = data.getString("worldTime");
								try {
									worldTime = Integer.parseInt(worldTimex);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								// Player slots 1 to 7 are always read in full, whatever
								// playersTotal is; the server has to send all seven sets of
								// playerID, countrySelect and worldScore keys.
								playerID1x = data.getString("playerID1");
								try {
									playerID1 = Integer.parseInt(playerID1x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect1x = data
										.getString("countrySelect1");
								try {
									countrySelect1 = Integer
											.parseInt(countrySelect1x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore1x = data.getString("worldScore1");
								try {
									worldScore1 = Integer.parseInt(worldScore1x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID2x = data.getString("playerID2");
								try {
									playerID2 = Integer.parseInt(playerID2x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect2x = data
										.getString("countrySelect2");
								try {
									countrySelect2 = Integer
											.parseInt(countrySelect2x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore2x = data.getString("worldScore2");
								try {
									worldScore2 = Integer.parseInt(worldScore2x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID3x = data.getString("playerID3");
								try {
									playerID3 = Integer.parseInt(playerID3x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect3x = data
										.getString("countrySelect3");
								try {
									countrySelect3 = Integer
											.parseInt(countrySelect3x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore3x = data.getString("worldScore3");
								try {
									worldScore3 = Integer.parseInt(worldScore3x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID4x = data.getString("playerID4");
								try {
									playerID4 = Integer.parseInt(playerID4x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect4x = data
										.getString("countrySelect4");
								try {
									countrySelect4 = Integer
											.parseInt(countrySelect4x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore4x = data.getString("worldScore4");
								try {
									worldScore4 = Integer.parseInt(worldScore4x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID5x = data.getString("playerID5");
								try {
									playerID5 = Integer.parseInt(playerID5x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect5x = data
										.getString("countrySelect5");
								try {
									countrySelect5 = Integer
											.parseInt(countrySelect5x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								worldScore5x = data.getString("worldScore5");
								try {
									worldScore5 = Integer.parseInt(worldScore5x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID6x = data.getString("playerID6");
								try {
									playerID6 = Integer.parseInt(playerID6x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect6x = data
										.getString("countrySelect6");
								try {
									countrySelect6 = Integer
											.parseInt(countrySelect6x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore6x = data.getString("worldScore6");
								try {
									worldScore6 = Integer.parseInt(worldScore6x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								
								playerID7x = data.getString("playerID7");
								try {
									playerID7 = Integer.parseInt(playerID7x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect7x = data
										.getString("countrySelect7");
								try {
									countrySelect7 = Integer
											.parseInt(countrySelect7x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore7x = data.getString("worldScore7");
								try {
									worldScore7 = Integer.parseInt(worldScore7x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}								
								

								// Nicknames are taken as raw strings with no parsing, one per
								// player slot.
								nickname1 = data.getString("nickname1");
								nickname2 = data.getString("nickname2");
								nickname3 = data.getString("nickname3");
								nickname4 = data.getString("nickname4");
								nickname5 = data.getString("nickname5");
								nickname6 = data.getString("nickname6");
								nickname7 = data.getString("nickname7");

								// Runs before the token update, so the created world is stored
								// locally even if the token step throws afterwards.
								addMultiplayerWorldsData();
								
								
								
								// Token counters are reloaded first so the deduction applies to
								// current values rather than to whatever this activity held
								// before.
								getTokensInformation();
								
								// spent 20 tokens
								tokensNum = tokensNum - 20;
								tokensUsed = tokensUsed + 20;
								multiplayerSpent = multiplayerSpent + 20;

								updateTokensInformation();										
								

							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (syncAnswer == 2) {

							// Codes 2, 3 and 4 stop here without changing state; onPostExecute
							// picks the message from syncAnswer alone.
							return null;

						} else if (syncAnswer == 3) {

							return null;

						} else if (syncAnswer == 4) {

							return null;

						} else {

							return null;
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {

					// No reply from the server leaves syncAnswer at 0, so no message is shown.
					return null;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// syncAnswer is written on the background thread and read here on the UI thread; it is
			// reset to 0 at the start of every request, so a run that fails before a reply arrives
			// shows nothing.
			if (syncAnswer == 1) {

				showLobbyScreen();

			} else if (syncAnswer == 2) {

				// A toast is skipped if the activity is already closing, since the task can
				// outlive its screen.
				if (!((Activity) mContext).isFinishing()) {

					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44),
							Toast.LENGTH_SHORT).show();

				}

			} else if (syncAnswer == 3) {

				popupMessage(2);

			} else if (syncAnswer == 4) {

				if (!((Activity) mContext).isFinishing()) {

					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL46),
							Toast.LENGTH_SHORT).show();

				}
			}

		}

	}

    /**
     * Screen for viewing and editing multiplayer player data. Every server call runs in an AsyncTask
     * that writes its results straight into these shared fields and then reads them back in
     * onPostExecute, so two tasks running at once would overwrite each other's syncAnswer and profile
     * values.
     */
    /**
     * The task is an inner class that keeps a reference to the activity. The lint warning is
     * suppressed instead of making the task static.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncUpdatePlayerData extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                                                                //initializing Data Encryption
                syncAnswer=0;
                MCrypt mcrypt = new MCrypt();
                /* Encrypt */
                try {
                    // The same fixed text is encrypted on every call and sent as cSecretKey. If
                    // encryption throws, cSecretKey keeps its previous value, or null on a first
                    // run, and the request is still made.
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                                                                //Creating Data Parameters
                if(enterContactData == null || Objects.equals(enterContactData, ""))
                {
                    if(contactOptionShow.length()>3) enterContactData = contactOptionShow; else enterContactData = "";
                }
                // This runs after the fallback and always wins: with no stored contact option, an
                // empty string is sent even if the user typed contact data.
                if(contactOptionShow == null) enterContactData = "";
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey",cSecretKey);
                params.put("enterContactData",enterContactData);
                // contactAllowSelect must be set before the task runs. A null value throws here,
                // the outer catch swallows it, and the request is never sent.
                params.put("contactAllowSelect",contactAllowSelect.toString());
                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_update_player_data.php",
                        "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");                                  //Resulting Value
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // syncAnswer is reset to 0 at the start of doInBackground and stays 0 if encryption,
            // the request or the JSON read fails, so any failure ends in the error toast. Only 1
            // leads to a reload of the player data.
            if (syncAnswer == 1) {
                                                                //Contact data updated, reload player data
                checkPlayerData(uID);
            } else if(!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL188)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncShowPlayerData extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                                                                //initializing Data Encryption
                syncAnswer=0;
                // getAnswerData is cleared so that a failed request leaves no earlier player's
                // encrypted payload behind.
                getAnswerData= null;
                MCrypt mcrypt = new MCrypt();
                /* Encrypt */
                try {
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                                                                //Creating Data Parameters
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey",cSecretKey);
                params.put("checkPlayerID",checkPlayerIDData.toString());
                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_view_player_data.php",
                        "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");                                  //Resulting Value
                        // The decrypted "user" field is read only after success is 1. For other
                        // results, the profile fields keep their old values.
                        if(syncAnswer!=1) return null;                                          //if user data not found

                        getAnswerData = json.getString("user");                                 //Getting PlayerData
                        MCrypt mcrypt01 = new MCrypt();
                        // The "user" value is an encrypted JSON object. It is decrypted with a new
                        // MCrypt instance, and the result replaces json, so every key read below
                        // comes from the decrypted object.
                        String inputText1 = new String(mcrypt01.decrypt( getAnswerData ));
                        json = new JSONObject(inputText1);

                        playerIDShowx = json.getString("playerID");
                        // Each numeric field arrives as a string. When parsing fails, only the
                        // message is printed and the Integer field keeps its earlier value,
                        // possibly null, so readers of these fields must handle stale or null
                        // values.
                        try {
                            playerIDShow = Integer.parseInt(playerIDShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        winsShowx = json.getString("wins");
                        try {
                            winsShow = Integer.parseInt(winsShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }

                        lostsShowx = json.getString("losts");
                        try {
                            lostsShow = Integer.parseInt(lostsShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        worldScoreShowx = json.getString("worldScore");
                        try {
                            worldScoreShow = Integer.parseInt(worldScoreShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        nicknameShow = json.getString("nickname");

                        contactAllowx = json.getString("contactAllow");
                        try {
                            contactAllow = Integer.parseInt(contactAllowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        contactOptionShow = json.getString("contactOption");

                        languageShowx = json.getString("languageCheck");
                        try {
                            languageShow = Integer.parseInt(languageShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }

                        countryShow = json.getString("countryFullName");

                        totalGamesShowx = json.getString("totalGames");
                        try {
                            totalGamesShow = Integer.parseInt(totalGamesShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }

                        totalGamesPlayedShowx = json.getString("totalGamesPlayed");
                        try {
                            totalGamesPlayedShow = Integer.parseInt(totalGamesPlayedShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        areFriendsx = json.getString("areFriends");
                        try {
                            areFriends = Integer.parseInt(areFriendsx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (syncAnswer == 1) {
                // uID and checkPlayerIDData are compared with equals, not ==, because they are
                // boxed Integers. uID must not be null. Matching IDs open the user's own profile
                // and any other ID opens another player's view.
                if(uID.equals(checkPlayerIDData)){                          //View own profile playerData
                    showPlayerinformation();
                } else{                                                     //View other profile playerData
                    viewPlayerData();
                }
            } else if(!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL188)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncSendFriendInvite extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                                                            //initializing Data Encryption
                syncAnswer=0;
                MCrypt mcrypt = new MCrypt();
                /* Encrypt */
                try {
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                                                            //Creating Data Parameters
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey",cSecretKey);
                // The invite goes to the player whose profile was last loaded, so playerIDShow
                // must have been parsed by a successful view request first, or toString throws on
                // null.
                params.put("checkPlayerID",playerIDShow.toString());
                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_send_player_friends_invite.php",
                        "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");                          //Resulting Value
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // The server answers 1 or 2 for an invite it accepted, and both show the same
            // confirmation message. Every other value, including 0 when the request fails, shows
            // the error.
            if (syncAnswer == 1 || syncAnswer == 2) {
                if(!((Activity) mContext).isFinishing())
                    Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL204)), Toast.LENGTH_SHORT).show();
            } else if(!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL188)), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
//-----------------------------------------------------------------------------
// End of MultiPlayerConnectActivity Class
