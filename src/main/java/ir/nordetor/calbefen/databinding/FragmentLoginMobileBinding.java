/*
 * Turns the login-by-mobile layout into one object with typed fields for its views. Both inflate
 * methods read the layout resource and pass its root to bind. bind looks up each required child by
 * id and builds the binding only when every lookup succeeds. The result exposes the continue
 * button, the mobile input, a guideline, two linear layouts and a nested binding for the included
 * error layout, all fixed at construction. If any child is missing, binding stops with a
 * NullPointerException that names that id, so callers get either a complete binding or none.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class FragmentLoginMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton btnContinue;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Holds the binding of the included error layout rather than its raw root view, so the views
   * inside the include are reached through this object.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout lrButton;

  @NonNull
  public final LinearLayout lrWrapper;

  /**
   * Private, so instances come only from bind. Every field is final and is set exactly once here.
   */
  private FragmentLoginMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnContinue, @NonNull EditText etMobile,
      @NonNull Guideline guidelineLeft, @NonNull LayoutErrorBinding layoutError,
      @NonNull LinearLayout lrButton, @NonNull LinearLayout lrWrapper) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etMobile = etMobile;
    this.guidelineLeft = guidelineLeft;
    this.layoutError = layoutError;
    this.lrButton = lrButton;
    this.lrWrapper = lrWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive layout params from parent while the attach
    // is done below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMobileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // The expected type comes from the assignment target, so a view with this id but another
      // class would fail the cast instead of returning null.
      CircularProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The included layout is wrapped only after its root view is found, so a missing include is
      // reported under its own id.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.lr_button;
      LinearLayout lrButton = ViewBindings.findChildViewById(rootView, id);
      if (lrButton == null) {
        break missingId;
      }

      id = R.id.lr_wrapper;
      LinearLayout lrWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lrWrapper == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's root element is a
      // ConstraintLayout.
      return new FragmentLoginMobileBinding((ConstraintLayout) rootView, btnContinue, etMobile,
          guidelineLeft, binding_layoutError, lrButton, lrWrapper);
    }
    // Example: if btn_continue is present but et_mobile is absent, id still holds R.id.et_mobile
    // at the break, so the message ends with that id's full name in the package:id/et_mobile form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
