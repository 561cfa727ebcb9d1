package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.List;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.util.Log;
import com.obbetec.latinamericaempire2027.model.MultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.io.IOException;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import java.util.ArrayList;
import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.News;
import android.content.res.Configuration;
import android.graphics.Color;
import com.obbetec.latinamericaempire2027.model.Weapons;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ScrollView;
import com.obbetec.latinamericaempire2027.model.MultiplayerWar;
import com.obbetec.latinamericaempire2027.model.Sound;
import java.io.File;
import java.io.FileOutputStream;
import android.content.Intent;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

/**
 * Activity screen for multiplayer war actions; the many numbered Integer fields hold per-country
 * values for countries 1 to 28 and are filled by the get...Data loaders.
 */
/**
 * War screen of a multiplayer game. Navigation happens through the game menu because the back
 * button does nothing here, and every screen launch finishes this activity.
 */
/**
 * Multiplayer war screen activity. Its state covers unit counts and losses, country border,
 * blockade and invasion values, relations, technology levels, player slots, turn data and
 * the media and menu objects used by the screen.
 */
@SuppressWarnings("ALL")
public class MultiPlayerGameWar extends Activity {
    /**
     * Static, so the value is shared by every instance of this screen and outlives a recreated
     * activity while the process lives. It starts as false and is package-visible, so other
     * classes in the package can read or set it.
     */
    /**
     * Static, so the result of the last token check is shared by every instance of this activity
     * and outlives it.
     */
    static boolean checkTokensStatus;
    /**
     * Static and shared across instances like the flag above, but private, so only this class can
     * change it. Any state left here carries over to the next time the screen opens in the same
     * process.
     */
    private static boolean disableWarButton;
    /**
     * Static and private, so one value holds for every instance of this screen. It starts as false
     * until code in this class sets it.
     */
    //Multiplayer checks
    private static boolean serverOnline;
    /**
     * The counts below are boxed Integer fields, so each one is null until assigned. Reading one
     * into an int or using it in arithmetic before it is set throws NullPointerException.
     */
    private Integer APCsLostX;
    private Integer APCsLostY;
    private Integer APCsX;
    private Integer APCsY;
    private Integer AircraftCarriersLostX;
    private Integer AircraftCarriersLostY;
    private Integer AircraftCarriersX;
    private Integer AircraftCarriersY;
    private Integer AntiAirLostX;
    private Integer AntiAirLostY;
    private Integer AntiAirRange;
    private Integer AntiAirX;
    private Integer AntiAirY;
    private Integer AntiBallisticMissilesX;
    private Integer AntiBallisticMissilesY;
    private Integer ArtilleryLostX;
    private Integer ArtilleryLostY;
    private Integer ArtilleryX;
    private Integer ArtilleryY;
    private Integer BAPCCountry1;
    private Integer BAPCCountry10;
    private Integer BAPCCountry11;
    private Integer BAPCCountry12;
    private Integer BAPCCountry13;
    private Integer BAPCCountry14;
    private Integer BAPCCountry15;
    private Integer BAPCCountry16;
    private Integer BAPCCountry17;
    private Integer BAPCCountry18;
    private Integer BAPCCountry19;
    private Integer BAPCCountry2;
    private Integer BAPCCountry20;
    private Integer BAPCCountry21;
    private Integer BAPCCountry22;
    private Integer BAPCCountry23;
    private Integer BAPCCountry24;
    private Integer BAPCCountry25;
    private Integer BAPCCountry26;
    private Integer BAPCCountry27;
    private Integer BAPCCountry28;
    private Integer BAPCCountry3;
    private Integer BAPCCountry4;
    private Integer BAPCCountry5;
    private Integer BAPCCountry6;
    private Integer BAPCCountry7;
    private Integer BAPCCountry8;
    private Integer BAPCCountry9;
    private Integer BArtilleryCountry1;
    private Integer BArtilleryCountry10;
    private Integer BArtilleryCountry11;
    private Integer BArtilleryCountry12;
    private Integer BArtilleryCountry13;
    private Integer BArtilleryCountry14;
    private Integer BArtilleryCountry15;
    private Integer BArtilleryCountry16;
    private Integer BArtilleryCountry17;
    private Integer BArtilleryCountry18;
    private Integer BArtilleryCountry19;
    private Integer BArtilleryCountry2;
    private Integer BArtilleryCountry20;
    private Integer BArtilleryCountry21;
    private Integer BArtilleryCountry22;
    private Integer BArtilleryCountry23;
    private Integer BArtilleryCountry24;
    private Integer BArtilleryCountry25;
    private Integer BArtilleryCountry26;
    private Integer BArtilleryCountry27;
    private Integer BArtilleryCountry28;
    private Integer BArtilleryCountry3;
    private Integer BArtilleryCountry4;
    private Integer BArtilleryCountry5;
    private Integer BArtilleryCountry6;
    private Integer BArtilleryCountry7;
    private Integer BArtilleryCountry8;
    private Integer BArtilleryCountry9;
    /**
     * Array fields are null until assigned. Indexing one before it is filled throws
     * NullPointerException.
     */
    private String[] BData;
    private Integer BRobotsCountry1;
    private Integer BRobotsCountry10;
    private Integer BRobotsCountry11;
    private Integer BRobotsCountry12;
    private Integer BRobotsCountry13;
    private Integer BRobotsCountry14;
    private Integer BRobotsCountry15;
    private Integer BRobotsCountry16;
    private Integer BRobotsCountry17;
    private Integer BRobotsCountry18;
    private Integer BRobotsCountry19;
    private Integer BRobotsCountry2;
    private Integer BRobotsCountry20;
    private Integer BRobotsCountry21;
    private Integer BRobotsCountry22;
    private Integer BRobotsCountry23;
    private Integer BRobotsCountry24;
    private Integer BRobotsCountry25;
    private Integer BRobotsCountry26;
    private Integer BRobotsCountry27;
    private Integer BRobotsCountry3;
    private Integer BRobotsCountry4;
    private Integer BRobotsCountry5;
    private Integer BRobotsCountry6;
    private Integer BRobotsCountry7;
    private Integer BRobotsCountry8;
    private Integer BRobotsCountry9;
    private Integer BTanksCountry1;
    private Integer BTanksCountry10;
    private Integer BTanksCountry11;
    private Integer BTanksCountry12;
    private Integer BTanksCountry13;
    private Integer BTanksCountry14;
    private Integer BTanksCountry15;
    private Integer BTanksCountry16;
    private Integer BTanksCountry17;
    private Integer BTanksCountry18;
    private Integer BTanksCountry19;
    private Integer BTanksCountry2;
    private Integer BTanksCountry20;
    private Integer BTanksCountry21;
    private Integer BTanksCountry22;
    private Integer BTanksCountry23;
    private Integer BTanksCountry24;
    private Integer BTanksCountry25;
    private Integer BTanksCountry26;
    private Integer BTanksCountry27;
    private Integer BTanksCountry28;
    private Integer BTanksCountry3;
    private Integer BTanksCountry4;
    private Integer BTanksCountry5;
    private Integer BTanksCountry6;
    private Integer BTanksCountry7;
    private Integer BTanksCountry8;
    private Integer BTanksCountry9;
    /**
     * Troops, tanks, artillery, APC and robot counts for each border country slot. They are boxed
     * Integer, so an unset field is null, not zero. String.valueOf on a null Integer gives the
     * text "null", not "0", and that text ends up in the stored record.
     */
    private Integer BTroopsCountry1;
    private Integer BTroopsCountry10;
    private Integer BTroopsCountry11;
    private Integer BTroopsCountry12;
    private Integer BTroopsCountry13;
    private Integer BTroopsCountry14;
    private Integer BTroopsCountry15;
    private Integer BTroopsCountry16;
    private Integer BTroopsCountry17;
    private Integer BTroopsCountry18;
    private Integer BTroopsCountry19;
    private Integer BTroopsCountry2;
    private Integer BTroopsCountry20;
    private Integer BTroopsCountry21;
    private Integer BTroopsCountry22;
    private Integer BTroopsCountry23;
    private Integer BTroopsCountry24;
    private Integer BTroopsCountry25;
    private Integer BTroopsCountry26;
    private Integer BTroopsCountry27;
    private Integer BTroopsCountry28;
    private Integer BTroopsCountry3;
    private Integer BTroopsCountry4;
    private Integer BTroopsCountry5;
    private Integer BTroopsCountry6;
    private Integer BTroopsCountry7;
    private Integer BTroopsCountry8;
    private Integer BTroopsCountry9;
    private Integer BallisticMissilesLostY;
    private Integer BallisticMissilesX;
    private Integer BallisticMissilesY;
    private Integer BallisticWarHead;
    private Integer BiologicalLostY;
    /**
     * Field n is the blockade state for country n. This method only ever resets a field to 0, and
     * only when the matching relation equals 1.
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
    private Integer BlockadeX;
    private Integer BlockadeY;
    private Integer BorderCountry1;
    private Integer BorderCountry10;
    private Integer BorderCountry11;
    private Integer BorderCountry12;
    private Integer BorderCountry13;
    private Integer BorderCountry14;
    private Integer BorderCountry15;
    private Integer BorderCountry16;
    private Integer BorderCountry17;
    private Integer BorderCountry18;
    private Integer BorderCountry19;
    private Integer BorderCountry2;
    private Integer BorderCountry20;
    private Integer BorderCountry21;
    private Integer BorderCountry22;
    private Integer BorderCountry23;
    private Integer BorderCountry24;
    private Integer BorderCountry25;
    private Integer BorderCountry26;
    private Integer BorderCountry27;
    private Integer BorderCountry28;
    private Integer BorderCountry3;
    private Integer BorderCountry4;
    private Integer BorderCountry5;
    private Integer BorderCountry6;
    private Integer BorderCountry7;
    private Integer BorderCountry8;
    private Integer BorderCountry9;
    /**
     * Every String and String[] field starts as null, so any check or split on it must run after
     * it has been assigned.
     */
    private String[] BorderDBX;
    private String BorderDataX;
    private String BorderDataXNew;
    private Integer ChanceForWar;
    private Integer ChemicalLostY;
    private Integer CiviliansLostY;
    /**
     * Declared as primitive long rather than Integer, so it starts at 0 instead of null and can
     * hold values beyond the int range without overflow.
     */
    /**
     * Civilians and rebels are long values, while the other counts are Integer. Both are written
     * with String.valueOf, so the stored text is the plain decimal number.
     */
    private long CiviliansX;
    private long CiviliansY;
    private String[] Data;
    private String[] DataBuyX;
    private String[] DataDBX;
    private String[] DataDBY;
    private String[] DataDBZ;
    private Integer HelicoptersLostX;
    private Integer HelicoptersLostY;
    private Integer HelicoptersX;
    private Integer HelicoptersY;
    private Integer HowManyAntiBallisticMissilesUsed;
    private Integer HowManyBallisticMissilesHit;
    private Integer HowManyBallisticMissilesLaunched;
    private Integer IndustryLostY;
    private Integer InfoTextSize;
    /**
     * Unlike the other per-country fields, this series has no modifier and is package-private.
     * Other classes in the package can read and write it directly, so its values may change
     * outside this class.
     */
    /**
     * The invasion fields share their 28 positions with the relation lists. They are null until
     * getSeaInvadeDataX has run.
     */
    Integer InvadeCountryIDX1;
    Integer InvadeCountryIDX10;
    Integer InvadeCountryIDX11;
    Integer InvadeCountryIDX12;
    Integer InvadeCountryIDX13;
    Integer InvadeCountryIDX14;
    Integer InvadeCountryIDX15;
    Integer InvadeCountryIDX16;
    Integer InvadeCountryIDX17;
    Integer InvadeCountryIDX18;
    Integer InvadeCountryIDX19;
    Integer InvadeCountryIDX2;
    Integer InvadeCountryIDX20;
    Integer InvadeCountryIDX21;
    Integer InvadeCountryIDX22;
    Integer InvadeCountryIDX23;
    Integer InvadeCountryIDX24;
    Integer InvadeCountryIDX25;
    Integer InvadeCountryIDX26;
    Integer InvadeCountryIDX27;
    Integer InvadeCountryIDX3;
    Integer InvadeCountryIDX4;
    Integer InvadeCountryIDX5;
    Integer InvadeCountryIDX6;
    Integer InvadeCountryIDX7;
    Integer InvadeCountryIDX8;
    Integer InvadeCountryIDX9;
    /**
     * Field n is the sea-invasion flag for country n. A value of 1 is treated as active, and this
     * method only resets it to 0.
     */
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
    private Integer JetsLostX;
    private Integer JetsX;
    private Integer JetsY;
    private Integer LandMassX;
    private Integer LandMassY;
    private Integer LandX;
    private Integer LandY;
    private Integer LostType;
    private Integer MilitaryIndustryLostY;
    private Integer MoneyLostY;
    private Integer MoneyX;
    private Integer MoneyY;
    private String NewsData;
    private Integer NuclearLostY;
    private Integer PaddingTop;
    /**
     * Package-private, so classes in the same package can read or change it directly. Edits here
     * must allow for that outside access.
     */
    Integer PlayerIDX;
    private Integer PlayerIDY;
    private Integer RandomChanceForDecreaseRelations;
    private Integer RandomWin;
    private Integer RankX;
    private Integer RankY;
    private Integer RebelsJoin;
    private Integer RebelsLeaving;
    /**
     * Primitive long like the civilian counts, so it defaults to 0 and reading it before
     * assignment cannot throw.
     */
    private long RebelsX;
    private long RebelsY;
    /**
     * The X, Y and Z relation fields are three separate sets of 28 values, one per loaded player.
     * They are null until the matching loader has run, and zero or parsed values after that.
     */
    //                                                RELATIONS PARAMETERS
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
    private Integer RelationsIDY1;
    private Integer RelationsIDY10;
    private Integer RelationsIDY11;
    private Integer RelationsIDY12;
    private Integer RelationsIDY13;
    private Integer RelationsIDY14;
    private Integer RelationsIDY15;
    private Integer RelationsIDY16;
    private Integer RelationsIDY17;
    private Integer RelationsIDY18;
    private Integer RelationsIDY19;
    private Integer RelationsIDY2;
    private Integer RelationsIDY20;
    private Integer RelationsIDY21;
    private Integer RelationsIDY22;
    private Integer RelationsIDY23;
    private Integer RelationsIDY24;
    private Integer RelationsIDY25;
    private Integer RelationsIDY26;
    private Integer RelationsIDY27;
    private Integer RelationsIDY3;
    private Integer RelationsIDY4;
    private Integer RelationsIDY5;
    private Integer RelationsIDY6;
    private Integer RelationsIDY7;
    private Integer RelationsIDY8;
    private Integer RelationsIDY9;
    /**
     * Field n holds the relation value for country n, 1 to 28. The same number identifies the
     * player in `player` and in the loop counters.
     */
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
    private Integer RelationsWithChinaY;
    private Integer RelationsWithEuropeX;
    private Integer RelationsWithEuropeY;
    private Integer RelationsWithJapanX;
    private Integer RelationsWithJapanY;
    private Integer RelationsWithRussiaX;
    private Integer RelationsWithRussiaY;
    private Integer RelationsWithUSAX;
    private Integer RelationsWithUSAY;
    //Player army quantities
    private Integer ReservesX;
    private Integer ReservesY;
    private Integer RobotsLostX;
    private Integer RobotsLostY;
    private Integer RobotsX;
    private Integer RobotsY;
    private Integer ScoreX;
    private Integer ScoreY;
    private Integer ScreenDensity;
    /**
     * The screen measurement fields without a modifier are package-private and shared with other
     * classes in the package. They stay null until set, so readers must run after assignment.
     */
    Integer ScreenHeight;
    //Screen information
    Integer ScreenSize;
    Integer ScreenWidth;
    private Integer ShipsLostX;
    private Integer ShipsLostY;
    private Integer ShipsX;
    private Integer ShipsY;
    private Integer SpecialBuyX;
    private Integer SpecialBuyY;
    private Integer SubmarinesLostX;
    private Integer SubmarinesLostY;
    private Integer SubmarinesX;
    private Integer SubmarinesY;
    private Integer SuperPowerSelect;
    private Integer TanksLostX;
    private Integer TanksLostY;
    private Integer TanksX;
    private Integer TanksY;
    private Integer TechAPCsX;
    private Integer TechAPCsY;
    private Integer TechAgricultureX;
    private Integer TechAgricultureY;
    private Integer TechAircraftCarriersX;
    private Integer TechAircraftCarriersY;
    private Integer TechAntiAirX;
    private Integer TechAntiAirY;
    private Integer TechAntiBallisticX;
    private Integer TechAntiBallisticY;
    private Integer TechArtilleryX;
    private Integer TechArtilleryY;
    private Integer TechBallisticX;
    private Integer TechBallisticY;
    private Integer TechBanksX;
    private Integer TechBanksY;
    /**
     * Only some of the technology fields are package-private. Their Y counterparts stay private,
     * so outside classes can reach the X value but not the Y one.
     */
    Integer TechBiologicalWarHeadX;
    private Integer TechBiologicalWarHeadY;
    Integer TechChemicalWarHeadX;
    private Integer TechChemicalWarHeadY;
    private Integer TechCounterEspionageX;
    private Integer TechCounterEspionageY;
    private Integer TechEducationX;
    private Integer TechEducationY;
    Integer TechEnergyX;
    private Integer TechEnergyY;
    private Integer TechEspionageX;
    private Integer TechEspionageY;
    private Integer TechHelicoptersX;
    private Integer TechHelicoptersY;
    private Integer TechIndustryX;
    private Integer TechIndustryY;
    private Integer TechInternationalRelationsX;
    private Integer TechInternationalRelationsY;
    private Integer TechJetsX;
    private Integer TechJetsY;
    private Integer TechMilitaryIndustryX;
    private Integer TechMilitaryIndustryY;
    Integer TechNuclearWarHeadX;
    private Integer TechNuclearWarHeadY;
    private Integer TechRoboticsX;
    private Integer TechRoboticsY;
    private Integer TechRobotsX;
    private Integer TechRobotsY;
    private Integer TechScienceX;
    private Integer TechScienceY;
    Integer TechSeaInvasionOptionX;
    private Integer TechSeaInvasionOptionY;
    private Integer TechShipsX;
    private Integer TechShipsY;
    private Integer TechSpaceX;
    private Integer TechSpaceY;
    private Integer TechSubmarinesX;
    private Integer TechSubmarinesY;
    private Integer TechTanksX;
    private Integer TechTanksY;
    private Integer TechTroopsX;
    private Integer TechTroopsY;
    private Integer TechUAVsX;
    private Integer TechUAVsY;
    private Integer TechWelfareX;
    private Integer TechWelfareY;
    private Integer TechnologyType;
    private Integer TroopsLostX;
    private Integer TroopsLostY;
    private Integer TroopsX;
    private Integer TroopsY;
    private Integer TurnPassX;
    private Integer TurnPassY;
    private Integer UAVResults;
    private Integer UAVTarget;
    private Integer UAVsX;
    private Integer UAVsY;
    private Integer WarCID1;
    private Integer WarCID10;
    private Integer WarCID11;
    private Integer WarCID12;
    private Integer WarCID13;
    private Integer WarCID14;
    private Integer WarCID15;
    private Integer WarCID16;
    private Integer WarCID17;
    private Integer WarCID18;
    private Integer WarCID19;
    private Integer WarCID2;
    private Integer WarCID20;
    private Integer WarCID21;
    private Integer WarCID22;
    private Integer WarCID23;
    private Integer WarCID24;
    private Integer WarCID25;
    private Integer WarCID26;
    private Integer WarCID27;
    private Integer WarCID3;
    private Integer WarCID4;
    private Integer WarCID5;
    private Integer WarCID6;
    private Integer WarCID7;
    private Integer WarCID8;
    private Integer WarCID9;
    private Integer WarStatus;
    private String animationImage;
    private Integer attackerID;
    /**
     * Holds a reference to a system service. It stays null until assigned and must be set before
     * any volume call goes through it.
     */
    private AudioManager audio;
    private String blockadeData;
    private String cOpenData;
    private Integer countTargets;
    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;
    private Integer defenderID;
    private Integer dimensionInDpArmy;
    private Integer extraOption1;
    private Integer extraOption10;
    private Integer extraOption11;
    private Integer extraOption12;
    private Integer extraOption13;
    private Integer extraOption2;
    private Integer extraOption3;
    private Integer extraOption4;
    private Integer extraOption5;
    private Integer extraOption6;
    private Integer extraOption7;
    private Integer extraOption8;
    private Integer extraOption9;
    private Integer gameOptions;
    private Integer gamePlayTime;
    private Integer gamePlayerID1;
    private Integer gamePlayerID2;
    private Integer gamePlayerID3;
    private Integer gamePlayerID4;
    private Integer gamePlayerID5;
    private Integer gamePlayerID6;
    private Integer gamePlayerID7;
    private Integer gameTurnNumber;
    //                                                GAME PARAMETERS
    private Integer gameWorldID;
    /**
     * Each of the seven seats has three matching values: humanPlayer, verifyGotData and
     * verifyAction. The numeric suffix is the seat number 1 to 7, the same as in gamePlayerID and
     * playerStatus.
     */
    private Integer humanPlayer1;
    private Integer humanPlayer2;
    private Integer humanPlayer3;
    private Integer humanPlayer4;
    private Integer humanPlayer5;
    private Integer humanPlayer6;
    private Integer humanPlayer7;
    private Integer[] icons;
    private Integer imageArmy;
    private Integer imageButtons;
    private String[] items;
    //TABLE SETTINGS
    private Integer langID;
    /**
     * Keeps references to the activity and its context for as long as this object lives. Anything
     * that holds this instance past the activity's life keeps them alive too.
     */
    Activity mActivity;
    Context mContext;
    /**
     * Null until assigned. Any logging call made before then throws NullPointerException.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Stays null until a player is created. Any start, stop or release call must check for that or
     * run after creation.
     */
    private MediaPlayer musicFile;
    /**
     * A value above 0 is treated as connected by the menu checks.
     */
    private Integer networkConnectivity;
    private Integer noAdsOption;
    private String playerDataX;
    private String playerDataY;
    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;
    private Integer playerTurn;
    private Integer playersPlaying;
    private Integer playingIDGet;
    /**
     * playingPlayer is unboxed when it is compared with zero below, so it must be set before any X
     * country update.
     */
    Integer playingPlayer;
    private AlertDialog.Builder quantityMenu;
    private String relationsDataX;
    private String relationsDataY;
    private String relationsDataZ;
    private Integer relationsStatus;
    //Shown war screen: attack = 13, ballistic = 14, ground attack = 15
    Integer screenShow;
    private String seaInvadeDataX;
    //SEA INVASIONS
    private String seaInvadeDataY;
    /**
     * View references stay null until they are bound to the layout. Listeners and text changes
     * must be set after binding.
     */
    private Button select_quantity_btn;
    private Button select_target_btn;
    private Button select_warop_btn;
    private String selectedCountryName;
    //Screen selector
    Integer selectedMission;
    String selectedOperationName;
    private Integer selectedOption;
    /**
     * Holds the last clicked menu row. It is reset to 0 each time the menu is shown.
     */
    private Integer selectedOptionMenu;
    private Integer selectedQuantity;
    private Integer sound;
    private Integer spyOption1;
    private Integer spyOption10;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    //Country to attack
    private Integer targetCountry;
    private Integer targetCountryFrame;
    private Integer titleTextSize;
    private Integer tokensUsed;
    //TOKENS
    private Integer uID;
    private Integer verifyAction1;
    private Integer verifyAction2;
    private Integer verifyAction3;
    private Integer verifyAction4;
    private Integer verifyAction5;
    private Integer verifyAction6;
    private Integer verifyGotData1;
    private Integer verifyGotData2;
    private Integer verifyGotData3;
    private Integer verifyGotData4;
    private Integer verifyGotData5;
    private Integer verifyGotData6;
    private Integer verifyGotData7;
    //WAR OP
    private String warOPData;
    Integer warOption1;
    private Integer warOption10;
    Integer warOption2;
    Integer warOption3;
    Integer warOption4;
    Integer warOption5;
    Integer warOption6;
    Integer warOption7;
    Integer warOption8;
    Integer warOption9;
    private Integer warPeaceText;
    // ===============================================================================================================
    //                                                WORLD PARAMETERS
    /**
     * This must hold the current world id before updateLosing is called. Every load in the method
     * passes it.
     */
    Integer worldIDGet;
    private Integer worldTheme;
    /**
     * These counters and ids start at 0 so later arithmetic and comparisons on them do not unbox
     * null.
     */
    private Integer decreaseBy = 0;
    private Integer PositionAndStatusX = 0;
    private Integer PositionAndStatusY = 0;
    private Integer RelationsIDX28 = 0;
    private Integer RelationsIDY28 = 0;
    private Integer RelationsIDZ28 = 0;
    private Integer dimensionInDpButtons = 0;
    private Integer borderAction = 0;
    private Integer WarWin = 0;
    private Integer JetsLostY = 0;
    private Integer BanksLostY = 0;
    private Integer AntiBallisticMissilesLostY = 0;
    private Integer InterceptedByLasers = 0;
    private Integer WarCID28 = 0;
    Integer InvadeCountryIDX28 = 0;
    private Integer InvadeCountryIDY28 = 0;
    private Integer BlockadeCountry28 = 0;
    Integer stopSeaInvasion = 0;
    private Integer multiplayerSpent = 0;
    private Integer verifyAction7 = 0;
    private Integer gameTurnTime = 0;
    private String gameData = null;
    private String BuyData = null;
    private Integer BRobotsCountry28 = 0;
    private WebView GifView = null;
    /**
     * The handler is built while the field is initialised, so it holds this Activity as its
     * Context for the life of the instance.
     */
    /**
     * The database handler is created together with the activity and uses it as its context. All
     * four loaders read through it.
     */
    /**
     * One handler per activity instance. goOut closes it, so no loader may run after goOut.
     */
    //CALL MULTI-PLAYER DATABASE HANDLER
    final DatabaseHandler db = new DatabaseHandler(this);

	private AlertDialog.Builder targetCountryMenu;
    AlertDialog.Builder warMissionsMenu;

    private AlertDialog.Builder gameMenu;

    /**
     * API 17 and 18 get a plain hide call on the decor view. API 19 and up get immersive sticky
     * mode, which hides the navigation bar and lets it return briefly on a swipe. Below 17 nothing
     * changes.
     */
    private void fullScreenCall() {
        if(Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) { // api 17 and 18
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for higher api versions.
            final View decorView = getWindow().getDecorView();
            int uiOptions =

                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }

    private void getBlockadeData(final int WWID) {

        // Every blockade flag is reset to zero first, so a world with no stored rows, or a row
        // that fails to decrypt or parse, leaves zeros and not values from an earlier call.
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

        List<TblMultiplayerBlockade> contact = db.getMultiplayerBlockadeData(WWID);

        // Each row overwrites all 28 fields. When several rows come back for the world, only the
        // last one that parses fully decides the final values.
        for (TblMultiplayerBlockade cn : contact) {
            Integer idCntrl = cn.get_worldID();
            String strActions = cn.get_blockadeData();

            // A fresh MCrypt is built for each row. The decrypted bytes are turned into a String
            // with the platform default charset.
            MCrypt mcrypt = new MCrypt();

            try {
                blockadeData = strActions;
                String Dat = blockadeData;

                byte[] decrypted = mcrypt.decrypt(Dat);
                cOpenData = null;
                cOpenData =  new String(decrypted);
                DataDBX = null;

                DataDBX = Functions.convertStringToArray(cOpenData);
                // Indices 0 to 27 map in order to countries 1 to 28. A decoded array with fewer
                // than 28 entries throws inside the try. The fields already assigned keep their
                // parsed values, and the rest stay at the zero set above.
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
                e.printStackTrace();

            }

        }
    }

    /**
     * Both storage permissions must be granted before a screenshot is taken. Otherwise both
     * permissions are requested with the fixed request code 1, not requestCode.
     */
    private void checkPermissions(Activity activity, final Context contx, int requestCode){

        int permissionCheckRead = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        int permissionCheckWrite = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(permissionCheckRead == PackageManager.PERMISSION_GRANTED && permissionCheckWrite == PackageManager.PERMISSION_GRANTED){
            takeScreenshot(contx,requestCode);
        }else{
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},1);

        }
    }

    private void addWarNews(final int WarType, final int Country1, final int Country2, final int Calculation1, final int Calculation2, final String CustomText) {

        // The new news id is the count of all war news rows plus one, not a count limited to this
        // world. For example, 12 existing rows give the new row id 13. Deleting rows can make this
        // id repeat.
        int AW = db.countWarNews();
        AW++;

        // The row takes the current worldIDGet and gameTurnNumber fields, so both must be set
        // before this is called.
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(
                worldIDGet, // WID
                AW, // Conta
                WarType, // TypeWar
                Country1, // Country1
                Country2, // Country2
                Calculation1, // Calc 1
                Calculation2, // Calc 2
                gameTurnNumber, // Turn
                CustomText)); // Custom

    }

    private void checkIfDidGameAction() {


        // Only the first human slot whose id matches playingPlayer and whose flag is still 0 gets
        // marked. If the same id sits in two slots, a later slot is marked only after every
        // earlier matching slot is already 1. A playingPlayer of 0 or below never marks anything.
        // A null playingPlayer or verifyAction field throws, because equals and the comparisons
        // unbox it.
        if((playingPlayer.equals(humanPlayer1)) && (verifyAction1 == 0) && (playingPlayer > 0)){
            verifyAction1 = 1;
        }else
        if((playingPlayer.equals(humanPlayer2)) && (verifyAction2 == 0) && (playingPlayer > 0)){
            verifyAction2 = 1;
        }else
        if((playingPlayer.equals(humanPlayer3)) && (verifyAction3 == 0) && (playingPlayer > 0) ){
            verifyAction3 = 1;
        }else
        if((playingPlayer.equals(humanPlayer4)) && (verifyAction4 == 0) && (playingPlayer > 0)){
            verifyAction4 = 1;
        }else
        if((playingPlayer.equals(humanPlayer5)) && (verifyAction5 == 0) && (playingPlayer > 0)){
            verifyAction5 = 1;
        }else
        if((playingPlayer.equals(humanPlayer6)) && (verifyAction6 == 0) && (playingPlayer > 0)){
            verifyAction6 = 1;
        }else
        if((playingPlayer.equals(humanPlayer7)) && (verifyAction7 == 0) && (playingPlayer > 0)){
            verifyAction7 = 1;
        }

        // The order is fixed: world id first, then for each of the seven players a triple of uid,
        // got-data flag and played flag, then a trailing 0. That makes 23 entries, and whatever
        // decodes gameData depends on these positions.
        final String dataArr[] = {String.valueOf(gameWorldID), // 1 = World
                String.valueOf(humanPlayer1), // 2 = uid
                String.valueOf(verifyGotData1), // 3 = Got WW Data
                String.valueOf(verifyAction1), // 4 = P1 Played
                String.valueOf(humanPlayer2), // 5 = uid
                String.valueOf(verifyGotData2), // 6 = Got WW Data
                String.valueOf(verifyAction2), // 7 = P2 Played
                String.valueOf(humanPlayer3), // 8 = uid
                String.valueOf(verifyGotData3), // 9 = Got WW Data
                String.valueOf(verifyAction3), // 10 = P3 Played
                String.valueOf(humanPlayer4), // 11 = uid
                String.valueOf(verifyGotData4), // 12 = Got WW Data
                String.valueOf(verifyAction4), // 13 = P4 Played
                String.valueOf(humanPlayer5), // 14 = uid
                String.valueOf(verifyGotData5), // 15 = Got WW Data
                String.valueOf(verifyAction5), // 16 = P5 Played
                String.valueOf(humanPlayer6), // 17 = uid
                String.valueOf(verifyGotData6), // 18 = Got WW Data
                String.valueOf(verifyAction6), // 19 = P6 Played
                String.valueOf(humanPlayer7), // 20 = uid
                String.valueOf(verifyGotData7), // 21 = Got WW Data
                String.valueOf(verifyAction7), // 22 = P7 Played
                String.valueOf(0)}; // 23 = Free

        // The array is packed into one string and then encrypted. The hex result is kept in
        // gameData for later use. This method does not store or send it.
        String gData = Functions.convertArrayToString(dataArr);

        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        try {
            // gameData is cleared before encrypting. If encryption throws, gameData stays null and
            // does not keep the previous turn's value.
            gameData = null;
            gameData =  MCrypt.bytesToHex( mcrypt.encrypt(gData) );

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


	/**
	 * Activity for a multiplayer war screen. Its fields hold, for up to 28 bordering countries, a
	 * border value followed by five unit counts: troops, tanks, artillery, APC and robots.
	 */
	/**
	 * Loads the stored border record for one world and player and spreads it into the per-country
	 * fields. Every field is reset first, so with no matching rows all counts read as zero and
	 * BorderDataX stays null.
	 */
	private void getBordersData(int intWorldID,int intPlayerID) {

		Integer iPlayerID = 0;
		Integer iWorldID = 0;
		List<TblMultiplayerBorders> mbList;

		// The reset runs before the query, so values from an earlier call never survive into this
		// one, even when the list comes back empty.
		BorderDataX = null;
		BorderCountry1 = 0;
		BTroopsCountry1 = 0;
		BTanksCountry1 = 0;
		BArtilleryCountry1 = 0;
		BAPCCountry1 = 0;
		BRobotsCountry1 = 0;
		BorderCountry2 = 0;
		BTroopsCountry2 = 0;
		BTanksCountry2 = 0;
		BArtilleryCountry2 = 0;
		BAPCCountry2 = 0;
		BRobotsCountry2 = 0;
		BorderCountry3 = 0;
		BTroopsCountry3 = 0;
		BTanksCountry3 = 0;
		BArtilleryCountry3 = 0;
		BAPCCountry3 = 0;
		BRobotsCountry3 = 0;
		BorderCountry4 = 0;
		BTroopsCountry4 = 0;
		BTanksCountry4 = 0;
		BArtilleryCountry4 = 0;
		BAPCCountry4 = 0;
		BRobotsCountry4 = 0;
		BorderCountry5 = 0;
		BTroopsCountry5 = 0;
		BTanksCountry5 = 0;
		BArtilleryCountry5 = 0;
		BAPCCountry5 = 0;
		BRobotsCountry5 = 0;
		BorderCountry6 = 0;
		BTroopsCountry6 = 0;
		BTanksCountry6 = 0;
		BArtilleryCountry6 = 0;
		BAPCCountry6 = 0;
		BRobotsCountry6 = 0;
		BorderCountry7 = 0;
		BTroopsCountry7 = 0;
		BTanksCountry7 = 0;
		BArtilleryCountry7 = 0;
		BAPCCountry7 = 0;
		BRobotsCountry7 = 0;
		BorderCountry8 = 0;
		BTroopsCountry8 = 0;
		BTanksCountry8 = 0;
		BArtilleryCountry8 = 0;
		BAPCCountry8 = 0;
		BRobotsCountry8 = 0;
		BorderCountry9 = 0;
		BTroopsCountry9 = 0;
		BTanksCountry9 = 0;
		BArtilleryCountry9 = 0;
		BAPCCountry9 = 0;
		BRobotsCountry9 = 0;
		BorderCountry10 = 0;
		BTroopsCountry10 = 0;
		BTanksCountry10 = 0;
		BArtilleryCountry10 = 0;
		BAPCCountry10 = 0;
		BRobotsCountry10 = 0;
		BorderCountry11 = 0;
		BTroopsCountry11 = 0;
		BTanksCountry11 = 0;
		BArtilleryCountry11 = 0;
		BAPCCountry11 = 0;
		BRobotsCountry11 = 0;
		BorderCountry12 = 0;
		BTroopsCountry12 = 0;
		BTanksCountry12 = 0;
		BArtilleryCountry12 = 0;
		BAPCCountry12 = 0;
		BRobotsCountry12 = 0;
		BorderCountry13 = 0;
		BTroopsCountry13 = 0;
		BTanksCountry13 = 0;
		BArtilleryCountry13 = 0;
		BAPCCountry13 = 0;
		BRobotsCountry13 = 0;
		BorderCountry14 = 0;
		BTroopsCountry14 = 0;
		BTanksCountry14 = 0;
		BArtilleryCountry14 = 0;
		BAPCCountry14 = 0;
		BRobotsCountry14 = 0;
		BorderCountry15 = 0;
		BTroopsCountry15 = 0;
		BTanksCountry15 = 0;
		BArtilleryCountry15 = 0;
		BAPCCountry15 = 0;
		BRobotsCountry15 = 0;
		BorderCountry16 = 0;
		BTroopsCountry16 = 0;
		BTanksCountry16 = 0;
		BArtilleryCountry16 = 0;
		BAPCCountry16 = 0;
		BRobotsCountry16 = 0;
		BorderCountry17 = 0;
		BTroopsCountry17 = 0;
		BTanksCountry17 = 0;
		BArtilleryCountry17 = 0;
		BAPCCountry17 = 0;
		BRobotsCountry17 = 0;
		BorderCountry18 = 0;
		BTroopsCountry18 = 0;
		BTanksCountry18 = 0;
		BArtilleryCountry18 = 0;
		BAPCCountry18 = 0;
		BRobotsCountry18 = 0;
		BorderCountry19 = 0;
		BTroopsCountry19 = 0;
		BTanksCountry19 = 0;
		BArtilleryCountry19 = 0;
		BAPCCountry19 = 0;
		BRobotsCountry19 = 0;
		BorderCountry20 = 0;
		BTroopsCountry20 = 0;
		BTanksCountry20 = 0;
		BArtilleryCountry20 = 0;
		BAPCCountry20 = 0;
		BRobotsCountry20 = 0;
		BorderCountry21 = 0;
		BTroopsCountry21 = 0;
		BTanksCountry21 = 0;
		BArtilleryCountry21 = 0;
		BAPCCountry21 = 0;
		BRobotsCountry21 = 0;
		BorderCountry22 = 0;
		BTroopsCountry22 = 0;
		BTanksCountry22 = 0;
		BArtilleryCountry22 = 0;
		BAPCCountry22 = 0;
		BRobotsCountry22 = 0;
		BorderCountry23 = 0;
		BTroopsCountry23 = 0;
		BTanksCountry23 = 0;
		BArtilleryCountry23 = 0;
		BAPCCountry23 = 0;
		BRobotsCountry23 = 0;
		BorderCountry24 = 0;
		BTroopsCountry24 = 0;
		BTanksCountry24 = 0;
		BArtilleryCountry24 = 0;
		BAPCCountry24 = 0;
		BRobotsCountry24 = 0;
		BorderCountry25 = 0;
		BTroopsCountry25 = 0;
		BTanksCountry25 = 0;
		BArtilleryCountry25 = 0;
		BAPCCountry25 = 0;
		BRobotsCountry25 = 0;
		BorderCountry26 = 0;
		BTroopsCountry26 = 0;
		BTanksCountry26 = 0;
		BArtilleryCountry26 = 0;
		BAPCCountry26 = 0;
		BRobotsCountry26 = 0;
		BorderCountry27 = 0;
		BTroopsCountry27 = 0;
		BTanksCountry27 = 0;
		BArtilleryCountry27 = 0;
		BAPCCountry27 = 0;
		BRobotsCountry27 = 0;
		BorderCountry28 = 0;
		BTroopsCountry28 = 0;
		BTanksCountry28 = 0;
		BArtilleryCountry28 = 0;
		BAPCCountry28 = 0;
		BRobotsCountry28 = 0;

		// Each row returned is handled in turn, and each row overwrites the same fields. With
		// several rows, the last row processed decides the final values.
		mbList = db.getMultiplayerBordersData(intWorldID,intPlayerID);

		/* loop circle to get the dataset */
		for (TblMultiplayerBorders item :  mbList) {

			// These copies of the row's world and player ids are local and are not read again in
			// this method.
			iWorldID = item.get_worldID();
			iPlayerID = item.get_playerID();
			BorderDataX = item.get_bordersData();

			// A new MCrypt instance is made for every row rather than shared across the loop.
			MCrypt mcrypt = new MCrypt();

			// Decrypting, splitting and parsing all share one try block. Any failure ends the work
			// for this row only, and the loop goes on with the next row.
			try {
					// Clearing cOpenData and BorderDBX before they are rebuilt means a failed
					// decrypt or split never leaves them holding the text of a previous row.
					cOpenData = null;
					// The decrypted bytes are turned into text with the platform default charset,
					// and that text is then split into the flat field list.
					cOpenData = new String(mcrypt.decrypt(BorderDataX));
					BorderDBX = null;
					BorderDBX = Functions.convertStringToArray(cOpenData);

					// The decoded list is read as 28 blocks of six entries, in the order border,
					// troops, tanks, artillery, APC, robots. Country n starts at index (n - 1) *
					// 6. For example, country 10 starts at 54 and its robots sit at 59. Country 28
					// ends at 167, so a full record needs at least 168 entries. Extra entries are
					// ignored.
					BorderCountry1 = Integer.parseInt(BorderDBX[0]);
					BTroopsCountry1 = Integer.parseInt(BorderDBX[1]);
					BTanksCountry1 = Integer.parseInt(BorderDBX[2]);
					BArtilleryCountry1 = Integer.parseInt(BorderDBX[3]);
					BAPCCountry1 = Integer.parseInt(BorderDBX[4]);
					BRobotsCountry1 = Integer.parseInt(BorderDBX[5]);
					// Country 2 begins six entries after country 1, at index 6. Any change to the
					// per-country block size has to shift every index below by the same step.
					BorderCountry2 = Integer.parseInt(BorderDBX[6]);					
					BTroopsCountry2 = Integer.parseInt(BorderDBX[7]);
					BTanksCountry2 = Integer.parseInt(BorderDBX[8]);
					BArtilleryCountry2 = Integer.parseInt(BorderDBX[9]);
					BAPCCountry2 = Integer.parseInt(BorderDBX[10]);
					BRobotsCountry2 = Integer.parseInt(BorderDBX[11]);
					BorderCountry3 = Integer.parseInt(BorderDBX[12]);
					BTroopsCountry3 = Integer.parseInt(BorderDBX[13]);
					BTanksCountry3 = Integer.parseInt(BorderDBX[14]);
					BArtilleryCountry3 = Integer.parseInt(BorderDBX[15]);
					BAPCCountry3 = Integer.parseInt(BorderDBX[16]);
					BRobotsCountry3 = Integer.parseInt(BorderDBX[17]);
					BorderCountry4 = Integer.parseInt(BorderDBX[18]);					
					BTroopsCountry4 = Integer.parseInt(BorderDBX[19]);
					BTanksCountry4 = Integer.parseInt(BorderDBX[20]);
					BArtilleryCountry4 = Integer.parseInt(BorderDBX[21]);
					BAPCCountry4 = Integer.parseInt(BorderDBX[22]);
					BRobotsCountry4 = Integer.parseInt(BorderDBX[23]);
					BorderCountry5 = Integer.parseInt(BorderDBX[24]);					
					BTroopsCountry5 = Integer.parseInt(BorderDBX[25]);
					BTanksCountry5 = Integer.parseInt(BorderDBX[26]);
					BArtilleryCountry5 = Integer.parseInt(BorderDBX[27]);
					BAPCCountry5 = Integer.parseInt(BorderDBX[28]);
					BRobotsCountry5 = Integer.parseInt(BorderDBX[29]);
					BorderCountry6 = Integer.parseInt(BorderDBX[30]);					
					BTroopsCountry6 = Integer.parseInt(BorderDBX[31]);
					BTanksCountry6 = Integer.parseInt(BorderDBX[32]);
					BArtilleryCountry6 = Integer.parseInt(BorderDBX[33]);
					BAPCCountry6 = Integer.parseInt(BorderDBX[34]);
					BRobotsCountry6 = Integer.parseInt(BorderDBX[35]);
					BorderCountry7 = Integer.parseInt(BorderDBX[36]);					
					BTroopsCountry7 = Integer.parseInt(BorderDBX[37]);
					BTanksCountry7 = Integer.parseInt(BorderDBX[38]);
					BArtilleryCountry7 = Integer.parseInt(BorderDBX[39]);
					BAPCCountry7 = Integer.parseInt(BorderDBX[40]);
					BRobotsCountry7 = Integer.parseInt(BorderDBX[41]);
					BorderCountry8 = Integer.parseInt(BorderDBX[42]);					
					BTroopsCountry8 = Integer.parseInt(BorderDBX[43]);
					BTanksCountry8 = Integer.parseInt(BorderDBX[44]);
					BArtilleryCountry8 = Integer.parseInt(BorderDBX[45]);
					BAPCCountry8 = Integer.parseInt(BorderDBX[46]);
					BRobotsCountry8 = Integer.parseInt(BorderDBX[47]);
					BorderCountry9 = Integer.parseInt(BorderDBX[48]);					
					BTroopsCountry9 = Integer.parseInt(BorderDBX[49]);
					BTanksCountry9 = Integer.parseInt(BorderDBX[50]);
					BArtilleryCountry9 = Integer.parseInt(BorderDBX[51]);
					BAPCCountry9 = Integer.parseInt(BorderDBX[52]);
					BRobotsCountry9 = Integer.parseInt(BorderDBX[53]);
					// Index 54 is (10 - 1) * 6. This is the first block whose border value needs a
					// two-digit country number.
					BorderCountry10 = Integer.parseInt(BorderDBX[54]);				
					BTroopsCountry10 = Integer.parseInt(BorderDBX[55]);
					BTanksCountry10 = Integer.parseInt(BorderDBX[56]);
					BArtilleryCountry10 = Integer.parseInt(BorderDBX[57]);
					BAPCCountry10 = Integer.parseInt(BorderDBX[58]);
					BRobotsCountry10 = Integer.parseInt(BorderDBX[59]);
					BorderCountry11 = Integer.parseInt(BorderDBX[60]);					
					BTroopsCountry11 = Integer.parseInt(BorderDBX[61]);
					BTanksCountry11 = Integer.parseInt(BorderDBX[62]);
					BArtilleryCountry11 = Integer.parseInt(BorderDBX[63]);
					BAPCCountry11 = Integer.parseInt(BorderDBX[64]);
					BRobotsCountry11 = Integer.parseInt(BorderDBX[65]);
					BorderCountry12 = Integer.parseInt(BorderDBX[66]);					
					BTroopsCountry12 = Integer.parseInt(BorderDBX[67]);
					BTanksCountry12 = Integer.parseInt(BorderDBX[68]);
					BArtilleryCountry12 = Integer.parseInt(BorderDBX[69]);
					BAPCCountry12 = Integer.parseInt(BorderDBX[70]);
					BRobotsCountry12 = Integer.parseInt(BorderDBX[71]);
					BorderCountry13 = Integer.parseInt(BorderDBX[72]);					
					BTroopsCountry13 = Integer.parseInt(BorderDBX[73]);
					BTanksCountry13 = Integer.parseInt(BorderDBX[74]);
					BArtilleryCountry13 = Integer.parseInt(BorderDBX[75]);
					BAPCCountry13 = Integer.parseInt(BorderDBX[76]);
					BRobotsCountry13 = Integer.parseInt(BorderDBX[77]);
					BorderCountry14 = Integer.parseInt(BorderDBX[78]);					
					BTroopsCountry14 = Integer.parseInt(BorderDBX[79]);
					BTanksCountry14 = Integer.parseInt(BorderDBX[80]);
					BArtilleryCountry14 = Integer.parseInt(BorderDBX[81]);
					BAPCCountry14 = Integer.parseInt(BorderDBX[82]);
					BRobotsCountry14 = Integer.parseInt(BorderDBX[83]);
					// Country 15 starts at 84, that is (15 - 1) * 6.
					BorderCountry15 = Integer.parseInt(BorderDBX[84]);				
					BTroopsCountry15 = Integer.parseInt(BorderDBX[85]);
					BTanksCountry15 = Integer.parseInt(BorderDBX[86]);
					BArtilleryCountry15 = Integer.parseInt(BorderDBX[87]);
					BAPCCountry15 = Integer.parseInt(BorderDBX[88]);
					BRobotsCountry15 = Integer.parseInt(BorderDBX[89]);
					BorderCountry16 = Integer.parseInt(BorderDBX[90]);				
					BTroopsCountry16 = Integer.parseInt(BorderDBX[91]);
					BTanksCountry16 = Integer.parseInt(BorderDBX[92]);
					BArtilleryCountry16 = Integer.parseInt(BorderDBX[93]);
					BAPCCountry16 = Integer.parseInt(BorderDBX[94]);
					BRobotsCountry16 = Integer.parseInt(BorderDBX[95]);
					BorderCountry17 = Integer.parseInt(BorderDBX[96]);					
					BTroopsCountry17 = Integer.parseInt(BorderDBX[97]);
					BTanksCountry17 = Integer.parseInt(BorderDBX[98]);
					BArtilleryCountry17 = Integer.parseInt(BorderDBX[99]);
					BAPCCountry17 = Integer.parseInt(BorderDBX[100]);
					BRobotsCountry17 = Integer.parseInt(BorderDBX[101]);
					BorderCountry18 = Integer.parseInt(BorderDBX[102]);					
					BTroopsCountry18 = Integer.parseInt(BorderDBX[103]);
					BTanksCountry18 = Integer.parseInt(BorderDBX[104]);
					BArtilleryCountry18 = Integer.parseInt(BorderDBX[105]);
					BAPCCountry18 = Integer.parseInt(BorderDBX[106]);
					BRobotsCountry18 = Integer.parseInt(BorderDBX[107]);
					BorderCountry19 = Integer.parseInt(BorderDBX[108]);					
					BTroopsCountry19 = Integer.parseInt(BorderDBX[109]);
					BTanksCountry19 = Integer.parseInt(BorderDBX[110]);
					BArtilleryCountry19 = Integer.parseInt(BorderDBX[111]);
					BAPCCountry19 = Integer.parseInt(BorderDBX[112]);
					BRobotsCountry19 = Integer.parseInt(BorderDBX[113]);
					// Country 20 starts at 114. Its five unit counts follow at 115 to 119 in the
					// same fixed order.
					BorderCountry20 = Integer.parseInt(BorderDBX[114]);				
					BTroopsCountry20 = Integer.parseInt(BorderDBX[115]);
					BTanksCountry20 = Integer.parseInt(BorderDBX[116]);
					BArtilleryCountry20 = Integer.parseInt(BorderDBX[117]);
					BAPCCountry20 = Integer.parseInt(BorderDBX[118]);
					BRobotsCountry20 = Integer.parseInt(BorderDBX[119]);
					BorderCountry21 = Integer.parseInt(BorderDBX[120]);					
					BTroopsCountry21 = Integer.parseInt(BorderDBX[121]);
					BTanksCountry21 = Integer.parseInt(BorderDBX[122]);
					BArtilleryCountry21 = Integer.parseInt(BorderDBX[123]);
					BAPCCountry21 = Integer.parseInt(BorderDBX[124]);
					BRobotsCountry21 = Integer.parseInt(BorderDBX[125]);
					BorderCountry22 = Integer.parseInt(BorderDBX[126]);					
					BTroopsCountry22 = Integer.parseInt(BorderDBX[127]);
					BTanksCountry22 = Integer.parseInt(BorderDBX[128]);
					BArtilleryCountry22 = Integer.parseInt(BorderDBX[129]);
					BAPCCountry22 = Integer.parseInt(BorderDBX[130]);
					BRobotsCountry22 = Integer.parseInt(BorderDBX[131]);
					BorderCountry23 = Integer.parseInt(BorderDBX[132]);					
					BTroopsCountry23 = Integer.parseInt(BorderDBX[133]);
					BTanksCountry23 = Integer.parseInt(BorderDBX[134]);
					BArtilleryCountry23 = Integer.parseInt(BorderDBX[135]);
					BAPCCountry23 = Integer.parseInt(BorderDBX[136]);
					BRobotsCountry23 = Integer.parseInt(BorderDBX[137]);
					BorderCountry24 = Integer.parseInt(BorderDBX[138]);					
					BTroopsCountry24 = Integer.parseInt(BorderDBX[139]);
					BTanksCountry24 = Integer.parseInt(BorderDBX[140]);
					BArtilleryCountry24 = Integer.parseInt(BorderDBX[141]);
					BAPCCountry24 = Integer.parseInt(BorderDBX[142]);
					BRobotsCountry24 = Integer.parseInt(BorderDBX[143]);
					BorderCountry25 = Integer.parseInt(BorderDBX[144]);					
					BTroopsCountry25 = Integer.parseInt(BorderDBX[145]);
					BTanksCountry25 = Integer.parseInt(BorderDBX[146]);
					BArtilleryCountry25 = Integer.parseInt(BorderDBX[147]);
					BAPCCountry25 = Integer.parseInt(BorderDBX[148]);
					BRobotsCountry25 = Integer.parseInt(BorderDBX[149]);
					BorderCountry26 = Integer.parseInt(BorderDBX[150]);					
					BTroopsCountry26 = Integer.parseInt(BorderDBX[151]);
					BTanksCountry26 = Integer.parseInt(BorderDBX[152]);
					BArtilleryCountry26 = Integer.parseInt(BorderDBX[153]);
					BAPCCountry26 = Integer.parseInt(BorderDBX[154]);
					BRobotsCountry26 = Integer.parseInt(BorderDBX[155]);
					BorderCountry27 = Integer.parseInt(BorderDBX[156]);					
					BTroopsCountry27 = Integer.parseInt(BorderDBX[157]);
					BTanksCountry27 = Integer.parseInt(BorderDBX[158]);
					BArtilleryCountry27 = Integer.parseInt(BorderDBX[159]);
					BAPCCountry27 = Integer.parseInt(BorderDBX[160]);
					BRobotsCountry27 = Integer.parseInt(BorderDBX[161]);
					// This is the last block: country 28 uses indexes 162 to 167. The split text
					// must reach this far for every field to be refreshed from the row.
					BorderCountry28 = Integer.parseInt(BorderDBX[162]);					
					BTroopsCountry28 = Integer.parseInt(BorderDBX[163]);
					BTanksCountry28 = Integer.parseInt(BorderDBX[164]);
					BArtilleryCountry28 = Integer.parseInt(BorderDBX[165]);
					BAPCCountry28 = Integer.parseInt(BorderDBX[166]);
					BRobotsCountry28 = Integer.parseInt(BorderDBX[167]);
				} catch (Exception e) {
					// The failure is only printed. Nothing is rethrown, and fields not yet reached
					// keep their earlier values, so callers cannot tell a bad record from a good
					// one by the fields alone.
					e.printStackTrace();
			}
		}
	}
	
	
	
	/**
	 * Loads one country's stored state for the given world and player into the X fields by
	 * decrypting its player data and splitting it into fields by position.
	 */
	final void getCountryDataByIDX(int GetWorldID, int GetPlayerID) {
    	
    	// Every X field is zeroed first so that a missing row leaves a zeroed country rather than
    	// values left over from an earlier call.
    	PlayerIDX = 0;
    	
    	MoneyX =0;            
        CiviliansX =0;  
        RebelsX = 0;
        ReservesX =0;
        TurnPassX =0; 
        TroopsX =0;
        APCsX =0; 
        TanksX =0;
        RobotsX =0; 
        AntiAirX =0; 
        ArtilleryX =0; 
        JetsX =0; 
        HelicoptersX =0; 
        UAVsX =0; 
        ShipsX =0; 
        SubmarinesX =0; 
        AircraftCarriersX =0; 
        BallisticMissilesX =0; 
        AntiBallisticMissilesX =0;
        TechEducationX =0;
        TechAgricultureX =0; 
        TechEnergyX =0; 
        TechRoboticsX =0; 
        TechSpaceX =0; 
        TechScienceX =0; 
        TechIndustryX =0; 
        TechInternationalRelationsX =0; 
        TechWelfareX =0; 
        TechBanksX =0;
        TechMilitaryIndustryX =0; 
        TechSeaInvasionOptionX =0; 
        TechNuclearWarHeadX =0; 
        TechBiologicalWarHeadX =0; 
        TechChemicalWarHeadX =0; 
        TechTroopsX =0; 
        TechAPCsX =0; 
        TechTanksX =0; 
        TechRobotsX =0; 
        TechAntiAirX =0;
        TechArtilleryX =0; 
        TechJetsX =0; 
        TechHelicoptersX =0;
        TechUAVsX =0; 
        TechShipsX =0; 
        TechSubmarinesX =0;
        TechAircraftCarriersX =0; 
        TechBallisticX =0; 
        TechAntiBallisticX =0;
        TechEspionageX =0; 
        TechCounterEspionageX =0; 
        RelationsWithUSAX =0;
        RelationsWithRussiaX =0; 
        RelationsWithEuropeX =0; 
        RelationsWithChinaX =0; 
        RelationsWithJapanX =0; 
        SpecialBuyX =0; 
		LandX =0; 
        RankX =0; 
        ScoreX =0; 
		PositionAndStatusX = 0;
    	    	
    	List<TblMultiplayerCountries> list  = db.getMultiplayerCountryData(GetWorldID, GetPlayerID);
    	
    	// If the query returns several rows, each one overwrites the same fields, so the last row
    	// wins; with no rows every field stays at the zero set above.
    	for(TblMultiplayerCountries cn : list) {	
    		this.PlayerIDX = cn.get_worldID();
    		// This overwrites the world ID stored on the line above, so PlayerIDX ends up holding
    		// the player ID.
    		PlayerIDX = cn.get_playerID();
    		this.playerDataX = cn.get_playerData();
    		
    		MCrypt mcrypt = new MCrypt();
   		 
    		try {
    			/* Decrypt */
    			this.cOpenData = null;
    			this.cOpenData = new String(mcrypt.decrypt( this.playerDataX ));
    			
    			this.DataDBX = null; 
    			this.DataDBX = Functions.convertStringToArray( this.cOpenData );    			
    		
	    		// Field order in the decrypted record is fixed: 0 Money, 1 Civilians, 2 Rebels, 3
	    		// Reserves, 4 TurnPass, 5 to 18 units, 19 to 33 civil and warhead tech, 34 to 47
	    		// unit tech, 48 and 49 espionage, 50 to 54 relations, 55 SpecialBuy, 56 Land, 57
	    		// Rank, 58 Score, 59 PositionAndStatus. Any writer of this record must use the
	    		// same 60 slots.
	    		this.MoneyX = Integer.parseInt( DataDBX[0] );
				// Civilians and Rebels are parsed as long, not int, so these two slots may hold
				// values beyond the int range; parsing them with Integer.parseInt would throw on
				// such values.
				this.CiviliansX = Long.parseLong( DataDBX[1] );
				this.RebelsX = Long.parseLong( DataDBX[2] );
				this.ReservesX = Integer.parseInt( DataDBX[3] );
				this.TurnPassX = Integer.parseInt( DataDBX[4] );
				this.TroopsX = Integer.parseInt(DataDBX[5]);
				this.APCsX = Integer.parseInt(DataDBX[6]);
				this.TanksX = Integer.parseInt(DataDBX[7]);
				this.RobotsX = Integer.parseInt(DataDBX[8]);
				this.AntiAirX = Integer.parseInt(DataDBX[9]);
				this.ArtilleryX = Integer.parseInt(DataDBX[10]);
				this.JetsX = Integer.parseInt(DataDBX[11]);
				this.HelicoptersX = Integer.parseInt(DataDBX[12]);
				this.UAVsX = Integer.parseInt(DataDBX[13]);
				this.ShipsX = Integer.parseInt(DataDBX[14]);
				this.SubmarinesX = Integer.parseInt(DataDBX[15]);
				this.AircraftCarriersX = Integer.parseInt(DataDBX[16]);
				this.BallisticMissilesX = Integer.parseInt(DataDBX[17]);
				this.AntiBallisticMissilesX = Integer.parseInt(DataDBX[18]);
				this.TechEducationX = Integer.parseInt(DataDBX[19]);
				this.TechAgricultureX = Integer.parseInt(DataDBX[20]);
				this.TechEnergyX = Integer.parseInt(DataDBX[21]);
				this.TechRoboticsX = Integer.parseInt(DataDBX[22]);
				this.TechSpaceX = Integer.parseInt(DataDBX[23]);
				this.TechScienceX = Integer.parseInt(DataDBX[24]);
				this.TechIndustryX = Integer.parseInt(DataDBX[25]);
				this.TechInternationalRelationsX = Integer.parseInt(DataDBX[26]);
				this.TechWelfareX = Integer.parseInt(DataDBX[27]);
				this.TechBanksX = Integer.parseInt(DataDBX[28]);
				this.TechMilitaryIndustryX = Integer.parseInt(DataDBX[29]);
				this.TechSeaInvasionOptionX = Integer.parseInt(DataDBX[30]);
				this.TechNuclearWarHeadX = Integer.parseInt(DataDBX[31]);
				this.TechBiologicalWarHeadX = Integer.parseInt(DataDBX[32]);
				this.TechChemicalWarHeadX = Integer.parseInt(DataDBX[33]);
				this.TechTroopsX = Integer.parseInt(DataDBX[34]);
				this.TechAPCsX = Integer.parseInt(DataDBX[35]);
				this.TechTanksX = Integer.parseInt(DataDBX[36]);
				this.TechRobotsX = Integer.parseInt(DataDBX[37]);
				this.TechAntiAirX = Integer.parseInt(DataDBX[38]);
				this.TechArtilleryX = Integer.parseInt(DataDBX[39]);
				this.TechJetsX = Integer.parseInt(DataDBX[40]);
				this.TechHelicoptersX = Integer.parseInt(DataDBX[41]);
				this.TechUAVsX = Integer.parseInt(DataDBX[42]);
				this.TechShipsX = Integer.parseInt(DataDBX[43]);
				this.TechSubmarinesX = Integer.parseInt(DataDBX[44]);
				this.TechAircraftCarriersX = Integer.parseInt(DataDBX[45]);
				this.TechBallisticX = Integer.parseInt(DataDBX[46]);
				this.TechAntiBallisticX = Integer.parseInt(DataDBX[47]);
				this.TechEspionageX = Integer.parseInt(DataDBX[48]);
				this.TechCounterEspionageX = Integer.parseInt(DataDBX[49]);
				this.RelationsWithUSAX = Integer.parseInt(DataDBX[50]);
				this.RelationsWithRussiaX = Integer.parseInt(DataDBX[51]);
				this.RelationsWithEuropeX = Integer.parseInt(DataDBX[52]);
				this.RelationsWithChinaX = Integer.parseInt(DataDBX[53]);
				this.RelationsWithJapanX = Integer.parseInt(DataDBX[54]);
				this.SpecialBuyX = Integer.parseInt(DataDBX[55]);
				this.LandX = Integer.parseInt(DataDBX[56]);
				this.RankX = Integer.parseInt(DataDBX[57]);
				this.ScoreX = Integer.parseInt(DataDBX[58]);
				this.PositionAndStatusX = Integer.parseInt(DataDBX[59]);
					
				
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
	    		
    	}
        
    	          
    }
	
	/**
	 * Same layout and behaviour as getCountryDataByIDX, but fills the Y fields, so two countries
	 * can be held side by side.
	 */
	private void getCountryDataByIDY(int GetWorldID, int GetPlayerID) {
    	
    	PlayerIDY = 0;
    	
    	MoneyY =0;            
        CiviliansY =0;  
        RebelsY = 0;
        ReservesY =0;
        TurnPassY =0; 
        TroopsY =0;
        APCsY =0; 
        TanksY =0;
        RobotsY =0; 
        AntiAirY =0; 
        ArtilleryY =0; 
        JetsY =0; 
        HelicoptersY =0; 
        UAVsY =0; 
        ShipsY =0; 
        SubmarinesY =0; 
        AircraftCarriersY =0; 
        BallisticMissilesY =0; 
        AntiBallisticMissilesY =0;
        TechEducationY =0;
        TechAgricultureY =0; 
        TechEnergyY =0; 
        TechRoboticsY =0; 
        TechSpaceY =0; 
        TechScienceY =0; 
        TechIndustryY =0; 
        TechInternationalRelationsY =0; 
        TechWelfareY =0; 
        TechBanksY =0;
        TechMilitaryIndustryY =0; 
        TechSeaInvasionOptionY =0; 
        TechNuclearWarHeadY =0; 
        TechBiologicalWarHeadY =0; 
        TechChemicalWarHeadY =0; 
        TechTroopsY =0; 
        TechAPCsY =0; 
        TechTanksY =0; 
        TechRobotsY =0; 
        TechAntiAirY =0;
        TechArtilleryY =0; 
        TechJetsY =0; 
        TechHelicoptersY =0;
        TechUAVsY =0; 
        TechShipsY =0; 
        TechSubmarinesY =0;
        TechAircraftCarriersY =0; 
        TechBallisticY =0; 
        TechAntiBallisticY =0;
        TechEspionageY =0; 
        TechCounterEspionageY =0; 
        RelationsWithUSAY =0;
        RelationsWithRussiaY =0; 
        RelationsWithEuropeY =0; 
        RelationsWithChinaY =0; 
        RelationsWithJapanY =0; 
        SpecialBuyY =0; 
		LandY =0; 
        RankY =0; 
        ScoreY =0; 
		PositionAndStatusY = 0;
    	
    	List<TblMultiplayerCountries> list  = db.getMultiplayerCountryData(GetWorldID, GetPlayerID);
    	
    	for(TblMultiplayerCountries cn : list) {	
    		this.PlayerIDY = cn.get_worldID(); 
    		// As on the X side, the world ID read on the line above is replaced, leaving the
    		// player ID in PlayerIDY.
    		this.PlayerIDY = cn.get_playerID();
    		this.playerDataY = cn.get_playerData();
    		
    		MCrypt mcrypt = new MCrypt();
   		 
    		try {
    			/* Decrypt */
    			this.cOpenData = null;
    			// cOpenData is shared with the X loader and the game loader, so after this call it
    			// holds this player's decrypted text rather than the X player's.
    			this.cOpenData = new String(mcrypt.decrypt( this.playerDataY ));
    			
    			this.DataDBY = null; 
    			this.DataDBY = Functions.convertStringToArray( this.cOpenData );    			
    		
	    		this.MoneyY = Integer.parseInt( DataDBY[0] );
				this.CiviliansY = Long.parseLong( DataDBY[1] );
				this.RebelsY = Long.parseLong( DataDBY[2] );
				this.ReservesY = Integer.parseInt( DataDBY[3] );
				this.TurnPassY = Integer.parseInt( DataDBY[4] );
				this.TroopsY = Integer.parseInt(DataDBY[5]);
				this.APCsY = Integer.parseInt(DataDBY[6]);
				this.TanksY = Integer.parseInt(DataDBY[7]);
				this.RobotsY = Integer.parseInt(DataDBY[8]);
				this.AntiAirY = Integer.parseInt(DataDBY[9]);
				this.ArtilleryY = Integer.parseInt(DataDBY[10]);
				this.JetsY = Integer.parseInt(DataDBY[11]);
				this.HelicoptersY = Integer.parseInt(DataDBY[12]);
				this.UAVsY = Integer.parseInt(DataDBY[13]);
				this.ShipsY = Integer.parseInt(DataDBY[14]);
				this.SubmarinesY = Integer.parseInt(DataDBY[15]);
				this.AircraftCarriersY = Integer.parseInt(DataDBY[16]);
				this.BallisticMissilesY = Integer.parseInt(DataDBY[17]);
				this.AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
				this.TechEducationY = Integer.parseInt(DataDBY[19]);
				this.TechAgricultureY = Integer.parseInt(DataDBY[20]);
				this.TechEnergyY = Integer.parseInt(DataDBY[21]);
				this.TechRoboticsY = Integer.parseInt(DataDBY[22]);
				this.TechSpaceY = Integer.parseInt(DataDBY[23]);
				this.TechScienceY = Integer.parseInt(DataDBY[24]);
				this.TechIndustryY = Integer.parseInt(DataDBY[25]);
				this.TechInternationalRelationsY = Integer.parseInt(DataDBY[26]);
				this.TechWelfareY = Integer.parseInt(DataDBY[27]);
				this.TechBanksY = Integer.parseInt(DataDBY[28]);
				this.TechMilitaryIndustryY = Integer.parseInt(DataDBY[29]);
				this.TechSeaInvasionOptionY = Integer.parseInt(DataDBY[30]);
				this.TechNuclearWarHeadY = Integer.parseInt(DataDBY[31]);
				this.TechBiologicalWarHeadY = Integer.parseInt(DataDBY[32]);
				this.TechChemicalWarHeadY = Integer.parseInt(DataDBY[33]);
				this.TechTroopsY = Integer.parseInt(DataDBY[34]);
				this.TechAPCsY = Integer.parseInt(DataDBY[35]);
				this.TechTanksY = Integer.parseInt(DataDBY[36]);
				this.TechRobotsY = Integer.parseInt(DataDBY[37]);
				this.TechAntiAirY = Integer.parseInt(DataDBY[38]);
				this.TechArtilleryY = Integer.parseInt(DataDBY[39]);
				this.TechJetsY = Integer.parseInt(DataDBY[40]);
				this.TechHelicoptersY = Integer.parseInt(DataDBY[41]);
				this.TechUAVsY = Integer.parseInt(DataDBY[42]);
				this.TechShipsY = Integer.parseInt(DataDBY[43]);
				this.TechSubmarinesY = Integer.parseInt(DataDBY[44]);
				this.TechAircraftCarriersY = Integer.parseInt(DataDBY[45]);
				this.TechBallisticY = Integer.parseInt(DataDBY[46]);
				this.TechAntiBallisticY = Integer.parseInt(DataDBY[47]);
				this.TechEspionageY = Integer.parseInt(DataDBY[48]);
				this.TechCounterEspionageY = Integer.parseInt(DataDBY[49]);
				this.RelationsWithUSAY = Integer.parseInt(DataDBY[50]);
				this.RelationsWithRussiaY = Integer.parseInt(DataDBY[51]);
				this.RelationsWithEuropeY = Integer.parseInt(DataDBY[52]);
				this.RelationsWithChinaY = Integer.parseInt(DataDBY[53]);
				this.RelationsWithJapanY = Integer.parseInt(DataDBY[54]);
				this.SpecialBuyY = Integer.parseInt(DataDBY[55]);
				this.LandY = Integer.parseInt(DataDBY[56]);
				this.RankY = Integer.parseInt(DataDBY[57]);
				this.ScoreY = Integer.parseInt(DataDBY[58]);
				this.PositionAndStatusY = Integer.parseInt(DataDBY[59]);
				
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		
    	}
        
    	          
    }
	
	/**
	 * Loads the game row for a world, namely the seven player IDs and statuses, turn and time
	 * data, then decrypts gameData for the per-player flags.
	 */
	private void getMultiplayerGameData(int GetWorldID) {
		// Resetting first means a world with no row leaves the game fields at their reset values.
		resetGameParameters();
		
		List<TblMultiplayerGames> list  = db.getMultiplayerGamesData(GetWorldID);
    	// If several game rows match, the last one read sets the fields.
    	for(TblMultiplayerGames cn : list) {	
    		
    		this.gameWorldID = cn.get_worldID(); 
    		this.gamePlayerID1 = cn.get_playerID1();
    		this.playerStatus1 = cn.get_playerStatus1();
    		this.gamePlayerID2 = cn.get_playerID2();
    		this.playerStatus2 = cn.get_playerStatus2();
    		this.gamePlayerID3 = cn.get_playerID3();
    		this.playerStatus3 = cn.get_playerStatus3();
    		this.gamePlayerID4 = cn.get_playerID4();
    		this.playerStatus4 = cn.get_playerStatus4();
    		this.gamePlayerID5 = cn.get_playerID5();
    		this.playerStatus5 = cn.get_playerStatus5();
    		this.gamePlayerID6 = cn.get_playerID6();
    		this.playerStatus6 = cn.get_playerStatus6();
    		this.gamePlayerID7 = cn.get_playerID7();
    		this.playerStatus7 = cn.get_playerStatus7();
    		this.playersPlaying = cn.get_playersPlaying();
    		this.playerTurn = cn.get_playerTurn();
    		this.gameTurnNumber = cn.get_gameTurnNumber();
    		this.gameTurnTime = cn.get_gameTurnTime();
    		this.gamePlayTime = cn.get_gamePlayTime();
    		this.gameData = cn.get_gameData();
    		    
    		MCrypt mcrypt = new MCrypt();
    		 
    		try {
    			/* Decrypt */
    			this.cOpenData = null;
    			this.cOpenData = new String(mcrypt.decrypt( this.gameData ));
    			
    			this.DataDBX = null; 
    			// This reuses DataDBX, the array that holds the X country's split record, so after
    			// this call DataDBX holds game data instead.
    			this.DataDBX = Functions.convertStringToArray( this.cOpenData );

    			//Now I just add the players
    			this.humanPlayer1 = Integer.parseInt(DataDBX[1]);
    			this.verifyGotData1 = Integer.parseInt(DataDBX[2]);
    			this.verifyAction1 = Integer.parseInt(DataDBX[3]);
    			this.humanPlayer2 = Integer.parseInt(DataDBX[4]);
    			this.verifyGotData2 = Integer.parseInt(DataDBX[5]);
    			this.verifyAction2 = Integer.parseInt(DataDBX[6]);
    			this.humanPlayer3 = Integer.parseInt(DataDBX[7]);
    			this.verifyGotData3 = Integer.parseInt(DataDBX[8]);
    			this.verifyAction3 = Integer.parseInt(DataDBX[9]);
    			this.humanPlayer4 = Integer.parseInt(DataDBX[10]);
    			this.verifyGotData4 = Integer.parseInt(DataDBX[11]);
    			this.verifyAction4 = Integer.parseInt(DataDBX[12]);
    			this.humanPlayer5 = Integer.parseInt(DataDBX[13]);
    			this.verifyGotData5 = Integer.parseInt(DataDBX[14]);
    			this.verifyAction5 = Integer.parseInt(DataDBX[15]);
    			this.humanPlayer6 = Integer.parseInt(DataDBX[16]);
    			this.verifyGotData6 = Integer.parseInt(DataDBX[17]);
    			this.verifyAction6 = Integer.parseInt(DataDBX[18]);
    			this.humanPlayer7 = Integer.parseInt(DataDBX[19]);
    			this.verifyGotData7 = Integer.parseInt(DataDBX[20]);
    			this.verifyAction7 = Integer.parseInt(DataDBX[21]);
    			
    			
    		} catch (Exception e) {
    			e.printStackTrace();
    		}		
    		
		}
		
	}


    /**
     * This method loads the 28 relation values for one player in one world into the RelationsIDX
     * fields. It reads the encrypted text stored for that player, decrypts it, and splits it into
     * a list. Index n of the list fills field n+1; for example, DataDBX[0] fills RelationsIDX1 and
     * DataDBX[27] fills RelationsIDX28.
     */
    private void getPlayerRelationDataX(int worldID,int playerID){

        Integer getPlayerID,getWorldID;
        Integer relationsID1=0,relationsID2=0,relationsID3=0,relationsID4=0,relationsID5=0,relationsID6=0,relationsID7=0,relationsID8=0,relationsID9=0,relationsID10=0,relationsID11=0,relationsID12=0,relationsID13=0,relationsID14=0,
                relationsID15=0,relationsID16=0,relationsID17=0,relationsID18=0,relationsID19=0,relationsID20=0,relationsID21=0,relationsID22=0,relationsID23=0,relationsID24=0,relationsID25=0,relationsID26=0,relationsID27=0,relationsID28=0;


        // The 28 X relation fields are reset to zero before the query. Without this, a world or
        // player with no stored row would keep values from an earlier call.
        RelationsIDX1 = relationsID1;
        RelationsIDX2 = relationsID2;
        RelationsIDX3 = relationsID3;
        RelationsIDX4 = relationsID4;
        RelationsIDX5 = relationsID5;
        RelationsIDX6 = relationsID6;
        RelationsIDX7 = relationsID7;
        RelationsIDX8 = relationsID8;
        RelationsIDX9 = relationsID9;
        RelationsIDX10 = relationsID10;
        RelationsIDX11 = relationsID11;
        RelationsIDX12 = relationsID12;
        RelationsIDX13 = relationsID13;
        RelationsIDX14 = relationsID14;
        RelationsIDX15 = relationsID15;
        RelationsIDX16 = relationsID16;
        RelationsIDX17 = relationsID17;
        RelationsIDX18 = relationsID18;
        RelationsIDX19 = relationsID19;
        RelationsIDX20 = relationsID20;
        RelationsIDX21 = relationsID21;
        RelationsIDX22 = relationsID22;
        RelationsIDX23 = relationsID23;
        RelationsIDX24 = relationsID24;
        RelationsIDX25 = relationsID25;
        RelationsIDX26 = relationsID26;
        RelationsIDX27 = relationsID27;
        RelationsIDX28 = relationsID28;

        // Every row returned for this world and player is decoded in turn, so with several rows
        // the last one that parses wins. With no rows the fields keep the zeros set above.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            relationsDataX = cn.get_relationsData();

            // A new MCrypt is created for each row, so no decryption state carries from one row to
            // the next.
            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                // The decrypted bytes become text in the platform default charset. The decoded
                // text must be a list of at least 28 integer entries. Entries past the 28th are
                // ignored.
                cOpenData = new String(mcrypt.decrypt(relationsDataX));
                DataDBX = null;
                // DataDBX is shared with getSeaInvadeDataX, so after either call it holds the list
                // from whichever method ran last. cOpenData is shared by all four loaders in the
                // same way.
                DataDBX = Functions.convertStringToArray(cOpenData);
                // The fields are set one by one. If an entry fails to parse, or the list is
                // shorter than 28, the exception stops the sequence there. Fields already set from
                // this row keep the new values, and the rest keep what they held before: zero, or
                // values from an earlier row.
                RelationsIDX1 = Integer.parseInt(DataDBX[0]);
                RelationsIDX2 = Integer.parseInt(DataDBX[1]);
                RelationsIDX3 = Integer.parseInt(DataDBX[2]);
                RelationsIDX4 = Integer.parseInt(DataDBX[3]);
                RelationsIDX5 = Integer.parseInt(DataDBX[4]);
                RelationsIDX6 = Integer.parseInt(DataDBX[5]);
                RelationsIDX7 = Integer.parseInt(DataDBX[6]);
                RelationsIDX8 = Integer.parseInt(DataDBX[7]);
                RelationsIDX9 = Integer.parseInt(DataDBX[8]);
                RelationsIDX10 = Integer.parseInt(DataDBX[9]);
                RelationsIDX11 = Integer.parseInt(DataDBX[10]);
                RelationsIDX12 = Integer.parseInt(DataDBX[11]);
                RelationsIDX13 = Integer.parseInt(DataDBX[12]);
                RelationsIDX14 = Integer.parseInt(DataDBX[13]);
                RelationsIDX15 = Integer.parseInt(DataDBX[14]);
                RelationsIDX16 = Integer.parseInt(DataDBX[15]);
                RelationsIDX17 = Integer.parseInt(DataDBX[16]);
                RelationsIDX18 = Integer.parseInt(DataDBX[17]);
                RelationsIDX19 = Integer.parseInt(DataDBX[18]);
                RelationsIDX20 = Integer.parseInt(DataDBX[19]);
                RelationsIDX21 = Integer.parseInt(DataDBX[20]);
                RelationsIDX22 = Integer.parseInt(DataDBX[21]);
                RelationsIDX23 = Integer.parseInt(DataDBX[22]);
                RelationsIDX24 = Integer.parseInt(DataDBX[23]);
                RelationsIDX25 = Integer.parseInt(DataDBX[24]);
                RelationsIDX26 = Integer.parseInt(DataDBX[25]);
                RelationsIDX27 = Integer.parseInt(DataDBX[26]);
                RelationsIDX28 = Integer.parseInt(DataDBX[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * This method works the same way as getPlayerRelationDataX but fills the RelationsIDY fields.
     * It can therefore hold a second player's relations at the same time as the X set.
     */
    private void getPlayerRelationDataY(int worldID,int playerID){

        Integer getPlayerID,getWorldID;
        Integer relationsID1=0,relationsID2=0,relationsID3=0,relationsID4=0,relationsID5=0,relationsID6=0,relationsID7=0,relationsID8=0,relationsID9=0,relationsID10=0,relationsID11=0,relationsID12=0,relationsID13=0,relationsID14=0,
                relationsID15=0,relationsID16=0,relationsID17=0,relationsID18=0,relationsID19=0,relationsID20=0,relationsID21=0,relationsID22=0,relationsID23=0,relationsID24=0,relationsID25=0,relationsID26=0,relationsID27=0,relationsID28=0;


        // The Y fields are reset to zero first, so a missing row reads as all zeros rather than
        // stale data.
        RelationsIDY1 = relationsID1;
        RelationsIDY2 = relationsID2;
        RelationsIDY3 = relationsID3;
        RelationsIDY4 = relationsID4;
        RelationsIDY5 = relationsID5;
        RelationsIDY6 = relationsID6;
        RelationsIDY7 = relationsID7;
        RelationsIDY8 = relationsID8;
        RelationsIDY9 = relationsID9;
        RelationsIDY10 = relationsID10;
        RelationsIDY11 = relationsID11;
        RelationsIDY12 = relationsID12;
        RelationsIDY13 = relationsID13;
        RelationsIDY14 = relationsID14;
        RelationsIDY15 = relationsID15;
        RelationsIDY16 = relationsID16;
        RelationsIDY17 = relationsID17;
        RelationsIDY18 = relationsID18;
        RelationsIDY19 = relationsID19;
        RelationsIDY20 = relationsID20;
        RelationsIDY21 = relationsID21;
        RelationsIDY22 = relationsID22;
        RelationsIDY23 = relationsID23;
        RelationsIDY24 = relationsID24;
        RelationsIDY25 = relationsID25;
        RelationsIDY26 = relationsID26;
        RelationsIDY27 = relationsID27;
        RelationsIDY28 = relationsID28;

        // This loop follows the same rules as the X loader: the last row that parses wins, and a
        // failure leaves some fields partly updated. Only the Y fields and the DataDBY list are
        // written here.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            relationsDataY = cn.get_relationsData();

            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataY));
                DataDBY = null;
                // The decoded list needs at least 28 entries. A shorter list throws at the first
                // missing index and is caught below.
                DataDBY = Functions.convertStringToArray(cOpenData);
                RelationsIDY1 = Integer.parseInt(DataDBY[0]);
                RelationsIDY2 = Integer.parseInt(DataDBY[1]);
                RelationsIDY3 = Integer.parseInt(DataDBY[2]);
                RelationsIDY4 = Integer.parseInt(DataDBY[3]);
                RelationsIDY5 = Integer.parseInt(DataDBY[4]);
                RelationsIDY6 = Integer.parseInt(DataDBY[5]);
                RelationsIDY7 = Integer.parseInt(DataDBY[6]);
                RelationsIDY8 = Integer.parseInt(DataDBY[7]);
                RelationsIDY9 = Integer.parseInt(DataDBY[8]);
                RelationsIDY10 = Integer.parseInt(DataDBY[9]);
                RelationsIDY11 = Integer.parseInt(DataDBY[10]);
                RelationsIDY12 = Integer.parseInt(DataDBY[11]);
                RelationsIDY13 = Integer.parseInt(DataDBY[12]);
                RelationsIDY14 = Integer.parseInt(DataDBY[13]);
                RelationsIDY15 = Integer.parseInt(DataDBY[14]);
                RelationsIDY16 = Integer.parseInt(DataDBY[15]);
                RelationsIDY17 = Integer.parseInt(DataDBY[16]);
                RelationsIDY18 = Integer.parseInt(DataDBY[17]);
                RelationsIDY19 = Integer.parseInt(DataDBY[18]);
                RelationsIDY20 = Integer.parseInt(DataDBY[19]);
                RelationsIDY21 = Integer.parseInt(DataDBY[20]);
                RelationsIDY22 = Integer.parseInt(DataDBY[21]);
                RelationsIDY23 = Integer.parseInt(DataDBY[22]);
                RelationsIDY24 = Integer.parseInt(DataDBY[23]);
                RelationsIDY25 = Integer.parseInt(DataDBY[24]);
                RelationsIDY26 = Integer.parseInt(DataDBY[25]);
                RelationsIDY27 = Integer.parseInt(DataDBY[26]);
                RelationsIDY28 = Integer.parseInt(DataDBY[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * This method works the same way as getPlayerRelationDataX but fills the RelationsIDZ fields,
     * giving a third independent slot.
     */
    private void getPlayerRelationDataZ(int worldID,int playerID){

        Integer getPlayerID,getWorldID;
        Integer relationsID1=0,relationsID2=0,relationsID3=0,relationsID4=0,relationsID5=0,relationsID6=0,relationsID7=0,relationsID8=0,relationsID9=0,relationsID10=0,relationsID11=0,relationsID12=0,relationsID13=0,relationsID14=0,
                relationsID15=0,relationsID16=0,relationsID17=0,relationsID18=0,relationsID19=0,relationsID20=0,relationsID21=0,relationsID22=0,relationsID23=0,relationsID24=0,relationsID25=0,relationsID26=0,relationsID27=0,relationsID28=0;


        // The Z fields are reset to zero first, so a missing row reads as all zeros.
        RelationsIDZ1 = relationsID1;
        RelationsIDZ2 = relationsID2;
        RelationsIDZ3 = relationsID3;
        RelationsIDZ4 = relationsID4;
        RelationsIDZ5 = relationsID5;
        RelationsIDZ6 = relationsID6;
        RelationsIDZ7 = relationsID7;
        RelationsIDZ8 = relationsID8;
        RelationsIDZ9 = relationsID9;
        RelationsIDZ10 = relationsID10;
        RelationsIDZ11 = relationsID11;
        RelationsIDZ12 = relationsID12;
        RelationsIDZ13 = relationsID13;
        RelationsIDZ14 = relationsID14;
        RelationsIDZ15 = relationsID15;
        RelationsIDZ16 = relationsID16;
        RelationsIDZ17 = relationsID17;
        RelationsIDZ18 = relationsID18;
        RelationsIDZ19 = relationsID19;
        RelationsIDZ20 = relationsID20;
        RelationsIDZ21 = relationsID21;
        RelationsIDZ22 = relationsID22;
        RelationsIDZ23 = relationsID23;
        RelationsIDZ24 = relationsID24;
        RelationsIDZ25 = relationsID25;
        RelationsIDZ26 = relationsID26;
        RelationsIDZ27 = relationsID27;
        RelationsIDZ28 = relationsID28;

        // This loop follows the same rules again and writes only the Z fields and DataDBZ.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            relationsDataZ = cn.get_relationsData();

            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataZ));
                DataDBZ = null;
                // At least 28 integer entries are needed. Index 0 fills RelationsIDZ1, and so on
                // up to index 27 for RelationsIDZ28.
                DataDBZ = Functions.convertStringToArray(cOpenData);
                RelationsIDZ1 = Integer.parseInt(DataDBZ[0]);
                RelationsIDZ2 = Integer.parseInt(DataDBZ[1]);
                RelationsIDZ3 = Integer.parseInt(DataDBZ[2]);
                RelationsIDZ4 = Integer.parseInt(DataDBZ[3]);
                RelationsIDZ5 = Integer.parseInt(DataDBZ[4]);
                RelationsIDZ6 = Integer.parseInt(DataDBZ[5]);
                RelationsIDZ7 = Integer.parseInt(DataDBZ[6]);
                RelationsIDZ8 = Integer.parseInt(DataDBZ[7]);
                RelationsIDZ9 = Integer.parseInt(DataDBZ[8]);
                RelationsIDZ10 = Integer.parseInt(DataDBZ[9]);
                RelationsIDZ11 = Integer.parseInt(DataDBZ[10]);
                RelationsIDZ12 = Integer.parseInt(DataDBZ[11]);
                RelationsIDZ13 = Integer.parseInt(DataDBZ[12]);
                RelationsIDZ14 = Integer.parseInt(DataDBZ[13]);
                RelationsIDZ15 = Integer.parseInt(DataDBZ[14]);
                RelationsIDZ16 = Integer.parseInt(DataDBZ[15]);
                RelationsIDZ17 = Integer.parseInt(DataDBZ[16]);
                RelationsIDZ18 = Integer.parseInt(DataDBZ[17]);
                RelationsIDZ19 = Integer.parseInt(DataDBZ[18]);
                RelationsIDZ20 = Integer.parseInt(DataDBZ[19]);
                RelationsIDZ21 = Integer.parseInt(DataDBZ[20]);
                RelationsIDZ22 = Integer.parseInt(DataDBZ[21]);
                RelationsIDZ23 = Integer.parseInt(DataDBZ[22]);
                RelationsIDZ24 = Integer.parseInt(DataDBZ[23]);
                RelationsIDZ25 = Integer.parseInt(DataDBZ[24]);
                RelationsIDZ26 = Integer.parseInt(DataDBZ[25]);
                RelationsIDZ27 = Integer.parseInt(DataDBZ[26]);
                RelationsIDZ28 = Integer.parseInt(DataDBZ[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This method copies the world's theme and the seven country selections into fields. The other
     * values read here stay local and are dropped when the method returns. resetWorldParameters
     * runs before the query, and if several rows come back, the last row's values remain.
     */
    private void getMultiplayerWorldsData(int worldID){

        Integer getWorldPassword,getPlayersTotal,getPlayersJoined,getWorldWinner,getWorldTime;
        Integer getWorldID,getWorldTurnTime,getWorldGetMoney,getWorldGetCivilians,getWorldAlliances,getPlayerID1,getWorldScore1,getPlayerID2,getWorldScore2,getPlayerID3,getWorldScore3,getPlayerID4,getWorldScore4,getPlayerID5,getWorldScore5,getPlayerID6,getWorldScore6,getPlayerID7,getWorldScore7;
        resetWorldParameters();
        for (TblMultiplayerWorlds cn : db.getMultiplayerWorldsData(worldID)) {
            getWorldID = cn.get_worldID();
            worldTheme = cn.get_worldTheme();
            getWorldTurnTime = cn.get_worldTurnTime();
            getWorldGetMoney = cn.get_worldGetMoney();
            getWorldGetCivilians = cn.get_worldGetCivilians();
            getWorldAlliances = cn.get_worldAlliances();
            getWorldPassword = cn.get_worldPassword();
            // The result of this call is not kept.
            cn.get_worldRandom();
            getPlayersTotal = cn.get_playersTotal();
            getPlayersJoined = cn.get_playersJoined();
            getWorldWinner = cn.get_worldWinner();
            getWorldTime = cn.get_worldTime();

            getPlayerID1 = cn.get_playerID1();
            countrySelect1 = cn.get_countrySelect1();
            getWorldScore1 = cn.get_worldScore1();

            getPlayerID2 = cn.get_playerID2();
            countrySelect2 = cn.get_countrySelect2();
            getWorldScore2 = cn.get_worldScore2();

            getPlayerID3 = cn.get_playerID3();
            countrySelect3 = cn.get_countrySelect3();
            getWorldScore3 = cn.get_worldScore3();

            getPlayerID4 = cn.get_playerID4();
            countrySelect4 = cn.get_countrySelect4();
            getWorldScore4 = cn.get_worldScore4();

            getPlayerID5 = cn.get_playerID5();
            countrySelect5 = cn.get_countrySelect5();
            getWorldScore5 = cn.get_worldScore5();

            getPlayerID6 = cn.get_playerID6();
            countrySelect6 = cn.get_countrySelect6();
            getWorldScore6 = cn.get_worldScore6();

            getPlayerID7 = cn.get_playerID7();
            countrySelect7 = cn.get_countrySelect7();
            getWorldScore7 = cn.get_worldScore7();
        }
    }

    /**
     * This method loads the 28 sea invasion values for one player in one world into the
     * InvadeCountryIDX fields. It uses the same decrypt, split and parse steps as the relation
     * loaders. It is package-private and final, unlike the private relation loaders.
     */
    final void getSeaInvadeDataX(int worldID,int playerID){

        Integer getPlayerID,getWorldID;

        Integer InvadeCountryID1=0,InvadeCountryID2=0,InvadeCountryID3=0,InvadeCountryID4=0,InvadeCountryID5=0,InvadeCountryID6=0,InvadeCountryID7=0,InvadeCountryID8=0,
                InvadeCountryID9=0,InvadeCountryID10=0,InvadeCountryID11=0,InvadeCountryID12=0,InvadeCountryID13=0,InvadeCountryID14=0,InvadeCountryID15=0,InvadeCountryID16=0,
                InvadeCountryID17=0,InvadeCountryID18=0,InvadeCountryID19=0,InvadeCountryID20=0,InvadeCountryID21=0,InvadeCountryID22=0,InvadeCountryID23=0,InvadeCountryID24=0,
                InvadeCountryID25=0,InvadeCountryID26=0,InvadeCountryID27=0,InvadeCountryID28=0;

        // The 28 invasion fields are reset to zero first, so a player with no stored row reads as
        // all zeros.
        InvadeCountryIDX1 = InvadeCountryID1;
        InvadeCountryIDX2 = InvadeCountryID2;
        InvadeCountryIDX3 = InvadeCountryID3;
        InvadeCountryIDX4 = InvadeCountryID4;
        InvadeCountryIDX5 = InvadeCountryID5;
        InvadeCountryIDX6 = InvadeCountryID6;
        InvadeCountryIDX7 = InvadeCountryID7;
        InvadeCountryIDX8 = InvadeCountryID8;
        InvadeCountryIDX9 = InvadeCountryID9;
        InvadeCountryIDX10 = InvadeCountryID10;
        InvadeCountryIDX11 = InvadeCountryID11;
        InvadeCountryIDX12 = InvadeCountryID12;
        InvadeCountryIDX13 = InvadeCountryID13;
        InvadeCountryIDX14 = InvadeCountryID14;
        InvadeCountryIDX15 = InvadeCountryID15;
        InvadeCountryIDX16 = InvadeCountryID16;
        InvadeCountryIDX17 = InvadeCountryID17;
        InvadeCountryIDX18 = InvadeCountryID18;
        InvadeCountryIDX19 = InvadeCountryID19;
        InvadeCountryIDX20 = InvadeCountryID20;
        InvadeCountryIDX21 = InvadeCountryID21;
        InvadeCountryIDX22 = InvadeCountryID22;
        InvadeCountryIDX23 = InvadeCountryID23;
        InvadeCountryIDX24 = InvadeCountryID24;
        InvadeCountryIDX25 = InvadeCountryID25;
        InvadeCountryIDX26 = InvadeCountryID26;
        InvadeCountryIDX27 = InvadeCountryID27;
        InvadeCountryIDX28 = InvadeCountryID28;

        // The last row that parses fully wins. A parse failure leaves the earlier fields set from
        // this row and the later ones unchanged.
        for (TblMultiplayerSeaInvade cn : db.getMultiplayerSeaInvadeData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            seaInvadeDataX = cn.get_seaInvadeData();

            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataX));
                DataDBX = null;
                // This overwrites the DataDBX list that getPlayerRelationDataX also writes.
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Index 0 fills InvadeCountryIDX1, and so on up to index 27 for
                // InvadeCountryIDX28. A list shorter than 28 entries throws and is caught below.
                InvadeCountryIDX1 = Integer.parseInt(DataDBX[0]);
                InvadeCountryIDX2 = Integer.parseInt(DataDBX[1]);
                InvadeCountryIDX3 = Integer.parseInt(DataDBX[2]);
                InvadeCountryIDX4 = Integer.parseInt(DataDBX[3]);
                InvadeCountryIDX5 = Integer.parseInt(DataDBX[4]);
                InvadeCountryIDX6 = Integer.parseInt(DataDBX[5]);
                InvadeCountryIDX7 = Integer.parseInt(DataDBX[6]);
                InvadeCountryIDX8 = Integer.parseInt(DataDBX[7]);
                InvadeCountryIDX9 = Integer.parseInt(DataDBX[8]);
                InvadeCountryIDX10 = Integer.parseInt(DataDBX[9]);
                InvadeCountryIDX11 = Integer.parseInt(DataDBX[10]);
                InvadeCountryIDX12 = Integer.parseInt(DataDBX[11]);
                InvadeCountryIDX13 = Integer.parseInt(DataDBX[12]);
                InvadeCountryIDX14 = Integer.parseInt(DataDBX[13]);
                InvadeCountryIDX15 = Integer.parseInt(DataDBX[14]);
                InvadeCountryIDX16 = Integer.parseInt(DataDBX[15]);
                InvadeCountryIDX17 = Integer.parseInt(DataDBX[16]);
                InvadeCountryIDX18 = Integer.parseInt(DataDBX[17]);
                InvadeCountryIDX19 = Integer.parseInt(DataDBX[18]);
                InvadeCountryIDX20 = Integer.parseInt(DataDBX[19]);
                InvadeCountryIDX21 = Integer.parseInt(DataDBX[20]);
                InvadeCountryIDX22 = Integer.parseInt(DataDBX[21]);
                InvadeCountryIDX23 = Integer.parseInt(DataDBX[22]);
                InvadeCountryIDX24 = Integer.parseInt(DataDBX[23]);
                InvadeCountryIDX25 = Integer.parseInt(DataDBX[24]);
                InvadeCountryIDX26 = Integer.parseInt(DataDBX[25]);
                InvadeCountryIDX27 = Integer.parseInt(DataDBX[26]);
                InvadeCountryIDX28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                // The failure is logged and the row is skipped, with no signal to the caller.
                e.printStackTrace();
            }
        }
    }


    /**
     * Activity that loads the player's token purchases, settings, war operations and sea invasions
     * from the local database into fields. Each loader resets its fields before reading, so a missing
     * row leaves zeros rather than values from an earlier call.
     */
    /**
     * Fills InvadeCountryIDY1..28 from the encrypted sea invasion row of one world and player. If
     * several rows come back, the last one wins. If there are no rows, all 28 stay 0.
     */
    private void getSeaInvadeDataY(int worldIDY,int playerIDY) {
        // Reset first so a player with no stored row reads as 28 zeros.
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


        for (TblMultiplayerSeaInvade cnM : db.getMultiplayerSeaInvadeData(worldIDY, playerIDY)) {
            Integer wIDYY = cnM.get_worldID();
            Integer pIDYY = cnM.get_playerID();
            seaInvadeDataY = cnM.get_seaInvadeData();


            //DECRYPT
            MCrypt mcrypt = new MCrypt();
            // Any failure in decrypting, splitting or parsing is caught and only printed. Fields
            // parsed before the failure keep their new values and the rest keep their earlier
            // ones, so one record can be half updated.
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);



                // Positions 0..27 map to fields 1..28 in order. A decoded list shorter than 28
                // throws an index exception, which the catch below swallows after the earlier
                // fields are set.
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


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Loads sound and language from the settings table. Both default to 0 when the table is empty,
     * and with several rows the last row wins.
     */
    private void getTblSettingsData() {

        sound = 0;
        langID = 0;

        Integer win = 0;

        for (TblSettings cn : db.getSettingsID()) {
            sound = cn.get_Sound();
            langID = cn.get_LangID();
            win = cn.get_Win();

        }


    }

    /**
     * Parses the plain-text token record into the purchase fields, then stores the result of
     * Functions.checkTokensHack in checkTokensStatus. Every field is zeroed first, so an empty
     * tokens table checks an all-zero account.
     */
    final void getTokensInformation ()
    {


        uID = 0;
        BuyData = null;
        Integer totalGames = 0;
        Integer totalTokens = 0;
        tokensUsed = 0;


        gameOptions=0;
        spyOption1=0;
        spyOption2=0;
        spyOption3=0;
        spyOption4=0;
        spyOption5=0;
        spyOption6=0;
        spyOption7=0;
        spyOption8=0;
        spyOption9=0;
        spyOption10=0;
        warOption1=0;
        warOption2=0;
        warOption3=0;
        warOption4=0;
        warOption5=0;
        warOption6=0;
        warOption7=0;
        warOption8=0;
        warOption9=0;
        warOption10=0;
        extraOption1=0;
        extraOption2=0;
        extraOption3=0;
        extraOption4=0;
        extraOption5=0;
        extraOption6=0;
        extraOption7=0;
        extraOption8=0;
        extraOption9=0;
        extraOption10=0;
        extraOption11=0;
        extraOption12=0;
        extraOption13=0;
        noAdsOption=0;
        Integer extraPointsA = 0;
        Integer extraPointsS = 0;
        Integer extraPointsD = 0;
        Integer extraPointsW = 0;
        multiplayerSpent = 0;



        // Only one user record is expected. If more come back, the fields hold the last one.
        for (TblTokens cnT : db.getTokensData()) {
            uID = cnT.get_UserID();
            BuyData = cnT.get_BuyData();

            // Unlike the war and sea records, BuyData is split without decrypting.
            DataBuyX = null;
            DataBuyX = Functions.convertStringToArray(BuyData);

            // Positions 0..26 are parsed with no try block, so a non-numeric value or a list
            // shorter than 27 entries throws out of this method. checkTokensStatus then keeps its
            // previous value.
            totalGames = Integer.parseInt(DataBuyX[0]);
            totalTokens = Integer.parseInt(DataBuyX[1]);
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
            // Two record layouts are accepted. With 32 entries, positions 27..31 hold the four
            // extra point counters and multiplayerSpent. With 43 entries, positions 32..42 also
            // hold extraOption4..13 and noAdsOption. Any other length leaves all of these at 0.
            if (DataBuyX.length == 32) {
                // From here on, each value is parsed on its own, so one bad entry becomes 0
                // without dropping its neighbours.
                try {
                    extraPointsA = Integer.parseInt(DataBuyX[27]);
                } catch(NumberFormatException e) {
                    extraPointsA = 0;
                    System.out.println("Could not parse " + e);
                }
                try {
                    extraPointsS = Integer.parseInt(DataBuyX[28]);
                } catch(NumberFormatException e) {
                    extraPointsS = 0;
                    System.out.println("Could not parse " + e);
                }
                try {
                    extraPointsD = Integer.parseInt(DataBuyX[29]);
                } catch(NumberFormatException e) {
                    extraPointsD = 0;
                    System.out.println("Could not parse " + e);
                }
                try {
                    extraPointsW = Integer.parseInt(DataBuyX[30]);
                } catch(NumberFormatException e) {
                    extraPointsW = 0;
                    System.out.println("Could not parse " + e);
                }

                try {
                    multiplayerSpent = Integer.parseInt(DataBuyX[31]);
                } catch(NumberFormatException e) {
                    multiplayerSpent = 0;
                    System.out.println("Could not parse " + e);
                }
            } else {
                // The 43-entry layout repeats the 32-entry prefix at the same positions 27..31, so
                // both layouts read those counters alike.
                if (DataBuyX.length == 43) {
                    try {
                        extraPointsA = Integer.parseInt(DataBuyX[27]);
                    } catch(NumberFormatException e) {
                        extraPointsA = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraPointsS = Integer.parseInt(DataBuyX[28]);
                    } catch(NumberFormatException e) {
                        extraPointsS = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraPointsD = Integer.parseInt(DataBuyX[29]);
                    } catch(NumberFormatException e) {
                        extraPointsD = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraPointsW = Integer.parseInt(DataBuyX[30]);
                    } catch(NumberFormatException e) {
                        extraPointsW = 0;
                        System.out.println("Could not parse " + e);
                    }

                    try {
                        multiplayerSpent = Integer.parseInt(DataBuyX[31]);
                    } catch(NumberFormatException e) {
                        multiplayerSpent = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption4 = Integer.parseInt(DataBuyX[32]);
                    } catch(NumberFormatException e) {
                        extraOption4 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption5 = Integer.parseInt(DataBuyX[33]);
                    } catch(NumberFormatException e) {
                        extraOption5 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption6 = Integer.parseInt(DataBuyX[34]);
                    } catch(NumberFormatException e) {
                        extraOption6 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption7 = Integer.parseInt(DataBuyX[35]);
                    } catch(NumberFormatException e) {
                        extraOption7 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption8 = Integer.parseInt(DataBuyX[36]);
                    } catch(NumberFormatException e) {
                        extraOption8 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption9 = Integer.parseInt(DataBuyX[37]);
                    } catch(NumberFormatException e) {
                        extraOption9 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption10 = Integer.parseInt(DataBuyX[38]);
                    } catch(NumberFormatException e) {
                        extraOption10 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption11 = Integer.parseInt(DataBuyX[39]);
                    } catch(NumberFormatException e) {
                        extraOption11 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption12 = Integer.parseInt(DataBuyX[40]);
                    } catch(NumberFormatException e) {
                        extraOption12 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption13 = Integer.parseInt(DataBuyX[41]);
                    } catch(NumberFormatException e) {
                        extraOption13 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        noAdsOption = Integer.parseInt(DataBuyX[42]);
                    } catch(NumberFormatException e) {
                        noAdsOption = 0;
                        System.out.println("Could not parse " + e);
                    }

                }
            }


        }


        // This true is overwritten on the next statement. It stands only if checkTokensHack
        // throws.
        checkTokensStatus = true;

        // The argument order must match the checkTokensHack parameter list exactly. All values are
        // boxed Integers, and after the resets above none is null.
        checkTokensStatus = Functions.checkTokensHack (tokensUsed,
                gameOptions,
                spyOption1,spyOption2,spyOption3,spyOption4,spyOption5,spyOption6,spyOption7,spyOption8,spyOption9,spyOption10 ,
                warOption1,warOption2,warOption3,warOption4,warOption5,warOption6,warOption7,warOption8,warOption9,warOption10 ,
                extraOption1,extraOption2,extraOption3,extraOption4,extraOption5,extraOption6,extraOption7,extraOption8,extraOption9,extraOption10,extraOption11,extraOption12,extraOption13,noAdsOption , multiplayerSpent
               );




    }

    /**
     * Same scheme as getSeaInvadeDataY, for war operations: it decrypts the row for the given
     * world and player and fills WarCID1..28 from positions 0..27. There is no row for all zeros,
     * and the last row wins.
     */
    private void getWarOPData(int worldIDX,int playerIDX) {
        Integer wID = 0;
        // Reset so a missing row reads as no war data.
        WarCID1 = 0;
        WarCID2 = 0;
        WarCID3 = 0;
        WarCID4 = 0;
        WarCID5 = 0;
        WarCID6 = 0;
        WarCID7 = 0;
        WarCID8 = 0;
        WarCID9 = 0;
        WarCID10 = 0;
        WarCID11 = 0;
        WarCID12 = 0;
        WarCID13 = 0;
        WarCID14 = 0;
        WarCID15 = 0;
        WarCID16 = 0;
        WarCID17 = 0;
        WarCID18 = 0;
        WarCID19 = 0;
        WarCID20 = 0;
        WarCID21 = 0;
        WarCID22 = 0;
        WarCID23 = 0;
        WarCID24 = 0;
        WarCID25 = 0;
        WarCID26 = 0;
        WarCID27 = 0;
        WarCID28 = 0;

        for (TblMultiplayerWarOP ctbl : db.getMultiplayerWarOPData (worldIDX,playerIDX)) {
            wID = ctbl.get_worldID();
            Integer pID = ctbl.get_playerID();

            warOPData = ctbl.get_warOPData();


            //DECRYPT
            MCrypt mcrypt = new MCrypt();
            // Failures are printed and swallowed. A record shorter than 28 entries leaves the
            // later WarCID fields at 0 while the earlier ones are set.
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(warOPData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);



                WarCID1 = Integer.parseInt(DataDBX[0]);
                WarCID2 = Integer.parseInt(DataDBX[1]);
                WarCID3 = Integer.parseInt(DataDBX[2]);
                WarCID4 = Integer.parseInt(DataDBX[3]);
                WarCID5 = Integer.parseInt(DataDBX[4]);
                WarCID6 = Integer.parseInt(DataDBX[5]);
                WarCID7 = Integer.parseInt(DataDBX[6]);
                WarCID8 = Integer.parseInt(DataDBX[7]);
                WarCID9 = Integer.parseInt(DataDBX[8]);
                WarCID10 = Integer.parseInt(DataDBX[9]);
                WarCID11 = Integer.parseInt(DataDBX[10]);
                WarCID12 = Integer.parseInt(DataDBX[11]);
                WarCID13 = Integer.parseInt(DataDBX[12]);
                WarCID14 = Integer.parseInt(DataDBX[13]);
                WarCID15 = Integer.parseInt(DataDBX[14]);
                WarCID16 = Integer.parseInt(DataDBX[15]);
                WarCID17 = Integer.parseInt(DataDBX[16]);
                WarCID18 = Integer.parseInt(DataDBX[17]);
                WarCID19 = Integer.parseInt(DataDBX[18]);
                WarCID20 = Integer.parseInt(DataDBX[19]);
                WarCID21 = Integer.parseInt(DataDBX[20]);
                WarCID22 = Integer.parseInt(DataDBX[21]);
                WarCID23 = Integer.parseInt(DataDBX[22]);
                WarCID24 = Integer.parseInt(DataDBX[23]);
                WarCID25 = Integer.parseInt(DataDBX[24]);
                WarCID26 = Integer.parseInt(DataDBX[25]);
                WarCID27 = Integer.parseInt(DataDBX[26]);
                WarCID28 = Integer.parseInt(DataDBX[27]);





            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }



    /**
     * Closes the database before releasing sound. Any loader called afterwards would use the
     * closed handler.
     */
    private void goOut()
    {
        db.close();
        releaseSound();
    }
    /**
     * Returns true only when Play services report SUCCESS. For a user-fixable status it shows the
     * resolution dialog, unless the activity is finishing, and still returns false. The caller
     * must check again later, for example when the dialog result comes back.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                // The context is cast to Activity, so passing a plain non-activity Context throws
                // ClassCastException here.
                if (!((Activity) context).isFinishing()) {
                    // The request code 2404 is the one that comes back to onActivityResult for
                    // this dialog, so it must match the code checked there.
                    googleApiAvailability.getErrorDialog(activity, status, 2404).show();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sets the token fields to the same zero state that getTokensInformation starts from. It does
     * not touch checkTokensStatus, and it clears no BuyData.
     */
    final void loadEmptyAccount(){
        uID=0;
        // These locals are dropped when the method returns. Only the fields carry the reset.
        Integer totalGames=0;
        Integer totalTokens=0;
        tokensUsed=0;
        gameOptions=0;
        spyOption1=0;
        spyOption2=0;
        spyOption3=0;
        spyOption4=0;
        spyOption5=0;
        spyOption6=0;
        spyOption7=0;
        spyOption8=0;
        spyOption9=0;
        spyOption10=0;
        warOption1=0;
        warOption2=0;
        warOption3=0;
        warOption4=0;
        warOption5=0;
        warOption6=0;
        warOption7=0;
        warOption8=0;
        warOption9=0;
        warOption10=0;
        extraOption1=0;
        extraOption2=0;
        extraOption3=0;
        extraOption4=0;
        extraOption5=0;
        extraOption6=0;
        extraOption7=0;
        extraOption8=0;
        extraOption9=0;
        extraOption10=0;
        extraOption11=0;
        extraOption12=0;
        extraOption13=0;
        noAdsOption=0;
        Integer extraA=0;
        Integer extraS=0;
        Integer extraD=0;
        Integer extraW=0;
        multiplayerSpent=0;
    }

    /**
     * Lowers how every other player regards playerXID, and how playerXID regards them, by up to
     * Amount each. Player ids run 1 to 28; any other playerXID changes no Z field, though the X
     * row is still lowered and saved. Every relation field read below must be non-null once the
     * loaders have run, or unboxing throws a NullPointerException.
     */
    private void lowerRelations(int playerXID, int Amount) {
        // The X row is loaded once, before the loop. Its fields therefore pile up every change
        // made in the loop, and each save of X writes the running result.
        getPlayerRelationDataX(worldIDGet,playerXID);

        for (int zy_playerID=1; zy_playerID<=28; zy_playerID++) {
            // A player never changes relations with itself, so slot X[playerXID] is left alone.
            if (playerXID == zy_playerID) continue;

            // The Z row is reloaded for each other player. This replaces the previous player's
            // values, so every Z row must be saved before the next load.
            getPlayerRelationDataZ(worldIDGet, zy_playerID);

            // downgrade relations z-y
            if (playerXID == 1) { RelationsIDZ1 = RelationsIDZ1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ1,Amount); }
            else if (playerXID == 2) { RelationsIDZ2 = RelationsIDZ2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ2,Amount); }
            else if (playerXID == 3) { RelationsIDZ3 = RelationsIDZ3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ3,Amount); }
            else if (playerXID == 4) { RelationsIDZ4 = RelationsIDZ4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ4,Amount); }
            else if (playerXID == 5) { RelationsIDZ5 = RelationsIDZ5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ5,Amount); }
            else if (playerXID == 6) { RelationsIDZ6 = RelationsIDZ6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ6,Amount); }
            else if (playerXID == 7) { RelationsIDZ7 = RelationsIDZ7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ7,Amount); }
            else if (playerXID == 8) { RelationsIDZ8 = RelationsIDZ8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ8,Amount); }
            else if (playerXID == 9) { RelationsIDZ9 = RelationsIDZ9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ9,Amount); }
            else if (playerXID == 10) { RelationsIDZ10 = RelationsIDZ10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ10,Amount); }
            else if (playerXID == 11) { RelationsIDZ11 = RelationsIDZ11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ11,Amount); }
            else if (playerXID == 12) { RelationsIDZ12 = RelationsIDZ12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ12,Amount); }
            else if (playerXID == 13) { RelationsIDZ13 = RelationsIDZ13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ13,Amount); }
            else if (playerXID == 14) { RelationsIDZ14 = RelationsIDZ14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ14,Amount); }
            else if (playerXID == 15) { RelationsIDZ15 = RelationsIDZ15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ15,Amount); }
            else if (playerXID == 16) { RelationsIDZ16 = RelationsIDZ16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ16,Amount); }
            else if (playerXID == 17) { RelationsIDZ17 = RelationsIDZ17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ17,Amount); }
            else if (playerXID == 18) { RelationsIDZ18 = RelationsIDZ18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ18,Amount); }
            else if (playerXID == 19) { RelationsIDZ19 = RelationsIDZ19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ19,Amount); }
            else if (playerXID == 20) { RelationsIDZ20 = RelationsIDZ20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ20,Amount); }
            else if (playerXID == 21) { RelationsIDZ21 = RelationsIDZ21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ21,Amount); }
            else if (playerXID == 22) { RelationsIDZ22 = RelationsIDZ22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ22,Amount); }
            else if (playerXID == 23) { RelationsIDZ23 = RelationsIDZ23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ23,Amount); }
            else if (playerXID == 24) { RelationsIDZ24 = RelationsIDZ24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ24,Amount); }
            else if (playerXID == 25) { RelationsIDZ25 = RelationsIDZ25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ25,Amount); }
            else if (playerXID == 26) { RelationsIDZ26 = RelationsIDZ26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ26,Amount); }
            else if (playerXID == 27) { RelationsIDZ27 = RelationsIDZ27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ27,Amount); }
            else if (playerXID == 28) { RelationsIDZ28 = RelationsIDZ28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ28,Amount); }

            // downgrade relations x-y
            if (zy_playerID == 1) { RelationsIDX1 = RelationsIDX1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX1,Amount); }
            else if (zy_playerID == 2) { RelationsIDX2 = RelationsIDX2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX2,Amount); }
            else if (zy_playerID == 3) { RelationsIDX3 = RelationsIDX3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX3,Amount); }
            else if (zy_playerID == 4) { RelationsIDX4 = RelationsIDX4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX4,Amount); }
            else if (zy_playerID == 5) { RelationsIDX5 = RelationsIDX5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX5,Amount); }
            else if (zy_playerID == 6) { RelationsIDX6 = RelationsIDX6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX6,Amount); }
            else if (zy_playerID == 7) { RelationsIDX7 = RelationsIDX7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX7,Amount); }
            else if (zy_playerID == 8) { RelationsIDX8 = RelationsIDX8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX8,Amount); }
            else if (zy_playerID == 9) { RelationsIDX9 = RelationsIDX9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX9,Amount); }
            else if (zy_playerID == 10) { RelationsIDX10 = RelationsIDX10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX10,Amount); }
            else if (zy_playerID == 11) { RelationsIDX11 = RelationsIDX11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX11,Amount); }
            else if (zy_playerID == 12) { RelationsIDX12 = RelationsIDX12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX12,Amount); }
            else if (zy_playerID == 13) { RelationsIDX13 = RelationsIDX13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX13,Amount); }
            else if (zy_playerID == 14) { RelationsIDX14 = RelationsIDX14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX14,Amount); }
            else if (zy_playerID == 15) { RelationsIDX15 = RelationsIDX15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX15,Amount); }
            else if (zy_playerID == 16) { RelationsIDX16 = RelationsIDX16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX16,Amount); }
            else if (zy_playerID == 17) { RelationsIDX17 = RelationsIDX17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX17,Amount); }
            else if (zy_playerID == 18) { RelationsIDX18 = RelationsIDX18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX18,Amount); }
            else if (zy_playerID == 19) { RelationsIDX19 = RelationsIDX19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX19,Amount); }
            else if (zy_playerID == 20) { RelationsIDX20 = RelationsIDX20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX20,Amount); }
            else if (zy_playerID == 21) { RelationsIDX21 = RelationsIDX21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX21,Amount); }
            else if (zy_playerID == 22) { RelationsIDX22 = RelationsIDX22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX22,Amount); }
            else if (zy_playerID == 23) { RelationsIDX23 = RelationsIDX23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX23,Amount); }
            else if (zy_playerID == 24) { RelationsIDX24 = RelationsIDX24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX24,Amount); }
            else if (zy_playerID == 25) { RelationsIDX25 = RelationsIDX25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX25,Amount); }
            else if (zy_playerID == 26) { RelationsIDX26 = RelationsIDX26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX26,Amount); }
            else if (zy_playerID == 27) { RelationsIDX27 = RelationsIDX27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX27,Amount); }
            else if (zy_playerID == 28) { RelationsIDX28 = RelationsIDX28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX28,Amount); }

            // Both rows are saved in every pass. X is saved 27 times; the last save holds all 27
            // decreases. For example, with playerXID 3, the pass for player 5 lowers Z3 in player
            // 5's row and X5 in player 3's row, then saves both.
            updatePlayerDiplomacyX(playerXID);
            updatePlayerDiplomacyZ(zy_playerID);
        }
    }

    /**
     * Plays one asset as the only active MediaPlayer. loopie == 1 loops it; any other value plays
     * it once. Errors are only logged, so a caller cannot tell whether sound started.
     */
    private void playSound(String playItSamFile, int loopie) {
        // A null name, the "-1" marker, or a name of 5 characters or fewer is treated as no sound,
        // and any playing sound is kept.
        if (playItSamFile == null || playItSamFile.equals("-1") || playItSamFile.length() <= 5) {
            Log.d("MultiPlayerGameWar", "playSound: file is null or -1");
            return;
        }

        AssetFileDescriptor afd = null;
        try {
            // On IOException afd stays null and the check below skips playback, so a missing asset
            // is silent and leaves the current sound playing.
            afd = getAssets().openFd(playItSamFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only assets with a non-zero length and a non-zero start offset are played. Any other
        // file leaves the current player as it is.
        if (afd != null && afd.getLength() > 0 && afd.getStartOffset() > 0) {
            // The old player is released before a new one is created, so two tracks never play
            // over each other and the old native player is not leaked.
            releaseSound();
            musicFile = new MediaPlayer();

            try {
                long off = afd.getStartOffset();
                long len = afd.getLength();
                String x = afd.getFileDescriptor().toString();

                if (x != null) {

                    // AudioAttributes needs API 26 (O). Older devices use the legacy stream type,
                    // with the same music routing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();

                        musicFile.setAudioAttributes(audioAttributes);
                    } else {
                        musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }

                    musicFile.reset();
                    // The offset and length limit playback to this asset's region of the shared
                    // file descriptor. Without them the player would read from the start of that
                    // file.
                    musicFile.setDataSource(afd.getFileDescriptor(), off, len);
                    // The descriptor can be closed here because setDataSource has already taken
                    // the source it needs.
                    afd.close();

                    try {
                        if (musicFile != null) {
                            // prepare() is synchronous and blocks the calling thread until the
                            // asset is decoded enough to play.
                            musicFile.prepare();
                            if (loopie == 1) {
                                musicFile.setLooping(true);
                            } else {
                                musicFile.setLooping(false);
                            }

                            // A prepared file that reports no duration is not started. The player
                            // stays allocated until the next playSound or releaseSound.
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                musicFile.setVolume(3.0f, 3.0f);
                            }
                        } else {
                            Log.d("MultiPlayerGameWar", "playSound: musicFile is null");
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

    /**
     * Can be called any number of times. Setting the field to null afterwards stops a later call
     * from releasing the same player twice.
     */
    private void releaseSound(){
        if(musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Sets every game and per-player value to 0 rather than null, so later arithmetic and
     * comparisons on these Integer fields do not fail on unboxing. gameData is the only field
     * cleared to null.
     */
    private void resetGameParameters() {
        gameWorldID = 0;
        gamePlayerID1 = 0;
        gamePlayerID2 = 0;
        gamePlayerID3 = 0;
        gamePlayerID4 = 0;
        gamePlayerID5 = 0;
        gamePlayerID6 = 0;
        gamePlayerID7 = 0;
        playerStatus1 = 0;
        playerStatus2 = 0;
        playerStatus3 = 0;
        playerStatus4 = 0;
        playerStatus5 = 0;
        playerStatus6 = 0;
        playerStatus7 = 0;
        playerTurn = 0;
        gameTurnNumber = 0;
        gamePlayTime = 0;
        playersPlaying = 0;
        gameTurnTime = 0;

        humanPlayer1 = 0;
        verifyGotData1 = 0;
        verifyAction1 = 0;
        humanPlayer2 = 0;
        verifyGotData2 = 0;
        verifyAction2 = 0;
        humanPlayer3 = 0;
        verifyGotData3 = 0;
        verifyAction3 = 0;
        humanPlayer4 = 0;
        verifyGotData4 = 0;
        verifyAction4 = 0;
        humanPlayer5 = 0;
        verifyGotData5 = 0;
        verifyAction5 = 0;
        humanPlayer6 = 0;
        verifyGotData6 = 0;
        verifyAction6 = 0;
        humanPlayer7 = 0;
        verifyGotData7 = 0;
        verifyAction7 = 0;

        gameData = null;
    }

    /**
     * Clears the theme and the seven country selections only. worldIDGet is left as it is, so
     * calls that take it, such as the relation loaders, still point at the same world.
     */
    private void resetWorldParameters() {
        worldTheme = 0;
        countrySelect1 = 0;
        countrySelect2 = 0;
        countrySelect3 = 0;
        countrySelect4 = 0;
        countrySelect5 = 0;
        countrySelect6 = 0;
        countrySelect7 = 0;
    }

	// Builds the war target country menu for the chosen option and shows it in a dialog.
	private void selectTargetCountryWar( final int opsw) {
		// The thread only posts straight back to the UI thread, so all loading, list building and
		// dialog work below runs on the UI thread.
		new Thread() { @Override public void run() {
			runOnUiThread(new Runnable() { @Override public void run() {
				final  List<String> ListMissionCountryTarget = new ArrayList<>();
				final List<Integer> listImgsCountry = new ArrayList<>();
				// Reset per call so counts and selection from a previous menu do not carry over.
				selectedOption=0;
				relationsStatus=0;
				countTargets = 0;
				// The loaders must run before the checks below, because they fill the WarCID,
				// RelationsIDX and BorderCountry fields. Each field is unboxed when compared, so
				// one left null throws.
				getCountryDataByIDX(worldIDGet,playingPlayer);
				getWarOPData(worldIDGet,PlayerIDX);
				getPlayerRelationDataX(worldIDGet,PlayerIDX);
				getBordersData(worldIDGet,PlayerIDX);
				// Upper bound, exclusive, on the relation value a country may have to be listed:
				// below 4 for option 2, below 5 for option 3, below 11 otherwise.
				if (opsw==2) {
					relationsStatus= 4;
				} else if (opsw==3) {
					relationsStatus= 5;
				} else {
					relationsStatus=11;
				}

				// && binds tighter than ||, so this reads as (option 2 or 3 and WarCID == 0) or
				// (option 4 and BorderCountry == 1). Any other option never passes, so the list
				// stays empty. The player's own country and countries with relation 0 or less are
				// always skipped. The same pattern repeats for countries 2 to 28.
				if( ((opsw == 2 )||(opsw == 3)) && (WarCID1 == 0) || (opsw == 4) && BorderCountry1 == 1) { if(PlayerIDX != 1) { if (RelationsIDX1 > 0) { if(RelationsIDX1 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 1));
					// Names and icons are added in pairs, so index i of both lists refers to the
					// same country. countTargets equals the list size.
					listImgsCountry.add(R.drawable.multi_leader_1);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID2 == 0) || (opsw == 4) && BorderCountry2 == 1) { if(PlayerIDX !=  2) { if (RelationsIDX2 > 0) { if(RelationsIDX2 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 2));
					listImgsCountry.add(R.drawable.multi_leader_2);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID3 == 0) || (opsw == 4) && BorderCountry3 == 1) { if(PlayerIDX != 3) { if (RelationsIDX3 > 0) { if(RelationsIDX3 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 3));
					listImgsCountry.add(R.drawable.multi_leader_3);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID4 == 0) || (opsw == 4) && BorderCountry4 == 1) { if(PlayerIDX != 4) { if (RelationsIDX4 > 0) { if(RelationsIDX4 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 4));
					listImgsCountry.add(R.drawable.multi_leader_4);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID5 == 0) || (opsw == 4) && BorderCountry5 == 1) { if(PlayerIDX != 5) { if (RelationsIDX5 > 0) { if(RelationsIDX5 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 5));
					listImgsCountry.add(R.drawable.multi_leader_5);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID6 == 0) || (opsw == 4) && BorderCountry6 == 1) { if(PlayerIDX != 6) { if (RelationsIDX6 > 0) { if(RelationsIDX6 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 6));
					listImgsCountry.add(R.drawable.multi_leader_6);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID7 == 0) || (opsw == 4) && BorderCountry7 == 1) { if(PlayerIDX != 7) { if (RelationsIDX7 > 0) { if(RelationsIDX7 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 7));
					listImgsCountry.add(R.drawable.multi_leader_7);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID8 == 0) || (opsw == 4) && BorderCountry8 == 1) { if(PlayerIDX != 8) { if (RelationsIDX8 > 0) { if(RelationsIDX8 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 8));
					listImgsCountry.add(R.drawable.multi_leader_8);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID9 == 0) || (opsw == 4) && BorderCountry9 == 1) { if(PlayerIDX != 9) { if (RelationsIDX9 > 0) { if(RelationsIDX9 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 9));
					listImgsCountry.add(R.drawable.multi_leader_9);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID10 == 0) || (opsw == 4) && BorderCountry10 == 1) { if(PlayerIDX != 10) { if (RelationsIDX10 > 0) { if(RelationsIDX10 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 10));
					listImgsCountry.add(R.drawable.multi_leader_10);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID11 == 0) || (opsw == 4) && BorderCountry11 == 1) { if(PlayerIDX != 11) { if (RelationsIDX11 > 0) { if(RelationsIDX11 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 11));
					listImgsCountry.add(R.drawable.multi_leader_11);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID12 == 0) || (opsw == 4) && BorderCountry12 == 1) { if(PlayerIDX != 12) { if (RelationsIDX12 > 0) { if(RelationsIDX12 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 12));
					listImgsCountry.add(R.drawable.multi_leader_12);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID13 == 0) || (opsw == 4) && BorderCountry13 == 1) { if(PlayerIDX != 13) { if (RelationsIDX13 > 0) { if(RelationsIDX13 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 13));
					listImgsCountry.add(R.drawable.multi_leader_13);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID14 == 0) || (opsw == 4) && BorderCountry14 == 1) { if(PlayerIDX != 14) { if (RelationsIDX14 > 0) { if(RelationsIDX14 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 14));
					listImgsCountry.add(R.drawable.multi_leader_14);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID15 == 0) || (opsw == 4) && BorderCountry15 == 1) { if(PlayerIDX != 15) { if (RelationsIDX15 > 0) { if(RelationsIDX15 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 15));
					listImgsCountry.add(R.drawable.multi_leader_15);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID16 == 0) || (opsw == 4) && BorderCountry16 == 1) { if(PlayerIDX != 16) { if (RelationsIDX16 > 0) { if(RelationsIDX16 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 16));
					listImgsCountry.add(R.drawable.multi_leader_16);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID17 == 0) || (opsw == 4) && BorderCountry17 == 1) { if(PlayerIDX != 17) { if (RelationsIDX17 > 0) { if(RelationsIDX17 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 17));
					listImgsCountry.add(R.drawable.multi_leader_17);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID18 == 0) || (opsw == 4) && BorderCountry18 == 1) { if(PlayerIDX != 18) { if (RelationsIDX18 > 0) { if(RelationsIDX18 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 18));
					listImgsCountry.add(R.drawable.multi_leader_18);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID19 == 0) || (opsw == 4) && BorderCountry19 == 1) { if(PlayerIDX != 19) { if (RelationsIDX19 > 0) { if(RelationsIDX19 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 19));
					listImgsCountry.add(R.drawable.multi_leader_19);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID20 == 0) || (opsw == 4) && BorderCountry20 == 1) { if(PlayerIDX != 20) { if (RelationsIDX20 > 0) { if(RelationsIDX20 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 20));
					listImgsCountry.add(R.drawable.multi_leader_20);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID21 == 0) || (opsw == 4) && BorderCountry21 == 1) { if(PlayerIDX != 21) { if (RelationsIDX21 > 0) { if(RelationsIDX21 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 21));
					listImgsCountry.add(R.drawable.multi_leader_21);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID22 == 0) || (opsw == 4) && BorderCountry22 == 1) { if(PlayerIDX != 22) { if (RelationsIDX22 > 0) { if(RelationsIDX22 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 22));
					listImgsCountry.add(R.drawable.multi_leader_22);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID23 == 0) || (opsw == 4) && BorderCountry23 == 1) { if(PlayerIDX != 23) { if (RelationsIDX23 > 0) { if(RelationsIDX23 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 23));
					listImgsCountry.add(R.drawable.multi_leader_23);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID24 == 0) || (opsw == 4) && BorderCountry24 == 1) { if(PlayerIDX != 24) { if (RelationsIDX24 > 0) { if(RelationsIDX24 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 24));
					listImgsCountry.add(R.drawable.multi_leader_24);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID25 == 0) || (opsw == 4) && BorderCountry25 == 1) { if(PlayerIDX != 25) { if (RelationsIDX25 > 0) { if(RelationsIDX25 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 25));
					listImgsCountry.add(R.drawable.multi_leader_25);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID26 == 0) || (opsw == 4) && BorderCountry26 == 1) { if(PlayerIDX != 26) { if (RelationsIDX26 > 0) { if(RelationsIDX26 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 26));
					listImgsCountry.add(R.drawable.multi_leader_26);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID27 == 0) || (opsw == 4) && BorderCountry27 == 1) { if(PlayerIDX != 27) { if (RelationsIDX27 > 0) { if(RelationsIDX27 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 27));
					listImgsCountry.add(R.drawable.multi_leader_27);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID28 == 0) || (opsw == 4) && BorderCountry28 == 1) { if(PlayerIDX != 28) { if (RelationsIDX28 > 0) { if(RelationsIDX28 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 28));
					listImgsCountry.add(R.drawable.multi_leader_28);  countTargets++;
				} } }
				}




				// With no targets, mission 120 and all other missions except 136 each get their
				// own message and no dialog. Mission 136 with no targets falls through and opens
				// an empty menu.
				if ( countTargets==0 && selectedMission == 120 ) {
					// Assumes mContext is the hosting Activity; otherwise this cast throws.
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string._select) + " " + getResources().getString(R.string._send_attack), Toast.LENGTH_LONG).show();
					}
				} else if ( countTargets==0 && selectedMission != 120 && selectedMission != 136 ) {
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow7) + "\r\n" + getResources().getString(R.string._war_error2), Toast.LENGTH_LONG).show();
					}
				} else {
					// Dialog theme follows ScreenSize: 4 gives extra large, 3 large, 2 normal, and
					// anything else small.
					if (ScreenSize == 4) {
						targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeXLargeScreens);
					} else if (ScreenSize == 3) {
						targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeLargeScreens);
					} else if (ScreenSize == 2) {
						targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeNormalScreens);
					} else {
						targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeSmallScreens);
					}
					final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerGameWar.this, ListMissionCountryTarget, listImgsCountry);
					targetCountryMenu.setTitle(getResources().getString(R.string._GAMEDETX208));
					targetCountryMenu.setIcon(R.drawable.war_target);
					targetCountryMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The country id is recovered by matching the shown text against the
							// _MULTIPL51.._MULTIPL78 strings, for ids 1 to 28. This only works
							// while MultiplayerMap.CountryText returns exactly those strings. If
							// nothing matches, targetCountry keeps its previous value.
							Object item = adapter.getItem(which);
							selectedCountryName = item.toString();
							if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
								targetCountry=1;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
								targetCountry=2;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
								targetCountry=3;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
								targetCountry=4;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
								targetCountry=5;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
								targetCountry=6;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
								targetCountry=7;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
								targetCountry=8;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
								targetCountry=9;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
								targetCountry=10;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
								targetCountry=11;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
								targetCountry=12;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
								targetCountry=13;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
								targetCountry=14;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
								targetCountry=15;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
								targetCountry=16;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
								targetCountry=17;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
								targetCountry=18;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
								targetCountry=19;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
								targetCountry=20;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
								targetCountry=21;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
								targetCountry=22;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
								targetCountry=23;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
								targetCountry=24;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
								targetCountry=25;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
								targetCountry=26;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
								targetCountry=27;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
								targetCountry=28;
							}

							// screenShow 13, 14 and 15 open war screens 1, 2 and 3. Any other
							// value closes the menu without further action.
							if(screenShow==13) {
								showWarScreen(1);
							} else if(screenShow==14) {
								showWarScreen(2);
							} else if(screenShow==15) {
								showWarScreen(3);
							}

						} });
					if (!((Activity) mContext).isFinishing()) {
						final AlertDialog alert = targetCountryMenu.create();
						// A transparent window background, so only the themed list content is
						// drawn.
						alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
						WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
						wmlp.copyFrom(alert.getWindow().getAttributes());
						// Integer division happens before the multiply, so the result is rounded
						// down to whole hundreds first. For example, a width of 1080 gives 10 * 80
						// = 800, not 864. Math.round does not change an int value.
						wmlp.width = Math.round(ScreenWidth / 100 * 80);
						wmlp.height = Math.round(ScreenHeight / 100 * 80);
						alert.getWindow().setAttributes(wmlp);
						if (Build.VERSION.SDK_INT >= 19) {
							// The window starts non-focusable so showing it does not take focus
							// from the activity, and the activity's system UI visibility is copied
							// onto the dialog. Once shown, the flag is cleared and the layout is
							// pushed again so the list can take touches and keys.
							alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
							alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
							alert.setOnShowListener(new DialogInterface.OnShowListener() {
								@Override
								public void onShow(DialogInterface dialog) {
									alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
									((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
								}});
						}
						// Shown only while the activity is not finishing; the menu is built either
						// way.
						alert.show();
					}
				}
			}
			});
		} }.start();

	}

    /**
     * Sends the operation chosen in the war room (selectedMission, targetCountry and, for missiles,
     * selectedQuantity), the twin of the turn pass's WarOperationSent: it asks
     * MultiplayerWar.WarOP for the outcome, copies the returned values into the fields, saves the
     * country, relations, blockade, borders, sea invasion, war operation and news rows, and shows
     * the results screen.
     * Nothing happens unless CheckActivePlayer returns 1 for X. The send button always passes 1.
     */
    private void sendWarOperation(int sendType) {
        // Nothing is sent until both a mission and a target have been chosen (and, for missiles, a
        // quantity), nor weather control (130) without the $500 it costs.
        if (selectedMission <= 0 || targetCountry <= 0 || (selectedMission < 100 && selectedQuantity <= 0)
                || (selectedMission == 130 && MoneyX < 500)) {
            return;
        }
        // As the attack and missile target lists (not the ground list: 101, 102, 107, 124-128,
        // 132-136) leave out a country attacked this turn, a second operation on it is refused.
        getWarOPData(worldIDGet, PlayerIDX);
        Integer[] attacked = {WarCID1, WarCID2, WarCID3, WarCID4, WarCID5, WarCID6, WarCID7, WarCID8, WarCID9, WarCID10,
                WarCID11, WarCID12, WarCID13, WarCID14, WarCID15, WarCID16, WarCID17, WarCID18, WarCID19, WarCID20,
                WarCID21, WarCID22, WarCID23, WarCID24, WarCID25, WarCID26, WarCID27, WarCID28};
        if ((selectedMission < 101 || selectedMission > 102 && selectedMission != 107 && selectedMission < 124
                || selectedMission > 128 && selectedMission < 132) && attacked[targetCountry - 1] != 0) {
            if (!isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.screens_war_already_attacked), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // borderAction tells WarOP how the attack reaches the target, by the turn pass's rules: 0
        // none, 1 ground across a shared border, 2 air across a shared border, 3 air from carriers
        // without a border. BorderCountry1..28 were loaded for PlayerIDX by showWarScreen.
        Integer[] borders = {BorderCountry1, BorderCountry2, BorderCountry3, BorderCountry4, BorderCountry5, BorderCountry6, BorderCountry7,
                BorderCountry8, BorderCountry9, BorderCountry10, BorderCountry11, BorderCountry12, BorderCountry13, BorderCountry14,
                BorderCountry15, BorderCountry16, BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20, BorderCountry21,
                BorderCountry22, BorderCountry23, BorderCountry24, BorderCountry25, BorderCountry26, BorderCountry27, BorderCountry28};
        boolean sharedBorder = borders[targetCountry - 1] == 1;
        borderAction = 0;
        if (selectedMission == 100 || selectedMission == 101 || selectedMission == 102 ||
                selectedMission == 124 || selectedMission == 125 || selectedMission == 126 ||
                selectedMission == 127 || selectedMission == 128
                || selectedMission == 108 || selectedMission == 109 ||
                selectedMission == 123 || selectedMission == 111) {
            if (sharedBorder) {
                borderAction = 1;
            }
        }
        if (selectedMission == 112 || selectedMission == 103 ||
                selectedMission == 104 || selectedMission == 105 ||
                selectedMission == 106) {
            if (sharedBorder) {
                borderAction = 2;
            } else if (AircraftCarriersX > 0 && TechAircraftCarriersX > 0) {
                borderAction = 3;
            }
        }

        // Y's data must be loaded before WarOP is called, because the Y fields are passed in as
        // the defender's current state.
        getCountryDataByIDY(worldIDGet, targetCountry);

        getPlayerRelationDataY(worldIDGet, targetCountry);


        if (MultiplayerMap.CheckActivePlayer(PlayerIDX,RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,
                RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,
                RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,RelationsIDX20,
                RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28) == 1) {
            // Both land masses are computed from the relation fields just loaded, and they must
            // exist before WarOP because it takes them as inputs.
            LandMassX = MultiplayerMap.CountryLandMass(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
            LandMassY = MultiplayerMap.CountryLandMass(targetCountry, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

            Data = null;
            // WarOP returns a flat string array whose positions are a fixed contract. Indices 0 to
            // 180 are read below in exactly that order. Adding, removing or reordering a value on
            // either side shifts every later field.
            Data = MultiplayerWar.WarOP(PlayerIDX, targetCountry, selectedMission, LandMassX,LandMassY,TechEnergyX,
                    TechEnergyY,borderAction,
                    selectedQuantity,MoneyX, CiviliansX, RebelsX, ReservesX, TroopsX, APCsX,
                    TanksX, RobotsX, ArtilleryX, AntiAirX, HelicoptersX, JetsX, ShipsX, SubmarinesX, AircraftCarriersX,
                    BallisticMissilesX,AntiBallisticMissilesX, ScoreX, TechTroopsX, TechAPCsX, TechTanksX, TechRobotsX, TechAntiAirX,
                    TechArtilleryX, TechJetsX, TechHelicoptersX,TechShipsX,TechSubmarinesX,TechAircraftCarriersX,
                    RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX,
                    RelationsWithJapanX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5,
                    RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10,
                    RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15,
                    RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20,
                    RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25,
                    RelationsIDX26,RelationsIDX27,RelationsIDX28,
                    MoneyY, CiviliansY, RebelsY, ReservesY, TroopsY, APCsY, TanksY, RobotsY, ArtilleryY,
                    AntiAirY, HelicoptersY, JetsY, ShipsY, SubmarinesY,AircraftCarriersY,
                    BallisticMissilesY,AntiBallisticMissilesY, ScoreY, TechIndustryY, TechBanksY, TechMilitaryIndustryY,
                    TechNuclearWarHeadY, TechBiologicalWarHeadY, TechChemicalWarHeadY,
                    TechTroopsY, TechAPCsY, TechTanksY, TechRobotsY, TechAntiAirY,
                    TechArtilleryY, TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY,TechAircraftCarriersY,
                    RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY,
                    RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5,
                    RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10,
                    RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15,
                    RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20,
                    RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25,
                    RelationsIDY26, RelationsIDY27, RelationsIDY28);

            // Every slot is parsed as a number. A missing slot throws
            // ArrayIndexOutOfBoundsException, and a non-numeric one throws NumberFormatException,
            // before anything is saved.
            attackerID = Integer.parseInt(Data[0]);
            defenderID = Integer.parseInt(Data[1]);
            ChanceForWar = Integer.parseInt(Data[2]);
            BallisticWarHead = Integer.parseInt(Data[3]);
            HowManyBallisticMissilesHit = Integer.parseInt(Data[4]);
            HowManyAntiBallisticMissilesUsed = Integer.parseInt(Data[5]);
            // Slots 6 and 7 are parsed but not stored. They still have to be numeric, or the parse
            // throws.
            Integer.parseInt(Data[6]);
            Integer.parseInt(Data[7]);
            WarWin = Integer.parseInt(Data[8]);
            MoneyX = Integer.parseInt(Data[9]);
            // Civilians and rebels use Long.parseLong because the fields are long.
            CiviliansX = Long.parseLong(Data[10]);
            RebelsX = Long.parseLong(Data[11]);
            ReservesX = Integer.parseInt(Data[12]);
            TroopsX = Integer.parseInt(Data[13]);
            APCsX = Integer.parseInt(Data[14]);
            TanksX = Integer.parseInt(Data[15]);
            RobotsX = Integer.parseInt(Data[16]);
            ArtilleryX = Integer.parseInt(Data[17]);
            AntiAirX = Integer.parseInt(Data[18]);
            HelicoptersX = Integer.parseInt(Data[19]);
            JetsX = Integer.parseInt(Data[20]);
            ShipsX = Integer.parseInt(Data[21]);
            SubmarinesX = Integer.parseInt(Data[22]);
            AircraftCarriersX = Integer.parseInt(Data[23]);
            BallisticMissilesX = Integer.parseInt(Data[24]);
            AntiBallisticMissilesX = Integer.parseInt(Data[25]);
            ScoreX = Integer.parseInt(Data[26]);
            TechTroopsX = Integer.parseInt(Data[27]);
            TechAPCsX = Integer.parseInt(Data[28]);
            TechTanksX = Integer.parseInt(Data[29]);
            TechRobotsX = Integer.parseInt(Data[30]);
            TechAntiAirX = Integer.parseInt(Data[31]);
            TechArtilleryX = Integer.parseInt(Data[32]);
            TechJetsX = Integer.parseInt(Data[33]);
            TechHelicoptersX = Integer.parseInt(Data[34]);
            TechShipsX = Integer.parseInt(Data[35]);
            TechSubmarinesX = Integer.parseInt(Data[36]);
            TechAircraftCarriersX = Integer.parseInt(Data[37]);
            RelationsWithUSAX = Integer.parseInt(Data[38]);
            RelationsWithRussiaX = Integer.parseInt(Data[39]);
            RelationsWithEuropeX = Integer.parseInt(Data[40]);
            RelationsWithChinaX = Integer.parseInt(Data[41]);
            RelationsWithJapanX = Integer.parseInt(Data[42]);
            RelationsIDX1 = Integer.parseInt(Data[43]);
            RelationsIDX2 = Integer.parseInt(Data[44]);
            RelationsIDX3 = Integer.parseInt(Data[45]);
            RelationsIDX4 = Integer.parseInt(Data[46]);
            RelationsIDX5 = Integer.parseInt(Data[47]);
            RelationsIDX6 = Integer.parseInt(Data[48]);
            RelationsIDX7 = Integer.parseInt(Data[49]);
            RelationsIDX8 = Integer.parseInt(Data[50]);
            RelationsIDX9 = Integer.parseInt(Data[51]);
            RelationsIDX10 = Integer.parseInt(Data[52]);
            RelationsIDX11 = Integer.parseInt(Data[53]);
            RelationsIDX12 = Integer.parseInt(Data[54]);
            RelationsIDX13 = Integer.parseInt(Data[55]);
            RelationsIDX14 = Integer.parseInt(Data[56]);
            RelationsIDX15 = Integer.parseInt(Data[57]);
            RelationsIDX16 = Integer.parseInt(Data[58]);
            RelationsIDX17 = Integer.parseInt(Data[59]);
            RelationsIDX18 = Integer.parseInt(Data[60]);
            RelationsIDX19 = Integer.parseInt(Data[61]);
            RelationsIDX20 = Integer.parseInt(Data[62]);
            RelationsIDX21 = Integer.parseInt(Data[63]);
            RelationsIDX22 = Integer.parseInt(Data[64]);
            RelationsIDX23 = Integer.parseInt(Data[65]);
            RelationsIDX24 = Integer.parseInt(Data[66]);
            RelationsIDX25 = Integer.parseInt(Data[67]);
            RelationsIDX26 = Integer.parseInt(Data[68]);
            RelationsIDX27 = Integer.parseInt(Data[69]);
            RelationsIDX28 = Integer.parseInt(Data[70]);
            MoneyY = Integer.parseInt(Data[71]);
            CiviliansY = Long.parseLong(Data[72]);
            RebelsY = Long.parseLong(Data[73]);
            ReservesY = Integer.parseInt(Data[74]);
            TroopsY = Integer.parseInt(Data[75]);
            APCsY = Integer.parseInt(Data[76]);
            TanksY = Integer.parseInt(Data[77]);
            RobotsY = Integer.parseInt(Data[78]);
            ArtilleryY = Integer.parseInt(Data[79]);
            AntiAirY = Integer.parseInt(Data[80]);
            HelicoptersY = Integer.parseInt(Data[81]);
            JetsY = Integer.parseInt(Data[82]);
            ShipsY = Integer.parseInt(Data[83]);
            SubmarinesY = Integer.parseInt(Data[84]);
            AircraftCarriersY = Integer.parseInt(Data[85]);
            BallisticMissilesY = Integer.parseInt(Data[86]);
            AntiBallisticMissilesY = Integer.parseInt(Data[87]);
            ScoreY = Integer.parseInt(Data[88]);
            TechIndustryY = Integer.parseInt(Data[89]);
            TechBanksY = Integer.parseInt(Data[90]);
            TechMilitaryIndustryY = Integer.parseInt(Data[91]);
            TechNuclearWarHeadY = Integer.parseInt(Data[92]);
            TechBiologicalWarHeadY = Integer.parseInt(Data[93]);
            TechChemicalWarHeadY = Integer.parseInt(Data[94]);
            TechTroopsY = Integer.parseInt(Data[95]);
            TechAPCsY = Integer.parseInt(Data[96]);
            TechTanksY = Integer.parseInt(Data[97]);
            TechRobotsY = Integer.parseInt(Data[98]);
            TechAntiAirY = Integer.parseInt(Data[99]);
            TechArtilleryY = Integer.parseInt(Data[100]);
            TechJetsY = Integer.parseInt(Data[101]);
            TechHelicoptersY = Integer.parseInt(Data[102]);
            TechShipsY = Integer.parseInt(Data[103]);
            TechSubmarinesY = Integer.parseInt(Data[104]);
            TechAircraftCarriersY = Integer.parseInt(Data[105]);
            RelationsWithUSAY = Integer.parseInt(Data[106]);
            RelationsWithRussiaY = Integer.parseInt(Data[107]);
            RelationsWithEuropeY = Integer.parseInt(Data[108]);
            RelationsWithChinaY = Integer.parseInt(Data[109]);
            RelationsWithJapanY = Integer.parseInt(Data[110]);
            RelationsIDY1 = Integer.parseInt(Data[111]);
            RelationsIDY2 = Integer.parseInt(Data[112]);
            RelationsIDY3 = Integer.parseInt(Data[113]);
            RelationsIDY4 = Integer.parseInt(Data[114]);
            RelationsIDY5 = Integer.parseInt(Data[115]);
            RelationsIDY6 = Integer.parseInt(Data[116]);
            RelationsIDY7 = Integer.parseInt(Data[117]);
            RelationsIDY8 = Integer.parseInt(Data[118]);
            RelationsIDY9 = Integer.parseInt(Data[119]);
            RelationsIDY10 = Integer.parseInt(Data[120]);
            RelationsIDY11 = Integer.parseInt(Data[121]);
            RelationsIDY12 = Integer.parseInt(Data[122]);
            RelationsIDY13 = Integer.parseInt(Data[123]);
            RelationsIDY14 = Integer.parseInt(Data[124]);
            RelationsIDY15 = Integer.parseInt(Data[125]);
            RelationsIDY16 = Integer.parseInt(Data[126]);
            RelationsIDY17 = Integer.parseInt(Data[127]);
            RelationsIDY18 = Integer.parseInt(Data[128]);
            RelationsIDY19 = Integer.parseInt(Data[129]);
            RelationsIDY20 = Integer.parseInt(Data[130]);
            RelationsIDY21 = Integer.parseInt(Data[131]);
            RelationsIDY22 = Integer.parseInt(Data[132]);
            RelationsIDY23 = Integer.parseInt(Data[133]);
            RelationsIDY24 = Integer.parseInt(Data[134]);
            RelationsIDY25 = Integer.parseInt(Data[135]);
            RelationsIDY26 = Integer.parseInt(Data[136]);
            RelationsIDY27 = Integer.parseInt(Data[137]);
            RelationsIDY28 = Integer.parseInt(Data[138]);
            // From index 139 on, the array holds per-unit losses, in X then Y pairs, followed by
            // the other outcome values.
            TroopsLostX = Integer.parseInt(Data[139]);
            TroopsLostY = Integer.parseInt(Data[140]);
            APCsLostX = Integer.parseInt(Data[141]);
            APCsLostY = Integer.parseInt(Data[142]);
            TanksLostX = Integer.parseInt(Data[143]);
            TanksLostY = Integer.parseInt(Data[144]);
            RobotsLostX = Integer.parseInt(Data[145]);
            RobotsLostY = Integer.parseInt(Data[146]);
            ArtilleryLostX = Integer.parseInt(Data[147]);
            ArtilleryLostY = Integer.parseInt(Data[148]);
            HelicoptersLostX = Integer.parseInt(Data[149]);
            HelicoptersLostY = Integer.parseInt(Data[150]);
            JetsLostX = Integer.parseInt(Data[151]);
            JetsLostY = Integer.parseInt(Data[152]);
            ShipsLostX = Integer.parseInt(Data[153]);
            ShipsLostY = Integer.parseInt(Data[154]);
            AircraftCarriersLostX = Integer.parseInt(Data[155]);
            AircraftCarriersLostY = Integer.parseInt(Data[156]);
            AntiAirLostX = Integer.parseInt(Data[157]);
            AntiAirLostY = Integer.parseInt(Data[158]);
            BallisticMissilesLostY = Integer.parseInt(Data[159]);
            CiviliansLostY = Integer.parseInt(Data[160]);
            IndustryLostY = Integer.parseInt(Data[161]);
            MilitaryIndustryLostY = Integer.parseInt(Data[162]);
            BanksLostY = Integer.parseInt(Data[163]);
            NuclearLostY = Integer.parseInt(Data[164]);
            BiologicalLostY = Integer.parseInt(Data[165]);
            ChemicalLostY = Integer.parseInt(Data[166]);
            TechnologyType = Integer.parseInt(Data[167]);
            WarStatus = Integer.parseInt(Data[168]);
            HowManyBallisticMissilesLaunched = Integer.parseInt(Data[169]);
            AntiBallisticMissilesLostY = Integer.parseInt(Data[170]);
            BlockadeX = Integer.parseInt(Data[171]);
            BlockadeY = Integer.parseInt(Data[172]);
            RandomChanceForDecreaseRelations = Integer.parseInt(Data[173]);
            SuperPowerSelect = Integer.parseInt(Data[174]);
            SubmarinesLostX = Integer.parseInt(Data[175]);
            SubmarinesLostY = Integer.parseInt(Data[176]);
            RebelsLeaving = Integer.parseInt(Data[177]);
            RebelsJoin = Integer.parseInt(Data[178]);
            MoneyLostY = Integer.parseInt(Data[179]);
            InterceptedByLasers = Integer.parseInt(Data[180]);

            //Heavy civilian losses lower relations with the attacker
            if ((selectedMission == 6 || selectedMission == 7 || selectedMission == 9) && CiviliansLostY >= 50000) {

                int amountInflicted = 0;
                if(CiviliansLostY >= 50000 && CiviliansLostY < 500000){
                    amountInflicted = 1;
                }
                else if(CiviliansLostY >= 500000 && CiviliansLostY < 2500000){
                    amountInflicted = 2;
                }
                else if(CiviliansLostY >= 2500000){
                    amountInflicted = 3;
                }
                else{
                    amountInflicted = 0;
                }
                lowerRelations(attackerID, amountInflicted);
            }


            //Blockade
            if (selectedMission == 122) {
                if(BlockadeY > 0){
                    // The stored blockade flags are loaded first, so setting the defender's flag
                    // adds to them instead of replacing them when updateBlockadeData saves.
                    getBlockadeData(worldIDGet);
                    // Only defender IDs 1 to 28 set a flag. Any other ID sets nothing, but the
                    // loaded data is still saved.
                    if(defenderID == 1){
                        BlockadeCountry1 = 1;
                    }
                    else if(defenderID == 2){
                        BlockadeCountry2 = 1;
                    }
                    else if(defenderID == 3){
                        BlockadeCountry3 = 1;
                    }
                    else if(defenderID ==4){
                        BlockadeCountry4 = 1;
                    }
                    else if(defenderID ==5){
                        BlockadeCountry5 = 1;
                    }
                    else if(defenderID ==6){
                        BlockadeCountry6 = 1;
                    }
                    else if(defenderID ==7){
                        BlockadeCountry7 = 1;
                    }
                    else if(defenderID ==8){
                        BlockadeCountry8 = 1;
                    }
                    else if(defenderID ==9){
                        BlockadeCountry9 = 1;
                    }
                    else if(defenderID ==10){
                        BlockadeCountry10 = 1;
                    }
                    else if(defenderID ==11){
                        BlockadeCountry11 = 1;
                    }
                    else if(defenderID ==12){
                        BlockadeCountry12 = 1;
                    }
                    else if(defenderID ==13){
                        BlockadeCountry13 = 1;
                    }
                    else if(defenderID ==14){
                        BlockadeCountry14 = 1;
                    }
                    else if(defenderID ==15){
                        BlockadeCountry15 = 1;
                    }
                    else if(defenderID ==16){
                        BlockadeCountry16 = 1;
                    }
                    else if(defenderID ==17){
                        BlockadeCountry17 = 1;
                    }
                    else if(defenderID ==18){
                        BlockadeCountry18 = 1;
                    }
                    else if(defenderID ==19){
                        BlockadeCountry19 = 1;
                    }
                    else if(defenderID ==20){
                        BlockadeCountry20 = 1;
                    }
                    else if(defenderID ==21){
                        BlockadeCountry21 = 1;
                    }
                    else if(defenderID ==22){
                        BlockadeCountry22 = 1;
                    }
                    else if(defenderID ==23){
                        BlockadeCountry23 = 1;
                    }
                    else if(defenderID ==24){
                        BlockadeCountry24 = 1;
                    }
                    else if(defenderID ==25){
                        BlockadeCountry25 = 1;
                    }
                    else if(defenderID ==26){
                        BlockadeCountry26 = 1;
                    }
                    else if(defenderID ==27){
                        BlockadeCountry27 = 1;
                    }
                    else if(defenderID ==28){
                        BlockadeCountry28 = 1;
                    }
                    updateBlockadeData();
                }
            }
            // Reset on every call, so the news entry carries 0 unless mission 123 picks a country
            // below.
            targetCountryFrame = 0;
            // A won mission 123 draws a random second country, targetCountryFrame, from Y's
            // relations. It then marks Y and that country as related in both directions.
            if(selectedMission == 123 && WarWin ==1) {
                targetCountryFrame = MultiplayerMap.selectRandomTargetCountry(attackerID,0,4,attackerID,
                        RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5,
                        RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10,
                        RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14,
                        RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19,
                        RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24,
                        RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

                // When no country can be picked, the win is cancelled. WarWin is then saved and
                // reported as 0.
                if(targetCountryFrame > 0){
                    // The picked country's relations are loaded into the Z fields before one of
                    // them is set, so updatePlayerDiplomacyZ saves them with only that change.
                    getPlayerRelationDataZ(worldIDGet, targetCountryFrame);
                    // The picked country's slot in Y's relations is set to 1.
                    if(targetCountryFrame == 1){
                        RelationsIDY1 = 1;
                    }
                    else if(targetCountryFrame ==2){
                        RelationsIDY2 = 1;
                    }
                    else   if(targetCountryFrame ==3){
                        RelationsIDY3 = 1;
                    }
                    else   if(targetCountryFrame ==4){
                        RelationsIDY4 = 1;
                    }
                    else    if(targetCountryFrame ==5){
                        RelationsIDY5 = 1;
                    }
                    else     if(targetCountryFrame ==6){
                        RelationsIDY6 = 1;
                    }
                    else     if(targetCountryFrame ==7){
                        RelationsIDY7 = 1;
                    }
                    else     if(targetCountryFrame ==8){
                        RelationsIDY8 = 1;
                    }
                    else    if(targetCountryFrame ==9){
                        RelationsIDY9 = 1;
                    }
                    else    if(targetCountryFrame ==10){
                        RelationsIDY10 = 1;
                    }
                    else     if(targetCountryFrame ==11){
                        RelationsIDY11 = 1;
                    }
                    else if(targetCountryFrame ==12) {
                        RelationsIDY12 = 1;
                    }
                    else if(targetCountryFrame ==13) {
                        RelationsIDY13 = 1;
                    }
                    else if(targetCountryFrame ==14) {
                        RelationsIDY14 = 1;
                    }
                    else if(targetCountryFrame ==15) {
                        RelationsIDY15 = 1;
                    }
                    else if(targetCountryFrame == 16) {
                        RelationsIDY16 = 1;
                    }
                    else if(targetCountryFrame ==17) {
                        RelationsIDY17 = 1;
                    }
                    else if(targetCountryFrame ==18) {
                        RelationsIDY18 = 1;
                    }
                    else if(targetCountryFrame ==19) {
                        RelationsIDY19 = 1;
                    }
                    else if(targetCountryFrame ==20) {
                        RelationsIDY20 = 1;
                    }
                    else if(targetCountryFrame ==21) {
                        RelationsIDY21 = 1;
                    }
                    else if(targetCountryFrame ==22) {
                        RelationsIDY22 = 1;
                    }
                    else if(targetCountryFrame ==23) {
                        RelationsIDY23 = 1;
                    }
                    else if(targetCountryFrame == 24) {
                        RelationsIDY24 = 1;
                    }
                    else if(targetCountryFrame ==25) {
                        RelationsIDY25 = 1;
                    }
                    else if(targetCountryFrame ==26) {
                        RelationsIDY26 = 1;
                    }
                    else if(targetCountryFrame ==27) {
                        RelationsIDY27 = 1;
                    }
                    else if(targetCountryFrame ==28){
                        RelationsIDY28 = 1;
                    }

                    // Y's slot in the picked country's relations is set to 1.
                    if(targetCountry == 1){
                        RelationsIDZ1 = 1;
                    }
                    else if(targetCountry ==2){
                        RelationsIDZ2 = 1;
                    }
                    else   if(targetCountry ==3){
                        RelationsIDZ3 = 1;
                    }
                    else   if(targetCountry ==4){
                        RelationsIDZ4 = 1;
                    }
                    else    if(targetCountry ==5){
                        RelationsIDZ5 = 1;
                    }
                    else     if(targetCountry ==6){
                        RelationsIDZ6 = 1;
                    }
                    else     if(targetCountry ==7){
                        RelationsIDZ7 = 1;
                    }
                    else     if(targetCountry ==8){
                        RelationsIDZ8 = 1;
                    }
                    else    if(targetCountry ==9){
                        RelationsIDZ9 = 1;
                    }
                    else    if(targetCountry ==10){
                        RelationsIDZ10 = 1;
                    }
                    else     if(targetCountry ==11){
                        RelationsIDZ11 = 1;
                    }
                    else if(targetCountry ==12) {
                        RelationsIDZ12 = 1;
                    }
                    else if(targetCountry ==13) {
                        RelationsIDZ13 = 1;
                    }
                    else if(targetCountry ==14) {
                        RelationsIDZ14 = 1;
                    }
                    else if(targetCountry ==15) {
                        RelationsIDZ15 = 1;
                    }
                    else if(targetCountry == 16) {
                        RelationsIDZ16 = 1;
                    }
                    else if(targetCountry ==17) {
                        RelationsIDZ17 = 1;
                    }
                    else if(targetCountry ==18) {
                        RelationsIDZ18 = 1;
                    }
                    else if(targetCountry ==19) {
                        RelationsIDZ19 = 1;
                    }
                    else if(targetCountry ==20) {
                        RelationsIDZ20 = 1;
                    }
                    else if(targetCountry ==21) {
                        RelationsIDZ21 = 1;
                    }
                    else if(targetCountry ==22) {
                        RelationsIDZ22 = 1;
                    }
                    else if(targetCountry ==23) {
                        RelationsIDZ23 = 1;
                    }
                    else if(targetCountry == 24) {
                        RelationsIDZ24 = 1;
                    }
                    else if(targetCountry ==25) {
                        RelationsIDZ25 = 1;
                    }
                    else if(targetCountry ==26) {
                        RelationsIDZ26 = 1;
                    }
                    else if(targetCountry ==27) {
                        RelationsIDZ27 = 1;
                    }
                    else if(targetCountry ==28){
                        RelationsIDZ28 = 1;
                    }


                    // Y's diplomacy is saved here and again after X's, so the RelationsIDY values
                    // set above reach storage in both paths.
                    updatePlayerDiplomacyY(targetCountry);
                    updatePlayerDiplomacyZ(targetCountryFrame);
                }
                else{
                    WarWin = 0;
                }

            }


            // Weather control (130) costs the $500 that its menu row names.
            if (selectedMission == 130) {
                MoneyX = MoneyX - 500;
            }

            // Forces go to the border toward the target (101, 102, 124-128) or come home from it
            // (107, 132-136) by the share each menu row names; the sea invasion (129) ships all of
            // them to the target's slot and its stop (131) brings them home. Troops, APCs, tanks,
            // robots and artillery move; the border record keeps them per country.
            getSeaInvadeDataX(worldIDGet, PlayerIDX);
            Integer[] invaded = {InvadeCountryIDX1, InvadeCountryIDX2, InvadeCountryIDX3, InvadeCountryIDX4, InvadeCountryIDX5, InvadeCountryIDX6, InvadeCountryIDX7, InvadeCountryIDX8, InvadeCountryIDX9, InvadeCountryIDX10, InvadeCountryIDX11, InvadeCountryIDX12, InvadeCountryIDX13, InvadeCountryIDX14, InvadeCountryIDX15, InvadeCountryIDX16, InvadeCountryIDX17, InvadeCountryIDX18, InvadeCountryIDX19, InvadeCountryIDX20, InvadeCountryIDX21, InvadeCountryIDX22, InvadeCountryIDX23, InvadeCountryIDX24, InvadeCountryIDX25, InvadeCountryIDX26, InvadeCountryIDX27, InvadeCountryIDX28};
            if (selectedMission == 101 || selectedMission == 102 || selectedMission == 107
                    || (selectedMission >= 124 && selectedMission <= 136 && selectedMission != 130
                    && (selectedMission != 131 || invaded[targetCountry - 1] == 1))) {
                boolean toBorder = selectedMission <= 102 || (selectedMission >= 124 && selectedMission <= 129);
                int share = selectedMission == 124 || selectedMission == 136 ? 10 : selectedMission == 125 || selectedMission == 132 ? 25
                        : selectedMission == 126 || selectedMission == 133 ? 50 : selectedMission == 127 || selectedMission == 134 ? 75
                        : selectedMission == 128 || selectedMission == 135 ? 90 : 100;
                getBordersData(worldIDGet, PlayerIDX);
                Integer[] border = MultiplayerBorders.sendBordersForcesToWar(targetCountry, BorderDataX);
                Integer[] home = {TroopsX, APCsX, TanksX, RobotsX, ArtilleryX};
                for (int unit = 0; unit < 5; unit++) {
                    int moved = (int) ((long) (toBorder ? home[unit] : border[unit]) * share / 100);
                    home[unit] = toBorder ? home[unit] - moved : home[unit] + moved;
                    border[unit] = toBorder ? border[unit] + moved : border[unit] - moved;
                }
                TroopsX = home[0]; APCsX = home[1]; TanksX = home[2]; RobotsX = home[3]; ArtilleryX = home[4];
                BorderDataXNew = MultiplayerBorders.returnForcesFromWar(targetCountry, border[0], border[1], border[2], border[3], border[4], BorderDataX);
                db.updateMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, PlayerIDX, BorderDataXNew));

                // The target's sea invasion flag: 1 while the invasion runs, 0 once it is stopped.
                if (selectedMission == 129 || selectedMission == 131) {
                    if (targetCountry == 1) InvadeCountryIDX1 = 1 - stopSeaInvasion;
                    else if (targetCountry == 2) InvadeCountryIDX2 = 1 - stopSeaInvasion;
                    else if (targetCountry == 3) InvadeCountryIDX3 = 1 - stopSeaInvasion;
                    else if (targetCountry == 4) InvadeCountryIDX4 = 1 - stopSeaInvasion;
                    else if (targetCountry == 5) InvadeCountryIDX5 = 1 - stopSeaInvasion;
                    else if (targetCountry == 6) InvadeCountryIDX6 = 1 - stopSeaInvasion;
                    else if (targetCountry == 7) InvadeCountryIDX7 = 1 - stopSeaInvasion;
                    else if (targetCountry == 8) InvadeCountryIDX8 = 1 - stopSeaInvasion;
                    else if (targetCountry == 9) InvadeCountryIDX9 = 1 - stopSeaInvasion;
                    else if (targetCountry == 10) InvadeCountryIDX10 = 1 - stopSeaInvasion;
                    else if (targetCountry == 11) InvadeCountryIDX11 = 1 - stopSeaInvasion;
                    else if (targetCountry == 12) InvadeCountryIDX12 = 1 - stopSeaInvasion;
                    else if (targetCountry == 13) InvadeCountryIDX13 = 1 - stopSeaInvasion;
                    else if (targetCountry == 14) InvadeCountryIDX14 = 1 - stopSeaInvasion;
                    else if (targetCountry == 15) InvadeCountryIDX15 = 1 - stopSeaInvasion;
                    else if (targetCountry == 16) InvadeCountryIDX16 = 1 - stopSeaInvasion;
                    else if (targetCountry == 17) InvadeCountryIDX17 = 1 - stopSeaInvasion;
                    else if (targetCountry == 18) InvadeCountryIDX18 = 1 - stopSeaInvasion;
                    else if (targetCountry == 19) InvadeCountryIDX19 = 1 - stopSeaInvasion;
                    else if (targetCountry == 20) InvadeCountryIDX20 = 1 - stopSeaInvasion;
                    else if (targetCountry == 21) InvadeCountryIDX21 = 1 - stopSeaInvasion;
                    else if (targetCountry == 22) InvadeCountryIDX22 = 1 - stopSeaInvasion;
                    else if (targetCountry == 23) InvadeCountryIDX23 = 1 - stopSeaInvasion;
                    else if (targetCountry == 24) InvadeCountryIDX24 = 1 - stopSeaInvasion;
                    else if (targetCountry == 25) InvadeCountryIDX25 = 1 - stopSeaInvasion;
                    else if (targetCountry == 26) InvadeCountryIDX26 = 1 - stopSeaInvasion;
                    else if (targetCountry == 27) InvadeCountryIDX27 = 1 - stopSeaInvasion;
                    else if (targetCountry == 28) InvadeCountryIDX28 = 1 - stopSeaInvasion;
                    updateSeaInvadeDataX(PlayerIDX);
                }
            }

            // X's country data and diplomacy are always written back. Y's are skipped for mission
            // 120.
            updatePlayerCountryDataX(PlayerIDX);
            if(selectedMission != 120) {
                updatePlayerCountryDataY(targetCountry);
            }

                updatePlayerDiplomacyX(PlayerIDX);
            if(selectedMission != 120) {
                updatePlayerDiplomacyY(targetCountry);
            }
            // For every mission except the ones listed, targetCountry is recorded as a war
            // operation of X. The stored list is loaded first, so the new entry adds to it.
            if(selectedMission != 101 && selectedMission != 102 && selectedMission != 107
                    && selectedMission != 124 && selectedMission != 125 && selectedMission != 126
                    && selectedMission != 127 && selectedMission != 128) {
                getWarOPData(worldIDGet, PlayerIDX);
                // Only target IDs 1 to 28 set an entry. Any other ID saves the loaded list
                // unchanged.
                if (targetCountry == 1) {
                    WarCID1 = 1;
                } else if (targetCountry == 2) {
                    WarCID2 = 1;
                } else if (targetCountry == 3) {
                    WarCID3 = 1;
                } else if (targetCountry == 4) {
                    WarCID4 = 1;
                } else if (targetCountry == 5) {
                    WarCID5 = 1;
                } else if (targetCountry == 6) {
                    WarCID6 = 1;
                } else if (targetCountry == 7) {
                    WarCID7 = 1;
                } else if (targetCountry == 8) {
                    WarCID8 = 1;
                } else if (targetCountry == 9) {
                    WarCID9 = 1;
                } else if (targetCountry == 10) {
                    WarCID10 = 1;
                } else if (targetCountry == 11) {
                    WarCID11 = 1;
                } else if (targetCountry == 12) {
                    WarCID12 = 1;
                } else if (targetCountry == 13) {
                    WarCID13 = 1;
                } else if (targetCountry == 14) {
                    WarCID14 = 1;
                } else if (targetCountry == 15) {
                    WarCID15 = 1;
                } else if (targetCountry == 16) {
                    WarCID16 = 1;
                } else if (targetCountry == 17) {
                    WarCID17 = 1;
                } else if (targetCountry == 18) {
                    WarCID18 = 1;
                } else if (targetCountry == 19) {
                    WarCID19 = 1;
                } else if (targetCountry == 20) {
                    WarCID20 = 1;
                } else if (targetCountry == 21) {
                    WarCID21 = 1;
                } else if (targetCountry == 22) {
                    WarCID22 = 1;
                } else if (targetCountry == 23) {
                    WarCID23 = 1;
                } else if (targetCountry == 24) {
                    WarCID24 = 1;
                } else if (targetCountry == 25) {
                    WarCID25 = 1;
                } else if (targetCountry == 26) {
                    WarCID26 = 1;
                } else if (targetCountry == 27) {
                    WarCID27 = 1;
                } else if (targetCountry == 28) {
                    WarCID28 = 1;
                }
                updateWarOPData(PlayerIDX);
            }


            // A defender left with no civilians is recorded as lost, with LostType 1002.
            if(CiviliansY == 0){
                LostType = 1002;
                updateLosing(targetCountry,LostType); //Civilians 0
            }

            // Each value that goes into the news entry defaults to 0 when it is null. Otherwise
            // String.valueOf would write the text "null" into that slot.
            if(ChanceForWar == null){
                ChanceForWar = 0;
            }
            if(BallisticWarHead == null){
                BallisticWarHead = 0;
            }
            if(HowManyBallisticMissilesHit == null){
                HowManyBallisticMissilesHit = 0;
            }
            if(HowManyAntiBallisticMissilesUsed == null){
                HowManyAntiBallisticMissilesUsed = 0;
            }
            if(TroopsLostX == null){
                TroopsLostX = 0;
            }
            if(TroopsLostY == null){
                TroopsLostY = 0;
            }
            if(APCsLostX == null){
                APCsLostX = 0;
            }
            if(APCsLostY == null){
                APCsLostY = 0;
            }
            if(TanksLostX == null){
                TanksLostX = 0;
            }
            if(TanksLostY == null){
                TanksLostY = 0;
            }
            if(RobotsLostX == null){
                RobotsLostX = 0;
            }
            if(RobotsLostY == null){
                RobotsLostY = 0;
            }
            if(ArtilleryLostX == null){
                ArtilleryLostX = 0;
            }
            if(ArtilleryLostY == null){
                ArtilleryLostY = 0;
            }
            if(HelicoptersLostX == null){
                HelicoptersLostX = 0;
            }
            if(HelicoptersLostY == null){
                HelicoptersLostY = 0;
            }
            if(JetsLostX == null){
                JetsLostX = 0;
            }
            if(JetsLostY == null){
                JetsLostY = 0;
            }
            if(ShipsLostX == null){
                ShipsLostX = 0;
            }
            if(ShipsLostY == null){
                ShipsLostY = 0;
            }
            if(AircraftCarriersLostX == null){
                AircraftCarriersLostX = 0;
            }
            if(AircraftCarriersLostY == null){
                AircraftCarriersLostY = 0;
            }
            if(AntiAirLostX == null){
                AntiAirLostX = 0;
            }
            if(AntiAirLostY == null){
                AntiAirLostY = 0;
            }
            if(BallisticMissilesLostY == null){
                BallisticMissilesLostY = 0;
            }
            if(CiviliansLostY == null){
                CiviliansLostY = 0;
            }
            if(IndustryLostY == null){
                IndustryLostY = 0;
            }
            if(MilitaryIndustryLostY == null){
                MilitaryIndustryLostY = 0;
            }
            if(BanksLostY == null){
                BanksLostY = 0;
            }
            if(NuclearLostY == null){
                NuclearLostY = 0;
            }
            if(BiologicalLostY == null){
                BiologicalLostY = 0;
            }
            if(ChemicalLostY == null){
                ChemicalLostY = 0;
            }
            if(TechnologyType == null){
                TechnologyType = 0;
            }
            if(HowManyBallisticMissilesLaunched == null){
                HowManyBallisticMissilesLaunched = 0;
            }
            if(AntiBallisticMissilesLostY == null){
                AntiBallisticMissilesLostY = 0;
            }
            if(BlockadeX == null){
                BlockadeX = 0;
            }
            if(BlockadeY == null){
                BlockadeY = 0;
            }
            if(RandomChanceForDecreaseRelations == null){
                RandomChanceForDecreaseRelations = 0;
            }
            if(SuperPowerSelect == null){
                SuperPowerSelect = 0;
            }
            if(targetCountryFrame == null){
                targetCountryFrame = 0;
            }
            if(SubmarinesLostX == null){
                SubmarinesLostX = 0;
            }
            if(SubmarinesLostY == null){
                SubmarinesLostY = 0;
            }
            if(RebelsLeaving == null){
                RebelsLeaving = 0;
            }
            if(RebelsJoin == null){
                RebelsJoin = 0;
            }
            if(MoneyLostY == null){
                MoneyLostY = 0;
            }
            if(InterceptedByLasers == null){
                InterceptedByLasers = 0;
            }

            NewsData = null;
            // The news payload has its own fixed order, which differs from the WarOP order. For
            // example, APC, robot and carrier losses come near the end. Whatever reads NewsData
            // depends on these positions.
            NewsData = Functions.convertArrayToString(new String[]{String.valueOf(ChanceForWar), String.valueOf(BallisticWarHead), String.valueOf(HowManyBallisticMissilesHit), String.valueOf(HowManyAntiBallisticMissilesUsed),
                    String.valueOf(TroopsLostX), String.valueOf(TroopsLostY), String.valueOf(TanksLostX), String.valueOf(TanksLostY), String.valueOf(ArtilleryLostX), String.valueOf(ArtilleryLostY),
                    String.valueOf(HelicoptersLostX), String.valueOf(HelicoptersLostY), String.valueOf(JetsLostX), String.valueOf(JetsLostY),String.valueOf(ShipsLostX), String.valueOf(ShipsLostY),
                    String.valueOf(AntiAirLostX), String.valueOf(AntiAirLostY), String.valueOf(BallisticMissilesLostY), String.valueOf(CiviliansLostY), String.valueOf(IndustryLostY),String.valueOf(MilitaryIndustryLostY),
                    String.valueOf(BanksLostY), String.valueOf(NuclearLostY), String.valueOf(BiologicalLostY), String.valueOf(ChemicalLostY), String.valueOf(TechnologyType),
                    String.valueOf(HowManyBallisticMissilesLaunched), String.valueOf(AntiBallisticMissilesLostY), String.valueOf(BlockadeX), String.valueOf(BlockadeY), String.valueOf(RandomChanceForDecreaseRelations),
                    String.valueOf(SuperPowerSelect), String.valueOf(targetCountryFrame), String.valueOf(SubmarinesLostX), String.valueOf(SubmarinesLostY), String.valueOf(RebelsLeaving), String.valueOf(RebelsJoin),
                    String.valueOf(APCsLostX), String.valueOf(APCsLostY), String.valueOf(RobotsLostX),String.valueOf(RobotsLostY), String.valueOf(AircraftCarriersLostX), String.valueOf(AircraftCarriersLostY),
                    String.valueOf(MoneyLostY), String.valueOf(InterceptedByLasers)});

            // At most one attack news entry is kept per attacker and defender pair. None is
            // written for mission 100 or when either ID is not positive.
            if (db.countMultiplayerAttackNews(worldIDGet, attackerID, defenderID) == 0 && selectedMission!=100 && attackerID > 0 && defenderID > 0) {
                addWarNews(attackerID, defenderID, selectedMission, WarWin , WarStatus, NewsData);
            }

            showWarResultsScreen();
        }
    }


    private void shareGame() {
        getTokensInformation();
        String referalCode;
        String refLink;
        // A referral parameter is added only for a positive uID; otherwise the plain store link is
        // shared.
        if (uID>0) {
            referalCode = uID.toString();
            // The referrer value is URL-encoded inside the link, with %3D standing for "=" and %26
            // for "&", so it reaches the store as one parameter.
            refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + referalCode + "%26utm_content%3DreferralInvite";
        }else{
            refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String message = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" +  getResources().getString(R.string._game_link) + ": " + refLink;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._invite_bonus)));
    }
    private void shareImage(File imagePath, Context mContext, int UID) {
        // The image is shared through a file URI, so the receiving app must be able to read that
        // path.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri imageUri = Uri.fromFile(imagePath);

        // Share
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");

        // get Current application link
        String refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + UID + "%26utm_content%3DreferralInvite";
        // 1. compose a message
        String messageX = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) +": "
                + refLink;

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageX);
        // 2. add the image to the messages body
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        try {
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException ex) {
            // The toast is skipped when the activity is finishing; mContext must be an Activity or
            // this cast throws.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void showBordersScreen() {

        // Settings must be read first, because langID and the screen and size fields used below
        // come from them.
        getTblSettingsData();
        // The language is applied before setContentView so that the inflated layout picks up the
        // chosen locale. A null or zero langID keeps the current language.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext,langID);
        }
        // Every findViewById call below depends on this layout having been set first.
        setContentView(R.layout.game_multi_war_room_borders);

        fullScreenCall();

        // This loads the current player's data, including PlayerIDX, which the leader image and
        // the non-spy border lookup use.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        ImageView countryImgTop = (ImageView) findViewById(R.id.imageViewTop);
        countryImgTop.setBackground(MultiplayerMap.CountryLeaderImage(mContext,PlayerIDX));

        // ScreenSize 3 and 4 are the large layouts. On these, icons are forced to a square of
        // dimensionInDpArmy pixels instead of the XML size.
        if (ScreenSize == 3 || ScreenSize == 4) {
            countryImgTop.getLayoutParams().height = dimensionInDpArmy;
            countryImgTop.getLayoutParams().width = dimensionInDpArmy;
            countryImgTop.requestLayout();

            ImageView imgBack = (ImageView) findViewById(R.id.imageBack);
            imgBack.getLayoutParams().height = dimensionInDpArmy;
            imgBack.getLayoutParams().width = dimensionInDpArmy;
            imgBack.requestLayout();
        }

        TextView Title = (TextView) findViewById(R.id.Title);
        Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);

        TableRow rowTop = (TableRow) findViewById(R.id.rowTop);
        rowTop.setPadding(0, PaddingTop, 0, 0);

        ImageView vwBack= findViewById(R.id.imageBack);
        // A positive UAVResults means this screen is showing a spy result, so the back icon
        // switches to the spy icon.
        if (UAVResults > 0) {
            vwBack.setImageResource(R.drawable.icon_spy);
        } else {
            vwBack.setImageResource(R.drawable.icon_war);
        }
        
        TextView txtWarPeace = (TextView) findViewById(R.id.warPeace);
        txtWarPeace.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);

        TableLayout SpyResults1 = (TableLayout) findViewById(R.id.spyWithUAV1);
        TableLayout SpyResults2 = (TableLayout) findViewById(R.id.spyWithUAV2);

        // The spy tables, target flag, texts and animation are filled in only for a spy result.
        // Otherwise both tables are removed from the layout with GONE.
        if (UAVResults > 0) {
            SpyResults1.setVisibility(View.VISIBLE);
            SpyResults2.setVisibility(View.VISIBLE);
            ImageView vwBack2= findViewById(R.id.img_country);
            vwBack2.setImageDrawable(MultiplayerMap.CountryImage(mContext,UAVTarget));
            TextView txtSpy = (TextView) findViewById(R.id.txt_country);
            txtSpy.setText(MultiplayerMap.CountryText(mContext,UAVTarget));
            txtSpy.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView spyText1 = (TextView) findViewById(R.id.spyText1);
            spyText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            spyText1.setText(News.GetSpyText1ByOP(mContext,UAVResults));

            TextView spyText2 = (TextView) findViewById(R.id.spyText2);
            // The second spy text is shown only for result 31. For every other result it is
            // collapsed, so it takes no space.
            if (UAVResults == 31) {
                spyText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
                spyText2.setText(News.GetSpyText2ByOP(mContext,UAVResults,0,0));
            } else {
                spyText2.setVisibility(View.GONE);
            }

            // This picks the animation size from the screen metrics. ScreenSize 4 never gets the
            // medium size. For example, width 1080 with ScreenSize 1 falls in 800..1439 and gets
            // the medium size. Width 700 with height 900 and ScreenSize 1 gets the small size. Any
            // width of 1440 or more gets the large size unless ScreenSize is 2.
            if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
                animationImage = Animations.GetSpyGifByOP_Medium(UAVResults);
            } else if (ScreenWidth < 1440 && ScreenSize < 3) {
                animationImage = Animations.GetSpyGifByOP_Small(UAVResults);
            } else {
                animationImage = Animations.GetSpyGifByOP_Large(UAVResults);
            }

            //Load Graphic
            GifView = null;
            // A new WebView is created on every call, so calling this again adds another view to
            // the spy container rather than reusing the old one.
            GifView = new WebView(this);

            GifView.getSettings().setJavaScriptEnabled(true);
            // On API 28 and above the WebView draws in a software layer for the animation.
            if (Build.VERSION.SDK_INT >= 28 )
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // animationImage holds the URL or path returned by Animations for this result and
            // screen size.
            GifView.loadUrl(animationImage);

            LinearLayout linearLayoutSpy = (LinearLayout) findViewById(R.id.spyAnimation);
            linearLayoutSpy.setBackgroundResource(R.drawable.border_image_black);
            // Size the animation relative to the screen. Multiplying before dividing keeps integer
            // precision. For example, with width 1080 and height 960, the first branch gives 540
            // by 600. The second branch, for width 1200 and height 1920, gives 600 by 960.
            if (ScreenWidth < 1199 && ScreenHeight <=1000) {
                linearLayoutSpy.addView(GifView, ScreenWidth * 160 / 320, ScreenHeight * 200 / 320);
                linearLayoutSpy.setPadding(5, 5, 5, 5);
            } else {
                linearLayoutSpy.addView(GifView, ScreenWidth * 160 / 320, ScreenHeight * 160 / 320);
                linearLayoutSpy.setPadding(10, 10, 10, 10);
            }
            // Plays the sound that matches this spy result.
            startSound(1,UAVResults,0);

        } else {
            SpyResults1.setVisibility(View.GONE);
            SpyResults2.setVisibility(View.GONE);
        }

        TableRow tableRow_countryID1 = (TableRow) findViewById(R.id.tableRow_countryID1);
        TableRow tableRow_countryID2 = (TableRow) findViewById(R.id.tableRow_countryID2);
        TableRow tableRow_countryID3 = (TableRow) findViewById(R.id.tableRow_countryID3);
        TableRow tableRow_countryID4 = (TableRow) findViewById(R.id.tableRow_countryID4);
        TableRow tableRow_countryID5 = (TableRow) findViewById(R.id.tableRow_countryID5);
        TableRow tableRow_countryID6 = (TableRow) findViewById(R.id.tableRow_countryID6);
        TableRow tableRow_countryID7 = (TableRow) findViewById(R.id.tableRow_countryID7);
        TableRow tableRow_countryID8 = (TableRow) findViewById(R.id.tableRow_countryID8);
        TableRow tableRow_countryID9 = (TableRow) findViewById(R.id.tableRow_countryID9);
        TableRow tableRow_countryID10 = (TableRow) findViewById(R.id.tableRow_countryID10);
        TableRow tableRow_countryID11 = (TableRow) findViewById(R.id.tableRow_countryID11);
        TableRow tableRow_countryID12 = (TableRow) findViewById(R.id.tableRow_countryID12);
        TableRow tableRow_countryID13 = (TableRow) findViewById(R.id.tableRow_countryID13);
        TableRow tableRow_countryID14 = (TableRow) findViewById(R.id.tableRow_countryID14);
        TableRow tableRow_countryID15 = (TableRow) findViewById(R.id.tableRow_countryID15);
        TableRow tableRow_countryID16 = (TableRow) findViewById(R.id.tableRow_countryID16);
        TableRow tableRow_countryID17 = (TableRow) findViewById(R.id.tableRow_countryID17);
        TableRow tableRow_countryID18 = (TableRow) findViewById(R.id.tableRow_countryID18);
        TableRow tableRow_countryID19 = (TableRow) findViewById(R.id.tableRow_countryID19);
        TableRow tableRow_countryID20 = (TableRow) findViewById(R.id.tableRow_countryID20);
        TableRow tableRow_countryID21 = (TableRow) findViewById(R.id.tableRow_countryID21);
        TableRow tableRow_countryID22 = (TableRow) findViewById(R.id.tableRow_countryID22);
        TableRow tableRow_countryID23 = (TableRow) findViewById(R.id.tableRow_countryID23);
        TableRow tableRow_countryID24 = (TableRow) findViewById(R.id.tableRow_countryID24);
        TableRow tableRow_countryID25 = (TableRow) findViewById(R.id.tableRow_countryID25);
        TableRow tableRow_countryID26 = (TableRow) findViewById(R.id.tableRow_countryID26);
        TableRow tableRow_countryID27 = (TableRow) findViewById(R.id.tableRow_countryID27);
        TableRow tableRow_countryID28 = (TableRow) findViewById(R.id.tableRow_countryID28);

        // Result 30 shows the spied target's borders, sea-invasion links and relations in place of
        // the player's own.
        if (UAVResults == 30) {
            getBordersData(worldIDGet, UAVTarget);
            getSeaInvadeDataX(worldIDGet, UAVTarget);
            getPlayerRelationDataZ(worldIDGet, UAVTarget);
        } else if (UAVResults == 31) {
                // For result 31 every border, invasion and relation flag is set to 0. This makes
                // every country row below fail its test and be hidden.
                BorderCountry1 = 0;
                BorderCountry2 = 0;
                BorderCountry3 = 0;
                BorderCountry4 = 0;
                BorderCountry5 = 0;
                BorderCountry6 = 0;
                BorderCountry7 = 0;
                BorderCountry8 = 0;
                BorderCountry9 = 0;
                BorderCountry10 = 0;
                BorderCountry11 = 0;
                BorderCountry12 = 0;
                BorderCountry13 = 0;
                BorderCountry14 = 0;
                BorderCountry15 = 0;
                BorderCountry16 = 0;
                BorderCountry17 = 0;
                BorderCountry18 = 0;
                BorderCountry19 = 0;
                BorderCountry20 = 0;
                BorderCountry21 = 0;
                BorderCountry22 = 0;
                BorderCountry23 = 0;
                BorderCountry24 = 0;
                BorderCountry25 = 0;
                BorderCountry26 = 0;
                BorderCountry27 = 0;
                BorderCountry28 = 0;

                // These are zeroed so that values from an earlier lookup cannot make a row
                // visible.
                InvadeCountryIDX1 = 0;
                InvadeCountryIDX2 = 0;
                InvadeCountryIDX3 = 0;
                InvadeCountryIDX4 = 0;
                InvadeCountryIDX5 = 0;
                InvadeCountryIDX6 = 0;
                InvadeCountryIDX7 = 0;
                InvadeCountryIDX8 = 0;
                InvadeCountryIDX9 = 0;
                InvadeCountryIDX10 = 0;
                InvadeCountryIDX11 = 0;
                InvadeCountryIDX12 = 0;
                InvadeCountryIDX13 = 0;
                InvadeCountryIDX14 = 0;
                InvadeCountryIDX15 = 0;
                InvadeCountryIDX16 = 0;
                InvadeCountryIDX17 = 0;
                InvadeCountryIDX18 = 0;
                InvadeCountryIDX19 = 0;
                InvadeCountryIDX20 = 0;
                InvadeCountryIDX21 = 0;
                InvadeCountryIDX22 = 0;
                InvadeCountryIDX23 = 0;
                InvadeCountryIDX24 = 0;
                InvadeCountryIDX25 = 0;
                InvadeCountryIDX26 = 0;
                InvadeCountryIDX27 = 0;
                InvadeCountryIDX28 = 0;

                // A relation of 0 would pass the "<= 10" test, but it has no effect here because
                // both the border and invasion flags are also 0.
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

        } else {
            // Without a spy result of 30 or 31, rows reflect the current player's own borders and
            // sea-invasion links.
            getBordersData(worldIDGet, PlayerIDX);
            getSeaInvadeDataX(worldIDGet, PlayerIDX);
            getPlayerRelationDataZ(worldIDGet, PlayerIDX);
        }

        // Country 1 row: shown when it borders (flag 1) or can be reached by sea invasion (flag
        // 1), and its relation value is 10 or lower. The last disjunct adds nothing beyond the
        // BorderCountry1 check. Each of the 28 blocks below follows this same pattern with its own
        // index. If any of these Integer values is null, the comparison throws when it is unboxed.
        if ((BorderCountry1 == 1 || (InvadeCountryIDX1 == 1) || (BorderCountry1 == 1 && (UAVResults == 30))) && RelationsIDZ1 <= 10) {
            tableRow_countryID1.setVisibility(View.VISIBLE);
            TextView countryID1 = (TextView) findViewById(R.id.txt_countryID1);
            countryID1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops1 = (TextView) findViewById(R.id.troops_txt_countryID1);
            troops1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            // Shows each unit count through the shared number formatter. Each row uses its own
            // B*CountryN fields.
            troops1.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry1)));
            TextView apc1 = (TextView) findViewById(R.id.apc_txt_countryID1);
            apc1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc1.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry1)));
            TextView tanks1 = (TextView) findViewById(R.id.tanks_txt_countryID1);
            tanks1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks1.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry1)));
            TextView artillery1 = (TextView) findViewById(R.id.artillery_txt_countryID1);
            artillery1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery1.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry1)));
            TextView robots1 = (TextView) findViewById(R.id.robots_txt_countryID1);
            robots1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots1.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry1)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                // Large screens get square icons. requestLayout is needed because the layout
                // params are changed after inflation.
                ImageView countryImg1 = (ImageView) findViewById(R.id.img_countryID1);
                countryImg1.getLayoutParams().height = dimensionInDpArmy;
                countryImg1.getLayoutParams().width = dimensionInDpArmy;
                countryImg1.requestLayout();
                ImageView troopsImg1 = (ImageView) findViewById(R.id.troops_img_countryID1);
                troopsImg1.getLayoutParams().height = dimensionInDpArmy;
                troopsImg1.getLayoutParams().width = dimensionInDpArmy;
                troopsImg1.requestLayout();
                ImageView apcImg1 = (ImageView) findViewById(R.id.apc_img_countryID1);
                apcImg1.getLayoutParams().height = dimensionInDpArmy;
                apcImg1.getLayoutParams().width = dimensionInDpArmy;
                apcImg1.requestLayout();
                ImageView tanksImg1 = (ImageView) findViewById(R.id.tanks_img_countryID1);
                tanksImg1.getLayoutParams().height = dimensionInDpArmy;
                tanksImg1.getLayoutParams().width = dimensionInDpArmy;
                tanksImg1.requestLayout();
                ImageView artilleryImg1 = (ImageView) findViewById(R.id.artillery_img_countryID1);
                artilleryImg1.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg1.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg1.requestLayout();
                ImageView robotsImg1 = (ImageView) findViewById(R.id.robots_img_countryID1);
                robotsImg1.getLayoutParams().height = dimensionInDpArmy;
                robotsImg1.getLayoutParams().width = dimensionInDpArmy;
                robotsImg1.requestLayout();
            }
        } else {
            // GONE rather than INVISIBLE, so that hidden countries leave no gap in the table.
            tableRow_countryID1.setVisibility(View.GONE);
        }

        // Same rule as country 1, applied to country 2.
        if ((BorderCountry2 == 1 || (InvadeCountryIDX2 == 1) || (BorderCountry2 == 1 && (UAVResults == 30))) && RelationsIDZ2 <= 10) {
            tableRow_countryID2.setVisibility(View.VISIBLE);
            TextView countryID2 = (TextView) findViewById(R.id.txt_countryID2);
            countryID2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops2 = (TextView) findViewById(R.id.troops_txt_countryID2);
            troops2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops2.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry2)));
            TextView apc2 = (TextView) findViewById(R.id.apc_txt_countryID2);
            apc2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc2.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry2)));
            TextView tanks2 = (TextView) findViewById(R.id.tanks_txt_countryID2);
            tanks2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks2.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry2)));
            TextView artillery2 = (TextView) findViewById(R.id.artillery_txt_countryID2);
            artillery2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery2.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry2)));
            TextView robots2 = (TextView) findViewById(R.id.robots_txt_countryID2);
            robots2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots2.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry2)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg2 = (ImageView) findViewById(R.id.img_countryID2);
                countryImg2.getLayoutParams().height = dimensionInDpArmy;
                countryImg2.getLayoutParams().width = dimensionInDpArmy;
                countryImg2.requestLayout();
                ImageView troopsImg2 = (ImageView) findViewById(R.id.troops_img_countryID2);
                troopsImg2.getLayoutParams().height = dimensionInDpArmy;
                troopsImg2.getLayoutParams().width = dimensionInDpArmy;
                troopsImg2.requestLayout();
                ImageView apcImg2 = (ImageView) findViewById(R.id.apc_img_countryID2);
                apcImg2.getLayoutParams().height = dimensionInDpArmy;
                apcImg2.getLayoutParams().width = dimensionInDpArmy;
                apcImg2.requestLayout();
                ImageView tanksImg2 = (ImageView) findViewById(R.id.tanks_img_countryID2);
                tanksImg2.getLayoutParams().height = dimensionInDpArmy;
                tanksImg2.getLayoutParams().width = dimensionInDpArmy;
                tanksImg2.requestLayout();
                ImageView artilleryImg2 = (ImageView) findViewById(R.id.artillery_img_countryID2);
                artilleryImg2.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg2.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg2.requestLayout();
                ImageView robotsImg2 = (ImageView) findViewById(R.id.robots_img_countryID2);
                robotsImg2.getLayoutParams().height = dimensionInDpArmy;
                robotsImg2.getLayoutParams().width = dimensionInDpArmy;
                robotsImg2.requestLayout();
            }
        } else {
            tableRow_countryID2.setVisibility(View.GONE);
        }

        if ((BorderCountry3 == 1 || (InvadeCountryIDX3 == 1) || (BorderCountry3 == 1 && (UAVResults == 30))) && RelationsIDZ3 <= 10) {
            tableRow_countryID3.setVisibility(View.VISIBLE);
            TextView countryID3 = (TextView) findViewById(R.id.txt_countryID3);
            countryID3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops3 = (TextView) findViewById(R.id.troops_txt_countryID3);
            troops3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops3.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry3)));
            TextView apc3 = (TextView) findViewById(R.id.apc_txt_countryID3);
            apc3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc3.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry3)));
            TextView tanks3 = (TextView) findViewById(R.id.tanks_txt_countryID3);
            tanks3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks3.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry3)));
            TextView artillery3 = (TextView) findViewById(R.id.artillery_txt_countryID3);
            artillery3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery3.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry3)));
            TextView robots3 = (TextView) findViewById(R.id.robots_txt_countryID3);
            robots3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots3.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry3)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg3 = (ImageView) findViewById(R.id.img_countryID3);
                countryImg3.getLayoutParams().height = dimensionInDpArmy;
                countryImg3.getLayoutParams().width = dimensionInDpArmy;
                countryImg3.requestLayout();
                ImageView troopsImg3 = (ImageView) findViewById(R.id.troops_img_countryID3);
                troopsImg3.getLayoutParams().height = dimensionInDpArmy;
                troopsImg3.getLayoutParams().width = dimensionInDpArmy;
                troopsImg3.requestLayout();
                ImageView apcImg3 = (ImageView) findViewById(R.id.apc_img_countryID3);
                apcImg3.getLayoutParams().height = dimensionInDpArmy;
                apcImg3.getLayoutParams().width = dimensionInDpArmy;
                apcImg3.requestLayout();
                ImageView tanksImg3 = (ImageView) findViewById(R.id.tanks_img_countryID3);
                tanksImg3.getLayoutParams().height = dimensionInDpArmy;
                tanksImg3.getLayoutParams().width = dimensionInDpArmy;
                tanksImg3.requestLayout();
                ImageView artilleryImg3 = (ImageView) findViewById(R.id.artillery_img_countryID3);
                artilleryImg3.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg3.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg3.requestLayout();
                ImageView robotsImg3 = (ImageView) findViewById(R.id.robots_img_countryID3);
                robotsImg3.getLayoutParams().height = dimensionInDpArmy;
                robotsImg3.getLayoutParams().width = dimensionInDpArmy;
                robotsImg3.requestLayout();
            }
        } else {
            tableRow_countryID3.setVisibility(View.GONE);
        }

        if ((BorderCountry4 == 1 || (InvadeCountryIDX4 == 1) || (BorderCountry4 == 1 && (UAVResults == 30))) && RelationsIDZ4 <= 10) {
            tableRow_countryID4.setVisibility(View.VISIBLE);
            TextView countryID4 = (TextView) findViewById(R.id.txt_countryID4);
            countryID4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops4 = (TextView) findViewById(R.id.troops_txt_countryID4);
            troops4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops4.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry4)));
            TextView apc4 = (TextView) findViewById(R.id.apc_txt_countryID4);
            apc4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc4.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry4)));
            TextView tanks4 = (TextView) findViewById(R.id.tanks_txt_countryID4);
            tanks4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks4.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry4)));
            TextView artillery4 = (TextView) findViewById(R.id.artillery_txt_countryID4);
            artillery4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery4.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry4)));
            TextView robots4 = (TextView) findViewById(R.id.robots_txt_countryID4);
            robots4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots4.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry4)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg4 = (ImageView) findViewById(R.id.img_countryID4);
                countryImg4.getLayoutParams().height = dimensionInDpArmy;
                countryImg4.getLayoutParams().width = dimensionInDpArmy;
                countryImg4.requestLayout();
                ImageView troopsImg4 = (ImageView) findViewById(R.id.troops_img_countryID4);
                troopsImg4.getLayoutParams().height = dimensionInDpArmy;
                troopsImg4.getLayoutParams().width = dimensionInDpArmy;
                troopsImg4.requestLayout();
                ImageView apcImg4 = (ImageView) findViewById(R.id.apc_img_countryID4);
                apcImg4.getLayoutParams().height = dimensionInDpArmy;
                apcImg4.getLayoutParams().width = dimensionInDpArmy;
                apcImg4.requestLayout();
                ImageView tanksImg4 = (ImageView) findViewById(R.id.tanks_img_countryID4);
                tanksImg4.getLayoutParams().height = dimensionInDpArmy;
                tanksImg4.getLayoutParams().width = dimensionInDpArmy;
                tanksImg4.requestLayout();
                ImageView artilleryImg4 = (ImageView) findViewById(R.id.artillery_img_countryID4);
                artilleryImg4.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg4.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg4.requestLayout();
                ImageView robotsImg4 = (ImageView) findViewById(R.id.robots_img_countryID4);
                robotsImg4.getLayoutParams().height = dimensionInDpArmy;
                robotsImg4.getLayoutParams().width = dimensionInDpArmy;
                robotsImg4.requestLayout();
            }
        } else {
            tableRow_countryID4.setVisibility(View.GONE);
        }

        if ((BorderCountry5 == 1 || (InvadeCountryIDX5 == 1) || (BorderCountry5 == 1 && (UAVResults == 30))) && RelationsIDZ5 <= 10) {
            tableRow_countryID5.setVisibility(View.VISIBLE);
            TextView countryID5 = (TextView) findViewById(R.id.txt_countryID5);
            countryID5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops5 = (TextView) findViewById(R.id.troops_txt_countryID5);
            troops5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops5.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry5)));
            TextView apc5 = (TextView) findViewById(R.id.apc_txt_countryID5);
            apc5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc5.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry5)));
            TextView tanks5 = (TextView) findViewById(R.id.tanks_txt_countryID5);
            tanks5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks5.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry5)));
            TextView artillery5 = (TextView) findViewById(R.id.artillery_txt_countryID5);
            artillery5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery5.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry5)));
            TextView robots5 = (TextView) findViewById(R.id.robots_txt_countryID5);
            robots5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots5.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry5)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg5 = (ImageView) findViewById(R.id.img_countryID5);
                countryImg5.getLayoutParams().height = dimensionInDpArmy;
                countryImg5.getLayoutParams().width = dimensionInDpArmy;
                countryImg5.requestLayout();
                ImageView troopsImg5 = (ImageView) findViewById(R.id.troops_img_countryID5);
                troopsImg5.getLayoutParams().height = dimensionInDpArmy;
                troopsImg5.getLayoutParams().width = dimensionInDpArmy;
                troopsImg5.requestLayout();
                ImageView apcImg5 = (ImageView) findViewById(R.id.apc_img_countryID5);
                apcImg5.getLayoutParams().height = dimensionInDpArmy;
                apcImg5.getLayoutParams().width = dimensionInDpArmy;
                apcImg5.requestLayout();
                ImageView tanksImg5 = (ImageView) findViewById(R.id.tanks_img_countryID5);
                tanksImg5.getLayoutParams().height = dimensionInDpArmy;
                tanksImg5.getLayoutParams().width = dimensionInDpArmy;
                tanksImg5.requestLayout();
                ImageView artilleryImg5 = (ImageView) findViewById(R.id.artillery_img_countryID5);
                artilleryImg5.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg5.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg5.requestLayout();
                ImageView robotsImg5 = (ImageView) findViewById(R.id.robots_img_countryID5);
                robotsImg5.getLayoutParams().height = dimensionInDpArmy;
                robotsImg5.getLayoutParams().width = dimensionInDpArmy;
                robotsImg5.requestLayout();
            }
        } else {
            tableRow_countryID5.setVisibility(View.GONE);
        }

        if ((BorderCountry6 == 1 || (InvadeCountryIDX6 == 1) || (BorderCountry6 == 1 && (UAVResults == 30))) && RelationsIDZ6 <= 10) {
            tableRow_countryID6.setVisibility(View.VISIBLE);
            TextView countryID6 = (TextView) findViewById(R.id.txt_countryID6);
            countryID6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops6 = (TextView) findViewById(R.id.troops_txt_countryID6);
            troops6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops6.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry6)));
            TextView apc6 = (TextView) findViewById(R.id.apc_txt_countryID6);
            apc6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc6.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry6)));
            TextView tanks6 = (TextView) findViewById(R.id.tanks_txt_countryID6);
            tanks6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks6.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry6)));
            TextView artillery6 = (TextView) findViewById(R.id.artillery_txt_countryID6);
            artillery6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery6.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry6)));
            TextView robots6 = (TextView) findViewById(R.id.robots_txt_countryID6);
            robots6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots6.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry6)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg6 = (ImageView) findViewById(R.id.img_countryID6);
                countryImg6.getLayoutParams().height = dimensionInDpArmy;
                countryImg6.getLayoutParams().width = dimensionInDpArmy;
                countryImg6.requestLayout();
                ImageView troopsImg6 = (ImageView) findViewById(R.id.troops_img_countryID6);
                troopsImg6.getLayoutParams().height = dimensionInDpArmy;
                troopsImg6.getLayoutParams().width = dimensionInDpArmy;
                troopsImg6.requestLayout();
                ImageView apcImg6 = (ImageView) findViewById(R.id.apc_img_countryID6);
                apcImg6.getLayoutParams().height = dimensionInDpArmy;
                apcImg6.getLayoutParams().width = dimensionInDpArmy;
                apcImg6.requestLayout();
                ImageView tanksImg6 = (ImageView) findViewById(R.id.tanks_img_countryID6);
                tanksImg6.getLayoutParams().height = dimensionInDpArmy;
                tanksImg6.getLayoutParams().width = dimensionInDpArmy;
                tanksImg6.requestLayout();
                ImageView artilleryImg6 = (ImageView) findViewById(R.id.artillery_img_countryID6);
                artilleryImg6.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg6.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg6.requestLayout();
                ImageView robotsImg6 = (ImageView) findViewById(R.id.robots_img_countryID6);
                robotsImg6.getLayoutParams().height = dimensionInDpArmy;
                robotsImg6.getLayoutParams().width = dimensionInDpArmy;
                robotsImg6.requestLayout();
            }
        } else {
            tableRow_countryID6.setVisibility(View.GONE);
        }

        if ((BorderCountry7 == 1 || (InvadeCountryIDX7 == 1) || (BorderCountry7 == 1 && (UAVResults == 30))) && RelationsIDZ7 <= 10) {
            tableRow_countryID7.setVisibility(View.VISIBLE);
            TextView countryID7 = (TextView) findViewById(R.id.txt_countryID7);
            countryID7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops7 = (TextView) findViewById(R.id.troops_txt_countryID7);
            troops7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops7.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry7)));
            TextView apc7 = (TextView) findViewById(R.id.apc_txt_countryID7);
            apc7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc7.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry7)));
            TextView tanks7 = (TextView) findViewById(R.id.tanks_txt_countryID7);
            tanks7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks7.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry7)));
            TextView artillery7 = (TextView) findViewById(R.id.artillery_txt_countryID7);
            artillery7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery7.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry7)));
            TextView robots7 = (TextView) findViewById(R.id.robots_txt_countryID7);
            robots7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots7.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry7)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg7 = (ImageView) findViewById(R.id.img_countryID7);
                countryImg7.getLayoutParams().height = dimensionInDpArmy;
                countryImg7.getLayoutParams().width = dimensionInDpArmy;
                countryImg7.requestLayout();
                ImageView troopsImg7 = (ImageView) findViewById(R.id.troops_img_countryID7);
                troopsImg7.getLayoutParams().height = dimensionInDpArmy;
                troopsImg7.getLayoutParams().width = dimensionInDpArmy;
                troopsImg7.requestLayout();
                ImageView apcImg7 = (ImageView) findViewById(R.id.apc_img_countryID7);
                apcImg7.getLayoutParams().height = dimensionInDpArmy;
                apcImg7.getLayoutParams().width = dimensionInDpArmy;
                apcImg7.requestLayout();
                ImageView tanksImg7 = (ImageView) findViewById(R.id.tanks_img_countryID7);
                tanksImg7.getLayoutParams().height = dimensionInDpArmy;
                tanksImg7.getLayoutParams().width = dimensionInDpArmy;
                tanksImg7.requestLayout();
                ImageView artilleryImg7 = (ImageView) findViewById(R.id.artillery_img_countryID7);
                artilleryImg7.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg7.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg7.requestLayout();
                ImageView robotsImg7 = (ImageView) findViewById(R.id.robots_img_countryID7);
                robotsImg7.getLayoutParams().height = dimensionInDpArmy;
                robotsImg7.getLayoutParams().width = dimensionInDpArmy;
                robotsImg7.requestLayout();
            }
        } else {
            tableRow_countryID7.setVisibility(View.GONE);
        }

        if ((BorderCountry8 == 1 || (InvadeCountryIDX8 == 1) || (BorderCountry8 == 1 && (UAVResults == 30))) && RelationsIDZ8 <= 10) {
            tableRow_countryID8.setVisibility(View.VISIBLE);
            TextView countryID8 = (TextView) findViewById(R.id.txt_countryID8);
            countryID8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops8 = (TextView) findViewById(R.id.troops_txt_countryID8);
            troops8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops8.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry8)));
            TextView apc8 = (TextView) findViewById(R.id.apc_txt_countryID8);
            apc8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc8.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry8)));
            TextView tanks8 = (TextView) findViewById(R.id.tanks_txt_countryID8);
            tanks8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks8.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry8)));
            TextView artillery8 = (TextView) findViewById(R.id.artillery_txt_countryID8);
            artillery8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery8.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry8)));
            TextView robots8 = (TextView) findViewById(R.id.robots_txt_countryID8);
            robots8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots8.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry8)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg8 = (ImageView) findViewById(R.id.img_countryID8);
                countryImg8.getLayoutParams().height = dimensionInDpArmy;
                countryImg8.getLayoutParams().width = dimensionInDpArmy;
                countryImg8.requestLayout();
                ImageView troopsImg8 = (ImageView) findViewById(R.id.troops_img_countryID8);
                troopsImg8.getLayoutParams().height = dimensionInDpArmy;
                troopsImg8.getLayoutParams().width = dimensionInDpArmy;
                troopsImg8.requestLayout();
                ImageView apcImg8 = (ImageView) findViewById(R.id.apc_img_countryID8);
                apcImg8.getLayoutParams().height = dimensionInDpArmy;
                apcImg8.getLayoutParams().width = dimensionInDpArmy;
                apcImg8.requestLayout();
                ImageView tanksImg8 = (ImageView) findViewById(R.id.tanks_img_countryID8);
                tanksImg8.getLayoutParams().height = dimensionInDpArmy;
                tanksImg8.getLayoutParams().width = dimensionInDpArmy;
                tanksImg8.requestLayout();
                ImageView artilleryImg8 = (ImageView) findViewById(R.id.artillery_img_countryID8);
                artilleryImg8.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg8.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg8.requestLayout();
                ImageView robotsImg8 = (ImageView) findViewById(R.id.robots_img_countryID8);
                robotsImg8.getLayoutParams().height = dimensionInDpArmy;
                robotsImg8.getLayoutParams().width = dimensionInDpArmy;
                robotsImg8.requestLayout();
            }
        } else {
            tableRow_countryID8.setVisibility(View.GONE);
        }

        if ((BorderCountry9 == 1 || (InvadeCountryIDX9 == 1) || (BorderCountry9 == 1 && (UAVResults == 30))) && RelationsIDZ9 <= 10) {
            tableRow_countryID9.setVisibility(View.VISIBLE);
            TextView countryID9 = (TextView) findViewById(R.id.txt_countryID9);
            countryID9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops9 = (TextView) findViewById(R.id.troops_txt_countryID9);
            troops9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops9.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry9)));
            TextView apc9 = (TextView) findViewById(R.id.apc_txt_countryID9);
            apc9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc9.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry9)));
            TextView tanks9 = (TextView) findViewById(R.id.tanks_txt_countryID9);
            tanks9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks9.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry9)));
            TextView artillery9 = (TextView) findViewById(R.id.artillery_txt_countryID9);
            artillery9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery9.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry9)));
            TextView robots9 = (TextView) findViewById(R.id.robots_txt_countryID9);
            robots9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots9.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry9)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg9 = (ImageView) findViewById(R.id.img_countryID9);
                countryImg9.getLayoutParams().height = dimensionInDpArmy;
                countryImg9.getLayoutParams().width = dimensionInDpArmy;
                countryImg9.requestLayout();
                ImageView troopsImg9 = (ImageView) findViewById(R.id.troops_img_countryID9);
                troopsImg9.getLayoutParams().height = dimensionInDpArmy;
                troopsImg9.getLayoutParams().width = dimensionInDpArmy;
                troopsImg9.requestLayout();
                ImageView apcImg9 = (ImageView) findViewById(R.id.apc_img_countryID9);
                apcImg9.getLayoutParams().height = dimensionInDpArmy;
                apcImg9.getLayoutParams().width = dimensionInDpArmy;
                apcImg9.requestLayout();
                ImageView tanksImg9 = (ImageView) findViewById(R.id.tanks_img_countryID9);
                tanksImg9.getLayoutParams().height = dimensionInDpArmy;
                tanksImg9.getLayoutParams().width = dimensionInDpArmy;
                tanksImg9.requestLayout();
                ImageView artilleryImg9 = (ImageView) findViewById(R.id.artillery_img_countryID9);
                artilleryImg9.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg9.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg9.requestLayout();
                ImageView robotsImg9 = (ImageView) findViewById(R.id.robots_img_countryID9);
                robotsImg9.getLayoutParams().height = dimensionInDpArmy;
                robotsImg9.getLayoutParams().width = dimensionInDpArmy;
                robotsImg9.requestLayout();
            }
        } else {
            tableRow_countryID9.setVisibility(View.GONE);
        }

        if ((BorderCountry10 == 1 || (InvadeCountryIDX10 == 1) || (BorderCountry10 == 1 && (UAVResults == 30))) && RelationsIDZ10 <= 10) {
            tableRow_countryID10.setVisibility(View.VISIBLE);
            TextView countryID10 = (TextView) findViewById(R.id.txt_countryID10);
            countryID10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops10 = (TextView) findViewById(R.id.troops_txt_countryID10);
            troops10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops10.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry10)));
            TextView apc10 = (TextView) findViewById(R.id.apc_txt_countryID10);
            apc10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc10.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry10)));
            TextView tanks10 = (TextView) findViewById(R.id.tanks_txt_countryID10);
            tanks10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks10.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry10)));
            TextView artillery10 = (TextView) findViewById(R.id.artillery_txt_countryID10);
            artillery10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery10.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry10)));
            TextView robots10 = (TextView) findViewById(R.id.robots_txt_countryID10);
            robots10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots10.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry10)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg10 = (ImageView) findViewById(R.id.img_countryID10);
                countryImg10.getLayoutParams().height = dimensionInDpArmy;
                countryImg10.getLayoutParams().width = dimensionInDpArmy;
                countryImg10.requestLayout();
                ImageView troopsImg10 = (ImageView) findViewById(R.id.troops_img_countryID10);
                troopsImg10.getLayoutParams().height = dimensionInDpArmy;
                troopsImg10.getLayoutParams().width = dimensionInDpArmy;
                troopsImg10.requestLayout();
                ImageView apcImg10 = (ImageView) findViewById(R.id.apc_img_countryID10);
                apcImg10.getLayoutParams().height = dimensionInDpArmy;
                apcImg10.getLayoutParams().width = dimensionInDpArmy;
                apcImg10.requestLayout();
                ImageView tanksImg10 = (ImageView) findViewById(R.id.tanks_img_countryID10);
                tanksImg10.getLayoutParams().height = dimensionInDpArmy;
                tanksImg10.getLayoutParams().width = dimensionInDpArmy;
                tanksImg10.requestLayout();
                ImageView artilleryImg10 = (ImageView) findViewById(R.id.artillery_img_countryID10);
                artilleryImg10.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg10.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg10.requestLayout();
                ImageView robotsImg10 = (ImageView) findViewById(R.id.robots_img_countryID10);
                robotsImg10.getLayoutParams().height = dimensionInDpArmy;
                robotsImg10.getLayoutParams().width = dimensionInDpArmy;
                robotsImg10.requestLayout();
            }
        } else {
            tableRow_countryID10.setVisibility(View.GONE);
        }

        if ((BorderCountry11 == 1 || (InvadeCountryIDX11 == 1) || (BorderCountry11 == 1 && (UAVResults == 30))) && RelationsIDZ11 <= 10) {
            tableRow_countryID11.setVisibility(View.VISIBLE);
            TextView countryID11 = (TextView) findViewById(R.id.txt_countryID11);
            countryID11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops11 = (TextView) findViewById(R.id.troops_txt_countryID11);
            troops11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops11.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry11)));
            TextView apc11 = (TextView) findViewById(R.id.apc_txt_countryID11);
            apc11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc11.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry11)));
            TextView tanks11 = (TextView) findViewById(R.id.tanks_txt_countryID11);
            tanks11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks11.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry11)));
            TextView artillery11 = (TextView) findViewById(R.id.artillery_txt_countryID11);
            artillery11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery11.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry11)));
            TextView robots11 = (TextView) findViewById(R.id.robots_txt_countryID11);
            robots11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots11.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry11)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg11 = (ImageView) findViewById(R.id.img_countryID11);
                countryImg11.getLayoutParams().height = dimensionInDpArmy;
                countryImg11.getLayoutParams().width = dimensionInDpArmy;
                countryImg11.requestLayout();
                ImageView troopsImg11 = (ImageView) findViewById(R.id.troops_img_countryID11);
                troopsImg11.getLayoutParams().height = dimensionInDpArmy;
                troopsImg11.getLayoutParams().width = dimensionInDpArmy;
                troopsImg11.requestLayout();
                ImageView apcImg11 = (ImageView) findViewById(R.id.apc_img_countryID11);
                apcImg11.getLayoutParams().height = dimensionInDpArmy;
                apcImg11.getLayoutParams().width = dimensionInDpArmy;
                apcImg11.requestLayout();
                ImageView tanksImg11 = (ImageView) findViewById(R.id.tanks_img_countryID11);
                tanksImg11.getLayoutParams().height = dimensionInDpArmy;
                tanksImg11.getLayoutParams().width = dimensionInDpArmy;
                tanksImg11.requestLayout();
                ImageView artilleryImg11 = (ImageView) findViewById(R.id.artillery_img_countryID11);
                artilleryImg11.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg11.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg11.requestLayout();
                ImageView robotsImg11 = (ImageView) findViewById(R.id.robots_img_countryID11);
                robotsImg11.getLayoutParams().height = dimensionInDpArmy;
                robotsImg11.getLayoutParams().width = dimensionInDpArmy;
                robotsImg11.requestLayout();
            }
        } else {
            tableRow_countryID11.setVisibility(View.GONE);
        }

        if ((BorderCountry12 == 1 || (InvadeCountryIDX12 == 1) || (BorderCountry12 == 1 && (UAVResults == 30))) && RelationsIDZ12 <= 10) {
            tableRow_countryID12.setVisibility(View.VISIBLE);
            TextView countryID12 = (TextView) findViewById(R.id.txt_countryID12);
            countryID12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops12 = (TextView) findViewById(R.id.troops_txt_countryID12);
            troops12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops12.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry12)));
            TextView apc12 = (TextView) findViewById(R.id.apc_txt_countryID12);
            apc12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc12.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry12)));
            TextView tanks12 = (TextView) findViewById(R.id.tanks_txt_countryID12);
            tanks12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks12.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry12)));
            TextView artillery12 = (TextView) findViewById(R.id.artillery_txt_countryID12);
            artillery12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery12.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry12)));
            TextView robots12 = (TextView) findViewById(R.id.robots_txt_countryID12);
            robots12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots12.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry12)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg12 = (ImageView) findViewById(R.id.img_countryID12);
                countryImg12.getLayoutParams().height = dimensionInDpArmy;
                countryImg12.getLayoutParams().width = dimensionInDpArmy;
                countryImg12.requestLayout();
                ImageView troopsImg12 = (ImageView) findViewById(R.id.troops_img_countryID12);
                troopsImg12.getLayoutParams().height = dimensionInDpArmy;
                troopsImg12.getLayoutParams().width = dimensionInDpArmy;
                troopsImg12.requestLayout();
                ImageView apcImg12 = (ImageView) findViewById(R.id.apc_img_countryID12);
                apcImg12.getLayoutParams().height = dimensionInDpArmy;
                apcImg12.getLayoutParams().width = dimensionInDpArmy;
                apcImg12.requestLayout();
                ImageView tanksImg12 = (ImageView) findViewById(R.id.tanks_img_countryID12);
                tanksImg12.getLayoutParams().height = dimensionInDpArmy;
                tanksImg12.getLayoutParams().width = dimensionInDpArmy;
                tanksImg12.requestLayout();
                ImageView artilleryImg12 = (ImageView) findViewById(R.id.artillery_img_countryID12);
                artilleryImg12.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg12.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg12.requestLayout();
                ImageView robotsImg12 = (ImageView) findViewById(R.id.robots_img_countryID12);
                robotsImg12.getLayoutParams().height = dimensionInDpArmy;
                robotsImg12.getLayoutParams().width = dimensionInDpArmy;
                robotsImg12.requestLayout();
            }
        } else {
            tableRow_countryID12.setVisibility(View.GONE);
        }

        if ((BorderCountry13 == 1 || (InvadeCountryIDX13 == 1) || (BorderCountry13 == 1 && (UAVResults == 30))) && RelationsIDZ13 <= 10) {
            tableRow_countryID13.setVisibility(View.VISIBLE);
            TextView countryID13 = (TextView) findViewById(R.id.txt_countryID13);
            countryID13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops13 = (TextView) findViewById(R.id.troops_txt_countryID13);
            troops13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops13.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry13)));
            TextView apc13 = (TextView) findViewById(R.id.apc_txt_countryID13);
            apc13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc13.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry13)));
            TextView tanks13 = (TextView) findViewById(R.id.tanks_txt_countryID13);
            tanks13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks13.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry13)));
            TextView artillery13 = (TextView) findViewById(R.id.artillery_txt_countryID13);
            artillery13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery13.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry13)));
            TextView robots13 = (TextView) findViewById(R.id.robots_txt_countryID13);
            robots13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots13.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry13)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg13 = (ImageView) findViewById(R.id.img_countryID13);
                countryImg13.getLayoutParams().height = dimensionInDpArmy;
                countryImg13.getLayoutParams().width = dimensionInDpArmy;
                countryImg13.requestLayout();
                ImageView troopsImg13 = (ImageView) findViewById(R.id.troops_img_countryID13);
                troopsImg13.getLayoutParams().height = dimensionInDpArmy;
                troopsImg13.getLayoutParams().width = dimensionInDpArmy;
                troopsImg13.requestLayout();
                ImageView apcImg13 = (ImageView) findViewById(R.id.apc_img_countryID13);
                apcImg13.getLayoutParams().height = dimensionInDpArmy;
                apcImg13.getLayoutParams().width = dimensionInDpArmy;
                apcImg13.requestLayout();
                ImageView tanksImg13 = (ImageView) findViewById(R.id.tanks_img_countryID13);
                tanksImg13.getLayoutParams().height = dimensionInDpArmy;
                tanksImg13.getLayoutParams().width = dimensionInDpArmy;
                tanksImg13.requestLayout();
                ImageView artilleryImg13 = (ImageView) findViewById(R.id.artillery_img_countryID13);
                artilleryImg13.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg13.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg13.requestLayout();
                ImageView robotsImg13 = (ImageView) findViewById(R.id.robots_img_countryID13);
                robotsImg13.getLayoutParams().height = dimensionInDpArmy;
                robotsImg13.getLayoutParams().width = dimensionInDpArmy;
                robotsImg13.requestLayout();
            }
        } else {
            tableRow_countryID13.setVisibility(View.GONE);
        }

        if ((BorderCountry14 == 1 || (InvadeCountryIDX14 == 1) || (BorderCountry14 == 1 && (UAVResults == 30))) && RelationsIDZ14 <= 10) {
            tableRow_countryID14.setVisibility(View.VISIBLE);
            TextView countryID14 = (TextView) findViewById(R.id.txt_countryID14);
            countryID14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops14 = (TextView) findViewById(R.id.troops_txt_countryID14);
            troops14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops14.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry14)));
            TextView apc14 = (TextView) findViewById(R.id.apc_txt_countryID14);
            apc14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc14.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry14)));
            TextView tanks14 = (TextView) findViewById(R.id.tanks_txt_countryID14);
            tanks14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks14.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry14)));
            TextView artillery14 = (TextView) findViewById(R.id.artillery_txt_countryID14);
            artillery14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery14.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry14)));
            TextView robots14 = (TextView) findViewById(R.id.robots_txt_countryID14);
            robots14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots14.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry14)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg14 = (ImageView) findViewById(R.id.img_countryID14);
                countryImg14.getLayoutParams().height = dimensionInDpArmy;
                countryImg14.getLayoutParams().width = dimensionInDpArmy;
                countryImg14.requestLayout();
                ImageView troopsImg14 = (ImageView) findViewById(R.id.troops_img_countryID14);
                troopsImg14.getLayoutParams().height = dimensionInDpArmy;
                troopsImg14.getLayoutParams().width = dimensionInDpArmy;
                troopsImg14.requestLayout();
                ImageView apcImg14 = (ImageView) findViewById(R.id.apc_img_countryID14);
                apcImg14.getLayoutParams().height = dimensionInDpArmy;
                apcImg14.getLayoutParams().width = dimensionInDpArmy;
                apcImg14.requestLayout();
                ImageView tanksImg14 = (ImageView) findViewById(R.id.tanks_img_countryID14);
                tanksImg14.getLayoutParams().height = dimensionInDpArmy;
                tanksImg14.getLayoutParams().width = dimensionInDpArmy;
                tanksImg14.requestLayout();
                ImageView artilleryImg14 = (ImageView) findViewById(R.id.artillery_img_countryID14);
                artilleryImg14.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg14.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg14.requestLayout();
                ImageView robotsImg14 = (ImageView) findViewById(R.id.robots_img_countryID14);
                robotsImg14.getLayoutParams().height = dimensionInDpArmy;
                robotsImg14.getLayoutParams().width = dimensionInDpArmy;
                robotsImg14.requestLayout();
            }
        } else {
            tableRow_countryID14.setVisibility(View.GONE);
        }

        if ((BorderCountry15 == 1 || (InvadeCountryIDX15 == 1) || (BorderCountry15 == 1 && (UAVResults == 30))) && RelationsIDZ15 <= 10) {
            tableRow_countryID15.setVisibility(View.VISIBLE);
            TextView countryID15 = (TextView) findViewById(R.id.txt_countryID15);
            countryID15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops15 = (TextView) findViewById(R.id.troops_txt_countryID15);
            troops15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops15.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry15)));
            TextView apc15 = (TextView) findViewById(R.id.apc_txt_countryID15);
            apc15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc15.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry15)));
            TextView tanks15 = (TextView) findViewById(R.id.tanks_txt_countryID15);
            tanks15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks15.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry15)));
            TextView artillery15 = (TextView) findViewById(R.id.artillery_txt_countryID15);
            artillery15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery15.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry15)));
            TextView robots15 = (TextView) findViewById(R.id.robots_txt_countryID15);
            robots15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots15.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry15)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg15 = (ImageView) findViewById(R.id.img_countryID15);
                countryImg15.getLayoutParams().height = dimensionInDpArmy;
                countryImg15.getLayoutParams().width = dimensionInDpArmy;
                countryImg15.requestLayout();
                ImageView troopsImg15 = (ImageView) findViewById(R.id.troops_img_countryID15);
                troopsImg15.getLayoutParams().height = dimensionInDpArmy;
                troopsImg15.getLayoutParams().width = dimensionInDpArmy;
                troopsImg15.requestLayout();
                ImageView apcImg15 = (ImageView) findViewById(R.id.apc_img_countryID15);
                apcImg15.getLayoutParams().height = dimensionInDpArmy;
                apcImg15.getLayoutParams().width = dimensionInDpArmy;
                apcImg15.requestLayout();
                ImageView tanksImg15 = (ImageView) findViewById(R.id.tanks_img_countryID15);
                tanksImg15.getLayoutParams().height = dimensionInDpArmy;
                tanksImg15.getLayoutParams().width = dimensionInDpArmy;
                tanksImg15.requestLayout();
                ImageView artilleryImg15 = (ImageView) findViewById(R.id.artillery_img_countryID15);
                artilleryImg15.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg15.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg15.requestLayout();
                ImageView robotsImg15 = (ImageView) findViewById(R.id.robots_img_countryID15);
                robotsImg15.getLayoutParams().height = dimensionInDpArmy;
                robotsImg15.getLayoutParams().width = dimensionInDpArmy;
                robotsImg15.requestLayout();
            }
        } else {
            tableRow_countryID15.setVisibility(View.GONE);
        }

        if ((BorderCountry16 == 1 || (InvadeCountryIDX16 == 1) || (BorderCountry16 == 1 && (UAVResults == 30))) && RelationsIDZ16 <= 10) {
            tableRow_countryID16.setVisibility(View.VISIBLE);
            TextView countryID16 = (TextView) findViewById(R.id.txt_countryID16);
            countryID16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops16 = (TextView) findViewById(R.id.troops_txt_countryID16);
            troops16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops16.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry16)));
            TextView apc16 = (TextView) findViewById(R.id.apc_txt_countryID16);
            apc16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc16.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry16)));
            TextView tanks16 = (TextView) findViewById(R.id.tanks_txt_countryID16);
            tanks16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks16.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry16)));
            TextView artillery16 = (TextView) findViewById(R.id.artillery_txt_countryID16);
            artillery16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery16.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry16)));
            TextView robots16 = (TextView) findViewById(R.id.robots_txt_countryID16);
            robots16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots16.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry16)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg16 = (ImageView) findViewById(R.id.img_countryID16);
                countryImg16.getLayoutParams().height = dimensionInDpArmy;
                countryImg16.getLayoutParams().width = dimensionInDpArmy;
                countryImg16.requestLayout();
                ImageView troopsImg16 = (ImageView) findViewById(R.id.troops_img_countryID16);
                troopsImg16.getLayoutParams().height = dimensionInDpArmy;
                troopsImg16.getLayoutParams().width = dimensionInDpArmy;
                troopsImg16.requestLayout();
                ImageView apcImg16 = (ImageView) findViewById(R.id.apc_img_countryID16);
                apcImg16.getLayoutParams().height = dimensionInDpArmy;
                apcImg16.getLayoutParams().width = dimensionInDpArmy;
                apcImg16.requestLayout();
                ImageView tanksImg16 = (ImageView) findViewById(R.id.tanks_img_countryID16);
                tanksImg16.getLayoutParams().height = dimensionInDpArmy;
                tanksImg16.getLayoutParams().width = dimensionInDpArmy;
                tanksImg16.requestLayout();
                ImageView artilleryImg16 = (ImageView) findViewById(R.id.artillery_img_countryID16);
                artilleryImg16.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg16.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg16.requestLayout();
                ImageView robotsImg16 = (ImageView) findViewById(R.id.robots_img_countryID16);
                robotsImg16.getLayoutParams().height = dimensionInDpArmy;
                robotsImg16.getLayoutParams().width = dimensionInDpArmy;
                robotsImg16.requestLayout();
            }
        } else {
            tableRow_countryID16.setVisibility(View.GONE);
        }

        if ((BorderCountry17 == 1 || (InvadeCountryIDX17 == 1) || (BorderCountry17 == 1 && (UAVResults == 30))) && RelationsIDZ17 <= 10) {
            tableRow_countryID17.setVisibility(View.VISIBLE);
            TextView countryID17 = (TextView) findViewById(R.id.txt_countryID17);
            countryID17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops17 = (TextView) findViewById(R.id.troops_txt_countryID17);
            troops17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops17.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry17)));
            TextView apc17 = (TextView) findViewById(R.id.apc_txt_countryID17);
            apc17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc17.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry17)));
            TextView tanks17 = (TextView) findViewById(R.id.tanks_txt_countryID17);
            tanks17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks17.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry17)));
            TextView artillery17 = (TextView) findViewById(R.id.artillery_txt_countryID17);
            artillery17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery17.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry17)));
            TextView robots17 = (TextView) findViewById(R.id.robots_txt_countryID17);
            robots17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots17.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry17)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg17 = (ImageView) findViewById(R.id.img_countryID17);
                countryImg17.getLayoutParams().height = dimensionInDpArmy;
                countryImg17.getLayoutParams().width = dimensionInDpArmy;
                countryImg17.requestLayout();
                ImageView troopsImg17 = (ImageView) findViewById(R.id.troops_img_countryID17);
                troopsImg17.getLayoutParams().height = dimensionInDpArmy;
                troopsImg17.getLayoutParams().width = dimensionInDpArmy;
                troopsImg17.requestLayout();
                ImageView apcImg17 = (ImageView) findViewById(R.id.apc_img_countryID17);
                apcImg17.getLayoutParams().height = dimensionInDpArmy;
                apcImg17.getLayoutParams().width = dimensionInDpArmy;
                apcImg17.requestLayout();
                ImageView tanksImg17 = (ImageView) findViewById(R.id.tanks_img_countryID17);
                tanksImg17.getLayoutParams().height = dimensionInDpArmy;
                tanksImg17.getLayoutParams().width = dimensionInDpArmy;
                tanksImg17.requestLayout();
                ImageView artilleryImg17 = (ImageView) findViewById(R.id.artillery_img_countryID17);
                artilleryImg17.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg17.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg17.requestLayout();
                ImageView robotsImg17 = (ImageView) findViewById(R.id.robots_img_countryID17);
                robotsImg17.getLayoutParams().height = dimensionInDpArmy;
                robotsImg17.getLayoutParams().width = dimensionInDpArmy;
                robotsImg17.requestLayout();
            }
        } else {
            tableRow_countryID17.setVisibility(View.GONE);
        }

        if ((BorderCountry18 == 1 || (InvadeCountryIDX18 == 1) || (BorderCountry18 == 1 && (UAVResults == 30))) && RelationsIDZ18 <= 10) {
            tableRow_countryID18.setVisibility(View.VISIBLE);
            TextView countryID18 = (TextView) findViewById(R.id.txt_countryID18);
            countryID18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops18 = (TextView) findViewById(R.id.troops_txt_countryID18);
            troops18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops18.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry18)));
            TextView apc18 = (TextView) findViewById(R.id.apc_txt_countryID18);
            apc18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc18.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry18)));
            TextView tanks18 = (TextView) findViewById(R.id.tanks_txt_countryID18);
            tanks18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks18.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry18)));
            TextView artillery18 = (TextView) findViewById(R.id.artillery_txt_countryID18);
            artillery18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery18.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry18)));
            TextView robots18 = (TextView) findViewById(R.id.robots_txt_countryID18);
            robots18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots18.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry18)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg18 = (ImageView) findViewById(R.id.img_countryID18);
                countryImg18.getLayoutParams().height = dimensionInDpArmy;
                countryImg18.getLayoutParams().width = dimensionInDpArmy;
                countryImg18.requestLayout();
                ImageView troopsImg18 = (ImageView) findViewById(R.id.troops_img_countryID18);
                troopsImg18.getLayoutParams().height = dimensionInDpArmy;
                troopsImg18.getLayoutParams().width = dimensionInDpArmy;
                troopsImg18.requestLayout();
                ImageView apcImg18 = (ImageView) findViewById(R.id.apc_img_countryID18);
                apcImg18.getLayoutParams().height = dimensionInDpArmy;
                apcImg18.getLayoutParams().width = dimensionInDpArmy;
                apcImg18.requestLayout();
                ImageView tanksImg18 = (ImageView) findViewById(R.id.tanks_img_countryID18);
                tanksImg18.getLayoutParams().height = dimensionInDpArmy;
                tanksImg18.getLayoutParams().width = dimensionInDpArmy;
                tanksImg18.requestLayout();
                ImageView artilleryImg18 = (ImageView) findViewById(R.id.artillery_img_countryID18);
                artilleryImg18.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg18.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg18.requestLayout();
                ImageView robotsImg18 = (ImageView) findViewById(R.id.robots_img_countryID18);
                robotsImg18.getLayoutParams().height = dimensionInDpArmy;
                robotsImg18.getLayoutParams().width = dimensionInDpArmy;
                robotsImg18.requestLayout();
            }
        } else {
            tableRow_countryID18.setVisibility(View.GONE);
        }

        if ((BorderCountry19 == 1 || (InvadeCountryIDX19 == 1) || (BorderCountry19 == 1 && (UAVResults == 30))) && RelationsIDZ19 <= 10) {
            tableRow_countryID19.setVisibility(View.VISIBLE);
            TextView countryID19 = (TextView) findViewById(R.id.txt_countryID19);
            countryID19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops19 = (TextView) findViewById(R.id.troops_txt_countryID19);
            troops19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops19.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry19)));
            TextView apc19 = (TextView) findViewById(R.id.apc_txt_countryID19);
            apc19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc19.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry19)));
            TextView tanks19 = (TextView) findViewById(R.id.tanks_txt_countryID19);
            tanks19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks19.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry19)));
            TextView artillery19 = (TextView) findViewById(R.id.artillery_txt_countryID19);
            artillery19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery19.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry19)));
            TextView robots19 = (TextView) findViewById(R.id.robots_txt_countryID19);
            robots19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots19.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry19)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg19 = (ImageView) findViewById(R.id.img_countryID19);
                countryImg19.getLayoutParams().height = dimensionInDpArmy;
                countryImg19.getLayoutParams().width = dimensionInDpArmy;
                countryImg19.requestLayout();
                ImageView troopsImg19 = (ImageView) findViewById(R.id.troops_img_countryID19);
                troopsImg19.getLayoutParams().height = dimensionInDpArmy;
                troopsImg19.getLayoutParams().width = dimensionInDpArmy;
                troopsImg19.requestLayout();
                ImageView apcImg19 = (ImageView) findViewById(R.id.apc_img_countryID19);
                apcImg19.getLayoutParams().height = dimensionInDpArmy;
                apcImg19.getLayoutParams().width = dimensionInDpArmy;
                apcImg19.requestLayout();
                ImageView tanksImg19 = (ImageView) findViewById(R.id.tanks_img_countryID19);
                tanksImg19.getLayoutParams().height = dimensionInDpArmy;
                tanksImg19.getLayoutParams().width = dimensionInDpArmy;
                tanksImg19.requestLayout();
                ImageView artilleryImg19 = (ImageView) findViewById(R.id.artillery_img_countryID19);
                artilleryImg19.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg19.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg19.requestLayout();
                ImageView robotsImg19 = (ImageView) findViewById(R.id.robots_img_countryID19);
                robotsImg19.getLayoutParams().height = dimensionInDpArmy;
                robotsImg19.getLayoutParams().width = dimensionInDpArmy;
                robotsImg19.requestLayout();
            }
        } else {
            tableRow_countryID19.setVisibility(View.GONE);
        }

        if ((BorderCountry20 == 1 || (InvadeCountryIDX20 == 1) || (BorderCountry20 == 1 && (UAVResults == 30))) && RelationsIDZ20 <= 10) {
            tableRow_countryID20.setVisibility(View.VISIBLE);
            TextView countryID20 = (TextView) findViewById(R.id.txt_countryID20);
            countryID20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops20 = (TextView) findViewById(R.id.troops_txt_countryID20);
            troops20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops20.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry20)));
            TextView apc20 = (TextView) findViewById(R.id.apc_txt_countryID20);
            apc20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc20.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry20)));
            TextView tanks20 = (TextView) findViewById(R.id.tanks_txt_countryID20);
            tanks20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks20.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry20)));
            TextView artillery20 = (TextView) findViewById(R.id.artillery_txt_countryID20);
            artillery20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery20.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry20)));
            TextView robots20 = (TextView) findViewById(R.id.robots_txt_countryID20);
            robots20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots20.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry20)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg20 = (ImageView) findViewById(R.id.img_countryID20);
                countryImg20.getLayoutParams().height = dimensionInDpArmy;
                countryImg20.getLayoutParams().width = dimensionInDpArmy;
                countryImg20.requestLayout();
                ImageView troopsImg20 = (ImageView) findViewById(R.id.troops_img_countryID20);
                troopsImg20.getLayoutParams().height = dimensionInDpArmy;
                troopsImg20.getLayoutParams().width = dimensionInDpArmy;
                troopsImg20.requestLayout();
                ImageView apcImg20 = (ImageView) findViewById(R.id.apc_img_countryID20);
                apcImg20.getLayoutParams().height = dimensionInDpArmy;
                apcImg20.getLayoutParams().width = dimensionInDpArmy;
                apcImg20.requestLayout();
                ImageView tanksImg20 = (ImageView) findViewById(R.id.tanks_img_countryID20);
                tanksImg20.getLayoutParams().height = dimensionInDpArmy;
                tanksImg20.getLayoutParams().width = dimensionInDpArmy;
                tanksImg20.requestLayout();
                ImageView artilleryImg20 = (ImageView) findViewById(R.id.artillery_img_countryID20);
                artilleryImg20.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg20.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg20.requestLayout();
                ImageView robotsImg20 = (ImageView) findViewById(R.id.robots_img_countryID20);
                robotsImg20.getLayoutParams().height = dimensionInDpArmy;
                robotsImg20.getLayoutParams().width = dimensionInDpArmy;
                robotsImg20.requestLayout();
            }
        } else {
            tableRow_countryID20.setVisibility(View.GONE);
        }

        if ((BorderCountry21 == 1 || (InvadeCountryIDX21 == 1) || (BorderCountry21 == 1 && (UAVResults == 30))) && RelationsIDZ21 <= 10) {
            tableRow_countryID21.setVisibility(View.VISIBLE);
            TextView countryID21 = (TextView) findViewById(R.id.txt_countryID21);
            countryID21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops21 = (TextView) findViewById(R.id.troops_txt_countryID21);
            troops21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops21.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry21)));
            TextView apc21 = (TextView) findViewById(R.id.apc_txt_countryID21);
            apc21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc21.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry21)));
            TextView tanks21 = (TextView) findViewById(R.id.tanks_txt_countryID21);
            tanks21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks21.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry21)));
            TextView artillery21 = (TextView) findViewById(R.id.artillery_txt_countryID21);
            artillery21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery21.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry21)));
            TextView robots21 = (TextView) findViewById(R.id.robots_txt_countryID21);
            robots21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots21.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry21)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg21 = (ImageView) findViewById(R.id.img_countryID21);
                countryImg21.getLayoutParams().height = dimensionInDpArmy;
                countryImg21.getLayoutParams().width = dimensionInDpArmy;
                countryImg21.requestLayout();
                ImageView troopsImg21 = (ImageView) findViewById(R.id.troops_img_countryID21);
                troopsImg21.getLayoutParams().height = dimensionInDpArmy;
                troopsImg21.getLayoutParams().width = dimensionInDpArmy;
                troopsImg21.requestLayout();
                ImageView apcImg21 = (ImageView) findViewById(R.id.apc_img_countryID21);
                apcImg21.getLayoutParams().height = dimensionInDpArmy;
                apcImg21.getLayoutParams().width = dimensionInDpArmy;
                apcImg21.requestLayout();
                ImageView tanksImg21 = (ImageView) findViewById(R.id.tanks_img_countryID21);
                tanksImg21.getLayoutParams().height = dimensionInDpArmy;
                tanksImg21.getLayoutParams().width = dimensionInDpArmy;
                tanksImg21.requestLayout();
                ImageView artilleryImg21 = (ImageView) findViewById(R.id.artillery_img_countryID21);
                artilleryImg21.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg21.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg21.requestLayout();
                ImageView robotsImg21 = (ImageView) findViewById(R.id.robots_img_countryID21);
                robotsImg21.getLayoutParams().height = dimensionInDpArmy;
                robotsImg21.getLayoutParams().width = dimensionInDpArmy;
                robotsImg21.requestLayout();
            }
        } else {
            tableRow_countryID21.setVisibility(View.GONE);
        }

        if ((BorderCountry22 == 1 || (InvadeCountryIDX22 == 1) || (BorderCountry22 == 1 && (UAVResults == 30))) && RelationsIDZ22 <= 10) {
            tableRow_countryID22.setVisibility(View.VISIBLE);
            TextView countryID22 = (TextView) findViewById(R.id.txt_countryID22);
            countryID22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops22 = (TextView) findViewById(R.id.troops_txt_countryID22);
            troops22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops22.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry22)));
            TextView apc22 = (TextView) findViewById(R.id.apc_txt_countryID22);
            apc22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc22.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry22)));
            TextView tanks22 = (TextView) findViewById(R.id.tanks_txt_countryID22);
            tanks22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks22.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry22)));
            TextView artillery22 = (TextView) findViewById(R.id.artillery_txt_countryID22);
            artillery22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery22.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry22)));
            TextView robots22 = (TextView) findViewById(R.id.robots_txt_countryID22);
            robots22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots22.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry22)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg22 = (ImageView) findViewById(R.id.img_countryID22);
                countryImg22.getLayoutParams().height = dimensionInDpArmy;
                countryImg22.getLayoutParams().width = dimensionInDpArmy;
                countryImg22.requestLayout();
                ImageView troopsImg22 = (ImageView) findViewById(R.id.troops_img_countryID22);
                troopsImg22.getLayoutParams().height = dimensionInDpArmy;
                troopsImg22.getLayoutParams().width = dimensionInDpArmy;
                troopsImg22.requestLayout();
                ImageView apcImg22 = (ImageView) findViewById(R.id.apc_img_countryID22);
                apcImg22.getLayoutParams().height = dimensionInDpArmy;
                apcImg22.getLayoutParams().width = dimensionInDpArmy;
                apcImg22.requestLayout();
                ImageView tanksImg22 = (ImageView) findViewById(R.id.tanks_img_countryID22);
                tanksImg22.getLayoutParams().height = dimensionInDpArmy;
                tanksImg22.getLayoutParams().width = dimensionInDpArmy;
                tanksImg22.requestLayout();
                ImageView artilleryImg22 = (ImageView) findViewById(R.id.artillery_img_countryID22);
                artilleryImg22.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg22.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg22.requestLayout();
                ImageView robotsImg22 = (ImageView) findViewById(R.id.robots_img_countryID22);
                robotsImg22.getLayoutParams().height = dimensionInDpArmy;
                robotsImg22.getLayoutParams().width = dimensionInDpArmy;
                robotsImg22.requestLayout();
            }

        } else {
            tableRow_countryID22.setVisibility(View.GONE);
        }

        if ((BorderCountry23 == 1 || (InvadeCountryIDX23 == 1) || (BorderCountry23 == 1 && (UAVResults == 30))) && RelationsIDZ23 <= 10) {
            tableRow_countryID23.setVisibility(View.VISIBLE);
            TextView countryID23 = (TextView) findViewById(R.id.txt_countryID23);
            countryID23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops23 = (TextView) findViewById(R.id.troops_txt_countryID23);
            troops23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops23.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry23)));
            TextView apc23 = (TextView) findViewById(R.id.apc_txt_countryID23);
            apc23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc23.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry23)));
            TextView tanks23 = (TextView) findViewById(R.id.tanks_txt_countryID23);
            tanks23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks23.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry23)));
            TextView artillery23 = (TextView) findViewById(R.id.artillery_txt_countryID23);
            artillery23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery23.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry23)));
            TextView robots23 = (TextView) findViewById(R.id.robots_txt_countryID23);
            robots23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots23.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry23)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg23 = (ImageView) findViewById(R.id.img_countryID23);
                countryImg23.getLayoutParams().height = dimensionInDpArmy;
                countryImg23.getLayoutParams().width = dimensionInDpArmy;
                countryImg23.requestLayout();
                ImageView troopsImg23 = (ImageView) findViewById(R.id.troops_img_countryID23);
                troopsImg23.getLayoutParams().height = dimensionInDpArmy;
                troopsImg23.getLayoutParams().width = dimensionInDpArmy;
                troopsImg23.requestLayout();
                ImageView apcImg23 = (ImageView) findViewById(R.id.apc_img_countryID23);
                apcImg23.getLayoutParams().height = dimensionInDpArmy;
                apcImg23.getLayoutParams().width = dimensionInDpArmy;
                apcImg23.requestLayout();
                ImageView tanksImg23 = (ImageView) findViewById(R.id.tanks_img_countryID23);
                tanksImg23.getLayoutParams().height = dimensionInDpArmy;
                tanksImg23.getLayoutParams().width = dimensionInDpArmy;
                tanksImg23.requestLayout();
                ImageView artilleryImg23 = (ImageView) findViewById(R.id.artillery_img_countryID23);
                artilleryImg23.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg23.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg23.requestLayout();
                ImageView robotsImg23 = (ImageView) findViewById(R.id.robots_img_countryID23);
                robotsImg23.getLayoutParams().height = dimensionInDpArmy;
                robotsImg23.getLayoutParams().width = dimensionInDpArmy;
                robotsImg23.requestLayout();
            }
        } else {
            tableRow_countryID23.setVisibility(View.GONE);
        }

        if ((BorderCountry24 == 1 || (InvadeCountryIDX24 == 1) || (BorderCountry24 == 1 && (UAVResults == 30))) && RelationsIDZ24 <= 10) {
            tableRow_countryID24.setVisibility(View.VISIBLE);
            TextView countryID24 = (TextView) findViewById(R.id.txt_countryID24);
            countryID24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops24 = (TextView) findViewById(R.id.troops_txt_countryID24);
            troops24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops24.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry24)));
            TextView apc24 = (TextView) findViewById(R.id.apc_txt_countryID24);
            apc24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc24.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry24)));
            TextView tanks24 = (TextView) findViewById(R.id.tanks_txt_countryID24);
            tanks24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks24.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry24)));
            TextView artillery24 = (TextView) findViewById(R.id.artillery_txt_countryID24);
            artillery24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery24.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry24)));
            TextView robots24 = (TextView) findViewById(R.id.robots_txt_countryID24);
            robots24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots24.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry24)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg24 = (ImageView) findViewById(R.id.img_countryID24);
                countryImg24.getLayoutParams().height = dimensionInDpArmy;
                countryImg24.getLayoutParams().width = dimensionInDpArmy;
                countryImg24.requestLayout();
                ImageView troopsImg24 = (ImageView) findViewById(R.id.troops_img_countryID24);
                troopsImg24.getLayoutParams().height = dimensionInDpArmy;
                troopsImg24.getLayoutParams().width = dimensionInDpArmy;
                troopsImg24.requestLayout();
                ImageView apcImg24 = (ImageView) findViewById(R.id.apc_img_countryID24);
                apcImg24.getLayoutParams().height = dimensionInDpArmy;
                apcImg24.getLayoutParams().width = dimensionInDpArmy;
                apcImg24.requestLayout();
                ImageView tanksImg24 = (ImageView) findViewById(R.id.tanks_img_countryID24);
                tanksImg24.getLayoutParams().height = dimensionInDpArmy;
                tanksImg24.getLayoutParams().width = dimensionInDpArmy;
                tanksImg24.requestLayout();
                ImageView artilleryImg24 = (ImageView) findViewById(R.id.artillery_img_countryID24);
                artilleryImg24.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg24.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg24.requestLayout();
                ImageView robotsImg24 = (ImageView) findViewById(R.id.robots_img_countryID24);
                robotsImg24.getLayoutParams().height = dimensionInDpArmy;
                robotsImg24.getLayoutParams().width = dimensionInDpArmy;
                robotsImg24.requestLayout();
            }
        } else {
            tableRow_countryID24.setVisibility(View.GONE);
        }

        if ((BorderCountry25 == 1 || (InvadeCountryIDX25 == 1) || (BorderCountry25 == 1 && (UAVResults == 30))) && RelationsIDZ25 <= 10) {
            tableRow_countryID25.setVisibility(View.VISIBLE);
            TextView countryID25 = (TextView) findViewById(R.id.txt_countryID25);
            countryID25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops25 = (TextView) findViewById(R.id.troops_txt_countryID25);
            troops25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops25.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry25)));
            TextView apc25 = (TextView) findViewById(R.id.apc_txt_countryID25);
            apc25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc25.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry25)));
            TextView tanks25 = (TextView) findViewById(R.id.tanks_txt_countryID25);
            tanks25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks25.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry25)));
            TextView artillery25 = (TextView) findViewById(R.id.artillery_txt_countryID25);
            artillery25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery25.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry25)));
            TextView robots25 = (TextView) findViewById(R.id.robots_txt_countryID25);
            robots25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots25.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry25)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg25 = (ImageView) findViewById(R.id.img_countryID25);
                countryImg25.getLayoutParams().height = dimensionInDpArmy;
                countryImg25.getLayoutParams().width = dimensionInDpArmy;
                countryImg25.requestLayout();
                ImageView troopsImg25 = (ImageView) findViewById(R.id.troops_img_countryID25);
                troopsImg25.getLayoutParams().height = dimensionInDpArmy;
                troopsImg25.getLayoutParams().width = dimensionInDpArmy;
                troopsImg25.requestLayout();
                ImageView apcImg25 = (ImageView) findViewById(R.id.apc_img_countryID25);
                apcImg25.getLayoutParams().height = dimensionInDpArmy;
                apcImg25.getLayoutParams().width = dimensionInDpArmy;
                apcImg25.requestLayout();
                ImageView tanksImg25 = (ImageView) findViewById(R.id.tanks_img_countryID25);
                tanksImg25.getLayoutParams().height = dimensionInDpArmy;
                tanksImg25.getLayoutParams().width = dimensionInDpArmy;
                tanksImg25.requestLayout();
                ImageView artilleryImg25 = (ImageView) findViewById(R.id.artillery_img_countryID25);
                artilleryImg25.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg25.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg25.requestLayout();
                ImageView robotsImg25 = (ImageView) findViewById(R.id.robots_img_countryID25);
                robotsImg25.getLayoutParams().height = dimensionInDpArmy;
                robotsImg25.getLayoutParams().width = dimensionInDpArmy;
                robotsImg25.requestLayout();
            }
        } else {
            tableRow_countryID25.setVisibility(View.GONE);
        }

        if ((BorderCountry26 == 1 || (InvadeCountryIDX26 == 1) || (BorderCountry26 == 1 && (UAVResults == 30))) && RelationsIDZ26 <= 10) {
            tableRow_countryID26.setVisibility(View.VISIBLE);
            TextView countryID26 = (TextView) findViewById(R.id.txt_countryID26);
            countryID26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops26 = (TextView) findViewById(R.id.troops_txt_countryID26);
            troops26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops26.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry26)));
            TextView apc26 = (TextView) findViewById(R.id.apc_txt_countryID26);
            apc26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc26.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry26)));
            TextView tanks26 = (TextView) findViewById(R.id.tanks_txt_countryID26);
            tanks26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks26.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry26)));
            TextView artillery26 = (TextView) findViewById(R.id.artillery_txt_countryID26);
            artillery26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery26.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry26)));
            TextView robots26 = (TextView) findViewById(R.id.robots_txt_countryID26);
            robots26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots26.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry26)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg26 = (ImageView) findViewById(R.id.img_countryID26);
                countryImg26.getLayoutParams().height = dimensionInDpArmy;
                countryImg26.getLayoutParams().width = dimensionInDpArmy;
                countryImg26.requestLayout();
                ImageView troopsImg26 = (ImageView) findViewById(R.id.troops_img_countryID26);
                troopsImg26.getLayoutParams().height = dimensionInDpArmy;
                troopsImg26.getLayoutParams().width = dimensionInDpArmy;
                troopsImg26.requestLayout();
                ImageView apcImg26 = (ImageView) findViewById(R.id.apc_img_countryID26);
                apcImg26.getLayoutParams().height = dimensionInDpArmy;
                apcImg26.getLayoutParams().width = dimensionInDpArmy;
                apcImg26.requestLayout();
                ImageView tanksImg26 = (ImageView) findViewById(R.id.tanks_img_countryID26);
                tanksImg26.getLayoutParams().height = dimensionInDpArmy;
                tanksImg26.getLayoutParams().width = dimensionInDpArmy;
                tanksImg26.requestLayout();
                ImageView artilleryImg26 = (ImageView) findViewById(R.id.artillery_img_countryID26);
                artilleryImg26.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg26.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg26.requestLayout();
                ImageView robotsImg26 = (ImageView) findViewById(R.id.robots_img_countryID26);
                robotsImg26.getLayoutParams().height = dimensionInDpArmy;
                robotsImg26.getLayoutParams().width = dimensionInDpArmy;
                robotsImg26.requestLayout();
            }
        } else {
            tableRow_countryID26.setVisibility(View.GONE);
        }

        if ((BorderCountry27 == 1 || (InvadeCountryIDX27 == 1) || (BorderCountry27 == 1 && (UAVResults == 30))) && RelationsIDZ27 <= 10) {
            tableRow_countryID27.setVisibility(View.VISIBLE);
            TextView countryID27 = (TextView) findViewById(R.id.txt_countryID27);
            countryID27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops27 = (TextView) findViewById(R.id.troops_txt_countryID27);
            troops27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops27.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry27)));
            TextView apc27 = (TextView) findViewById(R.id.apc_txt_countryID27);
            apc27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc27.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry27)));
            TextView tanks27 = (TextView) findViewById(R.id.tanks_txt_countryID27);
            tanks27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks27.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry27)));
            TextView artillery27 = (TextView) findViewById(R.id.artillery_txt_countryID27);
            artillery27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery27.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry27)));
            TextView robots27 = (TextView) findViewById(R.id.robots_txt_countryID27);
            robots27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots27.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry27)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg27 = (ImageView) findViewById(R.id.img_countryID27);
                countryImg27.getLayoutParams().height = dimensionInDpArmy;
                countryImg27.getLayoutParams().width = dimensionInDpArmy;
                countryImg27.requestLayout();
                ImageView troopsImg27 = (ImageView) findViewById(R.id.troops_img_countryID27);
                troopsImg27.getLayoutParams().height = dimensionInDpArmy;
                troopsImg27.getLayoutParams().width = dimensionInDpArmy;
                troopsImg27.requestLayout();
                ImageView apcImg27 = (ImageView) findViewById(R.id.apc_img_countryID27);
                apcImg27.getLayoutParams().height = dimensionInDpArmy;
                apcImg27.getLayoutParams().width = dimensionInDpArmy;
                apcImg27.requestLayout();
                ImageView tanksImg27 = (ImageView) findViewById(R.id.tanks_img_countryID27);
                tanksImg27.getLayoutParams().height = dimensionInDpArmy;
                tanksImg27.getLayoutParams().width = dimensionInDpArmy;
                tanksImg27.requestLayout();
                ImageView artilleryImg27 = (ImageView) findViewById(R.id.artillery_img_countryID27);
                artilleryImg27.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg27.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg27.requestLayout();
                ImageView robotsImg27 = (ImageView) findViewById(R.id.robots_img_countryID27);
                robotsImg27.getLayoutParams().height = dimensionInDpArmy;
                robotsImg27.getLayoutParams().width = dimensionInDpArmy;
                robotsImg27.requestLayout();
            }
        } else {
            tableRow_countryID27.setVisibility(View.GONE);
        }

        // The last country slot. The layout has exactly 28 rows, matching the 28 flag sets filled
        // in above.
        if ((BorderCountry28 == 1 || (InvadeCountryIDX28 == 1) || (BorderCountry28 == 1 && (UAVResults == 30))) && RelationsIDZ28 <= 10) {
            tableRow_countryID28.setVisibility(View.VISIBLE);
            TextView countryID28 = (TextView) findViewById(R.id.txt_countryID28);
            countryID28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops28 = (TextView) findViewById(R.id.troops_txt_countryID28);
            troops28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops28.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry28)));
            TextView apc28 = (TextView) findViewById(R.id.apc_txt_countryID28);
            apc28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc28.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry28)));
            TextView tanks28 = (TextView) findViewById(R.id.tanks_txt_countryID28);
            tanks28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks28.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry28)));
            TextView artillery28 = (TextView) findViewById(R.id.artillery_txt_countryID28);
            artillery28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery28.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry28)));
            TextView robots28 = (TextView) findViewById(R.id.robots_txt_countryID28);
            robots28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots28.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry28)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg28 = (ImageView) findViewById(R.id.img_countryID28);
                countryImg28.getLayoutParams().height = dimensionInDpArmy;
                countryImg28.getLayoutParams().width = dimensionInDpArmy;
                countryImg28.requestLayout();
                ImageView troopsImg28 = (ImageView) findViewById(R.id.troops_img_countryID28);
                troopsImg28.getLayoutParams().height = dimensionInDpArmy;
                troopsImg28.getLayoutParams().width = dimensionInDpArmy;
                troopsImg28.requestLayout();
                ImageView apcImg28 = (ImageView) findViewById(R.id.apc_img_countryID28);
                apcImg28.getLayoutParams().height = dimensionInDpArmy;
                apcImg28.getLayoutParams().width = dimensionInDpArmy;
                apcImg28.requestLayout();
                ImageView tanksImg28 = (ImageView) findViewById(R.id.tanks_img_countryID28);
                tanksImg28.getLayoutParams().height = dimensionInDpArmy;
                tanksImg28.getLayoutParams().width = dimensionInDpArmy;
                tanksImg28.requestLayout();
                ImageView artilleryImg28 = (ImageView) findViewById(R.id.artillery_img_countryID28);
                artilleryImg28.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg28.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg28.requestLayout();
                ImageView robotsImg28 = (ImageView) findViewById(R.id.robots_img_countryID28);
                robotsImg28.getLayoutParams().height = dimensionInDpArmy;
                robotsImg28.getLayoutParams().width = dimensionInDpArmy;
                robotsImg28.requestLayout();
            }
        } else {
            tableRow_countryID28.setVisibility(View.GONE);
        }

        //FIREBASE EVENT
        if (networkConnectivity > 0) {
            // The screen view is reported to analytics only when networkConnectivity is positive.
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-War Room Borders", null);
        }
    }

    private void showQuantityOptions() {


        // The body runs entirely on the UI thread through runOnUiThread; the background thread
        // only posts it, so view and dialog work stays on the main thread.
        new Thread() {
            public void run() {

                runOnUiThread(new Runnable() {
                    public void run() {

                        // ScreenSize is compared by reference against an int constant, which
                        // unboxes it; it must be set before this runs or the comparison throws.
                        if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

                            quantityMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeXLargeScreens);

                        } else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

                            quantityMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeLargeScreens);

                        } else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

                            quantityMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeNormalScreens);


                        } else {

                            quantityMenu = new AlertDialog.Builder(MultiPlayerGameWar.this, R.style.ListDialogThemeSmallScreens);

                        }


                        // Refreshes BallisticMissilesX for the playing player before the options
                        // are computed; every offN below reads that value, so this call must come
                        // first.
                        getCountryDataByIDX(worldIDGet, playingPlayer);


                        // With at least 100 missiles the options are percentages of the stock,
                        // otherwise fixed counts capped at the stock.
                        Integer off1 = 10;
                        if (BallisticMissilesX >= 100) {
                            // Percentage mode: a stock of 250 gives off1 = round(250 / 100f * 10)
                            // = 25, off2 = 50, up to off6 = round(187.5) = 188.
                            off1 = Math.round(BallisticMissilesX / 100f * 10);
                        } else if (BallisticMissilesX < 10) {
                            // Fixed mode caps the option at the stock: with 7 missiles off1
                            // through off6 all become 7, so the list can show the same count
                            // several times.
                            off1 = BallisticMissilesX;
                        }
                        Integer off2 = 20;
                        if (BallisticMissilesX >= 100) {
                            off2 = Math.round(BallisticMissilesX / 100f * 20);
                        } else if (BallisticMissilesX < 20) {
                            off2 = BallisticMissilesX;
                        }

                        Integer off3 = 30;
                        if (BallisticMissilesX >= 100) {
                            off3 = Math.round(BallisticMissilesX / 100f * 30);
                        } else if (BallisticMissilesX < 30) {
                            off3 = BallisticMissilesX;
                        }

                        Integer off4 = 40;
                        if (BallisticMissilesX >= 100) {
                            off4 = Math.round(BallisticMissilesX / 100f * 40);
                        } else if (BallisticMissilesX < 40) {
                            off4 = BallisticMissilesX;
                        }

                        Integer off5 = 50;
                        if (BallisticMissilesX >= 100) {
                            off5 = Math.round(BallisticMissilesX / 100f * 50);
                        } else if (BallisticMissilesX < 50) {
                            off5 = BallisticMissilesX;
                        }

                        Integer off6 = 75;
                        if (BallisticMissilesX >= 100) {
                            off6 = Math.round(BallisticMissilesX / 100f * 75);
                        } else if (BallisticMissilesX < 75) {
                            off6 = BallisticMissilesX;
                        }

                        // The last option always offers the whole stock, whatever branch the
                        // others took.
                        Integer off7 = BallisticMissilesX;


                        // The order of items decides the dialog position id, which the click
                        // handler maps back to off1..off7; keep items, icons and the id branches
                        // in the same order and length.
                        items = new String[]{getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off1) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off2) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off3) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off4) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off5) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off6) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off7) + " " + getResources().getString(R.string._GAMEDETX701)};

                        icons = new Integer[]{R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic};

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerGameWar.this, items, icons);

                        quantityMenu.setTitle(getResources().getString(R.string._launch_missiles));
                        quantityMenu.setIcon(R.drawable.war5);

                        // Final copies exist so the anonymous click listener can capture them;
                        // off7 is read directly, which only compiles while it is never reassigned.
                        final Integer quantity1 = off1;
                        final Integer quantity2 = off2;
                        final Integer quantity3 = off3;
                        final Integer quantity4 = off4;
                        final Integer quantity5 = off5;
                        final Integer quantity6 = off6;

                        quantityMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // The button is looked up on each click; if this layout has no
                                // such view the label is simply not updated while selectedQuantity
                                // is still stored.
                                select_quantity_btn = (Button) findViewById(R.id.select_quantity_btn);

                                selectedOption = id;

                                // Positions 0 to 6 match the seven list entries; any other id
                                // falls back to a quantity of 0.
                                if (selectedOption.equals(0)) {

                                    selectedQuantity = quantity1;

                                } else if (selectedOption.equals(1)) {

                                    selectedQuantity = quantity2;

                                } else if (selectedOption.equals(2)) {

                                    selectedQuantity = quantity3;

                                } else if (selectedOption.equals(3)) {

                                    selectedQuantity = quantity4;

                                } else if (selectedOption.equals(4)) {

                                    selectedQuantity = quantity5;

                                } else if (selectedOption.equals(5)) {

                                    selectedQuantity = quantity6;

                                } else if (selectedOption.equals(6)) {

                                    selectedQuantity = off7;

                                } else {

                                    selectedQuantity = 0;

                                }


                                if (selectedQuantity != null) {

                                    if (select_quantity_btn != null) {

                                        select_quantity_btn.setText(String.valueOf(Functions.getFormatedAmount(selectedQuantity)));

                                    }

                                }
                            }
                        });


                        // mContext is cast to Activity here, so it must be an Activity; showing a
                        // dialog for a finishing Activity is skipped.
                        if (!((Activity) mContext).isFinishing()) {

                            final AlertDialog alert = quantityMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(alert.getWindow().getAttributes());
                            // Dialog takes 80% of each screen dimension, for example a 1080 x 1920
                            // screen gives 864 x 1536.
                            lp.width = Math.round(ScreenWidth / 100f * 80);
                            lp.height = Math.round(ScreenHeight / 100f * 80);

                            alert.getWindow().setAttributes(lp);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The window starts not focusable so showing it does not change
                                // the system UI flags copied from the activity's decor view just
                                // below; focus is restored in onShow.
                                alert.getWindow()
                                        .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView()
                                        .setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Once shown, the flag is cleared and the layout
                                        // re-applied through the WindowManager so the list accepts
                                        // touches and keys again.
                                        alert.getWindow()
                                                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity
                                                .getSystemService(WINDOW_SERVICE))
                                                .updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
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

    private void showWarOptions(final int warID) {

        // The mission menu: the thread posts MissionMenuRunnable, which builds the list for warID.
        new MissionMenuThread(this, warID).start();

    }


    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    private void showWarResultsScreen() {

        //Apply the selected language
        if (langID != null && langID >= 1) Languages.updateLanguage(mContext, langID);

        //Set the main GUI
        setContentView(R.layout.game_multi_war_room_results);
        fullScreenCall();

        // The war button is re-enabled once the results screen is shown. The field is static, so
        // the flag is shared by every instance of this activity.
        disableWarButton = false;
        //Get this Country Data

        getCountryDataByIDX(worldIDGet, playingPlayer);


        //Set top profile image
        ImageView topImage = findViewById(R.id.imageViewTop);
        topImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

        //Adjust text
        TextView mTitle = findViewById(R.id.Title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);

        TableRow mTableRow = findViewById(R.id.rowTop);
        mTableRow.setPadding(0, PaddingTop, 0, 0);

        TextView mWarPeace = findViewById(R.id.warPeace);
        mWarPeace.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);

        //Build the attacker title text for the selected mission
        if (selectedMission == 120) defenderID = 1000;//Rebels id
        // The title is built per mission. 104 lists the destroyed industry, banks and military
        // industry, and 106 lists destroyed facilities. The large group adds only the attack
        // status. 111, and 121 or 123 when WarWin is 1, pass targetCountryFrame and append
        // _attack_results17. 130 lists the money lost and also appends _attack_results17. Any
        // other mission gets the bare title with no status line. Missions 121 and 123 switch group
        // on WarWin, so WarWin must already be 0 or 1 for these to match a group at all.
        String AttackerTitleText = selectedMission == 104 ? News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.industryTypeDestroyedText(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + News.AttackTextStatus(mContext, WarWin) :
                selectedMission == 106 ? News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + News.AttackTextStatus(mContext, WarWin) :
                        selectedMission == 103 || selectedMission == 105 || selectedMission == 108 || selectedMission == 122 || (selectedMission == 123 && WarWin == 0) || (selectedMission == 121 && WarWin == 0) || selectedMission == 109 || selectedMission == 110 || selectedMission == 112
                                || selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9 ?
                                News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + News.AttackTextStatus(mContext, WarWin)
                                : (selectedMission == 111 || (selectedMission == 123 && WarWin == 1) || (selectedMission == 121 && WarWin == 1)) ?
                                News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, targetCountryFrame) + "\r\n" + News.AttackTextStatus(mContext, WarWin) + "\r\n" + getResources().getString(R.string._attack_results17)
                                : selectedMission == 130 ? News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.MoneyDestroyedText(mContext, MoneyLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + getResources().getString(R.string._attack_results17)
                                        : News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0);

        //Attacker text
        TextView txtTitle = findViewById(R.id.titleTextAttacker);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        // ScreenWidth / 100 is integer division, so the width is truncated to whole hundreds of
        // pixels before scaling. For example, a width of 1080 gives 10 * 65 = 650, not 702.
        // Math.round has nothing left to round here.
        txtTitle.setWidth(Math.round((ScreenWidth / 100) * 65));
        txtTitle.setText(AttackerTitleText);

        //Attacker
        ImageView imgATK = findViewById(R.id.img_country_attacker);
        imgATK.setImageDrawable(MultiplayerMap.CountryImage(mContext, attackerID));
        TextView txtATK = findViewById(R.id.txt_country_attacker);
        txtATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        txtATK.setText(MultiplayerMap.CountryText(mContext, attackerID) + "\r\n" + getResources().getString(R.string._attack_results2));
        //Defender
        TextView txtVS = findViewById(R.id.txt_country_vs);
        txtVS.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        ImageView imgDEF = findViewById(R.id.img_country_defender);
        imgDEF.setImageDrawable(MultiplayerMap.CountryImage(mContext, defenderID));
        TextView txtDEF = findViewById(R.id.txt_country_defender);
        txtDEF.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        txtDEF.setText(MultiplayerMap.CountryText(mContext, defenderID) + "\r\n" + getResources().getString(R.string._attack_results3));


        //Load gif animation
        if ((ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280)) || (ScreenSize == 2))) {
            animationImage = Animations.GetWarGifByOP_Medium(selectedMission, WarWin);

        } else {
            if (ScreenWidth < 1440 && ScreenSize < 3) {
                animationImage = Animations.GetWarGifByOP_Small(selectedMission, WarWin);

            } else {
                animationImage = Animations.GetWarGifByOP_Large(selectedMission, WarWin);

            }
        }


        GifView = null;
        // A new WebView is created on every call and added to the container. This view is the one
        // the animation URL is loaded into.
        GifView = new WebView(this);
        GifView.getSettings().setJavaScriptEnabled(true);
        //Software rendering on API 28 and above
        if (Build.VERSION.SDK_INT >= 28) {
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        GifView.loadUrl(animationImage);
        LinearLayout mLayoutWar = findViewById(R.id.warAnimation);
        mLayoutWar.setBackgroundResource(R.drawable.border_image_black);
        // The WebView is half the screen wide, 160 / 320. Its height is 200 / 320 of the screen on
        // smaller screens and 160 / 320 otherwise. For example, 1080 x 1920 goes to the second
        // branch and gives 540 x 960. Multiplying before dividing keeps the integer division exact
        // to the pixel.
        if (ScreenWidth < 1199 && ScreenHeight <= 1000) {
            mLayoutWar.addView(GifView, ((ScreenWidth * 160) / 320), ((ScreenHeight * 200) / 320));
            mLayoutWar.setPadding(5, 5, 5, 5);
        } else {
            mLayoutWar.addView(GifView, ((ScreenWidth * 160) / 320), ((ScreenHeight * 160) / 320));
            mLayoutWar.setPadding(10, 10, 10, 10);
        }

        //Play war sounds
        startSound(2, selectedMission, WarWin);

        //Show forces lost
        TextView txtDATK;
        ImageView img;
        TableRow rowTROOPS = findViewById(R.id.rowTroops);
        TableRow rowAPCs = findViewById(R.id.rowAPCs);
        TableRow rowTANKS = findViewById(R.id.rowTanks);
        TableRow rowROBOTS = findViewById(R.id.rowRobots);
        TableRow rowARTILLERY = findViewById(R.id.rowArtillery);
        TableRow rowANTIAIR = findViewById(R.id.rowAntiair);
        TableRow rowHELICOPTERS = findViewById(R.id.rowHelicopters);
        TableRow rowJETS = findViewById(R.id.rowJets);
        TableRow rowSHIPS = findViewById(R.id.rowShips);
        TableRow rowSUBMARINES = findViewById(R.id.rowSubmarines);
        TableRow rowAIRCRAFTCARRIERS = findViewById(R.id.rowAircraftCarriers);
        TableRow rowBALLISTIC = findViewById(R.id.rowBallistic);
        TableRow rowCIVILIANS = findViewById(R.id.rowCivilians);
        TableRow rowlocalBallisticAttack = findViewById(R.id.rowBallisticAttack);
        TableRow rowlocalIndustryAttack = findViewById(R.id.rowIndustryAttack);

        //First hide all of them
        rowTROOPS.setVisibility(View.GONE);
        rowAPCs.setVisibility(View.GONE);
        rowTANKS.setVisibility(View.GONE);
        rowROBOTS.setVisibility(View.GONE);
        rowARTILLERY.setVisibility(View.GONE);
        rowANTIAIR.setVisibility(View.GONE);
        rowHELICOPTERS.setVisibility(View.GONE);
        rowJETS.setVisibility(View.GONE);
        rowSHIPS.setVisibility(View.GONE);
        rowSUBMARINES.setVisibility(View.GONE);
        rowAIRCRAFTCARRIERS.setVisibility(View.GONE);
        rowBALLISTIC.setVisibility(View.GONE);
        rowCIVILIANS.setVisibility(View.GONE);
        rowlocalBallisticAttack.setVisibility(View.GONE);
        rowlocalIndustryAttack.setVisibility(View.GONE);

        //Troops
        if (selectedMission == 103 || selectedMission == 108 || selectedMission == 110 || selectedMission == 111 || selectedMission == 120 || selectedMission == 123)
        {
            rowTROOPS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.troops_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            // This row label width is truncated like the title width. With a width of 1080 it is
            // 10 * 25 = 250 pixels. Every unit row below uses the same 25 percent rule, so their
            // labels line up in one column.
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.troops_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TroopsLostX)));
            txtDATK = findViewById(R.id.troops_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TroopsLostY)));
            //Icon/Drawable
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.troops_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //APCs
        if (selectedMission == 103 || selectedMission == 109)
        {
            rowAPCs.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.apcs_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.apcs_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(APCsLostX)));
            txtDATK = findViewById(R.id.apcs_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(APCsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.apcs_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Tanks
        if (selectedMission == 103 || selectedMission == 109)
        {
            rowTANKS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.tanks_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.tanks_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TanksLostX)));
            txtDATK = findViewById(R.id.tanks_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TanksLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.tanks_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Robots
        if (selectedMission == 103 || selectedMission == 109)
        {
            rowROBOTS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.robots_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.robots_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(RobotsLostX)));
            txtDATK = findViewById(R.id.robots_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(RobotsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.robots_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Artillery
        if (selectedMission == 108 || selectedMission == 109)
        {
            rowARTILLERY.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.artillery_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.artillery_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryLostX)));
            txtDATK = findViewById(R.id.artillery_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.artillery_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Anti-air
        if (selectedMission == 103 || selectedMission == 104 || selectedMission == 105 || selectedMission == 106)
        {
            rowANTIAIR.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.antiair_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.antiair_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AntiAirLostX)));
            txtDATK = findViewById(R.id.antiair_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AntiAirLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.antiair_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Helicopters
        if (selectedMission == 109)
        {
            rowHELICOPTERS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.helicopters_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.helicopters_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersLostX)));
            txtDATK = findViewById(R.id.helicopters_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.helicopters_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Jets
        if (selectedMission == 103 || selectedMission == 104 || selectedMission == 105 || selectedMission == 106 || selectedMission == 112)
        {
            rowJETS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.jets_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.jets_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(JetsLostX)));
            txtDATK = findViewById(R.id.jets_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(JetsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.jets_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Ships
        if (selectedMission == 110 || selectedMission == 111 || selectedMission == 122)
        {
            rowSHIPS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.ships_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.ships_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ShipsLostX)));
            txtDATK = findViewById(R.id.ships_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ShipsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.ships_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Submarines
        if (selectedMission == 121 || selectedMission == 122)
        {
            rowSUBMARINES.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.submarines_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.submarines_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesLostX)));
            txtDATK = findViewById(R.id.submarines_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.submarines_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Aircraft carriers
        if (selectedMission == 122)
        {
            rowAIRCRAFTCARRIERS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.aircraftcarriers_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.aircraftcarriers_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersLostX)));
            txtDATK = findViewById(R.id.aircraftcarriers_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.aircraft_carriers_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Ballistic missiles
        if (selectedMission == 112 || selectedMission == 121)
        {
            rowBALLISTIC.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.ballistic_text_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            if (selectedMission == 121) {
                txtDATK.setText(getResources().getString(R.string._GAMEDETX63));
            } else {
                txtDATK.setText(getResources().getString(R.string._GAMEDETX62));
            }
            txtDATK = findViewById(R.id.ballistic_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.ballistic_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            if (selectedMission == 121) {
                txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AntiBallisticMissilesLostY)));
            } else {
                txtDATK.setText(String.valueOf(Functions.getFormatedAmount(BallisticMissilesLostY)));
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.ballistic_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }

        }

        //Civilians losses or rebels moving
        if (selectedMission == 130 || selectedMission == 105 || selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9 || selectedMission == 120)
        {
            rowCIVILIANS.setVisibility(View.VISIBLE);
            TextView TroopsDEFENSE = findViewById(R.id.Civilians_lost_defender);
            TroopsDEFENSE.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            TextView txtCiviliansLabel = findViewById(R.id.civilians_text);
            txtCiviliansLabel.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtCiviliansLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK = findViewById(R.id.Civilians_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            // For mission 120 the civilians row shows rebels moving in the opposite direction on
            // each side. Rebels leaving appear as plus on the attacker in green and minus on the
            // defender in red. Rebels joining are the reverse. Only one of the two counts may be
            // non-zero. If both or neither are, the row falls back to civilians lost on the
            // defender side only.
            if (selectedMission == 120 && RebelsLeaving > 0 && RebelsJoin == 0) {
                txtCiviliansLabel.setText(getResources().getString(R.string._GAMEDETX2));
                txtDATK.setText("+" + Functions.getFormatedAmount(RebelsLeaving));
                txtDATK.setTextColor(Color.rgb(0, 255, 0));
                TroopsDEFENSE.setText("-" + Functions.getFormatedAmount(RebelsLeaving));
                TroopsDEFENSE.setTextColor(Color.rgb(255, 0, 0));
            } else {
                if (selectedMission == 120 && RebelsLeaving == 0 && RebelsJoin > 0) {
                    txtCiviliansLabel.setText(getResources().getString(R.string._GAMEDETX3));
                    txtDATK.setText("-" + Functions.getFormatedAmount(RebelsJoin));
                    txtDATK.setTextColor(Color.rgb(255, 0, 0));
                    TroopsDEFENSE.setText("+" + Functions.getFormatedAmount(RebelsJoin));
                    TroopsDEFENSE.setTextColor(Color.rgb(0, 255, 0));
                } else {
                    TroopsDEFENSE.setText(String.valueOf(Functions.getFormatedAmount(CiviliansLostY)));
                }
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.civilians_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Apply the selected language
        if (langID != null && langID >= 1) Languages.updateLanguage(mContext, langID);

        //Local ballistic attacks values
        if (selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9)
        {
            rowlocalBallisticAttack.setVisibility(View.VISIBLE);
            String LocalTextMsg;
            // These are the anti-ballistic missiles not credited to lasers, clamped at zero so a
            // larger laser count never shows a negative remainder. For example, 5 used with 7
            // intercepted by lasers shows 0.
            Integer RemainItems = HowManyAntiBallisticMissilesUsed - InterceptedByLasers;
            if (RemainItems <= 0) RemainItems = 0;
            // The laser line and the clamped remainder appear only when lasers intercepted
            // something. Otherwise the full anti-ballistic count is shown as the remainder.
            if (InterceptedByLasers > 0) {
                LocalTextMsg = getResources().getString(R.string._war_text7) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesLaunched) + "\r\n" + getResources().getString(R.string._attack_results7) + " " + News.WarHeadText(mContext, BallisticWarHead) + "\r\n"
                        + getResources().getString(R.string._attack_results9) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesHit) + "\r\n" +
                        getResources().getString(R.string._GAMEDETX698) + ":  " + Functions.getFormatedAmount(InterceptedByLasers) + "\r\n" + getResources().getString(R.string._war_text10) + " " + Functions.getFormatedAmount(RemainItems);
            } else {
                LocalTextMsg = getResources().getString(R.string._war_text7) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesLaunched) + "\r\n" + getResources().getString(R.string._attack_results7) + " " + News.WarHeadText(mContext, BallisticWarHead) + "\r\n"
                        + getResources().getString(R.string._attack_results9) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesHit) + "\r\n" +
                        getResources().getString(R.string._war_text10) + " " + Functions.getFormatedAmount(HowManyAntiBallisticMissilesUsed);
            }
            TextView mBallisticAttackText = findViewById(R.id.txt_BallisticAttack);
            mBallisticAttackText.setWidth(Math.round((ScreenWidth / 100) * 80));
            mBallisticAttackText.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            mBallisticAttackText.setText(LocalTextMsg);
        }


        //Industry or money losses
        if ((selectedMission == 130 && MoneyLostY > 0) || (selectedMission == 104 && (IndustryLostY > 0 || MilitaryIndustryLostY > 0 || BanksLostY > 0)))
        {
            rowlocalIndustryAttack.setVisibility(View.VISIBLE);
            String LocalTextMsg;
            TextView mtxt = findViewById(R.id.txt_IndustryAttack);
            mtxt.setWidth(Math.round((ScreenWidth / 100) * 80));
            mtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            if (selectedMission == 130 && MoneyLostY > 0) {
                // MoneyLostY is shown as dollars in millions, so a value of 25 reads as $25
                // followed by the "million" string.
                LocalTextMsg = getResources().getString(R.string._spy_actionnews2_13) + " $" + Functions.getFormatedAmount(MoneyLostY) + " " + getResources().getString(R.string._million);
                mtxt.setText(LocalTextMsg);
            } else {
                LocalTextMsg = getResources().getString(R.string._GAMEDETX304) + " " + News.industryTypeDestroyedText(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY);
                mtxt.setText(LocalTextMsg);
            }
        }

        //Add super powers news text
        TextView mSuperPowersNews = findViewById(R.id.txt_SuperPowers);
        String txtSP;
        // Mission 130 never shows super power news. Every other mission shows it, adding
        // _GAMEDETX249 when WarStatus is 1, except for mission 120.
        if (selectedMission != 130)
        {
            if (WarStatus == 1 && selectedMission != 120)
            {
                txtSP = News.SuperPowersNewsText(mContext, CiviliansLostY) + "\r\n" + getResources().getString(R.string._GAMEDETX249);
            } else {
                txtSP = News.SuperPowersNewsText(mContext, CiviliansLostY);
            }

            // For rebel missions with a super power selected, this text replaces the civilian
            // based news built above rather than adding to it.
            if (selectedMission == 120 && SuperPowerSelect > 0)//rebels mission with a superpower selected
            {
                txtSP = Weapons.CountryText(mContext, SuperPowerSelect) + " " + getResources().getString(R.string._GAMEDETX552);
            }
            mSuperPowersNews.setVisibility(View.VISIBLE);
            mSuperPowersNews.setWidth(Math.round((ScreenWidth / 100) * 80));
            mSuperPowersNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            mSuperPowersNews.setText(txtSP);
        } else {
            mSuperPowersNews.setVisibility(View.GONE);
        }

        //Log the screen
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-War Results", null /* class override */);
        }


    }



    @SuppressLint("SetTextI18n")
    final void showWarScreen(final int warScreenType) {
        // Settings are reloaded first because the language, text sizes, padding and sound flags
        // used below all come from them.
        getTblSettingsData();
        //1) DEFAULT LOCALE TO VALUES folder
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        // This fills the army quantity fields (ReservesX and the rest) that the size check and the
        // counters below read, so it must run before them.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        // Any other type leaves screenShow at its previous value.
        if (warScreenType == 1) {
            //It's atk
            screenShow = 13;
        } else if (warScreenType == 2) {
            //It's ballistic war op
            screenShow = 14;
        } else if (warScreenType == 3) {
            //It's ground attack
            screenShow = 15;
        }
        // The layout must be set before any findViewById call, and fullScreenCall runs after it so
        // it applies to the new content view.
        setContentView(R.layout.game_multi_war_room);
        fullScreenCall();
        ImageView imgView = (ImageView) findViewById(R.id.imageViewTop);
        imgView.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        // The leader and border images are resized only for screen sizes 3 and 4; other sizes keep
        // the layout's own dimensions.
        if (ScreenSize == 3 || ScreenSize == 4) {
            imgView.getLayoutParams().height = dimensionInDpArmy;
            imgView.getLayoutParams().width = dimensionInDpArmy;
            imgView.requestLayout();

            ImageView imgStuff = (ImageView) findViewById(R.id.GoBorderWindow);
            imgStuff.getLayoutParams().height = dimensionInDpArmy;
            imgStuff.getLayoutParams().width =  dimensionInDpArmy;
            imgStuff.requestLayout();
        }
        TextView myTitleText = findViewById(R.id.Title);
        myTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        TableRow trTop = (TableRow) findViewById(R.id.rowTop);
        trTop.setPadding(0, PaddingTop, 0, 0);
        TableRow trTop2 = (TableRow) findViewById(R.id.rowCommit);
        // The commit row's top padding grows with the screen size index, e.g. size 3 gives 4
        // pixels.
        trTop2.setPadding(0, ScreenSize + 1, 0, 0);
        TextView myText = findViewById(R.id.warPeace);
        myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);
        myText = findViewById(R.id.warCommitText);
        myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);


        TableRow secondaryOption = findViewById(R.id.secondaryOption);
        ScrollView scrollView = findViewById(R.id.army_status);

        // The ballistic screen shows the secondary option row in place of the army list; every
        // other type shows the army list.
        if(warScreenType==2){
            secondaryOption.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }else{
            secondaryOption.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }

        //multiWar Section
        ImageView responseTrop = findViewById(R.id.select_warop_img);
        responseTrop.getLayoutParams().height = dimensionInDpButtons;
        responseTrop.getLayoutParams().width = dimensionInDpButtons;
        responseTrop.requestLayout();
        ImageView responseTrop2 = findViewById(R.id.ballistic_img);
        responseTrop2.getLayoutParams().height = dimensionInDpButtons;
        responseTrop2.getLayoutParams().width = dimensionInDpButtons;
        responseTrop2.requestLayout();

        ImageView target_warop_img = findViewById(R.id.target_warop_img);
        target_warop_img.getLayoutParams().height = dimensionInDpButtons;
        target_warop_img.getLayoutParams().width = dimensionInDpButtons;
        target_warop_img.requestLayout();

        ImageView borders_window_btn = findViewById(R.id.borders_window_btn);
        borders_window_btn.getLayoutParams().height = dimensionInDpButtons;
        borders_window_btn.getLayoutParams().width = dimensionInDpButtons;
        borders_window_btn.requestLayout();

        ImageView ballistic_window_btn = findViewById(R.id.ballistic_window_btn);
        ballistic_window_btn.getLayoutParams().height = dimensionInDpButtons;
        ballistic_window_btn.getLayoutParams().width = dimensionInDpButtons;
        ballistic_window_btn.requestLayout();


        //SELECT WARHEADTYPE
        TextView myText1 = findViewById(R.id.select_warop_txt);
        myText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_warop_btn = findViewById(R.id.select_warop_btn);
        select_warop_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_warop_btn.setMinimumHeight(0);
        select_warop_btn.setMinHeight(0);

        // disableWarButton is static, so its state is shared by every instance of this screen and
        // outlives a single activity.
        if (!disableWarButton) {
            select_warop_btn.setClickable(true);
        } else {
            select_warop_btn.setClickable(false);
        }
        // A positive mission ID shows that mission's name; 0 or less shows the generic select
        // prompt. A null value would throw on unboxing.
        if (selectedMission > 0) {
            select_warop_btn.setText(MultiplayerWar.warOperationType(mContext, selectedMission));
        } else {
            select_warop_btn.setText(getResources().getString(R.string._select));
        }

        //SELECT TARGET
        TextView myText2 = findViewById(R.id.select_target_txt);
        myText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_target_btn = findViewById(R.id.select_target_btn);
        select_target_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_target_btn.setMinimumHeight(0);
        select_target_btn.setMinHeight(0);
        if (!disableWarButton) {
            select_target_btn.setClickable(true);
        } else {
            select_target_btn.setClickable(false);
        }
        // A positive target shows the country name; 0 or less shows the placeholder text.
        if (targetCountry > 0) {
            select_target_btn.setText(MultiplayerMap.CountryText(mContext, targetCountry));
        } else {
            select_target_btn.setText(getResources().getString(R.string._GAMEDETX209));
        }


        //Select QTY
        TextView myText3 = findViewById(R.id.select_quantity_txt);
        myText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_quantity_btn = findViewById(R.id.select_quantity_btn);
        select_quantity_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_quantity_btn.setMinimumHeight(0);
        select_quantity_btn.setMinHeight(0);
        if (!disableWarButton) {
            select_quantity_btn.setClickable(true);
        } else {
            select_quantity_btn.setClickable(false);
        }

        //ATTACK BUTTON
        Button attackBtn = findViewById(R.id.send_warop_btn);
        attackBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        attackBtn.setMinimumHeight(0);
        attackBtn.setMinHeight(0);
        if (!disableWarButton) {
            attackBtn.setClickable(true);
        } else {
            attackBtn.setClickable(false);
        }

        TextView bordersWindowTxt = findViewById(R.id.borders_window_txt);
        bordersWindowTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        TextView ballisticWindowTxt = findViewById(R.id.ballistic_window_txt);
        ballisticWindowTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        ImageView myQtyImage = (ImageView)findViewById(R.id.image_reserves);
        myQtyImage.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage.requestLayout();

        ImageView myQtyImage1 = (ImageView)findViewById(R.id.image_troops);
        myQtyImage1.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage1.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage1.requestLayout();

        ImageView myQtyImage2 = (ImageView)findViewById(R.id.image_apcs);
        myQtyImage2.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage2.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage2.requestLayout();

        ImageView myQtyImage3 = (ImageView)findViewById(R.id.image_tanks);
        myQtyImage3.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage3.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage3.requestLayout();

        ImageView myQtyImage4 = (ImageView)findViewById(R.id.image_robots);
        myQtyImage4.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage4.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage4.requestLayout();

        ImageView myQtyImage5 = (ImageView)findViewById(R.id.image_artillery);
        myQtyImage5.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage5.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage5.requestLayout();

        ImageView myQtyImage6 = (ImageView)findViewById(R.id.image_antiair);
        myQtyImage6.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage6.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage6.requestLayout();

        ImageView myQtyImage7 = (ImageView)findViewById(R.id.image_ballistic);
        myQtyImage7.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage7.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage7.requestLayout();

        ImageView myQtyImage8 = (ImageView)findViewById(R.id.image_helicopters);
        myQtyImage8.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage8.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage8.requestLayout();

        ImageView myQtyImage9 = (ImageView)findViewById(R.id.image_jets);
        myQtyImage9.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage9.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage9.requestLayout();

        ImageView myQtyImage10 = (ImageView)findViewById(R.id.image_ships);
        myQtyImage10.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage10.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage10.requestLayout();

        ImageView myQtyImage11 = (ImageView)findViewById(R.id.image_submarines);
        myQtyImage11.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage11.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage11.requestLayout();

        ImageView myQtyImage12 = (ImageView)findViewById(R.id.image_aircraftcarriers);
        myQtyImage12.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage12.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage12.requestLayout();

        ImageView myQtyImage13 = (ImageView)findViewById(R.id.image_antiballistic);
        myQtyImage13.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage13.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage13.requestLayout();



        //Set text size depending of number of digits
        Integer textSizeIndex = 3;
        // The three checks must stay in this order: each smaller limit overrides the index set by
        // the one before. Only reserves, troops, tanks, APCs and artillery are checked, so other
        // large counts do not shrink the text.
        if(ReservesX < 100000000 &&
                TroopsX < 100000000 &&
                TanksX < 100000000 &&
                APCsX < 100000000 &&
                ArtilleryX < 100000000 ){

            textSizeIndex = 2;
        }
        if(ReservesX < 10000000 &&
                TroopsX < 10000000 &&
                TanksX < 10000000 &&
                APCsX < 10000000 &&
                ArtilleryX < 10000000 ){

            textSizeIndex = 1;
        }
        // For example, if the largest checked count is 5,000,000, the first two checks pass and
        // this one fails, so the index stays at 1.
        if(ReservesX < 1000000 &&
                TroopsX < 1000000 &&
                TanksX < 1000000 &&
                APCsX < 1000000 &&
                ArtilleryX < 1000000 ){

            textSizeIndex = 0;
        }
        Integer textResult = 0;
        // Index 0 keeps the base size; otherwise the size drops by one sp per index. With
        // InfoTextSize 14, index 1 gives 13 and index 3 gives 11.
        if(textSizeIndex == 0){
            textResult = InfoTextSize;
        }else {
            textResult = (InfoTextSize - textSizeIndex);
        }

        TextView myRes1 = (TextView)findViewById(R.id.txt_reserves_quantity);
        myRes1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes1.setText(String.valueOf(Functions.getFormatedAmount(ReservesX)));

        TextView myRes2 = (TextView)findViewById(R.id.txt_troops_quantity);
        myRes2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes2.setText(String.valueOf(Functions.getFormatedAmount(TroopsX)));

        TextView myRes3= (TextView)findViewById(R.id.txt_apcs_quantity);
        myRes3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes3.setText(String.valueOf(Functions.getFormatedAmount(APCsX)));

        TextView myRes4 = (TextView)findViewById(R.id.txt_tanks_quantity);
        myRes4.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes4.setText(String.valueOf(Functions.getFormatedAmount(TanksX)));

        TextView myRes5 = (TextView)findViewById(R.id.txt_robots_quantity);
        myRes5.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult);     //CURRENT DATA
        myRes5.setText(String.valueOf(Functions.getFormatedAmount(RobotsX)));

        TextView myRes6 = (TextView)findViewById(R.id.txt_artillery_quantity);
        myRes6.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes6.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryX)));

        TextView myRes7 = (TextView)findViewById(R.id.txt_antiair_quantity);
        myRes7.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes7.setText(String.valueOf(Functions.getFormatedAmount(AntiAirX)));

        TextView myRes8 = (TextView)findViewById(R.id.txt_ballistic_quantity);
        myRes8.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes8.setText(String.valueOf(Functions.getFormatedAmount(BallisticMissilesX)));

        TextView myRes9 = (TextView)findViewById(R.id.txt_helicopters_quantity);
        myRes9.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes9.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersX)));

        TextView myRes10 = (TextView)findViewById(R.id.txt_jets_quantity);
        myRes10.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes10.setText(String.valueOf(Functions.getFormatedAmount(JetsX)));

        TextView myRes11 = (TextView)findViewById(R.id.txt_ships_quantity);
        myRes11.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes11.setText(String.valueOf(Functions.getFormatedAmount(ShipsX)));

        TextView myRes12= (TextView)findViewById(R.id.txt_submarines_quantity);
        myRes12.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes12.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesX)));

        TextView myRes13 = (TextView)findViewById(R.id.txt_aircraftcarriers_quantity);
        myRes13.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes13.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersX)));

        TextView myRes14 = (TextView)findViewById(R.id.txt_antiballistic_quantity);
        myRes14.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult);     //CURRENT DATA
        myRes14.setText(String.valueOf(Functions.getFormatedAmount(AntiBallisticMissilesX)));



        // War operation, relation and border data are loaded after the layout is built, so these
        // calls can use the views set up above.
        getWarOPData(worldIDGet, PlayerIDX);
        getPlayerRelationDataX(worldIDGet, PlayerIDX);
        getBordersData(worldIDGet, PlayerIDX);



        //MULTI WAR ONLY
        if (warScreenType == 2) {
            //BALLISTIC ATTACK
            myTitleText.setText(getResources().getString(R.string._game_instructions289));
            // The ballistic screen reuses the shared layout by swapping the title, images and
            // button texts set here.
            ballistic_window_btn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war103));
            ballisticWindowTxt.setText(getResources().getString(R.string._attack_window));
            myText1.setText(getResources().getString(R.string._warhead_type));
            responseTrop.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war5));
            attackBtn.setText(getResources().getString(R.string._launch_missiles));
            // Clickability is set again here, matching the same disableWarButton rule as the first
            // pass.
            if (!disableWarButton) {
                attackBtn.setClickable(true);
            } else {
                attackBtn.setClickable(false);
            }
        }else if (warScreenType == 3) {
            //GROUND ATTACK
            myTitleText.setText(getResources().getString(R.string._GAMEDETX287));
            // The ground attack screen changes the border window image and text instead of the
            // ballistic ones.
            borders_window_btn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war103));
            bordersWindowTxt.setText(getResources().getString(R.string._attack_window));
            myText1.setText(getResources().getString(R.string._send) + ":");
            responseTrop.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war102));
            attackBtn.setText(getResources().getString(R.string._GAMEDETX323));
        }

        // Sound is started last, once the screen is fully set up.
        startSound(3, 10, 0);
        //GOOGLE ANALYTICS
        if(networkConnectivity > 0){
            //Setting the screen for google Analytics
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-War Room", null /* class override */);
        }
    }




    //AUDIO BONUS   ***************************
    private void startSound(final int myAudioSource, final int myAudioTypeOP, final int myExtraVariable){
        //in case any media is beaing played
        releaseSound();
        // Settings are reread so a sound toggle changed since the screen opened is respected.
        getTblSettingsData();
        // Playback needs sound set to 1 and a source from 1 to 4; anything else plays nothing.
        if(sound == 1 && (myAudioSource > 0 && myAudioSource <= 4)){
            //1) VALIDATE AUDIO FILES
            String fileToUse = null;
            if(myAudioSource == 1){
                //Spy menus
                fileToUse = Sound.getSpySoundByOP(myAudioTypeOP);
            }else if(myAudioSource == 2){
                //War sounds
                fileToUse = Sound.GetWarSoundByOP(myAudioTypeOP, myExtraVariable);
            }else if(myAudioSource == 3){
                //Buy New Items + generics + game menus
                fileToUse = Sound.GetOthersSoundByOP(myAudioTypeOP);
            }else if(myAudioSource == 4){
                //Relations states
                fileToUse = Sound.GetRelationsSoundByOP(myAudioTypeOP);
            }else{
                //If a source is wrong, get generic audio
                fileToUse = Sound.GetOthersSoundByOP(100);
            }

            // A null file name means there is no clip for that operation, so nothing is played.
            if(fileToUse != null){
                //2) START AUDIO
                final String fileReturn = fileToUse;
                // Playback runs on a new thread so loading the clip does not block the UI thread.
                // The file name is copied to a final local so the thread can use it.
                new Thread() {
                    public void run() {
                        switch (myAudioSource) {
                            case 1: //Spy menus
                                playSound(fileReturn, 0);
                                break;
                            case 2: //War sounds
                                playSound(fileReturn, 0);
                                break;
                            case 3: //Buy New Items + generics + game menus
                                playSound(fileReturn, 0);
                                break;
                            case 4: //Relations states
                                playSound(fileReturn, 0);
                                break;
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * This saves a JPEG of the whole window to external storage and then passes the file on to be
     * shared.
     */
    private void takeScreenshot(Context context, int actionRequired) {
        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000, 1) + ".jpg";

            // create bitmap screen capture
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache is enabled only long enough to copy it into a new bitmap, then
            // disabled so the cache can be released.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // Quality 100 keeps the most detail but makes the largest file.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            Log.d("MultiPlayerGameWar", "takeScreenshot - imageFile: " + imageFile);
            shareImage(imageFile, context, actionRequired);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }

    /**
     * This saves the 28 blockade values, in country order, as one encrypted row for the current
     * world.
     */
    private void updateBlockadeData() {
        //1) ENCRYPT DATA -> Replace into THE DB
        String[] srtVal = new String[]{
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
                String.valueOf(0)};

        // The array is joined into a single string so it can be encrypted as one value.
        String	confirmList = Functions.convertArrayToString(srtVal);
        MCrypt mcrypt = new MCrypt();
        try {
            /* Encrypt */
            String encrypted = MCrypt.bytesToHex( mcrypt.encrypt(confirmList) );

            // Updating row. BLOCKADE
            db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, encrypted));
        } catch (Exception e) {
            // If encryption or the update fails, the error is only logged and the stored blockade
            // row stays unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Multiplayer war screen. The fields below hold one border country's forces each, grouped per
     * country number and serialized in the order updateBordersData lists them.
     */
    /**
     * Rebuilds the whole border record for the current world from the fields, encrypts it and
     * writes it under updateTag. Each call replaces the record with one full snapshot of all 28
     * slots, so every field must hold its current value first.
     */
    private void updateBordersData(int updateTag) {

        // Fixed layout with six entries per country: border, troops, tanks, artillery, APC,
        // robots. Country n's border sits at index 6*(n-1) and its troops at 6*(n-1)+1. For
        // example, country 5 has its border at 24 and troops at 25, which matches the //25 marker.
        // Country 28 ends with robots at index 167, and the final 0 sits at index 168, for 169
        // entries in all. Whatever reads this record depends on these positions. Inserting,
        // removing or reordering an entry shifts every later index, so the markers and the reading
        // side must change with it.
        String BValues = Functions.convertArrayToString(new String[]{
                String.valueOf(BorderCountry1),
                String.valueOf(BTroopsCountry1), //1
                String.valueOf(BTanksCountry1),
                String.valueOf(BArtilleryCountry1),
                String.valueOf(BAPCCountry1),
                String.valueOf(BRobotsCountry1),

                String.valueOf(BorderCountry2),
                String.valueOf(BTroopsCountry2), //7
                String.valueOf(BTanksCountry2),
                String.valueOf(BArtilleryCountry2),
                String.valueOf(BAPCCountry2),
                String.valueOf(BRobotsCountry2),

                String.valueOf(BorderCountry3),
                String.valueOf(BTroopsCountry3), //13
                String.valueOf(BTanksCountry3),
                String.valueOf(BArtilleryCountry3),
                String.valueOf(BAPCCountry3),
                String.valueOf(BRobotsCountry3),

                String.valueOf(BorderCountry4),
                String.valueOf(BTroopsCountry4), //19
                String.valueOf(BTanksCountry4),
                String.valueOf(BArtilleryCountry4),
                String.valueOf(BAPCCountry4),
                String.valueOf(BRobotsCountry4),

                String.valueOf(BorderCountry5),
                String.valueOf(BTroopsCountry5), //25
                String.valueOf(BTanksCountry5),
                String.valueOf(BArtilleryCountry5),
                String.valueOf(BAPCCountry5),
                String.valueOf(BRobotsCountry5),

                String.valueOf(BorderCountry6),
                String.valueOf(BTroopsCountry6), //31
                String.valueOf(BTanksCountry6),
                String.valueOf(BArtilleryCountry6),
                String.valueOf(BAPCCountry6),
                String.valueOf(BRobotsCountry6),

                String.valueOf(BorderCountry7),
                String.valueOf(BTroopsCountry7), //37
                String.valueOf(BTanksCountry7),
                String.valueOf(BArtilleryCountry7),
                String.valueOf(BAPCCountry7),
                String.valueOf(BRobotsCountry7),

                String.valueOf(BorderCountry8),
                String.valueOf(BTroopsCountry8), //43
                String.valueOf(BTanksCountry8),
                String.valueOf(BArtilleryCountry8),
                String.valueOf(BAPCCountry8),
                String.valueOf(BRobotsCountry8),

                String.valueOf(BorderCountry9),
                String.valueOf(BTroopsCountry9), //49
                String.valueOf(BTanksCountry9),
                String.valueOf(BArtilleryCountry9),
                String.valueOf(BAPCCountry9),
                String.valueOf(BRobotsCountry9),

                String.valueOf(BorderCountry10),
                String.valueOf(BTroopsCountry10), //55
                String.valueOf(BTanksCountry10),
                String.valueOf(BArtilleryCountry10),
                String.valueOf(BAPCCountry10),
                String.valueOf(BRobotsCountry10),

                String.valueOf(BorderCountry11),
                String.valueOf(BTroopsCountry11), //61
                String.valueOf(BTanksCountry11),
                String.valueOf(BArtilleryCountry11),
                String.valueOf(BAPCCountry11),
                String.valueOf(BRobotsCountry11),

                String.valueOf(BorderCountry12),
                String.valueOf(BTroopsCountry12), //67
                String.valueOf(BTanksCountry12),
                String.valueOf(BArtilleryCountry12),
                String.valueOf(BAPCCountry12),
                String.valueOf(BRobotsCountry12),

                String.valueOf(BorderCountry13),
                String.valueOf(BTroopsCountry13), //73
                String.valueOf(BTanksCountry13),
                String.valueOf(BArtilleryCountry13),
                String.valueOf(BAPCCountry13),
                String.valueOf(BRobotsCountry13),

                String.valueOf(BorderCountry14),
                String.valueOf(BTroopsCountry14), //79
                String.valueOf(BTanksCountry14),
                String.valueOf(BArtilleryCountry14),
                String.valueOf(BAPCCountry14),
                String.valueOf(BRobotsCountry14),

                String.valueOf(BorderCountry15),
                String.valueOf(BTroopsCountry15), //85
                String.valueOf(BTanksCountry15),
                String.valueOf(BArtilleryCountry15),
                String.valueOf(BAPCCountry15),
                String.valueOf(BRobotsCountry15),

                String.valueOf(BorderCountry16),
                String.valueOf(BTroopsCountry16), //91
                String.valueOf(BTanksCountry16),
                String.valueOf(BArtilleryCountry16),
                String.valueOf(BAPCCountry16),
                String.valueOf(BRobotsCountry16),

                String.valueOf(BorderCountry17),
                String.valueOf(BTroopsCountry17), //97
                String.valueOf(BTanksCountry17),
                String.valueOf(BArtilleryCountry17),
                String.valueOf(BAPCCountry17),
                String.valueOf(BRobotsCountry17),

                String.valueOf(BorderCountry18),
                String.valueOf(BTroopsCountry18), //103
                String.valueOf(BTanksCountry18),
                String.valueOf(BArtilleryCountry18),
                String.valueOf(BAPCCountry18),
                String.valueOf(BRobotsCountry18),

                String.valueOf(BorderCountry19),
                String.valueOf(BTroopsCountry19), //109
                String.valueOf(BTanksCountry19),
                String.valueOf(BArtilleryCountry19),
                String.valueOf(BAPCCountry19),
                String.valueOf(BRobotsCountry19),

                String.valueOf(BorderCountry20),
                String.valueOf(BTroopsCountry20), //115
                String.valueOf(BTanksCountry20),
                String.valueOf(BArtilleryCountry20),
                String.valueOf(BAPCCountry20),
                String.valueOf(BRobotsCountry20),

                String.valueOf(BorderCountry21),
                String.valueOf(BTroopsCountry21), //121
                String.valueOf(BTanksCountry21),
                String.valueOf(BArtilleryCountry21),
                String.valueOf(BAPCCountry21),
                String.valueOf(BRobotsCountry21),

                String.valueOf(BorderCountry22),
                String.valueOf(BTroopsCountry22), //127
                String.valueOf(BTanksCountry22),
                String.valueOf(BArtilleryCountry22),
                String.valueOf(BAPCCountry22),
                String.valueOf(BRobotsCountry22),

                String.valueOf(BorderCountry23),
                String.valueOf(BTroopsCountry23), //133
                String.valueOf(BTanksCountry23),
                String.valueOf(BArtilleryCountry23),
                String.valueOf(BAPCCountry23),
                String.valueOf(BRobotsCountry23),

                String.valueOf(BorderCountry24),
                String.valueOf(BTroopsCountry24), //139
                String.valueOf(BTanksCountry24),
                String.valueOf(BArtilleryCountry24),
                String.valueOf(BAPCCountry24),
                String.valueOf(BRobotsCountry24),

                String.valueOf(BorderCountry25),
                String.valueOf(BTroopsCountry25), //145
                String.valueOf(BTanksCountry25),
                String.valueOf(BArtilleryCountry25),
                String.valueOf(BAPCCountry25),
                String.valueOf(BRobotsCountry25),

                String.valueOf(BorderCountry26),
                String.valueOf(BTroopsCountry26), //151
                String.valueOf(BTanksCountry26),
                String.valueOf(BArtilleryCountry26),
                String.valueOf(BAPCCountry26),
                String.valueOf(BRobotsCountry26),

                String.valueOf(BorderCountry27),
                String.valueOf(BTroopsCountry27), //157
                String.valueOf(BTanksCountry27),
                String.valueOf(BArtilleryCountry27),
                String.valueOf(BAPCCountry27),
                String.valueOf(BRobotsCountry27),

                String.valueOf(BorderCountry28),
                String.valueOf(BTroopsCountry28), //163
                String.valueOf(BTanksCountry28),
                String.valueOf(BArtilleryCountry28),
                String.valueOf(BAPCCountry28),
                String.valueOf(BRobotsCountry28),

                String.valueOf(0)
        });

        // Encrypt border data
        MCrypt mc = new MCrypt();

        // Encryption and the database write share one try block. If either one throws, the record
        // is left as it was before this call.
        try {
            // The cipher output is bytes, so it is turned into hex text before storing. The stored
            // string is twice as many characters as the encrypted byte length.
            String b = MCrypt.bytesToHex(mc.encrypt(BValues));

            // The row is keyed by worldIDGet together with updateTag. Passing a different tag
            // writes a separate record for the same world.
            db.updateMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, updateTag, b));

        } catch (Exception e) {
            // Exceptions are only printed here, so the caller is never told that the save did not
            // happen.
            e.printStackTrace();
        }

    }

    // Applies the new relation value of a losing player to all countries and clears related blockades and sea invasions.
    private void updateLosing(int player, int LoserRIDZ)
    {
        // Blockades are loaded once, edited in memory and written back once on line 142. Nothing
        // between these two points may reload them, or the cleared entries would be lost.
        getBlockadeData(worldIDGet);

        // This loads the losing player's own relation row. The blockade checks below read it, so
        // it must come after this call and before the row is reused by the loop on line 145.
        getPlayerRelationDataZ(worldIDGet, player);

        // Lift blockades against countries the player is allied with
        if (RelationsIDZ1 == 1)
        {
            BlockadeCountry1 = 0;
        }
        if (RelationsIDZ2 == 1)
        {
            BlockadeCountry2 = 0;
        }
        if (RelationsIDZ3 == 1)
        {
            BlockadeCountry3 = 0;
        }
        if (RelationsIDZ4 == 1)
        {
            BlockadeCountry4 = 0;
        }
        if (RelationsIDZ5 == 1)
        {
            BlockadeCountry5 = 0;
        }
        if (RelationsIDZ6 == 1)
        {
            BlockadeCountry6 = 0;
        }
        if (RelationsIDZ7 == 1)
        {
            BlockadeCountry7 = 0;
        }
        if (RelationsIDZ8 == 1)
        {
            BlockadeCountry8 = 0;
        }
        if (RelationsIDZ9 == 1)
        {
            BlockadeCountry9 = 0;
        }
        if (RelationsIDZ10 == 1)
        {
            BlockadeCountry10 = 0;
        }
        if (RelationsIDZ11 == 1)
        {
            BlockadeCountry11 = 0;
        }
        if (RelationsIDZ12 == 1)
        {
            BlockadeCountry12 = 0;
        }
        if (RelationsIDZ13 == 1)
        {
            BlockadeCountry13 = 0;
        }
        if (RelationsIDZ14 == 1)
        {
            BlockadeCountry14 = 0;
        }
        if (RelationsIDZ15 == 1)
        {
            BlockadeCountry15 = 0;
        }
        if (RelationsIDZ16 == 1)
        {
            BlockadeCountry16 = 0;
        }
        if (RelationsIDZ17 == 1)
        {
            BlockadeCountry17 = 0;
        }
        if (RelationsIDZ18 == 1)
        {
            BlockadeCountry18 = 0;
        }
        if (RelationsIDZ19 == 1)
        {
            BlockadeCountry19 = 0;
        }
        if (RelationsIDZ20 == 1)
        {
            BlockadeCountry20 = 0;
        }
        if (RelationsIDZ21 == 1)
        {
            BlockadeCountry21 = 0;
        }
        if (RelationsIDZ22 == 1)
        {
            BlockadeCountry22 = 0;
        }
        if (RelationsIDZ23 == 1)
        {
            BlockadeCountry23 = 0;
        }
        if (RelationsIDZ24 == 1)
        {
            BlockadeCountry24 = 0;
        }
        if (RelationsIDZ25 == 1)
        {
            BlockadeCountry25 = 0;
        }
        if (RelationsIDZ26 == 1)
        {
            BlockadeCountry26 = 0;
        }
        if (RelationsIDZ27 == 1)
        {
            BlockadeCountry27 = 0;
        }
        if (RelationsIDZ28 == 1)
        {
            BlockadeCountry28 = 0;
        }
        // This runs even when no relation equals 1, so the stored blockade row is always rewritten
        // with what was loaded.
        updateBlockadeData();

        int g;
        // g runs from 1 to 28 inclusive, once for each country row. The bound must match the 28
        // numbered fields.
        for(g = 1; g < 29; g++)
            {
                // The whole row is zeroed before each load. If the load leaves a field unset, this
                // keeps the previous country's value from carrying into this one.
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
                getPlayerRelationDataZ(worldIDGet, g);
                // Only the column for `player` is overwritten in country g's row. All other
                // columns keep their loaded values. If `player` is outside 1..28, no column
                // changes, but the row is still written back on line 288.
                if(player == 1)
                {
                    RelationsIDZ1 = LoserRIDZ;
                }
                else if(player == 2)
                {
                    RelationsIDZ2 = LoserRIDZ;
                }
                else if(player == 3)
                {
                    RelationsIDZ3 = LoserRIDZ;
                }
                else if(player == 4)
                {
                    RelationsIDZ4 = LoserRIDZ;
                }
                else if(player == 5)
                {
                    RelationsIDZ5 = LoserRIDZ;
                }
                else if(player == 6)
                {
                    RelationsIDZ6 = LoserRIDZ;
                }
                else if(player == 7)
                {
                    RelationsIDZ7 = LoserRIDZ;
                }
                else if(player == 8)
                {
                    RelationsIDZ8 = LoserRIDZ;
                }
                else if(player == 9)
                {
                    RelationsIDZ9 = LoserRIDZ;
                }
                else if(player == 10)
                {
                    RelationsIDZ10 = LoserRIDZ;
                }
                else if(player == 11)
                {
                    RelationsIDZ11 = LoserRIDZ;
                }
                else if(player == 12)
                {
                    RelationsIDZ12 = LoserRIDZ;
                }
                else if(player == 13)
                {
                    RelationsIDZ13 = LoserRIDZ;
                }
                else if(player == 14)
                {
                    RelationsIDZ14 = LoserRIDZ;
                }
                else if(player == 15)
                {
                    RelationsIDZ15 = LoserRIDZ;
                }
                else if(player == 16)
                {
                    RelationsIDZ16 = LoserRIDZ;
                }
                else if(player == 17)
                {
                    RelationsIDZ17 = LoserRIDZ;
                }
                else if(player == 18)
                {
                    RelationsIDZ18 = LoserRIDZ;
                }
                else if(player == 19)
                {
                    RelationsIDZ19 = LoserRIDZ;
                }
                else if(player == 20)
                {
                    RelationsIDZ20 = LoserRIDZ;
                }
                else if(player == 21)
                {
                    RelationsIDZ21 = LoserRIDZ;
                }
                else if(player == 22)
                {
                    RelationsIDZ22 = LoserRIDZ;
                }
                else if(player == 23)
                {
                    RelationsIDZ23 = LoserRIDZ;
                }
                else if(player == 24)
                {
                    RelationsIDZ24 = LoserRIDZ;
                }
                else if(player == 25)
                {
                    RelationsIDZ25 = LoserRIDZ;
                }
                else if(player == 26)
                {
                    RelationsIDZ26 = LoserRIDZ;
                }
                else if(player == 27)
                {
                    RelationsIDZ27 = LoserRIDZ;
                }
                else if(player == 28)
                {
                    RelationsIDZ28 = LoserRIDZ;
                }
                // The updated row is saved before the invasion data is loaded. The invasion test
                // below reads the relation values just written for country g.
                updatePlayerDiplomacyZ(g);
                getSeaInvadeDataY(worldIDGet, g);
                // The test needs a relation above 1 and an invasion flag of exactly 1. Because
                // this is an else-if chain, at most one invasion flag is cleared per country on
                // each pass: the lowest-numbered column that matches.
                if (RelationsIDZ1 > 1 && InvadeCountryIDY1 == 1)
                {
                    InvadeCountryIDY1 = 0;
                } else if (RelationsIDZ2 > 1 && InvadeCountryIDY2 == 1)
                {
                    InvadeCountryIDY2 = 0;
                } else if (RelationsIDZ3 > 1 && InvadeCountryIDY3 == 1)
                {
                    InvadeCountryIDY3 = 0;
                } else if (RelationsIDZ4 > 1 && InvadeCountryIDY4 == 1)
                {
                    InvadeCountryIDY4 = 0;
                } else if (RelationsIDZ5 > 1 && InvadeCountryIDY5 == 1)
                {
                    InvadeCountryIDY5 = 0;
                } else if (RelationsIDZ6 > 1 && InvadeCountryIDY6 == 1)
                {
                    InvadeCountryIDY6 = 0;
                } else if (RelationsIDZ7 > 1 && InvadeCountryIDY7 == 1)
                {
                    InvadeCountryIDY7 = 0;
                } else if (RelationsIDZ8 > 1 && InvadeCountryIDY8 == 1)
                {
                    InvadeCountryIDY8 = 0;
                } else if (RelationsIDZ9 > 1 && InvadeCountryIDY9 == 1)
                {
                    InvadeCountryIDY9 = 0;
                } else if (RelationsIDZ10 > 1 && InvadeCountryIDY10 == 1)
                {
                    InvadeCountryIDY10 = 0;
                } else if (RelationsIDZ11 > 1 && InvadeCountryIDY11 == 1)
                {
                    InvadeCountryIDY11 = 0;
                } else if (RelationsIDZ12 > 1 && InvadeCountryIDY12 == 1)
                {
                    InvadeCountryIDY12 = 0;
                } else if (RelationsIDZ13 > 1 && InvadeCountryIDY13 == 1)
                {
                    InvadeCountryIDY13 = 0;
                } else if (RelationsIDZ14 > 1 && InvadeCountryIDY14 == 1)
                {
                    InvadeCountryIDY14 = 0;
                } else if (RelationsIDZ15 > 1 && InvadeCountryIDY15 == 1)
                {
                    InvadeCountryIDY15 = 0;
                } else if (RelationsIDZ16 > 1 && InvadeCountryIDY16 == 1)
                {
                    InvadeCountryIDY16 = 0;
                } else if (RelationsIDZ17 > 1 && InvadeCountryIDY17 == 1)
                {
                    InvadeCountryIDY17 = 0;
                } else if (RelationsIDZ18 > 1 && InvadeCountryIDY18 == 1)
                {
                    InvadeCountryIDY18 = 0;
                } else if (RelationsIDZ19 > 1 && InvadeCountryIDY19 == 1)
                {
                    InvadeCountryIDY19 = 0;
                } else if (RelationsIDZ20 > 1 && InvadeCountryIDY20 == 1)
                {
                    InvadeCountryIDY20 = 0;
                } else if (RelationsIDZ21 > 1 && InvadeCountryIDY21 == 1)
                {
                    InvadeCountryIDY21 = 0;
                } else if (RelationsIDZ22 > 1 && InvadeCountryIDY22 == 1)
                {
                    InvadeCountryIDY22 = 0;
                } else if (RelationsIDZ23 > 1 && InvadeCountryIDY23 == 1)
                {
                    InvadeCountryIDY23 = 0;
                } else if (RelationsIDZ24 > 1 && InvadeCountryIDY24 == 1)
                {
                    InvadeCountryIDY24 = 0;
                } else if (RelationsIDZ25 > 1 && InvadeCountryIDY25 == 1)
                {
                    InvadeCountryIDY25 = 0;
                } else if (RelationsIDZ26 > 1 && InvadeCountryIDY26 == 1)
                {
                    InvadeCountryIDY26 = 0;
                } else if (RelationsIDZ27 > 1 && InvadeCountryIDY27 == 1)
                {
                    InvadeCountryIDY27 = 0;
                } else if (RelationsIDZ28 > 1 && InvadeCountryIDY28 == 1)
                {
                    InvadeCountryIDY28 = 0;
                }
                // The invasion row for g is written back on every pass, even when no flag was
                // cleared.
                updateSeaInvadeDataY(g);
            }// end of per-country loop
        // When the player is now owned, pass the new owner on to the countries the player owned
        {
            int w;
            // This pass runs only when the new value is above 100, the range that the checks below
            // treat as an ownership code. It must run after the loop above, which has already
            // stored LoserRIDZ in every row's `player` column.
            if (LoserRIDZ > 100) {
                // As above, w covers country rows 1 through 28.
                for (w = 1; w < 29; w++) {
                    // The row is zeroed again for the same reason as on line 147, so nothing from
                    // the previous row leaks into CountryOwned.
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
                    getPlayerRelationDataZ(worldIDGet, w);
                    // Only the sign of the result is used. Rows where CountryOwned returns 0 or
                    // less are neither changed nor written back.
                    int czze = MultiplayerMap.CountryOwned(w, RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28);
                    if (czze > 0) {
                        // The range test runs first, so ReverseOwnership only ever receives codes
                        // 101 to 128. That is 28 codes, one for each column. A column is changed
                        // only when its code maps back to the losing `player`. For example, with
                        // LoserRIDZ = 105, every column in this row whose code maps to `player`
                        // becomes 105.
                        if (RelationsIDZ1 > 100 && RelationsIDZ1 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ1) == player) {
                            RelationsIDZ1 = LoserRIDZ;
                        }
                        if (RelationsIDZ2 > 100 && RelationsIDZ2 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ2) == player) {
                            RelationsIDZ2 = LoserRIDZ;
                        }
                        if (RelationsIDZ3 > 100 && RelationsIDZ3 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ3) == player) {
                            RelationsIDZ3 = LoserRIDZ;
                        }
                        if (RelationsIDZ4 > 100 && RelationsIDZ4 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ4) == player) {
                            RelationsIDZ4 = LoserRIDZ;
                        }
                        if (RelationsIDZ5 > 100 && RelationsIDZ5 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ5) == player) {
                            RelationsIDZ5 = LoserRIDZ;
                        }
                        if (RelationsIDZ6 > 100 && RelationsIDZ6 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ6) == player) {
                            RelationsIDZ6 = LoserRIDZ;
                        }
                        if (RelationsIDZ7 > 100 && RelationsIDZ7 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ7) == player) {
                            RelationsIDZ7 = LoserRIDZ;
                        }
                        if (RelationsIDZ8 > 100 && RelationsIDZ8 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ8) == player) {
                            RelationsIDZ8 = LoserRIDZ;
                        }
                        if (RelationsIDZ9 > 100 && RelationsIDZ9 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ9) == player) {
                            RelationsIDZ9 = LoserRIDZ;
                        }
                        if (RelationsIDZ10 > 100 && RelationsIDZ10 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ10) == player) {
                            RelationsIDZ10 = LoserRIDZ;
                        }
                        if (RelationsIDZ11 > 100 && RelationsIDZ11 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ11) == player) {
                            RelationsIDZ11 = LoserRIDZ;
                        }
                        if (RelationsIDZ12 > 100 && RelationsIDZ12 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ12) == player) {
                            RelationsIDZ12 = LoserRIDZ;
                        }
                        if (RelationsIDZ13 > 100 && RelationsIDZ13 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ13) == player) {
                            RelationsIDZ13 = LoserRIDZ;
                        }
                        if (RelationsIDZ14 > 100 && RelationsIDZ14 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ14) == player) {
                            RelationsIDZ14 = LoserRIDZ;
                        }
                        if (RelationsIDZ15 > 100 && RelationsIDZ15 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ15) == player) {
                            RelationsIDZ15 = LoserRIDZ;
                        }
                        if (RelationsIDZ16 > 100 && RelationsIDZ16 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ16) == player) {
                            RelationsIDZ16 = LoserRIDZ;
                        }
                        if (RelationsIDZ17 > 100 && RelationsIDZ17 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ17) == player) {
                            RelationsIDZ17 = LoserRIDZ;
                        }
                        if (RelationsIDZ18 > 100 && RelationsIDZ18 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ18) == player) {
                            RelationsIDZ18 = LoserRIDZ;
                        }
                        if (RelationsIDZ19 > 100 && RelationsIDZ19 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ19) == player) {
                            RelationsIDZ19 = LoserRIDZ;
                        }
                        if (RelationsIDZ20 > 100 && RelationsIDZ20 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ20) == player) {
                            RelationsIDZ20 = LoserRIDZ;
                        }
                        if (RelationsIDZ21 > 100 && RelationsIDZ21 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ21) == player) {
                            RelationsIDZ21 = LoserRIDZ;
                        }
                        if (RelationsIDZ22 > 100 && RelationsIDZ22 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ22) == player) {
                            RelationsIDZ22 = LoserRIDZ;
                        }
                        if (RelationsIDZ23 > 100 && RelationsIDZ23 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ23) == player) {
                            RelationsIDZ23 = LoserRIDZ;
                        }
                        if (RelationsIDZ24 > 100 && RelationsIDZ24 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ24) == player) {
                            RelationsIDZ24 = LoserRIDZ;
                        }
                        if (RelationsIDZ25 > 100 && RelationsIDZ25 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ25) == player) {
                            RelationsIDZ25 = LoserRIDZ;
                        }
                        if (RelationsIDZ26 > 100 && RelationsIDZ26 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ26) == player) {
                            RelationsIDZ26 = LoserRIDZ;
                        }
                        if (RelationsIDZ27 > 100 && RelationsIDZ27 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ27) == player) {
                            RelationsIDZ27 = LoserRIDZ;
                        }
                        if (RelationsIDZ28 > 100 && RelationsIDZ28 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ28) == player) {
                            RelationsIDZ28 = LoserRIDZ;
                        }
                        // The row is written only inside the czze > 0 branch. It is saved even if
                        // none of the 28 checks matched.
                        updatePlayerDiplomacyZ(w);
                    }
                }
            }
        }
    }

    /**
     * Multiplayer war screen state. X and Y fields hold two countries' stats, and the methods here
     * serialize them into encrypted per-country rows in the local database.
     */
    /**
     * Writes the lobby game row for gameWorldID. It is called only from the X country update, once
     * the verify check passes.
     */
    private void updateMultiplayerGameData() {
        // checkIfDidGameAction runs before the row is built, so any player, status or turn fields
        // it changes are included in the saved game row.
        checkIfDidGameAction();
        // The whole lobby row is rewritten from the current fields. Player IDs and statuses are
        // passed in pairs for slots 1 to 7, followed by turn and timing data and gameData.
        db.updateMultiplayerGamesData(new TblMultiplayerGames(gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2, gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4, gamePlayerID5, playerStatus5, gamePlayerID6, playerStatus6, gamePlayerID7, playerStatus7, playersPlaying, playerTurn, gameTurnNumber, gameTurnTime, gamePlayTime, gameData));
    }

    /**
     * Saves the X side's country state as an encrypted record, reloads the game data, and then
     * updates the lobby row if the playing human's action is still unverified.
     */
    private void updatePlayerCountryDataX(int countryID) {

        // This method always writes 0 into the trailing verify field of the country record.
        int verifyAction = 0;

        // Country state is stored as one positional string, so the order of this array is the
        // record format. Anything that parses it relies on each field keeping its index. MoneyX is
        // first, then PositionAndStatusX, and verifyAction is last, giving 61 fields. Adding,
        // removing or reordering a field shifts every field after it.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(MoneyX), String.valueOf(CiviliansX), String.valueOf(RebelsX), String.valueOf(ReservesX), String.valueOf(TurnPassX), String.valueOf(TroopsX), String.valueOf(APCsX), String.valueOf(TanksX), String.valueOf(RobotsX), String.valueOf(AntiAirX), String.valueOf(ArtilleryX), String.valueOf(JetsX), String.valueOf(HelicoptersX), String.valueOf(UAVsX), String.valueOf(ShipsX), String.valueOf(SubmarinesX), String.valueOf(AircraftCarriersX), String.valueOf(BallisticMissilesX), String.valueOf(AntiBallisticMissilesX), String.valueOf(TechEducationX), String.valueOf(TechAgricultureX), String.valueOf(TechEnergyX), String.valueOf(TechRoboticsX), String.valueOf(TechSpaceX), String.valueOf(TechScienceX), String.valueOf(TechIndustryX), String.valueOf(TechInternationalRelationsX), String.valueOf(TechWelfareX), String.valueOf(TechBanksX), String.valueOf(TechMilitaryIndustryX), String.valueOf(TechSeaInvasionOptionX), String.valueOf(TechNuclearWarHeadX), String.valueOf(TechBiologicalWarHeadX), String.valueOf(TechChemicalWarHeadX), String.valueOf(TechTroopsX), String.valueOf(TechAPCsX), String.valueOf(TechTanksX), String.valueOf(TechRobotsX), String.valueOf(TechAntiAirX), String.valueOf(TechArtilleryX), String.valueOf(TechJetsX), String.valueOf(TechHelicoptersX), String.valueOf(TechUAVsX), String.valueOf(TechShipsX), String.valueOf(TechSubmarinesX), String.valueOf(TechAircraftCarriersX), String.valueOf(TechBallisticX), String.valueOf(TechAntiBallisticX), String.valueOf(TechEspionageX), String.valueOf(TechCounterEspionageX), String.valueOf(RelationsWithUSAX), String.valueOf(RelationsWithRussiaX), String.valueOf(RelationsWithEuropeX), String.valueOf(RelationsWithChinaX), String.valueOf(RelationsWithJapanX), String.valueOf(SpecialBuyX), String.valueOf(LandX), String.valueOf(RankX), String.valueOf(ScoreX), String.valueOf(PositionAndStatusX), String.valueOf(verifyAction)});

        MCrypt mcrypt = new MCrypt();
        String valueXEncrypted;
        try {
            // If encryption or the database call throws, the exception is only printed. Nothing is
            // stored for this country, and execution continues after the catch.
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            // The ciphertext is hex-encoded so it can be stored as text. Each byte becomes two
            // characters, so 16 encrypted bytes become a 32-character string.
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // The row is keyed by worldIDGet and the given countryID, so worldIDGet must be set
            // before this runs.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, countryID, valueXEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Game data is reloaded before the check below, so the verifyAction and humanPlayer values
        // it reads come from the stored game row, not from older copies held by this activity.
        // This runs even if the country write above threw.
        getMultiplayerGameData(worldIDGet);

        // Lobby game data is written back only if the playing player fills a human slot, that
        // slot's verifyAction flag is still 0, and the player ID is positive. Unfilled or zero IDs
        // never trigger the write, and neither does a slot whose flag is already set.
        if ((playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0))

            //UPDATE LOBBY GAME
            updateMultiplayerGameData();
    }

    /**
     * Saves the Y side's country state as an encrypted record. Unlike the X update, it never
     * touches the lobby row.
     */
    private void updatePlayerCountryDataY(int countryID) {

        // This must keep exactly the same field order and count as the X record, because both are
        // written to the same country table. The trailing field is always written as 0 here.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(MoneyY), String.valueOf(CiviliansY), String.valueOf(RebelsY), String.valueOf(ReservesY), String.valueOf(TurnPassY), String.valueOf(TroopsY), String.valueOf(APCsY), String.valueOf(TanksY), String.valueOf(RobotsY), String.valueOf(AntiAirY), String.valueOf(ArtilleryY), String.valueOf(JetsY), String.valueOf(HelicoptersY), String.valueOf(UAVsY), String.valueOf(ShipsY), String.valueOf(SubmarinesY), String.valueOf(AircraftCarriersY), String.valueOf(BallisticMissilesY), String.valueOf(AntiBallisticMissilesY), String.valueOf(TechEducationY), String.valueOf(TechAgricultureY), String.valueOf(TechEnergyY), String.valueOf(TechRoboticsY), String.valueOf(TechSpaceY), String.valueOf(TechScienceY), String.valueOf(TechIndustryY), String.valueOf(TechInternationalRelationsY), String.valueOf(TechWelfareY), String.valueOf(TechBanksY), String.valueOf(TechMilitaryIndustryY), String.valueOf(TechSeaInvasionOptionY), String.valueOf(TechNuclearWarHeadY), String.valueOf(TechBiologicalWarHeadY), String.valueOf(TechChemicalWarHeadY), String.valueOf(TechTroopsY), String.valueOf(TechAPCsY), String.valueOf(TechTanksY), String.valueOf(TechRobotsY), String.valueOf(TechAntiAirY), String.valueOf(TechArtilleryY), String.valueOf(TechJetsY), String.valueOf(TechHelicoptersY), String.valueOf(TechUAVsY), String.valueOf(TechShipsY), String.valueOf(TechSubmarinesY), String.valueOf(TechAircraftCarriersY), String.valueOf(TechBallisticY), String.valueOf(TechAntiBallisticY), String.valueOf(TechEspionageY), String.valueOf(TechCounterEspionageY), String.valueOf(RelationsWithUSAY), String.valueOf(RelationsWithRussiaY), String.valueOf(RelationsWithEuropeY), String.valueOf(RelationsWithChinaY), String.valueOf(RelationsWithJapanY), String.valueOf(SpecialBuyY), String.valueOf(LandY), String.valueOf(RankY), String.valueOf(ScoreY), String.valueOf(PositionAndStatusY), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueXEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // On any exception nothing is written and no retry is made. The Y record is not
            // followed by a lobby update.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, countryID, valueXEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the X side's diplomacy toward each country as one encrypted relations record.
     */
    private void updatePlayerDiplomacyX(int countryID) {

        // The relations record holds 28 per-country entries in ID order, followed by a trailing 0,
        // giving 29 fields. Entry n describes country n, so the index is the country ID.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(RelationsIDX1), String.valueOf(RelationsIDX2), String.valueOf(RelationsIDX3), String.valueOf(RelationsIDX4), String.valueOf(RelationsIDX5), String.valueOf(RelationsIDX6), String.valueOf(RelationsIDX7), String.valueOf(RelationsIDX8), String.valueOf(RelationsIDX9), String.valueOf(RelationsIDX10), String.valueOf(RelationsIDX11), String.valueOf(RelationsIDX12), String.valueOf(RelationsIDX13), String.valueOf(RelationsIDX14), String.valueOf(RelationsIDX15), String.valueOf(RelationsIDX16), String.valueOf(RelationsIDX17), String.valueOf(RelationsIDX18), String.valueOf(RelationsIDX19), String.valueOf(RelationsIDX20), String.valueOf(RelationsIDX21), String.valueOf(RelationsIDX22), String.valueOf(RelationsIDX23), String.valueOf(RelationsIDX24), String.valueOf(RelationsIDX25), String.valueOf(RelationsIDX26), String.valueOf(RelationsIDX27), String.valueOf(RelationsIDX28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        String valueXEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // A failure here leaves the stored relations for this country unchanged. The exception
            // is only printed.
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, countryID, valueXEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Y side's diplomacy as one encrypted relations record.
     */
    private void updatePlayerDiplomacyY(int countryID) {

        // Same 29-field layout as the X relations record: entries 1 to 28, then a trailing 0. It
        // is stored in the same relations table under the given countryID.
        String valueYSend = Functions.convertArrayToString(new String[]{String.valueOf(RelationsIDY1), String.valueOf(RelationsIDY2), String.valueOf(RelationsIDY3), String.valueOf(RelationsIDY4), String.valueOf(RelationsIDY5), String.valueOf(RelationsIDY6), String.valueOf(RelationsIDY7), String.valueOf(RelationsIDY8), String.valueOf(RelationsIDY9), String.valueOf(RelationsIDY10), String.valueOf(RelationsIDY11), String.valueOf(RelationsIDY12), String.valueOf(RelationsIDY13), String.valueOf(RelationsIDY14), String.valueOf(RelationsIDY15), String.valueOf(RelationsIDY16), String.valueOf(RelationsIDY17), String.valueOf(RelationsIDY18), String.valueOf(RelationsIDY19), String.valueOf(RelationsIDY20), String.valueOf(RelationsIDY21), String.valueOf(RelationsIDY22), String.valueOf(RelationsIDY23), String.valueOf(RelationsIDY24), String.valueOf(RelationsIDY25), String.valueOf(RelationsIDY26), String.valueOf(RelationsIDY27), String.valueOf(RelationsIDY28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueYEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueYSend);
            valueYEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID, so each call replaces that country's
            // relations row in the current world.
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, countryID, valueYEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Z side's diplomacy as one encrypted relations record.
     */
    private void updatePlayerDiplomacyZ(int countryID) {

        // Same 29-field relations layout as X and Y, written for a third country.
        String valueZSend = Functions.convertArrayToString(new String[]{String.valueOf(RelationsIDZ1), String.valueOf(RelationsIDZ2), String.valueOf(RelationsIDZ3), String.valueOf(RelationsIDZ4), String.valueOf(RelationsIDZ5), String.valueOf(RelationsIDZ6), String.valueOf(RelationsIDZ7), String.valueOf(RelationsIDZ8), String.valueOf(RelationsIDZ9), String.valueOf(RelationsIDZ10), String.valueOf(RelationsIDZ11), String.valueOf(RelationsIDZ12), String.valueOf(RelationsIDZ13), String.valueOf(RelationsIDZ14), String.valueOf(RelationsIDZ15), String.valueOf(RelationsIDZ16), String.valueOf(RelationsIDZ17), String.valueOf(RelationsIDZ18), String.valueOf(RelationsIDZ19), String.valueOf(RelationsIDZ20), String.valueOf(RelationsIDZ21), String.valueOf(RelationsIDZ22), String.valueOf(RelationsIDZ23), String.valueOf(RelationsIDZ24), String.valueOf(RelationsIDZ25), String.valueOf(RelationsIDZ26), String.valueOf(RelationsIDZ27), String.valueOf(RelationsIDZ28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueZEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueZSend);
            valueZEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID. On failure the previous row stays as
            // it was.
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, countryID, valueZEncrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the X side's sea-invasion targets as one encrypted record.
     */
    private void updateSeaInvadeDataX(int countryID) {

        // The sea-invade record holds 28 per-country entries in ID order, followed by a trailing
        // 0. Entry n refers to country n.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(InvadeCountryIDX1), String.valueOf(InvadeCountryIDX2), String.valueOf(InvadeCountryIDX3), String.valueOf(InvadeCountryIDX4), String.valueOf(InvadeCountryIDX5), String.valueOf(InvadeCountryIDX6), String.valueOf(InvadeCountryIDX7), String.valueOf(InvadeCountryIDX8), String.valueOf(InvadeCountryIDX9), String.valueOf(InvadeCountryIDX10), String.valueOf(InvadeCountryIDX11), String.valueOf(InvadeCountryIDX12), String.valueOf(InvadeCountryIDX13), String.valueOf(InvadeCountryIDX14), String.valueOf(InvadeCountryIDX15), String.valueOf(InvadeCountryIDX16), String.valueOf(InvadeCountryIDX17), String.valueOf(InvadeCountryIDX18), String.valueOf(InvadeCountryIDX19), String.valueOf(InvadeCountryIDX20), String.valueOf(InvadeCountryIDX21), String.valueOf(InvadeCountryIDX22), String.valueOf(InvadeCountryIDX23), String.valueOf(InvadeCountryIDX24), String.valueOf(InvadeCountryIDX25), String.valueOf(InvadeCountryIDX26), String.valueOf(InvadeCountryIDX27), String.valueOf(InvadeCountryIDX28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueXEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID. On failure the exception is only
            // printed.
            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, countryID, valueXEncrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Y side's sea-invasion targets as one encrypted record.
     */
    private void updateSeaInvadeDataY(int countryID) {

        // Same 29-field sea-invade layout as X, written under the given countryID.
        String valueYSend = Functions.convertArrayToString(new String[]{String.valueOf(InvadeCountryIDY1), String.valueOf(InvadeCountryIDY2), String.valueOf(InvadeCountryIDY3), String.valueOf(InvadeCountryIDY4), String.valueOf(InvadeCountryIDY5), String.valueOf(InvadeCountryIDY6), String.valueOf(InvadeCountryIDY7), String.valueOf(InvadeCountryIDY8), String.valueOf(InvadeCountryIDY9), String.valueOf(InvadeCountryIDY10), String.valueOf(InvadeCountryIDY11), String.valueOf(InvadeCountryIDY12), String.valueOf(InvadeCountryIDY13), String.valueOf(InvadeCountryIDY14), String.valueOf(InvadeCountryIDY15), String.valueOf(InvadeCountryIDY16), String.valueOf(InvadeCountryIDY17), String.valueOf(InvadeCountryIDY18), String.valueOf(InvadeCountryIDY19), String.valueOf(InvadeCountryIDY20), String.valueOf(InvadeCountryIDY21), String.valueOf(InvadeCountryIDY22), String.valueOf(InvadeCountryIDY23), String.valueOf(InvadeCountryIDY24), String.valueOf(InvadeCountryIDY25), String.valueOf(InvadeCountryIDY26), String.valueOf(InvadeCountryIDY27), String.valueOf(InvadeCountryIDY28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueYEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueYSend);
            valueYEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID. On failure the previous row stays as
            // it was.
            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, countryID, valueYEncrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Serializes the 28 per-country war values plus a trailing 0 (29 entries in all), encrypts
     * them and stores them as hex for this world and TrackID. Any WarCID still null is written as
     * the text "null" by String.valueOf.
     */
    private void updateWarOPData(int TrackID) {
        String[] myVals = new String[]
                {String.valueOf(WarCID1), String.valueOf(WarCID2),
                        String.valueOf(WarCID3), String.valueOf(WarCID4),
                        String.valueOf(WarCID5), String.valueOf(WarCID6),
                        String.valueOf(WarCID7), String.valueOf(WarCID8),
                        String.valueOf(WarCID9), String.valueOf(WarCID10),
                        String.valueOf(WarCID11), String.valueOf(WarCID12),
                        String.valueOf(WarCID13), String.valueOf(WarCID14),
                        String.valueOf(WarCID15), String.valueOf(WarCID16),
                        String.valueOf(WarCID17), String.valueOf(WarCID18),
                        String.valueOf(WarCID19), String.valueOf(WarCID20),
                        String.valueOf(WarCID21), String.valueOf(WarCID22),
                        String.valueOf(WarCID23), String.valueOf(WarCID24),
                        String.valueOf(WarCID25), String.valueOf(WarCID26),
                        String.valueOf(WarCID27), String.valueOf(WarCID28),
                        String.valueOf(0)};
        String myWarOPData = Functions.convertArrayToString(myVals);

        MCrypt mcrypt = new MCrypt();
        String encrypted_MultiWarOP_Data;
        // If encryption or the database update throws, the error is only printed and the stored
        // row keeps its previous contents, so the caller gets no sign of failure.
        try {
            encrypted_MultiWarOP_Data = MCrypt.bytesToHex(mcrypt
                    .encrypt(myWarOPData));

            db.updateMultiplayerWarOPData(new TblMultiplayerWarOP(worldIDGet,
                    TrackID, encrypted_MultiWarOP_Data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Settings are read again here so the sound check uses the current value rather than the one
     * loaded in onCreate.
     */
    public void backToLastPage(View v) {
        getTblSettingsData();
        if (sound == 1)
            releaseSound();
        switch (v.getId()) {
            case R.id.imageBack:
                // A positive UAVResults means this screen was opened from the spy flow. Back
                // therefore returns to MultiPlayerGameSpy with SpecialUse and SpecialTarget both
                // cleared to 0, instead of showing war screen 3.
                if (UAVResults > 0) {
                    Intent myGameIntent = new Intent(getBaseContext(),
                            MultiPlayerGameSpy.class);
                    Bundle dataBundle = new Bundle();
                    dataBundle.putInt("worldID", worldIDGet);
                    dataBundle.putInt("playingID", playingIDGet);
                    dataBundle.putInt("SpecialUse", 0);
                    dataBundle.putInt("SpecialTarget", 0);
                    myGameIntent.putExtras(dataBundle);
                    MultiPlayerGameWar.this.startActivity(myGameIntent);
                    finish();
                } else
                    showWarScreen(3);
                break;
            case R.id.imageNewsTop:
                showWarScreen(3);
                break;
            case R.id.GoBorderWindow:
                showBordersScreen();
                break;
        }
    }

    public void getGameMenu(View v) {
        if (sound == 1)
            releaseSound();
        showGameMenu();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 26 the landscape lock is skipped and the activity keeps the orientation the
        // system gives it; on every other level it is forced to landscape.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // permitAll lifts StrictMode's main-thread checks, including network access. It must stay
        // ahead of the synchronous NetworkUtil.isServerOnline call below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        ScreenHeight = displaymetrics.heightPixels;
        ScreenWidth = displaymetrics.widthPixels;
        ScreenDensity = 0;

        // These density codes are not in dpi order: 640 dpi maps to 6, TV to 7 and 560 dpi to 8.
        // The layout chain below relies on these exact codes and treats 6, 7 and 8 as one group.
        // Any unlisted density gets 10, which matches no density branch and falls through to the
        // size-only branches.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("MultiPlayerGameWar", "Check Screen Density - 560DPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("MultiPlayerGameWar", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("MultiPlayerGameWar", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("MultiPlayerGameWar", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("MultiPlayerGameWar", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("MultiPlayerGameWar", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("MultiPlayerGameWar", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("MultiPlayerGameWar", "Check Screen Density - LDPI");
                break;
            default:
                ScreenDensity = 10;
                Log.d("MultiPlayerGameWar",
                        "Check Screen Density - Not specify");
                break;
        }

        ScreenSize = 0;
        switch (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("MultiPlayerGameWar", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("MultiPlayerGameWar", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("MultiPlayerGameWar", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("MultiPlayerGameWar",
                        "Check Screen Size - XLarge screen");
                break;
            default:
                // An undefined or unknown size class is treated the same as normal (2).
                ScreenSize = 2;
                Log.d("MultiPlayerGameWar",
                        "Check Screen Size - Screen size is neither large, normal or small");
                break;
        }

        mContext = MultiPlayerGameWar.this;
        mActivity = MultiPlayerGameWar.this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // 2 = mobile data, 1 = wifi, anything else = offline
        networkConnectivity = NetworkUtil.getConnectionStatus(mContext);
        // Any status other than 1 or 2 is normalized to 0, so later code only ever sees 0, 1 or 2.
        if (networkConnectivity == 2) {
            networkConnectivity = 2;
            Log.d("MultiPlayerGameWar", "Network connected mobile - online");
        } else if (networkConnectivity == 1) {
            networkConnectivity = 1;
            Log.d("MultiPlayerGameWar", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("MultiPlayerGameWar", "Network not connected - offline");
        }

        // serverOnline is static and shared by every instance of this activity. When offline it is
        // reset to false, and analytics are not initialized, so mFirebaseAnalytics stays null.
        if (networkConnectivity > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else
            serverOnline = false;

        // disableWarButton is static, so it is cleared on every creation to stop a value left by
        // an earlier instance from carrying over.
        disableWarButton = false;
        getTokensInformation();
        getTblSettingsData();

        // When there are no extras, all ids fall back to 0, and the check further down then sends
        // the user back to MainActivity.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
            UAVResults = extras.getInt("UAVResults");
            UAVTarget = extras.getInt("UAVTarget");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
            UAVResults = 0;
            UAVTarget = 0;
        }

        // Branch order matters here. Small and normal screens are matched by density first. Only
        // after that do the size-only fallbacks apply, for example density code 10 on a normal
        // screen gets PaddingTop 70. Large screens follow the same pattern, and xlarge ignores
        // density entirely.
        if (ScreenDensity == 1
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 25;
            imageButtons = 37;
            imageArmy = 45;
        } else if (ScreenDensity == 2
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 30;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 3
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 40;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 4
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 40;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 5
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 65;
            imageButtons = 37;
            imageArmy = 50;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 24;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 100;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenSize == 1) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 40;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenSize == 2) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 70;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 1
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 14;
            InfoTextSize = 18;
            PaddingTop = 60;
            imageButtons = 55;
            imageArmy = 70;
        } else if (ScreenDensity == 2
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 14;
            InfoTextSize = 18;
            PaddingTop = 35;
            imageButtons = 60;
            imageArmy = 75;
        } else if (ScreenDensity == 3
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 16;
            InfoTextSize = 18;
            PaddingTop = 45;
            imageButtons = 60;
            imageArmy = 75;
        } else if (ScreenDensity == 4
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 16;
            InfoTextSize = 20;
            PaddingTop = 60;
            imageButtons = 65;
            imageArmy = 75;
        } else if (ScreenDensity == 5
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 16;
            InfoTextSize = 20;
            PaddingTop = 85;
            imageButtons = 75;
            imageArmy = 85;
        } else if (ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 14;
            InfoTextSize = 20;
            PaddingTop = 65;
            imageButtons = 65;
            imageArmy = 75;
        } else if (ScreenSize == 4) {
            titleTextSize = 30;
            warPeaceText = 18;
            InfoTextSize = 24;
            PaddingTop = 70;
            imageButtons = 85;
            imageArmy = 85;
        } else {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 35;
            imageButtons = 37;
            imageArmy = 50;
        }

        selectedMission = 0;
        targetCountry = 0;
        selectedQuantity = 0;
        screenShow = 0;
        // These convert dp to pixels, and the int cast truncates the result. For example,
        // imageButtons = 37 at density 1.5 gives 55.5, which becomes 55 px.
        dimensionInDpButtons = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, imageButtons, getResources().getDisplayMetrics());
        dimensionInDpArmy = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, imageArmy, getResources().getDisplayMetrics());

        // Both ids must be positive before any world data is loaded. Otherwise the activity goes
        // to MainActivity and finishes.
        if (worldIDGet > 0 && playingIDGet > 0) {
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);

            // playingIDGet is expected to be 1 to 7. Any other value leaves playingPlayer
            // unassigned.
            if (playingIDGet == 1)
                playingPlayer = countrySelect1;
            else if (playingIDGet == 2)
                playingPlayer = countrySelect2;
            else if (playingIDGet == 3)
                playingPlayer = countrySelect3;
            else if (playingIDGet == 4)
                playingPlayer = countrySelect4;
            else if (playingIDGet == 5)
                playingPlayer = countrySelect5;
            else if (playingIDGet == 6)
                playingPlayer = countrySelect6;
            else if (playingIDGet == 7)
                playingPlayer = countrySelect7;

            // With no UAV results the main war screen (1) is shown. After a UAV mission the
            // borders screen is shown instead.
            if (UAVResults == 0)
                showWarScreen(1);
            else
                showBordersScreen();
        } else {
            Intent backToMenu = new Intent(mContext, MainActivity.class);
            startActivity(backToMenu);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The menu references are dropped so they are not held past destruction. goOut runs before
        // super.onDestroy.
        if (warMissionsMenu != null) {
            warMissionsMenu = null;
        }
        if (quantityMenu != null) {
            quantityMenu = null;
        }
        if (targetCountryMenu != null) {
            targetCountryMenu = null;
        }
        if (gameMenu != null) {
            gameMenu = null;
        }

        goOut();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Back always returns to the multiplayer map for the same world and player, whichever
            // screen is showing. finish() removes this activity from the stack.
            case KeyEvent.KEYCODE_BACK:
                Intent myGameIntent = new Intent(getBaseContext(),
                        MultiPlayerGameMap.class);
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("worldID", worldIDGet);
                dataBundle.putInt("playingID", playingIDGet);
                myGameIntent.putExtras(dataBundle);
                MultiPlayerGameWar.this.startActivity(myGameIntent);
                finish();
                return true;
            // The volume keys adjust the music stream and return true, so the system's default
            // volume handling is skipped.
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

                return true;
        }
        // Returning false for all other keys leaves them to default handling.
        return false;
    }

    @Override
    protected void onPause() {
        // Sound is released on both pause and stop. The releaseSound call must therefore tolerate
        // being run more than once.
        releaseSound();

        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // langID is set by getTblSettingsData in onCreate, which runs before onStart. The null and
        // less-than-1 check skips the language update when no valid language id was loaded.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
    }


    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();
    }

    //Show the game menu with the options to select
    public void showGameMenu(){
        //Reset every time when the menu is shown up
        selectedOptionMenu = 0;
        // Applies the saved language before any strings are read for the menu. A langID below 1
        // keeps the current locale. A null langID throws when it is unboxed.
        if (langID>=1){
            Languages.updateLanguage(mContext, langID);
        }

        // The worker thread only posts back to the UI thread, so all dialog building and the
        // resource reads below actually run on the main thread.
        new Thread(){
            public void run() {
                //To run on UI Thread
                runOnUiThread(new Runnable() {
                    public void run() {

                        getTokensInformation();

                        // ScreenSize is unboxed for these comparisons, so a null value throws. Any
                        // size other than xlarge, large or normal, including undefined, falls
                        // through to the small-screen theme.
                        if ((ScreenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)){
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeXLargeScreens);
                        }else if ((ScreenSize == Configuration.SCREENLAYOUT_SIZE_LARGE)){
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeLargeScreens);
                        }else if ((ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL)){
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeNormalScreens);
                        }else{
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeSmallScreens);
                        }

                        // The order of names must match icons one to one, and both must match the
                        // index branches in onClick below. Inserting or reordering an entry means
                        // changing all three.
                        final String[] names = new String[]{
                                (getResources().getString(R.string._MULTIPL152)),
                                (getResources().getString(R.string._GAMEBUTTON6)),
                                (getResources().getString(R.string._spy_center)),
                                (getResources().getString(R.string._relations)),
                                (getResources().getString(R.string._GAMEBUTTON7)),
                                (getResources().getString(R.string._technology)),
                                (getResources().getString(R.string._war_room)),
                                (getResources().getString(R.string._news)),
                                (getResources().getString(R.string._game_instructions49)),
                                (getResources().getString(R.string._game_instructions80)),
                                (getResources().getString(R.string._achievements1)),
                                (getResources().getString(R.string._game_settings)),
                                (getResources().getString(R.string._allies2)),
                                (getResources().getString(R.string._takescreenshot)),
                                (getResources().getString(R.string._tutorial)),
                                (getResources().getString(R.string._instructions)),
                                (getResources().getString(R.string._MULTIPL6)),
                                (getResources().getString(R.string._GAMEBUTTON8))
                        };
                        // Must hold exactly as many entries as names, in the same order.
                        final Integer[] icons = new Integer[]{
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
                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, names, icons);

                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener(){
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int which) {
                                // The clicked row index, from 0 to 17, picks the branch below. An
                                // index with no branch does nothing.
                                selectedOptionMenu = which;
                                {
                                    // Each screen launch passes worldID and playingID so the next
                                    // activity can reopen the same game, then finishes this
                                    // activity.
                                    if (selectedOptionMenu.equals(0)) {
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(1)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(2)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        // The spy screen is opened with no special action and no
                                        // preset target.
                                        b.putInt("SpecialUse",0);
                                        b.putInt("SpecialTarget",0);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(3)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(4)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(5)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(6)) {

                                        // Opening the war room from the war room restarts this
                                        // activity with the same world and player.
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(7)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    }else if (selectedOptionMenu.equals(8)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(9)) {
                                        // The purchase screen opens if either there is network
                                        // connectivity or the static serverOnline flag is set.
                                        // Otherwise only a toast is shown.
                                        if (networkConnectivity>0 || serverOnline){
                                            Intent intent = new Intent(mContext, BuyActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }else {
                                            // Toasts are skipped while the activity is finishing.
                                            // This cast assumes mContext is an Activity.
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else if (selectedOptionMenu.equals(10)) {
                                        // Achievements need three things in turn: network
                                        // connectivity, a positive uID, and available Google Play
                                        // Services. Each failure shows its own message instead of
                                        // leaving.
                                        if (networkConnectivity>0) {
                                            if(uID>0) {
                                                if (isGooglePlayServicesAvailable(mActivity,mContext)) {

                                                    Intent intent = new Intent(getBaseContext(), GServicesActivity.class);
                                                    Bundle b = new Bundle();
                                                    b.putInt("worldID", worldIDGet);
                                                    b.putInt("playingID",playingIDGet);
                                                    intent.putExtras(b);
                                                    startActivity(intent);
                                                    finish();

                                                } else{
                                                    if (!((Activity) mContext).isFinishing()) {
                                                        Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }else{
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }else {
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else if (selectedOptionMenu.equals(11)) {

                                        // The settings option returns to MainActivity without
                                        // passing world or player ids.
                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(12)) {
                                        // Sharing needs a positive uID. Otherwise the user is told
                                        // to sign in.
                                        if(uID>0) {
                                            shareGame();
                                        }else{
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else if (selectedOptionMenu.equals(13)) {
                                            if(uID>0) {
                                                // The screenshot option first goes through the
                                                // permission check with the current uID. A
                                                // non-positive uID only shows a message.
                                                checkPermissions(mActivity,mContext,uID);
                                            }else{
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                    } else if (selectedOptionMenu.equals(14)) {
                                        Intent intent4 = new Intent(mContext, GameToturialActivity.class);
                                        startActivity(intent4);
                                        finish();
                                    } else if (selectedOptionMenu.equals(15)) {
                                        Intent intent = new Intent(getBaseContext(), GameInformationActivity.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    }else if (selectedOptionMenu.equals(16)) {
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        // The lobby receives multiOption 2 and the world, but no
                                        // playingID.
                                        b.putInt("multiOption",2);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    }else if (selectedOptionMenu.equals(17)) {
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        // Passes initiateTurn as 0 to the pass-turn screen.
                                        b.putInt("initiateTurn", 0);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }
                        });
                        // The dialog is only created and shown while the activity is still alive.
                        // Showing it on a finishing activity would have no valid window.
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = gameMenu.create();
                            //Transparent background, 80% of the screen size
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(alert.getWindow().getAttributes());
                            // Integer division truncates before scaling. A width of 1080 gives
                            // 1080 / 100 = 10, then 10 * 80 = 800, not 864. Math.round receives an
                            // int here, so it changes nothing.
                            wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                            // The same truncation applies to the height: 1920 / 100 = 19, then 19
                            // * 80 = 1520.
                            wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                            alert.getWindow().setAttributes(wmlp);
                            // The focus workaround is applied only on KitKat and newer. Older
                            // versions show the dialog without it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The dialog is made non-focusable before it is shown, so showing
                                // it does not pull focus away from the activity's window.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // Copies the activity's current system UI visibility flags onto
                                // the dialog, so both windows use the same system bar state.
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Once the dialog is on screen, it is made focusable again
                                        // so the list can receive input. The new flags only take
                                        // effect after updateViewLayout pushes them to the window
                                        // manager.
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
     * Click handler for the war screen buttons. Screens 13, 14 and 15 each map to their own option
     * set and target mode. For any other screenShow value, the first five buttons do nothing.
     */
    public void warButtonsClicked(View view){
            switch (view.getId()){

                case R.id.select_warop_btn:
                    // Screens 13, 14 and 15 map to option sets 1, 2 and 3.
                    if (screenShow==13){
                            showWarOptions(1);
                    }else if (screenShow==14) {
                        showWarOptions(2);
                    }else if (screenShow==15) {
                        showWarOptions(3);
                    }
                    break;
                case R.id.select_target_btn:
                    // Screens 13, 14 and 15 map to target modes 2, 3 and 4.
                    if (screenShow==13){
                        selectTargetCountryWar(2);
                    }else if (screenShow==14) {
                        selectTargetCountryWar(3);
                    }else if (screenShow==15) {
                        selectTargetCountryWar(4);
                    }
                    break;
                case R.id.select_quantity_btn:
                        showQuantityOptions();
                    break;

                case R.id.borders_window_btn:
                    // The mission and target are cleared before switching screens, so a choice
                    // made on one screen is not sent from another.
                    selectedMission = 0;
                    targetCountry = 0;
                    if (screenShow==13){
                        // From screen 13 or 14 this button goes to screen 3. From screen 15 it
                        // goes to screen 1.
                        showWarScreen(3);
                    }else if (screenShow==14) {
                        showWarScreen(3);
                    }else if (screenShow==15) {
                        showWarScreen(1);
                    }
                    break;

                case R.id.ballistic_window_btn:
                    // This clears the mission and target for the same reason as the borders button
                    // above.
                    selectedMission = 0;
                    targetCountry = 0;
                    if (screenShow==13){
                        // From screen 13 or 15 this button goes to screen 2. From screen 14 it
                        // goes to screen 1.
                        showWarScreen(2);
                    }else if (screenShow==14) {
                        showWarScreen(1);
                    }else if (screenShow==15) {
                        showWarScreen(2);
                    }
                    break;

                case R.id.send_warop_btn:
                    // The operation is sent with argument 1 whatever the current screen is.
                    sendWarOperation(1);
                    break;
                // Any other view id shows screen 1.
                default:
                        showWarScreen(1);
            }
    }

    /**
     * Leaving this screen is only possible through the game menu, because the back key is ignored.
     */
    @Override
    public void onBackPressed() {
        //Back button is disabled on this screen
        return;
    }
}
