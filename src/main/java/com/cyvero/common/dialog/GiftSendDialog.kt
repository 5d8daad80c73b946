/*
 * Shows a bottom-sheet dialog for picking a gift from the cached gift list and sending it to
 * another user. initView parses the cached gift JSON, shows the balance and fills a paged grid
 * whose indicator follows the current page. Tapping an item clears every selection, marks that
 * item and stores its id in giftId. The send button acts only once giftId is non-negative:
 * sendGift posts the request, saves the returned balance, broadcasts a money-change event, calls
 * onSendGiftBackListener and closes the dialog.
 */
package com.cyvero.common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.cyvero.common.R
import com.cyvero.common.base.BaseApplication
import com.cyvero.common.base.BaseDialogFragment
import com.cyvero.common.bean.base.DialogBean
import com.cyvero.common.bean.base.EventBusBean
import com.cyvero.common.bean.common.GiftListBean
import com.cyvero.common.bean.login.body.GiftBody
import com.cyvero.common.bean.main.body.SendGiftBean
import com.cyvero.common.config.AppConfig
import com.cyvero.common.config.AppData
import com.cyvero.common.databinding.LayoutSendGiftBinding
import com.cyvero.common.dialog.adapter.GiftSendAdapter
import com.cyvero.common.inter.OnCommonClickListener
import com.cyvero.common.sever.WebService
import com.cyvero.common.util.DpUtils
import com.cyvero.common.util.GiftDownLoadManage
import com.cyvero.common.util.GsonUtil
import com.cyvero.common.util.ToastUtil
import com.cyvero.common.view.layoutManage.PagerGridLayoutManager
import com.cyvero.common.view.layoutManage.PagerGridSnapHelper
import org.greenrobot.eventbus.EventBus

class GiftSendDialog : BaseDialogFragment<DialogBean>() {
    private var sendUserId: String? = null
    /**
     * -1 means no gift has been picked yet, so taps on the send button are ignored until an item
     * click sets a real id.
     */
    private var giftId: Int = -1
    var onSendGiftBackListener: OnSendGiftBackListener? = null

    interface OnSendGiftBackListener {
        fun success(giftId: Int)
    }


    private lateinit var giftSendAdapter: GiftSendAdapter
    private lateinit var binding: LayoutSendGiftBinding

    override fun initEvent() {
        super.initEvent()
        binding.tvSend.setOnClickListener(object : OnCommonClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                if (giftId >= 0) {
                    sendGift(giftId)
                }
            }
        })
    }

    private fun sendGift(giftId: Int) {
        val giftBody = GiftBody()
        giftBody.giftId = giftId
        giftBody.userId = sendUserId
        giftBody.channelCode = AppConfig.UserConfig.locationChannel
        WebService.getInstance().sendGift(giftBody, object : WebService.CallBack<Any>() {
            override fun onSuccess(model: Any?, msg: String?, errorCode: Int) {
                // The success model is cast to SendGiftBean, and its balance replaces the stored
                // balance before updateBalance reads it back into the label.
                AppData.setUserBalance((model as SendGiftBean).balance.toLong())
                updateBalance()
                ToastUtil.showTestToast(context, "发送成功")
                // Posting Event_Money_Change lets other EventBus subscribers refresh anything that
                // depends on the balance.
                EventBus.getDefault().post(EventBusBean(AppConfig.EventState.Event_Money_Change))
                onSendGiftBackListener?.success(giftId)
                dismiss()
            }
        })
    }

    private var infoList: List<GiftListBean>? = null
    override fun initView() {
        infoList = GsonUtil.jsonToList(AppData.getGiftList(), GiftListBean::class.java)
        updateBalance()
        // If parsing gives null, initListView is skipped, so the adapter, grid and indicator are
        // never set up.
        infoList?.let { initListView(it) }

        GiftDownLoadManage.initList()
    }

    private fun initListView(infoList: List<GiftListBean>) {
        giftSendAdapter = GiftSendAdapter(requireContext())
        binding.ryGiftList.setHasFixedSize(true)
        binding.ryGiftList.itemAnimator = null
        binding.ryGiftList.adapter = giftSendAdapter
        //设置layoutManager
        val mPagerLayoutManager: PagerGridLayoutManager =
            PagerGridLayoutManager(
                2,
                4,
                1
            )
        binding.ryGiftList.setLayoutManager(mPagerLayoutManager)
        val gridSnapHelper = PagerGridSnapHelper()
        gridSnapHelper.attachToRecyclerView(binding.ryGiftList)

        mPagerLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {

            }

            // Keeps the indicator's highlighted dot in step with the page the snap helper settles
            // on.
            override fun onPageSelect(pageIndex: Int) {
                binding.indicator.setSelectedPage(pageIndex)
            }
        })

        // The indicator starts hidden with zero pages; initDataRecyclerView then shows it or keeps
        // it hidden based on the item count.
        binding.indicator.visibility = View.INVISIBLE
        binding.indicator.initIndicator(0)

        giftSendAdapter.getItems().addAll(infoList)

        initDataRecyclerView(infoList)

        giftSendAdapter.setOnItemClickListener { _, position ->
            updateGiftListSelect()
            // Only one gift can be selected at a time: updateGiftListSelect clears every flag
            // first, then the tapped item is marked and the whole list is redrawn.
            giftSendAdapter.getItems()[position]?.select = true
            binding.tvSend.setSelected(true)
            giftSendAdapter.notifyDataSetChanged()

            // If the tapped entry is null, giftId keeps its previous value.
            if (giftSendAdapter.getItems()[position] != null) {

                giftId = giftSendAdapter.getItems()[position]?.id!!
            }
        }


    }


    private fun updateGiftListSelect() {
        for (bean in giftSendAdapter.getItems()) {
            if (bean == null) continue
            bean.select = false
        }
    }


    private fun initDataRecyclerView(mModels: List<GiftListBean?>) {
        if (mModels.isNotEmpty()) {
            binding.indicator.visibility = View.VISIBLE
            // The page count rounds size / 8 up, so each page holds eight items. For example, 17
            // gifts give 17 / 8 = 2, and the remainder of 1 adds a page, for 3 pages.
            var showPageSize: Int = mModels.size / 8
            if (mModels.size % 8 > 0) showPageSize++
            binding.indicator.initIndicator(showPageSize)
        } else {
            binding.indicator.visibility = View.INVISIBLE
            binding.indicator.initIndicator(0)
        }
    }


    override fun onStart() {
        super.onStart()
        // The window is changed here because it exists by onStart. It is set to full width, 316 dp
        // tall, pinned to the bottom, with the bottom popup animation.
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = DpUtils.Dp2Px(BaseApplication.getContext(), 316F)
        lp.gravity = Gravity.BOTTOM
        lp.windowAnimations = R.style.BottomPopupAnimation
        dialogWindow.decorView.setPadding(0, 0, 0, 0) ////消除边距

        dialog!!.window!!.attributes = lp
        // A transparent window background means only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                requireActivity().resources.getColor(
                    R.color.transparent
                )
            )
        )


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is only assigned here, so initView, initEvent or updateBalance
        // would throw if they ran before this.
        binding = LayoutSendGiftBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }

    override fun initData() {
        super.initData()
        // The dialog's first data item is taken as the recipient's id and sent as userId in
        // GiftBody.
        sendUserId = getDataOne() as String?
    }


    private fun updateBalance() {
        binding.tvDiamond.text = AppData.getUserBalance().toString()
    }

}
