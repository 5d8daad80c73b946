package com.cyvero.common.bean.base;

/**
 * An app event on EventBus: its state (AppConfig.EventState), and the user it is about or the message it carries.
 */
public class EventBusBean {
    /**
     * state is fixed at construction.
     */
    private final int state;
    /**
     * No setter, so userId is set only by the two-argument constructor and is null otherwise.
     */
    private String userId;
    private String msg;
    /**
     * 0 until setChange() is called.
     */
    private int change;

    public EventBusBean(int state) {
        this.state = state;
    }

    public EventBusBean(int state, String userId) {
        this.state = state;
        this.userId = userId;
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }
}
