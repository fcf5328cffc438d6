/*
 * A mutable holder for one message text, whose toString returns that text so a JList can show it
 * directly.
 */
package com.fenrerix.beatunes.messages;

/**
 * Message.
 */
public class Message {

    private String text;

    public Message(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
