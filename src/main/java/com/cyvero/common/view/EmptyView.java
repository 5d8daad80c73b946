/*
 * Wraps an empty-state block in an already inflated screen, made of a container, an image and a
 * text view looked up by fixed ids. The constructors find these in an Activity or a root View, and
 * fill in the image and text when both exist. The other methods then show or hide the container
 * and adjust the text and the image's size, margins and padding, converting dp values through
 * DpUtils with the application context. Each method does nothing when the view it needs was not
 * found.
 */
package com.cyvero.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.util.DpUtils;

/**
 * 显示为空
 */
public class EmptyView {

    /**
     * Any of these can stay null if its id is absent from the searched hierarchy.
     */
    private ImageView imageView;
    private TextView textView;
    private RelativeLayout layoutEmpty;

    public EmptyView(Activity activity , int imgId, String text) {
        if (layoutEmpty == null) {
            layoutEmpty = activity.findViewById(R.id.layout_empty_data);
        }

        if (imageView == null) {
            imageView = activity.findViewById(R.id.iv_empty_bg_description);
        }

        if (this.textView == null) {
            this.textView = activity.findViewById(R.id.tv_empty_text_description);
        }

        // The image and text are filled only when both views exist, so a layout missing either one
        // gets neither.
        if (imageView != null && this.textView != null) {
            imageView = activity.findViewById(R.id.iv_empty_bg_description);
            this.textView = activity.findViewById(R.id.tv_empty_text_description);
            imageView.setImageResource(imgId);
            textView.setText(text);
        }
    }

    /**
     * Same as the first constructor, plus color, which is an ARGB value passed to setTextColor
     * rather than a resource id.
     */
    public EmptyView(Activity activity , int imgId, String text,int color) {
        if (layoutEmpty == null) {
            layoutEmpty = activity.findViewById(R.id.layout_empty_data);
        }

        if (imageView == null) {
            imageView = activity.findViewById(R.id.iv_empty_bg_description);
        }

        if (this.textView == null) {
            this.textView = activity.findViewById(R.id.tv_empty_text_description);
        }

        if (imageView != null && this.textView != null) {
            imageView = activity.findViewById(R.id.iv_empty_bg_description);
            this.textView = activity.findViewById(R.id.tv_empty_text_description);
            imageView.setImageResource(imgId);
            textView.setText(text);
            textView.setTextColor(color);
        }
    }


    /**
     * Searches below the given view, for empty-state blocks inside any inflated view rather than
     * an Activity.
     */
    public EmptyView(View activity , int imgId, String text) {
        if (layoutEmpty == null) {
            layoutEmpty = activity.findViewById(R.id.layout_empty_data);
        }

        if (imageView == null) {
            imageView = activity.findViewById(R.id.iv_empty_bg_description);
        }

        if (this.textView == null) {
            this.textView = activity.findViewById(R.id.tv_empty_text_description);
        }

        if (imageView != null && this.textView != null) {
            imageView = activity.findViewById(R.id.iv_empty_bg_description);
            this.textView = activity.findViewById(R.id.tv_empty_text_description);
            imageView.setImageResource(imgId);
            textView.setText(text);
        }
    }

    public void showEmptyView() {
        if (layoutEmpty != null) {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void hindEmptyView() {
        if (layoutEmpty != null) {
            // INVISIBLE keeps the block's space in the layout, unlike GONE.
            layoutEmpty.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * colorId is a resource id resolved through the given context; nothing happens when the
     * context is null.
     */
    public void setTextViewColor(Context context,int colorId){
        if(context!=null){
            if(textView!=null){
                textView.setTextColor(context.getResources().getColor(colorId));
            }
        }
    }

    public void setTextSize(int size){
        if(textView!=null){
            // TextView.setTextSize(float) treats the value as sp.
            textView.setTextSize(size);
        }
    }

    /**
     * Negative values (-1 or below) mean MATCH_PARENT, and 0 and above are dp. For example, (120,
     * -1) sets the width to 120 dp converted to pixels and the height to MATCH_PARENT.
     */
    public void setImageViewSize(int width_dp,int hight_dp){
        if(imageView!=null){
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if(params!=null){
                if(width_dp>-1){
                    params.width = DpUtils.Dp2Px(BaseApplication.getContext(),width_dp);
                }else{
                    params.width=ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if(hight_dp>-1){
                    params.height = DpUtils.Dp2Px(BaseApplication.getContext(),hight_dp);
                    imageView.setLayoutParams(params);
                }else{
                    params.height=ViewGroup.LayoutParams.MATCH_PARENT;
                }
                imageView.setLayoutParams(params);
            }
        }
    }

    public void setImageMaginSize(int top,int bottom,int left ,int right){
        if(imageView!=null){
            // The cast requires the image's parent to be a RelativeLayout; any other LayoutParams
            // type throws ClassCastException.
            RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) imageView.getLayoutParams(); //取控件imageView当前的布局参数
            if(linearParams!=null){
                linearParams.topMargin= DpUtils.Dp2Px(BaseApplication.getContext(),top);
                linearParams.bottomMargin= DpUtils.Dp2Px(BaseApplication.getContext(),bottom);
                linearParams.leftMargin= DpUtils.Dp2Px(BaseApplication.getContext(),left);
                linearParams.rightMargin= DpUtils.Dp2Px(BaseApplication.getContext(),right);
                imageView.setLayoutParams(linearParams);
            }
        }
    }

    /**
     * The arguments arrive in top, bottom, left, right order and are reordered into setPadding's
     * left, top, right, bottom.
     */
    public void setImagePaddingSize(int top,int bottom,int left ,int right){
        if(imageView!=null){
            imageView.setPadding(DpUtils.Dp2Px(BaseApplication.getContext(),left)
                                    ,DpUtils.Dp2Px(BaseApplication.getContext(),top)
                                    ,DpUtils.Dp2Px(BaseApplication.getContext(),right)
                                    ,DpUtils.Dp2Px(BaseApplication.getContext(),bottom));
        }
    }
}
