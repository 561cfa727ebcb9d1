package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;

public class MultiPlayerGameTechnology extends Activity {


    /**
     * This flag is static, so its value is shared by every instance of this activity. The shop
     * entry reads it as a fallback for connectivity.
     */
    private static boolean serverOnline = false;
    private Activity mActivity;
    private Context mContext;


    private Integer uID;
    private Integer worldIDGet;
    private Integer playingIDGet;

    private Integer networkConnectivity;

    private Integer langID;

    private Integer ScreenWidth, ScreenHeight, ScreenSize;


    private c_2.a gameMenu;


    private Integer selectedOptionMenu;


    public  void showGameMenu() {
        // The previous selection is reset on every call, so a stale index from an earlier menu is
        // not reused.
        selectedOptionMenu=0;

        // The locale is switched only for a positive langID, and before any resource strings are
        // read below. Otherwise the labels would come out in the old language. langID must be
        // non-null, or the comparison throws.
        if (langID>=1){
            Languages.updateLanguage(mContext,langID);

        }



        // The new thread does no work itself. It immediately posts everything back to the UI
        // thread, so the dialog is built and shown on the main thread after the current UI work
        // completes.
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {


                                      // Token information is loaded before the dialog is created,
                                      // inside the same UI-thread task.
                                      getTokensInformation();

                                      // ScreenSize picks the dialog theme: 4, 3 and 2 choose their
                                      // own styles, and any other value falls back to the
                                      // small-screen style. ScreenSize must be non-null, or
                                      // unboxing throws.
                                      if (ScreenSize == 4) {
                                          gameMenu = new c_2.a(mContext,
                                                  R.style.ListDialogThemeXLargeScreens);
                                      } else if (ScreenSize == 3) {
                                          gameMenu = new c_2.a(mContext,
                                                  R.style.ListDialogThemeLargeScreens);
                                      } else if (ScreenSize == 2) {
                                          gameMenu = new c_2.a(mContext,
                                                  R.style.ListDialogThemeNormalScreens);

                                      } else {
                                          gameMenu = new c_2.a(mContext,
                                                  R.style.ListDialogThemeSmallScreens);

                                      }


                                      // The position of each label is the index the click handler
                                      // switches on, from 0 to 17. It must stay aligned one to one
                                      // with imageId below. Inserting, removing or reordering an
                                      // entry shifts every later branch onto the wrong screen.
                                      String model[] = {
                                              getResources().getString(R.string._MULTIPL152),
                                              getResources().getString(R.string._GAMEBUTTON6),
                                              getResources().getString(R.string._spy_center),
                                              getResources().getString(R.string._relations),
                                              getResources().getString(R.string._GAMEBUTTON7),
                                              getResources().getString(R.string._technology),
                                              getResources().getString(R.string._war_room),
                                              getResources().getString(R.string._news),
                                              getResources().getString(R.string._game_instructions49),
                                              getResources().getString(R.string._game_instructions80),
                                              getResources().getString(R.string._achievements1),
                                              getResources().getString(R.string._game_settings),
                                              getResources().getString(R.string._allies2),
                                              getResources().getString(R.string._takescreenshot),
                                              getResources().getString(R.string._tutorial),
                                              getResources().getString(R.string._instructions),
                                              getResources().getString(R.string._MULTIPL6),
                                              getResources().getString(R.string._GAMEBUTTON8)
                                      };


                                      // This must have the same length and order as model. The
                                      // adapter pairs each label with the icon at the same index.
                                      Integer imageId[] = {
                                              R.drawable.icon_main,
                                              R.drawable.icon_buyweapons,
                                              R.drawable.icon_spy,
                                              R.drawable.icon_diplomacy,
                                              R.drawable.icon_economy,
                                              R.drawable.icon_technology,
                                              R.drawable.icon_war,
                                              R.drawable.icon_news,
                                              R.drawable.icon_power,
                                              R.drawable.icon_extra,
                                              R.drawable.icon_achievements,
                                              R.drawable.icon_settings,
                                              R.drawable.icon_share,
                                              R.drawable.icon_screenshot,
                                              R.drawable.icon_tutorial,
                                              R.drawable.icon_information,
                                              R.drawable.icon_multiplayer_continue,
                                              R.drawable.icon_passturn

                                      };


                                      ArrayAdapterWithIcon adapter =
                                              new ArrayAdapterWithIcon(mContext, model, imageId);


                                      gameMenu.a(adapter, new DialogInterface.OnClickListener() {
                                          @SuppressLint("SetJavaScriptEnabled")
                                          @Override
                                          public void onClick(
                                                  DialogInterface di,
                                                  int i) {

                                              // Each click overwrites this field, and every branch
                                              // compares against it. Any index with no branch, for
                                              // example past 17, does nothing.
                                              selectedOptionMenu = i;

                                              // Most branches start the target screen and then
                                              // finish this activity. The selected screen replaces
                                              // this one instead of stacking above it.
                                              if (selectedOptionMenu.equals(0)) {


                                                  Intent i3 = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                                  Bundle b3 = new Bundle();
                                                  // worldIDGet and playingIDGet are unboxed by putInt.
                                                  // Both must be non-null before the menu is used, or
                                                  // this throws.
                                                  b3.putInt("worldID", worldIDGet);
                                                  b3.putInt("playingID", playingIDGet);
                                                  i3.putExtras(b3);
                                                  startActivity(i3);

                                                  finish();
                                              } else if (selectedOptionMenu.equals(1)) {

                                                  Intent i41 = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                                  Bundle b41 = new Bundle();
                                                  b41.putInt("worldID", worldIDGet);
                                                  b41.putInt("playingID", playingIDGet);

                                                  i41.putExtras(b41);
                                                  startActivity(i41);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(2)) {

                                                  Intent i33 = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                                  Bundle b33 = new Bundle();
                                                  b33.putInt("worldID", worldIDGet);
                                                  b33.putInt("playingID", playingIDGet);
                                                  // The spy screen also receives SpecialUse and
                                                  // SpecialTarget, both set to 0 here.
                                                  b33.putInt("SpecialUse", 0);
                                                  b33.putInt("SpecialTarget", 0);
                                                  i33.putExtras(b33);
                                                  startActivity(i33);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(3)) {
                                                  Intent i141 = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                                  Bundle b141 = new Bundle();
                                                  b141.putInt("worldID", worldIDGet);
                                                  b141.putInt("playingID", playingIDGet);

                                                  i141.putExtras(b141);
                                                  startActivity(i141);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(4)) {


                                                  Intent i51 = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                                  Bundle b51 = new Bundle();
                                                  b51.putInt("worldID", worldIDGet);
                                                  b51.putInt("playingID", playingIDGet);
                                                  i51.putExtras(b51);
                                                  startActivity(i51);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(5)) {
                                                  // This entry starts a fresh instance of this same
                                                  // activity with the same world and player ids, then
                                                  // finishes the current one.
                                                  Intent i61 = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                                  Bundle b61 = new Bundle();
                                                  b61.putInt("worldID", worldIDGet);
                                                  b61.putInt("playingID", playingIDGet);

                                                  i61.putExtras(b61);
                                                  startActivity(i61);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(6)) {
                                                  Intent i712 = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                                  Bundle b712 = new Bundle();
                                                  b712.putInt("worldID", worldIDGet);
                                                  b712.putInt("playingID", playingIDGet);

                                                  i712.putExtras(b712);
                                                  startActivity(i712);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(7)) {
                                                  Intent i812 = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                                  Bundle b812 = new Bundle();
                                                  b812.putInt("worldID", worldIDGet);
                                                  b812.putInt("playingID", playingIDGet);
                                                  i812.putExtras(b812);
                                                  startActivity(i812);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(8)) {

                                                  Intent i4 = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                                  Bundle b4 = new Bundle();
                                                  b4.putInt("worldID", worldIDGet);
                                                  b4.putInt("playingID", playingIDGet);
                                                  i4.putExtras(b4);
                                                  startActivity(i4);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(9)) {

                                                  // The shop opens when either the connectivity value
                                                  // is above 0 or the static serverOnline flag is
                                                  // true. A toast appears only when both say offline.
                                                  if (networkConnectivity <= 0 && !serverOnline) {
                                                      // Toasts are skipped if the host activity is already
                                                      // finishing. mContext must be an Activity, or this
                                                      // cast throws.
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed),
                                                                  Toast.LENGTH_LONG).show();


                                                      }

                                                  } else {
                                                      Intent extraWeapons = new Intent(mContext, BuyActivity.class);
                                                      startActivity(extraWeapons);
                                                      finish();
                                                  }
                                              } else if (selectedOptionMenu.equals(10)) {
                                                  // Three conditions must all hold, checked in this
                                                  // order: connectivity above 0, then a user id above
                                                  // 0, then Google Play Services present. Each failure
                                                  // shows its own toast.
                                                  if (networkConnectivity > 0) {
                                                      if (uID > 0) {

                                                          if (isGooglePlayServicesAvailable(mActivity, mContext)) {

                                                              Intent i4 = new Intent(getBaseContext(), GServicesActivity.class);
                                                              Bundle b4 = new Bundle();
                                                              b4.putInt("worldID", worldIDGet);
                                                              b4.putInt("playingID", playingIDGet);
                                                              i4.putExtras(b4);
                                                              startActivity(i4);
                                                              finish();
                                                          } else {
                                                              if (!((Activity) mContext).isFinishing()) {

                                                                  Toast.makeText(mContext, "Please download Google Play Services and after try again!",
                                                                          Toast.LENGTH_LONG).show();


                                                              }
                                                          }


                                                      } else {
                                                          if (!((Activity) mContext).isFinishing()) {

                                                              Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80),
                                                                      Toast.LENGTH_LONG).show();


                                                          }
                                                      }

                                                  } else {
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed),
                                                                  Toast.LENGTH_LONG).show();


                                                      }
                                                  }

                                              } else if (selectedOptionMenu.equals(11)) {
                                                  // Settings opens the main activity with no extras,
                                                  // so the world and player ids are not passed along.
                                                  Intent i511 = new Intent(mContext, MainActivity.class);
                                                  startActivity(i511);
                                                  finish();
                                              } else if (selectedOptionMenu.equals(12)) {

                                                  // Sharing needs a user id above 0. Otherwise the
                                                  // prompt asks the user to sign in first, using the
                                                  // same text as the other user-id checks.
                                                  if (uID > 0) {
                                                      shareGame();
                                                  } else {
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80),
                                                                  Toast.LENGTH_LONG).show();


                                                      }
                                                  }
                                              } else if (selectedOptionMenu.equals(13)) {

                                                  if (uID > 0) {
                                                      // The screenshot path also depends on uID and goes
                                                      // through a permission check instead of opening a
                                                      // screen directly. This activity is not finished
                                                      // here.
                                                      checkPermissions(mActivity, mContext, uID);
                                                  } else {
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80),
                                                                  Toast.LENGTH_LONG).show();


                                                      }
                                                  }
                                              } else if (selectedOptionMenu.equals(14)) {

                                                  // Tutorial opens without extras, while the
                                                  // information screen below receives both ids.
                                                  Intent intentGameTut = new Intent(mContext, GameToturialActivity.class);
                                                  startActivity(intentGameTut);
                                                  finish();
                                              } else if (selectedOptionMenu.equals(15)) {
                                                  Intent i0913 = new Intent(getBaseContext(), GameInformationActivity.class);
                                                  Bundle b0913 = new Bundle();
                                                  b0913.putInt("worldID", worldIDGet);
                                                  b0913.putInt("playingID", playingIDGet);
                                                  i0913.putExtras(b0913);
                                                  startActivity(i0913);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(16)) {
                                                  Intent i813 = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                                  Bundle b813 = new Bundle();
                                                  b813.putInt("worldID", worldIDGet);
                                                  // The lobby gets the world id and multiOption 2, but
                                                  // no playingID, unlike the other game screens.
                                                  b813.putInt("multiOption", 2);
                                                  i813.putExtras(b813);
                                                  startActivity(i813);
                                                  finish();
                                              } else if (selectedOptionMenu.equals(17)) {

                                                  Intent i812 = new Intent(getBaseContext(), MultiPlayerPassTurn.class);

                                                  Bundle b812 = new Bundle();
                                                  b812.putInt("worldID", worldIDGet);
                                                  b812.putInt("playingID", playingIDGet);
                                                  // initiateTurn 0 is passed to the pass-turn screen
                                                  // together with both ids.
                                                  b812.putInt("initiateTurn", 0);

                                                  i812.putExtras(b812);

                                                  startActivity(i812);
                                                  finish();

                                              }
                                          }

                                      });
                                      // The dialog is built and shown only if the host activity is
                                      // not finishing. Showing a window for a finishing activity
                                      // can fail.
                                      if (!((Activity) mContext).isFinishing()) {
                                          final c_2 alert = gameMenu.a();

                                          // A transparent window background lets the themed list
                                          // draw its own backdrop.
                                          alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


                                          WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                          // The width and height overrides start from the window's
                                          // existing attributes, so the other layout parameters
                                          // are kept.
                                          wmlp.copyFrom(alert.getWindow().getAttributes());
                                          // Integer division runs before the multiply, so the size
                                          // snaps down to whole percent steps. For example, 1080 /
                                          // 100 = 10, and 10 * 80 = 800 px rather than 864.
                                          // Math.round then gets an int and changes nothing.
                                          // ScreenWidth and ScreenHeight must be set before this
                                          // runs, or unboxing throws.
                                          wmlp.width = Math.round(ScreenWidth / 100 * 80);
                                          // Same truncation as the width. For example, 1920 / 100
                                          // = 19, and 19 * 80 = 1520 px. Any height under 100
                                          // gives 0.
                                          wmlp.height = Math.round(ScreenHeight / 100 * 80);

                                          alert.getWindow().setAttributes(wmlp);
                                          // On API levels below 19 the dialog is shown with
                                          // default focus and system UI handling.
                                          if (Build.VERSION.SDK_INT >= 19) {
                                              // Show the dialog without focus first so the immersive system UI flags carry over
                                              alert.getWindow().setFlags(8, 8);
                                              // This copies the activity's current system UI
                                              // visibility at build time. If the activity changes
                                              // its immersive flags later, an open dialog keeps
                                              // the old value.
                                              alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                              alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                                  @Override
                                                  public void onShow(DialogInterface dialog) {
                                                      // The dialog is focusable again only after it is on
                                                      // screen. By then its decor view has already taken
                                                      // the activity's system UI visibility, so the
                                                      // immersive state is not reset when focus arrives.
                                                      alert.getWindow().clearFlags(8);
                                                      WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                                      // Clearing a flag on a window that is already shown
                                                      // is not enough. The layout has to be pushed again
                                                      // through the WindowManager for the change to take
                                                      // effect.
                                                      wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                                  }
                                              });
                                          }


                                          alert.show();


                                      }

                                  }
                              }

                );
            }

        }.

                start();


    }

}
