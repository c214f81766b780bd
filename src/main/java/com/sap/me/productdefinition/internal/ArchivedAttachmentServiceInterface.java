/*
 * Declares logging, finding and deleting of archived attachments. Find takes one configuration as
 * criteria and returns full configurations, and delete takes a list. Only logging declares
 * NonUniqueObjectException.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.NonUniqueObjectException;

public interface ArchivedAttachmentServiceInterface {


    public LogArchivedAttachmentsResponse logArchivedAttachments(LogArchivedAttachmentsRequest request)
        throws NonUniqueObjectException, BusinessException
    ;

    public FindArchivedAttachmentsResponse findArchivedAttachments(FindArchivedAttachmentsRequest request);

    public void deleteArchivedAttachments(DeleteArchivedAttachmentsRequest request)
        throws BusinessException
    ;

}
