/*
 * Shows nearby users as rows alternating between a light and a dark style. After setCanMove(true)
 * it loops them endlessly by reporting Integer.MAX_VALUE items and wrapping each position with a
 * modulo. getLineWidth estimates, in dp, whether the combined width of all entries exceeds the
 * screen width. Row taps reach an optional listener through the position tag set at bind time.
 */
package com.cyvero.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.main.R;

import java.util.List;

public class NearLampAdapter extends RecyclerView.Adapter<NearLampAdapter.ViewHolder> implements View.OnClickListener {

    private List<NearBodyBean> datas;
    /**
     * Base width in dp for each entry before its name length is added.
     */
    int initWidth = 80;
    private Context context;
    private boolean isCanMove;

    public NearLampAdapter(Context mContext, List<NearBodyBean> mDatas) {
        context = mContext;
        datas = mDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_near_anim, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter-wide handler serves every row; the position is read from the row's tag at
        // tap time.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Prevents a division by zero in the modulo when the list is empty but looping still
        // reports MAX_VALUE rows.
        if (datas.size() == 0) {
            return;
        }

        // e.g. with 5 users, adapter position 12 shows user 2.
        int realPosition = i % datas.size();
        // The style alternates by adapter position, not by user, so with an odd user count and
        // looping on, the same user can appear in both styles.
        int index = i % 2 == 0 ? 0 : 1;
        viewHolder.clBar.setBackgroundResource(index == 0 ? R.drawable.shape_btn_white_r25 : R.drawable.shape_bg_white_30_r25);
        viewHolder.mName.setTextColor(index == 0 ? context.getColor(R.color.black) : context.getColor(R.color.white));
        GlideUtil.loadCacheHeadImg(context, datas.get(realPosition).getPortrait(), viewHolder.img, Priority.NORMAL);
        viewHolder.mName.setText(datas.get(realPosition).getNickName());
        // Stores the raw adapter position, which onClick passes on unchanged.
        viewHolder.itemView.setTag(i);
    }


    @Override
    public int getItemCount() {
        // setCanMove does not notify the adapter itself, so a change shows after the next notify,
        // such as the one in setData.
        return isCanMove ? Integer.MAX_VALUE : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView mName;
        LinearLayout clBar;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.iv_head);
            mName = view.findViewById(R.id.tv_user_name);
            clBar = view.findViewById(R.id.cl_bar);
        }
    }

    /**
     * Each entry counts 80 plus 9 per name character; e.g. names "Ann" and "Bobby" give 107 + 125
     * = 232, and the result is true when the screen width in dp is smaller than that.
     */
    public boolean getLineWidth() {
        int totalWidth = 0;
        for (int i = 0; i < datas.size(); i++) {
            totalWidth += initWidth + datas.get(i).getNickName().length() * 9;
        }
        return DpUtils.Px2Dp(context, DpUtils.getScreenWidth(context)) < totalWidth;
    }

    @Override
    public void onClick(View v) {
        if (null != onItemClickListener) {
            // Taps are ignored while no listener is set.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<NearBodyBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    public void setCanMove(boolean canMove) {
        isCanMove = canMove;
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
