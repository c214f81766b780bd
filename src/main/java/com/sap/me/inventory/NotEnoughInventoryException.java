/*
 * Inventory exception that stores the inventory ID both in a field for getInventoryId and as the
 * single detail element passed to setDetails.
 */
package com.sap.me.inventory;

@SuppressWarnings("serial")
public class NotEnoughInventoryException extends InventoryException {
   private static final long serialVersionUID = 7919411649640759695L;
   private static final int ERR_CODE = 13147;
   private String inventoryId;
   
   public NotEnoughInventoryException(String inventoryId) {
      super(ERR_CODE);
      this.inventoryId=inventoryId;
      setDetails(new Object[]{inventoryId});
   } 
   
   public String getInventoryId(){ return inventoryId; }	
}
