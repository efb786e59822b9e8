/*
 * Declares, as a Retrofit service interface, every HTTP call this app makes to its backend. Each
 * method returns an RxJava Single, except one that returns an Observable; the request runs when
 * the result is subscribed to, and the parsed body or an error is emitted. Nearly every call
 * carries two caller-supplied headers, Authorization and X-MEMBER-TOKEN. deviceRegister and
 * version send neither, while register, deviceRefresh, login and sendForgotPWMail send only
 * Authorization. Paths are relative and resolve against the base URL of the Retrofit instance that
 * builds this interface. Paged lists put page and limit in the path, filters go in query
 * parameters, and uploads are sent as multipart parts.
 */
package com.fenvador.ecapp.api;

import com.fenvador.ecapp.api.body.AccountMobile;
import com.fenvador.ecapp.api.body.AddArticleBody;
import com.fenvador.ecapp.api.body.ApplyFansRewardBody;
import com.fenvador.ecapp.api.body.CallInviteBody;
import com.fenvador.ecapp.api.body.CallRespondBody;
import com.fenvador.ecapp.api.body.CheckEmailBody;
import com.fenvador.ecapp.api.body.ComforMessageBody;
import com.fenvador.ecapp.api.body.ConfirmJoinBody;
import com.fenvador.ecapp.api.body.CreateMeetingBody;
import com.fenvador.ecapp.api.body.DeleteAgreedCallBody;
import com.fenvador.ecapp.api.body.DeviceRefreshBody;
import com.fenvador.ecapp.api.body.DeviceRegisterBody;
import com.fenvador.ecapp.api.body.ExchangeDateCodeBody;
import com.fenvador.ecapp.api.body.FeedCommentBody;
import com.fenvador.ecapp.api.body.ForgetPasswordBody;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.body.FriendReplyBody;
import com.fenvador.ecapp.api.body.FriendsIdBody;
import com.fenvador.ecapp.api.body.FriendsReplyBody;
import com.fenvador.ecapp.api.body.GetPhoneVerifyCodeBody;
import com.fenvador.ecapp.api.body.JoMessageBody;
import com.fenvador.ecapp.api.body.JoSignBody;
import com.fenvador.ecapp.api.body.JoinBody;
import com.fenvador.ecapp.api.body.JoinMeetingBody;
import com.fenvador.ecapp.api.body.LoginBody;
import com.fenvador.ecapp.api.body.MemberUpdateBody;
import com.fenvador.ecapp.api.body.NewConversationBody;
import com.fenvador.ecapp.api.body.NotifyStatusBody;
import com.fenvador.ecapp.api.body.RatarBody;
import com.fenvador.ecapp.api.body.RegisterBody;
import com.fenvador.ecapp.api.body.RejectMeetingBody;
import com.fenvador.ecapp.api.body.RejectSubscriptionMemberBody;
import com.fenvador.ecapp.api.body.ReportBody;
import com.fenvador.ecapp.api.body.ReviewConfirmJoinBody;
import com.fenvador.ecapp.api.body.SendHeartBeatBody;
import com.fenvador.ecapp.api.body.SendLoginVerifyCodeBody;
import com.fenvador.ecapp.api.body.SendPhoneVerifyCodeBody;
import com.fenvador.ecapp.api.body.SendStrikeUpBody;
import com.fenvador.ecapp.api.body.SendVerifyCodeBody;
import com.fenvador.ecapp.api.body.SendVerifyEmailBody;
import com.fenvador.ecapp.api.body.SetChatBonusBody;
import com.fenvador.ecapp.api.body.SubscribeBody;
import com.fenvador.ecapp.api.body.SubscriptionSettingBody;
import com.fenvador.ecapp.api.body.UpdateLocationBody;
import com.fenvador.ecapp.api.body.UpdateRatarBody;
import com.fenvador.ecapp.api.body.VersionBody;
import com.fenvador.ecapp.api.result.AccountResult;
import com.fenvador.ecapp.api.result.AddFavoriteListResult;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.AddFeedResult;
import com.fenvador.ecapp.api.result.AgreedCallListResult;
import com.fenvador.ecapp.api.result.ArticleStatusResult;
import com.fenvador.ecapp.api.result.CallRespondResult;
import com.fenvador.ecapp.api.result.CallingMeetingExistsResult;
import com.fenvador.ecapp.api.result.ContactListResult;
import com.fenvador.ecapp.api.result.ContactResult;
import com.fenvador.ecapp.api.result.ConversationListPagingResult;
import com.fenvador.ecapp.api.result.ConversationListResult;
import com.fenvador.ecapp.api.result.CreateMeetingResult;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.api.result.DeviceRegisterResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.ExchangeDateCodeResult;
import com.fenvador.ecapp.api.result.FansCountResult;
import com.fenvador.ecapp.api.result.FansListResult;
import com.fenvador.ecapp.api.result.FansRewardResult;
import com.fenvador.ecapp.api.result.FaqListResult;
import com.fenvador.ecapp.api.result.FastWordListResult;
import com.fenvador.ecapp.api.result.FeedCommentListResult;
import com.fenvador.ecapp.api.result.FeedCommentResult;
import com.fenvador.ecapp.api.result.FeedListResult;
import com.fenvador.ecapp.api.result.FeedMessageListResponse;
import com.fenvador.ecapp.api.result.FeedUnreadsResponse;
import com.fenvador.ecapp.api.result.FindMemberListResult;
import com.fenvador.ecapp.api.result.FriendListResult;
import com.fenvador.ecapp.api.result.GetAdListResult;
import com.fenvador.ecapp.api.result.GetBlockListResult;
import com.fenvador.ecapp.api.result.GetEmailCheckResult;
import com.fenvador.ecapp.api.result.GetFeedResult;
import com.fenvador.ecapp.api.result.GetJoinInfoResult;
import com.fenvador.ecapp.api.result.GetMailVerifyCodeResult;
import com.fenvador.ecapp.api.result.GetNoticesResult;
import com.fenvador.ecapp.api.result.GetOnlineMembersResult;
import com.fenvador.ecapp.api.result.GetPostCommentBonusResult;
import com.fenvador.ecapp.api.result.GoddessesResult;
import com.fenvador.ecapp.api.result.GoodListResult;
import com.fenvador.ecapp.api.result.GoodUrlResult;
import com.fenvador.ecapp.api.result.JoDailyListResult;
import com.fenvador.ecapp.api.result.JoDailyResult;
import com.fenvador.ecapp.api.result.JoInfoResult;
import com.fenvador.ecapp.api.result.JoMemberList;
import com.fenvador.ecapp.api.result.JoSignMatchResult;
import com.fenvador.ecapp.api.result.JoinResult;
import com.fenvador.ecapp.api.result.LastSendRatarResult;
import com.fenvador.ecapp.api.result.LoginResult;
import com.fenvador.ecapp.api.result.MemberListResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.MemberScoredResult;
import com.fenvador.ecapp.api.result.MessageListResult;
import com.fenvador.ecapp.api.result.NewConversationResult;
import com.fenvador.ecapp.api.result.NotifyStatusResult;
import com.fenvador.ecapp.api.result.PaymentResult;
import com.fenvador.ecapp.api.result.RatarListResult;
import com.fenvador.ecapp.api.result.RatarResult;
import com.fenvador.ecapp.api.result.SearchChatListResult;
import com.fenvador.ecapp.api.result.SearchChatMessageListResult;
import com.fenvador.ecapp.api.result.SendMessageResult;
import com.fenvador.ecapp.api.result.SendRatarTimesResult;
import com.fenvador.ecapp.api.result.ShowSubscriptionInfoResult;
import com.fenvador.ecapp.api.result.StrikeUpRemainTimesResult;
import com.fenvador.ecapp.api.result.SubscriptionInfoResult;
import com.fenvador.ecapp.api.result.SubscriptionUnreadCountResult;
import com.fenvador.ecapp.api.result.TagListResult;
import com.fenvador.ecapp.api.result.UnreadCountResult;
import com.fenvador.ecapp.api.result.UpdateLocationResult;
import com.fenvador.ecapp.api.result.UploadImageArrayResult;
import com.fenvador.ecapp.api.result.UploadImageResult;
import com.fenvador.ecapp.api.result.VersionResult;
import com.fenvador.ecapp.api.result.WithDrawListResult;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.GoodsPayInfo;
import unnamed.PurchaseRecord;
import unnamed.PurchaseInfo;

