/*
 * Defines a fixed set of ECO action codes as instances of a final class. Each instance carries the
 * string that ECOActionProcessor compares against an action row's ACTION value, and toString
 * returns that same code.
 */
package com.sap.me.production;

/**
 * Enumeration for ECOActionEnum enumeration.
 *
 */
public final class ECOActionEnum {

    public static ECOActionEnum CHANGE_ITEM = new ECOActionEnum("CHANGE_ITEM");

    public static ECOActionEnum CHANGE_BOM = new ECOActionEnum("CHANGE_BOM");

    public static ECOActionEnum CHANGE_ROUTER = new ECOActionEnum("CHANGE_ROUTER");

    public static ECOActionEnum CHANGE_SHOPORDER = new ECOActionEnum("CHANGE_SHOPORDER");

    public static ECOActionEnum CHANGE_SFC_MAN = new ECOActionEnum("CHANGE_SFC_MAN");

    public static ECOActionEnum CHANGE_SFC_AUTO = new ECOActionEnum("CHANGE_SFC_AUTO");

    /**
     * Defaults to CHANGE_ITEM, so an instance built with the no-argument constructor keeps that
     * code.
     */
    protected String code = "CHANGE_ITEM";

    public String getCode() {
        return code;
    }

    protected ECOActionEnum() {
    }

    protected ECOActionEnum(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }

}
