/*
 * Maps rows of the images table, which has only an id and a savetime string, to OldImageModel
 * objects and back. The AbstractDao base class binds the two values through bindValues (id at
 * index 1, savetime at 2), reads them back from cursor columns offset and offset + 1, and after an
 * insert copies the new row id into the entity through updateKeyAfterInsert.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import legacy.OldImageModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "OldImageModel".
 */
public class OldImageModelDao extends AbstractDao<OldImageModel, Long> {

    public static final String TABLENAME = "images";

    /**
     * Properties of entity OldImageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Savetime is a nullable string; a NULL column reads back as null.
         */
        public final static Property Savetime = new Property(1, String.class, "savetime", false, "savetime");
    }

    public OldImageModelDao(DaoConfig config) {
        super(config);
    }

    public OldImageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldImageModel entity) {
        // Clearing matters because a statement may be reused: a null savetime is skipped and must
        // be NULL, not the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound so the insert writes NULL there; the resulting row id is then
        // set on the entity by updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldImageModel entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; the two must bind
        // the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldImageModel readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's two columns start in the cursor; with offset 2, id is read
        // from column 2 and savetime from column 3.
        OldImageModel entity = new OldImageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // savetime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldImageModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSavetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(OldImageModel entity, long rowId) {
        // The returned row id becomes both the entity's id and the key the base class uses.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldImageModel entity) {
        // Null entity, null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldImageModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
