package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListAdapter;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.util.ArrayList;
import java.util.List;

public class MultiPlayerGameBuyWeapons extends Activity {
    Context mContext;
    Activity mActivity;

    private Integer worldIDGet;
    private Integer playingIDGet;
    private Integer playingPlayer;
    Integer ScreenHeight;
    Integer ScreenWidth;
    Integer ScreenSize;
    private c_2.a targetCountryMenu;
    Integer selectedOption;
    private String selectedCountryName;
    private Integer targetCountry;
    private Integer SpecialBuyX;
    private Integer relationsStatus;
    Integer PlayerIDX;
    private Integer RelationsIDX1;
    private Integer RelationsIDX2;
    private Integer RelationsIDX3;
    private Integer RelationsIDX4;
    private Integer RelationsIDX5;
    private Integer RelationsIDX6;
    private Integer RelationsIDX7;
    private Integer RelationsIDX8;
    private Integer RelationsIDX9;
    private Integer RelationsIDX10;
    private Integer RelationsIDX11;
    private Integer RelationsIDX12;
    private Integer RelationsIDX13;
    private Integer RelationsIDX14;
    private Integer RelationsIDX15;
    private Integer RelationsIDX16;
    private Integer RelationsIDX17;
    private Integer RelationsIDX18;
    private Integer RelationsIDX19;
    private Integer RelationsIDX20;
    private Integer RelationsIDX21;
    private Integer RelationsIDX22;
    private Integer RelationsIDX23;
    private Integer RelationsIDX24;
    private Integer RelationsIDX25;
    private Integer RelationsIDX26;
    private Integer RelationsIDX27;
    private Integer RelationsIDX28;

