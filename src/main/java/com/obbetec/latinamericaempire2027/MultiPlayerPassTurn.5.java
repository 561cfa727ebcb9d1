package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Spy;

public class MultiPlayerPassTurn extends Activity {

    private String[] DataS;


    // ____ SOLDIERS
    private Integer ReservesX;
    private Integer ReservesY;
    private Integer ArtilleryX;
    private Integer ArtilleryY;
    private Integer AntiAirX;
    private Integer AntiAirY;
    private Integer HelicoptersX;
    private Integer HelicoptersY;
    private Integer JetsX;
    private Integer JetsY;
    private Integer ShipsX;
    private Integer ShipsY;
    private Integer BallisticMissilesX;
    private Integer BallisticMissilesY;
    private Integer AntiBallisticMissilesX;
    private Integer AntiBallisticMissilesY;

    private Integer MoneyX;
    private Integer MoneyY;
    private long CiviliansX = 0;
    private long CiviliansY = 0;
    private long RebelsX = 0;
    private long RebelsY = 0;


    private Integer RelationsIDX1;
    private Integer RelationsIDX2;
    private Integer RelationsIDX3;
    private Integer RelationsIDX4;
    private Integer RelationsIDX5;
    private Integer RelationsIDX6;
    private Integer RelationsIDX7;
    private Integer RelationsIDX8;
    private Integer RelationsIDX9;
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
    private Integer RelationsIDX20;
    private Integer RelationsIDX21;
    private Integer RelationsIDX22;
    private Integer RelationsIDX23;
    private Integer RelationsIDX24;
    private Integer RelationsIDX25;
    private Integer RelationsIDX26;
    private Integer RelationsIDX27;

    private Integer RelationsIDY1;
    private Integer RelationsIDY2;
    private Integer RelationsIDY3;
    private Integer RelationsIDY4;
    private Integer RelationsIDY5;
    private Integer RelationsIDY6;
    private Integer RelationsIDY7;
    private Integer RelationsIDY8;
    private Integer RelationsIDY9;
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
    private Integer RelationsIDY20;
    private Integer RelationsIDY21;
    private Integer RelationsIDY22;
    private Integer RelationsIDY23;
    private Integer RelationsIDY24;
    private Integer RelationsIDY25;
    private Integer RelationsIDY26;
    private Integer RelationsIDY27;

    private Integer RelationsIDZ1;
    private Integer RelationsIDZ2;
    private Integer RelationsIDZ3;
    private Integer RelationsIDZ4;
    private Integer RelationsIDZ5;
    private Integer RelationsIDZ6;
    private Integer RelationsIDZ7;
    private Integer RelationsIDZ8;
    private Integer RelationsIDZ9;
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
    private Integer RelationsIDZ20;
    private Integer RelationsIDZ21;
    private Integer RelationsIDZ22;
    private Integer RelationsIDZ23;
    private Integer RelationsIDZ24;
    private Integer RelationsIDZ25;
    private Integer RelationsIDZ26;
    private Integer RelationsIDZ27;


    private Integer ScoreX;
    private Integer ScoreY;

    // SPY: set to 1 when the country was spied on
    private Integer SpyCID1;
    private Integer SpyCID2;
    private Integer SpyCID3;
    private Integer SpyCID4;
    private Integer SpyCID5;
    private Integer SpyCID6;
    private Integer SpyCID7;
    private Integer SpyCID8;
    private Integer SpyCID9;
    private Integer SpyCID10;
    private Integer SpyCID11;
    private Integer SpyCID12;
    private Integer SpyCID13;
    private Integer SpyCID14;
    private Integer SpyCID15;
    private Integer SpyCID16;
    private Integer SpyCID17;
    private Integer SpyCID18;
    private Integer SpyCID19;
    private Integer SpyCID20;
    private Integer SpyCID21;
    private Integer SpyCID22;
    private Integer SpyCID23;
    private Integer SpyCID24;
    private Integer SpyCID25;
    private Integer SpyCID26;
    private Integer SpyCID27;

    private Integer SpyHitTechType;
    private Integer LostType;


    private Integer DataHolder1;
    private Integer DataHolder2;
    private Integer CompareSpyTech;


    private String NewsData;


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


}
