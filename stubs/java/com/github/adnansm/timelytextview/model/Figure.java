/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the control points
 * of one digit, thirteen points for four cubic curves, so that any digit morphs into any other.
 */
package com.github.adnansm.timelytextview.model;

public abstract class Figure {

    private final float[][] mControlPoints;

    protected Figure(float[][] controlPoints) {
        mControlPoints = controlPoints;
    }

    public float[][] getControlPoints() {
        return mControlPoints;
    }
}
