package com.fenvador.ecapp.api.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvador.ecapp.db.DataConverters;

/**
 * One chat message. Messages still being sent carry a temp_message_id and the local time as id
 * until the server's copy replaces them.
 */
@Entity
@TypeConverters(DataConverters.class)
public class Message {

    @PrimaryKey
    private long id;

    /**
     * Plain column with no index or unique rule, so Room does not stop two rows from sharing the
     * same temp id.
     */
    private String temp_message_id;

    private int user_id;

    private int feed_member_id;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    private String body;

    private String type;

    private int conversation_id;

    private int notification_id;

    private int relation_id;

    private int feed_allow_view;

    /**
     * Read time as text, never parsed here.
     */
    private String read_at;

    private int message_type;

    private String file_path;

    /**
     * Both local flags default to false, so a message parsed from a response has them off unless
     * code sets them.
     */
    private boolean isSending;

    private boolean isResend;

    /**
     * The getter is isIs_secret, the bean-style name for a boolean field called is_secret; it
     * pairs with setIs_secret by name, so renaming one side alone breaks that pairing.
     */
    private boolean is_secret;

    /**
     * Stored through DataConverters as one column, not as a separate table or foreign key.
     */
    private Sender sender;

    /**
     * A second Sender-typed field under the key user; nothing here fills it from sender or the
     * other way round.
     */
    private Sender user;

    /**
     * Paging markers saved with the row; both start false, so a freshly parsed message reports no
     * neighbouring page until they are set.
     */
    private boolean hasPreviousLastModifyCursor;

    private boolean hasNextLastModifyCursor;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTemp_message_id() {
        return temp_message_id;
    }

    public void setTemp_message_id(String temp_message_id) {
        this.temp_message_id = temp_message_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getFeed_member_id() {
        return feed_member_id;
    }

    public void setFeed_member_id(int feed_member_id) {
        this.feed_member_id = feed_member_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(int conversation_id) {
        this.conversation_id = conversation_id;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public int getFeed_allow_view() {
        return feed_allow_view;
    }

    public void setFeed_allow_view(int feed_allow_view) {
        this.feed_allow_view = feed_allow_view;
    }

    public String getRead_at() {
        return read_at;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public boolean isSending() {
        return isSending;
    }

    public void setSending(boolean isSending) {
        this.isSending = isSending;
    }

    public boolean isResend() {
        return isResend;
    }

    public void setResend(boolean isResend) {
        this.isResend = isResend;
    }

    public boolean isIs_secret() {
        return is_secret;
    }

    public void setIs_secret(boolean is_secret) {
        this.is_secret = is_secret;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public Sender getUser() {
        return user;
    }

    public void setUser(Sender user) {
        this.user = user;
    }

    public boolean isHasPreviousLastModifyCursor() {
        return hasPreviousLastModifyCursor;
    }

    public void setHasPreviousLastModifyCursor(boolean hasPreviousLastModifyCursor) {
        this.hasPreviousLastModifyCursor = hasPreviousLastModifyCursor;
    }

    public boolean isHasNextLastModifyCursor() {
        return hasNextLastModifyCursor;
    }

    public void setHasNextLastModifyCursor(boolean hasNextLastModifyCursor) {
        this.hasNextLastModifyCursor = hasNextLastModifyCursor;
    }
}
