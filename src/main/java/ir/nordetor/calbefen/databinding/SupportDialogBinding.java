/*
 * Gives typed access to the views of the support_dialog layout. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up each required child by ID in a fixed order and
 * passes them to the private constructor. The first absent child stops the lookups and throws a
 * NullPointerException naming its ID, so a returned binding always has every field set.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class SupportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CardView parentImgEditPicProfile;

  /**
   * This is the root view itself; bind fills it by casting rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout parents;

  @NonNull
  public final TextView support;

  private SupportDialogBinding(@NonNull RelativeLayout rootView, @NonNull View header,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout parent,
      @NonNull CardView parentImgEditPicProfile, @NonNull RelativeLayout parents,
      @NonNull TextView support) {
    this.rootView = rootView;
    this.header = header;
    this.imgBack = imgBack;
    this.parent = parent;
    this.parentImgEditPicProfile = parentImgEditPicProfile;
    this.parents = parents;
    this.support = support;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the view, and
    // the inflater returns the layout root that bind needs. Attaching happens below, only when
    // asked for.
    View root = inflater.inflate(R.layout.support_dialog, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_img_edit_pic_profile;
      CardView parentImgEditPicProfile = ViewBindings.findChildViewById(rootView, id);
      if (parentImgEditPicProfile == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before the support
      // lookup runs.
      RelativeLayout parents = (RelativeLayout) rootView;

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      return new SupportDialogBinding((RelativeLayout) rootView, header, imgBack, parent,
          parentImgEditPicProfile, parents, support);
    }
    // Each break follows an assignment to id, so id names the first missing view. For example, an
    // absent img_back gives a message ending in :id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
