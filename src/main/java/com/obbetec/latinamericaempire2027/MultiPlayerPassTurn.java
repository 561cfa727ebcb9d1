package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.ProgressBar;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Spy;
import com.obbetec.latinamericaempire2027.model.Map;
import com.obbetec.latinamericaempire2027.model.MultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.MultiplayerEconomy;
import com.obbetec.latinamericaempire2027.model.MultiplayerPlayer;
import com.obbetec.latinamericaempire2027.model.Technology;
import com.obbetec.latinamericaempire2027.model.Weapons;
import com.obbetec.latinamericaempire2027.model.MultiplayerDiplomacy;
import com.obbetec.latinamericaempire2027.model.WarAttackByUnit;
import com.obbetec.latinamericaempire2027.model.MultiplayerWar;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerEconomyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorldPower;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.List;
import android.os.Build;
import android.view.View;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarOP;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.util.Log;
import java.io.IOException;
import android.content.Intent;
import android.os.Bundle;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.Sound;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that holds the state for passing a multiplayer turn. X and Y suffixes pair the same
 * stat for two sides. Numbered fields form per-country families.
 */
@SuppressWarnings("ConstantConditions")
public class MultiPlayerPassTurn extends Activity  {
    /**
     * Boxed Integer fields start as null, not 0. Unboxing any of them in arithmetic or comparison
     * before it is assigned throws NullPointerException.
     */
    /**
     * Shared scratch array. It is reused for technology costs and supplier costs, so read it right
     * after the call that filled it.
     */
    private Integer[] Data;
    private String[] DataS;
    /**
     * These are scratch fields for the loaders. cOpenData is shared by the X and Y paths, so it
     * holds whichever string was decrypted last.
     */
    private String[] DataDBX;
    private String[] DataDBY;
    /**
     * DataDBZ stores the split relations row. DataDBX is written by both the actions loader and
     * the OP loader.
     */
    private String[] DataDBZ;
    /**
     * Split value arrays from the most recent decryption; DataDBX is reused by both the game data
     * loader and the X relations loader.
     */
    private String[] DataDBT;
    private Integer RandomChanceForDecreaseRelations;
    private String BuyData;
    /** Strings */
    private String BorderDataX;
    private String BorderDataY;
    private String NewsData;
    //Multiplayer variables
    private Integer RPlayerIDX;
    private Integer RPlayerIDY;
    /**
     * Civilians and rebels are primitive longs, so they start at 0 and cannot be null, unlike the
     * Integer stats around them.
     */
    /**
     * The X fields hold the country being processed. The Y fields hold a second country fetched by
     * getPlayingCountryDataY, such as a target, aid partner or newly independent state.
     */
    /**
     * This is a long so that large civilian totals can be compared with world totals without int
     * overflow.
     */
    /**
     * Civilian count of the country currently being processed. A value of 0 or less makes that
     * country skip its war step.
     */
    /** Longs */
    /**
     * Civilians and rebels are long rather than Integer, so they cannot be null and print as plain
     * digits. The other fields are boxed, so any that were never assigned are written as the text
     * "null".
     */
    private long CiviliansX;
    private long CiviliansY;
    private long RebelsX;
    private long RebelsY;
    /**
     * Score, rank and money follow the Integer rule: each must be assigned before it is read as a
     * number.
     */
    private Integer  ScoreX, RankX, ScoreY, RankY;
    // Defender Data
    private Integer  MoneyX, MoneyY;
    private Integer  PlayerIDX;
    /**
     * Last target handed to TotalWarSent. It is reset to 0 for each attacking country and ends up
     * holding the highest matching index.
     */
    private Integer  TargetID, HowManyBallisticMissilesHit, HowManyAntiBallisticMissilesUsed, HowManyBallisticMissilesLaunched, BallisticWarHead;

    //milatary stats
    // ____ SOLDIERS
    private Integer  TanksX, TanksY, SubmarinesX, SubmarinesY, AircraftCarriersX, AircraftCarriersY, RobotsX, RobotsY, ShipsX, ShipsY, LandX, LandY, AntiAirX, AntiAirY, AntiBallisticMissilesX, AntiBallisticMissilesY, BallisticMissilesX, BallisticMissilesY, LandMassX, LandMassY, ReservesX, ReservesY;
    private Integer  TechAntiAirCost, TechAPCsCost, TechAntiBallisticCost, TechAntiAirX, TechAPCsX, TechAntiBallisticX, TechAntiAirY, TechAPCsY, TechAircraftCarriersX, TechAircraftCarriersY, TechAgricultureCost, TechAgricultureX, TechAgricultureY ;
    /** Integers */
    private Integer  TanksLostX, TanksLostY, SubmarinesLostX, SubmarinesLostY, HelicoptersLostX, HelicoptersLostY, JetsLostX, RobotsLostX, RobotsLostY, ArtilleryLostX, ArtilleryLostY, ShipsLostX, ShipsLostY, AntiAirLostX, AntiAirLostY, APCsLostX, APCsLostY, AircraftCarriersLostX, AircraftCarriersLostY, BallisticMissilesLostY;
    private Integer  NuclearLostY, ChemicalLostY, BiologicalLostY, CiviliansLostY, MoneyLostY, IndustryLostY, MilitaryIndustryLostY;
    /**
     * APCs of the country being processed, loaded and saved together with the other X fields.
     */
    private Integer  HelicoptersX, HelicoptersY, JetsX, JetsY, ArtilleryX, APCsX, ArtilleryY, APCsY;
    /**
     * Static, so one value is shared by every instance of this activity. It also outlives a
     * recreated activity while the process lives. Per-instance state does not reset it.
     */
    /**
     * This flag is static, so it is shared by all instances. It changes the economy news IDs that
     * every instance produces.
     */
    /**
     * Static, so one flag is shared by every instance. Flipping it changes the news IDs produced
     * by both news builders in all instances.
     */
    /**
     * Static, so the value outlives this activity instance. It is only assigned in onStart, and
     * only when initiateTurn is 0 or 1.
     */
    private static boolean checkIfCanRunAI;

    private Integer RelationsWithUSAX, RelationsWithRussiaX, RelationsWithJapanX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithJapanY, RelationsWithEuropeY, RelationsWithChinaY, SuperPowerSelect, CompareSpyTech;
    /**
     * Relations fields run in four parallel series, T, Y, X and Z. For each numbered country, all
     * four share the same index. Index 1 here lines up with index 11 onward in the later
     * declarations.
     */
    /*
    Relations for the 28 countries (selected world). These are for multiplayer mode
     */
    /**
     * RelationsIDX<n> is this country's relation value toward slot n. In this class, 100 marks a
     * slot owned by the country itself, 1 is used for war, and 10 is set for the giver of
     * independence.
     */
    /**
     * Relation slots for countries 1 to 28, filled by getPlayerRelationDataX for the country
     * currently being processed.
     */
    /**
     * Relation code of the current country towards counterpart N. Throughout the war step a code
     * of 1 is the one treated as "at war" with that counterpart.
     */
    //Relations Multiplayer Game Data
    /**
     * RPlayerIDX and RPlayerIDY hold the player id of the relations row last read into that set;
     * the T set has no such field.
     */
    //RELATIONS
    /**
     * Y slots 1..28 hold one relation value per player number, for the player last loaded by
     * getPlayerRelationDataY. Being Integer, a null slot throws NullPointerException when compared
     * with a number.
     */
    /**
     * Z slots 1..28 hold one relation value per player number. They are refilled by
     * getPlayerRelationDataZ for whichever player was last loaded. They are Integer, so using one
     * in arithmetic or a comparison while it is still null throws NullPointerException.
     */
    /**
     * The CID fields hold one military aid counter per country slot, 1 to 28. The IDZ fields hold
     * the 28 relation values passed to the war check. All are boxed Integers, so each one read
     * here must be non-null or unboxing throws NullPointerException.
     */
    // T
    // Z
    private Integer  RelationsIDT1, RelationsIDY1, RelationsIDX1, RelationsIDY2, RelationsIDZ1, RelationsIDT2, RelationsIDX2, RelationsIDZ2, RelationsIDT3, RelationsIDY3, RelationsIDX3, RelationsIDZ3, RelationsIDT4, RelationsIDY4, RelationsIDX4, RelationsIDZ4, RelationsIDT5, RelationsIDY5, RelationsIDX5, RelationsIDZ5;
    private Integer  RelationsIDT6, RelationsIDY6, RelationsIDX6, RelationsIDZ6, RelationsIDT7, RelationsIDY7, RelationsIDX7, RelationsIDZ7, RelationsIDT8, RelationsIDY8, RelationsIDX8, RelationsIDZ8, RelationsIDT9, RelationsIDY9, RelationsIDX9, RelationsIDZ9, RelationsIDT10, RelationsIDY10, RelationsIDX10, RelationsIDZ10;

    /**
     * Cumulative upper bounds on a 1..1000 roll. Each action owns the range from the previous
     * bound plus one to its own bound, so the order of the values must stay increasing.
     */
    /**
     * RelationsOP selects the diplomatic operation that RelationsUpdateSent performs. It and the
     * other flags are reset before every send so a value from an earlier action does not leak into
     * the next one.
     */
    private Integer  RelationsOP, RelationsImprove, RelationsChanceForWar, RelationsChanceForSourRelations, RelationsChanceForImprove, RelationsChanceForAskForHelp, RelationsChanceForSendMoney, RelationsChanceForSendMilitaryAid, RelationsChanceForSignAlliance, RelationsChanceForBreakPeace, RelationsChanceForSignPeace,  RelationsChanceForCancelAlliance, RelationsChanceForThreaten;
    /**
     * Spy entries are indexed 1 to 27, the same range as the relations and invasion families.
     * Index n in each family refers to the same country slot.
     */
    // SPY: set to 1 when the country was spied on
    private Integer  SpyCID1, SpyCID2, SpyCID3, SpyCID4, SpyCID5, SpyCID6, SpyCID7, SpyCID8, SpyCID9, SpyCID10, SpyCID11, SpyCID12, SpyCID13, SpyCID14, SpyCID15, SpyCID16, SpyCID17, SpyCID18, SpyCID19, SpyCID20, MoneySent, CeaseFireData;
    private Integer  SpyCID21, SpyCID22, SpyCID23, SpyCID24, SpyCID25, SpyCID26, SpyCID27;
    /**
     * RelationsCID<n> is read back by getPlayerRelationsOP. A value of 0 for a target lets cancel
     * alliance, break peace, sour relations and military aid proceed, and 5 is written after
     * military aid is sent.
     */
    private Integer  RelationsCID1, RelationsCID2, RelationsCID3, RelationsCID4, RelationsCID5, RelationsCID6, RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10;
    private Integer  RelationsCID11, RelationsCID12, RelationsCID13, RelationsCID14, RelationsCID15, RelationsCID16, RelationsCID17, RelationsCID18, RelationsCID19, RelationsCID20;
    private Integer  RelationsCID21, RelationsCID22, RelationsCID23, RelationsCID24, RelationsCID25, RelationsCID26, RelationsCID27;
    /**
     * RelationsAID<n> is read by getPlayerRelationsActions. Ask for help needs 0 for the target,
     * and the slot is set to 1 afterwards so the same target is not asked twice while that value
     * is stored.
     */
    private Integer  RelationsAID1, RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10;
    private Integer  RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14, RelationsAID15, RelationsAID16, RelationsAID17, RelationsAID18, RelationsAID19, RelationsAID20;
    private Integer  RelationsAID21, RelationsAID22, RelationsAID23, RelationsAID24, RelationsAID25, RelationsAID26, RelationsAID27;
    //Budget distributions
    private Integer ChanceForWar, BudgetEconomy, BudgetDefense, BudgetResearch, BudgetRelations, BudgetSpies;
    private String[] DataBuyX;

    /**
     * Invasion targets are kept per country for both X and Y, numbered 1 to 27 in each series.
     */
    /**
     * Sea-invasion flag towards counterpart N. A value of 1 makes that counterpart reachable by
     * sea. It is also passed on to TotalWarSent so the move can tell sea from land.
     */
    private Integer InvadeCountryIDX1, InvadeCountryIDX2, InvadeCountryIDX3, InvadeCountryIDX4, InvadeCountryIDX5, InvadeCountryIDX6, InvadeCountryIDX7, InvadeCountryIDX8, InvadeCountryIDX9, InvadeCountryIDX10;
    private Integer InvadeCountryIDX11, InvadeCountryIDX12, InvadeCountryIDX13, InvadeCountryIDX14, InvadeCountryIDX15, InvadeCountryIDX16, InvadeCountryIDX17, InvadeCountryIDX18, InvadeCountryIDX19, InvadeCountryIDX20;
    private Integer InvadeCountryIDX21, InvadeCountryIDX22, InvadeCountryIDX23, InvadeCountryIDX24, InvadeCountryIDX25, InvadeCountryIDX26, InvadeCountryIDX27;
    // Y
    private Integer InvadeCountryIDY1, InvadeCountryIDY2, InvadeCountryIDY3, InvadeCountryIDY4, InvadeCountryIDY5, InvadeCountryIDY6, InvadeCountryIDY7, InvadeCountryIDY8, InvadeCountryIDY9, InvadeCountryIDY10;
    private Integer InvadeCountryIDY11, InvadeCountryIDY12, InvadeCountryIDY13, InvadeCountryIDY14, InvadeCountryIDY15, InvadeCountryIDY16, InvadeCountryIDY17, InvadeCountryIDY18, InvadeCountryIDY19, InvadeCountryIDY20;
    private Integer InvadeCountryIDY21, InvadeCountryIDY22, InvadeCountryIDY23, InvadeCountryIDY24, InvadeCountryIDY25, InvadeCountryIDY26, InvadeCountryIDY27;
    private Integer RelationsIDT11, RelationsIDT12, RelationsIDT13, RelationsIDT14, RelationsIDT15, RelationsIDT16, RelationsIDT17, RelationsIDT18, RelationsIDT19, RelationsIDT20;
    private Integer RelationsIDT21, RelationsIDT22, RelationsIDT23, RelationsIDT24, RelationsIDT25, RelationsIDT26, RelationsIDT27;
    private Integer RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20;
    private Integer RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27;
    /**
     * Each field holds one relation value for the current country, reloaded for every country by
     * getPlayerRelationDataX.
     */
    private Integer RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20;
    private Integer RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27;
    private Integer RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20;
    private Integer RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27;
    private Integer  RebelsJoin, RebelsLeaving;
    private Integer  SpyIndex, SpyHitTechType;
    private Integer  SpecialBuyX, SpecialBuyY;
    /**
     * These per-country families run 1 to 28, one longer than the 27-slot families. A loop over
     * them must use each family's own upper bound, not a shared one.
     */
    /**
     * Troop figure checked for each counterpart N. A target is only sent forces when this is above
     * 0.
     */
    private Integer BTroopsCountry1, BTroopsCountry2, BTroopsCountry3, BTroopsCountry4, BTroopsCountry5, BTroopsCountry6, BTroopsCountry7;
    private Integer BTroopsCountry8, BTroopsCountry9, BTroopsCountry10, BTroopsCountry11, BTroopsCountry12, BTroopsCountry13, BTroopsCountry14;
    private Integer BTroopsCountry15, BTroopsCountry16, BTroopsCountry17, BTroopsCountry18, BTroopsCountry19, BTroopsCountry20, BTroopsCountry21;
    private Integer BTroopsCountry22, BTroopsCountry23, BTroopsCountry24, BTroopsCountry25, BTroopsCountry26, BTroopsCountry27, BTroopsCountry28;
    private Integer BArtilleryCountry1, BArtilleryCountry2, BArtilleryCountry3, BArtilleryCountry4, BArtilleryCountry5, BArtilleryCountry6, BArtilleryCountry7;
    private Integer BArtilleryCountry8, BArtilleryCountry9, BArtilleryCountry10, BArtilleryCountry11, BArtilleryCountry12, BArtilleryCountry13, BArtilleryCountry14;
    private Integer BArtilleryCountry15, BArtilleryCountry16, BArtilleryCountry17, BArtilleryCountry18, BArtilleryCountry19, BArtilleryCountry20, BArtilleryCountry21;
    private Integer BArtilleryCountry22, BArtilleryCountry23, BArtilleryCountry24, BArtilleryCountry25, BArtilleryCountry26, BArtilleryCountry27, BArtilleryCountry28;
    private Integer BRobotsCountry1, BRobotsCountry2, BRobotsCountry3, BRobotsCountry4, BRobotsCountry5, BRobotsCountry6, BRobotsCountry7;
    private Integer BRobotsCountry8, BRobotsCountry9, BRobotsCountry10, BRobotsCountry11, BRobotsCountry12, BRobotsCountry13, BRobotsCountry14;
    private Integer BRobotsCountry15, BRobotsCountry16, BRobotsCountry17, BRobotsCountry18, BRobotsCountry19, BRobotsCountry20, BRobotsCountry21;
    /**
     * Robots stop at 27 while troops, artillery, tanks and APCs stop at 28. Keep index bounds per
     * family.
     */
    private Integer BRobotsCountry22, BRobotsCountry23, BRobotsCountry24, BRobotsCountry25, BRobotsCountry26, BRobotsCountry27;
    private Integer BTanksCountry1, BTanksCountry2, BTanksCountry3, BTanksCountry4, BTanksCountry5, BTanksCountry6, BTanksCountry7;
    private Integer BTanksCountry8, BTanksCountry9, BTanksCountry10, BTanksCountry11, BTanksCountry12, BTanksCountry13, BTanksCountry14;
    private Integer BTanksCountry15, BTanksCountry16, BTanksCountry17, BTanksCountry18, BTanksCountry19, BTanksCountry20, BTanksCountry21;
    private Integer BTanksCountry22, BTanksCountry23, BTanksCountry24, BTanksCountry25, BTanksCountry26, BTanksCountry27, BTanksCountry28;
    /**
     * B*CountryN fields hold forces the current country has placed on the border with country N
     * (or sent to it by sea); they are read back and zeroed when forces return.
     */
    /**
     * The B-prefixed unit fields and the Border and BTroops fields are read by updateBordersData,
     * and the Blockade fields are read by updateBlockadeData. Each suffix from 1 to 28 is a
     * country number.
     */
    private Integer BAPCCountry1, BAPCCountry2, BAPCCountry3, BAPCCountry4, BAPCCountry5, BAPCCountry6, BAPCCountry7;
    private Integer BAPCCountry8, BAPCCountry9, BAPCCountry10, BAPCCountry11, BAPCCountry12, BAPCCountry13, BAPCCountry14;
    private Integer BAPCCountry15, BAPCCountry16, BAPCCountry17, BAPCCountry18, BAPCCountry19, BAPCCountry20, BAPCCountry21;
    private Integer BAPCCountry22, BAPCCountry23, BAPCCountry24, BAPCCountry25, BAPCCountry26, BAPCCountry27, BAPCCountry28;
    /**
     * Blockade flags per slot, filled by getBlockadeData and passed to
     * MultiplayerBlockade.checkBlockade only while the country is at war.
     */
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7;
    private Integer BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14;
    private Integer BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21;
    /**
     * Blockade entries stop at 27. BlockadeX and BlockadeY below hold the two sides' own values,
     * apart from the numbered list.
     */
    private Integer BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27;
    private Integer BlockadeX, BlockadeY;

    private String[] BorderDBX;
    /**
     * The split form of cOpenData, which is the
     * decrypted text of BorderDataY. Both fields keep
     * the values from the last row read until the next
     * call to getBordersDataY.
     */
    private String[] BorderDBY;

    private Integer DataHolder1, DataHolder2;

    /**
     * Border flags for the X side, numbered 1 to 28. The matching Y series follows with the same
     * numbering.
     */
    /*
    Borders table
     */
    /**
     * Border flags for countries 1 to 28 as seen from the current country. 0 means no shared
     * border and 1 means a shared border.
     */
    /**
     * Border flag towards counterpart N. A value of 1 makes that counterpart reachable by land.
     */
    private Integer BorderCountry1 , BorderCountry2, BorderCountry3, BorderCountry4, BorderCountry5, BorderCountry6, BorderCountry7;
    /**
     * These fields are shared by every country in the loop, so they must be reloaded by
     * getBordersData before each use and saved by updateBordersData before the next country
     * overwrites them.
     */
    private Integer BorderCountry8, BorderCountry9, BorderCountry10, BorderCountry11, BorderCountry12, BorderCountry13, BorderCountry14;
    private Integer BorderCountry15, BorderCountry16, BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20, BorderCountry21;
    private Integer BorderCountry22, BorderCountry23, BorderCountry24, BorderCountry25, BorderCountry26, BorderCountry27, BorderCountry28;

    /**
     * One slot per country, filled from every sixth value of the decrypted border record.
     * getBordersDataY resets all of them to zero before each read, so zero is what a slot holds
     * when no record was found.
     */
    private Integer BorderCountryY1 , BorderCountryY2, BorderCountryY3, BorderCountryY4, BorderCountryY5, BorderCountryY6, BorderCountryY7;
    private Integer BorderCountryY8, BorderCountryY9, BorderCountryY10, BorderCountryY11, BorderCountryY12, BorderCountryY13, BorderCountryY14;
    private Integer BorderCountryY15, BorderCountryY16, BorderCountryY17, BorderCountryY18, BorderCountryY19, BorderCountryY20, BorderCountryY21;
    private Integer BorderCountryY22, BorderCountryY23, BorderCountryY24, BorderCountryY25, BorderCountryY26, BorderCountryY27, BorderCountryY28;
	private Context mContext;
	/**
	 * Field initializers run before the constructor body, so this handler is built with the
	 * activity as its context before any lifecycle callback has run.
	 */
	//objects
	/**
	 * The database handler is built from this activity, so every read and write in this method
	 * goes through the activity's context.
	 */
	/**
	 * Every news query goes through this handler, keyed by worldIDGet.
	 */
	//DATABASE
	// Database
	// Database Handler
	/**
	 * This is final and used for every write in the class. All rows written are keyed by
	 * worldIDGet, so that value must be set before any update method runs.
	 */
	/**
	 * The handle through which every update method persists its encrypted record. It is final, so
	 * it is never replaced after construction.
	 */
	private final DatabaseHandler db = new DatabaseHandler(this);
	private String gameDataExtra, gameDataArray, allEconomyNews, allRelationsNews, allSpyNews, allWarNews, cSecretKey, AndroidDeviceID, spyArray;
	/**
	 * Shared scratch slots for the 28 per-country or per-connection strings. allBordersData,
	 * allCountriesData and allPowerData all reuse them, so running one overwrites the results of
	 * the others.
	 */
	/**
	 * Scratch slots for up to 70 packed economy news records.
	 */
	/**
	 * These are 70 fixed slots for encrypted news records, filled in order by
	 * allRelationsNewsData. Their number is the most news records one call can return.
	 */
	/**
	 * These slots are shared by the three 28-player builders, so each builder overwrites the
	 * values of the one that ran before it.
	 */
	//encrypted spy news slots
	//encrypted war news slots
	private String data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, data13, data14, data15, data16, 
	data17, data18, data19, data20, data21, data22, data23, data24, data25, data26, data27,data28,dataEconomy1, dataEconomy2, dataEconomy3, dataEconomy4, 
	dataEconomy5, dataEconomy6, dataEconomy7, dataEconomy8, dataEconomy9, dataEconomy10, dataEconomy11, dataEconomy12, dataEconomy13, dataEconomy14, dataEconomy15,
	dataEconomy16, dataEconomy17, dataEconomy18, dataEconomy19, dataEconomy20, dataEconomy21, dataEconomy22, dataEconomy23, dataEconomy24, dataEconomy25, dataEconomy26,dataEconomy27,
	dataEconomy28, dataEconomy29, dataEconomy30, dataEconomy31, dataEconomy32, dataEconomy33, dataEconomy34, dataEconomy35, dataEconomy36, dataEconomy37, dataEconomy38, dataEconomy39,
	dataEconomy40, dataEconomy41, dataEconomy42, dataEconomy43, dataEconomy44, dataEconomy45, dataEconomy46, dataEconomy47, dataEconomy48, dataEconomy49, dataEconomy50, dataEconomy51,
	dataEconomy52, dataEconomy53, dataEconomy54, dataEconomy55, dataEconomy56, dataEconomy57, dataEconomy58, dataEconomy59, dataEconomy60, dataEconomy61, dataEconomy62, dataEconomy63, 
	dataEconomy64, dataEconomy65, dataEconomy66, dataEconomy67, dataEconomy68, dataEconomy69,dataEconomy70,dataRelations1, dataRelations2, dataRelations3, dataRelations4, 
	dataRelations5, dataRelations6, dataRelations7, dataRelations8, dataRelations9, dataRelations10, dataRelations11, dataRelations12, dataRelations13, dataRelations14, dataRelations15,
	dataRelations16, dataRelations17, dataRelations18, dataRelations19, dataRelations20, dataRelations21, dataRelations22, dataRelations23, dataRelations24, dataRelations25, dataRelations26, dataRelations27,
	dataRelations28, dataRelations29, dataRelations30, dataRelations31, dataRelations32, dataRelations33, dataRelations34, dataRelations35, dataRelations36, dataRelations37, dataRelations38, dataRelations39,
	dataRelations40, dataRelations41, dataRelations42, dataRelations43, dataRelations44, dataRelations45, dataRelations46, dataRelations47, dataRelations48, dataRelations49, dataRelations50, dataRelations51,
	dataRelations52, dataRelations53, dataRelations54, dataRelations55, dataRelations56, dataRelations57, dataRelations58, dataRelations59, dataRelations60, dataRelations61, dataRelations62, dataRelations63, 
	dataRelations64, dataRelations65, dataRelations66, dataRelations67, dataRelations68, dataRelations69,dataRelations70,dataSpy1, dataSpy2, dataSpy3, dataSpy4, 
	dataSpy5, dataSpy6, dataSpy7, dataSpy8, dataSpy9, dataSpy10, dataSpy11, dataSpy12, dataSpy13, dataSpy14, dataSpy15,
	dataSpy16, dataSpy17, dataSpy18, dataSpy19, dataSpy20, dataSpy21, dataSpy22, dataSpy23, dataSpy24, dataSpy25, dataSpy26,dataSpy27,
	dataSpy28, dataSpy29, dataSpy30, dataSpy31, dataSpy32, dataSpy33, dataSpy34, dataSpy35, dataSpy36, dataSpy37, dataSpy38, dataSpy39,
	dataSpy40, dataSpy41, dataSpy42, dataSpy43, dataSpy44, dataSpy45, dataSpy46, dataSpy47, dataSpy48, dataSpy49, dataSpy50, dataSpy51,
	dataSpy52, dataSpy53, dataSpy54, dataSpy55, dataSpy56, dataSpy57, dataSpy58, dataSpy59, dataSpy60, dataSpy61, dataSpy62, dataSpy63, 
	dataSpy64, dataSpy65, dataSpy66, dataSpy67, dataSpy68, dataSpy69,dataSpy70,	dataWar1, dataWar2, dataWar3, dataWar4, 
     dataWar5, dataWar6, dataWar7, dataWar8, dataWar9, dataWar10, dataWar11, dataWar12, dataWar13, dataWar14, dataWar15, 
     dataWar16, dataWar17, dataWar18, dataWar19, dataWar20, dataWar21, dataWar22, dataWar23, dataWar24, dataWar25, dataWar26,dataWar27,
     dataWar28, dataWar29, dataWar30, dataWar31, dataWar32, dataWar33, dataWar34, dataWar35, dataWar36, dataWar37, dataWar38, dataWar39,
     dataWar40, dataWar41, dataWar42, dataWar43, dataWar44, dataWar45, dataWar46, dataWar47, dataWar48, dataWar49, dataWar50, dataWar51,
     dataWar52, dataWar53, dataWar54, dataWar55, dataWar56, dataWar57, dataWar58, dataWar59, dataWar60, dataWar61, dataWar62, dataWar63, 
     dataWar64, dataWar65, dataWar66, dataWar67, dataWar68, dataWar69,dataWar70;
	//Save/Restore data
	//Client-Server Database - Open Data string
	//RELATIONS STRINGS
	/**
	 * This field holds the most recent decrypted plaintext from any of the three loaders. Each
	 * loader clears it before decrypting, so after a failed decrypt it is null.
	 */
	/**
	 * These hold the raw strings from the three loaders above, and they are null until a matching
	 * row has been read.
	 */
	private String seaInvadeData, allCountriesSeaInvadeData, seaInvadeDataX, seaInvadeDataY, warBattleData, bordersData, allCountriesBordersData,
     cOpenData, relationsDataZ, relationsDataT, economyNewsData, relationsNewsData, allCountriesData,spyOPData,
     allCountriesRelationsOPData, gameData, relationsOPData, warOPData, relationsData, relationsAidData, 
     allCountriesRelationsData, playerDataX, playerDataY, playerData, allPowerData, blockadeData, 
     relationsDataX, relationsDataY, referrerID, referrerData;		
	private AudioManager audio;
	/**
	 * The one MediaPlayer this screen owns. It is null whenever no sound has been prepared since
	 * the last release.
	 */
	private MediaPlayer musicFile;
	private Button multi_resend_btn;
	/**
	 * The progress bar must be set before this step runs, since it is updated on every pass of the
	 * loop.
	 */
	private ProgressBar progressBar;
	/*
	Selected world ID
	 */
	/**
	 * turnPassStep must be non-null before the loop, because it is unboxed for the increment.
	 */
	/**
	 * Border mode passed to WarOperationSent: 0 none, 1 ground, 2 air with border, 3 carrier
	 * based.
	 */
	/**
	 * Progress counter; it grows by one for each country handled.
	 */
	/**
	 * Running progress count. It grows by one per country on every pass, so a full call advances
	 * it by 28.
	 */
	/**
	 * This key is used both for the database lookups and as the first field of every record, so it
	 * must be set before either builder runs.
	 */
	//World and turn data
	//Multiplayer Games
	//Player Status 1
	//Player Status 2
	//Player Status 3
	//Player Status 4
	//Player Status 5
	//Player Status 6
	//Player Status 7
	//Worlds Multiplayer Game Data
	//Themes \ Get Units
	/**
	 * worldID is overwritten by whichever of the relations, relations-OP or sea invasion loaders
	 * last found a row.
	 */
	/**
	 * This is set only inside the X loader's try block, after all X fields have been parsed. It
	 * stays null until a record first parses through index 59.
	 */
	/**
	 * This is set only inside the Y loader's try block. It stays null until a defender record
	 * first parses completely.
	 */
	/**
	 * Every loader and saver call here reads this world id, so it must be set before updateLosing
	 * runs.
	 */
	/**
	 * World key shared by every row written here. It must be set before any update method runs, or
	 * the rows are written under a null world ID.
	 */
	/**
	 * Settings fields are read into this activity and written back as a whole row, so each one
	 * must be loaded before updateSettingsData runs.
	 */
	private Integer playerStatus1,playerTurn, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7, 
	getGameTurnNumber, initiateTurn, turnPassStep, playingIDGet, worldIDGet, worldID, worldTheme, gameTurnNumber, gameOptions,
	playersPlaying, playingPlayer, sound, like, noAdsOption, win, login, review, googlePlus, BlockadeCountry28,warStatus,WarStatus,JetsLostY,BanksLostY,AntiBallisticMissilesLostY,InterceptedByLasers,
	tokensUsed, totalPrice, WarCID2, WarCID1, WarCID3, WarCID4, WarCID5,
     warOption1, warOption2, warOption3, warOption4, warOption5,  RelationsCID28,BRobotsCountry28,RelationsIDY28,InvadeCountryIDY28,
     warOption6, warOption7, warOption8, warOption9, warOption10, RelationsIDX28,InvadeCountryIDX28,RelationsIDZ28,RelationsIDT28,checkRelationsNews,spyOPDataX,LostType,
     spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10,SpyCID28,RelationsAID28,borderAction,
     extraOption1, extraOption2, extraOption3, extraOption4, extraOption5, extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11,
     extraOption12, extraOption13,multiplayerSpent,targetRPlayerID,RelationsChanceForGiveIndependence,
     targetSPlayerID,targetWPlayerID,primaryRPlayerID,primarySPlayerID,primaryWPlayerID,TechAircraftCarriersCost,WarBallisticCID28,WarCID28,LevelWinning,
     defenderPower,attackerPower;					
	private Integer defenderID,attackerID,TroopsLostX,TroopsLostY;
	private Integer syncAnswer;
	/**
	 * Ballistic strike record per target country. Each slot holds the missile count of the last
	 * attacker that hit that country in this pass. It is read again as "attacked before" when that
	 * country later acts itself.
	 */
	private Integer WarBallisticCID1, WarBallisticCID2, WarBallisticCID3, WarBallisticCID4, WarBallisticCID5, WarBallisticCID6, WarBallisticCID7, WarBallisticCID8, WarBallisticCID9, 
	 	WarBallisticCID10, WarBallisticCID11, WarBallisticCID12, WarBallisticCID13, WarBallisticCID14, WarBallisticCID15, WarBallisticCID16, WarBallisticCID17, WarBallisticCID18, WarBallisticCID19, WarBallisticCID20, 
	    WarBallisticCID21, WarBallisticCID22, WarBallisticCID23, WarBallisticCID24, WarBallisticCID25, WarBallisticCID26, WarBallisticCID27;
	private Integer WarCID6, WarCID7, WarCID8, WarCID9, WarCID10, WarCID11, WarCID12, WarCID13, WarCID14, WarCID15, WarCID16, WarCID17, WarCID18, WarCID19, WarCID20, 
    	WarCID21, WarCID22, WarCID23, WarCID24, WarCID25, WarCID26, WarCID27;
	/**
	 * The last data field in the country record, placed just before the trailing 0. Its position
	 * must not change.
	 */
	private Integer newsID, economyNewsID, spyOP, PositionAndStatusX, PositionAndStatusY,relationsStatus, actualTurnNumber,
    economyPlayerID,langID,opRelationsImprove,opCeaseFireData,opThreatenData,ThreatenData,relationsOP;
    //Player Human/IA 1
    private Integer humanPlayer1,worldGetCivilians,uCountry1,uCountry11,uCountry2,uCountry3,uCountry4,uCountry5,uCountry6,uCountry7,uCountry8,uCountry9,uCountry10,
     uCountry12,uCountry13,uCountry14,uCountry15,uCountry16,uCountry17,uCountry18,uCountry19,uCountry20,uCountry21,uCountry22,uCountry23,uCountry24,uCountry25,uCountry26,uCountry27,uCountry28; 
	// Data
	private Integer TechRobotsX, TechRobotsY, TechRobotsCost, TechIndustryX, TechIndustryY, TechIndustryCost,TechMilitaryIndustryX,TechMilitaryIndustryY,TechMilitaryIndustryCost, 
		TechScienceX, TechScienceY, TechScienceCost,TechInternationalRelationsX, TechInternationalRelationsY, TechInternationalRelationsCost, 
		TechTanksX, TechTanksY, TechTanksCost, TechArtilleryX, TechArtilleryY, TechArtilleryCost,TechShipsX, TechShipsY, TechShipsCost,
		TechTroopsX, TechTroopsY, TechTroopsCost, TechAntiBallisticY, TechBallisticX, TechBallisticY, TechBallisticCost,
		TechSeaInvasionOptionX, TechSeaInvasionOptionY, TechSeaInvasionOptionCost, TechJetsX, TechJetsY, TechJetsCost,
		TechHelicoptersX, TechHelicoptersY,TechHelicoptersCost, TechUAVsX, TechUAVsY, TechUAVsCost,TechBanksX,TechBanksY, TechBanksCost,  
		TechNuclearWarHeadX, TechNuclearWarHeadY, TechNuclearWarHeadCost, TechChemicalWarHeadX, TechChemicalWarHeadY, TechChemicalWarHeadCost, 
		TechBiologicalWarHeadX, TechBiologicalWarHeadY, TechBiologicalWarHeadCost, TechEspionageX, TechEspionageY, TechEspionageCost, TechEspionageXSuccessRate,
    	TechCounterEspionageX, TechCounterEspionageY, TechCounterEspionageCost,  TechSpaceX, TechSpaceY, TechSpaceCost,TechRoboticsX, 
        TechRoboticsY, TechRoboticsCost,TechEducationX, TechEducationY,TechEducationCost, TechEnergyX, TechEnergyY, TechEnergyCost,
        TechSubmarinesX, TechSubmarinesY, TechSubmarinesCost, TechWelfareX, TechWelfareY, TechWelfareCost,
        TechnologyType,buy,targetCountryFrame,countGoOut,
        TurnPassX,TurnPassY,TroopsX, TroopsY, UAVsX, UAVsY;
    //VARIABLES
    //------------------------------------------------
    //Player Verify Data 1
    //Player verify Data 2
    //Player Human/IA 2
    //Player verify Data 3
    //Player Human/IA 3
    //Player verify Data 4
    //Player Human/IA 4
    //Player verify Data 5
    //Player Human/IA 5
    //Player verify Data 6
    //Player Human/IA 6
    //Player verify Data 7
    //Player Human/IA 7
    //Countries selected
    /**
     * These are boxed Integer fields and hold null until one of the reset methods assigns them.
     */
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7, humanPlayer2,
    humanPlayer3,humanPlayer4,humanPlayer5,humanPlayer6,humanPlayer7,warType,verifyGotData1,verifyGotData2,verifyGotData3,verifyGotData4,verifyGotData5,verifyGotData6,
    verifyGotData7,warWin,WarWin,targetCountry, selectedMission,updateDB;

	/**
	 * Integer fields default to null, not 0. Only the fields set here start at zero; any other
	 * Integer field stays null until assigned, and unboxing it in arithmetic or a comparison
	 * throws a NullPointerException.
	 */
	public MultiPlayerPassTurn() {
		// Turn passing starts with no turn initiated, so initiateTurn reads as 0 rather than null
		// on the first check.
		initiateTurn = 0;
		// syncAnswer starts at 0 so it has a defined value before any sync result is stored.
		syncAnswer = 0;
		PositionAndStatusX = 0;
		PositionAndStatusY = 0;
		// The IDs with the suffix 28 start at 0, so later code can read them as numbers before
		// they are given real values.
		RelationsIDX28 = 0;
		RelationsIDY28 = 0;
		RelationsIDZ28 = 0;
		RelationsIDT28 = 0;
		RelationsCID28 = 0;
		RelationsAID28 = 0;
		SpyCID28 = 0;
		WarCID28 = 0;
		InvadeCountryIDX28 = 0;
		InvadeCountryIDY28 = 0;
		BlockadeCountry28 = 0;
		BRobotsCountry28 = 0;
		WarBallisticCID28 = 0;
		// multiplayerSpent starts at 0 as a running amount, so anything added to it starts from
		// zero.
		multiplayerSpent = 0;
		uCountry28 = 0;
		TechAircraftCarriersCost = 0;
		// References that start as null must be assigned before they are dereferenced.
		relationsAidData = null;
		gameData = null;
		LostType = 0;
		borderAction = 0;
		checkRelationsNews = 0;
		LevelWinning = 0;
		JetsLostY = 0;
		BanksLostY = 0;
		AntiBallisticMissilesLostY = 0;
		InterceptedByLasers = 0;
		RelationsChanceForGiveIndependence = 0;
		warStatus = 0;
		warBattleData = null;
		// data28 and the entries numbered 70 in each news group are the last fields of their
		// numbered series. Only these last fields are set here explicitly. Every earlier field in
		// each series holds its Java default of null.
		data28 = null;
		dataEconomy70 = null;
		dataRelations70 = null;
		dataSpy70 = null;
		dataWar70 = null;
		allWarNews = null;
		AndroidDeviceID = null;
		// The progress bar starts unset and stays unset until a view is assigned to it. Code that
		// runs before that assignment must not use it.
		progressBar = null;
	}

    /**
     * Activity that runs the multiplayer turn pass; the fields shown are per-country stores of forces
     * for the country being processed, one field per target country 1 to 28.
     */
    /**
     * For each of the 28 countries, moves reserves into troops, places forces on land borders and
     * sea invasion targets against enemies, brings them back when war ends, and saves the result.
     * Every X, Y, border and sea invasion field is reloaded per country, so no value may be
     * carried from one loop pass to the next.
     */
    private void PassTurnBordersCheck() {
        // check countries and see if countries are on the border and at war
        // if YES, split forces to send over the border and add to Border Vars
        //check Sea Invasion Border Vars too
        Integer DividedChecked = 1;

        // Country IDs are 1-based and fixed at 28; every per-country field set and every if-else
        // chain below depends on this range.
        for (int iborder = 1; iborder <= 28; iborder++) {

            // Loads the current country's forces into the X fields; everything below reads and
            // changes those fields until they are saved at the end of the pass.
            getPlayingCountryDataX(worldIDGet, iborder);

            // Loads RelationsIDX1..28, the current country's relation to each country. In this
            // method a value of 1 is treated as at war when sending forces, and values above 1 as
            // a state where forces come back.
            getPlayerRelationDataX(worldIDGet, iborder);

            // Loads InvadeCountryIDX1..28, the sea invasion flags, before the war counts that read
            // them.
            getSeaInvadeDataX(worldIDGet, iborder);

            //Only for active countries with population
            if (CiviliansX > 0 &&
            MultiplayerMap.CheckActivePlayer(iborder,RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,
                    RelationsIDX8,RelationsIDX9,RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,
                    RelationsIDX17,RelationsIDX18,RelationsIDX19,RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,
                    RelationsIDX26,RelationsIDX27,RelationsIDX28) == 1) {

                //Check to see if at war
                int checkWar = MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3,
                        RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7,
                        RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11,
                        RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15,
                        RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19,
                        RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23,
                        RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                // Border flags must be loaded before the border checks and the
                // CountriesWithNoBorder call, which read BorderCountry1..28.
                getBordersData(worldIDGet,iborder);

                int checkBorder = MultiplayerMap.CountriesAtWarWithBorder(RelationsIDX1,RelationsIDX2,RelationsIDX3,
                        RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,
                        RelationsIDX8,RelationsIDX9,RelationsIDX10,RelationsIDX11,
                        RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,
                        RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,
                        RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,
                        RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28,
                        BorderCountry1,BorderCountry2,BorderCountry3,BorderCountry4,BorderCountry5,
                        BorderCountry6,BorderCountry7,BorderCountry8,BorderCountry9,BorderCountry10,
                        BorderCountry11,BorderCountry12,BorderCountry13,BorderCountry14,BorderCountry15,
                        BorderCountry16,BorderCountry17,BorderCountry18,BorderCountry19,BorderCountry20,
                        BorderCountry21,BorderCountry22,BorderCountry23,BorderCountry24,BorderCountry25,
                        BorderCountry26,BorderCountry27,BorderCountry28);

                //check if at War with Sea Invasion
                int checkSIBorder = MultiplayerMap.CountriesAtWarWithSeaInvasion(RelationsIDX1,RelationsIDX2,RelationsIDX3,
                        RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,
                        RelationsIDX8,RelationsIDX9,RelationsIDX10,RelationsIDX11,
                        RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,
                        RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,
                        RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,
                        RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28,
                        InvadeCountryIDX1,InvadeCountryIDX2,InvadeCountryIDX3,
                        InvadeCountryIDX4,InvadeCountryIDX5,InvadeCountryIDX6,
                        InvadeCountryIDX7,InvadeCountryIDX8,InvadeCountryIDX9,
                        InvadeCountryIDX10,InvadeCountryIDX11,InvadeCountryIDX12,
                        InvadeCountryIDX13,InvadeCountryIDX14,InvadeCountryIDX15,
                        InvadeCountryIDX16,InvadeCountryIDX17,InvadeCountryIDX18,
                        InvadeCountryIDX19,InvadeCountryIDX20,InvadeCountryIDX21,
                        InvadeCountryIDX22,InvadeCountryIDX23,InvadeCountryIDX24,
                        InvadeCountryIDX25,InvadeCountryIDX26,InvadeCountryIDX27,InvadeCountryIDX28);

                // The second troop test is the one that matters, because anything above 2,500,000
                // is also above 100,000. With no war and no enemy on the border, the troop count
                // is capped at 2,500,000.
                if (checkWar == 0 && checkBorder == 0 &&
                        TroopsX > 100000 &&
                        TroopsX > 2500000) {

                    //Send Extra Troops to Reserves
                    Integer RTroopsFix = TroopsX - 2500000;
                    // The amount is always positive here, since the outer test already requires
                    // TroopsX above 2,500,000. Example: 2,700,000 troops moves 200,000 into
                    // reserves.
                    if (RTroopsFix > 0) {
                        TroopsX -= RTroopsFix;; //Subtract Extra Soldiers
                        ReservesX += RTroopsFix; //Add to reserves
                    }

                }

                // Everything in this block runs only when the country is at war with at least one
                // country.
                if (checkWar > 0){

                    //Move reserves to the troops depending on wars and borders
                    Integer NoBorderFind = MultiplayerMap.CountriesWithNoBorder(BorderCountry1,
                            BorderCountry2,
                            BorderCountry3,
                            BorderCountry4,
                            BorderCountry5,
                            BorderCountry6,
                            BorderCountry7,
                            BorderCountry8,
                            BorderCountry9,
                            BorderCountry10,
                            BorderCountry11,
                            BorderCountry12,
                            BorderCountry13,
                            BorderCountry14,
                            BorderCountry15,
                            BorderCountry16,
                            BorderCountry17,
                            BorderCountry18,
                            BorderCountry19,
                            BorderCountry20,
                            BorderCountry21,
                            BorderCountry22,
                            BorderCountry23,
                            BorderCountry24,
                            BorderCountry25,
                            BorderCountry26,
                            BorderCountry27,
                            BorderCountry28);

                    // Reserves are released in steps only for a limited war: fewer than 3 wars, at
                    // most 1 enemy on the border, more than 50,000 troops, some country that is
                    // not a neighbour, and not an island. In every other war case, all reserves go
                    // to troops at once (the else branch).
                    if (checkWar < 3 && checkBorder < 2 && TroopsX > 50000 &&
                            NoBorderFind != 0 && !(MultiplayerMap.checkIfIsland(iborder))) {

                        // checkWarsRecruit returns a reserve limit for this country; when it
                        // covers troops plus reserves, the whole reserve is released.
                        Integer CheckTotalReserves = checkWarsRecruit(iborder);

                        if (CheckTotalReserves >= TroopsX + ReservesX) {
                            //Add all reserves!
                            TroopsX += ReservesX;
                            ReservesX = 0; //Zero the Reserves
                        } else {
                            //Determine amount of reserves that can be added to troops

                            if (TroopsX > 2500000 && 100000 > TroopsX && ReservesX > 0) {
                                // Sets the gap up to 100,000 troops; only the remaining reserves
                                // are used if they are smaller than the gap.
                                Integer Add100k = 100000 - TroopsX;
                                if (ReservesX > Add100k) {
                                    TroopsX += Add100k;
                                    ReservesX -= Add100k;
                                } else {
                                    TroopsX += ReservesX;
                                    ReservesX = 0;
                                }

                            } else if (250000 > TroopsX && ReservesX > 0) {
                                // Fills troops up to 250,000. Example: 200,000 troops and 80,000
                                // reserves gives AddToMill 50,000, so the result is 250,000 troops
                                // and 30,000 reserves.
                                Integer AddToMill = 250000 - TroopsX;
                                // Strictly greater: when reserves exactly equal the gap, the else
                                // branch moves all of them and sets reserves to 0. The total comes
                                // out the same either way.
                                if (ReservesX > AddToMill) {
                                    TroopsX += AddToMill;
                                    ReservesX -= AddToMill;
                                } else {
                                    TroopsX += ReservesX;
                                    ReservesX = 0;
                                }
                            } else {
                                // At 250,000 troops or more, reserves are released at most 250,000
                                // per turn.
                                if (ReservesX > 250000) {
                                    //Add 250k Reserves
                                    TroopsX += 250000;
                                    ReservesX -= 250000;
                                }else{
                                    //Add all reserves!
                                    TroopsX += ReservesX;
                                    ReservesX = 0; //Zero the Reserves
                                }
                            }
                        }
                    }else{
                        // An open war (many wars, several hostile borders, or an island) gets the
                        // full reserve at once.
                        TroopsX += ReservesX;
                        ReservesX = 0; //Zero the Reserves
                    }

                    //For CPU only - AI (Note: Border Sending of Troops is Below)
                    if (checkBorder == 0 &&
                            checkSIBorder == 0 &&
                            checkWar > 0 && TechSeaInvasionOptionX >= 3 && !(verifyHumanPlayer(iborder))) {

                        // Loads worldTheme, which the sea target choice below needs.
                        getMultiplayerWorldsData(worldIDGet);

                        // Only a computer country with no hostile land border or sea target, and
                        // sea invasion tech at 3 or more, picks a sea target. A return of 0 means
                        // no target.
                        targetCountry = MultiplayerMap.CountriesAtWarWithNoBorderSeaInvade(
                                iborder,
                                worldTheme,
                                RelationsIDX1,
                                RelationsIDX2,
                                RelationsIDX3,
                                RelationsIDX4,
                                RelationsIDX5,
                                RelationsIDX6,
                                RelationsIDX7,
                                RelationsIDX8,
                                RelationsIDX9,
                                RelationsIDX10,
                                RelationsIDX11,
                                RelationsIDX12,
                                RelationsIDX13,
                                RelationsIDX14,
                                RelationsIDX15,
                                RelationsIDX16,
                                RelationsIDX17,
                                RelationsIDX18,
                                RelationsIDX19,
                                RelationsIDX20,
                                RelationsIDX21,
                                RelationsIDX22,
                                RelationsIDX23,
                                RelationsIDX24,
                                RelationsIDX25,
                                RelationsIDX26,
                                RelationsIDX27,
                                RelationsIDX28,
                                BorderCountry1,
                                BorderCountry2,
                                BorderCountry3,
                                BorderCountry4,
                                BorderCountry5,
                                BorderCountry6,
                                BorderCountry7,
                                BorderCountry8,
                                BorderCountry9,
                                BorderCountry10,
                                BorderCountry11,
                                BorderCountry12,
                                BorderCountry13,
                                BorderCountry14,
                                BorderCountry15,
                                BorderCountry16,
                                BorderCountry17,
                                BorderCountry18,
                                BorderCountry19,
                                BorderCountry20,
                                BorderCountry21,
                                BorderCountry22,
                                BorderCountry23,
                                BorderCountry24,
                                BorderCountry25,
                                BorderCountry26,
                                BorderCountry27,
                                BorderCountry28);

                        // targetCountry is a field, so it is reset to 0 after the recheck to keep
                        // this choice out of the next country's pass.
                        if (targetCountry > 0) {

                            // Loads the target's data, from which attackerPower and defenderPower
                            // are compared.
                            getPlayingCountryDataY(worldIDGet, targetCountry);

                            // The invasion is planned only when half of the attacker's power,
                            // using integer division, still matches the defender's. Example: 2,001
                            // vs 1,000 passes, 1,999 vs 1,000 fails.
                            if ((attackerPower / 2) >= defenderPower) {

                                // Marks the chosen country as a sea invasion target by setting its
                                // flag to 1 (DividedChecked is always 1).
                                if (targetCountry == 1) {
                                    InvadeCountryIDX1 = DividedChecked;
                                } else if (targetCountry == 2) {
                                    InvadeCountryIDX2 = DividedChecked;
                                } else if (targetCountry == 3) {
                                    InvadeCountryIDX3 = DividedChecked;
                                } else if (targetCountry == 4) {
                                    InvadeCountryIDX4 = DividedChecked;
                                } else if (targetCountry == 5) {
                                    InvadeCountryIDX5 = DividedChecked;
                                } else if (targetCountry == 6) {
                                    InvadeCountryIDX6 = DividedChecked;
                                } else if (targetCountry == 7) {
                                    InvadeCountryIDX7 = DividedChecked;
                                } else if (targetCountry == 8) {
                                    InvadeCountryIDX8 = DividedChecked;
                                } else if (targetCountry == 9) {
                                    InvadeCountryIDX9 = DividedChecked;
                                } else if (targetCountry == 10) {
                                    InvadeCountryIDX10 = DividedChecked;
                                } else if (targetCountry == 11) {
                                    InvadeCountryIDX11 = DividedChecked;
                                } else if (targetCountry == 12) {
                                    InvadeCountryIDX12 = DividedChecked;
                                } else if (targetCountry == 13) {
                                    InvadeCountryIDX13 = DividedChecked;
                                } else if (targetCountry == 14) {
                                    InvadeCountryIDX14 = DividedChecked;
                                } else if (targetCountry == 15) {
                                    InvadeCountryIDX15 = DividedChecked;
                                } else if (targetCountry == 16) {
                                    InvadeCountryIDX16 = DividedChecked;
                                } else if (targetCountry == 17) {
                                    InvadeCountryIDX17 = DividedChecked;
                                } else if (targetCountry == 18) {
                                    InvadeCountryIDX18 = DividedChecked;
                                } else if (targetCountry == 19) {
                                    InvadeCountryIDX19 = DividedChecked;
                                } else if (targetCountry == 20) {
                                    InvadeCountryIDX20 = DividedChecked;
                                } else if (targetCountry == 21) {
                                    InvadeCountryIDX21 = DividedChecked;
                                } else if (targetCountry == 22) {
                                    InvadeCountryIDX22 = DividedChecked;
                                } else if (targetCountry == 23) {
                                    InvadeCountryIDX23 = DividedChecked;
                                } else if (targetCountry == 24) {
                                    InvadeCountryIDX24 = DividedChecked;
                                } else if (targetCountry == 25) {
                                    InvadeCountryIDX25 = DividedChecked;
                                } else if (targetCountry == 26) {
                                    InvadeCountryIDX26 = DividedChecked;
                                } else if (targetCountry == 27) {
                                    InvadeCountryIDX27 = DividedChecked;
                                } else if (targetCountry == 28) {
                                    InvadeCountryIDX28 = DividedChecked;
                                }

                                // The new flag is saved right away, so the sea invasion data for
                                // this country already holds the target before the forces are
                                // sent.
                                updateSeaInvadeDataX(iborder);
                            }
                        }
                    }

                    //recheck after the AI planning
                    checkSIBorder = MultiplayerMap.CountriesAtWarWithSeaInvasion(RelationsIDX1,RelationsIDX2,RelationsIDX3,
                            RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,
                            RelationsIDX8,RelationsIDX9,RelationsIDX10,RelationsIDX11,
                            RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,
                            RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,
                            RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,
                            RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28,
                            InvadeCountryIDX1,InvadeCountryIDX2,InvadeCountryIDX3,
                            InvadeCountryIDX4,InvadeCountryIDX5,InvadeCountryIDX6,
                            InvadeCountryIDX7,InvadeCountryIDX8,InvadeCountryIDX9,
                            InvadeCountryIDX10,InvadeCountryIDX11,InvadeCountryIDX12,
                            InvadeCountryIDX13,InvadeCountryIDX14,InvadeCountryIDX15,
                            InvadeCountryIDX16,InvadeCountryIDX17,InvadeCountryIDX18,
                            InvadeCountryIDX19,InvadeCountryIDX20,InvadeCountryIDX21,
                            InvadeCountryIDX22,InvadeCountryIDX23,InvadeCountryIDX24,
                            InvadeCountryIDX25,InvadeCountryIDX26,InvadeCountryIDX27,InvadeCountryIDX28);

                    // Cleared so the field does not keep this country's target into the next pass.
                    targetCountry = 0; //reset it

                    //For CPUs Borders; Neighbors = 40%, Aircraft Carriers = 30%
                    if (checkBorder > 0 || checkSIBorder > 0) {
                        // Percent values are the share the country keeps at home. The rest
                        // (Adjust*) is what is sent out.
                        Integer TroopsPercent;
                        Integer APCsPercent;
                        Integer TanksPercent;
                        Integer ArtilleryPercent;
                        Integer BReturnPercent = 0;

                        Integer HasBorder = MultiplayerMap.CountriesWithBorder(BorderCountry1, BorderCountry2, BorderCountry3, BorderCountry4, BorderCountry5,
                                BorderCountry6, BorderCountry7, BorderCountry8, BorderCountry9, BorderCountry10,
                                BorderCountry11, BorderCountry12, BorderCountry13, BorderCountry14, BorderCountry15,
                                BorderCountry16, BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20,
                                BorderCountry21, BorderCountry22, BorderCountry23, BorderCountry24, BorderCountry25,
                                BorderCountry26, BorderCountry27, BorderCountry28);

                        // With a land neighbour, the country keeps 40% of each unit type. With
                        // only sea targets, it keeps 30%.
                        if (HasBorder > 0) {
                            //has neighbor
                            BReturnPercent = 40;
                            if (TroopsX > 100){
                                // Integer math divides first, so amounts of 100 or less keep
                                // nothing, and the remainder under 100 is dropped. Example:
                                // 123,456 troops gives 1,234 * 40 = 49,360 kept.
                                TroopsPercent = (TroopsX / 100) * BReturnPercent;
                            }else{
                                TroopsPercent = 0;
                            }

                            if (APCsX > 100){
                                APCsPercent = (APCsX / 100) * BReturnPercent;
                            }else{
                                APCsPercent = 0;
                            }

                            if (TanksX > 100){
                                TanksPercent = (TanksX / 100) * BReturnPercent;
                            }else{
                                TanksPercent = 0;
                            }

                            if (ArtilleryX > 100){
                                ArtilleryPercent = (ArtilleryX / 100) * BReturnPercent;
                            }else{
                                ArtilleryPercent = 0;
                            }
                        } else {
                            //Aircraft Carrier
                            BReturnPercent = 30;
                            if (TroopsX > 100){
                                TroopsPercent = (TroopsX / 100) * BReturnPercent;
                            }else{
                                TroopsPercent = 0;
                            }

                            if (APCsX > 100){
                                APCsPercent = (APCsX / 100) * BReturnPercent;
                            }else{
                                APCsPercent = 0;
                            }

                            if (TanksX > 100){
                                TanksPercent = (TanksX / 100) * BReturnPercent;
                            }else{
                                TanksPercent = 0;
                            }

                            if (ArtilleryX > 100){
                                ArtilleryPercent = (ArtilleryX / 100) * BReturnPercent;
                            }else{
                                ArtilleryPercent = 0;
                            }


                        }

                        // With more than one hostile border, the 40%/30% keep share is replaced by
                        // an even split. Example: 3 borders and 90,000 troops keeps 30,000.
                        if (checkBorder > 1) {
                            //Split forces between the borders
                            if (TroopsX > 0){
                                TroopsPercent = TroopsX / checkBorder;
                            }else{
                                TroopsPercent = 0;
                            }

                            if (APCsX > 0){
                                APCsPercent = APCsX / checkBorder;
                            }else{
                                APCsPercent = 0;
                            }

                            if (TanksX > 0){
                                TanksPercent = TanksX / checkBorder;
                            }else{
                                TanksPercent = 0;
                            }

                            if (ArtilleryX > 0){
                                ArtilleryPercent = ArtilleryX / checkBorder;
                            }else{
                                ArtilleryPercent = 0;
                            }
                        }

                        //Forces left beyond the kept share
                        Integer AdjustTroops;
                        // Forces beyond the kept share; these never go negative because of the
                        // else branch.
                        if (TroopsX > TroopsPercent){
                            AdjustTroops = TroopsX - TroopsPercent;
                        }else{
                            AdjustTroops = 0;
                        }

                        Integer AdjustAPCs;
                        if (APCsX > APCsPercent){
                            AdjustAPCs = APCsX - APCsPercent;
                        }else{
                            AdjustAPCs = 0;
                        }

                        Integer AdjustTanks;
                        if (TanksX > TanksPercent){
                            AdjustTanks = TanksX - TanksPercent;
                        }else{
                            AdjustTanks = 0;
                        }

                        Integer AdjustArtillery;
                        if (ArtilleryX > ArtilleryPercent){
                            AdjustArtillery = ArtilleryX - ArtilleryPercent;
                        }else{
                            AdjustArtillery = 0;
                        }

                        //Share of the forces for each border
                        Integer TroopsShare;
                        Integer TanksShare;
                        Integer APCsShare;
                        Integer RobotsPercent;
                        Integer ArtilleryShare;
                        // Each hostile border gets an equal slice of what was sent out. Slices of
                        // 100 or less are set to 0 and nothing is sent.
                        if (checkBorder > 0) {

                            // Example: 60,000 troops sent out with 2 borders gives a 30,000 share
                            // for each border.
                            if (AdjustTroops > 100){
                                TroopsShare = AdjustTroops / checkBorder;
                            }else{
                                TroopsShare = 0;
                            }

                            if (AdjustTanks > 100){
                                TanksShare = AdjustTanks / checkBorder;
                            }else{
                                TanksShare = 0;
                            }

                            if (AdjustAPCs > 100){
                                APCsShare = AdjustAPCs / checkBorder;
                            }else{
                                APCsShare = 0;
                            }

                            // Robots have no keep share: all robots are split across the borders.
                            if (RobotsX > 100){
                                RobotsPercent = RobotsX / checkBorder;
                            }else{
                                RobotsPercent = 0;
                            }

                            if (AdjustArtillery > 100){
                                ArtilleryShare = AdjustArtillery / checkBorder;
                            }else{
                                ArtilleryShare = 0;
                            }

                            // The whole sent-out amount is subtracted once here, while each border
                            // later adds one share. The integer-division remainder is taken from
                            // the country but not placed on any border.
                            if (TroopsShare > 0) {
                                TroopsX -= AdjustTroops; // subtract Extra Soldiers
                            }

                            if (APCsShare > 0) {
                                APCsX -= AdjustAPCs;
                            }

                            if (TanksShare > 0) {
                                TanksX -= AdjustTanks;
                            }

                            // Robots are set to 0 rather than reduced, because all of them were
                            // split across the borders.
                            if (RobotsPercent > 0) {
                                RobotsX = 0;
                            }

                            if (ArtilleryShare > 0) {
                                ArtilleryX -= AdjustArtillery;
                            }
                        }else{
                            RobotsPercent = 0;
                            TroopsShare = 0;
                            TanksShare = 0;
                            APCsShare = 0;
                            ArtilleryShare = 0;
                        }

                        //A country gets forces only once, by border or by sea
                        Boolean veri_1 = false;
                        // One flag per country: once a country has received a land share or sea
                        // force this pass, it is skipped, so no country receives forces twice.
                        Boolean veri_2 = false;
                        Boolean veri_3 = false;
                        Boolean veri_4 = false;
                        Boolean veri_5 = false;
                        Boolean veri_6 = false;
                        Boolean veri_7 = false;
                        Boolean veri_8 = false;
                        Boolean veri_9 = false;
                        Boolean veri_10 = false;
                        Boolean veri_11 = false;
                        Boolean veri_12 = false;
                        Boolean veri_13 = false;
                        Boolean veri_14 = false;
                        Boolean veri_15 = false;
                        Boolean veri_16 = false;
                        Boolean veri_17 = false;
                        Boolean veri_18 = false;
                        Boolean veri_19 = false;
                        Boolean veri_20 = false;
                        Boolean veri_21 = false;
                        Boolean veri_22 = false;
                        Boolean veri_23 = false;
                        Boolean veri_24 = false;
                        Boolean veri_25 = false;
                        Boolean veri_26 = false;
                        Boolean veri_27 = false;
                        Boolean veri_28 = false;

                        if ((checkBorder > 0)){

                            //Split up if More than One Border
                            for (int ibal = 1; ibal <= checkBorder; ibal++) {

                                // Each loop pass gives a share to the lowest-numbered enemy
                                // neighbour that has not received one yet. The loop runs
                                // checkBorder times, so each counted border is filled once.
                                if (RelationsIDX1 == 1 && BorderCountry1 == 1 && !veri_1) {
                                    BTroopsCountry1 += TroopsShare;
                                    BAPCCountry1 += APCsShare;
                                    BTanksCountry1 += TanksShare;
                                    BRobotsCountry1 += RobotsPercent;
                                    BArtilleryCountry1 += ArtilleryShare;
                                    veri_1 = true;
                                } else if (RelationsIDX2 == 1 && BorderCountry2 == 1 && !veri_2) {
                                    BTroopsCountry2 += TroopsShare;
                                    BAPCCountry2 += APCsShare;
                                    BTanksCountry2 += TanksShare;
                                    BRobotsCountry2 += RobotsPercent;
                                    BArtilleryCountry2 += ArtilleryShare;
                                    veri_2 = true;
                                } else if (RelationsIDX3 == 1 && BorderCountry3 == 1 && !veri_3) {
                                    BTroopsCountry3 += TroopsShare;
                                    BAPCCountry3 += APCsShare;
                                    BTanksCountry3 += TanksShare;
                                    BRobotsCountry3 += RobotsPercent;
                                    BArtilleryCountry3 += ArtilleryShare;
                                    veri_3 = true;
                                } else if (RelationsIDX4 == 1 && BorderCountry4 == 1 && !veri_4) {
                                    BTroopsCountry4 += TroopsShare;
                                    BAPCCountry4 += APCsShare;
                                    BTanksCountry4 += TanksShare;
                                    BRobotsCountry4 += RobotsPercent;
                                    BArtilleryCountry4 += ArtilleryShare;
                                    veri_4 = true;
                                } else if (RelationsIDX5 == 1 && BorderCountry5 == 1 && !veri_5) {
                                    BTroopsCountry5 += TroopsShare;
                                    BAPCCountry5 += APCsShare;
                                    BTanksCountry5 += TanksShare;
                                    BRobotsCountry5 += RobotsPercent;
                                    BArtilleryCountry5 += ArtilleryShare;
                                    veri_5 = true;
                                } else if (RelationsIDX6 == 1 && BorderCountry6 == 1 && !veri_6) {
                                    BTroopsCountry6 += TroopsShare;
                                    BAPCCountry6 += APCsShare;
                                    BTanksCountry6 += TanksShare;
                                    BRobotsCountry6 += RobotsPercent;
                                    BArtilleryCountry6 += ArtilleryShare;
                                    veri_6 = true;
                                } else if (RelationsIDX7 == 1 && BorderCountry7 == 1 && !veri_7) {
                                    BTroopsCountry7 += TroopsShare;
                                    BAPCCountry7 += APCsShare;
                                    BTanksCountry7 += TanksShare;
                                    BRobotsCountry7 += RobotsPercent;
                                    BArtilleryCountry7 += ArtilleryShare;
                                    veri_7 = true;
                                } else if (RelationsIDX8 == 1 && BorderCountry8 == 1 && !veri_8) {
                                    BTroopsCountry8 += TroopsShare;
                                    BAPCCountry8 += APCsShare;
                                    BTanksCountry8 += TanksShare;
                                    BRobotsCountry8 += RobotsPercent;
                                    BArtilleryCountry8 += ArtilleryShare;
                                    veri_8 = true;
                                } else if (RelationsIDX9 == 1 && BorderCountry9 == 1 && !veri_9) {
                                    BTroopsCountry9 += TroopsShare;
                                    BAPCCountry9 += APCsShare;
                                    BTanksCountry9 += TanksShare;
                                    BRobotsCountry9 += RobotsPercent;
                                    BArtilleryCountry9 += ArtilleryShare;
                                    veri_9 = true;
                                } else if (RelationsIDX10 == 1 && BorderCountry10 == 1 && !veri_10) {
                                    BTroopsCountry10 += TroopsShare;
                                    BAPCCountry10 += APCsShare;
                                    BTanksCountry10 += TanksShare;
                                    BRobotsCountry10 += RobotsPercent;
                                    BArtilleryCountry10 += ArtilleryShare;
                                    veri_10 = true;
                                } else if (RelationsIDX11 == 1 && BorderCountry11 == 1 && !veri_11) {
                                    BTroopsCountry11 += TroopsShare;
                                    BAPCCountry11 += APCsShare;
                                    BTanksCountry11 += TanksShare;
                                    BRobotsCountry11 += RobotsPercent;
                                    BArtilleryCountry11 += ArtilleryShare;
                                    veri_11 = true;
                                } else if (RelationsIDX12 == 1 && BorderCountry12 == 1 && !veri_12) {
                                    BTroopsCountry12 += TroopsShare;
                                    BAPCCountry12 += APCsShare;
                                    BTanksCountry12 += TanksShare;
                                    BRobotsCountry12 += RobotsPercent;
                                    BArtilleryCountry12 += ArtilleryShare;
                                    veri_12 = true;
                                } else if (RelationsIDX13 == 1 && BorderCountry13 == 1 && !veri_13) {
                                    BTroopsCountry13 += TroopsShare;
                                    BAPCCountry13 += APCsShare;
                                    BTanksCountry13 += TanksShare;
                                    BRobotsCountry13 += RobotsPercent;
                                    BArtilleryCountry13 += ArtilleryShare;
                                    veri_13 = true;
                                } else if (RelationsIDX14 == 1 && BorderCountry14 == 1 && !veri_14) {
                                    BTroopsCountry14 += TroopsShare;
                                    BAPCCountry14 += APCsShare;
                                    BTanksCountry14 += TanksShare;
                                    BRobotsCountry14 += RobotsPercent;
                                    BArtilleryCountry14 += ArtilleryShare;
                                    veri_14 = true;
                                } else if (RelationsIDX15 == 1 && BorderCountry15 == 1 && !veri_15) {
                                    BTroopsCountry15 += TroopsShare;
                                    BAPCCountry15 += APCsShare;
                                    BTanksCountry15 += TanksShare;
                                    BRobotsCountry15 += RobotsPercent;
                                    BArtilleryCountry15 += ArtilleryShare;
                                    veri_15 = true;
                                } else if (RelationsIDX16 == 1 && BorderCountry16 == 1 && !veri_16) {
                                    BTroopsCountry16 += TroopsShare;
                                    BAPCCountry16 += APCsShare;
                                    BTanksCountry16 += TanksShare;
                                    BRobotsCountry16 += RobotsPercent;
                                    BArtilleryCountry16 += ArtilleryShare;
                                    veri_16 = true;
                                } else if (RelationsIDX17 == 1 && BorderCountry17 == 1 && !veri_17) {
                                    BTroopsCountry17 += TroopsShare;
                                    BAPCCountry17 += APCsShare;
                                    BTanksCountry17 += TanksShare;
                                    BRobotsCountry17 += RobotsPercent;
                                    BArtilleryCountry17 += ArtilleryShare;
                                    veri_17 = true;
                                } else if (RelationsIDX18 == 1 && BorderCountry18 == 1 && !veri_18) {
                                    BTroopsCountry18 += TroopsShare;
                                    BAPCCountry18 += APCsShare;
                                    BTanksCountry18 += TanksShare;
                                    BRobotsCountry18 += RobotsPercent;
                                    BArtilleryCountry18 += ArtilleryShare;
                                    veri_18 = true;
                                } else if (RelationsIDX19 == 1 && BorderCountry19 == 1 && !veri_19) {
                                    BTroopsCountry19 += TroopsShare;
                                    BAPCCountry19 += APCsShare;
                                    BTanksCountry19 += TanksShare;
                                    BRobotsCountry19 += RobotsPercent;
                                    BArtilleryCountry19 += ArtilleryShare;
                                    veri_19 = true;
                                } else if (RelationsIDX20 == 1 && BorderCountry20 == 1 && !veri_20) {
                                    BTroopsCountry20 += TroopsShare;
                                    BAPCCountry20 += APCsShare;
                                    BTanksCountry20 += TanksShare;
                                    BRobotsCountry20 += RobotsPercent;
                                    BArtilleryCountry20 += ArtilleryShare;
                                    veri_20 = true;
                                } else if (RelationsIDX21 == 1 && BorderCountry21 == 1 && !veri_21) {
                                    BTroopsCountry21 += TroopsShare;
                                    BAPCCountry21 += APCsShare;
                                    BTanksCountry21 += TanksShare;
                                    BRobotsCountry21 += RobotsPercent;
                                    BArtilleryCountry21 += ArtilleryShare;
                                    veri_21 = true;
                                } else if (RelationsIDX22 == 1 && BorderCountry22 == 1 && !veri_22) {
                                    BTroopsCountry22 += TroopsShare;
                                    BAPCCountry22 += APCsShare;
                                    BTanksCountry22 += TanksShare;
                                    BRobotsCountry22 += RobotsPercent;
                                    BArtilleryCountry22 += ArtilleryShare;
                                    veri_22 = true;
                                } else if (RelationsIDX23 == 1 && BorderCountry23 == 1 && !veri_23) {
                                    BTroopsCountry23 += TroopsShare;
                                    BAPCCountry23 += APCsShare;
                                    BTanksCountry23 += TanksShare;
                                    BRobotsCountry23 += RobotsPercent;
                                    BArtilleryCountry23 += ArtilleryShare;
                                    veri_23 = true;
                                } else if (RelationsIDX24 == 1 && BorderCountry24 == 1 && !veri_24) {
                                    BTroopsCountry24 += TroopsShare;
                                    BAPCCountry24 += APCsShare;
                                    BTanksCountry24 += TanksShare;
                                    BRobotsCountry24 += RobotsPercent;
                                    BArtilleryCountry24 += ArtilleryShare;
                                    veri_24 = true;
                                } else if (RelationsIDX25 == 1 && BorderCountry25 == 1 && !veri_25) {
                                    BTroopsCountry25 += TroopsShare;
                                    BAPCCountry25 += APCsShare;
                                    BTanksCountry25 += TanksShare;
                                    BRobotsCountry25 += RobotsPercent;
                                    BArtilleryCountry25 += ArtilleryShare;
                                    veri_25 = true;
                                } else if (RelationsIDX26 == 1 && BorderCountry26 == 1 && !veri_26) {
                                    BTroopsCountry26 += TroopsShare;
                                    BAPCCountry26 += APCsShare;
                                    BTanksCountry26 += TanksShare;
                                    BRobotsCountry26 += RobotsPercent;
                                    BArtilleryCountry26 += ArtilleryShare;
                                    veri_26 = true;
                                } else if (RelationsIDX27 == 1 && BorderCountry27 == 1 && !veri_27) {
                                    BTroopsCountry27 += TroopsShare;
                                    BAPCCountry27 += APCsShare;
                                    BTanksCountry27 += TanksShare;
                                    BRobotsCountry27 += RobotsPercent;
                                    BArtilleryCountry27 += ArtilleryShare;
                                    veri_27 = true;
                                } else if (RelationsIDX28 == 1 && BorderCountry28 == 1 && !veri_28) {
                                    BTroopsCountry28 += TroopsShare;
                                    BAPCCountry28 += APCsShare;
                                    BTanksCountry28 += TanksShare;
                                    BRobotsCountry28 += RobotsPercent;
                                    BArtilleryCountry28 += ArtilleryShare;
                                    veri_28 = true;
                                }
                            }
                        }

                        //Sea Invasion
                        if (checkSIBorder > 0) {
                            // With sea invasion tech at 0, no sea force is sent, even if a target
                            // flag is set.
                            if (TechSeaInvasionOptionX > 0){

                                // Stays 0 if no country is both an enemy and flagged as a target.
                                // The load below is then made with ID 0.
                                Integer getCountryID = 0;

                                // Only the first flagged enemy, by ID, is checked for a counter
                                // invasion.
                                if ((RelationsIDX1 == 1 && InvadeCountryIDX1 == 1)){
                                    getCountryID = 1;
                                } else  if ((RelationsIDX2 == 1 && InvadeCountryIDX2 == 1)) {
                                    getCountryID = 2;
                                } else  if ((RelationsIDX3 == 1 && InvadeCountryIDX3 == 1)) {
                                    getCountryID = 3;
                                } else  if ((RelationsIDX4 == 1 && InvadeCountryIDX4 == 1)){
                                    getCountryID = 4;
                                } else  if ((RelationsIDX5 == 1 && InvadeCountryIDX5 == 1)){
                                    getCountryID = 5;
                                } else  if ((RelationsIDX6 == 1 && InvadeCountryIDX6 == 1)){
                                    getCountryID = 6;
                                } else  if ((RelationsIDX7 == 1 && InvadeCountryIDX7 == 1)){
                                    getCountryID = 7;
                                } else  if ((RelationsIDX8 == 1 && InvadeCountryIDX8 == 1)){
                                    getCountryID = 8;
                                } else  if ((RelationsIDX9 == 1 && InvadeCountryIDX9 == 1)) {
                                    getCountryID = 9;
                                } else  if ((RelationsIDX10 == 1 && InvadeCountryIDX10 == 1)){
                                    getCountryID = 10;
                                } else  if ((RelationsIDX11 == 1 && InvadeCountryIDX11 == 1)){
                                    getCountryID = 11;
                                } else  if ((RelationsIDX12 == 1 && InvadeCountryIDX12 == 1)){
                                    getCountryID = 12;
                                } else  if ((RelationsIDX13 == 1 && InvadeCountryIDX13 == 1)){
                                    getCountryID = 13;
                                } else  if ((RelationsIDX14 == 1 && InvadeCountryIDX14 == 1)){
                                    getCountryID = 14;
                                } else  if ((RelationsIDX15 == 1 && InvadeCountryIDX15 == 1)){
                                    getCountryID = 15;
                                } else  if ((RelationsIDX16 == 1 && InvadeCountryIDX16 == 1)){
                                    getCountryID = 16;
                                } else  if ((RelationsIDX17 == 1 && InvadeCountryIDX17 == 1)){
                                    getCountryID = 17;
                                } else  if ((RelationsIDX18 == 1 && InvadeCountryIDX18 == 1)){
                                    getCountryID = 18;
                                } else  if ((RelationsIDX19 == 1 && InvadeCountryIDX19 == 1)) {
                                    getCountryID = 19;
                                } else  if ((RelationsIDX20 == 1 && InvadeCountryIDX20 == 1)){
                                    getCountryID = 20;
                                } else  if ((RelationsIDX21 == 1 && InvadeCountryIDX21 == 1)){
                                    getCountryID = 21;
                                } else  if ((RelationsIDX22 == 1 && InvadeCountryIDX22 == 1)){
                                    getCountryID = 22;
                                } else  if ((RelationsIDX23 == 1 && InvadeCountryIDX23 == 1)){
                                    getCountryID = 23;
                                } else  if ((RelationsIDX24 == 1 && InvadeCountryIDX24 == 1)){
                                    getCountryID = 24;
                                } else  if ((RelationsIDX25 == 1 && InvadeCountryIDX25 == 1)) {
                                    getCountryID = 25;
                                } else  if ((RelationsIDX26 == 1 && InvadeCountryIDX26 == 1)) {
                                    getCountryID = 26;
                                } else  if ((RelationsIDX27 == 1 && InvadeCountryIDX27 == 1)) {
                                    getCountryID = 27;
                                } else  if ((RelationsIDX28 == 1 && InvadeCountryIDX28 == 1)) {
                                    getCountryID = 28;
                                }

                                // Loads the target's own sea invasion flags into the Y fields, so
                                // they can be compared with this country's flags.
                                getSeaInvadeDataY(worldIDGet,getCountryID);

                                //Check that the target is not invading back
                                Integer PreventCounterInvade = MultiplayerMap.PreventCounterSeaInvasion(
                                        InvadeCountryIDY1,
                                        InvadeCountryIDY2,
                                        InvadeCountryIDY3,
                                        InvadeCountryIDY4,
                                        InvadeCountryIDY5,
                                        InvadeCountryIDY6,
                                        InvadeCountryIDY7,
                                        InvadeCountryIDY8,
                                        InvadeCountryIDY9,
                                        InvadeCountryIDY10,
                                        InvadeCountryIDY11,
                                        InvadeCountryIDY12,
                                        InvadeCountryIDY13,
                                        InvadeCountryIDY14,
                                        InvadeCountryIDY15,
                                        InvadeCountryIDY16,
                                        InvadeCountryIDY17,
                                        InvadeCountryIDY18,
                                        InvadeCountryIDY19,
                                        InvadeCountryIDY20,
                                        InvadeCountryIDY21,
                                        InvadeCountryIDY22,
                                        InvadeCountryIDY23,
                                        InvadeCountryIDY24,
                                        InvadeCountryIDY25,
                                        InvadeCountryIDY26,
                                        InvadeCountryIDY27,
                                        InvadeCountryIDY28,
                                        InvadeCountryIDX1,
                                        InvadeCountryIDX2,
                                        InvadeCountryIDX3,
                                        InvadeCountryIDX4,
                                        InvadeCountryIDX5,
                                        InvadeCountryIDX6,
                                        InvadeCountryIDX7,
                                        InvadeCountryIDX8,
                                        InvadeCountryIDX9,
                                        InvadeCountryIDX10,
                                        InvadeCountryIDX11,
                                        InvadeCountryIDX12,
                                        InvadeCountryIDX13,
                                        InvadeCountryIDX14,
                                        InvadeCountryIDX15,
                                        InvadeCountryIDX16,
                                        InvadeCountryIDX17,
                                        InvadeCountryIDX18,
                                        InvadeCountryIDX19,
                                        InvadeCountryIDX20,
                                        InvadeCountryIDX21,
                                        InvadeCountryIDX22,
                                        InvadeCountryIDX23,
                                        InvadeCountryIDX24,
                                        InvadeCountryIDX25,
                                        InvadeCountryIDX26,
                                        InvadeCountryIDX27,
                                        InvadeCountryIDX28);

                                // The force is sent only when the target is not invading this
                                // country by sea at the same time.
                                if ((PreventCounterInvade == 0)){
                                    //No counter invasion, send the force

                                    Integer SeaTroops;
                                    Integer SeaAPCs;
                                    Integer SeaTanks;
                                    Integer SeaArtillery;

                                    //Get Send Size of Invasion Force based on Tech Level
                                    //Per level: 10,000 Soldiers, 50 Tanks, 100 APCs, 75 Artillery
                                    if (TroopsX >= (TechSeaInvasionOptionX * 10000)) {
                                        // Each tech level allows 10,000 troops. Example: level 3
                                        // sends up to 30,000 troops, 150 tanks, 300 APCs and 225
                                        // artillery, or whatever is available if less.
                                        SeaTroops = (TechSeaInvasionOptionX * 10000);
                                    } else {
                                        SeaTroops = TroopsX;
                                    }

                                    if (TanksX >= (TechSeaInvasionOptionX * 50)) {
                                        SeaTanks = (TechSeaInvasionOptionX * 50);
                                    } else {
                                        SeaTanks = TanksX;
                                    }

                                    if (APCsX >= (TechSeaInvasionOptionX * 100)) {
                                        SeaAPCs= (TechSeaInvasionOptionX * 100);
                                    } else {
                                        SeaAPCs = APCsX;
                                    }

                                    if (ArtilleryX >= (TechSeaInvasionOptionX * 75)) {
                                        SeaArtillery = (TechSeaInvasionOptionX * 75);
                                    }else{
                                        SeaArtillery = ArtilleryX;
                                    }

                                    // The units are taken from the country once, even if several
                                    // countries are flagged below.
                                    if (SeaTroops > 0) {
                                        TroopsX -= SeaTroops; // subtract Troops
                                    }

                                    if (SeaAPCs > 0) {
                                        APCsX -= SeaAPCs; //Subtract APC
                                    }

                                    if (SeaTanks > 0) {
                                        TanksX -= SeaTanks; //Subtract Tanks
                                    }

                                    if (SeaArtillery > 0) {
                                        ArtilleryX -= SeaArtillery; //Subtract Artillery
                                    }

                                    //Send the invasion force
                                    for (int ibalinv = 1; ibalinv <= checkSIBorder; ibalinv++) {

                                        // Every flagged enemy not served by a land share gets the
                                        // full sea force, one per loop pass. A country already
                                        // given a land share keeps only that.
                                        if ((RelationsIDX1 == 1 && InvadeCountryIDX1 == 1) && !veri_1) {
                                            BTroopsCountry1 += SeaTroops;
                                            BAPCCountry1 += SeaAPCs;
                                            BTanksCountry1 += SeaTanks;
                                            // Robots are never sent by sea.
                                            BRobotsCountry1 += 0;
                                            BArtilleryCountry1 += SeaArtillery;
                                            veri_1 = true;
                                        }else if ((RelationsIDX2 == 1 && InvadeCountryIDX2 == 1) && !veri_2) {
                                            BTroopsCountry2 += SeaTroops;
                                            BAPCCountry2 += SeaAPCs;
                                            BTanksCountry2 += SeaTanks;
                                            BRobotsCountry2 += 0;
                                            BArtilleryCountry2 += SeaArtillery;
                                            veri_2 = true;
                                        }else if ((RelationsIDX3 == 1 && InvadeCountryIDX3 == 1) && !veri_3) {
                                            BTroopsCountry3 += SeaTroops;
                                            BAPCCountry3 += SeaAPCs;
                                            BTanksCountry3 += SeaTanks;
                                            BRobotsCountry3 += 0;
                                            BArtilleryCountry3 += SeaArtillery;
                                            veri_3 = true;
                                        }else if ((RelationsIDX4 == 1 && InvadeCountryIDX4 == 1) && !veri_4) {
                                            BTroopsCountry4 += SeaTroops;
                                            BAPCCountry4 += SeaAPCs;
                                            BTanksCountry4 += SeaTanks;
                                            BRobotsCountry4 += 0;
                                            BArtilleryCountry4 += SeaArtillery;
                                            veri_4 = true;
                                        }else if ((RelationsIDX5 == 1 && InvadeCountryIDX5 == 1) && !veri_5) {
                                            BTroopsCountry5 += SeaTroops;
                                            BAPCCountry5 += SeaAPCs;
                                            BTanksCountry5 += SeaTanks;
                                            BRobotsCountry5 += 0;
                                            BArtilleryCountry5 += SeaArtillery;
                                            veri_5 = true;
                                        } else if ((RelationsIDX6 == 1 && InvadeCountryIDX6 == 1) && !veri_6) {
                                            BTroopsCountry6 += SeaTroops;
                                            BAPCCountry6 += SeaAPCs;
                                            BTanksCountry6 += SeaTanks;
                                            BRobotsCountry6 += 0;
                                            BArtilleryCountry6 += SeaArtillery;
                                            veri_6 = true;
                                        }else if ((RelationsIDX7 == 1 && InvadeCountryIDX7 == 1) && !veri_7) {
                                            BTroopsCountry7 += SeaTroops;
                                            BAPCCountry7 += SeaAPCs;
                                            BTanksCountry7 += SeaTanks;
                                            BRobotsCountry7 += 0;
                                            BArtilleryCountry7 += SeaArtillery;
                                            veri_7 = true;
                                        } else if ((RelationsIDX8 == 1 && InvadeCountryIDX8 == 1) && !veri_8) {
                                            BTroopsCountry8 += SeaTroops;
                                            BAPCCountry8 += SeaAPCs;
                                            BTanksCountry8 += SeaTanks;
                                            BRobotsCountry8 += 0;
                                            BArtilleryCountry8 += SeaArtillery;
                                            veri_8 = true;
                                        } else if ((RelationsIDX9 == 1 && InvadeCountryIDX9 == 1) && !veri_9) {
                                            BTroopsCountry9 += SeaTroops;
                                            BAPCCountry9 += SeaAPCs;
                                            BTanksCountry9 += SeaTanks;
                                            BRobotsCountry9 += 0;
                                            BArtilleryCountry9 += SeaArtillery;
                                            veri_9 = true;
                                        } else if ((RelationsIDX10 == 1 && InvadeCountryIDX10 == 1) && !veri_10) {
                                            BTroopsCountry10 += SeaTroops;
                                            BAPCCountry10 += SeaAPCs;
                                            BTanksCountry10 += SeaTanks;
                                            BRobotsCountry10 += 0;
                                            BArtilleryCountry10 += SeaArtillery;
                                            veri_10 = true;
                                        } else if ((RelationsIDX11 == 1 && InvadeCountryIDX11 == 1) && !veri_11) {
                                            BTroopsCountry11 += SeaTroops;
                                            BAPCCountry11 += SeaAPCs;
                                            BTanksCountry11 += SeaTanks;
                                            BRobotsCountry11 += 0;
                                            BArtilleryCountry11 += SeaArtillery;
                                            veri_11 = true;
                                        } else if ((RelationsIDX12 == 1 && InvadeCountryIDX12 == 1) && !veri_12) {
                                            BTroopsCountry12 += SeaTroops;
                                            BAPCCountry12 += SeaAPCs;
                                            BTanksCountry12 += SeaTanks;
                                            BRobotsCountry12 += 0;
                                            BArtilleryCountry12 += SeaArtillery;
                                            veri_12 = true;
                                        } else if ((RelationsIDX13 == 1 && InvadeCountryIDX13 == 1) && !veri_13) {
                                            BTroopsCountry13 += SeaTroops;
                                            BAPCCountry13 += SeaAPCs;
                                            BTanksCountry13 += SeaTanks;
                                            BRobotsCountry13 += 0;
                                            BArtilleryCountry13 += SeaArtillery;
                                            veri_13 = true;
                                        } else if ((RelationsIDX14 == 1 && InvadeCountryIDX14 == 1) && !veri_14) {
                                            BTroopsCountry14 += SeaTroops;
                                            BAPCCountry14 += SeaAPCs;
                                            BTanksCountry14 += SeaTanks;
                                            BRobotsCountry14 += 0;
                                            BArtilleryCountry14 += SeaArtillery;
                                            veri_14 = true;
                                        } else if ((RelationsIDX15 == 1 && InvadeCountryIDX15 == 1) && !veri_15) {
                                            BTroopsCountry15 += SeaTroops;
                                            BAPCCountry15 += SeaAPCs;
                                            BTanksCountry15 += SeaTanks;
                                            BRobotsCountry15 += 0;
                                            BArtilleryCountry15 += SeaArtillery;
                                            veri_15 = true;
                                        } else if ((RelationsIDX16 == 1 && InvadeCountryIDX16 == 1) && !veri_16) {
                                            BTroopsCountry16 += SeaTroops;
                                            BAPCCountry16 += SeaAPCs;
                                            BTanksCountry16 += SeaTanks;
                                            BRobotsCountry16 += 0;
                                            BArtilleryCountry16 += SeaArtillery;
                                            veri_16 = true;
                                        } else if ((RelationsIDX17 == 1 && InvadeCountryIDX17 == 1) && !veri_17) {
                                            BTroopsCountry17 += SeaTroops;
                                            BAPCCountry17 += SeaAPCs;
                                            BTanksCountry17 += SeaTanks;
                                            BRobotsCountry17 += 0;
                                            BArtilleryCountry17 += SeaArtillery;
                                            veri_17 = true;
                                        } else if ((RelationsIDX18 == 1 && InvadeCountryIDX18 == 1) && !veri_18) {
                                            BTroopsCountry18 += SeaTroops;
                                            BAPCCountry18 += SeaAPCs;
                                            BTanksCountry18 += SeaTanks;
                                            BRobotsCountry18 += 0;
                                            BArtilleryCountry18 += SeaArtillery;
                                            veri_18 = true;
                                        } else if ((RelationsIDX19 == 1 && InvadeCountryIDX19 == 1) && !veri_19) {
                                            BTroopsCountry19 += SeaTroops;
                                            BAPCCountry19 += SeaAPCs;
                                            BTanksCountry19 += SeaTanks;
                                            BRobotsCountry19 += 0;
                                            BArtilleryCountry19 += SeaArtillery;
                                            veri_19 = true;
                                        } else if ((RelationsIDX20 == 1 && InvadeCountryIDX20 == 1) && !veri_20) {
                                            BTroopsCountry20 += SeaTroops;
                                            BAPCCountry20 += SeaAPCs;
                                            BTanksCountry20 += SeaTanks;
                                            BRobotsCountry20 += 0;
                                            BArtilleryCountry20 += SeaArtillery;
                                            veri_20 = true;
                                        } else if ((RelationsIDX21 == 1 && InvadeCountryIDX21 == 1) && !veri_21) {
                                            BTroopsCountry21 += SeaTroops;
                                            BAPCCountry21 += SeaAPCs;
                                            BTanksCountry21 += SeaTanks;
                                            BRobotsCountry21 += 0;
                                            BArtilleryCountry21 += SeaArtillery;
                                            veri_21 = true;
                                        } else if ((RelationsIDX22 == 1 && InvadeCountryIDX22 == 1) && !veri_22) {
                                            BTroopsCountry22 += SeaTroops;
                                            BAPCCountry22 += SeaAPCs;
                                            BTanksCountry22 += SeaTanks;
                                            BRobotsCountry22 += 0;
                                            BArtilleryCountry22 += SeaArtillery;
                                            veri_22 = true;
                                        }else if ((RelationsIDX23 == 1 && InvadeCountryIDX23 == 1) && !veri_23) {
                                            BTroopsCountry23 += SeaTroops;
                                            BAPCCountry23 += SeaAPCs;
                                            BTanksCountry23 += SeaTanks;
                                            BRobotsCountry23 += 0;
                                            BArtilleryCountry23 += SeaArtillery;
                                            veri_23 = true;
                                        }else if ((RelationsIDX24 == 1 && InvadeCountryIDX24 == 1) && !veri_24) {
                                            BTroopsCountry24 += SeaTroops;
                                            BAPCCountry24 += SeaAPCs;
                                            BTanksCountry24 += SeaTanks;
                                            BRobotsCountry24 += 0;
                                            BArtilleryCountry24 += SeaArtillery;
                                            veri_24 = true;
                                        } else if ((RelationsIDX25 == 1 && InvadeCountryIDX25 == 1) && !veri_25) {
                                            BTroopsCountry25 += SeaTroops;
                                            BAPCCountry25 += SeaAPCs;
                                            BTanksCountry25 += SeaTanks;
                                            BRobotsCountry25 += 0;
                                            BArtilleryCountry25 += SeaArtillery;
                                            veri_25 = true;
                                        } else if ((RelationsIDX26 == 1 && InvadeCountryIDX26 == 1) && !veri_26) {
                                            BTroopsCountry26 += SeaTroops;
                                            BAPCCountry26 += SeaAPCs;
                                            BTanksCountry26 += SeaTanks;
                                            BRobotsCountry26 += 0;
                                            BArtilleryCountry26 += SeaArtillery;
                                            veri_26 = true;
                                        }else if ((RelationsIDX27 == 1 && InvadeCountryIDX27 == 1) && !veri_27) {
                                            BTroopsCountry27 += SeaTroops;
                                            BAPCCountry27 += SeaAPCs;
                                            BTanksCountry27 += SeaTanks;
                                            BRobotsCountry27 += 0;
                                            BArtilleryCountry27 += SeaArtillery;
                                            veri_27 = true;
                                        } else if ((RelationsIDX28 == 1 && InvadeCountryIDX28 == 1) && !veri_28) {
                                            BTroopsCountry28 += SeaTroops;
                                            BAPCCountry28 += SeaAPCs;
                                            BTanksCountry28 += SeaTanks;
                                            BRobotsCountry28 += 0;
                                            BArtilleryCountry28 += SeaArtillery;
                                            veri_28 = true;
                                        }
                                    }

                                }// end if no counter

                            }
                        } //end sea invasion

                    }
                }

                //Bring forces back from the borders
                int ComputerCheck = MultiplayerMap.ForcesBackFromBorder(
                        RelationsIDX1,
                        RelationsIDX2,
                        RelationsIDX3,
                        RelationsIDX4,
                        RelationsIDX5,
                        RelationsIDX6,
                        RelationsIDX7,
                        RelationsIDX8,
                        RelationsIDX9,
                        RelationsIDX10,
                        RelationsIDX11,
                        RelationsIDX12,
                        RelationsIDX13,
                        RelationsIDX14,
                        RelationsIDX15,
                        RelationsIDX16,
                        RelationsIDX17,
                        RelationsIDX18,
                        RelationsIDX19,
                        RelationsIDX20,
                        RelationsIDX21,
                        RelationsIDX22,
                        RelationsIDX23,
                        RelationsIDX24,
                        RelationsIDX25,
                        RelationsIDX26,
                        RelationsIDX27,
                        RelationsIDX28,
                        BTroopsCountry1,
                        BTroopsCountry2,
                        BTroopsCountry3,
                        BTroopsCountry4,
                        BTroopsCountry5,
                        BTroopsCountry6,
                        BTroopsCountry7,
                        BTroopsCountry8,
                        BTroopsCountry9,
                        BTroopsCountry10,
                        BTroopsCountry11,
                        BTroopsCountry12,
                        BTroopsCountry13,
                        BTroopsCountry14,
                        BTroopsCountry15,
                        BTroopsCountry16,
                        BTroopsCountry17,
                        BTroopsCountry18,
                        BTroopsCountry19,
                        BTroopsCountry20,
                        BTroopsCountry21,
                        BTroopsCountry22,
                        BTroopsCountry23,
                        BTroopsCountry24,
                        BTroopsCountry25,
                        BTroopsCountry26,
                        BTroopsCountry27,
                        BTroopsCountry28);

                // Nothing comes back unless at least one returning country was found.
                if (ComputerCheck > 0) {
                    int iRetreat = 1;

                    // Separate flags from those used when sending: each country's stored forces
                    // are brought home at most once in this phase.
                    boolean veri_1 = false;
                    boolean veri_2 = false;
                    boolean veri_3 = false;
                    boolean veri_4 = false;
                    boolean veri_5 = false;
                    boolean veri_6 = false;
                    boolean veri_7 = false;
                    boolean veri_8 = false;
                    boolean veri_9 = false;
                    boolean veri_10 = false;
                    boolean veri_11 = false;
                    boolean veri_12 = false;
                    boolean veri_13 = false;
                    boolean veri_14 = false;
                    boolean veri_15 = false;
                    boolean veri_16 = false;
                    boolean veri_17 = false;
                    boolean veri_18 = false;
                    boolean veri_19 = false;
                    boolean veri_20 = false;
                    boolean veri_21 = false;
                    boolean veri_22 = false;
                    boolean veri_23 = false;
                    boolean veri_24 = false;
                    boolean veri_25 = false;
                    boolean veri_26 = false;
                    boolean veri_27 = false;
                    boolean veri_28 = false;

                    // Runs ComputerCheck passes. Each pass tries every country, and the flags stop
                    // a country from returning its forces twice.
                    while (iRetreat <= ComputerCheck) {
                        // Forces come back when relations are no longer war (above 1) and either
                        // the country is a neighbour or its sea target flag is 0 or 1. For a human
                        // country, relations of 100 or more also count. BTroopsCountryN must be
                        // above 0, so forces of other unit types with no troops stay on the
                        // border.
                        if (((verifyHumanPlayer(iborder) && RelationsIDX1 >= 100) ||
                                ((RelationsIDX1 > 1) && (InvadeCountryIDX1 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX1 > 1))) &&
                                (BorderCountry1 == 1 || (InvadeCountryIDX1 <= 1)) &&
                                BTroopsCountry1 > 0 && veri_1 == false) {

                            // All three branches add the same amounts. The split only makes the
                            // border and sea cases separate.
                            if (BorderCountry1 == 1) {
                                TroopsX += BTroopsCountry1;
                                APCsX += BAPCCountry1;
                                TanksX += BTanksCountry1;
                                RobotsX += BRobotsCountry1;
                                ArtilleryX += BArtilleryCountry1;
                            } else if ((BorderCountry1 == 0) && (InvadeCountryIDX1 == 1)){
                                TroopsX += BTroopsCountry1;
                                APCsX += BAPCCountry1;
                                TanksX += BTanksCountry1;
                                RobotsX += BRobotsCountry1;
                                ArtilleryX += BArtilleryCountry1;
                            } else if (BTroopsCountry1 > 0) {
                                TroopsX += BTroopsCountry1;
                                APCsX += BAPCCountry1;
                                TanksX += BTanksCountry1;
                                RobotsX += BRobotsCountry1;
                                ArtilleryX += BArtilleryCountry1;
                            }

                            // Cleared after returning, so the same forces are never added to the
                            // country twice.
                            BTroopsCountry1 = 0;
                            BAPCCountry1 = 0;
                            BTanksCountry1 = 0;
                            BRobotsCountry1 = 0;
                            BArtilleryCountry1 = 0;

                            // A news item is added only for a land border or a flagged sea target.
                            if ((BorderCountry1 == 1) || (BorderCountry1 == 0 && InvadeCountryIDX1 == 1)) {
                                addWarNews(iborder, 1, 107, 1, 0, "0");
                            }
                            veri_1 = true;
                        }
        /////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX2 >= 100) ||
                                ((RelationsIDX2 > 1) && (InvadeCountryIDX2 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX2 > 1))) &&
                                (BorderCountry2 == 1 || (InvadeCountryIDX2 <= 1))&&
                                BTroopsCountry2 > 0 && veri_2 == false) {

                            if (BorderCountry2 == 1) {
                                TroopsX += BTroopsCountry2;
                                APCsX += BAPCCountry2;
                                TanksX += BTanksCountry2;
                                RobotsX += BRobotsCountry2;
                                ArtilleryX += BArtilleryCountry2;
                            } else if ((BorderCountry2 == 0) && (InvadeCountryIDX2 == 1)){
                                TroopsX += BTroopsCountry2;
                                APCsX += BAPCCountry2;
                                TanksX += BTanksCountry2;
                                RobotsX += BRobotsCountry2;
                                ArtilleryX += BArtilleryCountry2;
                            } else if (BTroopsCountry2 > 0) {
                                TroopsX += BTroopsCountry2;
                                APCsX += BAPCCountry2;
                                TanksX += BTanksCountry2;
                                RobotsX += BRobotsCountry2;
                                ArtilleryX += BArtilleryCountry2;
                            }

                            BTroopsCountry2 = 0;
                            BAPCCountry2 = 0;
                            BTanksCountry2 = 0;
                            BRobotsCountry2 = 0;
                            BArtilleryCountry2 = 0;

                            if ((BorderCountry2 == 1) || (BorderCountry2 == 0 && InvadeCountryIDX2 == 1)) {
                                addWarNews(iborder, 2, 107, 1, 0, "0");
                            }
                            veri_2 = true;
                        }
                    ///
                        if (((verifyHumanPlayer(iborder) && RelationsIDX3 >= 100) ||
                                ((RelationsIDX3 > 1) && (InvadeCountryIDX3 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX3 > 1))) &&
                                (BorderCountry3 == 1 || (InvadeCountryIDX3 <= 1))&&
                                BTroopsCountry3 > 0 && veri_3 == false) {

                            if (BorderCountry3 == 1) {
                                TroopsX += BTroopsCountry3;
                                APCsX += BAPCCountry3;
                                TanksX += BTanksCountry3;
                                RobotsX += BRobotsCountry3;
                                ArtilleryX += BArtilleryCountry3;
                            } else if ((BorderCountry3 == 0) && (InvadeCountryIDX3 == 1)){
                                TroopsX += BTroopsCountry3;
                                APCsX += BAPCCountry3;
                                TanksX += BTanksCountry3;
                                RobotsX += BRobotsCountry3;
                                ArtilleryX += BArtilleryCountry3;
                            } else if (BTroopsCountry3 > 0) {
                                TroopsX += BTroopsCountry3;
                                APCsX += BAPCCountry3;
                                TanksX += BTanksCountry3;
                                RobotsX += BRobotsCountry3;
                                ArtilleryX += BArtilleryCountry3;
                            }

                            BTroopsCountry3 = 0;
                            BAPCCountry3 = 0;
                            BTanksCountry3 = 0;
                            BRobotsCountry3 = 0;
                            BArtilleryCountry3 = 0;

                            if ((BorderCountry3 == 1) || (BorderCountry3 == 0 && InvadeCountryIDX3 == 1)) {
                                addWarNews(iborder, 3, 107, 1, 0, "0");
                            }
                            veri_3 = true;
                        }
                    //
                        if (((verifyHumanPlayer(iborder) && RelationsIDX4 >= 100) ||
                                ((RelationsIDX4 > 1) && (InvadeCountryIDX4 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX4 > 1))) &&
                                (BorderCountry4 == 1 || (InvadeCountryIDX4 <= 1))&&
                                BTroopsCountry4 > 0 && veri_4 == false) {

                            if (BorderCountry4 == 1) {
                                TroopsX += BTroopsCountry4;
                                APCsX += BAPCCountry4;
                                TanksX += BTanksCountry4;
                                RobotsX += BRobotsCountry4;
                                ArtilleryX += BArtilleryCountry4;
                            } else if ((BorderCountry4 == 0) && (InvadeCountryIDX4 == 1)){
                                TroopsX += BTroopsCountry4;
                                APCsX += BAPCCountry4;
                                TanksX += BTanksCountry4;
                                RobotsX += BRobotsCountry4;
                                ArtilleryX += BArtilleryCountry4;
                            } else if (BTroopsCountry4 > 0) {
                                TroopsX += BTroopsCountry4;
                                APCsX += BAPCCountry4;
                                TanksX += BTanksCountry4;
                                RobotsX += BRobotsCountry4;
                                ArtilleryX += BArtilleryCountry4;
                            }

                            BTroopsCountry4 = 0;
                            BAPCCountry4 = 0;
                            BTanksCountry4 = 0;
                            BRobotsCountry4 = 0;
                            BArtilleryCountry4 = 0;

                            if ((BorderCountry4 == 1) || (BorderCountry4 == 0 && InvadeCountryIDX4 == 1)) {
                                addWarNews(iborder, 4, 107, 1, 0, "0");
                            }
                            veri_4 = true;
                        }
                  ///
                        if (((verifyHumanPlayer(iborder) && RelationsIDX5 >= 100) ||
                                ((RelationsIDX5 > 1) && (InvadeCountryIDX5 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX5 > 1))) &&
                                (BorderCountry5 == 1 || (InvadeCountryIDX5 <= 1))&&
                                BTroopsCountry5 > 0 && veri_5 == false) {

                            if (BorderCountry5 == 1) {
                                TroopsX += BTroopsCountry5;
                                APCsX += BAPCCountry5;
                                TanksX += BTanksCountry5;
                                RobotsX += BRobotsCountry5;
                                ArtilleryX += BArtilleryCountry5;
                            } else if ((BorderCountry5 == 0) && (InvadeCountryIDX5 == 1)){
                                TroopsX += BTroopsCountry5;
                                APCsX += BAPCCountry5;
                                TanksX += BTanksCountry5;
                                RobotsX += BRobotsCountry5;
                                ArtilleryX += BArtilleryCountry5;
                            } else if (BTroopsCountry5 > 0) {
                                TroopsX += BTroopsCountry5;
                                APCsX += BAPCCountry5;
                                TanksX += BTanksCountry5;
                                RobotsX += BRobotsCountry5;
                                ArtilleryX += BArtilleryCountry5;
                            }

                            BTroopsCountry5 = 0;
                            BAPCCountry5 = 0;
                            BTanksCountry5 = 0;
                            BRobotsCountry5 = 0;
                            BArtilleryCountry5 = 0;

                            if ((BorderCountry5 == 1) || (BorderCountry5 == 0 && InvadeCountryIDX5 == 1)) {
                                addWarNews(iborder, 5, 107, 1, 0, "0");
                            }
                            veri_5 = true;
                        }
                  ///
                        if (((verifyHumanPlayer(iborder) && RelationsIDX6 >= 100) ||
                                ((RelationsIDX6 > 1) && (InvadeCountryIDX6 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX6 > 1))) &&
                                (BorderCountry6 == 1 || (InvadeCountryIDX6 <= 1))&&
                                BTroopsCountry6 > 0 && veri_6 == false) {

                            if (BorderCountry6 == 1) {
                                TroopsX += BTroopsCountry6;
                                APCsX += BAPCCountry6;
                                TanksX += BTanksCountry6;
                                RobotsX += BRobotsCountry6;
                                ArtilleryX += BArtilleryCountry6;
                            } else if ((BorderCountry6 == 0) && (InvadeCountryIDX6 == 1)){
                                TroopsX += BTroopsCountry6;
                                APCsX += BAPCCountry6;
                                TanksX += BTanksCountry6;
                                RobotsX += BRobotsCountry6;
                                ArtilleryX += BArtilleryCountry6;
                            } else if (BTroopsCountry6 > 0) {
                                TroopsX += BTroopsCountry6;
                                APCsX += BAPCCountry6;
                                TanksX += BTanksCountry6;
                                RobotsX += BRobotsCountry6;
                                ArtilleryX += BArtilleryCountry6;
                            }

                            BTroopsCountry6 = 0;
                            BAPCCountry6 = 0;
                            BTanksCountry6 = 0;
                            BRobotsCountry6 = 0;
                            BArtilleryCountry6 = 0;

                            if ((BorderCountry6 == 1) || (BorderCountry6 == 0 && InvadeCountryIDX6 == 1)) {
                                addWarNews(iborder, 6, 107, 1, 0, "0");
                            }
                            veri_6 = true;
                        }
                  ///
                        if (((verifyHumanPlayer(iborder) && RelationsIDX7 >= 100) ||
                                ((RelationsIDX7 > 1) && (InvadeCountryIDX7 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX7 > 1))) &&
                                (BorderCountry7 == 1 || (InvadeCountryIDX7 <= 1))&&
                                BTroopsCountry7 > 0 && veri_7 == false) {

                            if (BorderCountry7 == 1) {
                                TroopsX += BTroopsCountry7;
                                APCsX += BAPCCountry7;
                                TanksX += BTanksCountry7;
                                RobotsX += BRobotsCountry7;
                                ArtilleryX += BArtilleryCountry7;
                            } else if ((BorderCountry7 == 0) && (InvadeCountryIDX7 == 1)){
                                TroopsX += BTroopsCountry7;
                                APCsX += BAPCCountry7;
                                TanksX += BTanksCountry7;
                                RobotsX += BRobotsCountry7;
                                ArtilleryX += BArtilleryCountry7;
                            } else if (BTroopsCountry7 > 0) {
                                TroopsX += BTroopsCountry7;
                                APCsX += BAPCCountry7;
                                TanksX += BTanksCountry7;
                                RobotsX += BRobotsCountry7;
                                ArtilleryX += BArtilleryCountry7;
                            }

                            BTroopsCountry7 = 0;
                            BAPCCountry7 = 0;
                            BTanksCountry7 = 0;
                            BRobotsCountry7 = 0;
                            BArtilleryCountry7 = 0;

                            if ((BorderCountry7 == 1) || (BorderCountry7 == 0 && InvadeCountryIDX7 == 1)) {
                                addWarNews(iborder, 7, 107, 1, 0, "0");
                            }
                            veri_7 = true;
                        }
                   ///
                        if (((verifyHumanPlayer(iborder) && RelationsIDX8 >= 100) ||
                                ((RelationsIDX8 > 1) && (InvadeCountryIDX8 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX8 > 1))) &&
                                (BorderCountry8 == 1 || (InvadeCountryIDX8 <= 1))&&
                                BTroopsCountry8 > 0 && veri_8 == false) {

                            if (BorderCountry8 == 1) {
                                TroopsX += BTroopsCountry8;
                                APCsX += BAPCCountry8;
                                TanksX += BTanksCountry8;
                                RobotsX += BRobotsCountry8;
                                ArtilleryX += BArtilleryCountry8;
                            } else if ((BorderCountry8 == 0) && (InvadeCountryIDX8 == 1)){
                                TroopsX += BTroopsCountry8;
                                APCsX += BAPCCountry8;
                                TanksX += BTanksCountry8;
                                RobotsX += BRobotsCountry8;
                                ArtilleryX += BArtilleryCountry8;
                            } else if (BTroopsCountry8 > 0) {
                                TroopsX += BTroopsCountry8;
                                APCsX += BAPCCountry8;
                                TanksX += BTanksCountry8;
                                RobotsX += BRobotsCountry8;
                                ArtilleryX += BArtilleryCountry8;
                            }

                            BTroopsCountry8 = 0;
                            BAPCCountry8 = 0;
                            BTanksCountry8 = 0;
                            BRobotsCountry8 = 0;
                            BArtilleryCountry8 = 0;

                            if ((BorderCountry8 == 1) || (BorderCountry8 == 0 && InvadeCountryIDX8 == 1)) {
                                addWarNews(iborder, 8, 107, 1, 0, "0");
                            }
                            veri_8 = true;
                        }
                        ///
                        if (((verifyHumanPlayer(iborder) && RelationsIDX9 >= 100) ||
                                ((RelationsIDX9 > 1) && (InvadeCountryIDX9 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX9 > 1))) &&
                                (BorderCountry9 == 1 || (InvadeCountryIDX9 <= 1))&&
                                BTroopsCountry9 > 0 && veri_9 == false) {

                            if (BorderCountry9 == 1) {
                                TroopsX += BTroopsCountry9;
                                APCsX += BAPCCountry9;
                                TanksX += BTanksCountry9;
                                RobotsX += BRobotsCountry9;
                                ArtilleryX += BArtilleryCountry9;
                            } else if ((BorderCountry9 == 0) && (InvadeCountryIDX9 == 1)){
                                TroopsX += BTroopsCountry9;
                                APCsX += BAPCCountry9;
                                TanksX += BTanksCountry9;
                                RobotsX += BRobotsCountry9;
                                ArtilleryX += BArtilleryCountry9;
                            } else if (BTroopsCountry9 > 0) {
                                TroopsX += BTroopsCountry9;
                                APCsX += BAPCCountry9;
                                TanksX += BTanksCountry9;
                                RobotsX += BRobotsCountry9;
                                ArtilleryX += BArtilleryCountry9;
                            }

                            BTroopsCountry9 = 0;
                            BAPCCountry9 = 0;
                            BTanksCountry9 = 0;
                            BRobotsCountry9 = 0;
                            BArtilleryCountry9 = 0;

                            if ((BorderCountry9 == 1) || (BorderCountry9 == 0 && InvadeCountryIDX9 == 1)) {
                                addWarNews(iborder, 9, 107, 1, 0, "0");
                            }
                            veri_9 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX10 >= 100) ||
                                ((RelationsIDX10 > 1) && (InvadeCountryIDX10 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX10 > 1))) &&
                                (BorderCountry10 == 1 || (InvadeCountryIDX10 <= 1))&&
                                BTroopsCountry10 > 0 && veri_10 == false) {

                            if (BorderCountry10 == 1) {
                                TroopsX += BTroopsCountry10;
                                APCsX += BAPCCountry10;
                                TanksX += BTanksCountry10;
                                RobotsX += BRobotsCountry10;
                                ArtilleryX += BArtilleryCountry10;
                            } else if ((BorderCountry10 == 0) && (InvadeCountryIDX10 == 1)){
                                TroopsX += BTroopsCountry10;
                                APCsX += BAPCCountry10;
                                TanksX += BTanksCountry10;
                                RobotsX += BRobotsCountry10;
                                ArtilleryX += BArtilleryCountry10;
                            } else if (BTroopsCountry10 > 0) {
                                TroopsX += BTroopsCountry10;
                                APCsX += BAPCCountry10;
                                TanksX += BTanksCountry10;
                                RobotsX += BRobotsCountry10;
                                ArtilleryX += BArtilleryCountry10;
                            }

                            BTroopsCountry10 = 0;
                            BAPCCountry10 = 0;
                            BTanksCountry10 = 0;
                            BRobotsCountry10 = 0;
                            BArtilleryCountry10 = 0;

                            if ((BorderCountry10 == 1) || (BorderCountry10 == 0 && InvadeCountryIDX10 == 1)) {
                                addWarNews(iborder, 10, 107, 1, 0, "0");
                            }
                            veri_10 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX11 >= 100) ||
                                ((RelationsIDX11 > 1) && (InvadeCountryIDX11 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX11 > 1))) &&
                                (BorderCountry11 == 1 || (InvadeCountryIDX11 <= 1))&&
                                BTroopsCountry11 > 0 && veri_11 == false) {

                            if (BorderCountry11 == 1) {
                                TroopsX += BTroopsCountry11;
                                APCsX += BAPCCountry11;
                                TanksX += BTanksCountry11;
                                RobotsX += BRobotsCountry11;
                                ArtilleryX += BArtilleryCountry11;
                            } else if ((BorderCountry11 == 0) && (InvadeCountryIDX11 == 1)){
                                TroopsX += BTroopsCountry11;
                                APCsX += BAPCCountry11;
                                TanksX += BTanksCountry11;
                                RobotsX += BRobotsCountry11;
                                ArtilleryX += BArtilleryCountry11;
                            } else if (BTroopsCountry11 > 0) {
                                TroopsX += BTroopsCountry11;
                                APCsX += BAPCCountry11;
                                TanksX += BTanksCountry11;
                                RobotsX += BRobotsCountry11;
                                ArtilleryX += BArtilleryCountry11;
                            }

                            BTroopsCountry11 = 0;
                            BAPCCountry11 = 0;
                            BTanksCountry11 = 0;
                            BRobotsCountry11 = 0;
                            BArtilleryCountry11 = 0;

                            if ((BorderCountry11 == 1) || (BorderCountry11 == 0 && InvadeCountryIDX11 == 1)) {
                                addWarNews(iborder, 11, 107, 1, 0, "0");
                            }
                            veri_11 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX12 >= 100) ||
                                ((RelationsIDX12 > 1) && (InvadeCountryIDX12 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX12 > 1))) &&
                                (BorderCountry12 == 1 || (InvadeCountryIDX12 <= 1))&&
                                BTroopsCountry12 > 0 && veri_12 == false) {

                            if (BorderCountry12 == 1) {
                                TroopsX += BTroopsCountry12;
                                APCsX += BAPCCountry12;
                                TanksX += BTanksCountry12;
                                RobotsX += BRobotsCountry12;
                                ArtilleryX += BArtilleryCountry12;
                            } else if ((BorderCountry12 == 0) && (InvadeCountryIDX12 == 1)){
                                TroopsX += BTroopsCountry12;
                                APCsX += BAPCCountry12;
                                TanksX += BTanksCountry12;
                                RobotsX += BRobotsCountry12;
                                ArtilleryX += BArtilleryCountry12;
                            } else if (BTroopsCountry12 > 0) {
                                TroopsX += BTroopsCountry12;
                                APCsX += BAPCCountry12;
                                TanksX += BTanksCountry12;
                                RobotsX += BRobotsCountry12;
                                ArtilleryX += BArtilleryCountry12;
                            }

                            BTroopsCountry12 = 0;
                            BAPCCountry12 = 0;
                            BTanksCountry12 = 0;
                            BRobotsCountry12 = 0;
                            BArtilleryCountry12 = 0;

                            if ((BorderCountry12 == 1) || (BorderCountry12 == 0 && InvadeCountryIDX12 == 1)) {
                                addWarNews(iborder, 12, 107, 1, 0, "0");
                            }
                            veri_12 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX13 >= 100) ||
                                ((RelationsIDX13 > 1) && (InvadeCountryIDX13 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX13 > 1))) &&
                                (BorderCountry13 == 1 || (InvadeCountryIDX13 <= 1))&&
                                BTroopsCountry13 > 0 && veri_13 == false) {

                            if (BorderCountry13 == 1) {
                                TroopsX += BTroopsCountry13;
                                APCsX += BAPCCountry13;
                                TanksX += BTanksCountry13;
                                RobotsX += BRobotsCountry13;
                                ArtilleryX += BArtilleryCountry13;
                            } else if ((BorderCountry13 == 0) && (InvadeCountryIDX13 == 1)){
                                TroopsX += BTroopsCountry13;
                                APCsX += BAPCCountry13;
                                TanksX += BTanksCountry13;
                                RobotsX += BRobotsCountry13;
                                ArtilleryX += BArtilleryCountry13;
                            } else if (BTroopsCountry13 > 0) {
                                TroopsX += BTroopsCountry13;
                                APCsX += BAPCCountry13;
                                TanksX += BTanksCountry13;
                                RobotsX += BRobotsCountry13;
                                ArtilleryX += BArtilleryCountry13;
                            }

                            BTroopsCountry13 = 0;
                            BAPCCountry13 = 0;
                            BTanksCountry13 = 0;
                            BRobotsCountry13 = 0;
                            BArtilleryCountry13 = 0;

                            if ((BorderCountry13 == 1) || (BorderCountry13 == 0 && InvadeCountryIDX13 == 1)) {
                                addWarNews(iborder, 13, 107, 1, 0, "0");
                            }
                            veri_13 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX14 >= 100) ||
                                ((RelationsIDX14 > 1) && (InvadeCountryIDX14 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX14 > 1))) &&
                                (BorderCountry14 == 1 || (InvadeCountryIDX14 <= 1))&&
                                BTroopsCountry14 > 0 && veri_14 == false) {

                            if (BorderCountry14 == 1) {
                                TroopsX += BTroopsCountry14;
                                APCsX += BAPCCountry14;
                                TanksX += BTanksCountry14;
                                RobotsX += BRobotsCountry14;
                                ArtilleryX += BArtilleryCountry14;
                            } else if ((BorderCountry14 == 0) && (InvadeCountryIDX14 == 1)){
                                TroopsX += BTroopsCountry14;
                                APCsX += BAPCCountry14;
                                TanksX += BTanksCountry14;
                                RobotsX += BRobotsCountry14;
                                ArtilleryX += BArtilleryCountry14;
                            } else if (BTroopsCountry14 > 0) {
                                TroopsX += BTroopsCountry14;
                                APCsX += BAPCCountry14;
                                TanksX += BTanksCountry14;
                                RobotsX += BRobotsCountry14;
                                ArtilleryX += BArtilleryCountry14;
                            }

                            BTroopsCountry14 = 0;
                            BAPCCountry14 = 0;
                            BTanksCountry14 = 0;
                            BRobotsCountry14 = 0;
                            BArtilleryCountry14 = 0;

                            if ((BorderCountry14 == 1) || (BorderCountry14 == 0 && InvadeCountryIDX14 == 1)) {
                                addWarNews(iborder, 14, 107, 1, 0, "0");
                            }
                            veri_14 = true;
                        }

                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX15 >= 100) ||
                                ((RelationsIDX15 > 1) && (InvadeCountryIDX15 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX15 > 1))) &&
                                (BorderCountry15 == 1 || (InvadeCountryIDX15 <= 1))&&
                                BTroopsCountry15 > 0 && veri_15 == false) {

                            if (BorderCountry15 == 1) {
                                TroopsX += BTroopsCountry15;
                                APCsX += BAPCCountry15;
                                TanksX += BTanksCountry15;
                                RobotsX += BRobotsCountry15;
                                ArtilleryX += BArtilleryCountry15;
                            } else if ((BorderCountry15 == 0) && (InvadeCountryIDX15 == 1)){
                                TroopsX += BTroopsCountry15;
                                APCsX += BAPCCountry15;
                                TanksX += BTanksCountry15;
                                RobotsX += BRobotsCountry15;
                                ArtilleryX += BArtilleryCountry15;
                            } else if (BTroopsCountry15 > 0) {
                                TroopsX += BTroopsCountry15;
                                APCsX += BAPCCountry15;
                                TanksX += BTanksCountry15;
                                RobotsX += BRobotsCountry15;
                                ArtilleryX += BArtilleryCountry15;
                            }

                            BTroopsCountry15 = 0;
                            BAPCCountry15 = 0;
                            BTanksCountry15 = 0;
                            BRobotsCountry15 = 0;
                            BArtilleryCountry15 = 0;

                            if ((BorderCountry15 == 1) || (BorderCountry15 == 0 && InvadeCountryIDX15 == 1)) {
                                addWarNews(iborder, 15, 107, 1, 0, "0");
                            }
                            veri_15 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX16 >= 100) ||
                                ((RelationsIDX16 > 1) && (InvadeCountryIDX16 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX16 > 1))) &&
                                (BorderCountry16 == 1 || (InvadeCountryIDX16 <= 1))&&
                                BTroopsCountry16 > 0 && veri_16 == false) {

                            if (BorderCountry16 == 1) {
                                TroopsX += BTroopsCountry16;
                                APCsX += BAPCCountry16;
                                TanksX += BTanksCountry16;
                                RobotsX += BRobotsCountry16;
                                ArtilleryX += BArtilleryCountry16;
                            } else if ((BorderCountry16 == 0) && (InvadeCountryIDX16 == 1)){
                                TroopsX += BTroopsCountry16;
                                APCsX += BAPCCountry16;
                                TanksX += BTanksCountry16;
                                RobotsX += BRobotsCountry16;
                                ArtilleryX += BArtilleryCountry16;
                            } else if (BTroopsCountry16 > 0) {
                                TroopsX += BTroopsCountry16;
                                APCsX += BAPCCountry16;
                                TanksX += BTanksCountry16;
                                RobotsX += BRobotsCountry16;
                                ArtilleryX += BArtilleryCountry16;
                            }

                            BTroopsCountry16 = 0;
                            BAPCCountry16 = 0;
                            BTanksCountry16 = 0;
                            BRobotsCountry16 = 0;
                            BArtilleryCountry16 = 0;

                            if ((BorderCountry16 == 1) || (BorderCountry16 == 0 && InvadeCountryIDX16 == 1)) {
                                addWarNews(iborder, 16, 107, 1, 0, "0");
                            }
                            veri_16 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX17 >= 100) ||
                                ((RelationsIDX17 > 1) && (InvadeCountryIDX17 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX17 > 1))) &&
                                (BorderCountry17 == 1 || (InvadeCountryIDX17 <= 1))&&
                                BTroopsCountry17 > 0  && veri_17 == false) {

                            if (BorderCountry17 == 1) {
                                TroopsX += BTroopsCountry17;
                                APCsX += BAPCCountry17;
                                TanksX += BTanksCountry17;
                                RobotsX += BRobotsCountry17;
                                ArtilleryX += BArtilleryCountry17;
                            } else if ((BorderCountry17 == 0) && (InvadeCountryIDX17 == 1)){
                                TroopsX += BTroopsCountry17;
                                APCsX += BAPCCountry17;
                                TanksX += BTanksCountry17;
                                RobotsX += BRobotsCountry17;
                                ArtilleryX += BArtilleryCountry17;
                            } else if (BTroopsCountry17 > 0) {
                                TroopsX += BTroopsCountry17;
                                APCsX += BAPCCountry17;
                                TanksX += BTanksCountry17;
                                RobotsX += BRobotsCountry17;
                                ArtilleryX += BArtilleryCountry17;
                            }

                            BTroopsCountry17 = 0;
                            BAPCCountry17 = 0;
                            BTanksCountry17 = 0;
                            BRobotsCountry17 = 0;
                            BArtilleryCountry17 = 0;

                            if ((BorderCountry17 == 1) || (BorderCountry17 == 0 && InvadeCountryIDX17 == 1)) {
                                addWarNews(iborder, 17, 107, 1, 0, "0");
                            }
                            veri_17 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX18 >= 100) ||
                                ((RelationsIDX18 > 1) && (InvadeCountryIDX18 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX18 > 1))) &&
                                (BorderCountry18 == 1 || (InvadeCountryIDX18 <= 1))&&
                                BTroopsCountry18 > 0 && veri_18 == false) {

                            if (BorderCountry18 == 1) {
                                TroopsX += BTroopsCountry18;
                                APCsX += BAPCCountry18;
                                TanksX += BTanksCountry18;
                                RobotsX += BRobotsCountry18;
                                ArtilleryX += BArtilleryCountry18;
                            } else if ((BorderCountry18 == 0) && (InvadeCountryIDX18 == 1)){
                                TroopsX += BTroopsCountry18;
                                APCsX += BAPCCountry18;
                                TanksX += BTanksCountry18;
                                RobotsX += BRobotsCountry18;
                                ArtilleryX += BArtilleryCountry18;
                            } else if (BTroopsCountry18 > 0) {
                                TroopsX += BTroopsCountry18;
                                APCsX += BAPCCountry18;
                                TanksX += BTanksCountry18;
                                RobotsX += BRobotsCountry18;
                                ArtilleryX += BArtilleryCountry18;
                            }

                            BTroopsCountry18 = 0;
                            BAPCCountry18 = 0;
                            BTanksCountry18 = 0;
                            BRobotsCountry18 = 0;
                            BArtilleryCountry18 = 0;

                            if ((BorderCountry18 == 1) || (BorderCountry18 == 0 && InvadeCountryIDX18 == 1)) {
                                addWarNews(iborder, 18, 107, 1, 0, "0");
                            }
                            veri_18 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX19 >= 100) ||
                                ((RelationsIDX19 > 1) && (InvadeCountryIDX19 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX19 > 1))) &&
                                (BorderCountry19 == 1 || (InvadeCountryIDX19 <= 1))&&
                                BTroopsCountry19 > 0 && veri_19 == false) {

                            if (BorderCountry19 == 1) {
                                TroopsX += BTroopsCountry19;
                                APCsX += BAPCCountry19;
                                TanksX += BTanksCountry19;
                                RobotsX += BRobotsCountry19;
                                ArtilleryX += BArtilleryCountry19;
                            } else if ((BorderCountry19 == 0) && (InvadeCountryIDX19 == 1)){
                                TroopsX += BTroopsCountry19;
                                APCsX += BAPCCountry19;
                                TanksX += BTanksCountry19;
                                RobotsX += BRobotsCountry19;
                                ArtilleryX += BArtilleryCountry19;
                            } else if (BTroopsCountry19 > 0) {
                                TroopsX += BTroopsCountry19;
                                APCsX += BAPCCountry19;
                                TanksX += BTanksCountry19;
                                RobotsX += BRobotsCountry19;
                                ArtilleryX += BArtilleryCountry19;
                            }

                            BTroopsCountry19 = 0;
                            BAPCCountry19 = 0;
                            BTanksCountry19 = 0;
                            BRobotsCountry19 = 0;
                            BArtilleryCountry19 = 0;

                            if ((BorderCountry19 == 1) || (BorderCountry19 == 0 && InvadeCountryIDX19 == 1)) {
                                addWarNews(iborder, 19, 107, 1, 0, "0");
                            }
                            veri_19 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX20 >= 100) ||
                                ((RelationsIDX20 > 1) && (InvadeCountryIDX20 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX20 > 1))) &&
                                (BorderCountry20 == 1 || (InvadeCountryIDX20 <= 1))&&
                                BTroopsCountry20 > 0 && veri_20 == false) {

                            if (BorderCountry20 == 1) {
                                TroopsX += BTroopsCountry20;
                                APCsX += BAPCCountry20;
                                TanksX += BTanksCountry20;
                                RobotsX += BRobotsCountry20;
                                ArtilleryX += BArtilleryCountry20;
                            } else if ((BorderCountry20 == 0) && (InvadeCountryIDX20 == 1)){
                                TroopsX += BTroopsCountry20;
                                APCsX += BAPCCountry20;
                                TanksX += BTanksCountry20;
                                RobotsX += BRobotsCountry20;
                                ArtilleryX += BArtilleryCountry20;
                            } else if (BTroopsCountry20 > 0) {
                                TroopsX += BTroopsCountry20;
                                APCsX += BAPCCountry20;
                                TanksX += BTanksCountry20;
                                RobotsX += BRobotsCountry20;
                                ArtilleryX += BArtilleryCountry20;
                            }

                            BTroopsCountry20 = 0;
                            BAPCCountry20 = 0;
                            BTanksCountry20 = 0;
                            BRobotsCountry20 = 0;
                            BArtilleryCountry20 = 0;

                            if ((BorderCountry20 == 1) || (BorderCountry20 == 0 && InvadeCountryIDX20 == 1)) {
                                addWarNews(iborder, 20, 107, 1, 0, "0");
                            }
                            veri_20 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX21 >= 100) ||
                                ((RelationsIDX21 > 1) && (InvadeCountryIDX21 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX21 > 1))) &&
                                (BorderCountry21 == 1 || (InvadeCountryIDX21 <= 1))&&
                                BTroopsCountry21 > 0 && veri_21 == false) {

                            if (BorderCountry21 == 1) {
                                TroopsX += BTroopsCountry21;
                                APCsX += BAPCCountry21;
                                TanksX += BTanksCountry21;
                                RobotsX += BRobotsCountry21;
                                ArtilleryX += BArtilleryCountry21;
                            } else if ((BorderCountry21 == 0) && (InvadeCountryIDX21 == 1)){
                                TroopsX += BTroopsCountry21;
                                APCsX += BAPCCountry21;
                                TanksX += BTanksCountry21;
                                RobotsX += BRobotsCountry21;
                                ArtilleryX += BArtilleryCountry21;
                            } else if (BTroopsCountry21 > 0) {
                                TroopsX += BTroopsCountry21;
                                APCsX += BAPCCountry21;
                                TanksX += BTanksCountry21;
                                RobotsX += BRobotsCountry21;
                                ArtilleryX += BArtilleryCountry21;
                            }

                            BTroopsCountry21 = 0;
                            BAPCCountry21 = 0;
                            BTanksCountry21 = 0;
                            BRobotsCountry21 = 0;
                            BArtilleryCountry21 = 0;

                            if ((BorderCountry21 == 1) || (BorderCountry21 == 0 && InvadeCountryIDX21 == 1)) {
                                addWarNews(iborder, 21, 107, 1, 0, "0");
                            }
                            veri_21 = true;
                        }
                       ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX22 >= 100) ||
                                ((RelationsIDX22 > 1) && (InvadeCountryIDX22 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX22 > 1))) &&
                                (BorderCountry22 == 1 || (InvadeCountryIDX22 <= 1))&&
                                BTroopsCountry22 > 0 && veri_22 == false) {

                            if (BorderCountry22 == 1) {
                                TroopsX += BTroopsCountry22;
                                APCsX += BAPCCountry22;
                                TanksX += BTanksCountry22;
                                RobotsX += BRobotsCountry22;
                                ArtilleryX += BArtilleryCountry22;
                            }  else if ((BorderCountry22 == 0) && (InvadeCountryIDX22 == 1)){
                                TroopsX += BTroopsCountry22;
                                APCsX += BAPCCountry22;
                                TanksX += BTanksCountry22;
                                RobotsX += BRobotsCountry22;
                                ArtilleryX += BArtilleryCountry22;
                            } else if (BTroopsCountry22 > 0) {
                                TroopsX += BTroopsCountry22;
                                APCsX += BAPCCountry22;
                                TanksX += BTanksCountry22;
                                RobotsX += BRobotsCountry22;
                                ArtilleryX += BArtilleryCountry22;
                            }

                            BTroopsCountry22 = 0;
                            BAPCCountry22 = 0;
                            BTanksCountry22 = 0;
                            BRobotsCountry22 = 0;
                            BArtilleryCountry22 = 0;

                            if ((BorderCountry22 == 1) || (BorderCountry22 == 0 && InvadeCountryIDX22 == 1)) {
                                addWarNews(iborder, 22, 107, 1, 0, "0");
                            }
                            veri_22 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX23 >= 100) ||
                                ((RelationsIDX23 > 1) && (InvadeCountryIDX23 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX23 > 1))) &&
                                (BorderCountry23 == 1 || (InvadeCountryIDX23 <= 1))&&
                                BTroopsCountry23 > 0 && veri_23 == false) {

                            if (BorderCountry23 == 1) {
                                TroopsX += BTroopsCountry23;
                                APCsX += BAPCCountry23;
                                TanksX += BTanksCountry23;
                                RobotsX += BRobotsCountry23;
                                ArtilleryX += BArtilleryCountry23;
                            } else if ((BorderCountry23 == 0) && (InvadeCountryIDX23 == 1)){
                                TroopsX += BTroopsCountry23;
                                APCsX += BAPCCountry23;
                                TanksX += BTanksCountry23;
                                RobotsX += BRobotsCountry23;
                                ArtilleryX += BArtilleryCountry23;
                            } else if (BTroopsCountry23 > 0) {
                                TroopsX += BTroopsCountry23;
                                APCsX += BAPCCountry23;
                                TanksX += BTanksCountry23;
                                RobotsX += BRobotsCountry23;
                                ArtilleryX += BArtilleryCountry23;
                            }

                            BTroopsCountry23 = 0;
                            BAPCCountry23 = 0;
                            BTanksCountry23 = 0;
                            BRobotsCountry23 = 0;
                            BArtilleryCountry23 = 0;

                            if ((BorderCountry23 == 1) || (BorderCountry23 == 0 && InvadeCountryIDX23 == 1)) {
                                addWarNews(iborder, 23, 107, 1, 0, "0");
                            }
                            veri_23 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX24 >= 100) ||
                                ((RelationsIDX24 > 1) && (InvadeCountryIDX24 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX24 > 1))) &&
                                (BorderCountry24 == 1 || (InvadeCountryIDX24 <= 1))&&
                                BTroopsCountry24 > 0 && veri_24 == false) {

                            if (BorderCountry24 == 1) {
                                TroopsX += BTroopsCountry24;
                                APCsX += BAPCCountry24;
                                TanksX += BTanksCountry24;
                                RobotsX += BRobotsCountry24;
                                ArtilleryX += BArtilleryCountry24;
                            } else if ((BorderCountry24 == 0) && (InvadeCountryIDX24 == 1)){
                                TroopsX += BTroopsCountry24;
                                APCsX += BAPCCountry24;
                                TanksX += BTanksCountry24;
                                RobotsX += BRobotsCountry24;
                                ArtilleryX += BArtilleryCountry24;
                            } else if (BTroopsCountry24 > 0) {
                                TroopsX += BTroopsCountry24;
                                APCsX += BAPCCountry24;
                                TanksX += BTanksCountry24;
                                RobotsX += BRobotsCountry24;
                                ArtilleryX += BArtilleryCountry24;
                            }

                            BTroopsCountry24 = 0;
                            BAPCCountry24 = 0;
                            BTanksCountry24 = 0;
                            BRobotsCountry24 = 0;
                            BArtilleryCountry24 = 0;

                            if ((BorderCountry24 == 1) || (BorderCountry24 == 0 && InvadeCountryIDX24 == 1)) {
                                addWarNews(iborder, 24, 107, 1, 0, "0");
                            }
                            veri_24 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX25 >= 100) ||
                                ((RelationsIDX25 > 1) && (InvadeCountryIDX25 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX25 > 1))) &&
                                (BorderCountry25 == 1 || (InvadeCountryIDX25 <= 1))&&
                                BTroopsCountry25 > 0 && veri_25 == false) {

                            if (BorderCountry25 == 1) {
                                TroopsX += BTroopsCountry25;
                                APCsX += BAPCCountry25;
                                TanksX += BTanksCountry25;
                                RobotsX += BRobotsCountry25;
                                ArtilleryX += BArtilleryCountry25;
                            } else if ((BorderCountry25 == 0) && (InvadeCountryIDX25 == 1)){
                                TroopsX += BTroopsCountry25;
                                APCsX += BAPCCountry25;
                                TanksX += BTanksCountry25;
                                RobotsX += BRobotsCountry25;
                                ArtilleryX += BArtilleryCountry25;
                            } else if (BTroopsCountry25 > 0) {
                                TroopsX += BTroopsCountry25;
                                APCsX += BAPCCountry25;
                                TanksX += BTanksCountry25;
                                RobotsX += BRobotsCountry25;
                                ArtilleryX += BArtilleryCountry25;
                            }

                            BTroopsCountry25 = 0;
                            BAPCCountry25 = 0;
                            BTanksCountry25 = 0;
                            BRobotsCountry25 = 0;
                            BArtilleryCountry25 = 0;

                            if ((BorderCountry25 == 1) || (BorderCountry25 == 0 && InvadeCountryIDX25 == 1)) {
                                addWarNews(iborder, 25, 107, 1, 0, "0");
                            }
                            veri_25 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX26 >= 100) ||
                                ((RelationsIDX26 > 1) && (InvadeCountryIDX26 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX26 > 1))) &&
                                (BorderCountry26 == 1 || (InvadeCountryIDX26 <= 1))&&
                                BTroopsCountry26 > 0 && veri_26 == false) {

                            if (BorderCountry26 == 1) {
                                TroopsX += BTroopsCountry26;
                                APCsX += BAPCCountry26;
                                TanksX += BTanksCountry26;
                                RobotsX += BRobotsCountry26;
                                ArtilleryX += BArtilleryCountry26;
                            } else if ((BorderCountry26 == 0) && (InvadeCountryIDX26 == 1)){
                                TroopsX += BTroopsCountry26;
                                APCsX += BAPCCountry26;
                                TanksX += BTanksCountry26;
                                RobotsX += BRobotsCountry26;
                                ArtilleryX += BArtilleryCountry26;
                            } else if (BTroopsCountry26 > 0) {
                                TroopsX += BTroopsCountry26;
                                APCsX += BAPCCountry26;
                                TanksX += BTanksCountry26;
                                RobotsX += BRobotsCountry26;
                                ArtilleryX += BArtilleryCountry26;
                            }

                            BTroopsCountry26 = 0;
                            BAPCCountry26 = 0;
                            BTanksCountry26 = 0;
                            BRobotsCountry26 = 0;
                            BArtilleryCountry26 = 0;

                            if ((BorderCountry26 == 1) || (BorderCountry26 == 0 && InvadeCountryIDX26 == 1)) {
                                addWarNews(iborder, 26, 107, 1, 0, "0");
                            }
                            veri_26 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX27 >= 100) ||
                                ((RelationsIDX27 > 1) && (InvadeCountryIDX27 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX27 > 1))) &&
                                (BorderCountry27 == 1 || (InvadeCountryIDX27 <= 1))&&
                                BTroopsCountry27 > 0 && veri_27 == false) {

                            if (BorderCountry27 == 1) {
                                TroopsX += BTroopsCountry27;
                                APCsX += BAPCCountry27;
                                TanksX += BTanksCountry27;
                                RobotsX += BRobotsCountry27;
                                ArtilleryX += BArtilleryCountry27;
                            } else if ((BorderCountry27 == 0) && (InvadeCountryIDX27 == 1)){
                                TroopsX += BTroopsCountry27;
                                APCsX += BAPCCountry27;
                                TanksX += BTanksCountry27;
                                RobotsX += BRobotsCountry27;
                                ArtilleryX += BArtilleryCountry27;
                            } else if (BTroopsCountry27 > 0) {
                                TroopsX += BTroopsCountry27;
                                APCsX += BAPCCountry27;
                                TanksX += BTanksCountry27;
                                RobotsX += BRobotsCountry27;
                                ArtilleryX += BArtilleryCountry27;
                            }

                            BTroopsCountry27 = 0;
                            BAPCCountry27 = 0;
                            BTanksCountry27 = 0;
                            BRobotsCountry27 = 0;
                            BArtilleryCountry27 = 0;

                            if ((BorderCountry27 == 1) || (BorderCountry27 == 0 && InvadeCountryIDX27 == 1)) {
                                addWarNews(iborder, 27, 107, 1, 0, "0");
                            }
                            veri_27 = true;
                        }
                        ////
                        if (((verifyHumanPlayer(iborder) && RelationsIDX28 >= 100) ||
                                ((RelationsIDX28 > 1) && (InvadeCountryIDX28 <= 1)) ||
                                (!(verifyHumanPlayer(iborder)) && (RelationsIDX28 > 1))) &&
                                (BorderCountry28 == 1 || (InvadeCountryIDX28 <= 1))&&
                                BTroopsCountry28 > 0 && veri_28 == false) {

                            if (BorderCountry28 == 1) {
                                TroopsX += BTroopsCountry28;
                                APCsX += BAPCCountry28;
                                TanksX += BTanksCountry28;
                                RobotsX += BRobotsCountry28;
                                ArtilleryX += BArtilleryCountry28;
                            } else if ((BorderCountry28 == 0) && (InvadeCountryIDX28 == 1)){
                                TroopsX += BTroopsCountry28;
                                APCsX += BAPCCountry28;
                                TanksX += BTanksCountry28;
                                RobotsX += BRobotsCountry28;
                                ArtilleryX += BArtilleryCountry28;
                            } else if (BTroopsCountry28 > 0) {
                                TroopsX += BTroopsCountry28;
                                APCsX += BAPCCountry28;
                                TanksX += BTanksCountry28;
                                RobotsX += BRobotsCountry28;
                                ArtilleryX += BArtilleryCountry28;
                            }

                            BTroopsCountry28 = 0;
                            BAPCCountry28 = 0;
                            BTanksCountry28 = 0;
                            BRobotsCountry28 = 0;
                            BArtilleryCountry28 = 0;

                            if ((BorderCountry28 == 1) || (BorderCountry28 == 0 && InvadeCountryIDX28 == 1)) {
                                addWarNews(iborder, 28, 107, 1, 0, "0");
                            }
                            veri_28 = true;
                        }

                        // Clears at most one sea target flag per pass: the first no-longer-hostile
                        // one, by ID. The ComputerCheck passes clear the rest.
                        if ((RelationsIDX1 > 1) && (InvadeCountryIDX1 == 1)) {
                            InvadeCountryIDX1 = 0;
                        } else if ((RelationsIDX2 > 1) && (InvadeCountryIDX2 == 1)) {
                            InvadeCountryIDX2 = 0;
                        } else if ((RelationsIDX3 > 1) && (InvadeCountryIDX3 == 1)) {
                            InvadeCountryIDX3 = 0;
                        } else if ((RelationsIDX4 > 1) && (InvadeCountryIDX4 == 1)) {
                            InvadeCountryIDX4 = 0;
                        } else if ((RelationsIDX5 > 1) && (InvadeCountryIDX5 == 1)) {
                            InvadeCountryIDX5 = 0;
                        } else if ((RelationsIDX6 > 1) && (InvadeCountryIDX6 == 1)) {
                            InvadeCountryIDX6 = 0;
                        } else if ((RelationsIDX7 > 1) && (InvadeCountryIDX7 == 1)) {
                            InvadeCountryIDX7 = 0;
                        } else if ((RelationsIDX8 > 1) && (InvadeCountryIDX8 == 1)) {
                            InvadeCountryIDX8 = 0;
                        } else if ((RelationsIDX9 > 1) && (InvadeCountryIDX9 == 1)) {
                            InvadeCountryIDX9 = 0;
                        } else if ((RelationsIDX10 > 1) && (InvadeCountryIDX10 == 1)) {
                            InvadeCountryIDX10 = 0;
                        } else if ((RelationsIDX11 > 1) && (InvadeCountryIDX11 == 1)) {
                            InvadeCountryIDX11 = 0;
                        } else if ((RelationsIDX12 > 1) && (InvadeCountryIDX12 == 1)) {
                            InvadeCountryIDX12 = 0;
                        } else if ((RelationsIDX13 > 1) && (InvadeCountryIDX13 == 1)) {
                            InvadeCountryIDX13 = 0;
                        } else if ((RelationsIDX14 > 1) && (InvadeCountryIDX14 == 1)) {
                            InvadeCountryIDX14 = 0;
                        } else if ((RelationsIDX15 > 1) && (InvadeCountryIDX15 == 1)) {
                            InvadeCountryIDX15 = 0;
                        } else if ((RelationsIDX16 > 1) && (InvadeCountryIDX16 == 1)) {
                            InvadeCountryIDX16 = 0;
                        } else if ((RelationsIDX17 > 1) && (InvadeCountryIDX17 == 1)) {
                            InvadeCountryIDX17 = 0;
                        } else if ((RelationsIDX18 > 1) && (InvadeCountryIDX18 == 1)) {
                            InvadeCountryIDX18 = 0;
                        } else if ((RelationsIDX19 > 1) && (InvadeCountryIDX19 == 1)) {
                            InvadeCountryIDX19 = 0;
                        } else if ((RelationsIDX20 > 1) && (InvadeCountryIDX20 == 1)) {
                            InvadeCountryIDX20 = 0;
                        } else if ((RelationsIDX21 > 1) && (InvadeCountryIDX21 == 1)) {
                            InvadeCountryIDX21 = 0;
                        } else if ((RelationsIDX22 > 1) && (InvadeCountryIDX22 == 1)) {
                            InvadeCountryIDX22 = 0;
                        } else if ((RelationsIDX23 > 1) && (InvadeCountryIDX23 == 1)) {
                            InvadeCountryIDX23 = 0;
                        } else if ((RelationsIDX24 > 1) && (InvadeCountryIDX24 == 1)) {
                            InvadeCountryIDX24 = 0;
                        } else if ((RelationsIDX25 > 1) && (InvadeCountryIDX25 == 1)) {
                            InvadeCountryIDX25 = 0;
                        } else if ((RelationsIDX26 > 1) && (InvadeCountryIDX26 == 1)) {
                            InvadeCountryIDX26 = 0;
                        } else if ((RelationsIDX27 > 1) && (InvadeCountryIDX27 == 1)) {
                            InvadeCountryIDX27 = 0;
                        } else if ((RelationsIDX28 > 1) && (InvadeCountryIDX28 == 1)) {
                            InvadeCountryIDX28 = 0;
                        }

                        // The loop ends only through this counter. Since every pass increments it,
                        // the loop always stops after ComputerCheck passes.
                        iRetreat++;
                    }
                }

                //Update COUNTRY
                updatePlayerCountryDataX(iborder);
                //Update CountryVars
                updateBordersData(iborder);
                // Forces, border stores and sea flags are saved together here, after all changes.
                // If saving stops partway, they no longer match.
                updateSeaInvadeDataX(iborder);
            }

            // The progress bar advances once for each of the 28 countries, active or not, so it
            // tracks loop passes.
            turnPassStep++;
            progressBar.setProgress(turnPassStep);
        }
    }

    /**
     *Class for Passing Turn for Multiplayer Mode.
     */
    /*
    Fix Borders Turn Pass step: fixes and stores the borders of every active player
     */
    private void PassTurnFixBordersDone() {
        // Country IDs run from 1 to 28 inclusive; each pass reloads the relation fields for that
        // country before they are read.
        for (int fillerPlayer = 1; fillerPlayer <= 28; fillerPlayer++) {
            getPlayerRelationDataX(worldIDGet, fillerPlayer);
            // Only countries for which CheckActivePlayer returns 1 get their borders fixed and
            // stored; others are skipped but still count toward progress.
            if (MultiplayerMap.CheckActivePlayer(fillerPlayer,RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,
                    RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,
                    RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28) == 1) {
                //Fix Borders: Get Current Borders Data
                getBordersData(worldIDGet,fillerPlayer);
                //Get WORLDTHEME
                getMultiplayerWorldsData(worldIDGet);
                //Fix Borders
                Integer[] _arrayFixedBorders = MultiplayerBorders.fixBordersData (fillerPlayer,
                        worldTheme,
                        RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,
                        RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,
                        RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28,
                        BorderCountry1,BorderCountry2,BorderCountry3,BorderCountry4,BorderCountry5,BorderCountry6,BorderCountry7,BorderCountry8,BorderCountry9,BorderCountry10,
                        BorderCountry11,BorderCountry12,BorderCountry13,BorderCountry14,BorderCountry15,BorderCountry16,BorderCountry17,BorderCountry18,BorderCountry19,BorderCountry20,
                        BorderCountry21,BorderCountry22,BorderCountry23,BorderCountry24,BorderCountry25,BorderCountry26,BorderCountry27,BorderCountry28);
                // The result is read by fixed index, so it must hold at least 28 entries: index 0
                // maps to BorderCountry1 and index 27 to BorderCountry28.
                BorderCountry1 = _arrayFixedBorders[0];
                BorderCountry2 = _arrayFixedBorders[1];
                BorderCountry3 = _arrayFixedBorders[2];
                BorderCountry4 = _arrayFixedBorders[3];
                BorderCountry5 = _arrayFixedBorders[4];
                BorderCountry6 = _arrayFixedBorders[5];
                BorderCountry7 = _arrayFixedBorders[6];
                BorderCountry8 = _arrayFixedBorders[7];
                BorderCountry9 = _arrayFixedBorders[8];
                BorderCountry10 = _arrayFixedBorders[9];
                BorderCountry11 = _arrayFixedBorders[10];
                BorderCountry12 = _arrayFixedBorders[11];
                BorderCountry13 = _arrayFixedBorders[12];
                BorderCountry14 = _arrayFixedBorders[13];
                BorderCountry15 = _arrayFixedBorders[14];
                BorderCountry16 = _arrayFixedBorders[15];
                BorderCountry17 = _arrayFixedBorders[16];
                BorderCountry18 = _arrayFixedBorders[17];
                BorderCountry19 = _arrayFixedBorders[18];
                BorderCountry20 = _arrayFixedBorders[19];
                BorderCountry21 = _arrayFixedBorders[20];
                BorderCountry22 = _arrayFixedBorders[21];
                BorderCountry23 = _arrayFixedBorders[22];
                BorderCountry24 = _arrayFixedBorders[23];
                BorderCountry25 = _arrayFixedBorders[24];
                BorderCountry26 = _arrayFixedBorders[25];
                BorderCountry27 = _arrayFixedBorders[26];
                BorderCountry28 = _arrayFixedBorders[27];
                //update BORDERS DATA - just for this Country
                updateBordersData(fillerPlayer);
            }
            //Progress Bar increase 1:
            turnPassStep = turnPassStep + 1;
            // Progress advances once per country slot, active or not, so this method always adds
            // exactly 28 steps to turnPassStep.
            progressBar.setProgress(turnPassStep);
        }
    }


    private void PassTurnSpyStart() {

        // loop through world players
        for (int c = 1; c <= 28; ++c) {

            // Only countries not controlled by a human pick spy missions here.
            if (!verifyHumanPlayer(c)) {

                // Declared once per country, so it keeps the last chosen price across that
                // country's missions; it is only subtracted when a mission is actually run.
                int missionPrice = 0;
                // Loads the spying country's X fields and relations before any check, because the
                // checks below read them.
                getPlayingCountryDataX(worldIDGet, c);
                getPlayerRelationDataX(worldIDGet, c);

                // A country with no civilians left does nothing this turn.
                if (CiviliansX > 0) {

                    if (MultiplayerMap.CheckActivePlayer(c, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4,
                            RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9,
                            RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14,
                            RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19,
                            RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                            RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) == 1) {


                        // tMoney is the running budget for all of this country's missions this
                        // turn; MoneyX is overwritten by each SpyOP result and reset from tMoney
                        // at the end.
                        int tMoney = MoneyX;

                        // 50 is the entry threshold for spying at all, even though some missions
                        // cost less.
                        if (tMoney >= 50) {
                            // count the countries it can spy on, at most 3 missions
                          int numberOfSpyMissions = MultiplayerMap.CountriesCanSpy(RelationsIDX1, RelationsIDX2,
                                  RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6,
                                  RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10,
                                  RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14,
                                  RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18,
                                  RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22,
                                  RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26,
                                  RelationsIDX27, RelationsIDX28);

                            // Caps missions per turn at 3 however many countries are spyable; for
                            // example 5 candidates still give 3 attempts.
                            if (numberOfSpyMissions >= 3) {numberOfSpyMissions = 3;}

                            if (numberOfSpyMissions > 0) {
                                if (numberOfSpyMissions > 0) {
                                   for (int c4 = 1; c4 <= numberOfSpyMissions; ++c4) {
                                        // Rechecked each attempt because earlier missions this
                                        // turn already lowered tMoney.
                                        if (tMoney >= 50) {
                                            // Reloads spy operation state before each attempt so
                                            // one mission's changes are seen by the next.
                                            getSpyOPData(worldIDGet, c);

                                            // select 1 random target

                                            int smission = 0;


                                            // May return 0 when no target qualifies, in which case
                                            // this attempt is skipped but still counts toward the
                                            // cap.
                                            TargetID = MultiplayerMap.selectRandomTargetCountry(c, 0, 7, c, RelationsIDX1, RelationsIDX2,
                                                    RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6,
                                                    RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10,
                                                    RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14,
                                                    RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18,
                                                    RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22,
                                                    RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26,
                                                    RelationsIDX27, RelationsIDX28);

                                            // A target of 0 means no candidate, so nothing is
                                            // charged.
                                            if (TargetID > 0) {
                                                // check if already spyed this country on this turn
                                                int checkSpyMissionNum = db.checkMultiplayerSpyNewsAction(worldIDGet, c, TargetID);

                                                // A non-zero count means this country already spied
                                                // on this target this turn; the attempt is dropped
                                                // rather than retried on another target.
                                                if (checkSpyMissionNum == 0) {

                                                        // pick a random mission the country can afford
                                                        int randNum = Functions.generateNum(100 * 10, 1);

                                                        // randNum bands pick the mission; each band needs
                                                        // its own price to be affordable, and an
                                                        // unaffordable roll gives no mission instead of
                                                        // moving to a cheaper band. For example randNum 300
                                                        // falls in 181 to 350, so mission 13 runs if tMoney
                                                        // is at least 50.
                                                        if (randNum > 0 && randNum <= (2 * 10) && tMoney >= (5 * 5)) {
                                                            smission = 1;
                                                            missionPrice = 25;
                                                        } else if (randNum > (2 * 10) && randNum <= (4 * 10) && tMoney >= (2 * 5)) {
                                                            smission = 2;
                                                            missionPrice = 10;
                                                        } else if (randNum > (4 * 10) && randNum <= (6 * 10) && tMoney >= (7 * 5)) {
                                                            smission = 3;
                                                            missionPrice = 35;
                                                        } else if (randNum > (6 * 10) && randNum <= (18 * 10) && tMoney >= (19 * 50)) {
                                                            smission = 16;
                                                            missionPrice = 950;
                                                        } else if (randNum > (18 * 10) && randNum <= (35 * 10) && tMoney >= 50) {
                                                            smission = 13;
                                                            missionPrice = 50;
                                                       } else if (randNum > (35 * 10) && randNum <= (45 * 10) && tMoney >= 7 * 5) {
                                                            smission = 3;
                                                            missionPrice = 35;
                                                        } else if (randNum > (45 * 10) && randNum <= (52 * 10) && tMoney >= (15 * 20)) {
                                                            smission = 8;
                                                        missionPrice = (20 * 15);
                                                       } else if (randNum > (52 * 10) && randNum <= (60 * 10) && tMoney >= (7 * 100)) {
                                                            smission = 9;
                                                            missionPrice = (7 * 100);
                                                        } else if (randNum > (60 * 10) && randNum <= (68 * 10) && tMoney >= (5 * 15)) {
                                                            smission = 4;
                                                            missionPrice = (5 * 15);
                                                        } else if (randNum > (68 * 10) && randNum <= (75 * 10) && tMoney >= (5 * 20)) {
                                                            smission = 5;
                                                            missionPrice = (5 * 20);
                                                        } else if (randNum > (75 * 10) && randNum <= (88 * 10) && tMoney >= (5 * 2)) {
                                                            smission = 2;
                                                            missionPrice = 10;
                                                        } else if (randNum > (88 * 10) && randNum <= (98 * 10) && tMoney >= (5 * 35)) {
                                                            smission = 10;
                                                            missionPrice = (5 * 35);
                                                        } else if (randNum > (98 * 10) && randNum <= (100 * 10) && tMoney >= (5 * 5)) {
                                                            smission = 1;
                                                            missionPrice = (5 * 5);
                                                        }

                                                    // smission stays 0 when the roll hit a band the
                                                    // budget could not cover.
                                                    if (smission > 0 ){

                                                        selectedMission = smission;
                                                        totalPrice = missionPrice;
                                                        targetCountry = TargetID;

                                                        getPlayingCountryDataY(worldIDGet, targetCountry);
                                                        // A target with no civilians left is not spied on,
                                                        // and the attempt is not charged.
                                                        if(CiviliansY > 0) {

                                                            DataS = null;
                                                            // Argument order must match the indexes parsed
                                                            // below: X values, then ScoreX, then the same Y
                                                            // values, then ScoreY.
                                                            DataS = Spy.SpyOP(c, targetCountry, selectedMission, totalPrice,
                                                                    MoneyX, CiviliansX, RebelsX, ReservesX, TroopsX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX,
                                                                    TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX,
                                                                    TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,
                                                                    ScoreX,
                                                                    MoneyY, CiviliansY, RebelsY, ReservesY, TroopsY, TanksY, AntiAirY, ArtilleryY, JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY,
                                                                    TechEducationY, TechScienceY, TechIndustryY, TechInternationalRelationsY, TechWelfareY, TechBanksY,
                                                                    TechMilitaryIndustryY, TechNuclearWarHeadY, TechBiologicalWarHeadY, TechChemicalWarHeadY, TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY, TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY, TechBallisticY, TechAntiBallisticY, TechEspionageY, TechCounterEspionageY,
                                                                    ScoreY
                                                            );

                                                            // Result layout: 0 attacker, 1 defender, 2 to 8
                                                            // mission outcome data, 9 to 45 the spying country,
                                                            // 46 to 82 the target. Shifting any index misassigns
                                                            // every field after it.
                                                            attackerID = Integer.parseInt(DataS[0]);
                                                            defenderID = Integer.parseInt(DataS[1]);

                                                            TechEspionageXSuccessRate = Integer.parseInt(DataS[2]);
                                                            CompareSpyTech = Integer.parseInt(DataS[3]);
                                                            // DataHolder1 and DataHolder2 mean different things
                                                            // per SpyIndex; they are only interpreted in the
                                                            // branches and news text below.
                                                            DataHolder1 = Integer.parseInt(DataS[4]);
                                                            DataHolder2 = Integer.parseInt(DataS[5]);

                                                            // SpyIndex selects the follow-up diplomatic effect
                                                            // and the news format.
                                                            SpyIndex = Integer.parseInt(DataS[6]);

                                                            SpyHitTechType = Integer.parseInt(DataS[7]);
                                                            LostType = Integer.parseInt(DataS[8]);
                                                            MoneyX = Integer.parseInt(DataS[9]);
                                                            CiviliansX = Long.parseLong(DataS[10]);
                                                            RebelsX = Long.parseLong(DataS[11]);
                                                            ReservesX = Integer.parseInt(DataS[12]);
                                                            TroopsX = Integer.parseInt(DataS[13]);
                                                            TanksX = Integer.parseInt(DataS[14]);
                                                            AntiAirX = Integer.parseInt(DataS[15]);
                                                            ArtilleryX = Integer.parseInt(DataS[16]);
                                                            JetsX = Integer.parseInt(DataS[17]);
                                                            HelicoptersX = Integer.parseInt(DataS[18]);
                                                            ShipsX = Integer.parseInt(DataS[19]);
                                                            SubmarinesX = Integer.parseInt(DataS[20]);
                                                            BallisticMissilesX = Integer.parseInt(DataS[21]);
                                                            AntiBallisticMissilesX = Integer.parseInt(DataS[22]);
                                                            TechEducationX = Integer.parseInt(DataS[23]);
                                                            TechScienceX = Integer.parseInt(DataS[24]);
                                                            TechIndustryX = Integer.parseInt(DataS[25]);
                                                            TechInternationalRelationsX = Integer.parseInt(DataS[26]);
                                                            TechWelfareX = Integer.parseInt(DataS[27]);
                                                            TechBanksX = Integer.parseInt(DataS[28]);
                                                            TechMilitaryIndustryX = Integer.parseInt(DataS[29]);
                                                            TechNuclearWarHeadX = Integer.parseInt(DataS[30]);
                                                            TechBiologicalWarHeadX = Integer.parseInt(DataS[31]);
                                                            TechChemicalWarHeadX = Integer.parseInt(DataS[32]);
                                                            TechTroopsX = Integer.parseInt(DataS[33]);
                                                            TechTanksX = Integer.parseInt(DataS[34]);
                                                            TechAntiAirX = Integer.parseInt(DataS[35]);
                                                            TechArtilleryX = Integer.parseInt(DataS[36]);
                                                            TechJetsX = Integer.parseInt(DataS[37]);
                                                            TechHelicoptersX = Integer.parseInt(DataS[38]);
                                                            TechShipsX = Integer.parseInt(DataS[39]);
                                                            TechSubmarinesX = Integer.parseInt(DataS[40]);
                                                            TechBallisticX = Integer.parseInt(DataS[41]);
                                                            TechAntiBallisticX = Integer.parseInt(DataS[42]);
                                                            TechEspionageX = Integer.parseInt(DataS[43]);
                                                            TechCounterEspionageX = Integer.parseInt(DataS[44]);
                                                            ScoreX = Integer.parseInt(DataS[45]);

                                                            MoneyY = Integer.parseInt(DataS[46]);
                                                            CiviliansY = Long.parseLong(DataS[47]);
                                                            RebelsY = Long.parseLong(DataS[48]);
                                                            ReservesY = Integer.parseInt(DataS[49]);
                                                            TroopsY = Integer.parseInt(DataS[50]);
                                                            TanksY = Integer.parseInt(DataS[51]);
                                                            AntiAirY = Integer.parseInt(DataS[52]);
                                                            ArtilleryY = Integer.parseInt(DataS[53]);
                                                            JetsY = Integer.parseInt(DataS[54]);
                                                            HelicoptersY = Integer.parseInt(DataS[55]);
                                                            ShipsY = Integer.parseInt(DataS[56]);
                                                            SubmarinesY = Integer.parseInt(DataS[57]);
                                                            BallisticMissilesY = Integer.parseInt(DataS[58]);
                                                            AntiBallisticMissilesY = Integer.parseInt(DataS[59]);
                                                            TechEducationY = Integer.parseInt(DataS[60]);
                                                            TechScienceY = Integer.parseInt(DataS[61]);
                                                            TechIndustryY = Integer.parseInt(DataS[62]);
                                                            TechInternationalRelationsY = Integer.parseInt(DataS[63]);
                                                            TechWelfareY = Integer.parseInt(DataS[64]);
                                                            TechBanksY = Integer.parseInt(DataS[65]);
                                                            TechMilitaryIndustryY = Integer.parseInt(DataS[66]);
                                                            TechNuclearWarHeadY = Integer.parseInt(DataS[67]);
                                                            TechBiologicalWarHeadY = Integer.parseInt(DataS[68]);
                                                            TechChemicalWarHeadY = Integer.parseInt(DataS[69]);
                                                            TechTroopsY = Integer.parseInt(DataS[70]);
                                                            TechTanksY = Integer.parseInt(DataS[71]);
                                                            TechAntiAirY = Integer.parseInt(DataS[72]);
                                                            TechArtilleryY = Integer.parseInt(DataS[73]);
                                                            TechJetsY = Integer.parseInt(DataS[74]);
                                                            TechHelicoptersY = Integer.parseInt(DataS[75]);
                                                            TechShipsY = Integer.parseInt(DataS[76]);
                                                            TechSubmarinesY = Integer.parseInt(DataS[77]);
                                                            TechBallisticY = Integer.parseInt(DataS[78]);
                                                            TechAntiBallisticY = Integer.parseInt(DataS[79]);
                                                            TechEspionageY = Integer.parseInt(DataS[80]);
                                                            TechCounterEspionageY = Integer.parseInt(DataS[81]);
                                                            ScoreY = Integer.parseInt(DataS[82]);

                                                            // Reset so a frame country from an earlier mission
                                                            // is never reused.
                                                            targetCountryFrame = 0;

                                                            // Civilians are floored at 0 before saving so a
                                                            // large loss cannot store a negative population.
                                                            if (CiviliansY < 0) { CiviliansY = 0; }
                                                            // Both countries are saved before the relation
                                                            // changes below, which reload relations from
                                                            // storage.
                                                            updatePlayerCountryDataX(c);
                                                            updatePlayerCountryDataY(targetCountry);
                                                            // Marks the target as spied this turn; only the one
                                                            // matching flag is set.
                                                            if (targetCountry == 1) {
                                                                SpyCID1 = 1;
                                                            } else if (targetCountry == 2) {
                                                                SpyCID2 = 1;
                                                            } else if (targetCountry == 3) {
                                                                SpyCID3 = 1;
                                                            } else if (targetCountry == 4) {
                                                                SpyCID4 = 1;
                                                            } else if (targetCountry == 5) {
                                                                SpyCID5 = 1;
                                                            } else if (targetCountry == 6) {
                                                                SpyCID6 = 1;
                                                            } else if (targetCountry == 7) {
                                                                SpyCID7 = 1;
                                                            } else if (targetCountry == 8) {
                                                                SpyCID8 = 1;
                                                            } else if (targetCountry == 9) {
                                                                SpyCID9 = 1;
                                                            } else if (targetCountry == 10) {
                                                                SpyCID10 = 1;
                                                            } else if (targetCountry == 11) {
                                                                SpyCID11 = 1;
                                                            } else if (targetCountry == 12) {
                                                                SpyCID12 = 1;
                                                            } else if (targetCountry == 13) {
                                                                SpyCID13 = 1;
                                                            } else if (targetCountry == 14) {
                                                                SpyCID14 = 1;
                                                            } else if (targetCountry == 15) {
                                                                SpyCID15 = 1;
                                                            } else if (targetCountry == 16) {
                                                                SpyCID16 = 1;
                                                            } else if (targetCountry == 17) {
                                                                SpyCID17 = 1;
                                                            } else if (targetCountry == 18) {
                                                                SpyCID18 = 1;
                                                            } else if (targetCountry == 19) {
                                                                SpyCID19 = 1;
                                                            }
                                                            else if (targetCountry == 20) {
                                                                SpyCID20 = 1;
                                                            }
                                                            else if (targetCountry == 21) {
                                                                SpyCID21 = 1;
                                                            }
                                                            else if (targetCountry == 22) {
                                                                SpyCID22 = 1;
                                                            }
                                                            else if (targetCountry == 23) {
                                                                SpyCID23 = 1;
                                                            }
                                                            else if (targetCountry == 24) {
                                                                SpyCID24 = 1;
                                                            }
                                                            else if (targetCountry == 25) {
                                                                SpyCID25 = 1;
                                                            }
                                                            else if (targetCountry == 26) {
                                                                SpyCID26 = 1;
                                                            }
                                                            else if (targetCountry == 27) {
                                                                SpyCID27 = 1;
                                                            }
                                                            else if (targetCountry == 28) {
                                                                SpyCID28 = 1;
                                                            }
                                                            // Saved after the flag is set so the stored spy
                                                            // state includes this target.
                                                            updateSpyOPData(c);


                                                            // do diplomatic changes according to spying mission
                                                            if ((SpyIndex == 17)) {
                                                                // load the target's relations
                                                                getPlayerRelationDataY(worldIDGet, targetCountry);
                                                                // get random country
                                                                targetCountryFrame = MultiplayerMap.selectRandomTargetCountry(c, 3, 11, c, RelationsIDY1, RelationsIDY2,
                                                                        RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6,
                                                                        RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10,
                                                                        RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14,
                                                                        RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
                                                                        RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22,
                                                                        RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26,
                                                                        RelationsIDY27, RelationsIDY28);


                                                                // 0 means no suitable third country; SpyIndex
                                                                // becomes 18 so the news reports that outcome
                                                                // instead.
                                                                if (targetCountryFrame > 0 ){
                                                                    // The third country's relations go into the Z fields
                                                                    // so both sides can be lowered.
                                                                    getPlayerRelationDataZ(worldIDGet, targetCountryFrame);

                                                                    // lower the target's relation to the random country
                                                                    if (targetCountryFrame == 1) {
                                                                        RelationsIDY1 = RelationsIDY1 - DataHolder2;

                                                                    } else if (targetCountryFrame == 2) {
                                                                        RelationsIDY2 = RelationsIDY2 - DataHolder2;
                                                                    } else if (targetCountryFrame == 3) {
                                                                        RelationsIDY3 = RelationsIDY3 - DataHolder2;
                                                                    } else if (targetCountryFrame == 4) {
                                                                        RelationsIDY4 = RelationsIDY4 - DataHolder2;
                                                                    } else if (targetCountryFrame == 5) {
                                                                        RelationsIDY5 = RelationsIDY5 - DataHolder2;
                                                                    } else if (targetCountryFrame == 6) {
                                                                        RelationsIDY6 = RelationsIDY6 - DataHolder2;
                                                                    } else if (targetCountryFrame == 7) {
                                                                        RelationsIDY7 = RelationsIDY7 - DataHolder2;
                                                                    } else if (targetCountryFrame == 8) {
                                                                        RelationsIDY8 = RelationsIDY8 - DataHolder2;
                                                                    } else if (targetCountryFrame == 9) {
                                                                        RelationsIDY9 = RelationsIDY9 - DataHolder2;
                                                                    } else if (targetCountryFrame == 10) {
                                                                        RelationsIDY10 = RelationsIDY10 - DataHolder2;
                                                                    } else if (targetCountryFrame == 11) {
                                                                        RelationsIDY11 = RelationsIDY11 - DataHolder2;
                                                                    } else if (targetCountryFrame == 12) {
                                                                        RelationsIDY12 = RelationsIDY12 - DataHolder2;
                                                                    } else if (targetCountryFrame == 13) {
                                                                        RelationsIDY13 = RelationsIDY13 - DataHolder2;
                                                                    } else if (targetCountryFrame == 14) {
                                                                        RelationsIDY14 = RelationsIDY14 - DataHolder2;
                                                                    } else if (targetCountryFrame == 15) {
                                                                        RelationsIDY15 = RelationsIDY15 - DataHolder2;
                                                                    } else if (targetCountryFrame == 16) {
                                                                        RelationsIDY16 = RelationsIDY16 - DataHolder2;
                                                                    } else if (targetCountryFrame == 17) {
                                                                        RelationsIDY17 = RelationsIDY17 - DataHolder2;
                                                                    } else if (targetCountryFrame == 18) {
                                                                        RelationsIDY18 = RelationsIDY18 - DataHolder2;
                                                                    } else if (targetCountryFrame == 19) {
                                                                        RelationsIDY19 = RelationsIDY19 - DataHolder2;
                                                                    } else if (targetCountryFrame == 20) {
                                                                        RelationsIDY20 = RelationsIDY20 - DataHolder2;
                                                                    } else if (targetCountryFrame == 21) {
                                                                        RelationsIDY21 = RelationsIDY21 - DataHolder2;
                                                                    } else if (targetCountryFrame == 22) {
                                                                        RelationsIDY22 = RelationsIDY22 - DataHolder2;
                                                                    } else if (targetCountryFrame == 23) {
                                                                        RelationsIDY23 = RelationsIDY23 - DataHolder2;
                                                                    } else if (targetCountryFrame == 24) {
                                                                        RelationsIDY24 = RelationsIDY24 - DataHolder2;
                                                                    } else if (targetCountryFrame == 25) {
                                                                        RelationsIDY25 = RelationsIDY25 - DataHolder2;
                                                                    } else if (targetCountryFrame == 26) {
                                                                        RelationsIDY26 = RelationsIDY26 - DataHolder2;
                                                                    } else if (targetCountryFrame == 27) {
                                                                        RelationsIDY27 = RelationsIDY27 - DataHolder2;
                                                                    } else if (targetCountryFrame == 28) {
                                                                        RelationsIDY28 = RelationsIDY28 - DataHolder2;
                                                                    }

                                                                    // lower the random country's relation to the target
                                                                    if (targetCountry == 1) {
                                                                        RelationsIDZ1 = RelationsIDZ1 - DataHolder2;
                                                                    } else if (targetCountry == 2) {
                                                                        RelationsIDZ2 = RelationsIDZ2 - DataHolder2;
                                                                    } else if (targetCountry == 3) {
                                                                        RelationsIDZ3 = RelationsIDZ3 - DataHolder2;
                                                                    } else if (targetCountry == 4) {
                                                                        RelationsIDZ4 = RelationsIDZ4 - DataHolder2;
                                                                    } else if (targetCountry == 5) {
                                                                        RelationsIDZ5 = RelationsIDZ5 - DataHolder2;
                                                                    } else if (targetCountry == 6) {
                                                                        RelationsIDZ6 = RelationsIDZ6 - DataHolder2;
                                                                    } else if (targetCountry == 7) {
                                                                        RelationsIDZ7 = RelationsIDZ7 - DataHolder2;
                                                                    } else if (targetCountry == 8) {
                                                                        RelationsIDZ8 = RelationsIDZ8 - DataHolder2;
                                                                    } else if (targetCountry == 9) {
                                                                        RelationsIDZ9 = RelationsIDZ9 - DataHolder2;
                                                                    } else if (targetCountry == 10) {
                                                                        RelationsIDZ10 = RelationsIDZ10 - DataHolder2;
                                                                    } else if (targetCountry == 11) {
                                                                        RelationsIDZ11 = RelationsIDZ11 - DataHolder2;
                                                                    } else if (targetCountry == 12) {
                                                                        RelationsIDZ12 = RelationsIDZ12 - DataHolder2;
                                                                    } else if (targetCountry == 13) {
                                                                        RelationsIDZ13 = RelationsIDZ13 - DataHolder2;
                                                                    } else if (targetCountry == 14) {
                                                                        RelationsIDZ14 = RelationsIDZ14 - DataHolder2;
                                                                    } else if (targetCountry == 15) {
                                                                        RelationsIDZ15 = RelationsIDZ15 - DataHolder2;
                                                                    } else if (targetCountry == 16) {
                                                                        RelationsIDZ16 = RelationsIDZ16 - DataHolder2;
                                                                    } else if (targetCountry == 17) {
                                                                        RelationsIDZ17 = RelationsIDZ17 - DataHolder2;
                                                                    } else if (targetCountry == 18) {
                                                                        RelationsIDZ18 = RelationsIDZ18 - DataHolder2;
                                                                    } else if (targetCountry == 19) {
                                                                        RelationsIDZ19 = RelationsIDZ19 - DataHolder2;
                                                                    } else if (targetCountry == 20) {
                                                                        RelationsIDZ20 = RelationsIDZ20 - DataHolder2;
                                                                    } else if (targetCountry == 21) {
                                                                        RelationsIDZ21 = RelationsIDZ21 - DataHolder2;
                                                                    } else if (targetCountry == 22) {
                                                                        RelationsIDZ22 = RelationsIDZ22 - DataHolder2;
                                                                    } else if (targetCountry == 23) {
                                                                        RelationsIDZ23 = RelationsIDZ23 - DataHolder2;
                                                                    } else if (targetCountry == 24) {
                                                                        RelationsIDZ24 = RelationsIDZ24 - DataHolder2;
                                                                    } else if (targetCountry == 25) {
                                                                        RelationsIDZ25 = RelationsIDZ25 - DataHolder2;
                                                                    } else if (targetCountry == 26) {
                                                                        RelationsIDZ26 = RelationsIDZ26 - DataHolder2;
                                                                    } else if (targetCountry == 27) {
                                                                        RelationsIDZ27 = RelationsIDZ27 - DataHolder2;
                                                                    } else if (targetCountry == 28) {
                                                                        RelationsIDZ28 = RelationsIDZ28 - DataHolder2;
                                                                    }

                                                                    // Both relation sets are saved before DataHolder2 is
                                                                    // reused.
                                                                    updatePlayerDiplomacyY(targetCountry);
                                                                    updatePlayerDiplomacyZ(targetCountryFrame);

                                                                    // From here DataHolder2 holds the third country's id
                                                                    // for the news text, so it must be reassigned only
                                                                    // after both subtractions.
                                                                    DataHolder2 = targetCountryFrame;
                                                                } else {
                                                                    SpyIndex = 18;
                                                                }
                                                            }

                                                            // SpyIndex 32 sets both sides' mutual relation to
                                                            // 10, whatever it was.
                                                            if ((SpyIndex == 32)) {
                                                                // Relations are reloaded because the X relations
                                                                // were read before the missions and may be stale
                                                                // after earlier saves.
                                                                getPlayerRelationDataX(worldIDGet, c);
                                                                getPlayerRelationDataY(worldIDGet, targetCountry);

                                                                // set the target's relation to the spying country to 10
                                                                if (c == 1) {
                                                                    RelationsIDY1 = 10;
                                                                } else if (c == 2) {
                                                                    RelationsIDY2 = 10;
                                                                } else if (c == 3) {
                                                                    RelationsIDY3 = 10;
                                                                } else if (c == 4) {
                                                                    RelationsIDY4 = 10;
                                                                } else if (c == 5) {
                                                                    RelationsIDY5 = 10;
                                                                } else if (c == 6) {
                                                                    RelationsIDY6 = 10;
                                                                } else if (c == 7) {
                                                                    RelationsIDY7 = 10;
                                                                } else if (c == 8) {
                                                                    RelationsIDY8 = 10;
                                                                } else if (c == 9) {
                                                                    RelationsIDY9 = 10;
                                                                } else if (c == 10) {
                                                                    RelationsIDY10 = 10;
                                                                } else if (c == 11) {
                                                                    RelationsIDY11 = 10;
                                                                } else if (c == 12) {
                                                                    RelationsIDY12 = 10;
                                                                } else if (c == 13) {
                                                                    RelationsIDY13 = 10;
                                                                } else if (c == 14) {
                                                                    RelationsIDY14 = 10;
                                                                } else if (c == 15) {
                                                                    RelationsIDY15 = 10;
                                                                } else if (c == 16) {
                                                                    RelationsIDY16 = 10;
                                                                } else if (c == 17) {
                                                                    RelationsIDY17 = 10;
                                                                } else if (c == 18) {
                                                                    RelationsIDY18 = 10;
                                                                } else if (c == 19) {
                                                                    RelationsIDY19 = 10;
                                                                } else if (c == 20) {
                                                                    RelationsIDY20 = 10;
                                                                } else if (c == 21) {
                                                                    RelationsIDY21 = 10;
                                                                } else if (c == 22) {
                                                                    RelationsIDY22 = 10;
                                                                } else if (c == 23) {
                                                                    RelationsIDY23 = 10;
                                                                } else if (c == 24) {
                                                                    RelationsIDY24 = 10;
                                                                } else if (c == 25) {
                                                                    RelationsIDY25 = 10;
                                                                } else if (c == 26) {
                                                                    RelationsIDY26 = 10;
                                                                } else if (c == 27) {
                                                                    RelationsIDY27 = 10;
                                                                } else if (c == 28) {
                                                                    RelationsIDY28 = 10;
                                                                }

                                                                // set the spying country's relation to the target to 10
                                                                if (targetCountry == 1) {
                                                                    RelationsIDX1 = 10;
                                                                } else if (targetCountry == 2) {
                                                                    RelationsIDX2 = 10;
                                                                } else if (targetCountry == 3) {
                                                                    RelationsIDX3 = 10;
                                                                } else if (targetCountry == 4) {
                                                                    RelationsIDX4 = 10;
                                                                } else if (targetCountry == 5) {
                                                                    RelationsIDX5 = 10;
                                                                } else if (targetCountry == 6) {
                                                                    RelationsIDX6 = 10;
                                                                } else if (targetCountry == 7) {
                                                                    RelationsIDX7 = 10;
                                                                } else if (targetCountry == 8) {
                                                                    RelationsIDX8 = 10;
                                                                } else if (targetCountry == 9) {
                                                                    RelationsIDX9 = 10;
                                                                } else if (targetCountry == 10) {
                                                                    RelationsIDX10 = 10;
                                                                } else if (targetCountry == 11) {
                                                                    RelationsIDX11 = 10;
                                                                } else if (targetCountry == 12) {
                                                                    RelationsIDX12 = 10;
                                                                } else if (targetCountry == 13) {
                                                                    RelationsIDX13 = 10;
                                                                } else if (targetCountry == 14) {
                                                                    RelationsIDX14 = 10;
                                                                } else if (targetCountry == 15) {
                                                                    RelationsIDX15 = 10;
                                                                } else if (targetCountry == 16) {
                                                                    RelationsIDX16 = 10;
                                                                } else if (targetCountry == 17) {
                                                                    RelationsIDX17 = 10;
                                                                } else if (targetCountry == 18) {
                                                                    RelationsIDX18 = 10;
                                                                } else if (targetCountry == 19) {
                                                                    RelationsIDX19 = 10;
                                                                } else if (targetCountry == 20) {
                                                                    RelationsIDX20 = 10;
                                                                } else if (targetCountry == 21) {
                                                                    RelationsIDX21 = 10;
                                                                } else if (targetCountry == 22) {
                                                                    RelationsIDX22 = 10;
                                                                } else if (targetCountry == 23) {
                                                                    RelationsIDX23 = 10;
                                                                } else if (targetCountry == 24) {
                                                                    RelationsIDX24 = 10;
                                                                } else if (targetCountry == 25) {
                                                                    RelationsIDX25 = 10;
                                                                } else if (targetCountry == 26) {
                                                                    RelationsIDX26 = 10;
                                                                } else if (targetCountry == 27) {
                                                                    RelationsIDX27 = 10;
                                                                } else if (targetCountry == 28) {
                                                                    RelationsIDX28 = 10;
                                                                }

                                                                updatePlayerDiplomacyX(c);
                                                                updatePlayerDiplomacyY(targetCountry);


                                                            }

                                                            // build the spy news text
                                                            NewsData = null;

                                                            // These outcomes record a detailed news entry; all
                                                            // others store only DataHolder2.
                                                            if ((SpyIndex == 1 || SpyIndex == 3 || SpyIndex == 5 || SpyIndex == 9)) {
                                                                NewsData = Functions.convertArrayToString(new String[] {String.valueOf(DataHolder1),
                                                                        String.valueOf(DataHolder2),
                                                                        String.valueOf(TechEspionageXSuccessRate),
                                                                        String.valueOf(TechEspionageXSuccessRate),
                                                                        String.valueOf(CompareSpyTech),
                                                                        String.valueOf(SpyHitTechType),
                                                                        String.valueOf(TechEspionageX),
                                                                        String.valueOf(TechCounterEspionageY)
                                                                });

                                                            } else {
                                                                // For SpyIndex 17 this is the third country's id,
                                                                // set above.
                                                                NewsData = DataHolder2.toString();
                                                            }

                                                            // record the spy news
                                                            addSpyNews(attackerID, defenderID,
                                                                    selectedMission,
                                                                    SpyIndex, NewsData);

                                                            // SpyIndex 21 marks the target as lost: civilians
                                                            // are zeroed and loss type 1001 is recorded after
                                                            // the news is added.
                                                            if ((SpyIndex == 21)) {
                                                                LostType = 1001;
                                                                CiviliansY = 0;
                                                                updateLosing(targetCountry, LostType);
                                                            }


                                                            // pay for the mission
                                                            tMoney = tMoney - missionPrice;

                                                        }

                                                    }

                                                }

                                            }



                                        }

                                   }
                                   // add left money
                                   MoneyX = tMoney;
                                   // Saved once after all attempts so the final budget is stored.
                                   updatePlayerCountryDataX(c);
                             }


                           }


                        }



                    }



                }

            }

            // Runs for every country, including skipped ones, so the bar reaches 28 steps per
            // pass.
            turnPassStep = turnPassStep + 1;
            progressBar.setProgress(turnPassStep);


        }

    }

    /**
     * Turn processing for multiplayer worlds: each pass walks all 28 country slots, then applies
     * population growth, income, AI spending, diplomacy and military production in turn. Country state
     * lives in the X, Y and Z field groups, which the helper calls load and store, so field contents
     * depend on the last fetch.
     */
    /**
     * Runs one full turn for every slot in order 1..28. A slot's changes are written before the
     * next slot is read, so later countries see the effects of earlier ones.
     */
    private void PassTurnStart() {
        // Slots are 1-based to match the RelationsIDX<n> numbering. Changing the bound requires
        // the same change in every 28-argument call below.
        for (int pc = 1; pc <= 28; pc++) {

            //Default budget distribution in percent
            BudgetDefense = 25;   BudgetEconomy = 30;   BudgetResearch = 20;  BudgetRelations = 20;  BudgetSpies = 5;

            //Cumulative thresholds (out of 1000) for the diplomatic action roll
            RelationsChanceForWar = 15;  RelationsChanceForThreaten = 165;  RelationsChanceForImprove = 345;  RelationsChanceForSignPeace = 435;
            // With these bounds, war gets rolls 1..15 (1.5%), threaten 16..165, improve 166..345
            // and sign peace 346..435.
            RelationsChanceForSignAlliance = 475;  RelationsChanceForCancelAlliance = 482;  RelationsChanceForBreakPeace = 532;
            // Sign alliance covers 436..475, cancel alliance 476..482, break peace 483..532, sour
            // relations 533..757, send money 758..822 and military aid 823..887.
            RelationsChanceForSourRelations = 757;  RelationsChanceForSendMoney = 822;  RelationsChanceForSendMilitaryAid = 887;
            // Ask for help covers 888..996 and give independence 997..1000. Rolls that fall in a
            // range whose money or army precondition fails do nothing this turn.
            RelationsChanceForAskForHelp = 996;  RelationsChanceForGiveIndependence = 1000;

            //Countries that may be lost to rebels this turn
            uCountry1 = 0; uCountry2 = 0; uCountry3 = 0; uCountry4 = 0; uCountry5 = 0; uCountry6 = 0; uCountry7 = 0; uCountry8 = 0; uCountry9 = 0; uCountry10 = 0;
            uCountry11 = 0; uCountry12 = 0; uCountry13 = 0; uCountry14 = 0; uCountry15 = 0; uCountry16 = 0; uCountry17 = 0; uCountry18 = 0; uCountry19 = 0; uCountry20 = 0;
            uCountry21 = 0; uCountry22 = 0; uCountry23 = 0; uCountry24 = 0; uCountry25 = 0; uCountry26 = 0; uCountry27 = 0; uCountry28 = 0;

            //Fetch Country Data
            getPlayingCountryDataX(worldIDGet, pc);

            //Fetch current relations
            getPlayerRelationDataX(worldIDGet, pc);

            // A populated country that CheckActivePlayer reports as 0 is passed to
            // fixLostCountryBug before the normal branch test below.
            if (CiviliansX > 0 && MultiplayerMap.CheckActivePlayer(pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) == 0) {
                fixLostCountryBug(pc);
            }

            // Countries with no civilians, or not reported as active (1), skip the whole economy
            // and AI block. They only advance their turn counter.
            if (CiviliansX <= 0 || MultiplayerMap.CheckActivePlayer(pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) != 1) {
                //Country without civilians: pass the turn and mark it lost if it no longer owns itself
                if (CiviliansX == 0) {
                    // The turn counter still advances for an emptied country. It is stored before
                    // the relation data is re-read.
                    TurnPassX++;
                    updatePlayerCountryDataX(pc);
                    getPlayerRelationDataX(worldIDGet, pc);
                    // The own slot below 100 means the country no longer holds itself, so it is
                    // recorded as lost with type 1002. `&&` binds tighter than `||`, so each pair
                    // is checked as a unit.
                    if (pc == 1 && RelationsIDX1 < 100 || pc == 2 && RelationsIDX2 < 100 || pc == 3 && RelationsIDX3 < 100 || pc == 4 && RelationsIDX4 < 100
                            || pc == 5 && RelationsIDX5 < 100 || pc == 6 && RelationsIDX6 < 100 || pc == 7 && RelationsIDX7 < 100 || pc == 8 && RelationsIDX8 < 100
                            || pc == 9 && RelationsIDX9 < 100 || pc == 10 && RelationsIDX10 < 100 || pc == 11 && RelationsIDX11 < 100 || pc == 12 && RelationsIDX12 < 100
                            || pc == 13 && RelationsIDX13 < 100 || pc == 14 && RelationsIDX14 < 100 || pc == 15 && RelationsIDX15 < 100 || pc == 16 && RelationsIDX16 < 100
                            || pc == 17 && RelationsIDX17 < 100 || pc == 18 && RelationsIDX18 < 100 || pc == 19 && RelationsIDX19 < 100 || pc == 20 && RelationsIDX20 < 100
                            || pc == 21 && RelationsIDX21 < 100 || pc == 22 && RelationsIDX22 < 100 || pc == 23 && RelationsIDX23 < 100 || pc == 24 && RelationsIDX24 < 100
                            || pc == 25 && RelationsIDX25 < 100 || pc == 26 && RelationsIDX26 < 100 || pc == 27 && RelationsIDX27 < 100 || pc == 28 && RelationsIDX28 < 100) {
                        // Loss code for a country that was emptied and lost ownership of its own
                        // slot. Code 1003 below is the rebel takeover.
                        LostType = 1002;
                        // Civilians are zeroed before updateLosing, presumably so the stored state
                        // matches the lost status.
                        CiviliansX = 0;
                        updateLosing(pc, LostType);
                    }
                }
            } else {
                //Rebels above 80% of the population may take over the country
                long multiplayerLostCountryRebels80Percent = CiviliansX / 100 * 80;
                // The roll runs from 1 to 1000. A value above 200 gives an 80% takeover chance
                // once rebels exceed the threshold.
                int multiplayerLostCountryChancesNumber = Functions.generateNum(1000, 1);

                // RebelsX > 0 keeps a zero threshold from firing on an empty rebel count.
                if (RebelsX > multiplayerLostCountryRebels80Percent && RebelsX > 0 && CiviliansX > 0) {
                    // Only a slot the country still owns (value 100) can be taken by rebels. The
                    // same pattern repeats for each slot number.
                    if (pc == 1 && RelationsIDX1.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry1 = 1003;
                        }
                    } else if (pc == 2 && RelationsIDX2.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry2 = 1003;
                        }
                    } else if (pc == 3 && RelationsIDX3.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry3 = 1003;
                        }
                    } else if (pc == 4 && RelationsIDX4.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry4 = 1003;
                        }
                    } else if (pc == 5 && RelationsIDX5.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry5 = 1003;
                        }
                    } else if (pc == 6 && RelationsIDX6.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry6 = 1003;
                        }
                    } else if (pc == 7 && RelationsIDX7.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry7 = 1003;
                        }
                    } else if (pc == 8 && RelationsIDX8.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry8 = 1003;
                        }
                    } else if (pc == 9 && RelationsIDX9.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry9 = 1003;
                        }
                    } else if (pc == 10 && RelationsIDX10.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry10 = 1003;
                        }
                    } else if (pc == 11 && RelationsIDX11.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry11 = 1003;
                        }
                    } else if (pc == 12 && RelationsIDX12.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry12 = 1003;
                        }
                    } else if (pc == 13 && RelationsIDX13.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry13 = 1003;
                        }
                    } else if (pc == 14 && RelationsIDX14.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry14 = 1003;
                        }
                    } else if (pc == 15 && RelationsIDX15.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry15 = 1003;
                        }
                    } else if (pc == 16 && RelationsIDX16.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry16 = 1003;
                        }
                    } else if (pc == 17 && RelationsIDX17.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry17 = 1003;
                        }
                    } else if (pc == 18 && RelationsIDX18.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry18 = 1003;
                        }
                    } else if (pc == 19 && RelationsIDX19.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry19 = 1003;
                        }
                    } else if (pc == 20 && RelationsIDX20.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry20 = 1003;
                        }
                    } else if (pc == 21 && RelationsIDX21.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry21 = 1003;
                        }
                    } else if (pc == 22 && RelationsIDX22.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry22 = 1003;
                        }
                    } else if (pc == 23 && RelationsIDX23.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry23 = 1003;
                        }
                    } else if (pc == 24 && RelationsIDX24.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry24 = 1003;
                        }
                    } else if (pc == 25 && RelationsIDX25.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry25 = 1003;
                        }
                    } else if (pc == 26 && RelationsIDX26.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry26 = 1003;
                        }
                    } else if (pc == 27 && RelationsIDX27.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry27 = 1003;
                        }
                    } else if (pc == 28 && RelationsIDX28.equals(100)) {
                        if (multiplayerLostCountryChancesNumber > 200) {
                            uCountry28 = 1003;
                        }
                    }
                }

                // Returns the slot marked 1003, or 0 when no takeover happened this turn.
                TargetID = MultiplayerMap.selectLostCountry(uCountry1, uCountry2, uCountry3, uCountry4, uCountry5, uCountry6, uCountry7, uCountry8, uCountry9, uCountry10, uCountry11, uCountry12, uCountry13, uCountry14, uCountry15, uCountry16, uCountry17, uCountry18, uCountry19, uCountry20, uCountry21, uCountry22, uCountry23, uCountry24, uCountry25, uCountry26, uCountry27, uCountry28);

                // After a rebel takeover, CiviliansX is 0. The checks below that require civilians
                // therefore skip the crackdown and growth, but income and spending still run on
                // the zero value.
                if (TargetID > 0) {
                    LostType = 1003;
                    CiviliansX = 0;

                    //Update lost country
                    updateLosing(TargetID, LostType);
                }

                //Rebels above 10% of the population trigger an operation against them
                long multiplayerLostCountryRebels10Percent = (int) (CiviliansX / 100 * 10);
                // A fresh roll is used, independent of the takeover roll above.
                multiplayerLostCountryChancesNumber = Functions.generateNum(1000, 1);

                // Only computer-controlled countries that still own themselves launch an operation
                // against their own rebels.
                if (
                        (pc == 1 && RelationsIDX1.equals(100) || pc == 2 && RelationsIDX2.equals(100) || pc == 3 && RelationsIDX3.equals(100) ||
                        pc == 4 && RelationsIDX4.equals(100) || pc == 5 && RelationsIDX5.equals(100) || pc == 6 && RelationsIDX6.equals(100) || pc == 7 && RelationsIDX7.equals(100) ||
                        pc == 8 && RelationsIDX8.equals(100) || pc == 9 && RelationsIDX9.equals(100) || pc == 10 && RelationsIDX10.equals(100) || pc == 11 && RelationsIDX11.equals(100) ||
                        pc == 12 && RelationsIDX12.equals(100) || pc == 13 && RelationsIDX13.equals(100) || pc == 14 && RelationsIDX14.equals(100) || pc == 15 && RelationsIDX15.equals(100) ||
                        pc == 16 && RelationsIDX16.equals(100) || pc == 17 && RelationsIDX17.equals(100) || pc == 18 && RelationsIDX18.equals(100) || pc == 19 && RelationsIDX19.equals(100) ||
                        pc == 20 && RelationsIDX20.equals(100) || pc == 21 && RelationsIDX21.equals(100) || pc == 22 && RelationsIDX22.equals(100) || pc == 23 && RelationsIDX23.equals(100) ||
                        pc == 24 && RelationsIDX24.equals(100) || pc == 25 && RelationsIDX25.equals(100) || pc == 26 && RelationsIDX26.equals(100) || pc == 27 && RelationsIDX27.equals(100) ||
                        pc == 28 && RelationsIDX28.equals(100)) && !verifyHumanPlayer(pc)) {

                    // The operation needs at least 20,000 troops and a roll above 700 (30%
                    // chance). Mission 120 with no border action is sent against the country's own
                    // slot.
                    if (RebelsX > multiplayerLostCountryRebels10Percent && RebelsX > 0 && CiviliansX > 0 && TroopsX >= 20000 && multiplayerLostCountryChancesNumber > 700) {
                        targetCountry = pc;
                        selectedMission = 120;
                        borderAction = 0;
                        WarOperationSent();
                    }
                }

                //Monthly natural population growth
                if (CiviliansX > 0) {
                    // The yearly rate is agriculture level / 10 plus the base rate, divided by 12
                    // for one month. For example, agriculture 5 with a base rate of 1.2 gives (0.5
                    // + 1.2) / 12 ≈ 0.1417.
                    double turnBasedBirthRateTurnMonth = (TechAgricultureX / 10.0 + Map.CountryBaseBirthRate(10000)) / 12.0;
                    //Get civilians chunk
                    double countryPoints1 = CiviliansX / 1000;
                    //Grow country population
                    CiviliansX = CiviliansX + (int) (countryPoints1 * turnBasedBirthRateTurnMonth);
                }

                //Add money for economy results - get player income
                int ownedCountryMultiplier = MultiplayerMap.CountryOwned(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                //Fetch the world template setup
                getMultiplayerWorldsData(worldIDGet);
                // This base rate is fetched again with the same argument as the growth step, for
                // the expected-population estimate.
                double civiliansBaseRate = Map.CountryBaseBirthRate(10000);
                // worldGetCivilians is filled by getMultiplayerWorldsData, so the world fetch must
                // come before this line.
                long civiliansInitialStartupNumber = worldGetCivilians;
                double civiliansGrowthForwardDouble;
                if (ownedCountryMultiplier == 1) {
                    // Reduces to (civilians + reserves) * 0.0005. For 2,000,000 people the income
                    // base is 1,000.
                    civiliansGrowthForwardDouble = (double) (CiviliansX + ReservesX) * 0.0005 / 100.0 * 100;
                } else {
                    double turnBasedBirthRateTurnMonth = (TechAgricultureX / 10.0 + civiliansBaseRate) / 12.0;
                    //Get civilians chunk
                    double countryPoints1 = CiviliansX / 1000;
                    //Expected population from the world start and the turns passed
                    long civiliansBefore = civiliansInitialStartupNumber + ReservesX + (int) (TurnPassX * (countryPoints1 * turnBasedBirthRateTurnMonth));
                    long civiliansForward;
                    // Only the part above the expected level counts as surplus. If there is no
                    // surplus, the whole population is used instead.
                    if (CiviliansX + ReservesX > civiliansBefore) {
                        civiliansForward = CiviliansX + ReservesX - civiliansBefore;
                    } else {
                        civiliansForward = CiviliansX + ReservesX;
                    }
                    // Operator precedence makes this before * 0.0005 + forward * 0.000075 / 100 *
                    // (100 - multiplier). For example, before = 2,000,000, forward = 500,000 and
                    // multiplier = 20 give 1000 + 300 = 1300.
                    civiliansGrowthForwardDouble = civiliansBefore * 0.0005 + civiliansForward * 0.000075 / 100.0 * (100 - ownedCountryMultiplier);
                }

                // Rounded to a long before TotalBudget. 1299.6 becomes 1300.
                long civiliansGrowthForward = Math.round(civiliansGrowthForwardDouble);

                // Relations are re-read because TotalBudget takes every RelationsIDX value and the
                // world fetch came in between.
                getPlayerRelationDataX(worldIDGet, pc);
                int getMoney = MultiplayerEconomy.TotalBudget(civiliansGrowthForward, TechEducationX, TechBanksX, pc, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                // Negative budgets are clamped so income never lowers money.
                if (getMoney < 0) {
                    getMoney = 0;
                }
                // Income is credited and stored before any AI spending, so human-controlled
                // countries keep it untouched for their own turn.
                MoneyX += getMoney;

                //Update server with new country data
                updatePlayerCountryDataX(pc);

                // Loads RelationsCID for this country. Any non-zero entry triggers
                // militaryAidCheck.
                getPlayerRelationsOP(worldIDGet, pc);

                //Military aid supervision
                if (RelationsCID1 > 0 || RelationsCID2 > 0 || RelationsCID3 > 0 || RelationsCID4 > 0 || RelationsCID5 > 0 || RelationsCID6 > 0 || RelationsCID7 > 0 || RelationsCID8 > 0 || RelationsCID9 > 0 || RelationsCID10 > 0 || RelationsCID11 > 0 || RelationsCID12 > 0 || RelationsCID13 > 0 || RelationsCID14 > 0 || RelationsCID15 > 0 || RelationsCID16 > 0 || RelationsCID17 > 0 || RelationsCID18 > 0 || RelationsCID19 > 0 || RelationsCID20 > 0 || RelationsCID21 > 0 || RelationsCID22 > 0 || RelationsCID23 > 0 || RelationsCID24 > 0 || RelationsCID25 > 0 || RelationsCID26 > 0 || RelationsCID27 > 0 || RelationsCID28 > 0) {
                    militaryAidCheck(pc);
                }

                //Only computer controlled countries spend their budget here
                if (MoneyX > 100 && !verifyHumanPlayer(pc)) {
                    // With MoneyX = 12,345 the factor is 123, so defense gets 123 * 25 = 3075 and
                    // economy gets 123 * 30 = 3690. The remainder of 45 is not spread by the
                    // percentages.
                    int getMoneyActionsFactor = MoneyX / 100;
                    int defenseMoney;
                    int spiesMoney;
                    int relationsMoney;

                    //Spend on economy and research only when no relation is at level 1 or below
                    if (RelationsIDX1 > 1 && RelationsIDX2 > 1 && RelationsIDX3 > 1 && RelationsIDX4 > 1 && RelationsIDX5 > 1 && RelationsIDX6 > 1 && RelationsIDX7 > 1 && RelationsIDX8 > 1 && RelationsIDX9 > 1 && RelationsIDX10 > 1 && RelationsIDX11 > 1 && RelationsIDX12 > 1 && RelationsIDX13 > 1 && RelationsIDX14 > 1 && RelationsIDX15 > 1 && RelationsIDX16 > 1 && RelationsIDX17 > 1 && RelationsIDX18 > 1 && RelationsIDX19 > 1 && RelationsIDX20 > 1 && RelationsIDX21 > 1 && RelationsIDX22 > 1 && RelationsIDX23 > 1 && RelationsIDX24 > 1 && RelationsIDX25 > 1 && RelationsIDX26 > 1 && RelationsIDX27 > 1 && RelationsIDX28 > 1) {
                        defenseMoney = getMoneyActionsFactor * BudgetDefense;
                        int getBudgetEconomy = BudgetEconomy * getMoneyActionsFactor;
                        int getBudgetResearch = getMoneyActionsFactor * BudgetResearch;
                        int getBudgetRelations = getMoneyActionsFactor * BudgetRelations;
                        spiesMoney = getMoneyActionsFactor * BudgetSpies;

                        // The array is replaced on every use. The index order matches what
                        // Technology.GetTechnologyCosts returns.
                        Data = null;
                        Data = Technology.GetTechnologyCosts(TechScienceX, CiviliansX);

                        TechEducationCost = Data[0];  TechScienceCost = Data[1];  TechIndustryCost = Data[2];  TechInternationalRelationsCost = Data[3];  TechWelfareCost = Data[4];  TechBanksCost = Data[5];
                        TechMilitaryIndustryCost = Data[6];  TechNuclearWarHeadCost = Data[7];  TechBiologicalWarHeadCost = Data[8];  TechChemicalWarHeadCost = Data[9];  TechTroopsCost = Data[10];
                        TechTanksCost = Data[11];  TechAntiAirCost = Data[12];  TechArtilleryCost = Data[13];  TechJetsCost = Data[14];  TechHelicoptersCost = Data[15];  TechShipsCost = Data[16];  TechSubmarinesCost = Data[17];
                        TechBallisticCost = Data[18];  TechAntiBallisticCost = Data[19];  TechEspionageCost = Data[20];  TechCounterEspionageCost = Data[21];  TechAgricultureCost = Data[22];  TechEnergyCost = Data[23];
                        TechRoboticsCost = Data[24];  TechSpaceCost = Data[25];  TechSeaInvasionOptionCost = Data[26];

                        // Indices 27..30 follow the core list and cover the newer unit
                        // technologies.
                        TechAPCsCost = Data[27];  TechRobotsCost = Data[28];  TechUAVsCost = Data[29];  TechAircraftCarriersCost = Data[30];

                        //ECONOMY
                        int getTechnologyChoice = Functions.generateNum(1000, 1);
                        int TechnologyCosts;
                        int TechnologySelect1;

                        // Cost scales with the current level. Education level 4 at cost 200 needs
                        // 800 from the economy share.
                        if (getTechnologyChoice > 0 && getTechnologyChoice <= 125 && TechEducationX < 99 && getBudgetEconomy >= TechEducationCost * TechEducationX) {
                            TechnologyCosts = TechEducationCost * TechEducationX;
                            TechnologySelect1 = 1;
                        } else if (getTechnologyChoice > 125 && getTechnologyChoice <= 250 && TechScienceX < 99 && getBudgetEconomy >= TechScienceCost * TechScienceX) {
                            TechnologyCosts = TechScienceCost * TechScienceX;
                            TechnologySelect1 = 2;
                        } else if (getTechnologyChoice > 250 && getTechnologyChoice <= 375 && TechIndustryX < 99 && getBudgetEconomy >= TechIndustryCost * TechIndustryX) {
                            TechnologyCosts = TechIndustryCost * TechIndustryX;
                            TechnologySelect1 = 3;
                        } else if (getTechnologyChoice > 375 && getTechnologyChoice <= 500 && (RelationsWithUSAX < 10 || RelationsWithRussiaX < 10 || RelationsWithEuropeX < 10 || RelationsWithChinaX < 10 || RelationsWithJapanX < 10) && getBudgetEconomy >= TechInternationalRelationsCost) {
                            TechnologyCosts = TechInternationalRelationsCost;
                            TechnologySelect1 = 4;
                        } else if (getTechnologyChoice > 500 && getTechnologyChoice <= 625 && TechWelfareX < 99 && RebelsX > 25000 && getBudgetEconomy >= TechWelfareCost * TechWelfareX) {
                            TechnologyCosts = TechWelfareCost * TechWelfareX;
                            TechnologySelect1 = 5;
                        } else if (getTechnologyChoice > 625 && getTechnologyChoice <= 750 && TechBanksX == 0 && getBudgetEconomy >= TechBanksCost) {
                            TechnologyCosts = TechBanksCost;
                            TechnologySelect1 = 6;
                        } else if (getTechnologyChoice > 750 && getTechnologyChoice <= 875 && TechMilitaryIndustryX < 999 && getBudgetEconomy >= TechMilitaryIndustryCost * TechMilitaryIndustryX) {
                            TechnologyCosts = TechMilitaryIndustryCost * TechMilitaryIndustryX;
                            TechnologySelect1 = 7;
                        } else if (getTechnologyChoice > 875 && getTechnologyChoice <= 1000 && TechAgricultureX < 99 && getBudgetEconomy >= TechAgricultureCost * TechAgricultureX) {
                            TechnologyCosts = TechAgricultureCost * TechAgricultureX;
                            TechnologySelect1 = 8;
                        } else {
                            TechnologySelect1 = 9;
                            TechnologyCosts = 0;
                        }

                        //Nothing affordable: try education or military industry
                        if (TechnologySelect1 == 9) {
                            if (getTechnologyChoice > 0 && getTechnologyChoice <= 500 && TechEducationX < 99 && getBudgetEconomy >= TechEducationCost * TechEducationX) {
                                TechnologyCosts = TechEducationCost * TechEducationX;
                                TechnologySelect1 = 1;
                            } else if (getTechnologyChoice > 500 && getTechnologyChoice <= 1000 && TechMilitaryIndustryX < 999 && getBudgetEconomy >= TechMilitaryIndustryCost * TechMilitaryIndustryX) {
                                TechnologyCosts = TechMilitaryIndustryCost * TechMilitaryIndustryX;
                                TechnologySelect1 = 7;
                            }
                        }

                        //Verify player has enough money in their balance
                        int economyMoneyLeft;
                        // TechnologySelect1 9 means nothing was bought, so the whole economy share
                        // moves to research.
                        if (TechnologySelect1 <= 8 && getBudgetEconomy >= TechnologyCosts) {
                            economyMoneyLeft = getBudgetEconomy - TechnologyCosts;

                            if (TechnologySelect1 == 1) {
                                TechEducationX++;
                            } else if (TechnologySelect1 == 2) {
                                TechScienceX++;
                            } else if (TechnologySelect1 == 3) {
                                TechIndustryX++;
                            } else if (TechnologySelect1 == 4) {
                                // The bloc that is strictly highest and below 10 is raised. With
                                // ties, the fallbacks below raise the first bloc still under 10,
                                // in the order USA, Russia, Europe, China, Japan.
                                if (RelationsWithUSAX > RelationsWithRussiaX && RelationsWithUSAX > RelationsWithEuropeX && RelationsWithUSAX > RelationsWithChinaX && RelationsWithUSAX > RelationsWithJapanX && RelationsWithUSAX < 10) {
                                    RelationsWithUSAX++;
                                } else if (RelationsWithRussiaX > RelationsWithUSAX && RelationsWithRussiaX > RelationsWithEuropeX && RelationsWithRussiaX > RelationsWithChinaX && RelationsWithRussiaX > RelationsWithJapanX && RelationsWithRussiaX < 10) {
                                    RelationsWithRussiaX++;
                                } else if (RelationsWithEuropeX > RelationsWithRussiaX && RelationsWithEuropeX > RelationsWithUSAX && RelationsWithEuropeX > RelationsWithChinaX && RelationsWithEuropeX > RelationsWithJapanX && RelationsWithEuropeX < 10) {
                                    RelationsWithEuropeX++;
                                } else if (RelationsWithChinaX > RelationsWithRussiaX && RelationsWithChinaX > RelationsWithEuropeX && RelationsWithChinaX > RelationsWithUSAX && RelationsWithChinaX > RelationsWithJapanX && RelationsWithChinaX < 10) {
                                    RelationsWithChinaX++;
                                } else if (RelationsWithJapanX > RelationsWithRussiaX && RelationsWithJapanX > RelationsWithEuropeX && RelationsWithJapanX > RelationsWithChinaX && RelationsWithJapanX > RelationsWithUSAX && RelationsWithJapanX < 10) {
                                    RelationsWithJapanX++;
                                } else if (RelationsWithUSAX < 10) {
                                    RelationsWithUSAX++;
                                } else if (RelationsWithRussiaX < 10) {
                                    RelationsWithRussiaX++;
                                } else if (RelationsWithEuropeX < 10) {
                                    RelationsWithEuropeX++;
                                } else if (RelationsWithChinaX < 10) {
                                    RelationsWithChinaX++;
                                } else if (RelationsWithJapanX < 10) {
                                    RelationsWithJapanX++;
                                }
                            } else if (TechnologySelect1 == 5) {
                                TechWelfareX++;
                                //Welfare turns part of the rebels back into civilians
                                if (RebelsX > 100) {
                                    // Five percent of rebels return to civilians. 12,345 rebels
                                    // gives 123 * 5 = 615.
                                    long populationLost = (int) (RebelsX / 100 * 5);
                                    RebelsX -= populationLost;
                                    if (RebelsX <= 0) {
                                        RebelsX = 0;
                                    }
                                    if (populationLost > 0) {
                                        CiviliansX += populationLost;
                                    }
                                } else {
                                    CiviliansX += RebelsX;
                                    RebelsX = 0;
                                }
                            } else if (TechnologySelect1 == 6) {
                                TechBanksX = 1;
                            } else if (TechnologySelect1 == 7) {
                                TechMilitaryIndustryX++;
                            } else if (TechnologySelect1 == 8) {
                                TechAgricultureX++;
                            }
                            // Banks (6) write no economy news. Every other purchased economy
                            // technology does.
                            if (TechnologySelect1 <= 5 || TechnologySelect1 == 7 || TechnologySelect1 == 8) {
                                addEconomyNews(pc, 1, TechnologySelect1, TechnologyCosts, 1, 0);
                            }
                        } else {
                            economyMoneyLeft = getBudgetEconomy;
                        }

                        //RESEARCH
                        int researchMoney = getBudgetResearch + economyMoneyLeft;
                        getTechnologyChoice = Functions.generateNum(1000, 1);
                        // Research bands are uneven. Each range on a 1..1000 roll fixes the chance
                        // of trying that technology, and unit-specific ones also need a minimum
                        // stock of the unit.
                        if (getTechnologyChoice > 0 && getTechnologyChoice <= 50 && TechTroopsX < 100 && researchMoney >= TechTroopsCost * TechTroopsX) {
                            // Raising a level of 0 to 1 before costing means the first level is
                            // charged as level 1 rather than free. The affordability check above
                            // used the old level, so a level-0 technology passes it with any
                            // money.
                            if (TechTroopsX <= 0) {
                                TechTroopsX = 1;
                            }
                            TechnologyCosts = TechTroopsCost * TechTroopsX;
                            TechnologySelect1 = 1;
                        } else if (getTechnologyChoice > 50 && getTechnologyChoice <= 100 && TanksX > 3000 && TechTanksX < 100 && researchMoney >= TechTanksCost * TechTanksX) {
                            if (TechTanksX <= 0) {
                                TechTanksX = 1;
                            }
                            TechnologyCosts = TechTanksCost * TechTanksX;
                            TechnologySelect1 = 2;
                        } else if (getTechnologyChoice > 100 && getTechnologyChoice <= 145 && ArtilleryX > 2500 && TechArtilleryX < 100 && researchMoney >= TechArtilleryCost * TechArtilleryX) {
                            if (TechArtilleryX <= 0) {
                                TechArtilleryX = 1;
                            }
                            TechnologyCosts = TechArtilleryCost * TechArtilleryX;
                            TechnologySelect1 = 3;
                        } else if (getTechnologyChoice > 145 && getTechnologyChoice <= 190 && AntiAirX > 1000 && TechAntiAirX < 100 && researchMoney >= TechAntiAirCost * TechAntiAirX) {
                            if (TechAntiAirX <= 0) {
                                TechAntiAirX = 1;
                            }
                            TechnologyCosts = TechAntiAirCost * TechAntiAirX;
                            TechnologySelect1 = 4;
                        } else if (getTechnologyChoice > 190 && getTechnologyChoice <= 235 && JetsX > 500 && TechJetsX < 100 && researchMoney >= TechJetsCost * TechJetsX) {
                            if (TechJetsX <= 0) {
                                TechJetsX = 1;
                            }
                            TechnologyCosts = TechJetsCost * TechJetsX;
                            TechnologySelect1 = 5;
                        } else if (getTechnologyChoice > 235 && getTechnologyChoice <= 280 && HelicoptersX > 500 && TechHelicoptersX < 100 && researchMoney >= TechHelicoptersCost * TechHelicoptersX) {
                            if (TechHelicoptersX <= 0) {
                                TechHelicoptersX = 1;
                            }
                            TechnologyCosts = TechHelicoptersCost * TechHelicoptersX;
                            TechnologySelect1 = 6;
                        } else if (getTechnologyChoice > 280 && getTechnologyChoice <= 325 && ShipsX > 100 && TechShipsX < 100 && researchMoney >= TechShipsCost * TechShipsX) {
                            if (TechShipsX <= 0) {
                                TechShipsX = 1;
                            }
                            TechnologyCosts = TechShipsCost * TechShipsX;
                            TechnologySelect1 = 7;
                        } else if (getTechnologyChoice > 325 && getTechnologyChoice <= 370 && SubmarinesX > 100 && TechSubmarinesX < 100 && researchMoney >= TechSubmarinesCost * TechSubmarinesX) {
                            if (TechSubmarinesX <= 0) {
                                TechSubmarinesX = 1;
                            }
                            TechnologyCosts = TechSubmarinesCost * TechSubmarinesX;
                            TechnologySelect1 = 8;
                        } else if (getTechnologyChoice > 370 && getTechnologyChoice <= 420 && TechBallisticX < 100 && researchMoney >= TechBallisticCost) {
                            TechnologyCosts = TechBallisticCost;
                            TechnologySelect1 = 9;
                        } else if (getTechnologyChoice > 420 && getTechnologyChoice <= 470 && TechAntiBallisticX < 100 && researchMoney >= TechAntiBallisticCost) {
                            TechnologyCosts = TechAntiBallisticCost;
                            TechnologySelect1 = 10;
                        } else if (getTechnologyChoice > 470 && getTechnologyChoice <= 515 && TechEspionageX < 100 && researchMoney >= TechEspionageCost * TechEspionageX) {
                            if (TechEspionageX <= 0) {
                                TechEspionageX = 1;
                            }
                            TechnologyCosts = TechEspionageCost * TechEspionageX;
                            TechnologySelect1 = 11;
                        } else if (getTechnologyChoice > 515 && getTechnologyChoice <= 550 && TechCounterEspionageX < 100 && researchMoney >= TechCounterEspionageCost * TechCounterEspionageX) {
                            if (TechCounterEspionageX <= 0) {
                                TechCounterEspionageX = 1;
                            }
                            TechnologyCosts = TechCounterEspionageCost * TechCounterEspionageX;
                            TechnologySelect1 = 12;
                        } else if (getTechnologyChoice > 550 && getTechnologyChoice <= 600 && TechNuclearWarHeadX < 50 && researchMoney >= TechNuclearWarHeadCost) {
                            TechnologyCosts = TechNuclearWarHeadCost;
                            TechnologySelect1 = 13;
                        } else if (getTechnologyChoice > 600 && getTechnologyChoice <= 630 && TechBiologicalWarHeadX < 35 && researchMoney >= TechBiologicalWarHeadCost) {
                            TechnologyCosts = TechBiologicalWarHeadCost;
                            TechnologySelect1 = 14;
                        } else if (getTechnologyChoice > 630 && getTechnologyChoice <= 660 && TechChemicalWarHeadX < 25 && researchMoney >= TechChemicalWarHeadCost) {
                            TechnologyCosts = TechChemicalWarHeadCost;
                            TechnologySelect1 = 15;
                        } else if (getTechnologyChoice > 660 && getTechnologyChoice <= 720 && APCsX > 2000 && TechAPCsX < 100 && researchMoney >= TechAPCsCost * TechAPCsX) {
                            if (TechAPCsX <= 0) {
                                TechAPCsX = 1;
                            }
                            TechnologyCosts = TechAPCsCost * TechAPCsX;
                            TechnologySelect1 = 16;
                        } else if (getTechnologyChoice > 720 && getTechnologyChoice <= 760 && RobotsX > 500 && TechRobotsX < 100 && researchMoney >= TechRobotsCost * TechRobotsX && TechRoboticsX >= 25) {
                            if (TechRobotsX <= 0) {
                                TechRobotsX = 1;
                            }
                            TechnologyCosts = TechRobotsCost * TechRobotsX;
                            TechnologySelect1 = 17;
                        } else if (getTechnologyChoice > 760 && getTechnologyChoice <= 800 && TechRoboticsX < 25 && researchMoney >= TechRoboticsCost) {
                            TechnologyCosts = TechRoboticsCost;
                            TechnologySelect1 = 18;
                        } else if (getTechnologyChoice > 800 && getTechnologyChoice <= 845 && TechSpaceX < 15 && researchMoney >= TechSpaceCost) {
                            TechnologyCosts = TechSpaceCost;
                            TechnologySelect1 = 19;
                        } else if (getTechnologyChoice > 845 && getTechnologyChoice <= 870 && TechEnergyX < 3 && ((TechEnergyX == 0 && researchMoney >= TechEnergyCost) || (TechEnergyX > 0 && researchMoney >= TechEnergyX * TechEnergyCost))) {
                            if (TechEnergyX <= 0) {
                                TechEnergyX = 1;
                            }
                            TechnologyCosts = TechEnergyCost * TechEnergyX;
                            TechnologySelect1 = 20;
                        } else if (getTechnologyChoice > 870 && getTechnologyChoice <= 950 && TechSeaInvasionOptionX < 99 && ((TechSeaInvasionOptionX == 0 && researchMoney >= TechSeaInvasionOptionCost) || (TechSeaInvasionOptionX > 0 && researchMoney >= TechSeaInvasionOptionX * TechSeaInvasionOptionCost))) {
                            if (TechSeaInvasionOptionX <= 0) {
                                TechSeaInvasionOptionX = 1;
                            }
                            TechnologyCosts = TechSeaInvasionOptionCost * TechSeaInvasionOptionX;
                            TechnologySelect1 = 21;
                        } else if (getTechnologyChoice > 950 && getTechnologyChoice <= 975 && UAVsX > 100 && TechUAVsX < 100 && researchMoney >= TechUAVsCost * TechUAVsX) {
                            if (TechUAVsX <= 0) {
                                TechUAVsX = 1;
                            }
                            TechnologyCosts = TechUAVsCost * TechUAVsX;
                            TechnologySelect1 = 22;
                        } else if (getTechnologyChoice > 975 && getTechnologyChoice <= 1000 && TechAircraftCarriersX < 100 && researchMoney >= TechAircraftCarriersCost * TechAircraftCarriersX) {
                            if (TechAircraftCarriersX <= 0) {
                                TechAircraftCarriersX = 1;
                            }
                            TechnologyCosts = TechAircraftCarriersCost * TechAircraftCarriersX;
                            TechnologySelect1 = 23;
                        } else {
                            TechnologySelect1 = 24;
                            TechnologyCosts = 0;
                        }

                        //Nothing selected: try the basic military technologies
                        if (TechnologySelect1 == 24) {
                            if (TechTroopsX < 100 && TechTroopsX < 10 && researchMoney >= TechTroopsCost * TechTroopsX) {
                                if (TechTroopsX <= 0) {
                                    TechTroopsX = 1;
                                }
                                TechnologyCosts = TechTroopsCost * TechTroopsX;
                                TechnologySelect1 = 1;
                            } else if (TanksX > 3000 && TechTanksX < 100 && TechTanksX < 10 && researchMoney >= TechTanksCost * TechTanksX) {
                                if (TechTanksX <= 0) {
                                    TechTanksX = 1;
                                }
                                TechnologyCosts = TechTanksCost * TechTanksX;
                                TechnologySelect1 = 2;
                            } else if (ArtilleryX > 2500 && TechArtilleryX < 100 && TechArtilleryX < 10 && researchMoney >= TechArtilleryCost * TechArtilleryX) {
                                if (TechArtilleryX <= 0) {
                                    TechArtilleryX = 1;
                                }
                                TechnologyCosts = TechArtilleryCost * TechArtilleryX;
                                TechnologySelect1 = 3;
                            } else if (AntiAirX > 1000 && TechAntiAirX < 100 && TechAntiAirX < 10 && researchMoney >= TechAntiAirCost * TechAntiAirX) {
                                if (TechAntiAirX <= 0) {
                                    TechAntiAirX = 1;
                                }
                                TechnologyCosts = TechAntiAirCost * TechAntiAirX;
                                TechnologySelect1 = 4;
                            } else if (JetsX > 500 && TechJetsX < 100 && TechJetsX < 10 && researchMoney >= TechJetsCost * TechJetsX) {
                                if (TechJetsX <= 0) {
                                    TechJetsX = 1;
                                }
                                TechnologyCosts = TechJetsCost * TechJetsX;
                                TechnologySelect1 = 5;
                            } else if (HelicoptersX > 500 && TechHelicoptersX < 10 && TechHelicoptersX < 100 && researchMoney >= TechHelicoptersCost * TechHelicoptersX) {
                                if (TechHelicoptersX <= 0) {
                                    TechHelicoptersX = 1;
                                }
                                TechnologyCosts = TechHelicoptersCost * TechHelicoptersX;
                                TechnologySelect1 = 6;
                            } else if (TechBallisticX < 100 && researchMoney >= TechBallisticCost) {
                                TechnologyCosts = TechBallisticCost;
                                TechnologySelect1 = 9;
                            } else if (TechAntiBallisticX < 100 && researchMoney >= TechAntiBallisticCost) {
                                TechnologyCosts = TechAntiBallisticCost;
                                TechnologySelect1 = 10;
                            } else if (APCsX > 2000 && TechAPCsX < 100 && researchMoney >= TechAPCsCost * TechAPCsX) {
                                if (TechAPCsX <= 0) {
                                    TechAPCsX = 1;
                                }
                                TechnologyCosts = TechAPCsCost * TechAPCsX;
                                TechnologySelect1 = 16;
                            }
                        }

                        //Verify player has enough money in their balance
                        int researchMoneyLeft;
                        // Selection 24 means nothing was bought, so the research money passes on
                        // to relations.
                        if (TechnologySelect1 <= 23 && researchMoney >= TechnologyCosts) {
                            researchMoneyLeft = researchMoney - TechnologyCosts;

                            if (TechnologySelect1 == 1) {
                                TechTroopsX++;
                            } else if (TechnologySelect1 == 2) {
                                TechTanksX++;
                            } else if (TechnologySelect1 == 3) {
                                TechArtilleryX++;
                            } else if (TechnologySelect1 == 4) {
                                TechAntiAirX++;
                            } else if (TechnologySelect1 == 5) {
                                TechJetsX++;
                            } else if (TechnologySelect1 == 6) {
                                TechHelicoptersX++;
                            } else if (TechnologySelect1 == 7) {
                                TechShipsX++;
                            } else if (TechnologySelect1 == 8) {
                                TechSubmarinesX++;
                            } else if (TechnologySelect1 == 9) {
                                TechBallisticX++;
                            } else if (TechnologySelect1 == 10) {
                                TechAntiBallisticX++;
                            } else if (TechnologySelect1 == 11) {
                                TechEspionageX++;
                            } else if (TechnologySelect1 == 12) {
                                TechCounterEspionageX++;
                            } else if (TechnologySelect1 == 13) {
                                TechNuclearWarHeadX++;
                            } else if (TechnologySelect1 == 14) {
                                TechBiologicalWarHeadX++;
                            } else if (TechnologySelect1 == 15) {
                                TechChemicalWarHeadX++;
                            } else if (TechnologySelect1 == 16) {
                                TechAPCsX++;
                            } else if (TechnologySelect1 == 17) {
                                TechRobotsX++;
                            } else if (TechnologySelect1 == 18) {
                                TechRoboticsX++;
                            } else if (TechnologySelect1 == 19) {
                                TechSpaceX++;
                            } else if (TechnologySelect1 == 20) {
                                TechEnergyX++;
                            } else if (TechnologySelect1 == 21) {
                                TechSeaInvasionOptionX++;
                            } else if (TechnologySelect1 == 22) {
                                TechUAVsX++;
                            } else if (TechnologySelect1 == 23) {
                                TechAircraftCarriersX++;
                            }

                            // Only the strategic technologies (missiles, warheads, robotics,
                            // space, energy, sea invasion) produce news.
                            if (TechnologySelect1 == 9 || TechnologySelect1 == 10 || TechnologySelect1 == 13 || TechnologySelect1 == 14 || TechnologySelect1 == 15 ||
                                TechnologySelect1 == 18 || TechnologySelect1 == 19 || TechnologySelect1 == 20 || TechnologySelect1 == 21) {
                                addEconomyNews(pc, 3, TechnologySelect1, TechnologyCosts, 1, 0);
                            }
                        } else {
                            researchMoneyLeft = researchMoney;
                        }

                        // Unspent research money tops up the diplomacy budget.
                        relationsMoney = getBudgetRelations + researchMoneyLeft;
                        // Technology changes are stored before the diplomacy step re-reads the
                        // country data.
                        updatePlayerCountryDataX(pc);
                    } else {
                        int getBudgetEconomy = BudgetEconomy * getMoneyActionsFactor;
                        int getBudgetResearch = BudgetResearch * getMoneyActionsFactor;
                        // Under a hostile relation, the economy and research shares go to defense.
                        // With a factor of 123, that is 3075 + 3690 + 2460 = 9225.
                        defenseMoney = BudgetDefense * getMoneyActionsFactor + (getBudgetEconomy + getBudgetResearch);
                        relationsMoney = getMoneyActionsFactor * BudgetRelations;
                        spiesMoney = getMoneyActionsFactor * BudgetSpies;
                    }

                    getTokensInformation();

                    //Get count of wars currently for this particular country row
                    getPlayingCountryDataX(worldIDGet, pc);
                    CeaseFireData = 0;
                    getPlayerRelationDataX(worldIDGet, pc);

                    int countOfWarsCurrentlyForThisCountry = MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                    int numberOfAllies = MultiplayerMap.CountriesAllies(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                    //Reasons for seeking a cease fire
                    int simulationBreakdownTypesNumber;
                    // Reason 1: fighting two or more wars with fewer allies than wars.
                    if (countOfWarsCurrentlyForThisCountry >= 2 && countOfWarsCurrentlyForThisCountry > numberOfAllies) {
                        simulationBreakdownTypesNumber = 1;
                    } else {
                        simulationBreakdownTypesNumber = 0;
                    }
                    // Reason 2: an exhausted army. That means at most 25,000 troops with no tanks
                    // and no reserves.
                    if (countOfWarsCurrentlyForThisCountry > 0 && simulationBreakdownTypesNumber == 0 && 25000 >= TroopsX && TanksX == 0 && ReservesX == 0) {
                        simulationBreakdownTypesNumber = 2;
                    }
                    // Reason 3: civilians have fallen to one million or fewer.
                    if (countOfWarsCurrentlyForThisCountry > 0 && simulationBreakdownTypesNumber == 0 && 1000000 >= CiviliansX) {
                        simulationBreakdownTypesNumber = 3;
                    }
                    // Reason 4: at least 250,000 rebels. Only the first matching reason is kept,
                    // because each test needs the previous ones to be 0.
                    if (countOfWarsCurrentlyForThisCountry > 0 && simulationBreakdownTypesNumber == 0 && RebelsX >= 250000) {
                        simulationBreakdownTypesNumber = 4;
                    }

                    getMultiplayerWorldsData(worldIDGet);

                    //Get CEASE FIRE
                    if (relationsMoney >= 1000 && simulationBreakdownTypesNumber > 0) {
                        // A 1000 cost is paid on every attempt, but only about one in three rolls
                        // (67..100) actually sends a cease fire.
                        if (Functions.generateNum(100, 1) > 66) {
                            CeaseFireData = 1;
                        }
                        relationsMoney = relationsMoney - 1000;

                        if (CeaseFireData == 1) {
                            // A target is picked among slots whose relation is between 0 and 2,
                            // that is, enemies.
                            TargetID = MultiplayerMap.selectTargetCountryByRelations(0, 2, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                            // Value 2 tells RelationsUpdateSent the target is human, so the offer
                            // is sent to that player rather than applied directly.
                            if (MultiplayerPlayer.checkIfHuman(TargetID, countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7)) {
                                CeaseFireData = 2;
                            }

                            RelationsOP = 1;
                            RelationsImprove = 0;
                            ThreatenData = 0;
                            MoneySent = 0;
                            RelationsUpdateSent(pc, TargetID);
                        }
                    }

                    //Re-check wars
                    getPlayerRelationDataX(worldIDGet, pc);
                    // Wars are counted again because a cease fire may have just ended one.
                    countOfWarsCurrentlyForThisCountry = MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                    // numberOfAllies was counted before the cease fire, and it is reused here.
                    if (countOfWarsCurrentlyForThisCountry > 0 && numberOfAllies > 0) {
                        alliesGoingToWar(PlayerIDX);
                    }
                    int returnWarAction = Functions.generateNum(1000, 1);
                    // War is only declared by a country that is currently at peace.
                    if (countOfWarsCurrentlyForThisCountry == 0 && returnWarAction <= RelationsChanceForWar) {
                        //Get WAR
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectRandomTargetCountry(pc, 1, 4, pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            RelationsOP = 2;
                            CeaseFireData = 0;
                            RelationsImprove = 0;
                            ThreatenData = 0;
                            MoneySent = 0;
                            RelationsUpdateSent(pc, TargetID);
                        }
                    } else if (returnWarAction > RelationsChanceForWar && returnWarAction <= RelationsChanceForThreaten && relationsMoney >= 500) {
                        //Get THREATENING (500)
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectRandomTargetCountry(pc, 1, 5, pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            if (Functions.generateNum(100, 1) > 50) {
                                ThreatenData = 1;
                            } else {
                                ThreatenData = 0;
                            }
                            if (ThreatenData == 0) {
                                //Fetch data from other country
                                getPlayingCountryDataY(worldIDGet, TargetID);
                                // If the first coin flip fails, a threat still succeeds when the
                                // attacker is at least twice as strong. attackerPower and
                                // defenderPower are filled by the Y fetch.
                                if (attackerPower >= defenderPower * 2) {
                                    ThreatenData = 1;
                                }
                            }
                            // The 500 is paid once a target is found, whether the threat succeeds
                            // or not.
                            relationsMoney = relationsMoney - 500;

                            RelationsOP = 3;
                            CeaseFireData = 0;
                            RelationsImprove = 0;
                            MoneySent = 0;
                            RelationsUpdateSent(pc, TargetID);
                        }
                    } else if (returnWarAction > RelationsChanceForThreaten && returnWarAction <= RelationsChanceForImprove && relationsMoney >= 3000) {
                        //Get IMPROVING (3000)
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectRandomTargetCountry(pc, 1, 9, pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            relationsMoney = relationsMoney - 3000;
                            if (MultiplayerPlayer.checkIfHuman(TargetID, countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7)) {
                                // CeaseFireData values 3, 4 and 5 mark human targets for improve,
                                // peace and alliance respectively. They are 0 for computer
                                // targets.
                                CeaseFireData = 3;
                            } else {
                                CeaseFireData = 0;
                            }

                            RelationsOP = 4;
                            RelationsImprove = 0;
                            ThreatenData = 0;
                            MoneySent = 0;
                            RelationsUpdateSent(pc, TargetID);
                        }
                    } else if (returnWarAction > RelationsChanceForImprove && returnWarAction <= RelationsChanceForSignPeace && relationsMoney >= 5000) {
                        //Get SIGN PEACE (5000)
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectRandomTargetCountry(pc, 6, 8, pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            relationsMoney = relationsMoney - 5000;
                            if (MultiplayerPlayer.checkIfHuman(TargetID, countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7)) {
                                CeaseFireData = 4;
                            } else {
                                CeaseFireData = 0;
                            }

                            RelationsOP = 5;
                            RelationsImprove = 0;
                            ThreatenData = 0;
                            MoneySent = 0;
                            RelationsUpdateSent(pc, TargetID);
                        }
                    } else if (returnWarAction > RelationsChanceForSignPeace && returnWarAction <= RelationsChanceForSignAlliance && relationsMoney >= 7000) {
                        //Get Sign Alliance (7000)
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectRandomTargetCountry(pc, 8, 10, pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            relationsMoney = relationsMoney - 7000;
                            if (MultiplayerPlayer.checkIfHuman(TargetID, countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7)) {
                                CeaseFireData = 5;
                            } else {
                                CeaseFireData = 0;
                            }

                            RelationsOP = 6;
                            RelationsImprove = 0;
                            ThreatenData = 0;
                            MoneySent = 0;
                            RelationsUpdateSent(pc, TargetID);
                        }
                    } else if (returnWarAction > RelationsChanceForSignAlliance && returnWarAction <= RelationsChanceForCancelAlliance) {
                        //Get Cancel Alliance
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectTargetCountryByRelations(9, 11, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            getPlayerRelationsOP(worldIDGet, TargetID);
                            // getPlayerRelationsOP was called for the target, so a CID of 0 here
                            // refers to the target's stored operation state.
                            if (RelationsCID1 == 0 && TargetID == 1 || RelationsCID2 == 0 && TargetID == 2 || RelationsCID3 == 0 && TargetID == 3 || RelationsCID4 == 0 && TargetID == 4 || RelationsCID5 == 0 && TargetID == 5 || RelationsCID6 == 0 && TargetID == 6 || RelationsCID7 == 0 && TargetID == 7 || RelationsCID8 == 0 && TargetID == 8 || RelationsCID9 == 0 && TargetID == 9 || RelationsCID10 == 0 && TargetID == 10 || RelationsCID11 == 0 && TargetID == 11 || RelationsCID12 == 0 && TargetID == 12 || RelationsCID13 == 0 && TargetID == 13 || RelationsCID14 == 0 && TargetID == 14 || RelationsCID15 == 0 && TargetID == 15 || RelationsCID16 == 0 && TargetID == 16 || RelationsCID17 == 0 && TargetID == 17 || RelationsCID18 == 0 && TargetID == 18 || RelationsCID19 == 0 && TargetID == 19 || RelationsCID20 == 0 && TargetID == 20 || RelationsCID21 == 0 && TargetID == 21 || RelationsCID22 == 0 && TargetID == 22 || RelationsCID23 == 0 && TargetID == 23 || RelationsCID24 == 0 && TargetID == 24 || RelationsCID25 == 0 && TargetID == 25 || RelationsCID26 == 0 && TargetID == 26 || RelationsCID27 == 0 && TargetID == 27 || RelationsCID28 == 0 && TargetID == 28) {
                                RelationsOP = 7;
                                CeaseFireData = 0;
                                RelationsImprove = 0;
                                ThreatenData = 0;
                                MoneySent = 0;
                                RelationsUpdateSent(pc, TargetID);
                            }
                        }
                    } else if (returnWarAction > RelationsChanceForCancelAlliance && returnWarAction <= RelationsChanceForBreakPeace) {
                        //Get Break Peace
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectTargetCountryByRelations(7, 9, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            getPlayerRelationsOP(worldIDGet, TargetID);
                            if (RelationsCID1 == 0 && TargetID == 1 || RelationsCID2 == 0 && TargetID == 2 || RelationsCID3 == 0 && TargetID == 3 || RelationsCID4 == 0 && TargetID == 4 || RelationsCID5 == 0 && TargetID == 5 || RelationsCID6 == 0 && TargetID == 6 || RelationsCID7 == 0 && TargetID == 7 || RelationsCID8 == 0 && TargetID == 8 || RelationsCID9 == 0 && TargetID == 9 || RelationsCID10 == 0 && TargetID == 10 || RelationsCID11 == 0 && TargetID == 11 || RelationsCID12 == 0 && TargetID == 12 || RelationsCID13 == 0 && TargetID == 13 || RelationsCID14 == 0 && TargetID == 14 || RelationsCID15 == 0 && TargetID == 15 || RelationsCID16 == 0 && TargetID == 16 || RelationsCID17 == 0 && TargetID == 17 || RelationsCID18 == 0 && TargetID == 18 || RelationsCID19 == 0 && TargetID == 19 || RelationsCID20 == 0 && TargetID == 20 || RelationsCID21 == 0 && TargetID == 21 || RelationsCID22 == 0 && TargetID == 22 || RelationsCID23 == 0 && TargetID == 23 || RelationsCID24 == 0 && TargetID == 24 || RelationsCID25 == 0 && TargetID == 25 || RelationsCID26 == 0 && TargetID == 26 || RelationsCID27 == 0 && TargetID == 27 || RelationsCID28 == 0 && TargetID == 28) {
                                RelationsOP = 8;
                                CeaseFireData = 0;
                                RelationsImprove = 0;
                                ThreatenData = 0;
                                MoneySent = 0;
                                RelationsUpdateSent(pc, TargetID);
                            }
                        }
                    } else if (returnWarAction > RelationsChanceForBreakPeace && returnWarAction <= RelationsChanceForSourRelations) {
                        //Get Sour Relations
                        getPlayerRelationDataX(worldIDGet, pc);
                        TargetID = MultiplayerMap.selectRandomTargetCountry(pc, 2, 8, pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                        if (TargetID > 0) {
                            getPlayerRelationsOP(worldIDGet, TargetID);
                            if (RelationsCID1 == 0 && TargetID == 1 || RelationsCID2 == 0 && TargetID == 2 || RelationsCID3 == 0 && TargetID == 3 || RelationsCID4 == 0 && TargetID == 4 || RelationsCID5 == 0 && TargetID == 5 || RelationsCID6 == 0 && TargetID == 6 || RelationsCID7 == 0 && TargetID == 7 || RelationsCID8 == 0 && TargetID == 8 || RelationsCID9 == 0 && TargetID == 9 || RelationsCID10 == 0 && TargetID == 10 || RelationsCID11 == 0 && TargetID == 11 || RelationsCID12 == 0 && TargetID == 12 || RelationsCID13 == 0 && TargetID == 13 || RelationsCID14 == 0 && TargetID == 14 || RelationsCID15 == 0 && TargetID == 15 || RelationsCID16 == 0 && TargetID == 16 || RelationsCID17 == 0 && TargetID == 17 || RelationsCID18 == 0 && TargetID == 18 || RelationsCID19 == 0 && TargetID == 19 || RelationsCID20 == 0 && TargetID == 20 || RelationsCID21 == 0 && TargetID == 21 || RelationsCID22 == 0 && TargetID == 22 || RelationsCID23 == 0 && TargetID == 23 || RelationsCID24 == 0 && TargetID == 24 || RelationsCID25 == 0 && TargetID == 25 || RelationsCID26 == 0 && TargetID == 26 || RelationsCID27 == 0 && TargetID == 27 || RelationsCID28 == 0 && TargetID == 28) {
                                RelationsOP = 9;
                                CeaseFireData = 0;
                                RelationsImprove = 0;
                                ThreatenData = 0;
                                MoneySent = 0;
                                RelationsUpdateSent(pc, TargetID);
                            }
                        }
                    } else {
                        // Wars counted before the action, used to gate military aid and
                        // independence.
                        int warsBeforeAction = countOfWarsCurrentlyForThisCountry;
                        if (returnWarAction > RelationsChanceForSourRelations && returnWarAction <= RelationsChanceForSendMoney && relationsMoney > 0) {
                            //Get Send Money
                            getPlayerRelationDataX(worldIDGet, pc);
                            TargetID = MultiplayerMap.selectTargetCountryByRelations(9, 11, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                            if (TargetID > 0) {
                                // Loads the target's relations into the RelationsIDY fields, so
                                // the war count below is the target's.
                                getPlayerRelationDataY(worldIDGet, TargetID);

                                int countOfWarsCurrentlyForThisTargetCountry = MultiplayerMap.CountriesAtWar(RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

                                //Get target country data civilians, power and money
                                getPlayingCountryDataY(worldIDGet, TargetID);

                                // Money is only given to a target that is at peace, smaller in
                                // civilians and weaker.
                                if (TargetID > 0 && countOfWarsCurrentlyForThisTargetCountry == 0 && CiviliansX > CiviliansY && attackerPower > defenderPower) {
                                    RelationsOP = 10;
                                    CeaseFireData = 0;
                                    RelationsImprove = 0;
                                    ThreatenData = 0;
                                    // The amount sent is tiered: everything up to 3000, then 3000,
                                    // 4000, or 5000 at most. 6,500 sends 4000 and keeps 2,500.
                                    if (relationsMoney <= 3000) {
                                        MoneySent = relationsMoney;
                                        relationsMoney = 0;
                                    } else {
                                        if (relationsMoney > 3000 && relationsMoney <= 5000) {
                                            MoneySent = 3000;
                                        } else if (relationsMoney > 5000 && relationsMoney <= 7000) {
                                            MoneySent = 4000;
                                        } else if (relationsMoney > 7000 && relationsMoney <= 10000) {
                                            MoneySent = 5000;
                                        } else if (relationsMoney > 10000) {
                                            MoneySent = 5000;
                                        }
                                        relationsMoney = relationsMoney - MoneySent;
                                    }

                                    if (MoneySent > 0) {
                                        RelationsUpdateSent(pc, TargetID);
                                    }
                                }
                            }
                        } else if (returnWarAction > RelationsChanceForSendMoney && returnWarAction <= RelationsChanceForSendMilitaryAid && warsBeforeAction == 0 && TroopsX >= 20000 && TanksX >= 500 && APCsX >= 750 && ArtilleryX >= 500 && HelicoptersX >= 48 && JetsX >= 24) {
                            //Get Send Military Aid
                            getPlayerRelationDataX(worldIDGet, pc);
                            // This branch does not call markRelationsByTargetID, so the war count
                            // below uses this country's own relations.
                            TargetID = MultiplayerMap.selectTargetCountryByRelations(9, 11, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                            int countOfWarsCurrentlyForThisTargetCountry = MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                            //Get target country data civilians, power and money
                            getPlayingCountryDataY(worldIDGet, TargetID);
                            if (TargetID > 0 && countOfWarsCurrentlyForThisTargetCountry == 0 && attackerPower > defenderPower) {
                                getPlayerRelationsOP(worldIDGet, pc);
                                // The operation data is re-read for this country, so the CID check
                                // reflects what this country already sent to that target.
                                if (RelationsCID1 == 0 && TargetID == 1 || RelationsCID2 == 0 && TargetID == 2 || RelationsCID3 == 0 && TargetID == 3 || RelationsCID4 == 0 && TargetID == 4 || RelationsCID5 == 0 && TargetID == 5 || RelationsCID6 == 0 && TargetID == 6 || RelationsCID7 == 0 && TargetID == 7 || RelationsCID8 == 0 && TargetID == 8 || RelationsCID9 == 0 && TargetID == 9 || RelationsCID10 == 0 && TargetID == 10 || RelationsCID11 == 0 && TargetID == 11 || RelationsCID12 == 0 && TargetID == 12 || RelationsCID13 == 0 && TargetID == 13 || RelationsCID14 == 0 && TargetID == 14 || RelationsCID15 == 0 && TargetID == 15 || RelationsCID16 == 0 && TargetID == 16 || RelationsCID17 == 0 && TargetID == 17 || RelationsCID18 == 0 && TargetID == 18 || RelationsCID19 == 0 && TargetID == 19 || RelationsCID20 == 0 && TargetID == 20 || RelationsCID21 == 0 && TargetID == 21 || RelationsCID22 == 0 && TargetID == 22 || RelationsCID23 == 0 && TargetID == 23 || RelationsCID24 == 0 && TargetID == 24 || RelationsCID25 == 0 && TargetID == 25 || RelationsCID26 == 0 && TargetID == 26 || RelationsCID27 == 0 && TargetID == 27 || RelationsCID28 == 0 && TargetID == 28) {

                                    //Subtract source country militaries number
                                    TroopsX = TroopsX - 20000;
                                    APCsX = APCsX - 750;
                                    TanksX = TanksX - 500;
                                    ArtilleryX = ArtilleryX - 500;
                                    HelicoptersX = HelicoptersX - 48;
                                    JetsX = JetsX - 24;

                                    //Give to target country military numbers
                                    TroopsY = TroopsY + 20000;
                                    APCsY = APCsY + 750;
                                    TanksY = TanksY + 500;
                                    ArtilleryY = ArtilleryY + 500;
                                    HelicoptersY = HelicoptersY + 48;
                                    JetsY = JetsY + 24;

                                    //Submit player data
                                    updatePlayerCountryDataX(pc);
                                    updatePlayerCountryDataY(TargetID);

                                    // CID 5 records that aid was sent to this target, blocking
                                    // repeats while it remains.
                                    if (TargetID == 1) {
                                        RelationsCID1 = 5;
                                    } else if (TargetID == 2) {
                                        RelationsCID2 = 5;
                                    } else if (TargetID == 3) {
                                        RelationsCID3 = 5;
                                    } else if (TargetID == 4) {
                                        RelationsCID4 = 5;
                                    } else if (TargetID == 5) {
                                        RelationsCID5 = 5;
                                    } else if (TargetID == 6) {
                                        RelationsCID6 = 5;
                                    } else if (TargetID == 7) {
                                        RelationsCID7 = 5;
                                    } else if (TargetID == 8) {
                                        RelationsCID8 = 5;
                                    } else if (TargetID == 9) {
                                        RelationsCID9 = 5;
                                    } else if (TargetID == 10) {
                                        RelationsCID10 = 5;
                                    } else if (TargetID == 11) {
                                        RelationsCID11 = 5;
                                    } else if (TargetID == 12) {
                                        RelationsCID12 = 5;
                                    } else if (TargetID == 13) {
                                        RelationsCID13 = 5;
                                    } else if (TargetID == 14) {
                                        RelationsCID14 = 5;
                                    } else if (TargetID == 15) {
                                        RelationsCID15 = 5;
                                    } else if (TargetID == 16) {
                                        RelationsCID16 = 5;
                                    } else if (TargetID == 17) {
                                        RelationsCID17 = 5;
                                    } else if (TargetID == 18) {
                                        RelationsCID18 = 5;
                                    } else if (TargetID == 19) {
                                        RelationsCID19 = 5;
                                    } else if (TargetID == 20) {
                                        RelationsCID20 = 5;
                                    } else if (TargetID == 21) {
                                        RelationsCID21 = 5;
                                    } else if (TargetID == 22) {
                                        RelationsCID22 = 5;
                                    } else if (TargetID == 23) {
                                        RelationsCID23 = 5;
                                    } else if (TargetID == 24) {
                                        RelationsCID24 = 5;
                                    } else if (TargetID == 25) {
                                        RelationsCID25 = 5;
                                    } else if (TargetID == 26) {
                                        RelationsCID26 = 5;
                                    } else if (TargetID == 27) {
                                        RelationsCID27 = 5;
                                    } else if (TargetID == 28) {
                                        RelationsCID28 = 5;
                                    }

                                    updatePlayerOpData(pc);
                                    String[] parameters = {String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0)};
                                    String newsContents2 = Functions.convertArrayToString(parameters);
                                    addDiplomacyNews(pc, TargetID, 14, newsContents2);
                                }
                            }
                        } else if (returnWarAction > RelationsChanceForSendMilitaryAid && returnWarAction <= RelationsChanceForAskForHelp) {
                            //Get Ask For Help
                            getPlayerRelationDataX(worldIDGet, pc);
                            // The selection is based on PlayerIDX, where the other calls use pc.
                            TargetID = MultiplayerMap.selectRandomTargetCountry(pc, 8, 11, PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                            int countOfWarsCurrentlyForThisTargetCountry = MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                            if (TargetID > 0 && countOfWarsCurrentlyForThisTargetCountry > 0) {
                                getPlayerRelationsActions(worldIDGet, pc);
                                if (RelationsAID1 == 0 && TargetID == 1 || RelationsAID2 == 0 && TargetID == 2 || RelationsAID3 == 0 && TargetID == 3 || RelationsAID4 == 0 && TargetID == 4 || RelationsAID5 == 0 && TargetID == 5 || RelationsAID6 == 0 && TargetID == 6 || RelationsAID7 == 0 && TargetID == 7 || RelationsAID8 == 0 && TargetID == 8 || RelationsAID9 == 0 && TargetID == 9 || RelationsAID10 == 0 && TargetID == 10 || RelationsAID11 == 0 && TargetID == 11 || RelationsAID12 == 0 && TargetID == 12 || RelationsAID13 == 0 && TargetID == 13 || RelationsAID14 == 0 && TargetID == 14 || RelationsAID15 == 0 && TargetID == 15 || RelationsAID16 == 0 && TargetID == 16 || RelationsAID17 == 0 && TargetID == 17 || RelationsAID18 == 0 && TargetID == 18 || RelationsAID19 == 0 && TargetID == 19 || RelationsAID20 == 0 && TargetID == 20 || RelationsAID21 == 0 && TargetID == 21 || RelationsAID22 == 0 && TargetID == 22 || RelationsAID23 == 0 && TargetID == 23 || RelationsAID24 == 0 && TargetID == 24 || RelationsAID25 == 0 && TargetID == 25 || RelationsAID26 == 0 && TargetID == 26 || RelationsAID27 == 0 && TargetID == 27 || RelationsAID28 == 0 && TargetID == 28) {

                                    getPlayerRelationDataY(worldIDGet, TargetID);

                                    int getJoinWarCountry = 0;
                                    int moneyAmountForSend = 0;
                                    int getMilitaryAid = 0;

                                    getPlayingCountryDataX(worldIDGet, pc);
                                    getPlayingCountryDataY(worldIDGet, TargetID);

                                    // Help is granted 55% of the time, and only when the asker is
                                    // not already at least twice as strong.
                                    if (Functions.generateNum(100, 1) <= 55 && attackerPower < defenderPower * 2) {
                                        int getRandomMoneyArmyAid = Functions.generateNum(100, 1);

                                        //Money
                                        if (getRandomMoneyArmyAid >= 0 && getRandomMoneyArmyAid < 45) {
                                            getMilitaryAid = 1;
                                            if (MoneyY >= 5000) {
                                                // A rich helper sends a random 100..5000. Poorer
                                                // ones send fixed small sums, and below 500 nothing
                                                // is sent.
                                                moneyAmountForSend = Functions.generateNum(5000, 100);
                                            } else if (MoneyY >= 1500) {
                                                moneyAmountForSend = 250;
                                            } else if (MoneyY >= 1000) {
                                                moneyAmountForSend = 100;
                                            } else if (MoneyY >= 500) {
                                                moneyAmountForSend = 50;
                                            } else {
                                                getMilitaryAid = 0;
                                            }
                                        }
                                        //APCs
                                        else if (getRandomMoneyArmyAid >= 45 && getRandomMoneyArmyAid < 60) {
                                            getMilitaryAid = 2;
                                            // Given the second test, the first one is redundant.
                                            // Large stocks send a random amount, and 1500..3499
                                            // sends 75.
                                            if (APCsY >= 750 && APCsY >= 3500) {
                                                moneyAmountForSend = Functions.generateNum(750, 100);
                                            } else if (APCsY >= 1500) {
                                                moneyAmountForSend = 75;
                                            } else {
                                                getMilitaryAid = 0;
                                            }
                                        }
                                        //Tanks
                                        else if (getRandomMoneyArmyAid >= 60 && getRandomMoneyArmyAid < 75) {
                                            getMilitaryAid = 3;
                                            if (TanksY >= 500 && TanksY >= 2500) {
                                                moneyAmountForSend = Functions.generateNum(500, 50);
                                            } else if (TanksY >= 1000) {
                                                moneyAmountForSend = 50;
                                            } else {
                                                getMilitaryAid = 0;
                                            }
                                        }
                                        //Artillery
                                        else if (getRandomMoneyArmyAid >= 75 && getRandomMoneyArmyAid < 90) {
                                            getMilitaryAid = 4;
                                            if (ArtilleryY >= 600 && ArtilleryY >= 2000) {
                                                moneyAmountForSend = Functions.generateNum(600, 50);
                                            } else if (ArtilleryY >= 1000) {
                                                moneyAmountForSend = 50;
                                            } else {
                                                getMilitaryAid = 0;
                                            }
                                        }
                                        //Join war
                                        else {
                                            getJoinWarCountry = MultiplayerMap.selectTargetCountryJoinWar(pc, TargetID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);
                                            if (getJoinWarCountry > 0) {
                                                getMilitaryAid = 5;

                                                // Loads the joining country's relations into the Z
                                                // fields. Its entry for the helper's target becomes
                                                // 1 (war) below.
                                                getPlayerRelationDataZ(worldIDGet, getJoinWarCountry);

                                                if (getJoinWarCountry == 1) {
                                                    // The helper's entry for the joining country is set
                                                    // to war.
                                                    RelationsIDY1 = 1;
                                                } else if (getJoinWarCountry == 2) {
                                                    RelationsIDY2 = 1;
                                                } else if (getJoinWarCountry == 3) {
                                                    RelationsIDY3 = 1;
                                                } else if (getJoinWarCountry == 4) {
                                                    RelationsIDY4 = 1;
                                                } else if (getJoinWarCountry == 5) {
                                                    RelationsIDY5 = 1;
                                                } else if (getJoinWarCountry == 6) {
                                                    RelationsIDY6 = 1;
                                                } else if (getJoinWarCountry == 7) {
                                                    RelationsIDY7 = 1;
                                                } else if (getJoinWarCountry == 8) {
                                                    RelationsIDY8 = 1;
                                                } else if (getJoinWarCountry == 9) {
                                                    RelationsIDY9 = 1;
                                                } else if (getJoinWarCountry == 10) {
                                                    RelationsIDY10 = 1;
                                                } else if (getJoinWarCountry == 11) {
                                                    RelationsIDY11 = 1;
                                                } else if (getJoinWarCountry == 12) {
                                                    RelationsIDY12 = 1;
                                                } else if (getJoinWarCountry == 13) {
                                                    RelationsIDY13 = 1;
                                                } else if (getJoinWarCountry == 14) {
                                                    RelationsIDY14 = 1;
                                                } else if (getJoinWarCountry == 15) {
                                                    RelationsIDY15 = 1;
                                                } else if (getJoinWarCountry == 16) {
                                                    RelationsIDY16 = 1;
                                                } else if (getJoinWarCountry == 17) {
                                                    RelationsIDY17 = 1;
                                                } else if (getJoinWarCountry == 18) {
                                                    RelationsIDY18 = 1;
                                                } else if (getJoinWarCountry == 19) {
                                                    RelationsIDY19 = 1;
                                                } else if (getJoinWarCountry == 20) {
                                                    RelationsIDY20 = 1;
                                                } else if (getJoinWarCountry == 21) {
                                                    RelationsIDY21 = 1;
                                                } else if (getJoinWarCountry == 22) {
                                                    RelationsIDY22 = 1;
                                                } else if (getJoinWarCountry == 23) {
                                                    RelationsIDY23 = 1;
                                                } else if (getJoinWarCountry == 24) {
                                                    RelationsIDY24 = 1;
                                                } else if (getJoinWarCountry == 25) {
                                                    RelationsIDY25 = 1;
                                                } else if (getJoinWarCountry == 26) {
                                                    RelationsIDY26 = 1;
                                                } else if (getJoinWarCountry == 27) {
                                                    RelationsIDY27 = 1;
                                                } else if (getJoinWarCountry == 28) {
                                                    RelationsIDY28 = 1;
                                                }

                                                if (TargetID == 1) {
                                                    RelationsIDZ1 = 1;
                                                } else if (TargetID == 2) {
                                                    RelationsIDZ2 = 1;
                                                } else if (TargetID == 3) {
                                                    RelationsIDZ3 = 1;
                                                } else if (TargetID == 4) {
                                                    RelationsIDZ4 = 1;
                                                } else if (TargetID == 5) {
                                                    RelationsIDZ5 = 1;
                                                } else if (TargetID == 6) {
                                                    RelationsIDZ6 = 1;
                                                } else if (TargetID == 7) {
                                                    RelationsIDZ7 = 1;
                                                } else if (TargetID == 8) {
                                                    RelationsIDZ8 = 1;
                                                } else if (TargetID == 9) {
                                                    RelationsIDZ9 = 1;
                                                } else if (TargetID == 10) {
                                                    RelationsIDZ10 = 1;
                                                } else if (TargetID == 11) {
                                                    RelationsIDZ11 = 1;
                                                } else if (TargetID == 12) {
                                                    RelationsIDZ12 = 1;
                                                } else if (TargetID == 13) {
                                                    RelationsIDZ13 = 1;
                                                } else if (TargetID == 14) {
                                                    RelationsIDZ14 = 1;
                                                } else if (TargetID == 15) {
                                                    RelationsIDZ15 = 1;
                                                } else if (TargetID == 16) {
                                                    RelationsIDZ16 = 1;
                                                } else if (TargetID == 17) {
                                                    RelationsIDZ17 = 1;
                                                } else if (TargetID == 18) {
                                                    RelationsIDZ18 = 1;
                                                } else if (TargetID == 19) {
                                                    RelationsIDZ19 = 1;
                                                } else if (TargetID == 20) {
                                                    RelationsIDZ20 = 1;
                                                } else if (TargetID == 21) {
                                                    RelationsIDZ21 = 1;
                                                } else if (TargetID == 22) {
                                                    RelationsIDZ22 = 1;
                                                } else if (TargetID == 23) {
                                                    RelationsIDZ23 = 1;
                                                } else if (TargetID == 24) {
                                                    RelationsIDZ24 = 1;
                                                } else if (TargetID == 25) {
                                                    RelationsIDZ25 = 1;
                                                } else if (TargetID == 26) {
                                                    RelationsIDZ26 = 1;
                                                } else if (TargetID == 27) {
                                                    RelationsIDZ27 = 1;
                                                } else if (TargetID == 28) {
                                                    RelationsIDZ28 = 1;
                                                }

                                                //Send the updates to server
                                                updatePlayerDiplomacyY(TargetID);
                                                updatePlayerDiplomacyZ(getJoinWarCountry);
                                            }
                                        }
                                    }

                                    // News is written even when nothing was sent. In that case aid
                                    // type 0 and amount 0 are reported.
                                    String[] parameters = {String.valueOf(0), String.valueOf(getJoinWarCountry), String.valueOf(getMilitaryAid), String.valueOf(moneyAmountForSend)};
                                    String newsContents2 = Functions.convertArrayToString(parameters);
                                    addDiplomacyNews(pc, TargetID, 16, newsContents2);

                                    // Resources move from the helper to the asking country. The
                                    // guards on the helper's stock keep the helper's counts at or
                                    // above zero.
                                    if (getMilitaryAid == 1 && moneyAmountForSend > 0) {
                                        MoneyY = MoneyY - moneyAmountForSend;
                                        MoneyX = MoneyX + moneyAmountForSend;
                                    } else if (getMilitaryAid == 2 && moneyAmountForSend > 0) {
                                        APCsY = APCsY - moneyAmountForSend;
                                        APCsX = APCsX + moneyAmountForSend;
                                    } else if (getMilitaryAid == 3 && moneyAmountForSend > 0) {
                                        TanksY = TanksY - moneyAmountForSend;
                                        TanksX = TanksX + moneyAmountForSend;
                                    } else if (getMilitaryAid == 4 && moneyAmountForSend > 0) {
                                        ArtilleryY = ArtilleryY - moneyAmountForSend;
                                        ArtilleryX = ArtilleryX + moneyAmountForSend;
                                    }

                                    //Make sure things are updated
                                    if (getMilitaryAid == 1 || getMilitaryAid == 2 || getMilitaryAid == 3 || getMilitaryAid == 4) {
                                        updatePlayerCountryDataX(pc);
                                        updatePlayerCountryDataY(TargetID);
                                    }

                                    // Marks the target as asked so future rolls skip it.
                                    if (TargetID == 1) {
                                        RelationsAID1 = 1;
                                    } else if (TargetID == 2) {
                                        RelationsAID2 = 1;
                                    } else if (TargetID == 3) {
                                        RelationsAID3 = 1;
                                    } else if (TargetID == 4) {
                                        RelationsAID4 = 1;
                                    } else if (TargetID == 5) {
                                        RelationsAID5 = 1;
                                    } else if (TargetID == 6) {
                                        RelationsAID6 = 1;
                                    } else if (TargetID == 7) {
                                        RelationsAID7 = 1;
                                    } else if (TargetID == 8) {
                                        RelationsAID8 = 1;
                                    } else if (TargetID == 9) {
                                        RelationsAID9 = 1;
                                    } else if (TargetID == 10) {
                                        RelationsAID10 = 1;
                                    } else if (TargetID == 11) {
                                        RelationsAID11 = 1;
                                    } else if (TargetID == 12) {
                                        RelationsAID12 = 1;
                                    } else if (TargetID == 13) {
                                        RelationsAID13 = 1;
                                    } else if (TargetID == 14) {
                                        RelationsAID14 = 1;
                                    } else if (TargetID == 15) {
                                        RelationsAID15 = 1;
                                    } else if (TargetID == 16) {
                                        RelationsAID16 = 1;
                                    } else if (TargetID == 17) {
                                        RelationsAID17 = 1;
                                    } else if (TargetID == 18) {
                                        RelationsAID18 = 1;
                                    } else if (TargetID == 19) {
                                        RelationsAID19 = 1;
                                    } else if (TargetID == 20) {
                                        RelationsAID20 = 1;
                                    } else if (TargetID == 21) {
                                        RelationsAID21 = 1;
                                    } else if (TargetID == 22) {
                                        RelationsAID22 = 1;
                                    } else if (TargetID == 23) {
                                        RelationsAID23 = 1;
                                    } else if (TargetID == 24) {
                                        RelationsAID24 = 1;
                                    } else if (TargetID == 25) {
                                        RelationsAID25 = 1;
                                    } else if (TargetID == 26) {
                                        RelationsAID26 = 1;
                                    } else if (TargetID == 27) {
                                        RelationsAID27 = 1;
                                    } else if (TargetID == 28) {
                                        RelationsAID28 = 1;
                                    }

                                    updatePlayerRelationsActionsData(pc);
                                }
                            }
                        } else if (returnWarAction > RelationsChanceForAskForHelp && returnWarAction <= RelationsChanceForGiveIndependence && warsBeforeAction == 0 && TroopsX >= 20000 && APCsX >= 250 && MoneyX >= 750 && CiviliansX >= 1000000 && MultiplayerMap.CountryOwned(pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) > 0) {
                            //Get Give Independence
                            getPlayerRelationDataX(worldIDGet, pc);
                            TargetID = MultiplayerMap.selectRandomTargetCountryGiveIndependence(pc, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                            if (TargetID > 0) {

                                //Get players data first
                                getPlayingCountryDataX(worldIDGet, pc);
                                //Fetch data from other country
                                getPlayingCountryDataY(worldIDGet, TargetID);

                                getMultiplayerWorldsData(worldIDGet);

                                //Civilians handed over to the new country
                                long civiliansGiven = 0;

                                //Give independence costs
                                MoneyX -= 750;
                                TroopsX -= 20000;
                                APCsX -= 250;

                                // For a country larger than the world start population, 90% of
                                // that start figure is released. For a start of 3,000,000 that is
                                // 30,000 * 90 = 2,700,000.
                                if (CiviliansX > worldGetCivilians) {
                                    civiliansGiven = worldGetCivilians / 100 * 90;
                                } else {
                                    // Smaller countries give a tiered 1,000,000, 500,000 or
                                    // 100,000.
                                    if (CiviliansX >= 10000000) {
                                        civiliansGiven = 1000000;
                                    } else if (CiviliansX >= 5000000) {
                                        civiliansGiven = 500000;
                                    } else if (CiviliansX >= 1000000) {
                                        civiliansGiven = 100000;
                                    }
                                }

                                if (civiliansGiven > 0) {
                                    CiviliansX = CiviliansX - civiliansGiven;
                                    // Rebels are reduced by the same number of people, with a
                                    // floor of zero.
                                    if (civiliansGiven >= RebelsX) {
                                        RebelsX = 0;
                                    } else {
                                        RebelsX = RebelsX - civiliansGiven;
                                    }
                                }

                                //Relationship improves for everyone
                                if (RelationsWithUSAX < 10) {
                                    RelationsWithUSAX++;
                                }
                                if (RelationsWithRussiaX < 10) {
                                    RelationsWithRussiaX++;
                                }
                                if (RelationsWithEuropeX < 10) {
                                    RelationsWithEuropeX++;
                                }
                                if (RelationsWithChinaX < 10) {
                                    RelationsWithChinaX++;
                                }
                                if (RelationsWithJapanX < 10) {
                                    RelationsWithJapanX++;
                                }

                                // The new state starts with exactly the resources taken from the
                                // giver, plus a fresh minimum technology set.
                                MoneyY = 750;
                                TroopsY = 20000;
                                APCsY = 250;
                                CiviliansY = civiliansGiven;
                                ScoreY = 0;
                                RebelsY = 0;
                                ReservesY = 0;
                                TanksY = 0;
                                RobotsY = 0;
                                AntiAirY = 0;
                                ArtilleryY = 0;
                                JetsY = 0;
                                HelicoptersY = 0;
                                UAVsY = 0;
                                ShipsY = 0;
                                SubmarinesY = 0;
                                AircraftCarriersY = 0;
                                BallisticMissilesY = 0;
                                AntiBallisticMissilesY = 0;
                                TechEducationY = 1;
                                TechAgricultureY = 1;
                                TechEnergyY = 0;
                                TechRoboticsY = 0;
                                TechSpaceY = 0;
                                TechScienceY = 1;
                                TechIndustryY = 1;
                                TechInternationalRelationsY = 0;
                                TechWelfareY = 1;
                                TechBanksY = 0;
                                TechMilitaryIndustryY = 1;
                                TechSeaInvasionOptionY = 0;
                                TechNuclearWarHeadY = 0;
                                TechBiologicalWarHeadY = 0;
                                TechChemicalWarHeadY = 0;
                                TechTroopsY = 1;
                                TechAPCsY = 1;
                                TechTanksY = 1;
                                TechRobotsY = 0;
                                TechAntiAirY = 1;
                                TechArtilleryY = 1;
                                TechJetsY = 1;
                                TechHelicoptersY = 1;
                                TechUAVsY = 1;
                                TechShipsY = 1;
                                TechSubmarinesY = 1;
                                TechAircraftCarriersY = 0;
                                TechBallisticY = 0;
                                TechAntiBallisticY = 0;
                                TechEspionageY = 1;
                                TechCounterEspionageY = 1;
                                // All foreign bloc relations of the new state start at 8.
                                RelationsWithUSAY = 8;
                                RelationsWithRussiaY = 8;
                                RelationsWithEuropeY = 8;
                                RelationsWithChinaY = 8;
                                RelationsWithJapanY = 8;
                                SpecialBuyY = 0;

                                //Make sure things are updated
                                updatePlayerCountryDataX(pc);
                                updatePlayerCountryDataY(TargetID);

                                //Fetch relation data of the new country
                                getPlayerRelationDataY(worldIDGet, TargetID);

                                //New country is allied with the giving country
                                if (PlayerIDX == 1) {
                                    // The new country's relation to the giver is 10 (allied).
                                    RelationsIDY1 = 10;
                                } else if (PlayerIDX == 2) {
                                    RelationsIDY2 = 10;
                                } else if (PlayerIDX == 3) {
                                    RelationsIDY3 = 10;
                                } else if (PlayerIDX == 4) {
                                    RelationsIDY4 = 10;
                                } else if (PlayerIDX == 5) {
                                    RelationsIDY5 = 10;
                                } else if (PlayerIDX == 6) {
                                    RelationsIDY6 = 10;
                                } else if (PlayerIDX == 7) {
                                    RelationsIDY7 = 10;
                                } else if (PlayerIDX == 8) {
                                    RelationsIDY8 = 10;
                                } else if (PlayerIDX == 9) {
                                    RelationsIDY9 = 10;
                                } else if (PlayerIDX == 10) {
                                    RelationsIDY10 = 10;
                                } else if (PlayerIDX == 11) {
                                    RelationsIDY11 = 10;
                                } else if (PlayerIDX == 12) {
                                    RelationsIDY12 = 10;
                                } else if (PlayerIDX == 13) {
                                    RelationsIDY13 = 10;
                                } else if (PlayerIDX == 14) {
                                    RelationsIDY14 = 10;
                                } else if (PlayerIDX == 15) {
                                    RelationsIDY15 = 10;
                                } else if (PlayerIDX == 16) {
                                    RelationsIDY16 = 10;
                                } else if (PlayerIDX == 17) {
                                    RelationsIDY17 = 10;
                                } else if (PlayerIDX == 18) {
                                    RelationsIDY18 = 10;
                                } else if (PlayerIDX == 19) {
                                    RelationsIDY19 = 10;
                                } else if (PlayerIDX == 20) {
                                    RelationsIDY20 = 10;
                                } else if (PlayerIDX == 21) {
                                    RelationsIDY21 = 10;
                                } else if (PlayerIDX == 22) {
                                    RelationsIDY22 = 10;
                                } else if (PlayerIDX == 23) {
                                    RelationsIDY23 = 10;
                                } else if (PlayerIDX == 24) {
                                    RelationsIDY24 = 10;
                                } else if (PlayerIDX == 25) {
                                    RelationsIDY25 = 10;
                                } else if (PlayerIDX == 26) {
                                    RelationsIDY26 = 10;
                                } else if (PlayerIDX == 27) {
                                    RelationsIDY27 = 10;
                                } else if (PlayerIDX == 28) {
                                    RelationsIDY28 = 10;
                                }

                                if (TargetID == 1) {
                                    // The giver's relation to the freed slot drops from 100 to 10,
                                    // and the freed state's own slot becomes 100, marking
                                    // self-ownership.
                                    RelationsIDX1 = 10;
                                    RelationsIDY1 = 100;
                                } else if (TargetID == 2) {
                                    RelationsIDX2 = 10;
                                    RelationsIDY2 = 100;
                                } else if (TargetID == 3) {
                                    RelationsIDX3 = 10;
                                    RelationsIDY3 = 100;
                                } else if (TargetID == 4) {
                                    RelationsIDX4 = 10;
                                    RelationsIDY4 = 100;
                                } else if (TargetID == 5) {
                                    RelationsIDX5 = 10;
                                    RelationsIDY5 = 100;
                                } else if (TargetID == 6) {
                                    RelationsIDX6 = 10;
                                    RelationsIDY6 = 100;
                                } else if (TargetID == 7) {
                                    RelationsIDX7 = 10;
                                    RelationsIDY7 = 100;
                                } else if (TargetID == 8) {
                                    RelationsIDX8 = 10;
                                    RelationsIDY8 = 100;
                                } else if (TargetID == 9) {
                                    RelationsIDX9 = 10;
                                    RelationsIDY9 = 100;
                                } else if (TargetID == 10) {
                                    RelationsIDX10 = 10;
                                    RelationsIDY10 = 100;
                                } else if (TargetID == 11) {
                                    RelationsIDX11 = 10;
                                    RelationsIDY11 = 100;
                                } else if (TargetID == 12) {
                                    RelationsIDX12 = 10;
                                    RelationsIDY12 = 100;
                                } else if (TargetID == 13) {
                                    RelationsIDX13 = 10;
                                    RelationsIDY13 = 100;
                                } else if (TargetID == 14) {
                                    RelationsIDX14 = 10;
                                    RelationsIDY14 = 100;
                                } else if (TargetID == 15) {
                                    RelationsIDX15 = 10;
                                    RelationsIDY15 = 100;
                                } else if (TargetID == 16) {
                                    RelationsIDX16 = 10;
                                    RelationsIDY16 = 100;
                                } else if (TargetID == 17) {
                                    RelationsIDX17 = 10;
                                    RelationsIDY17 = 100;
                                } else if (TargetID == 18) {
                                    RelationsIDX18 = 10;
                                    RelationsIDY18 = 100;
                                } else if (TargetID == 19) {
                                    RelationsIDX19 = 10;
                                    RelationsIDY19 = 100;
                                } else if (TargetID == 20) {
                                    RelationsIDX20 = 10;
                                    RelationsIDY20 = 100;
                                } else if (TargetID == 21) {
                                    RelationsIDX21 = 10;
                                    RelationsIDY21 = 100;
                                } else if (TargetID == 22) {
                                    RelationsIDX22 = 10;
                                    RelationsIDY22 = 100;
                                } else if (TargetID == 23) {
                                    RelationsIDX23 = 10;
                                    RelationsIDY23 = 100;
                                } else if (TargetID == 24) {
                                    RelationsIDX24 = 10;
                                    RelationsIDY24 = 100;
                                } else if (TargetID == 25) {
                                    RelationsIDX25 = 10;
                                    RelationsIDY25 = 100;
                                } else if (TargetID == 26) {
                                    RelationsIDX26 = 10;
                                    RelationsIDY26 = 100;
                                } else if (TargetID == 27) {
                                    RelationsIDX27 = 10;
                                    RelationsIDY27 = 100;
                                } else if (TargetID == 28) {
                                    RelationsIDX28 = 10;
                                    RelationsIDY28 = 100;
                                }

                                //Send the updates to server
                                updatePlayerDiplomacyX(pc);
                                updatePlayerDiplomacyY(TargetID);

                                // The diplomacy rows are stored before giveIndependence runs.
                                giveIndependence(pc, TargetID);

                                String[] parameters = {String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0)};
                                String newsContents2 = Functions.convertArrayToString(parameters);
                                addDiplomacyNews(pc, TargetID, 17, newsContents2);
                            }
                        }
                    }

                    //Buy military items with the defense budget and unspent relations money
                    getPlayerRelationDataX(worldIDGet, pc);
                    int getCountOfWars = MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                    // The defense share plus leftover diplomacy money forms a single purchase
                    // pool.
                    int getMoneyMultiplier = defenseMoney + relationsMoney;
                    if (getMoneyMultiplier > 50) {
                        int getBlockadeRoute = 0;
                        if (getCountOfWars > 0) {
                            getBlockadeData(worldIDGet);
                            // A blockade is only checked during war. A non-zero route blocks all
                            // purchases.
                            getBlockadeRoute = MultiplayerBlockade.checkBlockade(pc, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28);
                        }
                        //In peace time purchases are skipped by chance
                        int skipPurchase = getCountOfWars == 0 && Functions.generateNum(100, 1) <= 45 ? 1 : 0;

                        if (getBlockadeRoute == 0 && skipPurchase == 0) {
                            boolean getNoSeaFactor = MultiplayerMap.checkIfNoSea(worldTheme);
                            int weaponSelected = Weapons.selectWeaponTypeToBuy(getCountOfWars, APCsX, TanksX, RobotsX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, AircraftCarriersX, BallisticMissilesX, AntiBallisticMissilesX, TechEnergyX, TechRoboticsX, TechAPCsX, TechTanksX, TechRobotsX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX, getNoSeaFactor);
                            if (weaponSelected > 0) {
                                int getRandomWeaponSupplier = MultiplayerMap.selectRandomWeaponSupplier(pc, weaponSelected, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, TechEnergyX, TechRoboticsX, TechAPCsX, TechTanksX, TechRobotsX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX);
                                if (getRandomWeaponSupplier > 0) {
                                    Data = null;
                                    // The supplier cost data depends on the pool size, so the unit
                                    // counts returned scale with the money available.
                                    Data = Weapons.GetSupplierCosts(getRandomWeaponSupplier, TechIndustryX, getMoneyMultiplier);

                                    Integer tanksCost = Data[0];  Integer antiAirCost = Data[1];  Integer artilleryCost = Data[2];  Integer jetsCost = Data[3];
                                    Integer helicoptersCost = Data[4];  Integer shipsCost = Data[5];  Integer submarinesCost = Data[6];
                                    Integer tanksNumber = Data[8];  Integer antiAirNumber = Data[9];  Integer artilleryNumber = Data[10];  Integer jetsNumber = Data[11];
                                    Integer helicoptersNumber = Data[12];  Integer shipsNumber = Data[13];  Integer submarinesNumber = Data[14];
                                    Integer apcsNumber = Data[16];  Integer apcsCost = Data[17];  Integer robotsNumber = Data[18];  Integer robotsCost = Data[19];
                                    Integer ballisticMissilesNumber = Data[22];  Integer ballisticMissilesCost = Data[23];
                                    Integer antiBallisticMissilesNumber = Data[24];  Integer antiBallisticMissilesCost = Data[25];

                                    int setCosts;
                                    int setNumber = 0;
                                    int repeatSequence;
                                    // Each unit type has a per-turn purchase cap. For example,
                                    // APCs are limited to 1500 and ships to 20.
                                    if (weaponSelected == 2 && getMoneyMultiplier >= apcsNumber && apcsNumber > 0) {
                                        if (apcsNumber > 1500) {
                                            apcsNumber = 1500;
                                        }
                                        setCosts = apcsNumber * apcsCost;
                                        setNumber = apcsNumber;
                                        repeatSequence = 2;
                                    } else if (weaponSelected == 3 && getMoneyMultiplier >= tanksNumber && tanksNumber > 0) {
                                        if (tanksNumber > 750) {
                                            tanksNumber = 750;
                                        }
                                        setCosts = tanksNumber * tanksCost;
                                        setNumber = tanksNumber;
                                        repeatSequence = 3;
                                    } else if (weaponSelected == 4 && getMoneyMultiplier >= robotsNumber && robotsNumber > 0) {
                                        if (robotsNumber > 250) {
                                            robotsNumber = 250;
                                        }
                                        setCosts = robotsNumber * robotsCost;
                                        setNumber = robotsNumber;
                                        repeatSequence = 4;
                                    } else if (weaponSelected == 5 && getMoneyMultiplier >= artilleryNumber && artilleryNumber > 0) {
                                        if (artilleryNumber > 1000) {
                                            artilleryNumber = 1000;
                                        }
                                        setCosts = artilleryNumber * artilleryCost;
                                        setNumber = artilleryNumber;
                                        repeatSequence = 5;
                                    } else if (weaponSelected == 6 && getMoneyMultiplier >= antiAirNumber && antiAirNumber > 0) {
                                        if (antiAirNumber > 1500) {
                                            antiAirNumber = 1500;
                                        }
                                        setCosts = antiAirNumber * antiAirCost;
                                        setNumber = antiAirNumber;
                                        repeatSequence = 6;
                                    } else if (weaponSelected == 7 && getMoneyMultiplier >= helicoptersNumber && helicoptersNumber > 0) {
                                        if (helicoptersNumber > 250) {
                                            helicoptersNumber = 250;
                                        }
                                        setCosts = helicoptersNumber * helicoptersCost;
                                        setNumber = helicoptersNumber;
                                        repeatSequence = 7;
                                    } else if (weaponSelected == 9 && getMoneyMultiplier >= jetsNumber && jetsNumber > 0) {
                                        if (jetsNumber > 250) {
                                            jetsNumber = 250;
                                        }
                                        setCosts = jetsNumber * jetsCost;
                                        setNumber = jetsNumber;
                                        repeatSequence = 9;
                                    } else if (weaponSelected == 10 && getMoneyMultiplier >= shipsNumber && shipsNumber > 0) {
                                        if (shipsNumber > 20) {
                                            shipsNumber = 20;
                                        }
                                        setCosts = shipsNumber * shipsCost;
                                        setNumber = shipsNumber;
                                        repeatSequence = 10;
                                    } else if (weaponSelected == 11 && getMoneyMultiplier >= submarinesNumber && submarinesNumber > 0) {
                                        if (submarinesNumber > 15) {
                                            submarinesNumber = 15;
                                        }
                                        setCosts = submarinesNumber * submarinesCost;
                                        setNumber = submarinesNumber;
                                        repeatSequence = 11;
                                    } else if (weaponSelected == 12 && getMoneyMultiplier >= ballisticMissilesNumber && ballisticMissilesNumber > 0) {
                                        if (ballisticMissilesNumber > 250) {
                                            ballisticMissilesNumber = 250;
                                        }
                                        setCosts = ballisticMissilesNumber * ballisticMissilesCost;
                                        setNumber = ballisticMissilesNumber;
                                        repeatSequence = 12;
                                    } else if (weaponSelected == 13 && getMoneyMultiplier >= antiBallisticMissilesNumber && antiBallisticMissilesNumber > 0) {
                                        if (antiBallisticMissilesNumber > 250) {
                                            antiBallisticMissilesNumber = 250;
                                        }
                                        setCosts = antiBallisticMissilesNumber * antiBallisticMissilesCost;
                                        setNumber = antiBallisticMissilesNumber;
                                        repeatSequence = 13;
                                    } else if (weaponSelected == 14 && getMoneyMultiplier >= TechAircraftCarriersX * 3500) {
                                        setCosts = TechAircraftCarriersX * 3500;
                                        repeatSequence = 14;
                                        setNumber = 1;
                                    } else {
                                        repeatSequence = 0;
                                        setCosts = 0;
                                    }

                                    // If the cost exceeds the pool, nothing is bought and the pool
                                    // is kept.
                                    if (repeatSequence > 0 && getMoneyMultiplier >= setCosts) {
                                        getMoneyMultiplier = getMoneyMultiplier - setCosts;
                                        if (repeatSequence == 2) {
                                            APCsX = APCsX + apcsNumber;
                                        } else if (repeatSequence == 3) {
                                            TanksX = TanksX + tanksNumber;
                                        } else if (repeatSequence == 4) {
                                            RobotsX = RobotsX + robotsNumber;
                                        } else if (repeatSequence == 5) {
                                            ArtilleryX = ArtilleryX + artilleryNumber;
                                        } else if (repeatSequence == 6) {
                                            AntiAirX = AntiAirX + antiAirNumber;
                                        } else if (repeatSequence == 7) {
                                            HelicoptersX = HelicoptersX + helicoptersNumber;
                                        } else if (repeatSequence == 9) {
                                            JetsX = JetsX + jetsNumber;
                                        } else if (repeatSequence == 10) {
                                            ShipsX = ShipsX + shipsNumber;
                                        } else if (repeatSequence == 11) {
                                            SubmarinesX = SubmarinesX + submarinesNumber;
                                        } else if (repeatSequence == 12) {
                                            BallisticMissilesX = BallisticMissilesX + ballisticMissilesNumber;
                                        } else if (repeatSequence == 13) {
                                            AntiBallisticMissilesX = AntiBallisticMissilesX + antiBallisticMissilesNumber;
                                        } else if (repeatSequence == 14) {
                                            AircraftCarriersX = AircraftCarriersX + 1;
                                        }

                                        addEconomyNews(pc, 2, repeatSequence, setCosts, setNumber, getRandomWeaponSupplier);
                                    }
                                }
                            }
                        }
                    }

                    //Treasury keeps the spies budget and what defense did not spend
                    MoneyX = spiesMoney + getMoneyMultiplier;
                }

                //Military industry production
                int getArmySlotsAmountKept;
                // The number of units per turn grows with military industry. Level 9 gives 9 / 3 =
                // 3 APCs and 9 / 5 = 1 tank.
                if (TechMilitaryIndustryX > 3) {
                    getArmySlotsAmountKept = TechMilitaryIndustryX / 3;
                } else {
                    getArmySlotsAmountKept = 1;
                }
                int getArmySlotsAmount2Kept;
                if (TechMilitaryIndustryX > 5) {
                    getArmySlotsAmount2Kept = TechMilitaryIndustryX / 5;
                } else {
                    getArmySlotsAmount2Kept = 1;
                }
                int getArmySlotsAmount3Kept;
                if (TechMilitaryIndustryX > 15) {
                    getArmySlotsAmount3Kept = TechMilitaryIndustryX / 15;
                } else {
                    getArmySlotsAmount3Kept = 1;
                }
                int getArmySlotsAmount4Kept;
                if (TechMilitaryIndustryX > 30) {
                    getArmySlotsAmount4Kept = TechMilitaryIndustryX / 30;
                } else {
                    getArmySlotsAmount4Kept = 1;
                }
                int getArmySlotsAmount5Kept;
                if (TechMilitaryIndustryX > 50) {
                    getArmySlotsAmount5Kept = TechMilitaryIndustryX / 50;
                } else {
                    getArmySlotsAmount5Kept = 1;
                }
                int getArmySlotsAmount6Kept;
                if (TechMilitaryIndustryX > 75) {
                    getArmySlotsAmount6Kept = TechMilitaryIndustryX / 75;
                } else {
                    getArmySlotsAmount6Kept = 1;
                }

                // Troops are drafted at 1000 per industry level, but only while civilians stay
                // above that amount.
                if (TechMilitaryIndustryX >= 1 && CiviliansX > (TechMilitaryIndustryX * 1000)) {
                    //Draft civilians into troops
                    CiviliansX = CiviliansX - (TechMilitaryIndustryX * 1000);
                    TroopsX = TroopsX + (TechMilitaryIndustryX * 1000);
                }
                // Each unit type unlocks at an industry level: 2 APCs, 3 artillery, 5 tanks, 10
                // anti-air, 15 helicopters, 30 jets, 50 ships, 75 submarines.
                if (TechMilitaryIndustryX >= 2) {
                    APCsX = APCsX + getArmySlotsAmountKept;
                }
                if (TechMilitaryIndustryX >= 3) {
                    ArtilleryX = ArtilleryX + getArmySlotsAmountKept;
                }
                if (TechMilitaryIndustryX >= 5) {
                    TanksX = TanksX + getArmySlotsAmount2Kept;
                }
                if (TechMilitaryIndustryX >= 10) {
                    AntiAirX = AntiAirX + getArmySlotsAmount2Kept;
                }
                if (TechMilitaryIndustryX >= 15) {
                    HelicoptersX = HelicoptersX + getArmySlotsAmount3Kept;
                }
                if (TechMilitaryIndustryX >= 30) {
                    JetsX = JetsX + getArmySlotsAmount4Kept;
                }
                if (TechMilitaryIndustryX >= 50) {
                    ShipsX = ShipsX + getArmySlotsAmount5Kept;
                }
                if (TechMilitaryIndustryX >= 75) {
                    SubmarinesX = SubmarinesX + getArmySlotsAmount6Kept;
                }

                // Missiles are added each turn, one per research level.
                if (TechBallisticX > 0) {
                    BallisticMissilesX = BallisticMissilesX + TechBallisticX;
                }
                if (TechAntiBallisticX > 0) {
                    AntiBallisticMissilesX = AntiBallisticMissilesX + TechAntiBallisticX;
                }

                // The turn counter advances once per processed country, and the production is then
                // stored.
                TurnPassX++;
                //Update database for pass turn data
                updatePlayerCountryDataX(pc);
            }

            // The progress step advances for every slot, including skipped ones, so the bar
            // reaches 28 when the pass ends.
            turnPassStep = turnPassStep + 1;

            // Update the progress bar
            progressBar.setProgress(turnPassStep);
        }
    }



    /**
     * Runs one pass of computer-controlled wars for all 28 countries in world worldIDGet. Each
     * country not held by a human may launch random conventional missions and then at most one
     * ballistic strike. turnPassStep moves forward once per country, so every call advances the
     * progress bar by exactly 28 steps, skipped countries included.
     */
    private void PassTurnWarsStart1(){
        for(int x = 1; x <= 28; x++) {
            boolean skip = false;
            // Human-held countries are never automated here. Their turn only advances the progress
            // counter.
            if (this.verifyHumanPlayer(x))
                skip = true;
            if (!skip) {
                long destruction = 0;
                long devastatedLight = 0;
                long devastatedMedium = 0;
                long devastatedHeavy = 0;
                // These calls fill the many X fields for country x. Every later read of those
                // fields refers to the country last loaded.
                this.getPlayingCountryDataX(this.worldIDGet, x);
                this.getPlayerRelationDataX(this.worldIDGet, x);

                // Countries with no civilians take no actions. Their progress step is still
                // counted below.
                if (this.CiviliansX > 0) {

                    // The rest of the block runs only when the relations of x show an active war
                    // (result 1).
                    int atWar = MultiplayerMap.CheckActivePlayer(x, this.RelationsIDX1, this.RelationsIDX2,
                            this.RelationsIDX3, this.RelationsIDX4, this.RelationsIDX5, this.RelationsIDX6, this.RelationsIDX7,
                                this.RelationsIDX8, this.RelationsIDX9, this.RelationsIDX10, this.RelationsIDX11, this.RelationsIDX12, this.RelationsIDX13,
                                this.RelationsIDX14, this.RelationsIDX15, this.RelationsIDX16, this.RelationsIDX17, this.RelationsIDX18, this.RelationsIDX19,
                                this.RelationsIDX20, this.RelationsIDX21, this.RelationsIDX22, this.RelationsIDX23, this.RelationsIDX24, this.RelationsIDX25,
                                this.RelationsIDX26, this.RelationsIDX27, this.RelationsIDX28);

                    if (atWar == 1) {

                        // This is the number of wars x is in. It is used both as a limit in the
                        // mission bands and in the missile rules.
                        int attacksCount = MultiplayerMap.CountriesAtWar(this.RelationsIDX1, this.RelationsIDX2,
                                this.RelationsIDX3, this.RelationsIDX4, this.RelationsIDX5, this.RelationsIDX6,
                                this.RelationsIDX7, this.RelationsIDX8, this.RelationsIDX9, this.RelationsIDX10,
                                this.RelationsIDX11, this.RelationsIDX12, this.RelationsIDX13, this.RelationsIDX14,
                                this.RelationsIDX15, this.RelationsIDX16, this.RelationsIDX17, this.RelationsIDX18,
                                this.RelationsIDX19, this.RelationsIDX20, this.RelationsIDX21, this.RelationsIDX22,
                                this.RelationsIDX23, this.RelationsIDX24, this.RelationsIDX25, this.RelationsIDX26,
                                this.RelationsIDX27, this.RelationsIDX28);

                        // muDec sets how many conventional strike attempts x gets in this pass. A
                        // value of 0 skips the mission loop, but the missile stage still runs.
                        int muDec = MultiplayerMap.CountriesCanBomb(this.RelationsIDX1, this.RelationsIDX2,
                                this.RelationsIDX3, this.RelationsIDX4, this.RelationsIDX5, this.RelationsIDX6,
                                this.RelationsIDX7, this.RelationsIDX8, this.RelationsIDX9, this.RelationsIDX10,
                                this.RelationsIDX11, this.RelationsIDX12, this.RelationsIDX13, this.RelationsIDX14,
                                this.RelationsIDX15, this.RelationsIDX16, this.RelationsIDX17, this.RelationsIDX18,
                                this.RelationsIDX19, this.RelationsIDX20, this.RelationsIDX21, this.RelationsIDX22,
                                this.RelationsIDX23, this.RelationsIDX24, this.RelationsIDX25, this.RelationsIDX26,
                                this.RelationsIDX27, this.RelationsIDX28);
                        // This loads the BorderCountry fields for x, which the border checks below
                        // depend on.
                        this.getBordersData(this.worldIDGet, x);

                        for (int xc = 1; xc <= muDec; xc++) {
                            // Each of the muDec possible strikes has its own roll of 10 out of
                            // 100. Most iterations therefore launch nothing.
                            if (Functions.generateNum(100, 1) <= 10) {
                                // muDec is already at least 1 here because the loop runs only for
                                // xc <= muDec. The test repeats that bound.
                                if(muDec > 0) {
                                    // Mission ranges split the 1..1000 draw into bands. Each band
                                    // also needs enough units of the matching force, and some
                                    // limit how many wars the country may already be in
                                    // (attacksCount).
                                    int missionNum = Functions.generateNum(1000, 1);
                                    // Reset on every iteration, so a mission from the previous
                                    // iteration cannot carry over when no band matches.
                                    this.selectedMission = 0;
                                    // pick a mission by random range and available forces
                                    if (missionNum > 0 && missionNum <= 100 && this.ArtilleryX >= 24)
                                        this.selectedMission = 108;
                                    else if (missionNum > 100 && attacksCount <= 2 && missionNum <= 175 && this.HelicoptersX >= 12)
                                        this.selectedMission = 109;
                                    else if (missionNum > 175 && attacksCount <= 2 && missionNum <= 250 && this.ShipsX >= 1)
                                        this.selectedMission = 110;
                                    else if (missionNum > 250 && missionNum <= 350 && this.TroopsX >= 50)
                                        this.selectedMission = 111;
                                    else if (missionNum > 350 && missionNum <= 425 && this.JetsX >= 50)
                                        this.selectedMission = 112;
                                    else if (missionNum > 425 && missionNum <= 500 && this.SubmarinesX >= 3)
                                        this.selectedMission = 121;
                                    else if (missionNum > 500 && attacksCount == 0 && missionNum <= 575 && this.ShipsX >= 5 && this.SubmarinesX >= 5)
                                        this.selectedMission = 122;
                                    else if (missionNum > 575 && attacksCount == 0 && missionNum <= 625 && this.TroopsX >= 50)
                                        this.selectedMission = 123;
                                    else if (missionNum > 625 && attacksCount <= 2 && missionNum <= 750 && this.JetsX >= 75)
                                        this.selectedMission = 103;
                                    else if (missionNum > 750 && attacksCount <= 1 && missionNum <= 875 && this.JetsX >= 50)
                                        this.selectedMission = 104;
                                    else if (missionNum > 875 && attacksCount <= 2 && missionNum <= 950 && this.JetsX >= 100)
                                        this.selectedMission = 106;
                                    else if (missionNum > 950 && attacksCount == 0 && missionNum <= 960 && this.JetsX >= 25)
                                        this.selectedMission = 105;
                                    else if (missionNum > 960 && missionNum <= 1000 && this.TechEnergyX == 3 && this.MoneyX <= 500) {
                                        // Mission 130 needs energy tech at exactly 3 and money at
                                        // 500 or less.
                                        this.selectedMission = 130;
                                    }

                                    // Fallback table. If the draw fell into a band whose forces or
                                    // war limits were not met, the same number is tried against
                                    // wider bands, and then one mission at a time. The later
                                    // single checks run only while nothing has been chosen yet.
                                    if (this.selectedMission == 0) {
                                        if (missionNum > 0 && missionNum <= 450 && this.ShipsX >= 1)
                                            this.selectedMission = 110;
                                        else if (missionNum > 450 && attacksCount <= 2 && missionNum <= 750 && this.JetsX >= 75)
                                            this.selectedMission = 103;
                                        else if (missionNum > 750 && attacksCount == 0 && missionNum <= 990 && this.JetsX >= 50)
                                            this.selectedMission = 104;
                                        else if (missionNum > 990 && attacksCount == 0 && missionNum <= 1000 && this.JetsX >= 25)
                                            this.selectedMission = 105;
                                        // Each following block is guarded by selectedMission == 0,
                                        // so only the first match in this order wins.
                                        if (this.selectedMission == 0) {
                                            if (missionNum > 0 && missionNum <= 250 && this.TroopsX >= 50)
                                                this.selectedMission = 111;
                                        }
                                        if (this.selectedMission == 0) {
                                            if (missionNum > 250 && missionNum <= 500 && attacksCount <= 1 && this.HelicoptersX >= 12)
                                                this.selectedMission = 109;
                                        }
                                        if (this.selectedMission == 0) {
                                            if (missionNum > 500 && missionNum <= 800 && this.ArtilleryX >= 24)
                                                this.selectedMission = 108;
                                        }
                                        if (this.selectedMission == 0) {
                                            if (missionNum > 800 && missionNum <= 1000 && attacksCount == 0 && this.JetsX >= 100)
                                                this.selectedMission = 106;
                                        }
                                    }


                                    // If no band matched in either table, this iteration does
                                    // nothing.
                                    if (this.selectedMission > 0) {

                                        // The target is drawn from the relation slots of x. A
                                        // result of 0 means no target was found, and every later
                                        // step checks for a value above 0 before acting.
                                        this.targetCountry = MultiplayerMap.selectRandomTargetCountry(x, 1, 4, x,
                                                this.RelationsIDX1, this.RelationsIDX2,
                                                this.RelationsIDX3, this.RelationsIDX4, this.RelationsIDX5,
                                                this.RelationsIDX6, this.RelationsIDX7, this.RelationsIDX8,
                                                this.RelationsIDX9, this.RelationsIDX10, this.RelationsIDX11,
                                                this.RelationsIDX12, this.RelationsIDX13, this.RelationsIDX14,
                                                this.RelationsIDX15, this.RelationsIDX16, this.RelationsIDX17,
                                                this.RelationsIDX18, this.RelationsIDX19, this.RelationsIDX20,
                                                this.RelationsIDX21, this.RelationsIDX22, this.RelationsIDX23,
                                                this.RelationsIDX24, this.RelationsIDX25, this.RelationsIDX26,
                                                this.RelationsIDX27, this.RelationsIDX28);


                                        if (targetCountry > 0) {

                                            // Only ground missions 108, 109, 111 and 123 pass the
                                            // target through the border filter. Air and sea
                                            // missions keep the random target.
                                            if (this.selectedMission == 108 || this.selectedMission == 109 || this.selectedMission == 111 ||
                                                    this.selectedMission == 123) {

                                                this.targetCountry = MultiplayerMap.filterAttacks(this.targetCountry, this.BorderCountry1,
                                                        this.BorderCountry2, this.BorderCountry3, this.BorderCountry4,
                                                        this.BorderCountry5, this.BorderCountry6, this.BorderCountry7,
                                                        this.BorderCountry8, this.BorderCountry9, this.BorderCountry10,
                                                        this.BorderCountry11, this.BorderCountry12, this.BorderCountry13,
                                                        this.BorderCountry14, this.BorderCountry15, this.BorderCountry16,
                                                        this.BorderCountry17, this.BorderCountry18, this.BorderCountry19,
                                                        this.BorderCountry20, this.BorderCountry21, this.BorderCountry22,
                                                        this.BorderCountry23, this.BorderCountry24, this.BorderCountry25,
                                                        this.BorderCountry26, this.BorderCountry27, this.BorderCountry28);

                                            }

                                        }


                                        boolean powerMission = true;
                                        if (targetCountry > 0) {
                                            // If news of an attack from x on this target already
                                            // exists, the power comparison is skipped and
                                            // powerMission stays true.
                                            int countryID1 = db.countMultiplayerAttackNews(this.worldIDGet, x, this.targetCountry);
                                            if (countryID1 == 0) {
                                                // The attacker is reloaded and the target loaded so
                                                // that attackerPower and defenderPower are filled
                                                // just before the comparison.
                                                this.getPlayingCountryDataX(this.worldIDGet, x);
                                                this.getPlayingCountryDataY(this.worldIDGet, this.targetCountry);
                                                // The strength rule applies only when the attacker
                                                // is weaker. An equal or stronger attacker keeps
                                                // powerMission true.
                                                if (this.attackerPower < this.defenderPower) {
                                                    // Both powers are Integers, so the ratio is an
                                                    // integer division that is only widened to float
                                                    // afterwards. Defender 30 against attacker 20 gives
                                                    // 1.0, not 1.5, and defender 50 against attacker 20
                                                    // gives 2.0. This branch is reached only when the
                                                    // attacker is the weaker side, so the ratio is at
                                                    // least 1.
                                                    float stPowerMu = this.defenderPower / this.attackerPower;
                                                    // When the defender is at least twice as strong,
                                                    // only missions 111, 123 and 130 stay allowed; every
                                                    // other mission sets powerMission to false.
                                                    if (stPowerMu >= 2) {
                                                        powerMission = !(this.selectedMission != 111 && this.selectedMission != 123 && this.selectedMission != 130);
                                                    }
                                                    else {
                                                        // Because of the integer division above, the ratio
                                                        // here is always exactly 1 when the defender is
                                                        // stronger but less than twice as strong. stPowerMu
                                                        // <= 1 is then true, the negated test is false, and
                                                        // powerMission stays true for every mission.
                                                        powerMission = !(this.selectedMission != 111 && this.selectedMission != 123 && this.selectedMission != 130 && !(stPowerMu <= 1));

                                                    }
                                                }
                                            }
                                        }

                                        // borderAction tells WarOperationSent how the attack
                                        // reaches the target: 0 none, 1 ground across a shared
                                        // border, 2 air across a shared border, 3 air from
                                        // carriers without a border. Later blocks overwrite
                                        // earlier ones, so the last matching block decides.
                                        this.borderAction = 0;
                                        // ground missions need a shared border with the target
                                        if (this.selectedMission == 100 || this.selectedMission == 101 || this.selectedMission == 102 ||
                                                this.selectedMission == 124 || this.selectedMission == 125 || this.selectedMission == 126 ||
                                                this.selectedMission == 127 || this.selectedMission == 128
                                                || this.selectedMission == 108 || this.selectedMission == 109 ||
                                                this.selectedMission == 123 || this.selectedMission == 111) {
                                            // BorderCountryN is 0 when the target shares no border
                                            // with x. A ground mission against such a target is
                                            // cancelled through powerMission, even when the power
                                            // check allowed it.
                                            if ((this.targetCountry == 1 && this.BorderCountry1 == 0) ||
                                                    (this.targetCountry == 2 && this.BorderCountry2 == 0) ||
                                                    (this.targetCountry == 3 && this.BorderCountry3 == 0) ||
                                                    (this.targetCountry == 4 && this.BorderCountry4 == 0) ||
                                                    (this.targetCountry == 5 && this.BorderCountry5 == 0) ||
                                                    (this.targetCountry == 6 && this.BorderCountry6 == 0) ||
                                                    (this.targetCountry == 7 && this.BorderCountry7 == 0) ||
                                                    (this.targetCountry == 8 && this.BorderCountry8 == 0) ||
                                                    (this.targetCountry == 9 && this.BorderCountry9 == 0) ||
                                                    (this.targetCountry == 10 && this.BorderCountry10 == 0) ||
                                                    (this.targetCountry == 11 && this.BorderCountry11 == 0) ||
                                                    (this.targetCountry == 12 && this.BorderCountry12 == 0) ||
                                                    (this.targetCountry == 13 && this.BorderCountry13 == 0) ||
                                                    (this.targetCountry == 14 && this.BorderCountry14 == 0) ||
                                                    (this.targetCountry == 15 && this.BorderCountry15 == 0) ||
                                                    (this.targetCountry == 16 && this.BorderCountry16 == 0) ||
                                                    (this.targetCountry == 17 && this.BorderCountry17 == 0) ||
                                                    (this.targetCountry == 18 && this.BorderCountry18 == 0) ||
                                                    (this.targetCountry == 19 && this.BorderCountry19 == 0) ||
                                                    (this.targetCountry == 20 && this.BorderCountry20 == 0) ||
                                                    (this.targetCountry == 21 && this.BorderCountry21 == 0) ||
                                                    (this.targetCountry == 22 && this.BorderCountry22 == 0) ||
                                                    (this.targetCountry == 23 && this.BorderCountry23 == 0) ||
                                                    (this.targetCountry == 24 && this.BorderCountry24 == 0) ||
                                                    (this.targetCountry == 25 && this.BorderCountry25 == 0) ||
                                                    (this.targetCountry == 26 && this.BorderCountry26 == 0) ||
                                                    (this.targetCountry == 27 && this.BorderCountry27 == 0) ||
                                                    (this.targetCountry == 28 && this.BorderCountry28 == 0))
                                                powerMission = false;

                                        }

                                        // air missions without carriers need a shared border as well
                                        if (this.selectedMission == 112 || this.selectedMission == 103 ||
                                                this.selectedMission == 104 || this.selectedMission == 105 ||
                                                this.selectedMission == 106) {
                                            // Having any carriers exempts air missions from the
                                            // border rule, even without carrier tech. Such a
                                            // mission may go ahead with borderAction still 0.
                                            if (this.AircraftCarriersX == 0) {
                                                if ((this.targetCountry == 1 && this.BorderCountry1 == 0) ||
                                                        (this.targetCountry == 2 && this.BorderCountry2 == 0) ||
                                                        (this.targetCountry == 3 && this.BorderCountry3 == 0) ||
                                                        (this.targetCountry == 4 && this.BorderCountry4 == 0) ||
                                                        (this.targetCountry == 5 && this.BorderCountry5 == 0) ||
                                                        (this.targetCountry == 6 && this.BorderCountry6 == 0) ||
                                                        (this.targetCountry == 7 && this.BorderCountry7 == 0) ||
                                                        (this.targetCountry == 8 && this.BorderCountry8 == 0) ||
                                                        (this.targetCountry == 9 && this.BorderCountry9 == 0) ||
                                                        (this.targetCountry == 10 && this.BorderCountry10 == 0) ||
                                                        (this.targetCountry == 11 && this.BorderCountry11 == 0) ||
                                                        (this.targetCountry == 12 && this.BorderCountry12 == 0) ||
                                                        (this.targetCountry == 13 && this.BorderCountry13 == 0) ||
                                                        (this.targetCountry == 14 && this.BorderCountry14 == 0) ||
                                                        (this.targetCountry == 15 && this.BorderCountry15 == 0) ||
                                                        (this.targetCountry == 16 && this.BorderCountry16 == 0) ||
                                                        (this.targetCountry == 17 && this.BorderCountry17 == 0) ||
                                                        (this.targetCountry == 18 && this.BorderCountry18 == 0) ||
                                                        (this.targetCountry == 19 && this.BorderCountry19 == 0) ||
                                                        (this.targetCountry == 20 && this.BorderCountry20 == 0) ||
                                                        (this.targetCountry == 21 && this.BorderCountry21 == 0) ||
                                                        (this.targetCountry == 22 && this.BorderCountry22 == 0) ||
                                                        (this.targetCountry == 23 && this.BorderCountry23 == 0) ||
                                                        (this.targetCountry == 24 && this.BorderCountry24 == 0) ||
                                                        (this.targetCountry == 25 && this.BorderCountry25 == 0) ||
                                                        (this.targetCountry == 26 && this.BorderCountry26 == 0) ||
                                                        (this.targetCountry == 27 && this.BorderCountry27 == 0) ||
                                                        (this.targetCountry == 28 && this.BorderCountry28 == 0)

                                                ) {
                                                    powerMission = false;
                                                }
                                            }
                                        }

                                        if (this.selectedMission == 100 || this.selectedMission == 101 || this.selectedMission == 102 ||
                                                this.selectedMission == 124 || this.selectedMission == 125 || this.selectedMission == 126 ||
                                                this.selectedMission == 127 || this.selectedMission == 128
                                                || this.selectedMission == 108 || this.selectedMission == 109 ||
                                                this.selectedMission == 123 || this.selectedMission == 111) {
                                            // A ground mission against a bordering target gets
                                            // mode 1.
                                            if ((this.targetCountry == 1 && this.BorderCountry1 == 1) ||
                                                    (this.targetCountry == 2 && this.BorderCountry2 == 1) ||
                                                    (this.targetCountry == 3 && this.BorderCountry3 == 1) ||
                                                    (this.targetCountry == 4 && this.BorderCountry4 == 1) ||
                                                    (this.targetCountry == 5 && this.BorderCountry5 == 1) ||
                                                    (this.targetCountry == 6 && this.BorderCountry6 == 1) ||
                                                    (this.targetCountry == 7 && this.BorderCountry7 == 1) ||
                                                    (this.targetCountry == 8 && this.BorderCountry8 == 1) ||
                                                    (this.targetCountry == 9 && this.BorderCountry9 == 1) ||
                                                    (this.targetCountry == 10 && this.BorderCountry10 == 1) ||
                                                    (this.targetCountry == 11 && this.BorderCountry11 == 1) ||
                                                    (this.targetCountry == 12 && this.BorderCountry12 == 1) ||
                                                    (this.targetCountry == 13 && this.BorderCountry13 == 1) ||
                                                    (this.targetCountry == 14 && this.BorderCountry14 == 1) ||
                                                    (this.targetCountry == 15 && this.BorderCountry15 == 1) ||
                                                    (this.targetCountry == 16 && this.BorderCountry16 == 1) ||
                                                    (this.targetCountry == 17 && this.BorderCountry17 == 1) ||
                                                    (this.targetCountry == 18 && this.BorderCountry18 == 1) ||
                                                    (this.targetCountry == 19 && this.BorderCountry19 == 1) ||
                                                    (this.targetCountry == 20 && this.BorderCountry20 == 1) ||
                                                    (this.targetCountry == 21 && this.BorderCountry21 == 1) ||
                                                    (this.targetCountry == 22 && this.BorderCountry22 == 1) ||
                                                    (this.targetCountry == 23 && this.BorderCountry23 == 1) ||
                                                    (this.targetCountry == 24 && this.BorderCountry24 == 1) ||
                                                    (this.targetCountry == 25 && this.BorderCountry25 == 1) ||
                                                    (this.targetCountry == 26 && this.BorderCountry26 == 1) ||
                                                    (this.targetCountry == 27 && this.BorderCountry27 == 1) ||
                                                    (this.targetCountry == 28 && this.BorderCountry28 == 1)

                                            ) {
                                                this.borderAction = 1;
                                            }
                                        }

                                        if (this.selectedMission == 112 || this.selectedMission == 103 ||
                                                this.selectedMission == 104 || this.selectedMission == 105 ||
                                                this.selectedMission == 106) {
                                            // An air mission against a bordering target gets mode
                                            // 2, whether or not carriers exist.
                                            if ((this.targetCountry == 1 && this.BorderCountry1 == 1) ||
                                                    (this.targetCountry == 2 && this.BorderCountry2 == 1) ||
                                                    (this.targetCountry == 3 && this.BorderCountry3 == 1) ||
                                                            (this.targetCountry == 4 && this.BorderCountry4 == 1) ||
                                                    (this.targetCountry == 5 && this.BorderCountry5 == 1) ||
                                                    (this.targetCountry == 6 && this.BorderCountry6 == 1) ||
                                                            (this.targetCountry == 7 && this.BorderCountry7 == 1) ||
                                                    (this.targetCountry == 8 && this.BorderCountry8 == 1) ||
                                                    (this.targetCountry == 9 && this.BorderCountry9 == 1) ||
                                                    (this.targetCountry == 10 && this.BorderCountry10 == 1) ||
                                                            (this.targetCountry == 11 && this.BorderCountry11 == 1) ||
                                                    (this.targetCountry == 12 && this.BorderCountry12 == 1) ||
                                                    (this.targetCountry == 13 && this.BorderCountry13 == 1) ||
                                                    (this.targetCountry == 14 && this.BorderCountry14 == 1) ||
                                                    (this.targetCountry == 15 && this.BorderCountry15 == 1) ||
                                                    (this.targetCountry == 16 && this.BorderCountry16 == 1) ||
                                                    (this.targetCountry == 17 && this.BorderCountry17 == 1) ||
                                                    (this.targetCountry == 18 && this.BorderCountry18 == 1) ||
                                                    (this.targetCountry == 19 && this.BorderCountry19 == 1) ||
                                                    (this.targetCountry == 20 && this.BorderCountry20 == 1) ||
                                                    (this.targetCountry == 21 && this.BorderCountry21 == 1) ||
                                                    (this.targetCountry == 22 && this.BorderCountry22 == 1) ||
                                                    (this.targetCountry == 23 && this.BorderCountry23 == 1) ||
                                                    (this.targetCountry == 24 && this.BorderCountry24 == 1) ||
                                                    (this.targetCountry == 25 && this.BorderCountry25 == 1) ||
                                                    (this.targetCountry == 26 && this.BorderCountry26 == 1) ||
                                                    (this.targetCountry == 27 && this.BorderCountry27 == 1) ||
                                                    (this.targetCountry == 28 && this.BorderCountry28 == 1)

                                            ) {
                                                this.borderAction = 2;
                                            }


                                        }

                                        if (this.selectedMission == 112 || this.selectedMission == 103 ||
                                                this.selectedMission == 104 || this.selectedMission == 105 ||
                                                this.selectedMission == 106) {

                                            // Mode 3 needs both carriers and carrier tech, and a
                                            // target with no shared border. Without the tech, a
                                            // carrier-exempt mission keeps mode 0.
                                            if (this.AircraftCarriersX > 0) {
                                                if (this.TechAircraftCarriersX > 0) {
                                                    if ((this.targetCountry == 1 && this.BorderCountry1 == 0)
                                                            || (this.targetCountry == 2 && this.BorderCountry2 == 0) ||
                                                            (this.targetCountry == 3 && this.BorderCountry3 == 0) ||
                                                            (this.targetCountry == 4 && this.BorderCountry4 == 0) ||
                                                            (this.targetCountry == 5 && this.BorderCountry5 == 0) ||
                                                            (this.targetCountry == 6 && this.BorderCountry6 == 0) ||
                                                            (this.targetCountry == 7 && this.BorderCountry7 == 0) ||
                                                            (this.targetCountry == 8 && this.BorderCountry8 == 0) ||
                                                            (this.targetCountry == 9 && this.BorderCountry9 == 0) ||
                                                            (this.targetCountry == 10 && this.BorderCountry10 == 0) ||
                                                            (this.targetCountry == 11 && this.BorderCountry11 == 0) ||
                                                            (this.targetCountry == 12 && this.BorderCountry12 == 0) ||
                                                            (this.targetCountry == 13 && this.BorderCountry13 == 0) ||
                                                            (this.targetCountry == 14 && this.BorderCountry14 == 0) ||
                                                            (this.targetCountry == 15 && this.BorderCountry15 == 0) ||
                                                            (this.targetCountry == 16 && this.BorderCountry16 == 0) ||
                                                            (this.targetCountry == 17 && this.BorderCountry17 == 0) ||
                                                            (this.targetCountry == 18 && this.BorderCountry18 == 0) ||
                                                            (this.targetCountry == 19 && this.BorderCountry19 == 0) ||
                                                            (this.targetCountry == 20 && this.BorderCountry20 == 0) ||
                                                            (this.targetCountry == 21 && this.BorderCountry21 == 0) ||
                                                            (this.targetCountry == 22 && this.BorderCountry22 == 0) ||
                                                            (this.targetCountry == 23 && this.BorderCountry23 == 0) ||
                                                            (this.targetCountry == 24 && this.BorderCountry24 == 0) ||
                                                            (this.targetCountry == 25 && this.BorderCountry25 == 0) ||
                                                            (this.targetCountry == 26 && this.BorderCountry26 == 0) ||
                                                            (this.targetCountry == 27 && this.BorderCountry27 == 0) ||
                                                            (this.targetCountry == 28 && this.BorderCountry28 == 0)


                                                    ) {
                                                        this.borderAction = 3;
                                                    }
                                                }
                                            }

                                        }

                                        // Nothing is sent unless both the power check and the
                                        // border checks left powerMission true and a target
                                        // exists. The border checks themselves do not stop the
                                        // loop; they only clear this flag.
                                        if (powerMission && this.targetCountry > 0) {

                                            this.WarOperationSent();
                                        }
                                    }
                                }
                            }

                        }

                        // ballistic missile strike


                        this.getPlayingCountryDataX(this.worldIDGet, x);
                        this.getPlayerRelationDataX(this.worldIDGet, x);

                        attacksCount = MultiplayerMap.CountriesAtWar(this.RelationsIDX1, this.RelationsIDX2,
                                this.RelationsIDX3, this.RelationsIDX4, this.RelationsIDX5, this.RelationsIDX6,
                                this.RelationsIDX7, this.RelationsIDX8, this.RelationsIDX9, this.RelationsIDX10,
                                this.RelationsIDX11, this.RelationsIDX12, this.RelationsIDX13, this.RelationsIDX14,
                                this.RelationsIDX15, this.RelationsIDX16, this.RelationsIDX17, this.RelationsIDX18,
                                this.RelationsIDX19, this.RelationsIDX20, this.RelationsIDX21, this.RelationsIDX22,
                                this.RelationsIDX23, this.RelationsIDX24, this.RelationsIDX25, this.RelationsIDX26,
                                this.RelationsIDX27, this.RelationsIDX28);

                        // A strike needs at least one missile and at least one active war. Both
                        // values come from the reload just above.
                        if (this.BallisticMissilesX > 0 && attacksCount > 0) {
                            // This fills worldGetCivilians, the world civilian total used for the
                            // destruction share.
                            this.getMultiplayerWorldsData(this.worldIDGet);
                            long worldCivilians = this.worldGetCivilians;
                            long countryCivilians = this.CiviliansX;
                            long perCentDest;
                            if (worldCivilians > countryCivilians) {
                                destruction = worldCivilians - countryCivilians;
                                // Both values are longs, so worldCivilians / 100 truncates before
                                // any cast. Example: world 1,000,000 and country 400,000 give
                                // destruction 600,000 and percentCiv 10,000. That makes light
                                // 50,000, medium 100,000 and heavy 200,000.
                                long percentCiv = (int) (worldCivilians / 100);
                                devastatedLight = 5 * percentCiv;
                                devastatedMedium = 10 * percentCiv;
                                devastatedHeavy = 20 * percentCiv;
                                // This is one hundredth of the destruction, also truncated. In the
                                // example above perCentDest is 6,000, and that value is what gets
                                // compared with the devastated thresholds below.
                                perCentDest = (int) (destruction / 100);
                            } else {
                                // If the country holds as many civilians as the world total or
                                // more, destruction stays 0 and so do the thresholds. The
                                // escalation block below is then skipped.
                                perCentDest = 0;
                            }

                            int validMis;
                            // A strike happens only when this draw of 7 out of 100 passes, unless
                            // the destruction escalation below raises validMis from 0.
                            if (Functions.generateNum(100, 1) <= 7)
                                validMis = 5;
                            else
                                validMis = 0;

                            // heavier warheads once the country has lost a large share of its civilians
                            if (destruction > 0) {
                                // Warhead types need exact tech levels: nuclear 50, biological 35,
                                // chemical 25. A value above or below these never qualifies. The
                                // checks run from heaviest to lightest, so only the first one that
                                // matches applies.
                                if (perCentDest >= devastatedHeavy && this.TechNuclearWarHeadX == 50)
                                    validMis = 9;
                                else if (perCentDest >= devastatedMedium && this.TechBiologicalWarHeadX == 35)
                                    validMis = 7;
                                else if (perCentDest >= devastatedLight && this.TechChemicalWarHeadX == 25)
                                    validMis = 6;
                            }

                            // && binds tighter than ||. The test reads: (reserves and troops both
                            // at most 100,000) or (at war with 3 or more) or (no ships, submarines
                            // or carriers). Any one of these escalates a plain strike to the
                            // strongest warhead researched.
                            if (validMis == 5 && (this.ReservesX <= 100000 && this.TroopsX <= 100000 || attacksCount >= 3
                                    || this.ShipsX <= 0 && this.SubmarinesX <= 0 && this.AircraftCarriersX <= 0)) {
                                if (this.TechNuclearWarHeadX == 50)
                                    validMis = 9;
                                else if (this.TechBiologicalWarHeadX == 35)
                                    validMis = 7;
                                else if (this.TechChemicalWarHeadX == 25)
                                    validMis = 6;
                                else
                                    validMis = 5;
                            }

                            int attackedBefore =0;
                            // attackedBefore reads the slot of x itself. Slots are written only
                            // when a country is picked as a ballistic target (see the assignment
                            // block further down). A non-zero value therefore means x was itself
                            // struck earlier in this same pass, or the slot held a value before
                            // the pass began.
                            if (x == 1)
                                attackedBefore = this.WarBallisticCID1;
                            if (x == 2)
                                attackedBefore = this.WarBallisticCID2;
                            if (x == 3)
                                attackedBefore = this.WarBallisticCID3;
                            if (x == 4)
                                attackedBefore = this.WarBallisticCID4;
                            if (x == 5)
                                attackedBefore = this.WarBallisticCID5;
                            if (x == 6)
                                attackedBefore = this.WarBallisticCID6;
                            if (x == 7)
                                attackedBefore = this.WarBallisticCID7;
                            if (x == 8)
                                attackedBefore = this.WarBallisticCID8;
                            if (x == 9)
                                attackedBefore = this.WarBallisticCID9;
                            if (x == 10)
                                attackedBefore = this.WarBallisticCID10;
                            if (x == 11)
                                attackedBefore = this.WarBallisticCID11;
                            if (x == 12)
                                attackedBefore = this.WarBallisticCID12;
                            if (x == 13)
                                attackedBefore = this.WarBallisticCID13;
                            if (x == 14)
                                attackedBefore = this.WarBallisticCID14;
                            if (x == 15)
                                attackedBefore = this.WarBallisticCID15;
                            if (x == 16)
                                attackedBefore = this.WarBallisticCID16;
                            if (x == 17)
                                attackedBefore = this.WarBallisticCID17;
                            if (x == 18)
                                attackedBefore = this.WarBallisticCID18;
                            if (x == 19)
                                attackedBefore = this.WarBallisticCID19;
                            if (x == 20)
                                attackedBefore = this.WarBallisticCID20;
                            if (x == 21)
                                attackedBefore = this.WarBallisticCID21;
                            if (x == 22)
                                attackedBefore = this.WarBallisticCID22;
                            if (x == 23)
                                attackedBefore = this.WarBallisticCID23;
                            if (x == 24)
                                attackedBefore = this.WarBallisticCID24;
                            if (x == 25)
                                attackedBefore = this.WarBallisticCID25;
                            if (x == 26)
                                attackedBefore = this.WarBallisticCID26;
                            if (x == 27)
                                attackedBefore = this.WarBallisticCID27;
                            if (x == 28)
                                attackedBefore = this.WarBallisticCID28;
                            // A country already hit by missiles escalates a plain strike (5) to
                            // the strongest warhead it has researched. The order is nuclear, then
                            // biological, then chemical.
                            if (validMis == 5 && attackedBefore > 0) {
                                if (this.TechNuclearWarHeadX == 50)
                                    validMis = 9;
                                else if (this.TechBiologicalWarHeadX == 35)
                                    validMis = 7;
                                else if (this.TechChemicalWarHeadX == 25)
                                    validMis = 6;
                                else
                                    validMis = 5;
                            }


                            if (validMis > 0) {
                                // This clears any target left over from the mission loop, so a
                                // failed selection cannot reuse an old target.
                                this.targetCountry = 0;

                                // Ballistic targets are chosen with different selection arguments
                                // than conventional missions. No border filter is applied, because
                                // the strike does not depend on shared borders.
                                this.targetCountry = MultiplayerMap.selectRandomTargetCountry(x, 0, 2, x,
                                        this.RelationsIDX1,
                                        this.RelationsIDX2, this.RelationsIDX3, this.RelationsIDX4, this.RelationsIDX5,
                                        this.RelationsIDX6, this.RelationsIDX7, this.RelationsIDX8, this.RelationsIDX9,
                                        this.RelationsIDX10, this.RelationsIDX11, this.RelationsIDX12, this.RelationsIDX13,
                                        this.RelationsIDX14, this.RelationsIDX15, this.RelationsIDX16, this.RelationsIDX17,
                                        this.RelationsIDX18, this.RelationsIDX19, this.RelationsIDX20, this.RelationsIDX21,
                                        this.RelationsIDX22, this.RelationsIDX23, this.RelationsIDX24, this.RelationsIDX25,
                                        this.RelationsIDX26, this.RelationsIDX27, this.RelationsIDX28);     // random attack
                                if (targetCountry > 0) {

                                    // For missile strikes, selectedMission holds the warhead code
                                    // 5, 6, 7 or 9 instead of a 1xx mission code. WarOperationSent
                                    // receives it through this field.
                                    this.selectedMission = validMis;

                                    // The ballistic missile count of attacker x is stored in the
                                    // slot of the target. A later attacker that matches that
                                    // target number then reads it as attackedBefore.
                                    if (this.targetCountry == 1) {
                                        this.WarBallisticCID1 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 2) {
                                        this.WarBallisticCID2 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 3) {
                                        this.WarBallisticCID3 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 4) {
                                        this.WarBallisticCID4 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 5) {
                                        this.WarBallisticCID5 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 6) {
                                        this.WarBallisticCID6 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 7) {
                                        this.WarBallisticCID7 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 8) {
                                        this.WarBallisticCID8 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 9) {
                                        this.WarBallisticCID9 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 10) {
                                        this.WarBallisticCID10 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 11) {
                                        this.WarBallisticCID11 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 12) {
                                        this.WarBallisticCID12 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 13) {
                                        this.WarBallisticCID13 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 14) {
                                        this.WarBallisticCID14 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 15) {
                                        this.WarBallisticCID15 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 16) {
                                        this.WarBallisticCID16 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 17) {
                                        this.WarBallisticCID17 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 18) {
                                        this.WarBallisticCID18 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 19) {
                                        this.WarBallisticCID19 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 20) {
                                        this.WarBallisticCID20 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 21) {
                                        this.WarBallisticCID21 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 22) {
                                        this.WarBallisticCID22 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 23) {
                                        this.WarBallisticCID23 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 24) {
                                        this.WarBallisticCID24 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 25) {
                                        this.WarBallisticCID25 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 26) {
                                        this.WarBallisticCID26 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 27) {
                                        this.WarBallisticCID27 = this.BallisticMissilesX;
                                    } else if (this.targetCountry == 28) {
                                        this.WarBallisticCID28 = this.BallisticMissilesX;
                                    }


                                    // Missile strikes carry no border mode, so the value left over
                                    // from the last conventional mission must not reach
                                    // WarOperationSent.
                                    this.borderAction = 0;
                                    this.WarOperationSent();
                                }
                            }
                        }


                    }
                }
            }
            // This runs for every x, whether it was skipped or not, so the progress bar maximum
            // must cover 28 steps per pass.
            this.turnPassStep = this.turnPassStep +1;
            this.progressBar.setProgress(this.turnPassStep);

        }

    }


    /**
     * Multiplayer turn-pass screen. Per-country data for the side being processed is held in numbered
     * fields (1 to 28), one per possible counterpart country, and is refilled for each country in
     * turn.
     */
    //==========================================================================================
    /**
     * Runs the war step for every country 1 to 28. For each country at war, forces are sent to
     * every warring counterpart it can reach by border or by sea. The getters fill the shared
     * fields as a side effect, so each country's reads must finish before its checks. Nothing here
     * may run between the reads and the checks, or it could overwrite those fields.
     */
    private void PassTurnWarsStart2() { //ALL BORDER CHECKS IN ONE FUNCTION

        // Country ids are 1-based and the loop bound matches the 28 numbered field sets. Adding a
        // country means adding a field in every group as well as raising this bound.
        for (int p = 1; p <= 28; p++) {

            // These three loads must come before the activity and war checks below, because those
            // checks read only the fields they fill. Skipping one would make the checks use the
            // previous country's values.
            getPlayingCountryDataX(worldIDGet, p);

            getPlayerRelationDataX(worldIDGet, p);

            getSeaInvadeDataX(worldIDGet, p);


            // All of these conditions must hold: the country still has civilians, it is an active
            // player, and it is at war with at least one counterpart. The && operators
            // short-circuit, so CheckActivePlayer is not called when CiviliansX is 0 or less.
            // Every Integer argument is unboxed here, so a null relation field throws a
            // NullPointerException.
            if (CiviliansX > 0 && MultiplayerMap.CheckActivePlayer(p, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) == 1 && MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) > 0) {

                // Border data is loaded only for countries that passed the war check, since only
                // they use it.
                getBordersData(worldIDGet, p);

                Integer AtWarWithBorderX = MultiplayerMap.CountriesAtWarWithBorder(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28, BorderCountry1, BorderCountry2, BorderCountry3, BorderCountry4, BorderCountry5, BorderCountry6, BorderCountry7, BorderCountry8, BorderCountry9, BorderCountry10, BorderCountry11, BorderCountry12, BorderCountry13, BorderCountry14, BorderCountry15, BorderCountry16, BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20, BorderCountry21, BorderCountry22, BorderCountry23, BorderCountry24, BorderCountry25, BorderCountry26, BorderCountry27, BorderCountry28);
                Integer AtWarWithInvadeX = MultiplayerMap.CountriesAtWarWithSeaInvasion(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28, InvadeCountryIDX1, InvadeCountryIDX2, InvadeCountryIDX3, InvadeCountryIDX4, InvadeCountryIDX5, InvadeCountryIDX6, InvadeCountryIDX7, InvadeCountryIDX8, InvadeCountryIDX9, InvadeCountryIDX10, InvadeCountryIDX11, InvadeCountryIDX12, InvadeCountryIDX13, InvadeCountryIDX14, InvadeCountryIDX15, InvadeCountryIDX16, InvadeCountryIDX17, InvadeCountryIDX18, InvadeCountryIDX19, InvadeCountryIDX20, InvadeCountryIDX21, InvadeCountryIDX22, InvadeCountryIDX23, InvadeCountryIDX24, InvadeCountryIDX25, InvadeCountryIDX26, InvadeCountryIDX27, InvadeCountryIDX28);

                // Java binds && tighter than ||, so this reads as: border > 0, or (invade > 0 and
                // border == 0 and invade == 1). In effect the branch runs when any warring
                // counterpart shares a border. It also runs when there is no such border and the
                // sea-invasion count is exactly 1. For example, border 0 with invade 2 skips the
                // branch entirely.
                if (AtWarWithBorderX > 0 || AtWarWithInvadeX > 0 && AtWarWithBorderX == 0 && AtWarWithInvadeX == 1) {  //at war and borders send all forces

                    // Each counterpart that matches below gets its own TotalWarSent call, so one
                    // country can attack several targets in the same turn. The calls run in
                    // ascending id order.
                    TargetID = 0;
                    // A target needs three things: relation 1, reachability by land or sea, and a
                    // troop figure above 0. The same pattern repeats for ids 2 to 28, and a change
                    // to one block has to be copied to all of them.
                    if (RelationsIDX1 == 1 && (BorderCountry1 == 1 || InvadeCountryIDX1 == 1) && BTroopsCountry1 > 0) {
                        TargetID = 1;
                        TotalWarSent(p, TargetID, InvadeCountryIDX1);    //move forces
                    }
                    if (RelationsIDX2 == 1 && (BorderCountry2 == 1 || InvadeCountryIDX2 == 1) && BTroopsCountry2 > 0) {
                        TargetID = 2;
                        TotalWarSent(p, TargetID, InvadeCountryIDX2);    //move forces
                    }
                    if (RelationsIDX3 == 1 && (BorderCountry3 == 1 || InvadeCountryIDX3 == 1) && BTroopsCountry3 > 0) {
                        TargetID = 3;
                        TotalWarSent(p, TargetID, InvadeCountryIDX3);    //move forces
                    }
                    if (RelationsIDX4 == 1 && (BorderCountry4 == 1 || InvadeCountryIDX4 == 1) && BTroopsCountry4 > 0) {
                        TargetID = 4;
                        TotalWarSent(p, TargetID, InvadeCountryIDX4);    //move forces
                    }
                    if (RelationsIDX5 == 1 && (BorderCountry5 == 1 || InvadeCountryIDX5 == 1) && BTroopsCountry5 > 0) {
                        TargetID = 5;
                        TotalWarSent(p, TargetID, InvadeCountryIDX5);    //move forces
                    }
                    if (RelationsIDX6 == 1 && (BorderCountry6 == 1 || InvadeCountryIDX6 == 1) && BTroopsCountry6 > 0) {
                        TargetID = 6;
                        TotalWarSent(p, TargetID, InvadeCountryIDX6);    //move forces
                    }
                    if (RelationsIDX7 == 1 && (BorderCountry7 == 1 || InvadeCountryIDX7 == 1) && BTroopsCountry7 > 0) {
                        TargetID = 7;
                        TotalWarSent(p, TargetID, InvadeCountryIDX7);    //move forces
                    }
                    if (RelationsIDX8 == 1 && (BorderCountry8 == 1 || InvadeCountryIDX8 == 1) && BTroopsCountry8 > 0) {
                        TargetID = 8;
                        TotalWarSent(p, TargetID, InvadeCountryIDX8);    //move forces
                    }
                    if (RelationsIDX9 == 1 && (BorderCountry9 == 1 || InvadeCountryIDX9 == 1) && BTroopsCountry9 > 0) {
                        TargetID = 9;
                        TotalWarSent(p, TargetID, InvadeCountryIDX9);    //move forces
                    }
                    if (RelationsIDX10 == 1 && (BorderCountry10 == 1 || InvadeCountryIDX10 == 1) && BTroopsCountry10 > 0) {
                        TargetID = 10;
                        TotalWarSent(p, TargetID, InvadeCountryIDX10);    //move forces
                    }
                    if (RelationsIDX11 == 1 && (BorderCountry11 == 1 || InvadeCountryIDX11 == 1) && BTroopsCountry11 > 0) {
                        TargetID = 11;
                        TotalWarSent(p, TargetID, InvadeCountryIDX11);    //move forces
                    }
                    if (RelationsIDX12 == 1 && (BorderCountry12 == 1 || InvadeCountryIDX12 == 1) && BTroopsCountry12 > 0) {
                        TargetID = 12;
                        TotalWarSent(p, TargetID, InvadeCountryIDX12);    //move forces
                    }
                    if (RelationsIDX13 == 1 && (BorderCountry13 == 1 || InvadeCountryIDX13 == 1) && BTroopsCountry13 > 0) {
                        TargetID = 13;
                        TotalWarSent(p, TargetID, InvadeCountryIDX13);    //move forces
                    }
                    if (RelationsIDX14 == 1 && (BorderCountry14 == 1 || InvadeCountryIDX14 == 1) && BTroopsCountry14 > 0) {
                        TargetID = 14;
                        TotalWarSent(p, TargetID, InvadeCountryIDX14);    //move forces
                    }
                    if (RelationsIDX15 == 1 && (BorderCountry15 == 1 || InvadeCountryIDX15 == 1) && BTroopsCountry15 > 0) {
                        TargetID = 15;
                        TotalWarSent(p, TargetID, InvadeCountryIDX15);    //move forces
                    }
                    if (RelationsIDX16 == 1 && (BorderCountry16 == 1 || InvadeCountryIDX16 == 1) && BTroopsCountry16 > 0) {
                        TargetID = 16;
                        TotalWarSent(p, TargetID, InvadeCountryIDX16);    //move forces
                    }
                    if (RelationsIDX17 == 1 && (BorderCountry17 == 1 || InvadeCountryIDX17 == 1) && BTroopsCountry17 > 0) {
                        TargetID = 17;
                        TotalWarSent(p, TargetID, InvadeCountryIDX17);    //move forces
                    }
                    if (RelationsIDX18 == 1 && (BorderCountry18 == 1 || InvadeCountryIDX18 == 1) && BTroopsCountry18 > 0) {
                        TargetID = 18;
                        TotalWarSent(p, TargetID, InvadeCountryIDX18);    //move forces
                    }
                    if (RelationsIDX19 == 1 && (BorderCountry19 == 1 || InvadeCountryIDX19 == 1) && BTroopsCountry19 > 0) {
                        TargetID = 19;
                        TotalWarSent(p, TargetID, InvadeCountryIDX19);    //move forces
                    }
                    if (RelationsIDX20 == 1 && (BorderCountry20 == 1 || InvadeCountryIDX20 == 1) && BTroopsCountry20 > 0) {
                        TargetID = 20;
                        TotalWarSent(p, TargetID, InvadeCountryIDX20);    //move forces
                    }
                    if (RelationsIDX21 == 1 && (BorderCountry21 == 1 || InvadeCountryIDX21 == 1) && BTroopsCountry21 > 0) {
                        TargetID = 21;
                        TotalWarSent(p, TargetID, InvadeCountryIDX21);    //move forces
                    }
                    if (RelationsIDX22 == 1 && (BorderCountry22 == 1 || InvadeCountryIDX22 == 1) && BTroopsCountry22 > 0) {
                        TargetID = 22;
                        TotalWarSent(p, TargetID, InvadeCountryIDX22);    //move forces
                    }
                    if (RelationsIDX23 == 1 && (BorderCountry23 == 1 || InvadeCountryIDX23 == 1) && BTroopsCountry23 > 0) {
                        TargetID = 23;
                        TotalWarSent(p, TargetID, InvadeCountryIDX23);    //move forces
                    }
                    if (RelationsIDX24 == 1 && (BorderCountry24 == 1 || InvadeCountryIDX24 == 1) && BTroopsCountry24 > 0) {
                        TargetID = 24;
                        TotalWarSent(p, TargetID, InvadeCountryIDX24);    //move forces
                    }
                    if (RelationsIDX25 == 1 && (BorderCountry25 == 1 || InvadeCountryIDX25 == 1) && BTroopsCountry25 > 0) {
                        TargetID = 25;
                        TotalWarSent(p, TargetID, InvadeCountryIDX25);    //move forces
                    }
                    if (RelationsIDX26 == 1 && (BorderCountry26 == 1 || InvadeCountryIDX26 == 1) && BTroopsCountry26 > 0) {
                        TargetID = 26;
                        TotalWarSent(p, TargetID, InvadeCountryIDX26);    //move forces
                    }
                    if (RelationsIDX27 == 1 && (BorderCountry27 == 1 || InvadeCountryIDX27 == 1) && BTroopsCountry27 > 0) {
                        TargetID = 27;
                        TotalWarSent(p, TargetID, InvadeCountryIDX27);    //move forces
                    }
                    if (RelationsIDX28 == 1 && (BorderCountry28 == 1 || InvadeCountryIDX28 == 1) && BTroopsCountry28 > 0) {
                        TargetID = 28;
                        TotalWarSent(p, TargetID, InvadeCountryIDX28);    //move forces
                    }

                }

            }

            // This runs for every country, including those that skipped the war step. That keeps
            // the progress count tied to the loop index and not to how many wars took place.
            turnPassStep = turnPassStep + 1;
            progressBar.setProgress(turnPassStep);
        }

    }

	/**
	 * Applies one diplomacy operation, taken from RelationsOP, from CountryID to CountryIDY in the
	 * current world. It runs at most once per stored news entry, then writes both countries and
	 * adds a news record. RelationsOP, worldIDGet and the request fields must be set before the
	 * call.
	 */
	private void RelationsUpdateSent(int CountryID,int CountryIDY){

		// News already stored for this world and pair means the exchange has been handled, so
		// nothing runs. Only a count of 0 lets the update proceed.
		checkRelationsNews = db.checkMultiplayerRelationsNews(worldIDGet, CountryID, CountryIDY);

		if (checkRelationsNews == 0) { //no relations news stored yet for this pair

			getPlayerRelationDataX(worldIDGet, CountryID);

			getPlayerRelationDataY(worldIDGet, CountryIDY);

			//Get relationsID of target country
			relationsStatus = MultiplayerMap.markRelationsByTargetID(CountryID, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5,
					RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14,
					RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23,
					RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

			// Skip the pair when the operation is 2 and the target already holds status 1, when
			// the operation is 100, or when a country targets itself. Setting relationsStatus to 0
			// makes the next check skip all loading, updating and news.
			if (((RelationsOP == 2) && (relationsStatus == 1))||(RelationsOP == 100)||(CountryID == CountryIDY)){
				relationsStatus = 0;}

			if (relationsStatus > 0){

				// Y country data, blockades and world data are loaded only after the pair passes
				// the status check. RelationsUpdate reads MoneyY, the blockade fields and the
				// countrySelect fields from these loads.
				getPlayingCountryDataY(worldIDGet, CountryIDY);
				getBlockadeData(worldIDGet);

				int MoneySentC;
				if(RelationsOP == 10){
					MoneySentC = MoneySent;
				}else{
					MoneySentC=0;
				}

				getMultiplayerWorldsData(worldIDGet);
				boolean checkIfHuman = false;
				// The human check runs only for operations 1, 4, 5 and 6. For every other
				// operation RelationsUpdate receives false.
				if((RelationsOP==1)||(RelationsOP==4)||(RelationsOP==5)||(RelationsOP==6)){
					checkIfHuman = MultiplayerPlayer.checkIfHuman(CountryIDY, countrySelect1, countrySelect2, countrySelect3,
							countrySelect4, countrySelect5, countrySelect6, countrySelect7);
				}

				Data = null;

				Data = MultiplayerDiplomacy.RelationsUpdate(CountryID, MoneyX, CountryIDY, MoneyY, RelationsOP, RelationsImprove, CeaseFireData,
						ThreatenData, MoneySent, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6,
						RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14,
						RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22,
						RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28, RelationsIDY1, RelationsIDY2,
						RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10,
						RelationsIDY11,RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
						RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25,
						RelationsIDY26, RelationsIDY27, RelationsIDY28, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4,
						BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11,
						BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18,
						BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24,
						BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28, checkIfHuman);

				// Layout of the Data result, which must hold at least 92 entries: 0 is the X
				// player id, 1 is X money, 2 to 29 are X relations 1 to 28, 30 is the Y player id,
				// 31 is Y money, 32 to 59 are Y relations 1 to 28, 60 to 87 are blockades 1 to 28,
				// and 88 to 91 are the operation results and the updateDB flag. Shifting any index
				// moves every later field, so these assignments must change together with
				// RelationsUpdate.
				RPlayerIDX = Data[0];
				MoneyX = Data[1];
				RelationsIDX1 = Data[2];
				RelationsIDX2 = Data[3];
				RelationsIDX3 = Data[4];
				RelationsIDX4 = Data[5];
				RelationsIDX5 = Data[6];
				RelationsIDX6 = Data[7];
				RelationsIDX7 = Data[8];
				RelationsIDX8 = Data[9];
				RelationsIDX9 = Data[10];
				RelationsIDX10 = Data[11];
				RelationsIDX11 = Data[12];
				RelationsIDX12 = Data[13];
				RelationsIDX13 = Data[14];
				RelationsIDX14 = Data[15];
				RelationsIDX15 = Data[16];
				RelationsIDX16 = Data[17];
				RelationsIDX17 = Data[18];
				RelationsIDX18 = Data[19];
				RelationsIDX19 = Data[20];
				RelationsIDX20 = Data[21];
				RelationsIDX21 = Data[22];
				RelationsIDX22 = Data[23];
				RelationsIDX23 = Data[24];
				RelationsIDX24 = Data[25];
				RelationsIDX25 = Data[26];
				RelationsIDX26 = Data[27];
				RelationsIDX27 = Data[28];
				RelationsIDX28 = Data[29];
				RPlayerIDY = Data[30];
				MoneyY = Data[31];
				RelationsIDY1 = Data[32];
				RelationsIDY2 = Data[33];
				RelationsIDY3 = Data[34];
				RelationsIDY4 = Data[35];
				RelationsIDY5 = Data[36];
				RelationsIDY6 = Data[37];
				RelationsIDY7 = Data[38];
				RelationsIDY8 = Data[39];
				RelationsIDY9 = Data[40];
				RelationsIDY10 = Data[41];
				RelationsIDY11 = Data[42];
				RelationsIDY12 = Data[43];
				RelationsIDY13 = Data[44];
				RelationsIDY14 = Data[45];
				RelationsIDY15 = Data[46];
				RelationsIDY16 = Data[47];
				RelationsIDY17 = Data[48];
				RelationsIDY18 = Data[49];
				RelationsIDY19 = Data[50];
				RelationsIDY20 = Data[51];
				RelationsIDY21 = Data[52];
				RelationsIDY22 = Data[53];
				RelationsIDY23 = Data[54];
				RelationsIDY24 = Data[55];
				RelationsIDY25 = Data[56];
				RelationsIDY26 = Data[57];
				RelationsIDY27 = Data[58];
				RelationsIDY28 = Data[59];
				BlockadeCountry1 = Data[60];
				BlockadeCountry2 = Data[61];
				BlockadeCountry3 = Data[62];
				BlockadeCountry4 = Data[63];
				BlockadeCountry5 = Data[64];
				BlockadeCountry6 = Data[65];
				BlockadeCountry7 = Data[66];
				BlockadeCountry8 = Data[67];
				BlockadeCountry9 = Data[68];
				BlockadeCountry10 = Data[69];
				BlockadeCountry11 = Data[70];
				BlockadeCountry12 = Data[71];
				BlockadeCountry13 = Data[72];
				BlockadeCountry14 = Data[73];
				BlockadeCountry15 = Data[74];
				BlockadeCountry16 = Data[75];
				BlockadeCountry17 = Data[76];
				BlockadeCountry18 = Data[77];
				BlockadeCountry19 = Data[78];
				BlockadeCountry20 = Data[79];
				BlockadeCountry21 = Data[80];
				BlockadeCountry22 = Data[81];
				BlockadeCountry23 = Data[82];
				BlockadeCountry24 = Data[83];
				BlockadeCountry25 = Data[84];
				BlockadeCountry26 = Data[85];
				BlockadeCountry27 = Data[86];
				BlockadeCountry28 = Data[87];
				opRelationsImprove = Data[88];
				opCeaseFireData = Data[89];
				opThreatenData = Data[90];
				updateDB = Data[91];

				//Update (the X fields hold the country whose turn runs, not an ally sent by
				// alliesGoingToWar, whose row stays as it is)
				if (CountryID == PlayerIDX) {
					updatePlayerCountryDataX(CountryID);
				}
				updatePlayerCountryDataY(CountryIDY);

				// Diplomacy rows are written only when RelationsUpdate returns updateDB equal to 1.
				if (updateDB == 1){
					updatePlayerDiplomacyX(CountryID);
					updatePlayerDiplomacyY(CountryIDY);
				}

				// Blockades are saved only for operation 1, and only when it reports a cease fire
				// result of 1.
				if ((RelationsOP == 1)&&(opCeaseFireData == 1)) {
					updateBlockadeData();
				}

				//Create News
				// The news detail order is improve, cease fire, threaten, money. Money is 0 for
				// every operation except 10. For example, operation 10 with MoneySent 500 gives
				// the values 500 as the last entry.
				String[] arrayP = new String[] { String.valueOf(opRelationsImprove), String.valueOf(opCeaseFireData), String.valueOf(opThreatenData), String.valueOf(MoneySentC) };
				String newsDetails = Functions.convertArrayToString(arrayP);

				addDiplomacyNews(RPlayerIDX, RPlayerIDY,RelationsOP, newsDetails);

			}
			// The X relations are those of the country whose turn runs again, also after an ally's
			// call from alliesGoingToWar.
			getPlayerRelationDataX(worldIDGet, PlayerIDX);
		}
	}
    
    /**
     * Resolves one war between two countries for a multiplayer turn pass. Most state lives in fields
     * that the loaders fill and the updaters write back, so the order of load, fight and save calls
     * matters.
     */
    /**
     * Runs one war between attacker countryX and defender countryY. warAttack above 0 marks an
     * offensive war, and 0 a border war. A war is fought only when no war news exists yet for this
     * pair and country X is an active player, so calling this twice for the same pair in a turn
     * fights once.
     */
    private void TotalWarSent(int countryX, int countryY, int warAttack) {

        /**
         * Get war information on the two countries
         */
        getPlayingCountryDataX(worldIDGet, countryX);
        getPlayerRelationDataX(worldIDGet, countryX);
        getPlayingCountryDataY(worldIDGet, countryY);
        getPlayerRelationDataY(worldIDGet, countryY);

        /**
         * Check if no war news exists between the two countries and
         * country X is an active player
         */
        if(db.countTotalMultiplayerWarNews(worldIDGet, countryX, countryY)
                == 0 && (MultiplayerMap.CheckActivePlayer(countryX,
                RelationsIDX1, RelationsIDX2, RelationsIDX3,
                RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7,
                RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11,
                RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, 
                RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19,
                RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23,
                RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, 
                RelationsIDX28) == 1)) {

            /**
             * Get borders information for both countries 
             */
            getBordersData(worldIDGet, countryX);
            // Both border strings must be loaded before sendBordersForcesToWar and
            // returnForcesFromWar read BorderDataX and BorderDataY.
            getBordersDataY(worldIDGet, countryY);

            /**
             * Reset lost units for both countries
             */
            TroopsLostX = 0; TroopsLostY = 0; APCsLostX = 0; APCsLostY = 0;
            TanksLostX = 0; TanksLostY = 0; RobotsLostX = 0; RobotsLostY = 0;
            JetsLostX = 0; JetsLostY = 0; AntiAirLostX = 0; AntiAirLostY = 0;
            ShipsLostX = 0; ShipsLostY = 0; AircraftCarriersLostX = 0;
            AircraftCarriersLostY = 0;
            ArtilleryLostX = 0; ArtilleryLostY = 0; HelicoptersLostX = 0;
            HelicoptersLostY = 0;

            /**
             * Get the number of units being sent to attack
             */
            int TroopsSentX, APCsSentX, TanksSentX, RobotsSentX,
                    ArtillerySentX, TroopsSentY, APCsSentY, TanksSentY,
                    RobotsSentY, ArtillerySentY;
            // Data is shared by several calls. Each result must be copied into locals before the
            // next call replaces it.
            Data = null;
            // X takes the forces it has stationed on its border with Y. Index order 0..4 is
            // troops, APCs, tanks, robots, artillery.
            Data = MultiplayerBorders.sendBordersForcesToWar(countryY, 
                    BorderDataX);
            TroopsSentX = Data[0];
            APCsSentX = Data[1];
            TanksSentX = Data[2];
            RobotsSentX = Data[3];
            ArtillerySentX = Data[4];
            
            Data = null;
            // Y's border forces toward X are read here, but they are used only in the
            // non-offensive branch below. In an offensive war this result is ignored.
            Data = MultiplayerBorders.sendBordersForcesToWar(countryX, 
                    BorderDataY);

            /**
             * Check if offensive war is in place and if so replace 
             * the units sent from the borders with units stationed right 
             * in the playing country
             */
            if(warAttack > 0) {
                TroopsSentY = TroopsY; APCsSentY = APCsY;
                TanksSentY = TanksY; RobotsSentY = RobotsY;
                ArtillerySentY = ArtilleryY;

                /**
                 * Subtract the number of units used to attack the 
                 * defending country
                 */
                TroopsY = 0; APCsY = 0;
                TanksY = 0; RobotsY = 0;
                ArtilleryY = 0;

            } else {

                /**
                 * Use the units stationed on the
                 * border with the country
                 */
                TroopsSentY = Data[0]; APCsSentY = Data[1];
                TanksSentY = Data[2]; RobotsSentY = Data[3];
                ArtillerySentY = Data[4];

                /**
                 * If there are no units on the borders, defend 
                 * with remaining units from the country
                 */
                if(TroopsSentY == 0) {
                    TroopsSentY = TroopsY; APCsSentY = APCsY;
                    TanksSentY = TanksY; RobotsSentY = RobotsY;
                    ArtillerySentY = ArtilleryY;

                    // The home garrison is emptied because it now fights. Survivors reach home
                    // again only through a return step after the battle.
                    TroopsY = 0; APCsY = 0;
                    TanksY = 0; RobotsY = 0;
                    ArtilleryY = 0;
                }    
            }

            /**
             * Get the land mass of both countries
             */
            LandMassX = MultiplayerMap.CountryLandMass(countryX, 
                    RelationsIDX1, RelationsIDX2,
                    RelationsIDX3, RelationsIDX4,
                    RelationsIDX5, RelationsIDX6, RelationsIDX7, 
                    RelationsIDX8, RelationsIDX9, 
                    RelationsIDX10, RelationsIDX11, RelationsIDX12, 
                    RelationsIDX13, RelationsIDX14, RelationsIDX15, 
                    RelationsIDX16, RelationsIDX17, RelationsIDX18, 
                    RelationsIDX19, RelationsIDX20, RelationsIDX21, 
                    RelationsIDX22, RelationsIDX23, RelationsIDX24, 
                    RelationsIDX25, RelationsIDX26, RelationsIDX27, 
                    RelationsIDX28);
            
            LandMassY = MultiplayerMap.CountryLandMass(countryY, 
                    RelationsIDY1, RelationsIDY2, RelationsIDY3, 
                    RelationsIDY4, RelationsIDY5, 
                    RelationsIDY6, RelationsIDY7, RelationsIDY8, 
                    RelationsIDY9, RelationsIDY10, 
                    RelationsIDY11, RelationsIDY12, RelationsIDY13, 
                    RelationsIDY14, RelationsIDY15, 
                    RelationsIDY16, RelationsIDY17, RelationsIDY18, 
                    RelationsIDY19, RelationsIDY20, 
                    RelationsIDY21, RelationsIDY22, RelationsIDY23, 
                    RelationsIDY24, RelationsIDY25, 
                    RelationsIDY26, RelationsIDY27, RelationsIDY28);

            /**
             * Run the full scale attack
             */
            DataS = null;
            DataS = WarAttackByUnit.FullScaleAttack(LandMassX,
                    LandMassY, TroopsSentX, TanksSentX, JetsX, AntiAirX, 
                    ShipsX, ArtillerySentX, HelicoptersX, SubmarinesX, TechTroopsX, 
                    TechTanksX, TechJetsX, TechAntiAirX, 
                    TechShipsX, TechArtilleryX, TechHelicoptersX, 
                    TechSubmarinesX, TroopsSentY, TanksSentY, JetsY, 
                    AntiAirY, ShipsY, ArtillerySentY, HelicoptersY, 
                    SubmarinesY, TechTroopsY, TechTanksY, TechJetsY, 
                    TechAntiAirY, TechShipsY, 
                    TechArtilleryY, TechHelicoptersY, TechSubmarinesY, APCsSentX, RobotsSentX, APCsSentY, RobotsSentY, TechAPCsX, 
                    TechAPCsY, TechRobotsX, TechRobotsY, AircraftCarriersX, 
                    AircraftCarriersY, TechAircraftCarriersX,
                    TechAircraftCarriersY, warAttack, ReservesX,
                    ReservesY);

            /**
             * Units Lost for both countries
             */
            TroopsLostX = Integer.parseInt(DataS[0]);
            TroopsLostY = Integer.parseInt(DataS[1]);
            TanksLostX = Integer.parseInt(DataS[2]);
            TanksLostY = Integer.parseInt(DataS[3]);
            JetsLostX = Integer.parseInt(DataS[4]);
            JetsLostY = Integer.parseInt(DataS[5]);
            AntiAirLostX = Integer.parseInt(DataS[6]);
            AntiAirLostY = Integer.parseInt(DataS[7]);
            SubmarinesLostX = Integer.parseInt(DataS[8]);
            SubmarinesLostY = Integer.parseInt(DataS[9]);
            ShipsLostX = Integer.parseInt(DataS[10]);
            ShipsLostY = Integer.parseInt(DataS[11]);
            ArtilleryLostX = Integer.parseInt(DataS[12]);
            ArtilleryLostY = Integer.parseInt(DataS[13]);
            HelicoptersLostX = Integer.parseInt(DataS[14]);
            HelicoptersLostY = Integer.parseInt(DataS[15]);
            BlockadeX = Integer.parseInt(DataS[16]);
            BlockadeY = Integer.parseInt(DataS[17]);

            /**
             * Units surviving the attack
             */
            TroopsSentX = Integer.parseInt(DataS[18]);
            TanksSentX = Integer.parseInt(DataS[19]);
            JetsX = Integer.parseInt(DataS[20]);
            AntiAirX = Integer.parseInt(DataS[21]);
            SubmarinesX = Integer.parseInt(DataS[22]);
            ShipsX = Integer.parseInt(DataS[23]);
            ArtillerySentX = Integer.parseInt(DataS[24]);
            HelicoptersX = Integer.parseInt(DataS[25]);
            TroopsSentY = Integer.parseInt(DataS[26]);
            TanksSentY = Integer.parseInt(DataS[27]);
            JetsY = Integer.parseInt(DataS[28]);
            AntiAirY = Integer.parseInt(DataS[29]);
            SubmarinesY = Integer.parseInt(DataS[30]);
            ShipsY = Integer.parseInt(DataS[31]);
            ArtillerySentY = Integer.parseInt(DataS[32]);
            HelicoptersY = Integer.parseInt(DataS[33]);

            /**
             * War results
             */
            WarWin = Integer.parseInt(DataS[34]);
            LevelWinning = Integer.parseInt(DataS[35]);

            /**
             * APCs data
             */
            APCsSentX = Integer.parseInt(DataS[36]);
            APCsLostX = Integer.parseInt(DataS[37]);
            APCsSentY = Integer.parseInt(DataS[38]);
            APCsLostY = Integer.parseInt(DataS[39]);

            /**
             * Aircraft Carriers data
             */
            AircraftCarriersX = Integer.parseInt(DataS[40]);
            AircraftCarriersLostX = Integer.parseInt(DataS[41]);
            AircraftCarriersY = Integer.parseInt(DataS[42]);
            AircraftCarriersLostY = Integer.parseInt(DataS[43]);

            /**
             * Robotics data
             */
            RobotsSentX = Integer.parseInt(DataS[44]);
            RobotsLostX = Integer.parseInt(DataS[45]);
            RobotsSentY = Integer.parseInt(DataS[46]);
            RobotsLostY = Integer.parseInt(DataS[47]);

            /**
             * Get Reserves
             */
            ReservesX = Integer.parseInt(DataS[48]);
            ReservesY = Integer.parseInt(DataS[49]);

            /**
             * Check if the attack was offensive and if so give back
             * the surviving units its home country
             */
            if(warAttack == 1) {
                TroopsY = TroopsSentY;
                APCsY = APCsSentY;
                TanksY = TanksSentY;
                RobotsY = RobotsSentY;
                ArtilleryY = ArtillerySentY;
            }

            /**
             * War is over
             */
            if(LevelWinning == 10) {

                /**
                 * Get relation to both countries
                 */
                getPlayerRelationDataX(worldIDGet, countryX);
                getPlayerRelationDataY(worldIDGet, countryY);

                /**
                 * Did country X win the war?
                 */
                if(WarWin == 1) {

                    /**
                     * Find out who is the ruler of the conquered land
                     */
                    int conquerCountry = MultiplayerMap.ConquerCountry(countryX);
                    updateLosing(countryY, conquerCountry);

                    /**
                     * Does the defeated country own other countries?
                     */
                    int cleanup = 0;
                    // CountryOwned above 1 means the loser also holds other countries, and those
                    // are transferred too.
                    if(MultiplayerMap.CountryOwned(countryY,
                            RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4,
                            RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8,
                            RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12,
                            RelationsIDY13, RelationsIDY14, RelationsIDY15,
                            RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19,
                            RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23,
                            RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27,
                            RelationsIDY28) > 1) {
                        // Every relation slot equal to the loser's ruler is handed over. All 28
                        // checks run, so several countries can change hands, and cleanup ends as
                        // the highest matching slot number.
                        int conquererSelect = MultiplayerMap.ConquerCountry(countryY);
                        if (RelationsIDY1 == conquererSelect) {
                            cleanup=1;
                            updateLosing(1, conquerCountry);
                        }
                        
                        if (RelationsIDY2 == conquererSelect) {
                            cleanup=2;
                            updateLosing(2, conquerCountry);
                        }
                        
                        if (RelationsIDY3 == conquererSelect) {
                            cleanup=3;
                            updateLosing(3, conquerCountry);
                        }
                        
                        if (RelationsIDY4 == conquererSelect) {
                            cleanup=4;
                            updateLosing(4, conquerCountry);
                        }
                        
                        if (RelationsIDY5 == conquererSelect) {
                            cleanup=5;
                            updateLosing(5, conquerCountry);
                        }
                        
                        if (RelationsIDY6 == conquererSelect) {
                            cleanup=6;
                            updateLosing(6, conquerCountry);
                        }
                        
                        if (RelationsIDY7 == conquererSelect) {
                            cleanup=7;
                            updateLosing(7, conquerCountry);
                        }
                        
                        if (RelationsIDY8 == conquererSelect) {
                            cleanup=8;
                            updateLosing(8, conquerCountry);
                        }
                        
                        if (RelationsIDY9 == conquererSelect) {
                            cleanup=9;
                            updateLosing(9, conquerCountry);
                        }
                        
                        if (RelationsIDY10 == conquererSelect) {
                            cleanup=10;
                            updateLosing(10, conquerCountry);
                        }
                        
                        if (RelationsIDY11 == conquererSelect) {
                            cleanup=11;
                            updateLosing(11, conquerCountry);
                        }
                        
                        if (RelationsIDY12 == conquererSelect) {
                            cleanup=12;
                            updateLosing(12, conquerCountry);
                        }

                        if (RelationsIDY13 == conquererSelect) {
                            cleanup=13;
                            updateLosing(13, conquerCountry);
                        }

                        if (RelationsIDY14 == conquererSelect) {
                            cleanup=14;
                            updateLosing(14, conquerCountry);
                        }

                        if (RelationsIDY15 == conquererSelect) {
                            cleanup=15;
                            updateLosing(15, conquerCountry);
                        }

                        if (RelationsIDY16 == conquererSelect) {
                            cleanup=16;
                            updateLosing(16, conquerCountry);
                        }

                        if (RelationsIDY17 == conquererSelect) {
                            cleanup=17;
                            updateLosing(17, conquerCountry);
                        }

                        if (RelationsIDY18 == conquererSelect) {
                            cleanup=18;
                            updateLosing(18, conquerCountry);
                        }

                        if (RelationsIDY19 == conquererSelect) {
                            cleanup=19;
                            updateLosing(19, conquerCountry);
                        }

                        if (RelationsIDY20 == conquererSelect) {
                            cleanup=20;
                            updateLosing(20, conquerCountry);
                        }

                        if (RelationsIDY21 == conquererSelect) {
                            cleanup=21;
                            updateLosing(21, conquerCountry);
                        }

                        if (RelationsIDY22 == conquererSelect) {
                            cleanup=22;
                            updateLosing(22, conquerCountry);
                        }

                        if (RelationsIDY23 == conquererSelect) {
                            cleanup=23;
                            updateLosing(23, conquerCountry);
                        }

                        if (RelationsIDY24 == conquererSelect) {
                            cleanup=24;
                            updateLosing(24, conquerCountry);
                        }

                        if (RelationsIDY25 == conquererSelect) {
                            cleanup=25;
                            updateLosing(25, conquerCountry);
                        }

                        if (RelationsIDY26 == conquererSelect) {
                            cleanup=26;
                            updateLosing(26, conquerCountry);
                        }

                        if (RelationsIDY27 == conquererSelect) {
                            cleanup=27;
                            updateLosing(27, conquerCountry);
                        }

                        if (RelationsIDY28 == conquererSelect) {
                            cleanup=28;
                            updateLosing(28, conquerCountry);
                        }
                    }
                    
                    /**
                     * Return surviving troops to country X
                     */
                    TroopsX = TroopsX + TroopsSentX;
                    APCsX = APCsX + APCsSentX;
                    TanksX = TanksX + TanksSentX;
                    RobotsX = RobotsX + RobotsSentX;
                    ArtilleryX = ArtilleryX + ArtillerySentX;

                    /** Move Occupied Civilians and Rebels */
                    int rebelPercentage = Functions.generateNum(15, 1);

                    CiviliansX = CiviliansX + ((CiviliansY / 100) *
                            (100 - rebelPercentage));
                    RebelsX = RebelsX + ((CiviliansY / 100) * rebelPercentage);
                    CiviliansY = 0;

                    /**
                     * Check if country X is human and give points
                     */
                    getMultiplayerWorldsData(worldIDGet);
                    // Only one side is scored: a human winner gains 1000. If the winner is not
                    // human but the loser is, the loser drops 1000. The score never goes below 0,
                    // and a score of exactly 1000 becomes 0.
                    if(MultiplayerPlayer.checkIfHuman(countryX, countrySelect1,
                            countrySelect2, countrySelect3, countrySelect4,
                            countrySelect5, countrySelect6,
                            countrySelect7) == true) {
                        ScoreX = ScoreX + 1000;
                    } else if(MultiplayerPlayer.checkIfHuman(countryY,
                            countrySelect1, countrySelect2, countrySelect3,
                            countrySelect4, countrySelect5, countrySelect6,
                            countrySelect7) == true) {

                        if(ScoreY > 1000) {
                            ScoreY = ScoreY - 1000;
                        } else {
                            ScoreY = 0;
                        }
                    }
                  
                    /**
                     * Update country ownership of territories
                     */
                    Data = null;
                    // The returned array must hold at least 28 entries, indexes 0..27, one per
                    // border slot.
                    Data = MultiplayerBorders.BordersOwnershipUpdate(countryY, cleanup,
                            worldTheme, BorderCountry1, BorderCountry2,
                            BorderCountry3, BorderCountry4, BorderCountry5,
                            BorderCountry6, BorderCountry7, BorderCountry8,
                            BorderCountry9, BorderCountry10, BorderCountry11,
                            BorderCountry12, BorderCountry13, BorderCountry14,
                            BorderCountry15, BorderCountry16, BorderCountry17,
                            BorderCountry18, BorderCountry19, BorderCountry20,
                            BorderCountry21, BorderCountry22, BorderCountry23,
                            BorderCountry24, BorderCountry25, BorderCountry26,
                            BorderCountry27, BorderCountry28);
                    
                    /**
                     * Update the ownership of the borders of
                     * existing country
                     */
                    BorderCountry1 = Data[0]; BorderCountry2 = Data[1]; 
                    BorderCountry3 = Data[2]; BorderCountry4 = Data[3]; 
                    BorderCountry5 = Data[4]; BorderCountry6 = Data[5]; 
                    BorderCountry7 = Data[6]; BorderCountry8 = Data[7];
                    BorderCountry9 = Data[8]; BorderCountry10 = Data[9];
                    BorderCountry11 = Data[10]; BorderCountry12 = Data[11];
                    BorderCountry13 = Data[12]; BorderCountry14 = Data[13];
                    BorderCountry15 = Data[14]; BorderCountry16 = Data[15];
                    BorderCountry17 = Data[16]; BorderCountry18 = Data[17];
                    BorderCountry19 = Data[18]; BorderCountry20 = Data[19];
                    BorderCountry21 = Data[20]; BorderCountry22 = Data[21];
                    BorderCountry23 = Data[22]; BorderCountry24 = Data[23];
                    BorderCountry25 = Data[24]; BorderCountry26 = Data[25];
                    BorderCountry27 = Data[26]; BorderCountry28 = Data[27];

                    /**
                     * Clean up the newly acquired country 
                     */
                    TroopsSentX = 0; APCsSentX = 0;
                    TanksSentX = 0; RobotsSentX = 0;
                    ArtillerySentX = 0;

                } else if (WarWin == 0) {

                    /**
                     * Defender wins find out who is the 
                     * ruler of the conquered land
                     */
                    int conquerCountry = MultiplayerMap.ConquerCountry(countryY);
                    // The loser is countryX here, so its X relation slots drive the transfer
                    // below.
                    updateLosing(countryX, conquerCountry);

                    /**
                     * Does the defeated country own other countries?
                     */
                    int cleanup = 0;
                    if(MultiplayerMap.CountryOwned(countryX,
                            RelationsIDX1, RelationsIDX2, RelationsIDX3,
                            RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7,
                            RelationsIDX8, RelationsIDX9, RelationsIDX10,
                            RelationsIDX11, RelationsIDX12, RelationsIDX13,
                            RelationsIDX14, RelationsIDX15,
                            RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19,
                            RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23,
                            RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27,
                            RelationsIDX28) > 1) {
                        // As in the X branch, every slot matching the loser's ruler is handed
                        // over, and cleanup keeps the last match.
                        int conquererSelect = MultiplayerMap.ConquerCountry(countryX);
                        if (RelationsIDX1 == conquererSelect) {
                            cleanup=1;
                            updateLosing(1, conquerCountry);
                        }
                        
                        if (RelationsIDX2 == conquererSelect) {
                            cleanup=2;
                            updateLosing(2, conquerCountry);
                        }
                        
                        if (RelationsIDX3 == conquererSelect) {
                            cleanup=3;
                            updateLosing(3, conquerCountry);
                        }
                        
                        if (RelationsIDX4 == conquererSelect) {
                            cleanup=4;
                            updateLosing(4, conquerCountry);
                        }
                        
                        if (RelationsIDX5 == conquererSelect) {
                            cleanup=5;
                            updateLosing(5, conquerCountry);
                        }
                        
                        if (RelationsIDX6 == conquererSelect) {
                            cleanup=6;
                            updateLosing(6, conquerCountry);
                        }
                        
                        if (RelationsIDX7 == conquererSelect) {
                            cleanup=7;
                            updateLosing(7, conquerCountry);
                        }
                        
                        if (RelationsIDX8 == conquererSelect) {
                            cleanup=8;
                            updateLosing(8, conquerCountry);
                        }
                        
                        if (RelationsIDX9 == conquererSelect) {
                            cleanup=9;
                            updateLosing(9, conquerCountry);
                        }
                        
                        if (RelationsIDX10 == conquererSelect) {
                            cleanup=10;
                            updateLosing(10, conquerCountry);
                        }
                        
                        if (RelationsIDX11 == conquererSelect) {
                            cleanup=11;
                            updateLosing(11, conquerCountry);
                        }
                        
                        if (RelationsIDX12 == conquererSelect) {
                            cleanup=12;
                            updateLosing(12, conquerCountry);
                        }

                        if (RelationsIDX13 == conquererSelect) {
                            cleanup=13;
                            updateLosing(13, conquerCountry);
                        }

                        if (RelationsIDX14 == conquererSelect) {
                            cleanup=14;
                            updateLosing(14, conquerCountry);
                        }

                        if (RelationsIDX15 == conquererSelect) {
                            cleanup=15;
                            updateLosing(15, conquerCountry);
                        }

                        if (RelationsIDX16 == conquererSelect) {
                            cleanup=16;
                            updateLosing(16, conquerCountry);
                        }

                        if (RelationsIDX17 == conquererSelect) {
                            cleanup=17;
                            updateLosing(17, conquerCountry);
                        }

                        if (RelationsIDX18 == conquererSelect) {
                            cleanup=18;
                            updateLosing(18, conquerCountry);
                        }

                        if (RelationsIDX19 == conquererSelect) {
                            cleanup=19;
                            updateLosing(19, conquerCountry);
                        }

                        if (RelationsIDX20 == conquererSelect) {
                            cleanup=20;
                            updateLosing(20, conquerCountry);
                        }

                        if (RelationsIDX21 == conquererSelect) {
                            cleanup=21;
                            updateLosing(21, conquerCountry);
                        }

                        if (RelationsIDX22 == conquererSelect) {
                            cleanup=22;
                            updateLosing(22, conquerCountry);
                        }

                        if (RelationsIDX23 == conquererSelect) {
                            cleanup=23;
                            updateLosing(23, conquerCountry);
                        }

                        if (RelationsIDX24 == conquererSelect) {
                            cleanup=24;
                            updateLosing(24, conquerCountry);
                        }

                        if (RelationsIDX25 == conquererSelect) {
                            cleanup=25;
                            updateLosing(25, conquerCountry);
                        }

                        if (RelationsIDX26 == conquererSelect) {
                            cleanup=26;
                            updateLosing(26, conquerCountry);
                        }

                        if (RelationsIDX27 == conquererSelect) {
                            cleanup=27;
                            updateLosing(27, conquerCountry);
                        }

                        if (RelationsIDX28 == conquererSelect) {
                            cleanup=28;
                            updateLosing(28, conquerCountry);
                        }
                    }
                    /**
                     * Return surviving troops to country Y
                     */
                    TroopsY = TroopsY + TroopsSentY;
                    APCsY = APCsY + APCsSentY;
                    TanksY = TanksY + TanksSentY;
                    RobotsY = RobotsY + RobotsSentY;
                    ArtilleryY = ArtilleryY + ArtillerySentY;


                    /** Move Occupied Civilians and Rebels */
                    int rebelPercentage = Functions.generateNum(15, 1);

                    CiviliansY = CiviliansY + ((CiviliansX / 100) *
                            (100 - rebelPercentage));
                    RebelsY = RebelsY + ((CiviliansX / 100) * rebelPercentage);
                    CiviliansX = 0;

                    /**
                     * Check if country Y is human and give points
                     */
                    getMultiplayerWorldsData(worldIDGet);
                    if(MultiplayerPlayer.checkIfHuman(countryY, countrySelect1,
                            countrySelect2, countrySelect3, countrySelect4,
                            countrySelect5, countrySelect6,
                            countrySelect7) == true) {
                        ScoreY = ScoreY + 1000;
                    } else if(MultiplayerPlayer.checkIfHuman(countryX,
                            countrySelect1, countrySelect2, countrySelect3,
                            countrySelect4, countrySelect5, countrySelect6,
                            countrySelect7) == true) {

                        if(ScoreX > 1000) {
                            ScoreX = ScoreX - 1000;
                        } else {
                            ScoreX = 0;
                        }
                    }
                    
                    /**
                     * Update country ownership of territories
                     */
                    Data = null;
                    // Y's border slots are rewritten, using X as the removed country. The array
                    // must hold at least 28 entries.
                    Data = MultiplayerBorders.BordersOwnershipUpdate(countryX, cleanup,
                            worldTheme, BorderCountryY1, BorderCountryY2,
                            BorderCountryY3, BorderCountryY4, BorderCountryY5,
                            BorderCountryY6, BorderCountryY7, BorderCountryY8,
                            BorderCountryY9, BorderCountryY10, BorderCountryY11,
                            BorderCountryY12, BorderCountryY13, BorderCountryY14,
                            BorderCountryY15, BorderCountryY16, BorderCountryY17,
                            BorderCountryY18, BorderCountryY19, BorderCountryY20,
                            BorderCountryY21, BorderCountryY22, BorderCountryY23,
                            BorderCountryY24, BorderCountryY25, BorderCountryY26,
                            BorderCountryY27, BorderCountryY28);
                    
                    /**
                     * Update the ownership of the borders of
                     * existing country
                     */
                    BorderCountryY1 = Data[0]; BorderCountryY2 = Data[1]; 
                    BorderCountryY3 = Data[2]; BorderCountryY4 = Data[3]; 
                    BorderCountryY5 = Data[4]; BorderCountryY6 = Data[5]; 
                    BorderCountryY7 = Data[6]; BorderCountryY8 = Data[7];
                    BorderCountryY9 = Data[8]; BorderCountryY10 = Data[9];
                    BorderCountryY11 = Data[10]; BorderCountryY12 = Data[11];
                    BorderCountryY13 = Data[12]; BorderCountryY14 = Data[13];
                    BorderCountryY15 = Data[14]; BorderCountryY16 = Data[15];
                    BorderCountryY17 = Data[16]; BorderCountryY18 = Data[17];
                    BorderCountryY19 = Data[18]; BorderCountryY20 = Data[19];
                    BorderCountryY21 = Data[20]; BorderCountryY22 = Data[21];
                    BorderCountryY23 = Data[22]; BorderCountryY24 = Data[23];
                    BorderCountryY25 = Data[24]; BorderCountryY26 = Data[25];
                    BorderCountryY27 = Data[26]; BorderCountryY28 = Data[27];

                    /**
                     * Clean up the newly acquired country 
                     */
                    TroopsSentY = 0; APCsSentY = 0;
                    TanksSentY = 0; RobotsSentY = 0;
                    ArtillerySentY = 0;

                }
            }
            
            /**
             * War still ongoing see if blockade is possible
             */

            if(LevelWinning < 10) {

                /**
                 * Load the blockade data
                 */
                getBlockadeData(worldIDGet);
                if(BlockadeX > 0 || BlockadeY > 0) {

                    /**
                     * Did X get blockaded?
                     */
                    if(BlockadeX > 0 && (ShipsY > 0 || SubmarinesY > 0)
                            && ShipsX == 0 && SubmarinesX == 0 ) {
                        // Only country numbers 1..28 map to a flag. Any other number sets nothing.
                        if(countryX == 1) {
                            BlockadeCountry1 = 1;
                        } else if(countryX == 2) {
                            BlockadeCountry2 = 1;
                        } else if(countryX == 3) {
                            BlockadeCountry3 = 1;
                        } else if(countryX == 4) {
                            BlockadeCountry4 = 1;
                        } else if(countryX == 5) {
                            BlockadeCountry5 = 1;
                        } else if(countryX == 6) {
                            BlockadeCountry6 = 1;
                        } else if(countryX == 7) {
                            BlockadeCountry7 = 1;
                        } else if(countryX == 8) {
                            BlockadeCountry8 = 1;
                        } else if(countryX == 9) {
                            BlockadeCountry9 = 1;
                        } else if(countryX == 10) {
                            BlockadeCountry10 = 1;
                        } else if(countryX == 11) {
                            BlockadeCountry11 = 1;
                        } else if(countryX == 12) {
                            BlockadeCountry12 = 1;
                        } else if(countryX == 13) {
                            BlockadeCountry13 = 1;
                        } else if(countryX == 14) {
                            BlockadeCountry14 = 1;
                        } else if(countryX == 15) {
                            BlockadeCountry15 = 1;
                        } else if(countryX == 16) {
                            BlockadeCountry16 = 1;
                        } else if(countryX == 17) {
                            BlockadeCountry17 = 1;
                        } else if(countryX == 18) {
                            BlockadeCountry18 = 1;
                        } else if(countryX == 19) {
                            BlockadeCountry19 = 1;
                        } else if(countryX == 20) {
                            BlockadeCountry20 = 1;
                        } else if(countryX == 21) {
                            BlockadeCountry21 = 1;
                        } else if(countryX == 22) {
                            BlockadeCountry22 = 1;
                        } else if(countryX == 23) {
                            BlockadeCountry23 = 1;
                        } else if(countryX == 24) {
                            BlockadeCountry24 = 1;
                        } else if(countryX == 25) {
                            BlockadeCountry25 = 1;
                        } else if(countryX == 26) {
                            BlockadeCountry26 = 1;
                        } else if(countryX == 27) {
                            BlockadeCountry27 = 1;
                        } else if(countryX == 28) {
                            BlockadeCountry28 = 1;
                        }

                        /**
                         * Did Y get blockaded?
                         */
                    } else if(BlockadeY > 0 && (ShipsX > 0 || SubmarinesX > 0)
                            && ShipsY == 0 && SubmarinesY == 0) {

                        // Same 1..28 mapping, applied to the defender.
                        if(countryY == 1) {
                            BlockadeCountry1 = 1;
                        } else if(countryY == 2) {
                            BlockadeCountry2 = 1;
                        } else if(countryY == 3) {
                            BlockadeCountry3 = 1;
                        } else if(countryY == 4) {
                            BlockadeCountry4 = 1;
                        } else if(countryY == 5) {
                            BlockadeCountry5 = 1;
                        } else if(countryY == 6) {
                            BlockadeCountry6 = 1;
                        } else if(countryY == 7) {
                            BlockadeCountry7 = 1;
                        } else if(countryY == 8) {
                            BlockadeCountry8 = 1;
                        } else if(countryY == 9) {
                            BlockadeCountry9 = 1;
                        } else if(countryY == 10) {
                            BlockadeCountry10 = 1;
                        } else if(countryY == 11) {
                            BlockadeCountry11 = 1;
                        } else if(countryY == 12) {
                            BlockadeCountry12 = 1;
                        } else if(countryY == 13) {
                            BlockadeCountry13 = 1;
                        } else if(countryY == 14) {
                            BlockadeCountry14 = 1;
                        } else if(countryY == 15) {
                            BlockadeCountry15 = 1;
                        } else if(countryY == 16) {
                            BlockadeCountry16 = 1;
                        } else if(countryY == 17) {
                            BlockadeCountry17 = 1;
                        } else if(countryY == 18) {
                            BlockadeCountry18 = 1;
                        } else if(countryY == 19) {
                            BlockadeCountry19 = 1;
                        } else if(countryY == 20) {
                            BlockadeCountry20 = 1;
                        } else if(countryY == 21) {
                            BlockadeCountry21 = 1;
                        } else if(countryY == 22) {
                            BlockadeCountry22 = 1;
                        } else if(countryY == 23) {
                            BlockadeCountry23 = 1;
                        } else if(countryY == 24) {
                            BlockadeCountry24 = 1;
                        } else if(countryY == 25) {
                            BlockadeCountry25 = 1;
                        } else if(countryY == 26) {
                            BlockadeCountry26 = 1;
                        } else if(countryY == 27) {
                            BlockadeCountry27 = 1;
                        } else if(countryY == 28) {
                            BlockadeCountry28 = 1;
                        }
                    }
                }
                updateBlockadeData();
            }

            /**
             * Update player and country data
             */
            getPlayerRelationDataX(worldIDGet, countryX);
            getPlayerRelationDataY(worldIDGet, countryY);
            updatePlayerCountryDataX(countryX);
            updatePlayerCountryDataY(countryY);

            /**
             * Update the borders after the war has ended
             */
            updateBordersDataAfterWar(countryX,
                    MultiplayerBorders.returnForcesFromWar(countryY,
                            TroopsSentX, APCsSentX, TanksSentX, RobotsSentX,
                            ArtillerySentX, BorderDataX));
            // In an offensive war Y fought with its home units, whose survivors are home again
            // above, so its border stays as it was.
            if(warAttack != 1) {
            updateBordersDataAfterWar(countryY,
                    MultiplayerBorders.returnForcesFromWar(countryX,
                            TroopsSentY, APCsSentY, TanksSentY, RobotsSentY,
                            ArtillerySentY, BorderDataY));
            }

            /**
             * Check lost
             */
            if(TroopsLostX == null) { TroopsLostX = 0; }
            if(TroopsLostY == null) { TroopsLostY = 0; }
            if(APCsLostX == null) { APCsLostX = 0; }
            if(APCsLostY == null) { APCsLostY = 0; }
            if(TanksLostX == null) { TanksLostX = 0; }
            if(TanksLostY == null) { TanksLostY = 0; }
            if(RobotsLostX == null) { RobotsLostX = 0; }
            if(RobotsLostY == null) { RobotsLostY = 0; }
            if(JetsLostX == null) { JetsLostX = 0; }
            if(JetsLostY == null) { JetsLostY = 0; }
            if(AntiAirLostX == null) { AntiAirLostX = 0; }
            if(AntiAirLostY == null) { AntiAirLostY = 0; }
            if(SubmarinesLostX == null) { SubmarinesLostX = 0; }
            if(SubmarinesLostY == null) { SubmarinesLostY = 0; }
            if(ShipsLostX == null) { ShipsLostX = 0; }
            if(ShipsLostY == null) { ShipsLostY = 0; }
            if(AircraftCarriersLostX == null) { AircraftCarriersLostX = 0; }
            if(AircraftCarriersLostY == null) { AircraftCarriersLostY = 0; }
            if(ArtilleryLostX == null) { ArtilleryLostX = 0; }
            if(ArtilleryLostY == null) { ArtilleryLostY = 0; }
            if(HelicoptersLostX == null) { HelicoptersLostX = 0; }
            if(HelicoptersLostY == null) { HelicoptersLostY = 0; }
            if(BlockadeX == null) { BlockadeX = 0; }
            if(BlockadeY == null) { BlockadeY = 0; }
            if(LevelWinning == null) { LevelWinning = 0; }

            NewsData = null;
            // The news string is positional, with 25 values. Readers depend on this order, and it
            // differs from DataS: LevelWinning sits at index 18, followed by APC, robot and
            // carrier losses.
            NewsData = Functions.convertArrayToString(new String[] { String.valueOf(TroopsLostX), String.valueOf(TroopsLostY), String.valueOf(TanksLostX),
                    String.valueOf(TanksLostY), String.valueOf(JetsLostX), String.valueOf(JetsLostY), String.valueOf(AntiAirLostX),
                    String.valueOf(AntiAirLostY), String.valueOf(SubmarinesLostX), String.valueOf(SubmarinesLostY), String.valueOf(ShipsLostX),
                    String.valueOf(ShipsLostY), String.valueOf(ArtilleryLostX), String.valueOf(ArtilleryLostY), String.valueOf(HelicoptersLostX),
                    String.valueOf(HelicoptersLostY), String.valueOf(BlockadeX), String.valueOf(BlockadeY), String.valueOf(LevelWinning),
                    String.valueOf(APCsLostX), String.valueOf(APCsLostY), String.valueOf(RobotsLostX), String.valueOf(RobotsLostY),
                    String.valueOf(AircraftCarriersLostX), String.valueOf(AircraftCarriersLostY) });

            /**
             * Populate the war news table as the war has ended
             */
            if(warAttack > 0) {
                addWarNews(countryX, countryY, 129,
                        WarWin, 0, NewsData);
            } else {
                addWarNews(countryX, countryY, 100,
                        WarWin, 0, NewsData);
            }
        }
    }


    /**
     * Walks every ordered pair of the 28 countries and compares how each side records the other,
     * calling compareCountriesRelations when the two records disagree.
     */
    private void UpdateAllRelations() {
        Integer countryRelationID;
        countryRelationID = 0;
        Integer targetCountryRelationID;
        targetCountryRelationID = 0;

        int countryID;
        int targetID;

        for (countryID = 1; countryID <= 28; countryID++) {
            // This loads the X fields once per country, and they are read for every target in the
            // inner loop. It has to run before line 89 uses them.
            getPlayerRelationDataX(worldIDGet, countryID);

            for (targetID = 1; targetID <= 28; targetID++) {
                if (countryID != targetID) {

                        // The value is taken from the X record of countryID, so it is how
                        // countryID records targetID.
                        targetCountryRelationID = MultiplayerMap.markRelationsByTargetID(targetID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                    // This fills the Y fields with the record of targetID, so line 120 gives how
                    // targetID records countryID.
                    getPlayerRelationDataY(worldIDGet, targetID);
                    // Unboxing these Integer fields throws NullPointerException if the Y load left
                    // any of them null.
                    int relationY1 = RelationsIDY1;
                    int relationY2 = RelationsIDY2;
                    int relationY3 = RelationsIDY3;
                    int relationY4 = RelationsIDY4;
                    int relationY5 = RelationsIDY5;
                    int relationY6 = RelationsIDY6;
                    int relationY7 = RelationsIDY7;
                    int relationY8 = RelationsIDY8;
                    int relationY9 = RelationsIDY9;
                    int relationY10 = RelationsIDY10;
                    int relationY11 = RelationsIDY11;
                    int relationY12 = RelationsIDY12;
                    int relationY13 = RelationsIDY13;
                    int relationY14 = RelationsIDY14;
                    int relationY15 = RelationsIDY15;
                    int relationY16 = RelationsIDY16;
                    int relationY17 = RelationsIDY17;
                    int relationY18 = RelationsIDY18;
                    int relationY19 = RelationsIDY19;
                    int relationY20 = RelationsIDY20;
                    int relationY21 = RelationsIDY21;
                    int relationY22 = RelationsIDY22;
                    int relationY23 = RelationsIDY23;
                    int relationY24 = RelationsIDY24;
                    int relationY25 = RelationsIDY25;
                    int relationY26 = RelationsIDY26;
                    int relationY27 = RelationsIDY27;
                    int relationY28 = RelationsIDY28;
                    countryRelationID = MultiplayerMap.markRelationsByTargetID(countryID, relationY1, relationY2, relationY3, relationY4, relationY5, relationY6, relationY7, relationY8, relationY9, relationY10, relationY11, relationY12, relationY13, relationY14, relationY15, relationY16, relationY17, relationY18, relationY19, relationY20, relationY21, relationY22, relationY23, relationY24, relationY25, relationY26, relationY27, relationY28);
                    if (countryID != targetID) {
                        // Only reconcile relations that differ between the two sides
                        if ((!countryRelationID.equals(targetCountryRelationID)) && (countryRelationID <= 10 && targetCountryRelationID <= 10)) {
                            compareCountriesRelations(targetID, targetCountryRelationID, countryID, countryRelationID);
                        }
                    }
                }
            }

                // Progress moves one step per source country, so this loop adds 28 to
                // turnPassStep.
                turnPassStep++;
                progressBar.setProgress(turnPassStep);

        }


    }

    /**
     * Writes one power entry per country. Land mass and ownership are computed only for countries
     * that still have civilians.
     */
    private void UpdatePower() {

        int countryID;

        for (countryID = 1; countryID <= 28; countryID++) {

            Integer CountryLandMass;
            Integer CountryOwned;

                getPlayingCountryDataX(worldIDGet, countryID);

                // Land mass and ownership are computed only when civilians are above zero. A
                // country at zero or below is recorded with 0 for both.
                if(CiviliansX >0) {

                    getPlayerRelationDataX(worldIDGet, countryID);

                    CountryLandMass = MultiplayerMap.CountryLandMass(countryID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                    CountryOwned = MultiplayerMap.CountryOwned(countryID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                }else {

                    CountryOwned = 0;
                    CountryLandMass = 0;

                    // A negative civilian count is clamped to 0 and written back. A count of
                    // exactly zero is left as it is and not rewritten.
                    if(CiviliansX <0) {
                        CiviliansX = 0l;
                        updatePlayerCountryDataX(countryID);
                    }
                }


                // This runs for all 28 countries, including those with no civilians, so every
                // country gets a power entry each pass.
                addPowerData(countryID, CountryLandMass, CiviliansX, RebelsX, CountryOwned);

               // Set the progress once the last country is done
               if(countryID == 28){
                    // This sets a fixed value rather than adding to the current step. For example,
                    // 120 becomes 225, whatever the earlier steps added.
                    turnPassStep = 225;
                    progressBar.setProgress(turnPassStep);
                }

            }

    }

    /**
     * Activity that resolves a multiplayer war operation by the playing country X against
     * targetCountry Y, writes the results back, and records them as news.
     */
    /**
     * Runs one war operation for the selected mission. It loads Y's country and relation data,
     * asks MultiplayerWar.WarOP for the outcome, copies the returned values back into the fields,
     * and then saves them. Nothing happens unless CheckActivePlayer returns 1 for X.
     */
    private void WarOperationSent() {
        // Y's data must be loaded before WarOP is called, because the Y fields are passed in as
        // the defender's current state.
        getPlayingCountryDataY(worldIDGet, targetCountry);

        getPlayerRelationDataY(worldIDGet, targetCountry);


        if (MultiplayerMap.CheckActivePlayer(PlayerIDX,RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,
                RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,
                RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,RelationsIDX20,
                RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28) == 1) {
            // Both land masses are computed from the relation fields just loaded, and they must
            // exist before WarOP because it takes them as inputs.
            LandMassX = MultiplayerMap.CountryLandMass(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
            LandMassY = MultiplayerMap.CountryLandMass(targetCountry, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

            DataS = null;
            // WarOP returns a flat string array whose positions are a fixed contract. Indices 0 to
            // 180 are read below in exactly that order. Adding, removing or reordering a value on
            // either side shifts every later field.
            DataS = MultiplayerWar.WarOP(PlayerIDX, targetCountry, selectedMission, LandMassX,LandMassY,TechEnergyX,
                    TechEnergyY,borderAction,
                    BallisticMissilesX,MoneyX, CiviliansX, RebelsX, ReservesX, TroopsX, APCsX,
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

            resetDataWarOp();
            // Every slot is parsed as a number. A missing slot throws
            // ArrayIndexOutOfBoundsException, and a non-numeric one throws NumberFormatException,
            // before anything is saved.
            attackerID = Integer.parseInt(DataS[0]);
            defenderID = Integer.parseInt(DataS[1]);
            ChanceForWar = Integer.parseInt(DataS[2]);
            BallisticWarHead = Integer.parseInt(DataS[3]);
            HowManyBallisticMissilesHit = Integer.parseInt(DataS[4]);
            HowManyAntiBallisticMissilesUsed = Integer.parseInt(DataS[5]);
            // Slots 6 and 7 are parsed but not stored. They still have to be numeric, or the parse
            // throws.
            Integer.parseInt(DataS[6]);
            Integer.parseInt(DataS[7]);
            WarWin = Integer.parseInt(DataS[8]);
            MoneyX = Integer.parseInt(DataS[9]);
            // Civilians and rebels use Long.parseLong because the fields are long.
            CiviliansX = Long.parseLong(DataS[10]);
            RebelsX = Long.parseLong(DataS[11]);
            ReservesX = Integer.parseInt(DataS[12]);
            TroopsX = Integer.parseInt(DataS[13]);
            APCsX = Integer.parseInt(DataS[14]);
            TanksX = Integer.parseInt(DataS[15]);
            RobotsX = Integer.parseInt(DataS[16]);
            ArtilleryX = Integer.parseInt(DataS[17]);
            AntiAirX = Integer.parseInt(DataS[18]);
            HelicoptersX = Integer.parseInt(DataS[19]);
            JetsX = Integer.parseInt(DataS[20]);
            ShipsX = Integer.parseInt(DataS[21]);
            SubmarinesX = Integer.parseInt(DataS[22]);
            AircraftCarriersX = Integer.parseInt(DataS[23]);
            BallisticMissilesX = Integer.parseInt(DataS[24]);
            AntiBallisticMissilesX = Integer.parseInt(DataS[25]);
            ScoreX = Integer.parseInt(DataS[26]);
            TechTroopsX = Integer.parseInt(DataS[27]);
            TechAPCsX = Integer.parseInt(DataS[28]);
            TechTanksX = Integer.parseInt(DataS[29]);
            TechRobotsX = Integer.parseInt(DataS[30]);
            TechAntiAirX = Integer.parseInt(DataS[31]);
            TechArtilleryX = Integer.parseInt(DataS[32]);
            TechJetsX = Integer.parseInt(DataS[33]);
            TechHelicoptersX = Integer.parseInt(DataS[34]);
            TechShipsX = Integer.parseInt(DataS[35]);
            TechSubmarinesX = Integer.parseInt(DataS[36]);
            TechAircraftCarriersX = Integer.parseInt(DataS[37]);
            RelationsWithUSAX = Integer.parseInt(DataS[38]);
            RelationsWithRussiaX = Integer.parseInt(DataS[39]);
            RelationsWithEuropeX = Integer.parseInt(DataS[40]);
            RelationsWithChinaX = Integer.parseInt(DataS[41]);
            RelationsWithJapanX = Integer.parseInt(DataS[42]);
            RelationsIDX1 = Integer.parseInt(DataS[43]);
            RelationsIDX2 = Integer.parseInt(DataS[44]);
            RelationsIDX3 = Integer.parseInt(DataS[45]);
            RelationsIDX4 = Integer.parseInt(DataS[46]);
            RelationsIDX5 = Integer.parseInt(DataS[47]);
            RelationsIDX6 = Integer.parseInt(DataS[48]);
            RelationsIDX7 = Integer.parseInt(DataS[49]);
            RelationsIDX8 = Integer.parseInt(DataS[50]);
            RelationsIDX9 = Integer.parseInt(DataS[51]);
            RelationsIDX10 = Integer.parseInt(DataS[52]);
            RelationsIDX11 = Integer.parseInt(DataS[53]);
            RelationsIDX12 = Integer.parseInt(DataS[54]);
            RelationsIDX13 = Integer.parseInt(DataS[55]);
            RelationsIDX14 = Integer.parseInt(DataS[56]);
            RelationsIDX15 = Integer.parseInt(DataS[57]);
            RelationsIDX16 = Integer.parseInt(DataS[58]);
            RelationsIDX17 = Integer.parseInt(DataS[59]);
            RelationsIDX18 = Integer.parseInt(DataS[60]);
            RelationsIDX19 = Integer.parseInt(DataS[61]);
            RelationsIDX20 = Integer.parseInt(DataS[62]);
            RelationsIDX21 = Integer.parseInt(DataS[63]);
            RelationsIDX22 = Integer.parseInt(DataS[64]);
            RelationsIDX23 = Integer.parseInt(DataS[65]);
            RelationsIDX24 = Integer.parseInt(DataS[66]);
            RelationsIDX25 = Integer.parseInt(DataS[67]);
            RelationsIDX26 = Integer.parseInt(DataS[68]);
            RelationsIDX27 = Integer.parseInt(DataS[69]);
            RelationsIDX28 = Integer.parseInt(DataS[70]);
            MoneyY = Integer.parseInt(DataS[71]);
            CiviliansY = Long.parseLong(DataS[72]);
            RebelsY = Long.parseLong(DataS[73]);
            ReservesY = Integer.parseInt(DataS[74]);
            TroopsY = Integer.parseInt(DataS[75]);
            APCsY = Integer.parseInt(DataS[76]);
            TanksY = Integer.parseInt(DataS[77]);
            RobotsY = Integer.parseInt(DataS[78]);
            ArtilleryY = Integer.parseInt(DataS[79]);
            AntiAirY = Integer.parseInt(DataS[80]);
            HelicoptersY = Integer.parseInt(DataS[81]);
            JetsY = Integer.parseInt(DataS[82]);
            ShipsY = Integer.parseInt(DataS[83]);
            SubmarinesY = Integer.parseInt(DataS[84]);
            AircraftCarriersY = Integer.parseInt(DataS[85]);
            BallisticMissilesY = Integer.parseInt(DataS[86]);
            AntiBallisticMissilesY = Integer.parseInt(DataS[87]);
            ScoreY = Integer.parseInt(DataS[88]);
            TechIndustryY = Integer.parseInt(DataS[89]);
            TechBanksY = Integer.parseInt(DataS[90]);
            TechMilitaryIndustryY = Integer.parseInt(DataS[91]);
            TechNuclearWarHeadY = Integer.parseInt(DataS[92]);
            TechBiologicalWarHeadY = Integer.parseInt(DataS[93]);
            TechChemicalWarHeadY = Integer.parseInt(DataS[94]);
            TechTroopsY = Integer.parseInt(DataS[95]);
            TechAPCsY = Integer.parseInt(DataS[96]);
            TechTanksY = Integer.parseInt(DataS[97]);
            TechRobotsY = Integer.parseInt(DataS[98]);
            TechAntiAirY = Integer.parseInt(DataS[99]);
            TechArtilleryY = Integer.parseInt(DataS[100]);
            TechJetsY = Integer.parseInt(DataS[101]);
            TechHelicoptersY = Integer.parseInt(DataS[102]);
            TechShipsY = Integer.parseInt(DataS[103]);
            TechSubmarinesY = Integer.parseInt(DataS[104]);
            TechAircraftCarriersY = Integer.parseInt(DataS[105]);
            RelationsWithUSAY = Integer.parseInt(DataS[106]);
            RelationsWithRussiaY = Integer.parseInt(DataS[107]);
            RelationsWithEuropeY = Integer.parseInt(DataS[108]);
            RelationsWithChinaY = Integer.parseInt(DataS[109]);
            RelationsWithJapanY = Integer.parseInt(DataS[110]);
            RelationsIDY1 = Integer.parseInt(DataS[111]);
            RelationsIDY2 = Integer.parseInt(DataS[112]);
            RelationsIDY3 = Integer.parseInt(DataS[113]);
            RelationsIDY4 = Integer.parseInt(DataS[114]);
            RelationsIDY5 = Integer.parseInt(DataS[115]);
            RelationsIDY6 = Integer.parseInt(DataS[116]);
            RelationsIDY7 = Integer.parseInt(DataS[117]);
            RelationsIDY8 = Integer.parseInt(DataS[118]);
            RelationsIDY9 = Integer.parseInt(DataS[119]);
            RelationsIDY10 = Integer.parseInt(DataS[120]);
            RelationsIDY11 = Integer.parseInt(DataS[121]);
            RelationsIDY12 = Integer.parseInt(DataS[122]);
            RelationsIDY13 = Integer.parseInt(DataS[123]);
            RelationsIDY14 = Integer.parseInt(DataS[124]);
            RelationsIDY15 = Integer.parseInt(DataS[125]);
            RelationsIDY16 = Integer.parseInt(DataS[126]);
            RelationsIDY17 = Integer.parseInt(DataS[127]);
            RelationsIDY18 = Integer.parseInt(DataS[128]);
            RelationsIDY19 = Integer.parseInt(DataS[129]);
            RelationsIDY20 = Integer.parseInt(DataS[130]);
            RelationsIDY21 = Integer.parseInt(DataS[131]);
            RelationsIDY22 = Integer.parseInt(DataS[132]);
            RelationsIDY23 = Integer.parseInt(DataS[133]);
            RelationsIDY24 = Integer.parseInt(DataS[134]);
            RelationsIDY25 = Integer.parseInt(DataS[135]);
            RelationsIDY26 = Integer.parseInt(DataS[136]);
            RelationsIDY27 = Integer.parseInt(DataS[137]);
            RelationsIDY28 = Integer.parseInt(DataS[138]);
            // From index 139 on, the array holds per-unit losses, in X then Y pairs, followed by
            // the other outcome values.
            TroopsLostX = Integer.parseInt(DataS[139]);
            TroopsLostY = Integer.parseInt(DataS[140]);
            APCsLostX = Integer.parseInt(DataS[141]);
            APCsLostY = Integer.parseInt(DataS[142]);
            TanksLostX = Integer.parseInt(DataS[143]);
            TanksLostY = Integer.parseInt(DataS[144]);
            RobotsLostX = Integer.parseInt(DataS[145]);
            RobotsLostY = Integer.parseInt(DataS[146]);
            ArtilleryLostX = Integer.parseInt(DataS[147]);
            ArtilleryLostY = Integer.parseInt(DataS[148]);
            HelicoptersLostX = Integer.parseInt(DataS[149]);
            HelicoptersLostY = Integer.parseInt(DataS[150]);
            JetsLostX = Integer.parseInt(DataS[151]);
            JetsLostY = Integer.parseInt(DataS[152]);
            ShipsLostX = Integer.parseInt(DataS[153]);
            ShipsLostY = Integer.parseInt(DataS[154]);
            AircraftCarriersLostX = Integer.parseInt(DataS[155]);
            AircraftCarriersLostY = Integer.parseInt(DataS[156]);
            AntiAirLostX = Integer.parseInt(DataS[157]);
            AntiAirLostY = Integer.parseInt(DataS[158]);
            BallisticMissilesLostY = Integer.parseInt(DataS[159]);
            CiviliansLostY = Integer.parseInt(DataS[160]);
            IndustryLostY = Integer.parseInt(DataS[161]);
            MilitaryIndustryLostY = Integer.parseInt(DataS[162]);
            BanksLostY = Integer.parseInt(DataS[163]);
            NuclearLostY = Integer.parseInt(DataS[164]);
            BiologicalLostY = Integer.parseInt(DataS[165]);
            ChemicalLostY = Integer.parseInt(DataS[166]);
            TechnologyType = Integer.parseInt(DataS[167]);
            WarStatus = Integer.parseInt(DataS[168]);
            HowManyBallisticMissilesLaunched = Integer.parseInt(DataS[169]);
            AntiBallisticMissilesLostY = Integer.parseInt(DataS[170]);
            BlockadeX = Integer.parseInt(DataS[171]);
            BlockadeY = Integer.parseInt(DataS[172]);
            RandomChanceForDecreaseRelations = Integer.parseInt(DataS[173]);
            SuperPowerSelect = Integer.parseInt(DataS[174]);
            SubmarinesLostX = Integer.parseInt(DataS[175]);
            SubmarinesLostY = Integer.parseInt(DataS[176]);
            RebelsLeaving = Integer.parseInt(DataS[177]);
            RebelsJoin = Integer.parseInt(DataS[178]);
            MoneyLostY = Integer.parseInt(DataS[179]);
            InterceptedByLasers = Integer.parseInt(DataS[180]);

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

        }
    }

    /**
     * Builds packed, encrypted snapshots of one multiplayer world (borders, countries, power, economy
     * news) and appends news rows. Every method works on worldIDGet, which must be set before any
     * call.
     */
    /**
     * Packs the border data of connections 1..28 for worldIDGet into allCountriesBordersData.
     */
    private void allBordersData(){
        getMultiplayerWorldsData(worldIDGet);
        resetDataParameters();
        for (int worldConnectionID = 1; worldConnectionID <= 28; worldConnectionID++) {
            getBordersDataByID(worldIDGet, worldConnectionID);
            // Connection IDs run from 1 to 28, and each ID n lands in field data_n. ID 28 reaches
            // the final else, so the loop bounds and the 28 fields must change together.
            if (worldConnectionID == 1) {
                // bordersData is read right after getBordersDataByID. It holds whatever that call
                // left for this ID, and is the value from the previous pass if the call set
                // nothing.
                data1 = bordersData;
            } else if (worldConnectionID == 2) {
                data2 = bordersData;
            } else if (worldConnectionID == 3) {
                data3 = bordersData;
            } else if (worldConnectionID == 4) {
                data4 = bordersData;
            } else if (worldConnectionID == 5) {
                data5 = bordersData;
            } else if (worldConnectionID == 6) {
                data6 = bordersData;
            } else if (worldConnectionID == 7) {
                data7 = bordersData;
            } else if (worldConnectionID == 8) {
                data8 = bordersData;
            } else if (worldConnectionID == 9) {
                data9 = bordersData;
            } else if (worldConnectionID == 10) {
                data10 = bordersData;
            } else if (worldConnectionID == 11) {
                data11 = bordersData;
            } else if (worldConnectionID == 12) {
                data12 = bordersData;
            } else if (worldConnectionID == 13) {
                data13 = bordersData;
            } else if (worldConnectionID == 14) {
                data14 = bordersData;
            } else if (worldConnectionID == 15) {
                data15 = bordersData;
            } else if (worldConnectionID == 16) {
                data16 = bordersData;
            } else if (worldConnectionID == 17) {
                data17 = bordersData;
            } else if (worldConnectionID == 18) {
                data18 = bordersData;
            } else if (worldConnectionID == 19) {
                data19 = bordersData;
            } else if (worldConnectionID == 20) {
                data20 = bordersData;
            } else if (worldConnectionID == 21) {
                data21 = bordersData;
            } else if (worldConnectionID == 22) {
                data22 = bordersData;
            } else if (worldConnectionID == 23) {
                data23 = bordersData;
            } else if (worldConnectionID == 24) {
                data24 = bordersData;
            } else if (worldConnectionID == 25) {
                data25 = bordersData;
            } else if (worldConnectionID == 26) {
                data26 = bordersData;
            } else if (worldConnectionID == 27) {
                data27 = bordersData;
            } else {
                data28 = bordersData;
            }
        }
        // The order of this array fixes the order of the packed string. Element 0 is connection 1,
        // and readers rely on that position.
        String wholeBordersDataString[] = {data1,data2,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,data21,data22,data23,data24,data25,data26,data27,data28};
        // The field is cleared first, so if the conversion below throws, no earlier world's result
        // stays behind.
        allCountriesBordersData = null;
        allCountriesBordersData = Functions.convertArrayToString(wholeBordersDataString);
    }

    /**
     * Packs the data of countries 1..28 for worldIDGet into allCountriesData.
     */
    private void allCountriesData(){
        getMultiplayerWorldsData(worldIDGet);
        resetDataParameters();
        for (int x = 1; x <= 28; x++) {
            getCountryDataByID(worldIDGet, x);
            // Country x is stored in data_x in the same way, so slot position equals country ID.
            // ID 28 falls to the final else.
            if (x == 1) {
                // playerData is taken as left by getCountryDataByID for this x.
                data1 = playerData;
            } else if (x == 2) {
                data2 = playerData;
            } else if (x == 3) {
                data3 = playerData;
            } else if (x == 4) {
                data4 = playerData;
            } else if (x == 5) {
                data5 = playerData;
            } else if (x == 6) {
                data6 = playerData;
            } else if (x == 7) {
                data7 = playerData;
            } else if (x == 8) {
                data8 = playerData;
            } else if (x == 9) {
                data9 = playerData;
            } else if (x == 10) {
                data10 = playerData;
            } else if (x == 11) {
                data11 = playerData;
            } else if (x == 12) {
                data12 = playerData;
            } else if (x == 13) {
                data13 = playerData;
            } else if (x == 14) {
                data14 = playerData;
            } else if (x == 15) {
                data15 = playerData;
            } else if (x == 16) {
                data16 = playerData;
            } else if (x == 17) {
                data17 = playerData;
            } else if (x == 18) {
                data18 = playerData;
            } else if (x == 19) {
                data19 = playerData;
            } else if (x == 20) {
                data20 = playerData;
            } else if (x == 21) {
                data21 = playerData;
            } else if (x == 22) {
                data22 = playerData;
            } else if (x == 23) {
                data23 = playerData;
            } else if (x == 24) {
                data24 = playerData;
            } else if (x == 25) {
                data25 = playerData;
            } else if (x == 26) {
                data26 = playerData;
            } else if (x == 27) {
                data27 = playerData;
            } else {
                data28 = playerData;
            }
        }
        // Element 0 is country 1 and element 27 is country 28. This order must match whatever
        // splits the string back apart.
        String wholeDataString[] = {data1,data2,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,data21,data22,data23,data24,data25,data26,data27,data28};
        allCountriesData = null;
        allCountriesData = Functions.convertArrayToString(wholeDataString);
    }

    /**
     * Encrypts one record per power row of worldIDGet into the shared slots, then packs all 28
     * slots. Unused slots go into the array as null.
     */
    private void allPowerData(){
        getMultiplayerWorldsData(worldIDGet);
        resetDataParameters();

        List<TblMultiplayerWorldPower> powers = db.getMultiplayerWorldPowerList(worldIDGet);
        for (TblMultiplayerWorldPower pw : powers) {
            pw.get_worldID();
            final int playerID = pw.get_playerID();
            final int powerLand = pw.get_land();
            final long powerCivilians = pw.get_civilians();
            final long powerRebels = pw.get_rebels();
            final int conq = pw.get_conquered();

            ArrayList<String> list = new ArrayList<>();
            // Field order is world, player, land, civilians, rebels, conquered. The string sent to
            // encrypt is the list's toString, for example "[3, 7, 12, 5000, 40, 2]" for world 3.
            list.add(String.valueOf(worldIDGet));
            list.add(String.valueOf(playerID));
            list.add(String.valueOf(powerLand));
            list.add(String.valueOf(powerCivilians));
            list.add(String.valueOf(powerRebels));
            list.add(String.valueOf(conq));

            // A new MCrypt is made for each record. Output is stored as hex from bytesToHex, so
            // every slot holds a hex string.
            MCrypt mcrypt = new MCrypt();
            /* Encrypt */
            try {
                String encrypted = MCrypt.bytesToHex( mcrypt.encrypt(list.toString()) );
                // Each encrypted record goes into the first slot that is still null, so records
                // fill data1..data28 in list order. This only works if every slot is null before
                // the loop starts. If there are more than 28 power rows, the extra ones match no
                // branch and are not kept.
                if (data1 == null) {
                    data1 = encrypted;
                } else if (data2 == null) {
                    data2 = encrypted;
                } else if (data3 == null) {
                    data3 = encrypted;
                } else if (data4 == null) {
                    data4 = encrypted;
                } else if (data5 == null) {
                    data5 = encrypted;
                } else if (data6 == null) {
                    data6 = encrypted;
                } else if (data7 == null) {
                    data7 = encrypted;
                } else if (data8 == null) {
                    data8 = encrypted;
                } else if (data9 == null) {
                    data9 = encrypted;
                } else if (data10 == null) {
                    data10 = encrypted;
                } else if (data11 == null) {
                    data11 = encrypted;
                } else if (data12 == null) {
                    data12 = encrypted;
                } else if (data13 == null) {
                    data13 = encrypted;
                } else if (data14 == null) {
                    data14 = encrypted;
                } else if (data15 == null) {
                    data15 = encrypted;
                } else if (data16 == null) {
                    data16 = encrypted;
                } else if (data17 == null) {
                    data17 = encrypted;
                } else if (data18 == null) {
                    data18 = encrypted;
                } else if (data19 == null) {
                    data19 = encrypted;
                } else if (data20 == null) {
                    data20 = encrypted;
                } else if (data21 == null) {
                    data21 = encrypted;
                } else if (data22 == null) {
                    data22 = encrypted;
                } else if (data23 == null) {
                    data23 = encrypted;
                } else if (data24 == null) {
                    data24 = encrypted;
                } else if (data25 == null) {
                    data25 = encrypted;
                } else if (data26 == null) {
                    data26 = encrypted;
                } else if (data27 == null) {
                    data27 = encrypted;
                } else if (data28 == null) {
                    data28 = encrypted;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String powerData[] = {data1,data2,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,data21,data22,data23,data24,data25,data26,data27,data28};
        allPowerData = null;
        allPowerData = Functions.convertArrayToString(powerData);
    }

    /**
     * Packs every economy news row of worldIDGet, encrypted, into allEconomyNews, or sets it to
     * "0" when there are none.
     */
    private void allEconomyNewsData(){
        resetEconomyNewsParameters();
        final int howEconomyNewsExists = db.countMultiplayerEconomyNews(worldIDGet);
        // With no economy news the result is the literal "0" rather than a packed array. Callers
        // have to treat "0" as the empty marker, and the slots are not packed at all in that case.
        if (howEconomyNewsExists > 0) {
            List<TblMultiplayerEconomyNews> economyNewsList = db.getMultiplayerEconomyNews(worldIDGet);
            for (TblMultiplayerEconomyNews mEN : economyNewsList) {
                ArrayList<String> list = new ArrayList<>();
                economyNewsID = mEN.get_newsID();
                economyPlayerID = mEN.get_playerID();
                getGameTurnNumber = mEN.get_turnNumber();
                economyNewsData = mEN.get_economyNewsData();
                // When checkIfCanRunAI is set, 10000 is added to the news ID before it is packed,
                // so a stored ID of 5 goes out as 10005. The row in the database keeps its
                // original ID; only the packed copy carries the offset.
                if(checkIfCanRunAI){
                    economyNewsID += 10000;
                }
                // Fields are world, news ID, player, turn and the news payload. The payload is
                // itself a packed string from addEconomyNews, so it sits inside the list's
                // toString.
                list.add(String.valueOf(worldIDGet));
                list.add(String.valueOf(economyNewsID));
                list.add(String.valueOf(economyPlayerID));
                list.add(String.valueOf(getGameTurnNumber));
                list.add(economyNewsData);

                MCrypt mCrypt = new MCrypt();
                try {
                    String encrypted = MCrypt.bytesToHex( mCrypt.encrypt(list.toString()) );
                    // Same first-null fill as for the power rows, but with 70 slots. A 71st news
                    // row or later matches no branch and is not kept. If a row fails to encrypt,
                    // the catch below skips it, and the next good row takes that free slot, so
                    // slot numbers need not match news IDs.
                    if (dataEconomy1 == null) {
                        dataEconomy1 = encrypted;
                    } else if (dataEconomy2 == null) {
                        dataEconomy2 = encrypted;
                    } else if (dataEconomy3 == null) {
                        dataEconomy3 = encrypted;
                    } else if (dataEconomy4 == null) {
                        dataEconomy4 = encrypted;
                    } else if (dataEconomy5 == null) {
                        dataEconomy5 = encrypted;
                    } else if (dataEconomy6 == null) {
                        dataEconomy6 = encrypted;
                    } else if (dataEconomy7 == null) {
                        dataEconomy7 = encrypted;
                    } else if (dataEconomy8 == null) {
                        dataEconomy8 = encrypted;
                    } else if (dataEconomy9 == null) {
                        dataEconomy9 = encrypted;
                    } else if (dataEconomy10 == null) {
                        dataEconomy10 = encrypted;
                    } else if (dataEconomy11 == null) {
                        dataEconomy11 = encrypted;
                    } else if (dataEconomy12 == null) {
                        dataEconomy12 = encrypted;
                    } else if (dataEconomy13 == null) {
                        dataEconomy13 = encrypted;
                    } else if (dataEconomy14 == null) {
                        dataEconomy14 = encrypted;
                    } else if (dataEconomy15 == null) {
                        dataEconomy15 = encrypted;
                    } else if (dataEconomy16 == null) {
                        dataEconomy16 = encrypted;
                    } else if (dataEconomy17 == null) {
                        dataEconomy17 = encrypted;
                    } else if (dataEconomy18 == null) {
                        dataEconomy18 = encrypted;
                    } else if (dataEconomy19 == null) {
                        dataEconomy19 = encrypted;
                    } else if (dataEconomy20 == null) {
                        dataEconomy20 = encrypted;
                    } else if (dataEconomy21 == null) {
                        dataEconomy21 = encrypted;
                    } else if (dataEconomy22 == null) {
                        dataEconomy22 = encrypted;
                    } else if (dataEconomy23 == null) {
                        dataEconomy23 = encrypted;
                    } else if (dataEconomy24 == null) {
                        dataEconomy24 = encrypted;
                    } else if (dataEconomy25 == null) {
                        dataEconomy25 = encrypted;
                    } else if (dataEconomy26 == null) {
                        dataEconomy26 = encrypted;
                    } else if (dataEconomy27 == null) {
                        dataEconomy27 = encrypted;
                    } else if (dataEconomy28 == null) {
                        dataEconomy28 = encrypted;
                    } else if (dataEconomy29 == null) {
                        dataEconomy29 = encrypted;
                    } else if (dataEconomy30 == null) {
                        dataEconomy30 = encrypted;
                    } else if (dataEconomy31 == null) {
                        dataEconomy31 = encrypted;
                    } else if (dataEconomy32 == null) {
                        dataEconomy32 = encrypted;
                    } else if (dataEconomy33 == null) {
                        dataEconomy33 = encrypted;
                    } else if (dataEconomy34 == null) {
                        dataEconomy34 = encrypted;
                    } else if (dataEconomy35 == null) {
                        dataEconomy35 = encrypted;
                    } else if (dataEconomy36 == null) {
                        dataEconomy36 = encrypted;
                    } else if (dataEconomy37 == null) {
                        dataEconomy37 = encrypted;
                    } else if (dataEconomy38 == null) {
                        dataEconomy38 = encrypted;
                    } else if (dataEconomy39 == null) {
                        dataEconomy39 = encrypted;
                    } else if (dataEconomy40 == null) {
                        dataEconomy40 = encrypted;
                    } else if (dataEconomy41 == null) {
                        dataEconomy41 = encrypted;
                    } else if (dataEconomy42 == null) {
                        dataEconomy42 = encrypted;
                    } else if (dataEconomy43 == null) {
                        dataEconomy43 = encrypted;
                    } else if (dataEconomy44 == null) {
                        dataEconomy44 = encrypted;
                    } else if (dataEconomy45 == null) {
                        dataEconomy45 = encrypted;
                    } else if (dataEconomy46 == null) {
                        dataEconomy46 = encrypted;
                    } else if (dataEconomy47 == null) {
                        dataEconomy47 = encrypted;
                    } else if (dataEconomy48 == null) {
                        dataEconomy48 = encrypted;
                    } else if (dataEconomy49 == null) {
                        dataEconomy49 = encrypted;
                    } else if (dataEconomy50 == null) {
                        dataEconomy50 = encrypted;
                    } else if (dataEconomy51 == null) {
                        dataEconomy51 = encrypted;
                    } else if (dataEconomy52 == null) {
                        dataEconomy52 = encrypted;
                    } else if (dataEconomy53 == null) {
                        dataEconomy53 = encrypted;
                    } else if (dataEconomy54 == null) {
                        dataEconomy54 = encrypted;
                    } else if (dataEconomy55 == null) {
                        dataEconomy55 = encrypted;
                    } else if (dataEconomy56 == null) {
                        dataEconomy56 = encrypted;
                    } else if (dataEconomy57 == null) {
                        dataEconomy57 = encrypted;
                    } else if (dataEconomy58 == null) {
                        dataEconomy58 = encrypted;
                    } else if (dataEconomy59 == null) {
                        dataEconomy59 = encrypted;
                    } else if (dataEconomy60 == null) {
                        dataEconomy60 = encrypted;
                    } else if (dataEconomy61 == null) {
                        dataEconomy61 = encrypted;
                    } else if (dataEconomy62 == null) {
                        dataEconomy62 = encrypted;
                    } else if (dataEconomy63 == null) {
                        dataEconomy63 = encrypted;
                    } else if (dataEconomy64 == null) {
                        dataEconomy64 = encrypted;
                    } else if (dataEconomy65 == null) {
                        dataEconomy65 = encrypted;
                    } else if (dataEconomy66 == null) {
                        dataEconomy66 = encrypted;
                    } else if (dataEconomy67 == null) {
                        dataEconomy67 = encrypted;
                    } else if (dataEconomy68 == null) {
                        dataEconomy68 = encrypted;
                    } else if (dataEconomy69 == null) {
                        dataEconomy69 = encrypted;
                    } else if (dataEconomy70 == null) {
                        dataEconomy70 = encrypted;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // All 70 slots are always packed, so a world with three news items still produces 70
            // entries, of which 67 are null.
            String economyNewsDataArray[] = {dataEconomy1,dataEconomy2,dataEconomy3,dataEconomy4,dataEconomy5,dataEconomy6,dataEconomy7,dataEconomy8,dataEconomy9,dataEconomy10,dataEconomy11,dataEconomy12,dataEconomy13,dataEconomy14,dataEconomy15,dataEconomy16,dataEconomy17,dataEconomy18,dataEconomy19,dataEconomy20,dataEconomy21,dataEconomy22,dataEconomy23,dataEconomy24,dataEconomy25,dataEconomy26,dataEconomy27,dataEconomy28,dataEconomy29,dataEconomy30,dataEconomy31,dataEconomy32,dataEconomy33,dataEconomy34,dataEconomy35,dataEconomy36,dataEconomy37,dataEconomy38,dataEconomy39,dataEconomy40,dataEconomy41,dataEconomy42,dataEconomy43,dataEconomy44,dataEconomy45,dataEconomy46,dataEconomy47,dataEconomy48,dataEconomy49,dataEconomy50,dataEconomy51,dataEconomy52,dataEconomy53,dataEconomy54,dataEconomy55,dataEconomy56,dataEconomy57,dataEconomy58,dataEconomy59,dataEconomy60,dataEconomy61,dataEconomy62,dataEconomy63,dataEconomy64,dataEconomy65,dataEconomy66,dataEconomy67,dataEconomy68,dataEconomy69,dataEconomy70};
            allEconomyNews = null;
            allEconomyNews = Functions.convertArrayToString(economyNewsDataArray);
        } else {
            allEconomyNews = "0";
        }
    }

    /**
     * Inserts one power row for worldIDGet. The player ID is taken from the argument, not from any
     * field.
     */
    private void addPowerData(int playerID, int land, long civilians, long rebels, int conquered){
        db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(worldIDGet, playerID, land, civilians, rebels, conquered));
    }

    /**
     * Stores one economy news row, stamped with actualTurnNumber, which must be set before this is
     * called.
     */
    private void addEconomyNews(int playerID, int netSoldiers, int winter, int maxPlanes, int civilFlow, int landResearch){
        // Five values and a trailing literal 0 are packed into six fields. The 0 fills the sixth
        // position the reader expects, so the field count and order must stay fixed.
        String singleEconomyNewsData[] = {String.valueOf(netSoldiers),String.valueOf(winter),String.valueOf(maxPlanes),String.valueOf(civilFlow),String.valueOf(landResearch),String.valueOf (0)};
        String cStr = Functions.convertArrayToString(singleEconomyNewsData);
        // The new news ID is the current count for this world plus one, so the first news item of
        // a world gets ID 1. The ID is unique only while rows are never deleted and no two adds
        // interleave between the count and the insert.
        db.addMultiplayerEconomyNewsData(new TblMultiplayerEconomyNews(worldIDGet, db.countMultiplayerEconomyNews(worldIDGet) + 1, playerID, actualTurnNumber, cStr));
    }

    /**
     * Stores one war news row for worldIDGet, stamped with actualTurnNumber.
     */
    private void addWarNews(int typeOfWar, int trialBattlePlayerID, int warEnemyPlayerID, int countryTarget, int whoWon, String warText){
        // The war news ID comes from the same count-plus-one rule as economy news, counted per
        // world. It carries the same rule that rows are never removed in between.
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(worldIDGet, db.countMultiplayerWarNews(worldIDGet) + 1, typeOfWar, trialBattlePlayerID, warEnemyPlayerID, countryTarget, whoWon, actualTurnNumber, warText));
    }

    /**
     * Stores one spy news row for worldIDGet, stamped with actualTurnNumber.
     */
    private void addSpyNews(int typeOfSpy, int trialTargetPlayerID, int spyEnemyPlayerID, int spySuccess, String spyText){
        // The spy news ID is also the count of this world's spy news plus one.
        db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(worldIDGet, db.countMultiplayerSpyNews(worldIDGet) + 1, typeOfSpy, trialTargetPlayerID, spyEnemyPlayerID, spySuccess, actualTurnNumber, spyText));
    }

    /**
     * Stores one relations news row between two players, stamped with actualTurnNumber.
     */
    private void addDiplomacyNews(int typeDiplomaticNews, int playerID1, int playerID2, String diplomaticText){
        // The relations news ID is also the count of this world's relations news plus one.
        db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(worldIDGet, db.countMultiplayerRelationsNews(worldIDGet) + 1, typeDiplomaticNews, playerID1, playerID2, actualTurnNumber, diplomaticText));
    }

    /**
     * Turns the stored multiplayer state of one world, given by worldIDGet, into string form. That
     * state is the relations, relations op and sea-invade values of 28 players and up to 70 encrypted
     * relations news records. Each builder fills a field of its own, and worldIDGet must be set before
     * any of them runs.
     */
    /**
     * Collects the relations value of each of the 28 players in the current world, from 1 to 28.
     * It stores them in player order as one string in allCountriesRelationsData. Entry k of that
     * string belongs to player k+1.
     */
    private void allRelationsData() {
        // The world data is loaded before the fields are reset and the per-player values are read.
        getMultiplayerWorldsData(worldIDGet);
        // Clears data1..data28 so that no value from an earlier pass, such as an op or sea-invade
        // pass, stays in a slot.
        resetDataParameters();
        for (int i = 1; i <= 28; i++) {
            // Each call leaves its result in relationsData, so it is read right after the call and
            // before the next id is fetched.
            getRelationsDataByID(worldIDGet, i);
            if (i == 1) data1 = relationsData;
            else if (i == 2) data2 = relationsData;
            else if (i == 3) data3 = relationsData;
            else if (i == 4) data4 = relationsData;
            else if (i == 5) data5 = relationsData;
            else if (i == 6) data6 = relationsData;
            else if ( i == 7) data7 = relationsData;
            else if (i == 8) data8 = relationsData;
            else if (i == 9) data9 = relationsData;
            else if (i == 10) data10 = relationsData;
            else if (i == 11) data11 = relationsData;
            else if (i == 12) data12 = relationsData;
            else if (i == 13) data13 = relationsData;
            else if (i == 14) data14 = relationsData;
            else if (i == 15) data15 = relationsData;
            else if (i == 16) data16 = relationsData;
            else if (i == 17) data17 = relationsData;
            else if (i == 18) data18 = relationsData;
            else if (i == 19) data19 = relationsData;
            else if (i == 20) data20 = relationsData;
            else if (i == 21) data21 = relationsData;
            else if (i == 22) data22 = relationsData;
            else if (i == 23) data23 = relationsData;
            else if (i == 24) data24 = relationsData;
            else if (i == 25) data25 = relationsData;
            else if (i == 26) data26 = relationsData;
            else if (i == 27) data27 = relationsData;
            else data28 = relationsData;
        }
        // The array order sets the position of each player in the joined string: index 0 is player
        // 1 and index 27 is player 28.
        final String[] dataPlayers = new String[]{data1, data2, data3, data4, data5, data6, data7, data8,
                data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
                data20, data21, data22, data23, data24, data25, data26, data27, data28};
        allCountriesRelationsData = null;
        allCountriesRelationsData = Functions.convertArrayToString(dataPlayers);
    }

    /**
     * Builds allRelationsNews from every stored relations news row of the current world. Each row
     * is turned into one encrypted hex record, and at most 70 records are kept.
     */
    private void allRelationsNewsData() {
        resetRelationsNewsParameters();
        // With no news rows for this world the result is the literal "0", not an empty list.
        // Anything that reads allRelationsNews has to treat "0" as "no news".
        if (db.countMultiplayerRelationsNews(worldIDGet) > 0) {
            for (TblMultiplayerRelationsNews cn : db.getMultiplayerRelationsNews(worldIDGet)) {

                // A new list is made for each row so that fields from one record never mix into
                // the next.
                final List<String> list = new ArrayList<>();
                newsID = cn.get_newsID();
                primaryRPlayerID = cn.get_primaryRPlayerID();
                targetRPlayerID = cn.get_targetRPlayerID();
                relationsOP = cn.get_relationsOP();
                getGameTurnNumber = cn.get_turnNumber();
                relationsNewsData = cn.get_relationsNewsData();

                // checkIfCanRunAI is static, so this branch follows the last value set by any
                // instance, not only this one. When it is true the id sent out is no longer the
                // stored one: with newsID 5, primaryRPlayerID 2, targetRPlayerID 3 and relationsOP
                // 1 it becomes 11 plus the random value, so ids can differ between runs over the
                // same rows. All four Integer fields are unboxed here, and a null in any of them
                // throws a NullPointerException outside the try block.
                if (checkIfCanRunAI) {
                    newsID = newsID + primaryRPlayerID + targetRPlayerID + relationsOP + Functions.generateNum(10000, 1);
                }

                // The order of these seven fields is the record layout: world, news id, primary
                // player, target player, op, turn, news text. A reader splitting the decrypted
                // text depends on this order.
                list.add(worldIDGet.toString());
                list.add(String.valueOf(newsID));
                list.add(String.valueOf(primaryRPlayerID));
                list.add(String.valueOf(targetRPlayerID));
                list.add(String.valueOf(relationsOP));
                list.add(String.valueOf(getGameTurnNumber));
                list.add(relationsNewsData);

                final MCrypt mcrypt = new MCrypt();
                try {
                    // List.toString joins the items as "[a, b, c]". A row with world 3, news 12,
                    // players 2 and 5, op 1 and turn 7 is encrypted as "[3, 12, 2, 5, 1, 7,
                    // text]". The items are split only by ", ", so a relationsNewsData value that
                    // contains ", " reads as extra fields once decrypted. The hex form of the
                    // encrypted bytes is what gets stored.
                    final String encryptedValue = MCrypt.bytesToHex(mcrypt.encrypt(list.toString()));
                    // This chain fills the first slot that is still null, so each encrypted record
                    // takes the next free slot in the order the rows come back. Once all 70 slots
                    // are set, later records match no branch and are dropped without any message.
                    // The chain only works if every slot starts out null, which is why
                    // resetRelationsNewsParameters runs before the loop.
                    if (dataRelations1 == null) {
                        dataRelations1 = encryptedValue;
                    } else if (dataRelations2 == null) {
                        dataRelations2 = encryptedValue;
                    } else if (dataRelations3 == null) {
                        dataRelations3 = encryptedValue;
                    } else if (dataRelations4 == null) {
                        dataRelations4 = encryptedValue;
                    } else if (dataRelations5 == null) {
                        dataRelations5 = encryptedValue;
                    } else if (dataRelations6 == null) {
                        dataRelations6 = encryptedValue;
                    } else if (dataRelations7 == null) {
                        dataRelations7 = encryptedValue;
                    } else if (dataRelations8 == null) {
                        dataRelations8 = encryptedValue;
                    } else if (dataRelations9 == null) {
                        dataRelations9 = encryptedValue;
                    } else if (dataRelations10 == null) {
                        dataRelations10 = encryptedValue;
                    } else if (dataRelations11 == null) {
                        dataRelations11 = encryptedValue;
                    } else if (dataRelations12 == null) {
                        dataRelations12 = encryptedValue;
                    } else if (dataRelations13 == null) {
                        dataRelations13 = encryptedValue;
                    } else if (dataRelations14 == null) {
                        dataRelations14 = encryptedValue;
                    } else if (dataRelations15 == null) {
                        dataRelations15 = encryptedValue;
                    } else if (dataRelations16 == null) {
                        dataRelations16 = encryptedValue;
                    } else if (dataRelations17 == null) {
                        dataRelations17 = encryptedValue;
                    } else if (dataRelations18 == null) {
                        dataRelations18 = encryptedValue;
                    } else if (dataRelations19 == null) {
                        dataRelations19 = encryptedValue;
                    } else if (dataRelations20 == null) {
                        dataRelations20 = encryptedValue;
                    } else if (dataRelations21 == null) {
                        dataRelations21 = encryptedValue;
                    } else if (dataRelations22 == null) {
                        dataRelations22 = encryptedValue;
                    } else if (dataRelations23 == null) {
                        dataRelations23 = encryptedValue;
                    } else if (dataRelations24 == null) {
                        dataRelations24 = encryptedValue;
                    } else if (dataRelations25 == null) {
                        dataRelations25 = encryptedValue;
                    } else if (dataRelations26 == null) {
                        dataRelations26 = encryptedValue;
                    } else if (dataRelations27 == null) {
                        dataRelations27 = encryptedValue;
                    } else if (dataRelations28 == null) {
                        dataRelations28 = encryptedValue;
                    } else if (dataRelations29 == null) {
                        dataRelations29 = encryptedValue;
                    } else if (dataRelations30 == null) {
                        dataRelations30 = encryptedValue;
                    } else if (dataRelations31 == null) {
                        dataRelations31 = encryptedValue;
                    } else if (dataRelations32 == null) {
                        dataRelations32 = encryptedValue;
                    } else if (dataRelations33 == null) {
                        dataRelations33 = encryptedValue;
                    } else if (dataRelations34 == null) {
                        dataRelations34 = encryptedValue;
                    } else if (dataRelations35 == null) {
                        dataRelations35 = encryptedValue;
                    } else if (dataRelations36 == null) {
                        dataRelations36 = encryptedValue;
                    } else if (dataRelations37 == null) {
                        dataRelations37 = encryptedValue;
                    } else if (dataRelations38 == null) {
                        dataRelations38 = encryptedValue;
                    } else if (dataRelations39 == null) {
                        dataRelations39 = encryptedValue;
                    } else if (dataRelations40 == null) {
                        dataRelations40 = encryptedValue;
                    } else if (dataRelations41 == null) {
                        dataRelations41 = encryptedValue;
                    } else if (dataRelations42 == null) {
                        dataRelations42 = encryptedValue;
                    } else if (dataRelations43 == null) {
                        dataRelations43 = encryptedValue;
                    } else if (dataRelations44 == null) {
                        dataRelations44 = encryptedValue;
                    } else if (dataRelations45 == null) {
                        dataRelations45 = encryptedValue;
                    } else if (dataRelations46 == null) {
                        dataRelations46 = encryptedValue;
                    } else if (dataRelations47 == null) {
                        dataRelations47 = encryptedValue;
                    } else if (dataRelations48 == null) {
                        dataRelations48 = encryptedValue;
                    } else if (dataRelations49 == null) {
                        dataRelations49 = encryptedValue;
                    } else if (dataRelations50 == null) {
                        dataRelations50 = encryptedValue;
                    } else if (dataRelations51 == null) {
                        dataRelations51 = encryptedValue;
                    } else if (dataRelations52 == null) {
                        dataRelations52 = encryptedValue;
                    } else if (dataRelations53 == null) {
                        dataRelations53 = encryptedValue;
                    } else if (dataRelations54 == null) {
                        dataRelations54 = encryptedValue;
                    } else if (dataRelations55 == null) {
                        dataRelations55 = encryptedValue;
                    } else if (dataRelations56 == null) {
                        dataRelations56 = encryptedValue;
                    } else if (dataRelations57 == null) {
                        dataRelations57 = encryptedValue;
                    } else if (dataRelations58 == null) {
                        dataRelations58 = encryptedValue;
                    } else if (dataRelations59 == null) {
                        dataRelations59 = encryptedValue;
                    } else if (dataRelations60 == null) {
                        dataRelations60 = encryptedValue;
                    } else if (dataRelations61 == null) {
                        dataRelations61 = encryptedValue;
                    } else if (dataRelations62 == null) {
                        dataRelations62 = encryptedValue;
                    } else if (dataRelations63 == null) {
                        dataRelations63 = encryptedValue;
                    } else if (dataRelations64 == null) {
                        dataRelations64 = encryptedValue;
                    } else if (dataRelations65 == null) {
                        dataRelations65 = encryptedValue;
                    } else if (dataRelations66 == null) {
                        dataRelations66 = encryptedValue;
                    } else if (dataRelations67 == null) {
                        dataRelations67 = encryptedValue;
                    } else if (dataRelations68 == null) {
                        dataRelations68 = encryptedValue;
                    } else if (dataRelations69 == null) {
                        dataRelations69 = encryptedValue;
                    } else if (dataRelations70 == null) {
                        dataRelations70 = encryptedValue;
                    }
                } catch (Exception e) {
                    // If encryption fails, the record is skipped and its slot stays free, so the
                    // next record moves up into it. The loop goes on with the remaining rows.
                    e.printStackTrace();
                }
            }
            // The array always has 70 entries in slot order. Slots with no record stay null and
            // are passed to convertArrayToString as they are.
            final String[] allRelationsNewsArray = new String[]{dataRelations1, dataRelations2, dataRelations3, dataRelations4, dataRelations5, dataRelations6,
                    dataRelations7, dataRelations8, dataRelations9, dataRelations10, dataRelations11, dataRelations12, dataRelations13, dataRelations14, dataRelations15,
                    dataRelations16, dataRelations17, dataRelations18, dataRelations19, dataRelations20, dataRelations21, dataRelations22, dataRelations23, dataRelations24,
                    dataRelations25, dataRelations26, dataRelations27, dataRelations28, dataRelations29, dataRelations30, dataRelations31, dataRelations32, dataRelations33,
                    dataRelations34, dataRelations35, dataRelations36, dataRelations37, dataRelations38, dataRelations39, dataRelations40, dataRelations41, dataRelations42,
                    dataRelations43, dataRelations44, dataRelations45, dataRelations46, dataRelations47, dataRelations48, dataRelations49, dataRelations50, dataRelations51,
                    dataRelations52, dataRelations53, dataRelations54, dataRelations55, dataRelations56, dataRelations57, dataRelations58, dataRelations59, dataRelations60,
                    dataRelations61, dataRelations62, dataRelations63, dataRelations64, dataRelations65, dataRelations66, dataRelations67, dataRelations68, dataRelations69, dataRelations70};
            allRelationsNews = null;
            allRelationsNews = Functions.convertArrayToString(allRelationsNewsArray);
        } else {
            allRelationsNews = "0";
        }
    }

    /**
     * Works the same way as allRelationsData but reads each player's relations op value. The
     * result is stored in allCountriesRelationsOPData, again in player order from 1 to 28.
     */
    private void allRelationsOPData() {
        getMultiplayerWorldsData(worldIDGet);
        // The shared data1..data28 fields are cleared first, because relations and sea-invade data
        // use the same fields.
        resetDataParameters();
        for (int i = 1; i <= 28; i++) {
            // The result is left in relationsOPData and copied into the slot for player i right
            // after the call.
            getRelationsOPDataByID(worldIDGet, i);
            if (i == 1) data1 = relationsOPData;
            else if (i == 2) data2 = relationsOPData;
            else if (i == 3) data3 = relationsOPData;
            else if (i == 4) data4 = relationsOPData;
            else if (i == 5) data5 = relationsOPData;
            else if (i == 6) data6 = relationsOPData;
            else if (i == 7) data7 = relationsOPData;
            else if (i == 8) data8 = relationsOPData;
            else if (i == 9) data9 = relationsOPData;
            else if (i == 10) data10 = relationsOPData;
            else if (i == 11) data11 = relationsOPData;
            else if (i == 12) data12 = relationsOPData;
            else if (i == 13) data13 = relationsOPData;
            else if (i == 14) data14 = relationsOPData;
            else if (i == 15) data15 = relationsOPData;
            else if (i == 16) data16 = relationsOPData;
            else if (i == 17) data17 = relationsOPData;
            else if (i == 18) data18 = relationsOPData;
            else if (i == 19) data19 = relationsOPData;
            else if (i == 20) data20 = relationsOPData;
            else if (i == 21) data21 = relationsOPData;
            else if (i == 22) data22 = relationsOPData;
            else if (i == 23) data23 = relationsOPData;
            else if (i == 24) data24 = relationsOPData;
            else if (i == 25) data25 = relationsOPData;
            else if (i == 26) data26 = relationsOPData;
            else if (i == 27) data27 = relationsOPData;
            else data28 = relationsOPData;
        }
        // Index 0 is player 1, matching the order used by the other two 28-player collectors, so
        // their strings line up entry for entry.
        final String[] dataPlayers = new String[]{data1, data2, data3, data4, data5, data6, data7, data8,
                data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
                data20, data21, data22, data23, data24, data25, data26, data27, data28};
        allCountriesRelationsOPData = null;
        allCountriesRelationsOPData = Functions.convertArrayToString(dataPlayers);
    }

    /**
     * Works the same way as allRelationsData but reads each player's sea-invade value into
     * allCountriesSeaInvadeData, in player order from 1 to 28.
     */
    private void allSeaInvadeData() {
        getMultiplayerWorldsData(worldIDGet);
        // The shared slots are cleared before refilling, so an earlier pass cannot leave its
        // values behind.
        resetDataParameters();
        for (int i = 1; i <= 28; i++) {
            // The result is left in seaInvadeData and copied into the slot for player i right
            // after the call.
            getSeaInvadeDataByID(worldIDGet, i);
            if (i == 1) data1 = seaInvadeData;
            else if (i == 2) data2 = seaInvadeData;
            else if (i == 3) data3 = seaInvadeData;
            else if (i == 4) data4 = seaInvadeData;
            else if (i == 5) data5 = seaInvadeData;
            else if (i == 6) data6 = seaInvadeData;
            else if (i == 7) data7 = seaInvadeData;
            else if (i == 8) data8 = seaInvadeData;
            else if (i == 9) data9 = seaInvadeData;
            else if (i == 10) data10 = seaInvadeData;
            else if (i == 11) data11 = seaInvadeData;
            else if (i == 12) data12 = seaInvadeData;
            else if (i == 13) data13 = seaInvadeData;
            else if (i == 14) data14 = seaInvadeData;
            else if (i == 15) data15 = seaInvadeData;
            else if (i == 16) data16 = seaInvadeData;
            else if (i == 17) data17 = seaInvadeData;
            else if (i == 18) data18 = seaInvadeData;
            else if (i == 19) data19 = seaInvadeData;
            else if (i == 20) data20 = seaInvadeData;
            else if (i == 21) data21 = seaInvadeData;
            else if (i == 22) data22 = seaInvadeData;
            else if (i == 23) data23 = seaInvadeData;
            else if (i == 24) data24 = seaInvadeData;
            else if (i == 25) data25 = seaInvadeData;
            else if (i == 26) data26 = seaInvadeData;
            else if (i == 27) data27 = seaInvadeData;
            else data28 = seaInvadeData;
        }
        // This keeps the same player order as the relations and op strings, with index 0 as player
        // 1.
        final String[] dataPlayers = new String[]{data1, data2, data3, data4, data5, data6, data7, data8,
                data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
                data20, data21, data22, data23, data24, data25, data26, data27, data28};
        allCountriesSeaInvadeData = null;
        allCountriesSeaInvadeData = Functions.convertArrayToString(dataPlayers);
    }
	
	/**
	 * Collects encrypted spy and war news records for a world and joins them into strings.
	 */
	/**
	 * Builds allSpyNews for worldIDGet: each spy news row becomes one encrypted hex record, up to
	 * 70 records. With no rows the result is "0".
	 */
	private void allSpyNewsData(){
		
		resetSpyNewsParameters();
	
		// The count query runs first, so an empty world never reaches the list query or the slot
		// filling.
		if(db.countMultiplayerSpyNews(worldIDGet) > 0){	

			// create Spy List data object
			List<TblMultiplayerSpyNews> contacts = db.getMultiplayerAllSpyNews(worldIDGet);
		        
		        //Begin Loop
		         
					for (TblMultiplayerSpyNews cn : contacts) {
						
						// A fresh list per record keeps one record's values from leaking into the
						// next one's plaintext.
						final ArrayList<String> dummyArr = new ArrayList<String>();
						
						newsID = cn.get_spyID();
						primarySPlayerID = cn.get_primarySPlayerID();
						targetSPlayerID = cn.get_targetSPlayerID();
						spyOP = cn.get_spyOP();
						spyOPDataX = cn.get_spyOPData();
						getGameTurnNumber = cn.get_turnNumber();
						spyArray = cn.get_spyArray();
						
						//offset the news ID when AI may run
						if(checkIfCanRunAI) newsID += 10000;
						
						//collect the values, then encrypt them as one record
						dummyArr.add(worldIDGet.toString());
						// String.valueOf on a null Integer gives the text "null", so a missing
						// column ends up as that word in the record instead of throwing.
						dummyArr.add(String.valueOf(newsID));
						dummyArr.add(String.valueOf(primarySPlayerID));
						dummyArr.add(String.valueOf(targetSPlayerID));
						dummyArr.add(String.valueOf(spyOP));
						dummyArr.add(String.valueOf(spyOPDataX));
						dummyArr.add(String.valueOf(getGameTurnNumber));
						
						// The spy array string goes in as the last element, so any commas inside
						// it cannot be told apart from field separators. It has to stay last for a
						// reader that splits on ", ".
						dummyArr.add(spyArray);
						
						// A new MCrypt is made for every record and is not shared between
						// iterations.
						MCrypt crypt = new MCrypt();
						// If encryption or hex conversion throws, the record is only logged and no
						// slot is filled. The next record then takes the slot this one would have
						// used, so slot numbers do not match record positions.
						try{
							// The encrypted bytes are turned to hex so that the slot and the
							// joined string hold only text characters.
							String result = MCrypt.bytesToHex(crypt.encrypt(dummyArr.toString()));
							
							// Slots fill in record order: the first record goes to dataSpy1, the
							// next to the first slot still null, and so on. Slots already non-null
							// when this method runs are skipped, so what they hold depends on
							// resetSpyNewsParameters.
							if(dataSpy1 == null) {
								dataSpy1 = result;
							} else {
								if(dataSpy2 == null) {
									dataSpy2 = result;
								} else {
									if(dataSpy3 == null) {
										dataSpy3 = result;
									} else {
										if(dataSpy4 == null) {
											dataSpy4 = result;
										} else {
											if(dataSpy5 == null) {
												dataSpy5 = result;
											} else {
												if(dataSpy6 == null) {
													dataSpy6 = result;
												} else {
													if(dataSpy7 == null) {
														dataSpy7 = result;
													} else {
														if(dataSpy8 == null) {
															dataSpy8 = result;
														} else {
															if(dataSpy9 == null) {
																dataSpy9 = result;
															} else {
																if(dataSpy10 == null) {
																	dataSpy10 = result;
																} else {
																	if(dataSpy11 == null) {
																		dataSpy11 = result;
																	} else {
																		if(dataSpy12 == null) {
																			dataSpy12 = result;
																		} else {
																			if(dataSpy13 == null) {
																				dataSpy13 = result;
																			} else {
																				if(dataSpy14 == null) {
																					dataSpy14 = result;
																				} else {
																					if(dataSpy15 == null) {
																						dataSpy15 = result;
																					} else {
																						if(dataSpy16 == null) {
																							dataSpy16 = result;
																						} else {
																							if(dataSpy17 == null) {
																								dataSpy17 = result;
																							} else {
																								if(dataSpy18 == null) {
																									dataSpy18 = result;
																								} else {
																									if(dataSpy19 == null) {
																										dataSpy19 = result;
																									} else {
																										if(dataSpy20 == null) {
																											dataSpy20 = result;
																										} else {
																											if(dataSpy21 == null) {
																												dataSpy21 = result;
																											} else {
																												if(dataSpy22 == null) {
																													dataSpy22 = result;
																												} else {
																													if(dataSpy23 == null) {
																														dataSpy23 = result;
																													} else {
																														if(dataSpy24 == null) {
																															dataSpy24 = result;
																														} else {
																															if(dataSpy25 == null) {
																																dataSpy25 = result;
																															} else {
																																if(dataSpy26 == null) {
																																	dataSpy26 = result;
																																} else {
																																	if(dataSpy27 == null) {
																																		dataSpy27 = result;
																																	} else {
																																		if(dataSpy28 == null) {
																																			dataSpy28 = result;
																																		} else {
																																			if(dataSpy29 == null) {
																																				dataSpy29 = result;
																																			} else {
																																				if(dataSpy30 == null) {
																																					dataSpy30 = result;
																																				} else {
																																					if(dataSpy31 == null) {
																																						dataSpy31 = result;
																																					} else {
																																						if(dataSpy32 == null) {
																																							dataSpy32 = result;
																																						} else {
																																							if(dataSpy33 == null) {
																																								dataSpy33 = result;
																																							} else {
																																								if(dataSpy34 == null) {
																																									dataSpy34 = result;
																																								} else {
																																									if(dataSpy35 == null) {
																																										dataSpy35 = result;
																																									} else {
																																										if(dataSpy36 == null) {
																																											dataSpy36 = result;
																																										} else {
																																											if(dataSpy37 == null) {
																																												dataSpy37 = result;
																																											} else {
																																												if(dataSpy38 == null) {
																																													dataSpy38 = result;
																																												} else {
																																													if(dataSpy39 == null) {
																																														dataSpy39 = result;
																																													} else {
																																														if(dataSpy40 == null) {
																																															dataSpy40 = result;
																																														} else {
																																															if(dataSpy41 == null) {
																																																dataSpy41 = result;
																																															} else {
																																																if(dataSpy42 == null) {
																																																	dataSpy42 = result;
																																																} else {
																																																	if(dataSpy43 == null) {
																																																		dataSpy43 = result;
																																																	} else {
																																																		if(dataSpy44 == null) {
																																																			dataSpy44 = result;
																																																		} else {
																																																			if(dataSpy45 == null) {
																																																				dataSpy45 = result;
																																																			} else {
																																																				if(dataSpy46 == null) {
																																																					dataSpy46 = result;
																																																				} else {
																																																					if(dataSpy47 == null) {
																																																						dataSpy47 = result;
																																																					} else {
																																																						if(dataSpy48 == null) {
																																																							dataSpy48 = result;
																																																						} else {
																																																							if(dataSpy49 == null) {
																																																								dataSpy49 = result;
																																																							} else {
																																																								if(dataSpy50 == null) {
																																																									dataSpy50 = result;
																																																								} else {
																																																									if(dataSpy51 == null) {
																																																										dataSpy51 = result;
																																																									} else {
																																																										if(dataSpy52 == null) {
																																																											dataSpy52 = result;
																																																										} else {
																																																											if(dataSpy53 == null) {
																																																												dataSpy53 = result;
																																																											} else {
																																																												if(dataSpy54 == null) {
																																																													dataSpy54 = result;
																																																												} else {
																																																													if(dataSpy55 == null) {
																																																														dataSpy55 = result;
																																																													} else {
																																																														if(dataSpy56 == null) {
																																																															dataSpy56 = result;
																																																														} else {
																																																															if(dataSpy57 == null) {
																																																																dataSpy57 = result;
																																																															} else {
																																																																if(dataSpy58 == null) {
																																																																	dataSpy58 = result;
																																																																} else {
																																																																	if(dataSpy59 == null) {
																																																																		dataSpy59 = result;
																																																																	} else {
																																																																		if(dataSpy60 == null) {
																																																																			dataSpy60 = result;
																																																																		} else {
																																																																			if(dataSpy61 == null) {
																																																																				dataSpy61 = result;
																																																																			} else {
																																																																				if(dataSpy62 == null) {
																																																																					dataSpy62 = result;
																																																																				} else {
																																																																					if(dataSpy63 == null) {
																																																																						dataSpy63 = result;
																																																																					} else {
																																																																						if(dataSpy64 == null) {
																																																																							dataSpy64 = result;
																																																																						} else {
																																																																							if(dataSpy65 == null) {
																																																																								dataSpy65 = result;
																																																																							} else {
																																																																								if(dataSpy66 == null) {
																																																																									dataSpy66 = result;
																																																																								} else {
																																																																									if(dataSpy67 == null) {
																																																																										dataSpy67 = result;
																																																																									} else {
																																																																										if(dataSpy68 == null) {
																																																																											dataSpy68 = result;
																																																																										} else {
																																																																											if(dataSpy69 == null) {
																																																																												dataSpy69 = result;
																																																																											} else {
																																																																												// This is the last slot. A 71st and later record is
																																																																												// encrypted but stored nowhere and does not show up
																																																																												// in allSpyNews.
																																																																												if(dataSpy70 == null) {
																																																																													dataSpy70 = result;
																																																																												}
																																																																											}
																																																																										}
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}//end for loop
					
			// The array always has 70 entries in slot order, including null ones for unfilled
			// slots. How nulls appear in the joined string is decided by
			// Functions.convertArrayToString.
			String[] strWhiteListCollection = {dataSpy1, dataSpy2, dataSpy3, dataSpy4, dataSpy5, dataSpy6, dataSpy7, dataSpy8, dataSpy9, dataSpy10, dataSpy11, dataSpy12, dataSpy13, dataSpy14, dataSpy15, dataSpy16, dataSpy17, dataSpy18, dataSpy19, dataSpy20, dataSpy21, dataSpy22, dataSpy23, dataSpy24, dataSpy25, dataSpy26, dataSpy27, dataSpy28, dataSpy29, dataSpy30, dataSpy31, dataSpy32, dataSpy33, dataSpy34, dataSpy35, dataSpy36, dataSpy37, dataSpy38, dataSpy39, dataSpy40, dataSpy41, dataSpy42, dataSpy43, dataSpy44, dataSpy45, dataSpy46, dataSpy47, dataSpy48, dataSpy49, dataSpy50, dataSpy51, dataSpy52, dataSpy53, dataSpy54, dataSpy55, dataSpy56, dataSpy57, dataSpy58, dataSpy59, dataSpy60, dataSpy61, dataSpy62, dataSpy63, dataSpy64, dataSpy65, dataSpy66, dataSpy67, dataSpy68, dataSpy69, dataSpy70};
			
			// The null assignment is overwritten right away. The field ends up holding only the
			// converted string.
			allSpyNews = null;					
			allSpyNews = Functions.convertArrayToString(strWhiteListCollection);
			
		}else{
			
			// With no spy news for this world the result is the literal "0" rather than an empty
			// or null string. Readers of allSpyNews have to treat "0" as "nothing to send".
			allSpyNews = "0";
			
		}
	        
	}
	  
	/**
	 * Builds allWarNews for worldIDGet the same way as allSpyNews: one encrypted hex record per
	 * war news row, up to 70. With no rows the result is "0".
	 */
	private void allWarNewsData(){
			
		resetWarNewsParameters();
		
		if(db.countMultiplayerWarNews(worldIDGet) > 0){	
			
			// create War List data object
			List<TblMultiplayerWarNews> contacts = db.getMultiplayerWarNews(worldIDGet);
		        
		        //Begin Loop
		         
					for (TblMultiplayerWarNews cn : contacts) {
						
						final ArrayList<String> dummyArr = new ArrayList<String>();
						
						newsID = cn.get_warID();
						primaryWPlayerID = cn.get_primaryWPlayerID();
						targetWPlayerID = cn.get_targetWPlayerID();
						warType = cn.get_warType();
						warWin = cn.get_warWin();
						warStatus = cn.get_warStatus();
						getGameTurnNumber = cn.get_turnNumber();
						warBattleData = cn.get_warBattleData();
						
						// Uses the same offset as spy news. Example: war row 12 is sent as 10012
						// while the static flag is set.
						if(checkIfCanRunAI) newsID += 10000;
						
						// War record layout: world, news ID, attacker, target, type, win, status,
						// turn, then the battle data last. Any change must match the reader on the
						// other side.
						dummyArr.add(worldIDGet.toString());
						dummyArr.add(String.valueOf(newsID));
						dummyArr.add(String.valueOf(primaryWPlayerID));
						dummyArr.add(String.valueOf(targetWPlayerID));
						dummyArr.add(String.valueOf(warType));
						dummyArr.add(String.valueOf(warWin));
						dummyArr.add(String.valueOf(warStatus));
						dummyArr.add(String.valueOf(getGameTurnNumber));
						
						// Battle data is last so commas inside it only spread across the tail of
						// the "[...]" text. A null value becomes "null".
						dummyArr.add(warBattleData);
						
						MCrypt crypt = new MCrypt();
						// A failure here only logs the error. The record is skipped and the next
						// one takes its slot.
						try{
							String result = MCrypt.bytesToHex( crypt.encrypt(dummyArr.toString()));
								
							// Slots fill in record order, using the first dataWar slot that is
							// still null. Slots already set before this method runs are passed
							// over, depending on resetWarNewsParameters.
							if(dataWar1 == null) {
								dataWar1 = result;
							} else {
								if(dataWar2 == null) {
									dataWar2 = result;
								} else {
									if(dataWar3 == null) {
										dataWar3 = result;
									} else {
										if(dataWar4 == null) {
											dataWar4 = result;
										} else {
											if(dataWar5 == null) {
												dataWar5 = result;
											} else {
												if(dataWar6 == null) {
													dataWar6 = result;
												} else {
													if(dataWar7 == null) {
														dataWar7 = result;
													} else {
														if(dataWar8 == null) {
															dataWar8 = result;
														} else {
															if(dataWar9 == null) {
																dataWar9 = result;
															} else {
																if(dataWar10 == null) {
																	dataWar10 = result;
																} else {
																	if(dataWar11 == null) {
																		dataWar11 = result;
																	} else {
																		if(dataWar12 == null) {
																			dataWar12 = result;
																		} else {
																			if(dataWar13 == null) {
																				dataWar13 = result;
																			} else {
																				if(dataWar14 == null) {
																					dataWar14 = result;
																				} else {
																					if(dataWar15 == null) {
																						dataWar15 = result;
																					} else {
																						if(dataWar16 == null) {
																							dataWar16 = result;
																						} else {
																							if(dataWar17 == null) {
																								dataWar17 = result;
																							} else {
																								if(dataWar18 == null) {
																									dataWar18 = result;
																								} else {
																									if(dataWar19 == null) {
																										dataWar19 = result;
																									} else {
																										if(dataWar20 == null) {
																											dataWar20 = result;
																										} else {
																											if(dataWar21 == null) {
																												dataWar21 = result;
																											} else {
																												if(dataWar22 == null) {
																													dataWar22 = result;
																												} else {
																													if(dataWar23 == null) {
																														dataWar23 = result;
																													} else {
																														if(dataWar24 == null) {
																															dataWar24 = result;
																														} else {
																															if(dataWar25 == null) {
																																dataWar25 = result;
																															} else {
																																if(dataWar26 == null) {
																																	dataWar26 = result;
																																} else {
																																	if(dataWar27 == null) {
																																		dataWar27 = result;
																																	} else {
																																		if(dataWar28 == null) {
																																			dataWar28 = result;
																																		} else {
																																			if(dataWar29 == null) {
																																				dataWar29 = result;
																																			} else {
																																				if(dataWar30 == null) {
																																					dataWar30 = result;
																																				} else {
																																					if(dataWar31 == null) {
																																						dataWar31 = result;
																																					} else {
																																						if(dataWar32 == null) {
																																							dataWar32 = result;
																																						} else {
																																							if(dataWar33 == null) {
																																								dataWar33 = result;
																																							} else {
																																								if(dataWar34 == null) {
																																									dataWar34 = result;
																																								} else {
																																									if(dataWar35 == null) {
																																										dataWar35 = result;
																																									} else {
																																										if(dataWar36 == null) {
																																											dataWar36 = result;
																																										} else {
																																											if(dataWar37 == null) {
																																												dataWar37 = result;
																																											} else {
																																												if(dataWar38 == null) {
																																													dataWar38 = result;
																																												} else {
																																													if(dataWar39 == null) {
																																														dataWar39 = result;
																																													} else {
																																														if(dataWar40 == null) {
																																															dataWar40 = result;
																																														} else {
																																															if(dataWar41 == null) {
																																																dataWar41 = result;
																																															} else {
																																																if(dataWar42 == null) {
																																																	dataWar42 = result;
																																																} else {
																																																	if(dataWar43 == null) {
																																																		dataWar43 = result;
																																																	} else {
																																																		if(dataWar44 == null) {
																																																			dataWar44 = result;
																																																		} else {
																																																			if(dataWar45 == null) {
																																																				dataWar45 = result;
																																																			} else {
																																																				if(dataWar46 == null) {
																																																					dataWar46 = result;
																																																				} else {
																																																					if(dataWar47 == null) {
																																																						dataWar47 = result;
																																																					} else {
																																																						if(dataWar48 == null) {
																																																							dataWar48 = result;
																																																						} else {
																																																							if(dataWar49 == null) {
																																																								dataWar49 = result;
																																																							} else {
																																																								if(dataWar50 == null) {
																																																									dataWar50 = result;
																																																								} else {
																																																									if(dataWar51 == null) {
																																																										dataWar51 = result;
																																																									} else {
																																																										if(dataWar52 == null) {
																																																											dataWar52 = result;
																																																										} else {
																																																											if(dataWar53 == null) {
																																																												dataWar53 = result;
																																																											} else {
																																																												if(dataWar54 == null) {
																																																													dataWar54 = result;
																																																												} else {
																																																													if(dataWar55 == null) {
																																																														dataWar55 = result;
																																																													} else {
																																																														if(dataWar56 == null) {
																																																															dataWar56 = result;
																																																														} else {
																																																															if(dataWar57 == null) {
																																																																dataWar57 = result;
																																																															} else {
																																																																if(dataWar58 == null) {
																																																																	dataWar58 = result;
																																																																} else {
																																																																	if(dataWar59 == null) {
																																																																		dataWar59 = result;
																																																																	} else {
																																																																		if(dataWar60 == null) {
																																																																			dataWar60 = result;
																																																																		} else {
																																																																			if(dataWar61 == null) {
																																																																				dataWar61 = result;
																																																																			} else {
																																																																				if(dataWar62 == null) {
																																																																					dataWar62 = result;
																																																																				} else {
																																																																					if(dataWar63 == null) {
																																																																						dataWar63 = result;
																																																																					} else {
																																																																						if(dataWar64 == null) {
																																																																							dataWar64 = result;
																																																																						} else {
																																																																							if(dataWar65 == null) {
																																																																								dataWar65 = result;
																																																																							} else {
																																																																								if(dataWar66 == null) {
																																																																									dataWar66 = result;
																																																																								} else {
																																																																									if(dataWar67 == null) {
																																																																										dataWar67 = result;
																																																																									} else {
																																																																										if(dataWar68 == null) {
																																																																											dataWar68 = result;
																																																																										} else {
																																																																											if(dataWar69 == null) {
																																																																												dataWar69 = result;
																																																																											} else {
																																																																												// This is the last slot. Records past the 70th are
																																																																												// encrypted but dropped and never reach allWarNews.
																																																																												if(dataWar70 == null) {
																																																																													dataWar70 = result;
																																																																												}
																																																																											}
																																																																										}
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}

								
						} catch (Exception e) {
							e.printStackTrace();
						}

					}//end for loop		

			// This is a fixed 70-element array in slot order. Empty slots stay null.
			String[] strWhiteListCollection = {dataWar1, dataWar2, dataWar3, dataWar4, dataWar5, dataWar6, dataWar7, dataWar8, dataWar9, dataWar10, dataWar11, dataWar12, dataWar13, dataWar14, dataWar15, dataWar16, dataWar17, dataWar18, dataWar19, dataWar20, dataWar21, dataWar22, dataWar23, dataWar24, dataWar25, dataWar26, dataWar27, dataWar28, dataWar29, dataWar30, dataWar31, dataWar32, dataWar33, dataWar34, dataWar35, dataWar36, dataWar37, dataWar38, dataWar39, dataWar40, dataWar41, dataWar42, dataWar43, dataWar44, dataWar45, dataWar46, dataWar47, dataWar48, dataWar49, dataWar50, dataWar51, dataWar52, dataWar53, dataWar54, dataWar55, dataWar56, dataWar57, dataWar58, dataWar59, dataWar60, dataWar61, dataWar62, dataWar63, dataWar64, dataWar65, dataWar66, dataWar67, dataWar68, dataWar69, dataWar70};
				
			allWarNews = null;
			allWarNews = Functions.convertArrayToString(strWhiteListCollection);
		
		}else{
			
			// The literal "0" marks "no war news" to whoever reads allWarNews.
			allWarNews = "0";	
			
		}
		
	}

    /**
     * Pass-turn logic for multiplayer worlds. Per-country relations are held in the 28 numbered
     * RelationsIDX/RelationsIDZ field pairs, and army counts in the X/Y fields. The private helpers
     * fill these fields, change them in place, and write them back.
     */
    /**
     * Gives each of the 28 countries whose X-side relation equals 10 a 50/50 chance to act against
     * TargetID. WorldIDX is excluded from its own roll. Every slot draws its own random number, so
     * the number of draws is always 28 whatever the relations are.
     */
    private void alliesGoingToWar(int WorldIDX)
    {
        //Each ally may join the player against the chosen target

        // Choose who to attack
        TargetID = MultiplayerMap.selectTargetCountryByRelations(0,2,
                RelationsIDX1,
                RelationsIDX2,
                RelationsIDX3,
                RelationsIDX4,
                RelationsIDX5,
                RelationsIDX6,
                RelationsIDX7,
                RelationsIDX8,
                RelationsIDX9,
                RelationsIDX10,
                RelationsIDX11,
                RelationsIDX12,
                RelationsIDX13,
                RelationsIDX14,
                RelationsIDX15,
                RelationsIDX16,
                RelationsIDX17,
                RelationsIDX18,
                RelationsIDX19,
                RelationsIDX20,
                RelationsIDX21,
                RelationsIDX22,
                RelationsIDX23,
                RelationsIDX24,
                RelationsIDX25,
                RelationsIDX26,
                RelationsIDX27,
                RelationsIDX28
        );

        //calculating for allies one at a time

        RelationsOP = 2;
        RelationsImprove = 0;
        CeaseFireData = 0;
        ThreatenData = 0;
        MoneySent = 0;

        // This must run after TargetID is set and before any slot is checked, because it fills
        // RelationsIDZ1..28 relative to the target. If it runs out of order, the Z checks read
        // values for some other country.
        getPlayerRelationDataZ(worldIDGet, TargetID);
        // A draw of 50 or more passes. This is a 51% chance only if generateNum returns 1..100
        // inclusive.
        int num = Functions.generateNum(100, 1);
        // The WorldIDX != 1 check keeps the country whose turn is being passed from being
        // processed as its own ally. Slots 2 to 28 below repeat this pattern with their own index.
        if (RelationsIDX1 == 10 && num >= 50 && WorldIDX != 1)
        {
            // A Z-side relation from 7 to 10 inclusive with the target gives operation 9. Any
            // other value, including one above 10, falls back to operation 2.
            if (RelationsIDZ1 >= 7 && RelationsIDZ1 <= 10)
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            // RelationsOP is rewritten before every call, so no slot inherits the previous slot's
            // operation.
            RelationsUpdateSent(1, TargetID);
        }
        int num2 = Functions.generateNum(100, 1);
        if (RelationsIDX2 == 10 && num2 >= 50 && WorldIDX != 2)
        {
            if (RelationsIDZ2 >= 7 && RelationsIDZ2 <= 10)
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(2, TargetID);
        }
        int num3 = Functions.generateNum(100, 1);
        if (RelationsIDX3 == 10 && num3 >= 50 && WorldIDX != 3)
        {
            if ((RelationsIDZ3 >= 7) && (RelationsIDZ3 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(3, TargetID);
        }
        int num4 = Functions.generateNum(100, 1);
        if (RelationsIDX4 == 10 && num4 >= 50 && WorldIDX != 4)
        {
            if ((RelationsIDZ4 >= 7) && (RelationsIDZ4 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(4, TargetID);
        }
        int num5 = Functions.generateNum(100, 1);
        if (RelationsIDX5 == 10 && num5 >= 50 && WorldIDX != 5)
        {
            if ((RelationsIDZ5 >= 7) && (RelationsIDZ5 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(5, TargetID);
        }
        int num6 = Functions.generateNum(100, 1);
        if (RelationsIDX6 == 10 && num6 >= 50 && WorldIDX != 6)
        {
            if ((RelationsIDZ6 >= 7) && (RelationsIDZ6 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(6, TargetID);
        }
        int num7 = Functions.generateNum(100, 1);
        if (RelationsIDX7 == 10 && num7 >= 50 && WorldIDX != 7)
        {
            if ((RelationsIDZ7 >= 7) && (RelationsIDZ7 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(7, TargetID);
        }
        int num8 = Functions.generateNum(100, 1);
        if (RelationsIDX8 == 10 && num8 >= 50 && WorldIDX != 8)
        {
            if ((RelationsIDZ8 >= 7) && (RelationsIDZ8 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(8, TargetID);
        }
        int num9 = Functions.generateNum(100, 1);
        if (RelationsIDX9 == 10 && num9 >= 50 && WorldIDX != 9)
        {
            if ((RelationsIDZ9 >= 7) && (RelationsIDZ9 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(9, TargetID);
        }
        int num10 = Functions.generateNum(100, 1);
        if (RelationsIDX10 == 10 && num10 >= 50 && WorldIDX != 10)
        {
            if ((RelationsIDZ10 >= 7) && (RelationsIDZ10 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(10, TargetID);
        }
        int num11 = Functions.generateNum(100, 1);
        if (RelationsIDX11 == 10 && num11 >= 50 && WorldIDX != 11)
        {
            if ((RelationsIDZ11 >= 7) && (RelationsIDZ11 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(11, TargetID);
        }
        int num12 = Functions.generateNum(100, 1);
        if (RelationsIDX12 == 10 && num12 >= 50 && WorldIDX != 12)
        {
            if ((RelationsIDZ12 >= 7) && (RelationsIDZ12 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(12, TargetID);
        }
        int num13 = Functions.generateNum(100, 1);
        if (RelationsIDX13 == 10 && num13 >= 50 && WorldIDX != 13)
        {
            if ((RelationsIDZ13 >= 7) && (RelationsIDZ13 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(13, TargetID);
        }
        int num14 = Functions.generateNum(100, 1);
        if (RelationsIDX14 == 10 && num14 >= 50 && WorldIDX != 14)
        {
            if ((RelationsIDZ14 >= 7) && (RelationsIDZ14 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(14, TargetID);
        }
        int num15 = Functions.generateNum(100, 1);
        if (RelationsIDX15 == 10 && num15 >= 50 && WorldIDX != 15)
        {
            if ((RelationsIDZ15 >= 7) && (RelationsIDZ15 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(15, TargetID);
        }
        int num16 = Functions.generateNum(100, 1);
        if (RelationsIDX16 == 10 && num16 >= 50 && WorldIDX != 16)
        {
            if ((RelationsIDZ16 >= 7) && (RelationsIDZ16 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(16, TargetID);
        }
        int num17 = Functions.generateNum(100, 1);
        if (RelationsIDX17 == 10 && num17 >= 50 && WorldIDX != 17)
        {
            if ((RelationsIDZ17 >= 7) && (RelationsIDZ17 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(17, TargetID);
        }
        int num18 = Functions.generateNum(100, 1);
        if (RelationsIDX18 == 10 && num18 >= 50 && WorldIDX != 18)
        {
            if (RelationsIDZ18 >= 7 && RelationsIDZ18 <= 10)
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(18, TargetID);
        }
        int num19 = Functions.generateNum(100, 1);
        if (RelationsIDX19 == 10 && num19 >= 50 && WorldIDX != 19)
        {
            if ((RelationsIDZ19 >= 7) && (RelationsIDZ19 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(19, TargetID);
        }
        int num20 = Functions.generateNum(100, 1);
        if (RelationsIDX20 == 10 && num20 >= 50 && WorldIDX != 20)
        {
            if ((RelationsIDZ20 >= 7) && (RelationsIDZ20 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(20, TargetID);
        }
        int num21 = Functions.generateNum(100, 1);
        if (RelationsIDX21 == 10 && num21 >= 50 && WorldIDX != 21)
        {
            if ((RelationsIDZ21 >= 7) && (RelationsIDZ21 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(21, TargetID);
        }
        int num22 = Functions.generateNum(100, 1);
        if (RelationsIDX22 == 10 && num22 >= 50 && WorldIDX != 22)
        {
            if ((RelationsIDZ22 >= 7) && (RelationsIDZ22 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(22, TargetID);
        }
        int num23 = Functions.generateNum(100, 1);
        if (RelationsIDX23 == 10 && num23 >= 50 && WorldIDX != 23)
        {
            if ((RelationsIDZ23 >= 7) && (RelationsIDZ23 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(23, TargetID);
        }
        int num24 = Functions.generateNum(100, 1);
        if (RelationsIDX24 == 10 && num24 >= 50 && WorldIDX != 24)
        {
            if ((RelationsIDZ24 >= 7) && (RelationsIDZ24 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(24, TargetID);
        }
        int num25 = Functions.generateNum(100, 1);
        if (RelationsIDX25 == 10 && num25 >= 50 && WorldIDX != 25)
        {
            if ((RelationsIDZ25 >= 7) && (RelationsIDZ25 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(25, TargetID);
        }
        int num26 = Functions.generateNum(100, 1);
        if (RelationsIDX26 == 10 && num26 >= 50 && WorldIDX != 26)
        {
            if ((RelationsIDZ26 >= 7) && (RelationsIDZ26 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(26, TargetID);
        }
        int num27 = Functions.generateNum(100, 1);
        if (RelationsIDX27 == 10 && num27 >= 50 && WorldIDX != 27)
        {
            if ((RelationsIDZ27 >= 7) && (RelationsIDZ27 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(27, TargetID);
        }
        int num28 = Functions.generateNum(100, 1);
        if (RelationsIDX28 == 10 && num28 >= 50 && WorldIDX != 28)
        {
            if ((RelationsIDZ28 >= 7) && (RelationsIDZ28 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(28, TargetID);
        }
    }

    /**
     * Moves a fixed batch of each unit type from WorldIDZ back to WorldIDX. When the Y side holds
     * less than a full batch, whatever is left is moved and Y drops to 0, so Y never goes negative
     * and X + Y stays the same for each type. For example, with TroopsY = 12000, X gains 12000 and
     * Y becomes 0. With TroopsY = 35000, X gains 20000 and Y keeps 15000.
     */
    private void bringBackForcesMilitaryAid(int WorldIDX, int WorldIDZ)
    {
        //get data
        getPlayingCountryDataX(worldIDGet, WorldIDX);
        getPlayingCountryDataY(worldIDGet, WorldIDZ);

        //transfer data
        // Troops
        if(TroopsY >= 20000)
        {
            // Integer +=, -= and compound assignment unbox and rebox the value. A null count from
            // the load throws NullPointerException here.
            TroopsX += 20000;
            TroopsY -= 20000;
        }
        else
        {
            TroopsX += TroopsY;
            TroopsY = 0;
        }
        // APCs
        if(APCsY >= 750)
        {
            APCsX += 750;
            APCsY -= 750;
        }
        else
        {
            APCsX += APCsY;
            APCsY = 0;
        }

        // Tanks
        if(TanksY >= 500)
        {
            TanksX += 500;
            TanksY -= 500;
        }
        else
        {
            TanksX += TanksY;
            TanksY = 0;
        }

        // Artillery
        if(ArtilleryY >= 500)
        {
            ArtilleryX += 500;
            ArtilleryY -= 500;
        }
        else
        {
            ArtilleryX += ArtilleryY;
            ArtilleryY = 0;
        }

        // Helicopters
        if(HelicoptersY >= 48)
        {
            HelicoptersX += 48;
            HelicoptersY -= 48;
        }
        else
        {
            HelicoptersX += HelicoptersY;
            HelicoptersY = 0;
        }

        // Jets
        if(JetsY >= 24)
        {
            JetsX += 24;
            JetsY -= 24;
        }
        else
        {
            JetsX += JetsY;
            JetsY = 0;
        }

        //save data
        updatePlayerCountryDataX(WorldIDX);
        updatePlayerCountryDataY(WorldIDZ);

        //send notification
        addDiplomacyNews(WorldIDX, WorldIDZ, 15,
                Functions.convertArrayToString(new String[]{String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0)}));
    }

    /**
     * Sums troops plus reserves of every country whose relation value from playerX is exactly 1;
     * the sum is 0 when none match.
     */
    private Integer checkWarsRecruit(int playerX){

        Integer warRecruit = 0;
        // Loads the X relation fields for playerX before the loop reads them; without it the
        // checks read stale values from an earlier player.
        getPlayingCountryDataX(this.worldIDGet, playerX);
        getPlayerRelationDataX(this.worldIDGet, playerX);

        // Unboxing compares by value, but a null relation field here throws NullPointerException.
        if (this.RelationsIDX1 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 1);
            // TroopsY and ReservesY are overwritten by each getPlayingCountryDataY call, so each
            // sum uses only the country just loaded, e.g. 300 troops plus 200 reserves adds 500.
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX2 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 2);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX3 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 3);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX4 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 4);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX5 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 5);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX6 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 6);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX7 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 7);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX8 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 8);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX9 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 9);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX10 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 10);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX11 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 11);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX12 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 12);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX13 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 13);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX14 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 14);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX15 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 15);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX16 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 16);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX17 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 17);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX18 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 18);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX19 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 19);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX20 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 20);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX21 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 21);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX22 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 22);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX23 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 23);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX24 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 24);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX25 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 25);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX26 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 26);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX27 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 27);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        // Country 28 is checked like the others, so the scan covers ids 1 to 28.
        if (this.RelationsIDX28 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 28);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }

        return warRecruit;

    }//CHECK SIZE OF WARS COUNTRIES POWER FOR RECRUIT

    /**
     * Both sides end up with the larger of the two values, e.g. X=20, Y=45 gives 45 for both;
     * playerYrelation itself is never written, only the raised playerXrelation. The loaded X row
     * belongs to playerY and the loaded Y row to playerX, so each row's slot for the other
     * country is the one written.
     */
    private void compareCountriesRelations(int playerX, int playerXrelation, int playerY, int playerYrelation){
        //both sides take the higher of the two relation values

        if (playerXrelation < playerYrelation){playerXrelation = playerYrelation;}

        // Only ids 1 to 28 match; any other id changes no field but the update below still runs.
        if (playerX == 1) { this.RelationsIDX1 = playerXrelation;}
        else if (playerX == 2) { this.RelationsIDX2 = playerXrelation;}
        else if (playerX == 3) { this.RelationsIDX3 = playerXrelation;}
        else if (playerX == 4) { this.RelationsIDX4 = playerXrelation;}
        else if (playerX == 5) { this.RelationsIDX5 = playerXrelation;}
        else if (playerX == 6) { this.RelationsIDX6 = playerXrelation;}
        else if (playerX == 7) { this.RelationsIDX7 = playerXrelation;}
        else if (playerX == 8) { this.RelationsIDX8 = playerXrelation;}
        else if (playerX == 9) { this.RelationsIDX9 = playerXrelation;}
        else if (playerX == 10) { this.RelationsIDX10 = playerXrelation;}
        else if (playerX == 11) { this.RelationsIDX11 = playerXrelation;}
        else if (playerX == 12) { this.RelationsIDX12 = playerXrelation;}
        else if (playerX == 13) { this.RelationsIDX13 = playerXrelation;}
        else if (playerX == 14) { this.RelationsIDX14 = playerXrelation;}
        else if (playerX == 15) { this.RelationsIDX15 = playerXrelation;}
        else if (playerX == 16) { this.RelationsIDX16 = playerXrelation;}
        else if (playerX == 17) { this.RelationsIDX17 = playerXrelation;}
        else if (playerX == 18) { this.RelationsIDX18 = playerXrelation;}
        else if (playerX == 19) { this.RelationsIDX19 = playerXrelation;}
        else if (playerX == 20) { this.RelationsIDX20 = playerXrelation;}
        else if (playerX == 21) { this.RelationsIDX21 = playerXrelation;}
        else if (playerX == 22) { this.RelationsIDX22 = playerXrelation;}
        else if (playerX == 23) { this.RelationsIDX23 = playerXrelation;}
        else if (playerX == 24) { this.RelationsIDX24 = playerXrelation;}
        else if (playerX == 25) { this.RelationsIDX25 = playerXrelation;}
        else if (playerX == 26) { this.RelationsIDX26 = playerXrelation;}
        else if (playerX == 27) { this.RelationsIDX27 = playerXrelation;}
        else if (playerX == 28) { this.RelationsIDX28 = playerXrelation;}

        // The Y slot gets the same raised value as the X slot, so the pair stays symmetric after
        // the update.
        if (playerY == 1) { this.RelationsIDY1 = playerXrelation;}
        else if (playerY == 2) { this.RelationsIDY2 = playerXrelation;}
        else if (playerY == 3) { this.RelationsIDY3 = playerXrelation;}
        else if (playerY == 4) { this.RelationsIDY4 = playerXrelation;}
        else if (playerY == 5) { this.RelationsIDY5 = playerXrelation;}
        else if (playerY == 6) { this.RelationsIDY6 = playerXrelation;}
        else if (playerY == 7) { this.RelationsIDY7 = playerXrelation;}
        else if (playerY == 8) { this.RelationsIDY8 = playerXrelation;}
        else if (playerY == 9) { this.RelationsIDY9 = playerXrelation;}
        else if (playerY == 10) { this.RelationsIDY10 = playerXrelation;}
        else if (playerY == 11) { this.RelationsIDY11 = playerXrelation;}
        else if (playerY == 12) { this.RelationsIDY12 = playerXrelation;}
        else if (playerY == 13) { this.RelationsIDY13 = playerXrelation;}
        else if (playerY == 14) { this.RelationsIDY14 = playerXrelation;}
        else if (playerY == 15) { this.RelationsIDY15 = playerXrelation;}
        else if (playerY == 16) { this.RelationsIDY16 = playerXrelation;}
        else if (playerY == 17) { this.RelationsIDY17 = playerXrelation;}
        else if (playerY == 18) { this.RelationsIDY18 = playerXrelation;}
        else if (playerY == 19) { this.RelationsIDY19 = playerXrelation;}
        else if (playerY == 20) { this.RelationsIDY20 = playerXrelation;}
        else if (playerY == 21) { this.RelationsIDY21 = playerXrelation;}
        else if (playerY == 22) { this.RelationsIDY22 = playerXrelation;}
        else if (playerY == 23) { this.RelationsIDY23 = playerXrelation;}
        else if (playerY == 24) { this.RelationsIDY24 = playerXrelation;}
        else if (playerY == 25) { this.RelationsIDY25 = playerXrelation;}
        else if (playerY == 26) { this.RelationsIDY26 = playerXrelation;}
        else if (playerY == 27) { this.RelationsIDY27 = playerXrelation;}
        else if (playerY == 28) { this.RelationsIDY28 = playerXrelation;}

        // Both diplomacy rows are written in one call, so X and Y must both be set before either
        // update runs.
        updatePlayerDiplomacyX(playerY);
        updatePlayerDiplomacyY(playerX);
    }

    /**
     * Reloads playerX's relations and sets its relation with itself to 100 before writing them
     * back; other relation values are kept as loaded.
     */
    private void fixLostCountryBug(int playerX){

        // The load must come first so the write below keeps the other 27 values instead of
        // whatever the fields held before.
        getPlayerRelationDataX(this.worldIDGet, playerX);

        //Players diplomacy relations with itself is set to 100
        if (playerX == 1) { this.RelationsIDX1 = 100;}
        else if (playerX == 2) { this.RelationsIDX2 = 100;}
        else if (playerX == 3) { this.RelationsIDX3 = 100;}
        else if (playerX == 4) { this.RelationsIDX4 = 100;}
        else if (playerX == 5) { this.RelationsIDX5 = 100;}
        else if (playerX == 6) { this.RelationsIDX6 = 100;}
        else if (playerX == 7) { this.RelationsIDX7 = 100;}
        else if (playerX == 8) { this.RelationsIDX8 = 100;}
        else if (playerX == 9) { this.RelationsIDX9 = 100;}
        else if (playerX == 10) { this.RelationsIDX10 = 100;}
        else if (playerX == 11) { this.RelationsIDX11 = 100;}
        else if (playerX == 12) { this.RelationsIDX12 = 100;}
        else if (playerX == 13) { this.RelationsIDX13 = 100;}
        else if (playerX == 14) { this.RelationsIDX14 = 100;}
        else if (playerX == 15) { this.RelationsIDX15 = 100;}
        else if (playerX == 16) { this.RelationsIDX16 = 100;}
        else if (playerX == 17) { this.RelationsIDX17 = 100;}
        else if (playerX == 18) { this.RelationsIDX18 = 100;}
        else if (playerX == 19) { this.RelationsIDX19 = 100;}
        else if (playerX == 20) { this.RelationsIDX20 = 100;}
        else if (playerX == 21) { this.RelationsIDX21 = 100;}
        else if (playerX == 22) { this.RelationsIDX22 = 100;}
        else if (playerX == 23) { this.RelationsIDX23 = 100;}
        else if (playerX == 24) { this.RelationsIDX24 = 100;}
        else if (playerX == 25) { this.RelationsIDX25 = 100;}
        else if (playerX == 26) { this.RelationsIDX26 = 100;}
        else if (playerX == 27) { this.RelationsIDX27 = 100;}
        else if (playerX == 28) { this.RelationsIDX28 = 100;}

        // Only the X row is written, so the Y relation fields are left as they were.
        updatePlayerDiplomacyX(playerX);

    }//PATCH LOST COUNTRY

    /**
     * Hides system UI on API 17 and up; API 16 and below is left unchanged.
     */
    private void fullScreenCall() {

        // Only API 17 and 18 take this branch, so the inner check always passes there.
        if(Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                //for lower api versions.
                v.setSystemUiVisibility(View.GONE);
            }
        }
        else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Sticky immersive with hidden navigation keeps the bars hidden until the user swipes,
            // and they hide again afterwards.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }//FULLSCREEN mode for API 17 and HIGHER

    /**
     * Resets all 28 blockade values to 0, then fills them from the stored rows; with no rows, or a
     * row that fails to read, the zeros or the previous row's values stay.
     */
    private void getBlockadeData(int worldID) {

        // The zero reset keeps a missing or unreadable row from leaving values from an earlier
        // world.
        this.BlockadeCountry1 = 0;
        this.BlockadeCountry2 = 0;
        this.BlockadeCountry3 = 0;
        this.BlockadeCountry4 = 0;
        this.BlockadeCountry5 = 0;
        this.BlockadeCountry6 = 0;
        this.BlockadeCountry7 = 0;
        this.BlockadeCountry8 = 0;
        this.BlockadeCountry9 = 0;
        this.BlockadeCountry10 = 0;
        this.BlockadeCountry11 = 0;
        this.BlockadeCountry12 = 0;
        this.BlockadeCountry13 = 0;
        this.BlockadeCountry14 = 0;
        this.BlockadeCountry15 = 0;
        this.BlockadeCountry16 = 0;
        this.BlockadeCountry17 = 0;
        this.BlockadeCountry18 = 0;
        this.BlockadeCountry19 = 0;
        this.BlockadeCountry20 = 0;
        this.BlockadeCountry21 = 0;
        this.BlockadeCountry22 = 0;
        this.BlockadeCountry23 = 0;
        this.BlockadeCountry24 = 0;
        this.BlockadeCountry25 = 0;
        this.BlockadeCountry26 = 0;
        this.BlockadeCountry27 = 0;
        this.BlockadeCountry28 = 0;

        List<TblMultiplayerBlockade> tblRow = this.db.getMultiplayerBlockadeData(
                worldID);

        // Each row overwrites the same 28 fields, so with several rows only the last readable one
        // counts.
        for (TblMultiplayerBlockade cn : tblRow) {
            // Reassigning the parameter has no effect outside this loop.
            worldID = cn.get_worldID();
            this.blockadeData = cn.get_blockadeData();

            MCrypt mcrypt = new MCrypt();
            try {
                // Cleared first so a failed decrypt does not leave the previous row's text in
                // place.
                this.cOpenData = null;
                this.cOpenData = new String(mcrypt.decrypt(this.blockadeData));
                // Cleared first so a failed split does not leave the previous row's array in
                // place.
                this.DataDBX = null;
                this.DataDBX = Functions.convertStringToArray(this.cOpenData);
                // Entries 0 to 27 map to countries 1 to 28; a shorter array or a non-number stops
                // parsing at that entry, so earlier countries are already set and later ones keep
                // their old values.
                this.BlockadeCountry1 = Integer.parseInt(this.DataDBX[0]);
                this.BlockadeCountry2 = Integer.parseInt(this.DataDBX[1]);
                this.BlockadeCountry3 = Integer.parseInt(this.DataDBX[2]);
                this.BlockadeCountry4 = Integer.parseInt(this.DataDBX[3]);
                this.BlockadeCountry5 = Integer.parseInt(this.DataDBX[4]);
                this.BlockadeCountry6 = Integer.parseInt(this.DataDBX[5]);
                this.BlockadeCountry7 = Integer.parseInt(this.DataDBX[6]);
                this.BlockadeCountry8 = Integer.parseInt(this.DataDBX[7]);
                this.BlockadeCountry9 = Integer.parseInt(this.DataDBX[8]);
                this.BlockadeCountry10 = Integer.parseInt(this.DataDBX[9]);
                this.BlockadeCountry11 = Integer.parseInt(this.DataDBX[10]);
                this.BlockadeCountry12 = Integer.parseInt(this.DataDBX[11]);
                this.BlockadeCountry13 = Integer.parseInt(this.DataDBX[12]);
                this.BlockadeCountry14 = Integer.parseInt(this.DataDBX[13]);
                this.BlockadeCountry15 = Integer.parseInt(this.DataDBX[14]);
                this.BlockadeCountry16 = Integer.parseInt(this.DataDBX[15]);
                this.BlockadeCountry17 = Integer.parseInt(this.DataDBX[16]);
                this.BlockadeCountry18 = Integer.parseInt(this.DataDBX[17]);
                this.BlockadeCountry19 = Integer.parseInt(this.DataDBX[18]);
                this.BlockadeCountry20 = Integer.parseInt(this.DataDBX[19]);
                this.BlockadeCountry21 = Integer.parseInt(this.DataDBX[20]);
                this.BlockadeCountry22 = Integer.parseInt(this.DataDBX[21]);
                this.BlockadeCountry23 = Integer.parseInt(this.DataDBX[22]);
                this.BlockadeCountry24 = Integer.parseInt(this.DataDBX[23]);
                this.BlockadeCountry25 = Integer.parseInt(this.DataDBX[24]);
                this.BlockadeCountry26 = Integer.parseInt(this.DataDBX[25]);
                this.BlockadeCountry27 = Integer.parseInt(this.DataDBX[26]);
                this.BlockadeCountry28 = Integer.parseInt(this.DataDBX[27]);
            } catch (Exception e){
                e.printStackTrace();
            }

        }//END FOR LOOP

    }//GET BLOCKADES DATA

	/**
	 * Loads the border slots for one world and player into the B* fields. Every slot is first
	 * reset to zero, then filled from the stored encrypted record. Callers read the fields
	 * afterwards, not a return value.
	 */
	private void getBordersData(int worldID, int playerID)
	{
		 // A single boxed zero is shared by every reset below. This works because Integer values
		 // are immutable, so sharing one object cannot leak changes between fields.
		 Integer C1 = 0;
		
		// This is cleared so that no record from an earlier call is still here when the query
		// returns no rows.
		BorderDataX = null;

		// All 28 slots are zeroed before any row is read. With no rows, or with a failure before a
		// slot is parsed, that slot stays at 0 and does not keep a value from a previous call.
		BorderCountry1 = C1;
		BTroopsCountry1 = C1;
		BTanksCountry1 = C1;
		BArtilleryCountry1= C1;
		BAPCCountry1= C1;
		BRobotsCountry1= C1;
		BorderCountry2= C1;		
		BTroopsCountry2= C1;
		BTanksCountry2= C1;
		BArtilleryCountry2= C1;
		BAPCCountry2= C1;
		BRobotsCountry2= C1;
		BorderCountry3= C1;
		BTroopsCountry3= C1;
		BTanksCountry3= C1;
		BArtilleryCountry3= C1;
		BAPCCountry3= C1;
		BRobotsCountry3= C1;
		BorderCountry4= C1;
		BTroopsCountry4= C1;
		BTanksCountry4= C1;
		BArtilleryCountry4= C1;
		BAPCCountry4= C1;
		BRobotsCountry4= C1;
		BorderCountry5= C1;
		BTroopsCountry5= C1;
		BTanksCountry5= C1;
		BArtilleryCountry5= C1;
		BAPCCountry5= C1;
		BRobotsCountry5= C1;
		BorderCountry6= C1;
		BTroopsCountry6= C1;
		BTanksCountry6= C1;
		BArtilleryCountry6= C1;
		BAPCCountry6= C1;
		BRobotsCountry6= C1;
		BorderCountry7= C1;
		BTroopsCountry7= C1;
		BTanksCountry7= C1;
		BArtilleryCountry7= C1;
		BAPCCountry7= C1;
		BRobotsCountry7= C1;
		BorderCountry8= C1;
		BTroopsCountry8= C1;
		BTanksCountry8= C1;
		BArtilleryCountry8= C1;
		BAPCCountry8= C1;
		BRobotsCountry8= C1;		
		BorderCountry9= C1;		
		BTroopsCountry9= C1;
		BTanksCountry9= C1;
		BArtilleryCountry9= C1;
		BAPCCountry9= C1;
		BRobotsCountry9= C1;
		BorderCountry10= C1;		
		BTroopsCountry10= C1;
		BTanksCountry10= C1;
		BArtilleryCountry10= C1;
		BAPCCountry10= C1;
		BRobotsCountry10= C1;
		BorderCountry11= C1;		
		BTroopsCountry11= C1;
		BTanksCountry11= C1;
		BArtilleryCountry11= C1;
		BAPCCountry11= C1;
		BRobotsCountry11= C1;		
		BorderCountry12= C1;
		BTroopsCountry12= C1;
		BTanksCountry12= C1;
		BArtilleryCountry12= C1;
		BAPCCountry12= C1;
		BRobotsCountry12= C1;
		BorderCountry13= C1;
		BTroopsCountry13= C1;
		BTanksCountry13= C1;
		BArtilleryCountry13= C1;
		BAPCCountry13= C1;
		BRobotsCountry13= C1;
		BorderCountry14= C1;
		BTroopsCountry14= C1;
		BTanksCountry14= C1;
		BArtilleryCountry14= C1;
		BAPCCountry14= C1;
		BRobotsCountry14= C1;
		BorderCountry15= C1;
		BTroopsCountry15= C1;
		BTanksCountry15= C1;
		BArtilleryCountry15= C1;
		BAPCCountry15= C1;
		BRobotsCountry15= C1;
		BorderCountry16= C1;
		BTroopsCountry16= C1;
		BTanksCountry16= C1;
		BArtilleryCountry16= C1;
		BAPCCountry16= C1;
		BRobotsCountry16= C1;
		BorderCountry17= C1;
		BTroopsCountry17= C1;
		BTanksCountry17= C1;
		BArtilleryCountry17= C1;
		BAPCCountry17= C1;
		BRobotsCountry17= C1;
		BorderCountry18= C1;
		BTroopsCountry18= C1;
		BTanksCountry18= C1;
		BArtilleryCountry18= C1;
		BAPCCountry18= C1;
		BRobotsCountry18= C1;
		BorderCountry19= C1;
		BTroopsCountry19= C1;
		BTanksCountry19= C1;
		BArtilleryCountry19= C1;
		BAPCCountry19= C1;
		BRobotsCountry19= C1;
		BorderCountry20= C1;
		BTroopsCountry20= C1;
		BTanksCountry20= C1;
		BArtilleryCountry20= C1;
		BAPCCountry20= C1;
		BRobotsCountry20= C1;		
		BorderCountry21= C1;
		BTroopsCountry21= C1;
		BTanksCountry21= C1;
		BArtilleryCountry21= C1;
		BAPCCountry21= C1;
		BRobotsCountry21= C1;
		BorderCountry22= C1;
		BTroopsCountry22= C1;
		BTanksCountry22= C1;
		BArtilleryCountry22= C1;
		BAPCCountry22= C1;
		BRobotsCountry22= C1;
		BorderCountry23= C1;
		BTroopsCountry23= C1;
		BTanksCountry23= C1;
		BArtilleryCountry23= C1;
		BAPCCountry23= C1;
		BRobotsCountry23= C1;
		BorderCountry24= C1;
		BTroopsCountry24= C1;
		BTanksCountry24= C1;
		BArtilleryCountry24= C1;
		BAPCCountry24= C1;
		BRobotsCountry24= C1;
		BorderCountry25= C1;
		BTroopsCountry25= C1;
		BTanksCountry25= C1;
		BArtilleryCountry25= C1;
		BAPCCountry25= C1;
		BRobotsCountry25= C1;
		BorderCountry26= C1;
		BTroopsCountry26= C1;
		BTanksCountry26= C1;
		BArtilleryCountry26= C1;
		BAPCCountry26= C1;
		BRobotsCountry26= C1;
		BorderCountry27= C1;
		BTroopsCountry27= C1;
		BTanksCountry27= C1;
		BArtilleryCountry27= C1;
		BAPCCountry27= C1;
		BRobotsCountry27= C1;
		BorderCountry28= C1;
		BTroopsCountry28= C1;
		BTanksCountry28= C1;
		BArtilleryCountry28= C1;
		BAPCCountry28= C1;
		BRobotsCountry28= C1;
		
		// Each returned row goes through the same decrypt and parse steps. Every row writes all
		// 168 fields, so when there are several rows the last one decides the final values.
		List<TblMultiplayerBorders> Data2 = db.getMultiplayerBordersData(worldID, playerID);
		for (TblMultiplayerBorders cn : Data2) {
			// The world and player IDs are read but not used. Rows are already selected by the
			// arguments passed to the query.
			@SuppressWarnings("unused")
			Integer worldid = cn.get_worldID();
			@SuppressWarnings("unused")
			Integer playerid = cn.get_playerID();
			// The stored value is the encrypted form. It has to be decrypted before it can be
			// split into numbers.
			BorderDataX = cn.get_bordersData();
		/////////////////////open encrypted data//////////////////////
	MCrypt mcrypt = new MCrypt();   try {	     
	   cOpenData = null;
	   // The decrypted bytes are turned into text with the platform's default charset. The text is
	   // then split into the value array.
	   cOpenData = new String( mcrypt.decrypt( BorderDataX ) );
	   // This is reset before each conversion, so a failed conversion does not leave an array from
	   // an earlier row in place.
	   BorderDBX = null;
       BorderDBX = Functions.convertStringToArray(cOpenData);
	   // The decrypted record is read as 28 border slots of six values each, in the order border,
	   // troops, tanks, artillery, APC, robots. A field's index is (slot - 1) * 6 + position,
	   // counting from 0. For example, slot 17 troops is 16 * 6 + 1 = 97, and slot 28 robots is 27
	   // * 6 + 5 = 167. The array must therefore hold at least 168 entries. Adding, removing or
	   // reordering a value changes every index after it.
	   BorderCountry1 = Integer.parseInt(BorderDBX[0]);
	BTroopsCountry1 = Integer.parseInt(BorderDBX[1]);
	BTanksCountry1 = Integer.parseInt(BorderDBX[2]);
	BArtilleryCountry1 = Integer.parseInt(BorderDBX[3]);
	BAPCCountry1 = Integer.parseInt(BorderDBX[4]);
	BRobotsCountry1 = Integer.parseInt(BorderDBX[5]);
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
	BRobotsCountry17= Integer.parseInt(BorderDBX[101]);
	BorderCountry18= Integer.parseInt(BorderDBX[102]);
	BTroopsCountry18= Integer.parseInt(BorderDBX[103]);
	BTanksCountry18= Integer.parseInt(BorderDBX[104]);
	BArtilleryCountry18= Integer.parseInt(BorderDBX[105]);
	BAPCCountry18= Integer.parseInt(BorderDBX[106]);
	BRobotsCountry18= Integer.parseInt(BorderDBX[107]);
	BorderCountry19= Integer.parseInt(BorderDBX[108]);
	BTroopsCountry19= Integer.parseInt(BorderDBX[109]);
	BTanksCountry19= Integer.parseInt(BorderDBX[110]);
	BArtilleryCountry19= Integer.parseInt(BorderDBX[111]);
	BAPCCountry19= Integer.parseInt(BorderDBX[112]);
	BRobotsCountry19= Integer.parseInt(BorderDBX[113]);
	BorderCountry20= Integer.parseInt(BorderDBX[114]);
	BTroopsCountry20= Integer.parseInt(BorderDBX[115]);
	BTanksCountry20= Integer.parseInt(BorderDBX[116]);
	BArtilleryCountry20= Integer.parseInt(BorderDBX[117]);
	BAPCCountry20= Integer.parseInt(BorderDBX[118]);
	BRobotsCountry20= Integer.parseInt(BorderDBX[119]);
	BorderCountry21= Integer.parseInt(BorderDBX[120]);
	BTroopsCountry21= Integer.parseInt(BorderDBX[121]);
	BTanksCountry21= Integer.parseInt(BorderDBX[122]);
	BArtilleryCountry21= Integer.parseInt(BorderDBX[123]);
	BAPCCountry21= Integer.parseInt(BorderDBX[124]);
	BRobotsCountry21= Integer.parseInt(BorderDBX[125]);
	BorderCountry22= Integer.parseInt(BorderDBX[126]);
	BTroopsCountry22= Integer.parseInt(BorderDBX[127]);
	BTanksCountry22= Integer.parseInt(BorderDBX[128]);
	BArtilleryCountry22= Integer.parseInt(BorderDBX[129]);
	BAPCCountry22= Integer.parseInt(BorderDBX[130]);
	BRobotsCountry22= Integer.parseInt(BorderDBX[131]);
	BorderCountry23= Integer.parseInt(BorderDBX[132]);
	BTroopsCountry23= Integer.parseInt(BorderDBX[133]);
	BTanksCountry23= Integer.parseInt(BorderDBX[134]);
	BArtilleryCountry23= Integer.parseInt(BorderDBX[135]);
	BAPCCountry23= Integer.parseInt(BorderDBX[136]);
	BRobotsCountry23= Integer.parseInt(BorderDBX[137]);
	BorderCountry24= Integer.parseInt(BorderDBX[138]);
	BTroopsCountry24= Integer.parseInt(BorderDBX[139]);
	BTanksCountry24= Integer.parseInt(BorderDBX[140]);
	BArtilleryCountry24= Integer.parseInt(BorderDBX[141]);
	BAPCCountry24= Integer.parseInt(BorderDBX[142]);
	BRobotsCountry24= Integer.parseInt(BorderDBX[143]);
	BorderCountry25= Integer.parseInt(BorderDBX[144]);
	BTroopsCountry25= Integer.parseInt(BorderDBX[145]);
	BTanksCountry25= Integer.parseInt(BorderDBX[146]);
	BArtilleryCountry25= Integer.parseInt(BorderDBX[147]);
	BAPCCountry25= Integer.parseInt(BorderDBX[148]);
	BRobotsCountry25= Integer.parseInt(BorderDBX[149]);
	BorderCountry26= Integer.parseInt(BorderDBX[150]);
	BTroopsCountry26= Integer.parseInt(BorderDBX[151]);
	BTanksCountry26= Integer.parseInt(BorderDBX[152]);
	BArtilleryCountry26= Integer.parseInt(BorderDBX[153]);
	BAPCCountry26= Integer.parseInt(BorderDBX[154]);
	BRobotsCountry26= Integer.parseInt(BorderDBX[155]);
	BorderCountry27= Integer.parseInt(BorderDBX[156]);
	BTroopsCountry27= Integer.parseInt(BorderDBX[157]);
	BTanksCountry27= Integer.parseInt(BorderDBX[158]);
	BArtilleryCountry27= Integer.parseInt(BorderDBX[159]);
	BAPCCountry27= Integer.parseInt(BorderDBX[160]);
	BRobotsCountry27= Integer.parseInt(BorderDBX[161]);
	// These are the last six values, indices 162 to 167. A shorter array throws
	// ArrayIndexOutOfBoundsException on the first missing index. Fields already assigned from this
	// row keep their new values, and the rest keep their previous values.
	BorderCountry28= Integer.parseInt(BorderDBX[162]);
	BTroopsCountry28= Integer.parseInt(BorderDBX[163]);
	BTanksCountry28= Integer.parseInt(BorderDBX[164]);
	BArtilleryCountry28= Integer.parseInt(BorderDBX[165]);
	BAPCCountry28= Integer.parseInt(BorderDBX[166]);
	BRobotsCountry28= Integer.parseInt(BorderDBX[167]);
	
	 } catch (Exception e) {  e.printStackTrace();}
		
      }//end for open encrypted borders data		
	}

	/**
	 * Screen-side holder for one multiplayer turn. It reads a player's country and border records for
	 * a world from the local database and unpacks the border record into the twenty-eight
	 * BorderCountryY fields.
	 */
	/**
	 * Loads worldID and playerData from the country table. If several rows come back, the last one
	 * wins. If none come back, both fields keep whatever they held before.
	 */
	private void getCountryDataByID(int worldID, int playerID)
	{
		List<TblMultiplayerCountries> MpCountry = db.getMultiplayerCountryData(worldID, playerID );
		for (TblMultiplayerCountries l : MpCountry) {
			this.worldID    = l.get_worldID();
			this.playerData = l.get_playerData();
		}
	}

	/**
	 * Loads worldID and bordersData from the border table, with the last row winning. This also
	 * overwrites the worldID set by getCountryDataByID, and an empty result leaves both fields
	 * unchanged.
	 */
	private void getBordersDataByID(int worldID, int playerID)
	{
		List<TblMultiplayerBorders> MpBorder = db.getMultiplayerBordersData(worldID, playerID );
		for (TblMultiplayerBorders l : MpBorder) {
			this.worldID = l.get_worldID();
			Integer intPlayerID = l.get_playerID();
			this.bordersData = l.get_bordersData();
		}
	}

	/**
	 * Decrypts the player's border record and copies the first value of each six-value group into
	 * BorderCountryY1 to BorderCountryY28. A full record therefore needs at least 168 entries,
	 * indices 0 through 167. For example, country 5 is read from index 24, which is 4 × 6.
	 */
	private void getBordersDataY(int worldID, int playerID)
	{
		// Boxed index constants, one per position in the record. Only I0 to I167 exist, so reading
		// past index 167 means adding more of them.
		final Integer I0 = 0;
		final Integer I1 = 1;
		final Integer I2 = 2;
		final Integer I3 = 3;
		final Integer I4 = 4;
		final Integer I5 = 5;
		final Integer I6 = 6;
		final Integer I7 = 7;
		final Integer I8 = 8;
		final Integer I9 = 9;
		final Integer I10= 10;
		final Integer I11= 11;
		final Integer I12= 12;
		final Integer I13= 13;
		final Integer I14= 14;
		final Integer I15= 15;
		final Integer I16= 16;
		final Integer I17= 17;
		final Integer I18= 18;
		final Integer I19= 19;
		final Integer I20= 20;
		final Integer I21= 21;
		final Integer I22= 22;
		final Integer I23= 23;
		final Integer I24= 24;
		final Integer I25= 25;
		final Integer I26= 26;
		final Integer I27= 27;
		final Integer I28= 28;
		final Integer I29= 29;
		final Integer I30= 30;
		final Integer I31= 31;
		final Integer I32= 32;
		final Integer I33= 33;
		final Integer I34= 34;
		final Integer I35= 35;
		final Integer I36= 36;
		final Integer I37= 37;
		final Integer I38= 38;
		final Integer I39= 39;
		final Integer I40= 40;
		final Integer I41= 41;
		final Integer I42= 42;
		final Integer I43= 43;
		final Integer I44= 44;
		final Integer I45= 45;
		final Integer I46= 46;
		final Integer I47= 47;
		final Integer I48= 48;
		final Integer I49= 49;
		final Integer I50= 50;
		final Integer I51= 51;
		final Integer I52= 52;
		final Integer I53= 53;
		final Integer I54= 54;
		final Integer I55= 55;
		final Integer I56= 56;
		final Integer I57= 57;
		final Integer I58= 58;
		final Integer I59= 59;
		final Integer I60= 60;
		final Integer I61= 61;
		final Integer I62= 62;
		final Integer I63= 63;
		final Integer I64= 64;
		final Integer I65= 65;
		final Integer I66= 66;
		final Integer I67= 67;
		final Integer I68= 68;
		final Integer I69= 69;
		final Integer I70= 70;
		final Integer I71= 71;
		final Integer I72= 72;
		final Integer I73= 73;
		final Integer I74= 74;
		final Integer I75= 75;
		final Integer I76= 76;
		final Integer I77= 77;
		final Integer I78= 78;
		final Integer I79= 79;
		final Integer I80= 80;
		final Integer I81= 81;
		final Integer I82= 82;
		final Integer I83= 83;
		final Integer I84= 84;
		final Integer I85= 85;
		final Integer I86= 86;
		final Integer I87= 87;
		final Integer I88= 88;
		final Integer I89= 89;
		final Integer I90= 90;
		final Integer I91= 91;
		final Integer I92= 92;
		final Integer I93= 93;
		final Integer I94= 94;
		final Integer I95= 95;
		final Integer I96= 96;
		final Integer I97= 97;
		final Integer I98= 98;
		final Integer I99= 99;
		final Integer I100=100;
		final Integer I101=101;
		final Integer I102=102;
		final Integer I103=103;
		final Integer I104=104;
		final Integer I105=105;
		final Integer I106=106;
		final Integer I107=107;
		final Integer I108=108;
		final Integer I109=109;
		final Integer I110=110;
		final Integer I111=111;
		final Integer I112=112;
		final Integer I113=113;
		final Integer I114=114;
		final Integer I115=115;
		final Integer I116=116;
		final Integer I117=117;
		final Integer I118=118;
		final Integer I119=119;
		final Integer I120=120;
		final Integer I121=121;
		final Integer I122=122;
		final Integer I123=123;
		final Integer I124=124;
		final Integer I125=125;
		final Integer I126=126;
		final Integer I127=127;
		final Integer I128=128;
		final Integer I129=129;
		final Integer I130=130;
		final Integer I131=131;
		final Integer I132=132;
		final Integer I133=133;
		final Integer I134=134;
		final Integer I135=135;
		final Integer I136=136;
		final Integer I137=137;
		final Integer I138=138;
		final Integer I139=139;
		final Integer I140=140;
		final Integer I141=141;
		final Integer I142=142;
		final Integer I143=143;
		final Integer I144=144;
		final Integer I145=145;
		final Integer I146=146;
		final Integer I147=147;
		final Integer I148=148;
		final Integer I149=149;
		final Integer I150=150;
		final Integer I151=151;
		final Integer I152=152;
		final Integer I153=153;
		final Integer I154=154;
		final Integer I155=155;
		final Integer I156=156;
		final Integer I157=157;
		final Integer I158=158;
		final Integer I159=159;
		final Integer I160=160;
		final Integer I161=161;
		final Integer I162=162;
		final Integer I163=163;
		final Integer I164=164;
		final Integer I165=165;
		final Integer I166=166;
		final Integer I167=167;

		// Every slot starts at zero on each call. A player with no border row, or a record that
		// fails before a slot is reached, leaves those slots at zero.
		BorderCountryY1  = I0;      BorderCountryY2  = I0;      BorderCountryY3  = I0;      BorderCountryY4  = I0;
	    BorderCountryY5  = I0;      BorderCountryY6  = I0;      BorderCountryY7  = I0;      BorderCountryY8  = I0;
		BorderCountryY9  = I0;      BorderCountryY10 = I0;      BorderCountryY11 = I0;      BorderCountryY12 = I0;
		BorderCountryY13 = I0;      BorderCountryY14 = I0;      BorderCountryY15 = I0;      BorderCountryY16 = I0;
		BorderCountryY17 = I0;      BorderCountryY18 = I0;      BorderCountryY19 = I0;      BorderCountryY20 = I0;
		BorderCountryY21 = I0;      BorderCountryY22 = I0;      BorderCountryY23 = I0;      BorderCountryY24 = I0;
		BorderCountryY25 = I0;      BorderCountryY26 = I0;      BorderCountryY27 = I0;      BorderCountryY28 = I0;

	    // This stays null when the query returns no rows, because the loop below then never runs.
	    BorderDataY = null;
		List<TblMultiplayerBorders> MpBorder = db.getMultiplayerBordersData(worldID, playerID );
		// Every returned row is decrypted and parsed in turn. Each row overwrites the same fields,
		// so only the last row's values remain afterwards.
		for (TblMultiplayerBorders d : MpBorder) {
			Integer intWorldID = d.get_worldID();
			Integer intPlayerID = d.get_playerID();
			BorderDataY = d.get_bordersData();

			// A new decryptor is created for each row, so no decryptor state carries over between
			// rows.
			MCrypt cDecrypt = new MCrypt();
			try {
				// Clearing cOpenData and BorderDBY first means a failure in decrypt or split
				// leaves them null rather than holding the previous row's data.
				cOpenData = null;
				// The decrypted bytes become text through the platform default charset.
				cOpenData = new String(cDecrypt.decrypt(BorderDataY));
				BorderDBY = null;
				BorderDBY = Functions.convertStringToArray(cOpenData);
				// each country takes six values; only the first is kept, the others are only parsed
				BorderCountryY1 = Integer.parseInt(BorderDBY[I0]);
				// The result is thrown away, but the call still raises NumberFormatException on a
				// non-numeric entry. That aborts the rest of this row, so every position must be a
				// valid integer, not only the kept ones.
				Integer.parseInt(BorderDBY[I1]);
				Integer.parseInt(BorderDBY[I2]);
				Integer.parseInt(BorderDBY[I3]);
				Integer.parseInt(BorderDBY[I4]);
				Integer.parseInt(BorderDBY[I5]);
				BorderCountryY2 = Integer.parseInt(BorderDBY[I6]);
				Integer.parseInt(BorderDBY[I7]);
				Integer.parseInt(BorderDBY[I8]);
				Integer.parseInt(BorderDBY[I9]);
				Integer.parseInt(BorderDBY[I10]);
				Integer.parseInt(BorderDBY[I11]);
				BorderCountryY3 = Integer.parseInt(BorderDBY[I12]);
				Integer.parseInt(BorderDBY[I13]);
				Integer.parseInt(BorderDBY[I14]);
				Integer.parseInt(BorderDBY[I15]);
				Integer.parseInt(BorderDBY[I16]);
				Integer.parseInt(BorderDBY[I17]);
				BorderCountryY4 = Integer.parseInt(BorderDBY[I18]);
				Integer.parseInt(BorderDBY[I19]);
				Integer.parseInt(BorderDBY[I20]);
				Integer.parseInt(BorderDBY[I21]);
				Integer.parseInt(BorderDBY[I22]);
				Integer.parseInt(BorderDBY[I23]);
				BorderCountryY5 = Integer.parseInt(BorderDBY[I24]);
				Integer.parseInt(BorderDBY[I25]);
				Integer.parseInt(BorderDBY[I26]);
				Integer.parseInt(BorderDBY[I27]);
				Integer.parseInt(BorderDBY[I28]);
				Integer.parseInt(BorderDBY[I29]);
				BorderCountryY6 = Integer.parseInt(BorderDBY[I30]);
				Integer.parseInt(BorderDBY[I31]);
				Integer.parseInt(BorderDBY[I32]);
				Integer.parseInt(BorderDBY[I33]);
				Integer.parseInt(BorderDBY[I34]);
				Integer.parseInt(BorderDBY[I35]);
				BorderCountryY7 = Integer.parseInt(BorderDBY[I36]);
				Integer.parseInt(BorderDBY[I37]);
				Integer.parseInt(BorderDBY[I38]);
				Integer.parseInt(BorderDBY[I39]);
				Integer.parseInt(BorderDBY[I40]);
				Integer.parseInt(BorderDBY[I41]);
				BorderCountryY8 = Integer.parseInt(BorderDBY[I42]);
				Integer.parseInt(BorderDBY[I43]);
				Integer.parseInt(BorderDBY[I44]);
				Integer.parseInt(BorderDBY[I45]);
				Integer.parseInt(BorderDBY[I46]);
				Integer.parseInt(BorderDBY[I47]);
				BorderCountryY9 = Integer.parseInt(BorderDBY[I48]);
				Integer.parseInt(BorderDBY[I49]);
				Integer.parseInt(BorderDBY[I50]);
				Integer.parseInt(BorderDBY[I51]);
				Integer.parseInt(BorderDBY[I52]);
				Integer.parseInt(BorderDBY[I53]);
				BorderCountryY10= Integer.parseInt(BorderDBY[I54]);
				Integer.parseInt(BorderDBY[I55]);
				Integer.parseInt(BorderDBY[I56]);
				Integer.parseInt(BorderDBY[I57]);
				Integer.parseInt(BorderDBY[I58]);
				Integer.parseInt(BorderDBY[I59]);
				BorderCountryY11= Integer.parseInt(BorderDBY[I60]);
				Integer.parseInt(BorderDBY[I61]);
				Integer.parseInt(BorderDBY[I62]);
				Integer.parseInt(BorderDBY[I63]);
				Integer.parseInt(BorderDBY[I64]);
				Integer.parseInt(BorderDBY[I65]);
				BorderCountryY12= Integer.parseInt(BorderDBY[I66]);
				Integer.parseInt(BorderDBY[I67]);
				Integer.parseInt(BorderDBY[I68]);
				Integer.parseInt(BorderDBY[I69]);
				Integer.parseInt(BorderDBY[I70]);
				Integer.parseInt(BorderDBY[I71]);
				BorderCountryY13= Integer.parseInt(BorderDBY[I72]);
				Integer.parseInt(BorderDBY[I73]);
				Integer.parseInt(BorderDBY[I74]);
				Integer.parseInt(BorderDBY[I75]);
				Integer.parseInt(BorderDBY[I76]);
				Integer.parseInt(BorderDBY[I77]);
				BorderCountryY14= Integer.parseInt(BorderDBY[I78]);
				Integer.parseInt(BorderDBY[I79]);
				Integer.parseInt(BorderDBY[I80]);
				Integer.parseInt(BorderDBY[I81]);
				Integer.parseInt(BorderDBY[I82]);
				Integer.parseInt(BorderDBY[I83]);
				BorderCountryY15= Integer.parseInt(BorderDBY[I84]);
				Integer.parseInt(BorderDBY[I85]);
				Integer.parseInt(BorderDBY[I86]);
				Integer.parseInt(BorderDBY[I87]);
				Integer.parseInt(BorderDBY[I88]);
				Integer.parseInt(BorderDBY[I89]);
				BorderCountryY16= Integer.parseInt(BorderDBY[I90]);
				Integer.parseInt(BorderDBY[I91]);
				Integer.parseInt(BorderDBY[I92]);
				Integer.parseInt(BorderDBY[I93]);
				Integer.parseInt(BorderDBY[I94]);
				Integer.parseInt(BorderDBY[I95]);
				BorderCountryY17= Integer.parseInt(BorderDBY[I96]);
				Integer.parseInt(BorderDBY[I97]);
				Integer.parseInt(BorderDBY[I98]);
				Integer.parseInt(BorderDBY[I99]);
				Integer.parseInt(BorderDBY[I100]);
				Integer.parseInt(BorderDBY[I101]);
				BorderCountryY18= Integer.parseInt(BorderDBY[I102]);
				Integer.parseInt(BorderDBY[I103]);
				Integer.parseInt(BorderDBY[I104]);
				Integer.parseInt(BorderDBY[I105]);
				Integer.parseInt(BorderDBY[I106]);
				Integer.parseInt(BorderDBY[I107]);
				BorderCountryY19= Integer.parseInt(BorderDBY[I108]);
				Integer.parseInt(BorderDBY[I109]);
				Integer.parseInt(BorderDBY[I110]);
				Integer.parseInt(BorderDBY[I111]);
				Integer.parseInt(BorderDBY[I112]);
				Integer.parseInt(BorderDBY[I113]);
				BorderCountryY20= Integer.parseInt(BorderDBY[I114]);
				Integer.parseInt(BorderDBY[I115]);
				Integer.parseInt(BorderDBY[I116]);
				Integer.parseInt(BorderDBY[I117]);
				Integer.parseInt(BorderDBY[I118]);
				Integer.parseInt(BorderDBY[I119]);
				BorderCountryY21= Integer.parseInt(BorderDBY[I120]);
				Integer.parseInt(BorderDBY[I121]);
				Integer.parseInt(BorderDBY[I122]);
				Integer.parseInt(BorderDBY[I123]);
				Integer.parseInt(BorderDBY[I124]);
				Integer.parseInt(BorderDBY[I125]);
				BorderCountryY22= Integer.parseInt(BorderDBY[I126]);
				Integer.parseInt(BorderDBY[I127]);
				Integer.parseInt(BorderDBY[I128]);
				Integer.parseInt(BorderDBY[I129]);
				Integer.parseInt(BorderDBY[I130]);
				Integer.parseInt(BorderDBY[I131]);
				BorderCountryY23= Integer.parseInt(BorderDBY[I132]);
				Integer.parseInt(BorderDBY[I133]);
				Integer.parseInt(BorderDBY[I134]);
				Integer.parseInt(BorderDBY[I135]);
				Integer.parseInt(BorderDBY[I136]);
				Integer.parseInt(BorderDBY[I137]);
				BorderCountryY24= Integer.parseInt(BorderDBY[I138]);
				Integer.parseInt(BorderDBY[I139]);
				Integer.parseInt(BorderDBY[I140]);
				Integer.parseInt(BorderDBY[I141]);
				Integer.parseInt(BorderDBY[I142]);
				Integer.parseInt(BorderDBY[I143]);
				BorderCountryY25= Integer.parseInt(BorderDBY[I144]);
				Integer.parseInt(BorderDBY[I145]);
				Integer.parseInt(BorderDBY[I146]);
				Integer.parseInt(BorderDBY[I147]);
				Integer.parseInt(BorderDBY[I148]);
				Integer.parseInt(BorderDBY[I149]);
				BorderCountryY26= Integer.parseInt(BorderDBY[I150]);
				Integer.parseInt(BorderDBY[I151]);
				Integer.parseInt(BorderDBY[I152]);
				Integer.parseInt(BorderDBY[I153]);
				Integer.parseInt(BorderDBY[I154]);
				Integer.parseInt(BorderDBY[I155]);
				BorderCountryY27= Integer.parseInt(BorderDBY[I156]);
				Integer.parseInt(BorderDBY[I157]);
				Integer.parseInt(BorderDBY[I158]);
				Integer.parseInt(BorderDBY[I159]);
				Integer.parseInt(BorderDBY[I160]);
				Integer.parseInt(BorderDBY[I161]);
				// Index 162 is the last value kept. Indices 163 to 167 must still exist and parse,
				// or an ArrayIndexOutOfBoundsException or NumberFormatException ends the row here.
				BorderCountryY28= Integer.parseInt(BorderDBY[I162]);
				Integer.parseInt(BorderDBY[I163]);
				Integer.parseInt(BorderDBY[I164]);
				Integer.parseInt(BorderDBY[I165]);
				Integer.parseInt(BorderDBY[I166]);
				Integer.parseInt(BorderDBY[I167]);
			} catch (Exception e) {
				// Any failure in decrypting, splitting or parsing is only printed. The method
				// returns normally, and the caller cannot tell a failed read from a record whose
				// values really are zero.
				e.printStackTrace();
			}
		}
	}

    /**
     * Loads the game row for world kWorld: player statuses, turn counters and the encrypted game
     * data, then decrypts and splits that data into the per-player human and verify fields.
     */
    private void getMultiplayerGameData(int kWorld) {
        resetGameParameters();
        List<TblMultiplayerGames> mpGames = db.getMultiplayerGamesData(kWorld);
        // With several rows, each pass overwrites the same fields, so the last row wins; with no
        // rows, the fields keep the values set by resetGameParameters.
        for (TblMultiplayerGames cn : mpGames) {
            playerStatus1 = cn.get_playerStatus1();
            playerStatus2 = cn.get_playerStatus2();
            playerStatus3 = cn.get_playerStatus3();
            playerStatus4 = cn.get_playerStatus4();
            playerStatus5 = cn.get_playerStatus5();
            playerStatus6 = cn.get_playerStatus6();
            playerStatus7 = cn.get_playerStatus7();
            playersPlaying = cn.get_playersPlaying();
            playerTurn = cn.get_playerTurn();
            gameTurnNumber = cn.get_gameTurnNumber();
            gameData = cn.get_gameData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                // Clearing first means that if decryption throws, cOpenData is left null instead
                // of holding text from an earlier row or call.
                cOpenData = null;
                // Decryption, string conversion and every parse share one try block, so any
                // failure stops assignment at that point; fields already set in this pass keep the
                // new values and the rest keep whatever they held before.
                cOpenData = new String(mCrypt.decrypt(gameData));
                //Data array
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // The third value of each player block is parsed but not kept
                humanPlayer1 = Integer.parseInt(DataDBX[1]);
                verifyGotData1 = Integer.parseInt(DataDBX[2]);
                // The parse result is discarded, but a non-numeric third value still throws and
                // ends the whole block, leaving later players' fields at their earlier values.
                Integer.parseInt(DataDBX[3]);
                humanPlayer2 = Integer.parseInt(DataDBX[4]);
                verifyGotData2 = Integer.parseInt(DataDBX[5]);
                Integer.parseInt(DataDBX[6]);
                humanPlayer3 = Integer.parseInt(DataDBX[7]);
                verifyGotData3 = Integer.parseInt(DataDBX[8]);
                Integer.parseInt(DataDBX[9]);
                humanPlayer4 = Integer.parseInt(DataDBX[10]);
                verifyGotData4 = Integer.parseInt(DataDBX[11]);
                Integer.parseInt(DataDBX[12]);
                humanPlayer5 = Integer.parseInt(DataDBX[13]);
                verifyGotData5 = Integer.parseInt(DataDBX[14]);
                Integer.parseInt(DataDBX[15]);
                humanPlayer6 = Integer.parseInt(DataDBX[16]);
                verifyGotData6 = Integer.parseInt(DataDBX[17]);
                Integer.parseInt(DataDBX[18]);
                humanPlayer7 = Integer.parseInt(DataDBX[19]);
                verifyGotData7 = Integer.parseInt(DataDBX[20]);
                Integer.parseInt(DataDBX[21]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads the world row for kWorld into the theme, civilian and country selection fields; with
     * several rows the last one wins, and with none the values from resetWorldParameters stay.
     */
    private void getMultiplayerWorldsData(int kWorld){
        resetWorldParameters();
        List<TblMultiplayerWorlds> mpWorlds = db.getMultiplayerWorldsData(kWorld);
        for (TblMultiplayerWorlds pn : mpWorlds) {
            worldID = pn.get_worldID();
            worldTheme = pn.get_worldTheme();
            worldGetCivilians = pn.get_worldGetCivilians();
            //Countries
            countrySelect1 = pn.get_countrySelect1();
            countrySelect2 = pn.get_countrySelect2();
            countrySelect3 = pn.get_countrySelect3();
            countrySelect4 = pn.get_countrySelect4();
            countrySelect5 = pn.get_countrySelect5();
            countrySelect6 = pn.get_countrySelect6();
            countrySelect7 = pn.get_countrySelect7();
        }
    }

    /**
     * Loads the decrypted relations row of player kPlayer in world kWorld into the T fields. All
     * 28 values are set to 0 first, so a player with no row, or a row that fails to decrypt before
     * parsing, reads as all zeros.
     */
    private void getPlayerRelationDataT(int kWorld,int kPlayer){
        Integer kDataInitial = 0;
        RelationsIDT1 = kDataInitial;
        RelationsIDT2 = kDataInitial;
        RelationsIDT3 = kDataInitial;
        RelationsIDT4 = kDataInitial;
        RelationsIDT5 = kDataInitial;
        RelationsIDT6 = kDataInitial;
        RelationsIDT7 = kDataInitial;
        RelationsIDT8 = kDataInitial;
        RelationsIDT9 = kDataInitial;
        RelationsIDT10 = kDataInitial;
        RelationsIDT11 = kDataInitial;
        RelationsIDT12 = kDataInitial;
        RelationsIDT13 = kDataInitial;
        RelationsIDT14 = kDataInitial;
        RelationsIDT15 = kDataInitial;
        RelationsIDT16 = kDataInitial;
        RelationsIDT17 = kDataInitial;
        RelationsIDT18 = kDataInitial;
        RelationsIDT19 = kDataInitial;
        RelationsIDT20 = kDataInitial;
        RelationsIDT21 = kDataInitial;
        RelationsIDT22 = kDataInitial;
        RelationsIDT23 = kDataInitial;
        RelationsIDT24 = kDataInitial;
        RelationsIDT25 = kDataInitial;
        RelationsIDT26 = kDataInitial;
        RelationsIDT27 = kDataInitial;
        RelationsIDT28 = kDataInitial;

        // Each row overwrites the same 28 fields, so when several rows match, the last one decides
        // the values.
        List<TblMultiplayerRelations> mpRelations = db.getMultiplayerRelationsData(kWorld,kPlayer);
        for (TblMultiplayerRelations cn : mpRelations) {
            relationsDataT = cn.get_relationsData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                cOpenData = null;
                // A failure partway through parsing leaves the earlier fields with new values and
                // the later ones at 0, or at the previous row's values when several rows match.
                cOpenData = new String(mCrypt.decrypt(relationsDataT));
                //Data array
                DataDBT = null;
                DataDBT = Functions.convertStringToArray(cOpenData);
                // Indexes 0 to 27 map to fields 1 to 28; an array shorter than 28 entries throws
                // at the first missing index, and extra entries are ignored.
                RelationsIDT1 = Integer.parseInt(DataDBT[0]);
                RelationsIDT2 = Integer.parseInt(DataDBT[1]);
                RelationsIDT3 = Integer.parseInt(DataDBT[2]);
                RelationsIDT4 = Integer.parseInt(DataDBT[3]);
                RelationsIDT5 = Integer.parseInt(DataDBT[4]);
                RelationsIDT6 = Integer.parseInt(DataDBT[5]);
                RelationsIDT7 = Integer.parseInt(DataDBT[6]);
                RelationsIDT8 = Integer.parseInt(DataDBT[7]);
                RelationsIDT9 = Integer.parseInt(DataDBT[8]);
                RelationsIDT10 = Integer.parseInt(DataDBT[9]);
                RelationsIDT11 = Integer.parseInt(DataDBT[10]);
                RelationsIDT12 = Integer.parseInt(DataDBT[11]);
                RelationsIDT13 = Integer.parseInt(DataDBT[12]);
                RelationsIDT14 = Integer.parseInt(DataDBT[13]);
                RelationsIDT15 = Integer.parseInt(DataDBT[14]);
                RelationsIDT16 = Integer.parseInt(DataDBT[15]);
                RelationsIDT17 = Integer.parseInt(DataDBT[16]);
                RelationsIDT18 = Integer.parseInt(DataDBT[17]);
                RelationsIDT19 = Integer.parseInt(DataDBT[18]);
                RelationsIDT20 = Integer.parseInt(DataDBT[19]);
                RelationsIDT21 = Integer.parseInt(DataDBT[20]);
                RelationsIDT22 = Integer.parseInt(DataDBT[21]);
                RelationsIDT23 = Integer.parseInt(DataDBT[22]);
                RelationsIDT24 = Integer.parseInt(DataDBT[23]);
                RelationsIDT25 = Integer.parseInt(DataDBT[24]);
                RelationsIDT26 = Integer.parseInt(DataDBT[25]);
                RelationsIDT27 = Integer.parseInt(DataDBT[26]);
                RelationsIDT28 = Integer.parseInt(DataDBT[27]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Same as the T loader, but it also keeps the row's player id in RPlayerIDX, which stays 0
     * when no row matches.
     */
    private void getPlayerRelationDataX(int kWorld,int kPlayer){
        Integer kDataInitial = 0;
        RPlayerIDX = kDataInitial;
        RelationsIDX1 = kDataInitial;
        RelationsIDX2 = kDataInitial;
        RelationsIDX3 = kDataInitial;
        RelationsIDX4 = kDataInitial;
        RelationsIDX5 = kDataInitial;
        RelationsIDX6 = kDataInitial;
        RelationsIDX7 = kDataInitial;
        RelationsIDX8 = kDataInitial;
        RelationsIDX9 = kDataInitial;
        RelationsIDX10 = kDataInitial;
        RelationsIDX11 = kDataInitial;
        RelationsIDX12 = kDataInitial;
        RelationsIDX13 = kDataInitial;
        RelationsIDX14 = kDataInitial;
        RelationsIDX15 = kDataInitial;
        RelationsIDX16 = kDataInitial;
        RelationsIDX17 = kDataInitial;
        RelationsIDX18 = kDataInitial;
        RelationsIDX19 = kDataInitial;
        RelationsIDX20 = kDataInitial;
        RelationsIDX21 = kDataInitial;
        RelationsIDX22 = kDataInitial;
        RelationsIDX23 = kDataInitial;
        RelationsIDX24 = kDataInitial;
        RelationsIDX25 = kDataInitial;
        RelationsIDX26 = kDataInitial;
        RelationsIDX27 = kDataInitial;
        RelationsIDX28 = kDataInitial;

        List<TblMultiplayerRelations> mpRelations = db.getMultiplayerRelationsData(kWorld,kPlayer);
        for (TblMultiplayerRelations cn : mpRelations) {
            // The id is stored before decryption, so it is kept even when parsing the relations
            // data fails.
            RPlayerIDX = cn.get_playerID();
            relationsDataX = cn.get_relationsData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mCrypt.decrypt(relationsDataX));
                //Data array
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Same as the X loader, writing to the Y fields and keeping the row's player id in RPlayerIDY,
     * which stays 0 when no row matches.
     */
    private void getPlayerRelationDataY(int kWorld,int kPlayer){
        Integer kDataInitial = 0;
        RPlayerIDY = kDataInitial;
        RelationsIDY1 = kDataInitial;
        RelationsIDY2 = kDataInitial;
        RelationsIDY3 = kDataInitial;
        RelationsIDY4 = kDataInitial;
        RelationsIDY5 = kDataInitial;
        RelationsIDY6 = kDataInitial;
        RelationsIDY7 = kDataInitial;
        RelationsIDY8 = kDataInitial;
        RelationsIDY9 = kDataInitial;
        RelationsIDY10 = kDataInitial;
        RelationsIDY11 = kDataInitial;
        RelationsIDY12 = kDataInitial;
        RelationsIDY13 = kDataInitial;
        RelationsIDY14 = kDataInitial;
        RelationsIDY15 = kDataInitial;
        RelationsIDY16 = kDataInitial;
        RelationsIDY17 = kDataInitial;
        RelationsIDY18 = kDataInitial;
        RelationsIDY19 = kDataInitial;
        RelationsIDY20 = kDataInitial;
        RelationsIDY21 = kDataInitial;
        RelationsIDY22 = kDataInitial;
        RelationsIDY23 = kDataInitial;
        RelationsIDY24 = kDataInitial;
        RelationsIDY25 = kDataInitial;
        RelationsIDY26 = kDataInitial;
        RelationsIDY27 = kDataInitial;
        RelationsIDY28 = kDataInitial;

        List<TblMultiplayerRelations> mpRelations = db.getMultiplayerRelationsData(kWorld,kPlayer);
        for (TblMultiplayerRelations cn : mpRelations) {
            // Set before the try block, so it holds the row's id even if decryption or parsing
            // fails.
            RPlayerIDY = cn.get_playerID();
            relationsDataY = cn.get_relationsData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mCrypt.decrypt(relationsDataY));
                //Data array
                DataDBY = null;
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

	/**
	 * This class loads the encrypted per-player relation rows for a world from the local database and
	 * unpacks each row into 28 integer fields. There are three sets: Z (relations), AID (relations
	 * actions) and CID (relations OP).
	 */
	//PLAYER RELATION DATA
	private void getPlayerRelationDataZ(int worldId, int playerID) {
		// All 28 fields are reset to 0 first, so a player with no stored row, or a row that fails
		// to decode, reads as all zeros instead of keeping values from an earlier call.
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

		List<TblMultiplayerRelations> contexts = db.getMultiplayerRelationsData(worldId, playerID);

		// Each row overwrites the same 28 fields, so when the query returns more than one row,
		// only the last row that decodes successfully determines the result. An empty list leaves
		// every field at 0.
		for (TblMultiplayerRelations cn : contexts) {

			int world_ID = cn.get_worldID();
			int input_playerID = cn.get_playerID();
			relationsDataZ = cn.get_relationsData();

			MCrypt mcrypt_2 = new MCrypt();
			/* Decrypt */
			try {
				cOpenData = null;
				// Decryption, splitting and parsing share one try block. If any step throws, for
				// example because the text decrypts to fewer than 28 fields
				// (ArrayIndexOutOfBounds) or a field is not an integer (NumberFormatException),
				// the fields assigned before the failure keep their new values and the rest keep
				// their earlier ones, so the set can end up partly updated.
				cOpenData =  new String(mcrypt_2.decrypt( relationsDataZ ));
				DataDBZ = null;
				DataDBZ = Functions.convertStringToArray(cOpenData);

				// The positions are fixed: element n of the decoded list goes to field n+1, and
				// only the first 28 elements are read. Any extra elements are ignored.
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

	//////////////////////////////////////////////////////////////////////////////////////////////
	//RELATIONS ACTIONS
	private void getPlayerRelationsActions(int worldId, int playerID) {
		// The same reset rule applies here as for the Z set. With no rows, or with rows that
		// cannot be decoded, every action field stays 0.
		RelationsAID1 = 0;
		RelationsAID2 = 0;
		RelationsAID3 = 0;
		RelationsAID4 = 0;
		RelationsAID5 = 0;
		RelationsAID6 = 0;
		RelationsAID7 = 0;
		RelationsAID8 = 0;
		RelationsAID9 = 0;
		RelationsAID10 = 0;
		RelationsAID11 = 0;
		RelationsAID12 = 0;
		RelationsAID13 = 0;
		RelationsAID14 = 0;
		RelationsAID15 = 0;
		RelationsAID16 = 0;
		RelationsAID17 = 0;
		RelationsAID18 = 0;
		RelationsAID19 = 0;
		RelationsAID20 = 0;
		RelationsAID21 = 0;
		RelationsAID22 = 0;
		RelationsAID23 = 0;
		RelationsAID24 = 0;
		RelationsAID25 = 0;
		RelationsAID26 = 0;
		RelationsAID27 = 0;
		RelationsAID28 = 0;

		List<TblMultiplayerRelationsActions > contextsx = db.getMultiplayerRelationsActionsData(worldId, playerID);

		for (TblMultiplayerRelationsActions cnx : contextsx) {

			int world_ID = cnx.get_worldID();
			int input_playerID = cnx.get_playerID();
			relationsAidData = cnx.get_relationsActionsData();

			MCrypt mcrypt_x = new MCrypt();
			/* Decrypt */
			try {
				cOpenData = null;
				// The MCrypt output is turned into a String with the platform default charset, so
				// the stored text has to decode cleanly under that charset before the list split
				// happens.
				cOpenData =  new String(mcrypt_x.decrypt( relationsAidData ));
				DataDBX = null;
				// DataDBX is shared with getPlayerRelationsOP, so after either method runs it
				// holds the array from whichever method ran most recently.
				DataDBX = Functions.convertStringToArray(cOpenData);

				RelationsAID1 = Integer.parseInt(DataDBX[0]);
				RelationsAID2 = Integer.parseInt(DataDBX[1]);
				RelationsAID3 = Integer.parseInt(DataDBX[2]);					
				RelationsAID4 = Integer.parseInt(DataDBX[3]);
				RelationsAID5 = Integer.parseInt(DataDBX[4]);
				RelationsAID6 = Integer.parseInt(DataDBX[5]);
				RelationsAID7 = Integer.parseInt(DataDBX[6]);
				RelationsAID8 = Integer.parseInt(DataDBX[7]);
				RelationsAID9 = Integer.parseInt(DataDBX[8]);					
				RelationsAID10 = Integer.parseInt(DataDBX[9]);
				RelationsAID11 = Integer.parseInt(DataDBX[10]);
				RelationsAID12 = Integer.parseInt(DataDBX[11]);
				RelationsAID13 = Integer.parseInt(DataDBX[12]);
				RelationsAID14 = Integer.parseInt(DataDBX[13]);					
				RelationsAID15 = Integer.parseInt(DataDBX[14]);
				RelationsAID16 = Integer.parseInt(DataDBX[15]);
				RelationsAID17 = Integer.parseInt(DataDBX[16]);
				RelationsAID18 = Integer.parseInt(DataDBX[17]);
				RelationsAID19 = Integer.parseInt(DataDBX[18]);					
				RelationsAID20 = Integer.parseInt(DataDBX[19]);
				RelationsAID21 = Integer.parseInt(DataDBX[20]);
				RelationsAID22 = Integer.parseInt(DataDBX[21]);
				RelationsAID23 = Integer.parseInt(DataDBX[22]);
				RelationsAID24 = Integer.parseInt(DataDBX[23]);					
				RelationsAID25 = Integer.parseInt(DataDBX[24]);
				RelationsAID26 = Integer.parseInt(DataDBX[25]);
				RelationsAID27 = Integer.parseInt(DataDBX[26]);
				RelationsAID28 = Integer.parseInt(DataDBX[27]);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}			
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	//RELATIONS OP
	private void getPlayerRelationsOP(int worldId, int playerID) {
		// The reset-to-0 rule applies to the OP set as well. Values left over from a previous
		// player or world can never carry into this call.
		RelationsCID1 = 0;
		RelationsCID2 = 0;
		RelationsCID3 = 0;
		RelationsCID4 = 0;
		RelationsCID5 = 0;
		RelationsCID6 = 0;
		RelationsCID7 = 0;
		RelationsCID8 = 0;
		RelationsCID9 = 0;
		RelationsCID10 = 0;
		RelationsCID11 = 0;
		RelationsCID12 = 0;
		RelationsCID13 = 0;
		RelationsCID14 = 0;
		RelationsCID15 = 0;
		RelationsCID16 = 0;
		RelationsCID17 = 0;
		RelationsCID18 = 0;
		RelationsCID19 = 0;
		RelationsCID20 = 0;
		RelationsCID21 = 0;
		RelationsCID22 = 0;
		RelationsCID23 = 0;
		RelationsCID24 = 0;
		RelationsCID25 = 0;
		RelationsCID26 = 0;
		RelationsCID27 = 0;
		RelationsCID28 = 0;

		List<TblMultiplayerRelationsOP > contextsCID = db.getMultiplayerRelationsOPData(worldId, playerID);

		// When there are several rows, the last one that decodes wins, the same as in the other
		// two loaders.
		for (TblMultiplayerRelationsOP cnCID : contextsCID) {

			int world_ID = cnCID.get_worldID();
			int input_playerID = cnCID.get_playerID();
			relationsOPData = cnCID.get_relationsOPData();

			MCrypt mcryptCID = new MCrypt();
			/* Decrypt */
			try {
				cOpenData = null;
				cOpenData =  new String(mcryptCID.decrypt( relationsOPData ));
				// This method reuses DataDBX, not a separate array, so code that reads DataDBX
				// after this call sees OP data rather than the actions data.
				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);

				RelationsCID1 = Integer.parseInt(DataDBX[0]);
				RelationsCID2 = Integer.parseInt(DataDBX[1]);
				RelationsCID3 = Integer.parseInt(DataDBX[2]);					
				RelationsCID4 = Integer.parseInt(DataDBX[3]);
				RelationsCID5 = Integer.parseInt(DataDBX[4]);
				RelationsCID6 = Integer.parseInt(DataDBX[5]);
				RelationsCID7 = Integer.parseInt(DataDBX[6]);
				RelationsCID8 = Integer.parseInt(DataDBX[7]);
				RelationsCID9 = Integer.parseInt(DataDBX[8]);					
				RelationsCID10 = Integer.parseInt(DataDBX[9]);
				RelationsCID11 = Integer.parseInt(DataDBX[10]);
				RelationsCID12 = Integer.parseInt(DataDBX[11]);
				RelationsCID13 = Integer.parseInt(DataDBX[12]);
				RelationsCID14 = Integer.parseInt(DataDBX[13]);					
				RelationsCID15 = Integer.parseInt(DataDBX[14]);
				RelationsCID16 = Integer.parseInt(DataDBX[15]);
				RelationsCID17 = Integer.parseInt(DataDBX[16]);
				RelationsCID18 = Integer.parseInt(DataDBX[17]);
				RelationsCID19 = Integer.parseInt(DataDBX[18]);					
				RelationsCID20 = Integer.parseInt(DataDBX[19]);
				RelationsCID21 = Integer.parseInt(DataDBX[20]);
				RelationsCID22 = Integer.parseInt(DataDBX[21]);
				RelationsCID23 = Integer.parseInt(DataDBX[22]);
				RelationsCID24 = Integer.parseInt(DataDBX[23]);					
				RelationsCID25 = Integer.parseInt(DataDBX[24]);
				RelationsCID26 = Integer.parseInt(DataDBX[25]);
				RelationsCID27 = Integer.parseInt(DataDBX[26]);
				RelationsCID28 = Integer.parseInt(DataDBX[27]);

			} catch (Exception e) {
				e.printStackTrace();
			}					
		}
    }




    // Loads the stored country, relations, relations-OP and sea invasion data for a world
    // and player from the database and decodes the country values into the X and Y fields.
    /**
     * Loads the stored row for one world and player, decrypts its data string and parses it into
     * the X fields, then sums attackerPower from the unit counts. Every X field except
     * attackerPower is reset to zero first, so an empty result leaves all counts at zero instead
     * of holding values from an earlier call.
     */
    private void getPlayingCountryDataX(int worldIDX, int playerIDX) {
        PlayerIDX = 0;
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

        // If the query returns several rows, each pass overwrites the same fields, so the last
        // row's values win. If it returns none, the loop body never runs and the zeros set above
        // stay in place.
        List<TblMultiplayerCountries> playerList = db.getMultiplayerCountryData(worldIDX, playerIDX);

        for (TblMultiplayerCountries cn : playerList) {

            // PlayerIDX is set outside the try block, so it still takes the row's player id when
            // decryption or parsing fails.
            PlayerIDX = cn.get_playerID();
            playerDataX = cn.get_playerData();

            MCrypt mcrypt = new MCrypt();

            // A decrypt error, a non-numeric entry or an array shorter than 60 entries lands in
            // the catch below. Fields assigned before the failing index keep their new values, and
            // later ones keep zero or the previous row's values, so one record can end up partly
            // loaded.
            try {

                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;

                DataDBX = Functions.convertStringToArray(cOpenData);

                // The decoded array is positional: index 0 is money, 1 and 2 are civilians and
                // rebels, and so on up to index 59. Reordering these assignments or the stored
                // layout shifts every later field.
                MoneyX = Integer.parseInt(DataDBX[0]);
                // Civilians and rebels are parsed as long, not int, so these two entries may
                // exceed the int range. Every other entry must fit in an int or parseInt throws.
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

                // Indexes 57 to 59 are the last ones read, so the array needs at least 60 entries
                // for the whole record to load.
                RankX = Integer.parseInt(DataDBX[57]);
                ScoreX = Integer.parseInt(DataDBX[58]);

                PositionAndStatusX = Integer.parseInt(DataDBX[59]);

                // Each unit type is weighted, and counts of zero or below add nothing. For
                // example, 10 troops, 2 tanks and 1 jet give 10 + 20 + 100 = 130. UAVs and all
                // tech and relations values are not counted. The sum is plain int arithmetic, so
                // very large counts can wrap. attackerPower is not reset above, so if the list is
                // empty or parsing fails before this point, it keeps its previous value.
                attackerPower = (ReservesX > 0 ? ReservesX * 1 : 0)
                        + (TroopsX > 0 ? TroopsX * 1 : 0)
                        + (APCsX > 0 ? APCsX * 4 : 0)
                        + (TanksX > 0 ? TanksX * 10 : 0)
                        + (RobotsX > 0 ? RobotsX * 20 : 0)
                        + (AntiAirX > 0 ? AntiAirX * 15 : 0)
                        + (ArtilleryX > 0 ? ArtilleryX * 7 : 0)
                        + (JetsX > 0 ? JetsX * 100 : 0)
                        + (HelicoptersX > 0 ? HelicoptersX * 50 : 0)
                        + (ShipsX > 0 ? ShipsX * 500 : 0)
                        + (SubmarinesX > 0 ? SubmarinesX * 500 : 0)
                        + (AircraftCarriersX > 0 ? AircraftCarriersX * 3000 : 0)
                        + (BallisticMissilesX > 0 ? BallisticMissilesX * 15 : 0)
                        + (AntiBallisticMissilesX > 0 ? AntiBallisticMissilesX * 30 : 0);

            } catch (Exception e) {

                e.printStackTrace();
            }

        } // For loop closing

    }

    /**
     * Same layout and steps as the X loader, but for the defender, filling the Y fields and
     * defenderPower. It reads no player id from the row. Its fields are reset to zero first, so an
     * empty result leaves them at zero.
     */
    private void getPlayingCountryDataY(int worldIDY, int playerIDY) {

        MoneyY = 0;
        CiviliansY = 0;
        RebelsY = 0;
        ReservesY = 0;
        TurnPassY = 0;
        TroopsY = 0;
        APCsY = 0;
        TanksY = 0;
        RobotsY = 0;
        AntiAirY = 0;
        ArtilleryY = 0;
        JetsY = 0;
        HelicoptersY = 0;
        UAVsY = 0;

        ShipsY = 0;
        SubmarinesY = 0;
        AircraftCarriersY = 0;
        BallisticMissilesY = 0;
        AntiBallisticMissilesY = 0;

        TechEducationY = 0;
        TechAgricultureY = 0;
        TechEnergyY = 0;
        TechRoboticsY = 0;
        TechSpaceY = 0;
        TechScienceY = 0;
        TechIndustryY = 0;
        TechInternationalRelationsY = 0;
        TechWelfareY = 0;
        TechBanksY = 0;
        TechMilitaryIndustryY = 0;
        TechSeaInvasionOptionY = 0;

        TechNuclearWarHeadY = 0;
        TechBiologicalWarHeadY = 0;
        TechChemicalWarHeadY = 0;

        TechTroopsY = 0;
        TechAPCsY = 0;
        TechTanksY = 0;
        TechRobotsY = 0;
        TechAntiAirY = 0;
        TechArtilleryY = 0;
        TechJetsY = 0;
        TechHelicoptersY = 0;
        TechUAVsY = 0;
        TechShipsY = 0;
        TechSubmarinesY = 0;
        TechAircraftCarriersY = 0;
        TechBallisticY = 0;
        TechAntiBallisticY = 0;
        TechEspionageY = 0;
        TechCounterEspionageY = 0;

        RelationsWithUSAY = 0;
        RelationsWithRussiaY = 0;
        RelationsWithEuropeY = 0;
        RelationsWithChinaY = 0;
        RelationsWithJapanY = 0;

        SpecialBuyY = 0;
        LandY = 0;
        RankY = 0;
        ScoreY = 0;
        PositionAndStatusY = 0;

        // With several rows the last one wins. With none, every Y field stays zero.
        List<TblMultiplayerCountries> playerList = db.getMultiplayerCountryData(worldIDY, playerIDY);

        for (TblMultiplayerCountries cn : playerList) {

            playerDataY = cn.get_playerData();

            MCrypt mcrypt = new MCrypt();

            // A failure at any index keeps the Y fields parsed so far and leaves the rest
            // unchanged from the reset, since the catch only prints the stack trace.
            try {

                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataY));
                DataDBY = null;

                DataDBY = Functions.convertStringToArray(cOpenData);

                // This uses the same positional layout as DataDBX: indexes 0 to 59, with only 1
                // and 2 read as long.
                MoneyY = Integer.parseInt(DataDBY[0]);
                CiviliansY = Long.parseLong(DataDBY[1]);
                RebelsY = Long.parseLong(DataDBY[2]);
                ReservesY = Integer.parseInt(DataDBY[3]);
                TurnPassY = Integer.parseInt(DataDBY[4]);
                TroopsY = Integer.parseInt(DataDBY[5]);
                APCsY = Integer.parseInt(DataDBY[6]);
                TanksY = Integer.parseInt(DataDBY[7]);
                RobotsY = Integer.parseInt(DataDBY[8]);
                AntiAirY = Integer.parseInt(DataDBY[9]);
                ArtilleryY = Integer.parseInt(DataDBY[10]);
                JetsY = Integer.parseInt(DataDBY[11]);
                HelicoptersY = Integer.parseInt(DataDBY[12]);
                UAVsY = Integer.parseInt(DataDBY[13]);
                ShipsY = Integer.parseInt(DataDBY[14]);
                SubmarinesY = Integer.parseInt(DataDBY[15]);
                AircraftCarriersY = Integer.parseInt(DataDBY[16]);

                BallisticMissilesY = Integer.parseInt(DataDBY[17]);
                AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
                TechEducationY = Integer.parseInt(DataDBY[19]);
                TechAgricultureY = Integer.parseInt(DataDBY[20]);
                TechEnergyY = Integer.parseInt(DataDBY[21]);
                TechRoboticsY = Integer.parseInt(DataDBY[22]);
                TechSpaceY = Integer.parseInt(DataDBY[23]);
                TechScienceY = Integer.parseInt(DataDBY[24]);
                TechIndustryY = Integer.parseInt(DataDBY[25]);
                TechInternationalRelationsY = Integer.parseInt(DataDBY[26]);

                TechWelfareY = Integer.parseInt(DataDBY[27]);
                TechBanksY = Integer.parseInt(DataDBY[28]);
                TechMilitaryIndustryY = Integer.parseInt(DataDBY[29]);
                TechSeaInvasionOptionY = Integer.parseInt(DataDBY[30]);
                TechNuclearWarHeadY = Integer.parseInt(DataDBY[31]);
                TechBiologicalWarHeadY = Integer.parseInt(DataDBY[32]);
                TechChemicalWarHeadY = Integer.parseInt(DataDBY[33]);
                TechTroopsY = Integer.parseInt(DataDBY[34]);
                TechAPCsY = Integer.parseInt(DataDBY[35]);
                TechTanksY = Integer.parseInt(DataDBY[36]);

                TechRobotsY = Integer.parseInt(DataDBY[37]);
                TechAntiAirY = Integer.parseInt(DataDBY[38]);
                TechArtilleryY = Integer.parseInt(DataDBY[39]);
                TechJetsY = Integer.parseInt(DataDBY[40]);
                TechHelicoptersY = Integer.parseInt(DataDBY[41]);
                TechUAVsY = Integer.parseInt(DataDBY[42]);
                TechShipsY = Integer.parseInt(DataDBY[43]);
                TechSubmarinesY = Integer.parseInt(DataDBY[44]);
                TechAircraftCarriersY = Integer.parseInt(DataDBY[45]);
                TechBallisticY = Integer.parseInt(DataDBY[46]);

                TechAntiBallisticY = Integer.parseInt(DataDBY[47]);
                TechEspionageY = Integer.parseInt(DataDBY[48]);
                TechCounterEspionageY = Integer.parseInt(DataDBY[49]);
                RelationsWithUSAY = Integer.parseInt(DataDBY[50]);
                RelationsWithRussiaY = Integer.parseInt(DataDBY[51]);
                RelationsWithEuropeY = Integer.parseInt(DataDBY[52]);
                RelationsWithChinaY = Integer.parseInt(DataDBY[53]);
                RelationsWithJapanY = Integer.parseInt(DataDBY[54]);
                SpecialBuyY = Integer.parseInt(DataDBY[55]);
                LandY = Integer.parseInt(DataDBY[56]);

                RankY = Integer.parseInt(DataDBY[57]);
                ScoreY = Integer.parseInt(DataDBY[58]);

                PositionAndStatusY = Integer.parseInt(DataDBY[59]);

                // The weights match attackerPower, so the two totals can be compared directly. For
                // example, 1 ship and 4 APCs give 500 + 16 = 516. Like attackerPower,
                // defenderPower is not reset, so an empty list or an early failure leaves its
                // previous value.
                defenderPower = (ReservesY > 0 ? ReservesY * 1 : 0)
                        + (TroopsY > 0 ? TroopsY * 1 : 0)
                        + (APCsY > 0 ? APCsY * 4 : 0)
                        + (TanksY > 0 ? TanksY * 10 : 0)
                        + (RobotsY > 0 ? RobotsY * 20 : 0)
                        + (AntiAirY > 0 ? AntiAirY * 15 : 0)
                        + (ArtilleryY > 0 ? ArtilleryY * 7 : 0)
                        + (JetsY > 0 ? JetsY * 100 : 0)
                        + (HelicoptersY > 0 ? HelicoptersY * 50 : 0)
                        + (ShipsY > 0 ? ShipsY * 500 : 0)
                        + (SubmarinesY > 0 ? SubmarinesY * 500 : 0)
                        + (AircraftCarriersY > 0 ? AircraftCarriersY * 3000 : 0)
                        + (BallisticMissilesY > 0 ? BallisticMissilesY * 15 : 0)
                        + (AntiBallisticMissilesY > 0 ? AntiBallisticMissilesY * 30 : 0);

            } catch (Exception e) {

                e.printStackTrace();
            }

        } // For loop closing

    }

    /**
     * Reads the stored relations string for one world and id. When rows exist, the last row's
     * world id and data overwrite worldID and relationsData. When none exist, both fields keep
     * whatever they held before.
     */
    private void getRelationsDataByID(int worldIDHere,int myID) {

        List<TblMultiplayerRelations> playerDataList = db.getMultiplayerRelationsData(worldIDHere,myID);

        for (TblMultiplayerRelations cn : playerDataList) {

            worldID = cn.get_worldID();
            relationsData = cn.get_relationsData();
        }

    }

    /**
     * This follows the same rule as the relations loader: the last row wins, and with no rows
     * worldID and relationsOPData are left unchanged. The string is stored as read and is not
     * decrypted here.
     */
    private void getRelationsOPDataByID(int worldIDHere,int myID) {

        List<TblMultiplayerRelationsOP> playerDataList = db.getMultiplayerRelationsOPData(worldIDHere,myID);

        for (TblMultiplayerRelationsOP cn : playerDataList) {

            worldID = cn.get_worldID();
            relationsOPData = cn.get_relationsOPData();
        }

    }


    /**
     * This follows the same rule for sea invasion data: the last row sets worldID and
     * seaInvadeData, and an empty result changes neither.
     */
    private void getSeaInvadeDataByID(int worldIDHere,int myID) {
        List<TblMultiplayerSeaInvade> playerDataList = db.getMultiplayerSeaInvadeData(worldIDHere,myID);

        for (TblMultiplayerSeaInvade cn : playerDataList) {

            worldID = cn.get_worldID();
            seaInvadeData = cn.get_seaInvadeData();
        }

    }
	
	// sea Invade Data 28 elements [worldID, playerID, seaInvadeData]
	private void getSeaInvadeDataX( int worldID, int playerID){
		
		// Every slot is reset to 0 first, so when no sea invade record matches the world and
		// player, all 28 X slots read as 0 rather than keeping values from an earlier call.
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
		
		Integer _worldID;
		Integer _playerID;
		// Reading all sea invade records
		List<TblMultiplayerSeaInvade> mseainvade = db.getMultiplayerSeaInvadeData(worldID, playerID);
		// Each matching record overwrites all 28 slots, so when several records come back, the
		// last one in list order decides the result.
		for (TblMultiplayerSeaInvade mseainv : mseainvade) {
			_worldID = mseainv.get_worldID();
			_playerID = mseainv.get_playerID();
			seaInvadeDataX = mseainv.get_seaInvadeData();
			
			MCrypt mCrypt = new MCrypt();
			
			try {
				 cOpenData = null;
				 // The stored value is encrypted text. It is decrypted into the shared cOpenData
				 // buffer, which the Y and spy readers also overwrite, so its contents are only
				 // meaningful right after this line.
				 cOpenData = new String(mCrypt.decrypt(seaInvadeDataX));
			
				DataDBX = null;
				// This array field is also reused by getSpyOPData, so its contents reflect
				// whichever of the two readers ran last.
				DataDBX =  Functions.convertStringToArray(cOpenData);
	
				// Each slot is filled in order from its matching index of the decoded array. If
				// the array has fewer than 28 entries or an entry is not an integer, the exception
				// stops the copy there. Slots already written keep their new values and the rest
				// keep what they held before, which is 0 for the first record.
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
	            
	        } catch (Exception e1) {
	           
	           // A decryption or parse failure is only printed. The method carries on with the
	           // next record, if there is one, and never reports the error to its caller.
	           e1.printStackTrace();
	           
	        }
			
	    }

	}
	
	/**
	 * This reads the same sea invade table as getSeaInvadeDataX but fills the separate Y slots,
	 * using its own DataDBY and seaInvadeDataY fields. That lets two world and player pairs be
	 * held at once.
	 */
	private void getSeaInvadeDataY( int worldID, int playerID){
		
		// The slots are reset to 0 so that an empty result leaves all 28 Y slots at 0.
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
		
		Integer _worldID;
		Integer _playerID;
		// Reading all sea invade records
		List<TblMultiplayerSeaInvade> mseainvade = db.getMultiplayerSeaInvadeData(worldID, playerID);
		for (TblMultiplayerSeaInvade mseainv : mseainvade) {
			_worldID = mseainv.get_worldID();
			_playerID = mseainv.get_playerID();
			seaInvadeDataY = mseainv.get_seaInvadeData();
			
			MCrypt mCrypt = new MCrypt();
			
			try {

				 cOpenData = null;
				 cOpenData = new String(mCrypt.decrypt(seaInvadeDataY));
			
				DataDBY = null;
				DataDBY =  Functions.convertStringToArray(cOpenData);

				// As in the X reader, an array shorter than 28 entries or a non-integer entry
				// stops the copy at that index. Earlier slots keep their new values and later ones
				// keep their old ones.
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
	           
				// Failures are only printed, and the loop goes on with any remaining records.
				e1.printStackTrace();
	           
			}
			
	      }
	    
	}
		
	// Spy OP Data 28 elements [worldID, playerID, spyOPData]
	private void getSpyOPData( int worldID, int playerID){
		
		// All 28 spy slots start at 0, so a world and player with no spy operation record reads as
		// all zeros.
		SpyCID1 = 0;
		SpyCID2 = 0;
		SpyCID3 = 0;
		SpyCID4 = 0;
		SpyCID5 = 0;
		SpyCID6 = 0;
		SpyCID7 = 0;
		SpyCID8 = 0;
		SpyCID9 = 0;
		SpyCID10 = 0;
		SpyCID11 = 0;
		SpyCID12 = 0;
		SpyCID13 = 0;
		SpyCID14 = 0;
		SpyCID15 = 0;
		SpyCID16 = 0;
		SpyCID17 = 0;
		SpyCID18 = 0;
		SpyCID19 = 0;
		SpyCID20 = 0;
		SpyCID21 = 0;
		SpyCID22 = 0;
		SpyCID23 = 0;
		SpyCID24 = 0;
		SpyCID25 = 0;
		SpyCID26 = 0;
		SpyCID27 = 0;
		SpyCID28 = 0;
		
		Integer _worldID;
		Integer _playerID;
		// Reading all spy operation records
		List<TblMultiplayerSpyOP> mspyop = db.getMultiplayerSpyOPData(worldID, playerID);
		// Later records overwrite earlier ones, so only the last record in the list is reflected
		// in the slots.
		for (TblMultiplayerSpyOP mspy : mspyop) {
			_worldID = mspy.get_worldID();
			_playerID = mspy.get_playerID();
			spyOPData = mspy.get_spyOPData();
			
			MCrypt mCrypt = new MCrypt();
			
			try {

				 cOpenData = null;
				 cOpenData = new String(mCrypt.decrypt(spyOPData));
			
				// The spy data is parsed into DataDBX, the same field the X sea invade reader
				// uses, so calling one reader replaces the array left by the other.
				DataDBX = null;
				DataDBX =  Functions.convertStringToArray(cOpenData);
	
				// Index 0 of the decoded array goes to SpyCID1, and so on up to index 27 for
				// SpyCID28. A shorter array or a bad number ends the copy at the failing index.
				SpyCID1 = Integer.parseInt(DataDBX[0]);
				SpyCID2 = Integer.parseInt(DataDBX[1]);
				SpyCID3 = Integer.parseInt(DataDBX[2]);
				SpyCID4 = Integer.parseInt(DataDBX[3]);
				SpyCID5 = Integer.parseInt(DataDBX[4]);
				SpyCID6 = Integer.parseInt(DataDBX[5]);
				SpyCID7 = Integer.parseInt(DataDBX[6]);
				SpyCID8 = Integer.parseInt(DataDBX[7]);
				SpyCID9 = Integer.parseInt(DataDBX[8]);
				SpyCID10 = Integer.parseInt(DataDBX[9]);
				SpyCID11 = Integer.parseInt(DataDBX[10]);
				SpyCID12 = Integer.parseInt(DataDBX[11]);
				SpyCID13 = Integer.parseInt(DataDBX[12]);
				SpyCID14 = Integer.parseInt(DataDBX[13]);
				SpyCID15 = Integer.parseInt(DataDBX[14]);
				SpyCID16 = Integer.parseInt(DataDBX[15]);
				SpyCID17 = Integer.parseInt(DataDBX[16]);
				SpyCID18 = Integer.parseInt(DataDBX[17]);
				SpyCID19 = Integer.parseInt(DataDBX[18]);
				SpyCID20 = Integer.parseInt(DataDBX[19]);
				SpyCID21 = Integer.parseInt(DataDBX[20]);
				SpyCID22 = Integer.parseInt(DataDBX[21]);
				SpyCID23 = Integer.parseInt(DataDBX[22]);
				SpyCID24 = Integer.parseInt(DataDBX[23]);
				SpyCID25 = Integer.parseInt(DataDBX[24]);
				SpyCID26 = Integer.parseInt(DataDBX[25]);
				SpyCID27 = Integer.parseInt(DataDBX[26]);
				SpyCID28 = Integer.parseInt(DataDBX[27]);
	            
	        } catch (Exception e1) {
	           
	           e1.printStackTrace();
	           
	        }
			
	    }

	}
	
	/**
	 * This loads the settings into fields. The defaults set first stay in place when the settings
	 * table returns no rows.
	 */
	private void getTblSettingsData(){
		
		sound = 0;
		langID = 0;
		
		login = 0;
		review = 0;
		like = 0;
		googlePlus = 0;
		buy = 0;
		win = 0;

		// The referrer fields default to "0" and "Empire2027" when no settings row exists.
		referrerID = "0";
		referrerData = "Empire2027";
		
		// Reading all settings rows
		List<TblSettings> settings = db.getSettingsID();
		// Every row overwrites all fields, so with more than one row the last one wins. The getter
		// values are assigned as returned, so a null from a getter replaces the default.
		for (TblSettings stId : settings) {
			
			sound = stId.get_Sound();
			langID = stId.get_LangID();
			
			login = stId.get_Login();
			review = stId.get_Review();
			like = stId.get_Like();
			googlePlus = stId.get_GooglePlus();
			buy = stId.get_Buy();
			win = stId.get_Win();
			
			referrerID = stId.get_ReferrerID();
			referrerData = stId.get_ReferrerData();
			
		}
		
	}
	
	
	/**
	 * Loads the purchase fields from the tokens table and passes them to the tokens check. Each
	 * row overwrites the same fields, so when there are several rows the last one decides the
	 * values that get checked.
	 */
	private void getTokensInformation()
	{
		// This call comes before the loop, so whatever it sets stays in place when getTokensData
		// returns no rows.
		loadEmptyAccount();
		for (TblTokens pn : db.getTokensData())
		{
			//tblTokens entry: _UserID, _BuyData
			Integer _UserID = pn.get_UserID();

			// BuyData is split into plain decimal strings in the order listed below, and this
			// order must match whatever wrote the row.
			BuyData = pn.get_BuyData();		
			DataBuyX = null;
			DataBuyX = Functions.convertStringToArray( BuyData );

			// Indexes 0 to 26 are parsed without a try. A row with fewer than 27 fields or a
			// non-numeric value here throws out of the method, and the check below is then
			// skipped.
			Integer stAssign_0 = Integer.parseInt(DataBuyX[0]);
			Integer stAssign_00 = Integer.parseInt(DataBuyX[1]);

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

			// A 32-field row adds only multiplayerSpent at index 31, while a 43-field row also
			// carries extraOption4 to extraOption13 and noAdsOption. Any other length reads just
			// the first 27 fields, so every later field keeps whatever value it had before this
			// row.
			if(DataBuyX.length == 32)	{
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[27]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
			    	System.out.println( "Could not parse " + e);
				}
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[28]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}			
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[29]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}									
				try {
					Integer stAssign_26 = Integer.parseInt(DataBuyX[30]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_26 = 0;
					System.out.println( "Could not parse " + e);
				}
										
				try {					
					// When the field is not a number, multiplayerSpent becomes 0 instead of
					// keeping its previous value.
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} 
				catch( NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println( "Could not parse " + e);
				}	
				
			}
			
			// Indexes 27 to 31 sit at the same positions as in the 32-field layout, so a parse
			// failure there is handled the same way. Extra fields start at index 32. For example,
			// index 42 is noAdsOption, the 43rd field.
			if(DataBuyX.length == 43) 
			{
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[27]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
			    	System.out.println( "Could not parse " + e);
				}
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[28]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}			
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[29]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}									
				try {
					Integer stAssign_26 = Integer.parseInt(DataBuyX[30]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_26 = 0;
					System.out.println( "Could not parse " + e);
				}
										
				
				try {					
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} 
				catch( NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println( "Could not parse " + e);
				}	

				
				// In the 43-field layout each optional field falls back to 0 on its own. One bad
				// value does not stop the fields after it from being read.
				try {					
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} 
				catch( NumberFormatException e) {
					extraOption4 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} 
				catch( NumberFormatException e) {
					extraOption5 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} 
				catch( NumberFormatException e) {
					extraOption6 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} 
				catch( NumberFormatException e) {
					extraOption7 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} 
				catch( NumberFormatException e) {
					extraOption8 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} 
				catch( NumberFormatException e) {
					extraOption9 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} 
				catch( NumberFormatException e) {
					extraOption10 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} 
				catch( NumberFormatException e) {
					extraOption11 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} 
				catch( NumberFormatException e) {
					extraOption12 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} 
				catch( NumberFormatException e) {
					extraOption13 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} 
				catch( NumberFormatException e) {
					noAdsOption = 0;
					System.out.println( "Could not parse " + e);
				}	
				}
			
			}
		
		// Check Hack
		boolean tokensHack = Functions.checkTokensHack(tokensUsed, gameOptions,
		spyOption1, spyOption2, spyOption3,	spyOption4, spyOption5,	spyOption6,	spyOption7,
		spyOption8,	spyOption9,	spyOption10, warOption1, warOption2,	warOption3,	
		warOption4,	warOption5,	warOption6,	warOption7,	warOption8,	warOption9,
		warOption10, extraOption1, extraOption2, extraOption3, extraOption4, extraOption5, 
		extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11,
		extraOption12, extraOption13, noAdsOption, multiplayerSpent);
	}	
	
	/**
	 * Fills WarCID1 to WarCID28 from the rows stored for this source and destination pair. Each
	 * value comes from the decrypted record, one per position from index 0 to 27.
	 */
	private void getWarOPData(int sourcePN, int destinationPN)
	{
		// All 28 values are reset first, so no matching rows leaves them all at 0 rather than at
		// the values from an earlier pair.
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
		
		// Every matching row is decrypted and parsed into the same fields, so with several rows
		// the last one that parses wins.
		for (TblMultiplayerWarOP pn : db.getMultiplayerWarOPData(sourcePN, destinationPN)) {
			Integer _Player1Number = pn.get_worldID();
			Integer _Player2Number = pn.get_playerID();
			warOPData = pn.get_warOPData();
			MCrypt mcrypt = new MCrypt();
			
			// A failed decrypt, a record with fewer than 28 entries or a non-number is caught
			// here. Fields assigned before the failure keep their new values and later ones keep
			// their earlier values, so one row can leave a mix of both.
			try {
				cOpenData = null;
				// new String(byte[]) decodes with the platform default charset. The encrypting
				// side has to produce text that charset reads back unchanged.
				cOpenData = new String( mcrypt.decrypt(warOPData));

				DataDBX = null;
				DataDBX = Functions.convertStringToArray( cOpenData );
				// The (int) cast only restates the int that parseInt already returns. Autoboxing
				// then stores it as Integer.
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
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		
	}	

    /**
     * Closes the database before releasing sound. Any later call that uses db would then be
     * working with a closed handler.
     */
    private void goOut() {
        db.close();
        releaseSound();
    }

    /**
     * Resets the account counters and the spy, war and extra options to 0, and clears BuyData to
     * null. worldIDGet and the relation slots are not touched, so they keep whatever was last
     * loaded.
     */
    private void loadEmptyAccount() {
        gameOptions = 0;
        noAdsOption = 0;
        BuyData = null;
        tokensUsed = 0;
        multiplayerSpent = 0;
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
    }

    /**
     * Runs in two phases. First each third player's Z row is adjusted and saved one at a time.
     * Then BPlayerRef's Y row is loaded, adjusted and saved once. Both phases read worldIDGet, so
     * it must be set before this is called. Player numbers are expected in 1..28.
     */
    private void giveIndependence(int APlayerRef, int BPlayerRef) {
        // for every other player, relations of 100 towards BPlayerRef drop to 7
        for (int n = 1; n <= 28; n++) {
            // A and B are skipped. Their own Z rows are neither read nor written here.
            if ((APlayerRef != n) && (BPlayerRef != n)) {
                // Refills the shared Z fields for player n. Each pass therefore overwrites what
                // the previous pass loaded, so the slot must be read and updated before moving on.
                getPlayerRelationDataZ(worldIDGet, n);
                int useValue;
                // useValue is taken from the Z slot whose number equals n, the player being
                // visited.
                if (n == 1) {
                    useValue = RelationsIDZ1;
                } else if (n == 2) {
                    useValue = RelationsIDZ2;
                }else if (n == 3) {
                    useValue = RelationsIDZ3;
                }else if (n == 4) {
                    useValue = RelationsIDZ4;
                }else if (n == 5) {
                    useValue = RelationsIDZ5;
                }else if (n == 6) {
                    useValue = RelationsIDZ6;
                }else if (n == 7) {
                    useValue = RelationsIDZ7;
                }else if (n == 8) {
                    useValue = RelationsIDZ8;
                }else if (n == 9) {
                    useValue = RelationsIDZ9;
                }else if (n == 10) {
                    useValue = RelationsIDZ10;
                }else if (n == 11) {
                    useValue = RelationsIDZ11;
                }else if (n == 12) {
                    useValue = RelationsIDZ12;
                }else if (n == 13) {
                    useValue = RelationsIDZ13;
                }else if (n == 14) {
                    useValue = RelationsIDZ14;
                }else if (n == 15) {
                    useValue = RelationsIDZ15;
                }else if (n == 16) {
                    useValue = RelationsIDZ16;
                }else if (n == 17) {
                    useValue = RelationsIDZ17;
                }else if (n == 18) {
                    useValue = RelationsIDZ18;
                }else if (n == 19) {
                    useValue = RelationsIDZ19;
                }else if (n == 20) {
                    useValue = RelationsIDZ20;
                }else if (n == 21) {
                    useValue = RelationsIDZ21;
                }else if (n == 22) {
                    useValue = RelationsIDZ22;
                }else if (n == 23) {
                    useValue = RelationsIDZ23;
                }else if (n == 24) {
                    useValue = RelationsIDZ24;
                }else if (n == 25) {
                    useValue = RelationsIDZ25;
                }else if (n == 26) {
                    useValue = RelationsIDZ26;
                }
                else if (n == 27) {
                    useValue = RelationsIDZ27;
                }
                else if (n == 28) {
                    useValue = RelationsIDZ28;
                } else {
                    // Never reached while the loop runs over 1..28. It stays so useValue is always
                    // assigned.
                    useValue = 0;
                }

                // Only the slot indexed by BPlayerRef can change, and only when useValue is
                // exactly 100. A value of 99 or 101 is left alone. BPlayerRef outside 1..28
                // changes nothing.
                if ((BPlayerRef == 1) && (useValue == 100)) {
                    RelationsIDZ1 = 7;
                } else if ((BPlayerRef == 2) && (useValue == 100)) {
                    RelationsIDZ2 = 7;
                }else if ((BPlayerRef == 3)&& (useValue == 100)) {
                    RelationsIDZ3 = 7;
                }else if ((BPlayerRef == 4)&& (useValue == 100)) {
                    RelationsIDZ4 = 7;
                }else if ((BPlayerRef == 5)&& (useValue == 100)) {
                    RelationsIDZ5 = 7;
                }else if ((BPlayerRef == 6)&& (useValue == 100)) {
                    RelationsIDZ6 = 7;
                }else if ((BPlayerRef == 7)&& (useValue == 100)) {
                    RelationsIDZ7 = 7;
                }else if ((BPlayerRef ==8)&& (useValue == 100)) {
                    RelationsIDZ8 = 7;
                }else if ((BPlayerRef ==9)&& (useValue == 100)) {
                    RelationsIDZ9 = 7;
                }else if ((BPlayerRef == 10)&& (useValue == 100)) {
                    RelationsIDZ10 = 7;
                }else if ((BPlayerRef == 11)&& (useValue == 100)) {
                    RelationsIDZ11 = 7;
                }else if ((BPlayerRef == 12)&& (useValue == 100)) {
                    RelationsIDZ12 = 7;
                }else if ((BPlayerRef == 13)&& (useValue == 100)) {
                    RelationsIDZ13 = 7;
                }else if ((BPlayerRef == 14)&& (useValue == 100)) {
                    RelationsIDZ14 = 7;
                }else if ((BPlayerRef == 15)&& (useValue == 100)) {
                    RelationsIDZ15 = 7;
                }else if ((BPlayerRef == 16)&& (useValue == 100)) {
                    RelationsIDZ16 = 7;
                }else if ((BPlayerRef == 17)&& (useValue == 100)) {
                    RelationsIDZ17 = 7;
                }else if ((BPlayerRef == 18)&& (useValue == 100)) {
                    RelationsIDZ18 = 7;
                }else if ((BPlayerRef == 19)&& (useValue == 100)) {
                    RelationsIDZ19 = 7;
                }else if ((BPlayerRef == 20)&& (useValue == 100)) {
                    RelationsIDZ20 = 7;
                }else if ((BPlayerRef == 21)&& (useValue == 100)) {
                    RelationsIDZ21 = 7;
                }else if ((BPlayerRef == 22)&& (useValue == 100)) {
                    RelationsIDZ22 = 7;
                }else if ((BPlayerRef == 23)&& (useValue == 100)) {
                    RelationsIDZ23 = 7;
                }else if ((BPlayerRef == 24)&& (useValue == 100)) {
                    RelationsIDZ24 = 7;
                }else if ((BPlayerRef == 25)&& (useValue == 100)) {
                    RelationsIDZ25 = 7;
                }else if ((BPlayerRef == 26)&& (useValue == 100)) {
                    RelationsIDZ26 = 7;
                }else if ((BPlayerRef == 27)&& (useValue == 100)) {
                    RelationsIDZ27 = 7;
                }
                else if ((BPlayerRef == 28)&& (useValue == 100)) {
                    RelationsIDZ28 = 7;
                }
                 // Runs for every n except A and B, even when no slot was changed. The row for
                 // player n is written back from the Z fields loaded for it above.
                 updatePlayerDiplomacyZ(n);
            }

        }

        // The Y fields are loaded once, for BPlayerRef only. The 28 checks below then edit that
        // one row before it is written back.
        getPlayerRelationDataY(worldIDGet, BPlayerRef);
        // Every Y value of 10 or less moves to exactly 7, for players other than A and B. That can
        // raise a value, for example 3 becomes 7, or lower it, for example 10 becomes 7. A value
        // of 11 or more is left as it is.
        if ((BPlayerRef != 1) && (APlayerRef != 1) && (RelationsIDY1 <= 10)) {

            RelationsIDY1 = 7;
        }
        if ((BPlayerRef != 2) && (APlayerRef != 2) && (RelationsIDY2 <= 10)) {
            RelationsIDY2 = 7;
        }
        if ((BPlayerRef != 3) && (APlayerRef != 3) && (RelationsIDY3 <= 10)) {
            RelationsIDY3 = 7;
        }
        if ((BPlayerRef != 4) && (APlayerRef != 4) && (RelationsIDY4 <= 10)) {
            RelationsIDY4 = 7;
        }
        if ((BPlayerRef != 5) && (APlayerRef != 5) && (RelationsIDY5 <= 10)) {
            RelationsIDY5 = 7;
        }
        if ((BPlayerRef != 6) && (APlayerRef != 6) && (RelationsIDY6 <= 10)) {
            RelationsIDY6 = 7;
        }
        if ((BPlayerRef != 7) && (APlayerRef != 7) && (RelationsIDY7 <= 10)) {
            RelationsIDY7 = 7;
        }
        if ((BPlayerRef != 8) && (APlayerRef != 8) && (RelationsIDY8 <= 10)) {
            RelationsIDY8 = 7;
        }
        if ((BPlayerRef != 9) && (APlayerRef != 9) && (RelationsIDY9 <= 10)) {
            RelationsIDY9 = 7;
        }
        if ((BPlayerRef != 10) && (APlayerRef != 10) && (RelationsIDY10 <= 10)) {
            RelationsIDY10 = 7;
        }
        if ((BPlayerRef != 11) && (APlayerRef != 11) && (RelationsIDY11 <= 10)) {
            RelationsIDY11 = 7;
        }
        if ((BPlayerRef != 12) && (APlayerRef != 12) && (RelationsIDY12 <= 10)) {
            RelationsIDY12 = 7;
        }
        if ((BPlayerRef != 13) && (APlayerRef != 13) && (RelationsIDY13 <= 10)) {
            RelationsIDY13 = 7;
        }
        if ((BPlayerRef != 14) && (APlayerRef != 14) && (RelationsIDY14 <= 10)) {
            RelationsIDY14 = 7;
        }
        if ((BPlayerRef != 15) && (APlayerRef != 15) && (RelationsIDY15 <= 10)) {
            RelationsIDY15 = 7;
        }
        if ((BPlayerRef != 16) && (APlayerRef != 16) && (RelationsIDY16 <= 10)) {
            RelationsIDY16 = 7;
        }
        if ((BPlayerRef != 17) && (APlayerRef != 17) && (RelationsIDY17 <= 10)) {
            RelationsIDY17 = 7;
        }
        if ((BPlayerRef != 18) && (APlayerRef != 18) && (RelationsIDY18 <= 10)) {
            RelationsIDY18 = 7;
        }
        if ((BPlayerRef != 19) && (APlayerRef != 19) && (RelationsIDY19 <= 10)) {
            RelationsIDY19 = 7;
        }
        if ((BPlayerRef != 20) && (APlayerRef != 20) && (RelationsIDY20 <= 10)) {
            RelationsIDY20 = 7;
        }
        if ((BPlayerRef != 21) && (APlayerRef != 21) && (RelationsIDY21 <= 10)) {
            RelationsIDY21 = 7;
        }
        if ((BPlayerRef != 22) && (APlayerRef != 22) && (RelationsIDY22 <= 10)) {
            RelationsIDY22 = 7;
        }
        if ((BPlayerRef != 23) && (APlayerRef != 23) && (RelationsIDY23 <= 10)) {
            RelationsIDY23 = 7;
        }
        if ((BPlayerRef != 24) && (APlayerRef != 24) && (RelationsIDY24 <= 10)) {
            RelationsIDY24 = 7;
        }
        if ((BPlayerRef != 25) && (APlayerRef != 25) && (RelationsIDY25 <= 10)) {
            RelationsIDY25 = 7;
        }
        if ((BPlayerRef != 26) && (APlayerRef != 26) && (RelationsIDY26 <= 10)) {
            RelationsIDY26 = 7;
        }
        if ((BPlayerRef != 27) && (APlayerRef != 27) && (RelationsIDY27 <= 10)) {
            RelationsIDY27 = 7;
        }
        if ((BPlayerRef != 28) && (APlayerRef != 28) && (RelationsIDY28 <= 10)) {
            RelationsIDY28 = 7;
        }

             // Written once, after all 28 Y slots are adjusted, so the row for BPlayerRef is
             // stored in a single update.
             updatePlayerDiplomacyY(BPlayerRef);
    }


    // Lowers the relations between player dataX and every other player, in both directions.
    private void lowerRelations(int dataX, int RelationsX)
    {
        // The X row is read once, before the loop, so its RelationsIDX fields carry every decrease
        // made in earlier passes. Reading it again inside the loop would throw away the work of
        // earlier passes unless updatePlayerDiplomacyX had already stored it.
        getPlayerRelationDataX(worldIDGet, dataX);

        // Player indices run from 1 to 28 and match the numbered fields. A dataX outside that
        // range still walks the loop but changes no field, because neither if-chain matches it.
        for(int dataZ = 1; dataZ <= 28; dataZ++)
        {
            // Skipping dataX leaves a player's relation with itself unchanged.
            if(dataX != dataZ)
            {
                // The Z row is read again on every pass because the same RelationsIDZ fields are
                // reused for each other player, and each pass needs that player's current row.
                getPlayerRelationDataZ(worldIDGet, dataZ);

                // In the Z row, the field picked is the one for dataX, which is how player dataZ
                // sees player dataX. The subtraction below is the dataZ-to-dataX direction.
                if(dataX == 1)
                {
                    // The amount subtracted is whatever checkIfCanDecreaseRelations returns for
                    // the current value and RelationsX, not RelationsX itself. For example, if it
                    // returns 3 for a current value of 10, the field becomes 7. Because the fields
                    // are Integer, a null field here throws a NullPointerException when it is
                    // unboxed.
                    RelationsIDZ1 = RelationsIDZ1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ1, RelationsX);
                }
                else if(dataX == 2)
                {
                    RelationsIDZ2 = RelationsIDZ2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ2, RelationsX);
                }
                else if(dataX == 3)
                {
                    RelationsIDZ3 = RelationsIDZ3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ3, RelationsX);
                }
                else if(dataX == 4)
                {
                    RelationsIDZ4 = RelationsIDZ4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ4, RelationsX);
                }
                else if(dataX == 5)
                {
                    RelationsIDZ5 = RelationsIDZ5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ5, RelationsX);
                }
                else if(dataX == 6)
                {
                    RelationsIDZ6 = RelationsIDZ6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ6, RelationsX);
                }
                else if(dataX == 7)
                {
                    RelationsIDZ7 = RelationsIDZ7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ7, RelationsX);
                }
                else if(dataX == 8)
                {
                    RelationsIDZ8 = RelationsIDZ8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ8, RelationsX);
                }
                else if(dataX == 9)
                {
                    RelationsIDZ9 = RelationsIDZ9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ9, RelationsX);
                }
                else if(dataX == 10)
                {
                    RelationsIDZ10 = RelationsIDZ10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ10, RelationsX);
                }

                else if(dataX == 11)
                {
                    RelationsIDZ11 = RelationsIDZ11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ11, RelationsX);
                }
                else if(dataX == 12)
                {
                    RelationsIDZ12 = RelationsIDZ12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ12, RelationsX);
                }
                else if(dataX == 13)
                {
                    RelationsIDZ13 = RelationsIDZ13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ13, RelationsX);
                }
                else if(dataX == 14)
                {
                    RelationsIDZ14 = RelationsIDZ14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ14, RelationsX);
                }
                else if(dataX == 15)
                {
                    RelationsIDZ15 = RelationsIDZ15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ15, RelationsX);
                }
                else if(dataX == 16)
                {
                    RelationsIDZ16 = RelationsIDZ16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ16, RelationsX);
                }
                else if(dataX == 17)
                {
                    RelationsIDZ17 = RelationsIDZ17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ17, RelationsX);
                }
                else if(dataX == 18)
                {
                    RelationsIDZ18 = RelationsIDZ18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ18, RelationsX);
                }
                else if(dataX == 19)
                {
                    RelationsIDZ19 = RelationsIDZ19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ19, RelationsX);
                }
                else if(dataX == 20)
                {
                    RelationsIDZ20 = RelationsIDZ20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ20, RelationsX);
                }

                else if(dataX == 21)
                {
                    RelationsIDZ21 = RelationsIDZ21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ21, RelationsX);
                }
                else if(dataX == 22)
                {
                    RelationsIDZ22 = RelationsIDZ22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ22, RelationsX);
                }
                else if(dataX == 23)
                {
                    RelationsIDZ23 = RelationsIDZ23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ23, RelationsX);
                }
                else if(dataX == 24)
                {
                    RelationsIDZ24 = RelationsIDZ24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ24, RelationsX);
                }
                else if(dataX == 25)
                {
                    RelationsIDZ25 = RelationsIDZ25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ25, RelationsX);
                }
                else if(dataX == 26)
                {
                    RelationsIDZ26 = RelationsIDZ26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ26, RelationsX);
                }
                else if(dataX == 27)
                {
                    RelationsIDZ27 = RelationsIDZ27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ27, RelationsX);
                }
                else if(dataX == 28)
                {
                    RelationsIDZ28 = RelationsIDZ28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ28, RelationsX);
                }

                // In the X row, the field picked is the one for dataZ, which is the dataX-to-dataZ
                // direction. Only the field for the current dataZ changes on each pass, so after
                // the loop every field in the X row except its own index has been lowered once.
                if(dataZ == 1)
                {
                    RelationsIDX1 = RelationsIDX1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX1, RelationsX);
                }
                else if(dataZ == 2)
                {
                    RelationsIDX2 = RelationsIDX2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX2, RelationsX);
                }
                else if(dataZ == 3)
                {
                    RelationsIDX3 = RelationsIDX3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX3, RelationsX);
                }
                else if(dataZ == 4)
                {
                    RelationsIDX4 = RelationsIDX4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX4, RelationsX);
                }
                else if(dataZ == 5)
                {
                    RelationsIDX5 = RelationsIDX5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX5, RelationsX);
                }
                else if(dataZ == 6)
                {
                    RelationsIDX6 = RelationsIDX6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX6, RelationsX);
                }
                else if(dataZ == 7)
                {
                    RelationsIDX7 = RelationsIDX7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX7, RelationsX);
                }
                else if(dataZ == 8)
                {
                    RelationsIDX8 = RelationsIDX8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX8, RelationsX);
                }
                else if(dataZ == 9)
                {
                    RelationsIDX9 = RelationsIDX9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX9, RelationsX);
                }
                else if(dataZ == 10)
                {
                    RelationsIDX10 = RelationsIDX10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX10, RelationsX);
                }

                else if(dataZ == 11)
                {
                    RelationsIDX11 = RelationsIDX11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX11, RelationsX);
                }
                else if(dataZ == 12)
                {
                    RelationsIDX12 = RelationsIDX12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX12, RelationsX);
                }
                else if(dataZ == 13)
                {
                    RelationsIDX13 = RelationsIDX13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX13, RelationsX);
                }
                else if(dataZ == 14)
                {
                    RelationsIDX14 = RelationsIDX14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX14, RelationsX);
                }
                else if(dataZ == 15)
                {
                    RelationsIDX15 = RelationsIDX15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX15, RelationsX);
                }
                else if(dataZ == 16)
                {
                    RelationsIDX16 = RelationsIDX16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX16, RelationsX);
                }
                else if(dataZ == 17)
                {
                    RelationsIDX17 = RelationsIDX17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX17, RelationsX);
                }
                else if(dataZ == 18)
                {
                    RelationsIDX18 = RelationsIDX18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX18, RelationsX);
                }
                else if(dataZ == 19)
                {
                    RelationsIDX19 = RelationsIDX19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX19, RelationsX);
                }
                else if(dataZ == 20)
                {
                    RelationsIDX20 = RelationsIDX20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX20, RelationsX);
                }

                else if(dataZ == 21)
                {
                    RelationsIDX21 = RelationsIDX21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX21, RelationsX);
                }
                else if(dataZ == 22)
                {
                    RelationsIDX22 = RelationsIDX22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX22, RelationsX);
                }
                else if(dataZ == 23)
                {
                    RelationsIDX23 = RelationsIDX23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX23, RelationsX);
                }
                else if(dataZ == 24)
                {
                    RelationsIDX24 = RelationsIDX24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX24, RelationsX);
                }
                else if(dataZ == 25)
                {
                    RelationsIDX25 = RelationsIDX25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX25, RelationsX);
                }
                else if(dataZ == 26)
                {
                    RelationsIDX26 = RelationsIDX26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX26, RelationsX);
                }
                else if(dataZ == 27)
                {
                    RelationsIDX27 = RelationsIDX27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX27, RelationsX);
                }
                else if(dataZ == 28)
                {
                    RelationsIDX28 = RelationsIDX28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX28, RelationsX);
                }
                // Both rows are written back on every pass, before the next getPlayerRelationDataZ
                // call overwrites the RelationsIDZ fields. Moving updatePlayerDiplomacyZ out of
                // the loop would keep only the last player's change. The X row is written 27
                // times, and each write holds the decreases made so far.
                updatePlayerDiplomacyX(dataX);
                updatePlayerDiplomacyZ(dataZ);
            }
        }
    }

	// Counts down military aid; when aid to a country expires and it is no longer at war, the forces come back
	private void militaryAidCheck(int playerTurnNo)

	{
		// This is an else-if chain, so each call decrements only the first slot, in order 1 to 28,
		// whose counter is positive. Example: with CID1 = 2 and CID5 = 4, one call leaves CID1 = 1
		// and CID5 = 4. CID5 is not touched until CID1 has dropped to 0.
		if (RelationsCID1 > 0) {
			RelationsCID1 = RelationsCID1 - 1;
		} else if (RelationsCID2 > 0) {
			RelationsCID2 = RelationsCID2 - 1;
		} else if (RelationsCID3 > 0) {
			RelationsCID3 = RelationsCID3 - 1;
		} else if (RelationsCID4 > 0) {
			RelationsCID4 = RelationsCID4 - 1;
		} else if (RelationsCID5 > 0) {
			RelationsCID5 = RelationsCID5 - 1;
		} else if (RelationsCID6 > 0) {
			RelationsCID6 = RelationsCID6 - 1;
		} else if (RelationsCID7 > 0) {
			RelationsCID7 = RelationsCID7 - 1;
		} else if (RelationsCID8 > 0) {
			RelationsCID8 = RelationsCID8 - 1;
		} else if (RelationsCID9 > 0) {
			RelationsCID9 = RelationsCID9 - 1;
		} else if (RelationsCID10 > 0) {
			RelationsCID10 = RelationsCID10 - 1;
		} else if (RelationsCID11 > 0) {
			RelationsCID11 = RelationsCID11 - 1;
		} else if (RelationsCID12 > 0) {
			RelationsCID12 = RelationsCID12 - 1;
		} else if (RelationsCID13 > 0) {
			RelationsCID13 = RelationsCID13 - 1;
		} else if (RelationsCID14 > 0) {
			RelationsCID14 = RelationsCID14 - 1;
		} else if (RelationsCID15 > 0) {
			RelationsCID15 = RelationsCID15 - 1;
		} else if (RelationsCID16 > 0) {
			RelationsCID16 = RelationsCID16 - 1;
		} else if (RelationsCID17 > 0) {
			RelationsCID17 = RelationsCID17 - 1;
		} else if (RelationsCID18 > 0) {
			RelationsCID18 = RelationsCID18 - 1;
		} else if (RelationsCID19 > 0) {
			RelationsCID19 = RelationsCID19 - 1;
		} else if (RelationsCID20 > 0) {
			RelationsCID20 = RelationsCID20 - 1;
		} else if (RelationsCID21 > 0) {
			RelationsCID21 = RelationsCID21 - 1;
		} else if (RelationsCID22 > 0) {
			RelationsCID22 = RelationsCID22 - 1;
		} else if (RelationsCID23 > 0) {
			RelationsCID23 = RelationsCID23 - 1;
		} else if (RelationsCID24 > 0) {
			RelationsCID24 = RelationsCID24 - 1;
		} else if (RelationsCID25 > 0) {
			RelationsCID25 = RelationsCID25 - 1;
		} else if (RelationsCID26 > 0) {
			RelationsCID26 = RelationsCID26 - 1;
		} else if (RelationsCID27 > 0) {
			RelationsCID27 = RelationsCID27 - 1;
		} else if (RelationsCID28 > 0) {
			RelationsCID28 = RelationsCID28 - 1;
		}

		// The checks below run for every slot equal to 1, not just the one decremented above. A
		// counter already at 1 before this call, with an earlier slot taking the decrement, is
		// checked here as well.
		if (RelationsCID1 == 1) {
			// The relation data for slot 1 is loaded first. The war check on the next line reads
			// the IDZ fields as they stand after this call, so the order must stay load then
			// check.
			getPlayerRelationDataZ(worldIDGet, 1);
			// A result above 0 counts as at war. Any other value, including 0 or a negative
			// number, ends the aid.
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				// Setting the counter to 2 means a later decrement brings it back to 1, which
				// triggers this same check again. Aid therefore extends while the war lasts, but
				// never ends during it. Example: 1 goes to 2 here, a later call makes it 1, and if
				// the war is over then, it goes to 0.
				RelationsCID1 = 2;
			} else {
				// The counter is cleared before the forces are returned, so the helper already
				// sees the slot as having no aid. The slot is then skipped on later calls until
				// something sets it positive again.
				RelationsCID1 = 0;
				// Forces come back only on this path, and only once per expiry, since the counter
				// is now 0 and cannot match the checks above again without being set anew.
				bringBackForcesMilitaryAid(playerTurnNo,1);
			}
		}
		// The remaining blocks repeat the rules for slot 1 with their own number. Each block
		// reloads the IDZ fields for its slot before its war check, so no values carry over from
		// an earlier slot. Keep the slot number in the counter, the load and the return call in
		// step.
		if (RelationsCID2 == 1) {
			getPlayerRelationDataZ(worldIDGet, 2);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID2 = 2;
			} else {
				RelationsCID2 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,2);
			}
		}
		if (RelationsCID3 == 1) {
			getPlayerRelationDataZ(worldIDGet, 3);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID3 = 2;
			} else {
				RelationsCID3 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,3);
			}
		}
		if (RelationsCID4 == 1) {
			getPlayerRelationDataZ(worldIDGet, 4);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID4 = 2;
			} else {
				RelationsCID4 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,4);
			}
		}
		if (RelationsCID5 == 1) {
			getPlayerRelationDataZ(worldIDGet, 5);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID5 = 2;
			} else {
				RelationsCID5 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,5);
			}
		}
		if (RelationsCID6 == 1) {
			getPlayerRelationDataZ(worldIDGet, 6);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID6 = 2;
			} else {
				RelationsCID6 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,6);
			}
		}
		if (RelationsCID7 == 1) {
			getPlayerRelationDataZ(worldIDGet, 7);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID7 = 2;
			} else {
				RelationsCID7 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,7);
			}
		}
		if (RelationsCID8 == 1) {
			getPlayerRelationDataZ(worldIDGet, 8);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID8 = 2;
			} else {
				RelationsCID8 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,8);
			}
		}
		if (RelationsCID9 == 1) {
			getPlayerRelationDataZ(worldIDGet, 9);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID9 = 2;
			} else {
				RelationsCID9 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,9);
			}
		}
		if (RelationsCID10 == 1) {
			getPlayerRelationDataZ(worldIDGet, 10);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID10 = 2;
			} else {
				RelationsCID10 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,10);
			}
		}
		if (RelationsCID11 == 1) {
			getPlayerRelationDataZ(worldIDGet, 11);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID11 = 2;
			} else {
				RelationsCID11 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,11);
			}
		}
		if (RelationsCID12 == 1) {
			getPlayerRelationDataZ(worldIDGet, 12);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID12 = 2;
			} else {
				RelationsCID12 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,12);
			}
		}
		if (RelationsCID13 == 1) {
			getPlayerRelationDataZ(worldIDGet, 13);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID13 = 2;
			} else {
				RelationsCID13 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,13);
			}
		}
		if (RelationsCID14 == 1) {
			getPlayerRelationDataZ(worldIDGet, 14);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID14 = 2;
			} else {
				RelationsCID14 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,14);
			}
		}
		if (RelationsCID15 == 1) {
			getPlayerRelationDataZ(worldIDGet, 15);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID15 = 2;
			} else {
				RelationsCID15 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,15);
			}
		}
		if (RelationsCID16 == 1) {
			getPlayerRelationDataZ(worldIDGet, 16);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID16 = 2;
			} else {
				RelationsCID16 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,16);
			}
		}
		if (RelationsCID17 == 1) {


			// The slot number here must match RelationsCID17 and the return call below. A mismatch
			// would test one country's wars but clear or extend another's aid.
			getPlayerRelationDataZ(worldIDGet,17);

			if(MultiplayerMap.CountriesAtWar(RelationsIDZ1,RelationsIDZ2,RelationsIDZ3,RelationsIDZ4,RelationsIDZ5,RelationsIDZ6,RelationsIDZ7,RelationsIDZ8,RelationsIDZ9,RelationsIDZ10,RelationsIDZ11,RelationsIDZ12,RelationsIDZ13,RelationsIDZ14,RelationsIDZ15,RelationsIDZ16,RelationsIDZ17,RelationsIDZ18,RelationsIDZ19,RelationsIDZ20,RelationsIDZ21,RelationsIDZ22,RelationsIDZ23,RelationsIDZ24,RelationsIDZ25,RelationsIDZ26,RelationsIDZ27,RelationsIDZ28) > 0) {
				RelationsCID17 = 2;
			} else {
				RelationsCID17 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,17);
			}
		}
		if (RelationsCID18 == 1) {
			getPlayerRelationDataZ(worldIDGet, 18);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID18 = 2;
			} else {
				RelationsCID18 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,18);
			}
		}
		if (RelationsCID19 == 1) {
			getPlayerRelationDataZ(worldIDGet, 19);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID19 = 2;
			} else {
				RelationsCID19 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,19);
			}
		}
		if (RelationsCID20 == 1) {
			getPlayerRelationDataZ(worldIDGet, 20);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID20 = 2;
			} else {
				RelationsCID20 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,20);
			}
		}
		if (RelationsCID21 == 1) {
			getPlayerRelationDataZ(worldIDGet, 21);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID21 = 2;
			} else {
				RelationsCID21 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,21);
			}
		}
		if (RelationsCID22 == 1) {
			getPlayerRelationDataZ(worldIDGet, 22);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID22 = 2;
			} else {
				RelationsCID22 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,22);
			}
		}
		if (RelationsCID23 == 1) {
			getPlayerRelationDataZ(worldIDGet, 23);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID23 = 2;
			} else {
				RelationsCID23 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,23);
			}
		}
		if (RelationsCID24 == 1) {
			getPlayerRelationDataZ(worldIDGet, 24);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID24 = 2;
			} else {
				RelationsCID24 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,24);
			}
		}
		if (RelationsCID25 == 1) {
			getPlayerRelationDataZ(worldIDGet, 25);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID25 = 2;
			} else {
				RelationsCID25 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,25);
			}
		}
		if (RelationsCID26 == 1) {

			// Same order as the other slots: load slot 26 relations, then test for war, then
			// either extend or clear and return forces.
			getPlayerRelationDataZ(worldIDGet, 26);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID26 = 2;
			} else {
				RelationsCID26 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,26);
			}
		}
		if (RelationsCID27 == 1) {
			getPlayerRelationDataZ(worldIDGet, 27);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID27 = 2;
			} else {
				RelationsCID27 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,27);
			}
		}
		if (RelationsCID28 == 1) {
			getPlayerRelationDataZ(worldIDGet, 28);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID28 = 2;
			} else {
				RelationsCID28 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,28);
			}
		}

		// This runs once, after all 28 slots have been decremented and checked, so the player's
		// data is updated with the final counter values. It runs on every call, even when no
		// counter changed.
		updatePlayerOpData(playerTurnNo);

	}
   /**
    * Plays one asset sound through the single musicFile player, replacing whatever was playing.
    * myLoop of 1 loops the sound; any other value plays it once. The names "-1", null, or any path
    * of five characters or fewer are ignored and only logged, so callers can pass "-1" to mean no
    * sound.
    */
   private void playSound(String sound, int myLoop) {
        //myLoop=1 loop, 0 one time
        if ((sound != null) && !sound.equals("-1") && (sound.length()>5)) {

            AssetFileDescriptor assetFileDescriptor = null;

            try {
                // openFd throws IOException when the asset cannot be opened as a descriptor. The
                // trace is printed and the descriptor stays null, so the check below skips
                // playback.
                assetFileDescriptor = getAssets().openFd(sound);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Play only when the asset has a non-zero length and a start offset above zero;
            // otherwise nothing is released or created, and any sound already playing keeps going.
            if ((assetFileDescriptor != null) && (assetFileDescriptor.getLength() > 0) && (assetFileDescriptor.getStartOffset() > 0)) {

                // The old player is released before a new one is built, so at most one MediaPlayer
                // holds native resources and only one sound plays at a time. Reversing these two
                // lines would leave the previous player running with no reference to stop it.
                releaseSound();
                musicFile = new MediaPlayer();

                try {
                    // Asset descriptors point into the packaged app file, so the offset and length
                    // are needed to read just this sound rather than the whole file.
                    long mediaoffset = assetFileDescriptor.getStartOffset();
                    long mediaLength = assetFileDescriptor.getLength();

                    if (assetFileDescriptor.getFileDescriptor().toString() != null) {

                        // From API 26 the usage and content type are given through
                        // AudioAttributes. Older devices only accept the stream type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            AudioAttributes aa = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            musicFile.setAudioAttributes(aa);
                        }
                        else {
                            //Deprecated in >oreo
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }

                        // reset() returns the newly built player to the idle state that
                        // setDataSource requires.
                        musicFile.reset();
                        musicFile.setDataSource(assetFileDescriptor.getFileDescriptor(), mediaoffset, mediaLength);
                        // Closed once setDataSource has taken the descriptor. An exception thrown
                        // before this point leaves it open.
                        assetFileDescriptor.close();

                        try {
                            if (musicFile != null) {
                                // prepare() is synchronous and blocks the UI thread until the
                                // sound is decoded. A failure lands in the inner catch, and
                                // musicFile stays assigned but unstarted until the next
                                // releaseSound.
                                musicFile.prepare();
                                // Looping is set after prepare and before start, so a looped sound
                                // repeats from its first play.
                                if (myLoop == 1) {
                                    musicFile.setLooping(true);
                                } else {
                                    musicFile.setLooping(false);
                                }

                                // A zero or unknown duration means there is nothing to play, so
                                // start is skipped.
                                if (musicFile.getDuration()>0) {
                                    musicFile.start();
                                    // Volume is set after start on every call, so each new sound
                                    // begins at the same level.
                                    musicFile.setVolume(3f, 3f);
                                }

                            } else {
                                Log.d("PassTurnActivity", "playSound: musicFile is null");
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
        else {
            Log.d("PassTurnActivity", "playSound: file is null or -1");
        }
    }

    /**
     * Frees the current player and clears the field. Calling it twice, or with no player, does
     * nothing, so it can run both before each new sound and when the screen goes away.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Sets the world identity, theme and all seven country selections back to 0 before a new world
     * is loaded, so no value from a previous game carries over.
     */
    private void resetWorldParameters() {
        worldID = 0;
        worldTheme = 0;
        worldGetCivilians = 0;
        countrySelect1 = 0;
        countrySelect2 = 0;
        countrySelect3 = 0;
        countrySelect4 = 0;
        countrySelect5 = 0;
        countrySelect6 = 0;
        countrySelect7 = 0;
    }

    /**
     * Clears all seventy relations news slots to null. A null slot reads as an empty entry, so
     * news from one turn is not shown again on the next.
     */
    private void resetRelationsNewsParameters() {
        dataRelations1 = null;
        dataRelations2 = null;
        dataRelations3 = null;
        dataRelations4 = null;
        dataRelations5 = null;
        dataRelations6 = null;
        dataRelations7 = null;
        dataRelations8 = null;
        dataRelations9 = null;
        dataRelations10 = null;
        dataRelations11 = null;
        dataRelations12 = null;
        dataRelations13 = null;
        dataRelations14 = null;
        dataRelations15 = null;
        dataRelations16 = null;
        dataRelations17 = null;
        dataRelations18 = null;
        dataRelations19 = null;
        dataRelations20 = null;
        dataRelations21 = null;
        dataRelations22 = null;
        dataRelations23 = null;
        dataRelations24 = null;
        dataRelations25 = null;
        dataRelations26 = null;
        dataRelations27 = null;
        dataRelations28 = null;
        dataRelations29 = null;
        dataRelations30 = null;
        dataRelations31 = null;
        dataRelations32 = null;
        dataRelations33 = null;
        dataRelations34 = null;
        dataRelations35 = null;
        dataRelations36 = null;
        dataRelations37 = null;
        dataRelations38 = null;
        dataRelations39 = null;
        dataRelations40 = null;
        dataRelations41 = null;
        dataRelations42 = null;
        dataRelations43 = null;
        dataRelations44 = null;
        dataRelations45 = null;
        dataRelations46 = null;
        dataRelations47 = null;
        dataRelations48 = null;
        dataRelations49 = null;
        dataRelations50 = null;
        dataRelations51 = null;
        dataRelations52 = null;
        dataRelations53 = null;
        dataRelations54 = null;
        dataRelations55 = null;
        dataRelations56 = null;
        dataRelations57 = null;
        dataRelations58 = null;
        dataRelations59 = null;
        dataRelations60 = null;
        dataRelations61 = null;
        dataRelations62 = null;
        dataRelations63 = null;
        dataRelations64 = null;
        dataRelations65 = null;
        dataRelations66 = null;
        dataRelations67 = null;
        dataRelations68 = null;
        dataRelations69 = null;
        dataRelations70 = null;
    }

    /**
     * Clears all seventy spy news slots to null so that only entries written during the current
     * pass appear.
     */
    private void resetSpyNewsParameters() {
        dataSpy1 = null;
        dataSpy2 = null;
        dataSpy3 = null;
        dataSpy4 = null;
        dataSpy5 = null;
        dataSpy6 = null;
        dataSpy7 = null;
        dataSpy8 = null;
        dataSpy9 = null;
        dataSpy10 = null;
        dataSpy11 = null;
        dataSpy12 = null;
        dataSpy13 = null;
        dataSpy14 = null;
        dataSpy15 = null;
        dataSpy16 = null;
        dataSpy17 = null;
        dataSpy18 = null;
        dataSpy19 = null;
        dataSpy20 = null;
        dataSpy21 = null;
        dataSpy22 = null;
        dataSpy23 = null;
        dataSpy24 = null;
        dataSpy25 = null;
        dataSpy26 = null;
        dataSpy27 = null;
        dataSpy28 = null;
        dataSpy29 = null;
        dataSpy30 = null;
        dataSpy31 = null;
        dataSpy32 = null;
        dataSpy33 = null;
        dataSpy34 = null;
        dataSpy35 = null;
        dataSpy36 = null;
        dataSpy37 = null;
        dataSpy38 = null;
        dataSpy39 = null;
        dataSpy40 = null;
        dataSpy41 = null;
        dataSpy42 = null;
        dataSpy43 = null;
        dataSpy44 = null;
        dataSpy45 = null;
        dataSpy46 = null;
        dataSpy47 = null;
        dataSpy48 = null;
        dataSpy49 = null;
        dataSpy50 = null;
        dataSpy51 = null;
        dataSpy52 = null;
        dataSpy53 = null;
        dataSpy54 = null;
        dataSpy55 = null;
        dataSpy56 = null;
        dataSpy57 = null;
        dataSpy58 = null;
        dataSpy59 = null;
        dataSpy60 = null;
        dataSpy61 = null;
        dataSpy62 = null;
        dataSpy63 = null;
        dataSpy64 = null;
        dataSpy65 = null;
        dataSpy66 = null;
        dataSpy67 = null;
        dataSpy68 = null;
        dataSpy69 = null;
        dataSpy70 = null;
    }

    /**
     * Clears all seventy war news slots to null before war results are filled in again.
     */
    private void resetWarNewsParameters() {
        dataWar1 = null;
        dataWar2 = null;
        dataWar3 = null;
        dataWar4 = null;
        dataWar5 = null;
        dataWar6 = null;
        dataWar7 = null;
        dataWar8 = null;
        dataWar9 = null;
        dataWar10 = null;
        dataWar11 = null;
        dataWar12 = null;
        dataWar13 = null;
        dataWar14 = null;
        dataWar15 = null;
        dataWar16 = null;
        dataWar17 = null;
        dataWar18 = null;
        dataWar19 = null;
        dataWar20 = null;
        dataWar21 = null;
        dataWar22 = null;
        dataWar23 = null;
        dataWar24 = null;
        dataWar25 = null;
        dataWar26 = null;
        dataWar27 = null;
        dataWar28 = null;
        dataWar29 = null;
        dataWar30 = null;
        dataWar31 = null;
        dataWar32 = null;
        dataWar33 = null;
        dataWar34 = null;
        dataWar35 = null;
        dataWar36 = null;
        dataWar37 = null;
        dataWar38 = null;
        dataWar39 = null;
        dataWar40 = null;
        dataWar41 = null;
        dataWar42 = null;
        dataWar43 = null;
        dataWar44 = null;
        dataWar45 = null;
        dataWar46 = null;
        dataWar47 = null;
        dataWar48 = null;
        dataWar49 = null;
        dataWar50 = null;
        dataWar51 = null;
        dataWar52 = null;
        dataWar53 = null;
        dataWar54 = null;
        dataWar55 = null;
        dataWar56 = null;
        dataWar57 = null;
        dataWar58 = null;
        dataWar59 = null;
        dataWar60 = null;
        dataWar61 = null;
        dataWar62 = null;
        dataWar63 = null;
        dataWar64 = null;
        dataWar65 = null;
        dataWar66 = null;
        dataWar67 = null;
        dataWar68 = null;
        dataWar69 = null;
        dataWar70 = null;
    }

    /**
     * Clears the economy news slots one to seventy.
     */
    private void resetEconomyNewsParameters() {
        dataEconomy1 = null;
        dataEconomy2 = null;
        dataEconomy3 = null;
        dataEconomy4 = null;
        dataEconomy5 = null;
        dataEconomy6 = null;
        dataEconomy7 = null;
        dataEconomy8 = null;
        dataEconomy9 = null;
        dataEconomy10 = null;
        dataEconomy11 = null;
        dataEconomy12 = null;
        dataEconomy13 = null;
        dataEconomy14 = null;
        dataEconomy15 = null;
        dataEconomy16 = null;
        dataEconomy17 = null;
        dataEconomy18 = null;
        dataEconomy19 = null;
        dataEconomy20 = null;
        dataEconomy21 = null;
        dataEconomy22 = null;
        dataEconomy23 = null;
        dataEconomy24 = null;
        dataEconomy25 = null;
        dataEconomy26 = null;
        dataEconomy27 = null;
        dataEconomy28 = null;
        dataEconomy29 = null;
        dataEconomy30 = null;
        dataEconomy31 = null;
        dataEconomy32 = null;
        dataEconomy33 = null;
        dataEconomy34 = null;
        dataEconomy35 = null;
        dataEconomy36 = null;
        dataEconomy37 = null;
        dataEconomy38 = null;
        dataEconomy39 = null;
        dataEconomy40 = null;
        dataEconomy41 = null;
        dataEconomy42 = null;
        dataEconomy43 = null;
        dataEconomy44 = null;
        dataEconomy45 = null;
        dataEconomy46 = null;
        dataEconomy47 = null;
        dataEconomy48 = null;
        dataEconomy49 = null;
        dataEconomy50 = null;
        dataEconomy51 = null;
        dataEconomy52 = null;
        dataEconomy53 = null;
        dataEconomy54 = null;
        dataEconomy55 = null;
        dataEconomy56 = null;
        dataEconomy57 = null;
        dataEconomy58 = null;
        dataEconomy59 = null;
        dataEconomy60 = null;
        dataEconomy61 = null;
        dataEconomy62 = null;
        dataEconomy63 = null;
        dataEconomy64 = null;
        dataEconomy65 = null;
        dataEconomy66 = null;
        dataEconomy67 = null;
        dataEconomy68 = null;
        dataEconomy69 = null;
        dataEconomy70 = null;
    }

    /**
     * Puts the turn counter, the seven received-data checks, every human player and player status
     * slot, and the player counters back to 0, and drops the stored game data. Run it before
     * reading a new game state, so a slot that is not filled in reads as 0 rather than as a stale
     * player.
     */
    private void resetGameParameters() {
        gameTurnNumber = 0;
        verifyGotData1 = 0;
        verifyGotData2 = 0;
        verifyGotData3 = 0;
        verifyGotData4 = 0;
        verifyGotData5 = 0;
        verifyGotData6 = 0;
        verifyGotData7 = 0;
        playersPlaying = 0;
        playerTurn = 0;

        humanPlayer1 = 0;
        humanPlayer2 = 0;

        humanPlayer3 = 0;

        humanPlayer4 = 0;

        humanPlayer5 = 0;

        humanPlayer6 = 0;

        humanPlayer7 = 0;
        gameData=null;

        playerStatus1 = 0;
        playerStatus2 = 0;
        playerStatus3 = 0;
        playerStatus4 = 0;
        playerStatus5 = 0;
        playerStatus6 = 0;
        playerStatus7 = 0;
    }

    /**
     * Zeroes every war result counter, both the X and Y losses, along with the war outcome and
     * status. Run it before each war is worked out so that losses from one war never add into the
     * next. It also zeroes DataHolder1, which resetAllVars zeroes as well.
     */
    private void resetDataWarOp() {
        ChanceForWar = 0;
        BallisticWarHead = 0;
        HowManyBallisticMissilesHit = 0;
        HowManyAntiBallisticMissilesUsed = 0;
        TechnologyType = 0;
        TroopsLostX = 0;
        TroopsLostY = 0;
        APCsLostX = 0;
        APCsLostY = 0;
        TanksLostX = 0;
        TanksLostY = 0;
        RobotsLostX = 0;
        RobotsLostY = 0;
        ArtilleryLostX = 0;
        ArtilleryLostY = 0;
        HelicoptersLostX = 0;
        HelicoptersLostY = 0;
        JetsLostX = 0;
        JetsLostY = 0;
        ShipsLostX = 0;
        ShipsLostY = 0;
        AircraftCarriersLostX = 0;
        AircraftCarriersLostY = 0;
        AntiAirLostX = 0;
        AntiAirLostY = 0;
        BallisticMissilesLostY = 0;
        CiviliansLostY = 0;
        IndustryLostY = 0;
        MilitaryIndustryLostY = 0;
        BanksLostY = 0;
        NuclearLostY = 0;
        BiologicalLostY = 0;
        ChemicalLostY = 0;
        DataHolder1 = 0;
        WarWin = 0;
        WarStatus = 0;
        HowManyBallisticMissilesLaunched = 0;
        MoneyLostY = 0;
    }

    /**
     * Zeroes the twenty-eight ballistic target slots, the spy and mission fields, the budgets,
     * land mass, relations values and the twenty-eight uCountry entries. The boxed Integer fields
     * start out as null, so this has to run before any arithmetic on them, or unboxing throws a
     * NullPointerException.
     */
    private void resetAllVars() {
        WarBallisticCID1 = 0;
        WarBallisticCID2 = 0;
        WarBallisticCID3 = 0;
        WarBallisticCID4 = 0;
        WarBallisticCID5 = 0;
        WarBallisticCID6 = 0;
        WarBallisticCID7 = 0;
        WarBallisticCID8 = 0;
        WarBallisticCID9 = 0;
        WarBallisticCID10 = 0;
        WarBallisticCID11 = 0;
        WarBallisticCID12 = 0;
        WarBallisticCID13 = 0;
        WarBallisticCID14 = 0;
        WarBallisticCID15 = 0;
        WarBallisticCID16 = 0;
        WarBallisticCID17 = 0;
        WarBallisticCID18 = 0;
        WarBallisticCID19 = 0;
        WarBallisticCID20 = 0;
        WarBallisticCID21 = 0;
        WarBallisticCID22 = 0;
        WarBallisticCID23 = 0;
        WarBallisticCID24 = 0;
        WarBallisticCID25 = 0;
        WarBallisticCID26 = 0;
        WarBallisticCID27 = 0;
        WarBallisticCID28 = 0;
        selectedMission = 0;
        targetCountry = 0;
        attackerID = 0;
        defenderID = 0;
        TechEspionageXSuccessRate = 0;
        CompareSpyTech = 0;
        DataHolder1 = 0;
        DataHolder2 = 0;
        SpyIndex = 0;
        SpyHitTechType = 0;
        LostType = 0;
        BudgetDefense = 0;
        BudgetEconomy = 0;
        BudgetResearch = 0;
        BudgetRelations = 0;
        BudgetSpies = 0;
        LandMassX = 0;
        LandMassY = 0;
        RelationsOP = 0;
        RelationsImprove = 0;
        CeaseFireData = 0;
        ThreatenData = 0;
        MoneySent = 0;
        checkRelationsNews = 0;
        uCountry1 = 0;
        uCountry2 = 0;
        uCountry3 = 0;
        uCountry4 = 0;
        uCountry5 = 0;
        uCountry6 = 0;
        uCountry7 = 0;
        uCountry8 = 0;
        uCountry9 = 0;
        uCountry10 = 0;
        uCountry11 = 0;
        uCountry12 = 0;
        uCountry13 = 0;
        uCountry14 = 0;
        uCountry15 = 0;
        uCountry16 = 0;
        uCountry17 = 0;
        uCountry18 = 0;
        uCountry19 = 0;
        uCountry20 = 0;
        uCountry21 = 0;
        uCountry22 = 0;
        uCountry23 = 0;
        uCountry24 = 0;
        uCountry25 = 0;
        uCountry26 = 0;
        uCountry27 = 0;
        uCountry28 = 0;
    }

    /**
     * Clears the twenty-eight per-country data strings to null before they are filled in again for
     * the next turn.
     */
    private void resetDataParameters() {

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
    }
	
	
	/**
	 * Starts the game-update task. The task is created and executed inside runOnUiThread, so
	 * execute() is called on the UI thread even though the request comes from a new thread.
	 */
	private void updateGameProcess() {
		
	
 		 // This thread does no work of its own. It only posts the runnable to the main thread and
 		 // then ends.
 		 Thread waiter = new Thread() {
 		   @Override
 		   public void run() {
 		     runOnUiThread(new Runnable() {
 		       @Override
 		       public void run() {
 		    	
 		    	// A new task instance is created on every call, because an AsyncTask can be
 		    	// executed only once.
 		    	new PostAsyncUpdateGame().execute();
 		         
 		       }
 		     });
 		   }
 		 };
 		 waiter.start();
		
		
	}

	
	// stores the already prepared borders text of one country
	
	
	private void updateBordersDataAfterWar(int country, String bordersDateText) {
	
		
		// Unlike updateBordersData, this writes the text exactly as given, with no encryption or
		// hex step. The caller must pass text already in the stored form.
		db.updateMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, country, bordersDateText));
			
	}
	
	
	/**
	 * Packs the blockade flags of all 28 countries into one delimited text, encrypts it, and saves
	 * it as the blockade row for the current world.
	 */
	private void updateBlockadeData() {
		
		
		
		// Entries 0 to 27 map to countries 1 to 28 in order, and the last entry is a fixed 0.
		// Country n is read at index n-1.
		Integer[] blockadeData = new Integer[]{BlockadeCountry1, 
										BlockadeCountry2, 
										BlockadeCountry3, 
										BlockadeCountry4, 
										BlockadeCountry5, 
										BlockadeCountry6, 
										BlockadeCountry7, 
										BlockadeCountry8, 
										BlockadeCountry9, 
										BlockadeCountry10, 
										BlockadeCountry11, 
										BlockadeCountry12, 
										BlockadeCountry13, 
										BlockadeCountry14, 
										BlockadeCountry15, 
										BlockadeCountry16, 
										BlockadeCountry17, 
										BlockadeCountry18, 
										BlockadeCountry19, 
										BlockadeCountry20, 
										BlockadeCountry21, 
										BlockadeCountry22, 
										BlockadeCountry23, 
										BlockadeCountry24, 
										BlockadeCountry25, 
										BlockadeCountry26, 
										BlockadeCountry27, 
										BlockadeCountry28, 
										0
										};
		
		// Exactly 29 strings are passed: blockadeData[0] to [27] hold countries 1 to 28, followed
		// by a literal "0". The array's own trailing 0 at index 28 is never read here. A null
		// field becomes the text "null" through String.valueOf(Object), not "0".
		String blockade =  Functions.convertArrayToString(new String[]{String.valueOf(blockadeData[0]),
				String.valueOf(blockadeData[1]), 
				String.valueOf(blockadeData[2]),
				String.valueOf(blockadeData[3]), 
				String.valueOf(blockadeData[4]), 
				String.valueOf(blockadeData[5]),
				String.valueOf(blockadeData[6]), 
				String.valueOf(blockadeData[7]), 
				String.valueOf(blockadeData[8]),
				String.valueOf(blockadeData[9]), 
				String.valueOf(blockadeData[10]), 
				String.valueOf(blockadeData[11]),
				String.valueOf(blockadeData[12]), 
				String.valueOf(blockadeData[13]), 
				String.valueOf(blockadeData[14]), 
				String.valueOf(blockadeData[15]), 
				String.valueOf(blockadeData[16]), 
				String.valueOf(blockadeData[17]), 
				String.valueOf(blockadeData[18]), 
				String.valueOf(blockadeData[19]), 
				String.valueOf(blockadeData[20]), 
				String.valueOf(blockadeData[21]), 
				String.valueOf(blockadeData[22]), 
				String.valueOf(blockadeData[23]), 
				String.valueOf(blockadeData[24]), 
				String.valueOf(blockadeData[25]), 
				String.valueOf(blockadeData[26]), 
				String.valueOf(blockadeData[27]), String.valueOf(0)});

	
		MCrypt mcrypt = new MCrypt();
		
		 // crypt
		
		try {
			
			 // The plain list is encrypted and then stored as hex text. If encryption or the write
			 // throws, the stack trace is printed and no blockade row is written for this world,
			 // so the stored data keeps its previous value.
			 byte[] encrypted = mcrypt.encrypt(blockade);
			 String blockadeCrypt = MCrypt.bytesToHex(encrypted);
			 
			 db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, blockadeCrypt));
			
		} catch (Exception e) {

			e.printStackTrace();
		}
		
		
		
		    
	}
	
	
	/**
	 * Builds the full border and unit table of all 28 countries from the fields, encrypts it, and
	 * saves it under the given country for the current world.
	 */
	private void updateBordersData(int country) {
		
		
		
		// The array is grouped per country in a fixed order: border, troops, tanks, artillery,
		// APC, robots, for countries 1 to 28, with a trailing 0 at index 168. Reordering entries
		// here changes which value lands in which field of the stored text.
		Integer[] updateBordersData = new Integer[]{BorderCountry1, BTroopsCountry1, BTanksCountry1, BArtilleryCountry1, BAPCCountry1, BRobotsCountry1,
								BorderCountry2, BTroopsCountry2, BTanksCountry2, BArtilleryCountry2, BAPCCountry2, BRobotsCountry2,
								BorderCountry3, BTroopsCountry3, BTanksCountry3, BArtilleryCountry3, BAPCCountry3, BRobotsCountry3,
								BorderCountry4, BTroopsCountry4, BTanksCountry4, BArtilleryCountry4, BAPCCountry4, BRobotsCountry4,
								BorderCountry5, BTroopsCountry5, BTanksCountry5, BArtilleryCountry5, BAPCCountry5, BRobotsCountry5,
								BorderCountry6, BTroopsCountry6, BTanksCountry6, BArtilleryCountry6, BAPCCountry6, BRobotsCountry6,
								BorderCountry7, BTroopsCountry7, BTanksCountry7, BArtilleryCountry7, BAPCCountry7, BRobotsCountry7,
								BorderCountry8, BTroopsCountry8, BTanksCountry8, BArtilleryCountry8, BAPCCountry8, BRobotsCountry8,
								BorderCountry9, BTroopsCountry9, BTanksCountry9, BArtilleryCountry9, BAPCCountry9, BRobotsCountry9,
								BorderCountry10, BTroopsCountry10, BTanksCountry10, BArtilleryCountry10, BAPCCountry10, BRobotsCountry10,
								BorderCountry11, BTroopsCountry11, BTanksCountry11, BArtilleryCountry11, BAPCCountry11, BRobotsCountry11,
								BorderCountry12, BTroopsCountry12, BTanksCountry12, BArtilleryCountry12, BAPCCountry12, BRobotsCountry12,
								BorderCountry13, BTroopsCountry13, BTanksCountry13, BArtilleryCountry13, BAPCCountry13, BRobotsCountry13,
								BorderCountry14, BTroopsCountry14, BTanksCountry14, BArtilleryCountry14, BAPCCountry14, BRobotsCountry14,
								BorderCountry15, BTroopsCountry15, BTanksCountry15, BArtilleryCountry15, BAPCCountry15, BRobotsCountry15,
								BorderCountry16, BTroopsCountry16, BTanksCountry16, BArtilleryCountry16, BAPCCountry16, BRobotsCountry16,
								BorderCountry17, BTroopsCountry17, BTanksCountry17, BArtilleryCountry17, BAPCCountry17, BRobotsCountry17,
								BorderCountry18, BTroopsCountry18, BTanksCountry18, BArtilleryCountry18, BAPCCountry18, BRobotsCountry18,
								BorderCountry19, BTroopsCountry19, BTanksCountry19, BArtilleryCountry19, BAPCCountry19, BRobotsCountry19,
								BorderCountry20, BTroopsCountry20, BTanksCountry20, BArtilleryCountry20, BAPCCountry20, BRobotsCountry20,
								BorderCountry21, BTroopsCountry21, BTanksCountry21, BArtilleryCountry21, BAPCCountry21, BRobotsCountry21,
								BorderCountry22, BTroopsCountry22, BTanksCountry22, BArtilleryCountry22, BAPCCountry22, BRobotsCountry22,
								BorderCountry23, BTroopsCountry23, BTanksCountry23, BArtilleryCountry23, BAPCCountry23, BRobotsCountry23,
								BorderCountry24, BTroopsCountry24, BTanksCountry24, BArtilleryCountry24, BAPCCountry24, BRobotsCountry24,
								BorderCountry25, BTroopsCountry25, BTanksCountry25, BArtilleryCountry25, BAPCCountry25, BRobotsCountry25,
								BorderCountry26, BTroopsCountry26, BTanksCountry26, BArtilleryCountry26, BAPCCountry26, BRobotsCountry26,
								BorderCountry27, BTroopsCountry27, BTanksCountry27, BArtilleryCountry27, BAPCCountry27, BRobotsCountry27,
								BorderCountry28, BTroopsCountry28, BTanksCountry28, BArtilleryCountry28, BAPCCountry28, BRobotsCountry28,

								0
								};
		
		// The flat list has 28 countries times 6 values, which is indices 0 to 167, followed by a
		// literal "0", so the text always holds 169 fields. Each country's six values sit in the
		// same order as the array above, so index 6*(n-1) is BorderCountry n. For example, country
		// 3 starts at index 12 and its robots value is at index 17. Any reader of this text
		// depends on that order and count.
		String bordersDataText =  Functions.convertArrayToString(new String[]{String.valueOf(updateBordersData[0]), String.valueOf(updateBordersData[1]), 
				String.valueOf(updateBordersData[2]), String.valueOf(updateBordersData[3]), String.valueOf(updateBordersData[4]), String.valueOf(updateBordersData[5]),
				String.valueOf(updateBordersData[6]), String.valueOf(updateBordersData[7]), String.valueOf(updateBordersData[8]), String.valueOf(updateBordersData[9]),
				String.valueOf(updateBordersData[10]), String.valueOf(updateBordersData[11]), String.valueOf(updateBordersData[12]), String.valueOf(updateBordersData[13]),
				String.valueOf(updateBordersData[14]), String.valueOf(updateBordersData[15]), String.valueOf(updateBordersData[16]), String.valueOf(updateBordersData[17]),
				String.valueOf(updateBordersData[18]), String.valueOf(updateBordersData[19]), String.valueOf(updateBordersData[20]), String.valueOf(updateBordersData[21]),
				String.valueOf(updateBordersData[22]), String.valueOf(updateBordersData[23]), String.valueOf(updateBordersData[24]), String.valueOf(updateBordersData[25]),
				String.valueOf(updateBordersData[26]), String.valueOf(updateBordersData[27]), String.valueOf(updateBordersData[28]), String.valueOf(updateBordersData[29]),
				String.valueOf(updateBordersData[30]), String.valueOf(updateBordersData[31]), String.valueOf(updateBordersData[32]), String.valueOf(updateBordersData[33]),
				String.valueOf(updateBordersData[34]), String.valueOf(updateBordersData[35]), String.valueOf(updateBordersData[36]), String.valueOf(updateBordersData[37]),
				String.valueOf(updateBordersData[38]), String.valueOf(updateBordersData[39]), String.valueOf(updateBordersData[40]), String.valueOf(updateBordersData[41]),
				String.valueOf(updateBordersData[42]), String.valueOf(updateBordersData[43]), String.valueOf(updateBordersData[44]), String.valueOf(updateBordersData[45]),
				String.valueOf(updateBordersData[46]), String.valueOf(updateBordersData[47]), String.valueOf(updateBordersData[48]), String.valueOf(updateBordersData[49]),
				String.valueOf(updateBordersData[50]), String.valueOf(updateBordersData[51]), String.valueOf(updateBordersData[52]), String.valueOf(updateBordersData[53]),
				String.valueOf(updateBordersData[54]), String.valueOf(updateBordersData[55]), String.valueOf(updateBordersData[56]), String.valueOf(updateBordersData[57]),
				String.valueOf(updateBordersData[58]), String.valueOf(updateBordersData[59]), String.valueOf(updateBordersData[60]), String.valueOf(updateBordersData[61]),
				String.valueOf(updateBordersData[62]), String.valueOf(updateBordersData[63]), String.valueOf(updateBordersData[64]), String.valueOf(updateBordersData[65]),
				String.valueOf(updateBordersData[66]), String.valueOf(updateBordersData[67]), String.valueOf(updateBordersData[68]), String.valueOf(updateBordersData[69]),
				String.valueOf(updateBordersData[70]), String.valueOf(updateBordersData[71]), String.valueOf(updateBordersData[72]), String.valueOf(updateBordersData[73]),
				String.valueOf(updateBordersData[74]), String.valueOf(updateBordersData[75]), String.valueOf(updateBordersData[76]), String.valueOf(updateBordersData[77]),
				String.valueOf(updateBordersData[78]), String.valueOf(updateBordersData[79]), String.valueOf(updateBordersData[80]), String.valueOf(updateBordersData[81]),
				String.valueOf(updateBordersData[82]), String.valueOf(updateBordersData[83]), String.valueOf(updateBordersData[84]), String.valueOf(updateBordersData[85]),
				String.valueOf(updateBordersData[86]), String.valueOf(updateBordersData[87]), String.valueOf(updateBordersData[88]), String.valueOf(updateBordersData[89]),
				String.valueOf(updateBordersData[90]), String.valueOf(updateBordersData[91]), String.valueOf(updateBordersData[92]), String.valueOf(updateBordersData[93]),
				String.valueOf(updateBordersData[94]), String.valueOf(updateBordersData[95]), String.valueOf(updateBordersData[96]), String.valueOf(updateBordersData[97]),
				String.valueOf(updateBordersData[98]), String.valueOf(updateBordersData[99]), String.valueOf(updateBordersData[100]), String.valueOf(updateBordersData[101]),
				String.valueOf(updateBordersData[102]), String.valueOf(updateBordersData[103]), String.valueOf(updateBordersData[104]), String.valueOf(updateBordersData[105]),
				String.valueOf(updateBordersData[106]), String.valueOf(updateBordersData[107]), String.valueOf(updateBordersData[108]), String.valueOf(updateBordersData[109]),
				String.valueOf(updateBordersData[110]), String.valueOf(updateBordersData[111]), String.valueOf(updateBordersData[112]), String.valueOf(updateBordersData[113]),
				String.valueOf(updateBordersData[114]), String.valueOf(updateBordersData[115]), String.valueOf(updateBordersData[116]), String.valueOf(updateBordersData[117]),
				String.valueOf(updateBordersData[118]), String.valueOf(updateBordersData[119]), String.valueOf(updateBordersData[120]), String.valueOf(updateBordersData[121]),
				String.valueOf(updateBordersData[122]), String.valueOf(updateBordersData[123]), String.valueOf(updateBordersData[124]), String.valueOf(updateBordersData[125]),
				String.valueOf(updateBordersData[126]), String.valueOf(updateBordersData[127]), String.valueOf(updateBordersData[128]), String.valueOf(updateBordersData[129]),
				String.valueOf(updateBordersData[130]), String.valueOf(updateBordersData[131]), String.valueOf(updateBordersData[132]), String.valueOf(updateBordersData[133]),
				String.valueOf(updateBordersData[134]), String.valueOf(updateBordersData[135]), String.valueOf(updateBordersData[136]), String.valueOf(updateBordersData[137]),
				String.valueOf(updateBordersData[138]), String.valueOf(updateBordersData[139]), String.valueOf(updateBordersData[140]), String.valueOf(updateBordersData[141]),
				String.valueOf(updateBordersData[142]), String.valueOf(updateBordersData[143]), String.valueOf(updateBordersData[144]), String.valueOf(updateBordersData[145]),
				String.valueOf(updateBordersData[146]), String.valueOf(updateBordersData[147]), String.valueOf(updateBordersData[148]), String.valueOf(updateBordersData[149]),
				String.valueOf(updateBordersData[150]), String.valueOf(updateBordersData[151]), String.valueOf(updateBordersData[152]), String.valueOf(updateBordersData[153]),
				String.valueOf(updateBordersData[154]), String.valueOf(updateBordersData[155]), String.valueOf(updateBordersData[156]), String.valueOf(updateBordersData[157]),
				String.valueOf(updateBordersData[158]), String.valueOf(updateBordersData[159]), String.valueOf(updateBordersData[160]), String.valueOf(updateBordersData[161]),
				String.valueOf(updateBordersData[162]), String.valueOf(updateBordersData[163]), String.valueOf(updateBordersData[164]), String.valueOf(updateBordersData[165]),
				String.valueOf(updateBordersData[166]), String.valueOf(updateBordersData[167]), String.valueOf(0)});

	MCrypt mcrypt = new MCrypt();
	
	 // crypt
	
	try {
		
		// As with the blockade, the borders text is stored only in encrypted hex form. Any
		// exception skips the database write for this country and leaves its previous row
		// unchanged.
		byte[] encrypted = mcrypt.encrypt(bordersDataText);
		 String bordersDataTextCrypt = MCrypt.bytesToHex(encrypted);
		 
		 // The row is keyed by world and by the country passed in, but the content always covers
		 // all 28 countries' border values, not only that country.
		 db.updateMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, country, bordersDataTextCrypt));
		
	} catch (Exception e) {

		e.printStackTrace();
	}
	    
}

	
	/**
	 * Continues after the update task: it first marks the pass-turn step for this world in the
	 * database, then opens the lobby wait screen.
	 */
	private void runAfterPostAsyncUpdateGame() {
		
		
		// This runs before the new activity is started, so the lobby screen sees the updated
		// database state when it opens.
		db.readyPassTurnMultiplayer1(worldIDGet);
	      
        Intent i = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
		
		// Set Bundle Data
		Bundle b = new Bundle();
		
		// The lobby screen reads these keys. worldID selects the world, and multiOption is always
		// 1 from this path.
		b.putInt("worldID", worldIDGet);
		b.putInt("multiOption", 1);
		// Pass Bundle to Activity
		i.putExtras(b);
	
		startActivity(i);
		// Finishing removes this activity, so pressing back from the lobby does not return to the
		// pass-turn screen.
		finish();
	}

	/**
	 * Moves the loser's standing to the winner for the world in worldIDGet, in three stages. First
	 * it lifts blockades flagged in the loser's T row. Then, in every Z row, it sets the loser's
	 * slot to WinnerID and adjusts that row's Y invade flags. Last, only when WinnerID is above
	 * 100, it hands Z entries that map back to the loser over to the winner.
	 */
	private void updateLosing(int LoserID, int WinnerID) {
		// Blockade values are loaded before the loser's T row is read, so the cleared slots are
		// the ones written back by updateBlockadeData.
		getBlockadeData(worldIDGet);
		getPlayerRelationDataT(worldIDGet, LoserID);
		// A T slot equal to 1 clears the blockade slot with the same index. These fields are
		// boxed, so a slot the loader left null throws NullPointerException when compared with an
		// int.
		if (RelationsIDT1 == 1) {
			BlockadeCountry1 = 0;
		}
		if (RelationsIDT2 == 1) {
			BlockadeCountry2 = 0;
		}
		if (RelationsIDT3 == 1) {
			BlockadeCountry3 = 0;
		}
		if (RelationsIDT4 == 1) {
			BlockadeCountry4 = 0;
		}
		if (RelationsIDT5 == 1) {
			BlockadeCountry5 = 0;
		}
		if (RelationsIDT6 == 1) {
			BlockadeCountry6 = 0;
		}
		if (RelationsIDT7 == 1) {
			BlockadeCountry7 = 0;
		}
		if (RelationsIDT8 == 1) {
			BlockadeCountry8 = 0;
		}
		if (RelationsIDT9 == 1) {
			BlockadeCountry9 = 0;
		}
		if (RelationsIDT10 == 1) {
			BlockadeCountry10 = 0;
		}
		if (RelationsIDT11 == 1) {
			BlockadeCountry11 = 0;
		}
		if (RelationsIDT12 == 1) {
			BlockadeCountry12 = 0;
		}
		if (RelationsIDT13 == 1) {
			BlockadeCountry13 = 0;
		}
		if (RelationsIDT14 == 1) {
			BlockadeCountry14 = 0;
		}
		if (RelationsIDT15 == 1) {
			BlockadeCountry15 = 0;
		}
		if (RelationsIDT16 == 1) {
			BlockadeCountry16 = 0;
		}
		if (RelationsIDT17 == 1) {
			BlockadeCountry17 = 0;
		}
		if (RelationsIDT18 == 1) {
			BlockadeCountry18 = 0;
		}
		if (RelationsIDT19 == 1) {
			BlockadeCountry19 = 0;
		}
		if (RelationsIDT20 == 1) {
			BlockadeCountry20 = 0;
		}
		if (RelationsIDT21 == 1) {
			BlockadeCountry21 = 0;
		}
		if (RelationsIDT22 == 1) {
			BlockadeCountry22 = 0;
		}
		if (RelationsIDT23 == 1) {
			BlockadeCountry23 = 0;
		}
		if (RelationsIDT24 == 1) {
			BlockadeCountry24 = 0;
		}
		if (RelationsIDT25 == 1) {
			BlockadeCountry25 = 0;
		}
		if (RelationsIDT26 == 1) {
			BlockadeCountry26 = 0;
		}
		if (RelationsIDT27 == 1) {
			BlockadeCountry27 = 0;
		}
		if (RelationsIDT28 == 1) {
			BlockadeCountry28 = 0;
		}
		// Saves the blockade slots once, after all 28 checks, so one write covers every change.
		updateBlockadeData();
		// Visits each of the 28 Z rows and the matching Y row, using the same index i for both.
		for (int i = 1; i <= 28; i++) {
			// Zeroes every slot before the load, so a slot the loader does not fill reads 0
			// instead of a value carried over from the previous row.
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
			getPlayerRelationDataZ(worldIDGet, i);
			// Only the slot whose index equals LoserID takes WinnerID. With LoserID outside 1..28
			// nothing matches, and the row is saved as it was loaded. For example, LoserID 5 and
			// WinnerID 3 set RelationsIDZ5 to 3 in every row.
			if (LoserID==1) {
				RelationsIDZ1 = WinnerID;
			}else if (LoserID==2) {
				RelationsIDZ2 = WinnerID;
			}else if (LoserID==3) {
				RelationsIDZ3 = WinnerID;
			}else if (LoserID==4) {
				RelationsIDZ4 = WinnerID;
			}else if (LoserID==5) {
				RelationsIDZ5 = WinnerID;
			}else if (LoserID==6) {
				RelationsIDZ6 = WinnerID;
			}else if (LoserID==7) {
				RelationsIDZ7 = WinnerID;
			}else if (LoserID==8) {
				RelationsIDZ8 = WinnerID;
			}else if (LoserID==9) {
				RelationsIDZ9 = WinnerID;
			}else if (LoserID==10) {
				RelationsIDZ10 = WinnerID;
			}else if (LoserID==11) {
				RelationsIDZ11 = WinnerID;
			}else if (LoserID==12) {
				RelationsIDZ12 = WinnerID;
			}else if (LoserID==13) {
				RelationsIDZ13 = WinnerID;
			}else if (LoserID==14) {
				RelationsIDZ14 = WinnerID;
		    }else if (LoserID==15) {
			  RelationsIDZ15 = WinnerID;
	    	}else if (LoserID==16) {
			  RelationsIDZ16 = WinnerID;
	    	}else if (LoserID==17) {
			  RelationsIDZ17 = WinnerID;
	    	}else if (LoserID==18) {
			  RelationsIDZ18 = WinnerID;
	    	}else if (LoserID==19) {
			  RelationsIDZ19 = WinnerID;
	    	}else if (LoserID==20) {
			  RelationsIDZ20 = WinnerID;
	    	}else if (LoserID==21) {
			  RelationsIDZ21 = WinnerID;
	    	}else if (LoserID==22) {
			  RelationsIDZ22 = WinnerID;
	    	}else if (LoserID==23) {
			  RelationsIDZ23 = WinnerID;
	    	}else if (LoserID==24) {
			  RelationsIDZ24 = WinnerID;
	    	}else if (LoserID==25) {
			  RelationsIDZ25 = WinnerID;
	    	}else if (LoserID==26) {
			  RelationsIDZ26 = WinnerID;
	    	}else if (LoserID==27) {
			  RelationsIDZ27 = WinnerID;
	    	}else if (LoserID==28) {
			  RelationsIDZ28 = WinnerID;
		    }
			// The Z row is saved before the invade check below, which reads these updated values.
			updatePlayerDiplomacyZ(i);
			getSeaInvadeDataY(worldIDGet, i);
			// This is an else-if chain, so at most one Y slot per row goes to 0. It is the lowest
			// index whose Z value is above 1 while its Y value is exactly 1.
			if ((RelationsIDZ1 > 1) && (InvadeCountryIDY1 == 1)) {
				InvadeCountryIDY1 = 0;
			}else if ((RelationsIDZ2 > 1) && (InvadeCountryIDY2 == 1)) {
			  InvadeCountryIDY2 = 0;
		    }else if ((RelationsIDZ3 > 1) && (InvadeCountryIDY3 == 1)) {
			  InvadeCountryIDY3 = 0;
	    	}else if ((RelationsIDZ4 > 1) && (InvadeCountryIDY4 == 1)) {
			  InvadeCountryIDY4 = 0;
	    	}else if ((RelationsIDZ5 > 1) && (InvadeCountryIDY5 == 1)) {
			  InvadeCountryIDY5 = 0;
	    	}else if ((RelationsIDZ6 > 1) && (InvadeCountryIDY6 == 1)) {
			  InvadeCountryIDY6 = 0;
	    	}else if ((RelationsIDZ7 > 1) && (InvadeCountryIDY7 == 1)) {
			  InvadeCountryIDY7 = 0;
	    	}else if ((RelationsIDZ8 > 1) && (InvadeCountryIDY8 == 1)) {
			  InvadeCountryIDY8 = 0;
	    	}else if ((RelationsIDZ9 > 1) && (InvadeCountryIDY9 == 1)) {
			  InvadeCountryIDY9 = 0;
		    }else if ((RelationsIDZ10 > 1) && (InvadeCountryIDY10 == 1)) {
		  	  InvadeCountryIDY10 = 0;
	    	}else if ((RelationsIDZ11 > 1) && (InvadeCountryIDY11 == 1)) {
			  InvadeCountryIDY11 = 0;
	    	}else if ((RelationsIDZ12 > 1) && (InvadeCountryIDY12 == 1)) {
			  InvadeCountryIDY12 = 0;
	    	}else if ((RelationsIDZ13 > 1) && (InvadeCountryIDY13 == 1)) {
			  InvadeCountryIDY13 = 0;
	    	}else if ((RelationsIDZ14 > 1) && (InvadeCountryIDY14 == 1)) {
			  InvadeCountryIDY14 = 0;
	    	}else if ((RelationsIDZ15 > 1) && (InvadeCountryIDY15 == 1)) {
			  InvadeCountryIDY15 = 0;
	    	}else if ((RelationsIDZ16 > 1) && (InvadeCountryIDY16 == 1)) {
			  InvadeCountryIDY16 = 0;
	    	}else if ((RelationsIDZ17 > 1) && (InvadeCountryIDY17 == 1)) {
			  InvadeCountryIDY17 = 0;
	    	}else if ((RelationsIDZ18 > 1) && (InvadeCountryIDY18 == 1)) {
			  InvadeCountryIDY18 = 0;
	    	}else if ((RelationsIDZ19 > 1) && (InvadeCountryIDY19 == 1)) {
			  InvadeCountryIDY19 = 0;
	    	}else if ((RelationsIDZ20 > 1) && (InvadeCountryIDY20 == 1)) {
			  InvadeCountryIDY20 = 0;
	    	}else if ((RelationsIDZ21 > 1) && (InvadeCountryIDY21 == 1)) {
			  InvadeCountryIDY21 = 0;
	    	}else if ((RelationsIDZ22 > 1) && (InvadeCountryIDY22 == 1)) {
			  InvadeCountryIDY22 = 0;
	    	}else if ((RelationsIDZ23 > 1) && (InvadeCountryIDY23 == 1)) {
			  InvadeCountryIDY23 = 0;
	    	}else if ((RelationsIDZ24 > 1) && (InvadeCountryIDY24 == 1)) {
			  InvadeCountryIDY24 = 0;
	    	}else if ((RelationsIDZ25 > 1) && (InvadeCountryIDY25 == 1)) {
			  InvadeCountryIDY25 = 0;
	    	}else if ((RelationsIDZ26 > 1) && (InvadeCountryIDY26 == 1)) {
			  InvadeCountryIDY26 = 0;
	    	}else if ((RelationsIDZ27 > 1) && (InvadeCountryIDY27 == 1)) {
			  InvadeCountryIDY27 = 0;
	    	}else if ((RelationsIDZ28 > 1) && (InvadeCountryIDY28 == 1)) {
			  InvadeCountryIDY28 = 0;
		    }
			// The Y row is written back on every pass, whether or not a slot was cleared.
			updateSeaInvadeDataY(i);
		}
		// Hand entries in the 101..128 range that map back to the loser over to the winner.
		if (WinnerID >100) {
			for (int k = 1; k <= 28; k++) {
				// The starting 0 is always replaced by the CountryOwned result before it is
				// tested.
				Integer ControlledByIo = 0;
				// Zeroes the slots again so that values from row k-1 cannot leak into row k.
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
				getPlayerRelationDataZ(worldIDGet, k);
				// Passes the row index k together with all 28 freshly loaded Z values. The result
				// decides whether row k is rewritten.
				ControlledByIo = MultiplayerMap.CountryOwned(k,
						RelationsIDZ1, RelationsIDZ2, RelationsIDZ3,
						RelationsIDZ4, RelationsIDZ5, RelationsIDZ6,
						RelationsIDZ7, RelationsIDZ8, RelationsIDZ9,
						RelationsIDZ10, RelationsIDZ11, RelationsIDZ12,
						RelationsIDZ13, RelationsIDZ14, RelationsIDZ15,
						RelationsIDZ16, RelationsIDZ17, RelationsIDZ18,
						RelationsIDZ19, RelationsIDZ20, RelationsIDZ21,
						RelationsIDZ22, RelationsIDZ23, RelationsIDZ24,
						RelationsIDZ25, RelationsIDZ26, RelationsIDZ27,
						RelationsIDZ28);
				// When the result is not positive, row k is neither changed nor saved.
				if (ControlledByIo > 0) {
					// The range test comes first, so ReverseOwnership is only called with values
					// from 101 to 128. An entry is replaced only when it maps back to LoserID.
					if ((RelationsIDZ1 > 100)
							&& (RelationsIDZ1 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ1) == LoserID)) {
						RelationsIDZ1 = WinnerID;
					}
					if ((RelationsIDZ2 > 100)
							&& (RelationsIDZ2 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ2) == LoserID)) {
						RelationsIDZ2 = WinnerID;
					}
					if ((RelationsIDZ3 > 100)
							&& (RelationsIDZ3 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ3) == LoserID)) {
						RelationsIDZ3 = WinnerID;
					}
					if ((RelationsIDZ4 > 100)
							&& (RelationsIDZ4 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ4) == LoserID)) {
						RelationsIDZ4 = WinnerID;
					}
					if ((RelationsIDZ5 > 100)
							&& (RelationsIDZ5 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ5) == LoserID)) {
						RelationsIDZ5 = WinnerID;
					}
					if ((RelationsIDZ6 > 100)
							&& (RelationsIDZ6 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ6) == LoserID)) {
						RelationsIDZ6 = WinnerID;
					}
					if ((RelationsIDZ7 > 100)
							&& (RelationsIDZ7 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ7) == LoserID)) {
						RelationsIDZ7 = WinnerID;
					}
					if ((RelationsIDZ8 > 100)
							&& (RelationsIDZ8 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ8) == LoserID)) {
						RelationsIDZ8 = WinnerID;
					}
					if ((RelationsIDZ9 > 100)
							&& (RelationsIDZ9 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ9) == LoserID)) {
						RelationsIDZ9 = WinnerID;
					}
					if ((RelationsIDZ10 > 100)
							&& (RelationsIDZ10 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ10) == LoserID)) {
						RelationsIDZ10 = WinnerID;
					}
					if ((RelationsIDZ11 > 100)
							&& (RelationsIDZ11 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ11) == LoserID)) {
						RelationsIDZ11 = WinnerID;
					}
					if ((RelationsIDZ12 > 100)
							&& (RelationsIDZ12 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ12) == LoserID)) {
						RelationsIDZ12 = WinnerID;
					}
					if ((RelationsIDZ13 > 100)
							&& (RelationsIDZ13 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ13) == LoserID)) {
						RelationsIDZ13 = WinnerID;
					}
					if ((RelationsIDZ14 > 100)
							&& (RelationsIDZ14 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ14) == LoserID)) {
						RelationsIDZ14 = WinnerID;
					}
					if ((RelationsIDZ15 > 100)
							&& (RelationsIDZ15 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ15) == LoserID)) {
						RelationsIDZ15 = WinnerID;
					}
					if ((RelationsIDZ16 > 100)
							&& (RelationsIDZ16 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ16) == LoserID)) {
						RelationsIDZ16 = WinnerID;
					}
					if ((RelationsIDZ17 > 100)
							&& (RelationsIDZ17 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ17) == LoserID)) {
						RelationsIDZ17 = WinnerID;
					}
					if ((RelationsIDZ18 > 100)
							&& (RelationsIDZ18 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ18) == LoserID)) {
						RelationsIDZ18 = WinnerID;
					}
					if ((RelationsIDZ19 > 100)
							&& (RelationsIDZ19 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ19) == LoserID)) {
						RelationsIDZ19 = WinnerID;
					}
					if ((RelationsIDZ20 > 100)
							&& (RelationsIDZ20 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ20) == LoserID)) {
						RelationsIDZ20 = WinnerID;
					}
					if ((RelationsIDZ21 > 100)
							&& (RelationsIDZ21 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ21) == LoserID)) {
						RelationsIDZ21 = WinnerID;
					}
					if ((RelationsIDZ22 > 100)
							&& (RelationsIDZ22 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ22) == LoserID)) {
						RelationsIDZ22 = WinnerID;
					}
					if ((RelationsIDZ23 > 100)
							&& (RelationsIDZ23 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ23) == LoserID)) {
						RelationsIDZ23 = WinnerID;
					}
					if ((RelationsIDZ24 > 100)
							&& (RelationsIDZ24 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ24) == LoserID)) {
						RelationsIDZ24 = WinnerID;
					}
					if ((RelationsIDZ25 > 100)
							&& (RelationsIDZ25 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ25) == LoserID)) {
						RelationsIDZ25 = WinnerID;
					}
					if ((RelationsIDZ26 > 100)
							&& (RelationsIDZ26 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ26) == LoserID)) {
						RelationsIDZ26 = WinnerID;
					}
					if ((RelationsIDZ27 > 100)
							&& (RelationsIDZ27 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ27) == LoserID)) {
						RelationsIDZ27 = WinnerID;
					}
					if ((RelationsIDZ28 > 100)
							&& (RelationsIDZ28 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ28) == LoserID)) {
						RelationsIDZ28 = WinnerID;
					}
					// Saved only inside the ownership branch, after all 28 slots have been
					// checked, so a row with no matching entry is still written back unchanged.
					updatePlayerDiplomacyZ(k);
				}
			}
		}
	}

    /**
     * Holds the state of two players, X and Y, during a turn pass. Each has its own set of fields, and
     * each field set is written back as one encrypted row per table keyed by world and player number.
     */
    /**
     * Persists player X's country record (economy, units, tech levels, relations with the major
     * powers, land, rank, score, status) to the countries table, under the given player number.
     */
    private void updatePlayerCountryDataX(int PlayerX) {
        String TableTempFromArray;
        // Element order is the stored record layout, so whatever decodes this row reads each value
        // by its position. Inserting, removing or swapping an entry shifts every later field, and
        // rows already saved would then decode into the wrong stats.
        String[] TableArray = new String[]{String.valueOf(MoneyX), String.valueOf(CiviliansX),
                String.valueOf(RebelsX), String.valueOf(ReservesX),
                String.valueOf(TurnPassX), String.valueOf(TroopsX),
                String.valueOf(APCsX), String.valueOf(TanksX),
                String.valueOf(RobotsX), String.valueOf(AntiAirX),
                String.valueOf(ArtilleryX), String.valueOf(JetsX),
                String.valueOf(HelicoptersX), String.valueOf(UAVsX),
                String.valueOf(ShipsX), String.valueOf(SubmarinesX),
                String.valueOf(AircraftCarriersX), String.valueOf(BallisticMissilesX),
                String.valueOf(AntiBallisticMissilesX), String.valueOf(TechEducationX),
                String.valueOf(TechAgricultureX), String.valueOf(TechEnergyX),
                String.valueOf(TechRoboticsX), String.valueOf(TechSpaceX),
                String.valueOf(TechScienceX), String.valueOf(TechIndustryX),
                String.valueOf(TechInternationalRelationsX), String.valueOf(TechWelfareX),
                String.valueOf(TechBanksX), String.valueOf(TechMilitaryIndustryX),
                String.valueOf(TechSeaInvasionOptionX), String.valueOf(TechNuclearWarHeadX),
                String.valueOf(TechBiologicalWarHeadX), String.valueOf(TechChemicalWarHeadX),
                String.valueOf(TechTroopsX), String.valueOf(TechAPCsX),
                String.valueOf(TechTanksX), String.valueOf(TechRobotsX),
                String.valueOf(TechAntiAirX), String.valueOf(TechArtilleryX),
                String.valueOf(TechJetsX), String.valueOf(TechHelicoptersX),
                String.valueOf(TechUAVsX), String.valueOf(TechShipsX),
                String.valueOf(TechSubmarinesX), String.valueOf(TechAircraftCarriersX),
                String.valueOf(TechBallisticX), String.valueOf(TechAntiBallisticX),
                String.valueOf(TechEspionageX), String.valueOf(TechCounterEspionageX),
                String.valueOf(RelationsWithUSAX), String.valueOf(RelationsWithRussiaX),
                String.valueOf(RelationsWithEuropeX), String.valueOf(RelationsWithChinaX),
                String.valueOf(RelationsWithJapanX), String.valueOf(SpecialBuyX),
                String.valueOf(LandX), String.valueOf(RankX),
                String.valueOf(ScoreX), String.valueOf(PositionAndStatusX),
                String.valueOf(0)};
        // The flat string is built first because only one string per player is encrypted and
        // stored, not separate columns.
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        // A new cipher object is created on every call, so no cipher state carries over between
        // writes.
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            // The string is encrypted and then hex-encoded so the database column holds only hex
            // text. An encryption failure throws before the update call, so the old stored row
            // stays as it was.
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            // The whole record is replaced by the new encrypted string, keyed by world ID and
            // player number. There is no partial or field-level update.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, PlayerX, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as the X version but reads the Y fields. The two arrays must keep the identical element
     * order, because both produce rows in the same table layout.
     */
    private void updatePlayerCountryDataY(int PlayerY) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(MoneyY), String.valueOf(CiviliansY),
                String.valueOf(RebelsY), String.valueOf(ReservesY),
                String.valueOf(TurnPassY), String.valueOf(TroopsY),
                String.valueOf(APCsY), String.valueOf(TanksY),
                String.valueOf(RobotsY), String.valueOf(AntiAirY),
                String.valueOf(ArtilleryY), String.valueOf(JetsY),
                String.valueOf(HelicoptersY), String.valueOf(UAVsY),
                String.valueOf(ShipsY), String.valueOf(SubmarinesY),
                String.valueOf(AircraftCarriersY), String.valueOf(BallisticMissilesY),
                String.valueOf(AntiBallisticMissilesY), String.valueOf(TechEducationY),
                String.valueOf(TechAgricultureY), String.valueOf(TechEnergyY),
                String.valueOf(TechRoboticsY), String.valueOf(TechSpaceY),
                String.valueOf(TechScienceY), String.valueOf(TechIndustryY),
                String.valueOf(TechInternationalRelationsY), String.valueOf(TechWelfareY),
                String.valueOf(TechBanksY), String.valueOf(TechMilitaryIndustryY),
                String.valueOf(TechSeaInvasionOptionY), String.valueOf(TechNuclearWarHeadY),
                String.valueOf(TechBiologicalWarHeadY), String.valueOf(TechChemicalWarHeadY),
                String.valueOf(TechTroopsY), String.valueOf(TechAPCsY),
                String.valueOf(TechTanksY), String.valueOf(TechRobotsY),
                String.valueOf(TechAntiAirY), String.valueOf(TechArtilleryY),
                String.valueOf(TechJetsY), String.valueOf(TechHelicoptersY),
                String.valueOf(TechUAVsY), String.valueOf(TechShipsY),
                String.valueOf(TechSubmarinesY), String.valueOf(TechAircraftCarriersY),
                String.valueOf(TechBallisticY), String.valueOf(TechAntiBallisticY),
                String.valueOf(TechEspionageY), String.valueOf(TechCounterEspionageY),
                String.valueOf(RelationsWithUSAY), String.valueOf(RelationsWithRussiaY),
                String.valueOf(RelationsWithEuropeY), String.valueOf(RelationsWithChinaY),
                String.valueOf(RelationsWithJapanY), String.valueOf(SpecialBuyY),
                String.valueOf(LandY), String.valueOf(RankY),
                String.valueOf(ScoreY), String.valueOf(PositionAndStatusY),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, PlayerY, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores player X's relation values toward country IDs 1 to 28 as one encrypted relations row.
     * Position n in the array is the value for country n.
     */
    private void updatePlayerDiplomacyX(int PlayerX) {
        String TableTempFromArray;
        // Twenty-eight values plus a trailing 0 gives 29 elements. The count must match what the
        // reader expects for this table.
        String[] TableArray = new String[]{String.valueOf(RelationsIDX1), String.valueOf(RelationsIDX2),
                String.valueOf(RelationsIDX3), String.valueOf(RelationsIDX4),
                String.valueOf(RelationsIDX5), String.valueOf(RelationsIDX6),
                String.valueOf(RelationsIDX7), String.valueOf(RelationsIDX8),
                String.valueOf(RelationsIDX9), String.valueOf(RelationsIDX10),
                String.valueOf(RelationsIDX11), String.valueOf(RelationsIDX12),
                String.valueOf(RelationsIDX13), String.valueOf(RelationsIDX14),
                String.valueOf(RelationsIDX15), String.valueOf(RelationsIDX16),
                String.valueOf(RelationsIDX17), String.valueOf(RelationsIDX18),
                String.valueOf(RelationsIDX19), String.valueOf(RelationsIDX20),
                String.valueOf(RelationsIDX21), String.valueOf(RelationsIDX22),
                String.valueOf(RelationsIDX23), String.valueOf(RelationsIDX24),
                String.valueOf(RelationsIDX25), String.valueOf(RelationsIDX26),
                String.valueOf(RelationsIDX27), String.valueOf(RelationsIDX28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, PlayerX, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Y counterpart of the X diplomacy writer. It writes to the same relations table with the
     * same 28-plus-0 layout, keyed by the Y player number.
     */
    private void updatePlayerDiplomacyY(int PlayerY) {
        String TableTempFromArray;
        String[] TableArray = new String[]{

                String.valueOf(RelationsIDY1), String.valueOf(RelationsIDY2),
                String.valueOf(RelationsIDY3), String.valueOf(RelationsIDY4),
                String.valueOf(RelationsIDY5), String.valueOf(RelationsIDY6),
                String.valueOf(RelationsIDY7), String.valueOf(RelationsIDY8),
                String.valueOf(RelationsIDY9), String.valueOf(RelationsIDY10),
                String.valueOf(RelationsIDY11), String.valueOf(RelationsIDY12),
                String.valueOf(RelationsIDY13), String.valueOf(RelationsIDY14),
                String.valueOf(RelationsIDY15), String.valueOf(RelationsIDY16),
                String.valueOf(RelationsIDY17), String.valueOf(RelationsIDY18),
                String.valueOf(RelationsIDY19), String.valueOf(RelationsIDY20),
                String.valueOf(RelationsIDY21), String.valueOf(RelationsIDY22),
                String.valueOf(RelationsIDY23), String.valueOf(RelationsIDY24),
                String.valueOf(RelationsIDY25), String.valueOf(RelationsIDY26),
                String.valueOf(RelationsIDY27), String.valueOf(RelationsIDY28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, PlayerY, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A third player's relations row, with the same layout as X and Y. The Z fields are written
     * independently of the X and Y players.
     */
    private void updatePlayerDiplomacyZ(int PlayerZ) {
        String TableTempFromArray;
        String[] TableArray = new String[]{

                String.valueOf(RelationsIDZ1), String.valueOf(RelationsIDZ2),
                String.valueOf(RelationsIDZ3), String.valueOf(RelationsIDZ4),
                String.valueOf(RelationsIDZ5), String.valueOf(RelationsIDZ6),
                String.valueOf(RelationsIDZ7), String.valueOf(RelationsIDZ8),
                String.valueOf(RelationsIDZ9), String.valueOf(RelationsIDZ10),
                String.valueOf(RelationsIDZ11), String.valueOf(RelationsIDZ12),
                String.valueOf(RelationsIDZ13), String.valueOf(RelationsIDZ14),
                String.valueOf(RelationsIDZ15), String.valueOf(RelationsIDZ16),
                String.valueOf(RelationsIDZ17), String.valueOf(RelationsIDZ18),
                String.valueOf(RelationsIDZ19), String.valueOf(RelationsIDZ20),
                String.valueOf(RelationsIDZ21), String.valueOf(RelationsIDZ22),
                String.valueOf(RelationsIDZ23), String.valueOf(RelationsIDZ24),
                String.valueOf(RelationsIDZ25), String.valueOf(RelationsIDZ26),
                String.valueOf(RelationsIDZ27), String.valueOf(RelationsIDZ28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, PlayerZ, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the RelationsCID values for countries 1 to 28 into the relations-OP table. The
     * element order follows the same country-index convention as the relations row.
     */
    private void updatePlayerOpData(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(RelationsCID1), String.valueOf(RelationsCID2),
                String.valueOf(RelationsCID3), String.valueOf(RelationsCID4),
                String.valueOf(RelationsCID5), String.valueOf(RelationsCID6),
                String.valueOf(RelationsCID7), String.valueOf(RelationsCID8),
                String.valueOf(RelationsCID9), String.valueOf(RelationsCID10),
                String.valueOf(RelationsCID11), String.valueOf(RelationsCID12),
                String.valueOf(RelationsCID13), String.valueOf(RelationsCID14),
                String.valueOf(RelationsCID15), String.valueOf(RelationsCID16),
                String.valueOf(RelationsCID17), String.valueOf(RelationsCID18),
                String.valueOf(RelationsCID19), String.valueOf(RelationsCID20),
                String.valueOf(RelationsCID21), String.valueOf(RelationsCID22),
                String.valueOf(RelationsCID23), String.valueOf(RelationsCID24),
                String.valueOf(RelationsCID25), String.valueOf(RelationsCID26),
                String.valueOf(RelationsCID27), String.valueOf(RelationsCID28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the RelationsAID values, one per country index from 1 to 28 followed by a 0
     * terminator, to the relations-actions table for the given player.
     */
    private void updatePlayerRelationsActionsData(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(RelationsAID1), String.valueOf(RelationsAID2),
                String.valueOf(RelationsAID3), String.valueOf(RelationsAID4),
                String.valueOf(RelationsAID5), String.valueOf(RelationsAID6),
                String.valueOf(RelationsAID7), String.valueOf(RelationsAID8),
                String.valueOf(RelationsAID9), String.valueOf(RelationsAID10),
                String.valueOf(RelationsAID11), String.valueOf(RelationsAID12),
                String.valueOf(RelationsAID13), String.valueOf(RelationsAID14),
                String.valueOf(RelationsAID15), String.valueOf(RelationsAID16),
                String.valueOf(RelationsAID17), String.valueOf(RelationsAID18),
                String.valueOf(RelationsAID19), String.valueOf(RelationsAID20),
                String.valueOf(RelationsAID21), String.valueOf(RelationsAID22),
                String.valueOf(RelationsAID23), String.valueOf(RelationsAID24),
                String.valueOf(RelationsAID25), String.valueOf(RelationsAID26),
                String.valueOf(RelationsAID27), String.valueOf(RelationsAID28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsActionsData(new TblMultiplayerRelationsActions(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores player X's sea-invasion values for country IDs 1 to 28 in the sea-invade table, keyed
     * by world and the given player number.
     */
    private void updateSeaInvadeDataX(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(InvadeCountryIDX1), String.valueOf(InvadeCountryIDX2),
                String.valueOf(InvadeCountryIDX3), String.valueOf(InvadeCountryIDX4),
                String.valueOf(InvadeCountryIDX5), String.valueOf(InvadeCountryIDX6),
                String.valueOf(InvadeCountryIDX7), String.valueOf(InvadeCountryIDX8),
                String.valueOf(InvadeCountryIDX9), String.valueOf(InvadeCountryIDX10),
                String.valueOf(InvadeCountryIDX11), String.valueOf(InvadeCountryIDX12),
                String.valueOf(InvadeCountryIDX13), String.valueOf(InvadeCountryIDX14),
                String.valueOf(InvadeCountryIDX15), String.valueOf(InvadeCountryIDX16),
                String.valueOf(InvadeCountryIDX17), String.valueOf(InvadeCountryIDX18),
                String.valueOf(InvadeCountryIDX19), String.valueOf(InvadeCountryIDX20),
                String.valueOf(InvadeCountryIDX21), String.valueOf(InvadeCountryIDX22),
                String.valueOf(InvadeCountryIDX23), String.valueOf(InvadeCountryIDX24),
                String.valueOf(InvadeCountryIDX25), String.valueOf(InvadeCountryIDX26),
                String.valueOf(InvadeCountryIDX27), String.valueOf(InvadeCountryIDX28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);

        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Y version of the sea-invasion writer, with the same 29-element layout, stored under the
     * passed player number.
     */
    private void updateSeaInvadeDataY(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(InvadeCountryIDY1), String.valueOf(InvadeCountryIDY2),
                String.valueOf(InvadeCountryIDY3), String.valueOf(InvadeCountryIDY4),
                String.valueOf(InvadeCountryIDY5), String.valueOf(InvadeCountryIDY6),
                String.valueOf(InvadeCountryIDY7), String.valueOf(InvadeCountryIDY8),
                String.valueOf(InvadeCountryIDY9), String.valueOf(InvadeCountryIDY10),
                String.valueOf(InvadeCountryIDY11), String.valueOf(InvadeCountryIDY12),
                String.valueOf(InvadeCountryIDY13), String.valueOf(InvadeCountryIDY14),
                String.valueOf(InvadeCountryIDY15), String.valueOf(InvadeCountryIDY16),
                String.valueOf(InvadeCountryIDY17), String.valueOf(InvadeCountryIDY18),
                String.valueOf(InvadeCountryIDY19), String.valueOf(InvadeCountryIDY20),
                String.valueOf(InvadeCountryIDY21), String.valueOf(InvadeCountryIDY22),
                String.valueOf(InvadeCountryIDY23), String.valueOf(InvadeCountryIDY24),
                String.valueOf(InvadeCountryIDY25), String.valueOf(InvadeCountryIDY26),
                String.valueOf(InvadeCountryIDY27), String.valueOf(InvadeCountryIDY28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);

        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

	/**
	 * Runs a multiplayer turn pass for one world and player slot. The world and slot come from the
	 * "worldID" and "playingID" extras. Without both, the activity returns to the lobby wait screen.
	 */
	/**
	 * Writes settings row 1 from the current field values. Any field not loaded first is written
	 * back as it stands.
	 */
	private void updateSettingsData() {

		TblSettings settings = new TblSettings(1, sound, langID, login, review, like,
				googlePlus, buy, win, referrerID, referrerData);
		db.updateSettings(settings);

	}

	/**
	 * Hiding the resend button before retrying keeps a second tap from starting another update
	 * while this one runs.
	 */
	public void multiOptionSelected(View v)
	{
		switch (v.getId())
		{
			case R.id.multi_resend_btn:
				multi_resend_btn.setVisibility(View.GONE);
				updateGameProcess();
				break;
		}
	}

	/**
	 * Stores the 28 spy values for one player slot as an encrypted hex string. A trailing "0"
	 * makes the stored array 29 entries long. A null field is written as the text "null". An
	 * encryption or database failure is logged and nothing is stored.
	 */
	private void updateSpyOPData(int playing) {

		String arrayValues;
		String encryptedData;
		String[] spOPline = {String.valueOf(SpyCID1), String.valueOf(SpyCID2),
				String.valueOf(SpyCID3), String.valueOf(SpyCID4), String.valueOf(SpyCID5),
				String.valueOf(SpyCID6), String.valueOf(SpyCID7), String.valueOf(SpyCID8),
				String.valueOf(SpyCID9), String.valueOf(SpyCID10), String.valueOf(SpyCID11),
				String.valueOf(SpyCID12), String.valueOf(SpyCID13),
				String.valueOf(SpyCID14), String.valueOf(SpyCID15),
				String.valueOf(SpyCID16), String.valueOf(SpyCID17),
				String.valueOf(SpyCID18), String.valueOf(SpyCID19),
				String.valueOf(SpyCID20), String.valueOf(SpyCID21),
				String.valueOf(SpyCID22), String.valueOf(SpyCID23),
				String.valueOf(SpyCID24), String.valueOf(SpyCID25),
				String.valueOf(SpyCID26), String.valueOf(SpyCID27), String.valueOf(SpyCID28),
				String.valueOf(0)};
		arrayValues = Functions.convertArrayToString(spOPline);

		MCrypt mCrypt = new MCrypt();
		try {
			encryptedData = MCrypt.bytesToHex(mCrypt.encrypt(arrayValues));
			TblMultiplayerSpyOP spyOP = new TblMultiplayerSpyOP(worldIDGet, playing,
					encryptedData);
			db.updateMultiplayerSpyOPData(spyOP);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same layout as updateSpyOPData, with the 28 war values plus a trailing "0".
	 */
	private void updateWarOPData(int playing) {

		String arrayValues;
		String encryptedData;
		String[] spOPline = {String.valueOf(WarCID1), String.valueOf(WarCID2),
				String.valueOf(WarCID3), String.valueOf(WarCID4), String.valueOf(WarCID5),
				String.valueOf(WarCID6), String.valueOf(WarCID7), String.valueOf(WarCID8),
				String.valueOf(WarCID9), String.valueOf(WarCID10), String.valueOf(WarCID11),
				String.valueOf(WarCID12), String.valueOf(WarCID13),
				String.valueOf(WarCID14), String.valueOf(WarCID15), String.valueOf(WarCID16),
				String.valueOf(WarCID17), String.valueOf(WarCID18), String.valueOf(WarCID19),
				String.valueOf(WarCID20), String.valueOf(WarCID21), String.valueOf(WarCID22),
				String.valueOf(WarCID23), String.valueOf(WarCID24), String.valueOf(WarCID25),
				String.valueOf(WarCID26), String.valueOf(WarCID27), String.valueOf(WarCID28),
				String.valueOf(0)};
		arrayValues = Functions.convertArrayToString(spOPline);

		MCrypt mCrypt = new MCrypt();
		try {
			encryptedData = MCrypt.bytesToHex(mCrypt.encrypt(arrayValues));
			TblMultiplayerWarOP warOP = new TblMultiplayerWarOP(worldIDGet, playing, encryptedData);
			db.updateMultiplayerWarOPData(warOP);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True when any of the seven human slots holds this id. Every humanPlayer field must be
	 * non-null, or the unboxing comparison throws.
	 */
	private boolean verifyHumanPlayer(int playerCID) {

		return humanPlayer1.equals(playerCID) || humanPlayer2.equals(playerCID)
				|| humanPlayer3.equals(playerCID) || humanPlayer4.equals(playerCID)
				|| humanPlayer5.equals(playerCID) || humanPlayer6.equals(playerCID)
				|| humanPlayer7.equals(playerCID);
	}

	/**
	 * Back is never allowed to leave during a turn pass; it only shows a notice.
	 */
	@Override
	public void onBackPressed() {
		if (!((Activity) mContext).isFinishing()) {
			Toast.makeText(
					getApplicationContext(),
					getResources().getString(R.string._pass_turn12) + "\r\n"
							+ getResources().getString(R.string._pass_turn13),
					Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressLint("HardwareIds")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The landscape lock is skipped on API 26 only. Other versions still request landscape.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		mContext = this;
		AndroidDeviceID = null;
		AndroidDeviceID = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);

		audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		countGoOut = 0;
		allPowerData = "0";

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			worldIDGet = extras.getInt("worldID");
			playingIDGet = extras.getInt("playingID");
			initiateTurn = extras.getInt("initiateTurn");
		} else {
			worldIDGet = 0;
			playingIDGet = 0;
			initiateTurn = 0;
		}

		// Ids of 0 mean the extras were missing, so the screen falls through to the lobby.
		if (worldIDGet > 0 && playingIDGet > 0) {

			try {
				if (progressBar != null) {
					progressBar = null;
				}
			} catch (Exception ex) {
				progressBar = null;
				ex.printStackTrace();
				Intent goToNextActivity = new Intent(getBaseContext(),
						MultiPlayerLobbyWaitActivity.class);
				Bundle extrasBundle = new Bundle();
				extrasBundle.putInt("worldID", worldIDGet);
				extrasBundle.putInt("multiOption", 1);
				goToNextActivity.putExtras(extrasBundle);
				startActivity(goToNextActivity);
				finish();
			}

			setContentView(R.layout.game_multi_loading_passturn);
			fullScreenCall();
			multi_resend_btn = (Button) findViewById(R.id.multi_resend_btn);
			multi_resend_btn.setVisibility(View.GONE);
		} else {

			Intent goToNextActivity = new Intent(getBaseContext(),
					MultiPlayerLobbyWaitActivity.class);
			Bundle extrasBundle = new Bundle();
			extrasBundle.putInt("worldID", worldIDGet);
			extrasBundle.putInt("multiOption", 1);
			goToNextActivity.putExtras(extrasBundle);
			startActivity(goToNextActivity);
			finish();

		}

	}

	@Override
	protected void onDestroy() {
		// goOut runs on every destroy, whatever way the activity ends.
		goOut();
		if (progressBar != null) {
			progressBar = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_BACK:
				goOut();
				// Up to eight back presses only warn the user. The ninth leaves for the game map
				// with the same world and slot, so a stuck pass can still be escaped.
				if (countGoOut <= 7) {
					countGoOut += 1;
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(
								getApplicationContext(),
								getResources().getString(R.string._pass_turn12) + "\r\n"
										+ getResources().getString(R.string._pass_turn13),
								Toast.LENGTH_SHORT).show();
					}
				} else {

					Intent goToNextActivity = new Intent(getBaseContext(),
							MultiPlayerGameMap.class);
					Bundle extrasBundle = new Bundle();
					extrasBundle.putInt("worldID", worldIDGet);
					extrasBundle.putInt("playingID", playingIDGet);
					goToNextActivity.putExtras(extrasBundle);
					startActivity(goToNextActivity);
					finish();

				}
				return true;
			default:
				return false;
		}
	}

	@Override
	protected void onPause() {
		releaseSound();
		super.onPause();

	}

	@Override
	protected void onStart() {
		super.onStart();

		// With no stored tokens, an empty account is loaded before world and game data are read.
		if (db.checkTokensTable() == 0) {
			loadEmptyAccount();
		} else {
			getTokensInformation();
		}
		getMultiplayerWorldsData(worldIDGet);
		getMultiplayerGameData(worldIDGet);
		// Maps slot 1 to 7 onto its selected country. Any other slot leaves playingPlayer null,
		// which sends the user to the lobby below.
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

		if (worldIDGet != null && playingPlayer != null) {
			getPlayingCountryDataX(worldIDGet, playingPlayer);
			// CiviliansX belongs to the playing country only. When it is 0 or less, the playing
			// slot is marked with status 2.
			if (playingIDGet == 1 && CiviliansX <= 0) {
				playerStatus1 = 2;
			}
			if (playingIDGet == 2 && CiviliansX <= 0) {
				playerStatus2 = 2;
			}
			if (playingIDGet == 3 && CiviliansX <= 0) {
				playerStatus3 = 2;
			}
			if (playingIDGet == 4 && CiviliansX <= 0) {
				playerStatus4 = 2;
			}
			if (playingIDGet == 5 && CiviliansX <= 0) {
				playerStatus5 = 2;
			}
			if (playingIDGet == 6 && CiviliansX <= 0) {
				playerStatus6 = 2;
			}
			if (playingIDGet == 7 && CiviliansX <= 0) {
				playerStatus7 = 2;
			}

			// initiateTurn 0 works out whose turn it is and whether the AI may run. Value 1 forces
			// the AI run. Any other value keeps the earlier static checkIfCanRunAI.
			if (initiateTurn == 0) {
				playerTurn = MultiplayerPlayer.getPlayingPlayer(playersPlaying, playerTurn,
						playerStatus1, playerStatus2, playerStatus3, playerStatus4,
						playerStatus5, playerStatus6, playerStatus7);
			}
			if (initiateTurn == 0) {
				checkIfCanRunAI = MultiplayerPlayer.checkRunAI(playersPlaying, playerTurn,
						playerStatus1, playerStatus2, playerStatus3, playerStatus4,
						playerStatus5, playerStatus6, playerStatus7);
			}
			if (initiateTurn == 1) {
				checkIfCanRunAI = true;
			}
			getTblSettingsData();
			// buy is cleared and saved on every turn-pass start.
			buy = 0;
			updateSettingsData();
			allEconomyNewsData();
			allRelationsNewsData();
			allSpyNewsData();
			allWarNewsData();
			if (sound == 1) {
				releaseSound();
				playSound(Sound.GetOthersSoundByOP(13), 0);
			}

			if (checkIfCanRunAI) {
				// The turn before the increment is the one prepared. For example, gameTurnNumber
				// 10 readies turn 9 and moves on to 11.
				actualTurnNumber = gameTurnNumber;
				db.readyPassTurnMultiplayer2(worldIDGet, actualTurnNumber - 1);
				gameTurnNumber += 1;
				progressBar = (ProgressBar) findViewById(R.id.turn_progressBar);
				Drawable draw;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					draw = mContext
							.getDrawable(R.drawable.progress_indeterminate_horizontal);
				} else {
					//noinspection deprecation
					draw = getResources().getDrawable(
                            R.drawable.progress_indeterminate_horizontal);
				}
				progressBar.setProgressDrawable(draw);
				progressBar.setIndeterminate(false);
				progressBar.setClickable(false);
				progressBar.setProgress(1);
				// The maximum of 225 matches the final step value checked in runTurn.
				progressBar.setMax(225);
				// The extra thread only posts back to the UI thread. AsyncTask.execute is then
				// called from the main thread.
				Thread thread = new Thread() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								new runTurn().execute();
							}
						});
					}
				};
				thread.start();
			} else {
				updateGameProcess();
			}
		} else {
			if (!((Activity) mContext).isFinishing()) {
				Toast.makeText(mContext,
						getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT)
						.show();
			}

			Intent goToNextActivity = new Intent(getBaseContext(),
					MultiPlayerLobbyWaitActivity.class);
			Bundle extrasBundle = new Bundle();
			extrasBundle.putInt("worldID", worldIDGet);
			extrasBundle.putInt("multiOption", 1);
			goToNextActivity.putExtras(extrasBundle);
			startActivity(goToNextActivity);
			finish();
		}
	}

	@Override
	protected void onStop() {
		releaseSound();
		super.onStop();
	}

	/**
	 * Runs the turn steps off the UI thread. It is a non-static inner class, so it keeps a
	 * reference to the activity until it finishes.
	 */
	@SuppressLint("StaticFieldLeak")
	private class runTurn extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... args) {

			try {

				resetAllVars();
				db.readyPassTurnMultiplayer3(worldIDGet);
				// Each step is expected to advance turnPassStep by 28, so the ifs run in order: 1,
				// 29, 57, 85, 113, 141, 169, 197, 225. If a step leaves a different value, every
				// later step is skipped.
				turnPassStep = 1;
				if (turnPassStep == 1) {
					PassTurnWarsStart1();
				}
				if (turnPassStep == 29) {
					PassTurnStart();
				}
				if (turnPassStep == 57) {
					PassTurnSpyStart();
				}
				if (turnPassStep == 85) {
					PassTurnBordersCheck();
				}
				if (turnPassStep == 113) {
					PassTurnWarsStart2();
				}
				if (turnPassStep == 141) {
					PassTurnFixBordersDone();
				}
				if (turnPassStep == 169) {
					UpdateAllRelations();
				}
				if (turnPassStep == 197) {
					UpdatePower();
				}
				if (turnPassStep == 225) {
					allPowerData();
					progressBar = null;
				}
			} catch (Exception ex) {
				if (progressBar != null) {
					progressBar = null;
				}
				ex.printStackTrace();
				Intent goToNextActivity = new Intent(getBaseContext(),
						MultiPlayerLobbyWaitActivity.class);
				Bundle extrasBundle = new Bundle();
				extrasBundle.putInt("worldID", worldIDGet);
				extrasBundle.putInt("multiOption", 1);
				goToNextActivity.putExtras(extrasBundle);
				startActivity(goToNextActivity);
				finish();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// Runs whether the steps finished or failed, so updateGameProcess is reached after
			// every run.
			goOut();

			updateGameProcess();

		}
	}

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncUpdateGame extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        protected String doInBackground(String... args) {
            try {
                // Reset first so that any exception or missing answer below leaves 0, which
                // onPostExecute treats as the resend case.
                syncAnswer = 0;

                // Must run before the items array is built, because playerTurn, gameTurnNumber and
                // the player statuses are read right after it.
                getMultiplayerWorldsData(worldIDGet);

                String[] items = new String[]{String.valueOf(playerTurn),
                        String.valueOf(gameTurnNumber),
                        String.valueOf(playerStatus1),
                        String.valueOf(playerStatus2),
                        String.valueOf(playerStatus3),
                        String.valueOf(playerStatus4),
                        String.valueOf(playerStatus5),
                        String.valueOf(playerStatus6),
                        String.valueOf(playerStatus7),
                        String.valueOf(0)};
                // Ten fields in fixed order: turn, game turn number, seven statuses and a trailing
                // 0. The server decodes by position, so the order must not change.
                String implodedString = Functions.convertArrayToString(items);

                MCrypt tExtra = new MCrypt();
                try {
                    // Cleared first so a failed encryption sends null rather than the payload from
                    // an earlier attempt.
                    gameDataExtra = null;
                    gameDataExtra = MCrypt.bytesToHex( tExtra.encrypt(implodedString));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                getBlockadeData(worldIDGet);
                getTokensInformation();

                // Only the first matching slot is stamped with the current turn number, and only
                // when that slot holds a human player id above 0, so empty slots set to 0 never
                // match.
                if (playingPlayer.equals(humanPlayer1) && humanPlayer1 > 0) {
                    verifyGotData1 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer2) && humanPlayer2 > 0) {
                    verifyGotData2 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer3) && humanPlayer3 > 0) {
                    verifyGotData3 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer4) && humanPlayer4 > 0) {
                    verifyGotData4 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer5) && humanPlayer5 > 0) {
                    verifyGotData5 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer6) && humanPlayer6 > 0) {
                    verifyGotData6 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer7) && humanPlayer7 > 0) {
                    verifyGotData7 = gameTurnNumber;
                }

                // Twenty-three fields: worldID, then seven groups of player id, verify value and
                // 0, then a final 0. Slot order must match humanPlayer1 to humanPlayer7.
                String[] arrayDataValue = new String[]{String.valueOf(worldID),
                        String.valueOf(humanPlayer1),
                        String.valueOf(verifyGotData1),
                        String.valueOf(0),
                        String.valueOf(humanPlayer2),
                        String.valueOf(verifyGotData2),
                        String.valueOf(0),
                        String.valueOf(humanPlayer3),
                        String.valueOf(verifyGotData3),
                        String.valueOf(0),
                        String.valueOf(humanPlayer4),
                        String.valueOf(verifyGotData4),
                        String.valueOf(0),
                        String.valueOf(humanPlayer5),
                        String.valueOf(verifyGotData5),
                        String.valueOf(0),
                        String.valueOf(humanPlayer6),
                        String.valueOf(verifyGotData6),
                        String.valueOf(0),
                        String.valueOf(humanPlayer7),
                        String.valueOf(verifyGotData7),
                        String.valueOf(0),
                        String.valueOf(0)};
                String implodedArrayString = Functions.convertArrayToString(arrayDataValue);

                MCrypt tArray = new MCrypt();
                try {
                    // Same reset as gameDataExtra: on failure this field goes out as null.
                    gameDataArray = null;
                    gameDataArray = MCrypt.bytesToHex( tArray.encrypt(implodedArrayString));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                MCrypt m = new MCrypt();
                try {
                    cSecretKey = MCrypt.bytesToHex( m.encrypt("CLIENT_SECRET_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                allCountriesData();
                allBordersData();
                allRelationsData();
                allRelationsOPData();
                allSeaInvadeData();

                // The four news fields are rebuilt only when AI may run; otherwise whatever values
                // they already hold are posted unchanged.
                if (checkIfCanRunAI) {
                    allEconomyNewsData();
                    allRelationsNewsData();
                    allSpyNewsData();
                    allWarNewsData();
                }

                HashMap<String, String> params2 = new HashMap<>();
                params2.put("AndroidID", AndroidDeviceID);
                params2.put("cSecretKey", cSecretKey);
                params2.put("worldID", worldID.toString());
                params2.put("extraData", gameDataExtra);
                params2.put("gameData", gameDataArray);
                params2.put("allCountriesData", allCountriesData);
                params2.put("allCountriesBordersData", allCountriesBordersData);
                params2.put("allCountriesRelationsData", allCountriesRelationsData);
                params2.put("allCountriesRelationsOPData", allCountriesRelationsOPData);
                params2.put("allCountriesSeaInvadeData", allCountriesSeaInvadeData);
                params2.put("blockadeData", blockadeData);
                params2.put("allEconomyNews", allEconomyNews);
                params2.put("allRelationsNews", allRelationsNews);
                params2.put("allSpyNews", allSpyNews);
                params2.put("allWarNews", allWarNews);
                params2.put("allPowerData", allPowerData);

                JSONObject json2 = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_game_update_data.php",
                        "POST", params2);

                // A null response leaves syncAnswer at 0, which falls through to the resend
                // branch.
                if (json2 != null) {
                    try {
                        syncAnswer = json2.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(String file_url) {
            // Called before any branch, so it happens whatever the server answered.
            goOut();

            //*** successfully posted
            if (syncAnswer == 1) {
                runAfterPostAsyncUpdateGame();

            } else if (syncAnswer == 2) {
                // Toasts are skipped while the activity is finishing; mContext is assumed to be an
                // Activity.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL99), Toast.LENGTH_SHORT).show();
                }
            } else if (syncAnswer == 3) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
                //*** unknown error or no answer, allow resending
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL179), Toast.LENGTH_SHORT).show();
                }
                // Only the unknown-answer branch shows the resend button. Answers 2 and 3 show a
                // message but offer no resend.
                multi_resend_btn.setVisibility(View.VISIBLE);
                multi_resend_btn.setText(getResources().getString(R.string._MULTIPL179) + "\r\n" + getResources().getString(R.string._MULTIPL173));
            }
        }
    }
}
