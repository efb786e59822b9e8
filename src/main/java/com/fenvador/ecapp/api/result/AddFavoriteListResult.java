/*
 * Declares no data field, so getData falls back to BaseResult and returns null.
 */
package com.fenvador.ecapp.api.result;

public class AddFavoriteListResult extends BaseResult {
}
