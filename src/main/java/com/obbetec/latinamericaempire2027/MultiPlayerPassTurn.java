package com.obbetec.latinamericaempire2027;
import android.app.Activity;

/**
 * Activity that holds the state for passing a multiplayer turn. X and Y suffixes pair the same
 * stat for two sides. Numbered fields form per-country families.
 */
public class MultiPlayerPassTurn extends Activity
{
    /**
     * Boxed Integer fields start as null, not 0. Unboxing any of them in arithmetic or comparison
     * before it is assigned throws NullPointerException.
     */
    private Integer[] Data;
    private String[] DataS;
    private String[] DataDBX;
    private String[] DataDBY;
    private String[] DataDBZ;
    private String[] DataDBT;
    private Integer RandomChanceForDecreaseRelations;
    private String BuyData;
    private String BorderDataX;
    private String BorderDataY;
    private String NewsData;
    private Integer RPlayerIDX;
    private Integer RPlayerIDY;
    /**
     * Civilians and rebels are primitive longs, so they start at 0 and cannot be null, unlike the
     * Integer stats around them.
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
    private Integer  MoneyX, MoneyY;
    private Integer  PlayerIDX;
    private Integer  TargetID, HowManyBallisticMissilesHit, HowManyAntiBallisticMissilesUsed, HowManyBallisticMissilesLaunched, BallisticWarHead;

    //milatary stats
    private Integer  TanksX, TanksY, SubmarinesX, SubmarinesY, AircraftCarriersX, AircraftCarriersY, RobotsX, RobotsY, ShipsX, ShipsY, LandX, LandY, AntiAirX, AntiAirY, AntiBallisticMissilesX, AntiBallisticMissilesY, BallisticMissilesX, BallisticMissilesY, LandMassX, LandMassY, ReservesX, ReservesY;
    private Integer  TechAntiAirCost, TechAPCsCost, TechAntiBallisticCost, TechAntiAirX, TechAPCsX, TechAntiBallisticX, TechAntiAirY, TechAPCsY, TechAircraftCarriersX, TechAircraftCarriersY, TechAgricultureCost, TechAgricultureX, TechAgricultureY ;
    private Integer  TanksLostX, TanksLostY, SubmarinesLostX, SubmarinesLostY, HelicoptersLostX, HelicoptersLostY, JetsLostX, RobotsLostX, RobotsLostY, ArtilleryLostX, ArtilleryLostY, ShipsLostX, ShipsLostY, AntiAirLostX, AntiAirLostY, APCsLostX, APCsLostY, AircraftCarriersLostX, AircraftCarriersLostY, BallisticMissilesLostY;
    private Integer  NuclearLostY, ChemicalLostY, BiologicalLostY, CiviliansLostY, MoneyLostY, IndustryLostY, MilitaryIndustryLostY;
    private Integer  HelicoptersX, HelicoptersY, JetsX, JetsY, ArtilleryX, APCsX, ArtilleryY, APCsY;
    /**
     * Static, so one value is shared by every instance of this activity. It also outlives a
     * recreated activity while the process lives. Per-instance state does not reset it.
     */
    private static boolean checkIfCanRunAI;

    private Integer RelationsWithUSAX, RelationsWithRussiaX, RelationsWithJapanX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithJapanY, RelationsWithEuropeY, RelationsWithChinaY, SuperPowerSelect, CompareSpyTech;
    /**
     * Relations fields run in four parallel series, T, Y, X and Z. For each numbered country, all
     * four share the same index. Index 1 here lines up with index 11 onward in the later
     * declarations.
     */
    private Integer  RelationsIDT1, RelationsIDY1, RelationsIDX1, RelationsIDY2, RelationsIDZ1, RelationsIDT2, RelationsIDX2, RelationsIDZ2, RelationsIDT3, RelationsIDY3, RelationsIDX3, RelationsIDZ3, RelationsIDT4, RelationsIDY4, RelationsIDX4, RelationsIDZ4, RelationsIDT5, RelationsIDY5, RelationsIDX5, RelationsIDZ5;
    private Integer  RelationsIDT6, RelationsIDY6, RelationsIDX6, RelationsIDZ6, RelationsIDT7, RelationsIDY7, RelationsIDX7, RelationsIDZ7, RelationsIDT8, RelationsIDY8, RelationsIDX8, RelationsIDZ8, RelationsIDT9, RelationsIDY9, RelationsIDX9, RelationsIDZ9, RelationsIDT10, RelationsIDY10, RelationsIDX10, RelationsIDZ10;

