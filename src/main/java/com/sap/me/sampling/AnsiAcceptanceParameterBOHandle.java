/*
 * Builds and reads a text handle for an ANSI acceptance parameter. The value is the type name
 * AnsiAcceptanceParameterBO, a ':', then the sample size handle text and the acceptance quantity
 * limit joined by ','. Because the embedded sample size handle itself contains ':' and ',', the
 * getters find it by searching for its type marker and cutting at the final ','.
 */
package com.sap.me.sampling;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;

import java.util.Hashtable;

public class AnsiAcceptanceParameterBOHandle extends BOHandle
{
    static public final String _classRevision_ ="$Revision: #1 $";
    
    public AnsiAcceptanceParameterBOHandle(String ansiSampleSizeRef, String acceptanceQtyLimit)
    {
        // Only the limit is checked for separators, while the ref is embedded whole with its own
        // separators. A null limit passes the check and is written as the text null.
        if(acceptanceQtyLimit != null && (acceptanceQtyLimit.indexOf(':') >= 0 || acceptanceQtyLimit.indexOf(',') >= 0) )
            throw new IllegalArgumentException("AnsiSamplePlanBOHandle: Inspection Level may not contain ',' or ':'");
        setValue(ansiSampleSizeRef,acceptanceQtyLimit);
    }
    
    public AnsiAcceptanceParameterBOHandle(Data inData)
	{
    	// A null part taken from inData is appended as the text null.
    	setValue(inData.get("ANSI_SAMPLE_SIZE_BO"),inData.get("ACCEPTANCE_QTY_LIMIT"));
	}
    
    /**
     * @param ansiSampleSizeRef
     * @param acceptanceQtyLimit
     * @param noValidation - if true do NOT validate arguments
     */
    public AnsiAcceptanceParameterBOHandle(String ansiSampleSizeRef, String acceptanceQtyLimit, boolean noValidation)
    {
        // Builds the value without the separator check.
        setValue(ansiSampleSizeRef,acceptanceQtyLimit);
    }
    
    public void setValue(Object ansiSampleSizeRef, Object acceptanceQtyLimit)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("AnsiAcceptanceParameterBO").append(':');  
        sb.append(ansiSampleSizeRef).append(',').append(acceptanceQtyLimit);
        setValue(sb.toString());
    }
    
    /**
     * Extract the embedded ANSI_SAMPLE_SIZE_BO handle into an AnsiSampleSizeBOHandle
     * @param handle
     */
    static public AnsiSampleSizeBOHandle extractAnsiSampleSizeBOHandle(AnsiAcceptanceParameterBOHandle handle)
    {
        if( handle == null )
            return null;
        
        String handleText = handle.toString();
        // Example: AnsiAcceptanceParameterBO:AnsiSampleSizeBO:A,P,L holds the marker. The text
        // after the marker's leading ':' is AnsiSampleSizeBO:A,P,L, and cutting at the last ','
        // leaves AnsiSampleSizeBO:A,P.
        int index = handleText.indexOf(":AnsiSampleSizeBO:");
        if( index < 0 ) {
        	// A value with no embedded sample size handle is rejected as the wrong kind of handle.
        	throw new ClassCastException(handle.getValue());
        }
        handleText = handleText.substring(index+1);
        index = handleText.lastIndexOf(","); // locate the final ',' separator
        handleText = handleText.substring(0, index);
        return AnsiSampleSizeBOHandle.convert(new BOHandle(handleText));
    }

    public AnsiAcceptanceParameterBOHandle(String handleString)
    {
        super(handleString);
    }
    
    /**
     * @return the ANSI sample size ref (a string)
     */
    public String getAnsiSampleSizeRef()
    {
        return extractAnsiSampleSizeBOHandle(this).toString();
    }

    /**
     * @return this acceptance parameter
     */
    public String getAcceptanceQtyLimit()
    {
        // In the example value the limit L is part 4, counting the two type names and the parts
        // between separators before it.
        return getComponent(4);
    }

	public Hashtable splitHandle()
	{
		Hashtable outData = new Hashtable();
		outData.put("HANDLETYPE", "AnsiAcceptanceParameterBO");
		// Throws ClassCastException through the extraction when no embedded sample size handle is
		// present.
		outData.put("ANSI_SAMPLE_SIZE_BO", getAnsiSampleSizeRef());
		outData.put("ACCEPTANCE_QTY_LIMIT", getAcceptanceQtyLimit());
		return outData;
	}
}
