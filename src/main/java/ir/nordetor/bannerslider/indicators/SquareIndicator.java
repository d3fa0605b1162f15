/*
 * Square slider indicator whose background switches between the unselected and selected square
 * drawables as its checked state changes.
 */
package ir.nordetor.bannerslider.indicators;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.calbefen.bannerslider.R;

public class SquareIndicator extends IndicatorShape {

    /**
     * The background is set after the super constructor, so the view starts with the unselected
     * square whatever checked was passed.
     */
    public SquareIndicator(Context context, int position, boolean checked) {
        super(context, position, checked);
        this.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_square_unselected
                , null));
    }

    @Override
    public final void onCheckedChange(boolean checked) {
        super.onCheckedChange(checked);
        // After the parent handler runs, a new drawable is loaded for the state each time.
        if (checked) {
            this.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_square_selected,
                    null));
        } else {
            this.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_square_unselected,
                    null));
        }
    }
}
