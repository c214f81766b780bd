package com.sap.me.wpmf;

import java.util.EventObject;
import java.util.List;

/**
 * The event object to help fulfill the ADD + REMOVE selection functionality. 
 * Receivers of this event must write the code to handle the added and removed ones.
 */
public class TableSelectionEvent extends EventObject {
    
    private static final long serialVersionUID = 1L;

    /**
     * Only one of these three flags applies at a time: ADD_REMOVE_SELECTION is 3 (1 | 2), yet the
     * is* checks use ==, so it is never reported as added or removed.
     */
    public static final int ADD_SELECTION = 1;
    public static final int REMOVE_SELECTION = 2;
    public static final int ADD_REMOVE_SELECTION = 3;
    
    // Attributes
    private List<Object> removedOnes = null; // newly deselected row objects
    private List<Object> addedOnes = null; // newly selected row objects
    private int flag = ADD_SELECTION; // initialized to ADD_SELECTION
    private Object currentSelection = null;  // newly selected row objects + self-selected objects
    /**
     * -1 means no row index has been set.
     */
    private int lastSelectedRowIndex = -1; // the most recently selected row index; Applies for SINGLE but not for MULTIPLE
    
    /**
     * The constructor. Simulate the selection.
     * 
     * @param source - the configurator.
     * @param currentSelection the current selection of row objects.
     */
    public TableSelectionEvent(Object source, Object currentSelection) {
      // Defaults the flag to ADD_SELECTION.
      this(source, currentSelection, ADD_SELECTION);
    }
    
    /**
     * The constructor with the flag.
     * @param source the configurator
     * @param currentSelection the current selection of row objects.
     * @param flag the flag indicating what the current selection is
     */
    public TableSelectionEvent(Object source, Object currentSelection, int flag) {
      super(source);
      this.currentSelection = currentSelection;
      // The flag is not validated; a value other than 1, 2 or 3 makes isAdded, isRemoved and
      // isAddedAndRemoved all return false.
      this.flag = flag;
    }
    
    /**
     * Is the selection an added type? 
     * @return true if it is, false otherwise.
     */
    public boolean isAdded() {
        return flag == ADD_SELECTION;
    }
    
    /**
     * Is the selection a removed type?
     * @return true if it is, false otherwise.
     */
    public boolean isRemoved() {
        return flag == REMOVE_SELECTION;
    }

    /**
     * Is the selection a two - step added and removed type?
     * @return true if it is, false otherwise.
     */
    public boolean isAddedAndRemoved() {
        return flag == ADD_REMOVE_SELECTION;
    }

    /**
     * Get the current selection. Applies for single and multiple selection.
     * @return the current selection. If nothing is selected, it could be null.
     */
    public Object getCurrentSelection() {
        return currentSelection;
    }
    
    /**
     * Set the current selection manually.
     * @param currentSelection
     */
    public void setCurrentSelection(Object currentSelection) {
        this.currentSelection = currentSelection;
    }
    
    /**
     * Get the last selected row index. Applies for SINGLE selection but not for MULTIPLE.
     * 
     * @return the index. -1 by default.
     */
    public int getLastSelectedRowIndex() {
        return this.lastSelectedRowIndex;
    }
    
    /**
     * Set the last selected row index.
     * 
     * @param index the index, zero-based.
     */
    public void setLastSelectedRowIndex(int index) {
        this.lastSelectedRowIndex = index;
    }
    
    /**
     * Get the removed ones as the row objects.
     * @return row object list, newly deselected.
     */
    public List<Object> getRemovedOnes() {
        // Null until setRemovedOnes is called; the stored list is returned as is.
        return removedOnes;
    }

    /**
     * Set the removed ones
     * @param removedOnes
     */
    public void setRemovedOnes(List<Object> removedOnes) {
        this.removedOnes = removedOnes;
    }

    /**
     * Get the added ones as the row objects.
     * @return row object list, newly selected.
     */
    public List<Object> getAddedOnes() {
        // Null until setAddedOnes is called; the stored list is returned as is.
        return addedOnes;
    }

    /**
     * Set the added ones.
     * @param addedOnes
     */
    public void setAddedOnes(List<Object> addedOnes) {
        this.addedOnes = addedOnes;
    }
}
