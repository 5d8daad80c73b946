/*
 * Renders chat list rows and, for plain-text messages whose content is a URL, replaces the shown
 * text with a page title. The title comes from AppData's cache when that entry is fresh enough,
 * and otherwise is fetched with Jsoup on a worker thread. The row whose chat id equals
 * AppConfig.im_sever_id is drawn as the app's own conversation, with a fixed name, logo and
 * fallback text. A long press on any row is passed to one optional listener with the row position.
 */
package com.cyvero.main.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.common.UrlBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ThreadUtil;
import com.cyvero.common.util.TimeUtils;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemChatViewBinding;

import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MsgListAdapter extends BaseBindingAdapter<ChatMsgBean, ItemChatViewBinding> {

    public OnItemClickListener onLookClickLongListener;

    public MsgListAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_chat_view;
    }

    @Override
    protected void onBindItem(ItemChatViewBinding binding, ChatMsgBean data, int pos) {

        // The flag is recomputed on every bind, so it follows the current im_sever_id rather than
        // any stored value.
        data.setCommon(Objects.equals(data.getChatId(), AppConfig.im_sever_id));

        if (data.isCommon()) {
            binding.setData(data);
            binding.executePendingBindings();
            binding.tvName.setText(context.getString(R.string.app_name));
            // Null or empty content falls back to the com_to_oops string.
            if (null != data.getContent() && data.getContent().length() > 0) {
                binding.tvContent.setText(data.getContent());
            } else {
                binding.tvContent.setText(R.string.com_to_oops);
            }
            binding.tvContent.setTextColor(context.getColor(R.color.white));
            binding.ivImTeam.setVisibility(View.VISIBLE);
            binding.ivHead.loadHeadResource(R.drawable.ic_logo);
        } else {
            // Only type 0 messages are checked for a URL.
            if (data.getType() == 0 && StringUtil.isUrl(data.getContent())) {
                UrlBean urlData = AppData.getUrlData(data.getChatId(), data.getContent());
                // A cache hit needs a non-zero createTime and an age below urlUpdateTime; e.g.
                // with urlUpdateTime at 60000 ms, an entry stored 30 s ago is used and one stored
                // 90 s ago triggers a new fetch.
                if (null != urlData && urlData.getCreateTime() != 0 && System.currentTimeMillis() - urlData.getCreateTime() < AppConfig.UserConfig.urlUpdateTime) {
                    // Overwriting the content with the title means later binds of this same object
                    // no longer see a URL and skip the lookup.
                    data.setContent(urlData.getName());
                    binding.tvContent.setText(urlData.getName());
                } else {
                    // Scheduled with a delay of 3000 through ThreadUtil: if there is still no
                    // cached entry by then and the row still holds this message, the raw content
                    // is shown.
                    ThreadUtil.runOnUIThread(() -> {
                        UrlBean dataInfo = AppData.getUrlData(data.getChatId(), data.getContent());
                        if (null == dataInfo && binding.getData() == data) {
                            binding.tvContent.setText(data.getContent());
                        }
                    }, 3000);
                    ThreadUtil.runInThread(() -> {
                        try {
                            // The network fetch runs off the UI thread; any exception is only
                            // printed and leaves the content as it was.
                            Document doc = Jsoup.connect(data.getContent()).get();
                            UrlBean htmlInfo = StringUtil.getHtmlInfo(doc, data.getContent());
                            // The result is cached under the chat id before the UI update, so
                            // later binds of the same URL can use it.
                            AppData.addUrlData(htmlInfo, data.getChatId());
                            ThreadUtil.runOnUiThread(() -> {
                                if (null != htmlInfo) {
                                    data.setContent(htmlInfo.getName());
                                    // The message object is updated even if the row was recycled,
                                    // but the text view changes only while the binding still holds
                                    // this message.
                                    if (binding.getData() == data) {
                                        binding.tvContent.setText(htmlInfo.getName());
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
            // For these rows, binding comes after the URL branch, so a cached title already
            // written into data is what the layout shows.
            binding.setData(data);
            binding.executePendingBindings();
            binding.ivHead.loadHead(data.getAvatar(), Priority.HIGH);
        }
        // A time of zero or below leaves tvTime as the layout set it.
        if (data.getTime() > 0) {
            binding.tvTime.setText(TimeUtils.converTime(data.getTime()));
        }
        binding.getRoot().setOnLongClickListener(v -> {
            if (null != onLookClickLongListener) {
                onLookClickLongListener.onClick(v, pos);
            }
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });

    }

    public void setOnLookClickLongListener(OnItemClickListener onLookClickLongListener) {
        this.onLookClickLongListener = onLookClickLongListener;
    }
}
