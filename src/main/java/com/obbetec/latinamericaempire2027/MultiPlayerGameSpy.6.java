package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity screen for choosing a spy target country in a multiplayer world. Country slots are
 * numbered 1 to 28, and each slot has a matching SpyCID and RelationsIDX field.
 */
public class MultiPlayerGameSpy extends Activity {

    private Activity mActivity;
    private Context mContext;

    private Integer targetCountry;
    private Integer ScreenHeight;
    private Integer ScreenWidth;

    private c_2.a targetCountryMenu;
    private Integer selectedOption;
    private Integer relationsStatus;
    private String selectedCountryName;
    private Integer worldIDGet;
    private Integer playingPlayer;
    private Integer countTargets;
    private Integer PlayerIDX;
    private Integer ScreenSize;

    /**
     * Per-country spy state for the current player. A candidate is listed only when its value is
     * exactly 0, so every field must be non-null before the selection list is built, or unboxing
     * throws.
     */
    private    Integer SpyCID1;
    private    Integer SpyCID2;
    private    Integer SpyCID3;
    private    Integer SpyCID4;
    private    Integer SpyCID5;
    private    Integer SpyCID6;
    private    Integer SpyCID7;
    private    Integer SpyCID8;
    private    Integer SpyCID9;
    private    Integer SpyCID10;
    private    Integer SpyCID11;
    private    Integer SpyCID12;
    private    Integer SpyCID13;
    private    Integer SpyCID14;
    private    Integer SpyCID15;
    private    Integer SpyCID16;
    private    Integer SpyCID17;
    private    Integer SpyCID18;
    private    Integer SpyCID19;
    private    Integer SpyCID20;
    private    Integer SpyCID21;
    private    Integer SpyCID22;
    private    Integer SpyCID23;
    private    Integer SpyCID24;
    private    Integer SpyCID25;
    private    Integer SpyCID26;
    private    Integer SpyCID27;
    private    Integer SpyCID28;

    /**
     * Per-country relation values for the current player. A country is listed only when its value
     * is strictly between 0 and relationsStatus, which is 7, so 0 and values of 7 or more exclude
     * it.
     */
    private    Integer RelationsIDX1;
    private    Integer RelationsIDX2;
    private    Integer RelationsIDX3;
    private    Integer RelationsIDX4;
    private    Integer RelationsIDX5;
    private    Integer RelationsIDX6;
    private    Integer RelationsIDX7;
    private    Integer RelationsIDX8;
    private    Integer RelationsIDX9;
    private    Integer RelationsIDX10;
    private    Integer RelationsIDX11;
    private    Integer RelationsIDX12;
    private    Integer RelationsIDX13;
    private    Integer RelationsIDX14;
    private    Integer RelationsIDX15;
    private    Integer RelationsIDX16;
    private    Integer RelationsIDX17;
    private    Integer RelationsIDX18;
    private    Integer RelationsIDX19;
    private    Integer RelationsIDX20;
    private    Integer RelationsIDX21;
    private    Integer RelationsIDX22;
    private    Integer RelationsIDX23;
    private    Integer RelationsIDX24;
    private    Integer RelationsIDX25;
    private    Integer RelationsIDX26;
    private    Integer RelationsIDX27;
    private    Integer RelationsIDX28;

