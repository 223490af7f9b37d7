/*
 * Public fields keep the backend's key names; user_data stays null until filled, so check
 * getUser_data() before calling getApp_beian().
 */
package com.garrilix.common.bean;

/**
 * The app config the backend answers at start.
 */
public class AppConfigBean {
    public String tool_h5_url;
    public String oss_region;
    public String oss_auth_url;
    public UserData user_data;

    public UserData getUser_data() {
        return user_data;
    }

    public static class UserData {
        public String app_beian;

        public String getApp_beian() {
            return app_beian;
        }
    }
}
