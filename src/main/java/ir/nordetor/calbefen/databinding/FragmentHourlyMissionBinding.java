/*
 * Binds the fragment_hourly_mission layout, a ScrollView holding an EnterExitTime, a
 * DateTimePicker, a SimpleTextarea, a TextView and a nested submit widget. inflate creates the
 * root and bind resolves each child by id. The submit widget is wrapped in a WidgetSubmitBinding,
 * so its inner views are reached through that binding. bind returns only when all five lookups
 * succeed; otherwise it throws and names the missing id.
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

import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.EnterExitTime;
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleTextarea;

public final class FragmentHourlyMissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EnterExitTime enterExitTime;

  @NonNull
  public final DateTimePicker etDate;

  @NonNull
  public final SimpleTextarea tvDesc;

  @NonNull
  public final TextView tvModifyDesc;

  @NonNull
  public final WidgetSubmitBinding widgetSubmit;

  private FragmentHourlyMissionBinding(@NonNull ScrollView rootView,
      @NonNull EnterExitTime enterExitTime, @NonNull DateTimePicker etDate,
      @NonNull SimpleTextarea tvDesc, @NonNull TextView tvModifyDesc,
      @NonNull WidgetSubmitBinding widgetSubmit) {
    this.rootView = rootView;
    this.enterExitTime = enterExitTime;
    this.etDate = etDate;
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
  public static FragmentHourlyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so bind always receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_hourly_mission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyMissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first missing child in this order is the one reported; later ones are not checked.
      id = R.id.enter_exit_time;
      EnterExitTime enterExitTime = ViewBindings.findChildViewById(rootView, id);
      if (enterExitTime == null) {
        break missingId;
      }

      id = R.id.et_date;
      DateTimePicker etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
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
      // Runs only after the view is found. Any exception thrown by WidgetSubmitBinding.bind
      // propagates, because nothing here catches it.
      WidgetSubmitBinding binding_widgetSubmit = WidgetSubmitBinding.bind(widgetSubmit);

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentHourlyMissionBinding((ScrollView) rootView, enterExitTime, etDate, tvDesc,
          tvModifyDesc, binding_widgetSubmit);
    }
    // Example: a layout without tv_modify_desc leaves id = R.id.tv_modify_desc, and the exception
    // message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
