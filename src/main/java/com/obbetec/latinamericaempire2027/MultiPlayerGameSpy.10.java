package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.Map;
import com.obbetec.latinamericaempire2027.model.MultiplayerEconomy;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.News;

public class MultiPlayerGameSpy extends Activity{

	//Firebase
	private FirebaseAnalytics mFirebaseAnalytics;

	private Context mContext;
	private Activity mActivity;
	private Integer TurnPassY, PlayerIDX, PlayerIDY, SpyIndex, SpecialTarget, defenderID, attackerID;
	private Integer dimensionInDpLeader, dimensionInDpMoney;
	private ImageView mainLeaderImage;
	private Integer InfoTextSize, ScreenSize, ScreenWidth, ScreenHeight, spyHitTechType, DataHolder2;
	private Integer RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9;
	private Integer RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18;
	private Integer RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27;
	private Integer RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY, CountryOwnedY, langID, worldIDGet;
	private Integer TechTroopsY, TechAPCsY, TechTanksY, TechRobotsY, TechArtilleryY, TechAntiAirY, TechJetsY, TechHelicoptersY, TechUAVsY;
	private Integer TechShipsY, TechSubmarinesY, TechAircraftCarriersY, TechBallisticY, TechAntiBallisticY;
	private Integer TechChemicalWarHeadY, TechBiologicalWarHeadY, TechNuclearWarHeadY;

	private Integer TechEducationY, TechAgricultureY, TechEnergyY, TechRoboticsY, TechSpaceY, TechScienceY, TechIndustryY, TechMilitaryIndustryY;
	private Integer TechWelfareY, TechBanksY, TechEspionageY, TechCounterEspionageY, moneyImageSize, moneyText;
	private Integer TechSeaInvasionOptionY;
	private Integer BallisticMissilesY, AntiBallisticMissilesY, TanksY, ArtilleryY, HelicoptersY, ShipsY, SubmarinesY, AircraftCarriersY, AntiAirY, UAVsY;
	private Integer TroopsY, RobotsY, JetsY, APCsY, ReservesY;

	private long CiviliansY;
	private Integer worldGetCivilians;

	private Integer RelationsIDY28, playingPlayer, networkConnectivity, titleTextSize, moneyPaddingTop;

	private String animationImage;
	private WebView GifView;
	private Integer MoneyX;

	@SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
	private void showSpyResultsScreen(int showPlayScreen) {
		// The language is applied before setContentView so the inflated layout picks up the chosen
		// locale. An ID below 1 or null keeps the current one.
		if(langID!=null && langID>=1){
			//Languages

			Languages.updateLanguage(mContext, langID);

		}



		setContentView(R.layout.game_multi_spy_center_results);
		fullScreenCall();
		// Analytics is only reported when networkConnectivity is positive, so the screen still
		// works offline.
		if(networkConnectivity>0)mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Spy Results", null /* class override */);
		// Screens 5 to 8 come from a special-target mission rather than a completed spy operation.
		// They set the defender, the attacker and a fixed SpyIndex here, before the country data
		// is loaded for defenderID on line 83.
		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			defenderID = SpecialTarget;
			attackerID = PlayerIDX;
			// Mapping: 5 shows the military report (1), 6 the technology report (5), 7 the economy
			// report (3), and 8 the civil technology report (50).
			if(showPlayScreen ==5) SpyIndex = 1;
			else if(showPlayScreen ==6) SpyIndex = 5;
			else if(showPlayScreen ==7) SpyIndex = 3;
			else SpyIndex = 50;
		}
		// Loads the attacker's own values, such as MoneyX for the header, while line 83 loads the
		// target's values into the Y fields read by every report below.
		getCountryDataByIDX(worldIDGet, playingPlayer);
		getCountryDataByIDY(worldIDGet, defenderID);
		mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
		mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

		// Screen sizes 3 and 4 enlarge the header icons to dimensionInDpLeader. Smaller sizes keep
		// the layout's default sizes.
		if (ScreenSize == 3 || ScreenSize == 4) {

			mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
			mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
			mainLeaderImage.requestLayout();

			ImageView gobackSpyCenter = (ImageView) findViewById(R.id.gobackSpyCenter);
			gobackSpyCenter.getLayoutParams().height = dimensionInDpLeader;
			gobackSpyCenter.getLayoutParams().width = dimensionInDpLeader;
			gobackSpyCenter.requestLayout();


		}

