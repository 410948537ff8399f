/*
 * Retrofit interface for a paged user list and a raw-body POST. fetchUsers pages with since and
 * per_page and asks for the GitHub v3 media type. In postRawBody, the empty @POST path is what
 * lets Retrofit take the whole target from the @Url argument.
 */
package com.privevik.mvp.model.api.service;

import com.privevik.mvp.model.entity.User;
import com.privevik.mvp.model.entity.responses.EmptyResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {
    @GET("/users")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<User>> fetchUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

    /** 向指定的完整 url 提交 JSON 字符串 */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("")
    Observable<EmptyResponse> postRawBody(@Url String url,@Body String body);

}
