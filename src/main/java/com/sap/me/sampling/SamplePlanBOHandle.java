/*
 * Builds and reads a text handle for a sample plan of the form SamplePlanBO:site,plan,revision.
 * The getters read the three parts by position. splitHandle returns all three under the keys the
 * Data constructor reads, and equalsExcludeRevision compares two handles while ignoring the
 * revision.
 */
package com.sap.me.sampling;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;

import java.util.Hashtable;

public class SamplePlanBOHandle extends BOHandle
{
    static public final String _classRevision_ ="$Revision: #1 $";
    
    public SamplePlanBOHandle(String site, String samplePlan, String revision)
    {
        // Only the plan name is checked. Site and revision go in unchecked, and null parts become
        // the text null.
        if(samplePlan != null && (samplePlan.indexOf(':') >= 0 || samplePlan.indexOf(',') >= 0) )
            throw new IllegalArgumentException("SamplePlanBOHandle: Sample Plan may not contain ',' or ':'");
        setValue(site,samplePlan, revision);
    }
    
    public SamplePlanBOHandle(Data inData)
	{
    	setValue(inData.get("SITE"),inData.get("SAMPLE_PLAN"),inData.get("REVISION"));
	}
    
    /**
     * @param site
     * @param samplePlan
     * @param revision
     * @param noValidation - if true do NOT validate arguments
     */
    public SamplePlanBOHandle(String site, String samplePlan, String revision, boolean noValidation)
    {
        // Builds the value without the separator check.
        setValue(site, samplePlan, revision);
    }
    
    public void setValue(Object site, Object samplePlan, Object revision)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("SamplePlanBO").append(':');  
        sb.append(site).append(',');
        sb.append(samplePlan).append(',').append(revision);
        setValue(sb.toString());
    }

    public SamplePlanBOHandle(String handleString)
    {
        super(handleString);
    }

    public boolean equalsExcludeRevision(BOHandle handle)
	{
		if( handle == null )
			return false;
		String thisValue = getValue();
		// Unlike the ANSI handles, the cut at the last ',' is made without counting commas, so
		// both values are expected to contain one. Example: SamplePlanBO:S1,P1,A and
		// SamplePlanBO:S1,P1,B both become SamplePlanBO:S1,P1 and match.
		thisValue = thisValue.substring(0, thisValue.lastIndexOf(",")); // trim the revision after the last separator
		String handleString = handle.toString();
        handleString = handleString.substring(0, handleString.lastIndexOf(",")); // trim the revision after the last separator
        if( thisValue.equals(handleString))
        	return true;
        return false;
	}

	public String getSite()
    {
        return getComponent(1);
    }

    public String getSamplePlan()
    {
        return getComponent(2);
    }
    
	public String getRevision()
	{
		return getComponent(3);
	}

	public Hashtable splitHandle()
	{
		Hashtable outData = new Hashtable();
		outData.put("HANDLETYPE", "SamplePlanBO");
		outData.put("SITE", getSite());
		outData.put("SAMPLE_PLAN", getSamplePlan());
		// The revision is included here, so the Data constructor can rebuild the full handle from
		// this table.
		outData.put("REVISION", getRevision());
		return outData;
	}
}
