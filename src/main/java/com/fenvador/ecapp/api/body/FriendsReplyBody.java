/*
 * One reply_result applies to every id in the list, where FriendReplyBody answers only one. The
 * setter keeps the given list itself.
 */
package com.fenvador.ecapp.api.body;

import java.util.ArrayList;

public class FriendsReplyBody {

    private ArrayList<Integer> friend_id;
    private int reply_result;

    public void setFriend_id(ArrayList<Integer> friend_id) {
        this.friend_id = friend_id;
    }

    public void setReply_result(int reply_result) {
        this.reply_result = reply_result;
    }
}
