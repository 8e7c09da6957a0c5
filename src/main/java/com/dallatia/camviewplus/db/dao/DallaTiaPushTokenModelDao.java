/*
 * Maps push-token entities to a three-column SQLite table through greenDAO. Writes bind an
 * entity's fields to a prepared statement, and reads either build a new entity or refill an
 * existing one from cursor columns. After an insert, the new row id is copied back into the
 * entity. Column positions 0, 1 and 2 are shared by the CREATE statement, the bind and read
 * methods and the Properties ordinals, so they must change together.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DallaTiaPushTokenModelDao extends AbstractDao<DallaTiaPushTokenModel, Long>{
    public static final String TABLENAME = "RAY_SHARP_PUSH_TOKEN_MODEL";
    public DallaTiaPushTokenModelDao(DaoConfig config) {
        super(config);
    }

    public DallaTiaPushTokenModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
     * existing table does nothing; with false it fails if the table is already there. "_id" is an
     * INTEGER PRIMARY KEY, which SQLite uses as the row id.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS " :"";
        db.execSQL("CREATE TABLE " + constraint + "\"RAY_SHARP_PUSH_TOKEN_MODEL\" (" +

                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"ACCESS_TOKEN\" TEXT);");// 2: accessToken
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAY_SHARP_PUSH_TOKEN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushTokenModel entity) {
        // Bind indexes are one-based, so column 0 binds at 1. Clearing first means a null key or
        // token stays unbound and is written as NULL rather than a value left from the previous
        // entity; a NULL _id lets SQLite pick the row id.
        stmt.clearBindings();

        Long id = entity.getPrimaryKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement; the
     * two must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushTokenModel entity) {
        stmt.clearBindings();

        Long id = entity.getPrimaryKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, for example 0 for a plain
        // query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DallaTiaPushTokenModel readEntity(Cursor cursor, int offset) {
        // Column 1, DEVICE_KEY, is declared NOT NULL, so it is read without the null check used
        // for _id and ACCESS_TOKEN.
        DallaTiaPushTokenModel entity = new DallaTiaPushTokenModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
                cursor.getLong(offset + 1), // deviceKey
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // accessToken
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DallaTiaPushTokenModel entity, int offset) {
        // Refills an existing entity in place with the same column reads as the constructor form
        // above, so the two must change together.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setAccessToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Because _id is the row id, the id returned by the insert is the entity's key; a model
     * inserted with a null key gets it filled here.
     */
    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushTokenModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DallaTiaPushTokenModel entity) {
        if (entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DallaTiaPushTokenModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    /**
     * Ordinals match the column positions used above, and the true flag marks primaryKey as the
     * key property.
     */
    public static class Properties{
        public final static Property primaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property deviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property accessToken = new Property(2, String.class, "accessToken", false, "ACCESS_TOKEN");
    }
}
