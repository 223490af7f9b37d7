/*
 * isSuccess tests only code against 200; msg and result are read as sent, whatever the code.
 */
package com.garrilix.common2.bean;

/**
 * The backend's reply: a code (200 is success), a message and the result.
 */
public class BaseResp<T> {
    public int code;
    public String msg;
    public T result;

    public boolean isSuccess() {
        return code == 200;
    }

    public T getResult() {
        return result;
    }
}
