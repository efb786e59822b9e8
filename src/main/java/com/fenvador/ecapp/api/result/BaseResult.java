package com.fenvador.ecapp.api.result;

import java.io.Serializable;

/**
 * Common envelope of every API response: a status code ("0000" on success), a message, the
 * paging fields of list calls and a data payload that each subclass types by overriding
 * getData().
 */
public class BaseResult implements Serializable {

    private String code;

    private String message;

    private String page;

    private String totalRows;

    private String limit;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public Object getData() {
        return null;
    }
}
