package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerFriends;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;

public class MultiPlayerConnectActivity extends Activity {
	
	private final DatabaseHandler db;
	private Integer 
	ScreenSize,
	ScreenWidth,
	ScreenHeight,
	titleTextSize,
	buttonsTextSize,
	dimensionInDpLeader,
	PaddingTop,
	subTitleText,
	totalFriends,
	idCheck,
	playerIDShow,
	statusShow,
	bonusShow,
	winsShow,	
	lostsShow,
	worldScoreShow,
	contactAllow,
	sound,
	networkConnectivity,
	returnOption;
	
	private FirebaseAnalytics mFirebaseAnalytics;
	
	private Activity mActivity;
	
	private Context mContext;
	
	private String 
				nicknameShow,
				countryShow;

		@SuppressLint("SetTextI18n")
		private void loadFriendsScreen() {

			// With no stored friends the screen is not built at all: the else branch shows a
			// message and returns to MainActivity.
			if (db.checkForMultiplayerFriends() > 0) {

				getTblSettingsData();

				if (sound == 1) {
					playSound(
							Sound.GetOthersSoundByOP(15),
							1);
				}

				setContentView(R.layout.game_multi_friends_list);

				fullScreenCall();

				// Resets the back-navigation choice, so leaving this screen acts as a return from
				// the friends list.
				returnOption = 0;

				// buttons images dimensions

				ImageView imageViewTop = (ImageView) findViewById(R.id.imageViewTop);
				ImageView imageBack = (ImageView) findViewById(R.id.back_to_lobby);

				// On ScreenSize 3 and 4 the header icons are forced to the square leader size.
				// Other sizes keep the layout's own dimensions.
				if (ScreenSize == 3 || ScreenSize == 4) {
					imageViewTop.getLayoutParams().height = dimensionInDpLeader;
					imageViewTop.getLayoutParams().width = dimensionInDpLeader;
					imageViewTop.requestLayout();
					imageBack.getLayoutParams().height = dimensionInDpLeader;
					imageBack.getLayoutParams().width = dimensionInDpLeader;
					imageBack.requestLayout();
				}

				// title

				TextView h1 = (TextView) findViewById(R.id.Title);
				h1.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
				h1.setText(getResources().getString(R.string._MULTIPL207));

				// sub title icon and text

				TableRow rowTop = (TableRow) findViewById(R.id.rowTop);
				rowTop.setPadding(0, PaddingTop,
						0, 0);

				TextView textTitle = (TextView) findViewById(R.id.subTitleTop);
				textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
				String text1 = getResources().getString(
						R.string._MULTIPL213);
				String finalText = text1 + " " + Functions.getFormatedAmount(totalFriends);
				textTitle.setText(finalText);

				final TableLayout tbl_players_list = (TableLayout) findViewById(R.id.tbl_players_list);

				for (TblMultiplayerFriends friendsData : db
						.getMultiplayerFriendsData()) {

					// Each friend's values are copied into activity fields, so after the loop
					// those fields hold the last friend's data.
					idCheck = friendsData.get_fID();
					playerIDShow = friendsData.get_friendID();
					statusShow = friendsData.get_status();
					bonusShow = friendsData.get_bonus();
					nicknameShow = friendsData.get_nickname();
					countryShow = friendsData.get_country();
					winsShow = friendsData.get_wins();
					lostsShow = friendsData.get_losts();
					worldScoreShow = friendsData.get_worldScore();
					contactAllow = friendsData.get_contactAllow();
					
					final TableRow row = new TableRow(this);
					TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
							TableRow.LayoutParams.WRAP_CONTENT,
							TableRow.LayoutParams.WRAP_CONTENT);
					// Row spacing has three tiers: 7 for widths of 1600 and above or ScreenSize 4,
					// 5 for mid-size screens (width 1180 to 1599, height 1001 to 1280, or
					// ScreenSize 2), and 3 otherwise. The same tests repeat for every child view
					// below and must stay in step with this one.
					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {

							lp.setMargins(5, 5, 5, 5);
							row.setPadding(5, 5, 5, 5);
						} else {
							lp.setMargins(3, 3, 3, 3);
							row.setPadding(3, 3, 3, 3);
						}
					} else {
						lp.setMargins(7, 7, 7, 7);
						row.setPadding(7, 7, 7, 7);
					}
					row.setLayoutParams(lp);

					row.setGravity(Gravity.CENTER_VERTICAL);

					row.setBackgroundResource(R.drawable.border_readable_text);

					final ImageView statusImage = new ImageView(this);
					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {

							statusImage.setPadding(4, 4, 4, 4);
						} else {
							statusImage.setPadding(2, 2, 2, 2);
						}
					} else {
						statusImage.setPadding(6, 6, 6, 6);
					}
					statusImage
							.setScaleType(ImageView.ScaleType.FIT_XY);
					statusImage.setAdjustViewBounds(true);
					// A status of 1 shows the green dot. Any other value, including 0, shows
					// orange.
					if (statusShow == 1) {
						statusImage
								.setBackgroundResource(R.drawable.icon_greendot);
					} else {
						statusImage
								.setBackgroundResource(R.drawable.icon_orangedot);
					}

