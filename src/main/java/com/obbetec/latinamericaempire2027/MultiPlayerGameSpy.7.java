package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Spy;

public class MultiPlayerGameSpy extends Activity {
    private long CiviliansX;
    private long RebelsX;
    private Integer ReservesX;
    private Integer AntiAirX;
    private Integer ArtilleryX;
    private Integer JetsX;
    private Integer HelicoptersX;
    private Integer ShipsX;
    private Integer BallisticMissilesX;
    private Integer AntiBallisticMissilesX;
    private Integer MoneyX;
    private long CiviliansY;
    private long RebelsY;
    private Integer ReservesY;
    private Integer AntiAirY;
    private Integer ArtilleryY;
    private Integer JetsY;
    private Integer HelicoptersY;
    private Integer ShipsY;
    private Integer BallisticMissilesY;
    private Integer AntiBallisticMissilesY;
    private Integer MoneyY;
    private Integer ScoreX;
    private Integer ScoreY;
    private String[] Data;
    private Integer SpecialTarget;
    private Integer LostType;
    private String NewsData;
    private Integer PlayerIDX;
    private Integer DataHolder1, DataHolder2;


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

        private Integer RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,RelationsIDX10
                ,RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,RelationsIDX20
                ,RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27;
        private Integer RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,RelationsIDY5,RelationsIDY6,RelationsIDY7,RelationsIDY8,RelationsIDY9,RelationsIDY10
                ,RelationsIDY11,RelationsIDY12,RelationsIDY13,RelationsIDY14,RelationsIDY15,RelationsIDY16,RelationsIDY17,RelationsIDY18,RelationsIDY19,RelationsIDY20
                ,RelationsIDY21,RelationsIDY22,RelationsIDY23,RelationsIDY24,RelationsIDY25,RelationsIDY26,RelationsIDY27;
        private Integer RelationsIDZ1,RelationsIDZ2,RelationsIDZ3,RelationsIDZ4,RelationsIDZ5,RelationsIDZ6,RelationsIDZ7,RelationsIDZ8,RelationsIDZ9,RelationsIDZ10
                ,RelationsIDZ11,RelationsIDZ12,RelationsIDZ13,RelationsIDZ14,RelationsIDZ15,RelationsIDZ16,RelationsIDZ17,RelationsIDZ18,RelationsIDZ19,RelationsIDZ20
                ,RelationsIDZ21,RelationsIDZ22,RelationsIDZ23,RelationsIDZ24,RelationsIDZ25,RelationsIDZ26,RelationsIDZ27;

