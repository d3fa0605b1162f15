// Stand-in for the daimajia AndroidSwipeLayout library (not served by any registry): only the
// members this app calls.
package com.daimajia.swipe;

/** Swipe events of a SwipeLayout; override the ones wanted. */
public class SimpleSwipeListener {
    /** The layout starts to leave the closed state (drag or open()). */
    public void onStartOpen(SwipeLayout layout) {
    }

    /** The layout came to rest fully open. */
    public void onOpen(SwipeLayout layout) {
    }

    /** The layout came to rest closed. */
    public void onClose(SwipeLayout layout) {
    }
}
