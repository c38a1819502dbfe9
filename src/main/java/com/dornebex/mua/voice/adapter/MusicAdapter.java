/*
 * Displays songs with name, singer, size in MB, formatted duration and an uploader label, and
 * reports a tapped row's position to a Listener. The list is held as passed in, so later changes
 * to it appear once the adapter is notified.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.stub.controller.MusicUtils;
import com.dornebex.mua.stub.model.Song;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemMusicListviewBinding;

import java.text.DecimalFormat;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {//继承并使用ViewHolder
    private Context context;

    private List<Song> list;
    private Listener listener;

    public MusicAdapter(Context context, List<Song> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // list must be non-null, since it is read directly.
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item ID.
        return i;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {//绑定操作

        viewHolder.binding.musicSong.setText(list.get(i).songName);
        viewHolder.binding.musicSinger.setText(list.get(i).singer);
        // The byte size is divided by 1024*1024. For example, 1572864 gives 1.5, which the
        // one-decimal format shows as "1.5M".
        float kiloByte = (float) list.get(i).size / (1024 * 1024);
        DecimalFormat df = new DecimalFormat("0.0");//（格式能够舍入的小数）；精度
        viewHolder.binding.musicSize.setText(df.format(kiloByte) + "M");
        String musicTime = MusicUtils.formatTime(list.get(i).duration);
        viewHolder.binding.musicDuration.setText(musicTime);
        // Every row shows the logged-in user's nickname as uploader rather than a value from the
        // Song.
        viewHolder.binding.musicUpUser.setText("上传者："+ UserUtils.getUser().getNickname());
        // The lambda captures the bound position i. setListener must be called before a tap
        // because listener is used without a null check.
        viewHolder.binding.llMusic.setOnClickListener(v -> listener.ClosePage(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_music_listview, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMusicListviewBinding binding;
        public ViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the already-inflated view.
            binding = ItemMusicListviewBinding.bind(view);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void ClosePage(int i);

    }
}
