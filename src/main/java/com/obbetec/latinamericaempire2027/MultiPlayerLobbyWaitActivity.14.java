package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ListAdapter;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {
    /**
     * Pixel sizes used to size the message dialog to 80% of the screen; a null value throws on
     * unboxing in selectTextMessage.
     */
    private Integer ScreenWidth;
    private Integer ScreenHeight;
    /**
     * Selects the dialog theme: 4, 3 and 2 pick the extra large, large and normal themes, and any
     * other value picks the small one.
     */
    private Integer ScreenSize;
    private Context mContext;
    private Activity mActivity;
    /**
     * Code of the chosen message: 0 means no choice yet, then 1 to 61 or one of 1000, 2000 up to
     * 7000.
     */
    private Integer mMessage;
    private Integer mCountry;
    private c_2.a pDialog1;
    private String selectedMessage;
    private Integer mSenderID;
    private Integer mReceiverID;

    /**
     * Shows the list of preset messages. Tapping one stores its code in mMessage and then calls
     * loadGameMessagesScreen with the stored sender and receiver IDs.
     */
    private void selectTextMessage() {

        // These two lists run in parallel: entry i of message_option is drawn with icon i of
        // message_icons, so they must always grow together and keep the same length.
        List<String> message_option = new ArrayList<>();
        List<Integer> message_icons = new ArrayList<>();

        // Both values are cleared on every call, so a dialog dismissed without a tap leaves
        // mMessage at 0, not at a code from an earlier pick.
        mMessage = mCountry = 0;

        // The first seven entries are the 1000 to 7000 messages and the 1 to 61 messages follow,
        // giving 68 rows. The tap handler maps by text, not by row index, so this order can change
        // without touching the mapping.
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE1000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE2000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE3000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE4000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE5000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE6000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE7000));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE1));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE2));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE3));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE4));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE5));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE6));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE7));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE8));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE9));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE10));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE11));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE12));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE13));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE14));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE15));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE16));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE17));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE18));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE19));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE20));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE21));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE22));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE23));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE24));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE25));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE26));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE27));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE28));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE29));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE30));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE31));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE32));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE33));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE34));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE35));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE36));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE37));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE38));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE39));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE40));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE41));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE42));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE43));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE44));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE45));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE46));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE47));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE48));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE49));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE50));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE51));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE52));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE53));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE54));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE55));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE56));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE57));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE58));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE59));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE60));
        message_icons.add(R.drawable.icon_diplomacy);
        message_option.add(getResources().getString(R.string._DIPLOMACYMESSAGE61));
        message_icons.add(R.drawable.icon_diplomacy);

        // ScreenSize is unboxed for each comparison, so a null value throws here before any dialog
        // is built.
        if (ScreenSize == 4)
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeXLargeScreens);
        else if (ScreenSize == 3)
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeLargeScreens);
        else if (ScreenSize == 2)
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeNormalScreens);
        else
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeSmallScreens);


        // The adapter takes both lists as built above, so a missing icon for a new message shifts
        // every later icon.
        ListAdapter adapter = new ArrayAdapterWithIcon(this, message_option, message_icons);

        pDialog1.b(getResources().getString(R.string._MULTIPL140));
        pDialog1.a(R.drawable.icon_envelope);
        // The tapped row is resolved back to a code by comparing its text with each string
        // resource in turn.
        pDialog1.a(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the row index in the adapter, i.e. the order the messages were added
                // above.
                Object o_body = adapter.getItem(which);
                selectedMessage = o_body.toString();

                // The first resource whose text equals the selection wins, so two resources with
                // identical text would both map to the earlier branch's code.
                if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE2))) {
                    mMessage = 2;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE3))) {
                    mMessage = 3;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE4))) {
                    mMessage = 4;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE5))) {
                    mMessage = 5;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE6))) {
                    mMessage = 6;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE7))) {
                    mMessage = 7;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE8))) {
                    mMessage = 8;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE9))) {
                    mMessage = 9;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE10))) {
                    mMessage = 10;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE11))) {
                    mMessage = 11;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE12))) {
                    mMessage = 12;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE13))) {
                    mMessage = 13;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE14))) {
                    mMessage = 14;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE15))) {
                    mMessage = 15;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE16))) {
                    mMessage = 16;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE17))) {
                    mMessage = 17;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE18))) {
                    mMessage = 18;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE19))) {
                    mMessage = 19;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE20))) {
                    mMessage = 20;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE21))) {
                    mMessage = 21;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE22))) {
                    mMessage = 22;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE23))) {
                    mMessage = 23;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE24))) {
                    mMessage = 24;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE25))) {
                    mMessage = 25;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE26))) {
                    mMessage = 26;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE27))) {
                    mMessage = 27;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE28))) {
                    mMessage = 28;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE29))) {
                    mMessage = 29;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE30))) {
                    mMessage = 30;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE31))) {
                    mMessage = 31;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE32))) {
                    mMessage = 32;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE33))) {
                    mMessage = 33;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE34))) {
                    mMessage = 34;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE35))) {
                    mMessage = 35;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE36))) {
                    mMessage = 36;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE37))) {
                    mMessage = 37;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE38))) {
                    mMessage = 38;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE39))) {
                    mMessage = 39;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE40))) {
                    mMessage = 40;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE41))) {
                    mMessage = 41;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE42))) {
                    mMessage = 42;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE43))) {
                    mMessage = 43;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE44))) {
                    mMessage = 44;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE45))) {
                    mMessage = 45;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE46))) {
                    mMessage = 46;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE47))) {
                    mMessage = 47;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE48))) {
                    mMessage = 48;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE49))) {
                    mMessage = 49;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE50))) {
                    mMessage = 50;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE51))) {
                    mMessage = 51;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE52))) {
                    mMessage = 52;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE53))) {
                    mMessage = 53;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE54))) {
                    mMessage = 54;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE55))) {
                    mMessage = 55;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE56))) {
                    mMessage = 56;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE57))) {
                    mMessage = 57;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE58))) {
                    mMessage = 58;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE59))) {
                    mMessage = 59;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE60))) {
                    mMessage = 60;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE61))) {
                    mMessage = 61;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE1000))) {
                    mMessage = 1000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE2000))) {
                    mMessage = 2000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE3000))) {
                    mMessage = 3000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE4000))) {
                    mMessage = 4000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE5000))) {
                    mMessage = 5000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE6000))) {
                    mMessage = 6000;
                } else if (selectedMessage.equals(getResources().getString(R.string._DIPLOMACYMESSAGE7000))) {
                    mMessage = 7000;
                } else {
                    // _DIPLOMACYMESSAGE1 has no branch of its own and lands here, as does any text
                    // that matches none of the checks above.
                    mMessage = 1;
                }


                // Runs only after mMessage has been set by the chain above, so the call sees the
                // code just chosen.
                loadGameMessagesScreen(2, mSenderID, mReceiverID);
            }
        });

        // mContext must be an Activity or the cast throws. The dialog is not built or shown when
        // the activity is finishing, since Android rejects showing a window for a finishing
        // activity.
        if (!((Activity) mContext).isFinishing()) {
            final c_2 alert = pDialog1.a();
            // Replaces the default window background with a transparent one, so only the dialog's
            // own content is drawn.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The current window attributes are copied first, so only width and height change and
            // every other setting is kept.
            params.copyFrom(alert.getWindow().getAttributes());
            // The division is integer division and is done before the multiply, so the result is
            // always a multiple of 80. For example, a width of 1080 gives 1080 / 100 = 10, then 10
            // * 80 = 800 px, not 864.
            params.width = Math.round((ScreenWidth / 100) * 80);
            // The same rounding applies to height: 1920 gives 19 * 80 = 1520 px, and a height
            // under 100 gives 0.
            params.height = Math.round((ScreenHeight / 100) * 80);
            alert.getWindow().setAttributes(params);

            // Screens from API 19 on can run in immersive mode. The steps below keep the dialog
            // from bringing the hidden system bars back when it appears.
            if (Build.VERSION.SDK_INT >= 19) {
                // The window is made non-focusable before it is shown, so that gaining focus does
                // not reset the activity's system UI visibility.
                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // The dialog's window takes the same system UI flags as the activity, so bars
                // hidden in the game stay hidden while the dialog is up.
                alert.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(
                                mActivity.getWindow()
                                        .getDecorView().getSystemUiVisibility());
                // Focus is given back only after the window is on screen, when the copied
                // visibility flags are already in force.
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Clearing the flag lets the dialog take key focus again. updateViewLayout
                        // is needed so the changed flags reach the window that is already
                        // attached.
                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(
                                alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                    }
                });
            }
            // On API 19 and later this runs after the listener above is set, so onShow always
            // clears the non-focusable flag once the dialog is displayed.
            alert.show();
        }
    }


}
