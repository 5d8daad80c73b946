/*
 * Fills the video row for each preview entry: it sets the binding variable, queues the entry's
 * video for preloading, loads the cover into the player's thumbnail, and shows or hides fields by
 * the type given at construction. Taps on the friend, like, head and snapchat parts go to
 * listeners installed through the setters, together with the position the row had when bound. Each
 * bound binding is stored under its item so callers can reach the row showing an item later.
 */
package com.cyvero.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.PreviewBodyBean;
import com.cyvero.common.databinding.ItemPreviewVideoBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.video.cache.PreloadManager;
import com.cyvero.common.view.FriendStatusView;

import java.util.LinkedHashMap;

/**
 * 预览视频列表(未认证用户看的精选视频)，与 ShowVideoAdapter 同样的条目，数据是 PreviewBodyBean
 */
public class PreviewVideoAdapter extends BaseBindingAdapter<PreviewBodyBean, ItemPreviewVideoBinding> {
    private OnCommonItemClickListener onAddSnapClickListener;
    private OnCommonItemClickListener onFriendClickListener;
    private OnCommonItemClickListener onChatClickListener;
    private OnCommonItemClickListener onHeadClickListener;

    /**
     * Keyed by item, so lookups depend on PreviewBodyBean's equals and hashCode; each bind
     * replaces the binding stored for an equal item.
     */
    private LinkedHashMap<PreviewBodyBean, ItemPreviewVideoBinding> mBindingHash = new LinkedHashMap<PreviewBodyBean, ItemPreviewVideoBinding>();
    /**
     * 0 shows the city and hides gender and country; any other value does the reverse.
     */
    private final int type;

    public PreviewVideoAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_preview_video;
    }

    @Override
    protected void onBindItem(ItemPreviewVideoBinding binding, PreviewBodyBean item, int pos) {
        binding.setData(item);
        // Applies the bound values now rather than on the next frame, so the row is complete
        // before the code below changes it.
        binding.executePendingBindings();

        // The preload is keyed by the video url and this position.
        PreloadManager.getInstance(context).addPreloadTask(item.getCertVideoUrl(), pos);
        //封面
        ImageView thumb = binding.tiktokView.findViewById(R.id.iv_thumb);
        GlideUtil.loadImageNoDefault(context, item.getCertVideoCoverUrl(), thumb);
        //性别
        switch (item.getGender()) {
            case 0:
                binding.tvSex.setText(context.getString(R.string.main_male));
                break;
            case 1:
                binding.tvSex.setText(context.getString(R.string.main_female));
                break;
        }
        //Bio
        if (item.getProfile() != null && item.getProfile().length() > 0) {
            binding.tvBio.setVisibility(View.VISIBLE);
        } else {
            binding.tvBio.setVisibility(View.GONE);
        }
        //城市
        if (type == 0) {
            binding.tvSex.setVisibility(View.GONE);
            binding.llCountry.setVisibility(View.GONE);
            binding.tvCity.setVisibility(View.VISIBLE);
        } else {
            binding.tvSex.setVisibility(View.VISIBLE);
            binding.llCountry.setVisibility(View.VISIBLE);
            binding.tvCity.setVisibility(View.GONE);
        }
        // The distance is hidden in every case.
        binding.tvDistance.setVisibility(View.GONE);
        // pos is captured at bind time, so listeners receive the position the row had when it was
        // last bound.
        binding.friendView.setOnClickListener(v -> {
            if (onFriendClickListener != null) {
                onFriendClickListener.onClick(v, pos);
            }
        });
        // The like view reports to the chat listener.
        binding.postLikeView.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (onChatClickListener != null) {
                    onChatClickListener.onClick(v, pos);
                }
            }
        });
        binding.ivHead.setOnClickListener(v -> {
            if (onHeadClickListener != null) {
                onHeadClickListener.onClick(v, pos);
            }
        });
        binding.clSnapchat.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                // Without a snap id the tap is ignored entirely, base click handling included.
                if (item.isExistenceSnapId()) {
                    super.onClick(v);
                    if (onAddSnapClickListener != null) {
                        onAddSnapClickListener.onClick(v, pos);
                    }
                }
            }
        });
        binding.clSnapchat.setShowStyle(item.isExistenceSnapId());

        // The bar background also depends on whether a snap id exists.
        binding.llControlBar.setBackgroundResource(item.isExistenceSnapId() ? R.mipmap.bg_video_control_bar : R.mipmap.bg_video_control_mid_bar);
        //预览时还不是好友
        binding.friendView.setShowStyle(FriendStatusView.FriendStatus.FRIEND_STATUS_NOT.ordinal());
        KLog.d("PreviewVideoAdapter", pos + "封面" + item.getCertVideoCoverUrl());
        KLog.d("PreviewVideoAdapter", pos + "视频" + item.getCertVideoUrl());
        mBindingHash.put(item, binding);
    }

    public ItemPreviewVideoBinding getItemBindDing(PreviewBodyBean item) {
        // Gives null for an item that was never bound.
        return mBindingHash.get(item);
    }

    public void setOnAddSnapClickListener(OnCommonItemClickListener onAddSnapClickListener) {
        this.onAddSnapClickListener = onAddSnapClickListener;
    }

    public void setOnChatClickListener(OnCommonItemClickListener onChatClickListener) {
        this.onChatClickListener = onChatClickListener;
    }

    public void setOnFriendClickListener(OnCommonItemClickListener onFriendClickListener) {
        this.onFriendClickListener = onFriendClickListener;
    }

    public void setOnHeadClickListener(OnCommonItemClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }
}
