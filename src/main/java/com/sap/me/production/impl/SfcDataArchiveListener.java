/*
 * Turns archive and unarchive events for one SFC reference into a single
 * ArchiveSfcDataBySfcRequest sent to the SFC data service, with the archiving flag true for
 * archive and false for unarchive.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.ArchiveSfcDataBySfcRequest;
import com.sap.me.production.SfcDataServiceInterface;

/**
 * This is our archive listener for SFC data records.
 */
public class SfcDataArchiveListener extends ArchiveEntityListenerAdapter implements ArchiveListenerInterface {

    /**
     * Stays null until setSfcDataService is called; either event before that fails with a
     * NullPointerException.
     */
    private SfcDataServiceInterface sfcDataService = null;

    public SfcDataArchiveListener() {
        // The listener passes itself to the base class as its own target service.
        super.setTargetService(this);
    }

    /** 
     * The unit of archive is the SFC reference.
     * {@inheritDoc}
     */
    @Override
	public void onArchive(Object reference) throws BusinessException {
		ArchiveSfcDataBySfcRequest archiveSfcDataBySfcRequest = new ArchiveSfcDataBySfcRequest();
		archiveSfcDataBySfcRequest.setArchiving(true);
		// String.valueOf turns a null reference into the text "null" instead of failing, and any
		// other object into its toString form.
		archiveSfcDataBySfcRequest.setSfcRef(String.valueOf(reference));
		sfcDataService.archiveSfcDataBySfc(archiveSfcDataBySfcRequest);
    }

    /** 
     * 
     * {@inheritDoc}
     */
   @Override
   public void onUnarchive(Object reference) throws BusinessException {
		ArchiveSfcDataBySfcRequest archiveSfcDataBySfcRequest = new ArchiveSfcDataBySfcRequest();
		archiveSfcDataBySfcRequest.setArchiving(false);
		archiveSfcDataBySfcRequest.setSfcRef(String.valueOf(reference));
		sfcDataService.archiveSfcDataBySfc(archiveSfcDataBySfcRequest);
    }

	public void setSfcDataService(SfcDataServiceInterface sfcDataService) {
		this.sfcDataService = sfcDataService;
	}

	@Override
	public void setForClass(Class forClass) {
		super.setForClass(forClass);
	}

}