    private Integer  RelationsOP, RelationsImprove, RelationsChanceForWar, RelationsChanceForSourRelations, RelationsChanceForImprove, RelationsChanceForAskForHelp, RelationsChanceForSendMoney, RelationsChanceForSendMilitaryAid, RelationsChanceForSignAlliance, RelationsChanceForBreakPeace, RelationsChanceForSignPeace,  RelationsChanceForCancelAlliance, RelationsChanceForThreaten;
    /**
     * Spy entries are indexed 1 to 27, the same range as the relations and invasion families.
     * Index n in each family refers to the same country slot.
     */
    private Integer  SpyCID1, SpyCID2, SpyCID3, SpyCID4, SpyCID5, SpyCID6, SpyCID7, SpyCID8, SpyCID9, SpyCID10, SpyCID11, SpyCID12, SpyCID13, SpyCID14, SpyCID15, SpyCID16, SpyCID17, SpyCID18, SpyCID19, SpyCID20, MoneySent, CeaseFireData;
    private Integer  SpyCID21, SpyCID22, SpyCID23, SpyCID24, SpyCID25, SpyCID26, SpyCID27;
    private Integer  RelationsCID1, RelationsCID2, RelationsCID3, RelationsCID4, RelationsCID5, RelationsCID6, RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10;
    private Integer  RelationsCID11, RelationsCID12, RelationsCID13, RelationsCID14, RelationsCID15, RelationsCID16, RelationsCID17, RelationsCID18, RelationsCID19, RelationsCID20;
    private Integer  RelationsCID21, RelationsCID22, RelationsCID23, RelationsCID24, RelationsCID25, RelationsCID26, RelationsCID27;
    private Integer  RelationsAID1, RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10;
    private Integer  RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14, RelationsAID15, RelationsAID16, RelationsAID17, RelationsAID18, RelationsAID19, RelationsAID20;
    private Integer  RelationsAID21, RelationsAID22, RelationsAID23, RelationsAID24, RelationsAID25, RelationsAID26, RelationsAID27;
    private Integer ChanceForWar, BudgetEconomy, BudgetDefense, BudgetResearch, BudgetRelations, BudgetSpies;
    private String[] DataBuyX;

    /**
     * Invasion targets are kept per country for both X and Y, numbered 1 to 27 in each series.
     */
    private Integer InvadeCountryIDX1, InvadeCountryIDX2, InvadeCountryIDX3, InvadeCountryIDX4, InvadeCountryIDX5, InvadeCountryIDX6, InvadeCountryIDX7, InvadeCountryIDX8, InvadeCountryIDX9, InvadeCountryIDX10;
    private Integer InvadeCountryIDX11, InvadeCountryIDX12, InvadeCountryIDX13, InvadeCountryIDX14, InvadeCountryIDX15, InvadeCountryIDX16, InvadeCountryIDX17, InvadeCountryIDX18, InvadeCountryIDX19, InvadeCountryIDX20;
    private Integer InvadeCountryIDX21, InvadeCountryIDX22, InvadeCountryIDX23, InvadeCountryIDX24, InvadeCountryIDX25, InvadeCountryIDX26, InvadeCountryIDX27;
    private Integer InvadeCountryIDY1, InvadeCountryIDY2, InvadeCountryIDY3, InvadeCountryIDY4, InvadeCountryIDY5, InvadeCountryIDY6, InvadeCountryIDY7, InvadeCountryIDY8, InvadeCountryIDY9, InvadeCountryIDY10;
    private Integer InvadeCountryIDY11, InvadeCountryIDY12, InvadeCountryIDY13, InvadeCountryIDY14, InvadeCountryIDY15, InvadeCountryIDY16, InvadeCountryIDY17, InvadeCountryIDY18, InvadeCountryIDY19, InvadeCountryIDY20;
    private Integer InvadeCountryIDY21, InvadeCountryIDY22, InvadeCountryIDY23, InvadeCountryIDY24, InvadeCountryIDY25, InvadeCountryIDY26, InvadeCountryIDY27;
    private Integer RelationsIDT11, RelationsIDT12, RelationsIDT13, RelationsIDT14, RelationsIDT15, RelationsIDT16, RelationsIDT17, RelationsIDT18, RelationsIDT19, RelationsIDT20;
    private Integer RelationsIDT21, RelationsIDT22, RelationsIDT23, RelationsIDT24, RelationsIDT25, RelationsIDT26, RelationsIDT27;
    private Integer RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20;
    private Integer RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27;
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
    private Integer BAPCCountry1, BAPCCountry2, BAPCCountry3, BAPCCountry4, BAPCCountry5, BAPCCountry6, BAPCCountry7;
    private Integer BAPCCountry8, BAPCCountry9, BAPCCountry10, BAPCCountry11, BAPCCountry12, BAPCCountry13, BAPCCountry14;
    private Integer BAPCCountry15, BAPCCountry16, BAPCCountry17, BAPCCountry18, BAPCCountry19, BAPCCountry20, BAPCCountry21;
    private Integer BAPCCountry22, BAPCCountry23, BAPCCountry24, BAPCCountry25, BAPCCountry26, BAPCCountry27, BAPCCountry28;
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
    private String[] BorderDBY;

    private Integer DataHolder1, DataHolder2;

    /**
     * Border flags for the X side, numbered 1 to 28. The matching Y series follows with the same
     * numbering.
     */
    private Integer BorderCountry1 , BorderCountry2, BorderCountry3, BorderCountry4, BorderCountry5, BorderCountry6, BorderCountry7;
    private Integer BorderCountry8, BorderCountry9, BorderCountry10, BorderCountry11, BorderCountry12, BorderCountry13, BorderCountry14;
    private Integer BorderCountry15, BorderCountry16, BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20, BorderCountry21;
    private Integer BorderCountry22, BorderCountry23, BorderCountry24, BorderCountry25, BorderCountry26, BorderCountry27, BorderCountry28;

    private Integer BorderCountryY1 , BorderCountryY2, BorderCountryY3, BorderCountryY4, BorderCountryY5, BorderCountryY6, BorderCountryY7;
    private Integer BorderCountryY8, BorderCountryY9, BorderCountryY10, BorderCountryY11, BorderCountryY12, BorderCountryY13, BorderCountryY14;
    private Integer BorderCountryY15, BorderCountryY16, BorderCountryY17, BorderCountryY18, BorderCountryY19, BorderCountryY20, BorderCountryY21;
    private Integer BorderCountryY22, BorderCountryY23, BorderCountryY24, BorderCountryY25, BorderCountryY26, BorderCountryY27, BorderCountryY28;
}
