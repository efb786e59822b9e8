/*
 * Has no fields, so Gson writes it as an empty JSON object.
 */
package com.fenvador.ecapp.api.body;

public class NotifyStatusBody {
}
