/*
 * Maps push query result entities to and from the TABLENAME table for the greenDAO base class,
 * which calls these methods when it inserts, updates and loads rows. Properties, the CREATE
 * statement, both bindValues overloads and both readEntity overloads all use one column order.
 * Properties ordinal N is bind index N+1 and cursor column offset+N. After an insert the base
 * class passes the new row id to updateKeyAfterInsert, which stores it as the entity's key. Adding
 * or reordering a column means changing all of these places together.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "DallaTiaPushQueryResultModel".
 */
public class DallaTiaPushQueryResultModelDao extends AbstractDao<DallaTiaPushQueryResultModel, Long> {

    public static final String TABLENAME = "RAY_SHARP_PUSH_QUERY_RESULT_MODEL";

    /**
     * Properties of entity DallaTiaPushQueryResultModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a boxed Long so it can be null; a null key is left unbound on insert, so
         * SQLite's INTEGER PRIMARY KEY assigns the next row id.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * deviceKey is a primitive long in a NOT NULL column, so it is always bound and read
         * without a null check; an unset value is stored as 0, never NULL.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property FilterBean = new Property(2, String.class, "filterBean", false, "FILTER_BEAN");
        public final static Property PushIntervalTime = new Property(3, Integer.class, "pushIntervalTime", false, "PUSH_INTERVAL_TIME");
        /**
         * Stored as INTEGER 1 or 0, while a null Boolean stays NULL, so the column has three
         * states: null, false and true.
         */
        public final static Property PushIntervalTimeIsOn = new Property(4, Boolean.class, "pushIntervalTimeIsOn", false, "PUSH_INTERVAL_TIME_IS_ON");
    }

    public DallaTiaPushQueryResultModelDao(DaoConfig config) {
        super(config);
    }

    public DallaTiaPushQueryResultModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this on a database that already has the table does nothing instead of
        // throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RAY_SHARP_PUSH_QUERY_RESULT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"FILTER_BEAN\" TEXT ," + // 2: filterBean
                "\"PUSH_INTERVAL_TIME\" INTEGER ," + // 3: pushIntervalTime
                "\"PUSH_INTERVAL_TIME_IS_ON\" INTEGER);"); // 4: pushIntervalTimeIsOn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAY_SHARP_PUSH_QUERY_RESULT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushQueryResultModel entity) {
        // Clearing first resets every parameter to NULL, so fields skipped by the null checks
        // below become NULL and do not keep a value bound for an earlier entity on a reused
        // statement.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }

        Integer pushIntervalTime = entity.getPushIntervalTime();
        if (pushIntervalTime != null) {
            stmt.bindLong(4, pushIntervalTime);
        }

        Boolean pushIntervalTimeIsOn = entity.getPushIntervalTimeIsOn();
        if (pushIntervalTimeIsOn != null) {
            // Example: TRUE binds 1 and FALSE binds 0; readEntity turns these back with getShort
            // != 0, so any nonzero stored value also reads as true.
            stmt.bindLong(5, pushIntervalTimeIsOn ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushQueryResultModel entity) {
        // Same binding as the DatabaseStatement overload, used when the base class works on a raw
        // Android SQLiteStatement; keep both in step or rows will differ by path.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }

        Integer pushIntervalTime = entity.getPushIntervalTime();
        if (pushIntervalTime != null) {
            stmt.bindLong(4, pushIntervalTime);
        }

        Boolean pushIntervalTimeIsOn = entity.getPushIntervalTimeIsOn();
        if (pushIntervalTimeIsOn != null) {
            stmt.bindLong(5, pushIntervalTimeIsOn ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when a query
        // selects other columns first; the key is always the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DallaTiaPushQueryResultModel readEntity(Cursor cursor, int offset) {
        // Only deviceKey is read without isNull, because its column is NOT NULL; every other
        // column maps SQL NULL to a Java null.
        DallaTiaPushQueryResultModel entity = new DallaTiaPushQueryResultModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filterBean
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // pushIntervalTime
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // pushIntervalTimeIsOn
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DallaTiaPushQueryResultModel entity, int offset) {
        // Overwrites every field of an existing instance from the row, including setting fields
        // back to null, so nothing from its old state survives.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setFilterBean(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPushIntervalTime(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPushIntervalTimeIsOn(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushQueryResultModel entity, long rowId) {
        // rowId is the SQLite row id of the inserted row, which equals the INTEGER PRIMARY KEY
        // value; storing it lets later updates and deletes find the row.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DallaTiaPushQueryResultModel entity) {
        // A null entity yields a null key rather than an exception; hasKey below has no such check
        // and dereferences entity directly.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DallaTiaPushQueryResultModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat loaded instances as modifiable, which the
        // in-place readEntity overload above supports.
        return true;
    }

}
