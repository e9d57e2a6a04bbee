package com.renrolix.loan.model;

/**
 * Filled by Gson; a field missing from the reply stays null.
 */
public class CaptchaData {

    private String uuid;
    // 图片，data:image/png;base64,...
    private String img;

    public String getUuid() {
        return uuid;
    }

    public String getImg() {
        return img;
    }
}
