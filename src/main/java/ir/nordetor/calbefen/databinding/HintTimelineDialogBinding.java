/*
 * Binds the hint_timeline_dialog layout: a LinearLayout root with a Button, a Guideline and a
 * RecyclerView. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the three ids in the order btn_cancel, guidelineCenter, rv_colors. It throws
 * NullPointerException on the first one missing, so no field of a returned binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class HintTimelineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Returned as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView rvColors;

  private HintTimelineDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Guideline guidelineCenter, @NonNull RecyclerView rvColors) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.guidelineCenter = guidelineCenter;
    this.rvColors = rvColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintTimelineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintTimelineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout params; when attachToParent is
    // true, addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.hint_timeline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintTimelineDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id for the message below.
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

      // Checked last, so the error names rv_colors only when the button and the guideline were
      // both found.
      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here.
      return new HintTimelineDialogBinding((LinearLayout) rootView, btnCancel, guidelineCenter,
          rvColors);
    }
    // Converts the failed id into its full resource name; lookups after the failing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
