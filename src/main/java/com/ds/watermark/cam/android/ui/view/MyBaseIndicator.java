package com.ds.watermark.cam.android.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.BaseIndicator;

public class MyBaseIndicator extends BaseIndicator {
    protected IndicatorConfig indicator = config;
    protected Paint paint = mPaint;

    public MyBaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
