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

@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private String AndroidDeviceID;
    private final DatabaseHandler db;

    private Integer uID;

    private Context mContext;

    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    private Integer playerID1, playerID2, playerID3, playerID4, playerID5, playerID6, playerID7;

    private Integer playerTurnCheck;

    private Integer worldIDGet;

    private String playerTurnx, cSecretKey;

    private Integer syncAnswer;
    private Integer totalMessages;

    private Integer mID;
    private Integer mSenderID;
    private Integer mReceiverID;
    private Integer mMessage;
    private Integer mCountry;

    @SuppressLint("StaticFieldLeak")
    private class GetWorldMessagesList extends AsyncTask<String, String, String> {

        final
        JSONParser jsonParser1 = new JSONParser();

        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... args) {

            // Reset on every run so that a missing, failed or unsuccessful response leaves both at
            // 0.
            syncAnswer = 0;
            totalMessages = 0;
            try {


                MCrypt mcrypt = new MCrypt();
                String inputCode = "YOUR_CONNECT_SECRET";
                try {
                    /* Encrypt */
                    String encrypted = MCrypt.bytesToHex(mcrypt.encrypt(inputCode));
                    cSecretKey = encrypted;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These two calls must come first, because they fill the playerID and
                // countrySelect fields that the sender lookup below compares against uID.
                getMultiplayerWorldsData(worldIDGet);
                getMultiplayerGameData(worldIDGet);

                // Our own country is the sender of the request
                if (playerID1.equals(uID)) {
                    mSenderID = countrySelect1;
                } else if (playerID2.equals(uID)) {
                    mSenderID = countrySelect2;
                } else if (playerID3.equals(uID)) {
                    mSenderID = countrySelect3;
                } else if (playerID4.equals(uID)) {
                    mSenderID = countrySelect4;
                } else if (playerID5.equals(uID)) {
                    mSenderID = countrySelect5;
                } else if (playerID6.equals(uID)) {
                    mSenderID = countrySelect6;
                } else if (playerID7.equals(uID)) {
                    mSenderID = countrySelect7;
                }


                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                params.put("worldID", worldIDGet.toString());
                params.put("mSenderID", mSenderID.toString());


                JSONObject json = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_messages_get.php", "POST", params);

                if (null != json) {

                    try {

                        // getInt throws when "success" is missing, which falls into the
                        // JSONException catch with syncAnswer still 0.
                        syncAnswer = json.getInt("success");

                        // Checking for successful message reception
                        if (syncAnswer == 1) {

                            JSONArray usersObj = json.getJSONArray("user"); // JSON Array

                            // First Messages object in Array
                            final JSONObject user = usersObj.getJSONObject(0);

                            // Whose turn
                            playerTurnx = user.getString("playerTurn");
                            try {
                                // If playerTurn is not a number, playerTurnCheck keeps its
                                // previous value.
                                playerTurnCheck = Integer.parseInt(playerTurnx);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }


                            // Total Messages
                            String totalMessagesString = user.getString("totalMessages");
                            try {
                                totalMessages = Integer.parseInt(totalMessagesString);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            // The loop runs to the server's totalMessages count, not the array
                            // length; if messagesData holds fewer entries, getJSONObject throws
                            // and the remaining entries are skipped.
                            if (totalMessages > 0) {

                                JSONArray usersObj1 = user.getJSONArray("messagesData");

                                for (int i = 0; i < totalMessages; i++) {
                                    if (usersObj1.getJSONObject(i) != null) {

                                        JSONObject user1 = usersObj1.getJSONObject(i);

                                        // mID
                                        String mIdString = user1.getString("mID");
                                        // On a parse failure each field keeps the previous
                                        // message's value, so the duplicate check below may test
                                        // an earlier mID.
                                        try {
                                            mID = Integer.parseInt(mIdString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mSenderID
                                        String mSenderIdString = user1.getString("mSenderID");
                                        try {
                                            // This overwrites the requester's own sender id set
                                            // above; after the loop the field holds the last
                                            // parsed message's sender.
                                            mSenderID = Integer.parseInt(mSenderIdString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mReceiverID
                                        String mReceiverIdString = user1.getString("mReceiverID");
                                        try {
                                            mReceiverID = Integer.parseInt(mReceiverIdString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mMessage
                                        String mMessageString = user1.getString("mMessage");
                                        try {
                                            mMessage = Integer.parseInt(mMessageString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // mCountry
                                        String mCountryString = user1.getString("mCountry");
                                        try {
                                            mCountry = Integer.parseInt(mCountryString);
                                        } catch (NumberFormatException nfe) {
                                            System.out.println("Could not parse " + nfe);
                                        }

                                        // Check if exists
                                        if (db.checkMessageInTable(mID) == 0) {
                                            // Add
                                            addMultiplayerMessageData();
                                        }


                                    }
                                }

                            }
                        } else {
                            // Required fields are missing
                            Log.d("MultiLobbyWaitActivity", "Required fields are missing!");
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
        protected void onPostExecute(String result) {
            // goOut runs after every attempt, whether it succeeded, failed or threw, since
            // doInBackground always returns null.
            goOut();
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncLoadGameData extends AsyncTask<String, String, String> {

        final
        JSONParser jsonParser1 = new JSONParser();

        protected void onPreExecute() {
            // The toast is shown only while the activity is not finishing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL131), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
