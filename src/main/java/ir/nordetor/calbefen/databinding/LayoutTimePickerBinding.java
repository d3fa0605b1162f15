/*
 * Binds the layout_time_picker layout, which holds two buttons, a centre Guideline and a platform
 * TimePicker under a ConstraintLayout root. The inflate overloads inflate the layout and call
 * bind. bind looks the four ids up in order and builds an instance only if all of them are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  /**
   * A Guideline is a View subclass, so it is found by id and cast like the other views even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Private so that only bind can build an instance, and only with four non-null views.
   */
  private LayoutTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull Guideline guidelineCenter,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.guidelineCenter = guidelineCenter;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately with addView, so root stays
    // the layout's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks ids in the order btn_accept, btn_cancel, guidelineCenter, time_picker. If btn_cancel
    // and time_picker are both missing, the break happens at the second check with id =
    // R.id.btn_cancel, so only btn_cancel is reported.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutTimePickerBinding((ConstraintLayout) rootView, btnAccept, btnCancel,
          guidelineCenter, timePicker);
    }
    // Converts the failed id into its resource name for the message, in the form
    // package:id/time_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
