package com.zaltero.frame.configuration.loader.utils;

/**
 * A value that a pre-processing action collected for a later method call, and its position among
 * the call's arguments.
 *
 * @see com.zaltero.frame.configuration.loader.actions.ParentMethodCallAction
 */
public class CallParameter {

    private int order;

    private Object value;

    /**
     * @return the index of the argument
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
