package com.sap.me.wpmf;

import java.util.EventObject;

/**
 * The hot key is never checked, so getHotKey may return null.
 */
public class HotKeyEvent extends EventObject
{
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The HotKey object
     */
    private HotKeyEnum hotKey = null;

    /**
     * HotKeyEvent constructor
     *
     * @param source the source which the event emitted from
     * @param hotKey the hotkey object
     */
    public HotKeyEvent(Object source, HotKeyEnum hotKey)
    {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
        this.hotKey = hotKey;
    }

    /**
     * Getter method for the HotKeyEnum object
     *
     * @return the HotKeyEnum object
     */
    public HotKeyEnum getHotKey()
    {
        return this.hotKey;
    }
}
