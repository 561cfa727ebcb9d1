package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import java.io.IOException;

public class MultiPlayerPassTurn extends Activity {


   /**
    * These are boxed Integer fields and hold null until one of the reset methods assigns them.
    */
   private Integer selectedMission;
   private Integer targetCountry;
   private Integer attackerID;
   private Integer defenderID;

   private Integer TechEspionageXSuccessRate;
   private Integer CompareSpyTech;
   private Integer DataHolder1;
   private Integer DataHolder2;
   private Integer SpyIndex;
   private Integer SpyHitTechType;

   private Integer BudgetDefense;
   private Integer BudgetEconomy;
   private Integer BudgetResearch;
   private Integer BudgetRelations;
   private Integer BudgetSpies;
   private Integer LandMassX;
   private Integer LandMassY;
   private Integer RelationsOP;
   private Integer RelationsImprove;
   private Integer CeaseFireData;
   private Integer ThreatenData;
   private Integer MoneySent;
   private Integer checkRelationsNews;
   private Integer uCountry1;
   private Integer uCountry2;
   private Integer uCountry3;
   private Integer uCountry4;
   private Integer uCountry5;
   private Integer uCountry6;
   private Integer uCountry7;
   private Integer uCountry8;
   private Integer uCountry9;
   private Integer uCountry10;
   private Integer uCountry11;
   private Integer uCountry12;
   private Integer uCountry13;
   private Integer uCountry14;
   private Integer uCountry15;
   private Integer uCountry16;
   private Integer uCountry17;
   private Integer uCountry18;
   private Integer uCountry19;
   private Integer uCountry20;
   private Integer uCountry21;
   private Integer uCountry22;
   private Integer uCountry23;
   private Integer uCountry24;
   private Integer uCountry25;
   private Integer uCountry26;
   private Integer uCountry27;
   private Integer uCountry28;
   private String data1, data2, data3, data4, data5, data6, data7, data8, data9,
           data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
           data20, data21, data22, data23, data24, data25, data26, data27, data28;

   private String dataEconomy1, dataEconomy2, dataEconomy3, dataEconomy4, dataEconomy5, dataEconomy6, dataEconomy7, dataEconomy8, dataEconomy9,
           dataEconomy10, dataEconomy11, dataEconomy12, dataEconomy13, dataEconomy14, dataEconomy15, dataEconomy16, dataEconomy17;

