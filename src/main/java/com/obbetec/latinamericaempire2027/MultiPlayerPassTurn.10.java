package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerPlayer;
import com.obbetec.latinamericaempire2027.model.WarAttackByUnit;

/**
 * Resolves one war between two countries for a multiplayer turn pass. Most state lives in fields
 * that the loaders fill and the updaters write back, so the order of load, fight and save calls
 * matters.
 */
public class MultiPlayerPassTurn extends Activity {
    /** Integers */
    private Integer APCsLostX, APCsLostY, APCsX, APCsY,
        AircraftCarriersLostX, AircraftCarriersLostY, AircraftCarriersX, AircraftCarriersY,
        AntiAirLostX, AntiAirLostY, AntiAirX, AntiAirY,
        ArtilleryLostX, ArtilleryLostY, ArtilleryX, ArtilleryY,
        BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4,
        BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8,
        BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12,
        BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16,
        BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20,
        BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24,
        BlockadeCountry25, BlockadeCountry26, BlockadeCountry27,
        BlockadeX, BlockadeY,
        BorderCountry1, BorderCountry2, BorderCountry3, BorderCountry4,
        BorderCountry5, BorderCountry6, BorderCountry7, BorderCountry8,
        BorderCountry9, BorderCountry10, BorderCountry11, BorderCountry12,
        BorderCountry13, BorderCountry14, BorderCountry15, BorderCountry16,
        BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20,
        BorderCountry21, BorderCountry22, BorderCountry23, BorderCountry24,
        BorderCountry25, BorderCountry26, BorderCountry27, BorderCountry28,
        BorderCountryY1, BorderCountryY2, BorderCountryY3, BorderCountryY4,
        BorderCountryY5, BorderCountryY6, BorderCountryY7, BorderCountryY8,
        BorderCountryY9, BorderCountryY10, BorderCountryY11, BorderCountryY12,
        BorderCountryY13, BorderCountryY14, BorderCountryY15, BorderCountryY16,
        BorderCountryY17, BorderCountryY18, BorderCountryY19, BorderCountryY20,
        BorderCountryY21, BorderCountryY22, BorderCountryY23, BorderCountryY24,
        BorderCountryY25, BorderCountryY26, BorderCountryY27, BorderCountryY28,
        HelicoptersLostX, HelicoptersLostY, HelicoptersX, HelicoptersY,
        JetsLostX, JetsX, JetsY, LandMassX, LandMassY,
        RelationsIDX1, RelationsIDX2, RelationsIDX10, RelationsIDX11,
        RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15,
        RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19,
        RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23,
        RelationsIDX24, RelationsIDX25;
    private Integer Data[];
    
    /** Strings */
    private String BorderDataX, BorderDataY, NewsData;
    private String DataS[];
    
    /** Longs */
    private long CiviliansX, CiviliansY, RebelsX, RebelsY;
    
