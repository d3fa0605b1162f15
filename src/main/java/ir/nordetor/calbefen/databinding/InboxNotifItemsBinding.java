/*
 * Holds typed references to the views of the inbox_notif_items layout, whose root is a
 * CircularRevealCardView. Both inflate overloads build the view tree and pass it to bind, and
 * callers that already have the tree can call bind directly. bind looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * binding that is returned has every field set.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public final class InboxNotifItemsBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns so the whole item can be placed in a container or
   * list row.
   */
  @NonNull
  private final CircularRevealCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView expandable;

  @NonNull
  public final AppCompatImageView imgNotif;

  /**
   * Points at the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final CircularRevealCardView parentItems;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView separateView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private InboxNotifItemsBinding(@NonNull CircularRevealCardView rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView expandable,
      @NonNull AppCompatImageView imgNotif, @NonNull CircularRevealCardView parentItems,
      @NonNull View rightView, @NonNull TextView separateView, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.constraintLayout2 = constraintLayout2;
    this.expandable = expandable;
    this.imgNotif = imgNotif;
    this.parentItems = parentItems;
    this.rightView = rightView;
    this.separateView = separateView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxNotifItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params, so whoever adds
    // the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxNotifItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only lets it build layout params of the
    // right type, and the root is added by hand below so that bind receives the root rather than
    // the parent.
    View root = inflater.inflate(R.layout.inbox_notif_items, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxNotifItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any of the nine lookups breaks out of this labeled block with id still
    // holding the id just tried. The constructor call inside is reached only when all nine
    // succeed.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.expandable;
      CardView expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.img_notif;
      AppCompatImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      // Taken from the root itself, so no null check is needed. The cast throws ClassCastException
      // if the layout root is another view type.
      CircularRevealCardView parentItems = (CircularRevealCardView) rootView;

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.separateView;
      TextView separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InboxNotifItemsBinding((CircularRevealCardView) rootView, arrow,
          constraintLayout2, expandable, imgNotif, parentItems, rightView, separateView, tvDate,
          tvDescription, tvTitle);
    }
    // For example, if only tv_date is absent, the lookups up to separateView succeed, the break
    // leaves id equal to R.id.tv_date, and the message ends with that id's name in the form
    // package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
