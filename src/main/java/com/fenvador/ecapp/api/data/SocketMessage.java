/*
 * Read-only copy of a socket payload whose fields mirror Message, with msg_id in the place of id.
 * It is not a Room entity and not Serializable, so to be stored its values must be copied into a
 * Message.
 */
package com.fenvador.ecapp.api.data;

/**
 * A chat message pushed by the socket server.
 */
public class SocketMessage {

    /**
     * A long like Message.id, so copying it there needs no narrowing cast.
     */
    private long msg_id;

    private int conversation_id;

    private int user_id;

    private String body;

    private String type;

    private int message_type;

    private String file_path;

    private String created_at;

    private Sender sender;

    public long getMsg_id() {
        return msg_id;
    }

    public int getConversation_id() {
        return conversation_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    public int getMessage_type() {
        return message_type;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Sender getSender() {
        return sender;
    }
}
