package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the stored multiplayer state of one world, given by worldIDGet, into string form. That
 * state is the relations, relations op and sea-invade values of 28 players and up to 70 encrypted
 * relations news records. Each builder fills a field of its own, and worldIDGet must be set before
 * any of them runs.
 */
public class MultiPlayerPassTurn extends Activity {

    private final DatabaseHandler db;
    private static boolean checkIfCanRunAI;
    private Integer relationsOP;
    /**
     * These are 70 fixed slots for encrypted news records, filled in order by
     * allRelationsNewsData. Their number is the most news records one call can return.
     */
    private String dataRelations1, dataRelations2, dataRelations3, dataRelations4, dataRelations5, dataRelations6, dataRelations7, dataRelations8,
            dataRelations9, dataRelations10, dataRelations11, dataRelations12, dataRelations13, dataRelations14, dataRelations15, dataRelations16,
            dataRelations17, dataRelations18, dataRelations19, dataRelations20, dataRelations21, dataRelations22, dataRelations23, dataRelations24,
            dataRelations25, dataRelations26, dataRelations27, dataRelations28, dataRelations29, dataRelations30, dataRelations31, dataRelations32,
            dataRelations33, dataRelations34, dataRelations35, dataRelations36, dataRelations37, dataRelations38, dataRelations39, dataRelations40,
            dataRelations41, dataRelations42, dataRelations43, dataRelations44, dataRelations45, dataRelations46, dataRelations47, dataRelations48,
            dataRelations49, dataRelations50, dataRelations51, dataRelations52, dataRelations53, dataRelations54, dataRelations55, dataRelations56,
            dataRelations57, dataRelations58, dataRelations59, dataRelations60, dataRelations61, dataRelations62, dataRelations63, dataRelations64,
            dataRelations65, dataRelations66, dataRelations67, dataRelations68, dataRelations69, dataRelations70;

    private Integer primaryRPlayerID, targetRPlayerID, getGameTurnNumber, newsID;

    /**
     * These slots are shared by the three 28-player builders, so each builder overwrites the
     * values of the one that ran before it.
     */
    private String data1, data2, data3, data4, data5, data6, data7, data8, data9, data10,
            data11, data12, data13, data14, data15, data16, data17, data18, data19,
            data20, data21, data22, data23, data24, data25, data26, data27, data28;

    private Integer worldIDGet;
    private String relationsData, relationsOPData, relationsNewsData, seaInvadeData;

    private String allCountriesRelationsData, allCountriesRelationsOPData, allCountriesSeaInvadeData, allRelationsNews;

    /**
     * Collects the relations value of each of the 28 players in the current world, from 1 to 28.
     * It stores them in player order as one string in allCountriesRelationsData. Entry k of that
     * string belongs to player k+1.
     */
    private void allRelationsData() {
        // The world data is loaded before the fields are reset and the per-player values are read.
        getMultiplayerWorldsData(worldIDGet);
        // Clears data1..data28 so that no value from an earlier pass, such as an op or sea-invade
        // pass, stays in a slot.
        resetDataParameters();
        for (int i = 1; i <= 28; i++) {
            // Each call leaves its result in relationsData, so it is read right after the call and
            // before the next id is fetched.
            getRelationsDataByID(worldIDGet, i);
            if (i == 1) data1 = relationsData;
            else if (i == 2) data2 = relationsData;
            else if (i == 3) data3 = relationsData;
            else if (i == 4) data4 = relationsData;
            else if (i == 5) data5 = relationsData;
            else if (i == 6) data6 = relationsData;
            else if ( i == 7) data7 = relationsData;
            else if (i == 8) data8 = relationsData;
            else if (i == 9) data9 = relationsData;
            else if (i == 10) data10 = relationsData;
            else if (i == 11) data11 = relationsData;
            else if (i == 12) data12 = relationsData;
            else if (i == 13) data13 = relationsData;
            else if (i == 14) data14 = relationsData;
            else if (i == 15) data15 = relationsData;
            else if (i == 16) data16 = relationsData;
            else if (i == 17) data17 = relationsData;
            else if (i == 18) data18 = relationsData;
            else if (i == 19) data19 = relationsData;
            else if (i == 20) data20 = relationsData;
            else if (i == 21) data21 = relationsData;
            else if (i == 22) data22 = relationsData;
            else if (i == 23) data23 = relationsData;
            else if (i == 24) data24 = relationsData;
            else if (i == 25) data25 = relationsData;
            else if (i == 26) data26 = relationsData;
            else if (i == 27) data27 = relationsData;
            else data28 = relationsData;
        }
        // The array order sets the position of each player in the joined string: index 0 is player
        // 1 and index 27 is player 28.
        final String[] dataPlayers = new String[]{data1, data2, data3, data4, data5, data6, data7, data8,
                data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
                data20, data21, data22, data23, data24, data25, data26, data27, data28};
        allCountriesRelationsData = null;
        allCountriesRelationsData = Functions.convertArrayToString(dataPlayers);
    }

