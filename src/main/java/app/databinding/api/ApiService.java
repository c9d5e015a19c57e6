/*
 * Declares Retrofit GET endpoints resolved against the client's base URL, each returning a kotlinx
 * Deferred that completes with a decoded response envelope. All three send the lsn, appVer, pid,
 * cha and appid query parameters, so each call must supply every one of them.
 */
package app.databinding.api;

import app.databinding.post.ApiResponse;
import app.databinding.post.BaseResponse;
import app.databinding.post.PostItem;
import app.databinding.post.StatusInfo;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
  @GET("msgApi/v4?vgtype=getTab")
  Deferred<BaseResponse<List<StatusInfo>>> getTabs(@Query("lsn") String lsn, @Query("appVer")
      String appVer, @Query("pid") String pid, @Query("cha") String cha,
      @Query("appid") String appid);

  @GET("qihooApi/v4")
  Deferred<ApiResponse<List<PostItem>>> getQihooList(@Query("lsn") String lsn,
      @Query("appVer") String appVer, @Query("pid") String pid, @Query("cha") String cha,
      @Query("appid") String appid);

  /**
   * Shares the msgApi/v4 path with getTabs but fixes vgtype=getMsg and also sends a ctype value.
   */
  @GET("msgApi/v4?vgtype=getMsg")
  Deferred<ApiResponse<List<PostItem>>> getMessages(@Query("lsn") String lsn,
      @Query("appVer") String appVer, @Query("ctype") String ctype, @Query("pid") String pid,
      @Query("cha") String cha, @Query("appid") String appid);
}
