package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;
import java.util.ArrayList;
import java.util.List;

public class MultiPlayerConnectActivity extends Activity {

   private Activity mActivity;
   private Context mContext;

   private Integer  humanPlayersSelect;

   private String selectedAlliance;
   private Integer  worldAlliancesSelect;

   private Integer  selectedOption, worldPasswordSelect;

   private Integer sound;

   //Sizes
   private Integer ScreenSize;
   private Integer ScreenWidth;
   private Integer ScreenHeight;

   private c_2.a pDialog1;
   private c_2.a menuShow;

   private Integer langID;


   /*
    * Open world alliances selection menu
    */
   public void openWorldAlliancesSelection(){
      final List<String> items2 = new ArrayList<>();
      final List<Integer> iconsBig = new ArrayList<>();

      // Both values are reset before the menu opens. Dismissing it without a choice therefore
      // leaves 0, which is the same as the _MULTIPL34 entry.
      worldAlliancesSelect = selectedOption = 0;

      // This entry is added only when humanPlayersSelect is positive. With 0, null-safe values
      // aside, the list holds only numbered entries or none at all. A null humanPlayersSelect
      // throws on unboxing here.
      if (humanPlayersSelect > 0){
         items2.add(getResources().getString(R.string._MULTIPL34));iconsBig.add(R.drawable.u_reserves);
      }

      // How many numbered entries are offered depends on humanPlayersSelect: 13 for 2, 8 for 3, 6
      // for 4, 4 for 5, and 3 for 6 or 7. Any other value adds none.
      if (humanPlayersSelect == 2) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("5 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("6 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("7 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("8 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("9 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("10 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("11 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("12 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("13 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 3) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("5 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("6 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("7 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("8 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 4) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("5 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("6 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 5) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("4 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 6) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      if (humanPlayersSelect == 7) {
         items2.add("1 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("2 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
         items2.add("3 "+getResources().getString(R.string._MULTIPL35));iconsBig.add(R.drawable.icon_diplomacy);
      }

      // The theme is picked by ScreenSize, where 4, 3 and 2 map to the larger themes and any other
      // value gets the small one. A null ScreenSize throws on unboxing.
      if (ScreenSize == 4){
         pDialog1 = new c_2.a(this, R.style.ListDialogThemeXLargeScreens);
      } else if (ScreenSize == 3){
         pDialog1 = new c_2.a(this, R.style.ListDialogThemeLargeScreens);
      } else if (ScreenSize == 2){
         pDialog1 = new c_2.a(this, R.style.ListDialogThemeNormalScreens);
      } else {
         pDialog1 = new c_2.a(this, R.style.ListDialogThemeSmallScreens);
      }

      final TextView worldAlliances_txt = (TextView) findViewById(R.id.worldAlliances_txt);

      final ArrayAdapterWithIcon adaptador = new ArrayAdapterWithIcon(this, items2,iconsBig);
      pDialog1.b(getResources().getString(R.string._MULTIPL16));
      pDialog1.a(R.drawable.relations_alliance);
      pDialog1.a(adaptador, new DialogInterface.OnClickListener() {
         @Override
         @SuppressLint("SetTextI18n")
         public void onClick(DialogInterface dialog, int item) {
            // item is an index into items2, so getItem returns the label built above for that row.
            final String strName = adaptador.getItem(item).toString();
            selectedAlliance = strName;

            // The choice is matched by its displayed text, not by its position, because the list
            // length depends on humanPlayersSelect. Any change to the label format in the builder
            // must also be made here, or the tap will match no branch and leave
            // worldAlliancesSelect at 0.
            if (selectedAlliance.equals(getResources().getString(R.string._MULTIPL34))){

               worldAlliancesSelect = 0;

               worldAlliances_txt.setText(getResources().getString(R.string._MULTIPL34));

            } else if (selectedAlliance.equals("1 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 1;

               worldAlliances_txt.setText("1 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("2 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 2;

               worldAlliances_txt.setText("2 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("3 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 3;

               worldAlliances_txt.setText("3 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("4 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 4;

               worldAlliances_txt.setText("4 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("5 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 5;

               worldAlliances_txt.setText("5 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("6 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 6;

               worldAlliances_txt.setText("6 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("7 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 7;

               worldAlliances_txt.setText("7 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("8 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 8;

               worldAlliances_txt.setText("8 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("9 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 9;

               worldAlliances_txt.setText("9 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("10 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 10;

               worldAlliances_txt.setText("10 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("11 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 11;

               worldAlliances_txt.setText("11 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("12 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 12;

               worldAlliances_txt.setText("12 "+getResources().getString(R.string._MULTIPL35));

            }
            else if (selectedAlliance.equals("13 "+getResources().getString(R.string._MULTIPL35))){

               worldAlliancesSelect = 13;

               worldAlliances_txt.setText("13 "+getResources().getString(R.string._MULTIPL35));

            }
         }
      });

      //Set sheet size
      if (! ((Activity) mContext).isFinishing()) {
         final c_2 alert = pDialog1.a();
         alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         params.copyFrom(alert.getWindow().getAttributes());
         // Integer division runs before Math.round, so the width is always a multiple of 80 and
         // rounds down: a width of 1080 gives 1080/100 = 10, then 10*80 = 800 rather than 864. A
         // width under 100 gives 0.
         params.width  = Math.round(ScreenWidth/100)*80;
         params.height = Math.round(ScreenHeight/100)*80;
         alert.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

         //Keep the activity's system UI visibility, requires API level 19:
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The window is made not focusable before it is shown, so showing it does not reset
            // the activity's system UI flags. The flag is cleared again in onShow, so the list can
            // still take touches and focus.
            alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
               @Override
               public void onShow(DialogInterface dialog) {
                  // Clearing the flag alone does not take effect on a window that is already
                  // attached. updateViewLayout pushes the changed attributes to the window
                  // manager.
                  alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                  WindowManager wm = (WindowManager) mActivity.getSystemService(WINDOW_SERVICE);
                  wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
               }
            });
         }
         alert.show();
      }

   }





   /*
    * Open world password selection menu
    */
   public void openWorldPasswordSelection(){

      //Get table settings data
      getTblSettingsData();

      // Language is reapplied only for a non-null langID of 1 or more. A null or 0 keeps the
      // current locale.
      if (langID != null) {
         //Change language again
         if (langID >= 1) {
            Languages.updateLanguage(mContext, langID);
         }
      }


      //Release sound
      if (sound == 1){
         releaseSound();
      }


      //Thread that builds and shows the menu on the UI thread
      Thread myThread = new Thread(){
         @Override
         public void run() {

            runOnUiThread(new Runnable(){
               @Override
               public void run() {

                  // These are reset on each open, so a dismissed menu leaves the option without a
                  // password.
                  selectedOption        = 0;
                  worldPasswordSelect   = 0;

                  if (ScreenSize == 4){
                     menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                  } else if (ScreenSize == 3){
                     menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                  } else if (ScreenSize == 2){
                     menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                  } else {
                     menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);
                  }

                  // Position matters here. Index 0 is _MULTIPL37 and index 1 is _MULTIPL36, and
                  // the click handler maps which 0 and 1 to worldPasswordSelect 0 and 1 in that
                  // order. The icon array must keep the same length as this one.
                  final String[] arr_menu_show = new String[]{getResources().getString(R.string._MULTIPL37),getResources().getString(R.string._MULTIPL36)};

                  final Integer[] arr_menu_show_img = new Integer[]{R.drawable.icon_multiplayer_password,R.drawable.icon_multiplayer_password};

                  final TextView worldPassword_txt = (TextView) findViewById(R.id.worldPassword_txt);
                  final TableRow worldPassword_tr = (TableRow) findViewById(R.id.worldPassword_tr);

                  ArrayAdapterWithIcon adapterMenuShow = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, arr_menu_show, arr_menu_show_img);
                  menuShow.a(adapterMenuShow, new DialogInterface.OnClickListener() {
                     @Override
                     @SuppressLint("SetTextI18n")
                     public void onClick(DialogInterface dialog, int which) {

                        selectedOption = which;
                        // selectedOption is an Integer, so equals(0) compares against a boxed 0
                        // rather than by identity.
                        if (selectedOption.equals(0)) {
                           worldPasswordSelect = 0;
                           if (worldPassword_txt != null){

                              worldPassword_txt.setText(getResources().getString(R.string._MULTIPL37));

                           }

                        } else if (selectedOption.equals(1)) {
                           worldPasswordSelect = 1;
                           if (worldPassword_txt != null){

                              worldPassword_txt.setText(getResources().getString(R.string._MULTIPL36));

                           }

                        }

                        // The password row is only ever shown here, never hidden. After choosing 1
                        // and then 0, the row stays visible while worldPasswordSelect is 0.
                        if (worldPasswordSelect == 1){
                           // worldPassword_tr is not null-checked, unlike worldPassword_txt, so
                           // this layout must contain worldPassword_tr.
                           worldPassword_tr.setVisibility(View.VISIBLE);
                        }
                     }
                  });

                  //Set sheet size
                  if (! ((Activity) mContext).isFinishing()) {
                     final c_2 alert = menuShow.a();
                     alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                     WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                     params.copyFrom(alert.getWindow().getAttributes());
                     // The division is integer, so Math.round has no effect and the result floors
                     // to a multiple of 80. For example, a height of 1920 gives 19*80 = 1520.
                     params.width  = Math.round(ScreenWidth/100)*80;
                     params.height = Math.round(ScreenHeight/100)*80;
                     alert.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

                     //Keep the activity's system UI visibility, requires API level 19:
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The same order matters here as in the alliances dialog. Mark the window
                        // not focusable, copy the activity's UI visibility, then clear the flag
                        // once it is shown.
                        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                           @Override
                           public void onShow(DialogInterface dialog) {
                              alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                              WindowManager wm = (WindowManager) mActivity.getSystemService(WINDOW_SERVICE);
                              wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                           }
                        });
                     }
                     alert.show();
                  }
               }
            });
         }
      };
      myThread.start();

   }

}
