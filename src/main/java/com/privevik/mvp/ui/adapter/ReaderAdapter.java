/*
 * Shows a comic reader as one vertical list: a header row, then the pages and chapter-end rows of
 * every loaded chapter in order, then a footer row. addChapter puts a chapter's items just before
 * the footer and records its title and size. getChapterIndex, getPageIndex, getChapterTitle and
 * getPositionInfo use those sizes to turn the position given to setCurrentPosition back into a
 * chapter and a page. Page rows load their image with Glide, and chapter-end rows show like,
 * share, notification and hot-comment views. The mark and update methods change chapter-end data
 * in place and then refresh the list.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.privevik.app.utils.AppUtils;
import com.privevik.app.utils.FormatUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ChapterEnd;
import com.privevik.mvp.model.entity.ComicChapterUrl;
import com.privevik.mvp.model.entity.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * items holds the two String markers added by addChapter alongside the chapter data, so rows are
 * told apart by list position and instanceof checks rather than by T.
 */
public class ReaderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items = new ArrayList<T>();
    private com.jess.arms.di.component.AppComponent imageLoader;
    private LayoutInflater inflater;
    private Context context;
    ReaderListener listener;

    /**
     * Set by setCurrentPosition and read by the chapter and page lookups; it starts at 0, which
     * maps to chapter 0.
     */
    private int currentPosition = 0;


    /**
     * One header and one footer row, matching the two marker strings that addChapter puts into an
     * empty list; isHeader and isFooter treat position 0 and the last position as those rows.
     */
    private int headerCount = 1;
    private int footerCount = 1;

    /**
     * Chapter number of the first loaded chapter, taken from chapterIndex when addChapter resets
     * the data; getPositionInfo adds it to the local chapter index.
     */
    private int chapterOffset = 0;

    //存放章节名称title
    private List<String> chapterTitles = new ArrayList<>();

    //用来存放每一话的页数, 下表为 章节index
    private List<Integer> chapterSizes = new ArrayList<>();

    /**
     * @param model   注入的后台数据
     */
    public ReaderAdapter(Context context, List<T> model, ReaderListener listener) {
        // The given list is kept as is, not copied, so addChapter and the mark methods also change
        // the list the caller passed in.
        this.inflater = LayoutInflater.from(context);
        this.items = model;
        this.context = context;
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);

        // Both bookkeeping lists start empty and gain one entry per addChapter call, so
        // chapterSizes.get(i) and chapterTitles.get(i) always describe the same chapter.
        chapterTitles = new ArrayList<>();
        chapterSizes = new ArrayList<>();
        this.listener = listener;
        com.jess.arms.http.imageloader.glide.u.a();
    }

    /**
     * position must be in range; List.get throws IndexOutOfBoundsException otherwise.
     */
    private boolean isChapterEnd(int position) {
        return items.get(position) instanceof ChapterEnd;
    }

    /**
     * 是不是footerView
     */
    private boolean isFooter(int position) {
        // With footerCount 1 and, for example, 10 items, only position 9 counts as the footer.
        return footerCount != 0 && position >= (count() - footerCount);
    }

    /**
     * 是不是headerView
     */
    private boolean isHeader(int position) {
        return headerCount != 0 && position < headerCount;
    }

    /**
     * @return 获取数据的数量
     */
    private int count() {
        return items.size();
    }

    /**
     * The header and footer are real entries in items, so the row count is just the list size,
     * with no extra rows added.
     */
    @Override
    public int getItemCount() {
        return count();
    }

    /**
     * Scans from the end down to index 1, skipping the header at 0, and updates only the last
     * ChapterEnd whose comicChapterId matches, then redraws the whole list; if no chapter matches,
     * nothing happens.
     */
    public void updateChapterComments(int chapterId, ArrayList<Comment> comments){

        for(int i = items.size() - 1; i > 0; i--){
            if(isChapterEnd(i) && ((ChapterEnd)items.get(i)).comicChapterId == chapterId){
                ((ChapterEnd)items.get(i)).updateComments(comments);
                this.notifyDataSetChanged();
                break;
            }
        }

    }


    /**
     * Finds the matching ChapterEnd with equals, searching from the end, sets its isLiked and
     * redraws the list, after which bindChapterEndHolder shows the selected like icon.
     */
    public void markChapterEndLiked(ChapterEnd item){
        for(int i = items.size() - 1; i > 0; i--){
            if(isChapterEnd(i)){
                ChapterEnd chapterEnd = (ChapterEnd)items.get(i);
                if(chapterEnd.equals(item)){
                    chapterEnd.isLiked = true;
                    this.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Looks through each ChapterEnd's comments, latest chapter first, for one that isEquals the
     * given comment. The first match has its likeCount raised by 1 and isLiked set, then the
     * method returns, so a comment listed under two chapter ends is changed once. The count rises
     * on every matching call, whatever isLiked held before.
     */
    public void markCommentLiked(Comment comment) {
        for(int i = items.size() - 1; i > 0; i--){
            if(isChapterEnd(i)){
                ChapterEnd chapterEnd = (ChapterEnd)items.get(i);
                for(Comment comment1 : chapterEnd.commentItems){
                    if(comment1.isEquals(comment)){
                        comment1.likeCount++;
                        comment1.isLiked = true;
                        this.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }



    /**
     * resetData empties items and both bookkeeping lists and stores chapterIndex as the chapter
     * offset; otherwise chapterIndex is ignored. Example: on an empty list, adding 4 pages gives
     * [header, p1..p4, footer] and chapterSizes [4]; adding 3 more pages then gives [header,
     * p1..p4, q1..q3, footer] and chapterSizes [4, 3].
     */
    public void addChapter(List data, boolean resetData, String title, int chapterIndex) {
        if (resetData) {
            items.clear();
            chapterTitles.clear();
            chapterSizes.clear();
            this.chapterOffset = chapterIndex;
        }

        // The markers are added only when the list is empty, so later chapters share the same
        // header and footer.
        if (items.size() == 0) {
            List headerFooter = new ArrayList<String>();
            headerFooter.add("header");
            headerFooter.add("footer");
            items.addAll(headerFooter);
        }
        // Inserting at size() - 1 puts the new items just before the footer marker, which keeps
        // the footer last as isFooter expects.
        items.addAll(items.size() - 1, data);

        chapterTitles.add(title);
        chapterSizes.add(data.size());

        this.notifyDataSetChanged();
    }

    /**
     * Does nothing unless isOk is true; otherwise it finds the last ChapterEnd flagged
     * isLastChapter, turns off its update notification and rebinds only that row, and
     * bindChapterEndHolder then disables tvSendNotification.
     */
    public void disableLastChapterNotification(boolean isOk){
        if(isOk){
            for(int i = items.size() - 1; i > 0; i--){
                if(isChapterEnd(i)){
                   ChapterEnd chapterEnd = (ChapterEnd)items.get(i);
                    if(chapterEnd.isLastChapter){
                        chapterEnd.isUpdateNotificationEnable = false;
                        this.notifyItemChanged(i);

                        break;
                    }
                }
            }
        }
    }


    /**
     * 判断不同类型的itemView,从而选择不同的缓存
     */
    @Override
    public int getItemViewType(int position) {
        // The header and footer are tested before isChapterEnd, so the marker strings never reach
        // the instanceof check. Types: 1 header, 2 page, 3 footer, 4 chapter end.
        if (isHeader(position)) {
            return 1;
        } else if (isFooter(position)) {
            return 3;
        } else if (isChapterEnd(position)) {
            return 4;
        } else {
            return 2;
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header reuses FooterViewHolder with its own layout, with a separate layout below
        // KitKat; an unknown viewType returns null.
        switch (viewType) {
            case 1:
                if (AppUtils.isBelowKitKat()) {
                    return new FooterViewHolder(inflater.inflate(R.layout.reader_recycle_header_low_item, parent, false));
                } else {
                    return new FooterViewHolder(inflater.inflate(R.layout.reader_recycle_header_item, parent, false));
                }
            case 2:
                return new BodyViewHolder(inflater.inflate(R.layout.reader_recycle_item, parent, false));
            case 3:
                return new FooterViewHolder(inflater.inflate(R.layout.reader_recycle_footer_item, parent, false));
            case 4:
                return new ChapterEndViewHolder(inflater.inflate(R.layout.reader_recycle_chapter_end, parent, false));
        }
        return null;
    }

    /**
     * Header and footer holders are both FooterViewHolder and show static layouts, so they need no
     * data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            return;
        } else if (holder instanceof BodyViewHolder) {
            // Container
            bindBodyHolder(holder, position);
        }else if(holder instanceof ChapterEndViewHolder){
            //End
            bindChapterEndHolder(holder, position);
        }
    }


    /**
     * A ComicChapterUrl item is loaded from the object returned for its dataUrl; any other item is
     * handed to Glide unchanged.
     */
    public void bindBodyHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);

        Object glideObj = item;

        if(item instanceof ComicChapterUrl){
            String itemUrl = ((ComicChapterUrl) item).dataUrl;
            glideObj = com.jess.arms.http.imageloader.glide.c_2.a.a(itemUrl);
        }

        com.jess.arms.http.imageloader.glide.GlideRequest<Drawable> drawableRequestBuilder = com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                .asDrawable()
                .load(glideObj);

        drawableRequestBuilder.priority(Priority.IMMEDIATE);
        drawableRequestBuilder.placeholder(R.drawable.placeholder_loading_1);
        drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);


        // GlideImageRequestListener is given this adapter, and the page fades in once loaded into
        // the holder's imgReader.
        drawableRequestBuilder.addListener(new GlideImageRequestListener(this))
                .transition(GenericTransitionOptions.with(R.anim.fade_in))
                .into(((BodyViewHolder) holder).imgReader);

    }


    /**
     * Adds up chapter sizes in order and returns the first chapter whose running total reaches
     * currentPosition. Example with chapterSizes [5, 3]: positions 0 to 5 give 0, 6 to 8 give 1,
     * and 9 or more fall through to 0, as does every position when no chapter is loaded.
     */
    public int getChapterIndex() {

        int currentKey = 0;

        for (int i = 0; i < chapterSizes.size(); i++) {
            currentKey += chapterSizes.get(i);

            if (this.currentPosition <= currentKey) {
                f.a.b_2.a("currentPostion =" + currentPosition + "  chapterIndex = " + i, new Object[0]);
                return i;
            }
        }

        f.a.b_2.a("currentPostion =" + currentPosition + "  0", new Object[0]);
        return 0;
    }


    /**
     * Only stores the position; nothing is redrawn, and the chapter and page lookups read it on
     * their next call.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;

    }


    /**
     * Listeners, texts and visibility are set on every bind because holders are reused across
     * chapter-end rows, and each listener captures the ChapterEnd at this position.
     */
    public void bindChapterEndHolder(RecyclerView.ViewHolder holder, int position) {

        ChapterEnd data = (ChapterEnd) items.get(position);
        // Appending this empty string to the counts makes setText receive text instead of an int,
        // which would be taken as a string resource id.
        String STRING_INT_PARAM3 = "";

        ChapterEndViewHolder chapterEndViewHolder = ((ChapterEndViewHolder)holder);

        chapterEndViewHolder.llEmptyComment.setOnClickListener(new ChapterEndFirstActionListener(this, data));
        chapterEndViewHolder.llJoinUs.setOnClickListener(new ChapterEndSecondActionListener(this, data));
        chapterEndViewHolder.llLike.setOnClickListener(new ChapterEndLikeListener(this, data));
        chapterEndViewHolder.imgLike.setBackgroundResource(data.isLiked ? R.drawable.icon_like_selected : R.drawable.icon_like_unselect);

        chapterEndViewHolder.llShare.setOnClickListener(new ChapterEndCommentListener(this, data));

        // With comments, the prompt invites a new comment and the empty-comment block is hidden;
        // without any, the be-the-first prompt shows together with that block.
        int txtRID = data.hasComment() ? R.string.STRID_write_comment : R.string.STRID_write_comment_tobe_first;
        chapterEndViewHolder.tvMoreComments.setText(txtRID);
        //llEmptyComment
        chapterEndViewHolder.llEmptyComment.setVisibility(data.hasComment()? View.GONE : View.VISIBLE);

        chapterEndViewHolder.rlLastUpdate.setVisibility(data.isLastChapter ? View.VISIBLE : View.GONE);

        // The notification button's state and listener are set only for the last chapter; for
        // other chapters rlLastUpdate is hidden.
        if(data.isLastChapter){
            chapterEndViewHolder.tvSendNotification.setEnabled(data.isUpdateNotificationEnable);
            chapterEndViewHolder.tvSendNotification.setOnClickListener(new ChapterEndClickListener(this, data));
        }

        //bindComment
        chapterEndViewHolder.llHotCommnets.removeAllViews();

        // Old comment rows were removed just above, since a reused holder would otherwise keep the
        // previous chapter's comments as well; one row is then inflated and appended per comment.
        if(data.hasComment()){
            f.a.b_2.a("READER: commentItems = " +  data.commentItems.size(), new Object[0]);

            for(int i = 0; i < data.commentItems.size(); i++){
                View child = inflater.inflate(R.layout.item_chapter_end_comment, null);
                Comment comment = data.commentItems.get(i);

                RelativeLayout rlRecycleBody = (RelativeLayout)child.findViewById(R.id.rlRecycleBody);
                TextView tvUserName = (TextView)child.findViewById(R.id.tvUserName);
                TextView tvCommentTime = (TextView)child.findViewById(R.id.tvCommentTime);
                TextView tvCommentContent = (TextView)child.findViewById(R.id.tvCommentContent);
                TextView tvCommentLikeCount = (TextView)child.findViewById(R.id.tvCommentLikeCount);
                TextView tvCommentReplyCount = (TextView)child.findViewById(R.id.tvCommentReplyCount);
                ImageView imgLike = (ImageView)child.findViewById(R.id.imgLike);
                LinearLayout llLike = (LinearLayout)child.findViewById(R.id.llLike);

                ImageView imgHeader = (ImageView)child.findViewById(R.id.imgHeader);
                // The avatar is circle-cropped, with the default header image shown until it
                // loads.
                com.jess.arms.http.imageloader.glide.GlideRequest drawableRequestBuilder = com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(comment.userInfo.accountHeadUrl);
                drawableRequestBuilder.placeholder(R.drawable.icon_header_default);
                drawableRequestBuilder.transition(GenericTransitionOptions.with(R.anim.fade_in))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imgHeader);

                tvCommentContent.setText(comment.message);
                tvUserName.setText(comment.userInfo.nickName);
                tvCommentTime.setText(FormatUtils.formatDateDash(comment.getCommentTime()));
                tvCommentLikeCount.setText(comment.likeCount + STRING_INT_PARAM3);
                tvCommentReplyCount.setText(comment.replyCount + STRING_INT_PARAM3);
                // A liked comment shows the selected icon and a lighter like-count color.
                imgLike.setBackgroundResource(comment.isLiked?R.drawable.icon_laud_selected : R.drawable.icon_laud_unselected);
                tvCommentLikeCount.setTextColor((comment.isLiked ? context.getResources().getColor(R.color.txt_light) : context.getResources().getColor(R.color.txt_black_40_1f)));

                // The body and the like area of each row get listeners that hold this comment.
                rlRecycleBody.setOnClickListener(new CommentClickListener(this, comment));
                llLike.setOnClickListener(new CommentLikeListener(this, comment));

                chapterEndViewHolder.llHotCommnets.addView(child);
            }


        }

    }

    /**
     * Fields are package-visible so the generated binding class in this package can assign them
     * when ButterKnife.bind runs on itemView.
     */
    static class ChapterEndViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.llChapterEnd)
        LinearLayout llChapterEnd;

        @BindView(R.id.llJoinUs)
        RelativeLayout llJoinUs;

        @BindView(R.id.llLike)
        LinearLayout llLike;

        @BindView(R.id.llShare)
        LinearLayout llShare;

        @BindView(R.id.tvMoreComments)
        TextView tvMoreComments;

        @BindView(R.id.llHotCommnets)
        LinearLayout llHotCommnets;

        @BindView(R.id.llEmptyComment)
        LinearLayout llEmptyComment;

        @BindView(R.id.imgLike)
        ImageView imgLike;

        @BindView(R.id.rlLastUpdate)
        RelativeLayout rlLastUpdate;

        @BindView(R.id.tvSendNotification)
        TextView tvSendNotification;

        public ChapterEndViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns {chapterOffset + chapter index, page index}. Example: offset 10, chapterSizes [5, 3]
     * and currentPosition 7 give {11, 2}.
     */
    public int[] getPositionInfo() {
        int[] positionInfo = new int[2];
        int chapterIndex = getChapterIndex();
        int pageIndex = getPageIndex();

        positionInfo[0] = chapterOffset + chapterIndex;
        positionInfo[1] = pageIndex;

        return positionInfo;
    }

    /**
     * Returns an empty string when the computed index has no recorded chapter, which happens only
     * with no chapters loaded because getChapterIndex falls back to 0, or when the stored title is
     * null.
     */
    public String getChapterTitle() {
        int chapterIndex = getChapterIndex();
        String title = "";
        if (chapterSizes != null && (chapterSizes.size() > chapterIndex) && chapterTitles.get(chapterIndex) != null) {
            title = chapterTitles.get(chapterIndex);
        }
        return title;
    }

    /**
     * 此时的currentPostion 是相对于所有章节的currentPosition, 通过更新列表计算当前是第几话的第几页
     */
    public int getPageIndex() {
        // Subtracts the sizes of all earlier chapters from currentPosition. Example: chapterSizes
        // [5, 3] with currentPosition 7 gives chapter 1 and page 7 - 5 = 2, and currentPosition 3
        // gives chapter 0 and page 3.
        int chapterIndex = getChapterIndex();
        int pageIndex = 0;

        pageIndex = this.currentPosition;

        for (int i = 0; i < chapterIndex; i++) {
            pageIndex -= chapterSizes.get(i);
        }
        return pageIndex;
    }

    /**
     * 头部和底部ViewHolder
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds no views; it only wraps the inflated header or footer layout.
         */
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 容器itemView
     */
    static class BodyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind through the generated binding class, which is why these
         * fields are not private.
         */
        @BindView(R.id.llRecycleViewItem)
        RelativeLayout llRecycleViewItem;

        @BindView(R.id.imgReader)
        ImageView imgReader;

        public BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the chapter-end and comment actions; comicId is passed as given.
     */
    public interface ReaderListener{
        void onComicClick(int comicId);
        void onLikeClick(ChapterEnd chapterEnd);
        void onChapterEndClick(ChapterEnd chapterEnd);
        void onCommentClick(ChapterEnd chapterEnd);
        void onCommentLike(Comment comment);
        void onCommentReply(Comment comment);
    }

}
