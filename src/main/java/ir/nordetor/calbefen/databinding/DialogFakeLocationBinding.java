/*
 * Gives typed access to the dialog_fake_location layout: two guidelines, a text view and an
 * embedded header layout. The inflate methods end in bind, which finds each child by id in field
 * order and wraps the header view in LayoutDialogHeaderBinding. bind throws a NullPointerException
 * naming the first id not found.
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

public final class DialogFakeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  /**
   * A nested binding, not a view; it is built from the view found under id header, and the
   * header's own children are reached through it.
   */
  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final TextView text;

  private DialogFakeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRadioLeft, @NonNull Guideline guidelineRadioRight,
      @NonNull LayoutDialogHeaderBinding header, @NonNull TextView text) {
    this.rootView = rootView;
    this.guidelineRadioLeft = guidelineRadioLeft;
    this.guidelineRadioRight = guidelineRadioRight;
    this.header = header;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFakeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFakeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params. With attachToParent true, addView below is called on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fake_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFakeLocationBinding bind(@NonNull View rootView) {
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
      // An exception from the nested bind propagates directly, not through the missing-id path,
      // and text is never searched for.
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogFakeLocationBinding((ConstraintLayout) rootView, guidelineRadioLeft,
          guidelineRadioRight, binding_header, text);
    }
    // id holds the value set before the failing lookup, for example header when no child has that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
