/*
 * Works out the results of single attacks and of a full war from unit counts, per-unit rates and
 * numbers drawn from Functions.generateNum. Each attack method turns counts and rates into
 * strengths. It divides the larger strength by the smaller to pick a band of success chance and
 * loss caps, draws the losses and a dice value, and returns every intermediate and final value as
 * a String array whose index positions are the contract with callers. FullScaleAttack runs
 * BombingRaid, SeekAndDestroy, ArtilleryBarrage, SubmarinesAttack and NavalAttack once for each
 * side, then LandPowerBattle. It reads fixed indices of each returned array to pass the survivors
 * of one phase into the next. There are no fields, so calls share nothing except what the caller
 * passes in, and reordering any returned array breaks those index reads.
 */
package com.obbetec.latinamericaempire2027.model;

/**
 * Three methods are public (FullScaleAttack, SeaPowerBattle, StealthAttack). LandPowerBattle and
 * SubmarinesAttack are private and are called only from FullScaleAttack, and the rest are
 * package-private. From outside this package, then, only the three public methods can be called.
 */
public class WarAttackByUnit {

    /// //////////////////////////////////////////// BALLISTIC MISSILES LAUNCH
    // missileType 5, 6, 7 and 9 map to warhead levels 1, 2, 3 and 5.
    // From level 2 on, part of the launched missiles is destroyed before launch.
    // Missiles that pass the interceptors hit the population.
    static String[] BallisticMissilesLaunch(int missileType, int missiles, int interceptors, long population, int level) {
        // Any missileType other than 5, 6, 7 or 9 gives warheadLevel 0. Levels 0 and 1 keep the
        // starting maxDamage of 100 further down, so such missiles still kill population if they
        // get past the interceptors.
        int warheadLevel;
        if (missileType == 5) {
            warheadLevel = 1;
        } else if (missileType == 6) {
            warheadLevel = 2;
        } else if (missileType == 7) {
            warheadLevel = 3;
        } else if (missileType == 9) {
            warheadLevel = 5;
        } else {
            warheadLevel = 0;
        }
        // maxDamage is the upper bound handed to Functions.generateNum for the damage of one
        // missile. Only warhead levels 2, 3 and 5 raise it, and it drops to 0 when no missile gets
        // through.
        int maxDamage = 100;
        int missilesDestroyed;
        // The value from generateNum(25, 10) is used as a percentage of the missiles. The code
        // multiplies before it divides, so 20 with 50 missiles gives 1000 / 100 = 10 destroyed and
        // 40 left, while 20 with 3 missiles gives 60 / 100 = 0 destroyed. Below level 2 nothing is
        // removed.
        if (level >= 2) {
            missilesDestroyed = (Functions.generateNum(25, 10) * missiles) / 100;
            if (missilesDestroyed > 0 && missiles > 0) {
                missiles -= missilesDestroyed;
            }
        } else {
            missilesDestroyed = 0;
        }
        int interceptorsLeft;
        int missilesPassed;
        // Interceptors are matched one for one against the missiles that remain. With 30
        // interceptors and 40 missiles, 10 pass and interceptorsLeft is 0. With 50 interceptors,
        // none pass, 10 are left over, and interceptors is lowered to 40, the number actually
        // used, so index 4 reports use and not stock.
        if (interceptors > 0) {
            if (interceptors > missiles) {
                interceptorsLeft = interceptors - missiles;
                interceptors = missiles;
                missilesPassed = 0;
            } else {
                missilesPassed = missiles - interceptors;
                interceptorsLeft = 0;
            }
        } else {
            missilesPassed = missiles;
            interceptorsLeft = 0;
            interceptors = 0;
        }
        // A positive missilesPassed selects the damage bound from the warhead level: 1000 for
        // level 2, 50000 for level 3 and 1000000 for level 5. Every other level keeps 100.
        if (missilesPassed > 0) {
            if (warheadLevel == 2) {
                maxDamage = 1000;
            } else if (warheadLevel == 3) {
                maxDamage = 50000;
            } else if (warheadLevel == 5) {
                maxDamage = 1000000;
            }
        } else {
            maxDamage = 0;
        }
        long damagePerMissile;
        long damage;
        long populationLeft;
        // maxDamage is at least 100 whenever a missile passed and 0 otherwise, so this test in
        // effect asks whether any missile got through.
        if (maxDamage > 1) {
            // damagePerMissile is a long, so missilesPassed * damagePerMissile is computed in long
            // arithmetic. For example, 5000 missiles at 1000000 each gives 5000000000 without
            // wrapping, and the cap then brings it down to 2000000000.
            damagePerMissile = Functions.generateNum(maxDamage, 1);
            damage = missilesPassed * damagePerMissile;
            if (damage > 2000000000L) {
                damage = 2000000000L;
            }
            // Damage can never exceed the population. With a population of 1500 and a rolled
            // damage of 3000, damage is reported as 1500 and populationLeft as 0.
            if (population > damage) {
                populationLeft = population - damage;
            } else {
                damage = population;
                populationLeft = 0L;
            }
        } else {
            populationLeft = population;
            damagePerMissile = 0L;
            damage = 0L;
        }
        // success depends only on whether population was actually killed. A population of 0, or
        // every missile being intercepted, therefore returns 0 even when missiles were fired.
        int success = damage > 0L ? 1 : 0;
        // Indices: 0 warheadLevel, 1 interceptorsLeft, 2 missiles after pre-launch losses, 3
        // missilesPassed, 4 interceptors used, 5 maxDamage, 6 damagePerMissile, 7 damage, 8
        // populationLeft, 9 population given, 10 success, 11 missilesDestroyed.
        return new String[]{String.valueOf(warheadLevel), String.valueOf(interceptorsLeft), String.valueOf(missiles),
                String.valueOf(missilesPassed), String.valueOf(interceptors), String.valueOf(maxDamage),
                String.valueOf(damagePerMissile), String.valueOf(damage), String.valueOf(populationLeft),
                String.valueOf(population), String.valueOf(success), String.valueOf(missilesDestroyed)};
    }

