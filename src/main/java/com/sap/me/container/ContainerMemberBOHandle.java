package com.sap.me.container;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * The ContainerMember should be uniquely identified. It takes a few things to identify a member Container. The member Container list itself identifies the
 * CONTAINER that is the parent, and CONTAINER_NO identifies the member container, and the tertiary item is SUBID. Together they uniquely identify any
 * ContainerMember.
 * 
 */
public class ContainerMemberBOHandle extends BOHandle
{
   /**
    * ContainerDataBOHandle - simple
    * 
    * @param site
    *           the site
    * @param containerNumber
    *           the container number
    * @param subId
    *           subId of container - int
    */
   public ContainerMemberBOHandle(String site, String containerNumber, int subId)
   {
      // Site and number go through ContainerDataBOHandle, so the parent part has the same form as
      // a standalone container handle.
      ContainerDataBOHandle dataHandle = new ContainerDataBOHandle(site, containerNumber);
      setAll(dataHandle, subId);
   }

   /**
    * ContainerMemberBOHandle - nested bo handle
    * 
    * @param dataBoHandle
    *           container handle of the parent container
    * @param subId
    *           subId of container - int
    */
   public ContainerMemberBOHandle(ContainerDataBOHandle dataBoHandle, int subId)
   {
      setAll(dataBoHandle, subId);
   }

   private void setAll(ContainerDataBOHandle dataHandle, int subId)
   {
      // The value is "ContainerMemberBO:" + parent handle + "," + subId. Both constructors end
      // here, so equal inputs give equal strings. append(int) writes plain decimal digits, with a
      // leading '-' for negatives and no grouping.
      StringBuffer sb = new StringBuffer();
      sb.append("ContainerMemberBO"); //$NON-NLS-1$
      sb.append(':');
      sb.append(dataHandle.toString());
      sb.append(',');
      sb.append(subId);
      setValue(sb.toString());
   }

   /**
    * ContainerMemberBOHandle - full string handle
    * 
    * @param valueStr
    *           fullhandle as a string
    */
   public ContainerMemberBOHandle(String valueStr)
   {
      // The string is stored unchecked. Only convert verifies the BO name.
      super(valueStr);
   }

   /**
    * Return the site portion of this handle
    * 
    * @return site name
    */
   @Override
   public String getSite()
   {
      // Indices 2 to 4 follow the layout written by setAll, with the parent handle's parts placed
      // between the BO name and subId. ContainerMemberCustomDataBOHandle reads the same parts one
      // index later, so both classes must change together.
      String site = getComponent(2);
      return site;
   }

   /**
    * Return the containerNumber portion of this handle
    * 
    * @return containernumber
    */
   public String getContainerNumber()
   {
      String containerNumber = getComponent(3);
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
      // The invariant locale matches the locale-free digits written by setAll, so parsing does not
      // depend on the user's locale. A non-numeric part ends in BasicBOBeanException.
      NumberGlobalizationServiceInterface numService = (NumberGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.INVARIANT,
            "com.zaltero.globalization.NumberGlobalizationService"); //$NON-NLS-1$

      return numService.parseAsInteger(this.getComponent(4));
   }

   /**
    * Method to convert BOHandle to ContainerMemberBOHandle, throwing ClassCastException if conversion is invalid.
    * 
    * @param handle
    *           the handle to work on. May be null.
    * @return a ContainerMemberBOHandle conversion of handle.
    * @throws ClassCastException
    *            on conversion issues.
    */
   public static ContainerMemberBOHandle convert(BOHandle handle)
   {
      if (handle == null)
      {
         return null;
      }
      if (handle instanceof ContainerMemberBOHandle)
      {
         return (ContainerMemberBOHandle) handle;
      }

      // A value from another handle type is parsed first and then rejected by its BO name. The
      // ClassCastException carries the raw value.
      ContainerMemberBOHandle newHandle = new ContainerMemberBOHandle(handle.getValue());
      // Perform this check as well
      Object boName = newHandle.getComponent(0);
      if (!"ContainerMemberBO".equals(boName)) //$NON-NLS-1$
      {
         throw new ClassCastException(handle.getValue());
      }
      return newHandle;
   }
}
