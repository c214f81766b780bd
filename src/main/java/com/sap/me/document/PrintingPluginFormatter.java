package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The purpose of this plug in interface is to convert document generation
 * for printing format data into another formated string. How the data should
 * be retreived is up to the plug in implementation.
 * 
 */
public interface PrintingPluginFormatter {
	/** Repository revision information. */
	public final static String _classRevision_ = "$Revision: #1 $";
	
	
	/**
	 * Format type codes are single letters. "A" is the same string as
	 * DocumentPrintInterface.PRINT_METHOD_ALL but belongs to a separate set of codes.
	 */
	public final static String FORMAT_TYPE_ADOBE = "A";
    
	public final static String FORMAT_TYPE_LOFTWARE = "L";
    
    
    /**
     * The constant is named FORMAT_STRING, but the key value is "PRINT_STRING", and lookups use
     * that value.
     */
    public final static String FORMAT_STRING = "PRINT_STRING";
    
    /**
     * Here the key value equals the constant name.
     */
    public final static String FORMAT_TYPE = "FORMAT_TYPE";
	
	/**
	 * Formatter interface method implemented by clients who create
	 * plug ins for the formatter portion of the shop floor printing
	 * framework.
	 *
	 * @param sessionData 
	 * <ul>
	 *     <li>{@link TAG_NAMES#PLUGIN_FORMAT_INPUT} </li>
	 * </ul>  
	 *
	 * @exception BasicBOBeanException Execution exception.
	 *
	 * @return Return data containing 
	 * <ul>
	 *     <li> PLUGIN_FORMAT_DATA </li>
	 * </ul>
	 */
	public Data execute(Data sessionData) throws BasicBOBeanException; 
}
