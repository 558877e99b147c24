package com.hikvision.hikconnect.log.dclog.event;

/**
 * A tracked event: its id and an optional text.
 */
public class AppBtnEvent {
    public final int id;
    public final String text;

    public AppBtnEvent(int id) {
        this(id, null);
    }

    public AppBtnEvent(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public String toString() {
        return text == null ? "event " + id : "event " + id + " " + text;
    }
}
