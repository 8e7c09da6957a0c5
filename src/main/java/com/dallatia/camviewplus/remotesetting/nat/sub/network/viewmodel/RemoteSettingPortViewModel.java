/*
 * Loads a device's network port settings, turns them into rows for a settings screen, writes user
 * edits back and saves them. getNetworkRangeAndBase first fetches the range of supported fields
 * and then the current values. It keeps a deep copy of the values as the saved snapshot. It then
 * builds a summary list and a detail list for the service held in currentPortService. Edits from
 * either list arrive in setPortNewData, keyed by the numeric row ids the builders assign, and
 * change currentInfo in place; saveNetworkBaseInfo sends currentInfo and, on success, refreshes
 * the snapshot that checkDataChanged compares against.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PortInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PortRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.Wan;
import com.dallatia.network.dallatia.function.EmailApi;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * Typed on NetWorkBaseInfo, so the inherited currentInfo holds the editable values and savedInfo
 * the last loaded or saved deep copy.
 */
public class RemoteSettingPortViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {

    private static final String TAG = "RemoteSettingPortViewModel";

    /**
     * Summary list: one row per port service the range supports, plus multicast port, external IP,
     * P2P and forward-port rows when the range offers them; filled by buildPortSimpleItems.
     */
    private MutableLiveData<List<MultiItemEntity>> portSimpleItems = new MutableLiveData<>();
    /**
     * Edit rows for the one service named by currentPortService; rebuilt after loading and after
     * UPnP or mapping strategy edits.
     */
    private MutableLiveData<List<MultiItemEntity>> portDetailItems = new MutableLiveData<>();

    /**
     * Range reply from the device. Which of its parts are non-null decides which rows are built,
     * and which interface (WAN, then LAN1, then LAN2) holds the multicast port.
     */
    private NetWorkBaseRange networkRange;

    private boolean upnpEnabled = false;//记录UPNP按钮开关
    private String  mappingStrategy="Auto";//记录映射策略的选择

    /**
     * Receives the whole response when a save returns a result other than "success" while the
     * device is still connected.
     */
    private MutableLiveData<ApiResponse<ResponseData>> saveErrorLiveData = new MutableLiveData<>();
    /**
     * Service key, such as "Web" or "Rtsp", of the port being edited; buildPortDetailItems and
     * setPortNewData compare it with each PortInfo's service.
     */
    private MutableLiveData<String> currentPortService = new MutableLiveData<>();

    /**
     * Set by conntionCallback when the device goes offline during a save, so the later request
     * reply or error is ignored instead of reporting a second time.
     */
    private boolean saveFinished = false;
    /**
     * Fires on every build of the summary list, whether from the first load or a refresh.
     */
    public MutableLiveData<Boolean> refreshSuccess = new SingleLiveEvent<>(); // 刷新是否成功

