/*
 * Binds the logout confirmation dialog layout: two guidelines, a text view and an included header,
 * with no footer binding. inflate creates the view tree and passes it to bind. bind checks each
 * child in turn and either returns the filled holder or throws a NullPointerException naming the
 * first missing id.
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

public final class DialogLogoutConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  /**
   * The included header is kept as its own binding, so its inner views are read through header's
   * fields.
   */
  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final TextView text;

  private DialogLogoutConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater; a true value
    // with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.dialog_logout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error path: any failed lookup breaks out with id set to
    // the view it was searching for.
    missingId: {
      id = R.id.guidelineRadioLeft;
      Guideline guidelineRadioLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRadioRight;
      Guideline guidelineRadioRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioRight == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because LayoutDialogHeaderBinding.bind does its own typed lookups
      // inside it and may throw for its own children first.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new DialogLogoutConfirmBinding((ConstraintLayout) rootView, guidelineRadioLeft,
          guidelineRadioRight, binding_header, text);
    }
    // getResourceName gives a readable name instead of the raw integer, for example one ending in
    // id/text when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
