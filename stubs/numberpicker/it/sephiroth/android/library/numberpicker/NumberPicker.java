// Stand-in for it.sephiroth.android.library.numberpicker.NumberPicker (not served by any
// registry): only the members this app calls. A horizontal "−  value  +" stepper built in code.
package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends LinearLayout {

    /** Reports value changes and press-and-hold sessions on the step buttons. */
    public interface OnNumberPickerChangeListener {
        void onProgressChanged(NumberPicker numberPicker, int progress);

        void onStartTrackingTouch(NumberPicker numberPicker);

        void onStopTrackingTouch(NumberPicker numberPicker);
    }

    /**
     * A held step button repeats one step every 100 ms after a 400 ms pause; the library also has
     * a step size (picker_stepSize) and a tracker setting that changes how holding speeds up, and
     * this stub has neither.
     */
    private static final long REPEAT_DELAY_MS = 400;
    private static final long REPEAT_INTERVAL_MS = 100;

    /**
     * The range is fixed at 0 to Integer.MAX_VALUE and attrs is never read, whereas the library
     * takes its minimum and maximum from the picker_min and picker_max layout attributes.
     */
    private final int minValue = 0;
    private final int maxValue = Integer.MAX_VALUE;
    private int progress = minValue;
    private OnNumberPickerChangeListener listener;

    private final TextView decrement;
    private final TextView increment;
    private final EditText editText;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Keep "−" on the left and "+" on the right in right-to-left layouts too.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);

        decrement = makeStepButton(context, "−", -1);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setGravity(Gravity.CENTER);
        editText.setMinEms(3);
        editText.setSingleLine(true);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            commitTypedValue();
            return false;
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) commitTypedValue();
        });
        increment = makeStepButton(context, "+", 1);

        addView(decrement, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(increment, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showProgress();
    }

    public void setNumberPickerChangeListener(OnNumberPickerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the value, clamped to the picker's range. When {@code notifyListener} is true the
     * change listener hears about the new value.
     */
    public void setProgress(int value, boolean notifyListener) {
        progress = Math.max(minValue, Math.min(maxValue, value));
        showProgress();
        if (notifyListener && listener != null) {
            listener.onProgressChanged(this, progress);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        decrement.setEnabled(enabled);
        increment.setEnabled(enabled);
        editText.setEnabled(enabled);
        if (!enabled) stopRepeating();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRepeating();
        super.onDetachedFromWindow();
    }

    private void showProgress() {
        String text = Integer.toString(progress);
        if (!text.contentEquals(editText.getText())) editText.setText(text);
        decrement.setAlpha(progress > minValue ? 1f : 0.4f);
        increment.setAlpha(progress < maxValue ? 1f : 0.4f);
    }

    private void commitTypedValue() {
        String typed = editText.getText().toString().trim();
        int value;
        try {
            value = typed.isEmpty() ? minValue : Integer.parseInt(typed);
        } catch (NumberFormatException e) {
            value = progress;
        }
        if (value != progress) {
            setProgress(value, true);
        } else {
            showProgress();
        }
    }

    private void step(int delta) {
        long next = (long) progress + delta;
        if (next < minValue || next > maxValue) return;
        setProgress((int) next, true);
    }

    // Press-and-hold support: one step on press, then repeated steps while the finger stays down.
    private int repeatDelta;
    private final Runnable repeater = new Runnable() {
        @Override
        public void run() {
            step(repeatDelta);
            postDelayed(this, REPEAT_INTERVAL_MS);
        }
    };

    private void stopRepeating() {
        removeCallbacks(repeater);
    }

    private TextView makeStepButton(Context context, String label, int delta) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(22f);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setClickable(true);
        button.setOnTouchListener((View v, MotionEvent event) -> {
            if (!isEnabled()) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null) listener.onStartTrackingTouch(this);
                    step(delta);
                    repeatDelta = delta;
                    postDelayed(repeater, REPEAT_DELAY_MS);
                    v.setPressed(true);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopRepeating();
                    v.setPressed(false);
                    if (listener != null) listener.onStopTrackingTouch(this);
                    return true;
                default:
                    return true;
            }
        });
        return button;
    }
}
