package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.widget.ProgressBar;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

@SuppressWarnings("ConstantConditions")
public class MultiPlayerPassTurn extends Activity  {

    //VARIABLES


    private Integer selectedMission;
    private Integer targetCountry;
    private Integer defenderPower;
    private Integer attackerPower;



    private Integer ArtilleryX;
    private Integer HelicoptersX;
    private Integer ShipsX;
    private Integer TroopsX;
    private Integer JetsX;

    private Integer AircraftCarriersX;
    private Integer SubmarinesX;


    private Integer ReservesX;

    /**
     * This is a long so that large civilian totals can be compared with world totals without int
     * overflow.
     */
    private long CiviliansX;


    private Integer TechBiologicalWarHeadX;
    private Integer TechChemicalWarHeadX;
    private Integer TechNuclearWarHeadX;
    private Integer TechAircraftCarriersX;
    private Integer TechEnergyX;

    private Integer BallisticMissilesX;

    private Integer MoneyX;

    private Integer worldGetCivilians;
    private ProgressBar progressBar;
    private Integer worldIDGet;

    /**
     * Relation slots for countries 1 to 28, filled by getPlayerRelationDataX for the country
     * currently being processed.
     */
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
    private Integer RelationsIDX28;


    /**
     * Border flags for countries 1 to 28 as seen from the current country. 0 means no shared
     * border and 1 means a shared border.
     */
    private Integer BorderCountry1;
    private Integer BorderCountry2;
    private Integer BorderCountry3;
    private Integer BorderCountry4;
    private Integer BorderCountry5;
    private Integer BorderCountry6;
    private Integer BorderCountry7;
    private Integer BorderCountry8;
    private Integer BorderCountry9;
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
    private Integer BorderCountry20;
    private Integer BorderCountry21;
    private Integer BorderCountry22;
    private Integer BorderCountry23;
    private Integer BorderCountry24;
    private Integer BorderCountry25;
    private Integer BorderCountry26;
    private Integer BorderCountry27;
    private Integer BorderCountry28;


    /**
     * Border mode passed to WarOperationSent: 0 none, 1 ground, 2 air with border, 3 carrier
     * based.
     */
    private Integer borderAction;

    /**
     * Ballistic strike record per target country. Each slot holds the missile count of the last
     * attacker that hit that country in this pass. It is read again as "attacked before" when that
     * country later acts itself.
     */
    private Integer WarBallisticCID1;
    private Integer WarBallisticCID2;
    private Integer WarBallisticCID3;
    private Integer WarBallisticCID4;
    private Integer WarBallisticCID5;
    private Integer WarBallisticCID6;
    private Integer WarBallisticCID7;
    private Integer WarBallisticCID8;
    private Integer WarBallisticCID9;
    private Integer WarBallisticCID10;
    private Integer WarBallisticCID11;
    private Integer WarBallisticCID12;
    private Integer WarBallisticCID13;
    private Integer WarBallisticCID14;
    private Integer WarBallisticCID15;
    private Integer WarBallisticCID16;
    private Integer WarBallisticCID17;
    private Integer WarBallisticCID18;
    private Integer WarBallisticCID19;
    private Integer WarBallisticCID20;
    private Integer WarBallisticCID21;
    private Integer WarBallisticCID22;
    private Integer WarBallisticCID23;
    private Integer WarBallisticCID24;
    private Integer WarBallisticCID25;
    private Integer WarBallisticCID26;
    private Integer WarBallisticCID27;
    private Integer WarBallisticCID28;



    /**
     * Progress counter; it grows by one for each country handled.
     */
    private Integer turnPassStep;



    //objects


    private final DatabaseHandler db = new DatabaseHandler(this);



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
                                long percentCiv = (int) (double) (worldCivilians / 100);
                                devastatedLight = 5 * percentCiv;
                                devastatedMedium = 10 * percentCiv;
                                devastatedHeavy = 20 * percentCiv;
                                // This is one hundredth of the destruction, also truncated. In the
                                // example above perCentDest is 6,000, and that value is what gets
                                // compared with the devastated thresholds below.
                                perCentDest = (int) (double) (destruction / 100);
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

}
