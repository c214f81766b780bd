package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

/**
 * This class provides a OBHandle class for a ProcessLot.
 * <p>
 * Example: 
 * <p>
*  String wipOperationHandle = "ProcessLotBO:Site1, PLotName";
 */
public class ProcessLotBOHandle extends BOHandle 
{
    // revision control
    public static final String _classRevision_ = "$Revision$";
  
    /**
     * Builds "ProcessLotBO:<site>,<lot>". For example, S1 and PL9 give "ProcessLotBO:S1,PL9".
     */
    public ProcessLotBOHandle(String site, String processLot)
	{
        StringBuffer sb = new StringBuffer();
        sb.append("ProcessLotBO").append(':');  // Business Object
        sb.append(site).append(',');                // Site
        sb.append(processLot);                      // ProcessLot
		setValue(sb.toString());
	}

    public ProcessLotBOHandle(String handleString)
	{
		super(handleString);
	}

    /**
     *  Gets the site of the process lot
     */
    public String getSite()
    {
		return getComponent(1);
    }

    public String getProcessLot()
    {
        return getComponent(2);
    }
    
    /**
     * Null gives null, and an existing ProcessLotBOHandle is returned as the same object.
     */
    static public ProcessLotBOHandle convert(BOHandle handle)
	{
        if (handle == null)
        {
            return null;
        }
        
        if (handle instanceof ProcessLotBOHandle)
        {
            return (ProcessLotBOHandle)handle;    
        } 
        
		// Builds the new handle first so that its component 0 can be checked.
		ProcessLotBOHandle newHandle = new ProcessLotBOHandle(handle.getValue());					

        // check if this is a process lot bo
        if (!"ProcessLotBO".equals(newHandle.getComponent(0)))				
        {
			 throw new ClassCastException(handle.getValue());
        }
						
		return newHandle;

	}


    /**
     * Nests both handles' toString() text after "ProcessLotMemberBO:". A null argument is appended
     * as the text "null".
     */
    static public BOHandle buildPLMemberHandle(BOHandle plHandle, BOHandle memberHandle)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ProcessLotMemberBO").append(":").append(plHandle).append(",");      
        sb.append(memberHandle);
        return new BOHandle(sb.toString()); 
    }

    /**
     * Returns <code>true</code> if the handle is for a ProcessLotBO
     * @param handle - The handle to check
     * @return true if the handle is for a ProcessLotBO, otherwise false
     */
    public static boolean isProcessLotHandle(BOHandle handle) {
        // Null is reported as false.
        if (handle == null) return false;

        if (handle instanceof ProcessLotBOHandle)
            return true;

        // This is an exact match on the type tag, component 0.
        String compTag = handle.getComponent(0);
        return("ProcessLotBO".equals(compTag));
    }

}
