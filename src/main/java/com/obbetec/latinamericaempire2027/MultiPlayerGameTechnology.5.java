package com.obbetec.latinamericaempire2027;
import android.app.Activity;

/**
 * GAME TECHNOLOGY
 */

public class MultiPlayerGameTechnology extends Activity {

    /**
     * These are boxed Integers, and each purchase branch unboxes them in arithmetic, so every
     * field a branch touches must be non-null before technologyBuyDone runs or it throws
     * NullPointerException.
     */
    private Integer PlayerIDX, TechEducationX, TechAgricultureX, TechEnergyX, TechBanksX, TechRoboticsX, TechSpaceX,
            TechScienceX, TechIndustryX, TechWelfareX, TechMilitaryIndustryX, TechSeaInvasionOptionX, TechTroopsX, TechAPCsX, TechTanksX,
            TechRobotsX, TechArtilleryX, TechAntiAirX, TechHelicoptersX, TechUAVsX, TechJetsX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX,
            TechEspionageX, TechCounterEspionageX,  TechEducationCost, TechAgricultureCost, TechEnergyCost, TechBanksCost, TechRoboticsCost, TechSpaceCost,
            TechScienceCost, TechIndustryCost, TechWelfareCost, TechMilitaryIndustryCost, TechSeaInvasionOptionCost, TechTroopsCost, TechAPCsCost,
            TechTanksCost, TechRobotsCost, TechArtilleryCost, TechAntiAirCost, TechHelicoptersCost, TechUAVsCost, TechJetsCost, TechShipsCost, TechSubmarinesCost,
            TechAircraftCarriersCost, TechEspionageCost, TechCounterEspionageCost, MoneyX,ScoreX, TechBallisticX, TechBallisticCost, TechAntiBallisticX, TechAntiBallisticCost,
            TechNuclearWarHeadX, TechNuclearWarHeadCost, TechBiologicalWarHeadX, TechBiologicalWarHeadCost, TechChemicalWarHeadX, TechChemicalWarHeadCost,
            TechInternationalRelationsX, TechInternationalRelationsCost, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX;

    /**
     * Rebels and civilians are longs, unlike the other counters. Only the Welfare branch moves
     * people between them.
     */
    private long RebelsX, CiviliansX;

    private Integer totalPrice;
    private Integer rebelsLeaving;

