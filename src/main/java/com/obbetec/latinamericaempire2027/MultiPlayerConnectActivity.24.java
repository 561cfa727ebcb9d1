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

/**
 * Holds the lobby and world state for a multiplayer session. PostAsyncUpdateLobby fills most of
 * these fields from a background thread, and its onPostExecute reads them on the UI thread after
 * doInBackground returns.
 */
public class MultiPlayerConnectActivity extends Activity {

	/**
	 * Sent as "AndroidID" with every lobby request. It must be set before the task runs. If it is
	 * null, HashMap stores null and the parser decides what is sent.
	 */
	private String AndroidDeviceID;

    /**
     * Overwritten on each request. If encryption throws, this keeps the value from the previous
     * run, which is null the first time.
     */
    private String cSecretKey;
    /**
     * Set to 1 as soon as the server answers success 1, before the payload is decrypted. It stays
     * 1 even if decrypting or parsing fails afterwards.
     */
    private Integer inLobby;

    /**
     * Must be non-null before the task runs. Its toString() is called while the request parameters
     * are built.
     */
    private Integer selectedCountry;

    /**
     * Must be an Activity, because onPostExecute casts it to one to check isFinishing().
     */
    private Context mContext;

    /**
     * Raw encrypted "user" payload from the last successful answer. It is cleared at the start of
     * each request.
     */
    private String getAnswerData;

    // worldID
    private Integer worldID;
    /**
     * Each numeric field has a string twin ending in x that keeps the raw server text. If parsing
     * fails, the Integer keeps its previous value while the x field already holds the new text.
     */
    private String worldIDx;

    // worldTheme
    private Integer worldTheme;
    private String worldThemex;

    // worldTurnTime
    private Integer worldTurnTime;
    private String worldTurnTimex;

    // worldGetMoney
    private Integer worldGetMoney;
    private String worldGetMoneyx;

    // worldGetCivilians
    private Integer worldGetCivilians;
    private String worldGetCiviliansx;

    // worldAlliances
    private Integer worldAlliances;
    private String worldAlliancesx;

    // worldPassword
    private Integer worldPassword;
    private String worldPasswordx;

    // worldRandom
    private String worldRandom;

    // playersTotal
    private Integer playersTotal;
    private String playersTotalx;

    // playersJoined
    private Integer playersJoined;
    private String playersJoinedx;

    private Integer worldWinner;
    private String worldWinnerx;

    private Integer worldTime;
    private String worldTimex;

    private Integer playerID1;
    private String playerID1x;

    private Integer countrySelect1;
    private String countrySelect1x;

    private Integer worldScore1;
    private String worldScore1x;

    private String nickname1;

    private Integer playerID2;
    private String playerID2x;

    private Integer countrySelect2;
    private String countrySelect2x;

    private Integer worldScore2;
    private String worldScore2x;

    private String nickname2;

    private Integer playerID3;
    private String playerID3x;

    private Integer countrySelect3;
    private String countrySelect3x;

    private Integer worldScore3;
    private String worldScore3x;

    private String nickname3;

    private Integer playerID4;
    private String playerID4x;

    private Integer countrySelect4;
    private String countrySelect4x;

    private Integer worldScore4;
    private String worldScore4x;

    private String nickname4;

    private Integer playerID5;
    private String playerID5x;

    private Integer countrySelect5;
    private String countrySelect5x;

    private Integer worldScore5;
    private String worldScore5x;

    private String nickname5;

    private Integer playerID6;
    private String playerID6x;

    private Integer countrySelect6;
    private String countrySelect6x;

    private Integer worldScore6;
    private String worldScore6x;

    private String nickname6;

    private Integer playerID7;
    private String playerID7x;

    private Integer countrySelect7;
    private String countrySelect7x;

    private Integer worldScore7;
    private String worldScore7x;

    private String nickname7;

    /**
     * 0 means no usable answer, 1 means success and 2 triggers the error toast. Any other server
     * value is stored but shows nothing.
     */
    private Integer syncAnswer;

