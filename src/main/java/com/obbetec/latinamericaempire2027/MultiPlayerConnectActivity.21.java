package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lobby screen logic for multiplayer worlds. The per-world values are held in instance fields
 * rather than locals, so background tasks fill them in and the UI-thread callbacks and helper
 * methods read them afterwards.
 */
public class MultiPlayerConnectActivity extends Activity{

/**
 * Each boxed value here is overwritten one world at a time while the lobby list loads. When a
 * later field fails to parse, it keeps whatever the previous world left in it.
 */
private Integer totalWorlds, playersTotal, playersJoined, 
            worldWinner, worldID, worldTheme, worldTurnTime, worldGetMoney, 
            worldGetCivilians, worldAlliances, worldPassword, worldTime, 
            playerID1, countrySelect1, 
            playerID2, countrySelect2, 
            playerID3, countrySelect3, 
            playerID4, countrySelect4, 
                  playerID5, countrySelect5, 
                  playerID6, countrySelect6, 
                  playerID7, countrySelect7, 
                  worldScore1, worldScore2, worldScore3, worldScore4,
                  worldScore5, worldScore6, worldScore7, 
            syncAnswer, selectedPlayerKick;
/**
 * The fields ending in x hold the raw strings read from the server JSON before they are parsed
 * into the matching Integer fields. worldRandom and the nicknames are kept only as strings.
 */
private String worldRandom, worldIDx, worldThemex, worldTurnTimex, worldGetMoneyx, worldGetCiviliansx, worldAlliancesx, 
            worldPasswordx, worldTimex, playersTotalx, playersJoinedx, worldWinnerx,
            playerID1x, countrySelect1x, 
            playerID2x, countrySelect2x,
            playerID3x, countrySelect3x,
            playerID4x, countrySelect4x,
                  playerID5x, countrySelect5x,
                  playerID6x, countrySelect6x,
                  playerID7x, countrySelect7x,
                  worldScore1x, worldScore2x, worldScore3x, worldScore4x,
                  worldScore5x, worldScore6x, worldScore7x,
            nickname1, nickname2, nickname3, nickname4, nickname5, nickname6, nickname7,
            AndroidDeviceID, cSecretKey;
   
/**
 * These are static, so their values are shared by every instance of this activity, not just the
 * one running the task.
 */
private static boolean reloadLobby, allPlayersJoinAndReady;

private final DatabaseHandler db;
private Context mContext;

/**
 * Sends a kick request for selectedPlayerKick in worldID. On success it reloads the lobby; on a
 * second known answer it shows a message.
 */
@SuppressLint("StaticFieldLeak")
private class PostAsyncKickFromLobby extends AsyncTask<String, String, String> {
   
    final JSONParser jsonParser1 = new JSONParser();

        @Override 
        protected void onPreExecute() {
        }
        
