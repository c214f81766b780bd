package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;

/**
 * Represents the handle to an Data Collection Group business object.
 */
public class DcGroupBOHandle extends BOHandle
{
    /** Repository revision string. */
        private static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Instantiates a new DcGroupBOHandle.
	 * 
	 * @param handle site string
	 * @param name string
	 * @param version revision string
	 */	
	public DcGroupBOHandle(String handle, String name, String version)
    {
		// The order site, name, version must stay as it is. getSite, getDcGroup and getRevision
		// read components 1, 2 and 3, and component 0 is the "DcGroupBO" prefix. For example,
		// ("S1", "G", "A") gives "DcGroupBO:S1,G,A".
		StringBuffer buf = new StringBuffer();
		buf.append("DcGroupBO").
		append(':').append(handle).append(',').append(name).append(',').append(version);
		
		setValue(buf.toString());
	}

	/**
	 * Instantiates a new DcGroupBOHandle.
	 * 
	 * @param handle site string
	 * @param name string
	 */	
	public DcGroupBOHandle(String handle, String name)
    {
		// The revision is left out here, so the handle has no component 3 for getRevision to read.
		StringBuffer buf = new StringBuffer();
		buf.append("DcGroupBO").
		append(':').append(handle).append(',').append(name);
		
		setValue(buf.toString());
	}


    /**
     * Initializes a newly created DcGroupBOHandle object so that it represents the same Data Collection Group business
     * object handle as its argument.
     * 
     * @param boHandleStr - represents the string version of the Data Collection Group business object handle.
     */
    public DcGroupBOHandle(String boHandleStr)
    {
        super(boHandleStr);
    }

	/**
	 * Returns the site of the Data Collection Group business object handle.
	 * 
	 * @return String the Data Collection Group site
	 */
	public String getSite()
    {
		return this.getComponent(1);
	}

	/**
	 * Returns the name of the Data Collection Group business object handle.
	 * 
	 * @return String the Data Collection Group name.
	 */
	public String getDcGroup()
    {
		return this.getComponent(2);
	}

	/**
	 * Returns the revision of the Data Collection Group business object handle.
	 * 
	 * @return String the revision of the Data Collection Group business object handle.
	 */
	public String getRevision()
    {
		return this.getComponent(3);
	}

	/**
	 * build a partial AuditLog HandleBo.
	 * 
	 * @param site
	 * @param group
	 * @param revision
	 * @param dateTime
	 * @param genealogyKey
	 * @return BOHandle
	 */
	public static BOHandle buildAuditLogDcGroupBOHandle(String site,
			String group, String revision, String dateTime, String genealogyKey )
    {

		// This handle carries date-time and genealogy key after the revision. It is returned as a
		// plain BOHandle, but its prefix is still "DcGroupBO", so convert accepts it.
		StringBuffer buf = new StringBuffer();
		buf.append("DcGroupBO").append(':')
				.append(site).append(',').append(group).append(',').append(
						revision).append(',').append(dateTime).append(',').append(genealogyKey);
		return new BOHandle(buf.toString());
	}
	
	/**
	 * Build a DcParameterBO handle for the given Dc Group handle and parameter name.
	 * @param dcGroupBoHandle
	 * @param dcParameterName
	 * @return BOHandle
	 */
	public static BOHandle buildDcParameterBOHandle(DcGroupBOHandle dcGroupBoHandle, String dcParameterName )
	  {
	    
	    // The whole group handle string is nested after the prefix. For example,
	    // "DcParameterBO:DcGroupBO:S1,G,A,P" gives site, group and revision as components 2 to 4
	    // and the name as component 5. getDcGroupBOByParameterBO and getParameterNameByParameterBO
	    // rely on this layout.
	    StringBuffer buf = new StringBuffer();
	    buf.append("DcParameterBO").append(':').append(dcGroupBoHandle.toString()).  
	    append(',').append(dcParameterName);
	    return new BOHandle(buf.toString());
	    
	  }
	
	/**
	 * A null handle returns null. An existing DcGroupBOHandle is returned as the same instance.
	 * Any other handle is rebuilt from its value and must have the "DcGroupBO" prefix, or a
	 * ClassCastException is thrown with the value as its message.
	 */
	public static DcGroupBOHandle convert(BOHandle handle)
	{
		if ( handle == null )
		{
			return null;
		}
		
		if ( handle instanceof DcGroupBOHandle )
		{
			return (DcGroupBOHandle)handle;
		}
		
		DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(handle.getValue());
		
		if (!"DcGroupBO".equals(dcGroupBOHandle.getComponent(0)))	{
			throw new ClassCastException(handle.getValue());
		}
		
		return dcGroupBOHandle;
	}
	
