/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 8, drawn
 * as two loops.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Eight extends Figure {

    private static final Eight INSTANCE = new Eight();

    private Eight() {
        super(new float[][]{
                {0.5f, 0.48f},
                {0.9f, 0.4f},
                {0.85f, 0.05f},
                {0.5f, 0.05f},
                {0.15f, 0.05f},
                {0.1f, 0.4f},
                {0.5f, 0.48f},
                {0.95f, 0.55f},
                {0.95f, 0.95f},
                {0.5f, 0.95f},
                {0.05f, 0.95f},
                {0.05f, 0.55f},
                {0.5f, 0.48f}
        });
    }

    public static Eight getInstance() {
        return INSTANCE;
    }
}
