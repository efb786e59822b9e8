/*
 * Room-style implementation of FriendDao that stores Friend rows in the Friend table and reads
 * them back. Writes go through one insertion adapter or two shared DELETE statements, each wrapped
 * in a transaction that commits only after setTransactionSuccessful. Reads build a query, run it
 * through DBUtil and map each cursor row to a Friend by column name. The nested Member is kept as
 * a string in the friend column and converted both ways by DataConverters, while is_subscriber is
 * stored as 0 or 1. getAll returns a paging factory instead of a list.
 */
package com.fenvador.ecapp.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FriendDao_Impl extends FriendDao {
  /**
   * Database that owns every statement and transaction used here.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by insert and insertAll.
   */
  private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;

  /**
   * Shared statements are acquired per call and must be released afterwards so later calls can
   * reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFriendId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key is overwritten instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `Friend` (`friend_id`,`is_member_allow`,`allow_at`,`created_at`,`is_subscriber`,`friend`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        stmt.bindLong(1, value.getFriend_id());
        stmt.bindLong(2, value.getIs_member_allow());
        if (value.getAllow_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAllow_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
        final int _tmp;
        // True is stored as 1 and false as 0; reads treat any nonzero value as true.
        _tmp = value.isIs_subscriber() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1;
        // The Member is turned into a string, and a null string is stored as SQL NULL.
        _tmp_1 = DataConverters.toStrMember(value.getFriend());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteByFriendId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Friend WHERE friend_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Friend";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Friend friend) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriend.insert(friend);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert throws, endTransaction runs without the success flag and the write is rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Friend> friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part way through leaves none of the
      // rows written.
      __insertionAdapterOfFriend.insert(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllData(final List<Friend> friends) {
    // Runs the base class's insertAllData inside one transaction so all its writes commit or roll
    // back together; unlike the other writes it skips the suspending-transaction check.
    __db.beginTransaction();
    try {
      super.insertAllData(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRealData(final Friend friend) {
    __db.beginTransaction();
    try {
      // Same transaction wrapping as insertAllData, around the base class's single-friend logic.
      super.insertRealData(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByFriendId(final int friend_id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFriendId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, friend_id);
    __db.beginTransaction();
    try {
      // Deleting an id that has no row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFriendId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with one statement in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Friend> getAll() {
    final String _sql = "SELECT * FROM Friend";
    // Zero argument slots because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Friend>() {
      @Override
      public LimitOffsetDataSource<Friend> create() {
        // Every source this factory creates reuses the one acquired query. False runs page reads
        // outside a transaction, true registers at once for invalidation when the Friend table
        // changes. The query has no ORDER BY, so unlike getAllFriendList no order is requested.
        return new LimitOffsetDataSource<Friend>(__db, _statement, false, true, "Friend") {
          @Override
          protected List<Friend> convertRows(Cursor cursor) {
            // Columns are found by name, so the mapping survives a change in column order; a
            // missing column throws.
            final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(cursor, "friend_id");
            final int _cursorIndexOfIsMemberAllow = CursorUtil.getColumnIndexOrThrow(cursor, "is_member_allow");
            final int _cursorIndexOfAllowAt = CursorUtil.getColumnIndexOrThrow(cursor, "allow_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfIsSubscriber = CursorUtil.getColumnIndexOrThrow(cursor, "is_subscriber");
            final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(cursor, "friend");
            // Pre-sized to the cursor's row count so the list does not grow while rows are copied.
            final List<Friend> _result = new ArrayList<Friend>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Friend _item;
              _item = new Friend();
              _item.setFriend_id(cursor.getInt(_cursorIndexOfFriendId));
              _item.setIs_member_allow(cursor.getInt(_cursorIndexOfIsMemberAllow));
              final String _tmpAllow_at;
              // SQL NULL is checked explicitly so nullable text columns come back as Java null.
              if (cursor.isNull(_cursorIndexOfAllowAt)) {
                _tmpAllow_at = null;
              } else {
                _tmpAllow_at = cursor.getString(_cursorIndexOfAllowAt);
              }
              _item.setAllow_at(_tmpAllow_at);
              final String _tmpCreated_at;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreated_at(_tmpCreated_at);
              final boolean _tmpIs_subscriber;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSubscriber);
              _tmpIs_subscriber = _tmp != 0;
              _item.setIs_subscriber(_tmpIs_subscriber);
              final Member _tmpFriend;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfFriend)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfFriend);
              }
              // A NULL friend column is handed to DataConverters.toMember as null.
              _tmpFriend = DataConverters.toMember(_tmp_1);
              _item.setFriend(_tmpFriend);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Friend> getAllFriendList() {
    // created_at is bound as a string, so rows are ordered by text comparison, newest first only
    // if the stored strings sort like the times they hold. NULL values sort last under DESC.
    final String _sql = "SELECT * FROM Friend ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking query; both the cursor and the statement are released in finally even when mapping
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfIsMemberAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_member_allow");
      final int _cursorIndexOfAllowAt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsSubscriber = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscriber");
      final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Friend _item;
        _item = new Friend();
        _item.setFriend_id(_cursor.getInt(_cursorIndexOfFriendId));
        _item.setIs_member_allow(_cursor.getInt(_cursorIndexOfIsMemberAllow));
        final String _tmpAllow_at;
        if (_cursor.isNull(_cursorIndexOfAllowAt)) {
          _tmpAllow_at = null;
        } else {
          _tmpAllow_at = _cursor.getString(_cursorIndexOfAllowAt);
        }
        _item.setAllow_at(_tmpAllow_at);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final boolean _tmpIs_subscriber;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscriber);
        _tmpIs_subscriber = _tmp != 0;
        _item.setIs_subscriber(_tmpIs_subscriber);
        final Member _tmpFriend;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFriend)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFriend);
        }
        _tmpFriend = DataConverters.toMember(_tmp_1);
        _item.setFriend(_tmpFriend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(friend_id) skips rows whose friend_id is NULL.
    final String _sql = "SELECT COUNT(friend_id) FROM Friend";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row, so the 0 fallback covers only an empty
      // cursor.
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

  @Override
  public Friend getByFriendId(final int friend_id) {
    final String _sql = "SELECT * FROM Friend WHERE friend_id = ?";
    // One argument slot for the friend_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, friend_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfIsMemberAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_member_allow");
      final int _cursorIndexOfAllowAt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsSubscriber = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscriber");
      final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
      final Friend _result;
      // Only the first matching row is mapped; with no match the method returns null, so callers
      // must check the result.
      if(_cursor.moveToFirst()) {
        _result = new Friend();
        _result.setFriend_id(_cursor.getInt(_cursorIndexOfFriendId));
        _result.setIs_member_allow(_cursor.getInt(_cursorIndexOfIsMemberAllow));
        final String _tmpAllow_at;
        if (_cursor.isNull(_cursorIndexOfAllowAt)) {
          _tmpAllow_at = null;
        } else {
          _tmpAllow_at = _cursor.getString(_cursorIndexOfAllowAt);
        }
        _result.setAllow_at(_tmpAllow_at);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final boolean _tmpIs_subscriber;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscriber);
        _tmpIs_subscriber = _tmp != 0;
        _result.setIs_subscriber(_tmpIs_subscriber);
        final Member _tmpFriend;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFriend)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFriend);
        }
        _tmpFriend = DataConverters.toMember(_tmp_1);
        _result.setFriend(_tmpFriend);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list, so no extra type converters are reported as required by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
