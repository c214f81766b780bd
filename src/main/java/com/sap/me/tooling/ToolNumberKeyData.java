/*
 * Base key for every tool number type in this package. It holds an optional ref and the required
 * toolNumber. Identity is defined by ref only: equals and hashCode ignore toolNumber, and
 * subclasses inherit this. So two objects with the same ref are equal even when their tool numbers
 * or other fields differ.
 */
package com.sap.me.tooling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolNumberKeyData", propOrder={"ref", "toolNumber"})
public class ToolNumberKeyData implements Serializable
{
   private static final long serialVersionUID = 1001L;
   @MaxLength(412)
   protected String ref;
   // During unmarshalling, CollapsedStringAdapter trims the value and collapses runs of whitespace
   // into single spaces. KeyField limits the value to uppercase letters, digits, space and the
   // listed symbols, with at most 32 characters.
   @XmlElement(required=true)
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(32)
   @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
   protected String toolNumber;
   
   
   public ToolNumberKeyData()
   {
      // Default Constructor
   }
   
   public ToolNumberKeyData(String toolNumber)
   {
      this.toolNumber = toolNumber;
   }

   public String getRef()
   {
      return this.ref;
   }

   public void setRef(String value)
   {
      this.ref = value;
   }

   public String getToolNumber()
   {
      return this.toolNumber;
   }

   public void setToolNumber(String value)
   {
      this.toolNumber = value;
   }

   // Any ToolNumberKeyData or subclass counts as a match when its ref equals this one's. For
   // example, two objects that both have a null ref are equal, whatever their tool numbers.
   @Override
   public boolean equals(Object value)
   {
      if (value == null)
      {
         return false;
      }
      if (!(value instanceof ToolNumberKeyData))
      {
         return false;
      }

      ToolNumberKeyData compareValue = (ToolNumberKeyData)value;
      // Runs only when this ref is not null and rejects any other ref. The next check handles the
      // case where this ref is null.
      if ((this.ref != null) && (!this.ref.equals(compareValue.getRef())))
      {
         return false;
      }
      if ((this.ref == null) && (compareValue.getRef() != null))
      {
         return false;
      }
      return true;
   }

   // Uses only ref, to stay consistent with equals; a null ref hashes to 0.
   @Override
   public int hashCode()
   {
      int result = 0;
      if (this.ref != null)
      {
         result += this.ref.hashCode();
      }
      return result;
   }
}
