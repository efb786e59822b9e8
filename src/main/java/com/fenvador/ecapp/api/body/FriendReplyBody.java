package com.fenvador.ecapp.api.body;

/**
 * Reply to one friend invitation: reply_result is 1 to accept, 0 to refuse. temp_message_id names the
 * chat message the invitation came with, when there is one.
 */
public class FriendReplyBody {

    private int friend_id;
    private int reply_result;
    private long temp_message_id;

    public void setFriend_id(int friend_id) {
        this.friend_id = friend_id;
    }

    public void setReply_result(int reply_result) {
        this.reply_result = reply_result;
    }

    public void setTemp_message_id(long temp_message_id) {
        this.temp_message_id = temp_message_id;
    }
}
