package com.calbefen.swipeablebutton.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to the views of one swipe button layout; every field is final, so a
 * binding never points at different views after it is built.
 */
public final class ButtonSwipeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View buttonSwipeableView;

    @NonNull
    public final ImageView imgArrowLeft;

    @NonNull
    public final ImageView imgArrowRight;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final FrameLayout llProgressbar;

    @NonNull
    public final LinearLayout llShift;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout slidingButtonFr;

    /**
     * A separate field from rootView, even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout swipeButtonContainer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvShiftValue;

    @NonNull
    public final TextView tvTitle;

    public ButtonSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonSwipeableView,
            @NonNull ImageView imgArrowLeft, @NonNull ImageView imgArrowRight, @NonNull ImageView imgCancel,
            @NonNull FrameLayout llProgressbar, @NonNull LinearLayout llShift, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout slidingButtonFr, @NonNull ConstraintLayout swipeButtonContainer,
            @NonNull TextView tvDesc, @NonNull TextView tvShiftValue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonSwipeableView = buttonSwipeableView;
        this.imgArrowLeft = imgArrowLeft;
        this.imgArrowRight = imgArrowRight;
        this.imgCancel = imgCancel;
        this.llProgressbar = llProgressbar;
        this.llShift = llShift;
        this.progressBar = progressBar;
        this.slidingButtonFr = slidingButtonFr;
        this.swipeButtonContainer = swipeButtonContainer;
        this.tvDesc = tvDesc;
        this.tvShiftValue = tvShiftValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer rootView, not swipeButtonContainer.
        return rootView;
    }
}
