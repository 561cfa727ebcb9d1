package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that waits in a multiplayer lobby and keeps the last world state fetched from the game
 * server. Most values are held twice: the raw server text in a field ending in "x", and its parsed
 * Integer in the field of the same name without it.
 */
@SuppressLint("SetTextI18n")
@SuppressWarnings("FieldCanBeLocal")
public class MultiPlayerLobbyWaitActivity extends Activity {
    /**
     * Boxed Integers start as null. A field stays null until a poll parses a value for it, and it
     * keeps the previous poll's value when a later parse fails.
     */
    private Integer gameTurnNumber, gamePlayTime, countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7, syncAnswer;
    private String AndroidDeviceID, nickname1, nickname2, nickname3, nickname4, nickname5, nickname6, nickname7, worldIDx, worldGetMoneyx, worldGetCiviliansx;
    private String worldPasswordx, playersTotalx, playersJoinedx, worldTimex, worldAlliancesx, playerID1x, countrySelect1x, worldThemex, worldRandom, worldWinnerx, playerStatus1x;
    private String playerID2x, playerStatus2x, countrySelect2x, playerID3x, countrySelect3x, playerID4x, countrySelect4x, playerID5x, countrySelect5x, playerID6x, countrySelect6x;
    private String playerStatus3x, playerStatus4x, playerStatus5x, playerStatus6x, playerID7x, countrySelect7x, playerStatus7x, gameTurnNumberx;
    @SuppressWarnings("FieldCanBeLocal")
    private String worldScore1x, worldScore2x, worldScore3x, worldScore4x, worldScore5x, worldScore6x, worldScore7x;
    @SuppressWarnings("FieldCanBeLocal")
    private Integer playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7, worldScore1, worldScore2, worldScore3, worldScore4, worldScore5, worldScore6, worldScore7;
    private String initiateTurnx, playerTurnx, playerSkipCheck1x, playerSkipCheck2x, playerSkips1x, playerSkips2x, playerSkipCheck3x, playerSkips3x, playerSkipCheck4x, playerSkips4x;
    private String playerSkipCheck5x, playerSkips5x, playerSkipCheck6x, playerSkips6x, playerSkipCheck7x, playerSkips7x, totalSkipsx;
    private String worldTurnTimex;
    private String cSecretKey, getAnswerData, gameData, gameDataArray, allCountriesData, allCountriesBordersData, allCountriesRelationsData;
    private String allCountriesRelationsOPData, allCountriesSeaInvadeData, blockadeData, allEconomyNews, allRelationsNews, allSpyNews, allWarNews, allPowerData, gamePlayTimex;
    private Integer worldAlliances, worldPassword, playersTotal, playersJoined, playerID1, playerID2, playerID3, playerID4, playerID5, playerID6, playerID7;
    private Integer worldWinner, worldTime, worldID, worldTheme, worldTurnTime, worldGetMoney, worldGetCivilians, initiateTurn, playerTurn, worldIDGet;
    private Integer playerSkipCheck1, playerSkipCheck2, playerSkipCheck3, playerSkipCheck4, playerSkipCheck5, playerSkipCheck6, playerSkipCheck7, playerSkips1, playerSkips2, playerSkips3;
    private Integer playerSkips4, playerSkips5, playerSkips6, playerSkips7, totalSkips;
    /**
     * Cleared to false at the start of every load.
     */
    private Boolean popupSkipMessage;

    // Database Handler class object
    private final DatabaseHandler db;

    /**
     * Background Async Task to Load the gameData by making HTTP Request
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncLoadGameData extends AsyncTask<String, String, String> {
        /**
         * Each task instance gets its own parser. An AsyncTask can only be executed once, so every
         * poll builds a new task and a new parser.
         */
        private final JSONParser jsonParser = new JSONParser();

