/*
 * Turns archive and unarchive notifications for an inventory into archive requests for the
 * inventory extended-data service, flagged true for archiving and false for unarchiving. The
 * reference passed in must be a String inventory reference. setInventoryExtDataService must be
 * called before any notification arrives.
 */
package com.sap.me.inventory.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.inventory.InventoryArchiveRequest;
import com.sap.me.inventory.InventoryExtDataServiceInterface;

public class InventoryArchiveListener extends ArchiveEntityListenerAdapter implements
    ArchiveListenerInterface {

  private InventoryExtDataServiceInterface inventoryExtDataService = null;

  public InventoryArchiveListener() {
    // Registers this object as the adapter's target, so the adapter's notifications reach
    // onArchive and onUnarchive here.
    super.setTargetService(this);

  }

  public void setInventoryExtDataService(
      InventoryExtDataServiceInterface inventoryExtDataService) {
    this.inventoryExtDataService = inventoryExtDataService;
  }

  public void onArchive(Object reference) throws BusinessException {
    InventoryArchiveRequest request = new InventoryArchiveRequest();

    request.setArchiving(Boolean.TRUE);
    request.setInventoryRef((String) reference);

    this.inventoryExtDataService.archive(request);
  }

  public void onUnarchive(Object reference) throws BusinessException {
    InventoryArchiveRequest request = new InventoryArchiveRequest();

    request.setArchiving(Boolean.FALSE);
    request.setInventoryRef((String) reference);

    this.inventoryExtDataService.archive(request);

  }

}
