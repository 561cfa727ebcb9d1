package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerEconomyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorldPower;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds packed, encrypted snapshots of one multiplayer world (borders, countries, power, economy
 * news) and appends news rows. Every method works on worldIDGet, which must be set before any
 * call.
 */
public class MultiPlayerPassTurn extends Activity {
    private final DatabaseHandler db;

    private Integer economyPlayerID;
    private Integer worldIDGet;
    private Integer actualTurnNumber;
    private Integer getGameTurnNumber;
    private Integer economyNewsID;
    /**
     * Shared scratch slots for the 28 per-country or per-connection strings. allBordersData,
     * allCountriesData and allPowerData all reuse them, so running one overwrites the results of
     * the others.
     */
    private String data1, data2, data3, data4,data5, data6, data7, data8,data9, data10, data11, data12,data13, data14, data15, data16,data17, data18, data19, data20,data21, data22, data23, data24,data25, data26, data27,data28;
    /**
     * Scratch slots for up to 70 packed economy news records.
     */
    private String dataEconomy1, dataEconomy2, dataEconomy3, dataEconomy4,dataEconomy5, dataEconomy6, dataEconomy7, dataEconomy8,dataEconomy9, dataEconomy10, dataEconomy11, dataEconomy12,dataEconomy13, dataEconomy14, dataEconomy15, dataEconomy16,dataEconomy17, dataEconomy18, dataEconomy19, dataEconomy20,dataEconomy21, dataEconomy22, dataEconomy23, dataEconomy24,dataEconomy25, dataEconomy26, dataEconomy27, dataEconomy28,dataEconomy29, dataEconomy30, dataEconomy31, dataEconomy32,dataEconomy33, dataEconomy34, dataEconomy35, dataEconomy36,dataEconomy37, dataEconomy38, dataEconomy39, dataEconomy40,dataEconomy41, dataEconomy42, dataEconomy43, dataEconomy44,dataEconomy45, dataEconomy46, dataEconomy47, dataEconomy48,dataEconomy49, dataEconomy50, dataEconomy51, dataEconomy52,dataEconomy53, dataEconomy54, dataEconomy55, dataEconomy56,dataEconomy57, dataEconomy58, dataEconomy59, dataEconomy60,dataEconomy61, dataEconomy62, dataEconomy63, dataEconomy64,dataEconomy65, dataEconomy66, dataEconomy67, dataEconomy68,dataEconomy69, dataEconomy70;
    private String playerData;
    private String bordersData;
    private String economyNewsData;
    private String allCountriesData;
    private String allCountriesBordersData;
    private String allPowerData;
    private String allEconomyNews;
    /**
     * This flag is static, so it is shared by all instances. It changes the economy news IDs that
     * every instance produces.
     */
    private static boolean checkIfCanRunAI;

