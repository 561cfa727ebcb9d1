package com.obbetec.latinamericaempire2027.model;
import android.graphics.Path;

// Static helpers that build country border outlines as Paths,
// scaling each hand-placed coordinate by a given factor.
public class GameMapDraw
{
    /**
     * Builds the Honduras outline from fixed base coordinates, each multiplied by zoomRatio and
     * rounded to the nearest whole pixel. With zoomRatio 1.0 the points land exactly on the listed
     * numbers; with 2.5 the first point 405,121 becomes 1013,303 (1012.5 and 302.5 both round half
     * up). A zoomRatio of zero collapses every point onto the origin, so the path encloses
     * nothing.
     */
    public static Path borderMapHonduras(double zoomRatio)
    {
        // A new Path is returned on every call, so callers may transform or reuse it without
        // affecting later calls.
        Path locationPath = new Path();
        // Math.round on a double returns a long, which Java widens to float for Path.moveTo and
        // lineTo; very large zoom ratios can therefore lose precision in the float conversion.
        locationPath.moveTo(Math.round(405 * zoomRatio), Math.round(121 * zoomRatio));
        locationPath.lineTo(Math.round(403 * zoomRatio), Math.round(116 * zoomRatio));
        locationPath.lineTo(Math.round(398 * zoomRatio), Math.round(115 * zoomRatio));
        locationPath.lineTo(Math.round(393 * zoomRatio), Math.round(112 * zoomRatio));
        locationPath.lineTo(Math.round(394 * zoomRatio), Math.round(108 * zoomRatio));
        locationPath.lineTo(Math.round(400 * zoomRatio), Math.round(104 * zoomRatio));
        locationPath.lineTo(Math.round(406 * zoomRatio), Math.round(102 * zoomRatio));
        locationPath.lineTo(Math.round(411 * zoomRatio), Math.round(102 * zoomRatio));
        locationPath.lineTo(Math.round(413 * zoomRatio), Math.round(103 * zoomRatio));
        locationPath.lineTo(Math.round(423 * zoomRatio), Math.round(101 * zoomRatio));
        locationPath.lineTo(Math.round(430 * zoomRatio), Math.round(104 * zoomRatio));
        locationPath.lineTo(Math.round(434 * zoomRatio), Math.round(105 * zoomRatio));
        locationPath.lineTo(Math.round(437 * zoomRatio), Math.round(106 * zoomRatio));
        locationPath.lineTo(Math.round(436 * zoomRatio), Math.round(109 * zoomRatio));
        // close() joins the last point back to 405,121, so the first vertex does not need to be
        // repeated here as it is in some of the other outlines.
        locationPath.close();

        return locationPath;
    }

