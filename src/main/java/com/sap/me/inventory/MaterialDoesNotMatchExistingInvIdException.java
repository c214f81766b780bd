/*
 * Defines an inventory exception that carries a fixed error code, two material values and an
 * inventory ID. The three-argument constructor sets all of them, while the no-argument one leaves
 * them null for the setters.
 */
package com.sap.me.inventory;

public class MaterialDoesNotMatchExistingInvIdException extends InventoryException
{
    private static final long serialVersionUID = 1L;
    /**
     * Both constructors pass this to the superclass, so every instance reports the same code.
     */
    private static final int ERR_CODE = 17329;

    private String material1;
    private String material2;
    private String inventoryId;

    public MaterialDoesNotMatchExistingInvIdException() {
        super(ERR_CODE);
    }

    /**
     * Both material parameters are Strings, so swapping them still compiles.
     */
    public MaterialDoesNotMatchExistingInvIdException(String material1, String material2, String inventoryId) {
        super(ERR_CODE);
        this.inventoryId = inventoryId;
        this.material1 = material1;
        this.material2 = material2;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getMaterial1() {
        return material1;
    }

    public void setMaterial1(String material1) {
        this.material1 = material1;
    }

    public String getMaterial2() {
        return material2;
    }

    public void setMaterial2(String material2) {
        this.material2 = material2;
    }

}
