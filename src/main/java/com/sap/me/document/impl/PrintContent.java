/*
 * A plain mutable holder that groups the printing data for one document: the document data, the
 * SFC, shop order, inventory, process lot and container data, and a free-text note. It performs no
 * checks and builds nothing itself. Each setter stores the reference it is given, and each getter
 * hands back that same reference. Every field starts as null, so a reader must expect any part to
 * be absent.
 */
package com.sap.me.document.impl;

public class PrintContent {
    
    /**
     * The six data parts are independent. Setting one never clears or fills another, so any
     * combination can be present.
     */
    private DocumentPrintingData documentPrintingData;
    
    private SfcPrintingData sfcPrintingData;
    
    private ShopOrderPrintingData shopOrderPrintingData;
    
    private InventoryPrintingData inventoryPrintingData;
    
    private ProcessLotPrintingData processLotPrintingData;
    
    private ContainerPrintingData containerPrintingData;
    
    private String documentNote;
    
    public DocumentPrintingData getDocumentPrintingData() {
        return documentPrintingData;
    }

    
    public void setDocumentPrintingData(DocumentPrintingData documentPrintingData) {
        this.documentPrintingData = documentPrintingData;
    }

    
    public SfcPrintingData getSfcPrintingData() {
        return sfcPrintingData;
    }

    
    public void setSfcPrintingData(SfcPrintingData sfcPrintingData) {
        this.sfcPrintingData = sfcPrintingData;
    }

    
    public ShopOrderPrintingData getShopOrderPrintingData() {
        return shopOrderPrintingData;
    }

    
    public void setShopOrderPrintingData(ShopOrderPrintingData shopOrderPrintingData) {
        this.shopOrderPrintingData = shopOrderPrintingData;
    }

    
    public InventoryPrintingData getInventoryPrintingData() {
        return inventoryPrintingData;
    }

    
    public void setInventoryPrintingData(InventoryPrintingData inventoryPrintingData) {
        this.inventoryPrintingData = inventoryPrintingData;
    }

    
    public ProcessLotPrintingData getProcessLotPrintingData() {
        return processLotPrintingData;
    }

    
    public void setProcessLotPrintingData(ProcessLotPrintingData processLotPrintingData) {
        this.processLotPrintingData = processLotPrintingData;
    }

    
    public ContainerPrintingData getContainerPrintingData() {
        return containerPrintingData;
    }

    
    public void setContainerPrintingData(ContainerPrintingData containerPrintingData) {
        this.containerPrintingData = containerPrintingData;
    }

    
    public String getDocumentNote() {
        return documentNote;
    }

    
    public void setDocumentNote(String documentNote) {
        this.documentNote = documentNote;
    }

}