    /**
     * Builds the Jamaica outline with the same scale-then-round rule as the other methods.
     */
    public static Path borderMapJamaica(double zoomRatio)
    {
        Path locationPath = new Path();
        // Rounding each point separately means two nearby vertices can merge at small zoom ratios.
        // At 0.5, 474,86 and 472,86 become 237,43 and 236,43, and at 0.25 both become 119 or 118
        // and 22, so the shape can lose detail.
        locationPath.moveTo(Math.round(487 * zoomRatio), Math.round(91 * zoomRatio));
        locationPath.lineTo(Math.round(486 * zoomRatio), Math.round(88  * zoomRatio));
        locationPath.lineTo(Math.round(479 * zoomRatio), Math.round(85  * zoomRatio));
        locationPath.lineTo(Math.round(474 * zoomRatio), Math.round(86  * zoomRatio));
        locationPath.lineTo(Math.round(472 * zoomRatio), Math.round(86  * zoomRatio));
        locationPath.lineTo(Math.round(472 * zoomRatio), Math.round(88  * zoomRatio));
        locationPath.lineTo(Math.round(476 * zoomRatio), Math.round(92  * zoomRatio));
        locationPath.lineTo(Math.round(481 * zoomRatio), Math.round(92  * zoomRatio));
        // This point repeats the starting vertex, so close() adds only a zero-length segment;
        // removing either one leaves the same filled shape.
        locationPath.lineTo(Math.round(487 * zoomRatio), Math.round(91 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Builds the Mexico outline, the longest list here. The order of the points defines the
     * outline, so inserting or reordering a vertex can make edges cross and change which areas are
     * filled under the default winding rule.
     */
    public static Path borderMapMexico(double zoomRatio)
    {
        Path locationPath = new Path();
        // The outline starts and ends at 370,110; a new vertex should go between two existing
        // neighbours rather than at the start, or the closing edge will move.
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
        // The edge from 347,86 to 333,68 is one of the longest straight runs. Rounding at each
        // zoom can shift its end points by up to half a pixel, so outlines that meet along a
        // shared border may show small gaps or overlaps.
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
        locationPath.lineTo(Math.round(206 * zoomRatio), Math.round(1 * zoomRatio));
        locationPath.lineTo(Math.round(190 * zoomRatio), Math.round(1 * zoomRatio));
        // From here the outline runs back on itself in a narrow band that goes out and returns
        // close by, so points in this part lie near each other and are the most likely to cross if
        // edited.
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
        // This repeats the starting point, so close() adds only a zero-length segment.
        locationPath.lineTo(Math.round(370 * zoomRatio), Math.round(110 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Builds the Nicaragua outline. Its northern edge around 405,122 to 438,111 lies next to the
     * Honduras points, which start at 405,121. The two shapes are listed separately, so moving a
     * shared vertex in one does not move it in the other.
     */
    public static Path borderMapNicaragua(double zoomRatio)
    {
        Path locationPath = new Path();
        locationPath.moveTo(Math.round(434 * zoomRatio), Math.round(133 * zoomRatio));
        locationPath.lineTo(Math.round(426 * zoomRatio), Math.round(132 * zoomRatio));
        locationPath.lineTo(Math.round(416 * zoomRatio), Math.round(132 * zoomRatio));
        // This point sits one unit below the first Honduras vertex, 405,121. After rounding at
        // most zoom ratios the two stay about one pixel apart.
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
        // This repeats the starting vertex, so the closing edge has no length.
        locationPath.lineTo(Math.round(434 * zoomRatio), Math.round(133 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Builds the Panama outline. The western end near 439,150 and 440,142 is close to the last
     * Nicaragua points, which reach 434,133, without sharing them.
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
        locationPath.lineTo(Math.round(440 * zoomRatio), Math.round(142 * zoomRatio));
        locationPath.lineTo(Math.round(445 * zoomRatio), Math.round(145 * zoomRatio));
        locationPath.lineTo(Math.round(453 * zoomRatio), Math.round(146 * zoomRatio));
        locationPath.lineTo(Math.round(459 * zoomRatio), Math.round(142 * zoomRatio));
        locationPath.lineTo(Math.round(466 * zoomRatio), Math.round(142 * zoomRatio));
        locationPath.lineTo(Math.round(473 * zoomRatio), Math.round(141 * zoomRatio));
        locationPath.lineTo(Math.round(476 * zoomRatio), Math.round(143 * zoomRatio));
        // This repeats the starting vertex, 479,147, so close() adds nothing visible.
        locationPath.lineTo(Math.round(479 * zoomRatio), Math.round(147 * zoomRatio));
        locationPath.close();

        return locationPath;
    }

    /**
     * Builds the Paraguay outline, which is placed far from the other shapes, with x from 585 to
     * 646 and y from 315 to 364. Points at that range grow fastest with zoomRatio: at 2.0, 646
     * becomes 1292.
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
        // The outline goes back to x 614 here and then jumps to 632, so edges in this area lie
        // close together. A small change to one of these points can make the edges cross.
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
        // This returns to the starting point, 622,353, so the closing segment has zero length.
        locationPath.lineTo(Math.round(622 * zoomRatio), Math.round(353 * zoomRatio));
        locationPath.close();

        return locationPath;
    }
}
