package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

public class MultiPlayerPassTurn extends Activity {
	/**
	 * Every loader and saver call here reads this world id, so it must be set before updateLosing
	 * runs.
	 */
	private Integer worldIDGet;
	// Y
	private Integer InvadeCountryIDY1;
	private Integer InvadeCountryIDY2;
	private Integer InvadeCountryIDY3;
	private Integer InvadeCountryIDY4;
	private Integer InvadeCountryIDY5;
	private Integer InvadeCountryIDY6;
	private Integer InvadeCountryIDY7;
	private Integer InvadeCountryIDY8;
	private Integer InvadeCountryIDY9;
	private Integer InvadeCountryIDY10;
	private Integer InvadeCountryIDY11;
	private Integer InvadeCountryIDY12;
	private Integer InvadeCountryIDY13;
	private Integer InvadeCountryIDY14;
	private Integer InvadeCountryIDY15;
	private Integer InvadeCountryIDY16;
	private Integer InvadeCountryIDY17;
	private Integer InvadeCountryIDY18;
	private Integer InvadeCountryIDY19;
	private Integer InvadeCountryIDY20;
	private Integer InvadeCountryIDY21;
	private Integer InvadeCountryIDY22;
	private Integer InvadeCountryIDY23;
	private Integer InvadeCountryIDY24;
	private Integer InvadeCountryIDY25;
	private Integer InvadeCountryIDY26;
	private Integer InvadeCountryIDY27;
	private Integer InvadeCountryIDY28;
	// T
	private Integer RelationsIDT1;
	private Integer RelationsIDT2;
	private Integer RelationsIDT3;
	private Integer RelationsIDT4;
	private Integer RelationsIDT5;
	private Integer RelationsIDT6;
	private Integer RelationsIDT7;
	private Integer RelationsIDT8;
	private Integer RelationsIDT9;
	private Integer RelationsIDT10;
	private Integer RelationsIDT11;
	private Integer RelationsIDT12;
	private Integer RelationsIDT13;
	private Integer RelationsIDT14;
	private Integer RelationsIDT15;
	private Integer RelationsIDT16;
	private Integer RelationsIDT17;
	private Integer RelationsIDT18;
	private Integer RelationsIDT19;
	private Integer RelationsIDT20;
	private Integer RelationsIDT21;
	private Integer RelationsIDT22;
	private Integer RelationsIDT23;
	private Integer RelationsIDT24;
	private Integer RelationsIDT25;
	private Integer RelationsIDT26;
	private Integer RelationsIDT27;
	private Integer RelationsIDT28;
	// Z
	private Integer RelationsIDZ1;
	private Integer RelationsIDZ2;
	private Integer RelationsIDZ3;
	private Integer RelationsIDZ4;
	private Integer RelationsIDZ5;
	private Integer RelationsIDZ6;
	private Integer RelationsIDZ7;
	private Integer RelationsIDZ8;
	private Integer RelationsIDZ9;
	private Integer RelationsIDZ10;
	private Integer RelationsIDZ11;
	private Integer RelationsIDZ12;
	private Integer RelationsIDZ13;
	private Integer RelationsIDZ14;
	private Integer RelationsIDZ15;
	private Integer RelationsIDZ16;
	private Integer RelationsIDZ17;
	private Integer RelationsIDZ18;
	private Integer RelationsIDZ19;
	private Integer RelationsIDZ20;
	private Integer RelationsIDZ21;
	private Integer RelationsIDZ22;
	private Integer RelationsIDZ23;
	private Integer RelationsIDZ24;
	private Integer RelationsIDZ25;
	private Integer RelationsIDZ26;
	private Integer RelationsIDZ27;
	private Integer RelationsIDZ28;
	// Blockade
	private Integer BlockadeCountry1;
	private Integer BlockadeCountry2;
	private Integer BlockadeCountry3;
	private Integer BlockadeCountry4;
	private Integer BlockadeCountry5;
	private Integer BlockadeCountry6;
	private Integer BlockadeCountry7;
	private Integer BlockadeCountry8;
	private Integer BlockadeCountry9;
	private Integer BlockadeCountry10;
	private Integer BlockadeCountry11;
	private Integer BlockadeCountry12;
	private Integer BlockadeCountry13;
	private Integer BlockadeCountry14;
	private Integer BlockadeCountry15;
	private Integer BlockadeCountry16;
	private Integer BlockadeCountry17;
	private Integer BlockadeCountry18;
	private Integer BlockadeCountry19;
	private Integer BlockadeCountry20;
	private Integer BlockadeCountry21;
	private Integer BlockadeCountry22;
	private Integer BlockadeCountry23;
	private Integer BlockadeCountry24;
	private Integer BlockadeCountry25;
	private Integer BlockadeCountry26;
	private Integer BlockadeCountry27;
	private Integer BlockadeCountry28;

