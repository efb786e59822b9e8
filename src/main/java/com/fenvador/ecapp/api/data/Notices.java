/*
 * Read-only: only getters exist and nothing in the class assigns a field, so values come only from
 * the JSON parser writing the private fields, and ints missing from the payload read 0. feed holds
 * the nested NoticesFeed object.
 */
package com.fenvador.ecapp.api.data;

/**
 * A notice shown as a popup; type selects the popup.
 */
public class Notices {

    private int id;

    private int type;

    private String title;

    private String content;

    private int member_level;

    private NoticesFeed feed;

    private int join_id;

    private int join_signlist_id;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getMember_level() {
        return member_level;
    }

    public NoticesFeed getFeed() {
        return feed;
    }

    public int getJoin_id() {
        return join_id;
    }

    public int getJoin_signlist_id() {
        return join_signlist_id;
    }
}
