/*
 * Binds a list of image URLs to rows, each an ImageView that GlideUtils loads. Type 1 sets each
 * image's height to its layout width minus 80. A listener set before binding receives the tapped
 * ImageView and its position.
 */
package com.dornebex.mua.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.impl.StaggeredGridLisetner;

import java.util.List;

/**
 * <pre>
 *     desc   : 图片列表
 * </pre>
 */
public class StaggeredGridAdapter extends RecyclerView.Adapter<StaggeredGridAdapter.ImgViewHolder> {


    private Context mContext;
    /**
     * Must be non-null because getItemCount reads its size; setData replaces it without calling
     * any notify method.
     */
    private List<String> picList;
    private StaggeredGridLisetner staggeredGridLisetner = null;
    private int mType;
    /**
     * Holds the params of the image bound most recently and is used only inside onBindViewHolder.
     */
    private ViewGroup.LayoutParams layoutParams;

    public StaggeredGridAdapter(Context context, List<String> picList, int type) {
        mContext = context;
        this.picList = picList;
        mType = type;
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, final int position) {
        ImageView imageView = holder.image;
        if(mType ==1){
            layoutParams = imageView.getLayoutParams();
            imageView.setLayoutParams(layoutParams);
                // E.g. a layout width of 300 px gives a height of 220 px; the width comes from the
                // params the item layout was inflated with.
                layoutParams.height = layoutParams.width-80;
            imageView.setLayoutParams(layoutParams);
        }
        GlideUtils.loadImage(imageView, picList.get(position));

        // The listener is checked at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again.
        if (staggeredGridLisetner != null) {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row had when it was bound.
                    staggeredGridLisetner.onItemClick(holder.image, position);
                }
            });
        }
    }

    @Override
    public StaggeredGridAdapter.ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's XML layout attributes are not turned into
        // params; RecyclerView supplies default ones when it adds the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic, null);
        ImgViewHolder imgViewHolder = new ImgViewHolder(view);

        return imgViewHolder;
    }

    public void setData(List<String> picList){
        this.picList = picList;
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImgViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain an ImageView with id pic.
            image = itemView.findViewById(R.id.pic);
        }
    }

    public void setOnItemClickListener(StaggeredGridLisetner staggeredGridLisetner) {
        this.staggeredGridLisetner = staggeredGridLisetner;
    }
}
