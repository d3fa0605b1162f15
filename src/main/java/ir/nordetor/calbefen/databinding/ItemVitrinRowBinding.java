package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemVitrinRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSlides;

  private ItemVitrinRowBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSlides) {
    this.rootView = rootView;
    this.rvSlides = rvSlides;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrinRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrinRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached below only when asked. This keeps one path for both
    // list-item use and direct insertion.
    View root = inflater.inflate(R.layout.item_vitrin_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to resolve the child surfaces from bind as a NullPointerException, not from
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ItemVitrinRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress, so the thrown message can name the resource that failed.
    missingId: {
      id = R.id.rv_slides;
      RecyclerView rvSlides = ViewBindings.findChildViewById(rootView, id);
      if (rvSlides == null) {
        break missingId;
      }

      // Casting the root fixes its expected type. A layout whose root is not a FrameLayout fails
      // here.
      return new ItemVitrinRowBinding((FrameLayout) rootView, rvSlides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
