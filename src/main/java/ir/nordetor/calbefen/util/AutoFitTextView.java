/*
 * Shrinks a text view's font one pixel at a time until its text fits the width left after padding,
 * stopping at a lower bound. Measuring, width changes and text edits all call refitText. Each call
 * starts again from the upper bound, so the text can grow back after it has shrunk. Both bounds
 * are pixel sizes. The upper bound starts as the inflated text size, replaced by 30 when that size
 * is under 35, and the lower bound starts at 20.
 */
package ir.nordetor.calbefen.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoFitTextView extends AppCompatTextView {
    public float minTextSize, maxTextSize;

    public AutoFitTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
        if (maxTextSize < 35) maxTextSize = 30;
        minTextSize = 20;
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        if (maxTextSize < 35) maxTextSize = 30;
        minTextSize = 20;
    }

    /**
     * Neither setter refits; a new bound takes effect at the next refit.
     */
    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refitText(MeasureSpec.getSize(widthMeasureSpec), getText().toString());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            refitText(w, getText().toString());
        }
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start,
                                    final int before, final int after) {
        refitText(getWidth(), text.toString());
    }

    public final void refitText(int width, String newText) {
        // Before layout the width is 0, so nothing is changed; a later measure or size change
        // refits once a width exists.
        if (width > 0) {
            int availableWidth = width - getPaddingLeft() - getPaddingRight();
            float desiredTextSize = maxTextSize;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize);

            // Each step is applied with setTextSize before the next measurement, so measureText
            // sees the reduced size.
            while (desiredTextSize > minTextSize &&
                    getPaint().measureText(newText) > availableWidth) {
                desiredTextSize -= 1;

                // With max 30 and min 20, the tenth step reaches 20 and the loop ends there, even
                // if the text still overflows.
                if (desiredTextSize <= minTextSize) {
                    desiredTextSize = minTextSize;
                    break;
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize);
            }
            // Needed after the break, where the floor value was computed but not yet applied.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize);
        }
    }
}
