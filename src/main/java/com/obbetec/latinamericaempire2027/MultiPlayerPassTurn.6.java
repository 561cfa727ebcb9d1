package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Map;
import com.obbetec.latinamericaempire2027.model.MultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.MultiplayerEconomy;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerPlayer;
import com.obbetec.latinamericaempire2027.model.Technology;
import com.obbetec.latinamericaempire2027.model.Weapons;

/**
 * Turn processing for multiplayer worlds: each pass walks all 28 country slots, then applies
 * population growth, income, AI spending, diplomacy and military production in turn. Country state
 * lives in the X, Y and Z field groups, which the helper calls load and store, so field contents
 * depend on the last fetch.
 */
public class MultiPlayerPassTurn extends Activity {
    /**
     * The X fields hold the country being processed. The Y fields hold a second country fetched by
     * getPlayingCountryDataY, such as a target, aid partner or newly independent state.
     */
    private long CiviliansX, CiviliansY, RebelsX, RebelsY;

    private Integer PlayerIDX, MoneyX, MoneyY, APCsX, APCsY, ArtilleryX, ArtilleryY, HelicoptersX, HelicoptersY, JetsX, JetsY,
            AntiAirX, AntiAirY, AircraftCarriersX, AircraftCarriersY, BallisticMissilesX, BallisticMissilesY,
            AntiBallisticMissilesX, AntiBallisticMissilesY;

    /**
     * RelationsIDX<n> is this country's relation value toward slot n. In this class, 100 marks a
     * slot owned by the country itself, 1 is used for war, and 10 is set for the giver of
     * independence.
     */
    private Integer RelationsIDX1, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15,
            RelationsIDX16, RelationsIDX17, RelationsIDX18;

    /**
     * RelationsCID<n> is read back by getPlayerRelationsOP. A value of 0 for a target lets cancel
     * alliance, break peace, sour relations and military aid proceed, and 5 is written after
     * military aid is sent.
     */
    private Integer RelationsCID1, RelationsCID2, RelationsCID3, RelationsCID4, RelationsCID5, RelationsCID6, RelationsCID7,
            RelationsCID8, RelationsCID9, RelationsCID10, RelationsCID11, RelationsCID12, RelationsCID13, RelationsCID14,
            RelationsCID15, RelationsCID16, RelationsCID17, RelationsCID18, RelationsCID19, RelationsCID20, RelationsCID21,
            RelationsCID22, RelationsCID23, RelationsCID24, RelationsCID25, RelationsCID26, RelationsCID27;

    /**
     * RelationsAID<n> is read by getPlayerRelationsActions. Ask for help needs 0 for the target,
     * and the slot is set to 1 afterwards so the same target is not asked twice while that value
     * is stored.
     */
    private Integer RelationsAID1, RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7,
            RelationsAID8, RelationsAID9, RelationsAID10, RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14,
            RelationsAID15, RelationsAID16, RelationsAID17, RelationsAID18, RelationsAID19, RelationsAID20, RelationsAID21,
            RelationsAID22, RelationsAID23, RelationsAID24, RelationsAID25, RelationsAID26, RelationsAID27;

    /**
     * Cumulative upper bounds on a 1..1000 roll. Each action owns the range from the previous
     * bound plus one to its own bound, so the order of the values must stay increasing.
     */
    private Integer RelationsChanceForWar, RelationsChanceForThreaten, RelationsChanceForImprove, RelationsChanceForSignPeace,
            RelationsChanceForSignAlliance, RelationsChanceForCancelAlliance, RelationsChanceForBreakPeace,
            RelationsChanceForSourRelations, RelationsChanceForSendMoney, RelationsChanceForSendMilitaryAid,
            RelationsChanceForAskForHelp;

    /**
     * Blockade flags per slot, filled by getBlockadeData and passed to
     * MultiplayerBlockade.checkBlockade only while the country is at war.
     */
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6,
            BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12,
            BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18,
            BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24,
            BlockadeCountry25, BlockadeCountry26, BlockadeCountry27;

    //Budget distributions
    private Integer BudgetDefense, BudgetEconomy, BudgetResearch, BudgetRelations, BudgetSpies;

    /**
     * Shared scratch array. It is reused for technology costs and supplier costs, so read it right
     * after the call that filled it.
     */
    private Integer[] Data;

    /**
     * RelationsOP selects the diplomatic operation that RelationsUpdateSent performs. It and the
     * other flags are reset before every send so a value from an earlier action does not leak into
     * the next one.
     */
    private Integer RelationsOP, MoneySent, CeaseFireData;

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
                                // Loads the target's relations into the RelationsIDX fields, so
                                // the war count below is the target's.
                                MultiplayerMap.markRelationsByTargetID(TargetID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                                int countOfWarsCurrentlyForThisTargetCountry = MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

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
}
