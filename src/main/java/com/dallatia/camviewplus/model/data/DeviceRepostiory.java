/*
 * Holds the app-wide in-memory list of RSDevice objects, backed by the greenDAO device and channel
 * tables, and keeps it in step with a cloud P2P device list while the user is logged in. The enum
 * singleton loads every stored device with its channels when it is first touched. It keeps the
 * list sorted with pinned devices first and signals each re-sort through sortIndexChanged. When
 * logged out, add, update and delete touch only the local database; when logged in, the V2 forms
 * call P2pDeviceApi first and change local state after a success reply, while deleteDevice removes
 * locally before asking the cloud. Cloud sync matches downloaded entries to local devices by
 * address, port and user name, then inserts, updates or deletes local records; device login,
 * logout, push shutdown and the upgrade list are also driven from here.
 */
package com.dallatia.camviewplus.model.data;

import android.content.Context;
import android.icu.text.Collator;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.GreenDaoLocalHelper;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceKey;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.task.ClosePushTask;
import com.dallatia.camviewplus.task.SyncPushTask;
import com.dallatia.camviewplus.usermanager.register.http.P2pDeviceApi;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.AddP2PDevParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DelP2PDevParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.GetP2PDevListData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDev;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevInfo;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevResponseData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SetP2PDevInfoParam;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.encrypt.Md5Util;
import com.dallatia.common.security.CipherHelper;

import crypto.CryptoException;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 设备仓库
 */
public enum DeviceRepostiory implements DataSource<RSDevice> {

    /**
     * The single instance; its constructor runs loadAllDevices when the enum initialises. If the
     * DAO is unavailable at that moment, models stays as an empty list until reloadAllDevice or
     * setList fills it.
     */
    INSTANCE;

    private static final String TAG = "DeviceRepostiory";

    /**
     * Devices currently in the upgrade list, exposed as an ObservableArrayList so data-binding
     * observers see each add and remove. addUpgradeDevice and removeUpgradeDevice keep entries
     * unique, local deletion drops the device, and close and reload clear it.
     */
    public ObservableArrayList<RSDevice> mObservableArrayList = new ObservableArrayList<>();

    /**
     * Set to true after every sort of a non-empty list, so observers can re-read positions from
     * getList.
     */
    public MutableLiveData<Boolean> sortIndexChanged = new MutableLiveData<>();

    /**
     * Turns off push for devices dropped by cloud sync, and for the whole list in close and
     * reloadAllDevice.
     */
    private ClosePushTask mClosePushTask = new ClosePushTask();

    /**
     * The live device list. getList hands out this same reference, so callers see sorting,
     * insertions and removals in place; setList swaps it out.
     */
    private List<RSDevice> models = new ArrayList<>();

