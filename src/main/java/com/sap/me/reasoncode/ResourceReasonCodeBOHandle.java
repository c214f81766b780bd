/*
 * Builds and reads handle strings for resource reason codes in the form prefix, site, comma, key
 * id. The two-argument constructor checks and composes that string, while the one-argument
 * constructor takes an existing string, and both getters read positional components through
 * BOHandle.
 */
package com.sap.me.reasoncode;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

public class ResourceReasonCodeBOHandle extends BOHandle
{

    public static final int _SITE_ELEMENT = 1;
    public static final int _KEY_ID_ELEMENT = 2;

    public static final String _PREFIX = "ResourceReasonCodeBO:";

    public ResourceReasonCodeBOHandle(String site, String keyId) throws BasicBOBeanException
    {
       super(_PREFIX);
       setKeyValues(site, keyId);
    }
    
    public ResourceReasonCodeBOHandle(String value)
    {
        super(value, _PREFIX);
    }
    
    private void setKeyValues(String site, String keyId) throws BasicBOBeanException
    {
   	     // Empty parts fail with IllegalArgumentException before the character checks run.
   	     if (Utils.isEmpty(site)) 
   	         throw new IllegalArgumentException("The site is empty or missing");
   	     if (Utils.isEmpty(keyId)) 
   	         throw new IllegalArgumentException("Reason Code is required");
   	  
        checkIllegalCharacters(site);
        checkIllegalCharacters(keyId);
        
        // For example, site "1000" and keyId "RC1" give "ResourceReasonCodeBO:1000,RC1".
        StringBuffer sb = new StringBuffer(_PREFIX);
        sb.append(site);
        sb.append(',');
        sb.append(keyId);
        
        this.setValue(sb.toString());
    }

    public String getSite()
    {
        return getComponent(_SITE_ELEMENT);
    }

    public String getKeyId()
    {
        return getComponent(_KEY_ID_ELEMENT);
    }
    
	static public BOHandle buildResourceRCAssignmentHandle(String resourceHandle, String resourceReasonCodeHandle)
	{
		// Joins both handles as given, with no emptiness or character checks.
		String h = "ResourceRCAssignmentBO:" + resourceHandle + "," + resourceReasonCodeHandle;
		return (new BOHandle(h));
	}
}
