/*
 * Resolves one spy mission in a single call. It works out a success rate from the mission's base
 * chance and the gap between the attacker's espionage tech and the target's counter-espionage
 * tech, then rolls the dice. The mission price is always charged. On success the mission's effect
 * is applied to local copies of both countries' values. Everything is returned as an array of 83
 * strings. Nothing is written anywhere else: the caller saves the blocks it needs and carries out
 * effects that lie outside these values, such as assassination, frames and rigged elections.
 * Functions.generateNum is called once for the roll and at most once more for the effect.
 */
package com.obbetec.latinamericaempire2027.model;

/**
 * Spy missions of the multiplayer game. SpyOP resolves one mission of the attacker against the
 * target and returns the outcome and both countries' values as a String array that the callers
 * read by fixed index:
 * 0 attacker, 1 target, 2 success rate in percent, 3 espionage tech minus the target's
 * counter-espionage tech, 4 the dice roll, 5 the mission's amount (units, money or people taken,
 * tech levels lost, or the relation drop for a frame), 6 the outcome code (SpyIndex), 7 the tech
 * type hit by a sabotage, 8 the lost type (0 here), 9..45 the attacker's 37 values and 46..82 the
 * target's 37 values, in the order of the arguments.
 */
public class Spy {

    /// //////////////////////////////////////////// SPY OPERATION
    // A mission succeeds when a roll from 1 to 100 is at or below the success rate. The rate is
    // the mission's base chance plus 5 for each level of espionage tech above the target's
    // counter-espionage tech (minus 5 for each level below), kept between 5 and 95. Mission 17
    // works inside the attacker's own country against the rebels, so no counter-espionage is
    // set against it.
    // Mission n (1 to 11) gives code 2n-1 on success and 2n on failure; missions 13, 16 and 17
    // give 26/27, 32/33 and 34/35. The mission price is charged here, once, from the attacker's
    // money, and a successful mission adds 5 to the attacker's score.
    public static String[] SpyOP(int attackerID, int targetID, int mission, int price,
                                 int MoneyX, long CiviliansX, long RebelsX, int ReservesX, int TroopsX, int TanksX, int AntiAirX,
                                 int ArtilleryX, int JetsX, int HelicoptersX, int ShipsX, int SubmarinesX, int BallisticMissilesX,
                                 int AntiBallisticMissilesX, int TechEducationX, int TechScienceX, int TechIndustryX,
                                 int TechInternationalRelationsX, int TechWelfareX, int TechBanksX, int TechMilitaryIndustryX,
                                 int TechNuclearWarHeadX, int TechBiologicalWarHeadX, int TechChemicalWarHeadX,
                                 int TechTroopsX, int TechTanksX, int TechAntiAirX, int TechArtilleryX, int TechJetsX,
                                 int TechHelicoptersX, int TechShipsX, int TechSubmarinesX, int TechBallisticX,
                                 int TechAntiBallisticX, int TechEspionageX, int TechCounterEspionageX, int ScoreX,
                                 int MoneyY, long CiviliansY, long RebelsY, int ReservesY, int TroopsY, int TanksY, int AntiAirY,
                                 int ArtilleryY, int JetsY, int HelicoptersY, int ShipsY, int SubmarinesY, int BallisticMissilesY,
                                 int AntiBallisticMissilesY, int TechEducationY, int TechScienceY, int TechIndustryY,
                                 int TechInternationalRelationsY, int TechWelfareY, int TechBanksY, int TechMilitaryIndustryY,
                                 int TechNuclearWarHeadY, int TechBiologicalWarHeadY, int TechChemicalWarHeadY,
                                 int TechTroopsY, int TechTanksY, int TechAntiAirY, int TechArtilleryY, int TechJetsY,
                                 int TechHelicoptersY, int TechShipsY, int TechSubmarinesY, int TechBallisticY,
                                 int TechAntiBallisticY, int TechEspionageY, int TechCounterEspionageY, int ScoreY) {

        // Base chance by kind of mission: intelligence 60, sabotage and covert actions 45,
        // political missions (frame a country, rig elections) 30, assassination 10.
        int baseRate;
        // Missions 12, 14 and 15, and any code above 17, take the 45 default and also match no
        // action below, which leaves their outcome code at 0.
        if (mission == 1 || mission == 2 || mission == 3) {
            baseRate = 60;
        } else if (mission == 9 || mission == 16) {
            baseRate = 30;
        } else if (mission == 11) {
            baseRate = 10;
        } else {
            baseRate = 45;
        }

        int compareSpyTech;
        if (mission == 17) {
            compareSpyTech = TechEspionageX;
        } else {
            // Example: espionage 6 against counter-espionage 2 gives a gap of 4, and a negative
            // gap lowers the rate.
            compareSpyTech = TechEspionageX - TechCounterEspionageY;
        }
        // Example: mission 4 (base 45) with a gap of 4 gives 65. Mission 17 with espionage 12
        // gives 105, which is capped at 95, so no mission is ever certain and none is ever
        // hopeless.
        int successRate = baseRate + compareSpyTech * 5;
        if (successRate > 95) {
            successRate = 95;
        } else if (successRate < 5) {
            successRate = 5;
        }

        // The single roll is returned in slot 4 and the rate in slot 2.
        int dice = Functions.generateNum(100, 1);
        // With a rate of 65, a roll of 65 succeeds and a roll of 66 fails.
        boolean success = dice <= successRate;

        // The mission is paid whatever the outcome.
        MoneyX = MoneyX - price;

        // Stays 0 for a mission code not handled below, and a 0 code also blocks the score bonus.
        int spyIndex = 0;
        int amount = 0;
        // Stays 0 unless a tech sabotage hits; it then holds the tech type, from 1 to 22.
        int spyHitTechType = 0;
        // The target's technologies in argument order, 1 Education to 22 CounterEspionage.
        int[] techsY = {TechEducationY, TechScienceY, TechIndustryY, TechInternationalRelationsY, TechWelfareY,
                TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY, TechBiologicalWarHeadY, TechChemicalWarHeadY,
                TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY, TechJetsY, TechHelicoptersY, TechShipsY,
                TechSubmarinesY, TechBallisticY, TechAntiBallisticY, TechEspionageY, TechCounterEspionageY};

        if (mission == 1) {
            // Military intelligence: the report screen reads the target's forces itself.
            spyIndex = success ? 1 : 2;
        } else if (mission == 2) {
            // Economic intelligence
            spyIndex = success ? 3 : 4;
        } else if (mission == 3) {
            // Technology intelligence
            spyIndex = success ? 5 : 6;
        } else if (mission == 4) {
            // Bomb an air base: up to a tenth of the target's jets (at least 1) are destroyed.
            spyIndex = success ? 7 : 8;
            // Without jets the amount stays 0, even when the mission succeeds.
            if (success && JetsY > 0) {
                // Example: 35 jets give a bound of 3, so 1 to 3 jets are lost; 7 jets give max(0,
                // 1) = 1, so exactly 1 is lost.
                amount = Functions.generateNum(Math.max(JetsY / 10, 1), 1);
                JetsY = JetsY - amount;
            }
        } else if (mission == 5) {
            // Sabotage technology: one of the target's technologies above level 0 loses a level.
            // The type is the tech's place in the argument list, from 1 Education to 22
            // CounterEspionage; 4 InternationalRelations and 6 Banks are bought once and are not
            // hit.
            spyIndex = success ? 9 : 10;
            if (success) {
                // The eligible techs are counted first, and a second pass finds the chosen one, so
                // a single roll is enough.
                int candidates = 0;
                for (int i = 0; i < techsY.length; i++) {
                    // Indexes 3 and 5 are InternationalRelations and Banks, which are types 4 and
                    // 6.
                    if (techsY[i] > 0 && i != 3 && i != 5) candidates++;
                }
                if (candidates > 0) {
                    int pick = Functions.generateNum(candidates, 1);
                    // Example: only Science at 3 and Industry at 2 give 2 candidates. A pick of 2
                    // drops to 1 at Science and to 0 at Industry, which sets type 3, and the loop
                    // stops there.
                    for (int i = 0; i < techsY.length && spyHitTechType == 0; i++) {
                        if (techsY[i] > 0 && i != 3 && i != 5) {
                            pick--;
                            if (pick == 0) spyHitTechType = i + 1;
                        }
                    }
                    amount = 1;
                    // Only techsY changes, not the target's tech parameters; the output takes the
                    // target's techs from techsY, so the lost level shows in the result.
                    techsY[spyHitTechType - 1]--;
                }
            }
        } else if (mission == 6) {
            // Damage the economy: 5 to 15 percent of the target's money is lost.
            spyIndex = success ? 11 : 12;
            if (success && MoneyY > 0) {
                // The cast to long keeps the product from overflowing int. Example: a treasury of
                // 2,000,000 with a roll of 10 loses 200,000.
                amount = (int) ((long) MoneyY * Functions.generateNum(15, 5) / 100);
                MoneyY = MoneyY - amount;
            }
        } else if (mission == 7) {
            // Steal money: 1 to 10 percent of the target's money goes to the attacker.
            spyIndex = success ? 13 : 14;
            if (success && MoneyY > 0) {
                amount = (int) ((long) MoneyY * Functions.generateNum(10, 1) / 100);
                MoneyY = MoneyY - amount;
                // The stolen amount is added after the price has already been taken, so it can
                // make up for the price.
                MoneyX = MoneyX + amount;
            }
        } else if (mission == 8) {
            // Cause dissension: 1 to 5 percent of the target's civilians turn rebels.
            spyIndex = success ? 15 : 16;
            if (success && CiviliansY > 0) {
                // CiviliansY is a long, so the product is a long too; it is capped at
                // Integer.MAX_VALUE before the cast because amount is an int. Example: 3,000,000
                // civilians at 2 percent gives 60,000.
                amount = (int) Math.min(CiviliansY * Functions.generateNum(5, 1) / 100, Integer.MAX_VALUE);
                CiviliansY = CiviliansY - amount;
                RebelsY = RebelsY + amount;
            }
        } else if (mission == 9) {
            // Frame a country: the caller lowers the relations between the target and a third
            // country by this 1 to 3 levels.
            spyIndex = success ? 17 : 18;
            if (success) {
                // No target value changes here; the amount is the only output of a frame.
                amount = Functions.generateNum(3, 1);
            }
        } else if (mission == 10) {
            // Sabotage missiles: up to a quarter of the target's ballistic missiles (at least 1)
            // are destroyed.
            spyIndex = success ? 19 : 20;
            if (success && BallisticMissilesY > 0) {
                // Example: 10 missiles give a bound of 2; 3 missiles give max(0, 1) = 1.
                amount = Functions.generateNum(Math.max(BallisticMissilesY / 4, 1), 1);
                BallisticMissilesY = BallisticMissilesY - amount;
            }
        } else if (mission == 11) {
            // Assassinate the leader: the caller ends the target's game on success.
            spyIndex = success ? 21 : 22;
        } else if (mission == 13) {
            // Support the rebels: 1 to 5 percent of the target's troops desert to the rebels.
            spyIndex = success ? 26 : 27;
            if (success && TroopsY > 0) {
                // Example: 1,000 troops at 5 percent gives 50 deserters.
                amount = (int) ((long) TroopsY * Functions.generateNum(5, 1) / 100);
                TroopsY = TroopsY - amount;
                RebelsY = RebelsY + amount;
            }
        } else if (mission == 16) {
            // Rig elections: the caller makes both countries allies on success.
            spyIndex = success ? 32 : 33;
        } else if (mission == 17) {
            // Infiltrate the rebels in the attacker's own country: 10 to 30 percent of them go
            // back to being civilians. The target block is the same country, and the caller saves
            // only the attacker block.
            spyIndex = success ? 34 : 35;
            if (success && RebelsX > 0) {
                // Example: 400 rebels at 25 percent sends 100 back to being civilians.
                amount = (int) Math.min(RebelsX * Functions.generateNum(30, 10) / 100, Integer.MAX_VALUE);
                RebelsX = RebelsX - amount;
                CiviliansX = CiviliansX + amount;
            }
        }

        // Failed missions and unhandled codes (spyIndex 0) add nothing to the score.
        if (success && spyIndex > 0) {
            ScoreX = ScoreX + 5;
        }

        // Slots 0 to 8 hold the header, with slot 8 always 0. Slots 9 to 45 hold the attacker
        // block. The target's values without techs follow from slot 46 to 59.
        long[] values = {attackerID, targetID, successRate, compareSpyTech, dice, amount, spyIndex, spyHitTechType, 0,
                MoneyX, CiviliansX, RebelsX, ReservesX, TroopsX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX,
                SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX, TechEducationX, TechScienceX, TechIndustryX,
                TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX,
                TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX,
                TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX,
                TechEspionageX, TechCounterEspionageX, ScoreX,
                MoneyY, CiviliansY, RebelsY, ReservesY, TroopsY, TanksY, AntiAirY, ArtilleryY, JetsY, HelicoptersY, ShipsY,
                SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY};
        // The size is 60 values from the array above, plus 22 target techs, plus the target's
        // score: 83.
        String[] result = new String[83];
        int i = 0;
        for (long v : values) result[i++] = String.valueOf(v);
        // The target's techs take slots 60 to 81 from techsY, so a sabotaged level shows in the
        // result.
        for (int v : techsY) result[i++] = String.valueOf(v);
        // The target's score goes last, in slot 82; this method never changes it.
        result[i] = String.valueOf(ScoreY);
        return result;
    }
}