    /**
     * Builds and shows a list dialog of target countries for special weapon option opsw (5 to 8).
     * Every UI step is posted straight back to the main thread, so the spawned thread only
     * schedules the work.
     */
    private void selectTargetCountrySpecialWeapon(final int opsw){
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog theme follows the screen size class: 4, 3 and 2 pick the
                        // extra-large, large and normal themes. Any other value, including 1,
                        // falls back to the small theme. ScreenSize must be non-null, or
                        // auto-unboxing throws.
                        if (ScreenSize == 4) {
                            targetCountryMenu = new c_2.a(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            targetCountryMenu = new c_2.a(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            targetCountryMenu = new c_2.a(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            targetCountryMenu = new c_2.a(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeSmallScreens);
                        }

                        final List<String> countryListItem = new ArrayList<>();
                        final List<Integer> iconList = new ArrayList<>();
                        // Selection state is reset every time the dialog opens, so an earlier pick
                        // never carries over if the user dismisses without choosing.
                        selectedOption = 0;
                        targetCountry = 0;
                        // only countries whose relation value is below this are listed
                        relationsStatus = 11;

                        // These two loads must run before the checks below. They fill PlayerIDX
                        // and RelationsIDX1 to RelationsIDX28 for the current player, and a null
                        // left in any of them would throw during unboxing.
                        getCountryDataByIDX(worldIDGet, playingPlayer);
                        getPlayerRelationDataX(worldIDGet, playingPlayer);

                        // Each of the 28 blocks lists country n only when it is not the player's
                        // own country and its relation value is between 1 and 10. A value of 0 is
                        // never listed. With relationsStatus at 11, a relation of 10 is listed and
                        // 11 is not.
                        if (PlayerIDX != 1) {   //1st Player
                            if ((RelationsIDX1 > 0) && (RelationsIDX1 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 1));
                                iconList.add(R.drawable.multi_leader_1);
                            }
                        }
                        if (PlayerIDX != 2) {
                            if ((RelationsIDX2 > 0) && (RelationsIDX2 < relationsStatus)) {   //2nd Player
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 2));
                                iconList.add(R.drawable.multi_leader_2);
                            }
                        }
                        if (PlayerIDX != 3) {  //3rd Player
                            if ((RelationsIDX3 > 0) && (RelationsIDX3 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 3));
                                iconList.add(R.drawable.multi_leader_3);
                            }
                        }
                        if (PlayerIDX != 4) {   //4th Player
                            if ((RelationsIDX4 > 0) && (RelationsIDX4 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 4));
                                iconList.add(R.drawable.multi_leader_4);
                            }
                        }
                        if (PlayerIDX != 5) {    //5th Player
                            if ((RelationsIDX5 > 0) && (RelationsIDX5 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 5));
                                iconList.add(R.drawable.multi_leader_5);
                            }
                        }
                        if (PlayerIDX != 6) {    //6th Player
                            if ((RelationsIDX6 > 0) && (RelationsIDX6 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 6));
                                iconList.add(R.drawable.multi_leader_6);
                            }
                        }
                        if (PlayerIDX != 7) {    //7th Player
                            if ((RelationsIDX7 > 0) && (RelationsIDX7 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 7));
                                iconList.add(R.drawable.multi_leader_7);
                            }
                        }
                        if (PlayerIDX != 8) {    //8th Player
                            if ((RelationsIDX8 > 0) && (RelationsIDX8 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 8));
                                iconList.add(R.drawable.multi_leader_8);
                            }
                        }
                        if (PlayerIDX != 9) {    //9th Player
                            if ((RelationsIDX9 > 0) && (RelationsIDX9 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 9));
                                iconList.add(R.drawable.multi_leader_9);
                            }
                        }
                        if (PlayerIDX != 10) {    //10th Player
                            if ((RelationsIDX10 > 0) && (RelationsIDX10 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 10));
                                iconList.add(R.drawable.multi_leader_10);
                            }
                        }
                        if (PlayerIDX != 11) {    //11th Player
                            if ((RelationsIDX11 > 0) && (RelationsIDX11 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 11));
                                iconList.add(R.drawable.multi_leader_11);
                            }
                        }
                        if (PlayerIDX != 12) {    //12th Player
                            if ((RelationsIDX12 > 0) && (RelationsIDX12 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 12));
                                iconList.add(R.drawable.multi_leader_12);
                            }
                        }
                        if (PlayerIDX != 13) {    //13th Player
                            if ((RelationsIDX13 > 0) && (RelationsIDX13 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 13));
                                iconList.add(R.drawable.multi_leader_13);
                            }
                        }
                        if (PlayerIDX != 14) {    //14th Player
                            if ((RelationsIDX14 > 0) && (RelationsIDX14 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 14));
                                iconList.add(R.drawable.multi_leader_14);
                            }
                        }
                        if (PlayerIDX != 15) {    //15th Player
                            if ((RelationsIDX15 > 0) && (RelationsIDX15 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 15));
                                iconList.add(R.drawable.multi_leader_15);
                            }
                        }
                        if (PlayerIDX != 16) {    //16th Player
                            if ((RelationsIDX16 > 0) && (RelationsIDX16 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 16));
                                iconList.add(R.drawable.multi_leader_16);
                            }
                        }
                        if (PlayerIDX != 17) {    //17th Player
                            if ((RelationsIDX17 > 0) && (RelationsIDX17 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 17));
                                iconList.add(R.drawable.multi_leader_17);
                            }
                        }
                        if (PlayerIDX != 18) {    //18th Player
                            if ((RelationsIDX18 > 0) && (RelationsIDX18 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 18));
                                iconList.add(R.drawable.multi_leader_18);
                            }
                        }
                        if (PlayerIDX != 19) {    //19th Player
                            if ((RelationsIDX19 > 0) && (RelationsIDX19 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 19));
                                iconList.add(R.drawable.multi_leader_19);
                            }
                        }
                        if (PlayerIDX != 20) {    //20th Player
                            if ((RelationsIDX20 > 0) && (RelationsIDX20 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 20));
                                iconList.add(R.drawable.multi_leader_20);
                            }
                        }
                        if (PlayerIDX != 21) {    //21th Player
                            if ((RelationsIDX21 > 0) && (RelationsIDX21 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 21));
                                iconList.add(R.drawable.multi_leader_21);
                            }
                        }
                        if (PlayerIDX != 22) {    //22th Player
                            if ((RelationsIDX22 > 0) && (RelationsIDX22 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 22));
                                iconList.add(R.drawable.multi_leader_22);
                            }
                        }
                        if (PlayerIDX != 23) {    //23th Player
                            if ((RelationsIDX23 > 0) && (RelationsIDX23 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 23));
                                iconList.add(R.drawable.multi_leader_23);
                            }
                        }
                        if (PlayerIDX != 24) {    //24th Player
                            if ((RelationsIDX24 > 0) && (RelationsIDX24 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 24));
                                iconList.add(R.drawable.multi_leader_24);
                            }
                        }
                        if (PlayerIDX != 25) {    //25th Player
                            if ((RelationsIDX25 > 0) && (RelationsIDX25 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 25));
                                iconList.add(R.drawable.multi_leader_25);
                            }
                        }
                        if (PlayerIDX != 26) {    //26th Player
                            if ((RelationsIDX26 > 0) && (RelationsIDX26 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 26));
                                iconList.add(R.drawable.multi_leader_26);
                            }
                        }
                        if (PlayerIDX != 27) {    //27th Player
                            if ((RelationsIDX27 > 0) && (RelationsIDX27 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 27));
                                iconList.add(R.drawable.multi_leader_27);
                            }
                        }
                        if (PlayerIDX != 28) {    //28th Player
                            if ((RelationsIDX28 > 0) && (RelationsIDX28 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 28));
                                iconList.add(R.drawable.multi_leader_28);
                            }
                        }

                        // The names and icons are added in pairs, so the two lists stay the same
                        // length and index-aligned for the adapter. If no country qualifies, the
                        // dialog shows an empty list.
                        final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerGameBuyWeapons.this, countryListItem, iconList);

                        targetCountryMenu.b(getResources().getString(R.string._GAMEDETX208));
                        //select the correct image according to the weapon use
                        if (opsw == 5) {  //AWACS
                            targetCountryMenu.a(R.drawable.special_awacs);
                        }else if (opsw == 6) {  //Satellites
                            targetCountryMenu.a(R.drawable.special_satellite);
                        }else if (opsw == 7) { //Military Intelligence
                            targetCountryMenu.a(R.drawable.special_militaryintelligence);
                        }else if (opsw == 8) {  //Spy!
                            targetCountryMenu.a(R.drawable.special_spy);
                        }

                        // The click handler reads the item back from the same adapter, so the
                        // index refers to the filtered list and not to a country id. That is why
                        // the id has to be recovered from the label.
                        targetCountryMenu.a(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Object o = adapter.getItem(which);
                                selectedCountryName = o.toString();
                                // The target is recovered by comparing the clicked label against
                                // each country string resource in turn. This works only while
                                // MultiplayerMap.CountryText returns exactly these resource
                                // strings for ids 1 to 28. If no label matches, targetCountry
                                // keeps the 0 set before the dialog was built.
                                if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
                                    targetCountry = 1;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
                                    targetCountry = 2;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
                                    targetCountry = 3;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
                                    targetCountry = 4;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
                                    targetCountry = 5;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
                                    targetCountry = 6;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
                                    targetCountry = 7;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
                                    targetCountry = 8;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
                                    targetCountry = 9;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
                                    targetCountry = 10;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
                                    targetCountry = 11;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
                                    targetCountry = 12;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
                                    targetCountry = 13;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
                                    targetCountry = 14;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
                                    targetCountry = 15;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
                                    targetCountry = 16;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
                                    targetCountry = 17;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
                                    targetCountry = 18;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
                                    targetCountry = 19;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
                                    targetCountry = 20;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
                                    targetCountry = 21;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
                                    targetCountry = 22;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
                                    targetCountry = 23;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
                                    targetCountry = 24;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
                                    targetCountry = 25;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
                                    targetCountry = 26;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
                                    targetCountry = 27;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
                                    targetCountry = 28;
                                }

                                // Only options 5 to 8 lead anywhere. For any other opsw the click
                                // sets targetCountry and does nothing more, and no title icon is
                                // set above.
                                if (opsw == 5 || opsw == 6 || opsw == 7 || opsw == 8) {
                                    // SpecialBuyX is cleared before the player's country data is
                                    // written, so the stored record no longer shows a pending
                                    // special purchase once the target is chosen.
                                    SpecialBuyX = 0;
                                    updatePlayerCountryDataX(PlayerIDX);
                                    // The spy screen receives the world, the playing id, the
                                    // weapon option and the chosen target. This screen then
                                    // finishes, so going back does not return to the purchase
                                    // list.
                                    final Intent i = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                    Bundle b = new Bundle();
                                    b.putInt("worldID", worldIDGet);
                                    b.putInt("playingID", playingIDGet);
                                    b.putInt("SpecialUse", opsw);
                                    b.putInt("SpecialTarget", targetCountry);
                                    i.putExtras(b);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        });
                        // The dialog is built and shown only while the host activity is still
                        // alive. Showing it on a finishing activity would attach a window to a
                        // dead token. The cast assumes mContext is an Activity.
                        if (!((Activity) mContext).isFinishing()) {
                            final c_2 alert = targetCountryMenu.a();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(alert.getWindow().getAttributes());
                            // Integer division runs before the multiply, so the width is floored
                            // to whole hundredths first: a width of 1080 gives 1080/100 = 10,
                            // times 80 = 800, not 864. Math.round then receives an int and changes
                            // nothing.
                            wmlp.width = Math.round(ScreenWidth/100*80);
                            // The height is truncated the same way, so 1920 gives 19*80 = 1520
                            // rather than 1536. Any size below 100 gives 0.
                            wmlp.height = Math.round(ScreenHeight/100*80);
                            alert.getWindow().setAttributes(wmlp);
                            //Start - ENHANCED SCREEN SIZE ANDROID KITKAT 4.4 - API 19
                            if (Build.VERSION.SDK_INT >= 19) {
                                // The dialog window is created not focusable before it is shown,
                                // so the system UI flags copied on the next line take effect
                                // without the window taking focus. Focus is handed back in the
                                // show listener.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // The dialog copies the activity's current system UI visibility,
                                // so it keeps whatever bar hiding the activity uses instead of
                                // bringing the bars back.
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Focus is restored only after the window is shown.
                                        // Without this the list would not receive touches or key
                                        // input. The layout update then reapplies the changed
                                        // attributes to the decor view that is already attached.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            //End - ENHANCED SCREEN SIZE ANDROID KITKAT 4.4 - API 19
                            alert.show();
                        }
                    }
                });
            }
        }.start();
    }
}
