package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.ProgressBar;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;

public class MultiPlayerPassTurn extends Activity {
	private Context mContext;
	/**
	 * Field initializers run before the constructor body, so this handler is built with the
	 * activity as its context before any lifecycle callback has run.
	 */
	private final DatabaseHandler db = new DatabaseHandler(this);
	private String gameDataExtra, gameDataArray, allEconomyNews, allRelationsNews, allSpyNews, allWarNews, cSecretKey, AndroidDeviceID, spyArray;
	private String data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, data13, data14, data15, data16, 
	data17, data18, data19, data20, data21, data22, data23, data24, data25, data26, data27,data28,dataEconomy1, dataEconomy2, dataEconomy3, dataEconomy4, 
	dataEconomy5, dataEconomy6, dataEconomy7, dataEconomy8, dataEconomy9, dataEconomy10, dataEconomy11, dataEconomy12, dataEconomy13, dataEconomy14, dataEconomy15,
	dataEconomy16, dataEconomy17, dataEconomy18, dataEconomy19, dataEconomy20, dataEconomy21, dataEconomy22, dataEconomy23, dataEconomy24, dataEconomy25, dataEconomy26,dataEconomy27,
	dataEconomy28, dataEconomy29, dataEconomy30, dataEconomy31, dataEconomy32, dataEconomy33, dataEconomy34, dataEconomy35, dataEconomy36, dataEconomy37, dataEconomy38, dataEconomy39,
	dataEconomy40, dataEconomy41, dataEconomy42, dataEconomy43, dataEconomy44, dataEconomy45, dataEconomy46, dataEconomy47, dataEconomy48, dataEconomy49, dataEconomy50, dataEconomy51,
	dataEconomy52, dataEconomy53, dataEconomy54, dataEconomy55, dataEconomy56, dataEconomy57, dataEconomy58, dataEconomy59, dataEconomy60, dataEconomy61, dataEconomy62, dataEconomy63, 
	dataEconomy64, dataEconomy65, dataEconomy66, dataEconomy67, dataEconomy68, dataEconomy69,dataEconomy70,dataRelations1, dataRelations2, dataRelations3, dataRelations4, 
	dataRelations5, dataRelations6, dataRelations7, dataRelations8, dataRelations9, dataRelations10, dataRelations11, dataRelations12, dataRelations13, dataRelations14, dataRelations15,
	dataRelations16, dataRelations17, dataRelations18, dataRelations19, dataRelations20, dataRelations21, dataRelations22, dataRelations23, dataRelations24, dataRelations25, dataRelations26, dataRelations27,
	dataRelations28, dataRelations29, dataRelations30, dataRelations31, dataRelations32, dataRelations33, dataRelations34, dataRelations35, dataRelations36, dataRelations37, dataRelations38, dataRelations39,
	dataRelations40, dataRelations41, dataRelations42, dataRelations43, dataRelations44, dataRelations45, dataRelations46, dataRelations47, dataRelations48, dataRelations49, dataRelations50, dataRelations51,
	dataRelations52, dataRelations53, dataRelations54, dataRelations55, dataRelations56, dataRelations57, dataRelations58, dataRelations59, dataRelations60, dataRelations61, dataRelations62, dataRelations63, 
	dataRelations64, dataRelations65, dataRelations66, dataRelations67, dataRelations68, dataRelations69,dataRelations70,dataSpy1, dataSpy2, dataSpy3, dataSpy4, 
	dataSpy5, dataSpy6, dataSpy7, dataSpy8, dataSpy9, dataSpy10, dataSpy11, dataSpy12, dataSpy13, dataSpy14, dataSpy15,
	dataSpy16, dataSpy17, dataSpy18, dataSpy19, dataSpy20, dataSpy21, dataSpy22, dataSpy23, dataSpy24, dataSpy25, dataSpy26,dataSpy27,
	dataSpy28, dataSpy29, dataSpy30, dataSpy31, dataSpy32, dataSpy33, dataSpy34, dataSpy35, dataSpy36, dataSpy37, dataSpy38, dataSpy39,
	dataSpy40, dataSpy41, dataSpy42, dataSpy43, dataSpy44, dataSpy45, dataSpy46, dataSpy47, dataSpy48, dataSpy49, dataSpy50, dataSpy51,
	dataSpy52, dataSpy53, dataSpy54, dataSpy55, dataSpy56, dataSpy57, dataSpy58, dataSpy59, dataSpy60, dataSpy61, dataSpy62, dataSpy63, 
	dataSpy64, dataSpy65, dataSpy66, dataSpy67, dataSpy68, dataSpy69,dataSpy70,	dataWar1, dataWar2, dataWar3, dataWar4, 
     dataWar5, dataWar6, dataWar7, dataWar8, dataWar9, dataWar10, dataWar11, dataWar12, dataWar13, dataWar14, dataWar15, 
     dataWar16, dataWar17, dataWar18, dataWar19, dataWar20, dataWar21, dataWar22, dataWar23, dataWar24, dataWar25, dataWar26,dataWar27,
     dataWar28, dataWar29, dataWar30, dataWar31, dataWar32, dataWar33, dataWar34, dataWar35, dataWar36, dataWar37, dataWar38, dataWar39,
     dataWar40, dataWar41, dataWar42, dataWar43, dataWar44, dataWar45, dataWar46, dataWar47, dataWar48, dataWar49, dataWar50, dataWar51,
     dataWar52, dataWar53, dataWar54, dataWar55, dataWar56, dataWar57, dataWar58, dataWar59, dataWar60, dataWar61, dataWar62, dataWar63, 
     dataWar64, dataWar65, dataWar66, dataWar67, dataWar68, dataWar69,dataWar70;
	private String seaInvadeData, allCountriesSeaInvadeData, seaInvadeDataX, seaInvadeDataY, warBattleData, bordersData, allCountriesBordersData,
     cOpenData, relationsDataZ, relationsDataT, economyNewsData, relationsNewsData, allCountriesData,spyOPData,
     allCountriesRelationsOPData, gameData, relationsOPData, warOPData, relationsData, relationsAidData, 
     allCountriesRelationsData, playerDataX, playerDataY, playerData, allPowerData, blockadeData, 
     relationsDataX, relationsDataY, referrerID, referrerData;		
	private AudioManager audio;
	private MediaPlayer musicFile;
	private Button multi_resend_btn;
	private ProgressBar progressBar;
	private Integer playerStatus1,playerTurn, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7, 
	getGameTurnNumber, initiateTurn, turnPassStep, playingIDGet, worldIDGet, worldID, worldTheme, gameTurnNumber, gameOptions,
	playersPlaying, playingPlayer, sound, like, noAdsOption, win, login, review, googlePlus, BlockadeCountry28,warStatus,WarStatus,JetsLostY,BanksLostY,AntiBallisticMissilesLostY,InterceptedByLasers,
	tokensUsed, totalPrice, WarCID2, WarCID1, WarCID3, WarCID4, WarCID5,
     warOption1, warOption2, warOption3, warOption4, warOption5,  RelationsCID28,BRobotsCountry28,RelationsIDY28,InvadeCountryIDY28,
     warOption6, warOption7, warOption8, warOption9, warOption10, RelationsIDX28,InvadeCountryIDX28,RelationsIDZ28,RelationsIDT28,checkRelationsNews,spyOPDataX,LostType,
     spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10,SpyCID28,RelationsAID28,borderAction,
     extraOption1, extraOption2, extraOption3, extraOption4, extraOption5, extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11,
     extraOption12, extraOption13,multiplayerSpent,targetRPlayerID,RelationsChanceForGiveIndependence,
     targetSPlayerID,targetWPlayerID,primaryRPlayerID,primarySPlayerID,primaryWPlayerID,TechAircraftCarriersCost,WarBallisticCID28,WarCID28,LevelWinning,
     defenderPower,attackerPower;					
	private Integer defenderID,attackerID,TroopsLostX,TroopsLostY;
	private Integer syncAnswer;
	private Integer WarBallisticCID1, WarBallisticCID2, WarBallisticCID3, WarBallisticCID4, WarBallisticCID5, WarBallisticCID6, WarBallisticCID7, WarBallisticCID8, WarBallisticCID9, 
	 	WarBallisticCID10, WarBallisticCID11, WarBallisticCID12, WarBallisticCID13, WarBallisticCID14, WarBallisticCID15, WarBallisticCID16, WarBallisticCID17, WarBallisticCID18, WarBallisticCID19, WarBallisticCID20, 
	    WarBallisticCID21, WarBallisticCID22, WarBallisticCID23, WarBallisticCID24, WarBallisticCID25, WarBallisticCID26, WarBallisticCID27;
	private Integer WarCID6, WarCID7, WarCID8, WarCID9, WarCID10, WarCID11, WarCID12, WarCID13, WarCID14, WarCID15, WarCID16, WarCID17, WarCID18, WarCID19, WarCID20, 
    	WarCID21, WarCID22, WarCID23, WarCID24, WarCID25, WarCID26, WarCID27;
	private Integer newsID, economyNewsID, spyOP, PositionAndStatusX, PositionAndStatusY,relationsStatus, actualTurnNumber,
    economyPlayerID,langID,opRelationsImprove,opCeaseFireData,opThreatenData,ThreatenData,relationsOP;
    private Integer humanPlayer1,worldGetCivilians,uCountry1,uCountry11,uCountry2,uCountry3,uCountry4,uCountry5,uCountry6,uCountry7,uCountry8,uCountry9,uCountry10,
     uCountry12,uCountry13,uCountry14,uCountry15,uCountry16,uCountry17,uCountry18,uCountry19,uCountry20,uCountry21,uCountry22,uCountry23,uCountry24,uCountry25,uCountry26,uCountry27,uCountry28; 
	private Integer TechRobotsX, TechRobotsY, TechRobotsCost, TechIndustryX, TechIndustryY, TechIndustryCost,TechMilitaryIndustryX,TechMilitaryIndustryY,TechMilitaryIndustryCost, 
		TechScienceX, TechScienceY, TechScienceCost,TechInternationalRelationsX, TechInternationalRelationsY, TechInternationalRelationsCost, 
		TechTanksX, TechTanksY, TechTanksCost, TechArtilleryX, TechArtilleryY, TechArtilleryCost,TechShipsX, TechShipsY, TechShipsCost,
		TechTroopsX, TechTroopsY, TechTroopsCost, TechAntiBallisticY, TechBallisticX, TechBallisticY, TechBallisticCost,
		TechSeaInvasionOptionX, TechSeaInvasionOptionY, TechSeaInvasionOptionCost, TechJetsX, TechJetsY, TechJetsCost,
		TechHelicoptersX, TechHelicoptersY,TechHelicoptersCost, TechUAVsX, TechUAVsY, TechUAVsCost,TechBanksX,TechBanksY, TechBanksCost,  
		TechNuclearWarHeadX, TechNuclearWarHeadY, TechNuclearWarHeadCost, TechChemicalWarHeadX, TechChemicalWarHeadY, TechChemicalWarHeadCost, 
		TechBiologicalWarHeadX, TechBiologicalWarHeadY, TechBiologicalWarHeadCost, TechEspionageX, TechEspionageY, TechEspionageCost, TechEspionageXSuccessRate,
    	TechCounterEspionageX, TechCounterEspionageY, TechCounterEspionageCost,  TechSpaceX, TechSpaceY, TechSpaceCost,TechRoboticsX, 
        TechRoboticsY, TechRoboticsCost,TechEducationX, TechEducationY,TechEducationCost, TechEnergyX, TechEnergyY, TechEnergyCost,
        TechSubmarinesX, TechSubmarinesY, TechSubmarinesCost, TechWelfareX, TechWelfareY, TechWelfareCost,
        TechnologyType,buy,targetCountryFrame,countGoOut,
        TurnPassX,TurnPassY,TroopsX, TroopsY, UAVsX, UAVsY;
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7, humanPlayer2,
    humanPlayer3,humanPlayer4,humanPlayer5,humanPlayer6,humanPlayer7,warType,verifyGotData1,verifyGotData2,verifyGotData3,verifyGotData4,verifyGotData5,verifyGotData6,
    verifyGotData7,warWin,WarWin,targetCountry, selectedMission,updateDB;

