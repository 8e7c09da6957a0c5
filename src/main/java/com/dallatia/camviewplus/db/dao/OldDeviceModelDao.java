/*
 * Maps rows of the dvr_usr table to OldDeviceModel objects and back, keyed by a Long id. The
 * AbstractDao base class drives it: the bindValues overloads fill statement parameters, readEntity
 * and readKey read cursor rows, and updateKeyAfterInsert writes a new row id back into the object.
 * Property ordinal n is read from cursor column offset + n and bound at statement index n + 1.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import legacy.OldDeviceModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "OldDeviceModel".
 */
public class OldDeviceModelDao extends AbstractDao<OldDeviceModel, Long> {

    /**
     * Table name as stored; the lower-case column names in Properties must match it.
     */
    public static final String TABLENAME = "dvr_usr";

    /**
     * Properties of entity OldDeviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Devicename = new Property(1, String.class, "devicename", false, "devicename");
        public final static Property Pushid = new Property(2, String.class, "pushid", false, "pushid");
        /**
         * usedpush, pushplatform, indexid and pushtype are int primitives, so they are always
         * bound and read with getInt without a null check.
         */
        public final static Property Usedpush = new Property(3, int.class, "usedpush", false, "usedpush");
        public final static Property Pushplatform = new Property(4, int.class, "pushplatform", false, "pushplatform");
        public final static Property Indexid = new Property(5, int.class, "indexid", false, "indexid");
        public final static Property Macaddr = new Property(6, String.class, "macaddr", false, "macaddr");
        public final static Property Pushtype = new Property(7, int.class, "pushtype", false, "pushtype");
    }

    public OldDeviceModelDao(DaoConfig config) {
        super(config);
    }

    public OldDeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDeviceModel entity) {
        // Clears earlier bindings so that a null string, which is skipped below, ends up as NULL
        // rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id, index 1 stays unbound and the inserted row's id is copied back
        // afterwards by updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String devicename = entity.getDevicename();
        if (devicename != null) {
            stmt.bindString(2, devicename);
        }

        String pushid = entity.getPushid();
        if (pushid != null) {
            stmt.bindString(3, pushid);
        }
        // Indexes 4 to 6 hold the three int fields in Properties order; macaddr follows at 7 and
        // pushtype at 8.
        stmt.bindLong(4, entity.getUsedpush());
        stmt.bindLong(5, entity.getPushplatform());
        stmt.bindLong(6, entity.getIndexid());

        String macaddr = entity.getMacaddr();
        if (macaddr != null) {
            stmt.bindString(7, macaddr);
        }
        stmt.bindLong(8, entity.getPushtype());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDeviceModel entity) {
        // Same bindings as the DatabaseStatement overload, on Android's SQLiteStatement directly;
        // both must keep the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String devicename = entity.getDevicename();
        if (devicename != null) {
            stmt.bindString(2, devicename);
        }

        String pushid = entity.getPushid();
        if (pushid != null) {
            stmt.bindString(3, pushid);
        }
        stmt.bindLong(4, entity.getUsedpush());
        stmt.bindLong(5, entity.getPushplatform());
        stmt.bindLong(6, entity.getIndexid());

        String macaddr = entity.getMacaddr();
        if (macaddr != null) {
            stmt.bindString(7, macaddr);
        }
        stmt.bindLong(8, entity.getPushtype());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldDeviceModel readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns starting at offset. For example, with offset 0 macaddr
        // comes from column 6 and pushtype from column 7.
        OldDeviceModel entity = new OldDeviceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devicename
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pushid
            cursor.getInt(offset + 3), // usedpush
            cursor.getInt(offset + 4), // pushplatform
            cursor.getInt(offset + 5), // indexid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // macaddr
            cursor.getInt(offset + 7) // pushtype
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldDeviceModel entity, int offset) {
        // Refills an existing object using the same column layout as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevicename(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPushid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsedpush(cursor.getInt(offset + 3));
        entity.setPushplatform(cursor.getInt(offset + 4));
        entity.setIndexid(cursor.getInt(offset + 5));
        entity.setMacaddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPushtype(cursor.getInt(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(OldDeviceModel entity, long rowId) {
        // Stores the inserted row's id in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldDeviceModel entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldDeviceModel entity) {
        // True when the entity already carries an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
