package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;

public class MultiPlayerConnectActivity extends Activity{
    private Context mContext;
    private Activity mActivity;
    private MediaPlayer musicFile;
    private c_2.a menuShow;
    private Integer ScreenHeight;
    private Integer ScreenWidth;
    private Integer ScreenSize;
    private Integer syncAnswer;

    private Integer worldID;
    private Integer worldTheme;
    private Integer worldTurnTime;
    private Integer worldGetMoney;
    private Integer worldGetCivilians;
    private Integer worldAlliances;
    private Integer worldPassword;
    private Integer worldWinner;
    private Integer worldTime;
    private String worldRandom;

    private Integer playersTotal;
    private Integer playersJoined;
    private String nickname1;
    private String nickname2;
    private String nickname3;
    private String nickname4;
    private String nickname5;
    private String nickname6;
    private String nickname7;
    private String enterContactData;
    private Integer playerID1;
    private Integer playerID2;
    private Integer playerID3;
    private Integer playerID4;
    private Integer playerID5;
    private Integer playerID6;
    private Integer playerID7;
    private Integer checkPlayerIDData;
    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;
    private Integer worldScore1;
    private Integer worldScore2;
    private Integer worldScore3;
    private Integer worldScore4;
    private Integer worldScore5;
    private Integer worldScore6;
    private Integer worldScore7;
    private Integer gameTurnNumber;

    private final DatabaseHandler db;

    private static boolean reloadLobby;


