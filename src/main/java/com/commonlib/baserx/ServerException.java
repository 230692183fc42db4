package com.commonlib.baserx;

/**
 * A failure reported by the server. Its message is meant for the user.
 */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
