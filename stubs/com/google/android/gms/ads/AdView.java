// Stand-in for the ad SDK's banner view: an empty view that keeps a banner-sized slot and serves
// no ad. Not the vendor's code.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty banner slot. loadAd starts a request that never completes, so no ad is shown. */
public class AdView extends View {

    /** Height of the slot, in dp, when the layout leaves the height to the view (wrap_content). */
    private static final int BANNER_HEIGHT_DP = 50;

    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a request that never completes: isLoading() answers true from then on. */
    public void loadAd(AdRequest request) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }

    /** No ad is ever served, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }
}
