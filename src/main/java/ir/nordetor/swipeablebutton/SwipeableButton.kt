/*
 * A horizontal swipe toggle: a thumb (slidingButtonFr) is dragged along a track
 * (buttonSwipeableView), and on release it snaps to one end or the other by threshold, with a
 * cross-faded background. The touch listener handles drag and release. A short release counts as a
 * tap and goes to the click listener chosen by updateEnableState. animateToggleToEnd and
 * animateToggleToStart slide the thumb, then apply the activated or deactivated style, and can
 * start a five-second countdown that disables the button and reports through swipeCallback.
 * updateState redraws everything from isChecked. swipeCallback must be assigned before the user
 * touches the view, since the listeners call it without a check.
 */
package ir.nordetor.swipeablebutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.calbefen.swipeablebutton.R
import com.calbefen.swipeablebutton.databinding.ButtonSwipeBinding

import ir.nordetor.sharedresources.KotlinConstraintSet
import ir.nordetor.sharedresources.getDx

import kotlin.math.abs

/**
 * Every view access goes through binding?.run, so calls made before the layout is bound do nothing
 * instead of failing.
 */
class SwipeableButton : RelativeLayout {
    /**
     * Assigned in the constructor only after the background setters have run, so their updateState
     * calls find it null and skip drawing.
     */
    var binding: ButtonSwipeBinding? = null
    /**
     * Only updateState checks isInitialized; the touch, click and countdown paths read it directly
     * and throw if it was never set.
     */
    lateinit var swipeCallback: SwipeableCallback
    /**
     * Kept so that setCancelProgressbar and onFinish can cancel the countdown started by
     * setActivatedProgressbar.
     */
    var mCountDownTimer: CountDownTimer? = null
    var pStatus = 0
    /**
     * Touch x inside the thumb at ACTION_DOWN; each ACTION_MOVE compares against it to pick the
     * drag direction.
     */
    var initialX = 0f
    /**
     * Screen x at ACTION_DOWN, compared on ACTION_UP with the touch slop to tell a tap from a
     * drag.
     */
    private var downRawX = 0f

    var isChecked = false
        set(value) {
            field = value
            // The redraw is posted rather than run inline, so it happens after the current call
            // returns; when set from XML it runs after the constructor has assigned binding.
            rootView.post {
                updateState()
            }
        }

    /**
     * Gates both the bounce animation and clickAction in onClickListener.
     */
    var isClickToSwipeEnable = true
        set(value) {
            field = value
            updateState()
        }

    /**
     * Fraction of the track width that an unchecked thumb must pass on release to fire
     * onShowDialogFragment; for example, a 400 px track with 0.5 needs thumb x above 200.
     */
    open var swipeProgressToFinish = 0.5
        set(value) {
            // Both 0 and 1 are rejected, so only the open interval is accepted.
            if (value >= 1 || value <= 0) throw Throwable("Illegal value argument. Available values from 0 to 1")
            field = value
            updateState()
        }

    open var swipeProgressToStart = 0.5
        set(value) {
            if (value >= 1 || value <= 0) throw Throwable("Illegal value argument. Available values from 0 to 1")
            // Stored inverted: setting 0.3 stores 0.7, so on a 400 px track a checked thumb
            // released with x below 280 goes back to start.
            field = 1 - value
            updateState()
        }

    /**
     * During a drag the shift label is dimmed to 0.2 alpha once the thumb crosses this fraction of
     * the track width in the drag direction.
     */
    open val swipeProgressToFade = 0.2

    /**
     * Each background setter redraws through updateState, so replacing a drawable shows at once
     * when the view is bound.
     */
    var uncheckedToggleBackground: Drawable? = null
        set(value) {
            field = value
            updateState()
        }
    var checkedToggleBackground: Drawable? = null
        set(value) {
            field = value
            updateState()
        }

    var disabledCheckedToggleBackground: Drawable? = null
        set(value) {
            field = value
            updateState()
        }

    var disabledUncheckedToggleBackground: Drawable? = null
        set(value) {
            field = value
            updateState()
        }

    /**
     * Kept apart from View.isEnabled; changed only through isEnabled_, and it picks both the
     * listeners and the disabled drawables.
     */
    private var enabledState = true

