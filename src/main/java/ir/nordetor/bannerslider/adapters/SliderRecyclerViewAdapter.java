/*
 * Turns pager pages into user slides: getItemCount adds two extra pages in loop mode, and
 * onBindViewHolder maps each page through the PositionController and lets the SliderAdapter fill
 * the holder for that slide. Each page is a full-size, centre-cropped ImageView created in code.
 * Taps report the user slide position, not the page, so a copy page and its original report the
 * same slide.
 */
package ir.nordetor.bannerslider.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordetor.bannerslider.event.OnSlideClickListener;
import ir.nordetor.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * The slider's pages: one image per user slide, plus a copy of the last before the first and of
 * the first after the last in loop mode.
 */
public class SliderRecyclerViewAdapter extends RecyclerView.Adapter<ImageSlideViewHolder> {

    private final SliderAdapter sliderAdapter;
    private final PositionController positionController;
    /**
     * Fixed for the adapter's life; Slider builds a new adapter on every setAdapter.
     */
    private final boolean loop;
    /**
     * Read when a tap happens, not when the page is bound, so a listener set later also reaches
     * pages that are already bound.
     */
    private OnSlideClickListener onSlideClickListener;

    public SliderRecyclerViewAdapter(SliderAdapter sliderAdapter, boolean loop, PositionController positionController) {
        this.sliderAdapter = sliderAdapter;
        this.loop = loop;
        this.positionController = positionController;
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    @NonNull
    @Override
    public ImageSlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageSlideViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSlideViewHolder holder, int position) {
        // A copy page and the page it copies map to the same user position, so both show the same
        // image.
        int userPosition = positionController.getUserSlidePosition(position);
        sliderAdapter.onBindImageSlide(userPosition, holder);
        // Set again on every bind because holders are recycled between pages; the lambda captures
        // this page's user position.
        holder.imageView.setOnClickListener(v -> {
            if (onSlideClickListener != null) onSlideClickListener.onSlideClick(userPosition);
        });
    }

    @Override
    public int getItemCount() {
        // With 4 slides this gives 6 pages in loop mode and 4 otherwise.
        return sliderAdapter.getItemCount() + (loop ? 2 : 0);
    }
}
