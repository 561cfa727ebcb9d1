package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import b.f.d.a;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerFriends;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerPlayersList;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;
import java.util.ArrayList;
import java.util.List;

public class MultiPlayerConnectActivity extends Activity{

    private Context mContext;
    private Activity mActivity;

    private final DatabaseHandler db;
    private final DialogInterface.OnClickListener CloseWelcomePage;
    private Integer langID, ScreenSize, cPage, sound;
    private Integer ScreenWidth, ScreenHeight;

    private Integer idCheck, playerIDShow, statusShow, bonusShow, winsShow, lostsShow, worldScoreShow, contactAllow, areFriends;
    private String nicknameShow, countryShow;
    private Integer totalFriends, totalPlayers, popupType;

    private Integer selectedOption, playerOptionSelected;
    private String optionSelected;

    private c_2.a menuShow, PopMessage;

    //----------------------------------------
    // Popup a screen with Friend data
    //----------------------------------------

    public void popupFriendsOptions(int id) {

        getTblSettingsData();

        // The locale is applied before any string resources are read below, so the menu labels
        // come out in the chosen language.
        if (langID != null && langID >= 1)
        {
            Languages.updateLanguage(mContext, langID);
        }

        // sound is an Integer and is unboxed here, so this line throws if getTblSettingsData left
        // it null.
        if (sound == 1)
        {
            releaseSound();
        }

        // Read friend data from database table
        for (TblMultiplayerFriends Mf : db.getMultiplayerFriendDataByID(id)) {
            // If several rows match the id, the fields are overwritten on each pass and the last
            // row wins. If no row matches, the fields keep whatever values the previous popup left
            // in them.
            idCheck = Mf.get_fID();
            playerIDShow = Mf.get_friendID();
            statusShow = Mf.get_status();
            bonusShow = Mf.get_bonus();
            nicknameShow = Mf.get_nickname();
            countryShow = Mf.get_country();
            winsShow = Mf.get_wins();
            lostsShow = Mf.get_losts();
            worldScoreShow = Mf.get_worldScore();
            contactAllow = Mf.get_contactAllow();

            Log.d("MultiConnectActivity","popupFriendsOptions - playerIDShow: " +playerIDShow+ ", statusShow: "+statusShow);
        }//end for loop

        // The dialog is built inside runOnUiThread, so the extra thread only posts the work back
        // to the UI thread. Every dialog and view call below runs on the UI thread.
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MultiPlayerConnectActivity.this.selectedOption = 0;
                        playerOptionSelected = 0;

                        if (ScreenSize == 4) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        }
                        else if (ScreenSize == 3) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        }
                        else if (ScreenSize == 2) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        }
                        else {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }
                        // OptionsList and IconList must stay the same length and in the same
                        // order, because the adapter pairs each label with its icon by position.
                        final List<String> OptionsList = new ArrayList<>();
                        final List<Integer> IconList = new ArrayList<>();

                        optionSelected = null;

                        OptionsList.add(getResources().getString(R.string._MULTIPL189));
                        IconList.add(R.drawable.icon_multiplayer_view);

                        // Only statusShow 3 offers approval, and statuses 1 to 3 offer removal.
                        // Any other status shows only the view entry, plus paging if it applies.
                        if (statusShow == 3)
                        {
                            OptionsList.add(getResources().getString(R.string._MULTIPL220));
                            IconList.add(R.drawable.icon_multiplayer_approve);
                        }

                        if (statusShow == 1 || statusShow == 2 || statusShow == 3) {
                            OptionsList.add(getResources().getString(R.string._MULTIPL217));
                            IconList.add(R.drawable.icon_multiplayer_remove);
                        }

                        // Paging entries appear only when there are more than 15 friends. The back
                        // entry also needs cPage above 1, so the page counter cannot be stepped
                        // below 1 from this menu.
                        if (totalFriends > 15)
                        {
                            OptionsList.add(getResources().getString(R.string._MULTIPL219));
                            IconList.add(R.drawable.icon_multiplayer_next);
                            if (cPage > 1) {
                                OptionsList.add(getResources().getString(R.string._BACK));
                                IconList.add(R.drawable.icon_multiplayer_back);
                            }
                        }

                        final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, OptionsList, IconList);

                        menuShow.a(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int which) {

                                // The chosen row is identified by its localized label, not by its
                                // position in the list. Positions shift because entries are added
                                // conditionally, while the labels stay the same for one build of
                                // the menu.
                                Object selectedValue = adapter.getItem(which);
                                optionSelected = selectedValue.toString();

                                // Each label maps to a fixed action code: 1 view, 2 approve, 3
                                // remove, 4 next page, 5 previous page. Any label not matched
                                // leaves the code at 0, and nothing runs.
                                if (optionSelected.equals(getResources().getString(R.string._MULTIPL189)))
                                {
                                    playerOptionSelected=1;

                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL220)))
                                {
                                    playerOptionSelected=2;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL217)))
                                {
                                    playerOptionSelected=3;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL219)))
                                {
                                    playerOptionSelected=4;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._BACK)))
                                {
                                    playerOptionSelected=5;
                                }

                                if (playerOptionSelected == 1)
                                {
                                    //View Data
                                    checkPlayerData(playerIDShow);
                                }
                                else if (playerOptionSelected == 2)
                                {
                                    //Approve friend
                                    approveFriends(playerIDShow);
                                }
                                else if (playerOptionSelected == 3)
                                {
                                    //Remove from friends
                                    removeFromFriends(playerIDShow);
                                }
                                else if (playerOptionSelected == 4)
                                {
                                    //Show Next Page
                                    cPage ++;
                                    showFriendsList();
                                }
                                else if (playerOptionSelected == 5)
                                {
                                    //Show Back Page
                                    cPage --;
                                    showFriendsList();
                                }

                            }
                        });

                        // The dialog is only built and shown while the hosting activity is still
                        // active, since showing a dialog on a finishing activity fails.
                        if (!((Activity) mContext).isFinishing()) {
                            //create dialog
                            final c_2 dialog1 = menuShow.a();

                            // Set transparent background
                            (dialog1).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom((dialog1).getWindow().getAttributes());

                            // Integer division runs first, so the width is truncated before
                            // scaling, e.g. 1080 / 100 = 10, times 80 gives 800 rather than 864.
                            // Math.round therefore receives an int that is already whole.
                            lp.width = Math.round(ScreenWidth / 100 * 80);
                            // Same truncation as the width: 1920 / 100 = 19, times 80 gives 1520.
                            // Any screen dimension below 100 yields 0.
                            lp.height = Math.round((ScreenHeight / 100) * 80);

                            (dialog1).getWindow().setAttributes(lp);

                            // The dialog starts non-focusable, so showing it does not take focus
                            // from the activity window. Its decor view is given the activity's
                            // system UI visibility flags at that moment, so the system bars keep
                            // the activity's state when the dialog appears.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                ((dialog1)).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                ((dialog1)).getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                ((dialog1)).setOnShowListener(new DialogInterface.OnShowListener() {
                                    // Once the dialog is on screen, focusability is restored and
                                    // the window layout is pushed again so that taps on the list
                                    // reach it.
                                    @Override
                                    public void onShow(final DialogInterface dialog) {
                                        ((dialog1)).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(((dialog1)).getWindow().getDecorView(), ((dialog1)).getWindow().getAttributes());
                                    }
                                });
                            }
                            (dialog1).show();

                        }

                    }
                });
            }
        }.start();
    }

    public void popupMessage(int Type) {

        popupType = Type;

        // ScreenSize selects the dialog theme: 4, 3 and 2 have their own themes, and any other
        // value, including 0, falls back to the small-screen theme.
        if (ScreenSize == 4)
            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
        else if (ScreenSize == 3)
            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeLargeScreens);
        else if (ScreenSize == 2)
            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeNormalScreens);
        else
            PopMessage = new c_2.a(MultiPlayerConnectActivity.this, R.style.WelcomeDialogThemeSmallScreens);

        // Type 1 is the disconnect prompt. Every other value builds the token purchase prompt, and
        // type 2 adds one extra line of text to it.
        if(popupType==1) // Disconnect
        {
            PopMessage.a(R.drawable.icon_leave_lobby);
            PopMessage.b(getResources().getString(R.string._MULTIPL92));
            PopMessage.a(getResources().getString(R.string._MULTIPL91) + "\r\n" + getResources().getString(R.string._MULTIPL95));
            // Both buttons use the same CloseWelcomePage listener, so it has to tell them apart by
            // the button code it receives.
            PopMessage.c(getResources().getString(R.string._MULTIPL93), CloseWelcomePage);
            PopMessage.b(getResources().getString(R.string._MULTIPL94), CloseWelcomePage);
        }
        else // Buy Tokens
        {
            PopMessage.a(R.drawable.buy_tokens);
            PopMessage.b(getResources().getString(R.string._extra_package1));
            if (popupType==2) {
                PopMessage.a(getResources().getString(R.string._MULTIPL45) + "\r\n" + getResources().getString(R.string._extra_package3) + " & " + getResources().getString(R.string._extra_package4) + "\r\n\n" + getResources().getString(R.string._MULTIPL44));
            }
            else{
                PopMessage.a(getResources().getString(R.string._MULTIPL89) + "\r\n" + getResources().getString(R.string._extra_package3) + " & " + getResources().getString(R.string._extra_package4));
            }
            PopMessage.c(getResources().getString(R.string._MULTIPL180), CloseWelcomePage);
            PopMessage.b(getResources().getString(R.string._MULTIPL22), CloseWelcomePage);
        }

        // Nothing is shown once the activity is finishing.
        if (!((Activity) mContext).isFinishing()) {
            //show dialog
            c_2 dialog1 = PopMessage.c();

            // Set transparent background
            (dialog1).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // This TextView is configured but never attached to the dialog, so it has no effect on
            // what is shown.
            final TextView txtMsg = new TextView(this);
            txtMsg.setTextColor(Color.WHITE);
            if (ScreenSize == 4)
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            else if (ScreenSize == 3)
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            else if (ScreenSize == 2)
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            else
                txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txtMsg.setScroller(new Scroller(mContext));
            txtMsg.setVerticalScrollBarEnabled(true);
            txtMsg.setMovementMethod(new ScrollingMovementMethod());

            // Buttons exist only after the dialog has been created. Null checks guard a dialog
            // that does not define a given button.
            Button positiveButton = ((dialog1)).b(DialogInterface.BUTTON_POSITIVE);
            Button neutralButton = ((dialog1)).b(DialogInterface.BUTTON_NEUTRAL);

            // The positive button is red for disconnect and green for the purchase prompt.
            if (popupType==1) {
                if (positiveButton != null) {
                    positiveButton.setTextColor(Color.WHITE);
                    positiveButton.setBackground(a.c(mContext, R.drawable.button_red));
                }
            }
            else {
                if (positiveButton != null) {
                    positiveButton.setTextColor(Color.WHITE);
                    positiveButton.setBackground(a.c(mContext, R.drawable.button_green));
                }
            }

            if (neutralButton != null) {
                neutralButton.setTextColor(Color.WHITE);
                neutralButton.setBackground(a.c(mContext, R.drawable.button_green));
                neutralButton.setPadding(7,7,7,7);
            }
        }
    }

    //----------------------------------------
    // Popup a screen with Player data
    //----------------------------------------

    public void popupPlayersOptions(int id) {

        getTblSettingsData();

        // The language is set before the labels are loaded.
        if (langID != null && langID >= 1)
        {
            Languages.updateLanguage(mContext, langID);
        }

        // Unboxing sound throws if it is null after the settings read.
        if (sound == 1)
        {
            releaseSound();
        }

        // Read Player data from World database table
        for (TblMultiplayerPlayersList Mpd : db.getMultiplayerPlayerDataByID(id)) {
            // If several rows match, the last row's values are the ones kept. If none match,
            // earlier values remain, including areFriends, which decides which menu entries
            // appear.
            playerIDShow = Mpd.get_playerID();
            areFriends = Mpd.get_friend();
            nicknameShow = Mpd.get_nickname();
            countryShow = Mpd.get_country();
            winsShow = Mpd.get_wins();
            lostsShow = Mpd.get_losts();
            worldScoreShow = Mpd.get_worldScore();
            contactAllow = Mpd.get_contactAllow();
        }//end for loop

        // The extra thread only posts back to the UI thread, where the menu is built and shown.
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MultiPlayerConnectActivity.this.selectedOption = 0;
                        playerOptionSelected = 0;

                        if (ScreenSize == 4) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                        }
                        else if (ScreenSize == 3) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                        }
                        else if (ScreenSize == 2) {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                        }
                        else {
                            menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // Labels and icons are paired by index and must be added together.
                        final List<String> OptionsList = new ArrayList<>();
                        final List<Integer> IconList = new ArrayList<>();

                        optionSelected = null;

                        OptionsList.add(getResources().getString(R.string._MULTIPL189));
                        IconList.add(R.drawable.icon_multiplayer_view);

                        // areFriends 0 offers an invite, and 1 or 2 offer removal. Any other value
                        // shows no friendship action.
                        if (areFriends == 0) {
                            OptionsList.add(getResources().getString(R.string._MULTIPL203));
                            IconList.add(R.drawable.icon_multiplayer_invite_send);
                        }
                        if (areFriends == 1 || areFriends == 2) {
                            OptionsList.add(getResources().getString(R.string._MULTIPL217));
                            IconList.add(R.drawable.icon_multiplayer_remove);
                        }

                        // Paging appears only when there are more than 15 players, and the back
                        // entry only from page 2 onward.
                        if (totalPlayers > 15)
                        {
                            OptionsList.add(getResources().getString(R.string._MULTIPL219));
                            IconList.add(R.drawable.icon_multiplayer_next);
                            if (cPage > 1) {
                                OptionsList.add(getResources().getString(R.string._BACK));
                                IconList.add(R.drawable.icon_multiplayer_back);
                            }
                        }

                        final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, OptionsList, IconList);

                        menuShow.a(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int which) {

                                Object selectedValue = adapter.getItem(which);
                                optionSelected = selectedValue.toString();

                                // Action codes here are 1 view, 2 invite, 3 remove, 4 next page, 5
                                // previous page.
                                if (optionSelected.equals(getResources().getString(R.string._MULTIPL189)))
                                {
                                    playerOptionSelected=1;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL203)))
                                {
                                    // Send friend request to player
                                    areFriends = 2;
                                    playerOptionSelected=2;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL217)))
                                {
                                    // Remove player from friends
                                    areFriends = 0;
                                    playerOptionSelected=3;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._MULTIPL219))) // Show Next Page
                                {
                                    playerOptionSelected=4;
                                }
                                else if (optionSelected.equals(getResources().getString(R.string._BACK))) // Show Back Page
                                {
                                    playerOptionSelected=5;
                                }

                                // The friendship change is written before the invite or removal
                                // action is called.
                                if (playerOptionSelected == 2 || playerOptionSelected == 3) {
                                    updatePlayerMultiplayerData();
                                }

                                if (playerOptionSelected == 1)
                                {
                                    //View Data
                                    checkPlayerData(playerIDShow);
                                }
                                else if (playerOptionSelected == 2)
                                {
                                    //Send Friend Invite
                                    sendFriendInvite();
                                }
                                else if (playerOptionSelected == 3)
                                {
                                    //Remove from friends
                                    removeFromFriends(playerIDShow);
                                }
                                else if (playerOptionSelected == 4)
                                {
                                    //Show Next Page
                                    cPage ++;
                                    showWorldPlayersList();
                                }
                                else if (playerOptionSelected == 5)
                                {
                                    //Show Back Page
                                    cPage --;
                                    showWorldPlayersList();
                                }

                            }
                        });

                        if (!((Activity) mContext).isFinishing()) {
                            //create dialog
                            final c_2 dialog1 = menuShow.a();

                            // Set transparent background
                            (dialog1).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom((dialog1).getWindow().getAttributes());

                            // Integer division truncates before scaling, e.g. 1080 / 100 * 80 =
                            // 800, not 864. Math.round receives an int that is already whole.
                            lp.width = Math.round(ScreenWidth / 100 * 80);
                            // Same truncation as the width: 1920 / 100 * 80 = 1520. A dimension
                            // below 100 yields 0.
                            lp.height = Math.round((ScreenHeight / 100) * 80);

                            (dialog1).getWindow().setAttributes(lp);

                            // The dialog starts non-focusable and copies the activity's system UI
                            // visibility flags, so the system bars keep the activity's state when
                            // it appears.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                ((dialog1)).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                ((dialog1)).getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                ((dialog1)).setOnShowListener(new DialogInterface.OnShowListener() {
                                    // Once the dialog is shown, focusability is restored and the
                                    // layout is pushed again so the list receives input.
                                    @Override
                                    public void onShow(final DialogInterface dialog) {
                                        ((dialog1)).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(((dialog1)).getWindow().getDecorView(), ((dialog1)).getWindow().getAttributes());
                                    }
                                });
                            }
                            (dialog1).show();

                        }

                    }
                });
            }
        }.start();
    }


}
