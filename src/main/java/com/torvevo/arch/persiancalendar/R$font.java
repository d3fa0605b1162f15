/*
 * Three consecutive int constants, 2131296256 through 2131296258, identify font resources.
 */
package com.torvevo.arch.persiancalendar;

public final class R$font {
    public static final int iransans = 2131296256;
    public static final int iransans_bold = 2131296257;
    public static final int iransans_regular = 2131296258;
}
