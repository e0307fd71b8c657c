/*
 * Shows a consent follow-up whose content box is sized from the screen width. Agreeing stores
 * consent, runs the app's post-consent initialisation and then notifies an optional listener.
 * Closing finishes the host activity. Like PrivacyDialog, it keeps a static showing flag that is
 * set when the view is built and cleared on dismissal.
 */
package com.ds.watermark.cam.android.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.mgr.SettMgr;
import com.common.base.BaseDialog;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.DialogPrivacyNextBinding;

public class WelcomeDialog extends BaseDialog {


    public interface AgreeListener {
        void agree();
    }


    private DialogPrivacyNextBinding binding;
    public static boolean showing = false;
    private AgreeListener listener;

    public WelcomeDialog() {
    }

    public WelcomeDialog(AgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public View getBindView() {
        showing = true;
        binding = DialogPrivacyNextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void initView() {
        resizeImage();
    }

    @Override
    public void initListener() {
        binding.disagreeText.setOnClickListener(this::onCloseClick);
        binding.agreeText.setOnClickListener(this::onAgreeClick);
    }

    /**
     * Declining finishes the whole host activity, not just the dialog, when an activity is
     * attached.
     */
    private void onCloseClick(View view) {
        dismissDialog();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onAgreeClick(View view) {

        dismissDialog();

        SettMgr.INSTANCE.setIsAgreePrivacy();
        App.Companion.initAfterPrivacy();

        if (listener != null) {
            listener.agree();
        }
    }

    /**
     * The width is the screen width minus 80dp, and the height is 1.4727 times that width. For
     * example, a 1080px screen at 3x density gives 1080 - 240 = 840 wide and 1237 tall.
     */
    private void resizeImage() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.containLayout.getLayoutParams();
        params.width = Util.screenWidth() - Util.dp2pxInt(80);
        params.height = (int) (params.width * 1.4727);

        binding.containLayout.setLayoutParams(params);
    }
}
