package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multiplayer connect screen that registers the device with the game server and shows dialogs for
 * a player's profile and contact settings.
 */
public class MultiPlayerConnectActivity extends Activity {

    private Context mContext;

    private Activity mActivity;

    private final DatabaseHandler db;

    private Integer playerIDShow;
    private String nicknameShow;
    private String countryShow, contactOptionShow;
    private Integer languageShow, worldScoreShow;
    private Integer winsShow;
    private Integer lostsShow;
    private Integer totalGamesShow;
    private Integer totalGamesPlayedShow;
    private Integer syncAnswer, contactAllow;
    private Integer contactAllowSelect;
    private Integer areFriends;
    private String cSecretKey;
    private Integer selectedOption, checkPlayerIDData;
    private Integer ScreenSize;
    private String AndroidDeviceID;
    private Integer ScreenHeight, ScreenWidth;
    private c_2.a menuShow, PopMessage;
    private String referrerID, referrerData, googleID;
    private Integer langID, sound;
    private Integer uID;
    private String nickNameGet, emailGet;

    /**
     * Inner AsyncTask that holds the activity; the server result goes back to the UI thread only
     * through syncAnswer and uID.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncConnectPlayer extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            // Settings are reloaded on the background thread so the fields read below hold current
            // values.
            getTblSettingsData();

            // Reset before the request so a failed or unparsable response leaves 0 and
            // onPostExecute shows the error toast.
            syncAnswer = 0;
            String fullUrl = "https://game-server.example/latin/android_multiplayer_connect.php";
            // Defaults are filled in before building params; langID.toString() below would throw
            // on null.
            if (referrerID == null) {
                referrerID = "0";
            }
            if (referrerData == null) {
                referrerData = "Empire2027";
            }
            if (langID == null) {
                langID = 1;
            }
            if (nickNameGet == null) {
                nickNameGet = "";
            }
            if (emailGet == null) {
                emailGet = "0";
            }
            // If encryption throws, cSecretKey keeps its previous value, which may be null, and
            // the request is still sent.
            MCrypt mcrypt = new MCrypt();
            try {
                cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("AndroidID", AndroidDeviceID);
            params.put("cSecretKey", cSecretKey);
            params.put("campaignID", referrerID);
            params.put("campaignRefer", referrerData);
            params.put("langID", langID.toString());
            params.put("gameVersionNum", "2.5.2");
            // ScreenHeight, ScreenWidth and ScreenSize must be non-null here, or toString() throws
            // inside doInBackground.
            params.put("screenHeight", ScreenHeight.toString());
            params.put("screenWidth", ScreenWidth.toString());
            params.put("screenSize", ScreenSize.toString());
            params.put("androidVersion", Functions.getAndroidVersion());
            params.put("googleID", googleID);
            params.put("nickname", nickNameGet);
            params.put("emailGet", emailGet);

            JSONObject json = jsonParser1.makeHttpRequest(fullUrl, "POST", params);
            if (json != null) {
                try {
                    // A missing "success" key throws JSONException, which leaves syncAnswer at 0.
                    syncAnswer = json.getInt("success");
                    if (syncAnswer == 1) {
                        uID = json.getInt("user");
                        // A tokens row is added only when the table is still empty and the server
                        // returned a positive user id, so repeated connects add no duplicate rows.
                        if (db.checkTokensTable() == 0 && uID > 0) {
                            addTokensRow(uID);
                        }
                    } else {
                        Log.d("MultiConnectActivity", "Problem with security code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread after doInBackground and reads the syncAnswer value it left.
            if (syncAnswer == 1) {
                try {
                    callOptionsMultiplayer();
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
            } else {
                // Skip the toast when the activity is finishing, so it is not shown against a
                // closing window.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL100), Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncRemoveFromFriends extends AsyncTask<String, String, String> {
        final JSONParser jsonParser1 = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            // The outer catch also covers a null checkPlayerIDData, whose toString() would throw;
            // syncAnswer then stays 0 and the failure toast is shown.
            try {
                syncAnswer = 0;

                String fullUrl = "https://game-server.example/latin/android_multiplayer_friend_remove.php";

                MCrypt mcrypt = new MCrypt();
                try {
                    cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("CONNECT_SECRET_PLACEHOLDER"));
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("AndroidID", AndroidDeviceID);
                params.put("cSecretKey", cSecretKey);
                params.put("checkPlayerID", checkPlayerIDData.toString());

                JSONObject json = jsonParser1.makeHttpRequest(fullUrl, "POST", params);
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
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // On success the friends list is rebuilt so the removed player disappears.
            if (syncAnswer == 1) {
                showFriendsList();
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Shows the contact-permission menu; the chosen value is sent through updatePlayerData().
     */
    public void updateContactAllowOptions() {
        getTblSettingsData();

        // The locale is applied before any strings are read for the menu.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        // sound is unboxed here, so a null value throws.
        if (sound == 1) {
            releaseSound();
        }

        // The thread only posts work to the UI thread, so every dialog call below runs on the main
        // thread.
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {

                        selectedOption = 0;
                        contactAllowSelect = 0;

                        // ScreenSize picks the dialog theme: 4, 3 and 2 have their own themes, and
                        // any other value uses the small-screen theme.
                        if (ScreenSize == 4) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // The order of these labels decides the mapping in onClick below; Apps and
                        // Reason must stay the same length.
                        String[] Apps = {getResources().getString(R.string._MULTIPL199), getResources().getString(R.string._MULTIPL187), getResources().getString(R.string._none)};
                        Integer[] Reason = {R.drawable.t_international, R.drawable.t_international, R.drawable.t_international};
                        ArrayAdapterWithIcon adapterAppetizer = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, Apps, Reason);

                        menuShow.a(adapterAppetizer, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int which) {
                                selectedOption = which;

                                // The list position maps to the stored value: position 0 gives 2,
                                // position 1 gives 1, and position 2 (none) gives 3. Reordering
                                // the labels without changing this saves the wrong setting.
                                if (selectedOption.equals(0)) {
                                    contactAllowSelect = 2;
                                } else if (selectedOption.equals(1)) {
                                    contactAllowSelect = 1;
                                } else if (selectedOption.equals(2)) {
                                    contactAllowSelect = 3;
                                }

                                updatePlayerData();
                            }
                        });

                        if (!((Activity) mContext).isFinishing()) {
                            final c_2 alert = menuShow.a();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(alert.getWindow().getAttributes());
                            // Integer division happens before the multiplication, so Math.round
                            // has nothing to round. For ScreenWidth 1080: 1080 / 100 = 10, and 10
                            // * 80 = 800, not 864.
                            layoutParams.width = Math.round(ScreenWidth / 100 * 80);
                            layoutParams.height = Math.round(ScreenHeight / 100 * 80);
                            alert.getWindow().setAttributes(layoutParams);

                            // The dialog is made non-focusable before it is shown so that showing
                            // it does not reset the activity's system UI flags. The flag is
                            // cleared in onShow, and updateViewLayout applies that change to the
                            // window already attached.
                            if (Build.VERSION.SDK_INT >= 19) {
                                // Keep the activity's system UI visibility while the dialog is shown
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Builds and shows the profile dialog from the *Show fields, which must already be filled;
     * contactAllow and areFriends are unboxed and throw on null.
     */
    public void viewPlayerData() {

        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String contactMessage;
                        // Contact details are shown when contactAllow is 1 and the players are
                        // friends, or when contactAllow is 2 for anyone; every other value shows
                        // "none".
                        if (contactAllow == 1 && areFriends == 1) {
                            contactMessage = mContext.getResources().getString(R.string._MULTIPL187) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else if (contactAllow == 2) {
                            contactMessage = mContext.getResources().getString(R.string._MULTIPL199) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
                        } else {
                            contactMessage = mContext.getResources().getString(R.string._none);
                        }

                        // Each label is joined to its value with ": " and lines end in "\r\n"; the
                        // extra "\n" leaves a blank line before the score block and after the
                        // contact line.
                        String playerDataMessage = getResources().getString(R.string._MULTIPL190) + ": " + playerIDShow + "\r\n" + getResources().getString(R.string._MULTIPL193) + ": " + nicknameShow + "\r\n" +
                                getResources().getString(R.string._MULTIPL202) + ": " + countryShow + "\r\n" + getResources().getString(R.string._leader_language) + ": " + Languages.getLanguageText(mContext, languageShow) + "\r\n\n" +
                                getResources().getString(R.string._MULTIPL191) + ": " + Functions.getFormatedAmount(winsShow) + "\r\n" + getResources().getString(R.string._MULTIPL192) + ": " + Functions.getFormatedAmount(lostsShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL194) + ": " + MultiplayerMap.getWorldScoreText(mContext, worldScoreShow) + "\r\n" + getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmount(worldScoreShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL196) + ": " + Functions.getFormatedAmount(totalGamesShow) + "\r\n" + getResources().getString(R.string._MULTIPL197) + ": " + Functions.getFormatedAmount(totalGamesPlayedShow) + "\r\n" +
                                getResources().getString(R.string._MULTIPL200) + ": " + contactMessage + "\r\n\n";

                        if (ScreenSize == 4) {
                            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeNormalScreens);
                        } else {
                            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeSmallScreens);
                        }
                        PopMessage.a(R.drawable.m_leader);
                        PopMessage.b(getResources().getString(R.string._MULTIPL189));
                        PopMessage.a(playerDataMessage);
                        // The extra button is added only when the players are not friends.
                        if (areFriends == 0) {
                            PopMessage.c(getResources().getString(R.string._MULTIPL203), viewPlayerDataOptions);
                        }
                        // The contact button needs a valid address and the same visibility rule
                        // used for contactMessage.
                        if (isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || contactAllow == 2)) {
                            PopMessage.b(getResources().getString(R.string._MULTIPL209), viewPlayerDataOptions);
                        }
                        PopMessage.a(getResources().getString(R.string._close), viewPlayerDataOptions);

                        // The dialog is not built or styled when the activity is finishing.
                        if (!((Activity) mContext).isFinishing()) {
                            final c_2 alert = PopMessage.c();

                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // This TextView is configured but never attached to the dialog, so its
                            // text size and scroller do not affect what is shown.
                            final TextView view = new TextView(mContext);
                            view.setTextColor(Color.WHITE);
                            if (ScreenSize == 4) {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                            } else if (ScreenSize == 3) {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            } else if (ScreenSize == 2) {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            } else {
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            }
                            view.setScroller(new Scroller(mContext));
                            view.setVerticalScrollBarEnabled(true);
                            view.setMovementMethod(new ScrollingMovementMethod());

                            // Change the color, background and padding of the Buttons
                            Button removeButton = null;
                            Button letContactButton = null;
                            // These conditions must stay identical to the ones that added the
                            // buttons, so only buttons that exist are looked up and styled.
                            if (areFriends == 0) {
                                removeButton = alert.b(c_2.BUTTON_POSITIVE);
                            }
                            if (isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || contactAllow == 2)) {
                                letContactButton = alert.b(c_2.BUTTON_NEUTRAL);
                            }

                            // The close button is always added, but its null check guards the
                            // styling in case the lookup returns null.
                            Button cancelButton = alert.b(c_2.BUTTON_NEGATIVE);
                            if (removeButton != null && areFriends == 0) {
                                removeButton.setTextColor(Color.WHITE);
                                removeButton.setBackground(b.f.d.a.c(mContext, R.drawable.button_green));
                                removeButton.setPadding(7, 7, 7, 7);
                            }
                            if (letContactButton != null && isEmailValid(contactOptionShow) && ((contactAllow == 1 && areFriends == 1) || contactAllow == 2)) {
                                letContactButton.setTextColor(Color.WHITE);
                                letContactButton.setBackground(b.f.d.a.c(mContext, R.drawable.button_magenta));
                                letContactButton.setPadding(7, 7, 7, 7);
                            }
                            if (cancelButton != null) {
                                cancelButton.setTextColor(Color.WHITE);
                                cancelButton.setBackground(b.f.d.a.c(mContext, R.drawable.button_red));
                                cancelButton.setPadding(7, 7, 7, 7);
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Shared click handler for all three profile-dialog buttons; it tells them apart by the button
     * id.
     */
    private final DialogInterface.OnClickListener viewPlayerDataOptions;

}
