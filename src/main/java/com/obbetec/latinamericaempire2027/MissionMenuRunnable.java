/*
 * Builds and shows the mission selection dialog on the UI thread for the MissionMenuThread that
 * created it. It resets the selection state on the shared MultiPlayerGameWar activity, picks a
 * dialog theme by screen size, and refreshes token, country and sea-invasion data. It then fills
 * parallel label and icon lists according to thread.opShow and the activity's unlock values. The
 * lists feed ArrayAdapterWithIcon, whose clicks go to MissionItemClickListener, which maps the
 * same labels back to mission codes. The window is sized to 80 percent of the screen and, on API
 * 19 and later, stays non-focusable until MissionDialogShowListener clears that flag.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

import java.util.ArrayList;
import java.util.List;

class MissionMenuRunnable implements Runnable{

/**
 * Holds opShow and the activity; both listeners reach the activity through this field.
 */
final MissionMenuThread thread;

MissionMenuRunnable(MissionMenuThread task){
thread=task;

}//End Constructor.

@Override
public void run() {
    
// These are parallel lists: the label and the icon at the same index make one row, so every add to
// one list needs a matching add to the other.
List<String> itemsText = new ArrayList<>();
List<Integer> itemsImage = new ArrayList<>();

// Clears the previous choice, so a menu dismissed without a tap leaves selectedMission and
// stopSeaInvasion at 0 instead of keeping the last selection.
thread.war.selectedOperationName = null;
thread.war.selectedMission = 0;
thread.war.selectedOperationName = null;
thread.war.stopSeaInvasion = 0;

// ScreenSize is compared with the Configuration screen-layout size constants. Any value other than
// xlarge, large or normal, undefined included, gets the small-screen theme.
if(thread.war.ScreenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE){ //Xlarge screen.
thread.war.warMissionsMenu = new AlertDialog.Builder(thread.war, R.style.ListDialogThemeXLargeScreens);
}else if(thread.war.ScreenSize == Configuration.SCREENLAYOUT_SIZE_LARGE){ //Large screen.
thread.war.warMissionsMenu = new AlertDialog.Builder(thread.war, R.style.ListDialogThemeLargeScreens);
}else
if(thread.war.ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL){ //Normal screen.
thread.war.warMissionsMenu = new AlertDialog.Builder(thread.war, R.style.ListDialogThemeNormalScreens);
}else{ //Small or Undefined.
thread.war.warMissionsMenu = new AlertDialog.Builder(thread.war, R.style.ListDialogThemeSmallScreens);
}

//Check if Tokens Account exists...
if(thread.war.db.checkTokensTable()==0) thread.war.loadEmptyAccount();
else thread.war.getTokensInformation();
// Runs after the token account has been created or read, and before any menu condition is tested.
thread.war.getCountryDataByIDX(thread.war.worldIDGet,thread.war.playingPlayer);
thread.war.getSeaInvadeDataX(thread.war.worldIDGet, thread.war.PlayerIDX);
  
// opShow 1 lists attack options. Most of them need their warOption flag at 1 and the static
// MultiPlayerGameWar.checkTokensStatus to be true.
if(thread.opShow == 1){ //Attack missions...
if(thread.war.warOption1 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._war_type10));
itemsImage.add(R.drawable.war108); 
}//End if.
if(thread.war.warOption2 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._war_type11));
itemsImage.add(R.drawable.war109); 
}//End if.
if(thread.war.warOption3 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._war_type4));
itemsImage.add(R.drawable.war110); 
}//End if.
if(thread.war.warOption4 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._war_type6));
itemsImage.add(R.drawable.war111); 
}//End if.
if(thread.war.warOption5 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._war_type7));
itemsImage.add(R.drawable.war112);
}//End if.
if(thread.war.warOption7 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX507));
itemsImage.add(R.drawable.war_stealth_attack);
}//End if.
if(thread.war.warOption8 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX513));
itemsImage.add(R.drawable.war_storm__at_sea);
}//End if.
if(thread.war.warOption9 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX519));
itemsImage.add(R.drawable.war_commando_attack);
}//End if.

// Added with no condition, so the attack menu always holds this row plus the three fixed rows
// after the sea-invasion block.
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX500));
itemsImage.add(R.drawable.war_attack_rebels);
   
