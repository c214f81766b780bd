package com.sap.me.inventory;

import java.io.Serializable;

/**
 * Time sensitive request data transfer object.
 */
public class TimeSensitiveRequestDTO implements Serializable
{
  /**
   * The Revision.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
   * The serialVersionUID.
   */
  private static final long serialVersionUID = 7401753415880847154L;

  /**
   * Plain holder with no validation. Every field starts null and setters store whatever is passed,
   * including null or empty strings. Because the class is Serializable, keeping serialVersionUID
   * unchanged lets previously serialized instances still be read after fields are added; renaming
   * or removing a field drops its value on deserialization.
   */
  private String site;
  /**
   * The item is identified by name together with itemRevision, so a caller setting one normally
   * sets the other.
   */
  private String itemName;
  private String itemRevision;
  private String shopOrderName;
  private String sfcName;
  private String inventoryName;
  private String operationName;

  /**
   * Gets the site name.
   *
   * @return the site name
   */
  public String getSite()
  {
    return site;
  }

  /**
   * Sets the site name.
   *
   * @param site the site name to set
   */
  public void setSite(final String site)
  {
    this.site = site;
  }

  /**
   * Gets the item name.
   *
   * @return the item name
   */
  public String getItemName()
  {
    return itemName;
  }

  /**
   * Sets the item name.
   *
   * @param itemName the item name to set
   */
  public void setItemName(final String itemName)
  {
    this.itemName = itemName;
  }

  /**
   * Gets the item revision.
   *
   * @return the item revision
   */
  public String getItemRevision()
  {
    return itemRevision;
  }

  /**
   * Sets the item revision.
   *
   * @param itemRevision the item revision to set
   */
  public void setItemRevision(final String itemRevision)
  {
    this.itemRevision = itemRevision;
  }

  /**
   * Gets the shop order name.
   *
   * @return the shop order name
   */
  public String getShopOrderName()
  {
    return shopOrderName;
  }

  /**
   * Sets the shop order name.
   *
   * @param shopOrderName the shop order name to set
   */
  public void setShopOrderName(final String shopOrderName)
  {
    this.shopOrderName = shopOrderName;
  }

  /**
   * Gets the SFC name.
   *
   * @return the SFC name
   */
  public String getSfcName()
  {
    return sfcName;
  }

  /**
   * Sets the SFC name.
   *
   * @param sfcName the SFC name to set
   */
  public void setSfcName(final String sfcName)
  {
    this.sfcName = sfcName;
  }

  /**
   * Gets the inventoryName.
   *
   * @return the inventoryName
   */
  public String getInventoryName()
  {
    return inventoryName;
  }

  /**
   * Sets the inventory name.
   *
   * @param inventoryName the inventory name to set
   */
  public void setInventoryName(final String inventoryName)
  {
    this.inventoryName = inventoryName;
  }

  /**
   * Gets the operation name.
   *
   * @return the operation name
   */
  public String getOperationName()
  {
    return operationName;
  }

  /**
   * Sets the operation name.
   *
   * @param operationName the operation name to set
   */
  public void setOperationName(final String operationName)
  {
    this.operationName = operationName;
  }
}
