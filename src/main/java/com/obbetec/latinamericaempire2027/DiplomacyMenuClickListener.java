/*
 * Turns one tap in the diplomacy list into a game operation against the country in
 * parent.thread.DCountryID. The tapped label is matched back to a code in relationsSelected and a
 * price in totalPrice. A chain of money, unit and once-per-target checks then either shows a toast
 * and stops, or reaches one operation branch. The branches read and write the X, Y and Z fields on
 * parent.thread.diplomacy as shared scratch state, so each loader call must run before the fields
 * it fills are read. A shared tail then saves the country rows, writes news and shows the result,
 * while the three hide options skip all of this.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerDiplomacy;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerPlayer;
import com.obbetec.latinamericaempire2027.model.Sound;

/**
 * Listener for the diplomacy option dialog. It keeps no game state of its own. Every value it
 * reads or changes lives on parent.thread and its diplomacy screen, so a click acts on whatever
 * those objects hold at the moment of the tap, including values left there by earlier clicks.
 */
class DiplomacyMenuClickListener
  implements DialogInterface.OnClickListener
{
  /**
   * The runnable that owns the dialog. Every branch of onClick goes through parent.thread, which
   * supplies both the diplomacy screen object and DCountryID, the country the chosen operation is
   * aimed at.
   */
  final DiplomacyMenuRunnable parent;
  /**
   * The adapter behind the dialog list. onClick reads the tapped row's text from it by position,
   * so it must be the same adapter the dialog displays, or the index would resolve to another
   * label.
   */
  final ListAdapter adapter;

  /**
   * Stores both references unchanged. Nothing is read from them until onClick runs.
   */
  DiplomacyMenuClickListener(DiplomacyMenuRunnable parent, ListAdapter adapter)
  {
    this.parent = parent;
    this.adapter = adapter;
  }
  
  /**
   * Called with the index of the tapped row, and returns nothing. All its effects are field writes
   * on the diplomacy screen, saves through its update methods, news entries, toasts and the result
   * screen. A toast always ends the click before any money, score or unit field is changed,
   * because every charge is made later inside the operation branches. A refused operation
   * therefore leaves the player's stats as they were, apart from the selection fields and the
   * relation slots reloaded for the once-per-target checks.
   */
  public void onClick(DialogInterface dialogInterface, int which)
  {
    // The label shown in the dialog is the only key for the choice, so every comparison below
    // rebuilds the exact label text, including the "\r\n" breaks and the formatted price. A change
    // to how a label is built in the dialog must be copied here, or the option will silently never
    // match.
    String selected = this.adapter.getItem(which).toString();
    // The text is stored before any matching. selectedOperationName therefore holds the last
    // tapped label even when none of the checks below accepts it, for example when the label is
    // right but the relation status is not.
    this.parent.thread.diplomacy.selectedOperationName = selected;
    // Each label is matched together with the current relation status. If the status does not fit,
    // relationsSelected keeps its earlier value, and the rest of the handler runs with that value.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX176) + "\r\n" + this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX178) + "\r\n" + this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(1000) + " " + this.parent.thread.diplomacy.getResources().getString(R.string._million))) && (this.parent.thread.diplomacy.relationsStatus == 1)) {
      // relationsSelected is the only output of this matching. Pricing, the refusal checks and the
      // choice of branch all read the code, and none of them looks at the label text again.
      this.parent.thread.diplomacy.relationsSelected = 1;
    }
    // The checks are separate ifs, not an else-if chain, so every one is evaluated on every click.
    // If two labels ever rendered to the same text under matching statuses, the later check would
    // overwrite the code set by the earlier one.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX163))) && ((this.parent.thread.diplomacy.relationsStatus == 2) || (this.parent.thread.diplomacy.relationsStatus == 3) || (this.parent.thread.diplomacy.relationsStatus == 4) || (this.parent.thread.diplomacy.relationsStatus == 5) || (this.parent.thread.diplomacy.relationsStatus == 6))) {
      // Operation 2 has a plain label with no price line and is accepted for statuses 2 to 6. It
      // has no entry in the price table further down, so it costs nothing and is stopped only when
      // MoneyX is 0 or less.
      this.parent.thread.diplomacy.relationsSelected = 2;
    }
    // The 500 in this label and the 500 in the price table are separate literals. The label
    // decides whether a tap matches, and the table decides what is charged and checked. A price
    // change has to be made in both places and in the code that builds the dialog text.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX164) + "\r\n" + this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(500) + " " + this.parent.thread.diplomacy.getResources().getString(R.string._million))) && ((this.parent.thread.diplomacy.relationsStatus >= 2) && (this.parent.thread.diplomacy.relationsStatus <= 4))) {
      this.parent.thread.diplomacy.relationsSelected = 3;
    }
    // Operation 4 accepts statuses 2 to 8. For example, status 8 with the 3000 label gives code 4.
    // Status 9 with the same label matches nothing and leaves relationsSelected at whatever it
    // held before.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX169) + "\r\n" + this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(3000) + " " + this.parent.thread.diplomacy.getResources().getString(R.string._million))) && ((this.parent.thread.diplomacy.relationsStatus >= 2) && (this.parent.thread.diplomacy.relationsStatus <= 8))) {
      this.parent.thread.diplomacy.relationsSelected = 4;
    }
    // Operation 5 is accepted only at status 7, and operation 6 below only at status 9. Each of
    // these two priced labels therefore maps to a code at exactly one relation status.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX167) + "\r\n" + this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(5000) + " " + this.parent.thread.diplomacy.getResources().getString(R.string._million))) && (this.parent.thread.diplomacy.relationsStatus == 7)) {
      this.parent.thread.diplomacy.relationsSelected = 5;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX170) + "\r\n" + this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(7000) + " " + this.parent.thread.diplomacy.getResources().getString(R.string._million))) && (this.parent.thread.diplomacy.relationsStatus == 9)) {
      this.parent.thread.diplomacy.relationsSelected = 6;
    }
    // Operation 7 is a single resource string with no price and is accepted only at status 10. It
    // has no price entry, so it reaches the generic update at the end at no cost.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._relations_option7))) && (this.parent.thread.diplomacy.relationsStatus == 10)) {
      this.parent.thread.diplomacy.relationsSelected = 7;
    }
    // Operation 8 needs exactly status 8, and operation 9 accepts statuses 3 to 9. Neither has a
    // price, and both are handled by the generic update branch at the end.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX173))) && (this.parent.thread.diplomacy.relationsStatus == 8)) {
      this.parent.thread.diplomacy.relationsSelected = 8;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX171))) && (this.parent.thread.diplomacy.relationsStatus >= 3) && (this.parent.thread.diplomacy.relationsStatus <= 9)) {
      this.parent.thread.diplomacy.relationsSelected = 9;
    }
    // The aid labels embed the computed amount. For example, with MoneyX = 1234, the 5% label
    // shows 1234/100*5 = 12*5 = 60 because of integer division. The comparison must reproduce that
    // same number to match.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX706) + " - ($" + Functions.getFormatedAmount(Math.round(this.parent.thread.diplomacy.MoneyX / 100 * 5)) + ")")) && (this.parent.thread.diplomacy.relationsStatus >= 6) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.MoneyX > 0))
    {
      // sendAidLevel is written only when an aid label matches. Other options leave it unchanged,
      // and the price table never reads it for them, since it reads the level only for code 10.
      this.parent.thread.diplomacy.sendAidLevel = 5;
      this.parent.thread.diplomacy.relationsSelected = 10;
    }
    // With MoneyX = 2550, 2550/100 = 25. This 10% label then shows 250, the 20% label 500, the 35%
    // label 875, the 50% label 1250 and the 75% label 1875. The same integer arithmetic must be
    // used here and in the dialog for a tap to match.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX707) + " - ($" + Functions.getFormatedAmount(Math.round(this.parent.thread.diplomacy.MoneyX / 100 * 10)) + ")")) && (this.parent.thread.diplomacy.relationsStatus >= 6) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.MoneyX > 0))
    {
      this.parent.thread.diplomacy.sendAidLevel = 10;
      this.parent.thread.diplomacy.relationsSelected = 10;
    }
    // With MoneyX = 4321 this label shows 43*20 = 860. If MoneyX differs from the value used when
    // the label was built, the rebuilt text differs too, and the tap matches nothing.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX708) + " - ($" + Functions.getFormatedAmount(Math.round(this.parent.thread.diplomacy.MoneyX / 100 * 20)) + ")")) && (this.parent.thread.diplomacy.relationsStatus >= 6) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.MoneyX > 0))
    {
      this.parent.thread.diplomacy.sendAidLevel = 20;
      this.parent.thread.diplomacy.relationsSelected = 10;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX709) + " - ($" + Functions.getFormatedAmount(Math.round(this.parent.thread.diplomacy.MoneyX / 100 * 35)) + ")")) && (this.parent.thread.diplomacy.relationsStatus >= 6) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.MoneyX > 0))
    {
      this.parent.thread.diplomacy.sendAidLevel = 35;
      this.parent.thread.diplomacy.relationsSelected = 10;
    }
    // With MoneyX from 1 to 99, every percentage label shows 0, because the division gives 0
    // before the multiplication. Such a tap still matches, since MoneyX is above 0, and its price
    // is worked out as 0 as well.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX710) + " - ($" + Functions.getFormatedAmount(Math.round(this.parent.thread.diplomacy.MoneyX / 100 * 50)) + ")")) && (this.parent.thread.diplomacy.relationsStatus >= 6) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.MoneyX > 0))
    {
      this.parent.thread.diplomacy.sendAidLevel = 50;
      this.parent.thread.diplomacy.relationsSelected = 10;
    }
    // With MoneyX = 10000 this label shows 100*75 = 7500. The full-aid label below carries no
    // figure, so it matches whatever MoneyX is, as long as MoneyX is above 0.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX711) + " - ($" + Functions.getFormatedAmount(Math.round(this.parent.thread.diplomacy.MoneyX / 100 * 75)) + ")")) && (this.parent.thread.diplomacy.relationsStatus >= 6) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.MoneyX > 0))
    {
      this.parent.thread.diplomacy.sendAidLevel = 75;
      this.parent.thread.diplomacy.relationsSelected = 10;
    }
    // The last aid label has no amount in it. Level 100 makes the price branch below charge the
    // whole of MoneyX.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX489))) && (this.parent.thread.diplomacy.relationsStatus >= 6) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.MoneyX > 0))
    {
      // All seven aid options share code 10, the status range 6 to 10 and the MoneyX above 0
      // requirement. Only sendAidLevel tells them apart from here on.
      this.parent.thread.diplomacy.sendAidLevel = 100;
      this.parent.thread.diplomacy.relationsSelected = 10;
    }
    // This requires the same unit counts that operation 14 later moves to the target: 20000
    // troops, 500 tanks, 500 artillery, 750 APCs, 48 helicopters and 24 jets.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX532))) && (this.parent.thread.diplomacy.warOption10 == 1) && (this.parent.thread.diplomacy.relationsStatus >= 9) && (this.parent.thread.diplomacy.relationsStatus <= 10) && (this.parent.thread.diplomacy.TroopsX >= 20000) && (this.parent.thread.diplomacy.TanksX >= 500) && (this.parent.thread.diplomacy.ArtilleryX >= 500) && (this.parent.thread.diplomacy.APCsX >= 750) && (this.parent.thread.diplomacy.HelicoptersX >= 48) && (this.parent.thread.diplomacy.JetsX >= 24)) {
      // Besides the unit counts, code 14 needs warOption10 equal to 1 and status 9 or 10. The same
      // unit thresholds are tested again after the money check, where a shortfall produces its own
      // toast.
      this.parent.thread.diplomacy.relationsSelected = 14;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX741))) && (this.parent.thread.diplomacy.relationsStatus >= 9) && (this.parent.thread.diplomacy.relationsStatus <= 10)) {
      // Operation 16 needs status 9 or 10 and costs nothing. Whether it may run is decided later
      // by the target's RelationsAID slot. What it does depends on whether checkIfHuman reports
      // the target as human.
      this.parent.thread.diplomacy.relationsSelected = 16;
    }
    // Statuses above 100 mark a country held by someone else. ReverseOwnership must map it back to
    // this player for operation 17 to be offered.
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX745))) && (this.parent.thread.diplomacy.relationsStatus > 100) && (MultiplayerMap.ReverseOwnership(this.parent.thread.diplomacy.relationsStatus).equals(this.parent.thread.diplomacy.PlayerIDX)) && (this.parent.thread.diplomacy.TroopsX >= 20000) && (this.parent.thread.diplomacy.APCsX >= 250) && (this.parent.thread.diplomacy.MoneyX >= 750) && (this.parent.thread.diplomacy.CiviliansX >= 1000000L)) {
      // With status 150, the match needs ReverseOwnership(150) to equal PlayerIDX, compared with
      // equals. The money, troop and APC minimums here are the amounts the operation 17 branch
      // later takes from X, so those fields cannot go negative there.
      this.parent.thread.diplomacy.relationsSelected = 17;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX903))) && (this.parent.thread.diplomacy.relationsStatus > 200) && (this.parent.thread.diplomacy.extraOption3 == 1)) {
      // Operation 18 needs status above 200 and extraOption3 equal to 1. Its unit, civilian and
      // money needs are not part of this match. A separate check after the price test enforces
      // them and shows its own toast.
      this.parent.thread.diplomacy.relationsSelected = 18;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._new_option_1))) && (this.parent.thread.diplomacy.relationsStatus >= 5) && (this.parent.thread.diplomacy.relationsStatus <= 8) && (this.parent.thread.diplomacy.extraOption4 == 1)) {
      // Operations 31 and 32 are gated by extraOption4 and extraOption5. Both are free, so after
      // matching, only the MoneyX of 0 or less test can stop them before their branch runs.
      this.parent.thread.diplomacy.relationsSelected = 31;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._new_option_9))) && (this.parent.thread.diplomacy.relationsStatus == 1) && (this.parent.thread.diplomacy.extraOption5 == 1)) {
      // Operation 32 is the only extra option accepted at status 1, the same single status that
      // operation 1 requires.
      this.parent.thread.diplomacy.relationsSelected = 32;
    }
    if ((this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._new_option_8) + "\r\n" + this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX49) + " - $" + Functions.getFormatedAmount(1000) + " " + this.parent.thread.diplomacy.getResources().getString(R.string._million))) && (this.parent.thread.diplomacy.relationsStatus >= 2) && (this.parent.thread.diplomacy.relationsStatus <= 10)) {
      // Operation 33 shares the 1000 price with operation 1, both in its label and in the price
      // table, and is accepted for statuses 2 to 10.
      this.parent.thread.diplomacy.relationsSelected = 33;
    }
    // Operations 20 to 22 are matched without any status check. They only hide the country from
    // the screen and skip all pricing and database work.
    if (this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX898))) {
      this.parent.thread.diplomacy.relationsSelected = 20;
    }
    if (this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX899))) {
      this.parent.thread.diplomacy.relationsSelected = 21;
    }
    if (this.parent.thread.diplomacy.selectedOperationName.equals(this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX900))) {
      this.parent.thread.diplomacy.relationsSelected = 22;
    }
    // Pricing and checks run only for real diplomacy operations. The hide options are handled in
    // the final else.
    if ((this.parent.thread.diplomacy.relationsSelected != 20) && (this.parent.thread.diplomacy.relationsSelected != 21) && (this.parent.thread.diplomacy.relationsSelected != 22))
    {
      // Operations with no entry below cost nothing. Only the listed operation codes are checked
      // against MoneyX.
      this.parent.thread.diplomacy.totalPrice = 0;
      // Codes with no line here, such as 2, 7, 8, 9, 14, 16, 31 and 32, keep the price of 0. This
      // table and the list of priced codes in the money test below must stay in step: a code
      // priced here but left out of that list would never be refused for lack of money.
      if ((this.parent.thread.diplomacy.relationsSelected == 1) || (this.parent.thread.diplomacy.relationsSelected == 33)) {
        // With code 33 and MoneyX = 999, the money test below refuses the operation, since 1000 >
        // 999. With MoneyX = 1000 it passes, because the test is strictly greater than.
        this.parent.thread.diplomacy.totalPrice = 1000;
      } else if (this.parent.thread.diplomacy.relationsSelected == 3) {
        this.parent.thread.diplomacy.totalPrice = 500;
      } else if (this.parent.thread.diplomacy.relationsSelected == 4) {
        this.parent.thread.diplomacy.totalPrice = 3000;
      } else if (this.parent.thread.diplomacy.relationsSelected == 5) {
        this.parent.thread.diplomacy.totalPrice = 5000;
      } else if (this.parent.thread.diplomacy.relationsSelected == 6) {
        this.parent.thread.diplomacy.totalPrice = 7000;
      } else if (this.parent.thread.diplomacy.relationsSelected == 10)
      {
        // Partial aid charges a percentage of current money, using integer division first. For
        // example, with MoneyX = 999 and level 20, the price is 9*20 = 180. Level 100, or any
        // level outside 1 to 99, charges all of MoneyX.
        if ((this.parent.thread.diplomacy.sendAidLevel > 0) && (this.parent.thread.diplomacy.sendAidLevel < 100)) {
          // With MoneyX = 50 at level 35, 50/100 = 0 and 0*35 = 0, so totalPrice is 0 and the
          // money test below passes. The same level with MoneyX = 5000 gives 50*35 = 1750.
          this.parent.thread.diplomacy.totalPrice = Integer.valueOf(Math.round(this.parent.thread.diplomacy.MoneyX / 100 * this.parent.thread.diplomacy.sendAidLevel.intValue()));
        } else {
          // For level 100, totalPrice equals MoneyX, so the price test below can never refuse it.
          // Only the MoneyX of 0 or less condition can stop full aid.
          this.parent.thread.diplomacy.totalPrice = this.parent.thread.diplomacy.MoneyX;
        }
      }
      else if (this.parent.thread.diplomacy.relationsSelected == 17) {
        // Operation 17 costs 750 and operation 18 costs 25000. Operation 18's 25000 is also tested
        // in its own unit check and subtracted in its branch, so those three figures must stay
        // equal.
        this.parent.thread.diplomacy.totalPrice = 750;
      } else if (this.parent.thread.diplomacy.relationsSelected == 18) {
        this.parent.thread.diplomacy.totalPrice = 25000;
      }
      // The money toast is shown when a paid operation costs more than the player holds, or when
      // the player has no money at all, whatever the operation.
      if (((this.parent.thread.diplomacy.totalPrice > this.parent.thread.diplomacy.MoneyX.intValue()) && ((this.parent.thread.diplomacy.relationsSelected == 1) || (this.parent.thread.diplomacy.relationsSelected == 3) || (this.parent.thread.diplomacy.relationsSelected == 4) || (this.parent.thread.diplomacy.relationsSelected == 5) || (this.parent.thread.diplomacy.relationsSelected == 6) || (this.parent.thread.diplomacy.relationsSelected == 10) || (this.parent.thread.diplomacy.relationsSelected == 17) || (this.parent.thread.diplomacy.relationsSelected == 18) || (this.parent.thread.diplomacy.relationsSelected == 33))) || (this.parent.thread.diplomacy.MoneyX <= 0))
      {
        // Toasts are skipped while the activity is finishing, so no toast is posted from a closing
        // screen.
        if (!((Activity)this.parent.thread.diplomacy.mContext).isFinishing()) {
          // The cast needs mContext to be an Activity, or it throws ClassCastException. The toast
          // itself uses the application context. The Activity is needed only for the isFinishing
          // test, and every toast below follows the same pattern.
          Toast.makeText(this.parent.thread.diplomacy.getApplicationContext(), this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX81), Toast.LENGTH_LONG).show();
        }
      }
      else
      {
        // The op table is loaded here so that the RelationsCID slots read below reflect the stored
        // state.
        this.parent.thread.diplomacy.getPlayerRelationsOP(this.parent.thread.diplomacy.worldIDGet, this.parent.thread.diplomacy.PlayerIDX);
        // Operation 14 may be used only once per target. A positive RelationsCID slot for the
        // target country blocks it.
        if ((this.parent.thread.diplomacy.relationsSelected == 14) && (((this.parent.thread.diplomacy.RelationsCID1 > 0) && (this.parent.thread.DCountryID == 1)) || ((this.parent.thread.diplomacy.RelationsCID2 > 0) && (this.parent.thread.DCountryID == 2)) || ((this.parent.thread.diplomacy.RelationsCID3 > 0) && (this.parent.thread.DCountryID == 3)) || ((this.parent.thread.diplomacy.RelationsCID4 > 0) && (this.parent.thread.DCountryID == 4)) || ((this.parent.thread.diplomacy.RelationsCID5 > 0) && (this.parent.thread.DCountryID == 5)) || ((this.parent.thread.diplomacy.RelationsCID6 > 0) && (this.parent.thread.DCountryID == 6)) || ((this.parent.thread.diplomacy.RelationsCID7 > 0) && (this.parent.thread.DCountryID == 7)) || ((this.parent.thread.diplomacy.RelationsCID8 > 0) && (this.parent.thread.DCountryID == 8)) || ((this.parent.thread.diplomacy.RelationsCID9 > 0) && (this.parent.thread.DCountryID == 9)) || ((this.parent.thread.diplomacy.RelationsCID10 > 0) && (this.parent.thread.DCountryID == 10)) || ((this.parent.thread.diplomacy.RelationsCID11 > 0) && (this.parent.thread.DCountryID == 11)) || ((this.parent.thread.diplomacy.RelationsCID12 > 0) && (this.parent.thread.DCountryID == 12)) || ((this.parent.thread.diplomacy.RelationsCID13 > 0) && (this.parent.thread.DCountryID == 13)) || ((this.parent.thread.diplomacy.RelationsCID14 > 0) && (this.parent.thread.DCountryID == 14)) || ((this.parent.thread.diplomacy.RelationsCID15 > 0) && (this.parent.thread.DCountryID == 15)) || ((this.parent.thread.diplomacy.RelationsCID16 > 0) && (this.parent.thread.DCountryID == 16)) || ((this.parent.thread.diplomacy.RelationsCID17 > 0) && (this.parent.thread.DCountryID == 17)) || ((this.parent.thread.diplomacy.RelationsCID18 > 0) && (this.parent.thread.DCountryID == 18)) || ((this.parent.thread.diplomacy.RelationsCID19 > 0) && (this.parent.thread.DCountryID == 19)) || ((this.parent.thread.diplomacy.RelationsCID20 > 0) && (this.parent.thread.DCountryID == 20)) || ((this.parent.thread.diplomacy.RelationsCID21 > 0) && (this.parent.thread.DCountryID == 21)) || ((this.parent.thread.diplomacy.RelationsCID22 > 0) && (this.parent.thread.DCountryID == 22)) || ((this.parent.thread.diplomacy.RelationsCID23 > 0) && (this.parent.thread.DCountryID == 23)) || ((this.parent.thread.diplomacy.RelationsCID24 > 0) && (this.parent.thread.DCountryID == 24)) || ((this.parent.thread.diplomacy.RelationsCID25 > 0) && (this.parent.thread.DCountryID == 25)) || ((this.parent.thread.diplomacy.RelationsCID26 > 0) && (this.parent.thread.DCountryID == 26)) || ((this.parent.thread.diplomacy.RelationsCID27 > 0) && (this.parent.thread.DCountryID == 27)) || ((this.parent.thread.diplomacy.RelationsCID28 > 0) && (this.parent.thread.DCountryID == 28))))
        {
          // This path is taken when DCountryID is 7 and RelationsCID7 holds 5, the value the
          // operation 14 branch writes. Only slots 1 to 28 are tested, so the block covers target
          // ids 1 to 28.
          if (!((Activity)this.parent.thread.diplomacy.mContext).isFinishing()) {
            Toast.makeText(this.parent.thread.diplomacy.getApplicationContext(), this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX539), Toast.LENGTH_LONG).show();
          }
        }
        else if ((this.parent.thread.diplomacy.relationsSelected == 14) && ((this.parent.thread.diplomacy.TroopsX < 20000) || (this.parent.thread.diplomacy.TanksX < 500) || (this.parent.thread.diplomacy.ArtilleryX < 500) || (this.parent.thread.diplomacy.APCsX < 750) || (this.parent.thread.diplomacy.HelicoptersX < 48) || (this.parent.thread.diplomacy.JetsX < 24)))
        {
          if (!((Activity)this.parent.thread.diplomacy.mContext).isFinishing()) {
            // This repeats the thresholds from the label match. For example, 19,999 troops with
            // every other count met gives this toast and leaves all units untouched.
            Toast.makeText(this.parent.thread.diplomacy.getApplicationContext(), this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX533), Toast.LENGTH_LONG).show();
          }
        }
        else if ((this.parent.thread.diplomacy.relationsSelected == 18) && ((this.parent.thread.diplomacy.TroopsX < 20000) || (this.parent.thread.diplomacy.TanksX < 250) || (this.parent.thread.diplomacy.ArtilleryX < 250) || (this.parent.thread.diplomacy.APCsX < 500) || (this.parent.thread.diplomacy.CiviliansX < 1000000L) || (this.parent.thread.diplomacy.MoneyX < 25000)))
        {
          if (!((Activity)this.parent.thread.diplomacy.mContext).isFinishing()) {
            // These minimums are exactly what the operation 18 branch later subtracts from X:
            // 20000 troops, 250 tanks, 250 artillery, 500 APCs, 1,000,000 civilians and 25000
            // money. None of those fields can therefore go negative there.
            Toast.makeText(this.parent.thread.diplomacy.getApplicationContext(), this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX906), Toast.LENGTH_LONG).show();
          }
        }
        else
        {
          // The actions table is loaded so that the RelationsAID slots below reflect the stored
          // state.
          this.parent.thread.diplomacy.getPlayerRelationsActions(this.parent.thread.diplomacy.worldIDGet, this.parent.thread.diplomacy.PlayerIDX);
          // Operation 16 may be used only once per target. A positive RelationsAID slot for the
          // target blocks it.
          if ((this.parent.thread.diplomacy.relationsSelected == 16) && (((this.parent.thread.diplomacy.RelationsAID1 > 0) && (this.parent.thread.DCountryID == 1)) || ((this.parent.thread.diplomacy.RelationsAID2 > 0) && (this.parent.thread.DCountryID == 2)) || ((this.parent.thread.diplomacy.RelationsAID3 > 0) && (this.parent.thread.DCountryID == 3)) || ((this.parent.thread.diplomacy.RelationsAID4 > 0) && (this.parent.thread.DCountryID == 4)) || ((this.parent.thread.diplomacy.RelationsAID5 > 0) && (this.parent.thread.DCountryID == 5)) || ((this.parent.thread.diplomacy.RelationsAID6 > 0) && (this.parent.thread.DCountryID == 6)) || ((this.parent.thread.diplomacy.RelationsAID7 > 0) && (this.parent.thread.DCountryID == 7)) || ((this.parent.thread.diplomacy.RelationsAID8 > 0) && (this.parent.thread.DCountryID == 8)) || ((this.parent.thread.diplomacy.RelationsAID9 > 0) && (this.parent.thread.DCountryID == 9)) || ((this.parent.thread.diplomacy.RelationsAID10 > 0) && (this.parent.thread.DCountryID == 10)) || ((this.parent.thread.diplomacy.RelationsAID11 > 0) && (this.parent.thread.DCountryID == 11)) || ((this.parent.thread.diplomacy.RelationsAID12 > 0) && (this.parent.thread.DCountryID == 12)) || ((this.parent.thread.diplomacy.RelationsAID13 > 0) && (this.parent.thread.DCountryID == 13)) || ((this.parent.thread.diplomacy.RelationsAID14 > 0) && (this.parent.thread.DCountryID == 14)) || ((this.parent.thread.diplomacy.RelationsAID15 > 0) && (this.parent.thread.DCountryID == 15)) || ((this.parent.thread.diplomacy.RelationsAID16 > 0) && (this.parent.thread.DCountryID == 16)) || ((this.parent.thread.diplomacy.RelationsAID17 > 0) && (this.parent.thread.DCountryID == 17)) || ((this.parent.thread.diplomacy.RelationsAID18 > 0) && (this.parent.thread.DCountryID == 18)) || ((this.parent.thread.diplomacy.RelationsAID19 > 0) && (this.parent.thread.DCountryID == 19)) || ((this.parent.thread.diplomacy.RelationsAID20 > 0) && (this.parent.thread.DCountryID == 20)) || ((this.parent.thread.diplomacy.RelationsAID21 > 0) && (this.parent.thread.DCountryID == 21)) || ((this.parent.thread.diplomacy.RelationsAID22 > 0) && (this.parent.thread.DCountryID == 22)) || ((this.parent.thread.diplomacy.RelationsAID23 > 0) && (this.parent.thread.DCountryID == 23)) || ((this.parent.thread.diplomacy.RelationsAID24 > 0) && (this.parent.thread.DCountryID == 24)) || ((this.parent.thread.diplomacy.RelationsAID25 > 0) && (this.parent.thread.DCountryID == 25)) || ((this.parent.thread.diplomacy.RelationsAID26 > 0) && (this.parent.thread.DCountryID == 26)) || ((this.parent.thread.diplomacy.RelationsAID27 > 0) && (this.parent.thread.DCountryID == 27)) || ((this.parent.thread.diplomacy.RelationsAID28 > 0) && (this.parent.thread.DCountryID == 28))))
          {
            if (!((Activity)this.parent.thread.diplomacy.mContext).isFinishing()) {
              // Both the human and the computer branch of operation 16 set the target's AID slot
              // to 1. This toast therefore appears on a second request whether or not the first
              // one produced any help.
              Toast.makeText(this.parent.thread.diplomacy.getApplicationContext(), this.parent.thread.diplomacy.getResources().getString(R.string._GAMEDETX751), Toast.LENGTH_LONG).show();
            }
          }
          else
          {
            // The result fields are reset before each branch. Branches that do not set them then
            // report 0 in the news and animation.
            this.parent.thread.diplomacy.sendingMoneyAmount = 0;
            this.parent.thread.diplomacy.opRelationsImprove = 0;
            this.parent.thread.diplomacy.opCeaseFireData = 0;
            this.parent.thread.diplomacy.opThreatenData = 0;
            this.parent.thread.diplomacy.updateDB = 0;
            // The target's country data and the blockade table must be loaded before any branch
            // changes the Y fields or passes BlockadeCountry values on.
            this.parent.thread.diplomacy.getCountryDataByIDY(this.parent.thread.diplomacy.worldIDGet, this.parent.thread.DCountryID);
            this.parent.thread.diplomacy.getBlockadeData(this.parent.thread.diplomacy.worldIDGet);
            // The branches from here form one else-if chain on relationsSelected. After any of
            // them, control always reaches the shared tail. The tail saves both country rows, may
            // save the diplomacy and blockade rows, writes news and shows the result.
            if (this.parent.thread.diplomacy.relationsSelected == 14)
            {
              // The units moved from X to Y are exactly the amounts checked earlier, so X never
              // goes negative here.
              this.parent.thread.diplomacy.TroopsX = this.parent.thread.diplomacy.TroopsX - 20000;
              this.parent.thread.diplomacy.APCsX = this.parent.thread.diplomacy.APCsX - 750;
              this.parent.thread.diplomacy.TanksX = this.parent.thread.diplomacy.TanksX - 500;
              this.parent.thread.diplomacy.ArtilleryX = this.parent.thread.diplomacy.ArtilleryX - 500;
              this.parent.thread.diplomacy.HelicoptersX = this.parent.thread.diplomacy.HelicoptersX - 48;
              this.parent.thread.diplomacy.JetsX = this.parent.thread.diplomacy.JetsX - 24;
              // Y receives exactly what X lost, so this operation leaves the combined unit totals
              // of the two rows unchanged.
              this.parent.thread.diplomacy.TroopsY = this.parent.thread.diplomacy.TroopsY + 20000;
              this.parent.thread.diplomacy.APCsY = this.parent.thread.diplomacy.APCsY + 750;
              this.parent.thread.diplomacy.TanksY = this.parent.thread.diplomacy.TanksY + 500;
              this.parent.thread.diplomacy.ArtilleryY = this.parent.thread.diplomacy.ArtilleryY + 500;
              this.parent.thread.diplomacy.HelicoptersY = this.parent.thread.diplomacy.HelicoptersY + 48;
              this.parent.thread.diplomacy.JetsY = this.parent.thread.diplomacy.JetsY + 24;
              // Both country rows are saved here, and the shared tail saves them again after this
              // branch.
              this.parent.thread.diplomacy.updatePlayerCountryDataX(this.parent.thread.diplomacy.PlayerIDX);
              this.parent.thread.diplomacy.updatePlayerCountryDataY(this.parent.thread.DCountryID);
              // Setting the target's CID slot to 5 is what blocks repeating operation 14 against
              // this country. This matches the check above.
              if (this.parent.thread.DCountryID == 1) {
                this.parent.thread.diplomacy.RelationsCID1 = 5;
              } else if (this.parent.thread.DCountryID == 2) {
                this.parent.thread.diplomacy.RelationsCID2 = 5;
              } else if (this.parent.thread.DCountryID == 3) {
                this.parent.thread.diplomacy.RelationsCID3 = 5;
              } else if (this.parent.thread.DCountryID == 4) {
                this.parent.thread.diplomacy.RelationsCID4 = 5;
              } else if (this.parent.thread.DCountryID == 5) {
                this.parent.thread.diplomacy.RelationsCID5 = 5;
              } else if (this.parent.thread.DCountryID == 6) {
                this.parent.thread.diplomacy.RelationsCID6 = 5;
              } else if (this.parent.thread.DCountryID == 7) {
                this.parent.thread.diplomacy.RelationsCID7 = 5;
              } else if (this.parent.thread.DCountryID == 8) {
                this.parent.thread.diplomacy.RelationsCID8 = 5;
              } else if (this.parent.thread.DCountryID == 9) {
                this.parent.thread.diplomacy.RelationsCID9 = 5;
              } else if (this.parent.thread.DCountryID == 10) {
                this.parent.thread.diplomacy.RelationsCID10 = 5;
              } else if (this.parent.thread.DCountryID == 11) {
                this.parent.thread.diplomacy.RelationsCID11 = 5;
              } else if (this.parent.thread.DCountryID == 12) {
                this.parent.thread.diplomacy.RelationsCID12 = 5;
              } else if (this.parent.thread.DCountryID == 13) {
                this.parent.thread.diplomacy.RelationsCID13 = 5;
              } else if (this.parent.thread.DCountryID == 14) {
                this.parent.thread.diplomacy.RelationsCID14 = 5;
              } else if (this.parent.thread.DCountryID == 15) {
                this.parent.thread.diplomacy.RelationsCID15 = 5;
              } else if (this.parent.thread.DCountryID == 16) {
                this.parent.thread.diplomacy.RelationsCID16 = 5;
              } else if (this.parent.thread.DCountryID == 17) {
                this.parent.thread.diplomacy.RelationsCID17 = 5;
              } else if (this.parent.thread.DCountryID == 18) {
                this.parent.thread.diplomacy.RelationsCID18 = 5;
              } else if (this.parent.thread.DCountryID == 19) {
                this.parent.thread.diplomacy.RelationsCID19 = 5;
              } else if (this.parent.thread.DCountryID == 20) {
                this.parent.thread.diplomacy.RelationsCID20 = 5;
              } else if (this.parent.thread.DCountryID == 21) {
                this.parent.thread.diplomacy.RelationsCID21 = 5;
              } else if (this.parent.thread.DCountryID == 22) {
                this.parent.thread.diplomacy.RelationsCID22 = 5;
              } else if (this.parent.thread.DCountryID == 23) {
                this.parent.thread.diplomacy.RelationsCID23 = 5;
              } else if (this.parent.thread.DCountryID == 24) {
                this.parent.thread.diplomacy.RelationsCID24 = 5;
              } else if (this.parent.thread.DCountryID == 25) {
                this.parent.thread.diplomacy.RelationsCID25 = 5;
              } else if (this.parent.thread.DCountryID == 26) {
                this.parent.thread.diplomacy.RelationsCID26 = 5;
              } else if (this.parent.thread.DCountryID == 27) {
                this.parent.thread.diplomacy.RelationsCID27 = 5;
              } else if (this.parent.thread.DCountryID == 28) {
                this.parent.thread.diplomacy.RelationsCID28 = 5;
              }
              // Saving the op data is what makes the once-per-target rule survive a reload.
              this.parent.thread.diplomacy.updatePlayerOpData(this.parent.thread.diplomacy.PlayerIDX);
            }
            else if ((this.parent.thread.diplomacy.relationsSelected == 16) && (MultiplayerPlayer.checkIfHuman(this.parent.thread.DCountryID, this.parent.thread.diplomacy.countrySelect1, this.parent.thread.diplomacy.countrySelect2, this.parent.thread.diplomacy.countrySelect3, this.parent.thread.diplomacy.countrySelect4, this.parent.thread.diplomacy.countrySelect5, this.parent.thread.diplomacy.countrySelect6, this.parent.thread.diplomacy.countrySelect7)))
            {
              // These three were already cleared before the branch chain, and nothing in this
              // branch sets them. For a human target the summary news and animation therefore
              // always see 0 amount, 0 type and 0 target.
              this.parent.thread.diplomacy.sendingMoneyAmount = 0;
              this.parent.thread.diplomacy.opThreatenData = 0;
              this.parent.thread.diplomacy.opCeaseFireData = 0;
              // This marks the request as used for this target. The AID check above blocks a
              // second request.
              if (this.parent.thread.DCountryID == 1) {
                // No resources move in this branch. The request is only recorded in the target's
                // slot.
                this.parent.thread.diplomacy.RelationsAID1 = 1;
              } else if (this.parent.thread.DCountryID == 2) {
                this.parent.thread.diplomacy.RelationsAID2 = 1;
              } else if (this.parent.thread.DCountryID == 3) {
                this.parent.thread.diplomacy.RelationsAID3 = 1;
              } else if (this.parent.thread.DCountryID == 4) {
                this.parent.thread.diplomacy.RelationsAID4 = 1;
              } else if (this.parent.thread.DCountryID == 5) {
                this.parent.thread.diplomacy.RelationsAID5 = 1;
              } else if (this.parent.thread.DCountryID == 6) {
                this.parent.thread.diplomacy.RelationsAID6 = 1;
              } else if (this.parent.thread.DCountryID == 7) {
                this.parent.thread.diplomacy.RelationsAID7 = 1;
              } else if (this.parent.thread.DCountryID == 8) {
                this.parent.thread.diplomacy.RelationsAID8 = 1;
              } else if (this.parent.thread.DCountryID == 9) {
                this.parent.thread.diplomacy.RelationsAID9 = 1;
              } else if (this.parent.thread.DCountryID == 10) {
                this.parent.thread.diplomacy.RelationsAID10 = 1;
              } else if (this.parent.thread.DCountryID == 11) {
                this.parent.thread.diplomacy.RelationsAID11 = 1;
              } else if (this.parent.thread.DCountryID == 12) {
                this.parent.thread.diplomacy.RelationsAID12 = 1;
              } else if (this.parent.thread.DCountryID == 13) {
                this.parent.thread.diplomacy.RelationsAID13 = 1;
              } else if (this.parent.thread.DCountryID == 14) {
                this.parent.thread.diplomacy.RelationsAID14 = 1;
              } else if (this.parent.thread.DCountryID == 15) {
                this.parent.thread.diplomacy.RelationsAID15 = 1;
              } else if (this.parent.thread.DCountryID == 16) {
                this.parent.thread.diplomacy.RelationsAID16 = 1;
              } else if (this.parent.thread.DCountryID == 17) {
                this.parent.thread.diplomacy.RelationsAID17 = 1;
              } else if (this.parent.thread.DCountryID == 18) {
                this.parent.thread.diplomacy.RelationsAID18 = 1;
              } else if (this.parent.thread.DCountryID == 19) {
                this.parent.thread.diplomacy.RelationsAID19 = 1;
              } else if (this.parent.thread.DCountryID == 20) {
                this.parent.thread.diplomacy.RelationsAID20 = 1;
              } else if (this.parent.thread.DCountryID == 21) {
                this.parent.thread.diplomacy.RelationsAID21 = 1;
              } else if (this.parent.thread.DCountryID == 22) {
                this.parent.thread.diplomacy.RelationsAID22 = 1;
              } else if (this.parent.thread.DCountryID == 23) {
                this.parent.thread.diplomacy.RelationsAID23 = 1;
              } else if (this.parent.thread.DCountryID == 24) {
                this.parent.thread.diplomacy.RelationsAID24 = 1;
              } else if (this.parent.thread.DCountryID == 25) {
                this.parent.thread.diplomacy.RelationsAID25 = 1;
              } else if (this.parent.thread.DCountryID == 26) {
                this.parent.thread.diplomacy.RelationsAID26 = 1;
              } else if (this.parent.thread.DCountryID == 27) {
                this.parent.thread.diplomacy.RelationsAID27 = 1;
              } else if (this.parent.thread.DCountryID == 28) {
                this.parent.thread.diplomacy.RelationsAID28 = 1;
              }
              // Saving the actions row keeps this block across reloads. The check above reads the
              // slots back through getPlayerRelationsActions on the next click.
              this.parent.thread.diplomacy.updatePlayerRelationsActionsData(this.parent.thread.diplomacy.PlayerIDX);
            }
            else if ((this.parent.thread.diplomacy.relationsSelected == 16) && (!MultiplayerPlayer.checkIfHuman(this.parent.thread.DCountryID, this.parent.thread.diplomacy.countrySelect1, this.parent.thread.diplomacy.countrySelect2, this.parent.thread.diplomacy.countrySelect3, this.parent.thread.diplomacy.countrySelect4, this.parent.thread.diplomacy.countrySelect5, this.parent.thread.diplomacy.countrySelect6, this.parent.thread.diplomacy.countrySelect7)))
            {
              // The count of wars the target is in limits the help: it can only help when it is in
              // at most one war.
              Integer warsCount = MultiplayerMap.CountriesAtWar(this.parent.thread.diplomacy.RelationsIDY1, this.parent.thread.diplomacy.RelationsIDY2, this.parent.thread.diplomacy.RelationsIDY3, this.parent.thread.diplomacy.RelationsIDY4, this.parent.thread.diplomacy.RelationsIDY5, this.parent.thread.diplomacy.RelationsIDY6, this.parent.thread.diplomacy.RelationsIDY7, this.parent.thread.diplomacy.RelationsIDY8, this.parent.thread.diplomacy.RelationsIDY9, this.parent.thread.diplomacy.RelationsIDY10, this.parent.thread.diplomacy.RelationsIDY11, this.parent.thread.diplomacy.RelationsIDY12, this.parent.thread.diplomacy.RelationsIDY13, this.parent.thread.diplomacy.RelationsIDY14, this.parent.thread.diplomacy.RelationsIDY15, this.parent.thread.diplomacy.RelationsIDY16, this.parent.thread.diplomacy.RelationsIDY17, this.parent.thread.diplomacy.RelationsIDY18, this.parent.thread.diplomacy.RelationsIDY19, this.parent.thread.diplomacy.RelationsIDY20, this.parent.thread.diplomacy.RelationsIDY21, this.parent.thread.diplomacy.RelationsIDY22, this.parent.thread.diplomacy.RelationsIDY23, this.parent.thread.diplomacy.RelationsIDY24, this.parent.thread.diplomacy.RelationsIDY25, this.parent.thread.diplomacy.RelationsIDY26, this.parent.thread.diplomacy.RelationsIDY27, this.parent.thread.diplomacy.RelationsIDY28);
              // These locals start at 0 and are copied into the shared result fields only inside
              // the 55% block. When that roll fails, the fields keep the zeros from the reset, and
              // this branch changes no row other than the actions row.
              Integer aidType = 0;
              Integer aidAmount = 0;
              Integer joinWarTarget = 0;
              // There is a 55% chance of help, and only while attackerPower is less than twice
              // defenderPower. Otherwise nothing is given, but the request is still marked as used
              // below.
              if ((Functions.generateNum(100, 1) <= 55) && (warsCount <= 1) && (this.parent.thread.diplomacy.attackerPower < this.parent.thread.diplomacy.defenderPower * 2))
              {
                // A roll of 50 falls in 45 to 59 and asks for APCs. A roll of 80 asks for
                // artillery, and a roll of 95 asks the target to join a war.
                int roll = Functions.generateNum(100, 1);
                // The roll splits the outcome: below 45 is money, 45 to 59 is APCs, 60 to 74 is
                // tanks, 75 to 89 is artillery, and 90 and above means the target joins a war.
                if ((roll >= 0) && (roll < 45))
                {
                  // The money given shrinks with the target's funds. A target with less than 500
                  // gives nothing, and aidType stays 0.
                  if (this.parent.thread.diplomacy.MoneyY >= 5000)
                  {
                    // Only targets with at least 5000 give a random amount. Because that test
                    // comes first, the next branch covers 1500 to 4999. For example, MoneyY = 3000
                    // gives 250, MoneyY = 1200 gives 100, and MoneyY = 499 gives nothing.
                    aidAmount = Functions.generateNum(5000, 100);
                    aidType = 1;
                  }
                  else if (this.parent.thread.diplomacy.MoneyY >= 1500)
                  {
                    aidAmount = 250;
                    aidType = 1;
                  }
                  else if ((this.parent.thread.diplomacy.MoneyY >= 1000) && (this.parent.thread.diplomacy.MoneyY < 1500))
                  {
                    aidAmount = 100;
                    aidType = 1;
                  }
                  else if ((this.parent.thread.diplomacy.MoneyY >= 500) && (this.parent.thread.diplomacy.MoneyY < 1000))
                  {
                    aidAmount = 50;
                    aidType = 1;
                  }
                }
                else if ((roll >= 45) && (roll < 60))
                {
                  aidType = 2;
                  // If the target has too few units to spare, aidType is reset to 0. No transfer
                  // or update happens, but news still reports the attempt.
                  if ((this.parent.thread.diplomacy.APCsY >= 750) && (this.parent.thread.diplomacy.APCsY >= 3500)) {
                    // Together the two tests pass only at 3500 APCs or more. For example, 5000
                    // APCs gives a random amount, 2000 gives the fixed 75, and 1499 gives nothing
                    // and resets aidType.
                    aidAmount = Functions.generateNum(750, 100);
                  } else if (this.parent.thread.diplomacy.APCsY >= 1500) {
                    aidAmount = 75;
                  } else {
                    aidType = 0;
                  }
                }
                else if ((roll >= 60) && (roll < 75))
                {
                  aidType = 3;
                  // Tanks follow the same pattern. At least 2500 gives a random amount, 1000 to
                  // 2499 gives 50, and fewer resets aidType to 0.
                  if ((this.parent.thread.diplomacy.TanksY >= 500) && (this.parent.thread.diplomacy.TanksY >= 2500)) {
                    aidAmount = Functions.generateNum(500, 50);
                  } else if (this.parent.thread.diplomacy.TanksY >= 1000) {
                    aidAmount = 50;
                  } else {
                    aidType = 0;
                  }
                }
                else if ((roll >= 75) && (roll < 90))
                {
                  aidType = 4;
                  // For artillery, at least 2000 gives a random amount, 1000 to 1999 gives 50, and
                  // fewer resets aidType to 0.
                  if ((this.parent.thread.diplomacy.ArtilleryY >= 600) && (this.parent.thread.diplomacy.ArtilleryY >= 2000)) {
                    aidAmount = Functions.generateNum(600, 50);
                  } else if (this.parent.thread.diplomacy.ArtilleryY >= 1000) {
                    aidAmount = 50;
                  } else {
                    aidType = 0;
                  }
                }
                else
                {
                  // The ally joins the war against one of the player's enemies
                  joinWarTarget = MultiplayerMap.selectTargetCountryJoinWar(this.parent.thread.diplomacy.PlayerIDX, this.parent.thread.DCountryID, this.parent.thread.diplomacy.RelationsIDX1, this.parent.thread.diplomacy.RelationsIDX2, this.parent.thread.diplomacy.RelationsIDX3, this.parent.thread.diplomacy.RelationsIDX4, this.parent.thread.diplomacy.RelationsIDX5, this.parent.thread.diplomacy.RelationsIDX6, this.parent.thread.diplomacy.RelationsIDX7, this.parent.thread.diplomacy.RelationsIDX8, this.parent.thread.diplomacy.RelationsIDX9, this.parent.thread.diplomacy.RelationsIDX10, this.parent.thread.diplomacy.RelationsIDX11, this.parent.thread.diplomacy.RelationsIDX12, this.parent.thread.diplomacy.RelationsIDX13, this.parent.thread.diplomacy.RelationsIDX14, this.parent.thread.diplomacy.RelationsIDX15, this.parent.thread.diplomacy.RelationsIDX16, this.parent.thread.diplomacy.RelationsIDX17, this.parent.thread.diplomacy.RelationsIDX18, this.parent.thread.diplomacy.RelationsIDX19, this.parent.thread.diplomacy.RelationsIDX20, this.parent.thread.diplomacy.RelationsIDX21, this.parent.thread.diplomacy.RelationsIDX22, this.parent.thread.diplomacy.RelationsIDX23, this.parent.thread.diplomacy.RelationsIDX24, this.parent.thread.diplomacy.RelationsIDX25, this.parent.thread.diplomacy.RelationsIDX26, this.parent.thread.diplomacy.RelationsIDX27, this.parent.thread.diplomacy.RelationsIDX28, this.parent.thread.diplomacy.RelationsIDY1, this.parent.thread.diplomacy.RelationsIDY2, this.parent.thread.diplomacy.RelationsIDY3, this.parent.thread.diplomacy.RelationsIDY4, this.parent.thread.diplomacy.RelationsIDY5, this.parent.thread.diplomacy.RelationsIDY6, this.parent.thread.diplomacy.RelationsIDY7, this.parent.thread.diplomacy.RelationsIDY8, this.parent.thread.diplomacy.RelationsIDY9, this.parent.thread.diplomacy.RelationsIDY10, this.parent.thread.diplomacy.RelationsIDY11, this.parent.thread.diplomacy.RelationsIDY12, this.parent.thread.diplomacy.RelationsIDY13, this.parent.thread.diplomacy.RelationsIDY14, this.parent.thread.diplomacy.RelationsIDY15, this.parent.thread.diplomacy.RelationsIDY16, this.parent.thread.diplomacy.RelationsIDY17, this.parent.thread.diplomacy.RelationsIDY18, this.parent.thread.diplomacy.RelationsIDY19, this.parent.thread.diplomacy.RelationsIDY20, this.parent.thread.diplomacy.RelationsIDY21, this.parent.thread.diplomacy.RelationsIDY22, this.parent.thread.diplomacy.RelationsIDY23, this.parent.thread.diplomacy.RelationsIDY24, this.parent.thread.diplomacy.RelationsIDY25, this.parent.thread.diplomacy.RelationsIDY26, this.parent.thread.diplomacy.RelationsIDY27, this.parent.thread.diplomacy.RelationsIDY28);
                  // A target of 0 means no suitable enemy was found. In that case aidType stays 0
                  // and nothing is written.
                  if (joinWarTarget > 0)
                  {
                    aidType = 5;
                    // The target's relation row is loaded into the Z fields before being changed.
                    // Both sides are then marked with value 1 and saved through
                    // updatePlayerDiplomacyY and updatePlayerDiplomacyZ.
                    this.parent.thread.diplomacy.getPlayerRelationDataZ(this.parent.thread.diplomacy.worldIDGet, joinWarTarget);
                    if (joinWarTarget == 1) {
                      this.parent.thread.diplomacy.RelationsIDY1 = 1;
                    } else if (joinWarTarget == 2) {
                      this.parent.thread.diplomacy.RelationsIDY2 = 1;
                    } else if (joinWarTarget == 3) {
                      this.parent.thread.diplomacy.RelationsIDY3 = 1;
                    } else if (joinWarTarget == 4) {
                      this.parent.thread.diplomacy.RelationsIDY4 = 1;
                    } else if (joinWarTarget == 5) {
                      this.parent.thread.diplomacy.RelationsIDY5 = 1;
                    } else if (joinWarTarget == 6) {
                      this.parent.thread.diplomacy.RelationsIDY6 = 1;
                    } else if (joinWarTarget == 7) {
                      this.parent.thread.diplomacy.RelationsIDY7 = 1;
                    } else if (joinWarTarget == 8) {
                      this.parent.thread.diplomacy.RelationsIDY8 = 1;
                    } else if (joinWarTarget == 9) {
                      this.parent.thread.diplomacy.RelationsIDY9 = 1;
                    } else if (joinWarTarget == 10) {
                      this.parent.thread.diplomacy.RelationsIDY10 = 1;
                    } else if (joinWarTarget == 11) {
                      this.parent.thread.diplomacy.RelationsIDY11 = 1;
                    } else if (joinWarTarget == 12) {
                      this.parent.thread.diplomacy.RelationsIDY12 = 1;
                    } else if (joinWarTarget == 13) {
                      this.parent.thread.diplomacy.RelationsIDY13 = 1;
                    } else if (joinWarTarget == 14) {
                      this.parent.thread.diplomacy.RelationsIDY14 = 1;
                    } else if (joinWarTarget == 15) {
                      this.parent.thread.diplomacy.RelationsIDY15 = 1;
                    } else if (joinWarTarget == 16) {
                      this.parent.thread.diplomacy.RelationsIDY16 = 1;
                    } else if (joinWarTarget == 17) {
                      this.parent.thread.diplomacy.RelationsIDY17 = 1;
                    } else if (joinWarTarget == 18) {
                      this.parent.thread.diplomacy.RelationsIDY18 = 1;
                    } else if (joinWarTarget == 19) {
                      this.parent.thread.diplomacy.RelationsIDY19 = 1;
                    } else if (joinWarTarget == 20) {
                      this.parent.thread.diplomacy.RelationsIDY20 = 1;
                    } else if (joinWarTarget == 21) {
                      this.parent.thread.diplomacy.RelationsIDY21 = 1;
                    } else if (joinWarTarget == 22) {
                      this.parent.thread.diplomacy.RelationsIDY22 = 1;
                    } else if (joinWarTarget == 23) {
                      this.parent.thread.diplomacy.RelationsIDY23 = 1;
                    } else if (joinWarTarget == 24) {
                      this.parent.thread.diplomacy.RelationsIDY24 = 1;
                    } else if (joinWarTarget == 25) {
                      this.parent.thread.diplomacy.RelationsIDY25 = 1;
                    } else if (joinWarTarget == 26) {
                      this.parent.thread.diplomacy.RelationsIDY26 = 1;
                    } else if (joinWarTarget == 27) {
                      this.parent.thread.diplomacy.RelationsIDY27 = 1;
                    } else if (joinWarTarget == 28) {
                      this.parent.thread.diplomacy.RelationsIDY28 = 1;
                    }
                    if (this.parent.thread.DCountryID == 1) {
                      this.parent.thread.diplomacy.RelationsIDZ1 = 1;
                    } else if (this.parent.thread.DCountryID == 2) {
                      this.parent.thread.diplomacy.RelationsIDZ2 = 1;
                    } else if (this.parent.thread.DCountryID == 3) {
                      this.parent.thread.diplomacy.RelationsIDZ3 = 1;
                    } else if (this.parent.thread.DCountryID == 4) {
                      this.parent.thread.diplomacy.RelationsIDZ4 = 1;
                    } else if (this.parent.thread.DCountryID == 5) {
                      this.parent.thread.diplomacy.RelationsIDZ5 = 1;
                    } else if (this.parent.thread.DCountryID == 6) {
                      this.parent.thread.diplomacy.RelationsIDZ6 = 1;
                    } else if (this.parent.thread.DCountryID == 7) {
                      this.parent.thread.diplomacy.RelationsIDZ7 = 1;
                    } else if (this.parent.thread.DCountryID == 8) {
                      this.parent.thread.diplomacy.RelationsIDZ8 = 1;
                    } else if (this.parent.thread.DCountryID == 9) {
                      this.parent.thread.diplomacy.RelationsIDZ9 = 1;
                    } else if (this.parent.thread.DCountryID == 10) {
                      this.parent.thread.diplomacy.RelationsIDZ10 = 1;
                    } else if (this.parent.thread.DCountryID == 11) {
                      this.parent.thread.diplomacy.RelationsIDZ11 = 1;
                    } else if (this.parent.thread.DCountryID == 12) {
                      this.parent.thread.diplomacy.RelationsIDZ12 = 1;
                    } else if (this.parent.thread.DCountryID == 13) {
                      this.parent.thread.diplomacy.RelationsIDZ13 = 1;
                    } else if (this.parent.thread.DCountryID == 14) {
                      this.parent.thread.diplomacy.RelationsIDZ14 = 1;
                    } else if (this.parent.thread.DCountryID == 15) {
                      this.parent.thread.diplomacy.RelationsIDZ15 = 1;
                    } else if (this.parent.thread.DCountryID == 16) {
                      this.parent.thread.diplomacy.RelationsIDZ16 = 1;
                    } else if (this.parent.thread.DCountryID == 17) {
                      this.parent.thread.diplomacy.RelationsIDZ17 = 1;
                    } else if (this.parent.thread.DCountryID == 18) {
                      this.parent.thread.diplomacy.RelationsIDZ18 = 1;
                    } else if (this.parent.thread.DCountryID == 19) {
                      this.parent.thread.diplomacy.RelationsIDZ19 = 1;
                    } else if (this.parent.thread.DCountryID == 20) {
                      this.parent.thread.diplomacy.RelationsIDZ20 = 1;
                    } else if (this.parent.thread.DCountryID == 21) {
                      this.parent.thread.diplomacy.RelationsIDZ21 = 1;
                    } else if (this.parent.thread.DCountryID == 22) {
                      this.parent.thread.diplomacy.RelationsIDZ22 = 1;
                    } else if (this.parent.thread.DCountryID == 23) {
                      this.parent.thread.diplomacy.RelationsIDZ23 = 1;
                    } else if (this.parent.thread.DCountryID == 24) {
                      this.parent.thread.diplomacy.RelationsIDZ24 = 1;
                    } else if (this.parent.thread.DCountryID == 25) {
                      this.parent.thread.diplomacy.RelationsIDZ25 = 1;
                    } else if (this.parent.thread.DCountryID == 26) {
                      this.parent.thread.diplomacy.RelationsIDZ26 = 1;
                    } else if (this.parent.thread.DCountryID == 27) {
                      this.parent.thread.diplomacy.RelationsIDZ27 = 1;
                    } else if (this.parent.thread.DCountryID == 28) {
                      this.parent.thread.diplomacy.RelationsIDZ28 = 1;
                    }
                    this.parent.thread.diplomacy.updatePlayerDiplomacyY(this.parent.thread.DCountryID);
                    // updatePlayerDiplomacyZ is keyed by joinWarTarget because the Z fields were
                    // filled from that country's row. Saving them under another id would write its
                    // relations into the wrong row.
                    this.parent.thread.diplomacy.updatePlayerDiplomacyZ(joinWarTarget);
                  }
                }
                // These fields are reused to carry the aid outcome into the news and animation:
                // amount, aid type and join-war target.
                this.parent.thread.diplomacy.sendingMoneyAmount = aidAmount;
                // Suppose the tanks roll hits with TanksY = 3000: aidType is 3, aidAmount is
                // random and joinWarTarget is 0. The summary news then stores 0, 0, 3 and the
                // amount. opThreatenData also feeds GetDiplomacySound and the animation lookup, so
                // the aid type picks the result shown for code 16.
                this.parent.thread.diplomacy.opThreatenData = aidType;
                this.parent.thread.diplomacy.opCeaseFireData = joinWarTarget;
              }
              // Only a positive amount moves resources from Y to X. Type 5 has no transfer.
              if ((aidType == 1) && (aidAmount > 0))
              {
                // With aidType 1, aidAmount 250 and MoneyY = 2000, MoneyY ends at 1750 and MoneyX
                // rises by 250. The transfer is made in the fields first and written by the saves
                // just below.
                this.parent.thread.diplomacy.MoneyY = Integer.valueOf(this.parent.thread.diplomacy.MoneyY - aidAmount.intValue());
                this.parent.thread.diplomacy.MoneyX = Integer.valueOf(this.parent.thread.diplomacy.MoneyX + aidAmount.intValue());
              }
              else if ((aidType == 2) && (aidAmount > 0))
              {
                // APCs, tanks and artillery move the same way, one field pair per type. Each pair
                // is changed by the same aidAmount, so the two rows' combined total stays the
                // same.
                this.parent.thread.diplomacy.APCsY = Integer.valueOf(this.parent.thread.diplomacy.APCsY - aidAmount.intValue());
                this.parent.thread.diplomacy.APCsX = Integer.valueOf(this.parent.thread.diplomacy.APCsX + aidAmount.intValue());
              }
              else if ((aidType == 3) && (aidAmount > 0))
              {
                this.parent.thread.diplomacy.TanksY = Integer.valueOf(this.parent.thread.diplomacy.TanksY - aidAmount.intValue());
                this.parent.thread.diplomacy.TanksX = Integer.valueOf(this.parent.thread.diplomacy.TanksX + aidAmount.intValue());
              }
              else if ((aidType == 4) && (aidAmount > 0))
              {
                this.parent.thread.diplomacy.ArtilleryY = Integer.valueOf(this.parent.thread.diplomacy.ArtilleryY - aidAmount.intValue());
                this.parent.thread.diplomacy.ArtilleryX = Integer.valueOf(this.parent.thread.diplomacy.ArtilleryX + aidAmount.intValue());
              }
              // Country rows are saved only for the transfer types. Joining a war saved its own
              // rows above.
              if ((aidType == 1) || (aidType == 2) || (aidType == 3) || (aidType == 4))
              {
                this.parent.thread.diplomacy.updatePlayerCountryDataX(this.parent.thread.diplomacy.PlayerIDX);
                this.parent.thread.diplomacy.updatePlayerCountryDataY(this.parent.thread.DCountryID);
              }
              // The request is marked as used whether or not any help was given.
              if (this.parent.thread.DCountryID == 1) {
                this.parent.thread.diplomacy.RelationsAID1 = 1;
              } else if (this.parent.thread.DCountryID == 2) {
                this.parent.thread.diplomacy.RelationsAID2 = 1;
              } else if (this.parent.thread.DCountryID == 3) {
                this.parent.thread.diplomacy.RelationsAID3 = 1;
              } else if (this.parent.thread.DCountryID == 4) {
                this.parent.thread.diplomacy.RelationsAID4 = 1;
              } else if (this.parent.thread.DCountryID == 5) {
                this.parent.thread.diplomacy.RelationsAID5 = 1;
              } else if (this.parent.thread.DCountryID == 6) {
                this.parent.thread.diplomacy.RelationsAID6 = 1;
              } else if (this.parent.thread.DCountryID == 7) {
                this.parent.thread.diplomacy.RelationsAID7 = 1;
              } else if (this.parent.thread.DCountryID == 8) {
                this.parent.thread.diplomacy.RelationsAID8 = 1;
              } else if (this.parent.thread.DCountryID == 9) {
                this.parent.thread.diplomacy.RelationsAID9 = 1;
              } else if (this.parent.thread.DCountryID == 10) {
                this.parent.thread.diplomacy.RelationsAID10 = 1;
              } else if (this.parent.thread.DCountryID == 11) {
                this.parent.thread.diplomacy.RelationsAID11 = 1;
              } else if (this.parent.thread.DCountryID == 12) {
                this.parent.thread.diplomacy.RelationsAID12 = 1;
              } else if (this.parent.thread.DCountryID == 13) {
                this.parent.thread.diplomacy.RelationsAID13 = 1;
              } else if (this.parent.thread.DCountryID == 14) {
                this.parent.thread.diplomacy.RelationsAID14 = 1;
              } else if (this.parent.thread.DCountryID == 15) {
                this.parent.thread.diplomacy.RelationsAID15 = 1;
              } else if (this.parent.thread.DCountryID == 16) {
                this.parent.thread.diplomacy.RelationsAID16 = 1;
              } else if (this.parent.thread.DCountryID == 17) {
                this.parent.thread.diplomacy.RelationsAID17 = 1;
              } else if (this.parent.thread.DCountryID == 18) {
                this.parent.thread.diplomacy.RelationsAID18 = 1;
              } else if (this.parent.thread.DCountryID == 19) {
                this.parent.thread.diplomacy.RelationsAID19 = 1;
              } else if (this.parent.thread.DCountryID == 20) {
                this.parent.thread.diplomacy.RelationsAID20 = 1;
              } else if (this.parent.thread.DCountryID == 21) {
                this.parent.thread.diplomacy.RelationsAID21 = 1;
              } else if (this.parent.thread.DCountryID == 22) {
                this.parent.thread.diplomacy.RelationsAID22 = 1;
              } else if (this.parent.thread.DCountryID == 23) {
                this.parent.thread.diplomacy.RelationsAID23 = 1;
              } else if (this.parent.thread.DCountryID == 24) {
                this.parent.thread.diplomacy.RelationsAID24 = 1;
              } else if (this.parent.thread.DCountryID == 25) {
                this.parent.thread.diplomacy.RelationsAID25 = 1;
              } else if (this.parent.thread.DCountryID == 26) {
                this.parent.thread.diplomacy.RelationsAID26 = 1;
              } else if (this.parent.thread.DCountryID == 27) {
                this.parent.thread.diplomacy.RelationsAID27 = 1;
              } else if (this.parent.thread.DCountryID == 28) {
                this.parent.thread.diplomacy.RelationsAID28 = 1;
              }
              // After this save the shared tail writes both country rows again, by then holding
              // any transfer made above.
              this.parent.thread.diplomacy.updatePlayerRelationsActionsData(this.parent.thread.diplomacy.PlayerIDX);
            }
            else if ((this.parent.thread.diplomacy.relationsSelected == 17) || (this.parent.thread.diplomacy.relationsSelected == 18))
            {
              // civilians holds the population handed to the new country. It stays 0 when X has
              // fewer than 1,000,000 civilians in the operation 17 branch.
              long civilians = 0L;
              if (this.parent.thread.diplomacy.relationsSelected == 17)
              {
                // The world data must be loaded first, because worldGetCivilians is compared
                // against below.
                this.parent.thread.diplomacy.getMultiplayerWorldsData(this.parent.thread.diplomacy.worldIDGet);
                // The 750 taken here is guaranteed twice. The price test refuses a totalPrice of
                // 750 above MoneyX, and the label match needs MoneyX of at least 750.
                this.parent.thread.diplomacy.ScoreX = this.parent.thread.diplomacy.ScoreX + 750;
                this.parent.thread.diplomacy.MoneyX = this.parent.thread.diplomacy.MoneyX - 750;
                // The troops and APCs taken here are the label's minimums, 20000 and 250, so
                // neither field goes negative.
                this.parent.thread.diplomacy.TroopsX = this.parent.thread.diplomacy.TroopsX - 20000;
                this.parent.thread.diplomacy.APCsX = this.parent.thread.diplomacy.APCsX - 250;
                // If X has more civilians than the world figure, 90% of that figure is given,
                // using integer division: 1,234,567 gives 12345*90 = 1,111,050. Otherwise there
                // are fixed steps: 1,000,000, 500,000 or 100,000.
                if (this.parent.thread.diplomacy.CiviliansX > this.parent.thread.diplomacy.worldGetCivilians.intValue()) {
                  civilians = this.parent.thread.diplomacy.worldGetCivilians / 100 * 90;
                } else if (this.parent.thread.diplomacy.CiviliansX >= 10000000L) {
                  // With CiviliansX = 7,000,000 and a world figure of 8,000,000, the first test
                  // and the 10,000,000 step both fail, so 500,000 civilians move.
                  civilians = 1000000L;
                } else if (this.parent.thread.diplomacy.CiviliansX >= 5000000L) {
                  civilians = 500000L;
                } else if (this.parent.thread.diplomacy.CiviliansX >= 1000000L) {
                  civilians = 100000L;
                }
                // When civilians is 0, neither CiviliansX nor RebelsX changes, and the new country
                // is created with 0 civilians.
                if (civilians > 0L)
                {
                  this.parent.thread.diplomacy.CiviliansX -= civilians;
                  // Rebels are reduced by the same amount as civilians and are clamped at 0.
                  if (civilians >= this.parent.thread.diplomacy.RebelsX) {
                    // With civilians = 500,000 and RebelsX = 300,000, RebelsX becomes 0. With
                    // RebelsX = 800,000 it becomes 300,000.
                    this.parent.thread.diplomacy.RebelsX = 0L;
                  } else {
                    this.parent.thread.diplomacy.RebelsX -= civilians;
                  }
                }
              }
              else if (this.parent.thread.diplomacy.relationsSelected == 18)
              {
                // Operation 18 adds 1000 score, against 750 for operation 17. It always moves a
                // fixed 1,000,000 civilians, which the unit check before the branch chain
                // guarantees X has.
                this.parent.thread.diplomacy.ScoreX = this.parent.thread.diplomacy.ScoreX + 1000;
                this.parent.thread.diplomacy.MoneyX = this.parent.thread.diplomacy.MoneyX - 25000;
                this.parent.thread.diplomacy.TroopsX = this.parent.thread.diplomacy.TroopsX - 20000;
                this.parent.thread.diplomacy.APCsX = this.parent.thread.diplomacy.APCsX - 500;
                this.parent.thread.diplomacy.TanksX = this.parent.thread.diplomacy.TanksX - 250;
                this.parent.thread.diplomacy.ArtilleryX = this.parent.thread.diplomacy.ArtilleryX - 250;
                civilians = 1000000L;
                this.parent.thread.diplomacy.CiviliansX -= civilians;
                if (civilians >= this.parent.thread.diplomacy.RebelsX) {
                  this.parent.thread.diplomacy.RebelsX = 0L;
                } else {
                  this.parent.thread.diplomacy.RebelsX -= civilians;
                }
              }
              // Each outside relation rises by 1 and is capped at 10.
              if (this.parent.thread.diplomacy.RelationsWithUSAX < 10) {
                this.parent.thread.diplomacy.RelationsWithUSAX = this.parent.thread.diplomacy.RelationsWithUSAX + 1;
              }
              if (this.parent.thread.diplomacy.RelationsWithRussiaX < 10) {
                this.parent.thread.diplomacy.RelationsWithRussiaX = this.parent.thread.diplomacy.RelationsWithRussiaX + 1;
              }
              if (this.parent.thread.diplomacy.RelationsWithEuropeX < 10) {
                this.parent.thread.diplomacy.RelationsWithEuropeX = this.parent.thread.diplomacy.RelationsWithEuropeX + 1;
              }
              if (this.parent.thread.diplomacy.RelationsWithChinaX < 10) {
                this.parent.thread.diplomacy.RelationsWithChinaX = this.parent.thread.diplomacy.RelationsWithChinaX + 1;
              }
              if (this.parent.thread.diplomacy.RelationsWithJapanX < 10) {
                this.parent.thread.diplomacy.RelationsWithJapanX = this.parent.thread.diplomacy.RelationsWithJapanX + 1;
              }
              // The new country starts with exactly the money and units X gave up, plus the moved
              // civilians.
              if (this.parent.thread.diplomacy.relationsSelected == 17)
              {
                // For operation 17 the new country starts with no tanks or artillery, since this
                // operation takes none from X.
                this.parent.thread.diplomacy.MoneyY = 750;
                this.parent.thread.diplomacy.TroopsY = 20000;
                this.parent.thread.diplomacy.APCsY = 250;
                this.parent.thread.diplomacy.CiviliansY = civilians;
                this.parent.thread.diplomacy.TanksY = 0;
                this.parent.thread.diplomacy.ArtilleryY = 0;
              }
              else if (this.parent.thread.diplomacy.relationsSelected == 18)
              {
                // For operation 18 the new country's troops, APCs, tanks, artillery and civilians
                // equal what the branch above took from X. Its money is set to 1000, while X's
                // charge was 25000.
                this.parent.thread.diplomacy.MoneyY = 1000;
                this.parent.thread.diplomacy.TroopsY = 20000;
                this.parent.thread.diplomacy.APCsY = 500;
                this.parent.thread.diplomacy.TanksY = 250;
                this.parent.thread.diplomacy.ArtilleryY = 250;
                this.parent.thread.diplomacy.CiviliansY = 1000000L;
              }
              // All other stats of the released country are reset to fixed starting values, so
              // nothing from its previous state remains.
              this.parent.thread.diplomacy.ScoreY = 0;
              // The released country's score and rebels start at 0 whatever it held before, while
              // X's own rebels were reduced above by the civilians moved.
              this.parent.thread.diplomacy.RebelsY = 0L;
              this.parent.thread.diplomacy.ReservesY = 0;
              this.parent.thread.diplomacy.RobotsY = 0;
              this.parent.thread.diplomacy.AntiAirY = 0;
              this.parent.thread.diplomacy.JetsY = 0;
              this.parent.thread.diplomacy.HelicoptersY = 0;
              this.parent.thread.diplomacy.UAVsY = 0;
              this.parent.thread.diplomacy.ShipsY = 0;
              this.parent.thread.diplomacy.SubmarinesY = 0;
              this.parent.thread.diplomacy.AircraftCarriersY = 0;
              this.parent.thread.diplomacy.BallisticMissilesY = 0;
              this.parent.thread.diplomacy.AntiBallisticMissilesY = 0;
              // Every country field is set here one by one. A field added to the country row must
              // also get a starting value in this list. Otherwise the released country keeps the
              // value loaded by getCountryDataByIDY.
              this.parent.thread.diplomacy.TechEducationY = 1;
              this.parent.thread.diplomacy.TechAgricultureY = 1;
              this.parent.thread.diplomacy.TechEnergyY = 0;
              this.parent.thread.diplomacy.TechRoboticsY = 0;
              this.parent.thread.diplomacy.TechSpaceY = 0;
              this.parent.thread.diplomacy.TechScienceY = 1;
              this.parent.thread.diplomacy.TechIndustryY = 1;
              this.parent.thread.diplomacy.TechInternationalRelationsY = 0;
              this.parent.thread.diplomacy.TechWelfareY = 1;
              this.parent.thread.diplomacy.TechBanksY = 0;
              this.parent.thread.diplomacy.TechMilitaryIndustryY = 1;
              this.parent.thread.diplomacy.TechSeaInvasionOptionY = 0;
              this.parent.thread.diplomacy.TechNuclearWarHeadY = 0;
              this.parent.thread.diplomacy.TechBiologicalWarHeadY = 0;
              this.parent.thread.diplomacy.TechChemicalWarHeadY = 0;
              this.parent.thread.diplomacy.TechTroopsY = 1;
              this.parent.thread.diplomacy.TechAPCsY = 1;
              this.parent.thread.diplomacy.TechTanksY = 1;
              this.parent.thread.diplomacy.TechRobotsY = 0;
              this.parent.thread.diplomacy.TechAntiAirY = 1;
              this.parent.thread.diplomacy.TechArtilleryY = 1;
              this.parent.thread.diplomacy.TechJetsY = 1;
              this.parent.thread.diplomacy.TechHelicoptersY = 1;
              this.parent.thread.diplomacy.TechUAVsY = 1;
              this.parent.thread.diplomacy.TechShipsY = 1;
              this.parent.thread.diplomacy.TechSubmarinesY = 1;
              this.parent.thread.diplomacy.TechAircraftCarriersY = 0;
              this.parent.thread.diplomacy.TechBallisticY = 0;
              this.parent.thread.diplomacy.TechAntiBallisticY = 0;
              this.parent.thread.diplomacy.TechEspionageY = 1;
              this.parent.thread.diplomacy.TechCounterEspionageY = 1;
              // The new country's relations with the outside powers start at 8, while X's own
              // values only rose by 1 above, up to 10.
              this.parent.thread.diplomacy.RelationsWithUSAY = 8;
              this.parent.thread.diplomacy.RelationsWithRussiaY = 8;
              this.parent.thread.diplomacy.RelationsWithEuropeY = 8;
              this.parent.thread.diplomacy.RelationsWithChinaY = 8;
              this.parent.thread.diplomacy.RelationsWithJapanY = 8;
              this.parent.thread.diplomacy.SpecialBuyY = 0;
              // The country rows are saved before the relation row is reloaded, and the shared
              // tail saves them once more afterwards.
              this.parent.thread.diplomacy.updatePlayerCountryDataX(this.parent.thread.diplomacy.PlayerIDX);
              this.parent.thread.diplomacy.updatePlayerCountryDataY(this.parent.thread.DCountryID);
              // The new country's relation row is reloaded so that only the fresh entries below
              // are written on top of the stored data.
              this.parent.thread.diplomacy.getPlayerRelationDataY(this.parent.thread.diplomacy.worldIDGet, this.parent.thread.DCountryID);
              // The new country treats X as 10.
              if (this.parent.thread.diplomacy.PlayerIDX == 1) {
                this.parent.thread.diplomacy.RelationsIDY1 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 2) {
                this.parent.thread.diplomacy.RelationsIDY2 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 3) {
                this.parent.thread.diplomacy.RelationsIDY3 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 4) {
                this.parent.thread.diplomacy.RelationsIDY4 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 5) {
                this.parent.thread.diplomacy.RelationsIDY5 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 6) {
                this.parent.thread.diplomacy.RelationsIDY6 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 7) {
                this.parent.thread.diplomacy.RelationsIDY7 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 8) {
                this.parent.thread.diplomacy.RelationsIDY8 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 9) {
                this.parent.thread.diplomacy.RelationsIDY9 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 10) {
                this.parent.thread.diplomacy.RelationsIDY10 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 11) {
                this.parent.thread.diplomacy.RelationsIDY11 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 12) {
                this.parent.thread.diplomacy.RelationsIDY12 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 13) {
                this.parent.thread.diplomacy.RelationsIDY13 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 14) {
                this.parent.thread.diplomacy.RelationsIDY14 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 15) {
                this.parent.thread.diplomacy.RelationsIDY15 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 16) {
                this.parent.thread.diplomacy.RelationsIDY16 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 17) {
                this.parent.thread.diplomacy.RelationsIDY17 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 18) {
                this.parent.thread.diplomacy.RelationsIDY18 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 19) {
                this.parent.thread.diplomacy.RelationsIDY19 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 20) {
                this.parent.thread.diplomacy.RelationsIDY20 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 21) {
                this.parent.thread.diplomacy.RelationsIDY21 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 22) {
                this.parent.thread.diplomacy.RelationsIDY22 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 23) {
                this.parent.thread.diplomacy.RelationsIDY23 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 24) {
                this.parent.thread.diplomacy.RelationsIDY24 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 25) {
                this.parent.thread.diplomacy.RelationsIDY25 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 26) {
                this.parent.thread.diplomacy.RelationsIDY26 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 27) {
                this.parent.thread.diplomacy.RelationsIDY27 = 10;
              } else if (this.parent.thread.diplomacy.PlayerIDX == 28) {
                this.parent.thread.diplomacy.RelationsIDY28 = 10;
              }
              // X records the new country as 10, and the new country's own slot is set to 100.
              if (this.parent.thread.DCountryID == 1)
              {
                this.parent.thread.diplomacy.RelationsIDX1 = 10;
                this.parent.thread.diplomacy.RelationsIDY1 = 100;
              }
              else if (this.parent.thread.DCountryID == 2)
              {
                this.parent.thread.diplomacy.RelationsIDX2 = 10;
                this.parent.thread.diplomacy.RelationsIDY2 = 100;
              }
              else if (this.parent.thread.DCountryID == 3)
              {
                this.parent.thread.diplomacy.RelationsIDX3 = 10;
                this.parent.thread.diplomacy.RelationsIDY3 = 100;
              }
              else if (this.parent.thread.DCountryID == 4)
              {
                this.parent.thread.diplomacy.RelationsIDX4 = 10;
                this.parent.thread.diplomacy.RelationsIDY4 = 100;
              }
              else if (this.parent.thread.DCountryID == 5)
              {
                this.parent.thread.diplomacy.RelationsIDX5 = 10;
                this.parent.thread.diplomacy.RelationsIDY5 = 100;
              }
              else if (this.parent.thread.DCountryID == 6)
              {
                this.parent.thread.diplomacy.RelationsIDX6 = 10;
                this.parent.thread.diplomacy.RelationsIDY6 = 100;
              }
              else if (this.parent.thread.DCountryID == 7)
              {
                this.parent.thread.diplomacy.RelationsIDX7 = 10;
                this.parent.thread.diplomacy.RelationsIDY7 = 100;
              }
              else if (this.parent.thread.DCountryID == 8)
              {
                this.parent.thread.diplomacy.RelationsIDX8 = 10;
                this.parent.thread.diplomacy.RelationsIDY8 = 100;
              }
              else if (this.parent.thread.DCountryID == 9)
              {
                this.parent.thread.diplomacy.RelationsIDX9 = 10;
                this.parent.thread.diplomacy.RelationsIDY9 = 100;
              }
              else if (this.parent.thread.DCountryID == 10)
              {
                this.parent.thread.diplomacy.RelationsIDX10 = 10;
                this.parent.thread.diplomacy.RelationsIDY10 = 100;
              }
              else if (this.parent.thread.DCountryID == 11)
              {
                this.parent.thread.diplomacy.RelationsIDX11 = 10;
                this.parent.thread.diplomacy.RelationsIDY11 = 100;
              }
              else if (this.parent.thread.DCountryID == 12)
              {
                this.parent.thread.diplomacy.RelationsIDX12 = 10;
                this.parent.thread.diplomacy.RelationsIDY12 = 100;
              }
              else if (this.parent.thread.DCountryID == 13)
              {
                this.parent.thread.diplomacy.RelationsIDX13 = 10;
                this.parent.thread.diplomacy.RelationsIDY13 = 100;
              }
              else if (this.parent.thread.DCountryID == 14)
              {
                this.parent.thread.diplomacy.RelationsIDX14 = 10;
                this.parent.thread.diplomacy.RelationsIDY14 = 100;
              }
              else if (this.parent.thread.DCountryID == 15)
              {
                this.parent.thread.diplomacy.RelationsIDX15 = 10;
                this.parent.thread.diplomacy.RelationsIDY15 = 100;
              }
              else if (this.parent.thread.DCountryID == 16)
              {
                this.parent.thread.diplomacy.RelationsIDX16 = 10;
                this.parent.thread.diplomacy.RelationsIDY16 = 100;
              }
              else if (this.parent.thread.DCountryID == 17)
              {
                this.parent.thread.diplomacy.RelationsIDX17 = 10;
                this.parent.thread.diplomacy.RelationsIDY17 = 100;
              }
              else if (this.parent.thread.DCountryID == 18)
              {
                this.parent.thread.diplomacy.RelationsIDX18 = 10;
                this.parent.thread.diplomacy.RelationsIDY18 = 100;
              }
              else if (this.parent.thread.DCountryID == 19)
              {
                this.parent.thread.diplomacy.RelationsIDX19 = 10;
                this.parent.thread.diplomacy.RelationsIDY19 = 100;
              }
              else if (this.parent.thread.DCountryID == 20)
              {
                this.parent.thread.diplomacy.RelationsIDX20 = 10;
                this.parent.thread.diplomacy.RelationsIDY20 = 100;
              }
              else if (this.parent.thread.DCountryID == 21)
              {
                this.parent.thread.diplomacy.RelationsIDX21 = 10;
                this.parent.thread.diplomacy.RelationsIDY21 = 100;
              }
              else if (this.parent.thread.DCountryID == 22)
              {
                this.parent.thread.diplomacy.RelationsIDX22 = 10;
                this.parent.thread.diplomacy.RelationsIDY22 = 100;
              }
              else if (this.parent.thread.DCountryID == 23)
              {
                this.parent.thread.diplomacy.RelationsIDX23 = 10;
                this.parent.thread.diplomacy.RelationsIDY23 = 100;
              }
              else if (this.parent.thread.DCountryID == 24)
              {
                this.parent.thread.diplomacy.RelationsIDX24 = 10;
                this.parent.thread.diplomacy.RelationsIDY24 = 100;
              }
              else if (this.parent.thread.DCountryID == 25)
              {
                this.parent.thread.diplomacy.RelationsIDX25 = 10;
                this.parent.thread.diplomacy.RelationsIDY25 = 100;
              }
              else if (this.parent.thread.DCountryID == 26)
              {
                this.parent.thread.diplomacy.RelationsIDX26 = 10;
                this.parent.thread.diplomacy.RelationsIDY26 = 100;
              }
              else if (this.parent.thread.DCountryID == 27)
              {
                this.parent.thread.diplomacy.RelationsIDX27 = 10;
                this.parent.thread.diplomacy.RelationsIDY27 = 100;
              }
              else if (this.parent.thread.DCountryID == 28)
              {
                this.parent.thread.diplomacy.RelationsIDX28 = 10;
                this.parent.thread.diplomacy.RelationsIDY28 = 100;
              }
              // Both diplomacy rows are saved here directly. updateDB stays 0 for this branch, so
              // the tail does not save them a second time.
              this.parent.thread.diplomacy.updatePlayerDiplomacyX(this.parent.thread.diplomacy.PlayerIDX);
              this.parent.thread.diplomacy.updatePlayerDiplomacyY(this.parent.thread.DCountryID);
              // Independence is applied after both diplomacy rows are saved.
              this.parent.thread.diplomacy.giveIndependence(this.parent.thread.diplomacy.PlayerIDX, this.parent.thread.DCountryID);
            }
            else if ((this.parent.thread.diplomacy.relationsSelected == 31) || (this.parent.thread.diplomacy.relationsSelected == 32) || (this.parent.thread.diplomacy.relationsSelected == 33))
            {
              // These three stay 0 for operation 33, which does not use the ally loop.
              int newsType = 0;
              int minRelation = 0;
              int maxRelation = 0;
              if (this.parent.thread.diplomacy.relationsSelected == 31)
              {
                // Operation 31 first changes the relation between X and the target, and logs it
                // with news type 9.
                this.parent.thread.diplomacy.quickUpdateRelations(this.parent.thread.diplomacy.PlayerIDX, this.parent.thread.DCountryID, 4);
                // This first entry carries four zeros because no ally has acted yet when it is
                // written. Later entries carry the running counts.
                String newsData = Functions.convertArrayToString(new String[] { String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0) });
                // This entry is written before any ally is examined, so it appears even when no
                // ally qualifies.
                this.parent.thread.diplomacy.addDiplomacyNews(this.parent.thread.diplomacy.PlayerIDX, this.parent.thread.DCountryID, 9, newsData);
                // Allies count only if their relation to the target lies in this range. Operation
                // 31 uses 5 to 8, and operation 32 uses 2 to 7.
                minRelation = 5;
                maxRelation = 8;
                newsType = 9;
              }
              else if (this.parent.thread.diplomacy.relationsSelected == 32)
              {
                // An ally whose relation to the target is 8 qualifies for operation 31 but not 32.
                // One at 2 qualifies for 32 but not 31.
                minRelation = 2;
                maxRelation = 7;
              }
              if ((this.parent.thread.diplomacy.relationsSelected == 31) || (this.parent.thread.diplomacy.relationsSelected == 32))
              {
                // allyNewsType carries over between allies. An ally that matches no action type
                // reuses the previous ally's news type.
                int allyNewsType = newsType;
                // Go over the player's allies and check their relations with the target country
                for (int allyIndex = 1; allyIndex <= 29; allyIndex++)
                {
                  // allyId stays 0 unless this index's own slot equals 10, so each pass tests
                  // exactly one slot and finds at most one ally.
                  int allyId = 0;
                  // A relation value of 10 marks an ally. Only allies are asked to act.
                  if ((allyIndex == 1) && (this.parent.thread.diplomacy.RelationsIDX1 == 10)) {
                    allyId = 1;
                  } else if ((allyIndex == 2) && (this.parent.thread.diplomacy.RelationsIDX2 == 10)) {
                    allyId = 2;
                  } else if ((allyIndex == 3) && (this.parent.thread.diplomacy.RelationsIDX3 == 10)) {
                    allyId = 3;
                  } else if ((allyIndex == 4) && (this.parent.thread.diplomacy.RelationsIDX4 == 10)) {
                    allyId = 4;
                  } else if ((allyIndex == 5) && (this.parent.thread.diplomacy.RelationsIDX5 == 10)) {
                    allyId = 5;
                  } else if ((allyIndex == 6) && (this.parent.thread.diplomacy.RelationsIDX6 == 10)) {
                    allyId = 6;
                  } else if ((allyIndex == 7) && (this.parent.thread.diplomacy.RelationsIDX7 == 10)) {
                    allyId = 7;
                  } else if ((allyIndex == 8) && (this.parent.thread.diplomacy.RelationsIDX8 == 10)) {
                    allyId = 8;
                  } else if ((allyIndex == 9) && (this.parent.thread.diplomacy.RelationsIDX9 == 10)) {
                    allyId = 9;
                  } else if ((allyIndex == 10) && (this.parent.thread.diplomacy.RelationsIDX10 == 10)) {
                    allyId = 10;
                  } else if ((allyIndex == 11) && (this.parent.thread.diplomacy.RelationsIDX11 == 10)) {
                    allyId = 11;
                  } else if ((allyIndex == 12) && (this.parent.thread.diplomacy.RelationsIDX12 == 10)) {
                    allyId = 12;
                  } else if ((allyIndex == 13) && (this.parent.thread.diplomacy.RelationsIDX13 == 10)) {
                    allyId = 13;
                  } else if ((allyIndex == 14) && (this.parent.thread.diplomacy.RelationsIDX14 == 10)) {
                    allyId = 14;
                  } else if ((allyIndex == 15) && (this.parent.thread.diplomacy.RelationsIDX15 == 10)) {
                    allyId = 15;
                  } else if ((allyIndex == 16) && (this.parent.thread.diplomacy.RelationsIDX16 == 10)) {
                    allyId = 16;
                  } else if ((allyIndex == 17) && (this.parent.thread.diplomacy.RelationsIDX17 == 10)) {
                    allyId = 17;
                  } else if ((allyIndex == 18) && (this.parent.thread.diplomacy.RelationsIDX18 == 10)) {
                    allyId = 18;
                  } else if ((allyIndex == 19) && (this.parent.thread.diplomacy.RelationsIDX19 == 10)) {
                    allyId = 19;
                  } else if ((allyIndex == 20) && (this.parent.thread.diplomacy.RelationsIDX20 == 10)) {
                    allyId = 20;
                  } else if ((allyIndex == 21) && (this.parent.thread.diplomacy.RelationsIDX21 == 10)) {
                    allyId = 21;
                  } else if ((allyIndex == 22) && (this.parent.thread.diplomacy.RelationsIDX22 == 10)) {
                    allyId = 22;
                  } else if ((allyIndex == 23) && (this.parent.thread.diplomacy.RelationsIDX23 == 10)) {
                    allyId = 23;
                  } else if ((allyIndex == 24) && (this.parent.thread.diplomacy.RelationsIDX24 == 10)) {
                    allyId = 24;
                  } else if ((allyIndex == 25) && (this.parent.thread.diplomacy.RelationsIDX25 == 10)) {
                    allyId = 25;
                  } else if ((allyIndex == 26) && (this.parent.thread.diplomacy.RelationsIDX26 == 10)) {
                    allyId = 26;
                  } else if ((allyIndex == 27) && (this.parent.thread.diplomacy.RelationsIDX27 == 10)) {
                    allyId = 27;
                  } else if ((allyIndex == 28) && (this.parent.thread.diplomacy.RelationsIDX28 == 10)) {
                    allyId = 28;
                  }
                  // Each ally found has its own relation row loaded, which overwrites all Z fields
                  // on every pass. Values from the previous ally are not kept.
                  if (allyId > 0)
                  {
                    // The ally's relation row is loaded into the Z fields, so the comparison below
                    // reads the ally's view of the target.
                    this.parent.thread.diplomacy.getPlayerRelationDataZ(this.parent.thread.diplomacy.worldIDGet, Integer.valueOf(allyId));
                    // targetId stays -1 when the ally's view of the target lies outside the range,
                    // and that ally is skipped without news. For example, under operation 31 an
                    // ally whose slot for the target is 9 is skipped.
                    int targetId = -1;
                    if ((this.parent.thread.DCountryID == 1) && (this.parent.thread.diplomacy.RelationsIDZ1 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ1 <= maxRelation)) {
                      targetId = 1;
                    } else if ((this.parent.thread.DCountryID == 2) && (this.parent.thread.diplomacy.RelationsIDZ2 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ2 <= maxRelation)) {
                      targetId = 2;
                    } else if ((this.parent.thread.DCountryID == 3) && (this.parent.thread.diplomacy.RelationsIDZ3 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ3 <= maxRelation)) {
                      targetId = 3;
                    } else if ((this.parent.thread.DCountryID == 4) && (this.parent.thread.diplomacy.RelationsIDZ4 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ4 <= maxRelation)) {
                      targetId = 4;
                    } else if ((this.parent.thread.DCountryID == 5) && (this.parent.thread.diplomacy.RelationsIDZ5 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ5 <= maxRelation)) {
                      targetId = 5;
                    } else if ((this.parent.thread.DCountryID == 6) && (this.parent.thread.diplomacy.RelationsIDZ6 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ6 <= maxRelation)) {
                      targetId = 6;
                    } else if ((this.parent.thread.DCountryID == 7) && (this.parent.thread.diplomacy.RelationsIDZ7 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ7 <= maxRelation)) {
                      targetId = 7;
                    } else if ((this.parent.thread.DCountryID == 8) && (this.parent.thread.diplomacy.RelationsIDZ8 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ8 <= maxRelation)) {
                      targetId = 8;
                    } else if ((this.parent.thread.DCountryID == 9) && (this.parent.thread.diplomacy.RelationsIDZ9 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ9 <= maxRelation)) {
                      targetId = 9;
                    } else if ((this.parent.thread.DCountryID == 10) && (this.parent.thread.diplomacy.RelationsIDZ10 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ10 <= maxRelation)) {
                      targetId = 10;
                    } else if ((this.parent.thread.DCountryID == 11) && (this.parent.thread.diplomacy.RelationsIDZ11 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ11 <= maxRelation)) {
                      targetId = 11;
                    } else if ((this.parent.thread.DCountryID == 12) && (this.parent.thread.diplomacy.RelationsIDZ12 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ12 <= maxRelation)) {
                      targetId = 12;
                    } else if ((this.parent.thread.DCountryID == 13) && (this.parent.thread.diplomacy.RelationsIDZ13 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ13 <= maxRelation)) {
                      targetId = 13;
                    } else if ((this.parent.thread.DCountryID == 14) && (this.parent.thread.diplomacy.RelationsIDZ14 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ14 <= maxRelation)) {
                      targetId = 14;
                    } else if ((this.parent.thread.DCountryID == 15) && (this.parent.thread.diplomacy.RelationsIDZ15 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ15 <= maxRelation)) {
                      targetId = 15;
                    } else if ((this.parent.thread.DCountryID == 16) && (this.parent.thread.diplomacy.RelationsIDZ16 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ16 <= maxRelation)) {
                      targetId = 16;
                    } else if ((this.parent.thread.DCountryID == 17) && (this.parent.thread.diplomacy.RelationsIDZ17 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ17 <= maxRelation)) {
                      targetId = 17;
                    } else if ((this.parent.thread.DCountryID == 18) && (this.parent.thread.diplomacy.RelationsIDZ18 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ18 <= maxRelation)) {
                      targetId = 18;
                    } else if ((this.parent.thread.DCountryID == 19) && (this.parent.thread.diplomacy.RelationsIDZ19 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ19 <= maxRelation)) {
                      targetId = 19;
                    } else if ((this.parent.thread.DCountryID == 20) && (this.parent.thread.diplomacy.RelationsIDZ20 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ20 <= maxRelation)) {
                      targetId = 20;
                    } else if ((this.parent.thread.DCountryID == 21) && (this.parent.thread.diplomacy.RelationsIDZ21 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ21 <= maxRelation)) {
                      targetId = 21;
                    } else if ((this.parent.thread.DCountryID == 22) && (this.parent.thread.diplomacy.RelationsIDZ22 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ22 <= maxRelation)) {
                      targetId = 22;
                    } else if ((this.parent.thread.DCountryID == 23) && (this.parent.thread.diplomacy.RelationsIDZ23 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ23 <= maxRelation)) {
                      targetId = 23;
                    } else if ((this.parent.thread.DCountryID == 24) && (this.parent.thread.diplomacy.RelationsIDZ24 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ24 <= maxRelation)) {
                      targetId = 24;
                    } else if ((this.parent.thread.DCountryID == 25) && (this.parent.thread.diplomacy.RelationsIDZ25 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ25 <= maxRelation)) {
                      targetId = 25;
                    } else if ((this.parent.thread.DCountryID == 26) && (this.parent.thread.diplomacy.RelationsIDZ26 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ26 <= maxRelation)) {
                      targetId = 26;
                    } else if ((this.parent.thread.DCountryID == 27) && (this.parent.thread.diplomacy.RelationsIDZ27 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ27 <= maxRelation)) {
                      targetId = 27;
                    } else if ((this.parent.thread.DCountryID == 28) && (this.parent.thread.diplomacy.RelationsIDZ28 >= minRelation) && (this.parent.thread.diplomacy.RelationsIDZ28 <= maxRelation)) {
                      targetId = 28;
                    }
                    if (targetId > 0)
                    {
                      int actionType = 0;
                      if (this.parent.thread.diplomacy.relationsSelected == 31)
                      {
                        // Operation 31 acts for every qualifying ally with no roll. Only operation
                        // 32 uses a chance.
                        actionType = 1;
                        // opThreatenData counts the allies that acted. It goes into each news
                        // entry as a running total.
                        this.parent.thread.diplomacy.opThreatenData = this.parent.thread.diplomacy.opThreatenData + 1;
                      }
                      else if (this.parent.thread.diplomacy.relationsSelected == 32)
                      {
                        // For operation 32 there is an 80% chance the ally acts against the target
                        // and X gains 75 score. Otherwise the ally turns against X itself, and
                        // sendingMoneyAmount counts these refusals.
                        if (Functions.generateNum(100, 1) <= 80)
                        {
                          actionType = 2;
                          // The score is saved after each successful ally, so three successes mean
                          // three saves and 225 added score.
                          this.parent.thread.diplomacy.ScoreX = this.parent.thread.diplomacy.ScoreX + 75;
                          this.parent.thread.diplomacy.updatePlayerCountryDataX(this.parent.thread.diplomacy.PlayerIDX);
                          this.parent.thread.diplomacy.opThreatenData = this.parent.thread.diplomacy.opThreatenData + 1;
                        }
                        else
                        {
                          // targetId is reassigned so that both the relation change and the news
                          // entry below name PlayerIDX instead of the target.
                          targetId = this.parent.thread.diplomacy.PlayerIDX.intValue();
                          actionType = 3;
                          this.parent.thread.diplomacy.sendingMoneyAmount = this.parent.thread.diplomacy.sendingMoneyAmount + 1;
                        }
                      }
                      // The code passed to quickUpdateRelations and the news type go together: 4
                      // with 9, 1 with 2, and 9 with 7.
                      if (actionType == 1)
                      {
                        // Each acting ally gets one quickUpdateRelations call and then one news
                        // entry, in that order, with the same targetId for both.
                        this.parent.thread.diplomacy.quickUpdateRelations(allyId, targetId, 4);
                        allyNewsType = 9;
                      }
                      else if (actionType == 2)
                      {
                        this.parent.thread.diplomacy.quickUpdateRelations(allyId, targetId, 1);
                        allyNewsType = 2;
                      }
                      else if (actionType == 3)
                      {
                        this.parent.thread.diplomacy.quickUpdateRelations(allyId, targetId, 9);
                        allyNewsType = 7;
                      }
                      // Positions 2 and 3 hold the running counts of acting and refusing allies.
                      // For operation 32, the sequence success, refusal, success gives the entries
                      // 0,0,1,0, then 0,0,1,1, then 0,0,2,1.
                      String newsData = Functions.convertArrayToString(new String[] { String.valueOf(0), String.valueOf(0), String.valueOf(this.parent.thread.diplomacy.opThreatenData), String.valueOf(this.parent.thread.diplomacy.sendingMoneyAmount) });
                      this.parent.thread.diplomacy.addDiplomacyNews(allyId, targetId, allyNewsType, newsData);
                    }
                  }
                }
              }
              if (this.parent.thread.diplomacy.relationsSelected == 33)
              {
                // success is an int flag, and the war loop below runs only when it is 1.
                int success = 0;
                // The 1000 cost is charged whether or not the attempt succeeds.
                this.parent.thread.diplomacy.MoneyX = this.parent.thread.diplomacy.MoneyX - 1000;
                // There is a 33% chance of success, and only when attackerPower is greater than
                // defenderPower.
                if ((this.parent.thread.diplomacy.attackerPower > this.parent.thread.diplomacy.defenderPower.intValue()) && (Functions.generateNum(100, 1) <= 33))
                {
                  // The score is added before the save below. The relation changes follow only on
                  // success.
                  this.parent.thread.diplomacy.ScoreX = this.parent.thread.diplomacy.ScoreX + 50;
                  success = 1;
                }
                // This single save writes both the 1000 charge and any score gain before the war
                // loop starts. The shared tail saves the row again.
                this.parent.thread.diplomacy.updatePlayerCountryDataX(this.parent.thread.diplomacy.PlayerIDX);
                if (success == 1) {
                  // The loop runs once per war the target is in. The relation row is reloaded each
                  // time, and the first slot with value 1 is taken as that pass's enemy.
                  for (int warIndex = 1; warIndex <= this.parent.thread.diplomacy.CountriesAtWarY.intValue(); warIndex++)
                  {
                    // The row is reloaded inside the loop, so each pass sees whatever the previous
                    // pass's quickUpdateRelations stored. If that slot is still 1, the same enemy
                    // is found again.
                    this.parent.thread.diplomacy.getPlayerRelationDataY(this.parent.thread.diplomacy.worldIDGet, Integer.valueOf(this.parent.thread.DCountryID));
                    int enemyId = 0;
                    // Each pass takes only the first slot with value 1. For example, with slots 3
                    // and 9 both at 1, enemy 3 is taken first.
                    if (this.parent.thread.diplomacy.RelationsIDY1 == 1) {
                      enemyId = 1;
                    } else if (this.parent.thread.diplomacy.RelationsIDY2 == 1) {
                      enemyId = 2;
                    } else if (this.parent.thread.diplomacy.RelationsIDY3 == 1) {
                      enemyId = 3;
                    } else if (this.parent.thread.diplomacy.RelationsIDY4 == 1) {
                      enemyId = 4;
                    } else if (this.parent.thread.diplomacy.RelationsIDY5 == 1) {
                      enemyId = 5;
                    } else if (this.parent.thread.diplomacy.RelationsIDY6 == 1) {
                      enemyId = 6;
                    } else if (this.parent.thread.diplomacy.RelationsIDY7 == 1) {
                      enemyId = 7;
                    } else if (this.parent.thread.diplomacy.RelationsIDY8 == 1) {
                      enemyId = 8;
                    } else if (this.parent.thread.diplomacy.RelationsIDY9 == 1) {
                      enemyId = 9;
                    } else if (this.parent.thread.diplomacy.RelationsIDY10 == 1) {
                      enemyId = 10;
                    } else if (this.parent.thread.diplomacy.RelationsIDY11 == 1) {
                      enemyId = 11;
                    } else if (this.parent.thread.diplomacy.RelationsIDY12 == 1) {
                      enemyId = 12;
                    } else if (this.parent.thread.diplomacy.RelationsIDY13 == 1) {
                      enemyId = 13;
                    } else if (this.parent.thread.diplomacy.RelationsIDY14 == 1) {
                      enemyId = 14;
                    } else if (this.parent.thread.diplomacy.RelationsIDY15 == 1) {
                      enemyId = 15;
                    } else if (this.parent.thread.diplomacy.RelationsIDY16 == 1) {
                      enemyId = 16;
                    } else if (this.parent.thread.diplomacy.RelationsIDY17 == 1) {
                      enemyId = 17;
                    } else if (this.parent.thread.diplomacy.RelationsIDY18 == 1) {
                      enemyId = 18;
                    } else if (this.parent.thread.diplomacy.RelationsIDY19 == 1) {
                      enemyId = 19;
                    } else if (this.parent.thread.diplomacy.RelationsIDY20 == 1) {
                      enemyId = 20;
                    } else if (this.parent.thread.diplomacy.RelationsIDY21 == 1) {
                      enemyId = 21;
                    } else if (this.parent.thread.diplomacy.RelationsIDY22 == 1) {
                      enemyId = 22;
                    } else if (this.parent.thread.diplomacy.RelationsIDY23 == 1) {
                      enemyId = 23;
                    } else if (this.parent.thread.diplomacy.RelationsIDY24 == 1) {
                      enemyId = 24;
                    } else if (this.parent.thread.diplomacy.RelationsIDY25 == 1) {
                      enemyId = 25;
                    } else if (this.parent.thread.diplomacy.RelationsIDY26 == 1) {
                      enemyId = 26;
                    } else if (this.parent.thread.diplomacy.RelationsIDY27 == 1) {
                      enemyId = 27;
                    } else if (this.parent.thread.diplomacy.RelationsIDY28 == 1) {
                      enemyId = 28;
                    }
                    if (enemyId > 0)
                    {
                      // opCeaseFireData becomes 1 only when an enemy is found. A success against a
                      // target with no slot at 1 therefore still reports 0 to the sound and
                      // animation.
                      this.parent.thread.diplomacy.opCeaseFireData = Integer.valueOf(success);
                      // opThreatenData starts from the 0 set before the branch chain, so the n-th
                      // enemy handled gets n in position 2 of its news entry.
                      this.parent.thread.diplomacy.opThreatenData = this.parent.thread.diplomacy.opThreatenData + 1;
                      // Each enemy found gets code 2 applied with the target, plus one news entry.
                      // The running count is kept in opThreatenData.
                      this.parent.thread.diplomacy.quickUpdateRelations(this.parent.thread.DCountryID, enemyId, 2);
                      String newsData = Functions.convertArrayToString(new String[] { String.valueOf(0), String.valueOf(this.parent.thread.diplomacy.opCeaseFireData), String.valueOf(this.parent.thread.diplomacy.opThreatenData), String.valueOf(0) });
                      // These entries use news type 1 with the target as the first country, not
                      // code 33 with X.
                      this.parent.thread.diplomacy.addDiplomacyNews(this.parent.thread.DCountryID, enemyId, 1, newsData);
                    }
                  }
                }
              }
            }
            else
            {
              // For aid, the amount reported and passed on is the price worked out above.
              if (this.parent.thread.diplomacy.relationsSelected == 10) {
                this.parent.thread.diplomacy.sendingMoneyAmount = this.parent.thread.diplomacy.totalPrice;
              }
              this.parent.thread.diplomacy.getMultiplayerWorldsData(this.parent.thread.diplomacy.worldIDGet);
              // This is true only for operations 1, 4, 5 and 6 aimed at a country that
              // checkIfHuman reports as human-controlled. It is passed into the diplomacy update
              // and also rewrites opCeaseFireData below.
              boolean humanTarget = ((this.parent.thread.diplomacy.relationsSelected == 1) || (this.parent.thread.diplomacy.relationsSelected == 4) || (this.parent.thread.diplomacy.relationsSelected == 5) || (this.parent.thread.diplomacy.relationsSelected == 6)) && (MultiplayerPlayer.checkIfHuman(this.parent.thread.DCountryID, this.parent.thread.diplomacy.countrySelect1, this.parent.thread.diplomacy.countrySelect2, this.parent.thread.diplomacy.countrySelect3, this.parent.thread.diplomacy.countrySelect4, this.parent.thread.diplomacy.countrySelect5, this.parent.thread.diplomacy.countrySelect6, this.parent.thread.diplomacy.countrySelect7));
              // Data is cleared before the call, so stale values from an earlier operation can
              // never be unpacked if the call is changed.
              this.parent.thread.diplomacy.Data = null;
              // The argument order here must match what PlayerUpdateDiplomacy expects: player X's
              // id, money, score and amount sent, then X's 28 relation slots, then Y's id and
              // money, Y's 28 relation slots, the 28 blockade slots, the selected operation and
              // the human-target flag.
              this.parent.thread.diplomacy.Data = MultiplayerDiplomacy.PlayerUpdateDiplomacy(this.parent.thread.diplomacy.RPlayerIDX, this.parent.thread.diplomacy.MoneyX, this.parent.thread.diplomacy.ScoreX, this.parent.thread.diplomacy.sendingMoneyAmount, this.parent.thread.diplomacy.RelationsIDX1, this.parent.thread.diplomacy.RelationsIDX2, this.parent.thread.diplomacy.RelationsIDX3, this.parent.thread.diplomacy.RelationsIDX4, this.parent.thread.diplomacy.RelationsIDX5, this.parent.thread.diplomacy.RelationsIDX6, this.parent.thread.diplomacy.RelationsIDX7, this.parent.thread.diplomacy.RelationsIDX8, this.parent.thread.diplomacy.RelationsIDX9, this.parent.thread.diplomacy.RelationsIDX10, this.parent.thread.diplomacy.RelationsIDX11, this.parent.thread.diplomacy.RelationsIDX12, this.parent.thread.diplomacy.RelationsIDX13, this.parent.thread.diplomacy.RelationsIDX14, this.parent.thread.diplomacy.RelationsIDX15, this.parent.thread.diplomacy.RelationsIDX16, this.parent.thread.diplomacy.RelationsIDX17, this.parent.thread.diplomacy.RelationsIDX18, this.parent.thread.diplomacy.RelationsIDX19, this.parent.thread.diplomacy.RelationsIDX20, this.parent.thread.diplomacy.RelationsIDX21, this.parent.thread.diplomacy.RelationsIDX22, this.parent.thread.diplomacy.RelationsIDX23, this.parent.thread.diplomacy.RelationsIDX24, this.parent.thread.diplomacy.RelationsIDX25, this.parent.thread.diplomacy.RelationsIDX26, this.parent.thread.diplomacy.RelationsIDX27, this.parent.thread.diplomacy.RelationsIDX28, this.parent.thread.diplomacy.RPlayerIDY, this.parent.thread.diplomacy.MoneyY, this.parent.thread.diplomacy.RelationsIDY1, this.parent.thread.diplomacy.RelationsIDY2, this.parent.thread.diplomacy.RelationsIDY3, this.parent.thread.diplomacy.RelationsIDY4, this.parent.thread.diplomacy.RelationsIDY5, this.parent.thread.diplomacy.RelationsIDY6, this.parent.thread.diplomacy.RelationsIDY7, this.parent.thread.diplomacy.RelationsIDY8, this.parent.thread.diplomacy.RelationsIDY9, this.parent.thread.diplomacy.RelationsIDY10, this.parent.thread.diplomacy.RelationsIDY11, this.parent.thread.diplomacy.RelationsIDY12, this.parent.thread.diplomacy.RelationsIDY13, this.parent.thread.diplomacy.RelationsIDY14, this.parent.thread.diplomacy.RelationsIDY15, this.parent.thread.diplomacy.RelationsIDY16, this.parent.thread.diplomacy.RelationsIDY17, this.parent.thread.diplomacy.RelationsIDY18, this.parent.thread.diplomacy.RelationsIDY19, this.parent.thread.diplomacy.RelationsIDY20, this.parent.thread.diplomacy.RelationsIDY21, this.parent.thread.diplomacy.RelationsIDY22, this.parent.thread.diplomacy.RelationsIDY23, this.parent.thread.diplomacy.RelationsIDY24, this.parent.thread.diplomacy.RelationsIDY25, this.parent.thread.diplomacy.RelationsIDY26, this.parent.thread.diplomacy.RelationsIDY27, this.parent.thread.diplomacy.RelationsIDY28, this.parent.thread.diplomacy.BlockadeCountry1, this.parent.thread.diplomacy.BlockadeCountry2, this.parent.thread.diplomacy.BlockadeCountry3, this.parent.thread.diplomacy.BlockadeCountry4, this.parent.thread.diplomacy.BlockadeCountry5, this.parent.thread.diplomacy.BlockadeCountry6, this.parent.thread.diplomacy.BlockadeCountry7, this.parent.thread.diplomacy.BlockadeCountry8, this.parent.thread.diplomacy.BlockadeCountry9, this.parent.thread.diplomacy.BlockadeCountry10, this.parent.thread.diplomacy.BlockadeCountry11, this.parent.thread.diplomacy.BlockadeCountry12, this.parent.thread.diplomacy.BlockadeCountry13, this.parent.thread.diplomacy.BlockadeCountry14, this.parent.thread.diplomacy.BlockadeCountry15, this.parent.thread.diplomacy.BlockadeCountry16, this.parent.thread.diplomacy.BlockadeCountry17, this.parent.thread.diplomacy.BlockadeCountry18, this.parent.thread.diplomacy.BlockadeCountry19, this.parent.thread.diplomacy.BlockadeCountry20, this.parent.thread.diplomacy.BlockadeCountry21, this.parent.thread.diplomacy.BlockadeCountry22, this.parent.thread.diplomacy.BlockadeCountry23, this.parent.thread.diplomacy.BlockadeCountry24, this.parent.thread.diplomacy.BlockadeCountry25, this.parent.thread.diplomacy.BlockadeCountry26, this.parent.thread.diplomacy.BlockadeCountry27, this.parent.thread.diplomacy.BlockadeCountry28, this.parent.thread.diplomacy.relationsSelected, humanTarget);
              // Unpack the updated state returned by PlayerUpdateDiplomacy
              this.parent.thread.diplomacy.RPlayerIDX = this.parent.thread.diplomacy.Data[0];
              // The returned array is read by fixed position. Indexes 0 to 29 are X's id, money
              // and relations. Indexes 30 to 59 are Y's id, money and relations. Indexes 60 to 87
              // are blockades. Indexes 88 to 91 are the operation results and the database flag,
              // and index 92 is X's score. A change to the array layout must be made in both
              // places.
              this.parent.thread.diplomacy.MoneyX = this.parent.thread.diplomacy.Data[1];
              // Relation slot k of X comes from Data[k+1]. For example, RelationsIDX1 is Data[2]
              // and RelationsIDX28 is Data[29].
              this.parent.thread.diplomacy.RelationsIDX1 = this.parent.thread.diplomacy.Data[2];
              this.parent.thread.diplomacy.RelationsIDX2 = this.parent.thread.diplomacy.Data[3];
              this.parent.thread.diplomacy.RelationsIDX3 = this.parent.thread.diplomacy.Data[4];
              this.parent.thread.diplomacy.RelationsIDX4 = this.parent.thread.diplomacy.Data[5];
              this.parent.thread.diplomacy.RelationsIDX5 = this.parent.thread.diplomacy.Data[6];
              this.parent.thread.diplomacy.RelationsIDX6 = this.parent.thread.diplomacy.Data[7];
              this.parent.thread.diplomacy.RelationsIDX7 = this.parent.thread.diplomacy.Data[8];
              this.parent.thread.diplomacy.RelationsIDX8 = this.parent.thread.diplomacy.Data[9];
              this.parent.thread.diplomacy.RelationsIDX9 = this.parent.thread.diplomacy.Data[10];
              this.parent.thread.diplomacy.RelationsIDX10 = this.parent.thread.diplomacy.Data[11];
              this.parent.thread.diplomacy.RelationsIDX11 = this.parent.thread.diplomacy.Data[12];
              this.parent.thread.diplomacy.RelationsIDX12 = this.parent.thread.diplomacy.Data[13];
              this.parent.thread.diplomacy.RelationsIDX13 = this.parent.thread.diplomacy.Data[14];
              this.parent.thread.diplomacy.RelationsIDX14 = this.parent.thread.diplomacy.Data[15];
              this.parent.thread.diplomacy.RelationsIDX15 = this.parent.thread.diplomacy.Data[16];
              this.parent.thread.diplomacy.RelationsIDX16 = this.parent.thread.diplomacy.Data[17];
              this.parent.thread.diplomacy.RelationsIDX17 = this.parent.thread.diplomacy.Data[18];
              this.parent.thread.diplomacy.RelationsIDX18 = this.parent.thread.diplomacy.Data[19];
              this.parent.thread.diplomacy.RelationsIDX19 = this.parent.thread.diplomacy.Data[20];
              this.parent.thread.diplomacy.RelationsIDX20 = this.parent.thread.diplomacy.Data[21];
              this.parent.thread.diplomacy.RelationsIDX21 = this.parent.thread.diplomacy.Data[22];
              this.parent.thread.diplomacy.RelationsIDX22 = this.parent.thread.diplomacy.Data[23];
              this.parent.thread.diplomacy.RelationsIDX23 = this.parent.thread.diplomacy.Data[24];
              this.parent.thread.diplomacy.RelationsIDX24 = this.parent.thread.diplomacy.Data[25];
              this.parent.thread.diplomacy.RelationsIDX25 = this.parent.thread.diplomacy.Data[26];
              this.parent.thread.diplomacy.RelationsIDX26 = this.parent.thread.diplomacy.Data[27];
              this.parent.thread.diplomacy.RelationsIDX27 = this.parent.thread.diplomacy.Data[28];
              this.parent.thread.diplomacy.RelationsIDX28 = this.parent.thread.diplomacy.Data[29];
              // Y's block starts at index 30 with its id, then money at 31, and slot k at
              // Data[k+31]. So RelationsIDY1 is Data[32] and RelationsIDY28 is Data[59].
              this.parent.thread.diplomacy.RPlayerIDY = this.parent.thread.diplomacy.Data[30];
              this.parent.thread.diplomacy.MoneyY = this.parent.thread.diplomacy.Data[31];
              this.parent.thread.diplomacy.RelationsIDY1 = this.parent.thread.diplomacy.Data[32];
              this.parent.thread.diplomacy.RelationsIDY2 = this.parent.thread.diplomacy.Data[33];
              this.parent.thread.diplomacy.RelationsIDY3 = this.parent.thread.diplomacy.Data[34];
              this.parent.thread.diplomacy.RelationsIDY4 = this.parent.thread.diplomacy.Data[35];
              this.parent.thread.diplomacy.RelationsIDY5 = this.parent.thread.diplomacy.Data[36];
              this.parent.thread.diplomacy.RelationsIDY6 = this.parent.thread.diplomacy.Data[37];
              this.parent.thread.diplomacy.RelationsIDY7 = this.parent.thread.diplomacy.Data[38];
              this.parent.thread.diplomacy.RelationsIDY8 = this.parent.thread.diplomacy.Data[39];
              this.parent.thread.diplomacy.RelationsIDY9 = this.parent.thread.diplomacy.Data[40];
              this.parent.thread.diplomacy.RelationsIDY10 = this.parent.thread.diplomacy.Data[41];
              this.parent.thread.diplomacy.RelationsIDY11 = this.parent.thread.diplomacy.Data[42];
              this.parent.thread.diplomacy.RelationsIDY12 = this.parent.thread.diplomacy.Data[43];
              this.parent.thread.diplomacy.RelationsIDY13 = this.parent.thread.diplomacy.Data[44];
              this.parent.thread.diplomacy.RelationsIDY14 = this.parent.thread.diplomacy.Data[45];
              this.parent.thread.diplomacy.RelationsIDY15 = this.parent.thread.diplomacy.Data[46];
              this.parent.thread.diplomacy.RelationsIDY16 = this.parent.thread.diplomacy.Data[47];
              this.parent.thread.diplomacy.RelationsIDY17 = this.parent.thread.diplomacy.Data[48];
              this.parent.thread.diplomacy.RelationsIDY18 = this.parent.thread.diplomacy.Data[49];
              this.parent.thread.diplomacy.RelationsIDY19 = this.parent.thread.diplomacy.Data[50];
              this.parent.thread.diplomacy.RelationsIDY20 = this.parent.thread.diplomacy.Data[51];
              this.parent.thread.diplomacy.RelationsIDY21 = this.parent.thread.diplomacy.Data[52];
              this.parent.thread.diplomacy.RelationsIDY22 = this.parent.thread.diplomacy.Data[53];
              this.parent.thread.diplomacy.RelationsIDY23 = this.parent.thread.diplomacy.Data[54];
              this.parent.thread.diplomacy.RelationsIDY24 = this.parent.thread.diplomacy.Data[55];
              this.parent.thread.diplomacy.RelationsIDY25 = this.parent.thread.diplomacy.Data[56];
              this.parent.thread.diplomacy.RelationsIDY26 = this.parent.thread.diplomacy.Data[57];
              this.parent.thread.diplomacy.RelationsIDY27 = this.parent.thread.diplomacy.Data[58];
              this.parent.thread.diplomacy.RelationsIDY28 = this.parent.thread.diplomacy.Data[59];
              // Blockade slot k is Data[k+59]. BlockadeCountry1 is Data[60] and BlockadeCountry28
              // is Data[87].
              this.parent.thread.diplomacy.BlockadeCountry1 = this.parent.thread.diplomacy.Data[60];
              this.parent.thread.diplomacy.BlockadeCountry2 = this.parent.thread.diplomacy.Data[61];
              this.parent.thread.diplomacy.BlockadeCountry3 = this.parent.thread.diplomacy.Data[62];
              this.parent.thread.diplomacy.BlockadeCountry4 = this.parent.thread.diplomacy.Data[63];
              this.parent.thread.diplomacy.BlockadeCountry5 = this.parent.thread.diplomacy.Data[64];
              this.parent.thread.diplomacy.BlockadeCountry6 = this.parent.thread.diplomacy.Data[65];
              this.parent.thread.diplomacy.BlockadeCountry7 = this.parent.thread.diplomacy.Data[66];
              this.parent.thread.diplomacy.BlockadeCountry8 = this.parent.thread.diplomacy.Data[67];
              this.parent.thread.diplomacy.BlockadeCountry9 = this.parent.thread.diplomacy.Data[68];
              this.parent.thread.diplomacy.BlockadeCountry10 = this.parent.thread.diplomacy.Data[69];
              this.parent.thread.diplomacy.BlockadeCountry11 = this.parent.thread.diplomacy.Data[70];
              this.parent.thread.diplomacy.BlockadeCountry12 = this.parent.thread.diplomacy.Data[71];
              this.parent.thread.diplomacy.BlockadeCountry13 = this.parent.thread.diplomacy.Data[72];
              this.parent.thread.diplomacy.BlockadeCountry14 = this.parent.thread.diplomacy.Data[73];
              this.parent.thread.diplomacy.BlockadeCountry15 = this.parent.thread.diplomacy.Data[74];
              this.parent.thread.diplomacy.BlockadeCountry16 = this.parent.thread.diplomacy.Data[75];
              this.parent.thread.diplomacy.BlockadeCountry17 = this.parent.thread.diplomacy.Data[76];
              this.parent.thread.diplomacy.BlockadeCountry18 = this.parent.thread.diplomacy.Data[77];
              this.parent.thread.diplomacy.BlockadeCountry19 = this.parent.thread.diplomacy.Data[78];
              this.parent.thread.diplomacy.BlockadeCountry20 = this.parent.thread.diplomacy.Data[79];
              this.parent.thread.diplomacy.BlockadeCountry21 = this.parent.thread.diplomacy.Data[80];
              this.parent.thread.diplomacy.BlockadeCountry22 = this.parent.thread.diplomacy.Data[81];
              this.parent.thread.diplomacy.BlockadeCountry23 = this.parent.thread.diplomacy.Data[82];
              this.parent.thread.diplomacy.BlockadeCountry24 = this.parent.thread.diplomacy.Data[83];
              this.parent.thread.diplomacy.BlockadeCountry25 = this.parent.thread.diplomacy.Data[84];
              this.parent.thread.diplomacy.BlockadeCountry26 = this.parent.thread.diplomacy.Data[85];
              this.parent.thread.diplomacy.BlockadeCountry27 = this.parent.thread.diplomacy.Data[86];
              this.parent.thread.diplomacy.BlockadeCountry28 = this.parent.thread.diplomacy.Data[87];
              // These three result fields are replaced from the array, so the zeros from the reset
              // before the branch chain do not survive this branch.
              this.parent.thread.diplomacy.opRelationsImprove = this.parent.thread.diplomacy.Data[88];
              this.parent.thread.diplomacy.opCeaseFireData = this.parent.thread.diplomacy.Data[89];
              this.parent.thread.diplomacy.opThreatenData = this.parent.thread.diplomacy.Data[90];
              // A value of 1 here makes the tail save both diplomacy rows. Any other value, or
              // null, leaves them unsaved.
              this.parent.thread.diplomacy.updateDB = this.parent.thread.diplomacy.Data[91];
              // ScoreX was passed as the third argument but comes back last, at index 92. The
              // argument order and the array layout differ and must be read separately.
              this.parent.thread.diplomacy.ScoreX = this.parent.thread.diplomacy.Data[92];
              // For a human target the result code is replaced with a distinct value per operation
              // (1→2, 4→3, 5→4, 6→5). The news entry, sound and animation chosen later are keyed
              // on these values. For operation 1 this happens only when the raw result was 1.
              if ((humanTarget) && (this.parent.thread.diplomacy.relationsSelected == 1) && (this.parent.thread.diplomacy.opCeaseFireData == 1)) {
                // Operation 1 against a human country with raw result 1 becomes 2, while a raw
                // result of 0 stays 0. Operations 4, 5 and 6 are overwritten whatever the raw
                // result.
                this.parent.thread.diplomacy.opCeaseFireData = 2;
              } else if ((humanTarget) && (this.parent.thread.diplomacy.relationsSelected == 4)) {
                this.parent.thread.diplomacy.opCeaseFireData = 3;
              } else if ((humanTarget) && (this.parent.thread.diplomacy.relationsSelected == 5)) {
                this.parent.thread.diplomacy.opCeaseFireData = 4;
              } else if ((humanTarget) && (this.parent.thread.diplomacy.relationsSelected == 6)) {
                this.parent.thread.diplomacy.opCeaseFireData = 5;
              }
            }
            // These saves run after every operation branch, including those that already saved the
            // same rows. They write the money, score and unit fields as they stand now.
            this.parent.thread.diplomacy.updatePlayerCountryDataX(this.parent.thread.diplomacy.PlayerIDX);
            // Y is saved under DCountryID, the same id getCountryDataByIDY used to load the Y
            // fields before the branch chain.
            this.parent.thread.diplomacy.updatePlayerCountryDataY(this.parent.thread.DCountryID);
            // updateDB comes from Data[91], and only this branch sets it. The other branches keep
            // the 0 set before them, so an earlier operation's rows are not saved again.
            if ((this.parent.thread.diplomacy.updateDB != null) && (this.parent.thread.diplomacy.updateDB == 1))
            {
              this.parent.thread.diplomacy.updatePlayerDiplomacyX(this.parent.thread.diplomacy.PlayerIDX);
              this.parent.thread.diplomacy.updatePlayerDiplomacyY(this.parent.thread.DCountryID);
            }
            // The blockade table is written only when operation 1 returns result 1. That is the
            // case where PlayerUpdateDiplomacy can have changed the BlockadeCountry slots.
            if ((this.parent.thread.diplomacy.relationsSelected == 1) && (this.parent.thread.diplomacy.opCeaseFireData == 1)) {
              // The human-target rewrite turns result 1 into 2, so operation 1 against a human
              // country never reaches this write.
              this.parent.thread.diplomacy.updateBlockadeData();
            }
            // Game data is reloaded after all saves and before the news entry is added.
            this.parent.thread.diplomacy.getMultiplayerGameData(this.parent.thread.diplomacy.worldIDGet);
            // Operations 31, 32 and 33 write their own per-ally or per-enemy news inside their
            // branch, so the single summary entry is skipped for them.
            if ((this.parent.thread.diplomacy.relationsSelected != 31) && (this.parent.thread.diplomacy.relationsSelected != 32) && (this.parent.thread.diplomacy.relationsSelected != 33))
            {
              // Aid at level 20 with MoneyX = 999 stores 180 in the last position, the totalPrice
              // copied into sendingMoneyAmount. For computer help under operation 16, the middle
              // positions hold the join-war target and the aid type.
              String newsData = Functions.convertArrayToString(new String[] { String.valueOf(this.parent.thread.diplomacy.opRelationsImprove), String.valueOf(this.parent.thread.diplomacy.opCeaseFireData), String.valueOf(this.parent.thread.diplomacy.opThreatenData), String.valueOf(this.parent.thread.diplomacy.sendingMoneyAmount) });
              // The news is keyed by RPlayerIDX and RPlayerIDY. This handler sets them only in the
              // generic branch, from the update's results, so other branches pass the values they
              // held before the click.
              this.parent.thread.diplomacy.addDiplomacyNews(this.parent.thread.diplomacy.RPlayerIDX, this.parent.thread.diplomacy.RPlayerIDY, this.parent.thread.diplomacy.relationsSelected, newsData);
            }
            // The sound and animation depend on the final operation code and the result fields, so
            // these must be computed after every branch above has set opCeaseFireData and
            // opThreatenData.
            this.parent.thread.diplomacy.animationSound = Sound.GetDiplomacySound(this.parent.thread.diplomacy.relationsSelected, this.parent.thread.diplomacy.opCeaseFireData, this.parent.thread.diplomacy.opThreatenData);
            // Screen bucket choice. Size 4 never gets the medium set. A width of 800 to 1439, a
            // height of 1001 to 1279, or size 2 selects medium. Any other width below 1440 with
            // size under 3 selects small. Everything else selects large.
            if ((this.parent.thread.diplomacy.ScreenSize != 4) && (((this.parent.thread.diplomacy.ScreenWidth >= 800) && (this.parent.thread.diplomacy.ScreenWidth < 1440)) || ((this.parent.thread.diplomacy.ScreenHeight > 1000) && (this.parent.thread.diplomacy.ScreenHeight < 1280)) || (this.parent.thread.diplomacy.ScreenSize == 2))) {
              // Width 1080, height 1920 and size 3 choose medium, because the width lies in 800 to
              // 1439. The same screen with size 4 skips medium.
              this.parent.thread.diplomacy.animationImage = Animations.GetDiplomacyOP_Medium(this.parent.thread.diplomacy.relationsSelected, this.parent.thread.diplomacy.opCeaseFireData, this.parent.thread.diplomacy.opThreatenData);
            } else if ((this.parent.thread.diplomacy.ScreenWidth < 1440) && (this.parent.thread.diplomacy.ScreenSize < 3)) {
              // Width 720, height 1280 and size 1 miss medium, since 720 is under 800, 1280 is not
              // under 1280 and the size is not 2. The small set is used.
              this.parent.thread.diplomacy.animationImage = Animations.GetDiplomacyOP_Small(this.parent.thread.diplomacy.relationsSelected, this.parent.thread.diplomacy.opCeaseFireData, this.parent.thread.diplomacy.opThreatenData);
            } else {
              // Width 1440, height 2560 and size 1 fall through to large. Width 1080 with size 4
              // is large too, since size 4 skips medium and is not under 3.
              this.parent.thread.diplomacy.animationImage = Animations.GetDiplomacyOP_Large(this.parent.thread.diplomacy.relationsSelected, this.parent.thread.diplomacy.opCeaseFireData, this.parent.thread.diplomacy.opThreatenData);
            }
            // The result screen gets DCountryID, not RPlayerIDY, as the second country, with the
            // sound and image chosen just above.
            this.parent.thread.diplomacy.showDiplomacyResults(this.parent.thread.diplomacy.RPlayerIDX, this.parent.thread.DCountryID, this.parent.thread.diplomacy.animationSound, this.parent.thread.diplomacy.animationImage);
          }
        }
      }
    }
    else if (this.parent.thread.diplomacy.relationsSelected == 20) {
      // The hide options pass a mode to hideCountryInDiplomacyScreen: 1 for operation 20, 2 for
      // operation 21, and 0 otherwise.
      this.parent.thread.diplomacy.hideCountryInDiplomacyScreen(this.parent.thread.DCountryID, 1);
    } else if (this.parent.thread.diplomacy.relationsSelected == 21) {
      this.parent.thread.diplomacy.hideCountryInDiplomacyScreen(this.parent.thread.DCountryID, 2);
    } else {
      // The outer test excluded only 20, 21 and 22, and 20 and 21 are handled above, so this else
      // runs only for operation 22.
      this.parent.thread.diplomacy.hideCountryInDiplomacyScreen(this.parent.thread.DCountryID, 0);
    }
  }
}
