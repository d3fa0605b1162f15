/*
 * Wraps the item_dashboard_request_shimmer layout, which is bound only as a LinearLayout root with
 * no child fields. Both inflate overloads end in bind, which checks for a null root and casts it.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.taradod.hamkar.R;

public final class ItemDashboardRequestShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDashboardRequestShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRequestShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes give it no layout params until the caller
    // adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRequestShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_request_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardRequestShimmerBinding bind(@NonNull View rootView) {
    // No child ids are checked. A null root fails here with the message "rootView" before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    return new ItemDashboardRequestShimmerBinding((LinearLayout) rootView);
  }
}
