/*
 * Declares the account operations a caller needs: naming the user, loading it, saving a password
 * alone or together with an activation password, and reading the account rule text and the
 * password length limits.
 */
package com.dallatia.camviewplus.deviceedit;

import io.reactivex.Observable;

import envelope.ApiResponse;
import envelope.EmptyData;

public interface AccountSource {
    void setUserName(String userName);
    Observable<ApiResponse<EmptyData>> savePassword(String newPassword, String confirmPassword, String activationPassword);
    Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String newPassword, String confirmPassword, boolean saveAs);
    Observable<Boolean> loadUser();
    Observable<String> getAccountRule();
    int getPasswordMinLength();
    int getPasswordMaxLength();
}
