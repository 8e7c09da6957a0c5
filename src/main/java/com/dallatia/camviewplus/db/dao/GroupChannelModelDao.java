/*
 * Stores pairs of a group key and a channel key in GROUP_CHANNEL_MODEL, one row per pair, each
 * with its own row id. The greenDAO base class binds the pair through bindValues on insert or
 * update and rebuilds entities with readEntity on load. Both link columns are NOT NULL longs, so
 * every row holds both values, and the key flows back through updateKeyAfterInsert after an
 * insert.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dallatia.camviewplus.model.GroupChannelModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "GroupChannelModel".
 */
public class GroupChannelModelDao extends AbstractDao<GroupChannelModel, Long> {

    public static final String TABLENAME = "GROUP_CHANNEL_MODEL";

    /**
     * Properties of entity GroupChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Nullable, unlike the two link columns; leaving it null on insert lets SQLite assign the
         * row id.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * createTable declares no foreign key or UNIQUE constraint, so SQLite accepts keys with no
         * matching row and the same pair stored twice.
         */
        public final static Property GroupKey = new Property(1, long.class, "groupKey", false, "GROUP_KEY");
        public final static Property ChannelKey = new Property(2, long.class, "channelKey", false, "CHANNEL_KEY");
    }

    public GroupChannelModelDao(DaoConfig config) {
        super(config);
    }

    public GroupChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHANNEL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"GROUP_KEY\" INTEGER NOT NULL ," + // 1: groupKey
                "\"CHANNEL_KEY\" INTEGER NOT NULL);"); // 2: channelKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupChannelModel entity) {
        // After clearing, only the key parameter can remain NULL, when the entity has none; both
        // link values are always bound from primitives.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Example: groupKey 3 and channelKey 7 bind to parameters 2 and 3 and come back from
        // cursor columns offset+1 and offset+2.
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupChannelModel entity) {
        // Same binding for raw Android statements; keep both overloads identical.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupChannelModel readEntity(Cursor cursor, int offset) {
        // Only the key needs an isNull check; the link columns are NOT NULL and are read straight
        // with getLong.
        GroupChannelModel entity = new GroupChannelModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // groupKey
            cursor.getLong(offset + 2) // channelKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupChannelModel entity, int offset) {
        // Overwrites all three fields of an existing instance, so a refreshed entity matches the
        // row exactly.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupKey(cursor.getLong(offset + 1));
        entity.setChannelKey(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(GroupChannelModel entity, long rowId) {
        // Writes the new row id back so a later update or delete of this entity targets the
        // inserted row.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupChannelModel entity) {
        // Returns null for a null entity or one not yet inserted.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupChannelModel entity) {
        // Dereferences entity without a check, so callers must pass a non-null entity.
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Permits in-place updates of loaded instances through the three-argument readEntity.
        return true;
    }

}
