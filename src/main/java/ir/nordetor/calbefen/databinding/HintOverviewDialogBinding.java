/*
 * Binds the hint_overview_dialog layout, a LinearLayout root with a Button and a Guideline. Both
 * inflate overloads end in bind. bind checks btn_cancel and then guidelineCenter, and throws
 * NullPointerException naming the first one absent, so a returned binding holds both views.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class HintOverviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * A Guideline, which is still a view, so it is resolved and required like the button.
   */
  @NonNull
  public final Guideline guidelineCenter;

  private HintOverviewDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Guideline guidelineCenter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.guidelineCenter = guidelineCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintOverviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintOverviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment is done by addView, which fails with a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hint_overview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintOverviewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name this view if it is missing.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-id error.
      return new HintOverviewDialogBinding((LinearLayout) rootView, btnCancel, guidelineCenter);
    }
    // Example: if btn_cancel is present but guidelineCenter is not, id is R.id.guidelineCenter and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
