// Stand-in for the leandroborgesferreira loading-button library (not served by any registry):
// only the members this app calls.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that can show it is busy: startAnimation() hides its text, disables it and spins an
 * arc in its middle; revertAnimation() puts the text and the enabled state back.
 */
public class CircularProgressButton extends AppCompatButton {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private ValueAnimator spinner;
    private float angle;
    private boolean loading;
    private CharSequence savedText;
    private boolean savedEnabled;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Enters the loading state; does nothing if already loading. */
    public void startAnimation() {
        if (loading) return;
        loading = true;
        savedText = getText();
        savedEnabled = isEnabled();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
        arcPaint.setColor(getCurrentTextColor());
        setText("");
        setEnabled(false);
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(900L);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    /** Leaves the loading state, restoring the text and enabled state; does nothing otherwise. */
    public void revertAnimation() {
        if (!loading) return;
        loading = false;
        stopSpinner();
        setText(savedText);
        setEnabled(savedEnabled);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) * 0.6f;
        if (size <= 0) size = Math.min(getWidth(), getHeight()) * 0.6f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        arcBounds.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawArc(arcBounds, angle, 270f, false, arcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinner();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loading && spinner != null && !spinner.isStarted()) spinner.start();
    }

    private void stopSpinner() {
        if (spinner != null) {
            spinner.cancel();
            if (!loading) spinner = null;
        }
    }
}
