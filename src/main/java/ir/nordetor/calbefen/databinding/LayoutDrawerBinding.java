/*
 * Binds the navigation drawer layout's views to typed public fields, so callers reach each view
 * without their own ID lookups. Control runs from either inflate overload to bind, and bind to the
 * private constructor. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent. The finished binding's getRoot returns the NavigationView that was
 * bound, which is also stored in navParent.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.navigation.NavigationView;

import ir.nordetor.calbefen.widgets.CircleImageView;

/**
 * Instances exist only through bind, so every public field is non-null once an instance exists,
 * and each refers to a view inside the tree rooted at rootView.
 */
public final class LayoutDrawerBinding implements ViewBinding {
  /**
   * The NavigationView the binding was built from; getRoot hands it back, and navParent holds the
   * same object.
   */
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final FrameLayout bigAvatarLayout;

  @NonNull
  public final CircleImageView bigImgAvatar;

  @NonNull
  public final ConstraintLayout drawerParent;

  @NonNull
  public final Guideline guidelineArrow;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRight2;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Typed as plain View, so using anything beyond View's own methods needs a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView imgActionInDrawer;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not looked up by ID: bind stores the root itself here, so navParent and getRoot() are the same
   * instance.
   */
  @NonNull
  public final NavigationView navParent;

  @NonNull
  public final CardView parentImgEditPicProfile;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, passing arguments in the same order as these parameters. Several
   * parameters share a type, such as the five Guidelines and the three TextViews, so reordering
   * them would compile yet silently swap the fields.
   */
  private LayoutDrawerBinding(@NonNull NavigationView rootView, @NonNull FrameLayout avatarLayout,
      @NonNull FrameLayout bigAvatarLayout, @NonNull CircleImageView bigImgAvatar,
      @NonNull ConstraintLayout drawerParent, @NonNull Guideline guidelineArrow,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineRight2, @NonNull Guideline guidelineTop, @NonNull View header,
      @NonNull ImageView imgActionInDrawer, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgBack, @NonNull ImageView imgEdit, @NonNull LinearLayout linearLayout2,
      @NonNull NavigationView navParent, @NonNull CardView parentImgEditPicProfile,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bigAvatarLayout = bigAvatarLayout;
    this.bigImgAvatar = bigImgAvatar;
    this.drawerParent = drawerParent;
    this.guidelineArrow = guidelineArrow;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineRight2 = guidelineRight2;
    this.guidelineTop = guidelineTop;
    this.header = header;
    this.imgActionInDrawer = imgActionInDrawer;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.linearLayout2 = linearLayout2;
    this.navParent = navParent;
    this.parentImgEditPicProfile = parentImgEditPicProfile;
    this.rvMenu = rvMenu;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and a
    // non-null parent only supplies layout params; attaching by hand below keeps root the inflated
    // view that bind needs.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // Each step writes the ID before its lookup, so when a break leaves the block, id still names
    // the view that was not found.
    int id;
    // A break out of this labeled block means a lookup failed; the only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.big_avatar_layout;
      FrameLayout bigAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigAvatarLayout == null) {
        break missingId;
      }

      id = R.id.big_img_avatar;
      CircleImageView bigImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bigImgAvatar == null) {
        break missingId;
      }

      id = R.id.drawer_parent;
      ConstraintLayout drawerParent = ViewBindings.findChildViewById(rootView, id);
      if (drawerParent == null) {
        break missingId;
      }

      id = R.id.guidelineArrow;
      Guideline guidelineArrow = ViewBindings.findChildViewById(rootView, id);
      if (guidelineArrow == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineRight2;
      Guideline guidelineRight2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_action_in_drawer;
      ImageView imgActionInDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgActionInDrawer == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is the drawer's NavigationView itself, so it is cast rather than searched for; a
      // root of any other type throws ClassCastException here, before the remaining lookups run.
      NavigationView navParent = (NavigationView) rootView;

      id = R.id.parent_img_edit_pic_profile;
      CardView parentImgEditPicProfile = ViewBindings.findChildViewById(rootView, id);
      if (parentImgEditPicProfile == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view; the argument order must follow the
      // constructor's parameter order.
      return new LayoutDrawerBinding((NavigationView) rootView, avatarLayout, bigAvatarLayout,
          bigImgAvatar, drawerParent, guidelineArrow, guidelineLeft, guidelineRight,
          guidelineRight2, guidelineTop, header, imgActionInDrawer, imgAvatar, imgBack, imgEdit,
          linearLayout2, navParent, parentImgEditPicProfile, rvMenu, tvMobile, tvName, tvVersion);
    }
    // Only the first missing view in lookup order is reported. Example: if tv_mobile is absent but
    // all earlier views exist, id still holds R.id.tv_mobile, and the message ends with its
    // resource name in the form package:id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
