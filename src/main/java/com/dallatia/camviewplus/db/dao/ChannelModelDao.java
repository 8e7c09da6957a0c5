/*
 * Maps ChannelModel objects to rows of CHANNEL_MODEL for greenDAO, using one fixed column scheme.
 * Property ordinal n is CREATE TABLE column n, statement parameter n+1 and cursor column offset+n.
 * Each row holds a device key, a channel number, an optional name and a stream type. Only the name
 * and the primary key may be NULL.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dallatia.camviewplus.model.ChannelModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "ChannelModel".
 */
public class ChannelModelDao extends AbstractDao<ChannelModel, Long> {

    public static final String TABLENAME = "CHANNEL_MODEL";

    /**
     * Properties of entity ChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * Stored as a plain INTEGER NOT NULL; createTable declares no foreign key, so the schema
         * itself does not tie it to any other row.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property ChannelNO = new Property(2, int.class, "channelNO", false, "CHANNEL_NO");
        public final static Property ChannelName = new Property(3, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property StreamType = new Property(4, int.class, "streamType", false, "STREAM_TYPE");
    }

    public ChannelModelDao(DaoConfig config) {
        super(config);
    }

    public ChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes repeated creation
        // calls harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"CHANNEL_NO\" INTEGER NOT NULL ," + // 2: channelNO
                "\"CHANNEL_NAME\" TEXT ," + // 3: channelName
                "\"STREAM_TYPE\" INTEGER NOT NULL);"); // 4: streamType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelModel entity) {
        // Clearing first keeps a null channelName from inheriting the value bound for the previous
        // entity.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        // With a null key, _id stays NULL and SQLite assigns the rowid, which updateKeyAfterInsert
        // then stores back.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
        stmt.bindLong(3, entity.getChannelNO());

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
        // streamType is widened to long and bound as is; no range is checked here.
        stmt.bindLong(5, entity.getStreamType());
    }

    /**
     * Mirror of the DatabaseStatement overload for SQLiteStatement; the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
        stmt.bindLong(3, entity.getChannelNO());

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the index of _id in the row; with offset 0, for example, channelName comes from
     * column 3 and streamType from column 4.
     */
    @Override
    public ChannelModel readEntity(Cursor cursor, int offset) {
        ChannelModel entity = new ChannelModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.getInt(offset + 2), // channelNO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channelName
            cursor.getInt(offset + 4) // streamType
        );
        return entity;
    }

    /**
     * Overwrites all five fields of an existing instance, the key included.
     */
    @Override
    public void readEntity(Cursor cursor, ChannelModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setChannelNO(cursor.getInt(offset + 2));
        entity.setChannelName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStreamType(cursor.getInt(offset + 4));
     }

    /**
     * Copies the assigned rowid into the entity and returns it as the key; rowid 12, for example,
     * becomes primaryKey 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChannelModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; one that was never inserted has a null key and returns false.
     */
    @Override
    public boolean hasKey(ChannelModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
