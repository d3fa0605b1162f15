/*
 * Exposes the views of the item_dashboard_request layout, whose root is a SwipeLayout, as final
 * typed fields. The layout holds two bottom wrapper LinearLayouts, three ConstraintLayout
 * Guidelines, two ImageViews, a ConstraintLayout holder, a detail LinearLayout, and edit, delete,
 * id, status, type and two date-with-label text views. Both inflate overloads end in bind. bind
 * performs eighteen id lookups in a fixed order and throws a NullPointerException naming the first
 * missing view, so every field of a returned binding is non-null.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.daimajia.swipe.SwipeLayout;

public final class ItemDashboardRequestBinding implements ViewBinding {
  /**
   * The SwipeLayout root that getRoot returns, typed as SwipeLayout so callers can use its swipe
   * methods without casting.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapperLeft;

  @NonNull
  public final LinearLayout bottomWrapperRight;

  /**
   * The guidelines are views in the tree and are bound like any other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final LinearLayout llDetailHolder;

  /**
   * Holds the same object as rootView. bind takes it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final AppCompatTextView tvRequestDate1;

  @NonNull
  public final AppCompatTextView tvRequestDate1Label;

  @NonNull
  public final AppCompatTextView tvRequestDate2;

  @NonNull
  public final AppCompatTextView tvRequestDate2Label;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final AppCompatTextView tvRequestType;

  private ItemDashboardRequestBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapperLeft, @NonNull LinearLayout bottomWrapperRight,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView imgMore, @NonNull ImageView imgStatus,
      @NonNull ConstraintLayout layoutHolder, @NonNull LinearLayout llDetailHolder,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull AppCompatTextView tvRequestDate1, @NonNull AppCompatTextView tvRequestDate1Label,
      @NonNull AppCompatTextView tvRequestDate2, @NonNull AppCompatTextView tvRequestDate2Label,
      @NonNull TextView tvRequestId, @NonNull TextView tvRequestStatus,
      @NonNull AppCompatTextView tvRequestType) {
    this.rootView = rootView;
    this.bottomWrapperLeft = bottomWrapperLeft;
    this.bottomWrapperRight = bottomWrapperRight;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgMore = imgMore;
    this.imgStatus = imgStatus;
    this.layoutHolder = layoutHolder;
    this.llDetailHolder = llDetailHolder;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequestDate1Label = tvRequestDate1Label;
    this.tvRequestDate2 = tvRequestDate2;
    this.tvRequestDate2Label = tvRequestDate2Label;
    this.tvRequestId = tvRequestId;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequestType = tvRequestType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from its XML layout_ attributes, so
    // the caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only guides how layout params are built, and the
    // root is added by hand so bind gets the SwipeLayout and not the parent.
    View root = inflater.inflate(R.layout.item_dashboard_request, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup that comes back null breaks out of this block with id set to the id just tried.
    // The constructor call is reached only after all eighteen lookups succeed.
    missingId: {
      id = R.id.bottom_wrapper_left;
      LinearLayout bottomWrapperLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapperLeft == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper_right;
      LinearLayout bottomWrapperRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapperRight == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_holder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.ll_detail_holder;
      LinearLayout llDetailHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDetailHolder == null) {
        break missingId;
      }

      // Taken from the root directly, between the lookups, so it has no null check. The cast
      // throws ClassCastException if the layout root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_request_date1;
      AppCompatTextView tvRequestDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate1 == null) {
        break missingId;
      }

      id = R.id.tv_request_date1_label;
      AppCompatTextView tvRequestDate1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate1Label == null) {
        break missingId;
      }

      id = R.id.tv_request_date2;
      AppCompatTextView tvRequestDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate2 == null) {
        break missingId;
      }

      id = R.id.tv_request_date2_label;
      AppCompatTextView tvRequestDate2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate2Label == null) {
        break missingId;
      }

      id = R.id.tv_request_id;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tv_request_status;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      id = R.id.tv_request_type;
      AppCompatTextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as swipeLayout, which is why
      // the two fields are identical.
      return new ItemDashboardRequestBinding((SwipeLayout) rootView, bottomWrapperLeft,
          bottomWrapperRight, guideline0, guideline1, guideline2, imgMore, imgStatus, layoutHolder,
          llDetailHolder, swipeLayout, tvDelete, tvEdit, tvRequestDate1, tvRequestDate1Label,
          tvRequestDate2, tvRequestDate2Label, tvRequestId, tvRequestStatus, tvRequestType);
    }
    // For example, if img_status is absent, the first six lookups succeed, the break leaves id
    // equal to R.id.img_status, and the message ends with its resource name in the form
    // package:id/img_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
