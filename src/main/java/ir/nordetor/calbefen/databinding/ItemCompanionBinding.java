/*
 * Binds the item_companion layout to typed final fields: a LinearLayout root holding one
 * MaterialCheckBox and two AppCompatTextViews. The inflate overloads create the tree and hand it
 * to bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first missing one, so a returned binding never holds a null view.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemCompanionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox chbFullName;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvNationalId;

  private ItemCompanionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox chbFullName, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvNationalId) {
    this.rootView = rootView;
    this.chbFullName = chbFullName;
    this.tvBirthday = tvBirthday;
    this.tvNationalId = tvNationalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes yield no layout params until the
    // caller adds the root to a container with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so the root handed to bind is the inflated item
    // itself, not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return with id left on that view's id. For example, a
    // missing tv_birthday stops the search before tv_national_id is tried.
    missingId: {
      id = R.id.chb_full_name;
      MaterialCheckBox chbFullName = ViewBindings.findChildViewById(rootView, id);
      if (chbFullName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_national_id;
      AppCompatTextView tvNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemCompanionBinding((LinearLayout) rootView, chbFullName, tvBirthday,
          tvNationalId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