    /**
     * Builds allRelationsNews from every stored relations news row of the current world. Each row
     * is turned into one encrypted hex record, and at most 70 records are kept.
     */
    private void allRelationsNewsData() {
        resetRelationsNewsParameters();
        // With no news rows for this world the result is the literal "0", not an empty list.
        // Anything that reads allRelationsNews has to treat "0" as "no news".
        if (db.countMultiplayerRelationsNews(worldIDGet) > 0) {
            for (TblMultiplayerRelationsNews cn : db.getMultiplayerRelationsNews(worldIDGet)) {

                // A new list is made for each row so that fields from one record never mix into
                // the next.
                final List<String> list = new ArrayList<>();
                newsID = cn.get_newsID();
                primaryRPlayerID = cn.get_primaryRPlayerID();
                targetRPlayerID = cn.get_targetRPlayerID();
                relationsOP = cn.get_relationsOP();
                getGameTurnNumber = cn.get_turnNumber();
                relationsNewsData = cn.get_relationsNewsData();

                // checkIfCanRunAI is static, so this branch follows the last value set by any
                // instance, not only this one. When it is true the id sent out is no longer the
                // stored one: with newsID 5, primaryRPlayerID 2, targetRPlayerID 3 and relationsOP
                // 1 it becomes 11 plus the random value, so ids can differ between runs over the
                // same rows. All four Integer fields are unboxed here, and a null in any of them
                // throws a NullPointerException outside the try block.
                if (checkIfCanRunAI) {
                    newsID = newsID + primaryRPlayerID + targetRPlayerID + relationsOP + Functions.generateNum(10000, 1);
                }

                // The order of these seven fields is the record layout: world, news id, primary
                // player, target player, op, turn, news text. A reader splitting the decrypted
                // text depends on this order.
                list.add(worldIDGet.toString());
                list.add(String.valueOf(newsID));
                list.add(String.valueOf(primaryRPlayerID));
                list.add(String.valueOf(targetRPlayerID));
                list.add(String.valueOf(relationsOP));
                list.add(String.valueOf(getGameTurnNumber));
                list.add(relationsNewsData);

                final MCrypt mcrypt = new MCrypt();
                try {
                    // List.toString joins the items as "[a, b, c]". A row with world 3, news 12,
                    // players 2 and 5, op 1 and turn 7 is encrypted as "[3, 12, 2, 5, 1, 7,
                    // text]". The items are split only by ", ", so a relationsNewsData value that
                    // contains ", " reads as extra fields once decrypted. The hex form of the
                    // encrypted bytes is what gets stored.
                    final String encryptedValue = MCrypt.bytesToHex(mcrypt.encrypt(list.toString()));
                    // This chain fills the first slot that is still null, so each encrypted record
                    // takes the next free slot in the order the rows come back. Once all 70 slots
                    // are set, later records match no branch and are dropped without any message.
                    // The chain only works if every slot starts out null, which is why
                    // resetRelationsNewsParameters runs before the loop.
                    if (dataRelations1 == null) {
                        dataRelations1 = encryptedValue;
                    } else if (dataRelations2 == null) {
                        dataRelations2 = encryptedValue;
                    } else if (dataRelations3 == null) {
                        dataRelations3 = encryptedValue;
                    } else if (dataRelations4 == null) {
                        dataRelations4 = encryptedValue;
                    } else if (dataRelations5 == null) {
                        dataRelations5 = encryptedValue;
                    } else if (dataRelations6 == null) {
                        dataRelations6 = encryptedValue;
                    } else if (dataRelations7 == null) {
                        dataRelations7 = encryptedValue;
                    } else if (dataRelations8 == null) {
                        dataRelations8 = encryptedValue;
                    } else if (dataRelations9 == null) {
                        dataRelations9 = encryptedValue;
                    } else if (dataRelations10 == null) {
                        dataRelations10 = encryptedValue;
                    } else if (dataRelations11 == null) {
                        dataRelations11 = encryptedValue;
                    } else if (dataRelations12 == null) {
                        dataRelations12 = encryptedValue;
                    } else if (dataRelations13 == null) {
                        dataRelations13 = encryptedValue;
                    } else if (dataRelations14 == null) {
                        dataRelations14 = encryptedValue;
                    } else if (dataRelations15 == null) {
                        dataRelations15 = encryptedValue;
                    } else if (dataRelations16 == null) {
                        dataRelations16 = encryptedValue;
                    } else if (dataRelations17 == null) {
                        dataRelations17 = encryptedValue;
                    } else if (dataRelations18 == null) {
                        dataRelations18 = encryptedValue;
                    } else if (dataRelations19 == null) {
                        dataRelations19 = encryptedValue;
                    } else if (dataRelations20 == null) {
                        dataRelations20 = encryptedValue;
                    } else if (dataRelations21 == null) {
                        dataRelations21 = encryptedValue;
                    } else if (dataRelations22 == null) {
                        dataRelations22 = encryptedValue;
                    } else if (dataRelations23 == null) {
                        dataRelations23 = encryptedValue;
                    } else if (dataRelations24 == null) {
                        dataRelations24 = encryptedValue;
                    } else if (dataRelations25 == null) {
                        dataRelations25 = encryptedValue;
                    } else if (dataRelations26 == null) {
                        dataRelations26 = encryptedValue;
                    } else if (dataRelations27 == null) {
                        dataRelations27 = encryptedValue;
                    } else if (dataRelations28 == null) {
                        dataRelations28 = encryptedValue;
                    } else if (dataRelations29 == null) {
                        dataRelations29 = encryptedValue;
                    } else if (dataRelations30 == null) {
                        dataRelations30 = encryptedValue;
                    } else if (dataRelations31 == null) {
                        dataRelations31 = encryptedValue;
                    } else if (dataRelations32 == null) {
                        dataRelations32 = encryptedValue;
                    } else if (dataRelations33 == null) {
                        dataRelations33 = encryptedValue;
                    } else if (dataRelations34 == null) {
                        dataRelations34 = encryptedValue;
                    } else if (dataRelations35 == null) {
                        dataRelations35 = encryptedValue;
                    } else if (dataRelations36 == null) {
                        dataRelations36 = encryptedValue;
                    } else if (dataRelations37 == null) {
                        dataRelations37 = encryptedValue;
                    } else if (dataRelations38 == null) {
                        dataRelations38 = encryptedValue;
                    } else if (dataRelations39 == null) {
                        dataRelations39 = encryptedValue;
                    } else if (dataRelations40 == null) {
                        dataRelations40 = encryptedValue;
                    } else if (dataRelations41 == null) {
                        dataRelations41 = encryptedValue;
                    } else if (dataRelations42 == null) {
                        dataRelations42 = encryptedValue;
                    } else if (dataRelations43 == null) {
                        dataRelations43 = encryptedValue;
                    } else if (dataRelations44 == null) {
                        dataRelations44 = encryptedValue;
                    } else if (dataRelations45 == null) {
                        dataRelations45 = encryptedValue;
                    } else if (dataRelations46 == null) {
                        dataRelations46 = encryptedValue;
                    } else if (dataRelations47 == null) {
                        dataRelations47 = encryptedValue;
                    } else if (dataRelations48 == null) {
                        dataRelations48 = encryptedValue;
                    } else if (dataRelations49 == null) {
                        dataRelations49 = encryptedValue;
                    } else if (dataRelations50 == null) {
                        dataRelations50 = encryptedValue;
                    } else if (dataRelations51 == null) {
                        dataRelations51 = encryptedValue;
                    } else if (dataRelations52 == null) {
                        dataRelations52 = encryptedValue;
                    } else if (dataRelations53 == null) {
                        dataRelations53 = encryptedValue;
                    } else if (dataRelations54 == null) {
                        dataRelations54 = encryptedValue;
                    } else if (dataRelations55 == null) {
                        dataRelations55 = encryptedValue;
                    } else if (dataRelations56 == null) {
                        dataRelations56 = encryptedValue;
                    } else if (dataRelations57 == null) {
                        dataRelations57 = encryptedValue;
                    } else if (dataRelations58 == null) {
                        dataRelations58 = encryptedValue;
                    } else if (dataRelations59 == null) {
                        dataRelations59 = encryptedValue;
                    } else if (dataRelations60 == null) {
                        dataRelations60 = encryptedValue;
                    } else if (dataRelations61 == null) {
                        dataRelations61 = encryptedValue;
                    } else if (dataRelations62 == null) {
                        dataRelations62 = encryptedValue;
                    } else if (dataRelations63 == null) {
                        dataRelations63 = encryptedValue;
                    } else if (dataRelations64 == null) {
                        dataRelations64 = encryptedValue;
                    } else if (dataRelations65 == null) {
                        dataRelations65 = encryptedValue;
                    } else if (dataRelations66 == null) {
                        dataRelations66 = encryptedValue;
                    } else if (dataRelations67 == null) {
                        dataRelations67 = encryptedValue;
                    } else if (dataRelations68 == null) {
                        dataRelations68 = encryptedValue;
                    } else if (dataRelations69 == null) {
                        dataRelations69 = encryptedValue;
                    } else if (dataRelations70 == null) {
                        dataRelations70 = encryptedValue;
                    }
                } catch (Exception e) {
                    // If encryption fails, the record is skipped and its slot stays free, so the
                    // next record moves up into it. The loop goes on with the remaining rows.
                    e.printStackTrace();
                }
            }
            // The array always has 70 entries in slot order. Slots with no record stay null and
            // are passed to convertArrayToString as they are.
            final String[] allRelationsNewsArray = new String[]{dataRelations1, dataRelations2, dataRelations3, dataRelations4, dataRelations5, dataRelations6,
                    dataRelations7, dataRelations8, dataRelations9, dataRelations10, dataRelations11, dataRelations12, dataRelations13, dataRelations14, dataRelations15,
                    dataRelations16, dataRelations17, dataRelations18, dataRelations19, dataRelations20, dataRelations21, dataRelations22, dataRelations23, dataRelations24,
                    dataRelations25, dataRelations26, dataRelations27, dataRelations28, dataRelations29, dataRelations30, dataRelations31, dataRelations32, dataRelations33,
                    dataRelations34, dataRelations35, dataRelations36, dataRelations37, dataRelations38, dataRelations39, dataRelations40, dataRelations41, dataRelations42,
                    dataRelations43, dataRelations44, dataRelations45, dataRelations46, dataRelations47, dataRelations48, dataRelations49, dataRelations50, dataRelations51,
                    dataRelations52, dataRelations53, dataRelations54, dataRelations55, dataRelations56, dataRelations57, dataRelations58, dataRelations59, dataRelations60,
                    dataRelations61, dataRelations62, dataRelations63, dataRelations64, dataRelations65, dataRelations66, dataRelations67, dataRelations68, dataRelations69, dataRelations70};
            allRelationsNews = null;
            allRelationsNews = Functions.convertArrayToString(allRelationsNewsArray);
        } else {
            allRelationsNews = "0";
        }
    }

