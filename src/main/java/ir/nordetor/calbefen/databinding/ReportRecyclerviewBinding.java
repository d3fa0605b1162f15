/*
 * Binds the report list layout, a ConstraintLayout root holding a FrameLayout and a RecyclerView,
 * into one object with typed fields. Both inflate overloads end in bind, which looks up the two
 * children by id and builds the binding only when both are found; otherwise it throws with the
 * missing id's resource name.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ReportRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout inboxNotifItems;

  @NonNull
  public final RecyclerView inboxNotifReportItemsRecycler;

  private ReportRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inboxNotifItems,
      @NonNull RecyclerView inboxNotifReportItemsRecycler) {
    this.rootView = rootView;
    this.inboxNotifItems = inboxNotifItems;
    this.inboxNotifReportItemsRecycler = inboxNotifReportItemsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the layout root; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRecyclerviewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id of the missing view.
    int id;
    // id tracks the current lookup. If the recycler is missing after the frame was found, the
    // message names inbox_notif_report_items_recycler.
    missingId: {
      id = R.id.inbox_notif_items;
      FrameLayout inboxNotifItems = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotifItems == null) {
        break missingId;
      }

      id = R.id.inbox_notif_report_items_recycler;
      RecyclerView inboxNotifReportItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotifReportItemsRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ReportRecyclerviewBinding((ConstraintLayout) rootView, inboxNotifItems,
          inboxNotifReportItemsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
