package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiPlayerPassTurn extends Activity {


    private static boolean checkIfCanRunAI;

    private Integer syncAnswer, worldID, worldIDGet, playingPlayer, gameTurnNumber, playerTurn;

    private Integer humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4, humanPlayer5, humanPlayer6, humanPlayer7;

    private Integer verifyGotData1, verifyGotData2, verifyGotData3, verifyGotData4, verifyGotData5, verifyGotData6, verifyGotData7;

    private Integer playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7;

    private String gameDataArray, gameDataExtra, AndroidDeviceID, cSecretKey;

    private String allCountriesData, allCountriesBordersData, allCountriesRelationsData, allCountriesRelationsOPData, allCountriesSeaInvadeData, blockadeData;

    private String allEconomyNews, allRelationsNews, allSpyNews, allWarNews, allPowerData;

    private Button multi_resend_btn;

    private Context mContext;

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncUpdateGame extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        protected String doInBackground(String... args) {
            try {
                // Reset first so that any exception or missing answer below leaves 0, which
                // onPostExecute treats as the resend case.
                syncAnswer = 0;

                // Must run before the items array is built, because playerTurn, gameTurnNumber and
                // the player statuses are read right after it.
                getMultiplayerWorldsData(worldIDGet);

                String[] items = new String[]{String.valueOf(playerTurn),
                        String.valueOf(gameTurnNumber),
                        String.valueOf(playerStatus1),
                        String.valueOf(playerStatus2),
                        String.valueOf(playerStatus3),
                        String.valueOf(playerStatus4),
                        String.valueOf(playerStatus5),
                        String.valueOf(playerStatus6),
                        String.valueOf(playerStatus7),
                        String.valueOf(0)};
                // Ten fields in fixed order: turn, game turn number, seven statuses and a trailing
                // 0. The server decodes by position, so the order must not change.
                String implodedString = Functions.convertArrayToString(items);

                MCrypt tExtra = new MCrypt();
                try {
                    // Cleared first so a failed encryption sends null rather than the payload from
                    // an earlier attempt.
                    gameDataExtra = null;
                    gameDataExtra = MCrypt.bytesToHex( tExtra.encrypt(implodedString));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                getBlockadeData(worldIDGet);
                getTokensInformation();

                // Only the first matching slot is stamped with the current turn number, and only
                // when that slot holds a human player id above 0, so empty slots set to 0 never
                // match.
                if (playingPlayer.equals(humanPlayer1) && humanPlayer1 > 0) {
                    verifyGotData1 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer2) && humanPlayer2 > 0) {
                    verifyGotData2 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer3) && humanPlayer3 > 0) {
                    verifyGotData3 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer4) && humanPlayer4 > 0) {
                    verifyGotData4 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer5) && humanPlayer5 > 0) {
                    verifyGotData5 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer6) && humanPlayer6 > 0) {
                    verifyGotData6 = gameTurnNumber;
                } else if (playingPlayer.equals(humanPlayer7) && humanPlayer7 > 0) {
                    verifyGotData7 = gameTurnNumber;
                }

                // Twenty-three fields: worldID, then seven groups of player id, verify value and
                // 0, then a final 0. Slot order must match humanPlayer1 to humanPlayer7.
                String[] arrayDataValue = new String[]{String.valueOf(worldID),
                        String.valueOf(humanPlayer1),
                        String.valueOf(verifyGotData1),
                        String.valueOf(0),
                        String.valueOf(humanPlayer2),
                        String.valueOf(verifyGotData2),
                        String.valueOf(0),
                        String.valueOf(humanPlayer3),
                        String.valueOf(verifyGotData3),
                        String.valueOf(0),
                        String.valueOf(humanPlayer4),
                        String.valueOf(verifyGotData4),
                        String.valueOf(0),
                        String.valueOf(humanPlayer5),
                        String.valueOf(verifyGotData5),
                        String.valueOf(0),
                        String.valueOf(humanPlayer6),
                        String.valueOf(verifyGotData6),
                        String.valueOf(0),
                        String.valueOf(humanPlayer7),
                        String.valueOf(verifyGotData7),
                        String.valueOf(0),
                        String.valueOf(0)};
                String implodedArrayString = Functions.convertArrayToString(arrayDataValue);

                MCrypt tArray = new MCrypt();
                try {
                    // Same reset as gameDataExtra: on failure this field goes out as null.
                    gameDataArray = null;
                    gameDataArray = MCrypt.bytesToHex( tArray.encrypt(implodedArrayString));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                MCrypt m = new MCrypt();
                try {
                    cSecretKey = MCrypt.bytesToHex( m.encrypt("CLIENT_SECRET_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                allCountriesData();
                allBordersData();
                allRelationsData();
                allRelationsOPData();
                allSeaInvadeData();

                // The four news fields are rebuilt only when AI may run; otherwise whatever values
                // they already hold are posted unchanged.
                if (checkIfCanRunAI) {
                    allEconomyNewsData();
                    allRelationsNewsData();
                    allSpyNewsData();
                    allWarNewsData();
                }

                HashMap<String, String> params2 = new HashMap<>();
                params2.put("AndroidID", AndroidDeviceID);
                params2.put("cSecretKey", cSecretKey);
                params2.put("worldID", worldID.toString());
                params2.put("extraData", gameDataExtra);
                params2.put("gameData", gameDataArray);
                params2.put("allCountriesData", allCountriesData);
                params2.put("allCountriesBordersData", allCountriesBordersData);
                params2.put("allCountriesRelationsData", allCountriesRelationsData);
                params2.put("allCountriesRelationsOPData", allCountriesRelationsOPData);
                params2.put("allCountriesSeaInvadeData", allCountriesSeaInvadeData);
                params2.put("blockadeData", blockadeData);
                params2.put("allEconomyNews", allEconomyNews);
                params2.put("allRelationsNews", allRelationsNews);
                params2.put("allSpyNews", allSpyNews);
                params2.put("allWarNews", allWarNews);
                params2.put("allPowerData", allPowerData);

                JSONObject json2 = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_game_update_data.php",
                        "POST", params2);

                // A null response leaves syncAnswer at 0, which falls through to the resend
                // branch.
                if (json2 != null) {
                    try {
                        syncAnswer = json2.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(String file_url) {
            // Called before any branch, so it happens whatever the server answered.
            goOut();

            //*** successfully posted
            if (syncAnswer == 1) {
                runAfterPostAsyncUpdateGame();

            } else if (syncAnswer == 2) {
                // Toasts are skipped while the activity is finishing; mContext is assumed to be an
                // Activity.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL99), Toast.LENGTH_SHORT).show();
                }
            } else if (syncAnswer == 3) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
                //*** unknown error or no answer, allow resending
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL179), Toast.LENGTH_SHORT).show();
                }
                // Only the unknown-answer branch shows the resend button. Answers 2 and 3 show a
                // message but offer no resend.
                multi_resend_btn.setVisibility(View.VISIBLE);
                multi_resend_btn.setText(getResources().getString(R.string._MULTIPL179) + "\r\n" + getResources().getString(R.string._MULTIPL173));
            }
        }
    }


}
