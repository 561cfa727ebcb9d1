package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiPlayerConnectActivity extends Activity{

	private FirebaseAuth mAuth;

	private Integer uID;
	private String referrerID;
	private String referrerData;

	private String googleID;
	private String emailGet;
	private String nickNameGet;

	private String BuyData;
	private String[] DataBuyX;

	private Integer packagesBought;
    private Integer tokensNum, tokensUsed;
    private Integer gameOptions;
    private Integer spyOption1,spyOption2,spyOption3,spyOption4,spyOption5;
    private Integer spyOption6,spyOption7,spyOption8,spyOption9,spyOption10;
    private Integer warOption1,warOption2,warOption3,warOption4,warOption5;
    private Integer warOption6,warOption7,warOption8,warOption9,warOption10;
    private Integer extraOption1,extraOption2,extraOption3;
	private Integer extraOption4,extraOption5,extraOption6,extraOption7,extraOption8;
	private Integer extraOption9,extraOption10,extraOption11,extraOption12,extraOption13,noAdsOption;
    private Integer multiplayerNotifications, multiplayerGet, multiplayerSpent;
    private Integer gameParametersAdded;
    private Integer gameScenario;

	private Integer sound;
	private Integer langID;

	private Integer worldAlliances, worldPassword, worldTurnTime, worldID, worldTheme, worldGetMoney, worldGetCivilians;
	private Integer worldWinner, playersJoined, playersTotal, worldTime;
	private String worldRandom;
	private Integer playerID1, countrySelect1, worldScore1;
	private Integer playerID2, countrySelect2, worldScore2;
	private Integer playerID3, countrySelect3, worldScore3;
	private Integer playerID4, countrySelect4, worldScore4;
	private Integer playerID5, countrySelect5, worldScore5;
	private Integer playerID6, countrySelect6, worldScore6;
	private Integer playerID7, countrySelect7, worldScore7;

	private Integer gameTurnNumber;

	private final DatabaseHandler db;

	/**
	 * Exchanges the Google ID token for a Firebase credential; connectPlayer runs only after a
	 * successful sign-in that returns a current user.
	 */
	private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
		AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
		mAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						if (task.isSuccessful()) {
							FirebaseUser user = mAuth.getCurrentUser();
							if (user != null) {

								googleID = user.getUid();

								// getEmail may return null for accounts without an email, and it
								// is stored as given; only the display name gets an empty-string
								// fallback.
								emailGet = user.getEmail();
								if (user.getDisplayName() != null) {
									nickNameGet = user.getDisplayName();
								} else {
									nickNameGet = "";
								}
								connectPlayer();
							} else {
								Toast.makeText(MultiPlayerConnectActivity.this, "Authentication failed 1", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(MultiPlayerConnectActivity.this, "Authentication failed 2", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	private void fullScreenCall() {
		// Below API 19 the immersive flags are not available, so only a plain visibility change is
		// made there, and on API 16 and lower nothing is changed at all.
		if(Build.VERSION.SDK_INT < 19) { // below api 19
			View v = this.getWindow().getDecorView();
			if (Build.VERSION.SDK_INT >= 17) {
				v.setSystemUiVisibility(View.GONE);
			}
		} else {
			View decorView = getWindow().getDecorView();
			// Sticky immersive mode lets a swipe show the navigation bar for a moment, after which
			// it hides itself again without the flags being reset.
			int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

	private void getMultiplayerGameData(int uID) {

		// Reset before the read so that an empty result leaves the defaults in place; only
		// gameTurnNumber is kept in a field, the other values read in the loop are discarded at
		// the end of each pass.
		resetGameParameters();
		List<TblMultiplayerGames> multiplayerGames = db.getMultiplayerGamesData(uID);
		for (TblMultiplayerGames g : multiplayerGames) {
			// show game values for generic information.
			Integer gameWorldID = g.get_worldID();
			// These locals hide the fields of the same name, so the playerID fields filled from
			// the worlds table are not changed here.
			Integer playerID1 = g.get_playerID1();
			Integer playerStatus1 = g.get_playerStatus1();
			Integer playerID2 = g.get_playerID2();
			Integer playerStatus2 = g.get_playerStatus2();
			Integer playerID3 = g.get_playerID3();
			Integer playerStatus3 = g.get_playerStatus3();
			Integer playerID4 = g.get_playerID4();
			Integer playerStatus4 = g.get_playerStatus4();
			Integer playerID5 = g.get_playerID5();
			Integer playerStatus5 = g.get_playerStatus5();
			Integer playerID6 = g.get_playerID6();
			Integer playerStatus6 = g.get_playerStatus6();
			Integer playerID7 = g.get_playerID7();
			Integer playerStatus7 = g.get_playerStatus7();
			Integer playersPlaying = g.get_playersPlaying();
			Integer playerTurn = g.get_playerTurn();
			gameTurnNumber = g.get_gameTurnNumber();
			Integer gameTurnTime = g.get_gameTurnTime();
			Integer gamePlayTime = g.get_gamePlayTime();
			String gameData = g.get_gameData();
		}
	}

	private void getMultiplayerWorldsData(int uID) {

		// When several worlds match, the fields end up holding the last row's values.
		resetWorldParameters();
		List<TblMultiplayerWorlds> multiplayerWorlds = db.getMultiplayerWorldsData(uID);
		for (TblMultiplayerWorlds w : multiplayerWorlds) {
			// show world values for generic information.
			worldID = w.get_worldID();
			worldTheme = w.get_worldTheme();
			worldTurnTime = w.get_worldTurnTime();
			worldGetMoney = w.get_worldGetMoney();
			worldGetCivilians = w.get_worldGetCivilians();
			worldAlliances = w.get_worldAlliances();
			worldPassword = w.get_worldPassword();

			worldRandom = w.get_worldRandom();
			playersTotal = w.get_playersTotal();
			playersJoined = w.get_playersJoined();
			worldWinner = w.get_worldWinner();
			worldTime = w.get_worldTime();
			playerID1 = w.get_playerID1();
			countrySelect1 = w.get_countrySelect1();
			worldScore1 = w.get_worldScore1();
			playerID2 = w.get_playerID2();
			countrySelect2 = w.get_countrySelect2();
			worldScore2 = w.get_worldScore2();
			playerID3 = w.get_playerID3();
			countrySelect3 = w.get_countrySelect3();
			worldScore3 = w.get_worldScore3();
			playerID4 = w.get_playerID4();
			countrySelect4 = w.get_countrySelect4();
			worldScore4 = w.get_worldScore4();
			playerID5 = w.get_playerID5();
			countrySelect5 = w.get_countrySelect5();
			worldScore5 = w.get_worldScore5();
			playerID6 = w.get_playerID6();
			countrySelect6 = w.get_countrySelect6();
			worldScore6 = w.get_worldScore6();
			playerID7 = w.get_playerID7();
			countrySelect7 = w.get_countrySelect7();
			worldScore7 = w.get_worldScore7();
		}
	}

	/**
	 * Defaults are used when the settings table holds no rows; with several rows the last row
	 * wins. Only sound, langID, referrerID and referrerData outlive this method.
	 */
	private void getTblSettingsData() {

		langID = 0;
		sound = 0;

		Integer login = 0;
		Integer review = 0;
		Integer like = 0;
		Integer googleplus = 0;
		Integer buy = 0;
		Integer win = 0;

		referrerID = "0";
		referrerData = "Empire2027";

		List<TblSettings> settings = db.getSettingsID();
		for (TblSettings t1 : settings) {

			// show settings values for user ID information.
			sound = t1.get_Sound();
			langID = t1.get_LangID();
			login = t1.get_Login();
			review = t1.get_Review();
			like = t1.get_Like();
			googleplus = t1.get_GooglePlus();
			buy = t1.get_Buy();
			win = t1.get_Win();
			referrerID = t1.get_ReferrerID();
			referrerData = t1.get_ReferrerData();
		}
	}

	private void getTokensInformation() {

		// Reset first so a token table with no rows leaves every account value at 0 instead of
		// carrying over data from an earlier call.
		loadEmptyAccount(); //data type integer variables as zero

		List<TblTokens> accounts = db.getTokensData(); //get data from database

		// If several rows are returned, each one overwrites the fields in turn and only the last
		// row's values remain.
		for (TblTokens cn : accounts) {

			// show account values for login information.
			uID = cn.get_UserID();
			BuyData = cn.get_BuyData();

			// The array is replaced for every row, so an optional field read here always comes
			// from the current row's length check.
			DataBuyX = null;
			DataBuyX = Functions.convertStringToArray(BuyData);

			// The first 27 fields are parsed without a guard, so a BuyData record with fewer than
			// 27 entries throws ArrayIndexOutOfBoundsException and a non-numeric entry throws
			// NumberFormatException out of this method.
			packagesBought = Integer.parseInt(DataBuyX[0]);
			tokensNum = Integer.parseInt(DataBuyX[1]);
			tokensUsed = Integer.parseInt(DataBuyX[2]);
			gameOptions = Integer.parseInt(DataBuyX[3]);

			spyOption1 = Integer.parseInt(DataBuyX[4]);
			spyOption2 = Integer.parseInt(DataBuyX[5]);
			spyOption3 = Integer.parseInt(DataBuyX[6]);
			spyOption4 = Integer.parseInt(DataBuyX[7]);
			spyOption5 = Integer.parseInt(DataBuyX[8]);
			spyOption6 = Integer.parseInt(DataBuyX[9]);
			spyOption7 = Integer.parseInt(DataBuyX[10]);
			spyOption8 = Integer.parseInt(DataBuyX[11]);
			spyOption9 = Integer.parseInt(DataBuyX[12]);
			spyOption10 = Integer.parseInt(DataBuyX[13]);
			warOption1 = Integer.parseInt(DataBuyX[14]);
			warOption2 = Integer.parseInt(DataBuyX[15]);
			warOption3 = Integer.parseInt(DataBuyX[16]);
			warOption4 = Integer.parseInt(DataBuyX[17]);
			warOption5 = Integer.parseInt(DataBuyX[18]);
			warOption6 = Integer.parseInt(DataBuyX[19]);
			warOption7 = Integer.parseInt(DataBuyX[20]);
			warOption8 = Integer.parseInt(DataBuyX[21]);
			warOption9 = Integer.parseInt(DataBuyX[22]);
			warOption10 = Integer.parseInt(DataBuyX[23]);
			extraOption1 = Integer.parseInt(DataBuyX[24]);
			extraOption2 = Integer.parseInt(DataBuyX[25]);
			extraOption3 = Integer.parseInt(DataBuyX[26]);

			// Only a 32-field record (27 base fields plus 5 multiplayer/scenario fields) or a
			// 43-field record (those 32 plus 11 extra options) is read past index 26; any other
			// length leaves the fields from index 27 on at the zeros set by loadEmptyAccount.
			if (DataBuyX.length == 32) {
				try {
					// Each optional field falls back to 0 on its own when it cannot be parsed, so
					// one bad entry never discards the others in the same record.
					gameParametersAdded = Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException e) {
					gameParametersAdded = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					gameScenario = Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException e) {
					gameScenario = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerNotifications = Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException e) {
					multiplayerNotifications = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerGet = Integer.parseInt(DataBuyX[30]);
				} catch (NumberFormatException e) {
					multiplayerGet = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + e);
				}
			} else if (DataBuyX.length == 43) {
				try {
					gameParametersAdded = Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException e) {
					gameParametersAdded = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					gameScenario = Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException e) {
					gameScenario = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					multiplayerNotifications = Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException e) {
					multiplayerNotifications = 0;
					System.out.println("Could not parse " + e);
				}
				try {
                    multiplayerGet = Integer.parseInt(DataBuyX[30]);
                } catch (NumberFormatException e) {
                    multiplayerGet = 0;
                    System.out.println("Could not parse " + e);
                }
				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} catch (NumberFormatException e) {
					extraOption4 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} catch (NumberFormatException e) {
					extraOption5 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} catch (NumberFormatException e) {
					extraOption6 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} catch (NumberFormatException e) {
					extraOption7 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} catch (NumberFormatException e) {
					extraOption8 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} catch (NumberFormatException e) {
					extraOption9 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} catch (NumberFormatException e) {
					extraOption10 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} catch (NumberFormatException e) {
					extraOption11 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} catch (NumberFormatException e) {
					extraOption12 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} catch (NumberFormatException e) {
					extraOption13 = 0;
					System.out.println("Could not parse " + e);
				}
				try {
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} catch (NumberFormatException e) {
					noAdsOption = 0;
					System.out.println("Could not parse " + e);
				}
			}
		}
	}

	/**
	 * The database is closed before the sound is released, so no database call may follow this
	 * method.
	 */
	private void goOut() {
		// Closing database connection
		db.close();
		releaseSound();
	}

	public static boolean isEmailValid(String email) {
		boolean isValid = false;
		String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
		CharSequence inputStr = email;
		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(inputStr);
		if (matcher.matches()) {
			isValid = true;
		}
		return isValid;
	}

	private void joinWorldProcess() {
        // Each call starts a new task instance, because a task of this kind can be executed only
        // once.
        new PostAsyncJoinWorld().execute();
	}

	private void kickFromLobby() {
        new PostAsyncKickFromLobby().execute();
	}

	private void leaveLobby() {
        new PostAsyncLeaveLobby().execute();
	}

	/**
	 * Everything is set to 0 except BuyData, which is set to null, and the extra and multiplayer
	 * fields are cleared as well, so a short record cannot leave old values in them.
	 */
	private void loadEmptyAccount() {

		uID = 0;

		BuyData = null;

		// Account data object local variables
		packagesBought = 0;
		tokensNum = 0;
		tokensUsed = 0;
		gameOptions = 0;

		spyOption1 = 0;
		spyOption2 = 0;
		spyOption3 = 0;
		spyOption4 = 0;
		spyOption5 = 0;
		spyOption6 = 0;
		spyOption7 = 0;
		spyOption8 = 0;
		spyOption9 = 0;
		spyOption10 = 0;

		warOption1 = 0;
		warOption2 = 0;
		warOption3 = 0;
		warOption4 = 0;
		warOption5 = 0;
		warOption6 = 0;
		warOption7 = 0;
		warOption8 = 0;
		warOption9 = 0;
		warOption10 = 0;

		extraOption1 = 0;
		extraOption2 = 0;
		extraOption3 = 0;
	    extraOption4 = 0;
	    extraOption5 = 0;
	    extraOption6 = 0;
	    extraOption7 = 0;
	    extraOption8 = 0;
	    extraOption9 = 0;
	    extraOption10 = 0;
	    extraOption11 = 0;
	    extraOption12 = 0;
	    extraOption13 = 0;
	    noAdsOption = 0;

        gameParametersAdded = 0;
        gameScenario = 0;
        multiplayerNotifications = 0;
        multiplayerGet = 0;
        multiplayerSpent = 0;
	}

}
