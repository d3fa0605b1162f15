/*
 * Connects the views of one inflated layout to typed fields, so a screen can reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or call bind directly on a view tree inflated elsewhere. bind walks a
 * fixed list of ids, fetches each matching view beneath the root, and passes them all to the
 * private constructor, which stores them in public final fields; there are no setters, so a
 * binding never changes after it is built. If any id finds no view, bind returns no binding and
 * throws a NullPointerException naming that id. The root must be a SwipeRefreshLayout, and it is
 * exposed both through getRoot and through karnameSwipeRefreshLayout.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private, and each instance stays tied to the one view tree
 * it was bound to.
 */
public final class FragmentKarnamehBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind fills it by casting the
   * view it receives, so the same object is also stored in karnameSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a nested binding rather than a raw view: bind finds the child with id cpr_es and passes
   * it to EmptyStateBinding.bind, so views of that included layout are reached through this
   * object.
   */
  @NonNull
  public final EmptyStateBinding cprEs;

  /**
   * Typed as EditText. bind assigns whatever view carries the id et_from to this type, so if the
   * layout tag changes without changing this field, bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etTo;

  /**
   * The Guideline fields from here to guidelineStart are anchors for ConstraintLayout. They are
   * required like every other view, so removing one from the layout makes bind throw even if no
   * caller reads it.
   */
  @NonNull
  public final Guideline guideline1Half;

  @NonNull
  public final Guideline guideline1LabelMiddle;

  @NonNull
  public final Guideline guideline1LabelRight;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineKarkard;

  @NonNull
  public final Guideline guidelineKarkardStart;

  @NonNull
  public final Guideline guidelineKasrekar;

  @NonNull
  public final Guideline guidelineKasrekarStart;

  @NonNull
  public final Guideline guidelineMajmooMorakhasi;

  @NonNull
  public final Guideline guidelineMajmooMorakhasiStart;

  @NonNull
  public final Guideline guidelineMamooriat;

  @NonNull
  public final Guideline guidelineMamooriatStart;

  @NonNull
  public final Guideline guidelineMande;

  @NonNull
  public final Guideline guidelineMandeStart;

  @NonNull
  public final Guideline guidelineMorakhasi;

  @NonNull
  public final Guideline guidelineMorakhasiStart;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * ImageView fields. Like all fields, they are non-null after bind succeeds, because bind returns
   * a binding only once every lookup has matched.
   */
  @NonNull
  public final ImageView icKarnamehHozoor;

  @NonNull
  public final ImageView icKarnamehKasrekar;

  @NonNull
  public final ImageView icKarnamehMamooriat;

  @NonNull
  public final ImageView icKarnamehMorakhasi;

  @NonNull
  public final ImageView imgMajmooMorakhasiArrow;

  /**
   * Each container is found by searching from the root, not from a sibling container. Moving a
   * view between containers in the layout therefore does not change how this class finds it.
   */
  @NonNull
  public final ConstraintLayout karkardLayout;

  /**
   * Unlike every other field, this one is filled without an id lookup. bind casts the root view
   * itself, so this field and getRoot return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout karnameSwipeRefreshLayout;

  /**
   * CardView fields. The type must match the layout tag, since each field is assigned from the
   * generic lookup result.
   */
  @NonNull
  public final CardView karnamehHozoor;

  @NonNull
  public final CardView karnamehKasrekar;

  @NonNull
  public final CardView karnamehMamooriat;

  @NonNull
  public final CardView karnamehMorakhasi;

  @NonNull
  public final ConstraintLayout kasrekarLayout;

  @NonNull
  public final ImageView majmooImg;

  @NonNull
  public final ConstraintLayout majmooMorakhasiLayout;

  @NonNull
  public final ConstraintLayout mamooriatLayout;

  @NonNull
  public final ImageView mandeImg;

  @NonNull
  public final ConstraintLayout mandeLayout;

  @NonNull
  public final ConstraintLayout morakhasiLayout;

  @NonNull
  public final CardView roundedRectangle;

  @NonNull
  public final CardView roundedRectangleMajmoo;

  /**
   * Separators are typed as plain View, so any view class in the layout satisfies the assignment;
   * bind only checks that the view is present.
   */
  @NonNull
  public final View separatorDaily;

  @NonNull
  public final View separatorEstehghaghi;

  @NonNull
  public final View separatorHozoor;

  @NonNull
  public final View separatorKasrekar;

  @NonNull
  public final View separatorTashvighi;

  /**
   * TextView fields run from here to tvTo. Many come in Day/Label style pairs, but each one is an
   * independent lookup, and nothing in this class links the two members of a pair.
   */
  @NonNull
  public final TextView tvDailyMamooriatDay;

  @NonNull
  public final TextView tvDailyMamooriatLabel;

  /**
   * tvFrom and tvTo are TextViews bound to their own ids, separate from the EditText fields etFrom
   * and etTo.
   */
  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHourlyMamooriatDay;

  @NonNull
  public final TextView tvHourlyMamooriatLabel;

  @NonNull
  public final TextView tvHourlyMandeDay;

  @NonNull
  public final TextView tvHourlyMandeLabel;

  @NonNull
  public final TextView tvKarkardHazerDay;

  @NonNull
  public final TextView tvKarkardHazerHour;

  @NonNull
  public final TextView tvKarkardHazerLabel;

  @NonNull
  public final TextView tvKarkardHazerMoadel;

  @NonNull
  public final TextView tvKarkardKasrekarGheybat;

  @NonNull
  public final TextView tvKarkardKasrekarValue;

  @NonNull
  public final TextView tvKasrekarDay;

  @NonNull
  public final TextView tvKasrekarLabel;

  @NonNull
  public final TextView tvMajmooMorakhasiDay;

  @NonNull
  public final TextView tvMajmooMorakhasiLabel;

  @NonNull
  public final TextView tvMajmooMorakhasiMande;

  @NonNull
  public final TextView tvMajmooMorakhasiValue;

  @NonNull
  public final TextView tvMorakhasiEstehghaghiDay;

  @NonNull
  public final TextView tvMorakhasiEstehghaghiLabel;

  @NonNull
  public final TextView tvMorakhasiEstelajiDay;

  @NonNull
  public final TextView tvMorakhasiEstelajiLabel;

  @NonNull
  public final TextView tvMorakhasiTashvighiDay;

  @NonNull
  public final TextView tvMorakhasiTashvighiLabel;

  @NonNull
  public final TextView tvSayerEzafehKar;

  @NonNull
  public final TextView tvSayerEzafehKarLabel;

  @NonNull
  public final TextView tvTo;

  /**
   * Takes every view that bind has already resolved, in the same order as the field declarations.
   * Adding a view means editing the field, this signature, the assignments and the call in bind
   * together. Many arguments share a type, so swapping two of them would still compile.
   */
  private FragmentKarnamehBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateBinding cprEs, @NonNull EditText etFrom, @NonNull EditText etTo,
      @NonNull Guideline guideline1Half, @NonNull Guideline guideline1LabelMiddle,
      @NonNull Guideline guideline1LabelRight, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineKarkard, @NonNull Guideline guidelineKarkardStart,
      @NonNull Guideline guidelineKasrekar, @NonNull Guideline guidelineKasrekarStart,
      @NonNull Guideline guidelineMajmooMorakhasi,
      @NonNull Guideline guidelineMajmooMorakhasiStart, @NonNull Guideline guidelineMamooriat,
      @NonNull Guideline guidelineMamooriatStart, @NonNull Guideline guidelineMande,
      @NonNull Guideline guidelineMandeStart, @NonNull Guideline guidelineMorakhasi,
      @NonNull Guideline guidelineMorakhasiStart, @NonNull Guideline guidelineStart,
      @NonNull ImageView icKarnamehHozoor, @NonNull ImageView icKarnamehKasrekar,
      @NonNull ImageView icKarnamehMamooriat, @NonNull ImageView icKarnamehMorakhasi,
      @NonNull ImageView imgMajmooMorakhasiArrow, @NonNull ConstraintLayout karkardLayout,
      @NonNull SwipeRefreshLayout karnameSwipeRefreshLayout, @NonNull CardView karnamehHozoor,
      @NonNull CardView karnamehKasrekar, @NonNull CardView karnamehMamooriat,
      @NonNull CardView karnamehMorakhasi, @NonNull ConstraintLayout kasrekarLayout,
      @NonNull ImageView majmooImg, @NonNull ConstraintLayout majmooMorakhasiLayout,
      @NonNull ConstraintLayout mamooriatLayout, @NonNull ImageView mandeImg,
      @NonNull ConstraintLayout mandeLayout, @NonNull ConstraintLayout morakhasiLayout,
      @NonNull CardView roundedRectangle, @NonNull CardView roundedRectangleMajmoo,
      @NonNull View separatorDaily, @NonNull View separatorEstehghaghi,
      @NonNull View separatorHozoor, @NonNull View separatorKasrekar,
      @NonNull View separatorTashvighi, @NonNull TextView tvDailyMamooriatDay,
      @NonNull TextView tvDailyMamooriatLabel, @NonNull TextView tvFrom,
      @NonNull TextView tvHourlyMamooriatDay, @NonNull TextView tvHourlyMamooriatLabel,
      @NonNull TextView tvHourlyMandeDay, @NonNull TextView tvHourlyMandeLabel,
      @NonNull TextView tvKarkardHazerDay, @NonNull TextView tvKarkardHazerHour,
      @NonNull TextView tvKarkardHazerLabel, @NonNull TextView tvKarkardHazerMoadel,
      @NonNull TextView tvKarkardKasrekarGheybat, @NonNull TextView tvKarkardKasrekarValue,
      @NonNull TextView tvKasrekarDay, @NonNull TextView tvKasrekarLabel,
      @NonNull TextView tvMajmooMorakhasiDay, @NonNull TextView tvMajmooMorakhasiLabel,
      @NonNull TextView tvMajmooMorakhasiMande, @NonNull TextView tvMajmooMorakhasiValue,
      @NonNull TextView tvMorakhasiEstehghaghiDay,
      @NonNull TextView tvMorakhasiEstehghaghiLabel, @NonNull TextView tvMorakhasiEstelajiDay,
      @NonNull TextView tvMorakhasiEstelajiLabel, @NonNull TextView tvMorakhasiTashvighiDay,
      @NonNull TextView tvMorakhasiTashvighiLabel, @NonNull TextView tvSayerEzafehKar,
      @NonNull TextView tvSayerEzafehKarLabel, @NonNull TextView tvTo) {
    // Assignments only, with no null check here, because bind exits before calling the constructor
    // whenever a lookup fails.
    this.rootView = rootView;
    this.cprEs = cprEs;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.guideline1Half = guideline1Half;
    this.guideline1LabelMiddle = guideline1LabelMiddle;
    this.guideline1LabelRight = guideline1LabelRight;
    this.guidelineEnd = guidelineEnd;
    this.guidelineKarkard = guidelineKarkard;
    this.guidelineKarkardStart = guidelineKarkardStart;
    this.guidelineKasrekar = guidelineKasrekar;
    this.guidelineKasrekarStart = guidelineKasrekarStart;
    this.guidelineMajmooMorakhasi = guidelineMajmooMorakhasi;
    this.guidelineMajmooMorakhasiStart = guidelineMajmooMorakhasiStart;
    this.guidelineMamooriat = guidelineMamooriat;
    this.guidelineMamooriatStart = guidelineMamooriatStart;
    this.guidelineMande = guidelineMande;
    this.guidelineMandeStart = guidelineMandeStart;
    this.guidelineMorakhasi = guidelineMorakhasi;
    this.guidelineMorakhasiStart = guidelineMorakhasiStart;
    this.guidelineStart = guidelineStart;
    this.icKarnamehHozoor = icKarnamehHozoor;
    this.icKarnamehKasrekar = icKarnamehKasrekar;
    this.icKarnamehMamooriat = icKarnamehMamooriat;
    this.icKarnamehMorakhasi = icKarnamehMorakhasi;
    this.imgMajmooMorakhasiArrow = imgMajmooMorakhasiArrow;
    this.karkardLayout = karkardLayout;
    this.karnameSwipeRefreshLayout = karnameSwipeRefreshLayout;
    this.karnamehHozoor = karnamehHozoor;
    this.karnamehKasrekar = karnamehKasrekar;
    this.karnamehMamooriat = karnamehMamooriat;
    this.karnamehMorakhasi = karnamehMorakhasi;
    this.kasrekarLayout = kasrekarLayout;
    this.majmooImg = majmooImg;
    this.majmooMorakhasiLayout = majmooMorakhasiLayout;
    this.mamooriatLayout = mamooriatLayout;
    this.mandeImg = mandeImg;
    this.mandeLayout = mandeLayout;
    this.morakhasiLayout = morakhasiLayout;
    this.roundedRectangle = roundedRectangle;
    this.roundedRectangleMajmoo = roundedRectangleMajmoo;
    this.separatorDaily = separatorDaily;
    this.separatorEstehghaghi = separatorEstehghaghi;
    this.separatorHozoor = separatorHozoor;
    this.separatorKasrekar = separatorKasrekar;
    this.separatorTashvighi = separatorTashvighi;
    this.tvDailyMamooriatDay = tvDailyMamooriatDay;
    this.tvDailyMamooriatLabel = tvDailyMamooriatLabel;
    this.tvFrom = tvFrom;
    this.tvHourlyMamooriatDay = tvHourlyMamooriatDay;
    this.tvHourlyMamooriatLabel = tvHourlyMamooriatLabel;
    this.tvHourlyMandeDay = tvHourlyMandeDay;
    this.tvHourlyMandeLabel = tvHourlyMandeLabel;
    this.tvKarkardHazerDay = tvKarkardHazerDay;
    this.tvKarkardHazerHour = tvKarkardHazerHour;
    this.tvKarkardHazerLabel = tvKarkardHazerLabel;
    this.tvKarkardHazerMoadel = tvKarkardHazerMoadel;
    this.tvKarkardKasrekarGheybat = tvKarkardKasrekarGheybat;
    this.tvKarkardKasrekarValue = tvKarkardKasrekarValue;
    this.tvKasrekarDay = tvKasrekarDay;
    this.tvKasrekarLabel = tvKasrekarLabel;
    this.tvMajmooMorakhasiDay = tvMajmooMorakhasiDay;
    this.tvMajmooMorakhasiLabel = tvMajmooMorakhasiLabel;
    this.tvMajmooMorakhasiMande = tvMajmooMorakhasiMande;
    this.tvMajmooMorakhasiValue = tvMajmooMorakhasiValue;
    this.tvMorakhasiEstehghaghiDay = tvMorakhasiEstehghaghiDay;
    this.tvMorakhasiEstehghaghiLabel = tvMorakhasiEstehghaghiLabel;
    this.tvMorakhasiEstelajiDay = tvMorakhasiEstelajiDay;
    this.tvMorakhasiEstelajiLabel = tvMorakhasiEstelajiLabel;
    this.tvMorakhasiTashvighiDay = tvMorakhasiTashvighiDay;
    this.tvMorakhasiTashvighiLabel = tvMorakhasiTashvighiLabel;
    this.tvSayerEzafehKar = tvSayerEzafehKar;
    this.tvSayerEzafehKarLabel = tvSayerEzafehKarLabel;
    this.tvTo = tvTo;
  }

  /**
   * Returns the root stored at construction. That is the view passed to bind, or the newly
   * inflated view when called through inflate.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentKarnamehBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false to the three-argument inflate, so both entry points share the same
    // bind path and the same missing-view failure.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and can attach it to parent. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentKarnamehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the inflater returns the
    // layout's own top view rather than parent. With a non-null parent, LayoutInflater still uses
    // it to build layout params for that view.
    View root = inflater.inflate(R.layout.fragment_karnameh, parent, false);
    // Attaching here instead of inside the inflater keeps root as the layout's top view. bind
    // needs this, because it casts that view to SwipeRefreshLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding. rootView must be the
   * layout's top view, because it is cast to SwipeRefreshLayout, and each lookup searches the
   * views beneath it.
   */
  @NonNull
  public static FragmentKarnamehBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error code below. id
    // always holds the last id tried, so at the jump it is the id that failed. Example: if et_from
    // and et_to exist but guideline1_half does not, id is R.id.guideline1_half at the break, and
    // the message names that id rather than any later missing one.
    missingId: {
      id = R.id.cpr_es;
      // cpr_es is fetched as a plain View because the nested binding is built from it; it is not
      // cast to a widget type.
      View cprEs = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view beneath the root has this id. break leaves the block with id
      // still set to cpr_es.
      if (cprEs == null) {
        break missingId;
      }
      // EmptyStateBinding.bind runs before the remaining lookups, so the included layout is bound
      // even when a later view turns out to be missing.
      EmptyStateBinding binding_cprEs = EmptyStateBinding.bind(cprEs);

      id = R.id.et_from;
      // Each lookup has the same shape: set id, fetch, break on null. The result type comes from
      // the declared variable, so a view of the wrong class causes a ClassCastException instead of
      // the missing-view exception.
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_to;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      // Guidelines draw nothing but are checked the same way, so each must keep its id in the
      // layout.
      id = R.id.guideline1_half;
      Guideline guideline1Half = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Half == null) {
        break missingId;
      }

      id = R.id.guideline1_label_middle;
      Guideline guideline1LabelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideline1LabelMiddle == null) {
        break missingId;
      }

      id = R.id.guideline1_label_right;
      Guideline guideline1LabelRight = ViewBindings.findChildViewById(rootView, id);
      if (guideline1LabelRight == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_karkard;
      Guideline guidelineKarkard = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKarkard == null) {
        break missingId;
      }

      id = R.id.guideline_karkard_start;
      Guideline guidelineKarkardStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKarkardStart == null) {
        break missingId;
      }

      id = R.id.guideline_kasrekar;
      Guideline guidelineKasrekar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKasrekar == null) {
        break missingId;
      }

      id = R.id.guideline_kasrekar_start;
      Guideline guidelineKasrekarStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKasrekarStart == null) {
        break missingId;
      }

      id = R.id.guideline_majmoo_morakhasi;
      Guideline guidelineMajmooMorakhasi = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMajmooMorakhasi == null) {
        break missingId;
      }

      id = R.id.guideline_majmoo_morakhasi_start;
      Guideline guidelineMajmooMorakhasiStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMajmooMorakhasiStart == null) {
        break missingId;
      }

      id = R.id.guideline_mamooriat;
      Guideline guidelineMamooriat = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMamooriat == null) {
        break missingId;
      }

      id = R.id.guideline_mamooriat_start;
      Guideline guidelineMamooriatStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMamooriatStart == null) {
        break missingId;
      }

      id = R.id.guideline_mande;
      Guideline guidelineMande = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMande == null) {
        break missingId;
      }

      id = R.id.guideline_mande_start;
      Guideline guidelineMandeStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMandeStart == null) {
        break missingId;
      }

      id = R.id.guideline_morakhasi;
      Guideline guidelineMorakhasi = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMorakhasi == null) {
        break missingId;
      }

      id = R.id.guideline_morakhasi_start;
      Guideline guidelineMorakhasiStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMorakhasiStart == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ic_karnameh_hozoor;
      ImageView icKarnamehHozoor = ViewBindings.findChildViewById(rootView, id);
      if (icKarnamehHozoor == null) {
        break missingId;
      }

      id = R.id.ic_karnameh_kasrekar;
      ImageView icKarnamehKasrekar = ViewBindings.findChildViewById(rootView, id);
      if (icKarnamehKasrekar == null) {
        break missingId;
      }

      id = R.id.ic_karnameh_mamooriat;
      ImageView icKarnamehMamooriat = ViewBindings.findChildViewById(rootView, id);
      if (icKarnamehMamooriat == null) {
        break missingId;
      }

      id = R.id.ic_karnameh_morakhasi;
      ImageView icKarnamehMorakhasi = ViewBindings.findChildViewById(rootView, id);
      if (icKarnamehMorakhasi == null) {
        break missingId;
      }

      id = R.id.img_majmoo_morakhasi_arrow;
      ImageView imgMajmooMorakhasiArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMajmooMorakhasiArrow == null) {
        break missingId;
      }

      id = R.id.karkard_layout;
      ConstraintLayout karkardLayout = ViewBindings.findChildViewById(rootView, id);
      if (karkardLayout == null) {
        break missingId;
      }

      // No lookup happens here, because the root is this view, so this step cannot break out. The
      // cast throws ClassCastException if the root has another type, but only after the earlier
      // lookups have passed, so a missing earlier view is reported first.
      SwipeRefreshLayout karnameSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast. id still holds karkard_layout until this line
      // reassigns it, so the next break reports the correct id.
      id = R.id.karnameh_hozoor;
      CardView karnamehHozoor = ViewBindings.findChildViewById(rootView, id);
      if (karnamehHozoor == null) {
        break missingId;
      }

      id = R.id.karnameh_kasrekar;
      CardView karnamehKasrekar = ViewBindings.findChildViewById(rootView, id);
      if (karnamehKasrekar == null) {
        break missingId;
      }

      id = R.id.karnameh_mamooriat;
      CardView karnamehMamooriat = ViewBindings.findChildViewById(rootView, id);
      if (karnamehMamooriat == null) {
        break missingId;
      }

      id = R.id.karnameh_morakhasi;
      CardView karnamehMorakhasi = ViewBindings.findChildViewById(rootView, id);
      if (karnamehMorakhasi == null) {
        break missingId;
      }

      id = R.id.kasrekar_layout;
      ConstraintLayout kasrekarLayout = ViewBindings.findChildViewById(rootView, id);
      if (kasrekarLayout == null) {
        break missingId;
      }

      id = R.id.majmoo_img;
      ImageView majmooImg = ViewBindings.findChildViewById(rootView, id);
      if (majmooImg == null) {
        break missingId;
      }

      id = R.id.majmoo_morakhasi_layout;
      ConstraintLayout majmooMorakhasiLayout = ViewBindings.findChildViewById(rootView, id);
      if (majmooMorakhasiLayout == null) {
        break missingId;
      }

      id = R.id.mamooriat_layout;
      ConstraintLayout mamooriatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mamooriatLayout == null) {
        break missingId;
      }

      id = R.id.mande_img;
      ImageView mandeImg = ViewBindings.findChildViewById(rootView, id);
      if (mandeImg == null) {
        break missingId;
      }

      id = R.id.mande_layout;
      ConstraintLayout mandeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mandeLayout == null) {
        break missingId;
      }

      id = R.id.morakhasi_layout;
      ConstraintLayout morakhasiLayout = ViewBindings.findChildViewById(rootView, id);
      if (morakhasiLayout == null) {
        break missingId;
      }

      id = R.id.rounded_rectangle;
      CardView roundedRectangle = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectangle == null) {
        break missingId;
      }

      id = R.id.rounded_rectangle_majmoo;
      CardView roundedRectangleMajmoo = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectangleMajmoo == null) {
        break missingId;
      }

      id = R.id.separator_daily;
      View separatorDaily = ViewBindings.findChildViewById(rootView, id);
      if (separatorDaily == null) {
        break missingId;
      }

      id = R.id.separator_estehghaghi;
      View separatorEstehghaghi = ViewBindings.findChildViewById(rootView, id);
      if (separatorEstehghaghi == null) {
        break missingId;
      }

      id = R.id.separator_hozoor;
      View separatorHozoor = ViewBindings.findChildViewById(rootView, id);
      if (separatorHozoor == null) {
        break missingId;
      }

      id = R.id.separator_kasrekar;
      View separatorKasrekar = ViewBindings.findChildViewById(rootView, id);
      if (separatorKasrekar == null) {
        break missingId;
      }

      id = R.id.separator_tashvighi;
      View separatorTashvighi = ViewBindings.findChildViewById(rootView, id);
      if (separatorTashvighi == null) {
        break missingId;
      }

      // TextView lookups follow in field declaration order. That order decides only which id
      // appears in the message when several views are missing.
      id = R.id.tv_daily_mamooriat_day;
      TextView tvDailyMamooriatDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMamooriatDay == null) {
        break missingId;
      }

      id = R.id.tv_daily_mamooriat_label;
      TextView tvDailyMamooriatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMamooriatLabel == null) {
        break missingId;
      }

      // tv_from is a different id from et_from. Both must exist, so a layout that keeps only the
      // EditText fails here.
      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_hourly_mamooriat_day;
      TextView tvHourlyMamooriatDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyMamooriatDay == null) {
        break missingId;
      }

      id = R.id.tv_hourly_mamooriat_label;
      TextView tvHourlyMamooriatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyMamooriatLabel == null) {
        break missingId;
      }

      id = R.id.tv_hourly_mande_day;
      TextView tvHourlyMandeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyMandeDay == null) {
        break missingId;
      }

      id = R.id.tv_hourly_mande_label;
      TextView tvHourlyMandeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyMandeLabel == null) {
        break missingId;
      }

      id = R.id.tv_karkard_hazer_day;
      TextView tvKarkardHazerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvKarkardHazerDay == null) {
        break missingId;
      }

      id = R.id.tv_karkard_hazer_hour;
      TextView tvKarkardHazerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvKarkardHazerHour == null) {
        break missingId;
      }

      id = R.id.tv_karkard_hazer_label;
      TextView tvKarkardHazerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKarkardHazerLabel == null) {
        break missingId;
      }

      id = R.id.tv_karkard_hazer_moadel;
      TextView tvKarkardHazerMoadel = ViewBindings.findChildViewById(rootView, id);
      if (tvKarkardHazerMoadel == null) {
        break missingId;
      }

      id = R.id.tv_karkard_kasrekar_gheybat;
      TextView tvKarkardKasrekarGheybat = ViewBindings.findChildViewById(rootView, id);
      if (tvKarkardKasrekarGheybat == null) {
        break missingId;
      }

      id = R.id.tv_karkard_kasrekar_value;
      TextView tvKarkardKasrekarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKarkardKasrekarValue == null) {
        break missingId;
      }

      id = R.id.tv_kasrekar_day;
      TextView tvKasrekarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvKasrekarDay == null) {
        break missingId;
      }

      id = R.id.tv_kasrekar_label;
      TextView tvKasrekarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKasrekarLabel == null) {
        break missingId;
      }

      id = R.id.tv_majmoo_morakhasi_day;
      TextView tvMajmooMorakhasiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMajmooMorakhasiDay == null) {
        break missingId;
      }

      id = R.id.tv_majmoo_morakhasi_label;
      TextView tvMajmooMorakhasiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMajmooMorakhasiLabel == null) {
        break missingId;
      }

      id = R.id.tv_majmoo_morakhasi_mande;
      TextView tvMajmooMorakhasiMande = ViewBindings.findChildViewById(rootView, id);
      if (tvMajmooMorakhasiMande == null) {
        break missingId;
      }

      id = R.id.tv_majmoo_morakhasi_value;
      TextView tvMajmooMorakhasiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMajmooMorakhasiValue == null) {
        break missingId;
      }

      id = R.id.tv_morakhasi_estehghaghi_day;
      TextView tvMorakhasiEstehghaghiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMorakhasiEstehghaghiDay == null) {
        break missingId;
      }

      id = R.id.tv_morakhasi_estehghaghi_label;
      TextView tvMorakhasiEstehghaghiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorakhasiEstehghaghiLabel == null) {
        break missingId;
      }

      id = R.id.tv_morakhasi_estelaji_day;
      TextView tvMorakhasiEstelajiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMorakhasiEstelajiDay == null) {
        break missingId;
      }

      id = R.id.tv_morakhasi_estelaji_label;
      TextView tvMorakhasiEstelajiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorakhasiEstelajiLabel == null) {
        break missingId;
      }

      id = R.id.tv_morakhasi_tashvighi_day;
      TextView tvMorakhasiTashvighiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMorakhasiTashvighiDay == null) {
        break missingId;
      }

      id = R.id.tv_morakhasi_tashvighi_label;
      TextView tvMorakhasiTashvighiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorakhasiTashvighiLabel == null) {
        break missingId;
      }

      id = R.id.tv_sayer_ezafeh_kar;
      TextView tvSayerEzafehKar = ViewBindings.findChildViewById(rootView, id);
      if (tvSayerEzafehKar == null) {
        break missingId;
      }

      id = R.id.tv_sayer_ezafeh_kar_label;
      TextView tvSayerEzafehKarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSayerEzafehKarLabel == null) {
        break missingId;
      }

      // tv_to is the last required id. Passing this check means every view argument below is
      // non-null.
      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order, since many share a type
      // and a swap would bind the wrong view to a field. The root is cast again here, and it is
      // the same object as karnameSwipeRefreshLayout.
      return new FragmentKarnamehBinding((SwipeRefreshLayout) rootView, binding_cprEs, etFrom, etTo,
          guideline1Half, guideline1LabelMiddle, guideline1LabelRight, guidelineEnd,
          guidelineKarkard, guidelineKarkardStart, guidelineKasrekar, guidelineKasrekarStart,
          guidelineMajmooMorakhasi, guidelineMajmooMorakhasiStart, guidelineMamooriat,
          guidelineMamooriatStart, guidelineMande, guidelineMandeStart, guidelineMorakhasi,
          guidelineMorakhasiStart, guidelineStart, icKarnamehHozoor, icKarnamehKasrekar,
          icKarnamehMamooriat, icKarnamehMorakhasi, imgMajmooMorakhasiArrow, karkardLayout,
          karnameSwipeRefreshLayout, karnamehHozoor, karnamehKasrekar, karnamehMamooriat,
          karnamehMorakhasi, kasrekarLayout, majmooImg, majmooMorakhasiLayout, mamooriatLayout,
          mandeImg, mandeLayout, morakhasiLayout, roundedRectangle, roundedRectangleMajmoo,
          separatorDaily, separatorEstehghaghi, separatorHozoor, separatorKasrekar,
          separatorTashvighi, tvDailyMamooriatDay, tvDailyMamooriatLabel, tvFrom,
          tvHourlyMamooriatDay, tvHourlyMamooriatLabel, tvHourlyMandeDay, tvHourlyMandeLabel,
          tvKarkardHazerDay, tvKarkardHazerHour, tvKarkardHazerLabel, tvKarkardHazerMoadel,
          tvKarkardKasrekarGheybat, tvKarkardKasrekarValue, tvKasrekarDay, tvKasrekarLabel,
          tvMajmooMorakhasiDay, tvMajmooMorakhasiLabel, tvMajmooMorakhasiMande,
          tvMajmooMorakhasiValue, tvMorakhasiEstehghaghiDay, tvMorakhasiEstehghaghiLabel,
          tvMorakhasiEstelajiDay, tvMorakhasiEstelajiLabel, tvMorakhasiTashvighiDay,
          tvMorakhasiTashvighiLabel, tvSayerEzafehKar, tvSayerEzafehKarLabel, tvTo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form; a missing tv_to, for example, gives a name ending in
    // id/tv_to, which is easier to match against the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers of bind and inflate never
    // receive a binding with absent views. The message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
