/*
 * Shared string and numeric constants for data transfer; two values come from JVM system
 * properties and are read only once, when the interface is initialized.
 */
package com.sap.me.datatransfer;

/**
 * Stores constants used by the data transfer services.
 *
 */
public interface DataTransferConstants {
	public final static String CONFIG_DATA_FOLDER_NAME = "CONFIGURATION";
	public final static String BO_NAME = "BO";
	public final static String DO_NAME = "DO";
	public final static String COLUMN_BO_NAME = "_BO";
	public final static String COLUMN_GBO_NAME = "_GBO";
	
	/**
	 * Fixed at interface initialization, so later changes to the java.io.tmpdir property have no
	 * effect here.
	 */
	public static final String CONFIG_DATA_DIR = System.getProperty("java.io.tmpdir");
    public static final String DEFAULT_DO_PACKAGE = "com.sap.me.common.domain";
    public static final String DEFAULT_DO_COLLECTION_PACKAGE = "com.sap.me.datatransfer";
    /**
     * A colon is the separator JAXBContext.newInstance expects between package names in a context
     * path.
     */
    public static final String JAXB_PACKAGE_NAME_SEPARATOR = ":";
    public static final String CONFIG_DATA_FILE_NAME_EXTENSION = ".xml";
    /**
     * Taken from the running platform, for example a slash on Unix-like systems and a backslash on
     * Windows.
     */
    public static final String SYSTEM_FILE_NAME_SEPARATOR = System.getProperty("file.separator");
    /**
     * Evaluates to "DO.xml".
     */
    public static final String CONFIG_DATA_DO_FILE_NAME_EXTENSION = DO_NAME + CONFIG_DATA_FILE_NAME_EXTENSION;	
    
    public static final String CONFIG_DATA_ZIP_EXTENSION = ".zip";
    public static final String CONFIG_DATA_CTS_EXTENSION = ".meconfigs";
    
    /**
     * 300 seconds, that is five minutes.
     */
    public static final long PURGE_INTERVAL_IN_SECONDS = 300;
    
    /**
     * 16384 bytes, which is 16 KiB.
     */
    public static final int BUFFER_SIZE = 16384;
    
    public static final String CTS_FILE_NAME = "meconfigurations";	
}
