package com.sap.me.tooling;

import com.sap.me.frame.BOHandle;

/**
 * Value format is "ToolNumberBO:<site>,<toolNumber>". getSite and getToolNumber read components 1
 * and 2, and convert checks component 0 against "ToolNumberBO".
 */
public class ToolNumberBOHandle extends BOHandle
{
	
	/**
	 * Only the tool number is checked for ':' and ','; the site is not. A null tool number passes
	 * the check, and StringBuffer appends it as the text null.
	 */
	public ToolNumberBOHandle(String site,String toolNumber)
	{
		//
		// Makes sure that toolNumber does not have , or :
		//
			if((toolNumber!=null) 
				&&(toolNumber.indexOf(':')>=0 ||toolNumber.indexOf(',')>=0))
				{
				
				throw new IllegalArgumentException("ToolNumberBOHandle: Tool Number may not contain ',' or ':'");
				}
		//
		// Construct the BOHandle String
		//
		StringBuffer sb = new StringBuffer();
			sb.append("ToolNumberBO").append(':').append(site).append(',');
			sb.append(toolNumber);
		setValue(sb.toString());
		
	}
		
	public ToolNumberBOHandle(String handleString)
	{
		super(handleString);
	}
	
	public String getSite()
	{
		return getComponent(1);
	}
		
	public String getToolNumber()
	{
		return getComponent(2);
	}
	
    public static ToolNumberBOHandle convert(BOHandle handle)
    {
    	//
    	// Null Handle
    	//
    	if (handle == null)
    		return null;
    	//
    	// Already a ToolNumberBOHandle  
    	//
    	if (handle instanceof ToolNumberBOHandle)
    		return (ToolNumberBOHandle)handle;
    	
    	//
    	// handle to a different BO
    	//
    	ToolNumberBOHandle newHandle = new ToolNumberBOHandle(handle.getValue());
    	// The candidate handle is built before its type is known. A value of any other type ends
    	// in a ClassCastException carrying that value.
    	if ("ToolNumberBO".equals(newHandle.getComponent(0)))
    		return newHandle;
    	   	
		//
		// handle is not a handle to a ToolNumberBO
		//
		throw new ClassCastException(handle.getValue());
    }
    
    /**
     * Determine if this is a ToolNumberBOHandle
     * @param handle
     * @return
     */
    public static boolean isToolNumberHandle(BOHandle handle)
    {
    	if(handle==null)
    		return false;
    	
    	if (handle instanceof ToolNumberBOHandle)
    		return true;
    	
    	// The prefix is tested directly on the given handle, so no new handle is built.
    	return "ToolNumberBO".equals(handle.getComponent(0));
    }

}
