/*
 * Shows a video message as a still cover image: the constructor inflates the video layout and
 * keeps its rounded image view, and showImage passes the video path to GlideUtil to draw into that
 * view.
 */
package com.cyvero.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.im.R;

public class VideoView extends RelativeLayout {
    private final Context mContext;
    private RoundAngleImageView ivBg;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(this.mContext, R.layout.item_chat_video, this);
        init(attrs);
    }

    //初始化
    private void init(AttributeSet attrs) {
        ivBg = findViewById(R.id.iv_video);
    }
    /**
     * 显示视频封面图片
     */
    public void showImage(String videoPath) {
        // This is the same GlideUtil call the picture view makes, at high priority; which image is
        // drawn from the path is left to GlideUtil.
        GlideUtil.loadFileUrlHeadImg(mContext, videoPath, ivBg, Priority.HIGH);
    }
}
