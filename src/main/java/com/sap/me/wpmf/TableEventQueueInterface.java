package com.sap.me.wpmf;

import java.util.Set;

/**
 * This is the interface for an event queue for storing table event information.
 */
public interface TableEventQueueInterface {

    /**
     * Add a new event to the queue; dequeue an existing event with the window ID from the new event
     * if exists and set the selections of the new event from the dequeued event (so that the 
     * ADD_REMOVE_SELECTION can be achieved.
     * 
     * @param event - the new event.
     * @return the dequeued event if the dequeue operation is performed; null otherwise.
     */
    public TableSelectionEvent enqueue(TableSelectionEvent event);
    
    /**
     * Dequeue an event according to the key.
     * 
     * @param key - the key; not null.
     */
    public TableSelectionEvent dequeue(TableConfigurator key);
    
    /**
     * Event keys that have event objects not been dequeued.
     * 
     * @return a set of keys that have un-dequeued events. 
     */
    public Set<?> getKeys();
    
    /**
     * Check whether an event is on queue for the key. 
     * 
     * @param key - the key object; not null.
     * @return true if there is one, false otherwise.
     */
    public boolean isEmpty(TableConfigurator key);
    
    /**
     * Get how many TableSelectionEvent objects are in the queue for the key.
     * 
     * @param key - the key object; not null.
     * @return the size of the queue per the key. 
     */
    public int size(TableConfigurator key);
    
}