   private Integer WarBallisticCID1;
   private Integer WarBallisticCID2;
   private Integer WarBallisticCID3;
   private Integer WarBallisticCID4;
   private Integer WarBallisticCID5;
   private Integer WarBallisticCID6;
   private Integer WarBallisticCID7;
   private Integer WarBallisticCID8;
   private Integer WarBallisticCID9;
   private Integer WarBallisticCID10;
   private Integer WarBallisticCID11;
   private Integer WarBallisticCID12;
   private Integer WarBallisticCID13;
   private Integer WarBallisticCID14;
   private Integer WarBallisticCID15;
   private Integer WarBallisticCID16;
   private Integer WarBallisticCID17;
   private Integer WarBallisticCID18;
   private Integer WarBallisticCID19;
   private Integer WarBallisticCID20;
   private Integer WarBallisticCID21;
   private Integer WarBallisticCID22;
   private Integer WarBallisticCID23;
   private Integer WarBallisticCID24;
   private Integer WarBallisticCID25;
   private Integer WarBallisticCID26;
   private Integer WarBallisticCID27;
   private Integer WarBallisticCID28;
   private Integer BallisticWarHead;
   private Integer HowManyBallisticMissilesLaunched;
   private Integer HowManyBallisticMissilesHit;
   private Integer HowManyAntiBallisticMissilesUsed;
   private Integer TroopsLostX;
   private Integer TroopsLostY;
   private Integer APCsLostX;
   private Integer APCsLostY;
   private Integer TanksLostX;
   private Integer TanksLostY;
   private Integer RobotsLostX;
   private Integer RobotsLostY;
   private Integer ArtilleryLostX;
   private Integer ArtilleryLostY;
   private Integer HelicoptersLostX;
   private Integer HelicoptersLostY;
   private Integer JetsLostX;
   private Integer JetsLostY;
   private Integer ShipsLostX;
   private Integer ShipsLostY;
   private Integer AircraftCarriersLostX;
   private Integer AircraftCarriersLostY;
   private Integer AntiAirLostX;
   private Integer AntiAirLostY;
   private Integer BallisticMissilesLostY;
   private Integer CiviliansLostY;
   private Integer IndustryLostY;
   private Integer MilitaryIndustryLostY;
   private Integer BanksLostY;
   private Integer NuclearLostY;
   private Integer BiologicalLostY;
   private Integer ChemicalLostY;
   private Integer MoneyLostY;
   private Integer LostType;
   private Integer TechnologyType;
   private Integer ChanceForWar;
   private Integer WarWin;
   private Integer WarStatus;
   /**
    * The one MediaPlayer this screen owns. It is null whenever no sound has been prepared since
    * the last release.
    */
   private MediaPlayer musicFile;
   /**
    * Plays one asset sound through the single musicFile player, replacing whatever was playing.
    * myLoop of 1 loops the sound; any other value plays it once. The names "-1", null, or any path
    * of five characters or fewer are ignored and only logged, so callers can pass "-1" to mean no
    * sound.
    */
   private void playSound(String sound, int myLoop) {
        //myLoop=1 loop, 0 one time
        if ((sound != null) && !sound.equals("-1") && (sound.length()>5)) {

            AssetFileDescriptor assetFileDescriptor = null;

            try {
                // openFd throws IOException when the asset cannot be opened as a descriptor. The
                // trace is printed and the descriptor stays null, so the check below skips
                // playback.
                assetFileDescriptor = getAssets().openFd(sound);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Play only when the asset has a non-zero length and a start offset above zero;
            // otherwise nothing is released or created, and any sound already playing keeps going.
            if ((assetFileDescriptor != null) && (assetFileDescriptor.getLength() > 0) && (assetFileDescriptor.getStartOffset() > 0)) {

                // The old player is released before a new one is built, so at most one MediaPlayer
                // holds native resources and only one sound plays at a time. Reversing these two
                // lines would leave the previous player running with no reference to stop it.
                releaseSound();
                musicFile = new MediaPlayer();

                try {
                    // Asset descriptors point into the packaged app file, so the offset and length
                    // are needed to read just this sound rather than the whole file.
                    long mediaoffset = assetFileDescriptor.getStartOffset();
                    long mediaLength = assetFileDescriptor.getLength();

                    if (assetFileDescriptor.getFileDescriptor().toString() != null) {

                        // From API 26 the usage and content type are given through
                        // AudioAttributes. Older devices only accept the stream type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            AudioAttributes aa = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            musicFile.setAudioAttributes(aa);
                        }
                        else {
                            //Deprecated in >oreo
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }

                        // reset() returns the newly built player to the idle state that
                        // setDataSource requires.
                        musicFile.reset();
                        musicFile.setDataSource(assetFileDescriptor.getFileDescriptor(), mediaoffset, mediaLength);
                        // Closed once setDataSource has taken the descriptor. An exception thrown
                        // before this point leaves it open.
                        assetFileDescriptor.close();

                        try {
                            if (musicFile != null) {
                                // prepare() is synchronous and blocks the UI thread until the
                                // sound is decoded. A failure lands in the inner catch, and
                                // musicFile stays assigned but unstarted until the next
                                // releaseSound.
                                musicFile.prepare();
                                // Looping is set after prepare and before start, so a looped sound
                                // repeats from its first play.
                                if (myLoop == 1) {
                                    musicFile.setLooping(true);
                                } else {
                                    musicFile.setLooping(false);
                                }

                                // A zero or unknown duration means there is nothing to play, so
                                // start is skipped.
                                if (musicFile.getDuration()>0) {
                                    musicFile.start();
                                    // Volume is set after start on every call, so each new sound
                                    // begins at the same level.
                                    musicFile.setVolume(3f, 3f);
                                }

                            } else {
                                Log.d("PassTurnActivity", "playSound: musicFile is null");
                            }
                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            Log.d("PassTurnActivity", "playSound: file is null or -1");
        }
    }

    /**
     * Frees the current player and clears the field. Calling it twice, or with no player, does
     * nothing, so it can run both before each new sound and when the screen goes away.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Sets the world identity, theme and all seven country selections back to 0 before a new world
     * is loaded, so no value from a previous game carries over.
     */
    private void resetWorldParameters() {
        worldID = 0;
        worldTheme = 0;
        worldGetCivilians = 0;
        countrySelect1 = 0;
        countrySelect2 = 0;
        countrySelect3 = 0;
        countrySelect4 = 0;
        countrySelect5 = 0;
        countrySelect6 = 0;
        countrySelect7 = 0;
    }

    /**
     * Clears all seventy relations news slots to null. A null slot reads as an empty entry, so
     * news from one turn is not shown again on the next.
     */
    private void resetRelationsNewsParameters() {
        dataRelations1 = null;
        dataRelations2 = null;
        dataRelations3 = null;
        dataRelations4 = null;
        dataRelations5 = null;
        dataRelations6 = null;
        dataRelations7 = null;
        dataRelations8 = null;
        dataRelations9 = null;
        dataRelations10 = null;
        dataRelations11 = null;
        dataRelations12 = null;
        dataRelations13 = null;
        dataRelations14 = null;
        dataRelations15 = null;
        dataRelations16 = null;
        dataRelations17 = null;
        dataRelations18 = null;
        dataRelations19 = null;
        dataRelations20 = null;
        dataRelations21 = null;
        dataRelations22 = null;
        dataRelations23 = null;
        dataRelations24 = null;
        dataRelations25 = null;
        dataRelations26 = null;
        dataRelations27 = null;
        dataRelations28 = null;
        dataRelations29 = null;
        dataRelations30 = null;
        dataRelations31 = null;
        dataRelations32 = null;
        dataRelations33 = null;
        dataRelations34 = null;
        dataRelations35 = null;
        dataRelations36 = null;
        dataRelations37 = null;
        dataRelations38 = null;
        dataRelations39 = null;
        dataRelations40 = null;
        dataRelations41 = null;
        dataRelations42 = null;
        dataRelations43 = null;
        dataRelations44 = null;
        dataRelations45 = null;
        dataRelations46 = null;
        dataRelations47 = null;
        dataRelations48 = null;
        dataRelations49 = null;
        dataRelations50 = null;
        dataRelations51 = null;
        dataRelations52 = null;
        dataRelations53 = null;
        dataRelations54 = null;
        dataRelations55 = null;
        dataRelations56 = null;
        dataRelations57 = null;
        dataRelations58 = null;
        dataRelations59 = null;
        dataRelations60 = null;
        dataRelations61 = null;
        dataRelations62 = null;
        dataRelations63 = null;
        dataRelations64 = null;
        dataRelations65 = null;
        dataRelations66 = null;
        dataRelations67 = null;
        dataRelations68 = null;
        dataRelations69 = null;
        dataRelations70 = null;
    }

    /**
     * Clears all seventy spy news slots to null so that only entries written during the current
     * pass appear.
     */
    private void resetSpyNewsParameters() {
        dataSpy1 = null;
        dataSpy2 = null;
        dataSpy3 = null;
        dataSpy4 = null;
        dataSpy5 = null;
        dataSpy6 = null;
        dataSpy7 = null;
        dataSpy8 = null;
        dataSpy9 = null;
        dataSpy10 = null;
        dataSpy11 = null;
        dataSpy12 = null;
        dataSpy13 = null;
        dataSpy14 = null;
        dataSpy15 = null;
        dataSpy16 = null;
        dataSpy17 = null;
        dataSpy18 = null;
        dataSpy19 = null;
        dataSpy20 = null;
        dataSpy21 = null;
        dataSpy22 = null;
        dataSpy23 = null;
        dataSpy24 = null;
        dataSpy25 = null;
        dataSpy26 = null;
        dataSpy27 = null;
        dataSpy28 = null;
        dataSpy29 = null;
        dataSpy30 = null;
        dataSpy31 = null;
        dataSpy32 = null;
        dataSpy33 = null;
        dataSpy34 = null;
        dataSpy35 = null;
        dataSpy36 = null;
        dataSpy37 = null;
        dataSpy38 = null;
        dataSpy39 = null;
        dataSpy40 = null;
        dataSpy41 = null;
        dataSpy42 = null;
        dataSpy43 = null;
        dataSpy44 = null;
        dataSpy45 = null;
        dataSpy46 = null;
        dataSpy47 = null;
        dataSpy48 = null;
        dataSpy49 = null;
        dataSpy50 = null;
        dataSpy51 = null;
        dataSpy52 = null;
        dataSpy53 = null;
        dataSpy54 = null;
        dataSpy55 = null;
        dataSpy56 = null;
        dataSpy57 = null;
        dataSpy58 = null;
        dataSpy59 = null;
        dataSpy60 = null;
        dataSpy61 = null;
        dataSpy62 = null;
        dataSpy63 = null;
        dataSpy64 = null;
        dataSpy65 = null;
        dataSpy66 = null;
        dataSpy67 = null;
        dataSpy68 = null;
        dataSpy69 = null;
        dataSpy70 = null;
    }

    /**
     * Clears all seventy war news slots to null before war results are filled in again.
     */
    private void resetWarNewsParameters() {
        dataWar1 = null;
        dataWar2 = null;
        dataWar3 = null;
        dataWar4 = null;
        dataWar5 = null;
        dataWar6 = null;
        dataWar7 = null;
        dataWar8 = null;
        dataWar9 = null;
        dataWar10 = null;
        dataWar11 = null;
        dataWar12 = null;
        dataWar13 = null;
        dataWar14 = null;
        dataWar15 = null;
        dataWar16 = null;
        dataWar17 = null;
        dataWar18 = null;
        dataWar19 = null;
        dataWar20 = null;
        dataWar21 = null;
        dataWar22 = null;
        dataWar23 = null;
        dataWar24 = null;
        dataWar25 = null;
        dataWar26 = null;
        dataWar27 = null;
        dataWar28 = null;
        dataWar29 = null;
        dataWar30 = null;
        dataWar31 = null;
        dataWar32 = null;
        dataWar33 = null;
        dataWar34 = null;
        dataWar35 = null;
        dataWar36 = null;
        dataWar37 = null;
        dataWar38 = null;
        dataWar39 = null;
        dataWar40 = null;
        dataWar41 = null;
        dataWar42 = null;
        dataWar43 = null;
        dataWar44 = null;
        dataWar45 = null;
        dataWar46 = null;
        dataWar47 = null;
        dataWar48 = null;
        dataWar49 = null;
        dataWar50 = null;
        dataWar51 = null;
        dataWar52 = null;
        dataWar53 = null;
        dataWar54 = null;
        dataWar55 = null;
        dataWar56 = null;
        dataWar57 = null;
        dataWar58 = null;
        dataWar59 = null;
        dataWar60 = null;
        dataWar61 = null;
        dataWar62 = null;
        dataWar63 = null;
        dataWar64 = null;
        dataWar65 = null;
        dataWar66 = null;
        dataWar67 = null;
        dataWar68 = null;
        dataWar69 = null;
        dataWar70 = null;
    }

    /**
     * Clears the economy news slots one to seventy.
     */
    private void resetEconomyNewsParameters() {
        dataEconomy1 = null;
        dataEconomy2 = null;
        dataEconomy3 = null;
        dataEconomy4 = null;
        dataEconomy5 = null;
        dataEconomy6 = null;
        dataEconomy7 = null;
        dataEconomy8 = null;
        dataEconomy9 = null;
        dataEconomy10 = null;
        dataEconomy11 = null;
        dataEconomy12 = null;
        dataEconomy13 = null;
        dataEconomy14 = null;
        dataEconomy15 = null;
        dataEconomy16 = null;
        dataEconomy17 = null;
        dataEconomy18 = null;
        dataEconomy19 = null;
        dataEconomy20 = null;
        dataEconomy21 = null;
        dataEconomy22 = null;
        dataEconomy23 = null;
        dataEconomy24 = null;
        dataEconomy25 = null;
        dataEconomy26 = null;
        dataEconomy27 = null;
        dataEconomy28 = null;
        dataEconomy29 = null;
        dataEconomy30 = null;
        dataEconomy31 = null;
        dataEconomy32 = null;
        dataEconomy33 = null;
        dataEconomy34 = null;
        dataEconomy35 = null;
        dataEconomy36 = null;
        dataEconomy37 = null;
        dataEconomy38 = null;
        dataEconomy39 = null;
        dataEconomy40 = null;
        dataEconomy41 = null;
        dataEconomy42 = null;
        dataEconomy43 = null;
        dataEconomy44 = null;
        dataEconomy45 = null;
        dataEconomy46 = null;
        dataEconomy47 = null;
        dataEconomy48 = null;
        dataEconomy49 = null;
        dataEconomy50 = null;
        dataEconomy51 = null;
        dataEconomy52 = null;
        dataEconomy53 = null;
        dataEconomy54 = null;
        dataEconomy55 = null;
        dataEconomy56 = null;
        dataEconomy57 = null;
        dataEconomy58 = null;
        dataEconomy59 = null;
        dataEconomy60 = null;
        dataEconomy61 = null;
        dataEconomy62 = null;
        dataEconomy63 = null;
        dataEconomy64 = null;
        dataEconomy65 = null;
        dataEconomy66 = null;
        dataEconomy67 = null;
        dataEconomy68 = null;
        dataEconomy69 = null;
        dataEconomy70 = null;
    }

    /**
     * Puts the turn counter, the seven received-data checks, every human player and player status
     * slot, and the player counters back to 0, and drops the stored game data. Run it before
     * reading a new game state, so a slot that is not filled in reads as 0 rather than as a stale
     * player.
     */
    private void resetGameParameters() {
        gameTurnNumber = 0;
        verifyGotData1 = 0;
        verifyGotData2 = 0;
        verifyGotData3 = 0;
        verifyGotData4 = 0;
        verifyGotData5 = 0;
        verifyGotData6 = 0;
        verifyGotData7 = 0;
        playersPlaying = 0;
        playerTurn = 0;

        humanPlayer1 = 0;
        humanPlayer2 = 0;

        humanPlayer3 = 0;

        humanPlayer4 = 0;

        humanPlayer5 = 0;

        humanPlayer6 = 0;

        humanPlayer7 = 0;
        gameData=null;

        playerStatus1 = 0;
        playerStatus2 = 0;
        playerStatus3 = 0;
        playerStatus4 = 0;
        playerStatus5 = 0;
        playerStatus6 = 0;
        playerStatus7 = 0;
    }

    /**
     * Zeroes every war result counter, both the X and Y losses, along with the war outcome and
     * status. Run it before each war is worked out so that losses from one war never add into the
     * next. It also zeroes DataHolder1, which resetAllVars zeroes as well.
     */
    private void resetDataWarOp() {
        ChanceForWar = 0;
        BallisticWarHead = 0;
        HowManyBallisticMissilesHit = 0;
        HowManyAntiBallisticMissilesUsed = 0;
        TechnologyType = 0;
        TroopsLostX = 0;
        TroopsLostY = 0;
        APCsLostX = 0;
        APCsLostY = 0;
        TanksLostX = 0;
        TanksLostY = 0;
        RobotsLostX = 0;
        RobotsLostY = 0;
        ArtilleryLostX = 0;
        ArtilleryLostY = 0;
        HelicoptersLostX = 0;
        HelicoptersLostY = 0;
        JetsLostX = 0;
        JetsLostY = 0;
        ShipsLostX = 0;
        ShipsLostY = 0;
        AircraftCarriersLostX = 0;
        AircraftCarriersLostY = 0;
        AntiAirLostX = 0;
        AntiAirLostY = 0;
        BallisticMissilesLostY = 0;
        CiviliansLostY = 0;
        IndustryLostY = 0;
        MilitaryIndustryLostY = 0;
        BanksLostY = 0;
        NuclearLostY = 0;
        BiologicalLostY = 0;
        ChemicalLostY = 0;
        DataHolder1 = 0;
        WarWin = 0;
        WarStatus = 0;
        HowManyBallisticMissilesLaunched = 0;
        MoneyLostY = 0;
    }

    /**
     * Zeroes the twenty-eight ballistic target slots, the spy and mission fields, the budgets,
     * land mass, relations values and the twenty-eight uCountry entries. The boxed Integer fields
     * start out as null, so this has to run before any arithmetic on them, or unboxing throws a
     * NullPointerException.
     */
    private void resetAllVars() {
        WarBallisticCID1 = 0;
        WarBallisticCID2 = 0;
        WarBallisticCID3 = 0;
        WarBallisticCID4 = 0;
        WarBallisticCID5 = 0;
        WarBallisticCID6 = 0;
        WarBallisticCID7 = 0;
        WarBallisticCID8 = 0;
        WarBallisticCID9 = 0;
        WarBallisticCID10 = 0;
        WarBallisticCID11 = 0;
        WarBallisticCID12 = 0;
        WarBallisticCID13 = 0;
        WarBallisticCID14 = 0;
        WarBallisticCID15 = 0;
        WarBallisticCID16 = 0;
        WarBallisticCID17 = 0;
        WarBallisticCID18 = 0;
        WarBallisticCID19 = 0;
        WarBallisticCID20 = 0;
        WarBallisticCID21 = 0;
        WarBallisticCID22 = 0;
        WarBallisticCID23 = 0;
        WarBallisticCID24 = 0;
        WarBallisticCID25 = 0;
        WarBallisticCID26 = 0;
        WarBallisticCID27 = 0;
        WarBallisticCID28 = 0;
        selectedMission = 0;
        targetCountry = 0;
        attackerID = 0;
        defenderID = 0;
        TechEspionageXSuccessRate = 0;
        CompareSpyTech = 0;
        DataHolder1 = 0;
        DataHolder2 = 0;
        SpyIndex = 0;
        SpyHitTechType = 0;
        LostType = 0;
        BudgetDefense = 0;
        BudgetEconomy = 0;
        BudgetResearch = 0;
        BudgetRelations = 0;
        BudgetSpies = 0;
        LandMassX = 0;
        LandMassY = 0;
        RelationsOP = 0;
        RelationsImprove = 0;
        CeaseFireData = 0;
        ThreatenData = 0;
        MoneySent = 0;
        checkRelationsNews = 0;
        uCountry1 = 0;
        uCountry2 = 0;
        uCountry3 = 0;
        uCountry4 = 0;
        uCountry5 = 0;
        uCountry6 = 0;
        uCountry7 = 0;
        uCountry8 = 0;
        uCountry9 = 0;
        uCountry10 = 0;
        uCountry11 = 0;
        uCountry12 = 0;
        uCountry13 = 0;
        uCountry14 = 0;
        uCountry15 = 0;
        uCountry16 = 0;
        uCountry17 = 0;
        uCountry18 = 0;
        uCountry19 = 0;
        uCountry20 = 0;
        uCountry21 = 0;
        uCountry22 = 0;
        uCountry23 = 0;
        uCountry24 = 0;
        uCountry25 = 0;
        uCountry26 = 0;
        uCountry27 = 0;
        uCountry28 = 0;
    }

    /**
     * Clears the twenty-eight per-country data strings to null before they are filled in again for
     * the next turn.
     */
    private void resetDataParameters() {

        data1 = null;
        data2 = null;
        data3 = null;
        data4 = null;
        data5 = null;
        data6 = null;
        data7 = null;
        data8 = null;
        data9 = null;
        data10 = null;
        data11 = null;
        data12 = null;
        data13 = null;
        data14 = null;
        data15 = null;
        data16 = null;
        data17 = null;
        data18 = null;
        data19 = null;
        data20 = null;
        data21 = null;
        data22 = null;
        data23 = null;
        data24 = null;
        data25 = null;
        data26 = null;
        data27 = null;
        data28 = null;
    }

    }
