/*
 * Request body for adding an article, made of five text fields set one by one. Under the Gson
 * converter that ApiService registers, each field name is written as a JSON key, and a field never
 * set stays null and is left out.
 */
package com.fenvador.ecapp.api.body;

public class AddArticleBody {

    private String article_content;
    private String article_meeting_area;
    private String article_nick_author;
    private String article_title;
    private String article_type;

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public void setArticle_meeting_area(String article_meeting_area) {
        this.article_meeting_area = article_meeting_area;
    }

    public void setArticle_nick_author(String article_nick_author) {
        this.article_nick_author = article_nick_author;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }
}
