/*
 * Maps rows of the alarminfolist table to OldAlarmInfoModel objects and back, keyed by a Long id,
 * for the AbstractDao base class that runs the actual queries. The base class calls a bindValues
 * overload to fill insert and update statements, readEntity and readKey to turn cursor rows into
 * objects, and updateKeyAfterInsert to copy a new row id into the object. The Properties ordinals
 * tie these steps together: ordinal n is read from cursor column offset + n and bound at statement
 * index n + 1, so all of them must change together.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import legacy.OldAlarmInfoModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "OldAlarmInfoModel".
 */
public class OldAlarmInfoModelDao extends AbstractDao<OldAlarmInfoModel, Long> {

    /**
     * Lower-case table name; the column names in Properties are lower-case too and must match the
     * stored schema exactly.
     */
    public static final String TABLENAME = "alarminfolist";

    /**
     * Properties of entity OldAlarmInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property, which is why readKey and readEntity both
         * read the key from cursor column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Each remaining ordinal is the column's position. Devicename, ordinal 1, is bound at
         * index 2 and read from offset + 1, and the other fields follow the same rule.
         */
        public final static Property Devicename = new Property(1, String.class, "devicename", false, "devicename");
        public final static Property Alarmtypemsg = new Property(2, String.class, "alarmtypemsg", false, "alarmtypemsg");
        public final static Property Channel = new Property(3, String.class, "channel", false, "channel");
        public final static Property Msg = new Property(4, String.class, "msg", false, "msg");
        /**
         * The int.class properties (ispush, alarmtype, isselect, pushtype) are primitives, so they
         * are always written and never stored as NULL by this DAO.
         */
        public final static Property Ispush = new Property(5, int.class, "ispush", false, "ispush");
        public final static Property Playtime = new Property(6, String.class, "playtime", false, "playtime");
        public final static Property Alarmtype = new Property(7, int.class, "alarmtype", false, "alarmtype");
        public final static Property Isselect = new Property(8, int.class, "isselect", false, "isselect");
        public final static Property Pushtype = new Property(9, int.class, "pushtype", false, "pushtype");
        public final static Property Hhddns = new Property(10, String.class, "hhddns", false, "hhddns");
        public final static Property Hddmodel = new Property(11, String.class, "hddmodel", false, "hddmodel");
        public final static Property Nowtime = new Property(12, String.class, "nowtime", false, "nowtime");
        public final static Property Pushid = new Property(13, String.class, "pushid", false, "pushid");
        public final static Property Event_time = new Property(14, String.class, "event_time", false, "event_time");
    }

    public OldAlarmInfoModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form links the DAO to its DaoSession; the single-argument form has no session.
     */
    public OldAlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldAlarmInfoModel entity) {
        // Clearing first matters because the base class reuses statements: a null field skips its
        // bind below, and without the clear the previous entity's value would stay at that index
        // instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so the insert writes NULL there and the database picks
        // the key; updateKeyAfterInsert then copies that row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String devicename = entity.getDevicename();
        if (devicename != null) {
            stmt.bindString(2, devicename);
        }

        String alarmtypemsg = entity.getAlarmtypemsg();
        if (alarmtypemsg != null) {
            stmt.bindString(3, alarmtypemsg);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        // Primitive fields have no null case and are bound unconditionally at their fixed index,
        // here 6 for ispush.
        stmt.bindLong(6, entity.getIspush());

        String playtime = entity.getPlaytime();
        if (playtime != null) {
            stmt.bindString(7, playtime);
        }
        stmt.bindLong(8, entity.getAlarmtype());
        stmt.bindLong(9, entity.getIsselect());
        stmt.bindLong(10, entity.getPushtype());

        String hhddns = entity.getHhddns();
        if (hhddns != null) {
            stmt.bindString(11, hhddns);
        }

        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(12, hddmodel);
        }

        String nowtime = entity.getNowtime();
        if (nowtime != null) {
            stmt.bindString(13, nowtime);
        }

        String pushid = entity.getPushid();
        if (pushid != null) {
            stmt.bindString(14, pushid);
        }

        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(15, event_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldAlarmInfoModel entity) {
        // Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement
        // directly; the indexes and null rules in both must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String devicename = entity.getDevicename();
        if (devicename != null) {
            stmt.bindString(2, devicename);
        }

        String alarmtypemsg = entity.getAlarmtypemsg();
        if (alarmtypemsg != null) {
            stmt.bindString(3, alarmtypemsg);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        stmt.bindLong(6, entity.getIspush());

        String playtime = entity.getPlaytime();
        if (playtime != null) {
            stmt.bindString(7, playtime);
        }
        stmt.bindLong(8, entity.getAlarmtype());
        stmt.bindLong(9, entity.getIsselect());
        stmt.bindLong(10, entity.getPushtype());

        String hhddns = entity.getHhddns();
        if (hhddns != null) {
            stmt.bindString(11, hhddns);
        }

        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(12, hddmodel);
        }

        String nowtime = entity.getNowtime();
        if (nowtime != null) {
            stmt.bindString(13, nowtime);
        }

        String pushid = entity.getPushid();
        if (pushid != null) {
            stmt.bindString(14, pushid);
        }

        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(15, event_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0 relative to where this entity's columns start
        // in the cursor, and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldAlarmInfoModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from fifteen consecutive columns starting at offset. With offset 3,
        // for example, devicename comes from column 4 and event_time from column 17. String and
        // Long columns become null when NULL, while int columns are read with getInt without a
        // null check.
        OldAlarmInfoModel entity = new OldAlarmInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devicename
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alarmtypemsg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msg
            cursor.getInt(offset + 5), // ispush
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playtime
            cursor.getInt(offset + 7), // alarmtype
            cursor.getInt(offset + 8), // isselect
            cursor.getInt(offset + 9), // pushtype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hhddns
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hddmodel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nowtime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pushid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // event_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldAlarmInfoModel entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout as the
        // constructor form, so a refreshed object keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevicename(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmtypemsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIspush(cursor.getInt(offset + 5));
        entity.setPlaytime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlarmtype(cursor.getInt(offset + 7));
        entity.setIsselect(cursor.getInt(offset + 8));
        entity.setPushtype(cursor.getInt(offset + 9));
        entity.setHhddns(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHddmodel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNowtime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPushid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEvent_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(OldAlarmInfoModel entity, long rowId) {
        // Copies the row id returned by the insert into the entity and returns it, so a newly
        // inserted object has a key, and hasKey becomes true, without a reload.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldAlarmInfoModel entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldAlarmInfoModel entity) {
        // True once an id is set, whether assigned by hand or copied in after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of this table.
        return true;
    }

}
