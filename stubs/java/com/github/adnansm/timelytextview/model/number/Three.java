/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 3, drawn
 * as two bowls open to the left.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Three extends Figure {

    private static final Three INSTANCE = new Three();

    private Three() {
        super(new float[][]{
                {0.15f, 0.15f},
                {0.35f, 0f},
                {0.85f, 0.05f},
                {0.85f, 0.27f},
                {0.85f, 0.45f},
                {0.6f, 0.5f},
                {0.45f, 0.5f},
                {0.7f, 0.5f},
                {0.9f, 0.55f},
                {0.88f, 0.73f},
                {0.85f, 0.95f},
                {0.35f, 1f},
                {0.12f, 0.85f}
        });
    }

    public static Three getInstance() {
        return INSTANCE;
    }
}
