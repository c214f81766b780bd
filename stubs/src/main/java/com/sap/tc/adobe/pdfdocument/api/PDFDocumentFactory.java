package com.sap.tc.adobe.pdfdocument.api;

/**
 * Stand-in for the client API of the document-services (form rendering) server, which no registry
 * serves and which is not rebuilt: the called members only. A document made here is no rendered form:
 * the PDF is one PDFBox page listing the merged data XML, a print stream (PS, PCL, ZPL) is a header
 * line naming the destination, the XDC and the template size, then the data XML.
 */
public class PDFDocumentFactory {

    public static IPDFDocumentHandler getDocumentHandler() {
        return new StandInDocumentHandler();
    }
}
