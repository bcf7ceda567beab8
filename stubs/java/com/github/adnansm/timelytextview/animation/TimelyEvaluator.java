/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry), written from the
 * app's calls: moves every control point along the line from its start to its end.
 */
package com.github.adnansm.timelytextview.animation;

import android.animation.TypeEvaluator;

public class TimelyEvaluator implements TypeEvaluator<float[][]> {

    @Override
    public float[][] evaluate(float fraction, float[][] startValue, float[][] endValue) {
        float[][] points = new float[startValue.length][];
        for (int i = 0; i < startValue.length; i++) {
            points[i] = new float[startValue[i].length];
            for (int j = 0; j < startValue[i].length; j++) {
                points[i][j] = (1 - fraction) * startValue[i][j] + fraction * endValue[i][j];
            }
        }
        return points;
    }
}
