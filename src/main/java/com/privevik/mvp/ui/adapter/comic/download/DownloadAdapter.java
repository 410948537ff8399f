/*
 * Lists a comic's chapters as download choices. The adapter keeps the caller's chapter list and
 * listener, and passes the listener into every ViewHolder it creates, so a tap on a chapter that
 * is not yet downloaded reaches onChapterSelected. The adapter itself does not change any
 * selection state.
 */
package com.privevik.mvp.ui.adapter.comic.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<ViewHolder> {


    /**
     * Receives the chapter the user tapped. ViewHolder never calls it for chapters that are
     * already downloaded.
     */
    public interface OnChapterSelectedListener {
        void onChapterSelected(ComicRepo.Chapter chapter);
    }

    private List<ComicRepo.Chapter> chapters;
    private Context context;
    private OnChapterSelectedListener listener;

    public DownloadAdapter(Context context, List<ComicRepo.Chapter> chapters, OnChapterSelectedListener listener) {
        this.context = context;
        this.chapters = chapters;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(chapters.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(listener, LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
    }


}
