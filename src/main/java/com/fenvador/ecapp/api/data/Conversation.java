/*
 * Stored as a Room table keyed by id, with the last message and the other member flattened into
 * the same row as prefixed columns. Each field that is not ignored is a column, so adding,
 * removing or renaming one changes the table. messages is marked @Ignore and has only a getter, so
 * Room neither stores nor restores it, and a conversation read from the database has it null.
 */
package com.fenvador.ecapp.api.data;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvador.ecapp.db.DataConverters;

import java.util.ArrayList;

/**
 * A chat room with the other member and its last message. messages is filled only by the
 * message search API and is not stored.
 */
@Entity
@TypeConverters(DataConverters.class)
public class Conversation {

    /**
     * The conversation id is the primary key, so storing a conversation whose id already exists
     * targets that same row.
     */
    @PrimaryKey
    private int id;

    private int isPrivate;

    private String created_at;

    private String updated_at;

    private int unread;

    private int position;

    private int is_block;

    private boolean missed_call;

    private boolean hasNextCursor;

    /**
     * The prefix keeps LastMessage's id, created_at and the like apart from this row's columns of
     * the same name, e.g. last_message_id beside id.
     */
    @Embedded(prefix = "last_message_")
    private LastMessage last_message;

    /**
     * The prefix separates the member's columns, such as member_id and created_at, from this row's
     * own created_at and the rest.
     */
    @Embedded(prefix = "to_user_")
    private Member to_user;

    @Ignore
    private ArrayList<SearchMessage> messages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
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

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIs_block() {
        return is_block;
    }

    public void setIs_block(int is_block) {
        this.is_block = is_block;
    }

    public boolean isMissed_call() {
        return missed_call;
    }

    public void setMissed_call(boolean missed_call) {
        this.missed_call = missed_call;
    }

    public boolean isHasNextCursor() {
        return hasNextCursor;
    }

    public void setHasNextCursor(boolean hasNextCursor) {
        this.hasNextCursor = hasNextCursor;
    }

    public LastMessage getLast_message() {
        return last_message;
    }

    public void setLast_message(LastMessage last_message) {
        this.last_message = last_message;
    }

    public Member getTo_user() {
        return to_user;
    }

    public void setTo_user(Member to_user) {
        this.to_user = to_user;
    }

    public ArrayList<SearchMessage> getMessages() {
        return messages;
    }
}
