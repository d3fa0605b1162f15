/*
 * Binds the public vehicle request form, whose root is a NestedScrollView, to typed fields. The
 * fields are a companion picker, single and double date-time pickers, a destination province-city
 * picker, three radio groups, an image spinner, a text area, a text view and a nested submit
 * binding. The inflate methods inflate the layout and pass its root to bind. bind looks up each of
 * the twelve children in a fixed order, starting with the companion picker. It wraps the submit
 * include in its own binding and builds the object only when every view is present. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import ir.nordetor.calbefen.ui.requests.forms.widgets.CompanionPicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.DoubleDateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.ImageSpinner;
import ir.nordetor.calbefen.ui.requests.forms.widgets.ProvinceCityPicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.RadioGroup;
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleTextarea;

public final class FragmentRequestVehiclePublicBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that class and bind's final cast requires it as
   * the layout's root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * CompanionPicker is looked up first, so if it is missing the message names it even when later
   * views are also absent.
   */
  @NonNull
  public final CompanionPicker companionPicker;

  @NonNull
  public final DateTimePicker datetime;

  /**
   * A Barrier is looked up like any child view, so it needs this id in the layout or bind fails.
   */
  @NonNull
  public final Barrier datetimeBarrier;

  @NonNull
  public final DoubleDateTimePicker doubleDatetime;

  @NonNull
  public final ProvinceCityPicker provincePickerDestination;

  /**
   * All three radio-group fields use the project's form-widget RadioGroup, not the platform class,
   * so the layout must declare that class for each id.
   */
  @NonNull
  public final RadioGroup rgDeliveryType;

  @NonNull
  public final RadioGroup rgDriverType;

  @NonNull
  public final RadioGroup rgVehicleType;

  @NonNull
  public final ImageSpinner spinnerVehicle;

  @NonNull
  public final SimpleTextarea tvDesc;

  @NonNull
  public final TextView tvModifyDesc;

  /**
   * Holds the binding of the included submit layout rather than its raw root, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final WidgetSubmitBinding widgetSubmit;

  /**
   * Private, so instances exist only after bind has found all twelve views. Every field is final
   * and set once.
   */
  private FragmentRequestVehiclePublicBinding(@NonNull NestedScrollView rootView,
      @NonNull CompanionPicker companionPicker, @NonNull DateTimePicker datetime,
      @NonNull Barrier datetimeBarrier, @NonNull DoubleDateTimePicker doubleDatetime,
      @NonNull ProvinceCityPicker provincePickerDestination, @NonNull RadioGroup rgDeliveryType,
      @NonNull RadioGroup rgDriverType, @NonNull RadioGroup rgVehicleType,
      @NonNull ImageSpinner spinnerVehicle, @NonNull SimpleTextarea tvDesc,
      @NonNull TextView tvModifyDesc, @NonNull WidgetSubmitBinding widgetSubmit) {
    this.rootView = rootView;
    this.companionPicker = companionPicker;
    this.datetime = datetime;
    this.datetimeBarrier = datetimeBarrier;
    this.doubleDatetime = doubleDatetime;
    this.provincePickerDestination = provincePickerDestination;
    this.rgDeliveryType = rgDeliveryType;
    this.rgDriverType = rgDriverType;
    this.rgVehicleType = rgVehicleType;
    this.spinnerVehicle = spinnerVehicle;
    this.tvDesc = tvDesc;
    this.tvModifyDesc = tvModifyDesc;
    this.widgetSubmit = widgetSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestVehiclePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot in a container, which then
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestVehiclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because the attach happens on the next line.
    View root = inflater.inflate(R.layout.fragment_request_vehicle_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestVehiclePublicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.companion_picker;
      CompanionPicker companionPicker = ViewBindings.findChildViewById(rootView, id);
      if (companionPicker == null) {
        break missingId;
      }

      id = R.id.datetime;
      DateTimePicker datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeBarrier;
      Barrier datetimeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (datetimeBarrier == null) {
        break missingId;
      }

      id = R.id.double_datetime;
      DoubleDateTimePicker doubleDatetime = ViewBindings.findChildViewById(rootView, id);
      if (doubleDatetime == null) {
        break missingId;
      }

      id = R.id.province_picker_destination;
      // The expected type comes from the assignment target. A view with this id but another class
      // fails the cast instead of returning null.
      ProvinceCityPicker provincePickerDestination = ViewBindings.findChildViewById(rootView, id);
      if (provincePickerDestination == null) {
        break missingId;
      }

      id = R.id.rg_delivery_type;
      RadioGroup rgDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryType == null) {
        break missingId;
      }

      id = R.id.rg_driver_type;
      RadioGroup rgDriverType = ViewBindings.findChildViewById(rootView, id);
      if (rgDriverType == null) {
        break missingId;
      }

      id = R.id.rg_vehicle_type;
      RadioGroup rgVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rgVehicleType == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle;
      ImageSpinner spinnerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      SimpleTextarea tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_modify_desc;
      TextView tvModifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDesc == null) {
        break missingId;
      }

      id = R.id.widget_submit;
      View widgetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubmit == null) {
        break missingId;
      }
      // The include is first found as a plain View and then wrapped, so a missing include is
      // reported under its own id.
      WidgetSubmitBinding binding_widgetSubmit = WidgetSubmitBinding.bind(widgetSubmit);

      // Reached only when all twelve lookups succeed. The cast requires the layout's root element
      // to be a NestedScrollView.
      return new FragmentRequestVehiclePublicBinding((NestedScrollView) rootView, companionPicker,
          datetime, datetimeBarrier, doubleDatetime, provincePickerDestination, rgDeliveryType,
          rgDriverType, rgVehicleType, spinnerVehicle, tvDesc, tvModifyDesc, binding_widgetSubmit);
    }
    // Example: if every view before rg_driver_type is found but rg_driver_type is absent, id holds
    // R.id.rg_driver_type at the break. The message then ends with its package:id/rg_driver_type
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
