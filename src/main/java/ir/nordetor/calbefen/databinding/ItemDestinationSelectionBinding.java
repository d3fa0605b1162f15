/*
 * Binds the item_destination_selection layout. inflate builds the view tree and passes its root to
 * bind, which looks up eight required children by id. If all eight are found, bind stores them
 * with the ConstraintLayout root in a new instance; otherwise it stops at the first missing one
 * and throws. Callers then use the public fields without further lookups, and getRoot returns the
 * root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemDestinationSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout lrEt1;

  @NonNull
  public final LinearLayout lrEt2;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ItemDestinationSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCity,
      @NonNull EditText etProvince, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView imgDismiss, @NonNull LinearLayout lrEt1,
      @NonNull LinearLayout lrEt2) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etProvince = etProvince;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgDismiss = imgDismiss;
    this.lrEt1 = lrEt1;
    this.lrEt2 = lrEt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's own root rather than
    // parent, and bind needs that root. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_destination_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. For
    // example, if et_city is found but et_province is not, id holds R.id.et_province.
    missingId: {
      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_province;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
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

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lr_et1;
      LinearLayout lrEt1 = ViewBindings.findChildViewById(rootView, id);
      if (lrEt1 == null) {
        break missingId;
      }

      id = R.id.lr_et2;
      LinearLayout lrEt2 = ViewBindings.findChildViewById(rootView, id);
      if (lrEt2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemDestinationSelectionBinding((ConstraintLayout) rootView, etCity, etProvince,
          guideline0, guideline1, guideline2, imgDismiss, lrEt1, lrEt2);
    }
    // Reached only through a break. The id is turned into its resource name so that the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
