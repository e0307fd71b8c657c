/*
 * Screen for creating a new category: it reads icon URLs from the stored metadata JSON, splits
 * them into pages of 20, and shows each page as a CategoryIconFragment in a ViewPager2 with one
 * dot indicator per page. Picking an icon sets selectCategoryUrl through the shared callback and
 * refreshes every page. Confirming sends the category type, name and icon URL to CategoryApi.
 * initViewPager must run before initIndicators, because the dots are built from fragmentList; it
 * finishes the activity when no icons can be loaded.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.solrerio.account.android.R
import com.common.account.MetadataStore
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.bean.MetaDataResponse
import com.common.bean.MetaDataResponseClassIcon
import com.common.entity.SystemClassCategory
import com.common.net.module.CategoryApi
import com.common.util.MyEvent
import com.common.util.JsonUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ClassAddBinding
import com.ds.watermark.cam.android.ui.fragment.category.CategoryIconFragment
import kotlinx.coroutines.launch
import kotlin.math.min

class ClassAddActivity : MyBaseActivity() {

    private lateinit var binding: ClassAddBinding

    var selectCategoryUrl = ""
    /**
     * Stays the EXPEND category unless the launching intent carries a "type" extra.
     */
    private var type = SystemClassCategory.EXPEND.category

    private val iconSelectCallback = object : CategoryIconFragment.Callback {
        override fun onIconClick(iconUrl: String) {
            MyEvent.event("click_different_types_create_select")
            // The URL is stored before the loop so that each refreshed page sees the new choice.
            selectCategoryUrl = iconUrl
            fragmentList.forEach {
                it.refresh()
            }
        }
    }

    override fun getBindView(): View {
        binding = ClassAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        type = intent.getIntExtra("type", SystemClassCategory.EXPEND.category)
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "新建分类"
        initSize()

        initViewPager()

        initIndicators()
        MyEvent.event("show_different_types_create")
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.tvConfirm.setOnClickListener {
            it.anim {
                clickAdd()
            }
        }
    }

    private fun initViewPager() {
        fragmentList.clear()

        val step = 20

        var classIconList: List<MetaDataResponseClassIcon>? = null
        var size = 0
        // Number of pages of icons; 0 when the metadata can't be read
        val pageCount = try {
            classIconList = JsonUtil.fromJson(
                MetadataStore.getData(),
                MetaDataResponse::class.java
            ).data.class_icons
            size = classIconList.size
            // Ceiling division: 45 icons give 2 + 1 = 3 pages, 40 give exactly 2, and an empty
            // list gives 0.
            if (size % step == 0) size / step else size / step + 1
        } catch (e: Throwable) {
            0
        }

        if (pageCount == 0) {
            ToastUtil.show("没有可用的图标")
            finish()
            return
        }

        var start = 0
        var endIndex = min(size, start + step)
        // For 45 icons this yields ranges 0–20, 20–40 and 40–45. After that, start and endIndex
        // both equal size, so the condition still holds; the empty-page break is what ends the
        // loop.
        while (endIndex <= size) {

            val icons = mutableListOf<String>()

            for (i in start until endIndex) {
                classIconList!![i].let {
                    icons.add(it.icon_url)
                }
            }

            if (icons.isEmpty()) {
                break
            }
            fragmentList += CategoryIconFragment(icons, iconSelectCallback)

            start = endIndex
            endIndex = min(size, start + step)
        }

        binding.viewpager.adapter = CategoryPagerAdapter(this)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every dot is reset and then the selected one is highlighted; this needs exactly
                // one dot per page.
                val childCount = binding.llPointContain.childCount
                for (i in 0 until childCount) {
                    binding.llPointContain.getChildAt(i)
                        .setBackgroundResource(R.drawable.guide_point_default)
                }
                binding.llPointContain.getChildAt(position)
                    .setBackgroundResource(R.drawable.guide_point_active)
            }
        })
    }

    private fun initIndicators() {
        binding.llPointContain.removeAllViews()
        for (i in fragmentList.indices) {
            val view = View(this)
            // The pager opens on page 0, so the first dot starts active.
            if (i == 0) {
                view.setBackgroundResource(R.drawable.guide_point_active)
            } else {
                view.setBackgroundResource(R.drawable.guide_point_default)
            }
            // Each dot is 4dp square with 4dp of space on either side.
            val layoutParams = LinearLayout.LayoutParams(Util.dp2pxInt(4), Util.dp2pxInt(4))
            layoutParams.leftMargin = Util.dp2pxInt(4)
            layoutParams.rightMargin = Util.dp2pxInt(4)
            binding.llPointContain.addView(view, layoutParams)
        }
    }

    private fun clickAdd() {
        val categoryName = binding.etInput.text.toString().trim()
        // Both a non-blank name and a selected icon are required before any request is made.
        if (categoryName.isEmpty()) {
            ToastUtil.show("请输入分类名称")
            return
        }
        if (selectCategoryUrl.isEmpty()) {
            ToastUtil.show("请选择分类图标")
            return
        }

        MyEvent.event("click_different_types_create_sure")

        // The request runs in a coroutine. The screen closes only on success; on failure it stays
        // open so the user can retry.
        launch {
            val isAdded = CategoryApi.addCategory(type, categoryName, selectCategoryUrl)
            if (isAdded) {
                ToastUtil.show("添加成功")
                finish()
            } else {
                ToastUtil.show("添加失败,请稍后再试")
            }
        }
    }

    /**
     * The adapter hands out these exact instances, so the list must be filled before the adapter
     * is set.
     */
    val fragmentList = ArrayList<CategoryIconFragment>()

    private inner class CategoryPagerAdapter(activity: ClassAddActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    private fun initSize() {
        // Cell size is a fifth of the screen width minus 36dp, and the pager is four cells tall.
        // For example, 972px of usable width gives 194px cells and a 776px height, room for 5 × 4
        // = 20 icons, matching step.
        val l = (Util.screenWidth() - Util.dp2pxInt(36)) / 5
        val lp = binding.viewpager.layoutParams
        lp.height = l * 4
        binding.viewpager.layoutParams = lp
    }

    companion object {
        fun show(type: Int) {
            val it = Intent(
                App.getApp(),
                ClassAddActivity::class.java
            )
            it.putExtra("type", type)
            // The activity is started from the application context rather than an activity, which
            // Android requires to carry FLAG_ACTIVITY_NEW_TASK.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getApp().startActivity(it)
        }
    }

}
