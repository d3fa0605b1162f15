/*
 * Gives typed access to the views of the widget_companion_picker layout: an add Chip, a
 * FlexboxLayout group and an error text view under a LinearLayout root. The inflate overloads
 * build the layout and pass its root to bind. bind finds chip_add, chips_group and tv_error by ID,
 * in that order. The first missing one throws a NullPointerException naming its ID; otherwise all
 * three go to the private constructor.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.flexbox.FlexboxLayout;

import ir.nordetor.calbefen.widgets.Chip;

public final class WidgetCompanionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the chip_add ID must be a Chip, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Chip chipAdd;

  @NonNull
  public final FlexboxLayout chipsGroup;

  @NonNull
  public final TextView tvError;

  private WidgetCompanionPickerBinding(@NonNull LinearLayout rootView, @NonNull Chip chipAdd,
      @NonNull FlexboxLayout chipsGroup, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.chipAdd = chipAdd;
    this.chipsGroup = chipsGroup;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCompanionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCompanionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.widget_companion_picker, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCompanionPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.chip_add;
      Chip chipAdd = ViewBindings.findChildViewById(rootView, id);
      if (chipAdd == null) {
        break missingId;
      }

      id = R.id.chips_group;
      FlexboxLayout chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new WidgetCompanionPickerBinding((LinearLayout) rootView, chipAdd, chipsGroup,
          tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
