/*
 * Status result for one tool number. It pairs the required tool number reference with the required
 * status reference and an optional description. findToolNumberStatusesByGroupRef returns a list of
 * these objects, and findToolNumberStatusByRef returns a single one.
 */
package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolNumberStatusResponse", propOrder={"toolNumberRef", "statusRef", "description"})
public class ToolNumberStatusResponse implements Serializable
{
   private static final long serialVersionUID = 1001L;
   @XmlElement(required=true)
   @MaxLength(412)
   protected String toolNumberRef;
   @XmlElement(required=true)
   @MaxLength(412)
   protected String statusRef;
   @MaxLength(40)
   protected String description;
   
   
   public ToolNumberStatusResponse()
   {

   }
   
   // Sets both required elements; description stays null until its setter is called.
   public ToolNumberStatusResponse(String toolNumberRef, String statusRef)
   {
      this.toolNumberRef = toolNumberRef;
      this.statusRef = statusRef;
   }

   public String getToolNumberRef()
   {
      return this.toolNumberRef;
   }

   public void setToolNumberRef(String value)
   {
      this.toolNumberRef = value;
   }

   public String getStatusRef()
   {
      return this.statusRef;
   }
   
   public void setStatusRef(String value)
   {
      this.statusRef = value;
   }

   public String getDescription()
   {
      return this.description;
   }

   public void setDescription(String value)
   {
      this.description = value;
   }
}
