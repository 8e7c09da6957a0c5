/*
 * Converts device entities to rows of DEVICE_MODEL and back for the greenDAO base class, which
 * calls bindValues on insert or update and readEntity on load. The column layout is written out in
 * Properties, createTable, the two bindValues overloads and the two readEntity overloads.
 * Properties ordinal N matches bind index N+1 and cursor column offset+N, so all of these must
 * change together. Strings and the key are nullable and map to SQL NULL, while primitive fields
 * sit in NOT NULL columns and are always written. After an insert the new key is written back by
 * updateKeyAfterInsert.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dallatia.camviewplus.model.DeviceModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "DeviceModel".
 */
public class DeviceModelDao extends AbstractDao<DeviceModel, Long> {

    public static final String TABLENAME = "DEVICE_MODEL";

    /**
     * Properties of entity DeviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Nullable so a new device can be inserted without a key; SQLite then assigns one through
         * INTEGER PRIMARY KEY.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DevName = new Property(1, String.class, "devName", false, "DEV_NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        /**
         * port is a primitive int in a NOT NULL column, so an unset port is stored as 0, never
         * NULL.
         */
        public final static Property Port = new Property(3, int.class, "port", false, "PORT");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        public final static Property EncryptedPassword = new Property(6, String.class, "encryptedPassword", false, "ENCRYPTED_PASSWORD");
        public final static Property PushID = new Property(7, String.class, "pushID", false, "PUSH_ID");
        public final static Property PushType = new Property(8, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property PushOn = new Property(9, int.class, "pushOn", false, "PUSH_ON");
        /**
         * Stored in a 64-bit INTEGER column and read with getLong, so the full long range is kept.
         */
        public final static Property DeviceIndex = new Property(10, long.class, "deviceIndex", false, "DEVICE_INDEX");
        public final static Property SupportPersonRecord = new Property(11, int.class, "supportPersonRecord", false, "SUPPORT_PERSON_RECORD");
        /**
         * Stored as INTEGER 1 for true and 0 for false in a NOT NULL column.
         */
        public final static Property Top = new Property(12, boolean.class, "top", false, "TOP");
        public final static Property Protocol = new Property(13, String.class, "protocol", false, "PROTOCOL");
        /**
         * Last column; a new property takes ordinal 15, bind index 16 and cursor column offset+15.
         */
        public final static Property PushCustomType = new Property(14, String.class, "pushCustomType", false, "PUSH_CUSTOM_TYPE");
    }

    public DeviceModelDao(DaoConfig config) {
        super(config);
    }

    public DeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns are exactly the primitive properties, which bindValues always
        // binds; marking a nullable field NOT NULL here would make any insert with that field null
        // fail.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEV_NAME\" TEXT ," + // 1: devName
                "\"ADDRESS\" TEXT ," + // 2: address
                "\"PORT\" INTEGER NOT NULL ," + // 3: port
                "\"USER_NAME\" TEXT ," + // 4: userName
                "\"PASSWORD\" TEXT ," + // 5: password
                "\"ENCRYPTED_PASSWORD\" TEXT ," + // 6: encryptedPassword
                "\"PUSH_ID\" TEXT ," + // 7: pushID
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 8: pushType
                "\"PUSH_ON\" INTEGER NOT NULL ," + // 9: pushOn
                "\"DEVICE_INDEX\" INTEGER NOT NULL ," + // 10: deviceIndex
                "\"SUPPORT_PERSON_RECORD\" INTEGER NOT NULL ," + // 11: supportPersonRecord
                "\"TOP\" INTEGER NOT NULL ," + // 12: top
                "\"PROTOCOL\" TEXT ," + // 13: protocol
                "\"PUSH_CUSTOM_TYPE\" TEXT);"); // 14: pushCustomType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceModel entity) {
        // Resets all parameters to NULL first, so a null string below reaches its column as NULL
        // rather than as a value left from an earlier entity bound to this statement.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(2, devName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        // Bound without a check because getPort returns a primitive; the same holds for the other
        // unguarded bindLong calls on NOT NULL columns below.
        stmt.bindLong(4, entity.getPort());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }

        String encryptedPassword = entity.getEncryptedPassword();
        if (encryptedPassword != null) {
            stmt.bindString(7, encryptedPassword);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(8, pushID);
        }
        stmt.bindLong(9, entity.getPushType());
        stmt.bindLong(10, entity.getPushOn());
        stmt.bindLong(11, entity.getDeviceIndex());
        stmt.bindLong(12, entity.getSupportPersonRecord());
        // Example: top true binds 1 and false binds 0; readEntity compares getShort with 0 to
        // restore the boolean.
        stmt.bindLong(13, entity.getTop() ? 1L: 0L);

        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(14, protocol);
        }

        String pushCustomType = entity.getPushCustomType();
        if (pushCustomType != null) {
            stmt.bindString(15, pushCustomType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceModel entity) {
        // Mirrors the DatabaseStatement overload for raw Android statements; the base class can
        // take either route, so an edit to one must be copied to the other.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(2, devName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, entity.getPort());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }

        String encryptedPassword = entity.getEncryptedPassword();
        if (encryptedPassword != null) {
            stmt.bindString(7, encryptedPassword);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(8, pushID);
        }
        stmt.bindLong(9, entity.getPushType());
        stmt.bindLong(10, entity.getPushOn());
        stmt.bindLong(11, entity.getDeviceIndex());
        stmt.bindLong(12, entity.getSupportPersonRecord());
        stmt.bindLong(13, entity.getTop() ? 1L: 0L);

        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(14, protocol);
        }

        String pushCustomType = entity.getPushCustomType();
        if (pushCustomType != null) {
            stmt.bindString(15, pushCustomType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, which gives the base class the key without building
        // a whole entity, for example to check its identity scope first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DeviceModel readEntity(Cursor cursor, int offset) {
        // What Cursor getters return for a NULL value is left to the implementation, so nullable
        // columns are checked with isNull first, while NOT NULL columns are read directly.
        DeviceModel entity = new DeviceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.getInt(offset + 3), // port
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // password
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // encryptedPassword
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pushID
            cursor.getInt(offset + 8), // pushType
            cursor.getInt(offset + 9), // pushOn
            cursor.getLong(offset + 10), // deviceIndex
            cursor.getInt(offset + 11), // supportPersonRecord
            cursor.getShort(offset + 12) != 0, // top
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // protocol
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // pushCustomType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceModel entity, int offset) {
        // Refreshes an existing DeviceModel: every field is overwritten, and strings are reset to
        // null when their columns are NULL.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPort(cursor.getInt(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEncryptedPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPushID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPushType(cursor.getInt(offset + 8));
        entity.setPushOn(cursor.getInt(offset + 9));
        entity.setDeviceIndex(cursor.getLong(offset + 10));
        entity.setSupportPersonRecord(cursor.getInt(offset + 11));
        // A stored 0 gives false and any other value gives true.
        entity.setTop(cursor.getShort(offset + 12) != 0);
        entity.setProtocol(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPushCustomType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(DeviceModel entity, long rowId) {
        // rowId equals the _id value SQLite stored, whether SQLite assigned it or it came from a
        // key bound in bindValues.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeviceModel entity) {
        if(entity != null) {
            // Returns null for a null entity and for one not yet inserted.
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceModel entity) {
        // False for a device not yet inserted; unlike getKey this dereferences entity, so it must
        // not be null.
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class modify loaded DeviceModel instances in place, as the three-argument
        // readEntity does.
        return true;
    }

}
