/*
 * Implicitly public static final string keys, each valued as its own constant name.
 */
package com.ixvono.water.owner.constant;

public interface SPConstant {

    String PASSWORD = "PASSWORD";

    String API_HOST = "API_HOST";

    String USER_NAME = "USER_NAME";

    String AUTO_LOGIN = "AUTO_LOGIN";

    String TOKEN_NUMBER = "TOKEN_NUMBER";
}