    /**
     *  保存时，设备离线视为保存成功
     */
    private Observable.OnPropertyChangedCallback conntionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // 离线时
            if (observable == device.isConnected && !device.isConnected.get()){
                loadingLiveData.setValue(false);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                savedInfo = DeepCopyUtils.copy(currentInfo);
                saveFinished = true;
            }
        }
    };

    public RemoteSettingPortViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * build port详细信息
     */
    @SuppressLint("NewApi")
    public void buildPortDetailItems() {
        // Picks the PortInfo whose service equals the selected one; if none matches, portInfo
        // stays null.
        List<MultiItemEntity> subItems = new ArrayList<>();
        PortInfo portInfo = null;
        List<PortInfo> portInfoList = currentInfo.getPorts();
        String service = currentPortService.getValue();

        for (PortInfo port : portInfoList) {
            if (port.getService().equals(service)) {
                portInfo = port;
                break;
            }
        }
        // Without a port range nothing is posted, so the detail list keeps its previous value.
        if (networkRange == null || networkRange.getPort() == null) {
            return;
        }

        PortInfo finalPortInfo = portInfo;
        // Each range item for the selected service adds only the rows whose range field is
        // present, in fixed order: internal port, external port, protocol, UPnP status, mapping
        // strategy, UPnP switch. Ids 23, 24, 29 and 25 are the event codes setPortNewData handles;
        // protocol (31) and UPnP status (30) are shown disabled.
        networkRange.getPort().getItems().forEach(protItem -> {
            if (protItem.getService().equals(service)) {
                if (protItem.getInternalPort() != null) {
                    BaseSettingItem<String> internalPort = new EditItem(23,application.getString(R.string.IDS_SETTINGS_NET_PORT_INTERNAL_PORT));

                    // Values come from the matched PortInfo; the range only decides whether a row
                    // exists.
                    internalPort.getLabelValue().setValue(String.valueOf(finalPortInfo.getInternalPort()));
                    internalPort.setInputType(InputType.TYPE_CLASS_NUMBER);

                    subItems.add(internalPort);
                }

                if (protItem.getExternalPort() != null) {
                    BaseSettingItem<String> externalPort = new EditItem(24,application.getString(R.string.IDS_SETTINGS_NET_PORT_EXTERNAL_PORT));

                    externalPort.getLabelValue().setValue(String.valueOf(finalPortInfo.getExternalPort()));
                    // External port is editable only when the strategy is "Manual" and UPnP is on;
                    // e.g. strategy "Auto" with UPnP on gives disable = true.
                    externalPort.getDisable().setValue(!"Manual".equals(finalPortInfo.getMapingStrategy()) || !finalPortInfo.isUpnp());
                    externalPort.setInputType(InputType.TYPE_CLASS_NUMBER);

                    subItems.add(externalPort);
                }

                if (protItem.getProtocol() != null) {
                    BaseSettingItem<String> protocol = new EditItem(31,application.getString(R.string.IDS_PROTOCOL));

                    protocol.getLabelValue().setValue(finalPortInfo.getProtocol());
                    protocol.getDisable().setValue(true);
                    subItems.add(protocol);
                }

                if (protItem.getUpnpStatus() != null) {
                    BaseSettingItem<String> upnpStatus = new EditItem(30,application.getString(R.string.IDS_UPNP_STATUS));

                    upnpStatus.getLabelValue().setValue(finalPortInfo.getUpnpStatus());
                    upnpStatus.getDisable().setValue(true);
                    subItems.add(upnpStatus);
                }

                if (protItem.getMapingStrategy() != null) {
                    SpinnerItem spinnerItem=new SpinnerItem(29,application.getString(R.string.IDS_MAPPINGSTRATEGY));
                    List<String> mappingStrategyList = protItem.getMapingStrategy().getItems();
                    spinnerItem.setItems(mappingStrategyList);
                    // indexOf gives -1 when the stored strategy is not in the range's list.
                    spinnerItem.getCheckedPosition().setValue(mappingStrategyList.indexOf(finalPortInfo.getMapingStrategy()));
                    // The strategy can only be picked while UPnP is on.
                    spinnerItem.getDisable().setValue(!finalPortInfo.isUpnp());
                    subItems.add(spinnerItem);
                }

                if (protItem.getUpnp() != null) {
                    BaseSettingItem<Boolean> switchItem = new SwitchItem(25,application.getString(R.string.IDS_UPNP));

                    switchItem.getLabelValue().setValue(finalPortInfo.isUpnp());
                    subItems.add(switchItem);
                }
            }
        });
        // postValue is used here; this method also runs from setPortNewData after UPnP or strategy
        // edits.
        portDetailItems.postValue(subItems);
    }

    /**
     * 构建 port 中的所有子网络服务  http web client https
     * @param refresh  false 开始初始化  true 点击刷新按钮 刷新
     */
    @SuppressLint("NewApi")
    public void buildPortSimpleItems(NetWorkBaseInfo netWorkBaseInfo , boolean refresh) {

        List<MultiItemEntity> subItems = new ArrayList<>();
        // Services listed by the range; ports the device reports for any other service get no row.
        Set<String> temp = new HashSet<>();

        if (networkRange != null && networkRange.getPort() != null && networkRange.getPort().getItems() != null){
            for (NetWorkBaseRange.Port.ProtItem item : networkRange.getPort().getItems()) {
                temp.add(item.getService());
            }
        }

        for (PortInfo portInfo : netWorkBaseInfo.getPorts()) {
            if (!temp.contains(portInfo.getService())) {
                continue;
            }

            // Row keyed by the raw service name, with the display label from matchSeviceName.
            BaseSettingItem<String> portItem = new SubItem(R.id.remote_setting_port_item, portInfo.getService(), matchSeviceName(portInfo.getService()));

            String value;
            // Both ports are joined by a comma, e.g. 80 and 8080 give "80,8080"; otherwise the
            // label is whichever port is present, or an empty string when neither is.
            if (portInfo.getInternalPort() != null && portInfo.getExternalPort() != null) {
                value = portInfo.getInternalPort() +","+ portInfo.getExternalPort();
            } else {
                value = portInfo.getInternalPort() != null ? String.valueOf(portInfo.getInternalPort()) : "";
                value = portInfo.getExternalPort() != null ? String.valueOf(portInfo.getExternalPort()) : value;
            }

            portItem.getLabelValue().setValue(value);
            subItems.add(portItem);
        }

        NetWorkBaseRange.Wan wanRange = null;
        Wan wanData = null;

        // Interface order is WAN, then LAN1, then LAN2; setPortNewData uses the same order, so
        // edits to row 28 reach the interface shown here.
        if (networkRange.getWan() != null) {
            wanRange = networkRange.getWan();
            wanData = netWorkBaseInfo.getWan();
        } else if (networkRange.getLan1() != null) {
            wanRange = networkRange.getLan1();
            wanData = netWorkBaseInfo.getLan1();
        } else if (networkRange.getLan2() != null) {
            wanRange = networkRange.getLan2();
            wanData = netWorkBaseInfo.getLan2();
        }

        Wan finalWanData = wanData;
        NetWorkBaseRange.Wan finalWanRange = wanRange;
        // Only the main_multicast_port key yields a row; other keys are ignored. Its hint comes
        // from the range bounds, e.g. min 1024 and max 65535 give "(1024~65535)"; max goes to the
        // builder and min is set on the item.
        finalWanRange.getItems().keySet().forEach(key->{
            switch (key){
            case "main_multicast_port":
                int min = finalWanRange.getItems().get(key).getMin();
                int max = finalWanRange.getItems().get(key).getMax();
                String tips = "(" + min + "~" + max + ")";
                RemoteSettingEditTipsItem item  = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(
                        key,
                        28,
                        getString(R.string.IDS_MAIN_MULTICASTPORT),
                        String.valueOf(finalWanData.getMainMulticastPort()),
                        false ,
                        max,
                        InputType.TYPE_CLASS_NUMBER ,
                        9
                ) ;
                item.setMin(min);
                item.setTipsText(tips);
                subItems.add(item);
                break;
            }

        });

        // The external IP row is read-only when the range mode is "r"; the last builder argument
        // also switches between 0 and 1 on that mode.
        if (networkRange.getExternIp()!=null){
            subItems.add(MultiItemBuilder.buildMultiTipsItem(
                    "external_ip",
                    32,
                    application.getString(R.string.IDS_EXTERNAL_IP),
                    netWorkBaseInfo.getExternIp(),
                    networkRange.getExternIp().getMode().equals("r"),
                    65535,
                    InputType.TYPE_CLASS_TEXT,
                    networkRange.getExternIp().getMode().equals("r") ? 0 : 1
            ));
        }
        // Switch rows use ids 9 and 33, which setPortNewData maps to currentInfo's P2P and
        // forward-port flags.
        if (networkRange.getP2pSwitch()!=null){                     //P2P
            subItems.add(MultiItemBuilder.buildMultiSwitchItem("p2p",
                    9,
                    application.getString(R.string.IDS_P2P_SWITCH),
                    false,
                    netWorkBaseInfo.isP2pSwitch())
            );
        }
        if (networkRange.getForwardPort()!=null){                   //Forward Port
            subItems.add(MultiItemBuilder.buildMultiSwitchItem("forward_port",
                    33,
                    application.getString(R.string.IDS_FORWARD_PORT),
                    false,
                    netWorkBaseInfo.getForwardPort())
            );
        }

        portSimpleItems.postValue(subItems);
        // refreshState is reported only for a user refresh, while refreshSuccess fires every time.
        if (refresh) {
            refreshState.setValue(true);
        }
        refreshSuccess.setValue(true);
    }

    public boolean checkDataChanged() {
        // Relies on NetWorkBaseInfo.equals; because savedInfo is a deep copy, in-place edits to
        // currentInfo show up as a difference.
        return !this.currentInfo.equals(this.savedInfo);
    }

    public MutableLiveData<String> getCurrentPortService() {
        return currentPortService;
    }

    /**
     * 获取网络 port range
     */
    public void getNetworkRangeAndBase(boolean refresh) {
        // The two requests run in sequence: doOnNext stores the range on the main thread, then
        // flatMap issues the value request, so networkRange is set before buildPortSimpleItems
        // reads it. On failure, a refresh signals refreshState false and the first load signals
        // initState true.
        loadingLiveData.setValue(true);

        RSDevice rsDevice = this.device;

        if (rsDevice != null) {
            EmailApi.getNetworkBaseRange(application, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<ApiResponse<NetWorkBaseRange>>() {
                @Override
                public void accept(ApiResponse<NetWorkBaseRange> netWorkBaseRangeApiResponse) throws Exception {
                    // Stored as soon as it arrives; the flatMap below ignores its argument and
                    // only chains the next request.
                    networkRange = netWorkBaseRangeApiResponse.getData();
                }
            }).flatMap(new Function<ApiResponse<NetWorkBaseRange>, ObservableSource<ApiResponse<NetWorkBaseInfo>>>() {
                @Override
                public ObservableSource<ApiResponse<NetWorkBaseInfo>> apply(ApiResponse<NetWorkBaseRange> netWorkBaseRangeApiResponse) throws Exception {
                    return EmailApi.getNetworkBase(application, device.getApiLoginInfo());
                }
            }).subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ApiResponse<NetWorkBaseInfo> response) {

                    // A missing result or data ends the load the same way as onError.
                    if (response.getResult() == null || response.getData() ==null){
                        loadingLiveData.setValue(false);
                        if (refresh) {
                            refreshState.setValue(false);
                        } else {
                            initState.setValue(true);
                        }
                        return;
                    }
                    if (response.getData() != null) {
                        currentInfo = response.getData();
                        // Deep copy, so later edits to currentInfo leave the snapshot unchanged.
                        savedInfo = DeepCopyUtils.copy(currentInfo);
                        buildPortSimpleItems(response.getData() , refresh);
                    } else {
                        initState.setValue(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loadingLiveData.setValue(false);
                    if (refresh) {
                        refreshState.setValue(false);
                    } else {
                        initState.setValue(true);
                    }
                }

                @Override
                public void onComplete() {
                    // Detail rows are built only on completion, once networkRange and currentInfo
                    // are both set, using whatever service currentPortService holds then.
                    buildPortDetailItems();
                    loadingLiveData.setValue(false);
                }
            });
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getPortDetailItems() {
        return portDetailItems;
    }

    public MutableLiveData<List<MultiItemEntity>> getPortSimpleItems() {
        return portSimpleItems;
    }

    public LiveData<ApiResponse<ResponseData>> getSaveErrorLiveData() {
        return saveErrorLiveData;
    }

    public MutableLiveData<Boolean> getmRefreshSuccess(){
        return refreshSuccess;
    }

    @Override
    public void initData() {
        // First load, so failures signal initState rather than refreshState.
        getNetworkRangeAndBase(false);
    }

    /**
     * Maps a service key to its display string. "Web" gets a different label for devices that are
     * neither IPC nor cloud devices, and an unknown key gives an empty string.
     */
    public String matchSeviceName(String seviceName){
        String newName = "";
        switch (seviceName){
            case "Web":
                if ((device.getmDeviceType()!= RSDefine.RSDeviceType.IPC) && !(device.isCloudDevice())){
                    newName = getString(R.string.IDS_HTTP_OTHER_PORT) ;
                }else {
                    newName = getString(R.string.IDS_HTTP_PORT);
                }
                break;
            case "Client":
                newName = getString(R.string.IDS_CLIENT_PORT);
                break;
            case "Rtsp":
                newName = getString(R.string.IDS_RTSP_PORT);
                break;
            case "Https":
                newName = getString(R.string.IDS_HTTPS_PORT);
                break;
        }
        return newName;
    }

    /**
     * Sends currentInfo's ports, WAN, external IP, P2P and forward-port values as page
     * "net_port_conf". A reply of "success", or a device already disconnected, counts as saved and
     * refreshes savedInfo. Other replies go to saveErrorLiveData, and a request error only clears
     * loading.
     */
    public void saveNetworkBaseInfo() {

        loadingLiveData.setValue(true);

        PortRequestBean portRequestBean = new PortRequestBean();
        ApiRequest<PortRequestBean> request = new ApiRequest<>();

        portRequestBean.setPageType("net_port_conf");

        portRequestBean.setExternIp(currentInfo.getExternIp());
        portRequestBean.setForwardPort(currentInfo.getForwardPort());
        portRequestBean.setP2pSwitch(currentInfo.isP2pSwitch());
        portRequestBean.setPortInfos(currentInfo.getPorts());
        portRequestBean.setWan(currentInfo.getWan());
        // Without a WAN the multicast port is edited on LAN1 or LAN2 (see setPortNewData), so that
        // interface is sent too.
        if (networkRange.getWan() == null && networkRange.getLan1() != null) {
            portRequestBean.setLan1(currentInfo.getLan1());
        } else if (networkRange.getWan() == null && networkRange.getLan2() != null) {
            portRequestBean.setLan2(currentInfo.getLan2());
        }

        request.setData(portRequestBean);
        // Reset before each save so that a previous save's offline callback cannot suppress this
        // reply.
        saveFinished = false;

        // When P2P is being turned off and the device address contains no dot, conntionCallback is
        // registered, so a disconnect during the request ends the save as a success.
        if (currentInfo.isP2pSwitch() != null && !currentInfo.isP2pSwitch()){
            if (!device.getModel().getAddress().contains(".")){
                device.isConnected.addOnPropertyChangedCallback(conntionCallback);
            }
        }

        ApiPageHelper.setPageData(application, device.getApiLoginInfo(), "/API/NetworkConfig/NetBase/Set", request, PortRequestBean.class)
                .subscribe(response -> {
                    // Removed in both the reply and error paths so the callback does not outlive
                    // this save; if the callback already finished the save, the reply is ignored.
                    device.isConnected.removeOnPropertyChangedCallback(conntionCallback);
                    if (saveFinished) {
                        return;
                    }
                    loadingLiveData.setValue(false);

                    if ("success".equals(response.getResult()) || !device.isConnected.get()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        savedInfo = DeepCopyUtils.copy(currentInfo);
                    } else {
                        saveErrorLiveData.setValue(response);
                    }
                }, throwable -> {
                    device.isConnected.removeOnPropertyChangedCallback(conntionCallback);
                    if (saveFinished) {
                        return;
                    }
                    loadingLiveData.setValue(false);
                });
    }

    /**
     * Applies one edit from either list to currentInfo, keyed by the row id the builders assigned.
     * Ids 23, 24, 25 and 29 change the selected service's PortInfo; 28, 9, 33 and 32 change the
     * interface or top-level fields.
     */
    public void setPortNewData(int event ,Object data){
        Wan wan = null;
        // Same interface order as buildPortSimpleItems.
        if (networkRange.getWan() != null) {
            wan = currentInfo.getWan();
        } else if (networkRange.getLan1() != null) {
            wan = currentInfo.getLan1();
        } else if (networkRange.getLan2() != null) {
            wan = currentInfo.getLan2();
        }

        if (event== 28){
            String value = (String) data;
            // "0" is ignored and keeps the stored port, and an empty string stores 1. Non-numeric
            // text is logged and ignored, e.g. "abc" keeps the previous value.
            if (!"0".equals(value)) {
                try {
                    wan.setMainMulticastPort(TextUtils.isEmpty(value) ? 1 : Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }else if (event == 9){
            currentInfo.setP2pSwitch((Boolean) data);
        }else if (event== 33){
            currentInfo.setForwardPort((Boolean) data);
        }

        // Every event except 32 also walks the ports, but only ids 23, 24, 25 and 29 change
        // anything there.
        if (event == 32){
            currentInfo.setExternIp((String)data);
        }else {
            for (PortInfo portInfo : currentInfo.getPorts()) {
                if (portInfo.getService().equals(currentPortService.getValue())) {
                    switch (event) {
                        case 23:
                            String iport = (String) data;
                            try {
                                // Empty text stores 0; unparsable text leaves the port unchanged.
                                portInfo.setInternalPort(TextUtils.isEmpty(iport) ? 0 : Integer.parseInt(iport));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 24:
                            String eport = (String) data;
                            try {
                                portInfo.setExternalPort(TextUtils.isEmpty(eport) ? 0 : Integer.parseInt(eport));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 25:
                            // An unchanged UPnP value returns early and skips the detail rebuild.
                            if (((Boolean) data).equals(portInfo.isUpnp())) {
                                return;
                            }
                            this.upnpEnabled = (Boolean)data;
                            portInfo.setUpnp((Boolean) data);
                            // The rebuild refreshes the disabled state of the external port and
                            // mapping strategy rows, which depend on UPnP.
                            buildPortDetailItems();
                            break;
                        case 29:
                            String value=(String)data;
                            portInfo.setMapingStrategy(value);
                            mappingStrategy=value;
                            portInfo.setMapingStrategy(value);
                            // Rebuilds so the external-port row follows the new strategy, editable
                            // only for "Manual" with UPnP on.
                            buildPortDetailItems();
                            break;
                    }
                }
            }
        }
    }
}
