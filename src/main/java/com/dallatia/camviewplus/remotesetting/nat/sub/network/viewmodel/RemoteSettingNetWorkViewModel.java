/*
 * Backs a device's network settings screen. It loads a value-range description and the current
 * network values from the device, then turns them into a flat list of spinner, switch and
 * text-entry rows for a multi-type list adapter. getNetworkRangeAndBase loads the ranges first and
 * the values second, keeps a copy of the values as the saved baseline and builds the rows.
 * setNewData applies each row edit by the row's numeric id and rebuilds the list when an edit
 * changes which rows show or lock. saveNetworkBaseInfo sends the whole current state and refreshes
 * the baseline on success. The build and edit paths share the cached card mode, selected card and
 * selected channel, so the rows shown depend on them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.GeneralNetworkRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PoeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.Wan;
import com.dallatia.network.dallatia.function.EmailApi;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import logging.Logger;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * currentInfo, savedInfo, device, loading, dataReady and dataFailed are used here but come from
 * the base class. Unsaved edits are found by comparing currentInfo and savedInfo with equals.
 */
public class RemoteSettingNetWorkViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {

    private static final String TAG = "RemoteSettingNetWorkViewModel";
    /**
     * Set by the first step of getNetworkRangeAndBase and read by every build and edit, so neither
     * works until a load has finished.
     */
    private NetWorkBaseRange baseRange;
    /**
     * Holds the rows shown on screen; each build posts a whole new list rather than changing the
     * old one.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    /**
     * Keeps the last DHCP value written by setNewData; the repeat check for DHCP reads the card's
     * own value instead of this field.
     */
    private boolean dhcp;
    /**
     * Compared with each incoming DHCPv6 toggle to drop repeats; only setNewData assigns it, never
     * the loaded values.
     */
    private boolean dhcpv6;
    private boolean mainMulticastEnable;
    /**
     * Raw mode string as the device sends it, for example "Single Address Mode"; empty until a
     * load copies it from currentInfo. It decides which card's fields show and whether the
     * selectors are locked.
     */
    private String netCardMode = "";
    /**
     * Raw card name. It stays empty until the first build fills it from currentInfo, the build
     * forces "LAN1" in single address mode, and case 37 of setNewData replaces it.
     */
    private String netCardSelect = "";
    /**
     * Channel whose encryption switch is shown; the first build that finds video encryption ranges
     * sets it to the first channel.
     */
    private String selectedChannel = "";
    private boolean poeDhcp = false;
    /**
     * These three lists keep raw device values in spinner order, so a chosen position or a stored
     * value maps between raw string and row; defaultRouteItems is also read by the DNS lock rule.
     */
    private final List<String> netCardModeItems = new ArrayList<>();
    private final List<String> netCardSelectItems = new ArrayList<>();
    private final List<String> defaultRouteItems = new ArrayList<>();
    public final MutableLiveData<Boolean> stateFlag = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Receives the full response when a save returns a non-success result while the device is
     * connected.
     */
    private MutableLiveData<ApiResponse<ResponseData>> saveError = new MutableLiveData<>();

    public RemoteSettingNetWorkViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rebuilds every row from baseRange and value in a fixed order: card mode, card select, a
     * divider naming the card, the chosen card's fields, DNS, default route, POE, then video and
     * audio encryption. A row appears only when the range defines its key. The method also refills
     * the three raw option lists and may overwrite netCardSelect and selectedChannel. It calls
     * setValue on dataReady and on the switch labels, so it must run on the main thread.
     */
    @SuppressLint("NewApi")
    private void buildNormalMultipleItems(NetWorkBaseInfo value, boolean isFirst) {

        // Rows go into a local list that is posted only when complete, so observers never receive
        // a half-filled list.
        List<MultiItemEntity> items = new ArrayList<>();

        //// build网卡模式 ////
        netCardModeItems.clear();
        // Without a card-mode range the row is left out and netCardModeItems stays empty.
        if (baseRange.getNetCardMode() != null) {
            netCardModeItems.addAll((baseRange.getNetCardMode().getItems()));

            if (!netCardModeItems.isEmpty()) {
                // The numeric id is how setNewData recognises the row; its case 41 turns a chosen
                // position back into a raw mode string.
                SpinnerItem spinnerItem = new SpinnerItem(41, getString(R.string.IDS_NET_CARD_MODE));
                List<String> labelNetCardModes = new ArrayList<>();
                for (String s: netCardModeItems) {
                    // Only the three known raw mode strings get translated labels, and any other
                    // value is shown as sent. Labels go into a separate list so netCardModeItems
                    // keeps raw values for index lookups.
                    if ("Single Address Mode".equals(s)) {
                        s = StringUtils.getString(R.string.IDS_NET_CARD_MODE_SINGLE);
                    } else if ("Double Address Mode".equals(s)) {
                        s = StringUtils.getString(R.string.IDS_NET_CARD_MODE_DOUBLE);
                    } else if ("Server Mode".equals(s)) {
                        s = StringUtils.getString(R.string.IDS_NET_CARD_SERVER_MODE);
                    }
                    labelNetCardModes.add(s);
                }
                spinnerItem.setItems(labelNetCardModes);
                // Positions match because labels and raw values share order; a cached mode that is
                // not in the range gives -1 as the checked position.
                spinnerItem.getCheckedPosition().postValue(netCardModeItems.indexOf(netCardMode));
                items.add(spinnerItem);
            }
        }

        //// build网卡选择 ////
        netCardSelectItems.clear();
        if (baseRange.getNetCardSelect() != null) {
            List<NetWorkBaseRange.Items> netCardSelectItemsRange = baseRange.getNetCardSelect().getItems();
            // Takes the first option group that fits: a one-entry group only in single address
            // mode, which also forces LAN1, or any two-entry group. For example, with groups
            // [LAN1] and [LAN1, LAN2] in double mode, the first is skipped and [LAN1, LAN2] is
            // used.
            for (NetWorkBaseRange.Items items1 : netCardSelectItemsRange) {
                if (items1.getItems().size() == 1 && netCardMode.equals("Single Address Mode")) {
                    netCardSelectItems.addAll(items1.getItems());
                    // Forcing LAN1 makes the card choice below land on LAN1 in single mode,
                    // whatever was selected before.
                    netCardSelect = "LAN1";
                    break;
                } else if (items1.getItems().size() == 2) {
                    netCardSelectItems.addAll(items1.getItems());
                    break;
                }
            }

            if (!netCardSelectItems.isEmpty()) {
                SpinnerItem netCardSelectItem = new SpinnerItem(37, getString(R.string.IDS_NET_CARD_SELECT));
                netCardSelectItem.setItems(netCardSelectItems);

                // The device's stored selection is used only when nothing is cached, so a choice
                // made on screen survives later rebuilds.
                if (TextUtils.isEmpty(netCardSelect)) {
                    netCardSelect = currentInfo.getNetCardSelect();
                }

                // In single address mode the selector is still shown but locked.
                boolean isDisabled = netCardMode.equals("Single Address Mode");
                netCardSelectItem.getDisable().postValue(isDisabled);

                netCardSelectItem.getCheckedPosition().postValue(netCardSelectItems.indexOf(netCardSelect));
                items.add(netCardSelectItem);
            }
        }

        // 备注: 这里的 item 都是 NetWorkBaseRange.ItemValue
        NetWorkBaseRange.Wan lanRangeValue;
        Wan lanValue;
        // Picks the card whose ranges and values feed the field rows: LAN1 when it is selected or
        // the mode is single, LAN2 when it is selected, otherwise WAN. Each choice needs its range
        // entry; for example, LAN2 selected with no lan2 range falls through to WAN.
        if (baseRange.getLan1() != null && (netCardSelect.equals("LAN1") || netCardMode.equals("Single Address Mode"))) {
            lanRangeValue = baseRange.getLan1();
            lanValue = value.getLan1();
        } else if (baseRange.getLan2() != null && netCardSelect.equals("LAN2")) {
            lanRangeValue = baseRange.getLan2();
            lanValue = value.getLan2();
        } else {
            lanRangeValue = baseRange.getWan();
            lanValue = value.getWan();
        }
        // With no range for the chosen card nothing is posted and dataReady is not set, so the
        // previous list stays on screen.
        if (lanRangeValue == null) return;
        // The divider names the selected card, but in single mode it reads WAN even when the LAN1
        // entries feed the rows.
        if (!"".equals(netCardSelect)) {
            String selectedValue = netCardSelect;
            if ("Single Address Mode".equals(netCardMode)) {
                selectedValue = "WAN";
            }
            items.add(new DividerItem(-1, selectedValue));
        }

        // The client/server choice appears only in server mode and only when both the card's range
        // and its values carry it; lanValue is read without a null check, so the chosen card's
        // values must exist.
        NetWorkBaseRange.ItemValue itemClientOrServer = lanRangeValue.getItems().get("Client_or_Server");

        // Client_or_Server 为 Server 时只显示 Mac、子网掩码和 IP 地址
        if (lanValue.getClientOrServer() != null && "Server Mode".equals(netCardMode) && itemClientOrServer != null) {
            // Id 57 maps back to case 57 of setNewData, which stores the raw entry at the chosen
            // position.
            SpinnerItem spinnerItem = new SpinnerItem(57, getString(R.string.IDS_NET_ROUTER_NORMAL_MODE));

            List<String> labelItems = new ArrayList<>();
            for (String s1 : itemClientOrServer.getItems()) {
                // As with card modes, only the raw strings "Client" and "Server" get translated
                // labels, while the position lookup still uses the raw list.
                if ("Client".equals(s1)) {
                    s1 = StringUtils.getString(R.string.IDS_NET_NORMAL_MODE);
                } else if ("Server".equals(s1)) {
                    s1 = StringUtils.getString(R.string.IDS_NET_ROUTER_MODE);
                }
                labelItems.add(s1);
            }
            spinnerItem.setItems(labelItems);
            spinnerItem.getCheckedPosition().postValue(itemClientOrServer.getItems().indexOf(lanValue.getClientOrServer()));
            items.add(spinnerItem);

            // Apart from keeping only those three fields, this branch posts and returns early, so
            // DNS, default route, POE and encryption rows are left out in the server role.
            if ("Server".equals(lanValue.getClientOrServer())) {

                Set<String> keySet = lanRangeValue.getItems().keySet();
                keySet.forEach(key -> {
                    BaseSettingItem editTipsItem = null;
                    switch (key) {
                        case "mac_address":
                            // The boolean argument is true for MAC in both branches, and for
                            // address fields it tracks DHCP. So while DHCP is on, those fields get
                            // the same flag as MAC. The final code argument is 0 whenever that
                            // flag is true and a per-field value otherwise.
                            editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 38
                                    , getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_MAC_ADDRESS),
                                    lanValue.getMacAddress(), true
                                    , 20, InputType.TYPE_CLASS_TEXT
                                    , 0);
                            break;
                        case "subnet_mask":
                            NetWorkBaseRange.ItemValue itemValue1 = lanRangeValue.getItems().get(key);
                            // The key came from this same map, so only a null entry value fails
                            // here; the NullPointerException is caught when setNewData is the
                            // caller.
                            Objects.requireNonNull(itemValue1);
                            editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 3, getString(R.string.IDS_SUB_NETMASK),
                                    lanValue.getSubnetMask(), false
                                    , itemValue1.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                                    , 2
                            );
                            break;
                        case "ip_address":
                            NetWorkBaseRange.ItemValue itemValue = lanRangeValue.getItems().get(key);
                            Objects.requireNonNull(itemValue);
                            editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 2, getString(R.string.IDS_IP_ADDRESS),
                                    lanValue.getIpAddress(), false
                                    , itemValue.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                                    , 1
                            );
                            break;
                        default:
                            break;
                    }
                    if (editTipsItem != null) {
                        items.add(editTipsItem);
                    }
                });
                normalItemList.postValue(items);
                if (isFirst) {
                    dataReady.setValue(Boolean.TRUE);
                }
                return;
            }
        }

        // Client role, or any mode other than server: one row per key of the card's range, in the
        // map's iteration order, and keys with no case are skipped.
        Set<String> keySet = lanRangeValue.getItems().keySet();
        keySet.forEach(key -> {
            BaseSettingItem editTipsItem = null;
            NetWorkBaseRange.ItemValue itemValue;
            switch (key) {
                case "mac_address":
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 38
                            , getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_MAC_ADDRESS),
                            lanValue.getMacAddress(), true
                            , 20, InputType.TYPE_CLASS_TEXT, 0);
                    break;
                case "subnet_mask":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 3, getString(R.string.IDS_SUB_NETMASK),
                            lanValue.getSubnetMask(), lanValue.isDhcp(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , lanValue.isDhcp() ? 0 : 2
                    );
                    break;
                case "gateway":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 4, getString(R.string.IDS_GATEWAY),
                            lanValue.getGateway(), lanValue.isDhcp(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , lanValue.isDhcp() ? 0 : 3
                    );
                    break;
                case "dhcp":
                    // The switch is added directly and the lambda returns, skipping the shared add
                    // at the end of the switch.
                    items.add(MultiItemBuilder.buildMultiSwitchItem(key, 1, getString(R.string.IDS_DHCP), false, lanValue.isDhcp()));
                    // Writing false into the card also changes currentInfo, because value is
                    // currentInfo in every call shown. Taking a new baseline right after keeps
                    // this filled-in default from counting as an unsaved edit in checkDataChanged.
                    if (lanValue.isDhcp() == null) {
                        lanValue.setDhcp(Boolean.FALSE);
                        // 补全 dhcp 默认值后重新同步 savedInfo
                        this.savedInfo = DeepCopyUtils.copy(currentInfo);
                    }
                    return;
                case "dns1":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 7, getString(R.string.IDS_DNS1),
                            lanValue.getDns1(), lanValue.isDhcp(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , lanValue.isDhcp() ? 0 : 6
                    );
                    break;
                case "dns2":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 8, getString(R.string.IDS_DNS2),
                            lanValue.getDns2(), lanValue.isDhcp(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , lanValue.isDhcp() ? 0 : 6
                    );
                    break;
                case "ip_address":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 2, getString(R.string.IDS_IP_ADDRESS),
                            lanValue.getIpAddress(), lanValue.isDhcp(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , lanValue.isDhcp() ? 0 : 1
                    );
                    break;
                case "main_multicast_enable":
                    // Added directly like the DHCP switch; its value also decides whether the
                    // multicast address row below is flagged.
                    editTipsItem = MultiItemBuilder.buildMultiSwitchItem(key, 26, getString(R.string.IDS_MAIN_MULTICAST), false, lanValue.isMainMulticastEnable());
                    items.add(editTipsItem);
                    return;
                case "main_multicast_address":
                    NetWorkBaseRange.ItemValue itemValue2 = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue2);
                    // The flag here is the inverse of the multicast switch, so the address gets
                    // the flag only while multicast is off.
                    editTipsItem = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(key, 27, getString(R.string.IDS_MAIN_MULTICASTADDR),
                            lanValue.getMainMulticastAddress(), !lanValue.isMainMulticastEnable(),
                            itemValue2.getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , 20
                    );
                    NetWorkBaseRange.ItemValue itemValue1 = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue1);
                    itemValue1.getMinLen();
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    itemValue.getMaxLen();
                    break;
                case "dhcpv6":
                    // IPv6 rows use the DHCPv6 value for their flag and code in the same way the
                    // IPv4 rows use DHCP.
                    BaseSettingItem switchItem1 = MultiItemBuilder.buildMultiSwitchItem(key, 34, getString(R.string.DHCP_IPV6), false, lanValue.getDhcpv6());
                    items.add(switchItem1);
                    return;
                case "ipv6_address":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    // IPv6 fields take text input because IPv6 addresses contain hex letters and
                    // colons.
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 5, getString(R.string.IDS_IPV6_ADDRESS),
                            lanValue.getIpv6Address(), lanValue.getDhcpv6(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_TEXT
                            , lanValue.getDhcpv6() ? 0 : 4
                    );
                    break;
                case "ipv6_prefixlen":
                    // The prefix length uses a number-range row bounded by the range entry's min
                    // and max; its code is 17 while DHCPv6 is off and 0 while it is on.
                    String key1 = getString(R.string.IDS_NET_GENERAL_IPV6_PREFIXLEN);
                    String value1 = String.valueOf(lanValue.getIpv6Prefixlen());
                    boolean enable = lanValue.getDhcpv6();
                    // A range entry with no min or no max throws at requireNonNull.
                    Integer minValue = lanRangeValue.getItems().get(key).getMin();
                    Objects.requireNonNull(minValue);
                    int minCount = minValue;
                    Integer maxValue = lanRangeValue.getItems().get(key).getMax();
                    Objects.requireNonNull(maxValue);
                    BaseSettingItem tipsItem = MultiItemBuilder.buildMultiNumberRangeTipsItem(key, 56, key1, value1, enable
                            , minCount, maxValue
                            , InputType.TYPE_CLASS_NUMBER
                            , !lanValue.getDhcpv6() ? 17 : 0);
                    items.add(tipsItem);
                    return;
                case "ipv6_gateway":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 6, getString(R.string.IDS_IPV6_GATEWAY),
                            lanValue.getIpv6Gateway(), lanValue.getDhcpv6(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_TEXT
                            , lanValue.getDhcpv6() ? 0 : 5
                    );
                    break;
                case "ipv6_dns1":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 35, getString(R.string.IDS_IPV6_DNS1),
                            lanValue.getIpv6Dns1(), lanValue.getDhcpv6(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_TEXT
                            , lanValue.getDhcpv6() ? 0 : 13
                    );
                    break;
                case "ipv6_dns2":
                    itemValue = lanRangeValue.getItems().get(key);
                    Objects.requireNonNull(itemValue);
                    editTipsItem = MultiItemBuilder.buildMultiTipsItem(key, 36, getString(R.string.IDS_IPV6_DNS2),
                            lanValue.getIpv6Dns2(), lanValue.getDhcpv6(),
                            itemValue.getMaxLen(), InputType.TYPE_CLASS_TEXT
                            , lanValue.getDhcpv6() ? 0 : 13
                    );
                    break;
                default:
                    break;
            }
            if (editTipsItem != null) {
                items.add(editTipsItem);
            }
        });

        // Each DNS field falls back to the top-level currentInfo value when the selected card's
        // value is null or an empty string. TextUtils.isEmpty checks both.
        if (baseRange.getDns1() != null) {
            String lanValueDns1 = lanValue.getDns1();
            if (TextUtils.isEmpty(lanValueDns1)) { // 为空时取整体配置中的 dns1
                lanValueDns1 = currentInfo.getDns1();
            }
            boolean isCanNotBeNull;
            // With no default route, or fewer than two route options, the DNS row follows the
            // shown card's DHCP. Otherwise it follows the DHCP of the card named as default route.
            // defaultRouteItems is cleared and refilled only further down, so this check sees the
            // options from the previous build, and on the first build it sees an empty list.
            if (currentInfo.getDefaultRoute() == null || defaultRouteItems.isEmpty() || defaultRouteItems.size() <= 1) {
                isCanNotBeNull = lanValue.isDhcp();
            } else if ("LAN1".equals(currentInfo.getDefaultRoute()) && value.getLan1() != null) {
                isCanNotBeNull = value.getLan1().isDhcp();
            } else if ("LAN2".equals(currentInfo.getDefaultRoute()) && value.getLan2() != null) {
                isCanNotBeNull = value.getLan2().isDhcp();
            } else {
                isCanNotBeNull = lanValue.isDhcp();
            }
            // The card named as default route decides the flag, so in double mode, showing LAN1
            // with DHCP off while LAN2 is the route with DHCP on, the DNS row gets true. The final
            // code argument is always 0 here.
            MultiItemEntity editTipsItem = MultiItemBuilder.buildMultiTipsItem("dns1", 39, getString(R.string.IDS_DNS1),
                    lanValueDns1, isCanNotBeNull,
                    baseRange.getDns1().getMaxLen(), InputType.TYPE_CLASS_NUMBER
                    , 0
            );
            items.add(editTipsItem);
        }
        if (baseRange.getDns2() != null) {
            // Same fallback and lock rule as DNS1 above, with row id 40.
            String lanValueDns2 = lanValue.getDns2();
            if (TextUtils.isEmpty(lanValueDns2)) { // 为空时取整体配置中的 dns2
                lanValueDns2 = currentInfo.getDns2();
            }
            boolean isCanNotBeNull;
            if (currentInfo.getDefaultRoute() == null || defaultRouteItems.isEmpty() || defaultRouteItems.size() <= 1) {
                isCanNotBeNull = lanValue.isDhcp();
            } else if ("LAN1".equals(currentInfo.getDefaultRoute()) && value.getLan1() != null) {
                isCanNotBeNull = value.getLan1().isDhcp();
            } else if ("LAN2".equals(currentInfo.getDefaultRoute()) && value.getLan2() != null) {
                isCanNotBeNull = value.getLan2().isDhcp();
            } else {
                isCanNotBeNull = lanValue.isDhcp();
            }
            MultiItemEntity editTipsItem = MultiItemBuilder.buildMultiTipsItem("dns2", 40, getString(R.string.IDS_DNS2),
                    lanValueDns2, isCanNotBeNull,
                    baseRange.getDns2().getMaxLen(), InputType.TYPE_CLASS_NUMBER
                    , 0
            );
            items.add(editTipsItem);
        }

        //// build 默认路由
        defaultRouteItems.clear();
        // Options come from the card-select range, using the same first-fit rule as the card
        // selector, so a range with a default-route entry must also carry a card-select entry.
        if (baseRange.getDefaultRoute() != null) {
            List<NetWorkBaseRange.Items> defaultRouteListRange = baseRange.getNetCardSelect().getItems();
            for (NetWorkBaseRange.Items items1 : defaultRouteListRange) {
                // && binds tighter than ||, so this reads as (one entry and single mode) or two
                // entries.
                if (items1.getItems().size() == 1 && netCardMode.equals("Single Address Mode") || items1.getItems().size() == 2) {
                    defaultRouteItems.addAll(items1.getItems());
                    break;
                }
            }

            if (!defaultRouteItems.isEmpty()) {
                SpinnerItem defaultRouteItem = new SpinnerItem(42, getString(R.string.IDS_NET_DEFAULT_ROUTE));
                defaultRouteItem.setItems(defaultRouteItems);

                defaultRouteItem.getDisable().postValue(netCardMode.equals("Single Address Mode"));
                // Raw route names are shown without labels; case 42 of setNewData stores the
                // incoming value directly as the route string.
                defaultRouteItem.getCheckedPosition().postValue(defaultRouteItems.indexOf(currentInfo.getDefaultRoute()));
                items.add(defaultRouteItem);
            }
        }

        //// build POE
        if (baseRange.getPoe() != null) {
            NetWorkBaseRange.PoeRangeBean.ItemsBean poeRange = baseRange.getPoe().getItems();
            if (poeRange != null) {
                // POE values are read from currentInfo, which is the same object as value in every
                // call shown. poe must exist whenever the range carries POE items, and its DHCP
                // flag is unboxed for the rows below.
                PoeBean poe = currentInfo.getPoe();
                if (poeRange.getPoeDhcp() != null) {
                    MultiItemEntity poeDhcpItem = MultiItemBuilder.buildMultiSwitchItem("poedhcp", 53, getString(R.string.IDS_NET_GENERAL_POE_DHCP_SERVER), false, poe.getPoeDhcp());
                    items.add(poeDhcpItem);
                }

                if (poeRange.getPoeIpAddress() != null) {
                    // Like the card fields, the POE address and mask get the flag and a code of 0
                    // while POE DHCP is on.
                    MultiItemEntity tipsItem = MultiItemBuilder.buildMultiTipsItem("poe_ip_address", 54, getString(R.string.IDS_NET_GENERAL_POE_IP_ADDRESS)
                            , poe.getPoeIpAddress(), poe.getPoeDhcp()
                            , poeRange.getPoeIpAddress().getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , poe.getPoeDhcp() ? 0 : 2
                    );
                    items.add(tipsItem);
                }

                if (poeRange.getPoeSubnetMask() != null) {
                    MultiItemEntity tipsItem = MultiItemBuilder.buildMultiTipsItem("poe_subnet_mask", 55, getString(R.string.IDS_NET_GENERAL_POE_SUBNET_MASK)
                            , poe.getPoeSubnetMask(), poe.getPoeDhcp()
                            , poeRange.getPoeSubnetMask().getMaxLen(), InputType.TYPE_CLASS_NUMBER
                            , poe.getPoeDhcp() ? 0 : 2
                    );
                    items.add(tipsItem);
                }
            }
        }

        //// build video_encrypt_transfer
        if (baseRange.getVideoEncryptTransfer() != null) {
            // The channel list must be non-empty, because its first entry is taken when no channel
            // is chosen yet.
            List<String> localChannelList = baseRange.getVideoEncryptTransfer().getItems().getItems();
            if (TextUtils.isEmpty(selectedChannel)) {
                selectedChannel = localChannelList.get(0);
            }

            // With a single channel no selector appears, and the switch below refers to that one
            // channel.
            if (localChannelList.size() > 1) {
                SpinnerItem localChannelItem = new SpinnerItem(59, getString(R.string.IDS_CHANNEL));
                localChannelItem.setItems(localChannelList);

                if (TextUtils.isEmpty(selectedChannel)) {
                    selectedChannel = localChannelList.get(0);
                }

                localChannelItem.getCheckedPosition().postValue(localChannelList.indexOf(selectedChannel));
                items.add(localChannelItem);
            }

            SwitchItem enableSwitch = new SwitchItem(60, getString(R.string.IDS_AUDIO_VIDEO_ENCRYPTED_TRANSMISSION));
            // The switch is on when the device's encrypted-channel list contains the selected
            // channel; for example, list [CH1, CH3] with CH3 selected shows it on.
            enableSwitch.getLabelValue().setValue(value.getVideoEncryptTransfer().contains(selectedChannel));
            items.add(enableSwitch);
        }

        //// build audio_encrypt_transfer
        if (baseRange.getAudioEncryptTransfer() != null) {
            SwitchItem enableSwitch = new SwitchItem(61, getString(R.string.IDS_INTERCOM_ENCRYPTED_TRANSMISSION));
            enableSwitch.getLabelValue().setValue(value.getAudioEncryptTransfer());
            items.add(enableSwitch);
        }

        // Reached on the client path only; the server branch above posts its own shorter list.
        normalItemList.postValue(items);
        if (isFirst) {
            dataReady.setValue(Boolean.TRUE);
        }
    }

    /**
     * Edits change currentInfo in place, so this check relies on savedInfo not sharing objects
     * with currentInfo and on NetWorkBaseInfo.equals comparing field values.
     */
    public boolean checkDataChanged() {
        return !currentInfo.equals(savedInfo);
    }

    /**
     * Chains two requests: the range request first, whose data is stored in baseRange as a side
     * effect, then the values request. The build reads baseRange, so this order is required.
     * isFirstIn picks the failure signal: dataReady FALSE on first entry, dataFailed TRUE on later
     * loads.
     */
    public void getNetworkRangeAndBase(boolean isFirstIn) {
        loading.setValue(Boolean.TRUE);
        if (device == null) return;
        // Everything after observeOn, including doOnNext and the observer callbacks, runs on the
        // Android main thread, which the LiveData setValue calls require.
        EmailApi.getNetworkBaseRange(serverHost, device.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(response -> baseRange = response.getData())
                .flatMap(response -> EmailApi.getNetworkBase(serverHost, device.getApiLoginInfo()))
                .subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {


                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<NetWorkBaseInfo> response) {
                        // A missing result or missing data ends loading and reports failure
                        // without touching currentInfo or the rows.
                        if (response.getResult() == null || response.getData() == null) {
                            loading.setValue(Boolean.FALSE);
                            if (isFirstIn) {
                                dataReady.setValue(Boolean.FALSE);
                            } else {
                                dataFailed.setValue(Boolean.TRUE);
                            }
                            return;
                        }

                        if (response.getData() != null) {
                            currentInfo = (response.getData());
                            // The baseline is taken before the build, so defaults the build fills
                            // in would count as edits; the DHCP default handles this by taking a
                            // new copy itself.
                            savedInfo = DeepCopyUtils.copy(currentInfo);
                            // The cached mode is replaced only when the device sends one;
                            // otherwise the previous value, or the empty string, stays.
                            if (currentInfo.getNetCardMode() != null) {
                                netCardMode = currentInfo.getNetCardMode();
                            }
                            buildNormalMultipleItems(currentInfo, isFirstIn);
                        } else {
                            if (isFirstIn) {
                                dataReady.setValue(Boolean.FALSE);
                            } else {
                                dataFailed.setValue(Boolean.TRUE);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(Boolean.FALSE);
                        if (isFirstIn) {
                            dataReady.setValue(Boolean.FALSE);
                        } else {
                            dataFailed.setValue(Boolean.TRUE);
                        }
                    }

                    // On success loading is cleared here, since onNext clears it only on its
                    // failure path.
                    @Override
                    public void onComplete() {
                        loading.setValue(Boolean.FALSE);
                    }
                });
    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    public LiveData<ApiResponse<ResponseData>> getSaveErrorLiveData() {
        return saveError;
    }

    /**
     * The base-class hook reloads as a non-first load, so failures go to dataFailed rather than
     * dataReady.
     */
    @Override
    public void initData() {
        getNetworkRangeAndBase(false);
    }

    /**
     * Compares the mode strings of the current state and the baseline, and returns false when
     * either side has no mode.
     */
    public boolean isNetCardModeChanged() {
        if (currentInfo.getNetCardMode() == null || savedInfo.getNetCardMode() == null) return false;
        return !currentInfo.getNetCardMode().equals(savedInfo.getNetCardMode());
    }

    /**
     * When nothing changed, no request is sent but the success toast is still shown. Otherwise
     * every top-level field is copied into a request bean and sent to the NetBase set endpoint.
     * The baseline moves forward only through the success branch, so after a transport error
     * checkDataChanged stays true.
     */
    public void saveNetworkBaseInfo() {
        if (currentInfo.equals(savedInfo)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loading.setValue(Boolean.TRUE);

        GeneralNetworkRequestBean beanRequest = new GeneralNetworkRequestBean();
        ApiRequest<GeneralNetworkRequestBean> mLevel1Request = new ApiRequest<GeneralNetworkRequestBean>();

        beanRequest.setPageType("net_general");
        beanRequest.setWan(currentInfo.getWan());
        beanRequest.setLan(currentInfo.getLan());
        beanRequest.setLan1(currentInfo.getLan1());
        beanRequest.setLan2(currentInfo.getLan2());
        beanRequest.setP2pSwitch(currentInfo.isP2pSwitch());
        beanRequest.setDns1(currentInfo.getDns1());
        beanRequest.setDns2(currentInfo.getDns2());
        beanRequest.setNetCardMode(currentInfo.getNetCardMode());
        beanRequest.setNetCardSelect(currentInfo.getNetCardSelect());
        beanRequest.setDefaultRoute(currentInfo.getDefaultRoute());
        beanRequest.setWebCompatibilityMode(currentInfo.isWebCompatibilityMode());
        beanRequest.setVideoEncryptTransfer(currentInfo.getVideoEncryptTransfer());
        beanRequest.setAudioEncryptTransfer(currentInfo.getAudioEncryptTransfer());
        beanRequest.setPoe(currentInfo.getPoe());
        mLevel1Request.setData(beanRequest);

        ApiPageHelper.setPageData(serverHost, device.getApiLoginInfo(),
                        "/API/NetworkConfig/NetBase/Set", mLevel1Request,
                        GeneralNetworkRequestBean.class)
                .subscribe(response -> {
                    loading.setValue(Boolean.FALSE);
                    // A non-success result goes to saveError only while the device is connected;
                    // with the device disconnected the else branch runs instead, showing success
                    // and replacing the baseline.
                    if (!"success".equals(response.getResult()) && device.isConnected.get()) {
                        saveError.setValue(response);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        savedInfo = DeepCopyUtils.copy(currentInfo);
                    }
                }, e -> {
                    // Transport errors are only logged and loading is cleared; the baseline stays,
                    // so the edits remain pending.
                    Logger.e(TAG, "saveNetworkBaseInfo with " + e);
                    loading.setValue(Boolean.FALSE);
                });
    }

    /**
     * Applies one row edit by row id. Ids 37 and 41 change the card or mode and rebuild at once;
     * all other ids go through a second switch against the card picked the same way the build
     * picks it. Text fields write straight into the card and return without rebuilding, while
     * toggles and choices that change which rows show or lock break out to the closing rebuild.
     * Any NullPointerException is caught, leaving earlier writes in place.
     */
    public void setNewData(BaseSettingItem item, Object newValue) {
        try {
            // 下拉框
            switch (item.getId()) {
                // The first event while nothing is cached only records the value. Choosing the
                // same card again, or WAN, is ignored. After the rebuild, the second switch has no
                // case 37 and returns through its default branch.
                case 37:
                    // The case locals shadow the fields of the same names, so the fields are
                    // reached through this here.
                    String netCardSelect = (String) newValue;
                    if (TextUtils.isEmpty(this.netCardSelect)) {
                        this.netCardSelect = netCardSelect;
                        return;
                    }
                    if (this.netCardSelect.equals(netCardSelect) || netCardSelect.equals("WAN")) return;
                    this.netCardSelect = netCardSelect;
                    currentInfo.setNetCardSelect(this.netCardSelect);
                    buildNormalMultipleItems(currentInfo, false);
                    break;
                case 41:
                    // newValue is a spinner position that indexes the raw range list. Position 1
                    // of [Single Address Mode, Double Address Mode] therefore gives the raw Double
                    // Address Mode string, not its label.
                    String netCardMode = baseRange.getNetCardMode().getItems().get((Integer) newValue);
                    if (TextUtils.isEmpty(this.netCardMode)) {
                        this.netCardMode = netCardMode;
                        return;
                    }
                    // 切换网卡模式中的哪一个
                    if (this.netCardMode.equals(netCardMode)) return;
                    this.netCardMode = netCardMode;
                    currentInfo.setNetCardMode(this.netCardMode);
                    buildNormalMultipleItems(currentInfo, false);
                    break;
            }

            NetWorkBaseRange.Wan lanRangeValue;
            Wan lanValue;
            // This uses the same card choice as the build, so an edit lands in the card whose rows
            // are on screen; the case locals ended with the switch, so these names are the fields
            // again.
            if (baseRange.getLan1() != null && (netCardSelect.equals("LAN1") || netCardMode.equals("Single Address Mode"))) {
                lanRangeValue = baseRange.getLan1();
                lanValue = currentInfo.getLan1();
            } else if (baseRange.getLan2() != null && netCardSelect.equals("LAN2")) {
                lanRangeValue = baseRange.getLan2();
                lanValue = currentInfo.getLan2();
            } else {
                lanRangeValue = baseRange.getWan();
                lanValue = currentInfo.getWan();
            }
            // If the range or the values have no such card, the edit is dropped without notice.
            if (lanRangeValue == null || lanValue == null) {
                return;
            }

            switch (item.getId()) {
                case 1:
                    // DHCP compares against the card's value. The multicast and IPv6 DHCP toggles
                    // compare against cached fields that start false, so their first "off" event
                    // is ignored. The matching break rebuilds the list so dependent fields lock
                    // or unlock.
                    if (Objects.equals(lanValue.isDhcp(), newValue)) return;
                    dhcp = (Boolean) newValue;
                    lanValue.setDhcp(dhcp);
                    break;
                case 2:
                    lanValue.setIpAddress((String) newValue);
                    return;
                case 3:
                    lanValue.setSubnetMask((String) newValue);
                    // When the WAN baseline has no subnet mask, the baseline is taken again from
                    // currentInfo as soon as a mask is typed. The copy includes this edit and any
                    // other pending ones.
                    if (savedInfo.getWan() != null && savedInfo.getWan().getSubnetMask() == null) {
                        // savedInfo 的 wan 没有子网掩码时，重新同步 savedInfo
                        savedInfo = DeepCopyUtils.copy(currentInfo);
                    }
                    return;
                case 4:
                    lanValue.setGateway((String) newValue);
                    return;
                case 5:
                    lanValue.setIpv6Address((String) newValue);
                    return;
                case 6:
                    lanValue.setIpv6Gateway((String) newValue);
                    return;
                case 7:
                    lanValue.setDns1((String) newValue);
                    return;
                case 8:
                    lanValue.setDns2((String) newValue);
                    return;
                case 9:
                    currentInfo.setP2pSwitch((Boolean) newValue);
                    return;
                case 26:
                    if (mainMulticastEnable == (Boolean) newValue) return;
                    mainMulticastEnable = (Boolean) newValue;
                    lanValue.setMainMulticastEnable(mainMulticastEnable);
                    break;
                case 27:
                    lanValue.setMainMulticastAddress((String) newValue);
                    return;
                case 34:
                    if (dhcpv6 == (Boolean) newValue) return;
                    dhcpv6 = (Boolean) newValue;
                    lanValue.setDhcpv6(dhcpv6);
                    break;
                case 35:
                    lanValue.setIpv6Dns1((String) newValue);
                    return;
                case 36:
                    lanValue.setIpv6Dns2((String) newValue);
                    return;
                case 42:
                    String defaultRoute = (String) newValue;
                    // Rebuilding lets the DNS rows pick up the DHCP flag of the card now named as
                    // default route.
                    currentInfo.setDefaultRoute(defaultRoute);
                    break;
                case 53:
                    // Objects.equals also handles a null stored value; the rebuild updates the
                    // flag on the POE address and mask rows.
                    if (Objects.equals(currentInfo.getPoe().getPoeDhcp(), newValue)) return;
                    poeDhcp = (Boolean) newValue;
                    currentInfo.getPoe().setPoeDhcp(poeDhcp);
                    break;
                case 54:
                    currentInfo.getPoe().setPoeIpAddress((String) newValue);
                    return;
                case 55:
                    currentInfo.getPoe().setPoeSubnetMask((String) newValue);
                    return;
                case 56:
                    // An empty entry keeps the stored prefix; otherwise the text is parsed, so
                    // "64" stores 64.
                    if (!TextUtils.isEmpty(newValue.toString())) {
                        lanValue.setIpv6Prefixlen(Integer.valueOf(newValue.toString()));
                    }
                    return;
                case 57:
                    // The position indexes the raw Client_or_Server list, so a raw string is
                    // stored; the rebuild then switches between the server-only and full field
                    // layouts.
                    int index = (Integer) newValue;
                    String selected = lanRangeValue.getItems().get("Client_or_Server").getItems().get(index);
                    lanValue.setClientOrServer(selected);
                    break;
                case 59:
                    // Only the cached channel changes; the rebuild shows that channel's encryption
                    // state on the switch.
                    selectedChannel = (String) newValue;
                    break;
                case 60:
                    // Adds or removes the selected channel in the device's list and keeps each
                    // channel at most once; it returns without rebuilding.
                    if ((Boolean) newValue) {
                        if (!currentInfo.getVideoEncryptTransfer().contains(selectedChannel)) {
                            currentInfo.getVideoEncryptTransfer().add(selectedChannel);
                        }
                    } else {
                        if (currentInfo.getVideoEncryptTransfer().contains(selectedChannel)) {
                            currentInfo.getVideoEncryptTransfer().remove(selectedChannel);
                        }
                    }
                    return;
                case 61:
                    currentInfo.setAudioEncryptTransfer((Boolean) newValue);
                    return;
                default:
                    return;
            }

            // Reached only through the breaks above, that is, edits that can change which rows
            // exist or how they are flagged.
            buildNormalMultipleItems(currentInfo, false);
        } catch (NullPointerException e1) {
            // Only NullPointerException is handled; the edit stops at the failing step and no
            // rebuild follows.
            e1.printStackTrace();
        }
    }
}
