/*
 * Binds the item_entering_shimmer layout. inflate builds it and bind finds tv_enter and tv_exit
 * under a LinearLayout root, in that order. bind returns them in a new instance, or throws a
 * NullPointerException with the resource name of the first id it could not find.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemEnteringShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvExit;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private ItemEnteringShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvExit) {
    this.rootView = rootView;
    this.tvEnter = tvEnter;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteringShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteringShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns this layout's root even when a parent is
    // given. Adding it to parent is done by hand below.
    View root = inflater.inflate(R.layout.item_entering_shimmer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnteringShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_exit alone is absent, id was set to R.id.tv_exit just before the failed lookup, so the
    // message names it.
    missingId: {
      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemEnteringShimmerBinding((LinearLayout) rootView, tvEnter, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