        @Override 
        protected String doInBackground(String... args) {

                // Any exception in the request, such as calling toString on a null worldID or
                // selectedPlayerKick, is caught at the end. syncAnswer then stays 0 and
                // onPostExecute does nothing.
                try {   
                // Reset first so a failed or empty response cannot reuse an answer left over from
                // an earlier request.
                syncAnswer = 0;
                // Cleared before the request is sent, whatever the outcome, because the set of
                // players in the lobby may be about to change.
                allPlayersJoinAndReady = false;
                
                MCrypt mcrypt = new MCrypt();
                
                // If encryption throws, cSecretKey keeps its previous value, which may still be
                // null. The request is sent anyway with that value.
                try { cSecretKey =  MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET")); } catch (Exception e) {e.printStackTrace(); }
                
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                params.put("worldID", worldID.toString());
                params.put("playerIDKick", selectedPlayerKick.toString());

                // The request runs on the AsyncTask background thread. A null result means no
                // usable response and leaves syncAnswer at 0.
                @SuppressLint("HardwareIds") final JSONObject json = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_lobby_kick.php", "POST", params);

                if (json != null) {
                    try {
                        // getInt throws if "success" is missing or not numeric. The catch below
                        // then leaves syncAnswer at 0.
                        syncAnswer = json.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                                
            } catch (Exception e) { e.printStackTrace();  }
        
            return null;
        }

        @Override
        protected void onPostExecute(final String result2) {
            
            // This runs on the UI thread after doInBackground has finished, so it sees the
            // syncAnswer written there. Answers other than 1 and 2, including 0 for failure, are
            // ignored silently.
            if( syncAnswer == 1 ) {

                // The flag is set before reloadLobby() is called, so the reload can see that a
                // refresh was requested.
                reloadLobby = true;
                // Clearing the selection means a repeated tap cannot kick the same player again
                // without choosing them first.
                selectedPlayerKick = 0;

                reloadLobby();

            } else if (syncAnswer == 2) {
                
                // A toast is not shown while the activity is finishing. mContext must be an
                // Activity here, or this cast throws.
                if (!((Activity) mContext).isFinishing()){
                    
                    Toast.makeText(mContext,
                            getResources().getString(R.string._MULTIPL99), Toast.LENGTH_SHORT).show();  
                }
            }
        }
    }

/**
 * Downloads the list of lobby worlds and replaces the local stored list with it, one row per
 * world. It then hands control to runAfterLoadWorldsLobbyList on the UI thread.
 */
@SuppressLint("StaticFieldLeak")
private class LoadWorldsLobbyList extends AsyncTask<String, String, String> {
   
    final JSONParser jsonParser1 = new JSONParser();

        @Override 
        protected void onPreExecute() {
        }
        
        @Override 
        protected String doInBackground(String... args) {
            
            // Both counters start at 0. If the request or the count parse fails, no worlds are
            // processed.
            syncAnswer = 0;
            totalWorlds = 0;
            
            // Resetting before the loop gives the first world known fallback values for any field
            // that fails to parse.
            resetWorldParameters();

            try {  
                
		// This runs before the request is built, which suggests it loads values such as
		// AndroidDeviceID that the parameters below depend on.
		getTblSettingsData();
                
                // The stored list is cleared before the server is contacted. If the request fails,
                // the lobby list stays empty rather than stale.
                db.deleteWorldsLobbyList();
                
                MCrypt mcrypt = new MCrypt();
                
                // If encryption throws, cSecretKey keeps its previous value and the request is
                // still sent.
                try { cSecretKey =  MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET")); } catch (Exception e) {e.printStackTrace(); }
                
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);

                @SuppressLint("HardwareIds") final JSONObject json = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_worlds_lobby.php", "POST", params);

                if (json != null) {
                    try {
                        // Only success == 1 leads to parsing. Any other value logs a message and
                        // leaves the stored list empty.
                        syncAnswer = json.getInt("success");
                        
                        if(syncAnswer == 1) {    

                                // Only the first element of "user" is read. A missing or empty
                                // array throws JSONException and ends parsing.
                                final JSONObject userObj = json.getJSONArray("user").getJSONObject(0);

                                /////////////totalWorlds
                                String totalWorldsx = userObj.getString("totalWorlds");
                                // The fallback is the 0 set above. For example, a non-numeric
                                // "totalWorlds" leaves the count at 0, so no worlds are read.
                                Integer totalWorldsi3 = totalWorlds;
                                try {
                                   totalWorldsi3 = Integer.parseInt(totalWorldsx);
                                } catch (NumberFormatException nfe) {
                                   System.out.println("Could not parse " + nfe);
                                }
                                totalWorlds = totalWorldsi3;
                                
                                if(totalWorlds > 0) {
                                    
                                    JSONArray worldsJson = userObj.getJSONArray("worldsData");

                                    // The loop is bounded by the server's totalWorlds, not by the
                                    // length of worldsData. If the count is larger, getJSONObject
                                    // throws at the first missing index. The catch then ends the
                                    // loop, and the worlds already added are kept.
                                    for (int i = 0; i < totalWorlds; i++) {
                                        // getJSONObject throws instead of returning null, so a
                                        // missing entry is handled by the catch rather than by
                                        // this check.
                                        if (worldsJson.getJSONObject(i) != null) {

                                        JSONObject worldsObj = worldsJson.getJSONObject(i);

                                        /////////////worldID
                                        worldIDx = worldsObj.getString("worldID");
                                        // Each parse falls back to the field's current value,
                                        // which comes from the previous world or from the reset.
                                        // For example, if world 2 sends "x" for worldID, it is
                                        // saved with world 1's worldID.
                                        Integer worldIDi = worldID;
                                        try {
                                           worldIDi = Integer.parseInt(worldIDx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldID = worldIDi;

                                        /////////////worldTheme
                                        worldThemex = worldsObj.getString("worldTheme");
                                        Integer worldThemei = worldTheme;
                                        try {
                                           worldThemei = Integer.parseInt(worldThemex);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldTheme = worldThemei;

                                        /////////////worldTurnTime
                                        worldTurnTimex = worldsObj.getString("worldTurnTime");
                                        Integer worldTurnTimei = worldTurnTime;
                                        try {
                                           worldTurnTimei = Integer.parseInt(worldTurnTimex);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldTurnTime = worldTurnTimei;

                                        /////////////worldGetMoney
                                        worldGetMoneyx = worldsObj.getString("worldGetMoney");
                                        Integer worldGetMoneyi = worldGetMoney;
                                        try {
                                           worldGetMoneyi = Integer.parseInt(worldGetMoneyx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldGetMoney = worldGetMoneyi;

                                        /////////////worldGetCivilians
                                        worldGetCiviliansx = worldsObj.getString("worldGetCivilians");
                                        Integer worldGetCiviliansi = worldGetCivilians;
                                        try {
                                           worldGetCiviliansi = Integer.parseInt(worldGetCiviliansx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldGetCivilians = worldGetCiviliansi;

                                        /////////////worldAlliances
                                        worldAlliancesx = worldsObj.getString("worldAlliances");
                                        Integer worldAlliancesi = worldAlliances;
                                        try {
                                           worldAlliancesi = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldAlliances = worldAlliancesi;

                                        /////////////worldAlliances
                                        worldAlliancesx = worldsObj.getString("worldAlliances");
                                        Integer worldAlliancesi2 = worldAlliances;
                                        try {
                                           worldAlliancesi2 = Integer.parseInt(worldAlliancesx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldAlliances = worldAlliancesi2;

                                        /////////////worldPassword
                                        worldPasswordx = worldsObj.getString("worldPassword");
                                        // worldPassword is parsed as a number, so a non-numeric
                                        // value falls back like the other fields instead of being
                                        // stored as text.
                                        Integer worldPasswordi = worldPassword;
                                        try {
                                           worldPasswordi = Integer.parseInt(worldPasswordx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldPassword = worldPasswordi;

                                        /////////////worldRandom
                                        worldRandom = worldsObj.getString("worldRandom");

                                        /////////////playersTotal
                                        playersTotalx = worldsObj.getString("playersTotal");
                                        // getString throws if a key is absent. One world missing
                                        // any field ends processing of it and of every world after
                                        // it.
                                        Integer playersTotali4 = playersTotal;
                                        try {
                                           playersTotali4 = Integer.parseInt(playersTotalx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playersTotal = playersTotali4;

                                        /////////////playersJoined
                                        playersJoinedx = worldsObj.getString("playersJoined");
                                        Integer playersJoinedi5 = playersJoined;
                                        try {
                                           playersJoinedi5 = Integer.parseInt(playersJoinedx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playersJoined = playersJoinedi5;

                                        /////////////worldWinner
                                        worldWinnerx = worldsObj.getString("worldWinner");
                                        Integer worldWinneri6 = worldWinner;
                                        try {
                                           worldWinneri6 = Integer.parseInt(worldWinnerx);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldWinner = worldWinneri6;

                                        /////////////worldTime
                                        worldTimex = worldsObj.getString("worldTime");
                                        Integer worldTimei7 = worldTime;
                                        try {
                                           worldTimei7 = Integer.parseInt(worldTimex);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldTime = worldTimei7;
                                        
                                        /////////////playerID1
                                        playerID1x = worldsObj.getString("playerID1");
                                        // The seven player slots are parsed the same way and in
                                        // the same order: player ID, selected country, then score.
                                        Integer playerID1i8 = playerID1;
                                        try {
                                           playerID1i8 = Integer.parseInt(playerID1x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID1 = playerID1i8;

                                        /////////////countrySelect1
                                        countrySelect1x = worldsObj.getString("countrySelect1");
                                        Integer countrySelect1i9 = countrySelect1;
                                        try {
                                           countrySelect1i9 = Integer.parseInt(countrySelect1x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect1 = countrySelect1i9;

                                        /////////////worldScore1x
                                        worldScore1x = worldsObj.getString("worldScore1");
                                        Integer worldScore1x2 = worldScore1;
                                        try {
                                           worldScore1x2 = Integer.parseInt(worldScore1x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore1 = worldScore1x2;
                                        
                                        /////////////playerID2
                                        playerID2x = worldsObj.getString("playerID2");
                                        Integer playerID2i8 = playerID2;
                                        try {
                                           playerID2i8 = Integer.parseInt(playerID2x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID2 = playerID2i8;

                                        /////////////countrySelect2
                                        countrySelect2x = worldsObj.getString("countrySelect2");
                                        Integer countrySelect2i9 = countrySelect2;
                                        try {
                                           countrySelect2i9 = Integer.parseInt(countrySelect2x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect2 = countrySelect2i9;

                                        /////////////worldScore2x
                                        worldScore2x = worldsObj.getString("worldScore2");
                                        Integer worldScore2x2 = worldScore2;
                                        try {
                                           worldScore2x2 = Integer.parseInt(worldScore2x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore2 = worldScore2x2;
                                        
                                        /////////////playerID3
                                        playerID3x = worldsObj.getString("playerID3");
                                        Integer playerID3i8 = playerID3;
                                        try {
                                           playerID3i8 = Integer.parseInt(playerID3x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID3 = playerID3i8;

                                        /////////////countrySelect3
                                        countrySelect3x = worldsObj.getString("countrySelect3");
                                        Integer countrySelect3i9 = countrySelect3;
                                        try {
                                           countrySelect3i9 = Integer.parseInt(countrySelect3x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect3 = countrySelect3i9;

                                        /////////////worldScore3x
                                        worldScore3x = worldsObj.getString("worldScore3");
                                        Integer worldScore3x2 = worldScore3;
                                        try {
                                           worldScore3x2 = Integer.parseInt(worldScore3x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore3 = worldScore3x2;
                                        
                                        /////////////playerID4
                                        playerID4x = worldsObj.getString("playerID4");
                                        Integer playerID4i8 = playerID4;
                                        try {
                                           playerID4i8 = Integer.parseInt(playerID4x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        playerID4 = playerID4i8;

                                        /////////////countrySelect4
                                        countrySelect4x = worldsObj.getString("countrySelect4");
                                        Integer countrySelect4i9 = countrySelect4;
                                        try {
                                           countrySelect4i9 = Integer.parseInt(countrySelect4x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        countrySelect4 = countrySelect4i9;

                                        /////////////worldScore4x
                                        worldScore4x = worldsObj.getString("worldScore4");
                                        Integer worldScore4x2 = worldScore4;
                                        try {
                                           worldScore4x2 = Integer.parseInt(worldScore4x);
                                        } catch (NumberFormatException nfe) {
                                           System.out.println("Could not parse " + nfe);
                                        }
                                        worldScore4 = worldScore4x2;
                                            
                                        /////////////playerID5
                                                playerID5x = worldsObj.getString("playerID5");
                                                // Slots 5 to 7 follow the same fallback rule. A
                                                // world with fewer players still has to send these
                                                // keys, or the JSONException stops the loop.
                                                Integer playerID5i8 = playerID5;
                                                try {
                                                   playerID5i8 = Integer.parseInt(playerID5x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                playerID5 = playerID5i8;

                                                /////////////countrySelect5
                                                countrySelect5x = worldsObj.getString("countrySelect5");
                                                Integer countrySelect5i9 = countrySelect5;
                                                try {
                                                   countrySelect5i9 = Integer.parseInt(countrySelect5x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                countrySelect5 = countrySelect5i9;

                                                /////////////worldScore5x
                                                worldScore5x = worldsObj.getString("worldScore5");
                                                Integer worldScore5x2 = worldScore5;
                                                try {
                                                   worldScore5x2 = Integer.parseInt(worldScore5x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                worldScore5 = worldScore5x2;
                                                
                                        /////////////playerID6
                                                playerID6x = worldsObj.getString("playerID6");
                                                Integer playerID6i8 = playerID6;
                                                try {
                                                   playerID6i8 = Integer.parseInt(playerID6x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                playerID6 = playerID6i8;

                                                /////////////countrySelect6
                                                countrySelect6x = worldsObj.getString("countrySelect6");
                                                Integer countrySelect6i9 = countrySelect6;
                                                try {
                                                   countrySelect6i9 = Integer.parseInt(countrySelect6x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                countrySelect6 = countrySelect6i9;

                                                /////////////worldScore6x
                                                worldScore6x = worldsObj.getString("worldScore6");
                                                Integer worldScore6x2 = worldScore6;
                                                try {
                                                   worldScore6x2 = Integer.parseInt(worldScore6x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                worldScore6 = worldScore6x2;
                                                
                                        /////////////playerID7
                                                playerID7x = worldsObj.getString("playerID7");
                                                Integer playerID7i8 = playerID7;
                                                try {
                                                   playerID7i8 = Integer.parseInt(playerID7x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                playerID7 = playerID7i8;

                                                /////////////countrySelect7
                                                countrySelect7x = worldsObj.getString("countrySelect7");
                                                Integer countrySelect7i9 = countrySelect7;
                                                try {
                                                   countrySelect7i9 = Integer.parseInt(countrySelect7x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                countrySelect7 = countrySelect7i9;

                                                /////////////worldScore7x
                                                worldScore7x = worldsObj.getString("worldScore7");
                                                Integer worldScore7x2 = worldScore7;
                                                try {
                                                   worldScore7x2 = Integer.parseInt(worldScore7x);
                                                } catch (NumberFormatException nfe) {
                                                   System.out.println("Could not parse " + nfe);
                                                }
                                                worldScore7 = worldScore7x2;
                                        
                                        // Nicknames are read as raw strings with no fallback. A
                                        // missing key throws before this world is saved.
                                        nickname1 = worldsObj.getString("nickname1");
                                        nickname2 = worldsObj.getString("nickname2");
                                        nickname3 = worldsObj.getString("nickname3");
                                        nickname4 = worldsObj.getString("nickname4");
                                        nickname5 = worldsObj.getString("nickname5");
                                        nickname6 = worldsObj.getString("nickname6");
                                        nickname7 = worldsObj.getString("nickname7");
                                                                                                                
                                        // This must run only after every field for the current
                                        // world is set, because it reads the shared fields rather
                                        // than taking arguments.
                                        addMultiplayerWorldsData();
                                          
                                        }
                                    }
                                }
                        } else {
                            //Failed worlds
                            Log.d("MultiConnectActivity", "Required fields are missing!");
                        }
                        
                    } catch (JSONException e) {
                        // A JSONException here stops the remaining worlds, but rows already added
                        // by addMultiplayerWorldsData are not rolled back.
                        e.printStackTrace();
                    }
                }
                                
            } catch (Exception e) { e.printStackTrace();  }
        
            // The return value is unused. Results are passed through the instance fields and the
            // database.
            return null;
        }

        @Override
        protected void onPostExecute(final String result2) {    
            
            // This runs on the UI thread even when loading failed, so the follow-up step must
            // handle an empty list and a syncAnswer of 0.
            runAfterLoadWorldsLobbyList();
        }
    }
}
