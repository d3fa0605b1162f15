package ir.nordetor.calbefen

/**
 * The dashboard's attendance state; the order follows EnteringStatusUpdater's codes (0, 1, 2).
 */
enum class SwipeableStatus {
    CHECK_OUT, CHECK_IN, OUT_OF_IRAN
}
