package ir.nordetor.bannerslider.adapters;

/**
 * A class that control the slider positions and map two type of position,
 * This is just for looping mode, otherwise this class just return given position.
 */
public final class PositionController {

    public boolean loop;
    public SliderAdapter sliderAdapter;
    public SliderRecyclerViewAdapter recyclerViewAdapter;

    public PositionController(SliderAdapter sliderAdapter, boolean loop) {
        this.sliderAdapter = sliderAdapter;
        this.loop = loop;
    }

    /**
     * it get the current slider position and convert it to the position of the slide in user adapter!
     * In loop mode the first and last slides are the wrapped-around copies.
     *
     * @param userSlidePosition the current slide position, which is affected by loop mode!
     * @return the position of slide in user adapter!
     */
    public final int getUserSlidePosition(int userSlidePosition) {
        if (loop) {
            if (userSlidePosition == 0) {
                // In loop mode recyclerViewAdapter must already be assigned, since the constructor
                // does not set it. Example: 3 user slides give 5 recycler items, so position 0
                // maps to 5 - 3 = 2, position 4 to 0, and position 2 to 1.
                return recyclerViewAdapter.getItemCount() - 3;
            } else if (userSlidePosition == recyclerViewAdapter.getItemCount() - 1) {
                return 0;
            }
            return userSlidePosition - 1;
        }
        return userSlidePosition;
    }
}
