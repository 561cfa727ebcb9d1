package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private Context mContext;
    private String cSecretKey, AndroidDeviceID, playerIDShowx, winsShowx, lostsShowx, worldScoreShowx, nicknameShow, contactAllowx, contactOptionShow, languageShowx, countryShow, totalGamesShowx, totalGamesPlayedShowx, areFriendsx, getAnswerData;
    /**
     * These are boxed Integers, so comparing one with == 1 unboxes it and throws if it is still
     * null; syncAnswer and initiateTurn must be set before onPostExecute reads them.
     */
    private Integer syncAnswer, playerIDShow, winsShow, lostsShow, worldScoreShow, contactAllow, languageShow, totalGamesShow, totalGamesPlayedShow, areFriends, worldIDGet, playingIDGet, initiateTurn;
    private Button multi_resend_btn;
    private Integer checkPlayerIDData;

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncLoadGameData extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // goOut() runs for every outcome, before the result code is looked at.
            goOut();
            // Codes 1, 2 and 3 each have their own path; anything else, including the 0 left by a
            // failed request, shows the error and the resend button.
            if (syncAnswer == 1) {
                if (initiateTurn == 1) {
                    Intent goToMultiPlayerPassTurn = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                    Bundle goToMultiBundle = new Bundle();
                    goToMultiBundle.putInt("worldID", worldIDGet);
                    goToMultiBundle.putInt("playingID", playingIDGet);
                    goToMultiBundle.putInt("initiateTurn", 1);
                    goToMultiPlayerPassTurn.putExtras(goToMultiBundle);
                    startActivity(goToMultiPlayerPassTurn);
                    // Finishing the lobby means Back from the pass-turn screen does not return
                    // here.
                    finish();
                } else {
                    loadGameMessagesData();
                    loadGameLobbyWaitScreen();
                }
            } else if (syncAnswer == 2) {
                // Skip the toast if the activity is already closing, since the task can finish
                // after the user has left.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL99), Toast.LENGTH_SHORT).show();
                }
            } else if (syncAnswer == 3) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL179), Toast.LENGTH_SHORT).show();
                }
                // The button may not have been looked up yet, so it is only shown if it exists.
                if (multi_resend_btn != null) {
                    multi_resend_btn.setVisibility(View.VISIBLE);
                    // Shows both messages on the button, one per line.
                    multi_resend_btn.setText(getResources().getString(R.string._MULTIPL179) + "\r\n" + getResources().getString(R.string._MULTIPL173));
                }
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncSendFriendInvite extends AsyncTask<String, String, String> {

        JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // syncAnswer is shared by all three tasks, so it is reset here; a failed request
                // then reads as 0, not as an earlier task's answer.
                syncAnswer = 0;

                MCrypt mcrypt = new MCrypt();

                try {
                    // If encryption throws, cSecretKey keeps its earlier value, or null, and the
                    // request is still sent.
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HashMap<String, String> paramsC = new HashMap<>();
                paramsC.put("AndroidID", AndroidDeviceID);
                paramsC.put("cSecretKey", cSecretKey);
                // Needs playerIDShow from an earlier player-data load; if it is null the
                // NullPointerException lands in the outer catch and syncAnswer stays 0.
                paramsC.put("checkPlayerID", playerIDShow.toString());

                JSONObject json1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_send_player_friends_invite.php", "POST", paramsC);
                if (json1 != null) {
                    try {
                        // A reply without "success" leaves syncAnswer at 0, which shows error 188.
                        syncAnswer = json1.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Codes 1 and 2 show the same message.
            if ((syncAnswer == 1) || (syncAnswer == 2)) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL204), Toast.LENGTH_SHORT).show();
                }
            } else { //Error 188
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncShowPlayerData extends AsyncTask<String, String, String> {

        JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {

            try {

                syncAnswer = 0;
                // Cleared so a failed request can never decrypt an earlier reply.
                getAnswerData = null;

                MCrypt mcrypt = new MCrypt();
                try {
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HashMap<String, String> paramsC = new HashMap<>();
                paramsC.put("AndroidID", AndroidDeviceID);
                paramsC.put("cSecretKey", cSecretKey);
                // checkPlayerIDData must be set before this task runs.
                paramsC.put("checkPlayerID", checkPlayerIDData.toString());
                JSONObject json1 = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_view_player_data.php", "POST", paramsC);
                if (json1 != null) {
                    try {
                        syncAnswer = json1.getInt("success");
                        if (syncAnswer == 1) {
                            getAnswerData = json1.getString("user");
                        } else {
                            // Any code other than 1 stops here, before decrypting, and
                            // onPostExecute shows error 188.
                            return null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    return null;
                }

                try {
                    MCrypt mcrypt2 = new MCrypt();
                    // The "user" field arrives encrypted; the decrypted text is itself a JSON
                    // object.
                    String SS = new String(mcrypt2.decrypt(getAnswerData));
                    JSONObject jObject = new JSONObject(SS);
                    // A missing key throws and skips the remaining fields, but syncAnswer is still
                    // 1, so viewPlayerData runs with a mix of new and earlier values.
                    playerIDShowx = jObject.getString("playerID");
                    try {
                        // If a number does not parse, the field keeps its earlier value; the raw
                        // string is still stored in the matching field ending in x.
                        playerIDShow = Integer.parseInt(playerIDShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    winsShowx = jObject.getString("wins");
                    try {
                        winsShow = Integer.parseInt(winsShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    lostsShowx = jObject.getString("losts");
                    try {
                        lostsShow = Integer.parseInt(lostsShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    worldScoreShowx = jObject.getString("worldScore");
                    try {
                        worldScoreShow = Integer.parseInt(worldScoreShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    nicknameShow = jObject.getString("nickname");
                    contactAllowx = jObject.getString("contactAllow");
                    try {
                        contactAllow = Integer.parseInt(contactAllowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    contactOptionShow = jObject.getString("contactOption");
                    languageShowx = jObject.getString("languageCheck");
                    try {
                        languageShow = Integer.parseInt(languageShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }
                    countryShow = jObject.getString("countryFullName");

                    totalGamesShowx = jObject.getString("totalGames");
                    try {
                        totalGamesShow = Integer.parseInt(totalGamesShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }

                    totalGamesPlayedShowx = jObject.getString("totalGamesPlayed");
                    try {
                        totalGamesPlayedShow = Integer.parseInt(totalGamesPlayedShowx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }

                    areFriendsx = jObject.getString("areFriends");
                    try {
                        areFriends = Integer.parseInt(areFriendsx);
                    } catch (NumberFormatException nfe) {
                        System.out.println("Could not parse " + nfe);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Only a full success opens the player view.
            if (syncAnswer == 1) {
                viewPlayerData();
            } else { //Error 188
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