    var animationDuration: Long = 200
        set(value) {
            // throw has type Nothing, so the field is written only when the value is positive.
            field = if (value <= 0L)
                throw Throwable("Illegal value argument. Value must be greater than 0.")
            else value
        }

    /**
     * The label of the track, for accessibility services.
     */
    var text: CharSequence?
        get() = binding?.buttonSwipeableView?.contentDescription
        set(value) {
            binding?.buttonSwipeableView?.contentDescription = value
        }

    var max = 100

    var isShowLoadingAnimation = false

    var freezedPoint = 0

    /**
     * Run after the bounce of a click on an enabled button.
     */
    private var clickAction: (() -> Unit)? = null

    fun setFreezedPoint(isBack: Boolean, animated: Boolean, value: Int) {
        freezedPoint = value
    }

    /**
     * The action is invoked right after the bounce animation is started, not when it ends, and
     * only while isClickToSwipeEnable is true.
     */
    fun setClickAction(action: () -> Unit) {
        clickAction = action
    }

    /**
     * Order matters: default drawables first, then inflate and bind, then XML attributes, then a
     * full redraw and listener wiring once binding exists.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        disabledCheckedToggleBackground =
            ContextCompat.getDrawable(context, R.drawable.shape_checked_disabled_toggle)
        checkedToggleBackground = ContextCompat.getDrawable(context, R.drawable.shape_checked_toggle)
        disabledUncheckedToggleBackground =
            ContextCompat.getDrawable(context, R.drawable.shape_unchecked_disabled_toggle)
        uncheckedToggleBackground =
            ContextCompat.getDrawable(context, R.drawable.shape_unchecked_toggle)

        enabledState = true
        animationDuration = 200L
        // Inflated without attaching and added by hand, so the binding wraps the inflated root
        // rather than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.button_swipe,this,false)
        addView(view)
        binding = ButtonSwipeBinding.bind(view)

        if (attrs !== null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.SwipeableButton)
            // This setter posts its redraw, so the thumb position is applied after construction
            // finishes.
            isChecked = attributes.getBoolean(R.styleable.SwipeableButton_isChecked, false)

            isClickToSwipeEnable =
                attributes.getBoolean(R.styleable.SwipeableButton_isClickToSwipeEnable, true)

            // The default is the current value, 0.5; an XML value outside (0, 1) throws from the
            // setter.
            swipeProgressToFinish = attributes.getFloat(
                R.styleable.SwipeableButton_thresholdEnd,
                swipeProgressToFinish.toFloat()
            ).toDouble()

            // The setter inverts the attribute, so the field stores 1 minus it. For example,
            // thresholdStart 0.3 is stored as 0.7, as when set through the property.
            swipeProgressToStart = attributes.getFloat(
                R.styleable.SwipeableButton_thresholdStart,
                (1 - swipeProgressToStart).toFloat()
            ).toDouble()
            // Only the unchecked and checked drawables come from XML; the disabled ones keep the
            // defaults set above.
            uncheckedToggleBackground = ContextCompat.getDrawable(
                context,
                attributes.getResourceId(
                    R.styleable.SwipeableButton_uncheckedToggleBackground,
                    R.drawable.shape_unchecked_toggle
                )
            )
            checkedToggleBackground =
                ContextCompat.getDrawable(
                    context,
                    attributes.getResourceId(
                        R.styleable.SwipeableButton_checkedToggleBackground,
                        R.drawable.shape_checked_toggle
                    )
                )
            // Read as a float and truncated; 250.9 becomes 250, and anything below 1 becomes 0 and
            // throws from the setter.
            animationDuration = attributes.getFloat(
                R.styleable.SwipeableButton_durationAnimation,
                animationDuration.toFloat()
            ).toLong()
            // The TypedArray has to be recycled once all attributes are read.
            attributes.recycle()
        }

        updateState()
        // Attaches the touch and click listeners; until this runs, the thumb ignores input.
        updateEnableState()
    }

    private val onTouchListener = OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            // Returning true claims the gesture, so the following MOVE and UP events reach this
            // listener.
            MotionEvent.ACTION_DOWN -> {
                initialX = motionEvent.x
                downRawX = motionEvent.rawX
                true
            }

            MotionEvent.ACTION_MOVE -> {
                // While disabled the thumb does not move; each move reports onTriedToMove and
                // returns false.
                if (!enabledState) {
                    swipeCallback.onTriedToMove()
                    false
                } else {
                    val direction =
                        if (initialX > motionEvent.x) {
                            "rtl"
                        } else {
                            "ltr"
                        }
                    binding?.run {
                        // Thumb left plus the touch x inside the thumb gives the finger position
                        // in the parent's coordinates.
                        val x = slidingButtonFr.x + motionEvent.x
                        // The thumb moves only if its left edge is not negative, its centre would
                        // stay inside this view's width, and the finger is right of the thumb
                        // centre or the new centre stays past the track's left edge.
                        if (slidingButtonFr.x >= 0
                            && x + slidingButtonFr.width / 2 < width
                            && (slidingButtonFr.x + slidingButtonFr.width / 2 < x
                                    || x - slidingButtonFr.width / 2 > buttonSwipeableView.x)
                        ) {
                            // Centres the thumb under the finger; with the thumb at 100, width 80
                            // and touch x 60, x is 160 and the new left is 120.
                            slidingButtonFr.x = x - slidingButtonFr.width / 2
                        }
                        if (direction == "ltr" && slidingButtonFr.x < buttonSwipeableView.width * swipeProgressToFade ||
                            direction == "rtl" && slidingButtonFr.x > buttonSwipeableView.width * swipeProgressToFade
                        ) {
                            llShift.alpha = 0.2f
                        }
                    }
                    // Stops a scrolling parent from taking over the horizontal drag.
                    this.parent.requestDisallowInterceptTouchEvent(true)
                    true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release that stayed within the touch slop is treated as a tap on the thumb.
                if (motionEvent.action == MotionEvent.ACTION_UP
                    && abs(motionEvent.rawX - downRawX) < ViewConfiguration.get(context).scaledTouchSlop
                ) {
                    // A tap restores the label alpha and skips the threshold logic.
                    binding?.llShift?.alpha = 1f
                    // Goes to onClickListener or onDisabledClickListener, whichever
                    // updateEnableState attached.
                    view?.performClick()
                    return@OnTouchListener true
                }
                binding?.run {
                    if (isChecked) {
                        // The stored swipeProgressToStart is already inverted, so this compares
                        // directly against the thumb x.
                        if (slidingButtonFr.x < buttonSwipeableView.width * swipeProgressToStart) {
                            // withoutProgress is false, so reaching start also begins the
                            // five-second countdown.
                            animateToggleToStart(false, true)
                        } else {
                            // Released too close to the end, so the thumb slides back to the
                            // checked position.
                            val animatorSet = AnimatorSet()
                            val va = ValueAnimator.ofFloat(
                                slidingButtonFr.x,
                                (buttonSwipeableView.width - slidingButtonFr.width).toFloat()
                            )
                            va.duration = animationDuration
                            va.addUpdateListener {
                                // The 25 px inset matches the checked position that updateState
                                // uses.
                                slidingButtonFr.x = (va.animatedValue as Float)-25f
                            }
                            animatorSet.play(va)
                            animatorSet.start()
                        }
                    } else {
                        if (slidingButtonFr.x > buttonSwipeableView.width * swipeProgressToFinish) {
                            // The thumb stays where it was released; no animation or state change
                            // happens here.
                            swipeCallback.onShowDialogFragment()
                        } else {
                            // Too short a swipe: the thumb slides back and isChecked stays false.
                            returnToggleToStart()
                        }
                    }
                    // Restores the label that the drag may have dimmed.
                    llShift.alpha = 1f
                }
                true
            }

            else -> view?.onTouchEvent(motionEvent) ?: true
        }
    }

    /**
     * Used while disabled, so a tap reports onTriedToMove instead of bouncing.
     */
    private val onDisabledClickListener = OnClickListener {
        swipeCallback.onTriedToMove()
    }

