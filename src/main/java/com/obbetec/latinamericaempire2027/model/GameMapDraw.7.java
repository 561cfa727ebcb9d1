package com.obbetec.latinamericaempire2027.model;
import android.graphics.Path;

/**
 * This file holds one part of the GameMapDraw class. This part builds the outline paths
 * of several country borders on the map, scaling each point by a given factor.
 */
public class GameMapDraw {

    /**
     * Builds the closed outline from fixed map coordinates, each multiplied by scale and rounded
     * to the nearest whole pixel. With scale 1.5 the start point (626, 186) becomes (939, 279). A
     * new Path is made on every call, so callers that keep one across frames must rebuild it when
     * scale changes.
     */
    public static Path borderMapSuriname(double scale) {

        Path poligono= new Path();

        // The outline starts and ends on this point; the last lineTo returns here before close, so
        // close adds no extra edge.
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
     * Outline of one closed shape, started at (592, 137) and returned to that same point before
     * close. With scale 2 the start becomes (1184, 274).
     */
    public static Path borderMapTrinidadAndTobago(double scale) {

        Path poligono= new Path();

        // Math.round on a double yields a long, which Java widens to float for Path, so every
        // vertex lands on a whole pixel of the scaled map.
        poligono.moveTo((Math.round(592*scale)), (Math.round(137*scale)));
        poligono.lineTo((Math.round(591*scale)), (Math.round(133*scale)));
        poligono.lineTo((Math.round(592*scale)), (Math.round(132*scale)));
        poligono.lineTo((Math.round(598*scale)), (Math.round(131*scale)));
        poligono.lineTo((Math.round(599*scale)), (Math.round(130*scale)));
        // The next two points share x = 601 and step down one unit at a time, so at small scales
        // rounding can merge them into one vertex; the path stays valid.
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
     * Builds the outline touching the top edge of the map at y = 1. A scale of 0 collapses every
     * point to (0, 0) and yields an empty-looking path; negative scales mirror the shape about the
     * origin.
     */
    public static Path borderMapUSA(double scale) {

        Path poligono= new Path();

        // The start point and the last lineTo sit at different x (207 and 461), so close draws a
        // straight edge along y = 1 back to here instead of retracing a border.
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
        // The points from here back to (389, 18) double back on themselves, so the outline crosses
        // itself; with Path's default winding fill the overlapping parts are still filled.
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
        // From (452, 20) the outline jumps to y = 2 and back down to y = 11, drawing a narrow
        // spike; with scale 1 it spans 18 pixels in height.
        poligono.lineTo ((Math.round(450*scale)), (Math.round(2*scale)));
        poligono.lineTo ((Math.round(450*scale)), (Math.round(11*scale)));
        poligono.lineTo ((Math.round(454*scale)), (Math.round(4*scale)));
        poligono.lineTo ((Math.round(455*scale)), (Math.round(3*scale)));
        poligono.lineTo ((Math.round(460*scale)), (Math.round(2*scale)));
        poligono.lineTo ((Math.round(461*scale)), (Math.round(1*scale)));

        // Closes from (461, 1) to the moveTo point (207, 1), which makes the long top edge of the
        // shape.
        poligono.close();

        return poligono;
    }

    /**
     * Outline of one closed shape whose last lineTo returns to its start point (615, 404). With
     * scale 0.5, (615, 404) becomes (308, 202) because Math.round rounds 307.5 up.
     */
    public static Path borderMapUruguay(double scale) {

        Path poligono= new Path();

        // Rounding each coordinate separately can shift scaled neighbours by one pixel relative to
        // each other, so edges of shapes built with the same scale line up only to within a pixel.
        poligono.moveTo((Math.round(615*scale)), (Math.round(404*scale)));
        poligono.lineTo((Math.round(620*scale)), (Math.round(389*scale)));
        poligono.lineTo((Math.round(619*scale)), (Math.round(387*scale)));
        poligono.lineTo((Math.round(620*scale)), (Math.round(384*scale)));
        poligono.lineTo((Math.round(621*scale)), (Math.round(382*scale)));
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
     * Builds a Path holding two separate contours: the main outline, and a second small closed
     * shape that starts with its own moveTo.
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
        poligono.lineTo((Math.round(583*scale)), (Math.round(176*scale)));
        poligono.lineTo((Math.round(570*scale)), (Math.round(174*scale)));
        poligono.lineTo((Math.round(578*scale)), (Math.round(187*scale)));
        poligono.lineTo((Math.round(567*scale)), (Math.round(194*scale)));
        poligono.lineTo((Math.round(556*scale)), (Math.round(193*scale)));
        // This lineTo returns the first contour to its start point but no close follows, so that
        // contour is left open; fill still treats it as closed, while a stroke has no joined
        // corner at this point.
        poligono.lineTo((Math.round(551*scale)), (Math.round(186*scale)));
        // Starting a new contour here keeps the smaller shape from being joined to the main
        // outline by a connecting edge.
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
        // close applies only to the current contour, the one begun by the second moveTo, and joins
        // (551, 86) to itself since its last point matches its start.
        poligono.close();

        return poligono;
    }

}
