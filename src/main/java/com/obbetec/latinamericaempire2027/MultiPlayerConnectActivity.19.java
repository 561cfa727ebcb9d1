package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerFriends;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerPlayersList;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity hosting the multiplayer friend and player-list requests; each AsyncTask writes shared
 * fields in doInBackground and reads them in onPostExecute, so two tasks running at once would
 * overwrite each other's results.
 */
public class MultiPlayerConnectActivity extends Activity {
    private final DatabaseHandler db;
    private Context mContext;

    /**
     * Paging and result state shared by GetFriendsList and GetPlayersList; both tasks reset these
     * to 0 before each request, except cPage, which keeps the last page asked for.
     */
    private Integer syncAnswer, totalFriends, cPage, howManyShowingNow, pagesToShow, pageBack, pageForward;
    private String cSecretKey, AndroidDeviceID;
	private Integer idCheck, playerIDShow, statusShow, bonusShow, winsShow, lostsShow, worldScoreShow, contactAllow;
	private String nicknameShow, countryShow, winsShowx, lostsShowx, worldScoreShowx, contactAllowx;

    private Integer checkPlayerIDData, totalPlayers, areFriends;
    private String areFriendsx;








/////// SEND FRIEND REQUEST FOR checkPlayerIDData ///////
		@SuppressLint("StaticFieldLeak")
		private class PostAsyncApproveFriends extends AsyncTask<String, String, String> {
			final JSONParser jsonParser1 = new JSONParser();

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					// Reset first so that any failure below (no response, missing "success",
					// exception) leaves 0 and onPostExecute shows the error toast.
					syncAnswer = 0;	

					// encrypted shared key checked by the server
					MCrypt mcrypt = new MCrypt();
					try {
						// If encryption throws, cSecretKey keeps its previous value (or null) and
						// the request is still sent with it.
						cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
					} catch (Exception e) {
						e.printStackTrace();
					}

					//Building parameters
					HashMap<String, String> map = new HashMap<>();
					map.put("AndroidID", AndroidDeviceID);
					map.put("cSecretKey", cSecretKey);
					// Throws NullPointerException if checkPlayerIDData is unset; the outer catch
					// then leaves syncAnswer at 0.
					map.put("checkPlayerID", checkPlayerIDData.toString());

					//Getting JSON Object
					JSONObject json = jsonParser1.makeHttpRequest("https://game-server.example/latin/android_multiplayer_friend_add.php", "POST", map);

