/*
 * Adds a list of custom values to the basic tool number configuration. The list is marshalled
 * after all inherited elements and is created only when first requested.
 */
package com.sap.me.tooling;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolNumberConfiguration", propOrder={"customData"})
public class ToolNumberConfiguration extends ToolNumberBasicConfiguration implements Serializable
{
   private static final long serialVersionUID = 1001L;
   @CollectionElementType(CustomValue.class)
   protected List<CustomValue> customData;
   
   public ToolNumberConfiguration()
   {
   }
   
   // Passes everything to the parent constructor, so customData starts out null.
   public ToolNumberConfiguration(String toolNumber, ResourceStatusEnum status, String toolGroupRef, BigDecimal availableQuantity, CalibrationType calibrationType)
   {
      super(toolNumber, status, toolGroupRef, availableQuantity, calibrationType);
   }

   // The first call replaces a null list with an empty ArrayList, so callers can add entries
   // directly. The returned list is the stored field itself, so changes made to it change this
   // object.
   @CollectionElementType(CustomValue.class)
   public List<CustomValue> getCustomData()
   {
      if (this.customData == null)
      {
         this.customData = new ArrayList<CustomValue>();
      }
      return this.customData;
   }

   // Storing null here is allowed; the next getCustomData call then replaces it with a new empty
   // list.
   public void setCustomData(List<CustomValue> newCollection)
   {
      this.customData = newCollection;
   }
}
