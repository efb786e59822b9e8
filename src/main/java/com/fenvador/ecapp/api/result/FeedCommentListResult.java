package com.fenvador.ecapp.api.result;

public class FeedCommentListResult extends BaseResult {
}
