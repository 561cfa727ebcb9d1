package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity screen for multiplayer war actions; the many numbered Integer fields hold per-country
 * values for countries 1 to 28 and are filled by the get...Data loaders.
 */
public class MultiPlayerGameWar extends Activity {
	Context  mContext;
	Activity mActivity;
	Integer worldIDGet, ScreenWidth,ScreenHeight, ScreenSize, selectedMission, playingPlayer, PlayerIDX, screenShow;

	private c_2.a targetCountryMenu;
	private Integer targetCountry, selectedOption, countTargets, relationsStatus;
	private Integer WarCID1, WarCID2, WarCID3, WarCID4, WarCID5, WarCID6, WarCID7, WarCID8, WarCID9, WarCID10, WarCID11, WarCID12, WarCID13, WarCID14, WarCID15, WarCID16, WarCID17, WarCID18, WarCID19, WarCID20, WarCID21, WarCID22, WarCID23, WarCID24, WarCID25, WarCID26, WarCID27, WarCID28;
	private Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28;
	private Integer BorderCountry1, BorderCountry2, BorderCountry3, BorderCountry4, BorderCountry5, BorderCountry6, BorderCountry7, BorderCountry8, BorderCountry9, BorderCountry10, BorderCountry11, BorderCountry12, BorderCountry13, BorderCountry14, BorderCountry15, BorderCountry16, BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20, BorderCountry21, BorderCountry22, BorderCountry23, BorderCountry24, BorderCountry25, BorderCountry26, BorderCountry27, BorderCountry28;
	private String selectedCountryName;

