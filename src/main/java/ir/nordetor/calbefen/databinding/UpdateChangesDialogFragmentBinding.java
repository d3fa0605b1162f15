/*
 * Gives typed access to the button, list and text view of the update_changes_dialog_fragment
 * layout. The inflate overloads build the layout and pass its root to bind. bind finds btnDismiss,
 * recyclerViewUpdateChanges and txtAaaa by ID, in that order, and hands them with the root to the
 * private constructor. If any is absent, bind throws a NullPointerException naming the first
 * missing ID, so callers never get a partly filled binding.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class UpdateChangesDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final RecyclerView recyclerViewUpdateChanges;

  @NonNull
  public final TextView txtAaaa;

  private UpdateChangesDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull RecyclerView recyclerViewUpdateChanges,
      @NonNull TextView txtAaaa) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.recyclerViewUpdateChanges = recyclerViewUpdateChanges;
    this.txtAaaa = txtAaaa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateChangesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateChangesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. With false the inflater returns the layout root
    // itself rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.update_changes_dialog_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateChangesDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.recyclerViewUpdateChanges;
      RecyclerView recyclerViewUpdateChanges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpdateChanges == null) {
        break missingId;
      }

      id = R.id.txtAaaa;
      TextView txtAaaa = ViewBindings.findChildViewById(rootView, id);
      if (txtAaaa == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all three lookups succeed.
      return new UpdateChangesDialogFragmentBinding((ConstraintLayout) rootView, btnDismiss,
          recyclerViewUpdateChanges, txtAaaa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
