/*
 * Stores and loads FindMember rows in a Room database through the RoomDatabase passed to the
 * constructor. Writes go through an INSERT OR REPLACE adapter whose bind method flattens each
 * FindMember, and its nested MemberMemo, into 64 positional parameters. Reads run SELECT * and
 * rebuild each object column by column in getAll. Both directions depend on the same column names
 * and on DataConverters turning list fields into single string columns. Every write method begins
 * and ends its own transaction, so a single call commits as a unit or not at all.
 */
package com.fenvador.ecapp.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvador.ecapp.api.data.FindMember;
import com.fenvador.ecapp.api.data.MemberMemo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ViewInflater;

/**
 * Concrete DAO for the FindMember table, extending FindMemberDao. Each method runs its SQL against
 * the one RoomDatabase held in __db. The compiled statements are created once per instance and
 * reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FindMemberDao_Impl extends FindMemberDao {

    // Database every statement and transaction in this class runs against. It also supplies the
    // transaction and thread checks used before each operation.
    private final RoomDatabase __db;

    // Shared INSERT OR REPLACE statement for FindMember. insert and insertAll both use it, and its
    // bind method decides which value goes into which of the 64 parameters.
    private final EntityInsertionAdapter<FindMember> __insertionAdapterOfFindMember;

    // Reusable statement that empties the whole FindMember table. It is acquired and released
    // around each deleteAll call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Reusable statement that removes rows matching one member_id. deleteMember binds its single
    // parameter before each run.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMember;

    // Builds the three statement helpers and binds them to the given database without running any
    // SQL. Each helper asks for its query text through createQuery when it compiles its statement.
    public FindMemberDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFindMember = new EntityInsertionAdapter<FindMember>(__db) {
            @Override
            public String createQuery() {
                // The column list and the 64 placeholders must stay in the same order, because
                // bind fills parameters by position. Column 1 is isBottomView and column 64 is
                // memo_member_id. If a row with the same primary key or unique value already
                // exists, OR REPLACE removes it and writes the new row instead of failing.
                return "INSERT OR REPLACE INTO `FindMember` (`isBottomView`,`isShowFavoriteAnim`,`member_image_counts`,`region`,`member_id`,`member_name`,`member_avatar`,`member_phone`,`member_email`,`member_male`,`member_height`,`login_at`,`member_education`,`member_body_style`,`birthday`,`member_found_relation`,`member_live_area`,`member_age`,`member_token`,`member_type`,`vip_expired_at`,`member_points`,`wejo_points`,`total_rewards`,`fans_count`,`image_count`,`max_fans_count`,`created_at`,`member_images`,`member_joins`,`is_secret`,`isJoType`,`is_my_favorite`,`is_chat_bonus`,`subscription_enabled`,`is_subscription`,`is_continue`,`is_angel`,`is_enable_chat_bonus`,`tagType`,`notification_count`,`agreed_call`,`is_incall`,`isHeight`,`isWeight`,`isPet`,`isTravel`,`isSport`,`age`,`isOnline`,`memo_member_memo_id`,`memo_weekend_walk`,`memo_like_pet`,`memo_with_mode`,`memo_wish_sport`,`memo_love_sex`,`memo_choose_rest`,`memo_man_paid`,`memo_member_memo`,`memo_member_hot_memo`,`memo_member_trip_country`,`memo_created_at`,`memo_updated_at`,`memo_member_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FindMember value) {
                final int _tmp;
                // SQLite has no boolean column type, so each flag is written as the integer 1 for
                // true and 0 for false. getAll reverses this by treating any nonzero value as
                // true.
                _tmp = value.isBottomView() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isShowFavoriteAnim() ? 1 : 0;
                stmt.bindLong(2, _tmp_1);
                // Primitive int getters cannot return null, so these values are bound without a
                // null check. A member with no count still writes 0.
                stmt.bindLong(3, value.getMember_image_counts());
                stmt.bindLong(4, value.getRegion());
                stmt.bindLong(5, value.getMember_id());
                // Nullable strings need a separate branch because bindString is not given null.
                // The bindNull path keeps the column NULL when the field is absent.
                if (value.getMember_name() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMember_name());
                }
                if (value.getMember_avatar() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMember_avatar());
                }
                if (value.getMember_phone() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMember_phone());
                }
                if (value.getMember_email() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMember_email());
                }
                // member_male is written as a plain number rather than as a 1/0 flag. Whatever
                // integer the getter returns is stored unchanged.
                stmt.bindLong(10, value.getMember_male());
                if (value.getMember_height() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMember_height());
                }
                if (value.getLogin_at() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLogin_at());
                }
                if (value.getMember_education() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMember_education());
                }
                if (value.getMember_body_style() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMember_body_style());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBirthday());
                }
                if (value.getMember_found_relation() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMember_found_relation());
                }
                if (value.getMember_live_area() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMember_live_area());
                }
                stmt.bindLong(18, value.getMember_age());
                if (value.getMember_token() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getMember_token());
                }
                stmt.bindLong(20, value.getMember_type());
                if (value.getVip_expired_at() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getVip_expired_at());
                }
                stmt.bindLong(22, value.getMember_points());
                stmt.bindLong(23, value.getWejo_points());
                stmt.bindLong(24, value.getTotal_rewards());
                stmt.bindLong(25, value.getFans_count());
                stmt.bindLong(26, value.getImage_count());
                stmt.bindLong(27, value.getMax_fans_count());
                if (value.getCreated_at() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getCreated_at());
                }
                // member_images is a list with no column type of its own.
                // DataConverters.toStrListUploadImage turns it into one string, and a null result
                // becomes NULL. On the read side getAll must call toListUploadImage to get the
                // list back.
                final String _tmp_2 = DataConverters.toStrListUploadImage(value.getMember_images());
                if (_tmp_2 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_2);
                }
                // member_joins is written through DataConverters.toStrJoin and read back through
                // DataConverters.toJoin. The two methods must agree on the string format, or a
                // saved member will not load correctly.
                final String _tmp_3 = DataConverters.toStrJoin(value.getMember_joins());
                if (_tmp_3 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.isIs_secret() ? 1 : 0;
                stmt.bindLong(31, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isJoType() ? 1 : 0;
                stmt.bindLong(32, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isIs_my_favorite() ? 1 : 0;
                stmt.bindLong(33, _tmp_6);
                // is_chat_bonus, is_angel and is_enable_chat_bonus come from int getters and are
                // bound as numbers. Values other than 0 and 1 survive a round trip unchanged.
                stmt.bindLong(34, value.getIs_chat_bonus());
                final int _tmp_7;
                _tmp_7 = value.isSubscription_enabled() ? 1 : 0;
                stmt.bindLong(35, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.isIs_subscription() ? 1 : 0;
                stmt.bindLong(36, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.isIs_continue() ? 1 : 0;
                stmt.bindLong(37, _tmp_9);
                stmt.bindLong(38, value.getIs_angel());
                stmt.bindLong(39, value.getIs_enable_chat_bonus());
                // tagType is stored as text made by DataConverters.fromIntList. getAll decodes it
                // with DataConverters.toIntList.
                final String _tmp_10 = DataConverters.fromIntList(value.getTagType());
                if (_tmp_10 == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, _tmp_10);
                }
                stmt.bindLong(41, value.getNotification_count());
                final int _tmp_11;
                _tmp_11 = value.isAgreed_call() ? 1 : 0;
                stmt.bindLong(42, _tmp_11);
                final int _tmp_12;
                _tmp_12 = value.isIs_incall() ? 1 : 0;
                stmt.bindLong(43, _tmp_12);
                final int _tmp_13;
                _tmp_13 = value.isHeight() ? 1 : 0;
                stmt.bindLong(44, _tmp_13);
                final int _tmp_14;
                _tmp_14 = value.isWeight() ? 1 : 0;
                stmt.bindLong(45, _tmp_14);
                final int _tmp_15;
                _tmp_15 = value.isPet() ? 1 : 0;
                stmt.bindLong(46, _tmp_15);
                final int _tmp_16;
                _tmp_16 = value.isTravel() ? 1 : 0;
                stmt.bindLong(47, _tmp_16);
                final int _tmp_17;
                _tmp_17 = value.isSport() ? 1 : 0;
                stmt.bindLong(48, _tmp_17);
                stmt.bindLong(49, value.getAge());
                final int _tmp_18;
                // isOnline uses the same 1/0 encoding as the other flags. getAll reads it back
                // with the nonzero test into setIsOnline.
                _tmp_18 = value.getIsOnline() ? 1 : 0;
                stmt.bindLong(50, _tmp_18);
                // The nested MemberMemo has no table of its own. Its fields are spread over the
                // memo_-prefixed columns 51 to 64 of the same row, so one insert writes the member
                // and its memo together.
                final com.fenvador.ecapp.api.data.MemberMemo _tmpMember_memo = value.getMember_memo();
                if (_tmpMember_memo != null) {
                    // The memo id is a primitive and is always bound as a number when a memo
                    // exists. A memo whose string fields are all null therefore still leaves
                    // non-null values in columns 51 and 64.
                    stmt.bindLong(51, _tmpMember_memo.getMember_memo_id());
                    if (_tmpMember_memo.getWeekend_walk() == null) {
                        stmt.bindNull(52);
                    } else {
                        stmt.bindString(52, _tmpMember_memo.getWeekend_walk());
                    }
                    if (_tmpMember_memo.getLike_pet() == null) {
                        stmt.bindNull(53);
                    } else {
                        stmt.bindString(53, _tmpMember_memo.getLike_pet());
                    }
                    if (_tmpMember_memo.getWith_mode() == null) {
                        stmt.bindNull(54);
                    } else {
                        stmt.bindString(54, _tmpMember_memo.getWith_mode());
                    }
                    if (_tmpMember_memo.getWish_sport() == null) {
                        stmt.bindNull(55);
                    } else {
                        stmt.bindString(55, _tmpMember_memo.getWish_sport());
                    }
                    if (_tmpMember_memo.getLove_sex() == null) {
                        stmt.bindNull(56);
                    } else {
                        stmt.bindString(56, _tmpMember_memo.getLove_sex());
                    }
                    if (_tmpMember_memo.getChoose_rest() == null) {
                        stmt.bindNull(57);
                    } else {
                        stmt.bindString(57, _tmpMember_memo.getChoose_rest());
                    }
                    if (_tmpMember_memo.getMan_paid() == null) {
                        stmt.bindNull(58);
                    } else {
                        stmt.bindString(58, _tmpMember_memo.getMan_paid());
                    }
                    if (_tmpMember_memo.getMember_memo() == null) {
                        stmt.bindNull(59);
                    } else {
                        stmt.bindString(59, _tmpMember_memo.getMember_memo());
                    }
                    if (_tmpMember_memo.getMember_hot_memo() == null) {
                        stmt.bindNull(60);
                    } else {
                        stmt.bindString(60, _tmpMember_memo.getMember_hot_memo());
                    }
                    if (_tmpMember_memo.getMember_trip_country() == null) {
                        stmt.bindNull(61);
                    } else {
                        stmt.bindString(61, _tmpMember_memo.getMember_trip_country());
                    }
                    if (_tmpMember_memo.getCreated_at() == null) {
                        stmt.bindNull(62);
                    } else {
                        stmt.bindString(62, _tmpMember_memo.getCreated_at());
                    }
                    if (_tmpMember_memo.getUpdated_at() == null) {
                        stmt.bindNull(63);
                    } else {
                        stmt.bindString(63, _tmpMember_memo.getUpdated_at());
                    }
                    // The memo's own member_id goes in the last column, memo_member_id. It is
                    // bound as given and is not compared with the outer member_id in column 5.
                    stmt.bindLong(64, _tmpMember_memo.getMember_id());
                } else {
                    // With no memo, all fourteen memo columns 51 to 64 must end up NULL. getAll
                    // creates a MemberMemo when any of those columns is non-null. Columns 51 to 62
                    // are passed to ViewInflater.bindNulls in groups of four, and columns 63 and
                    // 64 are bound to null directly.
                    ViewInflater.bindNulls(stmt, 51, 52, 53, 54);
                    ViewInflater.bindNulls(stmt, 55, 56, 57, 58);
                    ViewInflater.bindNulls(stmt, 59, 60, 61, 62);
                    stmt.bindNull(63);
                    stmt.bindNull(64);
                }
            }
        };
        // The statement has no WHERE clause and no parameters. It removes every FindMember row.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM FindMember";
                return _query;
            }
        };
        // The one placeholder is the member_id value. Every row whose member_id equals it is
        // removed, and none is removed if there is no match.
        this.__preparedStmtOfDeleteMember = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM FindMember WHERE member_id = ?";
                return _query;
            }
        };
    }

    // Returns an empty list, so this DAO declares no converter classes that need instances. The
    // DataConverters methods used above are called statically.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void DeleteAndUpdate(final List<FindMember> findMembers) {
        __db.beginTransaction();
        try {
            super.DeleteAndUpdate(findMembers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final FindMember findMember) {
        // Room check against calling this blocking method while a suspending transaction is
        // active. It runs before the transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter compiles or reuses the shared INSERT OR REPLACE statement and binds this
            // one object through bind. A conflicting row is replaced rather than causing an error.
            __insertionAdapterOfFindMember.insert(findMember);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<FindMember> findMembers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is bound and executed in this single transaction. If one fails, the
            // rows already written in this call roll back as well. An empty list writes nothing
            // and still commits an empty transaction.
            __insertionAdapterOfFindMember.insert(findMembers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It must be paired with the release in
        // the finally block so the statement can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows that executeUpdateDelete returns is ignored. Emptying an
            // already empty table does nothing and is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction ends, and release happens even
            // when the delete throws. The next deleteAll therefore gets the statement back rather
            // than a leaked one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteMember(final int memberId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMember.acquire();
        // The id is bound before the transaction opens. The same shared statement is rebound on
        // every call, so it always deletes the latest memberId. For example, deleteMember(42)
        // removes the rows whose member_id is 42.
        _stmt.bindLong(1, memberId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // The order matters here. The transaction ends first, and only then is the statement
            // returned for reuse, which also happens when the delete fails.
            __db.endTransaction();
            __preparedStmtOfDeleteMember.release(_stmt);
        }
    }

    @Override
    public List<FindMember> getAll() {
        // There is no ORDER BY, so the list order is whatever SQLite returns. Callers must not
        // rely on it matching insertion order.
        final String _sql = "SELECT * FROM FindMember";
        // The 0 means the query has no bind arguments. The pooled RoomSQLiteQuery is given back
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and returns a cursor over all rows, without a
        // cancellation signal. This is a blocking read like the writes above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up once, before the loop, rather than once per row.
            // getColumnIndexOrThrow fails immediately if the table lacks one of the 64 expected
            // columns, so a schema that differs from the column list above cannot be read
            // silently.
            final int _cursorIndexOfIsBottomView = CursorUtil.getColumnIndexOrThrow(_cursor, "isBottomView");
            final int _cursorIndexOfIsShowFavoriteAnim = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowFavoriteAnim");
            final int _cursorIndexOfMemberImageCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "member_image_counts");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
            final int _cursorIndexOfMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "member_avatar");
            final int _cursorIndexOfMemberPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "member_phone");
            final int _cursorIndexOfMemberEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "member_email");
            final int _cursorIndexOfMemberMale = CursorUtil.getColumnIndexOrThrow(_cursor, "member_male");
            final int _cursorIndexOfMemberHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "member_height");
            final int _cursorIndexOfLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "login_at");
            final int _cursorIndexOfMemberEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "member_education");
            final int _cursorIndexOfMemberBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "member_body_style");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfMemberFoundRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "member_found_relation");
            final int _cursorIndexOfMemberLiveArea = CursorUtil.getColumnIndexOrThrow(_cursor, "member_live_area");
            final int _cursorIndexOfMemberAge = CursorUtil.getColumnIndexOrThrow(_cursor, "member_age");
            final int _cursorIndexOfMemberToken = CursorUtil.getColumnIndexOrThrow(_cursor, "member_token");
            final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "member_type");
            final int _cursorIndexOfVipExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_expired_at");
            final int _cursorIndexOfMemberPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "member_points");
            final int _cursorIndexOfWejoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "wejo_points");
            final int _cursorIndexOfTotalRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "total_rewards");
            final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fans_count");
            final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "image_count");
            final int _cursorIndexOfMaxFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_fans_count");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMemberImages = CursorUtil.getColumnIndexOrThrow(_cursor, "member_images");
            final int _cursorIndexOfMemberJoins = CursorUtil.getColumnIndexOrThrow(_cursor, "member_joins");
            final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
            final int _cursorIndexOfJoType = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoType");
            final int _cursorIndexOfIsMyFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_favorite");
            final int _cursorIndexOfIsChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_bonus");
            final int _cursorIndexOfSubscriptionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_enabled");
            final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscription");
            final int _cursorIndexOfIsContinue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continue");
            final int _cursorIndexOfIsAngel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_angel");
            final int _cursorIndexOfIsEnableChatBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable_chat_bonus");
            final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
            final int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_count");
            final int _cursorIndexOfAgreedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "agreed_call");
            final int _cursorIndexOfIsIncall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_incall");
            final int _cursorIndexOfIsHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeight");
            final int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "isWeight");
            final int _cursorIndexOfIsPet = CursorUtil.getColumnIndexOrThrow(_cursor, "isPet");
            final int _cursorIndexOfIsTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "isTravel");
            final int _cursorIndexOfIsSport = CursorUtil.getColumnIndexOrThrow(_cursor, "isSport");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
            final int _cursorIndexOfMemoMemberMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_member_memo_id");
            final int _cursorIndexOfMemoWeekendWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_weekend_walk");
            final int _cursorIndexOfMemoLikePet = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_like_pet");
            final int _cursorIndexOfMemoWithMode = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_with_mode");
            final int _cursorIndexOfMemoWishSport = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_wish_sport");
            final int _cursorIndexOfMemoLoveSex = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_love_sex");
            final int _cursorIndexOfMemoChooseRest = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_choose_rest");
            final int _cursorIndexOfMemoManPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_man_paid");
            final int _cursorIndexOfMemoMemberMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_member_memo");
            final int _cursorIndexOfMemoMemberHotMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_member_hot_memo");
            final int _cursorIndexOfMemoMemberTripCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_member_trip_country");
            final int _cursorIndexOfMemoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_created_at");
            final int _cursorIndexOfMemoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_updated_at");
            final int _cursorIndexOfMemoMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_member_id");
            // The list is sized to the cursor's row count before the loop. An empty table returns
            // an empty list, not null.
            final List<FindMember> _result = new ArrayList<FindMember>(_cursor.getCount());
            // Each step reads one row into a new FindMember. The memo is built first and attached
            // at the end with setMember_memo.
            while (_cursor.moveToNext()) {
                final FindMember _item;
                final com.fenvador.ecapp.api.data.MemberMemo _tmpMember_memo;
                // A MemberMemo is created only when at least one of its fourteen columns is
                // non-null. When bind nulled them all because the memo was absent, this check
                // yields a null memo again. A memo written with only its two int ids set still
                // counts as present here, because those ids were stored as numbers.
                if (! (_cursor.isNull(_cursorIndexOfMemoMemberMemoId) && _cursor.isNull(_cursorIndexOfMemoWeekendWalk) && _cursor.isNull(_cursorIndexOfMemoLikePet) && _cursor.isNull(_cursorIndexOfMemoWithMode) && _cursor.isNull(_cursorIndexOfMemoWishSport) && _cursor.isNull(_cursorIndexOfMemoLoveSex) && _cursor.isNull(_cursorIndexOfMemoChooseRest) && _cursor.isNull(_cursorIndexOfMemoManPaid) && _cursor.isNull(_cursorIndexOfMemoMemberMemo) && _cursor.isNull(_cursorIndexOfMemoMemberHotMemo) && _cursor.isNull(_cursorIndexOfMemoMemberTripCountry) && _cursor.isNull(_cursorIndexOfMemoCreatedAt) && _cursor.isNull(_cursorIndexOfMemoUpdatedAt) && _cursor.isNull(_cursorIndexOfMemoMemberId))) {
                    _tmpMember_memo = new com.fenvador.ecapp.api.data.MemberMemo();
                    // The two memo ids are read with getInt and no null check, unlike the string
                    // fields. A memo built because some text column was non-null takes whatever
                    // getInt returns for these columns.
                    _tmpMember_memo.setMember_memo_id(_cursor.getInt(_cursorIndexOfMemoMemberMemoId));
                    if (_cursor.isNull(_cursorIndexOfMemoWeekendWalk)) {
                        _tmpMember_memo.setWeekend_walk(null);
                    } else {
                        _tmpMember_memo.setWeekend_walk(_cursor.getString(_cursorIndexOfMemoWeekendWalk));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoLikePet)) {
                        _tmpMember_memo.setLike_pet(null);
                    } else {
                        _tmpMember_memo.setLike_pet(_cursor.getString(_cursorIndexOfMemoLikePet));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoWithMode)) {
                        _tmpMember_memo.setWith_mode(null);
                    } else {
                        _tmpMember_memo.setWith_mode(_cursor.getString(_cursorIndexOfMemoWithMode));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoWishSport)) {
                        _tmpMember_memo.setWish_sport(null);
                    } else {
                        _tmpMember_memo.setWish_sport(_cursor.getString(_cursorIndexOfMemoWishSport));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoLoveSex)) {
                        _tmpMember_memo.setLove_sex(null);
                    } else {
                        _tmpMember_memo.setLove_sex(_cursor.getString(_cursorIndexOfMemoLoveSex));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoChooseRest)) {
                        _tmpMember_memo.setChoose_rest(null);
                    } else {
                        _tmpMember_memo.setChoose_rest(_cursor.getString(_cursorIndexOfMemoChooseRest));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoManPaid)) {
                        _tmpMember_memo.setMan_paid(null);
                    } else {
                        _tmpMember_memo.setMan_paid(_cursor.getString(_cursorIndexOfMemoManPaid));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoMemberMemo)) {
                        _tmpMember_memo.setMember_memo(null);
                    } else {
                        _tmpMember_memo.setMember_memo(_cursor.getString(_cursorIndexOfMemoMemberMemo));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoMemberHotMemo)) {
                        _tmpMember_memo.setMember_hot_memo(null);
                    } else {
                        _tmpMember_memo.setMember_hot_memo(_cursor.getString(_cursorIndexOfMemoMemberHotMemo));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoMemberTripCountry)) {
                        _tmpMember_memo.setMember_trip_country(null);
                    } else {
                        _tmpMember_memo.setMember_trip_country(_cursor.getString(_cursorIndexOfMemoMemberTripCountry));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoCreatedAt)) {
                        _tmpMember_memo.setCreated_at(null);
                    } else {
                        _tmpMember_memo.setCreated_at(_cursor.getString(_cursorIndexOfMemoCreatedAt));
                    }
                    if (_cursor.isNull(_cursorIndexOfMemoUpdatedAt)) {
                        _tmpMember_memo.setUpdated_at(null);
                    } else {
                        _tmpMember_memo.setUpdated_at(_cursor.getString(_cursorIndexOfMemoUpdatedAt));
                    }
                    _tmpMember_memo.setMember_id(_cursor.getInt(_cursorIndexOfMemoMemberId));
                } else {
                    _tmpMember_memo = null;
                }
                // The FindMember is filled through its setters, in the same column order used for
                // writing.
                _item = new FindMember();
                final boolean _tmpIsBottomView;
                // A flag is true when its stored integer is not 0. This reverses the 1/0 encoding
                // used in bind, so true is written as 1 and read back as true.
                _tmpIsBottomView = _cursor.getInt(_cursorIndexOfIsBottomView) != 0;
                _item.setBottomView(_tmpIsBottomView);
                final boolean _tmpIsShowFavoriteAnim;
                _tmpIsShowFavoriteAnim = _cursor.getInt(_cursorIndexOfIsShowFavoriteAnim) != 0;
                _item.setShowFavoriteAnim(_tmpIsShowFavoriteAnim);
                _item.setMember_image_counts(_cursor.getInt(_cursorIndexOfMemberImageCounts));
                _item.setRegion(_cursor.getInt(_cursorIndexOfRegion));
                // member_id and the other primitive int fields are read with getInt and no null
                // check. This matches bind, which always writes a number for them.
                _item.setMember_id(_cursor.getInt(_cursorIndexOfMemberId));
                final String _tmpMember_name;
                // Each nullable text column is checked with isNull first. A NULL then becomes a
                // Java null, not a string read from the cursor.
                if (_cursor.isNull(_cursorIndexOfMemberName)) {
                    _tmpMember_name = null;
                } else {
                    _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
                }
                _item.setMember_name(_tmpMember_name);
                final String _tmpMember_avatar;
                if (_cursor.isNull(_cursorIndexOfMemberAvatar)) {
                    _tmpMember_avatar = null;
                } else {
                    _tmpMember_avatar = _cursor.getString(_cursorIndexOfMemberAvatar);
                }
                _item.setMember_avatar(_tmpMember_avatar);
                final String _tmpMember_phone;
                if (_cursor.isNull(_cursorIndexOfMemberPhone)) {
                    _tmpMember_phone = null;
                } else {
                    _tmpMember_phone = _cursor.getString(_cursorIndexOfMemberPhone);
                }
                _item.setMember_phone(_tmpMember_phone);
                final String _tmpMember_email;
                if (_cursor.isNull(_cursorIndexOfMemberEmail)) {
                    _tmpMember_email = null;
                } else {
                    _tmpMember_email = _cursor.getString(_cursorIndexOfMemberEmail);
                }
                _item.setMember_email(_tmpMember_email);
                _item.setMember_male(_cursor.getInt(_cursorIndexOfMemberMale));
                final String _tmpMember_height;
                if (_cursor.isNull(_cursorIndexOfMemberHeight)) {
                    _tmpMember_height = null;
                } else {
                    _tmpMember_height = _cursor.getString(_cursorIndexOfMemberHeight);
                }
                _item.setMember_height(_tmpMember_height);
                final String _tmpLogin_at;
                if (_cursor.isNull(_cursorIndexOfLoginAt)) {
                    _tmpLogin_at = null;
                } else {
                    _tmpLogin_at = _cursor.getString(_cursorIndexOfLoginAt);
                }
                _item.setLogin_at(_tmpLogin_at);
                final String _tmpMember_education;
                if (_cursor.isNull(_cursorIndexOfMemberEducation)) {
                    _tmpMember_education = null;
                } else {
                    _tmpMember_education = _cursor.getString(_cursorIndexOfMemberEducation);
                }
                _item.setMember_education(_tmpMember_education);
                final String _tmpMember_body_style;
                if (_cursor.isNull(_cursorIndexOfMemberBodyStyle)) {
                    _tmpMember_body_style = null;
                } else {
                    _tmpMember_body_style = _cursor.getString(_cursorIndexOfMemberBodyStyle);
                }
                _item.setMember_body_style(_tmpMember_body_style);
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);
                final String _tmpMember_found_relation;
                if (_cursor.isNull(_cursorIndexOfMemberFoundRelation)) {
                    _tmpMember_found_relation = null;
                } else {
                    _tmpMember_found_relation = _cursor.getString(_cursorIndexOfMemberFoundRelation);
                }
                _item.setMember_found_relation(_tmpMember_found_relation);
                final String _tmpMember_live_area;
                if (_cursor.isNull(_cursorIndexOfMemberLiveArea)) {
                    _tmpMember_live_area = null;
                } else {
                    _tmpMember_live_area = _cursor.getString(_cursorIndexOfMemberLiveArea);
                }
                _item.setMember_live_area(_tmpMember_live_area);
                _item.setMember_age(_cursor.getInt(_cursorIndexOfMemberAge));
                final String _tmpMember_token;
                if (_cursor.isNull(_cursorIndexOfMemberToken)) {
                    _tmpMember_token = null;
                } else {
                    _tmpMember_token = _cursor.getString(_cursorIndexOfMemberToken);
                }
                _item.setMember_token(_tmpMember_token);
                _item.setMember_type(_cursor.getInt(_cursorIndexOfMemberType));
                final String _tmpVip_expired_at;
                if (_cursor.isNull(_cursorIndexOfVipExpiredAt)) {
                    _tmpVip_expired_at = null;
                } else {
                    _tmpVip_expired_at = _cursor.getString(_cursorIndexOfVipExpiredAt);
                }
                _item.setVip_expired_at(_tmpVip_expired_at);
                _item.setMember_points(_cursor.getInt(_cursorIndexOfMemberPoints));
                _item.setWejo_points(_cursor.getInt(_cursorIndexOfWejoPoints));
                _item.setTotal_rewards(_cursor.getInt(_cursorIndexOfTotalRewards));
                _item.setFans_count(_cursor.getInt(_cursorIndexOfFansCount));
                _item.setImage_count(_cursor.getInt(_cursorIndexOfImageCount));
                _item.setMax_fans_count(_cursor.getInt(_cursorIndexOfMaxFansCount));
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreated_at(_tmpCreated_at);
                // The raw text of member_images is read, or null if the column is NULL. It is then
                // passed to DataConverters.toListUploadImage, which turns it back into the list
                // type held by FindMember.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMemberImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMemberImages);
                }
                _item.setMember_images(DataConverters.toListUploadImage(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMemberJoins)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMemberJoins);
                }
                // member_joins is decoded by DataConverters.toJoin, the read-side partner of
                // toStrJoin in bind. A NULL column reaches the converter as null.
                _item.setMember_joins(DataConverters.toJoin(_tmp_1));
                final boolean _tmpIs_secret;
                _tmpIs_secret = _cursor.getInt(_cursorIndexOfIsSecret) != 0;
                _item.setIs_secret(_tmpIs_secret);
                final boolean _tmpJoType;
                _tmpJoType = _cursor.getInt(_cursorIndexOfJoType) != 0;
                _item.setJoType(_tmpJoType);
                final boolean _tmpIs_my_favorite;
                _tmpIs_my_favorite = _cursor.getInt(_cursorIndexOfIsMyFavorite) != 0;
                _item.setIs_my_favorite(_tmpIs_my_favorite);
                _item.setIs_chat_bonus(_cursor.getInt(_cursorIndexOfIsChatBonus));
                final boolean _tmpSubscription_enabled;
                _tmpSubscription_enabled = _cursor.getInt(_cursorIndexOfSubscriptionEnabled) != 0;
                _item.setSubscription_enabled(_tmpSubscription_enabled);
                final boolean _tmpIs_subscription;
                _tmpIs_subscription = _cursor.getInt(_cursorIndexOfIsSubscription) != 0;
                _item.setIs_subscription(_tmpIs_subscription);
                final boolean _tmpIs_continue;
                _tmpIs_continue = _cursor.getInt(_cursorIndexOfIsContinue) != 0;
                _item.setIs_continue(_tmpIs_continue);
                _item.setIs_angel(_cursor.getInt(_cursorIndexOfIsAngel));
                _item.setIs_enable_chat_bonus(_cursor.getInt(_cursorIndexOfIsEnableChatBonus));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTagType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTagType);
                }
                // tagType text is turned back into an int list by DataConverters.toIntList. A NULL
                // column is passed on as null, and the converter decides the result.
                _item.setTagType(DataConverters.toIntList(_tmp_2));
                _item.setNotification_count(_cursor.getInt(_cursorIndexOfNotificationCount));
                final boolean _tmpAgreed_call;
                _tmpAgreed_call = _cursor.getInt(_cursorIndexOfAgreedCall) != 0;
                _item.setAgreed_call(_tmpAgreed_call);
                final boolean _tmpIs_incall;
                _tmpIs_incall = _cursor.getInt(_cursorIndexOfIsIncall) != 0;
                _item.setIs_incall(_tmpIs_incall);
                final boolean _tmpIsHeight;
                _tmpIsHeight = _cursor.getInt(_cursorIndexOfIsHeight) != 0;
                _item.setHeight(_tmpIsHeight);
                final boolean _tmpIsWeight;
                _tmpIsWeight = _cursor.getInt(_cursorIndexOfIsWeight) != 0;
                _item.setWeight(_tmpIsWeight);
                final boolean _tmpIsPet;
                _tmpIsPet = _cursor.getInt(_cursorIndexOfIsPet) != 0;
                _item.setPet(_tmpIsPet);
                final boolean _tmpIsTravel;
                _tmpIsTravel = _cursor.getInt(_cursorIndexOfIsTravel) != 0;
                _item.setTravel(_tmpIsTravel);
                final boolean _tmpIsSport;
                _tmpIsSport = _cursor.getInt(_cursorIndexOfIsSport) != 0;
                _item.setSport(_tmpIsSport);
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                final boolean _tmpIsOnline;
                _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
                _item.setIsOnline(_tmpIsOnline);
                // The memo is attached last, as either the object built above or null. Both paths
                // are possible for each row independently.
                _item.setMember_memo(_tmpMember_memo);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even if a lookup or
            // converter throws partway through. In that case the partly built list is discarded
            // and the exception reaches the caller.
            _cursor.close();
            _statement.release();
        }
    }
}
