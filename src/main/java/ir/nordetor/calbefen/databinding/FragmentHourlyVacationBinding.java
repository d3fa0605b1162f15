/*
 * Binds the fragment_hourly_vacation layout: a ScrollView root holding an EnterExitTime, a
 * DateTimePicker, a SimpleTextarea, a TextView and a nested submit widget. The inflate overloads
 * create the root and always finish in bind. bind resolves each child by id and wraps the submit
 * area in a WidgetSubmitBinding. Either all five references are set, or a NullPointerException
 * names the first id that could not be found.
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

public final class FragmentHourlyVacationBinding implements ViewBinding {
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

  /**
   * Holds the submit widget's binding rather than its raw view, so callers reach the inner views
   * through it.
   */
  @NonNull
  public final WidgetSubmitBinding widgetSubmit;

  private FragmentHourlyVacationBinding(@NonNull ScrollView rootView,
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
  public static FragmentHourlyVacationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, the view bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hourly_vacation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyVacationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Children are checked in field order, and the first failed lookup ends the search.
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
      // Looked up as a plain View because WidgetSubmitBinding.bind does the typed binding next.
      View widgetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubmit == null) {
        break missingId;
      }
      // Nothing here catches an exception from this nested bind, so it reaches the caller
      // unchanged.
      WidgetSubmitBinding binding_widgetSubmit = WidgetSubmitBinding.bind(widgetSubmit);

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new FragmentHourlyVacationBinding((ScrollView) rootView, enterExitTime, etDate, tvDesc,
          tvModifyDesc, binding_widgetSubmit);
    }
    // id keeps the last id tried. For example, if et_date is missing, the message names et_date,
    // and tv_desc, tv_modify_desc and widget_submit are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
