// Stand-in for the daimajia AndroidSwipeLayout library (not served by any registry): only the
// members this app calls.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeItemManager;
import com.daimajia.swipe.util.Attributes;

/**
 * A RecyclerView adapter whose rows are SwipeLayouts. Subclasses call mItemManger.bind(view,
 * position) from onBindViewHolder so open rows stay open across recycling.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public final SwipeItemManager mItemManger = new SwipeItemManager(this);
    private Attributes.Mode mode = Attributes.Mode.Multiple;

    /** Id of the SwipeLayout inside the row at position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }
}
