/*
 * Maps MqtUser objects to rows of MQT_USER and back: one nullable Long key, three nullable text
 * fields and one NOT NULL integer. Properties, createTable, the bind methods and the cursor
 * readers share one column order, so they must change together. In that order, a property's
 * ordinal is its cursor offset and is one less than its bind index. The base DAO drives these
 * methods on insert, update and query, and calls updateKeyAfterInsert to store the id SQLite
 * assigns.
 */
package com.dornebex.mua.lib.mqtt;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornebex.mua.mqtt.msg.mode.MqtUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "MQT_USER".
*/
public class MqtUserDao extends AbstractDao<MqtUser, Long> {

    public static final String TABLENAME = "MQT_USER";

    /**
     * Properties of entity MqtUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is a separate text column from _id. Nothing here makes it unique, so the table
         * can hold several rows with the same userId.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserAvatar = new Property(2, String.class, "userAvatar", false, "USER_AVATAR");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        /**
         * userSex maps to a NOT NULL integer column and is always bound, so no row holds NULL
         * there.
         */
        public final static Property UserSex = new Property(4, int.class, "userSex", false, "USER_SEX");
    }


    public MqtUserDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public MqtUserDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Passing ifNotExists as true adds IF NOT EXISTS, making the call a no-op when MQT_USER
        // already exists. With false, an existing table raises an SQL error.
        db.execSQL("CREATE TABLE " + constraint + "\"MQT_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_AVATAR\" TEXT," + // 2: userAvatar
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"USER_SEX\" INTEGER NOT NULL );"); // 4: userSex
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MQT_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MqtUser entity) {
        // Clears bindings left by the previous entity, so each of the three String fields that is
        // null here ends up NULL in the row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id reaches SQLite as NULL, so an insert gets a new AUTOINCREMENT id; an id
        // that is set is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(3, userAvatar);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        stmt.bindLong(5, entity.getUserSex());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MqtUser entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement, so any change
        // to one must be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(3, userAvatar);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        stmt.bindLong(5, entity.getUserSex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MqtUser readEntity(Cursor cursor, int offset) {
        // With offset 0, the row's columns map as id 0, userId 1, userAvatar 2, userName 3 and
        // userSex 4. A NULL text column becomes a null field.
        MqtUser entity = new MqtUser(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userAvatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.getInt(offset + 4) // userSex
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MqtUser entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserSex(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MqtUser entity, long rowId) {
        // Copies the inserted row id into the entity, so it now has a key for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MqtUser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(MqtUser entity) {
        // Expects a non-null entity; a null id means the object has no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
