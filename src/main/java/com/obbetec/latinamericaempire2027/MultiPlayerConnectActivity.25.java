package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiPlayerConnectActivity extends Activity {
    private String enterWorldPassword,AndroidDeviceID,cSecretKey,getAnswerData;
    private Integer worldID,syncAnswer,inLobby,playersTotal,playersJoined;
    private Integer worldTheme,worldTurnTime,worldGetMoney,worldGetCivilians,worldAlliances,worldPassword,worldTime,worldWinner;
    private String worldIDx,worldThemex,worldTurnTimex,worldGetMoneyx,worldGetCiviliansx,worldAlliancesx,worldPasswordx,worldRandom;
    private Integer playerID1,playerID2,playerID3,playerID4,playerID5,playerID6,playerID7;
    private Integer worldScore1,worldScore2,worldScore3,worldScore4,worldScore5,worldScore6,worldScore7;
    private String worldScore1x,worldScore2x,worldScore3x,worldScore4x,worldScore5x,worldScore6x,worldScore7x;
    private Integer countrySelect1,countrySelect2,countrySelect3,countrySelect4,countrySelect5,countrySelect6,countrySelect7;
    private String playerID1x,playerID2x,playerID3x,playerID4x,playerID5x,playerID6x,playerID7x;
    private String playersTotalx,playersJoinedx,worldTimex,worldWinnerx,countrySelect1x,countrySelect2x,countrySelect3x,countrySelect4x,countrySelect5x,countrySelect6x,countrySelect7x;
    private String nickname1, nickname2, nickname3, nickname4, nickname5, nickname6, nickname7;
    private Context mContext;

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncJoinWorld extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        protected String doInBackground(String... args) {
            try {
                // Reset before every request so a status from an earlier attempt can never drive
                // onPostExecute for this one.
                syncAnswer = 0;
                getAnswerData = null;

                // Building Parameters
                MCrypt crypt = new MCrypt();
                try {
                    // If encryption throws, cSecretKey keeps its previous value (null on the first
                    // run) and the request is still sent with it.
                    cSecretKey = MCrypt.bytesToHex( crypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID); params.put("cSecretKey", cSecretKey);
                // worldID must be set before the task runs; a null worldID throws
                // NullPointerException here, which the outermost catch swallows and no request is
                // made.
                params.put("worldID", worldID.toString()); params.put("worldPassword", enterWorldPassword);

                // getting JSON object from URL
                JSONObject json1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_world_join.php", "POST", params);

                try {
                    // A null response means the request produced no JSON; returning here leaves
                    // syncAnswer at 0, so no toast or lobby is shown.
                    if(json1 == null) {
                        return null;
                    }

                    // getInt throws JSONException when "success" is missing or not numeric, which
                    // skips to the outer catch with syncAnswer still 0, so onPostExecute shows no
                    // message.
                    syncAnswer = json1.getInt("success");

                    // Status 1 is the only path that parses the payload; other codes (2 to 7) are
                    // read only by onPostExecute to pick a toast or popup, and any code outside 1
                    // to 7 shows nothing.
                    if ( syncAnswer == 1 ) {
                        // inLobby is raised before the payload is decoded, so it stays 1 even if
                        // decryption or parsing below fails.
                        inLobby = 1;
                        try {
                            getAnswerData = json1.getString("user");
                            crypt = new MCrypt();
                            // The "user" field is an encrypted JSON string; decrypting and parsing
                            // it is required before any world field can be read.
                            String jd = new String(crypt.decrypt(getAnswerData));
                            JSONObject json22 = new JSONObject(jd);

                            worldIDx = json22.getString("worldID");
                            // Each field is kept twice: the raw string in the "x" field and the
                            // parsed Integer; a non-numeric value leaves the Integer at its old
                            // value while the string is updated.
                            try { worldID = Integer.parseInt(worldIDx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldThemex = json22.getString("worldTheme");
                            try { worldTheme = Integer.parseInt(worldThemex); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldTurnTimex = json22.getString("worldTurnTime");
                            try { worldTurnTime = Integer.parseInt(worldTurnTimex); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldGetMoneyx = json22.getString("worldGetMoney");
                            try { worldGetMoney = Integer.parseInt(worldGetMoneyx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldGetCiviliansx = json22.getString("worldGetCivilians");
                            try { worldGetCivilians = Integer.parseInt(worldGetCiviliansx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldAlliancesx = json22.getString("worldAlliances");
                            try { worldAlliances = Integer.parseInt(worldAlliancesx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            // Same key read and parsed again; the result equals the previous two
                            // lines.
                            worldAlliancesx = json22.getString("worldAlliances");
                            try { worldAlliances = Integer.parseInt(worldAlliancesx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldPasswordx = json22.getString("worldPassword");
                            try { worldPassword = Integer.parseInt(worldPasswordx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            // worldRandom is kept only as a string and is never parsed.
                            worldRandom = json22.getString("worldRandom");

                            playersTotalx = json22.getString("playersTotal");
                            try { playersTotal = Integer.parseInt(playersTotalx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            playersJoinedx = json22.getString("playersJoined");
                            try { playersJoined = Integer.parseInt(playersJoinedx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldWinnerx = json22.getString("worldWinner");
                            try { worldWinner = Integer.parseInt(worldWinnerx); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldTimex = json22.getString("worldTime");
                            try { worldTime = Integer.parseInt(worldTimex); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            // Players are filled slot by slot, 1 to 7, each with id, chosen
                            // country and score; a missing key throws JSONException and aborts the
                            // remaining slots.
                            playerID1x = json22.getString("playerID1");
                            try { playerID1 = Integer.parseInt(playerID1x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect1x = json22.getString("countrySelect1");
                            try { countrySelect1 = Integer.parseInt(countrySelect1x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore1x = json22.getString("worldScore1");
                            try { worldScore1 = Integer.parseInt(worldScore1x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID2x = json22.getString("playerID2");
                            try { playerID2 = Integer.parseInt(playerID2x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect2x = json22.getString("countrySelect2");
                            try { countrySelect2 = Integer.parseInt(countrySelect2x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore2x = json22.getString("worldScore2");
                            try { worldScore2 = Integer.parseInt(worldScore2x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID3x = json22.getString("playerID3");
                            try { playerID3 = Integer.parseInt(playerID3x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect3x = json22.getString("countrySelect3");
                            try { countrySelect3 = Integer.parseInt(countrySelect3x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore3x = json22.getString("worldScore3");
                            try { worldScore3 = Integer.parseInt(worldScore3x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID4x = json22.getString("playerID4");
                            try { playerID4 = Integer.parseInt(playerID4x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect4x = json22.getString("countrySelect4");
                            try { countrySelect4 = Integer.parseInt(countrySelect4x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore4x = json22.getString("worldScore4");
                            try { worldScore4 = Integer.parseInt(worldScore4x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID5x = json22.getString("playerID5");
                            try { playerID5 = Integer.parseInt(playerID5x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect5x = json22.getString("countrySelect5");
                            try { countrySelect5 = Integer.parseInt(countrySelect5x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore5x = json22.getString("worldScore5");
                            try { worldScore5 = Integer.parseInt(worldScore5x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID6x = json22.getString("playerID6");
                            try { playerID6 = Integer.parseInt(playerID6x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect6x = json22.getString("countrySelect6");
                            try { countrySelect6 = Integer.parseInt(countrySelect6x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore6x = json22.getString("worldScore6");
                            try { worldScore6 = Integer.parseInt(worldScore6x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            playerID7x = json22.getString("playerID7");
                            try { playerID7 = Integer.parseInt(playerID7x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            countrySelect7x = json22.getString("countrySelect7");
                            try { countrySelect7 = Integer.parseInt(countrySelect7x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }
                            worldScore7x = json22.getString("worldScore7");
                            try { worldScore7 = Integer.parseInt(worldScore7x); } catch (NumberFormatException nfe) { System.out.println("Could not parse " + nfe); }

                            // Nicknames are stored as strings with no parsing, in the same slot
                            // order as the ids above.
                            nickname1 = json22.getString("nickname1");
                            nickname2 = json22.getString("nickname2");
                            nickname3 = json22.getString("nickname3");
                            nickname4 = json22.getString("nickname4");
                            nickname5 = json22.getString("nickname5");
                            nickname6 = json22.getString("nickname6");
                            nickname7 = json22.getString("nickname7");

                            // Runs only after every field above was read; any earlier exception in
                            // this block skips it, leaving stored world data partly updated.
                            updateMultiplayerWorldsData();

                        } catch (Exception j) {
                            j.printStackTrace();
                        }
                    }
                } catch (JSONException j) {
                    j.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result string is always null; onPostExecute decides only from syncAnswer.
            return null;
        }

        /**
         * Runs on the main thread after doInBackground; each status code maps to one message, and
         * toasts are skipped while the activity is finishing.
         */
        protected void onPostExecute(String result) {
            if (syncAnswer == 1) {
                showLobbyScreen();
            } else if (syncAnswer == 2) {
                // mContext must be an Activity, or this cast throws ClassCastException.
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 3) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL23), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 4) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL24), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 5) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL88), Toast.LENGTH_LONG).show(); }
            } else if (syncAnswer == 6) {
                // Status 6 is the only failure that opens a popup instead of a toast, and unlike
                // the toasts it is not guarded by isFinishing here.
                popupMessage(3);
            } else if (syncAnswer == 7) {
                if( !((Activity) mContext).isFinishing() ) { Toast.makeText(mContext, getResources().getString(R.string._MULTIPL172), Toast.LENGTH_LONG).show(); }
            }
        }

    }

}
