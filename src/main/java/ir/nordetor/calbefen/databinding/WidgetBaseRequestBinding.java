/*
 * Gives typed access to the views of the widget_base_request layout: two FrameLayout slots, an
 * inner container, two guidelines, a status image and two title text views. The inflate overloads
 * build the layout and pass its root to bind. bind finds each child by ID in a fixed order and
 * passes them, with the root, to the private constructor. The first child not found ends the
 * lookups and throws a NullPointerException naming its ID, so a returned binding never holds a
 * null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class WidgetBaseRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContent;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Guidelines are found like any other child, so their IDs must exist in the layout or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final FrameLayout leftContent;

  /**
   * Not a child: this is the root view again, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSecondaryTitle;

  @NonNull
  public final TextView tvTitle;

  private WidgetBaseRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContent, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline0, @NonNull Guideline guidelineCenter,
      @NonNull ImageView imgStatus, @NonNull FrameLayout leftContent,
      @NonNull ConstraintLayout root, @NonNull TextView tvSecondaryTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.container = container;
    this.guideline0 = guideline0;
    this.guidelineCenter = guidelineCenter;
    this.imgStatus = imgStatus;
    this.leftContent = leftContent;
    this.root = root;
    this.tvSecondaryTitle = tvSecondaryTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBaseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBaseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false the inflater returns the layout root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.widget_base_request, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBaseRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.bottomContent;
      FrameLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.leftContent;
      FrameLayout leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      // This cast sits among the lookups, so a wrong root type shows up as ClassCastException only
      // after the first six views are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_secondary_title;
      TextView tvSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetBaseRequestBinding((ConstraintLayout) rootView, bottomContent, container,
          guideline0, guidelineCenter, imgStatus, leftContent, root, tvSecondaryTitle, tvTitle);
    }
    // For example, a layout lacking tv_title passes every earlier check. This line then turns
    // R.id.tv_title into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
