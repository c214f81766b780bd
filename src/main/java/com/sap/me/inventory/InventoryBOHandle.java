package com.sap.me.inventory;

import com.sap.me.frame.BOHandle;

import java.math.BigDecimal;

/**
 * Uniquely identifies an Inventory
 */
public class InventoryBOHandle extends BOHandle {
  /**
   * Revision information.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
   * Constructs a handle from object values.
   * 
   * @param site
   *          the site
   * @param inventory
   *          the label of the inventory
   */
  public InventoryBOHandle(String site, String inventory) {
    // The value is "InventoryBO:site,inventory". For example, "1000" and "INV1" give
    // "InventoryBO:1000,INV1".
    StringBuffer sb = new StringBuffer();
    sb.append("InventoryBO").append(':').append(site).append(',');
    sb.append(inventory);
    setValue(sb.toString());
  }

  /**
   * Constructs a handle from a string.
   */
  public InventoryBOHandle(String handleString) {
    super(handleString);
  }

  /**
   * Get the site component.
   * 
   * @return the value of the site component
   */
  @Override
  public String getSite() {
    return getComponent(1);
  }

  /**
   * Get the inventory component. The inventory contains the label.
   * 
   * @return the value of the inventory component
   */
  public String getInventory() {
    return getComponent(2);
  }

  public static BOHandle buildAssyDataHandle(BOHandle inventoryHandle, BigDecimal sequence) {
    StringBuffer sb = new StringBuffer();
    // The inventory handle's string form is embedded whole, followed by the sequence as text. For
    // example, a sequence of 1 gives "InventoryAssyDataBO:<inventory handle>,1".
    sb.append("InventoryAssyDataBO").append(":").append(inventoryHandle).append(",");
    sb.append(sequence);

    return new BOHandle(sb.toString());
  }

  /**
   * Convert another handle into an InventoryBOHandle.
   * 
   * @param handle
   *          the handle to convert
   * @return the converted InventoryBOHandle
   * @throws ClassCastException
   *           if the handle indicates that it is not an InventoryBOHandle
   */
  public static InventoryBOHandle convert(BOHandle handle) {
    // A null handle gives null, and an existing instance is returned as is. Anything else is
    // reparsed and must carry the "InventoryBO" type.
    if (handle == null) {
      return null;
    }
    if (handle instanceof InventoryBOHandle) {
      return (InventoryBOHandle) handle;
    }
    InventoryBOHandle newHandle = new InventoryBOHandle(handle.getValue());
    if (!"InventoryBO".equals(newHandle.getComponent(0))) {
      throw new ClassCastException(handle.getValue());
    }
    return newHandle;
  }
}
