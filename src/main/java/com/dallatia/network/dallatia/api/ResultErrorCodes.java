package com.dallatia.network.dallatia.api;

/**
 * Result error codes and logout reason constants for Dallatia API responses.
 * <p>
 * This class contains nested interfaces with constants for various error codes
 * that can be returned by the Dallatia API, including login errors, account errors,
 * HTTP status codes, mail service errors, and logout reasons.
 */
public class ResultErrorCodes {

    /**
     * Current password error count error.
     */
    public static final String currentPwdErrorNtime = "current_pwd_error_ntime";

    /**
     * Save operation failed.
     */
    public static final String saveFailed = "save_failed";

    /**
     * Password strength validation failed.
     */
    public static final String pwdWeak = "pwd_weak";

    /**
     * Modification failed.
     */
    public static final String modifyFailed = "modify_failed";

    /**
     * Modification failed - password error.
     */
    public static final String modifyFailedPwdErr = "modify_failed_pwd_err";

    /**
     * Modification failed - syntax error.
     */
    public static final String modifyFailedSyntaxErr = "modify_failed_syntax_err";

    /**
     * Mail service error codes.
     */
    public interface MailErrorCodes {
        /**
         * User authentication failed.
         */
        String userAuthFailed = "user_auth_failed";

        /**
         * Data error.
         */
        String dataError = "data_error";

        /**
         * Network unreachable or DNS configuration error.
         */
        String netUnreachableOrDnsWrong = "net_unreachable_or_dns_wrong";

        /**
         * Server connection error.
         */
        String connectServerErr = "connect_server_err";

        /**
         * SMTP port configuration error.
         */
        String checkSmtpPort = "check_smtp_port";

        /**
         * TLS/SSL handshake error.
         */
        String tlsSslHandshakeErr = "tls_ssl_handshake_err";

        /**
         * Email connection error.
         */
        String emailConnectErr = "email_connect_err";

        /**
         * Email invalid user or password.
         */
        String emailInvalidUserPsw = "email_invalid_user_psw";

        /**
         * Email network error.
         */
        String emailNetworkError = "email_network_error";
    }

    /**
     * Account management error codes.
     */
    public interface AccountErrorCodes {
        /**
         * Password weak rule error.
         */
        String pwdWeakRule = "pwd_weak_rule";

        /**
         * Password repeated error.
         */
        String pwdRepeated = "pwd_repeated";

        /**
         * C23 password check failed.
         */
        String c23PwdCheckFailed = "c23_pwd_check_failed";

        /**
         * Username repeat error.
         */
        String usernameRepeat = "username_repeat";

        /**
         * Parameter error.
         */
        String paramError = "param_error";

        /**
         * Username invalid error.
         */
        String usernameInvalid = "username_invalid";
    }

    /**
     * HTTP status codes used in API responses.
     */
    public interface HttpStatusCodes {
        /**
         * HTTP OK status code.
         */
        int httpOk = 200;

        /**
         * HTTP Bad Request status code.
         */
        int httpBadRequest = 400;

        /**
         * HTTP Unauthorized status code.
         */
        int httpUnauthorized = 401;

        /**
         * HTTP Forbidden status code.
         */
        int httpForbidden = 403;

        /**
         * HTTP Not Found status code.
         */
        int httpNotFound = 404;

        /**
         * HTTP Internal Server Error status code.
         */
        int httpServerError = 500;

        /**
         * HTTP Not Implemented status code.
         */
        int httpNotImplemented = 501;
    }

    /**
     * Login error codes enumeration.
     */
    public interface LoginErrorCodes {
        /**
         * Same text as AccountErrorCodes.paramError, so a bare "param_error" string cannot tell
         * these two groups apart.
         */
        String paramError = "param_error";
        String noPermission = "no_permission";
        /**
         * These values are compared as raw response strings, so each must match the device text
         * exactly, including case.
         */
        String firstLogin = "first_login";
        String partFailed = "part_failed";
        String noSupport = "no_support";
        String frequentOperation = "frequent_operation";
        String passwdExpiredLogin = "passwd_expired_login";
        String defaultFailed = "default_failed";
        String tokenGenerationFailed = "token_generation_failed";
        String tokenInvalid = "token_invalid";
        String deviceBusy = "device_busy";
        String userExpiredLogin = "user_expired_login";
        String dataSavingBusy = "data_saving_busy";
        String userLockedLogin = "user_locked_login";
        String networkPortConflict = "network_port_conflict";
        String groupNameError = "group_name_error";
        /**
         * Holds the same "ssl_error" text as LogoutReasons.sslError; the name differs but the
         * string is the same.
         */
        String sslErrorLogin = "ssl_error";
    }

    /**
     * Logout reason codes enumeration.
     */
    public interface LogoutReasons {
        /**
         * Reasons why a session ended, matched as raw strings from the response.
         */
        String noLogin = "no_login";
        String expired = "expired";
        /**
         * The value keeps its mixed case "one_IE", so any comparison must use exactly this case.
         */
        String oneIe = "one_IE";
        String logout = "logout";
        String loginAtOtherPlace = "login_at_other";
        String deviceReboot = "device_reboot";
        String passwdExpired = "passwd_expired";
        String paramChanged = "param_changed";
        String networkChanged = "network_changed";
        String sslError = "ssl_error";
        String netipLimited = "netip_limited";
        String forcedOffline = "forced_offline";
        String userExpired = "user_expired";
        String noHeartbeat = "no_heartbeat";
        String diskChanged = "disk_changed";
        /**
         * Unlike the other entries, this names a state that exists rather than a cause of logout;
         * it is still compared the same way.
         */
        String haveLogin = "have_login";
    }
}
