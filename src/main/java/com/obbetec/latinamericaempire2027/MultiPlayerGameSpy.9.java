package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;
import java.util.ArrayList;
import java.util.List;

public class MultiPlayerGameSpy extends Activity {

	private Integer TechSpaceX;
	private Integer UAVsX;
	private Integer MoneyX;
	private Integer ScreenSize;
	private Integer ScreenHeight;
	private Integer ScreenWidth;
	private Integer selectedOption;
	private Integer totalPrice;
	private Activity mActivity;
	private Context mContext;
	private c_2.a spyMissionsMenu;
	private final DatabaseHandler db;
	private Integer spyOption1;
	private Integer spyOption2;
	private Integer spyOption3;
	private Integer spyOption4;
	private Integer spyOption5;
	private Integer spyOption6;
	private Integer spyOption7;
	private Integer spyOption8;
	private Integer spyOption9;
	private Integer extraOption1;
	private Integer extraOption2;
	private static boolean checkTokensStatus;
	private String selectedOperationName;
	private Integer selectedMission;

	/**
	 * Builds and shows the spy mission list. Base missions 1 to 3 are always listed. The others
	 * depend on unlocked options, tokens and tech levels. The worker thread only posts to the UI
	 * thread, so all the work, including the database reads, runs on the main thread.
	 */
	private void showSpyMissions() {
		Thread t = new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						final List<String> listItems = new ArrayList<String>();
						List<Integer> icons = new ArrayList<Integer>();
						// Clears the previous choice on every opening, so closing the dialog
						// without tapping leaves mission 0 and price 0.
						selectedOperationName = null;
						selectedOption = 0;
						selectedMission = 0;
						totalPrice = 0;

						if (ScreenSize == 4) {
							spyMissionsMenu = new c_2.a(mContext,
									R.style.ListDialogThemeXLargeScreens);
						} else if (ScreenSize == 3) {
							spyMissionsMenu = new c_2.a(mContext,
									R.style.ListDialogThemeLargeScreens);
						} else if (ScreenSize == 2) {
							spyMissionsMenu = new c_2.a(mContext,
									R.style.ListDialogThemeNormalScreens);
						} else {
							spyMissionsMenu = new c_2.a(mContext,
									R.style.ListDialogThemeSmallScreens);
						}

						// This has to run before the option checks below, because loadEmptyAccount
						// or getTokensInformation is what fills the spyOption and extraOption
						// fields and checkTokensStatus read there.
						if (db.checkTokensTable() == 0) {
							loadEmptyAccount();
						} else {
							getTokensInformation();
						}

						listItems.add(getResources().getString(R.string._spy_mission1) + " - $" + Functions.getFormatedAmount(25));
						icons.add(R.drawable.spy1);

						listItems.add(getResources().getString(R.string._spy_mission2) + " - $" + Functions.getFormatedAmount(10));
						icons.add(R.drawable.spy2);


						listItems.add(getResources().getString(R.string._spy_mission3) + " - $" + Functions.getFormatedAmount(35));
						icons.add(R.drawable.spy3);


						// Each unlocked mission appears only while checkTokensStatus is true. The
						// spyOption and extraOption fields are compared with == 1 as Integers and
						// are unboxed, so a null left behind by the loading above would throw
						// here.
						if (spyOption1 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission4) + " - $" + Functions.getFormatedAmount(75));
							icons.add(R.drawable.spy4);
						}
						if (spyOption2 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission5) + " - $" + Functions.getFormatedAmount(100));
							icons.add(R.drawable.spy5);
						}
						if (spyOption3 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission6) + " - $" + Functions.getFormatedAmount(250));
							icons.add(R.drawable.spy6);
						}
						// The list order differs from the mission numbering: mission 10 and the
						// mission 13 label are listed before 11, 7, 8 and 9. The row position
						// therefore does not give the mission number, and the click handler
						// matches by text instead.
						if (spyOption4 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission10) + " - $" + Functions.getFormatedAmount(175));
							icons.add(R.drawable.spy10);
						}
						if (spyOption5 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._GAMEDETX194) + " - $" + Functions.getFormatedAmount(50));
							icons.add(R.drawable.spy13);
						}
						if (spyOption6 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission11) + " - $" + Functions.getFormatedAmount(500));
							icons.add(R.drawable.spy11);
						}

						if (spyOption7 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._spy_mission7) + " - $" + Functions.getFormatedAmount(100));
							icons.add(R.drawable.spy_steal_money);
						}
						if (spyOption8 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._spy_mission8) + " - $" + Functions.getFormatedAmount(300));
							icons.add(R.drawable.spy_cause_dissension);
						}
						if (spyOption9 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._GAMEDETX528) + " - $" + Functions.getFormatedAmount(700));
							icons.add(R.drawable.spy_frame_other_country);
						}

						if (extraOption1 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._GAMEDETX881) + " - $" + Functions.getFormatedAmount(950));
							icons.add(R.drawable.spy_rig_elections);
						}

						if (extraOption2 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._GAMEDETX889) + " - $" + Functions.getFormatedAmount(200));
							icons.add(R.drawable.spy_infiltrate_rebels);
						}

						// TECH-UPGRADES
						if (TechSpaceX >= 15) {

							listItems.add(getResources().getString(R.string._GAMEDETX673) + " - $" + Functions.getFormatedAmount(100));
							icons.add(R.drawable.spy_satellite);

						}

						if (UAVsX > 1) {

							listItems.add(getResources().getString(R.string._GAMEDETX674) + " - $" + Functions.getFormatedAmount(1));
							icons.add(R.drawable.spy_uav);

						}

						// listItems and icons are filled in pairs, so index i of each refers to
						// the same row. Adding a label without its icon shifts every icon after
						// it.
						final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerGameSpy.this, listItems, icons);

						spyMissionsMenu
								.b(getResources().getString(R.string._choose_mission));

						spyMissionsMenu.a(R.drawable.spyicon);

						spyMissionsMenu.a(adapter, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int item) {
								// The button is looked up in this activity's layout, not in the
								// dialog, and receives the chosen mission name. If no branch
								// matches, the button text is left as it was.
								Button buttonPerform = findViewById(R.id.select_mission_btn);

								Object o = adapter.getItem(item);
								selectedOperationName = o.toString();

								// The tapped row is matched back to a mission by rebuilding each
								// label string, so the name and amount here must stay identical to
								// the ones added to listItems above. A label changed in only one
								// place leaves selectedMission at 0 and totalPrice at 0 for that
								// row.
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission1) + " - $" + Functions.getFormatedAmount(25))) {
									selectedMission = 1;
									totalPrice = 25;

									buttonPerform.setText(getResources().getString(R.string._spy_mission1));
								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission2) + " - $" + Functions.getFormatedAmount(10))) {
									selectedMission = 2;
									totalPrice = 10;

									buttonPerform.setText(getResources().getString(R.string._spy_mission2));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission3) + " - $" + Functions.getFormatedAmount(35))) {
									selectedMission = 3;
									totalPrice = 35;

									buttonPerform.setText(getResources().getString(R.string._spy_mission3));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission4) + " - $" + Functions.getFormatedAmount(75))) {
									selectedMission = 4;
									totalPrice = 75;

									buttonPerform.setText(getResources().getString(R.string._spy_mission4));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission5) + " - $" + Functions.getFormatedAmount(100))) {
									selectedMission = 5;
									totalPrice = 100;

									buttonPerform.setText(getResources().getString(R.string._spy_mission5));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission6) + " - $" + Functions.getFormatedAmount(250))) {
									selectedMission = 6;
									totalPrice = 250;

									buttonPerform.setText(getResources().getString(R.string._spy_mission6));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission7) + " - $" + Functions.getFormatedAmount(100))) {
									selectedMission = 7;
									totalPrice = 100;

									buttonPerform.setText(getResources().getString(R.string._spy_mission7));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission8) + " - $" + Functions.getFormatedAmount(300))) {
									selectedMission = 8;
									totalPrice = 300;

									buttonPerform.setText(getResources().getString(R.string._spy_mission8));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX528) + " - $" + Functions.getFormatedAmount(700))) {
									selectedMission = 9;
									totalPrice = 700;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX528));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission10) + " - $" + Functions.getFormatedAmount(175))) {
									selectedMission = 10;
									totalPrice = 175;

									buttonPerform.setText(getResources().getString(R.string._spy_mission10));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission11) + " - $" + Functions.getFormatedAmount(500))) {
									selectedMission = 11;
									totalPrice = 500;

									buttonPerform.setText(getResources().getString(R.string._spy_mission11));

								}
								// This label is mission 13. No branch here assigns 12.
								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX194) + " - $" + Functions.getFormatedAmount(50))) {
									selectedMission = 13;
									totalPrice = 50;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX194));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX673) + " - $" + Functions.getFormatedAmount(100))) {
									selectedMission = 14;
									totalPrice = 100;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX673));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX674) + " - $" + Functions.getFormatedAmount(1))) {
									selectedMission = 15;
									totalPrice = 1;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX674));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX881) + " - $" + Functions.getFormatedAmount(950))) {
									selectedMission = 16;
									totalPrice = 950;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX881));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX889) + " - $" + Functions.getFormatedAmount(200))) {
									selectedMission = 17;
									totalPrice = 200;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX889));

								}

								// do money checks
								if (totalPrice > MoneyX || totalPrice <= 0) {
									// mContext is cast to Activity, so it must be an Activity
									// instance or the cast throws.
									if (!((Activity) mContext).isFinishing())
									{
										Toast.makeText(getApplicationContext(),
												getResources().getString(R.string._GAMEDETX82),
												Toast.LENGTH_SHORT).show();
									}
								}
							}

						});

						// A dialog must not be shown from a finishing activity, so the whole build
						// and show is skipped in that case.
						if (!((Activity) mContext).isFinishing())
						// show AlertDialog.Builder
						{

							final c_2 alert = spyMissionsMenu.a();

							// A transparent background lets the dialog theme chosen from
							// ScreenSize supply the visible frame.
							alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));

							WindowManager.LayoutParams params = new WindowManager.LayoutParams();
							params.copyFrom(alert.getWindow().getAttributes());
							// ScreenWidth and ScreenHeight are Integers, so the division is
							// integer division before the multiply: 1080 / 100 * 80 gives 10 * 80
							// = 800, not 864. Math.round has nothing fractional to round here.
							params.width = Math.round(ScreenWidth / 100 * 80);
							params.height = Math.round(ScreenHeight / 100 * 80);
							alert.getWindow().setAttributes(params);

							// While FLAG_NOT_FOCUSABLE is set, showing the dialog does not take
							// focus from the activity window. The copied system UI flags are
							// applied before show so the dialog's decor view starts with the same
							// visibility.
							if (Build.VERSION.SDK_INT >= 19) {
								// Keep the activity's system UI visibility while the dialog is shown
								alert.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
										WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								alert.getWindow().getDecorView()
										.setSystemUiVisibility(mActivity.getWindow()
												.getDecorView().getSystemUiVisibility());

								// Make the dialog focusable again once it is shown.
								alert.setOnShowListener(new DialogInterface.OnShowListener() {

													@Override
													public void onShow(DialogInterface dialog) {
														// updateViewLayout pushes the cleared flag to the
														// window that is already attached. Changing the
														// attributes alone would not affect a view that has
														// already been added.
														alert.getWindow().clearFlags(
																WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
														((WindowManager) mActivity
																.getSystemService(Context.WINDOW_SERVICE))
																.updateViewLayout(
																		alert.getWindow().getDecorView(),
																		alert.getWindow().getAttributes());
													}
												}
								);
							}

							alert.show();

						}

					}

				});

			}
		};
		t.start();
	}


}
