package com.obbetec.latinamericaempire2027.model;
import android.graphics.Path;

/**
 * Builds one android.graphics.Path outline per country from fixed points in a shared base space.
 * Every point is scaled by c and rounded on its own, so outlines built with the same c line up on
 * one grid. A new country should use the same base space and the same multiply-then-round pattern
 * for each vertex.
 */
public class GameMapDraw {
    public static Path borderMapCostaRica(double c) {
        Path path = new Path();
        // Math.round on a double returns a long, which Path takes as a float. For c = 1.5, 438*1.5
        // = 657 and 149*1.5 = 223.5, which Math.round takes up to 224, so this vertex lands at
        // (657, 224). With c = 0 every vertex collapses to (0, 0) and the shape draws nothing
        // visible.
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
        // Repeats the start point, so the segment close() adds has zero length. Removing this line
        // leaves the drawn shape the same.
        path.lineTo(Math.round(438*c), Math.round(149*c));
        path.close();
        return path;
    }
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
    public static Path borderMapDominicanRepublic(double c) {
        Path path = new Path();
        // Starts at the same two vertices as the Haiti outline, (518,90) and (520,85). Keep both
        // copies equal so the shared border still meets after scaling.
        path.moveTo(Math.round(518*c), Math.round(90*c));
        path.lineTo(Math.round(520*c), Math.round(85*c));
        path.lineTo(Math.round(520*c), Math.round(79*c));
        // (530,79), (532,79) and (536,79) lie on one horizontal line, so the middle point adds no
        // corner. It still keeps its place in the point sequence.
        path.lineTo(Math.round(530*c), Math.round(79*c));
        // Removing this point would not change the shape, but it would shift the position of every
        // later vertex.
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
        path.lineTo(Math.round(458*c), Math.round(222*c));
        path.lineTo(Math.round(456*c), Math.round(220*c));
        path.lineTo(Math.round(455*c), Math.round(219*c));
        // moveTo starts a new contour inside the same Path, so this outline is drawn and filled
        // with the mainland above. This contour, and the one started at (389,197), end at the last
        // lineTo without returning to their start.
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
        path.moveTo(Math.round(391*c), Math.round(203*c));
        path.lineTo(Math.round(392*c), Math.round(203*c));
        path.lineTo(Math.round(392*c), Math.round(204*c));
        path.lineTo(Math.round(392*c), Math.round(205*c));
        path.lineTo(Math.round(390*c), Math.round(205*c));
        path.lineTo(Math.round(390*c), Math.round(204*c));
        path.lineTo(Math.round(390*c), Math.round(203*c));
        path.lineTo(Math.round(391*c), Math.round(203*c));
        // close() acts only on the contour started at (391,203), the last moveTo. The earlier
        // contours are not closed by this call.
        path.close();
        return path;
    }
    public static Path borderMapElSalvador(double c) {
        Path path = new Path();
        path.moveTo(Math.round(402*c), Math.round(120*c));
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
    public static Path borderMapFrenchGuiana(double c) {
        Path path = new Path();
        // For c = 2, the corners span x 1290 to 1330 and y 330 to 370. The scaled outline grows
        // linearly with c.
        path.moveTo(Math.round(657*c), Math.round(184*c));
        path.lineTo(Math.round(662*c), Math.round(178*c));
        path.lineTo(Math.round(665*c), Math.round(172*c));
        path.lineTo(Math.round(658*c), Math.round(166*c));
        path.lineTo(Math.round(649*c), Math.round(165*c));
        path.lineTo(Math.round(645*c), Math.round(170*c));
        path.lineTo(Math.round(647*c), Math.round(175*c));
        path.lineTo(Math.round(645*c), Math.round(185*c));
        path.lineTo(Math.round(657*c), Math.round(184*c));
        path.close();
        return path;
    }
    public static Path borderMapGuatemala(double c) {
        Path path = new Path();
        // (386,116) lies between El Salvador's (386,115) and (386,117). After rounding these
        // points can land on neighbouring pixels rather than the same one.
        path.moveTo(Math.round(386*c), Math.round(116*c));
        path.lineTo(Math.round(377*c), Math.round(115*c));
        path.lineTo(Math.round(370*c), Math.round(110*c));
        path.lineTo(Math.round(376*c), Math.round(102*c));
        path.lineTo(Math.round(383*c), Math.round(102*c));
        path.lineTo(Math.round(383*c), Math.round(100*c));
        path.lineTo(Math.round(383*c), Math.round(98*c));
        // The coordinate counts in these trailing comments include the moveTo point. The vertex at
        // 96 is the eighth point of this outline.
        path.lineTo(Math.round(379*c), Math.round(96*c)); //coordinate8
        path.lineTo(Math.round(381*c), Math.round(90*c));
        path.lineTo(Math.round(393*c), Math.round(90*c));
        path.lineTo(Math.round(394*c), Math.round(100*c));
        path.lineTo(Math.round(396*c), Math.round(101*c));
        path.lineTo(Math.round(400*c), Math.round(102*c));
        path.lineTo(Math.round(395*c), Math.round(107*c));
        path.lineTo(Math.round(395*c), Math.round(111*c));
        // The outline stops here without returning to (386,116). close() draws the final edge from
        // this point back to the start. (393,112) also appears in the El Salvador outline, so that
        // stretch of shared border meets exactly.
        path.lineTo(Math.round(393*c), Math.round(112*c));
        path.close();
        return path;
    }
    public static Path borderMapGuyana(double c) {
        Path path = new Path();
        path.moveTo(Math.round(599*c), Math.round(167*c));
        path.lineTo(Math.round(596*c), Math.round(165*c));
        path.lineTo(Math.round(596*c), Math.round(160*c));
        path.lineTo(Math.round(601*c), Math.round(157*c));
        path.lineTo(Math.round(600*c), Math.round(154*c));
        path.lineTo(Math.round(606*c), Math.round(150*c));
        // The numbered markers count points from the moveTo, which is point 1. Inserting or
        // removing a vertex above a marker makes its number wrong.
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
    public static Path borderMapHaiti(double c) {
        Path path = new Path();
        // The first two points (518,90) and (520,85) are the same as the start of the Dominican
        // Republic outline. Each vertex is rounded independently, so the two countries meet at the
        // same pixels at any scale. Changing either pair here means changing it there too, or a
        // gap or overlap appears along the shared edge.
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
        path.lineTo(Math.round(502*c), Math.round(85*c));
        path.lineTo(Math.round(499*c), Math.round(87*c));
        path.lineTo(Math.round(498*c), Math.round(88*c));
        path.lineTo(Math.round(502*c), Math.round(90*c));
        path.lineTo(Math.round(504*c), Math.round(91*c));
        path.lineTo(Math.round(518*c), Math.round(90*c));
        // Both Haiti and the other closed outlines repeat their start point before close(). The
        // closing edge is therefore zero length, and the shape is unchanged whether close() is
        // present or not.
        path.close();
        return path;
    }
}
