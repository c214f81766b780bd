package com.sap.tc.adobe.pdfdocument.api;

import java.io.InputStream;

/** Stand-in (see PDFDocumentFactory): a rendered document. */
public interface IPDFDocument {

    InputStream getPDFAsStream();

    IPDLDocument getPDLDocument();
}
