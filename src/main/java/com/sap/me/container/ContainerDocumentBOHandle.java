package com.sap.me.container;

import com.sap.me.frame.BOHandle;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * A container BODocument's handle. A container may have several documents. A document belongs to a hook point
 * (based on its type). This handle includes the container ID, the document ID, and the hook point in order to make it unique.
 * 
 */
public class ContainerDocumentBOHandle extends BOHandle
{
   /**
    * Parsed parts of the handle value. Stays null until the first getter runs makeComponents, then
    * is reused.
    */
   private ArrayList m_components = null;

   /**
    * Constructor of handle with given container, document and hook
    * 
    * @param container
    *           container name
    * @param document
    *           document name
    * @param hookPoint
    *           hook point
    * 
    */
   public ContainerDocumentBOHandle(String container, String document, String hookPoint)
   {
      // Builds "ContainerDocumentBO:" + container + "," + document + "," + hookPoint. The getters
      // can split this back only if each of the three arguments is itself a handle containing
      // exactly one ':'.
      StringBuffer buf = new StringBuffer();
      buf.append("ContainerDocumentBO"); //$NON-NLS-1$
      buf.append(':');
      buf.append(container);
      buf.append(',');
      buf.append(document);
      buf.append(',');
      buf.append(hookPoint);
      setValue(buf.toString());
   }

   /**
    * Constructor of handle from the given string of handle.
    * 
    * @param handle
    *           handle in String format
    */
   public ContainerDocumentBOHandle(String handle)
   {
      setValue(handle);
   }

   /**
    * Constructor of handle from existing handle object.
    * 
    * @param handle
    *           existing handle
    */
   public ContainerDocumentBOHandle(BOHandle handle)
   {
      setValue(handle.toString());
   }

   /**
    * Get containerId from the handle
    * 
    * @return String containerId
    */
   public String getContainer()
   {
      if (m_components == null)
      {
         makeComponents();
      }
      // Index 0 holds the "ContainerDocumentBO:" prefix, so the parts start at 1. A value with
      // fewer than four ':' gives a shorter list, and the higher indices then throw
      // IndexOutOfBoundsException.
      return (String) m_components.get(1);
   }

   /**
    * Get document from the handle
    * 
    * @return String document
    */
   public String getDocument()
   {
      if (m_components == null)
      {
         makeComponents();
      }
      return (String) m_components.get(2);
   }

   /**
    * Get hook point from the handle
    * 
    * @return String
    */
   public String getHookPoint()
   {
      if (m_components == null)
      {
         makeComponents();
      }
      return (String) m_components.get(3);
   }

   /**
    * Handles constructed as "A:B:C:D"
    */
   private void makeComponents()
   {
      StringTokenizer tok;
      String element = null;
      String val = null;
      String component = null;
      String bo = null;
      String handle = this.toString();
      int count = 0;
      int pos;

      // With returnDelims true, each ':' arrives as its own token, so count records which colon
      // was reached. Example: "ContainerDocumentBO:A:a1,a2,B:b1,C:c1" yields
      // "ContainerDocumentBO:", "A:a1,a2", "B:b1" and "C:c1".
      tok = new StringTokenizer(handle, ":", true); //$NON-NLS-1$

      m_components = new ArrayList();
      while (tok.hasMoreTokens())
      {
         val = tok.nextToken();
         if (val.equals(":")) //$NON-NLS-1$
         {
            // special delim for second level
            switch (count)
            {
            case 0:
               component = element + val;
               m_components.add(component);
               break;
            case 1:
               bo = element + val;
               break;
            case 2:
               // containerId and DocName are separated by ','
               pos = element.lastIndexOf(',');
               component = bo + element.substring(0, pos);
               m_components.add(component);
               bo = element.substring(pos + 1) + val;
               break;
            case 3:
               // Doc name and hook are separated by ','
               pos = element.lastIndexOf(',');
               component = bo + element.substring(0, pos);
               m_components.add(component);
               bo = element.substring(pos + 1) + val;
               break;
            default: // only 4 components here, 0-3
            }
            count++;
         }
         else
         {
            element = val;
         }
      }
      // The text after the last ':' completes the hook point part that was started by the fourth
      // colon.
      component = bo + val;
      m_components.add(component);
   }

   /**
    * Method to convert BOHandle to ContainerDocumentBOHandle, throwing ClassCastException if conversion is invalid.
    * 
    * @param handle
    *           the handle to work on. May be null.
    * @return a ContainerDocumentBOHandle conversion of handle.
    * @throws ClassCastException
    *            on conversion issues.
    */
   public static ContainerDocumentBOHandle convert(BOHandle handle)
   {
      if (handle == null)
      {
         // Null in, null out.
         return null;
      }
      if (handle instanceof ContainerDocumentBOHandle)
      {
         // The same instance is returned, not a copy.
         return (ContainerDocumentBOHandle) handle;
      }

      // A value from another handle type is parsed first and then rejected by its BO name. The
      // ClassCastException carries the raw value.
      ContainerDocumentBOHandle newHandle = new ContainerDocumentBOHandle(handle.getValue());
      // Perform this check as well
      Object boName = newHandle.getComponent(0);
      if (!"ContainerDocumentBO".equals(boName)) //$NON-NLS-1$
      {
         throw new ClassCastException(handle.getValue());
      }
      return newHandle;
   }
}
