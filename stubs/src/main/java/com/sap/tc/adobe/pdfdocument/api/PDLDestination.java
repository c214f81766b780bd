package com.sap.tc.adobe.pdfdocument.api;

/** Stand-in (see PDFDocumentFactory): the printer languages a print stream is rendered in. */
public enum PDLDestination {
    PS, PCL, ZPL
}
