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

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerEconomyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerMessages;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorldPower;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import android.os.Build;
import android.view.View;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TableRow;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.MultiplayerMessages;
import java.io.IOException;
import android.widget.ListAdapter;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import android.os.Bundle;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import androidx.core.content.ContextCompat;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;
import android.os.AsyncTask;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;

/**
 * The SetTextI18n suppression covers the whole class, so lint will not flag text views filled by
 * concatenating strings anywhere in this screen.
 */
@SuppressLint("SetTextI18n")
@SuppressWarnings("FieldCanBeLocal")
public class MultiPlayerLobbyWaitActivity extends Activity {
    /**
     * Boxed Integer fields start as null, not 0. Any arithmetic, comparison or switch that unboxes
     * one before it is assigned throws NullPointerException.
     */
    private Integer APCsX;
    private Integer AircraftCarriersX;
    private String AndroidDeviceID;
    private Integer AntiAirX;
    //nuclear shield
    private Integer AntiBallisticMissilesX;
    private Integer ArtilleryX;
    //nuclear missiles
    private Integer BallisticMissilesX;
    /**
     * Entries 1 to 27 of this group start null, but BlockadeCountry28 is initialized to 0 below. A
     * pass over all 28 slots meets both states until every slot has been assigned.
     */
    /**
     * Boxed Integers that stay null until getBlockadeData runs, so unboxing one before that throws
     * NullPointerException.
     */
    /**
     * Blockade values for the world. Any slot whose RelationsIDT value is 1 is set to 0 before
     * updateBlockadeData writes them back.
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
    /**
     * Kept as long because both values come from Long.parseLong and may exceed the int range.
     */
    /**
     * Civilians and rebels are long, unlike the other country values, and are serialized with
     * String.valueOf(long).
     */
    private long CiviliansX;
    private String[] DataBuyX;
    /**
     * DataDBT and DataDBZ are each written by one loader only, while DataDBX is shared by the game
     * data loader and the X relations loader.
     */
    private String[] DataDBT;
    private String[] DataDBX;
    private String[] DataDBY;
    private String[] DataDBZ;
    private Integer HelicoptersX;
    /**
     * Slot n holds entry n-1 of the decrypted sea-invasion record. All slots are 0 when nothing
     * was read.
     */
    /**
     * Sea-invade flags for the row loaded by getSeaInvadeDataY. A value of 1 marks an entry that
     * updateLosing may reset to 0.
     */
    //y sea invaders details:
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
    /**
     * Filled by getPlayingCountryDataX from the decrypted record, in the order the fields are
     * declared here, starting with money at index 0.
     */
    //for X countries data:
    private Integer MoneyX;
    /**
     * Passed to setPadding, so it is in pixels.
     */
    private Integer PaddingTop;
    private AlertDialog.Builder PopMessage;
    private Integer RankX;
    private long RebelsX;
    /**
     * Each relation set has 28 slots numbered from 1, filled from decoded array indices 0 to 27.
     */
    /**
     * Relations row for slot DBNum, loaded by getPlayerRelationDataT. It is compared with == 1, so
     * each field must be non-null after loading or unboxing throws.
     */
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
    /**
     * Relations row currently loaded by getPlayerRelationDataZ. It is reset to 0 before each load
     * and written back by updatePlayerDiplomacyZ.
     */
    //for zEmpire diplomacy settings:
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
    /**
     * These sizes are used directly as window layout width and height, so they are in pixels.
     */
    private Integer ScreenHeight;
    /**
     * Selects the dialog theme: 4, 3 and 2 pick the extra large, large and normal themes, and any
     * other value picks the small one.
     */
    //Data Display
    private Integer ScreenSize;
    /**
     * Pixel sizes used to size the message dialog to 80% of the screen; a null value throws on
     * unboxing in selectTextMessage.
     */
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
    //nuclear missile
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
    /**
     * data1 to data70 hold entries 0 to 69 of the split allSpyNews, and addSpyNews consumes them
     * front to back. Inside the decode block, data1 to data7 are shadowed by locals. cOpenData
     * holds the entry taken on the current pass.
     */
    private String allSpyNews;
    private String allWarNews;
    private Integer areFriends;
    private AudioManager audio;
    private String blockadeData;
    private Integer buttonsTextSize;
    /**
     * The 70 slots are instance fields, so their values outlive a call. addDiplomacyNews
     * overwrites every slot from the array before it reads any of them.
     */
    /**
     * data1..data28 are scratch fields shared by every extract method. Each call overwrites them,
     * so they only hold the last block converted.
     */
    /**
     * Every loader overwrites cOpenData, so it holds the decrypted text of whichever loader ran
     * last.
     */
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
    /**
     * Each field holds one encrypted entry and is set to null once it has been read.
     */
    /**
     * data1 to data70 each hold one encrypted war-news entry from allWarNews, in array order; a
     * null field is one already taken by the loop in addWarNews or one that was null in the array.
     */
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
    /**
     * dataUse holds the entry for the current idx while a block is being stored.
     */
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
    /**
     * Holds the decrypted text of the entry most recently processed.
     */
    private String dataUse;
    private Integer economyNewsID;
    private Integer economyNewsWorldID;
    private Integer economyPlayerID;
    /**
     * This holds the encrypted game payload as read from the games table. Its decoded form goes
     * into cOpenData.
     */
    private String gameData;
    private String gameDataArray;
    private Integer gamePlayTime;
    /**
     * Boxed Integers start as null. A field stays null until a poll parses a value for it, and it
     * keeps the previous poll's value when a later parse fails.
     */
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
    /**
     * This is unboxed when the screen loads and must be non-null by then. It is cleared once the
     * countdown starts.
     */
    private Boolean loadTimer;
    private Integer lostsShow;
    private String lostsShowx;
    private Activity mActivity;
    private Context mContext;
    private Integer mCountry;
    //Firebase Analytics
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer mID;
    /**
     * Code of the chosen message: 0 means no choice yet, then 1 to 61 or one of 1000, 2000 up to
     * 7000.
     */
    private Integer mMessage;
    private Integer mReceiverID;
    /**
     * The local player's country from countrySelectN, used as the key for the new-message count.
     */
    /**
     * 0 is the reset value for these message fields.
     */
    private Integer mSenderID;
    private Button multi_resend_btn;
    private MediaPlayer musicFile;
    /**
     * Above 0 enables analytics reporting at the end of the screen load.
     */
    private Integer networkConnectivity;
    private String nickname1;
    private String nickname2;
    private String nickname3;
    private String nickname4;
    private String nickname5;
    private String nickname6;
    private String nicknameShow;
    /**
     * A new builder replaces this one on every selectCountry call, so it only holds the latest
     * dialog.
     */
    private AlertDialog.Builder pDialog1;
    private String playerDataX;
    /**
     * Player slots 1 to 7 are each filled as a triple of id, country and score from a single
     * worlds row.
     */
    /**
     * Slots 1 to 7 run in parallel: playerIDn, playerStatusn and countrySelectn all describe the
     * same seat n.
     */
    /**
     * Slot n of playerID and slot n of countrySelect describe the same seat, so the country for a
     * user is found by matching the same index.
     */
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
    /**
     * Status, turn and play time fields come from the games table. Player ids with the same slot
     * numbers come from the worlds table.
     */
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
    /**
     * These hold the encrypted relation strings of the last row each loader read.
     */
    private String relationsDataT;
    private String relationsDataX;
    private String relationsDataZ;
    private Boolean reloadLobbyOption;
    private Integer reloadMessages;
    private String selectedMessage;
    private Integer sound;
    /**
     * Used as a text size in sp for the subtitle and the game information text.
     */
    private Integer subTitleText;
    private TextView subTitleTop;
    /**
     * These are boxed Integers, so comparing one with == 1 unboxes it and throws if it is still
     * null; syncAnswer and initiateTurn must be set before onPostExecute reads them.
     */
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
    /**
     * This is filled from DataDBX[3] of the decoded game data.
     */
    private Integer verifyAction1;
    private Integer winsShow;
    private String winsShowx;
    private Integer worldAlliances;
    private String worldAlliancesx;
    private Integer worldGetCivilians;
    private String worldGetCiviliansx;
    private Integer worldGetMoney;
    private String worldGetMoneyx;
    /**
     * The game and world rows are keyed by worldID. Messages and the country, relations and
     * sea-invade rows use worldIDGet instead.
     */
    private Integer worldID;
    /**
     * Must be set before updateLosing runs. Every load in it is keyed by this world ID.
     */
    /**
     * The reload and resend branches unbox this into the Bundle, so it must be non-null there or a
     * NullPointerException is thrown.
     */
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
    /**
     * Stays true after the first skip popup so later reloads of the screen do not repeat it.
     */
    /**
     * Cleared to false at the start of every load.
     */
    private Boolean popupSkipMessage = false;
    private Integer multiOption = 0;
    /**
     * This holds pixels, converted from leaderImageSize in dp. It is set only for ScreenSize 3 or
     * 4.
     */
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
    /**
     * Player id kept for PostAsyncShowPlayerData, set by checkPlayerData just before that task
     * starts.
     */
    private Integer checkPlayerIDData = 0;
    private String areFriendsx = null;
    /**
     * This is boxed and later unboxed with intValue(). Each entry sets it to 0 before parsing,
     * so it is never null at the insert.
     */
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
    /**
     * This is final, so it is assigned exactly once during construction and shared by every
     * entry saved below.
     */
    /**
     * Built with this activity as its context when the instance is created, before onCreate runs.
     */
    /**
     * Every entry that decodes and has at least eight items becomes one row through
     * addMultiplayerSpyNews.
     */
    // Class Variables
    // Declaraciones
    /**
     * Every update method writes through this handler.
     */
    // Database Handler class object
    private final DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Handles the player-data dialog. Positive sends a friend invite and neutral opens an email.
     * Any other button falls through with nothing done here.
     */
    /**
     * One listener serves all three dialog buttons.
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
            public void onClick(DialogInterface dialog, int buttonId)
            {
                fullScreenCall();
                switch (buttonId)
                {
                    case DialogInterface.BUTTON_POSITIVE:
                        //salir a pantalla principal
                        //back to main screen
                        releaseSound();
                        // mContext must already be assigned, since the Intent takes its package from
                        // that context.
                        startActivity(new Intent(mContext, MainActivity.class));
                        // Finishing after starting MainActivity removes this wait screen from the back
                        // stack, so Back from the main screen does not return here.
                        finish(); //finalliza el Activity
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        //holder para seguir jugando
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

    /**
     * Lint's SetTextI18n warning is suppressed for the whole activity, so text built by concatenation
     * in setText is not flagged anywhere in this class.
     */
    // Splits the stored relations text into 70 slots, takes them out one at a time
    // and saves each decrypted diplomacy news entry to the database.
    private void addDiplomacyNews() {
            resetDataParameters();
            DataDBX = null;
            // The array must hold at least 70 elements. A shorter one throws
            // ArrayIndexOutOfBoundsException in the copies below, which sit outside the try, so no
            // entry is saved and the exception leaves the method.
            DataDBX = Functions.convertStringToArray(allRelationsNews);
            data1 = DataDBX[0];
            data2 = DataDBX[1];
            data3 = DataDBX[2];
            data4 = DataDBX[3];
            data5 = DataDBX[4];
            data6 = DataDBX[5];
            data7 = DataDBX[6];
            data8 = DataDBX[7];
            data9 = DataDBX[8];
            data10 = DataDBX[9];
            data11 = DataDBX[10];
            data12 = DataDBX[11];
            data13 = DataDBX[12];
            data14 = DataDBX[13];
            data15 = DataDBX[14];
            data16 = DataDBX[15];
            data17 = DataDBX[16];
            data18 = DataDBX[17];
            data19 = DataDBX[18];
            data20 = DataDBX[19];
            data21 = DataDBX[20];
            data22 = DataDBX[21];
            data23 = DataDBX[22];
            data24 = DataDBX[23];
            data25 = DataDBX[24];
            data26 = DataDBX[25];
            data27 = DataDBX[26];
            data28 = DataDBX[27];
            data29 = DataDBX[28];
            data30 = DataDBX[29];
            data31 = DataDBX[30];
            data32 = DataDBX[31];
            data33 = DataDBX[32];
            data34 = DataDBX[33];
            data35 = DataDBX[34];
            data36 = DataDBX[35];
            data37 = DataDBX[36];
            data38 = DataDBX[37];
            data39 = DataDBX[38];
            data40 = DataDBX[39];
            data41 = DataDBX[40];
            data42 = DataDBX[41];
            data43 = DataDBX[42];
            data44 = DataDBX[43];
            data45 = DataDBX[44];
            data46 = DataDBX[45];
            data47 = DataDBX[46];
            data48 = DataDBX[47];
            data49 = DataDBX[48];
            data50 = DataDBX[49];
            data51 = DataDBX[50];
            data52 = DataDBX[51];
            data53 = DataDBX[52];
            data54 = DataDBX[53];
            data55 = DataDBX[54];
            data56 = DataDBX[55];
            data57 = DataDBX[56];
            data58 = DataDBX[57];
            data59 = DataDBX[58];
            data60 = DataDBX[59];
            data61 = DataDBX[60];
            data62 = DataDBX[61];
            data63 = DataDBX[62];
            data64 = DataDBX[63];
            data65 = DataDBX[64];
            data66 = DataDBX[65];
            data67 = DataDBX[66];
            data68 = DataDBX[67];
            data69 = DataDBX[68];
            data70 = DataDBX[69];


            // Each pass takes the lowest-numbered slot that is still non-null and clears it.
            // Entries are therefore handled in array order, and null slots are passed over rather
            // than using up a pass.
            for (int i = 1; i <= 70; i++) {
                if (data1 != null) {
                    cOpenData = data1;
                    data1 = null;
                } else if (data2 != null) {
                    cOpenData = data2;
                    data2 = null;
                } else if (data3 != null) {
                    cOpenData = data3;
                    data3 = null;
                } else if (data4 != null) {
                    cOpenData = data4;
                    data4 = null;
                } else if (data5 != null) {
                    cOpenData = data5;
                    data5 = null;
                } else if (data6 != null) {
                    cOpenData = data6;
                    data6 = null;
                } else if (data7 != null) {
                    cOpenData = data7;
                    data7 = null;
                } else if (data8 != null) {
                    cOpenData = data8;
                    data8 = null;
                } else if (data9 != null) {
                    cOpenData = data9;
                    data9 = null;
                } else if (data10 != null) {
                    cOpenData = data10;
                    data10 = null;
                } else if (data11 != null) {
                    cOpenData = data11;
                    data11 = null;
                } else if (data12 != null) {
                    cOpenData = data12;
                    data12 = null;
                } else if (data13 != null) {
                    cOpenData = data13;
                    data13 = null;
                } else if (data14 != null) {
                    cOpenData = data14;
                    data14 = null;
                } else if (data15 != null) {
                    cOpenData = data15;
                    data15 = null;
                } else if (data16 != null) {
                    cOpenData = data16;
                    data16 = null;
                } else if (data17 != null) {
                    cOpenData = data17;
                    data17 = null;
                } else if (data18 != null) {
                    cOpenData = data18;
                    data18 = null;
                } else if (data19 != null) {
                    cOpenData = data19;
                    data19 = null;
                } else if (data20 != null) {
                    cOpenData = data20;
                    data20 = null;
                } else if (data21 != null) {
                    cOpenData = data21;
                    data21 = null;
                } else if (data22 != null) {
                    cOpenData = data22;
                    data22 = null;
                } else if (data23 != null) {
                    cOpenData = data23;
                    data23 = null;
                } else if (data24 != null) {
                    cOpenData = data24;
                    data24 = null;
                } else if (data25 != null) {
                    cOpenData = data25;
                    data25 = null;
                } else if (data26 != null) {
                    cOpenData = data26;
                    data26 = null;
                } else if (data27 != null) {
                    cOpenData = data27;
                    data27 = null;
                } else if (data28 != null) {
                    cOpenData = data28;
                    data28 = null;
                } else if (data29 != null) {
                    cOpenData = data29;
                    data29 = null;
                } else if (data30 != null) {
                    cOpenData = data30;
                    data30 = null;
                } else if (data31 != null) {
                    cOpenData = data31;
                    data31 = null;
                } else if (data32 != null) {
                    cOpenData = data32;
                    data32 = null;
                } else if (data33 != null) {
                    cOpenData = data33;
                    data33 = null;
                } else if (data34 != null) {
                    cOpenData = data34;
                    data34 = null;
                } else if (data35 != null) {
                    cOpenData = data35;
                    data35 = null;
                } else if (data36 != null) {
                    cOpenData = data36;
                    data36 = null;
                } else if (data37 != null) {
                    cOpenData = data37;
                    data37 = null;
                } else if (data38 != null) {
                    cOpenData = data38;
                    data38 = null;
                } else if (data39 != null) {
                    cOpenData = data39;
                    data39 = null;
                } else if (data40 != null) {
                    cOpenData = data40;
                    data40 = null;
                } else if (data41 != null) {
                    cOpenData = data41;
                    data41 = null;
                } else if (data42 != null) {
                    cOpenData = data42;
                    data42 = null;
                } else if (data43 != null) {
                    cOpenData = data43;
                    data43 = null;
                } else if (data44 != null) {
                    cOpenData = data44;
                    data44 = null;
                } else if (data45 != null) {
                    cOpenData = data45;
                    data45 = null;
                } else if (data46 != null) {
                    cOpenData = data46;
                    data46 = null;
                } else if (data47 != null) {
                    cOpenData = data47;
                    data47 = null;
                } else if (data48 != null) {
                    cOpenData = data48;
                    data48 = null;
                } else if (data49 != null) {
                    cOpenData = data49;
                    data49 = null;
                } else if (data50 != null) {
                    cOpenData = data50;
                    data50 = null;
                } else if (data51 != null) {
                    cOpenData = data51;
                    data51 = null;
                } else if (data52 != null) {
                    cOpenData = data52;
                    data52 = null;
                } else if (data53 != null) {
                    cOpenData = data53;
                    data53 = null;
                } else if (data54 != null) {
                    cOpenData = data54;
                    data54 = null;
                } else if (data55 != null) {
                    cOpenData = data55;
                    data55 = null;
                } else if (data56 != null) {
                    cOpenData = data56;
                    data56 = null;
                } else if (data57 != null) {
                    cOpenData = data57;
                    data57 = null;
                } else if (data58 != null) {
                    cOpenData = data58;
                    data58 = null;
                } else if (data59 != null) {
                    cOpenData = data59;
                    data59 = null;
                } else if (data60 != null) {
                    cOpenData = data60;
                    data60 = null;
                } else if (data61 != null) {
                    cOpenData = data61;
                    data61 = null;
                } else if (data62 != null) {
                    cOpenData = data62;
                    data62 = null;
                } else if (data63 != null) {
                    cOpenData = data63;
                    data63 = null;
                } else if (data64 != null) {
                    cOpenData = data64;
                    data64 = null;
                } else if (data65 != null) {
                    cOpenData = data65;
                    data65 = null;
                } else if (data66 != null) {
                    cOpenData = data66;
                    data66 = null;
                } else if (data67 != null) {
                    cOpenData = data67;
                    data67 = null;
                } else if (data68 != null) {
                    cOpenData = data68;
                    data68 = null;
                } else if (data69 != null) {
                    cOpenData = data69;
                    data69 = null;
                } else if (data70 != null) {
                    cOpenData = data70;
                    data70 = null;
                }
                // Null values, the literal text "null", and anything of three characters or fewer
                // count as empty slots. They are skipped before decryption.
                if (cOpenData == null || cOpenData.isEmpty() || cOpenData.equals("null") || cOpenData.length() <= 3){
                    continue;
                }
                // A new MCrypt is created for every entry.
                MCrypt crypt = new MCrypt();
                try {
                    // new String(byte[]) decodes with the platform default charset.
                    dataUse = new String(crypt.decrypt(cOpenData));
                    String theVerySmall = dataUse;
                    // The decrypted text has the shape of a List's toString. For example, "[12, 3,
                    // 5, 7, 2, 40, 1]" has its brackets stripped and is split on ", " into seven
                    // fields. That gives province 12, sender 3/5, target 7/2, turn 40 and status
                    // "1".
                    List listOld = Arrays.asList(theVerySmall.replace("[","").replace("]","").split(", "));
                    // Arrays.asList returns a fixed-size view, and this copy is a resizable
                    // ArrayList.
                    List listX = new ArrayList<>(listOld);
                    // This is reset per entry, so a non-numeric turn field stores 0 and never the
                    // previous entry's turn.
                    getGameTurnNumber = 0;
                    int dProvince = 0;
                    int dSenderRegion = 0;
                    int dSenderFaction = 0;
                    int dTargetRegion = 0;
                    int dTargetFaction = 0;
                    String dStatusLevel = "0";
                    try {
                        // Each numeric field is parsed on its own. A non-numeric value keeps its 0
                        // default and the remaining fields are still read. Fewer than seven fields
                        // throws IndexOutOfBoundsException, which these catches do not handle, so
                        // the outer catch drops the whole entry.
                        dProvince = Integer.parseInt((String) listX.get(0));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dSenderRegion = Integer.parseInt((String) listX.get(1));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dSenderFaction = Integer.parseInt((String) listX.get(2));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dTargetRegion = Integer.parseInt((String) listX.get(3));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dTargetFaction = Integer.parseInt((String) listX.get(4));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        getGameTurnNumber = Integer.parseInt((String) listX.get(5));
                    } catch (NumberFormatException ignored) {
                        getGameTurnNumber = 0;
                    }
                    try {
                        // The status is kept as raw text without parsing. Unlike the other fields,
                        // a non-numeric value reaches the database unchanged.
                        dStatusLevel = ((String) listX.get(6));
                    } catch (NumberFormatException ignored) {
                    }

                    // Exactly one row is inserted per non-empty slot that decrypts and holds at
                    // least seven fields.
                    db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(
                            dProvince, dSenderRegion, dSenderFaction, dTargetRegion, dTargetFaction,
                            getGameTurnNumber.intValue(), dStatusLevel));
                } catch (Exception e) {
                    // Any failure here, whether in decryption, a short field list or the insert,
                    // skips only the current entry, and the loop moves on to the next slot.
                    e.printStackTrace();
                }
            }
    }

    /**
     * Waiting screen of a multiplayer lobby that copies game state, messages and economy news from
     * field values into the local database.
     */
    /**
     * Writes one game row from the current field values; all of them must be set before the call,
     * since whatever they hold, null included, is passed on unchanged.
     */
    private void addMultiplayerGameData() {
        db.addMultiplayerGamesData(new TblMultiplayerGames(worldID,
                playerID1, playerStatus1, playerID2, playerStatus2, playerID3, playerStatus3, playerID4,
                playerStatus4, playerID5, playerStatus5, playerID6, playerStatus6, playerID7, playerStatus7,
                playersJoined, playerTurn, gameTurnNumber, worldTurnTime, gamePlayTime, gameDataArray));
    }

    /**
     * Writes one message row under worldIDGet rather than worldID; the last value is always 0
     * here.
     */
    private void addMultiplayerMessageData() {
        db.addMultiplayerMessageData(new TblMultiplayerMessages(mID, worldIDGet, mSenderID, mReceiverID, mMessage, mCountry, 0));
    }

    /**
     * Splits allEconomyNews into 70 encrypted slots, decrypts each usable one and stores it as a
     * separate economy news row.
     */
    private void addEconomyNews() {
        //reset data parameters
        resetDataParameters();
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allEconomyNews);
        // The split array must hold at least 70 entries, because each slot from index 0 to 69 is
        // read directly and a shorter array throws before any news is stored.
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];
        data29 = DataDBX[28];
        data30 = DataDBX[29];
        data31 = DataDBX[30];
        data32 = DataDBX[31];
        data33 = DataDBX[32];
        data34 = DataDBX[33];
        data35 = DataDBX[34];
        data36 = DataDBX[35];
        data37 = DataDBX[36];
        data38 = DataDBX[37];
        data39 = DataDBX[38];
        data40 = DataDBX[39];
        data41 = DataDBX[40];
        data42 = DataDBX[41];
        data43 = DataDBX[42];
        data44 = DataDBX[43];
        data45 = DataDBX[44];
        data46 = DataDBX[45];
        data47 = DataDBX[46];
        data48 = DataDBX[47];
        data49 = DataDBX[48];
        data50 = DataDBX[49];
        data51 = DataDBX[50];
        data52 = DataDBX[51];
        data53 = DataDBX[52];
        data54 = DataDBX[53];
        data55 = DataDBX[54];
        data56 = DataDBX[55];
        data57 = DataDBX[56];
        data58 = DataDBX[57];
        data59 = DataDBX[58];
        data60 = DataDBX[59];
        data61 = DataDBX[60];
        data62 = DataDBX[61];
        data63 = DataDBX[62];
        data64 = DataDBX[63];
        data65 = DataDBX[64];
        data66 = DataDBX[65];
        data67 = DataDBX[66];
        data68 = DataDBX[67];
        data69 = DataDBX[68];
        data70 = DataDBX[69];
        // Each pass takes the first still-filled slot and clears it, so entries are handled in
        // order from data1 to data70, each at most once; 70 passes are enough to visit every slot.
        for (int i = 1; i <= 70; i++) {
            // The cleared slot is what keeps the next pass from picking the same entry again.
            if (data1 != null) {
                cOpenData = data1;
                data1 = null;
            } else if (data2 != null) {
                cOpenData = data2;
                data2 = null;
            } else if (data3 != null) {
                cOpenData = data3;
                data3 = null;
            } else if (data4 != null) {
                cOpenData = data4;
                data4 = null;
            } else if (data5 != null) {
                cOpenData = data5;
                data5 = null;
            } else if (data6 != null) {
                cOpenData = data6;
                data6 = null;
            } else if (data7 != null) {
                cOpenData = data7;
                data7 = null;
            } else if (data8 != null) {
                cOpenData = data8;
                data8 = null;
            } else if (data9 != null) {
                cOpenData = data9;
                data9 = null;
            } else if (data10 != null) {
                cOpenData = data10;
                data10 = null;
            } else if (data11 != null) {
                cOpenData = data11;
                data11 = null;
            } else if (data12 != null) {
                cOpenData = data12;
                data12 = null;
            } else if (data13 != null) {
                cOpenData = data13;
                data13 = null;
            } else if (data14 != null) {
                cOpenData = data14;
                data14 = null;
            } else if (data15 != null) {
                cOpenData = data15;
                data15 = null;
            } else if (data16 != null) {
                cOpenData = data16;
                data16 = null;
            } else if (data17 != null) {
                cOpenData = data17;
                data17 = null;
            } else if (data18 != null) {
                cOpenData = data18;
                data18 = null;
            } else if (data19 != null) {
                cOpenData = data19;
                data19 = null;
            } else if (data20 != null) {
                cOpenData = data20;
                data20 = null;
            } else if (data21 != null) {
                cOpenData = data21;
                data21 = null;
            } else if (data22 != null) {
                cOpenData = data22;
                data22 = null;
            } else if (data23 != null) {
                cOpenData = data23;
                data23 = null;
            } else if (data24 != null) {
                cOpenData = data24;
                data24 = null;
            } else if (data25 != null) {
                cOpenData = data25;
                data25 = null;
            } else if (data26 != null) {
                cOpenData = data26;
                data26 = null;
            } else if (data27 != null) {
                cOpenData = data27;
                data27 = null;
            } else if (data28 != null) {
                cOpenData = data28;
                data28 = null;
            } else if (data29 != null) {
                cOpenData = data29;
                data29 = null;
            } else if (data30 != null) {
                cOpenData = data30;
                data30 = null;
            } else if (data31 != null) {
                cOpenData = data31;
                data31 = null;
            } else if (data32 != null) {
                cOpenData = data32;
                data32 = null;
            } else if (data33 != null) {
                cOpenData = data33;
                data33 = null;
            } else if (data34 != null) {
                cOpenData = data34;
                data34 = null;
            } else if (data35 != null) {
                cOpenData = data35;
                data35 = null;
            } else if (data36 != null) {
                cOpenData = data36;
                data36 = null;
            } else if (data37 != null) {
                cOpenData = data37;
                data37 = null;
            } else if (data38 != null) {
                cOpenData = data38;
                data38 = null;
            } else if (data39 != null) {
                cOpenData = data39;
                data39 = null;
            } else if (data40 != null) {
                cOpenData = data40;
                data40 = null;
            } else if (data41 != null) {
                cOpenData = data41;
                data41 = null;
            } else if (data42 != null) {
                cOpenData = data42;
                data42 = null;
            } else if (data43 != null) {
                cOpenData = data43;
                data43 = null;
            } else if (data44 != null) {
                cOpenData = data44;
                data44 = null;
            } else if (data45 != null) {
                cOpenData = data45;
                data45 = null;
            } else if (data46 != null) {
                cOpenData = data46;
                data46 = null;
            } else if (data47 != null) {
                cOpenData = data47;
                data47 = null;
            } else if (data48 != null) {
                cOpenData = data48;
                data48 = null;
            } else if (data49 != null) {
                cOpenData = data49;
                data49 = null;
            } else if (data50 != null) {
                cOpenData = data50;
                data50 = null;
            } else if (data51 != null) {
                cOpenData = data51;
                data51 = null;
            } else if (data52 != null) {
                cOpenData = data52;
                data52 = null;
            } else if (data53 != null) {
                cOpenData = data53;
                data53 = null;
            } else if (data54 != null) {
                cOpenData = data54;
                data54 = null;
            } else if (data55 != null) {
                cOpenData = data55;
                data55 = null;
            } else if (data56 != null) {
                cOpenData = data56;
                data56 = null;
            } else if (data57 != null) {
                cOpenData = data57;
                data57 = null;
            } else if (data58 != null) {
                cOpenData = data58;
                data58 = null;
            } else if (data59 != null) {
                cOpenData = data59;
                data59 = null;
            } else if (data60 != null) {
                cOpenData = data60;
                data60 = null;
            } else if (data61 != null) {
                cOpenData = data61;
                data61 = null;
            } else if (data62 != null) {
                cOpenData = data62;
                data62 = null;
            } else if (data63 != null) {
                cOpenData = data63;
                data63 = null;
            } else if (data64 != null) {
                cOpenData = data64;
                data64 = null;
            } else if (data65 != null) {
                cOpenData = data65;
                data65 = null;
            } else if (data66 != null) {
                cOpenData = data66;
                data66 = null;
            } else if (data67 != null) {
                cOpenData = data67;
                data67 = null;
            } else if (data68 != null) {
                cOpenData = data68;
                data68 = null;
            } else if (data69 != null) {
                cOpenData = data69;
                data69 = null;
            } else {
                if (data70 != null) {
                    cOpenData = data70;
                    data70 = null;
                }
            }
            // Entries that are empty, the literal text "null", or three characters or shorter are
            // not decrypted or stored.
            if (cOpenData != null && !cOpenData.isEmpty() && !cOpenData.equals("null") && cOpenData.length() > 3) {
                MCrypt mc = new MCrypt();
                /* Decrypt */
                try {
                    // The decrypted bytes are turned into text with the platform default charset.
                    dataUse = new String(mc.decrypt(cOpenData));
                    // The decrypted text is read as a bracketed list such as "[3, 12, 5, 8,
                    // text]", giving world 3, news 12, player 5, turn 8 and data "text". Brackets
                    // are removed anywhere in the text and ", " always splits, so the news text
                    // field cannot carry either without being altered or cut.
                    List<String> dataX = Arrays.asList(dataUse
                            .replace("[", "")
                            .replace("]", "")
                            .split(", "));
                    // This local list hides the DataDBX array field, so reads below use the
                    // decrypted fields, not the 70 encrypted slots.
                    ArrayList<String> DataDBX = new ArrayList<>(dataX);
                    try {
                        // A field that is not a whole number is stored as 0 instead of dropping
                        // the entry.
                        economyNewsWorldID = Integer.parseInt(DataDBX.get(0));
                    } catch (NumberFormatException nfe) {
                        economyNewsWorldID = 0;
                    }
                    try {
                        economyNewsID = Integer.parseInt(DataDBX.get(1));
                    } catch (NumberFormatException nfe) {
                        economyNewsID = 0;
                    }
                    try {
                        economyPlayerID = Integer.parseInt(DataDBX.get(2));
                    } catch (NumberFormatException nfe) {
                        economyPlayerID = 0;
                    }
                    try {
                        getGameTurnNumber = Integer.parseInt(DataDBX.get(3));
                    } catch (NumberFormatException nfe) {
                        getGameTurnNumber = 0;
                    }
                    // With fewer than five fields, this get throws an index error instead, which
                    // only the outer catch handles, so that entry is skipped without a row.
                    try {
                        economyNewsData = DataDBX.get(4);
                    } catch (NumberFormatException nfe) {
                        economyNewsData = "0";
                    }
                    // One row is added for each entry that decrypts and parses; the world id
                    // stored is the one inside the entry, not worldID or worldIDGet.
                    db.addMultiplayerEconomyNewsData(new TblMultiplayerEconomyNews(economyNewsWorldID, economyNewsID, economyPlayerID, getGameTurnNumber, economyNewsData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decrypts up to 28 packed entries from allPowerData and adds one TblMultiplayerWorldPower row
     * for each entry that parses.
     */
    private void addPowerData() {

        // This runs before any entry is parsed, so it happens even when every entry is later
        // skipped.
        db.readyPassTurnMultiplayer3(worldIDGet);

        resetDataParameters();

        DataDBX = null;
        // The array needs at least 28 elements. A shorter one throws outside the try, so none of
        // the entries are stored.
        DataDBX = Functions.convertStringToArray(allPowerData);
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];

        // Each pass takes the first remaining entry and clears it
        for (int iChecker = 1; iChecker <= 28; iChecker++) {

            // The fields are drained in order from data1 to data28, so rows are added in the
            // array's order.
            if (this.data1 != null) {
                cOpenData = this.data1;
                this.data1 = null;
            } else if (this.data2 != null) {
                cOpenData = this.data2;
                this.data2 = null;
            } else if (this.data3 != null) {
                cOpenData = this.data3;
                this.data3 = null;
            } else if (this.data4 != null) {
                cOpenData = this.data4;
                this.data4 = null;
            } else if (this.data5 != null) {
                cOpenData = this.data5;
                this.data5 = null;
            } else if (this.data6 != null) {
                cOpenData = this.data6;
                this.data6 = null;
            } else if (this.data7 != null) {
                cOpenData = this.data7;
                this.data7 = null;
            } else if (this.data8 != null) {
                cOpenData = this.data8;
                this.data8 = null;
            } else if (this.data9 != null) {
                cOpenData = this.data9;
                this.data9 = null;
            } else if (this.data10 != null) {
                cOpenData = this.data10;
                this.data10 = null;
            } else if (this.data11 != null) {
                cOpenData = this.data11;
                this.data11 = null;
            } else if (this.data12 != null) {
                cOpenData = this.data12;
                this.data12 = null;
            } else if (this.data13 != null) {
                cOpenData = this.data13;
                this.data13 = null;
            } else if (this.data14 != null) {
                cOpenData = this.data14;
                this.data14 = null;
            } else if (this.data15 != null) {
                cOpenData = this.data15;
                this.data15 = null;
            } else if (this.data16 != null) {
                cOpenData = this.data16;
                this.data16 = null;
            } else if (this.data17 != null) {
                cOpenData = this.data17;
                this.data17 = null;
            } else if (this.data18 != null) {
                cOpenData = this.data18;
                this.data18 = null;
            } else if (this.data19 != null) {
                cOpenData = this.data19;
                this.data19 = null;
            } else if (this.data20 != null) {
                cOpenData = this.data20;
                this.data20 = null;
            } else if (this.data21 != null) {
                cOpenData = this.data21;
                this.data21 = null;
            } else if (this.data22 != null) {
                cOpenData = this.data22;
                this.data22 = null;
            } else if (this.data23 != null) {
                cOpenData = this.data23;
                this.data23 = null;
            } else if (this.data24 != null) {
                cOpenData = this.data24;
                this.data24 = null;
            } else if (this.data25 != null) {
                cOpenData = this.data25;
                this.data25 = null;
            } else if (this.data26 != null) {
                cOpenData = this.data26;
                this.data26 = null;
            } else if (this.data27 != null) {
                cOpenData = this.data27;
                this.data27 = null;
            } else if (this.data28 != null) {
                cOpenData = this.data28;
                this.data28 = null;
            }

            // Entries that are null, empty, the literal text "null" or at most three characters
            // long are skipped without decrypting.
            if (cOpenData != null && !cOpenData.isEmpty() && !cOpenData.equals("null") && cOpenData.length() > 3) {

                MCrypt mcrypt = new MCrypt();

                try {
                    // new String(byte[]) decodes with the platform default charset.
                    dataUse = new String(mcrypt.decrypt(cOpenData));

                    String dataClean = dataUse.replace("[", "");
                    dataClean = dataClean.replace("]", "");
                    // The decrypted text is expected in list form, e.g. "[3, 12, 0, 5, 1, 7]".
                    // Stripping every bracket and splitting on ", " yields the six values 3, 12,
                    // 0, 5, 1 and 7.
                    String[] dataSplit = dataClean.split(", ");
                    List<String> dataRaw = Arrays.asList(dataSplit);
                    ArrayList<String> strList = new ArrayList<String>(dataRaw);

                    int tblID1, tblID2, tblID3, tblID6; long tblID4, tblID5;

                    // A value that is not an integer is stored as 0. Fewer than six values makes
                    // get() throw, and the outer catch then skips the whole entry.
                    try {
                        tblID1 = Integer.parseInt(strList.get(0));
                    } catch (NumberFormatException e) {
                        tblID1 = 0;
                    }

                    try {
                        tblID2 = Integer.parseInt(strList.get(1));
                    } catch (NumberFormatException e) {
                        tblID2 = 0;
                    }

                    try {
                        tblID3 = Integer.parseInt(strList.get(2));
                    } catch (NumberFormatException e) {
                        tblID3 = 0;
                    }

                    try {
                        tblID4 = Long.parseLong(strList.get(3));
                    } catch (NumberFormatException e) {
                        tblID4 = 0;
                    }

                    try {
                        tblID5 = Long.parseLong(strList.get(4));
                    } catch (NumberFormatException e) {
                        tblID5 = 0;
                    }

                    try {
                        tblID6 = Integer.parseInt(strList.get(5).trim());
                    } catch (NumberFormatException e) {
                        tblID6 = 0;
                    }

                    db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(tblID1, tblID2, tblID3, tblID4, tblID5, tblID6));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Activity whose addSpyNews unpacks a stored list of encrypted spy-news entries and writes each
     * one that decodes as a row through db.
     */
    /**
     * Splits allSpyNews into exactly 70 slots and decrypts each usable one. Each decoded entry is
     * stored as a row; a slot that fails is skipped and the rest still run.
     */
    private void addSpyNews(){

        resetDataParameters();

        DataDBX = null;
        int index = 1;
        // The array must have at least 70 elements, or the copies below throw before anything is
        // stored. Elements past index 69 are never read.
        DataDBX = Functions.convertStringToArray(allSpyNews);

        data1 = DataDBX[0];//0
        data2 = DataDBX[1];//1
        data3 = DataDBX[2];//2
        data4 = DataDBX[3];//3
        data5 = DataDBX[4];//4
        data6 = DataDBX[5];//5
        data7 = DataDBX[6];//6
        data8 = DataDBX[7];//7
        data9 = DataDBX[8];//8
        data10 = DataDBX[9];//9
        data11 = DataDBX[10];//10
        data12 = DataDBX[11];//11
        data13 = DataDBX[12];//12
        data14 = DataDBX[13];//13
        data15 = DataDBX[14];//14
        data16 = DataDBX[15];//15
        data17 = DataDBX[16];//16
        data18 = DataDBX[17];//17
        data19 = DataDBX[18];//18
        data20 = DataDBX[19];//19
        data21 = DataDBX[20];//20
        data22 = DataDBX[21];//21
        data23 = DataDBX[22];//22
        data24 = DataDBX[23];//23
        data25 = DataDBX[24];//24
        data26 = DataDBX[25];//25
        data27 = DataDBX[26];//26
        data28 = DataDBX[27];//27
        data29 = DataDBX[28];//28
        data30 = DataDBX[29];//29
        data31 = DataDBX[30];//30
        data32 = DataDBX[31];//31
        data33 = DataDBX[32];//32
        data34 = DataDBX[33];//33
        data35 = DataDBX[34];//34
        data36 = DataDBX[35];//35
        data37 = DataDBX[36];//36
        data38 = DataDBX[37];//37
        data39 = DataDBX[38];//38
        data40 = DataDBX[39];//39
        data41 = DataDBX[40];//40
        data42 = DataDBX[41];//41
        data43 = DataDBX[42];//42
        data44 = DataDBX[43];//43
        data45 = DataDBX[44];//44
        data46 = DataDBX[45];//45
        data47 = DataDBX[46];//46
        data48 = DataDBX[47];//47
        data49 = DataDBX[48];//48
        data50 = DataDBX[49];//49
        data51 = DataDBX[50];//50
        data52 = DataDBX[51];//51
        data53 = DataDBX[52];//52
        data54 = DataDBX[53];//53
        data55 = DataDBX[54];//54
        data56 = DataDBX[55];//55
        data57 = DataDBX[56];//56
        data58 = DataDBX[57];//57
        data59 = DataDBX[58];//58
        data60 = DataDBX[59];//59
        data61 = DataDBX[60];//60
        data62 = DataDBX[61];//61
        data63 = DataDBX[62];//62
        data64 = DataDBX[63];//63
        data65 = DataDBX[64];//64
        data66 = DataDBX[65];//65
        data67 = DataDBX[66];//66
        data68 = DataDBX[67];//67
        data69 = DataDBX[68];//68
        data70 = DataDBX[69];//69
        // Each pass takes the next non-null entry and clears it
        for (int i = index; i <= 70; i++) {
            // The first non-null field wins, so entries are handled in array order. Null slots are
            // passed over, so 70 passes reach every non-null slot.
            if (data1 != null) {//0
                cOpenData = data1;
                data1 = null;
            } else if (data2 != null) {//1
                cOpenData = data2;
                data2 = null;
            } else if (data3 != null) {//2
                cOpenData = data3;
                data3 = null;
            } else if (data4 != null) {//3
                cOpenData = data4;
                data4 = null;
            } else if (data5 != null) {//4
                cOpenData = data5;
                data5 = null;
            } else if (data6 != null) {//5
                cOpenData = data6;
                data6 = null;
            } else if (data7 != null) {//6
                cOpenData = data7;
                data7 = null;
            } else if (data8 != null) {//7
                cOpenData = data8;
                data8 = null;
            } else if (data9 != null) {//8
                cOpenData = data9;
                data9 = null;
            } else if (data10 != null) {//9
                cOpenData = data10;
                data10 = null;
            } else if (data11 != null) {//10
                cOpenData = data11;
                data11 = null;
            } else if (data12 != null) {//11
                cOpenData = data12;
                data12 = null;
            } else if (data13 != null) {//12
                cOpenData = data13;
                data13 = null;
            } else if (data14 != null) {//13
                cOpenData = data14;
                data14 = null;
            } else if (data15 != null) {//14
                cOpenData = data15;
                data15 = null;
            } else if (data16 != null) {//15
                cOpenData = data16;
                data16 = null;
            } else if (data17 != null) {//16
                cOpenData = data17;
                data17 = null;
            } else if (data18 != null) {//17
                cOpenData = data18;
                data18 = null;
            } else if (data19 != null) {//18
                cOpenData = data19;
                data19 = null;
            } else if (data20 != null) {//19
                cOpenData = data20;
                data20 = null;
            } else if (data21 != null) {//20
                cOpenData = data21;
                data21 = null;
            } else if (data22 != null) {//21
                cOpenData = data22;
                data22 = null;
            } else if (data23 != null) {//22
                cOpenData = data23;
                data23 = null;
            } else if (data24 != null) {//23
                cOpenData = data24;
                data24 = null;
            } else if (data25 != null) {//24
                cOpenData = data25;
                data25 = null;
            } else if (data26 != null) {//25
                cOpenData = data26;
                data26 = null;
            } else if (data27 != null) {//26
                cOpenData = data27;
                data27 = null;
            } else if (data28 != null) {//27
                cOpenData = data28;
                data28 = null;
            } else if (data29 != null) {//28
                cOpenData = data29;
                data29 = null;
            } else if (data30 != null) {//29
                cOpenData = data30;
                data30 = null;
            } else if (data31 != null) {//30
                cOpenData = data31;
                data31 = null;
            } else if (data32 != null) {//31
                cOpenData = data32;
                data32 = null;
            } else if (data33 != null) {//32
                cOpenData = data33;
                data33 = null;
            } else if (data34 != null) {//33
                cOpenData = data34;
                data34 = null;
            } else if (data35 != null) {//34
                cOpenData = data35;
                data35 = null;
            } else if (data36 != null) {//35
                cOpenData = data36;
                data36 = null;
            } else if (data37 != null) {//36
                cOpenData = data37;
                data37 = null;
            } else if (data38 != null) {//37
                cOpenData = data38;
                data38 = null;
            } else if (data39 != null) {//38
                cOpenData = data39;
                data39 = null;
            } else if (data40 != null) {//39
                cOpenData = data40;
                data40 = null;
            } else if (data41 != null) {//40
                cOpenData = data41;
                data41 = null;
            } else if (data42 != null) {//41
                cOpenData = data42;
                data42 = null;
            } else if (data43 != null) {//42
                cOpenData = data43;
                data43 = null;
            } else if (data44 != null) {//43
                cOpenData = data44;
                data44 = null;
            } else if (data45 != null) {//44
                cOpenData = data45;
                data45 = null;
            } else if (data46 != null) {//45
                cOpenData = data46;
                data46 = null;
            } else if (data47 != null) {//46
                cOpenData = data47;
                data47 = null;
            } else if (data48 != null) {//47
                cOpenData = data48;
                data48 = null;
            } else if (data49 != null) {//48
                cOpenData = data49;
                data49 = null;
            } else if (data50 != null) {//49
                cOpenData = data50;
                data50 = null;
            } else if (data51 != null) {//50
                cOpenData = data51;
                data51 = null;
            } else if (data52 != null) {//51
                cOpenData = data52;
                data52 = null;
            } else if (data53 != null) {//52
                cOpenData = data53;
                data53 = null;
            } else if (data54 != null) {//53
                cOpenData = data54;
                data54 = null;
            } else if (data55 != null) {//54
                cOpenData = data55;
                data55 = null;
            } else if (data56 != null) {//55
                cOpenData = data56;
                data56 = null;
            } else if (data57 != null) {//56
                cOpenData = data57;
                data57 = null;
            } else if (data58 != null) {//57
                cOpenData = data58;
                data58 = null;
            } else if (data59 != null) {//58
                cOpenData = data59;
                data59 = null;
            } else if (data60 != null) {//59
                cOpenData = data60;
                data60 = null;
            } else if (data61 != null) {//60
                cOpenData = data61;
                data61 = null;
            } else if (data62 != null) {//61
                cOpenData = data62;
                data62 = null;
            } else if (data63 != null) {//62
                cOpenData = data63;
                data63 = null;
            } else if (data64 != null) {//63
                cOpenData = data64;
                data64 = null;
            } else if (data65 != null) {//64
                cOpenData = data65;
                data65 = null;
            } else if (data66 != null) {//65
                cOpenData = data66;
                data66 = null;
            } else if (data67 != null) {//66
                cOpenData = data67;
                data67 = null;
            } else if (data68 != null) {//67
                cOpenData = data68;
                data68 = null;
            } else if (data69 != null) {//68
                cOpenData = data69;
                data69 = null;
            } else if (data70 != null) {//69
                cOpenData = data70;
                data70 = null;
            }

            // Skips null, empty, the literal text "null", and anything of three characters or
            // fewer before decryption is tried.
            if (cOpenData != null) {
                if (!cOpenData.isEmpty()) {
                    if (!cOpenData.equals("null")) {
                        if(cOpenData.length() > 3) {
                            MCrypt mcrypt = new MCrypt();
                            try {
                                /* Decrypt */
                                String lll = new String(mcrypt.decrypt(cOpenData));
                                dataUse = lll;

                                String mainString = "";
                                String character1 = "[";
                                String character2 = "]";
                                // Strips every bracket in the text, including any inside the last
                                // item, not just the outer pair.
                                mainString = dataUse.replace(character1, "");
                                mainString = mainString.replace(character2, "");

                                // Expects the List.toString layout, for example "[3, 7, 0, 1, 2,
                                // 5, 12, note]" gives 8 items with turn 12 and text "note". A ", "
                                // inside the text splits it further, and only the part before it
                                // is kept.
                                final String[] items = mainString.split(", ");
                                List<String> myList = new ArrayList<>(Arrays.asList(items));
                                // Reset for each entry so a turn number that fails to parse is
                                // stored as 0 rather than the previous entry's turn.
                                getGameTurnNumber = 0;
                                // These locals shadow the data1 to data7 fields for the rest of
                                // this block only. The fields were already cleared above, so the
                                // pass order is unaffected.
                                int data1 = 0, data2 = 0, data3 = 0, data4 = 0, data5 = 0, data6 = 0;
                                String data7 = "0";
                                // A non-numeric item leaves its value at 0. A missing item throws
                                // IndexOutOfBoundsException from get instead, which the outer
                                // catch handles, so nothing is stored for that entry.
                                try{data1 = Integer.parseInt(myList.get(0));}catch (NumberFormatException ignored){}
                                try{data2 = Integer.parseInt(myList.get(1));}catch (NumberFormatException ignored){}
                                try{data3 = Integer.parseInt(myList.get(2));}catch (NumberFormatException ignored){}
                                try{data4 = Integer.parseInt(myList.get(3));}catch (NumberFormatException ignored){}
                                try{data5 = Integer.parseInt(myList.get(4));}catch (NumberFormatException ignored){}
                                try{data6 = Integer.parseInt(myList.get(5));}catch (NumberFormatException ignored){}
                                try{getGameTurnNumber = Integer.parseInt(myList.get(6));}catch (NumberFormatException ignored){}
                                // Fewer than eight items makes this get throw, and the entry is
                                // dropped by the outer catch. The eighth item is kept as text
                                // without parsing.
                                try{data7 = myList.get(7);}catch (NumberFormatException ignored){}

                                // Runs only after all eight items were read, so a partial row is
                                // never written.
                                db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(data1,data2,data3,data4,data5,data6,getGameTurnNumber, data7));

                            } catch (Exception e) {
                                // A decryption or parsing failure ends only this entry, and the
                                // loop goes on to the next slot.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

	/**
	 * Suppresses the lint warning for building displayed text by concatenation.
	 */
	/**
	 * Splits allWarNews into 70 encrypted entries, decrypts each usable one and stores it as a
	 * TblMultiplayerWarNews row. An entry that fails to decrypt or is too short is skipped without
	 * stopping the others.
	 */
	private void addWarNews(){

		resetDataParameters(); //PRVO RESETOJ GJITHA DATA!

		DataDBX = null;
		// The array must have at least 70 elements. Reading index 69 on a shorter array throws
		// ArrayIndexOutOfBoundsException, and nothing here catches it. Elements past index 69 are
		// never read.
		DataDBX = Functions.convertStringToArray(allWarNews);

		data1 = DataDBX[0];data2 = DataDBX[1];data3 = DataDBX[2];data4 = DataDBX[3];data5 = DataDBX[4];
		data6 = DataDBX[5];data7 = DataDBX[6];data8 = DataDBX[7];data9 = DataDBX[8];data10 = DataDBX[9];
		data11 = DataDBX[10];data12 = DataDBX[11];data13 = DataDBX[12];data14 = DataDBX[13];data15 = DataDBX[14];
		data16 = DataDBX[15];data17 = DataDBX[16];data18 = DataDBX[17];data19 = DataDBX[18];data20= DataDBX[19];
		data21 = DataDBX[20];data22 = DataDBX[21];data23 = DataDBX[22];data24 = DataDBX[23];data25 = DataDBX[24];
		data26 = DataDBX[25];data27 = DataDBX[26];data28 = DataDBX[27];data29 = DataDBX[28];data30 = DataDBX[29];
		data31 = DataDBX[30];data32 = DataDBX[31];data33 = DataDBX[32];data34 = DataDBX[33];data35 = DataDBX[34];
		data36 = DataDBX[35];data37 = DataDBX[36];data38 = DataDBX[37];data39 = DataDBX[38];data40 = DataDBX[39];
		data41 = DataDBX[40];data42 = DataDBX[41];data43 = DataDBX[42];data44 = DataDBX[43];data45 = DataDBX[44];
		data46 = DataDBX[45];data47 = DataDBX[46];data48 = DataDBX[47];data49 = DataDBX[48];data50 = DataDBX[49];
		data51 = DataDBX[50];data52 = DataDBX[51];data53 = DataDBX[52];data54 = DataDBX[53];data55 = DataDBX[54];
		data56 = DataDBX[55];data57 = DataDBX[56];data58 = DataDBX[57];data59 = DataDBX[58];data60 = DataDBX[59];
		data61 = DataDBX[60];data62 = DataDBX[61];data63 = DataDBX[62];data64 = DataDBX[63];data65 = DataDBX[64];
		data66 = DataDBX[65];data67 = DataDBX[66];data68 = DataDBX[67];data69 = DataDBX[68];data70 = DataDBX[69];

		// Each pass takes the first entry still pending, clears it and stores it as war news
		Integer i = 1;
		// Always runs exactly 70 passes, however many entries are non-null.
		while (i <= 70) {

			if (data1 != null) {
				cOpenData = data1;
				data1 = null; }
			else if (data2 != null) {
				cOpenData = data2;
				data2 = null; }
			else if (data3 != null) {
				cOpenData = data3;
				data3 = null; }
			else if (data4 != null) {
				cOpenData = data4;
				data4 = null; }
			else if (data5 != null) {
				cOpenData = data5;
				data5 = null; }
			else if (data6 != null) {
				cOpenData = data6;
				data6 = null; }
			else if (data7 != null) {
				cOpenData = data7;
				data7 = null; }
			else if (data8 != null) {
				cOpenData = data8;
				data8 = null; }
			else if (data9 != null) {
				cOpenData = data9;
				data9 = null; }
			else if (data10 != null) {
				cOpenData = data10;
				data10 = null; }
			else if (data11 != null) {
				cOpenData = data11;
				data11 = null; }
			else if (data12 != null) {
				cOpenData = data12;
				data12 = null; }
			else if (data13 != null) {
				cOpenData = data13;
				data13 = null; }
			else if (data14 != null) {
				cOpenData = data14;
				data14 = null; }
			else if (data15 != null) {
				cOpenData = data15;
				data15 = null; }
			else if (data16 != null) {
				cOpenData = data16;
				data16 = null; }
			else if (data17 != null) {
				cOpenData = data17;
				data17 = null; }
			else if (data18 != null) {
				cOpenData = data18;
				data18 = null; }
			else if (data19 != null) {
				cOpenData = data19;
				data19= null; }
			else if (data20 != null) {
				cOpenData = data20;
				data20 = null; }
			else if (data21 != null) {
				cOpenData = data21;
				data21 = null; }
			else if (data22 != null) {
				cOpenData = data22;
				data22 = null; }
			else if (data23 != null) {
				cOpenData = data23;
				data23 = null; }
			else if (data24 != null) {
				cOpenData = data24;
				data24 = null; }
			else if (data25 != null) {
				cOpenData = data25;
				data25 = null; }
			else if (data26 != null) {
				cOpenData = data26;
				data26 = null; }
			else if (data27 != null) {
				cOpenData = data27;
				data27 = null; }
			else if (data28 != null) {
				cOpenData = data28;
				data28 = null; }
			else if (data29 != null) {
				cOpenData = data29;
				data29 = null; }
			else if (data30 != null) {
				cOpenData = data30;
				data30 = null; }
			else if (data31 != null) {
				cOpenData = data31;
				data31 = null; }
			else if (data32 != null) {
				cOpenData = data32;
				data32 = null; }
			else if (data33 != null) {
				cOpenData = data33;
				data33 = null; }
			else if (data34 != null) {
				cOpenData = data34;
				data34 = null; }
			else if (data35 != null) {
				cOpenData = data35;
				data35 = null; }
			else if (data36 != null) {
				cOpenData = data36;
				data36 = null; }
			else if (data37 != null) {
				cOpenData = data37;
				data37 = null; }
			else if (data38 != null) {
				cOpenData = data38;
				data38 = null; }
			else if (data39 != null) {
				cOpenData = data39;
				data39 = null; }
			else if (data40 != null) {
				cOpenData = data40;
				data40 = null; }
			else if (data41 != null) {
				cOpenData = data41;
				data41 = null; }
			else if (data42 != null) {
				cOpenData = data42;
				data42 = null; }
			else if (data43 != null) {
				cOpenData = data43;
				data43 = null; }
			else if (data44 != null) {
				cOpenData = data44;
				data44 = null; }
			else if (data45 != null) {
				cOpenData = data45;
				data45 = null; }
			else if (data46 != null) {
				cOpenData = data46;
				data46 = null; }
			else if (data47 != null) {
				cOpenData = data47;
				data47 = null; }
			else if (data48 != null) {
				cOpenData = data48;
				data48 = null; }
			else if (data49 != null) {
				cOpenData = data49;
				data49 = null; }
			else if (data50 != null) {
				cOpenData = data50;
				data50 = null; }
			else if (data51 != null) {
				cOpenData = data51;
				data51 = null; }
			else if (data52 != null) {
				cOpenData = data52;
				data52 = null; }
			else if (data53 != null) {
				cOpenData = data53;
				data53 = null; }
			else if (data54 != null) {
				cOpenData = data54;
				data54 = null; }
			else if (data55 != null) {
				cOpenData = data55;
				data55 = null; }
			else if (data56 != null) {
				cOpenData = data56;
				data56 = null; }
			else if (data57 != null) {
				cOpenData = data57;
				data57 = null; }
			else if (data58 != null) {
				cOpenData = data58;
				data58 = null; }
			else if (data59 != null) {
				cOpenData = data59;
				data59 = null; }
			else if (data60 != null) {
				cOpenData = data60;
				data60 = null; }
			else if (data61 != null) {
				cOpenData = data61;
				data61= null; }
			else if (data62 != null) {
				cOpenData = data62;
				data62 = null; }
			else if (data63 != null) {
				cOpenData = data63;
				data63 = null; }
			else if (data64 != null) {
				cOpenData = data64;
				data64 = null; }
			else if (data65 != null) {
				cOpenData = data65;
				data65 = null; }
			else if (data66 != null) {
				cOpenData = data66;
				data66 = null; }
			else if (data67 != null) {
				cOpenData = data67;
				data67 = null; }
			else if (data68 != null) {
				cOpenData = data68;
				data68 = null; }
			else if (data69 != null) {
				cOpenData = data69;
				data69 = null; }
			else if (data70 != null) {
				cOpenData = data70;
				data70 = null; }

			// Entries that are empty, the literal text "null", or 3 characters or fewer are never
			// decrypted or stored.
			if (cOpenData != null){
				//TAKE THAT STRING
				if (cOpenData.isEmpty() || cOpenData.equals("null") ||
						cOpenData.length() <= 3) {}
				else
				{
					MCrypt mcrypt = new MCrypt();
					try {
						// A decrypt failure, or any failure below it, is caught by the outer
						// catch. That entry adds no row.
						dataUse = new String(mcrypt.decrypt(cOpenData));
						// Expects the decrypted text to look like a printed list. For example "[3,
						// 5, 0, 0, 0, 0, 12, 4, attack]" becomes 9 items, "3" through "attack".
						// Every '[' and ']' is removed, including any inside a value. Items must
						// be separated by comma plus space.
						List<String> dataGetDB = Arrays.asList(dataUse.replace("[", "").replace("]", "").split(", "));

						ArrayList<String> dataDBX = new ArrayList<String>(dataGetDB);
						// Reset for each entry so a turn number from the previous entry cannot
						// carry over when this one fails to parse.
						getGameTurnNumber = 0;
						// An item that is not a valid integer leaves its value at 0 and is still
						// stored.
						Integer warner1=0;Integer warner2=0;Integer warner3=0;Integer warner4=0;Integer warner5=0;
						Integer warner6=0;Integer warnertime=0;String warnerAction = "0";
						// Fewer than 9 items makes get throw IndexOutOfBoundsException. These
						// inner catches handle only NumberFormatException, so the outer catch
						// takes it and the entry adds no row.
						try {
							warner1 = Integer.parseInt(dataDBX.get(0));} catch(NumberFormatException nfe) { }
						try {
							warner2 = Integer.parseInt(dataDBX.get(1));} catch(NumberFormatException nfe) { }
						try {
							warner3 = Integer.parseInt(dataDBX.get(2));} catch(NumberFormatException nfe) { }
						try {
							warner4 = Integer.parseInt(dataDBX.get(3));} catch(NumberFormatException nfe) { }
						try {
							warner5 = Integer.parseInt(dataDBX.get(4));} catch(NumberFormatException nfe) { }
						try {
							warner6 = Integer.parseInt(dataDBX.get(5));} catch(NumberFormatException nfe) { }
						try {
							warnertime = Integer.parseInt(dataDBX.get(6));} catch(NumberFormatException nfe) { }
						try {
							getGameTurnNumber = Integer.parseInt(dataDBX.get(7));} catch(NumberFormatException nfe) { }
						try {
							// get cannot throw NumberFormatException here. This item is stored as
							// text exactly as split, with no parsing.
							warnerAction=dataDBX.get(8);} catch(NumberFormatException nfe) { }

						// Reached only when all nine items exist. Fields 0 to 7 are stored as
						// parsed or as 0.
						db.addMultiplayerWarNews(new TblMultiplayerWarNews( warner1, warner2, warner3, warner4,
								warner5,warner6, warnertime,getGameTurnNumber,warnerAction));

					}
					catch (Exception e) {
						// Only the stack trace is logged. The loop goes on to its next pass.
						e.printStackTrace();
					}
				}
			}
			i++;
		}
	}

	/**
	 * Sets the player id before starting the task, so it is in place when the task starts. The
	 * task gets an empty argument array.
	 */
	private void checkPlayerData(int i) {
		checkPlayerIDData = i;
		new PostAsyncShowPlayerData().execute(new String[0]);
	}

    /**
     * Activity that writes a world's multiplayer data blocks into local tables and reads back its
     * blockade state. Every block is a list of exactly 28 entries, one per country, stored under
     * indices 1..28. The SetTextI18n lint warning is suppressed for the whole class.
     */
    /**
     * Splits allCountriesBordersData into 28 per-country entries and stores each in the borders
     * table under worldID. Both fields must be set before this runs.
     */
    private void extractAllBordersData() {
        //Extract all Data
        DataDBX = null;
        // Clearing DataDBX first means that if the conversion throws, the field holds null instead
        // of the previous block's array.
        DataDBX = Functions.convertStringToArray(allCountriesBordersData);
        // resetDataParameters runs before data1..data28 are refilled, so nothing it does to those
        // fields survives the assignments below.
        resetDataParameters();
        // The converted array must have at least 28 entries. A shorter one throws
        // ArrayIndexOutOfBoundsException, which nothing here catches; since the inserts come after
        // these assignments, no row is written in that case. Entries past the 28th are ignored.
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        // idx is 1-based: array entry 0 (data1) is stored as index 1 and entry 27 (data28) as
        // index 28.
        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                // Reached only for idx 28, since the loop stops there.
                dataUse = data28;
            }

            // One insert per index gives 28 rows for this worldID. Calling the method again for
            // the same world issues the same 28 inserts again.
            db.addMultiplayerBordersData(new TblMultiplayerBorders(worldID, idx, dataUse));
        }
    }


    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading allCountriesData
     * and writing the countries table.
     */
    private void extractAllCountriesData() {
        //Extract all Data
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allCountriesData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }
            db.addMultiplayerCountryData(new TblMultiplayerCountries(worldID, idx, dataUse));
        }
    }

    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading
     * allCountriesRelationsData and writing the relations table.
     */
    private void extractAllRelationsData() {
        //Extract all Data
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allCountriesRelationsData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }
            db.addMultiplayerRelationsData(new TblMultiplayerRelations(worldID, idx, dataUse));
        }
    }

    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading
     * allCountriesRelationsOPData and writing the relations OP table.
     */
    private void extractAllRelationsOPData() {
        //Extract all Data
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allCountriesRelationsOPData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }
            db.addMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(worldID, idx, dataUse));
        }
    }

    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading
     * allCountriesSeaInvadeData and writing the sea invade table.
     */
    private void extractAllSeaInvadeData() {
        //Extract all Data
        DataDBX = null;  // Just a temp array for extracting data
        DataDBX = Functions.convertStringToArray(allCountriesSeaInvadeData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }

            db.addMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldID, idx, dataUse));
        }
    }

    /**
     * Hides the system bars. API 17 and 18 only get setSystemUiVisibility(View.GONE); below 17
     * nothing is changed.
     */
    private void fullScreenCall() {
        if (Build.VERSION.SDK_INT < 19) { // below api 19
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                //for jelly bean and above
                v.setSystemUiVisibility(View.GONE);
            }
        } else {
            //for api 19 and above
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, which is why this branch is
            // gated. With it, a swipe shows the navigation bar briefly and it hides again on its
            // own without the flags being cleared.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Loads the blockade rows for a world into BlockadeCountry1..28. With no rows all 28 stay 0;
     * with several rows each one overwrites the previous, so the last row read wins.
     */
    private void getBlockadeData(int worldID) {

        // Reset before reading, so a world with no blockade row keeps no values from an earlier
        // call. The same holds for a row that fails before its first parse.
        BlockadeCountry1 = 0;
        BlockadeCountry2 = 0;
        BlockadeCountry3 = 0;
        BlockadeCountry4 = 0;
        BlockadeCountry5 = 0;
        BlockadeCountry6 = 0;
        BlockadeCountry7 = 0;
        BlockadeCountry8 = 0;
        BlockadeCountry9 = 0;
        BlockadeCountry10 = 0;
        BlockadeCountry11 = 0;
        BlockadeCountry12 = 0;
        BlockadeCountry13 = 0;
        BlockadeCountry14 = 0;
        BlockadeCountry15 = 0;
        BlockadeCountry16 = 0;
        BlockadeCountry17 = 0;
        BlockadeCountry18 = 0;
        BlockadeCountry19 = 0;
        BlockadeCountry20 = 0;
        BlockadeCountry21 = 0;
        BlockadeCountry22 = 0;
        BlockadeCountry23 = 0;
        BlockadeCountry24 = 0;
        BlockadeCountry25 = 0;
        BlockadeCountry26 = 0;
        BlockadeCountry27 = 0;
        BlockadeCountry28 = 0;

        // Reading all data
        for (TblMultiplayerBlockade bd : db.getMultiplayerBlockadeData(worldID)) {
            // worldID here is the method parameter, which shadows the field, so this assignment
            // never changes the field worldID and has no effect once the loop body ends.
            worldID = bd.get_worldID();
            blockadeData = bd.get_blockadeData();
            // A new MCrypt is created for every row read.
            MCrypt crypt = new MCrypt();
            // Decrypt Data
            try {
                // Will Open Data up
                cOpenData = null;
                // new String(byte[]) decodes with the platform default charset. Clearing cOpenData
                // first means a failed decrypt leaves it null rather than holding the previous
                // row's text.
                cOpenData = new String(crypt.decrypt(blockadeData));
                // Get values
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Entry 0 goes to country 1 and entry 27 to country 28. parseInt accepts only an
                // optional sign and decimal digits, so spaces or an empty entry throw
                // NumberFormatException.
                BlockadeCountry1 = Integer.parseInt(DataDBX[0]);
                BlockadeCountry2 = Integer.parseInt(DataDBX[1]);
                BlockadeCountry3 = Integer.parseInt(DataDBX[2]);
                BlockadeCountry4 = Integer.parseInt(DataDBX[3]);
                BlockadeCountry5 = Integer.parseInt(DataDBX[4]);
                BlockadeCountry6 = Integer.parseInt(DataDBX[5]);
                BlockadeCountry7 = Integer.parseInt(DataDBX[6]);
                BlockadeCountry8 = Integer.parseInt(DataDBX[7]);
                BlockadeCountry9 = Integer.parseInt(DataDBX[8]);
                BlockadeCountry10 = Integer.parseInt(DataDBX[9]);
                BlockadeCountry11 = Integer.parseInt(DataDBX[10]);
                BlockadeCountry12 = Integer.parseInt(DataDBX[11]);
                BlockadeCountry13 = Integer.parseInt(DataDBX[12]);
                BlockadeCountry14 = Integer.parseInt(DataDBX[13]);
                BlockadeCountry15 = Integer.parseInt(DataDBX[14]);
                BlockadeCountry16 = Integer.parseInt(DataDBX[15]);
                BlockadeCountry17 = Integer.parseInt(DataDBX[16]);
                BlockadeCountry18 = Integer.parseInt(DataDBX[17]);
                BlockadeCountry19 = Integer.parseInt(DataDBX[18]);
                BlockadeCountry20 = Integer.parseInt(DataDBX[19]);
                BlockadeCountry21 = Integer.parseInt(DataDBX[20]);
                BlockadeCountry22 = Integer.parseInt(DataDBX[21]);
                BlockadeCountry23 = Integer.parseInt(DataDBX[22]);
                BlockadeCountry24 = Integer.parseInt(DataDBX[23]);
                BlockadeCountry25 = Integer.parseInt(DataDBX[24]);
                BlockadeCountry26 = Integer.parseInt(DataDBX[25]);
                BlockadeCountry27 = Integer.parseInt(DataDBX[26]);
                BlockadeCountry28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                // Decrypt, conversion and parse failures all land here and are only printed. This
                // includes a list shorter than 28 entries and a non-numeric entry. Fields assigned
                // before the failure keep their new values, and the rest keep 0 or the previous
                // row's values, so a bad row can leave a mix.
                e.printStackTrace();
            }
        }

    }
	
	/**
	 * Lint's SetTextI18n check is turned off for the whole class, so concatenated strings passed to
	 * setText are not flagged.
	 */
	// ***************************************************************************************************************************
	// ********************************************* GET GAME OPTIONS DATA *******************************************************
	// ***************************************************************************************************************************
	
	private void getMultiplayerGameData (int worldID) {
		// reset all 
		resetGameParameters();
		
		// Game fields are reset first, then every returned row is copied in turn. With several
		// rows the last one wins, and with none the fields keep the reset values.
		final List<TblMultiplayerGames> tblmultiplayerdata = db.getMultiplayerGamesData(worldID);
		
		for (TblMultiplayerGames tblmultiplayergames: tblmultiplayerdata)
		{
			@SuppressWarnings("unused")
			Integer _gamesID = tblmultiplayergames.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID1 = tblmultiplayergames.get_playerID1();
			playerStatus1 = tblmultiplayergames.get_playerStatus1();
			@SuppressWarnings("unused")
			Integer _playerID2 = tblmultiplayergames.get_playerID2();
			playerStatus2 = tblmultiplayergames.get_playerStatus2();
			@SuppressWarnings("unused")
			Integer _playerID3 = tblmultiplayergames.get_playerID3();
			playerStatus3 = tblmultiplayergames.get_playerStatus3();
			@SuppressWarnings("unused")
			Integer _playerID4 = tblmultiplayergames.get_playerID4();
			playerStatus4 = tblmultiplayergames.get_playerStatus4();
			@SuppressWarnings("unused")
			Integer _playerID5 = tblmultiplayergames.get_playerID5();
			playerStatus5 = tblmultiplayergames.get_playerStatus5();
			@SuppressWarnings("unused")
			Integer _playerID6 = tblmultiplayergames.get_playerID6();
			playerStatus6 = tblmultiplayergames.get_playerStatus6();
			@SuppressWarnings("unused")
			Integer _playerID7 = tblmultiplayergames.get_playerID7();
			playerStatus7 = tblmultiplayergames.get_playerStatus7();
			@SuppressWarnings("unused")
			Integer _playersPlaying = tblmultiplayergames.get_playersPlaying();
			playerTurn = tblmultiplayergames.get_playerTurn();
			gameTurnNumber = tblmultiplayergames.get_gameTurnNumber();
			@SuppressWarnings("unused")
			Integer _gameTurnTime = tblmultiplayergames.get_gameTurnTime();
			gamePlayTime = tblmultiplayergames.get_gamePlayTime();
			gameData = tblmultiplayergames.get_gameData();

			// Decrypt game data
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				// This is cleared first so that, if decryption throws, cOpenData is left null
				// instead of holding text from an earlier call.
				cOpenData = null;	
				// Any failure from here to the last parse, whether in decryption, a short array or
				// a non-numeric entry, goes to the catch below. Fields already assigned keep their
				// new values and the rest keep what they held before, so a row can be half
				// applied.
				cOpenData = (new String (mcrypt.decrypt(gameData)));
				DataDBX = null;
				// DataDBX is also written by getPlayerRelationDataX, so its contents belong to
				// whichever of the two methods ran last.
				DataDBX = (Functions.convertStringToArray(cOpenData));	

				// Index 0 is never read. The kept values come from fixed positions: humanPlayer1
				// from DataDBX[1] and verifyAction1 from DataDBX[3].
				humanPlayer1 = (Integer.parseInt(DataDBX[1]));
				// Parsing runs in index order. A bad entry at index 2 stops the block before
				// verifyAction1 is set. A bad entry from index 4 to 21 is only logged, because
				// humanPlayer1 and verifyAction1 are already assigned by then.
				@SuppressWarnings("unused")
				Integer collective1 = (Integer.parseInt(DataDBX[2]));
				verifyAction1 = (Integer.parseInt(DataDBX[3]));
				@SuppressWarnings("unused")
				Integer verifyEcon1 = (Integer.parseInt(DataDBX[4]));
				@SuppressWarnings("unused")
				Integer verifyBish1 = (Integer.parseInt(DataDBX[5]));
				@SuppressWarnings("unused")
				Integer verifyWats1 = (Integer.parseInt(DataDBX[6]));
				@SuppressWarnings("unused")
				Integer verifyCult1 = (Integer.parseInt(DataDBX[7]));
				@SuppressWarnings("unused")
				Integer verifyDipl1 = (Integer.parseInt(DataDBX[8]));
				@SuppressWarnings("unused")
				Integer verifyMilt1 = (Integer.parseInt(DataDBX[9]));
				@SuppressWarnings("unused")
				Integer verifyGova1 = (Integer.parseInt(DataDBX[10]));
				@SuppressWarnings("unused")
				Integer verifyReps1 = (Integer.parseInt(DataDBX[11]));
				@SuppressWarnings("unused")
				Integer verifyMils1 = (Integer.parseInt(DataDBX[12]));
				@SuppressWarnings("unused")
				Integer verifyCapo1 = (Integer.parseInt(DataDBX[13]));
				@SuppressWarnings("unused")
				Integer cwarNum1 = (Integer.parseInt(DataDBX[14]));
				@SuppressWarnings("unused")
				Integer verifyIraq = (Integer.parseInt(DataDBX[15]));
				@SuppressWarnings("unused")
				Integer verifyVene = (Integer.parseInt(DataDBX[16]));
				@SuppressWarnings("unused")
				Integer verifyWost = (Integer.parseInt(DataDBX[17]));
				@SuppressWarnings("unused")
				Integer verifyAfri = (Integer.parseInt(DataDBX[18]));
				@SuppressWarnings("unused")
				Integer verifySkor = (Integer.parseInt(DataDBX[19]));
				@SuppressWarnings("unused")
				Integer verifyUlti = (Integer.parseInt(DataDBX[20]));
				@SuppressWarnings("unused")
				Integer verifyIshu = (Integer.parseInt(DataDBX[21]));
			} 
			catch (Exception e) 
			{
				// The failure is only printed. The caller gets no signal, and the loop moves on to
				// the next row, if any.
				e.printStackTrace();
			}  

		}    			

	}

	// ***************************************************************************************************************************
	// ************************************** GET WORLDS DATA ********************************************************************
	// ***************************************************************************************************************************
	
	private void getMultiplayerWorldsData (int worldID) {
		// reset all 
		resetWorldParameters();
		
		// This follows the same pattern: reset, then the last matching row overwrites every world
		// field. An empty result leaves whatever resetWorldParameters set.
		final List<TblMultiplayerWorlds> tblmultiplayerworldsdata = db.getMultiplayerWorldsData(worldID);
		
		for (TblMultiplayerWorlds tblmultiplayerworlds: tblmultiplayerworldsdata)
		{
			// The this. prefix is required here because the parameter worldID shadows the field of
			// the same name.
			this.worldID = tblmultiplayerworlds.get_worldID();
			worldTheme = tblmultiplayerworlds.get_worldTheme();
			worldTurnTime = tblmultiplayerworlds.get_worldTurnTime();
			worldGetMoney = tblmultiplayerworlds.get_worldGetMoney();
			worldGetCivilians = tblmultiplayerworlds.get_worldGetCivilians();
			worldAlliances = tblmultiplayerworlds.get_worldAlliances();
			worldPassword = tblmultiplayerworlds.get_worldPassword();
			worldRandom = tblmultiplayerworlds.get_worldRandom();
			playersTotal = tblmultiplayerworlds.get_playersTotal();
			playersJoined = tblmultiplayerworlds.get_playersJoined();
			worldWinner = tblmultiplayerworlds.get_worldWinner();
			worldTime = tblmultiplayerworlds.get_worldTime();
			playerID1 = tblmultiplayerworlds.get_playerID1();
			countrySelect1 = tblmultiplayerworlds.get_countrySelect1();
			worldScore1 = tblmultiplayerworlds.get_worldScore1();
			playerID2 = tblmultiplayerworlds.get_playerID2();
			countrySelect2 = tblmultiplayerworlds.get_countrySelect2();
			worldScore2 = tblmultiplayerworlds.get_worldScore2();
			playerID3 = tblmultiplayerworlds.get_playerID3();
			countrySelect3 = tblmultiplayerworlds.get_countrySelect3();
			worldScore3 = tblmultiplayerworlds.get_worldScore3();
			playerID4 = tblmultiplayerworlds.get_playerID4();
			countrySelect4 = tblmultiplayerworlds.get_countrySelect4();
			worldScore4 = tblmultiplayerworlds.get_worldScore4();
			playerID5 = tblmultiplayerworlds.get_playerID5();
			countrySelect5 = tblmultiplayerworlds.get_countrySelect5();
			worldScore5 = tblmultiplayerworlds.get_worldScore5();
			playerID6 = tblmultiplayerworlds.get_playerID6();
			countrySelect6 = tblmultiplayerworlds.get_countrySelect6();
			worldScore6 = tblmultiplayerworlds.get_worldScore6();
			playerID7 = tblmultiplayerworlds.get_playerID7();
			countrySelect7 = tblmultiplayerworlds.get_countrySelect7();
			worldScore7 = tblmultiplayerworlds.get_worldScore7();
		}
	}


	// ***************************************************************************************************************************
	// ******************************************** GET RELATIONS TABLE DATA - T *************************************************
	// ***************************************************************************************************************************
	
	private void getPlayerRelationDataT (int worldID, int playerID)
	{
		// reset all 
		RelationsIDT1 = 0;
		RelationsIDT2 = 0;
		RelationsIDT3 = 0;
		RelationsIDT4 = 0;
		RelationsIDT5 = 0;
		RelationsIDT6 = 0;
		RelationsIDT7 = 0;
		RelationsIDT8 = 0;
		RelationsIDT9 = 0;
		RelationsIDT10 = 0;
		RelationsIDT11 = 0;
		RelationsIDT12 = 0;
		RelationsIDT13 = 0;
		RelationsIDT14 = 0;
		RelationsIDT15 = 0;
		RelationsIDT16 = 0;
		RelationsIDT17 = 0;
		RelationsIDT18 = 0;
		RelationsIDT19 = 0;
		RelationsIDT20 = 0;
		RelationsIDT21 = 0;
		RelationsIDT22 = 0;
		RelationsIDT23 = 0;
		RelationsIDT24 = 0;
		RelationsIDT25 = 0;
		RelationsIDT26 = 0;
		RelationsIDT27 = 0;
		RelationsIDT28 = 0;
		
		// All 28 fields are zeroed before the query. With no row, or with a row that fails to
		// decode, the untouched slots read 0.
		final List<TblMultiplayerRelations> tblmultiplayerrelations = db.getMultiplayerRelationsData(worldID, playerID);
		
		for (TblMultiplayerRelations tblmultiplayerrelationsdata: tblmultiplayerrelations)
		{
			@SuppressWarnings("unused")
			Integer _worldID = tblmultiplayerrelationsdata.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID = tblmultiplayerrelationsdata.get_playerID();
			// relationsDataT keeps the encrypted text of the last row read, even when decoding
			// that row fails.
			relationsDataT = tblmultiplayerrelationsdata.get_relationsData();
			
			// Decrypt 
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				// This is cleared first so that a failed decryption leaves null here, not the
				// plaintext from a previous loader.
				cOpenData = null;	
				cOpenData = (new String (mcrypt.decrypt(relationsDataT)));
				// DataDBT is cleared so that, if conversion throws, no array from an earlier call
				// survives.
				DataDBT = null;
				DataDBT = (Functions.convertStringToArray(cOpenData));	

				// Slot n takes array index n-1, so RelationsIDT1 comes from DataDBT[0] and
				// RelationsIDT28 from DataDBT[27]. The array needs at least 28 numeric entries, or
				// the catch leaves the later slots at 0.
				RelationsIDT1 = (Integer.parseInt(DataDBT[0]));
				RelationsIDT2 = (Integer.parseInt(DataDBT[1]));
				RelationsIDT3 = (Integer.parseInt(DataDBT[2]));
				RelationsIDT4 = (Integer.parseInt(DataDBT[3]));
				RelationsIDT5 = (Integer.parseInt(DataDBT[4]));
				RelationsIDT6 = (Integer.parseInt(DataDBT[5]));
				RelationsIDT7 = (Integer.parseInt(DataDBT[6]));
				RelationsIDT8 = (Integer.parseInt(DataDBT[7]));
				RelationsIDT9 = (Integer.parseInt(DataDBT[8]));
				RelationsIDT10 = (Integer.parseInt(DataDBT[9]));
				RelationsIDT11 = (Integer.parseInt(DataDBT[10]));
				RelationsIDT12 = (Integer.parseInt(DataDBT[11]));
				RelationsIDT13 = (Integer.parseInt(DataDBT[12]));
				RelationsIDT14 = (Integer.parseInt(DataDBT[13]));
				RelationsIDT15 = (Integer.parseInt(DataDBT[14]));
				RelationsIDT16 = (Integer.parseInt(DataDBT[15]));
				RelationsIDT17 = (Integer.parseInt(DataDBT[16]));
				RelationsIDT18 = (Integer.parseInt(DataDBT[17]));
				RelationsIDT19 = (Integer.parseInt(DataDBT[18]));
				RelationsIDT20 = (Integer.parseInt(DataDBT[19]));
				RelationsIDT21 = (Integer.parseInt(DataDBT[20]));
				RelationsIDT22 = (Integer.parseInt(DataDBT[21]));
				RelationsIDT23 = (Integer.parseInt(DataDBT[22]));
				RelationsIDT24 = (Integer.parseInt(DataDBT[23]));
				RelationsIDT25 = (Integer.parseInt(DataDBT[24]));
				RelationsIDT26 = (Integer.parseInt(DataDBT[25]));
				RelationsIDT27 = (Integer.parseInt(DataDBT[26]));
				RelationsIDT28 = (Integer.parseInt(DataDBT[27]));
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
		}    			
		
	}

	// ***************************************************************************************************************************
	// ******************************************** GET RELATIONS TABLE DATA - X *************************************************
	// ***************************************************************************************************************************
	
	private void getPlayerRelationDataX (int worldID, int playerID)
	{
		// reset all 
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

		// This is the same query, with the same arguments, as in getPlayerRelationDataT. Only the
		// fields written and the array used differ.
		final List<TblMultiplayerRelations> tblmultiplayerrelations = db.getMultiplayerRelationsData(worldID, playerID);

		for (TblMultiplayerRelations tblmultiplayerrelationsdata: tblmultiplayerrelations)
		{
			@SuppressWarnings("unused")
			Integer _worldID = tblmultiplayerrelationsdata.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID = tblmultiplayerrelationsdata.get_playerID();
			relationsDataX = tblmultiplayerrelationsdata.get_relationsData();
			
			// Decrypt 
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				cOpenData = null;	
				cOpenData = (new String (mcrypt.decrypt(relationsDataX)));
				// This reuses DataDBX, the array getMultiplayerGameData fills, so after this call
				// it holds relation values instead of game data.
				DataDBX = null;
				DataDBX = (Functions.convertStringToArray(cOpenData));	

				// The same mapping applies: RelationsIDX1 comes from DataDBX[0] through
				// RelationsIDX28 from DataDBX[27].
				RelationsIDX1 = (Integer.parseInt(DataDBX[0]));
				RelationsIDX2 = (Integer.parseInt(DataDBX[1]));
				RelationsIDX3 = (Integer.parseInt(DataDBX[2]));
				RelationsIDX4 = (Integer.parseInt(DataDBX[3]));
				RelationsIDX5 = (Integer.parseInt(DataDBX[4]));
				RelationsIDX6 = (Integer.parseInt(DataDBX[5]));
				RelationsIDX7 = (Integer.parseInt(DataDBX[6]));
				RelationsIDX8 = (Integer.parseInt(DataDBX[7]));
				RelationsIDX9 = (Integer.parseInt(DataDBX[8]));
				RelationsIDX10 = (Integer.parseInt(DataDBX[9]));
				RelationsIDX11 = (Integer.parseInt(DataDBX[10]));
				RelationsIDX12 = (Integer.parseInt(DataDBX[11]));
				RelationsIDX13 = (Integer.parseInt(DataDBX[12]));
				RelationsIDX14 = (Integer.parseInt(DataDBX[13]));
				RelationsIDX15 = (Integer.parseInt(DataDBX[14]));
				RelationsIDX16 = (Integer.parseInt(DataDBX[15]));
				RelationsIDX17 = (Integer.parseInt(DataDBX[16]));
				RelationsIDX18 = (Integer.parseInt(DataDBX[17]));
				RelationsIDX19 = (Integer.parseInt(DataDBX[18]));
				RelationsIDX20 = (Integer.parseInt(DataDBX[19]));
				RelationsIDX21 = (Integer.parseInt(DataDBX[20]));
				RelationsIDX22 = (Integer.parseInt(DataDBX[21]));
				RelationsIDX23 = (Integer.parseInt(DataDBX[22]));
				RelationsIDX24 = (Integer.parseInt(DataDBX[23]));
				RelationsIDX25 = (Integer.parseInt(DataDBX[24]));
				RelationsIDX26 = (Integer.parseInt(DataDBX[25]));
				RelationsIDX27 = (Integer.parseInt(DataDBX[26]));
				RelationsIDX28 = (Integer.parseInt(DataDBX[27]));
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}   			
		}

	}
	
	// ***************************************************************************************************************************
	// ******************************************** GET RELATIONS TABLE DATA - Z *************************************************
	// ***************************************************************************************************************************
	
	private void getPlayerRelationDataZ (int worldID, int playerID)
	{
		// reset all 
		RelationsIDZ1 = 0;
		RelationsIDZ2 = 0;
		RelationsIDZ3 = 0;
		RelationsIDZ4 = 0;
		RelationsIDZ5 = 0;
		RelationsIDZ6 = 0;
		RelationsIDZ7 = 0;
		RelationsIDZ8 = 0;
		RelationsIDZ9 = 0;
		RelationsIDZ10 = 0;
		RelationsIDZ11 = 0;
		RelationsIDZ12 = 0;
		RelationsIDZ13 = 0;
		RelationsIDZ14 = 0;
		RelationsIDZ15 = 0;
		RelationsIDZ16 = 0;
		RelationsIDZ17 = 0;
		RelationsIDZ18 = 0;
		RelationsIDZ19 = 0;
		RelationsIDZ20 = 0;
		RelationsIDZ21 = 0;
		RelationsIDZ22 = 0;
		RelationsIDZ23 = 0;
		RelationsIDZ24 = 0;
		RelationsIDZ25 = 0;
		RelationsIDZ26 = 0;
		RelationsIDZ27 = 0;
		RelationsIDZ28 = 0;
		
		// This runs the same query again with the same arguments. Each call fills only the Z
		// fields and DataDBZ.
		final List<TblMultiplayerRelations> tblmultiplayerrelations = db.getMultiplayerRelationsData(worldID, playerID);
		
		for (TblMultiplayerRelations tblmultiplayerrelationsdata: tblmultiplayerrelations)
		{
			@SuppressWarnings("unused")
			Integer _worldID = tblmultiplayerrelationsdata.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID = tblmultiplayerrelationsdata.get_playerID();
			relationsDataZ = tblmultiplayerrelationsdata.get_relationsData();
			
			// Decrypt 
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				// This is cleared so that a failed decryption leaves null behind rather than text
				// decoded by another loader.
				cOpenData = null;	
				cOpenData = (new String (mcrypt.decrypt(relationsDataZ)));
				DataDBZ = null;
				DataDBZ = (Functions.convertStringToArray(cOpenData));	

				// RelationsIDZ1 comes from DataDBZ[0] through RelationsIDZ28 from DataDBZ[27]. A
				// short or non-numeric array leaves the remaining slots at 0.
				RelationsIDZ1 = (Integer.parseInt(DataDBZ[0]));
				RelationsIDZ2 = (Integer.parseInt(DataDBZ[1]));
				RelationsIDZ3 = (Integer.parseInt(DataDBZ[2]));
				RelationsIDZ4 = (Integer.parseInt(DataDBZ[3]));
				RelationsIDZ5 = (Integer.parseInt(DataDBZ[4]));
				RelationsIDZ6 = (Integer.parseInt(DataDBZ[5]));
				RelationsIDZ7 = (Integer.parseInt(DataDBZ[6]));
				RelationsIDZ8 = (Integer.parseInt(DataDBZ[7]));
				RelationsIDZ9 = (Integer.parseInt(DataDBZ[8]));
				RelationsIDZ10 = (Integer.parseInt(DataDBZ[9]));
				RelationsIDZ11 = (Integer.parseInt(DataDBZ[10]));
				RelationsIDZ12 = (Integer.parseInt(DataDBZ[11]));
				RelationsIDZ13 = (Integer.parseInt(DataDBZ[12]));
				RelationsIDZ14 = (Integer.parseInt(DataDBZ[13]));
				RelationsIDZ15 = (Integer.parseInt(DataDBZ[14]));
				RelationsIDZ16 = (Integer.parseInt(DataDBZ[15]));
				RelationsIDZ17 = (Integer.parseInt(DataDBZ[16]));
				RelationsIDZ18 = (Integer.parseInt(DataDBZ[17]));
				RelationsIDZ19 = (Integer.parseInt(DataDBZ[18]));
				RelationsIDZ20 = (Integer.parseInt(DataDBZ[19]));
				RelationsIDZ21 = (Integer.parseInt(DataDBZ[20]));
				RelationsIDZ22 = (Integer.parseInt(DataDBZ[21]));
				RelationsIDZ23 = (Integer.parseInt(DataDBZ[22]));
				RelationsIDZ24 = (Integer.parseInt(DataDBZ[23]));
				RelationsIDZ25 = (Integer.parseInt(DataDBZ[24]));
				RelationsIDZ26 = (Integer.parseInt(DataDBZ[25]));
				RelationsIDZ27 = (Integer.parseInt(DataDBZ[26]));
				RelationsIDZ28 = (Integer.parseInt(DataDBZ[27]));
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
		}   	

	}

    /**
     * Lobby wait screen for multiplayer. The lint suppression allows text built by concatenation to be
     * passed to setText.
     */
    /**
     * Loads one player's country record for a world into the X fields. The record is stored
     * encrypted, then decrypted and split into a string array.
     */
    private void getPlayingCountryDataX(int worldId, int playerId) {

        // Every field is reset before reading. With no matching row or a failed decrypt, callers
        // see zeros rather than values left from an earlier world or player.
        MoneyX = 0;
        CiviliansX = 0;
        RebelsX = 0;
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

        List<TblMultiplayerCountries> playerCountriesData = db.getMultiplayerCountryData(worldId, playerId);
        // If several rows come back, each one overwrites the fields and the last row wins.
        for (TblMultiplayerCountries dbData : playerCountriesData) {
            Integer _wID = dbData.get_worldID();
            Integer _pID = dbData.get_playerID();
            playerDataX = dbData.get_playerData();

            MCrypt mcrypt = new MCrypt();
            try {
                // Cleared first so that if decrypt throws, the field holds null rather than the
                // text of an earlier row.
                cOpenData = null;
                // new String(byte[]) decodes with the platform default charset.
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);

                // The decrypted record needs at least 60 entries in this fixed order, from index 0
                // for money to index 59 for position and status. The indices here must match the
                // order in which the record was stored.
                MoneyX = Integer.parseInt(DataDBX[0]);
                // Civilians and rebels are parsed as long so they can exceed the int range. Every
                // other entry must fit an int, or parseInt throws and the remaining fields are
                // skipped.
                CiviliansX = Long.parseLong(DataDBX[1]);
                RebelsX = Long.parseLong(DataDBX[2]);
                ReservesX = Integer.parseInt(DataDBX[3]);
                TurnPassX = Integer.parseInt(DataDBX[4]);
                TroopsX = Integer.parseInt(DataDBX[5]);
                APCsX = Integer.parseInt(DataDBX[6]);
                TanksX = Integer.parseInt(DataDBX[7]);
                RobotsX = Integer.parseInt(DataDBX[8]);
                AntiAirX = Integer.parseInt(DataDBX[9]);
                ArtilleryX = Integer.parseInt(DataDBX[10]);
                JetsX = Integer.parseInt(DataDBX[11]);
                HelicoptersX = Integer.parseInt(DataDBX[12]);
                UAVsX = Integer.parseInt(DataDBX[13]);
                ShipsX = Integer.parseInt(DataDBX[14]);
                SubmarinesX = Integer.parseInt(DataDBX[15]);
                AircraftCarriersX = Integer.parseInt(DataDBX[16]);
                BallisticMissilesX = Integer.parseInt(DataDBX[17]);
                AntiBallisticMissilesX = Integer.parseInt(DataDBX[18]);
                TechEducationX = Integer.parseInt(DataDBX[19]);
                TechAgricultureX = Integer.parseInt(DataDBX[20]);
                TechEnergyX = Integer.parseInt(DataDBX[21]);
                TechRoboticsX = Integer.parseInt(DataDBX[22]);
                TechSpaceX = Integer.parseInt(DataDBX[23]);
                TechScienceX = Integer.parseInt(DataDBX[24]);
                TechIndustryX = Integer.parseInt(DataDBX[25]);
                TechInternationalRelationsX = Integer.parseInt(DataDBX[26]);
                TechWelfareX = Integer.parseInt(DataDBX[27]);
                TechBanksX = Integer.parseInt(DataDBX[28]);
                TechMilitaryIndustryX = Integer.parseInt(DataDBX[29]);
                TechSeaInvasionOptionX = Integer.parseInt(DataDBX[30]);
                TechNuclearWarHeadX = Integer.parseInt(DataDBX[31]);
                TechBiologicalWarHeadX = Integer.parseInt(DataDBX[32]);
                TechChemicalWarHeadX = Integer.parseInt(DataDBX[33]);
                TechTroopsX = Integer.parseInt(DataDBX[34]);
                TechAPCsX = Integer.parseInt(DataDBX[35]);
                TechTanksX = Integer.parseInt(DataDBX[36]);
                TechRobotsX = Integer.parseInt(DataDBX[37]);
                TechAntiAirX = Integer.parseInt(DataDBX[38]);
                TechArtilleryX = Integer.parseInt(DataDBX[39]);
                TechJetsX = Integer.parseInt(DataDBX[40]);
                TechHelicoptersX = Integer.parseInt(DataDBX[41]);
                TechUAVsX = Integer.parseInt(DataDBX[42]);
                TechShipsX = Integer.parseInt(DataDBX[43]);
                TechSubmarinesX = Integer.parseInt(DataDBX[44]);
                TechAircraftCarriersX = Integer.parseInt(DataDBX[45]);
                TechBallisticX = Integer.parseInt(DataDBX[46]);
                TechAntiBallisticX = Integer.parseInt(DataDBX[47]);
                TechEspionageX = Integer.parseInt(DataDBX[48]);
                TechCounterEspionageX = Integer.parseInt(DataDBX[49]);
                RelationsWithUSAX = Integer.parseInt(DataDBX[50]);
                RelationsWithRussiaX = Integer.parseInt(DataDBX[51]);
                RelationsWithEuropeX = Integer.parseInt(DataDBX[52]);
                RelationsWithChinaX = Integer.parseInt(DataDBX[53]);
                RelationsWithJapanX = Integer.parseInt(DataDBX[54]);
                SpecialBuyX = Integer.parseInt(DataDBX[55]);
                LandX = Integer.parseInt(DataDBX[56]);
                RankX = Integer.parseInt(DataDBX[57]);
                ScoreX = Integer.parseInt(DataDBX[58]);
                // Parsing stops at the first bad or missing entry. Fields read before it hold this
                // row's values, and the rest keep what they held before, which is zero on the
                // first row. A damaged record therefore leaves a mix rather than all zeros.
                PositionAndStatusX = Integer.parseInt(DataDBX[59]);
            } catch (Exception e1) {
                // Failures are only logged and the method returns normally. Callers cannot tell a
                // failed read from a country whose values really are zero.
                e1.printStackTrace();
            }
        }

    }

    /**
     * Loads one player's sea-invasion record for a world into the 28 Y slots, in the same way as
     * the country record.
     */
    private void getSeaInvadeDataY(int worldId, int playerId)
    {
        // All 28 slots start at 0. They stay at 0 when no row exists or decryption fails.
        InvadeCountryIDY1 = 0;
        InvadeCountryIDY2 = 0;
        InvadeCountryIDY3 = 0;
        InvadeCountryIDY4 = 0;
        InvadeCountryIDY5 = 0;
        InvadeCountryIDY6 = 0;
        InvadeCountryIDY7 = 0;
        InvadeCountryIDY8 = 0;
        InvadeCountryIDY9 = 0;
        InvadeCountryIDY10 = 0;
        InvadeCountryIDY11 = 0;
        InvadeCountryIDY12 = 0;
        InvadeCountryIDY13 = 0;
        InvadeCountryIDY14 = 0;
        InvadeCountryIDY15 = 0;
        InvadeCountryIDY16 = 0;
        InvadeCountryIDY17 = 0;
        InvadeCountryIDY18 = 0;
        InvadeCountryIDY19 = 0;
        InvadeCountryIDY20 = 0;
        InvadeCountryIDY21 = 0;
        InvadeCountryIDY22 = 0;
        InvadeCountryIDY23 = 0;
        InvadeCountryIDY24 = 0;
        InvadeCountryIDY25 = 0;
        InvadeCountryIDY26 = 0;
        InvadeCountryIDY27 = 0;
        InvadeCountryIDY28 = 0;

        List<TblMultiplayerSeaInvade> playerSeaInvadeData = db.getMultiplayerSeaInvadeData(worldId, playerId);
        // With several rows, the last row's values win.
        for (TblMultiplayerSeaInvade dbData : playerSeaInvadeData) {
            Integer _wID = dbData.get_worldID();
            Integer _pID = dbData.get_playerID();
            seaInvadeDataY = dbData.get_seaInvadeData();

            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);

                // Needs at least 28 entries. Entry n-1 goes to slot n, so DataDBY[0] fills slot 1
                // and DataDBY[27] fills slot 28. A shorter array fills the early slots and leaves
                // the rest at 0.
                InvadeCountryIDY1 = Integer.parseInt(DataDBY[0]);
                InvadeCountryIDY2 = Integer.parseInt(DataDBY[1]);
                InvadeCountryIDY3 = Integer.parseInt(DataDBY[2]);
                InvadeCountryIDY4 = Integer.parseInt(DataDBY[3]);
                InvadeCountryIDY5 = Integer.parseInt(DataDBY[4]);
                InvadeCountryIDY6 = Integer.parseInt(DataDBY[5]);
                InvadeCountryIDY7 = Integer.parseInt(DataDBY[6]);
                InvadeCountryIDY8 = Integer.parseInt(DataDBY[7]);
                InvadeCountryIDY9 = Integer.parseInt(DataDBY[8]);
                InvadeCountryIDY10 = Integer.parseInt(DataDBY[9]);
                InvadeCountryIDY11 = Integer.parseInt(DataDBY[10]);
                InvadeCountryIDY12 = Integer.parseInt(DataDBY[11]);
                InvadeCountryIDY13 = Integer.parseInt(DataDBY[12]);
                InvadeCountryIDY14 = Integer.parseInt(DataDBY[13]);
                InvadeCountryIDY15 = Integer.parseInt(DataDBY[14]);
                InvadeCountryIDY16 = Integer.parseInt(DataDBY[15]);
                InvadeCountryIDY17 = Integer.parseInt(DataDBY[16]);
                InvadeCountryIDY18 = Integer.parseInt(DataDBY[17]);
                InvadeCountryIDY19 = Integer.parseInt(DataDBY[18]);
                InvadeCountryIDY20 = Integer.parseInt(DataDBY[19]);
                InvadeCountryIDY21 = Integer.parseInt(DataDBY[20]);
                InvadeCountryIDY22 = Integer.parseInt(DataDBY[21]);
                InvadeCountryIDY23 = Integer.parseInt(DataDBY[22]);
                InvadeCountryIDY24 = Integer.parseInt(DataDBY[23]);
                InvadeCountryIDY25 = Integer.parseInt(DataDBY[24]);
                InvadeCountryIDY26 = Integer.parseInt(DataDBY[25]);
                InvadeCountryIDY27 = Integer.parseInt(DataDBY[26]);
                InvadeCountryIDY28 = Integer.parseInt(DataDBY[27]);
            } catch (Exception e1) {
                // Logged only, so a failed parse looks the same as a record with no invasion
                // targets.
                e1.printStackTrace();
            }
        }
    }
    /**
     * Reads sound and language from the settings table. Both start at 0 and keep that value when
     * the table has no row. With several rows, the last one wins.
     */
    private void getTblSettingsData() {
        sound = 0;
        langID = 0;
        Integer login = 0;
        Integer review = 0;
        Integer like = 0;
        Integer googlePlus = 0;
        Integer buy = 0;
        Integer win = 0;
        String referrerID = "";
        String referrerData = "";

        List<TblSettings> token = db.getSettingsID();
        for (TblSettings gs : token) {
            sound = gs.get_Sound();
            langID = gs.get_LangID();
            login = gs.get_Login();
            review = gs.get_Review();
            like = gs.get_Like();
            googlePlus = gs.get_GooglePlus();
            buy = gs.get_Buy();
            win = gs.get_Win();
            referrerID = gs.get_ReferrerID();
            referrerData = gs.get_ReferrerData();
        }
    }

    /**
     * Resets the account first, so an empty token list leaves uID at 0 and BuyData null. With
     * several rows, each one overwrites uID and BuyData, so the last row wins.
     */
    private void getTokensInformation(){
        loadEmptyAccount();
        List<TblTokens> tokens = db.getTokensData();
        for (TblTokens tk : tokens) {
            uID = tk.get_UserID();
            BuyData = tk.get_BuyData();
            DataBuyX = null;
            DataBuyX = Functions.convertStringToArray(BuyData);
            // Entries 0 to 26 are parsed with no fallback: a non-integer entry throws
            // NumberFormatException and a list shorter than 27 entries throws
            // ArrayIndexOutOfBoundsException, ending the whole loop.
            Integer buy0 = Integer.valueOf(Integer.parseInt(DataBuyX[0]));
            Integer buy1 = Integer.valueOf(Integer.parseInt(DataBuyX[1]));
            Integer buy2 = Integer.valueOf(Integer.parseInt(DataBuyX[2]));
            Integer buy3 = Integer.valueOf(Integer.parseInt(DataBuyX[3]));
            Integer buy4 = Integer.valueOf(Integer.parseInt(DataBuyX[4]));
            Integer buy5 = Integer.valueOf(Integer.parseInt(DataBuyX[5]));
            Integer buy6 = Integer.valueOf(Integer.parseInt(DataBuyX[6]));
            Integer buy7 = Integer.valueOf(Integer.parseInt(DataBuyX[7]));
            Integer buy8 = Integer.valueOf(Integer.parseInt(DataBuyX[8]));
            Integer buy9 = Integer.valueOf(Integer.parseInt(DataBuyX[9]));
            Integer buy10 = Integer.valueOf(Integer.parseInt(DataBuyX[10]));
            Integer buy11 = Integer.valueOf(Integer.parseInt(DataBuyX[11]));
            Integer buy12 = Integer.valueOf(Integer.parseInt(DataBuyX[12]));
            Integer buy13 = Integer.valueOf(Integer.parseInt(DataBuyX[13]));
            Integer buy14 = Integer.valueOf(Integer.parseInt(DataBuyX[14]));
            Integer buy15 = Integer.valueOf(Integer.parseInt(DataBuyX[15]));
            Integer buy16 = Integer.valueOf(Integer.parseInt(DataBuyX[16]));
            Integer buy17 = Integer.valueOf(Integer.parseInt(DataBuyX[17]));
            Integer buy18 = Integer.valueOf(Integer.parseInt(DataBuyX[18]));
            Integer buy19 = Integer.valueOf(Integer.parseInt(DataBuyX[19]));
            Integer buy20 = Integer.valueOf(Integer.parseInt(DataBuyX[20]));
            Integer buy21 = Integer.valueOf(Integer.parseInt(DataBuyX[21]));
            Integer buy22 = Integer.valueOf(Integer.parseInt(DataBuyX[22]));
            Integer buy23 = Integer.valueOf(Integer.parseInt(DataBuyX[23]));
            Integer buy24 = Integer.valueOf(Integer.parseInt(DataBuyX[24]));
            Integer buy25 = Integer.valueOf(Integer.parseInt(DataBuyX[25]));
            Integer buy26 = Integer.valueOf(Integer.parseInt(DataBuyX[26]));
            // Only lengths 32 and 43 read the extra entries (indexes 27 to 31, or 27 to 42). Any
            // other length reads just the first 27.
            if (DataBuyX.length == 32) {
                // Parse integer
                try {
                    // Entries from index 27 on fall back to 0 when they are not integers, so the
                    // method goes on instead of throwing.
                    Integer buy27 = Integer.valueOf(Integer.parseInt(DataBuyX[27]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy27 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy28 = Integer.valueOf(Integer.parseInt(DataBuyX[28]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy28 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy29 = Integer.valueOf(Integer.parseInt(DataBuyX[29]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy29 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy30 = Integer.valueOf(Integer.parseInt(DataBuyX[30]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy30 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy31 = Integer.valueOf(Integer.parseInt(DataBuyX[31]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy31 = 0;
                    System.out.println("Could not parse " + ne);
                }
            } else if (DataBuyX.length == 43) {
                // Parse integer
                try {
                    Integer buy27 = Integer.valueOf(Integer.parseInt(DataBuyX[27]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy27 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy28 = Integer.valueOf(Integer.parseInt(DataBuyX[28]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy28 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy29 = Integer.valueOf(Integer.parseInt(DataBuyX[29]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy29 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy30 = Integer.valueOf(Integer.parseInt(DataBuyX[30]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy30 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy31 = Integer.valueOf(Integer.parseInt(DataBuyX[31]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy31 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy32 = Integer.valueOf(Integer.parseInt(DataBuyX[32]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy32 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy33 = Integer.valueOf(Integer.parseInt(DataBuyX[33]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy33 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy34 = Integer.valueOf(Integer.parseInt(DataBuyX[34]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy34 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy35 = Integer.valueOf(Integer.parseInt(DataBuyX[35]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy35 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy36 = Integer.valueOf(Integer.parseInt(DataBuyX[36]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy36 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy37 = Integer.valueOf(Integer.parseInt(DataBuyX[37]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy37 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy38 = Integer.valueOf(Integer.parseInt(DataBuyX[38]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy38 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy39 = Integer.valueOf(Integer.parseInt(DataBuyX[39]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy39 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy40 = Integer.valueOf(Integer.parseInt(DataBuyX[40]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy40 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy41 = Integer.valueOf(Integer.parseInt(DataBuyX[41]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy41 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy42 = Integer.valueOf(Integer.parseInt(DataBuyX[42]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy42 = 0;
                    System.out.println("Could not parse " + ne);
                }
            }
        }
    }

    private void goOut() {
        // The database is closed before the sound is released, so db cannot be used once this has
        // run.
        db.close();
        releaseSound();
    }

    private void insertGameDataToDB(int gID){
        // The game data is fetched before the lobby data and the extract steps, which run in this
        // fixed order.
        getMultiplayerGameData(gID);
        db.getLobbyData(gID);
        extractAllCountriesData();
        extractAllBordersData();
        extractAllRelationsData();
        extractAllRelationsOPData();
        extractAllSeaInvadeData();
        addBlockadeData();
        // "0" marks an empty news or power field, and its add step is skipped. equals is called on
        // each field, so all five must be non-null by this point or this throws
        // NullPointerException.
        if (!allEconomyNews.equals("0")){
            addEconomyNews();
        }
        if (!allRelationsNews.equals("0")){
            addDiplomacyNews();
        }
        if (!allSpyNews.equals("0")){
            addSpyNews();
        }
        if (!allWarNews.equals("0")){
            addWarNews();
        }
        if (!allPowerData.equals("0")){
            addPowerData();
        }
        // Lost players are updated last, after every block above has been written.
        lostPlayersUpdate();
    }

    public static boolean isEmailValid(String email)
    {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;

        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches())
        {
            isValid = true;
        }
        return isValid;
    }

    private void loadEmptyAccount(){
        // Only uID and BuyData are fields here. The buy values are locals, so they keep no state
        // after the method returns.
        uID = 0;
        BuyData = null;
        Integer buy0 = 0;
        Integer buy1 = 0;
        Integer buy2 = 0;
        Integer buy3 = 0;
        Integer buy4 = 0;
        Integer buy5 = 0;
        Integer buy6 = 0;
        Integer buy7 = 0;
        Integer buy8 = 0;
        Integer buy9 = 0;
        Integer buy10 = 0;
        Integer buy11 = 0;
        Integer buy12 = 0;
        Integer buy13 = 0;
        Integer buy14 = 0;
        Integer buy15 = 0;
        Integer buy16 = 0;
        Integer buy17 = 0;
        Integer buy18 = 0;
        Integer buy19 = 0;
        Integer buy20 = 0;
        Integer buy21 = 0;
        Integer buy22 = 0;
        Integer buy23 = 0;
        Integer buy24 = 0;
        Integer buy25 = 0;
        Integer buy26 = 0;
        Integer buy27 = 0;
        Integer buy28 = 0;
        Integer buy29 = 0;
        Integer buy30 = 0;
        Integer buy31 = 0;

        // Values 32 to 42 belong only to the 43-entry BuyData layout.
        Integer buy32 = 0;
        Integer buy33 = 0;
        Integer buy34 = 0;
        Integer buy35 = 0;
        Integer buy36 = 0;
        Integer buy37 = 0;
        Integer buy38 = 0;
        Integer buy39 = 0;
        Integer buy40 = 0;
        Integer buy41 = 0;
        Integer buy42 = 0;

    }

    private void loadGameData(){
        // The flag is cleared before the load is started, so it already reads false while the load
        // runs.
        reloadLobbyOption = false;
        Thread background = new Thread() {
            public void run(){
                // The new thread only posts to the UI thread, so execute is always called on the
                // UI thread and the load itself does not run on this background thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new PostAsyncLoadGameData().execute();
                    }
                });
            }
        };
        background.start();
    }

    /**
     * Waiting lobby for one multiplayer world. It has seven fixed player slots, and field suffix N
     * always refers to slot N across ids, statuses, skips, nicknames, countries and scores. Texts are
     * built by concatenation, hence the suppressed lint warning.
     */
    /**
     * Rebuilds the whole lobby screen from stored data. Settings load first because the language,
     * sound and screen sizes they provide are read before the layout exists. The world and game
     * data must load before any player field is read below.
     */
    private void loadGameLobbyWaitScreen() {

        getTblSettingsData();

        // The language update runs before setContentView, so the layout is inflated after the
        // language has changed. It is skipped when langID is null or below 1.
        if (langID != null && langID >= 1) Languages.updateLanguage(mContext, langID);

        // sound is unboxed here, so settings must have set it.
        if(sound == 1) playSound(Sound.GetOthersSoundByOP(15), 1);

        setContentView(R.layout.game_multi_game_lobby);
        fullScreenCall();

        //Get Multiplayer details
        getMultiplayerWorldsData(worldIDGet);
        // worldIDGet is the key for both loads. worldID is the value shown in the information
        // text.
        getMultiplayerGameData(worldIDGet);

        // Runs before the skip check, since totalSkips is only defaulted after every load above.
        getTokensInformation();

        // totalSkips and popupSkipMessage are compared as primitives just below, so a null would
        // throw on unboxing. Both default here after all data loads have run.
        if(totalSkips == null) totalSkips = 0;
        if(popupSkipMessage == null) popupSkipMessage = false;

        // The flag is set before the dialog is built, so the skip summary appears at most once per
        // activity instance, even when this method runs again. Nothing is shown while totalSkips
        // is 0.
        if(!popupSkipMessage && totalSkips > 0){

            popupSkipMessage = true;

            StringBuilder stringMessage = new StringBuilder(" "+getResources().getString(R.string._MULTIPL183)+": " + totalSkips);
            // Each playerSkipCheckN is unboxed, so all seven must be non-null whenever totalSkips
            // > 0. Only slots with a positive check add a line, in slot order 1 to 7.
            if(playerSkipCheck1 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect1)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips1);
            }
            if(playerSkipCheck2 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect2)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips2);
            }
            if(playerSkipCheck3 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect3)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips3);
            }
            if(playerSkipCheck4 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect4)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips4);
            }
            if(playerSkipCheck5 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect5)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips5);
            }
            if(playerSkipCheck6 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect6)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips6);
            }
            if(playerSkipCheck7 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect7)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips7);
            }

            // Only 4, 3 and 2 pick their own theme. Every other value, including 1, uses the
            // small-screen theme.
            if(ScreenSize == 4) {
                PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
            }else if(ScreenSize == 3) {
                PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeLargeScreens);
            }else if(ScreenSize == 2) {
                PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeNormalScreens);
            }else {
                PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeSmallScreens);
            }
            PopMessage.setTitle(getResources().getString(R.string._MULTIPL182));
            PopMessage.setIcon(R.drawable.icon_start_multi);
            PopMessage.setMessage(stringMessage);
            PopMessage.setPositiveButton("", CloseWelcomePage);
            PopMessage.setNegativeButton(getResources().getString(R.string._close), CloseWelcomePage);

            // Showing a dialog for an activity that is finishing fails because its window is gone,
            // so the whole dialog setup is skipped then.
            if (!((Activity) mContext).isFinishing()) {
                final AlertDialog alert = PopMessage.create();
                // The window background is cleared so only the theme's own drawing shows.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(alert.getWindow().getAttributes());
                //Dialog takes 80% of the screen width and height
                lp.width = Math.round(ScreenWidth / 100 * 80);
                // Same truncation for height: a 1920 px screen gives 19*80 = 1520 px rather than
                // 1536.
                lp.height = Math.round(ScreenHeight / 100 * 80);
                alert.getWindow().setAttributes(lp);
                TextView tv = (TextView) alert.findViewById(android.R.id.message);
                if(tv != null) {
                    tv.setTextColor(Color.WHITE);
                    // The smaller 15 sp text is used only when both width and height are small. A
                    // small width with a tall screen still gets 22 sp.
                    if(ScreenWidth <= 1199  && ScreenHeight <= 1000){
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }else{
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    }
                    // A long skip list can exceed the fixed-height dialog, so the message text
                    // scrolls.
                    tv.setScroller(new Scroller(this));
                    tv.setVerticalScrollBarEnabled(true);
                    tv.setMovementMethod(new ScrollingMovementMethod());
                }
                // The dialog is created non-focusable and copies the activity's system UI flags,
                // so showing it does not pull the bars back over a full-screen activity. Once it
                // is on screen, the flag is cleared so the dialog can take taps again.
                if (Build.VERSION.SDK_INT >= 19) {
                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                            // Clearing the flag alone does not reach a window that is already
                            // attached. Re-applying the layout through the WindowManager makes the
                            // change take effect.
                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                        }
                    });
                }
                alert.show();
            }
        }

        //Set sender ID
            if (playerID1.equals(uID)) {
                mSenderID = countrySelect1;
            } else if (playerID2.equals(uID)) {
                mSenderID = countrySelect2;
            } else if (playerID3.equals(uID)) {
                mSenderID = countrySelect3;
            } else if (playerID4.equals(uID)) {
                mSenderID = countrySelect4;
            } else if (playerID5.equals(uID)) {
                mSenderID = countrySelect5;
            } else if (playerID6.equals(uID)) {
                mSenderID = countrySelect6;
            } else if (playerID7.equals(uID)) {
                mSenderID = countrySelect7;
            }
        //Tablet version changes
        //Larger dimension for Tablet
        if(ScreenSize == 3 || ScreenSize == 4) {
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, this.getResources().getDisplayMetrics());
        }
        ImageView leave_lobby = findViewById(R.id.leave_lobby);
        ImageView back_to_lobby = findViewById(R.id.back_to_lobby);
        if(ScreenSize == 3 || ScreenSize == 4) {
            leave_lobby.getLayoutParams().height = dimensionInDpLeader;
            leave_lobby.getLayoutParams().width = dimensionInDpLeader;
            leave_lobby.requestLayout();
            back_to_lobby.getLayoutParams().height = dimensionInDpLeader;
            back_to_lobby.getLayoutParams().width = dimensionInDpLeader;
            back_to_lobby.requestLayout();
        }
        TextView Title = findViewById(R.id.Title);
        Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        Title.setText(getResources().getString(R.string._MULTIPL2)+" - "+getResources().getString(R.string._MULTIPL129));

        //Update title Margin top
        TableRow rowTop = findViewById(R.id.rowTop);
        // Only the top padding is changed. The other sides are forced to 0.
        rowTop.setPadding(0, PaddingTop, 0, 0);
        subTitleTop = findViewById(R.id.subTitleTop);
        subTitleTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
        subTitleTop.setText(getResources().getString(R.string._MULTIPL130));
        // The flag is cleared before the timer starts, so a second run of this method does not
        // stack a second countdown on the same subtitle. It also means only the first run ever
        // sets a turn countdown.
        if(loadTimer) {
            loadTimer = false;
            // The thread only hops back to the UI thread. The CountDownTimer is therefore created
            // there, and its callbacks run on the UI thread, where they may touch subTitleTop.
            new Thread() {
                @Override
                public void run() {
                    MultiPlayerLobbyWaitActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            //Load countdown timer for current turn
                            new CountDownTimer(MultiplayerMap.getTurnTimeLeft(gamePlayTime, worldTurnTime), 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // The text is recomputed from the game clock on each tick, not
                                    // from millisUntilFinished. During the last 2 s the previous
                                    // text stays until onFinish writes zeros.
                                    if (millisUntilFinished > 2000)
                                        subTitleTop.setText(getResources().getString(R.string._MULTIPL130) + "\r\n" + getResources().getString(R.string._MULTIPL11) + ": " + MultiplayerMap.setTurnTimeText(MultiplayerMap.getTurnTimeLeft(gamePlayTime, worldTurnTime)));
                                }

                                public void onFinish() {
                                    //Mark the lobby for reload after countdown reaches zero
                                    if (MultiplayerMap.getTurnTimeLeft(gamePlayTime, worldTurnTime) == 0)
                                        reloadLobbyOption = true;
                                    // This is written on every finish, even when the reload was
                                    // not marked.
                                    subTitleTop.setText(getResources().getString(R.string._MULTIPL130) + "\r\n" + getResources().getString(R.string._MULTIPL11) + ": 00:00:00");
                                }
                            }.start();
                        }
                    });
                }
            }.start();

        }

        //Update Player rows
        TableRow TRplayer3 = findViewById(R.id.TRplayer3);
        TableRow TRplayer4 = findViewById(R.id.TRplayer4);
        TableRow TRplayer5 = findViewById(R.id.TRplayer5);
        TableRow TRplayer6 = findViewById(R.id.TRplayer6);
        TableRow TRplayer7 = findViewById(R.id.TRplayer7);

        //Set all player rows as invisible
        TRplayer3.setVisibility(View.GONE);
        TRplayer4.setVisibility(View.GONE);
        TRplayer5.setVisibility(View.GONE);
        TRplayer6.setVisibility(View.GONE);
        TRplayer7.setVisibility(View.GONE);

        //Update players total in this game
        if(playersTotal > 2) TRplayer3.setVisibility(View.VISIBLE);
        if(playersTotal > 3) TRplayer4.setVisibility(View.VISIBLE);
        if(playersTotal > 4) TRplayer5.setVisibility(View.VISIBLE);
        if(playersTotal > 5) TRplayer6.setVisibility(View.VISIBLE);
        if(playersTotal > 6) TRplayer7.setVisibility(View.VISIBLE);

        // This is a text size in sp for the countryData buttons, not a length. Each tier needs all
        // seven nicknames to be non-null. A null in any slot, even a hidden one, or any name
        // longer than 32 chars keeps the default 12. For example, a longest name of 14 chars gives
        // 12, and 22 chars gives 10.
        int lengthOfNickname = 12;
        //Text size of country data buttons by the longest nickname
        if(nickname1 != null && nickname1.length() <= 10 && nickname2 != null && nickname2.length() <= 10 && nickname3 != null && nickname3.length() <= 10 && nickname4 != null && nickname4.length() <= 10 && nickname5 != null && nickname5.length() <= 10 && nickname6 != null && nickname6.length() <= 10 && nickname7 != null && nickname7.length() <= 10){
            //10 or less
            lengthOfNickname = 13;
        }else if(nickname1 != null && nickname1.length() <= 15 && nickname2 != null && nickname2.length() <= 15 && nickname3 != null && nickname3.length() <= 15 && nickname4 != null && nickname4.length() <= 15 && nickname5 != null && nickname5.length() <= 15 && nickname6 != null && nickname6.length() <= 15 && nickname7 != null && nickname7.length() <= 15){
            //15 or less
            lengthOfNickname = 12;
        }else if(nickname1 != null && nickname1.length() <= 20 && nickname2 != null && nickname2.length() <= 20 && nickname3 != null && nickname3.length() <= 20 && nickname4 != null && nickname4.length() <= 20 && nickname5 != null && nickname5.length() <= 20 && nickname6 != null && nickname6.length() <= 20 && nickname7 != null && nickname7.length() <= 20){
            //20 or less
            lengthOfNickname = 11;
        }else if(nickname1 != null && nickname1.length() <= 25 && nickname2 != null && nickname2.length() <= 25 && nickname3 != null && nickname3.length() <= 25 && nickname4 != null && nickname4.length() <= 25 && nickname5 != null && nickname5.length() <= 25 && nickname6 != null && nickname6.length() <= 25 && nickname7 != null && nickname7.length() <= 25){
            //25 or less
            lengthOfNickname = 10;
        }else if(nickname1 != null && nickname1.length() <= 32 && nickname2 != null && nickname2.length() <= 32 && nickname3 != null && nickname3.length() <= 32 && nickname4 != null && nickname4.length() <= 32 && nickname5 != null && nickname5.length() <= 32 && nickname6 != null && nickname6.length() <= 32 && nickname7 != null && nickname7.length() <= 32){
            //32 or less
            lengthOfNickname = 9;
        }

        int totalPlayerMessages = 0;
        //check new messages
        ImageView emailIcon = findViewById(R.id.checkMessages);

        //Player 1
        TextView playerNum1 = findViewById(R.id.playerNum1);
        // Player labels, country names and ready buttons use one sp below buttonsTextSize. The
        // country data buttons use the nickname-based size instead.
        playerNum1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName1 = findViewById(R.id.countryName1);
        countryName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName1.setText(MultiplayerMap.CountryText(mContext, countrySelect1));
        Button countryData1 = findViewById(R.id.countryData1);
        countryData1.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer1 = findViewById(R.id.readyPlayer1);
        readyPlayer1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag1 = findViewById(R.id.countryFlag1);
        countryFlag1.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect1));
        ImageView sendMessagePlayer1 = findViewById(R.id.sendMessagePlayer1);



        //Player 2
        TextView playerNum2 = findViewById(R.id.playerNum2);
        playerNum2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName2 = findViewById(R.id.countryName2);
        countryName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName2.setText(MultiplayerMap.CountryText(mContext, countrySelect2));
        Button countryData2 = findViewById(R.id.countryData2);
        countryData2.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer2 = findViewById(R.id.readyPlayer2);
        readyPlayer2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag2 = findViewById(R.id.countryFlag2);
        countryFlag2.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect2));
        ImageView sendMessagePlayer2 = findViewById(R.id.sendMessagePlayer2);



        //Player 3
        TextView playerNum3 = findViewById(R.id.playerNum3);
        playerNum3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName3 = findViewById(R.id.countryName3);
        countryName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName3.setText(MultiplayerMap.CountryText(mContext, countrySelect3));
        Button countryData3 = findViewById(R.id.countryData3);
        countryData3.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer3 = findViewById(R.id.readyPlayer3);
        readyPlayer3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag3 = findViewById(R.id.countryFlag3);
        countryFlag3.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect3));
        ImageView sendMessagePlayer3 = findViewById(R.id.sendMessagePlayer3);



        //Player 4
        TextView playerNum4 = findViewById(R.id.playerNum4);
        playerNum4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName4 = findViewById(R.id.countryName4);
        countryName4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName4.setText(MultiplayerMap.CountryText(mContext, countrySelect4));
        Button countryData4 = findViewById(R.id.countryData4);
        countryData4.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer4 = findViewById(R.id.readyPlayer4);
        readyPlayer4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag4 = findViewById(R.id.countryFlag4);
        countryFlag4.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect4));
        ImageView sendMessagePlayer4 = findViewById(R.id.sendMessagePlayer4);



        //Player 5
        TextView playerNum5 = findViewById(R.id.playerNum5);
        playerNum5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName5 = findViewById(R.id.countryName5);
        countryName5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName5.setText(MultiplayerMap.CountryText(mContext, countrySelect5));
        Button countryData5 = findViewById(R.id.countryData5);
        countryData5.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer5 = findViewById(R.id.readyPlayer5);
        readyPlayer5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag5 = findViewById(R.id.countryFlag5);
        countryFlag5.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect5));
        ImageView sendMessagePlayer5 = findViewById(R.id.sendMessagePlayer5);



        //Player 6
        TextView playerNum6 = findViewById(R.id.playerNum6);
        playerNum6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName6 = findViewById(R.id.countryName6);
        countryName6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName6.setText(MultiplayerMap.CountryText(mContext, countrySelect6));
        Button countryData6 = findViewById(R.id.countryData6);
        countryData6.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer6 = findViewById(R.id.readyPlayer6);
        readyPlayer6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag6 = findViewById(R.id.countryFlag6);
        countryFlag6.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect6));
        ImageView sendMessagePlayer6 = findViewById(R.id.sendMessagePlayer6);



        //Player 7
        TextView playerNum7 = findViewById(R.id.playerNum7);
        playerNum7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName7 = findViewById(R.id.countryName7);
        countryName7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName7.setText(MultiplayerMap.CountryText(mContext, countrySelect7));
        Button countryData7 = findViewById(R.id.countryData7);
        countryData7.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer7 = findViewById(R.id.readyPlayer7);
        readyPlayer7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag7 = findViewById(R.id.countryFlag7);
        countryFlag7.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect7));
        ImageView sendMessagePlayer7 = findViewById(R.id.sendMessagePlayer7);

        //Set all country data buttons with data
        countryData1.setText(nickname1+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore1));
        // The same integer division applies here: 1080 px gives 10*20 = 200 px per button. The
        // width is written once per slot and must stay the same across all seven for the columns
        // to line up.
        countryData1.setWidth(Math.round(ScreenWidth / 100 * 20));
        // Nickname and score share a button. The cap of five lines keeps long names from growing
        // the row without limit.
        countryData1.setMaxLines(5);
        countryData2.setText(nickname2+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore2));
        countryData2.setWidth(Math.round(ScreenWidth / 100 * 20));
        countryData2.setMaxLines(5);
        countryData3.setText(nickname3+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore3));
        countryData3.setWidth(Math.round(ScreenWidth / 100 * 20));
        countryData3.setMaxLines(5);
        countryData4.setText(nickname4+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore4));
        countryData4.setWidth(Math.round(ScreenWidth / 100 * 20));
        countryData4.setMaxLines(5);
        countryData5.setText(nickname5+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore5));
        countryData5.setWidth(Math.round(ScreenWidth / 100 * 20));
        countryData5.setMaxLines(5);
        countryData6.setText(nickname6+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore6));
        countryData6.setWidth(Math.round(ScreenWidth / 100 * 20));
        countryData6.setMaxLines(5);
        countryData7.setText(nickname7+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore7));
        countryData7.setWidth(Math.round(ScreenWidth / 100 * 20));
        countryData7.setMaxLines(5);

        //Set country data button clickable
        if(playerID1.equals(uID)) {
            countryData1.setClickable(false);
        }else{
            countryData1.setClickable(true);
        }
        if(playerID2.equals(uID)) {
            countryData2.setClickable(false);
        }else{
            countryData2.setClickable(true);
        }
        if(playerID3.equals(uID)) {
            countryData3.setClickable(false);
        }else{
            countryData3.setClickable(true);
        }
        if(playerID4.equals(uID)) {
            countryData4.setClickable(false);
        }else{
            countryData4.setClickable(true);
        }
        if(playerID5.equals(uID)) {
            countryData5.setClickable(false);
        }else{
            countryData5.setClickable(true);
        }
        if(playerID6.equals(uID)) {
            countryData6.setClickable(false);
        }else{
            countryData6.setClickable(true);
        }
        if(playerID7.equals(uID)) {
            countryData7.setClickable(false);
        }else{
            countryData7.setClickable(true);
        }
        //Set clickable for ready buttons
        if(playerTurn == 1 && playerStatus1 == 1){
            readyPlayer1.setBackgroundResource(R.drawable.button_green);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID1.equals(uID)) {
                readyPlayer1.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer1.setClickable(true);
            }else{
                readyPlayer1.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer1.setClickable(false);
                sendMessagePlayer1.setClickable(true);
            }
        }else{
            readyPlayer1.setBackgroundResource(R.drawable.button_red);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus1 == 1) {
                readyPlayer1.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer1.setClickable(true);
            }else{
                readyPlayer1.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer1.setClickable(false);
            }
            readyPlayer1.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID1.equals(uID) || playerStatus1 == 2)sendMessagePlayer1.setVisibility(View.GONE);


        if(playerTurn == 2 && playerStatus2 == 1){
            readyPlayer2.setBackgroundResource(R.drawable.button_green);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID2.equals(uID)) {
                readyPlayer2.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer2.setClickable(true);
            }else{
                readyPlayer2.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer2.setClickable(false);
                sendMessagePlayer2.setClickable(true);
            }
        }else{
            readyPlayer2.setBackgroundResource(R.drawable.button_red);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus2 == 1) {
                readyPlayer2.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer2.setClickable(true);
            }else{
                readyPlayer2.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer2.setClickable(false);
            }
            readyPlayer2.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID2.equals(uID) || playerStatus2 == 2)sendMessagePlayer2.setVisibility(View.GONE);



        if(playerTurn == 3 && playerStatus3 == 1){
            readyPlayer3.setBackgroundResource(R.drawable.button_green);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID3.equals(uID)) {
                readyPlayer3.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer3.setClickable(true);
            }else{
                readyPlayer3.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer3.setClickable(false);
                sendMessagePlayer3.setClickable(true);
            }
        }else{
            readyPlayer3.setBackgroundResource(R.drawable.button_red);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus3 == 1) {
                readyPlayer3.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer3.setClickable(true);
            }else{
                readyPlayer3.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer3.setClickable(false);
            }
            readyPlayer3.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID3.equals(uID) || playerStatus3 == 2)sendMessagePlayer3.setVisibility(View.GONE);



        if(playerTurn == 4 && playerStatus4 == 1){
            readyPlayer4.setBackgroundResource(R.drawable.button_green);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID4.equals(uID)) {
                readyPlayer4.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer4.setClickable(true);
            }else{
                readyPlayer4.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer4.setClickable(false);
                sendMessagePlayer4.setClickable(true);
            }
        }else{
            readyPlayer4.setBackgroundResource(R.drawable.button_red);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus4 == 1) {
                readyPlayer4.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer4.setClickable(true);
            }else{
                readyPlayer4.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer4.setClickable(false);
            }
            readyPlayer4.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID4.equals(uID) || playerStatus4 == 2) sendMessagePlayer4.setVisibility(View.GONE);



        if(playerTurn == 5 && playerStatus5 == 1){
            readyPlayer5.setBackgroundResource(R.drawable.button_green);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID5.equals(uID)) {
                readyPlayer5.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer5.setClickable(true);
            }else{
                readyPlayer5.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer5.setClickable(false);
                sendMessagePlayer5.setClickable(true);
            }
        }else{
            readyPlayer5.setBackgroundResource(R.drawable.button_red);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus5 == 1) {
                readyPlayer5.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer5.setClickable(true);
            }else{
                readyPlayer5.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer5.setClickable(false);
            }
            readyPlayer5.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID5.equals(uID) || playerStatus5 == 2)sendMessagePlayer5.setVisibility(View.GONE);



        if(playerTurn == 6 && playerStatus6 == 1){
            readyPlayer6.setBackgroundResource(R.drawable.button_green);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID6.equals(uID)) {
                readyPlayer6.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer6.setClickable(true);
            }else{
                readyPlayer6.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer6.setClickable(false);
                sendMessagePlayer6.setClickable(true);
            }
        }else{
            readyPlayer6.setBackgroundResource(R.drawable.button_red);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus6 == 1) {
                readyPlayer6.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer6.setClickable(true);
            }else{
                readyPlayer6.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer6.setClickable(false);
            }
            readyPlayer6.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID6.equals(uID) || playerStatus6 == 2)sendMessagePlayer6.setVisibility(View.GONE);



        if(playerTurn == 7 && playerStatus7 == 1){
            readyPlayer7.setBackgroundResource(R.drawable.button_green);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID7.equals(uID)) {
                readyPlayer7.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer7.setClickable(true);
            }else{
                readyPlayer7.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer7.setClickable(false);
                sendMessagePlayer7.setClickable(true);
            }
        }else{
            readyPlayer7.setBackgroundResource(R.drawable.button_red);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus7 == 1) {
                readyPlayer7.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer7.setClickable(true);
            }else{
                readyPlayer7.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer7.setClickable(false);
            }
            readyPlayer7.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID7.equals(uID) || playerStatus7 == 2)sendMessagePlayer7.setVisibility(View.GONE);

        // Flags, message icons and the mail icon are resized only on ScreenSize 3 or 4, the same
        // case in which dimensionInDpLeader was set.
        if(ScreenSize == 3 || ScreenSize == 4) {
            //Player 1
            countryFlag1.getLayoutParams().height = dimensionInDpLeader;
            countryFlag1.getLayoutParams().width = dimensionInDpLeader;
            countryFlag1.requestLayout();
            sendMessagePlayer1.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer1.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer1.requestLayout();

            //Player 2
            countryFlag2.getLayoutParams().height = dimensionInDpLeader;
            countryFlag2.getLayoutParams().width = dimensionInDpLeader;
            countryFlag2.requestLayout();
            sendMessagePlayer2.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer2.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer2.requestLayout();

            //Player 3
            countryFlag3.getLayoutParams().height = dimensionInDpLeader;
            countryFlag3.getLayoutParams().width = dimensionInDpLeader;
            countryFlag3.requestLayout();
            sendMessagePlayer3.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer3.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer3.requestLayout();

            //Player 4
            countryFlag4.getLayoutParams().height = dimensionInDpLeader;
            countryFlag4.getLayoutParams().width = dimensionInDpLeader;
            countryFlag4.requestLayout();
            sendMessagePlayer4.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer4.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer4.requestLayout();

            //Player 5
            countryFlag5.getLayoutParams().height = dimensionInDpLeader;
            countryFlag5.getLayoutParams().width = dimensionInDpLeader;
            countryFlag5.requestLayout();
            sendMessagePlayer5.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer5.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer5.requestLayout();

            //Player 6
            countryFlag6.getLayoutParams().height = dimensionInDpLeader;
            countryFlag6.getLayoutParams().width = dimensionInDpLeader;
            countryFlag6.requestLayout();
            sendMessagePlayer6.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer6.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer6.requestLayout();

            //Player 7
            countryFlag7.getLayoutParams().height = dimensionInDpLeader;
            countryFlag7.getLayoutParams().width = dimensionInDpLeader;
            countryFlag7.requestLayout();
            sendMessagePlayer7.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer7.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer7.requestLayout();

            emailIcon.getLayoutParams().height = dimensionInDpLeader;
            emailIcon.getLayoutParams().width = dimensionInDpLeader;
            emailIcon.requestLayout();
        }
        //Get new messages
        if(mSenderID != null && worldIDGet != null && db.getTotalNewMessages(worldIDGet, mSenderID) > 0)totalPlayerMessages = db.getTotalNewMessages(worldIDGet, mSenderID);

        TextView gameInformation_txt = findViewById(R.id.gameInformation_txt);
        gameInformation_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
        gameInformation_txt.setText(
                        "ID: "+worldID+"\r\n"+
                         getResources().getString(R.string._MULTIPL137)+": "+Functions.getFormatedAmount(gameTurnNumber)+"\r\n"+
                        getResources().getString(R.string._MULTIPL8)+": "+Functions.getFormatedAmount(playersTotal)+"\r\n"+
                         getResources().getString(R.string._MULTIPL9)+": "+Functions.getFormatedAmount((28 - playersTotal))+"\r\n"+
                         getResources().getString(R.string._MULTIPL10)+": "+MultiplayerMap.mapThemeText(mContext, worldTheme)+"\r\n"+
                         getResources().getString(R.string._MULTIPL11)+": "+MultiplayerMap.turnTimeText(mContext, worldTurnTime)+"\r\n"+
                         getResources().getString(R.string._MULTIPL12)+": "+Functions.getFormatedAmount(worldGetMoney)+" "+getResources().getString(R.string._million)+"\r\n"+
                         getResources().getString(R.string._MULTIPL13)+": "+Functions.getFormatedAmount(worldGetCivilians)+"\r\n"+
                         getResources().getString(R.string._MULTIPL16)+": "+MultiplayerMap.allianceText(mContext, worldAlliances)+"\r\n\n"+
                         getResources().getString(R.string._MULTIPL143)+": "+Functions.getFormatedAmount(totalPlayerMessages) //Messages
        );

        //Tracking- Multiplayer Turn Lobby
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Lobby", null);
        }
    }

    /**
     * Lobby wait screen activity. This part builds the in-game message screens, marks defeated players
     * and plays sounds. Most Integer fields are unboxed when read, so they must be loaded before the
     * methods that read them run.
     */
    @SuppressWarnings("unused")
    private void loadGameMessagesData() {
        // Each pass raises the counter, so once it passes 2 later calls do nothing.
        if (reloadMessages <= 2) {
            reloadMessages++;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    // The task is started on the UI thread, not on the new worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new GetWorldMessagesList().execute();
                        }
                    });
                }
            };
            thread.start();
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadGameMessagesScreen(int step, int prior, int attacker) {
        @SuppressWarnings("unused")
        ImageView back;
        @SuppressWarnings("unused")
        ImageView check;
        @SuppressWarnings("unused")
        TextView title;
        @SuppressWarnings("unused")
        TableRow rowTop;
        @SuppressWarnings("unused")
        TextView subTitleTop;
        @SuppressWarnings("unused")
        ScrollView checkMessageList;
        @SuppressWarnings("unused")
        LinearLayout sendMessage_ll;
        @SuppressWarnings("unused")
        Button messageButton;
        @SuppressWarnings("unused")
        Button countryButton;
        @SuppressWarnings("unused")
        Button sendMessageButton;
        @SuppressWarnings("unused")
        TextView messageView;
        int playerCS;
        getTblSettingsData();
        // The language is only switched for a loaded id of 1 or more.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        if (sound == 1) {
            playSound(Sound.GetOthersSoundByOP(18), 1);
        }

        setContentView(R.layout.game_multi_game_messages);

        fullScreenCall();
        getMultiplayerWorldsData(worldIDGet);
        getTokensInformation();
        // Each playerIDn is compared with equals, so every slot reached must be non-null. If uID
        // matches no seat, playerCS is 0.
        if (playerID1.equals(uID)) {
            playerCS = countrySelect1;
        } else if (playerID2.equals(uID)) {
            playerCS = countrySelect2;
        } else if (playerID3.equals(uID)) {
            playerCS = countrySelect3;
        } else if (playerID4.equals(uID)) {
            playerCS = countrySelect4;
        } else if (playerID5.equals(uID)) {
            playerCS = countrySelect5;
        } else if (playerID6.equals(uID)) {
            playerCS = countrySelect6;
        } else if (playerID7.equals(uID)) {
            playerCS = countrySelect7;
        } else {
            playerCS = 0;
        }
        // The leader size is only computed for ScreenSize 3 or 4, and only those sizes read it.
        // For example, 40 dp at a density of 2.0 gives 80 px.
        if (ScreenSize == 3 || ScreenSize == 4) {
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) leaderImageSize, getResources().getDisplayMetrics());
        }
        back = findViewById(R.id.checkMessages);
        check = findViewById(R.id.back_to_game_lobby);
        if (ScreenSize == 3 || ScreenSize == 4) {
            back.getLayoutParams().height = dimensionInDpLeader;
            back.getLayoutParams().width = dimensionInDpLeader;
            back.requestLayout();

            check.getLayoutParams().height = dimensionInDpLeader;
            check.getLayoutParams().width = dimensionInDpLeader;
            check.requestLayout();
        }
        title = findViewById(R.id.Title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        if (step == 1) {
            title.setText(getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL149));
        } else if (step == 2 && attacker > 0) {
            title.setText(getResources().getString(R.string._MULTIPL140) + " " + getResources().getString(R.string._MULTIPL148) + " " + MultiplayerMap.CountryText(mContext, attacker));
        } else if (step == 2 && attacker == 0) {
            title.setText(getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL140));
        }
        rowTop = findViewById(R.id.rowTop);
        rowTop.setPadding(0, PaddingTop, 0, 0);
        subTitleTop = findViewById(R.id.subTitleTop);
        subTitleTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
        checkMessageList = findViewById(R.id.checkMessageList);
        sendMessage_ll = findViewById(R.id.sendMessage_ll);

        if (step == 1) {
            checkMessageList.setVisibility(View.VISIBLE);
            sendMessage_ll.setVisibility(View.GONE);
        } else {
            checkMessageList.setVisibility(View.GONE);
            sendMessage_ll.setVisibility(View.VISIBLE);
        }

        messageButton = findViewById(R.id.message_btn);
        messageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTextMessage();
            }
        });
        countryButton = findViewById(R.id.country_btn);
        countryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        countryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCountry();
            }
        });
        sendMessageButton = findViewById(R.id.sendNewMessage_btn);
        sendMessageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message codes above 999 need a country before sending. A code of 0 means no
                // message has been picked yet.
                if (step == 2 && mMessage > 999 && mCountry == 0) {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(mContext, getResources().getString(R.string._MULTIPL144), Toast.LENGTH_SHORT).show();
                    }
                } else if (step == 2 && mMessage == 0) {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(mContext, getResources().getString(R.string._MULTIPL139), Toast.LENGTH_SHORT).show();
                    }
                } else if (step == 2 && mMessage > 0) {
                    sendMessageToPlayerProcess();
                }
            }
        });
        messageView = findViewById(R.id.messageText);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        // Integer division runs before the multiply, so a width of 1080 gives 10 * 75 = 750 px,
        // not 810.
        messageView.setWidth(Math.round((ScreenWidth / 100) * 75));


        // The preview adds a country name only when one is set. With no message it is blanked.
        if (mMessage > 0 && mCountry > 0) {
            messageView.setText(MultiplayerMessages.messageText(mContext, mMessage) + " " + MultiplayerMap.CountryText(mContext, mCountry));
        } else if (mMessage > 0 && mCountry == 0) {
            messageView.setText(MultiplayerMessages.messageText(mContext, mMessage));
        } else {
            messageView.setText("");
        }

        TableLayout table_layout = findViewById(R.id.messages_tbl);
        int messageNC = 0;
        if (step == 1) {
            // Messages are counted for the current player's country, so a playerCS of 0 finds only
            // rows stored under country 0.
            messageNC = db.getTotalMessages(worldIDGet, playerCS);
        }
        if (step == 1 && messageNC > 0) {
            List<TblMultiplayerMessages> messages = db.getMultiplayerMessagesData(worldIDGet, playerCS);
            for (TblMultiplayerMessages CM : messages) {
                // These fields are overwritten for each message. After the loop they hold the last
                // message's values.
                mID = CM.get_mID();
                mSenderID = CM.get_mSenderID();
                mReceiverID = CM.get_mReceiverID();
                mMessage = CM.get_mMessage();
                mCountry = CM.get_mCountry();
                int mStatus = CM.get_mStatus();
                // pCountry is the sender's seat from 1 to 7, or 0 when the sender matches no seat.
                // It is stored on the arrow button and passed to sendMessagePlayer.
                int pCountry = 0;
                if (mSenderID.equals(countrySelect1)) {
                    pCountry = 1;
                } else if (mSenderID.equals(countrySelect2)) {
                    pCountry = 2;
                } else if (mSenderID.equals(countrySelect3)) {
                    pCountry = 3;
                } else if (mSenderID.equals(countrySelect4)) {
                    pCountry = 4;
                } else if (mSenderID.equals(countrySelect5)) {
                    pCountry = 5;
                } else if (mSenderID.equals(countrySelect6)) {
                    pCountry = 6;
                } else if (mSenderID.equals(countrySelect7)) {
                    pCountry = 7;
                }

                TableRow row = new TableRow(this);
                TableLayout.LayoutParams lp_row = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                // Size tiers: widths up to 1599 outside ScreenSize 4 use 7 px for mid screens
                // (1180 to 1599 wide, 1001 to 1280 high, or ScreenSize 2) and 3 px otherwise. All
                // other screens use 10 px.
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        lp_row.setMargins(7, 7, 7, 7);
                        row.setPadding(7, 7, 7, 7);
                    } else {
                        lp_row.setMargins(3, 3, 3, 3);
                        row.setPadding(3, 3, 3, 3);
                    }
                } else {
                    lp_row.setMargins(10, 10, 10, 10);
                    row.setPadding(10, 10, 10, 10);
                }
                row.setLayoutParams(lp_row);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setBackgroundResource(R.drawable.border_readable_text);

                ImageView ColCountry = new ImageView(this);
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        ColCountry.setPadding(4, 4, 4, 4);
                    } else {
                        ColCountry.setPadding(2, 2, 2, 2);
                    }
                } else {
                    ColCountry.setPadding(6, 6, 6, 6);
                }
                ColCountry.setScaleType(ImageView.ScaleType.FIT_XY);
                ColCountry.setAdjustViewBounds(true);
                ColCountry.setBackground(MultiplayerMap.CountryLeaderImage(mContext, mSenderID));

                TextView ColInfo = new TextView(this);
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        ColInfo.setPadding(7, 7, 7, 7);
                    } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        ColInfo.setPadding(2, 2, 2, 2);
                    } else {
                        ColInfo.setPadding(3, 3, 3, 3);
                    }
                } else {
                    ColInfo.setPadding(10, 10, 10, 10);
                }
                ColInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                // This uses the same integer division as the preview. For example, 1080 gives 10 *
                // 77 = 770 px.
                ColInfo.setWidth(Math.round((ScreenWidth / 100) * 77));
                if (mCountry > 0) {
                    ColInfo.setText(MultiplayerMessages.messageText(mContext, mMessage) + " " + MultiplayerMap.CountryText(mContext, mCountry));
                } else {
                    ColInfo.setText(MultiplayerMessages.messageText(mContext, mMessage));
                }
                ColInfo.setGravity(Gravity.CENTER_VERTICAL);
                ColInfo.setTextColor(Color.BLACK);
                ColInfo.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                ImageView btnCheckWarships = new ImageView(this);
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        btnCheckWarships.setPadding(4, 4, 4, 4);
                    } else {
                        btnCheckWarships.setPadding(2, 2, 2, 2);
                    }
                } else {
                    btnCheckWarships.setPadding(6, 6, 6, 6);
                }
                btnCheckWarships.setScaleType(ImageView.ScaleType.FIT_XY);
                btnCheckWarships.setAdjustViewBounds(true);
                btnCheckWarships.setBackgroundResource(R.drawable.icon_arrow);

                row.addView(ColCountry);
                row.addView(ColInfo);
                row.addView(btnCheckWarships);
                // The seat is passed through the view tag, so the click handler does not read the
                // loop fields. Those fields hold the last message by the time a click happens.
                btnCheckWarships.setTag(pCountry);
                btnCheckWarships.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer btnCWTag = (Integer) v.getTag();
                        sendMessagePlayer(btnCWTag);
                    }
                });

                table_layout.addView(row);

                // A view made in code has no layout params until it is added to a parent. So this
                // resize must stay after the addView calls.
                if (ScreenSize == 3 || ScreenSize == 4) {
                    ColCountry.getLayoutParams().height = dimensionInDpLeader;
                    ColCountry.getLayoutParams().width = dimensionInDpLeader;
                    ColCountry.requestLayout();

                    btnCheckWarships.getLayoutParams().height = dimensionInDpLeader;
                    btnCheckWarships.getLayoutParams().width = dimensionInDpLeader;
                    btnCheckWarships.requestLayout();
                }

                // This runs while the fields above still hold this message's values, so it must
                // stay inside the loop after they are set.
                if (mStatus == 0) {
                    updateMultiplayerMessageData();
                }
            }
            // Analytics is only reported when a network connection was detected.
            if (networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Check Messages", null);
            }
        } else if (step == 1) {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL142), Toast.LENGTH_LONG).show();
            }
            loadGameLobbyWaitScreen();
        }
    }

    private void lostPlayersUpdate() {
        // World and game data are reloaded first so the seat statuses and countries are current.
        getMultiplayerWorldsData(worldIDGet);
        getMultiplayerGameData(worldIDGet);
        // A status of 2 marks a seat for the loss check. The seats are checked in order from 1 to
        // 7, and each is checked on its own.
        if (playerStatus1 == 2) {
            markAsLost(countrySelect1);
        }
        if (playerStatus2 == 2) {
            markAsLost(countrySelect2);
        }
        if (playerStatus3 == 2) {
            markAsLost(countrySelect3);
        }
        if (playerStatus4 == 2) {
            markAsLost(countrySelect4);
        }
        if (playerStatus5 == 2) {
            markAsLost(countrySelect5);
        }
        if (playerStatus6 == 2) {
            markAsLost(countrySelect6);
        }
        if (playerStatus7 == 2) {
            markAsLost(countrySelect7);
        }
    }

    private void markAsLost(int PlayerCountryID) {
        Integer CivCtry;
        // The relation fields are read right below, so they must be loaded for this country first.
        getPlayerRelationDataX(worldIDGet, PlayerCountryID);
        CivCtry = MultiplayerMap.CheckActivePlayer(PlayerCountryID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
        // Only a result of 1 counts as out of play. In that case civilians are zeroed and saved
        // before the loss is recorded.
        if (CivCtry == 1) {
            getPlayingCountryDataX(worldIDGet, PlayerCountryID);
            CiviliansX = 0L;
            updatePlayerCountryDataX(PlayerCountryID);
            updateLosing(PlayerCountryID,1003); //update as total lost
        }
    }

    private void playSound(String sndName, int loop) {
        // A null name means no sound, and the call does nothing.
        if (sndName != null) {
            AssetFileDescriptor afd = null;
            try {
                afd = getAssets().openFd(sndName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (afd != null) {
                // Playback needs both a non-zero length and a non-zero start offset. Any other
                // descriptor is skipped without sound.
                if ((afd.getLength()>0L)&&(afd.getStartOffset()>0L)) {
                    // Only one player exists at a time, so the previous one is freed before a new
                    // one is made.
                    releaseSound();
                    musicFile = new MediaPlayer();
                    /* Set the Audio StreamType */
                    try {
                        long offset = afd.getStartOffset();
                        long length = afd.getLength();
                        if (afd.getFileDescriptor().toString() != null) {
                            // Audio attributes are used from API 26. Older versions fall back to a
                            // stream type.
                            if (Build.VERSION.SDK_INT >= 26)
                            {
                                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_GAME)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build();
                                musicFile.setAudioAttributes(audioAttributes);

                            } else{
                                musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            }
                            /* Preparing Media Player */
                            musicFile.reset();
                            musicFile.setDataSource(afd.getFileDescriptor(), offset, length);
                            // The descriptor is closed right after setDataSource, once the player
                            // has taken the data source.
                            afd.close();
                            try {
                                musicFile.prepare();
                                // Only a loop value of 1 repeats. Any other value plays once.
                                if (loop == 1) {
                                    musicFile.setLooping(true);
                                }else{
                                    musicFile.setLooping(false);
                                }
                                // Start is skipped when no duration could be read.
                                if (musicFile.getDuration() > 0) {
                                    musicFile.start();
                                    musicFile.setVolume(3f, 3f);
                                }
                            } catch (IllegalStateException | IOException e) {
                                // Prepare and start errors are only logged, so the activity
                                // continues without sound.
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

    /**
     * Nulling the field after release makes repeat calls do nothing and keeps a released player
     * from being reused.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Lint's warning about concatenated setText strings is silenced for the whole class.
     */
    /**
     * Returns every raw data string to null, so nothing from an earlier load survives into the
     * next one.
     */
    private void resetDataParameters() {
        cOpenData = null;
        dataUse = null;
        data1 = null;
        data2 = null;
        data3 = null;
        data4 = null;
        data5 = null;
        data6 = null;
        data7 = null;
        data8 = null;
        data9 = null;
        data10 = null;
        data11 = null;
        data12 = null;
        data13 = null;
        data14 = null;
        data15 = null;
        data16 = null;
        data17 = null;
        data18 = null;
        data19 = null;
        data20 = null;
        data21 = null;
        data22 = null;
        data23 = null;
        data24 = null;
        data25 = null;
        data26 = null;
        data27 = null;
        data28 = null;
        data29 = null;
        data30 = null;
        data31 = null;
        data32 = null;
        data33 = null;
        data34 = null;
        data35 = null;
        data36 = null;
        data37 = null;
        data38 = null;
        data39 = null;
        data40 = null;
        data41 = null;
        data42 = null;
        data43 = null;
        data44 = null;
        data45 = null;
        data46 = null;
        data47 = null;
        data48 = null;
        data49 = null;
        data50 = null;
        data51 = null;
        data52 = null;
        data53 = null;
        data54 = null;
        data55 = null;
        data56 = null;
        data57 = null;
        data58 = null;
        data59 = null;
        data60 = null;
        data61 = null;
        data62 = null;
        data63 = null;
        data64 = null;
        data65 = null;
        data66 = null;
        data67 = null;
        data68 = null;
        data69 = null;
        data70 = null;
    }

    /**
     * Clears only humanPlayer1 and verifyAction1. Everything else is left untouched.
     */
    private void resetGameData() {

        humanPlayer1 = 0;
        verifyAction1 = 0;

    }

    /**
     * playersJoined is also zeroed in resetWorldParameters, so calling either method clears it.
     * gameData goes back to null, not to an empty string.
     */
    private void resetGameParameters() {

        playerStatus1  = 0;
        playerStatus2  = 0;

        playerStatus3  = 0;
        playerStatus4  = 0;
        playerStatus5   = 0;
        playerStatus6  = 0;
        playerStatus7  = 0;

        playersJoined       = 0;
        playerTurn          = 0;
        gameTurnNumber      = 0;
        gamePlayTime        = 0;

        gameData           = null;
    }

    /**
     * Zeroes the sender, receiver, message and country that selectCountry passes on.
     * selectedCountryName is not cleared here.
     */
    private void resetMessageVars() {
        mSenderID = 0;
        mReceiverID = 0;
        mMessage = 0;
        mCountry = 0;
        selectedMessage = null;
    }

    /**
     * Nicknames are reset to empty strings rather than null, unlike the data fields.
     */
    private void resetNamesOnce() {
        nickname1 = "";
        nickname2 = "";
        nickname3 = "";
        nickname4 = "";
        nickname5 = "";
        nickname6 = "";
        nickname7 = "";
    }

    /**
     * Slots 1 to 7 share one index across playerID, countrySelect and worldScore. All three are
     * cleared together so that no slot keeps a stale pairing.
     */
    private void resetWorldParameters() {
        worldID             = 0;
        worldTheme          = 0;
        worldTurnTime       = 0;
        worldGetMoney       = 0;
        worldGetCivilians   = 0;
        worldAlliances      = 0;
        worldPassword       = 0;
        worldRandom        = null;
        playersTotal       = 0;
        playersJoined      = 0;
        worldWinner         = 0;
        worldTime           = 0;
        playerID1        = 0;
        countrySelect1 = 0;
        worldScore1      = 0;
        playerID2        = 0;
        countrySelect2 = 0;
        worldScore2      = 0;
        playerID3        = 0;
        countrySelect3 = 0;
        worldScore3      = 0;
        playerID4        = 0;
        countrySelect4 = 0;
        worldScore4      = 0;
        playerID5        = 0;
        countrySelect5 = 0;
        worldScore5      = 0;
        playerID6        = 0;
        countrySelect6 = 0;
        worldScore6      = 0;
        playerID7        = 0;
        countrySelect7 = 0;
        worldScore7      = 0;
    }




    /**
     * Builds and shows the 28-entry leader list dialog. It stores the chosen 1-based index in
     * mCountry and then opens message screen 2 for the current sender and receiver.
     */
    private void selectCountry() {

        final List<String> textList = new ArrayList<>();
        final List<Integer> imageList = new ArrayList<>();
        // Cleared first so that a dismissed dialog or an unmatched choice never carries over the
        // previous selection.
        mCountry = 0;

        // textList and imageList must stay the same length and in the same order, because the
        // adapter pairs them by position. The entry at 1-based position n uses _MULTIPL(50+n) and
        // multi_leader_n. For example, the third entry uses _MULTIPL53 and multi_leader_3 and maps
        // to mCountry 3.
        textList.add(getResources().getString(R.string._MULTIPL51));
        imageList.add(R.drawable.multi_leader_1);
        textList.add(getResources().getString(R.string._MULTIPL52));
        imageList.add(R.drawable.multi_leader_2);
        textList.add(getResources().getString(R.string._MULTIPL53));
        imageList.add(R.drawable.multi_leader_3);
        textList.add(getResources().getString(R.string._MULTIPL54));
        imageList.add(R.drawable.multi_leader_4);
        textList.add(getResources().getString(R.string._MULTIPL55));
        imageList.add(R.drawable.multi_leader_5);
        textList.add(getResources().getString(R.string._MULTIPL56));
        imageList.add(R.drawable.multi_leader_6);
        textList.add(getResources().getString(R.string._MULTIPL57));
        imageList.add(R.drawable.multi_leader_7);
        textList.add(getResources().getString(R.string._MULTIPL58));
        imageList.add(R.drawable.multi_leader_8);
        textList.add(getResources().getString(R.string._MULTIPL59));
        imageList.add(R.drawable.multi_leader_9);
        textList.add(getResources().getString(R.string._MULTIPL60));
        imageList.add(R.drawable.multi_leader_10);
        textList.add(getResources().getString(R.string._MULTIPL61));
        imageList.add(R.drawable.multi_leader_11);
        textList.add(getResources().getString(R.string._MULTIPL62));
        imageList.add(R.drawable.multi_leader_12);
        textList.add(getResources().getString(R.string._MULTIPL63));
        imageList.add(R.drawable.multi_leader_13);
        textList.add(getResources().getString(R.string._MULTIPL64));
        imageList.add(R.drawable.multi_leader_14);
        textList.add(getResources().getString(R.string._MULTIPL65));
        imageList.add(R.drawable.multi_leader_15);
        textList.add(getResources().getString(R.string._MULTIPL66));
        imageList.add(R.drawable.multi_leader_16);
        textList.add(getResources().getString(R.string._MULTIPL67));
        imageList.add(R.drawable.multi_leader_17);
        textList.add(getResources().getString(R.string._MULTIPL68));
        imageList.add(R.drawable.multi_leader_18);
        textList.add(getResources().getString(R.string._MULTIPL69));
        imageList.add(R.drawable.multi_leader_19);
        textList.add(getResources().getString(R.string._MULTIPL70));
        imageList.add(R.drawable.multi_leader_20);
        textList.add(getResources().getString(R.string._MULTIPL71));
        imageList.add(R.drawable.multi_leader_21);
        textList.add(getResources().getString(R.string._MULTIPL72));
        imageList.add(R.drawable.multi_leader_22);
        textList.add(getResources().getString(R.string._MULTIPL73));
        imageList.add(R.drawable.multi_leader_23);
        textList.add(getResources().getString(R.string._MULTIPL74));
        imageList.add(R.drawable.multi_leader_24);
        textList.add(getResources().getString(R.string._MULTIPL75));
        imageList.add(R.drawable.multi_leader_25);
        textList.add(getResources().getString(R.string._MULTIPL76));
        imageList.add(R.drawable.multi_leader_26);
        textList.add(getResources().getString(R.string._MULTIPL77));
        imageList.add(R.drawable.multi_leader_27);
        textList.add(getResources().getString(R.string._MULTIPL78));
        imageList.add(R.drawable.multi_leader_28);

        // Values 4, 3 and 2 pick the extra-large, large and normal themes. Any other value, 1
        // included, falls back to the small theme. A null ScreenSize throws on unboxing.
        if (ScreenSize == 4) {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);

        } else if (ScreenSize == 3) {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);

        } else if (ScreenSize == 2) {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
        } else {
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
        }

        // The adapter is effectively final, so the click listener below can read it.
        ListAdapter adapter11 = new ArrayAdapterWithIcon(this, textList, imageList);

        pDialog1.setTitle(getResources().getString(R.string._GAMEDETX209));
        pDialog1.setIcon(R.drawable.select_country);

        pDialog1.setAdapter(adapter11, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int item) {
                // Matching is by the displayed text, not by the index. If two strings resolve to
                // the same text, the earlier entry wins. If none matches, mCountry stays at the 0
                // set above.
                final Object selection = adapter11.getItem(item);
                selectedCountryName = selection.toString();

                // Map the chosen entry back to its 1-based position in the list
                if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
                    mCountry = 1;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
                    mCountry = 2;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
                    mCountry = 3;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
                    mCountry = 4;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
                    mCountry = 5;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
                    mCountry = 6;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
                    mCountry = 7;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
                    mCountry = 8;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
                    mCountry = 9;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
                    mCountry = 10;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
                    mCountry = 11;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
                    mCountry = 12;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
                    mCountry = 13;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
                    mCountry = 14;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
                    mCountry = 15;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
                    mCountry = 16;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
                    mCountry = 17;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
                    mCountry = 18;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
                    mCountry = 19;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
                    mCountry = 20;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
                    mCountry = 21;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
                    mCountry = 22;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
                    mCountry = 23;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
                    mCountry = 24;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
                    mCountry = 25;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
                    mCountry = 26;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
                    mCountry = 27;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
                    mCountry = 28;

                }

                // This runs on every tap, even when no text matched and mCountry is still 0.
                loadGameMessagesScreen(2, mSenderID, mReceiverID);

            }
        });

        // This runs only while the activity is not finishing, because adding a dialog window to a
        // finishing activity can fail. mContext must be an Activity, or the cast throws.
        if (!((Activity) mContext).isFinishing()) {
            final AlertDialog alert = pDialog1.create();

            // A fully transparent background leaves only the themed content drawn, without the
            // default window frame behind it.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            // Starts from the dialog's own attributes so the theme's gravity, type and animations
            // are kept. Only the width and height are overridden.
            params.copyFrom(alert.getWindow().getAttributes());

            // Integer division runs before the multiply, so the size drops to a whole number of
            // 80s: a width of 1080 gives 1080 / 100 = 10, then 10 * 80 = 800 pixels, not 864.
            // Math.round gets an int here and changes nothing. A null ScreenWidth or ScreenHeight
            // throws on unboxing.
            params.width = Math.round(ScreenWidth / 100 * 80);
            params.height = Math.round(ScreenHeight / 100 * 80);
            alert.getWindow().setAttributes(params);
            // The dialog is created unfocusable and handed the activity's system UI visibility
            // flags, so showing it does not bring back the system bars that the activity hides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alert.getWindow()
                        .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                alert.getWindow().getDecorView().setSystemUiVisibility(
                        mActivity.getWindow().getDecorView().getSystemUiVisibility());

                // Once the dialog is shown, it takes focus again so it can receive key input.
                // updateViewLayout pushes the changed flags to the window, which is already
                // attached by then.
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                        alert.getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                        wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                    }
                });
            }

            alert.show();
        }
    }

    /**
     * Shows the list of preset messages. Tapping one stores its code in mMessage and then calls
     * loadGameMessagesScreen with the stored sender and receiver IDs.
     */
    private void selectTextMessage() {

        // These two lists run in parallel: entry i of message_option is drawn with icon i of
        // message_icons, so they must always grow together and keep the same length.
        List<String> message_option = new ArrayList<>();
        List<Integer> message_icons = new ArrayList<>();

        // Both values are cleared on every call, so a dialog dismissed without a tap leaves
        // mMessage at 0, not at a code from an earlier pick.
        mMessage = mCountry = 0;

        // The first seven entries are the 1000 to 7000 messages and the 1 to 61 messages follow,
        // giving 68 rows. The tap handler maps by text, not by row index, so this order can change
        // without touching the mapping.
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE1000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE2000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE3000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE4000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE5000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE6000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE7000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE1));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE2));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE3));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE4));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE5));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE6));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE7));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE8));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE9));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE10));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE11));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE12));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE13));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE14));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE15));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE16));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE17));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE18));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE19));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE20));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE21));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE22));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE23));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE24));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE25));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE26));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE27));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE28));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE29));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE30));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE31));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE32));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE33));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE34));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE35));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE36));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE37));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE38));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE39));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE40));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE41));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE42));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE43));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE44));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE45));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE46));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE47));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE48));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE49));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE50));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE51));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE52));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE53));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE54));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE55));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE56));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE57));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE58));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE59));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE60));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE61));
        message_icons.add(R.drawable.icon_diplomacy);

        // ScreenSize is unboxed for each comparison, so a null value throws here before any dialog
        // is built.
        if (ScreenSize == 4)
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
        else if (ScreenSize == 3)
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
        else if (ScreenSize == 2)
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
        else
            pDialog1 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);


        // The adapter takes both lists as built above, so a missing icon for a new message shifts
        // every later icon.
        ListAdapter adapter = new ArrayAdapterWithIcon(this, message_option, message_icons);

        pDialog1.setTitle(getResources().getString(R.string._MULTIPL140));
        pDialog1.setIcon(R.drawable.icon_envelope);
        // The tapped row is resolved back to a code by comparing its text with each string
        // resource in turn.
        pDialog1.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the row index in the adapter, i.e. the order the messages were added
                // above.
                Object o_body = adapter.getItem(which);
                selectedMessage = o_body.toString();

                // The first resource whose text equals the selection wins, so two resources with
                // identical text would both map to the earlier branch's code.
                if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE2))) {
                    mMessage = 2;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE3))) {
                    mMessage = 3;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE4))) {
                    mMessage = 4;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE5))) {
                    mMessage = 5;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE6))) {
                    mMessage = 6;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE7))) {
                    mMessage = 7;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE8))) {
                    mMessage = 8;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE9))) {
                    mMessage = 9;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE10))) {
                    mMessage = 10;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE11))) {
                    mMessage = 11;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE12))) {
                    mMessage = 12;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE13))) {
                    mMessage = 13;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE14))) {
                    mMessage = 14;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE15))) {
                    mMessage = 15;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE16))) {
                    mMessage = 16;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE17))) {
                    mMessage = 17;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE18))) {
                    mMessage = 18;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE19))) {
                    mMessage = 19;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE20))) {
                    mMessage = 20;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE21))) {
                    mMessage = 21;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE22))) {
                    mMessage = 22;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE23))) {
                    mMessage = 23;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE24))) {
                    mMessage = 24;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE25))) {
                    mMessage = 25;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE26))) {
                    mMessage = 26;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE27))) {
                    mMessage = 27;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE28))) {
                    mMessage = 28;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE29))) {
                    mMessage = 29;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE30))) {
                    mMessage = 30;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE31))) {
                    mMessage = 31;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE32))) {
                    mMessage = 32;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE33))) {
                    mMessage = 33;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE34))) {
                    mMessage = 34;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE35))) {
                    mMessage = 35;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE36))) {
                    mMessage = 36;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE37))) {
                    mMessage = 37;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE38))) {
                    mMessage = 38;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE39))) {
                    mMessage = 39;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE40))) {
                    mMessage = 40;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE41))) {
                    mMessage = 41;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE42))) {
                    mMessage = 42;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE43))) {
                    mMessage = 43;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE44))) {
                    mMessage = 44;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE45))) {
                    mMessage = 45;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE46))) {
                    mMessage = 46;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE47))) {
                    mMessage = 47;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE48))) {
                    mMessage = 48;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE49))) {
                    mMessage = 49;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE50))) {
                    mMessage = 50;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE51))) {
                    mMessage = 51;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE52))) {
                    mMessage = 52;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE53))) {
                    mMessage = 53;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE54))) {
                    mMessage = 54;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE55))) {
                    mMessage = 55;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE56))) {
                    mMessage = 56;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE57))) {
                    mMessage = 57;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE58))) {
                    mMessage = 58;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE59))) {
                    mMessage = 59;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE60))) {
                    mMessage = 60;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE61))) {
                    mMessage = 61;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE1000))) {
                    mMessage = 1000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE2000))) {
                    mMessage = 2000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE3000))) {
                    mMessage = 3000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE4000))) {
                    mMessage = 4000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE5000))) {
                    mMessage = 5000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE6000))) {
                    mMessage = 6000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE7000))) {
                    mMessage = 7000;
                } else {
                    // _DIPLOMACYMESSAGE1 has no branch of its own and lands here, as does any text
                    // that matches none of the checks above.
                    mMessage = 1;
                }


                // Runs only after mMessage has been set by the chain above, so the call sees the
                // code just chosen.
                loadGameMessagesScreen(2, mSenderID, mReceiverID);
            }
        });

        // mContext must be an Activity or the cast throws. The dialog is not built or shown when
        // the activity is finishing, since Android rejects showing a window for a finishing
        // activity.
        if (!((Activity) mContext).isFinishing()) {
            final AlertDialog alert = pDialog1.create();
            // Replaces the default window background with a transparent one, so only the dialog's
            // own content is drawn.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The current window attributes are copied first, so only width and height change and
            // every other setting is kept.
            params.copyFrom(alert.getWindow().getAttributes());
            // The division is integer division and is done before the multiply, so the result is
            // always a multiple of 80. For example, a width of 1080 gives 1080 / 100 = 10, then 10
            // * 80 = 800 px, not 864.
            params.width = Math.round((ScreenWidth / 100) * 80);
            // The same rounding applies to height: 1920 gives 19 * 80 = 1520 px, and a height
            // under 100 gives 0.
            params.height = Math.round((ScreenHeight / 100) * 80);
            alert.getWindow().setAttributes(params);

            // Screens from API 19 on can run in immersive mode. The steps below keep the dialog
            // from bringing the hidden system bars back when it appears.
            if (Build.VERSION.SDK_INT >= 19) {
                // The window is made non-focusable before it is shown, so that gaining focus does
                // not reset the activity's system UI visibility.
                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // The dialog's window takes the same system UI flags as the activity, so bars
                // hidden in the game stay hidden while the dialog is up.
                alert.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(
                                mActivity.getWindow()
                                        .getDecorView().getSystemUiVisibility());
                // Focus is given back only after the window is on screen, when the copied
                // visibility flags are already in force.
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Clearing the flag lets the dialog take key focus again. updateViewLayout
                        // is needed so the changed flags reach the window that is already
                        // attached.
                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(
                                alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                    }
                });
            }
            // On API 19 and later this runs after the listener above is set, so onShow always
            // clears the non-focusable flag once the dialog is displayed.
            alert.show();
        }
    }

    private void sendFriendInvite() {

        new PostAsyncSendFriendInvite().execute();

    }



    /**
     * Always shows a chooser, so the user picks the mail app even when a default is set.
     */
    private static void sendEmail(Context context, String[] emailAddresses, String chooserTitle,
                                  String mSubject, String mMessage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
        intent.putExtra(Intent.EXTRA_TEXT, mMessage);
        context.startActivity(Intent.createChooser(intent, chooserTitle) );
    }


    /**
     * Player numbers outside 1 to 7 leave mReceiverID at its previous value. If no playerID slot
     * equals uID, mSenderID also keeps its previous value. Tokens are loaded before the ids are
     * resolved and the messages screen opens.
     */
    private void sendMessagePlayer(int playerNumber) {

       // get the tokens
        getTokensInformation();

        // get the receiver's country id ------------------------------------------------

        if (playerNumber == 1) {
            mReceiverID = countrySelect1;
        } else if (playerNumber == 2) {
            mReceiverID = countrySelect2;
        } else if (playerNumber == 3) {
            mReceiverID = countrySelect3;
        } else if (playerNumber == 4) {
            mReceiverID = countrySelect4;
        } else if (playerNumber == 5) {
            mReceiverID = countrySelect5;
        } else if (playerNumber == 6) {
            mReceiverID = countrySelect6;
        } else if (playerNumber == 7) {
            mReceiverID = countrySelect7;
        }

        // get our country id - the sender id

        if (playerID1.equals(uID)) {
            mSenderID = countrySelect1;
        } else if (playerID2.equals(uID)) {
            mSenderID = countrySelect2;
        } else if (playerID3.equals(uID)) {
            mSenderID = countrySelect3;
        } else if (playerID4.equals(uID)) {
            mSenderID = countrySelect4;
        } else if (playerID5.equals(uID)) {
            mSenderID = countrySelect5;
        } else if (playerID6.equals(uID)) {
            mSenderID = countrySelect6;
        } else if (playerID7.equals(uID)) {
            mSenderID = countrySelect7;
        }


        // new message to player - loading messages screen 2
        // --------------------------------------------------------
        loadGameMessagesScreen(2, mSenderID, mReceiverID);

    }


    /**
     * The background thread only hands the task back to the UI thread, because an AsyncTask must
     * be started from the main thread.
     */
    private void sendMessageToPlayerProcess(){

        (new Thread() {
            @Override
            public void run() {

                MultiPlayerLobbyWaitActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        new MultiPlayerLobbyWaitActivity.SendMessageToPlayer().execute();

                    }
                });

            }
        }).start();
    }


    private void startPlay(int playingID) {

        // Reloads this world's data first so that gameTurnNumber reflects it before choosing the
        // next screen.
        getMultiplayerGameData(worldIDGet);

        Intent i;
        // ---- the first turn opens the map, later turns open the news
        if (gameTurnNumber == 1) {

            i = new Intent(getBaseContext(), MultiPlayerGameMap.class);

        } else {

            i = new Intent(getBaseContext(), MultiPlayerGameNews.class);
        }

        Bundle b = new Bundle();
        b.putInt("worldID", worldIDGet);
        b.putInt("playingID", playingID);
        i.putExtras(b);
        startActivity(i);
        // Closes the lobby so that Back from the game does not return to it.
        finish();

    }


    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            // Both Play Services failures fall through to the availability check instead of being
            // rethrown.
            ProviderInstaller.installIfNeeded(mContext);
        } catch (GooglePlayServicesRepairableException e) {
            // Thrown when Google Play Services is not installed, up-to-date, or enabled
            isGooglePlayServicesAvailable(mActivity);
        } catch (GooglePlayServicesNotAvailableException e) {
            isGooglePlayServicesAvailable(mActivity);
        }
    }

    /**
     * Packs the 28 blockade values plus a trailing "0" (29 entries) into one string, encrypts it
     * and saves it as this world's blockade row. A field still null becomes the text "null". Any
     * exception is printed and swallowed, so the caller carries on whether or not the save
     * happened.
     */
    private void updateBlockadeData() {

        // block strings all of them into one array and set it
        final String[] myPaM = {
                String.valueOf(BlockadeCountry1),
                String.valueOf(BlockadeCountry2),
                String.valueOf(BlockadeCountry3),
                String.valueOf(BlockadeCountry4),
                String.valueOf(BlockadeCountry5),
                String.valueOf(BlockadeCountry6),
                String.valueOf(BlockadeCountry7),
                String.valueOf(BlockadeCountry8),
                String.valueOf(BlockadeCountry9),
                String.valueOf(BlockadeCountry10),
                String.valueOf(BlockadeCountry11),
                String.valueOf(BlockadeCountry12),
                String.valueOf(BlockadeCountry13),
                String.valueOf(BlockadeCountry14),
                String.valueOf(BlockadeCountry15),
                String.valueOf(BlockadeCountry16),
                String.valueOf(BlockadeCountry17),
                String.valueOf(BlockadeCountry18),
                String.valueOf(BlockadeCountry19),
                String.valueOf(BlockadeCountry20),
                String.valueOf(BlockadeCountry21),
                String.valueOf(BlockadeCountry22),
                String.valueOf(BlockadeCountry23),
                String.valueOf(BlockadeCountry24),
                String.valueOf(BlockadeCountry25),
                String.valueOf(BlockadeCountry26),
                String.valueOf(BlockadeCountry27),
                String.valueOf(BlockadeCountry28),
                String.valueOf(0)
        };

        final String parsedPenguin = Functions.convertArrayToString(myPaM);

        MCrypt mc = new MCrypt();
        String reKey;
        try {

           /* Encrypt */
            String encrypted = MCrypt.bytesToHex( mc.encrypt(parsedPenguin) );

            reKey = encrypted;

            // db save blockades
            db.updateMultiplayerBlockadeData(
                    new TblMultiplayerBlockade(worldIDGet, reKey));


        } catch (Exception e) {e.printStackTrace();}



    }
    /**
     * Holds per-world game state in numbered fields 1–28 instead of arrays. The same suffix always
     * refers to the same slot in every group.
     */
    /**
     * Applies a loss for player slot DBNum in world worldIDGet. It lifts that slot's blockades,
     * writes pointsToWin into column DBNum of every row, clears sea-invade flags, and, when
     * pointsToWin exceeds 100, reassigns matching 101–128 entries to pointsToWin. Every step reads
     * and writes the shared fields, so calls must not overlap.
     */
    private void updateLosing(int DBNum,int pointsToWin){
        // The blockade row must be loaded before the edits below, because updateBlockadeData
        // writes back every BlockadeCountry field, including untouched ones.
        getBlockadeData(worldIDGet);
        getPlayerRelationDataT(worldIDGet,DBNum);
        // Slot k's blockade is zeroed only when this player's relation with k is exactly 1. Other
        // values leave the blockade as loaded.
        if (RelationsIDT1 == 1){BlockadeCountry1 = 0;}
        if (RelationsIDT2 == 1){BlockadeCountry2 = 0;}
        if (RelationsIDT3 == 1){BlockadeCountry3 = 0;}
        if (RelationsIDT4 == 1){BlockadeCountry4 = 0;}
        if (RelationsIDT5 == 1){BlockadeCountry5 = 0;}
        if (RelationsIDT6 == 1){BlockadeCountry6 = 0;}
        if (RelationsIDT7 == 1){BlockadeCountry7 = 0;}
        if (RelationsIDT8 == 1){BlockadeCountry8 = 0;}
        if (RelationsIDT9 == 1){BlockadeCountry9 = 0;}
        if (RelationsIDT10 == 1){BlockadeCountry10 = 0;}
        if (RelationsIDT11 == 1){BlockadeCountry11 = 0;}
        if (RelationsIDT12 == 1){BlockadeCountry12 = 0;}
        if (RelationsIDT13 == 1){BlockadeCountry13 = 0;}
        if (RelationsIDT14 == 1){BlockadeCountry14 = 0;}
        if (RelationsIDT15 == 1){BlockadeCountry15 = 0;}
        if (RelationsIDT16 == 1){BlockadeCountry16 = 0;}
        if (RelationsIDT17 == 1){BlockadeCountry17 = 0;}
        if (RelationsIDT18 == 1){BlockadeCountry18 = 0;}
        if (RelationsIDT19 == 1){BlockadeCountry19 = 0;}
        if (RelationsIDT20 == 1){BlockadeCountry20 = 0;}
        if (RelationsIDT21 == 1){BlockadeCountry21 = 0;}
        if (RelationsIDT22 == 1){BlockadeCountry22 = 0;}
        if (RelationsIDT23 == 1){BlockadeCountry23 = 0;}
        if (RelationsIDT24 == 1){BlockadeCountry24 = 0;}
        if (RelationsIDT25 == 1){BlockadeCountry25 = 0;}
        if (RelationsIDT26 == 1){BlockadeCountry26 = 0;}
        if (RelationsIDT27 == 1){BlockadeCountry27 = 0;}
        if (RelationsIDT28 == 1){BlockadeCountry28 = 0;}
        updateBlockadeData();
        // Every row 1–28 is rewritten, even though only column DBNum changes. If DBNum falls
        // outside 1–28, each row is written back with its loaded values unchanged.
        for (int i = 1; i <= 28; i++){
            // Zeroing first means a field the loader leaves unset holds 0, not the previous row's
            // value or null.
            RelationsIDZ1 = 0;
            RelationsIDZ2 = 0;
            RelationsIDZ3 = 0;
            RelationsIDZ4 = 0;
            RelationsIDZ5 = 0;
            RelationsIDZ6 = 0;
            RelationsIDZ7 = 0;
            RelationsIDZ8 = 0;
            RelationsIDZ9 = 0;
            RelationsIDZ10 = 0;
            RelationsIDZ11 = 0;
            RelationsIDZ12 = 0;
            RelationsIDZ13 = 0;
            RelationsIDZ14 = 0;
            RelationsIDZ15 = 0;
            RelationsIDZ16 = 0;
            RelationsIDZ17 = 0;
            RelationsIDZ18 = 0;
            RelationsIDZ19 = 0;
            RelationsIDZ20 = 0;
            RelationsIDZ21 = 0;
            RelationsIDZ22 = 0;
            RelationsIDZ23 = 0;
            RelationsIDZ24 = 0;
            RelationsIDZ25 = 0;
            RelationsIDZ26 = 0;
            RelationsIDZ27 = 0;
            RelationsIDZ28 = 0;
            // Loading must come after the reset and before the DBNum assignment, or the loaded row
            // would overwrite pointsToWin.
            getPlayerRelationDataZ(worldIDGet,i);
            if (DBNum == 1){RelationsIDZ1 = pointsToWin;}
            else if (DBNum == 2){RelationsIDZ2 = pointsToWin;}
            else if (DBNum == 3){RelationsIDZ3 = pointsToWin;}
            else if (DBNum == 4){RelationsIDZ4 = pointsToWin;}
            else if (DBNum == 5){RelationsIDZ5 = pointsToWin;}
            else if (DBNum == 6){RelationsIDZ6 = pointsToWin;}
            else if (DBNum == 7){RelationsIDZ7 = pointsToWin;}
            else if (DBNum == 8){RelationsIDZ8 = pointsToWin;}
            else if (DBNum == 9){RelationsIDZ9 = pointsToWin;}
            else if (DBNum == 10){RelationsIDZ10 = pointsToWin;}
            else if (DBNum == 11){RelationsIDZ11 = pointsToWin;}
            else if (DBNum == 12){RelationsIDZ12 = pointsToWin;}
            else if (DBNum == 13){RelationsIDZ13 = pointsToWin;}
            else if (DBNum == 14){RelationsIDZ14 = pointsToWin;}
            else if (DBNum == 15){RelationsIDZ15 = pointsToWin;}
            else if (DBNum == 16){RelationsIDZ16 = pointsToWin;}
            else if (DBNum == 17){RelationsIDZ17 = pointsToWin;}
            else if (DBNum == 18){RelationsIDZ18 = pointsToWin;}
            else if (DBNum == 19){RelationsIDZ19 = pointsToWin;}
            else if (DBNum == 20){RelationsIDZ20 = pointsToWin;}
            else if (DBNum == 21){RelationsIDZ21 = pointsToWin;}
            else if (DBNum == 22){RelationsIDZ22 = pointsToWin;}
            else if (DBNum == 23){RelationsIDZ23 = pointsToWin;}
            else if (DBNum == 24){RelationsIDZ24 = pointsToWin;}
            else if (DBNum == 25){RelationsIDZ25 = pointsToWin;}
            else if (DBNum == 26){RelationsIDZ26 = pointsToWin;}
            else if (DBNum == 27){RelationsIDZ27 = pointsToWin;}
            else if (DBNum == 28){RelationsIDZ28 = pointsToWin;}
            // Must run before the invade check, which reads the same Z fields. Those fields now
            // include pointsToWin in column DBNum.
            updatePlayerDiplomacyZ(i);

            // The else-if chain clears at most one flag per row: the lowest k where Zk > 1 and Yk
            // == 1. For example, if Z2 = 5, Y2 = 1, Z7 = 9 and Y7 = 1, only Y2 becomes 0 this
            // pass.
            getSeaInvadeDataY(worldIDGet,i);
            if (RelationsIDZ1 > 1 && InvadeCountryIDY1 == 1){InvadeCountryIDY1 = 0;}
            else if (RelationsIDZ2 > 1 && InvadeCountryIDY2 == 1){InvadeCountryIDY2 = 0;}
            else if (RelationsIDZ3 > 1 && InvadeCountryIDY3 == 1){InvadeCountryIDY3 = 0;}
            else if (RelationsIDZ4 > 1 && InvadeCountryIDY4 == 1){InvadeCountryIDY4 = 0;}
            else if (RelationsIDZ5 > 1 && InvadeCountryIDY5 == 1){InvadeCountryIDY5 = 0;}
            else if (RelationsIDZ6 > 1 && InvadeCountryIDY6 == 1){InvadeCountryIDY6 = 0;}
            else if (RelationsIDZ7 > 1 && InvadeCountryIDY7 == 1){InvadeCountryIDY7 = 0;}
            else if (RelationsIDZ8 > 1 && InvadeCountryIDY8 == 1){InvadeCountryIDY8 = 0;}
            else if (RelationsIDZ9 > 1 && InvadeCountryIDY9 == 1){InvadeCountryIDY9 = 0;}
            else if (RelationsIDZ10 > 1 && InvadeCountryIDY10 == 1){InvadeCountryIDY10 = 0;}
            else if (RelationsIDZ11 > 1 && InvadeCountryIDY11 == 1){InvadeCountryIDY11 = 0;}
            else if (RelationsIDZ12 > 1 && InvadeCountryIDY12 == 1){InvadeCountryIDY12 = 0;}
            else if (RelationsIDZ13 > 1 && InvadeCountryIDY13 == 1){InvadeCountryIDY13 = 0;}
            else if (RelationsIDZ14 > 1 && InvadeCountryIDY14 == 1){InvadeCountryIDY14 = 0;}
            else if (RelationsIDZ15 > 1 && InvadeCountryIDY15 == 1){InvadeCountryIDY15 = 0;}
            else if (RelationsIDZ16 > 1 && InvadeCountryIDY16 == 1){InvadeCountryIDY16 = 0;}
            else if (RelationsIDZ17 > 1 && InvadeCountryIDY17 == 1){InvadeCountryIDY17 = 0;}
            else if (RelationsIDZ18 > 1 && InvadeCountryIDY18 == 1){InvadeCountryIDY18 = 0;}
            else if (RelationsIDZ19 > 1 && InvadeCountryIDY19 == 1){InvadeCountryIDY19 = 0;}
            else if (RelationsIDZ20 > 1 && InvadeCountryIDY20 == 1){InvadeCountryIDY20 = 0;}
            else if (RelationsIDZ21 > 1 && InvadeCountryIDY21 == 1){InvadeCountryIDY21 = 0;}
            else if (RelationsIDZ22 > 1 && InvadeCountryIDY22 == 1){InvadeCountryIDY22 = 0;}
            else if (RelationsIDZ23 > 1 && InvadeCountryIDY23 == 1){InvadeCountryIDY23 = 0;}
            else if (RelationsIDZ24 > 1 && InvadeCountryIDY24 == 1){InvadeCountryIDY24 = 0;}
            else if (RelationsIDZ25 > 1 && InvadeCountryIDY25 == 1){InvadeCountryIDY25 = 0;}
            else if (RelationsIDZ26 > 1 && InvadeCountryIDY26 == 1){InvadeCountryIDY26 = 0;}
            else if (RelationsIDZ27 > 1 && InvadeCountryIDY27 == 1){InvadeCountryIDY27 = 0;}
            else if (RelationsIDZ28 > 1 && InvadeCountryIDY28 == 1){InvadeCountryIDY28 = 0;}
            // The whole Y row is written back, even when no flag changed.
            updateSeaInvadeDataY(i);
        }

        // The second pass runs only for values above 100. It reuses the Z fields, so they are
        // reset and reloaded again per row.
        if (pointsToWin > 100) {
            for (int i = 1; i <= 28; i++) {
                RelationsIDZ1 = 0;
                RelationsIDZ2 = 0;
                RelationsIDZ3 = 0;
                RelationsIDZ4 = 0;
                RelationsIDZ5 = 0;
                RelationsIDZ6 = 0;
                RelationsIDZ7 = 0;
                RelationsIDZ8 = 0;
                RelationsIDZ9 = 0;
                RelationsIDZ10 = 0;
                RelationsIDZ11 = 0;
                RelationsIDZ12 = 0;
                RelationsIDZ13 = 0;
                RelationsIDZ14 = 0;
                RelationsIDZ15 = 0;
                RelationsIDZ16 = 0;
                RelationsIDZ17 = 0;
                RelationsIDZ18 = 0;
                RelationsIDZ19 = 0;
                RelationsIDZ20 = 0;
                RelationsIDZ21 = 0;
                RelationsIDZ22 = 0;
                RelationsIDZ23 = 0;
                RelationsIDZ24 = 0;
                RelationsIDZ25 = 0;
                RelationsIDZ26 = 0;
                RelationsIDZ27 = 0;
                RelationsIDZ28 = 0;
                // This reload picks up the values written in the first pass, including pointsToWin
                // in column DBNum.
                getPlayerRelationDataZ(worldIDGet,i);
                // CountryOwned receives the row number and all 28 loaded values. A result of 0 or
                // less skips this row entirely, so nothing is written for it.
                int MultiCond3 = MultiplayerMap.CountryOwned(i,RelationsIDZ1,RelationsIDZ2,RelationsIDZ3,RelationsIDZ4,RelationsIDZ5,RelationsIDZ6,RelationsIDZ7,RelationsIDZ8,
                        RelationsIDZ9,RelationsIDZ10,RelationsIDZ11,RelationsIDZ12,RelationsIDZ13,RelationsIDZ14,RelationsIDZ15,RelationsIDZ16,RelationsIDZ17,RelationsIDZ18,RelationsIDZ19,RelationsIDZ20,RelationsIDZ21,RelationsIDZ22,
                        RelationsIDZ23,RelationsIDZ24,RelationsIDZ25,RelationsIDZ26,RelationsIDZ27,RelationsIDZ28);
                // Only rows passing the ownership check get the reassignment and a write-back.
                if (MultiCond3 > 0){
                    // Only values 101–128 reach ReverseOwnership. Each one that maps to DBNum
                    // becomes pointsToWin. For example, with DBNum 3 and pointsToWin 105, every
                    // entry in 101–128 that maps to 3 becomes 105. Plain if statements, not
                    // else-if, so every matching column in the row is changed.
                    if (RelationsIDZ1 > 100 && RelationsIDZ1 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ1) == DBNum){RelationsIDZ1 = pointsToWin;}
                    if (RelationsIDZ2 > 100 && RelationsIDZ2 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ2) == DBNum){RelationsIDZ2 = pointsToWin;}
                    if (RelationsIDZ3 > 100 && RelationsIDZ3 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ3) == DBNum){RelationsIDZ3 = pointsToWin;}
                    if (RelationsIDZ4 > 100 && RelationsIDZ4 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ4) == DBNum){RelationsIDZ4 = pointsToWin;}
                    if (RelationsIDZ5 > 100 && RelationsIDZ5 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ5) == DBNum){RelationsIDZ5 = pointsToWin;}
                    if (RelationsIDZ6 > 100 && RelationsIDZ6 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ6) == DBNum){RelationsIDZ6 = pointsToWin;}
                    if (RelationsIDZ7 > 100 && RelationsIDZ7 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ7) == DBNum){RelationsIDZ7 = pointsToWin;}
                    if (RelationsIDZ8 > 100 && RelationsIDZ8 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ8) == DBNum){RelationsIDZ8 = pointsToWin;}
                    if (RelationsIDZ9 > 100 && RelationsIDZ9 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ9) == DBNum){RelationsIDZ9 = pointsToWin;}
                    if (RelationsIDZ10 > 100 && RelationsIDZ10 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ10) == DBNum){RelationsIDZ10 = pointsToWin;}
                    if (RelationsIDZ11 > 100 && RelationsIDZ11 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ11) == DBNum){RelationsIDZ11 = pointsToWin;}
                    if (RelationsIDZ12 > 100 && RelationsIDZ12 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ12) == DBNum){RelationsIDZ12 = pointsToWin;}
                    if (RelationsIDZ13 > 100 && RelationsIDZ13 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ13) == DBNum){RelationsIDZ13 = pointsToWin;}
                    if (RelationsIDZ14 > 100 && RelationsIDZ14 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ14) == DBNum){RelationsIDZ14 = pointsToWin;}
                    if (RelationsIDZ15 > 100 && RelationsIDZ15 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ15) == DBNum){RelationsIDZ15 = pointsToWin;}
                    if (RelationsIDZ16 > 100 && RelationsIDZ16 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ16) == DBNum){RelationsIDZ16 = pointsToWin;}
                    if (RelationsIDZ17 > 100 && RelationsIDZ17 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ17) == DBNum){RelationsIDZ17 = pointsToWin;}
                    if (RelationsIDZ18 > 100 && RelationsIDZ18 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ18) == DBNum){RelationsIDZ18 = pointsToWin;}
                    if (RelationsIDZ19 > 100 && RelationsIDZ19 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ19) == DBNum){RelationsIDZ19 = pointsToWin;}
                    if (RelationsIDZ20 > 100 && RelationsIDZ20 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ20) == DBNum){RelationsIDZ20 = pointsToWin;}
                    if (RelationsIDZ21 > 100 && RelationsIDZ21 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ21) == DBNum){RelationsIDZ21 = pointsToWin;}
                    if (RelationsIDZ22 > 100 && RelationsIDZ22 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ22) == DBNum){RelationsIDZ22 = pointsToWin;}
                    if (RelationsIDZ23 > 100 && RelationsIDZ23 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ23) == DBNum){RelationsIDZ23 = pointsToWin;}
                    if (RelationsIDZ24 > 100 && RelationsIDZ24 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ24) == DBNum){RelationsIDZ24 = pointsToWin;}
                    if (RelationsIDZ25 > 100 && RelationsIDZ25 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ25) == DBNum){RelationsIDZ25 = pointsToWin;}
                    if (RelationsIDZ26 > 100 && RelationsIDZ26 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ26) == DBNum){RelationsIDZ26 = pointsToWin;}
                    if (RelationsIDZ27 > 100 && RelationsIDZ27 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ27) == DBNum){RelationsIDZ27 = pointsToWin;}
                    if (RelationsIDZ28 > 100 && RelationsIDZ28 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ28) == DBNum){RelationsIDZ28 = pointsToWin;}
                    // Writes the row only after all 28 columns have been checked, so a single
                    // write covers every reassignment in the row.
                    updatePlayerDiplomacyZ(i);
                }
            }
        }
    }


	/**
	 * Lobby wait screen for one multiplayer world. It keeps the world, player, message and per-country
	 * state in fields and writes them back through DatabaseHandler. SetTextI18n is suppressed because
	 * text is set by concatenation.
	 */
	/**
	 * Argument order must match the TblMultiplayerGames constructor exactly: each player ID is
	 * followed by its status for slots 1 to 7, then the turn and payload fields.
	 */
	private void updateMultiplayerGameData() {
		db.updateMultiplayerGamesData(new TblMultiplayerGames(this.worldID, this.playerID1, this.playerStatus1, this.playerID2, this.playerStatus2, this.playerID3, this.playerStatus3, this.playerID4, this.playerStatus4, this.playerID5, this.playerStatus5, this.playerID6, this.playerStatus6, this.playerID7, this.playerStatus7, this.playersJoined, this.playerTurn, this.gameTurnNumber, this.worldTurnTime, this.gamePlayTime, this.gameDataArray));
	}

	private void updateMultiplayerMessageData() {
		// The trailing 1 is a fixed value stored with every message update. The row is addressed
		// by mID and worldIDGet.
		db.updateMultiplayerMessageData(new TblMultiplayerMessages(this.mID, this.worldIDGet, this.mSenderID, this.mReceiverID, this.mMessage, this.mCountry, 1));
	}

	private void updateMultiplayerWorldsData() { //worlds details
		// Players are passed as (ID, selected country, score) triples for slots 1 to 7, after the
		// world settings. Swapping two Integer arguments still compiles, so order mistakes only
		// show up as wrong data.
		db.updateMultiplayerWorldsData(new TblMultiplayerWorlds(this.worldID, this.worldTheme, this.worldTurnTime, this.worldGetMoney, this.worldGetCivilians, this.worldAlliances, this.worldPassword, this.worldRandom, this.playersTotal, this.playersJoined, this.worldWinner, this.worldTime, this.playerID1, this.countrySelect1, this.worldScore1, this.playerID2, this.countrySelect2, this.worldScore2, this.playerID3, this.countrySelect3, this.worldScore3, this.playerID4, this.countrySelect4, this.worldScore4, this.playerID5, this.countrySelect5, this.worldScore5, this.playerID6, this.countrySelect6, this.worldScore6, this.playerID7, this.countrySelect7, this.worldScore7));
	}

	/**
	 * Serializes country slot i and stores it as a hex string under (worldIDGet, i).
	 */
	private void updatePlayerCountryDataX(int i) {

		// The position in this array is the storage format: 60 values and then a trailing "0", so
		// 61 entries. Whatever parses it must use the same order. Inserting a field shifts every
		// later index. A null Integer field becomes the text "null", not 0.
		String FinalStringXchange =  Functions.convertArrayToString(new String[]{
				String.valueOf(this.MoneyX), 				String.valueOf(this.CiviliansX), 				String.valueOf(this.RebelsX), 				String.valueOf(this.ReservesX), 				String.valueOf(this.TurnPassX),
				String.valueOf(this.TroopsX), 				String.valueOf(this.APCsX), 				String.valueOf(this.TanksX), 				String.valueOf(this.RobotsX), 				String.valueOf(this.AntiAirX),
				String.valueOf(this.ArtilleryX), 				String.valueOf(this.JetsX), 				String.valueOf(this.HelicoptersX), 				String.valueOf(this.UAVsX), 				String.valueOf(this.ShipsX),
				String.valueOf(this.SubmarinesX), 				String.valueOf(this.AircraftCarriersX), 				String.valueOf(this.BallisticMissilesX), 				String.valueOf(this.AntiBallisticMissilesX), 				String.valueOf(this.TechEducationX),
				String.valueOf(this.TechAgricultureX), 				String.valueOf(this.TechEnergyX), 				String.valueOf(this.TechRoboticsX), 				String.valueOf(this.TechSpaceX), 				String.valueOf(this.TechScienceX),
				String.valueOf(this.TechIndustryX), 				String.valueOf(this.TechInternationalRelationsX), 				String.valueOf(this.TechWelfareX), 				String.valueOf(this.TechBanksX), 				String.valueOf(this.TechMilitaryIndustryX),
				String.valueOf(this.TechSeaInvasionOptionX), 				String.valueOf(this.TechNuclearWarHeadX), 				String.valueOf(this.TechBiologicalWarHeadX), 				String.valueOf(this.TechChemicalWarHeadX), 				String.valueOf(this.TechTroopsX),
				String.valueOf(this.TechAPCsX), 				String.valueOf(this.TechTanksX), 				String.valueOf(this.TechRobotsX), 				String.valueOf(this.TechAntiAirX), 				String.valueOf(this.TechArtilleryX),
				String.valueOf(this.TechJetsX), 				String.valueOf(this.TechHelicoptersX), 				String.valueOf(this.TechUAVsX), 				String.valueOf(this.TechShipsX), 				String.valueOf(this.TechSubmarinesX),
				String.valueOf(this.TechAircraftCarriersX), 				String.valueOf(this.TechBallisticX), 				String.valueOf(this.TechAntiBallisticX), 				String.valueOf(this.TechEspionageX), 				String.valueOf(this.TechCounterEspionageX),
				String.valueOf(this.RelationsWithUSAX), 				String.valueOf(this.RelationsWithRussiaX), 				String.valueOf(this.RelationsWithEuropeX), 				String.valueOf(this.RelationsWithChinaX), 				String.valueOf(this.RelationsWithJapanX),
				String.valueOf(this.SpecialBuyX), 				String.valueOf(this.LandX), 				String.valueOf(this.RankX), 				String.valueOf(this.ScoreX), 				String.valueOf(this.PositionAndStatusX),
				String.valueOf(0)
		});

		//crypt it
		MCrypt mcrypt = new MCrypt();
		// This initial value is never stored, because the database write sits inside the try.
		String stringEnc1 = "";
		try {
			byte[] encrypted = mcrypt.encrypt(FinalStringXchange);
			stringEnc1 =  MCrypt.bytesToHex(encrypted);

			// Runs only if encrypt and bytesToHex both succeed. On any exception the stack trace
			// is printed, nothing is written, and the previous row stays as it was.
			db.updateMultiplayerCountryData(new TblMultiplayerCountries(this.worldIDGet, i, stringEnc1));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Serializes the 28 relation values of slot i the same way and stores them under (worldIDGet,
	 * i).
	 */
	private void updatePlayerDiplomacyZ(int i) {

		// 28 values plus a trailing "0" gives 29 entries. Index k-1 holds RelationsIDZk, so
		// reordering breaks readers of this row.
		String FinalStringZ =  Functions.convertArrayToString(new String[]{
				String.valueOf(this.RelationsIDZ1), 		String.valueOf(this.RelationsIDZ2), 		String.valueOf(this.RelationsIDZ3), 	String.valueOf(this.RelationsIDZ4),		String.valueOf(this.RelationsIDZ5),
				String.valueOf(this.RelationsIDZ6), 		String.valueOf(this.RelationsIDZ7), 		String.valueOf(this.RelationsIDZ8), 	String.valueOf(this.RelationsIDZ9),		String.valueOf(this.RelationsIDZ10),
				String.valueOf(this.RelationsIDZ11), 		String.valueOf(this.RelationsIDZ12), 		String.valueOf(this.RelationsIDZ13), 	String.valueOf(this.RelationsIDZ14),	String.valueOf(this.RelationsIDZ15),
				String.valueOf(this.RelationsIDZ16), 		String.valueOf(this.RelationsIDZ17), 		String.valueOf(this.RelationsIDZ18), 	String.valueOf(this.RelationsIDZ19),	String.valueOf(this.RelationsIDZ20),
				String.valueOf(this.RelationsIDZ21), 		String.valueOf(this.RelationsIDZ22), 		String.valueOf(this.RelationsIDZ23), 	String.valueOf(this.RelationsIDZ24),	String.valueOf(this.RelationsIDZ25),
				String.valueOf(this.RelationsIDZ26), 		String.valueOf(this.RelationsIDZ27), 		String.valueOf(this.RelationsIDZ28), 	String.valueOf(0)
        });

		//crypt it
		MCrypt mcrypt = new MCrypt();
		String stringEnc2 = "";
		try {
			byte[] encrypted = mcrypt.encrypt(FinalStringZ);
			stringEnc2 =  MCrypt.bytesToHex(encrypted);

			// As with country data, a failure before this line skips the write silently.
			db.updateMultiplayerRelationsData(new TblMultiplayerRelations(this.worldIDGet, i, stringEnc2));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Serializes the 28 sea-invade values of slot i. The layout is 28 entries plus a trailing "0",
	 * like the diplomacy string.
	 */
	private void updateSeaInvadeDataY(int i) {

		String FinalStringY =  Functions.convertArrayToString(new String[]{
				String.valueOf(this.InvadeCountryIDY1), 					String.valueOf(this.InvadeCountryIDY2), 				String.valueOf(this.InvadeCountryIDY3), 					String.valueOf(this.InvadeCountryIDY4), 				String.valueOf(this.InvadeCountryIDY5),
				String.valueOf(this.InvadeCountryIDY6), 					String.valueOf(this.InvadeCountryIDY7), 				String.valueOf(this.InvadeCountryIDY8), 					String.valueOf(this.InvadeCountryIDY9), 				String.valueOf(this.InvadeCountryIDY10),
				String.valueOf(this.InvadeCountryIDY11), 					String.valueOf(this.InvadeCountryIDY12), 				String.valueOf(this.InvadeCountryIDY13), 					String.valueOf(this.InvadeCountryIDY14), 				String.valueOf(this.InvadeCountryIDY15),
				String.valueOf(this.InvadeCountryIDY16), 					String.valueOf(this.InvadeCountryIDY17), 				String.valueOf(this.InvadeCountryIDY18), 					String.valueOf(this.InvadeCountryIDY19), 				String.valueOf(this.InvadeCountryIDY20),
				String.valueOf(this.InvadeCountryIDY21), 					String.valueOf(this.InvadeCountryIDY22), 				String.valueOf(this.InvadeCountryIDY23), 					String.valueOf(this.InvadeCountryIDY24), 				String.valueOf(this.InvadeCountryIDY25),
				String.valueOf(this.InvadeCountryIDY26), 					String.valueOf(this.InvadeCountryIDY27), 				String.valueOf(this.InvadeCountryIDY28), 			String.valueOf(0)
		});



		//crypt it
		MCrypt mcrypt = new MCrypt();
		String stringEnc3 = "";
		try {
			byte[] encrypted = mcrypt.encrypt(FinalStringY);
			stringEnc3 =  MCrypt.bytesToHex(encrypted);

			// This write is skipped if encryption throws.
			db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(this.worldIDGet, i, stringEnc3));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	//check for google api services
	public boolean isGooglePlayServicesAvailable(Activity activity) { //check of service of google play is available in android device
		// Any status other than SUCCESS returns false, whether or not a dialog is shown.
		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
		if (status != ConnectionResult.SUCCESS) { //service is not available
			// The error dialog appears only for user-resolvable errors, and only while the context
			// activity is not finishing.
			if (googleApiAvailability.isUserResolvableError(status) && !((Activity) mContext).isFinishing()) {
				// 2404 is the request code under which the dialog's result comes back to
				// onActivityResult.
				googleApiAvailability.getErrorDialog(activity, status, 2404).show();
			}
            return false;
		} else { //service is available
            return true;
		}
	}


	/**
	 * Single click handler for this screen's buttons, dispatched by view ID. An unmatched ID does
	 * nothing.
	 */
	public void multiOptionSelected(View v) {
		if (v.getId() == R.id.back_to_lobby) {
			// multiOption 2 tells the connect screen which mode to open in. finish() keeps this
			// screen off the back stack.
			Intent main = new Intent(getBaseContext(), MultiPlayerConnectActivity.class);
			Bundle MultiPlayerInfo = new Bundle();
			MultiPlayerInfo.putInt("multiOption", 2);
			main.putExtras(MultiPlayerInfo);
			startActivity(main);
			finish();
		}
		else if (v.getId() == R.id.leave_lobby) {
			final Intent startMain = new Intent(mContext, MainActivity.class);
			startActivity(startMain);
			finish();
		}

		else if (v.getId() == R.id.readyPlayer1) {
			// The ready buttons map to slot numbers 1 to 7. The countryData buttons pass that
			// slot's player ID instead, which may be null for an empty slot.
			startPlay(1);
		}
		else if (v.getId() == R.id.readyPlayer2) {
			startPlay(2);
		}
		else if (v.getId() == R.id.readyPlayer3) {
			startPlay(3);
		}
		else if (v.getId() == R.id.readyPlayer4) {
			startPlay(4);
		}
		else if (v.getId() == R.id.readyPlayer5) {
			startPlay(5);
		}
		else if (v.getId() == R.id.readyPlayer6) {
			startPlay(6);
		}
		else if (v.getId() == R.id.readyPlayer7) {
			startPlay(7);
		}

		//for player countries data
		else if (v.getId() == R.id.countryData1) {
			checkPlayerData(this.playerID1);
		}
		else if (v.getId() == R.id.countryData2) {
			checkPlayerData(this.playerID2);
		}
		else if (v.getId() == R.id.countryData3) {
			checkPlayerData(this.playerID3);
		}
		else if (v.getId() == R.id.countryData4) {
			checkPlayerData(this.playerID4);
		}
		else if (v.getId() == R.id.countryData5) {
			checkPlayerData(this.playerID5);
		}
		else if (v.getId() == R.id.countryData6) {
			checkPlayerData(this.playerID6);
		}
		else if (v.getId() == R.id.countryData7) {
			checkPlayerData(this.playerID7);
		}

		//for send message
		else if (v.getId() == R.id.sendMessagePlayer1) {
			// In every message branch resetMessageVars runs before the message call. Keep that
			// order so the message fields are reset first.
			resetMessageVars();
			sendMessagePlayer(1);
		}
		else if (v.getId() == R.id.sendMessagePlayer2) {
			resetMessageVars();
			sendMessagePlayer(2);
		}
		else if (v.getId() == R.id.sendMessagePlayer3) {
			resetMessageVars();
			sendMessagePlayer(3);
		}
		else if (v.getId() == R.id.sendMessagePlayer4) {
			resetMessageVars();
			sendMessagePlayer(4);
		}
		else if (v.getId() == R.id.sendMessagePlayer5) {
			resetMessageVars();
			sendMessagePlayer(5);
		}
		else if (v.getId() == R.id.sendMessagePlayer6) {
			resetMessageVars();
			sendMessagePlayer(6);
		}
		else if (v.getId() == R.id.sendMessagePlayer7) {
			resetMessageVars();
			sendMessagePlayer(7);
		}
		else if (v.getId() == R.id.checkMessages) {
			resetMessageVars();
			// mSenderID and mReceiverID are read after resetMessageVars, so they hold whatever
			// that reset leaves.
			loadGameMessagesScreen(1,this.mSenderID,this.mReceiverID);
		}
		else if (v.getId() == R.id.back_to_game_lobby) {
			loadGameLobbyWaitScreen();
		}
		else if (v.getId() == R.id.reloadLobby) {
			// A full relaunch happens when reloadLobbyOption is set or counterReload is already
			// above 2. Otherwise the press only refreshes messages in place and increments the
			// counter, so repeated soft reloads eventually force a relaunch.
			if ((reloadLobbyOption) || (counterReload > 2)) {
				//refresh all lobby & return back to current game
				final Intent startMultiPlayer = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
				final Bundle startMultiPlayer_b = new Bundle();
				startMultiPlayer_b.putInt("worldID", this.worldIDGet);
				startMultiPlayer_b.putInt("multiOption", 1);
				startMultiPlayer.putExtras(startMultiPlayer_b);
				startActivity(startMultiPlayer);
				finish();
			} else {
				//load messages
				counterReload = counterReload + 1;
				loadGameMessagesData();
				loadGameLobbyWaitScreen();
			}
		}
		else if (v.getId() == R.id.multi_resend_btn) {
			// The resend button is hidden before the same relaunch used by reloadLobby.
			multi_resend_btn.setVisibility(View.GONE);
			//refresh all lobby & return back to current game
			final Intent startMultiPlayer = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
			final Bundle startMultiPlayer_b = new Bundle();
			startMultiPlayer_b.putInt("worldID", this.worldIDGet);
			startMultiPlayer_b.putInt("multiOption", 1);
			startMultiPlayer.putExtras(startMultiPlayer_b);
			startActivity(startMultiPlayer);
			finish();
		}


		}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

    /**
     * This is the wait screen shown for a multiplayer world. It needs a worldID greater than 0 and a
     * multiOption of 1 or 2 passed in the extras.
     */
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
            // Integer values are compared with equals because == compares references, and that
            // only matches for small cached values (-128 to 127). uID must be non-null here.
            // playingIDGet is this player's seat (1-7), as every game screen reads playingID; it is
            // found from the stored world, so it is set whether or not the game is stored yet.
            if (uID.equals(playerID1)) {
                playingIDGet = 1;
            } else if (uID.equals(playerID2)) {
                playingIDGet = 2;
            } else if (uID.equals(playerID3)) {
                playingIDGet = 3;
            } else if (uID.equals(playerID4)) {
                playingIDGet = 4;
            } else if (uID.equals(playerID5)) {
                playingIDGet = 5;
            } else if (uID.equals(playerID6)) {
                playingIDGet = 6;
            } else if (uID.equals(playerID7)) {
                playingIDGet = 7;
            }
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
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeXLargeScreens);
        } else if (ScreenSize == 3) {
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeLargeScreens);
        } else if (ScreenSize == 2) {
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeNormalScreens);
        } else {
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeSmallScreens);
        }
        PopMessage.setTitle(getResources().getString(R.string._MULTIPL92));
        PopMessage.setMessage(getResources().getString(R.string._MULTIPL91));
        PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL93), CloseWelcomePage);
        PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL94), CloseWelcomePage);
        // The dialog is only shown while the activity is not finishing, because attaching a window
        // to a finishing activity fails.
        if (!((Activity) mContext).isFinishing()) {
            AlertDialog dialog = PopMessage.show();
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
            Button cancelBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button cancelBtn2 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (cancelBtn != null) {
                cancelBtn.setTextColor(Color.WHITE);
                cancelBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_red));
            }
            if (cancelBtn2 != null) {
                cancelBtn2.setTextColor(Color.WHITE);
                cancelBtn2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_green));
                cancelBtn2.setPadding(7, 7, 7, 7);
            }
        }

    }


    /**
     * The thread only posts to the UI thread, so all dialog building runs there.
     */
    public void viewPlayerData() {
        new Thread() {
            @Override
            public void run() {
                MultiPlayerLobbyWaitActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String userContactInfo, textMSG64;
                        // Contact details show for contactAllow 1 only when the players are
                        // friends, and for contactAllow 2 with anyone. Any other value shows none.
                        // These Integer fields unbox here, so they must be non-null before this
                        // runs.
                        if (contactAllow == 1 && areFriends == 1) {
                            userContactInfo = mContext.getResources().getString(R.string._MULTIPL187) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else
                        if (contactAllow == 2) {
                            userContactInfo = mContext.getResources().getString(R.string._MULTIPL199) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else {
                            userContactInfo = mContext.getResources().getString(R.string._none);
                        }


                        textMSG64 = getResources().getString(R.string._MULTIPL190) + ": " + playerIDShow + "\r\n" +
                                getResources().getString(R.string._MULTIPL193) + ": " + nicknameShow + "\r\n" +
                                getResources().getString(R.string._MULTIPL202) + ": " + countryShow + "\r\n" +
                                getResources().getString(R.string._leader_language) + ": " + Languages.getLanguageText(mContext, languageShow) + "\r\n\n" +
                                getResources().getString(R.string._MULTIPL191) + ": " + Functions.getFormatedAmount(winsShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL192) + ": " + Functions.getFormatedAmount(lostsShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL194) + ": " + MultiplayerMap.getWorldScoreText(mContext, worldScoreShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmount(worldScoreShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL196) + ": " + Functions.getFormatedAmount(totalGamesShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL197) + ": " + Functions.getFormatedAmount(totalGamesPlayedShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL200) + ": " + userContactInfo + "\r\n\n";

                        // ScreenSize 4 picks the largest theme, then 3 and 2 step down. Any other
                        // value uses the small-screen theme.
                        if (ScreenSize == 4) {
                            PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeNormalScreens);
                        } else {
                            PopMessage = new AlertDialog.Builder(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeSmallScreens);
                        }

                        PopMessage.setIcon(R.drawable.m_leader);
                        PopMessage.setTitle(getResources().getString(R.string._MULTIPL189));
                        PopMessage.setMessage(textMSG64);

                        if(areFriends == 0) {
                            PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL203), viewPlayerDataOptions);
                        }
                        // The contact button repeats the visibility rule above and also needs
                        // contactOptionShow to be a valid email address.
                        if(isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || (contactAllow == 2))) {
                            PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL209), viewPlayerDataOptions);
                        }
                        PopMessage.setNegativeButton(getResources().getString(R.string._close), viewPlayerDataOptions);
                        // mContext must be an Activity. Nothing is shown while it is finishing, so
                        // no dialog is attached to a closing activity.
                        if (!((Activity) mContext).isFinishing()) {
                            AlertDialog a2 = PopMessage.show();
                            a2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            TextView txt = new TextView(mContext);
                            txt.setTextColor(Color.WHITE);
                            // Text sizes follow the same ScreenSize steps as the theme: 22, 18,
                            // 14, or else 12 sp.
                            if (ScreenSize == 4) {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                            } else if (ScreenSize == 3) {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            } else if (ScreenSize == 2) {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            } else {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            }
                            txt.setScroller(new Scroller(mContext));
                            txt.setVerticalScrollBarEnabled(true);
                            txt.setMovementMethod(new ScrollingMovementMethod());
                            Button nbutton1 = null, nbutton2 = null;
                            // The button lookups mirror the conditions used when adding the
                            // buttons, so only a button that was added is fetched. The others stay
                            // null.
                            Button nbutton3 = a2.getButton(DialogInterface.BUTTON_NEGATIVE);
                            if(areFriends == 0) {
                                nbutton1 = a2.getButton(DialogInterface.BUTTON_POSITIVE);
                            }
                            if(isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || (contactAllow == 2))) {
                                nbutton2 = a2.getButton(DialogInterface.BUTTON_NEUTRAL);
                            }

                            if (nbutton1 != null && areFriends == 0) {
                                nbutton1.setTextColor(Color.WHITE);
                                nbutton1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_green));
                                nbutton1.setPadding(7, 7, 7, 7);
                            }
                            if (nbutton2 != null && isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || (contactAllow == 2))) {
                                nbutton2.setTextColor(Color.WHITE);
                                nbutton2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_magenta));
                                nbutton2.setPadding(7, 7, 7, 7);
                            }
                            if (nbutton3 != null) {
                                nbutton3.setTextColor(Color.WHITE);
                                nbutton3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_red));
                                nbutton3.setPadding(7, 7, 7, 7);
                            }

                        }
                    }

                });

            }

        }.start();

    }

    /**
     * The task writes activity fields on a background thread and reads them back in onPostExecute
     * on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class SendMessageToPlayer extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();
        @Override
        protected void onPreExecute() {
        }


        @Override
        protected String doInBackground(String... args) {
            // Reset to 0 first so that any failure below, whether a thrown exception, a null
            // response or a missing "success" key, leaves 0 and ends in the fallback message.
            syncAnswer = 0;
            try {

                MCrypt mCrypt = new MCrypt();
                // If encryption throws, cSecretKey keeps whatever value it held before, and that
                // value is sent.
                try {
                    cSecretKey = MCrypt.bytesToHex(mCrypt.encrypt("SECRET_KEY_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                // Each Integer field must be set before the task runs. A null here throws, the
                // outer catch swallows it, and no request is sent.
                params.put("worldID",worldIDGet.toString());
                params.put("mSenderID",mSenderID.toString());
                params.put("mReceiverID",mReceiverID.toString());
                params.put("mMessage",mMessage.toString());
                params.put("mCountry",mCountry.toString());

                // getting JSON string from URL
                String mUploadMenu = "https://games.example/latin/android_multiplayer_message_sent.php";
                JSONObject json = jsonParser1.makeHttpRequest(mUploadMenu, "POST", params);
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
            // The outcome reaches onPostExecute through the syncAnswer field, not through this
            // return value, which is always null.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // Codes 1, 2 and 3 each get their own message. Every other value, 0 included, gets the
            // fallback message.
            if (syncAnswer == 1) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL146), Toast.LENGTH_SHORT).show();
                }
            } else if (syncAnswer == 2) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
            } else if(syncAnswer == 3) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL147), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL100), Toast.LENGTH_SHORT).show();
                }
            }

            // The lobby screen is reloaded whatever the server answered.
            loadGameLobbyWaitScreen();

        }


    }

    @SuppressLint("StaticFieldLeak")
    private class GetWorldMessagesList extends AsyncTask<String, String, String> {

        final
        JSONParser jsonParser1 = new JSONParser();

        protected void onPreExecute() {
            // These two calls must come first, because they fill the playerID and countrySelect
            // fields that the sender lookup compares against uID. They run here, on the UI thread,
            // because they reset the world and game fields that the turn countdown reads there.
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);
        }

        @Override
        protected String doInBackground(String... args) {

            // Reset on every run so that a missing, failed or unsuccessful response leaves both at
            // 0.
            syncAnswer = 0;
            totalMessages = 0;
            try {


                MCrypt mcrypt = new MCrypt();
                String inputCode = "YOUR_CONNECT_SECRET";
                try {
                    /* Encrypt */
                    String encrypted = MCrypt.bytesToHex(mcrypt.encrypt(inputCode));
                    cSecretKey = encrypted;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Our own country is the sender of the request
                if (playerID1.equals(uID)) {
                    mSenderID = countrySelect1;
                } else if (playerID2.equals(uID)) {
                    mSenderID = countrySelect2;
                } else if (playerID3.equals(uID)) {
                    mSenderID = countrySelect3;
                } else if (playerID4.equals(uID)) {
                    mSenderID = countrySelect4;
                } else if (playerID5.equals(uID)) {
                    mSenderID = countrySelect5;
                } else if (playerID6.equals(uID)) {
                    mSenderID = countrySelect6;
                } else if (playerID7.equals(uID)) {
                    mSenderID = countrySelect7;
                }


                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                params.put("worldID", worldIDGet.toString());
                params.put("mSenderID", mSenderID.toString());


                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_messages_get.php", "POST", params);

                if (null != json) {

                    try {

                        // getInt throws when "success" is missing, which falls into the
                        // JSONException catch with syncAnswer still 0.
                        syncAnswer = json.getInt("success");

                        // Checking for successful message reception
                        if (syncAnswer == 1) {

                            JSONArray usersObj = json.getJSONArray("user"); // JSON Array

                            // First Messages object in Array
                            final JSONObject user = usersObj.getJSONObject(0);

                            // Whose turn
                            playerTurnx = user.getString("playerTurn");
                            try {
                                // If playerTurn is not a number, playerTurnCheck keeps its
                                // previous value.
                                playerTurnCheck = Integer.parseInt(playerTurnx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }


                            // Total Messages
                            String totalMessagesString = user.getString("totalMessages");
                            try {
                                totalMessages = Integer.parseInt(totalMessagesString);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // The loop runs to the server's totalMessages count, not the array
                            // length; if messagesData holds fewer entries, getJSONObject throws
                            // and the remaining entries are skipped.
                            if (totalMessages > 0) {

                                JSONArray usersObj1 = user.getJSONArray("messagesData");

                                for (int i = 0; i < totalMessages; i++) {
                                    if (usersObj1.getJSONObject(i) != null) {

                                        JSONObject user1 = usersObj1.getJSONObject(i);

                                        // mID
                                        String mIdString = user1.getString("mID");
                                        // On a parse failure each field keeps the previous
                                        // message's value, so the duplicate check below may test
                                        // an earlier mID.
                                        try {
                                            mID = Integer.parseInt(mIdString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mSenderID
                                        String mSenderIdString = user1.getString("mSenderID");
                                        try {
                                            // This overwrites the requester's own sender id set
                                            // above; after the loop the field holds the last
                                            // parsed message's sender.
                                            mSenderID = Integer.parseInt(mSenderIdString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mReceiverID
                                        String mReceiverIdString = user1.getString("mReceiverID");
                                        try {
                                            mReceiverID = Integer.parseInt(mReceiverIdString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mMessage
                                        String mMessageString = user1.getString("mMessage");
                                        try {
                                            mMessage = Integer.parseInt(mMessageString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mCountry
                                        String mCountryString = user1.getString("mCountry");
                                        try {
                                            mCountry = Integer.parseInt(mCountryString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // Check if exists
                                        if (db.checkMessageInTable(mID) == 0) {
                                            // Add
                                            addMultiplayerMessageData();
                                        }


                                    }
                                }

                            }
                        } else {
                            // Required fields are missing
                            Log.d("MultiLobbyWaitActivity", "Required fields are missing!");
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
        protected void onPostExecute(String result) {
            // goOut runs after every attempt, whether it succeeded, failed or threw, since
            // doInBackground always returns null.
            goOut();
        }

    }

    /**
     * Activity that waits in a multiplayer lobby and keeps the last world state fetched from the game
     * server. Most values are held twice: the raw server text in a field ending in "x", and its parsed
     * Integer in the field of the same name without it.
     */
    /**
     * Background Async Task to Load the gameData by making HTTP Request
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncLoadGameData extends AsyncTask<String, String, String> {
        /**
         * Each task instance gets its own parser. An AsyncTask can only be executed once, so every
         * poll builds a new task and a new parser.
         */
        private final JSONParser jsonParser = new JSONParser();

        final
        JSONParser jsonParser1 = new JSONParser();

        protected void onPreExecute() {
            // The toast is shown only while the activity is not finishing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL131), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Fetches the encrypted world snapshot for worldIDGet, parses it into the activity fields
         * and writes it to the local database. Every path returns null, so the outcome is left in
         * syncAnswer and the fields rather than in the task result.
         */
        @Override
        protected String doInBackground(String... args) {
            try {
                // The skip counters and initiateTurn are zeroed before the request. A poll that
                // fails or is rejected then leaves 0 in them, not the values from the previous
                // poll.
                popupSkipMessage = false;
                syncAnswer = 0;
                totalSkips = 0;
                playerSkipCheck1 = 0;
                playerSkips1 = 0;
                playerSkipCheck2 = 0;
                playerSkips2 = 0;
                playerSkipCheck3 = 0;
                playerSkips3 = 0;
                playerSkipCheck4 = 0;
                playerSkips4 = 0;
                playerSkipCheck5 = 0;
                playerSkips5 = 0;
                playerSkipCheck6 = 0;
                playerSkips6 = 0;
                playerSkipCheck7 = 0;
                playerSkips7 = 0;
                initiateTurn = 0;

                // The payload strings are nulled for the same reason. A failed poll leaves no
                // earlier snapshot behind in them.
                getAnswerData = null;
                gameData = null;
                allCountriesData = null;
                allCountriesBordersData = null;
                allCountriesRelationsData = null;
                allCountriesRelationsOPData = null;
                allCountriesSeaInvadeData = null;
                blockadeData = null;
                allEconomyNews = null;
                allRelationsNews = null;
                allSpyNews = null;
                allWarNews = null;
                allPowerData = null;

                // Resetting World Parameters
                resetWorldParameters();

                // Resetting Game Parameters
                resetGameParameters();

                //Encrypt cSecretKey
                String secretKey = "YOUR_CONNECT_SECRET";
                MCrypt mcrypt = new MCrypt();
                // If encryption throws, the trace is printed and the request still goes out.
                // cSecretKey then keeps whatever it held before.
                try {
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt(secretKey));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Building Parameters
                HashMap<String, String> inputParams = new HashMap<>();
                inputParams.put("AndroidID", AndroidDeviceID);
                inputParams.put("cSecretKey", cSecretKey);
                // worldIDGet must be set before the task runs. If it is null, toString throws, and
                // the outer catch ends the task with null.
                inputParams.put("worldID", worldIDGet.toString());

                // Getting JSON from URL
                JSONObject json;
                json = jsonParser.makeHttpRequest("https://game-server.example/latin/android_multiplayer_game_get_data.php", "POST", inputParams);

                // A null reply means the request produced no JSON. The task stops with syncAnswer
                // still 0.
                if (json == null) {
                    return null;
                }

                // Checking for SUCCESS TAG
                try {
                    // A missing or non-integer "success" throws JSONException. The catch below
                    // prints it and the task falls through to return null, with syncAnswer still
                    // 0.
                    syncAnswer = json.getInt("success");

                    // Only the value 1 continues. Any other value stops before the "user" payload
                    // is read, so all reset fields keep their reset values.
                    if (syncAnswer != 1) {
                        // User does not exist
                        // exit
                        return null;
                    }

                    // User Found!

                    // Extract the encrypted user data
                    getAnswerData = json.getString("user");

                    try {
                        // Decryption of the answer data
                        MCrypt crypt = new MCrypt();

                        // The bytes are turned into text with the platform default charset, which
                        // is UTF-8 on Android.
                        String deString = new String(crypt.decrypt(getAnswerData));

                        // The decrypted text must be a JSON object. Otherwise the JSONException is
                        // caught below and the task ends with null.
                        final JSONObject obj = new JSONObject(deString);

                        // Each numeric field follows the same two steps. First getString reads the
                        // value, and a missing key throws JSONException and abandons everything
                        // after it. Then parseInt converts it, and a failure there only skips that
                        // one field. For example, "12" gives 12, while "12.0" or " 12" throws
                        // NumberFormatException and leaves worldID at its earlier value.
                        worldIDx = obj.getString("worldID");
                        try {
                            worldID = Integer.parseInt(worldIDx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldThemex = obj.getString("worldTheme");
                        try {
                            worldTheme = Integer.parseInt(worldThemex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldTurnTimex = obj.getString("worldTurnTime");
                        try {
                            worldTurnTime = Integer.parseInt(worldTurnTimex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldGetMoneyx = obj.getString("worldGetMoney");
                        try {
                            worldGetMoney = Integer.parseInt(worldGetMoneyx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldGetCiviliansx = obj.getString("worldGetCivilians");
                        try {
                            worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldAlliancesx = obj.getString("worldAlliances");
                        try {
                            worldAlliances = Integer.parseInt(worldAlliancesx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldPasswordx = obj.getString("worldPassword");
                        try {
                            worldPassword = Integer.parseInt(worldPasswordx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // worldRandom is kept as raw text and never parsed to a number.
                        worldRandom = obj.getString("worldRandom");

                        playersTotalx = obj.getString("playersTotal");
                        try {
                            playersTotal = Integer.parseInt(playersTotalx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playersJoinedx = obj.getString("playersJoined");
                        try {
                            playersJoined = Integer.parseInt(playersJoinedx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldWinnerx = obj.getString("worldWinner");
                        try {
                            worldWinner = Integer.parseInt(worldWinnerx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldTimex = obj.getString("worldTime");
                        try {
                            worldTime = Integer.parseInt(worldTimex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        // Player slots run from 1 to 7, each with an ID, a selected country and a
                        // score. Every slot key must be present in the reply even when the slot is
                        // empty, because a missing key ends the parse.
                        playerID1x = obj.getString("playerID1");
                        try {
                            playerID1 = Integer.parseInt(playerID1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect1x = obj.getString("countrySelect1");
                        try {
                            countrySelect1 = Integer.parseInt(countrySelect1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore1x = obj.getString("worldScore1");
                        try {
                            worldScore1 = Integer.parseInt(worldScore1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID2x = obj.getString("playerID2");
                        try {
                            playerID2 = Integer.parseInt(playerID2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect2x = obj.getString("countrySelect2");
                        try {
                            countrySelect2 = Integer.parseInt(countrySelect2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore2x = obj.getString("worldScore2");
                        try {
                            worldScore2 = Integer.parseInt(worldScore2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID3x = obj.getString("playerID3");
                        try {
                            playerID3 = Integer.parseInt(playerID3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect3x = obj.getString("countrySelect3");
                        try {
                            countrySelect3 = Integer.parseInt(countrySelect3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore3x = obj.getString("worldScore3");
                        try {
                            worldScore3 = Integer.parseInt(worldScore3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerID4x = obj.getString("playerID4");
                        try {
                            playerID4 = Integer.parseInt(playerID4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        countrySelect4x = obj.getString("countrySelect4");
                        try {
                            countrySelect4 = Integer.parseInt(countrySelect4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore4x = obj.getString("worldScore4");
                        try {
                            worldScore4 = Integer.parseInt(worldScore4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerID5x = obj.getString("playerID5");
                        try {
                            playerID5 = Integer.parseInt(playerID5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect5x = obj.getString("countrySelect5");
                        try {
                            countrySelect5 = Integer.parseInt(countrySelect5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore5x = obj.getString("worldScore5");
                        try {
                            worldScore5 = Integer.parseInt(worldScore5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID6x = obj.getString("playerID6");
                        try {
                            playerID6 = Integer.parseInt(playerID6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect6x = obj.getString("countrySelect6");
                        try {
                            countrySelect6 = Integer.parseInt(countrySelect6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore6x = obj.getString("worldScore6");
                        try {
                            worldScore6 = Integer.parseInt(worldScore6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID7x = obj.getString("playerID7");
                        try {
                            playerID7 = Integer.parseInt(playerID7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect7x = obj.getString("countrySelect7");
                        try {
                            countrySelect7 = Integer.parseInt(countrySelect7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore7x = obj.getString("worldScore7");
                        try {
                            worldScore7 = Integer.parseInt(worldScore7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        // Nicknames are stored exactly as received, with no parsing.
                        nickname1 = obj.getString("nickname1");
                        nickname2 = obj.getString("nickname2");
                        nickname3 = obj.getString("nickname3");
                        nickname4 = obj.getString("nickname4");
                        nickname5 = obj.getString("nickname5");
                        nickname6 = obj.getString("nickname6");
                        nickname7 = obj.getString("nickname7");

                        // A failed status parse leaves the slot's status from the previous poll,
                        // or null if none was ever parsed. These fields are not reset at the start
                        // of the task.
                        playerStatus1x = obj.getString("playerStatus1");
                        try {
                            playerStatus1 = Integer.parseInt(playerStatus1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus2x = obj.getString("playerStatus2");
                        try {
                            playerStatus2 = Integer.parseInt(playerStatus2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus3x = obj.getString("playerStatus3");
                        try {
                            playerStatus3 = Integer.parseInt(playerStatus3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus4x = obj.getString("playerStatus4");
                        try {
                            playerStatus4 = Integer.parseInt(playerStatus4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus5x = obj.getString("playerStatus5");
                        try {
                            playerStatus5 = Integer.parseInt(playerStatus5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus6x = obj.getString("playerStatus6");
                        try {
                            playerStatus6 = Integer.parseInt(playerStatus6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus7x = obj.getString("playerStatus7");
                        try {
                            playerStatus7 = Integer.parseInt(playerStatus7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // If this parse fails, totalSkips stays 0 from the reset at the top,
                        // unlike the status fields.
                        totalSkipsx = obj.getString("totalSkips");
                        try {
                            totalSkips = Integer.parseInt(totalSkipsx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // Each skip check and skip count also falls back to 0 on a parse failure,
                        // because all of them were zeroed before the request.
                        playerSkipCheck1x = obj.getString("playerSkipCheck1");
                        try {
                            playerSkipCheck1 = Integer.parseInt(playerSkipCheck1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips1x = obj.getString("playerSkips1");
                        try {
                            playerSkips1 = Integer.parseInt(playerSkips1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck2x = obj.getString("playerSkipCheck2");
                        try {
                            playerSkipCheck2 = Integer.parseInt(playerSkipCheck2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips2x = obj.getString("playerSkips2");
                        try {
                            playerSkips2 = Integer.parseInt(playerSkips2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck3x = obj.getString("playerSkipCheck3");
                        try {
                            playerSkipCheck3 = Integer.parseInt(playerSkipCheck3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips3x = obj.getString("playerSkips3");
                        try {
                            playerSkips3 = Integer.parseInt(playerSkips3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck4x = obj.getString("playerSkipCheck4");
                        try {
                            playerSkipCheck4 = Integer.parseInt(playerSkipCheck4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips4x = obj.getString("playerSkips4");
                        try {
                            playerSkips4 = Integer.parseInt(playerSkips4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck5x = obj.getString("playerSkipCheck5");
                        try {
                            playerSkipCheck5 = Integer.parseInt(playerSkipCheck5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips5x = obj.getString("playerSkips5");
                        try {
                            playerSkips5 = Integer.parseInt(playerSkips5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck6x = obj.getString("playerSkipCheck6");
                        try {
                            playerSkipCheck6 = Integer.parseInt(playerSkipCheck6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips6x = obj.getString("playerSkips6");
                        try {
                            playerSkips6 = Integer.parseInt(playerSkips6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck7x = obj.getString("playerSkipCheck7");
                        try {
                            playerSkipCheck7 = Integer.parseInt(playerSkipCheck7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips7x = obj.getString("playerSkips7");
                        try {
                            playerSkips7 = Integer.parseInt(playerSkips7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // initiateTurn falls back to 0 the same way. playerTurn, gameTurnNumber
                        // and gamePlayTime are not reset, so they keep their previous values on
                        // failure.
                        initiateTurnx = obj.getString("initiateTurn");
                        try {
                            initiateTurn = Integer.parseInt(initiateTurnx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerTurnx = obj.getString("playerTurn");
                        try {
                            playerTurn = Integer.parseInt(playerTurnx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        gameTurnNumberx = obj.getString("gameTurnNumber");
                        try {
                            gameTurnNumber = Integer.parseInt(gameTurnNumberx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        gamePlayTimex = obj.getString("gamePlayTime");
                        try {
                            gamePlayTime = Integer.parseInt(gamePlayTimex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        // getString does not throw NumberFormatException, so these catches never
                        // fire. A missing key raises JSONException instead, which skips every step
                        // below, including the database writes.
                        try {
                            // The "gameData" value goes into gameDataArray. The gameData field
                            // itself stays null after the reset.
                            gameDataArray = obj.getString("gameData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesData = obj.getString("allCountriesData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesBordersData = obj.getString("allCountriesBordersData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesRelationsData = obj.getString("allCountriesRelationsData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesRelationsOPData = obj.getString("allCountriesRelationsOPData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesSeaInvadeData = obj.getString("allCountriesSeaInvadeData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            blockadeData = obj.getString("blockadeData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allEconomyNews = obj.getString("allEconomyNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allRelationsNews = obj.getString("allRelationsNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allSpyNews = obj.getString("allSpyNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allWarNews = obj.getString("allWarNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allPowerData = obj.getString("allPowerData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }



                        // Start the update process.
                        updateMultiplayerWorldsData();

                        // Checking if game was already added
                        int noOfGames = db.checkIfGameAdded(worldID);

                        if (noOfGames == 0) {
                            addMultiplayerGameData();
                        } else {
                            // UPDATE
                            updateMultiplayerGameData();
                        }

                        // Insert all data to Database
                        insertGameDataToDB(worldID);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // goOut() runs for every outcome, before the result code is looked at.
            goOut();
            // Codes 1, 2 and 3 each have their own path; anything else, including the 0 left by a
            // failed request, shows the error and the resend button.
            if (syncAnswer == 1) {
                if (initiateTurn == 1) {
                    Intent goToMultiPlayerPassTurn = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                    Bundle goToMultiBundle = new Bundle();
                    goToMultiBundle.putInt("worldID", worldIDGet);
                    goToMultiBundle.putInt("playingID", playingIDGet);
                    goToMultiBundle.putInt("initiateTurn", 1);
                    goToMultiPlayerPassTurn.putExtras(goToMultiBundle);
                    startActivity(goToMultiPlayerPassTurn);
                    // Finishing the lobby means Back from the pass-turn screen does not return
                    // here.
                    finish();
                } else {
                    loadGameMessagesData();
                    loadGameLobbyWaitScreen();
                }
            } else if (syncAnswer == 2) {
                // Skip the toast if the activity is already closing, since the task can finish
                // after the user has left.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL99), Toast.LENGTH_SHORT).show();
                }
            } else if (syncAnswer == 3) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL179), Toast.LENGTH_SHORT).show();
                }
                // The button may not have been looked up yet, so it is only shown if it exists.
                if (multi_resend_btn != null) {
                    multi_resend_btn.setVisibility(View.VISIBLE);
                    // Shows both messages on the button, one per line.
                    multi_resend_btn.setText(getResources().getString(R.string._MULTIPL179) + "\r\n" + getResources().getString(R.string._MULTIPL173));
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncSendFriendInvite extends AsyncTask<String, String, String> {

        JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // syncAnswer is shared by all three tasks, so it is reset here; a failed request
                // then reads as 0, not as an earlier task's answer.
                syncAnswer = 0;

                MCrypt mcrypt = new MCrypt();

                try {
                    // If encryption throws, cSecretKey keeps its earlier value, or null, and the
                    // request is still sent.
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HashMap<String, String> paramsC = new HashMap<>();
                paramsC.put("AndroidID", AndroidDeviceID);
                paramsC.put("cSecretKey", cSecretKey);
                // Needs playerIDShow from an earlier player-data load; if it is null the
                // NullPointerException lands in the outer catch and syncAnswer stays 0.
                paramsC.put("checkPlayerID", playerIDShow.toString());

                JSONObject json1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_send_player_friends_invite.php", "POST", paramsC);
                if (json1 != null) {
                    try {
                        // A reply without "success" leaves syncAnswer at 0, which shows error 188.
                        syncAnswer = json1.getInt("success");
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
        protected void onPostExecute(String s) {
            // Codes 1 and 2 show the same message.
            if ((syncAnswer == 1) || (syncAnswer == 2)) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL204), Toast.LENGTH_SHORT).show();
                }
            } else { //Error 188
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncShowPlayerData extends AsyncTask<String, String, String> {

        JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {

            try {

                syncAnswer = 0;
                // Cleared so a failed request can never decrypt an earlier reply.
                getAnswerData = null;

                MCrypt mcrypt = new MCrypt();
                try {
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HashMap<String, String> paramsC = new HashMap<>();
                paramsC.put("AndroidID", AndroidDeviceID);
                paramsC.put("cSecretKey", cSecretKey);
                // checkPlayerIDData must be set before this task runs.
                paramsC.put("checkPlayerID", checkPlayerIDData.toString());
                JSONObject json1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_view_player_data.php", "POST", paramsC);
                if (json1 != null) {
                    try {
                        syncAnswer = json1.getInt("success");
                        if (syncAnswer == 1) {
                            getAnswerData = json1.getString("user");
                        } else {
                            // Any code other than 1 stops here, before decrypting, and
                            // onPostExecute shows error 188.
                            return null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    return null;
                }

                try {
                    MCrypt mcrypt2 = new MCrypt();
                    // The "user" field arrives encrypted; the decrypted text is itself a JSON
                    // object.
                    String SS = new String(mcrypt2.decrypt(getAnswerData));
                    JSONObject jObject = new JSONObject(SS);
                    // A missing key throws and skips the remaining fields, but syncAnswer is still
                    // 1, so viewPlayerData runs with a mix of new and earlier values.
                    playerIDShowx = jObject.getString("playerID");
                    try {
                        // If a number does not parse, the field keeps its earlier value; the raw
                        // string is still stored in the matching field ending in x.
                        playerIDShow = Integer.parseInt(playerIDShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    winsShowx = jObject.getString("wins");
                    try {
                        winsShow = Integer.parseInt(winsShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    lostsShowx = jObject.getString("losts");
                    try {
                        lostsShow = Integer.parseInt(lostsShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    worldScoreShowx = jObject.getString("worldScore");
                    try {
                        worldScoreShow = Integer.parseInt(worldScoreShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    nicknameShow = jObject.getString("nickname");
                    contactAllowx = jObject.getString("contactAllow");
                    try {
                        contactAllow = Integer.parseInt(contactAllowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    contactOptionShow = jObject.getString("contactOption");
                    languageShowx = jObject.getString("languageCheck");
                    try {
                        languageShow = Integer.parseInt(languageShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    countryShow = jObject.getString("countryFullName");

                    totalGamesShowx = jObject.getString("totalGames");
                    try {
                        totalGamesShow = Integer.parseInt(totalGamesShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }

                    totalGamesPlayedShowx = jObject.getString("totalGamesPlayed");
                    try {
                        totalGamesPlayedShow = Integer.parseInt(totalGamesPlayedShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }

                    areFriendsx = jObject.getString("areFriends");
                    try {
                        areFriends = Integer.parseInt(areFriendsx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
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
        protected void onPostExecute(String s) {
            // Only a full success opens the player view.
            if (syncAnswer == 1) {
                viewPlayerData();
            } else { //Error 188
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
