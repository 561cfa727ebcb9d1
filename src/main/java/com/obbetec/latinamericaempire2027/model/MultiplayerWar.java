/*
 * Gives the war room its mission names and resolves one war operation between two countries.
 * warOperationType turns a mission code into display text taken from the app's string resources.
 * WarOP copies the attacker's (X) and defender's (Y) numbers into locals and picks a
 * WarAttackByUnit formula by mission code. It reads chosen slots of that formula's String array
 * back into those locals, then applies what every operation shares: starting a war and the super
 * power penalty for civilian deaths. It returns everything as one flat array of 181 strings.
 * Nothing is kept between calls, so callers must write the returned values back themselves.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

/**
 * War operations of the multiplayer game: the mission names shown in the war room, and WarOP,
 * which runs one operation with the fight formulas of WarAttackByUnit and returns both countries
 * as they come out of it. WarOP charges no money: whatever an operation costs is charged by its
 * caller.
 */
public class MultiplayerWar {

    /**
     * The name of a mission code, the same text as the war room's mission menu row that sets it.
     * An unknown code gives null.
     */
    public static String warOperationType(Context con, int op) {
        // Holds the string resource id for every code that has a plain name; it is resolved once
        // at the end, so each branch only chooses an id.
        int _txt1;
        // Codes 5, 6, 7 and 9 are the ballistic missile warheads, the same codes WarOP treats as
        // missile strikes.
        if (op == 5) {
            _txt1 = R.string._warhead_type1;
        } else if (op == 6) {
            _txt1 = R.string._chemical;
        } else if (op == 7) {
            _txt1 = R.string._biological;
        } else if (op == 9) {
            _txt1 = R.string._warhead_type2;
        } else if (op == 101) {
            // War room operations run from 101 to 136, but 113 to 119 have no branch, so they fall
            // through to null like any other unmatched code.
            _txt1 = R.string._GAMEDETX291;
        } else if (op == 102) {
            _txt1 = R.string._GAMEDETX287;
        } else if (op == 103) {
            _txt1 = R.string._GAMEDETX262;
        } else if (op == 104) {
            _txt1 = R.string._GAMEDETX258;
        } else if (op == 105) {
            _txt1 = R.string._GAMEDETX251;
        } else if (op == 106) {
            _txt1 = R.string._GAMEDETX267;
        } else if (op == 107) {
            _txt1 = R.string._GAMEDETX299;
        } else if (op == 108) {
            _txt1 = R.string._war_type10;
        } else if (op == 109) {
            _txt1 = R.string._war_type11;
        } else if (op == 110) {
            _txt1 = R.string._war_type4;
        } else if (op == 111) {
            _txt1 = R.string._war_type6;
        } else if (op == 112) {
            _txt1 = R.string._war_type7;
        } else if (op == 120) {
            _txt1 = R.string._GAMEDETX500;
        } else if (op == 121) {
            _txt1 = R.string._GAMEDETX507;
        } else if (op == 122) {
            _txt1 = R.string._GAMEDETX513;
        } else if (op == 123) {
            _txt1 = R.string._GAMEDETX519;
        } else if (op == 124) {
            _txt1 = R.string._GAMEDETX678;
        } else if (op == 125) {
            _txt1 = R.string._GAMEDETX679;
        } else if (op == 126) {
            _txt1 = R.string._GAMEDETX680;
        } else if (op == 127) {
            _txt1 = R.string._GAMEDETX681;
        } else if (op == 128) {
            _txt1 = R.string._GAMEDETX682;
        } else if (op == 129) {
            _txt1 = R.string._GAMEDETX730;
        } else if (op == 130) {
            // The menu row carries the price, and the menu matches the chosen row by its text.
            return con.getResources().getString(R.string._GAMEDETX586) + " - $" + Functions.getFormatedAmount(500);
        } else if (op == 131) {
            _txt1 = R.string._GAMEDETX723;
        } else if (op == 132) {
            _txt1 = R.string._bring_forces2;
        } else if (op == 133) {
            _txt1 = R.string._bring_forces3;
        } else if (op == 134) {
            _txt1 = R.string._bring_forces4;
        } else if (op == 135) {
            _txt1 = R.string._bring_forces5;
        } else if (op == 136) {
            _txt1 = R.string._bring_forces1;
        } else {
            // Callers get null, not an exception, for codes 8, 113 to 119 and any value outside
            // the listed ones.
            return null;
        }
        // Looked up through the Context's resources, so the text follows the device language.
        return con.getResources().getString(_txt1);
    }

