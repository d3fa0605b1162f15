/*
 * Holds typed references to the popup image dialog's two guidelines and its image view, so callers
 * need no repeated lookups. Either inflate builds the view tree and then calls bind, or a caller
 * passes an already inflated root straight to bind; bind builds the holder only when every
 * required child is found.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class DialogFragmentPopupImageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgBigAvatar;

  private DialogFragmentPopupImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView imgBigAvatar) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBigAvatar = imgBigAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params without attaching;
    // attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPopupImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block reports the first
    // missing child in lookup order.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgBigAvatar;
      ImageView imgBigAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBigAvatar == null) {
        break missingId;
      }

      return new DialogFragmentPopupImageBinding((ConstraintLayout) rootView, guideline1,
          guideline2, imgBigAvatar);
    }
    // Turns the saved numeric id into its resource name, for example one ending in
    // id/imgBigAvatar, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
