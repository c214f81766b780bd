package com.sap.me.integration.internal;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.integration.internal package.
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
  */
@XmlRegistry
public class ObjectFactory {
    /**
     * Creates a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.integration.internal
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FileAttachmentExternalStorageDeleteRequest }
     * 
     */
    public FileAttachmentExternalStorageDeleteRequest createFileAttachmentExternalStorageDeleteRequest() {
        // Each create method returns a fresh instance from the no-argument constructor, so field
        // defaults such as hardDelete = false apply.
        return new FileAttachmentExternalStorageDeleteRequest();
    }

    /**
     * Create an instance of {@link FileAttachmentExternalStorageDownloadResponse }
     * 
     */
    public FileAttachmentExternalStorageDownloadResponse createFileAttachmentExternalStorageDownloadResponse() {
        return new FileAttachmentExternalStorageDownloadResponse();
    }

    /**
     * Create an instance of {@link ExecuteMIITransactionActivityRequest }
     * 
     */
    public ExecuteMIITransactionActivityRequest createExecuteMIITransactionActivityRequest() {
        // Gives executeTransactionWithoutXA its false default; activity stays null until set.
        return new ExecuteMIITransactionActivityRequest();
    }

    /**
     * Create an instance of {@link FileAttachmentExternalStorageDownloadRequest }
     * 
     */
    public FileAttachmentExternalStorageDownloadRequest createFileAttachmentExternalStorageDownloadRequest() {
        return new FileAttachmentExternalStorageDownloadRequest();
    }

    /**
     * Create an instance of {@link FileAttachmentExternalStorageUploadResponse }
     * 
     */
    public FileAttachmentExternalStorageUploadResponse createFileAttachmentExternalStorageUploadResponse() {
        return new FileAttachmentExternalStorageUploadResponse();
    }

    /**
     * Create an instance of {@link FileAttachmentExternalStorageUploadRequest }
     * 
     */
    public FileAttachmentExternalStorageUploadRequest createFileAttachmentExternalStorageUploadRequest() {
        return new FileAttachmentExternalStorageUploadRequest();
    }

    /**
     * Create an instance of {@link ExecuteMIITransactionActivityResponse }
     * 
     */
    public ExecuteMIITransactionActivityResponse createExecuteMIITransactionActivityResponse() {
        // JAXB builds the package's types through this registry, so a new class in this package
        // needs its own create method here.
        return new ExecuteMIITransactionActivityResponse();
    }

}
