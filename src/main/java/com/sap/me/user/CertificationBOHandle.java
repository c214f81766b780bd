package com.sap.me.user;

import com.sap.me.frame.BOHandle;

/**
 * This is a wrapper for a BOHandle, and contains methods to manipulate Certification BOHandles 
 *
 *
 */
public class CertificationBOHandle extends BOHandle
{
   public static final String _classRevision_ = "$Revision: #1 $";
   /**
    * This the constructor for a new CertificationBOHandle object
    * 
    * @param site String  - The site
    * @param Certification String - The certification id
    */
   public CertificationBOHandle(String site, String Certification)
   {
      // Handle layout is "CertificationBO:<site>,<certification>". For example, site "1000" and
      // certification "C1" give "CertificationBO:1000,C1". A null argument is appended as the text
      // "null".
      StringBuffer sb = new StringBuffer();
      sb.append("CertificationBO").append(':').append(site).append(',');
      sb.append(Certification);
      setValue(sb.toString());
   }
   /**
    * This is a constructor for an existing CertificationBOHandle object
    * 
    * @param handleString String  - The handle string for the object
    */
   public CertificationBOHandle(String handleString)
   {
      super(handleString);
   }

	@Override
	public String getSite() {
		// Component 0 is the CertificationBO prefix, 1 is the site and 2 is the certification,
		// following the layout built above.
		return getComponent(1);	
	}
	
   /**
    * This method is used get a certification
    * 
    * @return String The certification
    */
   public String getCertification()
   {
      return getComponent(2);
   }
   /**
    * This converts a BOHandle to a CertificationBOHandle object
    * 
    * @param handle BOHandle  - The handle to be converted to a CertificationBOHandle
    * @return CertificationBOHandle The converted object
    */
   public static CertificationBOHandle convert(BOHandle handle)
   {
      // A null input gives null. An existing CertificationBOHandle is returned as the same
      // instance.
      if (handle == null)
         return null;
      if (handle instanceof CertificationBOHandle)
         return (CertificationBOHandle) handle;
      CertificationBOHandle newHandle = new CertificationBOHandle(handle.getValue());
      // A handle with any other prefix raises ClassCastException carrying the handle text, so a
      // failed conversion behaves like a failed cast.
      if (!"CertificationBO".equals(newHandle.getComponent(0)))
         throw new ClassCastException(handle.getValue());
      return newHandle;
   }
   /**
    * This method is used to build a UserCertGroup handle for
    * UsergroupCertificationBO which is defined as
    * UsergroupCertificationBO:<UserGroupBO>,<CertificationBO>
    * @param userGroup BOHandle  - The usergroup  to be included in the UsergroupCertificationBO handle
    * @param certification BOHandle  -The certification to be included in the UsergroupCertificationBO handle
    * @return BOHandle representing the  UsergroupCertificationBO 
    */
   public static BOHandle buildUserCertGroupHandle(BOHandle userGroup, BOHandle certification)
   {
   	// Builds "UsergroupCertificationBO:<userGroup>,<certification>" from each handle's toString. A
   	// null handle becomes the text "null".
   	return new BOHandle ("UsergroupCertificationBO:" + userGroup + "," + certification);
   }
}
