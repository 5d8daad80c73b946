/*
 * Declares the same chat-row adapter shape as ChatAdapter: the item_chat layout, ids taken from
 * sent time, three public click listeners, and the same link-card and text helpers. Its onBindItem
 * sets nothing on the binding, so the type-specific views, avatars and click wiring are not
 * applied by this class. The link helper follows the same cache, background fetch and 3-second
 * fallback path as ChatAdapter.
 */
package com.cyvero.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.common.ChatMessage;
import com.cyvero.common.bean.common.UrlBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.util.APKVersionInfoUtils;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ThreadUtil;
import com.cyvero.common.view.ImVoicePlayView;
import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.im.R;
import com.cyvero.im.databinding.ItemChatBinding;
import com.cyvero.im.views.ImUrlView;
import com.cyvero.im.views.VideoView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ChatOldAdapter extends BaseBindingAdapter<ChatMessage, ItemChatBinding> {
    /**
     * Conversation key used with AppData for the link-preview cache.
     */
    private final String chatUserId;

    public ChatOldAdapter(Context context, String chatUserId) {
        super(context);
        this.chatUserId = chatUserId;
    }

    public OnCommonItemClickListener onPicClickListener;
    public OnCommonItemClickListener onVideoClickListener;
    public OnCommonItemClickListener onVoiceClickListener;

    @Override
    public long getItemId(int position) {
        // The id comes from the message's sent time, so messages sent at the same time share an
        // id.
        return getItems().get(position).getSentTime();
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_chat;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void onBindItem(ItemChatBinding binding, ChatMessage item, final int position) {

    }

    /**
     * Only makes picLayout visible. The image view and the text argument are not read.
     */
    private void initPicView(RelativeLayout picLayout, RoundAngleImageView imageView, String textPic) {
        if (picLayout == null) {
            return;
        }
        picLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Null-safe wrapper that shows the preview image for the path.
     */
    private void initVideoView(VideoView videoView, String imagePath) {
        if (videoView == null) {
            return;
        }
        videoView.showImage(imagePath);
    }

    private void initUrlView(ItemChatBinding binding, boolean mineShow, FrameLayout urlLayout, final String textMessageContent) {
        if (urlLayout == null) {
            return;
        }
        ImUrlView urlView = new ImUrlView(context);
        urlView.setVisibility(View.VISIBLE);
        // A card holding only the link is added at once, and tapping it opens the link through
        // launchAppUrl.
        urlLayout.addView(urlView);
        UrlBean bean = new UrlBean();
        bean.setLink(textMessageContent);
        urlView.showCard(bean);
        urlView.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                APKVersionInfoUtils.launchAppUrl(context, textMessageContent);
            }
        });
        UrlBean urlData = AppData.getUrlData(chatUserId,textMessageContent);
        // The cached card is used while its age is under urlUpdateTime. For example, an age of
        // 5000 ms against a limit of 60000 uses the cache and skips the fetch.
        if (urlData != null&&(System.currentTimeMillis()-urlData.getCreateTime())< AppConfig.UserConfig.urlUpdateTime) {
            urlView.showCard(urlData);
            return;
        }

        // Unlike ChatAdapter, the 3-second fallback checks only the cache and does not check
        // whether the card still belongs to urlLayout.
        ThreadUtil.runOnUIThread(() -> {
            UrlBean urlBean = AppData.getUrlData(chatUserId,textMessageContent);
            if (urlBean != null) {
                return;
            }
            initTextView(binding, mineShow ? binding.tvMineContent : binding.tvContent, textMessageContent);
        }, 3000);

        // Fetches and parses the page on a worker thread, caches the result, and then shows it on
        // the UI thread. Failures are only printed.
        ThreadUtil.runInThread(() -> {
            try {
                Document document = Jsoup.connect(textMessageContent).get();
                UrlBean urlBean = StringUtil.getHtmlInfo(document, textMessageContent);
                AppData.addUrlData(urlBean,chatUserId);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        urlView.showCard(urlBean);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Empties both side frames so the text replaces any card, then shows the text in the given
     * view.
     */
    private void initTextView(ItemChatBinding binding, TextView textView, final String textMessageContent) {
        if (textView == null) {
            return;
        }
        binding.fmMineChat.removeAllViews();
        binding.fmChat.removeAllViews();
        textView.setVisibility(View.VISIBLE);
        textView.setText(textMessageContent);
    }

    /**
     * Null-safe. Makes the voice player visible and sets its total time.
     */
    private void initVoiceView(ImVoicePlayView imVoicePlayView, int allTime) {
        if (imVoicePlayView == null) {
            return;
        }
        imVoicePlayView.setVisibility(View.VISIBLE);
        imVoicePlayView.setAllTime(allTime);
    }

    public OnCommonItemClickListener getOnPicClickListener() {
        return onPicClickListener;
    }

    public OnCommonItemClickListener getOnVideoClickListener() {
        return onVideoClickListener;
    }

    /**
     * Replaces the picture listener. Passing null disables the forwarding that ChatAdapter's click
     * handlers perform.
     */
    public void setOnPicClickListener(OnCommonItemClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }

    public void setOnVideoClickListener(OnCommonItemClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnVoiceClickListener(OnCommonItemClickListener onVoiceClickListener) {
        this.onVoiceClickListener = onVoiceClickListener;
    }
}
