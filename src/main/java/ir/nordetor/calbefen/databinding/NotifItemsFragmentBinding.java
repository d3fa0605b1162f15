/*
 * Inflates or wraps the notification-items screen and hands callers typed references to its views,
 * including two nested layouts that are exposed through their own binding objects. Both inflate
 * overloads end in bind, and bind can also be called directly on an existing view tree. bind
 * resolves every child by id and passes the results to the private constructor, so a binding
 * exists only once every lookup has succeeded. The root is an OnlyVerticalSwipeRefreshLayout, and
 * swipeRefreshLayout holds that same root object rather than a separate child.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import ir.nordetor.calbefen.widgets.OnlyVerticalSwipeRefreshLayout;

public final class NotifItemsFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as the swipe
   * layout.
   */
  @NonNull
  private final OnlyVerticalSwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Wraps the included layout found under cpr_es, so its inner views are reached through this
   * nested binding rather than as fields here.
   */
  @NonNull
  public final EmptyStateBinding cprEs;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final TextView notif;

  /**
   * Nested binding for the include under notif_items_layout, built by that binding's own bind
   * call.
   */
  @NonNull
  public final FragmentInboxNotifItemsBinding notifItemsLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingHelp;

  @NonNull
  public final TextView report;

  /**
   * Same object as the root view, cast from it in bind, so changes made through this field act on
   * the root itself.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  private NotifItemsFragmentBinding(@NonNull OnlyVerticalSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EmptyStateBinding cprEs, @NonNull GridLayout grid,
      @NonNull TextView notif, @NonNull FragmentInboxNotifItemsBinding notifItemsLayout,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbLoadingHelp, @NonNull TextView report,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout tabLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cprEs = cprEs;
    this.grid = grid;
    this.notif = notif;
    this.notifItemsLayout = notifItemsLayout;
    this.pbLoading = pbLoading;
    this.pbLoadingHelp = pbLoadingHelp;
    this.report = report;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OnlyVerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, which is what bind needs; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.notif_items_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifItemsFragmentBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id of the missing view.
    int id;
    // Lookups run in field order, and id always holds the last id tried, so a break reports
    // exactly the first missing view. For example, if grid is absent, cl_root and cpr_es have
    // already resolved, id is R.id.grid, and the exception names that resource.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cpr_es;
      View cprEs = ViewBindings.findChildViewById(rootView, id);
      if (cprEs == null) {
        break missingId;
      }
      // Delegates to the nested binding to resolve the include's own children; anything it throws
      // propagates out of this bind unchanged.
      EmptyStateBinding binding_cprEs = EmptyStateBinding.bind(cprEs);

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.notif;
      TextView notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }

      id = R.id.notif_items_layout;
      View notifItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifItemsLayout == null) {
        break missingId;
      }
      FragmentInboxNotifItemsBinding binding_notifItemsLayout = FragmentInboxNotifItemsBinding.bind(notifItemsLayout);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading_help;
      ProgressBar pbLoadingHelp = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingHelp == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view; the cast throws
      // ClassCastException if the layout's root is another type.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifItemsFragmentBinding((OnlyVerticalSwipeRefreshLayout) rootView, clRoot,
          binding_cprEs, grid, notif, binding_notifItemsLayout, pbLoading, pbLoadingHelp, report,
          swipeRefreshLayout, tabLayout, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
