/*
 * LitePal table row for one history entry: its type, session, a question flag, message text, image
 * URL and timestamp. Extending LitePalSupport gives each instance its own save and delete, and
 * LitePal uses the id field as the row key.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class History extends LitePalSupport {
    private long id;
    private String type;
    private String session;
    private boolean question;
    private String msg;
    private String imgUrl;
    /**
     * A boxed Long, so ts can be null, unlike the primitive id and question, which read 0 and
     * false when unset.
     */
    private Long ts;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }
}
