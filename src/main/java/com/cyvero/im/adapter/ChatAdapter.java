/*
 * Binds each ChatMessage into the single item_chat row layout. A message is shown on the "mine"
 * side when its sender equals the logged-in user, and on the other side otherwise. A child view is
 * built per message type: plain text or a link card, voice, picture, video, two image-like types,
 * a full-width common view, and a say-hi view. Rows are recycled, so every bind first clears the
 * containers and resets visibility before the type switch adds new content. Clicks on child views
 * are forwarded with the bound position to the three public listeners. Link messages show a cached
 * card when it is fresh enough. Otherwise the page is fetched with Jsoup on a worker thread, and
 * after 3 seconds the row falls back to plain text if nothing has been cached.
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
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.util.APKVersionInfoUtils;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ThreadUtil;
import com.cyvero.common.view.ImVoicePlayView;
import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.im.R;
import com.cyvero.im.databinding.ItemChatBinding;
import com.cyvero.im.views.CommonChatView;
import com.cyvero.im.views.ImUrlView;
import com.cyvero.im.views.PicView;
import com.cyvero.im.views.SayHiView;
import com.cyvero.im.views.VideoView;

import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ChatAdapter extends BaseBindingAdapter<ChatMessage, ItemChatBinding> {
    /**
     * Conversation key passed to AppData when storing and reading link-preview cards.
     */
    private final String chatUserId;
    /**
     * Supplies the other party's portrait. When it is null, their avatar is not loaded.
     */
    private final UserInfo mUserInfo;

    public ChatAdapter( Context context,String chatUserId, UserInfo userInfo) {
        super(context);
        this.chatUserId =chatUserId;
        this.mUserInfo = userInfo;
    }

    /**
     * Public and also settable through the setters. A null listener means that kind of click is
     * ignored.
     */
    public OnCommonItemClickListener onPicClickListener;
    public OnCommonItemClickListener onVideoClickListener;
    public OnCommonItemClickListener onVoiceClickListener;

    @Override
    public long getItemId(int position) {
        // The id is the message's sent time, so two messages sent at the same time get the same
        // id.
        return getItems().get(position).getSentTime();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Every view type uses item_chat. Per-type differences are built at bind time in
        // initTalkMessage.
        return R.layout.item_chat;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void onBindItem(ItemChatBinding binding, ChatMessage item, int position) {
        // Objects.equals tolerates a null sender, which counts as not mine.
        initTalkMessage(item, binding, Objects.equals(item.getSenderUserId(), AppData.getUserInfo().getUserId())
                ,position);
        // The service account is checked first and always gets the fixed logo in the other side's
        // head view.
        if (item.senderUserId != null && item.senderUserId.equals(AppConfig.im_sever_id)) {
            binding.ivHead.setImageResource(R.drawable.ic_kefu_logo);
        } else if (item.senderUserId != null && Objects.equals(item.senderUserId, AppData.getUserInfo().getUserId())) {
            // The own avatar is loaded only when the content and the current user's portrait are
            // both non-null.
            if (item.getContent() != null && AppData.getUserInfo() != null && AppData.getUserInfo().getPortrait() != null) {
                GlideUtil.loadCacheHeadImg(context, AppData.getUserInfo().getPortrait(), binding.ivMineHead, true);
            }
        } else if (item.getContent() != null && mUserInfo != null && mUserInfo.getPortrait() != null) {
            GlideUtil.loadCacheHeadImg(context, mUserInfo.getPortrait(), binding.ivHead,true);
        }
    }

    private void initTalkMessage(ChatMessage model, ItemChatBinding binding, boolean mineShow,int position) {
        // Clearing all three containers and their backgrounds first stops views from a previously
        // bound message from staying in a recycled row.
        binding.fmMineChat.removeAllViews();
        binding.fmChat.removeAllViews();
        binding.fmCommon.removeAllViews();
        binding.fmChat.setBackground(null);
        binding.fmMineChat.setBackground(null);
        binding.clChat.setVisibility(mineShow ? View.GONE:View.VISIBLE);
        binding.clMine.setVisibility(mineShow ? View.VISIBLE:View.GONE);
        binding.tvMineContent.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        // Arrow cases do not fall through. A type outside 0 to 7 leaves the row with empty
        // containers and both text views hidden.
        switch (model.type) {
            case 0 -> {
                String textMessageContent = model.content;
                // A URL becomes a card inside the side's frame. Any other text goes into that
                // side's TextView.
                if (StringUtil.isUrl(textMessageContent)) {
                    initUrlView(binding, mineShow, mineShow ? binding.fmMineChat : binding.fmChat, textMessageContent);
                } else {
                    initTextView(binding, mineShow ? binding.tvMineContent : binding.tvContent, textMessageContent);
                }
            }
            case 1 -> {
                ImVoicePlayView voicePlayView = new ImVoicePlayView(context);
                // Voice is the only type that gets a bubble background. The other types rely on
                // the reset above and have none.
                if (mineShow) {
                    binding.fmMineChat.addView(voicePlayView);
                    binding.fmMineChat.setBackgroundResource(R.drawable.shape_bg_chat_mine);
                } else {
                    binding.fmChat.addView(voicePlayView);
                    binding.fmChat.setBackgroundResource(R.drawable.shape_bg_chat_other);
                }
                voicePlayView.setViewState(mineShow);
                // The position reported on click is the one captured when the row was bound.
                voicePlayView.setOnClickListener(new OnCommonClickListener() {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                        if (onVoiceClickListener != null)
                            onVoiceClickListener.onClick(voicePlayView, position);
                    }
                });
                // The message duration is shown as the player's total time.
                initVoiceView(voicePlayView, model.getDuration());
            }
            case 2 -> {
                PicView picView = new PicView(context);
                picView.setVisibility(View.VISIBLE);
                if (mineShow) {
                    binding.fmMineChat.addView(picView);
                } else {
                    binding.fmChat.addView(picView);
                }
                picView.setOnClickListener(new OnCommonClickListener() {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                        if (onPicClickListener != null)
                            onPicClickListener.onClick(picView, position);
                    }
                });
                // The picture is loaded from the message's local path.
                picView.showImage(model.localPath);
            }
            case 3 -> {
                VideoView videoView = new VideoView(context);
                if (mineShow) {
                    binding.fmMineChat.addView(videoView);
                } else {
                    binding.fmChat.addView(videoView);
                }
                videoView.setOnClickListener(new OnCommonClickListener() {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                        if (onVideoClickListener != null)
                            onVideoClickListener.onClick(videoView, position);
                    }
                });
                initVideoView(videoView, model.localPath);
            }
            // Types 4 and 5 are rendered the same way, as a PicView, and their clicks go to the
            // picture listener. Nothing is added when the local path is null.
            case 4, 5 ->{
                if(model.getLocalPath()!=null){
                    PicView gifView = new PicView(context);
                    gifView.setVisibility(View.VISIBLE);
                    if (mineShow) {
                        binding.fmMineChat.addView(gifView);
                    } else {
                        binding.fmChat.addView(gifView);
                    }
                    gifView.setOnClickListener(new OnCommonClickListener() {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                            if (onPicClickListener != null)
                                onPicClickListener.onClick(gifView, position);
                        }
                    });
                    gifView.showImage(model.getLocalPath());
                }
            }
            case 6 -> {
                // Type 6 hides both side layouts and shows its content full width in fmCommon
                // instead.
                binding.fmCommon.setVisibility(View.VISIBLE);
                binding.clChat.setVisibility(View.GONE);
                binding.clMine.setVisibility(View.GONE);
                CommonChatView commenChatView = new CommonChatView(context);
                binding.fmCommon.addView(commenChatView);
                try {
                    commenChatView.setContent(model.content);
                }catch (Exception e){
                    commenChatView.setContent(model.content);
                }
            }
            case 7 -> {
                // Say-hi needs non-null content but displays the sender's nickname. Its clicks
                // also go to the picture listener.
                if(model.content!=null) {
                    SayHiView gifView = new SayHiView(context);
                    gifView.setVisibility(View.VISIBLE);
                    if (mineShow) {
                        binding.fmMineChat.addView(gifView);
                    } else {
                        binding.fmChat.addView(gifView);
                    }
                    gifView.setOnClickListener(new OnCommonClickListener() {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                            if (onPicClickListener != null)
                                onPicClickListener.onClick(gifView, position);
                        }
                    });
                    gifView.showSayHi(mineShow, model.nickname);
                }
            }
        }
    }

    private void initPicView(RelativeLayout picLayout, RoundAngleImageView imageView, String textPic) {
        if (picLayout == null) {
            return;
        }
        picLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Null-safe wrapper that shows the preview image for the given path.
     */
    private void initVideoView(VideoView videoView, String imagePath) {
        if (videoView == null) {
            return;
        }
        videoView.showImage(imagePath);
    }

    /**
     * The link is first shown as a card holding only the URL, so the row is never empty while the
     * preview is being loaded.
     */
    private void initUrlView(ItemChatBinding binding,boolean mineShow, FrameLayout urlLayout, final String textMessageContent) {
        if (urlLayout == null) {
            return;
        }
        ImUrlView urlView = new ImUrlView(context);
        urlView.setVisibility(View.VISIBLE);
        urlLayout.addView(urlView);
        UrlBean bean = new UrlBean();
        bean.setLink(textMessageContent);
        urlView.showCard(bean);
        urlView.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // Tapping the card opens the link itself, whether or not a preview was fetched.
                APKVersionInfoUtils.launchAppUrl(context, textMessageContent);
            }
        });
        UrlBean urlData = AppData.getUrlData(chatUserId,textMessageContent);
        // The cache is used only while it is younger than urlUpdateTime. For example, with a limit
        // of 60000 and a card created 20000 ms ago, 20000 < 60000, so the cached card is shown and
        // no fetch starts.
        if (urlData != null&&(System.currentTimeMillis()-urlData.getCreateTime())< AppConfig.UserConfig.urlUpdateTime) {
            urlView.showCard(urlData);
            return;
        }

        // If, 3000 ms later, the cache is still empty and the card is still inside urlLayout, the
        // row switches to plain text. The parent check skips rows that have since been rebound,
        // because rebinding removed this card.
        ThreadUtil.runOnUIThread(() -> {
            UrlBean urlBean = AppData.getUrlData(chatUserId,textMessageContent);
            // When the fetch finishes within 3 seconds, the cache is already filled here, so the
            // card stays.
            if (urlBean != null || urlView.getParent() != urlLayout) {
                return;
            }
            // initTextView empties both side frames, which removes the card before the text is
            // shown.
            initTextView(binding, mineShow ? binding.tvMineContent : binding.tvContent, textMessageContent);
        }, 3000);

        // The network fetch runs off the UI thread. On success the result is cached for this
        // conversation, and the card is updated back on the UI thread. On failure the error is
        // only printed, and the 3-second fallback decides what is shown.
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
     * Both frames are emptied because the text replaces any card or media view that was added for
     * this row.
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
     * Null-safe. Makes the player visible and sets its total time.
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
