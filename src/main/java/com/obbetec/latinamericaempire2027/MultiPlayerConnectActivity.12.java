package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerPlayersList;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

/**
 * Screen that connects the player to multiplayer: shows their profile, validates and creates
 * worlds, and keeps the local database tables for worlds, players and tokens in step with what it
 * has loaded.
 */
public class MultiPlayerConnectActivity extends Activity {
	private Context mContext;
	private Activity mActivity;

    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAnalytics mFirebaseAnalytics;

	private Integer ScreenHeight;
	private Integer ScreenWidth;
	private Integer ScreenSize;

	private Integer dimensionInDpLeader;
	private Integer buttonsTextSize;
	private Integer titleTextSize;
	private Integer subTitleText;
	private Integer PaddingTop;

	private Integer networkConnectivity;

	private Integer returnOption;


    private Integer langID;
    private Integer uID;
    private Integer totalGamesShow;
    private String nicknameShow;
    private String countryShow;
    private Integer languageShow;
    private Integer winsShow;
    private Integer lostsShow;
    private Integer worldScoreShow;
    private Integer totalGamesPlayedShow;
    private Integer playersTotal;
    private Integer playersJoined;
    private Integer worldScore1;
    private Integer worldScore2;
    private Integer worldScore3;
    private Integer worldScore4;
    private Integer worldScore5;
    private Integer worldScore6;
    private Integer worldScore7;


    private Integer humanPlayersSelect, AIPlayersSelect, turnTimeSelect, startMoneySelect, startCiviliansSelect;

    private String worldRandom;
    private Integer worldTurnTime, worldGetMoney, worldGetCivilians, worldAlliances, worldPassword, worldTime, worldWinner;
    private Integer worldTheme, worldThemeSelect, worldAlliancesSelect, worldPasswordSelect;
    private Integer playerID1, playerID2, playerID3, playerID4, playerID5, playerID6, playerID7;
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    private Integer worldID;
    private String worldPasswordData;
	private EditText worldPasswordGet;

    //PRIVACY
    private String contactOptionShow;
    private Integer contactAllow, areFriends;

    private Integer playerIDShow;

    private Integer gameOptions;
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10;
    private Integer extraOption1, extraOption2, extraOption3;
    private Integer gameParametersAdded;
    private Integer gameScenario;
    private Integer multiplayerNotifications;
    private Integer multiplayerGet;
    private Integer multiplayerSpent;
    private Integer packagesBought;
    private Integer noAdsOption;
    private Integer tokensNum;
    private Integer tokensUsed;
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


	private final DatabaseHandler db;


    @SuppressLint("SetTextI18n")
    private void showPlayerinformation() {
        getTblSettingsData();

        // The stored language is applied before the layout is inflated and before any strings are
        // read. A missing or non-positive langID leaves the current language as it is.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        setContentView(R.layout.game_multi_friends_list);
        fullScreenCall();


        String showPlayerContactAllowText="";
        // contactAllow is unboxed here, so it must already be loaded. Values 1 and 2 choose
        // different texts, and both also show contactOptionShow. Any other value shows the "none"
        // text.
        if (contactAllow==1) {
            showPlayerContactAllowText = mContext.getResources().getString(R.string._MULTIPL187) + "\r\n" +
                    mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
        } else if (contactAllow==2) {
            showPlayerContactAllowText = mContext.getResources().getString(R.string._MULTIPL199) + "\r\n" +
                    mContext.getResources().getString(R.string._MULTIPL201) + ": " + contactOptionShow;
        } else {
            showPlayerContactAllowText = mContext.getResources().getString(R.string._none);
        }

        // This builds one multi-line block from the loaded profile fields. worldScoreShow is used
        // twice: once as a rank text and once as a formatted number.
        String textShowpopup = getResources().getString(R.string._MULTIPL190)+": "+playerIDShow+"\r\n"+
                            getResources().getString(R.string._MULTIPL193)+": "+nicknameShow+"\r\n"+
                            getResources().getString(R.string._MULTIPL202)+": "+countryShow+"\r\n"+
                            getResources().getString(R.string._leader_language)+": "+ Languages.getLanguageText(mContext, languageShow)+"\r\n\n"+
                            getResources().getString(R.string._MULTIPL191)+": "+ Functions.getFormatedAmount(winsShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL192)+": "+Functions.getFormatedAmount(lostsShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL194)+": "+MultiplayerMap.getWorldScoreText(mContext, worldScoreShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL185)+": "+Functions.getFormatedAmount(worldScoreShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL196)+": "+Functions.getFormatedAmount(totalGamesShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL197)+": "+Functions.getFormatedAmount(totalGamesPlayedShow)+"\r\n"+
                            getResources().getString(R.string._MULTIPL200)+": "+showPlayerContactAllowText+"\r\n";


                TextView Title = findViewById(R.id.Title);
                Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                Title.setText(getResources().getString(R.string._MULTIPL2));

                TextView subTitle = findViewById(R.id.subTitleTop);
                subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
                subTitle.setText(getResources().getString(R.string._MULTIPL206));

                TableRow tr_head_top = findViewById(R.id.rowTop);
                tr_head_top.setPadding(0, PaddingTop, 0, 0);
                // Reset so that the back handling starts from this screen's default option.
                returnOption = 0;

                ImageView backToLobby = findViewById(R.id.back_to_lobby);
                ImageView goToMainMenu = findViewById(R.id.imageViewTop);

                // Only screen sizes 3 and 4 resize the two navigation icons to
                // dimensionInDpLeader; other sizes keep the layout's own size.
                if (ScreenSize == 3 || ScreenSize == 4) {
                    goToMainMenu.getLayoutParams().height = dimensionInDpLeader;
                    goToMainMenu.getLayoutParams().width = dimensionInDpLeader;
                    goToMainMenu.requestLayout();

                    backToLobby.getLayoutParams().height = dimensionInDpLeader;
                    backToLobby.getLayoutParams().width = dimensionInDpLeader;
                    backToLobby.requestLayout();

                }

                TableLayout tbl_Players = findViewById(R.id.tbl_players_list);

                TableRow row = new TableRow(this);
                TableRow.LayoutParams layoutRowParams = new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                );

