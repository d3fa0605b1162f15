/*
 * Binds the item_image_text_spinner layout. inflate builds the views, and bind finds img_dropdown,
 * img_icon and tv_text in that order under a RelativeLayout root. bind returns an instance holding
 * all three with the root, or throws a NullPointerException naming the first id missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class ItemImageTextSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance comes from bind, with all three views already checked for null.
   */
  private ItemImageTextSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDropdown, @NonNull ImageView imgIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgDropdown = imgDropdown;
    this.imgIcon = imgIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTextSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTextSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout's root, which bind then searches. A given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_image_text_spinner, parent, false);
    // Attaching is done by hand, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTextSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // img_dropdown is looked up first, so when several views are absent, only img_dropdown is
    // reported.
    missingId: {
      id = R.id.img_dropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemImageTextSpinnerBinding((RelativeLayout) rootView, imgDropdown, imgIcon,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
