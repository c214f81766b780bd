package com.sap.me.production;

/**
 * This class is thrown when a component which is inlucded into an inventory object did not exists in a
 * bill of material of another component (parent).
 * 
 */
public class InventoryComponentNotInBomException extends InvalidIdentifierException {

    private static final long serialVersionUID = 8996334006890455006L;

    /**
     * Error code 13253, passed to the superclass by both constructors.
     */
    private static final int ERR_CODE = 13253;

    private String inventoryId;

    private String component;

    private String componentRevision;

    /**
     * Instantiates a new inventory component not in bom exception.
     * 
     * @param inventoryId
     *            the inventory id which caused an exeption.
     */
    public InventoryComponentNotInBomException(String inventoryId) {
        // Delegates with component and revision left null, so only the inventory ID is known.
        this(inventoryId, null, null);
    }

    /**
     * Instantiates a new inventory component not in bom exception.
     * 
     * @param inventoryId
     *            the inventory id which caused an exeption.
     * @param component
     *            the parent component which cause an exception
     * @param componentRevision
     *            the componentRevision of the parent component which caused an exception.
     */
    public InventoryComponentNotInBomException(String inventoryId, String component, String componentRevision) {
        // The inventory ID goes both to the superclass constructor and to this class's own field.
        super(ERR_CODE, inventoryId);
        this.inventoryId = inventoryId;
        // component and componentRevision are stored as given and may be null.
        this.component = component;
        this.componentRevision = componentRevision;
    }

    /**
     * Gets the inventoryId.
     * 
     * @return inventoryId
     */
    public String getInventoryId() {
        return inventoryId;
    }

    /**
     * Sets the inventoryId.
     * 
     * @param inventoryId
     *            inventory to set
     */
    public void setInventoryId(String inventoryId) {
        // Updates only this class's field; the value given to the superclass at construction stays
        // as it was.
        this.inventoryId = inventoryId;
    }

    /**
     * Gets the component.
     * 
     * @return component
     */
    public String getComponent() {
        return component;
    }

    /**
     * Sets the component.
     * 
     * @param component
     *            component to set
     */
    public void setComponent(String component) {
        this.component = component;
    }

    /**
     * Gets the componentRevision.
     * 
     * @return componentRevision
     */
    public String getComponentRevision() {
        return componentRevision;
    }

    /**
     * Sets the componentRevision.
     * 
     * @param componentRevision
     *            component revision to set
     */
    public void setComponentRevision(String componentRevision) {
        this.componentRevision = componentRevision;
    }
}
