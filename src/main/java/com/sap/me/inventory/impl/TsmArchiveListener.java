/*
 * Forwards archive and unarchive events for a referenced object to the time-sensitive service as
 * archive requests, with the flag true for archiving and false for unarchiving. The service comes
 * in through the setter and must be set before either event arrives.
 */
package com.sap.me.inventory.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.inventory.ArchiveTsmInstanceRequest;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmProductionIdentifier;

/**
 * This class is a wiring class between GBO archive and TSM archive
 */
public class TsmArchiveListener extends ArchiveEntityListenerAdapter implements ArchiveListenerInterface {

    private TimeSensitiveServiceInterface timeSensitiveService;

    /**
     * Hands this instance to the adapter as its target service.
     */
    public TsmArchiveListener() {
        super.setTargetService(this);
    }

    public void onArchive(Object reference) throws BusinessException {
        // The reference's string form becomes the production context; a null becomes "null".
        TsmProductionIdentifier identifier = new TsmProductionIdentifier(String.valueOf(reference));
        ArchiveTsmInstanceRequest req = new ArchiveTsmInstanceRequest(true, identifier);
        timeSensitiveService.archive(req);
    }

    /**
     * Mirrors onArchive, differing only in the false archiving flag of the request.
     */
    public void onUnarchive(Object reference) throws BusinessException {
        TsmProductionIdentifier identifier = new TsmProductionIdentifier(String.valueOf(reference));
        ArchiveTsmInstanceRequest req = new ArchiveTsmInstanceRequest(false, identifier);
        timeSensitiveService.archive(req);
    }

    public void setTimeSensitiveService(TimeSensitiveServiceInterface timeSensitiveService) {
        this.timeSensitiveService = timeSensitiveService;
    }
}
