package api

import com.dallatia.camviewplus.usermanager.register.http.entity.device.AddP2PDevParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DelP2PDevParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.GetP2PDevListData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevResponseData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SetP2PDevInfoParam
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

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 账号类接口
 */
interface AccountApi {

    /**
     * 注册接口
     */
    @POST("/API/reg")
    fun register(@Body registerParam: RegisterParam):
            Observable<RegisterData>

    /**
     * 获取验证码
     */
    @POST("/API/send_email")
    fun getVerificationCode(@Body verificationCodeParam: VerificationCodeParam):
            Observable<VerificationCodeData>

    /**
     * 密码方式登录接口
     */
    @POST("/API/auth_pwd")
    fun authPwdLogin(@Body authPwdParam: AuthPwdParam):
            Observable<AuthPwdData>

    /**
     * 验证码方式登录接口
     */
    @POST("/API/auth_code")
    fun authCodeLogin(@Body authCodeParam: AuthCodeParam):
            Observable<AuthCodeData>

    /**
     * 用户忘记密码接口
     */
    @POST("/API/forget_pwd")
    fun forgetPassword(@Body forgetPwdParam: ForgetPwdParam):
            Observable<ForgetPwdData>

    /**
     * 设置双因子认证接口
     */
    @POST("/API/set_mfa")
    fun setMfa(@Body mfaParam: MfaParam):
            Observable<MfaData>

    /**
     * 修改登录密码接口
     */
    @POST("/API/change_pwd")
    fun changePwd(@Body changePwdParam: ChangePwdParam):
            Observable<ChangePwdData>

    /**
     * 获取用户资料接口
     */
    @POST("/API/get_usr_info")
    fun getUserInfo():
            Observable<UserInfoData>

    /**
     * 设置用户昵称接口
     */
    @POST("/API/set_name")
    fun setNickName(@Body setNickNameParam: SetNickNameParam):
            Observable<SetNickNameData>

    /**
     * 获取授权登录的终端列表
     */
    @POST("/API/get_terminals")
    fun getTerminals():
            Observable<GetTerminalListData>

    /**
     * 修改授权登录的终端名称
     */
    @POST("/API/set_terminal_name")
    fun setTerminalName(@Body setTerminalNameParam: SetTerminalNameParam):
            Observable<SetTerminalNameData>

    /**
     * 删除授权登录的终端
     */
    @POST("/API/del_terminal")
    fun delTerminal(@Body delTerminalParam: DelTerminalParam):
            Observable<DelTerminalData>

    /**
     * token方式登录接口
     */
    @POST("/API/auth_token")
    fun authTokenLogin(@Body authTokenParam: AuthTokenParam):
            Observable<AuthTokenData>

    /**
     * 设置可信设备接口
     */
    @POST("/API/set_terminal_trust")
    fun setTerminalTrust(@Body setTrustTerminalParam: SetTrustTerminalParam):
            Observable<SetTrustTerminalData>

    /**
     * 用户注销接口
     */
    @POST("/API/logout")
    fun delAccount(@Body delAccountParam: DelAccountParam):
            Observable<DelAccountData>

    /**
     * 用户解锁接口
     */
    @POST("/API/pwd_unlock")
    fun pwdUnlock():
            Observable<PwdUnlockData>

    /**
     * 添加设备
     */
    @POST("/API/add_p2p_dev")
    fun addP2PDev(@Body addP2PDevParam: AddP2PDevParam):
            Observable<P2PDevResponseData>

    /**
     * 获取p2p设备列表
     */
    @POST("/API/get_p2p_dev")
    fun getP2PDevList():
            Observable<GetP2PDevListData>

    /**
     * 删除设备
     */
    @POST("/API/del_p2p_dev")
    fun delP2PDev(@Body delP2PDevParam: DelP2PDevParam):
            Observable<P2PDevResponseData>

    /**
     * 设置设备相关信息
     */
    @POST("/API/set_p2p_dev_info")
    fun setP2PDevInfo(@Body setP2PDevInfoParam: SetP2PDevInfoParam):
            Observable<P2PDevResponseData>

}
