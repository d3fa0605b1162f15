/*
 * Inflates or wraps the dialog_update layout and exposes its two guidelines, its nested header
 * binding and its update text view as typed, non-null fields. Both inflate overloads end in bind.
 * bind looks up each required view under the root in a fixed order and binds the header include
 * through LayoutDialogHeaderBinding. It builds the holder only when every lookup succeeds, and
 * otherwise throws an exception that names the first missing ID.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  /**
   * This is a binding rather than a view, so the included header's own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final TextView textUpdate;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRadioLeft, @NonNull Guideline guidelineRadioRight,
      @NonNull LayoutDialogHeaderBinding header, @NonNull TextView textUpdate) {
    this.rootView = rootView;
    this.guidelineRadioLeft = guidelineRadioLeft;
    this.guidelineRadioRight = guidelineRadioRight;
    this.header = header;
    this.textUpdate = textUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.guidelineRadioLeft;
      Guideline guidelineRadioLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRadioRight;
      Guideline guidelineRadioRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioRight == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a view missing inside the header fails there
      // rather than below.
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      id = R.id.textUpdate;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdateBinding((ConstraintLayout) rootView, guidelineRadioLeft,
          guidelineRadioRight, binding_header, textUpdate);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null, and
    // getResourceName turns it into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