					if (json != null) {
						try {
							syncAnswer = json.getInt("success");

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(String string) {
				
				// Only an exact success of 1 refreshes the friends list; any other value,
				// including a failed request, shows the toast.
				if (syncAnswer == 1) {
					showFriendsList();
				} else {
					// mContext is cast to Activity, so it must be an Activity; the toast is
					// skipped once that Activity is finishing.
					if (!((Activity) mContext).isFinishing()) {
						Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();
					}
				}
			}

		}

		@SuppressLint("StaticFieldLeak")
		private class GetFriendsList extends AsyncTask<String, String, String> {
			final JSONParser jsonParser3 = new JSONParser();

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					// Cleared before the request so a failed or partial response does not leave
					// results from the previous call.
					syncAnswer = 0;
					// A null page defaults to 1; a page set earlier is kept and sent as is.
					if (cPage == null) {
						cPage = 1; //page number = one
					}
					totalFriends = 0;
					howManyShowingNow = 0;
					pagesToShow = 0;
					pageBack = 0;
					pageForward = 0;

					MCrypt mcrypt = new MCrypt();
					try {
						cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
					} catch (Exception e) {
						e.printStackTrace();
					}

					//Building parameters
					HashMap<String, String> map = new HashMap<>();
					map.put("AndroidID", AndroidDeviceID);
					map.put("cSecretKey", cSecretKey);
					map.put("cPage", cPage.toString());

					//Getting JSON Object
					JSONObject json = jsonParser3.makeHttpRequest("https://game-server.example/latin/android_multiplayer_friends_list_get.php", "POST", map);

					if (json != null) {
						try {
							syncAnswer = json.getInt("success");

							if (syncAnswer == 1) {
								// Only the first element of "user" is read; it holds the totals
								// and the per-friend array.
								JSONObject user = json.getJSONArray("user").getJSONObject(0);
								String check = user.getString("totalFriends");
								try {
									// On a bad number totalFriends stays 0 from the reset above.
									totalFriends = Integer.parseInt(check);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								String check2 = user.getString("howManyShowingNow");
								try {
									// On a bad number howManyShowingNow stays 0, so no rows are
									// stored.
									howManyShowingNow = Integer.parseInt(check2);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								if (howManyShowingNow > 0) {
									JSONArray jsonArray2 = user.getJSONArray("FriendsData");
									// Loop bound comes from the server count, not the array
									// length; if the count exceeds the array, getJSONObject throws
									// JSONException and rows after that index are not stored, but
									// rows already added stay.
									for (Integer i = 0; i < howManyShowingNow; i++) {
										// getJSONObject throws rather than returning null, so this
										// check never skips an element.
										if (jsonArray2.getJSONObject(i) != null) {
											JSONObject user2 = jsonArray2.getJSONObject(i);
											check2 = user2.getString("idFriend");
											try {
												// Each numeric field falls back to 0 on a parse
												// failure, so one malformed value does not drop the
												// whole row.
												idCheck = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												idCheck = 0;
											}
											check2 = user2.getString("friendIDCheck");
											try {
												playerIDShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												playerIDShow = 0;
											}
											check2 = user2.getString("statusFriend");
											try {
												statusShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												statusShow = 0;
											}
											check2 = user2.getString("bonusFriend");
											try {
												bonusShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												bonusShow = 0;
											}
											nicknameShow = user2.getString("nickname");
											countryShow = user2.getString("country");
											winsShowx = user2.getString("wins");
											try {
												winsShow = Integer.parseInt(winsShowx);
											} catch (NumberFormatException ex) {
												winsShow = 0;
											}
											lostsShowx = user2.getString("losts");
											try {
												lostsShow = Integer.parseInt(lostsShowx);
											} catch (NumberFormatException ex) {
												lostsShow = 0;
											}
											worldScoreShowx = user2.getString("worldScore");
											try {
												worldScoreShow = Integer.parseInt(worldScoreShowx);
											} catch (NumberFormatException ex) {
												worldScoreShow = 0;
											}
											contactAllowx = user2.getString("contactAllow");
											try {
												contactAllow = Integer.parseInt(contactAllowx);
											} catch (NumberFormatException ex) {
												contactAllow = 0;
											}
											// One row per friend on this page is added to the
											// local database; the onPostExecute screen is expected
											// to read from there.
											db.addMultiplayerFriendsData(new 
												TblMultiplayerFriends( 
												idCheck,
												playerIDShow,
												statusShow,
												bonusShow,
												nicknameShow,
												countryShow,
												winsShow,
												lostsShow,
												worldScoreShow,
												contactAllow
											));

										}
									}

								}
							
							} else {
								// Runs only when success is not 1; no rows are written, and the
								// screen still loads.
								Log.d("MultiConnectActivity", "Required fields are missing!");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(String string) {
				// Always runs, even after a failed request, so the screen shows whatever is
				// already stored.
				loadFriendsScreen();
			}

		}

		@SuppressLint("StaticFieldLeak")
		private class GetPlayersList extends AsyncTask<String, String, String> {
			final JSONParser jsonParser3 = new JSONParser();

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					// Same reset and page defaulting as GetFriendsList, with totalPlayers in place
					// of totalFriends.
					syncAnswer = 0;
					if (cPage == null) {
						cPage = 1; //page number = one
					}
					totalPlayers = 0;
					howManyShowingNow = 0;
					pagesToShow = 0;
					pageBack = 0;
					pageForward = 0;

					MCrypt mcrypt = new MCrypt();
					try {
						cSecretKey = MCrypt.bytesToHex(mcrypt.encrypt("YOUR_CONNECT_SECRET"));
					} catch (Exception e) {
						e.printStackTrace();
					}

					//Building parameters
					HashMap<String, String> map = new HashMap<>();
					map.put("AndroidID", AndroidDeviceID);
					map.put("cSecretKey", cSecretKey);
					map.put("cPage", cPage.toString());

					//Getting JSON Object
					JSONObject json = jsonParser3.makeHttpRequest("https://game-server.example/latin/android_multiplayer_players_list.php", "POST", map);

					if (json != null) {
						try {
							syncAnswer = json.getInt("success");

							if (syncAnswer == 1) {
								// Only the first element of "user" is read, as in GetFriendsList.
								JSONObject user = json.getJSONArray("user").getJSONObject(0);
								String check = user.getString("totalPlayers");
								try {
									totalPlayers = Integer.parseInt(check);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								String check2 = user.getString("howManyShowingNow");
								try {
									howManyShowingNow = Integer.parseInt(check2);
								} catch (NumberFormatException ex) {
									System.out.println("Could not parse " + ex);
								}
								if (howManyShowingNow > 0) {
									JSONArray jsonArray3 = user.getJSONArray("PlayersData");
									// Bounded by howManyShowingNow, not the length of
									// "PlayersData"; a shorter array throws JSONException and
									// stops storing further rows.
									for (Integer i = 0; i < howManyShowingNow; i++) {
										if (jsonArray3.getJSONObject(i) != null) {
											JSONObject user2 = jsonArray3.getJSONObject(i);
											check2 = user2.getString("playerIDCheck");
											try {
												playerIDShow = Integer.parseInt(check2);
											} catch (NumberFormatException ex) {
												playerIDShow = 0;
											}

											areFriendsx = user2.getString("areFriends");
											try {
												// areFriends falls back to 0 when the value is not a
												// number.
												areFriends = Integer.parseInt(areFriendsx);
											} catch (NumberFormatException ex) {
												areFriends = 0;
											}
											nicknameShow = user2.getString("nickname");
											countryShow = user2.getString("country");
											winsShowx = user2.getString("wins");
											try {
												winsShow = Integer.parseInt(winsShowx);
											} catch (NumberFormatException ex) {
												winsShow = 0;
											}
											lostsShowx = user2.getString("losts");
											try {
												lostsShow = Integer.parseInt(lostsShowx);
											} catch (NumberFormatException ex) {
												lostsShow = 0;
											}
											worldScoreShowx = user2.getString("worldScore");
											try {
												worldScoreShow = Integer.parseInt(worldScoreShowx);
											} catch (NumberFormatException ex) {
												worldScoreShow = 0;
											}
											contactAllowx = user2.getString("contactAllow");
											try {
												contactAllow = Integer.parseInt(contactAllowx);
											} catch (NumberFormatException ex) {
												contactAllow = 0;
											}
											
												// One TblMultiplayerPlayersList row is added per
												// player on this page.
												db.addMultiplayerPlayersData(new 
												TblMultiplayerPlayersList( 
												playerIDShow,
												areFriends,
												nicknameShow,
												countryShow,
												winsShow,
												lostsShow,
												worldScoreShow,
												contactAllow
											));
											
										}
									}

								}

								
							} else {
								Log.d("MultiConnectActivity", "Required fields are missing!");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(String string) {
				// Always runs, even when the request failed or returned no players.
				loadWorldPlayersScreen();
			}

		}



}