    // When Robotics reaches level 25, the Robots tech goes up one level
    private void technologyBuyDone(int techId) {
        // Both results are reset on every call. An id that matches no branch therefore charges 0
        // and moves no rebels. Ids 1 to 31 are then deducted from MoneyX with no balance check in
        // this method.
        totalPrice = 0;
        rebelsLeaving = 0;
        if (techId==1) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechEducationX <= 0) {
                TechEducationX= 1;
                first=true;
            }
            // The price uses the level before it is raised, and a first purchase from 0 leaves the
            // level at 1 instead of 2. With a cost of 100, successive buys from level 0 cost 100,
            // 100, 200, 300 while the level goes 1, 1, 2, 3. The same pattern repeats in every "x
            // has to be = 1 minimum" branch below.
            totalPrice = TechEducationCost * TechEducationX;
            if (!first) { TechEducationX = TechEducationX + 1; }
            ScoreX = ScoreX + 5;
        } else if (techId==2) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAgricultureX <= 0) {
                TechAgricultureX= 1;
                first=true;
            }
            totalPrice = TechAgricultureCost * TechAgricultureX;
            if (!first) { TechAgricultureX = TechAgricultureX + 1; }
            ScoreX = ScoreX + 3;
        } else if (techId==3) {
            boolean first=false;
            if (TechEnergyX <= 0) {
                TechEnergyX = 1;
                // This block is reached only when Energy was at 0 or below. So Aircraft Carriers
                // gain one level on the first Energy purchase only. That happens before the
                // carriers' own purchase rules run, so a carriers level of 0 here becomes 1
                // without charge.
                if (TechEnergyX==1) {
                    TechAircraftCarriersX = TechAircraftCarriersX + 1;
                }
                first=true;
            }
            // Energy escalates like the other levelled techs and adds 500 score, the largest
            // single award in this method.
            totalPrice = TechEnergyCost * TechEnergyX;
            if (!first) { TechEnergyX = TechEnergyX + 1; }
            ScoreX = ScoreX + 500;
        } else if (techId==4) {
            boolean first=false;
            if (TechRoboticsX <= 0) {
                TechRoboticsX = 1;
                first=true;
            }
            // Robotics is charged a flat cost on every purchase, although its level still rises.
            totalPrice = TechRoboticsCost;
            if (!first) { TechRoboticsX = TechRoboticsX + 1; }
            ScoreX = ScoreX + 200;
            // The check runs after the increment, so Robots gain a level only on the purchase that
            // lands Robotics exactly on 25. Later purchases past 25 add nothing more.
            if(TechRoboticsX==25) {
                TechRobotsX = TechRobotsX + 1;
            }
        } else if (techId==5) {
            boolean first=false;
            if (TechSpaceX <= 0) {
                TechSpaceX = 1;
                first=true;
            }
            // Space is charged a flat cost on every purchase, although its level still rises.
            totalPrice = TechSpaceCost;
            if (!first) { TechSpaceX = TechSpaceX + 1; }
            ScoreX = ScoreX + 100;
        } else if (techId==6) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechScienceX <= 0) {
                TechScienceX  = 1;
                first=true;
            }
            totalPrice = TechScienceCost * TechScienceX;
            if (!first) { TechScienceX = TechScienceX + 1; }
            ScoreX = ScoreX + 7;
        } else if (techId==7) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechIndustryX <= 0) {
                TechIndustryX = 1;
                first=true;
            }
            totalPrice = TechIndustryCost * TechIndustryX;
            if (!first) { TechIndustryX = TechIndustryX + 1; }
            ScoreX = ScoreX + 6;
        } else if (techId==8) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechWelfareX <= 0) {
                TechWelfareX = 1;
                first=true;
            }
            totalPrice = TechWelfareCost * TechWelfareX;
            if (!first) { TechWelfareX = TechWelfareX + 1; }
            ScoreX = ScoreX + 3;

            // RebelsX/100 is long division done before the multiply, so only whole hundreds count.
            // For example, 250 rebels gives 2 * 5 = 10 leaving, and anything under 100 gives 0.
            // The round therefore never changes the result.
            rebelsLeaving = (int) Math.round( ( (RebelsX/100) * 5) );
            if (rebelsLeaving > 0) {
                // The same number leaves the rebels and joins the civilians, so the combined
                // population is unchanged.
                RebelsX = RebelsX - rebelsLeaving;
                CiviliansX = CiviliansX + rebelsLeaving;
            }
            // This keeps the rebel count at zero or above after the subtraction.
            if (RebelsX <=0) { RebelsX=0; }

        } else if (techId==9) {
            //always, only 1 time, so no multiplier...
            totalPrice = TechBanksCost;
            // Banks is set to 1, not incremented, so the level stays at 1. Each call with id 9
            // still charges the full cost.
            TechBanksX  = 1;
            ScoreX = ScoreX + 50;
        } else if (techId==10) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechMilitaryIndustryX <= 0) {
                TechMilitaryIndustryX = 1;
                first=true;
            }
            totalPrice = TechMilitaryIndustryCost * TechMilitaryIndustryX;
            if (!first) { TechMilitaryIndustryX = TechMilitaryIndustryX + 1; }
            ScoreX = ScoreX + 10;
        } else if (techId==11) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechSeaInvasionOptionX <= 0) {
                TechSeaInvasionOptionX = 1;
                first=true;
            }
            totalPrice = TechSeaInvasionOptionCost * TechSeaInvasionOptionX;
            if (!first) { TechSeaInvasionOptionX = TechSeaInvasionOptionX + 1; }
            ScoreX = ScoreX + 15;
        } else if (techId==12) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechTroopsX <= 0) {
                TechTroopsX = 1;
                first=true;
            }
            totalPrice = TechTroopsCost * TechTroopsX;
            if (!first) { TechTroopsX = TechTroopsX + 1; }
            ScoreX = ScoreX + 1;
        } else if (techId==13) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAPCsX <= 0) {
                TechAPCsX = 1;
                first=true;
            }
            totalPrice = TechAPCsCost * TechAPCsX;
            if (!first) { TechAPCsX = TechAPCsX + 1; }
            ScoreX = ScoreX + 2;
        } else if (techId==14) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechTanksX <= 0) {
                TechTanksX = 1;
                first=true;
            }
            totalPrice = TechTanksCost * TechTanksX;
            if (!first) { TechTanksX = TechTanksX + 1; }
            ScoreX = ScoreX + 4;
        } else if (techId==15) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechRobotsX <= 0) {
                TechRobotsX = 1;
                first=true;
            }
            totalPrice = TechRobotsCost * TechRobotsX;
            if (!first) { TechRobotsX = TechRobotsX + 1; }
            ScoreX = ScoreX + 5;
        } else if (techId==16) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechArtilleryX <= 0) {
                TechArtilleryX = 1;
                first=true;
            }
            totalPrice = TechArtilleryCost * TechArtilleryX;
            if (!first) { TechArtilleryX = TechArtilleryX + 1; }
            ScoreX = ScoreX + 3;
        } else if (techId==17) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAntiAirX <= 0) {
                TechAntiAirX = 1;
                first=true;
            }
            totalPrice = TechAntiAirCost * TechAntiAirX;
            if (!first) { TechAntiAirX = TechAntiAirX + 1; }
            ScoreX = ScoreX + 7;
        } else if (techId==18) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechHelicoptersX <= 0) {
                TechHelicoptersX = 1;
                first=true;
            }
            totalPrice = TechHelicoptersCost * TechHelicoptersX;
            if (!first) { TechHelicoptersX = TechHelicoptersX + 1; }
            ScoreX = ScoreX + 5;
        } else if (techId==19) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechUAVsX <= 0) {
                TechUAVsX = 1;
                first=true;
            }
            totalPrice = TechUAVsCost * TechUAVsX;
            if (!first) { TechUAVsX = TechUAVsX + 1; }
            ScoreX = ScoreX + 4;
        } else if (techId==20) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechJetsX <= 0) {
                TechJetsX = 1;
                first=true;
            }
            totalPrice = TechJetsCost * TechJetsX;
            if (!first) { TechJetsX = TechJetsX + 1; }
            ScoreX = ScoreX + 8;
        } else if (techId==21) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechShipsX <= 0) {
                TechShipsX = 1;
                first=true;
            }
            totalPrice = TechShipsCost * TechShipsX;
            if (!first) { TechShipsX = TechShipsX + 1; }
            ScoreX = ScoreX + 10;
        } else if (techId==22) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechSubmarinesX <= 0) {
                TechSubmarinesX = 1;
                first=true;
            }
            totalPrice = TechSubmarinesCost * TechSubmarinesX;
            if (!first) { TechSubmarinesX= TechSubmarinesX + 1; }
            ScoreX = ScoreX + 12;
        } else if (techId==23) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAircraftCarriersX <= 0) {
                TechAircraftCarriersX = 1;
                first=true;
            }
            totalPrice = TechAircraftCarriersCost * TechAircraftCarriersX;
            if (!first) { TechAircraftCarriersX = TechAircraftCarriersX + 1; }
            ScoreX = ScoreX + 25;
        } else if (techId==24) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechEspionageX <= 0) {
                TechEspionageX = 1;
                first=true;
            }
            totalPrice = TechEspionageCost * TechEspionageX;
            if (!first) { TechEspionageX= TechEspionageX + 1; }
            ScoreX = ScoreX + 10;
        } else if (techId==25) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechCounterEspionageX <= 0) {
                TechCounterEspionageX = 1;
                first=true;
            }
            totalPrice = TechCounterEspionageCost * TechCounterEspionageX;
            if (!first){ TechCounterEspionageX = TechCounterEspionageX + 1; }
            ScoreX = ScoreX + 15;
        } else if (techId==26) {
            //Flat price. No escalation.
            totalPrice = TechBallisticCost;
            // Warheads, ballistic and anti-ballistic techs act as counters at a fixed price. A
            // starting value of 0 simply becomes 1 here, with no minimum-level adjustment.
            TechBallisticX = TechBallisticX + 1;
            ScoreX = ScoreX + 10;
        } else if (techId==27) {
            //Flat price. No escalation.
            totalPrice = TechAntiBallisticCost;
            TechAntiBallisticX = TechAntiBallisticX + 1;
            ScoreX = ScoreX + 15;
        } else if (techId==28) {
            //Flat price. No escalation.
            totalPrice = TechNuclearWarHeadCost;
            TechNuclearWarHeadX = TechNuclearWarHeadX + 1;
            ScoreX = ScoreX + 250;
        } else if (techId==29) {
            //Flat price. No escalation.
            totalPrice = TechBiologicalWarHeadCost;
            TechBiologicalWarHeadX = TechBiologicalWarHeadX + 1;
            ScoreX = ScoreX + 75;
        } else if (techId==30) {
            //Flat price. No escalation.
            totalPrice = TechChemicalWarHeadCost;
            TechChemicalWarHeadX = TechChemicalWarHeadX + 1;
            ScoreX = ScoreX + 50;
        } else if (techId==31) {
            //INTERNATIONAL RELATIONS
            totalPrice = TechInternationalRelationsCost;
            // Setting this flag to 1 is what sends the flow to the relations screen at the end of
            // this method instead of the technology screen.
            TechInternationalRelationsX = 1;
            ScoreX = ScoreX + 70;
        } else if (techId==51) {
            //RELATIONS: USA + 1
            RelationsWithUSAX = RelationsWithUSAX + 1;
            // Spending the relations point clears the flag, so each id-31 purchase grants one
            // relations raise. Ids 51 to 55 are above 31, so they cost no money and add no score.
            TechInternationalRelationsX = 0;
        } else if (techId==52) {
            //RELATIONS: Russia + 1
            RelationsWithRussiaX = RelationsWithRussiaX + 1;
            TechInternationalRelationsX = 0;
        } else if (techId==53) {
            //RELATIONS: Europe + 1
            RelationsWithEuropeX = RelationsWithEuropeX + 1;
            TechInternationalRelationsX = 0;
        } else if (techId==54) {
            //RELATIONS: China + 1
            RelationsWithChinaX = RelationsWithChinaX + 1;
            TechInternationalRelationsX = 0;
        } else if (techId==55) {
            //RELATIONS: Japan + 1
            RelationsWithJapanX = RelationsWithJapanX + 1;
            TechInternationalRelationsX = 0;
        }

        //Action: Remove USD from wallet.
        if (techId <= 31) { MoneyX = MoneyX - totalPrice; }

        //Save player data:
        updatePlayerCountryDataX(PlayerIDX);

        //make bought sound
        if (techId <= 100) {
            // Every id this method handles is 100 or below, so the purchase sound plays for all of
            // them. Player data has already been saved with the final values by this point.
            startSound(3, 8, 0);
        }

        // The relations screen opens right after buying id 31, or after any relations raise (51 to
        // 55), so the player can keep choosing. All other purchases return to the technology
        // screen.
        if (TechInternationalRelationsX==1 || techId==51 || techId==52 || techId==53 || techId==54 || techId==55) {
            // The id is passed on so the screen can tell a fresh id-31 purchase from a raise of 51
            // to 55.
            showImproveInternationalRelationsScreen(techId);
        } else {
            showGameTechnologyScreen(techId);
        }

    } //sub technologyBuyDone

}
