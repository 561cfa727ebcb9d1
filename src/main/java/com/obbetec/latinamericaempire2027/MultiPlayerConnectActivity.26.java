package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiPlayerConnectActivity extends Activity {

	private Context mContext;

	// general variables
	private String cSecretKey, cHashedKey, AndroidDeviceID, worldPasswordData;

	/**
	 * Static, so the flag belongs to the class, not the instance, and is cleared again for each
	 * new world request.
	 */
	private static boolean allPlayersJoinAndReady; // all players joined
													// variable

	private Integer syncAnswer, inLobby, worldID, worldWinner;

	private Integer playerID1, playerID2, playerID3, playerID4, playerID5,
			playerID6, playerID7; // player ids

	private Integer countrySelect1, countrySelect2, countrySelect3,
			countrySelect4, countrySelect5, countrySelect6, countrySelect7; // player
																			// selections

	private String worldRandom, getAnswerData, nickname1, nickname2,
			nickname3, nickname4, nickname5, nickname6, nickname7, worldData;

	private String worldThemex, worldGetMoneyx, worldGetCiviliansx,
			worldTurnTimex, worldAlliancesx, worldIDx, worldPasswordx,
			playersTotalx, playersJoinedx, worldWinnerx, worldTimex, playerID1x,
			playerID2x, playerID3x, playerID4x, playerID5x, playerID6x,
			playerID7x;

	private String countrySelect1x, countrySelect2x, countrySelect3x,
			countrySelect4x, countrySelect5x, countrySelect6x,
			countrySelect7x;

	private String worldScore1x, worldScore2x, worldScore3x, worldScore4x,
			worldScore5x, worldScore6x, worldScore7x;

	private Integer worldTheme, worldGetMoney, worldGetCivilians,
			worldTurnTime, worldAlliances, worldPassword, playersTotal,
			playersJoined, worldTime, worldScore1, worldScore2, worldScore3,
			worldScore4, worldScore5, worldScore6, worldScore7;

	private Integer humanPlayersSelect, AIPlayersSelect, worldThemeSelect,
			turnTimeSelect, startMoneySelect, startCiviliansSelect,
			worldAlliancesSelect, tokensNum, tokensUsed, multiplayerSpent;

	// multiplayer handler
	@SuppressLint("StaticFieldLeak")
	private class PostAsyncCreateWorld extends AsyncTask<String, String, String> {

		final JSONParser jsonParser1 = new JSONParser();

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... args) {

			try {

				// Results from the previous request are cleared first so onPostExecute never acts
				// on a stale answer or world.
				syncAnswer = 0;
				allPlayersJoinAndReady = false;
				getAnswerData = null;
				resetWorldParameters();
				worldData = null;

				// The field order here is the wire format the create script expects: human count,
				// AI count, theme, turn time, money, civilians, alliances, then the password.
				String[] worldArray = { String.valueOf(humanPlayersSelect),
						String.valueOf(AIPlayersSelect),
						String.valueOf(worldThemeSelect),
						String.valueOf(turnTimeSelect),
						String.valueOf(startMoneySelect),
						String.valueOf(startCiviliansSelect),
						String.valueOf(worldAlliancesSelect), worldPasswordData };
				worldData = Functions.convertArrayToString(worldArray);

				MCrypt mcrypt1 = new MCrypt();
				try {
					cHashedKey = MCrypt
							.bytesToHex(mcrypt1.encrypt(worldData));
				} catch (Exception e) {
					e.printStackTrace();
				}

				MCrypt mcrypt2 = new MCrypt();
				try {
					cSecretKey = MCrypt.bytesToHex(mcrypt2
							.encrypt("YOUR_CONNECT_SECRET"));
				} catch (Exception e) {
					e.printStackTrace();
				}

				// building Parameters
				HashMap<String, String> params = new HashMap<String, String>();
				// The device ID goes in plain text; only the secret and the world data are
				// encrypted.
				params.put("AndroidID", AndroidDeviceID);
				params.put("cSecretKey", cSecretKey);
				params.put("worldData", cHashedKey);

				JSONObject json = jsonParser1
						.makeHttpRequest(
								"https://game-server.example/latin/android_multiplayer_world_create.php",
								"POST", params);

				if (json != null) {

					try {

						// The server's "success" code drives both this method and onPostExecute: 1
						// opens the lobby, 2 and 4 show a toast, 3 shows popup 2, and any other
						// value does nothing.
						syncAnswer = json.getInt("success");

						if (syncAnswer == 1) {

							inLobby = 1;

							getAnswerData = json.getString("user");

							MCrypt mcrypt3 = new MCrypt();
							try {
								// This local cHashedKey shadows the field of the same name; the
								// field still holds the encrypted world settings that were posted.
								String cHashedKey = new String(
										mcrypt3.decrypt(getAnswerData));
								// The decrypted reply must be a JSON object holding every key read
								// below; data.getString throws JSONException on the first missing
								// key, which is caught at the outer level, so later fields stay as
								// they were after resetWorldParameters.
								JSONObject data = new JSONObject(cHashedKey);

								worldIDx = data.getString("worldID");
								// Each numeric field arrives as a string; a value that does not
								// parse leaves the Integer field unchanged and only prints the
								// error, so later code may see null or a reset value.
								try {
									worldID = Integer.parseInt(worldIDx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldThemex = data.getString("worldTheme");
								try {
									worldTheme = Integer.parseInt(worldThemex);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldTurnTimex = data.getString("worldTurnTime");
								try {
									worldTurnTime = Integer
											.parseInt(worldTurnTimex);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldGetMoneyx = data.getString("worldGetMoney");
								try {
									worldGetMoney = Integer
											.parseInt(worldGetMoneyx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldGetCiviliansx = data
										.getString("worldGetCivilians");
								try {
									worldGetCivilians = Integer
											.parseInt(worldGetCiviliansx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldAlliancesx = data
										.getString("worldAlliances");
								try {
									worldAlliances = Integer
											.parseInt(worldAlliancesx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldAlliancesx = data
										.getString("worldAlliances");
								try {
									worldAlliances = Integer
											.parseInt(worldAlliancesx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldPasswordx = data.getString("worldPassword");
								try {
									worldPassword = Integer
											.parseInt(worldPasswordx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								// worldRandom is kept as a string and never parsed to a number.
								worldRandom = data.getString("worldRandom");

								playersTotalx = data.getString("playersTotal");
								try {
									playersTotal = Integer
											.parseInt(playersTotalx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playersJoinedx = data.getString("playersJoined");
								try {
									playersJoined = Integer
											.parseInt(playersJoinedx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldWinnerx = data.getString("worldWinner");
								try {
									worldWinner = Integer
											.parseInt(worldWinnerx);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldTimex = data.getString("worldTime");
								try {
									worldTime = Integer.parseInt(worldTimex);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								// Player slots 1 to 7 are always read in full, whatever
								// playersTotal is; the server has to send all seven sets of
								// playerID, countrySelect and worldScore keys.
								playerID1x = data.getString("playerID1");
								try {
									playerID1 = Integer.parseInt(playerID1x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect1x = data
										.getString("countrySelect1");
								try {
									countrySelect1 = Integer
											.parseInt(countrySelect1x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore1x = data.getString("worldScore1");
								try {
									worldScore1 = Integer.parseInt(worldScore1x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID2x = data.getString("playerID2");
								try {
									playerID2 = Integer.parseInt(playerID2x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect2x = data
										.getString("countrySelect2");
								try {
									countrySelect2 = Integer
											.parseInt(countrySelect2x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore2x = data.getString("worldScore2");
								try {
									worldScore2 = Integer.parseInt(worldScore2x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID3x = data.getString("playerID3");
								try {
									playerID3 = Integer.parseInt(playerID3x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect3x = data
										.getString("countrySelect3");
								try {
									countrySelect3 = Integer
											.parseInt(countrySelect3x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore3x = data.getString("worldScore3");
								try {
									worldScore3 = Integer.parseInt(worldScore3x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID4x = data.getString("playerID4");
								try {
									playerID4 = Integer.parseInt(playerID4x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect4x = data
										.getString("countrySelect4");
								try {
									countrySelect4 = Integer
											.parseInt(countrySelect4x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore4x = data.getString("worldScore4");
								try {
									worldScore4 = Integer.parseInt(worldScore4x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID5x = data.getString("playerID5");
								try {
									playerID5 = Integer.parseInt(playerID5x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect5x = data
										.getString("countrySelect5");
								try {
									countrySelect5 = Integer
											.parseInt(countrySelect5x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								worldScore5x = data.getString("worldScore5");
								try {
									worldScore5 = Integer.parseInt(worldScore5x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								playerID6x = data.getString("playerID6");
								try {
									playerID6 = Integer.parseInt(playerID6x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect6x = data
										.getString("countrySelect6");
								try {
									countrySelect6 = Integer
											.parseInt(countrySelect6x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore6x = data.getString("worldScore6");
								try {
									worldScore6 = Integer.parseInt(worldScore6x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								
								playerID7x = data.getString("playerID7");
								try {
									playerID7 = Integer.parseInt(playerID7x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}
								countrySelect7x = data
										.getString("countrySelect7");
								try {
									countrySelect7 = Integer
											.parseInt(countrySelect7x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}

								worldScore7x = data.getString("worldScore7");
								try {
									worldScore7 = Integer.parseInt(worldScore7x);
								} catch (final NumberFormatException e) {
									System.out.println("Could not parse " + e);
								}								
								

								// Nicknames are taken as raw strings with no parsing, one per
								// player slot.
								nickname1 = data.getString("nickname1");
								nickname2 = data.getString("nickname2");
								nickname3 = data.getString("nickname3");
								nickname4 = data.getString("nickname4");
								nickname5 = data.getString("nickname5");
								nickname6 = data.getString("nickname6");
								nickname7 = data.getString("nickname7");

								// Runs before the token update, so the created world is stored
								// locally even if the token step throws afterwards.
								addMultiplayerWorldsData();
								
								
								
								// Token counters are reloaded first so the deduction applies to
								// current values rather than to whatever this activity held
								// before.
								getTokensInformation();
								
								// spent 20 tokens
								tokensNum = tokensNum - 20;
								tokensUsed = tokensUsed + 20;
								multiplayerSpent = multiplayerSpent + 20;

								updateTokensInformation();										
								

							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (syncAnswer == 2) {

							// Codes 2, 3 and 4 stop here without changing state; onPostExecute
							// picks the message from syncAnswer alone.
							return null;

						} else if (syncAnswer == 3) {

							return null;

						} else if (syncAnswer == 4) {

							return null;

						} else {

							return null;
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {

					// No reply from the server leaves syncAnswer at 0, so no message is shown.
					return null;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// syncAnswer is written on the background thread and read here on the UI thread; it is
			// reset to 0 at the start of every request, so a run that fails before a reply arrives
			// shows nothing.
			if (syncAnswer == 1) {

				showLobbyScreen();

			} else if (syncAnswer == 2) {

				// A toast is skipped if the activity is already closing, since the task can
				// outlive its screen.
				if (!((Activity) mContext).isFinishing()) {

					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44),
							Toast.LENGTH_SHORT).show();

				}

			} else if (syncAnswer == 3) {

				popupMessage(2);

			} else if (syncAnswer == 4) {

				if (!((Activity) mContext).isFinishing()) {

					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL46),
							Toast.LENGTH_SHORT).show();

				}
			}

		}

	}

}
