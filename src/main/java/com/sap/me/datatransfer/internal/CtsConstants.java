package com.sap.me.datatransfer.internal;

/**
 * ROOT_FOLDER_PATH is read once, when the class loads. Later changes to java.io.tmpdir are not
 * picked up.
 */
public class CtsConstants {

    // base name of the deployable file
    public static final String DEPLOY_TYPE_FILE_NAME = "me";

    // extension of the deployable file
    public static final String DEPLOY_TYPE_FILE_EXTENSION = "sda";

    // system temporary directory
    public static final String ROOT_FOLDER_PATH = System.getProperty("java.io.tmpdir");

    // folder holding the xml definition files
    public static final String XML_FOLDER_PATH = "SDA-DD-XML";

    // archive extension registered with CTS plus
    public static final String CTS_REGISTERED_EXTENSION = "SDA";
}
