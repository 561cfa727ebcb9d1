/*
 * Holds one high-score row of seven ints keyed by _HSID, filled through the seven-argument
 * constructor or through setters after the empty one, and returned unchanged. Nothing here
 * computes _HSScore or checks it against the other fields, so the score is exactly what the caller
 * stored.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblHighScore 
{
	private int _HSID;
	private int _HSCountryID;
	private int _HSTotalLand;
	private int _HSOwnCountries;
	private int _HSDifficulty;
	private int _HSTotalTurns;
	private int _HSScore;
	
	public TblHighScore()
	{
			
	}

	public int get_HSCountryID() {
		return _HSCountryID;
	}

	public int get_HSDifficulty() {
		return _HSDifficulty;
	}

	public int get_HSID() {
		return _HSID;
	}

	public int get_HSOwnCountries() {
		return _HSOwnCountries;
	}

	public int get_HSScore() {
		return _HSScore;
	}

	public int get_HSTotalLand() {
		return _HSTotalLand;
	}

	public int get_HSTotalTurns() {
		return _HSTotalTurns;
	}

	public void set_HSCountryID(int countryID) {
		_HSCountryID = countryID;
	}

	public void set_HSDifficulty(int difficulty) {
		_HSDifficulty = difficulty;
	}

	public void set_HSID(int hsID) {
		_HSID = hsID;
	}

	public void set_HSOwnCountries(int ownCountries) {
		_HSOwnCountries = ownCountries;
	}

	public void set_HSScore(int score) {
		_HSScore = score;
	}

	public void set_HSTotalLand(int totalLand) {
		_HSTotalLand = totalLand;
	}

	public void set_HSTotalTurns(int totalTurns) {
		_HSTotalTurns = totalTurns;
	}

	/**
	 * Argument order matches field order: hsID, countryID, totalLand, ownCountries, difficulty,
	 * totalTurns, score. All seven are ints, so swapping any two still compiles without error.
	 */
	public TblHighScore(int hsID, int countryID, int totalLand,
			int ownCountries, int difficulty, int totalTurns, int score) {
		super();
		_HSID = hsID;
		_HSCountryID = countryID;
		_HSTotalLand = totalLand;
		_HSOwnCountries = ownCountries;
		_HSDifficulty = difficulty;
		_HSTotalTurns = totalTurns;
		_HSScore = score;
	}


}
