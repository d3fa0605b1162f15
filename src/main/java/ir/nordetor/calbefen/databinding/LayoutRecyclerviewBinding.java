/*
 * Binds the layout_recyclerview layout: each inflate overload inflates it and passes the root to
 * bind. bind finds a FrameLayout and a RecyclerView by id and wraps them, with the
 * ConstraintLayout root, in an immutable instance. If an id is missing, bind throws a
 * NullPointerException that names it instead of returning a partial binding.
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

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if both views are missing the error names inbox_notif_items.
   */
  @NonNull
  public final FrameLayout inboxNotifItems;

  @NonNull
  public final RecyclerView inboxNotifItemsRecycler;

  /**
   * Reached only from bind, and only after both lookups have returned non-null views.
   */
  private LayoutRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inboxNotifItems, @NonNull RecyclerView inboxNotifItemsRecycler) {
    this.rootView = rootView;
    this.inboxNotifItems = inboxNotifItems;
    this.inboxNotifItemsRecycler = inboxNotifItemsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root and not parent.
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.inbox_notif_items;
      FrameLayout inboxNotifItems = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotifItems == null) {
        break missingId;
      }

      id = R.id.inbox_notif_items_recycler;
      RecyclerView inboxNotifItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotifItemsRecycler == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Passing some other view to
      // bind throws ClassCastException here, after both lookups have succeeded.
      return new LayoutRecyclerviewBinding((ConstraintLayout) rootView, inboxNotifItems,
          inboxNotifItemsRecycler);
    }
    // Runs only after a break, so id is the one that failed, reported in the form
    // package:id/inbox_notif_items_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
