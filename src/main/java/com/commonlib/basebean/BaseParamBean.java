package com.commonlib.basebean;

/**
 * Base of the request parameter beans. It has no fields of its own: a bean is sent as the JSON of
 * the fields its subclass declares (see CommentUtil.getRequestBody).
 */
public class BaseParamBean {
}
