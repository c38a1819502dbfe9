/*
 * Maps MQTConversation objects to rows of the MQTCONVERSATION table and back. Properties fixes the
 * column order, and createTable, the bind methods and the cursor readers all use that same order,
 * so a column that is added or moved must change in all of them together. The base DAO calls
 * bindValues on insert and update and readEntity on queries. It calls updateKeyAfterInsert to copy
 * the new row id into the entity.
 */
package com.dornebex.mua.lib.mqtt;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornebex.mua.mqtt.msg.MQTConversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "MQTCONVERSATION".
*/
public class MQTConversationDao extends AbstractDao<MQTConversation, Long> {

    public static final String TABLENAME = "MQTCONVERSATION";

    /**
     * Properties of entity MQTConversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. Ordinals 0 to 2 match the cursor offsets used
         * by the readers, and the bind index for each is one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property ChatType = new Property(2, int.class, "chatType", false, "CHAT_TYPE");
    }


    public MQTConversationDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public MQTConversationDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MQTCONVERSATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONVERSATION_ID\" TEXT," + // 1: conversationId
                "\"CHAT_TYPE\" INTEGER NOT NULL );"); // 2: chatType
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MQTCONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MQTConversation entity) {
        // Statements are reused for many entities, so old bindings are cleared first. Otherwise a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the next AUTOINCREMENT
        // row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        // chatType is a primitive int and its column is NOT NULL, so it is bound unconditionally.
        stmt.bindLong(3, entity.getChatType());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MQTConversation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        stmt.bindLong(3, entity.getChatType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MQTConversation readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so a joined query can place this entity's columns
        // after others. With offset 3, id is column 3 and chatType is column 5.
        MQTConversation entity = new MQTConversation(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationId
            cursor.getInt(offset + 2) // chatType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MQTConversation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatType(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MQTConversation entity, long rowId) {
        // Stores the id SQLite assigned, so a later update or delete of the same object finds its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MQTConversation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(MQTConversation entity) {
        // Unlike getKey, this does not accept a null entity and throws on one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
