package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

public class MultiPlayerPassTurn extends Activity {

   
    private final DatabaseHandler db;
    private Integer worldIDGet;
    private Integer ReservesY;
    private Integer TroopsY;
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
    
    private String blockadeData;
	private Integer RelationsIDY1;
	private Integer RelationsIDY2;
	private Integer RelationsIDY3;
    private Integer RelationsIDY4;
    private Integer RelationsIDY5;
    private Integer RelationsIDY6;
    private Integer RelationsIDY7;
    private Integer RelationsIDY8;
    private Integer RelationsIDY9;
    private Integer RelationsIDY10;
    private Integer RelationsIDY11;
    private Integer RelationsIDY12;
    private Integer RelationsIDY13;
    private Integer RelationsIDY14;
    private Integer RelationsIDY15;
    private Integer RelationsIDY16;
    private Integer RelationsIDY17;
    private Integer RelationsIDY18;
    private Integer RelationsIDY19;
    private Integer RelationsIDY20;
    private Integer RelationsIDY21;
    private Integer RelationsIDY22;
    private Integer RelationsIDY23;
    private Integer RelationsIDY24;
    private Integer RelationsIDY25;
    private Integer RelationsIDY26;
    private Integer RelationsIDY27;
    private Integer BlockadeCountry1;
    private Integer BlockadeCountry2;
    private Integer BlockadeCountry3;
    private Integer BlockadeCountry4;
    private Integer BlockadeCountry5;
    private Integer BlockadeCountry6;
    private Integer BlockadeCountry7;
    private Integer BlockadeCountry8;
    private Integer BlockadeCountry9;
    private Integer BlockadeCountry10;
    private Integer BlockadeCountry11;
    private Integer BlockadeCountry12;
    private Integer BlockadeCountry13;
    private Integer BlockadeCountry14;
    private Integer BlockadeCountry15;
    private Integer BlockadeCountry16;
    private Integer BlockadeCountry17;
    private Integer BlockadeCountry18;
    private Integer BlockadeCountry19;
    private Integer BlockadeCountry20;
    private Integer BlockadeCountry21;
    private Integer BlockadeCountry22;
    private Integer BlockadeCountry23;
    private Integer BlockadeCountry24;
    private Integer BlockadeCountry25;
    private Integer BlockadeCountry26;
    private Integer BlockadeCountry27;
    private Integer RelationsIDX28;
    private Integer RelationsIDY28;
    private Integer BlockadeCountry28;
    private String[] DataDBX;
    private String cOpenData;

