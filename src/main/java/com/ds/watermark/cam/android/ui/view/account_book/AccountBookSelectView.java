/*
 * Drop-down panel for picking the current account book, placed under an anchor view and filled
 * with one row per book from the database. Showing it logs an analytics event for the calling
 * screen, stores the callback and registers a broadcast receiver on the application context. Every
 * way of hiding it (cancel, a selection or a matching broadcast) unregisters the receiver again,
 * and so does detaching from the window. Selecting a row saves that book's id and name as current
 * before calling back, while the broadcast triggers the same callback without changing the
 * selection.
 */
package com.ds.watermark.cam.android.ui.view.account_book;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;
import com.common.mgr.SettMgr;
import com.common.db.TableAccountBook;
import com.common.util.DBUtilAccountBook;
import com.common.util.MyEvent;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.AccountBookSelectViewBinding;
import com.ds.watermark.cam.android.binding.AccountBookSelectViewItemBinding;
import com.ds.watermark.cam.android.ui.activity.AccountBookHandleActivity;

import java.util.List;

public class AccountBookSelectView extends FrameLayout {
    public static final int SOURCE_HOME = 1;
    public static final int SOURCE_BILL = 2;
    public static final int SOURCE_REPORT = 3;
    private SelectionCallback clickCallback;
    /**
     * Stays -1 when the panel is opened through show; that matches none of the sources, so no
     * event is logged.
     */
    private int source = -1;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast that arrives while the panel is hidden or has no callback is ignored and
            // leaves the receiver registered.
            if (getVisibility() == VISIBLE && clickCallback != null) {
                clickCallback.click();
                setVisibility(GONE);
                unregisterReceiver();
            }
        }
    };
    private AccountBookSelectViewBinding binding;

    public AccountBookSelectView(Context context) {
        this(context, null);
    }

    public AccountBookSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountBookSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and added as the only child at the end of construction; the
        // view starts hidden.
        binding = AccountBookSelectViewBinding.inflate(LayoutInflater.from(context));

        binding.getRoot().setOnClickListener(this::onCancelClick);
        binding.tvAdd.setOnClickListener(this::onNewBookClick);

        setVisibility(GONE);

        addView(binding.getRoot());
    }

    private void onCancelClick(View view) {
        setVisibility(GONE);
        unregisterReceiver();
    }

    private void onNewBookClick(View view) {
        if (source == SOURCE_HOME) {
            MyEvent.event("click_home_ledger_top_left_new");
        } else if (source == SOURCE_BILL) {
            MyEvent.event("click_bill_new_account_book");
        } else if (source == SOURCE_REPORT) {
            MyEvent.event("click_report_new_account_book");
        }

        // The panel stays open and its receiver stays registered while the new-book screen opens,
        // so a later broadcast can still close it.
        AccountBookHandleActivity.Companion.show();
    }

    public void setShowBg(boolean show) {
        binding.bg.setVisibility(show ? VISIBLE : GONE);
    }

    public void show(View relativeView, boolean showAddButton, SelectionCallback callback) {
        showFrom(-1, relativeView, showAddButton, callback);
    }

    public void showFrom(int source, View relativeView, boolean showAddButton, SelectionCallback callback) {
        this.source = source;
        if (source == SOURCE_HOME) {
            MyEvent.event("click_home_ledger_top_left");
        } else if (source == SOURCE_BILL) {
            MyEvent.event("click_bill_default_account_book");
        } else if (source == SOURCE_REPORT) {
            MyEvent.event("click_report_region_book");
        }

        clickCallback = callback;
        setVisibility(VISIBLE);

        if (showAddButton) {
            binding.llAdd.setVisibility(VISIBLE);
        } else {
            binding.llAdd.setVisibility(GONE);
        }

        registerReceiver();

        // set position
        int[] loc = new int[2];
        relativeView.getLocationInWindow(loc);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llContain.getLayoutParams();
        // The top margin places the panel right under the anchor in window coordinates, which
        // lines up only if this view's layout starts at the window's top-left.
        lp.topMargin = loc[1] + relativeView.getHeight();
        // The left edge sits 50dp left of the anchor but never closer than 6dp to the edge; at 3x
        // density, an anchor at x=400 gives 250 and one at x=100 gives 18.
        lp.leftMargin = Math.max(loc[0] - Util.dp2pxInt(50), Util.dp2pxInt(6));
        binding.llContain.setLayoutParams(lp);

        populateAccountBooks();
    }

    private void populateAccountBooks() {
        // Cleared first so that repeated shows rebuild the list instead of adding duplicate rows.
        binding.llItemListContain.removeAllViews();
        List<TableAccountBook> accountBooks = DBUtilAccountBook.INSTANCE.getAllAccountBook();
        for (int i = 0; i < accountBooks.size(); i++) {
            TableAccountBook accountBook = accountBooks.get(i);
            AccountBookSelectViewItemBinding b = AccountBookSelectViewItemBinding.inflate(LayoutInflater.from(App.appContext));
            b.tvName.setText(accountBook.getName());

            // The last row hides its divider line.
            if (i == accountBooks.size() - 1) {
                b.line.setVisibility(GONE);
            }

            // The tick marks the book whose server id equals the stored current id.
            if (accountBook.getAccount_book_server_id() == SettMgr.INSTANCE.getCurrentAccountBookId()) {
                b.ivTick.setImageResource(R.drawable.tick_icon_account_press);
            } else {
                b.ivTick.setImageResource(R.drawable.tick_icon_account_default);
            }

            b.getRoot().setOnClickListener(view -> onAccountBookClick(accountBook, view));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2pxInt(36));
            binding.llItemListContain.addView(b.getRoot(), lp);
        }
    }

    private void onAccountBookClick(TableAccountBook accountBook, View view) {
        this.setVisibility(GONE);
        unregisterReceiver();
        // Without a callback the selection is not saved, though the panel still closes.
        if (clickCallback != null) {
            SettMgr.INSTANCE.setCurrentAccountBookId(accountBook.getAccount_book_server_id());
            SettMgr.INSTANCE.setCurrentAccountBookName(accountBook.getName());
            clickCallback.click();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after reattachment only if the panel was left visible, matching the
        // unregister on detach.
        if (getVisibility() == VISIBLE) {
            registerReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterReceiver();
        super.onDetachedFromWindow();
    }

    private void registerReceiver() {
        try {
            // API 33 and above take the not-exported flag, so broadcasts from other apps are not
            // delivered to this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                App.appContext.registerReceiver(receiver, new IntentFilter("addAccountBookAction"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                App.appContext.registerReceiver(receiver, new IntentFilter("addAccountBookAction"));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Unregistering a receiver that is not registered throws, and the catch makes the repeated
     * calls from each hide path and from detach harmless.
     */
    private void unregisterReceiver() {
        try {
            App.appContext.unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }
    }

    public interface SelectionCallback {
        void click();
    }
}
