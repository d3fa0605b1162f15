/*
 * Inflates or wraps the widget_textarea layout, whose root is a LinearLayout, and exposes an
 * EditText plus a TextView for remaining characters. Its child ids overlap with the
 * ConstraintLayout-based simple textarea binding, but it has no frame or guideline. The inflate
 * overloads hand the root to bind. bind resolves both ids in order and builds the holder, or
 * throws naming the first missing one.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetTextareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  /**
   * Only held here: no listener ties it to etDescription, so the caller keeps this count in step
   * with the text.
   */
  @NonNull
  public final TextView tvDescriptionRemainingCharacters;

  private WidgetTextareaBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescription,
      @NonNull TextView tvDescriptionRemainingCharacters) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.tvDescriptionRemainingCharacters = tvDescriptionRemainingCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false. addView attaches the root
    // on request and fails on a null parent.
    View root = inflater.inflate(R.layout.widget_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextareaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // et_description is checked first, so it is reported when both ids are absent.
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_remaining_characters;
      TextView tvDescriptionRemainingCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRemainingCharacters == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A non-LinearLayout root makes the cast throw.
      return new WidgetTextareaBinding((LinearLayout) rootView, etDescription,
          tvDescriptionRemainingCharacters);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
