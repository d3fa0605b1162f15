/*
 * Dash-shaped slider indicator that shows its state through its image drawable rather than its
 * background. When it already has layout parameters, it also widens itself to the dash width
 * dimension.
 */
package ir.nordetor.bannerslider.indicators;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.calbefen.bannerslider.R;

public class DashIndicator extends IndicatorShape {

    public DashIndicator(Context context, int position, boolean checked) {
        super(context, position, checked);
        // This is set after the super constructor, so on return the unselected dash is shown
        // whatever checked was passed.
        this.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_dash_unselected,
                null));
        // The cast assumes that any parameters present are LinearLayout.LayoutParams, and any
        // other type throws ClassCastException. When no parameters are set yet, the width change
        // is skipped.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.default_dash_indicator_width);
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onCheckedChange(boolean checked) {
        super.onCheckedChange(checked);
        // The parent handler runs first, and then the image is swapped for the dash drawable
        // matching the new state.
        if (checked) {
            this.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_dash_selected,
                    null));
        } else {
            this.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_dash_unselected,
                    null));
        }
    }
}