    /**
     * Works the same way as allRelationsData but reads each player's relations op value. The
     * result is stored in allCountriesRelationsOPData, again in player order from 1 to 28.
     */
    private void allRelationsOPData() {
        getMultiplayerWorldsData(worldIDGet);
        // The shared data1..data28 fields are cleared first, because relations and sea-invade data
        // use the same fields.
        resetDataParameters();
        for (int i = 1; i <= 28; i++) {
            // The result is left in relationsOPData and copied into the slot for player i right
            // after the call.
            getRelationsOPDataByID(worldIDGet, i);
            if (i == 1) data1 = relationsOPData;
            else if (i == 2) data2 = relationsOPData;
            else if (i == 3) data3 = relationsOPData;
            else if (i == 4) data4 = relationsOPData;
            else if (i == 5) data5 = relationsOPData;
            else if (i == 6) data6 = relationsOPData;
            else if (i == 7) data7 = relationsOPData;
            else if (i == 8) data8 = relationsOPData;
            else if (i == 9) data9 = relationsOPData;
            else if (i == 10) data10 = relationsOPData;
            else if (i == 11) data11 = relationsOPData;
            else if (i == 12) data12 = relationsOPData;
            else if (i == 13) data13 = relationsOPData;
            else if (i == 14) data14 = relationsOPData;
            else if (i == 15) data15 = relationsOPData;
            else if (i == 16) data16 = relationsOPData;
            else if (i == 17) data17 = relationsOPData;
            else if (i == 18) data18 = relationsOPData;
            else if (i == 19) data19 = relationsOPData;
            else if (i == 20) data20 = relationsOPData;
            else if (i == 21) data21 = relationsOPData;
            else if (i == 22) data22 = relationsOPData;
            else if (i == 23) data23 = relationsOPData;
            else if (i == 24) data24 = relationsOPData;
            else if (i == 25) data25 = relationsOPData;
            else if (i == 26) data26 = relationsOPData;
            else if (i == 27) data27 = relationsOPData;
            else data28 = relationsOPData;
        }
        // Index 0 is player 1, matching the order used by the other two 28-player collectors, so
        // their strings line up entry for entry.
        final String[] dataPlayers = new String[]{data1, data2, data3, data4, data5, data6, data7, data8,
                data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
                data20, data21, data22, data23, data24, data25, data26, data27, data28};
        allCountriesRelationsOPData = null;
        allCountriesRelationsOPData = Functions.convertArrayToString(dataPlayers);
    }

