/*
 * Holds typed references to the views of the fragment_requests layout, so callers do not repeat id
 * lookups. Both inflate overloads end in bind, and bind can also be called on a root that is
 * already inflated. bind resolves each required child in a fixed order and hands three of them to
 * their own binding classes. It throws on the first id it cannot find, so a returned instance
 * never has a null field. The root view is also exposed as swipeRefreshLayout.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.tabs.TabLayout;

import ir.nordetor.calbefen.widgets.OnlyVerticalSwipeRefreshLayout;

public final class FragmentRequestsBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and it is the same object stored in swipeRefreshLayout.
   */
  @NonNull
  private final OnlyVerticalSwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A nested binding built from the container_nama child rather than the raw view, so that
   * container's views are reached through it.
   */
  @NonNull
  public final LayoutContainerNamaBinding containerNama;

  @NonNull
  public final LayoutContainerRequestsBinding containerRequests;

  @NonNull
  public final EmptyStateBinding cprEs;

  @NonNull
  public final FragmentContainerView fragmentContainerNewKarpooshe;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingHelp;

  /**
   * Set from the root itself rather than from a child lookup, so it always equals rootView.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind, which has already checked every argument for null.
   */
  private FragmentRequestsBinding(@NonNull OnlyVerticalSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LayoutContainerNamaBinding containerNama,
      @NonNull LayoutContainerRequestsBinding containerRequests,
      @NonNull EmptyStateBinding cprEs,
      @NonNull FragmentContainerView fragmentContainerNewKarpooshe,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbLoadingHelp,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.containerNama = containerNama;
    this.containerRequests = containerRequests;
    this.cprEs = cprEs;
    this.fragmentContainerNewKarpooshe = fragmentContainerNewKarpooshe;
    this.pbLoading = pbLoading;
    this.pbLoadingHelp = pbLoadingHelp;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OnlyVerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent only supplies layout params; the addView
    // below attaches when asked. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it still names the view that
    // was missing.
    int id;
    // Any break out of this labeled block skips the return and reaches the throw below.
    missingId: {
      id = R.id.cl_root;
      // findChildViewById searches below rootView, not rootView itself, which is why the root's
      // own id is handled by a cast further down.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.container_nama;
      View containerNama = ViewBindings.findChildViewById(rootView, id);
      if (containerNama == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the later ids are
      // checked.
      LayoutContainerNamaBinding binding_containerNama = LayoutContainerNamaBinding.bind(containerNama);

      id = R.id.container_requests;
      View containerRequests = ViewBindings.findChildViewById(rootView, id);
      if (containerRequests == null) {
        break missingId;
      }
      LayoutContainerRequestsBinding binding_containerRequests = LayoutContainerRequestsBinding.bind(containerRequests);

      id = R.id.cpr_es;
      View cprEs = ViewBindings.findChildViewById(rootView, id);
      if (cprEs == null) {
        break missingId;
      }
      EmptyStateBinding binding_cprEs = EmptyStateBinding.bind(cprEs);

      id = R.id.fragmentContainerNewKarpooshe;
      FragmentContainerView fragmentContainerNewKarpooshe = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerNewKarpooshe == null) {
        break missingId;
      }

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

      // A cast instead of a lookup, because the root is this layout; a root of another class fails
      // here with ClassCastException.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root argument and swipeRefreshLayout come from casts of the same rootView, so the
      // two fields alias one view.
      return new FragmentRequestsBinding((OnlyVerticalSwipeRefreshLayout) rootView, clRoot,
          binding_containerNama, binding_containerRequests, binding_cprEs,
          fragmentContainerNewKarpooshe, pbLoading, pbLoadingHelp, swipeRefreshLayout, tabLayout,
          tvTitle);
    }
    // Example: if cl_root and container_nama are found but container_requests is not, id still
    // equals R.id.container_requests. The message then carries that id's full package:type/entry
    // resource name, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
