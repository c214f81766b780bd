package com.sap.me.inventory.impl;

import com.sap.me.inventory.InventoryConsumeRequest;
import com.zaltero.frame.service.CallbackInterface;

/**
 * <p>
 * Description: Listener for consume request service requests
 * </p>
 * 
 */
public class InventoryConsumeListener implements
    CallbackInterface<InventoryConsumeRequest> {

  /**
   * Both callbacks are empty, so consume results and errors are not acted on here.
   */
  public void onError(InventoryConsumeRequest argument, Exception ex) {

  }

  public void onMessage(InventoryConsumeRequest argument) {

  }

}
