/*
 * Adds nothing to BaseResult, so only the inherited members carry this response.
 */
package com.fenvador.ecapp.api.result;

public class GetPostCommentBonusResult extends BaseResult {
}
