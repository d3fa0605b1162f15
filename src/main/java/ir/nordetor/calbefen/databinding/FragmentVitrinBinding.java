/*
 * Gives typed access to the fragment_vitrin layout, whose root is a NestedScrollView holding an
 * image, two cards, a RecyclerView and a Slider. The inflate overloads build the view tree and
 * pass it to bind. bind checks five child ids in order and fails with NullPointerException on the
 * first one missing. The swipeRefreshLayout field is not looked up: it is the root itself.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.google.android.material.card.MaterialCardView;

import ir.nordetor.bannerslider.Slider;

public final class FragmentVitrinBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final MaterialCardView cardSlider;

  @NonNull
  public final RecyclerView rvSlides;

  @NonNull
  public final Slider slider;

  /**
   * Holds the root NestedScrollView, so it always equals rootView.
   */
  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  /**
   * Private; bind is the only caller, and it has already null-checked every view.
   */
  private FragmentVitrinBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView banner,
      @NonNull MaterialCardView cardBanner, @NonNull MaterialCardView cardSlider,
      @NonNull RecyclerView rvSlides, @NonNull Slider slider,
      @NonNull NestedScrollView swipeRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardBanner = cardBanner;
    this.cardSlider = cardSlider;
    this.rvSlides = rvSlides;
    this.slider = slider;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitrinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitrinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vitrin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitrinBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_banner;
      MaterialCardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.card_slider;
      MaterialCardView cardSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardSlider == null) {
        break missingId;
      }

      id = R.id.rv_slides;
      RecyclerView rvSlides = ViewBindings.findChildViewById(rootView, id);
      if (rvSlides == null) {
        break missingId;
      }

      // Slider comes from the ir.nordetor.bannerslider package but is required here just like the
      // framework views.
      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root's own id cannot be found by findChildViewById, which searches only below it, so
      // the root is cast instead.
      NestedScrollView swipeRefreshLayout = (NestedScrollView) rootView;

      // The root is cast a second time for the rootView argument; both fields end up as the same
      // object.
      return new FragmentVitrinBinding((NestedScrollView) rootView, banner, cardBanner, cardSlider,
          rvSlides, slider, swipeRefreshLayout);
    }
    // Example: if banner and card_banner exist but card_slider does not, the error names
    // card_slider, and rv_slides and slider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
