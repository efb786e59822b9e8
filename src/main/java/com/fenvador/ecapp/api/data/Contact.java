/*
 * Holds one customer-service question with up to three attached image URLs, plus the reply text
 * and reply time. It has only getters, so instances arrive already filled and cannot be changed
 * through this class.
 */
package com.fenvador.ecapp.api.data;

/**
 * A question sent to customer service and its reply.
 */
public class Contact {

    private String contact_title;

    private String contact_content;

    /**
     * The three image slots are separate fields, not a list, and a slot stays null unless it is
     * filled.
     */
    private String contact_image_url1;

    private String contact_image_url2;

    private String contact_image_url3;

    private String created_at;

    private String reply_content;

    private String reply_at;

    public String getContact_title() {
        return contact_title;
    }

    public String getContact_content() {
        return contact_content;
    }

    public String getContact_image_url1() {
        return contact_image_url1;
    }

    public String getContact_image_url2() {
        return contact_image_url2;
    }

    public String getContact_image_url3() {
        return contact_image_url3;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_at() {
        return reply_at;
    }
}
