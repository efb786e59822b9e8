/*
 * Declares no data field, so getData returns the null from BaseResult.
 */
package com.fenvador.ecapp.api.result;

public class ConversationListResult extends BaseResult {
}
