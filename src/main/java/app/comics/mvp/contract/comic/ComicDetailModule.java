package app.comics.mvp.contract.comic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.privevik.mvp.model.entity.ComicTag;
import com.privevik.mvp.model.entity.Comment;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * View contract of the comic detail screen: header images, name, tags, description, collect
 * state, chapter preview and comment preview.
 */
public interface ComicDetailModule extends IView {

    Activity getActivity();

    ImageView getHeaderImageView();

    /**
     * Header and background images are loaded from URLs, while the two show methods below take
     * ready bitmaps.
     */
    void loadHeaderImage(String url);

    void loadBackgroundImage(String url);

    void showHeaderBg(Bitmap bitmap);

    void showBlurBg(Bitmap bitmap);

    void showTags(List<ComicTag> tags);

    void setComicName(String name);

    /**
     * The arrow resource comes from the caller, so the view does not choose the icon itself.
     */
    void setDescriptionExpanded(String desc, int arrowResId);

    void setDescriptionCollapsed(String desc, int arrowResId);

    void setCollectedState(boolean collected);

    void setCollectState(boolean collected);

    void showCollectedToast();

    void updateReadButton();

    void refreshChapters();

    /**
     * The comment list and the join-us text resource arrive together in one call.
     */
    void showComments(List<Comment> comments, int joinUsTextRes);

    /**
     * Takes only the text resource, with no list.
     */
    void showEmptyComments(int joinUsTextRes);
}
