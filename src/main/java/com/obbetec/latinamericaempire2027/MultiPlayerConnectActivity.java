package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;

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
    private Context mContext;
    private Activity mActivity;

    private MediaPlayer musicFile;
    private Integer sound;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Integer selectedOption;

    private Integer selectedCountry;

    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;

    private Integer tokensNum;
    /**
     * The key strings are kept alongside the token count so that token changes can be checked
     * against them.
     */
    private String cSecretKey;

    private String cHashedKey;

    private c_2.a pDialog1;
    private c_2.a PopMessage, menuShow;
    private Integer popupType;

    private String[] DataBuyX;
    private String BuyData;

    private Integer cPage, pageForward, pageBack;

    private Integer gameTurnNumber;
    private Integer gameDataAdded;

    private Integer playersTotal;
    private Integer startMoneySelect;
    private Integer startCiviliansSelect;
    private Integer turnTimeSelect;
    private Integer worldThemeSelect;
    private Integer worldAlliancesSelect;

    private Integer worldTheme;
    private Integer worldTime;
    private Integer worldScore1, worldScore2, worldScore3, worldScore4, worldScore5, worldScore6;
    private Integer worldScoreShow;
    private String worldScore1x, worldScore2x, worldScore3x, worldScore4x, worldScore5x, worldScore6x;
    private String worldWinnerx, worldThemex, worldScoreShowx;
    private String worldTurnTimex, languageShowx, playersTotalx, playersJoinedx, worldTimex;
    private Integer worldPassword;
    private String worldPasswordx;
    private String worldGetMoneyx, worldGetCiviliansx;
    private Integer worldGetMoney, worldGetCivilians;
    private String worldAlliancesx;
    private Integer worldAlliances;
    private Integer playerID1, playerID2, playerID3, playerID4, playerID5, playerID6, playerID7, playerIDShow;
    private String playerIDShowx;

    private Integer worldWinner;
    private Integer idCheck;
    private Integer uID;

    private EditText worldPasswordGet;
    private String referrerID;
    private Integer ScreenSize;

    private Integer multiplayerGet;
    private Integer packagesBought;
    private Integer tokensUsed;
    private String nickNameGet;
    private String nicknameShow;
    private String emailGet;
    private ImageView mainLeaderImage;

    private Integer worldID;
    private String worldIDx;
    private Integer worldTurnTime;

    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    private String nickname1, nickname2, nickname3, nickname4, nickname5, nickname6;

    private String countryShow;
    private Integer totalWorlds, totalPlayers;
    private Integer totalFriends;
    private String worldData, worldRandom;

    private Integer ScreenHeight, ScreenWidth;
    private Integer leaderImageSize, titleTextSize, subTitleText, buttonsTextSize;
    private Integer PaddingTop;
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

    private Integer searchOption;

    private String searchWorldID;

    private Integer returnOption;


    private String countrySelect1x, countrySelect2x, countrySelect3x, countrySelect4x, countrySelect5x;
    private String countrySelect6x, countrySelect7x;
    private String contactAllowx;
    private Integer playersJoined;
    private Integer contactAllow;
    private Integer multiOption;

    private Integer noAdsOption;
    private Integer multiplayerNotifications;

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
    private static boolean serverOnline;
    private static boolean reloadLobby;
    private static boolean allPlayersJoinAndReady;

    private String getAnswerData;
    private String referrerData;
    private String enterContactData;
    private String enterWorldPassword;
    private String playerID1x, playerID2x, playerID3x, playerID4x, playerID5x, playerID6x, playerID7x;

    private String AndroidDeviceID;

    private Integer syncAnswer;
    private Integer networkConnectivity;

    private Integer ScreenDensity;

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

}