    /**
     * Build a DcParameterBo handle for the specified Dc Group and parameter name.
     * @param dcGroupHandle
     * @param parameterName
     * @return BOHandle.
     */
    public static BOHandle buildDcParameterHandle(BOHandle dcGroupHandle, String parameterName)
    {
        StringBuffer handle_value = new StringBuffer();
        // StringBuffer.append(Object) writes "null" for a null handle instead of throwing. The
        // overload above calls toString and so fails on null.
        handle_value.append("DcParameterBO").append(":").append(dcGroupHandle).append(",");
        handle_value.append(parameterName);
        BOHandle dcParamaterHandleBo = new BOHandle(handle_value.toString());

        return dcParamaterHandleBo;
    }

	/**
	 * Build a Dc Parameter Short Run Handle for the given parameter and short run item.
	 * @param dc parameter BO
	 * @param dc short run item
	 * @return BOHandle for the given parameter and short run item.
	 */
	public static BOHandle buildDcParameterShortRunBOHandle(BOHandle parameterBO, String item)
	{
    	StringBuffer buf = new StringBuffer();
    	
    	// The parent must be a parameter handle, so the nested layout stays readable.
    	if (!"DcParameterBO".equals(parameterBO.getComponent(0)))
    	{
    		throw new ClassCastException(parameterBO.getValue());
    	}
    	
    	buf.append("DcParameterShortRunBO").
    	append(':').append(parameterBO.toString()).append(',').append(item);
    	
    	BOHandle dcParameterBO = new BOHandle(buf.toString());
		return dcParameterBO;
	}

	/**
	 * Build a Dc Parameter User Defined Fields Handle for the given parameter and index.
	 * @param dc parameter BO
	 * @param dc index
	 * @return BOHandle for the given parameter and index.
	 */
	public static BOHandle buildDcParameterUserDefinedFieldsBOHandle(BOHandle parameterBO, int item)
	{
    	StringBuffer buf = new StringBuffer();
    	
    	if (!"DcParameterBO".equals(parameterBO.getComponent(0)))
    	{
    		throw new ClassCastException(parameterBO.getValue());
    	}
    	
    	// The int index is appended in decimal form, so 3 gives ",3".
    	buf.append("DcParameterUserDefinedFieldBO").
    	append(':').append(parameterBO.toString()).append(',').append(item);
    	
    	BOHandle dcParameterBO = new BOHandle(buf.toString());
		return dcParameterBO;
	}

	/**
	 * Build a Dc Parameter User Options Handle for the given parameter and index.
	 * @param dc parameter BO
	 * @param dc index
	 * @return BOHandle for the given parameter and index.
	 */
	public static BOHandle buildDcParameterUserOptionsBOHandle(BOHandle parameterBO, int item)
	{
    	StringBuffer buf = new StringBuffer();
    	
    	if (!"DcParameterBO".equals(parameterBO.getComponent(0)))
    	{
    		throw new ClassCastException(parameterBO.getValue());
    	}
    	
    	buf.append("DcParameterUserOptionBO").
    	append(':').append(parameterBO.toString()).append(',').append(item);
    	
    	BOHandle dcParameterBO = new BOHandle(buf.toString());
		return dcParameterBO;
	}

	/**
	 * Build a DcParameterBO handle for the given site, group, revision and parameter name.
	 * @param site
	 * @param group
	 * @param revision
	 * @param parameterName
	 * @return BOHandle
	 */
	public static BOHandle buildDcParameterBOHandle(String site, String group, String revision, String parameterName )
	{
	  // A revision is always supplied here, so the parameter handle keeps the five-component
	  // layout that the getters below expect.
	  DcGroupBOHandle dcGroupBoHandle = new DcGroupBOHandle(site, group, revision );
	  return buildDcParameterBOHandle( dcGroupBoHandle, parameterName );
	}

	/**
	 * extract the group BO from the parameter provided.
	 * @param parameterBO
	 * @return DcGroupBOHandle
	 */
	public static DcGroupBOHandle getDcGroupBOByParameterBO(BOHandle parameterBO)
    {
        if (!"DcParameterBO".equals(parameterBO.getComponent(0)))
        {
            throw new ClassCastException(parameterBO.getValue());
        }

        // Component 1 is skipped because it holds the nested "DcGroupBO" prefix. A group handle
        // built without a revision shifts the name into component 4.
        DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(parameterBO.getComponent(2), parameterBO.getComponent(3), parameterBO.getComponent(4));
        return dcGroupBOHandle;

    }

	/**
	 * Get the dc parameter name from the Dc Parameter Bo handle.
	 * @param parameterBO
	 * @return name - string name of the DC parameter.
	 */
	public static String getParameterNameByParameterBO(BOHandle parameterBO)
    {
    	if (!"DcParameterBO".equals(parameterBO.getComponent(0)))
    	{
    		throw new ClassCastException(parameterBO.getValue());
    	}
    	String name = parameterBO.getComponent(5);
    	return name;
    }

    
}
