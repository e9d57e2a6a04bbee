package com.renrolix.loan.api;

// 后端统一返回：code、msg、data
public class ResultData<T> {

    /**
     * Compared with Common.SUCCESS_CODE; Gson leaves it 0 when the reply has no code.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
