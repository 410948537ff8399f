/*
 * Declares the Retrofit HTTP endpoints of the backend, each returning an RxJava Observable of a
 * typed response body. Many calls share one path, such as /review, /user, /recharge and /setting,
 * and are told apart by the pid value. Some pass it as a form field or query argument, and others
 * fix it in the path string, to which Retrofit then appends any @Query arguments. Every
 * @FormUrlEncoded method has at least one @Field, as Retrofit requires, and login mixes query
 * arguments with one form field. Paths starting with a slash resolve against the host of the base
 * URL and replace any path the base URL has.
 */
package com.privevik.mvp.model.api.service;

import com.privevik.mvp.model.entity.responses.ActionResultRep;
import com.privevik.mvp.model.entity.responses.ActiveRep;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.privevik.mvp.model.entity.responses.CollectedComicsRep;
import com.privevik.mvp.model.entity.responses.ComicChapterUrlsRep;
import com.privevik.mvp.model.entity.responses.ComicDetailRep;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.privevik.mvp.model.entity.responses.CommentDetailRep;
import com.privevik.mvp.model.entity.responses.CommentReplyCreateRep;
import com.privevik.mvp.model.entity.responses.DailyComicsRep;
import com.privevik.mvp.model.entity.responses.LikeComicRep;
import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.MainActivityRep;
import com.privevik.mvp.model.entity.responses.MyMessageRep;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.privevik.mvp.model.entity.responses.VersionRep;
import com.privevik.mvp.model.entity.responses.account.BeginRechargeRes;
import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.privevik.mvp.model.entity.responses.account.RechargeResp;
import com.privevik.mvp.model.entity.responses.account.RechargeResultResp;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.privevik.mvp.model.entity.responses.download.UnlockResp;
import com.privevik.mvp.model.entity.responses.selection.ChapterRep;
import com.privevik.mvp.model.entity.responses.splash.ImagesResp;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Field and query names are the wire names, not the Java parameter names. For example,
 * fetchComicChapterUrls sends its first argument as comic_id and its second as chapter_id, and
 * fetchActionResult sends its first as comic_id. Several calls post to /discovery and differ only
 * in the extra fields they send, such as ranking_type or channel_type. Boxed parameters, such as
 * gender, age_group or the Integer pid of updateFavorites, are left out of the request when null,
 * while primitive ones are always sent.
 */
public interface ApiService {

    /***
     * Post 获取启动页图片
     * @param packege_id
     * @return
     */
    @FormUrlEncoded
    @POST("/login/startup")
    Observable<ImagesResp> fetchStartupImages(@Field("pid") int packege_id);

    /***
     * Post 获取漫画主页推荐
     * @return
     */
    @FormUrlEncoded
    @POST("/recommend")
    Observable<MainActivityRep> fetchRecommendedComics(@Field("pid") int packege_id);

    /***
     * Get 拉取激活信息
     * @return
     */
    @GET("/active")
    Observable<ActiveRep> fetchActive();

    /***
     * Post 推荐列表每日新品
     * @return
     */
    @FormUrlEncoded
    @POST("/discovery")
    Observable<DailyComicsRep> fetchDailyComics(@Field("pid") int packege_id,
                                                @Field("index") int index,
                                                @Field("count") int count);

    /***
     * Post 推荐列表热门排行
     * @return
     */
    @FormUrlEncoded
    @POST("/discovery")
    Observable<ChannelComicsRep> fetchRankingComics(@Field("pid") int packege_id,
                                                    @Field("ranking_type") int ranking_type,
                                                    @Field("index") int index,
                                                    @Field("count") int count);

    /***
     * Get 拉取分类栏目
     * @param channel
     * @return
     */
    @GET("/channel/")
    Observable<ChannelComicsRep> fetchChannel(
            @Query("channel_type") int channel);

