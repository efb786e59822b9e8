/*
 * Narrows getData to a Data with one boolean, is_calling. It reads false when the key is missing,
 * so check getData for null first.
 */
package com.fenvador.ecapp.api.result;

public class CallingMeetingExistsResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private boolean is_calling;

        public boolean isIs_calling() {
            return is_calling;
        }
    }
}
