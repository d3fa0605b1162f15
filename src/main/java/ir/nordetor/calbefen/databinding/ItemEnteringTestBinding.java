/*
 * Binds the item_entering_test layout. Its root is a ConstraintLayout, and bind requires four
 * children: linearLayout, linearLayout4, tv_enter and tv_exit. inflate creates the tree and passes
 * its root to bind, which checks the ids in that order and stops at the first absent one. If all
 * four are found, they are stored with the root in a new instance for callers to read.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemEnteringTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvExit;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemEnteringTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout4,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvExit) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.tvEnter = tvEnter;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteringTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params taken from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteringTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's root and not parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_entering_test, parent, false);
    // Adding to parent happens only after inflation. A true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnteringTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The two layouts are checked before the text views, so a missing linearLayout is reported
    // even if tv_enter is also absent.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEnteringTestBinding((ConstraintLayout) rootView, linearLayout, linearLayout4,
          tvEnter, tvExit);
    }
    // The numeric id is turned into its resource name so that the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
