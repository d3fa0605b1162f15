package ir.nordetor.bannerslider;

import android.graphics.drawable.Drawable;

/**
 * Config class for the banner slider
 */
final public class Config {
    /**
     * use it to set selected indicator drawable
     */
    public Drawable selectedSlideIndicator;

    /**
     * use it to set unselected indicator drawable
     */
    public Drawable unselectedSlideIndicator;

    /**
     * choose if hide indicators
     * the default is {@code false}
     */
    public boolean hideIndicators = false ;

    /**
     * choose if loop to first slide after last
     * the default is {@code true}
     */
    public boolean loopSlides = true;

    /**
     * The size of the indicator in pixels. The default is {@code -1}
     */
    public int indicatorSize = -1;

    /**
     * The animate indicator transitions.
     * The default is {@code true}
     */
    public boolean animateIndicators = true;

    /**
     * The slide change interval in milliseconds.
     * The default is {@code 0}
     */
    public int slideChangeInterval = 0;

    /**
     * set resource id to show when there is no slides
     */
    public int emptyView = -1;
}
