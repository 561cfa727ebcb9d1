package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {
    private Integer uID;
    private String BuyData;
    private String[] DataBuyX;
    private Boolean reloadLobbyOption;

    private String allPowerData;
    private String allSpyNews;
    private String allWarNews;
    private String allEconomyNews;
    private String allRelationsNews;

    private final DatabaseHandler db = new DatabaseHandler(this);

    /**
     * Resets the account first, so an empty token list leaves uID at 0 and BuyData null. With
     * several rows, each one overwrites uID and BuyData, so the last row wins.
     */
    private void getTokensInformation(){
        loadEmptyAccount();
        List<TblTokens> tokens = db.getTokensData();
        for (TblTokens tk : tokens) {
            uID = tk.get_UserID();
            BuyData = tk.get_BuyData();
            DataBuyX = null;
            DataBuyX = Functions.convertStringToArray(BuyData);
            // Entries 0 to 26 are parsed with no fallback: a non-integer entry throws
            // NumberFormatException and a list shorter than 27 entries throws
            // ArrayIndexOutOfBoundsException, ending the whole loop.
            Integer buy0 = Integer.valueOf(Integer.parseInt(DataBuyX[0]));
            Integer buy1 = Integer.valueOf(Integer.parseInt(DataBuyX[1]));
            Integer buy2 = Integer.valueOf(Integer.parseInt(DataBuyX[2]));
            Integer buy3 = Integer.valueOf(Integer.parseInt(DataBuyX[3]));
            Integer buy4 = Integer.valueOf(Integer.parseInt(DataBuyX[4]));
            Integer buy5 = Integer.valueOf(Integer.parseInt(DataBuyX[5]));
            Integer buy6 = Integer.valueOf(Integer.parseInt(DataBuyX[6]));
            Integer buy7 = Integer.valueOf(Integer.parseInt(DataBuyX[7]));
            Integer buy8 = Integer.valueOf(Integer.parseInt(DataBuyX[8]));
            Integer buy9 = Integer.valueOf(Integer.parseInt(DataBuyX[9]));
            Integer buy10 = Integer.valueOf(Integer.parseInt(DataBuyX[10]));
            Integer buy11 = Integer.valueOf(Integer.parseInt(DataBuyX[11]));
            Integer buy12 = Integer.valueOf(Integer.parseInt(DataBuyX[12]));
            Integer buy13 = Integer.valueOf(Integer.parseInt(DataBuyX[13]));
            Integer buy14 = Integer.valueOf(Integer.parseInt(DataBuyX[14]));
            Integer buy15 = Integer.valueOf(Integer.parseInt(DataBuyX[15]));
            Integer buy16 = Integer.valueOf(Integer.parseInt(DataBuyX[16]));
            Integer buy17 = Integer.valueOf(Integer.parseInt(DataBuyX[17]));
            Integer buy18 = Integer.valueOf(Integer.parseInt(DataBuyX[18]));
            Integer buy19 = Integer.valueOf(Integer.parseInt(DataBuyX[19]));
            Integer buy20 = Integer.valueOf(Integer.parseInt(DataBuyX[20]));
            Integer buy21 = Integer.valueOf(Integer.parseInt(DataBuyX[21]));
            Integer buy22 = Integer.valueOf(Integer.parseInt(DataBuyX[22]));
            Integer buy23 = Integer.valueOf(Integer.parseInt(DataBuyX[23]));
            Integer buy24 = Integer.valueOf(Integer.parseInt(DataBuyX[24]));
            Integer buy25 = Integer.valueOf(Integer.parseInt(DataBuyX[25]));
            Integer buy26 = Integer.valueOf(Integer.parseInt(DataBuyX[26]));
            // Only lengths 32 and 43 read the extra entries (indexes 27 to 31, or 27 to 42). Any
            // other length reads just the first 27.
            if (DataBuyX.length == 32) {
                // Parse integer
                try {
                    // Entries from index 27 on fall back to 0 when they are not integers, so the
                    // method goes on instead of throwing.
                    Integer buy27 = Integer.valueOf(Integer.parseInt(DataBuyX[27]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy27 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy28 = Integer.valueOf(Integer.parseInt(DataBuyX[28]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy28 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy29 = Integer.valueOf(Integer.parseInt(DataBuyX[29]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy29 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy30 = Integer.valueOf(Integer.parseInt(DataBuyX[30]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy30 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy31 = Integer.valueOf(Integer.parseInt(DataBuyX[31]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy31 = 0;
                    System.out.println("Could not parse " + ne);
                }
            } else if (DataBuyX.length == 43) {
                // Parse integer
                try {
                    Integer buy27 = Integer.valueOf(Integer.parseInt(DataBuyX[27]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy27 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy28 = Integer.valueOf(Integer.parseInt(DataBuyX[28]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy28 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy29 = Integer.valueOf(Integer.parseInt(DataBuyX[29]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy29 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy30 = Integer.valueOf(Integer.parseInt(DataBuyX[30]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy30 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy31 = Integer.valueOf(Integer.parseInt(DataBuyX[31]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy31 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy32 = Integer.valueOf(Integer.parseInt(DataBuyX[32]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy32 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy33 = Integer.valueOf(Integer.parseInt(DataBuyX[33]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy33 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy34 = Integer.valueOf(Integer.parseInt(DataBuyX[34]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy34 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy35 = Integer.valueOf(Integer.parseInt(DataBuyX[35]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy35 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy36 = Integer.valueOf(Integer.parseInt(DataBuyX[36]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy36 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy37 = Integer.valueOf(Integer.parseInt(DataBuyX[37]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy37 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy38 = Integer.valueOf(Integer.parseInt(DataBuyX[38]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy38 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy39 = Integer.valueOf(Integer.parseInt(DataBuyX[39]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy39 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy40 = Integer.valueOf(Integer.parseInt(DataBuyX[40]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy40 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy41 = Integer.valueOf(Integer.parseInt(DataBuyX[41]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy41 = 0;
                    System.out.println("Could not parse " + ne);
                }
                try {
                    Integer buy42 = Integer.valueOf(Integer.parseInt(DataBuyX[42]));
                } catch (NumberFormatException ne) {
                    // Oops! Not integer
                    Integer buy42 = 0;
                    System.out.println("Could not parse " + ne);
                }
            }
        }
    }

    private void goOut() {
        // The database is closed before the sound is released, so db cannot be used once this has
        // run.
        db.close();
        releaseSound();
    }

    private void insertGameDataToDB(int gID){
        // The game data is fetched before the lobby data and the extract steps, which run in this
        // fixed order.
        getMultiplayerGameData(gID);
        db.getLobbyData(gID);
        extractAllCountriesData();
        extractAllBordersData();
        extractAllRelationsData();
        extractAllRelationsOPData();
        extractAllSeaInvadeData();
        addBlockadeData();
        // "0" marks an empty news or power field, and its add step is skipped. equals is called on
        // each field, so all five must be non-null by this point or this throws
        // NullPointerException.
        if (!allEconomyNews.equals("0")){
            addEconomyNews();
        }
        if (!allRelationsNews.equals("0")){
            addDiplomacyNews();
        }
        if (!allSpyNews.equals("0")){
            addSpyNews();
        }
        if (!allWarNews.equals("0")){
            addWarNews();
        }
        if (!allPowerData.equals("0")){
            addPowerData();
        }
        // Lost players are updated last, after every block above has been written.
        lostPlayersUpdate();
    }

    public static boolean isEmailValid(String email)
    {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;

        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches())
        {
            isValid = true;
        }
        return isValid;
    }

    private void loadEmptyAccount(){
        // Only uID and BuyData are fields here. The buy values are locals, so they keep no state
        // after the method returns.
        uID = 0;
        BuyData = null;
        Integer buy0 = 0;
        Integer buy1 = 0;
        Integer buy2 = 0;
        Integer buy3 = 0;
        Integer buy4 = 0;
        Integer buy5 = 0;
        Integer buy6 = 0;
        Integer buy7 = 0;
        Integer buy8 = 0;
        Integer buy9 = 0;
        Integer buy10 = 0;
        Integer buy11 = 0;
        Integer buy12 = 0;
        Integer buy13 = 0;
        Integer buy14 = 0;
        Integer buy15 = 0;
        Integer buy16 = 0;
        Integer buy17 = 0;
        Integer buy18 = 0;
        Integer buy19 = 0;
        Integer buy20 = 0;
        Integer buy21 = 0;
        Integer buy22 = 0;
        Integer buy23 = 0;
        Integer buy24 = 0;
        Integer buy25 = 0;
        Integer buy26 = 0;
        Integer buy27 = 0;
        Integer buy28 = 0;
        Integer buy29 = 0;
        Integer buy30 = 0;
        Integer buy31 = 0;

        // Values 32 to 42 belong only to the 43-entry BuyData layout.
        Integer buy32 = 0;
        Integer buy33 = 0;
        Integer buy34 = 0;
        Integer buy35 = 0;
        Integer buy36 = 0;
        Integer buy37 = 0;
        Integer buy38 = 0;
        Integer buy39 = 0;
        Integer buy40 = 0;
        Integer buy41 = 0;
        Integer buy42 = 0;

    }

    private void loadGameData(){
        // The flag is cleared before the load is started, so it already reads false while the load
        // runs.
        reloadLobbyOption = false;
        Thread background = new Thread() {
            public void run(){
                // The new thread only posts to the UI thread, so execute is always called on the
                // UI thread and the load itself does not run on this background thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new PostAsyncLoadGameData().execute();
                    }
                });
            }
        };
        background.start();
    }

}
