/*
 * Report text with two int selectors.
 */
package com.fenvador.ecapp.api.body;

public class ReportBody {

    private String report_content;
    /**
     * report_model_id and report_type are ints, so any left unset are sent as 0; neither setter
     * checks its range.
     */
    private int report_model_id;
    private int report_type;

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }

    public void setReport_model_id(int report_model_id) {
        this.report_model_id = report_model_id;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }
}
