/*
 * Binds the rating dialog layout to typed fields: five star images, the row holding them, a Lottie
 * animation view and a start container. inflate builds the view tree from dialog_rate and passes
 * the root to bind. bind checks eight required ids in order and creates the binding only when each
 * one is present. A missing view stops binding at that point and throws with its resource name, so
 * later ids are not looked up.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrerio.account.android.R;

/**
 * 评分的弹窗
 */
public final class DialogRateBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final RelativeLayout rootView;

    /**
     * 星星
     */
    public final ImageView imageView1;
    /**
     * Together with imageView1, these hold the views with ids iv1 to iv5, which bind fills in that
     * order. The number in each field name matches the number in its id.
     */
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;

    /**
     * 星星的容器
     */
    public final LinearLayout rateLayout;

    /**
     * 动画视图
     */
    public final LottieAnimationView lottieView;

    /**
     * 开始界面容器
     */
    public final RelativeLayout startContainLayout;

    /**
     * Returns the RelativeLayout root that bind passed to the constructor.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The argument order follows the lookup order in bind, not the order of the field
     * declarations.
     */
    private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout rateLayout, @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout startContainLayout) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.rateLayout = rateLayout;
        this.lottieView = lottieView;
        this.startContainLayout = startContainLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached.
     */
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogRateBinding.inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only shapes the root's layout params during inflation. Attaching is a
     * separate addView call made only when attachToParent is true, and that call needs a non-null
     * parent.
     */
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRateBinding.bind(root);
    }

    /**
     * A labelled block lets any of the eight checks jump straight to the shared error path. id is
     * reassigned before every lookup, so that path reports the view that failed. If iv1 through
     * iv4 exist but iv5 does not, id equals R.id.iv5 when the break happens.
     */
    public static DialogRateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv1;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.llRate;
            LinearLayout rateLayout = rootView.findViewById(id);
            if (rateLayout == null) {
                break missingId;
            }

            // The animation view comes from the Lottie library. Because findViewById has a generic
            // return type, it can be assigned here without an explicit cast.
            id = R.id.lott;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.rlStartContain;
            RelativeLayout startContainLayout = rootView.findViewById(id);
            if (startContainLayout != null) {
                // Reached only when all eight views are non-null. The root cast fails with
                // ClassCastException if the root of dialog_rate is not a RelativeLayout.
                return new DialogRateBinding((RelativeLayout) rootView, imageView1, imageView2, imageView3, imageView4, imageView5, rateLayout, lottieView, startContainLayout);
            }
        }
        // Converts the failing numeric id to its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
