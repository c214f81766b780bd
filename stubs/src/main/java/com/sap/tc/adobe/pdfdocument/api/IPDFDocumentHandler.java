package com.sap.tc.adobe.pdfdocument.api;

/** Stand-in (see PDFDocumentFactory): the handler that gives the creation contexts. */
public interface IPDFDocumentHandler {

    IPDFCreationContext getPDFCreationContext();

    IPDLCreationContext getPDLCreationContext();

    /** The environment a context executes in; the stand-in has none of its own. */
    Object getExecutionEnvironment();
}
