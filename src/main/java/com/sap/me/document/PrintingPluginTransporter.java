package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The purpose of this plug in interface is to transport data for printing to
 * a delivery device, such as a file system, through a transport protocol.
 * 
 */
public interface PrintingPluginTransporter {
    /** Repository revision information. */
    public static final String _classRevision_ = "$Revision: #1 $";

    
    /**
     * Transporter interface method implemented by clients who create
     * plug ins for the transporter portion of the shop floor printing
     * frame work.
     * 
     * @param session_data
     * <ul>
     *     <li> SITE </li>
     *     <li> RESOURCE_BOH </li>
     *     <li> TAG_NAMES.FORMAT_STRING </li>
     *     <li> TAG_NAMES.FORMAT_TYPE </li>
     * </ul> 
     *
     * @return Data .
     * 
     * @exception BasicBOBeanException Execution exception.
     */
    public Data execute(Data session_data) throws BasicBOBeanException;
    
}
