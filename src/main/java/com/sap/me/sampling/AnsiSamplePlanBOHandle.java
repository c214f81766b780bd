/*
 * Builds and reads a text handle for an ANSI sample plan of the form AnsiSamplePlanBO:type,level.
 * When the handle text is supplied whole, it may also carry a ',' and a revision. The getters read
 * parts by position, and equalsExcludeRevision compares two handles while ignoring that revision.
 * splitHandle turns the handle back into the keyed fields that the Data constructor reads.
 */
package com.sap.me.sampling;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;

import java.util.Hashtable;

public class AnsiSamplePlanBOHandle extends BOHandle
{
    static public final String _classRevision_ ="$Revision: #1 $";
    
    public AnsiSamplePlanBOHandle(String inspectionType, String inspectionLevel)
    {
    	// Either part may be null and is then written as the text null. A ':' or ',' inside a part
    	// would shift the positions that the getters read.
    	if(inspectionType != null && (inspectionType.indexOf(':') >= 0 || inspectionType.indexOf(',') >= 0) )
            throw new IllegalArgumentException("AnsiSamplePlanBOHandle: Inspection Type may not contain ',' or ':'");
        if(inspectionLevel != null && (inspectionLevel.indexOf(':') >= 0 || inspectionLevel.indexOf(',') >= 0) )
            throw new IllegalArgumentException("AnsiSamplePlanBOHandle: Inspection Level may not contain ',' or ':'");
        setValue(inspectionType,inspectionLevel);
    }
    
    public AnsiSamplePlanBOHandle(Data inData)
	{
    	setValue(inData.get("INSPECTION_TYPE"),inData.get("INSPECTION_LEVEL"));
	}
    
    /**
     * @param inspectionType
     * @param inspectionLevel
     * @param noValidation - if true do NOT validate arguments
     */
    public AnsiSamplePlanBOHandle(String inspectionType, String inspectionLevel, boolean noValidation)
    {
        // Builds the value without the separator checks.
        setValue(inspectionType, inspectionLevel);
    }
    
    public void setValue(Object inspectionType, Object inspectionLevel)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("AnsiSamplePlanBO").append(':');  
        sb.append(inspectionType).append(',').append(inspectionLevel);
        setValue(sb.toString());
    }

    public AnsiSamplePlanBOHandle(String handleString)
    {
        super(handleString);
    }
    
    /**
     * Compares both values, dropping a revision part after a second ',' where one is present.
     * Returns false for null.
     */
    public boolean equalsExcludeRevision(BOHandle handle)
	{
		if( handle == null )
			return false;
		String thisValue = getValue();
		// Example: AnsiSamplePlanBO:NORMAL,II,3 has two commas and becomes
		// AnsiSamplePlanBO:NORMAL,II, while a value with one comma is compared whole. The type
		// name is kept, so handles whose type names differ never match.
		if( thisValue.indexOf(',') != thisValue.lastIndexOf(',') )
			thisValue = thisValue.substring(0, thisValue.lastIndexOf(",")); // trim the revision after the last separator
		String handleString = handle.toString();
        if( handleString.indexOf(',') != handleString.lastIndexOf(',') )
            handleString = handleString.substring(0, handleString.lastIndexOf(",")); // trim the revision after the last separator
        if( thisValue.equals(handleString))
        	return true;
        return false;
	}

    public String getInspectionType()
    {
        return getComponent(1);
    }

    public String getInspectionLevel()
    {
        return getComponent(2);
    }
    
	public String getRevision()
	{
		// The part-based setValue writes only two parts, so a revision is present only in handle
		// text that carries one.
		return getComponent(3);
	}

	public Hashtable splitHandle()
	{
		// The revision is left out, so a handle rebuilt from this table through the Data
		// constructor has none.
		Hashtable outData = new Hashtable();
		outData.put("HANDLETYPE", "AnsiSamplePlanBO");
		outData.put("INSPECTION_TYPE", getInspectionType());
		outData.put("INSPECTION_LEVEL", getInspectionLevel());
		return outData;
	}
}
