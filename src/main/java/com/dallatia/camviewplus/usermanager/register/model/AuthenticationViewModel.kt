/*
 * Drives an account-security screen: it loads the user's terminals grouped into trusted and
 * untrusted sections, deletes, renames or un-trusts a terminal, reads and toggles MFA, and
 * requests a two-factor verification code by email. Each public method posts ShowLoading, makes
 * one UserHttpService call with the region code from ConfigStore, then on reply posts
 * DismissLoading followed by a Success or Error RequestStatus on the single status LiveData the
 * view observes. setMfa reports its outcome through a callback instead of Success. setEntity
 * rebuilds the terminal tree on each successful load, and ChildNode objects from that tree are
 * passed back into the delete, rename and trust calls.
 */
package com.dallatia.camviewplus.usermanager.register.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus
import com.dallatia.camviewplus.usermanager.register.data.RequestType
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode
import com.dallatia.camviewplus.usermanager.register.entity.TitleNode
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.GetTerminalListData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import logging.Logger

class AuthenticationViewModel : ViewModel() {
    private val tag = "AuthenticationViewModel"
    val status: LiveData<RequestStatus>
        get() = statusLiveData
    /**
     * Backing store for status. It is written only with setValue, which LiveData allows only on
     * the main thread. Each value is dispatched at once, so observers see DismissLoading and the
     * result that follows it as separate states.
     */
    private val statusLiveData: MutableLiveData<RequestStatus> by lazy { MutableLiveData() }
    /**
     * Seconds until another code may be requested, taken from a successful twoFactor reply.
     */
    private var retryTime = 0f
    /**
     * Replaced on each successful getTerminals with a fresh pair of title nodes.
     */
    private var terminalList = mutableListOf<MultiItemEntity>()
    /**
     * Cached copies refreshed by getRegionCode and getEmail on every call; nothing reads these
     * fields directly.
     */
    private var regionCode = ""
    private var email = ""

    /**
     * Re-reads the region from the global config on each call, so a config change applies to the
     * next request; a null region becomes the empty string.
     */
    private fun getRegionCode(): String {
        regionCode = ConfigStore.getGlobalConfig().getRegionCode()?:""
        return regionCode
    }

    private fun getEmail(): String {
        email = ConfigStore.getGlobalConfig().getLatestEmail()?:""
        return email
    }

    /**
     * 获取终端列表
     */
    fun getTerminals() {
        statusLiveData.setValue(RequestStatus.ShowLoading)
        UserHttpService.getTerminals(getRegionCode()).subscribe({
            statusLiveData.setValue(RequestStatus.DismissLoading)
            // A reply whose ret is not "ok" only dismisses the loader; no Error status is posted,
            // unlike the delete, rename and trust calls.
            if (it.ret == "ok") {
                setEntity(it.data)

                statusLiveData.setValue(
                    if (terminalList.isNotEmpty()) RequestStatus.Success(
                        -1,
                        type = RequestType.GetTerminals(terminalList)
                    ) else RequestStatus.Success(-1)
                )
            }
        }, { t ->
            Logger.e(tag, "getTerminals err: ${t.message}")
            statusLiveData.setValue(RequestStatus.DismissLoading)
        })
    }

    /**
     * Builds the two-section tree the view shows, with each TitleNode holding its ChildNodes as
     * subItems. Example: A (trusted), B (untrusted, local), C (trusted, local) and D (no name)
     * give [Trusted: C, A] and [Untrusted: B]; D is dropped.
     */
    private fun setEntity(terminalData: List<GetTerminalListData.TerminalData>) {
        //过滤无名称的设备
        val nonNullTerminalData = terminalData.filter { terminal -> terminal.terminalName.isNotEmpty() }
        //转换为ChildNode
        val childrenList = nonNullTerminalData.map {
            ChildNode(
                it.terminalName,
                it.localDevice,
                it.trusted,
                it.terminalNo
            )
        }
        //过滤出受信任的设备和不受信任的设备
        val (trustedList, untrustedList) = childrenList.partition { it.trusted }
        //排序，优先将本地设备置顶，其余次之
        val trustedSortedList = trustedList.sortedWith(TrustedNodeComparator())
        val untrustedSortedList = untrustedList.sortedWith(UntrustedNodeComparator())
        //构建列表
        val trustedChildList = trustedSortedList.toMutableList()
        val untrustedChildList = untrustedSortedList.toMutableList()

        val trustedTitle = TitleNode(StringUtils.getString(R.string.authentication_trusted_devices)).apply {
            this.subItems = trustedChildList
        }
        val untrustedTitle = TitleNode(StringUtils.getString(R.string.authentication_untrusted_devices)).apply {
            this.subItems = untrustedChildList
        }
        // Assigns a new list instead of calling clear(), so a list already handed out in an
        // earlier RequestType.GetTerminals is left unchanged. Both titles are added even when a
        // section has no children.
        terminalList = mutableListOf()
        terminalList.apply {
            add(trustedTitle)
            add(untrustedTitle)
        }
    }


    /**
     * 删除终端
     */
    fun deleteTerminal(childNode: ChildNode) {
        statusLiveData.setValue(RequestStatus.ShowLoading)
        val param = DelTerminalParam(
            terminalNo = childNode.terminalNo,
        )
        UserHttpService.delTerminal(param, getRegionCode()).subscribe({
            statusLiveData.setValue(RequestStatus.DismissLoading)
            if (it.ret == "ok") {
                // Hands back the same ChildNode that was passed in, so the observer receives the
                // node object it asked to delete.
                statusLiveData.setValue(RequestStatus.Success(-1, type = RequestType.DeleteTerminal(childNode)))
            } else {
                statusLiveData.setValue(RequestStatus.Error(R.string.toast_request_failed))
            }
        }, { t ->
            Logger.e(tag, "deleteTerminal onError: ${t.message}")
            statusLiveData.setValue(RequestStatus.DismissLoading)
            statusLiveData.setValue(RequestStatus.Error(R.string.toast_request_failed))
        })
    }

