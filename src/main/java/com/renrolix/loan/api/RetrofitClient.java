package com.renrolix.loan.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    // 后端地址，默认是本机的后端替身 (stubs/loanserver)，可用 -Dloan.api.url=... 指定
    public static final String BASE_URL = System.getProperty("loan.api.url", "http://localhost:8080/");

    /**
     * Built once when the class loads, so loan.api.url must be set before first use; Retrofit
     * rejects a base URL not ending in /.
     */
    public static final ApiService apiService = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);
}
