/*
 * Holds one chapter cell in the download list. bind styles the cell from the chapter's flags and
 * remembers the chapter, and a click anywhere on the row forwards that remembered chapter to the
 * listener. Because onClick reads the field set by bind, bind must run before the row can be
 * clicked.
 */
package com.privevik.mvp.ui.adapter.comic.download;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tvChapter)
    TextView tvChapter;

    private ComicRepo.Chapter chapter;
    private DownloadAdapter.OnChapterSelectedListener listener;
    private Context context;
    View itemView;

    public ViewHolder(DownloadAdapter.OnChapterSelectedListener listener, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.listener = listener;
        // ButterKnife.bind fills tvChapter through ViewHolder_ViewBinding, and it must run before
        // bind reads tvChapter.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        context = itemView.getContext();
    }

    public void bind(ComicRepo.Chapter chapter) {
        this.chapter = chapter;
        int bgRes, txtColorRes;
        // The downloaded flag takes precedence over selected: a chapter that is both downloaded
        // and selected still gets the done background and its text color.
        if (chapter.downloaded) {
            bgRes = R.drawable.bg_download_done;
            txtColorRes = R.color.txt_black_50_1f;
        } else {
            if (chapter.selected) {
                bgRes = R.drawable.bg_download_selected;
                txtColorRes = R.color.white;
            } else {
                bgRes = R.drawable.bg_download_unselect;
                txtColorRes = R.color.download_txt_unselect;
            }
        }
        // Formats the chapter id into the label string resource.
        tvChapter.setText(context.getString(R.string.STRID_download_eps, chapter.chapterId));
        tvChapter.setBackgroundResource(bgRes);
        // ContextCompat.getColor turns the resource id into a color int. Passing the id directly
        // to setTextColor would be read as a color value.
        tvChapter.setTextColor(androidx.core.content.ContextCompat.getColor(context, txtColorRes));
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (chapter.downloaded) {
            return; //已经下载
        }

        listener.onChapterSelected(chapter);
    }
}
