/*
 * Inflates or wraps the widget_form_status layout and exposes its three check boxes, three text
 * views and three plain views as final fields, so callers skip repeated lookups. Both inflate
 * overloads end in bind. bind resolves every required child by id in a fixed order and then builds
 * the holder through the private constructor, so no holder can exist with a child missing. The
 * root must be a LinearLayout because bind casts it to one. The fields are set once and never
 * reassigned, so a holder stays tied to the view tree it was bound to.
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

import com.google.android.material.checkbox.MaterialCheckBox;

public final class WidgetFormStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbStep1;

  @NonNull
  public final MaterialCheckBox cbStep2;

  @NonNull
  public final MaterialCheckBox cbStep3;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final View vwStep1;

  @NonNull
  public final View vwStep2;

  private WidgetFormStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbStep1, @NonNull MaterialCheckBox cbStep2,
      @NonNull MaterialCheckBox cbStep3, @NonNull View separator, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull View vwStep1,
      @NonNull View vwStep2) {
    this.rootView = rootView;
    this.cbStep1 = cbStep1;
    this.cbStep2 = cbStep2;
    this.cbStep3 = cbStep3;
    this.separator = separator;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.vwStep1 = vwStep1;
    this.vwStep2 = vwStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFormStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFormStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, the returned view is the inflated layout and not the parent.
    // Attaching is done by hand below and needs a non-null parent whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.widget_form_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFormStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order. If several ids are absent, the error names the first
      // one: cb_step1 is reported before cb_step2, and so on through vw_step2.
      id = R.id.cb_step1;
      MaterialCheckBox cbStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cbStep1 == null) {
        break missingId;
      }

      id = R.id.cb_step2;
      MaterialCheckBox cbStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cbStep2 == null) {
        break missingId;
      }

      id = R.id.cb_step3;
      MaterialCheckBox cbStep3 = ViewBindings.findChildViewById(rootView, id);
      if (cbStep3 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.vw_step1;
      View vwStep1 = ViewBindings.findChildViewById(rootView, id);
      if (vwStep1 == null) {
        break missingId;
      }

      id = R.id.vw_step2;
      View vwStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vwStep2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new WidgetFormStatusBinding((LinearLayout) rootView, cbStep1, cbStep2, cbStep3,
          separator, tvStep1, tvStep2, tvStep3, vwStep1, vwStep2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind, and both inflate overloads, return either a
    // fully populated holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
