/*
 * Maps OnlineDeviceDetail objects to the ONLINE_DEVICE_DETAIL table and also owns that table's DDL
 * through createTable and dropTable. The AbstractDao base class uses the bindValues overloads to
 * write the seven fields, the readEntity forms to read them back, and updateKeyAfterInsert to
 * store a new row id in primaryKey. Field ordinal n is bound at index n + 1 and read from cursor
 * column offset + n, matching the column order in createTable. supportApiNetWork is the only
 * non-string value and travels as an integer 1 or 0.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "OnlineDeviceDetail".
 */
public class OnlineDeviceDetailDao extends AbstractDao<OnlineDeviceDetail, Long> {

    public static final String TABLENAME = "ONLINE_DEVICE_DETAIL";

    /**
     * Properties of entity OnlineDeviceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field primaryKey maps to the column "_id"; the other fields map to upper-case,
         * underscore-separated column names.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceIp = new Property(1, String.class, "deviceIp", false, "DEVICE_IP");
        public final static Property DevicePort = new Property(2, String.class, "devicePort", false, "DEVICE_PORT");
        public final static Property WebPort = new Property(3, String.class, "webPort", false, "WEB_PORT");
        public final static Property DeviceP2P = new Property(4, String.class, "deviceP2P", false, "DEVICE_P2P");
        public final static Property ApiVersion = new Property(5, String.class, "apiVersion", false, "API_VERSION");
        /**
         * A primitive boolean, stored in an INTEGER NOT NULL column, which is why it is always
         * bound and never null-checked.
         */
        public final static Property SupportApiNetWork = new Property(6, boolean.class, "supportApiNetWork", false, "SUPPORT_API_NET_WORK");
    }

    public OnlineDeviceDetailDao(DaoConfig config) {
        super(config);
    }

    public OnlineDeviceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists only toggles the guard. With true the statement reads CREATE TABLE IF NOT
        // EXISTS "ONLINE_DEVICE_DETAIL" (...), so it is a no-op on an existing table; with false
        // an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so in SQLite it is the rowid. Inserting with it unbound
        // lets SQLite assign the next id, and updateKeyAfterInsert copies that id back.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_DEVICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_IP\" TEXT ," + // 1: deviceIp
                "\"DEVICE_PORT\" TEXT ," + // 2: devicePort
                "\"WEB_PORT\" TEXT ," + // 3: webPort
                "\"DEVICE_P2P\" TEXT ," + // 4: deviceP2P
                "\"API_VERSION\" TEXT ," + // 5: apiVersion
                "\"SUPPORT_API_NET_WORK\" INTEGER NOT NULL);"); // 6: supportApiNetWork
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it is
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_DEVICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineDeviceDetail entity) {
        // Clearing first ensures that string fields skipped for being null are written as NULL,
        // not left over from an earlier entity.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        // A null primaryKey leaves "_id" unbound so SQLite picks the rowid.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String deviceIp = entity.getDeviceIp();
        if (deviceIp != null) {
            stmt.bindString(2, deviceIp);
        }

        String devicePort = entity.getDevicePort();
        if (devicePort != null) {
            stmt.bindString(3, devicePort);
        }

        String webPort = entity.getWebPort();
        if (webPort != null) {
            stmt.bindString(4, webPort);
        }

        String deviceP2P = entity.getDeviceP2P();
        if (deviceP2P != null) {
            stmt.bindString(5, deviceP2P);
        }

        String apiVersion = entity.getApiVersion();
        if (apiVersion != null) {
            stmt.bindString(6, apiVersion);
        }
        // The boolean is stored as 1 for true and 0 for false, which satisfies the NOT NULL
        // column.
        stmt.bindLong(7, entity.isSupportApiNetWork() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineDeviceDetail entity) {
        // Same bindings on Android's SQLiteStatement; keep the indexes identical to the
        // DatabaseStatement overload.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String deviceIp = entity.getDeviceIp();
        if (deviceIp != null) {
            stmt.bindString(2, deviceIp);
        }

        String devicePort = entity.getDevicePort();
        if (devicePort != null) {
            stmt.bindString(3, devicePort);
        }

        String webPort = entity.getWebPort();
        if (webPort != null) {
            stmt.bindString(4, webPort);
        }

        String deviceP2P = entity.getDeviceP2P();
        if (deviceP2P != null) {
            stmt.bindString(5, deviceP2P);
        }

        String apiVersion = entity.getApiVersion();
        if (apiVersion != null) {
            stmt.bindString(6, apiVersion);
        }
        stmt.bindLong(7, entity.isSupportApiNetWork() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OnlineDeviceDetail readEntity(Cursor cursor, int offset) {
        // Reads seven consecutive columns from offset. The last one, supportApiNetWork, is true
        // for any non-zero value, so a stored 1 gives true and 0 gives false.
        OnlineDeviceDetail entity = new OnlineDeviceDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceIp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devicePort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // webPort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceP2P
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // apiVersion
            cursor.getShort(offset + 6) != 0 // supportApiNetWork
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OnlineDeviceDetail entity, int offset) {
        // Overwrites every field of an existing entity using the same column layout and boolean
        // rule.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceIp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevicePort(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWebPort(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceP2P(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApiVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSupportApiNetWork(cursor.getShort(offset + 6) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(OnlineDeviceDetail entity, long rowId) {
        // The row id from the insert becomes primaryKey, which is the "_id" value because "_id"
        // aliases the rowid.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OnlineDeviceDetail entity) {
        // A null entity gives a null key rather than failing.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OnlineDeviceDetail entity) {
        // True once primaryKey is set, either by hand or after an insert.
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
