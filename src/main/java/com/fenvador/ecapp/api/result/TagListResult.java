package com.fenvador.ecapp.api.result;

import java.io.Serializable;
import java.util.ArrayList;

public class TagListResult extends BaseResult {

    private ArrayList<Tag> data;

    @Override
    public ArrayList<Tag> getData() {
        return data;
    }

    public static class Tag implements Serializable {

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
