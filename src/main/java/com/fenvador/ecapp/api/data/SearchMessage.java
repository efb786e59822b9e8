package com.fenvador.ecapp.api.data;

/**
 * A message found by the chat search.
 */
public class SearchMessage {

    private long id;

    private String body;

    private String created_at;

    public long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }
}
