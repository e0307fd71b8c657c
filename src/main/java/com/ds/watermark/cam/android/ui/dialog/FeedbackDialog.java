/*
 * Collects free-text feedback and an optional contact, recolours the send and cancel buttons as
 * the content box goes between blank and filled, and posts the result as JSON on a worker thread.
 * The view binding is created in getBindView and then used by initView, initListener and the
 * submit path, so getBindView must run before them. A submit with blank content only shows a
 * prompt. A non-blank one starts the upload and closes the dialog at once, without waiting for the
 * request to finish.
 */
package com.ds.watermark.cam.android.ui.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.solrerio.account.android.R;
import com.common.mgr.SettMgr;
import com.common.account.ThreadUtil;
import com.common.base.BaseDialog;
import com.common.bean.FeedbackRequest;
import com.common.util.MyEvent;
import com.common.util.JsonUtil;
import com.common.util.ToastUtil;
import com.common.net.Api;
import com.common.net.OkHttpUtil;
import com.ds.watermark.cam.android.binding.DialogRateNextBinding;

import java.util.HashMap;

public class FeedbackDialog extends BaseDialog {


    /**
     * Holds the inflated views; submitFeedback also reads the inputs from it on the worker thread.
     */
    private DialogRateNextBinding binding;

    @Override
    public View getBindView() {
        binding = DialogRateNextBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        MyEvent.event("feedback_noad_popup_show",null);

        // Closing by back press or an outside tap skips both click handlers, so neither click
        // event is logged in that case.
        setCancelable(true);

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.sendText.setOnClickListener(this::onSubmitClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input made only of spaces counts as empty and
                // keeps the disabled colours and backgrounds.
                if (TextUtils.isEmpty(binding.contentInput.getText().toString().trim())){
                    binding.cancelText.setTextColor(Color.parseColor("#80F8F5F8"));
                    binding.sendText.setTextColor(Color.parseColor("#801D1D1D"));
                    // 不可用
                    binding.cancelText.setBackgroundResource(R.drawable.cancel_btn_feedback_disable);
                    binding.sendText.setBackgroundResource(R.drawable.send_btn_feedback_disable);
                }else{
                    binding.cancelText.setTextColor(Color.parseColor("#F8F5F8"));
                    binding.sendText.setTextColor(Color.parseColor("#1D1D1D"));
                    binding.cancelText.setBackgroundResource(R.drawable.cancel_btn_feedback_press);
                    binding.sendText.setBackgroundResource(R.drawable.send_btn_feedback_press);
                }
            }
        });
    }


    private void onSubmitClick(View view) {

        MyEvent.event("user_click_qs_feedback",null);
        // The rated flag is set before the content check, so even a tap with blank content makes
        // RateDialog.shouldShow return false from then on.
        SettMgr.INSTANCE.setIsRated(true);
        if (TextUtils.isEmpty(binding.contentInput.getText().toString().trim())) {
            ToastUtil.show("请输入反馈内容");
        } else {
            // submitFeedback only hands the work to the thread utility, so the dialog is dismissed
            // without waiting for the request.
            submitFeedback();
            dismissDialog();
        }
    }


    private void onCancelClick(View view) {

        MyEvent.event("user_click_cancel",null);

        dismissDialog();
    }


    /**
     * Builds a map with biz, content and contact, wraps it with the device id in a request object,
     * and serialises that to JSON under the key request. The JSON is then passed as the form map
     * of the upload call, with the other arguments null.
     */
    private void submitFeedback(){
        ThreadUtil.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                String content = binding.contentInput.getText().toString().trim();
                String phone = binding.phoneInput.getText().toString().trim();
                // The contact event fires only for a non-blank trimmed contact, but the contact
                // key is sent either way, as an empty string when nothing was typed.
                if (!TextUtils.isEmpty(phone)){
                    MyEvent.event("feedback_user_input_contact");
                }
                HashMap<String,String> params = new HashMap<>();
                params.put("biz","feedback");
                params.put("content",content);
                params.put("contact",phone);

                HashMap<String,Object> fileMap = new HashMap<>();
                FeedbackRequest feedbackRequest = new FeedbackRequest(Api.INSTANCE.getDeviceId(),params);
                fileMap.put("request",JsonUtil.INSTANCE.toJson(feedbackRequest));
                OkHttpUtil.INSTANCE.uploadFile("https://api.service-host.example/api/v1/feedback/commit",null,fileMap,null,null);
                ToastUtil.show("反馈成功");
            }
        });

    }
}