public interface IApi {

    /**
     * Plain GET with only the two auth headers, parsed as a single JoDailyResult;
     * getDailyFemaleRecommandList is the separate list-shaped call that returns JoDailyListResult.
     */
    @GET("jo/daily")
    @Headers("Content-Type:application/json")
    Single<JoDailyResult> getDaily(@Header("Authorization") String authorization,
                                   @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts a JoinBody serialized by the installed converter; JoinResult is also the reply type of
     * changeNotifyStatus and of the no-argument getJoinInfo overload, so one model parses all
     * three.
     */
    @POST("jo/addJoin")
    @Headers({"Content-Type:application/json"})
    Single<JoinResult> addJoin(@Header("Authorization") String authorization,
                               @Header("X-MEMBER-TOKEN") String token,
                               @Body JoinBody joinBody);

    /**
     * DELETE on member/self with no id anywhere in the request, so the two headers alone decide
     * which account the server acts on.
     */
    @DELETE("member/self")
    @Headers("Content-Type:application/json")
    Single<EmptyDataResult> deleteMyAccount(@Header("Authorization") String authorization,
                                            @Header("X-MEMBER-TOKEN") String token);


    /**
     * PUT with no body; joinId fills the {join_id} segment, so joinId 42 gives the relative URL
     * jo/stopJoin/42.
     */
    @PUT("jo/stopJoin/{join_id}")
    @Headers("Content-Type:application/json")
    Single<EmptyDataResult> stopJoin(@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token,
                                     @Path("join_id") int joinId);

    /**
     * page is an int path value, while page_size, despite its name, fills the {limit} segment as a
     * String. fromAge and toAge are primitive ints, so they are sent on every call. A null
     * fiveTrait, activePlace or fastSearch is dropped from the query. Example: page 1, limit "20",
     * ages 18 and 30, with every String filter null, gives jo/joing/1/20?from_age=18&to_age=30.
     */
    @GET("jo/joing/{page}/{limit}")
    @Headers("Content-Type:application/json")
    Single<JoMemberList> getJoMembers(@Header("Authorization") String authorization,
                                      @Header("X-MEMBER-TOKEN") String token,
                                      @Path("page") int page, @Path("limit") String page_size,
                                      @Query("from_age") int fromAge, @Query("to_age") int toAge,
                                      @Query("five_trait") String fiveTrait,
                                      @Query("active_place") String activePlace,
                                      @Query("fast_search") String fastSearch);

    @Headers("Accept:application/json")
    @Multipart
    @POST("member/register")
    Single<MemberResult> register(@Header("Authorization") String authorization,
                                      @Part("weekend_walk") RequestBody weekendWalk,
                                      @Part("like_pet") RequestBody likePet,
                                      @Part("with_mode") RequestBody withMode,
                                      @Part("wish_sport") RequestBody wishSport,
                                      @Part("love_sex") RequestBody loveSex,
                                      @Part("choose_rest") RequestBody chooseRest,
                                      @Part("man_paid") RequestBody manPaid,
                                      @Part("member_name") RequestBody memberName,
                                      @Part("member_email") RequestBody memberEmail,
                                      @Part("password") RequestBody password,
                                      @Part("member_male") RequestBody memberMale,
                                      @Part("birthday") RequestBody birthday,
                                      @Part("member_height") RequestBody height,
                                      @Part("member_body_style") RequestBody bodyStyle,
                                      @Part("member_education") RequestBody education,
                                      @Part("member_live_area") RequestBody city,
                                      @Part("member_found_relation") RequestBody foundRelation,
                                      @Part("member_trip_country") RequestBody tripCountry,
                                      @Part("member_hot_memo") RequestBody hotMemo,
                                      @Part("member_memo") RequestBody memo,
                                      @Part("is_europe") RequestBody isEurope,
                                      @Part("member_phone") RequestBody phone,
                                      @Part MultipartBody.Part avatar);

    /**
     * Multipart upload of one image plus the image_private text part. The image part carries its
     * own form name because the annotation gives none. The single reply arrives as an
     * UploadImageResult through Single.
     */
    @Headers("Accept:application/json")
    @Multipart
    @POST("member/uploadPhoto")
    Single<UploadImageResult> uploadPhoto(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Part("image_private") RequestBody imagePrivate,
                                          @Part MultipartBody.Part image);


    /**
     * Same endpoint, headers and parts as uploadPhoto, but it returns an Observable that emits one
     * UploadImageResult and then completes. That lets it combine directly with Observable
     * operators such as concatMap or merge, without converting a Single first.
     */
    @Headers("Accept:application/json")
    @Multipart
    @POST("member/uploadPhoto")
    Observable<UploadImageResult> observableUploadPhoto(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Part("image_private") RequestBody imagePrivate,
                                          @Part MultipartBody.Part image);

    /**
     * The verification id fills the path and the code travels in the JSON body. A null id throws,
     * because path values must not be null. Retrofit binds by annotation, so the body may come
     * before the path argument as it does here.
     */
    @Headers("Content-Type:application/json")
    @POST("sms/verify/{verification_id}")
    Single<EmptyDataResult> sendPhoneVerifyCode(@Header("Authorization") String authorization,
                                                @Header("X-MEMBER-TOKEN") String token,
                                                @Body SendPhoneVerifyCodeBody body,
                                                @Path("verification_id") String id);

    /**
     * Posts a GetPhoneVerifyCodeBody to sms/send. The reply is parsed as GetMailVerifyCodeResult,
     * the same type sendVerifyCode returns for the mail flow, so both verification paths share one
     * result model.
     */
    @Headers("Content-Type:application/json")
    @POST("sms/send")
    Single<GetMailVerifyCodeResult> getPhoneVerifyCode(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token,
                                               @Body GetPhoneVerifyCodeBody body);


    /**
     * The email goes into the path and Retrofit percent-encodes it, so a character such as a slash
     * cannot split the segment into extra path levels; only an EmptyDataResult comes back.
     */
    @Headers("Content-Type:application/json")
    @GET("member/isMailExists/{email}")
    Single<EmptyDataResult> isMailExists(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token,
                                         @Path("email") String email);

    /**
     * DELETE with the photo id in the path and no body, so id 7 gives member/deletePhoto/7.
     */
    @DELETE("member/deletePhoto/{id}")
    @Headers("Content-Type:application/json")
    Single<EmptyDataResult> deletePhoto(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token,
                                        @Path("id") int id);

    /**
     * GET with no paging or filter parameters; the member's whole image set comes back in one
     * UploadImageArrayResult.
     */
    @GET("member/uploadImageList")
    @Headers("Content-Type:application/json")
    Single<UploadImageArrayResult> getUploadImageList(@Header("Authorization") String authorization,
                                                      @Header("X-MEMBER-TOKEN") String token);

    /**
     * PUT that carries only the image id and no body. The request holds no wanted privacy value,
     * so the resulting setting is chosen by the server from the id alone.
     */
    @PUT("member/changePrivatePhoto/{image_id}")
    @Headers("Content-Type:application/json")
    Single<EmptyDataResult> changePrivatePhoto(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token,
                                               @Path("image_id") int imageId);

    /**
     * PUT of a MemberUpdateBody. The reply is a MemberResult, the same type returned by register,
     * getMyInfo, getMemberInfo, updateMemberMemo, modifyAvatar and sendLoginVerifyCode.
     */
    @Headers("Content-Type:application/json")
    @PUT("member/update")
    Single<MemberResult> memberUpdate(@Header("Authorization") String authorization,
                                      @Header("X-MEMBER-TOKEN") String token,
                                      @Body MemberUpdateBody body);

    /**
     * Uses RegisterBody, not MemberUpdateBody, as its JSON body, so the fields sent are whatever
     * RegisterBody serializes to, even though the target is a memo update.
     */
    @Headers("Content-Type:application/json")
    @PUT("member/updateMemberMemo")
    Single<MemberResult> updateMemberMemo(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Body RegisterBody body);

    /**
     * No member id is passed, so the profile returned is chosen by the headers alone, unlike
     * getMemberInfo, which names a member in the path.
     */
    @GET("member/getMyInfo")
    @Headers("Content-Type:application/json")
    Single<MemberResult> getMyInfo(@Header("Authorization") String authorization,
                                   @Header("X-MEMBER-TOKEN") String token);

    @Headers("Accept:application/json")
    @Multipart
    @POST("member/modifyAvatar")
    Single<MemberResult> modifyAvatar(@Header("Authorization") String authorization,
                                      @Header("X-MEMBER-TOKEN") String token,
                                      @Part MultipartBody.Part avatar);

    /**
     * GET with no parameters, parsed as a TagListResult.
     */
    @GET("tag/list")
    @Headers("Content-Type:application/json")
    Single<TagListResult> getTagList(@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token);

    /**
     * Sends no Authorization and no member token, only the declared Content-Type, so it can run
     * before either value exists. It returns DeviceRegisterResult, the same type deviceRefresh
     * returns.
     */
    @Headers({"Content-Type:application/json"})
    @POST("device/register")
    Single<DeviceRegisterResult> deviceRegister(@Body DeviceRegisterBody body);

    /**
     * Takes Authorization but no member token, and posts a DeviceRefreshBody. The reply shares the
     * DeviceRegisterResult type with deviceRegister.
     */
    @Headers({"Content-Type:application/json"})
    @POST("device/refreshtoken")
    Single<DeviceRegisterResult> deviceRefresh(@Header("Authorization") String authorization,
                                               @Body DeviceRefreshBody body);

    @Headers({"Content-Type:application/json"})
    @POST("member/notificationCount")
    Single<EmptyDataResult> addNotificationCount(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token);

    /**
     * Also an empty POST, like addNotificationCount; the two differ only in their path.
     */
    @Headers({"Content-Type:application/json"})
    @POST("member/resetNotificationCount")
    Single<EmptyDataResult> resetNotificationCount(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET with no body or parameters, so the read-state change it names is keyed only by the two
     * headers.
     */
    @Headers({"Content-Type:application/json"})
    @GET("feedmessage/changeRead")
    Single<EmptyDataResult> feedMessageChangeRead(@Header("Authorization") String authorization,
                                                  @Header("X-MEMBER-TOKEN") String token);


    @Headers({"Content-Type:application/json"})
    @GET("feed/list/{page}/{limit}")
    Single<FeedListResult> getFeedList(@Header("Authorization") String authorization,
                                       @Header("X-MEMBER-TOKEN") String token,
                                       @Path("page") int page,
                                       @Path("limit") String limit,
                                       @Query("sort") @Nullable String sort,
                                       @Query("is_subscribed") @Nullable Integer is_subscribed,
                                       @Query("tag_id") @Nullable Integer tagId,
                                       @Query("is_male") @Nullable Integer isMale,
                                       @Query("region_type") @Nullable Integer region);

    /**
     * Same paging shape and FeedListResult type as getFeedList, with sort as the only filter; a
     * null sort leaves the query string off entirely.
     */
    @GET("feed/favoritelist/{page}/{limit}")
    @Headers("Content-Type:application/json")
    Single<FeedListResult> getFavoriteFeedList(@Header("Authorization") String authorization,
                                       @Header("X-MEMBER-TOKEN") String token,
                                       @Path("page") int page,
                                       @Path("limit") String limit,
                                       @Query("sort") @Nullable String sort);

    /**
     * No sort parameter is sent. getOwnFeedListSortByCreateTime hits the same path with a fixed
     * sort in its query string.
     */
    @GET("feed/myFeedlist/{page}/{limit}")
    @Headers("Content-Type:application/json")
    Single<FeedListResult> getOwnFeedList(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Path("page") int page,
                                          @Path("limit") String limit);
    /**
     * The query string is written into the annotation, so every call sends sort=created_at.
     * Retrofit accepts a literal query here because the query part holds no {} placeholder.
     * Example: page 1, limit "20" gives feed/myFeedlist/1/20?sort=created_at.
     */
    @GET("feed/myFeedlist/{page}/{limit}?sort=created_at")
    @Headers("Content-Type:application/json")
    Single<FeedListResult> getOwnFeedListSortByCreateTime(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Path("page") int page,
                                          @Path("limit") String limit);

    /**
     * Three path values bound by name: member 9, page 1, limit "20" gives
     * feed/getMemberFeeds/9/1/20.
     */
    @GET("feed/getMemberFeeds/{member_id}/{page}/{limit}")
    @Headers("Content-Type:application/json")
    Single<FeedListResult> getMemberFeedsList(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token,
                                                 @Path("member_id") int member_id,
                                                 @Path("page") int page,
                                                 @Path("limit") String limit);

    /**
     * Fetches one feed by its int id and parses it as GetFeedResult, a different model from the
     * FeedListResult used by the feed list calls.
     */
    @GET("feed/{feed_id}")
    @Headers("Content-Type:application/json")
    Single<GetFeedResult> getFeed(@Header("Authorization") String authorization,
                                  @Header("X-MEMBER-TOKEN") String token,
                                  @Path("feed_id") int feedId);

    /**
     * Pages through the comments of one feed. feed_id comes first in the path, then page and
     * limit, so feed 4, page 1, limit "20" gives feed/getFeedComments/4/1/20.
     */
    @GET("feed/getFeedComments/{feed_id}/{page}/{limit}")
    @Headers("Content-Type:application/json")
    Single<FeedCommentListResult> getFeedCommentList(@Header("Authorization") String authorization,
                                                     @Header("X-MEMBER-TOKEN") String token,
                                                     @Path("feed_id") int feed_id,
                                                     @Path("page") int page,
                                                     @Path("limit") String limit);


    /**
     * Posts a FeedCommentBody and parses the reply as FeedCommentResult, not the EmptyDataResult
     * many write calls here return.
     */
    @Headers({"Content-Type:application/json"})
    @POST("feed/addFeedComment")
    Single<FeedCommentResult> addFeedComment(@Header("Authorization") String authorization,
                                            @Header("X-MEMBER-TOKEN") String token,
                                            @Body FeedCommentBody body);

    /**
     * Builds a multipart post from three named text parts, two unnamed file parts, a duration part
     * and a PartMap whose entries each become one more part named by its key. allow_view is filled
     * from the selectedWho argument. A null image or duration is skipped, so a text-only post can
     * pass null for all three. bodyList itself must not be null, though an empty map simply adds
     * no parts.
     */
    @Headers("Accept:application/json")
    @Multipart
    @POST("feed/addFeed")
    Single<AddFeedResult> addFeed(@Header("Authorization") String authorization,
                                  @Header("X-MEMBER-TOKEN") String token,
                                  @Part("feed_content") RequestBody feed_content,
                                  @Part("is_allow_comment") RequestBody is_allow_comment,
                                  @Part("allow_view") RequestBody selectedWho,
                                  @Part MultipartBody.Part image1,
                                  @Part MultipartBody.Part image2,
                                  @Part("duration") RequestBody duration, @PartMap Map<String, RequestBody> bodyList);

    @Headers("Accept:application/json")
    @Multipart
    @POST("feed/modifyFeed")
    Single<AddFeedResult> modifyFeed(@Header("Authorization") String authorization,
                                  @Header("X-MEMBER-TOKEN") String token,
                                  @Part("feed_id") RequestBody feedId,
                                  @Part("feed_content") RequestBody feed_content,
                                  @Part("is_allow_comment") RequestBody is_allow_comment,
                                  @Part("allow_view") RequestBody selectedWho,
                                  @Part @Nullable MultipartBody.Part image1,
                                  @Part MultipartBody.Part image2,
                                  @Part("duration") RequestBody duration, @PartMap Map<String, RequestBody> bodyList);

    /**
     * DELETE with the feed id in the path; no body is sent, so the declared Content-Type only
     * labels an empty request.
     */
    @Headers({"Content-Type:application/json"})
    @DELETE("feed/delete/{feed_id}")
    Single<EmptyDataResult> deleteFeed(@Header("Authorization") String authorization,
                                       @Header("X-MEMBER-TOKEN") String token,
                                       @Path("feed_id") int feedId);

    /**
     * Posts a CheckEmailBody and parses GetEmailCheckResult. isMailExists is a separate call that
     * sends the email as a GET path segment instead.
     */
    @Headers({"Content-Type:application/json"})
    @POST("email-check")
    Single<GetEmailCheckResult> checkEmail(@Header("Authorization") String authorization,
                                           @Header("X-MEMBER-TOKEN") String token,
                                           @Body CheckEmailBody body);

    /**
     * The parameters are declared as type, page, limit, but Retrofit binds them by name into
     * friend/list/{page}/{limit}/{type}, so ("a", "1", "20") gives friend/list/1/20/a. All three
     * are Strings, so a null value throws rather than being skipped.
     */
    @Headers({"Content-Type:application/json"})
    @GET("friend/list/{page}/{limit}/{type}")
    Single<FriendListResult> getFriendList(@Header("Authorization") String authorization,
                                            @Header("X-MEMBER-TOKEN") String token,
                                            @Path("type") String type,
                                            @Path("page") String page,
                                            @Path("limit") String limit);

    /**
     * page and limit are both Strings here, unlike most list calls that take an int page, so the
     * caller formats the page number itself.
     */
    @Headers({"Content-Type:application/json"})
    @GET("fans/list/{page}/{limit}")
    Single<FansListResult> getFansList(@Header("Authorization") String authorization,
                                       @Header("X-MEMBER-TOKEN") String token,
                                       @Path("page") String page,
                                       @Path("limit") String limit);

    /**
     * Same paging shape and FansListResult type as getFansList; only the path differs.
     */
    @Headers({"Content-Type:application/json"})
    @GET("fans/favorite_list/{page}/{limit}")
    Single<FansListResult> getFavoriteList(@Header("Authorization") String authorization,
                                           @Header("X-MEMBER-TOKEN") String token,
                                           @Path("page") String page,
                                           @Path("limit") String limit);

    /**
     * friendId is an int path value here, while unBlock takes its friend id as a String.
     */
    @Headers({"Content-Type:application/json"})
    @DELETE("friend/delete/{friend_id}")
    Single<EmptyDataResult> deleteFriend(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token,
                                         @Path("friend_id") int friendId);

    /**
     * Same DELETE shape as deleteFriend, but on the fans path and keyed by member_id.
     */
    @Headers({"Content-Type:application/json"})
    @DELETE("fans/delete/{member_id}")
    Single<EmptyDataResult> deleteFans(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token,
                                         @Path("member_id") int memberId);

    /**
     * Shares fans/addFans with addFansList. Posting a FriendIdBody here parses the reply as
     * AddFavoriteResult, while the list variant posts FriendsIdBody and parses
     * AddFavoriteListResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("fans/addFans")
    Single<AddFavoriteResult> addFans(@Header("Authorization") String authorization,
                                       @Header("X-MEMBER-TOKEN") String token,
                                       @Body FriendIdBody body);

    /**
     * Same endpoint as addFans. The FriendsIdBody and the separate AddFavoriteListResult type let
     * a batch reply be parsed into its own model.
     */
    @Headers({"Content-Type:application/json"})
    @POST("fans/addFans")
    Single<AddFavoriteListResult> addFansList(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token,
                                              @Body FriendsIdBody body);

    /**
     * Reuses FriendIdBody and AddFavoriteResult from addFans, but on the friend/block path.
     */
    @Headers({"Content-Type:application/json"})
    @POST("friend/block")
    Single<AddFavoriteResult> blockMember(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token,
                                         @Body FriendIdBody body);

    /**
     * Same body and result types as blockMember, posted to friend/invite.
     */
    @Headers({"Content-Type:application/json"})
    @POST("friend/invite")
    Single<AddFavoriteResult> friendInvite(@Header("Authorization") String authorization,
                                           @Header("X-MEMBER-TOKEN") String token,
                                           @Body FriendIdBody body);

    /**
     * Overloaded with the next method on the same PUT path. Java picks the overload from the
     * body's static type, here FriendReplyBody, so both compile under one name.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("friend/reply")
    Single<EmptyDataResult> friendReply(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token,
                                        @Body FriendReplyBody body);

    /**
     * Overload taking FriendsReplyBody. The two requests differ only in how their body serializes.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("friend/reply")
    Single<EmptyDataResult> friendReply(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token,
                                        @Body FriendsReplyBody body);

    /**
     * gender is an int path value, so 1 gives faqs/list/1.
     */
    @Headers({"Content-Type:application/json"})
    @GET("faqs/list/{gender}")
    Single<FaqListResult> getFaqList(@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token,
                                     @Path("gender") int gender);

    /**
     * Multipart feedback form with four named text parts and up to three unnamed image parts. A
     * null image is skipped, so anything from zero to three images can be sent.
     */
    @Multipart
    @POST("contact/addContact")
    @Headers("Accept:application/json")
    Single<ContactResult> addContact(@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token,
                                     @Part("contact_title") RequestBody title,
                                     @Part("contact_content") RequestBody content,
                                     @Part("os_version") RequestBody osVersion,
                                     @Part("app_version") RequestBody appVersion,
                                     @Part MultipartBody.Part image1,
                                     @Part MultipartBody.Part image2,
                                     @Part MultipartBody.Part image3);

    /**
     * GET with no paging, parsed as one ContactListResult.
     */
    @GET("contact/list")
    @Headers("Content-Type:application/json")
    Single<ContactListResult> getContactList(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET with no parameters, parsed as FastWordListResult.
     */
    @GET("fastword/list")
    @Headers("Content-Type:application/json")
    Single<FastWordListResult> getFastWordList(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token);

    /**
     * The join id fills the path, so 42 gives jo/info/42, and the reply is parsed as JoInfoResult.
     */
    @GET("jo/info/{join_id}")
    @Headers("Content-Type:application/json")
    Single<JoInfoResult> getJoInfo (@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token,
                                     @Path("join_id") int joinId);

    /**
     * Multipart POST with a named score_date text part and one unnamed image part. A null image is
     * skipped, leaving only the date.
     */
    @POST("event/addScore")
    @Multipart
    @Headers("Accept:application/json")
    Single<EmptyDataResult> addScore(@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token,
                                     @Part("score_date") RequestBody scoreDate,
                                     @Part MultipartBody.Part image);

    /**
     * GET with only the two headers, parsed as MemberScoredResult.
     */
    @GET("event/isMemberScored")
    @Headers("Content-Type:application/json")
    Single<MemberScoredResult> getMemberScored(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET with only the two headers, parsed as StrikeUpRemainTimesResult.
     */
    @GET("event/getStrikeupRemainTimes")
    @Headers("Content-Type:application/json")
    Single<StrikeUpRemainTimesResult> getStrikeupRemainTimes(@Header("Authorization") String authorization,
                                                             @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts a SendStrikeUpBody and receives only an EmptyDataResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("event/sendStrikeup")
    Single<EmptyDataResult> postSendStrikeUp(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token,
                                             @Body SendStrikeUpBody body);

    /**
     * Posts a SetChatBonusBody under chat/ and receives an EmptyDataResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("chat/setChatBonus")
    Single<EmptyDataResult> postSetChatBonus(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token,
                                             @Body SetChatBonusBody body);

    /**
     * Overloaded with the next method. This one pages through path segments, while the other
     * targets chat/getTestConversationList with a Last-Modified header. fromAge, toAge and
     * myFavorite are primitive ints and always sent; a null fiveTrait or sort is omitted.
     */
    @GET("chat/getConversationList/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<ConversationListResult> getConversationList(@Header("Authorization") String authorization,
                                                       @Header("X-MEMBER-TOKEN") String token,
                                                       @Path("page") int page,
                                                       @Path("limit") String limit,
                                                       @Query("from_age") int fromAge,
                                                       @Query("to_age") int toAge,
                                                       @Query("five_trait") String fiveTrait,
                                                       @Query("my_favorite") int myFavorite,
                                                       @Query("sort") String sort);

    /**
     * Overload without paging. lastModifyTime travels as a Last-Modified request header and is
     * left out when null. Java tells the overloads apart by the third parameter, a String here and
     * an int page in the other.
     */
    @GET("chat/getTestConversationList")
    @Headers({"Content-Type:application/json"})
    Single<ConversationListResult> getConversationList(@Header("Authorization") String authorization,
                                                       @Header("X-MEMBER-TOKEN") String token,
                                                       @Header("Last-Modified") String lastModifyTime,
                                                       @Query("from_age") int fromAge,
                                                       @Query("to_age") int toAge,
                                                       @Query("five_trait") String fiveTrait,
                                                       @Query("my_favorite") int myFavorite,
                                                       @Query("sort") String sort);

    /**
     * Ages go out as a repeated age[] parameter with encoded=true, so the brackets reach the URL
     * unescaped; ages [18, 30] give age[]=18&age[]=30, and a null or empty list adds none. Paging
     * uses the per_page and page query parameters rather than path segments. The reply is the
     * separate ConversationListPagingResult.
     */
    @GET("chat/getConversationListWithPaginate")
    @Headers({"Content-Type:application/json"})
    Single<ConversationListPagingResult> getConversationListWithPaging(@Header("Authorization") String authorization,
                                                                       @Header("X-MEMBER-TOKEN") String token,
                                                                       @Header("Last-Modified") String lastModifyTime,
                                                                       @Query(value = "age[]", encoded = true) List<Integer> ages,
                                                                       @Query("five_trait") String fiveTrait,
                                                                       @Query("my_favorite") int myFavorite,
                                                                       @Query("sort") String sort,
                                                                       @Query("per_page") int perPage,
                                                                       @Query("page") int page);

    /**
     * The conversation id, page and limit fill the path. type is an int and always sent, while
     * sort is omitted when null. Last-Modified is added as a request header only when not null.
     */
    @GET("chat/getMessagesList/{conversation_id}/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<MessageListResult> getMessagesList(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token,
                                              @Header("Last-Modified") String lastModifyTime,
                                              @Path("conversation_id") int conversationId,
                                              @Path("page") int page,
                                              @Path("limit") String limit,
                                              @Query("type") int type,
                                              @Query("sort") String sort);

    /**
     * Same path as getMessagesList, but it sends message_id in place of sort. message_id is a
     * primitive long, so it is present on every call.
     */
    @GET("chat/getMessagesList/{conversation_id}/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<MessageListResult> getMessagesListWithSearch(@Header("Authorization") String authorization,
                                                        @Header("X-MEMBER-TOKEN") String token,
                                                        @Header("Last-Modified") String lastModifyTime,
                                                        @Path("conversation_id") int conversationId,
                                                        @Path("page") int page,
                                                        @Path("limit") String limit,
                                                        @Query("type") int type,
                                                        @Query("message_id") long message_id);

    /**
     * Posts a GoodsPayInfo and parses the reply as PaymentResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("createPayment")
    Single<PaymentResult> getPaymentNo(@Header("Authorization") String authorization,
                                       @Header("X-MEMBER-TOKEN") String token,
                                       @Body GoodsPayInfo body);

    /**
     * Posts a NotifyStatusBody but parses the reply as JoinResult, not the NotifyStatusResult that
     * getNotifyStatus returns.
     */
    @Headers({"Content-Type:application/json"})
    @POST("changeNotifyStatus")
    Single<JoinResult> changeNotifyStatus(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Body NotifyStatusBody body);

    /**
     * GET with only the two headers, returning the NotifyStatusResult that changeNotifyStatus does
     * not reuse.
     */
    @GET("getNotifyStatus")
    @Headers("Content-Type:application/json")
    Single<NotifyStatusResult> getNotifyStatus(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts a ComforMessageBody to chat/sendComfortMessages and receives an EmptyDataResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("chat/sendComfortMessages")
    Single<EmptyDataResult> sendComfortMessages(@Header("Authorization") String authorization,
                                                @Header("X-MEMBER-TOKEN") String token,
                                                @Body ComforMessageBody body);

    /**
     * PUT with only the feed id and no body. The request carries no wanted like state, so the path
     * alone is sent.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("feed/changeLike/{feed_id}")
    Single<EmptyDataResult> changeFeedLike(@Header("Authorization") String authorization,
                                                @Header("X-MEMBER-TOKEN") String token,
                                                @Path("feed_id") int feedId);

    /**
     * Posts a NewConversationBody and parses NewConversationResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("chat/findOrNewConversation")
    Single<NewConversationResult> findOrNewConversation(@Header("Authorization") String authorization,
                                                         @Header("X-MEMBER-TOKEN") String token,
                                                         @Body NewConversationBody body);

    /**
     * Overloaded with the next method. This no-argument form hits jo/getJoinInfo and parses
     * JoinResult.
     */
    @GET("jo/getJoinInfo")
    @Headers({"Content-Type:application/json"})
    Single<JoinResult> getJoinInfo(@Header("Authorization") String authorization,
                                   @Header("X-MEMBER-TOKEN") String token);

    /**
     * Overload taking a long message id, which fills chat/message/{message_id}/join and yields
     * GetJoinInfoResult. The long parameter type is what separates it from the other overload.
     */
    @GET("chat/message/{message_id}/join")
    @Headers({"Content-Type:application/json"})
    Single<GetJoinInfoResult> getJoinInfo(@Header("Authorization") String authorization,
                                   @Header("X-MEMBER-TOKEN") String token,
                                   @Path("message_id") long message_id);

    /**
     * Paged member search with an int page and a String limit, and no filter parameters.
     */
    @GET("search/list/{page}/{limit}")
    @Headers("Content-Type:application/json")
    Single<FindMemberListResult> getSearchMemberList(@Header("Authorization") String authorization,
                                                     @Header("X-MEMBER-TOKEN") String token,
                                                     @Path("page") int page,
                                                     @Path("limit") String limit);

    /**
     * sort is a path segment here, not a query parameter, so it cannot be left out: a null sort
     * throws. Example: page 1, limit "20", sort "x" gives goddessZone/list/1/20/x.
     */
    @GET("goddessZone/list/{page}/{limit}/{sort}")
    @Headers("Content-Type:application/json")
    Single<FindMemberListResult> getGoddessesZone(@Header("Authorization") String authorization,
                                                  @Header("X-MEMBER-TOKEN") String token,
                                                  @Path("page") int page,
                                                  @Path("limit") String limit,
                                                  @Path("sort") String sort);


    /**
     * Same shape and FindMemberListResult type as getGoddessesZone, on the chatSteadily path; a
     * null sort throws here too.
     */
    @GET("chatSteadily/list/{page}/{limit}/{sort}")
    @Headers("Content-Type:application/json")
    Single<FindMemberListResult> getChatSteadilyList(@Header("Authorization") String authorization,
                                                     @Header("X-MEMBER-TOKEN") String token,
                                                     @Path("page") int page,
                                                     @Path("limit") String limit,
                                                     @Path("sort") String sort);

    /**
     * GET with only the two headers, returning the same AccountResult type that addWithdraw
     * returns.
     */
    @GET("member/getAccount")
    @Headers("Content-Type:application/json")
    Single<AccountResult> getAccount(@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token);

    /**
     * Multipart form of six named text parts plus two unnamed image parts, with any null part
     * skipped. The reply is parsed as AccountResult, the same model getAccount returns.
     */
    @Headers("Accept:application/json")
    @Multipart
    @POST("member/addWithdraw")
    Single<AccountResult> addWithdraw(@Header("Authorization") String authorization,
                                      @Header("X-MEMBER-TOKEN") String token,
                                      @Part("withdraw_amount") RequestBody amount,
                                      @Part("mobile") RequestBody mobile,
                                      @Part("account_name") RequestBody name,
                                      @Part("bank_code") RequestBody bankCode,
                                      @Part("account_no") RequestBody accountNo,
                                      @Part("id_no") RequestBody idNo,
                                      @Part MultipartBody.Part image1,
                                      @Part MultipartBody.Part image2);

    /**
     * PUT of an AccountMobile body to member/modifyAccount; only an EmptyDataResult comes back.
     */
    @PUT("member/modifyAccount")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> modifyAccountMobile(@Header("Authorization") String authorization,
                                            @Header("X-MEMBER-TOKEN") String token,
                                            @Body AccountMobile body);

    /**
     * member_id fills the path, so 9 gives member/getMemberInfo/9. The reply is the same
     * MemberResult type that getMyInfo returns.
     */
    @GET("member/getMemberInfo/{member_id}")
    @Headers("Content-Type:application/json")
    Single<MemberResult> getMemberInfo(@Header("Authorization") String authorization,
                                   @Header("X-MEMBER-TOKEN") String token,
                                   @Path("member_id") int member_id);
    /**
     * Paged withdraw history with an int page and a String limit, parsed as WithDrawListResult.
     */
    @GET("member/getWithdraw/{page}/{limit}")
    @Headers("Content-Type:application/json")
    Single<WithDrawListResult> getWithdrawList(@Header("Authorization") String authorization,
                                                       @Header("X-MEMBER-TOKEN") String token,
                                                       @Path("page") int page,
                                                       @Path("limit") String limit);
    /**
     * Both sign-in calls return DailySignInResult; this one reads signIn/getLatestLog rather than
     * signIn.
     */
    @GET("signIn/getLatestLog")
    @Headers("Content-Type:application/json")
    Single<DailySignInResult> getDailySignInLog(@Header("Authorization") String authorization,
                                                @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET on signIn with no parameters, sharing its result type with getDailySignInLog.
     */
    @GET("signIn")
    @Headers("Content-Type:application/json")
    Single<DailySignInResult> dailySignIn(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token);

    /**
     * Carries no headers at all and no Content-Type annotation, so the body's media type comes
     * from the converter installed on the Retrofit instance.
     */
    @POST("version")
    Single<VersionResult> version(@Body VersionBody b);

    /**
     * Unpaged block list parsed as GetBlockListResult; getBlockList is the paged form and uses a
     * different result type.
     */
    @GET("friend/allBlockList")
    @Headers({"Content-Type:application/json"})
    Single<GetBlockListResult> getAllBlockList(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token);

    /**
     * Paged block list parsed as MemberListResult, not the GetBlockListResult type that
     * getAllBlockList uses.
     */
    @GET("friend/blocklist/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<MemberListResult> getBlockList(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Path("page") int page,
                                          @Path("limit") String limit);
    /**
     * friendId is a String path value that Retrofit percent-encodes; a null id throws.
     */
    @DELETE("friend/unblock/{friend_id}")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> unBlock(@Header("Authorization") String authorization,
                                    @Header("X-MEMBER-TOKEN") String token,
                                    @Path("friend_id") String friendId);

    /**
     * DELETE with no id, so only the headers scope what the server removes.
     */
    @DELETE("friend/deleteAll")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> deleteAllFriends(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET on subscriptions/edit, returning SubscriptionInfoResult.
     */
    @GET("subscriptions/edit")
    @Headers("Content-Type:application/json")
    Single<SubscriptionInfoResult> getSubscriptionInfo(@Header("Authorization") String authorization,
                                                       @Header("X-MEMBER-TOKEN") String token);

    /**
     * PUT of a SubscriptionSettingBody to subscriptions; only an EmptyDataResult comes back.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("subscriptions")
    Single<EmptyDataResult> sendSubscriptionSetting(@Header("Authorization") String authorization,
                                                    @Header("X-MEMBER-TOKEN") String token,
                                                    @Body SubscriptionSettingBody body);

    /**
     * Posts a SubscribeBody to subscriptions/subscribe and receives an EmptyDataResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("subscriptions/subscribe")
    Single<EmptyDataResult> subscribe(@Header("Authorization") String authorization,
                                      @Header("X-MEMBER-TOKEN") String token,
                                      @Body SubscribeBody body);
    /**
     * Paged list with an int page and a String limit, parsed as GoddessesResult.
     */
    @GET("subscriptions/getGoddesses/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<GoddessesResult> getGoddesses(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token,
                                         @Path("page") int page,
                                         @Path("limit") String limit);

    /**
     * GET with only the two headers, parsed as SendRatarTimesResult.
     */
    @GET("event/getSendRatarTimes")
    @Headers({"Content-Type:application/json"})
    Single<SendRatarTimesResult> getSendRatarTimes(@Header("Authorization") String authorization,
                                                   @Header("X-MEMBER-TOKEN") String token);

    /**
     * Shares RatarListResult with getSysRatars; the two differ only in their path.
     */
    @GET("event/getRatars")
    @Headers({"Content-Type:application/json"})
    Single<RatarListResult> getRatars(@Header("Authorization") String authorization,
                                      @Header("X-MEMBER-TOKEN") String token);

    /**
     * Same result type as getRatars, read from event/getSysRatars.
     */
    @GET("event/getSysRatars")
    @Headers({"Content-Type:application/json"})
    Single<RatarListResult> getSysRatars(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts a RatarBody and parses RatarResult. sendRatar posts the same body type but gets only
     * an EmptyDataResult.
     */
    @POST("event/addSelfRatar")
    @Headers({"Content-Type:application/json"})
    Single<RatarResult> addSelfRatar(@Header("Authorization") String authorization,
                                     @Header("X-MEMBER-TOKEN") String token,
                                     @Body RatarBody body);

    /**
     * Same RatarBody as addSelfRatar, sent to event/sendRatar, with an EmptyDataResult reply.
     */
    @Headers({"Content-Type:application/json"})
    @POST("event/sendRatar")
    Single<EmptyDataResult> sendRatar(@Header("Authorization") String authorization,
                                      @Header("X-MEMBER-TOKEN") String token,
                                      @Body RatarBody body);

    /**
     * Combines a path id with a JSON body: ratarId 3 and an UpdateRatarBody give PUT
     * event/updateSelfRatar/3 with the serialized body.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("event/updateSelfRatar/{ratar_id}")
    Single<EmptyDataResult> updateSelfRatar(@Header("Authorization") String authorization,
                                            @Header("X-MEMBER-TOKEN") String token,
                                            @Path("ratar_id") int ratarId,
                                            @Body UpdateRatarBody body);

    /**
     * DELETE keyed by the int ratar id in the path, with no body.
     */
    @DELETE("event/deleteRatar/{ratar_id}")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> deleteRatar(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token,
                                        @Path("ratar_id") int ratarId);

    /**
     * GET with only the two headers, parsed as LastSendRatarResult.
     */
    @GET("event/getLastSendRatar")
    @Headers({"Content-Type:application/json"})
    Single<LastSendRatarResult> getLastSendRatar(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token);

    /**
     * Paged list with an int page and a String limit, parsed as WomenSubscriptionMemberListResult.
     */
    @GET("subscriptions/subscriptionMembers/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<WomenSubscriptionMemberListResult> getWomenSubscriptionMemberList(@Header("Authorization") String authorization,
                                                                             @Header("X-MEMBER-TOKEN") String token,
                                                                             @Path("page") int page,
                                                                             @Path("limit") String limit);

    /**
     * Posts a JoMessageBody to jo/selfIntroduction and receives an EmptyDataResult.
     */
    @POST("jo/selfIntroduction")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> selfIntroduction(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token,
                                           @Body JoMessageBody body);

    @Headers({"Content-Type:application/json"})
    @POST("subscriptions/markAsRead")
    Single<EmptyDataResult> markReadSubscription(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET with only the two headers, parsed as SubscriptionUnreadCountResult.
     */
    @GET("subscriptions/unreadCount")
    @Headers({"Content-Type:application/json"})
    Single<SubscriptionUnreadCountResult> getSubscriptionUnreadCount(@Header("Authorization") String authorization,
                                                                     @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts a PurchaseInfo. The same type is posted by sendPaymentData to checkGooglePayment,
     * while recoverGooglePurchase sends a PurchaseRecord instead.
     */
    @Headers({"Content-Type:application/json"})
    @POST("checkGoogleSubscription")
    Single<EmptyDataResult> checkGoogleSubscription(@Header("Authorization") String authorization,
                                                    @Header("X-MEMBER-TOKEN") String token,
                                                    @Body PurchaseInfo body);

    /**
     * PUT keyed by the sign-up id with no body; likeJoinSignUp has the same shape on a different
     * path.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("jo/rejectJoinSignUp/{sign_up_id}")
    Single<EmptyDataResult> rejectJoinSignUp(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token,
                                             @Path("sign_up_id") int sign_up_id);

    /**
     * search is a query parameter that Retrofit percent-encodes, so "ab c" gives
     * chat/getSearchChat?search=ab%20c. A null search is omitted.
     */
    @GET("chat/getSearchChat")
    @Headers({"Content-Type:application/json"})
    Single<SearchChatListResult> getSearchChat(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token,
                                             @Query("search") String search);

    /**
     * search is omitted when null, but conversation_id is an int and always sent, so the request
     * always names a conversation.
     */
    @GET("chat/getSearchChatMessages")
    @Headers({"Content-Type:application/json"})
    Single<SearchChatMessageListResult> getSearchChatMessages(@Header("Authorization") String authorization,
                                                              @Header("X-MEMBER-TOKEN") String token,
                                                              @Query("search") String search,
                                                              @Query("conversation_id") int conversationId);


    /**
     * Posts a ReportBody to report and receives an EmptyDataResult.
     */
    @POST("report")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> report (@Header("Authorization") String authorization,
                                    @Header("X-MEMBER-TOKEN") String token,
                                    @Body ReportBody body);

    /**
     * Posts an AddArticleBody and receives an EmptyDataResult.
     */
    @POST("event/addArticle")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> addArticle (@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token,
                                        @Body AddArticleBody body);

    /**
     * GET with only the two headers, parsed as ArticleStatusResult.
     */
    @GET("event/getArticeStatus")
    @Headers({"Content-Type:application/json"})
    Single<ArticleStatusResult> getArticleStatus(@Header("Authorization") String authorization,
                                                       @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET with only the two headers, parsed as GetAdListResult.
     */
    @GET("ad/list")
    @Headers({"Content-Type:application/json"})
    Single<GetAdListResult> getAdList(@Header("Authorization") String authorization,
                                            @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET keyed by the conversation id. The reply is parsed as MessageListResult, the same model
     * getMessagesList uses.
     */
    @GET("chat/markAsRead/{conversation_id}")
    @Headers({"Content-Type:application/json"})
    Single<MessageListResult> markAsRead(@Header("Authorization") String authorization,
                                           @Header("X-MEMBER-TOKEN") String token,
                                           @Path("conversation_id") int conversationId);

    /**
     * GET with no parameters; only the headers decide which conversations it covers.
     */
    @GET("chat/markAsReadAll")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> markAsReadAll(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET with only the two headers, parsed as UnreadCountResult.
     */
    @GET("chat/getUnReadsAllCount")
    @Headers({"Content-Type:application/json"})
    Single<UnreadCountResult> getUnReadsAllCount(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token);

    /**
     * Paged list with an int page and a String limit, parsed as FeedMessageListResponse.
     */
    @GET("feedmessage/list/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<FeedMessageListResponse> getFeedMessageList(@Header("Authorization") String authorization,
                                                       @Header("X-MEMBER-TOKEN") String token,
                                                          @Path("page") int page,
                                                          @Path("limit") String limit);

    /**
     * GET with only the two headers, parsed as FeedUnreadsResponse.
     */
    @GET("feedmessage/unreads")
    @Headers({"Content-Type:application/json"})
    Single<FeedUnreadsResponse> getUnreadsNotification(@Header("Authorization") String authorization,
                                                       @Header("X-MEMBER-TOKEN") String token);


    /**
     * Posts a PurchaseRecord, unlike the two Google calls that post a PurchaseInfo; only an
     * EmptyDataResult comes back.
     */
    @Headers({"Content-Type:application/json"})
    @POST("google/subscriptions/sync")
    Single<EmptyDataResult> recoverGooglePurchase(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token,
                                                 @Body PurchaseRecord body);

    /**
     * Posts a PurchaseInfo to checkGooglePayment, the same body type as checkGoogleSubscription
     * but on a different path.
     */
    @Headers({"Content-Type:application/json"})
    @POST("checkGooglePayment")
    Single<EmptyDataResult> sendPaymentData(@Header("Authorization") String authorization,
                                                  @Header("X-MEMBER-TOKEN") String token,
                                                  @Body PurchaseInfo purchaseInfo);
    /**
     * Sends Authorization but no member token, with the credentials in a LoginBody, and parses
     * LoginResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("login")
    Single<LoginResult> login(@Header("Authorization") String authorization,
                              @Body LoginBody body);

    /**
     * GET on the hyphenated online-members path, parsed as GetOnlineMembersResult.
     */
    @Headers({"Content-Type:application/json"})
    @GET("online-members")
    Single<GetOnlineMembersResult> onlineMembers(@Header("Authorization") String authorization,
                                                 @Header("X-MEMBER-TOKEN") String token);

    /**
     * Unpaged, filterless list parsed as the same JoMemberList type that the paged getJoMembers
     * returns.
     */
    @Headers({"Content-Type:application/json"})
    @GET("jo/getRandomJoinList")
    Single<JoMemberList> getRandomJoinList(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token);


    /**
     * The join id fills the path and a JoSignBody travels as the body. The reply is
     * JoSignMatchResult rather than an empty result.
     */
    @Headers({"Content-Type:application/json"})
    @POST("jo/signUpJoin/{join_id}")
    Single<JoSignMatchResult> signUpJoin(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token,
                                         @Path("join_id") int join_id,
                                         @Body JoSignBody body);

    /**
     * GET with only the two headers, parsed as GetNoticesResult.
     */
    @GET("getNotices")
    @Headers({"Content-Type:application/json"})
    Single<GetNoticesResult> getNotices(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET keyed by the notice id, so 3 gives readNotice/3; only an EmptyDataResult comes back.
     */
    @GET("readNotice/{notice_id}")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> readNotices(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token,
                                        @Path("notice_id") int noticeId);

    /**
     * Two path ids plus a body: joinId 5 and signlistId 12 give jo/reviewConfirmJoin/5/12 with the
     * serialized ReviewConfirmJoinBody.
     */
    @Headers({"Content-Type:application/json"})
    @POST("jo/reviewConfirmJoin/{join_id}/{join_signlist_id}")
    Single<EmptyDataResult> reviewConfirmJoin(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token,
                                              @Path("join_id") int joinId,
                                              @Path("join_signlist_id") int signlistId,
                                              @Body ReviewConfirmJoinBody body);

    /**
     * The join id fills the path and an ExchangeDateCodeBody travels as the body. The reply is
     * parsed as ExchangeDateCodeResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("jo/exchangeDateCode/{join_id}")
    Single<ExchangeDateCodeResult> exchangeDateCode(@Header("Authorization") String authorization,
                                                    @Header("X-MEMBER-TOKEN") String token,
                                                    @Path("join_id") int joinId,
                                                    @Body ExchangeDateCodeBody body);

    /**
     * PUT of an UpdateLocationBody to member/refreshGPS, parsed as UpdateLocationResult.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("member/refreshGPS")
    Single<UpdateLocationResult> updateLocation(@Header("Authorization") String authorization,
                                                  @Header("X-MEMBER-TOKEN") String token,
                                                @Body UpdateLocationBody body);

    /**
     * Same PUT-by-sign-up-id shape as rejectJoinSignUp, on the likeJoinSignUp path.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("jo/likeJoinSignUp/{sign_up_id}")
    Single<EmptyDataResult> likeJoinSignUp(@Header("Authorization") String authorization,
                                           @Header("X-MEMBER-TOKEN") String token,
                                           @Path("sign_up_id") int signUpId);

    /**
     * Unpaged GET parsed as JoDailyListResult, the list form beside getDaily's single
     * JoDailyResult.
     */
    @Headers({"Content-Type:application/json"})
    @GET("jo/getDailyFemaleRecommandList")
    Single<JoDailyListResult> getDailyFemaleRecommandList(@Header("Authorization") String authorization,
                                                          @Header("X-MEMBER-TOKEN") String token);

    /**
     * GET with only the two headers, parsed as FansRewardResult.
     */
    @Headers({"Content-Type:application/json"})
    @GET("fans/getFansReward")
    Single<FansRewardResult> getFansReward(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts an ApplyFansRewardBody and receives an EmptyDataResult.
     */
    @Headers({"Content-Type:application/json"})
    @POST("fans/applyFansReward")
    Single<EmptyDataResult> applyFansReward(@Header("Authorization") String authorization,
                                           @Header("X-MEMBER-TOKEN") String token,
                                           @Body ApplyFansRewardBody body);

    /**
     * GET with only the two headers, parsed as FansCountResult.
     */
    @Headers({"Content-Type:application/json"})
    @GET("fans/getFansCount")
    Single<FansCountResult> getFansCount(@Header("Authorization") String authorization,
                                        @Header("X-MEMBER-TOKEN") String token);

    @Headers({"Accept:application/json"})
    @POST("chat/sendMessages")
    @Multipart
    Single<SendMessageResult> sendMessage(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Part("conversation_id") RequestBody conversationId,
                                          @Part("temp_message_id") RequestBody tempMessageId,
                                          @Part("message") @Nullable RequestBody message,
                                          @Part @Nullable MultipartBody.Part image1,
                                          @Part @Nullable MultipartBody.Part image2,
                                          @Part("duration") @Nullable RequestBody duration);

    /**
     * DELETE keyed by the int conversation id in the path, with no body.
     */
    @Headers({"Content-Type:application/json"})
    @DELETE("chat/deleteConversation/{conversation_id}")
    Single<EmptyDataResult> deleteConversation(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token,
                                               @Path("conversation_id") int conversationId);

    /**
     * Same path-plus-body pattern as sendPhoneVerifyCode, but on sms/login-verify and returning
     * MemberResult. A null id throws because it fills the path.
     */
    @Headers({"Content-Type:application/json"})
    @POST("sms/login-verify/{sms_verification_id}")
    Single<MemberResult> sendLoginVerifyCode(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token,
                                             @Body SendLoginVerifyCodeBody body,
                                             @Path("sms_verification_id") String id);

    /**
     * GET with only the two headers, parsed as GoodListResult.
     */
    @GET("good/list")
    @Headers({"Content-Type:application/json"})
    Single<GoodListResult> getGoodList(@Header("Authorization") String authorization,
                                         @Header("X-MEMBER-TOKEN") String token);

    /**
     * goodToken is a String path value that Retrofit percent-encodes; a null token throws.
     */
    @GET("good/returnUrl/{good_token}")
    @Headers({"Content-Type:application/json"})
    Single<GoodUrlResult> getGoodUrl(@Header("Authorization") String authorization,
                                       @Header("X-MEMBER-TOKEN") String token,
                                       @Path("good_token") String goodToken);

    /**
     * GET on getTypeNotices with no parameters. The reply is parsed as GetPostCommentBonusResult,
     * not the GetNoticesResult that getNotices uses.
     */
    @GET("getTypeNotices")
    @Headers({"Content-Type:application/json"})
    Single<GetPostCommentBonusResult> getPostCommentBonus(@Header("Authorization") String authorization,
                                                          @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts a CreateMeetingBody. The reply uses CreateMeetingResult, the same type joinMeeting
     * returns.
     */
    @POST("call/createMeeting")
    @Headers({"Content-Type:application/json"})
    Single<CreateMeetingResult> createMeeting(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token,
                                              @Body CreateMeetingBody body);

    /**
     * Posts a CallInviteBody and receives only an EmptyDataResult.
     */
    @POST("call/callInvite")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> callInvite(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token,
                                              @Body CallInviteBody body);

    /**
     * Posts a JoinMeetingBody and parses the same CreateMeetingResult that createMeeting returns.
     */
    @POST("call/joinMeeting")
    @Headers({"Content-Type:application/json"})
    Single<CreateMeetingResult> joinMeeting(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token,
                                              @Body JoinMeetingBody body);

    /**
     * Posts a CallRespondBody and parses CallRespondResult.
     */
    @POST("call/callRespond")
    @Headers({"Content-Type:application/json"})
    Single<CallRespondResult> callRespond(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token,
                                              @Body CallRespondBody body);

    /**
     * Paged list with an int page and a String limit, parsed as AgreedCallListResult.
     */
    @GET("call/agreedCallList/{page}/{limit}")
    @Headers({"Content-Type:application/json"})
    Single<AgreedCallListResult> agreedCallList(@Header("Authorization") String authorization,
                                              @Header("X-MEMBER-TOKEN") String token,
                                                @Path("page") int page,
                                                @Path("limit") String limit);

    /**
     * Removal is sent as a POST with a DeleteAgreedCallBody, not as DELETE, so the target travels
     * in the body rather than the path.
     */
    @POST("call/deleteAgreedCall")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> deleteAgreedCall(@Header("Authorization") String authorization,
                                                @Header("X-MEMBER-TOKEN") String token,
                                                @Body DeleteAgreedCallBody body);

    /**
     * member_id is an int query parameter that is always sent, so 9 gives
     * call/callingMeetingExists?member_id=9.
     */
    @GET("call/callingMeetingExists")
    @Headers({"Content-Type:application/json"})
    Single<CallingMeetingExistsResult> callingMeetingExists(@Header("Authorization") String authorization,
                                             @Header("X-MEMBER-TOKEN") String token,
                                             @Query("member_id") int memberId);

    /**
     * Posts a SendHeartBeatBody; each subscription sends exactly one heartbeat request.
     */
    @POST("call/sendHeartbeat")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> sendHeartbeat(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Body SendHeartBeatBody body);

    @POST("call/cleanMemberMeeting")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> cleanMemberMeeting(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token);

    /**
     * Posts a ConfirmJoinBody under call/ and receives an EmptyDataResult.
     */
    @POST("call/confirmJoin")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> confirmJoin(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token,
                                               @Body ConfirmJoinBody body);

    /**
     * Posts a RejectMeetingBody and receives an EmptyDataResult.
     */
    @POST("call/rejectMeeting")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> rejectMeeting(@Header("Authorization") String authorization,
                                               @Header("X-MEMBER-TOKEN") String token,
                                               @Body RejectMeetingBody body);

    /**
     * Posts a RejectSubscriptionMemberBody and receives an EmptyDataResult.
     */
    @POST("subscriptions/rejectSubscriptionMember")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> rejectSubscriptionMember(@Header("Authorization") String authorization,
                                          @Header("X-MEMBER-TOKEN") String token,
                                          @Body RejectSubscriptionMemberBody body);

    /**
     * member_id fills the path, so 9 gives subscriptions/show/9, parsed as
     * ShowSubscriptionInfoResult.
     */
    @GET("subscriptions/show/{member_id}")
    @Headers({"Content-Type:application/json"})
    Single<ShowSubscriptionInfoResult> showSubscriptionInfo(@Header("Authorization") String authorization,
                                                           @Header("X-MEMBER-TOKEN") String token,
                                                           @Path("member_id") int memberId);

    /**
     * Posts a SendVerifyEmailBody to email/send-verify and receives only an EmptyDataResult.
     */
    @POST("email/send-verify")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> sendVerifyMail(@Header("Authorization") String authorization,
                                                            @Header("X-MEMBER-TOKEN") String token,
                                           @Body SendVerifyEmailBody body);

    /**
     * Posts to email/check-verify. The reply is parsed as GetMailVerifyCodeResult, the same type
     * getPhoneVerifyCode returns.
     */
    @POST("email/check-verify")
    @Headers({"Content-Type:application/json"})
    Single<GetMailVerifyCodeResult> sendVerifyCode(@Header("Authorization") String authorization,
                                                                 @Header("X-MEMBER-TOKEN") String token,
                                                               @Body SendVerifyCodeBody body);

    /**
     * Sends Authorization but no member token, with a ForgetPasswordBody, and receives an
     * EmptyDataResult.
     */
    @POST("member/sendForgotPWMail")
    @Headers({"Content-Type:application/json"})
    Single<EmptyDataResult> sendForgotPWMail(@Header("Authorization") String authorization,
                                           @Body ForgetPasswordBody body);
}
