package com.sap.me.integration.erp;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface ErpFileAttachmentServiceInterface {

    /**
     * Returns the external document ids held for the file attachments of the given NC data record.
     */
    ExternalIdsResponse findDMSExternalIds(ObjectReference ncDataRef)
        throws BusinessException;

}