    private val onClickListener = OnClickListener {
        if (isClickToSwipeEnable) {
            if (isChecked) {
                binding?.run {
                    val animatorSet = AnimatorSet()
                    // Checked bounce toward the start by half a thumb and back; a 400 px track
                    // with an 80 px thumb goes 320, 280, 320. It uses ValueAnimator's default
                    // duration and no 25 px inset.
                    val valueAnimator = ValueAnimator.ofFloat(
                        (buttonSwipeableView.width - slidingButtonFr.width).toFloat(),
                        (buttonSwipeableView.width - slidingButtonFr.width - slidingButtonFr.width / 2).toFloat(),
                        (buttonSwipeableView.width - slidingButtonFr.width).toFloat()
                    )
                    valueAnimator.addUpdateListener {
                        slidingButtonFr.x = valueAnimator.animatedValue as Float
                    }
                    animatorSet.play(valueAnimator)
                    animatorSet.start()
                }
            } else {
                binding?.run {
                    val animatorSet = AnimatorSet()
                    // Unchecked bounce from 0 out by half a thumb and back, for example 0, 40, 0
                    // for an 80 px thumb.
                    val valueAnimator = ValueAnimator.ofFloat(
                        0f, (slidingButtonFr.width / 2).toFloat(), 0f
                    )
                    valueAnimator.addUpdateListener {
                        slidingButtonFr.x = valueAnimator.animatedValue as Float
                    }
                    animatorSet.play(valueAnimator)
                    animatorSet.start()
                }
            }
            clickAction?.invoke()
        }
    }

