/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 9, drawn
 * as a closed head and a tail.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Nine extends Figure {

    private static final Nine INSTANCE = new Nine();

    private Nine() {
        super(new float[][]{
                {0.85f, 0.35f},
                {0.8f, 0.62f},
                {0.15f, 0.62f},
                {0.15f, 0.35f},
                {0.15f, 0.03f},
                {0.85f, 0.03f},
                {0.85f, 0.35f},
                {0.88f, 0.7f},
                {0.6f, 0.95f},
                {0.2f, 0.92f},
                {0.2f, 0.92f},
                {0.2f, 0.92f},
                {0.2f, 0.92f}
        });
    }

    public static Nine getInstance() {
        return INSTANCE;
    }
}
