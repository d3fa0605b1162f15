/*
 * Gives typed access to the start and end time EditTexts and a guideline in the
 * widget_double_date_time_picker layout. The inflate overloads build the layout and hand its root
 * to bind. bind finds et_end_time, et_start_time and guideline1 by ID, in that order, then passes
 * them with the root to the private constructor. The first absent child ends the lookups and
 * throws a NullPointerException naming its ID.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetDoubleDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  /**
   * The guideline is bound like any other child, so the layout must give it the guideline1 ID or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline1;

  private WidgetDoubleDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEndTime, @NonNull EditText etStartTime, @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDoubleDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDoubleDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.widget_double_date_time_picker, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDoubleDateTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      return new WidgetDoubleDateTimePickerBinding((ConstraintLayout) rootView, etEndTime,
          etStartTime, guideline1);
    }
    // If both time fields are absent, only et_end_time is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
