package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

/**
 * Activity that loads the player's token purchases, settings, war operations and sea invasions
 * from the local database into fields. Each loader resets its fields before reading, so a missing
 * row leaves zeros rather than values from an earlier call.
 */
public class MultiPlayerGameWar extends Activity {
    /**
     * One handler per activity instance. goOut closes it, so no loader may run after goOut.
     */
    final  DatabaseHandler db =  new DatabaseHandler(this);

    //TABLE SETTINGS
    private Integer langID;
    private Integer sound;
    //TOKENS
    private Integer uID;
    private String BuyData;
    private String[] DataBuyX;
    private Integer tokensUsed;
    private Integer gameOptions;
    private Integer spyOption1;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    private Integer spyOption10;
    Integer warOption1;
    Integer warOption2;
    Integer warOption3;
    Integer warOption4;
    Integer warOption5;
    Integer warOption6;
    Integer warOption7;
    Integer warOption8;
    Integer warOption9;
    private Integer warOption10;
    private Integer extraOption1;
    private Integer extraOption2;
    private Integer extraOption3;
    private Integer extraOption4;
    private Integer extraOption5;
    private Integer extraOption6;
    private Integer extraOption7;
    private Integer extraOption8;
    private Integer extraOption9;
    private Integer extraOption10;
    private Integer extraOption11;
    private Integer extraOption12;
    private Integer extraOption13;
    private Integer noAdsOption;
    private Integer multiplayerSpent;
    /**
     * Static, so the result of the last token check is shared by every instance of this activity
     * and outlives it.
     */
    static boolean checkTokensStatus = false ;
    //WAR OP
    private String warOPData;
    private String cOpenData;
    private String[] DataDBX;

    private Integer WarCID1;
    private Integer WarCID2;
    private Integer WarCID3;
    private Integer WarCID4;
    private Integer WarCID5;
    private Integer WarCID6;
    private Integer WarCID7;
    private Integer WarCID8;
    private Integer WarCID9;
    private Integer WarCID10;
    private Integer WarCID11;
    private Integer WarCID12;
    private Integer WarCID13;
    private Integer WarCID14;
    private Integer WarCID15;
    private Integer WarCID16;
    private Integer WarCID17;
    private Integer WarCID18;
    private Integer WarCID19;
    private Integer WarCID20;
    private Integer WarCID21;
    private Integer WarCID22;
    private Integer WarCID23;
    private Integer WarCID24;
    private Integer WarCID25;
    private Integer WarCID26;
    private Integer WarCID27;
    private Integer WarCID28;

    //SEA INVASIONS
    private String seaInvadeDataY;
    private String[] DataDBY;
    private Integer InvadeCountryIDY1;
    private Integer InvadeCountryIDY2;
    private Integer InvadeCountryIDY3;
    private Integer InvadeCountryIDY4;
    private Integer InvadeCountryIDY5;
    private Integer InvadeCountryIDY6;
    private Integer InvadeCountryIDY7;
    private Integer InvadeCountryIDY8;
    private Integer InvadeCountryIDY9;
    private Integer InvadeCountryIDY10;
    private Integer InvadeCountryIDY11;
    private Integer InvadeCountryIDY12;
    private Integer InvadeCountryIDY13;
    private Integer InvadeCountryIDY14;
    private Integer InvadeCountryIDY15;
    private Integer InvadeCountryIDY16;
    private Integer InvadeCountryIDY17;
    private Integer InvadeCountryIDY18;
    private Integer InvadeCountryIDY19;
    private Integer InvadeCountryIDY20;
    private Integer InvadeCountryIDY21;
    private Integer InvadeCountryIDY22;
    private Integer InvadeCountryIDY23;
    private Integer InvadeCountryIDY24;
    private Integer InvadeCountryIDY25;
    private Integer InvadeCountryIDY26;
    private Integer InvadeCountryIDY27;
    private Integer InvadeCountryIDY28;