    /**
     * The inner class is non-static, so a running task keeps a reference to this activity.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncUpdateLobby extends AsyncTask<
            String,
            String,
            String> {

        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                // Reset first so that every early return or exception leaves 0. That way
                // onPostExecute never acts on the answer from an earlier run.
                syncAnswer = 0;

                getAnswerData = null;

                String secretKey = "CONNECT_SECRET_PLACEHOLDER";

                MCrypt mcrypt = new MCrypt();
                // Encrypt
                try {
                    // A failure here is only logged, and the request still goes out with whatever
                    // cSecretKey already holds.
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt(secretKey));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Building Parameters
                HashMap<String, String> map = new HashMap<>();

                map.put("AndroidID", AndroidDeviceID);
                map.put("cSecretKey", cSecretKey);
                // If worldID is null this throws NullPointerException. The outer catch then
                // returns with syncAnswer still 0, so nothing is shown.
                map.put("worldID", worldID.toString());
                map.put("selectedCountry", selectedCountry.toString());

                // Blocking network call. It is allowed here because doInBackground runs off the
                // main thread.
                JSONObject jsonResult1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_lobby_options.php", "POST", map);

                // A null result, such as no connection, leaves syncAnswer at 0, so onPostExecute
                // does nothing.
                if (jsonResult1 == null) {
                    return null;
                }

                try {

                    // A missing or non-integer "success" throws JSONException. It is caught below
                    // and syncAnswer stays 0.
                    syncAnswer = jsonResult1.getInt("success");

                    // Every non-1 answer, including 2, stops here without touching the world
                    // fields. onPostExecute still sees the stored value.
                    if (syncAnswer != 1) {
                        return null;

                    } else {
                        inLobby = 1;

                        getAnswerData = jsonResult1.getString("user");

                        MCrypt mcrypt2 = new MCrypt();
                        try {
                            // answer string
                            String getData = new String(mcrypt2.decrypt(getAnswerData));

                            // From here on, a missing key makes getString throw. The catch below
                            // then ends parsing, so the fields read before that key are already
                            // updated, the rest keep old values, and updateMultiplayerWorldsData
                            // is skipped.
                            JSONObject jRESULT = new JSONObject(getData);

                            worldIDx = jRESULT.getString("worldID");
                            try {
                                // The server's worldID replaces the one that was sent, and the
                                // next request uses this value.
                                worldID = Integer.parseInt(worldIDx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldThemex = jRESULT.getString("worldTheme");
                            try {
                                worldTheme = Integer.parseInt(worldThemex);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldTurnTimex = jRESULT.getString("worldTurnTime");
                            try {
                                worldTurnTime = Integer.parseInt(worldTurnTimex);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldGetMoneyx = jRESULT.getString("worldGetMoney");
                            try {
                                worldGetMoney = Integer.parseInt(worldGetMoneyx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldGetCiviliansx = jRESULT.getString("worldGetCivilians");
                            try {
                                worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldAlliancesx = jRESULT.getString("worldAlliances");
                            try {
                                worldAlliances = Integer.parseInt(worldAlliancesx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldAlliancesx = jRESULT.getString("worldAlliances");
                            try {
                                worldAlliances = Integer.parseInt(worldAlliancesx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldPasswordx = jRESULT.getString("worldPassword");
                            try {
                                worldPassword = Integer.parseInt(worldPasswordx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // Stored as text with no numeric parse, so any format the server sends
                            // is kept as is.
                            worldRandom = jRESULT.getString("worldRandom");

                            playersTotalx = jRESULT.getString("playersTotal");
                            try {
                                playersTotal = Integer.parseInt(playersTotalx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playersJoinedx = jRESULT.getString("playersJoined");
                            try {
                                playersJoined = Integer.parseInt(playersJoinedx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldWinnerx = jRESULT.getString("worldWinner");
                            try {
                                worldWinner = Integer.parseInt(worldWinnerx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldTimex = jRESULT.getString("worldTime");
                            try {
                                worldTime = Integer.parseInt(worldTimex);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // The player fields come in numbered slots 1 to 7, each with an ID, a
                            // country and a score. Nicknames are read separately after all seven
                            // slots.
                            playerID1x = jRESULT.getString("playerID1");
                            try {
                                playerID1 = Integer.parseInt(playerID1x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect1x = jRESULT.getString("countrySelect1");
                            try {
                                countrySelect1 = Integer.parseInt(countrySelect1x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore1x = jRESULT.getString("worldScore1");
                            try {
                                worldScore1 = Integer.parseInt(worldScore1x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID2x = jRESULT.getString("playerID2");
                            try {
                                playerID2 = Integer.parseInt(playerID2x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect2x = jRESULT.getString("countrySelect2");
                            try {
                                countrySelect2 = Integer.parseInt(countrySelect2x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore2x = jRESULT.getString("worldScore2");
                            try {
                                worldScore2 = Integer.parseInt(worldScore2x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID3x = jRESULT.getString("playerID3");
                            try {
                                playerID3 = Integer.parseInt(playerID3x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect3x = jRESULT.getString("countrySelect3");
                            try {
                                countrySelect3 = Integer.parseInt(countrySelect3x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore3x = jRESULT.getString("worldScore3");
                            try {
                                worldScore3 = Integer.parseInt(worldScore3x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID4x = jRESULT.getString("playerID4");
                            try {
                                playerID4 = Integer.parseInt(playerID4x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect4x = jRESULT.getString("countrySelect4");
                            try {
                                countrySelect4 = Integer.parseInt(countrySelect4x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore4x = jRESULT.getString("worldScore4");
                            try {
                                worldScore4 = Integer.parseInt(worldScore4x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID5x = jRESULT.getString("playerID5");
                            try {
                                playerID5 = Integer.parseInt(playerID5x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect5x = jRESULT.getString("countrySelect5");
                            try {
                                countrySelect5 = Integer.parseInt(countrySelect5x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore5x = jRESULT.getString("worldScore5");
                            try {
                                worldScore5 = Integer.parseInt(worldScore5x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID6x = jRESULT.getString("playerID6");
                            try {
                                playerID6 = Integer.parseInt(playerID6x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect6x = jRESULT.getString("countrySelect6");
                            try {
                                countrySelect6 = Integer.parseInt(countrySelect6x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore6x = jRESULT.getString("worldScore6");
                            try {
                                worldScore6 = Integer.parseInt(worldScore6x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            playerID7x = jRESULT.getString("playerID7");
                            try {
                                playerID7 = Integer.parseInt(playerID7x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            countrySelect7x = jRESULT.getString("countrySelect7");
                            try {
                                countrySelect7 = Integer.parseInt(countrySelect7x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            worldScore7x = jRESULT.getString("worldScore7");
                            try {
                                worldScore7 = Integer.parseInt(worldScore7x);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // Nicknames are read last. A missing nickname key therefore still
                            // leaves all numeric fields updated, but it skips
                            // updateMultiplayerWorldsData.
                            nickname1 = jRESULT.getString("nickname1");
                            nickname2 = jRESULT.getString("nickname2");
                            nickname3 = jRESULT.getString("nickname3");
                            nickname4 = jRESULT.getString("nickname4");
                            nickname5 = jRESULT.getString("nickname5");
                            nickname6 = jRESULT.getString("nickname6");
                            nickname7 = jRESULT.getString("nickname7");

                            // Runs only after every key above has been read without an exception.
                            // Parse failures are not exceptions here, so stale Integers can still
                            // reach it.
                            updateMultiplayerWorldsData();

                        } catch (Exception e) {
                            // Decrypt and payload errors are only logged. syncAnswer is already 1
                            // at this point, so the lobby screen still opens.
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Catches anything else thrown while the request is built or sent. syncAnswer
                // keeps whatever value it had reached by then.
                return null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // syncAnswer is an Integer that is always assigned before this point, so unboxing it
            // here does not throw.
            if (syncAnswer == 1) {

                // enter multiplayer lobby

                showLobbyScreen();

            }else if (syncAnswer == 2){

                // Skips the toast while the activity is finishing, since the task can outlive the
                // screen.
                if (!((Activity) mContext).isFinishing()) {
                    // Uses the activity's resources for the message text, even though the toast is
                    // built with mContext.
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

}