    /**
     * Runs one war between attacker countryX and defender countryY. warAttack above 0 marks an
     * offensive war, and 0 a border war. A war is fought only when no war news exists yet for this
     * pair and country X is an active player, so calling this twice for the same pair in a turn
     * fights once.
     */
    private void TotalWarSent(int countryX, int countryY, int warAttack) {

        /**
         * Get war information on the two countries
         */
        getPlayingCountryDataX(worldIDGet, countryX);
        getPlayerRelationDataX(worldIDGet, countryX);
        getPlayingCountryDataY(worldIDGet, countryY);
        getPlayerRelationDataY(worldIDGet, countryY);

        /**
         * Check if no war news exists between the two countries and
         * country X is an active player
         */
        if(db.countTotalMultiplayerWarNews(worldIDGet, countryX, countryY)
                == 0 && (MultiplayerMap.CheckActivePlayer(countryX,
                RelationsIDX1, RelationsIDX2, RelationsIDX3,
                RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7,
                RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11,
                RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, 
                RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19,
                RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23,
                RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, 
                RelationsIDX28) == 1)) {

            /**
             * Get borders information for both countries 
             */
            getBordersData(worldIDGet, countryX);
            // Both border strings must be loaded before sendBordersForcesToWar and
            // returnForcesFromWar read BorderDataX and BorderDataY.
            getBordersDataY(worldIDGet, countryY);

            /**
             * Reset lost units for both countries
             */
            TroopsLostX = 0; TroopsLostY = 0; APCsLostX = 0; APCsLostY = 0;
            TanksLostX = 0; TanksLostY = 0; RobotsLostX = 0; RobotsLostY = 0;
            JetsLostX = 0; JetsLostY = 0; AntiAirLostX = 0; AntiAirLostY = 0;
            ShipsLostX = 0; ShipsLostY = 0; AircraftCarriersLostX = 0;
            AircraftCarriersLostY = 0;
            ArtilleryLostX = 0; ArtilleryLostY = 0; HelicoptersLostX = 0;
            HelicoptersLostY = 0;

            /**
             * Get the number of units being sent to attack
             */
            int TroopsSentX, APCsSentX, TanksSentX, RobotsSentX,
                    ArtillerySentX, TroopsSentY, APCsSentY, TanksSentY,
                    RobotsSentY, ArtillerySentY;
            // Data is shared by several calls. Each result must be copied into locals before the
            // next call replaces it.
            Data = null;
            // X takes the forces it has stationed on its border with Y. Index order 0..4 is
            // troops, APCs, tanks, robots, artillery.
            Data = MultiplayerBorders.sendBordersForcesToWar(countryY, 
                    BorderDataX);
            TroopsSentX = Data[0];
            APCsSentX = Data[1];
            TanksSentX = Data[2];
            RobotsSentX = Data[3];
            ArtillerySentX = Data[4];
            
            Data = null;
            // Y's border forces toward X are read here, but they are used only in the
            // non-offensive branch below. In an offensive war this result is ignored.
            Data = MultiplayerBorders.sendBordersForcesToWar(countryX, 
                    BorderDataY);

            /**
             * Check if offensive war is in place and if so replace 
             * the units sent from the borders with units stationed right 
             * in the playing country
             */
            if(warAttack > 0) {
                TroopsSentY = TroopsY; APCsSentY = APCsY;
                TanksSentY = TanksY; RobotsSentY = RobotsY;
                ArtillerySentY = ArtilleryY;

                /**
                 * Subtract the number of units used to attack the 
                 * defending country
                 */
                TroopsY = 0; APCsY = 0;
                TanksY = 0; RobotsY = 0;
                ArtilleryY = 0;

            } else {

                /**
                 * Use the units stationed on the
                 * border with the country
                 */
                TroopsSentY = Data[0]; APCsSentY = Data[1];
                TanksSentY = Data[2]; RobotsSentY = Data[3];
                ArtillerySentY = Data[4];

                /**
                 * If there are no units on the borders, defend 
                 * with remaining units from the country
                 */
                if(TroopsSentY == 0) {
                    TroopsSentY = TroopsY; APCsSentY = APCsY;
                    TanksSentY = TanksY; RobotsSentY = RobotsY;
                    ArtillerySentY = ArtilleryY;

                    // The home garrison is emptied because it now fights. Survivors reach home
                    // again only through a return step after the battle.
                    TroopsY = 0; APCsY = 0;
                    TanksY = 0; RobotsY = 0;
                    ArtilleryY = 0;
                }    
            }

            /**
             * Get the land mass of both countries
             */
            LandMassX = MultiplayerMap.CountryLandMass(countryX, 
                    RelationsIDX1, RelationsIDX2,
                    RelationsIDX3, RelationsIDX4,
                    RelationsIDX5, RelationsIDX6, RelationsIDX7, 
                    RelationsIDX8, RelationsIDX9, 
                    RelationsIDX10, RelationsIDX11, RelationsIDX12, 
                    RelationsIDX13, RelationsIDX14, RelationsIDX15, 
                    RelationsIDX16, RelationsIDX17, RelationsIDX18, 
                    RelationsIDX19, RelationsIDX20, RelationsIDX21, 
                    RelationsIDX22, RelationsIDX23, RelationsIDX24, 
                    RelationsIDX25, RelationsIDX26, RelationsIDX27, 
                    RelationsIDX28);
            
            LandMassY = MultiplayerMap.CountryLandMass(countryY, 
                    RelationsIDY1, RelationsIDY2, RelationsIDY3, 
                    RelationsIDY4, RelationsIDY5, 
                    RelationsIDY6, RelationsIDY7, RelationsIDY8, 
                    RelationsIDY9, RelationsIDY10, 
                    RelationsIDY11, RelationsIDY12, RelationsIDY13, 
                    RelationsIDY14, RelationsIDY15, 
                    RelationsIDY16, RelationsIDY17, RelationsIDY18, 
                    RelationsIDY19, RelationsIDY20, 
                    RelationsIDY21, RelationsIDY22, RelationsIDY23, 
                    RelationsIDY24, RelationsIDY25, 
                    RelationsIDY26, RelationsIDY27, RelationsIDY28);

            /**
             * Run the full scale attack
             */
            DataS = null;
            DataS = WarAttackByUnit.FullScaleAttack(LandMassX,
                    LandMassY, TroopsSentX, TanksSentX, JetsX, AntiAirX, 
                    ShipsX, ArtillerySentX, HelicoptersX, SubmarinesX, TechTroopsX, 
                    TechTanksX, TechJetsX, TechAntiAirX, 
                    TechShipsX, TechArtilleryX, TechHelicoptersX, 
                    TechSubmarinesX, TroopsSentY, TanksSentY, JetsY, 
                    AntiAirY, ShipsY, ArtillerySentY, HelicoptersY, 
                    SubmarinesY, TechTroopsY, TechTanksY, TechJetsY, 
                    TechAntiAirY, TechShipsY, 
                    TechArtilleryY, TechHelicoptersY, TechSubmarinesY, APCsSentX, RobotsSentX, APCsSentY, RobotsSentY, TechAPCsX, 
                    TechAPCsY, TechRobotsX, TechRobotsY, AircraftCarriersX, 
                    AircraftCarriersY, TechAircraftCarriersX,
                    TechAircraftCarriersY, warAttack, ReservesX,
                    ReservesY);

            /**
             * Units Lost for both countries
             */
            TroopsLostX = Integer.parseInt(DataS[0]);
            TroopsLostY = Integer.parseInt(DataS[1]);
            TanksLostX = Integer.parseInt(DataS[2]);
            TanksLostY = Integer.parseInt(DataS[3]);
            JetsLostX = Integer.parseInt(DataS[4]);
            JetsLostY = Integer.parseInt(DataS[5]);
            AntiAirLostX = Integer.parseInt(DataS[6]);
            AntiAirLostY = Integer.parseInt(DataS[7]);
            SubmarinesLostX = Integer.parseInt(DataS[8]);
            SubmarinesLostY = Integer.parseInt(DataS[9]);
            ShipsLostX = Integer.parseInt(DataS[10]);
            ShipsLostY = Integer.parseInt(DataS[11]);
            ArtilleryLostX = Integer.parseInt(DataS[12]);
            ArtilleryLostY = Integer.parseInt(DataS[13]);
            HelicoptersLostX = Integer.parseInt(DataS[14]);
            HelicoptersLostY = Integer.parseInt(DataS[15]);
            BlockadeX = Integer.parseInt(DataS[16]);
            BlockadeY = Integer.parseInt(DataS[17]);

            /**
             * Units surviving the attack
             */
            TroopsSentX = Integer.parseInt(DataS[18]);
            TanksSentX = Integer.parseInt(DataS[19]);
            JetsX = Integer.parseInt(DataS[20]);
            AntiAirX = Integer.parseInt(DataS[21]);
            SubmarinesX = Integer.parseInt(DataS[22]);
            ShipsX = Integer.parseInt(DataS[23]);
            ArtillerySentX = Integer.parseInt(DataS[24]);
            HelicoptersX = Integer.parseInt(DataS[25]);
            TroopsSentY = Integer.parseInt(DataS[26]);
            TanksSentY = Integer.parseInt(DataS[27]);
            JetsY = Integer.parseInt(DataS[28]);
            AntiAirY = Integer.parseInt(DataS[29]);
            SubmarinesY = Integer.parseInt(DataS[30]);
            ShipsY = Integer.parseInt(DataS[31]);
            ArtillerySentY = Integer.parseInt(DataS[32]);
            HelicoptersY = Integer.parseInt(DataS[33]);

            /**
             * War results
             */
            WarWin = Integer.parseInt(DataS[34]);
            LevelWinning = Integer.parseInt(DataS[35]);

            /**
             * APCs data
             */
            APCsSentX = Integer.parseInt(DataS[36]);
            APCsLostX = Integer.parseInt(DataS[37]);
            APCsSentY = Integer.parseInt(DataS[38]);
            APCsLostY = Integer.parseInt(DataS[39]);

            /**
             * Aircraft Carriers data
             */
            AircraftCarriersX = Integer.parseInt(DataS[40]);
            AircraftCarriersLostX = Integer.parseInt(DataS[41]);
            AircraftCarriersY = Integer.parseInt(DataS[42]);
            AircraftCarriersLostY = Integer.parseInt(DataS[43]);

            /**
             * Robotics data
             */
            RobotsSentX = Integer.parseInt(DataS[44]);
            RobotsLostX = Integer.parseInt(DataS[45]);
            RobotsSentY = Integer.parseInt(DataS[46]);
            RobotsLostY = Integer.parseInt(DataS[47]);

            /**
             * Get Reserves
             */
            ReservesX = Integer.parseInt(DataS[48]);
            ReservesY = Integer.parseInt(DataS[49]);

            /**
             * Check if the attack was offensive and if so give back
             * the surviving units its home country
             */
            if(warAttack == 1) {
                TroopsY = TroopsSentY;
                APCsY = APCsSentY;
                TanksY = TanksSentY;
                RobotsY = RobotsSentY;
                ArtilleryY = ArtillerySentY;
            }

            /**
             * War is over
             */
            if(LevelWinning == 10) {

                /**
                 * Get relation to both countries
                 */
                getPlayerRelationDataX(worldIDGet, countryX);
                getPlayerRelationDataY(worldIDGet, countryY);

                /**
                 * Did country X win the war?
                 */
                if(WarWin == 1) {

                    /**
                     * Find out who is the ruler of the conquered land
                     */
                    int conquerCountry = MultiplayerMap.ConquerCountry(countryX);
                    updateLosing(countryY, conquerCountry);

                    /**
                     * Does the defeated country own other countries?
                     */
                    int cleanup = 0;
                    // CountryOwned above 1 means the loser also holds other countries, and those
                    // are transferred too.
                    if(MultiplayerMap.CountryOwned(countryY,
                            RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4,
                            RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8,
                            RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12,
                            RelationsIDY13, RelationsIDY14, RelationsIDY15,
                            RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19,
                            RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23,
                            RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27,
                            RelationsIDY28) > 1) {
                        // Every relation slot equal to the loser's ruler is handed over. All 28
                        // checks run, so several countries can change hands, and cleanup ends as
                        // the highest matching slot number.
                        int conquererSelect = MultiplayerMap.ConquerCountry(countryY);
                        if (RelationsIDY1 == conquererSelect) {
                            cleanup=1;
                            updateLosing(1, conquerCountry);
                        }
                        
                        if (RelationsIDY2 == conquererSelect) {
                            cleanup=2;
                            updateLosing(2, conquerCountry);
                        }
                        
                        if (RelationsIDY3 == conquererSelect) {
                            cleanup=3;
                            updateLosing(3, conquerCountry);
                        }
                        
                        if (RelationsIDY4 == conquererSelect) {
                            cleanup=4;
                            updateLosing(4, conquerCountry);
                        }
                        
                        if (RelationsIDY5 == conquererSelect) {
                            cleanup=5;
                            updateLosing(5, conquerCountry);
                        }
                        
                        if (RelationsIDY6 == conquererSelect) {
                            cleanup=6;
                            updateLosing(6, conquerCountry);
                        }
                        
                        if (RelationsIDY7 == conquererSelect) {
                            cleanup=7;
                            updateLosing(7, conquerCountry);
                        }
                        
                        if (RelationsIDY8 == conquererSelect) {
                            cleanup=8;
                            updateLosing(8, conquerCountry);
                        }
                        
                        if (RelationsIDY9 == conquererSelect) {
                            cleanup=9;
                            updateLosing(9, conquerCountry);
                        }
                        
                        if (RelationsIDY10 == conquererSelect) {
                            cleanup=10;
                            updateLosing(10, conquerCountry);
                        }
                        
                        if (RelationsIDY11 == conquererSelect) {
                            cleanup=11;
                            updateLosing(11, conquerCountry);
                        }
                        
                        if (RelationsIDY12 == conquererSelect) {
                            cleanup=12;
                            updateLosing(12, conquerCountry);
                        }

                        if (RelationsIDY13 == conquererSelect) {
                            cleanup=13;
                            updateLosing(13, conquerCountry);
                        }

                        if (RelationsIDY14 == conquererSelect) {
                            cleanup=14;
                            updateLosing(14, conquerCountry);
                        }

                        if (RelationsIDY15 == conquererSelect) {
                            cleanup=15;
                            updateLosing(15, conquerCountry);
                        }

                        if (RelationsIDY16 == conquererSelect) {
                            cleanup=16;
                            updateLosing(16, conquerCountry);
                        }

                        if (RelationsIDY17 == conquererSelect) {
                            cleanup=17;
                            updateLosing(17, conquerCountry);
                        }

                        if (RelationsIDY18 == conquererSelect) {
                            cleanup=18;
                            updateLosing(18, conquerCountry);
                        }

                        if (RelationsIDY19 == conquererSelect) {
                            cleanup=19;
                            updateLosing(19, conquerCountry);
                        }

                        if (RelationsIDY20 == conquererSelect) {
                            cleanup=20;
                            updateLosing(20, conquerCountry);
                        }

                        if (RelationsIDY21 == conquererSelect) {
                            cleanup=21;
                            updateLosing(21, conquerCountry);
                        }

                        if (RelationsIDY22 == conquererSelect) {
                            cleanup=22;
                            updateLosing(22, conquerCountry);
                        }

                        if (RelationsIDY23 == conquererSelect) {
                            cleanup=23;
                            updateLosing(23, conquerCountry);
                        }

                        if (RelationsIDY24 == conquererSelect) {
                            cleanup=24;
                            updateLosing(24, conquerCountry);
                        }

                        if (RelationsIDY25 == conquererSelect) {
                            cleanup=25;
                            updateLosing(25, conquerCountry);
                        }

                        if (RelationsIDY26 == conquererSelect) {
                            cleanup=26;
                            updateLosing(26, conquerCountry);
                        }

                        if (RelationsIDY27 == conquererSelect) {
                            cleanup=27;
                            updateLosing(27, conquerCountry);
                        }

                        if (RelationsIDY28 == conquererSelect) {
                            cleanup=28;
                            updateLosing(28, conquerCountry);
                        }
                    }
                    
                    /**
                     * Return surviving troops to country X
                     */
                    TroopsX = TroopsX + TroopsSentX;
                    APCsX = APCsX + APCsSentX;
                    TanksX = TanksX + TanksSentX;
                    RobotsX = RobotsX + RobotsSentX;
                    ArtilleryX = ArtilleryX + ArtillerySentX;

                    /** Move Occupied Civilians and Rebels */
                    int rebelPercentage = Functions.generateNum(15, 1);

                    CiviliansX = CiviliansX + ((CiviliansY / 100) *
                            (100 - rebelPercentage));
                    RebelsX = RebelsX + ((CiviliansY / 100) * rebelPercentage);
                    CiviliansY = 0;

                    /**
                     * Check if country X is human and give points
                     */
                    getMultiplayerWorldsData(worldIDGet);
                    // Only one side is scored: a human winner gains 1000. If the winner is not
                    // human but the loser is, the loser drops 1000. The score never goes below 0,
                    // and a score of exactly 1000 becomes 0.
                    if(MultiplayerPlayer.checkIfHuman(countryX, countrySelect1,
                            countrySelect2, countrySelect3, countrySelect4,
                            countrySelect5, countrySelect6,
                            countrySelect7) == true) {
                        ScoreX = ScoreX + 1000;
                    } else if(MultiplayerPlayer.checkIfHuman(countryY,
                            countrySelect1, countrySelect2, countrySelect3,
                            countrySelect4, countrySelect5, countrySelect6,
                            countrySelect7) == true) {

                        if(ScoreY > 1000) {
                            ScoreY = ScoreY - 1000;
                        } else {
                            ScoreY = 0;
                        }
                    }
                  
                    /**
                     * Update country ownership of territories
                     */
                    Data = null;
                    // The returned array must hold at least 28 entries, indexes 0..27, one per
                    // border slot.
                    Data = MultiplayerBorders.BordersOwnershipUpdate(countryY, cleanup,
                            worldTheme, BorderCountry1, BorderCountry2,
                            BorderCountry3, BorderCountry4, BorderCountry5,
                            BorderCountry6, BorderCountry7, BorderCountry8,
                            BorderCountry9, BorderCountry10, BorderCountry11,
                            BorderCountry12, BorderCountry13, BorderCountry14,
                            BorderCountry15, BorderCountry16, BorderCountry17,
                            BorderCountry18, BorderCountry19, BorderCountry20,
                            BorderCountry21, BorderCountry22, BorderCountry23,
                            BorderCountry24, BorderCountry25, BorderCountry26,
                            BorderCountry27, BorderCountry28);
                    
                    /**
                     * Update the ownership of the borders of
                     * existing country
                     */
                    BorderCountry1 = Data[0]; BorderCountry2 = Data[1]; 
                    BorderCountry3 = Data[2]; BorderCountry4 = Data[3]; 
                    BorderCountry5 = Data[4]; BorderCountry6 = Data[5]; 
                    BorderCountry7 = Data[6]; BorderCountry8 = Data[7];
                    BorderCountry9 = Data[8]; BorderCountry10 = Data[9];
                    BorderCountry11 = Data[10]; BorderCountry12 = Data[11];
                    BorderCountry13 = Data[12]; BorderCountry14 = Data[13];
                    BorderCountry15 = Data[14]; BorderCountry16 = Data[15];
                    BorderCountry17 = Data[16]; BorderCountry18 = Data[17];
                    BorderCountry19 = Data[18]; BorderCountry20 = Data[19];
                    BorderCountry21 = Data[20]; BorderCountry22 = Data[21];
                    BorderCountry23 = Data[22]; BorderCountry24 = Data[23];
                    BorderCountry25 = Data[24]; BorderCountry26 = Data[25];
                    BorderCountry27 = Data[26]; BorderCountry28 = Data[27];

                    /**
                     * Clean up the newly acquired country 
                     */
                    TroopsSentX = 0; APCsSentX = 0;
                    TanksSentX = 0; RobotsSentX = 0;
                    ArtillerySentX = 0;

                } else if (WarWin == 0) {

                    /**
                     * Defender wins find out who is the 
                     * ruler of the conquered land
                     */
                    int conquerCountry = MultiplayerMap.ConquerCountry(countryY);
                    // The loser is countryX here, so its X relation slots drive the transfer
                    // below.
                    updateLosing(countryX, conquerCountry);

                    /**
                     * Does the defeated country own other countries?
                     */
                    int cleanup = 0;
                    if(MultiplayerMap.CountryOwned(countryX,
                            RelationsIDX1, RelationsIDX2, RelationsIDX3,
                            RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7,
                            RelationsIDX8, RelationsIDX9, RelationsIDX10,
                            RelationsIDX11, RelationsIDX12, RelationsIDX13,
                            RelationsIDX14, RelationsIDX15,
                            RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19,
                            RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23,
                            RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27,
                            RelationsIDX28) > 1) {
                        // As in the X branch, every slot matching the loser's ruler is handed
                        // over, and cleanup keeps the last match.
                        int conquererSelect = MultiplayerMap.ConquerCountry(countryX);
                        if (RelationsIDX1 == conquererSelect) {
                            cleanup=1;
                            updateLosing(1, conquerCountry);
                        }
                        
                        if (RelationsIDX2 == conquererSelect) {
                            cleanup=2;
                            updateLosing(2, conquerCountry);
                        }
                        
                        if (RelationsIDX3 == conquererSelect) {
                            cleanup=3;
                            updateLosing(3, conquerCountry);
                        }
                        
                        if (RelationsIDX4 == conquererSelect) {
                            cleanup=4;
                            updateLosing(4, conquerCountry);
                        }
                        
                        if (RelationsIDX5 == conquererSelect) {
                            cleanup=5;
                            updateLosing(5, conquerCountry);
                        }
                        
                        if (RelationsIDX6 == conquererSelect) {
                            cleanup=6;
                            updateLosing(6, conquerCountry);
                        }
                        
                        if (RelationsIDX7 == conquererSelect) {
                            cleanup=7;
                            updateLosing(7, conquerCountry);
                        }
                        
                        if (RelationsIDX8 == conquererSelect) {
                            cleanup=8;
                            updateLosing(8, conquerCountry);
                        }
                        
                        if (RelationsIDX9 == conquererSelect) {
                            cleanup=9;
                            updateLosing(9, conquerCountry);
                        }
                        
                        if (RelationsIDX10 == conquererSelect) {
                            cleanup=10;
                            updateLosing(10, conquerCountry);
                        }
                        
                        if (RelationsIDX11 == conquererSelect) {
                            cleanup=11;
                            updateLosing(11, conquerCountry);
                        }
                        
                        if (RelationsIDX12 == conquererSelect) {
                            cleanup=12;
                            updateLosing(12, conquerCountry);
                        }

                        if (RelationsIDX13 == conquererSelect) {
                            cleanup=13;
                            updateLosing(13, conquerCountry);
                        }

                        if (RelationsIDX14 == conquererSelect) {
                            cleanup=14;
                            updateLosing(14, conquerCountry);
                        }

                        if (RelationsIDX15 == conquererSelect) {
                            cleanup=15;
                            updateLosing(15, conquerCountry);
                        }

                        if (RelationsIDX16 == conquererSelect) {
                            cleanup=16;
                            updateLosing(16, conquerCountry);
                        }

                        if (RelationsIDX17 == conquererSelect) {
                            cleanup=17;
                            updateLosing(17, conquerCountry);
                        }

                        if (RelationsIDX18 == conquererSelect) {
                            cleanup=18;
                            updateLosing(18, conquerCountry);
                        }

                        if (RelationsIDX19 == conquererSelect) {
                            cleanup=19;
                            updateLosing(19, conquerCountry);
                        }

                        if (RelationsIDX20 == conquererSelect) {
                            cleanup=20;
                            updateLosing(20, conquerCountry);
                        }

                        if (RelationsIDX21 == conquererSelect) {
                            cleanup=21;
                            updateLosing(21, conquerCountry);
                        }

                        if (RelationsIDX22 == conquererSelect) {
                            cleanup=22;
                            updateLosing(22, conquerCountry);
                        }

                        if (RelationsIDX23 == conquererSelect) {
                            cleanup=23;
                            updateLosing(23, conquerCountry);
                        }

                        if (RelationsIDX24 == conquererSelect) {
                            cleanup=24;
                            updateLosing(24, conquerCountry);
                        }

                        if (RelationsIDX25 == conquererSelect) {
                            cleanup=25;
                            updateLosing(25, conquerCountry);
                        }

                        if (RelationsIDX26 == conquererSelect) {
                            cleanup=26;
                            updateLosing(26, conquerCountry);
                        }

                        if (RelationsIDX27 == conquererSelect) {
                            cleanup=27;
                            updateLosing(27, conquerCountry);
                        }

                        if (RelationsIDX28 == conquererSelect) {
                            cleanup=28;
                            updateLosing(28, conquerCountry);
                        }
                    }
                    /**
                     * Return surviving troops to country Y
                     */
                    TroopsY = TroopsY + TroopsSentY;
                    APCsY = APCsY + APCsSentY;
                    TanksY = TanksY + TanksSentY;
                    RobotsY = RobotsY + RobotsSentY;
                    ArtilleryY = ArtilleryY + ArtillerySentY;


                    /** Move Occupied Civilians and Rebels */
                    int rebelPercentage = Functions.generateNum(15, 1);

                    CiviliansY = CiviliansY + ((CiviliansX / 100) *
                            (100 - rebelPercentage));
                    RebelsY = RebelsY + ((CiviliansX / 100) * rebelPercentage);
                    CiviliansX = 0;

                    /**
                     * Check if country Y is human and give points
                     */
                    getMultiplayerWorldsData(worldIDGet);
                    if(MultiplayerPlayer.checkIfHuman(countryY, countrySelect1,
                            countrySelect2, countrySelect3, countrySelect4,
                            countrySelect5, countrySelect6,
                            countrySelect7) == true) {
                        ScoreY = ScoreY + 1000;
                    } else if(MultiplayerPlayer.checkIfHuman(countryX,
                            countrySelect1, countrySelect2, countrySelect3,
                            countrySelect4, countrySelect5, countrySelect6,
                            countrySelect7) == true) {

                        if(ScoreX > 1000) {
                            ScoreX = ScoreX - 1000;
                        } else {
                            ScoreX = 0;
                        }
                    }
                    
                    /**
                     * Update country ownership of territories
                     */
                    Data = null;
                    // Y's border slots are rewritten, using X as the removed country. The array
                    // must hold at least 28 entries.
                    Data = MultiplayerBorders.BordersOwnershipUpdate(countryX, cleanup,
                            worldTheme, BorderCountryY1, BorderCountryY2,
                            BorderCountryY3, BorderCountryY4, BorderCountryY5,
                            BorderCountryY6, BorderCountryY7, BorderCountryY8,
                            BorderCountryY9, BorderCountryY10, BorderCountryY11,
                            BorderCountryY12, BorderCountryY13, BorderCountryY14,
                            BorderCountryY15, BorderCountryY16, BorderCountryY17,
                            BorderCountryY18, BorderCountryY19, BorderCountryY20,
                            BorderCountryY21, BorderCountryY22, BorderCountryY23,
                            BorderCountryY24, BorderCountryY25, BorderCountryY26,
                            BorderCountryY27, BorderCountryY28);
                    
                    /**
                     * Update the ownership of the borders of
                     * existing country
                     */
                    BorderCountryY1 = Data[0]; BorderCountryY2 = Data[1]; 
                    BorderCountryY3 = Data[2]; BorderCountryY4 = Data[3]; 
                    BorderCountryY5 = Data[4]; BorderCountryY6 = Data[5]; 
                    BorderCountryY7 = Data[6]; BorderCountryY8 = Data[7];
                    BorderCountryY9 = Data[8]; BorderCountryY10 = Data[9];
                    BorderCountryY11 = Data[10]; BorderCountryY12 = Data[11];
                    BorderCountryY13 = Data[12]; BorderCountryY14 = Data[13];
                    BorderCountryY15 = Data[14]; BorderCountryY16 = Data[15];
                    BorderCountryY17 = Data[16]; BorderCountryY18 = Data[17];
                    BorderCountryY19 = Data[18]; BorderCountryY20 = Data[19];
                    BorderCountryY21 = Data[20]; BorderCountryY22 = Data[21];
                    BorderCountryY23 = Data[22]; BorderCountryY24 = Data[23];
                    BorderCountryY25 = Data[24]; BorderCountryY26 = Data[25];
                    BorderCountryY27 = Data[26]; BorderCountryY28 = Data[27];

                    /**
                     * Clean up the newly acquired country 
                     */
                    TroopsSentY = 0; APCsSentY = 0;
                    TanksSentY = 0; RobotsSentY = 0;
                    ArtillerySentY = 0;

                }
            }
            
            /**
             * War still ongoing see if blockade is possible
             */

            if(LevelWinning < 10) {

                /**
                 * Load the blockade data
                 */
                getBlockadeData(worldIDGet);
                if(BlockadeX > 0 || BlockadeY > 0) {

                    /**
                     * Did X get blockaded?
                     */
                    if(BlockadeX > 0 && (ShipsY > 0 || SubmarinesY > 0)
                            && ShipsX == 0 && SubmarinesX == 0 ) {
                        // Only country numbers 1..28 map to a flag. Any other number sets nothing.
                        if(countryX == 1) {
                            BlockadeCountry1 = 1;
                        } else if(countryX == 2) {
                            BlockadeCountry2 = 1;
                        } else if(countryX == 3) {
                            BlockadeCountry3 = 1;
                        } else if(countryX == 4) {
                            BlockadeCountry4 = 1;
                        } else if(countryX == 5) {
                            BlockadeCountry5 = 1;
                        } else if(countryX == 6) {
                            BlockadeCountry6 = 1;
                        } else if(countryX == 7) {
                            BlockadeCountry7 = 1;
                        } else if(countryX == 8) {
                            BlockadeCountry8 = 1;
                        } else if(countryX == 9) {
                            BlockadeCountry9 = 1;
                        } else if(countryX == 10) {
                            BlockadeCountry10 = 1;
                        } else if(countryX == 11) {
                            BlockadeCountry11 = 1;
                        } else if(countryX == 12) {
                            BlockadeCountry12 = 1;
                        } else if(countryX == 13) {
                            BlockadeCountry13 = 1;
                        } else if(countryX == 14) {
                            BlockadeCountry14 = 1;
                        } else if(countryX == 15) {
                            BlockadeCountry15 = 1;
                        } else if(countryX == 16) {
                            BlockadeCountry16 = 1;
                        } else if(countryX == 17) {
                            BlockadeCountry17 = 1;
                        } else if(countryX == 18) {
                            BlockadeCountry18 = 1;
                        } else if(countryX == 19) {
                            BlockadeCountry19 = 1;
                        } else if(countryX == 20) {
                            BlockadeCountry20 = 1;
                        } else if(countryX == 21) {
                            BlockadeCountry21 = 1;
                        } else if(countryX == 22) {
                            BlockadeCountry22 = 1;
                        } else if(countryX == 23) {
                            BlockadeCountry23 = 1;
                        } else if(countryX == 24) {
                            BlockadeCountry24 = 1;
                        } else if(countryX == 25) {
                            BlockadeCountry25 = 1;
                        } else if(countryX == 26) {
                            BlockadeCountry26 = 1;
                        } else if(countryX == 27) {
                            BlockadeCountry27 = 1;
                        } else if(countryX == 28) {
                            BlockadeCountry28 = 1;
                        }

                        /**
                         * Did Y get blockaded?
                         */
                    } else if(BlockadeY > 0 && (ShipsX > 0 || SubmarinesX > 0)
                            && ShipsY == 0 && SubmarinesY == 0) {

                        // Same 1..28 mapping, applied to the defender.
                        if(countryY == 1) {
                            BlockadeCountry1 = 1;
                        } else if(countryY == 2) {
                            BlockadeCountry2 = 1;
                        } else if(countryY == 3) {
                            BlockadeCountry3 = 1;
                        } else if(countryY == 4) {
                            BlockadeCountry4 = 1;
                        } else if(countryY == 5) {
                            BlockadeCountry5 = 1;
                        } else if(countryY == 6) {
                            BlockadeCountry6 = 1;
                        } else if(countryY == 7) {
                            BlockadeCountry7 = 1;
                        } else if(countryY == 8) {
                            BlockadeCountry8 = 1;
                        } else if(countryY == 9) {
                            BlockadeCountry9 = 1;
                        } else if(countryY == 10) {
                            BlockadeCountry10 = 1;
                        } else if(countryY == 11) {
                            BlockadeCountry11 = 1;
                        } else if(countryY == 12) {
                            BlockadeCountry12 = 1;
                        } else if(countryY == 13) {
                            BlockadeCountry13 = 1;
                        } else if(countryY == 14) {
                            BlockadeCountry14 = 1;
                        } else if(countryY == 15) {
                            BlockadeCountry15 = 1;
                        } else if(countryY == 16) {
                            BlockadeCountry16 = 1;
                        } else if(countryY == 17) {
                            BlockadeCountry17 = 1;
                        } else if(countryY == 18) {
                            BlockadeCountry18 = 1;
                        } else if(countryY == 19) {
                            BlockadeCountry19 = 1;
                        } else if(countryY == 20) {
                            BlockadeCountry20 = 1;
                        } else if(countryY == 21) {
                            BlockadeCountry21 = 1;
                        } else if(countryY == 22) {
                            BlockadeCountry22 = 1;
                        } else if(countryY == 23) {
                            BlockadeCountry23 = 1;
                        } else if(countryY == 24) {
                            BlockadeCountry24 = 1;
                        } else if(countryY == 25) {
                            BlockadeCountry25 = 1;
                        } else if(countryY == 26) {
                            BlockadeCountry26 = 1;
                        } else if(countryY == 27) {
                            BlockadeCountry27 = 1;
                        } else if(countryY == 28) {
                            BlockadeCountry28 = 1;
                        }
                    }
                }
                updateBlockadeData();
            }

            /**
             * Update player and country data
             */
            getPlayerRelationDataX(worldIDGet, countryX);
            getPlayerRelationDataY(worldIDGet, countryY);
            updatePlayerCountryDataX(countryX);
            updatePlayerCountryDataY(countryY);

            /**
             * Update the borders after the war has ended
             */
            updateBordersDataAfterWar(countryX,
                    MultiplayerBorders.returnForcesFromWar(countryY,
                            TroopsSentX, APCsSentX, TanksSentX, RobotsSentX,
                            ArtillerySentX, BorderDataX));
            updateBordersDataAfterWar(countryY,
                    MultiplayerBorders.returnForcesFromWar(countryX,
                            TroopsSentY, APCsSentY, TanksSentY, RobotsSentY,
                            ArtillerySentY, BorderDataY));

            /**
             * Check lost
             */
            if(TroopsLostX == null) { TroopsLostX = 0; }
            if(TroopsLostY == null) { TroopsLostY = 0; }
            if(APCsLostX == null) { APCsLostX = 0; }
            if(APCsLostY == null) { APCsLostY = 0; }
            if(TanksLostX == null) { TanksLostX = 0; }
            if(TanksLostY == null) { TanksLostY = 0; }
            if(RobotsLostX == null) { RobotsLostX = 0; }
            if(RobotsLostY == null) { RobotsLostY = 0; }
            if(JetsLostX == null) { JetsLostX = 0; }
            if(JetsLostY == null) { JetsLostY = 0; }
            if(AntiAirLostX == null) { AntiAirLostX = 0; }
            if(AntiAirLostY == null) { AntiAirLostY = 0; }
            if(SubmarinesLostX == null) { SubmarinesLostX = 0; }
            if(SubmarinesLostY == null) { SubmarinesLostY = 0; }
            if(ShipsLostX == null) { ShipsLostX = 0; }
            if(ShipsLostY == null) { ShipsLostY = 0; }
            if(AircraftCarriersLostX == null) { AircraftCarriersLostX = 0; }
            if(AircraftCarriersLostY == null) { AircraftCarriersLostY = 0; }
            if(ArtilleryLostX == null) { ArtilleryLostX = 0; }
            if(ArtilleryLostY == null) { ArtilleryLostY = 0; }
            if(HelicoptersLostX == null) { HelicoptersLostX = 0; }
            if(HelicoptersLostY == null) { HelicoptersLostY = 0; }
            if(BlockadeX == null) { BlockadeX = 0; }
            if(BlockadeY == null) { BlockadeY = 0; }
            if(LevelWinning == null) { LevelWinning = 0; }

            NewsData = null;
            // The news string is positional, with 25 values. Readers depend on this order, and it
            // differs from DataS: LevelWinning sits at index 18, followed by APC, robot and
            // carrier losses.
            NewsData = Functions.convertArrayToString(new String[] { String.valueOf(TroopsLostX), String.valueOf(TroopsLostY), String.valueOf(TanksLostX),
                    String.valueOf(TanksLostY), String.valueOf(JetsLostX), String.valueOf(JetsLostY), String.valueOf(AntiAirLostX),
                    String.valueOf(AntiAirLostY), String.valueOf(SubmarinesLostX), String.valueOf(SubmarinesLostY), String.valueOf(ShipsLostX),
                    String.valueOf(ShipsLostY), String.valueOf(ArtilleryLostX), String.valueOf(ArtilleryLostY), String.valueOf(HelicoptersLostX),
                    String.valueOf(HelicoptersLostY), String.valueOf(BlockadeX), String.valueOf(BlockadeY), String.valueOf(LevelWinning),
                    String.valueOf(APCsLostX), String.valueOf(APCsLostY), String.valueOf(RobotsLostX), String.valueOf(RobotsLostY),
                    String.valueOf(AircraftCarriersLostX), String.valueOf(AircraftCarriersLostY) });

            /**
             * Populate the war news table as the war has ended
             */
            if(warAttack > 0) {
                addWarNews(countryX, countryY, 129,
                        WarWin, 0, NewsData);
            } else {
                addWarNews(countryX, countryY, 100,
                        WarWin, 0, NewsData);
            }
        }
    }
}