        /**
         * Fetches the encrypted world snapshot for worldIDGet, parses it into the activity fields
         * and writes it to the local database. Every path returns null, so the outcome is left in
         * syncAnswer and the fields rather than in the task result.
         */
        @Override
        protected String doInBackground(String... args) {
            try {
                // The skip counters and initiateTurn are zeroed before the request. A poll that
                // fails or is rejected then leaves 0 in them, not the values from the previous
                // poll.
                popupSkipMessage = false;
                syncAnswer = 0;
                totalSkips = 0;
                playerSkipCheck1 = 0;
                playerSkips1 = 0;
                playerSkipCheck2 = 0;
                playerSkips2 = 0;
                playerSkipCheck3 = 0;
                playerSkips3 = 0;
                playerSkipCheck4 = 0;
                playerSkips4 = 0;
                playerSkipCheck5 = 0;
                playerSkips5 = 0;
                playerSkipCheck6 = 0;
                playerSkips6 = 0;
                playerSkipCheck7 = 0;
                playerSkips7 = 0;
                initiateTurn = 0;

                // The payload strings are nulled for the same reason. A failed poll leaves no
                // earlier snapshot behind in them.
                getAnswerData = null;
                gameData = null;
                allCountriesData = null;
                allCountriesBordersData = null;
                allCountriesRelationsData = null;
                allCountriesRelationsOPData = null;
                allCountriesSeaInvadeData = null;
                blockadeData = null;
                allEconomyNews = null;
                allRelationsNews = null;
                allSpyNews = null;
                allWarNews = null;
                allPowerData = null;

                // Resetting World Parameters
                resetWorldParameters();

                // Resetting Game Parameters
                resetGameParameters();

                //Encrypt cSecretKey
                String secretKey = "YOUR_CONNECT_SECRET";
                MCrypt mcrypt = new MCrypt();
                // If encryption throws, the trace is printed and the request still goes out.
                // cSecretKey then keeps whatever it held before.
                try {
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt(secretKey));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Building Parameters
                HashMap<String, String> inputParams = new HashMap<>();
                inputParams.put("AndroidID", AndroidDeviceID);
                inputParams.put("cSecretKey", cSecretKey);
                // worldIDGet must be set before the task runs. If it is null, toString throws, and
                // the outer catch ends the task with null.
                inputParams.put("worldID", worldIDGet.toString());

                // Getting JSON from URL
                JSONObject json;
                json = jsonParser.makeHttpRequest("https://game-server.example/latin/android_multiplayer_game_get_data.php", "POST", inputParams);

                // A null reply means the request produced no JSON. The task stops with syncAnswer
                // still 0.
                if (json == null) {
                    return null;
                }

                // Checking for SUCCESS TAG
                try {
                    // A missing or non-integer "success" throws JSONException. The catch below
                    // prints it and the task falls through to return null, with syncAnswer still
                    // 0.
                    syncAnswer = json.getInt("success");

                    // Only the value 1 continues. Any other value stops before the "user" payload
                    // is read, so all reset fields keep their reset values.
                    if (syncAnswer != 1) {
                        // User does not exist
                        // exit
                        return null;
                    }

                    // User Found!

                    // Extract the encrypted user data
                    getAnswerData = json.getString("user");

                    try {
                        // Decryption of the answer data
                        MCrypt crypt = new MCrypt();

                        // The bytes are turned into text with the platform default charset, which
                        // is UTF-8 on Android.
                        String deString = new String(crypt.decrypt(getAnswerData));

                        // The decrypted text must be a JSON object. Otherwise the JSONException is
                        // caught below and the task ends with null.
                        final JSONObject obj = new JSONObject(deString);

                        // Each numeric field follows the same two steps. First getString reads the
                        // value, and a missing key throws JSONException and abandons everything
                        // after it. Then parseInt converts it, and a failure there only skips that
                        // one field. For example, "12" gives 12, while "12.0" or " 12" throws
                        // NumberFormatException and leaves worldID at its earlier value.
                        worldIDx = obj.getString("worldID");
                        try {
                            worldID = Integer.parseInt(worldIDx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldThemex = obj.getString("worldTheme");
                        try {
                            worldTheme = Integer.parseInt(worldThemex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldTurnTimex = obj.getString("worldTurnTime");
                        try {
                            worldTurnTime = Integer.parseInt(worldTurnTimex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldGetMoneyx = obj.getString("worldGetMoney");
                        try {
                            worldGetMoney = Integer.parseInt(worldGetMoneyx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldGetCiviliansx = obj.getString("worldGetCivilians");
                        try {
                            worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldAlliancesx = obj.getString("worldAlliances");
                        try {
                            worldAlliances = Integer.parseInt(worldAlliancesx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldPasswordx = obj.getString("worldPassword");
                        try {
                            worldPassword = Integer.parseInt(worldPasswordx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // worldRandom is kept as raw text and never parsed to a number.
                        worldRandom = obj.getString("worldRandom");

                        playersTotalx = obj.getString("playersTotal");
                        try {
                            playersTotal = Integer.parseInt(playersTotalx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playersJoinedx = obj.getString("playersJoined");
                        try {
                            playersJoined = Integer.parseInt(playersJoinedx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldWinnerx = obj.getString("worldWinner");
                        try {
                            worldWinner = Integer.parseInt(worldWinnerx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldTimex = obj.getString("worldTime");
                        try {
                            worldTime = Integer.parseInt(worldTimex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        // Player slots run from 1 to 7, each with an ID, a selected country and a
                        // score. Every slot key must be present in the reply even when the slot is
                        // empty, because a missing key ends the parse.
                        playerID1x = obj.getString("playerID1");
                        try {
                            playerID1 = Integer.parseInt(playerID1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect1x = obj.getString("countrySelect1");
                        try {
                            countrySelect1 = Integer.parseInt(countrySelect1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore1x = obj.getString("worldScore1");
                        try {
                            worldScore1 = Integer.parseInt(worldScore1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID2x = obj.getString("playerID2");
                        try {
                            playerID2 = Integer.parseInt(playerID2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect2x = obj.getString("countrySelect2");
                        try {
                            countrySelect2 = Integer.parseInt(countrySelect2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore2x = obj.getString("worldScore2");
                        try {
                            worldScore2 = Integer.parseInt(worldScore2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID3x = obj.getString("playerID3");
                        try {
                            playerID3 = Integer.parseInt(playerID3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect3x = obj.getString("countrySelect3");
                        try {
                            countrySelect3 = Integer.parseInt(countrySelect3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore3x = obj.getString("worldScore3");
                        try {
                            worldScore3 = Integer.parseInt(worldScore3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerID4x = obj.getString("playerID4");
                        try {
                            playerID4 = Integer.parseInt(playerID4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        countrySelect4x = obj.getString("countrySelect4");
                        try {
                            countrySelect4 = Integer.parseInt(countrySelect4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore4x = obj.getString("worldScore4");
                        try {
                            worldScore4 = Integer.parseInt(worldScore4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerID5x = obj.getString("playerID5");
                        try {
                            playerID5 = Integer.parseInt(playerID5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect5x = obj.getString("countrySelect5");
                        try {
                            countrySelect5 = Integer.parseInt(countrySelect5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore5x = obj.getString("worldScore5");
                        try {
                            worldScore5 = Integer.parseInt(worldScore5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID6x = obj.getString("playerID6");
                        try {
                            playerID6 = Integer.parseInt(playerID6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect6x = obj.getString("countrySelect6");
                        try {
                            countrySelect6 = Integer.parseInt(countrySelect6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore6x = obj.getString("worldScore6");
                        try {
                            worldScore6 = Integer.parseInt(worldScore6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        playerID7x = obj.getString("playerID7");
                        try {
                            playerID7 = Integer.parseInt(playerID7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        countrySelect7x = obj.getString("countrySelect7");
                        try {
                            countrySelect7 = Integer.parseInt(countrySelect7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        worldScore7x = obj.getString("worldScore7");
                        try {
                            worldScore7 = Integer.parseInt(worldScore7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        // Nicknames are stored exactly as received, with no parsing.
                        nickname1 = obj.getString("nickname1");
                        nickname2 = obj.getString("nickname2");
                        nickname3 = obj.getString("nickname3");
                        nickname4 = obj.getString("nickname4");
                        nickname5 = obj.getString("nickname5");
                        nickname6 = obj.getString("nickname6");
                        nickname7 = obj.getString("nickname7");

                        // A failed status parse leaves the slot's status from the previous poll,
                        // or null if none was ever parsed. These fields are not reset at the start
                        // of the task.
                        playerStatus1x = obj.getString("playerStatus1");
                        try {
                            playerStatus1 = Integer.parseInt(playerStatus1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus2x = obj.getString("playerStatus2");
                        try {
                            playerStatus2 = Integer.parseInt(playerStatus2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus3x = obj.getString("playerStatus3");
                        try {
                            playerStatus3 = Integer.parseInt(playerStatus3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus4x = obj.getString("playerStatus4");
                        try {
                            playerStatus4 = Integer.parseInt(playerStatus4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus5x = obj.getString("playerStatus5");
                        try {
                            playerStatus5 = Integer.parseInt(playerStatus5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus6x = obj.getString("playerStatus6");
                        try {
                            playerStatus6 = Integer.parseInt(playerStatus6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerStatus7x = obj.getString("playerStatus7");
                        try {
                            playerStatus7 = Integer.parseInt(playerStatus7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // If this parse fails, totalSkips stays 0 from the reset at the top,
                        // unlike the status fields.
                        totalSkipsx = obj.getString("totalSkips");
                        try {
                            totalSkips = Integer.parseInt(totalSkipsx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // Each skip check and skip count also falls back to 0 on a parse failure,
                        // because all of them were zeroed before the request.
                        playerSkipCheck1x = obj.getString("playerSkipCheck1");
                        try {
                            playerSkipCheck1 = Integer.parseInt(playerSkipCheck1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips1x = obj.getString("playerSkips1");
                        try {
                            playerSkips1 = Integer.parseInt(playerSkips1x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck2x = obj.getString("playerSkipCheck2");
                        try {
                            playerSkipCheck2 = Integer.parseInt(playerSkipCheck2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips2x = obj.getString("playerSkips2");
                        try {
                            playerSkips2 = Integer.parseInt(playerSkips2x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck3x = obj.getString("playerSkipCheck3");
                        try {
                            playerSkipCheck3 = Integer.parseInt(playerSkipCheck3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips3x = obj.getString("playerSkips3");
                        try {
                            playerSkips3 = Integer.parseInt(playerSkips3x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck4x = obj.getString("playerSkipCheck4");
                        try {
                            playerSkipCheck4 = Integer.parseInt(playerSkipCheck4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips4x = obj.getString("playerSkips4");
                        try {
                            playerSkips4 = Integer.parseInt(playerSkips4x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck5x = obj.getString("playerSkipCheck5");
                        try {
                            playerSkipCheck5 = Integer.parseInt(playerSkipCheck5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips5x = obj.getString("playerSkips5");
                        try {
                            playerSkips5 = Integer.parseInt(playerSkips5x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck6x = obj.getString("playerSkipCheck6");
                        try {
                            playerSkipCheck6 = Integer.parseInt(playerSkipCheck6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips6x = obj.getString("playerSkips6");
                        try {
                            playerSkips6 = Integer.parseInt(playerSkips6x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkipCheck7x = obj.getString("playerSkipCheck7");
                        try {
                            playerSkipCheck7 = Integer.parseInt(playerSkipCheck7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerSkips7x = obj.getString("playerSkips7");
                        try {
                            playerSkips7 = Integer.parseInt(playerSkips7x);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        // initiateTurn falls back to 0 the same way. playerTurn, gameTurnNumber
                        // and gamePlayTime are not reset, so they keep their previous values on
                        // failure.
                        initiateTurnx = obj.getString("initiateTurn");
                        try {
                            initiateTurn = Integer.parseInt(initiateTurnx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        playerTurnx = obj.getString("playerTurn");
                        try {
                            playerTurn = Integer.parseInt(playerTurnx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        gameTurnNumberx = obj.getString("gameTurnNumber");
                        try {
                            gameTurnNumber = Integer.parseInt(gameTurnNumberx);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        gamePlayTimex = obj.getString("gamePlayTime");
                        try {
                            gamePlayTime = Integer.parseInt(gamePlayTimex);
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }


                        // getString does not throw NumberFormatException, so these catches never
                        // fire. A missing key raises JSONException instead, which skips every step
                        // below, including the database writes.
                        try {
                            // The "gameData" value goes into gameDataArray. The gameData field
                            // itself stays null after the reset.
                            gameDataArray = obj.getString("gameData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesData = obj.getString("allCountriesData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesBordersData = obj.getString("allCountriesBordersData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesRelationsData = obj.getString("allCountriesRelationsData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesRelationsOPData = obj.getString("allCountriesRelationsOPData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allCountriesSeaInvadeData = obj.getString("allCountriesSeaInvadeData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            blockadeData = obj.getString("blockadeData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allEconomyNews = obj.getString("allEconomyNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allRelationsNews = obj.getString("allRelationsNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allSpyNews = obj.getString("allSpyNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allWarNews = obj.getString("allWarNews");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }

                        try {
                            allPowerData = obj.getString("allPowerData");
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }



                        // Start the update process.
                        updateMultiplayerWorldsData();

                        // Checking if game was already added
                        int noOfGames = db.checkIfGameAdded(worldID);

                        if (noOfGames == 0) {
                            addMultiplayerGameData();
                        } else {
                            // UPDATE
                            updateMultiplayerGameData();
                        }

                        // Insert all data to Database
                        insertGameDataToDB(worldID);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }
    }
}
