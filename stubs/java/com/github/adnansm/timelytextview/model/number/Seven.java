/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 7, drawn
 * as a top bar and a bent stem.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Seven extends Figure {

    private static final Seven INSTANCE = new Seven();

    private Seven() {
        super(new float[][]{
                {0.15f, 0.05f},
                {0.3833f, 0.05f},
                {0.6167f, 0.05f},
                {0.85f, 0.05f},
                {0.7333f, 0.2f},
                {0.6167f, 0.35f},
                {0.5f, 0.5f},
                {0.45f, 0.65f},
                {0.4f, 0.8f},
                {0.35f, 0.95f},
                {0.35f, 0.95f},
                {0.35f, 0.95f},
                {0.35f, 0.95f}
        });
    }

    public static Seven getInstance() {
        return INSTANCE;
    }
}
