/*
 * Test screen that wires eleven buttons from TestApiBinding to their own handlers, and each
 * handler starts a coroutine on the activity itself. The base class must call getBindView before
 * initListener, because the listeners read binding.
 */
package com.ds.watermark.cam.android.ui.activity

import android.view.View
import com.common.base.MyBaseActivity
import com.common.net.Api
import com.ds.watermark.cam.android.binding.TestApiBinding
import kotlinx.coroutines.launch

class TestApiActivity : MyBaseActivity() {
    /**
     * Set only in getBindView. Being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TestApiBinding

    /**
     * Inflates the generated view binding, keeps it in binding for the listener setup, and hands
     * its root view back to the base class.
     */
    override fun getBindView(): View {
        binding = TestApiBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs the base class's listener setup first, then maps each button to one handler in a fixed
     * one-to-one order.
     */
    override fun initListener() {
        super.initListener()
        binding.tvMetaDataLoad.setOnClickListener {
            onClickFirst(it)
        }
        binding.tvAccountBookLoad.setOnClickListener {
            onClickSecond(it)
        }
        binding.tvAccountBookAdd.setOnClickListener {
            onClickThird(it)
        }
        binding.tvAccountBookUpdate.setOnClickListener {
            onClickFourth(it)
        }
        binding.tvAccountBookBudgetLoad.setOnClickListener {
            onClickFifth(it)
        }
        binding.tvAssetLoad.setOnClickListener {
            onClickSixth(it)
        }
        binding.tvAssetAdd.setOnClickListener {
            onClickSeventh(it)
        }
        binding.tvAssetUpdate.setOnClickListener {
            onClickEighth(it)
        }
        binding.tvClassLoad.setOnClickListener {
            onClickNinth(it)
        }
        binding.tvClassAdd.setOnClickListener {
            onClickTenth(it)
        }
        binding.tvClassUpdate.setOnClickListener {
            onClickEleventh(it)
        }
    }

    private fun onClickFirst(view: View) {
        // The unqualified launch resolves to CoroutineScope.launch on this activity, so the click
        // returns at once while Api.metadataLoad runs in the coroutine.
        launch {
            Api.metadataLoad()
        }
    }


    private fun onClickSecond(view: View) {
        launch {

        }
    }

    private fun onClickThird(view: View) {
        launch {
            for (i in 0 until 10) {
            }
        }
    }

    private fun onClickFourth(view: View) {
        launch {

        }
    }

    private fun onClickFifth(view: View) {
        launch {

        }
    }

    private fun onClickSixth(view: View) {
        launch {

        }
    }

    private fun onClickSeventh(view: View) {
        launch {
            for (i in 0 until 10) {
            }
        }
    }

    private fun onClickEighth(view: View) {
        launch {

        }
    }

    private fun onClickNinth(view: View) {
        launch {

        }
    }

    private fun onClickTenth(view: View) {
        launch {

        }
    }

    /**
     * Bound to tvClassUpdate, the last listener set in initListener.
     */
    private fun onClickEleventh(view: View) {
        launch {

        }
    }
}
