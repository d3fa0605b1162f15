/*
 * Binds the karpooshe layout, whose ConstraintLayout root also serves as the loadFragmentHere
 * field and contains one RecyclerView. inflate builds the layout and passes its root to bind. bind
 * needs just one lookup, for the recycler, and throws a NullPointerException naming that id when
 * it is absent. Because the root is stored twice, getRoot and loadFragmentHere return the same
 * object.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class FragmentNewKarpoosheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so anything added to it becomes a direct child of the binding's
   * root.
   */
  @NonNull
  public final ConstraintLayout loadFragmentHere;

  @NonNull
  public final RecyclerView recyclerKarpooshe;

  private FragmentNewKarpoosheBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadFragmentHere, @NonNull RecyclerView recyclerKarpooshe) {
    this.rootView = rootView;
    this.loadFragmentHere = loadFragmentHere;
    this.recyclerKarpooshe = recyclerKarpooshe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewKarpoosheBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewKarpoosheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because the attach happens on the next line.
    View root = inflater.inflate(R.layout.fragment_new_karpooshe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewKarpoosheBinding bind(@NonNull View rootView) {
    // The root view itself is the fragment container.
    ConstraintLayout loadFragmentHere = (ConstraintLayout) rootView;

    int id;
    // Only the recycler needs a lookup, because the container is the root itself and is never
    // searched for.
    missingId: {
      id = R.id.recyclerKarpooshe;
      RecyclerView recyclerKarpooshe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKarpooshe == null) {
        break missingId;
      }

      // Both arguments are the same rootView cast to ConstraintLayout, so a root of any other type
      // fails here with a ClassCastException.
      return new FragmentNewKarpoosheBinding((ConstraintLayout) rootView, loadFragmentHere,
          recyclerKarpooshe);
    }
    // Reached only when recyclerKarpooshe was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