    /**
     * Order: null devices first, then pinned devices by descending deviceIndex, then unpinned
     * devices by locale collation of their names, with equal names ordered by ascending primary
     * key. Example: pinned A with index 5 and pinned B with index 7 give 7 - 5 = 2, so A sorts
     * after B, and the most recently pinned device comes first.
     */
    private Comparator<RSDevice> deviceSortComparator = new Comparator<RSDevice>() {
        @Override
        public int compare(RSDevice device1, RSDevice device2) {
            if (null == device1 && null == device2) {
                return 0;
            } else if (null == device1) {
                return -1;
            } else if (null == device2) {
                return 1;
            }
            long orderValue1 = 0;
            long orderValue2 = 0;
            DeviceModel model1 = device1.getModel();
            DeviceModel model2 = device2.getModel();
            boolean isTop1 = device1.getModel().isTop();
            boolean isTop2 = device2.getModel().isTop();
            if (isTop1 && isTop2) {
                // 序号较大的放前面
                orderValue1 = model2.getDeviceIndex();
                orderValue2 = model1.getDeviceIndex();
            } else if (isTop1) {
                return -1;
            } else if (isTop2) {
                return 1;
            } else {
                String name1 = model1.getDevName();
                String name2 = model2.getDevName();
                if (!name1.equals(name2)) {
                    // android.icu.text.Collator exists only from API 24 (N); older systems use
                    // java.text.Collator. Both compare by the default locale's rules.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        return Collator.getInstance().compare(name1, name2);
                    } else {
                        return java.text.Collator.getInstance().compare(name1, name2);
                    }
                } else {
                    // Same name: fall back to primary keys so the order is the same on every sort.
                    // Example: keys 3 and 8 give -5, so key 3 comes first.
                    orderValue1 = model1.getPrimaryKey();
                    orderValue2 = model2.getPrimaryKey();
                }
            }
            return (int) (orderValue1 - orderValue2);
        }
    };

    /**
     * Subscription of the staggered batch login in loginAllDevices. logoutAllDevices disposes it,
     * so batches still waiting do not log devices back in.
     */
    private Disposable mLoginAllDisposable = null;

    DeviceRepostiory() {
        loadAllDevices();
    }

    /**
     * 通过对比models跟本地数据库, 检测是否一致
     *
     * @return true有修改，false没有修改
     */
    private boolean checkDeviceModelListChanged() {
        // 获取所有设备
        List<DeviceModel> modelList = new ArrayList<>();
        // Collects the in-memory models and compares them with every row in the device table.
        for (RSDevice device : models) {
            modelList.add(device.getModel());
        }
        // 获取所有本地数据
        AbstractDao<DeviceModel, Long> deviceModelDao =
                GreenDaoHelper.getDeviceModelDao();
        if (null == deviceModelDao) {
            Logger.e(TAG, "checkDeviceModelListChanged deviceModelDao is null");
            // Without a DAO, a change is reported whenever memory holds devices, so an empty list
            // with no database never triggers a reload.
            return !modelList.isEmpty();
        }
        List<DeviceModel> localModeList = deviceModelDao.loadAll();
        // 判断长度是否一致
        if (modelList.size() == localModeList.size()) {
            // 排序
            Comparator<DeviceModel> deviceModelComparator = new Comparator<DeviceModel>() {
                @Override
                public int compare(DeviceModel o1, DeviceModel o2) {
                    if (Objects.equals(o1.getPrimaryKey(), o2.getPrimaryKey())) {
                        return 0;
                    } else {
                        return o1.getPrimaryKey() < o2.getPrimaryKey() ? -1 : 1;
                    }
                }
            };
            Collections.sort(modelList, deviceModelComparator);
            Collections.sort(localModeList, deviceModelComparator);
            for (int i = 0; i < localModeList.size(); i++) {
                if (!modelList.get(i).equals(localModeList.get(i))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 清除本地数据
     */
    private void clearAndCloseLocalDb() {
        // Empties, then closes, the separate local database that migrateDeviceModelList2Cloud
        // reads from. It is called after a successful migration or when nothing needed migrating.
        GreenDaoLocalHelper.clearAll();
        GreenDaoLocalHelper.closeDb();
    }

    /**
     * 创建新增设备参数
     *
     * @param deviceModel 设备信息模型
     * @return 新增设备参数
     */
    private AddP2PDevParam createAddP2PDevParam(DeviceModel deviceModel) {
        // Builds a one-device add request. The password comes from getP2PDevInfo and the device
        // key from getP2PDevKey.
        P2PDevInfo p2PDevInfo = getP2PDevInfo(deviceModel);
        List<P2PDev> p2PDevList = new ArrayList<>();
        P2PDev p2PDev = new P2PDev(deviceModel.getAddress(), p2PDevInfo, getP2PDevKey(deviceModel));
        p2PDevList.add(p2PDev);
        return new AddP2PDevParam(p2PDevList);
    }

    /**
     * 从云端删除设备
     */
    private void delDeviceFromCloud(RSDevice device) {
        // Fire-and-forget cloud delete used by deleteDevice; the reply or error is only logged,
        // and local state is not touched here.
        if (!isLoggedIn()) {
            return;
        }
        String p2pId = device.getModel().getAddress();
        String oldKey = getOldP2PDevKey(device.getModel());
        // The request is identified by p2p id and the stored cloud key, or "1" when none is
        // stored.
        P2pDeviceApi.delP2PDev(new DelP2PDevParam(p2pId, oldKey)
        ).subscribe(new Consumer<P2PDevResponseData>() {
            @Override
            public void accept(P2PDevResponseData data) throws Exception {
                Logger.e(TAG, "delDeviceFromCloud " + data.toString());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG, "delDeviceFromCloud " + throwable.getMessage());
            }
        });
    }

    /**
     * 本地删除设备
     *
     * @param device 设备
     */
    private void deleteDeviceLocal(RSDevice device) {
        // Runs the full cleanup, then removes the device from models. The sync code uses the
        // internal form with iterator.remove instead, because removing from models while iterating
        // over it would throw ConcurrentModificationException.
        deleteDeviceLocalInternal(device);
        models.remove(device);
        Logger.i(TAG, "deleteDeviceLocal");
    }

    /**
     * Cleanup in order: post a DeleteDevice event, delete the device row and each channel row, log
     * the device out, and drop it from the upgrade list. models is left untouched so callers can
     * remove the device themselves.
     */
    private void deleteDeviceLocalInternal(RSDevice device) {
        // 1.通知更新
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DeleteDevice, device));
        // 2.删除设备数据库
        GreenDaoHelper.getDeviceModelDao().delete(device.getModel());
        // 3.删除通道数据库
        for (RSChannel rsChannel : device.getChannelList()) {
            GreenDaoHelper.getDaoSession().delete(rsChannel.getModel());
        }
        // 4.退出设备
        device.logout();
        // 5.去除更新列表中的设备
        removeUpgradeDevice(device);
    }

    /**
     * Identity triple of address, port and user name; the same fields checkExist(DeviceModel)
     * queries in the table.
     */
    private DeviceKey getDeviceKey(DeviceModel deviceModel) {
        return new DeviceKey(deviceModel.getAddress(), deviceModel.getPort(), deviceModel.getUserName());
    }

    /**
     * Cloud-side triple, with the p2p id in the address position so keys from both sides compare
     * equal.
     */
    private DeviceKey getDeviceKey(P2PDev p2PDev) {
        return new DeviceKey(p2PDev.getP2pId(), p2PDev.getInfo().getPort(), p2PDev.getInfo().getUserName());
    }

    /**
     * When the model has no cloud key yet, the literal "1" is sent as the old key.
     */
    private String getOldP2PDevKey(DeviceModel deviceModel) {
        return deviceModel.getCloudDevKey() != null ? deviceModel.getCloudDevKey() : "1";
    }

    /**
     * The encrypted password, when present, is decrypted with the app's CipherHelper and trimmed;
     * if decryption throws, the password stays "". The plain password field is used only when no
     * encrypted one is stored.
     */
    private P2PDevInfo getP2PDevInfo(DeviceModel deviceModel) {
        String password = "";
        if (!TextUtils.isEmpty(deviceModel.getEncryptedPassword())) {
            try {
                password = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(deviceModel.getEncryptedPassword()).trim();
            } catch (CryptoException e) {
                e.printStackTrace();
            }
        } else {
            password = deviceModel.getPassword();
        }
        return new P2PDevInfo(deviceModel.getPort(), deviceModel.getUserName(), password);
    }

    /**
     * Cloud device key: MD5 of address, port and user name joined without separators. Example:
     * "ABC", 80 and "admin" hash the string "ABC80admin".
     */
    private String getP2PDevKey(DeviceModel deviceModel) {
        return Md5Util.md5(deviceModel.getAddress() + deviceModel.getPort() + deviceModel.getUserName());
    }

    /**
     * 新增设备
     *
     * @param model 设备数据model
     * @return 新增成功返回true, 失败返回false
     */
    private boolean insertDeviceModel(DeviceModel model) {
        // Skips models already in the table. The insert runs before the add and the sort, so the
        // entity has its primary key for the comparator's tie-break; login starts last.
        if (!checkExist(model)) {
            RSDevice device = new RSDevice(model);
            GreenDaoHelper.getDaoSession().insert(device.getModel());
            models.add(device);
            sortDevices();
            device.login();
            return true;
        }
        return false;
    }

    /**
     * The app account's login flag, not device login; it chooses between local-only and cloud
     * paths.
     */
    private boolean isLoggedIn() {
        return DallaTiaApplication.getInstance().getLogined();
    }

    /**
     * 加载所有本地设备
     */
    private void loadAllDevices() {
        // Rebuilds models from the device table and attaches channels, then sorts. Callers must
        // empty or replace the previous list, because setList discards it without logging devices
        // out.
        AbstractDao<DeviceModel, Long> deviceModelDao =
                GreenDaoHelper.getDeviceModelDao();
        if (null == deviceModelDao) {
            Logger.e(TAG, "loadAllDevices deviceModelDao is null");
            return;
        }
        List<DeviceModel> modelList = deviceModelDao.loadAll();
        List<RSDevice> rsDevices = new ArrayList<>();
        // 从数据库获取所有设备
        long index = getNextDeviceIndex();
        for (DeviceModel model : modelList) {
            RSDevice device = new RSDevice(model);
            rsDevices.add(device);
            // 补齐没有DeviceIndex的设备
            if (model.getDeviceIndex() == -1) {
                model.setDeviceIndex(index);
                index++;
            }
            // 初始化RSChannel列表
            List<ChannelModel> channels =
                    GreenDaoHelper.getChannelModelDao()
                            .queryRaw("where DEVICE_KEY=?", "" + model.getPrimaryKey());
            // setChannelList is called only when matching rows exist.
            if (channels.size() > 0) {
                List<RSChannel> rsChannelList = new ArrayList<>();
                for (ChannelModel channelModel : channels) {
                    RSChannel rsChannel = new RSChannel(channelModel);
                    rsChannel.setDevice(device);
                    rsChannelList.add(rsChannel);
                }
                device.setChannelList(rsChannelList);
            }
        }
        setList(rsDevices);
        sortDevices();
        Logger.d(TAG, "loadAllDevices models size: %d", models.size());
    }

    /**
     * 迁移本地数据到云端
     *
     * @return Observable
     */
    private Observable<Boolean> migrateLocalDevList2Cloud(List<DeviceModel> localDeviceList) {
        // An empty list yields true without any network call.
        if (localDeviceList.isEmpty()) {
            Logger.w(TAG, "migrateLocalDevList2Cloud no local dev need to add cloud!");
            return Observable.just(true);
        }
        List<P2PDev> devList = new ArrayList<>();
        for (DeviceModel model : localDeviceList) {
            P2PDevInfo devInfo = getP2PDevInfo(model);
            devList.add(new P2PDev(model.getAddress(), devInfo, getP2PDevKey(model)));
        }

        // One batch add request for all devices. Its "ok" reply maps to true and any other ret to
        // false; network errors reach the subscriber.
        return P2pDeviceApi.addP2PDev(new AddP2PDevParam(devList))
                .flatMap(new Function<P2PDevResponseData, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(P2PDevResponseData data) throws Exception {
                        Logger.i(TAG, "migrateDevList2Cloud " + data.toString());
                        return Observable.just("ok".equals(data.getRet()) ? true : false);
                    }
                });
    }

    /**
     * 同步云端设备列表
     *
     * @param p2PDevList 云端设备列表
     * @return true 有改动， false无改动
     */
    private boolean syncCloudDevList(List<P2PDev> p2PDevList) {
        // 云端无设备时, 删除所有本地设备
        if (p2PDevList == null) {
            // A null cloud list means the cloud has no devices: every local device has push
            // closed, is cleaned up and removed, and true is returned. A non-null empty list
            // instead goes through the removal pass below.
            Iterator<RSDevice> iterator = models.iterator();
            while (iterator.hasNext()) {
                final RSDevice device = iterator.next();
                // 关闭推送
                mClosePushTask.tryClosePush(device);
                // 删除本地设备
                deleteDeviceLocalInternal(device);
                iterator.remove();
            }
            return true;
        }
        boolean isModified = false;
        List<String> p2PDevIdList = new ArrayList<>();
        // 获取当前设备数据map
        Map<DeviceKey, RSDevice> deviceMap = new HashMap<>();
        for (RSDevice device : models) {
            deviceMap.put(getDeviceKey(device.getModel()), device);
        }
        // 遍历云端设备列表
        Map<DeviceKey, P2PDev> p2PDevMap = new HashMap<>();
        for (P2PDev dev : p2PDevList) {
            String p2PDevId = dev.getP2pId();
            p2PDevIdList.add(p2PDevId);
            DeviceKey deviceKey = getDeviceKey(dev);
            // When the cloud list repeats a triple, the first entry is kept in p2PDevMap, but
            // every entry still goes through the insert or update step.
            if (!p2PDevMap.containsKey(deviceKey)) {
                p2PDevMap.put(deviceKey, dev);
            }
            // Unknown triple: a new model is filled from the cloud entry and inserted.
            // insertDeviceModel declines triples already in the table, but isModified is set
            // either way.
            if (!deviceMap.containsKey(deviceKey)) {
                // 设备更新前没有此设备, 本地新增
                DeviceModel deviceModel = new DeviceModel();
                // 更新设备信息
                updateDeviceModel(deviceModel, p2PDevId, dev);
                insertDeviceModel(deviceModel);
                isModified = true;
            } else {
                // 设备和本地相同，更新设备信息
                RSDevice device = deviceMap.get(deviceKey);
                DeviceModel deviceModel = device.getModel();
                // Known triple: the model is overwritten from the cloud entry. Only a reported
                // change persists it and re-logs the device in; updates alone do not set
                // isModified.
                boolean isDeviceModified = updateDeviceModel(deviceModel, p2PDevId, dev);
                if (isDeviceModified) {
                    // 更新设备信息
                    updateDevice2Local(device);
                }
            }
        }
        // 如果本地设备比云端设备多，删除云端不存在的设备
        if (models.size() > p2PDevList.size()) {
            Iterator<RSDevice> iterator = models.iterator();
            while (iterator.hasNext()) {
                final RSDevice device = iterator.next();
                DeviceKey deviceKey = getDeviceKey(device.getModel());
                // A device whose triple is absent from the cloud list has push closed, is cleaned
                // up, and is removed through the iterator.
                if (!p2PDevMap.containsKey(deviceKey)) {
                    // 更新前存在此设备, 更新后设备列表没有此设备，本地删除
                    // 关闭推送
                    mClosePushTask.tryClosePush(device);
                    // 删除本地设备
                    deleteDeviceLocalInternal(device);
                    iterator.remove();
                    isModified = true;
                }
            }
        }
        return isModified;
    }

    /**
     * Fire-and-forget update. The old key identifies the cloud record, and the new key is
     * recomputed from the current address, port and user name. On "ok" the new key is stored and
     * the model persisted; errors are only logged.
     */
    private void updateDevice2Cloud(final RSDevice rsDevice) {
        String p2pId = rsDevice.getModel().getAddress();
        P2PDevInfo newInfo = getP2PDevInfo(rsDevice.getModel());
        String oldKey = getOldP2PDevKey(rsDevice.getModel());
        String newKey = getP2PDevKey(rsDevice.getModel());
        P2pDeviceApi.setP2PDev(new SetP2PDevInfoParam(p2pId, newInfo, newKey, oldKey))
                .subscribe(new Consumer<P2PDevResponseData>() {
                    @Override
                    public void accept(P2PDevResponseData data) throws Exception {
                        Logger.i(TAG, "updateDevice2Cloud " + data.toString());
                        if ("ok".equals(data.getRet())) {
                            rsDevice.getModel().setCloudDevKey(newKey);
                            updateDevice2Local(rsDevice);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.i(TAG, "updateDevice2Cloud " + throwable.getMessage());
                    }
                });
    }

    /**
     * Persists the model, then logs the device out and back in so its connection uses the updated
     * fields.
     */
    private void updateDevice2Local(RSDevice device) {
        GreenDaoHelper.getDaoSession().update(device.getModel());
        device.logout();
        device.login();
    }

    /**
     * 更新设备信息
     *
     * @param deviceModel 需要更新的模型
     * @param p2pId       新的p2Id
     * @param dev         云端下发新的设备信息
     * @return true 有改动, false 无改动
     */
    private boolean updateDeviceModel(DeviceModel deviceModel, String p2pId, P2PDev dev) {
        boolean isModified = false;
        String oldId = deviceModel.getAddress();
        String oldUsername = deviceModel.getUserName();
        int oldPort = deviceModel.getPort();
        String oldPwd = AppUtil.getDecryptedPassword(deviceModel);
        if (!oldId.equals(p2pId) ||
                !oldUsername.equals(dev.getInfo().getUserName()) ||
                oldPort != dev.getInfo().getPort() ||
                !oldPwd.equals(dev.getInfo().getPassword())) {
            isModified = true;
        }
        deviceModel.setAddress(p2pId);
        deviceModel.setPort(dev.getInfo().getPort());
        deviceModel.setUserName(dev.getInfo().getUserName());
        // The cloud password goes into the plain password field; null or empty becomes "".
        deviceModel.setPassword(TextUtils.isEmpty(dev.getInfo().getPassword()) ? "" : dev.getInfo().getPassword());
        deviceModel.setCloudDevKey(dev.getKey());
        return isModified;
    }

    /**
     * Cloud add only: on "ok" the new cloud key is set on the in-memory model. The device is
     * neither inserted into the table nor added to models here.
     */
    public Observable<Boolean> addDevice2Cloud(final RSDevice rsDevice) {
        return P2pDeviceApi.addP2PDev(createAddP2PDevParam(rsDevice.getModel()))
                .flatMap(new Function<P2PDevResponseData, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(P2PDevResponseData data) throws Exception {
                        Logger.i(TAG, "addDevice2Cloud ret: " + data.getRet());
                        boolean added;
                        if ("ok".equals(data.getRet())) {
                            rsDevice.getModel().setCloudDevKey(getP2PDevKey(rsDevice.getModel()));
                            added = true;
                        } else {
                            added = false;
                        }
                        return Observable.just(added);
                    }
                });
    }

    /**
     * The contains check keeps at most one entry per device.
     */
    public void addUpgradeDevice(RSDevice rsDevice) {
        if (!this.mObservableArrayList.contains(rsDevice)) {
            mObservableArrayList.add(rsDevice);
        }
    }

    /**
     * Queries the device table, not models, for a row with the same address, port and user name;
     * limit(1) stops at the first match.
     */
    public boolean checkExist(DeviceModel deviceModel) {
        new ArrayList<>();
        WhereCondition queryBuilder = GreenDaoHelper.getDeviceModelDao().queryBuilder().and(
                DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()),
                DeviceModelDao.Properties.Port.eq(deviceModel.getPort()),
                DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()));

        List<DeviceModel> matches = GreenDaoHelper.getDeviceModelDao().queryBuilder().where(queryBuilder).limit(1).list();
        if (matches.size() > 0)
            return true;
        return false;
    }

    /**
     * A string that RegexUtils recognises as an IP returns false without scanning; any other value
     * is matched against each in-memory device's address.
     */
    public boolean checkExist(String serialNumber) {
        if (RegexUtils.isIP(serialNumber)) {
            return false;
        }
        for (RSDevice device : models) {
            if (serialNumber.equals(device.getModel().getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Push off, then logout, which also cancels pending batch logins, then both lists are cleared.
     * The database is kept, so a later reloadAllDevice sees the empty list as changed and reloads
     * it.
     */
    public void close() {
        // 关闭百度推送
        mClosePushTask.closeBaiduPush(models);
        logoutAllDevices();
        mObservableArrayList.clear();
        models.clear();
    }

    /**
     * Local removal happens first and does not wait for the cloud delete, which runs
     * fire-and-forget afterwards.
     */
    public void deleteDevice(RSDevice device) {
        deleteDeviceLocal(device);
        delDeviceFromCloud(device);
    }

    /**
     * Logged out: local delete and true. Logged in: the device is removed locally only when the
     * cloud replies "ok" or "e_p2p_id_not_exist", the latter treated as already gone. Any network
     * error yields false and the device stays.
     */
    public Observable<Boolean> deleteDeviceV2(final RSDevice device) {
        if (!isLoggedIn()) {
            deleteDeviceLocal(device);
            return Observable.just(true);
        }
        String p2pId = device.getModel().getAddress();
        String oldKey = getOldP2PDevKey(device.getModel());
        return P2pDeviceApi.delP2PDev(new DelP2PDevParam(p2pId, oldKey))
                .flatMap(new Function<P2PDevResponseData, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(P2PDevResponseData p2PDevResponseData) throws Exception {
                        String ret = p2PDevResponseData.getRet();
                        boolean result = "ok".equals(ret) || "e_p2p_id_not_exist".equals(ret);
                        if (result) {
                            deleteDeviceLocal(device);
                        }
                        return Observable.just(result);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger.e(TAG, "deleteDeviceV2 err: " + throwable.getMessage());
                        return Observable.just(false);
                    }
                });
    }

    /**
     * 通过唯一Key 获取通道实例
     *
     * @param channelKey 通道唯一键
     * @return 通道实例
     */
    public RSChannel getChannelByChannelKey(long channelKey) {
        for (RSDevice device : models) {
            for (RSChannel rsChannel : device.getChannelList()) {
                if (rsChannel.getModel().getPrimaryKey().longValue() == channelKey) {
                    return rsChannel;
                }
            }
        }
        return null;
    }

    /**
     * Finds the device first; null when either key is unknown.
     */
    public RSChannel getChannelByDeviceAndChannelKey(long deviceKey, long channelKey) {
        RSDevice device = getDeviceByPrimaryKey(deviceKey);
        if (device != null) {
            return device.getChannelByPrimaryKey(channelKey);
        }
        return null;
    }

    /**
     * Same lookup as above, but by channel number within one device.
     */
    public RSChannel getChannelByDeviceAndChannelNo(long deviceKey, int channelNo) {
        RSDevice device = getDeviceByPrimaryKey(deviceKey);
        if (device != null) {
            return device.getChannelByNo(channelNo);
        }
        return null;
    }

    /**
     * 通过通道No 获取通道实例
     *
     * @param channelNo 通道No
     * @return 通道实例
     */
    public RSChannel getChannelByNo(int channelNo) {
        for (RSDevice device : models) {
            for (RSChannel rsChannel : device.getChannelList()) {
                if (rsChannel.getModel().getChannelNO() == channelNo) {
                    return rsChannel;
                }
            }
        }
        return null;
    }

    /**
     * The caller subscribes. On "ok" the app's synced flag is set before syncCloudDevList runs,
     * and the sync result is emitted; any other ret emits false, and errors pass through.
     */
    public Observable<Boolean> getCloudDevList() {
        return P2pDeviceApi.getP2PDevList()
                .flatMap(new Function<GetP2PDevListData, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(GetP2PDevListData getP2PDevListData) throws Exception {
                        if ("ok".equals(getP2PDevListData.getRet())) {
                            List<P2PDev> p2PDevList = getP2PDevListData.getData();
                            DallaTiaApplication.getInstance().setHasSyncCloudList(true);
                            return Observable.just(syncCloudDevList(p2PDevList));
                        }
                        return Observable.just(false);
                    }
                });
    }

    /**
     * Fire-and-forget variant that does nothing when logged out. After an "ok" sync it posts a
     * sticky RefreshDevList event, whether or not anything changed.
     */
    public void getCloudP2PDevList() {
        if (!isLoggedIn()) {
            return;
        }
        P2pDeviceApi.getP2PDevList()
                .subscribe(new Consumer<GetP2PDevListData>() {
                    @Override
                    public void accept(GetP2PDevListData data) throws Exception {
                        Logger.e(TAG, "getCloudP2PDevList " + data.toString());
                        if ("ok".equals(data.getRet())) {
                            DallaTiaApplication.getInstance().setHasSyncCloudList(true);
                            List<P2PDev> p2PDevList = data.getData();
                            syncCloudDevList(p2PDevList);
                            EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "getCloudP2PDevList err: " + throwable.getMessage());
                    }
                });
    }

    /**
     * Looks up the triple in the table, then compares by reference (==). A device is found only if
     * the query returns the same DeviceModel instance that an RSDevice holds.
     */
    public RSDevice getDeviceByDeviceModel(DeviceModel deviceModel) {
        WhereCondition walhelper =
                GreenDaoHelper.getDeviceModelDao().queryBuilder()
                        .and(DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()),
                                DeviceModelDao.Properties.Port.eq(deviceModel.getPort()),
                                DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()));
        List<DeviceModel> matches =
                GreenDaoHelper.getDeviceModelDao().queryBuilder().where(walhelper).list();
        if (!CollectionUtils.isEmpty(matches)){
            for (RSDevice device : models) {
                if (device.getModel() == matches.get(0)) return device;
            }
        }
        return null;
    }

    /**
     * Linear scan by primary key; a miss is logged at verbose level and returns null.
     */
    public RSDevice getDeviceByPrimaryKey(long primaryKey) {
        for (RSDevice device : models) {
            if (device.getModel().getPrimaryKey().longValue() == primaryKey) {
                return device;
            }
        }
        Logger.v("DeviceRepostiory", "getDevice NULL,  key: " + primaryKey);
        return null;
    }

    /**
     * A null or empty push id returns null without scanning.
     */
    public RSDevice getDeviceByPushId(String PushId) {
        if (!TextUtils.isEmpty(PushId)) {
            for (RSDevice device : models) {
                if (PushId.equals(device.getModel().getPushID())) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Position in the sorted list. An unknown key falls back to the last position, which is -1
     * when the list is empty.
     */
    public int getDeviceIndex(long primaryKey) {
        RSDevice rsDevice = getDeviceByPrimaryKey(primaryKey);
        if (rsDevice != null) {
            return models.indexOf(rsDevice);
        }
        return models.size() - 1;
    }

    /**
     * Returns the live list, not a copy.
     */
    @Override
    public List<RSDevice> getList() {
        return models;
    }

    /**
     * 获取下一个设备顺序index
     *
     * @return nextIndex
     */
    public long getNextDeviceIndex() {
        long index = 0;
        for (RSDevice device : models) {
            if (device.getModel().getDeviceIndex() > index) {
                index = device.getModel().getDeviceIndex();
            }
        }
        return index + 1;
    }

    /**
     * Counts devices for which DeviceConnection.getP2PType reports "tutk" for their address.
     */
    public int getTutkP2pDeviceCount() {
        if (CollectionUtils.isEmpty(models)){
            return 0;
        }
        int count=0;
        for (RSDevice rsDevice : models) {
            if (DeviceConnection.getP2PType(rsDevice.getModel().getAddress()).equals("tutk")){
                count++;
            }
        }
        return count;
    }

    /**
     * Push ids of devices whose push type equals TutkPush and whose pushOn is 1.
     */
    public List<String> getTutkPushDevice() {
        List<String> pushStrList = new ArrayList<>();
        if (models == null)
            return pushStrList;
        for (RSDevice device : models) {
            if (device.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue() && device.getModel().getPushOn() == 1) {
                pushStrList.add(device.getModel().getPushID());
            }
        }
        return pushStrList;
    }

    /**
     * Same filter as getTutkPushDevice, returning the devices themselves.
     */
    public List<RSDevice> getTutkPushRSDevice() {
        List<RSDevice> pushStrList = new ArrayList<>();
        if (models == null)
            return pushStrList;
        for (RSDevice device : models) {
            if (device.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue() && device.getModel().getPushOn() == 1) {
                pushStrList.add(device);
            }
        }
        return pushStrList;
    }

    /**
     * Local-only insert. A null device or a triple already in the table returns false. Otherwise
     * the row is written, the device added, the list sorted and the device logged in.
     */
    public boolean insertDevice(RSDevice rsDevice) {
        if (rsDevice != null && !checkExist(rsDevice.getModel())) {
            GreenDaoHelper.getDaoSession().insert(rsDevice.getModel());
            models.add(rsDevice);
            sortDevices();
            rsDevice.login();
            return true;
        }
        return false;
    }

    /**
     * Null and duplicate checks run before any network call. When logged out, it falls back to
     * insertDevice.
     */
    public Observable<Boolean> insertDeviceV2(final RSDevice rsDevice) {
        if (null == rsDevice) {
            Logger.w(TAG, "insertDeviceV2 device is null");
            return Observable.just(false);
        }
        if (checkExist(rsDevice.getModel())) {
            Logger.w(TAG, "insertDeviceV2 device is exist");
            return Observable.just(false);
        }
        // 未登录状态直接插入到本地
        if (!isLoggedIn()) {
            return Observable.just(insertDevice(rsDevice));
        }
        // Cloud add first; on "ok" the cloud key is set before insertDevice, so the inserted row
        // carries it. Any other ret emits false and nothing is stored; network errors are not
        // caught here.
        return P2pDeviceApi.addP2PDev(createAddP2PDevParam(rsDevice.getModel()))
                .flatMap(new Function<P2PDevResponseData, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(P2PDevResponseData data) throws Exception {
                        boolean added = false;
                        if ("ok".equals(data.getRet())) {
                            rsDevice.getModel().setCloudDevKey(getP2PDevKey(rsDevice.getModel()));
                            added = insertDevice(rsDevice);
                            Logger.w(TAG, "insertDeviceV2 device result: " + added);
                        } else {
                            Logger.w(TAG, "insertDeviceV2 device failed " + data.getRet());
                        }
                        return Observable.just(added);
                    }
                });
    }

    /**
     * 登录所有设备, TUTK设备超过16台时, 每16台分一组，每隔4s登录一组
     */
    public void loginAllDevices() {
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        List<RSDevice> tutkDevList = new ArrayList<>();
        List<RSDevice> otherDevList = new ArrayList<>();
        for (RSDevice device : models) {
            if (DeviceConnection.getP2PType(device.getModel().getAddress()).equals("tutk")) {
                tutkDevList.add(device);
            } else {
                otherDevList.add(device);
            }
        }
        if (tutkDevList.size() <= 16){
            for (RSDevice device : models) {
                device.login();
            }
        }else {
            for (RSDevice device : otherDevList) {
                device.login();
            }
            int TUTK_INTERVAL = 4;
            int TUTK_MAX_DEVS_ONCE = 16;
            Logger.iFormat(TAG, "\u4e00\u5171\u6709%d\u53f0TUTK\u8bbe\u5907", tutkDevList.size());
            // Ceiling division. Example: 40 devices give (40 + 15) / 16 = 3 batches of 16, 16 and
            // 8 devices, started at 0, 4 and 8 seconds; the unused slots in the last batch stay
            // null.
            int group = (tutkDevList.size() + TUTK_MAX_DEVS_ONCE - 1) / TUTK_MAX_DEVS_ONCE;
            RSDevice[][] tutkDevGroup = new RSDevice[group][TUTK_MAX_DEVS_ONCE];
            //分组
            for (int i = 0; i < tutkDevList.size(); i++) {
                tutkDevGroup[i / TUTK_MAX_DEVS_ONCE][i % TUTK_MAX_DEVS_ONCE] = tutkDevList.get(i);
            }
            //登录
            Observable.interval(0, TUTK_INTERVAL, TimeUnit.SECONDS)
                    .take(group)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable d) {
                            //记录disposable
                            mLoginAllDisposable = d;
                        }

                        @Override
                        public void onNext(@NotNull Long index) {
                            Logger.iFormat(TAG, "\u767b\u9646\u7b2c%d\u6279TUTK\u8bbe\u5907", index.intValue() + 1);
                            for (int i = 0; i < TUTK_MAX_DEVS_ONCE; i++) {
                                RSDevice rsDevice = tutkDevGroup[index.intValue()][i];
                                // Skips empty slots and devices removed from models while waiting.
                                if (rsDevice != null && models.contains(rsDevice)) {
                                    rsDevice.login();
                                }
                            }
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 登出所有设备
     */
    public synchronized void logoutAllDevices() {
        if (null == models) {
            return;
        }
        if (null != mLoginAllDisposable && !mLoginAllDisposable.isDisposed()) {
            mLoginAllDisposable.dispose();
        }
        for (RSDevice device : models) {
            device.logout();
        }
    }

    public void migrateDeviceModelList2Cloud(List<DeviceModel> localDeviceList, Context context) {

        // Keeps only models whose triple is not already in the device table. If none remain, the
        // old local database is cleared and no refresh event is posted.
        List<DeviceModel> list = new ArrayList<>();
        for (DeviceModel model : localDeviceList) {
            if (!checkExist(model)) {
                list.add(model);
            }
        }
        if (list.isEmpty()) {
            Logger.w(TAG, "migrateDeviceModelList2Cloud no need insert device");
            clearAndCloseLocalDb();
            return;
        }

        // Removes entries whose address, user name and port match another entry in the list before
        // the batch is sent.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (i != j) {
                    if (list.get(i).getAddress().equals(list.get(j).getAddress())
                            && list.get(i).getUserName().equals(list.get(j).getUserName())
                            && list.get(i).getPort() == list.get(j).getPort()) {
                        list.remove(list.get(j));
                    }
                }
            }
        }

        migrateLocalDevList2Cloud(list)
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   // On success: rows are batch-inserted, giving each model its
                                   // key, then devices are created, added and logged in, and the
                                   // list is sorted once. The old database is then cleared and a
                                   // push sync started. On false nothing is stored and the old
                                   // database is kept.
                                   if (aBoolean) {
                                       // 同时插入本地
                                       GreenDaoHelper.getDeviceModelDao().insertInTx(list);
                                       for (int i = 0; i < list.size(); i++) {
                                           DeviceModel model = list.get(i);
                                           model.setCloudDevKey(getP2PDevKey(model));
                                           RSDevice device = new RSDevice(model);
                                           models.add(device);
                                           // 立刻使用已有参数登录设备
                                           device.login();
                                       }
                                       // 排序
                                       sortDevices();
                                       // 清除并关闭本地数据库, 已经插入到云端数据库了
                                       clearAndCloseLocalDb();
                                       // 同步推送
                                       new SyncPushTask(context).execute();
                                   }
                                   // A sticky RefreshDevList event is posted on success, failure
                                   // and error alike, so the list screen always hears the outcome.
                                   EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.e(TAG, "insertDeviceModelList err: " + throwable.getMessage());
                                   EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
                               }
                           }
                );
    }

    /**
     * 重新加载所有设备, 如果新加载设备列表和原列表一致, 则不会重新加载
     *
     */
    public void reloadAllDevice() {
        if (checkDeviceModelListChanged()) {
            Logger.i(TAG, "reloadAllDevice has changed");
            // 关闭百度推送
            mClosePushTask.closeBaiduPush(models);
            logoutAllDevices();
            mObservableArrayList.clear();
            models.clear();
            loadAllDevices();
            loginAllDevices();
        } else {
            Logger.i(TAG, "reloadAllDevice no changed");
        }
    }

    public void removeUpgradeDevice(RSDevice device) {
        if (this.mObservableArrayList.contains(device)) {
            this.mObservableArrayList.remove(device);
        }
    }

    /**
     * Devices without a connection object are skipped.
     */
    public void resetConnection() {
        if (models == null) {
            return;
        }
        for (RSDevice device : models) {
            if (device.getmConnection() != null) {
                device.getmConnection().resetP2PConnection(device);
            }
        }
    }

    /**
     * Pinning assigns the next index so the device heads the pinned group. Unpinning keeps the
     * index, and the device then sorts by name. The change is persisted and resorted; an unknown
     * key does nothing.
     */
    public void setDevice2Top(long primaryKey, boolean isTop) {
        RSDevice device = getDeviceByPrimaryKey(primaryKey);
        if (device != null) {
            device.getModel().setTop(isTop);
            if (isTop) {
                device.getModel().setDeviceIndex(getNextDeviceIndex());
            }
            GreenDaoHelper.getDaoSession().update(device.getModel());
            sortDevices();
        }
    }

    /**
     * Replaces the list reference without sorting, logging in or signalling observers.
     */
    @Override
    public void setList(List<RSDevice> list) {
        this.models = list;
    }

    /**
     * An empty list is neither sorted nor signalled. LiveData setValue may be called only on the
     * main thread, so other threads use postValue.
     */
    public synchronized void sortDevices() {
        if (!models.isEmpty()) {
            Collections.sort(models, deviceSortComparator);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                sortIndexChanged.setValue(true);
            } else {
                sortIndexChanged.postValue(true);
            }
        }
    }

    /**
     * Writes the channel model to the database only; no device login or list change follows.
     */
    public void updateChannel(RSChannel rsChannel) {
        GreenDaoHelper.getDaoSession().update(rsChannel.getModel());
    }

    /**
     * Returns true as soon as an update is dispatched. The cloud path's result is not waited for,
     * and the device is persisted only after an "ok" reply.
     */
    public boolean updateDevice(RSDevice device) {
        if (device != null) {
            if (!isLoggedIn()) {
                updateDevice2Local(device);
            } else {
                updateDevice2Cloud(device);
            }
            return true;
        }
        return false;
    }

    /**
     * Logged out: local persist and true. Logged in: the cloud record is found by the old key and
     * given a key recomputed from the current triple. On "ok" the key is stored and the device
     * persisted and re-logged in; any other reply or an error emits false and leaves the database
     * row as it was.
     */
    public Observable<Boolean> updateDeviceV2(@NonNull final RSDevice device) {
        if (!isLoggedIn()) {
            updateDevice2Local(device);
            return Observable.just(true);
        }
        String p2pId = device.getModel().getAddress();
        P2PDevInfo newInfo = getP2PDevInfo(device.getModel());
        String oldKey = getOldP2PDevKey(device.getModel());
        String newKey = getP2PDevKey(device.getModel());
        return P2pDeviceApi.setP2PDev(new SetP2PDevInfoParam(p2pId, newInfo, newKey, oldKey))
                .flatMap(new Function<P2PDevResponseData, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(P2PDevResponseData data) throws Exception {
                        if ("ok".equals(data.getRet())) {
                            device.getModel().setCloudDevKey(newKey);
                            updateDevice2Local(device);
                            return Observable.just(true);
                        }
                        return Observable.just(false);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.just(false);
                    }
                });
    }
}
