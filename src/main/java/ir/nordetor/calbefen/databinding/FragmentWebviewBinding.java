/*
 * Wraps the fragment_webview layout: a swipe-refresh root holding a CircularProgressBar and a
 * WebView. Both inflate overloads delegate to bind. bind finds the two children by id and takes
 * the root itself as swipeRefreshLayout. It throws NullPointerException naming the first id it
 * cannot find.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import ir.nordetor.calbefen.widgets.OnlyVerticalSwipeRefreshLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final OnlyVerticalSwipeRefreshLayout rootView;

  @NonNull
  public final CircularProgressBar cpr;

  /**
   * Always the same object as rootView, because it comes from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  private FragmentWebviewBinding(@NonNull OnlyVerticalSwipeRefreshLayout rootView,
      @NonNull CircularProgressBar cpr,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cpr = cpr;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public OnlyVerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView when requested; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cpr is checked first, so when both children are missing the error names cpr.
      id = R.id.cpr;
      CircularProgressBar cpr = ViewBindings.findChildViewById(rootView, id);
      if (cpr == null) {
        break missingId;
      }

      // This cast runs between the two lookups, so a root of the wrong class throws
      // ClassCastException before web_view is ever looked up.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout receive the same cast root.
      return new FragmentWebviewBinding((OnlyVerticalSwipeRefreshLayout) rootView, cpr,
          swipeRefreshLayout, webView);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
