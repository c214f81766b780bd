package com.sap.me.container;

import com.sap.me.frame.BOHandle;

/**
 * ContainerPrintedDocBOHandle is a handle for container printed documents,
 * which is linking a container to a container label document.
 * This class is a subclass of BOHandle.
 * This separate class is provided to facilitate the
 * identification of the specialized
 * BOHandle object providing a link for container labels.
 * The handle is immutable in this class, this means
 * constructors initialize values and there are no
 * setters.
 */
public class ContainerPrintedDocBOHandle extends BOHandle
{

   /** 
    * Constructs a ContainerPrintedDocBOHandle.
    * @param site site which is hosting the container.
    * @param cn container number
    * @param cdh is the handle of the label document
    */
   public ContainerPrintedDocBOHandle(String site, String cn,
         ContainerDocumentBOHandle cdh)
   {
      // A null cdh fails in setAll when its toString is called.
      ContainerDataBOHandle dataHandle= new ContainerDataBOHandle(site, cn);
      setAll(dataHandle, cdh);
   }
   
   /** 
    * Constructs a ContainerPrintedDocBOHandle.
    * @param dataHandle the handle for the container data
    * @param cdh is the handle of the label document
    */
   public ContainerPrintedDocBOHandle(ContainerDataBOHandle dataHandle, ContainerDocumentBOHandle cdh)
   {
      setAll(dataHandle, cdh);
   }
 
   private void setAll(ContainerDataBOHandle dataHandle,
         ContainerDocumentBOHandle cdh)
   {
      StringBuffer sb=new StringBuffer();
      sb.append("ContainerPrintedDocBO");
      sb.append(':');
      sb.append(dataHandle.toString());
      sb.append(',');
      sb.append(cdh.toString());
      setValue(sb.toString());
   }

    /** 
     * Constructs a ContainerPrintedDocBOHandle.
    * @param handleString String presentation of the handle
    */
   public ContainerPrintedDocBOHandle(String handleString)
   {
      super(handleString);
   }



    /** 
     * returns the site value from the handle.
    * @return String site value
    */
   public String getSite()
   {
      // Components 2 and 3 come from the embedded ContainerDataBOHandle, so its layout fixes these
      // positions.
      String site=getComponent(2);
      return site;
   }

    /** 
     * returns the container number value from the handle
    * @return String
    */
   public String getContainerNumber()
   {
      String tmpStr=getComponent(3);
      return tmpStr;
   }


    /** 
     * converts a handle to ContainerPrintedDocBOHandle
    * @param handle original handle
    * @return ContainerPrintedDocBOHandle result handle
    */
   public static ContainerPrintedDocBOHandle convert(BOHandle handle)
   {
      ContainerPrintedDocBOHandle newHandle;
      if (handle == null)
         return null;
      else if ( handle instanceof ContainerPrintedDocBOHandle )
         return (ContainerPrintedDocBOHandle) handle;
      else
      {
         // Re-parses a general handle. A different prefix throws ClassCastException carrying the
         // original value, so callers can see what was passed.
         newHandle = new ContainerPrintedDocBOHandle(handle.getValue());
         Object tmpStr = newHandle.getComponent(0);
         if ( !"ContainerPrintedDocBO".equals(tmpStr) )
         {
            String tmpStr2=handle.getValue();
            throw new ClassCastException(tmpStr2);
         }
         return newHandle;
      }
   }

}