        /**
         * Runs the spy mission the player selected. It checks the mission, target, funds and any
         * earlier mission against the same country, in that order, and shows a toast for the first
         * check that fails. Mission 14 only charges the player and picks the target. Mission 15 is
         * a UAV flight resolved here, which then opens MultiPlayerGameWar. Every other mission
         * goes through Spy.SpyOP, then saves both sides, the spy flags, relations and news.
         */
        private void sendSpyMission() {
            // Load the player's country and spy data
            getCountryDataByIDX(worldIDGet, playingPlayer);
            // The X country data must be loaded before the price check, because the check reads
            // MoneyX. The SpyCID flags must be loaded before the duplicate check.
            getSpyOPData(worldIDGet, PlayerIDX);

            // Price of the selected mission
            totalPrice = 0;
            if (selectedMission == 1) {
                totalPrice = 25;
            } else if (selectedMission == 2) {
                totalPrice = 10;
            } else if (selectedMission == 3) {
                totalPrice = 35;
            } else if (selectedMission == 4) {
                totalPrice = 75;
            } else if (selectedMission == 5) {
                totalPrice = 100;
            } else if (selectedMission == 6) {
                totalPrice = 250;
            } else if (selectedMission == 7) {
               totalPrice = 100;
            } else if (selectedMission == 8) {
               totalPrice = 300;
            } else if (selectedMission == 9) {
               totalPrice = 700;
            } else if (selectedMission == 10) {
                totalPrice = 175;
            } else if (selectedMission == 11) {
                totalPrice = 500;
            } else if (selectedMission == 13) {
                totalPrice = 50;
            } else if (selectedMission == 14) {
                totalPrice = 100;
            } else if (selectedMission == 15) { // UAV spying
                totalPrice = 1;
            } else if (selectedMission == 16) {
                totalPrice = 950;
            } else if (selectedMission == 17) {
                totalPrice = 200;
            }

            // First check what mission is selected
            if (selectedMission <= 0) {
                // Showing a toast on an activity that is closing is skipped, so a late tap does
                // nothing.
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._spywindow3), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            // Then Check if the target country is selected
            else if (targetCountry <= 0 && selectedMission != 17) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._spywindow4), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else if (totalPrice > MoneyX || totalPrice <= 0) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._GAMEDETX82), Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
            // Duplicate mission for the same country
            else if ((SpyCID1 > 0 && targetCountry == 1) || (SpyCID2 > 0 && targetCountry == 2) || (SpyCID3 > 0 && targetCountry == 3) || (SpyCID4 > 0 && targetCountry == 4)
                  || (SpyCID5 > 0 && targetCountry == 5) || (SpyCID6 > 0 && targetCountry == 6) || (SpyCID7 > 0 && targetCountry == 7) || (SpyCID8 > 0 && targetCountry == 8)
                  || (SpyCID9 > 0 && targetCountry == 9) || (SpyCID10 > 0 && targetCountry == 10) || (SpyCID11 > 0 && targetCountry == 11) || (SpyCID12 > 0 && targetCountry == 12)
                  || (SpyCID13 > 0 && targetCountry == 13) || (SpyCID14 > 0 && targetCountry == 14) || (SpyCID15 > 0 && targetCountry == 15) || (SpyCID16 > 0 && targetCountry == 16)
                  || (SpyCID17 > 0 && targetCountry == 17) || (SpyCID18 > 0 && targetCountry == 18) || (SpyCID19 > 0 && targetCountry == 19) || (SpyCID20 > 0 && targetCountry == 20)
                  || (SpyCID21 > 0 && targetCountry == 21) || (SpyCID22 > 0 && targetCountry == 22) || (SpyCID23 > 0 && targetCountry == 23) || (SpyCID24 > 0 && targetCountry == 24)
                  || (SpyCID25 > 0 && targetCountry == 25) || (SpyCID26 > 0 && targetCountry == 26) || (SpyCID27 > 0 && targetCountry == 27) || (SpyCID28 > 0 && targetCountry == 28)
                 ) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._GAMEDETX232), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            else if (selectedMission == 14) {
                //Deduct Money and Reset
                ScoreX = ScoreX + 5;
                // Mission 14 changes only the attacker. No target data is loaded or saved, and
                // SpecialTarget carries the target forward.
                MoneyX = MoneyX - totalPrice;
                SpecialTarget = targetCountry;
                // Update Users
                updatePlayerCountryDataX(PlayerIDX);
                // Back to playing
                showSpyResultsScreen(5);
            }
            // Call the FrameWork for Air Spy Mission
            else if (selectedMission == 15) {
                //Deduct Money and Reset
                ScoreX = ScoreX + 1;
                MoneyX = MoneyX - totalPrice;
                // The UAV mission sets no SpyCID flag, so the duplicate check never blocks a
                // second flight against the same target.
                SpecialTarget = targetCountry;
                int airRoll;
                // Load the target country's data
                getCountryDataByIDY(worldIDGet, targetCountry);
                if (TechUAVsX > TechAntiAirY) {
                    // When the UAV tech leads, each level of lead adds 10 to a base of 20, capped
                    // at 100. For example, UAV tech 5 against anti-air tech 2 gives 3 × 10 + 20 =
                    // 50.
                    airRoll = ((TechUAVsX - TechAntiAirY) * 10) + 20;
                    if (airRoll > 100) {
                        airRoll = 100;
                    }
                } else if (TechUAVsX < TechAntiAirY) {
                    // When the anti-air tech leads, each level adds 10 less a base of 20, floored
                    // at 0. For example, anti-air tech 4 against UAV tech 1 gives 3 × 10 − 20 =
                    // 10. A lead of 1 or 2 levels gives 0.
                    airRoll = ((TechAntiAirY - TechUAVsX) * 10) - 20;
                    if (airRoll < 0) {
                        airRoll = 0;
                    }
                } else {
                    airRoll = 0;
                }
                int airResults;
                // A target with no anti-air units overrides the tech result with the highest roll,
                // 100.
                if (AntiAirY == 0) {
                    airRoll = 100;  // No Anti Air
                }

                // The flight is lost when the random number exceeds airRoll, so a higher airRoll
                // means a lower chance of loss.
                if (airRoll < Functions.generateNum(100, 1)) {
                    airResults = 31; // Lost UAV
                    // A UAV is removed only when the target has both anti-air units and anti-air
                    // tech. Otherwise a lost result costs no unit.
                    if (AntiAirY > 0 && TechAntiAirY > 0) {
                        UAVsX = UAVsX - 1;
                    }
                } else {
                    airResults = 30; // Success
                }

                // Save Players
                updatePlayerCountryDataX(PlayerIDX);
                // Start Dialog to show user results
                Intent UAVSpyScreen = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                Bundle b2 = new Bundle();
                b2.putInt("worldID", worldIDGet);
                b2.putInt("playingID", playingIDGet);
                b2.putInt("UAVResults", airResults);
                b2.putInt("UAVTarget", targetCountry); // Target
                UAVSpyScreen.putExtras(b2);
                startActivity(UAVSpyScreen);
                finish();
            }else {
                // The actual Spy operation Set the operation id and target id
                if (selectedMission == 17) {
                    // With mission 17 the attacker is also the target, so the Y fields below hold
                    // the player's own country.
                    targetCountry = PlayerIDX;
                }
                getCountryDataByIDY(worldIDGet, targetCountry);
                // The actual Spy operation
                Data = null;
                // The argument order is positional and must match the Spy.SpyOP signature: the
                // mission fields first, then the 37 attacker values ending in ScoreX, then the 37
                // defender values ending in ScoreY.
                Data = Spy.SpyOP(PlayerIDX, targetCountry, selectedMission,totalPrice,MoneyX,CiviliansX,RebelsX,ReservesX,TroopsX,TanksX,AntiAirX,
                        ArtilleryX,JetsX,HelicoptersX,ShipsX,SubmarinesX,BallisticMissilesX,AntiBallisticMissilesX,TechEducationX,TechScienceX,TechIndustryX,TechInternationalRelationsX,
                        TechWelfareX,TechBanksX,TechMilitaryIndustryX,TechNuclearWarHeadX,TechBiologicalWarHeadX,TechChemicalWarHeadX,
                        TechTroopsX,TechTanksX,TechAntiAirX,TechArtilleryX,TechJetsX,TechHelicoptersX,TechShipsX,TechSubmarinesX,
                        TechBallisticX,TechAntiBallisticX,TechEspionageX,TechCounterEspionageX,ScoreX,MoneyY,CiviliansY,RebelsY,ReservesY,TroopsY,TanksY,AntiAirY,
                        ArtilleryY,JetsY,HelicoptersY,ShipsY,SubmarinesY,BallisticMissilesY,AntiBallisticMissilesY,TechEducationY,TechScienceY,TechIndustryY,TechInternationalRelationsY,
                        TechWelfareY,TechBanksY,TechMilitaryIndustryY,TechNuclearWarHeadY,TechBiologicalWarHeadY,TechChemicalWarHeadY,
                        TechTroopsY,TechTanksY,TechAntiAirY,TechArtilleryY,TechJetsY,TechHelicoptersY,TechShipsY,TechSubmarinesY,
                        TechBallisticY,TechAntiBallisticY,TechEspionageY,TechCounterEspionageY,ScoreY);

                // Unpack returning data
                attackerID = Integer.parseInt(Data[0]);
                defenderID = Integer.parseInt(Data[1]);
                Integer TheTarget = Integer.parseInt(Data[2]);
                Integer Amount = Integer.parseInt(Data[3]);
                DataHolder1 = Integer.parseInt(Data[4]);
                DataHolder2 = Integer.parseInt(Data[5]);
                // SpyIndex is the outcome code that decides the later branches (17, 32, 21) and
                // which news format is used.
                SpyIndex = Integer.parseInt(Data[6]);
                spyHitTechType = Integer.parseInt(Data[7]);
                LostType = Integer.parseInt(Data[8]);

                // Attacker
                MoneyX = Integer.parseInt(Data[9]);
                CiviliansX = Long.parseLong(Data[10]);
                RebelsX = Long.parseLong(Data[11]);
                ReservesX = Integer.parseInt(Data[12]);
                TroopsX = Integer.parseInt(Data[13]);
                TanksX = Integer.parseInt(Data[14]);
                AntiAirX = Integer.parseInt(Data[15]);
                ArtilleryX = Integer.parseInt(Data[16]);
                JetsX = Integer.parseInt(Data[17]);
                HelicoptersX = Integer.parseInt(Data[18]);
                ShipsX = Integer.parseInt(Data[19]);
                SubmarinesX = Integer.parseInt(Data[20]);
                BallisticMissilesX = Integer.parseInt(Data[21]);
                AntiBallisticMissilesX = Integer.parseInt(Data[22]);

                TechEducationX = Integer.parseInt(Data[23]);
                TechScienceX = Integer.parseInt(Data[24]);
                TechIndustryX = Integer.parseInt(Data[25]);
                TechInternationalRelationsX = Integer.parseInt(Data[26]);
                TechWelfareX = Integer.parseInt(Data[27]);
                TechBanksX = Integer.parseInt(Data[28]);
                TechMilitaryIndustryX = Integer.parseInt(Data[29]);
                TechNuclearWarHeadX = Integer.parseInt(Data[30]);
                TechBiologicalWarHeadX = Integer.parseInt(Data[31]);
                TechChemicalWarHeadX = Integer.parseInt(Data[32]);

                // Military Techs
                TechTroopsX = Integer.parseInt(Data[33]);
                TechTanksX = Integer.parseInt(Data[34]);
                TechAntiAirX = Integer.parseInt(Data[35]);
                TechArtilleryX = Integer.parseInt(Data[36]);
                TechJetsX = Integer.parseInt(Data[37]);
                TechHelicoptersX = Integer.parseInt(Data[38]);
                TechShipsX = Integer.parseInt(Data[39]);
                TechSubmarinesX = Integer.parseInt(Data[40]);
                TechBallisticX = Integer.parseInt(Data[41]);
                TechAntiBallisticX = Integer.parseInt(Data[42]);

                // Espionage Techs
                TechEspionageX = Integer.parseInt(Data[43]);
                TechCounterEspionageX = Integer.parseInt(Data[44]);
                ScoreX = Integer.parseInt(Data[45]);

                // Defender
                MoneyY = Integer.parseInt(Data[46]);
                CiviliansY = Long.parseLong(Data[47]);
                RebelsY = Long.parseLong(Data[48]);
                ReservesY = Integer.parseInt(Data[49]);
                TroopsY = Integer.parseInt(Data[50]);
                TanksY = Integer.parseInt(Data[51]);
                AntiAirY = Integer.parseInt(Data[52]);
                ArtilleryY = Integer.parseInt(Data[53]);
                JetsY = Integer.parseInt(Data[54]);
                HelicoptersY = Integer.parseInt(Data[55]);
                ShipsY = Integer.parseInt(Data[56]);
                SubmarinesY = Integer.parseInt(Data[57]);
                BallisticMissilesY = Integer.parseInt(Data[58]);
                AntiBallisticMissilesY = Integer.parseInt(Data[59]);

                TechEducationY = Integer.parseInt(Data[60]);
                TechScienceY = Integer.parseInt(Data[61]);
                TechIndustryY = Integer.parseInt(Data[62]);
                TechInternationalRelationsY = Integer.parseInt(Data[63]);
                TechWelfareY = Integer.parseInt(Data[64]);
                TechBanksY = Integer.parseInt(Data[65]);
                TechMilitaryIndustryY = Integer.parseInt(Data[66]);
                TechNuclearWarHeadY = Integer.parseInt(Data[67]);
                TechBiologicalWarHeadY = Integer.parseInt(Data[68]);
                TechChemicalWarHeadY = Integer.parseInt(Data[69]);

                // Military Techs
                TechTroopsY = Integer.parseInt(Data[70]);
                TechTanksY = Integer.parseInt(Data[71]);
                TechAntiAirY = Integer.parseInt(Data[72]);
                TechArtilleryY = Integer.parseInt(Data[73]);
                TechJetsY = Integer.parseInt(Data[74]);
                TechHelicoptersY = Integer.parseInt(Data[75]);
                TechShipsY = Integer.parseInt(Data[76]);
                TechSubmarinesY = Integer.parseInt(Data[77]);
                TechBallisticY = Integer.parseInt(Data[78]);
                TechAntiBallisticY = Integer.parseInt(Data[79]);

                // Espionage Techs
                TechEspionageY = Integer.parseInt(Data[80]);
                TechCounterEspionageY = Integer.parseInt(Data[81]);
                ScoreY = Integer.parseInt(Data[82]);
                // This is reset on every SpyOP mission, so it is non-zero only when the SpyIndex
                // 17 branch picks a country.
                targetCountryFrame = 0;

                // Save Players
                updatePlayerCountryDataX(PlayerIDX);
                // With mission 17 the Y fields describe the player's own country. Saving them
                // after X would overwrite the X save just made.
                if (selectedMission != 17) {
                    updatePlayerCountryDataY(targetCountry);
                }

                // Update Spy Targets
                if (selectedMission != 17) {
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
                    } else if (targetCountry == 20) {
                        SpyCID20 = 1;
                    } else if (targetCountry == 21) {
                        SpyCID21 = 1;
                    } else if (targetCountry == 22) {
                        SpyCID22 = 1;
                    } else if (targetCountry == 23) {
                        SpyCID23 = 1;
                    } else if (targetCountry == 24) {
                        SpyCID24 = 1;
                    } else if (targetCountry == 25) {
                        SpyCID25 = 1;
                    } else if (targetCountry == 26) {
                        SpyCID26 = 1;
                    } else if (targetCountry == 27) {
                        SpyCID27 = 1;
                    } else if (targetCountry == 28) {
                        SpyCID28 = 1;
                    }
                    // The flags are saved only when one may have changed.
                    updateSpyOPData(PlayerIDX);
                }
                // Pick another country and lower its relations with the target
                if (SpyIndex == 17) {
                    getPlayerRelationDataY(worldIDGet, targetCountry); // Target Country
                    // This needs the target's relation values loaded just above.
                    targetCountryFrame = MultiplayerMap.selectRandomTargetCountry(attackerID, 3, 11, PlayerIDX,
                            RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,RelationsIDY5,RelationsIDY6,RelationsIDY7,RelationsIDY8,RelationsIDY9,RelationsIDY10
                            ,RelationsIDY11,RelationsIDY12,RelationsIDY13,RelationsIDY14,RelationsIDY15,RelationsIDY16,RelationsIDY17,RelationsIDY18,RelationsIDY19,RelationsIDY20
                            ,RelationsIDY21,RelationsIDY22,RelationsIDY23,RelationsIDY24,RelationsIDY25,RelationsIDY26,RelationsIDY27,RelationsIDY28);

                    // A result of 0 means no country could be chosen.
                    if (targetCountryFrame > 0) {
                        // Get another Country
                        getPlayerRelationDataZ(worldIDGet, targetCountryFrame);
                        // This reduces the target's relation toward the chosen country.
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

                        // This reduces the chosen country's relation toward the target. Both sides
                        // drop by the same DataHolder2.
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

                        // Save Country Relations
                        updatePlayerDiplomacyY(targetCountry);
                        updatePlayerDiplomacyZ(targetCountryFrame);
                        // Keep the other country in DataHolder2 for the news
                        DataHolder2 = targetCountryFrame;
                    } else {
                        // Outcome 18 replaces 17 when no country was picked, so the news reports
                        // that case instead.
                        SpyIndex = 18; // No other country could be picked
                    }
                }
                // Relations between the player and the target drop to 10
                if (SpyIndex == 32) {
                    getPlayerRelationDataX(worldIDGet, PlayerIDX); // Attacker
                    getPlayerRelationDataY(worldIDGet, targetCountry); // Target Country

                    // This is the target's entry toward the attacker.
                    if (PlayerIDX == 1) {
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
                    // This is the attacker's entry toward the target.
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

                    updatePlayerDiplomacyX(PlayerIDX);
                    updatePlayerDiplomacyY(targetCountry);
                }

                // Choose a message for Defending Player
                NewsData = null;
                // Outcomes 1, 3, 5 and 9 store an eight-field record in the news. TheTarget fills
                // both field 2 and field 3, and the attacker's espionage and the target's
                // counter-espionage come from the values after SpyOP.
                if (SpyIndex == 1 || SpyIndex == 3 || SpyIndex == 5 || SpyIndex == 9) {
                    String[] DataX = new String[8];
                    DataX[0] = String.valueOf(DataHolder1);
                    DataX[1] = String.valueOf(DataHolder2);
                    DataX[2] = String.valueOf(TheTarget);
                    DataX[3] = String.valueOf(TheTarget);
                    DataX[4] = String.valueOf(Amount);
                    DataX[5] = String.valueOf(spyHitTechType);
                    DataX[6] = String.valueOf(TechEspionageX);
                    DataX[7] = String.valueOf(TechCounterEspionageY);
                    NewsData = Functions.convertArrayToString(DataX);
                } else {
                    // Every other outcome stores only DataHolder2. After outcome 17 this is the
                    // third country's id, and otherwise it is the value SpyOP returned.
                    NewsData = DataHolder2.toString();
                }

                // Save The News Data
                getMultiplayerGameData(worldIDGet);
                addSpyNews(attackerID, defenderID, selectedMission, SpyIndex, NewsData);

                // Outcome 21 ends the target's game. CiviliansY is set to 0 after the target was
                // saved, so only updateLosing can carry that value.
                if (SpyIndex == 21) {
                    // Target country loses the game
                    LostType = 1001;
                    CiviliansY = 0;
                    updateLosing(targetCountry, LostType);
                }
                // Go Back
                showSpyResultsScreen(0);
            }
        }
}
