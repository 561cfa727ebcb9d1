package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

public class MultiPlayerPassTurn extends Activity {
	/**
	 * The CID fields hold one military aid counter per country slot, 1 to 28. The IDZ fields hold
	 * the 28 relation values passed to the war check. All are boxed Integers, so each one read
	 * here must be non-null or unboxing throws NullPointerException.
	 */
	private Integer RelationsIDZ2,worldIDGet,RelationsCID2,RelationsIDZ3;
    private Integer RelationsIDZ4;
    private Integer RelationsIDZ5;
    private Integer RelationsCID1,RelationsCID10,RelationsCID11,RelationsCID12,RelationsCID13,RelationsCID14,RelationsCID15;
    private Integer RelationsCID16,RelationsCID17,RelationsCID18,RelationsCID19,RelationsCID20,RelationsCID21,RelationsIDZ10;
    private Integer RelationsCID22,RelationsCID23,RelationsCID24,RelationsCID25,RelationsCID26,RelationsCID27;
    private Integer RelationsCID3,RelationsCID4,RelationsCID5,RelationsCID6,RelationsIDZ1,RelationsCID28;
    private Integer RelationsCID7,RelationsCID8,RelationsCID9,RelationsIDZ11,RelationsIDZ12;
    private Integer RelationsIDZ6,RelationsIDZ13,RelationsIDZ14,RelationsIDZ7,RelationsIDZ15;
    private Integer RelationsIDZ8,RelationsIDZ16,RelationsIDZ9,RelationsIDZ17,RelationsIDZ18;
    private Integer RelationsIDZ19,RelationsIDZ20,RelationsIDZ21,RelationsIDZ22,RelationsIDZ23,RelationsIDZ24;
    private Integer RelationsIDZ25,RelationsIDZ26,RelationsIDZ27,RelationsIDZ28;

	// Counts down military aid; when aid to a country expires and it is no longer at war, the forces come back
	private void militaryAidCheck(int playerTurnNo)

