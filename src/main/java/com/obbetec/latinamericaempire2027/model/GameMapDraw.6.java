package com.obbetec.latinamericaempire2027.model;
import android.graphics.Path;

/**
 * Each method builds a new Path on every call from fixed map coordinates multiplied by zoomFactor.
 * Callers own the returned Path, and nothing is cached or shared between calls.
 */
public class GameMapDraw {
    // PERU
    public static Path borderMapPeru(double zoomFactor) {
        Path path = new Path();

        // Math.round returns a long, which widens to the float parameters of moveTo and lineTo.
        // Each vertex therefore lands on a whole pixel after scaling rather than at a fractional
        // position.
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
        // This vertex repeats the x of the previous one and moves y by only one unit. After
        // rounding at small zoom factors the two can coincide, leaving a zero-length segment. That
        // segment adds nothing to the outline or the fill.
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
        path.lineTo(Math.round((double) 509 *zoomFactor), Math.round((double) 298*zoomFactor));
        path.lineTo(Math.round((double) 486 *zoomFactor), Math.round((double) 284*zoomFactor));
        path.lineTo(Math.round((double) 485 *zoomFactor), Math.round((double) 280*zoomFactor));
        path.lineTo(Math.round((double) 472 *zoomFactor), Math.round((double) 260*zoomFactor));
        path.lineTo(Math.round((double) 471 *zoomFactor), Math.round((double) 255*zoomFactor));
        path.lineTo(Math.round((double) 457 *zoomFactor), Math.round((double) 238*zoomFactor));
        path.lineTo(Math.round((double) 451 *zoomFactor), Math.round((double) 235*zoomFactor));
        path.lineTo(Math.round((double) 453 *zoomFactor), Math.round((double) 231*zoomFactor));
        path.lineTo(Math.round((double) 449 *zoomFactor), Math.round((double) 226*zoomFactor));
        // The outline ends on its starting point (456, 219), so close() below adds no visible
        // segment. It still marks the contour as closed, which matters for how stroke joins are
        // drawn at this corner.
        path.lineTo(Math.round((double) 456 *zoomFactor), Math.round((double) 219*zoomFactor));

        // close() applies only to the current contour. In this method that is the whole outline,
        // because there is a single moveTo.
        path.close();

        return path;
    }
    /**
     * This is a tiny two-by-one unit rectangle. At zoomFactor 0.5 its x values 597 and 599 scale
     * to 298.5 and 299.5, which round to 299 and 300. Its y values 114 and 115 scale to 57 and
     * 57.5, which round to 57 and 58. Below a zoom of about 0.5 the shape can collapse to a line
     * or a single point and become hard to see or to hit.
     */
    public static Path borderMapSaintLucia(double zoomFactor) {
        Path path = new Path();

        path.moveTo(Math.round((double) 599 *zoomFactor), Math.round((double) 115*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 115*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 114*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 114*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 115*zoomFactor));

        path.close();

        return path;
    }
    /**
     * Several separate island outlines are packed into one Path. Each moveTo starts a new contour,
     * so filling or stroking this Path draws all of them together. Hit-testing against it treats
     * them as a single region.
     */
    public static Path borderMapSmallIslands(double zoomFactor) {
        Path path = new Path();

        // Every contour in this method returns to its own start point with an explicit lineTo.
        // This matters because close() at the end closes only the last contour. A new island added
        // here should also end on its start point so that its stroked outline is complete.
        path.moveTo(Math.round((double) 576 *zoomFactor), Math.round((double) 133*zoomFactor));
        path.lineTo(Math.round((double) 574 *zoomFactor), Math.round((double) 133*zoomFactor));
        path.lineTo(Math.round((double) 574 *zoomFactor), Math.round((double) 132*zoomFactor));
        path.lineTo(Math.round((double) 575 *zoomFactor), Math.round((double) 131*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 131*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 132*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 133*zoomFactor));
        path.lineTo(Math.round((double) 577 *zoomFactor), Math.round((double) 134*zoomFactor));
        path.lineTo(Math.round((double) 576 *zoomFactor), Math.round((double) 133*zoomFactor));

        // Starting a contour with moveTo keeps it from being joined to the previous island by a
        // connecting line. Replacing a moveTo with lineTo would draw a stray edge between two
        // islands.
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
        // This point repeats the one before it, producing a zero-length segment. Removing it would
        // not change the drawn shape.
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

        // These contours lie far to the upper left of the other islands, yet they are still part
        // of the same Path. The bounds of the returned Path therefore span every island, not a
        // single cluster.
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

        // This is the largest contour in the method and sits far from the other islands. Its
        // bounds pull the computed bounds of the whole Path down to about y = 517 before scaling.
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

        // This contour goes back and forth over the same two points at the end. Its enclosed area
        // is very small, so at low zoom factors it may round to nothing.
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

        path.moveTo(Math.round((double) 597 *zoomFactor), Math.round((double) 111*zoomFactor));
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 110*zoomFactor));
        // This point repeats the previous vertex, so the segment between them has zero length.
        path.lineTo(Math.round((double) 596 *zoomFactor), Math.round((double) 110*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 109*zoomFactor));
        path.lineTo(Math.round((double) 599 *zoomFactor), Math.round((double) 111*zoomFactor));
        path.lineTo(Math.round((double) 597 *zoomFactor), Math.round((double) 111*zoomFactor));

        // close() closes only this final contour, starting at (597, 111). The other islands rely
        // on their explicit return to their start points. For filling, Android closes every
        // contour implicitly anyway.
        path.close();

        return path;
    }

}