    /**
     * Works the same way as allRelationsData but reads each player's sea-invade value into
     * allCountriesSeaInvadeData, in player order from 1 to 28.
     */
    private void allSeaInvadeData() {
        getMultiplayerWorldsData(worldIDGet);
        // The shared slots are cleared before refilling, so an earlier pass cannot leave its
        // values behind.
        resetDataParameters();
        for (int i = 1; i <= 28; i++) {
            // The result is left in seaInvadeData and copied into the slot for player i right
            // after the call.
            getSeaInvadeDataByID(worldIDGet, i);
            if (i == 1) data1 = seaInvadeData;
            else if (i == 2) data2 = seaInvadeData;
            else if (i == 3) data3 = seaInvadeData;
            else if (i == 4) data4 = seaInvadeData;
            else if (i == 5) data5 = seaInvadeData;
            else if (i == 6) data6 = seaInvadeData;
            else if (i == 7) data7 = seaInvadeData;
            else if (i == 8) data8 = seaInvadeData;
            else if (i == 9) data9 = seaInvadeData;
            else if (i == 10) data10 = seaInvadeData;
            else if (i == 11) data11 = seaInvadeData;
            else if (i == 12) data12 = seaInvadeData;
            else if (i == 13) data13 = seaInvadeData;
            else if (i == 14) data14 = seaInvadeData;
            else if (i == 15) data15 = seaInvadeData;
            else if (i == 16) data16 = seaInvadeData;
            else if (i == 17) data17 = seaInvadeData;
            else if (i == 18) data18 = seaInvadeData;
            else if (i == 19) data19 = seaInvadeData;
            else if (i == 20) data20 = seaInvadeData;
            else if (i == 21) data21 = seaInvadeData;
            else if (i == 22) data22 = seaInvadeData;
            else if (i == 23) data23 = seaInvadeData;
            else if (i == 24) data24 = seaInvadeData;
            else if (i == 25) data25 = seaInvadeData;
            else if (i == 26) data26 = seaInvadeData;
            else if (i == 27) data27 = seaInvadeData;
            else data28 = seaInvadeData;
        }
        // This keeps the same player order as the relations and op strings, with index 0 as player
        // 1.
        final String[] dataPlayers = new String[]{data1, data2, data3, data4, data5, data6, data7, data8,
                data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
                data20, data21, data22, data23, data24, data25, data26, data27, data28};
        allCountriesSeaInvadeData = null;
        allCountriesSeaInvadeData = Functions.convertArrayToString(dataPlayers);
    }
}
