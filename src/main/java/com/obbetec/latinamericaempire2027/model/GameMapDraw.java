package com.obbetec.latinamericaempire2027.model;

import android.graphics.Path;

// Builds the outline paths of map regions, here Argentina and the Bahamas,
// scaled by a given factor.
public class GameMapDraw {
    /**
     * Returns a new Path on every call, so the caller owns it and may transform or change it
     * without affecting later calls. Each vertex is a fixed base coordinate multiplied by cSlot
     * and rounded to a whole pixel. For example, with cSlot = 1.5 the start point 547 becomes
     * Math.round(820.5) = 821 and 535 becomes Math.round(802.5) = 803. A cSlot of zero puts every
     * vertex at the origin, and a negative cSlot mirrors the outline through the origin.
     */
    public static Path borderMapArgentina(double cSlot) {
        Path p = new Path();
        // Math.round(double) returns a long, which Java widens to the float parameters of moveTo
        // and lineTo. Rounding happens before that conversion, so the vertices land on integer
        // pixels at any scale.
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
        p.lineTo(Math.round(650 * cSlot), Math.round(354 * cSlot));
        p.lineTo(Math.round(650 * cSlot), Math.round(355 * cSlot));
        p.lineTo(Math.round(644 * cSlot), Math.round(354 * cSlot));
        p.lineTo(Math.round(646 * cSlot), Math.round(352 * cSlot));
        p.lineTo(Math.round(641 * cSlot), Math.round(362 * cSlot));
        p.lineTo(Math.round(638 * cSlot), Math.round(363 * cSlot));
        p.lineTo(Math.round(636 * cSlot), Math.round(365 * cSlot));
        p.lineTo(Math.round(628 * cSlot), Math.round(365 * cSlot));
        p.lineTo(Math.round(615 * cSlot), Math.round(363 * cSlot));
        p.lineTo(Math.round(622 * cSlot), Math.round(353 * cSlot));
        p.lineTo(Math.round(607 * cSlot), Math.round(346 * cSlot));
        p.lineTo(Math.round(600 * cSlot), Math.round(345 * cSlot));
        p.lineTo(Math.round(583 * cSlot), Math.round(332 * cSlot));
        p.lineTo(Math.round(557 * cSlot), Math.round(331 * cSlot));
        p.lineTo(Math.round(575 * cSlot), Math.round(335 * cSlot));
        p.lineTo(Math.round(572 * cSlot), Math.round(338 * cSlot));
        p.lineTo(Math.round(571 * cSlot), Math.round(334 * cSlot));
        p.lineTo(Math.round(560 * cSlot), Math.round(333 * cSlot));
        p.lineTo(Math.round(558 * cSlot), Math.round(331 * cSlot));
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
        p.lineTo(Math.round(507 * cSlot), Math.round(498 * cSlot));
        p.lineTo(Math.round(510 * cSlot), Math.round(506 * cSlot));
        p.lineTo(Math.round(513 * cSlot), Math.round(505 * cSlot));
        p.lineTo(Math.round(515 * cSlot), Math.round(507 * cSlot));
        p.lineTo(Math.round(517 * cSlot), Math.round(513 * cSlot));
        p.lineTo(Math.round(533 * cSlot), Math.round(513 * cSlot));
        p.lineTo(Math.round(542 * cSlot), Math.round(519 * cSlot));
        p.lineTo(Math.round(542 * cSlot), Math.round(531 * cSlot));
        // This repeats the start point, so the segment added by close() has zero length. Moving or
        // removing this vertex makes close() draw a visible closing edge instead.
        p.lineTo(Math.round(547 * cSlot), Math.round(535 * cSlot));
        // close() ends the single contour, so stroking joins the last point to the first. Any
        // vertex added after this call would start a new contour.
        p.close();
        return p;
    }

    /**
     * Builds the outline from several separate contours, one per moveTo, all held in one Path that
     * is returned to the caller. Scaling and rounding work exactly as in borderMapArgentina. For
     * example, with cSlot = 2 the start point (504, 75) becomes (1008, 150).
     */
    public static Path borderMapBahamas(double cSlot){
        Path p = new Path();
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
        // Ending on the start point closes this first contour by geometry alone. The close() at
        // the end of the method only affects the last contour.
        p.lineTo(Math.round(504*cSlot),Math.round(75*cSlot));

        // moveTo starts a new contour without drawing a line from the previous point, so the
        // separate shapes stay unconnected when stroked. When the Path is filled, Android treats
        // each open contour as closed. When it is stroked, contours whose last point differs from
        // their first stay open.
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
        // This is a new contour. The lineTo steps that follow stay in it until the next moveTo, so
        // removing or reordering a moveTo merges neighbouring shapes into one connected outline.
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
        // This is a new contour. Its points up to the next moveTo, including the later run near x
        // 489 to 491, are joined to one another by lines.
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
        // This is a new contour. It ends on its own start point (478, 50), so a stroked outline is
        // closed here without needing close().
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
        // This is the last contour, and it is the only one that the close() below acts on.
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
        // close() connects the current point back to (484, 39), the start of this last contour
        // only. Here the two points already coincide, so the closing segment has zero length.
        p.close();
        return p;
    }

}
