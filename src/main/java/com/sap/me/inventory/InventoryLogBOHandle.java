package com.sap.me.inventory;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.transitionutils.Handle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Uniquely identifies an InventoryLog
 */
public class InventoryLogBOHandle extends BOHandle {
  /**
   * Revision information.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
   * Constructs a handle from object values.
   * 
   * @param site
   *          the site
   * @param inventoryHandle
   *          the inventory handle
   * @param userHandle
   *          the user handle
   * @param dateTime
   *          the date and time of the log record
   */
  public InventoryLogBOHandle(String site, BOHandle inventoryHandle, BOHandle userHandle, DateTimeInterface dateTime) {
    // Formats the date with Handle.formatDateForHandle, so both constructors give the same text
    // for the same moment.
    this(site, inventoryHandle, userHandle, Handle.formatDateForHandle(dateTime));
  }

  /**
   * Constructs a handle from object values.
   * 
   * @param site
   *          the site
   * @param inventoryHandle
   *          the inventory handle
   * @param userHandle
   *          the user handle
   * @param dateTime
   *          the date and time of the log record as a string
   */
  public InventoryLogBOHandle(String site, BOHandle inventoryHandle, BOHandle userHandle, String dateTime) {
    // The value is "InventoryLogBO:site,inventoryHandle,userHandle,dateTime", with each handle
    // embedded by its string form.
    StringBuffer sb = new StringBuffer();
    sb.append("InventoryLogBO").append(':').append(site).append(',');
    sb.append(inventoryHandle).append(',');
    sb.append(userHandle).append(',');
    sb.append(dateTime);
    setValue(sb.toString());
  }

  /**
   * Constructs a handle from a string.
   */
  public InventoryLogBOHandle(String handleString) {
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
   * Get the inventory component.
   * 
   * @return the value of the inventory component
   */
  public BOHandle getInventoryHandle() {
    // Rebuilds the inventory handle from component 2 alone. The getters rely on each embedded
    // handle coming back as one component and on the date text sitting at component 4.
    return new BOHandle(getComponent(2));
  }

  /**
   * Get the user component.
   * 
   * @return the value of the user component
   */
  public BOHandle getUserHandle() {
    return new BOHandle(getComponent(3));
  }

  /**
   * Get the date and time component.
   * 
   * @return the value of the date and time component
   */
  public String getDateTime() {
    // Returns the date text as written, whether from formatDateForHandle or from the String
    // constructor; it is not parsed here.
    return getComponent(4);
  }

  /**
   * Convert another handle into an InventoryLogBOHandle.
   * 
   * @param handle
   *          the handle to convert
   * @return the converted InventoryLogBOHandle
   * @throws ClassCastException
   *           if the handle indicates that it is not an InventoryLogBOHandle
   */
  public static InventoryLogBOHandle convert(BOHandle handle) {
    // A null handle gives null, and an existing instance is returned as is. Anything else is
    // reparsed and must carry the "InventoryLogBO" type.
    if (handle == null) {
      return null;
    }
    if (handle instanceof InventoryLogBOHandle) {
      return (InventoryLogBOHandle) handle;
    }
    InventoryLogBOHandle newHandle = new InventoryLogBOHandle(handle.getValue());
    if (!"InventoryLogBO".equals(newHandle.getComponent(0))) {
      throw new ClassCastException(handle.getValue());
    }
    return newHandle;
  }
}
