package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ListConfigWorklistStatus - Worklist status filter flags of a list
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListConfigWorklistStatus", propOrder = {
    "showActive",
    "showHold",
    "showInQueue",
    "showNew"
})
public class ListConfigWorklistStatus
    extends ListConfigStatus
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Primitive flags default to false, so a default-constructed instance has all four flags off.
    protected boolean showActive;
    protected boolean showHold;
    protected boolean showInQueue;
    protected boolean showNew;
    
    /**
     * Default constructor
     * 
     */
    public ListConfigWorklistStatus() {
        super();
    }
    
    /**
     * Constructor with basic Worklist Status values
     * @param showActive is the flag that shows active objects if true
     * @param showHold is the flag that shows hold objects if true
     * @param showInQueue is the flag that shows in queue objects if true
     * @param showNew is the flag that shows new objects if true
     */
    public ListConfigWorklistStatus(final boolean showActive, final boolean showHold,
        final boolean showInQueue, final boolean showNew) {
        super();
        // Parameter order is active, hold, in queue, new, matching propOrder. Because every
        // parameter is a boolean, a swapped argument compiles silently.
        this.showActive = showActive;
        this.showHold = showHold;
        this.showInQueue = showInQueue;
        this.showNew = showNew;
    }


    /**
     * Gets the value of the showActive property.
     * 
     */
    public boolean isShowActive() {
        return showActive;
    }

    /**
     * Sets the value of the showActive property.
     * 
     */
    public void setShowActive(boolean value) {
        this.showActive = value;
    }

    /**
     * Gets the value of the showHold property.
     * 
     */
    public boolean isShowHold() {
        return showHold;
    }

    /**
     * Sets the value of the showHold property.
     * 
     */
    public void setShowHold(boolean value) {
        this.showHold = value;
    }

    /**
     * Gets the value of the showInQueue property.
     * 
     */
    public boolean isShowInQueue() {
        return showInQueue;
    }

    /**
     * Sets the value of the showInQueue property.
     * 
     */
    public void setShowInQueue(boolean value) {
        this.showInQueue = value;
    }

    /**
     * Gets the value of the showNew property.
     * 
     */
    public boolean isShowNew() {
        return showNew;
    }

    /**
     * Sets the value of the showNew property.
     * 
     */
    public void setShowNew(boolean value) {
        this.showNew = value;
    }

}
