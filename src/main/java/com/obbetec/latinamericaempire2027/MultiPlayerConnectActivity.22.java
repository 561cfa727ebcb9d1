package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class MultiPlayerConnectActivity extends Activity {

	private final DatabaseHandler db;
	
	private Integer syncAnswer, tokensNum, tokensUsed, multiplayerSpent, worldID, inLobby, gameDataAdded;
	
	private String cSecretKey, AndroidDeviceID;

	private Context mContext;
	
	private static boolean runWorldChecking = false, allPlayersJoinAndReady = false;

	@SuppressLint("StaticFieldLeak")
	private class PostAsyncLeaveLobby extends AsyncTask<String, String, String> {

		final JSONParser jsonParser1 = new JSONParser();

		@Override
		protected void onPreExecute() {

		}
		@Override
		protected String doInBackground(String... args) {

			try {

				syncAnswer = 0;
				allPlayersJoinAndReady = false;

				MCrypt mCrypt1 = new MCrypt();
				try {
					cSecretKey = MCrypt.bytesToHex( mCrypt1.encrypt("CONNECT_SECRET_PLACEHOLDER") );
				}catch (Exception e)
				{
					e.printStackTrace();
				}

				// Building Parameters
				HashMap<String, String> syncParams = new HashMap<>();
				syncParams.put("AndroidID", MultiPlayerConnectActivity.this.AndroidDeviceID);
				syncParams.put("cSecretKey", MultiPlayerConnectActivity.this.cSecretKey);
				syncParams.put("worldID", MultiPlayerConnectActivity.this.worldID.toString());

				// Posting user data to script
				JSONObject json = jsonParser1.makeHttpRequest(
						"https://game-server.example/latin/android_multiplayer_lobby_leave.php", "POST",
						syncParams);

				if (json != null) {

					try {
						syncAnswer = json.getInt("success");

						if (syncAnswer.equals(1)) {

							inLobby = 0;
							
							// The local world record is removed only after the server confirms the
							// leave with success 1.
							db.deleteWorldID(MultiPlayerConnectActivity.this.worldID);

							// Token counts are reloaded from the database right before the
							// adjustment, so the plus and minus 20 applies to stored values rather
							// than stale fields.
							getTokensInformation(); // Get all user
							// basic
							// information
							// from db
							// handler

							tokensNum = tokensNum + 20;
							// Leaving refunds the 20 tokens: tokensNum gains 20 while tokensUsed
							// drops by 20, e.g. 50 and 30 become 70 and 10.
							tokensUsed = tokensUsed - 20;
							multiplayerSpent = multiplayerSpent + 20;

							// Updated all user information from db
							// handler
							updateTokensInformation();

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
		protected void onPostExecute(String file_url) {

			// syncAnswer is reset to 0 before the request, so a missing response, a network
			// failure or a parse error leaves it at 0 and neither branch runs; only 1 navigates
			// away and 2 shows the message.
			if (syncAnswer.equals(1)) {
				Intent i = new Intent(mContext, MainActivity.class);
				// Clearing the task and keeping no history means Back from MainActivity cannot
				// return to this lobby screen.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				MultiPlayerConnectActivity.this.startActivity(i);
				finish();

			} else if (syncAnswer.equals(2)) {
				// The toast is skipped when the activity is already finishing, because the task
				// can complete after the screen is gone.
				if (!((Activity) mContext).isFinishing()) {
					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44),
							Toast.LENGTH_SHORT).show();

				}
			}
		}
	}

	@SuppressLint("StaticFieldLeak")
	private class CheckGameDataAdded extends AsyncTask<String, String, String> {

		final JSONParser jsonParser1 = new JSONParser();

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... args) {

			// Starting at 0 means any failure below reads as "game data not added".
			syncAnswer = 0;

			try {

				MCrypt mCrypt1 = new MCrypt();
				try {
					cSecretKey = MCrypt.bytesToHex( mCrypt1.encrypt("CONNECT_SECRET_PLACEHOLDER") );
				}catch (Exception e)
				{
					e.printStackTrace();
				}

				// Building Parameters
				HashMap<String, String> syncParams = new HashMap<>();
				syncParams.put("AndroidID", MultiPlayerConnectActivity.this.AndroidDeviceID);
				syncParams.put("cSecretKey", MultiPlayerConnectActivity.this.cSecretKey);
				syncParams.put("worldID", MultiPlayerConnectActivity.this.worldID.toString());

				// Posting user data to script
				JSONObject json = jsonParser1.makeHttpRequest(
						"https://game-server.example/latin/android_multiplayer_game_check.php", "POST",
						syncParams);

				if (json != null) {

					try {

						syncAnswer = json.getInt("success");

						if(syncAnswer.equals(1))
						{
							gameDataAdded = 1;
						}
						else
						{
                            // Any success value other than 1 counts as not added.
                            gameDataAdded = 0;
							Log.d("MultiConnectActivity", "Required fields are missing!");
						}
					} catch (JSONException e) {
                        gameDataAdded = 0;
						e.printStackTrace();
					}
				}
				else
				{
					gameDataAdded = 0;
				}

			} catch (Exception e) {
				gameDataAdded = 0;
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// This is set after every check, whatever its result, so world checking resumes after
			// each pass.
			MultiPlayerConnectActivity.runWorldChecking = true;

			if (syncAnswer.equals(1)) {
				gameDataAdded = 1;

			} else {

				gameDataAdded = 0;
			}

		}

	}


}
