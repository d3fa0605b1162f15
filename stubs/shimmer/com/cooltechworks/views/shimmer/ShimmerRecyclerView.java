// Stand-in for the cooltechworks ShimmerRecyclerView library (not served by any registry): only
// the members this app calls.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that starts out showing plain grey placeholder rows while its data loads.
 * hideShimmerAdapter() takes the placeholders away; setting a real adapter replaces them too.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 6;
    private Adapter<?> placeholders;

    public ShimmerRecyclerView(Context context) {
        super(context);
        showPlaceholders();
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPlaceholders();
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        showPlaceholders();
    }

    /** Removes the placeholder rows, unless a real adapter has already replaced them. */
    public void hideShimmerAdapter() {
        if (placeholders != null && getAdapter() == placeholders) setAdapter(null);
        placeholders = null;
    }

    private void showPlaceholders() {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        placeholders = new PlaceholderAdapter();
        setAdapter(placeholders);
    }

    /** Rows of a rounded grey bar, 40dp high. */
    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View bar = new View(parent.getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(0xFFE0E0E0);
            shape.setCornerRadius(6 * density);
            bar.setBackground(shape);
            MarginLayoutParams lp = new MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.round(40 * density));
            int m = Math.round(6 * density);
            lp.setMargins(m, m, m, m);
            bar.setLayoutParams(new LayoutParams(lp));
            return new ViewHolder(bar) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
