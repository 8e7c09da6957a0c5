/*
 * Runs each account request as an RxJava chain: a call first obtains an AccountApi for the given
 * region code through init, then flatMaps into the matching AccountApi request, passing the param
 * object through unchanged. Nothing runs until the returned Observable is subscribed, and each
 * subscription asks init for the region's service again before sending the request. Most methods
 * subscribe on the io scheduler and deliver results on the Android main thread. The three login
 * methods set threads differently, so their callers must pick where to observe.
 */
package com.dallatia.camviewplus.usermanager.register.http

import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.GetTerminalListData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.PwdUnlockData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.UserInfoData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam

import api.AccountApi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

/**
 * A singleton with no fields, so every method depends only on its arguments and on what init
 * returns.
 */
object UserHttpService {

    /**
     * JvmStatic lets Java callers write UserHttpService.init(...) without INSTANCE. init is the
     * first step of every request, so an error from getCloudService ends the chain before any
     * AccountApi request is made.
     */
    @JvmStatic
    fun init(regionCode: String): Observable<AccountApi> = UserApiService.getCloudService(regionCode)

    @JvmStatic
    fun authPwdLogin(param: AuthPwdParam, regionCode: String): Observable<AuthPwdData> {
        // subscribeOn sits inside flatMap here, so only the login request is subscribed on io.
        // init runs on the subscribing thread, and with no observeOn the result arrives on
        // whatever thread the request emits on.
        return init(regionCode).flatMap { it.authPwdLogin(param).subscribeOn(Schedulers.io()) }
    }

    @JvmStatic
    fun authTokenLogin(param: AuthTokenParam, regionCode: String): Observable<AuthTokenData> {
        // The whole chain, init included, is subscribed on io. With no observeOn the result is
        // delivered on that background thread, so UI code must switch threads itself.
        return init(regionCode).flatMap { it.authTokenLogin(param) }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun authCodeLogin(param: AuthCodeParam, regionCode: String): Observable<AuthCodeData> {
        // No scheduler is set, so init and the request are both subscribed on the thread that
        // calls subscribe. If that is the main thread, the work stays there unless AccountApi
        // schedules it itself.
        return init(regionCode).flatMap { it.authCodeLogin(param) }
    }

    @JvmStatic
    fun getUserInfo(regionCode: String): Observable<UserInfoData> {
        // Same pattern as the methods below: subscribeOn moves init and the request to io, while
        // observeOn delivers onNext and onError on the main thread, so subscribers may update
        // views directly.
        return init(regionCode).flatMap { it.getUserInfo() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun getVerificationCode(param: VerificationCodeParam, regionCode: String): Observable<VerificationCodeData> {
        return init(regionCode).flatMap { it.getVerificationCode(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun register(param: RegisterParam, regionCode: String): Observable<RegisterData> {
        return init(regionCode).flatMap { it.register(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun forgetPassword(param: ForgetPwdParam, regionCode: String): Observable<ForgetPwdData> {
        return init(regionCode).flatMap { it.forgetPassword(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun pwdUnlock(regionCode: String): Observable<PwdUnlockData> {
        // Takes only the region code, so the caller's only input to this request is which service
        // init returns.
        return init(regionCode).flatMap { it.pwdUnlock() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun getTerminals(regionCode: String): Observable<GetTerminalListData> {
        // Emits one GetTerminalListData per subscription. A fresh list needs a new subscription,
        // since nothing here caches or repeats the request.
        return init(regionCode).flatMap { it.getTerminals() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun delTerminal(param: DelTerminalParam, regionCode: String): Observable<DelTerminalData> {
        return init(regionCode).flatMap { it.delTerminal(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun delAccount(param: DelAccountParam, regionCode: String): Observable<DelAccountData> {
        // No retry or fallback is applied, so a failed request reaches onError exactly once, on
        // the main thread, and the caller decides whether to try again.
        return init(regionCode).flatMap { it.delAccount(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun setNickName(param: SetNickNameParam, regionCode: String): Observable<SetNickNameData> {
        return init(regionCode).flatMap { it.setNickName(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun setTerminalName(param: SetTerminalNameParam, regionCode: String): Observable<SetTerminalNameData> {
        return init(regionCode).flatMap { it.setTerminalName(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun setTerminalTrust(param: SetTrustTerminalParam, regionCode: String): Observable<SetTrustTerminalData> {
        // The param object goes to setTerminalTrust as is. Any checks on its contents happen in
        // AccountApi or on the server, not here.
        return init(regionCode).flatMap { it.setTerminalTrust(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun setMfa(param: MfaParam, regionCode: String): Observable<MfaData> {
        return init(regionCode).flatMap { it.setMfa(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun changePwd(param: ChangePwdParam, regionCode: String): Observable<ChangePwdData> {
        // Returns a new Observable on each call, so calling changePwd twice and subscribing to
        // both sends the request twice.
        return init(regionCode).flatMap { it.changePwd(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
