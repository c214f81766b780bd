/*
 * Declares the operations for moving an SFC between sites: receiving one by reference, importing
 * and exporting collaboration data, and transferring one by request. Each operation may throw
 * BusinessException.
 */
package com.sap.me.collaboration;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface SiteToSiteTransferServiceInterface {
    
    /**
     * Adds two specific failures: the SFC cannot be received, or it already exists.
     */
    void receiveSfc(
            ObjectReference sfcRef)
            throws
            CannotRecieveSfcException,
            SfcAlreadyExistsException,
            BusinessException;

    SiteToSiteCollaborationImportResponse collaborationImport(
            SiteToSiteCollaborationImportRequest importRequest)
            throws
            BusinessException;

    SiteToSiteCollaborationExportResponse collaborationExport(
            SiteToSiteCollaborationExportRequest exportRequest)
            throws
            BusinessException;

    SiteToSiteTransferSFCResponse transferSFC(
            SiteToSiteTransferSFCRequest transferSFCRequest)
            throws
            BusinessException;

}