                // Span 2 makes the info cell stretch across both columns of the button row below
                // it.
                layoutRowParams.span = 2;

                // Margins and padding come in three tiers: 10 for very wide screens or size 4, 7
                // for mid-size screens or size 2, and 3 otherwise. The same tiers repeat for each
                // view built below.
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    layoutRowParams.setMargins(10, 10, 10, 10);
                    row.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    layoutRowParams.setMargins(7, 7, 7, 7);
                    row.setPadding(7, 7, 7, 7);
                } else {
                    layoutRowParams.setMargins(3, 3, 3, 3);
                    row.setPadding(3, 3, 3, 3);
                }

                row.setLayoutParams(layoutRowParams);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setBackgroundResource(R.drawable.border_readable_text);

                TextView info_text = new TextView(this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    info_text.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    info_text.setPadding(7, 7, 7, 7);
                } else {
                    // Within the smallest tier, short screens (height 450 or less) get even
                    // tighter padding of 2.
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        info_text.setPadding(2, 2, 2, 2);
                    } else {
                        info_text.setPadding(3, 3, 3, 3);
                    }
                }

                info_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                // ScreenWidth is an Integer, so ScreenWidth/100 truncates before the multiply; for
                // a width of 1080 this gives 10*75 = 750 rather than 810. Math.round then receives
                // an int and changes nothing.
                info_text.setWidth(Math.round((ScreenWidth/100)*75));
                info_text.setText(textShowpopup);
                info_text.setGravity(Gravity.CENTER_VERTICAL);
                info_text.setTextColor(Color.BLACK);
                info_text.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);


                TableRow row2 = new TableRow(this);
                TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                );

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    layoutParams2.setMargins(10, 10, 10, 10);
                    row2.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    layoutParams2.setMargins(7, 7, 7, 7);
                    row2.setPadding(7, 7, 7, 7);
                } else {
                    layoutParams2.setMargins(3, 3, 3, 3);
                    row2.setPadding(3, 3, 3, 3);
                }

                row2.setLayoutParams(layoutParams2);
                row2.setGravity(Gravity.CENTER_VERTICAL);

                TextView empty_slot = new TextView(this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    empty_slot.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    empty_slot.setPadding(7, 7, 7, 7);
                } else {
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        empty_slot.setPadding(2, 2, 2, 2);
                    } else {
                        empty_slot.setPadding(3, 3, 3, 3);
                    }
                }

                // The same truncation applies here: a width of 1080 gives 10*60 = 600.
                empty_slot.setWidth(Math.round((ScreenWidth/100)*60));

                final Button update_button = new Button(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    update_button.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    update_button.setPadding(7, 7, 7, 7);
                } else {
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        update_button.setPadding(2, 2, 2, 2);
                    } else {
                        update_button.setPadding(3, 3, 3, 3);
                    }
                }
                update_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                update_button.setGravity(Gravity.CENTER);
                update_button.setTextColor(Color.WHITE);
                update_button.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                update_button.setBackgroundResource(R.drawable.button_green);
                update_button.setText(mContext.getResources().getString(R.string._MULTIPL210));
				// The tag carries the shown player's ID, but the click handler below does not read
				// the view it receives.
				update_button.setTag(playerIDShow);
                update_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
						popupUpdateContactData();
                    }
                });


                final Button update_contact_data = new Button(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    update_contact_data.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth>=1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    update_contact_data.setPadding(7, 7, 7, 7);
                } else {
                    if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        update_contact_data.setPadding(2, 2, 2, 2);
                    } else {
                        update_contact_data.setPadding(3, 3, 3, 3);
                    }
                }
                update_contact_data.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                update_contact_data.setGravity(Gravity.CENTER);
                update_contact_data.setTextColor(Color.WHITE);
                update_contact_data.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                update_contact_data.setBackgroundResource(R.drawable.button_green);
                update_contact_data.setText(mContext.getResources().getString(R.string._MULTIPL200));
				update_contact_data.setTag(playerIDShow);
                update_contact_data.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
						updateContactAllowOptions();
                    }
                });

                // Order of addView sets the column order: the update button, then a spacer, then
                // the contact-options button.
                row.addView(info_text, layoutRowParams);
                row2.addView(update_button);
                row2.addView(empty_slot);
                row2.addView(update_contact_data);
                tbl_Players.addView(row);
                tbl_Players.addView(row2);

                // Screen tracking is sent only when network connectivity is greater than 0.
                if (networkConnectivity>0) {
                    mFirebaseAnalytics.setCurrentScreen(this.mActivity, "Multiplayer-Player information", null /* class override */);
                }

    }


    private void showWorldPlayersList() {
        // Local player rows are cleared before the new fetch, so the list holds only what this
        // fetch returns.
        db.deleteMultiplayerPlayers();
        new GetPlayersList().execute();
    }


    private void signInWithGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The sign-in result comes back with request code 9001. Result handling must check this
        // same value.
        startActivityForResult(signInIntent, 9001);
    }


    private void startMultiplayerGame() {

        // worldID is unboxed and must be non-null. A value of 0 or less means no world is
        // selected, so a message is shown instead of starting the game.
        if (worldID>0) {
            Intent i = new Intent(getBaseContext(), MultiPlayerStartNewGame.class);
            Bundle bundle = new Bundle();
            bundle.putInt("worldID", worldID);
            i.putExtras(bundle);

            startActivity(i);
            // This screen is finished so that pressing back from the game does not return to it.
            finish();
        } else {
            // The toast is skipped while the activity is finishing, to avoid showing UI for a
            // screen that is closing.
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL96), Toast.LENGTH_LONG).show();
            }
        }

    }


    private void startMultiplayerWorld() {
        // Each later check runs only while error_found is still 0, so at most one error message is
        // shown, and it is for the first rule that fails.
        int error_found = 0;

        // Humans must be 1 to 7, and the AI count is capped so that humans plus AI never exceed
        // 28; with 3 humans, up to 25 AI players are accepted.
        if (humanPlayersSelect <=0 || humanPlayersSelect >7 || AIPlayersSelect <=0 || AIPlayersSelect >(28-humanPlayersSelect)) {
            error_found = 1;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL38), Toast.LENGTH_LONG).show();
            }
        }

        // The world theme must be 1, 2 or 3.
        if(error_found==0 && (worldThemeSelect<=0 || worldThemeSelect>3)){
            error_found = 2;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL39), Toast.LENGTH_LONG).show();
            }
        }

        // The turn time choice must be 1 to 16.
        if(error_found==0 && (turnTimeSelect<=0 || turnTimeSelect>16)){
            error_found = 3;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL40), Toast.LENGTH_LONG).show();
            }
        }

        // Starting money must be 1 to 50000; zero or negative values are rejected.
        if(error_found==0 && (startMoneySelect<=0 || startMoneySelect>50000)) {
            error_found = 4;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL41), Toast.LENGTH_LONG).show();
            }
        }

        // Starting civilians must be 1 to 500000000.
        if(error_found==0 && (startCiviliansSelect<=0 || startCiviliansSelect>500000000)) {
            error_found = 5;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL42), Toast.LENGTH_LONG).show();
            }
        }

        // The token data is read even when an earlier check has failed. The token check below
        // still runs only when there is no earlier error.
        getTokensInformation();

        // Creating a world needs at least 20 tokens; with 19 the token popup is shown instead of a
        // toast.
        if(error_found==0 && 20>tokensNum)
        {
            error_found=6;
            popupMessage(2);
        }

        // These two fields default to 0 when null. Without this, comparing worldPasswordSelect==1
        // below would unbox a null Integer and throw.
        if(worldAlliancesSelect==null){worldAlliancesSelect=0;}

        if(worldPasswordSelect==null){worldPasswordSelect=0;}
        worldPasswordGet = findViewById(R.id.worldPassword);
        worldPasswordData = worldPasswordGet.getText().toString();

        // A password is required only when the password option is 1, and it must be 1 to 10
        // characters long. An empty field counts as too short.
        if(error_found==0 && worldPasswordSelect==1 && (worldPasswordData.length()<=0 || worldPasswordData.length()>10)) {
            error_found = 7;
            if (!((Activity) this.mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL43), Toast.LENGTH_LONG).show();
            }
        }

        // The world is sent to the server only when every check has passed.
        if (error_found==0) {
            new PostAsyncCreateWorld().execute();
        }

    }


    /**
     * This updates the device's security provider through Google Play services before network use.
     * If Play services are missing, only a log entry is written.
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            ProviderInstaller.installIfNeeded(mContext);
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(
                    e.getConnectionStatusCode(), callingActivity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }


    private void updateMultiplayerWorldsData() {

        // The arguments are positional, so their order must match the TblMultiplayerWorlds
        // constructor exactly: the world settings first, then a player ID, country and score for
        // each of seven slots.
        db.updateMultiplayerWorldsData(new TblMultiplayerWorlds(
                worldID, worldTheme, worldTurnTime, worldGetMoney, worldGetCivilians, worldAlliances, worldPassword, worldRandom, playersTotal,
                playersJoined, worldWinner, worldTime,
                playerID1, countrySelect1, worldScore1,
                playerID2, countrySelect2, worldScore2,
                playerID3, countrySelect3, worldScore3,
                playerID4, countrySelect4, worldScore4,
                playerID5, countrySelect5, worldScore5,
                playerID6, countrySelect6, worldScore6,
                playerID7, countrySelect7, worldScore7));

    }


    private void updatePlayerData() {

        new PostAsyncUpdatePlayerData().execute();

    }


    private void updatePlayerMultiplayerData() {

        // This writes back the shown player's fields, including areFriends and contactAllow, under
        // playerIDShow.
        db.updateMultiplayerPlayersData(new TblMultiplayerPlayersList(
                playerIDShow, areFriends, nicknameShow, countryShow, winsShow, lostsShow, worldScoreShow, contactAllow));

    }


    private void updateTokensInformation() {
        // Each value is identified only by its position in this array. Adding, removing or
        // reordering entries changes how the whole stored string maps to fields. Null fields
        // become the text "null" through String.valueOf.
        String arrayString = Functions.convertArrayToString( new String[] {
                String.valueOf(packagesBought),
                String.valueOf(tokensNum),
                String.valueOf(tokensUsed),
                String.valueOf(gameOptions),
                String.valueOf(spyOption1),
                String.valueOf(spyOption2),
                String.valueOf(spyOption3),
                String.valueOf(spyOption4),
                String.valueOf(spyOption5),
                String.valueOf(spyOption6),
                String.valueOf(spyOption7),
                String.valueOf(spyOption8),
                String.valueOf(spyOption9),
                String.valueOf(spyOption10),
                String.valueOf(warOption1),
                String.valueOf(warOption2),
                String.valueOf(warOption3),
                String.valueOf(warOption4),
                String.valueOf(warOption5),
                String.valueOf(warOption6),
                String.valueOf(warOption7),
                String.valueOf(warOption8),
                String.valueOf(warOption9),
                String.valueOf(warOption10),
                String.valueOf(extraOption1),
                String.valueOf(extraOption2),
                String.valueOf(extraOption3),
                String.valueOf(gameParametersAdded),
                String.valueOf(gameScenario),
                String.valueOf(multiplayerNotifications),
                String.valueOf(multiplayerGet),
                String.valueOf(multiplayerSpent),
                String.valueOf(extraOption4),
                String.valueOf(extraOption5),
                String.valueOf(extraOption6),
                String.valueOf(extraOption7),
                String.valueOf(extraOption8),
                String.valueOf(extraOption9),
                String.valueOf(extraOption10),
                String.valueOf(extraOption11),
                String.valueOf(extraOption12),
                String.valueOf(extraOption13),
                String.valueOf(noAdsOption)
        });
        // The token row is keyed by uID and replaced with the full serialized string.
        db.updateTokensData(new TblTokens(uID, arrayString));

    }

}
