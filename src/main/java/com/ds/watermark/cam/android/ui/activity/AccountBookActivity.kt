/*
 * Lists the stored account books as pages of nine in a ViewPager2, with a row of dots marking the
 * current page. Each onResume re-reads the books from DBUtilAccountBook, rebuilds the page
 * fragments and dots, and installs a fresh adapter, so books added through
 * AccountBookHandleActivity appear on return. The page-change callback registered in initListener
 * keeps the dots in step with swiping. The pager is sized from the screen width before any data
 * loads.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.DBUtilAccountBook
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityAccountBookBinding
import com.ds.watermark.cam.android.ui.fragment.account.AccountBookFragment

class AccountBookActivity : MyBaseActivity() {

  companion object {
    @JvmStatic
    fun show() {
      // The activity is started from the application context rather than an Activity, so Android
      // requires FLAG_ACTIVITY_NEW_TASK.
      val intent = Intent(App.getApplication(), AccountBookActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      App.getApplication().startActivity(intent)
    }
  }

  private lateinit var binding: ActivityAccountBookBinding
  /**
   * Cleared and refilled on every initData call, and its index matches the pager position.
   */
  private val fragmentList = ArrayList<AccountBookFragment>()

  override fun getBindView(): View? {
    binding = ActivityAccountBookBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun initView() {
    super.initView()
    binding.titleBinding.tvTitle.text = "账本管理"
    initSize()
    MyEvent.event("show_account_book")
  }

  override fun initListener() {
    super.initListener()
    binding.titleBinding.ivBack.setOnClickListener {
      it.anim {
        finish()
      }
    }
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        changePointIndex(position)
      }
    })
    binding.addText.setOnClickListener {
      it.anim {
        MyEvent.event("click_account_book_create_new")
        AccountBookHandleActivity.show()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    initData()
  }

  private fun initData() {
    val bookList = DBUtilAccountBook.getAllAccountBook()
    // Ceiling of size/9 with a minimum of one page, so an empty list still gets one page; e.g. 19
    // books gives 19 % 9 = 1, so 19 / 9 + 1 = 3 pages.
    var pageSize = 1
    if (bookList.size > 9) {
      pageSize = if (bookList.size % 9 == 0) {
        (bookList.size / 9)
      } else {
        (bookList.size / 9 + 1)
      }
    }
    initPoint(pageSize)

    fragmentList.clear()
    var start = 0
    var end = 9
    // Each fragment gets a start/end pair nine apart: for 3 pages these are 0–9, 9–18 and 18–27.
    for (i in 0 until pageSize) {
      fragmentList.add(AccountBookFragment(start, end))
      start = end
      end += 9
    }

    // A new adapter on each call replaces the old pages with ones built from the current list.
    binding.viewPager.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount(): Int = pageSize

      override fun createFragment(position: Int): Fragment = fragmentList[position]
    }
  }

  private fun initPoint(pageSize: Int) {
    binding.pointContainLayout.removeAllViews()
    // A single page gets no dots, and changePointIndex then finds no children and returns.
    if (pageSize > 1) {
      for (i in 0 until pageSize) {
        val view = View(this)
        view.setBackgroundResource(if (i == 0) R.drawable.account_book_point_select else R.drawable.account_book_point_default)
        val layoutParams = LinearLayout.LayoutParams(Util.dp2pxInt(6), Util.dp2pxInt(6))
        layoutParams.leftMargin = Util.dp2pxInt(4)
        layoutParams.rightMargin = Util.dp2pxInt(4)
        binding.pointContainLayout.addView(view, layoutParams)
      }
    }
  }

  private fun changePointIndex(position: Int) {
    if (binding.pointContainLayout.childCount == 0) return
    binding.pointContainLayout.children.forEachIndexed { index, view ->
      view.setBackgroundResource(if (index == position) R.drawable.account_book_point_select else R.drawable.account_book_point_default)
    }
  }

  private fun initSize() {
    val params = binding.viewPager.layoutParams
    params.width = Util.screenWidth()
    // Keeps a fixed aspect ratio: a 1080 px wide screen gives a height of 1080 × 1.3875 = 1498.5,
    // truncated to 1498 px.
    params.height = (Util.screenWidth() * 1.3875f).toInt()
    binding.viewPager.layoutParams = params
  }

}
