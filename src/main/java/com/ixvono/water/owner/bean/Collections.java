package com.ixvono.water.owner.bean;

/**
 * A title and content pair for the fold list demo rows. Inside this package the name hides
 * java.util.Collections, which then needs its full name here.
 */
public class Collections {

    private String title;
    private String content;

    public Collections(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
