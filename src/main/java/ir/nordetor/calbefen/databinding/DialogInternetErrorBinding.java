/*
 * Binds the internet error dialog layout: a text view, two guidelines, and included header and
 * footer layouts that get their own binding objects. inflate builds the tree and delegates to
 * bind. bind looks up each required child in a fixed order, wraps the header and footer views in
 * LayoutDialogHeaderBinding and LayoutDialogFooterBinding, and then constructs the holder. A
 * missing child ends the call with a NullPointerException that names it.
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

public final class DialogInternetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included footer rather than a plain view; the footer's own children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutDialogFooterBinding footer;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final TextView text;

  private DialogInternetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDialogFooterBinding footer, @NonNull Guideline guidelineRadioLeft,
      @NonNull Guideline guidelineRadioRight, @NonNull LayoutDialogHeaderBinding header,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.footer = footer;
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
  public static DialogInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so nothing is attached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the root to the parent is
    // done by the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_internet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      // The footer is found as a plain View and then bound; LayoutDialogFooterBinding.bind can
      // throw for its own missing children before the remaining ids here are checked.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      LayoutDialogFooterBinding binding_footer = LayoutDialogFooterBinding.bind(footer);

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
      // Same two-step pattern as the footer: find the included root, then hand it to the header's
      // bind.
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

      // By this point every local is non-null; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DialogInternetErrorBinding((ConstraintLayout) rootView, binding_footer,
          guidelineRadioLeft, guidelineRadioRight, binding_header, text);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
