/*
 * Inflates or wraps the widget_simple_textarea layout, whose root is a ConstraintLayout. It uses
 * the same et_description, fr_et and guideline0 ids as the simple edit-text binding and adds
 * tv_description_remaining_characters. The inflate overloads pass the root to bind. bind looks the
 * four children up in a fixed order and builds the holder only when all of them are present.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetSimpleTextareaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final FrameLayout frEt;

  @NonNull
  public final Guideline guideline0;

  /**
   * Bound only: nothing here updates this text when the EditText changes, so any
   * remaining-character count must be set by the caller.
   */
  @NonNull
  public final TextView tvDescriptionRemainingCharacters;

  private WidgetSimpleTextareaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDescription, @NonNull FrameLayout frEt, @NonNull Guideline guideline0,
      @NonNull TextView tvDescriptionRemainingCharacters) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.frEt = frEt;
    this.guideline0 = guideline0;
    this.tvDescriptionRemainingCharacters = tvDescriptionRemainingCharacters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSimpleTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned even when a parent is given.
    // Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_simple_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleTextareaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These first three lookups match the simple edit-text layout's ids. A layout missing
      // et_description reports that id before any later one.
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

      // Checked last. A layout lacking only this TextView passes the first three lookups and fails
      // here.
      id = R.id.tv_description_remaining_characters;
      TextView tvDescriptionRemainingCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRemainingCharacters == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, the type getRoot returns.
      return new WidgetSimpleTextareaBinding((ConstraintLayout) rootView, etDescription, frEt,
          guideline0, tvDescriptionRemainingCharacters);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