	/**
	 * Integer fields default to null, not 0. Only the fields set here start at zero; any other
	 * Integer field stays null until assigned, and unboxing it in arithmetic or a comparison
	 * throws a NullPointerException.
	 */
	public MultiPlayerPassTurn() {
		// Turn passing starts with no turn initiated, so initiateTurn reads as 0 rather than null
		// on the first check.
		initiateTurn = 0;
		// syncAnswer starts at 0 so it has a defined value before any sync result is stored.
		syncAnswer = 0;
		PositionAndStatusX = 0;
		PositionAndStatusY = 0;
		// The IDs with the suffix 28 start at 0, so later code can read them as numbers before
		// they are given real values.
		RelationsIDX28 = 0;
		RelationsIDY28 = 0;
		RelationsIDZ28 = 0;
		RelationsIDT28 = 0;
		RelationsCID28 = 0;
		RelationsAID28 = 0;
		SpyCID28 = 0;
		WarCID28 = 0;
		InvadeCountryIDX28 = 0;
		InvadeCountryIDY28 = 0;
		BlockadeCountry28 = 0;
		BRobotsCountry28 = 0;
		WarBallisticCID28 = 0;
		// multiplayerSpent starts at 0 as a running amount, so anything added to it starts from
		// zero.
		multiplayerSpent = 0;
		uCountry28 = 0;
		TechAircraftCarriersCost = 0;
		// References that start as null must be assigned before they are dereferenced.
		relationsAidData = null;
		gameData = null;
		LostType = 0;
		borderAction = 0;
		checkRelationsNews = 0;
		LevelWinning = 0;
		JetsLostY = 0;
		BanksLostY = 0;
		AntiBallisticMissilesLostY = 0;
		InterceptedByLasers = 0;
		RelationsChanceForGiveIndependence = 0;
		warStatus = 0;
		warBattleData = null;
		// data28 and the entries numbered 70 in each news group are the last fields of their
		// numbered series. Only these last fields are set here explicitly. Every earlier field in
		// each series holds its Java default of null.
		data28 = null;
		dataEconomy70 = null;
		dataRelations70 = null;
		dataSpy70 = null;
		dataWar70 = null;
		allWarNews = null;
		AndroidDeviceID = null;
		// The progress bar starts unset and stays unset until a view is assigned to it. Code that
		// runs before that assignment must not use it.
		progressBar = null;
	}
}
