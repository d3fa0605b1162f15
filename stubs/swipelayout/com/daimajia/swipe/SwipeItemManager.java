// Stand-in for the daimajia AndroidSwipeLayout library (not served by any registry): only the
// members this app calls.
package com.daimajia.swipe;

import android.view.View;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers which adapter positions are open, so recycled rows show the right state, and in
 * Single mode closes the other rows when one starts to open.
 */
public class SwipeItemManager {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Map<Integer, SwipeLayout.DragEdge> openPositions = new HashMap<>();
    private final Map<SwipeLayout, Tracker> layouts = new WeakHashMap<>();

    public SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Call from onBindViewHolder with the row view (or the SwipeLayout) and its position. */
    public void bind(View view, int position) {
        View found = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        SwipeLayout layout = found instanceof SwipeLayout ? (SwipeLayout) found
                : view instanceof SwipeLayout ? (SwipeLayout) view : null;
        if (layout == null) return;
        Tracker tracker = layouts.get(layout);
        if (tracker == null) {
            tracker = new Tracker();
            layouts.put(layout, tracker);
            layout.addSwipeListener(tracker);
        }
        tracker.position = position;
        SwipeLayout.DragEdge edge = openPositions.get(position);
        if (edge != null) layout.open(edge, false, false);
        else layout.close(false, false);
    }

    /** Closes every row but layout, forgetting their open state. */
    public void closeAllExcept(SwipeLayout layout) {
        Tracker keep = layouts.get(layout);
        openPositions.keySet().removeIf(p -> keep == null || p != keep.position);
        for (SwipeLayout other : new ArrayList<>(layouts.keySet())) {
            if (other != layout && other.getOpenStatus() != SwipeLayout.Status.Close) {
                other.close(true, true);
            }
        }
    }

    /** Closes every row. */
    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : new ArrayList<>(layouts.keySet())) {
            if (layout.getOpenStatus() != SwipeLayout.Status.Close) layout.close(true, true);
        }
    }

    private final class Tracker extends SimpleSwipeListener {
        int position;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (adapter.getMode() == Attributes.Mode.Single) closeAllExcept(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (adapter.getMode() == Attributes.Mode.Single) openPositions.clear();
            openPositions.put(position, layout.currentEdge);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
