/*
 * Attaches a suppressed throwable directly to its exception through the standard addSuppressed
 * call.
 */
package com.google.android.gms.internal.gcm;

import io.reactivex.Observable;

public final class zzv extends Observable {
  @Override
  public final void zzd(Throwable exception, Throwable suppressed) {
    exception.addSuppressed(suppressed);
  }
}
