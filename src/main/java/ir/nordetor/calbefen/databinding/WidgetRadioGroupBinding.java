/*
 * Inflates or wraps the widget_radio_group layout, whose root is a LinearLayout, and exposes a
 * RadioGroup together with two radio buttons. The inflate overloads feed the inflated root to
 * bind. bind looks up the two buttons and then the group by id, and builds the holder only if all
 * three exist.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rbOption1 and rbOption2 are searched for from rootView, not from rg. The holder therefore
   * keeps direct references to both buttons regardless of where they sit in the tree.
   */
  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioGroup rg;

  private WidgetRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbOption1,
      @NonNull RadioButton rbOption2, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned as inflated. It is added to the parent only
    // on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRadioGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The buttons are checked before the group. A layout missing both rb_option1 and rg reports
      // rb_option1.
      id = R.id.rb_option1;
      RadioButton rbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rb_option2;
      RadioButton rbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Reached only once all three views are found. The root must be a LinearLayout or the cast
      // throws.
      return new WidgetRadioGroupBinding((LinearLayout) rootView, rbOption1, rbOption2, rg);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
