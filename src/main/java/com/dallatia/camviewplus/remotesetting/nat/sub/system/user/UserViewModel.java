/*
 * Holds the event names shared by the user screens and the name of the screen currently shown.
 * navigate stores the destination and emits it as a view event, and the destination starts at the
 * user list. UserPolicyViewModel reuses the query and save event names to report results.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.base.ViewEvent;

public class UserViewModel extends BaseUserViewModel {

    static final String userListEvent = "userList";

    static final String userPasswordEvent = "userPassword";

    static final String userPolicyEvent = "userPolicy";

    static final String queryFailedEvent = "queryFailed";

    static final String queryExceptionEvent = "queryException";

    static final String saveFailedEvent = "saveFailed";

    static final String saveSuccessEvent = "saveSuccess";

    /**
     * Updated only by navigate, so it always names the last destination emitted.
     */
    private String currentDestination = userListEvent;

    private UserRepository userRepository;

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public String getCurrentDestination() {
        return currentDestination;
    }

    public void navigate(String destination) {
        this.currentDestination = destination;
        this.setViewEvent(new ViewEvent<>(destination));
    }
}
