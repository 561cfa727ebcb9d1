package com.obbetec.latinamericaempire2027;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

@SuppressLint("CommitPrefEdits")
public class MultiPlayerGameSpy extends Activity {

	private MediaPlayer musicFile;
	private Integer uID;
	private String BuyData;
	private static boolean checkTokensStatus;
	private Integer multiplayerSpent;
	private Integer tokensUsed;
    private Integer gameOptions;
    private Integer spyOption1;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    private Integer spyOption10;
    private Integer warOption1;
    private Integer warOption2;
    private Integer warOption3;
    private Integer warOption4;
    private Integer warOption5;
    private Integer warOption6;
    private Integer warOption7;
    private Integer warOption8;
	private Integer warOption9;
	private Integer warOption10;
    private Integer extraOption1;
    private Integer extraOption2;
    private Integer extraOption3;
    private Integer extraOption4;
    private Integer extraOption5;
    private Integer extraOption6;
    private Integer extraOption7;
    private Integer extraOption8;
	private Integer extraOption9;
	private Integer extraOption10;
	private Integer extraOption11;
	private Integer extraOption12;
	private Integer extraOption13;
	private Integer noAdsOption;

	private String[] DataBuyX;
    private Integer gameWorldID;
    private Integer worldGetCivilians;
	private Integer gameTurnTime;
	private Integer gameTurnNumber;
	private Integer gamePlayTime;
	private String gameData;

    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;

	private Integer gamePlayerID1;
	private Integer playerStatus1;
	private Integer gamePlayerID2;
	private Integer playerStatus2;
	private Integer gamePlayerID3;
	private Integer playerStatus3;
	private Integer gamePlayerID4;
	private Integer playerStatus4;
	private Integer gamePlayerID5;
	private Integer playerStatus5;
	private Integer gamePlayerID6;
	private Integer playerStatus6;
	private Integer gamePlayerID7;
	private Integer playerStatus7;
	private Integer playersPlaying;
	private Integer playerTurn;

    private Integer humanPlayer1;
    private Integer verifyGotData1;
    private Integer verifyAction1;
    private Integer humanPlayer2;
    private Integer verifyGotData2;
    private Integer verifyAction2;
    private Integer humanPlayer3;
    private Integer verifyGotData3;
    private Integer verifyAction3;
    private Integer humanPlayer4;
    private Integer verifyGotData4;
    private Integer verifyAction4;
    private Integer humanPlayer5;
    private Integer verifyGotData5;
    private Integer verifyAction5;
    private Integer humanPlayer6;
    private Integer verifyGotData6;
    private Integer verifyAction6;
    private Integer humanPlayer7;
    private Integer verifyGotData7;
	private Integer verifyAction7;

	/**
	 * Final and set once. After goOut closes it, it must not be reused.
	 */
	private final DatabaseHandler db;

	/**
	 * Loads the stored purchase record and fills the token and option fields from it, then records
	 * whether the values pass Functions.checkTokensHack. Any record length other than 32 or 43
	 * leaves multiplayerSpent and the later options at zero.
	 */
	private void getTokensInformation() {

		uID = 0;
		BuyData = null;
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
		multiplayerSpent = 0;

		// get tokens data
		List<TblTokens> userData = db.getTokensData();

		// Each row overwrites the same fields, so when the table has several rows only the last
		// one counts. With no rows every field keeps the zero set above and BuyData stays null.
		for (TblTokens userx : userData) {

			uID = userx.get_UserID();
			BuyData = userx.get_BuyData();

			DataBuyX = null;

			// Fields 0 to 26 are parsed without a guard. A record with fewer than 27 fields, or a
			// non-numeric value among them, throws out of this method before checkTokensStatus is
			// assigned.
			DataBuyX = Functions.convertStringToArray(BuyData);

			// the first two values are only validated as numbers
			Integer.parseInt(DataBuyX[0]);
			Integer.parseInt(DataBuyX[1]);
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

			// A 32-field record adds only multiplayerSpent, at index 31. Indices 27 to 30 are
			// parsed only to log bad values; their results are discarded.
			if (DataBuyX.length == 32) {

				try {
					Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[30]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException nfe) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + nfe);
				}
			}

