/*
 * Gives typed access to the enter and exit time EditTexts and a guideline in the
 * widget_enter_exit_time layout. The inflate overloads build the layout and pass its root to bind.
 * bind finds et_enter_time, et_exit_time and guideline1 by ID, in that order, and gives them with
 * the root to the private constructor. A missing child stops the lookups and throws a
 * NullPointerException naming its ID.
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

public final class WidgetEnterExitTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEnterTime;

  @NonNull
  public final EditText etExitTime;

  @NonNull
  public final Guideline guideline1;

  private WidgetEnterExitTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEnterTime, @NonNull EditText etExitTime, @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.etEnterTime = etEnterTime;
    this.etExitTime = etExitTime;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEnterExitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnterExitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root for bind; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.widget_enter_exit_time, parent, false);
    // addView below needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnterExitTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.et_enter_time;
      EditText etEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (etEnterTime == null) {
        break missingId;
      }

      id = R.id.et_exit_time;
      EditText etExitTime = ViewBindings.findChildViewById(rootView, id);
      if (etExitTime == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three lookups succeed.
      return new WidgetEnterExitTimeBinding((ConstraintLayout) rootView, etEnterTime, etExitTime,
          guideline1);
    }
    // For example, a layout that has both EditTexts but no guideline1 reaches here with id equal
    // to R.id.guideline1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
