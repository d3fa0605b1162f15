package ir.nordetor.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the bottom sheet layout's views. Every field is final and marked non-null.
 */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clDetails1;

  @NonNull
  public final ConstraintLayout clDetails2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llKarkardDetails;

  @NonNull
  public final LinearLayout llRequestDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeCorrection;

  public BottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomSheet,
      @NonNull ConstraintLayout clDetails1, @NonNull ConstraintLayout clDetails2,
      @NonNull ImageView imgClose, @NonNull LinearLayout llKarkardDetails,
      @NonNull LinearLayout llRequestDetails, @NonNull TextView tvDate,
      @NonNull TextView tvTimeCorrection) {
    // The constructor only stores the given views and does no lookups or null checks.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clDetails1 = clDetails1;
    this.clDetails2 = clDetails2;
    this.imgClose = imgClose;
    this.llKarkardDetails = llKarkardDetails;
    this.llRequestDetails = llRequestDetails;
    this.tvDate = tvDate;
    this.tvTimeCorrection = tvTimeCorrection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
