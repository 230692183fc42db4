package com.commonlib.basebean;

/**
 * Envelope every response carries, e.g. {"status":0,"message":"..."}. Status 0 is success, 3 a
 * lost session and 16 a login that needs a company certificate. A non-empty success marks a
 * failure whose text is in msg.
 */
public class BaseRespose {
    private int status;
    private String success;
    private String msg;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }
}