    /***
     * Post 拉取分类
     * @param packege_id
     * @param channel_type
     * @param sort_type
     * @param updating_type
     * @param pay_type
     * @param index
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("/discovery")
    Observable<ChannelComicsRep> fetchChannelComics(@Field("pid") int packege_id,
                                                    @Field("channel_type") int channel_type,
                                                    @Field("sort_type") int sort_type,
                                                    @Field("updating_type") int updating_type,
                                                    @Field("pay_type") int pay_type,
                                                    @Field("index") int index,
                                                    @Field("count") int count);

    /***
     * Post 章节评论查看
     * @param pid
     * @param comic_id
     * @param chapter_id
     * @param review_type
     * @param first_review_id
     * @param review_count
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<CommentComicChapterRep> fetchChapterComments(@Field("pid") int pid,
                                                            @Field("comic_id") int comic_id,
                                                            @Field("chapter_id") int chapter_id,
                                                            @Field("review_type") int review_type,
                                                            @Field("first_review_id") long first_review_id,
                                                            @Field("review_count") int review_count);

    /***
     * Post 章节评论顶
     * @param pid
     * @param comic_id
     * @param chapter_id
     * @param review_id
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<CommentCreateRep> createComment(@Field("pid") int pid,
                                                            @Field("comic_id") int comic_id,
                                                            @Field("chapter_id") int chapter_id,
                                                            @Field("review_id") long review_id);


    /***
     * Post 查看漫画章节评论
     * @param pid
     * @param comic_id
     * @param chapter_id
     * @param review_id
     * @param review_count
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<CommentComicChapterRep> fetchComicChapterComments(@Field("pid") int pid,
                                                            @Field("comic_id") int comic_id,
                                                            @Field("chapter_id") int chapter_id,
                                                            @Field("review_id") long review_id,
                                                            @Field("review_count") int review_count);

    /***
     * Post 创建回复
     * @param pid
     * @param comic_id
     * @param chapter_id
     * @param review_id
     * @param reply_id
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<CommentCreateRep> createReply(@Field("pid") int pid,
                                                                 @Field("comic_id") int comic_id,
                                                                 @Field("chapter_id") int chapter_id,
                                                                 @Field("review_id") long review_id,
                                                                 @Field("reply_id") long reply_id);

    /***
     * 评论详情
     * @param pid
     * @param comic_id
     * @param chapter_id
     * @param review_id
     * @param first_reply_id
     * @param reply_count
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<CommentDetailRep> fetchCommentDetail(@Field("pid") int pid,
                                                             @Field("comic_id") int comic_id,
                                                             @Field("chapter_id") int chapter_id,
                                                             @Field("review_id") long review_id,
                                                             @Field("first_reply_id") long first_reply_id,
                                                             @Field("reply_count") int reply_count);


    /***
     * Post 创建章节评论
     * @param pid
     * @param comic_id
     * @param chapter_id
     * @param message
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<CommentCreateRep> createCommentWithMessage(
            @Field("pid") int pid,
            @Field("comic_id") int comic_id,
            @Field("chapter_id") int chapter_id,
            @Field("message") String message);


    /***
     * Post 创建评论回复
     * @param pid
     * @param comic_id
     * @param chapter_id
     * @param message
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<CommentReplyCreateRep> createReplyWithMessage(
            @Field("pid") int pid,
            @Field("comic_id") int comic_id,
            @Field("chapter_id") int chapter_id,
            @Field("message") String message,
            @Field("review_id") long review_id);

    /***
     * Post 拉取我的消息
     * @param pid
     * @param msg_id
     * @param msg_count
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<MyMessageRep> fetchMessages(@Field("pid") int pid,
                                                          @Field("first_msg_id") int msg_id,
                                                          @Field("msg_count") int msg_count);

    /***
     *  评论赞
     * @param packege_id
     * @param comic_id
     * @param chapter_id
     * @param review_id
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<BaseResponse> updateComment(
            @Field("pid") int packege_id,
            @Field("comic_id") int comic_id,
            @Field("chapter_id") int chapter_id,
            @Field("review_id") long review_id);

    /***
     *  回复赞
     * @param packege_id
     * @param comic_id
     * @param chapter_id
     * @param review_id
     * @param reply_id
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<BaseResponse> updateReply(
            @Field("pid") int packege_id,
            @Field("comic_id") int comic_id,
            @Field("chapter_id") int chapter_id,
            @Field("review_id") long review_id,
            @Field("reply_id") long reply_id);

    /***
     *  /review
     *  提交举报信息
     * @param packege_id
     * @return
     */
    @FormUrlEncoded
    @POST("/review")
    Observable<BaseResponse> submitReview(
            @Field("pid") int packege_id);


