package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Validation comes in two forms. The GUI form returns message handles for display. The XML form
 * returns nothing and reports only by exception. validateChangeProduction uses changeData as
 * scratch storage while XML is parsed, so the caller owns that object and should expect it to be
 * changed.
 */
public interface ChangeProductionSOInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * @param Data inData with data
     * 		TYPE -> linkToSFCType
     * 		FROM_SITE -> String
     * 		FROM_SFC -> String
     * 		toSite -> String
     * 		TO_LIST_HANDLES -> List of Strings
     * 
     * @return Data with Message Handles
     * @throws BasicBOBeanException
     */
    Data validateGUIProductionChanges( Data inData ) throws BasicBOBeanException;
    
    /**
     * @param Data inData with data
     * 		SITE -> String
     * 		TYPE -> linkToSFCType
     * 		FROM_SFC_LIST -> List of SFC Names
     * 		TO_SFC_LIST -> List of SFC Names
     * 
     * @return void
     * @throws BasicBOBeanException
     */
    void validateXMLProductionChanges( Data inData ) throws BasicBOBeanException;  
    
    /**
     * @param Data inData with data
     * 		SITE -> String
     * 		FROM_SFC 
     * 		TO_SFC
     * 		LINK_TO_SFC_TYPE_ONLY -> boolean
     * 		SFC_ONLY_TYPE -> boolean
     * 		LINK_COMPLETED_SFC -> boolean
     * @return Data with Message Handles
     * @throws BasicBOBeanException
     */
    Data changeProduction( Data inData ) throws BasicBOBeanException;

    /**
     * @param inData with data
     * <br>			TO_SFC_HANDLES -> Vector
     * <br>			FROM_SFC_HANDLES -> Vector
     * <br>			IS_XML -> boolean ( true )
     * <br>			DOES_TYPE_IS_VALID_ONLY -> boolean ( false )
     * <br>			COMPLETE_ALL -> boolean ( false )
     * @param changeData When doing XML, use this Data with date to temp store data during the XML parser
     * 
     * @throws BasicBOBeanException
     */
    void validateChangeProduction( Data inData, Data changeData ) throws BasicBOBeanException;
}
