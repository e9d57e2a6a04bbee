package com.renrolix.loan.model;

/**
 * Parsed from the saved JSON; Gson ignores any keys other than email.
 */
public class GetUserInfoData {

    private String email;

    public String getEmail() {
        return email;
    }
}
