package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lobby screen for one multiplayer world; holds the seven player slots as parallel
 * playerIDn/countrySelectn/worldScoren/nicknamen fields, filled from the server's reply.
 */
public class MultiPlayerConnectActivity extends Activity {
	private String cSecretKey;
	private String getAnswerData;
	private Context mContext;
	private String nickname1;
	private String nickname2;
	private String nickname3;
	private String nickname4;
	private String nickname5;
	private String nickname6;
	private String nickname7;
	private Integer inLobby;
	private Integer uID;
	private String AndroidDeviceID;
	private Integer syncAnswer;	
	private Integer worldID;	
	private Integer worldTheme;
	private Integer worldTurnTime;
	private Integer worldGetMoney;
	private Integer worldGetCivilians;
	private Integer worldAlliances;
	private Integer worldPassword;
	private String worldRandom;
	private Integer playersTotal;
	private Integer playersJoined;
	private Integer worldWinner;
	private Integer worldTime;
	private Integer playerID1;
	private Integer countrySelect1;
	private Integer worldScore1;
	private Integer playerID2;
	private Integer countrySelect2;
	private Integer worldScore2;
	private Integer playerID3;
	private Integer countrySelect3;
	private Integer worldScore3;	
	private Integer playerID4;
	private Integer countrySelect4;
	private Integer worldScore4;	
	private Integer playerID5;
	private Integer countrySelect5;
	private Integer worldScore5;
	private Integer playerID6;
	private Integer countrySelect6;
	private Integer worldScore6;
	private Integer playerID7;
	private Integer countrySelect7;
	private Integer worldScore7;
	private String worldIDx;
	private String worldThemex;
	private String worldTurnTimex;
	private String worldGetMoneyx;
	private String worldGetCiviliansx;
	private String worldAlliancesx;
	private String playersTotalx;
	private String worldPasswordx;
	private String playersJoinedx;
	private String worldWinnerx;
	private String worldTimex;
	private String playerID1x;
	private String countrySelect1x;
	private String worldScore1x;
	private String playerID2x;
	private String countrySelect2x;
	private String worldScore2x;
	private String playerID3x;
	private String countrySelect3x;
	private String worldScore3x;	
	private String playerID4x;
	private String countrySelect4x;
	private String worldScore4x;	
	private String playerID5x;
	private String countrySelect5x;
	private String worldScore5x;
	private String playerID6x;
	private String countrySelect6x;
	private String worldScore6x;
	private String playerID7x;
	private String countrySelect7x;
	private String worldScore7x;
	
	/**
	 * The task is an inner class and holds the activity; it runs only for one reload.
	 */
	@SuppressLint("StaticFieldLeak")
	private class PostAsyncReloadLobby extends AsyncTask<String, String, String> {
		final JSONParser jsonParser = new JSONParser();
		@Override
		protected void onPreExecute() {}

