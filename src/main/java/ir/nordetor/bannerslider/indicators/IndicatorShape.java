package ir.nordetor.bannerslider.indicators;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One dot of the slider's indicator row. Subclasses pick the drawables; the slider tells each dot
 * through onCheckedChange whether its slide is the one shown.
 */
public abstract class IndicatorShape extends ImageView {

    public IndicatorShape(Context context, int position, boolean checked) {
        super(context);
        // Set here so subclasses can adjust them (DashIndicator widens its dash).
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        layoutParams.setMargins(size / 2, 0, size / 2, 0);
        setLayoutParams(layoutParams);
    }

    public void onCheckedChange(boolean checked) {
    }
}