    /**
     *  /user/?pid=5
     *  取收藏列表
     * @return
     */
    @GET("/user/?pid=5")
    Observable<CollectedComicsRep> fetchCollectedComics();

    /**
     *  /user?pid=6&comic_id=xxx&collect=k
     * 收藏漫画
     * @param comic_id
     * @param collect
     * @return
     */
    @GET("/user?pid=6")
    Observable<BaseResponse> collectComic(@Query("comic_id") int comic_id,
                                          @Query("collect") int collect);

    /**
     *  /user?pid=10&comic_id=xxx
     *  查询漫画状态
     * @param comic_id
     * @return
     */
    @GET("/user?pid=10")
    Observable<BaseResponse> fetchComicState(@Query("comic_id") int comic_id);


    /**
     * /user?pid=7&comic_id=xxx&chapter_id=yyy
     * 取赞过的章节
     * @param comic_id
     * @param chapter_id
     * @return
     */
    @GET("/user?pid=7")
    Observable<LikeComicRep> fetchLikeStatus(@Query("comic_id") int comic_id,
                                             @Query("chapter_id") int chapter_id);


    /**
     *  /log
     *  上传日志到服务器
     * @param packege_id
     * @param value
     * @return
     */
    @FormUrlEncoded
    @POST("/log")
    Observable<BaseResponse> logEvent(@Field("pid") int packege_id, @Field("value") String value);


    /**
     *  /login/version
     *   检查当前版本号是否是最新版本
     * @param test
     * @return
     */
    @FormUrlEncoded
    @POST("/login/version")
    Observable<VersionRep> checkVersion(@Field("test") String test);


    /**
     *  充值记录列表 pid=5
     * @return
     */
    @GET("/recharge?pid=5")
    Observable<RechargeRecordResp> fetchRechargeRecords();

    /**
     *  消费记录列表 pid=6
     * @return
     */
    @GET("/recharge?pid=6")
    Observable<ExpensesRecordResp> fetchExpensesRecords();

    /**
     *  产品列表 pid=1
     * @return
     */
    @GET("/recharge?pid=1")
    Observable<ProductRes> fetchProducts();

    /**
     *  计费请求 开始充值
     * @param packege_id
     * @param product_id
     * @return
     */
    @GET("/recharge")
    Observable<BeginRechargeRes> beginRecharge(@Query("pid") int packege_id,
                                               @Query("production_id") String product_id);

    /**
     *  充值完成
     * @param receipt_type
     * @param purchase_data
     * @param signature
     * @param trace_product_id
     * @param trace_flow_id
     * @param price
     * @return
     */
    @GET("/recharge")
    Observable<RechargeResp> recharge(
            @Query("pid") int packege_id,
            @Query("receipt_type") int receipt_type,
            @Query("purchase_data") String purchase_data,
            @Query("signature") String signature,
            @Query("trace_product_id") String trace_product_id,
            @Query("trace_flow_id") String trace_flow_id,
            @Query("report_price") String price);


    /**
     *  查询充值结果
     *  /recharge/?pid=4&receipt_type=xx
     * @param receipt_type
     * @param purchase_data
     * @param signature
     * @return
     */
    @GET("/recharge/?pid=4")
    Observable<RechargeResultResp> fetchRechargeResult(
            @Query("receipt_type") int receipt_type,
            @Query("order_id") String purchase_data,
            @Query("flow_id") String signature);

