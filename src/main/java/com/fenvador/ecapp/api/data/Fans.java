package com.fenvador.ecapp.api.data;

/**
 * The member behind a fans entry.
 */
public class Fans extends Member {
}
