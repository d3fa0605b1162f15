/*
 * Inflates or wraps the fragment_daily_mission layout, whose root is a ScrollView. It exposes a
 * double date-time picker, a province/city picker, a text area, a text view and a nested
 * submit-widget binding. The inflate overloads feed the root to bind. bind checks five IDs in
 * order, binds the widget_submit include through WidgetSubmitBinding, and throws on the first ID
 * it cannot find.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import ir.nordetor.calbefen.ui.requests.forms.widgets.DoubleDateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.ProvinceCityPicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleTextarea;

public final class FragmentDailyMissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The picker and text-area types come from the request-form widgets package; the binding only
   * locates them and sets no values or listeners.
   */
  @NonNull
  public final DoubleDateTimePicker datetime;

  @NonNull
  public final ProvinceCityPicker provincePicker;

  @NonNull
  public final SimpleTextarea tvDesc;

  @NonNull
  public final TextView tvModifyDesc;

  /**
   * A nested binding, so the submit widget's inner views are reached through its fields rather
   * than looked up again.
   */
  @NonNull
  public final WidgetSubmitBinding widgetSubmit;

  private FragmentDailyMissionBinding(@NonNull ScrollView rootView,
      @NonNull DoubleDateTimePicker datetime, @NonNull ProvinceCityPicker provincePicker,
      @NonNull SimpleTextarea tvDesc, @NonNull TextView tvModifyDesc,
      @NonNull WidgetSubmitBinding widgetSubmit) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.provincePicker = provincePicker;
    this.tvDesc = tvDesc;
    this.tvModifyDesc = tvModifyDesc;
    this.widgetSubmit = widgetSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag, so the returned root is the ScrollView that bind casts. A
    // true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step writes its ID into id before looking it up. If tv_desc is missing, datetime and
    // province_picker pass and the break leaves id at tv_desc.
    missingId: {
      id = R.id.datetime;
      DoubleDateTimePicker datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.province_picker;
      ProvinceCityPicker provincePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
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
      // WidgetSubmitBinding.bind applies its own checks to the included view, so a view missing
      // inside the submit widget raises its exception from there.
      WidgetSubmitBinding binding_widgetSubmit = WidgetSubmitBinding.bind(widgetSubmit);

      // The cast requires the root to be a ScrollView; another root type throws ClassCastException
      // here.
      return new FragmentDailyMissionBinding((ScrollView) rootView, datetime, provincePicker,
          tvDesc, tvModifyDesc, binding_widgetSubmit);
    }
    // Only a break reaches this line; the failing ID is resolved to its package:type/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
