/*
 * Room DAO over the Message table, which it joins with Conversation for search. Writes go through
 * insert, which replaces conflicting rows. insertRealData and insertAllRealData wrap a delete by
 * temp id and an insert in one transaction, so the two steps commit together. Reads return single
 * rows or null, counts, a paging DataSource.Factory for each conversation, and LiveData that
 * re-queries when the tables it reads change.
 */
package com.fenvador.ecapp.db;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Message;

import java.util.List;
import java.util.Map;

/**
 * Message rows of all conversations. A message being sent is stored under a temporary id and
 * temp_message_id; the server's copy replaces it through insertRealData.
 */
@Dao
public abstract class ChatMessageDao {

    /**
     * With REPLACE, a row that conflicts on a key or unique constraint is deleted and the new one
     * is written, instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Message mMessage);

    /**
     * Stores a page of server messages in one transaction, each replacing its temporary copy.
     */
    @Transaction
    public void insertAllRealData(List<Message> list) {
        // Each call joins the outer transaction, so a failure partway rolls back the whole page;
        // an empty list writes nothing.
        for (Message message : list) {
            insertRealData(message);
        }
    }

    /**
     * Stores a message from the server. The local row sent under the same temp_message_id is
     * removed first, so the conversation keeps one copy under the real id.
     */
    @Transaction
    public void insertRealData(Message mData) {
        // A message with no temp id skips the delete and goes straight to insert, where REPLACE
        // still overwrites a row that has the same key.
        if (mData.getTemp_message_id() != null) {
            deleteByTempId(mData.getTemp_message_id());
        }
        // Runs after the delete, so the temporary row is gone before the server copy is written.
        insert(mData);
    }

    /**
     * Removes every row that shares the temp id, so all duplicates of one pending send go
     * together.
     */
    @Query("DELETE FROM Message WHERE temp_message_id = :tempMessageId")
    public abstract void deleteByTempId(String tempMessageId);

    /**
     * Clears the messages of every conversation; the Conversation table is untouched.
     */
    @Query("DELETE FROM Message")
    public abstract void deleteAll();

    /**
     * Newest id first. The factory feeds a paged list, and Room invalidates it when Message
     * changes.
     */
    @Query("SELECT * FROM Message WHERE conversation_id = :conversationId ORDER BY id DESC ")
    public abstract DataSource.Factory<Integer, Message> getAll(int conversationId);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM Message WHERE id = :id")
    public abstract Message getById(long id);

    /**
     * Returns null when no row matches, for example after insertRealData has removed the temporary
     * row.
     */
    @Query("SELECT * FROM Message WHERE temp_message_id = :temp_message_id")
    public abstract Message getByTempId(String temp_message_id);

    /**
     * Counts rows across every conversation, not just one.
     */
    @Query("SELECT COUNT(id) FROM Message")
    public abstract int getCount();

    /**
     * Orders by created_at, not by id as the other queries do; LIMIT 1 keeps only the newest row,
     * or null for an empty conversation.
     */
    @Query("SELECT * FROM Message WHERE conversation_id = :conversationId  ORDER BY created_at DESC LIMIT 1")
    public abstract Message getLastMessage(int conversationId);

    /**
     * With no LIMIT, Room returns the first row of the result, which the id-descending order makes
     * the newest match; null when none matches.
     */
    @Query("SELECT * FROM Message WHERE  conversation_id = :conversationId AND user_id = :userId AND (message_type = :type) ORDER BY id DESC ")
    public abstract Message getLatestApplyCallMessage(int conversationId, int userId, int type);

    /**
     * Matches either of two message types for one sender; as above, the row with the highest id
     * wins.
     */
    @Query("SELECT * FROM Message WHERE  conversation_id = :conversationId AND user_id = :userId AND (message_type = :privateType OR message_type = :cancelType) ORDER BY id DESC ")
    public abstract Message getLatestApplyPrivateMessage(int conversationId, int userId, int privateType,
                                                         int cancelType);

    /**
     * The LIKE pattern wraps the search text in wildcards, so any substring matches, and a % or _
     * in the search also acts as a wildcard. Rows are grouped into a map keyed by Conversation,
     * and only messages from userId are kept.
     */
    @Query("SELECT * FROM Conversation JOIN Message ON body LIKE '%' || :search || '%' WHERE conversation.id = message.conversation_id AND message.user_id = :userId ORDER BY conversation.last_message_updated_at DESC , message.id DESC ")
    public abstract LiveData<Map<Conversation, List<Message>>> getMemberMessagesBySearch(int userId,
                                                                                      String search);

    /**
     * 1-based position of the message in the conversation's id-descending order.
     */
    @Query("SELECT COUNT(id) FROM Message WHERE conversation_id = :conversationId AND id >= :messageId ORDER BY id DESC ")
    public abstract int getMessageIndex(int conversationId, long messageId);

    /**
     * Changes only the id; temp_message_id and every other column keep their values.
     */
    @Query("UPDATE Message SET id= :realId WHERE id = :tempId")
    public abstract void updateRealId(long realId, long tempId);

    /**
     * Marks every row still flagged as sending for resend, across all conversations, without
     * clearing isSending.
     */
    @Query("UPDATE Message SET isResend = 1 WHERE isSending = 1 ")
    public abstract void makeTempMessageResend();

    /**
     * Searches one conversation's bodies for the text as a substring, newest id first; the
     * LiveData re-queries whenever Message changes.
     */
    @Query("SELECT * FROM Message WHERE conversation_id = :conversationId AND body LIKE '%' || :search || '%' ORDER BY id DESC ")
    public abstract LiveData<List<Message>> getMessagesBySearch(int conversationId, String search);

    /**
     * Same join as the userId variant, but over every sender; the two overloads share a name and
     * differ only in their parameters.
     */
    @Query("SELECT * FROM Conversation JOIN Message ON body LIKE '%' || :search || '%' WHERE conversation.id = message.conversation_id   ORDER BY conversation.last_message_updated_at DESC , message.id DESC ")
    public abstract LiveData<Map<Conversation, List<Message>>> getMessagesBySearch(String search);
}
