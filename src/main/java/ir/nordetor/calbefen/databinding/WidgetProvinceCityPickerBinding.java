/*
 * Inflates or wraps the widget_province_city_picker layout, whose root is a ConstraintLayout. It
 * exposes the layout's add chip, destinations RecyclerView and error text. The inflate overloads
 * only produce the root view and pass it to bind. bind resolves the three children in order and
 * builds the holder only when every one is found.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import ir.nordetor.calbefen.widgets.Chip;

public final class WidgetProvinceCityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chip is the project's own widget class from its widgets package, not a Material component.
   */
  @NonNull
  public final Chip chipAdd;

  /**
   * The holder stores this RecyclerView but sets no adapter or layout manager, so both come from
   * the caller.
   */
  @NonNull
  public final RecyclerView rvDestinations;

  @NonNull
  public final TextView tvError;

  private WidgetProvinceCityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipAdd, @NonNull RecyclerView rvDestinations, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.chipAdd = chipAdd;
    this.rvDestinations = rvDestinations;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProvinceCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProvinceCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields correct layout params while keeping the
    // inflated root as the return value. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.widget_province_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProvinceCityPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order chip, list, error text. A layout missing both chip_add and tv_error
      // therefore reports chip_add.
      id = R.id.chip_add;
      Chip chipAdd = ViewBindings.findChildViewById(rootView, id);
      if (chipAdd == null) {
        break missingId;
      }

      id = R.id.rv_destinations;
      RecyclerView rvDestinations = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinations == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type. Any other root type throws
      // ClassCastException at this point.
      return new WidgetProvinceCityPickerBinding((ConstraintLayout) rootView, chipAdd,
          rvDestinations, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
