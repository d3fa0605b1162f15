/*
 * Binds the fragment_inbox_notif_items layout, whose ConstraintLayout root holds two nested
 * layouts. bind wraps each in its own binding, LayoutRecyclerviewBinding and
 * ReportRecyclerviewBinding, and exposes the root a second time as swipeLayoutForNotification.
 * inflate creates the root and passes it to bind. An instance exists only when both nested views
 * are found and both nested binds return.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class FragmentInboxNotifItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutRecyclerviewBinding itemsNotifRecycler;

  @NonNull
  public final ReportRecyclerviewBinding itemsNotifReportRecycler;

  /**
   * The same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout swipeLayoutForNotification;

  private FragmentInboxNotifItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRecyclerviewBinding itemsNotifRecycler,
      @NonNull ReportRecyclerviewBinding itemsNotifReportRecycler,
      @NonNull ConstraintLayout swipeLayoutForNotification) {
    this.rootView = rootView;
    this.itemsNotifRecycler = itemsNotifRecycler;
    this.itemsNotifReportRecycler = itemsNotifReportRecycler;
    this.swipeLayoutForNotification = swipeLayoutForNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxNotifItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxNotifItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_inbox_notif_items, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxNotifItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.items_notif_recycler;
      // Fetched as a plain View because LayoutRecyclerviewBinding.bind types it next. Any
      // exception from that call propagates.
      View itemsNotifRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsNotifRecycler == null) {
        break missingId;
      }
      LayoutRecyclerviewBinding binding_itemsNotifRecycler = LayoutRecyclerviewBinding.bind(itemsNotifRecycler);

      // Reached only after the first nested bind returned, so a failure inside it stops the method
      // before this lookup runs.
      id = R.id.items_notif_report_recycler;
      View itemsNotifReportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsNotifReportRecycler == null) {
        break missingId;
      }
      ReportRecyclerviewBinding binding_itemsNotifReportRecycler = ReportRecyclerviewBinding.bind(itemsNotifReportRecycler);

      // The root is not looked up by id. This cast is its only check, and it throws
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout swipeLayoutForNotification = (ConstraintLayout) rootView;

      return new FragmentInboxNotifItemsBinding((ConstraintLayout) rootView,
          binding_itemsNotifRecycler, binding_itemsNotifReportRecycler, swipeLayoutForNotification);
    }
    // Example: if items_notif_report_recycler is missing, id still equals
    // R.id.items_notif_report_recycler, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
