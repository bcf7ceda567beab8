/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 5, drawn
 * as a top bar, a short stem and a bowl.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Five extends Figure {

    private static final Five INSTANCE = new Five();

    private Five() {
        super(new float[][]{
                {0.85f, 0.05f},
                {0.6333f, 0.05f},
                {0.4167f, 0.05f},
                {0.2f, 0.05f},
                {0.19f, 0.1833f},
                {0.18f, 0.3167f},
                {0.17f, 0.45f},
                {0.4f, 0.35f},
                {0.9f, 0.38f},
                {0.87f, 0.68f},
                {0.85f, 0.98f},
                {0.35f, 1f},
                {0.12f, 0.85f}
        });
    }

    public static Five getInstance() {
        return INSTANCE;
    }
}
