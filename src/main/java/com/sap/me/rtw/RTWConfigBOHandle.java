package com.sap.me.rtw;

import com.sap.me.frame.BOHandle;

/**
 * Provides access to an RTW Config BO
 */
public class RTWConfigBOHandle extends BOHandle
	{
	/**
	 * The current revision
	 */
	public static String _classRevision_ = 
			"$Revision$";

	/****************************************************************************************************************************
	 * Tracks the RCS version for this component
	 ****************************************************************************************************************************
	 */
	public static final String rcs_header = "$Header$";
	/****************************************************************************************************************************
	 * Tracks the RCS label for this component
	 ****************************************************************************************************************************
	 */
	public static final String rcs_label = "$Name: SCE22x SCE21x $";

	/****************************************************************************************************************************
	 * RTWConfigBOHandle(String aSite,String anItem,String anOperation,String aResource,String aRtwName) constructor.
	 * 
	 * @param aSite
	 * @param anItem
	 * @param anOperation
	 * @param aResource
	 * @param aRtwName the RTW name
	 ****************************************************************************************************************************
	 */
	public RTWConfigBOHandle(String aSite,String anItem,String anOperation,String aResource,String aRtwName)
		{
		// No argument is checked here; StringBuffer.append turns a null into the text "null" in
		// the handle.
		StringBuffer handle = new StringBuffer();
		// The getters read components 1 to 5 in this order: site, item, operation, resource, RTW
		// name. Keep the appends in the same order.
		handle.append("RTWConfigBO").append(':');
		handle.append(aSite).append(',');
		handle.append(anItem).append(',');
		handle.append(anOperation).append(',');
		handle.append(aResource).append(',');
		handle.append(aRtwName);
		setValue(handle.toString());
			
		}

	/****************************************************************************************************************************
	 * RTWConfigBOHandle(String handleString) constructor.
	 * 
	 * @param handleString the handle string
	 ****************************************************************************************************************************
	 */
	public RTWConfigBOHandle(String handleString)
		{
		super(handleString);
		}

	/**
	 * @return Returns the site.
	 */
	@Override
	public String getSite()
		{
		return getComponent(1);
		}
	
	/**
	 * @return Returns the item.
	 */
	public String getItem()
		{
		return getComponent(2);
		}

	/**
	 * @return Returns the operation.
	 */
	public String getOperation()
		{
		return getComponent(3);
		}
	
	/**
	 * @return Returns the resource.
	 */
	public String getResource()
		{
		return getComponent(4);
		}

	/**
	 * @return Returns the rtwname.
	 */
	public String getRTWName()
		{
		return getComponent(5);
		}

    /****************************************************************************************************************************
     * Returns a handle for an RTWConfigValueBO. 
     * 
     * @param configHandle the handle for the configuration object 
     * @param valName the name of the value
     * @return the derived value handle
     ****************************************************************************************************************************
     */
	static public BOHandle buildConfigValueHandle(BOHandle configHandle, String valName)
    	{
        // The value handle is the whole config handle text plus a comma and the value name, under
        // the "RTWConfigValueBO" prefix.
        BOHandle  valHandle = new BOHandle("RTWConfigValueBO"+":"+configHandle+","+valName);
        return(valHandle);
        }

    /****************************************************************************************************************************
     * Converts a base handle into an RTW Config handle of the same handle string. 
     * 
     * @param handle the handle to convert
     * @return an equivalent typed handle.
     ****************************************************************************************************************************
     */
    public static RTWConfigBOHandle convert(BOHandle handle)
        {
        RTWConfigBOHandle newHandle = null;
        
        // A null handle gives null, and a handle that is already typed is returned as the same
        // object.
        if (handle == null)
            return(null);
        if (handle instanceof RTWConfigBOHandle)
            return((RTWConfigBOHandle)handle);
        newHandle = new RTWConfigBOHandle(handle.getValue());
        // The prefix is checked only after the typed handle is built. A handle of another type
        // throws ClassCastException carrying its handle text.
        if (!"RTWConfigBO".equals(newHandle.getComponent(0))) 
            throw(new ClassCastException(handle.getValue()));
        return(newHandle);
        }
    }
