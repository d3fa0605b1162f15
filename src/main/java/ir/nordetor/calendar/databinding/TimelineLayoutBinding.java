package ir.nordetor.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.nordetor.calendar.ui.timeline.KarkardView;

/**
 * Every field is final and marked non-null. The constructor stores references without checks.
 */
public final class TimelineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Declared as KarkardView rather than View, so its own methods can be called without a cast.
   */
  @NonNull
  public final KarkardView karkardView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvTitle;

  public TimelineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull KarkardView karkardView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.karkardView = karkardView;
    this.pbLoading = pbLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