		@Override
		protected String doInBackground(String... args) {
			try {
				// Reset on every run so a stale success from a previous reload cannot reach
				// onPostExecute.
				syncAnswer = 0;
				getAnswerData = null;
				MCrypt mcrypt = new MCrypt();
				/* Encrypt */
				try {
					// If encryption throws, cSecretKey keeps its previous value (null on the first
					// run) and the request is still sent with it.
					cSecretKey = MCrypt.bytesToHex( mcrypt.encrypt( "YOUR_CONNECT_SECRET" ) );
				} catch (Exception e) {
					e.printStackTrace();
				}
				HashMap<String,String> myParams = new HashMap<String, String>();
				myParams.put("AndroidID", AndroidDeviceID);
				myParams.put("cSecretKey", cSecretKey);
				// worldID must be set before execute(); a null worldID throws here, is caught by
				// the outer handler, and ends the task with syncAnswer 0.
				myParams.put("worldID", worldID.toString());
				JSONObject json = jsonParser.makeHttpRequest("https://game-server.example/latin/android_multiplayer_lobby_reload.php", "POST",myParams);
				// A null reply means the request failed; syncAnswer stays 0 so onPostExecute
				// treats it as a failed reload.
				if(json == null)
				return null;
				try {
					// getInt throws if "success" is missing; the JSONException handler then leaves
					// syncAnswer at 0.
					syncAnswer = json.getInt("success");
					if (syncAnswer != 1) { 
					return null;
					}else{
					// inLobby is set as soon as the server answers success, before the payload is
					// decrypted, so it is 1 even if decryption or parsing fails afterwards.
					inLobby = 1;	
					// The "user" field carries an encrypted JSON string with the world settings
					// and all seven slots.
					getAnswerData = json.getString("user");
					MCrypt mcrypt2 = new MCrypt();
					/* Decrypt */
					try {
					String decrypted2 = new String(mcrypt2.decrypt(getAnswerData));
					JSONObject jsonObject = new JSONObject(decrypted2);
					// Each field is read with getString and parsed separately; a bad number only
					// logs and keeps the field's previous value, but a missing key throws and
					// skips every later field and updateMultiplayerWorldsData.
					worldIDx = jsonObject.getString("worldID");
					try {
						worldID = Integer.parseInt(worldIDx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldThemex = jsonObject.getString("worldTheme");
					try {
						worldTheme = Integer.parseInt(worldThemex);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldTurnTimex = jsonObject.getString("worldTurnTime");
					try {
						worldTurnTime = Integer.parseInt(worldTurnTimex);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldGetMoneyx = jsonObject.getString("worldGetMoney");
					try {
						worldGetMoney = Integer.parseInt(worldGetMoneyx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldGetCiviliansx = jsonObject.getString("worldGetCivilians");
					try {
						worldGetCivilians = Integer.parseInt(worldGetCiviliansx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldAlliancesx = jsonObject.getString("worldAlliances");
					try {
						worldAlliances = Integer.parseInt(worldAlliancesx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldAlliancesx = jsonObject.getString("worldAlliances");
					try {
						worldAlliances = Integer.parseInt(worldAlliancesx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					worldPasswordx = jsonObject.getString("worldPassword");
					try {
						worldPassword = Integer.parseInt(worldPasswordx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					// worldRandom is kept as text and never parsed.
					worldRandom = jsonObject.getString("worldRandom");
					playersTotalx = jsonObject.getString("playersTotal");
					try {
						playersTotal = Integer.parseInt(playersTotalx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playersJoinedx = jsonObject.getString("playersJoined");
					try {
						playersJoined = Integer.parseInt(playersJoinedx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldWinnerx = jsonObject.getString("worldWinner");
					try {
						worldWinner = Integer.parseInt(worldWinnerx);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldTimex = jsonObject.getString("worldTime");
					try {
						worldTime = Integer.parseInt(worldTimex);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}			
					playerID1x = jsonObject.getString("playerID1");
					try {
						playerID1 = Integer.parseInt(playerID1x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect1x = jsonObject.getString("countrySelect1");
					try {
						countrySelect1 = Integer.parseInt(countrySelect1x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore1x = jsonObject.getString("worldScore1");
					try {
						worldScore1 = Integer.parseInt(worldScore1x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}		
					playerID2x = jsonObject.getString("playerID2");
					try {
						playerID2 = Integer.parseInt(playerID2x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect2x = jsonObject.getString("countrySelect2");
					try {
						countrySelect2 = Integer.parseInt(countrySelect2x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore2x = jsonObject.getString("worldScore2");
					try {
						worldScore2 = Integer.parseInt(worldScore2x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playerID3x = jsonObject.getString("playerID3");
					try {
						playerID3 = Integer.parseInt(playerID3x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect3x = jsonObject.getString("countrySelect3");
					try {
						countrySelect3 = Integer.parseInt(countrySelect3x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore3x = jsonObject.getString("worldScore3");
					try {
						worldScore3 = Integer.parseInt(worldScore3x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					playerID4x = jsonObject.getString("playerID4");
					try {
						playerID4 = Integer.parseInt(playerID4x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect4x = jsonObject.getString("countrySelect4");
					try {
						countrySelect4 = Integer.parseInt(countrySelect4x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore4x = jsonObject.getString("worldScore4");
					try {
						worldScore4 = Integer.parseInt(worldScore4x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playerID5x = jsonObject.getString("playerID5");
					try {
						playerID5 = Integer.parseInt(playerID5x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect5x = jsonObject.getString("countrySelect5");
					try {
						countrySelect5 = Integer.parseInt(countrySelect5x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore5x = jsonObject.getString("worldScore5");
					try {
						worldScore5 = Integer.parseInt(worldScore5x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}		
					playerID6x = jsonObject.getString("playerID6");
					try {
						playerID6 = Integer.parseInt(playerID6x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect6x = jsonObject.getString("countrySelect6");
					try {
						countrySelect6 = Integer.parseInt(countrySelect6x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore6x = jsonObject.getString("worldScore6");
					try {
						worldScore6 = Integer.parseInt(worldScore6x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					playerID7x = jsonObject.getString("playerID7");
					try {
						playerID7 = Integer.parseInt(playerID7x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}	
					countrySelect7x = jsonObject.getString("countrySelect7");
					try {
						countrySelect7 = Integer.parseInt(countrySelect7x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					worldScore7x = jsonObject.getString("worldScore7");
					try {
						worldScore7 = Integer.parseInt(worldScore7x);
					} catch(NumberFormatException nfe) {
						System.out.println("Could not parse " + nfe);
					}
					nickname1 = jsonObject.getString("nickname1");
					nickname2 = jsonObject.getString("nickname2");
					nickname3 = jsonObject.getString("nickname3");
					nickname4 = jsonObject.getString("nickname4");
					nickname5 = jsonObject.getString("nickname5");
					nickname6 = jsonObject.getString("nickname6");
					nickname7 = jsonObject.getString("nickname7");
					// Called only after every field has been read, so it sees the complete set
					// from this reply.
					updateMultiplayerWorldsData();
					} catch (Exception e) {
					e.printStackTrace();
					}				
					}
				} catch (JSONException e) {
				e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			// syncAnswer is reset to 0 at the start of doInBackground, so it is 1 here only when
			// the server reported success; any network, parse or decrypt failure leaves it 0 and
			// falls into the else branch.
			if (syncAnswer == 1) {
				showLobbyScreen();
			}else{
				//Finish this Activity
				if(uID == null) {
					// The toast is skipped while the activity is finishing, because mContext is
					// that activity.
					if( !(((Activity) mContext).isFinishing()) ){
						Toast.makeText(mContext, 
						getResources().getString(R.string._MULTIPL99), 
						Toast.LENGTH_SHORT).show();
					}
					// CLEAR_TASK together with the new intent drops the whole back stack, so Back
					// cannot return to a lobby the user is not in.
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();	
				}else{
					// On failure a user whose uID still matches one of the seven slots from an
					// earlier load stays in the lobby; the slot values are left as they were
					// because a failed reload never clears them.
					if(uID.equals(playerID1)
					|| uID.equals(playerID2)
					|| uID.equals(playerID3)
					|| uID.equals(playerID4)
					|| uID.equals(playerID5)
					|| uID.equals(playerID6)
					|| uID.equals(playerID7)){
						showLobbyScreen();
					}else{
						if(!(((Activity) mContext).isFinishing()) ) {
							Toast.makeText(mContext, 
							getResources().getString(R.string._MULTIPL99), 
							Toast.LENGTH_SHORT).show();
						}
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();										
					}
				}
			}
			
		}

	}
}