    /**
     * Packs the border data of connections 1..28 for worldIDGet into allCountriesBordersData.
     */
    private void allBordersData(){
        getMultiplayerWorldsData(worldIDGet);
        resetDataParameters();
        for (int worldConnectionID = 1; worldConnectionID <= 28; worldConnectionID++) {
            getBordersDataByID(worldIDGet, worldConnectionID);
            // Connection IDs run from 1 to 28, and each ID n lands in field data_n. ID 28 reaches
            // the final else, so the loop bounds and the 28 fields must change together.
            if (worldConnectionID == 1) {
                // bordersData is read right after getBordersDataByID. It holds whatever that call
                // left for this ID, and is the value from the previous pass if the call set
                // nothing.
                data1 = bordersData;
            } else if (worldConnectionID == 2) {
                data2 = bordersData;
            } else if (worldConnectionID == 3) {
                data3 = bordersData;
            } else if (worldConnectionID == 4) {
                data4 = bordersData;
            } else if (worldConnectionID == 5) {
                data5 = bordersData;
            } else if (worldConnectionID == 6) {
                data6 = bordersData;
            } else if (worldConnectionID == 7) {
                data7 = bordersData;
            } else if (worldConnectionID == 8) {
                data8 = bordersData;
            } else if (worldConnectionID == 9) {
                data9 = bordersData;
            } else if (worldConnectionID == 10) {
                data10 = bordersData;
            } else if (worldConnectionID == 11) {
                data11 = bordersData;
            } else if (worldConnectionID == 12) {
                data12 = bordersData;
            } else if (worldConnectionID == 13) {
                data13 = bordersData;
            } else if (worldConnectionID == 14) {
                data14 = bordersData;
            } else if (worldConnectionID == 15) {
                data15 = bordersData;
            } else if (worldConnectionID == 16) {
                data16 = bordersData;
            } else if (worldConnectionID == 17) {
                data17 = bordersData;
            } else if (worldConnectionID == 18) {
                data18 = bordersData;
            } else if (worldConnectionID == 19) {
                data19 = bordersData;
            } else if (worldConnectionID == 20) {
                data20 = bordersData;
            } else if (worldConnectionID == 21) {
                data21 = bordersData;
            } else if (worldConnectionID == 22) {
                data22 = bordersData;
            } else if (worldConnectionID == 23) {
                data23 = bordersData;
            } else if (worldConnectionID == 24) {
                data24 = bordersData;
            } else if (worldConnectionID == 25) {
                data25 = bordersData;
            } else if (worldConnectionID == 26) {
                data26 = bordersData;
            } else if (worldConnectionID == 27) {
                data27 = bordersData;
            } else {
                data28 = bordersData;
            }
        }
        // The order of this array fixes the order of the packed string. Element 0 is connection 1,
        // and readers rely on that position.
        String wholeBordersDataString[] = {data1,data2,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,data21,data22,data23,data24,data25,data26,data27,data28};
        // The field is cleared first, so if the conversion below throws, no earlier world's result
        // stays behind.
        allCountriesBordersData = null;
        allCountriesBordersData = Functions.convertArrayToString(wholeBordersDataString);
    }

    /**
     * Packs the data of countries 1..28 for worldIDGet into allCountriesData.
     */
    private void allCountriesData(){
        getMultiplayerWorldsData(worldIDGet);
        resetDataParameters();
        for (int x = 1; x <= 28; x++) {
            getCountryDataByID(worldIDGet, x);
            // Country x is stored in data_x in the same way, so slot position equals country ID.
            // ID 28 falls to the final else.
            if (x == 1) {
                // playerData is taken as left by getCountryDataByID for this x.
                data1 = playerData;
            } else if (x == 2) {
                data2 = playerData;
            } else if (x == 3) {
                data3 = playerData;
            } else if (x == 4) {
                data4 = playerData;
            } else if (x == 5) {
                data5 = playerData;
            } else if (x == 6) {
                data6 = playerData;
            } else if (x == 7) {
                data7 = playerData;
            } else if (x == 8) {
                data8 = playerData;
            } else if (x == 9) {
                data9 = playerData;
            } else if (x == 10) {
                data10 = playerData;
            } else if (x == 11) {
                data11 = playerData;
            } else if (x == 12) {
                data12 = playerData;
            } else if (x == 13) {
                data13 = playerData;
            } else if (x == 14) {
                data14 = playerData;
            } else if (x == 15) {
                data15 = playerData;
            } else if (x == 16) {
                data16 = playerData;
            } else if (x == 17) {
                data17 = playerData;
            } else if (x == 18) {
                data18 = playerData;
            } else if (x == 19) {
                data19 = playerData;
            } else if (x == 20) {
                data20 = playerData;
            } else if (x == 21) {
                data21 = playerData;
            } else if (x == 22) {
                data22 = playerData;
            } else if (x == 23) {
                data23 = playerData;
            } else if (x == 24) {
                data24 = playerData;
            } else if (x == 25) {
                data25 = playerData;
            } else if (x == 26) {
                data26 = playerData;
            } else if (x == 27) {
                data27 = playerData;
            } else {
                data28 = playerData;
            }
        }
        // Element 0 is country 1 and element 27 is country 28. This order must match whatever
        // splits the string back apart.
        String wholeDataString[] = {data1,data2,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,data21,data22,data23,data24,data25,data26,data27,data28};
        allCountriesData = null;
        allCountriesData = Functions.convertArrayToString(wholeDataString);
    }

