package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects encrypted spy and war news records for a world and joins them into strings.
 */
public class MultiPlayerPassTurn extends Activity {
	
	/**
	 * Every news query goes through this handler, keyed by worldIDGet.
	 */
	private final DatabaseHandler db;
	
	/**
	 * This key is used both for the database lookups and as the first field of every record, so it
	 * must be set before either builder runs.
	 */
	private Integer worldIDGet;
	
	private Integer primarySPlayerID, targetSPlayerID, spyOP, primaryWPlayerID, targetWPlayerID, warType, warWin, warStatus;
	private String spyArray, warBattleData;
	private Integer getGameTurnNumber, spyOPDataX, newsID;
	private String allSpyNews, allWarNews;
	
	//encrypted spy news slots
	private String dataSpy1, dataSpy2, dataSpy3, dataSpy4, dataSpy5, dataSpy6, dataSpy7, dataSpy8, dataSpy9, dataSpy10, dataSpy11, dataSpy12, dataSpy13, dataSpy14, dataSpy15, dataSpy16, dataSpy17, dataSpy18, dataSpy19, dataSpy20, dataSpy21, dataSpy22, dataSpy23, dataSpy24, dataSpy25, dataSpy26, dataSpy27, dataSpy28, dataSpy29, dataSpy30, dataSpy31, dataSpy32, dataSpy33, dataSpy34, dataSpy35, dataSpy36, dataSpy37, dataSpy38, dataSpy39, dataSpy40, dataSpy41, dataSpy42, dataSpy43, dataSpy44, dataSpy45, dataSpy46, dataSpy47, dataSpy48, dataSpy49, dataSpy50, dataSpy51, dataSpy52, dataSpy53, dataSpy54, dataSpy55, dataSpy56, dataSpy57, dataSpy58, dataSpy59, dataSpy60, dataSpy61, dataSpy62, dataSpy63, dataSpy64, dataSpy65, dataSpy66, dataSpy67, dataSpy68, dataSpy69, dataSpy70;
	
	//encrypted war news slots
	private String dataWar1, dataWar2, dataWar3, dataWar4, dataWar5, dataWar6, dataWar7, dataWar8, dataWar9, dataWar10, dataWar11, dataWar12, dataWar13, dataWar14, dataWar15, dataWar16, dataWar17, dataWar18, dataWar19, dataWar20, dataWar21, dataWar22, dataWar23, dataWar24, dataWar25, dataWar26, dataWar27, dataWar28, dataWar29, dataWar30, dataWar31, dataWar32, dataWar33, dataWar34, dataWar35, dataWar36, dataWar37, dataWar38, dataWar39, dataWar40, dataWar41, dataWar42, dataWar43, dataWar44, dataWar45, dataWar46, dataWar47, dataWar48, dataWar49, dataWar50, dataWar51, dataWar52, dataWar53, dataWar54, dataWar55, dataWar56, dataWar57, dataWar58, dataWar59, dataWar60, dataWar61, dataWar62, dataWar63, dataWar64, dataWar65, dataWar66, dataWar67, dataWar68, dataWar69, dataWar70;
			
	/**
	 * Static, so one flag is shared by every instance. Flipping it changes the news IDs produced
	 * by both news builders in all instances.
	 */
	private static boolean checkIfCanRunAI = false;
	