	/**
	 * Moves the loser's standing to the winner for the world in worldIDGet, in three stages. First
	 * it lifts blockades flagged in the loser's T row. Then, in every Z row, it sets the loser's
	 * slot to WinnerID and adjusts that row's Y invade flags. Last, only when WinnerID is above
	 * 100, it hands Z entries that map back to the loser over to the winner.
	 */
	private void updateLosing(int LoserID, int WinnerID) {
		// Blockade values are loaded before the loser's T row is read, so the cleared slots are
		// the ones written back by updateBlockadeData.
		getBlockadeData(worldIDGet);
		getPlayerRelationDataT(worldIDGet, LoserID);
		// A T slot equal to 1 clears the blockade slot with the same index. These fields are
		// boxed, so a slot the loader left null throws NullPointerException when compared with an
		// int.
		if (RelationsIDT1 == 1) {
			BlockadeCountry1 = 0;
		}
		if (RelationsIDT2 == 1) {
			BlockadeCountry2 = 0;
		}
		if (RelationsIDT3 == 1) {
			BlockadeCountry3 = 0;
		}
		if (RelationsIDT4 == 1) {
			BlockadeCountry4 = 0;
		}
		if (RelationsIDT5 == 1) {
			BlockadeCountry5 = 0;
		}
		if (RelationsIDT6 == 1) {
			BlockadeCountry6 = 0;
		}
		if (RelationsIDT7 == 1) {
			BlockadeCountry7 = 0;
		}
		if (RelationsIDT8 == 1) {
			BlockadeCountry8 = 0;
		}
		if (RelationsIDT9 == 1) {
			BlockadeCountry9 = 0;
		}
		if (RelationsIDT10 == 1) {
			BlockadeCountry10 = 0;
		}
		if (RelationsIDT11 == 1) {
			BlockadeCountry11 = 0;
		}
		if (RelationsIDT12 == 1) {
			BlockadeCountry12 = 0;
		}
		if (RelationsIDT13 == 1) {
			BlockadeCountry13 = 0;
		}
		if (RelationsIDT14 == 1) {
			BlockadeCountry14 = 0;
		}
		if (RelationsIDT15 == 1) {
			BlockadeCountry15 = 0;
		}
		if (RelationsIDT16 == 1) {
			BlockadeCountry16 = 0;
		}
		if (RelationsIDT17 == 1) {
			BlockadeCountry17 = 0;
		}
		if (RelationsIDT18 == 1) {
			BlockadeCountry18 = 0;
		}
		if (RelationsIDT19 == 1) {
			BlockadeCountry19 = 0;
		}
		if (RelationsIDT20 == 1) {
			BlockadeCountry20 = 0;
		}
		if (RelationsIDT21 == 1) {
			BlockadeCountry21 = 0;
		}
		if (RelationsIDT22 == 1) {
			BlockadeCountry22 = 0;
		}
		if (RelationsIDT23 == 1) {
			BlockadeCountry23 = 0;
		}
		if (RelationsIDT24 == 1) {
			BlockadeCountry24 = 0;
		}
		if (RelationsIDT25 == 1) {
			BlockadeCountry25 = 0;
		}
		if (RelationsIDT26 == 1) {
			BlockadeCountry26 = 0;
		}
		if (RelationsIDT27 == 1) {
			BlockadeCountry27 = 0;
		}
		if (RelationsIDT28 == 1) {
			BlockadeCountry28 = 0;
		}
		// Saves the blockade slots once, after all 28 checks, so one write covers every change.
		updateBlockadeData();
		// Visits each of the 28 Z rows and the matching Y row, using the same index i for both.
		for (int i = 1; i <= 28; i++) {
			// Zeroes every slot before the load, so a slot the loader does not fill reads 0
			// instead of a value carried over from the previous row.
			RelationsIDZ1 = 0;
			RelationsIDZ2 = 0;
			RelationsIDZ3 = 0;
			RelationsIDZ4 = 0;
			RelationsIDZ5 = 0;
			RelationsIDZ6 = 0;
			RelationsIDZ7 = 0;
			RelationsIDZ8 = 0;
			RelationsIDZ9 = 0;
			RelationsIDZ10 = 0;
			RelationsIDZ11 = 0;
			RelationsIDZ12 = 0;
			RelationsIDZ13 = 0;
			RelationsIDZ14 = 0;
			RelationsIDZ15 = 0;
			RelationsIDZ16 = 0;
			RelationsIDZ17 = 0;
			RelationsIDZ18 = 0;
			RelationsIDZ19 = 0;
			RelationsIDZ20 = 0;
			RelationsIDZ21 = 0;
			RelationsIDZ22 = 0;
			RelationsIDZ23 = 0;
			RelationsIDZ24 = 0;
			RelationsIDZ25 = 0;
			RelationsIDZ26 = 0;
			RelationsIDZ27 = 0;
			RelationsIDZ28 = 0;
			getPlayerRelationDataZ(worldIDGet, i);
			// Only the slot whose index equals LoserID takes WinnerID. With LoserID outside 1..28
			// nothing matches, and the row is saved as it was loaded. For example, LoserID 5 and
			// WinnerID 3 set RelationsIDZ5 to 3 in every row.
			if (LoserID==1) {
				RelationsIDZ1 = WinnerID;
			}else if (LoserID==2) {
				RelationsIDZ2 = WinnerID;
			}else if (LoserID==3) {
				RelationsIDZ3 = WinnerID;
			}else if (LoserID==4) {
				RelationsIDZ4 = WinnerID;
			}else if (LoserID==5) {
				RelationsIDZ5 = WinnerID;
			}else if (LoserID==6) {
				RelationsIDZ6 = WinnerID;
			}else if (LoserID==7) {
				RelationsIDZ7 = WinnerID;
			}else if (LoserID==8) {
				RelationsIDZ8 = WinnerID;
			}else if (LoserID==9) {
				RelationsIDZ9 = WinnerID;
			}else if (LoserID==10) {
				RelationsIDZ10 = WinnerID;
			}else if (LoserID==11) {
				RelationsIDZ11 = WinnerID;
			}else if (LoserID==12) {
				RelationsIDZ12 = WinnerID;
			}else if (LoserID==13) {
				RelationsIDZ13 = WinnerID;
			}else if (LoserID==14) {
				RelationsIDZ14 = WinnerID;
		    }else if (LoserID==15) {
			  RelationsIDZ15 = WinnerID;
	    	}else if (LoserID==16) {
			  RelationsIDZ16 = WinnerID;
	    	}else if (LoserID==17) {
			  RelationsIDZ17 = WinnerID;
	    	}else if (LoserID==18) {
			  RelationsIDZ18 = WinnerID;
	    	}else if (LoserID==19) {
			  RelationsIDZ19 = WinnerID;
	    	}else if (LoserID==20) {
			  RelationsIDZ20 = WinnerID;
	    	}else if (LoserID==21) {
			  RelationsIDZ21 = WinnerID;
	    	}else if (LoserID==22) {
			  RelationsIDZ22 = WinnerID;
	    	}else if (LoserID==23) {
			  RelationsIDZ23 = WinnerID;
	    	}else if (LoserID==24) {
			  RelationsIDZ24 = WinnerID;
	    	}else if (LoserID==25) {
			  RelationsIDZ25 = WinnerID;
	    	}else if (LoserID==26) {
			  RelationsIDZ26 = WinnerID;
	    	}else if (LoserID==27) {
			  RelationsIDZ27 = WinnerID;
	    	}else if (LoserID==28) {
			  RelationsIDZ28 = WinnerID;
		    }
			// The Z row is saved before the invade check below, which reads these updated values.
			updatePlayerDiplomacyZ(i);
			getSeaInvadeDataY(worldIDGet, i);
			// This is an else-if chain, so at most one Y slot per row goes to 0. It is the lowest
			// index whose Z value is above 1 while its Y value is exactly 1.
			if ((RelationsIDZ1 > 1) && (InvadeCountryIDY1 == 1)) {
				InvadeCountryIDY1 = 0;
			}else if ((RelationsIDZ2 > 1) && (InvadeCountryIDY2 == 1)) {
			  InvadeCountryIDY2 = 0;
		    }else if ((RelationsIDZ3 > 1) && (InvadeCountryIDY3 == 1)) {
			  InvadeCountryIDY3 = 0;
	    	}else if ((RelationsIDZ4 > 1) && (InvadeCountryIDY4 == 1)) {
			  InvadeCountryIDY4 = 0;
	    	}else if ((RelationsIDZ5 > 1) && (InvadeCountryIDY5 == 1)) {
			  InvadeCountryIDY5 = 0;
	    	}else if ((RelationsIDZ6 > 1) && (InvadeCountryIDY6 == 1)) {
			  InvadeCountryIDY6 = 0;
	    	}else if ((RelationsIDZ7 > 1) && (InvadeCountryIDY7 == 1)) {
			  InvadeCountryIDY7 = 0;
	    	}else if ((RelationsIDZ8 > 1) && (InvadeCountryIDY8 == 1)) {
			  InvadeCountryIDY8 = 0;
	    	}else if ((RelationsIDZ9 > 1) && (InvadeCountryIDY9 == 1)) {
			  InvadeCountryIDY9 = 0;
		    }else if ((RelationsIDZ10 > 1) && (InvadeCountryIDY10 == 1)) {
		  	  InvadeCountryIDY10 = 0;
	    	}else if ((RelationsIDZ11 > 1) && (InvadeCountryIDY11 == 1)) {
			  InvadeCountryIDY11 = 0;
	    	}else if ((RelationsIDZ12 > 1) && (InvadeCountryIDY12 == 1)) {
			  InvadeCountryIDY12 = 0;
	    	}else if ((RelationsIDZ13 > 1) && (InvadeCountryIDY13 == 1)) {
			  InvadeCountryIDY13 = 0;
	    	}else if ((RelationsIDZ14 > 1) && (InvadeCountryIDY14 == 1)) {
			  InvadeCountryIDY14 = 0;
	    	}else if ((RelationsIDZ15 > 1) && (InvadeCountryIDY15 == 1)) {
			  InvadeCountryIDY15 = 0;
	    	}else if ((RelationsIDZ16 > 1) && (InvadeCountryIDY16 == 1)) {
			  InvadeCountryIDY16 = 0;
	    	}else if ((RelationsIDZ17 > 1) && (InvadeCountryIDY17 == 1)) {
			  InvadeCountryIDY17 = 0;
	    	}else if ((RelationsIDZ18 > 1) && (InvadeCountryIDY18 == 1)) {
			  InvadeCountryIDY18 = 0;
	    	}else if ((RelationsIDZ19 > 1) && (InvadeCountryIDY19 == 1)) {
			  InvadeCountryIDY19 = 0;
	    	}else if ((RelationsIDZ20 > 1) && (InvadeCountryIDY20 == 1)) {
			  InvadeCountryIDY20 = 0;
	    	}else if ((RelationsIDZ21 > 1) && (InvadeCountryIDY21 == 1)) {
			  InvadeCountryIDY21 = 0;
	    	}else if ((RelationsIDZ22 > 1) && (InvadeCountryIDY22 == 1)) {
			  InvadeCountryIDY22 = 0;
	    	}else if ((RelationsIDZ23 > 1) && (InvadeCountryIDY23 == 1)) {
			  InvadeCountryIDY23 = 0;
	    	}else if ((RelationsIDZ24 > 1) && (InvadeCountryIDY24 == 1)) {
			  InvadeCountryIDY24 = 0;
	    	}else if ((RelationsIDZ25 > 1) && (InvadeCountryIDY25 == 1)) {
			  InvadeCountryIDY25 = 0;
	    	}else if ((RelationsIDZ26 > 1) && (InvadeCountryIDY26 == 1)) {
			  InvadeCountryIDY26 = 0;
	    	}else if ((RelationsIDZ27 > 1) && (InvadeCountryIDY27 == 1)) {
			  InvadeCountryIDY27 = 0;
	    	}else if ((RelationsIDZ28 > 1) && (InvadeCountryIDY28 == 1)) {
			  InvadeCountryIDY28 = 0;
		    }
			// The Y row is written back on every pass, whether or not a slot was cleared.
			updateSeaInvadeDataY(i);
		}
		// Hand entries in the 101..128 range that map back to the loser over to the winner.
		if (WinnerID >100) {
			for (int k = 1; k <= 28; k++) {
				// The starting 0 is always replaced by the CountryOwned result before it is
				// tested.
				Integer ControlledByIo = 0;
				// Zeroes the slots again so that values from row k-1 cannot leak into row k.
				RelationsIDZ1 = 0;
				RelationsIDZ2 = 0;
				RelationsIDZ3 = 0;
				RelationsIDZ4 = 0;
				RelationsIDZ5 = 0;
				RelationsIDZ6 = 0;
				RelationsIDZ7 = 0;
				RelationsIDZ8 = 0;
				RelationsIDZ9 = 0;
				RelationsIDZ10 = 0;
				RelationsIDZ11 = 0;
				RelationsIDZ12 = 0;
				RelationsIDZ13 = 0;
				RelationsIDZ14 = 0;
				RelationsIDZ15 = 0;
				RelationsIDZ16 = 0;
				RelationsIDZ17 = 0;
				RelationsIDZ18 = 0;
				RelationsIDZ19 = 0;
				RelationsIDZ20 = 0;
				RelationsIDZ21 = 0;
				RelationsIDZ22 = 0;
				RelationsIDZ23 = 0;
				RelationsIDZ24 = 0;
				RelationsIDZ25 = 0;
				RelationsIDZ26 = 0;
				RelationsIDZ27 = 0;
				RelationsIDZ28 = 0;
				getPlayerRelationDataZ(worldIDGet, k);
				// Passes the row index k together with all 28 freshly loaded Z values. The result
				// decides whether row k is rewritten.
				ControlledByIo = MultiplayerMap.CountryOwned(k,
						RelationsIDZ1, RelationsIDZ2, RelationsIDZ3,
						RelationsIDZ4, RelationsIDZ5, RelationsIDZ6,
						RelationsIDZ7, RelationsIDZ8, RelationsIDZ9,
						RelationsIDZ10, RelationsIDZ11, RelationsIDZ12,
						RelationsIDZ13, RelationsIDZ14, RelationsIDZ15,
						RelationsIDZ16, RelationsIDZ17, RelationsIDZ18,
						RelationsIDZ19, RelationsIDZ20, RelationsIDZ21,
						RelationsIDZ22, RelationsIDZ23, RelationsIDZ24,
						RelationsIDZ25, RelationsIDZ26, RelationsIDZ27,
						RelationsIDZ28);
				// When the result is not positive, row k is neither changed nor saved.
				if (ControlledByIo > 0) {
					// The range test comes first, so ReverseOwnership is only called with values
					// from 101 to 128. An entry is replaced only when it maps back to LoserID.
					if ((RelationsIDZ1 > 100)
							&& (RelationsIDZ1 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ1) == LoserID)) {
						RelationsIDZ1 = WinnerID;
					}
					if ((RelationsIDZ2 > 100)
							&& (RelationsIDZ2 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ2) == LoserID)) {
						RelationsIDZ2 = WinnerID;
					}
					if ((RelationsIDZ3 > 100)
							&& (RelationsIDZ3 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ3) == LoserID)) {
						RelationsIDZ3 = WinnerID;
					}
					if ((RelationsIDZ4 > 100)
							&& (RelationsIDZ4 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ4) == LoserID)) {
						RelationsIDZ4 = WinnerID;
					}
					if ((RelationsIDZ5 > 100)
							&& (RelationsIDZ5 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ5) == LoserID)) {
						RelationsIDZ5 = WinnerID;
					}
					if ((RelationsIDZ6 > 100)
							&& (RelationsIDZ6 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ6) == LoserID)) {
						RelationsIDZ6 = WinnerID;
					}
					if ((RelationsIDZ7 > 100)
							&& (RelationsIDZ7 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ7) == LoserID)) {
						RelationsIDZ7 = WinnerID;
					}
					if ((RelationsIDZ8 > 100)
							&& (RelationsIDZ8 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ8) == LoserID)) {
						RelationsIDZ8 = WinnerID;
					}
					if ((RelationsIDZ9 > 100)
							&& (RelationsIDZ9 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ9) == LoserID)) {
						RelationsIDZ9 = WinnerID;
					}
					if ((RelationsIDZ10 > 100)
							&& (RelationsIDZ10 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ10) == LoserID)) {
						RelationsIDZ10 = WinnerID;
					}
					if ((RelationsIDZ11 > 100)
							&& (RelationsIDZ11 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ11) == LoserID)) {
						RelationsIDZ11 = WinnerID;
					}
					if ((RelationsIDZ12 > 100)
							&& (RelationsIDZ12 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ12) == LoserID)) {
						RelationsIDZ12 = WinnerID;
					}
					if ((RelationsIDZ13 > 100)
							&& (RelationsIDZ13 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ13) == LoserID)) {
						RelationsIDZ13 = WinnerID;
					}
					if ((RelationsIDZ14 > 100)
							&& (RelationsIDZ14 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ14) == LoserID)) {
						RelationsIDZ14 = WinnerID;
					}
					if ((RelationsIDZ15 > 100)
							&& (RelationsIDZ15 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ15) == LoserID)) {
						RelationsIDZ15 = WinnerID;
					}
					if ((RelationsIDZ16 > 100)
							&& (RelationsIDZ16 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ16) == LoserID)) {
						RelationsIDZ16 = WinnerID;
					}
					if ((RelationsIDZ17 > 100)
							&& (RelationsIDZ17 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ17) == LoserID)) {
						RelationsIDZ17 = WinnerID;
					}
					if ((RelationsIDZ18 > 100)
							&& (RelationsIDZ18 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ18) == LoserID)) {
						RelationsIDZ18 = WinnerID;
					}
					if ((RelationsIDZ19 > 100)
							&& (RelationsIDZ19 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ19) == LoserID)) {
						RelationsIDZ19 = WinnerID;
					}
					if ((RelationsIDZ20 > 100)
							&& (RelationsIDZ20 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ20) == LoserID)) {
						RelationsIDZ20 = WinnerID;
					}
					if ((RelationsIDZ21 > 100)
							&& (RelationsIDZ21 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ21) == LoserID)) {
						RelationsIDZ21 = WinnerID;
					}
					if ((RelationsIDZ22 > 100)
							&& (RelationsIDZ22 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ22) == LoserID)) {
						RelationsIDZ22 = WinnerID;
					}
					if ((RelationsIDZ23 > 100)
							&& (RelationsIDZ23 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ23) == LoserID)) {
						RelationsIDZ23 = WinnerID;
					}
					if ((RelationsIDZ24 > 100)
							&& (RelationsIDZ24 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ24) == LoserID)) {
						RelationsIDZ24 = WinnerID;
					}
					if ((RelationsIDZ25 > 100)
							&& (RelationsIDZ25 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ25) == LoserID)) {
						RelationsIDZ25 = WinnerID;
					}
					if ((RelationsIDZ26 > 100)
							&& (RelationsIDZ26 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ26) == LoserID)) {
						RelationsIDZ26 = WinnerID;
					}
					if ((RelationsIDZ27 > 100)
							&& (RelationsIDZ27 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ27) == LoserID)) {
						RelationsIDZ27 = WinnerID;
					}
					if ((RelationsIDZ28 > 100)
							&& (RelationsIDZ28 <= 128)
							&& (MultiplayerMap
									.ReverseOwnership(RelationsIDZ28) == LoserID)) {
						RelationsIDZ28 = WinnerID;
					}
					// Saved only inside the ownership branch, after all 28 slots have been
					// checked, so a row with no matching entry is still written back unchanged.
					updatePlayerDiplomacyZ(k);
				}
			}
		}
	}
}
