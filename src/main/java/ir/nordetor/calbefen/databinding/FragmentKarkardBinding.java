/*
 * Binds the fragment_karkard layout: a LinearLayout root holding a LinearLayout with id main and a
 * TabLayout. inflate inflates the layout, optionally attaches it, and passes the root to bind.
 * bind resolves both children by id or throws and names the first one missing.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentKarkardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id main through findChildViewById. It is stored apart from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentKarkardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKarkardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKarkardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so the view handed to bind is the layout root.
    View root = inflater.inflate(R.layout.fragment_karkard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKarkardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // main is checked before tabLayout, so if both are missing, only main is reported.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentKarkardBinding((LinearLayout) rootView, main, tabLayout);
    }
    // For a missing tabLayout, id = R.id.tabLayout, and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
