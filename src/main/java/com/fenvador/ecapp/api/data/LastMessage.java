/*
 * A plain bean whose fields become columns of the Conversation table, each named with the
 * last_message_ prefix, so body, for example, becomes last_message_body. Every field has a getter
 * and a setter so Room can read and write the private fields. Adding, removing or renaming a field
 * changes Conversation's columns.
 */
package com.fenvador.ecapp.api.data;

/**
 * Latest message of a conversation, embedded in Conversation under the last_message_ prefix.
 */
public class LastMessage {

    /**
     * id is a long while message_id and conversation_id are ints, so copying id into an int can
     * lose its high bits.
     */
    private long id;

    private int message_id;

    private int user_id;

    private int is_seen;

    private int is_sender;

    private boolean flagged;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    /**
     * body and type are free strings, and nothing here checks that type matches what body holds.
     */
    private String body;

    private String type;

    /**
     * conversation_id repeats an id in its own column, and nothing here checks it against the
     * owning Conversation's id.
     */
    private int conversation_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIs_seen() {
        return is_seen;
    }

    public void setIs_seen(int is_seen) {
        this.is_seen = is_seen;
    }

    public int getIs_sender() {
        return is_sender;
    }

    public void setIs_sender(int is_sender) {
        this.is_sender = is_sender;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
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
}