if(thread.war.TechEnergyX == 3 && MultiPlayerGameWar.checkTokensStatus){
// The price is part of the label, and MissionItemClickListener rebuilds this exact string to
// recognise the row.
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX586)+" - $"+Functions.getFormatedAmount(500));
itemsImage.add(R.drawable.war130);
}//End if.

// All 28 invade slots are passed to CheckSeaInvasionStatus. A result of 0 offers a new sea
// invasion and a positive result offers the stop option, so a negative result adds neither row.
if(thread.war.TechSeaInvasionOptionX>0){ //Sea invasion available.
if(MultiplayerMap.CheckSeaInvasionStatus(thread.war.InvadeCountryIDX1,thread.war.InvadeCountryIDX2, thread.war.InvadeCountryIDX3, thread.war.InvadeCountryIDX4,thread.war.InvadeCountryIDX5, thread.war.InvadeCountryIDX6, thread.war.InvadeCountryIDX7, thread.war.InvadeCountryIDX8,thread.war.InvadeCountryIDX9,thread.war.InvadeCountryIDX10, thread.war.InvadeCountryIDX11, thread.war.InvadeCountryIDX12, thread.war.InvadeCountryIDX13,thread.war.InvadeCountryIDX14,thread.war.InvadeCountryIDX15,thread.war.InvadeCountryIDX16,thread.war.InvadeCountryIDX17,thread.war.InvadeCountryIDX18,thread.war.InvadeCountryIDX19,thread.war.InvadeCountryIDX20,thread.war.InvadeCountryIDX21,thread.war.InvadeCountryIDX22,thread.war.InvadeCountryIDX23,thread.war.InvadeCountryIDX24,thread.war.InvadeCountryIDX25,thread.war.InvadeCountryIDX26,thread.war.InvadeCountryIDX27,thread.war.InvadeCountryIDX28)==0){ //No invasion in progress.
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX730));
itemsImage.add(R.drawable.war_sea_invade);
}else{ //Invasion in progress.
if(MultiplayerMap.CheckSeaInvasionStatus(thread.war.InvadeCountryIDX1, thread.war.InvadeCountryIDX2, thread.war.InvadeCountryIDX3, thread.war.InvadeCountryIDX4,thread.war.InvadeCountryIDX5, thread.war.InvadeCountryIDX6, thread.war.InvadeCountryIDX7, thread.war.InvadeCountryIDX8,thread.war.InvadeCountryIDX9,thread.war.InvadeCountryIDX10, thread.war.InvadeCountryIDX11, thread.war.InvadeCountryIDX12, thread.war.InvadeCountryIDX13,thread.war.InvadeCountryIDX14,thread.war.InvadeCountryIDX15,thread.war.InvadeCountryIDX16,thread.war.InvadeCountryIDX17,thread.war.InvadeCountryIDX18,thread.war.InvadeCountryIDX19,thread.war.InvadeCountryIDX20,thread.war.InvadeCountryIDX21,thread.war.InvadeCountryIDX22,thread.war.InvadeCountryIDX23,thread.war.InvadeCountryIDX24,thread.war.InvadeCountryIDX25,thread.war.InvadeCountryIDX26,thread.war.InvadeCountryIDX27,thread.war.InvadeCountryIDX28)>0){
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX723));
itemsImage.add(R.drawable.war_sea_invade);
}//End if.

}//End if.
}//End if.
   
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX262));
itemsImage.add(R.drawable.war103);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX258));
itemsImage.add(R.drawable.war104);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX251));
itemsImage.add(R.drawable.war105);
// Unlike the three rows above it, this row has the same two-part condition as the optional
// attacks.
if(thread.war.warOption6 == 1 && MultiPlayerGameWar.checkTokensStatus){
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX267));
itemsImage.add(R.drawable.war106);
}//End if.

}//End if.

