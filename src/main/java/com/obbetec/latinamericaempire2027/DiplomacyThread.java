/*
 * Shows the diplomacy action menu for one target country in the multiplayer game. The thread does
 * nothing but post a runnable to the activity's UI thread. That runnable refreshes relation, token
 * and country data through the shared MultiPlayerGameDiplomacy instance and reads the player's
 * relation status toward DCountryID. It then builds parallel lists of labels and icons whose
 * entries depend on that status, war counts, money, military minimums and option flags. The lists
 * feed an AlertDialog whose taps go to DiplomacyMenuClickListener, sized to 80 percent of the
 * screen and shown with the activity's system UI visibility, and every result is written to fields
 * of the shared diplomacy instance.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A Thread whose run only hands the menu building to the UI thread, because dialogs must be
 * created there; runOnUiThread runs the work at once when run is already called on the UI thread,
 * and posts it otherwise.
 */
class DiplomacyThread extends Thread  {
    /**
     * Target country ID; only values 1 to 28 select a relation status below, and any other value
     * leaves relationsStatus holding whatever it held before.
     */
    final int DCountryID;

    /**
     * Both fields are final and set once, so one instance always targets the same country through
     * the same activity.
     */
    DiplomacyThread(final MultiPlayerGameDiplomacy diplomacy, final int DCountryID) {this.diplomacy = diplomacy;         this.DCountryID = DCountryID;}
    /**
     * Activity that holds all the data read and written here; it is also the Context for the
     * dialog builder and the string resources.
     */
    final MultiPlayerGameDiplomacy diplomacy;


