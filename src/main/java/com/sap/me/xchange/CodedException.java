package com.sap.me.xchange;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**Handles Coded Exceptions for Xchange*/
public class CodedException extends Exception implements Serializable
{
    /**Class's Revision number */
    protected static String _currentRevision_ = "$Revision: #1 $";

    /**error code */
    private int code;
    /**Data object containing the replacement parameters
     * use for substitutions in the exception message */
    private Data replacementParameters;

    /**build the constructor based on the integer error code only*/
    public CodedException ( int errorCode )
    {
	super ( );
	code = errorCode;
    }

    /**build the constructor based on the integer error code 
     * and hashmap for replacement parameters*/
    public CodedException ( int errorCode, HashMap	paramMap )
    {
	super();
	code = errorCode;
	// A null map yields an empty Data, so getMessage skips substitution.
	replacementParameters = getData (paramMap);
    }

    public CodedException ( int errorCode, Throwable e )
    {
	// The cause is kept, but the message still comes from the code, because getMessage is
	// overridden.
	super (e);
	code = errorCode;
    }

    public CodedException (int errorCode, HashMap paramMap, Throwable e)
    {
	super (e);
	code = errorCode;
	replacementParameters = getData (paramMap);
    }

    /**Returns the error message from the ErrorMessageResourcesGlobalizationService
     * based on the errorcode passed to the Coded Exception at construction of
     * the CodedException Object.*/
    @Override
    public String getMessage ()
    {
	// The bundle key is the code plus ".simple", e.g. code 10022 looks up "10022.simple" in the
	// invariant error-message bundle.
	String tag = code + ".simple";
	String translation;
	ResourceBundleGlobalizationServiceInterface ermBundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
	translation = ermBundle.getString(tag);
	// Substitution only happens when parameters exist. Otherwise the bundle text is used as is.
	if (replacementParameters != null && replacementParameters.size() > 0){
	    translation = Utils.replaceParameters ( replacementParameters, translation );
        }
	// Produces text such as "code=10022 -> <translated text>".
	String errorMessage = "code=" + code + " -> " + translation;
	return errorMessage;
    }

    /**Gets the error Code
     * @return error Code*/
    public int getCode ()
    {
	return code;
    }

    /**Sets the error code
     * @param newcode for CodedException*/
    public void setCode (int newcode)
    {
	code = newcode;
    }

    /**Gets the ReplacementParameters Data Object
     * @return Data Object */
    public Data getReplacementParameters ()
    {
	return replacementParameters;
    }

    /**Sets the ReplacementParameters Data Object
     * @param newData Data Object*/
    public void setReplacementParameters (Data newData)
    {
	replacementParameters = newData;
    }

    /**Returns the error message from getMessage
     * @return error message*/
    @Override
    public String toString ()
    {
	// Returns only the coded message, without the class name that Throwable's default would add.
	return getMessage();
    }

    /**Parses the HashMap into a Data structure and
     * returns the Data objects
     * @param replParams -- Hashmap of the replacement params. */
    protected Data getData (HashMap replParams)
    {
	Data dataObject = new Data();
	if (replParams != null){
	    Set refSet = replParams.entrySet();
	    Iterator iter = refSet.iterator();
	    while (iter.hasNext()){
		Map.Entry mapEntry = (Map.Entry) iter.next();
		// Keys are cast to String, so a map with a non-String key throws ClassCastException here.
		dataObject.put ((String) mapEntry.getKey(), mapEntry.getValue());
	    }
	}
	return dataObject;
    }
}