    /***
     * 全章节下载
     * @param packege_id
     * @param chapter_id
     * @return
     */
    @GET("/user?pid=2")
    Observable<ActionResultRep> fetchActionResult(
            @Query("comic_id") int packege_id,
            @Query("chapter_id") int chapter_id);

    /***
     * 获取漫画资源地址
     * @param packege_id
     * @param comic_id
     * @return
     */
    @GET("/comic/comic")
    Observable<ComicChapterUrlsRep> fetchComicChapterUrls(
            @Query("comic_id") int packege_id,
            @Query("chapter_id") int comic_id);

    /**
     *  /user?pid=4&comic_id=xxx&chapter_ids=yyy-zzz-uuu
     * 批量解锁章节
     * @param comic_id
     * @param chapter_ids
     * @return
     */
    @GET("/user?pid=4")
    Observable<UnlockResp> unlockChapters(
            @Query("comic_id") int comic_id,
            @Query("chapter_ids") String chapter_ids);

    /**
     *  /user/?pid=9&collect=0&comic_ids=xxx
     * 批量查询漫画状态
     * @param comic_ids
     * @return
     */
    @GET("/user/?pid=9&collect=0")
    Observable<BaseResponse> checkCollected(@Query("comic_ids") String comic_ids);



    /**
     * /setting
     * 修改用户资料
     * @param packege_id
     * @param nickname
     * @return
     */
    @FormUrlEncoded
    @POST("/setting")
    Observable<BaseResponse> updateProfile(@Field("pid") int packege_id, @Field("head_icon_data") String head_icon_data,
                                           @Field("nick_name") String nickname,
                                           @Field("gender") Integer gender,
                                           @Field("birthday") String birthday);

    /**
     * /setting
     * 设置自动购买章节
     * @param packege_id
     * @param buy_chapters_auto
     * @return
     */
    @FormUrlEncoded
    @POST("/setting")
    Observable<BaseResponse> updateAutoBuy(@Field("pid") int packege_id,
                                           @Field("buy_chapters_auto") boolean  buy_chapters_auto);

    /*
    /setting
    修改性别、年龄与用户喜好标签

     */
    @FormUrlEncoded
    @POST("/setting")
    Observable<BaseResponse> updateFavorites(@Field("pid") Integer packege_id,
                                             @Field("gender") Integer gender,
                                             @Field("age_group") Integer age_group,
                                             @Field("favorite_tags") String  favorite_tags);


    /**
     * 查询用户信息
     * @return
     */
    @GET("/user/?pid=3")
    Observable<UserInfoRep> getUserInfo();

    /**
     * 注册登录
     * @param account_name
     * @param openid
     * @param auth_key
     * @param client_version  客户端版本号
     * @param channel  渠道标识
     * @param account_key
     * @param data   其他参数
     * @return
     */
    @FormUrlEncoded
    @POST("/login")
    Observable<LoginRep> login(@Query("account_name") String account_name, @Query("openid") String openid, @Query("auth_key") String auth_key,
                               @Query("client_version") String client_version, @Query("channel") String channel,
                               @Query("account_key") String account_key, @Field("misc_data") String data);

    /***
     * 漫画描述信息
     * @param comic_id
     * @return
     */
    @GET("/comic")
    Observable<ComicDetailRep> fetchComicDetail(
            @Query("comic_id") int comic_id,
            @Query("channel_type") int channel_type);

    /***
     * 漫画章节列表
     * @param comic_id
     * @return
     */
  @GET("/comic/chapter")
  Observable<ChapterRep> fetchChapters(
          @Query("comic_id") int comic_id);


  /**
   * Unlike the other /user calls, this one takes pid as an argument rather than fixing it in the
   * path, so the caller chooses it. Both pid and comic_id go out as query arguments, and the body
   * is parsed as ComicRepo.
   */
  @GET("/user")
  Observable<ComicRepo> fetchComicRepo(@Query("pid") int packageId, @Query("comic_id") int comicId);
}
