/*
 * Inflates or wraps the dialog_vehicle_type layout and exposes its guidelines, its header binding,
 * two radio buttons and the ConstraintRadioGroup that holds them. The inflate overloads inflate
 * the layout without attaching it, attach it only when asked, and then hand the root to bind. bind
 * checks six IDs in a fixed order, binds the header include as a nested binding, and throws on the
 * first ID it cannot find. The fields are final and set once by the private constructor, so a
 * binding either has every view or is never created.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import ir.nordetor.calbefen.widgets.ConstraintRadioGroup;

public final class DialogVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final RadioButton rbSuburban;

  @NonNull
  public final RadioButton rbUrban;

  /**
   * The group type comes from the app's widgets package; the two buttons are also kept as separate
   * fields, so callers can reach them without going through the group.
   */
  @NonNull
  public final ConstraintRadioGroup rgType;

  private DialogVehicleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRadioLeft, @NonNull Guideline guidelineRadioRight,
      @NonNull LayoutDialogHeaderBinding header, @NonNull RadioButton rbSuburban,
      @NonNull RadioButton rbUrban, @NonNull ConstraintRadioGroup rgType) {
    this.rootView = rootView;
    this.guidelineRadioLeft = guidelineRadioLeft;
    this.guidelineRadioRight = guidelineRadioRight;
    this.header = header;
    this.rbSuburban = rbSuburban;
    this.rbUrban = rbUrban;
    this.rgType = rgType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is decided by the flag, and a true
    // flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is reassigned just before each lookup. If rb_suburban is found but rb_urban is not, the
    // break leaves id at rb_urban, and the message names that ID rather than an earlier one.
    missingId: {
      id = R.id.guidelineRadioLeft;
      Guideline guidelineRadioLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRadioRight;
      Guideline guidelineRadioRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioRight == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is turned into its own binding right after it is found, so a failure
      // inside the header's checks surfaces before rb_suburban is looked up.
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      id = R.id.rb_suburban;
      RadioButton rbSuburban = ViewBindings.findChildViewById(rootView, id);
      if (rbSuburban == null) {
        break missingId;
      }

      id = R.id.rb_urban;
      RadioButton rbUrban = ViewBindings.findChildViewById(rootView, id);
      if (rbUrban == null) {
        break missingId;
      }

      id = R.id.rg_type;
      // The buttons and the group are looked up independently under the root, so this check passes
      // regardless of whether the buttons sit inside the group.
      ConstraintRadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogVehicleTypeBinding((ConstraintLayout) rootView, guidelineRadioLeft,
          guidelineRadioRight, binding_header, rbSuburban, rbUrban, rgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
