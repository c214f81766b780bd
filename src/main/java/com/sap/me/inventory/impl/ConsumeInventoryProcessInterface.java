package com.sap.me.inventory.impl;

import com.sap.me.frame.service.BusinessProcessInterface;
import com.sap.me.inventory.InventoryConsumeRequest;

/**
 * <p>
 * Description: Ensure that a piece of inventory is good for being consumed.
 * </p>
 */
public interface ConsumeInventoryProcessInterface extends BusinessProcessInterface<InventoryConsumeRequest, Void>
{
}
