/*
 * Backs a Room SQLite database of five tables (Message, Conversation, Member, FindMember and
 * Friend) and hands out one access object per data kind. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks those tables as the file is created, upgraded or opened.
 * onOpen stores the connection and starts the invalidation tracker before user callbacks run.
 * createInvalidationTracker names the same five tables, and clearAllTables empties them in one
 * transaction. The four getters build their objects lazily, once per database instance, under a
 * lock on this object.
 */
package com.fenvador.ecapp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences compiler warnings about unchecked generic operations and deprecated library calls in
 * this class; it changes no behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLiteInstance_Impl extends SQLiteInstance {
  // Cached ChatMessageDao built on the first call to getChatMessageDao. It is volatile so that a
  // thread reading a non-null reference outside the lock also sees the fully constructed object.
  private volatile ChatMessageDao _chatMessageDao;

  // Cached ChatRoomDao, returned by getConversationDao. It is null until the first call, and this
  // class never resets it afterwards.
  private volatile ChatRoomDao _chatRoomDao;

  // Cached object for getFindMemberDao, filled lazily with the same double-checked pattern as the
  // other three fields.
  private volatile FindMemberDao _findMemberDao;

  // Cached object for getFriendDao; like the other three, it stays null until first requested.
  private volatile FriendDao _friendDao;

  // Builds the SupportSQLiteOpenHelper through which every connection is opened. A RoomOpenHelper
  // callback carries all schema logic, and the factory taken from the configuration produces the
  // concrete helper that invokes it.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 22 given to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's stored version to choose between create, upgrade and downgrade. The two strings after
    // the delegate are the identity hash and a legacy hash, both accepted when an existing file is
    // checked on open. The first must stay identical to the value createAllTables writes, or
    // RoomOpenHelper rejects the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Called when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. It builds every table and records the identity hash in one pass.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Message keys its rows by id alone, and every column without NOT NULL accepts null.
        // Because of IF NOT EXISTS, a leftover table with this name is kept with whatever columns
        // it has; only onValidateSchema would notice a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `temp_message_id` TEXT, `user_id` INTEGER NOT NULL, `feed_member_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `body` TEXT, `type` TEXT, `conversation_id` INTEGER NOT NULL, `notification_id` INTEGER NOT NULL, `relation_id` INTEGER NOT NULL, `feed_allow_view` INTEGER NOT NULL, `read_at` TEXT, `message_type` INTEGER NOT NULL, `file_path` TEXT, `isSending` INTEGER NOT NULL, `isResend` INTEGER NOT NULL, `is_secret` INTEGER NOT NULL, `sender` TEXT, `user` TEXT, `hasPreviousLastModifyCursor` INTEGER NOT NULL, `hasNextLastModifyCursor` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Conversation holds its own columns plus last_message_* and to_user_* groups flattened
        // into the same row. None of the grouped columns is NOT NULL, so a whole last-message or
        // counterpart block can be null. This holds even where the matching column in Member is
        // NOT NULL, for example to_user_member_male versus member_male.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`id` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `unread` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_block` INTEGER NOT NULL, `missed_call` INTEGER NOT NULL, `hasNextCursor` INTEGER NOT NULL, `last_message_id` INTEGER, `last_message_message_id` INTEGER, `last_message_user_id` INTEGER, `last_message_is_seen` INTEGER, `last_message_is_sender` INTEGER, `last_message_flagged` INTEGER, `last_message_created_at` TEXT, `last_message_updated_at` TEXT, `last_message_deleted_at` TEXT, `last_message_body` TEXT, `last_message_type` TEXT, `last_message_conversation_id` INTEGER, `to_user_member_id` INTEGER, `to_user_member_name` TEXT, `to_user_member_avatar` TEXT, `to_user_member_phone` TEXT, `to_user_member_email` TEXT, `to_user_member_male` INTEGER, `to_user_member_height` TEXT, `to_user_login_at` TEXT, `to_user_member_education` TEXT, `to_user_member_body_style` TEXT, `to_user_birthday` TEXT, `to_user_member_found_relation` TEXT, `to_user_member_live_area` TEXT, `to_user_member_age` INTEGER, `to_user_member_token` TEXT, `to_user_member_type` INTEGER, `to_user_vip_expired_at` TEXT, `to_user_member_points` INTEGER, `to_user_wejo_points` INTEGER, `to_user_total_rewards` INTEGER, `to_user_fans_count` INTEGER, `to_user_image_count` INTEGER, `to_user_max_fans_count` INTEGER, `to_user_created_at` TEXT, `to_user_member_images` TEXT, `to_user_member_joins` TEXT, `to_user_is_secret` INTEGER, `to_user_isJoType` INTEGER, `to_user_is_my_favorite` INTEGER, `to_user_is_chat_bonus` INTEGER, `to_user_subscription_enabled` INTEGER, `to_user_is_subscription` INTEGER, `to_user_is_continue` INTEGER, `to_user_is_angel` INTEGER, `to_user_is_enable_chat_bonus` INTEGER, `to_user_tagType` TEXT, `to_user_notification_count` INTEGER, `to_user_agreed_call` INTEGER, `to_user_is_incall` INTEGER, `to_user_isHeight` INTEGER, `to_user_isWeight` INTEGER, `to_user_isPet` INTEGER, `to_user_isTravel` INTEGER, `to_user_isSport` INTEGER, `to_user_age` INTEGER, `to_user_isOnline` INTEGER, `to_user_memo_member_memo_id` INTEGER, `to_user_memo_weekend_walk` TEXT, `to_user_memo_like_pet` TEXT, `to_user_memo_with_mode` TEXT, `to_user_memo_wish_sport` TEXT, `to_user_memo_love_sex` TEXT, `to_user_memo_choose_rest` TEXT, `to_user_memo_man_paid` TEXT, `to_user_memo_member_memo` TEXT, `to_user_memo_member_hot_memo` TEXT, `to_user_memo_member_trip_country` TEXT, `to_user_memo_created_at` TEXT, `to_user_memo_updated_at` TEXT, `to_user_memo_member_id` INTEGER, PRIMARY KEY(`id`))");
        // Member is keyed by member_id. The memo_* columns are all nullable, while most flags and
        // counts are NOT NULL, so an insert that leaves one of those flags or counts null fails
        // its constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`member_id` INTEGER NOT NULL, `member_name` TEXT, `member_avatar` TEXT, `member_phone` TEXT, `member_email` TEXT, `member_male` INTEGER NOT NULL, `member_height` TEXT, `login_at` TEXT, `member_education` TEXT, `member_body_style` TEXT, `birthday` TEXT, `member_found_relation` TEXT, `member_live_area` TEXT, `member_age` INTEGER NOT NULL, `member_token` TEXT, `member_type` INTEGER NOT NULL, `vip_expired_at` TEXT, `member_points` INTEGER NOT NULL, `wejo_points` INTEGER NOT NULL, `total_rewards` INTEGER NOT NULL, `fans_count` INTEGER NOT NULL, `image_count` INTEGER NOT NULL, `max_fans_count` INTEGER NOT NULL, `created_at` TEXT, `member_images` TEXT, `member_joins` TEXT, `is_secret` INTEGER NOT NULL, `isJoType` INTEGER NOT NULL, `is_my_favorite` INTEGER NOT NULL, `is_chat_bonus` INTEGER NOT NULL, `subscription_enabled` INTEGER NOT NULL, `is_subscription` INTEGER NOT NULL, `is_continue` INTEGER NOT NULL, `is_angel` INTEGER NOT NULL, `is_enable_chat_bonus` INTEGER NOT NULL, `tagType` TEXT, `notification_count` INTEGER NOT NULL, `agreed_call` INTEGER NOT NULL, `is_incall` INTEGER NOT NULL, `isHeight` INTEGER NOT NULL, `isWeight` INTEGER NOT NULL, `isPet` INTEGER NOT NULL, `isTravel` INTEGER NOT NULL, `isSport` INTEGER NOT NULL, `age` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `memo_member_memo_id` INTEGER, `memo_weekend_walk` TEXT, `memo_like_pet` TEXT, `memo_with_mode` TEXT, `memo_wish_sport` TEXT, `memo_love_sex` TEXT, `memo_choose_rest` TEXT, `memo_man_paid` TEXT, `memo_member_memo` TEXT, `memo_member_hot_memo` TEXT, `memo_member_trip_country` TEXT, `memo_created_at` TEXT, `memo_updated_at` TEXT, `memo_member_id` INTEGER, PRIMARY KEY(`member_id`))");
        // FindMember repeats every Member column and adds four NOT NULL columns in front:
        // isBottomView, isShowFavoriteAnim, member_image_counts and region. Both tables use
        // member_id as key, but they are separate, so the same member_id can exist in each with
        // different values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FindMember` (`isBottomView` INTEGER NOT NULL, `isShowFavoriteAnim` INTEGER NOT NULL, `member_image_counts` INTEGER NOT NULL, `region` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `member_name` TEXT, `member_avatar` TEXT, `member_phone` TEXT, `member_email` TEXT, `member_male` INTEGER NOT NULL, `member_height` TEXT, `login_at` TEXT, `member_education` TEXT, `member_body_style` TEXT, `birthday` TEXT, `member_found_relation` TEXT, `member_live_area` TEXT, `member_age` INTEGER NOT NULL, `member_token` TEXT, `member_type` INTEGER NOT NULL, `vip_expired_at` TEXT, `member_points` INTEGER NOT NULL, `wejo_points` INTEGER NOT NULL, `total_rewards` INTEGER NOT NULL, `fans_count` INTEGER NOT NULL, `image_count` INTEGER NOT NULL, `max_fans_count` INTEGER NOT NULL, `created_at` TEXT, `member_images` TEXT, `member_joins` TEXT, `is_secret` INTEGER NOT NULL, `isJoType` INTEGER NOT NULL, `is_my_favorite` INTEGER NOT NULL, `is_chat_bonus` INTEGER NOT NULL, `subscription_enabled` INTEGER NOT NULL, `is_subscription` INTEGER NOT NULL, `is_continue` INTEGER NOT NULL, `is_angel` INTEGER NOT NULL, `is_enable_chat_bonus` INTEGER NOT NULL, `tagType` TEXT, `notification_count` INTEGER NOT NULL, `agreed_call` INTEGER NOT NULL, `is_incall` INTEGER NOT NULL, `isHeight` INTEGER NOT NULL, `isWeight` INTEGER NOT NULL, `isPet` INTEGER NOT NULL, `isTravel` INTEGER NOT NULL, `isSport` INTEGER NOT NULL, `age` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `memo_member_memo_id` INTEGER, `memo_weekend_walk` TEXT, `memo_like_pet` TEXT, `memo_with_mode` TEXT, `memo_wish_sport` TEXT, `memo_love_sex` TEXT, `memo_choose_rest` TEXT, `memo_man_paid` TEXT, `memo_member_memo` TEXT, `memo_member_hot_memo` TEXT, `memo_member_trip_country` TEXT, `memo_created_at` TEXT, `memo_updated_at` TEXT, `memo_member_id` INTEGER, PRIMARY KEY(`member_id`))");
        // Friend keys its rows by friend_id. The friend column is plain nullable TEXT, so SQLite
        // treats whatever it holds as a single opaque string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`friend_id` INTEGER NOT NULL, `is_member_allow` INTEGER NOT NULL, `allow_at` TEXT, `created_at` TEXT, `is_subscriber` INTEGER NOT NULL, `friend` TEXT, PRIMARY KEY(`friend_id`))");
        // Bookkeeping table that RoomOpenHelper reads back on open to check the schema identity;
        // it is created here alongside the data tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row even if this runs twice. The string
        // must match the identity hash passed to RoomOpenHelper above, because that is the value
        // compared on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e589b39fb5d3a447add6b40e83822c6f')");
      }

      // Used by RoomOpenHelper when a version change has no migration path and destructive
      // fallback is allowed. It removes the five tables and notifies callbacks, after which
      // createAllTables rebuilds them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps each drop from failing when the file lacks that table. The drop order
        // does not matter here, because no table declares a foreign key.
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `Member`");
        _db.execSQL("DROP TABLE IF EXISTS `FindMember`");
        _db.execSQL("DROP TABLE IF EXISTS `Friend`");
        // mCallbacks can be null when no callbacks were registered, hence the guard. The indexed
        // loop reads the size once, so callbacks added while the loop runs are not reached.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards the event, so callbacks
      // see tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Uses the same null guard and single size read as dropAllTables; callbacks run in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished and the identity has been
      // checked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the invalidation tracker, and any callback reaching the database
        // through this instance, use this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. It sits before the
        // callback loop, so callbacks run against a connection where the tracker is already set
        // up.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks come last, after the connection and the tracker are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes the triggers Room keeps for full-text-search
      // tables so that a migration can alter tables freely. None of the five tables here is a
      // full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // On this schema the call normally finds no such triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no full-text tables in the schema, no triggers are rebuilt after
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's actual layout, read from the file, with the layout this class
      // expects, in the order Message, Conversation, Member, FindMember, Friend. The first
      // mismatch returns a failed result at once, so later tables go unchecked. RoomOpenHelper
      // raises an error carrying the failure text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the 23 columns put below. It is only a sizing hint, so
        // adding a column still works.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(23);
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for the only key column, 0 for the rest), default value and origin. Each must agree with
        // the CREATE statement; here id is INTEGER NOT NULL with key position 1 in both places.
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable column: the false not-null flag matches temp_message_id having no NOT NULL in
        // createAllTables.
        _columnsMessage.put("temp_message_id", new TableInfo.Column("temp_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("feed_member_id", new TableInfo.Column("feed_member_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("relation_id", new TableInfo.Column("relation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("feed_allow_view", new TableInfo.Column("feed_allow_view", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("read_at", new TableInfo.Column("read_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isSending", new TableInfo.Column("isSending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isResend", new TableInfo.Column("isResend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("is_secret", new TableInfo.Column("is_secret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both cursor flags are INTEGER NOT NULL, in the CREATE statement and here, like the other
        // flag columns of Message.
        _columnsMessage.put("hasPreviousLastModifyCursor", new TableInfo.Column("hasPreviousLastModifyCursor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("hasNextLastModifyCursor", new TableInfo.Column("hasNextLastModifyCursor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty, and the table in the
        // file must also have none for the comparison to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        // Expected description of Message, built from the column map and the two empty sets.
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // Reads Message's current layout from the open file. A missing table yields an entry with
        // no columns, which fails the comparison below.
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        // equals compares the table name, each column's type, not-null flag and key position, and
        // the foreign-key and index sets. Columns are matched by name, not by order.
        if (! _infoMessage.equals(_existingMessage)) {
          // Names the table and its entity class, then prints the expected and found layouts so a
          // failed open shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "Message(com.fenvador.ecapp.api.data.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // 81 columns in all: 9 belong to the conversation itself, 12 to the last_message_* group
        // and 60 to the to_user_* group.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(81);
        // Only id has key position 1; every other Conversation column uses 0.
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("is_block", new TableInfo.Column("is_block", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("missed_call", new TableInfo.Column("missed_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("hasNextCursor", new TableInfo.Column("hasNextCursor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on, every column passes false for not-null, matching the CREATE statement
        // where last_message_* and to_user_* carry no NOT NULL.
        _columnsConversation.put("last_message_id", new TableInfo.Column("last_message_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_message_id", new TableInfo.Column("last_message_message_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_user_id", new TableInfo.Column("last_message_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_is_seen", new TableInfo.Column("last_message_is_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_is_sender", new TableInfo.Column("last_message_is_sender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_flagged", new TableInfo.Column("last_message_flagged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_created_at", new TableInfo.Column("last_message_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_updated_at", new TableInfo.Column("last_message_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_deleted_at", new TableInfo.Column("last_message_deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_body", new TableInfo.Column("last_message_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_type", new TableInfo.Column("last_message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_message_conversation_id", new TableInfo.Column("last_message_conversation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The to_user_* block mirrors all 60 Member columns under a prefix, in the same order and
        // with the same types, but every one is nullable.
        _columnsConversation.put("to_user_member_id", new TableInfo.Column("to_user_member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_name", new TableInfo.Column("to_user_member_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_avatar", new TableInfo.Column("to_user_member_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_phone", new TableInfo.Column("to_user_member_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_email", new TableInfo.Column("to_user_member_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // to_user_member_male is nullable here, while member_male in Member expects not-null true.
        // Each table is checked on its own, so the two rules never conflict.
        _columnsConversation.put("to_user_member_male", new TableInfo.Column("to_user_member_male", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_height", new TableInfo.Column("to_user_member_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_login_at", new TableInfo.Column("to_user_login_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_education", new TableInfo.Column("to_user_member_education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_body_style", new TableInfo.Column("to_user_member_body_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_birthday", new TableInfo.Column("to_user_birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_found_relation", new TableInfo.Column("to_user_member_found_relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_live_area", new TableInfo.Column("to_user_member_live_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_age", new TableInfo.Column("to_user_member_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_token", new TableInfo.Column("to_user_member_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_type", new TableInfo.Column("to_user_member_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_vip_expired_at", new TableInfo.Column("to_user_vip_expired_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_points", new TableInfo.Column("to_user_member_points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_wejo_points", new TableInfo.Column("to_user_wejo_points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_total_rewards", new TableInfo.Column("to_user_total_rewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_fans_count", new TableInfo.Column("to_user_fans_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_image_count", new TableInfo.Column("to_user_image_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_max_fans_count", new TableInfo.Column("to_user_max_fans_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_created_at", new TableInfo.Column("to_user_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_images", new TableInfo.Column("to_user_member_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_member_joins", new TableInfo.Column("to_user_member_joins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_secret", new TableInfo.Column("to_user_is_secret", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_isJoType", new TableInfo.Column("to_user_isJoType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_my_favorite", new TableInfo.Column("to_user_is_my_favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_chat_bonus", new TableInfo.Column("to_user_is_chat_bonus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_subscription_enabled", new TableInfo.Column("to_user_subscription_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_subscription", new TableInfo.Column("to_user_is_subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_continue", new TableInfo.Column("to_user_is_continue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_angel", new TableInfo.Column("to_user_is_angel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_enable_chat_bonus", new TableInfo.Column("to_user_is_enable_chat_bonus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_tagType", new TableInfo.Column("to_user_tagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_notification_count", new TableInfo.Column("to_user_notification_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_agreed_call", new TableInfo.Column("to_user_agreed_call", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_is_incall", new TableInfo.Column("to_user_is_incall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_isHeight", new TableInfo.Column("to_user_isHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_isWeight", new TableInfo.Column("to_user_isWeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_isPet", new TableInfo.Column("to_user_isPet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_isTravel", new TableInfo.Column("to_user_isTravel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_isSport", new TableInfo.Column("to_user_isSport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_age", new TableInfo.Column("to_user_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_isOnline", new TableInfo.Column("to_user_isOnline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_member_memo_id", new TableInfo.Column("to_user_memo_member_memo_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_weekend_walk", new TableInfo.Column("to_user_memo_weekend_walk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_like_pet", new TableInfo.Column("to_user_memo_like_pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_with_mode", new TableInfo.Column("to_user_memo_with_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_wish_sport", new TableInfo.Column("to_user_memo_wish_sport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_love_sex", new TableInfo.Column("to_user_memo_love_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_choose_rest", new TableInfo.Column("to_user_memo_choose_rest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_man_paid", new TableInfo.Column("to_user_memo_man_paid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_member_memo", new TableInfo.Column("to_user_memo_member_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_member_hot_memo", new TableInfo.Column("to_user_memo_member_hot_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_member_trip_country", new TableInfo.Column("to_user_memo_member_trip_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_created_at", new TableInfo.Column("to_user_memo_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_updated_at", new TableInfo.Column("to_user_memo_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("to_user_memo_member_id", new TableInfo.Column("to_user_memo_member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        // Read from the file the same way as Message; a Conversation table with fewer or
        // differently typed columns shows up here as a mismatch.
        final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
        // Same check as for Message; reaching it means Message already matched.
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "Conversation(com.fenvador.ecapp.api.data.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // 60 columns: the same set that the to_user_* block in Conversation copies under its
        // prefix.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(60);
        // member_id is the only key column.
        _columnsMember.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_name", new TableInfo.Column("member_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_avatar", new TableInfo.Column("member_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_phone", new TableInfo.Column("member_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_email", new TableInfo.Column("member_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in Conversation, member_male and the other flag and count columns are NOT NULL
        // here, so validation expects true.
        _columnsMember.put("member_male", new TableInfo.Column("member_male", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_height", new TableInfo.Column("member_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("login_at", new TableInfo.Column("login_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_education", new TableInfo.Column("member_education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_body_style", new TableInfo.Column("member_body_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_found_relation", new TableInfo.Column("member_found_relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_live_area", new TableInfo.Column("member_live_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_age", new TableInfo.Column("member_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_token", new TableInfo.Column("member_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_type", new TableInfo.Column("member_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("vip_expired_at", new TableInfo.Column("vip_expired_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_points", new TableInfo.Column("member_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("wejo_points", new TableInfo.Column("wejo_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("total_rewards", new TableInfo.Column("total_rewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("fans_count", new TableInfo.Column("fans_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("image_count", new TableInfo.Column("image_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("max_fans_count", new TableInfo.Column("max_fans_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_images", new TableInfo.Column("member_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_joins", new TableInfo.Column("member_joins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_secret", new TableInfo.Column("is_secret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isJoType", new TableInfo.Column("isJoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_my_favorite", new TableInfo.Column("is_my_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_chat_bonus", new TableInfo.Column("is_chat_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("subscription_enabled", new TableInfo.Column("subscription_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_subscription", new TableInfo.Column("is_subscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_continue", new TableInfo.Column("is_continue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_angel", new TableInfo.Column("is_angel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_enable_chat_bonus", new TableInfo.Column("is_enable_chat_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("tagType", new TableInfo.Column("tagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("notification_count", new TableInfo.Column("notification_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("agreed_call", new TableInfo.Column("agreed_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_incall", new TableInfo.Column("is_incall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isHeight", new TableInfo.Column("isHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isWeight", new TableInfo.Column("isWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isPet", new TableInfo.Column("isPet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isTravel", new TableInfo.Column("isTravel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isSport", new TableInfo.Column("isSport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The memo_* group is nullable throughout, matching the CREATE statement.
        _columnsMember.put("memo_member_memo_id", new TableInfo.Column("memo_member_memo_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_weekend_walk", new TableInfo.Column("memo_weekend_walk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_like_pet", new TableInfo.Column("memo_like_pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_with_mode", new TableInfo.Column("memo_with_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_wish_sport", new TableInfo.Column("memo_wish_sport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_love_sex", new TableInfo.Column("memo_love_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_choose_rest", new TableInfo.Column("memo_choose_rest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_man_paid", new TableInfo.Column("memo_man_paid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_member_memo", new TableInfo.Column("memo_member_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_member_hot_memo", new TableInfo.Column("memo_member_hot_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_member_trip_country", new TableInfo.Column("memo_member_trip_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_created_at", new TableInfo.Column("memo_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_updated_at", new TableInfo.Column("memo_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("memo_member_id", new TableInfo.Column("memo_member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("Member", _columnsMember, _foreignKeysMember, _indicesMember);
        // Reads Member from the file the same way as the earlier tables.
        final TableInfo _existingMember = TableInfo.read(_db, "Member");
        // Reached only when Message and Conversation both matched.
        if (! _infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "Member(com.fenvador.ecapp.api.data.Member).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        // 64 columns: the 60 of Member plus the four leading ones.
        final HashMap<String, TableInfo.Column> _columnsFindMember = new HashMap<String, TableInfo.Column>(64);
        // The four extra columns are listed first, but HashMap order plays no part in equals,
        // which matches columns by name.
        _columnsFindMember.put("isBottomView", new TableInfo.Column("isBottomView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isShowFavoriteAnim", new TableInfo.Column("isShowFavoriteAnim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_image_counts", new TableInfo.Column("member_image_counts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // member_id keeps key position 1 even though it is not the first column. The position
        // counts order within the primary key, not column order in the table.
        _columnsFindMember.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_name", new TableInfo.Column("member_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_avatar", new TableInfo.Column("member_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_phone", new TableInfo.Column("member_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_email", new TableInfo.Column("member_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_male", new TableInfo.Column("member_male", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_height", new TableInfo.Column("member_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("login_at", new TableInfo.Column("login_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_education", new TableInfo.Column("member_education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_body_style", new TableInfo.Column("member_body_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_found_relation", new TableInfo.Column("member_found_relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_live_area", new TableInfo.Column("member_live_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_age", new TableInfo.Column("member_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_token", new TableInfo.Column("member_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_type", new TableInfo.Column("member_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("vip_expired_at", new TableInfo.Column("vip_expired_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_points", new TableInfo.Column("member_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("wejo_points", new TableInfo.Column("wejo_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("total_rewards", new TableInfo.Column("total_rewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("fans_count", new TableInfo.Column("fans_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("image_count", new TableInfo.Column("image_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("max_fans_count", new TableInfo.Column("max_fans_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_images", new TableInfo.Column("member_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("member_joins", new TableInfo.Column("member_joins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_secret", new TableInfo.Column("is_secret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isJoType", new TableInfo.Column("isJoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_my_favorite", new TableInfo.Column("is_my_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_chat_bonus", new TableInfo.Column("is_chat_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("subscription_enabled", new TableInfo.Column("subscription_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_subscription", new TableInfo.Column("is_subscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_continue", new TableInfo.Column("is_continue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_angel", new TableInfo.Column("is_angel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_enable_chat_bonus", new TableInfo.Column("is_enable_chat_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("tagType", new TableInfo.Column("tagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("notification_count", new TableInfo.Column("notification_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("agreed_call", new TableInfo.Column("agreed_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("is_incall", new TableInfo.Column("is_incall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isHeight", new TableInfo.Column("isHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isWeight", new TableInfo.Column("isWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isPet", new TableInfo.Column("isPet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isTravel", new TableInfo.Column("isTravel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isSport", new TableInfo.Column("isSport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_member_memo_id", new TableInfo.Column("memo_member_memo_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_weekend_walk", new TableInfo.Column("memo_weekend_walk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_like_pet", new TableInfo.Column("memo_like_pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_with_mode", new TableInfo.Column("memo_with_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_wish_sport", new TableInfo.Column("memo_wish_sport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_love_sex", new TableInfo.Column("memo_love_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_choose_rest", new TableInfo.Column("memo_choose_rest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_man_paid", new TableInfo.Column("memo_man_paid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_member_memo", new TableInfo.Column("memo_member_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_member_hot_memo", new TableInfo.Column("memo_member_hot_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_member_trip_country", new TableInfo.Column("memo_member_trip_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_created_at", new TableInfo.Column("memo_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_updated_at", new TableInfo.Column("memo_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindMember.put("memo_member_id", new TableInfo.Column("memo_member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFindMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFindMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFindMember = new TableInfo("FindMember", _columnsFindMember, _foreignKeysFindMember, _indicesFindMember);
        final TableInfo _existingFindMember = TableInfo.read(_db, "FindMember");
        // Fourth check; a failure here means the three tables before it matched.
        if (! _infoFindMember.equals(_existingFindMember)) {
          return new RoomOpenHelper.ValidationResult(false, "FindMember(com.fenvador.ecapp.api.data.FindMember).\n"
                  + " Expected:\n" + _infoFindMember + "\n"
                  + " Found:\n" + _existingFindMember);
        }
        // Six columns, the smallest of the five tables.
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(6);
        // friend_id is the only key column.
        _columnsFriend.put("friend_id", new TableInfo.Column("friend_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("is_member_allow", new TableInfo.Column("is_member_allow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("allow_at", new TableInfo.Column("allow_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("is_subscriber", new TableInfo.Column("is_subscriber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // friend is nullable TEXT, so a row may store no value there.
        _columnsFriend.put("friend", new TableInfo.Column("friend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriend = new TableInfo("Friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "Friend");
        // Last check; passing it means all five tables matched.
        if (! _infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "Friend(com.fenvador.ecapp.api.data.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // All five layouts matched, so the open continues; the null message is used only for
        // failures.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e589b39fb5d3a447add6b40e83822c6f", "f49189dbe053eb1ea9508eafc056c5c3");
    // Combines the app context and file name from the Room configuration with the callback above.
    // The platform helper treats a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete helper class depends on how the
    // database was built; this method returns it unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can follow, so table names outside these five are
  // unknown to the tracker.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a full-text shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Message","Conversation","Member","FindMember","Friend");
  }

  // Deletes every row from the five tables while keeping the tables themselves, then checkpoints
  // the write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries,
    // because the deletes, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    // If no connection is open yet, getting the writable database here may itself run creation or
    // migration.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally ensures the transaction is ended and the cleanup steps run even if a DELETE
    // throws.
    try {
      // One transaction covers all five deletes, so a failure in any of them rolls back the
      // earlier ones and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Conversation`");
      _db.execSQL("DELETE FROM `Member`");
      _db.execSQL("DELETE FROM `FindMember`");
      _db.execSQL("DELETE FROM `Friend`");
      // Success is marked only after the fifth delete; if an exception skips this line,
      // endTransaction rolls back instead of committing.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether setTransactionSuccessful was reached.
      super.endTransaction();
      // Forces a full checkpoint so pages held in the write-ahead log reach the main file before
      // VACUUM. The returned cursor is closed at once because only the side effect matters. This
      // also runs after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller held an outer transaction,
      // endTransaction above leaves it open, so VACUUM is skipped and the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each access-object interface to the converter classes its implementation reports needing.
  // Room checks this map against the converters supplied when the database is built and fails if
  // one is missing.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Four entries, one for each access object returned by the getters below.
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRoomDao.class, ChatRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FindMemberDao.class, FindMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendDao.class, FriendDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the returned set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A mutable HashSet, returned with nothing added.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so any version change relies on migrations supplied through the
  // configuration or on destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments returns an empty fixed-size list; adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  // Returns the single ChatMessageDao for this database and creates it on first use. The fast path
  // reads the volatile field without locking; only the first callers, or threads racing with them,
  // take the lock.
  @Override
  public ChatMessageDao getChatMessageDao() {
    // A non-null value was fully built before publication, so it is returned without locking.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      // Locks on the database object itself, the monitor shared by all four getters, so threads
      // creating different access objects at once still run one at a time.
      synchronized(this) {
        // Second check inside the lock: a thread that waited here finds the object another thread
        // just built and reuses it, so at most one ChatMessageDao exists per database.
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        // Returned inside the lock, so the value is the one just assigned or just found.
        return _chatMessageDao;
      }
    }
  }

  // Same pattern for the ChatRoomDao that this getter returns: one instance per database, created
  // on first use.
  @Override
  public ChatRoomDao getConversationDao() {
    if (_chatRoomDao != null) {
      return _chatRoomDao;
    } else {
      synchronized(this) {
        // Rechecked under the shared lock, so concurrent first calls still produce one
        // ChatRoomDao.
        if(_chatRoomDao == null) {
          _chatRoomDao = new ChatRoomDao_Impl(this);
        }
        return _chatRoomDao;
      }
    }
  }

  // Same lazy, locked creation for FindMemberDao.
  @Override
  public FindMemberDao getFindMemberDao() {
    if (_findMemberDao != null) {
      return _findMemberDao;
    } else {
      synchronized(this) {
        // Rechecked under the shared lock, so concurrent first calls still produce one
        // FindMemberDao.
        if(_findMemberDao == null) {
          _findMemberDao = new FindMemberDao_Impl(this);
        }
        return _findMemberDao;
      }
    }
  }

  // Same lazy, locked creation for FriendDao; like the others, once set the field is never cleared
  // here.
  @Override
  public FriendDao getFriendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        // Rechecked under the shared lock, so concurrent first calls still produce one FriendDao.
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }
}
