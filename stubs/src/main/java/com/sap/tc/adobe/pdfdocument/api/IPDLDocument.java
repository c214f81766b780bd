package com.sap.tc.adobe.pdfdocument.api;

import java.io.InputStream;

/** Stand-in (see PDFDocumentFactory): a rendered print stream. */
public interface IPDLDocument {

    InputStream getPDLAsStream();
}
