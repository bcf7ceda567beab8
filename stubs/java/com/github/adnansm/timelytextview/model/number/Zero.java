/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 0, drawn
 * as an ellipse.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Zero extends Figure {

    private static final Zero INSTANCE = new Zero();

    private Zero() {
        super(new float[][]{
                {0.5f, 0.05f},
                {0.6933f, 0.05f},
                {0.85f, 0.2515f},
                {0.85f, 0.5f},
                {0.85f, 0.7485f},
                {0.6933f, 0.95f},
                {0.5f, 0.95f},
                {0.3067f, 0.95f},
                {0.15f, 0.7485f},
                {0.15f, 0.5f},
                {0.15f, 0.2515f},
                {0.3067f, 0.05f},
                {0.5f, 0.05f}
        });
    }

    public static Zero getInstance() {
        return INSTANCE;
    }
}
