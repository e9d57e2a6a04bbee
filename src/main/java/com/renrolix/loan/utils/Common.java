package com.renrolix.loan.utils;

import com.renrolix.loan.api.ResultData;

import retrofit2.Response;

public class Common {

    // 后端成功码
    public static final int SUCCESS_CODE = 200;

    /**
     * A 2xx HTTP reply still fails unless its body parsed and carries code 200.
     */
    public static boolean isValidReq(Response<? extends ResultData<?>> response) {
        return response.isSuccessful() && response.body() != null
                && response.body().getCode() == SUCCESS_CODE;
    }
}
