package com.fenvador.ecapp.api.data;

/**
 * Review state of a member's article and when its reward was granted.
 */
public class ArticleStatus {

    private int approval_status;

    private String reward_at;

    public int getApproval_status() {
        return approval_status;
    }

    public String getReward_at() {
        return reward_at;
    }
}