					final TextView textViewIDCode = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewIDCode.setPadding(7, 7, 7, 7);
						} else {
							// Only on the smallest tier, short screens (height up to 450) get 2 px
							// text padding instead of 3.
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewIDCode.setPadding(2, 2, 2, 2);
							} else {
								textViewIDCode.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewIDCode.setPadding(10, 10, 10, 10);
					}

					// Row text is one sp smaller than the button text size.
					textViewIDCode.setTextSize(
							TypedValue.COMPLEX_UNIT_SP,
							buttonsTextSize - 1);
					// Integer division runs before the multiply, so the width steps in whole
					// hundreds of pixels: a ScreenWidth of 1080 gives 1080 / 100 = 10, times 13 =
					// 130, not 140.4, and Math.round has nothing to round.
					textViewIDCode.setWidth(Math.round(ScreenWidth / 100 * 13));
					textViewIDCode.setText("ID \r\n"
							+ playerIDShow);
					textViewIDCode.setGravity(Gravity.CENTER_VERTICAL);
					textViewIDCode.setTextColor(Color.BLACK);
					textViewIDCode.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

					final TextView textViewNickname = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewNickname.setPadding(7, 7, 7, 7);
						} else {
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewNickname.setPadding(2, 2, 2, 2);
							} else {
								textViewNickname.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewNickname.setPadding(10, 10, 10, 10);
					}

					textViewNickname.setTextSize(
							TypedValue.COMPLEX_UNIT_SP,
							buttonsTextSize - 1);
					// Same integer division as the ID column: 1080 / 100 * 25 gives 250. The four
					// column widths take 13 + 25 + 20 + 30 = 88 percent of the steps, leaving the
					// rest to the two icons and the padding.
					textViewNickname.setWidth(Math.round(ScreenWidth / 100 * 25));
					textViewNickname.setText(nicknameShow);
					textViewNickname.setMaxLines(3);
					textViewNickname.setGravity(Gravity.CENTER_VERTICAL);
					textViewNickname.setTextColor(Color.BLACK);
					textViewNickname.setTypeface(Typeface.SANS_SERIF,
							Typeface.BOLD);

					final TextView textViewStats = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewStats.setPadding(7, 7, 7, 7);
						} else {
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewStats.setPadding(2, 2, 2, 2);
							} else {
								textViewStats.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewStats.setPadding(10, 10, 10, 10);
					}

					textViewStats
							.setTextSize(TypedValue.COMPLEX_UNIT_SP,
									buttonsTextSize - 1);
					textViewStats.setWidth(Math.round(ScreenWidth / 100 * 20));
					textViewStats.setText(mContext.getResources().getString(R.string._MULTIPL215) + ": " + Functions.getFormatedAmountLong(winsShow) + "\r\n" + mContext.getResources().getString(R.string._MULTIPL216) + ": " + Functions.getFormatedAmountLong(lostsShow));
					textViewStats.setGravity(Gravity.CENTER_VERTICAL);
					textViewStats.setTextColor(Color.BLACK);
					textViewStats.setTypeface(Typeface.SANS_SERIF,
							Typeface.BOLD);

					final TextView textViewWorldScore = new TextView(this);

					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {
							textViewWorldScore.setPadding(7, 7, 7, 7);
						} else {
							if (ScreenWidth >= 200 && ScreenHeight <= 450) {
								textViewWorldScore.setPadding(2, 2, 2, 2);
							} else {
								textViewWorldScore.setPadding(3, 3, 3, 3);
							}
						}
					} else {
						textViewWorldScore.setPadding(10, 10, 10, 10);
					}

					textViewWorldScore
							.setTextSize(TypedValue.COMPLEX_UNIT_SP,
									buttonsTextSize - 1);
					textViewWorldScore.setWidth(Math.round(ScreenWidth / 100 * 30));
					textViewWorldScore.setText(mContext.getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmountLong(worldScoreShow) + "\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScoreShow));
					textViewWorldScore.setGravity(Gravity.CENTER_VERTICAL);
					textViewWorldScore.setTextColor(Color.BLACK);
					textViewWorldScore.setTypeface(Typeface.SANS_SERIF,
							Typeface.BOLD);

					final ImageView arrowImage = new ImageView(this);
					if (ScreenWidth <= 1599
							&& ScreenSize != 4) {
						if ((ScreenWidth >= 1180 && ScreenWidth <= 1599)
								|| (ScreenHeight > 1000 && ScreenHeight <= 1280)
								|| (ScreenSize == 2)) {

							arrowImage.setPadding(4, 4, 4, 4);
						} else {
							arrowImage.setPadding(2, 2, 2, 2);
						}
					} else {
						arrowImage.setPadding(6, 6, 6, 6);
					}
					arrowImage
							.setScaleType(ImageView.ScaleType.FIT_XY);
					arrowImage.setAdjustViewBounds(true);
					arrowImage
							.setBackgroundResource(R.drawable.icon_arrow);

					// store Player ID as tag
					arrowImage.setTag(playerIDShow);
					arrowImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The cast holds because the tag set above is always the Integer
							// friend ID.
							Integer playerIDTag = (Integer) v.getTag();
							popupFriendsOptions(playerIDTag);
						}
					});
					
					// add images and text to row
					row.addView(statusImage);
					row.addView(textViewIDCode);
					row.addView(textViewNickname);
					row.addView(textViewStats);
					row.addView(textViewWorldScore);
					row.addView(arrowImage);

					tbl_players_list.addView(row);
					
					// The icon sizes are set after the row is added to the table, because
					// getLayoutParams() on a new ImageView has no params until addView gives it
					// some; calling it earlier would fail with a null.
					if (ScreenSize == 3 || ScreenSize == 4) {
						statusImage.getLayoutParams().height = dimensionInDpLeader;
						statusImage.getLayoutParams().width = dimensionInDpLeader;
						statusImage.requestLayout();
						arrowImage.getLayoutParams().height = dimensionInDpLeader;
						arrowImage.getLayoutParams().width = dimensionInDpLeader;
						arrowImage.requestLayout();
					}
				}
				
				// The analytics screen name is sent only when the stored connectivity flag is
				// positive.
				if(networkConnectivity > 0) {
					mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Friends List", null);
				}
				
			} else {
				
				// The toast is skipped once the activity is finishing. mContext is cast to
				// Activity here, so it must hold the activity itself.
				if (!((Activity) mContext).isFinishing()) {
					Toast.makeText(mContext, getResources().getString(R.string._MULTIPL212), Toast.LENGTH_SHORT).show();
				}
				
				// CLEAR_TASK together with NEW_TASK-style flags clears the back stack, so Back
				// cannot return to this empty list. NO_HISTORY keeps MainActivity out of the
				// history.
				Intent intent = new Intent(mContext, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				
				startActivity(intent);
				// finish() ends this screen right after the launch, so it does not stay under
				// MainActivity.
				finish();
			}	 
		}
		
		
	}
