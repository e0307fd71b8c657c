// Stand-in for Aliyun fusion auth's AlicomFusionVerifyCodeView: the SMS code service can't run here, so sending and submitting a code do nothing; finishAuth closes the page that hosts the view.
package com.alicom.fusion.auth.smsauth;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AlicomFusionVerifyCodeView extends RelativeLayout {
    public AlicomFusionVerifyCodeView(Context context) {
        super(context);
    }

    public AlicomFusionVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayout getRootRl() {
        return this;
    }

    public void verifyCodeBtnClick(String phone) {
    }

    public void submitVerifyCodeBtnClick(String phone, String code) {
    }

    public void finishAuth() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
