// Stand-in for the tapadoo Alerter library (not served by any registry): only the members this
// app calls.
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The banner itself: title, text and an optional row of buttons on a coloured background,
 * built in code. Alerter adds it to the top of the activity's decor view.
 */
public class Alert extends FrameLayout {

    private final LinearLayout content;
    private final TextView title;
    private final TextView text;
    private final LinearLayout buttons;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoHide = this::hide;
    private final int touchSlop;

    private Typeface buttonTypeface;
    private int contentGravity = Gravity.START;
    private boolean dismissible = true;
    long duration = 3000L;
    boolean infinite;
    boolean swipeToDismiss;
    OnHideAlertListener onHideListener;

    private boolean hidden;
    private boolean swiping;
    private float downX, downY;

    Alert(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(0xFF37474F);
        setElevation(dp(8));
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissible) hide();
        });

        // Only a title, a text and a button row are built here; Alerter's own alert also has an
        // icon, shown by default, and an optional progress bar, and this stub has neither.
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        content.setPadding(pad, pad + statusBarHeight(), pad, pad);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        title = label(context, 16f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        text = label(context, 14f);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setVisibility(GONE);
        content.addView(title);
        content.addView(text);
        content.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        applyGravity();
    }

    public void setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    public void setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }

    public void setText(int resId) {
        setText(getContext().getText(resId));
    }

    public void setAlertBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTitleTypeface(Typeface typeface) {
        title.setTypeface(typeface);
    }

    public void setTextTypeface(Typeface typeface) {
        text.setTypeface(typeface);
    }

    /** Applies to the buttons already added and to later ones. */
    public void setButtonTypeFace(Typeface typeface) {
        buttonTypeface = typeface;
        for (int k = 0; k < buttons.getChildCount(); k++) {
            ((Button) buttons.getChildAt(k)).setTypeface(typeface);
        }
    }

    /** Horizontal gravity of the title, text and buttons, e.g. Gravity.END. */
    public void setContentGravity(int gravity) {
        contentGravity = gravity;
        applyGravity();
    }

    /** Whether a tap on the alert hides it. */
    public void setDismissible(boolean value) {
        dismissible = value;
    }

    void addButton(CharSequence label, OnClickListener onClick) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setAllCaps(false);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(0x33FFFFFF);
        if (buttonTypeface != null) b.setTypeface(buttonTypeface);
        b.setOnClickListener(onClick);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(4), dp(8), dp(4), 0);
        buttons.addView(b, lp);
        buttons.setVisibility(VISIBLE);
    }

    /** Adds the alert to the top of decor, slides it in and starts its timer. */
    void showIn(ViewGroup decor) {
        decor.addView(this, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setTranslationY(-dp(200));
        animate().translationY(0f).setDuration(250L).start();
        if (!infinite) handler.postDelayed(autoHide, Math.max(0L, duration));
    }

    /** Slides the alert out, removes it and tells the hide listener; later calls do nothing. */
    void hide() {
        if (hidden) return;
        hidden = true;
        handler.removeCallbacks(autoHide);
        animate().cancel();
        animate().translationY(-getHeight() - dp(8)).setDuration(200L)
                .withEndAction(this::removeNow).start();
    }

    /** Removes the alert at once (no animation) and tells the hide listener once. */
    void removeNow() {
        hidden = true;
        handler.removeCallbacks(autoHide);
        animate().cancel();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        parent.removeView(this);
        if (onHideListener != null) onHideListener.onHide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeToDismiss) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            swiping = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getRawX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getRawY() - downY)) {
                swiping = true;
            }
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeToDismiss) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getRawX() - downX;
                if (!swiping && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getRawY() - downY)) {
                    swiping = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev); // ends the pending click
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    setTranslationX(dx);
                    setAlpha(1f - Math.min(1f, Math.abs(dx) / Math.max(1, getWidth())));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    float dx = ev.getRawX() - downX;
                    if (Math.abs(dx) > getWidth() / 3f) {
                        hidden = true;
                        handler.removeCallbacks(autoHide);
                        animate().translationX(Math.signum(dx) * getWidth()).alpha(0f)
                                .setDuration(150L).withEndAction(this::removeNow).start();
                    } else {
                        animate().translationX(0f).alpha(1f).setDuration(150L).start();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoHide);
        super.onDetachedFromWindow();
    }

    private void applyGravity() {
        int g = contentGravity | Gravity.CENTER_VERTICAL;
        title.setGravity(g);
        text.setGravity(g);
        buttons.setGravity(g);
    }

    private TextView label(Context context, float sp) {
        TextView v = new TextView(context);
        v.setTextColor(Color.WHITE);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        v.setVisibility(GONE);
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return v;
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
