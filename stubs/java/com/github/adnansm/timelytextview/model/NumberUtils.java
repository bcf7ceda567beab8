/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry), written from the
 * app's calls.
 */
package com.github.adnansm.timelytextview.model;

import com.github.adnansm.timelytextview.model.number.Eight;
import com.github.adnansm.timelytextview.model.number.Five;
import com.github.adnansm.timelytextview.model.number.Four;
import com.github.adnansm.timelytextview.model.number.Nine;
import com.github.adnansm.timelytextview.model.number.One;
import com.github.adnansm.timelytextview.model.number.Seven;
import com.github.adnansm.timelytextview.model.number.Six;
import com.github.adnansm.timelytextview.model.number.Three;
import com.github.adnansm.timelytextview.model.number.Two;
import com.github.adnansm.timelytextview.model.number.Zero;

public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * @throws IllegalArgumentException for anything but a digit from 0 to 9
     */
    public static float[][] getControlPointsFor(int digit) {
        switch (digit) {
            case 0: return Zero.getInstance().getControlPoints();
            case 1: return One.getInstance().getControlPoints();
            case 2: return Two.getInstance().getControlPoints();
            case 3: return Three.getInstance().getControlPoints();
            case 4: return Four.getInstance().getControlPoints();
            case 5: return Five.getInstance().getControlPoints();
            case 6: return Six.getInstance().getControlPoints();
            case 7: return Seven.getInstance().getControlPoints();
            case 8: return Eight.getInstance().getControlPoints();
            case 9: return Nine.getInstance().getControlPoints();
            default: throw new IllegalArgumentException("Not a digit: " + digit);
        }
    }
}
