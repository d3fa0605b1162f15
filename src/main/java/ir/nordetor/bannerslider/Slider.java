/*
 * A FrameLayout that stacks a horizontal RecyclerView pager under a bottom-centred LinearLayout of
 * indicator dots. setAdapter wraps the given SliderAdapter in a PositionController and a
 * SliderRecyclerViewAdapter that share the loop flag, and builds one CircleIndicator per user
 * slide. Whenever a scroll settles, onSlideShown maps the visible page back to a user slide
 * through the PositionController and, in loop mode, jumps off a copy page. It then calls select,
 * which checks only that slide's dot. selectedSlidePosition remembers the checked dot, so repeated
 * idle events for the same slide redraw nothing.
 */
package ir.nordetor.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordetor.bannerslider.adapters.PositionController;
import ir.nordetor.bannerslider.adapters.SliderAdapter;
import ir.nordetor.bannerslider.adapters.SliderRecyclerViewAdapter;
import ir.nordetor.bannerslider.event.OnSlideClickListener;
import ir.nordetor.bannerslider.indicators.CircleIndicator;
import ir.nordetor.bannerslider.indicators.IndicatorShape;

/**
 * A horizontal pager of image slides with a row of indicators. Images are loaded through the
 * process-wide {@link #imageLoadingService}, which must be set before an adapter is attached.
 */
public class Slider extends FrameLayout {

    public static ImageLoadingService imageLoadingService;

    private final Config config = new Config();
    private final RecyclerView recyclerView;
    private final LinearLayout indicators;
    private PositionController positionController;
    private SliderRecyclerViewAdapter recyclerViewAdapter;
    private OnSlideClickListener onSlideClickListener;
    /**
     * -1 matches no dot, so the first select after an adapter is attached always redraws the row.
     */
    private int selectedSlidePosition = -1;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        // Horizontal and not reversed, so page 0 sits at the left; onSlideShown casts the layout
        // manager back to LinearLayoutManager and relies on this one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Snapping leaves exactly one page filling the view after a fling, which lets
        // findFirstCompletelyVisibleItemPosition find a page once scrolling is idle.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        // 8 dp in pixels, rounded; at a density of 2.0 this gives 16 px above the bottom edge.
        int margin = Math.round(8 * getResources().getDisplayMetrics().density);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        // Added after the RecyclerView, so the dots draw on top of the slides.
        addView(indicators, indicatorParams);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Only the idle state counts, so the dots change once per settled swipe and not on
                // every frame of a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onSlideShown();
            }
        });
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter sliderAdapter) {
        // Loop mode needs more than one slide; with a single slide the copies would just repeat
        // it. With 3 slides in loop mode the pager holds 5 pages.
        boolean loop = config.loopSlides && sliderAdapter.getItemCount() > 1;
        positionController = new PositionController(sliderAdapter, loop);
        recyclerViewAdapter = new SliderRecyclerViewAdapter(sliderAdapter, loop, positionController);
        // The controller and the adapter each need the other, so this back-reference can only be
        // set after both exist.
        positionController.recyclerViewAdapter = recyclerViewAdapter;
        // Re-applies a listener set before any adapter existed.
        recyclerViewAdapter.setOnSlideClickListener(onSlideClickListener);
        recyclerView.setAdapter(recyclerViewAdapter);

        indicators.removeAllViews();
        for (int i = 0; i < sliderAdapter.getItemCount(); i++) {
            // The first dot starts checked, matching select(0) below.
            indicators.addView(new CircleIndicator(getContext(), i, i == 0));
        }
        indicators.setVisibility(config.hideIndicators ? GONE : VISIBLE);
        // Reset so that select(0) redraws even when the previous adapter also had slide 0
        // selected.
        selectedSlidePosition = -1;
        // In loop mode page 0 is the copy of the last slide, so the first slide is page 1.
        recyclerView.scrollToPosition(loop ? 1 : 0);
        select(0);
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
        if (recyclerViewAdapter != null) recyclerViewAdapter.setOnSlideClickListener(onSlideClickListener);
    }

    /** After a swipe settles: jumps from a loop copy to the slide it copies and marks its indicator. */
    private void onSlideShown() {
        // NO_POSITION comes back when no page is fully visible, as with an empty adapter.
        int page = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (page == RecyclerView.NO_POSITION || positionController == null) return;
        int userPosition = positionController.getUserSlidePosition(page);
        // Page p shows user slide p - 1 in loop mode, so userPosition + 1 is the real page. With 3
        // slides, page 0 (a copy of slide 2) jumps to page 3, and page 4 (a copy of slide 0) jumps
        // to page 1; scrollToPosition jumps without animation, so the swap is unseen.
        if (positionController.loop && (page == 0 || page == recyclerViewAdapter.getItemCount() - 1)) {
            recyclerView.scrollToPosition(userPosition + 1);
        }
        select(userPosition);
    }

    private void select(int userPosition) {
        // Skips the loop over the dots when the same slide settles again.
        if (userPosition == selectedSlidePosition) return;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((IndicatorShape) indicators.getChildAt(i)).onCheckedChange(i == userPosition);
        }
        selectedSlidePosition = userPosition;
    }
}
