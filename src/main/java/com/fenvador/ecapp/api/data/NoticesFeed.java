/*
 * Read-only nested payload filled by the parser, with no setters. FeedMember is a static nested
 * class, so it can be built without an outer instance; birthday stays a raw string.
 */
package com.fenvador.ecapp.api.data;

/**
 * The post a notice is about, with its author.
 */
public class NoticesFeed {

    private String feed_content;

    private FeedMember member;

    public String getFeed_content() {
        return feed_content;
    }

    public FeedMember getMember() {
        return member;
    }

    public static class FeedMember {

        private String member_name;

        private String birthday;

        public String getMember_name() {
            return member_name;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