    /// //////////////////////////////////////////// ARTILLERY BARRAGE
    // Strength = units * rate. The ratio of both strengths decides the hit chance
    // and the maximum losses of both sides.
    static String[] ArtilleryBarrage(int unitsA, int rateA, int unitsB, int rateB, int enemySoldiers, int enemyCivilians) {
        // Each side needs both a positive unit count and a positive rate. Otherwise its power is
        // 0, and that sends the method into the one-sided branch below.
        int powerA;
        if (unitsA > 0 && rateA > 0) {
            powerA = Math.round(unitsA * rateA);
        } else {
            powerA = 0;
        }
        int powerB;
        if (unitsB > 0 && rateB > 0) {
            powerB = Math.round(unitsB * rateB);
        } else {
            powerB = 0;
        }
        // the shells hit the soldiers unless the civilians outnumber them more than three to one
        int targetType;
        int targets;
        // The worked threshold: 1000 soldiers are targeted against up to 3000 civilians, while
        // 3001 civilians make the civilians the target. With no soldiers at all, the civilians are
        // targeted whatever their number, even 0. targetType 1 means soldiers and 2 means
        // civilians, and that value is returned at index 21.
        if (enemySoldiers > 0 && enemySoldiers * 3 >= enemyCivilians) {
            targets = enemySoldiers;
            targetType = 1;
        } else {
            targets = enemyCivilians;
            targetType = 2;
        }
        int maxShots;
        int ratio;
        int maxLossB;
        int maxLossA;
        int hitChance;
        // When both powers are positive, ratio is the integer quotient of the larger power by the
        // smaller. For example, 250 against 100 gives 2. Each band sets each side's largest
        // possible loss and the shot cap as a fraction of a count, and a count at or below the
        // divisor is used whole. For example, 4 artillery with divisor 5 can all be lost.
        if (powerA > 0 && powerB > 0) {
            // Because powerA is strictly greater here, ratio is at least 1. A ratio of 1 means
            // side A is stronger but less than twice as strong, which gives a hit chance of 40 and
            // shots up to an eighth of the targets.
            if (powerA > powerB) {
                ratio = powerA / powerB;
                if (ratio <= 1) {
                    if (unitsA > 5) {
                        maxLossA = unitsA / 5;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 5) {
                        maxLossB = unitsB / 5;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (targets > 8) {
                        maxShots = targets / 8;
                    } else {
                        maxShots = targets;
                    }
                    hitChance = 40;
                } else if (ratio == 2) {
                    if (unitsA > 8) {
                        maxLossA = unitsA / 8;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 4) {
                        maxLossB = unitsB / 4;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (targets > 7) {
                        maxShots = targets / 7;
                        hitChance = 75;
                    } else {
                        hitChance = 75;
                        maxShots = targets;
                    }
                } else if (ratio > 2) {
                    maxLossA = unitsA > 15 ? unitsA / 15 : 0;
                    maxLossB = unitsB > 3 ? unitsB / 3 : unitsB;
                    if (targets > 5) {
                        maxShots = targets / 5;
                    } else {
                        maxShots = targets;
                    }
                    hitChance = 100;
                } else {
                    hitChance = 0;
                    maxLossA = 0;
                    maxLossB = 0;
                    maxShots = 0;
                }
            } else {
                // Equal powers also land in this branch, so 100 against 100 gives ratio 1 and a
                // hit chance of 55, higher than the 40 that a slightly stronger side A gets.
                ratio = powerB / powerA;
                if (ratio <= 1) {
                    if (unitsA > 5) {
                        maxLossA = unitsA / 5;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 7) {
                        maxLossB = unitsB / 7;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (targets > 10) {
                        maxShots = targets / 10;
                    } else {
                        maxShots = targets;
                    }
                    hitChance = 55;
                } else if (ratio == 2) {
                    if (unitsA > 4) {
                        maxLossA = unitsA / 4;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 12) {
                        maxLossB = unitsB / 12;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (targets > 20) {
                        maxShots = targets / 20;
                    } else {
                        maxShots = targets;
                    }
                    hitChance = 20;
                } else if (ratio > 2) {
                    if (unitsA > 3) {
                        maxLossA = unitsA / 3;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 25) {
                        maxLossB = unitsB / 25;
                    } else {
                        maxLossB = 0;
                    }
                    if (targets > 250) {
                        maxShots = targets / 250;
                        hitChance = 0;
                    } else {
                        hitChance = 0;
                        maxShots = 0;
                    }
                } else {
                    hitChance = 0;
                    maxLossA = 0;
                    maxLossB = 0;
                    maxShots = 0;
                }
            }
        } else {
            // If only side A has power, side B cannot strike back. Neither side loses units, the
            // hit chance is 100, and shots reach a thousandth of the targets: 50000 soldiers give
            // 50 shots, and 1000 or fewer give all of them. If side A has no power, everything is
            // 0. Both cases report ratio 0.
            if (powerA > 0 && powerB == 0) {
                if (targets > 1000) {
                    maxShots = targets / 1000;
                } else {
                    maxShots = targets;
                }
                hitChance = 100;
                maxLossA = 0;
                maxLossB = 0;
            } else {
                hitChance = 0;
                maxLossA = 0;
                maxLossB = 0;
                maxShots = 0;
            }
            ratio = 0;
        }
        int killed;
        int shotsFired;
        // Shots are drawn only when the cap exceeds 1, so a single target is never hit. The cap of
        // four times powerA applies first: powerA 10 with maxShots 200 limits the draw to 40.
        if (maxShots > 1) {
            // no more shots than four times the own strength
            if (powerA > 0) {
                int shotCap = powerA * 4;
                if (shotCap <= maxShots) {
                    maxShots = shotCap;
                }
            }
            shotsFired = Functions.generateNum(maxShots, 1);
            // Each shot kills one member of the chosen group. If the draw reaches the group's
            // size, the whole group is wiped out and killed equals its former count.
            if (targets > shotsFired) {
                killed = shotsFired;
                if (targetType == 1) {
                    enemySoldiers -= shotsFired;
                } else {
                    enemyCivilians -= shotsFired;
                }
            } else if (targetType == 1) {
                killed = enemySoldiers;
                enemySoldiers = 0;
            } else {
                killed = enemyCivilians;
                enemyCivilians = 0;
            }
        } else {
            shotsFired = 0;
            killed = 0;
        }
        int lossB;
        int lossRollB;
        // Losses are drawn only for a cap above 1, so a cap of exactly 1 costs nothing. A draw
        // larger than the count is clamped to the count, and lossRollB keeps the raw draw for the
        // report.
        if (maxLossB > 1) {
            lossRollB = Functions.generateNum(maxLossB, 1);
            if (unitsB > lossRollB) {
                lossB = lossRollB;
                unitsB -= lossRollB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossRollB = 0;
            lossB = 0;
        }
        int lossA;
        int lossRollA;
        // Side A's losses follow the same rule as side B's. Both are applied before the dice is
        // thrown, so casualties on both sides happen whether or not the barrage hits.
        if (maxLossA > 1) {
            lossRollA = Functions.generateNum(maxLossA, 1);
            if (unitsA > lossRollA) {
                lossA = lossRollA;
                unitsA -= lossRollA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossRollA = 0;
            lossA = 0;
        }
        // The dice is compared with hitChance without regard to the shots already applied, so
        // kills and losses stand even when hit is 0.
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= hitChance) {
            hit = 1;
        } else {
            hit = 0;
        }
        // result is 1 only when the dice hit and at least one target was killed. A hit on zero
        // kills reports 0.
        int result = hit != 0 && killed == 0 ? 0 : hit;
        // Indices: 0 unitsA left, 1 rateA, 2 powerA, 3 unitsB left, 4 rateB, 5 powerB, 6 ratio, 7
        // hitChance, 8 maxLossA, 9 maxLossB, 10 maxShots, 11 shotsFired, 12 killed, 13
        // enemySoldiers left, 14 lossRollB, 15 lossB, 16 lossRollA, 17 lossA, 18 dice, 19 result,
        // 20 enemyCivilians left, 21 targetType. FullScaleAttack reads 0, 3, 12, 13, 15, 17 and
        // 20.
        return new String[]{String.valueOf(unitsA), String.valueOf(rateA), String.valueOf(powerA), String.valueOf(unitsB),
                String.valueOf(rateB), String.valueOf(powerB), String.valueOf(ratio), String.valueOf(hitChance),
                String.valueOf(maxLossA), String.valueOf(maxLossB), String.valueOf(maxShots), String.valueOf(shotsFired),
                String.valueOf(killed), String.valueOf(enemySoldiers), String.valueOf(lossRollB), String.valueOf(lossB),
                String.valueOf(lossRollA), String.valueOf(lossA), String.valueOf(dice), String.valueOf(result),
                String.valueOf(enemyCivilians), String.valueOf(targetType)};
    }

    /// //////////////////////////////////////////// BOMBING RAID
    // missionType: 103 = military targets, 104 = facilities, 105 = funds, 106 = installations.
    // The air defense weakens with the distance to the target.
    static String[] BombingRaid(int missionType, int distance, int aircraft, int aircraftRate, int airDefense,
            int airDefenseRate, int targets1, int targets2, int targets3, long funds, int facilities1, int keyFacility,
            int facilities2, int installation1, int installation2, int installation3) {
        // distance / 1000 is integer division done before the conversion to float, so 2500 becomes
        // 2.0 and 3999 becomes 3.0.
        float distanceFactor = distance / 1000;
        int defensePower;
        if (airDefense > 0) {
            // The raw defense, airDefense * airDefenseRate, is divided by distanceFactor raised to
            // Constants.AirDefenseProtectionRadius. For a positive exponent, a larger distance
            // factor shrinks defensePower. If airDefenseRate is 0, defensePower is 0, and the raid
            // is treated as facing no defense.
            double pow = Math.pow(distanceFactor, Constants.AirDefenseProtectionRadius);
            double defense = airDefense * airDefenseRate;
            // The cast to int truncates the quotient toward zero before Math.round sees it, so
            // 199.9 becomes 199.
            defensePower = Math.round((int) (defense / pow));
        } else {
            defensePower = 0;
        }
        int attackPower;
        if (aircraft > 0 && aircraftRate > 0) {
            attackPower = Math.round(aircraft * aircraftRate);
        } else {
            attackPower = 0;
        }
        int maxAircraftLoss;
        int maxDefenseLoss;
        int successChance;
        int ratio;
        // Both powers must be positive for the ratio bands. Where air defense is at least as
        // strong, ratio 1 (which includes equal powers) gives a chance of 40 with aircraft losses
        // up to a quarter and air defense losses up to a twelfth. Ratio 2 gives 30 with a third
        // and a sixteenth.
        if (attackPower > 0 && defensePower > 0) {
            if (attackPower <= defensePower) {
                ratio = defensePower / attackPower;
                if (ratio <= 1) {
                    successChance = 40;
                    if (aircraft > 4) {
                        maxAircraftLoss = aircraft / 4;
                    } else {
                        maxAircraftLoss = aircraft;
                    }
                    if (airDefense <= 12) {
                        maxDefenseLoss = airDefense;
                    } else {
                        maxDefenseLoss = airDefense / 12;
                    }
                } else if (ratio != 2) {
                    if (ratio <= 2 && ratio > 4) {
                        if (ratio > 4) {
                            maxAircraftLoss = aircraft;
                            maxDefenseLoss = 0;
                            successChance = 0;
                        } else {
                            maxDefenseLoss = 0;
                            successChance = 0;
                            maxAircraftLoss = 0;
                        }
                    } else {
                        if (aircraft > 2) {
                            maxAircraftLoss = aircraft / 2;
                        } else {
                            maxAircraftLoss = aircraft;
                        }
                        if (airDefense > 21) {
                            maxDefenseLoss = airDefense / 21;
                            successChance = 20;
                        } else {
                            successChance = 20;
                            maxDefenseLoss = airDefense;
                        }
                    }
                } else {
                    successChance = 30;
                    if (aircraft > 3) {
                        maxAircraftLoss = aircraft / 3;
                    } else {
                        maxAircraftLoss = aircraft;
                    }
                    if (airDefense <= 16) {
                        maxDefenseLoss = airDefense;
                    } else {
                        maxDefenseLoss = airDefense / 16;
                    }
                }
            } else {
                // Where the attack power is strictly greater, ratio 1 gives a chance of 50 with
                // aircraft losses up to a fifth and air defense losses up to a seventh. Ratio 2
                // gives 75 with a ninth and a quarter.
                ratio = attackPower / defensePower;
                if (ratio <= 1) {
                    if (aircraft > 5) {
                        maxAircraftLoss = aircraft / 5;
                    } else {
                        maxAircraftLoss = aircraft;
                    }
                    if (airDefense > 7) {
                        maxDefenseLoss = airDefense / 7;
                        successChance = 50;
                    } else {
                        successChance = 50;
                        maxDefenseLoss = airDefense;
                    }
                } else if (ratio == 2) {
                    if (aircraft > 9) {
                        maxAircraftLoss = aircraft / 9;
                    } else {
                        maxAircraftLoss = aircraft;
                    }
                    if (airDefense > 4) {
                        maxDefenseLoss = airDefense / 4;
                    } else {
                        maxDefenseLoss = airDefense;
                    }
                    successChance = 75;
                } else if (ratio > 2 || ratio <= 4) {
                    if (aircraft > 12) {
                        maxAircraftLoss = aircraft / 12;
                    } else {
                        maxAircraftLoss = aircraft;
                    }
                    if (airDefense > 3) {
                        maxDefenseLoss = airDefense / 3;
                        successChance = 90;
                    } else {
                        maxDefenseLoss = airDefense;
                        successChance = 90;
                    }
                } else {
                    if (ratio > 4) {
                        if (airDefense > 2) {
                            maxDefenseLoss = airDefense / 2;
                        } else {
                            maxDefenseLoss = airDefense;
                        }
                        successChance = 100;
                    } else {
                        maxDefenseLoss = 0;
                        successChance = 0;
                    }
                    maxAircraftLoss = 0;
                }
            }
        } else {
            // With attack power but no defense power, the raid is certain to succeed and loses no
            // aircraft, while up to a third of any air defense present can still be destroyed.
            // Without attack power, nothing happens. Both cases report ratio 0.
            if (attackPower > 0 && defensePower == 0) {
                if (airDefense > 3) {
                    maxDefenseLoss = airDefense / 3;
                } else {
                    maxDefenseLoss = airDefense;
                }
                successChance = 100;
            } else {
                maxDefenseLoss = 0;
                successChance = 0;
            }
            maxAircraftLoss = 0;
            ratio = 0;
        }
        // The success dice is thrown once and decides whether any mission damage is applied.
        // Aircraft and air defense losses further down are applied regardless of it.
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= successChance) {
            hit = 1;
        } else {
            hit = 0;
        }
        int rolled3;
        int rolled2;
        int targets3Left;
        int rolled1;
        int targets1Left;
        int targets2Left;
        long fundsDestroyed;
        int installation1Hit;
        int installation2Hit;
        int installation3Hit;
        int facilities1Destroyed;
        int keyFacilityHit;
        int facilities2Destroyed;
        int facilityDice;
        int targets2Destroyed;
        // after a mission, targets1 and targets3 hold the destroyed amounts
        missionSet: {
            // The nested labeled blocks choose which defaults are applied after a mission. A break
            // out of missionSet keeps every value the mission set. A break out of damageSet only
            // zeroes the rolled values and facilityDice. A break out of targetsSet also zeroes
            // every destroyed amount and hit flag. Falling through without a break, on a miss, an
            // unknown missionType, type 105 without attack power, or type 106 with nothing to hit,
            // additionally sets every Left value to its input and fundsDestroyed to 0.
            damageSet: {
                targetsSet: {
                    if (hit == 1) {
                        // Military targets: each of the three groups needs more than one unit
                        // before it can be hit. targets1 is drawn with the bound attackPower * 8,
                        // targets2 with aircraft * 2 and targets3 with aircraft * 1. When a draw
                        // reaches the group size, the whole group counts as destroyed and its Left
                        // value is 0.
                        if (missionType == 103) {
                            if (targets1 > 1 && attackPower > 0) {
                                rolled1 = Functions.generateNum(attackPower * 8, 1);
                                if (targets1 > rolled1) {
                                    targets1Left = targets1 - rolled1;
                                    targets1 = rolled1;
                                } else {
                                    targets1Left = 0;
                                }
                            } else {
                                targets1Left = targets1;
                                targets1 = 0;
                                rolled1 = 0;
                            }
                            // Unlike groups 1 and 3, which reuse targets1 and targets3 for the
                            // destroyed amount, group 2 keeps the destroyed count in
                            // targets2Destroyed and the raw draw in rolled2. A draw of 15 against
                            // 10 units reports rolled2 15, targets2Destroyed 10 and targets2Left
                            // 0.
                            if (targets2 > 1 && attackPower > 0) {
                                targets2Destroyed = Functions.generateNum(aircraft * 2, 1);
                                if (targets2 > targets2Destroyed) {
                                    targets2Left = targets2 - targets2Destroyed;
                                    rolled2 = targets2Destroyed;
                                } else {
                                    targets2Left = 0;
                                    rolled2 = targets2Destroyed;
                                    targets2Destroyed = targets2;
                                }
                            } else {
                                targets2Left = targets2;
                                targets2Destroyed = 0;
                                rolled2 = 0;
                            }
                            // Each path through the targets3 branch also sets the facility, funds
                            // and installation outputs to 0. That lets break missionSet skip the
                            // shared defaults without leaving any output unassigned.
                            if (targets3 > 1 && attackPower > 0) {
                                rolled3 = Functions.generateNum(aircraft * 1, 1);
                                if (targets3 > rolled3) {
                                    targets3Left = targets3 - rolled3;
                                    fundsDestroyed = 0L;
                                    installation1Hit = 0;
                                    installation2Hit = 0;
                                    installation3Hit = 0;
                                    facilities1Destroyed = 0;
                                    keyFacilityHit = 0;
                                    facilities2Destroyed = 0;
                                    facilityDice = 0;
                                    targets3 = rolled3;
                                } else {
                                    fundsDestroyed = 0L;
                                    installation1Hit = 0;
                                    installation2Hit = 0;
                                    installation3Hit = 0;
                                    facilities1Destroyed = 0;
                                    keyFacilityHit = 0;
                                    facilities2Destroyed = 0;
                                    facilityDice = 0;
                                    targets3Left = 0;
                                }
                            } else {
                                targets3Left = targets3;
                                fundsDestroyed = 0L;
                                targets3 = 0;
                                installation1Hit = 0;
                                installation2Hit = 0;
                                installation3Hit = 0;
                                facilities1Destroyed = 0;
                                keyFacilityHit = 0;
                                facilities2Destroyed = 0;
                                rolled3 = 0;
                                facilityDice = 0;
                            }
                            break missionSet;
                        }
                        // Facility raid: facilityDice picks the intended target. A value of 1 to
                        // 33 picks the first facility group, 34 to 60 the second group, and above
                        // 60 the key facility. If the picked target is not available (a group of 1
                        // or fewer, or no key facility), the raid falls back in the order first
                        // group, second group, key facility, and hits nothing if none qualifies.
                        if (missionType == 104) {
                            facilityDice = Functions.generateNum(100, 1);
                            facilityResultSet: {
                                otherDamageSet: {
                                    firstFacilitiesHit: {
                                        // The inner condition is false only for a dice value of 1
                                        // to 33 with more than one first-group facility. That case
                                        // jumps past this block to destroy between 1 and 10
                                        // facilities of group one.
                                        if (facilityDice <= 0 || facilityDice > 33 || facilities1 <= 1) {
                                            secondFacilitiesHit: {
                                                if (facilityDice <= 33 || facilityDice > 60 || facilities2 <= 1) {
                                                    // This block is entered when the dice does not point
                                                    // at an available key facility. For example, dice 45
                                                    // with facilities2 = 1 and facilities1 = 8 falls
                                                    // back to group one, with a draw bounded by 8.
                                                    if (facilityDice <= 60 || keyFacility <= 0) {
                                                        if (facilities1 > 1) {
                                                            facilities1Destroyed = Functions.generateNum(facilities1 <= 10 ? facilities1 : 10, 1);
                                                            facilities1 -= facilities1Destroyed;
                                                            targets1Left = targets1;
                                                            break firstFacilitiesHit;
                                                        }
                                                        if (facilities2 > 1) {
                                                            // The draw is bounded by the smaller of the group
                                                            // size and 10, so a group of 25 facilities loses at
                                                            // most what generateNum(10, 1) returns in one raid.
                                                            facilities2Destroyed = Functions.generateNum(facilities2 > 10 ? 10 : facilities2, 1);
                                                            targets1Left = targets1;
                                                            targets2Left = targets2;
                                                            targets3Left = targets3;
                                                            facilities2 -= facilities2Destroyed;
                                                            break secondFacilitiesHit;
                                                        }
                                                        if (keyFacility <= 0) {
                                                            targets1Left = targets1;
                                                            targets2Left = targets2;
                                                            targets3Left = targets3;
                                                            fundsDestroyed = 0L;
                                                            targets1 = 0;
                                                            targets2Destroyed = 0;
                                                            targets3 = 0;
                                                            installation1Hit = 0;
                                                            installation2Hit = 0;
                                                            installation3Hit = 0;
                                                            facilities1Destroyed = 0;
                                                            break otherDamageSet;
                                                        }
                                                    }
                                                    // This is reached either directly, with a dice above
                                                    // 60 and a key facility present, or through the
                                                    // fallback when neither group has more than one
                                                    // facility but a key facility exists. The key
                                                    // facility is then marked as hit and its count set
                                                    // to 0.
                                                    targets1Left = targets1;
                                                    targets2Left = targets2;
                                                    targets3Left = targets3;
                                                    fundsDestroyed = 0L;
                                                    targets1 = 0;
                                                    targets2Destroyed = 0;
                                                    targets3 = 0;
                                                    installation1Hit = 0;
                                                    installation2Hit = 0;
                                                    installation3Hit = 0;
                                                    facilities1Destroyed = 0;
                                                    keyFacilityHit = 1;
                                                    facilities2Destroyed = 0;
                                                    keyFacility = 0;
                                                    break facilityResultSet;
                                                }
                                                facilities2Destroyed = Functions.generateNum(facilities2 > 10 ? 10 : facilities2, 1);
                                                targets1Left = targets1;
                                                targets2Left = targets2;
                                                targets3Left = targets3;
                                                facilities2 -= facilities2Destroyed;
                                            }
                                            fundsDestroyed = 0L;
                                            targets1 = 0;
                                            targets2Destroyed = 0;
                                            targets3 = 0;
                                            installation1Hit = 0;
                                            installation2Hit = 0;
                                            installation3Hit = 0;
                                            facilities1Destroyed = 0;
                                            keyFacilityHit = 0;
                                            break facilityResultSet;
                                        }
                                        // The first group's normal hit, bounded by
                                        // min(facilities1, 10). Control then falls through the
                                        // shared assignments that zero the other mission outputs.
                                        facilities1Destroyed = Functions.generateNum(facilities1 > 10 ? 10 : facilities1, 1);
                                        facilities1 -= facilities1Destroyed;
                                        targets1Left = targets1;
                                    }
                                    targets2Left = targets2;
                                    targets3Left = targets3;
                                    fundsDestroyed = 0L;
                                    targets1 = 0;
                                    targets2Destroyed = 0;
                                    targets3 = 0;
                                    installation1Hit = 0;
                                    installation2Hit = 0;
                                    installation3Hit = 0;
                                }
                                keyFacilityHit = 0;
                                facilities2Destroyed = 0;
                            }
                            rolled1 = 0;
                            rolled2 = 0;
                            rolled3 = 0;
                            break missionSet;
                        }
                        // Funds raid: the amount destroyed is drawn with the bound aircraft * 100,
                        // using the aircraft count before losses. If funds exceed the draw, the
                        // draw is subtracted and all other outputs are zeroed here.
                        if (missionType == 105) {
                            if (attackPower > 0) {
                                fundsDestroyed = Functions.generateNum(aircraft * 100, 1);
                                if (funds > fundsDestroyed) {
                                    targets1Left = targets1;
                                    targets2Left = targets2;
                                    targets3Left = targets3;
                                    funds -= fundsDestroyed;
                                    targets3 = 0;
                                    installation1Hit = 0;
                                    installation2Hit = 0;
                                    installation3Hit = 0;
                                    facilities1Destroyed = 0;
                                    keyFacilityHit = 0;
                                    facilities2Destroyed = 0;
                                    rolled1 = 0;
                                    rolled2 = 0;
                                    rolled3 = 0;
                                    facilityDice = 0;
                                    targets1 = 0;
                                    targets2Destroyed = 0;
                                    break missionSet;
                                }
                                // The draw reached the available funds, so the whole amount is
                                // reported as destroyed and funds drops to 0. Breaking out of
                                // targetsSet keeps these values and lets the shared code zero the
                                // other outputs.
                                targets1Left = targets1;
                                targets2Left = targets2;
                                fundsDestroyed = funds;
                                targets3Left = targets3;
                                funds = 0L;
                                break targetsSet;
                            }
                        } else if (missionType == 106) {
                            if (installation1 > 0) {
                                targets1Left = targets1;
                                targets2Left = targets2;
                                targets3Left = targets3;
                                fundsDestroyed = 0L;
                                targets1 = 0;
                                targets2Destroyed = 0;
                                targets3 = 0;
                                installation1Hit = 1;
                                installation2Hit = 0;
                                installation3Hit = 0;
                                facilities1Destroyed = 0;
                                keyFacilityHit = 0;
                                facilities2Destroyed = 0;
                                installation1 = 0;
                                break damageSet;
                            }
                            if (installation2 > 0) {
                                targets1Left = targets1;
                                targets2Left = targets2;
                                targets3Left = targets3;
                                fundsDestroyed = 0L;
                                targets1 = 0;
                                targets2Destroyed = 0;
                                targets3 = 0;
                                installation1Hit = 0;
                                installation2Hit = 1;
                                installation3Hit = 0;
                                facilities1Destroyed = 0;
                                keyFacilityHit = 0;
                                facilities2Destroyed = 0;
                                installation2 = 0;
                                break damageSet;
                            }
                            if (installation3 > 0) {
                                targets1Left = targets1;
                                targets2Left = targets2;
                                targets3Left = targets3;
                                fundsDestroyed = 0L;
                                targets1 = 0;
                                targets2Destroyed = 0;
                                targets3 = 0;
                                installation1Hit = 0;
                                installation2Hit = 0;
                                installation3Hit = 1;
                                facilities1Destroyed = 0;
                                keyFacilityHit = 0;
                                facilities2Destroyed = 0;
                                installation3 = 0;
                                break damageSet;
                            }
                        }
                    }
                    // This is reached on a miss or when the mission had nothing to act on. Every
                    // target group is reported as untouched.
                    targets1Left = targets1;
                    targets2Left = targets2;
                    targets3Left = targets3;
                    fundsDestroyed = 0L;
                }
                // Reached by falling through or by a break out of targetsSet, so every destroyed
                // amount and every hit flag is reported as 0.
                targets1 = 0;
                targets2Destroyed = 0;
                targets3 = 0;
                installation1Hit = 0;
                installation2Hit = 0;
                installation3Hit = 0;
                facilities1Destroyed = 0;
                keyFacilityHit = 0;
                facilities2Destroyed = 0;
            }
            // Reached on every path except a break out of missionSet, which the military and
            // facility missions and a partial funds strike use to keep their draw values.
            rolled1 = 0;
            rolled2 = 0;
            rolled3 = 0;
            facilityDice = 0;
        }
        // Aircraft losses need both a positive cap and air defense present, and a cap of 1 is
        // enough for a draw. aircraftLossRoll keeps the raw draw, while aircraftLost is clamped to
        // the aircraft available.
        int aircraftLossRoll;
        int aircraftLost;
        if (maxAircraftLoss > 0 && airDefense > 0) {
            aircraftLost = Functions.generateNum(maxAircraftLoss, 1);
            if (aircraft > aircraftLost) {
                aircraft -= aircraftLost;
                aircraftLossRoll = aircraftLost;
            } else {
                aircraftLossRoll = aircraftLost;
                aircraftLost = aircraft;
                aircraft = 0;
            }
        } else {
            aircraftLost = 0;
            aircraftLossRoll = 0;
        }
        // afterwards airDefense holds the destroyed air defense
        int defenseLossRoll;
        int airDefenseLeft;
        // The draw uses the surviving aircraft count as its bound; maxDefenseLoss only decides
        // whether any air defense is lost. With 12 surviving aircraft and 30 air defense, at most
        // 12 are destroyed. If the draw reaches the count, airDefense keeps its full count as the
        // destroyed amount.
        if (maxDefenseLoss > 0 && attackPower > 0) {
            defenseLossRoll = Functions.generateNum(aircraft * 1, 1);
            if (airDefense > defenseLossRoll) {
                airDefenseLeft = airDefense - defenseLossRoll;
                airDefense = defenseLossRoll;
            } else {
                airDefenseLeft = 0;
            }
        } else {
            airDefenseLeft = airDefense;
            airDefense = 0;
            defenseLossRoll = 0;
        }
        // && binds tighter than ||, so result is 0 when any one clause holds, otherwise it equals
        // hit. The clauses are: a type 103 hit that destroyed no target and no air defense; a type
        // 104 with no facility damage; a type 105 with no funds destroyed; a type 106 with no
        // installation hit. A type 103 hit that killed only air defense still reports 1.
        int result = hit != 0 && missionType == 103 && targets1 == 0 && targets3 == 0 && targets2Destroyed == 0
                && airDefense == 0
                || missionType == 104 && facilities1Destroyed == 0 && keyFacilityHit == 0 && facilities2Destroyed == 0
                || missionType == 105 && fundsDestroyed == 0L
                || missionType == 106 && installation1Hit == 0 && installation2Hit == 0 && installation3Hit == 0 ? 0 : hit;
        // Indices: 0 airDefenseLeft, 1 airDefenseRate, 2 distance, 3 defensePower, 4 aircraft
        // left, 5 aircraftRate, 6 attackPower, 7 successChance, 8 ratio, 9 maxAircraftLoss, 10
        // maxDefenseLoss, 11 rolled1, 12 targets1 destroyed, 13 targets1Left, 14 rolled3, 15
        // targets3 destroyed, 16 targets3Left, 17 facilityDice, 18 to 23 facility results, 24
        // fundsDestroyed, 25 funds, 26 to 31 installation counts and hit flags, 32
        // defenseLossRoll, 33 air defense destroyed, 34 aircraftLossRoll, 35 aircraftLost, 36
        // dice, 37 result, 38 targets2Left, 39 targets2Destroyed, 40 rolled2.
        return new String[]{String.valueOf(airDefenseLeft), String.valueOf(airDefenseRate), String.valueOf(distance),
                String.valueOf(defensePower), String.valueOf(aircraft), String.valueOf(aircraftRate),
                String.valueOf(attackPower), String.valueOf(successChance), String.valueOf(ratio),
                String.valueOf(maxAircraftLoss), String.valueOf(maxDefenseLoss), String.valueOf(rolled1),
                String.valueOf(targets1), String.valueOf(targets1Left), String.valueOf(rolled3), String.valueOf(targets3),
                String.valueOf(targets3Left), String.valueOf(facilityDice), String.valueOf(facilities1Destroyed),
                String.valueOf(facilities1), String.valueOf(facilities2Destroyed), String.valueOf(facilities2),
                String.valueOf(keyFacilityHit), String.valueOf(keyFacility), String.valueOf(fundsDestroyed),
                String.valueOf(funds), String.valueOf(installation1), String.valueOf(installation1Hit),
                String.valueOf(installation2), String.valueOf(installation2Hit), String.valueOf(installation3),
                String.valueOf(installation3Hit), String.valueOf(defenseLossRoll), String.valueOf(airDefense),
                String.valueOf(aircraftLossRoll), String.valueOf(aircraftLost), String.valueOf(dice),
                String.valueOf(result), String.valueOf(targets2Left), String.valueOf(targets2Destroyed),
                String.valueOf(rolled2)};
    }

    /// //////////////////////////////////////////// COMMANDO ATTACK
    // Both sides need more than 50 units to fight; the strength is rate * 50.
    static String[] CommandoAttack(int unitsA, int powerA, int unitsB, int powerB) {
        // Strength does not grow with the unit count once the threshold is passed: 60 units and
        // 6000 units at rate 3 both give 150, and 50 units give 0.
        int strengthA;
        if (unitsA > 50 && powerA > 0) {
            strengthA = powerA * 50;
        } else {
            strengthA = 0;
        }
        int strengthB;
        if (unitsB > 50 && powerB > 0) {
            strengthB = powerB * 50;
        } else {
            strengthB = 0;
        }
        int ratio;
        int chance;
        int maxLossA;
        int maxLossB;
        // The losses here are fixed unit counts and not fractions. When side A is stronger: ratio
        // 1 gives a chance of 40 and caps of 30 for A and 25 for B; ratio 2 gives 75 with 20 and
        // 40; higher ratios give 100, B up to 50, and A up to 5 at ratios 3 or 4 and nothing above
        // that.
        if (strengthA > 0 && strengthB > 0) {
            if (strengthA > strengthB) {
                ratio = strengthA / strengthB;
                if (ratio <= 1) {
                    chance = 40;
                    maxLossA = 30;
                    maxLossB = 25;
                } else if (ratio == 2) {
                    chance = 75;
                    maxLossA = 20;
                    maxLossB = 40;
                } else {
                    // Ratios of 5 and more end here with no loss for side A. Ratios 3 and 4 still
                    // allow side A up to 5 losses.
                    if (ratio != 3 && ratio != 4) {
                        chance = 100;
                        maxLossA = 0;
                    } else {
                        chance = 100;
                        maxLossA = 5;
                    }
                    maxLossB = 50;
                }
            } else {
                // Equal strengths fall into this branch as ratio 1, giving a chance of 30, side A
                // up to 35 losses and side B up to 15. Ratio 2 gives 10 with 45 and 7. Higher
                // ratios give 0, side A up to 50, and side B up to 3 only at ratios 3 or 4.
                ratio = strengthB / strengthA;
                if (ratio <= 1) {
                    maxLossA = 35;
                    maxLossB = 15;
                    chance = 30;
                } else if (ratio == 2) {
                    maxLossA = 45;
                    chance = 10;
                    maxLossB = 7;
                } else if (ratio != 3 && ratio != 4) {
                    chance = 0;
                    maxLossA = 50;
                    maxLossB = 0;
                } else {
                    chance = 0;
                    maxLossA = 50;
                    maxLossB = 3;
                }
            }
        } else {
            // If either strength is zero, no one takes losses. The attack is certain only when
            // side A has strength and side B has none.
            if (strengthA > 0 && strengthB == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            maxLossA = 0;
            maxLossB = 0;
            ratio = 0;
        }
        // A cap must exceed 1 for a draw. The loss is clamped to the units present, so 20 units
        // against a draw of 28 report a loss of 20 and 0 left.
        int lossA;
        if (maxLossA > 1) {
            lossA = Functions.generateNum(maxLossA, 1);
            if (unitsA > lossA) {
                unitsA -= lossA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
        }
        int lossB;
        if (maxLossB > 1) {
            lossB = Functions.generateNum(maxLossB, 1);
            if (unitsB > lossB) {
                unitsB -= lossB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
        }
        // Success rests on the dice alone. The losses above were applied before it and stand
        // whatever the outcome.
        int dice = Functions.generateNum(100, 1);
        int success = dice <= chance ? 1 : 0;
        // Indices: 0 unitsA left, 1 strengthA, 2 powerA, 3 unitsB left, 4 powerB, 5 strengthB, 6
        // ratio, 7 chance, 8 maxLossA, 9 maxLossB, 10 lossA, 11 lossB, 12 dice, 13 success.
        return new String[]{String.valueOf(unitsA), String.valueOf(strengthA), String.valueOf(powerA),
                String.valueOf(unitsB), String.valueOf(powerB), String.valueOf(strengthB), String.valueOf(ratio),
                String.valueOf(chance), String.valueOf(maxLossA), String.valueOf(maxLossB), String.valueOf(lossA),
                String.valueOf(lossB), String.valueOf(dice), String.valueOf(success)};
    }

    /// //////////////////////////////////////////// BLACKJACK
    // A successful attack destroys part of the targets.
    static String[] Blackjack(int unitsA, int powerA, int unitsB, int powerB, int targets) {
        // Here the strength is units times power, so unlike CommandoAttack it grows with the unit
        // count: 40 units at power 3 give 120.
        int strengthA;
        if (unitsA > 0 && powerA > 0) {
            strengthA = unitsA * powerA;
        } else {
            strengthA = 0;
        }
        int strengthB;
        if (unitsB > 0 && powerB > 0) {
            strengthB = unitsB * powerB;
        } else {
            strengthB = 0;
        }
        int maxLossA;
        int maxLossB;
        int ratio;
        int chance;
        // When side A is stronger: ratio 1 gives a chance of 40 and caps of a seventh for both
        // sides; ratio 2 gives 75 with a twelfth for A and a fifth for B. Counts at or below a
        // divisor are used whole.
        if (strengthA > 0 && strengthB > 0) {
            if (strengthA > strengthB) {
                ratio = strengthA / strengthB;
                if (ratio <= 1) {
                    if (unitsA > 7) {
                        maxLossA = unitsA / 7;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 7) {
                        maxLossB = unitsB / 7;
                    } else {
                        maxLossB = unitsB;
                    }
                    chance = 40;
                } else if (ratio != 2) {
                    if (ratio <= 2 && ratio != 4) {
                        if (ratio <= 4) {
                            chance = 0;
                            maxLossA = 0;
                            maxLossB = 0;
                        } else {
                            if (unitsA > 30) {
                                maxLossA = unitsA / 30;
                            } else {
                                maxLossA = 0;
                            }
                            if (unitsB <= 3) {
                                maxLossB = unitsB;
                            } else {
                                maxLossB = unitsB / 3;
                            }
                            chance = 100;
                        }
                    } else {
                        if (unitsA > 18) {
                            maxLossA = unitsA / 18;
                        } else {
                            maxLossA = unitsA;
                        }
                        if (unitsB <= 4) {
                            maxLossB = unitsB;
                        } else {
                            maxLossB = unitsB / 4;
                        }
                        chance = 100;
                    }
                } else {
                    if (unitsA > 12) {
                        maxLossA = unitsA / 12;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 5) {
                        maxLossB = unitsB / 5;
                        chance = 75;
                    } else {
                        chance = 75;
                        maxLossB = unitsB;
                    }
                }
            } else {
                // Equal strengths land here with ratio 1, giving a chance of 30 with caps of a
                // sixth for A and an eighth for B. Ratio 2 gives 10 with a fifth and a fifteenth.
                ratio = strengthB / strengthA;
                if (ratio > 1) {
                    if (ratio == 2) {
                        if (unitsA > 5) {
                            maxLossA = unitsA / 5;
                        } else {
                            maxLossA = unitsA;
                        }
                        if (unitsB > 15) {
                            maxLossB = unitsB / 15;
                        } else {
                            maxLossB = unitsB;
                        }
                        chance = 10;
                    } else {
                        // Ratios of 3 and above on side B's side end in the band where side A
                        // loses up to a third, side B only a twenty-fifth above 25 units, and the
                        // chance is 0.
                        if (ratio <= 2 && ratio != 4) {
                            if (ratio <= 4) {
                                chance = 0;
                                maxLossA = 0;
                                maxLossB = 0;
                            } else {
                                if (unitsA > 2) {
                                    maxLossA = unitsA / 2;
                                } else {
                                    maxLossA = unitsA;
                                }
                                if (unitsB <= 50) {
                                    chance = 0;
                                    maxLossB = 0;
                                } else {
                                    maxLossB = unitsB / 50;
                                    chance = 0;
                                }
                            }
                        } else {
                            if (unitsA > 3) {
                                maxLossA = unitsA / 3;
                            } else {
                                maxLossA = unitsA;
                            }
                            if (unitsB <= 25) {
                                chance = 0;
                                maxLossB = 0;
                            } else {
                                maxLossB = unitsB / 25;
                                chance = 0;
                            }
                        }
                    }
                } else {
                    if (unitsA > 6) {
                        maxLossA = unitsA / 6;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 8) {
                        maxLossB = unitsB / 8;
                        chance = 30;
                    } else {
                        chance = 30;
                        maxLossB = unitsB;
                    }
                }
            }
        } else {
            // If either strength is zero there are no losses. Success is certain only when side A
            // alone has strength.
            if (strengthA > 0 && strengthB == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            maxLossA = 0;
            maxLossB = 0;
            ratio = 0;
        }
        // Both sides' losses are drawn before the dice and clamped to the units present. A cap of
        // 1 yields no loss.
        int lossA;
        if (maxLossA > 1) {
            lossA = Functions.generateNum(maxLossA, 1);
            if (unitsA > lossA) {
                unitsA -= lossA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
        }
        int lossB;
        if (maxLossB > 1) {
            lossB = Functions.generateNum(maxLossB, 1);
            if (unitsB > lossB) {
                unitsB -= lossB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
        }
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= chance) {
            hit = 1;
        } else {
            hit = 0;
        }
        int destroyed;
        // On a hit, more than 100 targets lose half of their hundreds, because the integer
        // division comes first: 250 gives 2 * 50 = 100 and 199 gives 50. From 11 to 100 targets
        // exactly 10 are destroyed, and 10 or fewer are all destroyed.
        if (hit != 0) {
            if (targets > 100) {
                destroyed = Math.round((targets / 100) * 50);
            } else if (targets > 10) {
                destroyed = 10;
            } else {
                destroyed = targets;
            }
        } else {
            destroyed = 0;
        }
        // targetsLeft equals targets whenever nothing was destroyed, so a miss reports the input
        // unchanged.
        int targetsLeft = destroyed > 0 ? targets - destroyed : targets;
        // A hit that destroyed nothing, possible only with 0 targets, reports result 0.
        int result = hit != 0 && destroyed == 0 ? 0 : hit;
        // Indices: 0 unitsA left, 1 strengthA, 2 powerA, 3 unitsB left, 4 powerB, 5 strengthB, 6
        // ratio, 7 chance, 8 maxLossA, 9 maxLossB, 10 lossA, 11 lossB, 12 dice, 13 targetsLeft, 14
        // destroyed, 15 result.
        return new String[]{String.valueOf(unitsA), String.valueOf(strengthA), String.valueOf(powerA),
                String.valueOf(unitsB), String.valueOf(powerB), String.valueOf(strengthB), String.valueOf(ratio),
                String.valueOf(chance), String.valueOf(maxLossA), String.valueOf(maxLossB), String.valueOf(lossA),
                String.valueOf(lossB), String.valueOf(dice), String.valueOf(targetsLeft), String.valueOf(destroyed),
                String.valueOf(result)};
    }

    /// //////////////////////////////////////////// DEEP SEA ATTACK
    // The strength is rate * 50; a successful attack destroys up to 3 supplies.
    static String[] DeepSea(int unitsA, int powerA, int unitsB, int powerB, int supplies) {
        // Any positive unit count is enough here, unlike the threshold of more than 50 in
        // CommandoAttack, and strength again does not depend on how many units there are.
        int strengthA;
        if (unitsA > 0 && powerA > 0) {
            strengthA = powerA * 50;
        } else {
            strengthA = 0;
        }
        int strengthB;
        if (unitsB > 0 && powerB > 0) {
            strengthB = powerB * 50;
        } else {
            strengthB = 0;
        }
        int ratio;
        int chance;
        int maxLossB;
        int maxLossA;
        // The chance and fixed loss caps use exactly the same bands as CommandoAttack: 40, 75 or
        // 100 when side A is stronger, and 30, 10 or 0 when side B is at least as strong, with the
        // same absolute caps for each side.
        if (strengthA > 0 && strengthB > 0) {
            if (strengthA > strengthB) {
                ratio = strengthA / strengthB;
                if (ratio <= 1) {
                    chance = 40;
                    maxLossB = 25;
                    maxLossA = 30;
                } else if (ratio == 2) {
                    chance = 75;
                    maxLossB = 40;
                    maxLossA = 20;
                } else if (ratio != 3 && ratio != 4) {
                    chance = 100;
                    maxLossB = 50;
                    maxLossA = 0;
                } else {
                    chance = 100;
                    maxLossB = 50;
                    maxLossA = 5;
                }
            } else {
                ratio = strengthB / strengthA;
                if (ratio <= 1) {
                    maxLossA = 35;
                    chance = 30;
                    maxLossB = 15;
                } else if (ratio == 2) {
                    maxLossA = 45;
                    chance = 10;
                    maxLossB = 7;
                } else {
                    if (ratio != 3 && ratio != 4) {
                        chance = 0;
                        maxLossB = 0;
                    } else {
                        chance = 0;
                        maxLossB = 3;
                    }
                    maxLossA = 50;
                }
            }
        } else {
            if (strengthA > 0 && strengthB == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            maxLossB = 0;
            maxLossA = 0;
            ratio = 0;
        }
        // Losses on both sides are applied before the dice, clamped to the units present, and
        // skipped for a cap of 1.
        int lossA;
        if (maxLossA > 1) {
            lossA = Functions.generateNum(maxLossA, 1);
            if (unitsA > lossA) {
                unitsA -= lossA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
        }
        int lossB;
        if (maxLossB > 1) {
            lossB = Functions.generateNum(maxLossB, 1);
            if (unitsB > lossB) {
                unitsB -= lossB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
        }
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= chance) {
            hit = 1;
        } else {
            hit = 0;
        }
        int suppliesLost;
        // On a hit, the supplies lost come from generateNum(3, 1) and are clamped to the supplies
        // present. With 2 supplies and a draw of 3, both are lost and supplies becomes 0.
        if (hit != 0) {
            suppliesLost = Functions.generateNum(3, 1);
            if (supplies > suppliesLost) {
                supplies -= suppliesLost;
            } else {
                suppliesLost = supplies;
                supplies = 0;
            }
        } else {
            suppliesLost = 0;
        }
        // A hit on an empty supply stock reports result 0.
        int result = hit != 0 && suppliesLost == 0 ? 0 : hit;
        // Indices: 0 unitsA left, 1 strengthA, 2 powerA, 3 unitsB left, 4 powerB, 5 strengthB, 6
        // ratio, 7 chance, 8 maxLossA, 9 maxLossB, 10 lossA, 11 lossB, 12 dice, 13 supplies left,
        // 14 suppliesLost, 15 result.
        return new String[]{String.valueOf(unitsA), String.valueOf(strengthA), String.valueOf(powerA),
                String.valueOf(unitsB), String.valueOf(powerB), String.valueOf(strengthB), String.valueOf(ratio),
                String.valueOf(chance), String.valueOf(maxLossA), String.valueOf(maxLossB), String.valueOf(lossA),
                String.valueOf(lossB), String.valueOf(dice), String.valueOf(supplies), String.valueOf(suppliesLost),
                String.valueOf(result)};
    }

    /// //////////////////////////////////////////// FULL SCALE ATTACK
    // Runs the phases in order: bombing raids of both sides, helicopter strikes,
    // artillery barrages, submarine and naval fights, and at last the land battle.
    // With a naval invasion side A only brings the aircraft its carriers hold.
    public static String[] FullScaleAttack(int rangeB, int rangeA, int infantryA, int tanksA, int aircraftA,
            int airDefenseA, int shipsA, int artilleryA, int helicoptersA, int submarinesA, int infantryRateA,
            int tanksRateA, int aircraftRateA, int airDefenseRateA, int shipsRateA, int artilleryRateA,
            int helicoptersRateA, int submarinesRateA, int infantryB, int tanksB, int aircraftB, int airDefenseB,
            int shipsB, int artilleryB, int helicoptersB, int submarinesB, int infantryRateB, int tanksRateB,
            int aircraftRateB, int airDefenseRateB, int shipsRateB, int artilleryRateB, int helicoptersRateB,
            int submarinesRateB, int vehiclesA, int specialA, int vehiclesB, int specialB, int vehiclesRateA,
            int vehiclesRateB, int specialRateA, int specialRateB, int carriersA, int carriersB, int carrierCapacityA,
            int carrierCapacityB, int navalInvasion, int civiliansA, int civiliansB) {
        // With a naval invasion, each carrier takes carrierCapacityA * 10 aircraft. Two carriers
        // of capacity 3 send 60. With 100 aircraft, 40 stay behind; with 45 aircraft, all 45 go
        // and 0 stay.
        int aircraftSentA;
        if (navalInvasion > 0 && carriersA > 0 && carrierCapacityA > 0) {
            aircraftSentA = carriersA * carrierCapacityA * 10;
            if (aircraftA >= aircraftSentA) {
                aircraftA -= aircraftSentA;
            } else {
                aircraftSentA = aircraftA;
                aircraftA = 0;
            }
        } else if (navalInvasion > 0 && (carriersA == 0 || carrierCapacityA == 0)) {
            aircraftSentA = 0;
        } else {
            aircraftSentA = aircraftA;
            aircraftA = 0;
        }
        // Side A's raid is a military-target raid. Side B's infantry, vehicles and tanks are
        // target groups 1, 2 and 3, and all funds, facility and installation arguments are 0. The
        // reads use the BombingRaid index layout: 12 and 13 for infantry destroyed and left, 15
        // and 16 for tanks, 33 for air defense destroyed, 38 and 39 for vehicles.
        String[] raidA = BombingRaid(103, rangeA, aircraftSentA, aircraftRateA, airDefenseB, airDefenseRateB, infantryB,
                vehiclesB, tanksB, 0L, 0, 0, 0, 0, 0, 0);
        int airDefenseLeftB = Integer.parseInt(raidA[0]);
        int aircraftLeftA = Integer.parseInt(raidA[4]);
        int infantryLostB = Integer.parseInt(raidA[12]);
        int infantryLeftB = Integer.parseInt(raidA[13]);
        int tanksLostB = Integer.parseInt(raidA[15]);
        int tanksLeftB = Integer.parseInt(raidA[16]);
        int airDefenseLostB = Integer.parseInt(raidA[33]);
        int aircraftLostA = Integer.parseInt(raidA[35]);
        Integer.parseInt(raidA[37]);
        int vehiclesLeftB = Integer.parseInt(raidA[38]);
        int vehiclesLostB = Integer.parseInt(raidA[39]);
        // With an invasion, the aircraft kept home are added back to the survivors of the raid.
        // Without one, aircraftA was set to 0 when every aircraft was sent, so only the survivors
        // count.
        int totalAircraftA = navalInvasion > 0 ? aircraftLeftA + aircraftA : aircraftLeftA;
        // Side A's air defense defends against side B's raid only without an invasion. During an
        // invasion, side B's raid meets zero defense, and so has a success chance of 100 if side B
        // has attack power.
        int airDefenseSentA;
        if (navalInvasion > 0) {
            airDefenseSentA = 0;
        } else {
            airDefenseSentA = airDefenseA;
            airDefenseA = 0;
        }
        // Side B's raid runs after side A's, but it uses side B's aircraft as given and side A's
        // ground units as given. Losses from side A's raid do not reduce side B's raiding force.
        String[] raidB = BombingRaid(103, rangeB, aircraftB, aircraftRateB, airDefenseSentA, airDefenseRateA, infantryA,
                vehiclesA, tanksA, 0L, 0, 0, 0, 0, 0, 0);
        int airDefenseLeftA = Integer.parseInt(raidB[0]);
        int aircraftLeftB = Integer.parseInt(raidB[4]);
        int infantryLostA = Integer.parseInt(raidB[12]);
        int infantryLeftA = Integer.parseInt(raidB[13]);
        int tanksLostA = Integer.parseInt(raidB[15]);
        int tanksLeftA = Integer.parseInt(raidB[16]);
        int airDefenseLostA = Integer.parseInt(raidB[33]);
        int aircraftLostB = Integer.parseInt(raidB[35]);
        Integer.parseInt(raidB[37]);
        int vehiclesLeftA = Integer.parseInt(raidB[38]);
        int vehiclesLostA = Integer.parseInt(raidB[39]);
        // Without an invasion, side A's air defense becomes what survived side B's raid. With an
        // invasion it stays untouched, since it was never committed.
        if (navalInvasion <= 0) {
            airDefenseA = airDefenseLeftA;
        }
        // Helicopters follow the same rule as air defense: during an invasion, side A sends none
        // and keeps them all for the totals.
        int helicoptersSentA;
        if (navalInvasion > 0) {
            helicoptersSentA = 0;
        } else {
            helicoptersSentA = helicoptersA;
            helicoptersA = 0;
        }
        // Side A's helicopters face side B's air defense after side A's raid, and they hit side
        // B's vehicles and tanks as left by that raid. Side B's special units and artillery enter
        // at full strength, because the raid does not touch them.
        String[] strikeA = SeekAndDestroy(helicoptersSentA, helicoptersRateA, airDefenseLeftB, airDefenseRateB, rangeA,
                vehiclesLeftB, tanksLeftB, specialB, artilleryB);
        int helicoptersLeftA = Integer.parseInt(strikeA[4]);
        int artilleryLostB = Integer.parseInt(strikeA[13]);
        int artilleryLeftB = Integer.parseInt(strikeA[14]);
        // Tank and vehicle losses are summed over phases: raid losses plus the helicopter strike's
        // losses, read from SeekAndDestroy indices 16 and 23.
        int tanksLostB2 = tanksLostB + Integer.parseInt(strikeA[16]);
        int tanksLeftB2 = Integer.parseInt(strikeA[17]);
        int helicoptersLostA = Integer.parseInt(strikeA[19]);
        Integer.parseInt(strikeA[21]);
        int vehiclesLeftB2 = Integer.parseInt(strikeA[22]);
        int vehiclesLostB2 = vehiclesLostB + Integer.parseInt(strikeA[23]);
        int specialLeftB = Integer.parseInt(strikeA[25]);
        int specialLostB = Integer.parseInt(strikeA[26]);
        // Without an invasion, side A's helicopter total is the strike's survivors. With one, it
        // is the untouched helicopter count, since none were sent.
        int totalHelicoptersA = navalInvasion > 0 ? helicoptersA : helicoptersLeftA;
        // During an invasion, side B's helicopters meet no air defense from side A. Otherwise they
        // meet side A's air defense after side B's raid.
        String[] strikeB = SeekAndDestroy(helicoptersB, helicoptersRateB, navalInvasion > 0 ? 0 : airDefenseA,
                airDefenseRateA, rangeB, vehiclesLeftA, tanksLeftA, specialA, artilleryA);
        int helicoptersLeftB = Integer.parseInt(strikeB[4]);
        int artilleryLostA = Integer.parseInt(strikeB[13]);
        int artilleryLeftA = Integer.parseInt(strikeB[14]);
        int tanksLostA2 = tanksLostA + Integer.parseInt(strikeB[16]);
        int tanksLeftA2 = Integer.parseInt(strikeB[17]);
        int helicoptersLostB = Integer.parseInt(strikeB[19]);
        Integer.parseInt(strikeB[21]);
        int vehiclesLeftA2 = Integer.parseInt(strikeB[22]);
        int vehiclesLostA2 = vehiclesLostA + Integer.parseInt(strikeB[23]);
        int specialLeftA = Integer.parseInt(strikeB[25]);
        int specialLostA = Integer.parseInt(strikeB[26]);
        // Side A's barrage uses side A's artillery after side B's helicopter strike and side B's
        // artillery after side A's strike. Its targets are side B's infantry after side A's raid,
        // and side B's civilians.
        String[] barrageA = ArtilleryBarrage(artilleryLeftA, artilleryRateA, artilleryLeftB, artilleryRateB,
                infantryLeftB, civiliansB);
        int artilleryLeftA2 = Integer.parseInt(barrageA[0]);
        int artilleryLeftB2 = Integer.parseInt(barrageA[3]);
        int infantryLostB2 = infantryLostB + Integer.parseInt(barrageA[12]);
        int infantryLeftB2 = Integer.parseInt(barrageA[13]);
        int artilleryLostB2 = artilleryLostB + Integer.parseInt(barrageA[15]);
        int artilleryLostA2 = artilleryLostA + Integer.parseInt(barrageA[17]);
        Integer.parseInt(barrageA[19]);
        int civiliansLeftB = Integer.parseInt(barrageA[20]);
        // Side B's barrage uses both sides' artillery as left after side A's barrage, with the
        // roles swapped. Index 15 then holds side A's artillery loss and index 17 side B's, which
        // is why they are added crosswise into the totals.
        String[] barrageB = ArtilleryBarrage(artilleryLeftB2, artilleryRateB, artilleryLeftA2, artilleryRateA,
                infantryLeftA, civiliansA);
        int artilleryLeftB3 = Integer.parseInt(barrageB[0]);
        int artilleryLeftA3 = Integer.parseInt(barrageB[3]);
        int infantryLostA2 = infantryLostA + Integer.parseInt(barrageB[12]);
        int infantryLeftA2 = Integer.parseInt(barrageB[13]);
        // The artillery totals combine losses from side B's helicopter strike and from both
        // barrages, each taken from the index for the side that lost them.
        int totalArtilleryLostA = artilleryLostA2 + Integer.parseInt(barrageB[15]);
        int totalArtilleryLostB = artilleryLostB2 + Integer.parseInt(barrageB[17]);
        Integer.parseInt(barrageB[19]);
        int civiliansLeftA = Integer.parseInt(barrageB[20]);
        // Side A's submarines strike first, at side B's submarines, ships and carriers. Indices 12
        // and 13 are the submarine losses, 18 and 19 ships sunk and left, and 22 and 23 carriers
        // destroyed and left.
        String[] submarineFightA = SubmarinesAttack(submarinesA, submarinesRateA, submarinesB, submarinesRateB, shipsB,
                carriersB);
        int submarinesLeftA = Integer.parseInt(submarineFightA[0]);
        int submarinesLeftB = Integer.parseInt(submarineFightA[3]);
        int submarinesLostA = Integer.parseInt(submarineFightA[12]);
        int submarinesLostB = Integer.parseInt(submarineFightA[13]);
        int shipsLostB = Integer.parseInt(submarineFightA[18]);
        int shipsLeftB = Integer.parseInt(submarineFightA[19]);
        Integer.parseInt(submarineFightA[21]);
        int carriersLostB = Integer.parseInt(submarineFightA[22]);
        int carriersLeftB = Integer.parseInt(submarineFightA[23]);
        // Side B answers with its surviving submarines against side A's surviving submarines and
        // side A's full ship and carrier counts. Indices 12 and 13 are swapped relative to the
        // first call when adding to the totals.
        String[] submarineFightB = SubmarinesAttack(submarinesLeftB, submarinesRateB, submarinesLeftA, submarinesRateA,
                shipsA, carriersA);
        int submarinesLeftB2 = Integer.parseInt(submarineFightB[0]);
        int submarinesLeftA2 = Integer.parseInt(submarineFightB[3]);
        int totalSubmarinesLostB = submarinesLostB + Integer.parseInt(submarineFightB[12]);
        int totalSubmarinesLostA = submarinesLostA + Integer.parseInt(submarineFightB[13]);
        int shipsLostA = Integer.parseInt(submarineFightB[18]);
        int shipsLeftA = Integer.parseInt(submarineFightB[19]);
        Integer.parseInt(submarineFightB[21]);
        int carriersLostA = Integer.parseInt(submarineFightB[22]);
        int carriersLeftA = Integer.parseInt(submarineFightB[23]);
        // The naval fights use the ship counts left after the submarine phase. Each side's ships
        // shell the other side's infantry as left by the raids and barrages.
        String[] navalFightA = NavalAttack(shipsLeftA, shipsRateA, shipsLeftB, shipsRateB, infantryLeftB2);
        int shipsLeftA2 = Integer.parseInt(navalFightA[0]);
        int shipsLeftB2 = Integer.parseInt(navalFightA[3]);
        int infantryLostB3 = infantryLostB2 + Integer.parseInt(navalFightA[12]);
        int infantryLeftB3 = Integer.parseInt(navalFightA[13]);
        int shipsLostB2 = shipsLostB + Integer.parseInt(navalFightA[15]);
        int shipsLostA2 = shipsLostA + Integer.parseInt(navalFightA[17]);
        Integer.parseInt(navalFightA[19]);
        // Side B's fleet, already reduced by side A's naval attack, shells side A's infantry as
        // left after side B's barrage. Index 15 is side A's ships destroyed and index 17 side B's
        // own loss.
        String[] navalFightB = NavalAttack(shipsLeftB2, shipsRateB, shipsLeftA2, shipsRateA, infantryLeftA2);
        int shipsLeftB3 = Integer.parseInt(navalFightB[0]);
        int shipsLeftA3 = Integer.parseInt(navalFightB[3]);
        int infantryLostA3 = infantryLostA2 + Integer.parseInt(navalFightB[12]);
        int infantryLeftA3 = Integer.parseInt(navalFightB[13]);
        int totalShipsLostA = shipsLostA2 + Integer.parseInt(navalFightB[15]);
        int totalShipsLostB = shipsLostB2 + Integer.parseInt(navalFightB[17]);
        Integer.parseInt(navalFightB[19]);
        // The land battle gets every ground count after all earlier phases: infantry after the
        // naval fights, vehicles and tanks after the raids and strikes, and special units after
        // the strikes. Index 29 is the land win flag, and index 21 holds side A's infantry
        // destroyed.
        String[] landBattle = LandPowerBattle(infantryLeftA3, infantryRateA, vehiclesLeftA2, vehiclesRateA,
                infantryLeftB3, infantryRateB, vehiclesLeftB2, vehiclesRateB, tanksLeftA2, tanksRateA, tanksLeftB2,
                tanksRateB, specialLeftA, specialRateA, specialLeftB, specialRateB);
        int infantryLeftA4 = Integer.parseInt(landBattle[0]);
        int infantryLeftB4 = Integer.parseInt(landBattle[3]);
        int tanksLeftA3 = Integer.parseInt(landBattle[6]);
        int tanksLeftB3 = Integer.parseInt(landBattle[9]);
        int totalInfantryLostA = infantryLostA3 + Integer.parseInt(landBattle[21]);
        int totalInfantryLostB = infantryLostB3 + Integer.parseInt(landBattle[23]);
        int totalTanksLostA = tanksLostA2 + Integer.parseInt(landBattle[25]);
        int totalTanksLostB = tanksLostB2 + Integer.parseInt(landBattle[27]);
        int landVictory = Integer.parseInt(landBattle[29]);
        int vehiclesLeftA3 = Integer.parseInt(landBattle[30]);
        int totalVehiclesLostA = vehiclesLostA2 + Integer.parseInt(landBattle[31]);
        int vehiclesLeftB3 = Integer.parseInt(landBattle[34]);
        int totalVehiclesLostB = vehiclesLostB2 + Integer.parseInt(landBattle[35]);
        int specialLeftA2 = Integer.parseInt(landBattle[38]);
        int totalSpecialLostA = specialLostA + Integer.parseInt(landBattle[39]);
        int specialLeftB2 = Integer.parseInt(landBattle[42]);
        int totalSpecialLostB = specialLostB + Integer.parseInt(landBattle[43]);
        // With non-negative counts, navyDestroyed is 1 when side B has neither ships nor
        // submarines left while side A still has one or the other. attackerNavyDestroyed is 1 in
        // the mirrored case. Both stay 0 when both navies or neither are wiped out.
        int attackerNavyDestroyed;
        int navyDestroyed;
        if ((shipsLeftA3 <= 0 && submarinesLeftA2 <= 0 || shipsLeftB3 <= 0 && submarinesLeftB2 <= 0)
                && (shipsLeftB3 != 0 || submarinesLeftB2 != 0 || shipsLeftA3 != 0 || submarinesLeftA2 != 0)) {
            if (shipsLeftB3 == 0 && submarinesLeftB2 == 0 && (shipsLeftA3 > 0 || submarinesLeftA2 > 0)) {
                attackerNavyDestroyed = 0;
                navyDestroyed = 1;
            } else if (shipsLeftB3 <= 0 && submarinesLeftB2 <= 0 || shipsLeftA3 != 0 || submarinesLeftA2 != 0) {
                attackerNavyDestroyed = 0;
                navyDestroyed = 0;
            } else {
                attackerNavyDestroyed = 1;
                navyDestroyed = 0;
            }
        } else {
            attackerNavyDestroyed = 0;
            navyDestroyed = 0;
        }
        // outcome grade from the infantry left and the difference of the infantry losses
        int outcome;
        // The first branch needs a land win for side A with infantry of its own left. Otherwise
        // grading runs from side B's point of view.
        if (landVictory == 1 && (infantryLeftA4 > 0 && infantryLeftB4 > 0 || infantryLeftA4 > 0 && infantryLeftB4 == 0)) {
            // If side B's infantry is down to 10000 or fewer, the result is 10 when side B's
            // civilians are at most 100000, and 0 otherwise. For example, side B with 5000
            // infantry and 80000 civilians gives 10, and 150000 civilians give 0.
            if (infantryLeftA4 <= 0 || infantryLeftB4 <= 10000) {
                if (infantryLeftA4 > 0 && infantryLeftB4 <= 10000 && civiliansLeftB <= 100000) {
                    outcome = 10;
                } else {
                    outcome = 0;
                }
            } else if (totalInfantryLostA >= totalInfantryLostB) {
                if (totalInfantryLostA >= totalInfantryLostB) {
                    outcome = 1;
                } else {
                    outcome = 0;
                }
            } else {
                // lossDifference is positive here. Up to 5000 gives 2, and then each band gives
                // the next grade: up to 10000 gives 3, 20000 gives 4, 35000 gives 5, 50000 gives
                // 6, 75000 gives 7 and 100000 gives 8, with anything larger giving 9. For example,
                // losses of 30000 against 12000 differ by 18000, giving 4.
                int lossDifference = totalInfantryLostB - totalInfantryLostA;
                if (lossDifference <= 0 || lossDifference > 5000 || infantryLeftB4 <= 10000) {
                    if (lossDifference > 5000 && lossDifference <= 10000 && infantryLeftB4 > 10000) {
                        outcome = 3;
                    } else if (lossDifference > 10000 && lossDifference <= 20000 && infantryLeftB4 > 10000) {
                        outcome = 4;
                    } else if (lossDifference > 20000 && lossDifference <= 35000 && infantryLeftB4 > 10000) {
                        outcome = 5;
                    } else if (lossDifference > 35000 && lossDifference <= 50000 && infantryLeftB4 > 10000) {
                        outcome = 6;
                    } else if (lossDifference > 50000 && lossDifference <= 75000 && infantryLeftB4 > 10000) {
                        outcome = 7;
                    } else if (lossDifference > 75000 && lossDifference <= 100000 && infantryLeftB4 > 10000) {
                        outcome = 8;
                    } else {
                        outcome = 9;
                    }
                } else {
                    outcome = 2;
                }
            }
        } else if (infantryLeftA4 <= 10000 || infantryLeftB4 <= 0) {
            if (infantryLeftB4 > 0 && infantryLeftA4 <= 10000 && navalInvasion == 0 && civiliansLeftA <= 100000) {
                outcome = 10;
            } else {
                outcome = 0;
            }
        } else if (totalInfantryLostA <= totalInfantryLostB) {
            if (totalInfantryLostB >= totalInfantryLostA) {
                outcome = 1;
            } else {
                outcome = 0;
            }
        } else {
            // The same bands as the first branch, measured by how much more infantry side A lost.
            // For example, 22000 against 8000 differ by 14000 and give grade 4.
            int lossDifference = totalInfantryLostA - totalInfantryLostB;
            if (lossDifference <= 0 || lossDifference > 5000 || infantryLeftA4 <= 10000) {
                if (lossDifference > 5000 && lossDifference <= 10000 && infantryLeftA4 > 10000) {
                    outcome = 3;
                } else if (lossDifference > 10000 && lossDifference <= 20000 && infantryLeftA4 > 10000) {
                    outcome = 4;
                } else if (lossDifference > 20000 && lossDifference <= 35000 && infantryLeftA4 > 10000) {
                    outcome = 5;
                } else if (lossDifference > 35000 && lossDifference <= 50000 && infantryLeftA4 > 10000) {
                    outcome = 6;
                } else if (lossDifference > 50000 && lossDifference <= 75000 && infantryLeftA4 > 10000) {
                    outcome = 7;
                } else if (lossDifference > 75000 && lossDifference <= 100000 && infantryLeftA4 > 10000) {
                    outcome = 8;
                } else {
                    outcome = 9;
                }
            } else {
                outcome = 2;
            }
        }
        // Indices: 0 to 15 are losses per unit type (infantry, tanks, aircraft, air defense,
        // submarines, ships, artillery, helicopters, A before B), 16 and 17 the navy flags, 18 to
        // 25 side A's survivors, 26 to 33 side B's survivors, 34 landVictory, 35 outcome, 36 to 39
        // vehicles, 40 to 43 carriers left and lost, 44 to 47 special units, 48 and 49 civilians
        // left.
        return new String[]{String.valueOf(totalInfantryLostA), String.valueOf(totalInfantryLostB),
                String.valueOf(totalTanksLostA), String.valueOf(totalTanksLostB), String.valueOf(aircraftLostA),
                String.valueOf(aircraftLostB), String.valueOf(airDefenseLostA), String.valueOf(airDefenseLostB),
                String.valueOf(totalSubmarinesLostA), String.valueOf(totalSubmarinesLostB), String.valueOf(totalShipsLostA),
                String.valueOf(totalShipsLostB), String.valueOf(totalArtilleryLostA), String.valueOf(totalArtilleryLostB),
                String.valueOf(helicoptersLostA), String.valueOf(helicoptersLostB), String.valueOf(attackerNavyDestroyed),
                String.valueOf(navyDestroyed), String.valueOf(infantryLeftA4), String.valueOf(tanksLeftA3),
                String.valueOf(totalAircraftA), String.valueOf(airDefenseA), String.valueOf(submarinesLeftA2),
                String.valueOf(shipsLeftA3), String.valueOf(artilleryLeftA3), String.valueOf(totalHelicoptersA),
                String.valueOf(infantryLeftB4), String.valueOf(tanksLeftB3), String.valueOf(aircraftLeftB),
                String.valueOf(airDefenseLeftB), String.valueOf(submarinesLeftB2), String.valueOf(shipsLeftB3),
                String.valueOf(artilleryLeftB3), String.valueOf(helicoptersLeftB), String.valueOf(landVictory),
                String.valueOf(outcome), String.valueOf(vehiclesLeftA3), String.valueOf(totalVehiclesLostA),
                String.valueOf(vehiclesLeftB3), String.valueOf(totalVehiclesLostB), String.valueOf(carriersLeftA),
                String.valueOf(carriersLostA), String.valueOf(carriersLeftB), String.valueOf(carriersLostB),
                String.valueOf(specialLeftA2), String.valueOf(totalSpecialLostA), String.valueOf(specialLeftB2),
                String.valueOf(totalSpecialLostB), String.valueOf(civiliansLeftA), String.valueOf(civiliansLeftB)};
    }

    /// //////////////////////////////////////////// LAND POWER BATTLE
    // Unit weights: infantry 1, vehicles 4, tanks 13, special units 30.
    private static String[] LandPowerBattle(int infantryA, int infantryRateA, int vehiclesA, int vehiclesRateA,
            int infantryB, int infantryRateB, int vehiclesB, int vehiclesRateB, int tanksA, int tanksRateA, int tanksB,
            int tanksRateB, int specialA, int specialRateA, int specialB, int specialRateB) {
        // Each unit type's power is count times rate times its weight, and it is 0 if either the
        // count or the rate is not positive.
        int infantryPowerA;
        if (infantryA > 0 && infantryRateA > 0) {
            infantryPowerA = infantryA * infantryRateA;
        } else {
            infantryPowerA = 0;
        }
        int infantryPowerB;
        if (infantryB > 0 && infantryRateB > 0) {
            infantryPowerB = infantryB * infantryRateB;
        } else {
            infantryPowerB = 0;
        }
        int vehiclesPowerA = vehiclesA > 0 && vehiclesRateA > 0 ? vehiclesA * vehiclesRateA * 4 : 0;
        int vehiclesPowerB = vehiclesB > 0 && vehiclesRateB > 0 ? vehiclesB * vehiclesRateB * 4 : 0;
        int tanksPowerA;
        if (tanksA > 0 && tanksRateA > 0) {
            tanksPowerA = tanksA * tanksRateA * 13;
        } else {
            tanksPowerA = 0;
        }
        int tanksPowerB;
        if (tanksB > 0 && tanksRateB > 0) {
            tanksPowerB = tanksB * tanksRateB * 13;
        } else {
            tanksPowerB = 0;
        }
        int specialPowerB = specialB > 0 && specialRateB > 0 ? specialB * specialRateB * 30 : 0;
        // Side A's special units are folded straight into the total, while side B's have their own
        // variable. Both use the same weight of 30.
        int totalPowerA = vehiclesPowerA + infantryPowerA + tanksPowerA
                + (specialA > 0 && specialRateA > 0 ? specialA * specialRateA * 30 : 0);
        // caps the total and catches an overflow
        if (totalPowerA > 1272000000 || totalPowerA < 0) {
            totalPowerA = 1272000000;
        }
        int totalPowerB = vehiclesPowerB + infantryPowerB + tanksPowerB + specialPowerB;
        if (totalPowerB > 1272000000 || totalPowerB < 0) {
            totalPowerB = 1272000000;
        }
        int ratio;
        int winChance;
        int lossDividerB;
        int lossDividerA;
        // The ratio band sets a win chance and one loss divisor per side. Each unit type's largest
        // loss is then its count divided by that side's divisor. For example, 4000 against 10000
        // gives ratio 2, so side A wins with a chance of 15 and can lose a third, while side B can
        // lose an eleventh.
        if (totalPowerA > 0 && totalPowerB > 0) {
            // Equal totals count as side B at least as strong, with ratio 1: a chance of 35, side
            // A's divisor 4 and side B's 5.
            if (totalPowerA <= totalPowerB) {
                ratio = totalPowerB / totalPowerA;
                if (ratio <= 1) {
                    winChance = 35;
                    lossDividerB = 5;
                    lossDividerA = 4;
                } else if (ratio == 2) {
                    lossDividerB = 11;
                    winChance = 15;
                    lossDividerA = 3;
                } else if (ratio == 3) {
                    winChance = 0;
                    lossDividerB = 35;
                    lossDividerA = 2;
                } else if (ratio != 4) {
                    if (ratio > 4 && ratio <= 10) {
                        winChance = 0;
                        lossDividerB = 125;
                    } else if (ratio > 10) {
                        winChance = 0;
                        lossDividerB = 1000;
                    } else {
                        winChance = 0;
                        lossDividerB = 1;
                    }
                    lossDividerA = 1;
                } else {
                    winChance = 0;
                    lossDividerB = 75;
                    lossDividerA = 2;
                }
            } else {
                // When side A is stronger, the chance climbs from 40 through 60, 70 and 80 to 100
                // as the ratio goes from 1 up to 5 and above. Side A's divisor grows from 5 to
                // 1000 while side B's falls to 1, so a side A at least four times as strong can
                // destroy everything side B has.
                ratio = totalPowerA / totalPowerB;
                if (ratio <= 1) {
                    winChance = 40;
                    lossDividerB = 4;
                    lossDividerA = 5;
                } else if (ratio == 2) {
                    lossDividerA = 12;
                    winChance = 60;
                    lossDividerB = 3;
                } else if (ratio == 3) {
                    winChance = 70;
                    lossDividerB = 2;
                    lossDividerA = 35;
                } else if (ratio == 4) {
                    winChance = 80;
                    lossDividerB = 1;
                    lossDividerA = 75;
                } else if (ratio > 4 && ratio <= 10) {
                    lossDividerA = 125;
                    winChance = 100;
                    lossDividerB = 1;
                } else if (ratio > 10) {
                    winChance = 100;
                    lossDividerB = 1;
                    lossDividerA = 1000;
                } else {
                    winChance = 0;
                    lossDividerB = 1;
                    lossDividerA = 1;
                }
            }
        } else {
            // When only side A has power it wins for certain, and side B can lose every unit while
            // side A can lose at most a thousandth. When only side B has power the reverse
            // divisors apply, and with no power on either side both divisors are 1.
            if (totalPowerA > 0 && totalPowerB == 0) {
                winChance = 100;
                lossDividerB = 1;
                lossDividerA = 1000;
            } else {
                if (totalPowerA == 0 && totalPowerB > 0) {
                    winChance = 0;
                    lossDividerB = 1000;
                } else {
                    winChance = 0;
                    lossDividerB = 1;
                }
                lossDividerA = 1;
            }
            ratio = 0;
        }
        // A count above the divisor gives count / divisor; a smaller positive count is used whole.
        // So 12 tanks at divisor 5 allow 2 losses, and 3 tanks at divisor 5 allow all 3.
        int maxInfantryLossA;
        if (infantryA > lossDividerA) {
            maxInfantryLossA = infantryA / lossDividerA;
        } else if (infantryA > 0 && lossDividerA > 0) {
            maxInfantryLossA = infantryA;
        } else {
            maxInfantryLossA = 0;
        }
        int maxVehiclesLossA;
        if (vehiclesA > lossDividerA) {
            maxVehiclesLossA = vehiclesA / lossDividerA;
        } else if (vehiclesA > 0 && lossDividerA > 0) {
            maxVehiclesLossA = vehiclesA;
        } else {
            maxVehiclesLossA = 0;
        }
        int maxTanksLossA;
        if (tanksA > lossDividerA) {
            maxTanksLossA = tanksA / lossDividerA;
        } else if (tanksA > 0 && lossDividerA > 0) {
            maxTanksLossA = tanksA;
        } else {
            maxTanksLossA = 0;
        }
        int maxSpecialLossA;
        if (specialA > lossDividerA) {
            maxSpecialLossA = specialA / lossDividerA;
        } else if (specialA > 0 && lossDividerA > 0) {
            maxSpecialLossA = specialA;
        } else {
            maxSpecialLossA = 0;
        }
        int maxInfantryLossB;
        if (infantryB > lossDividerB) {
            maxInfantryLossB = infantryB / lossDividerB;
        } else if (infantryB > 0 && lossDividerB > 0) {
            maxInfantryLossB = infantryB;
        } else {
            maxInfantryLossB = 0;
        }
        int maxVehiclesLossB;
        if (vehiclesB > lossDividerB) {
            maxVehiclesLossB = vehiclesB / lossDividerB;
        } else if (vehiclesB > 0 && lossDividerB > 0) {
            maxVehiclesLossB = vehiclesB;
        } else {
            maxVehiclesLossB = 0;
        }
        int maxTanksLossB;
        if (tanksB > lossDividerB) {
            maxTanksLossB = tanksB / lossDividerB;
        } else if (tanksB > 0 && lossDividerB > 0) {
            maxTanksLossB = tanksB;
        } else {
            maxTanksLossB = 0;
        }
        int maxSpecialLossB;
        if (specialB > lossDividerB) {
            maxSpecialLossB = specialB / lossDividerB;
        } else if (specialB > 0 && lossDividerB > 0) {
            maxSpecialLossB = specialB;
        } else {
            maxSpecialLossB = 0;
        }
        // afterwards infantryA and vehiclesA hold the destroyed amounts
        int infantryRollA;
        int infantryLeftA;
        // Infantry and vehicles of side A store the destroyed amount back in infantryA and
        // vehiclesA and their survivors in the Left variables. Side B and the other types
        // decrement the count and keep the loss separately, which is why the return indices for
        // survivors and losses differ by type.
        if (maxInfantryLossA > 1) {
            infantryRollA = Functions.generateNum(maxInfantryLossA, 1);
            if (infantryA > infantryRollA) {
                infantryLeftA = infantryA - infantryRollA;
                infantryA = infantryRollA;
            } else {
                infantryLeftA = 0;
            }
        } else {
            infantryLeftA = infantryA;
            infantryA = 0;
            infantryRollA = 0;
        }
        int infantryLostB;
        int infantryRollB;
        // As everywhere in this method, a draw happens only for a cap above 1, so a cap of 1 costs
        // nothing. A draw reaching the count wipes out the whole type.
        if (maxInfantryLossB > 1) {
            infantryRollB = Functions.generateNum(maxInfantryLossB, 1);
            if (infantryB > infantryRollB) {
                infantryLostB = infantryRollB;
                infantryB -= infantryRollB;
            } else {
                infantryLostB = infantryB;
                infantryB = 0;
            }
        } else {
            infantryLostB = 0;
            infantryRollB = 0;
        }
        int vehiclesLeftA;
        int vehiclesRollA;
        if (maxVehiclesLossA > 1) {
            vehiclesRollA = Functions.generateNum(maxVehiclesLossA, 1);
            if (vehiclesA > vehiclesRollA) {
                vehiclesLeftA = vehiclesA - vehiclesRollA;
                vehiclesA = vehiclesRollA;
            } else {
                vehiclesLeftA = 0;
            }
        } else {
            vehiclesLeftA = vehiclesA;
            vehiclesA = 0;
            vehiclesRollA = 0;
        }
        int vehiclesLostB;
        int vehiclesRollB;
        if (maxVehiclesLossB > 1) {
            vehiclesRollB = Functions.generateNum(maxVehiclesLossB, 1);
            if (vehiclesB > vehiclesRollB) {
                vehiclesLostB = vehiclesRollB;
                vehiclesB -= vehiclesRollB;
            } else {
                vehiclesLostB = vehiclesB;
                vehiclesB = 0;
            }
        } else {
            vehiclesLostB = 0;
            vehiclesRollB = 0;
        }
        int tanksLostA;
        int tanksRollA;
        // Tanks and special units of both sides follow the decrement-and-report pattern. The roll
        // variables keep the raw draw for the report, even when it exceeded the units present.
        if (maxTanksLossA > 1) {
            tanksRollA = Functions.generateNum(maxTanksLossA, 1);
            if (tanksA > tanksRollA) {
                tanksLostA = tanksRollA;
                tanksA -= tanksRollA;
            } else {
                tanksLostA = tanksA;
                tanksA = 0;
            }
        } else {
            tanksRollA = 0;
            tanksLostA = 0;
        }
        int tanksLostB;
        int tanksRollB;
        if (maxTanksLossB > 1) {
            tanksRollB = Functions.generateNum(maxTanksLossB, 1);
            if (tanksB > tanksRollB) {
                tanksLostB = tanksRollB;
                tanksB -= tanksRollB;
            } else {
                tanksLostB = tanksB;
                tanksB = 0;
            }
        } else {
            tanksRollB = 0;
            tanksLostB = 0;
        }
        int specialRollA;
        int specialLostA;
        if (maxSpecialLossA > 1) {
            specialRollA = Functions.generateNum(maxSpecialLossA, 1);
            if (specialA > specialRollA) {
                specialLostA = specialRollA;
                specialA -= specialRollA;
            } else {
                specialLostA = specialA;
                specialA = 0;
            }
        } else {
            specialRollA = 0;
            specialLostA = 0;
        }
        int specialRollB;
        int specialLostB;
        if (maxSpecialLossB > 1) {
            specialRollB = Functions.generateNum(maxSpecialLossB, 1);
            if (specialB > specialRollB) {
                specialLostB = specialRollB;
                specialB -= specialRollB;
            } else {
                specialLostB = specialB;
                specialB = 0;
            }
        } else {
            specialRollB = 0;
            specialLostB = 0;
        }
        // The win is decided by the dice alone, after every loss has been applied. A side can lose
        // most of its units and still be reported as the winner.
        int dice = Functions.generateNum(100, 1);
        int win = dice <= winChance ? 1 : 0;
        // Indices: 0 infantry left A, 3 infantry left B, 6 and 9 tanks left, 12 ratio, 13 and 14
        // total powers, 15 winChance, 21 infantry destroyed A, 23 infantry lost B, 25 and 27 tanks
        // lost, 28 dice, 29 win, 30 and 31 vehicles left and destroyed A, 34 and 35 vehicles left
        // and lost B, 38 and 39 special A, 42 and 43 special B. The rest are caps and raw draws.
        return new String[]{String.valueOf(infantryLeftA), String.valueOf(infantryRateA), String.valueOf(infantryPowerA),
                String.valueOf(infantryB), String.valueOf(infantryRateB), String.valueOf(infantryPowerB),
                String.valueOf(tanksA), String.valueOf(tanksRateA), String.valueOf(tanksPowerA), String.valueOf(tanksB),
                String.valueOf(tanksRateB), String.valueOf(tanksPowerB), String.valueOf(ratio), String.valueOf(totalPowerA),
                String.valueOf(totalPowerB), String.valueOf(winChance), String.valueOf(maxInfantryLossA),
                String.valueOf(maxTanksLossA), String.valueOf(maxInfantryLossB), String.valueOf(maxTanksLossB),
                String.valueOf(infantryRollA), String.valueOf(infantryA), String.valueOf(infantryRollB),
                String.valueOf(infantryLostB), String.valueOf(tanksRollA), String.valueOf(tanksLostA),
                String.valueOf(tanksRollB), String.valueOf(tanksLostB), String.valueOf(dice), String.valueOf(win),
                String.valueOf(vehiclesLeftA), String.valueOf(vehiclesA), String.valueOf(vehiclesRollA),
                String.valueOf(maxVehiclesLossA), String.valueOf(vehiclesB), String.valueOf(vehiclesLostB),
                String.valueOf(vehiclesRollB), String.valueOf(maxVehiclesLossB), String.valueOf(specialA),
                String.valueOf(specialLostA), String.valueOf(specialRollA), String.valueOf(maxSpecialLossA),
                String.valueOf(specialB), String.valueOf(specialLostB), String.valueOf(specialRollB),
                String.valueOf(maxSpecialLossB)};
    }

    /// //////////////////////////////////////////// NAVAL ATTACK
    // Besides fighting the other fleet, side A shells the enemy soldiers.
    static String[] NavalAttack(int unitsA, int rateA, int unitsB, int rateB, int enemySoldiers) {
        // Power is count times rate. It is 0 without ships or without a positive rate, and that
        // sends the method to the one-sided branches.
        int powerA;
        if (unitsA > 0 && rateA > 0) {
            powerA = Math.round(unitsA * rateA);
        } else {
            powerA = 0;
        }
        int powerB;
        if (unitsB > 0 && rateB > 0) {
            powerB = Math.round(unitsB * rateB);
        } else {
            powerB = 0;
        }
        int ratio;
        int maxLossA;
        int maxLossB;
        int maxSoldierLoss;
        int chance;
        // When side A is stronger: ratio 1 gives a chance of 40 with both fleets losing up to a
        // quarter and soldiers up to a sixth; ratio 2 gives 75 with a seventh, a quarter and a
        // fifth; higher ratios give 100 with side A losing nothing up to 15 ships, side B a third
        // and soldiers a quarter.
        if (powerA > 0 && powerB > 0) {
            if (powerA > powerB) {
                ratio = powerA / powerB;
                if (ratio <= 1) {
                    if (unitsA > 4) {
                        maxLossA = unitsA / 4;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 4) {
                        maxLossB = unitsB / 4;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (enemySoldiers > 6) {
                        maxSoldierLoss = enemySoldiers / 6;
                        chance = 40;
                    } else {
                        chance = 40;
                        maxSoldierLoss = enemySoldiers;
                    }
                } else if (ratio == 2) {
                    chance = 75;
                    if (unitsA > 7) {
                        maxLossA = unitsA / 7;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 4) {
                        maxLossB = unitsB / 4;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (enemySoldiers > 5) {
                        maxSoldierLoss = enemySoldiers / 5;
                    } else {
                        maxSoldierLoss = enemySoldiers;
                    }
                } else if (ratio > 2) {
                    maxLossA = unitsA > 15 ? unitsA / 15 : 0;
                    if (unitsB > 3) {
                        maxLossB = unitsB / 3;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (enemySoldiers > 4) {
                        maxSoldierLoss = enemySoldiers / 4;
                    } else {
                        maxSoldierLoss = enemySoldiers;
                    }
                    chance = 100;
                } else {
                    chance = 0;
                    maxLossA = 0;
                    maxLossB = 0;
                    maxSoldierLoss = 0;
                }
            } else {
                // Equal powers land here as ratio 1, giving a chance of 55 with side A losing up
                // to a third, side B a fifth and soldiers a ninth. Ratio 2 gives 20, and side B
                // loses nothing with 10 or fewer ships. From ratio 3 up, side A can lose its whole
                // fleet and kills no soldiers.
                ratio = powerB / powerA;
                if (ratio <= 1) {
                    maxLossA = unitsA > 3 ? unitsA / 3 : unitsA;
                    if (unitsB > 5) {
                        maxLossB = unitsB / 5;
                    } else {
                        maxLossB = unitsB;
                    }
                    if (enemySoldiers > 9) {
                        maxSoldierLoss = enemySoldiers / 9;
                    } else {
                        maxSoldierLoss = enemySoldiers;
                    }
                    chance = 55;
                } else if (ratio == 2) {
                    if (unitsA > 4) {
                        maxLossA = unitsA / 4;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 10) {
                        maxLossB = unitsB / 10;
                    } else {
                        maxLossB = 0;
                    }
                    if (enemySoldiers > 15) {
                        maxSoldierLoss = enemySoldiers / 15;
                    } else {
                        maxSoldierLoss = enemySoldiers;
                    }
                    chance = 20;
                } else {
                    if (ratio > 2) {
                        maxLossA = unitsA;
                        chance = 0;
                    } else {
                        chance = 0;
                        maxLossA = 0;
                    }
                    maxLossB = 0;
                    maxSoldierLoss = 0;
                }
            }
        } else if (powerA > 0 && powerB == 0) {
            if (enemySoldiers > 4) {
                maxSoldierLoss = enemySoldiers / 4;
            } else {
                maxSoldierLoss = enemySoldiers;
            }
            chance = 100;
            maxLossA = 0;
            ratio = 0;
            maxLossB = 0;
        } else {
            chance = 0;
            maxLossA = 0;
            ratio = 0;
            maxLossB = 0;
            maxSoldierLoss = 0;
        }
        int soldiersKilled;
        int soldiersLeft;
        int soldiersRoll;
        if (maxSoldierLoss > 1) {
            // no more soldiers killed than fifty times the own strength
            if (powerA > 0) {
                int soldierCap = powerA * 50;
                if (soldierCap <= maxSoldierLoss) {
                    maxSoldierLoss = soldierCap;
                }
            }
            // With powerA 20 and 6000 soldiers, the quarter cap of 1500 is lowered to the 50-times
            // cap of 1000 before the draw. soldiersRoll keeps the raw draw, while soldiersKilled
            // is clamped to the soldiers present.
            soldiersKilled = Functions.generateNum(maxSoldierLoss, 1);
            if (enemySoldiers > soldiersKilled) {
                soldiersLeft = enemySoldiers - soldiersKilled;
                soldiersRoll = soldiersKilled;
            } else {
                soldiersLeft = 0;
                soldiersRoll = soldiersKilled;
                soldiersKilled = enemySoldiers;
            }
        } else {
            soldiersLeft = enemySoldiers;
            soldiersRoll = 0;
            soldiersKilled = 0;
        }
        // afterwards unitsB holds the destroyed units of side B
        int lossRollB;
        int unitsLeftB;
        // Unlike ArtilleryBarrage, a cap of exactly 1 here costs one ship without a draw. If the
        // loss reaches the fleet size, unitsLeftB is 0 and unitsB keeps its full count as the
        // destroyed amount.
        if (maxLossB > 0) {
            if (maxLossB > 1) {
                lossRollB = Functions.generateNum(maxLossB, 1);
            } else {
                lossRollB = 1;
            }
            if (unitsB > lossRollB) {
                unitsLeftB = unitsB - lossRollB;
                unitsB = lossRollB;
            } else {
                unitsLeftB = 0;
            }
        } else {
            unitsLeftB = unitsB;
            unitsB = 0;
            lossRollB = 0;
        }
        int lossRollA;
        int lossA;
        // Side A's loss uses the same rule but decrements unitsA directly. Index 0 is therefore
        // side A's survivors, while index 15 is side B's destroyed count.
        if (maxLossA > 0) {
            if (maxLossA > 1) {
                lossRollA = Functions.generateNum(maxLossA, 1);
            } else {
                lossRollA = 1;
            }
            if (unitsA > lossRollA) {
                unitsA -= lossRollA;
                lossA = lossRollA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossRollA = 0;
            lossA = 0;
        }
        // The dice only sets the hit flag; the soldiers killed and the ships lost above stand
        // either way.
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= chance) {
            hit = 1;
        } else {
            hit = 0;
        }
        // result is 1 only for a hit that killed at least one soldier.
        int result = hit != 0 && soldiersKilled == 0 ? 0 : hit;
        // Indices: 0 ships left A, 1 rateA, 2 powerA, 3 ships left B, 4 rateB, 5 powerB, 6 ratio,
        // 7 chance, 8 and 9 loss caps, 10 maxSoldierLoss, 11 soldiersRoll, 12 soldiersKilled, 13
        // soldiersLeft, 14 lossRollB, 15 ships destroyed B, 16 lossRollA, 17 lossA, 18 dice, 19
        // result.
        return new String[]{String.valueOf(unitsA), String.valueOf(rateA), String.valueOf(powerA),
                String.valueOf(unitsLeftB), String.valueOf(rateB), String.valueOf(powerB), String.valueOf(ratio),
                String.valueOf(chance), String.valueOf(maxLossA), String.valueOf(maxLossB),
                String.valueOf(maxSoldierLoss), String.valueOf(soldiersRoll), String.valueOf(soldiersKilled),
                String.valueOf(soldiersLeft), String.valueOf(lossRollB), String.valueOf(unitsB), String.valueOf(lossRollA),
                String.valueOf(lossA), String.valueOf(dice), String.valueOf(result)};
    }

    /// //////////////////////////////////////////// REBELS ATTACK
    // At most 20000 units of each side take part. Losses are percentages of the engaged units.
    // On success the rebels take from the defenders, otherwise the defenders take from the rebels.
    static String[] RebelsAttack(int rebels, int rebelsStrength, long defenders, long rebelsHoldings) {
        // With 35000 rebels at strength 4, only 20000 engage, for a power of 80000. With 5000
        // rebels, all engage, for a power of 20000. rebelsEngaged is later the base for the loss
        // percentage.
        int rebelsEngaged = 20000;
        int rebelsPower;
        if (rebels >= 20000) {
            rebelsPower = rebelsStrength * 20000;
        } else {
            rebelsPower = rebels * rebelsStrength;
            rebelsEngaged = rebels;
        }
        // The defenders' strength comes from the rebels' strength. Above 15, it is reduced by the
        // penalty drawn from generateNum(15, 1), so 20 with a draw of 7 gives 13. From 3 to 15 it
        // is set to -2, which the next check raises to 1, and at 2 or below it is 1. It is never
        // below 1 afterwards.
        int strengthPenalty = Functions.generateNum(15, 1);
        int defendersStrength;
        if (rebelsStrength > 15) {
            defendersStrength = rebelsStrength - strengthPenalty;
        } else if (rebelsStrength > 2) {
            defendersStrength = -2;
        } else {
            defendersStrength = 1;
        }
        if (defendersStrength <= 0) {
            defendersStrength = 1;
        }
        // The defenders are capped at 20000 engaged like the rebels. For 20000 or more,
        // defendersStrength * 20000 is multiplied as an int and then widened to long.
        long defendersEngaged = 20000L;
        long defendersPower;
        if (defenders >= 20000L) {
            defendersPower = defendersStrength * 20000;
        } else {
            defendersPower = defenders * defendersStrength;
            defendersEngaged = defenders;
        }
        long capturedGain = 0L;
        int ratio;
        int chance;
        int defendersLossPercent;
        int rebelsLossPercent;
        // Both powers are compared as longs. Ratio bands set a chance and a maximum loss
        // percentage for each side, applied to the engaged units and not to the whole force.
        if (rebelsPower > 0 && defendersPower > 0L) {
            long rebelsPowerLong = rebelsPower;
            // Equal powers count as the rebels being weaker with ratio 1: a chance of 45, rebels
            // losing up to 35 percent and defenders 15. Ratio 2 gives 15 with 45 and 7; ratios 3
            // and 4 give 0 with 50 and 5; higher ratios give 0 with 50 and 2.
            if (rebelsPowerLong <= defendersPower) {
                ratio = (int) (defendersPower / rebelsPowerLong);
                if (ratio <= 1) {
                    rebelsLossPercent = 35;
                    chance = 45;
                    defendersLossPercent = 15;
                } else if (ratio == 2) {
                    chance = 15;
                    defendersLossPercent = 7;
                    rebelsLossPercent = 45;
                } else if (ratio != 3 && ratio != 4) {
                    if (ratio <= 4) {
                        chance = 0;
                        defendersLossPercent = 0;
                        rebelsLossPercent = 0;
                    } else {
                        chance = 0;
                        defendersLossPercent = 2;
                        rebelsLossPercent = 50;
                    }
                } else {
                    chance = 0;
                    defendersLossPercent = 5;
                    rebelsLossPercent = 50;
                }
            } else {
                // When the rebels are stronger: ratio 1 gives a chance of 55 with losses of 30 and
                // 25 percent for rebels and defenders; ratio 2 gives 85 with 20 and 40; ratios 3
                // and 4 give 100 with 5 and 50; higher ratios give 100 with 2 and 50.
                ratio = (int) (rebelsPowerLong / defendersPower);
                if (ratio <= 1) {
                    chance = 55;
                    defendersLossPercent = 25;
                    rebelsLossPercent = 30;
                } else if (ratio == 2) {
                    chance = 85;
                    defendersLossPercent = 40;
                    rebelsLossPercent = 20;
                } else if (ratio == 3 || ratio == 4) {
                    chance = 100;
                    defendersLossPercent = 50;
                    rebelsLossPercent = 5;
                } else if (ratio > 4) {
                    chance = 100;
                    defendersLossPercent = 50;
                    rebelsLossPercent = 2;
                } else {
                    chance = 0;
                    defendersLossPercent = 0;
                    rebelsLossPercent = 0;
                }
            }
        } else {
            // Since defendersStrength is at least 1, defendersPower is 0 only when there are no
            // defenders, and then the rebels win if they have power. Neither side loses units in
            // this case.
            if (rebelsPower > 0 && defendersPower <= 0L) {
                chance = 100;
            } else {
                chance = 0;
            }
            defendersLossPercent = 0;
            rebelsLossPercent = 0;
            ratio = 0;
        }
        int rebelsLost;
        // The drawn percentage is applied to the engaged rebels: 20000 engaged with a draw of 12
        // gives 240000 / 100 = 2400 lost. The loss is clamped to the rebels present.
        if (rebelsLossPercent > 1) {
            rebelsLost = (rebelsEngaged * Functions.generateNum(rebelsLossPercent, 1)) / 100;
            if (rebels > rebelsLost) {
                rebels -= rebelsLost;
            } else {
                rebelsLost = rebels;
                rebels = 0;
            }
        } else {
            rebelsLost = 0;
        }
        long defendersLost;
        if (defendersLossPercent > 1) {
            // The cast applies to the product before the division by 100. For example, a draw of
            // 15 on 20000 engaged defenders gives 300000 / 100 = 3000 lost, clamped to the
            // defenders present.
            defendersLost = (int) (Functions.generateNum(defendersLossPercent, 1) * defendersEngaged) / 100;
            if (defenders > defendersLost) {
                defenders -= defendersLost;
            } else {
                defendersLost = defenders;
                defenders = 0L;
            }
        } else {
            defendersLost = 0L;
        }
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= chance) {
            hit = 1;
        } else {
            hit = 0;
        }
        long holdingsTotal;
        long holdingsLost;
        long defendersLeft;
        // On a hit, the amount from generateNum(2500000, 1) moves from defenders, already reduced
        // by their losses, to the rebels' holdings, capped at the defenders left. On a miss, the
        // amount from generateNum(100000, 1) moves the other way, capped at the holdings.
        if (hit != 0) {
            capturedGain = Functions.generateNum(2500000, 1);
            if (capturedGain >= defenders) {
                holdingsTotal = rebelsHoldings + defenders;
                holdingsLost = 0L;
                capturedGain = defenders;
                defendersLeft = 0L;
            } else {
                defendersLeft = defenders - capturedGain;
                holdingsTotal = rebelsHoldings + capturedGain;
                holdingsLost = 0L;
            }
        } else {
            holdingsLost = Functions.generateNum(100000, 1);
            if (holdingsLost >= rebelsHoldings) {
                defendersLeft = defenders + rebelsHoldings;
                holdingsTotal = 0L;
                holdingsLost = rebelsHoldings;
            } else {
                defendersLeft = defenders + holdingsLost;
                holdingsTotal = rebelsHoldings - holdingsLost;
            }
        }
        // Indices: 0 rebels left, 1 rebelsPower, 2 rebelsStrength, 3 defendersLeft, 4
        // holdingsTotal, 5 defendersPower, 6 ratio, 7 chance, 8 and 9 engaged counts, 10
        // strengthPenalty, 11 defendersStrength, 12 capturedGain, 13 holdingsLost, 14 and 15 loss
        // percentages, 16 rebelsLost, 17 defendersLost, 18 dice, 19 hit.
        return new String[]{String.valueOf(rebels), String.valueOf(rebelsPower), String.valueOf(rebelsStrength),
                String.valueOf(defendersLeft), String.valueOf(holdingsTotal), String.valueOf(defendersPower),
                String.valueOf(ratio), String.valueOf(chance), String.valueOf(rebelsEngaged),
                String.valueOf(defendersEngaged), String.valueOf(strengthPenalty), String.valueOf(defendersStrength),
                String.valueOf(capturedGain), String.valueOf(holdingsLost), String.valueOf(rebelsLossPercent),
                String.valueOf(defendersLossPercent), String.valueOf(rebelsLost), String.valueOf(defendersLost),
                String.valueOf(dice), String.valueOf(hit)};
    }

    /// //////////////////////////////////////////// SEA POWER BATTLE
    // Unit weights: ships 2, submarines 3, carriers 15. Side A counts at a quarter of its strength.
    public static String[] SeaPowerBattle(int shipsA, int shipsRateA, int shipsB, int shipsRateB, int submarinesA,
            int submarinesRateA, int submarinesB, int submarinesRateB, int carriersA, int carriersRateA, int carriersB,
            int carriersRateB) {
        // Each type's power is count times rate times its weight, or 0 when the count or the rate
        // is not positive. The powers are computed in int before any conversion to double.
        int shipsPowerA;
        if (shipsA > 0 && shipsRateA > 0) {
            shipsPowerA = shipsA * shipsRateA * 2;
        } else {
            shipsPowerA = 0;
        }
        int shipsPowerB;
        if (shipsB > 0 && shipsRateB > 0) {
            shipsPowerB = shipsB * shipsRateB * 2;
        } else {
            shipsPowerB = 0;
        }
        int submarinesPowerA;
        if (submarinesA > 0 && submarinesRateA > 0) {
            submarinesPowerA = submarinesA * submarinesRateA * 3;
        } else {
            submarinesPowerA = 0;
        }
        int submarinesPowerB;
        if (submarinesB > 0 && submarinesRateB > 0) {
            submarinesPowerB = submarinesB * submarinesRateB * 3;
        } else {
            submarinesPowerB = 0;
        }
        int carriersPowerB = carriersB > 0 && carriersRateB > 0 ? carriersB * carriersRateB * 15 : 0;
        double rawPowerA = shipsPowerA + submarinesPowerA
                + (carriersA > 0 && carriersRateA > 0 ? carriersA * carriersRateA * 15 : 0);
        // Math.round on the double gives a whole number, so a raw 1002 becomes 250.5 and then 251,
        // and a raw 3 becomes 0.75 and then 1.
        double powerA = Math.round(rawPowerA * 0.25);
        double powerB = shipsPowerB + submarinesPowerB + carriersPowerB;
        int lossDividerA;
        int lossDividerB;
        int winChance;
        // Both ratios below are cast to int before being stored as double, so 2.9 becomes 2.0, and
        // the equality checks against 2.0, 3.0 and 4.0 compare whole numbers.
        if (powerA > 0.0 && powerB > 0.0) {
            // Equal powers land here as ratio 1, giving a chance of 35 with divisors 4 for side A
            // and 5 for side B. Ratio 2 gives 15 with 3 and 25. Ratios 3 and 4 give divisors 2 and
            // 70, ratios 5 to 10 give 1 and 250, and above 10 side A can lose everything while
            // side B loses nothing. All of these have a chance of 0.
            if (!(powerA > powerB)) {
                double ratio = (int) (powerB / powerA);
                if (ratio <= 1.0) {
                    lossDividerA = 4;
                    lossDividerB = 5;
                    winChance = 35;
                } else if (ratio == 2.0) {
                    lossDividerA = 3;
                    lossDividerB = 25;
                    winChance = 15;
                } else {
                    if (ratio > 2.0 && ratio <= 4.0) {
                        lossDividerA = 2;
                        lossDividerB = 70;
                    } else if (ratio > 4.0 && ratio <= 10.0) {
                        lossDividerA = 1;
                        lossDividerB = 250;
                    } else {
                        if (ratio > 10.0) {
                            lossDividerA = 1;
                        } else {
                            lossDividerA = 0;
                        }
                        lossDividerB = 0;
                    }
                    winChance = 0;
                }
            } else {
                // When side A is stronger, the chance rises 40, 60, 70, 80 and then 100 as the
                // ratio goes from 1 up to 5 and above. Side A's divisor grows from 5 to 250 and
                // side B's falls to 1. Above ratio 10, side A's divisor is 0, meaning no loss at
                // all.
                double ratio = (int) (powerA / powerB);
                if (ratio <= 1.0) {
                    lossDividerA = 5;
                    lossDividerB = 4;
                    winChance = 40;
                } else if (ratio == 2.0) {
                    lossDividerA = 15;
                    lossDividerB = 3;
                    winChance = 60;
                } else if (ratio == 3.0) {
                    lossDividerA = 50;
                    lossDividerB = 2;
                    winChance = 70;
                } else if (ratio == 4.0) {
                    lossDividerA = 100;
                    lossDividerB = 1;
                    winChance = 80;
                } else if (ratio > 4.0 && ratio <= 10.0) {
                    lossDividerA = 250;
                    lossDividerB = 1;
                    winChance = 100;
                } else if (!(ratio > 10.0)) {
                    lossDividerA = 0;
                    lossDividerB = 0;
                    winChance = 0;
                } else {
                    lossDividerA = 0;
                    lossDividerB = 1;
                    winChance = 100;
                }
            }
        } else if (!(powerA > 0.0) || powerB != 0.0) {
            if (powerA == 0.0 && powerB > 0.0) {
                lossDividerA = 1;
            } else {
                lossDividerA = 0;
            }
            lossDividerB = 0;
            winChance = 0;
        } else {
            lossDividerA = 0;
            lossDividerB = 1;
            winChance = 100;
        }
        // A divisor of 0 means that side loses nothing of that type. Unlike LandPowerBattle,
        // counts below the divisor round down to a cap of 0, so 3 ships at divisor 4 cannot be
        // lost.
        int maxShipsLossA;
        if (shipsA > 0 && lossDividerA >= 1) {
            maxShipsLossA = shipsA / lossDividerA;
        } else {
            maxShipsLossA = 0;
        }
        int maxSubmarinesLossA;
        if (submarinesA > 0 && lossDividerA >= 1) {
            maxSubmarinesLossA = submarinesA / lossDividerA;
        } else {
            maxSubmarinesLossA = 0;
        }
        int maxCarriersLossA;
        if (carriersA > 0 && lossDividerA >= 1) {
            maxCarriersLossA = carriersA / lossDividerA;
        } else {
            maxCarriersLossA = 0;
        }
        int maxShipsLossB;
        if (shipsB > 0 && lossDividerB >= 1) {
            maxShipsLossB = shipsB / lossDividerB;
        } else {
            maxShipsLossB = 0;
        }
        int maxSubmarinesLossB;
        if (submarinesB > 0 && lossDividerB >= 1) {
            maxSubmarinesLossB = submarinesB / lossDividerB;
        } else {
            maxSubmarinesLossB = 0;
        }
        int maxCarriersLossB;
        if (carriersB > 0 && lossDividerB >= 1) {
            maxCarriersLossB = carriersB / lossDividerB;
        } else {
            maxCarriersLossB = 0;
        }
        int shipsLostA;
        int shipsRollA;
        // Here a cap of 1 is enough for a draw. The reported loss is clamped to the fleet, while
        // the Roll variable keeps the raw draw.
        if (maxShipsLossA >= 1) {
            shipsRollA = Functions.generateNum(maxShipsLossA, 1);
            shipsLostA = shipsRollA;
            if (shipsA > shipsRollA) {
                shipsA -= shipsRollA;
            } else {
                shipsLostA = shipsA;
                shipsA = 0;
            }
        } else {
            shipsRollA = 0;
            shipsLostA = 0;
        }
        int shipsLostB;
        int shipsRollB;
        if (maxShipsLossB >= 1) {
            shipsRollB = Functions.generateNum(maxShipsLossB, 1);
            shipsLostB = shipsRollB;
            if (shipsB > shipsRollB) {
                shipsB -= shipsRollB;
            } else {
                shipsLostB = shipsB;
                shipsB = 0;
            }
        } else {
            shipsRollB = 0;
            shipsLostB = 0;
        }
        int submarinesLostA;
        int submarinesRollA;
        if (maxSubmarinesLossA >= 1) {
            submarinesRollA = Functions.generateNum(maxSubmarinesLossA, 1);
            submarinesLostA = submarinesRollA;
            if (submarinesA > submarinesRollA) {
                submarinesA -= submarinesRollA;
            } else {
                submarinesLostA = submarinesA;
                submarinesA = 0;
            }
        } else {
            submarinesRollA = 0;
            submarinesLostA = 0;
        }
        int submarinesLostB;
        int submarinesRollB;
        if (maxSubmarinesLossB >= 1) {
            submarinesRollB = Functions.generateNum(maxSubmarinesLossB, 1);
            submarinesLostB = submarinesRollB;
            if (submarinesB > submarinesRollB) {
                submarinesB -= submarinesRollB;
            } else {
                submarinesLostB = submarinesB;
                submarinesB = 0;
            }
        } else {
            submarinesRollB = 0;
            submarinesLostB = 0;
        }
        // afterwards carriersA and carriersB hold the destroyed carriers
        int carriersRollA;
        int carriersLeftA;
        // If the draw reaches the carrier count, carriersLeftA is 0 and carriersA keeps its full
        // count as the destroyed amount. Otherwise carriersA is overwritten with the number
        // destroyed.
        if (maxCarriersLossA >= 1) {
            carriersRollA = Functions.generateNum(maxCarriersLossA, 1);
            int lost = carriersRollA;
            if (carriersA > carriersRollA) {
                carriersLeftA = carriersA - carriersRollA;
                carriersA = lost;
            } else {
                carriersLeftA = 0;
            }
        } else {
            carriersLeftA = carriersA;
            carriersRollA = 0;
            carriersA = 0;
        }
        int carriersLeftB;
        int carriersRollB;
        if (maxCarriersLossB >= 1) {
            carriersRollB = Functions.generateNum(maxCarriersLossB, 1);
            int lost = carriersRollB;
            if (carriersB > carriersRollB) {
                carriersLeftB = carriersB - carriersRollB;
                carriersB = lost;
            } else {
                carriersLeftB = 0;
            }
        } else {
            carriersLeftB = carriersB;
            carriersRollB = 0;
            carriersB = 0;
        }
        // The dice sets hit. victory additionally needs side B to have neither ships nor
        // submarines after losses while side A keeps at least one of them. Carriers do not count
        // toward victory.
        int dice = Functions.generateNum(100, 1);
        int hit;
        int victory;
        if (dice <= winChance) {
            if ((shipsA > 0 || submarinesA > 0) && shipsB == 0 && submarinesB == 0) {
                hit = 1;
                victory = 1;
            } else {
                hit = 1;
                victory = 0;
            }
        } else {
            hit = 0;
            victory = 0;
        }
        // Indices: 0 to 11 are ships and submarines (count left, rate and power for each side), 12
        // winChance, 13 to 16 loss caps, 17 to 24 draws and losses, 25 dice, 26 hit, 27 a constant
        // 0, 28 victory, 29 to 32 side A's carriers (left, destroyed, draw, cap), 33 to 36 the
        // same for side B.
        return new String[]{String.valueOf(shipsA), String.valueOf(shipsRateA), String.valueOf(shipsPowerA),
                String.valueOf(shipsB), String.valueOf(shipsRateB), String.valueOf(shipsPowerB),
                String.valueOf(submarinesA), String.valueOf(submarinesRateA), String.valueOf(submarinesPowerA),
                String.valueOf(submarinesB), String.valueOf(submarinesRateB), String.valueOf(submarinesPowerB),
                String.valueOf(winChance), String.valueOf(maxShipsLossA), String.valueOf(maxSubmarinesLossA),
                String.valueOf(maxShipsLossB), String.valueOf(maxSubmarinesLossB), String.valueOf(shipsRollA),
                String.valueOf(shipsLostA), String.valueOf(shipsRollB), String.valueOf(shipsLostB),
                String.valueOf(submarinesRollA), String.valueOf(submarinesLostA), String.valueOf(submarinesRollB),
                String.valueOf(submarinesLostB), String.valueOf(dice), String.valueOf(hit), String.valueOf(0),
                String.valueOf(victory), String.valueOf(carriersLeftA), String.valueOf(carriersA),
                String.valueOf(carriersRollA), String.valueOf(maxCarriersLossA), String.valueOf(carriersLeftB),
                String.valueOf(carriersB), String.valueOf(carriersRollB), String.valueOf(maxCarriersLossB)};
    }

    /// //////////////////////////////////////////// SEEK AND DESTROY
    // Helicopters against the enemy air defense; on success they destroy vehicles,
    // tanks, artillery and special units.
    static String[] SeekAndDestroy(int helicopters, int helicoptersRate, int airDefense, int airDefenseRate,
            int distance, int vehicles, int tanks, int special, int artillery) {
        // distance / 1000 is integer division, so 2500 becomes 2.0 before it is raised to
        // Constants.AirDefenseProtectionRadius.
        float distanceFactor = distance / 1000;
        int defensePower;
        // Unlike BombingRaid, this check requires a positive airDefenseRate, and the quotient is
        // cast to int without Math.round.
        if (airDefense > 0 && airDefenseRate > 0) {
            double pow = Math.pow(distanceFactor, Constants.AirDefenseProtectionRadius);
            double defense = airDefense * airDefenseRate;
            defensePower = (int) (defense / pow);
        } else {
            defensePower = 0;
        }
        int attackPower;
        if (helicopters > 0 && helicoptersRate > 0) {
            attackPower = Math.round(helicopters * helicoptersRate);
        } else {
            attackPower = 0;
        }
        int maxLoss;
        int ratio;
        int chance;
        // When the attack is stronger: ratio 1 gives a chance of 50 with helicopter losses up to a
        // quarter; ratio 2 gives 75 with a ninth; every higher ratio gives 90 with a twelfth.
        // Helicopters at or below a divisor are used whole.
        if (attackPower > 0 && defensePower > 0) {
            if (attackPower > defensePower) {
                ratio = attackPower / defensePower;
                if (ratio <= 1) {
                    if (helicopters > 4) {
                        maxLoss = helicopters / 4;
                    } else {
                        maxLoss = helicopters;
                    }
                    chance = 50;
                } else if (ratio == 2) {
                    if (helicopters > 9) {
                        maxLoss = helicopters / 9;
                    } else {
                        maxLoss = helicopters;
                    }
                    chance = 75;
                } else if (ratio > 2 || ratio <= 4) {
                    if (helicopters > 12) {
                        maxLoss = helicopters / 12;
                    } else {
                        maxLoss = helicopters;
                    }
                    chance = 90;
                } else {
                    if (ratio > 4) {
                        chance = 100;
                    } else {
                        chance = 0;
                    }
                    maxLoss = 0;
                }
            } else {
                // Equal powers land here as ratio 1, giving a chance of 40 with losses up to a
                // quarter. Ratio 2 gives 20 with a third, ratio 3 gives 10 with half, and any
                // higher ratio gives 0 with the whole force exposed.
                ratio = defensePower / attackPower;
                if (ratio <= 1) {
                    if (helicopters > 4) {
                        maxLoss = helicopters / 4;
                    } else {
                        maxLoss = helicopters;
                    }
                    chance = 40;
                } else if (ratio == 2) {
                    if (helicopters > 3) {
                        maxLoss = helicopters / 3;
                    } else {
                        maxLoss = helicopters;
                    }
                    chance = 20;
                } else if (ratio == 3) {
                    if (helicopters > 2) {
                        maxLoss = helicopters / 2;
                    } else {
                        maxLoss = helicopters;
                    }
                    chance = 10;
                } else if (ratio > 3) {
                    maxLoss = helicopters;
                    chance = 0;
                } else {
                    chance = 0;
                    maxLoss = 0;
                }
            }
        } else {
            // With attack power and no defense power, the strike is certain and loses nothing.
            // Without attack power, nothing happens.
            if (attackPower > 0 && defensePower == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            maxLoss = 0;
            ratio = 0;
        }
        // The dice is thrown before the helicopter losses. Losses apply whether or not it hits,
        // and a hit's damage is bounded by the helicopters that survive.
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= chance) {
            hit = 1;
        } else {
            hit = 0;
        }
        int helicoptersLost;
        int lossRoll;
        // A cap of 1 draws nothing. With maxLoss 5 and airDefense 3, the draw bound becomes 3.
        if (maxLoss > 1) {
            // no more helicopters lost than there is air defense
            if (airDefense > 0 && airDefense <= maxLoss) {
                maxLoss = airDefense;
            }
            helicoptersLost = Functions.generateNum(maxLoss, 1);
            if (helicopters > helicoptersLost) {
                helicopters -= helicoptersLost;
                lossRoll = helicoptersLost;
            } else {
                lossRoll = helicoptersLost;
                helicoptersLost = helicopters;
                helicopters = 0;
            }
        } else {
            helicoptersLost = 0;
            lossRoll = 0;
        }
        int vehiclesLost;
        int tanksLost;
        int artilleryLost;
        int specialLost;
        int tanksRoll;
        int artilleryRoll;
        int specialRoll;
        int vehiclesRoll;
        // Each target type must have more than one unit. Vehicles and tanks are drawn with the
        // bound helicopters * 2 and artillery and special units with helicopters * 1, all using
        // the surviving helicopters. For example, 20 helicopters losing 6 leaves a vehicle bound
        // of 28. Each loss is clamped to the count present.
        if (hit == 1) {
            if (vehicles > 1 && helicopters > 0 && attackPower > 0) {
                vehiclesRoll = Functions.generateNum(helicopters * 2, 1);
                if (vehicles > vehiclesRoll) {
                    vehiclesLost = vehiclesRoll;
                    vehicles -= vehiclesRoll;
                } else {
                    vehiclesLost = vehicles;
                    vehicles = 0;
                }
            } else {
                vehiclesRoll = 0;
                vehiclesLost = 0;
            }
            if (tanks > 1 && helicopters > 0 && attackPower > 0) {
                tanksRoll = Functions.generateNum(helicopters * 2, 1);
                if (tanks > tanksRoll) {
                    tanksLost = tanksRoll;
                    tanks -= tanksRoll;
                } else {
                    tanksLost = tanks;
                    tanks = 0;
                }
            } else {
                tanksRoll = 0;
                tanksLost = 0;
            }
            if (artillery > 1 && helicopters > 0 && attackPower > 0) {
                artilleryRoll = Functions.generateNum(helicopters * 1, 1);
                if (artillery > artilleryRoll) {
                    artilleryLost = artilleryRoll;
                    artillery -= artilleryRoll;
                } else {
                    artilleryLost = artillery;
                    artillery = 0;
                }
            } else {
                artilleryRoll = 0;
                artilleryLost = 0;
            }
            if (special > 1 && helicopters > 0 && attackPower > 0) {
                specialRoll = Functions.generateNum(helicopters * 1, 1);
                if (special > specialRoll) {
                    specialLost = specialRoll;
                    special -= specialRoll;
                } else {
                    specialLost = special;
                    special = 0;
                }
            } else {
                specialLost = 0;
                specialRoll = 0;
            }
        } else {
            vehiclesRoll = 0;
            vehiclesLost = 0;
            tanksLost = 0;
            artilleryLost = 0;
            specialLost = 0;
            tanksRoll = 0;
            specialRoll = 0;
            artilleryRoll = 0;
        }
        // result is 0 for a hit that destroyed nothing, which happens when every target type had
        // one or no units.
        int result = hit != 0 && vehiclesLost == 0 && tanksLost == 0 && artilleryLost == 0 && specialLost == 0 ? 0 : hit;
        // Air defense is not reduced by this method, so index 0 returns the input. Other indices:
        // 4 helicopters left, 13 and 14 artillery lost and left, 16 and 17 tanks lost and left, 19
        // helicoptersLost, 21 result, 22 and 23 vehicles left and lost, 25 and 26 special units
        // left and lost. Indices 10 and 11 are constant 0.
        return new String[]{String.valueOf(airDefense), String.valueOf(defensePower), String.valueOf(airDefenseRate),
                String.valueOf(distance), String.valueOf(helicopters), String.valueOf(helicoptersRate),
                String.valueOf(attackPower), String.valueOf(chance), String.valueOf(ratio), String.valueOf(maxLoss),
                String.valueOf(0), String.valueOf(0), String.valueOf(artilleryRoll), String.valueOf(artilleryLost),
                String.valueOf(artillery), String.valueOf(tanksRoll), String.valueOf(tanksLost), String.valueOf(tanks),
                String.valueOf(lossRoll), String.valueOf(helicoptersLost), String.valueOf(dice), String.valueOf(result),
                String.valueOf(vehicles), String.valueOf(vehiclesLost), String.valueOf(vehiclesRoll),
                String.valueOf(special), String.valueOf(specialLost), String.valueOf(specialRoll)};
    }

    /// //////////////////////////////////////////// STEALTH ATTACK
    // On success the surviving units of side A destroy up to ten targets each.
    public static String[] StealthAttack(int unitsA, int powerA, int unitsB, int powerB, int targets) {
        // Strength is units times power for both sides. A side with no units or no power has
        // strength 0, which sends the method into the one-sided branch.
        int strengthA;
        if (unitsA > 0 && powerA > 0) {
            strengthA = unitsA * powerA;
        } else {
            strengthA = 0;
        }
        int strengthB;
        if (unitsB > 0 && powerB > 0) {
            strengthB = unitsB * powerB;
        } else {
            strengthB = 0;
        }
        int ratio;
        int maxLossB;
        int maxLossA;
        int chance;
        // The bands match SubmarinesAttack. When side A is weaker or equal: ratio 1 gives a chance
        // of 30 with a fifth and an eighth; ratio 2 gives 10 with a quarter and a fifteenth;
        // ratios 3 and 4 give 0 with a third and a twenty-fifth; above 4, side A can lose half and
        // side B nothing.
        if (strengthA > 0 && strengthB > 0) {
            // Equal strengths land in this first branch, so side A gets a chance of 30 rather than
            // the 40 of a slightly stronger side.
            if (strengthA <= strengthB) {
                ratio = strengthB / strengthA;
                if (ratio <= 1) {
                    if (unitsA > 5) {
                        maxLossA = unitsA / 5;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 8) {
                        maxLossB = unitsB / 8;
                    } else {
                        maxLossB = unitsB;
                    }
                    chance = 30;
                } else if (ratio == 2) {
                    if (unitsA > 4) {
                        maxLossA = unitsA / 4;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 15) {
                        maxLossB = unitsB / 15;
                        chance = 10;
                    } else {
                        chance = 10;
                        maxLossB = 0;
                    }
                } else if (ratio != 3 && ratio != 4) {
                    if (ratio <= 4) {
                        chance = 0;
                        maxLossA = 0;
                    } else {
                        if (unitsA > 2) {
                            maxLossA = unitsA / 2;
                        } else {
                            maxLossA = unitsA;
                        }
                        chance = 0;
                    }
                    maxLossB = 0;
                } else {
                    if (unitsA > 3) {
                        maxLossA = unitsA / 3;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 25) {
                        maxLossB = unitsB / 25;
                        chance = 0;
                    } else {
                        chance = 0;
                        maxLossB = 0;
                    }
                }
            } else {
                // When side A is stronger: ratio 1 gives 40 with a sixth for both sides; ratio 2
                // gives 75 with a ninth and a quarter; ratios 3 and 4 give 100 with side A losing
                // nothing up to 15 units and side B a third; above 4, side A loses nothing and
                // side B up to half.
                ratio = strengthA / strengthB;
                if (ratio <= 1) {
                    if (unitsA > 6) {
                        maxLossA = unitsA / 6;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 6) {
                        maxLossB = unitsB / 6;
                    } else {
                        maxLossB = unitsB;
                    }
                    chance = 40;
                } else if (ratio == 2) {
                    if (unitsA > 9) {
                        maxLossA = unitsA / 9;
                    } else {
                        maxLossA = unitsA;
                    }
                    if (unitsB > 4) {
                        maxLossB = unitsB / 4;
                    } else {
                        maxLossB = unitsB;
                    }
                    chance = 75;
                } else if (ratio == 3 || ratio == 4) {
                    if (unitsA > 15) {
                        maxLossA = unitsA / 15;
                    } else {
                        maxLossA = 0;
                    }
                    if (unitsB > 3) {
                        maxLossB = unitsB / 3;
                    } else {
                        maxLossB = unitsB;
                    }
                    chance = 100;
                } else if (ratio > 4) {
                    if (unitsB > 2) {
                        maxLossB = unitsB / 2;
                    } else {
                        maxLossB = unitsB;
                    }
                    chance = 100;
                    maxLossA = 0;
                } else {
                    chance = 0;
                    maxLossA = 0;
                    maxLossB = 0;
                }
            }
        } else {
            if (strengthA > 0 && strengthB == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            maxLossA = 0;
            maxLossB = 0;
            ratio = 0;
        }
        int lossA;
        int lossRollA;
        // A cap of exactly 1 costs one unit without a draw. lossRollA keeps the drawn or fixed
        // loss, while lossA is clamped to the units present.
        if (maxLossA > 0) {
            if (maxLossA > 1) {
                lossA = Functions.generateNum(maxLossA, 1);
            } else {
                lossA = 1;
            }
            if (unitsA > lossA) {
                unitsA -= lossA;
                lossRollA = lossA;
            } else {
                lossRollA = lossA;
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
            lossRollA = 0;
        }
        int lossB;
        int lossRollB;
        if (maxLossB > 0) {
            if (maxLossB > 1) {
                lossB = Functions.generateNum(maxLossB, 1);
            } else {
                lossB = 1;
            }
            if (unitsB > lossB) {
                unitsB -= lossB;
                lossRollB = lossB;
            } else {
                lossRollB = lossB;
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
            lossRollB = 0;
        }
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= chance) {
            hit = 1;
        } else {
            hit = 0;
        }
        int damageCap;
        int destroyed;
        int targetsLeft;
        int damageRoll;
        // A hit needs surviving units to do damage. Each survivor allows up to ten targets through
        // the bound unitsA * 10. For example, 4 survivors give a bound of 40, and a draw of 31
        // against 25 targets destroys all 25, with damageRoll 31.
        if (hit != 0 && unitsA > 0) {
            damageCap = unitsA * 10;
            destroyed = Functions.generateNum(damageCap, 1);
            if (destroyed >= targets) {
                targetsLeft = 0;
                damageRoll = destroyed;
                destroyed = targets;
            } else {
                targetsLeft = targets - destroyed;
                damageRoll = destroyed;
            }
        } else {
            targetsLeft = targets;
            damageRoll = 0;
            destroyed = 0;
            damageCap = 0;
        }
        // result is 0 for a hit that destroyed nothing, for example against zero targets.
        int result = hit != 0 && destroyed == 0 ? 0 : hit;
        // Indices: 0 unitsA left, 1 strengthA, 2 powerA, 3 unitsB left, 4 powerB, 5 strengthB, 6
        // ratio, 7 chance, 8 and 9 caps, 10 and 11 raw losses, 12 and 13 clamped losses, 14
        // damageRoll, 15 damageCap, 16 destroyed, 17 targetsLeft, 18 dice, 19 result.
        return new String[]{String.valueOf(unitsA), String.valueOf(strengthA), String.valueOf(powerA),
                String.valueOf(unitsB), String.valueOf(powerB), String.valueOf(strengthB), String.valueOf(ratio),
                String.valueOf(chance), String.valueOf(maxLossA), String.valueOf(maxLossB), String.valueOf(lossRollA),
                String.valueOf(lossRollB), String.valueOf(lossA), String.valueOf(lossB), String.valueOf(damageRoll),
                String.valueOf(damageCap), String.valueOf(destroyed), String.valueOf(targetsLeft), String.valueOf(dice),
                String.valueOf(result)};
    }

    /// //////////////////////////////////////////// SUBMARINES ATTACK
    // Submarines of both sides fight; on success side A also strikes the ships and carriers of side B.
    private static String[] SubmarinesAttack(int submarinesA, int rateA, int submarinesB, int rateB, int ships,
            int carriers) {
        // Power here is submarines times rate with no weight, so 10 submarines at rate 4 give 40.
        int powerA;
        if (submarinesA > 0 && rateA > 0) {
            powerA = submarinesA * rateA;
        } else {
            powerA = 0;
        }
        int powerB;
        if (submarinesB > 0 && rateB > 0) {
            powerB = submarinesB * rateB;
        } else {
            powerB = 0;
        }
        int ratio;
        int maxLossB;
        int maxLossA;
        int chance;
        // When side A is stronger: ratio 1 gives 40 with a sixth each; ratio 2 gives 75 with a
        // ninth and a quarter; ratios 3 and 4 give 100 with side A losing nothing up to 15
        // submarines and side B a third; above 4 gives 100 with side A losing nothing and side B
        // up to half.
        if (powerA > 0 && powerB > 0) {
            if (powerA > powerB) {
                ratio = powerA / powerB;
                if (ratio <= 1) {
                    if (submarinesA > 6) {
                        maxLossA = submarinesA / 6;
                    } else {
                        maxLossA = submarinesA;
                    }
                    if (submarinesB > 6) {
                        maxLossB = submarinesB / 6;
                        chance = 40;
                    } else {
                        chance = 40;
                        maxLossB = submarinesB;
                    }
                } else if (ratio != 2) {
                    if (ratio != 3 && ratio != 4) {
                        if (ratio <= 4) {
                            chance = 0;
                            maxLossA = 0;
                            maxLossB = 0;
                        } else if (submarinesB > 2) {
                            maxLossB = submarinesB / 2;
                            maxLossA = 0;
                            chance = 100;
                        } else {
                            chance = 100;
                            maxLossA = 0;
                            maxLossB = submarinesB;
                        }
                    } else {
                        if (submarinesA > 15) {
                            maxLossA = submarinesA / 15;
                        } else {
                            maxLossA = 0;
                        }
                        if (submarinesB > 3) {
                            maxLossB = submarinesB / 3;
                            chance = 100;
                        } else {
                            chance = 100;
                            maxLossB = submarinesB;
                        }
                    }
                } else {
                    chance = 75;
                    if (submarinesA > 9) {
                        maxLossA = submarinesA / 9;
                    } else {
                        maxLossA = submarinesA;
                    }
                    if (submarinesB > 4) {
                        maxLossB = submarinesB / 4;
                    } else {
                        maxLossB = submarinesB;
                    }
                }
            } else {
                // Equal powers fall here as ratio 1, giving a chance of 30 with a fifth and an
                // eighth. Ratio 2 gives 10; ratios 3 and 4 give 0 with a third and a twenty-fifth
                // above 25; higher ratios give 0 with side A losing up to half and side B nothing.
                ratio = powerB / powerA;
                if (ratio > 1) {
                    if (ratio == 2) {
                        if (submarinesA > 4) {
                            maxLossA = submarinesA / 4;
                        } else {
                            maxLossA = submarinesA;
                        }
                        if (submarinesB > 15) {
                            maxLossB = submarinesB / 15;
                            chance = 10;
                        } else {
                            chance = 10;
                            maxLossB = 0;
                        }
                    } else if (ratio != 3 && ratio != 4) {
                        if (ratio <= 4) {
                            chance = 0;
                            maxLossA = 0;
                            maxLossB = 0;
                        } else {
                            if (submarinesA > 2) {
                                maxLossA = submarinesA / 2;
                            } else {
                                maxLossA = submarinesA;
                            }
                            chance = 0;
                            maxLossB = 0;
                        }
                    } else {
                        if (submarinesA > 3) {
                            maxLossA = submarinesA / 3;
                        } else {
                            maxLossA = submarinesA;
                        }
                        if (submarinesB > 25) {
                            maxLossB = submarinesB / 25;
                            chance = 0;
                        } else {
                            chance = 0;
                            maxLossB = 0;
                        }
                    }
                } else {
                    if (submarinesA > 5) {
                        maxLossA = submarinesA / 5;
                    } else {
                        maxLossA = submarinesA;
                    }
                    if (submarinesB > 8) {
                        maxLossB = submarinesB / 8;
                        chance = 30;
                    } else {
                        chance = 30;
                        maxLossB = submarinesB;
                    }
                }
            }
        } else {
            if (powerA > 0 && powerB == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            maxLossA = 0;
            maxLossB = 0;
            ratio = 0;
        }
        int lossA;
        int lossRollA;
        // A cap of exactly 1 costs one submarine without a draw. The Roll values keep the
        // unclamped loss for the report.
        if (maxLossA > 0) {
            if (maxLossA > 1) {
                lossA = Functions.generateNum(maxLossA, 1);
            } else {
                lossA = 1;
            }
            if (submarinesA > lossA) {
                submarinesA -= lossA;
                lossRollA = lossA;
            } else {
                lossRollA = lossA;
                lossA = submarinesA;
                submarinesA = 0;
            }
        } else {
            lossA = 0;
            lossRollA = 0;
        }
        int lossB;
        int lossRollB;
        if (maxLossB > 0) {
            if (maxLossB > 1) {
                lossB = Functions.generateNum(maxLossB, 1);
            } else {
                lossB = 1;
            }
            if (submarinesB > lossB) {
                submarinesB -= lossB;
                lossRollB = lossB;
            } else {
                lossRollB = lossB;
                lossB = submarinesB;
                submarinesB = 0;
            }
        } else {
            lossB = 0;
            lossRollB = 0;
        }
        // The dice is thrown after the submarine losses. A hit then strikes ships and carriers,
        // using side A's surviving submarine count only to decide whether ships can be hit.
        int dice = Functions.generateNum(100, 1);
        int hit;
        if (dice <= chance) {
            hit = 1;
        } else {
            hit = 0;
        }
        // afterwards carriers holds the destroyed carriers
        int shipsCap;
        int shipsRoll;
        int shipsSunk;
        int carriersLeft;
        int maxShipsLoss;
        // With surviving submarines, the draw bound is the whole ship count, so 12 ships give
        // generateNum(12, 1). shipsCap, twice the survivors, is reported at index 16. A single
        // ship is sunk without a draw.
        if (hit != 0) {
            if (submarinesA > 0) {
                shipsCap = submarinesA * 2;
                if (ships <= 0) {
                    maxShipsLoss = 0;
                } else {
                    maxShipsLoss = ships;
                }
            } else {
                maxShipsLoss = 0;
                shipsCap = 0;
            }
            if (maxShipsLoss > 0) {
                if (maxShipsLoss > 1) {
                    shipsRoll = Functions.generateNum(maxShipsLoss, 1);
                } else {
                    shipsRoll = 1;
                }
                if (ships > shipsRoll) {
                    ships -= shipsRoll;
                    shipsSunk = shipsRoll;
                } else {
                    shipsSunk = ships;
                    ships = 0;
                }
            } else {
                shipsRoll = 0;
                shipsSunk = 0;
            }
            // Carriers are struck on any hit, even with no surviving submarines. The draw is
            // generateNum(3, 0). If it does not exceed the carrier count it is subtracted, and
            // otherwise carriers keeps its full count as destroyed and carriersLeft is 0.
            if (carriers > 0) {
                int carriersRoll = Functions.generateNum(3, 0);
                if (carriers >= carriersRoll) {
                    carriersLeft = carriers - carriersRoll;
                    carriers = carriersRoll;
                } else {
                    carriersLeft = 0;
                }
            } else {
                carriersLeft = carriers;
                carriers = 0;
            }
        } else {
            carriersLeft = carriers;
            maxShipsLoss = 0;
            carriers = 0;
            shipsRoll = 0;
            shipsCap = 0;
            shipsSunk = 0;
        }
        // result is 0 for a hit that sank no ship, even if carriers were destroyed.
        int result = hit != 0 && shipsSunk == 0 ? 0 : hit;
        // Indices: 0 submarinesA left, 1 powerA, 2 rateA, 3 submarinesB left, 4 rateB, 5 powerB, 6
        // ratio, 7 chance, 8 and 9 caps, 10 and 11 raw losses, 12 and 13 losses, 14 maxShipsLoss,
        // 15 constant 0, 16 shipsCap, 17 shipsRoll, 18 shipsSunk, 19 ships left, 20 dice, 21
        // result, 22 carriers destroyed, 23 carriersLeft.
        return new String[]{String.valueOf(submarinesA), String.valueOf(powerA), String.valueOf(rateA),
                String.valueOf(submarinesB), String.valueOf(rateB), String.valueOf(powerB), String.valueOf(ratio),
                String.valueOf(chance), String.valueOf(maxLossA), String.valueOf(maxLossB), String.valueOf(lossRollA),
                String.valueOf(lossRollB), String.valueOf(lossA), String.valueOf(lossB), String.valueOf(maxShipsLoss),
                String.valueOf(0), String.valueOf(shipsCap), String.valueOf(shipsRoll), String.valueOf(shipsSunk),
                String.valueOf(ships), String.valueOf(dice), String.valueOf(result), String.valueOf(carriers),
                String.valueOf(carriersLeft)};
    }
}
