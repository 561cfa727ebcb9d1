/*
 * Tests MultiplayerMap's static helpers, which read a country's row of 28 relation values. In that
 * row, each slot holds a neutral, war or ally level, or a larger code for ownership or loss. The
 * call helper finds the method by name through reflection and spreads every int[] into separate
 * int arguments, so one row fills 28 parameters. The random selectors are called 200 times, and
 * the set of results must equal exactly the countries that qualify, which shows that no other
 * country is ever drawn.
 */
package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class MultiplayerMapTest {

    // Calls MultiplayerMap's method name; each int[] argument is spread into its 28 slots.
    private static Object call(String name, Object... args) throws Exception {
        // Every int[] is unpacked into boxed Integers and any other argument is kept as it is, so
        // the flat list lines up with the target's parameter list one to one.
        List<Object> flat = new ArrayList<>();
        for (Object a : args) {
            if (a instanceof int[]) for (int v : (int[]) a) flat.add(v);
            else flat.add(a);
        }
        // The first public method with the given name is invoked with a null receiver, so only a
        // static method works and overloads are not told apart; a wrong argument count makes
        // invoke throw.
        for (Method m : MultiplayerMap.class.getMethods()) {
            if (m.getName().equals(name)) return m.invoke(null, flat.toArray());
        }
        // Reached only when no public method of MultiplayerMap has this name.
        throw new NoSuchMethodException(name);
    }

    // A row of 28 relations, all neutral (5) except the given (country, value) pairs.
    private static int[] row(int... pairs) {
        int[] r = new int[28];
        java.util.Arrays.fill(r, 5);
        // Countries are numbered 1 to 28 but slots from 0, hence the minus one: row(5, 100) sets
        // r[4] to 100. An odd-length pairs array reads past its end and throws.
        for (int i = 0; i < pairs.length; i += 2) r[pairs[i] - 1] = pairs[i + 1];
        return r;
    }

    @Test
    public void ownershipAndRelationsAreCountedFromTheRow() throws Exception {
        // Brazil (5) holds itself, Paraguay (22) and Uruguay (27); Argentina (1) is held by its
        // own holder 101, Colombia (7) and Venezuela (28) are at war, Chile (6) is an ally and
        // Cuba (9) was lost to rebels.
        int[] brazil = row(5, 100, 22, 105, 27, 105, 1, 101, 7, 1, 28, 1, 6, 10, 9, 1003);
        // Only the slots holding 100 or 105 (countries 5, 22 and 27) count; the 101 slot for
        // Argentina does not.
        assertEquals(3, call("CountryOwned", 5, brazil));
        // The expected land mass is the sum of the three values for countries 5, 22 and 27, the
        // same three that are counted as owned.
        assertEquals(8515767 + 406752 + 176215, call("CountryLandMass", 5, brazil));
        assertEquals(1, call("CheckActivePlayer", 5, brazil));
        // A row whose own slot holds 1003 is inactive and owns nothing, as the next check also
        // shows.
        assertEquals(0, call("CheckActivePlayer", 5, row(5, 1003)));
        assertEquals(0, call("CountryOwned", 5, row(5, 1003)));
        // Only slots equal to 1 count as at war: 7 and 28. Cuba's slot holds 1003, not 1, so it is
        // not counted.
        assertEquals(2, call("CountriesAtWar", brazil));
        assertEquals(1, call("CountriesAllies", brazil));
        // The lost country is the one whose slot holds 1003, here Cuba (9).
        assertEquals(9, call("selectLostCountry", brazil));
        // Returns the value in the target's slot, row[6], which is 1.
        assertEquals(1, call("markRelationsByTargetID", 7, brazil));
        // ConquerCountry and ReverseOwnership round-trip a country number, while 1003 maps back to
        // 0.
        assertEquals(Integer.valueOf(5), MultiplayerMap.ReverseOwnership(MultiplayerMap.ConquerCountry(5)));
        assertEquals(Integer.valueOf(0), MultiplayerMap.ReverseOwnership(1003));
    }

    @Test
    public void targetsAreDrawnOnlyFromTheCountriesThatQualify() throws Exception {
        // Country 1's row: 2 and 3 are hostile (2, 3), 4 is poor (4), 5 at war, 7 an ally, and it
        // holds 20 and 21.
        int[] r = row(1, 100, 2, 2, 3, 3, 4, 4, 5, 1, 7, 10, 20, 101, 21, 101);
        Set<Object> drawn = new HashSet<>();
        Set<Object> freed = new HashSet<>();
        // 200 draws make it very likely that every qualifying country shows up at least once.
        for (int i = 0; i < 200; i++) {
            drawn.add(call("selectRandomTargetCountry", 1, 1, 4, 0, r));
            // With 3 as the fourth argument the draw is no longer random: it always returns
            // country 2.
            assertEquals(2, call("selectRandomTargetCountry", 1, 1, 4, 3, r));
            // Independence is drawn only from the slots holding 101, which are 20 and 21.
            freed.add(call("selectRandomTargetCountryGiveIndependence", 1, r));
        }
        assertEquals(Set.of(2, 3), drawn);
        assertEquals(Set.of(20, 21), freed);
        // A result of 0 means no slot qualifies for these bounds.
        assertEquals(0, call("selectRandomTargetCountry", 1, 7, 9, 0, r));
        assertEquals(0, call("selectRandomTargetCountryGiveIndependence", 2, r));
        // Only the ally slot (country 7, value 10) matches between 9 and 11.
        assertEquals(7, call("selectTargetCountryByRelations", 9, 11, r));
        // Country 5 (value 1) is returned, not country 2 (value 2).
        assertEquals(5, call("selectTargetCountryByRelations", 0, 2, r));

        // The helper (6) is allied with enemy 5, so it can only join against enemy 8.
        int[] self = row(1, 100, 5, 1, 8, 1);
        int[] helper = row(6, 100, 5, 10, 8, 4);
        // Enemy 5 is refused because the helper's slot for 5 holds 10. Enemy 8 qualifies with the
        // helper's relation of 4.
        assertEquals(8, call("selectTargetCountryJoinWar", 1, 6, self, helper));
        // When the helper's slot for 8 also holds 1, no enemy is returned.
        assertEquals(0, call("selectTargetCountryJoinWar", 1, 6, self, row(6, 100, 5, 10, 8, 1)));
    }

    @Test
    public void seaAndLandTargetsFollowTheMap() throws Exception {
        // Argentina (1) at war with Bolivia (4, no coast), Chile (6, bordering) and Cuba (9).
        int[] r = row(1, 100, 4, 1, 6, 1, 9, 1);
        int[] borders = new int[28];
        // Border flags use the same zero-based slots: slot 3 is Bolivia (4) and slot 5 is Chile
        // (6).
        borders[3] = 1;
        borders[5] = 1;
        // Landlocked Bolivia is passed over; with Chile's border known, Cuba is the sea target.
        assertEquals(6, call("CountriesAtWarWithNoBorderSeaInvade", 1, 2, r, new int[28]));
        assertEquals(9, call("CountriesAtWarWithNoBorderSeaInvade", 1, 2, r, borders));
        // With 3 as the second argument no target is returned, even with the same row and borders.
        assertEquals(0, call("CountriesAtWarWithNoBorderSeaInvade", 1, 3, r, borders));
        // For Bolivia as the attacker, the second argument decides: 2 gives no target and 1 gives
        // Cuba.
        assertEquals(0, call("CountriesAtWarWithNoBorderSeaInvade", 4, 2, row(4, 100, 9, 1), new int[28]));
        assertEquals(9, call("CountriesAtWarWithNoBorderSeaInvade", 4, 1, row(4, 100, 9, 1), new int[28]));
        // filterAttacks returns the target only if its border flag is set; otherwise it returns 0.
        assertEquals(6, call("filterAttacks", 6, borders));
        assertEquals(0, call("filterAttacks", 9, borders));
        // Counts the countries at war whose border flag is set: Bolivia and Chile.
        assertEquals(2, call("CountriesAtWarWithBorder", r, borders));
        assertTrue(MultiplayerMap.checkIfIsland(9));
        assertTrue(MultiplayerMap.checkIfNoSea(3));
    }

    @Test
    public void aComputerBuysOnlyFromASupplierThatSells() {
        // Jets: the USA (relation 8) sells, Russia (7) does not, and the black market never does.
        for (int i = 0; i < 50; i++) {
            // The draw is random, so it is repeated 50 times; every time the only possible
            // supplier is 51.
            assertEquals(51, MultiplayerMap.selectRandomWeaponSupplier(3, 9, 8, 7, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0));
        }
        // No jet technology, no purchase; robots come from the country's own industry.
        assertEquals(0, MultiplayerMap.selectRandomWeaponSupplier(3, 9, 8, 7, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0));
        // The result 3 is the country's own number, given as the first argument.
        assertEquals(3, MultiplayerMap.selectRandomWeaponSupplier(3, 4, 1, 1, 1, 1, 1, 0, 25, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0));
    }

    @Test
    public void relationsDropNoLowerThanHostile() {
        // A drop of 3 from 10 stays above 2, so the whole amount is allowed.
        assertEquals(3, MultiplayerMap.checkIfCanDecreaseRelations(10, 3));
        // 4 - 5 would cross into war: it stops at 2.
        assertEquals(2, 4 - MultiplayerMap.checkIfCanDecreaseRelations(4, 5));
        // From 2 or below no drop is allowed.
        assertEquals(0, MultiplayerMap.checkIfCanDecreaseRelations(2, 1));
        assertEquals(0, MultiplayerMap.checkIfCanDecreaseRelations(1, 2));
        // Ownership codes (105) and loss codes (1003) are never lowered.
        assertEquals(0, MultiplayerMap.checkIfCanDecreaseRelations(105, 3));
        assertEquals(0, MultiplayerMap.checkIfCanDecreaseRelations(1003, 1));
    }
}
