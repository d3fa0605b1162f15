package com.google.android.gms.internal.gcm;

import androidx.window.core.AndroidLogger;

/**
 * Exposes one shared logger instance as a static constant.
 */
public final class zzm {
  public static final AndroidLogger zzdk = new AndroidLogger();
}
