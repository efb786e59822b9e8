package com.fenvador.ecapp.api.result;

/**
 * Response whose data is not read: only the code and message matter.
 */
public class EmptyDataResult extends BaseResult {
}
