/*
 * Builds a custom phone and SMS-code sign-in form inside an AlicomFusionVerifyCodeView, replacing
 * that view's own content. Tapping titleText validates the phone number and, when
 * Api.testPhoneCheck returns false, asks the view to send a code and starts a 60-second countdown.
 * Tapping subtitleText validates the code, then either logs in through Api.loginWithCode or hands
 * phone and code to the view. The countdown state is shared: second and the label text set by
 * handler also gate getCode. init must run before anything else because binding is lateinit.
 */
package com.common.account

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView
import com.common.Common
import com.common.R
import com.common.anim
import com.common.binding.EditFormBinding
import com.common.util.MyEvent
import com.common.net.Api
import com.common.util.ToastUtil
import com.common.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PhoneMgr {
    //倒计时的秒数
    var second = 0
    private lateinit var binding :EditFormBinding
    /**
     * Each message shows the remaining seconds, decrements second and reposts itself one second
     * later. At zero it restores the normal label, which lets getCode work again. For example,
     * second=60 shows "60s后重试" first and the normal label returns after about 60 ticks.
     */
    private val handler= object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(second>0){
                binding.titleText.text="${second}s后重试"
                second--
                binding.titleText.setBackgroundResource(R.drawable.bg_code_counting)
                this.sendEmptyMessageDelayed(0,1000)
            }
            else{
                binding.titleText.setBackgroundResource(R.drawable.bg_code_normal)
                binding.titleText.text="获取验证码"
            }
        }

    }

    fun init(view: AlicomFusionVerifyCodeView) {
        //用于显示验证码部分的UI
        binding= EditFormBinding.inflate(LayoutInflater.from(Common.context))
        //添加到父View中，先移除原有内容
        view.rootRl.removeAllViews()
        view.rootRl.addView(binding.root,RelativeLayout.LayoutParams(-1,-1))
        showCodeUI()
        initListener(view)  //绑定事件监听
    }



    private fun showCodeUI(){
        //显示输入手机号的页面
        MyEvent.event("app_phone_sign_in_page_show")
        initSize()
        //设置标题
        binding.header.tvTitle.text="巴拉记账"
        binding.header.llRight.visibility=View.GONE
        Util.showInput(binding.firstInput)
    }

    private fun initListener(view: AlicomFusionVerifyCodeView) {
        binding.titleText.setOnClickListener {
            getCode(view)
        }
        binding.panel.setOnClickListener {
            Util.showInput(binding.secondInput)
        }
        binding.subtitleText.setOnClickListener {
            it.anim {
                clickLogin(view)
            }
        }
    }

    private fun initSize(){
        var layoutParams=binding.icon.layoutParams
        layoutParams.width=Util.screenWidth()-Util.dp2pxInt(60)
        // The height keeps a fixed 1.6845 width-to-height ratio. For example, a width of 1020px
        // gives a height of 605px.
        layoutParams.height=(layoutParams.width/1.6845).toInt()
        binding.icon.layoutParams=layoutParams
    }

    private fun startCountdown(){
        second=60
        // Sends the first message right away, so the countdown text appears without a one-second
        // delay.
        handler.sendEmptyMessage(0)
        binding.secondInput.requestFocus()
        Util.showInput(binding.secondInput)
    }

    private fun clickLogin(view: AlicomFusionVerifyCodeView){
        // 提交验证码按钮点击回调
        val phone=binding.firstInput.text.toString().trim()
        val code=binding.secondInput.text.toString().trim()
        if(Util.verifyCode(code)){
            GlobalScope.launch(Dispatchers.Main){
                // When the check is false, the code goes to the view's own submit path and Api
                // login is skipped.
                if(!Api.testPhoneCheck(phone)){
                    view.submitVerifyCodeBtnClick(phone,code)
                    return@launch
                }
                //登录成功
                if(Api.loginWithCode(phone,code)){
                    view.finishAuth()
                }
                else{
                    view.submitVerifyCodeBtnClick(phone,code)
                }
            }
        }
        else{
            ToastUtil.show("验证码错误")
        }
    }

    private fun getCode(view: AlicomFusionVerifyCodeView){
        // The label text works as the countdown lock, so taps are ignored while it shows seconds.
        if(binding.titleText.text!="获取验证码")
            return
        val phone=binding.firstInput.text.toString().trim()
        if(Util.verifyPhoneNumber(phone)){//手机号正确

            GlobalScope.launch(Dispatchers.Main){
                if(!Api.testPhoneCheck(phone)){
                    //发送验证码
                    view.verifyCodeBtnClick(phone)

                    // The countdown starts only on the false branch. When the check is true,
                    // nothing happens and no toast is shown.
                    startCountdown()
                }
            }
        }
        else{
            ToastUtil.show("手机号码错误")
        }
    }

}
