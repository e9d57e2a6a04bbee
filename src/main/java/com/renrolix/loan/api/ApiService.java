package com.renrolix.loan.api;

import com.renrolix.loan.model.CaptchaData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths are relative, so Retrofit resolves them against RetrofitClient.BASE_URL; a leading slash
 * would drop any path in that base.
 */
public interface ApiService {

    // 获取图形验证码
    @GET("captcha")
    Call<ResultData<CaptchaData>> captcha();

    // 发送邮箱验证码
    @FormUrlEncoded
    @POST("sendEmail")
    Call<ResultData<Object>> sendEmail(@Field("uuid") String uuid, @Field("code") String code,
                                       @Field("email") String email);
}
