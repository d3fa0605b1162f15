// Stand-in for the daimajia AndroidSwipeLayout library (not served by any registry): only the
// members this app calls.
package com.daimajia.swipe.util;

public final class Attributes {
    private Attributes() {
    }

    /** Single: opening one row closes the others. Multiple (the default): rows open freely. */
    public enum Mode { Single, Multiple }
}
