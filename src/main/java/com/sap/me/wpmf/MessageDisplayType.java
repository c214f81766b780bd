package com.sap.me.wpmf;

/**
 * Enum describing types of message display
 */
public enum MessageDisplayType
{
    /**
     * Nor message
     */
    UNDEFINED,

    /**
     * The messages should be displayed in a panel
     */
    PANEL,

    /**
     * No messages
     */
    CLEAR,

    /**
     * The messages should be displayer in a pop up
     */
    POPUP;
}
