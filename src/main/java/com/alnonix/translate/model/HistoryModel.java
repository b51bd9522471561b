/*
 * Holds one history entry as two strings, an input text and its output text; the setters store
 * values as given, nulls included.
 */
package com.alnonix.translate.model;

public class HistoryModel {

    String his_inText;
    String his_outText;

    public void setHis_inText(String his_inText) {
        this.his_inText = his_inText;
    }

    public String getHis_inText() {
        return his_inText;
    }

    public void setHis_outText(String his_outText) {
        this.his_outText = his_outText;
    }

    public String getHis_outText() {
        return his_outText;
    }
}
