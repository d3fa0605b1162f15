/*
 * Binds the item_date_selection layout, a LinearLayout root with one EditText and one ImageView,
 * to typed final fields. The inflate overloads create the tree and pass it to bind. bind finds
 * et_date and then img_dismiss, and throws a NullPointerException naming the first one missing.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemDateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final ImageView imgDismiss;

  private ItemDateSelectionBinding(@NonNull LinearLayout rootView, @NonNull EditText etDate,
      @NonNull ImageView imgDismiss) {
    this.rootView = rootView;
    this.etDate = etDate;
    this.imgDismiss = imgDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params, so the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below instead of by the inflater, so bind always receives the item
    // root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id on that view. For example, a missing img_dismiss leaves id
    // equal to R.id.img_dismiss after et_date was found.
    missingId: {
      id = R.id.et_date;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDateSelectionBinding((LinearLayout) rootView, etDate, imgDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
