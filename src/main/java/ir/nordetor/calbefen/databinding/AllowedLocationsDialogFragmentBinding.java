/*
 * Gives typed access to the allowed_locations_dialog_fragment layout. It holds a Lottie animation,
 * a recycler view for allowed locations, a separate noLimitLayout container, three text views, two
 * guidelines and two plain views. Inflating ends in bind, which resolves all ten children by id in
 * field order and throws on the first one absent. A caller therefore gets either every reference
 * or an exception.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.airbnb.lottie.LottieAnimationView;

public final class AllowedLocationsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type LottieAnimationView. Inside bind the local variable of
   * the same name obscures the type, so after its declaration a bare LottieAnimationView in an
   * expression refers to the variable.
   */
  @NonNull
  public final LottieAnimationView LottieAnimationView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout noLimitLayout;

  @NonNull
  public final RecyclerView recyclerViewAllowedLocations;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  private AllowedLocationsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView LottieAnimationView, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ConstraintLayout noLimitLayout,
      @NonNull RecyclerView recyclerViewAllowedLocations, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.LottieAnimationView = LottieAnimationView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.noLimitLayout = noLimitLayout;
    this.recyclerViewAllowedLocations = recyclerViewAllowedLocations;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowedLocationsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowedLocationsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.allowed_locations_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowedLocationsDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and a null result breaks out with id still set. If
    // recyclerViewAllowedLocations is missing, the message names it and the later text views are
    // never searched.
    missingId: {
      id = R.id.LottieAnimationView;
      LottieAnimationView LottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // noLimitLayout is a ConstraintLayout child found like any other view, distinct from the
      // root ConstraintLayout held in rootView.
      id = R.id.noLimitLayout;
      ConstraintLayout noLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLimitLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllowedLocations;
      RecyclerView recyclerViewAllowedLocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllowedLocations == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must also be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AllowedLocationsDialogFragmentBinding((ConstraintLayout) rootView,
          LottieAnimationView, guideline3, guideline4, noLimitLayout, recyclerViewAllowedLocations,
          textView3, textView5, textView6, view, view3);
    }
    // Reached only by a break; getResourceName gives the readable resource name of the failing id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
