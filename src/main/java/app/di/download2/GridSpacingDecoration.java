/*
 * Sets per-item gaps for a grid of spanCount columns, computing every offset from the item's
 * adapter position alone.
 */
package app.di.download2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

  final int spanCount;
  final int topSpacing;
  final int bottomSpacing;
  final int sideSpacing;
  final int lastRowBottomSpacing;

  GridSpacingDecoration(int spanCount, int topSpacing, int bottomSpacing,
                        int sideSpacing, int lastRowBottomSpacing) {
    this.spanCount = spanCount;
    this.topSpacing = topSpacing;
    this.bottomSpacing = bottomSpacing;
    this.sideSpacing = sideSpacing;
    this.lastRowBottomSpacing = lastRowBottomSpacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                             RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);

    // Positions below spanCount form the first row and take topSpacing above them; later rows use
    // bottomSpacing as their top gap.
    outRect.top = position < spanCount ? topSpacing : bottomSpacing;

    // The column is position modulo spanCount: the first column gets no left gap and, below, the
    // last column gets no right gap.
    if (position % spanCount == 0) {
      outRect.left = 0;
    } else {
      outRect.left = sideSpacing;
    }

    if (position % spanCount == spanCount - 1) {
      outRect.right = 0;
    } else {
      outRect.right = sideSpacing;
    }

    // Items in the last row get the larger bottom spacing
    int adapterCount = parent.getAdapter().getItemCount();
    // With 3 columns and 7 items, lastGroupCount is 1, so only position 6 (past 7-1-1=5) gets
    // lastRowBottomSpacing; with 6 items it is 0 and positions 3 to 5 do.
    int lastGroupCount = adapterCount % spanCount;
    if (lastGroupCount == 0) {
      outRect.bottom = position < adapterCount - spanCount ? bottomSpacing : lastRowBottomSpacing;
    } else if (lastGroupCount > 0) {
      outRect.bottom = position <= (adapterCount - lastGroupCount - 1)
          ? bottomSpacing : lastRowBottomSpacing;
    }
  }
}
