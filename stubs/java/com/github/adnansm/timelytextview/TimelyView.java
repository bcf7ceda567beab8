/*
 * Stand-in for com.github.adnansm.timelytextview (not served by any registry), written from the
 * app's calls: a view that draws a digit from its control points and morphs between digits.
 */
package com.github.adnansm.timelytextview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.github.adnansm.timelytextview.animation.TimelyEvaluator;
import com.github.adnansm.timelytextview.model.NumberUtils;

public class TimelyView extends View {

    public static final Property<TimelyView, float[][]> CONTROL_POINTS_PROPERTY =
            new Property<TimelyView, float[][]>(float[][].class, "controlPoints") {
                @Override
                public float[][] get(TimelyView view) {
                    return view.mControlPoints;
                }

                @Override
                public void set(TimelyView view, float[][] value) {
                    view.setControlPoints(value);
                }
            };

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float[][] mControlPoints;

    public TimelyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public float[][] getControlPoints() {
        return mControlPoints;
    }

    public void setControlPoints(float[][] controlPoints) {
        mControlPoints = controlPoints;
        invalidate();
    }

    /**
     * An animator, not yet started, from the digit shown now to the given one.
     */
    public ObjectAnimator animate(int digit) {
        float[][] start = mControlPoints != null ? mControlPoints : NumberUtils.getControlPointsFor(0);
        return ObjectAnimator.ofObject(this, CONTROL_POINTS_PROPERTY, new TimelyEvaluator(),
                start, NumberUtils.getControlPointsFor(digit));
    }

    /**
     * The points are in a unit square: a start point, then three points for each cubic curve.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mControlPoints == null) {
            return;
        }
        float inset = mPaint.getStrokeWidth();
        float width = getWidth() - 2 * inset;
        float height = getHeight() - 2 * inset;
        mPath.reset();
        mPath.moveTo(inset + mControlPoints[0][0] * width, inset + mControlPoints[0][1] * height);
        for (int i = 1; i + 2 < mControlPoints.length; i += 3) {
            mPath.cubicTo(inset + mControlPoints[i][0] * width, inset + mControlPoints[i][1] * height,
                    inset + mControlPoints[i + 1][0] * width, inset + mControlPoints[i + 1][1] * height,
                    inset + mControlPoints[i + 2][0] * width, inset + mControlPoints[i + 2][1] * height);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
