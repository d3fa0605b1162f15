/*
 * Holds typed references to the views of the fragment_daily_vacation layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout, optionally add it to a parent, and then
 * hand the root to bind. bind finds the AttachmentView, DateTimePicker, ImageSpinner,
 * SimpleTextarea and TextView children by id and wraps the submit area in its own
 * WidgetSubmitBinding. bind either returns an instance with every field filled or throws, so no
 * public field is ever null once an instance exists.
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

import ir.nordetor.calbefen.ui.requests.forms.widgets.AttachmentView;
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker;
import ir.nordetor.calbefen.ui.requests.forms.widgets.ImageSpinner;
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleTextarea;

public final class FragmentDailyVacationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AttachmentView attachment;

  @NonNull
  public final DateTimePicker datetime;

  @NonNull
  public final ImageSpinner spinnerMission;

  @NonNull
  public final SimpleTextarea tvDesc;

  @NonNull
  public final TextView tvModifyDesc;

  @NonNull
  public final WidgetSubmitBinding widgetSubmit;

  private FragmentDailyVacationBinding(@NonNull ScrollView rootView,
      @NonNull AttachmentView attachment, @NonNull DateTimePicker datetime,
      @NonNull ImageSpinner spinnerMission, @NonNull SimpleTextarea tvDesc,
      @NonNull TextView tvModifyDesc, @NonNull WidgetSubmitBinding widgetSubmit) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.datetime = datetime;
    this.spinnerMission = spinnerMission;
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
  public static FragmentDailyVacationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still takes layout params from parent but
    // returns the layout's own root, not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_daily_vacation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyVacationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing, only the earliest is
      // reported.
      id = R.id.attachment;
      AttachmentView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.datetime;
      DateTimePicker datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.spinner_mission;
      ImageSpinner spinnerMission = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMission == null) {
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
      // The submit area is fetched as a plain View because it is wrapped by
      // WidgetSubmitBinding.bind below, and any exception from that call propagates unchanged.
      View widgetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubmit == null) {
        break missingId;
      }
      WidgetSubmitBinding binding_widgetSubmit = WidgetSubmitBinding.bind(widgetSubmit);

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      return new FragmentDailyVacationBinding((ScrollView) rootView, attachment, datetime,
          spinnerMission, tvDesc, tvModifyDesc, binding_widgetSubmit);
    }
    // id still holds the id whose lookup failed. For example, if datetime is missing, the break
    // leaves id = R.id.datetime, and the message ends with that entry's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
