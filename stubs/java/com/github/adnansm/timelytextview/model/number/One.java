/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 1, drawn
 * as a flag and a stem.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class One extends Figure {

    private static final One INSTANCE = new One();

    private One() {
        super(new float[][]{
                {0.3f, 0.25f},
                {0.3833f, 0.1833f},
                {0.4667f, 0.1167f},
                {0.55f, 0.05f},
                {0.55f, 0.2f},
                {0.55f, 0.35f},
                {0.55f, 0.5f},
                {0.55f, 0.65f},
                {0.55f, 0.8f},
                {0.55f, 0.95f},
                {0.55f, 0.95f},
                {0.55f, 0.95f},
                {0.55f, 0.95f}
        });
    }

    public static One getInstance() {
        return INSTANCE;
    }
}
