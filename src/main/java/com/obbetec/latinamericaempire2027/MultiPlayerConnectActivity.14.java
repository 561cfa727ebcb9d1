package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.google.firebase.auth.FirebaseAuth;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;

/**
 * Multiplayer connect screen. On every start it reloads the settings and applies the stored
 * language, then either signs the player in or connects straight away using the current
 * FirebaseAuth user. It also hosts the pickers for the human player count and the starting
 * civilian count.
 */
public class MultiPlayerConnectActivity extends Activity {

    private Context mContext;
    private Activity mActivity;
    private c_2.a pDialog1;
    private Integer sound, langID;
    private Integer ScreenSize, ScreenWidth, ScreenHeight;
    private Integer humanPlayersSelect, AIPlayersSelect, startCiviliansSelect;
    private TextView waitingToGameStart;
    /**
     * Both fields are static, so their values are shared by every instance of this activity and
     * outlive a single instance. serverOnline is only read here and decides in onStart whether any
     * sign-in or connection is attempted.
     */
    private static boolean serverOnline, reloadLobby;
    private c_2.a menuShow, PopMessage;
    private Integer selectedOption;
    private String googleID, emailGet, nickNameGet;


    /**
     * Drops the dialog references before goOut() runs, so the finishing activity no longer holds
     * them.
     */
    @Override
    protected void onDestroy() {
        if (pDialog1 != null) {
            pDialog1 = null;
        }

        if (menuShow != null) {
            menuShow = null;
        }
        if (PopMessage != null) {
            PopMessage = null;
        }
        goOut();
        super.onDestroy();
    }