    /**
     * Encrypts one record per power row of worldIDGet into the shared slots, then packs all 28
     * slots. Unused slots go into the array as null.
     */
    private void allPowerData(){
        getMultiplayerWorldsData(worldIDGet);
        resetDataParameters();

        List<TblMultiplayerWorldPower> powers = db.getMultiplayerWorldPowerList(worldIDGet);
        for (TblMultiplayerWorldPower pw : powers) {
            pw.get_worldID();
            final int playerID = pw.get_playerID();
            final int powerLand = pw.get_land();
            final long powerCivilians = pw.get_civilians();
            final long powerRebels = pw.get_rebels();
            final int conq = pw.get_conquered();

            ArrayList<String> list = new ArrayList<>();
            // Field order is world, player, land, civilians, rebels, conquered. The string sent to
            // encrypt is the list's toString, for example "[3, 7, 12, 5000, 40, 2]" for world 3.
            list.add(String.valueOf(worldIDGet));
            list.add(String.valueOf(playerID));
            list.add(String.valueOf(powerLand));
            list.add(String.valueOf(powerCivilians));
            list.add(String.valueOf(powerRebels));
            list.add(String.valueOf(conq));

            // A new MCrypt is made for each record. Output is stored as hex from bytesToHex, so
            // every slot holds a hex string.
            MCrypt mcrypt = new MCrypt();
            /* Encrypt */
            try {
                String encrypted = MCrypt.bytesToHex( mcrypt.encrypt(list.toString()) );
                // Each encrypted record goes into the first slot that is still null, so records
                // fill data1..data28 in list order. This only works if every slot is null before
                // the loop starts. If there are more than 28 power rows, the extra ones match no
                // branch and are not kept.
                if (data1 == null) {
                    data1 = encrypted;
                } else if (data2 == null) {
                    data2 = encrypted;
                } else if (data3 == null) {
                    data3 = encrypted;
                } else if (data4 == null) {
                    data4 = encrypted;
                } else if (data5 == null) {
                    data5 = encrypted;
                } else if (data6 == null) {
                    data6 = encrypted;
                } else if (data7 == null) {
                    data7 = encrypted;
                } else if (data8 == null) {
                    data8 = encrypted;
                } else if (data9 == null) {
                    data9 = encrypted;
                } else if (data10 == null) {
                    data10 = encrypted;
                } else if (data11 == null) {
                    data11 = encrypted;
                } else if (data12 == null) {
                    data12 = encrypted;
                } else if (data13 == null) {
                    data13 = encrypted;
                } else if (data14 == null) {
                    data14 = encrypted;
                } else if (data15 == null) {
                    data15 = encrypted;
                } else if (data16 == null) {
                    data16 = encrypted;
                } else if (data17 == null) {
                    data17 = encrypted;
                } else if (data18 == null) {
                    data18 = encrypted;
                } else if (data19 == null) {
                    data19 = encrypted;
                } else if (data20 == null) {
                    data20 = encrypted;
                } else if (data21 == null) {
                    data21 = encrypted;
                } else if (data22 == null) {
                    data22 = encrypted;
                } else if (data23 == null) {
                    data23 = encrypted;
                } else if (data24 == null) {
                    data24 = encrypted;
                } else if (data25 == null) {
                    data25 = encrypted;
                } else if (data26 == null) {
                    data26 = encrypted;
                } else if (data27 == null) {
                    data27 = encrypted;
                } else if (data28 == null) {
                    data28 = encrypted;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String powerData[] = {data1,data2,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,data21,data22,data23,data24,data25,data26,data27,data28};
        allPowerData = null;
        allPowerData = Functions.convertArrayToString(powerData);
    }

    /**
     * Packs every economy news row of worldIDGet, encrypted, into allEconomyNews, or sets it to
     * "0" when there are none.
     */
    private void allEconomyNewsData(){
        resetEconomyNewsParameters();
        final int howEconomyNewsExists = db.countMultiplayerEconomyNews(worldIDGet);
        // With no economy news the result is the literal "0" rather than a packed array. Callers
        // have to treat "0" as the empty marker, and the slots are not packed at all in that case.
        if (howEconomyNewsExists > 0) {
            List<TblMultiplayerEconomyNews> economyNewsList = db.getMultiplayerEconomyNews(worldIDGet);
            for (TblMultiplayerEconomyNews mEN : economyNewsList) {
                ArrayList<String> list = new ArrayList<>();
                economyNewsID = mEN.get_newsID();
                economyPlayerID = mEN.get_playerID();
                getGameTurnNumber = mEN.get_turnNumber();
                economyNewsData = mEN.get_economyNewsData();
                // When checkIfCanRunAI is set, 10000 is added to the news ID before it is packed,
                // so a stored ID of 5 goes out as 10005. The row in the database keeps its
                // original ID; only the packed copy carries the offset.
                if(checkIfCanRunAI){
                    economyNewsID += 10000;
                }
                // Fields are world, news ID, player, turn and the news payload. The payload is
                // itself a packed string from addEconomyNews, so it sits inside the list's
                // toString.
                list.add(String.valueOf(worldIDGet));
                list.add(String.valueOf(economyNewsID));
                list.add(String.valueOf(economyPlayerID));
                list.add(String.valueOf(getGameTurnNumber));
                list.add(economyNewsData);

                MCrypt mCrypt = new MCrypt();
                try {
                    String encrypted = MCrypt.bytesToHex( mCrypt.encrypt(list.toString()) );
                    // Same first-null fill as for the power rows, but with 70 slots. A 71st news
                    // row or later matches no branch and is not kept. If a row fails to encrypt,
                    // the catch below skips it, and the next good row takes that free slot, so
                    // slot numbers need not match news IDs.
                    if (dataEconomy1 == null) {
                        dataEconomy1 = encrypted;
                    } else if (dataEconomy2 == null) {
                        dataEconomy2 = encrypted;
                    } else if (dataEconomy3 == null) {
                        dataEconomy3 = encrypted;
                    } else if (dataEconomy4 == null) {
                        dataEconomy4 = encrypted;
                    } else if (dataEconomy5 == null) {
                        dataEconomy5 = encrypted;
                    } else if (dataEconomy6 == null) {
                        dataEconomy6 = encrypted;
                    } else if (dataEconomy7 == null) {
                        dataEconomy7 = encrypted;
                    } else if (dataEconomy8 == null) {
                        dataEconomy8 = encrypted;
                    } else if (dataEconomy9 == null) {
                        dataEconomy9 = encrypted;
                    } else if (dataEconomy10 == null) {
                        dataEconomy10 = encrypted;
                    } else if (dataEconomy11 == null) {
                        dataEconomy11 = encrypted;
                    } else if (dataEconomy12 == null) {
                        dataEconomy12 = encrypted;
                    } else if (dataEconomy13 == null) {
                        dataEconomy13 = encrypted;
                    } else if (dataEconomy14 == null) {
                        dataEconomy14 = encrypted;
                    } else if (dataEconomy15 == null) {
                        dataEconomy15 = encrypted;
                    } else if (dataEconomy16 == null) {
                        dataEconomy16 = encrypted;
                    } else if (dataEconomy17 == null) {
                        dataEconomy17 = encrypted;
                    } else if (dataEconomy18 == null) {
                        dataEconomy18 = encrypted;
                    } else if (dataEconomy19 == null) {
                        dataEconomy19 = encrypted;
                    } else if (dataEconomy20 == null) {
                        dataEconomy20 = encrypted;
                    } else if (dataEconomy21 == null) {
                        dataEconomy21 = encrypted;
                    } else if (dataEconomy22 == null) {
                        dataEconomy22 = encrypted;
                    } else if (dataEconomy23 == null) {
                        dataEconomy23 = encrypted;
                    } else if (dataEconomy24 == null) {
                        dataEconomy24 = encrypted;
                    } else if (dataEconomy25 == null) {
                        dataEconomy25 = encrypted;
                    } else if (dataEconomy26 == null) {
                        dataEconomy26 = encrypted;
                    } else if (dataEconomy27 == null) {
                        dataEconomy27 = encrypted;
                    } else if (dataEconomy28 == null) {
                        dataEconomy28 = encrypted;
                    } else if (dataEconomy29 == null) {
                        dataEconomy29 = encrypted;
                    } else if (dataEconomy30 == null) {
                        dataEconomy30 = encrypted;
                    } else if (dataEconomy31 == null) {
                        dataEconomy31 = encrypted;
                    } else if (dataEconomy32 == null) {
                        dataEconomy32 = encrypted;
                    } else if (dataEconomy33 == null) {
                        dataEconomy33 = encrypted;
                    } else if (dataEconomy34 == null) {
                        dataEconomy34 = encrypted;
                    } else if (dataEconomy35 == null) {
                        dataEconomy35 = encrypted;
                    } else if (dataEconomy36 == null) {
                        dataEconomy36 = encrypted;
                    } else if (dataEconomy37 == null) {
                        dataEconomy37 = encrypted;
                    } else if (dataEconomy38 == null) {
                        dataEconomy38 = encrypted;
                    } else if (dataEconomy39 == null) {
                        dataEconomy39 = encrypted;
                    } else if (dataEconomy40 == null) {
                        dataEconomy40 = encrypted;
                    } else if (dataEconomy41 == null) {
                        dataEconomy41 = encrypted;
                    } else if (dataEconomy42 == null) {
                        dataEconomy42 = encrypted;
                    } else if (dataEconomy43 == null) {
                        dataEconomy43 = encrypted;
                    } else if (dataEconomy44 == null) {
                        dataEconomy44 = encrypted;
                    } else if (dataEconomy45 == null) {
                        dataEconomy45 = encrypted;
                    } else if (dataEconomy46 == null) {
                        dataEconomy46 = encrypted;
                    } else if (dataEconomy47 == null) {
                        dataEconomy47 = encrypted;
                    } else if (dataEconomy48 == null) {
                        dataEconomy48 = encrypted;
                    } else if (dataEconomy49 == null) {
                        dataEconomy49 = encrypted;
                    } else if (dataEconomy50 == null) {
                        dataEconomy50 = encrypted;
                    } else if (dataEconomy51 == null) {
                        dataEconomy51 = encrypted;
                    } else if (dataEconomy52 == null) {
                        dataEconomy52 = encrypted;
                    } else if (dataEconomy53 == null) {
                        dataEconomy53 = encrypted;
                    } else if (dataEconomy54 == null) {
                        dataEconomy54 = encrypted;
                    } else if (dataEconomy55 == null) {
                        dataEconomy55 = encrypted;
                    } else if (dataEconomy56 == null) {
                        dataEconomy56 = encrypted;
                    } else if (dataEconomy57 == null) {
                        dataEconomy57 = encrypted;
                    } else if (dataEconomy58 == null) {
                        dataEconomy58 = encrypted;
                    } else if (dataEconomy59 == null) {
                        dataEconomy59 = encrypted;
                    } else if (dataEconomy60 == null) {
                        dataEconomy60 = encrypted;
                    } else if (dataEconomy61 == null) {
                        dataEconomy61 = encrypted;
                    } else if (dataEconomy62 == null) {
                        dataEconomy62 = encrypted;
                    } else if (dataEconomy63 == null) {
                        dataEconomy63 = encrypted;
                    } else if (dataEconomy64 == null) {
                        dataEconomy64 = encrypted;
                    } else if (dataEconomy65 == null) {
                        dataEconomy65 = encrypted;
                    } else if (dataEconomy66 == null) {
                        dataEconomy66 = encrypted;
                    } else if (dataEconomy67 == null) {
                        dataEconomy67 = encrypted;
                    } else if (dataEconomy68 == null) {
                        dataEconomy68 = encrypted;
                    } else if (dataEconomy69 == null) {
                        dataEconomy69 = encrypted;
                    } else if (dataEconomy70 == null) {
                        dataEconomy70 = encrypted;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // All 70 slots are always packed, so a world with three news items still produces 70
            // entries, of which 67 are null.
            String economyNewsDataArray[] = {dataEconomy1,dataEconomy2,dataEconomy3,dataEconomy4,dataEconomy5,dataEconomy6,dataEconomy7,dataEconomy8,dataEconomy9,dataEconomy10,dataEconomy11,dataEconomy12,dataEconomy13,dataEconomy14,dataEconomy15,dataEconomy16,dataEconomy17,dataEconomy18,dataEconomy19,dataEconomy20,dataEconomy21,dataEconomy22,dataEconomy23,dataEconomy24,dataEconomy25,dataEconomy26,dataEconomy27,dataEconomy28,dataEconomy29,dataEconomy30,dataEconomy31,dataEconomy32,dataEconomy33,dataEconomy34,dataEconomy35,dataEconomy36,dataEconomy37,dataEconomy38,dataEconomy39,dataEconomy40,dataEconomy41,dataEconomy42,dataEconomy43,dataEconomy44,dataEconomy45,dataEconomy46,dataEconomy47,dataEconomy48,dataEconomy49,dataEconomy50,dataEconomy51,dataEconomy52,dataEconomy53,dataEconomy54,dataEconomy55,dataEconomy56,dataEconomy57,dataEconomy58,dataEconomy59,dataEconomy60,dataEconomy61,dataEconomy62,dataEconomy63,dataEconomy64,dataEconomy65,dataEconomy66,dataEconomy67,dataEconomy68,dataEconomy69,dataEconomy70};
            allEconomyNews = null;
            allEconomyNews = Functions.convertArrayToString(economyNewsDataArray);
        } else {
            allEconomyNews = "0";
        }
    }

    /**
     * Inserts one power row for worldIDGet. The player ID is taken from the argument, not from any
     * field.
     */
    private void addPowerData(int playerID, int land, long civilians, long rebels, int conquered){
        db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(worldIDGet, playerID, land, civilians, rebels, conquered));
    }

    /**
     * Stores one economy news row, stamped with actualTurnNumber, which must be set before this is
     * called.
     */
    private void addEconomyNews(int playerID, int netSoldiers, int winter, int maxPlanes, int civilFlow, int landResearch){
        // Five values and a trailing literal 0 are packed into six fields. The 0 fills the sixth
        // position the reader expects, so the field count and order must stay fixed.
        String singleEconomyNewsData[] = {String.valueOf(netSoldiers),String.valueOf(winter),String.valueOf(maxPlanes),String.valueOf(civilFlow),String.valueOf(landResearch),String.valueOf (0)};
        String cStr = Functions.convertArrayToString(singleEconomyNewsData);
        // The new news ID is the current count for this world plus one, so the first news item of
        // a world gets ID 1. The ID is unique only while rows are never deleted and no two adds
        // interleave between the count and the insert.
        db.addMultiplayerEconomyNewsData(new TblMultiplayerEconomyNews(worldIDGet, db.countMultiplayerEconomyNews(worldIDGet) + 1, playerID, actualTurnNumber, cStr));
    }

    /**
     * Stores one war news row for worldIDGet, stamped with actualTurnNumber.
     */
    private void addWarNews(int typeOfWar, int trialBattlePlayerID, int warEnemyPlayerID, int countryTarget, int whoWon, String warText){
        // The war news ID comes from the same count-plus-one rule as economy news, counted per
        // world. It carries the same rule that rows are never removed in between.
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(worldIDGet, db.countMultiplayerWarNews(worldIDGet) + 1, typeOfWar, trialBattlePlayerID, warEnemyPlayerID, countryTarget, whoWon, actualTurnNumber, warText));
    }

    /**
     * Stores one spy news row for worldIDGet, stamped with actualTurnNumber.
     */
    private void addSpyNews(int typeOfSpy, int trialTargetPlayerID, int spyEnemyPlayerID, int spySuccess, String spyText){
        // The spy news ID is also the count of this world's spy news plus one.
        db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(worldIDGet, db.countMultiplayerSpyNews(worldIDGet) + 1, typeOfSpy, trialTargetPlayerID, spyEnemyPlayerID, spySuccess, actualTurnNumber, spyText));
    }

    /**
     * Stores one relations news row between two players, stamped with actualTurnNumber.
     */
    private void addDiplomacyNews(int typeDiplomaticNews, int playerID1, int playerID2, String diplomaticText){
        // The relations news ID is also the count of this world's relations news plus one.
        db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(worldIDGet, db.countMultiplayerRelationsNews(worldIDGet) + 1, typeDiplomaticNews, playerID1, playerID2, actualTurnNumber, diplomaticText));
    }
}
