/*
 * Binds each GiftListBean to an item_send_gift row through data binding, then mirrors the bean's
 * isSelect flag onto the row's selection image.
 */
package com.cyvero.common.dialog.adapter

import android.content.Context

import com.cyvero.common.R
import com.cyvero.common.base.BaseBindingAdapter
import com.cyvero.common.bean.common.GiftListBean
import com.cyvero.common.databinding.ItemSendGiftBinding
import com.cyvero.common.inter.OnItemClickListener

class GiftSendAdapter(context: Context) : BaseBindingAdapter<GiftListBean, ItemSendGiftBinding>(context) {

    var onClearClickListener: OnItemClickListener? = null
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_send_gift

    override fun onBindItem(binding: ItemSendGiftBinding?, data: GiftListBean?, pos: Int) {
        binding?.setData(data)
        // Forces the binding to apply now, so a recycled row shows the new item rather than
        // waiting for the next frame.
        binding?.executePendingBindings()
        data?.let { binding?.ivSelectImage?.setSelected(it.isSelect) }
    }


}