    /**
     * Builds and shows the diplomacy menu for the selected country on the UI thread.
     */
    @Override
    public void run() {
        // The runnable body does all the work on the UI thread, since it builds and shows a dialog
        // and writes view-related state on the activity.
        diplomacy.runOnUiThread(new DiplomacyMenuRunnable(this) {
            @Override
            public void run() {

                // Called first, ahead of every read of the RelationsIDX fields in this runnable,
                // with the world ID and PlayerIDX.
                diplomacy.getPlayerRelationDataX(diplomacy.worldIDGet,diplomacy.PlayerIDX);
                // Picks the player's relation status toward the target, RelationsIDXn for
                // DCountryID n, so DCountryID 5 copies RelationsIDX5; the result sits in the
                // shared relationsStatus field that every option condition below reads.
                if(DCountryID==1){diplomacy.relationsStatus=diplomacy.RelationsIDX1;}
                else  if(DCountryID==2){diplomacy.relationsStatus=diplomacy.RelationsIDX2;}
                else  if(DCountryID==3){diplomacy.relationsStatus=diplomacy.RelationsIDX3;}
                else  if(DCountryID==4){diplomacy.relationsStatus=diplomacy.RelationsIDX4;}
                else  if(DCountryID==5){diplomacy.relationsStatus=diplomacy.RelationsIDX5;}
                else  if(DCountryID==6){diplomacy.relationsStatus=diplomacy.RelationsIDX6;}
                else  if(DCountryID==7){diplomacy.relationsStatus=diplomacy.RelationsIDX7;}
                else  if(DCountryID==8){diplomacy.relationsStatus=diplomacy.RelationsIDX8;}
                else  if(DCountryID==9){diplomacy.relationsStatus=diplomacy.RelationsIDX9;}
                else  if(DCountryID==10){diplomacy.relationsStatus=diplomacy.RelationsIDX10;}
                else  if(DCountryID==11){diplomacy.relationsStatus=diplomacy.RelationsIDX11;}
                else  if(DCountryID==12){diplomacy.relationsStatus=diplomacy.RelationsIDX12;}
                else  if(DCountryID==13){diplomacy.relationsStatus=diplomacy.RelationsIDX13;}
                else  if(DCountryID==14){diplomacy.relationsStatus=diplomacy.RelationsIDX14;}
                else  if(DCountryID==15){diplomacy.relationsStatus=diplomacy.RelationsIDX15;}
                else  if(DCountryID==16){diplomacy.relationsStatus=diplomacy.RelationsIDX16;}
                else  if(DCountryID==17){diplomacy.relationsStatus=diplomacy.RelationsIDX17;}
                else  if(DCountryID==18){diplomacy.relationsStatus=diplomacy.RelationsIDX18;}
                else  if(DCountryID==19){diplomacy.relationsStatus=diplomacy.RelationsIDX19;}
                else  if(DCountryID==20){diplomacy.relationsStatus=diplomacy.RelationsIDX20;}
                else  if(DCountryID==21){diplomacy.relationsStatus=diplomacy.RelationsIDX21;}
                else  if(DCountryID==22){diplomacy.relationsStatus=diplomacy.RelationsIDX22;}
                else  if(DCountryID==23){diplomacy.relationsStatus=diplomacy.RelationsIDX23;}
                else  if(DCountryID==24){diplomacy.relationsStatus=diplomacy.RelationsIDX24;}
                else  if(DCountryID==25){diplomacy.relationsStatus=diplomacy.RelationsIDX25;}
                else  if(DCountryID==26){diplomacy.relationsStatus=diplomacy.RelationsIDX26;}
                else  if(DCountryID==27){diplomacy.relationsStatus=diplomacy.RelationsIDX27;}
                else  if(DCountryID==28){diplomacy.relationsStatus=diplomacy.RelationsIDX28;}


                //Dialog theme by screen size
                if (diplomacy.ScreenSize==4) {
                    // ScreenSize 4, 3 and 2 select the extra large, large and normal themes; any
                    // other value, 1 or 0 included, falls to the small screen theme. A new builder
                    // replaces the one left by an earlier menu.
                    diplomacy.diplomacyMenu = new AlertDialog.Builder(diplomacy, R.style.ListDialogThemeXLargeScreens);
                } else if (diplomacy.ScreenSize == 3) {
                    diplomacy.diplomacyMenu = new AlertDialog.Builder(diplomacy, R.style.ListDialogThemeLargeScreens);
                } else if (diplomacy.ScreenSize == 2) {
                    diplomacy.diplomacyMenu = new AlertDialog.Builder(diplomacy, R.style.ListDialogThemeNormalScreens);
                } else {
                    diplomacy.diplomacyMenu = new AlertDialog.Builder(diplomacy, R.style.ListDialogThemeSmallScreens);
                }

                // Runs before the static checkTokensStatus flag is read in the military aid
                // condition below.
                diplomacy.getTokensInformation();

                // Called before MoneyX, TroopsX, TanksX and the other X amounts are read by the
                // option conditions.
                diplomacy.getCountryDataByIDX(diplomacy.worldIDGet,diplomacy.playingPlayer);
                // Labels and icon resource IDs form parallel lists: every add to one is followed
                // by one add to the other, so position i of each describes the same entry, and the
                // order of the blocks below is the order of the menu.
                List options = new ArrayList<String>();
                List listIcons = new ArrayList<Integer>();

                // Clears the choice left by an earlier opening, since these fields live on the
                // activity and persist between menus.
                diplomacy.selectedOperationName = null;
                diplomacy.selectedOption=0;


                ///SET THE OPTIONS HERE
                diplomacy.relationsSelected = 0;
                diplomacy.sendAidLevel = 0;

                // Number of countries the player is at war with, counted by
                // MultiplayerMap.CountriesAtWar over all 28 X relations; a value above 0 enables
                // the help and demand declare war entries.
                int CountriesAtWar = MultiplayerMap.CountriesAtWar(diplomacy.RelationsIDX1,diplomacy.RelationsIDX2,diplomacy.RelationsIDX3,diplomacy.RelationsIDX4,diplomacy.RelationsIDX5,diplomacy.RelationsIDX6,diplomacy.RelationsIDX7,diplomacy.RelationsIDX8,diplomacy.RelationsIDX9,diplomacy.RelationsIDX10,diplomacy.RelationsIDX11,diplomacy.RelationsIDX12,diplomacy.RelationsIDX13,diplomacy.RelationsIDX14,diplomacy.RelationsIDX15,diplomacy.RelationsIDX16,diplomacy.RelationsIDX17,diplomacy.RelationsIDX18,diplomacy.RelationsIDX19,diplomacy.RelationsIDX20,diplomacy.RelationsIDX21,diplomacy.RelationsIDX22,diplomacy.RelationsIDX23,diplomacy.RelationsIDX24,diplomacy.RelationsIDX25,diplomacy.RelationsIDX26,diplomacy.RelationsIDX27,diplomacy.RelationsIDX28);

                // Called with DCountryID right before the RelationsIDY fields are counted, so the
                // Y count concerns the target country rather than the player.
                diplomacy.getPlayerRelationDataY(diplomacy.worldIDGet,DCountryID);
                // Stored on the activity rather than kept local; a value above 0 enables the
                // demand stop attacking entry.
                diplomacy.CountriesAtWarY = MultiplayerMap.CountriesAtWar(diplomacy.RelationsIDY1,diplomacy.RelationsIDY2,diplomacy.RelationsIDY3,diplomacy.RelationsIDY4,diplomacy.RelationsIDY5,diplomacy.RelationsIDY6,diplomacy.RelationsIDY7,diplomacy.RelationsIDY8,diplomacy.RelationsIDY9,diplomacy.RelationsIDY10,diplomacy.RelationsIDY11,diplomacy.RelationsIDY12,diplomacy.RelationsIDY13,diplomacy.RelationsIDY14,diplomacy.RelationsIDY15,diplomacy.RelationsIDY16,diplomacy.RelationsIDY17,diplomacy.RelationsIDY18,diplomacy.RelationsIDY19,diplomacy.RelationsIDY20,diplomacy.RelationsIDY21,diplomacy.RelationsIDY22,diplomacy.RelationsIDY23,diplomacy.RelationsIDY24,diplomacy.RelationsIDY25,diplomacy.RelationsIDY26,diplomacy.RelationsIDY27,diplomacy.RelationsIDY28);

                // Each block adds entries when its status range matches, and the ranges overlap,
                // so one status yields several entries; status 1 gets only this relation change
                // entry, priced at 1000 million.
                if(diplomacy.relationsStatus==1){
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX176)+ "\r\n" + diplomacy.getResources().getString(R.string._GAMEDETX178)+ "\r\n" + diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $"+ Functions.getFormatedAmount(1000) +" "+diplomacy.getResources().getString(R.string._million));
                    listIcons.add(R.drawable.relations_warf);
                }

                // Statuses 2 to 6. For status 5 the menu holds this entry, the 3000 million entry
                // and the lower relations entry, then the embargo, stop attacking and three
                // information entries when their flags and counts allow.
                if(diplomacy.relationsStatus>1&&diplomacy.relationsStatus<7) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX163));
                    listIcons.add(R.drawable.relations_war);
                }

