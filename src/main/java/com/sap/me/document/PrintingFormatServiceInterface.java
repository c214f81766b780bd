package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Service to format a document in a printer-specific format.
 * 
 */
public interface PrintingFormatServiceInterface {


    /**
     * Format document data in a printer-specific format.
     * 
     * @param request
     *     Document formatting parameters.
     *     
     * @return
     *     Formatted document.
     * 
     * @throws BusinessException
     *     General error raised by the service.
     */
    FormatPrintingDataResponse formatPrintingData(FormatPrintingDataRequest request)
        throws BusinessException
    ;

}
