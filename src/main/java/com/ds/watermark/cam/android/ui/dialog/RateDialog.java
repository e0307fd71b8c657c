/*
 * Runs an in-app rating prompt. A static gate uses remote config and counters stored in a private
 * preferences file to decide whether the prompt may appear, and each time the dialog is shown it
 * updates those same counters, so shouldShow and initView work as a pair. The dialog plays an
 * intro animation and then lets the user drag across five stars. Lifting the finger picks a
 * rating; after one second a high score leads to an app market and a low one opens FeedbackDialog,
 * and the shared rated flag read by the gate may be set.
 */
package com.ds.watermark.cam.android.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;
import com.common.mgr.SettMgr;
import com.common.account.UserPrefs;
import com.common.base.BaseDialog;
import com.common.util.AppLogger;
import com.common.util.DateUtils;
import com.common.util.MyEvent;
import com.common.util.RomUtil;
import com.common.util.Util;
import com.common.util.XiaomiMarketChecker;
import com.common.util.HuaweiMarketChecker;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.DialogRateBinding;
import com.ds.watermark.cam.android.util.MarketUtil;

import org.json.JSONObject;

public class RateDialog  extends BaseDialog {


    private DialogRateBinding binding;

    /**
     * Cleared in onRated before dismissal, so onDismiss can tell a completed rating from a plain
     * close.
     */
    private boolean notRated = true;

    @Override
    public View getBindView() {
        binding = DialogRateBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();


        MyEvent.event("rate_popup_show",null);

        setCancelable(true);

        // The first show time is written only while it still holds the -1 default; the show_day
        // limit in shouldShow is measured from it.
        if(getFirstShowTime()<0){
            recordFirstShowTime();
        }
        // Each show refreshes the last-show time and bumps today's count, which are the values
        // shouldShow checks for the interval and the daily limit.
        recordShowTime();
        saveTodayCount(getTodayCount()+1);

        layoutStars();


        binding.lottieView.setImageAssetsFolder("rate/images");

        binding.lottieView.setAnimation("rate/data.json");
        // When the animation ends it is hidden and the star row is made visible, so the stars
        // become usable only after it finishes.
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lottieView.setVisibility(View.INVISIBLE);
                binding.rateLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.lottieView.playAnimation();
    }

    /**
     * Sizes everything from a 282dp base width. The container height is width / 2.3; the row sits
     * 9% of that height down and 7.2% of the width in; each star is a square 14% of the width,
     * with 4% gaps after the first. For example, a 564px width gives a height of 245, margins of
     * 22 and 40, and 78px stars with 22px gaps.
     */
    private void layoutStars() {

        // 星星
        int width=Util.dp2pxInt(282);
        double a=width/2.3;
        int height= (int) a;
        ViewGroup.LayoutParams params1=binding.startContainLayout.getLayoutParams();
        params1.width=width;
        params1.height=height;
        binding.startContainLayout.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2= (RelativeLayout.LayoutParams) binding.rateLayout.getLayoutParams();
        params2.topMargin= (int) (height*0.09);
        params2.leftMargin= (int) (width*0.072);
        binding.rateLayout.setLayoutParams(params2);


        int count = binding.rateLayout.getChildCount();
        for(int i = 0; i < count; i ++){
            View view = binding.rateLayout.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();


            if (i == 0){
                params.leftMargin = 0;
            }else{
                params.leftMargin = (int) (width*0.04);
            }
            params.width=(int) (width*0.14);
            params.height=(int) (width*0.14);
            view.setLayoutParams(params);
        }
    }



