package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerWar;

/**
 * Activity that resolves a multiplayer war operation by the playing country X against
 * targetCountry Y, writes the results back, and records them as news.
 */
public class MultiPlayerPassTurn extends Activity {
    private Integer APCsLostX;
    private Integer APCsLostY;
    private Integer JetsLostX;
    private Integer ArtilleryLostX;
    private Integer ArtilleryLostY;
    private Integer AntiAirLostX;
    private Integer AntiAirLostY;
    private Integer HelicoptersLostX;
    private Integer HelicoptersLostY;
    private Integer AircraftCarriersLostX;
    private Integer AircraftCarriersLostY;
    private Integer BallisticMissilesLostY;
    private Integer CiviliansLostY;
    private Integer IndustryLostY;
    private Integer MilitaryIndustryLostY;
    private Integer MoneyLostY;
    private Integer NuclearLostY;
    private Integer BiologicalLostY;
    private Integer ChemicalLostY;
    private Integer ChanceForWar;
    private Integer RandomChanceForDecreaseRelations;

    private Integer BallisticWarHead;
    private Integer HowManyBallisticMissilesHit;
    private Integer HowManyAntiBallisticMissilesUsed;
    private Integer HowManyBallisticMissilesLaunched;
    private Integer RebelsLeaving;
    private Integer RebelsJoin;
    private String NewsData;
    private Integer BlockadeX;
    private Integer BlockadeY;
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
    private Integer BlockadeCountry1;
    private Integer BlockadeCountry2;
    private Integer BlockadeCountry3;
    private Integer BlockadeCountry4;
    private Integer BlockadeCountry5;
    private Integer BlockadeCountry6;
    private Integer BlockadeCountry7;
    private Integer BlockadeCountry8;
    private Integer BlockadeCountry9;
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
    private Integer BlockadeCountry20;
    private Integer BlockadeCountry21;
    private Integer BlockadeCountry22;
    private Integer BlockadeCountry23;
    private Integer BlockadeCountry24;
    private Integer BlockadeCountry25;
    private Integer BlockadeCountry26;
    private Integer BlockadeCountry27;
    private Integer RelationsIDY1;
    private Integer RelationsIDY2;
    private Integer RelationsIDY3;
    private Integer RelationsIDY4;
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
    private String[] DataS;
    private Integer LandMassX;
    private Integer LandMassY;
    private Integer MoneyX;
    private long CiviliansX;
    private long RebelsX;
    private Integer APCsX;
    private Integer ArtilleryX;
    private Integer AntiAirX;
    private Integer HelicoptersX;
    private Integer JetsX;
    private Integer AircraftCarriersX;
    private Integer BallisticMissilesX;
    private Integer PlayerIDX;
    private Integer AntiBallisticMissilesX;
    private Integer MoneyY;
    private long CiviliansY;
    private long RebelsY;
    private Integer APCsY;
    private Integer ArtilleryY;
    private Integer AntiAirY;
    private Integer HelicoptersY;
    private Integer JetsY;
    private Integer AircraftCarriersY;
    private Integer BallisticMissilesY;
    private Integer AntiBallisticMissilesY;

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
}
