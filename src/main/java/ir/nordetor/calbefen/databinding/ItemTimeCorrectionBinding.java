/*
 * Binds the item_time_correction layout. inflate creates the view tree and bind looks up seven
 * required children in a fixed order: two edit texts, four guidelines and the delete image. If all
 * are found, they are stored with the ConstraintLayout root in a new instance. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first id not found.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemTimeCorrectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEnterTime;

  @NonNull
  public final EditText etExitTime;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Private, so only bind constructs an instance, and it passes views it has already checked for
   * null.
   */
  private ItemTimeCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEnterTime, @NonNull EditText etExitTime, @NonNull Guideline guideline0,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.etEnterTime = etEnterTime;
    this.etExitTime = etExitTime;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root, so its layout_
    // attributes in the XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout's root instead of parent, which
    // bind needs for its searches.
    View root = inflater.inflate(R.layout.item_time_correction, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeCorrectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves it on the missing view. For example, if
    // the two edit texts and guideline0 are found but guideline1 is not, id holds R.id.guideline1.
    missingId: {
      id = R.id.et_enter_time;
      EditText etEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (etEnterTime == null) {
        break missingId;
      }

      id = R.id.et_exit_time;
      EditText etExitTime = ViewBindings.findChildViewById(rootView, id);
      if (etExitTime == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemTimeCorrectionBinding((ConstraintLayout) rootView, etEnterTime, etExitTime,
          guideline0, guideline1, guideline2, guideline3, imgDelete);
    }
    // Reached only after a break. getResourceName throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