    /**
     * Rewires the listeners first, then redraws so the background switches between enabled and
     * disabled drawables.
     */
    fun isEnabled_(isEnabled: Boolean) {
        enabledState = isEnabled
        updateEnableState()
        updateState()
    }

    /**
     * Replaces the thumb background with a two-layer cross-fade over animationDuration; only
     * TOGGLE_ANIMATE_STATE_END fades unchecked to checked, and any other value fades the other
     * way.
     */
    fun animateToggleChange(toggleState: Int) {
        binding?.run {
            val toggleBackground = TransitionDrawable(
                if (toggleState == TOGGLE_ANIMATE_STATE_END)
                    arrayOf(uncheckedToggleBackground, checkedToggleBackground)
                else arrayOf(checkedToggleBackground, uncheckedToggleBackground)
            )
            slidingButtonFr.background = toggleBackground
            toggleBackground.startTransition(animationDuration.toInt())
        }
    }

    fun setShiftText(text: String) {
        binding?.tvShiftValue?.text = text
    }

    /**
     * Unchecked look: texts aligned left, right arrow shown, and the progress bar moved to the
     * right side.
     */
    fun setDeactivatedStyle() {
        binding?.run {
            slidingButtonFr.background =
                if (enabledState)
                    uncheckedToggleBackground
                else
                    disabledUncheckedToggleBackground
            val title = "خروج"
            val desc = "به راست بکشید"
            tvTitle.text = title
            val tvTitleLP = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            // Negative margins are converted with getDx; the opposite margin is zeroed so a value
            // left by setActivatedStyle does not remain.
            tvTitleLP.leftMargin = (-10).getDx
            tvTitleLP.rightMargin = 0
            tvTitle.layoutParams = tvTitleLP
            tvDesc.text = desc
            val tvDescLP = tvDesc.layoutParams as ViewGroup.MarginLayoutParams
            tvDescLP.leftMargin = (-5).getDx
            tvDescLP.rightMargin = 0
            tvDesc.layoutParams = tvDescLP
            imgArrowLeft.visibility = View.GONE
            imgArrowRight.visibility = View.VISIBLE

            // All six anchors of ll_progressbar are cleared before connecting, so no constraint
            // from the other style survives.
            val constraintSet = KotlinConstraintSet()
            constraintSet.clone(swipeButtonContainer)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.BOTTOM)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.RIGHT)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.LEFT)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.TOP)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.START)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.END)
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            // The bar spans from guidelineRight to the parent's right edge.
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.LEFT,
                R.id.guidelineRight,
                ConstraintSet.LEFT
            )
            constraintSet.applyTo(swipeButtonContainer)
        }
    }

    /**
     * Mirror of setDeactivatedStyle: right-hand margins, left arrow, and the progress bar between
     * the parent's left edge and guidelineLeft.
     */
    fun setActivatedStyle() {
        binding?.run {
            slidingButtonFr.background =
                if (enabledState)
                    checkedToggleBackground
                else
                    disabledCheckedToggleBackground
            val title = "ورود"
            val desc = "به چپ بکشید"
            tvTitle.text = title
            val tvTitleLP = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            tvTitleLP.rightMargin = (-10).getDx
            tvTitleLP.leftMargin = 0
            tvTitle.layoutParams = tvTitleLP
            tvDesc.text = desc
            val tvDescLP = tvDesc.layoutParams as ViewGroup.MarginLayoutParams
            tvDescLP.rightMargin = (-5).getDx
            tvDescLP.leftMargin = 0
            tvDesc.layoutParams = tvDescLP
            imgArrowLeft.visibility = View.VISIBLE
            imgArrowRight.visibility = View.GONE
            val constraintSet = KotlinConstraintSet()
            constraintSet.clone(swipeButtonContainer)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.BOTTOM)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.RIGHT)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.LEFT)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.TOP)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.START)
            constraintSet.clear(R.id.ll_progressbar, ConstraintSet.END)
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.RIGHT,
                R.id.guidelineLeft,
                ConstraintSet.RIGHT
            )
            constraintSet.connect(
                R.id.ll_progressbar,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            constraintSet.applyTo(swipeButtonContainer)
        }
    }

    /**
     * Disables the button and shows a bar that drains over five seconds; isCallbackActive decides
     * whether completion is reported.
     */
    private fun setActivatedProgressbar(isCallbackActive: Boolean) {
        binding?.run {
            pStatus = 0
            isEnabled_(false)
            llProgressbar.visibility = View.VISIBLE
            progressBar.progress = 0
            // A max of 5000 matches the timer's milliseconds, so progress equals the time left:
            // 3200 ms left shows 64%.
            progressBar.max = 5000
            // Count down from 5 seconds, draining the progress bar
            mCountDownTimer = object : CountDownTimer(5000, 1) {
                override fun onTick(millisUntilFinished: Long) {
                    progressBar.progress = millisUntilFinished.toInt()
                }

                // Re-enables the button and hides the bar before the optional completion callback.
                override fun onFinish() {
                    this@SwipeableButton.binding?.run {
                        isEnabled_(true)
                        llProgressbar.visibility = View.GONE
                        mCountDownTimer?.cancel()
                    }
                    if (isCallbackActive) {
                        swipeCallback.onSwipeProgressCompleted()
                        mCountDownTimer?.cancel()
                    }
                }
            }
            mCountDownTimer?.start()
            // Reported after the timer has started.
            swipeCallback.onSwipeProgressStarted()
            // Cancel reports onSwipeProgressCanceled, then setCancelProgressbar reverses the
            // toggle.
            imgCancel.setOnClickListener {
                swipeCallback.onSwipeProgressCanceled()
                this@SwipeableButton.setCancelProgressbar()
            }
        }
    }

    /**
     * Slides the thumb to the start with a cross-fade to the unchecked background; when the
     * animation ends it applies the unchecked style, optionally starts the countdown, and clears
     * isChecked.
     */
    fun animateToggleToStart(withoutProgress: Boolean = true, isCallbackActive: Boolean) {
        binding?.run {
            val animatorSet = AnimatorSet()
            animateToggleChange(TOGGLE_ANIMATE_STATE_START)

            val valueAnimatorReleaseX = ValueAnimator.ofFloat(
                slidingButtonFr.x,
                0f
            )
            valueAnimatorReleaseX.duration = animationDuration
            valueAnimatorReleaseX.addUpdateListener {
                // The +25 inset ends the slide at 25, the same spot updateState gives an unchecked
                // thumb.
                slidingButtonFr.x = (valueAnimatorReleaseX.animatedValue as Float)+25f
            }

            animatorSet.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setDeactivatedStyle()
                        if (!withoutProgress) {
                            setActivatedProgressbar(isCallbackActive)
                        }
                        // Set last, and its setter posts updateState, which redraws the style and
                        // snaps the thumb to 25 again.
                        isChecked = false
                    }
                }
            )
            valueAnimatorReleaseX.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.playTogether(valueAnimatorReleaseX)
            animatorSet.start()

        }
    }

    /**
     * Mirror of animateToggleToStart toward the end, with the checked style and isChecked set to
     * true at the end.
     */
    fun animateToggleToEnd(withoutProgress: Boolean = true, isCallbackActive: Boolean) {
        binding?.run {
            val animatorSet = AnimatorSet()
            animateToggleChange(TOGGLE_ANIMATE_STATE_END)

            val valueAnimatorReleaseX = ValueAnimator.ofFloat(
                slidingButtonFr.x, (buttonSwipeableView.width - slidingButtonFr.width).toFloat()
            )
            valueAnimatorReleaseX.duration = animationDuration
            valueAnimatorReleaseX.addUpdateListener {
                // Ends at track width minus thumb width minus 25, for example 295 for 400 and 80.
                slidingButtonFr.x = (valueAnimatorReleaseX.animatedValue as Float)-25f
            }

            animatorSet.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        setActivatedStyle()
                        if (!withoutProgress) {
                            setActivatedProgressbar(isCallbackActive)
                        }
                        isChecked = true
                    }
                }
            )

            valueAnimatorReleaseX.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.playTogether(valueAnimatorReleaseX)
            animatorSet.start()

        }
    }

    fun updateState() {
        // Guarded because the setters call this during construction, before a callback can be
        // assigned.
        if (::swipeCallback.isInitialized)
            swipeCallback.isSwipeAllowed()
        if (isChecked) {
            setActivatedStyle()
            binding?.run {
                // Checked position: 400 px track and 80 px thumb give x 295.
                slidingButtonFr.x = (buttonSwipeableView.width - slidingButtonFr.width).toFloat()-25f
            }
        } else {
            setDeactivatedStyle()
            binding?.run {
                slidingButtonFr.x = 25f
            }
        }
    }

    /**
     * The touch listener is attached in both states so that moves while disabled can report
     * onTriedToMove.
     */
    fun updateEnableState() {
        binding?.run {
            if (enabledState) {
                slidingButtonFr.setOnTouchListener(onTouchListener)
                slidingButtonFr.setOnClickListener(onClickListener)
                buttonSwipeableView.setOnClickListener(onClickListener)
            } else {
                slidingButtonFr.setOnTouchListener(onTouchListener)
                slidingButtonFr.setOnClickListener(onDisabledClickListener)
                // While disabled, taps on the track itself do nothing.
                buttonSwipeableView.setOnClickListener(null)
            }
            buttonSwipeableView.isEnabled = enabledState
        }
    }

    /**
     * Slides the thumb back to 25 without changing isChecked, the background or the style.
     */
    fun returnToggleToStart() {
        binding?.run {
            val animatorSet = AnimatorSet()
            val valueAnimator = ValueAnimator.ofFloat(slidingButtonFr.x, 0f)
            valueAnimator.duration = animationDuration
            valueAnimator.addUpdateListener {
                slidingButtonFr.x = (valueAnimator.animatedValue as Float)+25f
            }
            animatorSet.play(valueAnimator)
            animatorSet.start()
        }
    }

    fun setCheckedAnimated(checked: Boolean, withoutProgress: Boolean, isCallbackActive: Boolean = true) {
        // Requesting the current state does nothing, so no animation or countdown starts.
        if (checked == isChecked) return

        if (checked) animateToggleToEnd(withoutProgress, isCallbackActive)
        else animateToggleToStart(withoutProgress, isCallbackActive)
    }

    fun initSwipe() {
        // Moves to checked with the countdown, and completion is reported.
        animateToggleToEnd(false, true)
    }

    /**
     * Stops the countdown, then reverses the toggle that started it, without a new countdown and
     * with callbacks off.
     */
    fun setCancelProgressbar() {
        binding?.run {
            isEnabled_(true)
            llProgressbar.visibility = View.GONE
            mCountDownTimer?.cancel()
        }
        setCheckedAnimated(!isChecked, true, isCallbackActive = false)
    }

    /**
     * Direction codes for animateToggleChange.
     */
    companion object {
        private const val TOGGLE_ANIMATE_STATE_START = 1
        private const val TOGGLE_ANIMATE_STATE_END = 2
    }
}
