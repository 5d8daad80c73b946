/*
 * Controls a feed player without inflating a layout of its own (layout id 0) and never stops
 * playback for a mobile-data warning. Added control components draw the whole interface.
 */
package com.cyvero.common.util.video;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 抖音式列表的播放控制器：本身没有界面，界面由加入的 TikTokView 等控制组件负责
 * (addControlComponent(tikTokView, true))。
 */
public class TikTokController extends BaseVideoController
{
    public TikTokController(@NonNull Context context)
    {
        super(context);
    }

    @Override
    protected int getLayoutId()
    {
        return 0;
    }

    /**
     * 列表里没有移动网络提示组件，不拦截播放
     */
    @Override
    public boolean showNetWarning()
    {
        return false;
    }
}
