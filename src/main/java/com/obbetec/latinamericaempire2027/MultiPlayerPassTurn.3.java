package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

/**
 * Activity that runs the multiplayer turn pass; the fields shown are per-country stores of forces
 * for the country being processed, one field per target country 1 to 28.
 */
public class MultiPlayerPassTurn extends Activity {
    /**
     * APCs of the country being processed, loaded and saved together with the other X fields.
     */
    private Integer APCsX;
    private Integer ArtilleryX;
    /**
     * B*CountryN fields hold forces the current country has placed on the border with country N
     * (or sent to it by sea); they are read back and zeroed when forces return.
     */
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
                                TroopsPercent = (TroopsX / checkBorder);
                            }else{
                                TroopsPercent = 0;
                            }

                            if (APCsX > 0){
                                APCsPercent = (APCsX / checkBorder);
                            }else{
                                APCsPercent = 0;
                            }

                            if (TanksX > 0){
                                TanksPercent = (TanksX / checkBorder);
                            }else{
                                TanksPercent = 0;
                            }

                            if (ArtilleryX > 0){
                                ArtilleryPercent = (ArtilleryX / checkBorder);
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
                                TroopsShare = (AdjustTroops / checkBorder);
                            }else{
                                TroopsShare = 0;
                            }

                            if (AdjustTanks > 100){
                                TanksShare = (AdjustTanks / checkBorder);
                            }else{
                                TanksShare = 0;
                            }

                            if (AdjustAPCs > 100){
                                APCsShare = (AdjustAPCs / checkBorder);
                            }else{
                                APCsShare = 0;
                            }

                            // Robots have no keep share: all robots are split across the borders.
                            if (RobotsX > 100){
                                RobotsPercent = (RobotsX / checkBorder);
                            }else{
                                RobotsPercent = 0;
                            }

                            if (AdjustArtillery > 100){
                                ArtilleryShare = (AdjustArtillery / checkBorder);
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

}