    /**
     * Runs war operation `mission` of country attackerID (X) against targetID (Y). The arguments
     * are X's and Y's values in the order of the result slots below; missilesSent is how many
     * ballistic missiles a strike launches (at most BallisticMissilesX).
     *
     * Result, 181 numbers: 0 attacker, 1 defender, 2 success chance in percent (0 where nothing is
     * rolled), 3 warhead (the missile mission 5/6/7/9), 4 missiles that hit, 5 missiles stopped (by
     * lasers and anti-ballistic missiles), 6 and 7 always 0, 8 WarWin (1 success), 9-42 X's values
     * and 43-70 X's relations after the operation, 71-110 Y's values and 111-138 Y's relations, then
     * the X/Y losses of troops, APCs, tanks, robots, artillery, helicopters, jets, ships, carriers
     * and anti-air (139-158), Y's ballistic missiles, civilians, industry, military industry, banks,
     * nuclear, biological and chemical levels lost (159-166), 167 the Y technology hit (1 industry,
     * 2 banks, 3 military industry, 4 nuclear, 5 biological, 6 chemical, as in the argument order),
     * 168 WarStatus (1 when the operation started a war), 169 missiles launched, 170 Y's
     * anti-ballistic missiles used, 171/172 X's/Y's navy destroyed (172 = blockade of Y), 173 the
     * roll for the super powers' relations (0 when not rolled), 174 the super power backing an
     * operation against rebels, 175/176 submarines lost X/Y, 177 rebels turned civilians, 178
     * civilians turned rebels, 179 Y's money lost, 180 missiles destroyed by Y's lasers.
     */
    public static String[] WarOP(int attackerID, int targetID, int mission, int landMassX, int landMassY,
            int techEnergyX, int techEnergyY, int borderAction, int missilesSent,
            int moneyX, long civiliansX, long rebelsX, int reservesX, int troopsX, int apcsX, int tanksX,
            int robotsX, int artilleryX, int antiAirX, int helicoptersX, int jetsX, int shipsX, int submarinesX,
            int carriersX, int ballisticX, int antiBallisticX, int scoreX, int techTroopsX, int techAPCsX,
            int techTanksX, int techRobotsX, int techAntiAirX, int techArtilleryX, int techJetsX,
            int techHelicoptersX, int techShipsX, int techSubmarinesX, int techCarriersX,
            int usaX, int russiaX, int europeX, int chinaX, int japanX,
            int relX1, int relX2, int relX3, int relX4, int relX5, int relX6, int relX7, int relX8, int relX9,
            int relX10, int relX11, int relX12, int relX13, int relX14, int relX15, int relX16, int relX17,
            int relX18, int relX19, int relX20, int relX21, int relX22, int relX23, int relX24, int relX25,
            int relX26, int relX27, int relX28,
            int moneyY, long civiliansY, long rebelsY, int reservesY, int troopsY, int apcsY, int tanksY,
            int robotsY, int artilleryY, int antiAirY, int helicoptersY, int jetsY, int shipsY, int submarinesY,
            int carriersY, int ballisticY, int antiBallisticY, int scoreY, int techIndustryY, int techBanksY,
            int techMilitaryIndustryY, int techNuclearY, int techBiologicalY, int techChemicalY,
            int techTroopsY, int techAPCsY, int techTanksY, int techRobotsY, int techAntiAirY,
            int techArtilleryY, int techJetsY, int techHelicoptersY, int techShipsY, int techSubmarinesY,
            int techCarriersY, int usaY, int russiaY, int europeY, int chinaY, int japanY,
            int relY1, int relY2, int relY3, int relY4, int relY5, int relY6, int relY7, int relY8, int relY9,
            int relY10, int relY11, int relY12, int relY13, int relY14, int relY15, int relY16, int relY17,
            int relY18, int relY19, int relY20, int relY21, int relY22, int relY23, int relY24, int relY25,
            int relY26, int relY27, int relY28) {

        // The 28 relation values are packed into arrays so a country ID can index them directly
        // (ID n is slot n - 1) and so they can be written out in order.
        int[] relX = {relX1, relX2, relX3, relX4, relX5, relX6, relX7, relX8, relX9, relX10, relX11, relX12, relX13,
                relX14, relX15, relX16, relX17, relX18, relX19, relX20, relX21, relX22, relX23, relX24, relX25, relX26,
                relX27, relX28};
        int[] relY = {relY1, relY2, relY3, relY4, relY5, relY6, relY7, relY8, relY9, relY10, relY11, relY12, relY13,
                relY14, relY15, relY16, relY17, relY18, relY19, relY20, relY21, relY22, relY23, relY24, relY25, relY26,
                relY27, relY28};

        // Every counter starts at 0, so a mission reports zero losses in every slot it does not
        // touch, and slots 6 and 7 of the result stay 0.
        int chance = 0, warWin = 0, warHead = 0, missilesHit = 0, missilesStopped = 0, missilesLaunched = 0;
        int troopsLostX = 0, troopsLostY = 0, apcsLostX = 0, apcsLostY = 0, tanksLostX = 0, tanksLostY = 0;
        int robotsLostX = 0, robotsLostY = 0, artilleryLostX = 0, artilleryLostY = 0;
        int helicoptersLostX = 0, helicoptersLostY = 0, jetsLostX = 0, jetsLostY = 0, shipsLostX = 0, shipsLostY = 0;
        int carriersLostX = 0, carriersLostY = 0, antiAirLostX = 0, antiAirLostY = 0;
        int submarinesLostX = 0, submarinesLostY = 0, ballisticLostY = 0, antiBallisticLostY = 0;
        int civiliansLostY = 0, industryLostY = 0, militaryIndustryLostY = 0, banksLostY = 0;
        int nuclearLostY = 0, biologicalLostY = 0, chemicalLostY = 0, technologyType = 0;
        int warStatus = 0, blockadeX = 0, blockadeY = 0, relationsRoll = 0, superPower = 0;
        int rebelsLeaving = 0, rebelsJoin = 0, moneyLostY = 0, lasers = 0;
        // An attack on a country not at war with X starts a war, unless the attacker stays hidden.
        boolean attack = true;
        // Set by the covert missions (deep sea raid, hurricane, and a successful stealth or
        // commando attack); a hidden attacker neither starts a war nor pays the civilian death
        // relations penalty.
        boolean hidden = false;

        // Air raids from carriers (border action 3) fly only what the carriers hold, 10 aircraft a
        // carrier per carrier technology level, as in WarAttackByUnit.FullScaleAttack.
        int jetsSent = jetsX;
        // Example: 2 carriers at carrier technology 3 carry 60 aircraft, so 100 jets become 60
        // sent. X's jet count is lowered by losses, not replaced, because the jets left at home
        // were never in the fight.
        if (borderAction == 3 && jetsSent > carriersX * techCarriersX * 10) {
            jetsSent = carriersX * techCarriersX * 10;
        }

        String[] r;
        // Missile strikes are told apart by mission code alone; borderAction is not checked here.
        if (mission == 5 || mission == 6 || mission == 7 || mission == 9) {
            // Ballistic missiles against Y's anti-ballistic missiles and population. Y's energy
            // technology is the laser level that destroys missiles before launch.
            missilesLaunched = missilesSent > ballisticX ? ballisticX : missilesSent;
            // From the returned array this uses slot 3 (missiles that hit), 4 (anti-ballistic
            // missiles used), 7 and 8 (civilians killed and left), 10 (win) and 11 (missiles
            // destroyed by lasers).
            r = WarAttackByUnit.BallisticMissilesLaunch(mission, missilesLaunched, antiBallisticY, civiliansY, techEnergyY);
            // The warhead slot holds the mission code itself, so it reads 5, 6, 7 or 9 for a
            // strike and 0 otherwise.
            warHead = mission;
            missilesHit = Integer.parseInt(r[3]);
            antiBallisticLostY = Integer.parseInt(r[4]);
            lasers = Integer.parseInt(r[11]);
            // Both defences count as stopped. Example: 3 anti-ballistic intercepts plus 2 laser
            // kills give 5.
            missilesStopped = antiBallisticLostY + lasers;
            // Narrowed to int for the loss slot, while the civilians left stay a long.
            civiliansLostY = (int) Long.parseLong(r[7]);
            civiliansY = Long.parseLong(r[8]);
            warWin = Integer.parseInt(r[10]);
            // Every launched missile is spent whether it hit, was intercepted or was burned by
            // lasers.
            ballisticX -= missilesLaunched;
            // Only intercepting missiles are consumed; laser kills cost Y nothing.
            antiBallisticY -= antiBallisticLostY;
        } else if (mission >= 103 && mission <= 106) {
            // Bombing raid of X's jets against Y's anti-air, over Y's land. 103 hits troops, APCs and
            // tanks; 104 industry, banks and military industry; 105 civilians; 106 the nuclear,
            // biological and chemical installations.
            r = WarAttackByUnit.BombingRaid(mission, landMassY, jetsSent, techJetsX, antiAirY, techAntiAirY,
                    troopsY, apcsY, tanksY, civiliansY, techIndustryY, techBanksY, techMilitaryIndustryY,
                    techNuclearY, techBiologicalY, techChemicalY);
            // BombingRaid puts its chance at slot 7 and its win flag at slot 37.
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[37]);
            jetsLostX = Integer.parseInt(r[35]);
            // Only losses are subtracted because jetsSent, not jetsX, went into the raid.
            jetsX -= jetsLostX;
            antiAirLostY = Integer.parseInt(r[33]);
            // Slot 0 is Y's anti-air left after the raid, replacing the old count.
            antiAirY = Integer.parseInt(r[0]);
            if (mission == 103) {
                troopsLostY = Integer.parseInt(r[12]);
                troopsY = Integer.parseInt(r[13]);
                tanksLostY = Integer.parseInt(r[15]);
                tanksY = Integer.parseInt(r[16]);
                // For APCs the returned array gives the count left before the loss (38, 39), the
                // reverse of the troop and tank pairs just above.
                apcsY = Integer.parseInt(r[38]);
                apcsLostY = Integer.parseInt(r[39]);
            } else if (mission == 104) {
                // The formula returns the new level, so the loss is the difference. Example:
                // industry 5 returned as 3 gives a loss of 2, and subtracting it leaves 3.
                industryLostY = techIndustryY - Integer.parseInt(r[19]);
                banksLostY = techBanksY - Integer.parseInt(r[23]);
                militaryIndustryLostY = techMilitaryIndustryY - Integer.parseInt(r[21]);
                techIndustryY -= industryLostY;
                techBanksY -= banksLostY;
                techMilitaryIndustryY -= militaryIndustryLostY;
                // Only the first level that dropped is reported, checked in order industry, banks,
                // military industry; 0 means nothing was hit.
                technologyType = industryLostY > 0 ? 1 : banksLostY > 0 ? 2 : militaryIndustryLostY > 0 ? 3 : 0;
            } else if (mission == 105) {
                civiliansLostY = Integer.parseInt(r[24]);
                civiliansY = Long.parseLong(r[25]);
            } else {
                // Same as mission 104: the returned levels at slots 26, 28 and 30 become losses by
                // difference.
                nuclearLostY = techNuclearY - Integer.parseInt(r[26]);
                biologicalLostY = techBiologicalY - Integer.parseInt(r[28]);
                chemicalLostY = techChemicalY - Integer.parseInt(r[30]);
                techNuclearY -= nuclearLostY;
                techBiologicalY -= biologicalLostY;
                techChemicalY -= chemicalLostY;
                // As for mission 104, only the first category hit is named, in order nuclear,
                // biological, chemical.
                technologyType = nuclearLostY > 0 ? 4 : biologicalLostY > 0 ? 5 : chemicalLostY > 0 ? 6 : 0;
            }
        } else if (mission == 108) {
            // Artillery duel; the shells fall on Y's troops or, where civilians outnumber them more
            // than three to one, on the civilians.
            r = WarAttackByUnit.ArtilleryBarrage(artilleryX, techArtilleryX, artilleryY, techArtilleryY, troopsY,
                    (int) civiliansY);
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[19]);
            artilleryX = Integer.parseInt(r[0]);
            artilleryLostX = Integer.parseInt(r[17]);
            artilleryY = Integer.parseInt(r[3]);
            artilleryLostY = Integer.parseInt(r[15]);
            // Troops and civilians are both taken back from the formula, whichever of them was
            // shelled.
            troopsY = Integer.parseInt(r[13]);
            civiliansY = Long.parseLong(r[20]);
            // Slot 21 says where the shells fell: 1 books slot 12 as troop losses, anything else
            // as civilian losses. A civilian loss can then cost relations below.
            if (Integer.parseInt(r[21]) == 1) {
                troopsLostY = Integer.parseInt(r[12]);
            } else {
                civiliansLostY = Integer.parseInt(r[12]);
            }
        } else if (mission == 109) {
            // Helicopters against Y's anti-air, over Y's land, hunting APCs, tanks, robots and
            // artillery.
            r = WarAttackByUnit.SeekAndDestroy(helicoptersX, techHelicoptersX, antiAirY, techAntiAirY, landMassY,
                    apcsY, tanksY, robotsY, artilleryY);
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[21]);
            // Unlike jets, the whole helicopter force flies, so the count left is taken straight
            // from slot 4.
            helicoptersX = Integer.parseInt(r[4]);
            helicoptersLostX = Integer.parseInt(r[19]);
            artilleryLostY = Integer.parseInt(r[13]);
            artilleryY = Integer.parseInt(r[14]);
            tanksLostY = Integer.parseInt(r[16]);
            tanksY = Integer.parseInt(r[17]);
            // Again the count left comes before the loss for APCs (22, 23) and for robots (25,
            // 26), unlike the artillery and tank pairs.
            apcsY = Integer.parseInt(r[22]);
            apcsLostY = Integer.parseInt(r[23]);
            robotsY = Integer.parseInt(r[25]);
            robotsLostY = Integer.parseInt(r[26]);
        } else if (mission == 110) {
            // Fleet against fleet; X's ships also shell Y's troops.
            r = WarAttackByUnit.NavalAttack(shipsX, techShipsX, shipsY, techShipsY, troopsY);
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[19]);
            shipsX = Integer.parseInt(r[0]);
            shipsLostX = Integer.parseInt(r[17]);
            shipsY = Integer.parseInt(r[3]);
            shipsLostY = Integer.parseInt(r[15]);
            // Shelling kills only troops here, so this mission never sets off the civilian death
            // penalty.
            troopsLostY = Integer.parseInt(r[12]);
            troopsY = Integer.parseInt(r[13]);
        } else if (mission == 111) {
            // Troops raid Y's ships from the sea, against Y's troops. The raiders are never
            // identified.
            r = WarAttackByUnit.DeepSea(troopsX, techTroopsX, troopsY, techTroopsY, shipsY);
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[15]);
            troopsX = Integer.parseInt(r[0]);
            troopsLostX = Integer.parseInt(r[10]);
            troopsY = Integer.parseInt(r[3]);
            troopsLostY = Integer.parseInt(r[11]);
            shipsY = Integer.parseInt(r[13]);
            shipsLostY = Integer.parseInt(r[14]);
            // Set whatever the outcome, so a deep sea raid never starts a war even when it fails.
            hidden = true;
        } else if (mission == 112) {
            // Jets against Y's jets; on success they destroy Y's ballistic missiles.
            r = WarAttackByUnit.Blackjack(jetsSent, techJetsX, jetsY, techJetsY, ballisticY);
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[15]);
            jetsLostX = Integer.parseInt(r[10]);
            // Losses come off the whole fleet because only jetsSent flew.
            jetsX -= jetsLostX;
            jetsY = Integer.parseInt(r[3]);
            jetsLostY = Integer.parseInt(r[11]);
            // Y's missiles left (13) and destroyed (14); a failed mission reports whatever the
            // formula returns there.
            ballisticY = Integer.parseInt(r[13]);
            ballisticLostY = Integer.parseInt(r[14]);
        } else if (mission == 120) {
            // X's troops against its own rebels. Success turns rebels back into civilians, failure
            // turns civilians into rebels. An allied super power (relations 10) backs the
            // government. Y is X itself here.
            r = WarAttackByUnit.RebelsAttack(troopsX, techTroopsX, rebelsX, civiliansX);
            // Chance and win flag are at slots 7 and 19 for RebelsAttack.
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[19]);
            troopsX = Integer.parseInt(r[0]);
            troopsLostX = Integer.parseInt(r[16]);
            // Both X's rebels and civilians are replaced, because the formula moves people between
            // the two groups.
            rebelsX = Long.parseLong(r[3]);
            civiliansX = Long.parseLong(r[4]);
            // Slot 17 goes into the defender's troop loss slot, but Y's troop count is left as
            // passed in.
            troopsLostY = Integer.parseInt(r[17]);
            rebelsLeaving = Integer.parseInt(r[12]);
            rebelsJoin = Integer.parseInt(r[13]);
            // The first super power at relations exactly 10 is chosen, in the order USA 1, Russia
            // 2, Europe 3, China 4, Japan 5. Example: Russia and China both at 10 gives 2.
            superPower = usaX == 10 ? 1 : russiaX == 10 ? 2 : europeX == 10 ? 3 : chinaX == 10 ? 4 : japanX == 10 ? 5 : 0;
            // No war can start against one's own rebels, whatever targetID holds.
            attack = false;
        } else if (mission == 121) {
            // Submarines against Y's submarines; on success they destroy Y's anti-ballistic
            // missiles and stay unidentified.
            r = WarAttackByUnit.StealthAttack(submarinesX, techSubmarinesX, submarinesY, techSubmarinesY, antiBallisticY);
            chance = Integer.parseInt(r[7]);
            warWin = Integer.parseInt(r[19]);
            submarinesX = Integer.parseInt(r[0]);
            submarinesLostX = Integer.parseInt(r[12]);
            submarinesY = Integer.parseInt(r[3]);
            submarinesLostY = Integer.parseInt(r[13]);
            // Anti-ballistic losses here come from slot 16, and the amount left from slot 17.
            antiBallisticLostY = Integer.parseInt(r[16]);
            antiBallisticY = Integer.parseInt(r[17]);
            // A failed stealth attack is not hidden, so it can still start a war.
            hidden = warWin == 1;
        } else if (mission == 122) {
            // Navy against navy. A navy left with no ships and no submarines, while the other side
            // keeps some, is destroyed: Y's gives the blockade.
            r = WarAttackByUnit.SeaPowerBattle(shipsX, techShipsX, shipsY, techShipsY, submarinesX, techSubmarinesX,
                    submarinesY, techSubmarinesY, carriersX, techCarriersX, carriersY, techCarriersY);
            // SeaPowerBattle keeps its chance at slot 12 and its win flag at slot 26, not at 7.
            chance = Integer.parseInt(r[12]);
            warWin = Integer.parseInt(r[26]);
            shipsX = Integer.parseInt(r[0]);
            shipsY = Integer.parseInt(r[3]);
            submarinesX = Integer.parseInt(r[6]);
            submarinesY = Integer.parseInt(r[9]);
            shipsLostX = Integer.parseInt(r[18]);
            shipsLostY = Integer.parseInt(r[20]);
            submarinesLostX = Integer.parseInt(r[22]);
            submarinesLostY = Integer.parseInt(r[24]);
            // Carriers come back from the battle too, as counts left (29, 33) and lost (30, 34).
            carriersX = Integer.parseInt(r[29]);
            carriersLostX = Integer.parseInt(r[30]);
            carriersY = Integer.parseInt(r[33]);
            carriersLostY = Integer.parseInt(r[34]);
            // Y's blockade is read from the formula, while X's is worked out here from the counts
            // left.
            blockadeY = Integer.parseInt(r[28]);
            // Example: X ends with 0 ships and 0 submarines while Y keeps 3 ships, so blockadeX is
            // 1. If both navies are gone it stays 0.
            blockadeX = shipsX == 0 && submarinesX == 0 && (shipsY > 0 || submarinesY > 0) ? 1 : 0;
        } else if (mission == 123) {
            // Commandos against Y's troops; a success stays unidentified.
            r = WarAttackByUnit.CommandoAttack(troopsX, techTroopsX, troopsY, techTroopsY);
            chance = Integer.parseInt(r[7]);
            // CommandoAttack puts its win flag at slot 13.
            warWin = Integer.parseInt(r[13]);
            troopsX = Integer.parseInt(r[0]);
            troopsLostX = Integer.parseInt(r[10]);
            troopsY = Integer.parseInt(r[3]);
            troopsLostY = Integer.parseInt(r[11]);
            // As with the stealth attack, only a success stays hidden.
            hidden = warWin == 1;
        } else if (mission == 130) {
            // A hurricane sent over Y: it strikes unless Y's own energy technology turns it away
            // (25 points less for each of its levels), taking up to a tenth of Y's money and a
            // thousandth of its civilians. Nobody can tell it was sent.
            chance = 100 - 25 * techEnergyY;
            // Example: energy technology 2 gives a chance of 50, so a roll of 50 or less strikes.
            if (Functions.generateNum(100, 1) <= chance) {
                warWin = 1;
                if (moneyY > 0) {
                    // Example: money 950 allows a loss drawn with an upper bound of 95.
                    moneyLostY = Functions.generateNum(moneyY / 10, 1);
                    moneyY -= moneyLostY;
                }
                if (civiliansY > 0) {
                    // Civilians are divided by 1000 and narrowed to int before the draw, so the
                    // bound is a thousandth of Y's civilians.
                    civiliansLostY = Functions.generateNum((int) (civiliansY / 1000), 1);
                    civiliansY -= civiliansLostY;
                }
            }
            // Set even when the hurricane misses, so it never starts a war or costs relations.
            hidden = true;
        } else {
            // Moving forces to or from the borders and starting or stopping a sea invasion: the
            // caller moves the forces, and the order is always carried out.
            warWin = 1;
            attack = false;
        }

        // Both IDs must be 1 to 28 to index the relation arrays; any other ID skips the war update
        // entirely. A relation value of 1 is what this code writes for war.
        if (attack && !hidden && targetID >= 1 && targetID <= 28 && attackerID >= 1 && attackerID <= 28
                && relX[targetID - 1] != 1) {
            // Written on both sides. Example: attacker 3 and target 7 set relX[6] and relY[2] to
            // 1.
            relX[targetID - 1] = 1;
            relY[attackerID - 1] = 1;
            // Stays 0 when the two were already at war, so slot 168 marks only a new war.
            warStatus = 1;
        }
        // Civilians killed by a known attacker cost X one level of relations with every super
        // power, on a roll of 50 or less.
        if (!hidden && civiliansLostY > 0) {
            // The roll is kept for slot 173, so the caller can tell a roll was made even when it
            // passed.
            relationsRoll = Functions.generateNum(100, 1);
            if (relationsRoll <= 50) {
                // Each super power relation drops by one but never below 0.
                if (usaX > 0) usaX--;
                if (russiaX > 0) russiaX--;
                if (europeX > 0) europeX--;
                if (chinaX > 0) chinaX--;
                if (japanX > 0) japanX--;
            }
        }

        // Laid out as 43 head values, then 28, 40, 28 and 42; the five loops below fill exactly
        // 181 slots.
        String[] result = new String[181];
        // Held as longs so the int and long values go out through one loop shape; the two zeros
        // are the always-empty slots 6 and 7.
        long[] head = {attackerID, targetID, chance, warHead, missilesHit, missilesStopped, 0, 0, warWin,
                moneyX, civiliansX, rebelsX, reservesX, troopsX, apcsX, tanksX, robotsX, artilleryX, antiAirX,
                helicoptersX, jetsX, shipsX, submarinesX, carriersX, ballisticX, antiBallisticX, scoreX, techTroopsX,
                techAPCsX, techTanksX, techRobotsX, techAntiAirX, techArtilleryX, techJetsX, techHelicoptersX,
                techShipsX, techSubmarinesX, techCarriersX, usaX, russiaX, europeX, chinaX, japanX};
        long[] yValues = {moneyY, civiliansY, rebelsY, reservesY, troopsY, apcsY, tanksY, robotsY, artilleryY,
                antiAirY, helicoptersY, jetsY, shipsY, submarinesY, carriersY, ballisticY, antiBallisticY, scoreY,
                techIndustryY, techBanksY, techMilitaryIndustryY, techNuclearY, techBiologicalY, techChemicalY,
                techTroopsY, techAPCsY, techTanksY, techRobotsY, techAntiAirY, techArtilleryY, techJetsY,
                techHelicoptersY, techShipsY, techSubmarinesY, techCarriersY, usaY, russiaY, europeY, chinaY, japanY};
        long[] tail = {troopsLostX, troopsLostY, apcsLostX, apcsLostY, tanksLostX, tanksLostY, robotsLostX,
                robotsLostY, artilleryLostX, artilleryLostY, helicoptersLostX, helicoptersLostY, jetsLostX, jetsLostY,
                shipsLostX, shipsLostY, carriersLostX, carriersLostY, antiAirLostX, antiAirLostY, ballisticLostY,
                civiliansLostY, industryLostY, militaryIndustryLostY, banksLostY, nuclearLostY, biologicalLostY,
                chemicalLostY, technologyType, warStatus, missilesLaunched, antiBallisticLostY, blockadeX, blockadeY,
                relationsRoll, superPower, submarinesLostX, submarinesLostY, rebelsLeaving, rebelsJoin, moneyLostY,
                lasers};
        // One running index across all five loops keeps the blocks in order without explicit
        // offsets.
        int i = 0;
        for (long v : head) result[i++] = String.valueOf(v);
        for (int v : relX) result[i++] = String.valueOf(v);
        for (long v : yValues) result[i++] = String.valueOf(v);
        for (int v : relY) result[i++] = String.valueOf(v);
        // The tail ends with lasers at slot 180, the last index of the 181 slot array.
        for (long v : tail) result[i++] = String.valueOf(v);
        return result;
    }
}
