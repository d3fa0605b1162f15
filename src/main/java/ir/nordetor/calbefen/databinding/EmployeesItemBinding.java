/*
 * Inflates or wraps the employees_item layout and exposes its avatar, border card, nested
 * ShimmerRecyclerView, name and number text views, two guidelines, several layouts and two plain
 * views as typed fields. Both inflate overloads funnel into bind. bind checks eleven IDs in a
 * fixed order and takes itemViewEmployee straight from the root instead of looking it up. The
 * binding is built only when every lookup succeeds, and otherwise the first missing ID is reported
 * in a NullPointerException.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EmployeesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The avatar view type comes from the CircleImageView library.
   */
  @NonNull
  public final CircleImageView avatarEmployee;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final MaterialCardView imageBorderColor;

  /**
   * The same object as rootView. It is filled by casting the root, not by an ID lookup, so it adds
   * no extra check.
   */
  @NonNull
  public final ConstraintLayout itemViewEmployee;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  /**
   * A shimmer-capable list nested inside each employee item; the binding only locates it and sets
   * no adapter.
   */
  @NonNull
  public final ShimmerRecyclerView rvEntering;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtNumber;

  /**
   * Held as plain Views, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private EmployeesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarEmployee, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull MaterialCardView imageBorderColor, @NonNull ConstraintLayout itemViewEmployee,
      @NonNull ConstraintLayout layoutPhoneNumber, @NonNull ShimmerRecyclerView rvEntering,
      @NonNull TextView txtFullName, @NonNull TextView txtNumber, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.avatarEmployee = avatarEmployee;
    this.constraintLayout = constraintLayout;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.imageBorderColor = imageBorderColor;
    this.itemViewEmployee = itemViewEmployee;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.rvEntering = rvEntering;
    this.txtFullName = txtFullName;
    this.txtNumber = txtNumber;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater size the root for that
    // container while keeping the root as the return value. A true flag with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.employees_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in the listed order, so the message names the earliest missing view. If
    // guideline2 is absent while avatarEmployee and constraintLayout exist, id is left at
    // guideline2.
    missingId: {
      id = R.id.avatarEmployee;
      CircleImageView avatarEmployee = ViewBindings.findChildViewById(rootView, id);
      if (avatarEmployee == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.imageBorderColor;
      MaterialCardView imageBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (imageBorderColor == null) {
        break missingId;
      }

      // No ID is assigned before this cast, so a non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout itemViewEmployee = (ConstraintLayout) rootView;

      id = R.id.layoutPhoneNumber;
      ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rv_entering;
      // The found view is assigned to the ShimmerRecyclerView type, so a view with this ID of a
      // different class fails the assignment instead of the null check.
      ShimmerRecyclerView rvEntering = ViewBindings.findChildViewById(rootView, id);
      if (rvEntering == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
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

      // rootView and itemViewEmployee are passed as the same instance, so getRoot and the
      // itemViewEmployee field return one object.
      return new EmployeesItemBinding((ConstraintLayout) rootView, avatarEmployee, constraintLayout,
          guideline2, guideline4, imageBorderColor, itemViewEmployee, layoutPhoneNumber, rvEntering,
          txtFullName, txtNumber, view, view2);
    }
    // Runs only after a break, with id holding the ID that failed; getResourceName converts it to
    // the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