			// A 43-field record also carries extraOption4 to extraOption13 and noAdsOption at
			// indices 32 to 42. These replace the values read from 24 to 26 for the same options
			// only where the field names match; extraOption4 to 13 were otherwise left at zero. A
			// bad value in this tail falls back to 0 instead of failing the whole load.
			if (DataBuyX.length == 43) {
				try {
					Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[30]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException nfe) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} catch (NumberFormatException nfe) {
					extraOption4 = 0;
					System.out.println("Could not parse " + nfe);
				}
				try {
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} catch (NumberFormatException nfe) {
					extraOption5 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} catch (NumberFormatException nfe) {
					extraOption6 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} catch (NumberFormatException nfe) {
					extraOption7 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} catch (NumberFormatException nfe) {
					extraOption8 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} catch (NumberFormatException nfe) {
					extraOption9 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} catch (NumberFormatException nfe) {
					extraOption10 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} catch (NumberFormatException nfe) {
					extraOption11 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} catch (NumberFormatException nfe) {
					extraOption12 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} catch (NumberFormatException nfe) {
					extraOption13 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} catch (NumberFormatException nfe) {
					noAdsOption = 0;
					System.out.println("Could not parse " + nfe);
				}
			}
		}


		// Check Tokens Values
		checkTokensStatus = true;
		// The flag is overwritten by the result of checkTokensHack, so the true assigned just
		// above never survives this method. It is static, so the result is shared by every
		// instance of this activity.
		checkTokensStatus = Functions.checkTokensHack(tokensUsed, gameOptions, spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10, warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10, extraOption1, extraOption2, extraOption3, extraOption4, extraOption5, extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11, extraOption12, extraOption13, noAdsOption, multiplayerSpent);
	}

	/**
	 * The database is closed before the sound is released. Nothing in this activity may use db
	 * after this call.
	 */
	private void goOut() {
		// release resources
		db.close();

		releaseSound();
	}

	@SuppressWarnings({ "WeakerAccess", "SameParameterValue" })
	private boolean isGooglePlayServicesAvailable(Activity gameSpyActivity, Context gameSpyContext) {
		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		int status = googleApiAvailability.isGooglePlayServicesAvailable(gameSpyActivity);
		if (status != ConnectionResult.SUCCESS) {
			if (googleApiAvailability.isUserResolvableError(status)) {
				// ask user to update google play services and manage the error.
				if(!((Activity)gameSpyContext).isFinishing()) {
					// 2404 is the request code the dialog reports back with when it finishes.
					googleApiAvailability.getErrorDialog(gameSpyActivity, status, 2404).show();
				}
			} else {
				//noinspection UnnecessaryReturnStatement
				return false;
			}
			return false;
		} else {
			// google play services is updated and fine
			return true;
		}
	}

	@SuppressWarnings("WeakerAccess")
	private void loadEmptyAccount() {
		uID = 0;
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
		multiplayerSpent = 0;
	}

	@SuppressWarnings("AndroidUnresolvedRawResource")
	private void playSound(String file, int loop) {

		AssetFileDescriptor afd = null;
		if (file != null) {
			// "-1" and names of five characters or fewer are treated as no file, and nothing is
			// opened.
			if (!file.equals("-1") && (file.length() > 5)) {
				try {
					afd = getAssets().openFd(file);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			} else {
				Log.d("GameSpyActivity", "playSound: file is null or -1");
			}
		} else {
			Log.d("GameSpyActivity", "playSound: file is null or -1");
		}

		if (afd != null) {
			// An asset with a zero start offset is skipped as well as an empty one, so nothing
			// plays for it.
			if ((afd.getLength() > 0) && (afd.getStartOffset() > 0)) {
				// Any player already playing is released first, so only one MediaPlayer is held at
				// a time.
				releaseSound();
				musicFile = new MediaPlayer();


				try {
					final long mStartOffset = afd.getStartOffset();
					final long mLength = afd.getLength();
					FileDescriptor fd = afd.getFileDescriptor();
					if (fd.toString() != null) {
						// AudioAttributes exist only from Android O on. Older versions fall back
						// to the music stream type.
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
							AudioAttributes aa = new AudioAttributes.Builder()
									.setUsage(AudioAttributes.USAGE_GAME)
									.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
									.build();

							musicFile.setAudioAttributes(aa);
						} else {
							//noinspection deprecation
							musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
						}

						musicFile.reset();
						musicFile.setDataSource(fd, mStartOffset, mLength);
						// The descriptor is closed once the data source is set, and it is needed
						// only up to this point. If setDataSource throws, this close is skipped.
						afd.close();

						try {
							if (musicFile != null) {
								musicFile.prepare();

								// Only a loop value of exactly 1 loops; every other value plays
								// once.
								if (loop == 1) {
									musicFile.setLooping(true);
								} else {
									musicFile.setLooping(false);
								}

								// Playback starts only when the prepared file reports a positive
								// duration.
								if (musicFile.getDuration() > 0) {
									musicFile.start();
									musicFile.setVolume(3.0f, 3.0f);
								}
							} else {
								Log.d("GameSpyActivity", "playSound: musicFile is null");
							}
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				} catch (IllegalArgumentException ex) {
					ex.printStackTrace();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Nulling the field after release makes repeated calls, and calls with no player, do nothing.
	 */
	private void releaseSound() {
		if (musicFile != null) {
			musicFile.release();
			musicFile = null;
		}
	}

	/**
	 * Puts every game, player-slot and verification field back to zero and drops gameData, so no
	 * state from a previous game carries into the next one. The world selection is cleared
	 * separately by resetWorldParameters.
	 */
	private void resetGameParameters() {
		gameWorldID = 0;
		gamePlayerID1 = 0;
		gamePlayerID2 = 0;
		gamePlayerID3 = 0;
		gamePlayerID4 = 0;
		gamePlayerID5 = 0;
		gamePlayerID6 = 0;
		gamePlayerID7 = 0;
		playerStatus1 = 0;
		playerStatus2 = 0;
		playerStatus3 = 0;
		playerStatus4 = 0;
		playerStatus5 = 0;
		playerStatus6 = 0;
		playerStatus7 = 0;
		playerTurn = 0;
		gameTurnNumber = 0;
		gamePlayTime = 0;
		playersPlaying = 0;
		gameTurnTime = 0;

		humanPlayer1 = 0;
		verifyGotData1 = 0;
		verifyAction1 = 0;
		humanPlayer2 = 0;
		verifyGotData2 = 0;
		verifyAction2 = 0;
		humanPlayer3 = 0;
		verifyGotData3 = 0;
		verifyAction3 = 0;
		humanPlayer4 = 0;
		verifyGotData4 = 0;
		verifyAction4 = 0;
		humanPlayer5 = 0;
		verifyGotData5 = 0;
		verifyAction5 = 0;
		humanPlayer6 = 0;
		verifyGotData6 = 0;
		verifyAction6 = 0;
		humanPlayer7 = 0;
		verifyGotData7 = 0;
		verifyAction7 = 0;

		gameData = null;

	}

	/**
	 * Clears the civilians setting and all seven country selections.
	 */
	private void resetWorldParameters() {

		// reset world selection variables
		worldGetCivilians = 0;
		countrySelect1 = 0;
		countrySelect2 = 0;
		countrySelect3 = 0;
		countrySelect4 = 0;
		countrySelect5 = 0;
		countrySelect6 = 0;
		countrySelect7 = 0;
	}

}
