// Stand-in for the tapadoo Alerter library (not served by any registry): only the members this
// app calls.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Builds one Alert for an activity and shows it over the activity's decor view. It hides itself
 * after its duration (3 s unless changed), on a tap (when dismissible) or when Alerter.hide()
 * is called. Showing a new alert first removes any alert already on that decor view.
 */
public final class Alerter {

    /** Decor view of the activity passed to the latest create(); hide() works on it. */
    public static WeakReference<ViewGroup> decorView;

    private final WeakReference<Activity> activity;
    private final Alert alert;

    private Alerter(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.alert = new Alert(activity);
    }

    public static Alerter create(Activity activity) {
        decorView = new WeakReference<>((ViewGroup) activity.getWindow().getDecorView());
        return new Alerter(activity);
    }

    /** Hides every alert on the latest create()'s decor view. */
    public static void hide() {
        ViewGroup decor = decorView != null ? decorView.get() : null;
        if (decor == null) return;
        for (int k = decor.getChildCount() - 1; k >= 0; k--) {
            View child = decor.getChildAt(k);
            if (child instanceof Alert) ((Alert) child).hide();
        }
    }

    public Alert getAlert() {
        return alert;
    }

    /** How long the alert stays, in milliseconds. */
    public Alerter setDuration(long milliseconds) {
        alert.duration = milliseconds;
        return this;
    }

    /** When true the alert stays until tapped, swiped or hidden. */
    public Alerter enableInfiniteDuration(boolean infinite) {
        alert.infinite = infinite;
        return this;
    }

    /** A sideways swipe on the alert dismisses it. */
    public Alerter enableSwipeToDismiss() {
        alert.swipeToDismiss = true;
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        alert.onHideListener = listener;
        return this;
    }

    /** Adds a button under the text; the listener alone decides whether the alert hides. */
    public Alerter addButton(CharSequence text, View.OnClickListener onClick) {
        alert.addButton(text, onClick);
        return this;
    }

    /** Shows the alert; null when the activity is gone or finishing. */
    public Alert show() {
        Activity a = activity.get();
        if (a == null || a.isFinishing() || alert.getParent() != null) return null;
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int k = decor.getChildCount() - 1; k >= 0; k--) {
            View child = decor.getChildAt(k);
            if (child instanceof Alert) ((Alert) child).removeNow();
        }
        alert.showIn(decor);
        return alert;
    }
}
