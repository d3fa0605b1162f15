/*
 * Gives typed access to every view of the request filter dialog: the header binding, two
 * ConstraintLayout sections, two ConstraintRadioGroup containers, twelve RadioButtons, seven
 * guidelines and two title texts. The inflate overloads create the tree from dialog_request_filter
 * and always end in bind. bind resolves the twenty-six ids one after another and constructs the
 * holder only once all are found. Callers then read and change the views through the public final
 * fields. The holder has no other state.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import ir.nordetor.calbefen.widgets.ConstraintRadioGroup;

public final class DialogRequestFilterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the inflated layout root typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven RadioButtons with cb_ ids, cbAll through cbTimeCorrection; bind casts each
   * found view to RadioButton, so the layout must declare them as RadioButton or a subclass or a
   * ClassCastException follows.
   */
  @NonNull
  public final RadioButton cbAll;

  @NonNull
  public final RadioButton cbDailyMission;

  @NonNull
  public final RadioButton cbDailyVacation;

  @NonNull
  public final RadioButton cbHourlyMission;

  @NonNull
  public final RadioButton cbHourlyVacation;

  @NonNull
  public final RadioButton cbRequestVehicle;

  @NonNull
  public final RadioButton cbTimeCorrection;

  /**
   * clStatus and clType are bound as separate fields; the radio groups and titles also get their
   * own fields, so callers never need to search inside these sections.
   */
  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * First of seven guidelines; each is a required child, so removing one from the layout makes
   * bind throw even though no other field depends on it.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guidelineRadioCenter;

  @NonNull
  public final Guideline guidelineRadioLeft;

  @NonNull
  public final Guideline guidelineRadioRight;

  @NonNull
  public final Guideline guidelineStatusCenter;

  @NonNull
  public final Guideline guidelineStatusLeft;

  @NonNull
  public final Guideline guidelineStatusRight;

  /**
   * Binding of the included header layout, created inside bind from the view with id header.
   */
  @NonNull
  public final LayoutDialogHeaderBinding header;

  /**
   * rbOption0 to rbOption4 are a second set of five RadioButtons, named by index from 0 to 4.
   */
  @NonNull
  public final RadioButton rbOption0;

  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioButton rbOption3;

  @NonNull
  public final RadioButton rbOption4;

  /**
   * Both groups use the project's ConstraintRadioGroup widget; bind casts to that class, so
   * rg_status and rg_type must be declared with it in the layout.
   */
  @NonNull
  public final ConstraintRadioGroup rgStatus;

  @NonNull
  public final ConstraintRadioGroup rgType;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private; bind is the only caller and passes exactly twenty-seven references, the root plus
   * twenty-six children, each already checked for null.
   */
  private DialogRequestFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cbAll, @NonNull RadioButton cbDailyMission,
      @NonNull RadioButton cbDailyVacation, @NonNull RadioButton cbHourlyMission,
      @NonNull RadioButton cbHourlyVacation, @NonNull RadioButton cbRequestVehicle,
      @NonNull RadioButton cbTimeCorrection, @NonNull ConstraintLayout clStatus,
      @NonNull ConstraintLayout clType, @NonNull Guideline guideline0,
      @NonNull Guideline guidelineRadioCenter, @NonNull Guideline guidelineRadioLeft,
      @NonNull Guideline guidelineRadioRight, @NonNull Guideline guidelineStatusCenter,
      @NonNull Guideline guidelineStatusLeft, @NonNull Guideline guidelineStatusRight,
      @NonNull LayoutDialogHeaderBinding header, @NonNull RadioButton rbOption0,
      @NonNull RadioButton rbOption1, @NonNull RadioButton rbOption2,
      @NonNull RadioButton rbOption3, @NonNull RadioButton rbOption4,
      @NonNull ConstraintRadioGroup rgStatus, @NonNull ConstraintRadioGroup rgType,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.cbDailyMission = cbDailyMission;
    this.cbDailyVacation = cbDailyVacation;
    this.cbHourlyMission = cbHourlyMission;
    this.cbHourlyVacation = cbHourlyVacation;
    this.cbRequestVehicle = cbRequestVehicle;
    this.cbTimeCorrection = cbTimeCorrection;
    this.clStatus = clStatus;
    this.clType = clType;
    this.guideline0 = guideline0;
    this.guidelineRadioCenter = guidelineRadioCenter;
    this.guidelineRadioLeft = guidelineRadioLeft;
    this.guidelineRadioRight = guidelineRadioRight;
    this.guidelineStatusCenter = guidelineStatusCenter;
    this.guidelineStatusLeft = guidelineStatusLeft;
    this.guidelineStatusRight = guidelineStatusRight;
    this.header = header;
    this.rbOption0 = rbOption0;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.rbOption4 = rbOption4;
    this.rgStatus = rgStatus;
    this.rgType = rgType;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the root alone; when attachToParent is true
    // the branch below adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestFilterBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it identifies
    // exactly the child that was not found.
    int id;
    missingId: {
      // Ids with underscores map to camelCase fields, cb_all to cbAll; guideline and header ids
      // are used as written. ViewBindings.findChildViewById searches below the root, not the root
      // view itself.
      id = R.id.cb_all;
      RadioButton cbAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_daily_mission;
      RadioButton cbDailyMission = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbDailyMission == null) {
        break missingId;
      }

      id = R.id.cb_daily_vacation;
      RadioButton cbDailyVacation = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbDailyVacation == null) {
        break missingId;
      }

      id = R.id.cb_hourly_mission;
      RadioButton cbHourlyMission = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbHourlyMission == null) {
        break missingId;
      }

      id = R.id.cb_hourly_vacation;
      RadioButton cbHourlyVacation = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbHourlyVacation == null) {
        break missingId;
      }

      id = R.id.cb_request_vehicle;
      RadioButton cbRequestVehicle = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbRequestVehicle == null) {
        break missingId;
      }

      id = R.id.cb_time_correction;
      RadioButton cbTimeCorrection = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbTimeCorrection == null) {
        break missingId;
      }

      // The two ConstraintLayout sections are cast like every other child; a different container
      // type in the layout throws ClassCastException here.
      id = R.id.cl_status;
      ConstraintLayout clStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing the
      // reported one is the earliest, e.g. guideline0 before guidelineStatusRight.
      id = R.id.guideline0;
      Guideline guideline0 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guidelineRadioCenter;
      Guideline guidelineRadioCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioCenter == null) {
        break missingId;
      }

      id = R.id.guidelineRadioLeft;
      Guideline guidelineRadioLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRadioRight;
      Guideline guidelineRadioRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRadioRight == null) {
        break missingId;
      }

      id = R.id.guidelineStatusCenter;
      Guideline guidelineStatusCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStatusCenter == null) {
        break missingId;
      }

      id = R.id.guidelineStatusLeft;
      Guideline guidelineStatusLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStatusLeft == null) {
        break missingId;
      }

      id = R.id.guidelineStatusRight;
      Guideline guidelineStatusRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStatusRight == null) {
        break missingId;
      }

      // The header is found as a plain View and handed to LayoutDialogHeaderBinding.bind, which
      // may throw for its own missing children before the radio buttons below are checked.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      // The five option buttons are checked in index order; if rb_option2 and rb_option4 are both
      // absent, the message names rb_option2.
      id = R.id.rb_option0;
      RadioButton rbOption0 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOption0 == null) {
        break missingId;
      }

      id = R.id.rb_option1;
      RadioButton rbOption1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rb_option2;
      RadioButton rbOption2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rb_option3;
      RadioButton rbOption3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOption3 == null) {
        break missingId;
      }

      id = R.id.rb_option4;
      RadioButton rbOption4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOption4 == null) {
        break missingId;
      }

      // Cast to the project widget class; a plain RadioGroup in the layout would fail here with
      // ClassCastException rather than a NullPointerException.
      id = R.id.rg_status;
      ConstraintRadioGroup rgStatus = (ConstraintRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rg_type;
      ConstraintRadioGroup rgType = (ConstraintRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The two title texts are the last required views; reaching the constructor below means all
      // twenty-six lookups succeeded.
      id = R.id.tv_status_title;
      TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Every local is non-null here because each lookup either broke out or passed its check; the
      // root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRequestFilterBinding((ConstraintLayout) rootView, cbAll, cbDailyMission,
          cbDailyVacation, cbHourlyMission, cbHourlyVacation, cbRequestVehicle, cbTimeCorrection,
          clStatus, clType, guideline0, guidelineRadioCenter, guidelineRadioLeft,
          guidelineRadioRight, guidelineStatusCenter, guidelineStatusLeft, guidelineStatusRight,
          binding_header, rbOption0, rbOption1, rbOption2, rbOption3, rbOption4, rgStatus, rgType,
          tvStatusTitle, tvTypeTitle);
    }
    // Reached only by a break; getResourceName turns the saved id into a readable name, for
    // example one ending in id/tv_type_title when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here with a NullPointerException instead of producing a
    // partial binding, so a changed layout is caught at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
