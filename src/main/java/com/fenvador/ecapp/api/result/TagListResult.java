package com.fenvador.ecapp.api.result;

import java.io.Serializable;
import java.util.ArrayList;

public class TagListResult extends BaseResult {

    private ArrayList<Tag> data;

    @Override
    public ArrayList<Tag> getData() {
        return data;
    }

    /** A post tag; it is the api.data.Tag the wall editor's tag panel hands back. */
    public static class Tag extends com.fenvador.ecapp.api.data.Tag implements Serializable {

        private int tag_id;
        private String context;

        public int getTag_id() {
            return tag_id;
        }

        public String getContext() {
            return context;
        }
    }
}
