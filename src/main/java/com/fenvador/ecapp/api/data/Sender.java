package com.fenvador.ecapp.api.data;

/**
 * The member who sent a chat message. Stored as JSON in the Message table.
 */
public class Sender extends Member {
}
