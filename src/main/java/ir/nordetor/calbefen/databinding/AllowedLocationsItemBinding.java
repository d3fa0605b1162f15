/*
 * Gives typed access to one row of the allowed_locations_item layout, with the location name and
 * radius distance text views among its children. The inflate methods end in bind, which finds each
 * child by id and throws, naming the first missing one. itemViewTop100 needs no lookup because it
 * is the root itself. The three-argument inflate with a parent and attachToParent false lets a row
 * take layout params from that parent without being attached to it.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class AllowedLocationsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemViewTop100;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtRadiusDistance;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private AllowedLocationsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout itemViewTop100, @NonNull TextView textView4,
      @NonNull TextView txtLocationName, @NonNull TextView txtRadiusDistance, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.itemViewTop100 = itemViewTop100;
    this.textView4 = textView4;
    this.txtLocationName = txtLocationName;
    this.txtRadiusDistance = txtRadiusDistance;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowedLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowedLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout params only. attachToParent true needs a non-null parent, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.allowed_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowedLocationsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id naming the first
    // missing child. With txtLocationName absent, textView4 has already been found and the message
    // names txtLocationName.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // A plain cast with no lookup and no change to id. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the two guidelines were found.
      ConstraintLayout itemViewTop100 = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtRadiusDistance;
      TextView txtRadiusDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtRadiusDistance == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView and itemViewTop100 are passed the same ConstraintLayout.
      return new AllowedLocationsItemBinding((ConstraintLayout) rootView, guideline2, guideline4,
          itemViewTop100, textView4, txtLocationName, txtRadiusDistance, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
