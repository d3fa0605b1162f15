package ir.nordetor.bannerslider.event;

/**
 * This interface declares no methods, so implementing it requires nothing.
 */
public interface OnSlideChangeListener {
}
