package com.sap.me.container;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * A ContainerMemberCustomDataBOHandle should be uniquely identified. It is built from the member handle (site, parent container number and SUBID) and a
 * dataField. dataField is just an identifier to the field of the desired datum.
 */
public class ContainerMemberCustomDataBOHandle extends BOHandle
{

   /**
    * ContainerMemberCustomDataBOHandle - simple
    * 
    * @param site
    *           the site
    * @param containerNumber
    *           container number
    * @param subId
    *           the subId
    * @param dataField
    *           the kind of data field requested
    */
   public ContainerMemberCustomDataBOHandle(String site, String containerNumber, int subId, String dataField)
   {
      // All three constructors go through a ContainerMemberBOHandle, so the nested member part is
      // identical whichever constructor is used.
      ContainerMemberBOHandle memberHandle = new ContainerMemberBOHandle(site, containerNumber, subId);
      setAll(memberHandle, dataField);
   }

   /**
    * ContainerMemberCustomDataBOHandle - nested handles
    * 
    * @param dataHandle
    *           handle of the parent container
    * @param subId
    *           SUBID crucial for memberBOHandle
    * @param dataField
    *           the kind of data field requested
    */
   public ContainerMemberCustomDataBOHandle(ContainerDataBOHandle dataHandle, int subId, String dataField)
   {
      ContainerMemberBOHandle memberHandle = new ContainerMemberBOHandle(dataHandle, subId);
      setAll(memberHandle, dataField);
   }

   /**
    * Constructor from MemberBOHandle
    * 
    * @param memberHandle
    *           the container handle
    * @param dataField
    *           the kind of data field requested
    */
   public ContainerMemberCustomDataBOHandle(ContainerMemberBOHandle memberHandle, String dataField)
   {
      setAll(memberHandle, dataField);
   }

   /**
    * setup the rest of the handle structure
    * 
    * @param memberHandle
    *           memberBOHandle
    * @param dataField
    *           the kind of data field requested
    */
   private void setAll(ContainerMemberBOHandle memberHandle, String dataField)
   {
      // The value is "ContainerMemberCustomDataBO:" + member handle + "," + dataField, so
      // dataField is always the last part.
      StringBuffer sb = new StringBuffer();
      sb.append("ContainerMemberCustomDataBO"); //$NON-NLS-1$
      sb.append(':');
      sb.append(memberHandle.toString());
      sb.append(',');
      sb.append(dataField);
      setValue(sb.toString());
   }

   /**
    * ContainerMemberCustomDataBOHandle full string representation
    * 
    * @param containerHandle
    *           the fullhandle string
    */
   public ContainerMemberCustomDataBOHandle(String containerHandle)
   {
      // The string is stored unchecked. Only convert verifies the BO name.
      super(containerHandle);
   }

   /**
    * Return the site portion of this handle
    * 
    * @return site name
    */
   @Override
   public String getSite()
   {
      // The member handle adds its own BO name ahead of the parent parts. So every index here is
      // one above the matching index in ContainerMemberBOHandle: site 2 becomes 3, number 3
      // becomes 4, subId 4 becomes 5.
      String site = getComponent(3);
      return site;
   }

   /**
    * Return the containerNumber portion of this handle
    * 
    * @return containernumber
    */
   public String getContainerNumber()
   {
      String containerNumber = getComponent(4);
      return containerNumber;
   }

   /**
    * Return the subId portion of this handle as a integer
    * 
    * @return subId
    * 
    * @throws BasicBOBeanException
    *            if conversion to int fails
    */
   public int getSubId() throws BasicBOBeanException
   {
      // The invariant locale matches the locale-free digits written by the member handle, so
      // parsing does not depend on the user's locale. A non-numeric part ends in
      // BasicBOBeanException.
      NumberGlobalizationServiceInterface numService = (NumberGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.INVARIANT,
            "com.zaltero.globalization.NumberGlobalizationService"); //$NON-NLS-1$

      return numService.parseAsInteger(this.getComponent(5));
   }

   /**
    * get the datafield desired to retrieve
    * 
    * @return the desired field name
    */
   public String getDataField()
   {
      // Index 6 is the part appended after the member handle's subId.
      String dataField = getComponent(6);
      return dataField;
   }

   /**
    * Method to convert BOHandle to ContainerMemberCustomDataBOHandle, throwing ClassCastException if conversion is invalid.
    * 
    * @param handle
    *           the handle to convert (may be null)
    * @return the converted ContainerMemberCustomDataBOHandle
    * @throws ClassCastException
    *            on conversion issues.
    */
   public static ContainerMemberCustomDataBOHandle convert(BOHandle handle)
   {
      if (handle == null)
      {
         return null;
      }
      if (handle instanceof ContainerMemberCustomDataBOHandle)
      {
         return (ContainerMemberCustomDataBOHandle) handle;
      }

      // A value from another handle type is parsed first and then rejected by its BO name. The
      // ClassCastException carries the raw value.
      ContainerMemberCustomDataBOHandle newHandle = new ContainerMemberCustomDataBOHandle(handle.getValue());
      Object boName = newHandle.getComponent(0);
      if (!"ContainerMemberCustomDataBO".equals(boName)) //$NON-NLS-1$
      {
         throw new ClassCastException(handle.getValue());
      }
      return newHandle;
   }

}
