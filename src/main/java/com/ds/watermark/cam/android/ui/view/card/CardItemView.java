/*
 * A card in a CardSlidePanel whose position is driven by two rebound springs, one per axis,
 * sharing a config of bounciness 15 and speed 20. animateTo seeds the springs at the current
 * layout position and sets their targets. Each spring update then moves the view by offsetting its
 * bounds and calls the panel's onCardMoved. fadeIn gives a staggered alpha entrance, and
 * addItemLayout inflates the card's content.
 */
package com.ds.watermark.cam.android.ui.view.card;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class CardItemView extends FrameLayout {

    private CardSlidePanel parentPanel;
    private ObjectAnimator alphaAnimator;

    private Spring springX;
    private Spring springY;

    public CardItemView(Context context) {
        this(context, null);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSprings();
    }

    private void initSprings() {
        SpringConfig config = SpringConfig.fromBouncinessAndSpeed(15.0D, 20.0D);
        // Each card creates its own SpringSystem.
        SpringSystem system = SpringSystem.create();

        springX = system.createSpring().setSpringConfig(config);
        springY = system.createSpring().setSpringConfig(config);

        springX.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Spring values are truncated to whole pixels before the view moves.
                int currentValue = (int) spring.getCurrentValue();
                setScreenX(currentValue);
                // parentPanel is used without a null check, so setParentView must run before any
                // spring moves.
                parentPanel.onCardMoved(CardItemView.this);
            }
        });

        springY.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int currentValue = (int) spring.getCurrentValue();
                setScreenY(currentValue);
                parentPanel.onCardMoved(CardItemView.this);
            }
        });

    }

    // Starts the springs at the current position and animates them to the given one.
    public void animateTo(int cardX, int cardY) {
        moveSpringsTo(getLeft(), getTop());
        springX.setEndValue(cardX);
        springY.setEndValue(cardY);
    }

    // Helper method to jump both springs to specific location
    private void moveSpringsTo(int x, int y) {
        springX.setCurrentValue(x);
        springY.setCurrentValue(y);
    }

    // Called by the springs to modify the layout's left & right position
    public void setScreenX(int screenX) {
        // Shifts left and right by the same delta, which keeps the width: left 40 and screenX 100
        // give an offset of 60.
        offsetLeftAndRight(screenX - getLeft());
    }

    // Called by the springs to modify the layout's top & bottom position
    public void setScreenY(int screenY) {
        offsetTopAndBottom(screenY - getTop());
    }

    // The panel is notified whenever a spring moves this view.
    public void setParentView(CardSlidePanel parent) {
        parentPanel = parent;
    }

    // Frees up springs.
    public void endAnimations() {
        springX.setAtRest();
        springY.setAtRest();
    }

    public void addItemLayout(int layoutId) {
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout is inflated without a root, so its own root params are discarded in favour of
        // full width and wrapped height; repeated calls stack more children.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        addView(view, param);
    }

    public void fadeIn(int visibility, int index) {
        // Acts only when asked to become VISIBLE while not already visible; any other call,
        // including a hide, changes nothing.
        if (visibility == VISIBLE && getVisibility() != VISIBLE) {
            setAlpha(0f);
            setVisibility(visibility);

            // A pending fade is cancelled so the earlier animator stops before the new one starts.
            ObjectAnimator obj = alphaAnimator;
            if (obj != null) {
                obj.cancel();
            }

            alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
            alphaAnimator.setDuration(360);
            // Starts are staggered by position: index 2 waits 400ms and is fully opaque at 760ms.
            alphaAnimator.setStartDelay(index * 200);
            alphaAnimator.start();
        }
    }

}
