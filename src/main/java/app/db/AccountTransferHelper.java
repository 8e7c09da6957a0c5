/*
 * Copies device records from the database GreenDaoHelper opens with the new and old keys into the
 * local database, skipping devices already present there. transferData sets up a config store
 * under the combined key, closes and reopens the source database, opens the local one, copies,
 * then closes both, so no database stays open afterwards.
 */
package app.db;

import com.module.config.ConfigStore;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.GreenDaoLocalHelper;
import com.dallatia.camviewplus.model.DeviceModel;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.greenrobot.greendao.AbstractDao;

public class AccountTransferHelper {
    private static final String TAG = "TransferAccountDbHelper";

    /**
     * Devices match when address, port and user name agree; equals is called on the first
     * argument's address and user name, so those must not be null.
     */
    private static boolean compare(DeviceModel modelA, DeviceModel modelB) {
        return modelA.getAddress().equals(modelB.getAddress())
                && modelA.getPort() == modelB.getPort()
                && modelA.getUserName().equals(modelB.getUserName());
    }

    private static boolean isExist(DeviceModel deviceModel, List<DeviceModel> dstList) {
        for (DeviceModel model : dstList) {
            if (compare(model, deviceModel)) {
                return true;
            }
        }
        return false;
    }

    public static void transferData(String oldDbKey, String newDbKey) {
        // With old key "a" and new key "b" the store key is "b_a".
        String key = newDbKey + "_" + oldDbKey;
        new ConfigStore.ConfigStoreBuilder(DallaTiaApplication.getInstance(), key).initStore();
        GreenDaoHelper.closeDb();
        GreenDaoHelper.initGreenDao(newDbKey, oldDbKey);
        GreenDaoLocalHelper.initGreenDao();

        transferDevices();

        GreenDaoHelper.closeDb();
        GreenDaoLocalHelper.closeDb();
    }


    private static void transferDevices() {
        AbstractDao<DeviceModel, Long> srcDao = GreenDaoHelper.getDeviceModelDao();
        AbstractDao<DeviceModel, Long> dstDao = GreenDaoLocalHelper.getDeviceModelDao();
        if (srcDao == null || dstDao == null) {
            Logger.info(TAG, "transferDevices deviceModelDao is null");
            return;
        }
        List<DeviceModel> srcList = srcDao.loadAll();

        List<DeviceModel> dstList = dstDao.loadAll();

        // dstList is read once, so two matching source rows that are both absent locally are both
        // added; insertInTx writes the whole batch in one transaction.
        List<DeviceModel> addDevList = new ArrayList<>();
        for (DeviceModel model : srcList) {
            if (!isExist(model, dstList)) {
                addDevList.add(model.copy());
            }
        }

        Logger.verbose(TAG, "transferDevices addDevList size: " + addDevList.size());
        dstDao.insertInTx(addDevList);
    }
}
