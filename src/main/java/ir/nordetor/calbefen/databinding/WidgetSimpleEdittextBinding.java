/*
 * Inflates or wraps the widget_simple_edittext layout, whose root is a ConstraintLayout. It
 * exposes the layout's EditText, a FrameLayout and a Guideline as final fields. The inflate
 * overloads hand the root to bind. bind resolves the three ids in a fixed order and builds the
 * holder through the private constructor, or throws naming the first absent id.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetSimpleEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final FrameLayout frEt;

  /**
   * guideline0 is bound as a required view like the others. Removing the Guideline from the layout
   * therefore makes bind throw, even though the guideline is not a visible widget.
   */
  @NonNull
  public final Guideline guideline0;

  private WidgetSimpleEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDescription, @NonNull FrameLayout frEt, @NonNull Guideline guideline0) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.frEt = frEt;
    this.guideline0 = guideline0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSimpleEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so the inflated root is what
    // gets returned, and addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_simple_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleEdittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: et_description is checked first, then fr_et, then guideline0.
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.fr_et;
      FrameLayout frEt = ViewBindings.findChildViewById(rootView, id);
      if (frEt == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot, or this cast throws.
      return new WidgetSimpleEdittextBinding((ConstraintLayout) rootView, etDescription, frEt,
          guideline0);
    }
    // The int id becomes its resource name so the exception shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
