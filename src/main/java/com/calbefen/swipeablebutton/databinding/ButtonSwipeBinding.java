/*
 * Holds direct references to the views of a swipe-button layout, so callers can reach each child
 * without repeated lookups. The static bind method searches the given root view for twelve child
 * ids in a fixed order. If all are found, it passes them to the constructor together with the
 * root, cast to ConstraintLayout, and the constructor only stores them in final fields. getRoot
 * hands that root back. If any id is missing, bind stops at that id and throws instead of
 * returning a partly filled binding.
 */
package com.calbefen.swipeablebutton.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbefen.swipeablebutton.R;

public final class ButtonSwipeBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it, and it is the parent searched for every other
     * field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View buttonSwipeableView;

    @NonNull
    public final ImageView imgArrowLeft;

    @NonNull
    public final ImageView imgArrowRight;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final FrameLayout llProgressbar;

    @NonNull
    public final LinearLayout llShift;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout slidingButtonFr;

    @NonNull
    public final ConstraintLayout swipeButtonContainer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvShiftValue;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each argument as given, with no checks of its own; bind is the path that confirms
     * every child is non-null before calling it.
     */
    public ButtonSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonSwipeableView,
            @NonNull ImageView imgArrowLeft, @NonNull ImageView imgArrowRight, @NonNull ImageView imgCancel,
            @NonNull FrameLayout llProgressbar, @NonNull LinearLayout llShift, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout slidingButtonFr, @NonNull ConstraintLayout swipeButtonContainer,
            @NonNull TextView tvDesc, @NonNull TextView tvShiftValue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonSwipeableView = buttonSwipeableView;
        this.imgArrowLeft = imgArrowLeft;
        this.imgArrowRight = imgArrowRight;
        this.imgCancel = imgCancel;
        this.llProgressbar = llProgressbar;
        this.llShift = llShift;
        this.progressBar = progressBar;
        this.slidingButtonFr = slidingButtonFr;
        this.swipeButtonContainer = swipeButtonContainer;
        this.tvDesc = tvDesc;
        this.tvShiftValue = tvShiftValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ButtonSwipeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below then names.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, so lookups
    // after the first failing one are never attempted.
    missingId: {
      id = R.id.button_swipeable_view;
      View buttonSwipeableView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwipeableView == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      FrameLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_shift;
      LinearLayout llShift = ViewBindings.findChildViewById(rootView, id);
      if (llShift == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sliding_button_fr;
      FrameLayout slidingButtonFr = ViewBindings.findChildViewById(rootView, id);
      if (slidingButtonFr == null) {
        break missingId;
      }

      id = R.id.swipe_button_container;
      ConstraintLayout swipeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_shift_value;
      TextView tvShiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ButtonSwipeBinding((ConstraintLayout) rootView, buttonSwipeableView, imgArrowLeft, imgArrowRight, imgCancel, llProgressbar, llShift, progressBar, slidingButtonFr, swipeButtonContainer, tvDesc, tvShiftValue, tvTitle);
    }
    // Turns the failing numeric id into its resource name, so a missing text view such as tv_desc
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