    /**
     * Fills InvadeCountryIDY1..28 from the encrypted sea invasion row of one world and player. If
     * several rows come back, the last one wins. If there are no rows, all 28 stay 0.
     */
    private void getSeaInvadeDataY(int worldIDY,int playerIDY) {
        // Reset first so a player with no stored row reads as 28 zeros.
        InvadeCountryIDY1 = 0;
        InvadeCountryIDY2 = 0;
        InvadeCountryIDY3 = 0;
        InvadeCountryIDY4 = 0;
        InvadeCountryIDY5 = 0;
        InvadeCountryIDY6 = 0;
        InvadeCountryIDY7 = 0;
        InvadeCountryIDY8 = 0;
        InvadeCountryIDY9 = 0;
        InvadeCountryIDY10 = 0;
        InvadeCountryIDY11 = 0;
        InvadeCountryIDY12 = 0;
        InvadeCountryIDY13 = 0;
        InvadeCountryIDY14 = 0;
        InvadeCountryIDY15 = 0;
        InvadeCountryIDY16 = 0;
        InvadeCountryIDY17 = 0;
        InvadeCountryIDY18 = 0;
        InvadeCountryIDY19 = 0;
        InvadeCountryIDY20 = 0;
        InvadeCountryIDY21 = 0;
        InvadeCountryIDY22 = 0;
        InvadeCountryIDY23 = 0;
        InvadeCountryIDY24 = 0;
        InvadeCountryIDY25 = 0;
        InvadeCountryIDY26 = 0;
        InvadeCountryIDY27 = 0;
        InvadeCountryIDY28 = 0;


        for (TblMultiplayerSeaInvade cnM : db.getMultiplayerSeaInvadeData(worldIDY, playerIDY)) {
            Integer wIDYY = cnM.get_worldID();
            Integer pIDYY = cnM.get_playerID();
            seaInvadeDataY = cnM.get_seaInvadeData();


            //DECRYPT
            MCrypt mcrypt = new MCrypt();
            // Any failure in decrypting, splitting or parsing is caught and only printed. Fields
            // parsed before the failure keep their new values and the rest keep their earlier
            // ones, so one record can be half updated.
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);



                // Positions 0..27 map to fields 1..28 in order. A decoded list shorter than 28
                // throws an index exception, which the catch below swallows after the earlier
                // fields are set.
                InvadeCountryIDY1 = Integer.parseInt(DataDBY[0]);
                InvadeCountryIDY2 = Integer.parseInt(DataDBY[1]);
                InvadeCountryIDY3 = Integer.parseInt(DataDBY[2]);
                InvadeCountryIDY4 = Integer.parseInt(DataDBY[3]);
                InvadeCountryIDY5 = Integer.parseInt(DataDBY[4]);
                InvadeCountryIDY6 = Integer.parseInt(DataDBY[5]);
                InvadeCountryIDY7 = Integer.parseInt(DataDBY[6]);
                InvadeCountryIDY8 = Integer.parseInt(DataDBY[7]);
                InvadeCountryIDY9 = Integer.parseInt(DataDBY[8]);
                InvadeCountryIDY10 = Integer.parseInt(DataDBY[9]);
                InvadeCountryIDY11 = Integer.parseInt(DataDBY[10]);
                InvadeCountryIDY12 = Integer.parseInt(DataDBY[11]);
                InvadeCountryIDY13 = Integer.parseInt(DataDBY[12]);
                InvadeCountryIDY14 = Integer.parseInt(DataDBY[13]);
                InvadeCountryIDY15 = Integer.parseInt(DataDBY[14]);
                InvadeCountryIDY16 = Integer.parseInt(DataDBY[15]);
                InvadeCountryIDY17 = Integer.parseInt(DataDBY[16]);
                InvadeCountryIDY18 = Integer.parseInt(DataDBY[17]);
                InvadeCountryIDY19 = Integer.parseInt(DataDBY[18]);
                InvadeCountryIDY20 = Integer.parseInt(DataDBY[19]);
                InvadeCountryIDY21 = Integer.parseInt(DataDBY[20]);
                InvadeCountryIDY22 = Integer.parseInt(DataDBY[21]);
                InvadeCountryIDY23 = Integer.parseInt(DataDBY[22]);
                InvadeCountryIDY24 = Integer.parseInt(DataDBY[23]);
                InvadeCountryIDY25 = Integer.parseInt(DataDBY[24]);
                InvadeCountryIDY26 = Integer.parseInt(DataDBY[25]);
                InvadeCountryIDY27 = Integer.parseInt(DataDBY[26]);
                InvadeCountryIDY28 = Integer.parseInt(DataDBY[27]);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Loads sound and language from the settings table. Both default to 0 when the table is empty,
     * and with several rows the last row wins.
     */
    private void getTblSettingsData() {

        sound = 0;
        langID = 0;

        Integer win = 0;

        for (TblSettings cn : db.getSettingsID()) {
            sound = cn.get_Sound();
            langID = cn.get_LangID();
            win = cn.get_Win();

        }


    }

    /**
     * Parses the plain-text token record into the purchase fields, then stores the result of
     * Functions.checkTokensHack in checkTokensStatus. Every field is zeroed first, so an empty
     * tokens table checks an all-zero account.
     */
    final void getTokensInformation ()
    {


        uID = 0;
        BuyData = null;
        Integer totalGames = 0;
        Integer totalTokens = 0;
        tokensUsed = 0;


        gameOptions=0;
        spyOption1=0;
        spyOption2=0;
        spyOption3=0;
        spyOption4=0;
        spyOption5=0;
        spyOption6=0;
        spyOption7=0;
        spyOption8=0;
        spyOption9=0;
        spyOption10=0;
        warOption1=0;
        warOption2=0;
        warOption3=0;
        warOption4=0;
        warOption5=0;
        warOption6=0;
        warOption7=0;
        warOption8=0;
        warOption9=0;
        warOption10=0;
        extraOption1=0;
        extraOption2=0;
        extraOption3=0;
        extraOption4=0;
        extraOption5=0;
        extraOption6=0;
        extraOption7=0;
        extraOption8=0;
        extraOption9=0;
        extraOption10=0;
        extraOption11=0;
        extraOption12=0;
        extraOption13=0;
        noAdsOption=0;
        Integer extraPointsA = 0;
        Integer extraPointsS = 0;
        Integer extraPointsD = 0;
        Integer extraPointsW = 0;
        multiplayerSpent = 0;



        // Only one user record is expected. If more come back, the fields hold the last one.
        for (TblTokens cnT : db.getTokensData()) {
            uID = cnT.get_UserID();
            BuyData = cnT.get_BuyData();

            // Unlike the war and sea records, BuyData is split without decrypting.
            DataBuyX = null;
            DataBuyX = Functions.convertStringToArray(BuyData);

            // Positions 0..26 are parsed with no try block, so a non-numeric value or a list
            // shorter than 27 entries throws out of this method. checkTokensStatus then keeps its
            // previous value.
            totalGames = Integer.parseInt(DataBuyX[0]);
            totalTokens = Integer.parseInt(DataBuyX[1]);
            tokensUsed = Integer.parseInt(DataBuyX[2]);

            gameOptions = Integer.parseInt(DataBuyX[3]);
            spyOption1 = Integer.parseInt(DataBuyX[4]);
            spyOption2 = Integer.parseInt(DataBuyX[5]);
            spyOption3 = Integer.parseInt(DataBuyX[6]);
            spyOption4 = Integer.parseInt(DataBuyX[7]);
            spyOption5 = Integer.parseInt(DataBuyX[8]);
            spyOption6 = Integer.parseInt(DataBuyX[9]);
            spyOption7 = Integer.parseInt(DataBuyX[10]);
            spyOption8 = Integer.parseInt(DataBuyX[11]);
            spyOption9 = Integer.parseInt(DataBuyX[12]);
            spyOption10 = Integer.parseInt(DataBuyX[13]);
            warOption1 = Integer.parseInt(DataBuyX[14]);
            warOption2 = Integer.parseInt(DataBuyX[15]);
            warOption3 = Integer.parseInt(DataBuyX[16]);
            warOption4 = Integer.parseInt(DataBuyX[17]);
            warOption5 = Integer.parseInt(DataBuyX[18]);
            warOption6 = Integer.parseInt(DataBuyX[19]);
            warOption7 = Integer.parseInt(DataBuyX[20]);
            warOption8 = Integer.parseInt(DataBuyX[21]);
            warOption9 = Integer.parseInt(DataBuyX[22]);
            warOption10 = Integer.parseInt(DataBuyX[23]);
            extraOption1 = Integer.parseInt(DataBuyX[24]);
            extraOption2 = Integer.parseInt(DataBuyX[25]);
            extraOption3 = Integer.parseInt(DataBuyX[26]);
            // Two record layouts are accepted. With 32 entries, positions 27..31 hold the four
            // extra point counters and multiplayerSpent. With 43 entries, positions 32..42 also
            // hold extraOption4..13 and noAdsOption. Any other length leaves all of these at 0.
            if (DataBuyX.length == 32) {
                // From here on, each value is parsed on its own, so one bad entry becomes 0
                // without dropping its neighbours.
                try {
                    extraPointsA = Integer.parseInt(DataBuyX[27]);
                } catch(NumberFormatException e) {
                    extraPointsA = 0;
                    System.out.println("Could not parse " + e);
                }
                try {
                    extraPointsS = Integer.parseInt(DataBuyX[28]);
                } catch(NumberFormatException e) {
                    extraPointsS = 0;
                    System.out.println("Could not parse " + e);
                }
                try {
                    extraPointsD = Integer.parseInt(DataBuyX[29]);
                } catch(NumberFormatException e) {
                    extraPointsD = 0;
                    System.out.println("Could not parse " + e);
                }
                try {
                    extraPointsW = Integer.parseInt(DataBuyX[30]);
                } catch(NumberFormatException e) {
                    extraPointsW = 0;
                    System.out.println("Could not parse " + e);
                }

                try {
                    multiplayerSpent = Integer.parseInt(DataBuyX[31]);
                } catch(NumberFormatException e) {
                    multiplayerSpent = 0;
                    System.out.println("Could not parse " + e);
                }
            } else {
                // The 43-entry layout repeats the 32-entry prefix at the same positions 27..31, so
                // both layouts read those counters alike.
                if (DataBuyX.length == 43) {
                    try {
                        extraPointsA = Integer.parseInt(DataBuyX[27]);
                    } catch(NumberFormatException e) {
                        extraPointsA = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraPointsS = Integer.parseInt(DataBuyX[28]);
                    } catch(NumberFormatException e) {
                        extraPointsS = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraPointsD = Integer.parseInt(DataBuyX[29]);
                    } catch(NumberFormatException e) {
                        extraPointsD = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraPointsW = Integer.parseInt(DataBuyX[30]);
                    } catch(NumberFormatException e) {
                        extraPointsW = 0;
                        System.out.println("Could not parse " + e);
                    }

                    try {
                        multiplayerSpent = Integer.parseInt(DataBuyX[31]);
                    } catch(NumberFormatException e) {
                        multiplayerSpent = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption4 = Integer.parseInt(DataBuyX[32]);
                    } catch(NumberFormatException e) {
                        extraOption4 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption5 = Integer.parseInt(DataBuyX[33]);
                    } catch(NumberFormatException e) {
                        extraOption5 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption6 = Integer.parseInt(DataBuyX[34]);
                    } catch(NumberFormatException e) {
                        extraOption6 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption7 = Integer.parseInt(DataBuyX[35]);
                    } catch(NumberFormatException e) {
                        extraOption7 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption8 = Integer.parseInt(DataBuyX[36]);
                    } catch(NumberFormatException e) {
                        extraOption8 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption9 = Integer.parseInt(DataBuyX[37]);
                    } catch(NumberFormatException e) {
                        extraOption9 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption10 = Integer.parseInt(DataBuyX[38]);
                    } catch(NumberFormatException e) {
                        extraOption10 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption11 = Integer.parseInt(DataBuyX[39]);
                    } catch(NumberFormatException e) {
                        extraOption11 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption12 = Integer.parseInt(DataBuyX[40]);
                    } catch(NumberFormatException e) {
                        extraOption12 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        extraOption13 = Integer.parseInt(DataBuyX[41]);
                    } catch(NumberFormatException e) {
                        extraOption13 = 0;
                        System.out.println("Could not parse " + e);
                    }
                    try {
                        noAdsOption = Integer.parseInt(DataBuyX[42]);
                    } catch(NumberFormatException e) {
                        noAdsOption = 0;
                        System.out.println("Could not parse " + e);
                    }

                }
            }


        }


        // This true is overwritten on the next statement. It stands only if checkTokensHack
        // throws.
        checkTokensStatus = true;

        // The argument order must match the checkTokensHack parameter list exactly. All values are
        // boxed Integers, and after the resets above none is null.
        checkTokensStatus = Functions.checkTokensHack (tokensUsed,
                gameOptions,
                spyOption1,spyOption2,spyOption3,spyOption4,spyOption5,spyOption6,spyOption7,spyOption8,spyOption9,spyOption10 ,
                warOption1,warOption2,warOption3,warOption4,warOption5,warOption6,warOption7,warOption8,warOption9,warOption10 ,
                extraOption1,extraOption2,extraOption3,extraOption4,extraOption5,extraOption6,extraOption7,extraOption8,extraOption9,extraOption10,extraOption11,extraOption12,extraOption13,noAdsOption , multiplayerSpent
               );




    }

    /**
     * Same scheme as getSeaInvadeDataY, for war operations: it decrypts the row for the given
     * world and player and fills WarCID1..28 from positions 0..27. There is no row for all zeros,
     * and the last row wins.
     */
    private void getWarOPData(int worldIDX,int playerIDX) {
        Integer wID = 0;
        // Reset so a missing row reads as no war data.
        WarCID1 = 0;
        WarCID2 = 0;
        WarCID3 = 0;
        WarCID4 = 0;
        WarCID5 = 0;
        WarCID6 = 0;
        WarCID7 = 0;
        WarCID8 = 0;
        WarCID9 = 0;
        WarCID10 = 0;
        WarCID11 = 0;
        WarCID12 = 0;
        WarCID13 = 0;
        WarCID14 = 0;
        WarCID15 = 0;
        WarCID16 = 0;
        WarCID17 = 0;
        WarCID18 = 0;
        WarCID19 = 0;
        WarCID20 = 0;
        WarCID21 = 0;
        WarCID22 = 0;
        WarCID23 = 0;
        WarCID24 = 0;
        WarCID25 = 0;
        WarCID26 = 0;
        WarCID27 = 0;
        WarCID28 = 0;

        for (TblMultiplayerWarOP ctbl : db.getMultiplayerWarOPData (worldIDX,playerIDX)) {
            wID = ctbl.get_worldID();
            Integer pID = ctbl.get_playerID();

            warOPData = ctbl.get_warOPData();


            //DECRYPT
            MCrypt mcrypt = new MCrypt();
            // Failures are printed and swallowed. A record shorter than 28 entries leaves the
            // later WarCID fields at 0 while the earlier ones are set.
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(warOPData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);



                WarCID1 = Integer.parseInt(DataDBX[0]);
                WarCID2 = Integer.parseInt(DataDBX[1]);
                WarCID3 = Integer.parseInt(DataDBX[2]);
                WarCID4 = Integer.parseInt(DataDBX[3]);
                WarCID5 = Integer.parseInt(DataDBX[4]);
                WarCID6 = Integer.parseInt(DataDBX[5]);
                WarCID7 = Integer.parseInt(DataDBX[6]);
                WarCID8 = Integer.parseInt(DataDBX[7]);
                WarCID9 = Integer.parseInt(DataDBX[8]);
                WarCID10 = Integer.parseInt(DataDBX[9]);
                WarCID11 = Integer.parseInt(DataDBX[10]);
                WarCID12 = Integer.parseInt(DataDBX[11]);
                WarCID13 = Integer.parseInt(DataDBX[12]);
                WarCID14 = Integer.parseInt(DataDBX[13]);
                WarCID15 = Integer.parseInt(DataDBX[14]);
                WarCID16 = Integer.parseInt(DataDBX[15]);
                WarCID17 = Integer.parseInt(DataDBX[16]);
                WarCID18 = Integer.parseInt(DataDBX[17]);
                WarCID19 = Integer.parseInt(DataDBX[18]);
                WarCID20 = Integer.parseInt(DataDBX[19]);
                WarCID21 = Integer.parseInt(DataDBX[20]);
                WarCID22 = Integer.parseInt(DataDBX[21]);
                WarCID23 = Integer.parseInt(DataDBX[22]);
                WarCID24 = Integer.parseInt(DataDBX[23]);
                WarCID25 = Integer.parseInt(DataDBX[24]);
                WarCID26 = Integer.parseInt(DataDBX[25]);
                WarCID27 = Integer.parseInt(DataDBX[26]);
                WarCID28 = Integer.parseInt(DataDBX[27]);





            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }



    /**
     * Closes the database before releasing sound. Any loader called afterwards would use the
     * closed handler.
     */
    private void goOut()
    {
        db.close();
        releaseSound();
    }
    /**
     * Returns true only when Play services report SUCCESS. For a user-fixable status it shows the
     * resolution dialog, unless the activity is finishing, and still returns false. The caller
     * must check again later, for example when the dialog result comes back.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                // The context is cast to Activity, so passing a plain non-activity Context throws
                // ClassCastException here.
                if (!((Activity) context).isFinishing()) {
                    // The request code 2404 is the one that comes back to onActivityResult for
                    // this dialog, so it must match the code checked there.
                    googleApiAvailability.getErrorDialog(activity, status, 2404).show();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sets the token fields to the same zero state that getTokensInformation starts from. It does
     * not touch checkTokensStatus, and it clears no BuyData.
     */
    final void loadEmptyAccount(){
        uID=0;
        // These locals are dropped when the method returns. Only the fields carry the reset.
        Integer totalGames=0;
        Integer totalTokens=0;
        tokensUsed=0;
        gameOptions=0;
        spyOption1=0;
        spyOption2=0;
        spyOption3=0;
        spyOption4=0;
        spyOption5=0;
        spyOption6=0;
        spyOption7=0;
        spyOption8=0;
        spyOption9=0;
        spyOption10=0;
        warOption1=0;
        warOption2=0;
        warOption3=0;
        warOption4=0;
        warOption5=0;
        warOption6=0;
        warOption7=0;
        warOption8=0;
        warOption9=0;
        warOption10=0;
        extraOption1=0;
        extraOption2=0;
        extraOption3=0;
        extraOption4=0;
        extraOption5=0;
        extraOption6=0;
        extraOption7=0;
        extraOption8=0;
        extraOption9=0;
        extraOption10=0;
        extraOption11=0;
        extraOption12=0;
        extraOption13=0;
        noAdsOption=0;
        Integer extraA=0;
        Integer extraS=0;
        Integer extraD=0;
        Integer extraW=0;
        multiplayerSpent=0;
    }



}
