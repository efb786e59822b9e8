package com.fenvador.ecapp.api.data;

/**
 * A tag picked for a post in the post editor.
 */
public class Tag {
}
