/*
 * Gives typed access to the activity_main layout, whose root is a DrawerLayout. As in the other
 * bindings, inflate ends in bind. bind fills fourteen view fields and three nested bindings in a
 * fixed order, and throws on the first required id it cannot find. The nested ones (drawer_layout,
 * ll_hint, map_container) are located here as plain views and then wrapped by their own binding
 * classes, so callers reach those sub-layouts through drawerLayout, llHint and mapContainer.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as the public drawer field; both come from the single cast of the root in bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CoordinatorLayout bottomLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CircularProgressBar cpr;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * Not the root DrawerLayout despite its name: it is a binding around the child with id
   * drawer_layout. The root drawer is held in the drawer field.
   */
  @NonNull
  public final LayoutDrawerBinding drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgHamburger;

  @NonNull
  public final LayoutHintBinding llHint;

  @NonNull
  public final LayoutMapContainerBinding mapContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView notifItems;

  /**
   * A ConstraintLayout child with id root, unrelated to getRoot, which returns the DrawerLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BottomAppBar bottomAppBar,
      @NonNull CoordinatorLayout bottomLayout,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CircularProgressBar cpr,
      @NonNull DrawerLayout drawer, @NonNull LayoutDrawerBinding drawerLayout,
      @NonNull FloatingActionButton fab, @NonNull ImageView imgHamburger,
      @NonNull LayoutHintBinding llHint, @NonNull LayoutMapContainerBinding mapContainer,
      @NonNull FragmentContainerView navHostFragment, @NonNull ImageView notifItems,
      @NonNull ConstraintLayout root, @NonNull Space space, @NonNull MaterialToolbar toolbar,
      @NonNull RelativeLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomLayout = bottomLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.cpr = cpr;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.imgHamburger = imgHamburger;
    this.llHint = llHint;
    this.mapContainer = mapContainer;
    this.navHostFragment = navHostFragment;
    this.notifItems = notifItems;
    this.root = root;
    this.space = space;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. attachToParent true requires a non-null parent
    // because addView below is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the first missing view.
    // Lookups run in field order, so with both fab and tv_title absent the message names fab.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      CoordinatorLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cpr;
      CircularProgressBar cpr = ViewBindings.findChildViewById(rootView, id);
      if (cpr == null) {
        break missingId;
      }

      // Needs no lookup and leaves id untouched. A root that is not a DrawerLayout throws
      // ClassCastException here, after the first four lookups have already succeeded.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_layout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly and does not pass through
      // the missing-id path below.
      LayoutDrawerBinding binding_drawerLayout = LayoutDrawerBinding.bind(drawerLayout);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_hamburger;
      ImageView imgHamburger = ViewBindings.findChildViewById(rootView, id);
      if (imgHamburger == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      View llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }
      LayoutHintBinding binding_llHint = LayoutHintBinding.bind(llHint);

      id = R.id.map_container;
      View mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }
      // map_container follows the same find-then-wrap steps as drawer_layout and ll_hint; the
      // binding, not the raw view, is what gets stored.
      LayoutMapContainerBinding binding_mapContainer = LayoutMapContainerBinding.bind(mapContainer);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.notif_items;
      ImageView notifItems = ViewBindings.findChildViewById(rootView, id);
      if (notifItems == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // drawer and the first argument are the same DrawerLayout, passed twice to fill both
      // rootView and the drawer field.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomAppBar, bottomLayout,
          bottomNavigationView, cpr, drawer, binding_drawerLayout, fab, imgHamburger, binding_llHint,
          binding_mapContainer, navHostFragment, notifItems, root, space, toolbar, topBar, tvTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
