/*
 * Typed view references for a layout rooted in a CoordinatorLayout that embeds the bottom sheet
 * layout. bind checks six child ids in order, then passes the view found under bs to
 * BottomSheetBinding.bind. The whole binding therefore succeeds only when the nested sheet's seven
 * views are present as well. Afterwards, bs gives access to the sheet's views and the other fields
 * give access to the navigation images, day list, progress bar and title.
 */
package ir.nordetor.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordetor.calendar.R;

public final class OverviewLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding whose root is the child view with id bs, not this layout's root.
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

  @NonNull
  public static OverviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bs;
      // This is looked up as a plain View because only BottomSheetBinding.bind needs its concrete
      // type, and that call casts it to RelativeLayout.
      View bs = ViewBindings.findChildViewById(rootView, id);
      if (bs == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested bind runs only after every direct child lookup has succeeded. A view missing
      // inside the sheet throws from that call, naming the sheet's own id, not from this method's
      // error path.
      return new OverviewLayoutBinding((CoordinatorLayout) rootView, BottomSheetBinding.bind(bs), imgLeft, imgRight,
          llDays, pbLoading, tvTitle);
    }
    // Because id holds the last id tried, the message names the first direct child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
