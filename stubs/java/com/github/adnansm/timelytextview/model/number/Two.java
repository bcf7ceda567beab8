/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 2, drawn
 * as an arc, a curve down to the left and a base.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Two extends Figure {

    private static final Two INSTANCE = new Two();

    private Two() {
        super(new float[][]{
                {0.15f, 0.3f},
                {0.15f, 0f},
                {0.85f, 0f},
                {0.85f, 0.3f},
                {0.85f, 0.55f},
                {0.4f, 0.7f},
                {0.15f, 0.95f},
                {0.3833f, 0.95f},
                {0.6167f, 0.95f},
                {0.85f, 0.95f},
                {0.85f, 0.95f},
                {0.85f, 0.95f},
                {0.85f, 0.95f}
        });
    }

    public static Two getInstance() {
        return INSTANCE;
    }
}
