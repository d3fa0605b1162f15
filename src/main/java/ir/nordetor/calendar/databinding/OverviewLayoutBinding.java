package ir.nordetor.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and marked non-null. The constructor stores references without checks.
 */
public final class OverviewLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bs is a nested binding, not a view. Use bs.getRoot() for the sheet's root view.
   */
  @NonNull
  public final BottomSheetBinding bs;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvTitle;

  public OverviewLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomSheetBinding bs,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull LinearLayout llDays,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bs = bs;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llDays = llDays;
    this.pbLoading = pbLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