	{
		// This is an else-if chain, so each call decrements only the first slot, in order 1 to 28,
		// whose counter is positive. Example: with CID1 = 2 and CID5 = 4, one call leaves CID1 = 1
		// and CID5 = 4. CID5 is not touched until CID1 has dropped to 0.
		if (RelationsCID1 > 0) {
			RelationsCID1 = RelationsCID1 - 1;
		} else if (RelationsCID2 > 0) {
			RelationsCID2 = RelationsCID2 - 1;
		} else if (RelationsCID3 > 0) {
			RelationsCID3 = RelationsCID3 - 1;
		} else if (RelationsCID4 > 0) {
			RelationsCID4 = RelationsCID4 - 1;
		} else if (RelationsCID5 > 0) {
			RelationsCID5 = RelationsCID5 - 1;
		} else if (RelationsCID6 > 0) {
			RelationsCID6 = RelationsCID6 - 1;
		} else if (RelationsCID7 > 0) {
			RelationsCID7 = RelationsCID7 - 1;
		} else if (RelationsCID8 > 0) {
			RelationsCID8 = RelationsCID8 - 1;
		} else if (RelationsCID9 > 0) {
			RelationsCID9 = RelationsCID9 - 1;
		} else if (RelationsCID10 > 0) {
			RelationsCID10 = RelationsCID10 - 1;
		} else if (RelationsCID11 > 0) {
			RelationsCID11 = RelationsCID11 - 1;
		} else if (RelationsCID12 > 0) {
			RelationsCID12 = RelationsCID12 - 1;
		} else if (RelationsCID13 > 0) {
			RelationsCID13 = RelationsCID13 - 1;
		} else if (RelationsCID14 > 0) {
			RelationsCID14 = RelationsCID14 - 1;
		} else if (RelationsCID15 > 0) {
			RelationsCID15 = RelationsCID15 - 1;
		} else if (RelationsCID16 > 0) {
			RelationsCID16 = RelationsCID16 - 1;
		} else if (RelationsCID17 > 0) {
			RelationsCID17 = RelationsCID17 - 1;
		} else if (RelationsCID18 > 0) {
			RelationsCID18 = RelationsCID18 - 1;
		} else if (RelationsCID19 > 0) {
			RelationsCID19 = RelationsCID19 - 1;
		} else if (RelationsCID20 > 0) {
			RelationsCID20 = RelationsCID20 - 1;
		} else if (RelationsCID21 > 0) {
			RelationsCID21 = RelationsCID21 - 1;
		} else if (RelationsCID22 > 0) {
			RelationsCID22 = RelationsCID22 - 1;
		} else if (RelationsCID23 > 0) {
			RelationsCID23 = RelationsCID23 - 1;
		} else if (RelationsCID24 > 0) {
			RelationsCID24 = RelationsCID24 - 1;
		} else if (RelationsCID25 > 0) {
			RelationsCID25 = RelationsCID25 - 1;
		} else if (RelationsCID26 > 0) {
			RelationsCID26 = RelationsCID26 - 1;
		} else if (RelationsCID27 > 0) {
			RelationsCID27 = RelationsCID27 - 1;
		} else if (RelationsCID28 > 0) {
			RelationsCID28 = RelationsCID28 - 1;
		}

		// The checks below run for every slot equal to 1, not just the one decremented above. A
		// counter already at 1 before this call, with an earlier slot taking the decrement, is
		// checked here as well.
		if (RelationsCID1 == 1) {
			// The relation data for slot 1 is loaded first. The war check on the next line reads
			// the IDZ fields as they stand after this call, so the order must stay load then
			// check.
			getPlayerRelationDataZ(worldIDGet, 1);
			// A result above 0 counts as at war. Any other value, including 0 or a negative
			// number, ends the aid.
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				// Setting the counter to 2 means a later decrement brings it back to 1, which
				// triggers this same check again. Aid therefore extends while the war lasts, but
				// never ends during it. Example: 1 goes to 2 here, a later call makes it 1, and if
				// the war is over then, it goes to 0.
				RelationsCID1 = 2;
			} else {
				// The counter is cleared before the forces are returned, so the helper already
				// sees the slot as having no aid. The slot is then skipped on later calls until
				// something sets it positive again.
				RelationsCID1 = 0;
				// Forces come back only on this path, and only once per expiry, since the counter
				// is now 0 and cannot match the checks above again without being set anew.
				bringBackForcesMilitaryAid(playerTurnNo,1);
			}
		}
		// The remaining blocks repeat the rules for slot 1 with their own number. Each block
		// reloads the IDZ fields for its slot before its war check, so no values carry over from
		// an earlier slot. Keep the slot number in the counter, the load and the return call in
		// step.
		if (RelationsCID2 == 1) {
			getPlayerRelationDataZ(worldIDGet, 2);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID2 = 2;
			} else {
				RelationsCID2 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,2);
			}
		}
		if (RelationsCID3 == 1) {
			getPlayerRelationDataZ(worldIDGet, 3);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID3 = 2;
			} else {
				RelationsCID3 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,3);
			}
		}
		if (RelationsCID4 == 1) {
			getPlayerRelationDataZ(worldIDGet, 4);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID4 = 2;
			} else {
				RelationsCID4 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,4);
			}
		}
		if (RelationsCID5 == 1) {
			getPlayerRelationDataZ(worldIDGet, 5);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID5 = 2;
			} else {
				RelationsCID5 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,5);
			}
		}
		if (RelationsCID6 == 1) {
			getPlayerRelationDataZ(worldIDGet, 6);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID6 = 2;
			} else {
				RelationsCID6 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,6);
			}
		}
		if (RelationsCID7 == 1) {
			getPlayerRelationDataZ(worldIDGet, 7);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID7 = 2;
			} else {
				RelationsCID7 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,7);
			}
		}
		if (RelationsCID8 == 1) {
			getPlayerRelationDataZ(worldIDGet, 8);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID8 = 2;
			} else {
				RelationsCID8 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,8);
			}
		}
		if (RelationsCID9 == 1) {
			getPlayerRelationDataZ(worldIDGet, 9);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID9 = 2;
			} else {
				RelationsCID9 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,9);
			}
		}
		if (RelationsCID10 == 1) {
			getPlayerRelationDataZ(worldIDGet, 10);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID10 = 2;
			} else {
				RelationsCID10 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,10);
			}
		}
		if (RelationsCID11 == 1) {
			getPlayerRelationDataZ(worldIDGet, 11);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID11 = 2;
			} else {
				RelationsCID11 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,11);
			}
		}
		if (RelationsCID12 == 1) {
			getPlayerRelationDataZ(worldIDGet, 12);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID12 = 2;
			} else {
				RelationsCID12 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,12);
			}
		}
		if (RelationsCID13 == 1) {
			getPlayerRelationDataZ(worldIDGet, 13);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID13 = 2;
			} else {
				RelationsCID13 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,13);
			}
		}
		if (RelationsCID14 == 1) {
			getPlayerRelationDataZ(worldIDGet, 14);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID14 = 2;
			} else {
				RelationsCID14 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,14);
			}
		}
		if (RelationsCID15 == 1) {
			getPlayerRelationDataZ(worldIDGet, 15);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID15 = 2;
			} else {
				RelationsCID15 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,15);
			}
		}
		if (RelationsCID16 == 1) {
			getPlayerRelationDataZ(worldIDGet, 16);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID16 = 2;
			} else {
				RelationsCID16 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,16);
			}
		}
		if (RelationsCID17 == 1) {


			// The slot number here must match RelationsCID17 and the return call below. A mismatch
			// would test one country's wars but clear or extend another's aid.
			getPlayerRelationDataZ(worldIDGet,17);

			if(MultiplayerMap.CountriesAtWar(RelationsIDZ1,RelationsIDZ2,RelationsIDZ3,RelationsIDZ4,RelationsIDZ5,RelationsIDZ6,RelationsIDZ7,RelationsIDZ8,RelationsIDZ9,RelationsIDZ10,RelationsIDZ11,RelationsIDZ12,RelationsIDZ13,RelationsIDZ14,RelationsIDZ15,RelationsIDZ16,RelationsIDZ17,RelationsIDZ18,RelationsIDZ19,RelationsIDZ20,RelationsIDZ21,RelationsIDZ22,RelationsIDZ23,RelationsIDZ24,RelationsIDZ25,RelationsIDZ26,RelationsIDZ27,RelationsIDZ28) > 0) {
				RelationsCID17 = 2;
			} else {
				RelationsCID17 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,17);
			}
		}
		if (RelationsCID18 == 1) {
			getPlayerRelationDataZ(worldIDGet, 18);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID18 = 2;
			} else {
				RelationsCID18 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,18);
			}
		}
		if (RelationsCID19 == 1) {
			getPlayerRelationDataZ(worldIDGet, 19);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID19 = 2;
			} else {
				RelationsCID19 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,19);
			}
		}
		if (RelationsCID20 == 1) {
			getPlayerRelationDataZ(worldIDGet, 20);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID20 = 2;
			} else {
				RelationsCID20 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,20);
			}
		}
		if (RelationsCID21 == 1) {
			getPlayerRelationDataZ(worldIDGet, 21);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID21 = 2;
			} else {
				RelationsCID21 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,21);
			}
		}
		if (RelationsCID22 == 1) {
			getPlayerRelationDataZ(worldIDGet, 22);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID22 = 2;
			} else {
				RelationsCID22 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,22);
			}
		}
		if (RelationsCID23 == 1) {
			getPlayerRelationDataZ(worldIDGet, 23);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID23 = 2;
			} else {
				RelationsCID23 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,23);
			}
		}
		if (RelationsCID24 == 1) {
			getPlayerRelationDataZ(worldIDGet, 24);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID24 = 2;
			} else {
				RelationsCID24 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,24);
			}
		}
		if (RelationsCID25 == 1) {
			getPlayerRelationDataZ(worldIDGet, 25);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID25 = 2;
			} else {
				RelationsCID25 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,25);
			}
		}
		if (RelationsCID26 == 1) {

			// Same order as the other slots: load slot 26 relations, then test for war, then
			// either extend or clear and return forces.
			getPlayerRelationDataZ(worldIDGet, 26);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID26 = 2;
			} else {
				RelationsCID26 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,26);
			}
		}
		if (RelationsCID27 == 1) {
			getPlayerRelationDataZ(worldIDGet, 27);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID27 = 2;
			} else {
				RelationsCID27 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,27);
			}
		}
		if (RelationsCID28 == 1) {
			getPlayerRelationDataZ(worldIDGet, 28);
			if (MultiplayerMap.CountriesAtWar(RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28) > 0) {
				RelationsCID28 = 2;
			} else {
				RelationsCID28 = 0;
				bringBackForcesMilitaryAid(playerTurnNo,28);
			}
		}

		// This runs once, after all 28 slots have been decremented and checked, so the player's
		// data is updated with the final counter values. It runs on every call, even when no
		// counter changed.
		updatePlayerOpData(playerTurnNo);

	}

}
