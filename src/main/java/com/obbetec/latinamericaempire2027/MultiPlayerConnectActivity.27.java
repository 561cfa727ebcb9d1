package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for viewing and editing multiplayer player data. Every server call runs in an AsyncTask
 * that writes its results straight into these shared fields and then reads them back in
 * onPostExecute, so two tasks running at once would overwrite each other's syncAnswer and profile
 * values.
 */
public class MultiPlayerConnectActivity extends Activity {
    private Context mContext;
    private String AndroidDeviceID;
    private String cSecretKey;
    private Integer syncAnswer;
    private Integer uID;
    private Integer checkPlayerIDData;
    private Integer playerIDShow;
    private Integer winsShow;
    private Integer lostsShow;
    private Integer contactAllow;
    private Integer languageShow;
    private Integer totalGamesShow;
    private Integer totalGamesPlayedShow;
    private Integer contactAllowSelect;
    private Integer worldScoreShow;
    private Integer areFriends;
    private String nicknameShow;
    private String contactOptionShow;
    private String countryShow;
    private String getAnswerData;
    private String enterContactData;
    private String playerIDShowx;
    private String winsShowx;
    private String lostsShowx;
    private String worldScoreShowx;
    private String contactAllowx;
    private String languageShowx;
    private String totalGamesShowx;
    private String totalGamesPlayedShowx;
    private String areFriendsx;

    /**
     * The task is an inner class that keeps a reference to the activity. The lint warning is
     * suppressed instead of making the task static.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncUpdatePlayerData extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                                                                //initializing Data Encryption
                syncAnswer=0;
                MCrypt mcrypt = new MCrypt();
                /* Encrypt */
                try {
                    // The same fixed text is encrypted on every call and sent as cSecretKey. If
                    // encryption throws, cSecretKey keeps its previous value, or null on a first
                    // run, and the request is still made.
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                                                                //Creating Data Parameters
                if(enterContactData == null || Objects.equals(enterContactData, ""))
                {
                    if(contactOptionShow.length()>3) enterContactData = contactOptionShow; else enterContactData = "";
                }
                // This runs after the fallback and always wins: with no stored contact option, an
                // empty string is sent even if the user typed contact data.
                if(contactOptionShow == null) enterContactData = "";
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey",cSecretKey);
                params.put("enterContactData",enterContactData);
                // contactAllowSelect must be set before the task runs. A null value throws here,
                // the outer catch swallows it, and the request is never sent.
                params.put("contactAllowSelect",contactAllowSelect.toString());
                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_update_player_data.php",
                        "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");                                  //Resulting Value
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
        protected void onPostExecute(String file_url) {

            // syncAnswer is reset to 0 at the start of doInBackground and stays 0 if encryption,
            // the request or the JSON read fails, so any failure ends in the error toast. Only 1
            // leads to a reload of the player data.
            if (syncAnswer == 1) {
                                                                //Contact data updated, reload player data
                checkPlayerData(uID);
            } else if(!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL188)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncShowPlayerData extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                                                                //initializing Data Encryption
                syncAnswer=0;
                // getAnswerData is cleared so that a failed request leaves no earlier player's
                // encrypted payload behind.
                getAnswerData= null;
                MCrypt mcrypt = new MCrypt();
                /* Encrypt */
                try {
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                                                                //Creating Data Parameters
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey",cSecretKey);
                params.put("checkPlayerID",checkPlayerIDData.toString());
                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_view_player_data.php",
                        "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");                                  //Resulting Value
                        // The decrypted "user" field is read only after success is 1. For other
                        // results, the profile fields keep their old values.
                        if(syncAnswer!=1) return null;                                          //if user data not found

                        getAnswerData = json.getString("user");                                 //Getting PlayerData
                        MCrypt mcrypt01 = new MCrypt();
                        // The "user" value is an encrypted JSON object. It is decrypted with a new
                        // MCrypt instance, and the result replaces json, so every key read below
                        // comes from the decrypted object.
                        String inputText1 = new String(mcrypt01.decrypt( getAnswerData ));
                        json = new JSONObject(inputText1);

                        playerIDShowx = json.getString("playerID");
                        // Each numeric field arrives as a string. When parsing fails, only the
                        // message is printed and the Integer field keeps its earlier value,
                        // possibly null, so readers of these fields must handle stale or null
                        // values.
                        try {
                            playerIDShow = Integer.parseInt(playerIDShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        winsShowx = json.getString("wins");
                        try {
                            winsShow = Integer.parseInt(winsShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }

                        lostsShowx = json.getString("losts");
                        try {
                            lostsShow = Integer.parseInt(lostsShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        worldScoreShowx = json.getString("worldScore");
                        try {
                            worldScoreShow = Integer.parseInt(worldScoreShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        nicknameShow = json.getString("nickname");

                        contactAllowx = json.getString("contactAllow");
                        try {
                            contactAllow = Integer.parseInt(contactAllowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        contactOptionShow = json.getString("contactOption");

                        languageShowx = json.getString("languageCheck");
                        try {
                            languageShow = Integer.parseInt(languageShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }

                        countryShow = json.getString("countryFullName");

                        totalGamesShowx = json.getString("totalGames");
                        try {
                            totalGamesShow = Integer.parseInt(totalGamesShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }

                        totalGamesPlayedShowx = json.getString("totalGamesPlayed");
                        try {
                            totalGamesPlayedShow = Integer.parseInt(totalGamesPlayedShowx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        areFriendsx = json.getString("areFriends");
                        try {
                            areFriends = Integer.parseInt(areFriendsx);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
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
        protected void onPostExecute(String file_url) {
            if (syncAnswer == 1) {
                // uID and checkPlayerIDData are compared with equals, not ==, because they are
                // boxed Integers. uID must not be null. Matching IDs open the user's own profile
                // and any other ID opens another player's view.
                if(uID.equals(checkPlayerIDData)){                          //View own profile playerData
                    showPlayerinformation();
                } else{                                                     //View other profile playerData
                    viewPlayerData();
                }
            } else if(!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL188)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncSendFriendInvite extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                                                            //initializing Data Encryption
                syncAnswer=0;
                MCrypt mcrypt = new MCrypt();
                /* Encrypt */
                try {
                    cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER") );
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                                                            //Creating Data Parameters
                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey",cSecretKey);
                // The invite goes to the player whose profile was last loaded, so playerIDShow
                // must have been parsed by a successful view request first, or toString throws on
                // null.
                params.put("checkPlayerID",playerIDShow.toString());
                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_send_player_friends_invite.php",
                        "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");                          //Resulting Value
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
        protected void onPostExecute(String file_url) {
            // The server answers 1 or 2 for an invite it accepted, and both show the same
            // confirmation message. Every other value, including 0 when the request fails, shows
            // the error.
            if (syncAnswer == 1 || syncAnswer == 2) {
                if(!((Activity) mContext).isFinishing())
                    Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL204)), Toast.LENGTH_SHORT).show();
            } else if(!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, (getResources().getString(R.string._MULTIPL188)), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
