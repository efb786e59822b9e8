package com.fenvador.ecapp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.LastMessage;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.api.data.Sender;
import com.fenvador.ecapp.api.data.UploadImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Conversation table. The last message and the other member are embedded
 * columns (prefixes last_message_ and to_user_, the member's memo under to_user_memo_); an
 * embedded object reads back as null only when all of its columns are NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomDao_Impl extends ChatRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  private final EntityDeletionOrUpdateAdapter<Conversation> __deletionAdapterOfConversation;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsReadAll;

  public ChatRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 81 placeholders must stay in the same order as bind() below.
        return "INSERT OR REPLACE INTO `Conversation` (`id`,`isPrivate`,`created_at`,`updated_at`,`unread`,`position`,`is_block`,`missed_call`,`hasNextCursor`,`last_message_id`,`last_message_message_id`,`last_message_user_id`,`last_message_is_seen`,`last_message_is_sender`,`last_message_flagged`,`last_message_created_at`,`last_message_updated_at`,`last_message_deleted_at`,`last_message_body`,`last_message_type`,`last_message_conversation_id`,`to_user_member_id`,`to_user_member_name`,`to_user_member_avatar`,`to_user_member_phone`,`to_user_member_email`,`to_user_member_male`,`to_user_member_height`,`to_user_login_at`,`to_user_member_education`,`to_user_member_body_style`,`to_user_birthday`,`to_user_member_found_relation`,`to_user_member_live_area`,`to_user_member_age`,`to_user_member_token`,`to_user_member_type`,`to_user_vip_expired_at`,`to_user_member_points`,`to_user_wejo_points`,`to_user_total_rewards`,`to_user_fans_count`,`to_user_image_count`,`to_user_max_fans_count`,`to_user_created_at`,`to_user_member_images`,`to_user_member_joins`,`to_user_is_secret`,`to_user_isJoType`,`to_user_is_my_favorite`,`to_user_is_chat_bonus`,`to_user_subscription_enabled`,`to_user_is_subscription`,`to_user_is_continue`,`to_user_is_angel`,`to_user_is_enable_chat_bonus`,`to_user_tagType`,`to_user_notification_count`,`to_user_agreed_call`,`to_user_is_incall`,`to_user_isHeight`,`to_user_isWeight`,`to_user_isPet`,`to_user_isTravel`,`to_user_isSport`,`to_user_age`,`to_user_isOnline`,`to_user_memo_member_memo_id`,`to_user_memo_weekend_walk`,`to_user_memo_like_pet`,`to_user_memo_with_mode`,`to_user_memo_wish_sport`,`to_user_memo_love_sex`,`to_user_memo_choose_rest`,`to_user_memo_man_paid`,`to_user_memo_member_memo`,`to_user_memo_member_hot_memo`,`to_user_memo_member_trip_country`,`to_user_memo_created_at`,`to_user_memo_updated_at`,`to_user_memo_member_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIsPrivate());
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdated_at());
        }
        stmt.bindLong(5, value.getUnread());
        stmt.bindLong(6, value.getPosition());
        stmt.bindLong(7, value.getIs_block());
        final int _tmp;
        _tmp = value.isMissed_call() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHasNextCursor() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final LastMessage _tmpLast_message = value.getLast_message();
        if (_tmpLast_message != null) {
          stmt.bindLong(10, _tmpLast_message.getId());
          stmt.bindLong(11, _tmpLast_message.getMessage_id());
          stmt.bindLong(12, _tmpLast_message.getUser_id());
          stmt.bindLong(13, _tmpLast_message.getIs_seen());
          stmt.bindLong(14, _tmpLast_message.getIs_sender());
          final int _tmp_2;
          _tmp_2 = _tmpLast_message.isFlagged() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          if (_tmpLast_message.getCreated_at() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLast_message.getCreated_at());
          }
          if (_tmpLast_message.getUpdated_at() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLast_message.getUpdated_at());
          }
          if (_tmpLast_message.getDeleted_at() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLast_message.getDeleted_at());
          }
          if (_tmpLast_message.getBody() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLast_message.getBody());
          }
          if (_tmpLast_message.getType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpLast_message.getType());
          }
          stmt.bindLong(21, _tmpLast_message.getConversation_id());
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        final Member _tmpTo_user = value.getTo_user();
        if (_tmpTo_user != null) {
          stmt.bindLong(22, _tmpTo_user.getMember_id());
          if (_tmpTo_user.getMember_name() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpTo_user.getMember_name());
          }
          if (_tmpTo_user.getMember_avatar() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTo_user.getMember_avatar());
          }
          if (_tmpTo_user.getMember_phone() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpTo_user.getMember_phone());
          }
          if (_tmpTo_user.getMember_email() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpTo_user.getMember_email());
          }
          stmt.bindLong(27, _tmpTo_user.getMember_male());
          if (_tmpTo_user.getMember_height() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpTo_user.getMember_height());
          }
          if (_tmpTo_user.getLogin_at() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpTo_user.getLogin_at());
          }
          if (_tmpTo_user.getMember_education() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpTo_user.getMember_education());
          }
          if (_tmpTo_user.getMember_body_style() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTo_user.getMember_body_style());
          }
          if (_tmpTo_user.getBirthday() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpTo_user.getBirthday());
          }
          if (_tmpTo_user.getMember_found_relation() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpTo_user.getMember_found_relation());
          }
          if (_tmpTo_user.getMember_live_area() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpTo_user.getMember_live_area());
          }
          stmt.bindLong(35, _tmpTo_user.getMember_age());
          if (_tmpTo_user.getMember_token() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpTo_user.getMember_token());
          }
          stmt.bindLong(37, _tmpTo_user.getMember_type());
          if (_tmpTo_user.getVip_expired_at() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpTo_user.getVip_expired_at());
          }
          stmt.bindLong(39, _tmpTo_user.getMember_points());
          stmt.bindLong(40, _tmpTo_user.getWejo_points());
          stmt.bindLong(41, _tmpTo_user.getTotal_rewards());
          stmt.bindLong(42, _tmpTo_user.getFans_count());
          stmt.bindLong(43, _tmpTo_user.getImage_count());
          stmt.bindLong(44, _tmpTo_user.getMax_fans_count());
          if (_tmpTo_user.getCreated_at() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpTo_user.getCreated_at());
          }
          final String _tmp_3 = DataConverters.toStrListUploadImage(_tmpTo_user.getMember_images());
          if (_tmp_3 == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmp_3);
          }
          final String _tmp_4 = DataConverters.toStrJoin(_tmpTo_user.getMember_joins());
          if (_tmp_4 == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_4);
          }
          final int _tmp_5;
          _tmp_5 = _tmpTo_user.isIs_secret() ? 1 : 0;
          stmt.bindLong(48, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpTo_user.isJoType() ? 1 : 0;
          stmt.bindLong(49, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpTo_user.isIs_my_favorite() ? 1 : 0;
          stmt.bindLong(50, _tmp_7);
          stmt.bindLong(51, _tmpTo_user.getIs_chat_bonus());
          final int _tmp_8;
          _tmp_8 = _tmpTo_user.isSubscription_enabled() ? 1 : 0;
          stmt.bindLong(52, _tmp_8);
          final int _tmp_9;
          _tmp_9 = _tmpTo_user.isIs_subscription() ? 1 : 0;
          stmt.bindLong(53, _tmp_9);
          final int _tmp_10;
          _tmp_10 = _tmpTo_user.isIs_continue() ? 1 : 0;
          stmt.bindLong(54, _tmp_10);
          stmt.bindLong(55, _tmpTo_user.getIs_angel());
          stmt.bindLong(56, _tmpTo_user.getIs_enable_chat_bonus());
          final String _tmp_11 = DataConverters.fromIntList(_tmpTo_user.getTagType());
          if (_tmp_11 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmp_11);
          }
          stmt.bindLong(58, _tmpTo_user.getNotification_count());
          final int _tmp_12;
          _tmp_12 = _tmpTo_user.isAgreed_call() ? 1 : 0;
          stmt.bindLong(59, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpTo_user.isIs_incall() ? 1 : 0;
          stmt.bindLong(60, _tmp_13);
          final int _tmp_14;
          _tmp_14 = _tmpTo_user.isHeight() ? 1 : 0;
          stmt.bindLong(61, _tmp_14);
          final int _tmp_15;
          _tmp_15 = _tmpTo_user.isWeight() ? 1 : 0;
          stmt.bindLong(62, _tmp_15);
          final int _tmp_16;
          _tmp_16 = _tmpTo_user.isPet() ? 1 : 0;
          stmt.bindLong(63, _tmp_16);
          final int _tmp_17;
          _tmp_17 = _tmpTo_user.isTravel() ? 1 : 0;
          stmt.bindLong(64, _tmp_17);
          final int _tmp_18;
          _tmp_18 = _tmpTo_user.isSport() ? 1 : 0;
          stmt.bindLong(65, _tmp_18);
          stmt.bindLong(66, _tmpTo_user.getAge());
          final int _tmp_19;
          _tmp_19 = _tmpTo_user.getIsOnline() ? 1 : 0;
          stmt.bindLong(67, _tmp_19);
          final MemberMemo _tmpMember_memo = _tmpTo_user.getMember_memo();
          if (_tmpMember_memo != null) {
            stmt.bindLong(68, _tmpMember_memo.getMember_memo_id());
            if (_tmpMember_memo.getWeekend_walk() == null) {
              stmt.bindNull(69);
            } else {
              stmt.bindString(69, _tmpMember_memo.getWeekend_walk());
            }
            if (_tmpMember_memo.getLike_pet() == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindString(70, _tmpMember_memo.getLike_pet());
            }
            if (_tmpMember_memo.getWith_mode() == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindString(71, _tmpMember_memo.getWith_mode());
            }
            if (_tmpMember_memo.getWish_sport() == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindString(72, _tmpMember_memo.getWish_sport());
            }
            if (_tmpMember_memo.getLove_sex() == null) {
              stmt.bindNull(73);
            } else {
              stmt.bindString(73, _tmpMember_memo.getLove_sex());
            }
            if (_tmpMember_memo.getChoose_rest() == null) {
              stmt.bindNull(74);
            } else {
              stmt.bindString(74, _tmpMember_memo.getChoose_rest());
            }
            if (_tmpMember_memo.getMan_paid() == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindString(75, _tmpMember_memo.getMan_paid());
            }
            if (_tmpMember_memo.getMember_memo() == null) {
              stmt.bindNull(76);
            } else {
              stmt.bindString(76, _tmpMember_memo.getMember_memo());
            }
            if (_tmpMember_memo.getMember_hot_memo() == null) {
              stmt.bindNull(77);
            } else {
              stmt.bindString(77, _tmpMember_memo.getMember_hot_memo());
            }
            if (_tmpMember_memo.getMember_trip_country() == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindString(78, _tmpMember_memo.getMember_trip_country());
            }
            if (_tmpMember_memo.getCreated_at() == null) {
              stmt.bindNull(79);
            } else {
              stmt.bindString(79, _tmpMember_memo.getCreated_at());
            }
            if (_tmpMember_memo.getUpdated_at() == null) {
              stmt.bindNull(80);
            } else {
              stmt.bindString(80, _tmpMember_memo.getUpdated_at());
            }
            stmt.bindLong(81, _tmpMember_memo.getMember_id());
          } else {
            stmt.bindNull(68);
            stmt.bindNull(69);
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
            stmt.bindNull(73);
            stmt.bindNull(74);
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
            stmt.bindNull(81);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
        }
      }
    };
    // Deletes match on the primary key only.
    this.__deletionAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Conversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Conversation WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Conversation";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Conversation SET unread = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsReadAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Conversation SET unread =0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Conversation> conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Conversation> conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The read and the write of the parent method share this one transaction.
  @Override
  public void updateOrInsertLastMessage(final Message message, final Sender member,
      final boolean countAsUnread) {
    __db.beginTransaction();
    try {
      super.updateOrInsertLastMessage(message, member, countAsUnread);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void markAsRead(final int conversation_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, conversation_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  @Override
  public void markAsReadAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsReadAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsReadAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Conversation>> getAll() {
    final String _sql = "SELECT * FROM Conversation ORDER BY last_message_updated_at  DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Conversation"}, false, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_block");
          final int _cursorIndexOfMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_call");
          final int _cursorIndexOfHasNextCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextCursor");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfLastMessageMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_message_id");
          final int _cursorIndexOfLastMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_user_id");
          final int _cursorIndexOfLastMessageIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_seen");
          final int _cursorIndexOfLastMessageIsSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_sender");
          final int _cursorIndexOfLastMessageFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_flagged");
          final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
          final int _cursorIndexOfLastMessageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_updated_at");
          final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_deleted_at");
          final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_type");
          final int _cursorIndexOfLastMessageConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_conversation_id");
          final int _cursorIndexOfToUserMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_id");
          final int _cursorIndexOfToUserMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_name");
          final int _cursorIndexOfToUserMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_avatar");
          final int _cursorIndexOfToUserMemberPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_phone");
          final int _cursorIndexOfToUserMemberEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_email");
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
          final int _cursorIndexOfToUserIsEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_enable_chat_bonus");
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
          final int _cursorIndexOfToUserMemoMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo_id");
          final int _cursorIndexOfToUserMemoWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_weekend_walk");
          final int _cursorIndexOfToUserMemoLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_like_pet");
          final int _cursorIndexOfToUserMemoWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_with_mode");
          final int _cursorIndexOfToUserMemoWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_wish_sport");
          final int _cursorIndexOfToUserMemoLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_love_sex");
          final int _cursorIndexOfToUserMemoChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_choose_rest");
          final int _cursorIndexOfToUserMemoManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_man_paid");
          final int _cursorIndexOfToUserMemoMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo");
          final int _cursorIndexOfToUserMemoMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_hot_memo");
          final int _cursorIndexOfToUserMemoMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_trip_country");
          final int _cursorIndexOfToUserMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_created_at");
          final int _cursorIndexOfToUserMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_updated_at");
          final int _cursorIndexOfToUserMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_id");
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            _item = new Conversation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIsPrivate;
            _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
            _item.setIsPrivate(_tmpIsPrivate);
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
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _item.setUnread(_tmpUnread);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpIs_block;
            _tmpIs_block = _cursor.getInt(_cursorIndexOfIsBlock);
            _item.setIs_block(_tmpIs_block);
            final boolean _tmpMissed_call;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissedCall);
            _tmpMissed_call = _tmp != 0;
            _item.setMissed_call(_tmpMissed_call);
            final boolean _tmpHasNextCursor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasNextCursor);
            _tmpHasNextCursor = _tmp_1 != 0;
            _item.setHasNextCursor(_tmpHasNextCursor);
            final LastMessage _tmpLast_message;
            if (_cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfLastMessageMessageId) && _cursor.isNull(_cursorIndexOfLastMessageUserId) && _cursor.isNull(_cursorIndexOfLastMessageIsSeen) && _cursor.isNull(_cursorIndexOfLastMessageIsSender) && _cursor.isNull(_cursorIndexOfLastMessageFlagged) && _cursor.isNull(_cursorIndexOfLastMessageCreatedAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdatedAt) && _cursor.isNull(_cursorIndexOfLastMessageDeletedAt) && _cursor.isNull(_cursorIndexOfLastMessageBody) && _cursor.isNull(_cursorIndexOfLastMessageType) && _cursor.isNull(_cursorIndexOfLastMessageConversationId)) {
              _tmpLast_message = null;
            } else {
              _tmpLast_message = new LastMessage();
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
              _tmpLast_message.setId(_tmpId_1);
              final int _tmpMessage_id;
              _tmpMessage_id = _cursor.getInt(_cursorIndexOfLastMessageMessageId);
              _tmpLast_message.setMessage_id(_tmpMessage_id);
              final int _tmpUser_id;
              _tmpUser_id = _cursor.getInt(_cursorIndexOfLastMessageUserId);
              _tmpLast_message.setUser_id(_tmpUser_id);
              final int _tmpIs_seen;
              _tmpIs_seen = _cursor.getInt(_cursorIndexOfLastMessageIsSeen);
              _tmpLast_message.setIs_seen(_tmpIs_seen);
              final int _tmpIs_sender;
              _tmpIs_sender = _cursor.getInt(_cursorIndexOfLastMessageIsSender);
              _tmpLast_message.setIs_sender(_tmpIs_sender);
              final boolean _tmpFlagged;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfLastMessageFlagged);
              _tmpFlagged = _tmp_2 != 0;
              _tmpLast_message.setFlagged(_tmpFlagged);
              final String _tmpCreated_at_1;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
                _tmpCreated_at_1 = null;
              } else {
                _tmpCreated_at_1 = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
              }
              _tmpLast_message.setCreated_at(_tmpCreated_at_1);
              final String _tmpUpdated_at_1;
              if (_cursor.isNull(_cursorIndexOfLastMessageUpdatedAt)) {
                _tmpUpdated_at_1 = null;
              } else {
                _tmpUpdated_at_1 = _cursor.getString(_cursorIndexOfLastMessageUpdatedAt);
              }
              _tmpLast_message.setUpdated_at(_tmpUpdated_at_1);
              final String _tmpDeleted_at;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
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
              _tmpConversation_id = _cursor.getInt(_cursorIndexOfLastMessageConversationId);
              _tmpLast_message.setConversation_id(_tmpConversation_id);
            }
            _item.setLast_message(_tmpLast_message);
            final Member _tmpTo_user;
            if (_cursor.isNull(_cursorIndexOfToUserMemberId) && _cursor.isNull(_cursorIndexOfToUserMemberName) && _cursor.isNull(_cursorIndexOfToUserMemberAvatar) && _cursor.isNull(_cursorIndexOfToUserMemberPhone) && _cursor.isNull(_cursorIndexOfToUserMemberEmail) && _cursor.isNull(_cursorIndexOfToUserMemberMale) && _cursor.isNull(_cursorIndexOfToUserMemberHeight) && _cursor.isNull(_cursorIndexOfToUserLoginAt) && _cursor.isNull(_cursorIndexOfToUserMemberEducation) && _cursor.isNull(_cursorIndexOfToUserMemberBodyStyle) && _cursor.isNull(_cursorIndexOfToUserBirthday) && _cursor.isNull(_cursorIndexOfToUserMemberFoundRelation) && _cursor.isNull(_cursorIndexOfToUserMemberLiveArea) && _cursor.isNull(_cursorIndexOfToUserMemberAge) && _cursor.isNull(_cursorIndexOfToUserMemberToken) && _cursor.isNull(_cursorIndexOfToUserMemberType) && _cursor.isNull(_cursorIndexOfToUserVipExpiredAt) && _cursor.isNull(_cursorIndexOfToUserMemberPoints) && _cursor.isNull(_cursorIndexOfToUserWejoPoints) && _cursor.isNull(_cursorIndexOfToUserTotalRewards) && _cursor.isNull(_cursorIndexOfToUserFansCount) && _cursor.isNull(_cursorIndexOfToUserImageCount) && _cursor.isNull(_cursorIndexOfToUserMaxFansCount) && _cursor.isNull(_cursorIndexOfToUserCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemberImages) && _cursor.isNull(_cursorIndexOfToUserMemberJoins) && _cursor.isNull(_cursorIndexOfToUserIsSecret) && _cursor.isNull(_cursorIndexOfToUserIsJoType) && _cursor.isNull(_cursorIndexOfToUserIsMyFavorite) && _cursor.isNull(_cursorIndexOfToUserIsChatBonus) && _cursor.isNull(_cursorIndexOfToUserSubscriptionEnabled) && _cursor.isNull(_cursorIndexOfToUserIsSubscription) && _cursor.isNull(_cursorIndexOfToUserIsContinue) && _cursor.isNull(_cursorIndexOfToUserIsAngel) && _cursor.isNull(_cursorIndexOfToUserIsEnableChatBonus) && _cursor.isNull(_cursorIndexOfToUserTagType) && _cursor.isNull(_cursorIndexOfToUserNotificationCount) && _cursor.isNull(_cursorIndexOfToUserAgreedCall) && _cursor.isNull(_cursorIndexOfToUserIsIncall) && _cursor.isNull(_cursorIndexOfToUserIsHeight) && _cursor.isNull(_cursorIndexOfToUserIsWeight) && _cursor.isNull(_cursorIndexOfToUserIsPet) && _cursor.isNull(_cursorIndexOfToUserIsTravel) && _cursor.isNull(_cursorIndexOfToUserIsSport) && _cursor.isNull(_cursorIndexOfToUserAge) && _cursor.isNull(_cursorIndexOfToUserIsOnline) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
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
              if (_cursor.isNull(_cursorIndexOfToUserMemberAvatar)) {
                _tmpMember_avatar = null;
              } else {
                _tmpMember_avatar = _cursor.getString(_cursorIndexOfToUserMemberAvatar);
              }
              _tmpTo_user.setMember_avatar(_tmpMember_avatar);
              final String _tmpMember_phone;
              if (_cursor.isNull(_cursorIndexOfToUserMemberPhone)) {
                _tmpMember_phone = null;
              } else {
                _tmpMember_phone = _cursor.getString(_cursorIndexOfToUserMemberPhone);
              }
              _tmpTo_user.setMember_phone(_tmpMember_phone);
              final String _tmpMember_email;
              if (_cursor.isNull(_cursorIndexOfToUserMemberEmail)) {
                _tmpMember_email = null;
              } else {
                _tmpMember_email = _cursor.getString(_cursorIndexOfToUserMemberEmail);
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
              final String _tmpCreated_at_2;
              if (_cursor.isNull(_cursorIndexOfToUserCreatedAt)) {
                _tmpCreated_at_2 = null;
              } else {
                _tmpCreated_at_2 = _cursor.getString(_cursorIndexOfToUserCreatedAt);
              }
              _tmpTo_user.setCreated_at(_tmpCreated_at_2);
              final ArrayList<UploadImage> _tmpMember_images;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfToUserMemberImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfToUserMemberImages);
              }
              _tmpMember_images = DataConverters.toListUploadImage(_tmp_3);
              _tmpTo_user.setMember_images(_tmpMember_images);
              final Join _tmpMember_joins;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfToUserMemberJoins)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfToUserMemberJoins);
              }
              _tmpMember_joins = DataConverters.toJoin(_tmp_4);
              _tmpTo_user.setMember_joins(_tmpMember_joins);
              final boolean _tmpIs_secret;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfToUserIsSecret);
              _tmpIs_secret = _tmp_5 != 0;
              _tmpTo_user.setIs_secret(_tmpIs_secret);
              final boolean _tmpIsJoType;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfToUserIsJoType);
              _tmpIsJoType = _tmp_6 != 0;
              _tmpTo_user.setJoType(_tmpIsJoType);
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
              _tmpIs_enable_chat_bonus = _cursor.getInt(_cursorIndexOfToUserIsEnableChatBonus);
              _tmpTo_user.setIs_enable_chat_bonus(_tmpIs_enable_chat_bonus);
              final List<Integer> _tmpTagType;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfToUserTagType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfToUserTagType);
              }
              _tmpTagType = DataConverters.toIntList(_tmp_11);
              _tmpTo_user.setTagType(_tmpTagType);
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
              final boolean _tmpIsHeight;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfToUserIsHeight);
              _tmpIsHeight = _tmp_14 != 0;
              _tmpTo_user.setHeight(_tmpIsHeight);
              final boolean _tmpIsWeight;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfToUserIsWeight);
              _tmpIsWeight = _tmp_15 != 0;
              _tmpTo_user.setWeight(_tmpIsWeight);
              final boolean _tmpIsPet;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfToUserIsPet);
              _tmpIsPet = _tmp_16 != 0;
              _tmpTo_user.setPet(_tmpIsPet);
              final boolean _tmpIsTravel;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfToUserIsTravel);
              _tmpIsTravel = _tmp_17 != 0;
              _tmpTo_user.setTravel(_tmpIsTravel);
              final boolean _tmpIsSport;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfToUserIsSport);
              _tmpIsSport = _tmp_18 != 0;
              _tmpTo_user.setSport(_tmpIsSport);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfToUserAge);
              _tmpTo_user.setAge(_tmpAge);
              final boolean _tmpIsOnline;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfToUserIsOnline);
              _tmpIsOnline = _tmp_19 != 0;
              _tmpTo_user.setIsOnline(_tmpIsOnline);
              final MemberMemo _tmpMember_memo;
              if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
                _tmpMember_memo = null;
              } else {
                _tmpMember_memo = new MemberMemo();
                final int _tmpMember_memo_id;
                _tmpMember_memo_id = _cursor.getInt(_cursorIndexOfToUserMemoMemberMemoId);
                _tmpMember_memo.setMember_memo_id(_tmpMember_memo_id);
                final String _tmpWeekend_walk;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk)) {
                  _tmpWeekend_walk = null;
                } else {
                  _tmpWeekend_walk = _cursor.getString(_cursorIndexOfToUserMemoWeekendWalk);
                }
                _tmpMember_memo.setWeekend_walk(_tmpWeekend_walk);
                final String _tmpLike_pet;
                if (_cursor.isNull(_cursorIndexOfToUserMemoLikePet)) {
                  _tmpLike_pet = null;
                } else {
                  _tmpLike_pet = _cursor.getString(_cursorIndexOfToUserMemoLikePet);
                }
                _tmpMember_memo.setLike_pet(_tmpLike_pet);
                final String _tmpWith_mode;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWithMode)) {
                  _tmpWith_mode = null;
                } else {
                  _tmpWith_mode = _cursor.getString(_cursorIndexOfToUserMemoWithMode);
                }
                _tmpMember_memo.setWith_mode(_tmpWith_mode);
                final String _tmpWish_sport;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWishSport)) {
                  _tmpWish_sport = null;
                } else {
                  _tmpWish_sport = _cursor.getString(_cursorIndexOfToUserMemoWishSport);
                }
                _tmpMember_memo.setWish_sport(_tmpWish_sport);
                final String _tmpLove_sex;
                if (_cursor.isNull(_cursorIndexOfToUserMemoLoveSex)) {
                  _tmpLove_sex = null;
                } else {
                  _tmpLove_sex = _cursor.getString(_cursorIndexOfToUserMemoLoveSex);
                }
                _tmpMember_memo.setLove_sex(_tmpLove_sex);
                final String _tmpChoose_rest;
                if (_cursor.isNull(_cursorIndexOfToUserMemoChooseRest)) {
                  _tmpChoose_rest = null;
                } else {
                  _tmpChoose_rest = _cursor.getString(_cursorIndexOfToUserMemoChooseRest);
                }
                _tmpMember_memo.setChoose_rest(_tmpChoose_rest);
                final String _tmpMan_paid;
                if (_cursor.isNull(_cursorIndexOfToUserMemoManPaid)) {
                  _tmpMan_paid = null;
                } else {
                  _tmpMan_paid = _cursor.getString(_cursorIndexOfToUserMemoManPaid);
                }
                _tmpMember_memo.setMan_paid(_tmpMan_paid);
                final String _tmpMember_memo_1;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemo)) {
                  _tmpMember_memo_1 = null;
                } else {
                  _tmpMember_memo_1 = _cursor.getString(_cursorIndexOfToUserMemoMemberMemo);
                }
                _tmpMember_memo.setMember_memo(_tmpMember_memo_1);
                final String _tmpMember_hot_memo;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo)) {
                  _tmpMember_hot_memo = null;
                } else {
                  _tmpMember_hot_memo = _cursor.getString(_cursorIndexOfToUserMemoMemberHotMemo);
                }
                _tmpMember_memo.setMember_hot_memo(_tmpMember_hot_memo);
                final String _tmpMember_trip_country;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry)) {
                  _tmpMember_trip_country = null;
                } else {
                  _tmpMember_trip_country = _cursor.getString(_cursorIndexOfToUserMemoMemberTripCountry);
                }
                _tmpMember_memo.setMember_trip_country(_tmpMember_trip_country);
                final String _tmpCreated_at_3;
                if (_cursor.isNull(_cursorIndexOfToUserMemoCreatedAt)) {
                  _tmpCreated_at_3 = null;
                } else {
                  _tmpCreated_at_3 = _cursor.getString(_cursorIndexOfToUserMemoCreatedAt);
                }
                _tmpMember_memo.setCreated_at(_tmpCreated_at_3);
                final String _tmpUpdated_at_2;
                if (_cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt)) {
                  _tmpUpdated_at_2 = null;
                } else {
                  _tmpUpdated_at_2 = _cursor.getString(_cursorIndexOfToUserMemoUpdatedAt);
                }
                _tmpMember_memo.setUpdated_at(_tmpUpdated_at_2);
                final int _tmpMember_id_1;
                _tmpMember_id_1 = _cursor.getInt(_cursorIndexOfToUserMemoMemberId);
                _tmpMember_memo.setMember_id(_tmpMember_id_1);
              }
              _tmpTo_user.setMember_memo(_tmpMember_memo);
            }
            _item.setTo_user(_tmpTo_user);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Conversation get(final int id) {
    final String _sql = "SELECT * FROM Conversation WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_block");
      final int _cursorIndexOfMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_call");
      final int _cursorIndexOfHasNextCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextCursor");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_message_id");
      final int _cursorIndexOfLastMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_user_id");
      final int _cursorIndexOfLastMessageIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_seen");
      final int _cursorIndexOfLastMessageIsSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_sender");
      final int _cursorIndexOfLastMessageFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_flagged");
      final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
      final int _cursorIndexOfLastMessageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_updated_at");
      final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_deleted_at");
      final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_type");
      final int _cursorIndexOfLastMessageConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_conversation_id");
      final int _cursorIndexOfToUserMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_id");
      final int _cursorIndexOfToUserMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_name");
      final int _cursorIndexOfToUserMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_avatar");
      final int _cursorIndexOfToUserMemberPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_phone");
      final int _cursorIndexOfToUserMemberEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_email");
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
      final int _cursorIndexOfToUserIsEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_enable_chat_bonus");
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
      final int _cursorIndexOfToUserMemoMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo_id");
      final int _cursorIndexOfToUserMemoWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_weekend_walk");
      final int _cursorIndexOfToUserMemoLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_like_pet");
      final int _cursorIndexOfToUserMemoWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_with_mode");
      final int _cursorIndexOfToUserMemoWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_wish_sport");
      final int _cursorIndexOfToUserMemoLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_love_sex");
      final int _cursorIndexOfToUserMemoChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_choose_rest");
      final int _cursorIndexOfToUserMemoManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_man_paid");
      final int _cursorIndexOfToUserMemoMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo");
      final int _cursorIndexOfToUserMemoMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_hot_memo");
      final int _cursorIndexOfToUserMemoMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_trip_country");
      final int _cursorIndexOfToUserMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_created_at");
      final int _cursorIndexOfToUserMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_updated_at");
      final int _cursorIndexOfToUserMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_id");
      final Conversation _result;
      if(_cursor.moveToFirst()) {
        _result = new Conversation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIsPrivate;
        _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _result.setIsPrivate(_tmpIsPrivate);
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
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _result.setUnread(_tmpUnread);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final int _tmpIs_block;
        _tmpIs_block = _cursor.getInt(_cursorIndexOfIsBlock);
        _result.setIs_block(_tmpIs_block);
        final boolean _tmpMissed_call;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMissedCall);
        _tmpMissed_call = _tmp != 0;
        _result.setMissed_call(_tmpMissed_call);
        final boolean _tmpHasNextCursor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasNextCursor);
        _tmpHasNextCursor = _tmp_1 != 0;
        _result.setHasNextCursor(_tmpHasNextCursor);
        final LastMessage _tmpLast_message;
        if (_cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfLastMessageMessageId) && _cursor.isNull(_cursorIndexOfLastMessageUserId) && _cursor.isNull(_cursorIndexOfLastMessageIsSeen) && _cursor.isNull(_cursorIndexOfLastMessageIsSender) && _cursor.isNull(_cursorIndexOfLastMessageFlagged) && _cursor.isNull(_cursorIndexOfLastMessageCreatedAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdatedAt) && _cursor.isNull(_cursorIndexOfLastMessageDeletedAt) && _cursor.isNull(_cursorIndexOfLastMessageBody) && _cursor.isNull(_cursorIndexOfLastMessageType) && _cursor.isNull(_cursorIndexOfLastMessageConversationId)) {
          _tmpLast_message = null;
        } else {
          _tmpLast_message = new LastMessage();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
          _tmpLast_message.setId(_tmpId_1);
          final int _tmpMessage_id;
          _tmpMessage_id = _cursor.getInt(_cursorIndexOfLastMessageMessageId);
          _tmpLast_message.setMessage_id(_tmpMessage_id);
          final int _tmpUser_id;
          _tmpUser_id = _cursor.getInt(_cursorIndexOfLastMessageUserId);
          _tmpLast_message.setUser_id(_tmpUser_id);
          final int _tmpIs_seen;
          _tmpIs_seen = _cursor.getInt(_cursorIndexOfLastMessageIsSeen);
          _tmpLast_message.setIs_seen(_tmpIs_seen);
          final int _tmpIs_sender;
          _tmpIs_sender = _cursor.getInt(_cursorIndexOfLastMessageIsSender);
          _tmpLast_message.setIs_sender(_tmpIs_sender);
          final boolean _tmpFlagged;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLastMessageFlagged);
          _tmpFlagged = _tmp_2 != 0;
          _tmpLast_message.setFlagged(_tmpFlagged);
          final String _tmpCreated_at_1;
          if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
            _tmpCreated_at_1 = null;
          } else {
            _tmpCreated_at_1 = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
          }
          _tmpLast_message.setCreated_at(_tmpCreated_at_1);
          final String _tmpUpdated_at_1;
          if (_cursor.isNull(_cursorIndexOfLastMessageUpdatedAt)) {
            _tmpUpdated_at_1 = null;
          } else {
            _tmpUpdated_at_1 = _cursor.getString(_cursorIndexOfLastMessageUpdatedAt);
          }
          _tmpLast_message.setUpdated_at(_tmpUpdated_at_1);
          final String _tmpDeleted_at;
          if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
            _tmpDeleted_at = null;
          } else {
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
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
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfLastMessageConversationId);
          _tmpLast_message.setConversation_id(_tmpConversation_id);
        }
        _result.setLast_message(_tmpLast_message);
        final Member _tmpTo_user;
        if (_cursor.isNull(_cursorIndexOfToUserMemberId) && _cursor.isNull(_cursorIndexOfToUserMemberName) && _cursor.isNull(_cursorIndexOfToUserMemberAvatar) && _cursor.isNull(_cursorIndexOfToUserMemberPhone) && _cursor.isNull(_cursorIndexOfToUserMemberEmail) && _cursor.isNull(_cursorIndexOfToUserMemberMale) && _cursor.isNull(_cursorIndexOfToUserMemberHeight) && _cursor.isNull(_cursorIndexOfToUserLoginAt) && _cursor.isNull(_cursorIndexOfToUserMemberEducation) && _cursor.isNull(_cursorIndexOfToUserMemberBodyStyle) && _cursor.isNull(_cursorIndexOfToUserBirthday) && _cursor.isNull(_cursorIndexOfToUserMemberFoundRelation) && _cursor.isNull(_cursorIndexOfToUserMemberLiveArea) && _cursor.isNull(_cursorIndexOfToUserMemberAge) && _cursor.isNull(_cursorIndexOfToUserMemberToken) && _cursor.isNull(_cursorIndexOfToUserMemberType) && _cursor.isNull(_cursorIndexOfToUserVipExpiredAt) && _cursor.isNull(_cursorIndexOfToUserMemberPoints) && _cursor.isNull(_cursorIndexOfToUserWejoPoints) && _cursor.isNull(_cursorIndexOfToUserTotalRewards) && _cursor.isNull(_cursorIndexOfToUserFansCount) && _cursor.isNull(_cursorIndexOfToUserImageCount) && _cursor.isNull(_cursorIndexOfToUserMaxFansCount) && _cursor.isNull(_cursorIndexOfToUserCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemberImages) && _cursor.isNull(_cursorIndexOfToUserMemberJoins) && _cursor.isNull(_cursorIndexOfToUserIsSecret) && _cursor.isNull(_cursorIndexOfToUserIsJoType) && _cursor.isNull(_cursorIndexOfToUserIsMyFavorite) && _cursor.isNull(_cursorIndexOfToUserIsChatBonus) && _cursor.isNull(_cursorIndexOfToUserSubscriptionEnabled) && _cursor.isNull(_cursorIndexOfToUserIsSubscription) && _cursor.isNull(_cursorIndexOfToUserIsContinue) && _cursor.isNull(_cursorIndexOfToUserIsAngel) && _cursor.isNull(_cursorIndexOfToUserIsEnableChatBonus) && _cursor.isNull(_cursorIndexOfToUserTagType) && _cursor.isNull(_cursorIndexOfToUserNotificationCount) && _cursor.isNull(_cursorIndexOfToUserAgreedCall) && _cursor.isNull(_cursorIndexOfToUserIsIncall) && _cursor.isNull(_cursorIndexOfToUserIsHeight) && _cursor.isNull(_cursorIndexOfToUserIsWeight) && _cursor.isNull(_cursorIndexOfToUserIsPet) && _cursor.isNull(_cursorIndexOfToUserIsTravel) && _cursor.isNull(_cursorIndexOfToUserIsSport) && _cursor.isNull(_cursorIndexOfToUserAge) && _cursor.isNull(_cursorIndexOfToUserIsOnline) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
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
          if (_cursor.isNull(_cursorIndexOfToUserMemberAvatar)) {
            _tmpMember_avatar = null;
          } else {
            _tmpMember_avatar = _cursor.getString(_cursorIndexOfToUserMemberAvatar);
          }
          _tmpTo_user.setMember_avatar(_tmpMember_avatar);
          final String _tmpMember_phone;
          if (_cursor.isNull(_cursorIndexOfToUserMemberPhone)) {
            _tmpMember_phone = null;
          } else {
            _tmpMember_phone = _cursor.getString(_cursorIndexOfToUserMemberPhone);
          }
          _tmpTo_user.setMember_phone(_tmpMember_phone);
          final String _tmpMember_email;
          if (_cursor.isNull(_cursorIndexOfToUserMemberEmail)) {
            _tmpMember_email = null;
          } else {
            _tmpMember_email = _cursor.getString(_cursorIndexOfToUserMemberEmail);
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
          final String _tmpCreated_at_2;
          if (_cursor.isNull(_cursorIndexOfToUserCreatedAt)) {
            _tmpCreated_at_2 = null;
          } else {
            _tmpCreated_at_2 = _cursor.getString(_cursorIndexOfToUserCreatedAt);
          }
          _tmpTo_user.setCreated_at(_tmpCreated_at_2);
          final ArrayList<UploadImage> _tmpMember_images;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfToUserMemberImages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfToUserMemberImages);
          }
          _tmpMember_images = DataConverters.toListUploadImage(_tmp_3);
          _tmpTo_user.setMember_images(_tmpMember_images);
          final Join _tmpMember_joins;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfToUserMemberJoins)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfToUserMemberJoins);
          }
          _tmpMember_joins = DataConverters.toJoin(_tmp_4);
          _tmpTo_user.setMember_joins(_tmpMember_joins);
          final boolean _tmpIs_secret;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfToUserIsSecret);
          _tmpIs_secret = _tmp_5 != 0;
          _tmpTo_user.setIs_secret(_tmpIs_secret);
          final boolean _tmpIsJoType;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfToUserIsJoType);
          _tmpIsJoType = _tmp_6 != 0;
          _tmpTo_user.setJoType(_tmpIsJoType);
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
          _tmpIs_enable_chat_bonus = _cursor.getInt(_cursorIndexOfToUserIsEnableChatBonus);
          _tmpTo_user.setIs_enable_chat_bonus(_tmpIs_enable_chat_bonus);
          final List<Integer> _tmpTagType;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfToUserTagType)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfToUserTagType);
          }
          _tmpTagType = DataConverters.toIntList(_tmp_11);
          _tmpTo_user.setTagType(_tmpTagType);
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
          final boolean _tmpIsHeight;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfToUserIsHeight);
          _tmpIsHeight = _tmp_14 != 0;
          _tmpTo_user.setHeight(_tmpIsHeight);
          final boolean _tmpIsWeight;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfToUserIsWeight);
          _tmpIsWeight = _tmp_15 != 0;
          _tmpTo_user.setWeight(_tmpIsWeight);
          final boolean _tmpIsPet;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfToUserIsPet);
          _tmpIsPet = _tmp_16 != 0;
          _tmpTo_user.setPet(_tmpIsPet);
          final boolean _tmpIsTravel;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfToUserIsTravel);
          _tmpIsTravel = _tmp_17 != 0;
          _tmpTo_user.setTravel(_tmpIsTravel);
          final boolean _tmpIsSport;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfToUserIsSport);
          _tmpIsSport = _tmp_18 != 0;
          _tmpTo_user.setSport(_tmpIsSport);
          final int _tmpAge;
          _tmpAge = _cursor.getInt(_cursorIndexOfToUserAge);
          _tmpTo_user.setAge(_tmpAge);
          final boolean _tmpIsOnline;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfToUserIsOnline);
          _tmpIsOnline = _tmp_19 != 0;
          _tmpTo_user.setIsOnline(_tmpIsOnline);
          final MemberMemo _tmpMember_memo;
          if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
            _tmpMember_memo = null;
          } else {
            _tmpMember_memo = new MemberMemo();
            final int _tmpMember_memo_id;
            _tmpMember_memo_id = _cursor.getInt(_cursorIndexOfToUserMemoMemberMemoId);
            _tmpMember_memo.setMember_memo_id(_tmpMember_memo_id);
            final String _tmpWeekend_walk;
            if (_cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk)) {
              _tmpWeekend_walk = null;
            } else {
              _tmpWeekend_walk = _cursor.getString(_cursorIndexOfToUserMemoWeekendWalk);
            }
            _tmpMember_memo.setWeekend_walk(_tmpWeekend_walk);
            final String _tmpLike_pet;
            if (_cursor.isNull(_cursorIndexOfToUserMemoLikePet)) {
              _tmpLike_pet = null;
            } else {
              _tmpLike_pet = _cursor.getString(_cursorIndexOfToUserMemoLikePet);
            }
            _tmpMember_memo.setLike_pet(_tmpLike_pet);
            final String _tmpWith_mode;
            if (_cursor.isNull(_cursorIndexOfToUserMemoWithMode)) {
              _tmpWith_mode = null;
            } else {
              _tmpWith_mode = _cursor.getString(_cursorIndexOfToUserMemoWithMode);
            }
            _tmpMember_memo.setWith_mode(_tmpWith_mode);
            final String _tmpWish_sport;
            if (_cursor.isNull(_cursorIndexOfToUserMemoWishSport)) {
              _tmpWish_sport = null;
            } else {
              _tmpWish_sport = _cursor.getString(_cursorIndexOfToUserMemoWishSport);
            }
            _tmpMember_memo.setWish_sport(_tmpWish_sport);
            final String _tmpLove_sex;
            if (_cursor.isNull(_cursorIndexOfToUserMemoLoveSex)) {
              _tmpLove_sex = null;
            } else {
              _tmpLove_sex = _cursor.getString(_cursorIndexOfToUserMemoLoveSex);
            }
            _tmpMember_memo.setLove_sex(_tmpLove_sex);
            final String _tmpChoose_rest;
            if (_cursor.isNull(_cursorIndexOfToUserMemoChooseRest)) {
              _tmpChoose_rest = null;
            } else {
              _tmpChoose_rest = _cursor.getString(_cursorIndexOfToUserMemoChooseRest);
            }
            _tmpMember_memo.setChoose_rest(_tmpChoose_rest);
            final String _tmpMan_paid;
            if (_cursor.isNull(_cursorIndexOfToUserMemoManPaid)) {
              _tmpMan_paid = null;
            } else {
              _tmpMan_paid = _cursor.getString(_cursorIndexOfToUserMemoManPaid);
            }
            _tmpMember_memo.setMan_paid(_tmpMan_paid);
            final String _tmpMember_memo_1;
            if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemo)) {
              _tmpMember_memo_1 = null;
            } else {
              _tmpMember_memo_1 = _cursor.getString(_cursorIndexOfToUserMemoMemberMemo);
            }
            _tmpMember_memo.setMember_memo(_tmpMember_memo_1);
            final String _tmpMember_hot_memo;
            if (_cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo)) {
              _tmpMember_hot_memo = null;
            } else {
              _tmpMember_hot_memo = _cursor.getString(_cursorIndexOfToUserMemoMemberHotMemo);
            }
            _tmpMember_memo.setMember_hot_memo(_tmpMember_hot_memo);
            final String _tmpMember_trip_country;
            if (_cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry)) {
              _tmpMember_trip_country = null;
            } else {
              _tmpMember_trip_country = _cursor.getString(_cursorIndexOfToUserMemoMemberTripCountry);
            }
            _tmpMember_memo.setMember_trip_country(_tmpMember_trip_country);
            final String _tmpCreated_at_3;
            if (_cursor.isNull(_cursorIndexOfToUserMemoCreatedAt)) {
              _tmpCreated_at_3 = null;
            } else {
              _tmpCreated_at_3 = _cursor.getString(_cursorIndexOfToUserMemoCreatedAt);
            }
            _tmpMember_memo.setCreated_at(_tmpCreated_at_3);
            final String _tmpUpdated_at_2;
            if (_cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt)) {
              _tmpUpdated_at_2 = null;
            } else {
              _tmpUpdated_at_2 = _cursor.getString(_cursorIndexOfToUserMemoUpdatedAt);
            }
            _tmpMember_memo.setUpdated_at(_tmpUpdated_at_2);
            final int _tmpMember_id_1;
            _tmpMember_id_1 = _cursor.getInt(_cursorIndexOfToUserMemoMemberId);
            _tmpMember_memo.setMember_id(_tmpMember_id_1);
          }
          _tmpTo_user.setMember_memo(_tmpMember_memo);
        }
        _result.setTo_user(_tmpTo_user);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Conversation getLastChatRoom() {
    final String _sql = "SELECT * FROM Conversation ORDER BY last_message_updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_block");
      final int _cursorIndexOfMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_call");
      final int _cursorIndexOfHasNextCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextCursor");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_message_id");
      final int _cursorIndexOfLastMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_user_id");
      final int _cursorIndexOfLastMessageIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_seen");
      final int _cursorIndexOfLastMessageIsSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_sender");
      final int _cursorIndexOfLastMessageFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_flagged");
      final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
      final int _cursorIndexOfLastMessageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_updated_at");
      final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_deleted_at");
      final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_type");
      final int _cursorIndexOfLastMessageConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_conversation_id");
      final int _cursorIndexOfToUserMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_id");
      final int _cursorIndexOfToUserMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_name");
      final int _cursorIndexOfToUserMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_avatar");
      final int _cursorIndexOfToUserMemberPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_phone");
      final int _cursorIndexOfToUserMemberEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_email");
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
      final int _cursorIndexOfToUserIsEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_enable_chat_bonus");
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
      final int _cursorIndexOfToUserMemoMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo_id");
      final int _cursorIndexOfToUserMemoWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_weekend_walk");
      final int _cursorIndexOfToUserMemoLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_like_pet");
      final int _cursorIndexOfToUserMemoWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_with_mode");
      final int _cursorIndexOfToUserMemoWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_wish_sport");
      final int _cursorIndexOfToUserMemoLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_love_sex");
      final int _cursorIndexOfToUserMemoChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_choose_rest");
      final int _cursorIndexOfToUserMemoManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_man_paid");
      final int _cursorIndexOfToUserMemoMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo");
      final int _cursorIndexOfToUserMemoMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_hot_memo");
      final int _cursorIndexOfToUserMemoMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_trip_country");
      final int _cursorIndexOfToUserMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_created_at");
      final int _cursorIndexOfToUserMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_updated_at");
      final int _cursorIndexOfToUserMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_id");
      final Conversation _result;
      if(_cursor.moveToFirst()) {
        _result = new Conversation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIsPrivate;
        _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _result.setIsPrivate(_tmpIsPrivate);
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
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _result.setUnread(_tmpUnread);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final int _tmpIs_block;
        _tmpIs_block = _cursor.getInt(_cursorIndexOfIsBlock);
        _result.setIs_block(_tmpIs_block);
        final boolean _tmpMissed_call;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMissedCall);
        _tmpMissed_call = _tmp != 0;
        _result.setMissed_call(_tmpMissed_call);
        final boolean _tmpHasNextCursor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasNextCursor);
        _tmpHasNextCursor = _tmp_1 != 0;
        _result.setHasNextCursor(_tmpHasNextCursor);
        final LastMessage _tmpLast_message;
        if (_cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfLastMessageMessageId) && _cursor.isNull(_cursorIndexOfLastMessageUserId) && _cursor.isNull(_cursorIndexOfLastMessageIsSeen) && _cursor.isNull(_cursorIndexOfLastMessageIsSender) && _cursor.isNull(_cursorIndexOfLastMessageFlagged) && _cursor.isNull(_cursorIndexOfLastMessageCreatedAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdatedAt) && _cursor.isNull(_cursorIndexOfLastMessageDeletedAt) && _cursor.isNull(_cursorIndexOfLastMessageBody) && _cursor.isNull(_cursorIndexOfLastMessageType) && _cursor.isNull(_cursorIndexOfLastMessageConversationId)) {
          _tmpLast_message = null;
        } else {
          _tmpLast_message = new LastMessage();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
          _tmpLast_message.setId(_tmpId_1);
          final int _tmpMessage_id;
          _tmpMessage_id = _cursor.getInt(_cursorIndexOfLastMessageMessageId);
          _tmpLast_message.setMessage_id(_tmpMessage_id);
          final int _tmpUser_id;
          _tmpUser_id = _cursor.getInt(_cursorIndexOfLastMessageUserId);
          _tmpLast_message.setUser_id(_tmpUser_id);
          final int _tmpIs_seen;
          _tmpIs_seen = _cursor.getInt(_cursorIndexOfLastMessageIsSeen);
          _tmpLast_message.setIs_seen(_tmpIs_seen);
          final int _tmpIs_sender;
          _tmpIs_sender = _cursor.getInt(_cursorIndexOfLastMessageIsSender);
          _tmpLast_message.setIs_sender(_tmpIs_sender);
          final boolean _tmpFlagged;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLastMessageFlagged);
          _tmpFlagged = _tmp_2 != 0;
          _tmpLast_message.setFlagged(_tmpFlagged);
          final String _tmpCreated_at_1;
          if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
            _tmpCreated_at_1 = null;
          } else {
            _tmpCreated_at_1 = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
          }
          _tmpLast_message.setCreated_at(_tmpCreated_at_1);
          final String _tmpUpdated_at_1;
          if (_cursor.isNull(_cursorIndexOfLastMessageUpdatedAt)) {
            _tmpUpdated_at_1 = null;
          } else {
            _tmpUpdated_at_1 = _cursor.getString(_cursorIndexOfLastMessageUpdatedAt);
          }
          _tmpLast_message.setUpdated_at(_tmpUpdated_at_1);
          final String _tmpDeleted_at;
          if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
            _tmpDeleted_at = null;
          } else {
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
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
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfLastMessageConversationId);
          _tmpLast_message.setConversation_id(_tmpConversation_id);
        }
        _result.setLast_message(_tmpLast_message);
        final Member _tmpTo_user;
        if (_cursor.isNull(_cursorIndexOfToUserMemberId) && _cursor.isNull(_cursorIndexOfToUserMemberName) && _cursor.isNull(_cursorIndexOfToUserMemberAvatar) && _cursor.isNull(_cursorIndexOfToUserMemberPhone) && _cursor.isNull(_cursorIndexOfToUserMemberEmail) && _cursor.isNull(_cursorIndexOfToUserMemberMale) && _cursor.isNull(_cursorIndexOfToUserMemberHeight) && _cursor.isNull(_cursorIndexOfToUserLoginAt) && _cursor.isNull(_cursorIndexOfToUserMemberEducation) && _cursor.isNull(_cursorIndexOfToUserMemberBodyStyle) && _cursor.isNull(_cursorIndexOfToUserBirthday) && _cursor.isNull(_cursorIndexOfToUserMemberFoundRelation) && _cursor.isNull(_cursorIndexOfToUserMemberLiveArea) && _cursor.isNull(_cursorIndexOfToUserMemberAge) && _cursor.isNull(_cursorIndexOfToUserMemberToken) && _cursor.isNull(_cursorIndexOfToUserMemberType) && _cursor.isNull(_cursorIndexOfToUserVipExpiredAt) && _cursor.isNull(_cursorIndexOfToUserMemberPoints) && _cursor.isNull(_cursorIndexOfToUserWejoPoints) && _cursor.isNull(_cursorIndexOfToUserTotalRewards) && _cursor.isNull(_cursorIndexOfToUserFansCount) && _cursor.isNull(_cursorIndexOfToUserImageCount) && _cursor.isNull(_cursorIndexOfToUserMaxFansCount) && _cursor.isNull(_cursorIndexOfToUserCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemberImages) && _cursor.isNull(_cursorIndexOfToUserMemberJoins) && _cursor.isNull(_cursorIndexOfToUserIsSecret) && _cursor.isNull(_cursorIndexOfToUserIsJoType) && _cursor.isNull(_cursorIndexOfToUserIsMyFavorite) && _cursor.isNull(_cursorIndexOfToUserIsChatBonus) && _cursor.isNull(_cursorIndexOfToUserSubscriptionEnabled) && _cursor.isNull(_cursorIndexOfToUserIsSubscription) && _cursor.isNull(_cursorIndexOfToUserIsContinue) && _cursor.isNull(_cursorIndexOfToUserIsAngel) && _cursor.isNull(_cursorIndexOfToUserIsEnableChatBonus) && _cursor.isNull(_cursorIndexOfToUserTagType) && _cursor.isNull(_cursorIndexOfToUserNotificationCount) && _cursor.isNull(_cursorIndexOfToUserAgreedCall) && _cursor.isNull(_cursorIndexOfToUserIsIncall) && _cursor.isNull(_cursorIndexOfToUserIsHeight) && _cursor.isNull(_cursorIndexOfToUserIsWeight) && _cursor.isNull(_cursorIndexOfToUserIsPet) && _cursor.isNull(_cursorIndexOfToUserIsTravel) && _cursor.isNull(_cursorIndexOfToUserIsSport) && _cursor.isNull(_cursorIndexOfToUserAge) && _cursor.isNull(_cursorIndexOfToUserIsOnline) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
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
          if (_cursor.isNull(_cursorIndexOfToUserMemberAvatar)) {
            _tmpMember_avatar = null;
          } else {
            _tmpMember_avatar = _cursor.getString(_cursorIndexOfToUserMemberAvatar);
          }
          _tmpTo_user.setMember_avatar(_tmpMember_avatar);
          final String _tmpMember_phone;
          if (_cursor.isNull(_cursorIndexOfToUserMemberPhone)) {
            _tmpMember_phone = null;
          } else {
            _tmpMember_phone = _cursor.getString(_cursorIndexOfToUserMemberPhone);
          }
          _tmpTo_user.setMember_phone(_tmpMember_phone);
          final String _tmpMember_email;
          if (_cursor.isNull(_cursorIndexOfToUserMemberEmail)) {
            _tmpMember_email = null;
          } else {
            _tmpMember_email = _cursor.getString(_cursorIndexOfToUserMemberEmail);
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
          final String _tmpCreated_at_2;
          if (_cursor.isNull(_cursorIndexOfToUserCreatedAt)) {
            _tmpCreated_at_2 = null;
          } else {
            _tmpCreated_at_2 = _cursor.getString(_cursorIndexOfToUserCreatedAt);
          }
          _tmpTo_user.setCreated_at(_tmpCreated_at_2);
          final ArrayList<UploadImage> _tmpMember_images;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfToUserMemberImages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfToUserMemberImages);
          }
          _tmpMember_images = DataConverters.toListUploadImage(_tmp_3);
          _tmpTo_user.setMember_images(_tmpMember_images);
          final Join _tmpMember_joins;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfToUserMemberJoins)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfToUserMemberJoins);
          }
          _tmpMember_joins = DataConverters.toJoin(_tmp_4);
          _tmpTo_user.setMember_joins(_tmpMember_joins);
          final boolean _tmpIs_secret;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfToUserIsSecret);
          _tmpIs_secret = _tmp_5 != 0;
          _tmpTo_user.setIs_secret(_tmpIs_secret);
          final boolean _tmpIsJoType;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfToUserIsJoType);
          _tmpIsJoType = _tmp_6 != 0;
          _tmpTo_user.setJoType(_tmpIsJoType);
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
          _tmpIs_enable_chat_bonus = _cursor.getInt(_cursorIndexOfToUserIsEnableChatBonus);
          _tmpTo_user.setIs_enable_chat_bonus(_tmpIs_enable_chat_bonus);
          final List<Integer> _tmpTagType;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfToUserTagType)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfToUserTagType);
          }
          _tmpTagType = DataConverters.toIntList(_tmp_11);
          _tmpTo_user.setTagType(_tmpTagType);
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
          final boolean _tmpIsHeight;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfToUserIsHeight);
          _tmpIsHeight = _tmp_14 != 0;
          _tmpTo_user.setHeight(_tmpIsHeight);
          final boolean _tmpIsWeight;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfToUserIsWeight);
          _tmpIsWeight = _tmp_15 != 0;
          _tmpTo_user.setWeight(_tmpIsWeight);
          final boolean _tmpIsPet;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfToUserIsPet);
          _tmpIsPet = _tmp_16 != 0;
          _tmpTo_user.setPet(_tmpIsPet);
          final boolean _tmpIsTravel;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfToUserIsTravel);
          _tmpIsTravel = _tmp_17 != 0;
          _tmpTo_user.setTravel(_tmpIsTravel);
          final boolean _tmpIsSport;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfToUserIsSport);
          _tmpIsSport = _tmp_18 != 0;
          _tmpTo_user.setSport(_tmpIsSport);
          final int _tmpAge;
          _tmpAge = _cursor.getInt(_cursorIndexOfToUserAge);
          _tmpTo_user.setAge(_tmpAge);
          final boolean _tmpIsOnline;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfToUserIsOnline);
          _tmpIsOnline = _tmp_19 != 0;
          _tmpTo_user.setIsOnline(_tmpIsOnline);
          final MemberMemo _tmpMember_memo;
          if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
            _tmpMember_memo = null;
          } else {
            _tmpMember_memo = new MemberMemo();
            final int _tmpMember_memo_id;
            _tmpMember_memo_id = _cursor.getInt(_cursorIndexOfToUserMemoMemberMemoId);
            _tmpMember_memo.setMember_memo_id(_tmpMember_memo_id);
            final String _tmpWeekend_walk;
            if (_cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk)) {
              _tmpWeekend_walk = null;
            } else {
              _tmpWeekend_walk = _cursor.getString(_cursorIndexOfToUserMemoWeekendWalk);
            }
            _tmpMember_memo.setWeekend_walk(_tmpWeekend_walk);
            final String _tmpLike_pet;
            if (_cursor.isNull(_cursorIndexOfToUserMemoLikePet)) {
              _tmpLike_pet = null;
            } else {
              _tmpLike_pet = _cursor.getString(_cursorIndexOfToUserMemoLikePet);
            }
            _tmpMember_memo.setLike_pet(_tmpLike_pet);
            final String _tmpWith_mode;
            if (_cursor.isNull(_cursorIndexOfToUserMemoWithMode)) {
              _tmpWith_mode = null;
            } else {
              _tmpWith_mode = _cursor.getString(_cursorIndexOfToUserMemoWithMode);
            }
            _tmpMember_memo.setWith_mode(_tmpWith_mode);
            final String _tmpWish_sport;
            if (_cursor.isNull(_cursorIndexOfToUserMemoWishSport)) {
              _tmpWish_sport = null;
            } else {
              _tmpWish_sport = _cursor.getString(_cursorIndexOfToUserMemoWishSport);
            }
            _tmpMember_memo.setWish_sport(_tmpWish_sport);
            final String _tmpLove_sex;
            if (_cursor.isNull(_cursorIndexOfToUserMemoLoveSex)) {
              _tmpLove_sex = null;
            } else {
              _tmpLove_sex = _cursor.getString(_cursorIndexOfToUserMemoLoveSex);
            }
            _tmpMember_memo.setLove_sex(_tmpLove_sex);
            final String _tmpChoose_rest;
            if (_cursor.isNull(_cursorIndexOfToUserMemoChooseRest)) {
              _tmpChoose_rest = null;
            } else {
              _tmpChoose_rest = _cursor.getString(_cursorIndexOfToUserMemoChooseRest);
            }
            _tmpMember_memo.setChoose_rest(_tmpChoose_rest);
            final String _tmpMan_paid;
            if (_cursor.isNull(_cursorIndexOfToUserMemoManPaid)) {
              _tmpMan_paid = null;
            } else {
              _tmpMan_paid = _cursor.getString(_cursorIndexOfToUserMemoManPaid);
            }
            _tmpMember_memo.setMan_paid(_tmpMan_paid);
            final String _tmpMember_memo_1;
            if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemo)) {
              _tmpMember_memo_1 = null;
            } else {
              _tmpMember_memo_1 = _cursor.getString(_cursorIndexOfToUserMemoMemberMemo);
            }
            _tmpMember_memo.setMember_memo(_tmpMember_memo_1);
            final String _tmpMember_hot_memo;
            if (_cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo)) {
              _tmpMember_hot_memo = null;
            } else {
              _tmpMember_hot_memo = _cursor.getString(_cursorIndexOfToUserMemoMemberHotMemo);
            }
            _tmpMember_memo.setMember_hot_memo(_tmpMember_hot_memo);
            final String _tmpMember_trip_country;
            if (_cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry)) {
              _tmpMember_trip_country = null;
            } else {
              _tmpMember_trip_country = _cursor.getString(_cursorIndexOfToUserMemoMemberTripCountry);
            }
            _tmpMember_memo.setMember_trip_country(_tmpMember_trip_country);
            final String _tmpCreated_at_3;
            if (_cursor.isNull(_cursorIndexOfToUserMemoCreatedAt)) {
              _tmpCreated_at_3 = null;
            } else {
              _tmpCreated_at_3 = _cursor.getString(_cursorIndexOfToUserMemoCreatedAt);
            }
            _tmpMember_memo.setCreated_at(_tmpCreated_at_3);
            final String _tmpUpdated_at_2;
            if (_cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt)) {
              _tmpUpdated_at_2 = null;
            } else {
              _tmpUpdated_at_2 = _cursor.getString(_cursorIndexOfToUserMemoUpdatedAt);
            }
            _tmpMember_memo.setUpdated_at(_tmpUpdated_at_2);
            final int _tmpMember_id_1;
            _tmpMember_id_1 = _cursor.getInt(_cursorIndexOfToUserMemoMemberId);
            _tmpMember_memo.setMember_id(_tmpMember_id_1);
          }
          _tmpTo_user.setMember_memo(_tmpMember_memo);
        }
        _result.setTo_user(_tmpTo_user);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM Conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public int getTotalUnread() {
    final String _sql = "SELECT SUM(unread)  FROM Conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // On an empty table SUM gives NULL, which getInt reads as 0.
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
  public int getUnRead(final int conversation_id) {
    final String _sql = "SELECT unread FROM Conversation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversation_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An unknown conversation gives no row and reads as 0.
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
  public LiveData<List<Conversation>> getChatRoomBySearch(final String keyword) {
    final String _sql = "SELECT * FROM Conversation WHERE to_user_member_name LIKE '%' || ? || '%' ORDER BY last_message_updated_at  DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Conversation"}, false, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_block");
          final int _cursorIndexOfMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_call");
          final int _cursorIndexOfHasNextCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextCursor");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfLastMessageMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_message_id");
          final int _cursorIndexOfLastMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_user_id");
          final int _cursorIndexOfLastMessageIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_seen");
          final int _cursorIndexOfLastMessageIsSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_sender");
          final int _cursorIndexOfLastMessageFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_flagged");
          final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
          final int _cursorIndexOfLastMessageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_updated_at");
          final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_deleted_at");
          final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_type");
          final int _cursorIndexOfLastMessageConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_conversation_id");
          final int _cursorIndexOfToUserMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_id");
          final int _cursorIndexOfToUserMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_name");
          final int _cursorIndexOfToUserMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_avatar");
          final int _cursorIndexOfToUserMemberPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_phone");
          final int _cursorIndexOfToUserMemberEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_email");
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
          final int _cursorIndexOfToUserIsEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_enable_chat_bonus");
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
          final int _cursorIndexOfToUserMemoMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo_id");
          final int _cursorIndexOfToUserMemoWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_weekend_walk");
          final int _cursorIndexOfToUserMemoLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_like_pet");
          final int _cursorIndexOfToUserMemoWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_with_mode");
          final int _cursorIndexOfToUserMemoWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_wish_sport");
          final int _cursorIndexOfToUserMemoLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_love_sex");
          final int _cursorIndexOfToUserMemoChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_choose_rest");
          final int _cursorIndexOfToUserMemoManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_man_paid");
          final int _cursorIndexOfToUserMemoMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo");
          final int _cursorIndexOfToUserMemoMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_hot_memo");
          final int _cursorIndexOfToUserMemoMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_trip_country");
          final int _cursorIndexOfToUserMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_created_at");
          final int _cursorIndexOfToUserMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_updated_at");
          final int _cursorIndexOfToUserMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_id");
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            _item = new Conversation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIsPrivate;
            _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
            _item.setIsPrivate(_tmpIsPrivate);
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
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _item.setUnread(_tmpUnread);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpIs_block;
            _tmpIs_block = _cursor.getInt(_cursorIndexOfIsBlock);
            _item.setIs_block(_tmpIs_block);
            final boolean _tmpMissed_call;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissedCall);
            _tmpMissed_call = _tmp != 0;
            _item.setMissed_call(_tmpMissed_call);
            final boolean _tmpHasNextCursor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasNextCursor);
            _tmpHasNextCursor = _tmp_1 != 0;
            _item.setHasNextCursor(_tmpHasNextCursor);
            final LastMessage _tmpLast_message;
            if (_cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfLastMessageMessageId) && _cursor.isNull(_cursorIndexOfLastMessageUserId) && _cursor.isNull(_cursorIndexOfLastMessageIsSeen) && _cursor.isNull(_cursorIndexOfLastMessageIsSender) && _cursor.isNull(_cursorIndexOfLastMessageFlagged) && _cursor.isNull(_cursorIndexOfLastMessageCreatedAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdatedAt) && _cursor.isNull(_cursorIndexOfLastMessageDeletedAt) && _cursor.isNull(_cursorIndexOfLastMessageBody) && _cursor.isNull(_cursorIndexOfLastMessageType) && _cursor.isNull(_cursorIndexOfLastMessageConversationId)) {
              _tmpLast_message = null;
            } else {
              _tmpLast_message = new LastMessage();
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
              _tmpLast_message.setId(_tmpId_1);
              final int _tmpMessage_id;
              _tmpMessage_id = _cursor.getInt(_cursorIndexOfLastMessageMessageId);
              _tmpLast_message.setMessage_id(_tmpMessage_id);
              final int _tmpUser_id;
              _tmpUser_id = _cursor.getInt(_cursorIndexOfLastMessageUserId);
              _tmpLast_message.setUser_id(_tmpUser_id);
              final int _tmpIs_seen;
              _tmpIs_seen = _cursor.getInt(_cursorIndexOfLastMessageIsSeen);
              _tmpLast_message.setIs_seen(_tmpIs_seen);
              final int _tmpIs_sender;
              _tmpIs_sender = _cursor.getInt(_cursorIndexOfLastMessageIsSender);
              _tmpLast_message.setIs_sender(_tmpIs_sender);
              final boolean _tmpFlagged;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfLastMessageFlagged);
              _tmpFlagged = _tmp_2 != 0;
              _tmpLast_message.setFlagged(_tmpFlagged);
              final String _tmpCreated_at_1;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
                _tmpCreated_at_1 = null;
              } else {
                _tmpCreated_at_1 = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
              }
              _tmpLast_message.setCreated_at(_tmpCreated_at_1);
              final String _tmpUpdated_at_1;
              if (_cursor.isNull(_cursorIndexOfLastMessageUpdatedAt)) {
                _tmpUpdated_at_1 = null;
              } else {
                _tmpUpdated_at_1 = _cursor.getString(_cursorIndexOfLastMessageUpdatedAt);
              }
              _tmpLast_message.setUpdated_at(_tmpUpdated_at_1);
              final String _tmpDeleted_at;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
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
              _tmpConversation_id = _cursor.getInt(_cursorIndexOfLastMessageConversationId);
              _tmpLast_message.setConversation_id(_tmpConversation_id);
            }
            _item.setLast_message(_tmpLast_message);
            final Member _tmpTo_user;
            if (_cursor.isNull(_cursorIndexOfToUserMemberId) && _cursor.isNull(_cursorIndexOfToUserMemberName) && _cursor.isNull(_cursorIndexOfToUserMemberAvatar) && _cursor.isNull(_cursorIndexOfToUserMemberPhone) && _cursor.isNull(_cursorIndexOfToUserMemberEmail) && _cursor.isNull(_cursorIndexOfToUserMemberMale) && _cursor.isNull(_cursorIndexOfToUserMemberHeight) && _cursor.isNull(_cursorIndexOfToUserLoginAt) && _cursor.isNull(_cursorIndexOfToUserMemberEducation) && _cursor.isNull(_cursorIndexOfToUserMemberBodyStyle) && _cursor.isNull(_cursorIndexOfToUserBirthday) && _cursor.isNull(_cursorIndexOfToUserMemberFoundRelation) && _cursor.isNull(_cursorIndexOfToUserMemberLiveArea) && _cursor.isNull(_cursorIndexOfToUserMemberAge) && _cursor.isNull(_cursorIndexOfToUserMemberToken) && _cursor.isNull(_cursorIndexOfToUserMemberType) && _cursor.isNull(_cursorIndexOfToUserVipExpiredAt) && _cursor.isNull(_cursorIndexOfToUserMemberPoints) && _cursor.isNull(_cursorIndexOfToUserWejoPoints) && _cursor.isNull(_cursorIndexOfToUserTotalRewards) && _cursor.isNull(_cursorIndexOfToUserFansCount) && _cursor.isNull(_cursorIndexOfToUserImageCount) && _cursor.isNull(_cursorIndexOfToUserMaxFansCount) && _cursor.isNull(_cursorIndexOfToUserCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemberImages) && _cursor.isNull(_cursorIndexOfToUserMemberJoins) && _cursor.isNull(_cursorIndexOfToUserIsSecret) && _cursor.isNull(_cursorIndexOfToUserIsJoType) && _cursor.isNull(_cursorIndexOfToUserIsMyFavorite) && _cursor.isNull(_cursorIndexOfToUserIsChatBonus) && _cursor.isNull(_cursorIndexOfToUserSubscriptionEnabled) && _cursor.isNull(_cursorIndexOfToUserIsSubscription) && _cursor.isNull(_cursorIndexOfToUserIsContinue) && _cursor.isNull(_cursorIndexOfToUserIsAngel) && _cursor.isNull(_cursorIndexOfToUserIsEnableChatBonus) && _cursor.isNull(_cursorIndexOfToUserTagType) && _cursor.isNull(_cursorIndexOfToUserNotificationCount) && _cursor.isNull(_cursorIndexOfToUserAgreedCall) && _cursor.isNull(_cursorIndexOfToUserIsIncall) && _cursor.isNull(_cursorIndexOfToUserIsHeight) && _cursor.isNull(_cursorIndexOfToUserIsWeight) && _cursor.isNull(_cursorIndexOfToUserIsPet) && _cursor.isNull(_cursorIndexOfToUserIsTravel) && _cursor.isNull(_cursorIndexOfToUserIsSport) && _cursor.isNull(_cursorIndexOfToUserAge) && _cursor.isNull(_cursorIndexOfToUserIsOnline) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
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
              if (_cursor.isNull(_cursorIndexOfToUserMemberAvatar)) {
                _tmpMember_avatar = null;
              } else {
                _tmpMember_avatar = _cursor.getString(_cursorIndexOfToUserMemberAvatar);
              }
              _tmpTo_user.setMember_avatar(_tmpMember_avatar);
              final String _tmpMember_phone;
              if (_cursor.isNull(_cursorIndexOfToUserMemberPhone)) {
                _tmpMember_phone = null;
              } else {
                _tmpMember_phone = _cursor.getString(_cursorIndexOfToUserMemberPhone);
              }
              _tmpTo_user.setMember_phone(_tmpMember_phone);
              final String _tmpMember_email;
              if (_cursor.isNull(_cursorIndexOfToUserMemberEmail)) {
                _tmpMember_email = null;
              } else {
                _tmpMember_email = _cursor.getString(_cursorIndexOfToUserMemberEmail);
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
              final String _tmpCreated_at_2;
              if (_cursor.isNull(_cursorIndexOfToUserCreatedAt)) {
                _tmpCreated_at_2 = null;
              } else {
                _tmpCreated_at_2 = _cursor.getString(_cursorIndexOfToUserCreatedAt);
              }
              _tmpTo_user.setCreated_at(_tmpCreated_at_2);
              final ArrayList<UploadImage> _tmpMember_images;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfToUserMemberImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfToUserMemberImages);
              }
              _tmpMember_images = DataConverters.toListUploadImage(_tmp_3);
              _tmpTo_user.setMember_images(_tmpMember_images);
              final Join _tmpMember_joins;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfToUserMemberJoins)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfToUserMemberJoins);
              }
              _tmpMember_joins = DataConverters.toJoin(_tmp_4);
              _tmpTo_user.setMember_joins(_tmpMember_joins);
              final boolean _tmpIs_secret;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfToUserIsSecret);
              _tmpIs_secret = _tmp_5 != 0;
              _tmpTo_user.setIs_secret(_tmpIs_secret);
              final boolean _tmpIsJoType;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfToUserIsJoType);
              _tmpIsJoType = _tmp_6 != 0;
              _tmpTo_user.setJoType(_tmpIsJoType);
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
              _tmpIs_enable_chat_bonus = _cursor.getInt(_cursorIndexOfToUserIsEnableChatBonus);
              _tmpTo_user.setIs_enable_chat_bonus(_tmpIs_enable_chat_bonus);
              final List<Integer> _tmpTagType;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfToUserTagType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfToUserTagType);
              }
              _tmpTagType = DataConverters.toIntList(_tmp_11);
              _tmpTo_user.setTagType(_tmpTagType);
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
              final boolean _tmpIsHeight;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfToUserIsHeight);
              _tmpIsHeight = _tmp_14 != 0;
              _tmpTo_user.setHeight(_tmpIsHeight);
              final boolean _tmpIsWeight;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfToUserIsWeight);
              _tmpIsWeight = _tmp_15 != 0;
              _tmpTo_user.setWeight(_tmpIsWeight);
              final boolean _tmpIsPet;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfToUserIsPet);
              _tmpIsPet = _tmp_16 != 0;
              _tmpTo_user.setPet(_tmpIsPet);
              final boolean _tmpIsTravel;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfToUserIsTravel);
              _tmpIsTravel = _tmp_17 != 0;
              _tmpTo_user.setTravel(_tmpIsTravel);
              final boolean _tmpIsSport;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfToUserIsSport);
              _tmpIsSport = _tmp_18 != 0;
              _tmpTo_user.setSport(_tmpIsSport);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfToUserAge);
              _tmpTo_user.setAge(_tmpAge);
              final boolean _tmpIsOnline;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfToUserIsOnline);
              _tmpIsOnline = _tmp_19 != 0;
              _tmpTo_user.setIsOnline(_tmpIsOnline);
              final MemberMemo _tmpMember_memo;
              if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
                _tmpMember_memo = null;
              } else {
                _tmpMember_memo = new MemberMemo();
                final int _tmpMember_memo_id;
                _tmpMember_memo_id = _cursor.getInt(_cursorIndexOfToUserMemoMemberMemoId);
                _tmpMember_memo.setMember_memo_id(_tmpMember_memo_id);
                final String _tmpWeekend_walk;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk)) {
                  _tmpWeekend_walk = null;
                } else {
                  _tmpWeekend_walk = _cursor.getString(_cursorIndexOfToUserMemoWeekendWalk);
                }
                _tmpMember_memo.setWeekend_walk(_tmpWeekend_walk);
                final String _tmpLike_pet;
                if (_cursor.isNull(_cursorIndexOfToUserMemoLikePet)) {
                  _tmpLike_pet = null;
                } else {
                  _tmpLike_pet = _cursor.getString(_cursorIndexOfToUserMemoLikePet);
                }
                _tmpMember_memo.setLike_pet(_tmpLike_pet);
                final String _tmpWith_mode;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWithMode)) {
                  _tmpWith_mode = null;
                } else {
                  _tmpWith_mode = _cursor.getString(_cursorIndexOfToUserMemoWithMode);
                }
                _tmpMember_memo.setWith_mode(_tmpWith_mode);
                final String _tmpWish_sport;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWishSport)) {
                  _tmpWish_sport = null;
                } else {
                  _tmpWish_sport = _cursor.getString(_cursorIndexOfToUserMemoWishSport);
                }
                _tmpMember_memo.setWish_sport(_tmpWish_sport);
                final String _tmpLove_sex;
                if (_cursor.isNull(_cursorIndexOfToUserMemoLoveSex)) {
                  _tmpLove_sex = null;
                } else {
                  _tmpLove_sex = _cursor.getString(_cursorIndexOfToUserMemoLoveSex);
                }
                _tmpMember_memo.setLove_sex(_tmpLove_sex);
                final String _tmpChoose_rest;
                if (_cursor.isNull(_cursorIndexOfToUserMemoChooseRest)) {
                  _tmpChoose_rest = null;
                } else {
                  _tmpChoose_rest = _cursor.getString(_cursorIndexOfToUserMemoChooseRest);
                }
                _tmpMember_memo.setChoose_rest(_tmpChoose_rest);
                final String _tmpMan_paid;
                if (_cursor.isNull(_cursorIndexOfToUserMemoManPaid)) {
                  _tmpMan_paid = null;
                } else {
                  _tmpMan_paid = _cursor.getString(_cursorIndexOfToUserMemoManPaid);
                }
                _tmpMember_memo.setMan_paid(_tmpMan_paid);
                final String _tmpMember_memo_1;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemo)) {
                  _tmpMember_memo_1 = null;
                } else {
                  _tmpMember_memo_1 = _cursor.getString(_cursorIndexOfToUserMemoMemberMemo);
                }
                _tmpMember_memo.setMember_memo(_tmpMember_memo_1);
                final String _tmpMember_hot_memo;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo)) {
                  _tmpMember_hot_memo = null;
                } else {
                  _tmpMember_hot_memo = _cursor.getString(_cursorIndexOfToUserMemoMemberHotMemo);
                }
                _tmpMember_memo.setMember_hot_memo(_tmpMember_hot_memo);
                final String _tmpMember_trip_country;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry)) {
                  _tmpMember_trip_country = null;
                } else {
                  _tmpMember_trip_country = _cursor.getString(_cursorIndexOfToUserMemoMemberTripCountry);
                }
                _tmpMember_memo.setMember_trip_country(_tmpMember_trip_country);
                final String _tmpCreated_at_3;
                if (_cursor.isNull(_cursorIndexOfToUserMemoCreatedAt)) {
                  _tmpCreated_at_3 = null;
                } else {
                  _tmpCreated_at_3 = _cursor.getString(_cursorIndexOfToUserMemoCreatedAt);
                }
                _tmpMember_memo.setCreated_at(_tmpCreated_at_3);
                final String _tmpUpdated_at_2;
                if (_cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt)) {
                  _tmpUpdated_at_2 = null;
                } else {
                  _tmpUpdated_at_2 = _cursor.getString(_cursorIndexOfToUserMemoUpdatedAt);
                }
                _tmpMember_memo.setUpdated_at(_tmpUpdated_at_2);
                final int _tmpMember_id_1;
                _tmpMember_id_1 = _cursor.getInt(_cursorIndexOfToUserMemoMemberId);
                _tmpMember_memo.setMember_id(_tmpMember_id_1);
              }
              _tmpTo_user.setMember_memo(_tmpMember_memo);
            }
            _item.setTo_user(_tmpTo_user);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Conversation>> getAllExcludingBlocked() {
    final String _sql = "SELECT * FROM Conversation WHERE is_block != 1 ORDER BY last_message_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Conversation"}, false, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_block");
          final int _cursorIndexOfMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_call");
          final int _cursorIndexOfHasNextCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextCursor");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfLastMessageMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_message_id");
          final int _cursorIndexOfLastMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_user_id");
          final int _cursorIndexOfLastMessageIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_seen");
          final int _cursorIndexOfLastMessageIsSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_is_sender");
          final int _cursorIndexOfLastMessageFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_flagged");
          final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
          final int _cursorIndexOfLastMessageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_updated_at");
          final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_deleted_at");
          final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_type");
          final int _cursorIndexOfLastMessageConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_conversation_id");
          final int _cursorIndexOfToUserMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_id");
          final int _cursorIndexOfToUserMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_name");
          final int _cursorIndexOfToUserMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_avatar");
          final int _cursorIndexOfToUserMemberPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_phone");
          final int _cursorIndexOfToUserMemberEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_member_email");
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
          final int _cursorIndexOfToUserIsEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_is_enable_chat_bonus");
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
          final int _cursorIndexOfToUserMemoMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo_id");
          final int _cursorIndexOfToUserMemoWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_weekend_walk");
          final int _cursorIndexOfToUserMemoLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_like_pet");
          final int _cursorIndexOfToUserMemoWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_with_mode");
          final int _cursorIndexOfToUserMemoWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_wish_sport");
          final int _cursorIndexOfToUserMemoLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_love_sex");
          final int _cursorIndexOfToUserMemoChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_choose_rest");
          final int _cursorIndexOfToUserMemoManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_man_paid");
          final int _cursorIndexOfToUserMemoMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_memo");
          final int _cursorIndexOfToUserMemoMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_hot_memo");
          final int _cursorIndexOfToUserMemoMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_trip_country");
          final int _cursorIndexOfToUserMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_created_at");
          final int _cursorIndexOfToUserMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_updated_at");
          final int _cursorIndexOfToUserMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_memo_member_id");
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            _item = new Conversation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIsPrivate;
            _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
            _item.setIsPrivate(_tmpIsPrivate);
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
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _item.setUnread(_tmpUnread);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpIs_block;
            _tmpIs_block = _cursor.getInt(_cursorIndexOfIsBlock);
            _item.setIs_block(_tmpIs_block);
            final boolean _tmpMissed_call;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissedCall);
            _tmpMissed_call = _tmp != 0;
            _item.setMissed_call(_tmpMissed_call);
            final boolean _tmpHasNextCursor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasNextCursor);
            _tmpHasNextCursor = _tmp_1 != 0;
            _item.setHasNextCursor(_tmpHasNextCursor);
            final LastMessage _tmpLast_message;
            if (_cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfLastMessageMessageId) && _cursor.isNull(_cursorIndexOfLastMessageUserId) && _cursor.isNull(_cursorIndexOfLastMessageIsSeen) && _cursor.isNull(_cursorIndexOfLastMessageIsSender) && _cursor.isNull(_cursorIndexOfLastMessageFlagged) && _cursor.isNull(_cursorIndexOfLastMessageCreatedAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdatedAt) && _cursor.isNull(_cursorIndexOfLastMessageDeletedAt) && _cursor.isNull(_cursorIndexOfLastMessageBody) && _cursor.isNull(_cursorIndexOfLastMessageType) && _cursor.isNull(_cursorIndexOfLastMessageConversationId)) {
              _tmpLast_message = null;
            } else {
              _tmpLast_message = new LastMessage();
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
              _tmpLast_message.setId(_tmpId_1);
              final int _tmpMessage_id;
              _tmpMessage_id = _cursor.getInt(_cursorIndexOfLastMessageMessageId);
              _tmpLast_message.setMessage_id(_tmpMessage_id);
              final int _tmpUser_id;
              _tmpUser_id = _cursor.getInt(_cursorIndexOfLastMessageUserId);
              _tmpLast_message.setUser_id(_tmpUser_id);
              final int _tmpIs_seen;
              _tmpIs_seen = _cursor.getInt(_cursorIndexOfLastMessageIsSeen);
              _tmpLast_message.setIs_seen(_tmpIs_seen);
              final int _tmpIs_sender;
              _tmpIs_sender = _cursor.getInt(_cursorIndexOfLastMessageIsSender);
              _tmpLast_message.setIs_sender(_tmpIs_sender);
              final boolean _tmpFlagged;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfLastMessageFlagged);
              _tmpFlagged = _tmp_2 != 0;
              _tmpLast_message.setFlagged(_tmpFlagged);
              final String _tmpCreated_at_1;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
                _tmpCreated_at_1 = null;
              } else {
                _tmpCreated_at_1 = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
              }
              _tmpLast_message.setCreated_at(_tmpCreated_at_1);
              final String _tmpUpdated_at_1;
              if (_cursor.isNull(_cursorIndexOfLastMessageUpdatedAt)) {
                _tmpUpdated_at_1 = null;
              } else {
                _tmpUpdated_at_1 = _cursor.getString(_cursorIndexOfLastMessageUpdatedAt);
              }
              _tmpLast_message.setUpdated_at(_tmpUpdated_at_1);
              final String _tmpDeleted_at;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
                _tmpDeleted_at = null;
              } else {
                _tmpDeleted_at = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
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
              _tmpConversation_id = _cursor.getInt(_cursorIndexOfLastMessageConversationId);
              _tmpLast_message.setConversation_id(_tmpConversation_id);
            }
            _item.setLast_message(_tmpLast_message);
            final Member _tmpTo_user;
            if (_cursor.isNull(_cursorIndexOfToUserMemberId) && _cursor.isNull(_cursorIndexOfToUserMemberName) && _cursor.isNull(_cursorIndexOfToUserMemberAvatar) && _cursor.isNull(_cursorIndexOfToUserMemberPhone) && _cursor.isNull(_cursorIndexOfToUserMemberEmail) && _cursor.isNull(_cursorIndexOfToUserMemberMale) && _cursor.isNull(_cursorIndexOfToUserMemberHeight) && _cursor.isNull(_cursorIndexOfToUserLoginAt) && _cursor.isNull(_cursorIndexOfToUserMemberEducation) && _cursor.isNull(_cursorIndexOfToUserMemberBodyStyle) && _cursor.isNull(_cursorIndexOfToUserBirthday) && _cursor.isNull(_cursorIndexOfToUserMemberFoundRelation) && _cursor.isNull(_cursorIndexOfToUserMemberLiveArea) && _cursor.isNull(_cursorIndexOfToUserMemberAge) && _cursor.isNull(_cursorIndexOfToUserMemberToken) && _cursor.isNull(_cursorIndexOfToUserMemberType) && _cursor.isNull(_cursorIndexOfToUserVipExpiredAt) && _cursor.isNull(_cursorIndexOfToUserMemberPoints) && _cursor.isNull(_cursorIndexOfToUserWejoPoints) && _cursor.isNull(_cursorIndexOfToUserTotalRewards) && _cursor.isNull(_cursorIndexOfToUserFansCount) && _cursor.isNull(_cursorIndexOfToUserImageCount) && _cursor.isNull(_cursorIndexOfToUserMaxFansCount) && _cursor.isNull(_cursorIndexOfToUserCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemberImages) && _cursor.isNull(_cursorIndexOfToUserMemberJoins) && _cursor.isNull(_cursorIndexOfToUserIsSecret) && _cursor.isNull(_cursorIndexOfToUserIsJoType) && _cursor.isNull(_cursorIndexOfToUserIsMyFavorite) && _cursor.isNull(_cursorIndexOfToUserIsChatBonus) && _cursor.isNull(_cursorIndexOfToUserSubscriptionEnabled) && _cursor.isNull(_cursorIndexOfToUserIsSubscription) && _cursor.isNull(_cursorIndexOfToUserIsContinue) && _cursor.isNull(_cursorIndexOfToUserIsAngel) && _cursor.isNull(_cursorIndexOfToUserIsEnableChatBonus) && _cursor.isNull(_cursorIndexOfToUserTagType) && _cursor.isNull(_cursorIndexOfToUserNotificationCount) && _cursor.isNull(_cursorIndexOfToUserAgreedCall) && _cursor.isNull(_cursorIndexOfToUserIsIncall) && _cursor.isNull(_cursorIndexOfToUserIsHeight) && _cursor.isNull(_cursorIndexOfToUserIsWeight) && _cursor.isNull(_cursorIndexOfToUserIsPet) && _cursor.isNull(_cursorIndexOfToUserIsTravel) && _cursor.isNull(_cursorIndexOfToUserIsSport) && _cursor.isNull(_cursorIndexOfToUserAge) && _cursor.isNull(_cursorIndexOfToUserIsOnline) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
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
              if (_cursor.isNull(_cursorIndexOfToUserMemberAvatar)) {
                _tmpMember_avatar = null;
              } else {
                _tmpMember_avatar = _cursor.getString(_cursorIndexOfToUserMemberAvatar);
              }
              _tmpTo_user.setMember_avatar(_tmpMember_avatar);
              final String _tmpMember_phone;
              if (_cursor.isNull(_cursorIndexOfToUserMemberPhone)) {
                _tmpMember_phone = null;
              } else {
                _tmpMember_phone = _cursor.getString(_cursorIndexOfToUserMemberPhone);
              }
              _tmpTo_user.setMember_phone(_tmpMember_phone);
              final String _tmpMember_email;
              if (_cursor.isNull(_cursorIndexOfToUserMemberEmail)) {
                _tmpMember_email = null;
              } else {
                _tmpMember_email = _cursor.getString(_cursorIndexOfToUserMemberEmail);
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
              final String _tmpCreated_at_2;
              if (_cursor.isNull(_cursorIndexOfToUserCreatedAt)) {
                _tmpCreated_at_2 = null;
              } else {
                _tmpCreated_at_2 = _cursor.getString(_cursorIndexOfToUserCreatedAt);
              }
              _tmpTo_user.setCreated_at(_tmpCreated_at_2);
              final ArrayList<UploadImage> _tmpMember_images;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfToUserMemberImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfToUserMemberImages);
              }
              _tmpMember_images = DataConverters.toListUploadImage(_tmp_3);
              _tmpTo_user.setMember_images(_tmpMember_images);
              final Join _tmpMember_joins;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfToUserMemberJoins)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfToUserMemberJoins);
              }
              _tmpMember_joins = DataConverters.toJoin(_tmp_4);
              _tmpTo_user.setMember_joins(_tmpMember_joins);
              final boolean _tmpIs_secret;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfToUserIsSecret);
              _tmpIs_secret = _tmp_5 != 0;
              _tmpTo_user.setIs_secret(_tmpIs_secret);
              final boolean _tmpIsJoType;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfToUserIsJoType);
              _tmpIsJoType = _tmp_6 != 0;
              _tmpTo_user.setJoType(_tmpIsJoType);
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
              _tmpIs_enable_chat_bonus = _cursor.getInt(_cursorIndexOfToUserIsEnableChatBonus);
              _tmpTo_user.setIs_enable_chat_bonus(_tmpIs_enable_chat_bonus);
              final List<Integer> _tmpTagType;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfToUserTagType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfToUserTagType);
              }
              _tmpTagType = DataConverters.toIntList(_tmp_11);
              _tmpTo_user.setTagType(_tmpTagType);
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
              final boolean _tmpIsHeight;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfToUserIsHeight);
              _tmpIsHeight = _tmp_14 != 0;
              _tmpTo_user.setHeight(_tmpIsHeight);
              final boolean _tmpIsWeight;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfToUserIsWeight);
              _tmpIsWeight = _tmp_15 != 0;
              _tmpTo_user.setWeight(_tmpIsWeight);
              final boolean _tmpIsPet;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfToUserIsPet);
              _tmpIsPet = _tmp_16 != 0;
              _tmpTo_user.setPet(_tmpIsPet);
              final boolean _tmpIsTravel;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfToUserIsTravel);
              _tmpIsTravel = _tmp_17 != 0;
              _tmpTo_user.setTravel(_tmpIsTravel);
              final boolean _tmpIsSport;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfToUserIsSport);
              _tmpIsSport = _tmp_18 != 0;
              _tmpTo_user.setSport(_tmpIsSport);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfToUserAge);
              _tmpTo_user.setAge(_tmpAge);
              final boolean _tmpIsOnline;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfToUserIsOnline);
              _tmpIsOnline = _tmp_19 != 0;
              _tmpTo_user.setIsOnline(_tmpIsOnline);
              final MemberMemo _tmpMember_memo;
              if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfToUserMemoLikePet) && _cursor.isNull(_cursorIndexOfToUserMemoWithMode) && _cursor.isNull(_cursorIndexOfToUserMemoWishSport) && _cursor.isNull(_cursorIndexOfToUserMemoLoveSex) && _cursor.isNull(_cursorIndexOfToUserMemoChooseRest) && _cursor.isNull(_cursorIndexOfToUserMemoManPaid) && _cursor.isNull(_cursorIndexOfToUserMemoMemberMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfToUserMemoCreatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfToUserMemoMemberId)) {
                _tmpMember_memo = null;
              } else {
                _tmpMember_memo = new MemberMemo();
                final int _tmpMember_memo_id;
                _tmpMember_memo_id = _cursor.getInt(_cursorIndexOfToUserMemoMemberMemoId);
                _tmpMember_memo.setMember_memo_id(_tmpMember_memo_id);
                final String _tmpWeekend_walk;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWeekendWalk)) {
                  _tmpWeekend_walk = null;
                } else {
                  _tmpWeekend_walk = _cursor.getString(_cursorIndexOfToUserMemoWeekendWalk);
                }
                _tmpMember_memo.setWeekend_walk(_tmpWeekend_walk);
                final String _tmpLike_pet;
                if (_cursor.isNull(_cursorIndexOfToUserMemoLikePet)) {
                  _tmpLike_pet = null;
                } else {
                  _tmpLike_pet = _cursor.getString(_cursorIndexOfToUserMemoLikePet);
                }
                _tmpMember_memo.setLike_pet(_tmpLike_pet);
                final String _tmpWith_mode;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWithMode)) {
                  _tmpWith_mode = null;
                } else {
                  _tmpWith_mode = _cursor.getString(_cursorIndexOfToUserMemoWithMode);
                }
                _tmpMember_memo.setWith_mode(_tmpWith_mode);
                final String _tmpWish_sport;
                if (_cursor.isNull(_cursorIndexOfToUserMemoWishSport)) {
                  _tmpWish_sport = null;
                } else {
                  _tmpWish_sport = _cursor.getString(_cursorIndexOfToUserMemoWishSport);
                }
                _tmpMember_memo.setWish_sport(_tmpWish_sport);
                final String _tmpLove_sex;
                if (_cursor.isNull(_cursorIndexOfToUserMemoLoveSex)) {
                  _tmpLove_sex = null;
                } else {
                  _tmpLove_sex = _cursor.getString(_cursorIndexOfToUserMemoLoveSex);
                }
                _tmpMember_memo.setLove_sex(_tmpLove_sex);
                final String _tmpChoose_rest;
                if (_cursor.isNull(_cursorIndexOfToUserMemoChooseRest)) {
                  _tmpChoose_rest = null;
                } else {
                  _tmpChoose_rest = _cursor.getString(_cursorIndexOfToUserMemoChooseRest);
                }
                _tmpMember_memo.setChoose_rest(_tmpChoose_rest);
                final String _tmpMan_paid;
                if (_cursor.isNull(_cursorIndexOfToUserMemoManPaid)) {
                  _tmpMan_paid = null;
                } else {
                  _tmpMan_paid = _cursor.getString(_cursorIndexOfToUserMemoManPaid);
                }
                _tmpMember_memo.setMan_paid(_tmpMan_paid);
                final String _tmpMember_memo_1;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberMemo)) {
                  _tmpMember_memo_1 = null;
                } else {
                  _tmpMember_memo_1 = _cursor.getString(_cursorIndexOfToUserMemoMemberMemo);
                }
                _tmpMember_memo.setMember_memo(_tmpMember_memo_1);
                final String _tmpMember_hot_memo;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberHotMemo)) {
                  _tmpMember_hot_memo = null;
                } else {
                  _tmpMember_hot_memo = _cursor.getString(_cursorIndexOfToUserMemoMemberHotMemo);
                }
                _tmpMember_memo.setMember_hot_memo(_tmpMember_hot_memo);
                final String _tmpMember_trip_country;
                if (_cursor.isNull(_cursorIndexOfToUserMemoMemberTripCountry)) {
                  _tmpMember_trip_country = null;
                } else {
                  _tmpMember_trip_country = _cursor.getString(_cursorIndexOfToUserMemoMemberTripCountry);
                }
                _tmpMember_memo.setMember_trip_country(_tmpMember_trip_country);
                final String _tmpCreated_at_3;
                if (_cursor.isNull(_cursorIndexOfToUserMemoCreatedAt)) {
                  _tmpCreated_at_3 = null;
                } else {
                  _tmpCreated_at_3 = _cursor.getString(_cursorIndexOfToUserMemoCreatedAt);
                }
                _tmpMember_memo.setCreated_at(_tmpCreated_at_3);
                final String _tmpUpdated_at_2;
                if (_cursor.isNull(_cursorIndexOfToUserMemoUpdatedAt)) {
                  _tmpUpdated_at_2 = null;
                } else {
                  _tmpUpdated_at_2 = _cursor.getString(_cursorIndexOfToUserMemoUpdatedAt);
                }
                _tmpMember_memo.setUpdated_at(_tmpUpdated_at_2);
                final int _tmpMember_id_1;
                _tmpMember_id_1 = _cursor.getInt(_cursorIndexOfToUserMemoMemberId);
                _tmpMember_memo.setMember_id(_tmpMember_id_1);
              }
              _tmpTo_user.setMember_memo(_tmpMember_memo);
            }
            _item.setTo_user(_tmpTo_user);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
