package com.sap.me.wpmf;

import java.util.EventObject;
import java.util.Map;

/**
 * The wrapper event object for the toolbar action.
 */
public class ToolBarActionEvent extends EventObject {
    
    private static final long serialVersionUID = 1L;

    /**
     * Raw map kept as given, possibly null; getEventAttributes returns this same reference.
     */
    protected Map eventAttributes;
    
    //
    // Constructor
    //
    
    /**
     * Explicit constructor.
     * 
     * @param toolBarPlugin - the plugin that created the toolbar.
     * @param eventAttributes - the attributes of the event.
     */
    public ToolBarActionEvent(ToolBarPluginInterface toolBarPlugin, 
                              Map eventAttributes) {
        // EventObject rejects a null source with IllegalArgumentException, so toolBarPlugin must
        // not be null.
        super(toolBarPlugin);
        
        this.eventAttributes = eventAttributes;
    }
    
    //
    // Public Methods
    //
    
    /**
     * Convenience method to get the plugin that created the toolbar job (event object).
     * @return plugin instance.
     */
    public  ToolBarPluginInterface getToolBarPlugin() {
        // The cast always succeeds, since the only constructor takes a ToolBarPluginInterface.
        return (ToolBarPluginInterface)getSource();
    }
    
    /**
     * @return Returns the eventAttributes.
     */
    public Map getEventAttributes() {
        return eventAttributes;
    }
    
    
}
