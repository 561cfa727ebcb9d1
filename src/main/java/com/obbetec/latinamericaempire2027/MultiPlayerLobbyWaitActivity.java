package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;

/**
 * The SetTextI18n suppression covers the whole class, so lint will not flag text views filled by
 * concatenating strings anywhere in this screen.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {
    /**
     * Boxed Integer fields start as null, not 0. Any arithmetic, comparison or switch that unboxes
     * one before it is assigned throws NullPointerException.
     */
    private Integer APCsX;
    private Integer AircraftCarriersX;
    private String AndroidDeviceID;
    private Integer AntiAirX;
    private Integer AntiBallisticMissilesX;
    private Integer ArtilleryX;
    private Integer BallisticMissilesX;
    /**
     * Entries 1 to 27 of this group start null, but BlockadeCountry28 is initialized to 0 below. A
     * pass over all 28 slots meets both states until every slot has been assigned.
     */
    private Integer BlockadeCountry1;
    private Integer BlockadeCountry10;
    private Integer BlockadeCountry11;
    private Integer BlockadeCountry12;
    private Integer BlockadeCountry13;
    private Integer BlockadeCountry14;
    private Integer BlockadeCountry15;
    private Integer BlockadeCountry16;
    private Integer BlockadeCountry17;
    private Integer BlockadeCountry18;
    private Integer BlockadeCountry19;
    private Integer BlockadeCountry2;
    private Integer BlockadeCountry20;
    private Integer BlockadeCountry21;
    private Integer BlockadeCountry22;
    private Integer BlockadeCountry23;
    private Integer BlockadeCountry24;
    private Integer BlockadeCountry25;
    private Integer BlockadeCountry26;
    private Integer BlockadeCountry27;
    private Integer BlockadeCountry3;
    private Integer BlockadeCountry4;
    private Integer BlockadeCountry5;
    private Integer BlockadeCountry6;
    private Integer BlockadeCountry7;
    private Integer BlockadeCountry8;
    private Integer BlockadeCountry9;
    /**
     * CiviliansX and RebelsX are primitive long, so they start at 0 and can never be null, unlike
     * the Integer counts around them. They can also hold values beyond the int range.
     */
    private long CiviliansX;
    private String[] DataBuyX;
    private String[] DataDBT;
    private String[] DataDBX;
    private String[] DataDBY;
    private String[] DataDBZ;
    private Integer HelicoptersX;
    private Integer InvadeCountryIDY1;
    private Integer InvadeCountryIDY10;
    private Integer InvadeCountryIDY11;
    private Integer InvadeCountryIDY12;
    private Integer InvadeCountryIDY13;
    private Integer InvadeCountryIDY14;
    private Integer InvadeCountryIDY15;
    private Integer InvadeCountryIDY16;
    private Integer InvadeCountryIDY17;
    private Integer InvadeCountryIDY18;
    private Integer InvadeCountryIDY19;
    private Integer InvadeCountryIDY2;
    private Integer InvadeCountryIDY20;
    private Integer InvadeCountryIDY21;
    private Integer InvadeCountryIDY22;
    private Integer InvadeCountryIDY23;
    private Integer InvadeCountryIDY24;
    private Integer InvadeCountryIDY25;
    private Integer InvadeCountryIDY26;
    private Integer InvadeCountryIDY27;
    private Integer InvadeCountryIDY3;
    private Integer InvadeCountryIDY4;
    private Integer InvadeCountryIDY5;
    private Integer InvadeCountryIDY6;
    private Integer InvadeCountryIDY7;
    private Integer InvadeCountryIDY8;
    private Integer InvadeCountryIDY9;
    private Integer JetsX;
    private Integer LandX;
    private Integer MoneyX;
    private Integer PaddingTop;
    private c_2.a PopMessage;
    private Integer RankX;
    private long RebelsX;
    private Integer RelationsIDT1;
    private Integer RelationsIDT10;
    private Integer RelationsIDT11;
    private Integer RelationsIDT12;
    private Integer RelationsIDT13;
    private Integer RelationsIDT14;
    private Integer RelationsIDT15;
    private Integer RelationsIDT16;
    private Integer RelationsIDT17;
    private Integer RelationsIDT18;
    private Integer RelationsIDT19;
    private Integer RelationsIDT2;
    private Integer RelationsIDT20;
    private Integer RelationsIDT21;
    private Integer RelationsIDT22;
    private Integer RelationsIDT23;
    private Integer RelationsIDT24;
    private Integer RelationsIDT25;
    private Integer RelationsIDT26;
    private Integer RelationsIDT27;
    private Integer RelationsIDT3;
    private Integer RelationsIDT4;
    private Integer RelationsIDT5;
    private Integer RelationsIDT6;
    private Integer RelationsIDT7;
    private Integer RelationsIDT8;
    private Integer RelationsIDT9;
    private Integer RelationsIDX1;
    private Integer RelationsIDX10;
    private Integer RelationsIDX11;
    private Integer RelationsIDX12;
    private Integer RelationsIDX13;
    private Integer RelationsIDX14;
    private Integer RelationsIDX15;
    private Integer RelationsIDX16;
    private Integer RelationsIDX17;
    private Integer RelationsIDX18;
    private Integer RelationsIDX19;
    private Integer RelationsIDX2;
    private Integer RelationsIDX20;
    private Integer RelationsIDX21;
    private Integer RelationsIDX22;
    private Integer RelationsIDX23;
    private Integer RelationsIDX24;
    private Integer RelationsIDX25;
    private Integer RelationsIDX26;
    private Integer RelationsIDX27;
    private Integer RelationsIDX3;
    private Integer RelationsIDX4;
    private Integer RelationsIDX5;
    private Integer RelationsIDX6;
    private Integer RelationsIDX7;
    private Integer RelationsIDX8;
    private Integer RelationsIDX9;
    private Integer RelationsIDZ1;
    private Integer RelationsIDZ10;
    private Integer RelationsIDZ11;
    private Integer RelationsIDZ12;
    private Integer RelationsIDZ13;
    private Integer RelationsIDZ14;
    private Integer RelationsIDZ15;
    private Integer RelationsIDZ16;
    private Integer RelationsIDZ17;
    private Integer RelationsIDZ18;
    private Integer RelationsIDZ19;
    private Integer RelationsIDZ2;
    private Integer RelationsIDZ20;
    private Integer RelationsIDZ21;
    private Integer RelationsIDZ22;
    private Integer RelationsIDZ23;
    private Integer RelationsIDZ24;
    private Integer RelationsIDZ25;
    private Integer RelationsIDZ26;
    private Integer RelationsIDZ27;
    private Integer RelationsIDZ3;
    private Integer RelationsIDZ4;
    private Integer RelationsIDZ5;
    private Integer RelationsIDZ6;
    private Integer RelationsIDZ7;
    private Integer RelationsIDZ8;
    private Integer RelationsIDZ9;
    private Integer RelationsWithChinaX;
    private Integer RelationsWithEuropeX;
    private Integer RelationsWithJapanX;
    private Integer RelationsWithRussiaX;
    private Integer RelationsWithUSAX;
    private Integer ReservesX;
    private Integer RobotsX;
    private Integer ScoreX;
    private Integer ScreenDensity;
    private Integer ScreenHeight;
    private Integer ScreenSize;
    private Integer ScreenWidth;
    private Integer ShipsX;
    private Integer SpecialBuyX;
    private Integer SubmarinesX;
    private Integer TanksX;
    private Integer TechAPCsX;
    private Integer TechAgricultureX;
    private Integer TechAircraftCarriersX;
    private Integer TechAntiAirX;
    private Integer TechAntiBallisticX;
    private Integer TechArtilleryX;
    private Integer TechBallisticX;
    private Integer TechBanksX;
    private Integer TechBiologicalWarHeadX;
    private Integer TechChemicalWarHeadX;
    private Integer TechCounterEspionageX;
    private Integer TechEducationX;
    private Integer TechEnergyX;
    private Integer TechEspionageX;
    private Integer TechHelicoptersX;
    private Integer TechIndustryX;
    private Integer TechInternationalRelationsX;
    private Integer TechJetsX;
    private Integer TechMilitaryIndustryX;
    private Integer TechNuclearWarHeadX;
    private Integer TechRoboticsX;
    private Integer TechRobotsX;
    private Integer TechScienceX;
    private Integer TechSeaInvasionOptionX;
    private Integer TechShipsX;
    private Integer TechSpaceX;
    private Integer TechSubmarinesX;
    private Integer TechTanksX;
    private Integer TechTroopsX;
    private Integer TechUAVsX;
    private Integer TechWelfareX;
    private Integer TroopsX;
    private Integer TurnPassX;
    private Integer UAVsX;
    private String allCountriesBordersData;
    private String allCountriesData;
    private String allCountriesRelationsData;
    private String allCountriesRelationsOPData;
    private String allCountriesSeaInvadeData;
    private String allEconomyNews;
    private String allRelationsNews;
    private String allSpyNews;
    private String allWarNews;
    private Integer areFriends;
    private AudioManager audio;
    private String blockadeData;
    private Integer buttonsTextSize;
    private String cOpenData;
    private String cSecretKey;
    private Integer contactAllow;
    private String contactAllowx;
    private String contactOptionShow;
    private Integer countrySelect1;
    private String countrySelect1x;
    private Integer countrySelect2;
    private String countrySelect2x;
    private Integer countrySelect3;
    private String countrySelect3x;
    private Integer countrySelect4;
    private String countrySelect4x;
    private Integer countrySelect5;
    private String countrySelect5x;
    private Integer countrySelect6;
    private String countrySelect6x;
    private Integer countrySelect7;
    private String countrySelect7x;
    private String countryShow;
    private String data1;
    private String data10;
    private String data11;
    private String data12;
    private String data13;
    private String data14;
    private String data15;
    private String data16;
    private String data17;
    private String data18;
    private String data19;
    private String data2;
    private String data20;
    private String data21;
    private String data22;
    private String data23;
    private String data24;
    private String data25;
    private String data26;
    private String data27;
    private String data28;
    private String data29;
    private String data3;
    private String data31;
    private String data32;
    private String data33;
    private String data34;
    private String data35;
    private String data36;
    private String data37;
    private String data38;
    private String data39;
    private String data4;
    private String data40;
    private String data41;
    private String data42;
    private String data43;
    private String data44;
    private String data45;
    private String data46;
    private String data47;
    private String data48;
    private String data49;
    private String data5;
    private String data50;
    private String data51;
    private String data52;
    private String data53;
    private String data54;
    private String data55;
    private String data56;
    private String data57;
    private String data58;
    private String data59;
    private String data6;
    private String data60;
    private String data61;
    private String data62;
    private String data63;
    private String data64;
    private String data65;
    private String data66;
    private String data67;
    private String data68;
    private String data69;
    private String data7;
    private String data8;
    private String data9;
    private String dataUse;
    private Integer economyNewsID;
    private Integer economyNewsWorldID;
    private Integer economyPlayerID;
    private String gameData;
    private String gameDataArray;
    private Integer gamePlayTime;
    private Integer gameTurnNumber;
    private String gameTurnNumberx;
    private String getAnswerData;
    private Integer humanPlayer1;
    private Integer langID;
    private Integer languageShow;
    private String languageShowx;
    private Integer leaderImageSize;
    /**
     * loadTimer stays null until assigned, so testing it directly in a condition before then
     * throws NullPointerException. reloadLobbyOption has the same rule.
     */
    private Boolean loadTimer;
    private Integer lostsShow;
    private String lostsShowx;
    private Activity mActivity;
    private Context mContext;
    private Integer mCountry;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer mID;
    private Integer mMessage;
    private Integer mReceiverID;
    private Integer mSenderID;
    private Button multi_resend_btn;
    private MediaPlayer musicFile;
    private Integer networkConnectivity;
    private String nickname1;
    private String nickname2;
    private String nickname3;
    private String nickname4;
    private String nickname5;
    private String nickname6;
    private String nicknameShow;
    private c_2.a pDialog1;
    private String playerDataX;
    private Integer playerID1;
    private String playerID1x;
    private Integer playerID2;
    private String playerID2x;
    private Integer playerID3;
    private String playerID3x;
    private Integer playerID4;
    private String playerID4x;
    private Integer playerID5;
    private String playerID5x;
    private Integer playerID6;
    private String playerID6x;
    private Integer playerID7;
    private String playerID7x;
    private Integer playerIDShow;
    private String playerIDShowx;
    private Integer playerSkipCheck1;
    private String playerSkipCheck1x;
    private Integer playerSkipCheck2;
    private String playerSkipCheck2x;
    private Integer playerSkipCheck3;
    private String playerSkipCheck3x;
    private Integer playerSkipCheck4;
    private String playerSkipCheck4x;
    private Integer playerSkipCheck5;
    private String playerSkipCheck5x;
    private Integer playerSkipCheck6;
    private String playerSkipCheck6x;
    private Integer playerSkipCheck7;
    private String playerSkipCheck7x;
    private Integer playerSkips1;
    private String playerSkips1x;
    private Integer playerSkips2;
    private String playerSkips2x;
    private Integer playerSkips3;
    private String playerSkips3x;
    private Integer playerSkips4;
    private String playerSkips4x;
    private Integer playerSkips5;
    private String playerSkips5x;
    private Integer playerSkips6;
    private String playerSkips6x;
    private Integer playerSkips7;
    private String playerSkips7x;
    private Integer playerStatus1;
    private String playerStatus1x;
    private Integer playerStatus2;
    private String playerStatus2x;
    private Integer playerStatus3;
    private String playerStatus3x;
    private Integer playerStatus4;
    private String playerStatus4x;
    private Integer playerStatus5;
    private String playerStatus5x;
    private Integer playerStatus6;
    private String playerStatus6x;
    private Integer playerStatus7;
    private String playerStatus7x;
    private Integer playerTurn;
    private Integer playerTurnCheck;
    private String playerTurnx;
    private Integer playersJoined;
    private String playersJoinedx;
    private Integer playersTotal;
    private String playersTotalx;
    private Integer playingIDGet;
    private String relationsDataT;
    private String relationsDataX;
    private String relationsDataZ;
    private Boolean reloadLobbyOption;
    private Integer reloadMessages;
    private String selectedMessage;
    private Integer sound;
    private Integer subTitleText;
    private TextView subTitleTop;
    private Integer syncAnswer;
    private Integer titleTextSize;
    private Integer totalGamesPlayedShow;
    private String totalGamesPlayedShowx;
    private Integer totalGamesShow;
    private String totalGamesShowx;
    private Integer totalMessages;
    private Integer totalSkips;
    private String totalSkipsx;
    private Integer uID;
    private Integer verifyAction1;
    private Integer winsShow;
    private String winsShowx;
    private Integer worldAlliances;
    private String worldAlliancesx;
    private Integer worldGetCivilians;
    private String worldGetCiviliansx;
    private Integer worldGetMoney;
    private String worldGetMoneyx;
    private Integer worldID;
    private Integer worldIDGet;
    private String worldIDx;
    private Integer worldPassword;
    private String worldPasswordx;
    private String worldRandom;
    private Integer worldScore1;
    private String worldScore1x;
    private Integer worldScore2;
    private String worldScore2x;
    private Integer worldScore3;
    private String worldScore3x;
    private Integer worldScore4;
    private String worldScore4x;
    private Integer worldScore5;
    private String worldScore5x;
    private Integer worldScore6;
    private String worldScore6x;
    private Integer worldScoreShow;
    private String worldScoreShowx;
    private Integer worldTheme;
    private String worldThemex;
    private Integer worldTime;
    private String worldTimex;
    private Integer worldTurnTime;
    private String worldTurnTimex;
    private Integer worldWinner;
    private String worldWinnerx;
    /**
     * popupSkipMessage starts false rather than null, so it can be unboxed in a condition from the
     * moment the activity is built.
     */
    private Boolean popupSkipMessage = false;
    private Integer multiOption = 0;
    private Integer dimensionInDpLeader = 0;
    /**
     * worldScore7 starts at 0 while worldScore1 to worldScore6 start null. Likewise nickname7 is
     * explicitly null, matching the default of nickname1 to nickname6, so slot 7 is not uniform
     * with the others for the scores.
     */
    private Integer worldScore7 = 0;
    private Integer counterReload = 0;
    private String selectedCountryName = null;
    private String worldScore7x = null;
    /**
     * The 28th entry of each country group starts at 0, whereas entries 1 to 27 of the same groups
     * start null.
     */
    private Integer RelationsIDX28 = 0;
    private Integer RelationsIDZ28 = 0;
    private Integer RelationsIDT28 = 0;
    private Integer BlockadeCountry28 = 0;
    private Integer InvadeCountryIDY28 = 0;
    private Integer PositionAndStatusX = 0;
    private Integer checkPlayerIDData = 0;
    private String areFriendsx = null;
    private Integer getGameTurnNumber = 0;
    private Integer initiateTurn = 0;
    private String initiateTurnx = null;
    private String economyNewsData = null;
    private String gamePlayTimex = null;
    private String data30 = null;
    private String data70 = null;
    private String seaInvadeDataY = null;
    private String BuyData = null;
    private String allPowerData = null;
    private String nickname7 = null;
    /**
     * The handler is built during field initialization, with this activity as its context, before
     * onCreate runs. It is final, so every database call made from this screen goes through this
     * one instance for the activity's lifetime.
     */
    private final DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Handles the player-data dialog. Positive sends a friend invite and neutral opens an email.
     * Any other button falls through with nothing done here.
     */
    private final DialogInterface.OnClickListener viewPlayerDataOptions = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    sendFriendInvite();
                    break;
                // contactOptionShow and mContext are read when the button is clicked, not when
                // this listener is created, so both must be assigned before the dialog is shown.
                // The address goes in as the only element of the recipient array.
                case DialogInterface.BUTTON_NEUTRAL:
                    //send email for player support
                    sendEmail(mContext, new String[]{contactOptionShow}, "Studio Mail", "Player message - Latin America Empire 2027", "");
                    break;
            }
        }
    };
    /**
     * Only the positive button acts; any other button leaves the user on this screen.
     */
    private final DialogInterface.OnClickListener CloseWelcomePage = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    //back to main screen
                    Intent intent = new Intent(mContext, MainActivity.class);
                    // mContext must already be assigned, since the Intent takes its package from
                    // that context.
                    startActivity(intent);
                    // Finishing after starting MainActivity removes this wait screen from the back
                    // stack, so Back from the main screen does not return here.
                    finish();
                    break;
            }
        }
    };

    /**
     * Stores one blockade record pairing worldID with blockadeData. Both are read at call time, so
     * they must be assigned before this runs.
     */
    private void addBlockadeData() {
                db.addMultiplayerBlockadeData(new TblMultiplayerBlockade(worldID, blockadeData));
            }
}
