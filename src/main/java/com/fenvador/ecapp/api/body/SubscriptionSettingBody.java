/*
 * Subscription settings: a memo, a price, a status and six tag flags.
 */
package com.fenvador.ecapp.api.body;

public class SubscriptionSettingBody {

    /**
     * Only memo can be left out when unset; every int field is sent as 0 when not set, so a body
     * that sets only price still writes status 0 and all six tag fields as 0.
     */
    private String memo;
    private int price;
    private int status;
    private int tag_unlock_feed;
    private int tag_chat;
    private int tag_video;
    private int tag_photo;
    private int tag_offline_meet;
    private int tag_lottery;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag_unlock_feed(int tag_unlock_feed) {
        this.tag_unlock_feed = tag_unlock_feed;
    }

    public void setTag_chat(int tag_chat) {
        this.tag_chat = tag_chat;
    }

    public void setTag_video(int tag_video) {
        this.tag_video = tag_video;
    }

    public void setTag_photo(int tag_photo) {
        this.tag_photo = tag_photo;
    }

    public void setTag_offline_meet(int tag_offline_meet) {
        this.tag_offline_meet = tag_offline_meet;
    }

    public void setTag_lottery(int tag_lottery) {
        this.tag_lottery = tag_lottery;
    }
}
