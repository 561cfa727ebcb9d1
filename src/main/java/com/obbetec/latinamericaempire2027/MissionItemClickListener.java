/*
 * Turns the tapped list row into a numeric mission code by comparing its label with localized
 * resource strings. It stores both the label and the code on the shared game activity, then
 * reopens the war screen that matches the current screen state. Matching is by displayed text, so
 * each branch must build its string exactly as MissionMenuRunnable did when it filled the list. A
 * label that matches no branch leaves selectedMission at the 0 the runnable set before showing the
 * menu.
 */
package com.obbetec.latinamericaempire2027;

import android.content.DialogInterface;
import android.widget.ListAdapter;

import com.obbetec.latinamericaempire2027.model.Functions;

class MissionItemClickListener implements DialogInterface.OnClickListener {
    
/**
 * This is the same adapter the dialog was built with, so position which indexes the rows
 * MissionMenuRunnable added, in that order.
 */
private final ListAdapter listAdapter;
/**
 * Only used to reach the game activity through its thread, where the selection is written.
 */
private final MissionMenuRunnable runnable;
    
//Constructor.
MissionItemClickListener(MissionMenuRunnable runn,ListAdapter lAdapter){
runnable = runn;
listAdapter = lAdapter;
}//End Constructor.

@Override
public void onClick(DialogInterface dialog, int which) {

// which is the tapped row's position, and the item's toString() is taken as that row's label.
Object mselection = listAdapter.getItem(which);
// The label is kept on the activity, and every branch below compares against this stored value.
runnable.thread.war.selectedOperationName = mselection.toString();
// Labels are fetched with getString at click time, so they match only while the locale is the one
// used when the list was built. The first equal branch wins, and later branches are not tested.
if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._war_type10))){
runnable.thread.war.selectedMission = 108;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._war_type11))){
runnable.thread.war.selectedMission = 109;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._war_type4))){
runnable.thread.war.selectedMission = 110;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._war_type6))){
runnable.thread.war.selectedMission = 111;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._war_type7))){
runnable.thread.war.selectedMission = 112;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX262))){
runnable.thread.war.selectedMission = 103;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX258))){
runnable.thread.war.selectedMission = 104;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX251))){
runnable.thread.war.selectedMission = 105;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX267))){
runnable.thread.war.selectedMission = 106;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._warhead_type1))){
runnable.thread.war.selectedMission = 5; //Conventional WarHead.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._chemical))){
runnable.thread.war.selectedMission = 6; //Chemical WarHead.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._biological))){
runnable.thread.war.selectedMission = 7; //Biological WarHead.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._warhead_type2))){
runnable.thread.war.selectedMission = 9; //Nuclear WarHead.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX291))){
// Codes 101, 102, 107, 124 to 128 and 132 to 136 belong to the ground-forces list that
// MissionMenuRunnable builds for opShow 3.
runnable.thread.war.selectedMission = 101;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX287))){
runnable.thread.war.selectedMission = 102;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX299))){
runnable.thread.war.selectedMission = 107;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._bring_forces2))){
runnable.thread.war.selectedMission = 132;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._bring_forces3))){
runnable.thread.war.selectedMission = 133;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._bring_forces4))){
runnable.thread.war.selectedMission = 134;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._bring_forces5))){
runnable.thread.war.selectedMission = 135;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._bring_forces1))){
runnable.thread.war.selectedMission = 136;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX500))){
runnable.thread.war.selectedMission = 120; //Attack using rebels.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX507))){
runnable.thread.war.selectedMission = 121; //Stealth attack.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX513))){
runnable.thread.war.selectedMission = 122; //Storm at sea.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX519))){
runnable.thread.war.selectedMission = 123; //Commando attack.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX678))){
runnable.thread.war.selectedMission = 124;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX679))){
runnable.thread.war.selectedMission = 125;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX680))){
runnable.thread.war.selectedMission = 126;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX681))){
runnable.thread.war.selectedMission = 127;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX682))){
runnable.thread.war.selectedMission = 128;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX730))){
runnable.thread.war.selectedMission = 129; //Sea invasion.
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX586)+" - $"+Functions.getFormatedAmount(500))){
runnable.thread.war.selectedMission = 130;
}else if(runnable.thread.war.selectedOperationName.equals(runnable.thread.war.getResources().getString(R.string._GAMEDETX723))){
//Stop the current sea invasion.
runnable.thread.war.selectedMission = 131;
// Only this choice sets stopSeaInvasion to 1. The runnable resets it to 0 each time the menu
// opens, so the flag reflects only the latest selection.
runnable.thread.war.stopSeaInvasion = 1;
}//End if.

// screenShow values 13, 14 and 15 select war screens 1, 2 and 3. Any other value stores the
// selection but shows no screen.
if(runnable.thread.war.screenShow == 13){
runnable.thread.war.showWarScreen(1);
}else if(runnable.thread.war.screenShow == 14){
runnable.thread.war.showWarScreen(2);
}else if(runnable.thread.war.screenShow == 15){
runnable.thread.war.showWarScreen(3);
}//End if.
}//End onClick.

}//End class.
