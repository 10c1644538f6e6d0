package com.brarodor.model;

//This can be used for any kind of information specific to a certain language only
//Examples for this implementation are the privacy policy and the terms and conditions of use
//ContentType: 1 = privacy policy, 2 = terms and conditions
public class ContentResource {
    /**
     * These ids are matched against the ContentTypeID column, so they must agree with the rows
     * stored in the ContentResource table.
     */
    public final static int PRIVACY_POLICY = 1;
    public final static int TERMS_AND_CONDITIONS = 2;
    private int contentTypeId;
    private int languageId;
    private String content;

    /**
     * Mirrors one ContentResource row; langId uses the LanguageHelper values, 1 or 2.
     */
    public ContentResource(int conTypeId, int langId, String cont){
        this.contentTypeId = conTypeId;
        this.languageId = langId;
        this.content = cont;
    }

    public int getContentTypeId() {
        return contentTypeId;
    }

    public void setContentTypeId(int contentTypeId) {
        this.contentTypeId = contentTypeId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
