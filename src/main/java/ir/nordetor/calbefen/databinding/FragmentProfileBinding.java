/*
 * Binds the profile layout to typed fields: a background image, logout and suggestion-edit
 * buttons, a suggestion input, a circular user image, an overlay view and four text views. The
 * inflate methods build the layout and hand its root to bind. bind looks up the ten children in a
 * fixed order. It builds the binding only if all ten are present, and otherwise throws a
 * NullPointerException naming the first missing id. All fields are public, final and set once by
 * the private constructor, so a binding's view references never change after bind returns.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import ir.nordetor.calbefen.widgets.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnSuggestionEdit;

  @NonNull
  public final EditText etSuggestion;

  /**
   * Typed as the project's own CircleImageView, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgUser;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View overlay;

  /**
   * Text views are typed as AppCompatTextView, so the layout must use that class or a subclass for
   * each of these ids.
   */
  @NonNull
  public final AppCompatTextView tvSuggestionRemainingCharacters;

  @NonNull
  public final AppCompatTextView tvSuggestionTitle;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull AppCompatButton btnLogout, @NonNull AppCompatButton btnSuggestionEdit,
      @NonNull EditText etSuggestion, @NonNull CircleImageView imgUser, @NonNull View overlay,
      @NonNull AppCompatTextView tvSuggestionRemainingCharacters,
      @NonNull AppCompatTextView tvSuggestionTitle, @NonNull AppCompatTextView tvUsername,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnLogout = btnLogout;
    this.btnSuggestionEdit = btnSuggestionEdit;
    this.etSuggestion = etSuggestion;
    this.imgUser = imgUser;
    this.overlay = overlay;
    this.tvSuggestionRemainingCharacters = tvSuggestionRemainingCharacters;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params. The caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // order is reported.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_suggestion_edit;
      AppCompatButton btnSuggestionEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestionEdit == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_remaining_characters;
      // The assignment target decides the expected type. A view with this id but an unrelated
      // class fails the cast rather than yielding null.
      AppCompatTextView tvSuggestionRemainingCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionRemainingCharacters == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_title;
      AppCompatTextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout's root element to
      // be a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, bg, btnLogout,
          btnSuggestionEdit, etSuggestion, imgUser, overlay, tvSuggestionRemainingCharacters,
          tvSuggestionTitle, tvUsername, tvVersion);
    }
    // Example: if bg through overlay are found but tv_suggestion_remaining_characters is absent,
    // id holds that value at the break, and the message ends with its
    // package:id/tv_suggestion_remaining_characters name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
