/*
 * Binds the companion-add dialog layout, a ConstraintLayout root holding a CircularProgressButton,
 * a PersianDateTimePicker and three SimpleEditText fields. Both inflate overloads end in bind,
 * which finds the five children by id in a fixed order and throws on the first one that is absent.
 * mainView is not looked up: it is the root itself, so mainView and getRoot return the same
 * object.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import ir.nordetor.calbefen.ui.requests.forms.widgets.PersianDateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleEditText;

public final class SpinnerDialogCompanionAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton btnContinue;

  @NonNull
  public final PersianDateTimePicker datetime;

  @NonNull
  public final SimpleEditText etFamily;

  @NonNull
  public final SimpleEditText etName;

  @NonNull
  public final SimpleEditText etNationalCode;

  /**
   * Same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout mainView;

  private SpinnerDialogCompanionAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnContinue, @NonNull PersianDateTimePicker datetime,
      @NonNull SimpleEditText etFamily, @NonNull SimpleEditText etName,
      @NonNull SimpleEditText etNationalCode, @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.datetime = datetime;
    this.etFamily = etFamily;
    this.etName = etName;
    this.etNationalCode = etNationalCode;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogCompanionAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDialogCompanionAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind always gets this layout's root; parent is
    // used only for layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_dialog_companion_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDialogCompanionAddLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id of the missing view.
    int id;
    // Each failed check breaks with id still set to that lookup. For example, if et_name is
    // missing, btn_continue, datetime and et_family have already resolved, id equals R.id.et_name,
    // and the later et_national_code lookup never runs.
    missingId: {
      id = R.id.btn_continue;
      CircularProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.datetime;
      PersianDateTimePicker datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.et_family;
      SimpleEditText etFamily = ViewBindings.findChildViewById(rootView, id);
      if (etFamily == null) {
        break missingId;
      }

      id = R.id.et_name;
      SimpleEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_national_code;
      SimpleEditText etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      // Taken from the root by a cast, so no child needs its own id for it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the constructor runs.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      return new SpinnerDialogCompanionAddLayoutBinding((ConstraintLayout) rootView, btnContinue,
          datetime, etFamily, etName, etNationalCode, mainView);
    }
    // Converts the int id into its resource name so the exception message reads as a layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
