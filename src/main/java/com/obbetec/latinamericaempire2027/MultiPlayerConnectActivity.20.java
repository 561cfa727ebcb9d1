package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiPlayerConnectActivity extends Activity {

    private String AndroidDeviceID,cSecretKey;
    private String searchWorldID, worldRandom ;
    private Integer worldID, worldTheme, worldTurnTime;
    private Integer worldWinner,  playersTotal, playersJoined;
    private String worldIDx, worldThemex, worldTurnTimex;
    private String worldWinnerx, playersTotalx, playersJoinedx;
    private Integer searchOption, searchTheme, searchNumPlayers, searchTurnTime, searchReputation;
    private Integer worldGetMoney, worldGetCivilians, worldAlliances, worldPassword, worldTime;
    private String worldGetMoneyx, worldGetCiviliansx, worldAlliancesx, worldPasswordx, worldTimex;
    private Integer totalWorlds;
    private Integer playerID1,countrySelect1,worldScore1,playerID2,countrySelect2,worldScore2;
    private Integer playerID3,countrySelect3,worldScore3,playerID4,countrySelect4,worldScore4;
    private Integer playerID5,countrySelect5,worldScore5,playerID6,countrySelect6,worldScore6;
    private Integer playerID7,countrySelect7,worldScore7;
    private String playerID1x,countrySelect1x,worldScore1x,playerID2x,countrySelect2x,worldScore2x;
    private String playerID3x,countrySelect3x,worldScore3x,playerID4x,countrySelect4x,worldScore4x;
    private String playerID5x,countrySelect5x,worldScore5x,playerID6x,countrySelect6x,worldScore6x;
    private String playerID7x,countrySelect7x,worldScore7x;
    private String nickname7,nickname1,nickname2,nickname3,nickname4;
    private String nickname5,nickname6;

    private Integer syncAnswer;

    private final DatabaseHandler db;

    /**
     * Fetches the lobby world list from the server and stores one row per world through
     * addMultiplayerWorldsData. The world and player fields of the enclosing activity are used as
     * a single shared buffer: each loop pass overwrites them, then the database call reads them.
     * Nothing here keeps them consistent if another thread reads or writes them during a run.
     */
    @SuppressLint("StaticFieldLeak") private class LoadAllWorldsList extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        /**
         * Loads the list of worlds matching the search parameters from the server
         * */
        @Override
        protected String doInBackground(String... args) {
            // These are reset at the start of every run, so a failed request leaves syncAnswer at
            // 0 and totalWorlds at 0 rather than the values from the previous run.
            syncAnswer=0;
            totalWorlds =0;
            // This clears values left by an earlier run. A field that later fails to parse keeps
            // whatever it holds at that moment, so without this reset a bad value could silently
            // reuse data from an older list.
            resetWorldParameters();
            try {
                // Settings are loaded first because the request below sends AndroidDeviceID, and
                // the search fields may be filled from them.
                getTblSettingsData();
                // The local lobby list is cleared before the request is made. If the request
                // fails, returns no data or throws, the list stays empty until a later run fills
                // it.
                db.deleteWorldsLobbyList();

                MCrypt mcrypt1 = new MCrypt();
                try {
                    // The encrypted value is hex-encoded so it can travel as a plain POST field.
                    // If encryption throws, cSecretKey keeps its previous value, which is null on
                    // the first run, and the request is still sent.
                    cSecretKey = MCrypt.bytesToHex(mcrypt1.encrypt("YOUR_CONNECT_SECRET"));
                } catch (Exception r) {
                    r.printStackTrace();
                }
                // SEARCH PARAMETERS SENT TO SERVER
                if (searchOption==null){searchOption = 0;}
                // The search fields default to zero so that the toString calls below never see a
                // null. searchWorldID is a String, so its default is the text "0".
                if (searchWorldID==null){searchWorldID = "0";}
                if (searchTheme==null){searchTheme = 0;}
                if (searchNumPlayers==null){searchNumPlayers = 0;}
                if (searchTurnTime==null){searchTurnTime = 0;}
                if (searchReputation==null){searchReputation = 0;}

                // Building Parameters
                HashMap<String, String> paramsSearch = new HashMap<>();
                // HashMap accepts null values, so a missing AndroidDeviceID or cSecretKey goes
                // into the map as null rather than failing here.
                paramsSearch.put("AndroidID", AndroidDeviceID);
                paramsSearch.put("cSecretKey", cSecretKey);
                paramsSearch.put("searchOption", searchOption.toString());
                paramsSearch.put("searchWorldID", searchWorldID);
                paramsSearch.put("searchTheme", searchTheme.toString());
                paramsSearch.put("searchNumPlayers", searchNumPlayers.toString());
                paramsSearch.put("searchTurnTime", searchTurnTime.toString());
                paramsSearch.put("searchReputation", searchReputation.toString());

                // getting JSON string from URL
                JSONObject json = jsonParser1.makeHttpRequest("https://gamehost.example/latin/android_multiplayer_worlds_find.php", "POST",
                        paramsSearch);
                // A null response skips all parsing. syncAnswer then stays 0 and the lobby list
                // stays empty.
                if (json != null) {
                    try {
                        // Only a "success" value of 1 is treated as a valid answer. Any other
                        // value logs a message and stores nothing. A missing "success" key throws
                        // a JSONException, which the catch below handles.
                        syncAnswer = json.getInt("success");
                        if (syncAnswer == 1) {
                            // Only the first element of the "user" array is read, and it holds
                            // both the world count and the per-world data.
                            JSONObject jResponse = json.getJSONArray("user").getJSONObject(0);
                            String ret3 = jResponse.getString("totalWorlds");
                            try {
                                // If the count cannot be parsed, totalWorlds stays 0 and no worlds
                                // are read, even if "worldsData" contains entries.
                                totalWorlds = Integer.parseInt(ret3);
                            } catch (NumberFormatException e) {
                                System.out.println("Could not parse " + e);
                            }
                            // NOW read each world's PLAYERS info
                            if (totalWorlds>0) {
                                /*
                                 * Worlds Data
                                 * */
                                JSONArray dataJRARaray = jResponse.getJSONArray("worldsData");
                                // The loop runs to the count the server reports, not to the length
                                // of the array. If the count is larger than the array,
                                // getJSONObject throws a JSONException, which ends the loop.
                                // Worlds already stored by then stay in the database.
                                for (int z = 0; z<totalWorlds; z++) {
                                    if (dataJRARaray.getJSONObject(z)!=null){
                                        JSONObject dataJResponse = dataJRARaray.getJSONObject(z);
                                        // Every field of a world is parsed before
                                        // addMultiplayerWorldsData is called, because that call
                                        // reads these fields. If a key is missing, getString
                                        // throws. That ends the whole loop, so the current world
                                        // and all later worlds are not stored.
                                        worldIDx = dataJResponse.getString("worldID");
                                        try {
                                            // Each numeric field arrives as a string and is parsed
                                            // on its own. A bad number is only printed, and the
                                            // field keeps its value from the previous world, or
                                            // from the reset if this is the first world.
                                            worldID = Integer.parseInt(worldIDx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldThemex = dataJResponse.getString("worldTheme");
                                        try {
                                            worldTheme = Integer.parseInt(worldThemex);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldTurnTimex = dataJResponse.getString("worldTurnTime");
                                        try {
                                            worldTurnTime = Integer.parseInt(worldTurnTimex);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldGetMoneyx = dataJResponse.getString("worldGetMoney");
                                        try {
                                            worldGetMoney = Integer.parseInt(worldGetMoneyx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldGetCiviliansx = dataJResponse.getString("worldGetCivilians");
                                        try {
                                            worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldAlliancesx = dataJResponse.getString("worldAlliances");
                                        try {
                                            worldAlliances = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        // The same key is read and parsed a second time into the
                                        // same field, so the stored value is the result of this
                                        // second parse.
                                        worldAlliancesx = dataJResponse.getString("worldAlliances");
                                        try {
                                            worldAlliances = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldPasswordx = dataJResponse.getString("worldPassword");
                                        try {
                                            worldPassword = Integer.parseInt(worldPasswordx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        // worldRandom is kept exactly as the server sends it,
                                        // without being parsed.
                                        worldRandom = dataJResponse.getString("worldRandom");

                                        // playersTotal and playersJoined are read for every world,
                                        // whatever the number of player slots really used.
                                        playersTotalx = dataJResponse.getString("playersTotal");
                                        try {
                                            playersTotal = Integer.parseInt(playersTotalx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        playersJoinedx = dataJResponse.getString("playersJoined");
                                        try {
                                            playersJoined = Integer.parseInt(playersJoinedx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldWinnerx = dataJResponse.getString("worldWinner");
                                        try {
                                            worldWinner = Integer.parseInt(worldWinnerx);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldTimex = dataJResponse.getString("worldTime");
                                        try {
                                            worldTime = Integer.parseInt(worldTimex);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        // Seven player slots are always read, each as an ID, a
                                        // selected country and a score. The server must send all
                                        // 21 keys plus seven nicknames for every world, even when
                                        // fewer players have joined; if any key is missing, the
                                        // loop stops there.
                                        playerID1x = dataJResponse.getString("playerID1");
                                        try {
                                            playerID1 = Integer.parseInt(playerID1x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect1x = dataJResponse.getString("countrySelect1");
                                        try {
                                            countrySelect1 = Integer.parseInt(countrySelect1x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore1x = dataJResponse.getString("worldScore1");
                                        try {
                                            worldScore1 = Integer.parseInt(worldScore1x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID2x = dataJResponse.getString("playerID2");
                                        try {
                                            playerID2 = Integer.parseInt(playerID2x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect2x = dataJResponse.getString("countrySelect2");
                                        try {
                                            countrySelect2 = Integer.parseInt(countrySelect2x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore2x = dataJResponse.getString("worldScore2");
                                        try {
                                            worldScore2 = Integer.parseInt(worldScore2x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID3x = dataJResponse.getString("playerID3");
                                        try {
                                            playerID3 = Integer.parseInt(playerID3x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect3x = dataJResponse.getString("countrySelect3");
                                        try {
                                            countrySelect3 = Integer.parseInt(countrySelect3x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore3x = dataJResponse.getString("worldScore3");
                                        try {
                                            worldScore3 = Integer.parseInt(worldScore3x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID4x = dataJResponse.getString("playerID4");
                                        try {
                                            playerID4 = Integer.parseInt(playerID4x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect4x = dataJResponse.getString("countrySelect4");
                                        try {
                                            countrySelect4 = Integer.parseInt(countrySelect4x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore4x = dataJResponse.getString("worldScore4");
                                        try {
                                            worldScore4 = Integer.parseInt(worldScore4x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID5x = dataJResponse.getString("playerID5");
                                        try {
                                            playerID5 = Integer.parseInt(playerID5x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect5x = dataJResponse.getString("countrySelect5");
                                        try {
                                            countrySelect5 = Integer.parseInt(countrySelect5x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore5x = dataJResponse.getString("worldScore5");
                                        try {
                                            worldScore5 = Integer.parseInt(worldScore5x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID6x = dataJResponse.getString("playerID6");
                                        try {
                                            playerID6 = Integer.parseInt(playerID6x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect6x = dataJResponse.getString("countrySelect6");
                                        try {
                                            countrySelect6 = Integer.parseInt(countrySelect6x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore6x = dataJResponse.getString("worldScore6");
                                        try {
                                            worldScore6 = Integer.parseInt(worldScore6x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        playerID7x = dataJResponse.getString("playerID7");
                                        try {
                                            playerID7 = Integer.parseInt(playerID7x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        countrySelect7x = dataJResponse.getString("countrySelect7");
                                        try {
                                            countrySelect7 = Integer.parseInt(countrySelect7x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }
                                        worldScore7x = dataJResponse.getString("worldScore7");
                                        try {
                                            worldScore7 = Integer.parseInt(worldScore7x);
                                        } catch (NumberFormatException e) {
                                            System.out.println("Could not parse " + e);
                                        }

                                        // Nicknames are stored as plain strings. A JSON null comes
                                        // back from getString as a string, not as a Java null.
                                        nickname1 = dataJResponse.getString("nickname1");
                                        nickname2 = dataJResponse.getString("nickname2");
                                        nickname3 = dataJResponse.getString("nickname3");
                                        nickname4 = dataJResponse.getString("nickname4");
                                        nickname5 = dataJResponse.getString("nickname5");
                                        nickname6 = dataJResponse.getString("nickname6");
                                        nickname7 = dataJResponse.getString("nickname7");

                                        // UPDATING MultiplayerWorlds data
                                        addMultiplayerWorldsData();

                                    } // end of EACH world read proccess
                                }// end of WORLDS LOOP
                            }// end of 'worldTotal is Possitive
                        } else {
                            // This also runs when the server answers with a "success" value other
                            // than 1, not only when fields are missing.
                            Log.d("MultiConnectActivity", "Required fields are missing!");
                        }

                    } catch (JSONException e) {
                        // A JSON error anywhere ends the parsing. Rows already added stay in the
                        // database, and the rest of the list is dropped.
                        e.printStackTrace();
                    }
                } // end if json!=null
            } catch (Exception e) {
                // This outer catch also covers failures in settings loading, the lobby delete and
                // the HTTP call, so none of them ends the task with an exception and onPostExecute
                // still runs.
                e.printStackTrace();
            }
            // The result is always null; callers learn the outcome only through syncAnswer,
            // totalWorlds and the database.
            return null;
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // Loading AGAIN
            runLoadAllWorldsList();
        }
    }

}// End of MultiPlayerConnectActivity Class
