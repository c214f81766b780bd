/*
 * Builds and reads a text handle for an ANSI sample size of the form
 * AnsiSampleSizeBO:codeLetter,procedure, optionally followed by a ',' and a revision when the text
 * is supplied whole. The getters read parts by position. convert checks another handle's type name
 * before rewrapping it, and the acceptance parameter handle uses it to pull out its embedded
 * sample size handle.
 */
package com.sap.me.sampling;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;

import java.util.Hashtable;

public class AnsiSampleSizeBOHandle extends BOHandle
{
    static public final String _classRevision_ ="$Revision: #1 $";
    
    public AnsiSampleSizeBOHandle(String codeLetter, String sampleProcedure)
    {
        // Nulls pass the checks and are written as the text null. A ':' or ',' in a part would
        // shift the positions the getters read.
        if(codeLetter != null && (codeLetter.indexOf(':') >= 0 || codeLetter.indexOf(',') >= 0) )
            throw new IllegalArgumentException("AnsiSampleSizeBOHandle: Code Letter may not contain ',' or ':'");
        if(sampleProcedure != null && (sampleProcedure.indexOf(':') >= 0 || sampleProcedure.indexOf(',') >= 0) )
            throw new IllegalArgumentException("AnsiSampleSizeBOHandle: Sample Procedure may not contain ',' or ':'");
        setValue(codeLetter,sampleProcedure);
    }
    
    public AnsiSampleSizeBOHandle(Data inData)
	{
    	setValue(inData.get("CODE_LETTER"),inData.get("SAMPLE_PROCEDURE"));
	}
    
    /**
     * @param codeLetter
     * @param sampleProcedure
     * @param noValidation - if true do NOT validate arguments
     */
    public AnsiSampleSizeBOHandle(String codeLetter, String sampleProcedure, boolean noValidation)
    {
        // Builds the value without the separator checks.
        setValue(codeLetter, sampleProcedure);
    }
    
    public void setValue(Object codeLetter, Object sampleProcedure)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("AnsiSampleSizeBO").append(':');  
        sb.append(codeLetter).append(',').append(sampleProcedure);
        setValue(sb.toString());
    }

    public AnsiSampleSizeBOHandle(String handleString)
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
		// Example: AnsiSampleSizeBO:A,NORMAL,2 has two commas and becomes
		// AnsiSampleSizeBO:A,NORMAL, while AnsiSampleSizeBO:A,NORMAL is compared unchanged.
		if( thisValue.indexOf(',') != thisValue.lastIndexOf(',') )
			thisValue = thisValue.substring(0, thisValue.lastIndexOf(",")); // trim the revision after the last separator
		String handleString = handle.toString();
        if( handleString.indexOf(',') != handleString.lastIndexOf(',') )
            handleString = handleString.substring(0, handleString.lastIndexOf(",")); // trim the revision after the last separator
        if( thisValue.equals(handleString))
        	return true;
        return false;
	}
    
    public String getCodeLetter()
    {
        return getComponent(1);
    }

    public String getSampleProcedure()
    {
        return getComponent(2);
    }

	public String getRevision()
	{
		// The part-based setValue writes no third part, so this is filled only for handle text
		// that carries a revision.
		return getComponent(3);
	}

	static public AnsiSampleSizeBOHandle convert(BOHandle handle)
	{
		// A null handle converts to null rather than throwing.
		if( handle == null )
			return null;
		// Rewraps the handle's text, and part 0 decides whether it is accepted. For example,
		// AnsiSampleSizeBO:A,P passes, while SamplePlanBO:S,P,1 throws ClassCastException with
		// that text.
		AnsiSampleSizeBOHandle newHandle = new AnsiSampleSizeBOHandle(handle.getValue());
		if( ! "AnsiSampleSizeBO".equals(newHandle.getComponent(0)))
        	throw new ClassCastException(handle.getValue());
		return newHandle;
	}
	
	public Hashtable splitHandle()
	{
		// The revision is omitted, matching the two keys the Data constructor reads.
		Hashtable outData = new Hashtable();
		outData.put("HANDLETYPE", "AnsiSampleSizeBO");
		outData.put("CODE_LETTER", getCodeLetter());
		outData.put("SAMPLE_PROCEDURE", getSampleProcedure());
		return outData;
	}
}
