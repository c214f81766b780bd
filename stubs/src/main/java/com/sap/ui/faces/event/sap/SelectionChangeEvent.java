package com.sap.ui.faces.event.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class SelectionChangeEvent extends javax.faces.event.FacesEvent {

    private final java.util.List<SelectionChange> selectionChanges;

    public SelectionChangeEvent(javax.faces.component.UIComponent source, java.util.List<SelectionChange> changes) {
        super(source);
        this.selectionChanges = changes;
    }

    public java.util.List<SelectionChange> getSelectionChanges() {
        return selectionChanges;
    }

    public boolean isAppropriateListener(javax.faces.event.FacesListener listener) {
        return listener instanceof MethodExpressionSelectionChangeListener;
    }

    public void processListener(javax.faces.event.FacesListener listener) {
        ((MethodExpressionSelectionChangeListener) listener).processSelectionChange(this);
    }

    /** One row whose selection changed. */
    public static class SelectionChange {

        private final int rowIndex;
        private final boolean oldSelection;
        private final boolean newSelection;

        public SelectionChange(int rowIndex, boolean oldSelection, boolean newSelection) {
            this.rowIndex = rowIndex;
            this.oldSelection = oldSelection;
            this.newSelection = newSelection;
        }

        public int getRowIndex() {
            return rowIndex;
        }

        public boolean getOldSelection() {
            return oldSelection;
        }

        public boolean getNewSelection() {
            return newSelection;
        }
    }
}
