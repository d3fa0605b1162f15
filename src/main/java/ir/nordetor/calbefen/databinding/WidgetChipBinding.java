/*
 * Gives typed access to the views of the widget_chip layout: a FrameLayout root, a remove icon, a
 * CardView and a text view. The inflate overloads build the layout and hand its root to bind. bind
 * casts the root, then finds img_remove, root and tv by ID before calling the private constructor.
 * The first missing child throws a NullPointerException naming its ID.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root view; bind fills it by a cast rather than by a lookup.
   */
  @NonNull
  public final FrameLayout frChip;

  @NonNull
  public final ImageView imgRemove;

  /**
   * A CardView found among the root's children by R.id.root, separate from the FrameLayout held in
   * frChip.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tv;

  private WidgetChipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frChip,
      @NonNull ImageView imgRemove, @NonNull CardView root, @NonNull TextView tv) {
    this.rootView = rootView;
    this.frChip = frChip;
    this.imgRemove = imgRemove;
    this.root = root;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any ID lookup.
      FrameLayout frChip = (FrameLayout) rootView;

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.root;
      CardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new WidgetChipBinding((FrameLayout) rootView, frChip, imgRemove, root, tv);
    }
    // id holds the lookup that failed; for example, it is R.id.tv when only the text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
