/*
 * Connects a newly found wired camera to the cloud server while a device is being added, then logs
 * into it and hands off to first-parameter setup. When the view is set up, the wired address is
 * read from the search JSON, a progress view starts, and connectServer runs a coroutine chain. In
 * that chain, getTransKey fetches the device's transfer key, getEncryptData encrypts with the
 * device password, sendServerInfoToDevice posts the server settings, and on success loginNewDevice
 * logs in and waits for the device to come online. Once it is online, the device is added to the
 * cloud account or stored locally, and setupSuccessful starts the next activity. A failure, or the
 * progress view finishing, swaps in a failed layout whose retry button navigates to the network
 * check step.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.module.config.ConfigStore
import com.module.config.product.ConfigDelegate
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentConnectServerBinding
import com.dallatia.camviewplus.databinding.LayoutConnectServerConnectingBinding
import com.dallatia.camviewplus.databinding.LayoutConnectServerFailedBinding
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.utils.HotspotLogger
import io.reactivex.disposables.Disposable
import app.device.crypto.EncryptResult
import app.device.crypto.PasswordEncipher
import app.device.payload.KeyListData
import app.device.payload.NetParam
import app.device.payload.PasswordEncryption
import app.dialog3.MessageDialog
import device.remote.DeviceRequests
import request.RequestFailedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import logging.Logger
import org.json.JSONObject
import statusbar.StatusBarUtils

/**
 * Both stub bindings are lateinit and exist only after their ViewStub inflates, so each stub must
 * be made visible before its binding is read.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class ConnectServerFragment : BaseViewBindingFragment<FragmentConnectServerBinding>() {
    val TAG = "ConnectServerFragment"
    /**
     * Shared with the host activity; it supplies the search JSON, passwords, user name, port, P2P
     * ID and product code gathered in earlier steps.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    private lateinit var connectingBinding: LayoutConnectServerConnectingBinding
    private lateinit var failedBinding: LayoutConnectServerFailedBinding
    private val initWiredDeviceFunction by lazy {
        DeviceRequests()
    }
    /**
     * Holds host and web port joined as host:port; filled by getDeviceInfo and used as the target
     * of both device requests.
     */
    private var devWiredIP = ""
    /**
     * Chooses the back destination in navigateUp.
     */
    private var devActivated = false
    /**
     * Cancelled by the progress finish handler, by onDestroyView and by the cancel dialog.
     */
    private var connectServerJob: Job? = null
    private var newDevice: RSDevice? = null
    /**
     * Rx subscription of the cloud add; disposed in onDestroyView.
     */
    private var addCloudTask: Disposable? = null

    /**
     * Number of extra attempts getTransKey makes after a failure, so up to 61 fetches in total.
     */
    private val retries = 60L
    /**
     * Key type requested from the device, and the only entry accepted from its key list.
     */
    private val keyType = "base_x_public"

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentConnectServerBinding {
        return FragmentConnectServerBinding.inflate(inflater).apply {
            // These listeners fill the lateinit bindings at inflate time.
            connectingStub.setOnInflateListener { _, inflated ->
                connectingBinding = LayoutConnectServerConnectingBinding.bind(inflated)
            }
            failedStub.setOnInflateListener { _, inflated ->
                failedBinding = LayoutConnectServerFailedBinding.bind(inflated)
            }
        }
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.titleBar, true)
        binding.appbar.run {
            backButton.visibility = View.GONE
            // The close button stays hidden until connectServerFailed shows it.
            closeButton.visibility = View.GONE
            closeButton.setOnClickListener {
                (requireActivity() as AddDeviceActivity).showCancelAddDialog()
            }
        }

        // Must run before connectServer so that devWiredIP is set.
        getDeviceInfo()

        // Making the stub visible inflates it, which sets connectingBinding through the listener;
        // the next line depends on that.
        binding.connectingStub.visibility = View.VISIBLE
        connectingBinding.progressBind.run {
            setOnTextStatus { "$it" }
            // If the progress view finishes before setup completes, the connect job and the online
            // observer are dropped and the failed view is shown.
            setOnFinish {
                connectServerJob?.cancel()
                newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
                connectServerFailed()
            }
            start()
        }

        connectServer()
    }

    private fun getDeviceInfo() {
        JSONObject(addDeviceViewModel.searchWiredDeviceParams).run {
            // A missing web port defaults to 80, so a host H with no port yields H:80.
            devWiredIP = "${optString("wired ip")}:${optInt("web port", 80)}"
            devActivated = optBoolean("activated")
        }
    }

    private fun connectServer() {
        connectServerJob = lifecycleScope.launch {
            // Each key result is used to send the server settings. A non-success reply shows the
            // failed view, and loginNewDevice in collect then does not run.
            var serverInfoAccepted = true
            // retry covers only the key fetch; a server settings request that throws or fails is
            // not retried.
            getTransKey()
                .onEach { encryptResult ->
                    sendServerInfoToDevice(encryptResult).collect { response ->
                        if (response.result != "success") {
                            serverInfoAccepted = false
                            connectServerFailed()
                        }
                    }
                }
                .onCompletion { cause ->
                    if (cause != null) {
                        // cause is non-null for any exception, whether from the key fetch after
                        // its retries or from the settings request, and also when the job is
                        // cancelled.
                        connectServerFailed()
                    }
                }
                .collect { if (serverInfoAccepted) loginNewDevice() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        connectServerJob?.cancel()
        addCloudTask?.dispose()
        connectingBinding.progressBind.stop()
    }

    override fun onResume() {
        super.onResume();
        HotspotLogger.logHotspotConnectInfo(TAG, "onResume: ", lifecycleScope)
    }

    /**
     * Error path that ends on a dialog instead of the failed layout.
     */
    private fun connectServerError(@StringRes messageId: Int) {
        connectingBinding.progressBind.stop()
        showErrorDialog(messageId)
    }

    /**
     * Shows the close button so the user can leave, then swaps stubs; failedStub must become
     * visible before failedBinding is read, since that inflation assigns it.
     */
    private fun connectServerFailed() {
        binding.appbar.closeButton.visibility = View.VISIBLE
        binding.connectingStub.visibility = View.GONE
        binding.failedStub.visibility = View.VISIBLE
        connectingBinding.progressBind.stop()
        failedBinding.btnTryAgain.setOnClickListener {
            // Try again goes back to the network check step instead of retrying in place.
            navigate(R.id.action_ConnectServer_to_CheckNetworkConnection)
        }
    }

    /**
     * Emits one EncryptResult and runs on Dispatchers.Default. A non-success reply, or no entry of
     * keyType, throws RequestFailedException, which the retry operator catches by restarting the
     * whole block, up to retries times.
     */
    private fun getTransKey(): Flow<EncryptResult> = flow {
        HotspotLogger.logHotspotConnectInfo(TAG, "start getTransKey", lifecycleScope)
        val keyTypes: MutableList<String?> = ArrayList<String?>()
        keyTypes.add(keyType)
        val response = initWiredDeviceFunction.fetchTransKey(devWiredIP, keyTypes)
        HotspotLogger.logHotspotConnectInfo(TAG, "end getTransKey", lifecycleScope)

        if (response.result != "success") {
            HotspotLogger.logHotspotConnectInfo(TAG, "getTransKey fail!", lifecycleScope)
            throw RequestFailedException("getTransKey fail!")
        }
        val listList = response.data.keyLists
        // Takes the first entry whose type matches keyType; entries of other types are ignored.
        val dataList = listList.firstOrNull { it.type == keyType }

        if (null == dataList) {
            HotspotLogger.logHotspotConnectInfo(TAG, "keyListData null!", lifecycleScope)
            throw RequestFailedException("getTransKey fail!")
        }
        val encryptResult = getEncryptData(dataList)
        emit(encryptResult)
    }.flowOn(Dispatchers.Default).retry(retries)

    /**
     * Enciphers on Dispatchers.Default using the chosen key entry and the device password,
     * carrying the result out of the block in an ObjectRef holder. The EncryptResult supplies the
     * type, key and IV that sendServerInfoToDevice sends.
     */
    private suspend fun getEncryptData(keyListData: KeyListData?): EncryptResult {
        val result = Ref.ObjectRef<EncryptResult>()
        withContext(Dispatchers.Default) {
            val passwordEncipher = PasswordEncipher(keyListData, addDeviceViewModel.devicePassword)
            result.element = passwordEncipher.encryptMsgFromDevice("")
        }
        return result.element
    }

    /**
     * Builds the network parameters from the global config and the view model and posts them to
     * the device; it emits the raw response so that connectServer can check its result.
     */
    private fun sendServerInfoToDevice(encryptResult: EncryptResult): Flow<BaseResponse<Unit>> =
        flow {
            HotspotLogger.logHotspotConnectInfo(TAG, "start sendServerInfoToDevice", lifecycleScope)
            val protect = PasswordEncryption(
                encryptResult.encryptType,
                key = encryptResult.key,
                iv = encryptResult.iv
            )
            // The host is the server region followed directly by the domain suffix, with no
            // separator added.
            val server = "${ConfigStore.requireGlobalConfig().serverRegion}${ConfigDelegate.getDomainSuffix()}"
            // serverRegion is force-unwrapped, so a null region throws here and ends the flow with
            // an exception that connectServer turns into the failed view.
            val port = ConfigDelegate.getPortForRegion(ConfigStore.requireGlobalConfig().serverRegion!!).toString()
            // A missing base port or base server is sent as an empty string.
            val basePort = ConfigStore.requireGlobalConfig().basePort ?: ""
            val netParam = NetParam(
                protect,
                server,
                port,
                "",
                basePort,
                "",
                ConfigStore.requireGlobalConfig().baseServer ?: "",
                //是否使用了相同的录像密码
                addDeviceViewModel.sameRecordPwd,
                //使用设置的设备激活密码
                addDeviceViewModel.activationPassword
            )
            val response =
                initWiredDeviceFunction.updateNetParam(devWiredIP, netParam)
            HotspotLogger.logHotspotConnectInfo(TAG, "end sendServerInfoToDevice", lifecycleScope)
            emit(response)
        }.flowOn(Dispatchers.Default)

    override fun navigateUp(): Boolean {
        // Activated devices return to the device login step, others to setting the login password;
        // the target itself stays on the stack.
        val targetMenuId = if (devActivated) R.id.LoginDevice else R.id.SetLoginPassword
        popBackStack(targetMenuId, false)
        return true
    }

    /**
     * Runs only after the device accepted the server settings. The login result arrives through
     * isConnectedLiveData, observed with the view lifecycle so that observation stops with the
     * view.
     */
    private fun loginNewDevice() {
        val deviceModel = DeviceModel().apply {
            setUserName(addDeviceViewModel.userName)
            setPassword(addDeviceViewModel.devicePassword)
            setPort(addDeviceViewModel.port)
            setAddress(addDeviceViewModel.p2pId)
        }
        newDevice = RSDevice(deviceModel)
        newDevice!!.login()

        newDevice!!.isConnectedLiveData.observe(viewLifecycleOwner) { isOnline: Boolean ->
            if (isOnline) {
                Logger.debug(TAG, "observe device ${deviceModel.address} online")
                // For signed-in users the device is added to their cloud account, and only a
                // successful cloud add proceeds; otherwise it is stored locally together with its
                // channels.
                if (DallaTiaApplication.getInstance().logined) {
                    addCloudTask = DeviceRepostiory.INSTANCE.addDevice2Cloud(newDevice)
                        .subscribe({ setupSuccessful() }, { setupFailed() })
                } else {
                    DeviceRepostiory.INSTANCE.insertDevice(newDevice!!)
                    newDevice!!.insertChannelAfterLoggedIn()
                    setupSuccessful()
                }
            }
        }
    }

    /**
     * Undoes a partial add: removes the device from the repository if present, logs out and stops
     * observing before showing the failed view.
     */
    private fun setupFailed() {
        if (DeviceRepostiory.INSTANCE.getList().contains(newDevice)) {
            DeviceRepostiory.INSTANCE.deleteDevice(newDevice)
        }
        newDevice?.logout()
        newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
        connectingBinding.progressBind.stop()

        // failedStub is made visible first so that failedBinding exists for the listener below.
        binding.failedStub.visibility = View.VISIBLE
        binding.connectingStub.visibility = View.GONE
        failedBinding.btnTryAgain.setOnClickListener { navigate(R.id.action_ConnectServer_to_CheckNetworkConnection) }
    }

    /**
     * Passes the device's primary key and product code to SetFirstParamActivity, then finishes the
     * host activity so that back does not return to the add flow.
     */
    private fun setupSuccessful() {
        newDevice?.let {
            val intent = Intent(requireActivity(), SetFirstParamActivity::class.java).apply {
                putExtra("device_key", it.model.primaryKey.toLong())
                putExtra("device_type", addDeviceViewModel.productCode)
            }
            startActivity(intent)
            requireActivity().finish()
        } ?: run {
            Logger.error("DeviceInitSetupFragment", "setupSuccessful but device is null! it can't go to setting first parameter")
        }
    }

    /**
     * Confirm cancels the connect job and exits through AddDeviceActivity; cancel only closes the
     * dialog.
     */
    private fun showCancelAddingDialog() {
        MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER).create()
            .setMessage(StringUtils.getString(R.string.add_device_cancel_connect), Gravity.START)
            .setNegativeButton(R.string.dialog_cancel_text) {}
            .setPositiveButton(R.string.dialog_confirm_text) {
                connectServerJob?.cancel()
                (activity as AddDeviceActivity).exit()
            }
            .show()
    }

    /**
     * The dialog is not cancelable, so it closes only through OK, which runs navigateUp.
     */
    private fun showErrorDialog(@StringRes messageId: Int) {
        MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER).create()
            .setMessage(StringUtils.getString(messageId), Gravity.START)
            .setPositiveButton(R.string.dialog_ok_text) { navigateUp() }
            .setCancelable(false)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed { }
    }

}
