package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ListAdapter;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import java.util.ArrayList;
import java.util.List;

/**
 * Lint's warning about concatenated setText strings is silenced for the whole class.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private Context mContext;
    private Activity mActivity;

    /**
     * These sizes are used directly as window layout width and height, so they are in pixels.
     */
    private Integer ScreenHeight;
    private Integer ScreenWidth;
    private Integer ScreenSize;

    private Integer gameTurnNumber;
    private Integer gamePlayTime;
    private Integer verifyAction1;
    private Integer worldID;
    private Integer worldTheme;
    private Integer worldTurnTime;
    private Integer worldGetMoney;
    private Integer worldGetCivilians;
    private Integer worldAlliances;
    private Integer worldPassword;
    private String cOpenData;
    private String dataUse;
    private String data1;
    private String data2;

    private String data3;
    private String data4;
    private String data5;
    private String data6;
    private String data7;
    private String data8;
    private String data9;
    private String data10;
    private String data11;
    private String data12;
    private String data13;
    private String data14;
    private String data15;
    private String data16;
    private String data17;
    private String data18;
    private String data19;
    private String data20;
    private String data21;
    private String data22;
    private String data23;
    private String data24;
    private String data25;
    private String data26;
    private String data27;
    private String data28;
    private String data29;
    private String data30;
    private String data31;
    private String data32;
    private String data33;
    private String data34;
    private String data35;
    private String data36;
    private String data37;
    private String data38;
    private String data39;
    private String data40;
    private String data41;
    private String data42;
    private String data43;
    private String data44;
    private String data45;
    private String data46;
    private String data47;
    private String data48;
    private String data49;
    private String data50;
    private String data51;
    private String data52;
    private String data53;
    private String data54;
    private String data55;
    private String data56;
    private String data57;
    private String data58;
    private String data59;
    private String data60;
    private String data61;
    private String data62;
    private String data63;
    private String data64;
    private String data65;
    private String data66;
    private String data67;
    private String data68;
    private String data69;
    private String data70;

    private Integer playerTurn;
    private Integer worldWinner;
    private Integer worldTime;
    private Integer worldScore1;
    private Integer worldScore2;
    private Integer worldScore3;
    private Integer worldScore4;
    private Integer worldScore5;
    private Integer worldScore6;
    private Integer worldScore7;
    /**
     * 0 is the reset value for these message fields.
     */
    private Integer mSenderID;
    private Integer mReceiverID;
    private Integer mMessage;
    private Integer mCountry;
    private String selectedMessage;
    private String selectedCountryName;

    private String worldRandom;

    /**
     * A new builder replaces this one on every selectCountry call, so it only holds the latest
     * dialog.
     */
    private c_2.a pDialog1;

    private String nickname1;
    private String nickname2;
    private String nickname3;
    private String nickname4;
    private String nickname5;
    private String nickname6;
    private String nickname7;
    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;

    private Integer playersTotal;

    private Integer playersJoined;
    private Integer humanPlayer1;

    private Integer playerID1;
    private Integer playerID2;
    private Integer playerID3;
    private Integer playerID4;
    private Integer playerID5;
    private Integer playerID6;
    private Integer playerID7;
    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;
    private String gameData;

    /**
     * Returns every raw data string to null, so nothing from an earlier load survives into the
     * next one.
     */
    private void resetDataParameters() {
        cOpenData = null;
        dataUse = null;
        data1 = null;
        data2 = null;
        data3 = null;
        data4 = null;
        data5 = null;
        data6 = null;
        data7 = null;
        data8 = null;
        data9 = null;
        data10 = null;
        data11 = null;
        data12 = null;
        data13 = null;
        data14 = null;
        data15 = null;
        data16 = null;
        data17 = null;
        data18 = null;
        data19 = null;
        data20 = null;
        data21 = null;
        data22 = null;
        data23 = null;
        data24 = null;
        data25 = null;
        data26 = null;
        data27 = null;
        data28 = null;
        data29 = null;
        data30 = null;
        data31 = null;
        data32 = null;
        data33 = null;
        data34 = null;
        data35 = null;
        data36 = null;
        data37 = null;
        data38 = null;
        data39 = null;
        data40 = null;
        data41 = null;
        data42 = null;
        data43 = null;
        data44 = null;
        data45 = null;
        data46 = null;
        data47 = null;
        data48 = null;
        data49 = null;
        data50 = null;
        data51 = null;
        data52 = null;
        data53 = null;
        data54 = null;
        data55 = null;
        data56 = null;
        data57 = null;
        data58 = null;
        data59 = null;
        data60 = null;
        data61 = null;
        data62 = null;
        data63 = null;
        data64 = null;
        data65 = null;
        data66 = null;
        data67 = null;
        data68 = null;
        data69 = null;
        data70 = null;
    }

    /**
     * Clears only humanPlayer1 and verifyAction1. Everything else is left untouched.
     */
    private void resetGameData() {

        humanPlayer1 = 0;
        verifyAction1 = 0;

    }

    /**
     * playersJoined is also zeroed in resetWorldParameters, so calling either method clears it.
     * gameData goes back to null, not to an empty string.
     */
    private void resetGameParameters() {

        playerStatus1  = 0;
        playerStatus2  = 0;

        playerStatus3  = 0;
        playerStatus4  = 0;
        playerStatus5   = 0;
        playerStatus6  = 0;
        playerStatus7  = 0;

        playersJoined       = 0;
        playerTurn          = 0;
        gameTurnNumber      = 0;
        gamePlayTime        = 0;

        gameData           = null;
    }

    /**
     * Zeroes the sender, receiver, message and country that selectCountry passes on.
     * selectedCountryName is not cleared here.
     */
    private void resetMessageVars() {
        mSenderID = 0;
        mReceiverID = 0;
        mMessage = 0;
        mCountry = 0;
        selectedMessage = null;
    }

    /**
     * Nicknames are reset to empty strings rather than null, unlike the data fields.
     */
    private void resetNamesOnce() {
        nickname1 = "";
        nickname2 = "";
        nickname3 = "";
        nickname4 = "";
        nickname5 = "";
        nickname6 = "";
        nickname7 = "";
    }

    /**
     * Slots 1 to 7 share one index across playerID, countrySelect and worldScore. All three are
     * cleared together so that no slot keeps a stale pairing.
     */
    private void resetWorldParameters() {
        worldID             = 0;
        worldTheme          = 0;
        worldTurnTime       = 0;
        worldGetMoney       = 0;
        worldGetCivilians   = 0;
        worldAlliances      = 0;
        worldPassword       = 0;
        worldRandom        = null;
        playersTotal       = 0;
        playersJoined      = 0;
        worldWinner         = 0;
        worldTime           = 0;
        playerID1        = 0;
        countrySelect1 = 0;
        worldScore1      = 0;
        playerID2        = 0;
        countrySelect2 = 0;
        worldScore2      = 0;
        playerID3        = 0;
        countrySelect3 = 0;
        worldScore3      = 0;
        playerID4        = 0;
        countrySelect4 = 0;
        worldScore4      = 0;
        playerID5        = 0;
        countrySelect5 = 0;
        worldScore5      = 0;
        playerID6        = 0;
        countrySelect6 = 0;
        worldScore6      = 0;
        playerID7        = 0;
        countrySelect7 = 0;
        worldScore7      = 0;
    }




    /**
     * Builds and shows the 28-entry leader list dialog. It stores the chosen 1-based index in
     * mCountry and then opens message screen 2 for the current sender and receiver.
     */
    private void selectCountry() {

        final List<String> textList = new ArrayList<>();
        final List<Integer> imageList = new ArrayList<>();
        // Cleared first so that a dismissed dialog or an unmatched choice never carries over the
        // previous selection.
        mCountry = 0;

        // textList and imageList must stay the same length and in the same order, because the
        // adapter pairs them by position. The entry at 1-based position n uses _MULTIPL(50+n) and
        // multi_leader_n. For example, the third entry uses _MULTIPL53 and multi_leader_3 and maps
        // to mCountry 3.
        textList.add(getResources().getString(R.string._MULTIPL51));
        imageList.add(R.drawable.multi_leader_1);
        textList.add(getResources().getString(R.string._MULTIPL52));
        imageList.add(R.drawable.multi_leader_2);
        textList.add(getResources().getString(R.string._MULTIPL53));
        imageList.add(R.drawable.multi_leader_3);
        textList.add(getResources().getString(R.string._MULTIPL54));
        imageList.add(R.drawable.multi_leader_4);
        textList.add(getResources().getString(R.string._MULTIPL55));
        imageList.add(R.drawable.multi_leader_5);
        textList.add(getResources().getString(R.string._MULTIPL56));
        imageList.add(R.drawable.multi_leader_6);
        textList.add(getResources().getString(R.string._MULTIPL57));
        imageList.add(R.drawable.multi_leader_7);
        textList.add(getResources().getString(R.string._MULTIPL58));
        imageList.add(R.drawable.multi_leader_8);
        textList.add(getResources().getString(R.string._MULTIPL59));
        imageList.add(R.drawable.multi_leader_9);
        textList.add(getResources().getString(R.string._MULTIPL60));
        imageList.add(R.drawable.multi_leader_10);
        textList.add(getResources().getString(R.string._MULTIPL61));
        imageList.add(R.drawable.multi_leader_11);
        textList.add(getResources().getString(R.string._MULTIPL62));
        imageList.add(R.drawable.multi_leader_12);
        textList.add(getResources().getString(R.string._MULTIPL63));
        imageList.add(R.drawable.multi_leader_13);
        textList.add(getResources().getString(R.string._MULTIPL64));
        imageList.add(R.drawable.multi_leader_14);
        textList.add(getResources().getString(R.string._MULTIPL65));
        imageList.add(R.drawable.multi_leader_15);
        textList.add(getResources().getString(R.string._MULTIPL66));
        imageList.add(R.drawable.multi_leader_16);
        textList.add(getResources().getString(R.string._MULTIPL67));
        imageList.add(R.drawable.multi_leader_17);
        textList.add(getResources().getString(R.string._MULTIPL68));
        imageList.add(R.drawable.multi_leader_18);
        textList.add(getResources().getString(R.string._MULTIPL69));
        imageList.add(R.drawable.multi_leader_19);
        textList.add(getResources().getString(R.string._MULTIPL70));
        imageList.add(R.drawable.multi_leader_20);
        textList.add(getResources().getString(R.string._MULTIPL71));
        imageList.add(R.drawable.multi_leader_21);
        textList.add(getResources().getString(R.string._MULTIPL72));
        imageList.add(R.drawable.multi_leader_22);
        textList.add(getResources().getString(R.string._MULTIPL73));
        imageList.add(R.drawable.multi_leader_23);
        textList.add(getResources().getString(R.string._MULTIPL74));
        imageList.add(R.drawable.multi_leader_24);
        textList.add(getResources().getString(R.string._MULTIPL75));
        imageList.add(R.drawable.multi_leader_25);
        textList.add(getResources().getString(R.string._MULTIPL76));
        imageList.add(R.drawable.multi_leader_26);
        textList.add(getResources().getString(R.string._MULTIPL77));
        imageList.add(R.drawable.multi_leader_27);
        textList.add(getResources().getString(R.string._MULTIPL78));
        imageList.add(R.drawable.multi_leader_28);

        // Values 4, 3 and 2 pick the extra-large, large and normal themes. Any other value, 1
        // included, falls back to the small theme. A null ScreenSize throws on unboxing.
        if (ScreenSize == 4) {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeXLargeScreens);

        } else if (ScreenSize == 3) {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeLargeScreens);

        } else if (ScreenSize == 2) {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeNormalScreens);
        } else {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeSmallScreens);
        }

        // The adapter is effectively final, so the click listener below can read it.
        ListAdapter adapter11 = new ArrayAdapterWithIcon(this, textList, imageList);

        pDialog1.b(getResources().getString(R.string._GAMEDETX209));
        pDialog1.a(R.drawable.select_country);

        pDialog1.a(adapter11, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int item) {
                // Matching is by the displayed text, not by the index. If two strings resolve to
                // the same text, the earlier entry wins. If none matches, mCountry stays at the 0
                // set above.
                final Object selection = adapter11.getItem(item);
                selectedCountryName = selection.toString();

                // Map the chosen entry back to its 1-based position in the list
                if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
                    mCountry = 1;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
                    mCountry = 2;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
                    mCountry = 3;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
                    mCountry = 4;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
                    mCountry = 5;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
                    mCountry = 6;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
                    mCountry = 7;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
                    mCountry = 8;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
                    mCountry = 9;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
                    mCountry = 10;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
                    mCountry = 11;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
                    mCountry = 12;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
                    mCountry = 13;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
                    mCountry = 14;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
                    mCountry = 15;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
                    mCountry = 16;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
                    mCountry = 17;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
                    mCountry = 18;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
                    mCountry = 19;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
                    mCountry = 20;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
                    mCountry = 21;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
                    mCountry = 22;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
                    mCountry = 23;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
                    mCountry = 24;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
                    mCountry = 25;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
                    mCountry = 26;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
                    mCountry = 27;

                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
                    mCountry = 28;

                }

                // This runs on every tap, even when no text matched and mCountry is still 0.
                loadGameMessagesScreen(2, mSenderID, mReceiverID);

            }
        });

        // This runs only while the activity is not finishing, because adding a dialog window to a
        // finishing activity can fail. mContext must be an Activity, or the cast throws.
        if (!((Activity) mContext).isFinishing()) {
            final c_2 alert = pDialog1.a();

            // A fully transparent background leaves only the themed content drawn, without the
            // default window frame behind it.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            // Starts from the dialog's own attributes so the theme's gravity, type and animations
            // are kept. Only the width and height are overridden.
            params.copyFrom(alert.getWindow().getAttributes());

            // Integer division runs before the multiply, so the size drops to a whole number of
            // 80s: a width of 1080 gives 1080 / 100 = 10, then 10 * 80 = 800 pixels, not 864.
            // Math.round gets an int here and changes nothing. A null ScreenWidth or ScreenHeight
            // throws on unboxing.
            params.width = Math.round(ScreenWidth / 100 * 80);
            params.height = Math.round(ScreenHeight / 100 * 80);
            alert.getWindow().setAttributes(params);
            // The dialog is created unfocusable and handed the activity's system UI visibility
            // flags, so showing it does not bring back the system bars that the activity hides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alert.getWindow()
                        .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                alert.getWindow().getDecorView().setSystemUiVisibility(
                        mActivity.getWindow().getDecorView().getSystemUiVisibility());

                // Once the dialog is shown, it takes focus again so it can receive key input.
                // updateViewLayout pushes the changed flags to the window, which is already
                // attached by then.
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                        alert.getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                        wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                    }
                });
            }

            alert.show();
        }
    }





}
