/*
 * Maps rows of the videos table (id, imagename, savetime) to OldVideoModel objects and back for
 * the AbstractDao base class. Both bindValues overloads place the fields at statement indexes 1 to
 * 3 in Properties order, and the readEntity forms read them from cursor columns offset to offset +
 * 2. After an insert, updateKeyAfterInsert writes the new row id into the entity, so getKey and
 * hasKey see it.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import legacy.OldVideoModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Entity "OldVideoModel".
 */
public class OldVideoModelDao extends AbstractDao<OldVideoModel, Long> {

    public static final String TABLENAME = "videos";

    /**
     * Properties of entity OldVideoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Imagename is ordinal 1, so it is bound at index 2 and read from column offset + 1;
         * savetime follows at ordinal 2.
         */
        public final static Property Imagename = new Property(1, String.class, "imagename", false, "imagename");
        public final static Property Savetime = new Property(2, String.class, "savetime", false, "savetime");
    }

    public OldVideoModelDao(DaoConfig config) {
        super(config);
    }

    public OldVideoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldVideoModel entity) {
        // Earlier bindings are cleared so that a null imagename or savetime, which is skipped
        // below, is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound on insert; the row id produced is copied back by
        // updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imagename = entity.getImagename();
        if (imagename != null) {
            stmt.bindString(2, imagename);
        }

        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(3, savetime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldVideoModel entity) {
        // The same three bindings on Android's SQLiteStatement; keep its indexes in step with the
        // DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imagename = entity.getImagename();
        if (imagename != null) {
            stmt.bindString(2, imagename);
        }

        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(3, savetime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset + 0 is read, which gives null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldVideoModel readEntity(Cursor cursor, int offset) {
        // All three columns are nullable, so each is checked with isNull; for example, a row whose
        // imagename is NULL yields an entity with a null imagename.
        OldVideoModel entity = new OldVideoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imagename
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // savetime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldVideoModel entity, int offset) {
        // Refreshes an existing object in place from the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImagename(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSavetime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(OldVideoModel entity, long rowId) {
        // Sets the inserted row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldVideoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldVideoModel entity) {
        // An entity with no id yet reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