    @Override
    public void initListener() {
        super.initListener();
        // Splits the row into five equal cells and computes star = x / (width / 5) + 1, with the
        // cast applied to x before the integer division. For a 500px row, a touch at x = 250 gives
        // 250 / 100 + 1 = 3. Down and move only redraw the stars, and up schedules the rating.
        // Returning true keeps the whole gesture on the row.
        binding.rateLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int width = binding.rateLayout.getWidth()/5;
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE || event.getActionMasked() == MotionEvent.ACTION_DOWN){
                    int currentStars = ((int) event.getX()/width) + 1;
                    updateStars(currentStars);
                }
                else if (event.getActionMasked() == MotionEvent.ACTION_UP){
                    int star = (int) event.getX()/width + 1;
                    // onRated runs one second later on the main handler, which leaves the chosen
                    // stars visible briefly before the dialog acts.
                    Util.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onRated(star);
                        }
                    },1000);
                }
                return true;
            }
        });
    }
    /**
     * The first star is always lit, and star k (2 to 5) is lit when number is at least k. Values
     * above 5 light all five, and values below 2 light only the first.
     */
    private void updateStars(int number){
        binding.imageView1.setImageResource(R.drawable.star_icon_popup_press);
        binding.imageView2.setImageResource(
                number > 1?R.drawable.star_icon_popup_press:R.drawable.star_icon_popup_default);
        binding.imageView3.setImageResource(number > 2?R.drawable.star_icon_popup_press:R.drawable.star_icon_popup_default);;
        binding.imageView4.setImageResource(number > 3?R.drawable.star_icon_popup_press:R.drawable.star_icon_popup_default);;
        binding.imageView5.setImageResource(number > 4?R.drawable.star_icon_popup_press:R.drawable.star_icon_popup_default);;
    }

    private void onRated(int stars) {
        // On Xiaomi and Huawei devices any rating sets the rated flag. Elsewhere only 1 to 3 stars
        // do, so a 4 or 5 leaves the flag as it was and shouldShow may still allow the dialog
        // later.
        if (RomUtil.INSTANCE.isXiaomiDevice() || RomUtil.INSTANCE.isHuaweiDevice()){
            //如果是小米手机或者是华为手机,评分后都不再展示了
            SettMgr.INSTANCE.setIsRated(true);
        }else{
            if (stars < 4){
                SettMgr.INSTANCE.setIsRated(true);
            }
        }

        // Four or more stars count as positive. On Xiaomi and Huawei devices the market is opened
        // only when the matching checker returns false; on other devices it is opened directly.
        // Any throwable from these calls is swallowed.
        if (stars > 3) {
            MyEvent.event("user_positive_feedback", null);
            try {
                if (RomUtil.INSTANCE.isXiaomiDevice()){
                    boolean isMarketInstalled = XiaomiMarketChecker.isMarketInstalled(getActivity());
                    if (!isMarketInstalled){
                        MarketUtil.openMarket();
                    }
                }else if (RomUtil.INSTANCE.isHuaweiDevice()){
                    boolean isMarketInstalled = HuaweiMarketChecker.isMarketInstalled(getActivity());
                    if (!isMarketInstalled){
                        MarketUtil.openMarket();
                    }
                }else{
                    MarketUtil.openMarket();
                }
            } catch (Throwable ignored) {

            }
        } else {
            MyEvent.event("user_negative_feedback", null);
            // Low ratings hand over to FeedbackDialog, which is shown only while an activity is
            // attached.
            if (getActivity() != null) {
                FeedbackDialog dialog = new FeedbackDialog();
                dialog.show(getActivity().getSupportFragmentManager(), "");
            }
        }

        // Set before dismissDialog, so the close event in onDismiss is skipped.
        notRated = false;

        dismissDialog();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (notRated) {
            MyEvent.event("user_close_rate", null);
        }
    }


    /**
     * Returns false for an already rated user, for a show_rate that is not the string true, and
     * for a vip-only config with a non-vip user. After those come the count, interval and day-span
     * checks. A missing key, a non-integer value or bad JSON throws, and the catch turns that into
     * false.
     */
    static public boolean shouldShow(){

        try{
            boolean isRated = SettMgr.INSTANCE.getIsRated();
            if (isRated){
                AppLogger.log("已经评分过了");
                return  false;
            }
            String messageS = SettMgr.INSTANCE.getRateConfig();
            AppLogger.log("config="+messageS);
            JSONObject jsonObject = new JSONObject(messageS);
            String isShow = jsonObject.getString("show_rate");
            String showUserTypeString = jsonObject.getString("show_user");

            int showUserTypeInt;
            if (TextUtils.equals(showUserTypeString,"vip")){
                showUserTypeInt = 1;
            }else {
                showUserTypeInt = 0;
            }
            int wantShowLimitCount = jsonObject.getInt("show_limit");

            int wantShowIntervalTime = jsonObject.getInt("show_interval");

            int wantShowLimit = jsonObject.getInt("show_day");

            if (TextUtils.equals(isShow,"true")){
                // 是否展示
                if (showUserTypeInt>0){
                    // 验证是不是vip
                    if (!UserPrefs.isVip()){
                        AppLogger.log("vip 展示  不是vip return false");
                        return false;
                    }
                }
                // When the stored date differs from today, the count is reset and the date saved,
                // so the daily limit restarts each day. On the first run the empty default date
                // forces this reset.
                if (!DateUtils.todayDateString().equals(getTodayDate())) {
                    saveTodayCount(0);
                    saveTodayDate();
                }

                // The test is strictly greater, and the count only grows in initView after a show.
                // With show_limit 2, the counts 0, 1 and 2 all pass, so the dialog can appear
                // three times a day.
                if (getTodayCount()>wantShowLimitCount){
                    AppLogger.log("当天次数超过限制 return false");
                    return false;
                }

                // 时间间隔验证
                if (System.currentTimeMillis() - getPreShowTime() < wantShowIntervalTime*1000)
                {
                    AppLogger.log("距离上次小于间隔 return false");
                    return false;
                }
                // Converts show_day days to milliseconds using a long factor; 7 gives 604800000.
                // The span check applies only once a first show time has been stored (greater than
                // 0).
                long limitTime = wantShowLimit*24L*60*60*1000;
                boolean isOverLimitTime = System.currentTimeMillis()-getFirstShowTime()>limitTime;
                if (getFirstShowTime()>0&&isOverLimitTime){
                    AppLogger.log("当前时间距离第一次展示大于最大天数 return false");
                    return false;
                }
                return true;
            }else{
                AppLogger.log("isShow=false return false");
                return false;
            }
        }catch (Throwable e){
            return false;
        }
    }


    // 记录前后两次对话框的展示时间
    private static void recordShowTime(){
        getPrefs().edit().putLong("preShowTime",System.currentTimeMillis()).apply();
    }

    public static long getPreShowTime(){
        return getPrefs().getLong("preShowTime",-1);
    }

    private static void saveTodayDate(){
        getPrefs().edit().putString("todayString", DateUtils.todayDateString()).apply();
    }
    public static String getTodayDate() {
        return getPrefs().getString("todayString", "");
    }
    private static void saveTodayCount(int todayCount){
        getPrefs().edit().putInt("todayCount", todayCount).apply();
    }
    private static int getTodayCount() {
        return getPrefs().getInt("todayCount", 0);
    }

    // 记录第一次展示的时间

    private static void recordFirstShowTime(){
        getPrefs().edit().putLong("firstShowTime",System.currentTimeMillis()).apply();
    }

    private static long getFirstShowTime(){
        return getPrefs().getLong("firstShowTime",-1);
    }

    /**
     * All counters live in the private rate_popup file, reached through the application context so
     * the static gate works without a dialog instance.
     */
    private static SharedPreferences getPrefs() {
        return App.context.getSharedPreferences("rate_popup", Context.MODE_PRIVATE);
    }
}