    /**
     * Sums troops plus reserves of every country whose relation value from playerX is exactly 1;
     * the sum is 0 when none match.
     */
    private Integer checkWarsRecruit(int playerX){

        Integer warRecruit = 0;
        // Loads the X relation fields for playerX before the loop reads them; without it the
        // checks read stale values from an earlier player.
        getPlayingCountryDataX(this.worldIDGet, playerX);
        getPlayerRelationDataX(this.worldIDGet, playerX);

        // Unboxing compares by value, but a null relation field here throws NullPointerException.
        if (this.RelationsIDX1 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 1);
            // TroopsY and ReservesY are overwritten by each getPlayingCountryDataY call, so each
            // sum uses only the country just loaded, e.g. 300 troops plus 200 reserves adds 500.
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX2 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 2);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX3 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 3);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX4 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 4);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX5 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 5);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX6 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 6);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX7 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 7);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX8 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 8);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX9 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 9);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX10 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 10);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX11 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 11);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX12 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 12);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX13 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 13);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX14 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 14);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX15 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 15);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX16 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 16);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX17 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 17);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX18 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 18);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX19 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 19);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX20 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 20);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX21 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 21);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX22 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 22);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX23 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 23);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX24 == 1) {//WARS ONLY
            getPlayingCountryDataY(this.worldIDGet, 24);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX25 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 25);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX26 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 26);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        if (this.RelationsIDX27 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 27);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }
        // Country 28 is checked like the others, so the scan covers ids 1 to 28.
        if (this.RelationsIDX28 == 1) {
            getPlayingCountryDataY(this.worldIDGet, 28);
            warRecruit = warRecruit +(this.TroopsY + this.ReservesY);
        }

        return warRecruit;

    }//CHECK SIZE OF WARS COUNTRIES POWER FOR RECRUIT

    /**
     * Both sides end up with the larger of the two values, e.g. X=20, Y=45 gives 45 for both;
     * playerYrelation itself is never written, only the raised playerXrelation.
     */
    private void compareCountriesRelations(int playerX, int playerXrelation, int playerY, int playerYrelation){
        //both sides take the higher of the two relation values

        if (playerXrelation < playerYrelation){playerXrelation = playerYrelation;}

        // Only ids 1 to 28 match; any other id changes no field but the update below still runs.
        if (playerX == 1) { this.RelationsIDX1 = playerXrelation;}
        else if (playerX == 2) { this.RelationsIDX2 = playerXrelation;}
        else if (playerX == 3) { this.RelationsIDX3 = playerXrelation;}
        else if (playerX == 4) { this.RelationsIDX4 = playerXrelation;}
        else if (playerX == 5) { this.RelationsIDX5 = playerXrelation;}
        else if (playerX == 6) { this.RelationsIDX6 = playerXrelation;}
        else if (playerX == 7) { this.RelationsIDX7 = playerXrelation;}
        else if (playerX == 8) { this.RelationsIDX8 = playerXrelation;}
        else if (playerX == 9) { this.RelationsIDX9 = playerXrelation;}
        else if (playerX == 10) { this.RelationsIDX10 = playerXrelation;}
        else if (playerX == 11) { this.RelationsIDX11 = playerXrelation;}
        else if (playerX == 12) { this.RelationsIDX12 = playerXrelation;}
        else if (playerX == 13) { this.RelationsIDX13 = playerXrelation;}
        else if (playerX == 14) { this.RelationsIDX14 = playerXrelation;}
        else if (playerX == 15) { this.RelationsIDX15 = playerXrelation;}
        else if (playerX == 16) { this.RelationsIDX16 = playerXrelation;}
        else if (playerX == 17) { this.RelationsIDX17 = playerXrelation;}
        else if (playerX == 18) { this.RelationsIDX18 = playerXrelation;}
        else if (playerX == 19) { this.RelationsIDX19 = playerXrelation;}
        else if (playerX == 20) { this.RelationsIDX20 = playerXrelation;}
        else if (playerX == 21) { this.RelationsIDX21 = playerXrelation;}
        else if (playerX == 22) { this.RelationsIDX22 = playerXrelation;}
        else if (playerX == 23) { this.RelationsIDX23 = playerXrelation;}
        else if (playerX == 24) { this.RelationsIDX24 = playerXrelation;}
        else if (playerX == 25) { this.RelationsIDX25 = playerXrelation;}
        else if (playerX == 26) { this.RelationsIDX26 = playerXrelation;}
        else if (playerX == 27) { this.RelationsIDX27 = playerXrelation;}
        else if (playerX == 28) { this.RelationsIDX28 = playerXrelation;}

        // The Y slot gets the same raised value as the X slot, so the pair stays symmetric after
        // the update.
        if (playerY == 1) { this.RelationsIDY1 = playerXrelation;}
        else if (playerY == 2) { this.RelationsIDY2 = playerXrelation;}
        else if (playerY == 3) { this.RelationsIDY3 = playerXrelation;}
        else if (playerY == 4) { this.RelationsIDY4 = playerXrelation;}
        else if (playerY == 5) { this.RelationsIDY5 = playerXrelation;}
        else if (playerY == 6) { this.RelationsIDY6 = playerXrelation;}
        else if (playerY == 7) { this.RelationsIDY7 = playerXrelation;}
        else if (playerY == 8) { this.RelationsIDY8 = playerXrelation;}
        else if (playerY == 9) { this.RelationsIDY9 = playerXrelation;}
        else if (playerY == 10) { this.RelationsIDY10 = playerXrelation;}
        else if (playerY == 11) { this.RelationsIDY11 = playerXrelation;}
        else if (playerY == 12) { this.RelationsIDY12 = playerXrelation;}
        else if (playerY == 13) { this.RelationsIDY13 = playerXrelation;}
        else if (playerY == 14) { this.RelationsIDY14 = playerXrelation;}
        else if (playerY == 15) { this.RelationsIDY15 = playerXrelation;}
        else if (playerY == 16) { this.RelationsIDY16 = playerXrelation;}
        else if (playerY == 17) { this.RelationsIDY17 = playerXrelation;}
        else if (playerY == 18) { this.RelationsIDY18 = playerXrelation;}
        else if (playerY == 19) { this.RelationsIDY19 = playerXrelation;}
        else if (playerY == 20) { this.RelationsIDY20 = playerXrelation;}
        else if (playerY == 21) { this.RelationsIDY21 = playerXrelation;}
        else if (playerY == 22) { this.RelationsIDY22 = playerXrelation;}
        else if (playerY == 23) { this.RelationsIDY23 = playerXrelation;}
        else if (playerY == 24) { this.RelationsIDY24 = playerXrelation;}
        else if (playerY == 25) { this.RelationsIDY25 = playerXrelation;}
        else if (playerY == 26) { this.RelationsIDY26 = playerXrelation;}
        else if (playerY == 27) { this.RelationsIDY27 = playerXrelation;}
        else if (playerY == 28) { this.RelationsIDY28 = playerXrelation;}

        // Both diplomacy rows are written in one call, so X and Y must both be set before either
        // update runs.
        updatePlayerDiplomacyX(playerX);
        updatePlayerDiplomacyY(playerY);
    }

    /**
     * Reloads playerX's relations and sets its relation with itself to 100 before writing them
     * back; other relation values are kept as loaded.
     */
    private void fixLostCountryBug(int playerX){

        // The load must come first so the write below keeps the other 27 values instead of
        // whatever the fields held before.
        getPlayerRelationDataX(this.worldIDGet, playerX);

        //Players diplomacy relations with itself is set to 100
        if (playerX == 1) { this.RelationsIDX1 = 100;}
        else if (playerX == 2) { this.RelationsIDX2 = 100;}
        else if (playerX == 3) { this.RelationsIDX3 = 100;}
        else if (playerX == 4) { this.RelationsIDX4 = 100;}
        else if (playerX == 5) { this.RelationsIDX5 = 100;}
        else if (playerX == 6) { this.RelationsIDX6 = 100;}
        else if (playerX == 7) { this.RelationsIDX7 = 100;}
        else if (playerX == 8) { this.RelationsIDX8 = 100;}
        else if (playerX == 9) { this.RelationsIDX9 = 100;}
        else if (playerX == 10) { this.RelationsIDX10 = 100;}
        else if (playerX == 11) { this.RelationsIDX11 = 100;}
        else if (playerX == 12) { this.RelationsIDX12 = 100;}
        else if (playerX == 13) { this.RelationsIDX13 = 100;}
        else if (playerX == 14) { this.RelationsIDX14 = 100;}
        else if (playerX == 15) { this.RelationsIDX15 = 100;}
        else if (playerX == 16) { this.RelationsIDX16 = 100;}
        else if (playerX == 17) { this.RelationsIDX17 = 100;}
        else if (playerX == 18) { this.RelationsIDX18 = 100;}
        else if (playerX == 19) { this.RelationsIDX19 = 100;}
        else if (playerX == 20) { this.RelationsIDX20 = 100;}
        else if (playerX == 21) { this.RelationsIDX21 = 100;}
        else if (playerX == 22) { this.RelationsIDX22 = 100;}
        else if (playerX == 23) { this.RelationsIDX23 = 100;}
        else if (playerX == 24) { this.RelationsIDX24 = 100;}
        else if (playerX == 25) { this.RelationsIDX25 = 100;}
        else if (playerX == 26) { this.RelationsIDX26 = 100;}
        else if (playerX == 27) { this.RelationsIDX27 = 100;}
        else if (playerX == 28) { this.RelationsIDX28 = 100;}

        // Only the X row is written, so the Y relation fields are left as they were.
        updatePlayerDiplomacyX(playerX);

    }//PATCH LOST COUNTRY

    /**
     * Hides system UI on API 17 and up; API 16 and below is left unchanged.
     */
    private void fullScreenCall() {

        // Only API 17 and 18 take this branch, so the inner check always passes there.
        if(Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                //for lower api versions.
                v.setSystemUiVisibility(View.GONE);
            }
        }
        else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Sticky immersive with hidden navigation keeps the bars hidden until the user swipes,
            // and they hide again afterwards.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }//FULLSCREEN mode for API 17 and HIGHER

    /**
     * Resets all 28 blockade values to 0, then fills them from the stored rows; with no rows, or a
     * row that fails to read, the zeros or the previous row's values stay.
     */
    private void getBlockadeData(int worldID) {

        // The zero reset keeps a missing or unreadable row from leaving values from an earlier
        // world.
        this.BlockadeCountry1 = 0;
        this.BlockadeCountry2 = 0;
        this.BlockadeCountry3 = 0;
        this.BlockadeCountry4 = 0;
        this.BlockadeCountry5 = 0;
        this.BlockadeCountry6 = 0;
        this.BlockadeCountry7 = 0;
        this.BlockadeCountry8 = 0;
        this.BlockadeCountry9 = 0;
        this.BlockadeCountry10 = 0;
        this.BlockadeCountry11 = 0;
        this.BlockadeCountry12 = 0;
        this.BlockadeCountry13 = 0;
        this.BlockadeCountry14 = 0;
        this.BlockadeCountry15 = 0;
        this.BlockadeCountry16 = 0;
        this.BlockadeCountry17 = 0;
        this.BlockadeCountry18 = 0;
        this.BlockadeCountry19 = 0;
        this.BlockadeCountry20 = 0;
        this.BlockadeCountry21 = 0;
        this.BlockadeCountry22 = 0;
        this.BlockadeCountry23 = 0;
        this.BlockadeCountry24 = 0;
        this.BlockadeCountry25 = 0;
        this.BlockadeCountry26 = 0;
        this.BlockadeCountry27 = 0;
        this.BlockadeCountry28 = 0;

        List<TblMultiplayerBlockade> tblRow = this.db.getMultiplayerBlockadeData(
                worldID);

        // Each row overwrites the same 28 fields, so with several rows only the last readable one
        // counts.
        for (TblMultiplayerBlockade cn : tblRow) {
            // Reassigning the parameter has no effect outside this loop.
            worldID = cn.get_worldID();
            this.blockadeData = cn.get_blockadeData();

            MCrypt mcrypt = new MCrypt();
            try {
                // Cleared first so a failed decrypt does not leave the previous row's text in
                // place.
                this.cOpenData = null;
                this.cOpenData = new String(mcrypt.decrypt(this.blockadeData));
                // Cleared first so a failed split does not leave the previous row's array in
                // place.
                this.DataDBX = null;
                this.DataDBX = Functions.convertStringToArray(this.cOpenData);
                // Entries 0 to 27 map to countries 1 to 28; a shorter array or a non-number stops
                // parsing at that entry, so earlier countries are already set and later ones keep
                // their old values.
                this.BlockadeCountry1 = Integer.parseInt(this.DataDBX[0]);
                this.BlockadeCountry2 = Integer.parseInt(this.DataDBX[1]);
                this.BlockadeCountry3 = Integer.parseInt(this.DataDBX[2]);
                this.BlockadeCountry4 = Integer.parseInt(this.DataDBX[3]);
                this.BlockadeCountry5 = Integer.parseInt(this.DataDBX[4]);
                this.BlockadeCountry6 = Integer.parseInt(this.DataDBX[5]);
                this.BlockadeCountry7 = Integer.parseInt(this.DataDBX[6]);
                this.BlockadeCountry8 = Integer.parseInt(this.DataDBX[7]);
                this.BlockadeCountry9 = Integer.parseInt(this.DataDBX[8]);
                this.BlockadeCountry10 = Integer.parseInt(this.DataDBX[9]);
                this.BlockadeCountry11 = Integer.parseInt(this.DataDBX[10]);
                this.BlockadeCountry12 = Integer.parseInt(this.DataDBX[11]);
                this.BlockadeCountry13 = Integer.parseInt(this.DataDBX[12]);
                this.BlockadeCountry14 = Integer.parseInt(this.DataDBX[13]);
                this.BlockadeCountry15 = Integer.parseInt(this.DataDBX[14]);
                this.BlockadeCountry16 = Integer.parseInt(this.DataDBX[15]);
                this.BlockadeCountry17 = Integer.parseInt(this.DataDBX[16]);
                this.BlockadeCountry18 = Integer.parseInt(this.DataDBX[17]);
                this.BlockadeCountry19 = Integer.parseInt(this.DataDBX[18]);
                this.BlockadeCountry20 = Integer.parseInt(this.DataDBX[19]);
                this.BlockadeCountry21 = Integer.parseInt(this.DataDBX[20]);
                this.BlockadeCountry22 = Integer.parseInt(this.DataDBX[21]);
                this.BlockadeCountry23 = Integer.parseInt(this.DataDBX[22]);
                this.BlockadeCountry24 = Integer.parseInt(this.DataDBX[23]);
                this.BlockadeCountry25 = Integer.parseInt(this.DataDBX[24]);
                this.BlockadeCountry26 = Integer.parseInt(this.DataDBX[25]);
                this.BlockadeCountry27 = Integer.parseInt(this.DataDBX[26]);
                this.BlockadeCountry28 = Integer.parseInt(this.DataDBX[27]);
            } catch (Exception e){
                e.printStackTrace();
            }

        }//END FOR LOOP

    }//GET BLOCKADES DATA

}
