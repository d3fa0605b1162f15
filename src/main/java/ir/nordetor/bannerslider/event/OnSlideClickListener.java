package ir.nordetor.bannerslider.event;

/**
 * Told which slide was tapped, by its position in the user's adapter.
 */
public interface OnSlideClickListener {
    void onSlideClick(int position);
}
