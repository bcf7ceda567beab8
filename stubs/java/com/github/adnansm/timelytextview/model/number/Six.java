/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 6, drawn
 * as a curve down the left into a closed bowl.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Six extends Figure {

    private static final Six INSTANCE = new Six();

    private Six() {
        super(new float[][]{
                {0.8f, 0.08f},
                {0.4f, 0f},
                {0.12f, 0.3f},
                {0.15f, 0.65f},
                {0.15f, 0.97f},
                {0.85f, 0.97f},
                {0.85f, 0.68f},
                {0.85f, 0.38f},
                {0.2f, 0.38f},
                {0.15f, 0.65f},
                {0.15f, 0.65f},
                {0.15f, 0.65f},
                {0.15f, 0.65f}
        });
    }

    public static Six getInstance() {
        return INSTANCE;
    }
}
