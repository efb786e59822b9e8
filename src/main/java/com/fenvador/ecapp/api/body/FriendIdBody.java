/*
 * Single friend id, the only body here that also has a getter.
 */
package com.fenvador.ecapp.api.body;

public class FriendIdBody {

    private int friend_id;

    public int getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(int friend_id) {
        this.friend_id = friend_id;
    }
}
