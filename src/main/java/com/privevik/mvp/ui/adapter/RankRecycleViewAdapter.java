/*
 * Shows a ranked list of comics with one row layout, ranking each row by its position in the list.
 * The constructor copies the given items into the adapter's own list through setItems, so later
 * changes to the caller's list do not reach the adapter. onBindViewHolder loads each poster
 * through GlideArms with a loading placeholder, fills title, tags, like count and power text, and
 * attaches a click listener. The first three rows show a rank icon, and the rest show a two-digit
 * number.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicThumb;

import java.util.ArrayList;
import java.util.List;

public class RankRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * This field must be created here, because the constructor's setItems call appends to it.
   */
  private List<T> items = new ArrayList<>();

  private Context context;
  private LayoutInflater inflater;

  ComicClickListener listener;

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }


  /**
   * addAll copies the elements, so the adapter owns its list. A null argument makes
   * ArrayList.addAll throw NullPointerException. With clear false, 30 rows plus 30 new give 60.
   */
  public void setItems(boolean clear, List<T> items) {
    if (clear) {
      this.items.clear();
    }
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses the single layout code 2 handled in onCreateViewHolder.
    return 2;
  }

  public RankRecycleViewAdapter(Context ctx, List<T> items, ComicClickListener listener) {
    this.context = ctx;
    this.listener = listener;
    this.inflater = LayoutInflater.from(ctx);

    setItems(true, items);
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    switch (viewType) {
      case 2:
        View itemView = this.inflater.inflate(R.layout.rank_body_recycle_item, parent, false);

        holder = new BodyViewHolder(itemView);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // Rows 0 to 2 set tvRanking to INVISIBLE (4) and imgRanking to VISIBLE (0), and later rows do
    // the reverse. INVISIBLE keeps each view's space, so rows line up. Both views are always
    // filled, so position 5 gets "06" and a hidden icon_rank_3.
    if (holder instanceof BodyViewHolder) {

      final ComicThumb comic = (ComicThumb) items.get(position);

      com.jess.arms.http.imageloader.glide.GlideRequest<Drawable> statusThumb = com.jess.arms.http.imageloader.glide.GlideArms.with(this.context)
              .load(com.jess.arms.http.imageloader.glide.c_2.a.a(comic.posterUrlV));
      // The placeholder shows while loading. The thumbnail call gets a second request built from
      // the same placeholder drawable.
      statusThumb.placeholder(R.drawable.placeholder_loading_1);

      statusThumb.apply(com.jess.arms.http.imageloader.glide.o.a(this.context, 4)).thumbnail(com.jess.arms.http.imageloader.glide.o.a(this.context, R.drawable.placeholder_loading_1, 4)).into(((BodyViewHolder) holder).imgComicPoster);

      ((BodyViewHolder) holder).tvComicName.setText(comic.title);
      ((BodyViewHolder) holder).tvComicTags.setText(comic.getComicTagsWithPoint());
      ((BodyViewHolder) holder).tvComicLikes.setText(comic.getLikeCountShow());
      ((BodyViewHolder) holder).tvComicHot.setText(comic.getComicPowerShow());

      ((BodyViewHolder) holder).llRecycleViewItem.setOnClickListener(new RankItemClickListener(this, comic));


      // The top three show an icon instead of the number
      int isTopThree = position < 3 ? 1 : 0;
      ((BodyViewHolder) holder).tvRanking.setVisibility(isTopThree != 0 ? 4 : 0);
      ((BodyViewHolder) holder).imgRanking.setVisibility(isTopThree == 0 ? 4 : 0);
      ((BodyViewHolder) holder).tvRanking.setText(formatRankNumber(position));
      ((BodyViewHolder) holder).imgRanking.setImageResource(getRankIconRes(position));
      ((BodyViewHolder) holder).llRecycleViewItem.setOnClickListener(new RankItemClickListener(this, comic));
    }
  }

  /**
   * Gives the same count as getItemCount and returns 0 for a null or empty list.
   */
  public int getItemsCount() {
    if ((this.items == null) || (this.items.size() <= 0)) {
      return 0;
    }
    return this.items.size();
  }

  /**
   * Ranks start at 1 and are padded with one leading zero below 10. Position 0 gives "01", 8 gives
   * "09", 9 gives "10", and 99 gives "100".
   */
  public String formatRankNumber(int position) {
    String format = (position + 1 < 10) ? "0" : "";
    return format + (position + 1);
  }

  /**
   * Position 0 maps to icon_rank_1 and 1 to icon_rank_2, and every other position falls back to
   * icon_rank_3. The icon is only visible for the first three rows.
   */
  public int getRankIconRes(int position) {
    if (position == 0) {
      return R.drawable.icon_rank_1;
    }
    if (position == 1) {
      return R.drawable.icon_rank_2;
    }

    return R.drawable.icon_rank_3;
  }

  /**
   * ButterKnife.bind fills these fields through RankRecycleViewAdapter$BodyViewHolder_ViewBinding.
   * Their ids must exist in rank_body_recycle_item.
   */
  static class BodyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.llRecycleViewItem)
    RelativeLayout llRecycleViewItem;

    @BindView(R.id.imgComicPoster)
    ImageView imgComicPoster;
    @BindView(R.id.tvRanking)
    TextView tvRanking;
    @BindView(R.id.imgRanking)
    ImageView imgRanking;
    @BindView(R.id.tvComicName)
    TextView tvComicName;
    @BindView(R.id.tvComicTags)
    TextView tvComicTags;
    @BindView(R.id.tvComicLikes)
    TextView tvComicLikes;
    @BindView(R.id.tvComicHot)
    TextView tvComicHot;

    public BodyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Receives the ComicThumb of a tapped ranking row.
   */
  public interface ComicClickListener {
    void onComicClick(ComicThumb comic);
  }
}
