/*
 * Holds typed references to the eleven required child views of the fragment_time_correction
 * layout, whose root is a ScrollView. Either inflate overload inflates the layout and passes it to
 * bind. bind looks up each id in declaration order and throws NullPointerException on the first
 * one not found, so a constructed instance has no null fields. Every field here is a direct view:
 * there are no nested bindings and no field that aliases the root.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker;

public final class FragmentTimeCorrectionBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; none of the public fields points to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAddTime;

  @NonNull
  public final CircularProgressButton btnContinue;

  /**
   * The generic lookup casts to the declared type, so a view of another class under et_date fails
   * with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final DateTimePicker etDate;

  /**
   * Guidelines are views, so they are looked up and required like any other child; a layout
   * without one cannot be bound.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline1LabelLeft;

  @NonNull
  public final Guideline guideline1LabelRight;

  @NonNull
  public final LinearLayout lrButton;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvModifyDesc;

  /**
   * Reachable only through bind, after every reference has been checked for null.
   */
  private FragmentTimeCorrectionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAddTime, @NonNull CircularProgressButton btnContinue,
      @NonNull DateTimePicker etDate, @NonNull Guideline guideline1,
      @NonNull Guideline guideline1LabelLeft, @NonNull Guideline guideline1LabelRight,
      @NonNull LinearLayout lrButton, @NonNull RecyclerView rvTimes, @NonNull TextView tvEnter,
      @NonNull TextView tvExit, @NonNull TextView tvModifyDesc) {
    this.rootView = rootView;
    this.btnAddTime = btnAddTime;
    this.btnContinue = btnContinue;
    this.etDate = etDate;
    this.guideline1 = guideline1;
    this.guideline1LabelLeft = guideline1LabelLeft;
    this.guideline1LabelRight = guideline1LabelRight;
    this.lrButton = lrButton;
    this.rvTimes = rvTimes;
    this.tvEnter = tvEnter;
    this.tvExit = tvExit;
    this.tvModifyDesc = tvModifyDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the parent can still supply layout
    // params; attachment then happens through addView. A null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_time_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeCorrectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report exactly which id failed.
    int id;
    // A break from any check jumps straight to the error path after this block.
    missingId: {
      id = R.id.btn_add_time;
      AppCompatButton btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CircularProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_date;
      DateTimePicker etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline1_label_left;
      Guideline guideline1LabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideline1LabelLeft == null) {
        break missingId;
      }

      id = R.id.guideline1_label_right;
      Guideline guideline1LabelRight = ViewBindings.findChildViewById(rootView, id);
      if (guideline1LabelRight == null) {
        break missingId;
      }

      id = R.id.lr_button;
      LinearLayout lrButton = ViewBindings.findChildViewById(rootView, id);
      if (lrButton == null) {
        break missingId;
      }

      id = R.id.rv_times;
      // The RecyclerView is returned with no adapter or layout manager set by this class; setting
      // those up is left to the caller.
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_modify_desc;
      TextView tvModifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDesc == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a root of another type fails with ClassCastException
      // rather than the missing-id message.
      return new FragmentTimeCorrectionBinding((ScrollView) rootView, btnAddTime, btnContinue,
          etDate, guideline1, guideline1LabelLeft, guideline1LabelRight, lrButton, rvTimes, tvEnter,
          tvExit, tvModifyDesc);
    }
    // Example: if everything up to rv_times is found but tv_enter is absent, id is R.id.tv_enter,
    // so the exception names tv_enter and tv_exit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
