/*
 * Keeps the alarm list in one shared in-memory list that mirrors the database. Each write goes to
 * the DAO first, then to the list, then to changed, which recounts unread alarms and tells the
 * listener. The object reads the database only on first use and on reload, so reloadAlarmList is
 * what brings in a database opened later.
 */
package com.dallatia.camviewplus.model.data

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallatia.camviewplus.db.GreenDaoHelper
import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The alarm messages received by push, newest first, kept in memory and in the AlarmInfoModel table
 * of the open database. A message not yet read is one whose model is not "selected"; the number of
 * those is published in [obserUnselectedCount] and [unreadCount]. Writes are skipped while no
 * database is open.
 */
object AlarmInfoRepostiory : DataSource<RSAlarmInfo> {

    /** Told after the list has changed (from the thread that changed it). */
    fun interface DataChangeNotify {
        fun changeNotify()
    }

    /**
     * A CopyOnWriteArrayList, so loops over it see a snapshot and do not throw while another
     * thread adds or removes. setList replaces the whole object.
     */
    private var models: MutableList<RSAlarmInfo> = CopyOnWriteArrayList()
    private var dataChangeNotify: DataChangeNotify? = null

    @JvmField
    val obserUnselectedCount = ObservableInt(0)

    private val unreadCountData = MutableLiveData(0)

    @JvmStatic
    val unreadCount: LiveData<Int>
        get() = unreadCountData

    /**
     * Runs on first access to the object, loading whichever database is open at that moment.
     */
    init {
        reloadAlarmList()
    }

    private fun dao(): AlarmInfoModelDao? = GreenDaoHelper.getAlarmInfoModelDao()

    /** Reads the alarms of the database now open (none if no database is open). */
    @JvmStatic
    fun reloadAlarmList() {
        // Filled into a new list first and swapped in whole, so readers never see a half-loaded
        // list.
        val list = CopyOnWriteArrayList<RSAlarmInfo>()
        dao()?.queryBuilder()?.orderDesc(AlarmInfoModelDao.Properties.AlarmTime)?.list()?.forEach {
            list.add(RSAlarmInfo(it))
        }
        setList(list)
    }

    /** Forgets the alarms in memory (the database, e.g. of an account, has been closed). */
    @JvmStatic
    fun clear() {
        models.clear()
        changed()
    }

    fun setDataChangeNotify(notify: DataChangeNotify?) {
        dataChangeNotify = notify
    }

    fun getListSize(): Int = models.size

    /**
     * Returns the current list object. A reference kept across setList or reloadAlarmList still
     * points at the old list.
     */
    override fun getList(): List<RSAlarmInfo> = models

    override fun setList(list: List<RSAlarmInfo>) {
        models = CopyOnWriteArrayList(list)
        changed()
    }

    fun insertRSAlarmInfo(rsAlarmInfo: RSAlarmInfo) {
        // With no database open the call returns at once, so this insert changes neither the
        // database nor memory.
        val dao = dao() ?: return
        dao.insert(rsAlarmInfo.alarmInfoModel)
        // Index 0 keeps the newest-first order that reloadAlarmList reads.
        models.add(0, rsAlarmInfo)
        changed()
    }

    fun updateRSAlarmInfo(rsAlarmInfo: RSAlarmInfo) {
        val dao = dao() ?: return
        // The list itself is not touched; only the database row and the counts are refreshed.
        dao.update(rsAlarmInfo.alarmInfoModel)
        changed()
    }

    /** Marks the alarm with this key read or unread. */
    fun updateRSAlarmInfoForPrimaryKey(primaryKey: Long?, selected: Boolean) {
        val dao = dao() ?: return
        for (info in models) {
            // A null key matches every alarm whose key is null. changed runs even when nothing
            // matched.
            if (info.alarmInfoModel.primaryKey == primaryKey) {
                info.updateSelected(selected)
                dao.update(info.alarmInfoModel)
            }
        }
        changed()
    }

    /** Marks each alarm of the list read (or unread). */
    fun checkRSAlarmInfoList(list: List<RSAlarmInfo>, selected: Boolean) {
        val dao = dao() ?: return
        for (info in list) {
            info.updateSelected(selected)
        }
        // One transaction writes all the models, including any that are not in the list.
        dao.updateInTx(list.map { it.alarmInfoModel })
        changed()
    }

    fun deleteRSAlarmInfo(rsAlarmInfo: RSAlarmInfo) {
        val dao = dao() ?: return
        dao.delete(rsAlarmInfo.alarmInfoModel)
        models.remove(rsAlarmInfo)
        changed()
    }

    fun deleteRSAlarmInfo(primaryKey: Long?) {
        val dao = dao() ?: return
        // A null key deletes nothing from the database but still drops in-memory alarms whose key
        // is null.
        if (primaryKey != null) {
            dao.deleteByKey(primaryKey)
        }
        models.removeAll { it.alarmInfoModel.primaryKey == primaryKey }
        changed()
    }

    fun deleteRsAlarmInfoList(list: List<RSAlarmInfo>) {
        val dao = dao() ?: return
        // Takes a snapshot, so the database delete and the memory removal work on the same items.
        val toDelete = ArrayList(list)
        dao.deleteInTx(toDelete.map { it.alarmInfoModel })
        models.removeAll(toDelete)
        changed()
    }

    /** A device was renamed: its alarms (those with its push id) show the new name. */
    fun updateDeviceNameOfAlarmInfo(deviceName: String?, pushID: String?) {
        var found = false
        for (info in models) {
            // A null pushID matches nothing, and the listener is told only when some alarm
            // matched.
            if (pushID != null && pushID == info.alarmInfoModel.pushID) {
                info.setAlarmInfoModel(info.alarmInfoModel)
                found = true
            }
        }
        if (found) {
            changed()
        }
    }

    /** The app language changed: the alarm texts are made again. */
    fun updateLanguage() {
        for (info in models) {
            info.setAlarmInfoModel(info.alarmInfoModel)
        }
        changed()
    }

    private fun changed() {
        // Example: 5 alarms of which 2 are selected give an unread count of 3.
        val unread = models.count { !it.alarmInfoModel.selected }
        // The observable is set at once on the calling thread. postValue delivers to LiveData
        // observers later on the main thread, and keeps only the last value if several are posted
        // first.
        obserUnselectedCount.set(unread)
        unreadCountData.postValue(unread)
        dataChangeNotify?.changeNotify()
    }
}
