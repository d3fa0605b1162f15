/*
 * Gives typed access to the single EditText of the widget_date_time_picker layout, under its
 * LinearLayout root. The inflate overloads build the layout and pass the root to bind. bind looks
 * up edittext_date and either returns the binding or throws a NullPointerException naming that ID.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextDate;

  private WidgetDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextDate) {
    this.rootView = rootView;
    this.edittextDate = edittextDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, which bind needs; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.widget_date_time_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.edittext_date;
      EditText edittextDate = ViewBindings.findChildViewById(rootView, id);
      if (edittextDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WidgetDateTimePickerBinding((LinearLayout) rootView, edittextDate);
    }
    // The only ID that can be missing here is edittext_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
