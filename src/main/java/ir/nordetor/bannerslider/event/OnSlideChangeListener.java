package ir.nordetor.bannerslider.event;

/**
 * Told which slide is now shown, by its position in the user's adapter.
 */
public interface OnSlideChangeListener {
    void onSlideChange(int position);
}
