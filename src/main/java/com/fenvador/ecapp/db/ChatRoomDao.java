package com.fenvador.ecapp.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.LastMessage;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.api.data.Sender;

import java.util.List;

import unnamed.ActivityNavigator;

/**
 * Conversation rows, newest last message first. Inserts replace any row with a conflicting key.
 */
@Dao
public abstract class ChatRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<Conversation> conversations);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Conversation conversation);

    @Delete
    public abstract void delete(Conversation conversation);

    @Delete
    public abstract void delete(List<Conversation> conversations);

    @Query("DELETE FROM Conversation WHERE id = :id ")
    public abstract void delete(int id);

    @Query("SELECT * FROM Conversation ORDER BY last_message_updated_at  DESC ")
    public abstract LiveData<List<Conversation>> getAll();

    @Query("SELECT * FROM Conversation WHERE id = :id ")
    public abstract Conversation get(int id);

    @Query("SELECT * FROM Conversation ORDER BY last_message_updated_at DESC LIMIT 1")
    public abstract Conversation getLastChatRoom();

    @Query("SELECT COUNT(id) FROM Conversation")
    public abstract int getCount();

    @Query("DELETE FROM Conversation")
    public abstract void deleteAll();

    @Query("UPDATE Conversation SET unread = 0 WHERE id = :conversation_id")
    public abstract void markAsRead(int conversation_id);

    @Query("UPDATE Conversation SET unread =0")
    public abstract void markAsReadAll();

    /**
     * Runs as one transaction, so the read and the write see the same row.
     */
    @Transaction
    public void updateOrInsertLastMessage(Message message, Sender member, boolean countAsUnread) {
        Conversation chatRoom = get(message.getConversation_id());

        // A row without a last message is rebuilt from scratch. The replace then overwrites the
        // old unread count with 1 or 0.
        if (chatRoom == null || chatRoom.getLast_message() == null) {
            chatRoom = new Conversation();
            chatRoom.setId(message.getConversation_id());

            // Changes the passed Sender in place: its age is recomputed from a "yyyy-MM-dd"
            // birthday.
            member.setAge(ActivityNavigator.toAge(ActivityNavigator.parseDate(member.getBirthday(), "yyyy-MM-dd")));
            chatRoom.setTo_user(member);

            chatRoom.setCreated_at(message.getCreated_at());
            chatRoom.setUpdated_at(message.getCreated_at());

            if (countAsUnread) {
                chatRoom.setUnread(1);
            }

            LastMessage lastMessage = new LastMessage();
            lastMessage.setBody(message.getBody());
            lastMessage.setCreated_at(message.getCreated_at());
            lastMessage.setUpdated_at(message.getCreated_at());
            lastMessage.setId(message.getId());
            lastMessage.setUser_id(message.getUser_id());
            lastMessage.setType(message.getType());
            lastMessage.setConversation_id(message.getConversation_id());

            chatRoom.setLast_message(lastMessage);

            insert(chatRoom);

            return;
        }else{
            // The same message id means it is already recorded. Returning here keeps a repeated
            // delivery from counting as unread twice.
            if (chatRoom.getLast_message().getId() == message.getId()) {
                return;
            }
        }

        if (countAsUnread) {
            chatRoom.setUnread(chatRoom.getUnread() + 1);
        }

        chatRoom.setUpdated_at(message.getCreated_at());

        // Reuses the stored LastMessage, so fields not set below keep their previous values.
        LastMessage lastMessage = chatRoom.getLast_message();
        lastMessage.setBody(message.getBody());
        lastMessage.setCreated_at(message.getCreated_at());
        lastMessage.setUpdated_at(message.getCreated_at());
        lastMessage.setId(message.getId());
        lastMessage.setUser_id(message.getUser_id());
        lastMessage.setType(message.getType());
        lastMessage.setConversation_id(message.getConversation_id());

        insert(chatRoom);
    }

    /**
     * SUM returns NULL in SQL when the table is empty.
     */
    @Query("SELECT SUM(unread)  FROM Conversation")
    public abstract int getTotalUnread();

    @Query("SELECT unread FROM Conversation WHERE id = :conversation_id")
    public abstract int getUnRead(int conversation_id);

    /**
     * The keyword goes straight into LIKE, so any % or _ in it acts as a wildcard.
     */
    @Query("SELECT * FROM Conversation WHERE to_user_member_name LIKE '%' || :keyword || '%' ORDER BY last_message_updated_at  DESC ")
    public abstract LiveData<List<Conversation>> getChatRoomBySearch(String keyword);

    /**
     * A NULL is_block also fails the != 1 test, so those rows are left out as well.
     */
    @Query("SELECT * FROM Conversation WHERE is_block != 1 ORDER BY last_message_updated_at DESC")
    public abstract LiveData<List<Conversation>> getAllExcludingBlocked();
}
