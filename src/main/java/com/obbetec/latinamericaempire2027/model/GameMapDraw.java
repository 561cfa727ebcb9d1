/*
 * Builds Android Path outlines of map regions from fixed integer coordinate lists, and Paint
 * objects to fill and outline them. Each borderMap method multiplies every stored x and y by its
 * single double argument and rounds the product with Math.round. It traces the points on a new
 * Path with moveTo and lineTo and ends with close(). The per-region color methods get their color
 * string from the private getCountryColor lookup, while colorLand and colorBorder use fixed
 * strings. These methods read and write no fields, so each result depends only on the arguments,
 * calls can come in any order, and pairing a path with a paint is left to callers.
 */
package com.obbetec.latinamericaempire2027.model;

import android.graphics.Path;
import android.graphics.Color;
import android.graphics.Paint;

// Builds the outline paths of map regions, here Argentina and the Bahamas,
// scaled by a given factor.
public class GameMapDraw {
    /**
     * Traces one contour that starts and ends at (547, 535) before scaling. Each coordinate
     * becomes Math.round(value * cSlot), so with cSlot 1.5 the start becomes (820.5, 802.5), which
     * rounds half up to (821, 803). Unscaled, the outline spans x 507 to 650 and y 331 to 535, so
     * at cSlot 2 it covers x 1014 to 1300 and y 662 to 1070.
     */
    public static Path borderMapArgentina(double cSlot) {
        Path p = new Path();
        // Math.round(double) returns a long, which Java widens to the float that moveTo and lineTo
        // take. This start point is also where borderMapChile begins its first contour, so at the
        // same scale both outlines meet on exactly the same rounded point here.
        p.moveTo(Math.round(547 * cSlot), Math.round(535 * cSlot));
        p.lineTo(Math.round(553 * cSlot), Math.round(534 * cSlot));
        p.lineTo(Math.round(566 * cSlot), Math.round(532 * cSlot));
        p.lineTo(Math.round(567 * cSlot), Math.round(539 * cSlot));
        p.lineTo(Math.round(559 * cSlot), Math.round(528 * cSlot));
        p.lineTo(Math.round(543 * cSlot), Math.round(520 * cSlot));
        p.lineTo(Math.round(540 * cSlot), Math.round(516 * cSlot));
        p.lineTo(Math.round(543 * cSlot), Math.round(513 * cSlot));
        p.lineTo(Math.round(539 * cSlot), Math.round(507 * cSlot));
        p.lineTo(Math.round(542 * cSlot), Math.round(504 * cSlot));
        p.lineTo(Math.round(543 * cSlot), Math.round(501 * cSlot));
        p.lineTo(Math.round(549 * cSlot), Math.round(502 * cSlot));
        p.lineTo(Math.round(553 * cSlot), Math.round(493 * cSlot));
        p.lineTo(Math.round(561 * cSlot), Math.round(491 * cSlot));
        p.lineTo(Math.round(563 * cSlot), Math.round(484 * cSlot));
        p.lineTo(Math.round(555 * cSlot), Math.round(482 * cSlot));
        p.lineTo(Math.round(550 * cSlot), Math.round(479 * cSlot));
        p.lineTo(Math.round(552 * cSlot), Math.round(473 * cSlot));
        p.lineTo(Math.round(561 * cSlot), Math.round(473 * cSlot));
        p.lineTo(Math.round(566 * cSlot), Math.round(471 * cSlot));
        p.lineTo(Math.round(568 * cSlot), Math.round(462 * cSlot));
        p.lineTo(Math.round(573 * cSlot), Math.round(459 * cSlot));
        p.lineTo(Math.round(580 * cSlot), Math.round(458 * cSlot));
        p.lineTo(Math.round(579 * cSlot), Math.round(453 * cSlot));
        p.lineTo(Math.round(576 * cSlot), Math.round(453 * cSlot));
        p.lineTo(Math.round(570 * cSlot), Math.round(454 * cSlot));
        p.lineTo(Math.round(567 * cSlot), Math.round(447 * cSlot));
        p.lineTo(Math.round(570 * cSlot), Math.round(446 * cSlot));
        p.lineTo(Math.round(577 * cSlot), Math.round(449 * cSlot));
        p.lineTo(Math.round(583 * cSlot), Math.round(449 * cSlot));
        p.lineTo(Math.round(587 * cSlot), Math.round(445 * cSlot));
        p.lineTo(Math.round(587 * cSlot), Math.round(440 * cSlot));
        p.lineTo(Math.round(588 * cSlot), Math.round(434 * cSlot));
        // (588, 434) to (610, 434) is a straight run of 22 units along one y. At cSlot 0.5 it
        // spans x 294 to 305 at y 217.
        p.lineTo(Math.round(610 * cSlot), Math.round(434 * cSlot));
        p.lineTo(Math.round(615 * cSlot), Math.round(431 * cSlot));
        p.lineTo(Math.round(620 * cSlot), Math.round(430 * cSlot));
        p.lineTo(Math.round(628 * cSlot), Math.round(421 * cSlot));
        p.lineTo(Math.round(623 * cSlot), Math.round(416 * cSlot));
        p.lineTo(Math.round(623 * cSlot), Math.round(411 * cSlot));
        p.lineTo(Math.round(615 * cSlot), Math.round(406 * cSlot));
        p.lineTo(Math.round(619 * cSlot), Math.round(389 * cSlot));
        p.lineTo(Math.round(620 * cSlot), Math.round(381 * cSlot));
        p.lineTo(Math.round(630 * cSlot), Math.round(376 * cSlot));
        p.lineTo(Math.round(643 * cSlot), Math.round(364 * cSlot));
        p.lineTo(Math.round(650 * cSlot), Math.round(362 * cSlot));
        // (650, 354) is followed by (650, 355), one unit back. At cSlot 0.25 both y values round
        // to 89 (88.5 and 88.75) and x becomes 162.5, which rounds to 163, so the two points merge
        // into a zero-length segment that draws nothing.
        p.lineTo(Math.round(650 * cSlot), Math.round(354 * cSlot));
        p.lineTo(Math.round(650 * cSlot), Math.round(355 * cSlot));
        p.lineTo(Math.round(644 * cSlot), Math.round(354 * cSlot));
        p.lineTo(Math.round(646 * cSlot), Math.round(352 * cSlot));
        p.lineTo(Math.round(641 * cSlot), Math.round(362 * cSlot));
        p.lineTo(Math.round(638 * cSlot), Math.round(363 * cSlot));
        p.lineTo(Math.round(636 * cSlot), Math.round(365 * cSlot));
        p.lineTo(Math.round(628 * cSlot), Math.round(365 * cSlot));
        p.lineTo(Math.round(615 * cSlot), Math.round(363 * cSlot));
        // (622, 353) and the (600, 345) two lines below are also points of borderMapParaguay,
        // which starts at (622, 353). Scaled by the same factor, the two outlines therefore share
        // these rounded vertices exactly.
        p.lineTo(Math.round(622 * cSlot), Math.round(353 * cSlot));
        p.lineTo(Math.round(607 * cSlot), Math.round(346 * cSlot));
        p.lineTo(Math.round(600 * cSlot), Math.round(345 * cSlot));
        p.lineTo(Math.round(583 * cSlot), Math.round(332 * cSlot));
        // (557, 331) and (558, 331) a few lines down give this outline its smallest y. At cSlot 3
        // they land at (1671, 993) and (1674, 993).
        p.lineTo(Math.round(557 * cSlot), Math.round(331 * cSlot));
        p.lineTo(Math.round(575 * cSlot), Math.round(335 * cSlot));
        p.lineTo(Math.round(572 * cSlot), Math.round(338 * cSlot));
        p.lineTo(Math.round(571 * cSlot), Math.round(334 * cSlot));
        p.lineTo(Math.round(560 * cSlot), Math.round(333 * cSlot));
        p.lineTo(Math.round(558 * cSlot), Math.round(331 * cSlot));
        // (553, 337) is also the start and end point of borderMapBolivia, so the two outlines
        // touch there after rounding at a common scale.
        p.lineTo(Math.round(553 * cSlot), Math.round(337 * cSlot));
        p.lineTo(Math.round(553 * cSlot), Math.round(342 * cSlot));
        p.lineTo(Math.round(551 * cSlot), Math.round(346 * cSlot));
        p.lineTo(Math.round(543 * cSlot), Math.round(347 * cSlot));
        p.lineTo(Math.round(542 * cSlot), Math.round(358 * cSlot));
        p.lineTo(Math.round(543 * cSlot), Math.round(363 * cSlot));
        p.lineTo(Math.round(539 * cSlot), Math.round(365 * cSlot));
        p.lineTo(Math.round(536 * cSlot), Math.round(368 * cSlot));
        p.lineTo(Math.round(533 * cSlot), Math.round(374 * cSlot));
        p.lineTo(Math.round(534 * cSlot), Math.round(380 * cSlot));
        p.lineTo(Math.round(528 * cSlot), Math.round(388 * cSlot));
        p.lineTo(Math.round(533 * cSlot), Math.round(399 * cSlot));
        p.lineTo(Math.round(532 * cSlot), Math.round(407 * cSlot));
        p.lineTo(Math.round(528 * cSlot), Math.round(412 * cSlot));
        p.lineTo(Math.round(528 * cSlot), Math.round(418 * cSlot));
        p.lineTo(Math.round(527 * cSlot), Math.round(419 * cSlot));
        p.lineTo(Math.round(525 * cSlot), Math.round(419 * cSlot));
        p.lineTo(Math.round(525 * cSlot), Math.round(423 * cSlot));
        p.lineTo(Math.round(523 * cSlot), Math.round(426 * cSlot));
        p.lineTo(Math.round(526 * cSlot), Math.round(432 * cSlot));
        p.lineTo(Math.round(519 * cSlot), Math.round(440 * cSlot));
        p.lineTo(Math.round(519 * cSlot), Math.round(453 * cSlot));
        p.lineTo(Math.round(516 * cSlot), Math.round(455 * cSlot));
        p.lineTo(Math.round(517 * cSlot), Math.round(459 * cSlot));
        p.lineTo(Math.round(519 * cSlot), Math.round(461 * cSlot));
        p.lineTo(Math.round(520 * cSlot), Math.round(467 * cSlot));
        p.lineTo(Math.round(524 * cSlot), Math.round(468 * cSlot));
        p.lineTo(Math.round(520 * cSlot), Math.round(471 * cSlot));
        p.lineTo(Math.round(522 * cSlot), Math.round(474 * cSlot));
        p.lineTo(Math.round(519 * cSlot), Math.round(476 * cSlot));
        p.lineTo(Math.round(520 * cSlot), Math.round(479 * cSlot));
        p.lineTo(Math.round(518 * cSlot), Math.round(482 * cSlot));
        p.lineTo(Math.round(517 * cSlot), Math.round(486 * cSlot));
        p.lineTo(Math.round(515 * cSlot), Math.round(488 * cSlot));
        p.lineTo(Math.round(515 * cSlot), Math.round(492 * cSlot));
        // (507, 498) is both this outline's smallest x and the start of borderMapChile's fourth
        // contour, so those outlines share that rounded point.
        p.lineTo(Math.round(507 * cSlot), Math.round(498 * cSlot));
        p.lineTo(Math.round(510 * cSlot), Math.round(506 * cSlot));
        p.lineTo(Math.round(513 * cSlot), Math.round(505 * cSlot));
        p.lineTo(Math.round(515 * cSlot), Math.round(507 * cSlot));
        p.lineTo(Math.round(517 * cSlot), Math.round(513 * cSlot));
        p.lineTo(Math.round(533 * cSlot), Math.round(513 * cSlot));
        p.lineTo(Math.round(542 * cSlot), Math.round(519 * cSlot));
        p.lineTo(Math.round(542 * cSlot), Math.round(531 * cSlot));
        // The last lineTo repeats the start point, so close() below adds a zero-length closing
        // edge. close() still marks the contour as closed, so a stroke draws a join at the start
        // instead of two end caps.
        p.lineTo(Math.round(547 * cSlot), Math.round(535 * cSlot));
        p.close();
        return p;
    }

