package com.obbetec.latinamericaempire2027.model;

import android.graphics.Path;

// Static helpers that build outline paths for individual map borders, scaled by a given factor.
public class GameMapDraw {

    /************************************* BORDER MAP BARBADOS********************************************************************/
    public static Path borderMapBarbados(double hw){
        // Barbados is a 2 by 1 rectangle in base units, the smallest outline here. Rounding can
        // shrink it. At hw=0.5, x 596 and 598 become 298 and 299, and y 119 and 118 become 59.5
        // rounded to 60 and 59, leaving 1 by 1 pixel. At hw=0.25, y becomes 29.75 rounded to 30
        // and 29.5 rounded to 30, so the height is zero and the fill is empty.
        Path destLine = new Path();
        // Math.round rounds halves up. At hw=1.5 this point is 596*1.5=894 and 119*1.5=178.5,
        // rounded to 179.
        destLine.moveTo(Math.round(596*hw),Math.round(119*hw));
        destLine.lineTo(Math.round(598*hw),Math.round(119*hw));
        destLine.lineTo(Math.round(598*hw), Math.round(118*hw));
        destLine.lineTo(Math.round(596*hw), Math.round(118*hw));
        // This point is the same as the one before it, so it adds only a zero-length segment, and
        // close() then runs back to the start.
        destLine.lineTo(Math.round(596*hw), Math.round(118*hw));
        // close() adds the last edge back to the moveTo point, so the outline is a closed shape
        // both for filling and for stroking.
        destLine.close();

        return destLine;
    }

    /************************************* BORDER MAP BELIZE********************************************************************/
    public static Path borderMapBelize(double hw){
        Path destLine = new Path();
        // The vertex list runs around the outline in one direction. Reordering points can make
        // edges cross, which changes what the fill covers.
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
        // This vertex returns to the starting point, so the close() that follows adds no visible
        // edge.
        destLine.lineTo(Math.round(392*hw), Math.round(92*hw));
        destLine.close();

        return destLine;
    }

    /************************************* BORDER MAP BOLIVIA********************************************************************/
    public static Path borderMapBolivia(double hw){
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
        // From here to about (621,312), several points match Brazil's points exactly or lie within
        // a unit or two of them, such as (565,257), (573,273), (603,297), (616,303) and (621,312).
        // Keep the two in step.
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
        // This edge and the next few form the shared stretch with Brazil, which lists (616,298)
        // rather than (616,297) here. At hw=1 the two edges sit one pixel apart.
        destLine.lineTo(Math.round(616*hw), Math.round(297*hw));
        destLine.lineTo(Math.round(616*hw),Math.round(303*hw));
        destLine.lineTo(Math.round(621*hw),Math.round(306*hw));
        destLine.lineTo(Math.round(621*hw),Math.round(312*hw));
        destLine.lineTo(Math.round(619*hw), Math.round(316*hw));
        destLine.lineTo(Math.round(617*hw), Math.round(319*hw));
        destLine.lineTo(Math.round(614*hw), Math.round(317*hw));
        destLine.lineTo(Math.round(612*hw),Math.round(316*hw));
        destLine.lineTo(Math.round(607*hw),Math.round(316*hw));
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
        // Ends on the starting vertex (553,337), so close() only seals the figure.
        destLine.lineTo(Math.round(553*hw),Math.round(337*hw));
        destLine.close();

        return destLine;
    }

    /************************************* BORDER MAP BRAZIL********************************************************************/
    public static Path borderMapBrazil(double hw){
        Path destLine = new Path();
        // The outline starts at its southernmost point and runs up the Atlantic side first, then
        // west along the north, then back down past Bolivia.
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
        destLine.lineTo(Math.round(787*hw),Math.round(249*hw));
        destLine.lineTo(Math.round(788*hw),Math.round(238*hw));
        destLine.lineTo(Math.round(782*hw),Math.round(230*hw));
        destLine.lineTo(Math.round(770*hw),Math.round(229*hw));
        destLine.lineTo(Math.round(751*hw),Math.round(215*hw));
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
        // This stretch runs back along Bolivia's border in the opposite direction to Bolivia's own
        // list. Matching vertices are what keep the shared edge aligned when scaled.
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
        destLine.lineTo(Math.round(650*hw), Math.round(355*hw));
        destLine.lineTo(Math.round(649*hw), Math.round(362*hw));
        // This edge jumps 26 base units west and 19 south, the longest step near the end. It cuts
        // across rather than tracing detail, so a shape drawn in that area at large hw may show a
        // gap.
        destLine.lineTo(Math.round(623*hw),Math.round(381*hw));
        destLine.lineTo(Math.round(628*hw),Math.round(382*hw));
        destLine.lineTo(Math.round(633*hw),Math.round(386*hw));
        destLine.lineTo(Math.round(638*hw), Math.round(386*hw));
        destLine.lineTo(Math.round(644*hw), Math.round(389*hw));
        destLine.lineTo(Math.round(651*hw), Math.round(394*hw));
        destLine.lineTo(Math.round(653*hw), Math.round(396*hw));
        // Returns to the starting vertex (654,402) before close(), so no extra edge is drawn.
        destLine.lineTo(Math.round(654*hw), Math.round(402*hw));
        destLine.close();

        return destLine;
    }
}
