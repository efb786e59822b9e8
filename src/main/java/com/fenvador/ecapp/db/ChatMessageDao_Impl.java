/*
 * Implements ChatMessageDao against a RoomDatabase, turning each call into SQL on the Message
 * table, and in the two grouped searches into a join of Conversation and Message. All writes go
 * through one insertion adapter and four shared statements that are built in the constructor and
 * reused, and each write runs in its own transaction that commits only if no exception escapes.
 * Blocking single-row reads take a pooled query, map the first cursor row column by column into a
 * Message, then close the cursor and release the query in finally. Paged and LiveData reads
 * instead keep their bound query alive and rerun it whenever the tables they watch change.
 */
package com.fenvador.ecapp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.LastMessage;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;
import com.fenvador.ecapp.api.data.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Both warning kinds are silenced for every member of the class, including the paging, LiveData
 * and anonymous callable types used below. New code added to this class will therefore not raise
 * those warnings either, so a maintainer cannot rely on the compiler to flag unchecked casts or
 * deprecated calls introduced here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl extends ChatMessageDao {
  // Single database handle shared by the insertion adapter, the four prepared statements, every
  // query and both invalidation trackers. It is final, so the DAO stays bound to the database it
  // was built with. Every transaction begun here is begun and ended on this handle, and so is
  // every pooled query executed here.
  private final RoomDatabase __db;

  // Holds the one compiled INSERT OR REPLACE statement for Message and reuses it across calls.
  // insert hands it an entity, and the adapter binds all twenty-three columns through bind before
  // executing. The column list in createQuery and the positions in bind therefore have to change
  // together, or values land in the wrong columns.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Reusable DELETE keyed on temp_message_id. deleteByTempId acquires it, binds the temp id to its
  // single placeholder, runs it and then releases it, so that the next call can reuse the compiled
  // form instead of compiling a new statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTempId;

  // Reusable statement that empties the whole Message table. It has no placeholders, so deleteAll
  // only acquires, executes and releases it, with no binding step in between.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE with two placeholders, the new id first and the current id second.
  // updateRealId binds its arguments in exactly that order, so swapping the parameters there would
  // rewrite rows the wrong way round.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRealId;

  // Reusable UPDATE without placeholders that flags every row still marked as sending for resend.
  // makeTempMessageResend is its only user in this class.
  private final SharedSQLiteStatement __preparedStmtOfMakeTempMessageResend;

  // Only wires objects together: the adapter and the four shared statements store the database and
  // supply their SQL. Nothing touches the database here. A statement's SQL is compiled when a
  // method below first acquires it, so an error in one of these strings surfaces at that first
  // use, not when the DAO is created.
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers used by bind, from id at 1 to
        // hasNextLastModifyCursor at 23, so adding or moving a column means renumbering every bind
        // call below. OR REPLACE makes a row that collides with an existing key or unique
        // constraint replace the stored one instead of raising an error. Inserting the same
        // message twice therefore leaves one row holding the values of the second insert.
        return "INSERT OR REPLACE INTO `Message` (`id`,`temp_message_id`,`user_id`,`feed_member_id`,`created_at`,`updated_at`,`deleted_at`,`body`,`type`,`conversation_id`,`notification_id`,`relation_id`,`feed_allow_view`,`read_at`,`message_type`,`file_path`,`isSending`,`isResend`,`is_secret`,`sender`,`user`,`hasPreviousLastModifyCursor`,`hasNextLastModifyCursor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Primitive fields cannot be null, so they are bound straight away without a null check.
        // The int fields further down are widened to long for bindLong in the same way; an int
        // value such as 42 is stored as the integer 42.
        stmt.bindLong(1, value.getId());
        // Every nullable String follows this pattern: null becomes an explicit SQL NULL instead of
        // being handed to bindString. A row stored with a NULL temp_message_id can never be found
        // by getByTempId or removed by deleteByTempId, because SQL equality with NULL is never
        // true.
        if (value.getTemp_message_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemp_message_id());
        }
        stmt.bindLong(3, value.getUser_id());
        stmt.bindLong(4, value.getFeed_member_id());
        // The three timestamps are stored as text exactly as the entity holds them, with no
        // parsing or normalising. Any ordering on created_at, as in getLastMessage, therefore
        // compares these strings character by character, and mixed formats will sort by text
        // rather than by time.
        if (value.getCreated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdated_at());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeleted_at());
        }
        // body is the column that both search queries test with LIKE, so whatever text is bound
        // here is what a later search term has to be contained in for the message to show up in
        // search results.
        if (value.getBody() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBody());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        // These int fields have no null case and are bound unconditionally, so a Message is stored
        // with whatever value its conversation_id field holds. getAll, getLastMessage and the
        // search join all select by this column, so a message bound with the wrong conversation id
        // is listed under that other conversation.
        stmt.bindLong(10, value.getConversation_id());
        stmt.bindLong(11, value.getNotification_id());
        stmt.bindLong(12, value.getRelation_id());
        // feed_allow_view is bound as a plain integer rather than as a boolean, so values other
        // than 0 and 1 are stored as given and read back unchanged.
        stmt.bindLong(13, value.getFeed_allow_view());
        if (value.getRead_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRead_at());
        }
        // message_type is the integer that getLatestApplyCallMessage and
        // getLatestApplyPrivateMessage compare with equality, so the exact value stored here
        // decides which of those lookups can return this row.
        stmt.bindLong(15, value.getMessage_type());
        if (value.getFile_path() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFile_path());
        }
        final int _tmp;
        // Booleans become 1 or 0 because the column holds integers. The readers below turn any
        // non-zero value back into true, so a stored 1 round-trips to true and 0 to false.
        _tmp = value.isSending() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        // isResend is also set in bulk by makeTempMessageResend, which changes it to 1 for every
        // row whose isSending value is 1, so a value written here as 0 can later be flipped
        // without going through insert.
        _tmp_1 = value.isResend() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isIs_secret() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // The sender object is turned into a string by DataConverters.toStrSender before binding.
        // When that returns null the column is stored as NULL. Every reader in this class undoes
        // the conversion with DataConverters.toSender, so the two converters must stay compatible
        // for a message to survive a round trip.
        final String _tmp_3 = DataConverters.toStrSender(value.getSender());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        // user goes through the same toStrSender converter as sender, so both columns share one
        // text format and are read back with the same toSender call in every mapper below.
        final String _tmp_4 = DataConverters.toStrSender(value.getUser());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final int _tmp_5;
        // The two cursor flags are stored like the other booleans. No query in this class filters
        // on them; they only round-trip through insert and the row mappers.
        _tmp_5 = value.isHasPreviousLastModifyCursor() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isHasNextLastModifyCursor() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
      }
    };
    this.__preparedStmtOfDeleteByTempId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality on temp_message_id removes every row that carries the bound temp id, which can
        // be several rows if they share one, and removes none when the bound value is NULL.
        final String _query = "DELETE FROM Message WHERE temp_message_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Message row is removed. The Conversation table read by the
        // grouped searches is left untouched, so after this those joins find no messages to pair
        // with any conversation.
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRealId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the id column changes. Every other column of the matched row, including
        // temp_message_id, isSending and isResend, keeps the value it had before the update.
        final String _query = "UPDATE Message SET id= ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeTempMessageResend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies to every conversation at once and leaves isSending unchanged, so running it
        // twice has no further effect, and the rows stay marked as sending until something else
        // rewrites them.
        final String _query = "UPDATE Message SET isResend = 1 WHERE isSending = 1 ";
        return _query;
      }
    };
  }

  // Runs a single adapter insert inside its own transaction. setTransactionSuccessful is reached
  // only if insert returns normally; endTransaction in finally then commits, or rolls back when an
  // exception skipped that call. A failure while binding or writing therefore leaves the table as
  // it was, and the exception still reaches the caller.
  @Override
  public void insert(Message mMessage) {
    // Checks before doing anything that the call is not made from inside one of Room's suspending
    // transactions, and throws if it is, so this blocking write is never mixed into such a
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds this entity through bind above, executes
      // the insert and releases the statement. A null argument reaches bind, whose first getter
      // call on it throws, and the transaction then rolls back with nothing written.
      __insertionAdapterOfMessage.insert(mMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Hands the list to the ChatMessageDao base implementation and wraps that call in one
  // transaction, so all the writes it makes commit together, or none do if it throws. Write
  // methods of this class called from there begin and end their own transactions nested inside
  // this one, and their changes only take effect when this outer transaction ends successfully.
  @Override
  public void insertAllRealData(List<Message> list) {
    __db.beginTransaction();
    try {
      // Whatever the base class does with the list runs here, on the calling thread and while the
      // transaction is open, so a long list holds the transaction for the whole loop.
      super.insertAllRealData(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by temp id inside a transaction. The shared statement is bound before the transaction
  // opens and released only after it ends. A null argument binds NULL, which no row equals in SQL,
  // so null deletes nothing and raises no error.
  @Override
  public void deleteByTempId(String tempMessageId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when no other caller holds it, and builds a
    // separate one when it is already in use. The release in finally is what makes the shared one
    // available again for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTempId.acquire();
    int _argIndex = 1;
    if (tempMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tempMessageId);
    }
    // The transaction opens after binding. If executeUpdateDelete throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards, so a
      // caller cannot learn whether any row had that temp id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally on both the normal and the exception path, so a failed delete does not
      // leave the shared statement held.
      __preparedStmtOfDeleteByTempId.release(_stmt);
    }
  }

  // Empties the Message table in one transaction through the shared statement. Like
  // deleteByTempId, it drops the affected-row count, so callers cannot tell an empty table from a
  // full one afterwards.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits the delete only if setTransactionSuccessful ran. Either way the
      // shared statement is released afterwards, so the next deleteAll can reuse the compiled
      // form.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a factory rather than data. Each DataSource it creates runs the same bound query in
  // pages, appending LIMIT and OFFSET itself, so paging code can request a new source after the
  // table changes and read one conversation's messages page by page, highest id first.
  @Override
  public DataSource.Factory<Integer, Message> getAll(int conversationId) {
    // Rows come back highest id first, and getMessageIndex counts in the same direction, so the
    // position it returns lines up with this ordering.
    final String _sql = "SELECT * FROM Message WHERE conversation_id = ? ORDER BY id DESC ";
    // The query is acquired and bound once here and captured by every DataSource the factory
    // creates. No method of this class releases it, because any later create call still needs it
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // conversationId is bound when the factory is created, so one factory always pages the same
    // conversation; showing a different conversation needs another getAll call.
    _statement.bindLong(_argIndex, conversationId);
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        // false means page loads are not wrapped in a transaction; true registers the table
        // observer right away rather than on first load; Message is the table the invalidation
        // tracker watches. Writes to other tables, such as Conversation, therefore do not
        // invalidate these pages.
        return new LimitOffsetDataSource<Message>(__db, _statement, false, true, "Message") {
          @Override
          protected List<Message> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row.
            // getColumnIndexOrThrow throws when a name is missing, so a table lacking one of these
            // 23 columns fails here before any row of the page is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "temp_message_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_member_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notification_id");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(cursor, "relation_id");
            final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(cursor, "feed_allow_view");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(cursor, "read_at");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            // isSending and isResend are the two columns makeTempMessageResend reads and writes;
            // here they are simply located for the per-row mapping below.
            final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(cursor, "isSending");
            final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(cursor, "isResend");
            final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(cursor, "is_secret");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(cursor, "hasPreviousLastModifyCursor");
            final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(cursor, "hasNextLastModifyCursor");
            // Sized to the page's row count so appending never has to grow the list. An empty page
            // gives an empty list, never null.
            final List<Message> _result = new ArrayList<Message>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Message _item;
              // A fresh entity per row. Every setter below is called whether or not its column
              // holds NULL: nullable strings are set to null, while primitive columns are read
              // with getInt or getLong directly.
              _item = new Message();
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpTemp_message_id;
              // isNull is checked before getString so that the NULL case maps to Java null
              // explicitly, mirroring the bindNull branches in bind.
              if (cursor.isNull(_cursorIndexOfTempMessageId)) {
                _tmpTemp_message_id = null;
              } else {
                _tmpTemp_message_id = cursor.getString(_cursorIndexOfTempMessageId);
              }
              _item.setTemp_message_id(_tmpTemp_message_id);
              final int _tmpUser_id;
              _tmpUser_id = cursor.getInt(_cursorIndexOfUserId);
              _item.setUser_id(_tmpUser_id);
              final int _tmpFeed_member_id;
              _tmpFeed_member_id = cursor.getInt(_cursorIndexOfFeedMemberId);
              _item.setFeed_member_id(_tmpFeed_member_id);
              final String _tmpCreated_at;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreated_at(_tmpCreated_at);
              final String _tmpUpdated_at;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdated_at = null;
              } else {
                _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdated_at(_tmpUpdated_at);
              final String _tmpDeleted_at;
              if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = cursor.getString(_cursorIndexOfDeletedAt);
              }
              _item.setDeleted_at(_tmpDeleted_at);
              final String _tmpBody;
              if (cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = cursor.getString(_cursorIndexOfBody);
              }
              _item.setBody(_tmpBody);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final int _tmpConversation_id;
              // conversation_id is read back even though the query already filtered on it, so
              // every Message on a page carries the id the factory was created with.
              _tmpConversation_id = cursor.getInt(_cursorIndexOfConversationId);
              _item.setConversation_id(_tmpConversation_id);
              final int _tmpNotification_id;
              _tmpNotification_id = cursor.getInt(_cursorIndexOfNotificationId);
              _item.setNotification_id(_tmpNotification_id);
              final int _tmpRelation_id;
              _tmpRelation_id = cursor.getInt(_cursorIndexOfRelationId);
              _item.setRelation_id(_tmpRelation_id);
              final int _tmpFeed_allow_view;
              _tmpFeed_allow_view = cursor.getInt(_cursorIndexOfFeedAllowView);
              _item.setFeed_allow_view(_tmpFeed_allow_view);
              final String _tmpRead_at;
              if (cursor.isNull(_cursorIndexOfReadAt)) {
                _tmpRead_at = null;
              } else {
                _tmpRead_at = cursor.getString(_cursorIndexOfReadAt);
              }
              _item.setRead_at(_tmpRead_at);
              final int _tmpMessage_type;
              _tmpMessage_type = cursor.getInt(_cursorIndexOfMessageType);
              _item.setMessage_type(_tmpMessage_type);
              final String _tmpFile_path;
              if (cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFile_path = null;
              } else {
                _tmpFile_path = cursor.getString(_cursorIndexOfFilePath);
              }
              _item.setFile_path(_tmpFile_path);
              final boolean _tmpIsSending;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfSending);
              // Any stored integer other than 0 reads as true, so a value of 2 written by some
              // other path would still mark the message as sending.
              _tmpIsSending = _tmp != 0;
              _item.setSending(_tmpIsSending);
              final boolean _tmpIsResend;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfResend);
              _tmpIsResend = _tmp_1 != 0;
              _item.setResend(_tmpIsResend);
              final boolean _tmpIs_secret;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsSecret);
              _tmpIs_secret = _tmp_2 != 0;
              _item.setIs_secret(_tmpIs_secret);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSender)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSender);
              }
              // The raw text goes through DataConverters.toSender, the counterpart of toStrSender
              // used when binding. A NULL column passes null into the converter, and whatever it
              // returns for null is what the entity gets.
              _item.setSender(DataConverters.toSender(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfUser)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfUser);
              }
              _item.setUser(DataConverters.toSender(_tmp_4));
              final boolean _tmpHasPreviousLastModifyCursor;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
              _tmpHasPreviousLastModifyCursor = _tmp_5 != 0;
              _item.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
              final boolean _tmpHasNextLastModifyCursor;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
              _tmpHasNextLastModifyCursor = _tmp_6 != 0;
              _item.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Looks up one message by id with a blocking query on the calling thread. It returns null when
  // no row has that id; if several rows shared the id, only the first the cursor returns would be
  // mapped, and the rest ignored.
  @Override
  public Message getById(long id) {
    final String _sql = "SELECT * FROM Message WHERE id = ?";
    // The pooled query object is sized for one argument and has to go back to the pool afterwards,
    // which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after binding but before querying, so a call from inside a suspending transaction
    // throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal, so the query runs to completion and the live cursor is read directly below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name. A missing column throws
      // IllegalArgumentException before the result is built, and the finally block still closes
      // the cursor and releases the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
      final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
      final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
      final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
      final Message _result;
      // moveToFirst returns false on an empty result, which is the only path to a null return.
      // When a row exists, only that first row is read, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        // id is read as a long to match the bindLong used by the adapter, while the int-typed
        // fields below are read with getInt.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTemp_message_id;
        if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
          _tmpTemp_message_id = null;
        } else {
          _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
        }
        _result.setTemp_message_id(_tmpTemp_message_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpFeed_member_id;
        _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
        _result.setFeed_member_id(_tmpFeed_member_id);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final String _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeleted_at(_tmpDeleted_at);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final int _tmpConversation_id;
        _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        // conversation_id is whatever the row holds, since getById does not filter by
        // conversation; callers that need a specific conversation must check this field
        // themselves.
        _result.setConversation_id(_tmpConversation_id);
        final int _tmpNotification_id;
        _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotification_id(_tmpNotification_id);
        final int _tmpRelation_id;
        _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
        _result.setRelation_id(_tmpRelation_id);
        final int _tmpFeed_allow_view;
        _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
        _result.setFeed_allow_view(_tmpFeed_allow_view);
        final String _tmpRead_at;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpRead_at = null;
        } else {
          _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
        }
        _result.setRead_at(_tmpRead_at);
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessage_type(_tmpMessage_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpIsSending = _tmp != 0;
        _result.setSending(_tmpIsSending);
        final boolean _tmpIsResend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResend);
        _tmpIsResend = _tmp_1 != 0;
        _result.setResend(_tmpIsResend);
        final boolean _tmpIs_secret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
        _tmpIs_secret = _tmp_2 != 0;
        _result.setIs_secret(_tmpIs_secret);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSender);
        }
        // sender and user are rebuilt from their stored text with DataConverters.toSender, so the
        // nested objects on this result come from the converter, not from a join with any other
        // table.
        _result.setSender(DataConverters.toSender(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUser);
        }
        _result.setUser(DataConverters.toSender(_tmp_4));
        final boolean _tmpHasPreviousLastModifyCursor;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
        _tmpHasPreviousLastModifyCursor = _tmp_5 != 0;
        _result.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
        final boolean _tmpHasNextLastModifyCursor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
        _tmpHasNextLastModifyCursor = _tmp_6 != 0;
        _result.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
      } else {
        // No row matched: callers receive null rather than an empty Message and must check for it
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps run on the normal
      // path and on the exception path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as insertAllRealData for a single entity: the base class logic runs inside one
  // transaction that commits only if it returns normally and rolls back if it throws.
  @Override
  public void insertRealData(Message mData) {
    __db.beginTransaction();
    try {
      // Whatever writes the base class makes for this entity, including any calls back into
      // insert, happen while the outer transaction is open and only commit when it ends
      // successfully.
      super.insertRealData(mData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Finds one message by temp_message_id. A null argument is bound as NULL, which no row equals in
  // SQL, so null input returns null. If several rows share the temp id, only the first the cursor
  // returns is mapped.
  @Override
  public Message getByTempId(String temp_message_id) {
    final String _sql = "SELECT * FROM Message WHERE temp_message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch keeps bindString from ever receiving null; the query still runs and simply
    // matches nothing.
    if (temp_message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, temp_message_id);
    }
    __db.assertNotSuspendingTransaction();
    // The database's query path checks the calling thread, so unless the database was built to
    // allow main-thread queries, calling this from the main thread throws here rather than
    // blocking it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
      final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
      final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
      final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
      final Message _result;
      // With a match, every field is filled from that row. The query has no ORDER BY, so when the
      // temp id occurs more than once, which row comes first is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTemp_message_id;
        if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
          _tmpTemp_message_id = null;
        } else {
          _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
        }
        _result.setTemp_message_id(_tmpTemp_message_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpFeed_member_id;
        _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
        _result.setFeed_member_id(_tmpFeed_member_id);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final String _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeleted_at(_tmpDeleted_at);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final int _tmpConversation_id;
        _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        _result.setConversation_id(_tmpConversation_id);
        final int _tmpNotification_id;
        _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotification_id(_tmpNotification_id);
        final int _tmpRelation_id;
        _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
        _result.setRelation_id(_tmpRelation_id);
        final int _tmpFeed_allow_view;
        _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
        _result.setFeed_allow_view(_tmpFeed_allow_view);
        final String _tmpRead_at;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpRead_at = null;
        } else {
          _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
        }
        _result.setRead_at(_tmpRead_at);
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessage_type(_tmpMessage_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpIsSending = _tmp != 0;
        _result.setSending(_tmpIsSending);
        final boolean _tmpIsResend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResend);
        _tmpIsResend = _tmp_1 != 0;
        _result.setResend(_tmpIsResend);
        final boolean _tmpIs_secret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
        _tmpIs_secret = _tmp_2 != 0;
        _result.setIs_secret(_tmpIs_secret);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSender);
        }
        _result.setSender(DataConverters.toSender(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUser);
        }
        _result.setUser(DataConverters.toSender(_tmp_4));
        final boolean _tmpHasPreviousLastModifyCursor;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
        _tmpHasPreviousLastModifyCursor = _tmp_5 != 0;
        _result.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
        final boolean _tmpHasNextLastModifyCursor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
        _tmpHasNextLastModifyCursor = _tmp_6 != 0;
        _result.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
      } else {
        // An absent temp id, or null input, ends here with a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts Message rows across every conversation. COUNT(id) skips rows whose id is NULL, so the
  // result is the number of rows that have an id.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM Message";
    // Zero arguments: the pooled query is taken with no bind slots, and nothing is bound before it
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns exactly one row, so the first row holds the count in
      // column 0. The else branch yields 0 only if the cursor came back with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Picks the single message of a conversation with the greatest created_at text. LIMIT 1 keeps
  // the cursor to one row, and a conversation with no stored messages returns null.
  @Override
  public Message getLastMessage(int conversationId) {
    // created_at is stored as text, so DESC compares strings: '9' sorts above '10', and rows with
    // NULL created_at sort after every non-NULL one. The row returned is the most recent one only
    // when every timestamp in the conversation uses the same fixed-width format.
    final String _sql = "SELECT * FROM Message WHERE conversation_id = ?  ORDER BY created_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
      final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
      final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
      final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
      final Message _result;
      // With LIMIT 1 there is at most one row, so moveToFirst alone decides between a mapped
      // Message and null.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTemp_message_id;
        if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
          _tmpTemp_message_id = null;
        } else {
          _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
        }
        _result.setTemp_message_id(_tmpTemp_message_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpFeed_member_id;
        _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
        _result.setFeed_member_id(_tmpFeed_member_id);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // created_at set here is the same text the ORDER BY compared, so callers can see which
        // value made this row the one returned.
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final String _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeleted_at(_tmpDeleted_at);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final int _tmpConversation_id;
        _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        _result.setConversation_id(_tmpConversation_id);
        final int _tmpNotification_id;
        _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotification_id(_tmpNotification_id);
        final int _tmpRelation_id;
        _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
        _result.setRelation_id(_tmpRelation_id);
        final int _tmpFeed_allow_view;
        _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
        _result.setFeed_allow_view(_tmpFeed_allow_view);
        final String _tmpRead_at;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpRead_at = null;
        } else {
          _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
        }
        _result.setRead_at(_tmpRead_at);
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessage_type(_tmpMessage_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpIsSending = _tmp != 0;
        _result.setSending(_tmpIsSending);
        final boolean _tmpIsResend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResend);
        _tmpIsResend = _tmp_1 != 0;
        _result.setResend(_tmpIsResend);
        final boolean _tmpIs_secret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
        _tmpIs_secret = _tmp_2 != 0;
        _result.setIs_secret(_tmpIs_secret);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSender);
        }
        _result.setSender(DataConverters.toSender(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUser);
        }
        _result.setUser(DataConverters.toSender(_tmp_4));
        final boolean _tmpHasPreviousLastModifyCursor;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
        _tmpHasPreviousLastModifyCursor = _tmp_5 != 0;
        _result.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
        final boolean _tmpHasNextLastModifyCursor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
        _tmpHasNextLastModifyCursor = _tmp_6 != 0;
        _result.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
      } else {
        // A conversation with no stored messages, or an unknown id, gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest-id message in a conversation that has a given user_id and exactly one
  // message_type. No LIMIT is applied, so the cursor covers every match, but only its first row,
  // the highest id, is mapped.
  @Override
  public Message getLatestApplyCallMessage(int conversationId, int userId, int type) {
    // Three placeholders, in order: conversation_id, user_id, message_type. For conversation 5,
    // user 12 and type 3, matching rows with ids 40, 41 and 55 come back as 55, 41, 40, and the
    // method returns the message with id 55.
    final String _sql = "SELECT * FROM Message WHERE  conversation_id = ? AND user_id = ? AND (message_type = ?) ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // type is compared by equality against the stored integer, and a type with no matching row
    // yields null rather than a default message.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
      final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
      final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
      final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
      final Message _result;
      // Only the first row of the id DESC result is read; the rest of the cursor is discarded when
      // it is closed below.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTemp_message_id;
        if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
          _tmpTemp_message_id = null;
        } else {
          _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
        }
        _result.setTemp_message_id(_tmpTemp_message_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpFeed_member_id;
        _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
        _result.setFeed_member_id(_tmpFeed_member_id);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final String _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeleted_at(_tmpDeleted_at);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final int _tmpConversation_id;
        _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        _result.setConversation_id(_tmpConversation_id);
        final int _tmpNotification_id;
        _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotification_id(_tmpNotification_id);
        final int _tmpRelation_id;
        _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
        _result.setRelation_id(_tmpRelation_id);
        final int _tmpFeed_allow_view;
        _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
        _result.setFeed_allow_view(_tmpFeed_allow_view);
        final String _tmpRead_at;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpRead_at = null;
        } else {
          _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
        }
        _result.setRead_at(_tmpRead_at);
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        // message_type on the result equals the requested type, since the query filtered on it.
        _result.setMessage_type(_tmpMessage_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpIsSending = _tmp != 0;
        _result.setSending(_tmpIsSending);
        final boolean _tmpIsResend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResend);
        _tmpIsResend = _tmp_1 != 0;
        _result.setResend(_tmpIsResend);
        final boolean _tmpIs_secret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
        _tmpIs_secret = _tmp_2 != 0;
        _result.setIs_secret(_tmpIs_secret);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSender);
        }
        _result.setSender(DataConverters.toSender(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUser);
        }
        _result.setUser(DataConverters.toSender(_tmp_4));
        final boolean _tmpHasPreviousLastModifyCursor;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
        _tmpHasPreviousLastModifyCursor = _tmp_5 != 0;
        _result.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
        final boolean _tmpHasNextLastModifyCursor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
        _tmpHasNextLastModifyCursor = _tmp_6 != 0;
        _result.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
      } else {
        // No row with that conversation, user and type: the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getLatestApplyCallMessage but accepts either of two message_type values. It returns the
  // highest-id message with the given user_id in the conversation whose type is privateType or
  // cancelType, whichever of the two kinds was stored with the greater id.
  @Override
  public Message getLatestApplyPrivateMessage(int conversationId, int userId, int privateType,
      int cancelType) {
    // The parentheses keep the OR inside the type test, so the conversation and user filters apply
    // to both alternatives. With privateType 6 and cancelType 7, a type-7 row with id 90 wins over
    // a type-6 row with id 80, because only id order decides.
    final String _sql = "SELECT * FROM Message WHERE  conversation_id = ? AND user_id = ? AND (message_type = ? OR message_type = ?) ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, privateType);
    _argIndex = 4;
    // cancelType fills the fourth slot. Passing the same value for both types makes the query
    // behave like the single-type lookup.
    _statement.bindLong(_argIndex, cancelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
      final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
      final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
      final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
      final Message _result;
      // The first row is the match with the greatest id. A caller can tell which of the two types
      // won by reading getMessage_type on the result.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTemp_message_id;
        if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
          _tmpTemp_message_id = null;
        } else {
          _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
        }
        _result.setTemp_message_id(_tmpTemp_message_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpFeed_member_id;
        _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
        _result.setFeed_member_id(_tmpFeed_member_id);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final String _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeleted_at(_tmpDeleted_at);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final int _tmpConversation_id;
        _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        _result.setConversation_id(_tmpConversation_id);
        final int _tmpNotification_id;
        _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotification_id(_tmpNotification_id);
        final int _tmpRelation_id;
        _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
        _result.setRelation_id(_tmpRelation_id);
        final int _tmpFeed_allow_view;
        _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
        _result.setFeed_allow_view(_tmpFeed_allow_view);
        final String _tmpRead_at;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpRead_at = null;
        } else {
          _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
        }
        _result.setRead_at(_tmpRead_at);
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessage_type(_tmpMessage_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpIsSending = _tmp != 0;
        _result.setSending(_tmpIsSending);
        final boolean _tmpIsResend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResend);
        _tmpIsResend = _tmp_1 != 0;
        _result.setResend(_tmpIsResend);
        final boolean _tmpIs_secret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
        _tmpIs_secret = _tmp_2 != 0;
        _result.setIs_secret(_tmpIs_secret);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSender);
        }
        _result.setSender(DataConverters.toSender(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUser);
        }
        _result.setUser(DataConverters.toSender(_tmp_4));
        final boolean _tmpHasPreviousLastModifyCursor;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
        _tmpHasPreviousLastModifyCursor = _tmp_5 != 0;
        _result.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
        final boolean _tmpHasNextLastModifyCursor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
        _tmpHasNextLastModifyCursor = _tmp_6 != 0;
        _result.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
      } else {
        // Null when the conversation holds no message with that user_id and either type.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches one user's messages across all conversations and groups them by conversation. The
  // returned LiveData runs the join on Room's background executor when it becomes active, and
  // again whenever Conversation or Message changes while it is observed, delivering a freshly
  // built, ordered map each time.
  @Override
  public LiveData<Map<Conversation, List<Message>>> getMemberMessagesBySearch(int userId,
      String search) {
    // The join's ON clause holds the LIKE test and WHERE pairs each message with its own
    // conversation and keeps only messages whose user_id equals userId. Conversations are ordered
    // by last_message_updated_at DESC, messages within each by id DESC. For search 'ok' and userId
    // 7, a body 'okay' from user 7 in conversation 3 yields one row. A null search makes the
    // pattern NULL, so no row matches and the map is empty.
    final String _sql = "SELECT * FROM Conversation JOIN Message ON body LIKE '%' || ? || '%' WHERE conversation.id = message.conversation_id AND message.user_id = ? ORDER BY conversation.last_message_updated_at DESC , message.id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // search fills placeholder 1 and userId placeholder 2, the reverse of the parameter order,
    // because the LIKE text appears in the ON clause before the WHERE filter.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The bound query is captured by the callable and reused on every rerun. false means the
    // callable is not run inside a transaction, and the table array lists both tables so that a
    // write to either one triggers a new computation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Conversation","Message"}, false, new Callable<Map<Conversation, List<Message>>>() {
      @Override
      public Map<Conversation, List<Message>> call() throws Exception {
        // Each run opens its own cursor over the same bound query, and the finally below closes it
        // once the map has been built or an exception occurs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups begin with Conversation's own columns, then its embedded last_message_,
          // to_user_ and to_user_memo_ groups, then Message's columns. Each name is resolved once
          // per run, and a missing name throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_block");
          final int _cursorIndexOfMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_call");
          final int _cursorIndexOfHasNextCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextCursor");
          // last_message_ columns hold the LastMessage object stored inside a Conversation row,
          // flattened into prefixed columns that are reassembled further down.
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfLastMessageMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_message_id");
          final int _cursorIndexOfLastMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_user_id");
          final int _cursorIndexOfLastMessageSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_seen");
          final int _cursorIndexOfLastMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_sender");
          final int _cursorIndexOfLastMessageFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_flagged");
          final int _cursorIndexOfLastMessageCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
          final int _cursorIndexOfLastMessageUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_updated_at");
          final int _cursorIndexOfLastMessageDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_deleted_at");
          final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_type");
          final int _cursorIndexOfLastMessageConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_conversation_id");
          // to_user_ columns hold the Member attached to the conversation, flattened the same way.
          // The to_user_memo_ columns further down nest one level deeper, inside that Member.
          final int _cursorIndexOfToUserMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_id");
          final int _cursorIndexOfToUserMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_name");
          final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_avatar");
          final int _cursorIndexOfToUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_phone");
          final int _cursorIndexOfToUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_email");
          final int _cursorIndexOfToUserMemberMale = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_male");
          final int _cursorIndexOfToUserMemberHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_height");
          final int _cursorIndexOfToUserLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_login_at");
          final int _cursorIndexOfToUserMemberEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_education");
          final int _cursorIndexOfToUserMemberBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_body_style");
          final int _cursorIndexOfToUserBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_birthday");
          final int _cursorIndexOfToUserMemberFoundRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_found_relation");
          final int _cursorIndexOfToUserMemberLiveArea = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_live_area");
          final int _cursorIndexOfToUserMemberAge = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_age");
          final int _cursorIndexOfToUserMemberToken = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_token");
          final int _cursorIndexOfToUserMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_type");
          final int _cursorIndexOfToUserVipExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_vip_expired_at");
          final int _cursorIndexOfToUserMemberPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_points");
          final int _cursorIndexOfToUserWejoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_wejo_points");
          final int _cursorIndexOfToUserTotalRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_total_rewards");
          final int _cursorIndexOfToUserFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_fans_count");
          final int _cursorIndexOfToUserImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_image_count");
          final int _cursorIndexOfToUserMaxFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_max_fans_count");
          final int _cursorIndexOfToUserCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_created_at");
          final int _cursorIndexOfToUserMemberImages = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_images");
          final int _cursorIndexOfToUserMemberJoins = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_joins");
          final int _cursorIndexOfToUserIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_secret");
          final int _cursorIndexOfToUserIsJoType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isJoType");
          final int _cursorIndexOfToUserIsMyFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_my_favorite");
          final int _cursorIndexOfToUserIsChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_chat_bonus");
          final int _cursorIndexOfToUserSubscriptionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_subscription_enabled");
          final int _cursorIndexOfToUserIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_subscription");
          final int _cursorIndexOfToUserIsContinue = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_continue");
          final int _cursorIndexOfToUserIsAngel = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_angel");
          final int _cursorIndexOfToUserEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_enable_chat_bonus");
          final int _cursorIndexOfToUserTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_tagType");
          final int _cursorIndexOfToUserNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_notification_count");
          final int _cursorIndexOfToUserAgreedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_agreed_call");
          final int _cursorIndexOfToUserIsIncall = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_incall");
          final int _cursorIndexOfToUserIsHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isHeight");
          final int _cursorIndexOfToUserIsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isWeight");
          final int _cursorIndexOfToUserIsPet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isPet");
          final int _cursorIndexOfToUserIsTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isTravel");
          final int _cursorIndexOfToUserIsSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isSport");
          final int _cursorIndexOfToUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_age");
          final int _cursorIndexOfToUserIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isOnline");
          // to_user_memo_ columns rebuild a MemberMemo that is placed inside the Member, not
          // directly on the Conversation.
          final int _cursorIndexOfMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo_id");
          final int _cursorIndexOfWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_weekend_walk");
          final int _cursorIndexOfLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_like_pet");
          final int _cursorIndexOfWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_with_mode");
          final int _cursorIndexOfWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_wish_sport");
          final int _cursorIndexOfLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_love_sex");
          final int _cursorIndexOfChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_choose_rest");
          final int _cursorIndexOfManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_man_paid");
          final int _cursorIndexOfMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo");
          final int _cursorIndexOfMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_hot_memo");
          final int _cursorIndexOfMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_trip_country");
          final int _cursorIndexOfMemberMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_created_at");
          final int _cursorIndexOfMemberMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_updated_at");
          final int _cursorIndexOfMemberMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_id");
          final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
          final int _cursorIndexOfCreatedAt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
          final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
          final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
          final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
          // A LinkedHashMap keeps keys in the order they are first inserted, which follows the
          // query's ORDER BY, so iterating the map visits conversations from the greatest
          // last_message_updated_at downward.
          final Map<Conversation, List<Message>> _result = new LinkedHashMap<Conversation, List<Message>>();
          // Each joined row yields one Conversation key and at most one Message. Rows for the same
          // conversation build a new key object every time, which is then matched against the keys
          // already in the map.
          while (_cursor.moveToNext()) {
            final Conversation _key;
            _key = new Conversation();
            final int _tmpId;
            // The conversation id is read as an int, unlike the message id, which the readers take
            // as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _key.setId(_tmpId);
            final int _tmpIsPrivate;
            _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
            _key.setIsPrivate(_tmpIsPrivate);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _key.setCreated_at(_tmpCreated_at);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _key.setUpdated_at(_tmpUpdated_at);
            final int _tmpUnread;
            // unread, position and is_block stay ints on the key; only missed_call and
            // hasNextCursor become booleans, using the non-zero rule.
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _key.setUnread(_tmpUnread);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _key.setPosition(_tmpPosition);
            final int _tmpIs_block;
            _tmpIs_block = _cursor.getInt(_cursorIndexOfBlock);
            _key.setIs_block(_tmpIs_block);
            final boolean _tmpMissed_call;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissedCall);
            _tmpMissed_call = _tmp != 0;
            _key.setMissed_call(_tmpMissed_call);
            final boolean _tmpHasNextCursor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasNextCursor);
            _tmpHasNextCursor = _tmp_1 != 0;
            _key.setHasNextCursor(_tmpHasNextCursor);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId1);
            _key.setId(_tmpId_1);
            final String _tmpCreated_at_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt1)) {
              _tmpCreated_at_1 = null;
            } else {
              _tmpCreated_at_1 = _cursor.getString(_cursorIndexOfCreatedAt1);
            }
            _key.setCreated_at(_tmpCreated_at_1);
            final String _tmpUpdated_at_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt1)) {
              _tmpUpdated_at_1 = null;
            } else {
              _tmpUpdated_at_1 = _cursor.getString(_cursorIndexOfUpdatedAt1);
            }
            _key.setUpdated_at(_tmpUpdated_at_1);
            final LastMessage _tmpLast_message;
            // LastMessage stays null only when every one of its twelve columns is NULL. A single
            // non-NULL column is enough to build it, and its primitive fields are then read with
            // getInt or getLong even where their columns are NULL.
            if (_cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfLastMessageMessageId) && _cursor.isNull(_cursorIndexOfLastMessageUserId) && _cursor.isNull(_cursorIndexOfLastMessageSeen) && _cursor.isNull(_cursorIndexOfLastMessageSender) && _cursor.isNull(_cursorIndexOfLastMessageFlagged) && _cursor.isNull(_cursorIndexOfLastMessageCreated) && _cursor.isNull(_cursorIndexOfLastMessageUpdated) && _cursor.isNull(_cursorIndexOfLastMessageDeleted) && _cursor.isNull(_cursorIndexOfLastMessageBody) && _cursor.isNull(_cursorIndexOfLastMessageType) && _cursor.isNull(_cursorIndexOfLastMessageConvId)) {
              _tmpLast_message = null;
            } else {
              _tmpLast_message = new LastMessage();
              final long _tmpId_2;
              // The embedded id is read as a long, while message_id, user_id, is_seen and
              // is_sender are plain ints; of this group only flagged is turned into a boolean.
              _tmpId_2 = _cursor.getLong(_cursorIndexOfLastMessageId);
              _tmpLast_message.setId(_tmpId_2);
              final int _tmpMessage_id;
              _tmpMessage_id = _cursor.getInt(_cursorIndexOfLastMessageMessageId);
              _tmpLast_message.setMessage_id(_tmpMessage_id);
              final int _tmpUser_id;
              _tmpUser_id = _cursor.getInt(_cursorIndexOfLastMessageUserId);
              _tmpLast_message.setUser_id(_tmpUser_id);
              final int _tmpIs_seen;
              _tmpIs_seen = _cursor.getInt(_cursorIndexOfLastMessageSeen);
              _tmpLast_message.setIs_seen(_tmpIs_seen);
              final int _tmpIs_sender;
              _tmpIs_sender = _cursor.getInt(_cursorIndexOfLastMessageSender);
              _tmpLast_message.setIs_sender(_tmpIs_sender);
              final boolean _tmpFlagged;
              final int _tmp_2;
              // flagged uses the non-zero rule, so any stored non-zero integer reads as a flagged
              // last message.
              _tmp_2 = _cursor.getInt(_cursorIndexOfLastMessageFlagged);
              _tmpFlagged = _tmp_2 != 0;
              _tmpLast_message.setFlagged(_tmpFlagged);
              final String _tmpCreated_at_2;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreated)) {
                _tmpCreated_at_2 = null;
              } else {
                _tmpCreated_at_2 = _cursor.getString(_cursorIndexOfLastMessageCreated);
              }
              _tmpLast_message.setCreated_at(_tmpCreated_at_2);
              final String _tmpUpdated_at_2;
              if (_cursor.isNull(_cursorIndexOfLastMessageUpdated)) {
                _tmpUpdated_at_2 = null;
              } else {
                _tmpUpdated_at_2 = _cursor.getString(_cursorIndexOfLastMessageUpdated);
              }
              _tmpLast_message.setUpdated_at(_tmpUpdated_at_2);
              final String _tmpDeleted_at;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeleted)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = _cursor.getString(_cursorIndexOfLastMessageDeleted);
              }
              _tmpLast_message.setDeleted_at(_tmpDeleted_at);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfLastMessageBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfLastMessageBody);
              }
              _tmpLast_message.setBody(_tmpBody);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfLastMessageType);
              }
              _tmpLast_message.setType(_tmpType);
              final int _tmpConversation_id;
              _tmpConversation_id = _cursor.getInt(_cursorIndexOfLastMessageConvId);
              _tmpLast_message.setConversation_id(_tmpConversation_id);
            }
            _key.setLast_message(_tmpLast_message);
            final Member _tmpTo_user;
            // Member is null only if all 60 of its columns, the fourteen memo columns included,
            // are NULL. Because the memo columns are part of this test, a row whose to_user
            // columns are all NULL but whose memo has a value still gets a Member, with its own
            // fields read from NULL columns.
            if (_cursor.isNull(_cursorIndexOfToUserMemberId) && _cursor.isNull(_cursorIndexOfToUserMemberName) && _cursor.isNull(_cursorIndexOfToUserAvatar) && _cursor.isNull(_cursorIndexOfToUserPhone) && _cursor.isNull(_cursorIndexOfToUserEmail) && _cursor.isNull(_cursorIndexOfToUserMemberMale) && _cursor.isNull(_cursorIndexOfToUserMemberHeight) && _cursor.isNull(_cursorIndexOfToUserLoginAt) && _cursor.isNull(_cursorIndexOfToUserMemberEducation) && _cursor.isNull(_cursorIndexOfToUserMemberBodyStyle) && _cursor.isNull(_cursorIndexOfToUserBirthday) && _cursor.isNull(_cursorIndexOfToUserMemberFoundRelation) && _cursor.isNull(_cursorIndexOfToUserMemberLiveArea) && _cursor.isNull(_cursorIndexOfToUserMemberAge) && _cursor.isNull(_cursorIndexOfToUserMemberToken) && _cursor.isNull(_cursorIndexOfToUserMemberType) && _cursor.isNull(_cursorIndexOfToUserVipExpiredAt) && _cursor.isNull(_cursorIndexOfToUserMemberPoints) && _cursor.isNull(_cursorIndexOfToUserWejoPoints) && _cursor.isNull(_cursorIndexOfToUserTotalRewards) && _cursor.isNull(_cursorIndexOfToUserFansCount) && _cursor.isNull(_cursorIndexOfToUserImageCount) && _cursor.isNull(_cursorIndexOfToUserMaxFansCount) && _cursor.isNull(_cursorIndexOfToUserCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemberImages) && _cursor.isNull(_cursorIndexOfToUserMemberJoins) && _cursor.isNull(_cursorIndexOfToUserIsSecret) && _cursor.isNull(_cursorIndexOfToUserIsJoType) && _cursor.isNull(_cursorIndexOfToUserIsMyFavorite) && _cursor.isNull(_cursorIndexOfToUserIsChatBonus) && _cursor.isNull(_cursorIndexOfToUserSubscriptionEnabled) && _cursor.isNull(_cursorIndexOfToUserIsSubscription) && _cursor.isNull(_cursorIndexOfToUserIsContinue) && _cursor.isNull(_cursorIndexOfToUserIsAngel) && _cursor.isNull(_cursorIndexOfToUserEnableChatBonus) && _cursor.isNull(_cursorIndexOfToUserTagType) && _cursor.isNull(_cursorIndexOfToUserNotificationCount) && _cursor.isNull(_cursorIndexOfToUserAgreedCall) && _cursor.isNull(_cursorIndexOfToUserIsIncall) && _cursor.isNull(_cursorIndexOfToUserIsHeight) && _cursor.isNull(_cursorIndexOfToUserIsWeight) && _cursor.isNull(_cursorIndexOfToUserIsPet) && _cursor.isNull(_cursorIndexOfToUserIsTravel) && _cursor.isNull(_cursorIndexOfToUserIsSport) && _cursor.isNull(_cursorIndexOfToUserAge) && _cursor.isNull(_cursorIndexOfToUserIsOnline) && _cursor.isNull(_cursorIndexOfMemberMemoId) && _cursor.isNull(_cursorIndexOfWeekendWalk) && _cursor.isNull(_cursorIndexOfLikePet) && _cursor.isNull(_cursorIndexOfWithMode) && _cursor.isNull(_cursorIndexOfWishSport) && _cursor.isNull(_cursorIndexOfLoveSex) && _cursor.isNull(_cursorIndexOfChooseRest) && _cursor.isNull(_cursorIndexOfManPaid) && _cursor.isNull(_cursorIndexOfMemberMemo) && _cursor.isNull(_cursorIndexOfMemberHotMemo) && _cursor.isNull(_cursorIndexOfMemberTripCountry) && _cursor.isNull(_cursorIndexOfMemberMemoCreatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoMemberId)) {
              _tmpTo_user = null;
            } else {
              _tmpTo_user = new Member();
              final int _tmpMember_id;
              // Once the Member exists, member_id and the other int columns are read directly;
              // only text columns get the explicit NULL check that yields Java null.
              _tmpMember_id = _cursor.getInt(_cursorIndexOfToUserMemberId);
              _tmpTo_user.setMember_id(_tmpMember_id);
              final String _tmpMember_name;
              if (_cursor.isNull(_cursorIndexOfToUserMemberName)) {
                _tmpMember_name = null;
              } else {
                _tmpMember_name = _cursor.getString(_cursorIndexOfToUserMemberName);
              }
              _tmpTo_user.setMember_name(_tmpMember_name);
              final String _tmpMember_avatar;
              if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
                _tmpMember_avatar = null;
              } else {
                _tmpMember_avatar = _cursor.getString(_cursorIndexOfToUserAvatar);
              }
              _tmpTo_user.setMember_avatar(_tmpMember_avatar);
              final String _tmpMember_phone;
              if (_cursor.isNull(_cursorIndexOfToUserPhone)) {
                _tmpMember_phone = null;
              } else {
                _tmpMember_phone = _cursor.getString(_cursorIndexOfToUserPhone);
              }
              _tmpTo_user.setMember_phone(_tmpMember_phone);
              final String _tmpMember_email;
              if (_cursor.isNull(_cursorIndexOfToUserEmail)) {
                _tmpMember_email = null;
              } else {
                _tmpMember_email = _cursor.getString(_cursorIndexOfToUserEmail);
              }
              _tmpTo_user.setMember_email(_tmpMember_email);
              final int _tmpMember_male;
              _tmpMember_male = _cursor.getInt(_cursorIndexOfToUserMemberMale);
              _tmpTo_user.setMember_male(_tmpMember_male);
              final String _tmpMember_height;
              if (_cursor.isNull(_cursorIndexOfToUserMemberHeight)) {
                _tmpMember_height = null;
              } else {
                _tmpMember_height = _cursor.getString(_cursorIndexOfToUserMemberHeight);
              }
              _tmpTo_user.setMember_height(_tmpMember_height);
              final String _tmpLogin_at;
              if (_cursor.isNull(_cursorIndexOfToUserLoginAt)) {
                _tmpLogin_at = null;
              } else {
                _tmpLogin_at = _cursor.getString(_cursorIndexOfToUserLoginAt);
              }
              _tmpTo_user.setLogin_at(_tmpLogin_at);
              final String _tmpMember_education;
              if (_cursor.isNull(_cursorIndexOfToUserMemberEducation)) {
                _tmpMember_education = null;
              } else {
                _tmpMember_education = _cursor.getString(_cursorIndexOfToUserMemberEducation);
              }
              _tmpTo_user.setMember_education(_tmpMember_education);
              final String _tmpMember_body_style;
              if (_cursor.isNull(_cursorIndexOfToUserMemberBodyStyle)) {
                _tmpMember_body_style = null;
              } else {
                _tmpMember_body_style = _cursor.getString(_cursorIndexOfToUserMemberBodyStyle);
              }
              _tmpTo_user.setMember_body_style(_tmpMember_body_style);
              final String _tmpBirthday;
              if (_cursor.isNull(_cursorIndexOfToUserBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = _cursor.getString(_cursorIndexOfToUserBirthday);
              }
              _tmpTo_user.setBirthday(_tmpBirthday);
              final String _tmpMember_found_relation;
              if (_cursor.isNull(_cursorIndexOfToUserMemberFoundRelation)) {
                _tmpMember_found_relation = null;
              } else {
                _tmpMember_found_relation = _cursor.getString(_cursorIndexOfToUserMemberFoundRelation);
              }
              _tmpTo_user.setMember_found_relation(_tmpMember_found_relation);
              final String _tmpMember_live_area;
              if (_cursor.isNull(_cursorIndexOfToUserMemberLiveArea)) {
                _tmpMember_live_area = null;
              } else {
                _tmpMember_live_area = _cursor.getString(_cursorIndexOfToUserMemberLiveArea);
              }
              _tmpTo_user.setMember_live_area(_tmpMember_live_area);
              final int _tmpMember_age;
              _tmpMember_age = _cursor.getInt(_cursorIndexOfToUserMemberAge);
              _tmpTo_user.setMember_age(_tmpMember_age);
              final String _tmpMember_token;
              if (_cursor.isNull(_cursorIndexOfToUserMemberToken)) {
                _tmpMember_token = null;
              } else {
                _tmpMember_token = _cursor.getString(_cursorIndexOfToUserMemberToken);
              }
              _tmpTo_user.setMember_token(_tmpMember_token);
              final int _tmpMember_type;
              _tmpMember_type = _cursor.getInt(_cursorIndexOfToUserMemberType);
              _tmpTo_user.setMember_type(_tmpMember_type);
              final String _tmpVip_expired_at;
              if (_cursor.isNull(_cursorIndexOfToUserVipExpiredAt)) {
                _tmpVip_expired_at = null;
              } else {
                _tmpVip_expired_at = _cursor.getString(_cursorIndexOfToUserVipExpiredAt);
              }
              _tmpTo_user.setVip_expired_at(_tmpVip_expired_at);
              final int _tmpMember_points;
              _tmpMember_points = _cursor.getInt(_cursorIndexOfToUserMemberPoints);
              _tmpTo_user.setMember_points(_tmpMember_points);
              final int _tmpWejo_points;
              _tmpWejo_points = _cursor.getInt(_cursorIndexOfToUserWejoPoints);
              _tmpTo_user.setWejo_points(_tmpWejo_points);
              final int _tmpTotal_rewards;
              _tmpTotal_rewards = _cursor.getInt(_cursorIndexOfToUserTotalRewards);
              _tmpTo_user.setTotal_rewards(_tmpTotal_rewards);
              final int _tmpFans_count;
              _tmpFans_count = _cursor.getInt(_cursorIndexOfToUserFansCount);
              _tmpTo_user.setFans_count(_tmpFans_count);
              final int _tmpImage_count;
              _tmpImage_count = _cursor.getInt(_cursorIndexOfToUserImageCount);
              _tmpTo_user.setImage_count(_tmpImage_count);
              final int _tmpMax_fans_count;
              _tmpMax_fans_count = _cursor.getInt(_cursorIndexOfToUserMaxFansCount);
              _tmpTo_user.setMax_fans_count(_tmpMax_fans_count);
              final String _tmpCreated_at_3;
              if (_cursor.isNull(_cursorIndexOfToUserCreatedAt)) {
                _tmpCreated_at_3 = null;
              } else {
                _tmpCreated_at_3 = _cursor.getString(_cursorIndexOfToUserCreatedAt);
              }
              _tmpTo_user.setCreated_at(_tmpCreated_at_3);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfToUserMemberImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfToUserMemberImages);
              }
              // member_images text is turned into a list by DataConverters.toListUploadImage, and
              // a NULL column hands null to that converter.
              _tmpTo_user.setMember_images(DataConverters.toListUploadImage(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfToUserMemberJoins)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfToUserMemberJoins);
              }
              // member_joins goes through DataConverters.toJoin, another text-to-object converter
              // that only runs when the Member is built.
              _tmpTo_user.setMember_joins(DataConverters.toJoin(_tmp_4));
              final boolean _tmpIs_secret;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfToUserIsSecret);
              _tmpIs_secret = _tmp_5 != 0;
              _tmpTo_user.setIs_secret(_tmpIs_secret);
              final boolean _tmpJoType;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfToUserIsJoType);
              _tmpJoType = _tmp_6 != 0;
              _tmpTo_user.setJoType(_tmpJoType);
              final boolean _tmpIs_my_favorite;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfToUserIsMyFavorite);
              _tmpIs_my_favorite = _tmp_7 != 0;
              _tmpTo_user.setIs_my_favorite(_tmpIs_my_favorite);
              // is_chat_bonus, is_angel and is_enable_chat_bonus stay ints, unlike the
              // neighbouring flags that become booleans, so callers compare them as numbers.
              final int _tmpIs_chat_bonus;
              _tmpIs_chat_bonus = _cursor.getInt(_cursorIndexOfToUserIsChatBonus);
              _tmpTo_user.setIs_chat_bonus(_tmpIs_chat_bonus);
              final boolean _tmpSubscription_enabled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfToUserSubscriptionEnabled);
              _tmpSubscription_enabled = _tmp_8 != 0;
              _tmpTo_user.setSubscription_enabled(_tmpSubscription_enabled);
              final boolean _tmpIs_subscription;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfToUserIsSubscription);
              _tmpIs_subscription = _tmp_9 != 0;
              _tmpTo_user.setIs_subscription(_tmpIs_subscription);
              final boolean _tmpIs_continue;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfToUserIsContinue);
              _tmpIs_continue = _tmp_10 != 0;
              _tmpTo_user.setIs_continue(_tmpIs_continue);
              final int _tmpIs_angel;
              _tmpIs_angel = _cursor.getInt(_cursorIndexOfToUserIsAngel);
              _tmpTo_user.setIs_angel(_tmpIs_angel);
              final int _tmpIs_enable_chat_bonus;
              _tmpIs_enable_chat_bonus = _cursor.getInt(_cursorIndexOfToUserEnableChatBonus);
              _tmpTo_user.setIs_enable_chat_bonus(_tmpIs_enable_chat_bonus);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfToUserTagType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfToUserTagType);
              }
              // tagType is stored as text and expanded into a list of ints by
              // DataConverters.toIntList.
              _tmpTo_user.setTagType(DataConverters.toIntList(_tmp_11));
              final int _tmpNotification_count;
              _tmpNotification_count = _cursor.getInt(_cursorIndexOfToUserNotificationCount);
              _tmpTo_user.setNotification_count(_tmpNotification_count);
              final boolean _tmpAgreed_call;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfToUserAgreedCall);
              _tmpAgreed_call = _tmp_12 != 0;
              _tmpTo_user.setAgreed_call(_tmpAgreed_call);
              final boolean _tmpIs_incall;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfToUserIsIncall);
              _tmpIs_incall = _tmp_13 != 0;
              _tmpTo_user.setIs_incall(_tmpIs_incall);
              final boolean _tmpHeight;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfToUserIsHeight);
              _tmpHeight = _tmp_14 != 0;
              _tmpTo_user.setHeight(_tmpHeight);
              final boolean _tmpWeight;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfToUserIsWeight);
              _tmpWeight = _tmp_15 != 0;
              _tmpTo_user.setWeight(_tmpWeight);
              final boolean _tmpPet;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfToUserIsPet);
              _tmpPet = _tmp_16 != 0;
              _tmpTo_user.setPet(_tmpPet);
              final boolean _tmpTravel;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfToUserIsTravel);
              _tmpTravel = _tmp_17 != 0;
              _tmpTo_user.setTravel(_tmpTravel);
              final boolean _tmpSport;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfToUserIsSport);
              _tmpSport = _tmp_18 != 0;
              _tmpTo_user.setSport(_tmpSport);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfToUserAge);
              _tmpTo_user.setAge(_tmpAge);
              final boolean _tmpIsOnline;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfToUserIsOnline);
              _tmpIsOnline = _tmp_19 != 0;
              _tmpTo_user.setIsOnline(_tmpIsOnline);
              final MemberMemo _tmpMember_memo;
              // Fourteen memo columns decide whether a MemberMemo is built, with the same all-NULL
              // rule as the Member around it. The memo is attached to that Member, so it only
              // exists when the Member does.
              if (_cursor.isNull(_cursorIndexOfMemberMemoId) && _cursor.isNull(_cursorIndexOfWeekendWalk) && _cursor.isNull(_cursorIndexOfLikePet) && _cursor.isNull(_cursorIndexOfWithMode) && _cursor.isNull(_cursorIndexOfWishSport) && _cursor.isNull(_cursorIndexOfLoveSex) && _cursor.isNull(_cursorIndexOfChooseRest) && _cursor.isNull(_cursorIndexOfManPaid) && _cursor.isNull(_cursorIndexOfMemberMemo) && _cursor.isNull(_cursorIndexOfMemberHotMemo) && _cursor.isNull(_cursorIndexOfMemberTripCountry) && _cursor.isNull(_cursorIndexOfMemberMemoCreatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoMemberId)) {
                _tmpMember_memo = null;
              } else {
                _tmpMember_memo = new MemberMemo();
                final int _tmpMember_memo_id;
                _tmpMember_memo_id = _cursor.getInt(_cursorIndexOfMemberMemoId);
                _tmpMember_memo.setMember_memo_id(_tmpMember_memo_id);
                final String _tmpWeekend_walk;
                if (_cursor.isNull(_cursorIndexOfWeekendWalk)) {
                  _tmpWeekend_walk = null;
                } else {
                  _tmpWeekend_walk = _cursor.getString(_cursorIndexOfWeekendWalk);
                }
                _tmpMember_memo.setWeekend_walk(_tmpWeekend_walk);
                final String _tmpLike_pet;
                if (_cursor.isNull(_cursorIndexOfLikePet)) {
                  _tmpLike_pet = null;
                } else {
                  _tmpLike_pet = _cursor.getString(_cursorIndexOfLikePet);
                }
                _tmpMember_memo.setLike_pet(_tmpLike_pet);
                final String _tmpWith_mode;
                if (_cursor.isNull(_cursorIndexOfWithMode)) {
                  _tmpWith_mode = null;
                } else {
                  _tmpWith_mode = _cursor.getString(_cursorIndexOfWithMode);
                }
                _tmpMember_memo.setWith_mode(_tmpWith_mode);
                final String _tmpWish_sport;
                if (_cursor.isNull(_cursorIndexOfWishSport)) {
                  _tmpWish_sport = null;
                } else {
                  _tmpWish_sport = _cursor.getString(_cursorIndexOfWishSport);
                }
                _tmpMember_memo.setWish_sport(_tmpWish_sport);
                final String _tmpLove_sex;
                if (_cursor.isNull(_cursorIndexOfLoveSex)) {
                  _tmpLove_sex = null;
                } else {
                  _tmpLove_sex = _cursor.getString(_cursorIndexOfLoveSex);
                }
                _tmpMember_memo.setLove_sex(_tmpLove_sex);
                final String _tmpChoose_rest;
                if (_cursor.isNull(_cursorIndexOfChooseRest)) {
                  _tmpChoose_rest = null;
                } else {
                  _tmpChoose_rest = _cursor.getString(_cursorIndexOfChooseRest);
                }
                _tmpMember_memo.setChoose_rest(_tmpChoose_rest);
                final String _tmpMan_paid;
                if (_cursor.isNull(_cursorIndexOfManPaid)) {
                  _tmpMan_paid = null;
                } else {
                  _tmpMan_paid = _cursor.getString(_cursorIndexOfManPaid);
                }
                _tmpMember_memo.setMan_paid(_tmpMan_paid);
                final String _tmpMember_memo_1;
                if (_cursor.isNull(_cursorIndexOfMemberMemo)) {
                  _tmpMember_memo_1 = null;
                } else {
                  _tmpMember_memo_1 = _cursor.getString(_cursorIndexOfMemberMemo);
                }
                _tmpMember_memo.setMember_memo(_tmpMember_memo_1);
                final String _tmpMember_hot_memo;
                if (_cursor.isNull(_cursorIndexOfMemberHotMemo)) {
                  _tmpMember_hot_memo = null;
                } else {
                  _tmpMember_hot_memo = _cursor.getString(_cursorIndexOfMemberHotMemo);
                }
                _tmpMember_memo.setMember_hot_memo(_tmpMember_hot_memo);
                final String _tmpMember_trip_country;
                if (_cursor.isNull(_cursorIndexOfMemberTripCountry)) {
                  _tmpMember_trip_country = null;
                } else {
                  _tmpMember_trip_country = _cursor.getString(_cursorIndexOfMemberTripCountry);
                }
                _tmpMember_memo.setMember_trip_country(_tmpMember_trip_country);
                final String _tmpCreated_at_4;
                if (_cursor.isNull(_cursorIndexOfMemberMemoCreatedAt)) {
                  _tmpCreated_at_4 = null;
                } else {
                  _tmpCreated_at_4 = _cursor.getString(_cursorIndexOfMemberMemoCreatedAt);
                }
                _tmpMember_memo.setCreated_at(_tmpCreated_at_4);
                final String _tmpUpdated_at_3;
                if (_cursor.isNull(_cursorIndexOfMemberMemoUpdatedAt)) {
                  _tmpUpdated_at_3 = null;
                } else {
                  _tmpUpdated_at_3 = _cursor.getString(_cursorIndexOfMemberMemoUpdatedAt);
                }
                _tmpMember_memo.setUpdated_at(_tmpUpdated_at_3);
                final int _tmpMember_id_1;
                _tmpMember_id_1 = _cursor.getInt(_cursorIndexOfMemberMemoMemberId);
                // The memo's member_id is read like any other int column; the mapping does not
                // compare it with the surrounding Member's member_id.
                _tmpMember_memo.setMember_id(_tmpMember_id_1);
              }
              _tmpTo_user.setMember_memo(_tmpMember_memo);
            }
            _key.setTo_user(_tmpTo_user);
            List<Message> _item;
            // Grouping relies on Conversation's equals and hashCode. When a row's key equals one
            // already in the map, its message joins that key's list and the map keeps the key
            // object stored first; otherwise a new list is started under this row's key.
            if (_result.containsKey(_key)) {
              _item = _result.get(_key);
            } else {
              _item = new ArrayList<Message>();
              _result.put(_key, _item);
            }
            final Message _item_1;
            // A Message is built unless every one of the 26 lookups checked here reads NULL; the
            // test has to pass before any message field is read.
            if (!(_cursor.isNull(_cursorIndexOfId2) && _cursor.isNull(_cursorIndexOfCreatedAt2) && _cursor.isNull(_cursorIndexOfUpdatedAt2) && _cursor.isNull(_cursorIndexOfId3) && _cursor.isNull(_cursorIndexOfTempMessageId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFeedMemberId) && _cursor.isNull(_cursorIndexOfCreatedAt3) && _cursor.isNull(_cursorIndexOfUpdatedAt3) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfRelationId) && _cursor.isNull(_cursorIndexOfFeedAllowView) && _cursor.isNull(_cursorIndexOfReadAt) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfSending) && _cursor.isNull(_cursorIndexOfResend) && _cursor.isNull(_cursorIndexOfIsSecret) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfHasPreviousLastModifyCursor) && _cursor.isNull(_cursorIndexOfHasNextLastModifyCursor))) {
              _item_1 = new Message();
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId2);
              _item_1.setId(_tmpId_3);
              final String _tmpCreated_at_5;
              if (_cursor.isNull(_cursorIndexOfCreatedAt2)) {
                _tmpCreated_at_5 = null;
              } else {
                _tmpCreated_at_5 = _cursor.getString(_cursorIndexOfCreatedAt2);
              }
              _item_1.setCreated_at(_tmpCreated_at_5);
              final String _tmpUpdated_at_4;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt2)) {
                _tmpUpdated_at_4 = null;
              } else {
                _tmpUpdated_at_4 = _cursor.getString(_cursorIndexOfUpdatedAt2);
              }
              _item_1.setUpdated_at(_tmpUpdated_at_4);
              final long _tmpId_4;
              _tmpId_4 = _cursor.getLong(_cursorIndexOfId3);
              _item_1.setId(_tmpId_4);
              final String _tmpTemp_message_id;
              if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
                _tmpTemp_message_id = null;
              } else {
                _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
              }
              _item_1.setTemp_message_id(_tmpTemp_message_id);
              final int _tmpUser_id;
              _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
              _item_1.setUser_id(_tmpUser_id);
              final int _tmpFeed_member_id;
              _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
              _item_1.setFeed_member_id(_tmpFeed_member_id);
              final String _tmpCreated_at_6;
              if (_cursor.isNull(_cursorIndexOfCreatedAt3)) {
                _tmpCreated_at_6 = null;
              } else {
                _tmpCreated_at_6 = _cursor.getString(_cursorIndexOfCreatedAt3);
              }
              _item_1.setCreated_at(_tmpCreated_at_6);
              final String _tmpUpdated_at_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt3)) {
                _tmpUpdated_at_5 = null;
              } else {
                _tmpUpdated_at_5 = _cursor.getString(_cursorIndexOfUpdatedAt3);
              }
              _item_1.setUpdated_at(_tmpUpdated_at_5);
              final String _tmpDeleted_at;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _item_1.setDeleted_at(_tmpDeleted_at);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              _item_1.setBody(_tmpBody);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _item_1.setType(_tmpType);
              final int _tmpConversation_id;
              _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
              _item_1.setConversation_id(_tmpConversation_id);
              final int _tmpNotification_id;
              _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
              _item_1.setNotification_id(_tmpNotification_id);
              final int _tmpRelation_id;
              _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
              _item_1.setRelation_id(_tmpRelation_id);
              final int _tmpFeed_allow_view;
              _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
              _item_1.setFeed_allow_view(_tmpFeed_allow_view);
              final String _tmpRead_at;
              if (_cursor.isNull(_cursorIndexOfReadAt)) {
                _tmpRead_at = null;
              } else {
                _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
              }
              _item_1.setRead_at(_tmpRead_at);
              final int _tmpMessage_type;
              _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
              _item_1.setMessage_type(_tmpMessage_type);
              final String _tmpFile_path;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFile_path = null;
              } else {
                _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
              }
              _item_1.setFile_path(_tmpFile_path);
              final boolean _tmpIsSending;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfSending);
              _tmpIsSending = _tmp_20 != 0;
              _item_1.setSending(_tmpIsSending);
              final boolean _tmpIsResend;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfResend);
              _tmpIsResend = _tmp_21 != 0;
              _item_1.setResend(_tmpIsResend);
              final boolean _tmpIs_secret;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsSecret);
              _tmpIs_secret = _tmp_22 != 0;
              _item_1.setIs_secret(_tmpIs_secret);
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfSender)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfSender);
              }
              // sender and user on each matched message go through DataConverters.toSender, just
              // as in the single-message readers.
              _item_1.setSender(DataConverters.toSender(_tmp_23));
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfUser)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfUser);
              }
              _item_1.setUser(DataConverters.toSender(_tmp_24));
              final boolean _tmpHasPreviousLastModifyCursor;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
              _tmpHasPreviousLastModifyCursor = _tmp_25 != 0;
              _item_1.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
              final boolean _tmpHasNextLastModifyCursor;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
              _tmpHasNextLastModifyCursor = _tmp_26 != 0;
              _item_1.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
            } else {
              _item_1 = null;
            }
            // Only a built Message is appended, so a conversation's list can stay empty when its
            // rows carried no message data. Within a list, messages keep the message.id DESC order
            // of the query.
            if(_item_1 != null) {
              _item.add(_item_1);
            }
          }
          // The whole result is built before returning, so LiveData observers receive a complete
          // map in a single update rather than row by row.
          return _result;
        } finally {
          // Only this run's cursor is closed; the bound query stays alive for the next rerun and
          // is released in finalize.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable object is garbage-collected, because releasing
      // it earlier would leave later reruns without their bound query. Until then the query stays
      // out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts a conversation's messages whose id is greater than or equal to messageId, which is the
  // 1-based position of that message in the id DESC order getAll pages through. With ids 10, 8 and
  // 5, messageId 8 counts 10 and 8 and returns 2; a missing id such as 7 also returns 2, and an id
  // above every stored one returns 0.
  @Override
  public int getMessageIndex(int conversationId, long messageId) {
    final String _sql = "SELECT COUNT(id) FROM Message WHERE conversation_id = ? AND id >= ? ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The aggregate returns one row, so column 0 of that row holds the position; the 0
        // fallback only covers a cursor that came back empty.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Gives a stored row a new id. Both arguments are bound before the transaction opens; if the
  // UPDATE throws, the transaction rolls back and the shared statement is still released in
  // finally.
  @Override
  public void updateRealId(long realId, long tempId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRealId.acquire();
    int _argIndex = 1;
    // realId fills the SET value and tempId the WHERE value, so the row whose id equals tempId
    // ends up with id realId. If no row has that id, nothing changes and no error is raised.
    _stmt.bindLong(_argIndex, realId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tempId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRealId.release(_stmt);
    }
  }

  // Flags every message currently marked as sending for resend, across all conversations, with one
  // UPDATE in its own transaction. Rows that are not sending are left untouched.
  @Override
  public void makeTempMessageResend() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeTempMessageResend.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeTempMessageResend.release(_stmt);
    }
  }

  // Live search within one conversation. The returned LiveData reruns the query whenever Message
  // changes while it is observed, and emits the full list of matching messages, highest id first.
  @Override
  public LiveData<List<Message>> getMessagesBySearch(int conversationId, String search) {
    // conversation_id is placeholder 1 and the search text placeholder 2, the same order as the
    // parameters. SQLite's LIKE ignores ASCII letter case by default, and % or _ typed into search
    // act as wildcards, so searching 'a_c' also matches 'abc'. A null search makes the whole
    // pattern NULL and returns an empty list.
    final String _sql = "SELECT * FROM Message WHERE conversation_id = ? AND body LIKE '%' || ? || '%' ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Only Message is watched, since this query reads no other table; writes to Conversation do
    // not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
          final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
          final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
          final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
          // Sized from the cursor's full row count; a search with no matches yields an empty list,
          // not null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTemp_message_id;
            if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
              _tmpTemp_message_id = null;
            } else {
              _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
            }
            _item.setTemp_message_id(_tmpTemp_message_id);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUser_id(_tmpUser_id);
            final int _tmpFeed_member_id;
            _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
            _item.setFeed_member_id(_tmpFeed_member_id);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final String _tmpDeleted_at;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeleted_at = null;
            } else {
              _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeleted_at(_tmpDeleted_at);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item.setBody(_tmpBody);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpConversation_id;
            _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
            _item.setConversation_id(_tmpConversation_id);
            final int _tmpNotification_id;
            _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
            _item.setNotification_id(_tmpNotification_id);
            final int _tmpRelation_id;
            _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
            _item.setRelation_id(_tmpRelation_id);
            final int _tmpFeed_allow_view;
            _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
            _item.setFeed_allow_view(_tmpFeed_allow_view);
            final String _tmpRead_at;
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpRead_at = null;
            } else {
              _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
            }
            _item.setRead_at(_tmpRead_at);
            final int _tmpMessage_type;
            _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessage_type(_tmpMessage_type);
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFile_path(_tmpFile_path);
            final boolean _tmpIsSending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSending);
            _tmpIsSending = _tmp != 0;
            _item.setSending(_tmpIsSending);
            final boolean _tmpIsResend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfResend);
            _tmpIsResend = _tmp_1 != 0;
            _item.setResend(_tmpIsResend);
            final boolean _tmpIs_secret;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
            _tmpIs_secret = _tmp_2 != 0;
            _item.setIs_secret(_tmpIs_secret);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.setSender(DataConverters.toSender(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUser);
            }
            _item.setUser(DataConverters.toSender(_tmp_4));
            final boolean _tmpHasPreviousLastModifyCursor;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
            _tmpHasPreviousLastModifyCursor = _tmp_5 != 0;
            _item.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
            final boolean _tmpHasNextLastModifyCursor;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
            _tmpHasNextLastModifyCursor = _tmp_6 != 0;
            _item.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This run's cursor is closed here, while the bound query stays checked out of the pool
          // for the next invalidation.
          _cursor.close();
        }
      }

      // Same lifetime rule as the grouped search: the pooled query goes back to the pool only when
      // this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Grouped search with no user filter: every message in every conversation whose body contains
  // search is returned under its Conversation, with the same row-mapping steps and ordering as
  // getMemberMessagesBySearch.
  @Override
  public LiveData<Map<Conversation, List<Message>>> getMessagesBySearch(String search) {
    // The search text is the only placeholder, and conversation.id = message.conversation_id is
    // the only other condition, so matching messages from every user land under their
    // conversations. Searching 'hi' over bodies 'hi' and 'this' matches both, since 'this'
    // contains 'hi'.
    final String _sql = "SELECT * FROM Conversation JOIN Message ON body LIKE '%' || ? || '%' WHERE conversation.id = message.conversation_id   ORDER BY conversation.last_message_updated_at DESC , message.id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Watching both tables means a change to a conversation's last_message_updated_at, which
    // drives the outer ordering, also refreshes these results.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Conversation","Message"}, false, new Callable<Map<Conversation, List<Message>>>() {
      @Override
      public Map<Conversation, List<Message>> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_block");
          final int _cursorIndexOfMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_call");
          final int _cursorIndexOfHasNextCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextCursor");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfLastMessageMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_message_id");
          final int _cursorIndexOfLastMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_user_id");
          final int _cursorIndexOfLastMessageSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_seen");
          final int _cursorIndexOfLastMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_sender");
          final int _cursorIndexOfLastMessageFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_flagged");
          final int _cursorIndexOfLastMessageCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
          final int _cursorIndexOfLastMessageUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_updated_at");
          final int _cursorIndexOfLastMessageDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_deleted_at");
          final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_type");
          final int _cursorIndexOfLastMessageConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_conversation_id");
          final int _cursorIndexOfToUserMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_id");
          final int _cursorIndexOfToUserMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_name");
          final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_avatar");
          final int _cursorIndexOfToUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_phone");
          final int _cursorIndexOfToUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_email");
          final int _cursorIndexOfToUserMemberMale = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_male");
          final int _cursorIndexOfToUserMemberHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_height");
          final int _cursorIndexOfToUserLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_login_at");
          final int _cursorIndexOfToUserMemberEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_education");
          final int _cursorIndexOfToUserMemberBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_body_style");
          final int _cursorIndexOfToUserBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_birthday");
          final int _cursorIndexOfToUserMemberFoundRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_found_relation");
          final int _cursorIndexOfToUserMemberLiveArea = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_live_area");
          final int _cursorIndexOfToUserMemberAge = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_age");
          final int _cursorIndexOfToUserMemberToken = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_token");
          final int _cursorIndexOfToUserMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_type");
          final int _cursorIndexOfToUserVipExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_vip_expired_at");
          final int _cursorIndexOfToUserMemberPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_points");
          final int _cursorIndexOfToUserWejoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_wejo_points");
          final int _cursorIndexOfToUserTotalRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_total_rewards");
          final int _cursorIndexOfToUserFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_fans_count");
          final int _cursorIndexOfToUserImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_image_count");
          final int _cursorIndexOfToUserMaxFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_max_fans_count");
          final int _cursorIndexOfToUserCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_created_at");
          final int _cursorIndexOfToUserMemberImages = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_images");
          final int _cursorIndexOfToUserMemberJoins = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_joins");
          final int _cursorIndexOfToUserIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_secret");
          final int _cursorIndexOfToUserIsJoType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isJoType");
          final int _cursorIndexOfToUserIsMyFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_my_favorite");
          final int _cursorIndexOfToUserIsChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_chat_bonus");
          final int _cursorIndexOfToUserSubscriptionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_subscription_enabled");
          final int _cursorIndexOfToUserIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_subscription");
          final int _cursorIndexOfToUserIsContinue = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_continue");
          final int _cursorIndexOfToUserIsAngel = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_angel");
          final int _cursorIndexOfToUserEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_enable_chat_bonus");
          final int _cursorIndexOfToUserTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_tagType");
          final int _cursorIndexOfToUserNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_notification_count");
          final int _cursorIndexOfToUserAgreedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_agreed_call");
          final int _cursorIndexOfToUserIsIncall = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_incall");
          final int _cursorIndexOfToUserIsHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isHeight");
          final int _cursorIndexOfToUserIsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isWeight");
          final int _cursorIndexOfToUserIsPet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isPet");
          final int _cursorIndexOfToUserIsTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isTravel");
          final int _cursorIndexOfToUserIsSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isSport");
          final int _cursorIndexOfToUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_age");
          final int _cursorIndexOfToUserIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_isOnline");
          final int _cursorIndexOfMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo_id");
          final int _cursorIndexOfWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_weekend_walk");
          final int _cursorIndexOfLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_like_pet");
          final int _cursorIndexOfWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_with_mode");
          final int _cursorIndexOfWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_wish_sport");
          final int _cursorIndexOfLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_love_sex");
          final int _cursorIndexOfChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_choose_rest");
          final int _cursorIndexOfManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_man_paid");
          final int _cursorIndexOfMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo");
          final int _cursorIndexOfMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_hot_memo");
          final int _cursorIndexOfMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_trip_country");
          final int _cursorIndexOfMemberMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_created_at");
          final int _cursorIndexOfMemberMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_updated_at");
          final int _cursorIndexOfMemberMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_id");
          final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTempMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_message_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFeedMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_member_id");
          final int _cursorIndexOfCreatedAt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
          final int _cursorIndexOfFeedAllowView = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_allow_view");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
          final int _cursorIndexOfResend = CursorUtil.getColumnIndexOrThrow(_cursor, "isResend");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfHasPreviousLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPreviousLastModifyCursor");
          final int _cursorIndexOfHasNextLastModifyCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextLastModifyCursor");
          final Map<Conversation, List<Message>> _result = new LinkedHashMap<Conversation, List<Message>>();
          // The map does not depend on rows of one conversation arriving together: a later row for
          // a conversation already seen still finds its list through the key lookup below, as long
          // as the keys compare equal.
          while (_cursor.moveToNext()) {
            final Conversation _key;
            _key = new Conversation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _key.setId(_tmpId);
            final int _tmpIsPrivate;
            _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
            _key.setIsPrivate(_tmpIsPrivate);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _key.setCreated_at(_tmpCreated_at);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _key.setUpdated_at(_tmpUpdated_at);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _key.setUnread(_tmpUnread);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _key.setPosition(_tmpPosition);
            final int _tmpIs_block;
            _tmpIs_block = _cursor.getInt(_cursorIndexOfBlock);
            _key.setIs_block(_tmpIs_block);
            final boolean _tmpMissed_call;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissedCall);
            _tmpMissed_call = _tmp != 0;
            _key.setMissed_call(_tmpMissed_call);
            final boolean _tmpHasNextCursor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasNextCursor);
            _tmpHasNextCursor = _tmp_1 != 0;
            _key.setHasNextCursor(_tmpHasNextCursor);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId1);
            _key.setId(_tmpId_1);
            final String _tmpCreated_at_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt1)) {
              _tmpCreated_at_1 = null;
            } else {
              _tmpCreated_at_1 = _cursor.getString(_cursorIndexOfCreatedAt1);
            }
            _key.setCreated_at(_tmpCreated_at_1);
            final String _tmpUpdated_at_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt1)) {
              _tmpUpdated_at_1 = null;
            } else {
              _tmpUpdated_at_1 = _cursor.getString(_cursorIndexOfUpdatedAt1);
            }
            _key.setUpdated_at(_tmpUpdated_at_1);
            // Rows with no last-message data leave Conversation.last_message null, so code reading
            // it from a search result must handle null.
            final LastMessage _tmpLast_message;
            if (_cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfLastMessageMessageId) && _cursor.isNull(_cursorIndexOfLastMessageUserId) && _cursor.isNull(_cursorIndexOfLastMessageSeen) && _cursor.isNull(_cursorIndexOfLastMessageSender) && _cursor.isNull(_cursorIndexOfLastMessageFlagged) && _cursor.isNull(_cursorIndexOfLastMessageCreated) && _cursor.isNull(_cursorIndexOfLastMessageUpdated) && _cursor.isNull(_cursorIndexOfLastMessageDeleted) && _cursor.isNull(_cursorIndexOfLastMessageBody) && _cursor.isNull(_cursorIndexOfLastMessageType) && _cursor.isNull(_cursorIndexOfLastMessageConvId)) {
              _tmpLast_message = null;
            } else {
              _tmpLast_message = new LastMessage();
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfLastMessageId);
              _tmpLast_message.setId(_tmpId_2);
              final int _tmpMessage_id;
              _tmpMessage_id = _cursor.getInt(_cursorIndexOfLastMessageMessageId);
              _tmpLast_message.setMessage_id(_tmpMessage_id);
              final int _tmpUser_id;
              _tmpUser_id = _cursor.getInt(_cursorIndexOfLastMessageUserId);
              _tmpLast_message.setUser_id(_tmpUser_id);
              final int _tmpIs_seen;
              _tmpIs_seen = _cursor.getInt(_cursorIndexOfLastMessageSeen);
              _tmpLast_message.setIs_seen(_tmpIs_seen);
              final int _tmpIs_sender;
              _tmpIs_sender = _cursor.getInt(_cursorIndexOfLastMessageSender);
              _tmpLast_message.setIs_sender(_tmpIs_sender);
              final boolean _tmpFlagged;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfLastMessageFlagged);
              _tmpFlagged = _tmp_2 != 0;
              _tmpLast_message.setFlagged(_tmpFlagged);
              final String _tmpCreated_at_2;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreated)) {
                _tmpCreated_at_2 = null;
              } else {
                _tmpCreated_at_2 = _cursor.getString(_cursorIndexOfLastMessageCreated);
              }
              _tmpLast_message.setCreated_at(_tmpCreated_at_2);
              final String _tmpUpdated_at_2;
              if (_cursor.isNull(_cursorIndexOfLastMessageUpdated)) {
                _tmpUpdated_at_2 = null;
              } else {
                _tmpUpdated_at_2 = _cursor.getString(_cursorIndexOfLastMessageUpdated);
              }
              _tmpLast_message.setUpdated_at(_tmpUpdated_at_2);
              final String _tmpDeleted_at;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeleted)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = _cursor.getString(_cursorIndexOfLastMessageDeleted);
              }
              _tmpLast_message.setDeleted_at(_tmpDeleted_at);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfLastMessageBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfLastMessageBody);
              }
              _tmpLast_message.setBody(_tmpBody);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfLastMessageType);
              }
              _tmpLast_message.setType(_tmpType);
              final int _tmpConversation_id;
              _tmpConversation_id = _cursor.getInt(_cursorIndexOfLastMessageConvId);
              _tmpLast_message.setConversation_id(_tmpConversation_id);
            }
            _key.setLast_message(_tmpLast_message);
            // to_user can likewise be null on a search result when all of its flattened columns,
            // memo included, are NULL.
            final Member _tmpTo_user;
            if (_cursor.isNull(_cursorIndexOfToUserMemberId) && _cursor.isNull(_cursorIndexOfToUserMemberName) && _cursor.isNull(_cursorIndexOfToUserAvatar) && _cursor.isNull(_cursorIndexOfToUserPhone) && _cursor.isNull(_cursorIndexOfToUserEmail) && _cursor.isNull(_cursorIndexOfToUserMemberMale) && _cursor.isNull(_cursorIndexOfToUserMemberHeight) && _cursor.isNull(_cursorIndexOfToUserLoginAt) && _cursor.isNull(_cursorIndexOfToUserMemberEducation) && _cursor.isNull(_cursorIndexOfToUserMemberBodyStyle) && _cursor.isNull(_cursorIndexOfToUserBirthday) && _cursor.isNull(_cursorIndexOfToUserMemberFoundRelation) && _cursor.isNull(_cursorIndexOfToUserMemberLiveArea) && _cursor.isNull(_cursorIndexOfToUserMemberAge) && _cursor.isNull(_cursorIndexOfToUserMemberToken) && _cursor.isNull(_cursorIndexOfToUserMemberType) && _cursor.isNull(_cursorIndexOfToUserVipExpiredAt) && _cursor.isNull(_cursorIndexOfToUserMemberPoints) && _cursor.isNull(_cursorIndexOfToUserWejoPoints) && _cursor.isNull(_cursorIndexOfToUserTotalRewards) && _cursor.isNull(_cursorIndexOfToUserFansCount) && _cursor.isNull(_cursorIndexOfToUserImageCount) && _cursor.isNull(_cursorIndexOfToUserMaxFansCount) && _cursor.isNull(_cursorIndexOfToUserCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemberImages) && _cursor.isNull(_cursorIndexOfToUserMemberJoins) && _cursor.isNull(_cursorIndexOfToUserIsSecret) && _cursor.isNull(_cursorIndexOfToUserIsJoType) && _cursor.isNull(_cursorIndexOfToUserIsMyFavorite) && _cursor.isNull(_cursorIndexOfToUserIsChatBonus) && _cursor.isNull(_cursorIndexOfToUserSubscriptionEnabled) && _cursor.isNull(_cursorIndexOfToUserIsSubscription) && _cursor.isNull(_cursorIndexOfToUserIsContinue) && _cursor.isNull(_cursorIndexOfToUserIsAngel) && _cursor.isNull(_cursorIndexOfToUserEnableChatBonus) && _cursor.isNull(_cursorIndexOfToUserTagType) && _cursor.isNull(_cursorIndexOfToUserNotificationCount) && _cursor.isNull(_cursorIndexOfToUserAgreedCall) && _cursor.isNull(_cursorIndexOfToUserIsIncall) && _cursor.isNull(_cursorIndexOfToUserIsHeight) && _cursor.isNull(_cursorIndexOfToUserIsWeight) && _cursor.isNull(_cursorIndexOfToUserIsPet) && _cursor.isNull(_cursorIndexOfToUserIsTravel) && _cursor.isNull(_cursorIndexOfToUserIsSport) && _cursor.isNull(_cursorIndexOfToUserAge) && _cursor.isNull(_cursorIndexOfToUserIsOnline) && _cursor.isNull(_cursorIndexOfMemberMemoId) && _cursor.isNull(_cursorIndexOfWeekendWalk) && _cursor.isNull(_cursorIndexOfLikePet) && _cursor.isNull(_cursorIndexOfWithMode) && _cursor.isNull(_cursorIndexOfWishSport) && _cursor.isNull(_cursorIndexOfLoveSex) && _cursor.isNull(_cursorIndexOfChooseRest) && _cursor.isNull(_cursorIndexOfManPaid) && _cursor.isNull(_cursorIndexOfMemberMemo) && _cursor.isNull(_cursorIndexOfMemberHotMemo) && _cursor.isNull(_cursorIndexOfMemberTripCountry) && _cursor.isNull(_cursorIndexOfMemberMemoCreatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoMemberId)) {
              _tmpTo_user = null;
            } else {
              _tmpTo_user = new Member();
              final int _tmpMember_id;
              _tmpMember_id = _cursor.getInt(_cursorIndexOfToUserMemberId);
              _tmpTo_user.setMember_id(_tmpMember_id);
              final String _tmpMember_name;
              if (_cursor.isNull(_cursorIndexOfToUserMemberName)) {
                _tmpMember_name = null;
              } else {
                _tmpMember_name = _cursor.getString(_cursorIndexOfToUserMemberName);
              }
              _tmpTo_user.setMember_name(_tmpMember_name);
              final String _tmpMember_avatar;
              if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
                _tmpMember_avatar = null;
              } else {
                _tmpMember_avatar = _cursor.getString(_cursorIndexOfToUserAvatar);
              }
              _tmpTo_user.setMember_avatar(_tmpMember_avatar);
              final String _tmpMember_phone;
              if (_cursor.isNull(_cursorIndexOfToUserPhone)) {
                _tmpMember_phone = null;
              } else {
                _tmpMember_phone = _cursor.getString(_cursorIndexOfToUserPhone);
              }
              _tmpTo_user.setMember_phone(_tmpMember_phone);
              final String _tmpMember_email;
              if (_cursor.isNull(_cursorIndexOfToUserEmail)) {
                _tmpMember_email = null;
              } else {
                _tmpMember_email = _cursor.getString(_cursorIndexOfToUserEmail);
              }
              _tmpTo_user.setMember_email(_tmpMember_email);
              final int _tmpMember_male;
              _tmpMember_male = _cursor.getInt(_cursorIndexOfToUserMemberMale);
              _tmpTo_user.setMember_male(_tmpMember_male);
              final String _tmpMember_height;
              if (_cursor.isNull(_cursorIndexOfToUserMemberHeight)) {
                _tmpMember_height = null;
              } else {
                _tmpMember_height = _cursor.getString(_cursorIndexOfToUserMemberHeight);
              }
              _tmpTo_user.setMember_height(_tmpMember_height);
              final String _tmpLogin_at;
              if (_cursor.isNull(_cursorIndexOfToUserLoginAt)) {
                _tmpLogin_at = null;
              } else {
                _tmpLogin_at = _cursor.getString(_cursorIndexOfToUserLoginAt);
              }
              _tmpTo_user.setLogin_at(_tmpLogin_at);
              final String _tmpMember_education;
              if (_cursor.isNull(_cursorIndexOfToUserMemberEducation)) {
                _tmpMember_education = null;
              } else {
                _tmpMember_education = _cursor.getString(_cursorIndexOfToUserMemberEducation);
              }
              _tmpTo_user.setMember_education(_tmpMember_education);
              final String _tmpMember_body_style;
              if (_cursor.isNull(_cursorIndexOfToUserMemberBodyStyle)) {
                _tmpMember_body_style = null;
              } else {
                _tmpMember_body_style = _cursor.getString(_cursorIndexOfToUserMemberBodyStyle);
              }
              _tmpTo_user.setMember_body_style(_tmpMember_body_style);
              final String _tmpBirthday;
              if (_cursor.isNull(_cursorIndexOfToUserBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = _cursor.getString(_cursorIndexOfToUserBirthday);
              }
              _tmpTo_user.setBirthday(_tmpBirthday);
              final String _tmpMember_found_relation;
              if (_cursor.isNull(_cursorIndexOfToUserMemberFoundRelation)) {
                _tmpMember_found_relation = null;
              } else {
                _tmpMember_found_relation = _cursor.getString(_cursorIndexOfToUserMemberFoundRelation);
              }
              _tmpTo_user.setMember_found_relation(_tmpMember_found_relation);
              final String _tmpMember_live_area;
              if (_cursor.isNull(_cursorIndexOfToUserMemberLiveArea)) {
                _tmpMember_live_area = null;
              } else {
                _tmpMember_live_area = _cursor.getString(_cursorIndexOfToUserMemberLiveArea);
              }
              _tmpTo_user.setMember_live_area(_tmpMember_live_area);
              final int _tmpMember_age;
              _tmpMember_age = _cursor.getInt(_cursorIndexOfToUserMemberAge);
              _tmpTo_user.setMember_age(_tmpMember_age);
              final String _tmpMember_token;
              if (_cursor.isNull(_cursorIndexOfToUserMemberToken)) {
                _tmpMember_token = null;
              } else {
                _tmpMember_token = _cursor.getString(_cursorIndexOfToUserMemberToken);
              }
              _tmpTo_user.setMember_token(_tmpMember_token);
              final int _tmpMember_type;
              _tmpMember_type = _cursor.getInt(_cursorIndexOfToUserMemberType);
              _tmpTo_user.setMember_type(_tmpMember_type);
              final String _tmpVip_expired_at;
              if (_cursor.isNull(_cursorIndexOfToUserVipExpiredAt)) {
                _tmpVip_expired_at = null;
              } else {
                _tmpVip_expired_at = _cursor.getString(_cursorIndexOfToUserVipExpiredAt);
              }
              _tmpTo_user.setVip_expired_at(_tmpVip_expired_at);
              final int _tmpMember_points;
              _tmpMember_points = _cursor.getInt(_cursorIndexOfToUserMemberPoints);
              _tmpTo_user.setMember_points(_tmpMember_points);
              final int _tmpWejo_points;
              _tmpWejo_points = _cursor.getInt(_cursorIndexOfToUserWejoPoints);
              _tmpTo_user.setWejo_points(_tmpWejo_points);
              final int _tmpTotal_rewards;
              _tmpTotal_rewards = _cursor.getInt(_cursorIndexOfToUserTotalRewards);
              _tmpTo_user.setTotal_rewards(_tmpTotal_rewards);
              final int _tmpFans_count;
              _tmpFans_count = _cursor.getInt(_cursorIndexOfToUserFansCount);
              _tmpTo_user.setFans_count(_tmpFans_count);
              final int _tmpImage_count;
              _tmpImage_count = _cursor.getInt(_cursorIndexOfToUserImageCount);
              _tmpTo_user.setImage_count(_tmpImage_count);
              final int _tmpMax_fans_count;
              _tmpMax_fans_count = _cursor.getInt(_cursorIndexOfToUserMaxFansCount);
              _tmpTo_user.setMax_fans_count(_tmpMax_fans_count);
              final String _tmpCreated_at_3;
              if (_cursor.isNull(_cursorIndexOfToUserCreatedAt)) {
                _tmpCreated_at_3 = null;
              } else {
                _tmpCreated_at_3 = _cursor.getString(_cursorIndexOfToUserCreatedAt);
              }
              _tmpTo_user.setCreated_at(_tmpCreated_at_3);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfToUserMemberImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfToUserMemberImages);
              }
              // Each rerun calls the converters again, so every emission carries its own converted
              // collections on each Member.
              _tmpTo_user.setMember_images(DataConverters.toListUploadImage(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfToUserMemberJoins)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfToUserMemberJoins);
              }
              _tmpTo_user.setMember_joins(DataConverters.toJoin(_tmp_4));
              final boolean _tmpIs_secret;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfToUserIsSecret);
              _tmpIs_secret = _tmp_5 != 0;
              _tmpTo_user.setIs_secret(_tmpIs_secret);
              final boolean _tmpJoType;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfToUserIsJoType);
              _tmpJoType = _tmp_6 != 0;
              _tmpTo_user.setJoType(_tmpJoType);
              final boolean _tmpIs_my_favorite;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfToUserIsMyFavorite);
              _tmpIs_my_favorite = _tmp_7 != 0;
              _tmpTo_user.setIs_my_favorite(_tmpIs_my_favorite);
              final int _tmpIs_chat_bonus;
              _tmpIs_chat_bonus = _cursor.getInt(_cursorIndexOfToUserIsChatBonus);
              _tmpTo_user.setIs_chat_bonus(_tmpIs_chat_bonus);
              final boolean _tmpSubscription_enabled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfToUserSubscriptionEnabled);
              _tmpSubscription_enabled = _tmp_8 != 0;
              _tmpTo_user.setSubscription_enabled(_tmpSubscription_enabled);
              final boolean _tmpIs_subscription;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfToUserIsSubscription);
              _tmpIs_subscription = _tmp_9 != 0;
              _tmpTo_user.setIs_subscription(_tmpIs_subscription);
              final boolean _tmpIs_continue;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfToUserIsContinue);
              _tmpIs_continue = _tmp_10 != 0;
              _tmpTo_user.setIs_continue(_tmpIs_continue);
              final int _tmpIs_angel;
              _tmpIs_angel = _cursor.getInt(_cursorIndexOfToUserIsAngel);
              _tmpTo_user.setIs_angel(_tmpIs_angel);
              final int _tmpIs_enable_chat_bonus;
              _tmpIs_enable_chat_bonus = _cursor.getInt(_cursorIndexOfToUserEnableChatBonus);
              _tmpTo_user.setIs_enable_chat_bonus(_tmpIs_enable_chat_bonus);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfToUserTagType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfToUserTagType);
              }
              _tmpTo_user.setTagType(DataConverters.toIntList(_tmp_11));
              final int _tmpNotification_count;
              _tmpNotification_count = _cursor.getInt(_cursorIndexOfToUserNotificationCount);
              _tmpTo_user.setNotification_count(_tmpNotification_count);
              final boolean _tmpAgreed_call;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfToUserAgreedCall);
              _tmpAgreed_call = _tmp_12 != 0;
              _tmpTo_user.setAgreed_call(_tmpAgreed_call);
              final boolean _tmpIs_incall;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfToUserIsIncall);
              _tmpIs_incall = _tmp_13 != 0;
              _tmpTo_user.setIs_incall(_tmpIs_incall);
              final boolean _tmpHeight;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfToUserIsHeight);
              _tmpHeight = _tmp_14 != 0;
              _tmpTo_user.setHeight(_tmpHeight);
              final boolean _tmpWeight;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfToUserIsWeight);
              _tmpWeight = _tmp_15 != 0;
              _tmpTo_user.setWeight(_tmpWeight);
              final boolean _tmpPet;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfToUserIsPet);
              _tmpPet = _tmp_16 != 0;
              _tmpTo_user.setPet(_tmpPet);
              final boolean _tmpTravel;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfToUserIsTravel);
              _tmpTravel = _tmp_17 != 0;
              _tmpTo_user.setTravel(_tmpTravel);
              final boolean _tmpSport;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfToUserIsSport);
              _tmpSport = _tmp_18 != 0;
              _tmpTo_user.setSport(_tmpSport);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfToUserAge);
              _tmpTo_user.setAge(_tmpAge);
              final boolean _tmpIsOnline;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfToUserIsOnline);
              _tmpIsOnline = _tmp_19 != 0;
              _tmpTo_user.setIsOnline(_tmpIsOnline);
              // MemberMemo follows the same null rule within the Member and cannot exist on a
              // search result without its Member.
              final MemberMemo _tmpMember_memo;
              if (_cursor.isNull(_cursorIndexOfMemberMemoId) && _cursor.isNull(_cursorIndexOfWeekendWalk) && _cursor.isNull(_cursorIndexOfLikePet) && _cursor.isNull(_cursorIndexOfWithMode) && _cursor.isNull(_cursorIndexOfWishSport) && _cursor.isNull(_cursorIndexOfLoveSex) && _cursor.isNull(_cursorIndexOfChooseRest) && _cursor.isNull(_cursorIndexOfManPaid) && _cursor.isNull(_cursorIndexOfMemberMemo) && _cursor.isNull(_cursorIndexOfMemberHotMemo) && _cursor.isNull(_cursorIndexOfMemberTripCountry) && _cursor.isNull(_cursorIndexOfMemberMemoCreatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfMemberMemoMemberId)) {
                _tmpMember_memo = null;
              } else {
                _tmpMember_memo = new MemberMemo();
                final int _tmpMember_memo_id;
                _tmpMember_memo_id = _cursor.getInt(_cursorIndexOfMemberMemoId);
                _tmpMember_memo.setMember_memo_id(_tmpMember_memo_id);
                final String _tmpWeekend_walk;
                if (_cursor.isNull(_cursorIndexOfWeekendWalk)) {
                  _tmpWeekend_walk = null;
                } else {
                  _tmpWeekend_walk = _cursor.getString(_cursorIndexOfWeekendWalk);
                }
                _tmpMember_memo.setWeekend_walk(_tmpWeekend_walk);
                final String _tmpLike_pet;
                if (_cursor.isNull(_cursorIndexOfLikePet)) {
                  _tmpLike_pet = null;
                } else {
                  _tmpLike_pet = _cursor.getString(_cursorIndexOfLikePet);
                }
                _tmpMember_memo.setLike_pet(_tmpLike_pet);
                final String _tmpWith_mode;
                if (_cursor.isNull(_cursorIndexOfWithMode)) {
                  _tmpWith_mode = null;
                } else {
                  _tmpWith_mode = _cursor.getString(_cursorIndexOfWithMode);
                }
                _tmpMember_memo.setWith_mode(_tmpWith_mode);
                final String _tmpWish_sport;
                if (_cursor.isNull(_cursorIndexOfWishSport)) {
                  _tmpWish_sport = null;
                } else {
                  _tmpWish_sport = _cursor.getString(_cursorIndexOfWishSport);
                }
                _tmpMember_memo.setWish_sport(_tmpWish_sport);
                final String _tmpLove_sex;
                if (_cursor.isNull(_cursorIndexOfLoveSex)) {
                  _tmpLove_sex = null;
                } else {
                  _tmpLove_sex = _cursor.getString(_cursorIndexOfLoveSex);
                }
                _tmpMember_memo.setLove_sex(_tmpLove_sex);
                final String _tmpChoose_rest;
                if (_cursor.isNull(_cursorIndexOfChooseRest)) {
                  _tmpChoose_rest = null;
                } else {
                  _tmpChoose_rest = _cursor.getString(_cursorIndexOfChooseRest);
                }
                _tmpMember_memo.setChoose_rest(_tmpChoose_rest);
                final String _tmpMan_paid;
                if (_cursor.isNull(_cursorIndexOfManPaid)) {
                  _tmpMan_paid = null;
                } else {
                  _tmpMan_paid = _cursor.getString(_cursorIndexOfManPaid);
                }
                _tmpMember_memo.setMan_paid(_tmpMan_paid);
                final String _tmpMember_memo_1;
                if (_cursor.isNull(_cursorIndexOfMemberMemo)) {
                  _tmpMember_memo_1 = null;
                } else {
                  _tmpMember_memo_1 = _cursor.getString(_cursorIndexOfMemberMemo);
                }
                _tmpMember_memo.setMember_memo(_tmpMember_memo_1);
                final String _tmpMember_hot_memo;
                if (_cursor.isNull(_cursorIndexOfMemberHotMemo)) {
                  _tmpMember_hot_memo = null;
                } else {
                  _tmpMember_hot_memo = _cursor.getString(_cursorIndexOfMemberHotMemo);
                }
                _tmpMember_memo.setMember_hot_memo(_tmpMember_hot_memo);
                final String _tmpMember_trip_country;
                if (_cursor.isNull(_cursorIndexOfMemberTripCountry)) {
                  _tmpMember_trip_country = null;
                } else {
                  _tmpMember_trip_country = _cursor.getString(_cursorIndexOfMemberTripCountry);
                }
                _tmpMember_memo.setMember_trip_country(_tmpMember_trip_country);
                final String _tmpCreated_at_4;
                if (_cursor.isNull(_cursorIndexOfMemberMemoCreatedAt)) {
                  _tmpCreated_at_4 = null;
                } else {
                  _tmpCreated_at_4 = _cursor.getString(_cursorIndexOfMemberMemoCreatedAt);
                }
                _tmpMember_memo.setCreated_at(_tmpCreated_at_4);
                final String _tmpUpdated_at_3;
                if (_cursor.isNull(_cursorIndexOfMemberMemoUpdatedAt)) {
                  _tmpUpdated_at_3 = null;
                } else {
                  _tmpUpdated_at_3 = _cursor.getString(_cursorIndexOfMemberMemoUpdatedAt);
                }
                _tmpMember_memo.setUpdated_at(_tmpUpdated_at_3);
                final int _tmpMember_id_1;
                _tmpMember_id_1 = _cursor.getInt(_cursorIndexOfMemberMemoMemberId);
                _tmpMember_memo.setMember_id(_tmpMember_id_1);
              }
              _tmpTo_user.setMember_memo(_tmpMember_memo);
            }
            _key.setTo_user(_tmpTo_user);
            List<Message> _item;
            // When the key is new, its empty list is stored in the map before the message test,
            // which is why a conversation can appear with no messages.
            if (_result.containsKey(_key)) {
              _item = _result.get(_key);
            } else {
              _item = new ArrayList<Message>();
              _result.put(_key, _item);
            }
            final Message _item_1;
            // The same 26-lookup all-NULL test as in the per-user search decides whether this row
            // contributes a Message.
            if (!(_cursor.isNull(_cursorIndexOfId2) && _cursor.isNull(_cursorIndexOfCreatedAt2) && _cursor.isNull(_cursorIndexOfUpdatedAt2) && _cursor.isNull(_cursorIndexOfId3) && _cursor.isNull(_cursorIndexOfTempMessageId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFeedMemberId) && _cursor.isNull(_cursorIndexOfCreatedAt3) && _cursor.isNull(_cursorIndexOfUpdatedAt3) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfRelationId) && _cursor.isNull(_cursorIndexOfFeedAllowView) && _cursor.isNull(_cursorIndexOfReadAt) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfSending) && _cursor.isNull(_cursorIndexOfResend) && _cursor.isNull(_cursorIndexOfIsSecret) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfHasPreviousLastModifyCursor) && _cursor.isNull(_cursorIndexOfHasNextLastModifyCursor))) {
              _item_1 = new Message();
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId2);
              _item_1.setId(_tmpId_3);
              final String _tmpCreated_at_5;
              if (_cursor.isNull(_cursorIndexOfCreatedAt2)) {
                _tmpCreated_at_5 = null;
              } else {
                _tmpCreated_at_5 = _cursor.getString(_cursorIndexOfCreatedAt2);
              }
              _item_1.setCreated_at(_tmpCreated_at_5);
              final String _tmpUpdated_at_4;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt2)) {
                _tmpUpdated_at_4 = null;
              } else {
                _tmpUpdated_at_4 = _cursor.getString(_cursorIndexOfUpdatedAt2);
              }
              _item_1.setUpdated_at(_tmpUpdated_at_4);
              final long _tmpId_4;
              _tmpId_4 = _cursor.getLong(_cursorIndexOfId3);
              _item_1.setId(_tmpId_4);
              final String _tmpTemp_message_id;
              if (_cursor.isNull(_cursorIndexOfTempMessageId)) {
                _tmpTemp_message_id = null;
              } else {
                _tmpTemp_message_id = _cursor.getString(_cursorIndexOfTempMessageId);
              }
              _item_1.setTemp_message_id(_tmpTemp_message_id);
              final int _tmpUser_id;
              _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
              _item_1.setUser_id(_tmpUser_id);
              final int _tmpFeed_member_id;
              _tmpFeed_member_id = _cursor.getInt(_cursorIndexOfFeedMemberId);
              _item_1.setFeed_member_id(_tmpFeed_member_id);
              final String _tmpCreated_at_6;
              if (_cursor.isNull(_cursorIndexOfCreatedAt3)) {
                _tmpCreated_at_6 = null;
              } else {
                _tmpCreated_at_6 = _cursor.getString(_cursorIndexOfCreatedAt3);
              }
              _item_1.setCreated_at(_tmpCreated_at_6);
              final String _tmpUpdated_at_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt3)) {
                _tmpUpdated_at_5 = null;
              } else {
                _tmpUpdated_at_5 = _cursor.getString(_cursorIndexOfUpdatedAt3);
              }
              _item_1.setUpdated_at(_tmpUpdated_at_5);
              final String _tmpDeleted_at;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _item_1.setDeleted_at(_tmpDeleted_at);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              _item_1.setBody(_tmpBody);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _item_1.setType(_tmpType);
              final int _tmpConversation_id;
              _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
              _item_1.setConversation_id(_tmpConversation_id);
              final int _tmpNotification_id;
              _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
              _item_1.setNotification_id(_tmpNotification_id);
              final int _tmpRelation_id;
              _tmpRelation_id = _cursor.getInt(_cursorIndexOfRelationId);
              _item_1.setRelation_id(_tmpRelation_id);
              final int _tmpFeed_allow_view;
              _tmpFeed_allow_view = _cursor.getInt(_cursorIndexOfFeedAllowView);
              _item_1.setFeed_allow_view(_tmpFeed_allow_view);
              final String _tmpRead_at;
              if (_cursor.isNull(_cursorIndexOfReadAt)) {
                _tmpRead_at = null;
              } else {
                _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
              }
              _item_1.setRead_at(_tmpRead_at);
              final int _tmpMessage_type;
              _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
              _item_1.setMessage_type(_tmpMessage_type);
              final String _tmpFile_path;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFile_path = null;
              } else {
                _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
              }
              _item_1.setFile_path(_tmpFile_path);
              final boolean _tmpIsSending;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfSending);
              _tmpIsSending = _tmp_20 != 0;
              _item_1.setSending(_tmpIsSending);
              final boolean _tmpIsResend;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfResend);
              _tmpIsResend = _tmp_21 != 0;
              _item_1.setResend(_tmpIsResend);
              final boolean _tmpIs_secret;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsSecret);
              _tmpIs_secret = _tmp_22 != 0;
              _item_1.setIs_secret(_tmpIs_secret);
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfSender)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfSender);
              }
              _item_1.setSender(DataConverters.toSender(_tmp_23));
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfUser)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfUser);
              }
              _item_1.setUser(DataConverters.toSender(_tmp_24));
              final boolean _tmpHasPreviousLastModifyCursor;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfHasPreviousLastModifyCursor);
              _tmpHasPreviousLastModifyCursor = _tmp_25 != 0;
              _item_1.setHasPreviousLastModifyCursor(_tmpHasPreviousLastModifyCursor);
              final boolean _tmpHasNextLastModifyCursor;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfHasNextLastModifyCursor);
              _tmpHasNextLastModifyCursor = _tmp_26 != 0;
              _item_1.setHasNextLastModifyCursor(_tmpHasNextLastModifyCursor);
            } else {
              _item_1 = null;
            }
            // Each appended Message is a new object built on this run, so observers should not
            // expect the same instances across emissions.
            if(_item_1 != null) {
              _item.add(_item_1);
            }
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Once the LiveData and its callable become unreachable, this finalizer returns the query to
      // the pool; when that happens depends on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that the database needs to supply no converter instances. The DataConverters methods
  // used above are called statically, so none have to be provided when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
