/*
 * Pairs feedback content with a mailbox string. Both start null and stay null until their setters
 * run, so an unfilled body carries neither value.
 */
package com.cyvero.common.bean.main.body;

import java.io.Serializable;

public class FeedbackBody implements Serializable {

    private String content;
    private String mailbox;

    public String getContent() {
        return content;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }
}
