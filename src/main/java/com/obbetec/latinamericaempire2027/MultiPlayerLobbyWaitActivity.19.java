package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import b.f.d.a;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private c_2.a PopMessage;
    private String AndroidDeviceID;
    private Context mContext;
    private String cSecretKey;
    private Integer syncAnswer, worldIDGet;
    private Integer mSenderID, mReceiverID, mMessage, mCountry;
    //Data Display
    private Integer ScreenSize, contactAllow, areFriends, languageShow;
    private Integer playerIDShow, winsShow, lostsShow, totalGamesShow, totalGamesPlayedShow;
    private String nicknameShow, countryShow, contactOptionShow;
    private Integer worldScoreShow;


    /**
     * The thread only posts to the UI thread, so all dialog building runs there.
     */
    public void viewPlayerData() {
        new Thread() {
            @Override
            public void run() {
                MultiPlayerLobbyWaitActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String userContactInfo, textMSG64;
                        // Contact details show for contactAllow 1 only when the players are
                        // friends, and for contactAllow 2 with anyone. Any other value shows none.
                        // These Integer fields unbox here, so they must be non-null before this
                        // runs.
                        if (contactAllow == 1 && areFriends == 1) {
                            userContactInfo = mContext.getResources().getString(R.string._MULTIPL187) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else
                        if (contactAllow == 2) {
                            userContactInfo = mContext.getResources().getString(R.string._MULTIPL199) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else {
                            userContactInfo = mContext.getResources().getString(R.string._none);
                        }


                        textMSG64 = getResources().getString(R.string._MULTIPL190) + ": " + playerIDShow + "\r\n" +
                                getResources().getString(R.string._MULTIPL193) + ": " + nicknameShow + "\r\n" +
                                getResources().getString(R.string._MULTIPL202) + ": " + countryShow + "\r\n" +
                                getResources().getString(R.string._leader_language) + ": " + Languages.getLanguageText(mContext, languageShow) + "\r\n\n" +
                                getResources().getString(R.string._MULTIPL191) + ": " + Functions.getFormatedAmount(winsShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL192) + ": " + Functions.getFormatedAmount(lostsShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL194) + ": " + MultiplayerMap.getWorldScoreText(mContext, worldScoreShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmount(worldScoreShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL196) + ": " + Functions.getFormatedAmount(totalGamesShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL197) + ": " + Functions.getFormatedAmount(totalGamesPlayedShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL200) + ": " + userContactInfo + "\r\n\n";

                        // ScreenSize 4 picks the largest theme, then 3 and 2 step down. Any other
                        // value uses the small-screen theme.
                        if (ScreenSize == 4) {
                            PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeNormalScreens);
                        } else {
                            PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeSmallScreens);
                        }

                        PopMessage.a(R.drawable.m_leader);
                        PopMessage.b(getResources().getString(R.string._MULTIPL189));
                        PopMessage.a(textMSG64);

                        if(areFriends == 0) {
                            PopMessage.c(getResources().getString(R.string._MULTIPL203), viewPlayerDataOptions);
                        }
                        // The contact button repeats the visibility rule above and also needs
                        // contactOptionShow to be a valid email address.
                        if(isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || (contactAllow == 2))) {
                            PopMessage.b(getResources().getString(R.string._MULTIPL209), viewPlayerDataOptions);
                        }
                        PopMessage.a(getResources().getString(R.string._close), viewPlayerDataOptions);
                        // mContext must be an Activity. Nothing is shown while it is finishing, so
                        // no dialog is attached to a closing activity.
                        if (!((Activity) mContext).isFinishing()) {
                            c_2 a2 = PopMessage.c();
                            a2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            TextView txt = new TextView(mContext);
                            txt.setTextColor(Color.WHITE);
                            // Text sizes follow the same ScreenSize steps as the theme: 22, 18,
                            // 14, or else 12 sp.
                            if (ScreenSize == 4) {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                            } else if (ScreenSize == 3) {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            } else if (ScreenSize == 2) {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            } else {
                                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            }
                            txt.setScroller(new Scroller(mContext));
                            txt.setVerticalScrollBarEnabled(true);
                            txt.setMovementMethod(new ScrollingMovementMethod());
                            Button nbutton1 = null, nbutton2 = null;
                            // The button lookups mirror the conditions used when adding the
                            // buttons, so only a button that was added is fetched. The others stay
                            // null.
                            Button nbutton3 = a2.b(DialogInterface.BUTTON_NEGATIVE);
                            if(areFriends == 0) {
                                nbutton1 = a2.b(DialogInterface.BUTTON_POSITIVE);
                            }
                            if(isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || (contactAllow == 2))) {
                                nbutton2 = a2.b(DialogInterface.BUTTON_NEUTRAL);
                            }

                            if (nbutton1 != null && areFriends == 0) {
                                nbutton1.setTextColor(Color.WHITE);
                                nbutton1.setBackground(a.c(mContext, R.drawable.button_green));
                                nbutton1.setPadding(7, 7, 7, 7);
                            }
                            if (nbutton2 != null && isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || (contactAllow == 2))) {
                                nbutton2.setTextColor(Color.WHITE);
                                nbutton2.setBackground(a.c(mContext, R.drawable.button_magenta));
                                nbutton2.setPadding(7, 7, 7, 7);
                            }
                            if (nbutton3 != null) {
                                nbutton3.setTextColor(Color.WHITE);
                                nbutton3.setBackground(a.c(mContext, R.drawable.button_red));
                                nbutton3.setPadding(7, 7, 7, 7);
                            }

                        }
                    }

                });

            }

        }.start();

    }

    /**
     * One listener serves all three dialog buttons.
     */
    private final DialogInterface.OnClickListener viewPlayerDataOptions;

    /**
     * The task writes activity fields on a background thread and reads them back in onPostExecute
     * on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class SendMessageToPlayer extends AsyncTask<String, String, String> {

        final JSONParser jsonParser1 = new JSONParser();
        @Override
        protected void onPreExecute() {
        }


        @Override
        protected String doInBackground(String... args) {
            // Reset to 0 first so that any failure below, whether a thrown exception, a null
            // response or a missing "success" key, leaves 0 and ends in the fallback message.
            syncAnswer = 0;
            try {

                MCrypt mCrypt = new MCrypt();
                // If encryption throws, cSecretKey keeps whatever value it held before, and that
                // value is sent.
                try {
                    cSecretKey = MCrypt.bytesToHex(mCrypt.encrypt("SECRET_KEY_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                // Each Integer field must be set before the task runs. A null here throws, the
                // outer catch swallows it, and no request is sent.
                params.put("worldID",worldIDGet.toString());
                params.put("mSenderID",mSenderID.toString());
                params.put("mReceiverID",mReceiverID.toString());
                params.put("mMessage",mMessage.toString());
                params.put("mCountry",mCountry.toString());

                // getting JSON string from URL
                String mUploadMenu = "https://games.example/latin/android_multiplayer_message_sent.php";
                JSONObject json = jsonParser1.makeHttpRequest(mUploadMenu, "POST", params);
                if (json != null) {
                    try {
                        syncAnswer = json.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The outcome reaches onPostExecute through the syncAnswer field, not through this
            // return value, which is always null.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // Codes 1, 2 and 3 each get their own message. Every other value, 0 included, gets the
            // fallback message.
            if (syncAnswer == 1) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL146), Toast.LENGTH_SHORT).show();
                }
            } else if (syncAnswer == 2) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
            } else if(syncAnswer == 3) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL147), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL100), Toast.LENGTH_SHORT).show();
                }
            }

            // The lobby screen is reloaded whatever the server answered.
            loadGameLobbyWaitScreen();

        }


    }


}
