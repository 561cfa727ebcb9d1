package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;

public class MultiPlayerGameWar extends Activity {

    Context mContext;
    Activity mActivity;

    Integer worldIDGet;
    Integer playingPlayer;
    private Integer BallisticMissilesX;
    private Button select_quantity_btn;
    private Integer selectedOption;
    private Integer selectedQuantity;
    private c_2.a quantityMenu;
    private Integer[] icons;
    private String[] items;
    Integer ScreenSize;
    Integer ScreenWidth;
    Integer ScreenHeight;

    private void showQuantityOptions() {


        // The body runs entirely on the UI thread through runOnUiThread; the background thread
        // only posts it, so view and dialog work stays on the main thread.
        new Thread() {
            public void run() {

                runOnUiThread(new Runnable() {
                    public void run() {

                        // ScreenSize is compared by reference against an int constant, which
                        // unboxes it; it must be set before this runs or the comparison throws.
                        if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

                            quantityMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeXLargeScreens);

                        } else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

                            quantityMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeLargeScreens);

                        } else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

                            quantityMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeNormalScreens);


                        } else {

                            quantityMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeSmallScreens);

                        }


                        // Refreshes BallisticMissilesX for the playing player before the options
                        // are computed; every offN below reads that value, so this call must come
                        // first.
                        getCountryDataByIDX(worldIDGet, playingPlayer);


                        // With at least 100 missiles the options are percentages of the stock,
                        // otherwise fixed counts capped at the stock.
                        Integer off1 = 10;
                        if (BallisticMissilesX >= 100) {
                            // Percentage mode: a stock of 250 gives off1 = round(250 / 100f * 10)
                            // = 25, off2 = 50, up to off6 = round(187.5) = 188.
                            off1 = Math.round(BallisticMissilesX / 100f * 10);
                        } else if (BallisticMissilesX < 10) {
                            // Fixed mode caps the option at the stock: with 7 missiles off1
                            // through off6 all become 7, so the list can show the same count
                            // several times.
                            off1 = BallisticMissilesX;
                        }
                        Integer off2 = 20;
                        if (BallisticMissilesX >= 100) {
                            off2 = Math.round(BallisticMissilesX / 100f * 20);
                        } else if (BallisticMissilesX < 20) {
                            off2 = BallisticMissilesX;
                        }

                        Integer off3 = 30;
                        if (BallisticMissilesX >= 100) {
                            off3 = Math.round(BallisticMissilesX / 100f * 30);
                        } else if (BallisticMissilesX < 30) {
                            off3 = BallisticMissilesX;
                        }

                        Integer off4 = 40;
                        if (BallisticMissilesX >= 100) {
                            off4 = Math.round(BallisticMissilesX / 100f * 40);
                        } else if (BallisticMissilesX < 40) {
                            off4 = BallisticMissilesX;
                        }

                        Integer off5 = 50;
                        if (BallisticMissilesX >= 100) {
                            off5 = Math.round(BallisticMissilesX / 100f * 50);
                        } else if (BallisticMissilesX < 50) {
                            off5 = BallisticMissilesX;
                        }

                        Integer off6 = 75;
                        if (BallisticMissilesX >= 100) {
                            off6 = Math.round(BallisticMissilesX / 100f * 75);
                        } else if (BallisticMissilesX < 75) {
                            off6 = BallisticMissilesX;
                        }

                        // The last option always offers the whole stock, whatever branch the
                        // others took.
                        Integer off7 = BallisticMissilesX;


                        // The order of items decides the dialog position id, which the click
                        // handler maps back to off1..off7; keep items, icons and the id branches
                        // in the same order and length.
                        items = new String[]{getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off1) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off2) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off3) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off4) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off5) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off6) + " " + getResources().getString(R.string._GAMEDETX701), getResources().getString(R.string._GAMEDETX700) + " " + Functions.getFormatedAmount(off7) + " " + getResources().getString(R.string._GAMEDETX701)};

                        icons = new Integer[]{R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic, R.drawable.w_ballistic};

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerGameWar.this, items, icons);

                        quantityMenu.b(getResources().getString(R.string._launch_missiles));
                        quantityMenu.a(R.drawable.war5);

                        // Final copies exist so the anonymous click listener can capture them;
                        // off7 is read directly, which only compiles while it is never reassigned.
                        final Integer quantity1 = off1;
                        final Integer quantity2 = off2;
                        final Integer quantity3 = off3;
                        final Integer quantity4 = off4;
                        final Integer quantity5 = off5;
                        final Integer quantity6 = off6;

                        quantityMenu.a(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // The button is looked up on each click; if this layout has no
                                // such view the label is simply not updated while selectedQuantity
                                // is still stored.
                                select_quantity_btn = (Button) findViewById(R.id.select_quantity_btn);

                                selectedOption = id;

                                // Positions 0 to 6 match the seven list entries; any other id
                                // falls back to a quantity of 0.
                                if (selectedOption.equals(0)) {

                                    selectedQuantity = quantity1;

                                } else if (selectedOption.equals(1)) {

                                    selectedQuantity = quantity2;

                                } else if (selectedOption.equals(2)) {

                                    selectedQuantity = quantity3;

                                } else if (selectedOption.equals(3)) {

                                    selectedQuantity = quantity4;

                                } else if (selectedOption.equals(4)) {

                                    selectedQuantity = quantity5;

                                } else if (selectedOption.equals(5)) {

                                    selectedQuantity = quantity6;

                                } else if (selectedOption.equals(6)) {

                                    selectedQuantity = off7;

                                } else {

                                    selectedQuantity = 0;

                                }


                                if (selectedQuantity != null) {

                                    if (select_quantity_btn != null) {

                                        select_quantity_btn.setText(String.valueOf(Functions.getFormatedAmount(selectedQuantity)));

                                    }

                                }
                            }
                        });


                        // mContext is cast to Activity here, so it must be an Activity; showing a
                        // dialog for a finishing Activity is skipped.
                        if (!((Activity) mContext).isFinishing()) {

                            final c_2 alert = quantityMenu.a();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(alert.getWindow().getAttributes());
                            // Dialog takes 80% of each screen dimension, for example a 1080 x 1920
                            // screen gives 864 x 1536.
                            lp.width = Math.round(ScreenWidth / 100f * 80);
                            lp.height = Math.round(ScreenHeight / 100f * 80);

                            alert.getWindow().setAttributes(lp);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The window starts not focusable so showing it does not change
                                // the system UI flags copied from the activity's decor view just
                                // below; focus is restored in onShow.
                                alert.getWindow()
                                        .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView()
                                        .setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Once shown, the flag is cleared and the layout
                                        // re-applied through the WindowManager so the list accepts
                                        // touches and keys again.
                                        alert.getWindow()
                                                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity
                                                .getSystemService(WINDOW_SERVICE))
                                                .updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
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

    private void showWarOptions(final int warID) {

        new Thread() {

            public void run() {


                runOnUiThread(new Runnable() {


                    public void run() {

                    }

                });
            }
        }.start();

    }

}
