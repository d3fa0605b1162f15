/*
 * Holds typed references to the views of a bottom sheet layout rooted in a RelativeLayout, filled
 * once by bind. bind searches the given root for seven child ids in a fixed order and builds the
 * binding only when every one is found. The first missing id stops the search and is reported by
 * its resource name. The root view fills both rootView and bottomSheet, so those two fields refer
 * to the same object.
 */
package ir.nordetor.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordetor.calendar.R;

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

  /**
   * Stores the views exactly as given, with no checks; bind is the path that verifies each view
   * exists before calling this.
   */
  public BottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomSheet,
      @NonNull ConstraintLayout clDetails1, @NonNull ConstraintLayout clDetails2,
      @NonNull ImageView imgClose, @NonNull LinearLayout llKarkardDetails,
      @NonNull LinearLayout llRequestDetails, @NonNull TextView tvDate,
      @NonNull TextView tvTimeCorrection) {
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

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path. Since id always holds
    // the last id tried, the message names exactly the view that was absent, for example tv_date
    // when the first five lookups succeed and the sixth returns null.
    missingId: {
      id = R.id.cl_details1;
      ConstraintLayout clDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (clDetails1 == null) {
        break missingId;
      }

      id = R.id.cl_details2;
      ConstraintLayout clDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (clDetails2 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_karkard_details;
      LinearLayout llKarkardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llKarkardDetails == null) {
        break missingId;
      }

      id = R.id.ll_request_details;
      LinearLayout llRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRequestDetails == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time_correction;
      TextView tvTimeCorrection = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCorrection == null) {
        break missingId;
      }

      // The same root is cast to RelativeLayout for both rootView and bottomSheet, so a root of
      // another type throws ClassCastException even after all children were found.
      return new BottomSheetBinding((RelativeLayout) rootView, (RelativeLayout) rootView, clDetails1, clDetails2, imgClose,
          llKarkardDetails, llRequestDetails, tvDate, tvTimeCorrection);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
