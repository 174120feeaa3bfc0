/*
 * Sizes and centers one child view, and stores an ad listener, ad size and ad unit id through
 * plain setters. Measuring uses the child at index 0 when it exists and is not GONE. Otherwise it
 * asks the stored size object for width and height, so space can be reserved before any child is
 * added. Only that first child is measured and laid out; any further children get neither.
 */
package app.ads;

import a2.c_2;
import a2.f_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.t30;

public class AdContainerView extends ViewGroup {
    private c_2 adListener;
    private f_2 adSize;
    private String adUnitId;

    public c_2 getAdListener() {
        return adListener;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            // Offsets are relative to this view, hence r - l. Example: bounds 0 to 320 and a
            // 300-wide child give (320 - 0 - 300) / 2 = 10. A child wider than the view gets a
            // negative offset and overhangs both sides equally.
            final int childLeft = (r - l - childWidth) / 2;
            final int childTop = (b - t - childHeight) / 2;
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        final View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            f_2 adSize = null;
            try {
                adSize = getAdSize();
            } catch (final NullPointerException e) {
                t30.e("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                final Context context = getContext();
                width = adSize.b(context);
                height = adSize.a(context);
            }
        }
        final int viewWidth = Math.max(width, getSuggestedMinimumWidth());
        final int viewHeight = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize keeps an EXACTLY spec and caps at an AT_MOST limit, so a wanted 320 under
        // AT_MOST 300 yields 300.
        setMeasuredDimension(View.resolveSize(viewWidth, widthMeasureSpec), View.resolveSize(viewHeight, heightMeasureSpec));
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
