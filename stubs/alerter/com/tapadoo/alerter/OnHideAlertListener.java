// Stand-in for the tapadoo Alerter library (not served by any registry): only the members this
// app calls.
package com.tapadoo.alerter;

/** Told once when an alert has left the screen, for whatever reason. */
public interface OnHideAlertListener {
    void onHide();
}