    /**
     * 修改终端别名
     */
    fun setTerminalName(childNode: ChildNode, name: String) {
        statusLiveData.setValue(RequestStatus.ShowLoading)
        val param = SetTerminalNameParam(
            terminalNo = childNode.terminalNo,
            name = name
        )
        UserHttpService.setTerminalName(param, getRegionCode()).subscribe({
            statusLiveData.setValue(RequestStatus.DismissLoading)
            if (it.ret == "ok") {
                // Updates the ChildNode in place only after the server accepts the name, so any
                // list holding that node shows the new title. On failure the old title stays.
                childNode.title = name
                statusLiveData.setValue(
                    RequestStatus.Success(
                        message = R.string.authentication_modify_terminalName_success
                    )
                )
            } else {
                statusLiveData.setValue(RequestStatus.Error(R.string.toast_request_failed))
            }
        }, { t ->
            Logger.e(tag, "setTerminalName onError: ${t.message}")
            statusLiveData.setValue(RequestStatus.DismissLoading)
            statusLiveData.setValue(RequestStatus.Error(R.string.toast_request_failed))
        })
    }

    /**
     * 设置终端受信任状态
     */
    fun setTerminalTrust(childNode: ChildNode) {
        // trust is fixed to false, so this call only removes trust from a terminal; no path here
        // marks a terminal as trusted.
        val param = SetTrustTerminalParam(
            terminalNo = childNode.terminalNo,
            trust = false
        )
        statusLiveData.setValue(RequestStatus.ShowLoading)
        UserHttpService.setTerminalTrust(param, getRegionCode()).subscribe({
            statusLiveData.setValue(RequestStatus.DismissLoading)
            if (it.ret == "ok") {
                statusLiveData.setValue(RequestStatus.Success(-1, type = RequestType.SetTerminalTrust(childNode)))
            } else {
                statusLiveData.setValue(RequestStatus.Error(R.string.toast_request_failed))
            }
        }, { t ->
            Logger.e(tag, "setTerminalTrust onError: ${t.message}")
            statusLiveData.setValue(RequestStatus.DismissLoading)
            statusLiveData.setValue(RequestStatus.Error(R.string.toast_request_failed))
        })
    }

    /**
     * 获取mfa状态
     */
    fun getUserInfo() {
        statusLiveData.setValue(RequestStatus.ShowLoading)
        // Reads the region straight from config instead of calling getRegionCode, so this call
        // does not refresh the cached regionCode field.
        UserHttpService.getUserInfo(ConfigStore.getGlobalConfig().getRegionCode()?:"").subscribe({
            statusLiveData.setValue(RequestStatus.DismissLoading)
            if (it.ret == "ok") {
                statusLiveData.setValue(RequestStatus.Success(-1, type = RequestType.GetMfa(mfa = it.usrInfo.mfa)))
            }
        }, { t ->
            statusLiveData.setValue(RequestStatus.DismissLoading)
            Logger.e(tag, "getUserInfo err: ${t.message}")
        })
    }

    /**
     * 设置mfa开关状态
     */
    fun setMfa(code: String, mfa: Boolean, callback: (status: Boolean) -> Unit) {
        // The outcome goes to callback: true on "ok", and false on other failures and transport
        // errors. A wrong code ("e_code") instead posts an Error status and leaves callback
        // uncalled.
        statusLiveData.setValue(RequestStatus.ShowLoading)
        val param = MfaParam(mfa = mfa, code = code)
        UserHttpService.setMfa(param, getRegionCode()).subscribe({
            statusLiveData.setValue(RequestStatus.DismissLoading)
            if (it.ret == "ok") {
                callback.invoke(true)
            } else if (it.ret == "e_code") {
                statusLiveData.setValue(RequestStatus.Error(R.string.person_center_toast_verification_code_error))
            } else {
                callback.invoke(false)
            }
        }, { t ->
            Logger.e(tag, "setMfa onError: ${t.message}")
            statusLiveData.setValue(RequestStatus.DismissLoading)
            callback.invoke(false)
        })
    }

    /**
     * 两步验证 -- 获取验证码
     */
    fun twoFactor() {
        statusLiveData.setValue(RequestStatus.ShowLoading)
        UserHttpService.getVerificationCode(
            VerificationCodeParam(
                email = getEmail(),
                usage = "/usr/two-factor"
            ), getRegionCode()
        ).subscribe({ response ->
            statusLiveData.setValue(RequestStatus.DismissLoading)
            if (response.ret == "ok") {
                // On success the wait length is kept in retryTime and sent to the view; for
                // example, retryAfterSecs 60 gives TowFactor(60.0f).
                retryTime = response.retryAfterSecs!!.toFloat()
                statusLiveData.setValue(RequestStatus.Success(-1, type = RequestType.TowFactor(retryTime)))
            } else if (response.ret == "e_limit_frequency") {
                statusLiveData.setValue(
                    RequestStatus.Error(-1, type = RequestType.TowFactor(response.retryAfterSecs!!.toFloat()))
                )
            } else {
                // Any other ret, and any transport error below, posts Error(-1) with no wait time.
                statusLiveData.setValue(RequestStatus.Error(-1))
            }
        }, { t ->
            Logger.log(tag, "twoFactor get verification code error = ${t.message}")
            statusLiveData.setValue(RequestStatus.DismissLoading)
            statusLiveData.setValue(RequestStatus.Error(-1))
        })
    }
}
