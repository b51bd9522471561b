/*
 * Holds one favourite entry as two strings, an input text and its output text, stored and returned
 * as given without checks.
 */
package com.alnonix.translate.model;

public class FavItemModel {

    String fav_inText;
    String fav_outText;

    public void setFav_inText(String fav_inText) {
        this.fav_inText = fav_inText;
    }

    public String getFav_inText() {
        return fav_inText;
    }

    public void setFav_outText(String fav_outText) {
        this.fav_outText = fav_outText;
    }

    public String getFav_outText() {
        return fav_outText;
    }
}
