// Stand-in for the daimajia AndroidSwipeLayout library (not served by any registry): only the
// members this app calls.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A row whose top view (the surface: the last child that is not a drag view) slides sideways to
 * reveal the view registered with addDrag for that side. Dragging right shows the Left view,
 * dragging left shows the Right view. Releasing past half (or flinging) opens it fully, otherwise
 * it closes. A tap on the surface of an open row closes it.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Only the horizontal edges exist in this stub, while the library's DragEdge also has Top and
     * Bottom, so rows here can only be dragged sideways.
     */
    public enum DragEdge { Left, Right }

    /** PullOut: the revealed view slides in beside the surface. LayDown: it lies still under it. */
    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final List<SimpleSwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFling;
    private ShowMode showMode = ShowMode.PullOut;
    DragEdge currentEdge;
    private int offset;          // surface shift in px: > 0 shows the Left view, < 0 the Right one
    private int surfaceBaseLeft; // where FrameLayout placed the surface
    private DragEdge pendingOpen; // open() asked before the views were measured
    private ValueAnimator settle;
    private VelocityTracker velocity;
    private float downX, downY;
    private int startOffset;
    private boolean dragging, tapCloses;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity() * 4;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    /** Registers child as the view revealed at edge (adding it as the bottom child if needed). */
    public void addDrag(DragEdge edge, View child) {
        if (child.getParent() == null) addView(child, 0);
        dragViews.put(edge, child);
        if (currentEdge == null) currentEdge = edge;
        requestLayout();
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        listeners.add(listener);
    }

    public Status getOpenStatus() {
        if (offset == 0) return Status.Close;
        return Math.abs(offset) == maxShift(offset > 0 ? DragEdge.Left : DragEdge.Right)
                ? Status.Open : Status.Middle;
    }

    /** Slides open on the last used side (the first added one at first). */
    public void open() {
        open(currentEdge, true, true);
    }

    public void close(boolean smooth, boolean callbacks) {
        pendingOpen = null;
        moveTo(0, smooth, callbacks);
    }

    void open(DragEdge edge, boolean smooth, boolean callbacks) {
        if (edge == null || !dragViews.containsKey(edge)) return;
        currentEdge = edge;
        int shift = maxShift(edge);
        if (shift == 0) { // not measured yet: open when laid out
            pendingOpen = edge;
            return;
        }
        moveTo(edge == DragEdge.Left ? shift : -shift, smooth, callbacks);
    }

    // ---- layout ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = surface();
        if (surface == null) return;
        surfaceBaseLeft = surface.getLeft();
        if (pendingOpen != null && maxShift(pendingOpen) > 0) {
            DragEdge edge = pendingOpen;
            pendingOpen = null;
            offset = edge == DragEdge.Left ? maxShift(edge) : -maxShift(edge);
        }
        offset = clamp(offset);
        placeChildren();
    }

    private void placeChildren() {
        View surface = surface();
        if (surface == null) return;
        surface.offsetLeftAndRight(surfaceBaseLeft + offset - surface.getLeft());
        View left = dragViews.get(DragEdge.Left);
        if (left != null) {
            int x = showMode == ShowMode.PullOut
                    ? surface.getLeft() - left.getWidth() : getPaddingLeft();
            left.offsetLeftAndRight(x - left.getLeft());
            left.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        View right = dragViews.get(DragEdge.Right);
        if (right != null) {
            int x = showMode == ShowMode.PullOut
                    ? surface.getRight() : getWidth() - getPaddingRight() - right.getWidth();
            right.offsetLeftAndRight(x - right.getLeft());
            right.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
        invalidate();
    }

    private View surface() {
        for (int k = getChildCount() - 1; k >= 0; k--) {
            View child = getChildAt(k);
            if (!dragViews.containsValue(child)) return child;
        }
        return null;
    }

    private int maxShift(DragEdge edge) {
        View v = dragViews.get(edge);
        return v == null || v.getVisibility() == GONE ? 0 : v.getMeasuredWidth();
    }

    private int clamp(int value) {
        return Math.max(-maxShift(DragEdge.Right), Math.min(maxShift(DragEdge.Left), value));
    }

    // ---- movement and callbacks ----

    private void moveTo(int target, boolean smooth, boolean callbacks) {
        if (settle != null) settle.cancel();
        target = clamp(target);
        if (!smooth || !isLaidOut() || target == offset) {
            setOffset(target, callbacks);
            return;
        }
        settle = ValueAnimator.ofInt(offset, target);
        settle.setDuration(200L);
        settle.addUpdateListener(a -> setOffset((int) a.getAnimatedValue(), callbacks));
        settle.start();
    }

    private void setOffset(int value, boolean callbacks) {
        Status before = getOpenStatus();
        offset = clamp(value);
        if (offset != 0) currentEdge = offset > 0 ? DragEdge.Left : DragEdge.Right;
        placeChildren();
        Status after = getOpenStatus();
        if (!callbacks || before == after) return;
        // Listeners here only get onStartOpen, onOpen and onClose, fired from status changes; the
        // library's swipe listener also receives onStartClose, onUpdate and onHandRelease, which
        // this stub never calls.
        for (SimpleSwipeListener l : new ArrayList<>(listeners)) {
            if (before == Status.Close) l.onStartOpen(this);
            if (after == Status.Open) l.onOpen(this);
            if (after == Status.Close) l.onClose(this);
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragViews.isEmpty() || !isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return tapCloses; // an open row takes taps on its surface to close itself
            case MotionEvent.ACTION_MOVE:
                return dragging || checkDragStart(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragViews.isEmpty() || !isEnabled()) return super.onTouchEvent(ev);
        if (velocity != null) velocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkDragStart(ev)) {
                    setOffset(startOffset + Math.round(ev.getX() - downX), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) release();
                else if (tapCloses) close(true, true);
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                endGesture();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        if (settle != null) settle.cancel();
        downX = ev.getX();
        downY = ev.getY();
        startOffset = offset;
        dragging = false;
        View surface = surface();
        tapCloses = offset != 0 && surface != null
                && ev.getX() >= surface.getLeft() && ev.getX() < surface.getRight();
        if (velocity != null) velocity.recycle();
        velocity = VelocityTracker.obtain();
        velocity.addMovement(ev);
    }

    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) return false;
        if (clamp(startOffset + Math.round(dx)) == startOffset) return false; // nothing that way
        dragging = true;
        tapCloses = false;
        downX = ev.getX(); // follow the finger from here, without a jump
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void release() {
        float vx = 0;
        if (velocity != null) {
            velocity.computeCurrentVelocity(1000);
            vx = velocity.getXVelocity();
        }
        if (offset == 0) return;
        DragEdge edge = offset > 0 ? DragEdge.Left : DragEdge.Right;
        int shift = maxShift(edge);
        boolean opening;
        if (Math.abs(vx) > minFling) opening = (vx > 0) == (offset > 0);
        else opening = Math.abs(offset) > shift / 2;
        if (opening) open(edge, true, true);
        else close(true, true);
    }

    private void endGesture() {
        dragging = false;
        tapCloses = false;
        if (velocity != null) {
            velocity.recycle();
            velocity = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (settle != null) settle.end();
        super.onDetachedFromWindow();
    }
}
