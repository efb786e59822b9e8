/*
 * The setter stores the given list itself, so later edits show in it.
 */
package com.fenvador.ecapp.api.body;

import java.util.ArrayList;

public class FriendsIdBody {

    private ArrayList<Integer> friend_id;

    public void setFriend_id(ArrayList<Integer> friend_id) {
        this.friend_id = friend_id;
    }
}
