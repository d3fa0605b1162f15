/*
 * Gives typed, final field access to 35 views of the layout_map_container layout, among them an
 * osmdroid MapView, two ShimmerRecyclerViews, a SwipeableButton and an app bar with a collapsing
 * toolbar. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * id in a fixed order, stops at the first one it cannot find and throws a NullPointerException
 * that names it. It calls the private constructor only when all lookups succeed, so every public
 * field of a returned instance is non-null. getRoot returns the ConstraintLayout root of that same
 * view tree.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import ir.nordetor.swipeablebutton.SwipeableButton;

import org.osmdroid.views.MapView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so the
 * only way to get one is through bind or one of the inflate overloads that call it.
 */
public final class LayoutMapContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnArrowLeft;

  @NonNull
  public final ImageButton btnArrowRight;

  @NonNull
  public final Button btnGpsOn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintEntryAndExit;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvEntering;

  @NonNull
  public final ImageView employeesFab;

  @NonNull
  public final CardView extraWorkCardView;

  /**
   * A Guideline is a ConstraintLayout helper view; it is found and held like any other view, so
   * the layout must still give it this id.
   */
  @NonNull
  public final Guideline guidelineInConstraintEntryAndExit;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewOfflineMap;

  @NonNull
  public final ImageView imgZoomIn;

  @NonNull
  public final ImageView imgZoomOut;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final ImageView locationListBtn;

  /**
   * Declared as MaterialCardView, unlike the plain CardView fields, so the view under map_card
   * must be a MaterialCardView or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final ConstraintLayout offlineGPSLayout;

  @NonNull
  public final ConstraintLayout openStreetMapLayout;

  /**
   * An osmdroid MapView; this binding only holds the reference and does no map setup.
   */
  @NonNull
  public final MapView openStreetMapMapview;

  @NonNull
  public final ImageView personTargetFab;

  @NonNull
  public final CardView remainVacationCardView;

  /**
   * Both this field and rvKarnameh use the shimmer library's RecyclerView subclass, not the plain
   * androidx RecyclerView.
   */
  @NonNull
  public final ShimmerRecyclerView rvEntering;

  @NonNull
  public final ShimmerRecyclerView rvKarnameh;

  @NonNull
  public final SwipeableButton swipeable;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtExtraWork;

  @NonNull
  public final TextView txtRemainVacation;

  @NonNull
  public final TextView txtWorkTime;

  /**
   * Typed as ImageView despite its name; bind casts whatever carries R.id.view4 to ImageView.
   */
  @NonNull
  public final ImageView view4;

  /**
   * Arguments are positional and many share a type (fourteen ImageView or ImageButton, nine
   * TextView), so an argument reordered in bind would still compile but would silently wire the
   * wrong view into a field.
   */
  private LayoutMapContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton btnArrowLeft,
      @NonNull ImageButton btnArrowRight, @NonNull Button btnGpsOn,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintEntryAndExit,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView cvEntering,
      @NonNull ImageView employeesFab, @NonNull CardView extraWorkCardView,
      @NonNull Guideline guidelineInConstraintEntryAndExit, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull ImageView imageViewOfflineMap,
      @NonNull ImageView imgZoomIn, @NonNull ImageView imgZoomOut,
      @NonNull LinearLayout linearTime, @NonNull ImageView locationListBtn,
      @NonNull MaterialCardView mapCard,
      @NonNull ConstraintLayout offlineGPSLayout, @NonNull ConstraintLayout openStreetMapLayout,
      @NonNull MapView openStreetMapMapview, @NonNull ImageView personTargetFab,
      @NonNull CardView remainVacationCardView, @NonNull ShimmerRecyclerView rvEntering,
      @NonNull ShimmerRecyclerView rvKarnameh, @NonNull SwipeableButton swipeable,
      @NonNull TextView textView7, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txtDuration, @NonNull TextView txtExtraWork,
      @NonNull TextView txtRemainVacation, @NonNull TextView txtWorkTime,
      @NonNull ImageView view4) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.btnGpsOn = btnGpsOn;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintEntryAndExit = constraintEntryAndExit;
    this.coordinatorLayout = coordinatorLayout;
    this.cvEntering = cvEntering;
    this.employeesFab = employeesFab;
    this.extraWorkCardView = extraWorkCardView;
    this.guidelineInConstraintEntryAndExit = guidelineInConstraintEntryAndExit;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageViewOfflineMap = imageViewOfflineMap;
    this.imgZoomIn = imgZoomIn;
    this.imgZoomOut = imgZoomOut;
    this.linearTime = linearTime;
    this.locationListBtn = locationListBtn;
    this.mapCard = mapCard;
    this.offlineGPSLayout = offlineGPSLayout;
    this.openStreetMapLayout = openStreetMapLayout;
    this.openStreetMapMapview = openStreetMapMapview;
    this.personTargetFab = personTargetFab;
    this.remainVacationCardView = remainVacationCardView;
    this.rvEntering = rvEntering;
    this.rvKarnameh = rvKarnameh;
    this.swipeable = swipeable;
    this.textView7 = textView7;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtDuration = txtDuration;
    this.txtExtraWork = txtExtraWork;
    this.txtRemainVacation = txtRemainVacation;
    this.txtWorkTime = txtWorkTime;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
   * layout's root.
   */
  @NonNull
  public static LayoutMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so root is the
    // layout's own root. With attachToRoot true, LayoutInflater would return parent instead, and
    // bind would then look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.layout_map_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, whether or not inflate produced it. Each lookup's
   * result is cast to its declared type, so a view that has the right id but a different class
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static LayoutMapContainerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A break anywhere in this labeled block skips the return and lands on the throw below, with
    // id still holding the id whose lookup failed.
    missingId: {
      // The lookup order fixes which id is reported. If both appbar and view4 are absent, the
      // first check breaks with id = R.id.appbar, so only appbar is named.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_arrow_left;
      ImageButton btnArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        break missingId;
      }

      id = R.id.btn_arrow_right;
      ImageButton btnArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.btnGpsOn;
      Button btnGpsOn = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsOn == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintEntryAndExit;
      ConstraintLayout constraintEntryAndExit = ViewBindings.findChildViewById(rootView, id);
      if (constraintEntryAndExit == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_entering;
      CardView cvEntering = ViewBindings.findChildViewById(rootView, id);
      if (cvEntering == null) {
        break missingId;
      }

      id = R.id.employeesFab;
      ImageView employeesFab = ViewBindings.findChildViewById(rootView, id);
      if (employeesFab == null) {
        break missingId;
      }

      id = R.id.extraWorkCardView;
      CardView extraWorkCardView = ViewBindings.findChildViewById(rootView, id);
      if (extraWorkCardView == null) {
        break missingId;
      }

      id = R.id.guidelineInConstraintEntryAndExit;
      Guideline guidelineInConstraintEntryAndExit = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInConstraintEntryAndExit == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewOfflineMap;
      ImageView imageViewOfflineMap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfflineMap == null) {
        break missingId;
      }

      id = R.id.imgZoomIn;
      ImageView imgZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomIn == null) {
        break missingId;
      }

      id = R.id.imgZoomOut;
      ImageView imgZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomOut == null) {
        break missingId;
      }

      id = R.id.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.locationListBtn;
      ImageView locationListBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationListBtn == null) {
        break missingId;
      }

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.offlineGPSLayout;
      ConstraintLayout offlineGPSLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineGPSLayout == null) {
        break missingId;
      }

      id = R.id.openStreetMapLayout;
      ConstraintLayout openStreetMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (openStreetMapLayout == null) {
        break missingId;
      }

      // A lookup result of null, not a wrong view class, is what takes the break. A view with this
      // id that is not an osmdroid MapView fails on the cast instead.
      id = R.id.openStreetMapMapview;
      MapView openStreetMapMapview = ViewBindings.findChildViewById(rootView, id);
      if (openStreetMapMapview == null) {
        break missingId;
      }

      id = R.id.personTargetFab;
      ImageView personTargetFab = ViewBindings.findChildViewById(rootView, id);
      if (personTargetFab == null) {
        break missingId;
      }

      id = R.id.remainVacationCardView;
      CardView remainVacationCardView = ViewBindings.findChildViewById(rootView, id);
      if (remainVacationCardView == null) {
        break missingId;
      }

      // rv_entering is checked before rv_karnameh, so if both are missing the message names
      // rv_entering.
      id = R.id.rv_entering;
      ShimmerRecyclerView rvEntering = ViewBindings.findChildViewById(rootView, id);
      if (rvEntering == null) {
        break missingId;
      }

      id = R.id.rv_karnameh;
      ShimmerRecyclerView rvKarnameh = ViewBindings.findChildViewById(rootView, id);
      if (rvKarnameh == null) {
        break missingId;
      }

      id = R.id.swipeable;
      SwipeableButton swipeable = ViewBindings.findChildViewById(rootView, id);
      if (swipeable == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtExtraWork;
      TextView txtExtraWork = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraWork == null) {
        break missingId;
      }

      id = R.id.txtRemainVacation;
      TextView txtRemainVacation = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainVacation == null) {
        break missingId;
      }

      id = R.id.txtWorkTime;
      TextView txtWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTime == null) {
        break missingId;
      }

      id = R.id.view4;
      ImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found their view. rootView itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMapContainerBinding((ConstraintLayout) rootView, appbar, btnArrowLeft,
          btnArrowRight, btnGpsOn, collapsingToolbar, constraintEntryAndExit, coordinatorLayout,
          cvEntering, employeesFab, extraWorkCardView, guidelineInConstraintEntryAndExit,
          imageView2, imageView4, imageViewOfflineMap, imgZoomIn, imgZoomOut, linearTime,
          locationListBtn, mapCard, offlineGPSLayout, openStreetMapLayout, openStreetMapMapview,
          personTargetFab, remainVacationCardView, rvEntering, rvKarnameh, swipeable, textView7,
          txt1, txt2, txtDuration, txtExtraWork, txtRemainVacation, txtWorkTime, view4);
    }
    // getResourceName turns the numeric id into its full name. For example, a failed
    // R.id.imgZoomIn lookup yields a name of the form package:id/imgZoomIn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
