package com.obbetec.latinamericaempire2027;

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

public class MultiPlayerConnectActivity extends Activity {

    private Activity mActivity;
    private Context mContext;
    private c_2.a pDialog1;

    private Integer worldID;

    private Integer ScreenSize;
    private Integer ScreenWidth;
    private Integer ScreenHeight;

    private Integer selectedCountry;
    private String selectedCountryName;

    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;
    /**
     * Shows a list of the countries that are still free and stores the one picked as player
     * playerIDSelect's country. Countries are numbered 1 to 28, and the fields countrySelect1 to
     * countrySelect7 hold each player's current choice. These fields are unboxed in the
     * comparisons below, so none of them may be null when this method is called.
     */
    private void selectCountry(int playerIDSelect)
    {
        List<String> mItems=new ArrayList<>();
        List<Integer> mItemIcons=new ArrayList<>();

        // Reset so that a pick which matches no label is ignored rather than reusing an earlier
        // selection.
        selectedCountry=0;

        // Offer only the countries that no player has taken yet
        if (countrySelect1!=1 && countrySelect2!=1 && countrySelect3!=1 && countrySelect4!=1 && countrySelect5!=1 && countrySelect6!=1 && countrySelect7!=1)
        {mItems.add(getResources().getString(R.string._MULTIPL51));mItemIcons.add(R.drawable.multi_leader_1);}
        // Each country number n from 1 to 28 is paired with string _MULTIPL(50+n) and the icon
        // multi_leader_n. The same pairing is used in the click handler, so both places must
        // change together. If every country is taken, the dialog opens with an empty list.
        if (countrySelect1!=2 && countrySelect2!=2 && countrySelect3!=2 && countrySelect4!=2 && countrySelect5!=2 && countrySelect6!=2 && countrySelect7!=2)
        {mItems.add(getResources().getString(R.string._MULTIPL52));mItemIcons.add(R.drawable.multi_leader_2);}
        if (countrySelect1!=3 && countrySelect2!=3 && countrySelect3!=3 && countrySelect4!=3 && countrySelect5!=3 && countrySelect6!=3 && countrySelect7!=3)
        {mItems.add(getResources().getString(R.string._MULTIPL53));mItemIcons.add(R.drawable.multi_leader_3);}
        if (countrySelect1!=4 && countrySelect2!=4 && countrySelect3!=4 && countrySelect4!=4 && countrySelect5!=4 && countrySelect6!=4 && countrySelect7!=4)
        {mItems.add(getResources().getString(R.string._MULTIPL54));mItemIcons.add(R.drawable.multi_leader_4);}
        if (countrySelect1!=5 && countrySelect2!=5 && countrySelect3!=5 && countrySelect4!=5 && countrySelect5!=5 && countrySelect6!=5 && countrySelect7!=5)
        {mItems.add(getResources().getString(R.string._MULTIPL55));mItemIcons.add(R.drawable.multi_leader_5);}
        if (countrySelect1!=6 && countrySelect2!=6 && countrySelect3!=6 && countrySelect4!=6 && countrySelect5!=6 && countrySelect6!=6 && countrySelect7!=6)
        {mItems.add(getResources().getString(R.string._MULTIPL56));mItemIcons.add(R.drawable.multi_leader_6);}
        if (countrySelect1!=7 && countrySelect2!=7 && countrySelect3!=7 && countrySelect4!=7 && countrySelect5!=7 && countrySelect6!=7 && countrySelect7!=7)
        {mItems.add(getResources().getString(R.string._MULTIPL57));mItemIcons.add(R.drawable.multi_leader_7);}
        if (countrySelect1!=8 && countrySelect2!=8 && countrySelect3!=8 && countrySelect4!=8 && countrySelect5!=8 && countrySelect6!=8 && countrySelect7!=8)
        {mItems.add(getResources().getString(R.string._MULTIPL58));mItemIcons.add(R.drawable.multi_leader_8);}
        if (countrySelect1!=9 && countrySelect2!=9 && countrySelect3!=9 && countrySelect4!=9 && countrySelect5!=9 && countrySelect6!=9 && countrySelect7!=9)
        {mItems.add(getResources().getString(R.string._MULTIPL59));mItemIcons.add(R.drawable.multi_leader_9);}
        if (countrySelect1!=10 && countrySelect2!=10 && countrySelect3!=10 && countrySelect4!=10 && countrySelect5!=10 && countrySelect6!=10 && countrySelect7!=10)
        {mItems.add(getResources().getString(R.string._MULTIPL60));mItemIcons.add(R.drawable.multi_leader_10);}
        if (countrySelect1!=11 && countrySelect2!=11 && countrySelect3!=11 && countrySelect4!=11 && countrySelect5!=11 && countrySelect6!=11 && countrySelect7!=11)
        {mItems.add(getResources().getString(R.string._MULTIPL61));mItemIcons.add(R.drawable.multi_leader_11);}
        if (countrySelect1!=12 && countrySelect2!=12 && countrySelect3!=12 && countrySelect4!=12 && countrySelect5!=12 && countrySelect6!=12 && countrySelect7!=12)
        {mItems.add(getResources().getString(R.string._MULTIPL62));mItemIcons.add(R.drawable.multi_leader_12);}
        if (countrySelect1!=13 && countrySelect2!=13 && countrySelect3!=13 && countrySelect4!=13 && countrySelect5!=13 && countrySelect6!=13 && countrySelect7!=13)
        {mItems.add(getResources().getString(R.string._MULTIPL63));mItemIcons.add(R.drawable.multi_leader_13);}
        if (countrySelect1!=14 && countrySelect2!=14 && countrySelect3!=14 && countrySelect4!=14 && countrySelect5!=14 && countrySelect6!=14 && countrySelect7!=14)
        {mItems.add(getResources().getString(R.string._MULTIPL64));mItemIcons.add(R.drawable.multi_leader_14);}
        if (countrySelect1!=15 && countrySelect2!=15 && countrySelect3!=15 && countrySelect4!=15 && countrySelect5!=15 && countrySelect6!=15 && countrySelect7!=15)
        {mItems.add(getResources().getString(R.string._MULTIPL65));mItemIcons.add(R.drawable.multi_leader_15);}
        if (countrySelect1!=16 && countrySelect2!=16 && countrySelect3!=16 && countrySelect4!=16 && countrySelect5!=16 && countrySelect6!=16 && countrySelect7!=16)
        {mItems.add(getResources().getString(R.string._MULTIPL66));mItemIcons.add(R.drawable.multi_leader_16);}
        if (countrySelect1!=17 && countrySelect2!=17 && countrySelect3!=17 && countrySelect4!=17 && countrySelect5!=17 && countrySelect6!=17 && countrySelect7!=17)
        {mItems.add(getResources().getString(R.string._MULTIPL67));mItemIcons.add(R.drawable.multi_leader_17);}
        if (countrySelect1!=18 && countrySelect2!=18 && countrySelect3!=18 && countrySelect4!=18 && countrySelect5!=18 && countrySelect6!=18 && countrySelect7!=18)
        {mItems.add(getResources().getString(R.string._MULTIPL68));mItemIcons.add(R.drawable.multi_leader_18);}
        if (countrySelect1!=19 && countrySelect2!=19 && countrySelect3!=19 && countrySelect4!=19 && countrySelect5!=19 && countrySelect6!=19 && countrySelect7!=19)
        {mItems.add(getResources().getString(R.string._MULTIPL69));mItemIcons.add(R.drawable.multi_leader_19);}
        if (countrySelect1!=20 && countrySelect2!=20 && countrySelect3!=20 && countrySelect4!=20 && countrySelect5!=20 && countrySelect6!=20 && countrySelect7!=20)
        {mItems.add(getResources().getString(R.string._MULTIPL70));mItemIcons.add(R.drawable.multi_leader_20);}
        if (countrySelect1!=21 && countrySelect2!=21 && countrySelect3!=21 && countrySelect4!=21 && countrySelect5!=21 && countrySelect6!=21 && countrySelect7!=21)
        {mItems.add(getResources().getString(R.string._MULTIPL71));mItemIcons.add(R.drawable.multi_leader_21);}
        if (countrySelect1!=22 && countrySelect2!=22 && countrySelect3!=22 && countrySelect4!=22 && countrySelect5!=22 && countrySelect6!=22 && countrySelect7!=22)
        {mItems.add(getResources().getString(R.string._MULTIPL72));mItemIcons.add(R.drawable.multi_leader_22);}
        if (countrySelect1!=23 && countrySelect2!=23 && countrySelect3!=23 && countrySelect4!=23 && countrySelect5!=23 && countrySelect6!=23 && countrySelect7!=23)
        {mItems.add(getResources().getString(R.string._MULTIPL73));mItemIcons.add(R.drawable.multi_leader_23);}
        if (countrySelect1!=24 && countrySelect2!=24 && countrySelect3!=24 && countrySelect4!=24 && countrySelect5!=24 && countrySelect6!=24 && countrySelect7!=24)
        {mItems.add(getResources().getString(R.string._MULTIPL74));mItemIcons.add(R.drawable.multi_leader_24);}
        if (countrySelect1!=25 && countrySelect2!=25 && countrySelect3!=25 && countrySelect4!=25 && countrySelect5!=25 && countrySelect6!=25 && countrySelect7!=25)
        {mItems.add(getResources().getString(R.string._MULTIPL75));mItemIcons.add(R.drawable.multi_leader_25);}
        if (countrySelect1!=26 && countrySelect2!=26 && countrySelect3!=26 && countrySelect4!=26 && countrySelect5!=26 && countrySelect6!=26 && countrySelect7!=26)
        {mItems.add(getResources().getString(R.string._MULTIPL76));mItemIcons.add(R.drawable.multi_leader_26);}
        if (countrySelect1!=27 && countrySelect2!=27 && countrySelect3!=27 && countrySelect4!=27 && countrySelect5!=27 && countrySelect6!=27 && countrySelect7!=27)
        {mItems.add(getResources().getString(R.string._MULTIPL77));mItemIcons.add(R.drawable.multi_leader_27);}
        if (countrySelect1!=28 && countrySelect2!=28 && countrySelect3!=28 && countrySelect4!=28 && countrySelect5!=28 && countrySelect6!=28 && countrySelect7!=28)
        {mItems.add(getResources().getString(R.string._MULTIPL78));mItemIcons.add(R.drawable.multi_leader_28);}

        // ScreenSize selects the dialog theme, where 4, 3 and 2 are the larger sizes. Any other
        // value, including 1, falls through to the small-screen theme. A null ScreenSize throws
        // when it is unboxed here.
        if (ScreenSize == 4) {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeXLargeScreens);
        } else if (ScreenSize == 3) {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeLargeScreens);
        } else if (ScreenSize == 2) {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeNormalScreens);
        } else {
            pDialog1 = new c_2.a(this, R.style.ListDialogThemeSmallScreens);
        }

        final ListAdapter adapter11 = new ArrayAdapterWithIcon(this, mItems,mItemIcons );

        pDialog1.b(getResources().getString(R.string._GAMEDETX209));
        pDialog1.a(R.drawable.select_country);
        pDialog1.a(adapter11, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index refers to the filtered list, not to the country number. Once some
                // countries are taken, the row position and the country number no longer line up,
                // which is why the label text is compared instead.
                Object item = adapter11.getItem(which);

                // The picked row is mapped back to its country only by comparing its label with
                // each string resource. Two countries with the same label text would resolve to
                // the lower number, and a label matching none leaves selectedCountry at 0.
                selectedCountryName = item.toString();

                if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
                    selectedCountry = 1;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
                    selectedCountry = 2;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
                    selectedCountry = 3;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
                    selectedCountry = 4;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
                    selectedCountry = 5;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
                    selectedCountry = 6;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
                    selectedCountry = 7;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
                    selectedCountry = 8;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
                    selectedCountry = 9;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
                    selectedCountry = 10;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
                    selectedCountry = 11;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
                    selectedCountry = 12;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
                    selectedCountry = 13;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
                    selectedCountry = 14;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
                    selectedCountry = 15;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
                    selectedCountry = 16;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
                    selectedCountry = 17;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
                    selectedCountry = 18;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
                    selectedCountry = 19;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
                    selectedCountry = 20;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
                    selectedCountry = 21;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
                    selectedCountry = 22;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
                    selectedCountry = 23;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
                    selectedCountry = 24;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
                    selectedCountry = 25;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
                    selectedCountry = 26;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
                    selectedCountry = 27;
                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
                    selectedCountry = 28;
                }

                // selectedCountry is reset to 0 before the dialog is built, so a label that
                // matches nothing skips the whole update. It stores nothing and sends nothing to
                // the lobby.
                if (selectedCountry>0)
                {
                    // playerIDSelect is expected to be between 1 and 7. Any other value passes the
                    // check above but stores the choice in no slot, while the update, the reload
                    // and the lobby post below still run.
                    if (playerIDSelect==1)
                    {countrySelect1=selectedCountry;}
                    else if (playerIDSelect==2)
                    {countrySelect2=selectedCountry;}
                    else if (playerIDSelect==3)
                    {countrySelect3=selectedCountry;}
                    else if (playerIDSelect==4)
                    {countrySelect4=selectedCountry;}
                    else if (playerIDSelect==5)
                    {countrySelect5=selectedCountry;}
                    else if (playerIDSelect==6)
                    {countrySelect6=selectedCountry;}
                    else if (playerIDSelect==7)
                    {countrySelect7=selectedCountry;}

                    // The order matters. The new choice is written first, then the world data for
                    // worldID is read back, and only then is the lobby update posted. Reversing
                    // the steps would post data that does not include this choice yet.
                    updateMultiplayerWorldsData();
                    getMultiplayerWorldsData(worldID);
                    new PostAsyncUpdateLobby().execute();
                }
            }
        });

        // The dialog is only built and shown while the activity is alive, because showing it from
        // a finishing activity fails when the window is attached.
        if (!((Activity) mContext).isFinishing()) {
            final c_2 alert = pDialog1.a();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alert.getWindow().getAttributes());
            // Integer division runs before rounding, so the result is truncated to a whole percent
            // of 100 pixels. For example, a width of 1080 gives 1080 / 100 = 10, then 10 * 80 =
            // 800, not 864. A width under 100 gives 0. Math.round here only widens the int and
            // never changes the value.
            lp.width = Math.round(ScreenWidth / 100 * 80);
            // The height is truncated the same way: 1920 / 100 * 80 = 1520, not 1536. A value
            // under 100 pixels gives a height of 0.
            lp.height = Math.round(ScreenHeight / 100 * 80);
            alert.getWindow().setAttributes(lp);
            // Before KitKat the dialog is shown plainly, without the focus and system UI handling
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Show the dialog without stealing focus so the activity's system UI flags are kept
                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                // The activity's current system UI visibility is copied onto the dialog before it
                // is shown, so the dialog keeps the same fullscreen or immersive state as the
                // screen behind it.
                alert.getWindow().getDecorView().setSystemUiVisibility(
                        mActivity.getWindow().getDecorView().getSystemUiVisibility());

                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Focus is handed back only after the window has been shown. At that point
                        // the decor view already carries the activity's system UI flags, so taking
                        // focus no longer resets them. The layout is pushed again so that the
                        // cleared flag takes effect.
                        alert.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                        ((WindowManager) mActivity.getSystemService("window"))
                                .updateViewLayout(alert.getWindow().getDecorView(),
                                        alert.getWindow().getAttributes());
                    }
                });
            }
            alert.show();

        }
    }
}