		TextView topTitle = (TextView) findViewById(R.id.Title);
		topTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);


		TableRow titleRow = (TableRow) findViewById(R.id.rowMoneyTop);
		titleRow.setPadding(0,moneyPaddingTop,0,0);

		TextView countryMoney = (TextView) findViewById(R.id.wMoney);
		countryMoney.setText(getResources().getString(R.string._money)+": $"+ Functions.getFormatedAmount(MoneyX)+" "+getResources().getString(R.string._million));
		countryMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyText);

		ImageView moneyImage = (ImageView) findViewById(R.id.imageMoneyTop);
		// Converts moneyImageSize from dp to pixels for the current density. At density 2.0, 30 dp
		// becomes 60 px.
		dimensionInDpMoney = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics());
		moneyImage.getLayoutParams().height = dimensionInDpMoney;
		moneyImage.getLayoutParams().width = dimensionInDpMoney;
		moneyImage.requestLayout();

		ImageView imageSelectedCountry = (ImageView) findViewById(R.id.img_country);
		imageSelectedCountry.setImageDrawable(MultiplayerMap.CountryImage(mContext, defenderID));

		TextView countryName = (TextView) findViewById(R.id.txt_country);
		countryName.setText(MultiplayerMap.CountryText(mContext, defenderID));
		countryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

		TextView spytext1 = (TextView) findViewById(R.id.spyText1);
		TextView spytext2 = (TextView) findViewById(R.id.spyText2);

		//country spied report


		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			spytext1.setVisibility(View.GONE);
			spytext2.setVisibility(View.GONE);
		}
		else{
			spytext1.setText(News.GetSpyText1ByOP(mContext, SpyIndex));
			spytext1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			// Integer division happens before the multiplication, so the width is rounded down to
			// whole hundredths: 1080 px gives 10 * 60 = 600 px, not 648.
			spytext1.setWidth(Math.round((ScreenWidth / 100) * 60));

			spytext2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			// Operation 9 passes the hit tech type and operation 17 passes the defender. Every
			// other operation passes DataHolder2 with 0 as the last argument.
			if(SpyIndex ==9) spytext2.setText(News.GetSpyText2ByOP(mContext, SpyIndex, spyHitTechType, DataHolder2));
			else if (SpyIndex ==17) spytext2.setText(News.GetSpyText2ByOP(mContext, SpyIndex, defenderID, DataHolder2));
			else spytext2.setText(News.GetSpyText2ByOP(mContext, SpyIndex, DataHolder2,0));
			spytext2.setWidth(Math.round((ScreenWidth / 100) * 60));
		}



		//init animation
		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			// Medium is chosen for mid-range widths (800 to 1439), mid-range heights (1001 to
			// 1279) or size class 2, except on size class 4. Small requires a width below 1440 and
			// a size class below 3. Everything else gets large.
			if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
				animationImage = Animations.GetSpyGifByOP_Medium(23);
			} else if (ScreenWidth < 1440 && ScreenSize < 3) {
				animationImage = Animations.GetSpyGifByOP_Small(23);
			} else {
				animationImage = Animations.GetSpyGifByOP_Large(23);
			}
		}
		else {
			if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
				animationImage = Animations.GetSpyGifByOP_Medium(SpyIndex);
			} else if (ScreenWidth < 1440 && ScreenSize < 3) {
				animationImage = Animations.GetSpyGifByOP_Small(SpyIndex);
			} else {
				animationImage = Animations.GetSpyGifByOP_Large(SpyIndex);
			}
		}



		// A new WebView is created on every call and added to the container below.
		GifView = null;
		GifView = new WebView(this);
		GifView.getSettings().setJavaScriptEnabled(true);
		// From API 28 on, the animation is rendered with a software layer rather than hardware
		// acceleration.
		if (Build.VERSION.SDK_INT >= 28) {
			GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		GifView.loadUrl(animationImage);

		LinearLayout laywebview = (LinearLayout) findViewById(R.id.spyAnimation);
		laywebview.setBackgroundResource(R.drawable.border_image_black);

		// Smaller screens give the animation a taller box: 1080 x 960 gives 540 x 600 px with 5 px
		// padding. Larger screens keep it at half the width and half the height, with 10 px
		// padding.
		if(ScreenWidth < 1199 && ScreenHeight <=1000){
			laywebview.addView(GifView,(ScreenWidth * 160)/320, (ScreenHeight * 200)/320);
			laywebview.setPadding(5,5,5,5);
		}
		else{
			laywebview.addView(GifView,(ScreenWidth * 160)/320, (ScreenHeight * 160)/320);
			laywebview.setPadding(10,10,10,10);
		}

		//play sound for target
		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			startSound(1, 23, 0);
		}
		else {
			startSound(1, SpyIndex, 0);
		}

		TableRow intelligenceLayout = (TableRow) findViewById(R.id.spyIntelligence);



		boolean validOP = false;
		// Only these operation indices show the intelligence table. Any other index hides it on
		// line 587.
		if(SpyIndex ==1 || SpyIndex ==3 || SpyIndex ==5 || SpyIndex ==30 || SpyIndex ==50) validOP = true;
		if(validOP){
			intelligenceLayout.setVisibility(View.VISIBLE);



			TableRow spyIRow1 = (TableRow) findViewById(R.id.spyIRow1);
			TableRow spyIRow2 = (TableRow) findViewById(R.id.spyIRow2);
			TableRow spyIRow3 = (TableRow) findViewById(R.id.spyIRow3);
			TableRow spyIRow4 = (TableRow) findViewById(R.id.spyIRow4);
			TableRow spyIRow5 = (TableRow) findViewById(R.id.spyIRow5);
			TableRow spyIRow6 = (TableRow) findViewById(R.id.spyIRow6);

			TableRow spyIRow7 = (TableRow) findViewById(R.id.spyIRow7);
			TableRow spyIRow8 = (TableRow) findViewById(R.id.spyIRow8);
			TableRow spyIRow9 = (TableRow) findViewById(R.id.spyIRow9);
			TableRow spyIRow10 = (TableRow) findViewById(R.id.spyIRow10);
			TableRow spyIRow11 = (TableRow) findViewById(R.id.spyIRow11);
			TableRow spyIRow12 = (TableRow) findViewById(R.id.spyIRow12);

			TableRow spyIRow13 = (TableRow) findViewById(R.id.spyIRow13);
			TableRow spyIRow14 = (TableRow) findViewById(R.id.spyIRow14);
			TableRow spyIRow15 = (TableRow) findViewById(R.id.spyIRow15);
			TableRow spyIRow16 = (TableRow) findViewById(R.id.spyIRow16);
			TableRow spyIRow17 = (TableRow) findViewById(R.id.spyIRow17);
			TableRow spyIRow18 = (TableRow) findViewById(R.id.spyIRow18);


			// Every row is made visible first, and each report then hides the rows it does not
			// use. A report that hides nothing shows all 18.
			spyIRow1.setVisibility(View.VISIBLE);
			spyIRow2.setVisibility(View.VISIBLE);
			spyIRow3.setVisibility(View.VISIBLE);
			spyIRow4.setVisibility(View.VISIBLE);
			spyIRow5.setVisibility(View.VISIBLE);
			spyIRow6.setVisibility(View.VISIBLE);
			spyIRow7.setVisibility(View.VISIBLE);
			spyIRow8.setVisibility(View.VISIBLE);
			spyIRow9.setVisibility(View.VISIBLE);
			spyIRow10.setVisibility(View.VISIBLE);
			spyIRow11.setVisibility(View.VISIBLE);
			spyIRow12.setVisibility(View.VISIBLE);
			spyIRow13.setVisibility(View.VISIBLE);
			spyIRow14.setVisibility(View.VISIBLE);
			spyIRow15.setVisibility(View.VISIBLE);
			spyIRow16.setVisibility(View.VISIBLE);
			spyIRow17.setVisibility(View.VISIBLE);
			spyIRow18.setVisibility(View.VISIBLE);

			ImageView intelligenceI1 = (ImageView) findViewById(R.id.img_spyI1);
			ImageView intelligenceI2 = (ImageView) findViewById(R.id.img_spyI2);
			ImageView intelligenceI3 = (ImageView) findViewById(R.id.img_spyI3);
			ImageView intelligenceI4 = (ImageView) findViewById(R.id.img_spyI4);
			ImageView intelligenceI5 = (ImageView) findViewById(R.id.img_spyI5);
			ImageView intelligenceI6 = (ImageView) findViewById(R.id.img_spyI6);
			ImageView intelligenceI7 = (ImageView) findViewById(R.id.img_spyI7);
			ImageView intelligenceI8 = (ImageView) findViewById(R.id.img_spyI8);
			ImageView intelligenceI9 = (ImageView) findViewById(R.id.img_spyI9);
			ImageView intelligenceI10 = (ImageView) findViewById(R.id.img_spyI10);
			ImageView intelligenceI11 = (ImageView) findViewById(R.id.img_spyI11);
			ImageView intelligenceI12 = (ImageView) findViewById(R.id.img_spyI12);
			ImageView intelligenceI13 = (ImageView) findViewById(R.id.img_spyI13);
			ImageView intelligenceI14 = (ImageView) findViewById(R.id.img_spyI14);
			ImageView intelligenceI15 = (ImageView) findViewById(R.id.img_spyI15);
			ImageView intelligenceI16 = (ImageView) findViewById(R.id.img_spyI16);
			ImageView intelligenceI17 = (ImageView) findViewById(R.id.img_spyI17);
			ImageView intelligenceI18 = (ImageView) findViewById(R.id.img_spyI18);

			// Sizes the same icons at the same size classes as the header, so rows and header line
			// up.
			if (ScreenSize == 3 || ScreenSize == 4) {
				intelligenceI1.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI1.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI1.requestLayout();
				intelligenceI2.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI2.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI2.requestLayout();
				intelligenceI3.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI3.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI3.requestLayout();
				intelligenceI4.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI4.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI4.requestLayout();
				intelligenceI5.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI5.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI5.requestLayout();
				intelligenceI6.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI6.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI6.requestLayout();
				intelligenceI7.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI7.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI7.requestLayout();
				intelligenceI8.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI8.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI8.requestLayout();
				intelligenceI9.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI9.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI9.requestLayout();
				intelligenceI10.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI10.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI10.requestLayout();
				intelligenceI11.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI11.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI11.requestLayout();
				intelligenceI12.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI12.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI12.requestLayout();
				intelligenceI13.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI13.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI13.requestLayout();
				intelligenceI14.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI14.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI14.requestLayout();
				intelligenceI15.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI15.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI15.requestLayout();
				intelligenceI16.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI16.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI16.requestLayout();
				intelligenceI17.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI17.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI17.requestLayout();
				intelligenceI18.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI18.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI18.requestLayout();
			}

			TextView spyI0 = (TextView) findViewById(R.id.txt_spyI0);
			spyI0.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			TextView spyI1 = (TextView) findViewById(R.id.txt_spyI1);
			spyI1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI2 = (TextView) findViewById(R.id.txt_spyI2);
			spyI2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI3 = (TextView) findViewById(R.id.txt_spyI3);
			spyI3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI4 = (TextView) findViewById(R.id.txt_spyI4);
			spyI4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI5 = (TextView) findViewById(R.id.txt_spyI5);
			spyI5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI6 = (TextView) findViewById(R.id.txt_spyI6);
			spyI6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			TextView spyI7 = (TextView) findViewById(R.id.txt_spyI7);
			spyI7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI8 = (TextView) findViewById(R.id.txt_spyI8);
			spyI8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI9 = (TextView) findViewById(R.id.txt_spyI9);
			spyI9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI10 = (TextView) findViewById(R.id.txt_spyI10);
			spyI10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI11 = (TextView) findViewById(R.id.txt_spyI11);
			spyI11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI12 = (TextView) findViewById(R.id.txt_spyI12);
			spyI12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			TextView spyI13 = (TextView) findViewById(R.id.txt_spyI13);
			spyI13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI14 = (TextView) findViewById(R.id.txt_spyI14);
			spyI14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI15 = (TextView) findViewById(R.id.txt_spyI15);
			spyI15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI16 = (TextView) findViewById(R.id.txt_spyI16);
			spyI16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI17 = (TextView) findViewById(R.id.txt_spyI17);
			spyI17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI18 = (TextView) findViewById(R.id.txt_spyI18);
			spyI18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			if(SpyIndex ==1){

				spyI0.setText(getResources().getString(R.string._spy_mission1));
				spyI1.setText(getResources().getString(R.string._troops) + ": " + Functions.getFormatedAmount(TroopsY));
				spyI2.setText(getResources().getString(R.string._apcs) + ": " + Functions.getFormatedAmount(APCsY));
				spyI3.setText(getResources().getString(R.string._tanks) + ": " + Functions.getFormatedAmount(TanksY));
				spyI4.setText(getResources().getString(R.string._GAMEDETX578) + ": " + Functions.getFormatedAmount(RobotsY));
				spyI5.setText(getResources().getString(R.string._artillery) + ": " + Functions.getFormatedAmount(ArtilleryY));
				spyI6.setText(getResources().getString(R.string._antiair) + ": " + Functions.getFormatedAmount(AntiAirY));
				spyI7.setText(getResources().getString(R.string._helicopter) + ": " + Functions.getFormatedAmount(HelicoptersY));
				spyI8.setText(getResources().getString(R.string._uavs) + ": " + Functions.getFormatedAmount(UAVsY));
				spyI9.setText(getResources().getString(R.string._jets) + ": " +  Functions.getFormatedAmount(JetsY));
				spyI10.setText(getResources().getString(R.string._ships) + ": " + Functions.getFormatedAmount(ShipsY));
				spyI11.setText(getResources().getString(R.string._submarine) + ": " + Functions.getFormatedAmount(SubmarinesY));
				spyI12.setText(getResources().getString(R.string._GAMEDETX582) + ": " +  Functions.getFormatedAmount(AircraftCarriersY));

				spyI13.setText(getResources().getString(R.string._ballistic) + ": " + Functions.getFormatedAmount(BallisticMissilesY));
				spyI14.setText(getResources().getString(R.string._antiballistic) + ": " + Functions.getFormatedAmount(AntiBallisticMissilesY));
				spyI15.setText(getResources().getString(R.string._GAMEDETX218) + ": " + Functions.getFormatedAmount(ReservesY));
				// The number in parentheses is the level needed to complete the weapon: 25 for
				// chemical, 35 for biological and 50 for nuclear. These are the thresholds tested
				// in the technology report.
				spyI16.setText(getResources().getString(R.string._chemical)+" "+getResources().getString(R.string._technology)+" "+getResources().getString(R.string._level)+" -> " + Functions.getFormatedAmount(TechChemicalWarHeadY) + "("+Functions.getFormatedAmount(25)+")");
				spyI17.setText(getResources().getString(R.string._biological)+" "+getResources().getString(R.string._technology)+" "+getResources().getString(R.string._level)+" -> " + Functions.getFormatedAmount(TechBiologicalWarHeadY) + "("+Functions.getFormatedAmount(35)+")");
				spyI18.setText(getResources().getString(R.string._atombomb)+" "+getResources().getString(R.string._technology)+" "+getResources().getString(R.string._level)+" -> " + Functions.getFormatedAmount(TechNuclearWarHeadY) + "("+Functions.getFormatedAmount(50)+")");

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_troops));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_apcs));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_tanks));
				intelligenceI4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_robots));
				intelligenceI5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_artillery));
				intelligenceI6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_antiair));
				intelligenceI7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_helicopters));
				intelligenceI8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_uavs));
				intelligenceI9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_jets));
				intelligenceI10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_ships));
				intelligenceI11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_submarines));
				intelligenceI12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_aircraftcarriers));
				intelligenceI13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_ballistic));
				intelligenceI14.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_antiballistic));
				intelligenceI15.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_reserves));
				intelligenceI16.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_chemical));
				intelligenceI17.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_biological));
				intelligenceI18.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_atom));
			}
			else if(SpyIndex ==3){

				// The economy report uses only rows 1 to 3.
				spyIRow4.setVisibility(View.GONE);
				spyIRow5.setVisibility(View.GONE);
				spyIRow6.setVisibility(View.GONE);
				spyIRow7.setVisibility(View.GONE);
				spyIRow8.setVisibility(View.GONE);
				spyIRow9.setVisibility(View.GONE);
				spyIRow10.setVisibility(View.GONE);
				spyIRow11.setVisibility(View.GONE);
				spyIRow12.setVisibility(View.GONE);
				spyIRow13.setVisibility(View.GONE);
				spyIRow14.setVisibility(View.GONE);
				spyIRow15.setVisibility(View.GONE);
				spyIRow16.setVisibility(View.GONE);
				spyIRow17.setVisibility(View.GONE);
				spyIRow18.setVisibility(View.GONE);

				//Get Player relation data
				getPlayerRelationDataY(worldIDGet, defenderID);
				// Ownership must be computed after getPlayerRelationDataY fills the RelationsIDY
				// fields. Called earlier, it would read values left over from before.
				CountryOwnedY = MultiplayerMap.CountryOwned(PlayerIDY, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9,
						RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19,
						RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

				// This loads worldGetCivilians, which the else branch below reads. It must run
				// before line 438.
				getMultiplayerWorldsData(worldIDGet);

				// The base birth rate is looked up with the fixed argument 10000 rather than the
				// target's ID, so every non-owned target starts from the same base rate before
				// agriculture is added.
				double newBudget = 0, getBirthRate = Map.CountryBaseBirthRate(10000);
				long TotalWorldPeople = worldGetCivilians;

				// A CountryOwned result of 1 takes the simple formula; any other value is treated
				// as a percentage owned, and 100 minus it scales the population tax below.
				if (CountryOwnedY == 1) {
					// The division by 100 and multiplication by 100 cancel, so this is 0.0005 per
					// civilian: 20,000,000 civilians give a budget of 10,000.
					double calValue = 0.0005 * CiviliansY / 100 *100;
					newBudget = calValue;
				} else {
					// Monthly rate: the base rate plus one tenth of the agriculture level, divided
					// by 12. With a base of 1.2 and agriculture 6 this is (1.2 + 0.6) / 12 = 0.15.
					double countryBirthRate = (getBirthRate + TechAgricultureY / 10.0) / 12;

					// CiviliansY / 1000 is long division and drops the remainder, and the cast to
					// int truncates again. 0.15 * (2,500,700 / 1000 = 2500) gives 375.
					double calcResult = (int) (countryBirthRate * (CiviliansY / 1000));

					// Growth is multiplied by the turns passed, so a longer game projects more
					// growth. 375 * 4 turns = 1500.
					Double countryBirthRate2 = calcResult * TurnPassY;
					int countryLeft = (100 - CountryOwnedY);

					// The world civilian total is copied into a local and grown here. The stored
					// world value is left unchanged.
					TotalWorldPeople = TotalWorldPeople + countryBirthRate2.intValue();
					long countryPeople = CiviliansY;
					// The country's own people are reduced by the world total only when they
					// exceed it. Otherwise the full civilian count is used.
					if(countryPeople > TotalWorldPeople) countryPeople = countryPeople - TotalWorldPeople;

					// By operator precedence only the country term is divided by 100 and scaled by
					// the share not owned. The world term is added whole. With a world of
					// 1,000,000, 200,000 people and 40 owned: 500 + (15 / 100 * 60) = 509.
					double calValue = (0.0005 * TotalWorldPeople) + (0.000075 * countryPeople) / 100 * countryLeft;
					newBudget = calValue;
				}

				// PlayerIDY is passed twice, so the target is on both sides of every relation
				// check inside the extra-money calculation.
				Integer extraMoney = MultiplayerEconomy.CalcExtraMoney(Math.round(newBudget), TechEducationY, TechBanksY, PlayerIDY, PlayerIDY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY,
						RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9,
						RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
						RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);
				Integer totalBudget = MultiplayerEconomy.TotalBudget(extraMoney, TechEducationY, TechBanksY, PlayerIDY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY,
						RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9,
						RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
						RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);
				// Population tax is shown as total budget minus extra money, so it depends on
				// TotalBudget always being at least the extra money it is given.
				Integer getWorldAvgPopulationTax = (totalBudget - extraMoney);

				spyI0.setText(getResources().getString(R.string._spy_mission2));

				spyI1.setText(getResources().getString(R.string._GAMEDETX65)+": $"+Functions.getFormatedAmount(extraMoney)+" " + getResources().getString(R.string._million));
				spyI2.setText(getResources().getString(R.string._GAMEDETX70)+": $"+Functions.getFormatedAmount(getWorldAvgPopulationTax)+" " + getResources().getString(R.string._million));
				spyI3.setText(getResources().getString(R.string._GAMEDETX72)+": $"+Functions.getFormatedAmount(totalBudget)+" " + getResources().getString(R.string._million));

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_economy));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.moneyicon));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.m_money));

			}
			else if(SpyIndex ==5){

				// The technology report fills rows 1 to 17. Row 18 is hidden because the three
				// warhead lines begin at row 15.
				spyIRow18.setVisibility(View.GONE);

				String resultChem = getResources().getString(R.string._none);
				// A warhead is reported as completed only when its level reaches the threshold
				// shown in parentheses.
				if(TechChemicalWarHeadY>=25) resultChem = getResources().getString(R.string._completed);

				String resultBio = getResources().getString(R.string._none);
				if(TechBiologicalWarHeadY>=35) resultBio = getResources().getString(R.string._completed);

				String resultAtom = getResources().getString(R.string._none);
				if(TechNuclearWarHeadY>=50) resultAtom = getResources().getString(R.string._completed);

				spyI0.setText(getResources().getString(R.string._spy_mission3));

				spyI1.setText(getResources().getString(R.string._spy_find3)+" " + Functions.getFormatedAmount(TechTroopsY));
				spyI2.setText(getResources().getString(R.string._GAMEDETX667)+": " + Functions.getFormatedAmount(TechAPCsY));
				spyI3.setText(getResources().getString(R.string._spy_find4)+" " + Functions.getFormatedAmount(TechTanksY));
				spyI4.setText(getResources().getString(R.string._GAMEDETX669)+": " + Functions.getFormatedAmount(TechRobotsY));
				spyI5.setText(getResources().getString(R.string._spy_find13)+" " + Functions.getFormatedAmount(TechArtilleryY));
				spyI6.setText(getResources().getString(R.string._spy_find6)+" " + Functions.getFormatedAmount(TechAntiAirY));
				spyI7.setText(getResources().getString(R.string._spy_find14)+" " + Functions.getFormatedAmount(TechHelicoptersY));
				spyI8.setText(getResources().getString(R.string._GAMEDETX668)+": " + Functions.getFormatedAmount(TechUAVsY));
				spyI9.setText(getResources().getString(R.string._spy_find5)+" " + Functions.getFormatedAmount(TechJetsY));
				spyI10.setText(getResources().getString(R.string._spy_find11)+" " + Functions.getFormatedAmount(TechShipsY));
				spyI11.setText(getResources().getString(R.string._spy_find12)+" " + Functions.getFormatedAmount(TechSubmarinesY));
				spyI12.setText(getResources().getString(R.string._GAMEDETX670)+": " + Functions.getFormatedAmount(TechAircraftCarriersY));

				spyI13.setText(getResources().getString(R.string._spy_find8)+" " + Functions.getFormatedAmount(TechBallisticY));
				spyI14.setText(getResources().getString(R.string._spy_find9)+" " + Functions.getFormatedAmount(TechAntiBallisticY));
				spyI15.setText(getResources().getString(R.string._chemical)+" "+getResources().getString(R.string._technology)+" "+resultChem+" -> " + Functions.getFormatedAmount(TechChemicalWarHeadY) + " ("+Functions.getFormatedAmount(25)+")");
				spyI16.setText(getResources().getString(R.string._biological)+" "+getResources().getString(R.string._technology)+" "+resultBio+" -> " + Functions.getFormatedAmount(TechBiologicalWarHeadY) + " ("+Functions.getFormatedAmount(35)+")");
				spyI17.setText(getResources().getString(R.string._atombomb)+" "+getResources().getString(R.string._technology)+" "+resultAtom+" -> " + Functions.getFormatedAmount(TechNuclearWarHeadY) + " ("+Functions.getFormatedAmount(50)+")");

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_troops));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_apcs));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_tanks));
				intelligenceI4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_robots));
				intelligenceI5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_artillery));
				intelligenceI6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antiair));
				intelligenceI7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_helicopters));
				intelligenceI8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_uavs));
				intelligenceI9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_jets));
				intelligenceI10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_ships));
				intelligenceI11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_submarines));
				intelligenceI12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_aircraftcarriers));
				intelligenceI13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_ballistic));
				intelligenceI14.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antiballistic));
				intelligenceI15.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_chemical));
				intelligenceI16.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_biological));
				intelligenceI17.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_atom));

			}
			else if(SpyIndex ==50){
				// The civil report fills rows 1 to 13.
				spyIRow14.setVisibility(View.GONE);
				spyIRow15.setVisibility(View.GONE);
				spyIRow16.setVisibility(View.GONE);
				spyIRow17.setVisibility(View.GONE);
				spyIRow18.setVisibility(View.GONE);

				String resultBanks = getResources().getString(R.string._none);
				// Banks is yes-or-no: any level of 1 or more reads as completed, and the level
				// itself is not shown.
				if(TechBanksY>=1) resultBanks = getResources().getString(R.string._completed);

				spyI0.setText(getResources().getString(R.string._spy_mission3));

				spyI1.setText(getResources().getString(R.string._GAMEDETX4)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechEducationY));
				spyI2.setText(getResources().getString(R.string._GAMEDETX566)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechAgricultureY));
				// Energy is shown as a growing list of stages for levels 1 to 3 and as 0 for level
				// 0. Any other level leaves the row with the text from the layout.
				if(TechEnergyY==1) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX584));
				else if(TechEnergyY==2) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX584)+", "+getResources().getString(R.string._GAMEDETX585));
				else if(TechEnergyY==3) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX584)+", "+getResources().getString(R.string._GAMEDETX585)+", "+getResources().getString(R.string._GAMEDETX586));
				else if(TechEnergyY==0) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": 0");
				// Robotics shows its finished label from 25 upward, and otherwise shows
				// level/(25). Space does the same with 15 on line 553.
				if(TechRoboticsY>=25) spyI4.setText(getResources().getString(R.string._GAMEDETX570)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX587));
				else spyI4.setText(getResources().getString(R.string._GAMEDETX570)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+Functions.getFormatedAmount(TechRoboticsY)+"/("+Functions.getFormatedAmount(25)+")");
				if(TechSpaceY>=15) spyI5.setText(getResources().getString(R.string._GAMEDETX572)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX588));
				else spyI5.setText(getResources().getString(R.string._GAMEDETX572)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+Functions.getFormatedAmount(TechSpaceY)+"/("+Functions.getFormatedAmount(15)+")");

				spyI6.setText(getResources().getString(R.string._GAMEDETX6)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechScienceY));
				spyI7.setText(getResources().getString(R.string._GAMEDETX8)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechIndustryY));
				spyI8.setText(getResources().getString(R.string._GAMEDETX16)+" "+getResources().getString(R.string._technology)+": " + Functions.getFormatedAmount(TechMilitaryIndustryY));
				spyI9.setText(getResources().getString(R.string._GAMEDETX574)+" "+getResources().getString(R.string._technology)+": " + Functions.getFormatedAmount(TechSeaInvasionOptionY));
				spyI10.setText(getResources().getString(R.string._GAMEDETX12)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechWelfareY));

				spyI11.setText(getResources().getString(R.string._GAMEDETX14)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+resultBanks);

				//spy
				spyI12.setText(getResources().getString(R.string._GAMEDETX44)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechEspionageY));
				spyI13.setText(getResources().getString(R.string._GAMEDETX46)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechCounterEspionageY));

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_education));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_agriculture));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_energy));
				intelligenceI4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t__robotics));
				intelligenceI5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t__space));
				intelligenceI6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_science));
				intelligenceI7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_industry));
				intelligenceI8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_militaryindustry));
				intelligenceI9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t__sea_invasion));
				intelligenceI10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_welfare));
				intelligenceI11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_banks));
				intelligenceI12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_spy));
				intelligenceI13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antispy));
			}



		}
		else {
			intelligenceLayout.setVisibility(View.GONE);
		}
	}//end show play screen

}