    /**
     * Builds and shows the target selection dialog. The worker thread only hands everything to
     * runOnUiThread, so all lookups, list building and dialog work run on the UI thread. Each call
     * resets targetCountry to 0, and it stays 0 until the player picks an entry.
     */
    private void selectTargetCountrySpy(){

        Thread T=new Thread(){
            public void run(){
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {

                        final List<String> items = new ArrayList<>();
                        final List<Integer> icons = new ArrayList<>();

                        selectedOption = 0;
                        targetCountry = 0;
                        relationsStatus = 0;
                        countTargets = 0;

                        // These three loads must finish before the checks below, because the
                        // checks read the SpyCID and RelationsIDX fields they fill in. PlayerIDX
                        // used by the next two calls is expected to be set by getCountryDataByIDX
                        // or earlier.
                        getCountryDataByIDX(worldIDGet, playingPlayer);
                        getSpyOPData(worldIDGet, PlayerIDX);
                        getPlayerRelationDataX(worldIDGet, PlayerIDX);

                        // This is the upper bound for the relation filter below. The earlier reset
                        // to 0 is overwritten here, so a change to the threshold only needs to be
                        // made on this line.
                        relationsStatus = 7;

                        // Each block applies the same three rules to one slot: no existing spy
                        // value, not the player's own country, and a relation value in the range 1
                        // to 6. The items and icons lists grow together, so index i in both refers
                        // to the same country; ArrayAdapterWithIcon depends on this pairing.
                        if(SpyCID1 == 0 && PlayerIDX != 1 && RelationsIDX1 > 0 && RelationsIDX1 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 1);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_1);
                            countTargets++;
                        }
                        if(SpyCID2 == 0 && PlayerIDX != 2 && RelationsIDX2 > 0 && RelationsIDX2 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 2);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_2);
                            countTargets++;
                        }
                        if(SpyCID3 == 0 && PlayerIDX != 3 && RelationsIDX3 > 0 && RelationsIDX3 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 3);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_3);
                            countTargets++;
                        }
                        if(SpyCID4 == 0 && PlayerIDX != 4 && RelationsIDX4 > 0 && RelationsIDX4 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 4);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_4);
                            countTargets++;
                        }
                        if(SpyCID5 == 0 && PlayerIDX != 5 && RelationsIDX5 > 0 && RelationsIDX5 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 5);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_5);
                            countTargets++;
                        }
                        if(SpyCID6 == 0 && PlayerIDX != 6 && RelationsIDX6 > 0 && RelationsIDX6 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 6);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_6);
                            countTargets++;
                        }
                        if(SpyCID7 == 0 && PlayerIDX != 7 && RelationsIDX7 > 0 && RelationsIDX7 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 7);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_7);
                            countTargets++;
                        }
                        if(SpyCID8 == 0 && PlayerIDX != 8 && RelationsIDX8 > 0 && RelationsIDX8 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 8);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_8);
                            countTargets++;
                        }
                        if(SpyCID9 == 0 && PlayerIDX != 9 && RelationsIDX9 > 0 && RelationsIDX9 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 9);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_9);
                            countTargets++;
                        }
                        if(SpyCID10 == 0 && PlayerIDX != 10 && RelationsIDX10 > 0 && RelationsIDX10 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 10);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_10);
                            countTargets++;
                        }
                        if(SpyCID11 == 0 && PlayerIDX != 11 && RelationsIDX11 > 0 && RelationsIDX11 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 11);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_11);
                            countTargets++;
                        }
                        if(SpyCID12 == 0 && PlayerIDX != 12 && RelationsIDX12 > 0 && RelationsIDX12 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 12);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_12);
                            countTargets++;
                        }
                        if(SpyCID13 == 0 && PlayerIDX != 13 && RelationsIDX13 > 0 && RelationsIDX13 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 13);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_13);
                            countTargets++;
                        }
                        if(SpyCID14 == 0 && PlayerIDX != 14 && RelationsIDX14 > 0 && RelationsIDX14 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 14);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_14);
                            countTargets++;
                        }
                        if(SpyCID15 == 0 && PlayerIDX != 15 && RelationsIDX15 > 0 && RelationsIDX15 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 15);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_15);
                            countTargets++;
                        }
                        if(SpyCID16 == 0 && PlayerIDX != 16 && RelationsIDX16 > 0 && RelationsIDX16 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 16);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_16);
                            countTargets++;
                        }
                        if(SpyCID17 == 0 && PlayerIDX != 17 && RelationsIDX17 > 0 && RelationsIDX17 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 17);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_17);
                            countTargets++;
                        }
                        if(SpyCID18 == 0 && PlayerIDX != 18 && RelationsIDX18 > 0 && RelationsIDX18 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 18);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_18);
                            countTargets++;
                        }
                        if(SpyCID19 == 0 && PlayerIDX != 19 && RelationsIDX19 > 0 && RelationsIDX19 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 19);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_19);
                            countTargets++;
                        }
                        if(SpyCID20 == 0 && PlayerIDX != 20 && RelationsIDX20 > 0 && RelationsIDX20 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 20);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_20);
                            countTargets++;
                        }
                        if(SpyCID21 == 0 && PlayerIDX != 21 && RelationsIDX21 > 0 && RelationsIDX21 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 21);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_21);
                            countTargets++;
                        }
                        if(SpyCID22 == 0 && PlayerIDX != 22 && RelationsIDX22 > 0 && RelationsIDX22 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 22);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_22);
                            countTargets++;
                        }
                        if(SpyCID23 == 0 && PlayerIDX != 23 && RelationsIDX23 > 0 && RelationsIDX23 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 23);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_23);
                            countTargets++;
                        }
                        if(SpyCID24 == 0 && PlayerIDX != 24 && RelationsIDX24 > 0 && RelationsIDX24 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 24);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_24);
                            countTargets++;
                        }
                        if(SpyCID25 == 0 && PlayerIDX != 25 && RelationsIDX25 > 0 && RelationsIDX25 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 25);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_25);
                            countTargets++;
                        }
                        if(SpyCID26 == 0 && PlayerIDX != 26 && RelationsIDX26 > 0 && RelationsIDX26 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 26);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_26);
                            countTargets++;
                        }
                        if(SpyCID27 == 0 && PlayerIDX != 27 && RelationsIDX27 > 0 && RelationsIDX27 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 27);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_27);
                            countTargets++;
                        }
                        if(SpyCID28 == 0 && PlayerIDX != 28 && RelationsIDX28 > 0 && RelationsIDX28 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 28);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_28);
                            countTargets++;
                        }

                        // If no country passes the filter, the player gets a toast instead of an
                        // empty dialog. The toast is skipped if the activity is finishing.
                        // mContext must be an Activity here, or the cast fails.
                        if(countTargets == 0){
                            if (!((Activity) mContext).isFinishing()) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow7) + "\r\n" +  getResources().getString(R.string._war_error2), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // The dialog theme follows ScreenSize. 4, 3 and 2 each select their
                            // own style, and any other value, including 1, falls back to the
                            // small-screen theme. ScreenSize must be non-null, or unboxing throws.
                            if (ScreenSize == 4) {
                                targetCountryMenu = new c_2.a(MultiPlayerGameSpy.this, R.style.ListDialogThemeXLargeScreens);
                            }else if (ScreenSize == 3) {
                                targetCountryMenu = new c_2.a(MultiPlayerGameSpy.this, R.style.ListDialogThemeLargeScreens);
                            }else if (ScreenSize == 2) {
                                targetCountryMenu = new c_2.a(MultiPlayerGameSpy.this, R.style.ListDialogThemeNormalScreens);
                            }else{
                                targetCountryMenu = new c_2.a(MultiPlayerGameSpy.this, R.style.ListDialogThemeSmallScreens);
                            }
                            ListAdapter adapter11 = new ArrayAdapterWithIcon(MultiPlayerGameSpy.this, items, icons);
                            targetCountryMenu.b(getResources().getString(R.string._GAMEDETX208));
                            targetCountryMenu.a(R.drawable.spy_target);
                            // The clicked row is mapped back to a country number by comparing its
                            // label with the _MULTIPL51 to _MULTIPL78 strings. For example,
                            // _MULTIPL51 gives 1 and _MULTIPL78 gives 28. This only works if
                            // MultiplayerMap.CountryText returns exactly these strings for the
                            // same numbers. A label that matches none of them leaves targetCountry
                            // unchanged and leaves the button text unchanged.
                            targetCountryMenu.a(adapter11, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int item) {
                                    // The button is looked up in this activity's own layout, not
                                    // in the dialog. Its text is set to the chosen country name,
                                    // so the button shows the current selection.
                                    Button b =(Button)findViewById(R.id.select_target_btn);
                                    Object o = adapter11.getItem(item);
                                    selectedCountryName = o.toString();

                                    if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))){
                                        targetCountry = 1;
                                        b.setText(getResources().getString(R.string._MULTIPL51));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))){
                                        targetCountry = 2;
                                        b.setText(getResources().getString(R.string._MULTIPL52));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))){
                                        targetCountry = 3;
                                        b.setText(getResources().getString(R.string._MULTIPL53));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))){
                                        targetCountry = 4;
                                        b.setText(getResources().getString(R.string._MULTIPL54));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))){
                                        targetCountry = 5;
                                        b.setText(getResources().getString(R.string._MULTIPL55));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))){
                                        targetCountry = 6;
                                        b.setText(getResources().getString(R.string._MULTIPL56));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))){
                                        targetCountry = 7;
                                        b.setText(getResources().getString(R.string._MULTIPL57));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))){
                                        targetCountry = 8;
                                        b.setText(getResources().getString(R.string._MULTIPL58));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))){
                                        targetCountry = 9;
                                        b.setText(getResources().getString(R.string._MULTIPL59));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))){
                                        targetCountry = 10;
                                        b.setText(getResources().getString(R.string._MULTIPL60));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))){
                                        targetCountry = 11;
                                        b.setText(getResources().getString(R.string._MULTIPL61));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))){
                                        targetCountry = 12;
                                        b.setText(getResources().getString(R.string._MULTIPL62));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))){
                                        targetCountry = 13;
                                        b.setText(getResources().getString(R.string._MULTIPL63));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))){
                                        targetCountry = 14;
                                        b.setText(getResources().getString(R.string._MULTIPL64));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))){
                                        targetCountry = 15;
                                        b.setText(getResources().getString(R.string._MULTIPL65));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))){
                                        targetCountry = 16;
                                        b.setText(getResources().getString(R.string._MULTIPL66));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))){
                                        targetCountry = 17;
                                        b.setText(getResources().getString(R.string._MULTIPL67));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))){
                                        targetCountry = 18;
                                        b.setText(getResources().getString(R.string._MULTIPL68));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))){
                                        targetCountry = 19;
                                        b.setText(getResources().getString(R.string._MULTIPL69));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))){
                                        targetCountry = 20;
                                        b.setText(getResources().getString(R.string._MULTIPL70));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))){
                                        targetCountry = 21;
                                        b.setText(getResources().getString(R.string._MULTIPL71));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))){
                                        targetCountry = 22;
                                        b.setText(getResources().getString(R.string._MULTIPL72));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))){
                                        targetCountry = 23;
                                        b.setText(getResources().getString(R.string._MULTIPL73));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))){
                                        targetCountry = 24;
                                        b.setText(getResources().getString(R.string._MULTIPL74));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))){
                                        targetCountry = 25;
                                        b.setText(getResources().getString(R.string._MULTIPL75));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))){
                                        targetCountry = 26;
                                        b.setText(getResources().getString(R.string._MULTIPL76));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))){
                                        targetCountry = 27;
                                        b.setText(getResources().getString(R.string._MULTIPL77));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))){
                                        targetCountry = 28;
                                        b.setText(getResources().getString(R.string._MULTIPL78));
                                    }

                                }
                            });
                            // The dialog is only built and shown while the activity is still
                            // alive. Showing a dialog on a finishing activity can fail with a
                            // window token error.
                            if (!((Activity) mContext).isFinishing()) {
                                final c_2 alert = targetCountryMenu.a();
                                // The transparent background lets the themed list draw without the
                                // default dialog frame behind it.
                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(alert.getWindow().getAttributes());
                                // The integer division runs before the multiply, so the width is
                                // truncated to whole hundreds of pixels first. For example, 1080 /
                                // 100 = 10, then * 80 = 800, not 864. Math.round then gets an int
                                // that is already whole, so the rounding has no effect.
                                // ScreenWidth and ScreenHeight must be non-null.
                                lp.width = Math.round(ScreenWidth / 100 * 80);
                                // Same truncation as the width. For example, a height of 1920
                                // gives 19 * 80 = 1520 instead of 1536.
                                lp.height = Math.round(ScreenHeight / 100 * 80);
                                alert.getWindow().setAttributes(lp);
                                // On API 19 and up, the dialog is created not focusable and copies
                                // the activity's system UI visibility flags. This keeps the dialog
                                // from changing the activity's immersive or hidden-bar state when
                                // it appears. Focus is given back after the dialog is shown, so
                                // the list can still be tapped.
                                if (Build.VERSION.SDK_INT >= 19) {
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {
                                            // This has to run after show(). Clearing the flag
                                            // earlier would let the dialog take focus during
                                            // attach and change the system bars. updateViewLayout
                                            // pushes the changed flags to the window that is
                                            // already attached.
                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                            //Clear the not focusable flag from the window
                                            ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE))
                                                    .updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                        }
                                    });
                                }
                                // Show is the last step, so the size, flags and show listener are
                                // all in place before the window appears.
                                alert.show();
                            }
                        }
                    }
                });

            }
        };
        // The thread does no work of its own besides posting to the UI thread, and it ends right
        // after posting. Any state read in the posted block is whatever the fields hold when the
        // UI thread runs it.
        T.start();
    }
}