    /**
     * Releasing twice is harmless because the field is set to null after the first release.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }





    private void runLoadAllWorldsList() {
        if (db.checkForMultiplayerWorlds() > 0) {
            loadWorldsLobby(2);
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL87), Toast.LENGTH_SHORT).show();
            }

            // With no worlds to show, the task is cleared and MainActivity becomes the only
            // screen. finish() then closes this activity so Back cannot return to an empty lobby.
            Intent mainActivity = new Intent(mContext, MainActivity.class);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
        }
    }

    private void runAfterLoadWorldsLobbyList() {
        // A syncAnswer other than 1 is treated the same as finding no worlds: the toast is shown
        // and the user is sent back to the main screen. Unboxing throws if syncAnswer is null.
        if (syncAnswer == 1) {
            if (db.checkForMultiplayerWorlds() > 0) {
                // The lobby opens in mode 1 after a lobby sync. runLoadAllWorldsList opens it in
                // mode 2 after a world search.
                loadWorldsLobby(1);
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL83), Toast.LENGTH_SHORT).show();
                }

                Intent mainActivity = new Intent(mContext, MainActivity.class);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainActivity);
                finish();
            }
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL83), Toast.LENGTH_SHORT).show();
            }

            Intent mainActivity = new Intent(mContext, MainActivity.class);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
        }
    }




    private void removeFromFriends(int whichNickname) {
        // The chosen slot is kept in a field because the async task takes no arguments and reads
        // checkPlayerIDData instead.
        checkPlayerIDData = whichNickname;
        new PostAsyncRemoveFromFriends().execute();
    }



    private void popupUpdateContactData() {
        Thread t = new Thread() {

            public void run() {
                // All dialog work runs on the UI thread. The background thread only posts this
                // Runnable, so it may start from any thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // ScreenSize picks the dialog style: 4 is the extra-large style, 3 large,
                        // 2 normal, and any other value falls back to the small style. Unboxing
                        // throws if ScreenSize is still null.
                        if (ScreenSize==4) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize==3) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize==2) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        menuShow.b(getResources().getString(R.string._MULTIPL210));
                        menuShow.a(R.drawable.flagleaderorange);
                        menuShow.a(getResources().getString(R.string._MULTIPL211));
                        final EditText input = new EditText(mContext);
                        input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        menuShow.b(input);
                        menuShow.c(getResources().getString(R.string._MULTIPL221), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text is read only when the confirm button is pressed. It may
                                // be empty, and it is handed to updatePlayerData without any check
                                // here.
                                enterContactData = input.getText().toString();
                                updatePlayerData();
                            }
                        });
                        menuShow.a(getResources().getString(R.string._MULTIPL22), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                return;
                            }
                        });
                        // Building or showing the dialog on a finishing activity would leak its
                        // window, so both steps are skipped in that case.
                        if (!((Activity) mContext).isFinishing()) {
                            final c_2 alert = menuShow.a();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                            wlp.copyFrom(alert.getWindow().getAttributes());
                            // Integer division runs before the multiply, so the width is truncated
                            // to whole hundreds of pixels first: a width of 1080 gives 1080/100 =
                            // 10, then 10*80 = 800, not 864. Math.round only sees an int here, so
                            // it changes nothing.
                            int rounded = Math.round(ScreenWidth / 100 * 80);
                            // Height is truncated the same way: 1920/100 = 19, then 19*80 = 1520
                            // instead of 1536.
                            int rounded2 = Math.round(ScreenHeight / 100 * 80);
                            wlp.width = rounded;
                            wlp.height = rounded2;
                            alert.getWindow().setAttributes(wlp);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The window is created non-focusable so that showing it does not
                                // pull the system bars back in. It then copies the activity's
                                // system UI visibility, so the dialog keeps the same immersive or
                                // fullscreen state as the screen behind it.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(
                                        mActivity.getWindow().getDecorView().getSystemUiVisibility()
                                );

                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Focus is given back only once the dialog is on screen.
                                        // If the flag stayed set, the EditText could never take
                                        // focus or bring up the keyboard.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        final WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // A flag change on a window that is already shown only
                                        // takes effect after its layout is pushed again through
                                        // the WindowManager.
                                        windowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }
        };
        t.start();
    }

    private void resetWorldParameters() {
        worldID = 0;
        worldTheme = 0;
        worldTurnTime = 0;
        worldGetMoney = 0;
        worldGetCivilians = 0;
        worldAlliances = 0;
        worldPassword = 0;
        // worldRandom is set to null, not to an empty string, unlike the nicknames, which
        // resetNamesOnce sets to "". Readers must check for null.
        worldRandom = null;
        playersTotal = 0;
        playersJoined = 0;
        worldWinner = 0;
        worldTime = 0;
        playerID1 = 0;
        countrySelect1 = 0;
        worldScore1 = 0;
        playerID2 = 0;
        countrySelect2 = 0;
        worldScore2 = 0;
        playerID3 = 0;
        countrySelect3 = 0;
        worldScore3 = 0;
        playerID4 = 0;
        countrySelect4 = 0;
        worldScore4 = 0;
        playerID5 = 0;
        countrySelect5 = 0;
        worldScore5 = 0;
        playerID6 = 0;
        countrySelect6 = 0;
        worldScore6 = 0;
        playerID7 = 0;
        countrySelect7 = 0;
        worldScore7 = 0;

    }

    private void resetGameParameters() {
        // Only playersJoined and gameTurnNumber are changed on the object. Every other value here
        // is a local that is dropped when the method returns.
        Integer gameLoad = 0;
        Integer loadArmyInfant = 0;
        Integer loadArmyMechanized = 0;
        Integer loadArmyTanks = 0;
        Integer loadArmyHelicopter = 0;
        Integer loadArmyHovercraft = 0;
        Integer loadArmyAntiaircraft = 0;
        Integer loadArmyFighter = 0;
        Integer loadArmyBomber = 0;
        Integer loadNavyNuclearSubmarine = 0;
        Integer loadNavyDiesel = 0;
        Integer loadNavyFrigate = 0;
        Integer loadNavyHeavyWeapons = 0;
        Integer loadMissilesIntercontinental = 0;
        Integer loadMissilesMedieumRange = 0;
        playersJoined = 0;
        Integer loadShareOwnWeapons = 0;
        gameTurnNumber = 0;
        Integer loadControl = 0;
        Integer loadNavyID = 0;
        Integer loadArmyID = 0;
    }

    private void resetNamesOnce() {
        nickname1 = "";
        nickname2 = "";
        nickname3 = "";
        nickname4 = "";
        nickname5 = "";
        nickname6 = "";
        nickname7 = "";
    }



    private void reloadLobby() {
        new PostAsyncReloadLobby().execute();
    }


    private void searchWorldProcess() {
        new LoadAllWorldsList().execute();
    }




}
