/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry): the digit 4, drawn
 * as a stem, a diagonal and a bar.
 */
package com.github.adnansm.timelytextview.model.number;

import com.github.adnansm.timelytextview.model.Figure;

public class Four extends Figure {

    private static final Four INSTANCE = new Four();

    private Four() {
        super(new float[][]{
                {0.65f, 0.95f},
                {0.65f, 0.65f},
                {0.65f, 0.35f},
                {0.65f, 0.05f},
                {0.4733f, 0.25f},
                {0.2967f, 0.45f},
                {0.12f, 0.65f},
                {0.3733f, 0.65f},
                {0.6267f, 0.65f},
                {0.88f, 0.65f},
                {0.88f, 0.65f},
                {0.88f, 0.65f},
                {0.88f, 0.65f}
        });
    }

    public static Four getInstance() {
        return INSTANCE;
    }
}
