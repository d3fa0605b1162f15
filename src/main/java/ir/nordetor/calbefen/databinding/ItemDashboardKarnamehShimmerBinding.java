/*
 * Binds the item_dashboard_karnameh_shimmer layout, a CardView root, to the three TextViews it
 * contains. It looks up the same ids as ItemDashboardKarnamehBinding: tv_desc, tv_title and
 * tv_value1. The inflate overloads feed the inflated tree to bind, which checks the ids in that
 * order and throws a NullPointerException with the resource name of the first one missing.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemDashboardKarnamehShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  private ItemDashboardKarnamehShimmerBinding(@NonNull CardView rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardKarnamehShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, so the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardKarnamehShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Adding by hand afterwards lets bind always receive the item
    // root, and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_karnameh_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardKarnamehShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block early means a lookup returned null, and id then identifies that
    // lookup.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with ClassCastException
      // unless the root is a CardView.
      return new ItemDashboardKarnamehShimmerBinding((CardView) rootView, tvDesc, tvTitle,
          tvValue1);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/entry,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
