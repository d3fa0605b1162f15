/*
 * Binds the private vehicle request form, whose root is a NestedScrollView, to typed fields for
 * its form widgets. These are single and double date-time pickers, a map, two radio groups, number
 * and image spinners, a text area, a text view and a nested submit binding. Both inflate paths end
 * in bind. bind looks up each child in a fixed order and wraps the submit include in its own
 * binding. A single missing view stops binding with a NullPointerException naming its id, so a
 * returned instance always has every field set.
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

import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.DoubleDateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.GoogleMapView;
import ir.nordetor.calbefen.ui.requests.forms.widgets.ImageSpinner;
import ir.nordetor.calbefen.ui.requests.forms.widgets.NumberSpinner;
import ir.nordetor.calbefen.ui.requests.forms.widgets.RadioGroup;
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleTextarea;

public final class FragmentRequestVehiclePrivateBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, not a ConstraintLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DateTimePicker datetime;

  /**
   * A Barrier is found like any other child, so the layout must give it this id or binding fails.
   */
  @NonNull
  public final Barrier datetimeBarrier;

  @NonNull
  public final DoubleDateTimePicker doubleDatetime;

  @NonNull
  public final GoogleMapView map;

  /**
   * This RadioGroup is the form-widget class imported from the project, not the platform's
   * android.widget.RadioGroup, so the layout must declare that class for both radio-group ids.
   */
  @NonNull
  public final RadioGroup rgDeliveryType;

  @NonNull
  public final RadioGroup rgVehicleType;

  @NonNull
  public final NumberSpinner spinnerCompanion;

  @NonNull
  public final ImageSpinner spinnerVehicle;

  @NonNull
  public final SimpleTextarea tvDesc;

  @NonNull
  public final TextView tvModifyDesc;

  /**
   * Holds the binding of the included submit layout, whose views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final WidgetSubmitBinding widgetSubmit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Every field is
   * final.
   */
  private FragmentRequestVehiclePrivateBinding(@NonNull NestedScrollView rootView,
      @NonNull DateTimePicker datetime, @NonNull Barrier datetimeBarrier,
      @NonNull DoubleDateTimePicker doubleDatetime, @NonNull GoogleMapView map,
      @NonNull RadioGroup rgDeliveryType, @NonNull RadioGroup rgVehicleType,
      @NonNull NumberSpinner spinnerCompanion, @NonNull ImageSpinner spinnerVehicle,
      @NonNull SimpleTextarea tvDesc, @NonNull TextView tvModifyDesc,
      @NonNull WidgetSubmitBinding widgetSubmit) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.datetimeBarrier = datetimeBarrier;
    this.doubleDatetime = doubleDatetime;
    this.map = map;
    this.rgDeliveryType = rgDeliveryType;
    this.rgVehicleType = rgVehicleType;
    this.spinnerCompanion = spinnerCompanion;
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
  public static FragmentRequestVehiclePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params, and the caller must add
    // it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestVehiclePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The attach is done manually below and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_request_vehicle_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestVehiclePrivateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow this fixed order, so if several views are missing, the message names only
      // the first one.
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

      id = R.id.map;
      // GoogleMapView is a project widget class. Like every lookup here, the cast expects the view
      // with this id to be that class.
      GoogleMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rg_delivery_type;
      RadioGroup rgDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryType == null) {
        break missingId;
      }

      id = R.id.rg_vehicle_type;
      RadioGroup rgVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rgVehicleType == null) {
        break missingId;
      }

      id = R.id.spinner_companion;
      NumberSpinner spinnerCompanion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCompanion == null) {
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
      // The include is wrapped only after its root view is found. Until then it is checked as a
      // plain View, so any view class with this id is accepted.
      WidgetSubmitBinding binding_widgetSubmit = WidgetSubmitBinding.bind(widgetSubmit);

      // Reached only when all eleven lookups succeed. The cast assumes the layout's root element
      // is a NestedScrollView.
      return new FragmentRequestVehiclePrivateBinding((NestedScrollView) rootView, datetime,
          datetimeBarrier, doubleDatetime, map, rgDeliveryType, rgVehicleType, spinnerCompanion,
          spinnerVehicle, tvDesc, tvModifyDesc, binding_widgetSubmit);
    }
    // Example: if every view up to spinner_companion is found but spinner_vehicle is absent, id
    // holds R.id.spinner_vehicle, and the message ends with its package:id/spinner_vehicle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
