package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ListConfigNCStatus - NC status filter flags of a list
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListConfigNCStatus", propOrder = {
    "showOpen",
    "showClosed",
    "showPending",
    "showCanceled"
})
public class ListConfigNCStatus
    extends ListConfigStatus
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Primitive flags default to false, so a default-constructed instance has all four flags off
    // and cannot express an unset value.
    protected boolean showOpen;
    protected boolean showClosed;
    protected boolean showPending;
    protected boolean showCanceled;
    
    /**
     * Default constructor
     * 
     */
    public ListConfigNCStatus() {
        super();
    }
    
    /**
     * Constructor with basic NC Status values.
     * 
     * @param showOpen is the flag that decides if open NCs are shown or not
     * @param showClosed is the flag that decides if closed NCs are shown or not
     * @param showPending is the flag that decides if pending NCs are shown or not
     * @param showCanceled is the flag that decides if canceled NCs are shown or not
     */
    public ListConfigNCStatus(final boolean showOpen, final boolean showClosed,
        final boolean showPending, final boolean showCanceled) {
        super();
        // Parameters follow the same order as propOrder: open, closed, pending, canceled. All four
        // are booleans, so swapped arguments still compile and must be checked at call sites.
        this.showOpen = showOpen;
        this.showClosed = showClosed;
        this.showPending = showPending;
        this.showCanceled = showCanceled;
    }

    /**
     * Gets the value of the showOpen property.
     * 
     */
    public boolean isShowOpen() {
        return showOpen;
    }

    /**
     * Sets the value of the showOpen property.
     * 
     */
    public void setShowOpen(boolean value) {
        this.showOpen = value;
    }

    /**
     * Gets the value of the showClosed property.
     * 
     */
    public boolean isShowClosed() {
        return showClosed;
    }

    /**
     * Sets the value of the showClosed property.
     * 
     */
    public void setShowClosed(boolean value) {
        this.showClosed = value;
    }

    /**
     * Gets the value of the showPending property.
     * 
     */
    public boolean isShowPending() {
        return showPending;
    }

    /**
     * Sets the value of the showPending property.
     * 
     */
    public void setShowPending(boolean value) {
        this.showPending = value;
    }

    /**
     * Gets the value of the showCanceled property.
     * 
     */
    public boolean isShowCanceled() {
        return showCanceled;
    }

    /**
     * Sets the value of the showCanceled property.
     * 
     */
    public void setShowCanceled(boolean value) {
        this.showCanceled = value;
    }

}
