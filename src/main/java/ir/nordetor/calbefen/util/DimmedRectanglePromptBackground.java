/*
 * Draws a tap-target prompt background: a full-screen tinted layer, with a rounded rectangle on
 * top that encloses both the focal area and the prompt text. prepare computes the enclosing base
 * rectangle, the focal centre and the screen size. update scales the base rectangle about the
 * focal centre into the drawn bounds and fades the box paint. draw paints the screen layer first
 * and the rounded box second. setColour sets the box colour and records its alpha as the base that
 * fading multiplies. The drawn bounds stay empty until prepare and then update have run.
 */
package ir.nordetor.calbefen.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptUtils;

@SuppressWarnings("unused")
public final class DimmedRectanglePromptBackground
        extends PromptBackground {
    public final WindowManager mWindowManager;
    public Paint mPaint;
    public RectF dimBounds;
    public Paint dimPaint;
    public RectF mBounds;
    public RectF mBaseBounds;
    public PointF mFocalCentre;
    public float mRy;
    public float mRx;
    public int mBaseColourAlpha;

    @SuppressWarnings("deprecation")
    public DimmedRectanglePromptBackground(WindowManager windowManager) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mBounds = new RectF();
        mBaseBounds = new RectF();
        mFocalCentre = new PointF();

        final float scale = Resources.getSystem()
                .getDisplayMetrics().density;
        // Corner radii of 2 density-independent pixels converted to pixels, e.g. 6 px on a density
        // of 3.
        mRx = 2 * scale;
        mRy = 2 * scale;
        dimBounds = new RectF();
        mWindowManager = windowManager;
        dimPaint = new Paint();
        dimPaint.setColor(Color.parseColor("#05668d"));
    }

    /**
     * Hit-testing uses the current scaled bounds, not the full base rectangle, so a partly
     * revealed box accepts touches only inside its visible area.
     */
    @Override
    public boolean contains(float x, float y) {
        return mBounds.contains(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(dimBounds, dimPaint);
        canvas.drawRoundRect(mBounds, mRx, mRy, mPaint);
    }

    @Override
    public void prepare(PromptOptions promptOptions, boolean clipToBounds, Rect clipBounds) {
        final RectF focalBounds = promptOptions.getPromptFocal().getBounds();
        final RectF textBounds = promptOptions.getPromptText().getBounds();

        final float h = promptOptions.getTextPadding();
        // If the text starts above the focal area, the box runs from the text top to the focal
        // bottom; otherwise it runs from the focal top to the text bottom. For example, with text
        // top 100, focal top 300, focal bottom 350 and padding 10, the box spans 90 to 360.
        final float top = (textBounds.top < focalBounds.top)
                ? textBounds.top - h
                : focalBounds.top - h;
        final float bottom = (textBounds.top < focalBounds.top)
                ? focalBounds.bottom + h
                : textBounds.bottom + h;
        final float left = Math.min(textBounds.left - h, focalBounds.left - h);
        final float right = Math.max(textBounds.right + h, focalBounds.right + h);
        mBaseBounds.set(left, top, right, bottom);

        mFocalCentre.x = focalBounds.centerX();
        mFocalCentre.y = focalBounds.centerY();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include the system bars, so the tinted layer covers the whole physical
        // display.
        mWindowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        dimBounds.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void setColour(int colour) {
        mPaint.setColor(colour);
        // The colour's own alpha is kept so that later fades scale it rather than replace it.
        mBaseColourAlpha = Color.alpha(colour);
        mPaint.setAlpha(mBaseColourAlpha);
    }

    @Override
    public void update(PromptOptions promptOptions, float revealModifier, float alphaModifier) {
        // For example, a base alpha of 200 with alphaModifier 0.5 gives 100.
        mPaint.setAlpha((int) (mBaseColourAlpha * alphaModifier));
        // The reveal factor scales the base rectangle about the focal centre into mBounds, which
        // both draw and contains use.
        PromptUtils.scale(mFocalCentre, mBaseBounds, mBounds, revealModifier, false);
        // The tint is reset to full opacity on every update, so the screen layer does not follow
        // the box's fade.
        dimPaint.setAlpha(255);
    }
}
