/*
 * Holds a shared logger and one static routine that first calls zbd on the zbn instance for the
 * given context. It then throws if the global GoogleApiClient set holds any client. Otherwise,
 * under the manager lock, it bumps the shared GoogleApiManager's counter and queues message 10 at
 * the front of its handler.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;
import java.util.Set;

public final class zbm {
    public static final Logger zba = new Logger("GoogleSignInCommon");

    public static void zbh(Context context) {
        zbn.zbc(context).zbd();
        Set clients = GoogleApiClient.zaa;
        synchronized (clients) {}
        // Any registered client cannot handle this operation.
        Iterator iterator = clients.iterator();
        if (iterator.hasNext()) {
            ((GoogleApiClient) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        // The static manager may be null, and holding zac keeps the null check, the counter bump
        // and the post together as one step.
        synchronized (GoogleApiManager.zac) {
            GoogleApiManager manager = GoogleApiManager.zad;
            if (manager != null) {
                // Bump the manager's counter and post message 10 ahead of everything else in its queue.
                manager.zao.incrementAndGet();
                Handler handler = manager.zat;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
            return;
        }
    }
}
