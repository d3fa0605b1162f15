/*
 * Binds the new_karpooshe_recycler_item layout: a ConstraintLayout root holding a plain View, an
 * ImageView and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each id in turn and returns a binding holding all four views. If an id is
 * missing, it throws a NullPointerException that names it.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class NewKarpoosheRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class placed under color_circle is accepted; unlike the
   * other three fields, this one's lookup can never fail on a cast.
   */
  @NonNull
  public final View colorCircle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView txtDateAndTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only through bind, after all four lookups have returned non-null views.
   */
  private NewKarpoosheRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorCircle, @NonNull ImageView iconImage, @NonNull TextView txtDateAndTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.iconImage = iconImage;
    this.txtDateAndTime = txtDateAndTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewKarpoosheRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned root is the item layout itself, while a
   * non-null parent still supplies LayoutParams. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static NewKarpoosheRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_karpooshe_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewKarpoosheRecyclerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookup order is color_circle, icon_image, txtDateAndTime, txtTitle. The first id that is not
    // found ends the block, and only that id is reported.
    missingId: {
      id = R.id.color_circle;
      View colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.txtDateAndTime;
      TextView txtDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateAndTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewKarpoosheRecyclerItemBinding((ConstraintLayout) rootView, colorCircle,
          iconImage, txtDateAndTime, txtTitle);
    }
    // Builds the message from the id of the failed lookup, for example package:id/txtTitle if only
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