    /**
     * Back always returns to MainActivity with CLEAR_TOP, CLEAR_TASK and NO_HISTORY set, so this
     * screen is not left on the back stack. The event is still handed to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent gooutscreen = new Intent(mContext, MainActivity.class);
            gooutscreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            gooutscreen.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            gooutscreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(gooutscreen);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        releaseSound();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Setup runs in onStart rather than onCreate, so returning from the background repeats the
     * settings read, language update, layout inflation and connection attempt.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //getting settings data
        getTblSettingsData();

        //check langID and sets right language
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
        getTokensInformation();
        setContentView(R.layout.game_multi_loading_connect);
        fullScreenCall();

        waitingToGameStart = findViewById(R.id.waitingToGameStart);
        waitingToGameStart.setText(getResources().getString(R.string._MULTIPL98));

        // reloadLobby is reset on every start because it is static and would otherwise carry over
        // from an earlier visit.
        reloadLobby = false;
        if (serverOnline) {
            // With no current user, sign-in is started and connectPlayer() is not called here.
            // Otherwise the id, email and nickname are taken from the current user and the player
            // connects at once.
            if (FirebaseAuth.getInstance().a() == null) {
                signInWithGoogle();
            } else {
                googleID = FirebaseAuth.getInstance().a().c();
                emailGet = FirebaseAuth.getInstance().a().getEmail();
                // A missing display name becomes an empty nickname, so nickNameGet is never null
                // when connectPlayer() runs.
                if (FirebaseAuth.getInstance().a().getDisplayName() != null) {
                    nickNameGet = FirebaseAuth.getInstance().a().getDisplayName();
                } else {
                    nickNameGet = "";
                }
                connectPlayer();
            }
        } else {
            // The toast is skipped while the activity is finishing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();

    }

    /**
     * Opens the human-count picker with options 2 to 7. A pick also fixes the AI count so that
     * humans plus AI always total 28.
     */
    public void openHumanSelection() {

        //getting settings data
        getTblSettingsData();

        //check langID and sets right language
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
        // Sound is released only when the sound setting equals 1. A null sound setting would throw
        // on unboxing here.
        if (sound == 1) {
            releaseSound();
        }
        // The worker thread only posts the dialog work to the UI thread. All view and dialog calls
        // below therefore run on the UI thread.
        Thread timer1 = new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Both values are reset before the dialog opens, so humanPlayersSelect
                        // stays 0 if the dialog closes without a pick.
                        selectedOption = 0;
                        humanPlayersSelect = 0;
                        // ScreenSize picks the list theme: 4 is extra large, 3 large and 2 normal.
                        // Any other value, null excepted, falls back to the small theme.
                        if (ScreenSize == 4) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // The option order must match the index mapping in onClick, where index 0
                        // means 2 players and index 5 means 7. The images array needs one entry
                        // per option.
                        String[] opcionesMenu = new String[]{
                                (2) + " " + getResources().getString(R.string._MULTIPL8),
                                (3) + " " + getResources().getString(R.string._MULTIPL8),
                                (4) + " " + getResources().getString(R.string._MULTIPL8),
                                (5) + " " + getResources().getString(R.string._MULTIPL8),
                                (6) + " " + getResources().getString(R.string._MULTIPL8),
                                (7) + " " + getResources().getString(R.string._MULTIPL8)};
                        Integer[] images = {
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human,
                                R.drawable.icon_multiplayer_human};

                        final TextView humanPlayers_txt;
                        final TextView aiPlayers_txt;
                        humanPlayers_txt = (TextView)findViewById(R.id.humanPlayers_txt);
                        aiPlayers_txt = (TextView)findViewById(R.id.aiPlayers_txt);

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, opcionesMenu, images);
                        menuShow.a(adapter, new DialogInterface.OnClickListener() {

                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item) {
                                selectedOption = item;
                                if (selectedOption.equals(0)) {
                                    humanPlayersSelect = 2;
                                    humanPlayers_txt.setText(2 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(1)) {
                                    humanPlayersSelect = 3;
                                    humanPlayers_txt.setText(3 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(2)) {
                                    humanPlayersSelect = 4;
                                    humanPlayers_txt.setText(4 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(3)) {
                                    humanPlayersSelect = 5;
                                    humanPlayers_txt.setText(5 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(4)) {
                                    humanPlayersSelect = 6;
                                    humanPlayers_txt.setText(6 + " " + getResources().getString(R.string._MULTIPL8));
                                } else if (selectedOption.equals(5)) {
                                    humanPlayersSelect = 7;
                                    humanPlayers_txt.setText(7 + " " + getResources().getString(R.string._MULTIPL8));
                                }
                                // Only runs after a valid pick. For example, 5 humans leave 28 - 5
                                // = 23 AI players.
                                if (humanPlayersSelect > 0){
                                    AIPlayersSelect = 28 - humanPlayersSelect;
                                    aiPlayers_txt.setText((28 - humanPlayersSelect) + " " +  getResources().getString(R.string._MULTIPL9));
                                }
                            }
                        });
                        // The dialog is not built or shown once the activity is finishing.
                        if (!((Activity) mContext).isFinishing()) {
                            final c_2 alert = menuShow.a();
                            // A transparent window background lets the theme's own drawing show
                            // without the default dialog frame.
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(alert.getWindow().getAttributes());
                            // The division is integer division, so the width truncates before
                            // scaling. For example, 1080 / 100 = 10 and 10 * 80 = 800, not 864.
                            // Math.round gets an int and has nothing left to round.
                            params.width = Math.round(ScreenWidth / 100 * 80);
                            params.height = Math.round(ScreenHeight / 100 * 80);

                            alert.getWindow().setAttributes(params);
                            // The window starts non-focusable so that showing it does not reset
                            // the activity's system UI visibility flags. It copies those flags
                            // from the activity, then becomes focusable again once shown so list
                            // items can be tapped.
                            if (Build.VERSION.SDK_INT >= 19) {
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Clearing the flag alone does not reach the window that
                                        // is already attached. updateViewLayout pushes the changed
                                        // attributes to it.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }
        };
        timer1.start();
    }


    /**
     * Opens the starting-civilians picker with 11 options from 3 to 50 million.
     * startCiviliansSelect holds the full number, for example index 3 gives 10000000.
     */
    public void openStartCiviliansSelection() {

        //getting settings data
        getTblSettingsData();

        //check langID and sets right language
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
        if (sound == 1) {
            releaseSound();
        }
        Thread timer1 = new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        selectedOption = 0;
                        // Reset to 0 so that closing the dialog without a pick leaves no value
                        // from an earlier choice.
                        startCiviliansSelect = 0;
                        if (ScreenSize == 4) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // The option labels, the images array and the index chain in onClick must
                        // stay in the same order and length. Index 10, the last, means 50 million.
                        String[] opcionesMenu = new String[]{
                                    (3) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (5) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (7) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (10) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (15) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (20) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (25) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (30) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (35) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (40) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2),
                                    (50) + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2)};

                            Integer[] images = {
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians,
                                    R.drawable.icon_multiplayer_civilians};

                        final TextView startCivilians_txt;
                        startCivilians_txt = (TextView)findViewById(R.id.startCivilians_txt);

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, opcionesMenu, images);
                        menuShow.a(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item) {
                                selectedOption = item;
                                // Each index sets both the stored count and the label. Indexes
                                // outside 0 to 10 change nothing and leave the value at 0.
                                if (selectedOption.equals(0)) {
                                    startCiviliansSelect = 3000000;
                                    startCivilians_txt.setText(3 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(1)) {
                                    startCiviliansSelect = 5000000;
                                    startCivilians_txt.setText(5 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(2)) {
                                    startCiviliansSelect = 7000000;
                                    startCivilians_txt.setText(7 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(3)) {
                                    startCiviliansSelect = 10000000;
                                    startCivilians_txt.setText(10 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(4)) {
                                    startCiviliansSelect = 15000000;
                                    startCivilians_txt.setText(15 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(5)) {
                                    startCiviliansSelect = 20000000;
                                    startCivilians_txt.setText(20 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(6)) {
                                    startCiviliansSelect = 25000000;
                                    startCivilians_txt.setText(25 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(7)) {
                                    startCiviliansSelect = 30000000;
                                    startCivilians_txt.setText(30 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(8)) {
                                    startCiviliansSelect = 35000000;
                                    startCivilians_txt.setText(35 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(9)) {
                                    startCiviliansSelect = 40000000;
                                    startCivilians_txt.setText(40 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                } else if (selectedOption.equals(10)) {
                                    startCiviliansSelect = 50000000;
                                    startCivilians_txt.setText(50 + " " + getResources().getString(R.string._million) + " " + getResources().getString(R.string._GAMEDETX2));
                                }
                            }
                        });
                        if (!((Activity) mContext).isFinishing()) {
                            final c_2 alert = menuShow.a();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(alert.getWindow().getAttributes());
                            // As in the human picker, integer division truncates first. For
                            // example, a height of 1920 gives 19 * 80 = 1520.
                            params.width = Math.round(ScreenWidth / 100 * 80);
                            params.height = Math.round(ScreenHeight / 100 * 80);

                            alert.getWindow().setAttributes(params);
                            // This is the same non-focusable-until-shown sequence as in the human
                            // picker. It keeps the activity's system UI flags while the dialog
                            // opens.
                            if (Build.VERSION.SDK_INT >= 19) {
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }
        };
        timer1.start();
    }



}
