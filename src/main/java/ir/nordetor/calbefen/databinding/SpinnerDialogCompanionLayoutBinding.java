/*
 * Binds the companion dialog shell, a ConstraintLayout root with a FrameLayout, a close ImageView,
 * a title TextView and a Material TabLayout. bind resolves the four children by id in order and
 * takes mainView as the root itself. It builds the binding only if every lookup succeeds;
 * otherwise it throws naming the first missing id. Both inflate overloads funnel into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.tabs.TabLayout;

public final class SpinnerDialogCompanionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView spinerTitle;

  /**
   * A Material TabLayout here, whereas the notification-items binding finds a RelativeLayout under
   * the same tabLayout id; the assignment in bind throws ClassCastException if the view under that
   * id in this layout is not a TabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  private SpinnerDialogCompanionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout mainView, @NonNull TextView spinerTitle,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgClose = imgClose;
    this.mainView = mainView;
    this.spinerTitle = spinerTitle;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogCompanionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDialogCompanionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.spinner_dialog_companion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDialogCompanionLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id of the missing view.
    int id;
    // id is reassigned before each lookup, so the first null breaks with the id that failed, for
    // example R.id.spinerTitle when the title is absent after the frame and close image were
    // found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root itself, obtained by a cast placed between two lookups, so a wrong root type fails
      // with ClassCastException only after fl_container and img_close have resolved.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.spinerTitle;
      TextView spinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinerTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new SpinnerDialogCompanionLayoutBinding((ConstraintLayout) rootView, flContainer,
          imgClose, mainView, spinerTitle, tabLayout);
    }
    // Only reached through a break; the resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
