/*
 * Inflates or wraps the employees_dialog_fragment layout and exposes its loading container,
 * progress bar, employee list, three text views and a plain view3 as typed fields. The inflate
 * overloads differ only in whether a parent supplies layout params and whether the root is added
 * to it. Both pass the root to bind, which checks seven IDs one after another. bind returns a
 * binding only if all seven resolve, and otherwise throws an exception that names the first
 * unresolved ID.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class EmployeesDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from the root, kept as its own field so callers can work with it
   * directly.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerViewEmployee;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTotalEmployee;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view3;

  private EmployeesDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView recyclerViewEmployee, @NonNull TextView txtDescription,
      @NonNull TextView txtLoading, @NonNull TextView txtTotalEmployee, @NonNull View view3) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerViewEmployee = recyclerViewEmployee;
    this.txtDescription = txtDescription;
    this.txtLoading = txtLoading;
    this.txtTotalEmployee = txtTotalEmployee;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the layout's own top view,
    // which is what bind and its cast expect. A true flag with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.employees_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeesDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break carries the failing ID out of the block.
    // With recyclerViewEmployee missing, for example, loadingLayout and loadingProgress pass and
    // id is left at recyclerViewEmployee.
    missingId: {
      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmployee;
      // The list view is only located here; no adapter or layout manager is set by this binding.
      RecyclerView recyclerViewEmployee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmployee == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtTotalEmployee;
      TextView txtTotalEmployee = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEmployee == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and a different root type throws
      // ClassCastException instead of the missing-view message.
      return new EmployeesDialogFragmentBinding((ConstraintLayout) rootView, loadingLayout,
          loadingProgress, recyclerViewEmployee, txtDescription, txtLoading, txtTotalEmployee,
          view3);
    }
    // Resolves the numeric ID to its package:type/name form, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
