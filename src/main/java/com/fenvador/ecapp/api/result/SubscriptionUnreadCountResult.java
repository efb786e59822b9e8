/*
 * Response whose nested Data holds one int unread_count, which reads 0 when never assigned.
 */
package com.fenvador.ecapp.api.result;

public class SubscriptionUnreadCountResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int unread_count;

        public int getUnread_count() {
            return unread_count;
        }
    }
}