	// Builds the war target country menu for the chosen option and shows it in a dialog.
	private void selectTargetCountryWar( final int opsw) {
		// The thread only posts straight back to the UI thread, so all loading, list building and
		// dialog work below runs on the UI thread.
		new Thread() { @Override public void run() {
			runOnUiThread(new Runnable() { @Override public void run() {
				final  List<String> ListMissionCountryTarget = new ArrayList<>();
				final List<Integer> listImgsCountry = new ArrayList<>();
				// Reset per call so counts and selection from a previous menu do not carry over.
				selectedOption=0;
				relationsStatus=0;
				countTargets = 0;
				// The loaders must run before the checks below, because they fill the WarCID,
				// RelationsIDX and BorderCountry fields. Each field is unboxed when compared, so
				// one left null throws.
				getCountryDataByIDX(worldIDGet,playingPlayer);
				getWarOPData(worldIDGet,PlayerIDX);
				getPlayerRelationDataX(worldIDGet,PlayerIDX);
				getBordersData(worldIDGet,PlayerIDX);
				// Upper bound, exclusive, on the relation value a country may have to be listed:
				// below 4 for option 2, below 5 for option 3, below 11 otherwise.
				if (opsw==2) {
					relationsStatus= 4;
				} else if (opsw==3) {
					relationsStatus= 5;
				} else {
					relationsStatus=11;
				}

				// && binds tighter than ||, so this reads as (option 2 or 3 and WarCID == 0) or
				// (option 4 and BorderCountry == 1). Any other option never passes, so the list
				// stays empty. The player's own country and countries with relation 0 or less are
				// always skipped. The same pattern repeats for countries 2 to 28.
				if( ((opsw == 2 )||(opsw == 3)) && (WarCID1 == 0) || (opsw == 4) && BorderCountry1 == 1) { if(PlayerIDX != 1) { if (RelationsIDX1 > 0) { if(RelationsIDX1 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 1));
					// Names and icons are added in pairs, so index i of both lists refers to the
					// same country. countTargets equals the list size.
					listImgsCountry.add(R.drawable.multi_leader_1);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID2 == 0) || (opsw == 4) && BorderCountry2 == 1) { if(PlayerIDX !=  2) { if (RelationsIDX2 > 0) { if(RelationsIDX2 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 2));
					listImgsCountry.add(R.drawable.multi_leader_2);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID3 == 0) || (opsw == 4) && BorderCountry3 == 1) { if(PlayerIDX != 3) { if (RelationsIDX3 > 0) { if(RelationsIDX3 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 3));
					listImgsCountry.add(R.drawable.multi_leader_3);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID4 == 0) || (opsw == 4) && BorderCountry4 == 1) { if(PlayerIDX != 4) { if (RelationsIDX4 > 0) { if(RelationsIDX4 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 4));
					listImgsCountry.add(R.drawable.multi_leader_4);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID5 == 0) || (opsw == 4) && BorderCountry5 == 1) { if(PlayerIDX != 5) { if (RelationsIDX5 > 0) { if(RelationsIDX5 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 5));
					listImgsCountry.add(R.drawable.multi_leader_5);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID6 == 0) || (opsw == 4) && BorderCountry6 == 1) { if(PlayerIDX != 6) { if (RelationsIDX6 > 0) { if(RelationsIDX6 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 6));
					listImgsCountry.add(R.drawable.multi_leader_6);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID7 == 0) || (opsw == 4) && BorderCountry7 == 1) { if(PlayerIDX != 7) { if (RelationsIDX7 > 0) { if(RelationsIDX7 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 7));
					listImgsCountry.add(R.drawable.multi_leader_7);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID8 == 0) || (opsw == 4) && BorderCountry8 == 1) { if(PlayerIDX != 8) { if (RelationsIDX8 > 0) { if(RelationsIDX8 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 8));
					listImgsCountry.add(R.drawable.multi_leader_8);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID9 == 0) || (opsw == 4) && BorderCountry9 == 1) { if(PlayerIDX != 9) { if (RelationsIDX9 > 0) { if(RelationsIDX9 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 9));
					listImgsCountry.add(R.drawable.multi_leader_9);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID10 == 0) || (opsw == 4) && BorderCountry10 == 1) { if(PlayerIDX != 10) { if (RelationsIDX10 > 0) { if(RelationsIDX10 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 10));
					listImgsCountry.add(R.drawable.multi_leader_10);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID11 == 0) || (opsw == 4) && BorderCountry11 == 1) { if(PlayerIDX != 11) { if (RelationsIDX11 > 0) { if(RelationsIDX11 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 11));
					listImgsCountry.add(R.drawable.multi_leader_11);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID12 == 0) || (opsw == 4) && BorderCountry12 == 1) { if(PlayerIDX != 12) { if (RelationsIDX12 > 0) { if(RelationsIDX12 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 12));
					listImgsCountry.add(R.drawable.multi_leader_12);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID13 == 0) || (opsw == 4) && BorderCountry13 == 1) { if(PlayerIDX != 13) { if (RelationsIDX13 > 0) { if(RelationsIDX13 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 13));
					listImgsCountry.add(R.drawable.multi_leader_13);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID14 == 0) || (opsw == 4) && BorderCountry14 == 1) { if(PlayerIDX != 14) { if (RelationsIDX14 > 0) { if(RelationsIDX14 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 14));
					listImgsCountry.add(R.drawable.multi_leader_14);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID15 == 0) || (opsw == 4) && BorderCountry15 == 1) { if(PlayerIDX != 15) { if (RelationsIDX15 > 0) { if(RelationsIDX15 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 15));
					listImgsCountry.add(R.drawable.multi_leader_15);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID16 == 0) || (opsw == 4) && BorderCountry16 == 1) { if(PlayerIDX != 16) { if (RelationsIDX16 > 0) { if(RelationsIDX16 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 16));
					listImgsCountry.add(R.drawable.multi_leader_16);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID17 == 0) || (opsw == 4) && BorderCountry17 == 1) { if(PlayerIDX != 17) { if (RelationsIDX17 > 0) { if(RelationsIDX17 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 17));
					listImgsCountry.add(R.drawable.multi_leader_17);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID18 == 0) || (opsw == 4) && BorderCountry18 == 1) { if(PlayerIDX != 18) { if (RelationsIDX18 > 0) { if(RelationsIDX18 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 18));
					listImgsCountry.add(R.drawable.multi_leader_18);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID19 == 0) || (opsw == 4) && BorderCountry19 == 1) { if(PlayerIDX != 19) { if (RelationsIDX19 > 0) { if(RelationsIDX19 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 19));
					listImgsCountry.add(R.drawable.multi_leader_19);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID20 == 0) || (opsw == 4) && BorderCountry20 == 1) { if(PlayerIDX != 20) { if (RelationsIDX20 > 0) { if(RelationsIDX20 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 20));
					listImgsCountry.add(R.drawable.multi_leader_20);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID21 == 0) || (opsw == 4) && BorderCountry21 == 1) { if(PlayerIDX != 21) { if (RelationsIDX21 > 0) { if(RelationsIDX21 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 21));
					listImgsCountry.add(R.drawable.multi_leader_21);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID22 == 0) || (opsw == 4) && BorderCountry22 == 1) { if(PlayerIDX != 22) { if (RelationsIDX22 > 0) { if(RelationsIDX22 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 22));
					listImgsCountry.add(R.drawable.multi_leader_22);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID23 == 0) || (opsw == 4) && BorderCountry23 == 1) { if(PlayerIDX != 23) { if (RelationsIDX23 > 0) { if(RelationsIDX23 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 23));
					listImgsCountry.add(R.drawable.multi_leader_23);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID24 == 0) || (opsw == 4) && BorderCountry24 == 1) { if(PlayerIDX != 24) { if (RelationsIDX24 > 0) { if(RelationsIDX24 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 24));
					listImgsCountry.add(R.drawable.multi_leader_24);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID25 == 0) || (opsw == 4) && BorderCountry25 == 1) { if(PlayerIDX != 25) { if (RelationsIDX25 > 0) { if(RelationsIDX25 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 25));
					listImgsCountry.add(R.drawable.multi_leader_25);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID26 == 0) || (opsw == 4) && BorderCountry26 == 1) { if(PlayerIDX != 26) { if (RelationsIDX26 > 0) { if(RelationsIDX26 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 26));
					listImgsCountry.add(R.drawable.multi_leader_26);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID27 == 0) || (opsw == 4) && BorderCountry27 == 1) { if(PlayerIDX != 27) { if (RelationsIDX27 > 0) { if(RelationsIDX27 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 27));
					listImgsCountry.add(R.drawable.multi_leader_27);  countTargets++;
				} } }
				}

				if( ((opsw == 2 )||(opsw == 3)) && (WarCID28 == 0) || (opsw == 4) && BorderCountry28 == 1) { if(PlayerIDX != 28) { if (RelationsIDX28 > 0) { if(RelationsIDX28 < relationsStatus) {
					ListMissionCountryTarget.add(MultiplayerMap.CountryText(mContext, 28));
					listImgsCountry.add(R.drawable.multi_leader_28);  countTargets++;
				} } }
				}




				// With no targets, mission 120 and all other missions except 136 each get their
				// own message and no dialog. Mission 136 with no targets falls through and opens
				// an empty menu.
				if ( countTargets==0 && selectedMission == 120 ) {
					// Assumes mContext is the hosting Activity; otherwise this cast throws.
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string._select) + " " + getResources().getString(R.string._send_attack), Toast.LENGTH_LONG).show();
					}
				} else if ( countTargets==0 && selectedMission != 120 && selectedMission != 136 ) {
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow7) + "\r\n" + getResources().getString(R.string._war_error2), Toast.LENGTH_LONG).show();
					}
				} else {
					// Dialog theme follows ScreenSize: 4 gives extra large, 3 large, 2 normal, and
					// anything else small.
					if (ScreenSize == 4) {
						targetCountryMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeXLargeScreens);
					} else if (ScreenSize == 3) {
						targetCountryMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeLargeScreens);
					} else if (ScreenSize == 2) {
						targetCountryMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeNormalScreens);
					} else {
						targetCountryMenu = new c_2.a(MultiPlayerGameWar.this, R.style.ListDialogThemeSmallScreens);
					}
					final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerGameWar.this, ListMissionCountryTarget, listImgsCountry);
					targetCountryMenu.b(getResources().getString(R.string._GAMEDETX208));
					targetCountryMenu.a(R.drawable.war_target);
					targetCountryMenu.a(adapter, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The country id is recovered by matching the shown text against the
							// _MULTIPL51.._MULTIPL78 strings, for ids 1 to 28. This only works
							// while MultiplayerMap.CountryText returns exactly those strings. If
							// nothing matches, targetCountry keeps its previous value.
							Object item = adapter.getItem(which);
							selectedCountryName = item.toString();
							if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
								targetCountry=1;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
								targetCountry=2;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
								targetCountry=3;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
								targetCountry=4;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
								targetCountry=5;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
								targetCountry=6;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
								targetCountry=7;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
								targetCountry=8;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
								targetCountry=9;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
								targetCountry=10;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
								targetCountry=11;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
								targetCountry=12;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
								targetCountry=13;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
								targetCountry=14;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
								targetCountry=15;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
								targetCountry=16;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
								targetCountry=17;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
								targetCountry=18;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
								targetCountry=19;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
								targetCountry=20;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
								targetCountry=21;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
								targetCountry=22;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
								targetCountry=23;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
								targetCountry=24;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
								targetCountry=25;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
								targetCountry=26;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
								targetCountry=27;
							} else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
								targetCountry=28;
							}

							// screenShow 13, 14 and 15 open war screens 1, 2 and 3. Any other
							// value closes the menu without further action.
							if(screenShow==13) {
								showWarScreen(1);
							} else if(screenShow==14) {
								showWarScreen(2);
							} else if(screenShow==15) {
								showWarScreen(3);
							}

						} });
					if (!((Activity) mContext).isFinishing()) {
						final c_2 alert = targetCountryMenu.a();
						// A transparent window background, so only the themed list content is
						// drawn.
						alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
						WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
						wmlp.copyFrom(alert.getWindow().getAttributes());
						// Integer division happens before the multiply, so the result is rounded
						// down to whole hundreds first. For example, a width of 1080 gives 10 * 80
						// = 800, not 864. Math.round does not change an int value.
						wmlp.width = Math.round(ScreenWidth / 100 * 80);
						wmlp.height = Math.round(ScreenHeight / 100 * 80);
						alert.getWindow().setAttributes(wmlp);
						if (Build.VERSION.SDK_INT >= 19) {
							// The window starts non-focusable so showing it does not take focus
							// from the activity, and the activity's system UI visibility is copied
							// onto the dialog. Once shown, the flag is cleared and the layout is
							// pushed again so the list can take touches and keys.
							alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
							alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
							alert.setOnShowListener(new DialogInterface.OnShowListener() {
								@Override
								public void onShow(DialogInterface dialog) {
									alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
									((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
								}});
						}
						// Shown only while the activity is not finishing; the menu is built either
						// way.
						alert.show();
					}
				}
			}
			});
		} }.start();

	}

}
