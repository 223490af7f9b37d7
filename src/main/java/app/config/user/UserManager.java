/*
 * One instance is created when the class loads and is shared through getInstance; this class gives
 * uid no setter.
 */
package app.config.user;

/**
 * The signed-in user. The app has no sign-in of its own, so the uid stays null.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private String uid;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }
}
