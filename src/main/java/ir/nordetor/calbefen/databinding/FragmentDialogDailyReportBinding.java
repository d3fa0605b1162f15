/*
 * Binds the fragment_dialog_daily_report layout, whose ConstraintLayout root holds text controls,
 * a close image, a note EditText, a progress bar and three CardView containers. inflate produces
 * the root and passes it to bind. bind looks up ten children by id and reuses the root itself as
 * the eleventh public field, mainParent. An instance exists only when every lookup succeeds, so
 * callers can use any field without null checks.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class FragmentDialogDailyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView content;

  @NonNull
  public final TextView headTitle;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final EditText noteField;

  @NonNull
  public final CardView parentSubmit;

  @NonNull
  public final ProgressBar reportProgressbar;

  @NonNull
  public final CardView reportTitle;

  @NonNull
  public final TextView submit;

  /**
   * The root arrives twice, once as rootView and once as mainParent, and both fields point at the
   * same view.
   */
  private FragmentDialogDailyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView charCount, @NonNull ImageView close,
      @NonNull CardView content, @NonNull TextView headTitle,
      @NonNull ConstraintLayout mainParent, @NonNull EditText noteField,
      @NonNull CardView parentSubmit, @NonNull ProgressBar reportProgressbar,
      @NonNull CardView reportTitle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.charCount = charCount;
    this.close = close;
    this.content = content;
    this.headTitle = headTitle;
    this.mainParent = mainParent;
    this.noteField = noteField;
    this.parentSubmit = parentSubmit;
    this.reportProgressbar = reportProgressbar;
    this.reportTitle = reportTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, even
    // when parent supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_daily_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDailyReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported: the first missing child stops the search, and
      // later children are never checked.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.char_count;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // The root's id is not looked up; the root is taken directly as mainParent. This cast is its
      // only check, and it throws ClassCastException for a non-ConstraintLayout root before the
      // remaining lookups run.
      ConstraintLayout mainParent = (ConstraintLayout) rootView;

      id = R.id.note_field;
      EditText noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      id = R.id.parent_submit;
      CardView parentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (parentSubmit == null) {
        break missingId;
      }

      id = R.id.reportProgressbar;
      ProgressBar reportProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressbar == null) {
        break missingId;
      }

      id = R.id.report_title;
      CardView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Repeats the cast already done for mainParent, so it cannot fail at this point.
      return new FragmentDialogDailyReportBinding((ConstraintLayout) rootView, cancel, charCount,
          close, content, headTitle, mainParent, noteField, parentSubmit, reportProgressbar,
          reportTitle, submit);
    }
    // For example, if note_field is missing, id = R.id.note_field, and parent_submit,
    // reportProgressbar, report_title and submit are never looked up, so only note_field is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
