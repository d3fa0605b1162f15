/*
 * Binds the not-registered dialog layout, which carries the same set of children as the logout
 * confirmation dialog: two guidelines, an included header and a text view. inflate builds the tree
 * from dialog_not_registered and calls bind. bind looks the children up in a fixed order and
 * either returns a holder with all of them or throws a NullPointerException for the first one it
 * cannot find.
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

public final class DialogNotRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogNotRegisteredBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogNotRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root; the caller is responsible for putting getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is left to the branch
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_not_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotRegisteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both guidelines are missing, the
      // message names guidelineRadioLeft.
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping the header may itself throw if the included header layout lacks one of its own
      // required views.
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogNotRegisteredBinding((ConstraintLayout) rootView, guidelineRadioLeft,
          guidelineRadioRight, binding_header, text);
    }
    // Reached only by a break from the block above; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
