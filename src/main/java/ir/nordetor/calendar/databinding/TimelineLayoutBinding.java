/*
 * Typed view references for the timeline_layout, a ConstraintLayout root holding two navigation
 * images, a KarkardView, a progress bar and a title. inflate builds the layout and passes it to
 * bind. bind looks up five child ids in order and fails fast on the first absent one. Callers show
 * the view from getRoot and update the screen through the fields.
 */
package ir.nordetor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordetor.calendar.R;
import ir.nordetor.calendar.ui.timeline.KarkardView;

public final class TimelineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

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

  @NonNull
  public static TimelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters, but attaching is
    // left to the flag below. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.timeline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root always goes through the same checks as an externally supplied
    // view.
    return bind(root);
  }

  @NonNull
  public static TimelineLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to the shared error path after the block, with id set to the
    // lookup that failed.
    missingId: {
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

      id = R.id.karkard_view;
      // findChildViewById returns its result through an unchecked generic cast. If the view under
      // karkard_view is not a KarkardView, the ClassCastException surfaces at this assignment and
      // not inside the lookup.
      KarkardView karkardView = ViewBindings.findChildViewById(rootView, id);
      if (karkardView == null) {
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

      // A root that is not a ConstraintLayout fails this cast even though all five children were
      // found.
      return new TimelineLayoutBinding((ConstraintLayout) rootView, imgLeft, imgRight, karkardView,
          pbLoading, tvTitle);
    }
    // The resource name of the last id tried is put in the message. For example, a layout lacking
    // pb_loading reports that id after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
