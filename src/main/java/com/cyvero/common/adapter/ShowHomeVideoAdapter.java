/*
 * Binds NearBodyBean entries into item_post_video rows for a vertical video list, where each row
 * is either an ad slot or a profile card. A profile card queues its video with PreloadManager
 * under the row position, loads the cover, and fills in the profile fields. It also wires four
 * click callbacks that report the row position to listeners set from outside. Every bound binding
 * is recorded in a map keyed by its item, which getItemBindDing and setVisibility use later to
 * reach a row's views. The constructor's type picks the distance layout for 0 and the
 * sex-and-country layout for any other value.
 */
package com.cyvero.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.databinding.ItemPostVideoBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.video.cache.PreloadManager;
import com.cyvero.common.view.FriendStatusView;

import java.util.LinkedHashMap;

public class ShowHomeVideoAdapter extends BaseBindingAdapter<NearBodyBean, ItemPostVideoBinding> {
    /**
     * These callbacks are read when a click happens, so they may be set before or after rows are
     * bound; if one is null, that click does nothing.
     */
    private OnCommonItemClickListener onAddSnapClickListener;
    private OnCommonItemClickListener onFriendClickListener;
    private OnCommonItemClickListener onChatClickListener;
    private OnCommonItemClickListener onHeadClickListener;

    /**
     * Holds the binding from each item's latest bind; put replaces the entry for an equal item, so
     * a lookup returns the most recent binding.
     */
    private LinkedHashMap<NearBodyBean, ItemPostVideoBinding> mBindingHash = new LinkedHashMap<NearBodyBean, ItemPostVideoBinding>();
    /**
     * 0 selects city and distance; any other value selects sex and country, fixed for the
     * adapter's lifetime.
     */
    private final int type;

    public ShowHomeVideoAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_post_video;
    }

    /**
     * Data binding is applied and flushed first, so the manual view changes below are made
     * afterwards and are the values left on screen.
     */
    @Override
    protected void onBindItem(ItemPostVideoBinding binding, NearBodyBean item, int pos) {
        binding.setData(item);
        binding.executePendingBindings();
        // Ad rows clear the player container and hide the touch layer; profile rows clear the ad
        // container instead, so a recycled view never keeps the other kind's content.
        if (!item.isAds()) {
            binding.fmAdVideo.removeAllViews();
            binding.clTouch.setVisibility(View.VISIBLE);
            PreloadManager.getInstance(context).addPreloadTask(item.getCertVideoUrl(), pos);
            //封面
            ImageView thumb = binding.tiktokView.findViewById(R.id.iv_thumb);
            // The cover is drawn into iv_thumb, which is found inside tiktokView rather than on
            // the binding itself.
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
                // The bio is shown only for a non-null, non-empty profile; an empty string hides
                // it just as null does.
                binding.tvBio.setVisibility(View.VISIBLE);
            } else {
                binding.tvBio.setVisibility(View.GONE);
            }
            //城市与距离
            if (type == 0) {
                // Example for type 0: tvCity and tvDistance are visible with the text from
                // getRange(), and tvSex and llCountry are gone. Type 1 gives the reverse and sets
                // no distance text.
                binding.tvSex.setVisibility(View.GONE);
                binding.llCountry.setVisibility(View.GONE);
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvDistance.setVisibility(View.VISIBLE);
                binding.tvDistance.setText(item.getRange());
            } else {
                binding.tvSex.setVisibility(View.VISIBLE);
                binding.llCountry.setVisibility(View.VISIBLE);
                binding.tvCity.setVisibility(View.GONE);
                binding.tvDistance.setVisibility(View.GONE);
            }
            // Each listener captures pos from this bind, so the reported position is the bind-time
            // one; a rebind replaces the listener with a fresh position.
            binding.friendView.setOnClickListener(v -> {
                if (onFriendClickListener != null) {
                    onFriendClickListener.onClick(v, pos);
                }
            });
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
            // Clicks here pass on, base handling included, only when the item has a snap id;
            // otherwise the tap is ignored entirely.
            binding.clSnapchat.setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isExistenceSnapId()) {
                        super.onClick(v);
                        if (onAddSnapClickListener != null) {
                            onAddSnapClickListener.onClick(v, pos);
                        }
                    }
                }
            });
            binding.clSnapchat.setShowStyle(item.isExistenceSnapId());
            // Friends get the chat style and everyone else the not-friend style, passed to the
            // view as the enum ordinal.
            binding.friendView.setShowStyle(item.isFriend() ? FriendStatusView.FriendStatus.FRIEND_STATUS_CHAT.ordinal() : FriendStatusView.FriendStatus.FRIEND_STATUS_NOT.ordinal());
            KLog.d("ShowVideoAdapter", pos + "封面" + item.getCertVideoCoverUrl());
            KLog.d("ShowVideoAdapter", pos + "视频" + item.getCertVideoUrl());
        } else {
            binding.playerContainer.removeAllViews();
            binding.clTouch.setVisibility(View.GONE);
        }

        // Runs for ad and profile rows alike: bg_video_control_bar with a snap id,
        // bg_video_control_mid_bar without.
        binding.llControlBar.setBackgroundResource(item.isExistenceSnapId() ? R.mipmap.bg_video_control_bar : R.mipmap.bg_video_control_mid_bar);
        // Recorded after all view setup, so a lookup through getItemBindDing sees a fully bound
        // row.
        mBindingHash.put(item, binding);
    }

    /**
     * Returns null for an item this adapter has not bound.
     */
    public ItemPostVideoBinding getItemBindDing(NearBodyBean item) {
        return mBindingHash.get(item);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.getLayoutPosition();
    }

    /**
     * The item must have been bound first, since the binding comes from the map. Showing restores
     * clBar to full width and wrapped height; hiding marks it GONE and zeroes both sizes. The
     * changed params are then set again so the layout picks them up.
     */
    public void setVisibility(NearBodyBean item, boolean show) {
        ItemPostVideoBinding binding = getItemBindDing(item);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.clBar.getLayoutParams();
        if (show) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            binding.clBar.setVisibility(View.VISIBLE);
        } else {
            binding.clBar.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        binding.clBar.setLayoutParams(layoutParams);
    }

    public OnCommonItemClickListener getOnAddSnapClickListener() {
        return onAddSnapClickListener;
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
