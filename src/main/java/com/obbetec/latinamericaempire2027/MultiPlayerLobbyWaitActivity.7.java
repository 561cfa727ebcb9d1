package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

/**
 * Activity that writes a world's multiplayer data blocks into local tables and reads back its
 * blockade state. Every block is a list of exactly 28 entries, one per country, stored under
 * indices 1..28. The SetTextI18n lint warning is suppressed for the whole class.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    // Class Variables
    private final DatabaseHandler db;
    /**
     * data1..data28 are scratch fields shared by every extract method. Each call overwrites them,
     * so they only hold the last block converted.
     */
    private String cOpenData, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11;
    private String data12, data13, data14, data15, data16, data17, data18, data19, data20, data21, data22;
    /**
     * dataUse holds the entry for the current idx while a block is being stored.
     */
    private String data23, data24, data25, data26, data27, data28, dataUse, allCountriesData, allCountriesBordersData, allCountriesRelationsData;
    private String allCountriesRelationsOPData;
    private String allCountriesSeaInvadeData, blockadeData;
    private Integer worldID;
    /**
     * Boxed Integers that stay null until getBlockadeData runs, so unboxing one before that throws
     * NullPointerException.
     */
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28;
    private String[] DataDBX;

    /**
     * Splits allCountriesBordersData into 28 per-country entries and stores each in the borders
     * table under worldID. Both fields must be set before this runs.
     */
    private void extractAllBordersData() {
        //Extract all Data
        DataDBX = null;
        // Clearing DataDBX first means that if the conversion throws, the field holds null instead
        // of the previous block's array.
        DataDBX = Functions.convertStringToArray(allCountriesBordersData);
        // resetDataParameters runs before data1..data28 are refilled, so nothing it does to those
        // fields survives the assignments below.
        resetDataParameters();
        // The converted array must have at least 28 entries. A shorter one throws
        // ArrayIndexOutOfBoundsException, which nothing here catches; since the inserts come after
        // these assignments, no row is written in that case. Entries past the 28th are ignored.
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        // idx is 1-based: array entry 0 (data1) is stored as index 1 and entry 27 (data28) as
        // index 28.
        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                // Reached only for idx 28, since the loop stops there.
                dataUse = data28;
            }

            // One insert per index gives 28 rows for this worldID. Calling the method again for
            // the same world issues the same 28 inserts again.
            db.addMultiplayerBordersData(new TblMultiplayerBorders(worldID, idx, dataUse));
        }
    }


    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading allCountriesData
     * and writing the countries table.
     */
    private void extractAllCountriesData() {
        //Extract all Data
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allCountriesData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }
            db.addMultiplayerCountryData(new TblMultiplayerCountries(worldID, idx, dataUse));
        }
    }

    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading
     * allCountriesRelationsData and writing the relations table.
     */
    private void extractAllRelationsData() {
        //Extract all Data
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allCountriesRelationsData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }
            db.addMultiplayerRelationsData(new TblMultiplayerRelations(worldID, idx, dataUse));
        }
    }

    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading
     * allCountriesRelationsOPData and writing the relations OP table.
     */
    private void extractAllRelationsOPData() {
        //Extract all Data
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allCountriesRelationsOPData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }
            db.addMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(worldID, idx, dataUse));
        }
    }

    /**
     * Same 28-entry split and 1-based storage as extractAllBordersData, reading
     * allCountriesSeaInvadeData and writing the sea invade table.
     */
    private void extractAllSeaInvadeData() {
        //Extract all Data
        DataDBX = null;  // Just a temp array for extracting data
        DataDBX = Functions.convertStringToArray(allCountriesSeaInvadeData);
        resetDataParameters();
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];


        for (int idx = 1; idx <= 28; idx++) {
            if (idx == 1) {
                dataUse = data1;
            } else if (idx == 2) {
                dataUse = data2;
            } else if (idx == 3) {
                dataUse = data3;
            } else if (idx == 4) {
                dataUse = data4;
            } else if (idx == 5) {
                dataUse = data5;
            } else if (idx == 6) {
                dataUse = data6;
            } else if (idx == 7) {
                dataUse = data7;
            } else if (idx == 8) {
                dataUse = data8;
            } else if (idx == 9) {
                dataUse = data9;
            } else if (idx == 10) {
                dataUse = data10;
            } else if (idx == 11) {
                dataUse = data11;
            } else if (idx == 12) {
                dataUse = data12;
            } else if (idx == 13) {
                dataUse = data13;
            } else if (idx == 14) {
                dataUse = data14;
            } else if (idx == 15) {
                dataUse = data15;
            } else if (idx == 16) {
                dataUse = data16;
            } else if (idx == 17) {
                dataUse = data17;
            } else if (idx == 18) {
                dataUse = data18;
            } else if (idx == 19) {
                dataUse = data19;
            } else if (idx == 20) {
                dataUse = data20;
            } else if (idx == 21) {
                dataUse = data21;
            } else if (idx == 22) {
                dataUse = data22;
            } else if (idx == 23) {
                dataUse = data23;
            } else if (idx == 24) {
                dataUse = data24;
            } else if (idx == 25) {
                dataUse = data25;
            } else if (idx == 26) {
                dataUse = data26;
            } else if (idx == 27) {
                dataUse = data27;
            } else {
                dataUse = data28;
            }

            db.addMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldID, idx, dataUse));
        }
    }

    /**
     * Hides the system bars. API 17 and 18 only get setSystemUiVisibility(View.GONE); below 17
     * nothing is changed.
     */
    private void fullScreenCall() {
        if (Build.VERSION.SDK_INT < 19) { // below api 19
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                //for jelly bean and above
                v.setSystemUiVisibility(View.GONE);
            }
        } else {
            //for api 19 and above
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, which is why this branch is
            // gated. With it, a swipe shows the navigation bar briefly and it hides again on its
            // own without the flags being cleared.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Loads the blockade rows for a world into BlockadeCountry1..28. With no rows all 28 stay 0;
     * with several rows each one overwrites the previous, so the last row read wins.
     */
    private void getBlockadeData(int worldID) {

        // Reset before reading, so a world with no blockade row keeps no values from an earlier
        // call. The same holds for a row that fails before its first parse.
        BlockadeCountry1 = 0;
        BlockadeCountry2 = 0;
        BlockadeCountry3 = 0;
        BlockadeCountry4 = 0;
        BlockadeCountry5 = 0;
        BlockadeCountry6 = 0;
        BlockadeCountry7 = 0;
        BlockadeCountry8 = 0;
        BlockadeCountry9 = 0;
        BlockadeCountry10 = 0;
        BlockadeCountry11 = 0;
        BlockadeCountry12 = 0;
        BlockadeCountry13 = 0;
        BlockadeCountry14 = 0;
        BlockadeCountry15 = 0;
        BlockadeCountry16 = 0;
        BlockadeCountry17 = 0;
        BlockadeCountry18 = 0;
        BlockadeCountry19 = 0;
        BlockadeCountry20 = 0;
        BlockadeCountry21 = 0;
        BlockadeCountry22 = 0;
        BlockadeCountry23 = 0;
        BlockadeCountry24 = 0;
        BlockadeCountry25 = 0;
        BlockadeCountry26 = 0;
        BlockadeCountry27 = 0;
        BlockadeCountry28 = 0;

        // Reading all data
        for (TblMultiplayerBlockade bd : db.getMultiplayerBlockadeData(worldID)) {
            // worldID here is the method parameter, which shadows the field, so this assignment
            // never changes the field worldID and has no effect once the loop body ends.
            worldID = bd.get_worldID();
            blockadeData = bd.get_blockadeData();
            // A new MCrypt is created for every row read.
            MCrypt crypt = new MCrypt();
            // Decrypt Data
            try {
                // Will Open Data up
                cOpenData = null;
                // new String(byte[]) decodes with the platform default charset. Clearing cOpenData
                // first means a failed decrypt leaves it null rather than holding the previous
                // row's text.
                cOpenData = new String(crypt.decrypt(blockadeData));
                // Get values
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Entry 0 goes to country 1 and entry 27 to country 28. parseInt accepts only an
                // optional sign and decimal digits, so spaces or an empty entry throw
                // NumberFormatException.
                BlockadeCountry1 = Integer.parseInt(DataDBX[0]);
                BlockadeCountry2 = Integer.parseInt(DataDBX[1]);
                BlockadeCountry3 = Integer.parseInt(DataDBX[2]);
                BlockadeCountry4 = Integer.parseInt(DataDBX[3]);
                BlockadeCountry5 = Integer.parseInt(DataDBX[4]);
                BlockadeCountry6 = Integer.parseInt(DataDBX[5]);
                BlockadeCountry7 = Integer.parseInt(DataDBX[6]);
                BlockadeCountry8 = Integer.parseInt(DataDBX[7]);
                BlockadeCountry9 = Integer.parseInt(DataDBX[8]);
                BlockadeCountry10 = Integer.parseInt(DataDBX[9]);
                BlockadeCountry11 = Integer.parseInt(DataDBX[10]);
                BlockadeCountry12 = Integer.parseInt(DataDBX[11]);
                BlockadeCountry13 = Integer.parseInt(DataDBX[12]);
                BlockadeCountry14 = Integer.parseInt(DataDBX[13]);
                BlockadeCountry15 = Integer.parseInt(DataDBX[14]);
                BlockadeCountry16 = Integer.parseInt(DataDBX[15]);
                BlockadeCountry17 = Integer.parseInt(DataDBX[16]);
                BlockadeCountry18 = Integer.parseInt(DataDBX[17]);
                BlockadeCountry19 = Integer.parseInt(DataDBX[18]);
                BlockadeCountry20 = Integer.parseInt(DataDBX[19]);
                BlockadeCountry21 = Integer.parseInt(DataDBX[20]);
                BlockadeCountry22 = Integer.parseInt(DataDBX[21]);
                BlockadeCountry23 = Integer.parseInt(DataDBX[22]);
                BlockadeCountry24 = Integer.parseInt(DataDBX[23]);
                BlockadeCountry25 = Integer.parseInt(DataDBX[24]);
                BlockadeCountry26 = Integer.parseInt(DataDBX[25]);
                BlockadeCountry27 = Integer.parseInt(DataDBX[26]);
                BlockadeCountry28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                // Decrypt, conversion and parse failures all land here and are only printed. This
                // includes a list shorter than 28 entries and a non-numeric entry. Fields assigned
                // before the failure keep their new values, and the rest keep 0 or the previous
                // row's values, so a bad row can leave a mix.
                e.printStackTrace();
            }
        }

    }
}