// opShow 2 lists warheads. The conventional warhead is always offered, and the others depend on
// the tech levels below.
if(thread.opShow == 2){ //Warhead...
itemsText.add(thread.war.getResources().getString(R.string._warhead_type1));
itemsImage.add(R.drawable.war5);

// The thresholds are 25 for chemical, 35 for biological and 50 for nuclear, each checked on its
// own. For example, chemical 30, biological 20 and nuclear 60 list conventional, chemical and
// nuclear, but not biological.
if(thread.war.TechChemicalWarHeadX>=25){ //Allows Chemical WarHead.
itemsText.add(thread.war.getResources().getString(R.string._chemical));
itemsImage.add(R.drawable.war6);

}//End if.

if(thread.war.TechBiologicalWarHeadX >= 35){ //Allows Biological WarHead.
itemsText.add(thread.war.getResources().getString(R.string._biological));
itemsImage.add(R.drawable.war7);

}//End if.

if(thread.war.TechNuclearWarHeadX >= 50){ //Allows Nuclear WarHead.
itemsText.add(thread.war.getResources().getString(R.string._warhead_type2));
itemsImage.add(R.drawable.war9);

}//End if.
}//End if.

// opShow 3 is a fixed list with no conditions, and several rows share the war102 and war107 icons.
if(thread.opShow == 3){ //Ground forces to defend...
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX291));
itemsImage.add(R.drawable.war101);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX287));
itemsImage.add(R.drawable.war102);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX678));
itemsImage.add(R.drawable.war102);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX679));
itemsImage.add(R.drawable.war102);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX680));
itemsImage.add(R.drawable.war102);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX681));
itemsImage.add(R.drawable.war102);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX682));
itemsImage.add(R.drawable.war102);
itemsText.add(thread.war.getResources().getString(R.string._GAMEDETX299));
itemsImage.add(R.drawable.war107);
itemsText.add(thread.war.getResources().getString(R.string._bring_forces2));
itemsImage.add(R.drawable.war107);
itemsText.add(thread.war.getResources().getString(R.string._bring_forces3));
itemsImage.add(R.drawable.war107);
itemsText.add(thread.war.getResources().getString(R.string._bring_forces4));
itemsImage.add(R.drawable.war107);
itemsText.add(thread.war.getResources().getString(R.string._bring_forces5));
itemsImage.add(R.drawable.war107);
itemsText.add(thread.war.getResources().getString(R.string._bring_forces1));
itemsImage.add(R.drawable.war107);
}//End if.

// If opShow is not 1, 2 or 3, both lists stay empty and the dialog is shown with no rows.
ListAdapter lAdapter=new ArrayAdapterWithIcon(thread.war, itemsText, itemsImage);

thread.war.warMissionsMenu.setTitle(thread.war.getResources().getString(R.string._select));
thread.war.warMissionsMenu.setIcon(R.drawable.war_mission);
// The listener gets the same adapter so it can read the tapped row's label by position.
thread.war.warMissionsMenu.setAdapter(lAdapter, new MissionItemClickListener(this,lAdapter));
// Creating and showing are skipped while the activity is finishing. mContext is cast to Activity,
// so it must be one.
if(!((Activity) thread.war.mContext).isFinishing()){
AlertDialog alert = thread.war.warMissionsMenu.create();
// Color 0 is fully transparent, so only the themed list content is drawn.
alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
WindowManager.LayoutParams params = new WindowManager.LayoutParams();
params.copyFrom(alert.getWindow().getAttributes());
// Width and height are 80 percent of the activity's stored screen size, dividing by 100 before
// multiplying by 80.
params.width = Math.round((thread.war.ScreenWidth/100)*80);
params.height = Math.round((thread.war.ScreenHeight/100)*80);  
// The sizes are set on a copy of the attributes and applied before show(), so the dialog opens at
// that size.
alert.getWindow().setAttributes(params);

if(Build.VERSION.SDK_INT >= 19){ //Copy the activity's system UI visibility to the dialog.
// Before show(), the window is made non-focusable and given the activity's system UI visibility,
// and the show listener later clears the flag. Below API 19 none of these three steps happens.
alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
alert.getWindow().getDecorView().setSystemUiVisibility(thread.war.mActivity.getWindow().getDecorView().getSystemUiVisibility());
alert.setOnShowListener(new MissionDialogShowListener(this, alert));
}//End if.
// This runs on the UI thread because MissionMenuThread posts the runnable with runOnUiThread.
alert.show();

} //End if.
}//End run

}//End Runnable Class.
