/*
 * Shows the user's chosen LocalMedia items as rounded thumbnails in a RecyclerView grid. While
 * fewer than selectMax items are chosen, an extra "add" cell follows the last picture. Tapping
 * that cell calls onAddPicClick. Tapping a picture's delete area removes it from the backing list
 * and then calls onDelPicClick. setList stores the caller's list reference itself, so deletions
 * change the caller's list too. setList does not notify the adapter, so the caller must refresh it
 * after replacing the list.
 */
package com.dornebex.mua.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.dynamic.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddGridImageAdapter extends RecyclerView.Adapter<AddGridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;

    private Context context;
    /**
     * Largest number of pictures before the add cell is dropped from the grid; the default is 9
     * and setSelectMax can change it.
     */
    private int selectMax = 9;

    public AddGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The add cell is the slot just past the last picture. With 3 pictures, position 3 is the add
     * cell and positions 0 to 2 are pictures. The ternary yields list.size() in both branches.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public AddGridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.add_dynamic_image, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // One extra cell is added for the add button only while there is room for more. With
        // selectMax 9 and 4 pictures the count is 5; with 9 pictures it is 9, and no add cell is
        // shown.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            GlideUtils.roundImage(viewHolder.mImg, "", R.drawable.dynamic_addimg, R.drawable.dynamic_addimg);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择图片
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE hides the delete control on the add cell while keeping
            // its space in the layout.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time,
                    // because earlier deletions shift the positions of later holders.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界异常
                    if (index != -1) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds every cell from the removed index onward so their delete
                        // handlers and thumbnails match the shifted list.
                        notifyItemRangeChanged(index, list.size());
                        //删除图片
                        mOnAddPicClickListener.onDelPicClick();
                    }
                }
            });
            LocalMedia media = list.get(position);
            String path;
            // Picks which file to show. A cropped-only item uses the crop path. A compressed item,
            // whether cropped or not, uses the compressed path. Anything else uses the original
            // path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Logs the compressed file size in KB (bytes / 1024, integer division) and the
            // available paths, for diagnostics only.
            if (media.isCompressed()){
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            GlideUtils.roundImage(viewHolder.mImg, path, R.drawable.dynamic_addimg, R.drawable.dynamic_addimg);
            // The click handler is attached only if a listener was set before this bind; a
            // listener set later takes effect only when cells are rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    /**
     * Holds the thumbnail view, the delete area and a duration text view for one grid cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Callbacks to the host: one for tapping the add cell, one after a picture has been removed
     * from the list.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
        void onDelPicClick();
    }
}
