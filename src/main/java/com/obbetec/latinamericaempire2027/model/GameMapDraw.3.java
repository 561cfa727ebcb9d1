package com.obbetec.latinamericaempire2027.model;
import android.graphics.Path;

/**
 * Builds outline paths for map regions. Coordinates are written in an unscaled base space and
 * multiplied by the caller's ratio, so one table of points serves every screen size. Each method
 * returns a new Path on every call, so the caller owns it and may change it freely.
 */
public class GameMapDraw {


    /**
     * Returns the outline as several contours in one Path, each begun with moveTo. With ratio 0
     * every point collapses to (0,0); a negative ratio mirrors the shape through the origin.
     */
    public static Path  borderMapChile(double ratio){
        Path p = new Path();
        // Each vertex is scaled and then rounded on its own, so corners land on whole pixels. For
        // example, at ratio 1.5, 547 becomes 820.5, which Math.round turns into 821. Math.round
        // returns a long here, which is widened to float for moveTo and lineTo.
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
        // This contour ends by drawing back to its start point, (547,535). The close() at the end
        // of the method only applies to the last contour, so this explicit return is what seals
        // this one when it is stroked.
        p.lineTo(Math.round(547*ratio),Math.round( 535*ratio));

        // moveTo starts a new contour without a connecting line. This start point, (535,516), sits
        // one unit from (536,516) in the previous contour, so the pieces meet visually.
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
        // This line returns to (535,516) to close the contour by hand, for the same reason as the
        // first one.
        p.lineTo(Math.round(535*ratio),Math.round( 516*ratio));

        // This contour starts at (515,511), which is also a vertex of the previous contour.
        // Because the same base numbers go through the same rounding, the shared point stays
        // exactly joined at any ratio.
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

        // This contour runs back on itself in places: 507,451 to 501,452 retraces the 508,452 to
        // 501,453 edge. When the path is filled, the overlapping loops are resolved by the Path's
        // fill type, not by this code.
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
        // This line returns to the contour's start, (507,498).
        p.lineTo(Math.round(507*ratio),Math.round( 498*ratio));

        // This is the final contour. It alone is closed with close(), after its last lineTo has
        // already come back to the start point (518,454).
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
        // close() ends only the current contour. Any contour added after it would need its own
        // moveTo and its own closing.
        p.close();

        return p;
    }

    /**
     * Returns a single closed contour, scaled and rounded per vertex in the same way as
     * borderMapChile. Each call allocates a new Path.
     */
    public static Path  borderMapColombia(double ratio){
        Path p = new Path();
        // The contour starts and ends at (468,188). The final lineTo and close() together
        // guarantee the outline is sealed.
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
        p.lineTo(Math.round(649*ratio),Math.round(161*ratio));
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
        // close() adds a segment back to the contour's start. Since the previous lineTo already
        // reached (468,188), that added segment has zero length.
        p.close();
        return p;
    }

}
