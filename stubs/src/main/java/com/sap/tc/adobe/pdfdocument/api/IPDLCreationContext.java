package com.sap.tc.adobe.pdfdocument.api;

import java.io.ByteArrayOutputStream;

/** Stand-in (see PDFDocumentFactory): the data, template and printer language of a print stream to render. */
public interface IPDLCreationContext {

    void setData(byte[] data);

    void setTemplate(ByteArrayOutputStream template);

    void setPrintFormat(PDLDestination destination);

    void setXDC(String xdcFileName);

    IPDFDocument execute(Object environment) throws Exception;
}
