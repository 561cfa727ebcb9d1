package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Button;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Multiplayer war screen activity. Its state covers unit counts and losses, country border,
 * blockade and invasion values, relations, technology levels, player slots, turn data and
 * the media and menu objects used by the screen.
 */
public class MultiPlayerGameWar extends Activity {
    /**
     * Static, so the value is shared by every instance of this screen and outlives a recreated
     * activity while the process lives. It starts as false and is package-visible, so other
     * classes in the package can read or set it.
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
    private c_2.a gameMenu;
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
    private Integer gameWorldID;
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
    Integer playingPlayer;
    private c_2.a quantityMenu;
    private String relationsDataX;
    private String relationsDataY;
    private String relationsDataZ;
    private Integer relationsStatus;
    Integer screenShow;
    private String seaInvadeDataX;
    private String seaInvadeDataY;
    /**
     * View references stay null until they are bound to the layout. Listeners and text changes
     * must be set after binding.
     */
    private Button select_quantity_btn;
    private Button select_target_btn;
}
