/*
 * Maps MQTMessage objects to the thirteen-column MQTMESSAGE table and back. The Properties
 * ordinals, the column list in createTable, the bind indexes (ordinal plus one) and the cursor
 * offsets all follow one order, so changing a column means changing every one of them. The base
 * DAO uses bindValues to fill insert and update statements, the readEntity variants to build or
 * refresh objects from query rows, and updateKeyAfterInsert to hand back the assigned row id. The
 * nullable fields are the Long id and the String columns, while the int, long and boolean fields
 * map to NOT NULL integer columns.
 */
package com.dornebex.mua.lib.mqtt;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornebex.mua.mqtt.msg.MQTMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "MQTMESSAGE".
*/
public class MQTMessageDao extends AbstractDao<MQTMessage, Long> {

    public static final String TABLENAME = "MQTMESSAGE";

    /**
     * Properties of entity MQTMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property ChatType = new Property(2, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Body = new Property(4, String.class, "body", false, "BODY");
        /**
         * A boolean property, stored as an INTEGER holding 1 or 0 because SQLite has no boolean
         * column type.
         */
        public final static Property Read = new Property(5, boolean.class, "read", false, "READ");
        public final static Property MsgTime = new Property(6, long.class, "msgTime", false, "MSG_TIME");
        public final static Property ServerTimestamp = new Property(7, long.class, "serverTimestamp", false, "SERVER_TIMESTAMP");
        /**
         * TO and FROM are SQL keywords, which is why every statement here puts column names in
         * double quotes.
         */
        public final static Property To = new Property(8, String.class, "to", false, "TO");
        public final static Property From = new Property(9, String.class, "from", false, "FROM");
        public final static Property Direct = new Property(10, int.class, "direct", false, "DIRECT");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property MsgId = new Property(12, String.class, "msgId", false, "MSG_ID");
    }


    public MQTMessageDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public MQTMessageDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each NOT NULL column matches a primitive field, which the bind methods always bind. The
        // text columns allow NULL because their String fields may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"MQTMESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONVERSATION_ID\" TEXT," + // 1: conversationId
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 2: chatType
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"BODY\" TEXT," + // 4: body
                "\"READ\" INTEGER NOT NULL ," + // 5: read
                "\"MSG_TIME\" INTEGER NOT NULL ," + // 6: msgTime
                "\"SERVER_TIMESTAMP\" INTEGER NOT NULL ," + // 7: serverTimestamp
                "\"TO\" TEXT," + // 8: to
                "\"FROM\" TEXT," + // 9: from
                "\"DIRECT\" INTEGER NOT NULL ," + // 10: direct
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"MSG_ID\" TEXT);"); // 12: msgId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MQTMESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MQTMessage entity) {
        // Clears the last entity's values, so any String left unbound below is written as NULL
        // rather than as a stale value.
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
        stmt.bindLong(4, entity.getType());
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
        // read is written as 1 for true and 0 for false, and the readers turn any nonzero value
        // back into true.
        stmt.bindLong(6, entity.getRead() ? 1L: 0L);
        // Both times are plain longs bound as given; no unit conversion happens in this class.
        stmt.bindLong(7, entity.getMsgTime());
        stmt.bindLong(8, entity.getServerTimestamp());
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(9, to);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(10, from);
        }
        stmt.bindLong(11, entity.getDirect());
        stmt.bindLong(12, entity.getStatus());
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(13, msgId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MQTMessage entity) {
        // Same binding as the SQLiteStatement overload above, made through greenDAO's
        // DatabaseStatement interface. The two must stay identical.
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
        stmt.bindLong(4, entity.getType());
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
        stmt.bindLong(6, entity.getRead() ? 1L: 0L);
        stmt.bindLong(7, entity.getMsgTime());
        stmt.bindLong(8, entity.getServerTimestamp());
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(9, to);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(10, from);
        }
        stmt.bindLong(11, entity.getDirect());
        stmt.bindLong(12, entity.getStatus());
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(13, msgId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from the first of this entity's columns, returning null if
        // that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MQTMessage readEntity(Cursor cursor, int offset) {
        // Builds a new message from the columns at offset through offset + 12. The primitive
        // columns skip the null check since they are declared NOT NULL. For example, a READ value
        // of 0 gives read false.
        MQTMessage entity = new MQTMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationId
            cursor.getInt(offset + 2), // chatType
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // body
            cursor.getShort(offset + 5) != 0, // read
            cursor.getLong(offset + 6), // msgTime
            cursor.getLong(offset + 7), // serverTimestamp
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // to
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // from
            cursor.getInt(offset + 10), // direct
            cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // msgId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MQTMessage entity, int offset) {
        // Lets the caller reuse an existing object: every field, including id, is replaced from
        // the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatType(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRead(cursor.getShort(offset + 5) != 0);
        entity.setMsgTime(cursor.getLong(offset + 6));
        entity.setServerTimestamp(cursor.getLong(offset + 7));
        entity.setTo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFrom(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDirect(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setMsgId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MQTMessage entity, long rowId) {
        // Writes the row id from the insert back into the entity, so hasKey is true afterwards and
        // the object can be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MQTMessage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(MQTMessage entity) {
        // An entity with a null id has no row key yet, so hasKey is false for it. The entity
        // itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because all thirteen fields have setters, which the in-place readEntity
        // above uses.
        return true;
    }
    
}