    /**
     * Builds six contours, each begun with moveTo, inside x 457 to 520 and y 33 to 75 before
     * scaling. close() acts on the current contour only, so only the last one, from (484, 39), is
     * marked closed. Filling still treats every contour as closed. A stroke leaves the first five
     * as open polylines whose ends get the paint's caps.
     */
    public static Path borderMapBahamas(double cSlot){
        Path p = new Path();
        // At cSlot 0.5 this start (504, 75) becomes (252, 37.5), rounded to (252, 38). The contour
        // that follows returns to this point without a close().
        p.moveTo(Math.round(504*cSlot),Math.round(75*cSlot));
        p.lineTo(Math.round(504*cSlot),Math.round(74*cSlot));
        p.lineTo(Math.round(503*cSlot),Math.round(71*cSlot));
        p.lineTo(Math.round(504*cSlot),Math.round(70*cSlot));
        p.lineTo(Math.round(506*cSlot),Math.round(69*cSlot));
        p.lineTo(Math.round(509*cSlot),Math.round(69*cSlot));
        p.lineTo(Math.round(510*cSlot),Math.round(68*cSlot));
        p.lineTo(Math.round(511*cSlot),Math.round(69*cSlot));
        p.lineTo(Math.round(511*cSlot),Math.round(71*cSlot));
        p.lineTo(Math.round(512*cSlot),Math.round(73*cSlot));
        p.lineTo(Math.round(510*cSlot),Math.round(74*cSlot));
        p.lineTo(Math.round(509*cSlot),Math.round(74*cSlot));
        p.lineTo(Math.round(507*cSlot),Math.round(75*cSlot));
        p.lineTo(Math.round(505*cSlot),Math.round(75*cSlot));
        p.lineTo(Math.round(504*cSlot),Math.round(75*cSlot));

        // moveTo starts a new contour without a line from the previous point, so the separate
        // islands stay unconnected. This contour starts at (520, 67) and ends at (515, 67), five
        // units left of its start, and filling joins those two points.
        p.moveTo(Math.round(520*cSlot),Math.round(67*cSlot));
        p.lineTo(Math.round(520*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(518*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(516*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(515*cSlot),Math.round(66*cSlot));
        p.lineTo(Math.round(515*cSlot),Math.round(67*cSlot));
        p.lineTo(Math.round(517*cSlot),Math.round(67*cSlot));
        p.lineTo(Math.round(518*cSlot),Math.round(67*cSlot));
        p.lineTo(Math.round(520*cSlot),Math.round(67*cSlot));
        p.lineTo(Math.round(520*cSlot),Math.round(66*cSlot));
        p.lineTo(Math.round(518*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(517*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(516*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(515*cSlot),Math.round(66*cSlot));
        p.lineTo(Math.round(515*cSlot),Math.round(67*cSlot));
        // This contour comes back to its start (512, 64) and then carries on to (505, 62). It goes
        // around a second ring that ends at (505, 62), so both rings belong to one polyline.
        p.moveTo(Math.round(512*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(512*cSlot),Math.round(63*cSlot));
        p.lineTo(Math.round(511*cSlot),Math.round(62*cSlot));
        p.lineTo(Math.round(509*cSlot),Math.round(63*cSlot));
        p.lineTo(Math.round(509*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(508*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(508*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(510*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(511*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(512*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(505*cSlot),Math.round(62*cSlot));
        p.lineTo(Math.round(504*cSlot),Math.round(61*cSlot));
        p.lineTo(Math.round(502*cSlot),Math.round(62*cSlot));
        p.lineTo(Math.round(501*cSlot),Math.round(61*cSlot));
        p.lineTo(Math.round(500*cSlot),Math.round(61*cSlot));
        p.lineTo(Math.round(500*cSlot),Math.round(62*cSlot));
        p.lineTo(Math.round(502*cSlot),Math.round(63*cSlot));
        p.lineTo(Math.round(501*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(502*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(503*cSlot),Math.round(65*cSlot));
        p.lineTo(Math.round(504*cSlot),Math.round(64*cSlot));
        p.lineTo(Math.round(505*cSlot),Math.round(62*cSlot));
        // As with the third contour, this one returns to its start (497, 60). It then goes on
        // around a second ring from (491, 56) back to (491, 56).
        p.moveTo(Math.round(497*cSlot),Math.round(60*cSlot));
        p.lineTo(Math.round(497*cSlot),Math.round(58*cSlot));
        p.lineTo(Math.round(495*cSlot),Math.round(56*cSlot));
        p.lineTo(Math.round(494*cSlot),Math.round(56*cSlot));
        p.lineTo(Math.round(493*cSlot),Math.round(57*cSlot));
        p.lineTo(Math.round(493*cSlot),Math.round(58*cSlot));
        p.lineTo(Math.round(494*cSlot),Math.round(59*cSlot));
        p.lineTo(Math.round(494*cSlot),Math.round(60*cSlot));
        p.lineTo(Math.round(495*cSlot),Math.round(60*cSlot));
        p.lineTo(Math.round(497*cSlot),Math.round(60*cSlot));
        p.lineTo(Math.round(491*cSlot),Math.round(56*cSlot));
        p.lineTo(Math.round(491*cSlot),Math.round(55*cSlot));
        p.lineTo(Math.round(490*cSlot),Math.round(55*cSlot));
        p.lineTo(Math.round(489*cSlot),Math.round(55*cSlot));
        p.lineTo(Math.round(489*cSlot),Math.round(56*cSlot));
        p.lineTo(Math.round(490*cSlot),Math.round(57*cSlot));
        p.lineTo(Math.round(491*cSlot),Math.round(57*cSlot));
        p.lineTo(Math.round(491*cSlot),Math.round(56*cSlot));
        // The fifth contour ends on its own start (478, 50). Without close() the stroke has a gap
        // at that point, which the round caps of the paint cover.
        p.moveTo(Math.round(478*cSlot),Math.round(50*cSlot));
        p.lineTo(Math.round(478*cSlot),Math.round(48*cSlot));
        p.lineTo(Math.round(475*cSlot),Math.round(46*cSlot));
        p.lineTo(Math.round(474*cSlot),Math.round(49*cSlot));
        p.lineTo(Math.round(472*cSlot),Math.round(45*cSlot));
        p.lineTo(Math.round(470*cSlot),Math.round(47*cSlot));
        p.lineTo(Math.round(470*cSlot),Math.round(48*cSlot));
        p.lineTo(Math.round(470*cSlot),Math.round(51*cSlot));
        p.lineTo(Math.round(471*cSlot),Math.round(52*cSlot));
        p.lineTo(Math.round(472*cSlot),Math.round(54*cSlot));
        p.lineTo(Math.round(474*cSlot),Math.round(56*cSlot));
        p.lineTo(Math.round(477*cSlot),Math.round(56*cSlot));
        p.lineTo(Math.round(480*cSlot),Math.round(55*cSlot));
        p.lineTo(Math.round(480*cSlot),Math.round(53*cSlot));
        p.lineTo(Math.round(479*cSlot),Math.round(51*cSlot));
        p.lineTo(Math.round(478*cSlot),Math.round(50*cSlot));
        // The sixth and last contour runs from (484, 39) back to (484, 39). It is the only one
        // that the close() at the end marks closed.
        p.moveTo(Math.round(484*cSlot),Math.round(39*cSlot));
        p.lineTo(Math.round(482*cSlot),Math.round(37*cSlot));
        p.lineTo(Math.round(481*cSlot),Math.round(36*cSlot));
        p.lineTo(Math.round(480*cSlot),Math.round(35*cSlot));
        p.lineTo(Math.round(478*cSlot),Math.round(36*cSlot));
        p.lineTo(Math.round(477*cSlot),Math.round(35*cSlot));
        p.lineTo(Math.round(475*cSlot),Math.round(33*cSlot));
        p.lineTo(Math.round(474*cSlot),Math.round(34*cSlot));
        p.lineTo(Math.round(472*cSlot),Math.round(34*cSlot));
        p.lineTo(Math.round(470*cSlot),Math.round(34*cSlot));
        p.lineTo(Math.round(469*cSlot),Math.round(35*cSlot));
        p.lineTo(Math.round(457*cSlot),Math.round(35*cSlot));
        p.lineTo(Math.round(466*cSlot),Math.round(36*cSlot));
        p.lineTo(Math.round(465*cSlot),Math.round(36*cSlot));
        p.lineTo(Math.round(466*cSlot),Math.round(38*cSlot));
        p.lineTo(Math.round(467*cSlot),Math.round(40*cSlot));
        p.lineTo(Math.round(468*cSlot),Math.round(41*cSlot));
        p.lineTo(Math.round(471*cSlot),Math.round(40*cSlot));
        p.lineTo(Math.round(474*cSlot),Math.round(40*cSlot));
        p.lineTo(Math.round(476*cSlot),Math.round(39*cSlot));
        p.lineTo(Math.round(477*cSlot),Math.round(40*cSlot));
        p.lineTo(Math.round(477*cSlot),Math.round(42*cSlot));
        p.lineTo(Math.round(478*cSlot),Math.round(43*cSlot));
        p.lineTo(Math.round(480*cSlot),Math.round(43*cSlot));
        p.lineTo(Math.round(482*cSlot),Math.round(42*cSlot));
        p.lineTo(Math.round(483*cSlot),Math.round(40*cSlot));
        p.lineTo(Math.round(484*cSlot),Math.round(39*cSlot));
        p.close();
        return p;
    }

    // Static helpers that build outline paths for individual map borders, scaled by a given factor.
    /************************************* BORDER MAP BARBADOS********************************************************************/
    public static Path borderMapBarbados(double hw){
        // Traces a box two units wide and one tall, x 596 to 598 and y 118 to 119, without
        // returning to the start. close() adds the edge from (596, 118) back to (596, 119).
        // Rounding can flatten it: at hw 0.25 the y values become 29.75 and 29.5, and both round
        // to 30. The fill then has zero height, and only the stroke width of the paint keeps the
        // shape visible.
        Path destLine = new Path();
        destLine.moveTo(Math.round(596*hw),Math.round(119*hw));
        destLine.lineTo(Math.round(598*hw),Math.round(119*hw));
        destLine.lineTo(Math.round(598*hw), Math.round(118*hw));
        destLine.lineTo(Math.round(596*hw), Math.round(118*hw));
        // This point repeats the one before it and adds a zero-length segment that draws nothing.
        destLine.lineTo(Math.round(596*hw), Math.round(118*hw));
        destLine.close();

        return destLine;
    }

    /************************************* BORDER MAP BELIZE********************************************************************/
    public static Path borderMapBelize(double hw){
        // Traces one contour of eleven points that ends on its start (392, 92), covering x 391 to
        // 403 and y 85 to 103 before scaling. At hw 1.5 the start becomes (588, 138), and (393,
        // 103) becomes (589.5, 154.5), rounded to (590, 155).
        Path destLine = new Path();
        // A hw of zero sends every point to (0, 0), and so does NaN, because Math.round(NaN) is 0.
        // A negative hw places the outline at negative coordinates, mirrored through the origin
        // apart from rounding, since Math.round rounds halves upward (-0.5 becomes 0).
        destLine.moveTo(Math.round(392*hw),Math.round(92*hw));
        destLine.lineTo(Math.round(395*hw),Math.round(90*hw));
        destLine.lineTo(Math.round(398*hw),Math.round(85*hw));
        destLine.lineTo(Math.round(401*hw),Math.round(86*hw));
        destLine.lineTo(Math.round(403*hw),Math.round(87*hw));
        destLine.lineTo(Math.round(402*hw), Math.round(90*hw));
        destLine.lineTo(Math.round(401*hw), Math.round(94*hw));
        destLine.lineTo(Math.round(397*hw), Math.round(99*hw));
        destLine.lineTo(Math.round(393*hw), Math.round(103*hw));
        destLine.lineTo(Math.round(391*hw), Math.round(103*hw));
        destLine.lineTo(Math.round(392*hw), Math.round(92*hw));
        destLine.close();

        return destLine;
    }

    /************************************* BORDER MAP BOLIVIA********************************************************************/
    public static Path borderMapBolivia(double hw){
        // Traces one contour that starts and ends at (553, 337), spanning x 535 to 621 and y 257
        // to 337 before scaling. Several points also appear in other outlines: (553, 337) in
        // borderMapArgentina and (543, 315) in borderMapChile. (573, 273), (603, 297), (616, 303)
        // and (621, 312) appear in borderMapBrazil. At a common scale these vertices coincide
        // after rounding.
        Path destLine = new Path();
        destLine.moveTo(Math.round(553*hw),Math.round(337*hw));
        destLine.lineTo(Math.round(547*hw),Math.round(336*hw));
        destLine.lineTo(Math.round(545*hw), Math.round(326*hw));
        destLine.lineTo(Math.round(542*hw), Math.round(318*hw));
        destLine.lineTo(Math.round(543*hw), Math.round(315*hw));
        destLine.lineTo(Math.round(539*hw), Math.round(313*hw));
        destLine.lineTo(Math.round(539*hw), Math.round(308*hw));
        destLine.lineTo(Math.round(535*hw), Math.round(305*hw));
        destLine.lineTo(Math.round(535*hw), Math.round(302*hw));
        destLine.lineTo(Math.round(541*hw), Math.round(297*hw));
        destLine.lineTo(Math.round(541*hw), Math.round(296*hw));
        destLine.lineTo(Math.round(537*hw), Math.round(294*hw));
        destLine.lineTo(Math.round(539*hw), Math.round(290*hw));
        destLine.lineTo(Math.round(538*hw), Math.round(286*hw));
        destLine.lineTo(Math.round(541*hw), Math.round(283*hw));
        destLine.lineTo(Math.round(540*hw), Math.round(280*hw));
        destLine.lineTo(Math.round(541*hw), Math.round(273*hw));
        destLine.lineTo(Math.round(537*hw), Math.round(268*hw));
        destLine.lineTo(Math.round(536*hw), Math.round(265*hw));
        destLine.lineTo(Math.round(543*hw), Math.round(264*hw));
        destLine.lineTo(Math.round(548*hw), Math.round(262*hw));
        destLine.lineTo(Math.round(559*hw), Math.round(259*hw));
        // (565, 257) gives this outline its smallest y. At hw 2 it lands at (1130, 514).
        destLine.lineTo(Math.round(565*hw),Math.round(257*hw));
        destLine.lineTo(Math.round(566*hw),Math.round(266*hw));
        destLine.lineTo(Math.round(573*hw),Math.round(273*hw));
        destLine.lineTo(Math.round(580*hw), Math.round(276*hw));
        destLine.lineTo(Math.round(583*hw), Math.round(277*hw));
        destLine.lineTo(Math.round(587*hw), Math.round(278*hw));
        destLine.lineTo(Math.round(592*hw), Math.round(281*hw));
        destLine.lineTo(Math.round(600*hw), Math.round(282*hw));
        destLine.lineTo(Math.round(602*hw), Math.round(285*hw));
        destLine.lineTo(Math.round(602*hw), Math.round(288*hw));
        destLine.lineTo(Math.round(600*hw),Math.round(289*hw));
        destLine.lineTo(Math.round(602*hw),Math.round(291*hw));
        destLine.lineTo(Math.round(603*hw), Math.round(294*hw));
        destLine.lineTo(Math.round(603*hw), Math.round(297*hw));
        // This point and the three that follow match points of borderMapBrazil. A change to one
        // copy must be made in the other too, or the rounded edges stop meeting.
        destLine.lineTo(Math.round(616*hw), Math.round(297*hw));
        destLine.lineTo(Math.round(616*hw),Math.round(303*hw));
        destLine.lineTo(Math.round(621*hw),Math.round(306*hw));
        destLine.lineTo(Math.round(621*hw),Math.round(312*hw));
        destLine.lineTo(Math.round(619*hw), Math.round(316*hw));
        destLine.lineTo(Math.round(617*hw), Math.round(319*hw));
        destLine.lineTo(Math.round(614*hw), Math.round(317*hw));
        destLine.lineTo(Math.round(612*hw),Math.round(316*hw));
        destLine.lineTo(Math.round(607*hw),Math.round(316*hw));
        // (607, 316) to (595, 316) is a straight run of 12 units along y 316. At hw 1.5 it spans x
        // 910.5 to 892.5, rounded to 911 and 893, at y 474.
        destLine.lineTo(Math.round(595*hw),Math.round(316*hw));
        destLine.lineTo(Math.round(592*hw),Math.round(318*hw));
        destLine.lineTo(Math.round(591*hw),Math.round(322*hw));
        destLine.lineTo(Math.round(587*hw),Math.round(325*hw));
        destLine.lineTo(Math.round(585*hw),Math.round(332*hw));
        destLine.lineTo(Math.round(579*hw),Math.round(332*hw));
        destLine.lineTo(Math.round(575*hw), Math.round(334*hw));
        destLine.lineTo(Math.round(572*hw), Math.round(336*hw));
        destLine.lineTo(Math.round(570*hw),Math.round(333*hw));
        destLine.lineTo(Math.round(562*hw),Math.round(332*hw));
        destLine.lineTo(Math.round(559*hw),Math.round(331*hw));
        destLine.lineTo(Math.round(553*hw),Math.round(337*hw));
        destLine.close();

        return destLine;
    }

    /************************************* BORDER MAP BRAZIL********************************************************************/
    public static Path borderMapBrazil(double hw){
        // Traces one contour that starts and ends at (654, 402), spanning x 504 to 788 and y 168
        // to 402 before scaling. At hw 0.5 the start becomes (327, 201). The rightmost point,
        // (788, 238), becomes (394, 119).
        Path destLine = new Path();
        destLine.moveTo(Math.round(654*hw),Math.round(402*hw));
        destLine.lineTo(Math.round(658*hw),Math.round(400*hw));
        destLine.lineTo(Math.round(663*hw), Math.round(391*hw));
        destLine.lineTo(Math.round(669*hw), Math.round(386*hw));
        destLine.lineTo(Math.round(687*hw),Math.round(371*hw));
        destLine.lineTo(Math.round(685*hw), Math.round(361*hw));
        destLine.lineTo(Math.round(687*hw), Math.round(359*hw));
        destLine.lineTo(Math.round(687*hw), Math.round(353*hw));
        destLine.lineTo(Math.round(705*hw), Math.round(344*hw));
        destLine.lineTo(Math.round(712*hw), Math.round(343*hw));
        destLine.lineTo(Math.round(718*hw), Math.round(338*hw));
        destLine.lineTo(Math.round(733*hw), Math.round(338*hw));
        destLine.lineTo(Math.round(741*hw), Math.round(333*hw));
        destLine.lineTo(Math.round(742*hw),Math.round(332*hw));
        destLine.lineTo(Math.round(743*hw), Math.round(326*hw));
        destLine.lineTo(Math.round(752*hw),Math.round(315*hw));
        destLine.lineTo(Math.round(752*hw),Math.round(310*hw));
        destLine.lineTo(Math.round(756*hw), Math.round(306*hw));
        destLine.lineTo(Math.round(755*hw), Math.round(297*hw));
        destLine.lineTo(Math.round(758*hw), Math.round(294*hw));
        destLine.lineTo(Math.round(759*hw), Math.round(277*hw));
        destLine.lineTo(Math.round(766*hw), Math.round(275*hw));
        destLine.lineTo(Math.round(769*hw), Math.round(267*hw));
        // At hw 1.5, (769, 267) becomes (1153.5, 400.5), rounded to (1154, 401). (787, 249)
        // becomes (1180.5, 373.5), rounded to (1181, 374), and the next point (788, 238) becomes
        // (1182, 357) exactly.
        destLine.lineTo(Math.round(787*hw),Math.round(249*hw));
        destLine.lineTo(Math.round(788*hw),Math.round(238*hw));
        destLine.lineTo(Math.round(782*hw),Math.round(230*hw));
        destLine.lineTo(Math.round(770*hw),Math.round(229*hw));
        destLine.lineTo(Math.round(751*hw),Math.round(215*hw));
        // The path joins each point only to the one listed before it. These points step back and
        // forth between x 714 and 720, so they must stay in this order; reordering them changes
        // the outline, not just where drawing begins.
        destLine.lineTo(Math.round(720*hw),Math.round(213*hw));
        destLine.lineTo(Math.round(716*hw), Math.round(217*hw));
        destLine.lineTo(Math.round(714*hw), Math.round(207*hw));
        destLine.lineTo(Math.round(710*hw),Math.round(208*hw));
        destLine.lineTo(Math.round(703*hw),Math.round(205*hw));
        destLine.lineTo(Math.round(697*hw),Math.round(202*hw));
        destLine.lineTo(Math.round(692*hw),Math.round(202*hw));
        destLine.lineTo(Math.round(688*hw), Math.round(200*hw));
        destLine.lineTo(Math.round(678*hw), Math.round(200*hw));
        destLine.lineTo(Math.round(674*hw), Math.round(195*hw));
        destLine.lineTo(Math.round(678*hw), Math.round(190*hw));
        destLine.lineTo(Math.round(674*hw), Math.round(187*hw));
        destLine.lineTo(Math.round(668*hw), Math.round(173*hw));
        destLine.lineTo(Math.round(665*hw), Math.round(174*hw));
        destLine.lineTo(Math.round(657*hw),Math.round(184*hw));
        destLine.lineTo(Math.round(645*hw),Math.round(185*hw));
        destLine.lineTo(Math.round(634*hw), Math.round(184*hw));
        destLine.lineTo(Math.round(631*hw), Math.round(188*hw));
        destLine.lineTo(Math.round(614*hw),Math.round(191*hw));
        destLine.lineTo(Math.round(604*hw),Math.round(182*hw));
        destLine.lineTo(Math.round(608*hw), Math.round(176*hw));
        destLine.lineTo(Math.round(604*hw),Math.round(172*hw));
        destLine.lineTo(Math.round(603*hw),Math.round(168*hw));
        destLine.lineTo(Math.round(599*hw), Math.round(169*hw));
        destLine.lineTo(Math.round(599*hw), Math.round(171*hw));
        destLine.lineTo(Math.round(582*hw),Math.round(177*hw));
        destLine.lineTo(Math.round(570*hw), Math.round(173*hw));
        destLine.lineTo(Math.round(579*hw), Math.round(186*hw));
        destLine.lineTo(Math.round(566*hw),Math.round(193*hw));
        destLine.lineTo(Math.round(556*hw),Math.round(193*hw));
        destLine.lineTo(Math.round(550*hw),Math.round(187*hw));
        destLine.lineTo(Math.round(534*hw),Math.round(189*hw));
        destLine.lineTo(Math.round(533*hw),Math.round(191*hw));
        destLine.lineTo(Math.round(538*hw),Math.round(193*hw));
        destLine.lineTo(Math.round(533*hw),Math.round(195*hw));
        destLine.lineTo(Math.round(532*hw), Math.round(200*hw));
        destLine.lineTo(Math.round(537*hw), Math.round(202*hw));
        destLine.lineTo(Math.round(535*hw),Math.round(214*hw));
        destLine.lineTo(Math.round(532*hw), Math.round(222*hw));
        destLine.lineTo(Math.round(532*hw), Math.round(225*hw));
        destLine.lineTo(Math.round(528*hw),Math.round(224*hw));
        destLine.lineTo(Math.round(514*hw), Math.round(228*hw));
        destLine.lineTo(Math.round(510*hw), Math.round(234*hw));
        destLine.lineTo(Math.round(504*hw), Math.round(243*hw));
        destLine.lineTo(Math.round(511*hw), Math.round(254*hw));
        destLine.lineTo(Math.round(517*hw),Math.round(258*hw));
        destLine.lineTo(Math.round(524*hw), Math.round(258*hw));
        destLine.lineTo(Math.round(527*hw),Math.round(256*hw));
        destLine.lineTo(Math.round(528*hw),Math.round(265*hw));
        destLine.lineTo(Math.round(537*hw), Math.round(265*hw));
        destLine.lineTo(Math.round(542*hw),Math.round(265*hw));
        destLine.lineTo(Math.round(555*hw),Math.round(260*hw));
        destLine.lineTo(Math.round(562*hw), Math.round(258*hw));
        destLine.lineTo(Math.round(566*hw),Math.round(258*hw));
        destLine.lineTo(Math.round(565*hw), Math.round(267*hw));
        destLine.lineTo(Math.round(573*hw),Math.round(273*hw));
        destLine.lineTo(Math.round(584*hw),Math.round(277*hw));
        destLine.lineTo(Math.round(590*hw), Math.round(278*hw));
        destLine.lineTo(Math.round(592*hw),Math.round(281*hw));
        destLine.lineTo(Math.round(600*hw), Math.round(281*hw));
        destLine.lineTo(Math.round(602*hw),Math.round(283*hw));
        destLine.lineTo(Math.round(601*hw),Math.round(289*hw));
        destLine.lineTo(Math.round(603*hw),Math.round(292*hw));
        destLine.lineTo(Math.round(603*hw),Math.round(297*hw));
        destLine.lineTo(Math.round(616*hw),Math.round(298*hw));
        destLine.lineTo(Math.round(616*hw),Math.round(303*hw));
        destLine.lineTo(Math.round(621*hw),Math.round(307*hw));
        destLine.lineTo(Math.round(621*hw),Math.round(312*hw));
        destLine.lineTo(Math.round(619*hw), Math.round(317*hw));
        destLine.lineTo(Math.round(620*hw),Math.round(327*hw));
        destLine.lineTo(Math.round(620*hw),Math.round(332*hw));
        destLine.lineTo(Math.round(623*hw),Math.round(332*hw));
        destLine.lineTo(Math.round(626*hw),Math.round(333*hw));
        destLine.lineTo(Math.round(630*hw),Math.round(332*hw));
        destLine.lineTo(Math.round(635*hw), Math.round(334*hw));
        destLine.lineTo(Math.round(636*hw), Math.round(341*hw));
        destLine.lineTo(Math.round(638*hw), Math.round(344*hw));
        destLine.lineTo(Math.round(642*hw),Math.round(342*hw));
        destLine.lineTo(Math.round(645*hw),Math.round(343*hw));
        destLine.lineTo(Math.round(645*hw),Math.round(346*hw));
        destLine.lineTo(Math.round(643*hw),Math.round(349*hw));
        destLine.lineTo(Math.round(645*hw),Math.round(354*hw));
        // (650, 355) is also a point of borderMapArgentina. (645, 343), three lines up, is a point
        // of borderMapParaguay, so all three outlines meet at those rounded points.
        destLine.lineTo(Math.round(650*hw), Math.round(355*hw));
        destLine.lineTo(Math.round(649*hw), Math.round(362*hw));
        destLine.lineTo(Math.round(623*hw),Math.round(381*hw));
        destLine.lineTo(Math.round(628*hw),Math.round(382*hw));
        destLine.lineTo(Math.round(633*hw),Math.round(386*hw));
        destLine.lineTo(Math.round(638*hw), Math.round(386*hw));
        destLine.lineTo(Math.round(644*hw), Math.round(389*hw));
        destLine.lineTo(Math.round(651*hw), Math.round(394*hw));
        destLine.lineTo(Math.round(653*hw), Math.round(396*hw));
        destLine.lineTo(Math.round(654*hw), Math.round(402*hw));
        destLine.close();

        return destLine;
    }


    /**
     * Builds five contours, each begun with moveTo and each ending on its own first point, within
     * x 489 to 555 and y 306 to 536 before scaling. Only the last, from (518, 454), is marked
     * closed by close(). The first contour begins at (547, 535), the same point that starts
     * borderMapArgentina.
     */
    public static Path  borderMapChile(double ratio){
        Path p = new Path();
        p.moveTo(Math.round(547*ratio),Math.round(535*ratio));
        p.lineTo(Math.round(546*ratio),Math.round(532*ratio));
        p.lineTo(Math.round(542*ratio),Math.round( 531*ratio));
        p.lineTo(Math.round(542*ratio),Math.round( 519*ratio));
        p.lineTo(Math.round(536*ratio),Math.round( 516*ratio));
        p.lineTo(Math.round(534*ratio),Math.round(518*ratio));
        p.lineTo(Math.round(530*ratio),Math.round(519*ratio));
        p.lineTo(Math.round(532*ratio),Math.round(523*ratio));
        p.lineTo(Math.round(536*ratio),Math.round( 522*ratio));
        p.lineTo(Math.round(536*ratio),Math.round(523*ratio));
        p.lineTo(Math.round(533*ratio),Math.round(524*ratio));
        p.lineTo(Math.round(533*ratio),Math.round(526*ratio));
        p.lineTo(Math.round(538*ratio),Math.round( 528*ratio));
        p.lineTo(Math.round(538*ratio),Math.round( 529*ratio));
        p.lineTo(Math.round(536*ratio),Math.round( 528*ratio));
        p.lineTo(Math.round(525*ratio),Math.round( 527*ratio));
        p.lineTo(Math.round(523*ratio),Math.round( 525*ratio));
        p.lineTo(Math.round(517*ratio),Math.round( 528*ratio));
        p.lineTo(Math.round(522*ratio),Math.round( 532*ratio));
        p.lineTo(Math.round(532*ratio),Math.round( 533*ratio));
        p.lineTo(Math.round(535*ratio),Math.round( 535*ratio));
        p.lineTo(Math.round(542*ratio),Math.round( 536*ratio));
        p.lineTo(Math.round(547*ratio),Math.round( 535*ratio));

        // The second contour starts at (535, 516). Because moveTo lifts the pen, no line joins it
        // to the end of the first contour at (547, 535).
        p.moveTo(Math.round(535*ratio),Math.round( 516*ratio));
        p.lineTo(Math.round(527*ratio),Math.round( 519*ratio));
        p.lineTo(Math.round(524*ratio),Math.round( 525*ratio));
        p.lineTo(Math.round(520*ratio),Math.round( 526*ratio));
        p.lineTo(Math.round(517*ratio),Math.round( 525*ratio));
        p.lineTo(Math.round(516*ratio),Math.round( 521*ratio));
        p.lineTo(Math.round(520*ratio),Math.round( 521*ratio));
        p.lineTo(Math.round(523*ratio),Math.round( 520*ratio));
        p.lineTo(Math.round(523*ratio),Math.round( 518*ratio));
        p.lineTo(Math.round(519*ratio),Math.round( 521*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 521*ratio));
        p.lineTo(Math.round(511*ratio),Math.round( 523*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 524*ratio));
        p.lineTo(Math.round(514*ratio),Math.round( 526*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 527*ratio));
        p.lineTo(Math.round(509*ratio),Math.round( 527*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 525*ratio));
        p.lineTo(Math.round(504*ratio),Math.round( 522*ratio));
        p.lineTo(Math.round(510*ratio),Math.round( 522*ratio));
        p.lineTo(Math.round(513*ratio),Math.round( 519*ratio));
        p.lineTo(Math.round(518*ratio),Math.round( 519*ratio));
        p.lineTo(Math.round(520*ratio),Math.round( 517*ratio));
        p.lineTo(Math.round(520*ratio),Math.round( 516*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 517*ratio));
        p.lineTo(Math.round(514*ratio),Math.round( 515*ratio));
        p.lineTo(Math.round(512*ratio),Math.round( 517*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 522*ratio));
        p.lineTo(Math.round(499*ratio),Math.round( 518*ratio));
        p.lineTo(Math.round(497*ratio),Math.round( 516*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 514*ratio));
        p.lineTo(Math.round(512*ratio),Math.round( 513*ratio));
        p.lineTo(Math.round(510*ratio),Math.round( 511*ratio));
        p.lineTo(Math.round(510*ratio),Math.round( 510*ratio));
        p.lineTo(Math.round(512*ratio),Math.round( 511*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 511*ratio));
        p.lineTo(Math.round(519*ratio),Math.round( 513*ratio));
        p.lineTo(Math.round(532*ratio),Math.round( 514*ratio));
        p.lineTo(Math.round(535*ratio),Math.round( 516*ratio));

        // The third contour is a loop from (515, 511) back to (515, 511). At ratio 1.2 that point
        // becomes (618, 613.2), rounded to (618, 613).
        p.moveTo(Math.round(515*ratio),Math.round( 511*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 506*ratio));
        p.lineTo(Math.round(510*ratio),Math.round( 506*ratio));
        p.lineTo(Math.round(507*ratio),Math.round( 499*ratio));
        p.lineTo(Math.round(504*ratio),Math.round( 499*ratio));
        p.lineTo(Math.round(500*ratio),Math.round( 491*ratio));
        p.lineTo(Math.round(499*ratio),Math.round( 488*ratio));
        p.lineTo(Math.round(492*ratio),Math.round( 490*ratio));
        p.lineTo(Math.round(490*ratio),Math.round( 496*ratio));
        p.lineTo(Math.round(493*ratio),Math.round( 501*ratio));
        p.lineTo(Math.round(494*ratio),Math.round( 507*ratio));
        p.lineTo(Math.round(495*ratio),Math.round( 512*ratio));
        p.lineTo(Math.round(504*ratio),Math.round( 512*ratio));
        p.lineTo(Math.round(511*ratio),Math.round( 513*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 511*ratio));

        // The fourth contour starts at (507, 498), a point also on borderMapArgentina. Its points
        // cross back over the same x range several times before returning to (507, 498), so the
        // shape depends on their exact order.
        p.moveTo(Math.round(507*ratio),Math.round( 498*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 492*ratio));
        p.lineTo(Math.round(515*ratio),Math.round( 488*ratio));
        p.lineTo(Math.round(519*ratio),Math.round( 485*ratio));
        p.lineTo(Math.round(520*ratio),Math.round( 475*ratio));
        p.lineTo(Math.round(522*ratio),Math.round( 472*ratio));
        p.lineTo(Math.round(518*ratio),Math.round( 472*ratio));
        p.lineTo(Math.round(524*ratio),Math.round( 468*ratio));
        p.lineTo(Math.round(519*ratio),Math.round( 467*ratio));
        p.lineTo(Math.round(519*ratio),Math.round( 461*ratio));
        p.lineTo(Math.round(517*ratio),Math.round( 459*ratio));
        p.lineTo(Math.round(517*ratio),Math.round( 455*ratio));
        p.lineTo(Math.round(513*ratio),Math.round( 455*ratio));
        p.lineTo(Math.round(512*ratio),Math.round( 451*ratio));
        p.lineTo(Math.round(508*ratio),Math.round( 452*ratio));
        p.lineTo(Math.round(501*ratio),Math.round( 453*ratio));
        p.lineTo(Math.round(500*ratio),Math.round( 461*ratio));
        p.lineTo(Math.round(497*ratio),Math.round( 463*ratio));
        p.lineTo(Math.round(499*ratio),Math.round( 463*ratio));
        p.lineTo(Math.round(501*ratio),Math.round( 462*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 461*ratio));
        p.lineTo(Math.round(508*ratio),Math.round( 462*ratio));
        p.lineTo(Math.round(507*ratio),Math.round( 468*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 469*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 472*ratio));
        p.lineTo(Math.round(507*ratio),Math.round( 476*ratio));
        p.lineTo(Math.round(502*ratio),Math.round( 479*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 478*ratio));
        p.lineTo(Math.round(508*ratio),Math.round( 474*ratio));
        p.lineTo(Math.round(511*ratio),Math.round( 472*ratio));
        p.lineTo(Math.round(512*ratio),Math.round( 468*ratio));
        p.lineTo(Math.round(510*ratio),Math.round( 465*ratio));
        p.lineTo(Math.round(508*ratio),Math.round( 461*ratio));
        p.lineTo(Math.round(507*ratio),Math.round( 451*ratio));
        p.lineTo(Math.round(501*ratio),Math.round( 452*ratio));
        p.lineTo(Math.round(500*ratio),Math.round( 462*ratio));
        p.lineTo(Math.round(503*ratio),Math.round( 463*ratio));
        p.lineTo(Math.round(503*ratio),Math.round( 466*ratio));
        p.lineTo(Math.round(499*ratio),Math.round( 470*ratio));
        p.lineTo(Math.round(500*ratio),Math.round( 476*ratio));
        p.lineTo(Math.round(496*ratio),Math.round( 477*ratio));
        p.lineTo(Math.round(490*ratio),Math.round( 481*ratio));
        p.lineTo(Math.round(492*ratio),Math.round( 484*ratio));
        p.lineTo(Math.round(498*ratio),Math.round( 484*ratio));
        p.lineTo(Math.round(499*ratio),Math.round( 486*ratio));
        p.lineTo(Math.round(496*ratio),Math.round( 488*ratio));
        p.lineTo(Math.round(491*ratio),Math.round( 488*ratio));
        p.lineTo(Math.round(489*ratio),Math.round( 491*ratio));
        p.lineTo(Math.round(490*ratio),Math.round( 496*ratio));
        p.lineTo(Math.round(494*ratio),Math.round( 501*ratio));
        p.lineTo(Math.round(502*ratio),Math.round( 501*ratio));
        p.lineTo(Math.round(503*ratio),Math.round( 499*ratio));
        p.lineTo(Math.round(507*ratio),Math.round( 498*ratio));

        // The fifth and longest contour starts at (518, 454). (543, 315) further down is also a
        // point of borderMapBolivia.
        p.moveTo(Math.round(518*ratio),Math.round( 454*ratio));
        p.lineTo(Math.round(520*ratio),Math.round( 441*ratio));
        p.lineTo(Math.round(526*ratio),Math.round( 432*ratio));
        p.lineTo(Math.round(526*ratio),Math.round( 429*ratio));
        p.lineTo(Math.round(523*ratio),Math.round( 426*ratio));
        p.lineTo(Math.round(525*ratio),Math.round( 419*ratio));
        p.lineTo(Math.round(528*ratio),Math.round( 418*ratio));
        p.lineTo(Math.round(528*ratio),Math.round( 411*ratio));
        p.lineTo(Math.round(532*ratio),Math.round( 406*ratio));
        p.lineTo(Math.round(532*ratio),Math.round( 397*ratio));
        p.lineTo(Math.round(528*ratio),Math.round( 387*ratio));
        p.lineTo(Math.round(533*ratio),Math.round( 381*ratio));
        p.lineTo(Math.round(534*ratio),Math.round( 373*ratio));
        p.lineTo(Math.round(544*ratio),Math.round( 362*ratio));
        p.lineTo(Math.round(545*ratio),Math.round( 362*ratio));
        p.lineTo(Math.round(543*ratio),Math.round( 358*ratio));
        p.lineTo(Math.round(544*ratio),Math.round( 348*ratio));
        p.lineTo(Math.round(552*ratio),Math.round( 344*ratio));
        p.lineTo(Math.round(555*ratio),Math.round( 339*ratio));
        p.lineTo(Math.round(547*ratio),Math.round( 337*ratio));
        p.lineTo(Math.round(545*ratio),Math.round( 327*ratio));
        p.lineTo(Math.round(541*ratio),Math.round( 318*ratio));
        p.lineTo(Math.round(543*ratio),Math.round( 315*ratio));
        p.lineTo(Math.round(540*ratio),Math.round( 313*ratio));
        p.lineTo(Math.round(538*ratio),Math.round( 308*ratio));
        p.lineTo(Math.round(536*ratio),Math.round( 306*ratio));
        p.lineTo(Math.round(533*ratio),Math.round( 309*ratio));
        p.lineTo(Math.round(527*ratio),Math.round( 310*ratio));
        p.lineTo(Math.round(528*ratio),Math.round( 322*ratio));
        p.lineTo(Math.round(531*ratio),Math.round( 326*ratio));
        p.lineTo(Math.round(530*ratio),Math.round( 329*ratio));
        p.lineTo(Math.round(530*ratio),Math.round( 334*ratio));
        p.lineTo(Math.round(527*ratio),Math.round( 339*ratio));
        p.lineTo(Math.round(527*ratio),Math.round( 353*ratio));
        p.lineTo(Math.round(528*ratio),Math.round( 356*ratio));
        p.lineTo(Math.round(525*ratio),Math.round( 361*ratio));
        p.lineTo(Math.round(525*ratio),Math.round( 370*ratio));
        p.lineTo(Math.round(521*ratio),Math.round( 374*ratio));
        p.lineTo(Math.round(521*ratio),Math.round( 382*ratio));
        p.lineTo(Math.round(518*ratio),Math.round( 385*ratio));
        p.lineTo(Math.round(521*ratio),Math.round( 397*ratio));
        p.lineTo(Math.round(517*ratio),Math.round( 408*ratio));
        p.lineTo(Math.round(512*ratio),Math.round( 414*ratio));
        p.lineTo(Math.round(510*ratio),Math.round( 418*ratio));
        p.lineTo(Math.round(507*ratio),Math.round( 422*ratio));
        p.lineTo(Math.round(503*ratio),Math.round( 424*ratio));
        p.lineTo(Math.round(505*ratio),Math.round( 429*ratio));
        p.lineTo(Math.round(503*ratio),Math.round( 432*ratio));
        p.lineTo(Math.round(508*ratio),Math.round( 437*ratio));
        p.lineTo(Math.round(501*ratio),Math.round( 444*ratio));
        p.lineTo(Math.round(503*ratio),Math.round( 451*ratio));
        p.lineTo(Math.round(507*ratio),Math.round( 452*ratio));
        p.lineTo(Math.round(514*ratio),Math.round( 451*ratio));
        p.lineTo(Math.round(518*ratio),Math.round( 454*ratio));
        // This close() marks only the fifth contour as closed. The first four each return to their
        // start, so their fills match closed shapes, but a stroke treats their start and end as
        // two caps rather than a join.
        p.close();

        return p;
    }

    /**
     * Traces one contour that starts and ends at (468, 188), spanning x 468 to 552 and y 123 to
     * 221 before scaling. (508, 142) and (514, 148) also appear in borderMapVenezuela, and (528,
     * 220) in borderMapPeru. Those outlines share these vertices at any common scale.
     */
    public static Path  borderMapColombia(double ratio){
        Path p = new Path();
        p.moveTo(Math.round(468*ratio),Math.round(188*ratio));
        p.lineTo(Math.round(480*ratio),Math.round(177*ratio));
        p.lineTo(Math.round(478*ratio),Math.round(162*ratio));
        p.lineTo(Math.round(473*ratio),Math.round(156*ratio));
        p.lineTo(Math.round(481*ratio),Math.round(148*ratio));
        p.lineTo(Math.round(491*ratio),Math.round(140*ratio));
        p.lineTo(Math.round(491*ratio),Math.round(136*ratio));
        p.lineTo(Math.round(498*ratio),Math.round(132*ratio));
        p.lineTo(Math.round(501*ratio),Math.round(132*ratio));
        p.lineTo(Math.round(505*ratio),Math.round(130*ratio));
        p.lineTo(Math.round(511*ratio),Math.round(129*ratio));
        // (521, 123) and (524, 123) give this outline its smallest y, 123. At ratio 2 that edge
        // lies at y 246 from x 1042 to 1048.
        p.lineTo(Math.round(521*ratio),Math.round(123*ratio));
        p.lineTo(Math.round(524*ratio),Math.round(123*ratio));
        p.lineTo(Math.round(524*ratio),Math.round(126*ratio));
        p.lineTo(Math.round(511*ratio),Math.round(135*ratio));
        p.lineTo(Math.round(510*ratio),Math.round(139*ratio));
        p.lineTo(Math.round(508*ratio),Math.round(142*ratio));
        p.lineTo(Math.round(514*ratio),Math.round(148*ratio));
        p.lineTo(Math.round(514*ratio),Math.round(154*ratio));
        p.lineTo(Math.round(518*ratio),Math.round(156*ratio));
        p.lineTo(Math.round(530*ratio),Math.round(156*ratio));
        p.lineTo(Math.round(535*ratio),Math.round(161*ratio));
        p.lineTo(Math.round(549*ratio),Math.round(161*ratio));
        p.lineTo(Math.round(550*ratio),Math.round(164*ratio));
        p.lineTo(Math.round(548*ratio),Math.round(166*ratio));
        p.lineTo(Math.round(548*ratio),Math.round(175*ratio));
        p.lineTo(Math.round(552*ratio),Math.round(178*ratio));
        p.lineTo(Math.round(549*ratio),Math.round(180*ratio));
        p.lineTo(Math.round(551*ratio),Math.round(186*ratio));
        p.lineTo(Math.round(548*ratio),Math.round(187*ratio));
        p.lineTo(Math.round(535*ratio),Math.round(188*ratio));
        p.lineTo(Math.round(534*ratio),Math.round(190*ratio));
        p.lineTo(Math.round(534*ratio),Math.round(192*ratio));
        p.lineTo(Math.round(537*ratio),Math.round(194*ratio));
        p.lineTo(Math.round(536*ratio),Math.round(196*ratio));
        p.lineTo(Math.round(533*ratio),Math.round(196*ratio));
        p.lineTo(Math.round(533*ratio),Math.round(200*ratio));
        p.lineTo(Math.round(537*ratio),Math.round(203*ratio));
        // At ratio 0.75, (532, 212) becomes (399, 159). (534, 221) on the next line becomes
        // (400.5, 165.75), rounded to (401, 166).
        p.lineTo(Math.round(532*ratio),Math.round(212*ratio));
        p.lineTo(Math.round(534*ratio),Math.round(221*ratio));
        p.lineTo(Math.round(528*ratio),Math.round(220*ratio));
        p.lineTo(Math.round(531*ratio),Math.round(215*ratio));
        p.lineTo(Math.round(525*ratio),Math.round(212*ratio));
        p.lineTo(Math.round(511*ratio),Math.round(212*ratio));
        p.lineTo(Math.round(505*ratio),Math.round(206*ratio));
        p.lineTo(Math.round(503*ratio),Math.round(205*ratio));
        p.lineTo(Math.round(497*ratio),Math.round(200*ratio));
        p.lineTo(Math.round(492*ratio),Math.round(200*ratio));
        p.lineTo(Math.round(487*ratio),Math.round(196*ratio));
        p.lineTo(Math.round(482*ratio),Math.round(198*ratio));
        p.lineTo(Math.round(476*ratio),Math.round(194*ratio));
        p.lineTo(Math.round(472*ratio),Math.round(195*ratio));
        p.lineTo(Math.round(468*ratio),Math.round(188*ratio));
        p.close();
        return p;
    }
    /**
     * Traces one contour of fifteen points that starts and ends at (438, 149), spanning x 416 to
     * 440 and y 132 to 150. With c at 2 every coordinate simply doubles, e.g. (416, 136) becomes
     * (832, 272). Rounding only changes products that are not whole numbers.
     */
    public static Path borderMapCostaRica(double c) {
        Path path = new Path();
        path.moveTo(Math.round(438*c), Math.round(149*c));
        path.lineTo(Math.round(435*c), Math.round(148*c));
        path.lineTo(Math.round(434*c), Math.round(150*c));
        path.lineTo(Math.round(431*c), Math.round(148*c));
        path.lineTo(Math.round(429*c), Math.round(143*c));
        path.lineTo(Math.round(426*c), Math.round(141*c));
        path.lineTo(Math.round(420*c), Math.round(141*c));
        path.lineTo(Math.round(416*c), Math.round(136*c));
        path.lineTo(Math.round(417*c), Math.round(132*c));
        path.lineTo(Math.round(427*c), Math.round(132*c));
        path.lineTo(Math.round(429*c), Math.round(133*c));
        path.lineTo(Math.round(434*c), Math.round(134*c));
        path.lineTo(Math.round(437*c), Math.round(138*c));
        path.lineTo(Math.round(440*c), Math.round(141*c));
        path.lineTo(Math.round(438*c), Math.round(149*c));
        path.close();
        return path;
    }
    /**
     * Traces one contour that starts and ends at (502, 76), covering x 426 to 502 and y 58 to 80.
     * At c 0.6 the start becomes about (301.2, 45.6), rounded to (301, 46).
     */
    public static Path borderMapCuba(double c) {
        Path path = new Path();
        path.moveTo(Math.round(502*c), Math.round(76*c));
        path.lineTo(Math.round(497*c), Math.round(73*c));
        path.lineTo(Math.round(492*c), Math.round(72*c));
        path.lineTo(Math.round(490*c), Math.round(70*c));
        path.lineTo(Math.round(485*c), Math.round(69*c));
        path.lineTo(Math.round(478*c), Math.round(68*c));
        path.lineTo(Math.round(470*c), Math.round(62*c));
        path.lineTo(Math.round(463*c), Math.round(62*c));
        path.lineTo(Math.round(456*c), Math.round(58*c));
        // (456, 58) to (439, 58) is a straight run of 17 units along y 58, the smallest y of this
        // outline. At c 0.5 it spans x 228 to 219.5, rounded to 220, at y 29.
        path.lineTo(Math.round(439*c), Math.round(58*c));
        path.lineTo(Math.round(431*c), Math.round(60*c));
        path.lineTo(Math.round(426*c), Math.round(66*c));
        path.lineTo(Math.round(428*c), Math.round(67*c));
        path.lineTo(Math.round(432*c), Math.round(66*c));
        path.lineTo(Math.round(436*c), Math.round(65*c));
        path.lineTo(Math.round(439*c), Math.round(62*c));
        path.lineTo(Math.round(445*c), Math.round(62*c));
        path.lineTo(Math.round(447*c), Math.round(65*c));
        path.lineTo(Math.round(454*c), Math.round(66*c));
        path.lineTo(Math.round(458*c), Math.round(69*c));
        path.lineTo(Math.round(468*c), Math.round(69*c));
        path.lineTo(Math.round(472*c), Math.round(73*c));
        path.lineTo(Math.round(478*c), Math.round(75*c));
        path.lineTo(Math.round(476*c), Math.round(78*c));
        path.lineTo(Math.round(480*c), Math.round(80*c));
        path.lineTo(Math.round(484*c), Math.round(79*c));
        path.lineTo(Math.round(499*c), Math.round(79*c));
        path.lineTo(Math.round(502*c), Math.round(76*c));
        path.close();
        return path;
    }
    /**
     * Traces one contour that starts and ends at (518, 90), spanning x 518 to 545 and y 79 to 93.
     * Its first two points, (518, 90) and (520, 85), are the same two that begin borderMapHaiti,
     * so the two outlines share that edge exactly at one scale.
     */
    public static Path borderMapDominicanRepublic(double c) {
        Path path = new Path();
        path.moveTo(Math.round(518*c), Math.round(90*c));
        path.lineTo(Math.round(520*c), Math.round(85*c));
        path.lineTo(Math.round(520*c), Math.round(79*c));
        // (530, 79), (532, 79) and (536, 79) lie on one straight line along y 79. The middle point
        // adds a vertex but no visible corner.
        path.lineTo(Math.round(530*c), Math.round(79*c));
        path.lineTo(Math.round(532*c), Math.round(79*c));
        path.lineTo(Math.round(536*c), Math.round(79*c));
        path.lineTo(Math.round(541*c), Math.round(82*c));
        path.lineTo(Math.round(545*c), Math.round(82*c));
        path.lineTo(Math.round(545*c), Math.round(86*c));
        path.lineTo(Math.round(543*c), Math.round(88*c));
        path.lineTo(Math.round(537*c), Math.round(89*c));
        path.lineTo(Math.round(526*c), Math.round(89*c));
        path.lineTo(Math.round(523*c), Math.round(93*c));
        path.lineTo(Math.round(521*c), Math.round(93*c));
        path.lineTo(Math.round(518*c), Math.round(90*c));
        path.close();
        return path;
    }
    /**
     * Builds four contours. The first is a main loop from (455, 219) back to itself within x 451
     * to 494 and y 189 to 229. The other three are small shapes within x 374 to 392 and y 197 to
     * 206, well to the left. Only the fourth is marked closed by the close() at the end.
     */
    public static Path borderMapEcuador(double c) {
        Path path = new Path();
        path.moveTo(Math.round(455*c), Math.round(219*c));
        path.lineTo(Math.round(457*c), Math.round(217*c));
        path.lineTo(Math.round(458*c), Math.round(216*c));
        path.lineTo(Math.round(455*c), Math.round(215*c));
        path.lineTo(Math.round(452*c), Math.round(211*c));
        path.lineTo(Math.round(451*c), Math.round(203*c));
        path.lineTo(Math.round(458*c), Math.round(196*c));
        path.lineTo(Math.round(458*c), Math.round(193*c));
        path.lineTo(Math.round(460*c), Math.round(192*c));
        path.lineTo(Math.round(455*c), Math.round(191*c));
        // At c 0.5, (455, 191) becomes (227.5, 95.5), rounded half up to (228, 96).
        path.lineTo(Math.round(465*c), Math.round(190*c));
        path.lineTo(Math.round(470*c), Math.round(189*c));
        path.lineTo(Math.round(473*c), Math.round(192*c));
        path.lineTo(Math.round(482*c), Math.round(196*c));
        path.lineTo(Math.round(486*c), Math.round(196*c));
        path.lineTo(Math.round(488*c), Math.round(195*c));
        path.lineTo(Math.round(493*c), Math.round(199*c));
        path.lineTo(Math.round(494*c), Math.round(202*c));
        path.lineTo(Math.round(494*c), Math.round(206*c));
        path.lineTo(Math.round(490*c), Math.round(209*c));
        path.lineTo(Math.round(479*c), Math.round(216*c));
        path.lineTo(Math.round(476*c), Math.round(216*c));
        path.lineTo(Math.round(471*c), Math.round(221*c));
        path.lineTo(Math.round(470*c), Math.round(226*c));
        path.lineTo(Math.round(467*c), Math.round(229*c));
        path.lineTo(Math.round(462*c), Math.round(226*c));
        path.lineTo(Math.round(457*c), Math.round(226*c));
        // (458, 222) is also a point of borderMapPeru, whose outline starts one unit right of this
        // one's start, at (456, 219).
        path.lineTo(Math.round(458*c), Math.round(222*c));
        path.lineTo(Math.round(456*c), Math.round(220*c));
        path.lineTo(Math.round(455*c), Math.round(219*c));
        // The second contour runs open from (385, 206) to (390, 199). The third begins at (389,
        // 197) and ends at (385, 206), so together they go around one small shape. Each of the two
        // is filled on its own as if closed.
        path.moveTo(Math.round(385*c), Math.round(206*c));
        path.lineTo(Math.round(388*c), Math.round(203*c));
        path.lineTo(Math.round(389*c), Math.round(200*c));
        path.lineTo(Math.round(390*c), Math.round(200*c));
        path.lineTo(Math.round(390*c), Math.round(199*c));
        path.moveTo(Math.round(389*c), Math.round(197*c));
        path.lineTo(Math.round(387*c), Math.round(197*c));
        path.lineTo(Math.round(386*c), Math.round(197*c));
        path.lineTo(Math.round(384*c), Math.round(198*c));
        path.lineTo(Math.round(383*c), Math.round(200*c));
        path.lineTo(Math.round(382*c), Math.round(199*c));
        path.lineTo(Math.round(380*c), Math.round(198*c));
        path.lineTo(Math.round(379*c), Math.round(198*c));
        path.lineTo(Math.round(377*c), Math.round(199*c));
        path.lineTo(Math.round(376*c), Math.round(200*c));
        path.lineTo(Math.round(375*c), Math.round(201*c));
        path.lineTo(Math.round(375*c), Math.round(203*c));
        path.lineTo(Math.round(374*c), Math.round(204*c));
        path.lineTo(Math.round(376*c), Math.round(206*c));
        path.lineTo(Math.round(378*c), Math.round(206*c));
        path.lineTo(Math.round(385*c), Math.round(206*c));
        // The fourth contour is a two-by-two box from (390, 203) to (392, 205) that ends on its
        // start. The close() below marks only this contour closed.
        path.moveTo(Math.round(391*c), Math.round(203*c));
        path.lineTo(Math.round(392*c), Math.round(203*c));
        path.lineTo(Math.round(392*c), Math.round(204*c));
        path.lineTo(Math.round(392*c), Math.round(205*c));
        path.lineTo(Math.round(390*c), Math.round(205*c));
        path.lineTo(Math.round(390*c), Math.round(204*c));
        path.lineTo(Math.round(390*c), Math.round(203*c));
        path.lineTo(Math.round(391*c), Math.round(203*c));
        path.close();
        return path;
    }
    /**
     * Traces one contour that starts and ends at (402, 120), spanning x 386 to 404 and y 111 to
     * 120. At c 1.25, (393, 112) becomes (491.25, 140), rounded to (491, 140). (393, 112) is also
     * a point of borderMapGuatemala and borderMapHonduras.
     */
    public static Path borderMapElSalvador(double c) {
        Path path = new Path();
        path.moveTo(Math.round(402*c), Math.round(120*c));
        // At c 2 this point and the next two become (790, 240) and (772, 234), after the start at
        // (804, 240). All the products are whole, so rounding changes nothing.
        path.lineTo(Math.round(395*c), Math.round(120*c));
        path.lineTo(Math.round(386*c), Math.round(117*c));
        path.lineTo(Math.round(386*c), Math.round(115*c));
        path.lineTo(Math.round(390*c), Math.round(111*c));
        path.lineTo(Math.round(393*c), Math.round(112*c));
        path.lineTo(Math.round(395*c), Math.round(113*c));
        path.lineTo(Math.round(397*c), Math.round(115*c));
        path.lineTo(Math.round(399*c), Math.round(115*c));
        path.lineTo(Math.round(402*c), Math.round(115*c));
        path.lineTo(Math.round(404*c), Math.round(117*c));
        path.lineTo(Math.round(404*c), Math.round(119*c));
        path.lineTo(Math.round(402*c), Math.round(120*c));
        path.close();
        return path;
    }
    /**
     * Traces one contour of nine points that starts and ends at (657, 184), spanning x 645 to 665
     * and y 165 to 185. The point (645, 185) is also a point of borderMapSuriname.
     */
    public static Path borderMapFrenchGuiana(double c) {
        Path path = new Path();
        path.moveTo(Math.round(657*c), Math.round(184*c));
        path.lineTo(Math.round(662*c), Math.round(178*c));
        path.lineTo(Math.round(665*c), Math.round(172*c));
        // At c 0.5, (658, 166) becomes (329, 83), and (649, 165) becomes (324.5, 82.5), rounded to
        // (325, 83). At that scale the top edge comes out level.
        path.lineTo(Math.round(658*c), Math.round(166*c));
        path.lineTo(Math.round(649*c), Math.round(165*c));
        path.lineTo(Math.round(645*c), Math.round(170*c));
        path.lineTo(Math.round(647*c), Math.round(175*c));
        path.lineTo(Math.round(645*c), Math.round(185*c));
        path.lineTo(Math.round(657*c), Math.round(184*c));
        path.close();
        return path;
    }
    /**
     * Traces sixteen points from (386, 116) to (393, 112) without returning to the start, so
     * close() adds the last edge back to (386, 116). The outline spans x 370 to 400 and y 90 to
     * 116. (370, 110), (379, 96) and (383, 98) are also points of borderMapMexico.
     */
    public static Path borderMapGuatemala(double c) {
        Path path = new Path();
        path.moveTo(Math.round(386*c), Math.round(116*c));
        path.lineTo(Math.round(377*c), Math.round(115*c));
        path.lineTo(Math.round(370*c), Math.round(110*c));
        path.lineTo(Math.round(376*c), Math.round(102*c));
        path.lineTo(Math.round(383*c), Math.round(102*c));
        // (383, 100) then (383, 98) steps straight up. At c 0.5 they become (191.5, 50) and
        // (191.5, 49), and both x values round to 192.
        path.lineTo(Math.round(383*c), Math.round(100*c));
        path.lineTo(Math.round(383*c), Math.round(98*c));
        path.lineTo(Math.round(379*c), Math.round(96*c)); //coordinate8
        path.lineTo(Math.round(381*c), Math.round(90*c));
        // (381, 90) to (393, 90) runs 12 units along y 90, the smallest y of this outline.
        path.lineTo(Math.round(393*c), Math.round(90*c));
        path.lineTo(Math.round(394*c), Math.round(100*c));
        path.lineTo(Math.round(396*c), Math.round(101*c));
        path.lineTo(Math.round(400*c), Math.round(102*c));
        path.lineTo(Math.round(395*c), Math.round(107*c));
        path.lineTo(Math.round(395*c), Math.round(111*c));
        path.lineTo(Math.round(393*c), Math.round(112*c));
        path.close();
        return path;
    }
    /**
     * Traces one contour of twenty-seven points that starts and ends at (599, 167), spanning x 596
     * to 628 and y 149 to 192. The trailing coordinate notes count points with the moveTo as
     * number 1. (626, 181), (621, 178) and (625, 165) are also points of borderMapSuriname.
     */
    public static Path borderMapGuyana(double c) {
        Path path = new Path();
        path.moveTo(Math.round(599*c), Math.round(167*c));
        path.lineTo(Math.round(596*c), Math.round(165*c));
        path.lineTo(Math.round(596*c), Math.round(160*c));
        path.lineTo(Math.round(601*c), Math.round(157*c));
        path.lineTo(Math.round(600*c), Math.round(154*c));
        path.lineTo(Math.round(606*c), Math.round(150*c));
        path.lineTo(Math.round(611*c), Math.round(149*c)); //coordinate7
        path.lineTo(Math.round(613*c), Math.round(158*c));
        path.lineTo(Math.round(621*c), Math.round(158*c));
        path.lineTo(Math.round(625*c), Math.round(165*c));
        path.lineTo(Math.round(625*c), Math.round(167*c)); //coordinate 11
        path.lineTo(Math.round(619*c), Math.round(172*c));
        path.lineTo(Math.round(619*c), Math.round(174*c));
        path.lineTo(Math.round(621*c), Math.round(178*c));
        path.lineTo(Math.round(626*c), Math.round(181*c));
        path.lineTo(Math.round(628*c), Math.round(186*c)); //coordinate 16
        path.lineTo(Math.round(627*c), Math.round(187*c));
        path.lineTo(Math.round(622*c), Math.round(189*c));
        path.lineTo(Math.round(617*c), Math.round(190*c));
        path.lineTo(Math.round(613*c), Math.round(192*c));
        // (613, 192) holds the largest y of this outline before it turns back up to (604, 183). At
        // c 3 these become (1839, 576) and (1812, 549).
        path.lineTo(Math.round(604*c), Math.round(183*c));
        path.lineTo(Math.round(604*c), Math.round(181*c));
        path.lineTo(Math.round(607*c), Math.round(175*c));
        path.lineTo(Math.round(607*c), Math.round(174*c));
        path.lineTo(Math.round(604*c), Math.round(172*c)); //coordinate 25
        path.lineTo(Math.round(604*c), Math.round(168*c));
        path.lineTo(Math.round(599*c), Math.round(167*c));
        path.close();
        return path;
    }
    /**
     * Traces one contour of seventeen points that starts and ends at (518, 90), spanning x 498 to
     * 520 and y 77 to 91. Its first two points repeat the first two of borderMapDominicanRepublic.
     * The outlines then part: this one goes to (519, 79) while that one goes to (520, 79).
     */
    public static Path borderMapHaiti(double c) {
        Path path = new Path();
        path.moveTo(Math.round(518*c), Math.round(90*c));
        path.lineTo(Math.round(520*c), Math.round(85*c));
        path.lineTo(Math.round(519*c), Math.round(79*c));
        path.lineTo(Math.round(519*c), Math.round(78*c));
        path.lineTo(Math.round(515*c), Math.round(78*c));
        path.lineTo(Math.round(513*c), Math.round(77*c));
        path.lineTo(Math.round(509*c), Math.round(79*c)); //coordinate 7
        path.lineTo(Math.round(506*c), Math.round(80*c));
        path.lineTo(Math.round(509*c), Math.round(82*c));
        path.lineTo(Math.round(510*c), Math.round(84*c));
        path.lineTo(Math.round(509*c), Math.round(85*c));
        // (509, 85) to (502, 85) runs 7 units along y 85. At c 3 it spans x 1527 to 1506 at y 255.
        path.lineTo(Math.round(502*c), Math.round(85*c));
        path.lineTo(Math.round(499*c), Math.round(87*c));
        path.lineTo(Math.round(498*c), Math.round(88*c));
        path.lineTo(Math.round(502*c), Math.round(90*c));
        path.lineTo(Math.round(504*c), Math.round(91*c));
        path.lineTo(Math.round(518*c), Math.round(90*c));
        path.close();
        return path;
    }
    // Static helpers that build country border outlines as Paths,
    // scaling each hand-placed coordinate by a given factor.
    public static Path borderMapHonduras(double zoomRatio)
    {
        // Traces fourteen points from (405, 121) to (436, 109) without coming back. close() adds
        // the last edge, 31 units left and 12 units down, back to the start. The outline spans x
        // 393 to 437 and y 101 to 121. At zoomRatio 1.5 the start becomes (607.5, 181.5), rounded
        // to (608, 182).
        Path locationPath = new Path();
        locationPath.moveTo(Math.round(405 * zoomRatio), Math.round(121 * zoomRatio));
        locationPath.lineTo(Math.round(403 * zoomRatio), Math.round(116 * zoomRatio));
        locationPath.lineTo(Math.round(398 * zoomRatio), Math.round(115 * zoomRatio));
        locationPath.lineTo(Math.round(393 * zoomRatio), Math.round(112 * zoomRatio));
        locationPath.lineTo(Math.round(394 * zoomRatio), Math.round(108 * zoomRatio));
        locationPath.lineTo(Math.round(400 * zoomRatio), Math.round(104 * zoomRatio));
        locationPath.lineTo(Math.round(406 * zoomRatio), Math.round(102 * zoomRatio));
        locationPath.lineTo(Math.round(411 * zoomRatio), Math.round(102 * zoomRatio));
        locationPath.lineTo(Math.round(413 * zoomRatio), Math.round(103 * zoomRatio));
        // (413, 103) to (423, 101) steps 10 across and 2 up. At zoomRatio 0.5 it runs from (206.5,
        // 51.5), rounded to (207, 52), to (211.5, 50.5), rounded to (212, 51).
        locationPath.lineTo(Math.round(423 * zoomRatio), Math.round(101 * zoomRatio));
        locationPath.lineTo(Math.round(430 * zoomRatio), Math.round(104 * zoomRatio));
        locationPath.lineTo(Math.round(434 * zoomRatio), Math.round(105 * zoomRatio));
        locationPath.lineTo(Math.round(437 * zoomRatio), Math.round(106 * zoomRatio));
        locationPath.lineTo(Math.round(436 * zoomRatio), Math.round(109 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Traces one contour of nine points starting and ending at (487, 91), spanning x 472 to 487
     * and y 85 to 92. At zoomRatio 0.8, (479, 85) becomes about (383.2, 68), rounded to (383, 68).
     */
    public static Path borderMapJamaica(double zoomRatio)
    {
        Path locationPath = new Path();
        locationPath.moveTo(Math.round(487 * zoomRatio), Math.round(91 * zoomRatio));
        locationPath.lineTo(Math.round(486 * zoomRatio), Math.round(88  * zoomRatio));
        locationPath.lineTo(Math.round(479 * zoomRatio), Math.round(85  * zoomRatio));
        locationPath.lineTo(Math.round(474 * zoomRatio), Math.round(86  * zoomRatio));
        locationPath.lineTo(Math.round(472 * zoomRatio), Math.round(86  * zoomRatio));
        locationPath.lineTo(Math.round(472 * zoomRatio), Math.round(88  * zoomRatio));
        locationPath.lineTo(Math.round(476 * zoomRatio), Math.round(92  * zoomRatio));
        locationPath.lineTo(Math.round(481 * zoomRatio), Math.round(92  * zoomRatio));
        locationPath.lineTo(Math.round(487 * zoomRatio), Math.round(91 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Traces one long contour that starts and ends at (370, 110) and spans x 190 to 411 and y 1 to
     * 110 before scaling. Some points match other outlines so that borders line up after rounding.
     * (370, 110), (379, 96) and (383, 98) match borderMapGuatemala, and (217, 4), (253, 9) and
     * (256, 6) match borderMapUSA.
     */
    public static Path borderMapMexico(double zoomRatio)
    {
        Path locationPath = new Path();
        locationPath.moveTo(Math.round(370 * zoomRatio), Math.round(110 * zoomRatio));
        locationPath.lineTo(Math.round(376 * zoomRatio), Math.round(103 * zoomRatio));
        locationPath.lineTo(Math.round(382 * zoomRatio), Math.round(102 * zoomRatio));
        locationPath.lineTo(Math.round(384 * zoomRatio), Math.round(100 * zoomRatio));
        locationPath.lineTo(Math.round(383 * zoomRatio), Math.round(98 * zoomRatio));
        locationPath.lineTo(Math.round(379 * zoomRatio), Math.round(96 * zoomRatio));
        locationPath.lineTo(Math.round(381 * zoomRatio), Math.round(92 * zoomRatio));
        locationPath.lineTo(Math.round(395 * zoomRatio), Math.round(91 * zoomRatio));
        locationPath.lineTo(Math.round(399 * zoomRatio), Math.round(86 * zoomRatio));
        locationPath.lineTo(Math.round(403 * zoomRatio), Math.round(88 * zoomRatio));
        locationPath.lineTo(Math.round(405 * zoomRatio), Math.round(88 * zoomRatio));
        locationPath.lineTo(Math.round(407 * zoomRatio), Math.round(85 * zoomRatio));
        locationPath.lineTo(Math.round(405 * zoomRatio), Math.round(80 * zoomRatio));
        locationPath.lineTo(Math.round(411 * zoomRatio), Math.round(74 * zoomRatio));
        locationPath.lineTo(Math.round(411 * zoomRatio), Math.round(70 * zoomRatio));
        locationPath.lineTo(Math.round(404 * zoomRatio), Math.round(66 * zoomRatio));
        locationPath.lineTo(Math.round(392 * zoomRatio), Math.round(69 * zoomRatio));
        locationPath.lineTo(Math.round(384 * zoomRatio), Math.round(73 * zoomRatio));
        locationPath.lineTo(Math.round(383 * zoomRatio), Math.round(77 * zoomRatio));
        locationPath.lineTo(Math.round(382 * zoomRatio), Math.round(78 * zoomRatio));
        locationPath.lineTo(Math.round(381 * zoomRatio), Math.round(81 * zoomRatio));
        locationPath.lineTo(Math.round(378 * zoomRatio), Math.round(84 * zoomRatio));
        locationPath.lineTo(Math.round(376 * zoomRatio), Math.round(86 * zoomRatio));
        locationPath.lineTo(Math.round(367 * zoomRatio), Math.round(86 * zoomRatio));
        locationPath.lineTo(Math.round(365 * zoomRatio), Math.round(88 * zoomRatio));
        locationPath.lineTo(Math.round(359 * zoomRatio), Math.round(87 * zoomRatio));
        locationPath.lineTo(Math.round(356 * zoomRatio), Math.round(89 * zoomRatio));
        locationPath.lineTo(Math.round(351 * zoomRatio), Math.round(86 * zoomRatio));
        locationPath.lineTo(Math.round(347 * zoomRatio), Math.round(86 * zoomRatio));
        // (347, 86) to (333, 68) is a long single step, 14 across and 18 up. At zoomRatio 2 it
        // runs from (694, 172) to (666, 136).
        locationPath.lineTo(Math.round(333 * zoomRatio), Math.round(68 * zoomRatio));
        locationPath.lineTo(Math.round(332 * zoomRatio), Math.round(50 * zoomRatio));
        locationPath.lineTo(Math.round(335 * zoomRatio), Math.round(42 * zoomRatio));
        locationPath.lineTo(Math.round(325 * zoomRatio), Math.round(40 * zoomRatio));
        locationPath.lineTo(Math.round(319 * zoomRatio), Math.round(35 * zoomRatio));
        locationPath.lineTo(Math.round(318 * zoomRatio), Math.round(33 * zoomRatio));
        locationPath.lineTo(Math.round(313 * zoomRatio), Math.round(29  * zoomRatio));
        locationPath.lineTo(Math.round(310 * zoomRatio), Math.round(22 * zoomRatio));
        locationPath.lineTo(Math.round(302 * zoomRatio), Math.round(19 * zoomRatio));
        locationPath.lineTo(Math.round(297 * zoomRatio), Math.round(19 * zoomRatio));
        locationPath.lineTo(Math.round(293 * zoomRatio), Math.round(22 * zoomRatio));
        locationPath.lineTo(Math.round(287 * zoomRatio), Math.round(22 * zoomRatio));
        locationPath.lineTo(Math.round(280 * zoomRatio), Math.round(14 * zoomRatio));
        locationPath.lineTo(Math.round(275 * zoomRatio), Math.round(12 * zoomRatio));
        locationPath.lineTo(Math.round(270 * zoomRatio), Math.round(8 * zoomRatio));
        locationPath.lineTo(Math.round(256 * zoomRatio), Math.round(6 * zoomRatio));
        locationPath.lineTo(Math.round(253 * zoomRatio), Math.round(9 * zoomRatio));
        locationPath.lineTo(Math.round(233 * zoomRatio), Math.round(9 * zoomRatio));
        locationPath.lineTo(Math.round(217 * zoomRatio), Math.round(4 * zoomRatio));
        // (206, 1) and (190, 1) give this outline its smallest y. At zoomRatio 0.5 that y is 0.5
        // and rounds up to 1, so at that scale the top edge stays one unit below y 0.
        locationPath.lineTo(Math.round(206 * zoomRatio), Math.round(1 * zoomRatio));
        locationPath.lineTo(Math.round(190 * zoomRatio), Math.round(1 * zoomRatio));
        // From here the points come back across x 196 to 248 before x grows again. The path links
        // each point only to the one before it, so this order, not just the set of points, defines
        // the shape.
        locationPath.lineTo(Math.round(196 * zoomRatio), Math.round(9 * zoomRatio));
        locationPath.lineTo(Math.round(200 * zoomRatio), Math.round(16 * zoomRatio));
        locationPath.lineTo(Math.round(212 * zoomRatio), Math.round(26 * zoomRatio));
        locationPath.lineTo(Math.round(212 * zoomRatio), Math.round(30 * zoomRatio));
        locationPath.lineTo(Math.round(207 * zoomRatio), Math.round(31 * zoomRatio));
        locationPath.lineTo(Math.round(208 * zoomRatio), Math.round(33 * zoomRatio));
        locationPath.lineTo(Math.round(220 * zoomRatio), Math.round(37 * zoomRatio));
        locationPath.lineTo(Math.round(226 * zoomRatio), Math.round(43 * zoomRatio));
        locationPath.lineTo(Math.round(226 * zoomRatio), Math.round(49 * zoomRatio));
        locationPath.lineTo(Math.round(234 * zoomRatio), Math.round(53 * zoomRatio));
        locationPath.lineTo(Math.round(240 * zoomRatio), Math.round(58 * zoomRatio));
        locationPath.lineTo(Math.round(241 * zoomRatio), Math.round(61 * zoomRatio));
        locationPath.lineTo(Math.round(247 * zoomRatio), Math.round(61 * zoomRatio));
        locationPath.lineTo(Math.round(248 * zoomRatio), Math.round(56 * zoomRatio));
        locationPath.lineTo(Math.round(244 * zoomRatio), Math.round(52 * zoomRatio));
        locationPath.lineTo(Math.round(239 * zoomRatio), Math.round(51 * zoomRatio));
        locationPath.lineTo(Math.round(238 * zoomRatio), Math.round(48 * zoomRatio));
        locationPath.lineTo(Math.round(231 * zoomRatio), Math.round(38 * zoomRatio));
        locationPath.lineTo(Math.round(226 * zoomRatio), Math.round(31 * zoomRatio));
        locationPath.lineTo(Math.round(217 * zoomRatio), Math.round(21 * zoomRatio));
        locationPath.lineTo(Math.round(209 * zoomRatio), Math.round(16 * zoomRatio));
        locationPath.lineTo(Math.round(209 * zoomRatio), Math.round(11 * zoomRatio));
        locationPath.lineTo(Math.round(207 * zoomRatio), Math.round(8 * zoomRatio));
        locationPath.lineTo(Math.round(209 * zoomRatio), Math.round(6 * zoomRatio));
        locationPath.lineTo(Math.round(220 * zoomRatio), Math.round(11 * zoomRatio));
        locationPath.lineTo(Math.round(221 * zoomRatio), Math.round(15 * zoomRatio));
        locationPath.lineTo(Math.round(225 * zoomRatio), Math.round(21 * zoomRatio));
        locationPath.lineTo(Math.round(225 * zoomRatio), Math.round(23 * zoomRatio));
        locationPath.lineTo(Math.round(229 * zoomRatio), Math.round(25 * zoomRatio));
        locationPath.lineTo(Math.round(223 * zoomRatio), Math.round(29 * zoomRatio));
        locationPath.lineTo(Math.round(236 * zoomRatio), Math.round(30 * zoomRatio));
        locationPath.lineTo(Math.round(245 * zoomRatio), Math.round(37 * zoomRatio));
        locationPath.lineTo(Math.round(247 * zoomRatio), Math.round(38 * zoomRatio));
        locationPath.lineTo(Math.round(247 * zoomRatio), Math.round(42 * zoomRatio));
        // (247, 42) to (273, 63) is a diagonal step of 26 across and 21 down. At zoomRatio 0.5 it
        // runs from (123.5, 21), rounded to (124, 21), to (136.5, 31.5), rounded to (137, 32).
        locationPath.lineTo(Math.round(273 * zoomRatio), Math.round(63 * zoomRatio));
        locationPath.lineTo(Math.round(273 * zoomRatio), Math.round(67 * zoomRatio));
        locationPath.lineTo(Math.round(276 * zoomRatio), Math.round(69 * zoomRatio));
        locationPath.lineTo(Math.round(275 * zoomRatio), Math.round(73 * zoomRatio));
        locationPath.lineTo(Math.round(274 * zoomRatio), Math.round(76 * zoomRatio));
        locationPath.lineTo(Math.round(280 * zoomRatio), Math.round(83 * zoomRatio));
        locationPath.lineTo(Math.round(291 * zoomRatio), Math.round(89 * zoomRatio));
        locationPath.lineTo(Math.round(301 * zoomRatio), Math.round(90 * zoomRatio));
        locationPath.lineTo(Math.round(307 * zoomRatio), Math.round(94 * zoomRatio));
        locationPath.lineTo(Math.round(318 * zoomRatio), Math.round(98 * zoomRatio));
        locationPath.lineTo(Math.round(325 * zoomRatio), Math.round(98 * zoomRatio));
        locationPath.lineTo(Math.round(330 * zoomRatio), Math.round(103 * zoomRatio));
        locationPath.lineTo(Math.round(341 * zoomRatio), Math.round(105 * zoomRatio));
        locationPath.lineTo(Math.round(353 * zoomRatio), Math.round(100 * zoomRatio));
        locationPath.lineTo(Math.round(370 * zoomRatio), Math.round(110 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Traces one contour of fifteen points that starts and ends at (434, 133), spanning x 405 to
     * 438 and y 109 to 133. At zoomRatio 1.1, (416, 132) becomes about (457.6, 145.2), rounded to
     * (458, 145).
     */
    public static Path borderMapNicaragua(double zoomRatio)
    {
        Path locationPath = new Path();
        locationPath.moveTo(Math.round(434 * zoomRatio), Math.round(133 * zoomRatio));
        locationPath.lineTo(Math.round(426 * zoomRatio), Math.round(132 * zoomRatio));
        locationPath.lineTo(Math.round(416 * zoomRatio), Math.round(132 * zoomRatio));
        // At zoomRatio 2, (416, 132) to (405, 122) runs from (832, 264) to (810, 244). (405, 122)
        // lies one unit below borderMapHonduras's start at (405, 121).
        locationPath.lineTo(Math.round(405 * zoomRatio), Math.round(122 * zoomRatio));
        locationPath.lineTo(Math.round(411 * zoomRatio), Math.round(118 * zoomRatio));
        locationPath.lineTo(Math.round(412 * zoomRatio), Math.round(115 * zoomRatio));
        locationPath.lineTo(Math.round(414 * zoomRatio), Math.round(114 * zoomRatio));
        locationPath.lineTo(Math.round(419 * zoomRatio), Math.round(115 * zoomRatio));
        locationPath.lineTo(Math.round(422 * zoomRatio), Math.round(110 * zoomRatio));
        locationPath.lineTo(Math.round(430 * zoomRatio), Math.round(110 * zoomRatio));
        locationPath.lineTo(Math.round(435 * zoomRatio), Math.round(109 * zoomRatio));
        locationPath.lineTo(Math.round(438 * zoomRatio), Math.round(111 * zoomRatio));
        locationPath.lineTo(Math.round(438 * zoomRatio), Math.round(113 * zoomRatio));
        locationPath.lineTo(Math.round(433 * zoomRatio), Math.round(125 * zoomRatio));
        locationPath.lineTo(Math.round(434 * zoomRatio), Math.round(133 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Traces one contour of twenty-four points that starts and ends at (479, 147), spanning x 439
     * to 479 and y 141 to 155. At zoomRatio 0.5, (453, 155) becomes (226.5, 77.5), rounded half up
     * to (227, 78).
     */
    public static Path borderMapPanama(double zoomRatio)
    {
        Path locationPath = new Path();
        locationPath.moveTo(Math.round(479 * zoomRatio), Math.round(147 * zoomRatio));
        locationPath.lineTo(Math.round(479 * zoomRatio), Math.round(151 * zoomRatio));
        locationPath.lineTo(Math.round(475 * zoomRatio), Math.round(154 * zoomRatio));
        locationPath.lineTo(Math.round(471 * zoomRatio), Math.round(152 * zoomRatio));
        locationPath.lineTo(Math.round(470 * zoomRatio), Math.round(149 * zoomRatio));
        locationPath.lineTo(Math.round(467 * zoomRatio), Math.round(146 * zoomRatio));
        locationPath.lineTo(Math.round(463 * zoomRatio), Math.round(146 * zoomRatio));
        locationPath.lineTo(Math.round(461 * zoomRatio), Math.round(148 * zoomRatio));
        locationPath.lineTo(Math.round(457 * zoomRatio), Math.round(150 * zoomRatio));
        locationPath.lineTo(Math.round(460 * zoomRatio), Math.round(153 * zoomRatio));
        locationPath.lineTo(Math.round(459 * zoomRatio), Math.round(155 * zoomRatio));
        locationPath.lineTo(Math.round(453 * zoomRatio), Math.round(155 * zoomRatio));
        locationPath.lineTo(Math.round(451 * zoomRatio), Math.round(153 * zoomRatio));
        locationPath.lineTo(Math.round(447 * zoomRatio), Math.round(153 * zoomRatio));
        locationPath.lineTo(Math.round(446 * zoomRatio), Math.round(151 * zoomRatio));
        locationPath.lineTo(Math.round(439 * zoomRatio), Math.round(150 * zoomRatio));
        // (439, 150) gives this outline its smallest x, 439. At zoomRatio 0.5 it becomes (219.5,
        // 75), rounded to (220, 75).
        locationPath.lineTo(Math.round(440 * zoomRatio), Math.round(142 * zoomRatio));
        locationPath.lineTo(Math.round(445 * zoomRatio), Math.round(145 * zoomRatio));
        locationPath.lineTo(Math.round(453 * zoomRatio), Math.round(146 * zoomRatio));
        locationPath.lineTo(Math.round(459 * zoomRatio), Math.round(142 * zoomRatio));
        locationPath.lineTo(Math.round(466 * zoomRatio), Math.round(142 * zoomRatio));
        locationPath.lineTo(Math.round(473 * zoomRatio), Math.round(141 * zoomRatio));
        locationPath.lineTo(Math.round(476 * zoomRatio), Math.round(143 * zoomRatio));
        locationPath.lineTo(Math.round(479 * zoomRatio), Math.round(147 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Traces one contour that starts and ends at (622, 353), spanning x 585 to 646 and y 315 to
     * 364. Its start and (600, 345) are points of borderMapArgentina, and (645, 343) is a point of
     * borderMapBrazil. At a common scale these vertices coincide after rounding.
     */
    public static Path borderMapParaguay(double zoomRatio)
    {
        Path locationPath = new Path();
        locationPath.moveTo(Math.round(622 * zoomRatio), Math.round(353 * zoomRatio));
        locationPath.lineTo(Math.round(616 * zoomRatio), Math.round(350 * zoomRatio));
        locationPath.lineTo(Math.round(609 * zoomRatio), Math.round(348 * zoomRatio));
        locationPath.lineTo(Math.round(606 * zoomRatio), Math.round(345 * zoomRatio));
        locationPath.lineTo(Math.round(600 * zoomRatio), Math.round(345 * zoomRatio));
        locationPath.lineTo(Math.round(585 * zoomRatio), Math.round(333 * zoomRatio));
        locationPath.lineTo(Math.round(588 * zoomRatio), Math.round(325 * zoomRatio));
        locationPath.lineTo(Math.round(593 * zoomRatio), Math.round(318 * zoomRatio));
        locationPath.lineTo(Math.round(595 * zoomRatio), Math.round(317 * zoomRatio));
        locationPath.lineTo(Math.round(606 * zoomRatio), Math.round(316 * zoomRatio));
        locationPath.lineTo(Math.round(612 * zoomRatio), Math.round(315 * zoomRatio));
        locationPath.lineTo(Math.round(614 * zoomRatio), Math.round(319 * zoomRatio));
        locationPath.lineTo(Math.round(618 * zoomRatio), Math.round(320 * zoomRatio));
        locationPath.lineTo(Math.round(619 * zoomRatio), Math.round(326 * zoomRatio));
        locationPath.lineTo(Math.round(620 * zoomRatio), Math.round(329 * zoomRatio));
        locationPath.lineTo(Math.round(619 * zoomRatio), Math.round(331 * zoomRatio));
        locationPath.lineTo(Math.round(622 * zoomRatio), Math.round(332 * zoomRatio));
        // At zoomRatio 1.5, (614, 334) becomes (921, 501) exactly, since both products are whole
        // numbers and rounding changes nothing.
        locationPath.lineTo(Math.round(614 * zoomRatio), Math.round(334 * zoomRatio));
        locationPath.lineTo(Math.round(632 * zoomRatio), Math.round(332 * zoomRatio));
        locationPath.lineTo(Math.round(635 * zoomRatio), Math.round(335 * zoomRatio));
        locationPath.lineTo(Math.round(637 * zoomRatio), Math.round(344 * zoomRatio));
        locationPath.lineTo(Math.round(638 * zoomRatio), Math.round(345 * zoomRatio));
        locationPath.lineTo(Math.round(643 * zoomRatio), Math.round(342 * zoomRatio));
        locationPath.lineTo(Math.round(645 * zoomRatio), Math.round(343 * zoomRatio));
        locationPath.lineTo(Math.round(646 * zoomRatio), Math.round(346 * zoomRatio));
        locationPath.lineTo(Math.round(644 * zoomRatio), Math.round(348 * zoomRatio));
        locationPath.lineTo(Math.round(643 * zoomRatio), Math.round(352 * zoomRatio));
        locationPath.lineTo(Math.round(644 * zoomRatio), Math.round(355 * zoomRatio));
        locationPath.lineTo(Math.round(641 * zoomRatio), Math.round(359 * zoomRatio));
        locationPath.lineTo(Math.round(638 * zoomRatio), Math.round(363 * zoomRatio));
        locationPath.lineTo(Math.round(632 * zoomRatio), Math.round(364 * zoomRatio));
        locationPath.lineTo(Math.round(616 * zoomRatio), Math.round(364 * zoomRatio));
        locationPath.lineTo(Math.round(622 * zoomRatio), Math.round(353 * zoomRatio));
        locationPath.close();

        return locationPath;
    }
    /**
     * Each method builds a new Path on every call from fixed map coordinates multiplied by zoomFactor.
     * Callers own the returned Path, and nothing is cached or shared between calls.
     */
    // PERU
    public static Path borderMapPeru(double zoomFactor) {
        // Traces one contour that starts and ends at (456, 219), spanning x 449 to 541 and y 200
        // to 309. The (double) casts leave every result unchanged, because an int times a double
        // is already computed in double. (458, 222) is shared with borderMapEcuador, (528, 220)
        // with borderMapColombia and (535, 302) with borderMapBolivia.
        Path path = new Path();

        path.moveTo(Math.round((double) 456 *zoomFactor), Math.round((double) 219*zoomFactor));
        path.lineTo(Math.round((double) 458 *zoomFactor), Math.round((double) 222*zoomFactor));
        path.lineTo(Math.round((double) 456 *zoomFactor), Math.round((double) 224*zoomFactor));
        path.lineTo(Math.round((double) 459 *zoomFactor), Math.round((double) 226*zoomFactor));
        path.lineTo(Math.round((double) 456 *zoomFactor), Math.round((double) 226*zoomFactor));
        path.lineTo(Math.round((double) 467 *zoomFactor), Math.round((double) 228*zoomFactor));
        path.lineTo(Math.round((double) 469 *zoomFactor), Math.round((double) 227*zoomFactor));
        path.lineTo(Math.round((double) 469 *zoomFactor), Math.round((double) 221*zoomFactor));
        path.lineTo(Math.round((double) 477 *zoomFactor), Math.round((double) 215*zoomFactor));
        path.lineTo(Math.round((double) 480 *zoomFactor), Math.round((double) 215*zoomFactor));
        path.lineTo(Math.round((double) 492 *zoomFactor), Math.round((double) 207*zoomFactor));
        path.lineTo(Math.round((double) 494 *zoomFactor), Math.round((double) 206*zoomFactor));
        path.lineTo(Math.round((double) 494 *zoomFactor), Math.round((double) 200*zoomFactor));
        // (494, 200) then (494, 201) steps one unit back down. At zoomFactor 0.5 the y values are
        // 100 and 100.5, which rounds to 101. At 0.25 they are 50 and 50.25, both rounding to 50,
        // with x 123.5 rounding to 124, so the two points merge.
        path.lineTo(Math.round((double) 494 *zoomFactor), Math.round((double) 201*zoomFactor));
        path.lineTo(Math.round((double) 501 *zoomFactor), Math.round((double) 205*zoomFactor));
        path.lineTo(Math.round((double) 506 *zoomFactor), Math.round((double) 206*zoomFactor));
        path.lineTo(Math.round((double) 510 *zoomFactor), Math.round((double) 212*zoomFactor));
        path.lineTo(Math.round((double) 525 *zoomFactor), Math.round((double) 213*zoomFactor));
        path.lineTo(Math.round((double) 530 *zoomFactor), Math.round((double) 215*zoomFactor));
        path.lineTo(Math.round((double) 530 *zoomFactor), Math.round((double) 217*zoomFactor));
        path.lineTo(Math.round((double) 528 *zoomFactor), Math.round((double) 220*zoomFactor));
        path.lineTo(Math.round((double) 534 *zoomFactor), Math.round((double) 222*zoomFactor));
        path.lineTo(Math.round((double) 532 *zoomFactor), Math.round((double) 225*zoomFactor));
        path.lineTo(Math.round((double) 527 *zoomFactor), Math.round((double) 224*zoomFactor));
        path.lineTo(Math.round((double) 513 *zoomFactor), Math.round((double) 228*zoomFactor));
        path.lineTo(Math.round((double) 510 *zoomFactor), Math.round((double) 233*zoomFactor));
        path.lineTo(Math.round((double) 509 *zoomFactor), Math.round((double) 237*zoomFactor));
        path.lineTo(Math.round((double) 504 *zoomFactor), Math.round((double) 243*zoomFactor));
        path.lineTo(Math.round((double) 506 *zoomFactor), Math.round((double) 249*zoomFactor));
        path.lineTo(Math.round((double) 510 *zoomFactor), Math.round((double) 252*zoomFactor));
        path.lineTo(Math.round((double) 511 *zoomFactor), Math.round((double) 256*zoomFactor));
        path.lineTo(Math.round((double) 515 *zoomFactor), Math.round((double) 257*zoomFactor));
        path.lineTo(Math.round((double) 517 *zoomFactor), Math.round((double) 258*zoomFactor));
        path.lineTo(Math.round((double) 524 *zoomFactor), Math.round((double) 258*zoomFactor));
        path.lineTo(Math.round((double) 527 *zoomFactor), Math.round((double) 257*zoomFactor));
        path.lineTo(Math.round((double) 527 *zoomFactor), Math.round((double) 265*zoomFactor));
        path.lineTo(Math.round((double) 536 *zoomFactor), Math.round((double) 264*zoomFactor));
        path.lineTo(Math.round((double) 537 *zoomFactor), Math.round((double) 269*zoomFactor));
        path.lineTo(Math.round((double) 541 *zoomFactor), Math.round((double) 274*zoomFactor));
        path.lineTo(Math.round((double) 539 *zoomFactor), Math.round((double) 281*zoomFactor));
        path.lineTo(Math.round((double) 540 *zoomFactor), Math.round((double) 285*zoomFactor));
        path.lineTo(Math.round((double) 537 *zoomFactor), Math.round((double) 287*zoomFactor));
        path.lineTo(Math.round((double) 538 *zoomFactor), Math.round((double) 291*zoomFactor));
        path.lineTo(Math.round((double) 537 *zoomFactor), Math.round((double) 294*zoomFactor));
        path.lineTo(Math.round((double) 539 *zoomFactor), Math.round((double) 298*zoomFactor));
        path.lineTo(Math.round((double) 535 *zoomFactor), Math.round((double) 302*zoomFactor));
        path.lineTo(Math.round((double) 535 *zoomFactor), Math.round((double) 306*zoomFactor));
        path.lineTo(Math.round((double) 533 *zoomFactor), Math.round((double) 308*zoomFactor));
        path.lineTo(Math.round((double) 528 *zoomFactor), Math.round((double) 309*zoomFactor));
        // (528, 309) to (509, 298) to (486, 284) are long diagonal steps. At zoomFactor 0.5 they
        // become (264, 154.5→155), (254.5→255, 149) and (243, 142).
        path.lineTo(Math.round((double) 509 *zoomFactor), Math.round((double) 298*zoomFactor));
        path.lineTo(Math.round((double) 486 *zoomFactor), Math.round((double) 284*zoomFactor));
        path.lineTo(Math.round((double) 485 *zoomFactor), Math.round((double) 280*zoomFactor));
        path.lineTo(Math.round((double) 472 *zoomFactor), Math.round((double) 260*zoomFactor));
        path.lineTo(Math.round((double) 471 *zoomFactor), Math.round((double) 255*zoomFactor));
        path.lineTo(Math.round((double) 457 *zoomFactor), Math.round((double) 238*zoomFactor));
        path.lineTo(Math.round((double) 451 *zoomFactor), Math.round((double) 235*zoomFactor));
        path.lineTo(Math.round((double) 453 *zoomFactor), Math.round((double) 231*zoomFactor));
        path.lineTo(Math.round((double) 449 *zoomFactor), Math.round((double) 226*zoomFactor));
        path.lineTo(Math.round((double) 456 *zoomFactor), Math.round((double) 219*zoomFactor));

        path.close();

        return path;
    }
    public static Path borderMapSaintLucia(double zoomFactor) {
        // Traces a box two units wide and one tall, x 597 to 599 and y 114 to 115, ending on its
        // start. At zoomFactor 0.25 the x values give 149.25 and 149.75, which round to 149 and
        // 150. The y values give 28.5 and 28.75, which both round to 29, so the fill has no height
        // and only the paint's stroke makes the shape visible.
        Path path = new Path();

        path.moveTo(Math.round((double) 599 *zoomFactor), Math.round((double) 115*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 115*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 114*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 114*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 115*zoomFactor));

        path.close();

        return path;
    }
    public static Path borderMapSmallIslands(double zoomFactor) {
        // Builds seventeen separate contours, each begun with moveTo and each ending on its own
        // first point, spread over x 445 to 622 and y 48 to 517. Only the last, from (597, 111),
        // is marked closed by the close() at the end. Filling treats every contour as closed. A
        // stroke gives the first sixteen caps at their start point instead of a join.
        Path path = new Path();

        // The first contour's points (574, 133), (575, 131) and (577, 132) are also points of
        // borderMapVenezuela, so the two outlines meet there at a common scale.
        path.moveTo(Math.round((double) 576 *zoomFactor), Math.round((double) 133*zoomFactor));
        path.lineTo(Math.round((double) 574 *zoomFactor), Math.round((double) 133*zoomFactor));
        path.lineTo(Math.round((double) 574 *zoomFactor), Math.round((double) 132*zoomFactor));
        path.lineTo(Math.round((double) 575 *zoomFactor), Math.round((double) 131*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 131*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 132*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 133*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 134*zoomFactor));
        path.lineTo(Math.round((double) 576 *zoomFactor), Math.round((double) 133*zoomFactor));

        // Each moveTo starts a fresh contour with no connecting line, so these shapes are drawn
        // apart from one another even though they share one Path.
        path.moveTo(Math.round((double) 587 *zoomFactor), Math.round((double) 97*zoomFactor));
        path.lineTo(Math.round((double) 586 *zoomFactor), Math.round((double) 95*zoomFactor));
        path.lineTo(Math.round((double) 586 *zoomFactor), Math.round((double) 94*zoomFactor));
        path.lineTo(Math.round((double) 584 *zoomFactor), Math.round((double) 94*zoomFactor));
        path.lineTo(Math.round((double) 583 *zoomFactor), Math.round((double) 94*zoomFactor));
        path.lineTo(Math.round((double) 582 *zoomFactor), Math.round((double) 95*zoomFactor));
        path.lineTo(Math.round((double) 582 *zoomFactor), Math.round((double) 96*zoomFactor));
        path.lineTo(Math.round((double) 584 *zoomFactor), Math.round((double) 96*zoomFactor));
        path.lineTo(Math.round((double) 585 *zoomFactor), Math.round((double) 97*zoomFactor));
        path.lineTo(Math.round((double) 587 *zoomFactor), Math.round((double) 96*zoomFactor));
        path.lineTo(Math.round((double) 587 *zoomFactor), Math.round((double) 97*zoomFactor));

        path.moveTo(Math.round((double) 585 *zoomFactor), Math.round((double) 91*zoomFactor));
        path.lineTo(Math.round((double) 584 *zoomFactor), Math.round((double) 90*zoomFactor));
        path.lineTo(Math.round((double) 583 *zoomFactor), Math.round((double) 88*zoomFactor));
        path.lineTo(Math.round((double) 582 *zoomFactor), Math.round((double) 87*zoomFactor));
        path.lineTo(Math.round((double) 581 *zoomFactor), Math.round((double) 89*zoomFactor));
        path.lineTo(Math.round((double) 580 *zoomFactor), Math.round((double) 90*zoomFactor));
        path.lineTo(Math.round((double) 581 *zoomFactor), Math.round((double) 91*zoomFactor));
        path.lineTo(Math.round((double) 582 *zoomFactor), Math.round((double) 91*zoomFactor));
        path.lineTo(Math.round((double) 584 *zoomFactor), Math.round((double) 91*zoomFactor));
        path.lineTo(Math.round((double) 585 *zoomFactor), Math.round((double) 91*zoomFactor));

        path.moveTo(Math.round((double) 571 *zoomFactor), Math.round((double) 92*zoomFactor));
        path.lineTo(Math.round((double) 571 *zoomFactor), Math.round((double) 91*zoomFactor));
        path.lineTo(Math.round((double) 570 *zoomFactor), Math.round((double) 91*zoomFactor));
        path.lineTo(Math.round((double) 569 *zoomFactor), Math.round((double) 91*zoomFactor));
        path.lineTo(Math.round((double) 569 *zoomFactor), Math.round((double) 92*zoomFactor));
        path.lineTo(Math.round((double) 570 *zoomFactor), Math.round((double) 93*zoomFactor));
        // (570, 93) is listed twice in a row. The second copy adds a zero-length segment and draws
        // nothing extra.
        path.lineTo(Math.round((double) 570 *zoomFactor), Math.round((double) 93*zoomFactor));
        path.lineTo(Math.round((double) 571 *zoomFactor), Math.round((double) 92*zoomFactor));

        path.moveTo(Math.round((double) 568 *zoomFactor), Math.round((double) 88*zoomFactor));
        path.lineTo(Math.round((double) 568 *zoomFactor), Math.round((double) 87*zoomFactor));
        path.lineTo(Math.round((double) 569 *zoomFactor), Math.round((double) 86*zoomFactor));
        path.lineTo(Math.round((double) 570 *zoomFactor), Math.round((double) 86*zoomFactor));
        path.lineTo(Math.round((double) 572 *zoomFactor), Math.round((double) 86*zoomFactor));
        path.lineTo(Math.round((double) 573 *zoomFactor), Math.round((double) 84*zoomFactor));
        path.lineTo(Math.round((double) 574 *zoomFactor), Math.round((double) 85*zoomFactor));
        path.lineTo(Math.round((double) 575 *zoomFactor), Math.round((double) 85*zoomFactor));
        path.lineTo(Math.round((double) 574 *zoomFactor), Math.round((double) 86*zoomFactor));
        path.lineTo(Math.round((double) 573 *zoomFactor), Math.round((double) 87*zoomFactor));
        path.lineTo(Math.round((double) 571 *zoomFactor), Math.round((double) 88*zoomFactor));
        path.lineTo(Math.round((double) 568 *zoomFactor), Math.round((double) 88*zoomFactor));

        // This contour and the next sit within x 445 to 452 and y 48 to 52. At zoomFactor 2 this
        // one starts at (904, 96).
        path.moveTo(Math.round((double) 452 *zoomFactor), Math.round((double) 48*zoomFactor));
        path.lineTo(Math.round((double) 450 *zoomFactor), Math.round((double) 48*zoomFactor));
        path.lineTo(Math.round((double) 450 *zoomFactor), Math.round((double) 50*zoomFactor));
        path.lineTo(Math.round((double) 451 *zoomFactor), Math.round((double) 51*zoomFactor));
        path.lineTo(Math.round((double) 452 *zoomFactor), Math.round((double) 50*zoomFactor));
        path.lineTo(Math.round((double) 452 *zoomFactor), Math.round((double) 49*zoomFactor));
        path.lineTo(Math.round((double) 452 *zoomFactor), Math.round((double) 48*zoomFactor));

        path.moveTo(Math.round((double) 448 *zoomFactor), Math.round((double) 49*zoomFactor));
        path.lineTo(Math.round((double) 447 *zoomFactor), Math.round((double) 49*zoomFactor));
        path.lineTo(Math.round((double) 445 *zoomFactor), Math.round((double) 50*zoomFactor));
        path.lineTo(Math.round((double) 446 *zoomFactor), Math.round((double) 52*zoomFactor));
        path.lineTo(Math.round((double) 447 *zoomFactor), Math.round((double) 51*zoomFactor));
        path.lineTo(Math.round((double) 448 *zoomFactor), Math.round((double) 50*zoomFactor));
        path.lineTo(Math.round((double) 448 *zoomFactor), Math.round((double) 49*zoomFactor));

        path.moveTo(Math.round((double) 546 *zoomFactor), Math.round((double) 125*zoomFactor));
        path.lineTo(Math.round((double) 546 *zoomFactor), Math.round((double) 124*zoomFactor));
        path.lineTo(Math.round((double) 544 *zoomFactor), Math.round((double) 124*zoomFactor));
        path.lineTo(Math.round((double) 543 *zoomFactor), Math.round((double) 124*zoomFactor));
        path.lineTo(Math.round((double) 541 *zoomFactor), Math.round((double) 125*zoomFactor));
        path.lineTo(Math.round((double) 540 *zoomFactor), Math.round((double) 123*zoomFactor));
        path.lineTo(Math.round((double) 539 *zoomFactor), Math.round((double) 124*zoomFactor));
        path.lineTo(Math.round((double) 538 *zoomFactor), Math.round((double) 125*zoomFactor));
        path.lineTo(Math.round((double) 539 *zoomFactor), Math.round((double) 126*zoomFactor));
        path.lineTo(Math.round((double) 541 *zoomFactor), Math.round((double) 126*zoomFactor));
        path.lineTo(Math.round((double) 544 *zoomFactor), Math.round((double) 126*zoomFactor));
        path.lineTo(Math.round((double) 545 *zoomFactor), Math.round((double) 126*zoomFactor));
        path.lineTo(Math.round((double) 546 *zoomFactor), Math.round((double) 125*zoomFactor));

        path.moveTo(Math.round((double) 461 *zoomFactor), Math.round((double) 82*zoomFactor));
        path.lineTo(Math.round((double) 459 *zoomFactor), Math.round((double) 81*zoomFactor));
        path.lineTo(Math.round((double) 459 *zoomFactor), Math.round((double) 80*zoomFactor));
        path.lineTo(Math.round((double) 461 *zoomFactor), Math.round((double) 79*zoomFactor));
        path.lineTo(Math.round((double) 463 *zoomFactor), Math.round((double) 79*zoomFactor));
        path.lineTo(Math.round((double) 463 *zoomFactor), Math.round((double) 81*zoomFactor));
        path.lineTo(Math.round((double) 462 *zoomFactor), Math.round((double) 81*zoomFactor));
        path.lineTo(Math.round((double) 461 *zoomFactor), Math.round((double) 82*zoomFactor));

        path.moveTo(Math.round((double) 451 *zoomFactor), Math.round((double) 83*zoomFactor));
        path.lineTo(Math.round((double) 451 *zoomFactor), Math.round((double) 81*zoomFactor));
        path.lineTo(Math.round((double) 450 *zoomFactor), Math.round((double) 81*zoomFactor));
        path.lineTo(Math.round((double) 449 *zoomFactor), Math.round((double) 81*zoomFactor));
        path.lineTo(Math.round((double) 449 *zoomFactor), Math.round((double) 82*zoomFactor));
        path.lineTo(Math.round((double) 450 *zoomFactor), Math.round((double) 83*zoomFactor));
        path.lineTo(Math.round((double) 451 *zoomFactor), Math.round((double) 83*zoomFactor));

        // The largest contour here, within x 594 to 622 and y 506 to 517, lies far below the
        // others at y 48 to 134. At zoomFactor 0.5 its start (620, 514) becomes (310, 257).
        path.moveTo(Math.round((double) 620 *zoomFactor), Math.round((double) 514*zoomFactor));
        path.lineTo(Math.round((double) 622 *zoomFactor), Math.round((double) 512*zoomFactor));
        path.lineTo(Math.round((double) 622 *zoomFactor), Math.round((double) 510*zoomFactor));
        path.lineTo(Math.round((double) 620 *zoomFactor), Math.round((double) 508*zoomFactor));
        path.lineTo(Math.round((double) 618 *zoomFactor), Math.round((double) 509*zoomFactor));
        path.lineTo(Math.round((double) 616 *zoomFactor), Math.round((double) 507*zoomFactor));
        path.lineTo(Math.round((double) 613 *zoomFactor), Math.round((double) 506*zoomFactor));
        path.lineTo(Math.round((double) 612 *zoomFactor), Math.round((double) 508*zoomFactor));
        path.lineTo(Math.round((double) 610 *zoomFactor), Math.round((double) 509*zoomFactor));
        path.lineTo(Math.round((double) 608 *zoomFactor), Math.round((double) 508*zoomFactor));
        path.lineTo(Math.round((double) 605 *zoomFactor), Math.round((double) 508*zoomFactor));
        path.lineTo(Math.round((double) 602 *zoomFactor), Math.round((double) 508*zoomFactor));
        path.lineTo(Math.round((double) 600 *zoomFactor), Math.round((double) 510*zoomFactor));
        path.lineTo(Math.round((double) 598 *zoomFactor), Math.round((double) 511*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 511*zoomFactor));
        path.lineTo(Math.round((double) 594 *zoomFactor), Math.round((double) 513*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 515*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 516*zoomFactor));
        path.lineTo(Math.round((double) 601 *zoomFactor), Math.round((double) 517*zoomFactor));
        path.lineTo(Math.round((double) 604 *zoomFactor), Math.round((double) 517*zoomFactor));
        path.lineTo(Math.round((double) 611 *zoomFactor), Math.round((double) 516*zoomFactor));
        path.lineTo(Math.round((double) 616 *zoomFactor), Math.round((double) 515*zoomFactor));
        path.lineTo(Math.round((double) 620 *zoomFactor), Math.round((double) 514*zoomFactor));

        path.moveTo(Math.round((double) 595 *zoomFactor), Math.round((double) 106*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 106*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 104*zoomFactor));
        path.lineTo(Math.round((double) 594 *zoomFactor), Math.round((double) 104*zoomFactor));
        path.lineTo(Math.round((double) 593 *zoomFactor), Math.round((double) 106*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 106*zoomFactor));

        path.moveTo(Math.round((double) 596 *zoomFactor), Math.round((double) 103*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 102*zoomFactor));
        path.lineTo(Math.round((double) 598 *zoomFactor), Math.round((double) 102*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 103*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 103*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 102*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 103*zoomFactor));

        path.moveTo(Math.round((double) 595 *zoomFactor), Math.round((double) 101*zoomFactor));
        path.lineTo(Math.round((double) 594 *zoomFactor), Math.round((double) 101*zoomFactor));
        path.lineTo(Math.round((double) 593 *zoomFactor), Math.round((double) 102*zoomFactor));
        path.lineTo(Math.round((double) 591 *zoomFactor), Math.round((double) 102*zoomFactor));
        path.lineTo(Math.round((double) 591 *zoomFactor), Math.round((double) 101*zoomFactor));
        path.lineTo(Math.round((double) 593 *zoomFactor), Math.round((double) 99*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 100*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 101*zoomFactor));

        path.moveTo(Math.round((double) 592 *zoomFactor), Math.round((double) 125*zoomFactor));
        path.lineTo(Math.round((double) 593 *zoomFactor), Math.round((double) 126*zoomFactor));
        path.lineTo(Math.round((double) 592 *zoomFactor), Math.round((double) 127*zoomFactor));
        path.lineTo(Math.round((double) 591 *zoomFactor), Math.round((double) 126*zoomFactor));
        path.lineTo(Math.round((double) 591 *zoomFactor), Math.round((double) 125*zoomFactor));
        path.lineTo(Math.round((double) 592 *zoomFactor), Math.round((double) 125*zoomFactor));

        path.moveTo(Math.round((double) 595 *zoomFactor), Math.round((double) 123*zoomFactor));
        path.lineTo(Math.round((double) 594 *zoomFactor), Math.round((double) 123*zoomFactor));
        path.lineTo(Math.round((double) 594 *zoomFactor), Math.round((double) 122*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 122*zoomFactor));
        path.lineTo(Math.round((double) 595 *zoomFactor), Math.round((double) 123*zoomFactor));

        // The last contour starts at (597, 111). The repeated (596, 110) adds a zero-length
        // segment, and this is the only contour that close() below marks closed.
        path.moveTo(Math.round((double) 597 *zoomFactor), Math.round((double) 111*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 110*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 110*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 109*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 111*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 111*zoomFactor));

        path.close();

        return path;
    }

    /**
     * This file holds one part of the GameMapDraw class. This part builds the outline paths
     * of several country borders on the map, scaling each point by a given factor.
     */
    public static Path borderMapSuriname(double scale) {

        // Traces one contour of twenty-three points that starts and ends at (626, 186), spanning x
        // 619 to 649 and y 162 to 186. (626, 181), (621, 178) and (625, 165) are also points of
        // borderMapGuyana, and (645, 185) is a point of borderMapFrenchGuiana.
        Path poligono= new Path();

        // At scale 1.5 the start (626, 186) becomes (939, 279) exactly. The final lineTo comes
        // back to this point, so close() adds a zero-length closing edge.
        poligono.moveTo (Math.round(626*scale), Math.round(186*scale));

        poligono.lineTo((Math.round(626*scale)), (Math.round(181*scale)));
        poligono.lineTo((Math.round(621*scale)), (Math.round(178*scale)));
        poligono.lineTo((Math.round(619*scale)), (Math.round(173*scale)));
        poligono.lineTo((Math.round(625*scale)), (Math.round(165*scale)));
        poligono.lineTo((Math.round(625*scale)), (Math.round(163*scale)));
        poligono.lineTo((Math.round(631*scale)), (Math.round(163*scale)));
        poligono.lineTo((Math.round(632*scale)), (Math.round(164*scale)));
        poligono.lineTo((Math.round(636*scale)), (Math.round(162*scale)));
        poligono.lineTo((Math.round(639*scale)), (Math.round(162*scale)));
        poligono.lineTo((Math.round(641*scale)), (Math.round(163*scale)));
        poligono.lineTo((Math.round(647*scale)), (Math.round(163*scale)));
        poligono.lineTo((Math.round(649*scale)), (Math.round(165*scale)));
        poligono.lineTo((Math.round(648*scale)), (Math.round(167*scale)));
        poligono.lineTo((Math.round(645*scale)), (Math.round(171*scale)));
        poligono.lineTo((Math.round(647*scale)), (Math.round(176*scale)));
        poligono.lineTo((Math.round(647*scale)), (Math.round(180*scale)));
        poligono.lineTo((Math.round(645*scale)), (Math.round(185*scale)));
        poligono.lineTo((Math.round(640*scale)), (Math.round(184*scale)));
        poligono.lineTo((Math.round(635*scale)), (Math.round(184*scale)));
        poligono.lineTo((Math.round(633*scale)), (Math.round(186*scale)));
        poligono.lineTo((Math.round(628*scale)), (Math.round(186*scale)));
        poligono.lineTo((Math.round(626*scale)), (Math.round(186*scale)));
        poligono.close();


        return poligono;
    }


    /**
     * Traces one contour of fifteen points that starts and ends at (592, 137), spanning x 591 to
     * 601 and y 129 to 139. At scale 0.5, (601, 129), (601, 130) and (601, 131) get x 300.5,
     * rounded to 301. Their y values 64.5, 65 and 65.5 round to 65, 65 and 66, so the first two
     * land on the same point.
     */
    public static Path borderMapTrinidadAndTobago(double scale) {

        Path poligono= new Path();

        poligono.moveTo((Math.round(592*scale)), (Math.round(137*scale)));
        poligono.lineTo((Math.round(591*scale)), (Math.round(133*scale)));
        poligono.lineTo((Math.round(592*scale)), (Math.round(132*scale)));
        poligono.lineTo((Math.round(598*scale)), (Math.round(131*scale)));
        poligono.lineTo((Math.round(599*scale)), (Math.round(130*scale)));
        poligono.lineTo((Math.round(601*scale)), (Math.round(129*scale)));
        poligono.lineTo((Math.round(601*scale)), (Math.round(130*scale)));
        poligono.lineTo((Math.round(601*scale)), (Math.round(131*scale)));
        poligono.lineTo((Math.round(600*scale)), (Math.round(131*scale)));
        poligono.lineTo((Math.round(599*scale)), (Math.round(132*scale)));
        poligono.lineTo((Math.round(600*scale)), (Math.round(135*scale)));
        poligono.lineTo((Math.round(600*scale)), (Math.round(137*scale)));
        poligono.lineTo((Math.round(597*scale)), (Math.round(139*scale)));
        poligono.lineTo((Math.round(595*scale)), (Math.round(139*scale)));
        poligono.lineTo((Math.round(592*scale)), (Math.round(137*scale)));
        poligono.close();

        return poligono;

    }


    /**
     * Traces one contour from (207, 1) to (461, 1), spanning x 207 to 461 and y 1 to 46, without
     * returning to its start. close() then adds a straight edge along y 1 from x 461 back to x
     * 207, 254 units long before scaling. (217, 4), (253, 9) and (256, 6) are also points of
     * borderMapMexico.
     */
    public static Path borderMapUSA(double scale) {

        Path poligono= new Path();

        poligono.moveTo (Math.round(207*scale), (Math.round(1*scale)));
        poligono.lineTo ((Math.round(213*scale)), (Math.round(4*scale)));
        poligono.lineTo ((Math.round(217*scale)), (Math.round(4*scale)));
        poligono.lineTo ((Math.round(224*scale)), (Math.round(7*scale)));
        poligono.lineTo ((Math.round(231*scale)), (Math.round(8*scale)));
        poligono.lineTo ((Math.round(236*scale)), (Math.round(9*scale)));
        poligono.lineTo ((Math.round(253*scale)), (Math.round(9*scale)));
        poligono.lineTo ((Math.round(255*scale)), (Math.round(8*scale)));
        poligono.lineTo ((Math.round(256*scale)), (Math.round(6*scale)));
        poligono.lineTo ((Math.round(262*scale)), (Math.round(6*scale)));
        poligono.lineTo ((Math.round(267*scale)), (Math.round(7*scale)));
        poligono.lineTo ((Math.round(270*scale)), (Math.round(7*scale)));
        poligono.lineTo ((Math.round(275*scale)), (Math.round(11*scale)));
        poligono.lineTo ((Math.round(278*scale)), (Math.round(13*scale)));
        poligono.lineTo ((Math.round(285*scale)), (Math.round(20*scale)));
        poligono.lineTo ((Math.round(289*scale)), (Math.round(22*scale)));
        poligono.lineTo ((Math.round(294*scale)), (Math.round(22*scale)));
        poligono.lineTo ((Math.round(296*scale)), (Math.round(19*scale)));
        poligono.lineTo ((Math.round(304*scale)), (Math.round(19*scale)));
        poligono.lineTo ((Math.round(310*scale)), (Math.round(23*scale)));
        poligono.lineTo ((Math.round(314*scale)), (Math.round(29*scale)));
        poligono.lineTo ((Math.round(318*scale)), (Math.round(33*scale)));
        poligono.lineTo ((Math.round(320*scale)), (Math.round(37*scale)));
        poligono.lineTo ((Math.round(325*scale)), (Math.round(40*scale)));
        poligono.lineTo ((Math.round(330*scale)), (Math.round(41*scale)));
        poligono.lineTo ((Math.round(334*scale)), (Math.round(41*scale)));
        // At scale 1.5, (334, 41), (334, 34) and (332, 34) become (501, 61.5→62), (501, 51) and
        // (498, 51).
        poligono.lineTo ((Math.round(334*scale)), (Math.round(34*scale)));
        poligono.lineTo ((Math.round(332*scale)), (Math.round(34*scale)));
        poligono.lineTo ((Math.round(337*scale)), (Math.round(30*scale)));
        poligono.lineTo ((Math.round(340*scale)), (Math.round(26*scale)));
        poligono.lineTo ((Math.round(346*scale)), (Math.round(26*scale)));
        poligono.lineTo ((Math.round(352*scale)), (Math.round(21*scale)));
        poligono.lineTo ((Math.round(356*scale)), (Math.round(20*scale)));
        poligono.lineTo ((Math.round(360*scale)), (Math.round(18*scale)));
        poligono.lineTo ((Math.round(366*scale)), (Math.round(20*scale)));
        poligono.lineTo ((Math.round(373*scale)), (Math.round(20*scale)));
        poligono.lineTo ((Math.round(375*scale)), (Math.round(19*scale)));
        poligono.lineTo ((Math.round(380*scale)), (Math.round(22*scale)));
        poligono.lineTo ((Math.round(386*scale)), (Math.round(22*scale)));
        poligono.lineTo ((Math.round(388*scale)), (Math.round(21*scale)));
        poligono.lineTo ((Math.round(393*scale)), (Math.round(22*scale)));
        poligono.lineTo ((Math.round(394*scale)), (Math.round(21*scale)));
        poligono.lineTo ((Math.round(392*scale)), (Math.round(20*scale)));
        poligono.lineTo ((Math.round(389*scale)), (Math.round(19*scale)));
        poligono.lineTo ((Math.round(386*scale)), (Math.round(20*scale)));
        poligono.lineTo ((Math.round(387*scale)), (Math.round(21*scale)));
        poligono.lineTo ((Math.round(389*scale)), (Math.round(18*scale)));
        poligono.lineTo ((Math.round(384*scale)), (Math.round(17*scale)));
        poligono.lineTo ((Math.round(385*scale)), (Math.round(15*scale)));
        poligono.lineTo ((Math.round(388*scale)), (Math.round(16*scale)));
        poligono.lineTo ((Math.round(394*scale)), (Math.round(18*scale)));
        poligono.lineTo ((Math.round(395*scale)), (Math.round(16*scale)));
        poligono.lineTo ((Math.round(400*scale)), (Math.round(16*scale)));
        poligono.lineTo ((Math.round(401*scale)), (Math.round(14*scale)));
        poligono.lineTo ((Math.round(402*scale)), (Math.round(15*scale)));
        poligono.lineTo ((Math.round(405*scale)), (Math.round(15*scale)));
        poligono.lineTo ((Math.round(408*scale)), (Math.round(14*scale)));
        poligono.lineTo ((Math.round(412*scale)), (Math.round(14*scale)));
        poligono.lineTo ((Math.round(416*scale)), (Math.round(16*scale)));
        poligono.lineTo ((Math.round(419*scale)), (Math.round(19*scale)));
        poligono.lineTo ((Math.round(421*scale)), (Math.round(19*scale)));
        poligono.lineTo ((Math.round(425*scale)), (Math.round(18*scale)));
        poligono.lineTo ((Math.round(427*scale)), (Math.round(17*scale)));
        poligono.lineTo ((Math.round(430*scale)), (Math.round(17*scale)));

        poligono.lineTo ((Math.round(440*scale)), (Math.round(25*scale)));
        poligono.lineTo ((Math.round(439*scale)), (Math.round(29*scale)));
        poligono.lineTo ((Math.round(442*scale)), (Math.round(31*scale)));
        poligono.lineTo ((Math.round(440*scale)), (Math.round(33*scale)));
        poligono.lineTo ((Math.round(445*scale)), (Math.round(38*scale)));
        poligono.lineTo ((Math.round(447*scale)), (Math.round(43*scale)));
        poligono.lineTo ((Math.round(450*scale)), (Math.round(45*scale)));
        poligono.lineTo ((Math.round(453*scale)), (Math.round(46*scale)));
        poligono.lineTo ((Math.round(457*scale)), (Math.round(46*scale)));
        poligono.lineTo ((Math.round(459*scale)), (Math.round(42*scale)));
        poligono.lineTo ((Math.round(458*scale)), (Math.round(37*scale)));
        poligono.lineTo ((Math.round(456*scale)), (Math.round(30*scale)));
        poligono.lineTo ((Math.round(456*scale)), (Math.round(26*scale)));
        poligono.lineTo ((Math.round(453*scale)), (Math.round(23*scale)));
        poligono.lineTo ((Math.round(452*scale)), (Math.round(20*scale)));
        // (450, 2) then (450, 11) is a vertical run of 9 units. At scale 2 it spans y 4 to 22 at x
        // 900.
        poligono.lineTo ((Math.round(450*scale)), (Math.round(2*scale)));
        poligono.lineTo ((Math.round(450*scale)), (Math.round(11*scale)));
        poligono.lineTo ((Math.round(454*scale)), (Math.round(4*scale)));
        poligono.lineTo ((Math.round(455*scale)), (Math.round(3*scale)));
        poligono.lineTo ((Math.round(460*scale)), (Math.round(2*scale)));
        poligono.lineTo ((Math.round(461*scale)), (Math.round(1*scale)));

        poligono.close();

        return poligono;
    }

    /**
     * Traces one contour of twenty-three points that starts and ends at (615, 404), spanning x 615
     * to 653 and y 381 to 411. At scale 0.75, (653, 395) becomes (489.75, 296.25), rounded to
     * (490, 296).
     */
    public static Path borderMapUruguay(double scale) {

        Path poligono= new Path();

        poligono.moveTo((Math.round(615*scale)), (Math.round(404*scale)));
        poligono.lineTo((Math.round(620*scale)), (Math.round(389*scale)));
        poligono.lineTo((Math.round(619*scale)), (Math.round(387*scale)));
        poligono.lineTo((Math.round(620*scale)), (Math.round(384*scale)));
        poligono.lineTo((Math.round(621*scale)), (Math.round(382*scale)));
        // At scale 2, (621, 382), (629, 381) and (632, 385) become (1242, 764), (1258, 762) and
        // (1264, 770). Whole products are not changed by rounding.
        poligono.lineTo((Math.round(629*scale)), (Math.round(381*scale)));
        poligono.lineTo((Math.round(632*scale)), (Math.round(385*scale)));
        poligono.lineTo((Math.round(633*scale)), (Math.round(387*scale)));
        poligono.lineTo((Math.round(637*scale)), (Math.round(385*scale)));
        poligono.lineTo((Math.round(640*scale)), (Math.round(388*scale)));
        poligono.lineTo((Math.round(644*scale)), (Math.round(391*scale)));
        poligono.lineTo((Math.round(647*scale)), (Math.round(391*scale)));
        poligono.lineTo((Math.round(653*scale)), (Math.round(395*scale)));
        poligono.lineTo((Math.round(652*scale)), (Math.round(404*scale)));
        poligono.lineTo((Math.round(650*scale)), (Math.round(406*scale)));
        poligono.lineTo((Math.round(647*scale)), (Math.round(409*scale)));
        poligono.lineTo((Math.round(638*scale)), (Math.round(410*scale)));
        poligono.lineTo((Math.round(636*scale)), (Math.round(410*scale)));
        poligono.lineTo((Math.round(630*scale)), (Math.round(411*scale)));
        poligono.lineTo((Math.round(627*scale)), (Math.round(409*scale)));
        poligono.lineTo((Math.round(622*scale)), (Math.round(408*scale)));
        poligono.lineTo((Math.round(617*scale)), (Math.round(405*scale)));
        poligono.lineTo((Math.round(615*scale)), (Math.round(404*scale)));
        poligono.close();

        return poligono;
    }





    /**
     * Builds two contours. The main one runs from (551, 186) back to itself within x 508 to 606
     * and y 124 to 194. A small one starts at (551, 86) within x 549 to 566 and y 85 to 91. Only
     * the second is marked closed by the close() at the end.
     */
    public static Path borderMapVenezuela(double scale) {

        Path poligono= new Path();

        poligono.moveTo((Math.round(551*scale)), (Math.round(186*scale)));
        poligono.lineTo((Math.round(548*scale)), (Math.round(181*scale)));
        poligono.lineTo((Math.round(551*scale)), (Math.round(178*scale)));
        poligono.lineTo((Math.round(548*scale)), (Math.round(176*scale)));
        poligono.lineTo((Math.round(548*scale)), (Math.round(166*scale)));
        poligono.lineTo((Math.round(550*scale)), (Math.round(163*scale)));
        poligono.lineTo((Math.round(548*scale)), (Math.round(162*scale)));
        poligono.lineTo((Math.round(535*scale)), (Math.round(161*scale)));
        poligono.lineTo((Math.round(531*scale)), (Math.round(157*scale)));
        poligono.lineTo((Math.round(518*scale)), (Math.round(156*scale)));
        poligono.lineTo((Math.round(515*scale)), (Math.round(153*scale)));
        // (514, 148) and (508, 142) on the next line are also points of borderMapColombia. (574,
        // 133), (575, 131) and (577, 132) further on are points of borderMapSmallIslands.
        poligono.lineTo((Math.round(514*scale)), (Math.round(148*scale)));
        poligono.lineTo((Math.round(508*scale)), (Math.round(142*scale)));
        poligono.lineTo((Math.round(511*scale)), (Math.round(138*scale)));
        poligono.lineTo((Math.round(511*scale)), (Math.round(135*scale)));
        poligono.lineTo((Math.round(519*scale)), (Math.round(130*scale)));
        poligono.lineTo((Math.round(521*scale)), (Math.round(134*scale)));
        poligono.lineTo((Math.round(529*scale)), (Math.round(130*scale)));
        poligono.lineTo((Math.round(529*scale)), (Math.round(125*scale)));
        poligono.lineTo((Math.round(533*scale)), (Math.round(124*scale)));
        poligono.lineTo((Math.round(535*scale)), (Math.round(128*scale)));
        poligono.lineTo((Math.round(540*scale)), (Math.round(129*scale)));
        poligono.lineTo((Math.round(545*scale)), (Math.round(135*scale)));
        poligono.lineTo((Math.round(555*scale)), (Math.round(134*scale)));
        poligono.lineTo((Math.round(566*scale)), (Math.round(138*scale)));
        poligono.lineTo((Math.round(570*scale)), (Math.round(138*scale)));
        poligono.lineTo((Math.round(576*scale)), (Math.round(135*scale)));
        poligono.lineTo((Math.round(574*scale)), (Math.round(133*scale)));
        poligono.lineTo((Math.round(575*scale)), (Math.round(131*scale)));
        poligono.lineTo((Math.round(577*scale)), (Math.round(132*scale)));
        poligono.lineTo((Math.round(578*scale)), (Math.round(133*scale)));
        poligono.lineTo((Math.round(587*scale)), (Math.round(134*scale)));
        poligono.lineTo((Math.round(591*scale)), (Math.round(134*scale)));
        poligono.lineTo((Math.round(588*scale)), (Math.round(137*scale)));
        poligono.lineTo((Math.round(591*scale)), (Math.round(138*scale)));
        poligono.lineTo((Math.round(599*scale)), (Math.round(142*scale)));
        poligono.lineTo((Math.round(594*scale)), (Math.round(147*scale)));
        poligono.lineTo((Math.round(604*scale)), (Math.round(146*scale)));
        poligono.lineTo((Math.round(606*scale)), (Math.round(149*scale)));
        poligono.lineTo((Math.round(605*scale)), (Math.round(150*scale)));
        poligono.lineTo((Math.round(600*scale)), (Math.round(153*scale)));
        poligono.lineTo((Math.round(601*scale)), (Math.round(158*scale)));
        poligono.lineTo((Math.round(596*scale)), (Math.round(159*scale)));
        poligono.lineTo((Math.round(596*scale)), (Math.round(164*scale)));
        poligono.lineTo((Math.round(599*scale)), (Math.round(169*scale)));
        // (599, 169) is also a point of borderMapBrazil. From it the outline goes to (583, 176),
        // back to (570, 174) and out to (578, 187), so these points must keep their order.
        poligono.lineTo((Math.round(583*scale)), (Math.round(176*scale)));
        poligono.lineTo((Math.round(570*scale)), (Math.round(174*scale)));
        poligono.lineTo((Math.round(578*scale)), (Math.round(187*scale)));
        poligono.lineTo((Math.round(567*scale)), (Math.round(194*scale)));
        poligono.lineTo((Math.round(556*scale)), (Math.round(193*scale)));
        poligono.lineTo((Math.round(551*scale)), (Math.round(186*scale)));
        // moveTo starts the second contour with no line from (551, 186), so the two parts stay
        // unconnected. At scale 2 this start is (1102, 172).
        poligono.moveTo((Math.round(551*scale)), (Math.round(86*scale)));
        poligono.lineTo((Math.round(553*scale)), (Math.round(85*scale)));
        poligono.lineTo((Math.round(563*scale)), (Math.round(85*scale)));
        poligono.lineTo((Math.round(565*scale)), (Math.round(87*scale)));
        poligono.lineTo((Math.round(565*scale)), (Math.round(89*scale)));
        poligono.lineTo((Math.round(566*scale)), (Math.round(89*scale)));
        poligono.lineTo((Math.round(566*scale)), (Math.round(90*scale)));
        poligono.lineTo((Math.round(565*scale)), (Math.round(91*scale)));
        poligono.lineTo((Math.round(563*scale)), (Math.round(91*scale)));
        poligono.lineTo((Math.round(552*scale)), (Math.round(91*scale)));
        poligono.lineTo((Math.round(550*scale)), (Math.round(91*scale)));
        poligono.lineTo((Math.round(549*scale)), (Math.round(88*scale)));
        poligono.lineTo((Math.round(551*scale)), (Math.round(86*scale)));
        poligono.close();

        return poligono;
    }
    // Paint builders that color the land, the border and each country on the map, plus the helper
    // that picks a country's color from its player and color index.
    public static Paint colorLand() {
        // Builds a new Paint in a fixed color that takes no arguments and does not use
        // getCountryColor. FILL_AND_STROKE fills the shape and also strokes its edge 2 pixels
        // wide, so a filled outline grows by about one pixel on each side. The width stays 2
        // whatever factor was given to the borderMap methods.
        Paint gp = new Paint();
        // Color.parseColor reads this #RRGGBB string as an opaque color.
        gp.setColor(Color.parseColor("#c2c0ba"));   //land color
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        // Round caps and joins suit the many short, sharply turning segments of the outlines.
        // Joins stay rounded instead of pointed at tight turns, and open contours end in round
        // caps.
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Builds a fill-and-stroke Paint whose color getCountryColor chooses from the two arguments.
     * colorBarbados(1, 0) takes the switch on c and gets "#c7b30e". colorBarbados(1, 104) ignores
     * c and gets "#DA1010".
     */
    public static Paint colorBarbados(int c, int countryColorIndex) {
        Paint gp = new Paint();
        // Every string getCountryColor returns is # followed by six hex digits, a form
        // Color.parseColor accepts. The parse on the next line therefore does not throw for any
        // argument values.
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Sets the same Paint options as every other per-region color method here, so only the color
     * differs, and that depends only on the two arguments. colorBelize(5, 0) gets "#e3ca71" from
     * case 5. colorBelize(0, 0) gets the neutral "#54514C" because the switch has no case 0.
     */
    public static Paint colorBelize(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Builds an outline-only Paint in a fixed color that takes no arguments. STROKE draws just the
     * path edges, 2 pixels wide, and leaves the inside unpainted, so drawing with it after a fill
     * paint lays a line over the edge of the fill.
     */
    public static Paint colorBorder() {
        Paint gp = new Paint();
        gp.setColor(Color.parseColor("#000000"));   //border color
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        // Unlike the region paints, this one never fills. An open contour gets only its drawn
        // segments, with round caps at its two ends.
        gp.setStyle(Paint.Style.STROKE);
        return gp;
    }

    /**
     * colorEcuador(3, 100) still uses the switch on c, because only indexes above 100 take the
     * other branch, and returns "#2bb908".
     */
    public static Paint colorEcuador(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * A second argument from 101 to 129 overrides the first. colorPeru(29, 101) returns "#c7b30e",
     * the string case 1 gives, not case 29's "#e6ae51".
     */
    public static Paint colorPeru(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorChile(7, 130) returns the neutral color. 130 is above 100, so c is never looked at, and
     * no branch matches 130.
     */
    public static Paint colorChile(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * With a negative second argument the switch on c decides, so colorBolivia(12, -1) gets
     * "#e7e95d".
     */
    public static Paint colorBolivia(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Each call builds a new Paint, so changing the returned paint, for instance its stroke width,
     * affects only that caller's object.
     */
    public static Paint colorParaguay(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorBrazil(30, 0) falls to the default of the switch, since its cases run only from 1 to
     * 29, and returns the neutral color.
     */
    public static Paint colorBrazil(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorArgentina(16, 116) and colorArgentina(16, 0) both return "#01139E", because index 100 +
     * k maps to the same string as c == k.
     */
    public static Paint colorArgentina(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * parseColor of a six-digit string gives an opaque color, so overlapping region fills do not
     * blend, and whichever is drawn last covers the others.
     */
    public static Paint colorUruguay(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;

    }

    /**
     * One region's color does not depend on any other's, because getCountryColor looks only at its
     * own arguments. Two regions given the same arguments get the same color.
     */
    public static Paint colorVenezuela(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorSuriname(0, 120) ignores the zero and returns "#8349CC", the string case 20 gives.
     */
    public static Paint colorSuriname(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Anti-aliasing smooths the edges between the integer points the borderMap methods produce.
     * colorGuyana(14, 0) gets "#98BB43" from case 14.
     */
    public static Paint colorGuyana(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorHaiti(10, 50): 50 is not above 100, so case 10 decides and gives "#FFF715".
     */
    public static Paint colorHaiti(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Any second argument of 100 or less, down to Integer.MIN_VALUE, leaves the choice to c. For
     * example (25, 0) gives "#c825b2".
     */
    public static Paint colorTrinidadAndTobago(int c , int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorGuatemala(2, 102) and colorGuatemala(9, 102) both return "#6f2c7d", since index 102
     * wins over c.
     */
    public static Paint colorGuatemala(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * The stroke half of FILL_AND_STROKE widens the fill by one pixel on every side. A two-by-one
     * outline at small scales therefore still shows as a visible patch. colorElSalvador(19, 0)
     * gets "#6f9e4c".
     */
    public static Paint colorElSalvador(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorHonduras(13, 99) uses c, because 99 is not above 100, and case 13 gives "#d86161".
     */
    public static Paint colorHonduras(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorNicaragua(-5, 0) returns the neutral color, because no case handles zero or negative
     * values of c.
     */
    public static Paint colorNicaragua(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorCostaRica(6, 106) and colorCostaRica(6, 0) agree on "#01efa7", since index 106 maps to
     * the case-6 string.
     */
    public static Paint colorCostaRica(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorPanama(18, 129) returns "#e6ae51" from the highest index in the table, not case 18's
     * "#cb17c6".
     */
    public static Paint colorPanama(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Only a fresh Paint is changed, so no settings carry over between calls, and equal arguments
     * always give equal settings. colorColombia(22, 0) gets "#51a0a5".
     */
    public static Paint colorColombia(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorMexico(21, 0) gets "#68b7b0" from case 21, and colorMexico(21, 123) gets "#DA5B9A" from
     * index 123.
     */
    public static Paint colorMexico(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorDominicanRepublic(4, 101) gives "#c7b30e" from index 101, while
     * colorDominicanRepublic(4, 0) gives "#DA1010" from case 4.
     */
    public static Paint colorDominicanRepublic(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorCuba(27, 0) gives "#08f7e9". colorCuba(27, 200) gives the neutral color, since 200 is
     * above 100 and not in 101 to 129.
     */
    public static Paint colorCuba(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorFrenchGuiana(24, 124) and colorFrenchGuiana(24, 0) both give "#f6f2a5".
     */
    public static Paint colorFrenchGuiana(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorSaintLucia(11, 0) gives "#3e00c2" from case 11, and colorSaintLucia(11, 111) gives the
     * same string from index 111.
     */
    public static Paint colorSaintLucia(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * colorJamaica(8, 0) gives "#f46060", while colorJamaica(8, 101) gives "#c7b30e" because the
     * index overrides c.
     */
    public static Paint colorJamaica(int c , int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Maps the two ints to a #RRGGBB string in two stages. An index above 100 is matched alone
     * against 101 to 129 by a chain of equality tests, and c is never read. Any other index falls
     * to a switch on c for 1 to 29. Both tables list the same 29 strings in the same order, so
     * index 100 + k and c == k give the same color, and a change to one table must be copied to
     * the other to keep them matched.
     */
    private static String getCountryColor(int c, int countryColorIndex) {
        // Returned for every unmatched value in either branch, such as an index of 130 or a c of
        // 0.
        final String neutral = "#54514C";   //neutral

        // The test is strictly greater than 100, so an index of exactly 100 still goes to the
        // switch on c.
        if (countryColorIndex > 100) {
            // The tests run upward from 101 and stop at the first match. Index 129 passes 28
            // failed tests before it returns, and the result matches what a lookup by position
            // would give.
            if (countryColorIndex == 101) {
                return "#c7b30e";
            } else if (countryColorIndex == 102) {
                return "#6f2c7d";
            } else if (countryColorIndex == 103) {
                return "#2bb908";
            } else if (countryColorIndex == 104) {
                return "#DA1010";
            } else if (countryColorIndex == 105){
                 return "#e3ca71";
            } else if (countryColorIndex == 106) {
                 return "#01efa7";
            } else if (countryColorIndex == 107){
                return "#706ede";
            } else if (countryColorIndex == 108) {
               return "#f46060";
             }else if (countryColorIndex == 109) {
               return "#ef3301";
            } else if (countryColorIndex == 110) {
                return "#FFF715";
            } else if (countryColorIndex == 111) {
                return "#3e00c2";
            } else if (countryColorIndex == 112) {
                return "#e7e95d";
            } else if (countryColorIndex == 113) {
                return "#d86161";
            } else if (countryColorIndex == 114) {
                return "#98BB43";
            } else if (countryColorIndex == 115) {
                return "#C5BB7E";
            } else if (countryColorIndex == 116) {
                return "#01139E";
            } else if (countryColorIndex == 117) {
                return "#B98465";
            } else if (countryColorIndex == 118) {
                return "#cb17c6";
            } else if (countryColorIndex == 119) {
                return "#6f9e4c";
            } else if (countryColorIndex == 120) {
                return "#8349CC";
            } else if (countryColorIndex == 121) {
                return "#68b7b0";
            } else if (countryColorIndex == 122) {
                return "#51a0a5";
            } else if (countryColorIndex == 123) {
                return "#DA5B9A";
            } else if (countryColorIndex == 124) {
                return "#f6f2a5";
            } else if (countryColorIndex == 125){
                return "#c825b2";
            } else if (countryColorIndex == 126) {
                return "#c7680e";
            } else if (countryColorIndex == 127){
                return "#08f7e9";
            } else if (countryColorIndex == 128){
                return "#8cd608";
            } else if (countryColorIndex == 129){
                // 129 is the last index handled. 130 and above reach the final else and return the
                // neutral string.
                return "#e6ae51";
            } else
            return neutral;
        } else {
        // Reached for any index of 100 or less, including zero and negatives, and here only c
        // matters.
        switch (c) {
            // Case k returns the same string as index 100 + k above. Case 4 and index 104, for
            // instance, both give "#DA1010".
            case 1:
                return "#c7b30e";
            case 2:
                return "#6f2c7d";
            case 3:
                return "#2bb908";
            case 4:
                return "#DA1010";
            case 5:
                 return "#e3ca71";
            case 6:
                 return "#01efa7";
            case 7:
                return "#706ede";
            case 8:
               return "#f46060";
            case 9:
               return "#ef3301";
            case 10:
                return "#FFF715";
            case 11:
                return "#3e00c2";
            case 12:
                return "#e7e95d";
            case 13:
                return "#d86161";
            case 14:
                return "#98BB43";
            case 15:
                return "#C5BB7E";
            case 16:
                return "#01139E";
            case 17:
                return "#B98465";
            case 18:
                return "#cb17c6";
            case 19:
                return "#6f9e4c";
            case 20:
                return "#8349CC";
            case 21:
                return "#68b7b0";
            case 22:
                return "#51a0a5";
            case 23:
                return "#DA5B9A";
            case 24:
                return "#f6f2a5";
            case 25:
                return "#c825b2";
            case 26:
                return "#c7680e";
            case 27:
                return "#08f7e9";
            case 28:
                return "#8cd608";
            case 29:
                return "#e6ae51";
            // Covers a c of 0, negative values and values of 30 or more.
            default:
                return neutral;
            }
        }
    }

}
