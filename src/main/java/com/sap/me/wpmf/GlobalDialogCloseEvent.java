package com.sap.me.wpmf;

import java.util.EventObject;
import java.util.Map;

/**
 * Keeps the event that opened the dialog, so its source layout area and attributes can be read
 * when the dialog closes.
 */
public class GlobalDialogCloseEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    
    protected GlobalDialogOpenEvent dialogOpenEvent;
    protected Map<String, Object> attributeMap;
    
    /**
     * @param source the source of the event
     * @param dialogOpenEvent the event that opened the dialog; its attributeMap is taken over
     */
    public GlobalDialogCloseEvent(Object source, GlobalDialogOpenEvent dialogOpenEvent)
    {
        super(source);
        this.dialogOpenEvent = dialogOpenEvent;
        
        if (dialogOpenEvent != null)
        {
            // The attribute map is whatever the open event's getter returns. With a null open
            // event, it stays null until setAttributeMap is called.
            this.attributeMap = dialogOpenEvent.getAttributeMap();
        }
    }
    
    /**
     * Gets from the dialog open event the sourceComponent's layout area (if any).
     * @return PodLayoutArea enum type
     */
    public PodLayoutAreaEnum getSourceLayoutArea() 
    {
        if (dialogOpenEvent != null)
        {
            return dialogOpenEvent.getSourceLayoutArea();
        }
        // Null when no open event is attached.
        return null;
    }

    /**
     * @return the attributeMap
     */
    public Map<String, Object> getAttributeMap() 
    {
        return this.attributeMap;
    }

    /**
     * Sets the attributeMap for the event. The attributeMap is a Map<String, Object>.
     * @param attributeMap the attributeMap to set
     */
    public void setAttributeMap(Map<String, Object> attributeMap) 
    {
        this.attributeMap = attributeMap;
    }

    /**
     * @return the dialogOpenEvent
     */
    public GlobalDialogOpenEvent getDialogOpenEvent() 
    {
        return this.dialogOpenEvent;
    }

    /**
     * @param dialogOpenEvent the dialogOpenEvent to set
     */
    public void setDialogOpenEvent(GlobalDialogOpenEvent dialogOpenEvent) 
    {
        // attributeMap is not refreshed here; it keeps the map taken in the constructor or set
        // later.
        this.dialogOpenEvent = dialogOpenEvent;
    }

}
