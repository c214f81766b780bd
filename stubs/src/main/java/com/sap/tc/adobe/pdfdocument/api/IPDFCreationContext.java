package com.sap.tc.adobe.pdfdocument.api;

import java.io.ByteArrayOutputStream;

/** Stand-in (see PDFDocumentFactory): the data and template of a PDF to render. */
public interface IPDFCreationContext {

    void setData(byte[] data);

    void setTemplate(ByteArrayOutputStream template);

    void setInteractive(boolean interactive);

    IPDFDocument execute(Object environment) throws Exception;
}
