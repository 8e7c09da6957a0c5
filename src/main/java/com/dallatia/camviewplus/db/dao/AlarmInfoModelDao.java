/*
 * Maps AlarmInfoModel objects to rows of ALARM_INFO_MODEL for greenDAO. createTable and dropTable
 * manage the schema, bindValues copies an entity's fields into an insert or update statement, and
 * the readEntity methods rebuild entities from cursor rows. For each field, property ordinal n,
 * its CREATE TABLE position, statement parameter n+1 and cursor column offset+n must agree. A
 * column change must therefore be made in Properties, createTable, both bindValues and both
 * readEntity methods together. Face alarm details are stored as text through a FaceAlarmConverter,
 * and SQLite fills in the primary key on insert when it is absent.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmConverter;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "AlarmInfoModel".
 */
public class AlarmInfoModelDao extends AbstractDao<AlarmInfoModel, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out literally rather than reading
     * this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "ALARM_INFO_MODEL";

    /**
     * Properties of entity AlarmInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id, flagged by the true argument; every later ordinal
         * equals the column's position in createTable.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property AlarmType = new Property(1, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property PushID = new Property(2, String.class, "pushID", false, "PUSH_ID");
        public final static Property PushType = new Property(3, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property ChannelID = new Property(4, String.class, "channelID", false, "CHANNEL_ID");
        public final static Property ChannelName = new Property(5, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property IoName = new Property(6, String.class, "ioName", false, "IO_NAME");
        public final static Property LpdNumber = new Property(7, String.class, "lpdNumber", false, "LPD_NUMBER");
        public final static Property GroupName = new Property(8, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Plate = new Property(9, String.class, "plate", false, "PLATE");
        public final static Property AlarmTime = new Property(10, long.class, "alarmTime", false, "ALARM_TIME");
        public final static Property AlarmTimeFormat = new Property(11, String.class, "alarmTimeFormat", false, "ALARM_TIME_FORMAT");
        public final static Property NowTime = new Property(12, long.class, "nowTime", false, "NOW_TIME");
        public final static Property Hddmodel = new Property(13, String.class, "hddmodel", false, "HDDMODEL");
        public final static Property HddSubType = new Property(14, String.class, "hddSubType", false, "HDD_SUB_TYPE");
        public final static Property Hddsn = new Property(15, String.class, "hddsn", false, "HDDSN");
        /**
         * Typed as String because the column holds the converter's text form, not the
         * FaceAlarmInfo object.
         */
        public final static Property FaceAlarmInfo = new Property(16, String.class, "faceAlarmInfo", false, "FACE_ALARM_INFO");
        public final static Property Selected = new Property(17, boolean.class, "selected", false, "SELECTED");
    }

    /**
     * A single converter per DAO instance, used for writing and for reading FACE_ALARM_INFO.
     */
    private final FaceAlarmConverter faceAlarmInfoConverter = new FaceAlarmConverter();

    public AlarmInfoModelDao(DaoConfig config) {
        super(config);
    }

    public AlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, creating an existing table fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"ALARM_TYPE\" INTEGER NOT NULL ," + // 1: alarmType
                "\"PUSH_ID\" TEXT ," + // 2: pushID
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 3: pushType
                "\"CHANNEL_ID\" TEXT ," + // 4: channelID
                "\"CHANNEL_NAME\" TEXT ," + // 5: channelName
                "\"IO_NAME\" TEXT ," + // 6: ioName
                "\"LPD_NUMBER\" TEXT ," + // 7: lpdNumber
                "\"GROUP_NAME\" TEXT ," + // 8: groupName
                "\"PLATE\" TEXT ," + // 9: plate
                "\"ALARM_TIME\" INTEGER NOT NULL ," + // 10: alarmTime
                "\"ALARM_TIME_FORMAT\" TEXT ," + // 11: alarmTimeFormat
                "\"NOW_TIME\" INTEGER NOT NULL ," + // 12: nowTime
                "\"HDDMODEL\" TEXT ," + // 13: hddmodel
                "\"HDD_SUB_TYPE\" TEXT ," + // 14: hddSubType
                "\"HDDSN\" TEXT ," + // 15: hddsn
                "\"FACE_ALARM_INFO\" TEXT ," + // 16: faceAlarmInfo
                "\"SELECTED\" INTEGER NOT NULL);"); // 17: selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every stored alarm; with ifExists false, a missing table is an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_INFO_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused statement for insert or update. Parameter indexes are 1-based, so ordinal n
     * binds at n+1; for example, plate (ordinal 9) binds at index 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmInfoModel entity) {
        // Needed because the statement is reused: a null field below is simply not bound, and
        // without clearing it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves parameter 1 NULL, so SQLite chooses the rowid on insert, and
        // updateKeyAfterInsert copies it back.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Primitive fields are always bound because their columns are NOT NULL; the int is widened
        // to the long that bindLong takes.
        stmt.bindLong(2, entity.getAlarmType());

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(3, pushID);
        }
        stmt.bindLong(4, entity.getPushType());

        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(5, channelID);
        }

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(6, channelName);
        }

        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(7, ioName);
        }

        String lpdNumber = entity.getLpdNumber();
        if (lpdNumber != null) {
            stmt.bindString(8, lpdNumber);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(9, groupName);
        }

        String plate = entity.getPlate();
        if (plate != null) {
            stmt.bindString(10, plate);
        }
        stmt.bindLong(11, entity.getAlarmTime());

        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(12, alarmTimeFormat);
        }
        stmt.bindLong(13, entity.getNowTime());

        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(14, hddmodel);
        }

        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(15, hddSubType);
        }

        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(16, hddsn);
        }

        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        // Only a non-null FaceAlarmInfo reaches the converter; a null one leaves the column NULL.
        if (faceAlarmInfo != null) {
            stmt.bindString(17, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
        // true is written as 1 and false as 0, which the != 0 test in readEntity turns back into
        // the same boolean.
        stmt.bindLong(18, entity.getSelected() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the platform SQLiteStatement; the
     * two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmInfoModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getAlarmType());

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(3, pushID);
        }
        stmt.bindLong(4, entity.getPushType());

        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(5, channelID);
        }

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(6, channelName);
        }

        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(7, ioName);
        }

        String lpdNumber = entity.getLpdNumber();
        if (lpdNumber != null) {
            stmt.bindString(8, lpdNumber);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(9, groupName);
        }

        String plate = entity.getPlate();
        if (plate != null) {
            stmt.bindString(10, plate);
        }
        stmt.bindLong(11, entity.getAlarmTime());

        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(12, alarmTimeFormat);
        }
        stmt.bindLong(13, entity.getNowTime());

        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(14, hddmodel);
        }

        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(15, hddSubType);
        }

        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(16, hddsn);
        }

        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        if (faceAlarmInfo != null) {
            stmt.bindString(17, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
        stmt.bindLong(18, entity.getSelected() ? 1L: 0L);
    }

    /**
     * Reads only the key column at offset, so the key can be obtained without building the entity;
     * a NULL _id yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is where this entity's columns start in the cursor row, so rows whose columns follow
     * others can be read too; with offset 5, for example, alarmTime comes from column 15.
     */
    @Override
    public AlarmInfoModel readEntity(Cursor cursor, int offset) {
        // Arguments follow property-ordinal order, which must match the AlarmInfoModel
        // constructor's parameter order. Nullable columns are tested with isNull first, while NOT
        // NULL primitive columns are read directly.
        AlarmInfoModel entity = new AlarmInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getInt(offset + 1), // alarmType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pushID
            cursor.getInt(offset + 3), // pushType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // channelID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // channelName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ioName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lpdNumber
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // groupName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // plate
            cursor.getLong(offset + 10), // alarmTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // alarmTimeFormat
            cursor.getLong(offset + 12), // nowTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // hddmodel
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hddSubType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // hddsn
            cursor.isNull(offset + 16) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 16)), // faceAlarmInfo
            cursor.getShort(offset + 17) != 0 // selected
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the row, setting every field including the key,
     * with the same column mapping as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, AlarmInfoModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlarmType(cursor.getInt(offset + 1));
        entity.setPushID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPushType(cursor.getInt(offset + 3));
        entity.setChannelID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannelName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIoName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLpdNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPlate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAlarmTime(cursor.getLong(offset + 10));
        entity.setAlarmTimeFormat(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNowTime(cursor.getLong(offset + 12));
        entity.setHddmodel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHddSubType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHddsn(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The converter is skipped for a NULL column, so it only ever receives stored text.
        entity.setFaceAlarmInfo(cursor.isNull(offset + 16) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        // Any non-zero stored value reads as true; 1 gives true and 0 gives false.
        entity.setSelected(cursor.getShort(offset + 17) != 0);
     }

    /**
     * Receives the rowid SQLite assigned on insert; inserting with a null key that gets rowid 7,
     * for example, sets primaryKey to 7 and returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(AlarmInfoModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one whose key has not been assigned.
     */
    @Override
    public Long getKey(AlarmInfoModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the key without a null check, so the entity must be non-null.
     */
    @Override
    public boolean hasKey(AlarmInfoModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
