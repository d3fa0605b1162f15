/*
 * Inflates or wraps the empty_state layout and exposes three typed views: a CircularProgressBar, a
 * Lottie animation view and an AppCompatTextView. The inflate overloads attach the root to a
 * parent only on request, then pass it to bind. bind checks the three IDs in turn and throws an
 * exception naming the first one that is absent.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.airbnb.lottie.LottieAnimationView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the CircularProgressBar library class, so callers reach its own API without casting.
   */
  @NonNull
  public final CircularProgressBar cpr;

  /**
   * A LottieAnimationView; this binding only locates it and neither loads nor starts an animation.
   */
  @NonNull
  public final LottieAnimationView emptyState;

  @NonNull
  public final AppCompatTextView emptyStateTextView;

  private EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressBar cpr,
      @NonNull LottieAnimationView emptyState, @NonNull AppCompatTextView emptyStateTextView) {
    this.rootView = rootView;
    this.cpr = cpr;
    this.emptyState = emptyState;
    this.emptyStateTextView = emptyStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params but is not attached here; a true flag with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so if only empty_state_text_view is absent, the message names
    // that ID after cpr and empty_state have passed.
    missingId: {
      id = R.id.cpr;
      CircularProgressBar cpr = ViewBindings.findChildViewById(rootView, id);
      if (cpr == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LottieAnimationView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_text_view;
      AppCompatTextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EmptyStateBinding((ConstraintLayout) rootView, cpr, emptyState, emptyStateTextView);
    }
    // getResourceName converts the failing numeric ID into readable package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
