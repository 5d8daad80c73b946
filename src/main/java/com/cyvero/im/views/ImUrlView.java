/*
 * Renders a link preview card in a chat: the constructor inflates the card layout and caches its
 * title, content, link and picture views, and showCard then fills them from a UrlBean. Any field
 * the bean leaves null is skipped, so the view keeps whatever text or image it already had, which
 * matters when one instance is reused for another message.
 */
package com.cyvero.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.cyvero.common.bean.common.UrlBean;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.im.R;

public class ImUrlView extends RelativeLayout {
    private final Context mContext;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLink;
    private RoundAngleImageView ivHead;

    public ImUrlView(Context context) {
        this(context, null);
    }

    public ImUrlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImUrlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(this.mContext, R.layout.item_chat_url, this);
        init(attrs);
    }

    //初始化
    private void init(AttributeSet attrs) {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvLink = findViewById(R.id.tv_url);
        ivHead = findViewById(R.id.iv_pic);
    }
    /**
     * 显示链接卡片
     */
    public void showCard(UrlBean bean) {
        if (mContext == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        try {
            if (bean.getTitle() != null) {
                tvTitle.setText(bean.getTitle());
            }
            if (bean.getName() != null) {
                // The bean's name, not its title, goes into the content line.
                tvContent.setText(bean.getName());
            }
            if (bean.getLink() != null) {
                tvLink.setText(bean.getLink());
            }
            if (bean.getImg() != null) {
                // The picture goes to GlideUtil at normal priority, below the high priority that
                // the picture and video views use.
                GlideUtil.loadCacheHeadImg(mContext, bean.getImg(), ivHead, Priority.NORMAL);
            }
        } catch (Exception e) {

        }
    }
}
