/*
 * Binds the new_user_dialog_fragment layout: a button, two Guidelines, a TextView and a nested
 * LayoutDialogHeaderBinding for the included header. The inflate overloads inflate the layout and
 * call bind. bind finds each id in order and builds the nested header binding from the view found
 * under R.id.header. If a lookup here fails, bind throws a NullPointerException that names the
 * first id it could not find.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class NewUserDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  /**
   * A nested binding rather than a view: its root is the view that bind finds under R.id.header.
   */
  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final TextView text;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has succeeded.
   */
  private NewUserDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Guideline guidelineRadioLeft,
      @NonNull Guideline guidelineRadioRight, @NonNull LayoutDialogHeaderBinding header,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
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
  public static NewUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that root is the layout's own root. If attachToParent is true,
   * parent must not be null, or addView throws.
   */
  @NonNull
  public static NewUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_user_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookup order is btn_continue, guidelineRadioLeft, guidelineRadioRight, header, text. If
    // guidelineRadioLeft and text are both missing, the break comes at the second check and only
    // guidelineRadioLeft is named.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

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
      // Fetched as a plain View, so no cast can fail here; the header's own views are checked
      // inside LayoutDialogHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before text is looked up. Any exception thrown from this call passes straight out of
      // this method instead of through the missingId block, and a missing text is then never
      // checked.
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewUserDialogFragmentBinding((ConstraintLayout) rootView, btnContinue,
          guidelineRadioLeft, guidelineRadioRight, binding_header, text);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