	/**
	 * Builds allSpyNews for worldIDGet: each spy news row becomes one encrypted hex record, up to
	 * 70 records. With no rows the result is "0".
	 */
	private void allSpyNewsData(){
		
		resetSpyNewsParameters();
	
		// The count query runs first, so an empty world never reaches the list query or the slot
		// filling.
		if(db.countMultiplayerSpyNews(worldIDGet) > 0){	

			// create Spy List data object
			List<TblMultiplayerSpyNews> contacts = db.getMultiplayerAllSpyNews(worldIDGet);
		        
		        //Begin Loop
		         
					for (TblMultiplayerSpyNews cn : contacts) {
						
						// A fresh list per record keeps one record's values from leaking into the
						// next one's plaintext.
						final ArrayList<String> dummyArr = new ArrayList<String>();
						
						newsID = cn.get_spyID();
						primarySPlayerID = cn.get_primarySPlayerID();
						targetSPlayerID = cn.get_targetSPlayerID();
						spyOP = cn.get_spyOP();
						spyOPDataX = cn.get_spyOPData();
						getGameTurnNumber = cn.get_turnNumber();
						spyArray = cn.get_spyArray();
						
						//offset the news ID when AI may run
						if(checkIfCanRunAI) newsID += 10000;
						
						//collect the values, then encrypt them as one record
						dummyArr.add(worldIDGet.toString());
						// String.valueOf on a null Integer gives the text "null", so a missing
						// column ends up as that word in the record instead of throwing.
						dummyArr.add(String.valueOf(newsID));
						dummyArr.add(String.valueOf(primarySPlayerID));
						dummyArr.add(String.valueOf(targetSPlayerID));
						dummyArr.add(String.valueOf(spyOP));
						dummyArr.add(String.valueOf(spyOPDataX));
						dummyArr.add(String.valueOf(getGameTurnNumber));
						
						// The spy array string goes in as the last element, so any commas inside
						// it cannot be told apart from field separators. It has to stay last for a
						// reader that splits on ", ".
						dummyArr.add(spyArray);
						
						// A new MCrypt is made for every record and is not shared between
						// iterations.
						MCrypt crypt = new MCrypt();
						// If encryption or hex conversion throws, the record is only logged and no
						// slot is filled. The next record then takes the slot this one would have
						// used, so slot numbers do not match record positions.
						try{
							// The encrypted bytes are turned to hex so that the slot and the
							// joined string hold only text characters.
							String result = MCrypt.bytesToHex(crypt.encrypt(dummyArr.toString()));
							
							// Slots fill in record order: the first record goes to dataSpy1, the
							// next to the first slot still null, and so on. Slots already non-null
							// when this method runs are skipped, so what they hold depends on
							// resetSpyNewsParameters.
							if(dataSpy1 == null) {
								dataSpy1 = result;
							} else {
								if(dataSpy2 == null) {
									dataSpy2 = result;
								} else {
									if(dataSpy3 == null) {
										dataSpy3 = result;
									} else {
										if(dataSpy4 == null) {
											dataSpy4 = result;
										} else {
											if(dataSpy5 == null) {
												dataSpy5 = result;
											} else {
												if(dataSpy6 == null) {
													dataSpy6 = result;
												} else {
													if(dataSpy7 == null) {
														dataSpy7 = result;
													} else {
														if(dataSpy8 == null) {
															dataSpy8 = result;
														} else {
															if(dataSpy9 == null) {
																dataSpy9 = result;
															} else {
																if(dataSpy10 == null) {
																	dataSpy10 = result;
																} else {
																	if(dataSpy11 == null) {
																		dataSpy11 = result;
																	} else {
																		if(dataSpy12 == null) {
																			dataSpy12 = result;
																		} else {
																			if(dataSpy13 == null) {
																				dataSpy13 = result;
																			} else {
																				if(dataSpy14 == null) {
																					dataSpy14 = result;
																				} else {
																					if(dataSpy15 == null) {
																						dataSpy15 = result;
																					} else {
																						if(dataSpy16 == null) {
																							dataSpy16 = result;
																						} else {
																							if(dataSpy17 == null) {
																								dataSpy17 = result;
																							} else {
																								if(dataSpy18 == null) {
																									dataSpy18 = result;
																								} else {
																									if(dataSpy19 == null) {
																										dataSpy19 = result;
																									} else {
																										if(dataSpy20 == null) {
																											dataSpy20 = result;
																										} else {
																											if(dataSpy21 == null) {
																												dataSpy21 = result;
																											} else {
																												if(dataSpy22 == null) {
																													dataSpy22 = result;
																												} else {
																													if(dataSpy23 == null) {
																														dataSpy23 = result;
																													} else {
																														if(dataSpy24 == null) {
																															dataSpy24 = result;
																														} else {
																															if(dataSpy25 == null) {
																																dataSpy25 = result;
																															} else {
																																if(dataSpy26 == null) {
																																	dataSpy26 = result;
																																} else {
																																	if(dataSpy27 == null) {
																																		dataSpy27 = result;
																																	} else {
																																		if(dataSpy28 == null) {
																																			dataSpy28 = result;
																																		} else {
																																			if(dataSpy29 == null) {
																																				dataSpy29 = result;
																																			} else {
																																				if(dataSpy30 == null) {
																																					dataSpy30 = result;
																																				} else {
																																					if(dataSpy31 == null) {
																																						dataSpy31 = result;
																																					} else {
																																						if(dataSpy32 == null) {
																																							dataSpy32 = result;
																																						} else {
																																							if(dataSpy33 == null) {
																																								dataSpy33 = result;
																																							} else {
																																								if(dataSpy34 == null) {
																																									dataSpy34 = result;
																																								} else {
																																									if(dataSpy35 == null) {
																																										dataSpy35 = result;
																																									} else {
																																										if(dataSpy36 == null) {
																																											dataSpy36 = result;
																																										} else {
																																											if(dataSpy37 == null) {
																																												dataSpy37 = result;
																																											} else {
																																												if(dataSpy38 == null) {
																																													dataSpy38 = result;
																																												} else {
																																													if(dataSpy39 == null) {
																																														dataSpy39 = result;
																																													} else {
																																														if(dataSpy40 == null) {
																																															dataSpy40 = result;
																																														} else {
																																															if(dataSpy41 == null) {
																																																dataSpy41 = result;
																																															} else {
																																																if(dataSpy42 == null) {
																																																	dataSpy42 = result;
																																																} else {
																																																	if(dataSpy43 == null) {
																																																		dataSpy43 = result;
																																																	} else {
																																																		if(dataSpy44 == null) {
																																																			dataSpy44 = result;
																																																		} else {
																																																			if(dataSpy45 == null) {
																																																				dataSpy45 = result;
																																																			} else {
																																																				if(dataSpy46 == null) {
																																																					dataSpy46 = result;
																																																				} else {
																																																					if(dataSpy47 == null) {
																																																						dataSpy47 = result;
																																																					} else {
																																																						if(dataSpy48 == null) {
																																																							dataSpy48 = result;
																																																						} else {
																																																							if(dataSpy49 == null) {
																																																								dataSpy49 = result;
																																																							} else {
																																																								if(dataSpy50 == null) {
																																																									dataSpy50 = result;
																																																								} else {
																																																									if(dataSpy51 == null) {
																																																										dataSpy51 = result;
																																																									} else {
																																																										if(dataSpy52 == null) {
																																																											dataSpy52 = result;
																																																										} else {
																																																											if(dataSpy53 == null) {
																																																												dataSpy53 = result;
																																																											} else {
																																																												if(dataSpy54 == null) {
																																																													dataSpy54 = result;
																																																												} else {
																																																													if(dataSpy55 == null) {
																																																														dataSpy55 = result;
																																																													} else {
																																																														if(dataSpy56 == null) {
																																																															dataSpy56 = result;
																																																														} else {
																																																															if(dataSpy57 == null) {
																																																																dataSpy57 = result;
																																																															} else {
																																																																if(dataSpy58 == null) {
																																																																	dataSpy58 = result;
																																																																} else {
																																																																	if(dataSpy59 == null) {
																																																																		dataSpy59 = result;
																																																																	} else {
																																																																		if(dataSpy60 == null) {
																																																																			dataSpy60 = result;
																																																																		} else {
																																																																			if(dataSpy61 == null) {
																																																																				dataSpy61 = result;
																																																																			} else {
																																																																				if(dataSpy62 == null) {
																																																																					dataSpy62 = result;
																																																																				} else {
																																																																					if(dataSpy63 == null) {
																																																																						dataSpy63 = result;
																																																																					} else {
																																																																						if(dataSpy64 == null) {
																																																																							dataSpy64 = result;
																																																																						} else {
																																																																							if(dataSpy65 == null) {
																																																																								dataSpy65 = result;
																																																																							} else {
																																																																								if(dataSpy66 == null) {
																																																																									dataSpy66 = result;
																																																																								} else {
																																																																									if(dataSpy67 == null) {
																																																																										dataSpy67 = result;
																																																																									} else {
																																																																										if(dataSpy68 == null) {
																																																																											dataSpy68 = result;
																																																																										} else {
																																																																											if(dataSpy69 == null) {
																																																																												dataSpy69 = result;
																																																																											} else {
																																																																												// This is the last slot. A 71st and later record is
																																																																												// encrypted but stored nowhere and does not show up
																																																																												// in allSpyNews.
																																																																												if(dataSpy70 == null) {
																																																																													dataSpy70 = result;
																																																																												}
																																																																											}
																																																																										}
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}//end for loop
					
			// The array always has 70 entries in slot order, including null ones for unfilled
			// slots. How nulls appear in the joined string is decided by
			// Functions.convertArrayToString.
			String[] strWhiteListCollection = {dataSpy1, dataSpy2, dataSpy3, dataSpy4, dataSpy5, dataSpy6, dataSpy7, dataSpy8, dataSpy9, dataSpy10, dataSpy11, dataSpy12, dataSpy13, dataSpy14, dataSpy15, dataSpy16, dataSpy17, dataSpy18, dataSpy19, dataSpy20, dataSpy21, dataSpy22, dataSpy23, dataSpy24, dataSpy25, dataSpy26, dataSpy27, dataSpy28, dataSpy29, dataSpy30, dataSpy31, dataSpy32, dataSpy33, dataSpy34, dataSpy35, dataSpy36, dataSpy37, dataSpy38, dataSpy39, dataSpy40, dataSpy41, dataSpy42, dataSpy43, dataSpy44, dataSpy45, dataSpy46, dataSpy47, dataSpy48, dataSpy49, dataSpy50, dataSpy51, dataSpy52, dataSpy53, dataSpy54, dataSpy55, dataSpy56, dataSpy57, dataSpy58, dataSpy59, dataSpy60, dataSpy61, dataSpy62, dataSpy63, dataSpy64, dataSpy65, dataSpy66, dataSpy67, dataSpy68, dataSpy69, dataSpy70};
			
			// The null assignment is overwritten right away. The field ends up holding only the
			// converted string.
			allSpyNews = null;					
			allSpyNews = Functions.convertArrayToString(strWhiteListCollection);
			
		}else{
			
			// With no spy news for this world the result is the literal "0" rather than an empty
			// or null string. Readers of allSpyNews have to treat "0" as "nothing to send".
			allSpyNews = "0";
			
		}
	        
	}
	  
	/**
	 * Builds allWarNews for worldIDGet the same way as allSpyNews: one encrypted hex record per
	 * war news row, up to 70. With no rows the result is "0".
	 */
	private void allWarNewsData(){
			
		resetWarNewsParameters();
		
		if(db.countMultiplayerWarNews(worldIDGet) > 0){	
			
			// create War List data object
			List<TblMultiplayerWarNews> contacts = db.getMultiplayerWarNews(worldIDGet);
		        
		        //Begin Loop
		         
					for (TblMultiplayerWarNews cn : contacts) {
						
						final ArrayList<String> dummyArr = new ArrayList<String>();
						
						newsID = cn.get_warID();
						primaryWPlayerID = cn.get_primaryWPlayerID();
						targetWPlayerID = cn.get_targetWPlayerID();
						warType = cn.get_warType();
						warWin = cn.get_warWin();
						warStatus = cn.get_warStatus();
						getGameTurnNumber = cn.get_turnNumber();
						warBattleData = cn.get_warBattleData();
						
						// Uses the same offset as spy news. Example: war row 12 is sent as 10012
						// while the static flag is set.
						if(checkIfCanRunAI) newsID += 10000;
						
						// War record layout: world, news ID, attacker, target, type, win, status,
						// turn, then the battle data last. Any change must match the reader on the
						// other side.
						dummyArr.add(worldIDGet.toString());
						dummyArr.add(String.valueOf(newsID));
						dummyArr.add(String.valueOf(primaryWPlayerID));
						dummyArr.add(String.valueOf(targetWPlayerID));
						dummyArr.add(String.valueOf(warType));
						dummyArr.add(String.valueOf(warWin));
						dummyArr.add(String.valueOf(warStatus));
						dummyArr.add(String.valueOf(getGameTurnNumber));
						
						// Battle data is last so commas inside it only spread across the tail of
						// the "[...]" text. A null value becomes "null".
						dummyArr.add(warBattleData);
						
						MCrypt crypt = new MCrypt();
						// A failure here only logs the error. The record is skipped and the next
						// one takes its slot.
						try{
							String result = MCrypt.bytesToHex( crypt.encrypt(dummyArr.toString()));
								
							// Slots fill in record order, using the first dataWar slot that is
							// still null. Slots already set before this method runs are passed
							// over, depending on resetWarNewsParameters.
							if(dataWar1 == null) {
								dataWar1 = result;
							} else {
								if(dataWar2 == null) {
									dataWar2 = result;
								} else {
									if(dataWar3 == null) {
										dataWar3 = result;
									} else {
										if(dataWar4 == null) {
											dataWar4 = result;
										} else {
											if(dataWar5 == null) {
												dataWar5 = result;
											} else {
												if(dataWar6 == null) {
													dataWar6 = result;
												} else {
													if(dataWar7 == null) {
														dataWar7 = result;
													} else {
														if(dataWar8 == null) {
															dataWar8 = result;
														} else {
															if(dataWar9 == null) {
																dataWar9 = result;
															} else {
																if(dataWar10 == null) {
																	dataWar10 = result;
																} else {
																	if(dataWar11 == null) {
																		dataWar11 = result;
																	} else {
																		if(dataWar12 == null) {
																			dataWar12 = result;
																		} else {
																			if(dataWar13 == null) {
																				dataWar13 = result;
																			} else {
																				if(dataWar14 == null) {
																					dataWar14 = result;
																				} else {
																					if(dataWar15 == null) {
																						dataWar15 = result;
																					} else {
																						if(dataWar16 == null) {
																							dataWar16 = result;
																						} else {
																							if(dataWar17 == null) {
																								dataWar17 = result;
																							} else {
																								if(dataWar18 == null) {
																									dataWar18 = result;
																								} else {
																									if(dataWar19 == null) {
																										dataWar19 = result;
																									} else {
																										if(dataWar20 == null) {
																											dataWar20 = result;
																										} else {
																											if(dataWar21 == null) {
																												dataWar21 = result;
																											} else {
																												if(dataWar22 == null) {
																													dataWar22 = result;
																												} else {
																													if(dataWar23 == null) {
																														dataWar23 = result;
																													} else {
																														if(dataWar24 == null) {
																															dataWar24 = result;
																														} else {
																															if(dataWar25 == null) {
																																dataWar25 = result;
																															} else {
																																if(dataWar26 == null) {
																																	dataWar26 = result;
																																} else {
																																	if(dataWar27 == null) {
																																		dataWar27 = result;
																																	} else {
																																		if(dataWar28 == null) {
																																			dataWar28 = result;
																																		} else {
																																			if(dataWar29 == null) {
																																				dataWar29 = result;
																																			} else {
																																				if(dataWar30 == null) {
																																					dataWar30 = result;
																																				} else {
																																					if(dataWar31 == null) {
																																						dataWar31 = result;
																																					} else {
																																						if(dataWar32 == null) {
																																							dataWar32 = result;
																																						} else {
																																							if(dataWar33 == null) {
																																								dataWar33 = result;
																																							} else {
																																								if(dataWar34 == null) {
																																									dataWar34 = result;
																																								} else {
																																									if(dataWar35 == null) {
																																										dataWar35 = result;
																																									} else {
																																										if(dataWar36 == null) {
																																											dataWar36 = result;
																																										} else {
																																											if(dataWar37 == null) {
																																												dataWar37 = result;
																																											} else {
																																												if(dataWar38 == null) {
																																													dataWar38 = result;
																																												} else {
																																													if(dataWar39 == null) {
																																														dataWar39 = result;
																																													} else {
																																														if(dataWar40 == null) {
																																															dataWar40 = result;
																																														} else {
																																															if(dataWar41 == null) {
																																																dataWar41 = result;
																																															} else {
																																																if(dataWar42 == null) {
																																																	dataWar42 = result;
																																																} else {
																																																	if(dataWar43 == null) {
																																																		dataWar43 = result;
																																																	} else {
																																																		if(dataWar44 == null) {
																																																			dataWar44 = result;
																																																		} else {
																																																			if(dataWar45 == null) {
																																																				dataWar45 = result;
																																																			} else {
																																																				if(dataWar46 == null) {
																																																					dataWar46 = result;
																																																				} else {
																																																					if(dataWar47 == null) {
																																																						dataWar47 = result;
																																																					} else {
																																																						if(dataWar48 == null) {
																																																							dataWar48 = result;
																																																						} else {
																																																							if(dataWar49 == null) {
																																																								dataWar49 = result;
																																																							} else {
																																																								if(dataWar50 == null) {
																																																									dataWar50 = result;
																																																								} else {
																																																									if(dataWar51 == null) {
																																																										dataWar51 = result;
																																																									} else {
																																																										if(dataWar52 == null) {
																																																											dataWar52 = result;
																																																										} else {
																																																											if(dataWar53 == null) {
																																																												dataWar53 = result;
																																																											} else {
																																																												if(dataWar54 == null) {
																																																													dataWar54 = result;
																																																												} else {
																																																													if(dataWar55 == null) {
																																																														dataWar55 = result;
																																																													} else {
																																																														if(dataWar56 == null) {
																																																															dataWar56 = result;
																																																														} else {
																																																															if(dataWar57 == null) {
																																																																dataWar57 = result;
																																																															} else {
																																																																if(dataWar58 == null) {
																																																																	dataWar58 = result;
																																																																} else {
																																																																	if(dataWar59 == null) {
																																																																		dataWar59 = result;
																																																																	} else {
																																																																		if(dataWar60 == null) {
																																																																			dataWar60 = result;
																																																																		} else {
																																																																			if(dataWar61 == null) {
																																																																				dataWar61 = result;
																																																																			} else {
																																																																				if(dataWar62 == null) {
																																																																					dataWar62 = result;
																																																																				} else {
																																																																					if(dataWar63 == null) {
																																																																						dataWar63 = result;
																																																																					} else {
																																																																						if(dataWar64 == null) {
																																																																							dataWar64 = result;
																																																																						} else {
																																																																							if(dataWar65 == null) {
																																																																								dataWar65 = result;
																																																																							} else {
																																																																								if(dataWar66 == null) {
																																																																									dataWar66 = result;
																																																																								} else {
																																																																									if(dataWar67 == null) {
																																																																										dataWar67 = result;
																																																																									} else {
																																																																										if(dataWar68 == null) {
																																																																											dataWar68 = result;
																																																																										} else {
																																																																											if(dataWar69 == null) {
																																																																												dataWar69 = result;
																																																																											} else {
																																																																												// This is the last slot. Records past the 70th are
																																																																												// encrypted but dropped and never reach allWarNews.
																																																																												if(dataWar70 == null) {
																																																																													dataWar70 = result;
																																																																												}
																																																																											}
																																																																										}
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}

								
						} catch (Exception e) {
							e.printStackTrace();
						}

					}//end for loop		

			// This is a fixed 70-element array in slot order. Empty slots stay null.
			String[] strWhiteListCollection = {dataWar1, dataWar2, dataWar3, dataWar4, dataWar5, dataWar6, dataWar7, dataWar8, dataWar9, dataWar10, dataWar11, dataWar12, dataWar13, dataWar14, dataWar15, dataWar16, dataWar17, dataWar18, dataWar19, dataWar20, dataWar21, dataWar22, dataWar23, dataWar24, dataWar25, dataWar26, dataWar27, dataWar28, dataWar29, dataWar30, dataWar31, dataWar32, dataWar33, dataWar34, dataWar35, dataWar36, dataWar37, dataWar38, dataWar39, dataWar40, dataWar41, dataWar42, dataWar43, dataWar44, dataWar45, dataWar46, dataWar47, dataWar48, dataWar49, dataWar50, dataWar51, dataWar52, dataWar53, dataWar54, dataWar55, dataWar56, dataWar57, dataWar58, dataWar59, dataWar60, dataWar61, dataWar62, dataWar63, dataWar64, dataWar65, dataWar66, dataWar67, dataWar68, dataWar69, dataWar70};
				
			allWarNews = null;
			allWarNews = Functions.convertArrayToString(strWhiteListCollection);
		
		}else{
			
			// The literal "0" marks "no war news" to whoever reads allWarNews.
			allWarNews = "0";	
			
		}
		
	}
	
}
