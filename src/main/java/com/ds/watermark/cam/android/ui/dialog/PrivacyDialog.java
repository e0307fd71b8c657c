/*
 * Shows the privacy consent text with its two agreement titles coloured, bolded and clickable, and
 * routes agree and disagree taps to app-wide state and an optional caller listener. The static
 * showing flag is raised when the view is built and cleared on dismissal, so other code can tell
 * whether such a dialog is on screen. Agreeing stores consent and runs the app's post-consent
 * initialisation before the listener is told. Disagreeing only logs, closes and notifies.
 */
package com.ds.watermark.cam.android.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import com.common.mgr.SettMgr;
import com.common.base.BaseDialog;
import com.common.util.MyEvent;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.DialogPrivacyBinding;

public class PrivacyDialog extends BaseDialog {

    /**
     * Caller callback; both methods are invoked after dismissDialog has already been called.
     */
    public interface PrivacyListener {
        void onAgree();
        void onDisagree();
    }

    private DialogPrivacyBinding binding;
    /**
     * Static, so it reflects every instance: any instance's getBindView sets it and any instance's
     * onDismiss clears it.
     */
    public static boolean showing = false;
    private PrivacyListener listener;
    private boolean agreeChecked = true;
    public PrivacyDialog(PrivacyListener listener) {
        this.listener = listener;
    }
    /**
     * Leaves listener null; both click handlers check for that before calling it.
     */
    public PrivacyDialog() {
    }
    @Override
    public View getBindView() {
        showing = true;
        binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void initView() {
        MyEvent.event("app_privacy_popup_show");
        String mText = "为了给您提供更优质的服务，请您在使用前充分阅读《隐私协议》以及《用户协议》,点击“同意并继续”即代表您已同意前述协议全部条款及以下约定:\n\n1.为了保障您账号、网络访问和服务的基本安全，我们与第三方SDK需要收集您的唯一设备识别符：OAID、MAC地址、WiFi的BSSID、IMEI、IDFA、读取设备IP、Android ID、通过算法得出的唯一标识等信息。\n\n2、为您提供头像上传和记账图片上传服务，我们可能会申请收集储存及摄像头权限;\n\n3、我们非常重视您的隐私保护，未经您同意前我们不会从第三方处获取、共享或向其提供您的信息;\n\n4、您可以查询、更正、删除您的个人信息，我们也会提供账户注销的渠道；\n\n5.出于统计分析，优化功能的需求，在使用期间应用会持续收集Device ID、IMEI等设备信息，友盟SDK会持续读取设备序列号。";
        SpannableStringBuilder builder = new SpannableStringBuilder(mText);
        int color = Color.parseColor("#F8AA40");

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color);
        // Each title is six characters including its book-title brackets, so a title found at
        // index n is spanned from n to n + 6 exclusive. Changing a title's length, or removing it
        // so that indexOf returns -1, breaks these ranges.
        builder.setSpan(colorSpan, mText.indexOf("《隐私协议》"), mText.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan2, mText.indexOf("《用户协议》"), mText.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, mText.indexOf("《隐私协议》"), mText.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan2, mText.indexOf("《用户协议》"), mText.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // updateDrawState reapplies the same colour and turns off the default underline, so the
        // link looks like the coloured bold title instead of a standard link.
        ClickableSpan clickableSpan = new ClickableSpan() {


            @Override
            public void onClick(View widget) {
                Util.openPrivacy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {


            @Override
            public void onClick(View widget) {
                Util.openUserUrl();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        // Each title ends up with three spans over the same range: colour, bold and click.
        builder.setSpan(clickableSpan, mText.indexOf("《隐私协议》"), mText.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, mText.indexOf("《用户协议》"), mText.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the titles
        // would not respond.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvContent.setText(builder);
    }

    @Override
    public void initListener() {
        binding.tvDisagree.setOnClickListener(this::onDisagreeClick);
        binding.tvAgree.setOnClickListener(this::onAgreeClick);
    }

    private void onDisagreeClick(View view) {
        MyEvent.event("app_user_click_disagree");
        dismissDialog();

        // Disagreeing leaves stored consent unchanged; whatever happens next is left to the
        // listener.
        if(listener != null){
            listener.onDisagree();
        }
    }

    private void onAgreeClick(View view) {
        if (agreeChecked) {
            MyEvent.event("app_user_click_agree");
            dismissDialog();

            // Consent is stored and the post-consent init runs before the listener, so the
            // listener can rely on both having happened.
            SettMgr.INSTANCE.setIsAgreePrivacy();
            App.Companion.initAfterPrivacy();

            if(listener != null){
                listener.onAgree();
            }
        } else {
            Toast.makeText(App.context,"请勾选同意用户协议和隐私协议" , Toast.LENGTH_SHORT).show();
        }
    }
}