                // Statuses 2 to 4 only, priced at 500 million.
                if(diplomacy.relationsStatus>1&&diplomacy.relationsStatus<5){
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX164)+ "\r\n" + diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $"+ Functions.getFormatedAmount(500) +" "+diplomacy.getResources().getString(R.string._million));
                    listIcons.add(R.drawable.relations_wart);
                }

                // Statuses 2 to 8, priced at 3000 million.
                if(diplomacy.relationsStatus>1&&diplomacy.relationsStatus<9){
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX169)+ "\r\n" + diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $"+ Functions.getFormatedAmount(3000) +" "+diplomacy.getResources().getString(R.string._million));
                    listIcons.add(R.drawable.relations_up);
                }

                // Only status 7, priced at 5000 million; status 9 gets the 7000 million entry just
                // after.
                if(diplomacy.relationsStatus==7) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX167) + "\r\n" + diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(5000) + " " + diplomacy.getResources().getString(R.string._million));
                    listIcons.add(R.drawable.relations_peace);
                }

                if(diplomacy.relationsStatus==9) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX170) + "\r\n" + diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(7000) + " " + diplomacy.getResources().getString(R.string._million));
                    listIcons.add(R.drawable.relations_alliance);
                }

                if(diplomacy.relationsStatus==10) {
                    options.add(diplomacy.getResources().getString(R.string._relations_option7));
                    listIcons.add(R.drawable.relations_break_alliance);
                }

                // Status 8 alone; that status also receives the 2 to 8 and 3 to 9 entries around
                // it.
                if(diplomacy.relationsStatus==8) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX173));
                    listIcons.add(R.drawable.relations_break_peace);
                }

                // Statuses 3 to 9, so neither status 2 nor status 10 gets the lower relations
                // entry.
                if(diplomacy.relationsStatus>2&&diplomacy.relationsStatus<10){
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX171));
                    listIcons.add(R.drawable.relations_down);
                }

                // For statuses 9 and 10 with positive money: six gift entries of 5, 10, 20, 35, 50
                // and 75 percent of MoneyX, then one more entry. Each shown amount is MoneyX
                // divided by 100 and then multiplied by the percentage, so MoneyX 2000 shows 100
                // at 5 percent and 1500 at 75 percent.
                if(diplomacy.relationsStatus>=9&&diplomacy.relationsStatus<=10&&diplomacy.MoneyX>0) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX706) + " - ($" + Functions.getFormatedAmount(Math.round(diplomacy.MoneyX / 100 * 5)) + ")");
                    listIcons.add(R.drawable.relations_give);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX707) + " - ($" + Functions.getFormatedAmount(Math.round(diplomacy.MoneyX / 100 * 10)) + ")");
                    listIcons.add(R.drawable.relations_give);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX708) + " - ($" + Functions.getFormatedAmount(Math.round(diplomacy.MoneyX / 100 * 20)) + ")");
                    listIcons.add(R.drawable.relations_give);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX709) + " - ($" + Functions.getFormatedAmount(Math.round(diplomacy.MoneyX / 100 * 35)) + ")");
                    listIcons.add(R.drawable.relations_give);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX710) + " - ($" + Functions.getFormatedAmount(Math.round(diplomacy.MoneyX / 100 * 50)) + ")");
                    listIcons.add(R.drawable.relations_give);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX711) + " - ($" + Functions.getFormatedAmount(Math.round(diplomacy.MoneyX / 100 * 75)) + ")");
                    listIcons.add(R.drawable.relations_give);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX489));
                    listIcons.add(R.drawable.relations_give);
                }

                // Needs warOption10 equal to 1, the static checkTokensStatus flag true, status 9
                // or 10, and at least 20000 troops, 500 tanks, 500 artillery, 750 APCs, 48
                // helicopters and 24 jets; one shortfall hides the entry.
                if(diplomacy.warOption10==1&&MultiPlayerGameDiplomacy.checkTokensStatus&&diplomacy.relationsStatus>=9&&diplomacy.relationsStatus<=10&&diplomacy.TroopsX>=20000&&diplomacy.TanksX>=500&&diplomacy.ArtilleryX>=500&&
                        diplomacy.APCsX>=750&&diplomacy.HelicoptersX>=48&&diplomacy.JetsX>=24) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX532));
                    listIcons.add(R.drawable.relations_send_military_aid);
                }


                // Statuses 9 and 10 while the player is at war with at least one country.
                if(diplomacy.relationsStatus>=9&&diplomacy.relationsStatus<=10&&CountriesAtWar>0) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX741));
                    listIcons.add(R.drawable.relations_help);
                }

                // Statuses above 100 are not the 1 to 10 relation scale; the option appears only
                // when ReverseOwnership of the status equals PlayerIDX and the troop, APC, money
                // and civilian minimums hold.
                if(diplomacy.relationsStatus>100&&MultiplayerMap.ReverseOwnership(diplomacy.relationsStatus).equals(diplomacy.PlayerIDX)&&diplomacy.TroopsX>=20000&&diplomacy.APCsX>=250&&diplomacy.MoneyX>=750&&diplomacy.CiviliansX>=1000000) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX745));
                    listIcons.add(R.drawable.relations_independent);
                }

                // Statuses above 200 with extraOption3 equal to 1; such a status also passes the
                // above 100 test, so this entry and the ownership entry can appear together.
                if(diplomacy.relationsStatus>200&&diplomacy.extraOption3==1) {
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX903));
                    listIcons.add(R.drawable.relations_rebuild);
                }

                // Statuses 5 to 8 with extraOption4 equal to 1.
                if(diplomacy.relationsStatus>=5&&diplomacy.relationsStatus<=8&&diplomacy.extraOption4==1) {
                    options.add(diplomacy.getResources().getString(R.string._new_option_1));
                    listIcons.add(R.drawable.relations_trade_embargo);
                }

                // Only at status 1, while the player has at least one war and extraOption5 is 1.
                if(CountriesAtWar>0&&diplomacy.relationsStatus==1&&diplomacy.extraOption5==1) {
                    options.add(diplomacy.getResources().getString(R.string._new_option_9));
                    listIcons.add(R.drawable.relations_demand_declare_war);
                }


                // Uses the target's war count, not the player's, for any status from 2 to 10,
                // priced at 1000 million.
                if(diplomacy.CountriesAtWarY>0 && diplomacy.relationsStatus>=2 && diplomacy.relationsStatus<=10){
                    options.add(diplomacy.getResources().getString(R.string._new_option_8)+ "\r\n" + diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $"+ Functions.getFormatedAmount(1000) +" "+diplomacy.getResources().getString(R.string._million));
                    listIcons.add(R.drawable.relations_demand_stop_attacking_a_country);
                }

                // Three information entries close the list for every status from 1 to 10. Statuses
                // of 0 or below, or above 10, get none of the scale entries, so unless the
                // ownership or rebuild entry applies the menu is empty.
                if(diplomacy.relationsStatus>=1 && diplomacy.relationsStatus<=10){
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX898));
                    listIcons.add(R.drawable.relations_show_alliances);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX899));
                    listIcons.add(R.drawable.relations_show_wars);
                    options.add(diplomacy.getResources().getString(R.string._GAMEDETX900));
                    listIcons.add(R.drawable.relations_show_status);
                }

                // Built once from the finished lists; both setAdapter calls below receive this
                // same adapter.
                final ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(diplomacy, options, listIcons);
                // Title and icon both come from the target country through MultiplayerMap, looked
                // up with mContext.
                diplomacy.diplomacyMenu.setTitle(MultiplayerMap.CountryText(diplomacy.mContext,DCountryID));
                diplomacy.diplomacyMenu.setIcon(MultiplayerMap.CountryLeaderImage(diplomacy.mContext,DCountryID));
                diplomacy.diplomacyMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        diplomacy.selectedOperationName = adapter.getItem(which);

                        int cnt = 0;
                        diplomacy.relationsSelected = 0;
                        diplomacy.sendAidLevel = 0;

                        diplomacy.selectedOption=0;

                        if(diplomacy.relationsStatus==1){if(which==cnt){diplomacy.relationsSelected=4;}cnt++;}
                        if(diplomacy.relationsStatus>1&&diplomacy.relationsStatus<7){if(which==cnt){diplomacy.relationsSelected=1;}cnt++;}
                        if(diplomacy.relationsStatus>1&&diplomacy.relationsStatus<5){if(which==cnt){diplomacy.relationsSelected=5;}cnt++;}
                        if(diplomacy.relationsStatus>1&&diplomacy.relationsStatus<9){if(which==cnt){diplomacy.relationsSelected=2;}cnt++;}
                        if(diplomacy.relationsStatus==7){if(which==cnt){diplomacy.relationsSelected=3;}cnt++;}
                        if(diplomacy.relationsStatus==9){if(which==cnt){diplomacy.relationsSelected=10;}cnt++;}
                        if(diplomacy.relationsStatus==10){if(which==cnt){diplomacy.relationsSelected=50;}cnt++;}
                        if(diplomacy.relationsStatus==8){if(which==cnt){diplomacy.relationsSelected=20;}cnt++;}
                        if(diplomacy.relationsStatus>2&&diplomacy.relationsStatus<10){if(which==cnt){diplomacy.relationsSelected=6;}cnt++;}

                        if(diplomacy.relationsStatus>=9&&diplomacy.relationsStatus<=10&&diplomacy.MoneyX>0) {
                            if(which==cnt){diplomacy.relationsSelected=40;diplomacy.sendAidLevel = 5;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=40;diplomacy.sendAidLevel = 10;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=40;diplomacy.sendAidLevel = 20;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=40;diplomacy.sendAidLevel = 35;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=40;diplomacy.sendAidLevel = 50;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=40;diplomacy.sendAidLevel = 75;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=45;}cnt++;
                        }

                        if(diplomacy.warOption10==1&&MultiPlayerGameDiplomacy.checkTokensStatus&&diplomacy.relationsStatus>=9&&diplomacy.relationsStatus<=10&&diplomacy.TroopsX>=20000&&diplomacy.TanksX>=500&&diplomacy.ArtilleryX>=500&&
                                diplomacy.APCsX>=750&&diplomacy.HelicoptersX>=48&&diplomacy.JetsX>=24) {
                            if(which==cnt){diplomacy.relationsSelected=42;}cnt++;
                        }

                        if(diplomacy.relationsStatus>=9&&diplomacy.relationsStatus<=10&&CountriesAtWar>0) {
                            if(which==cnt){diplomacy.relationsSelected=43;}cnt++;
                        }

                        if(diplomacy.relationsStatus>100&&MultiplayerMap.ReverseOwnership(diplomacy.relationsStatus).equals(diplomacy.PlayerIDX)&&diplomacy.TroopsX>=20000&&diplomacy.APCsX>=250&&diplomacy.MoneyX>=750) {
                            if(which==cnt){diplomacy.relationsSelected=44;}cnt++;
                        }

                        if(diplomacy.relationsStatus>200&&diplomacy.extraOption3==1) {
                            if(which==cnt){diplomacy.relationsSelected=47;}cnt++;
                        }

                        if(diplomacy.relationsStatus>=5&&diplomacy.relationsStatus<=8&&diplomacy.extraOption4==1) {
                            if(which==cnt){diplomacy.relationsSelected=48;}cnt++;
                        }

                        if(CountriesAtWar>0&&diplomacy.relationsStatus==1&&diplomacy.extraOption5==1) {
                            if(which==cnt){diplomacy.relationsSelected=49;}cnt++;
                        }

                        if(diplomacy.CountriesAtWarY>0 && diplomacy.relationsStatus>=2 && diplomacy.relationsStatus<=10) {
                            if(which==cnt){diplomacy.relationsSelected=50;}cnt++;
                        }

                        if(diplomacy.relationsStatus>=1 && diplomacy.relationsStatus<=10) {
                            if(which==cnt){diplomacy.relationsSelected=51;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=52;}cnt++;
                            if(which==cnt){diplomacy.relationsSelected=53;}cnt++;
                        }

                    }
                });
                // The label-matching handler replaces the listener above: it matches the tapped label
                // against these same label texts, then prices, checks, stores and shows the action.
                diplomacy.diplomacyMenu.setAdapter(adapter, new DiplomacyMenuClickListener(this, adapter));

                // The cast needs mContext to be an Activity, otherwise a ClassCastException is
                // thrown; when that activity is finishing nothing is shown, as the dialog needs a
                // live window.
                if(! ((Activity)diplomacy.mContext).isFinishing())
                {
                    //show dialog
                    final AlertDialog alert = diplomacy.diplomacyMenu.create();
                    // A transparent window background leaves only what the theme and the list
                    // draw.
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    // Starting from a copy of the current attributes means only width and height
                    // change when they are set back.
                    lp.copyFrom(alert .getWindow().getAttributes());

                    // Each dimension is divided by 100 first and then taken 80 times, so
                    // ScreenWidth 1000 gives a width of 800 and ScreenHeight 500 gives a height of
                    // 400.
                    lp.width = Math.round((diplomacy.ScreenWidth / 100) * 80);
                    lp.height = Math.round((diplomacy.ScreenHeight / 100) * 80);
                    alert.getWindow().setAttributes(lp);



                    // Keep the activity's system UI visibility while the dialog is shown
                    if (Build.VERSION.SDK_INT >= 19) {
                        // On API level 19 and up the window is added as not focusable, so the
                        // system bars keep the activity's state while it appears, and its decor
                        // takes the activity's current system UI visibility flags.
                        alert .getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        alert.getWindow().getDecorView().setSystemUiVisibility(diplomacy.mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                // Once shown, clearing the flag lets the dialog take touches and
                                // keys, and updateViewLayout applies the window's current
                                // attributes to the decor view already on screen.
                                alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                WindowManager wm = (WindowManager) diplomacy.mActivity.getSystemService(Context.WINDOW_SERVICE);
                                wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                            }
                        });
                    }

                    // A tap is handled by the listener from the last setAdapter call made on the
                    // builder.
                    alert.show();
                }



            }
        });





    }

}
