/*
 * Records suppressed exceptions in a side table instead of on the exception itself. zzd files each
 * suppressed throwable in a list keyed by its main exception inside zzs, and polls zzs's reference
 * queue first to drop stale entries.
 */
package com.google.android.gms.internal.gcm;

import io.reactivex.Observable;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class zzu extends Observable {
  public final zzs zzdw = new zzs();

  @Override
  public final void zzd(Throwable exception, Throwable suppressed) {
    if (suppressed == exception) {
      throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }
    zzs map = this.zzdw;
    // Drop entries whose exceptions have been collected.
    for (Reference reference = map.zzdu.poll(); reference != null; reference = map.zzdu.poll()) {
      map.zzdt.remove(reference);
    }
    // The lookup key is built without a queue, while the stored key gets zzdu. putIfAbsent keeps
    // whichever list another thread stored first.
    zzt key = new zzt(exception, null);
    List list = map.zzdt.get(key);
    if (list == null) {
      list = new Vector<>(2);
      List<Throwable> existing = map.zzdt.putIfAbsent(new zzt(exception, map.zzdu), list);
      if (existing != null) {
        list = existing;
      }
    }
    list.add(suppressed);
  }
}
