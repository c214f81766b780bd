package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           Represents the AssembleComponentsResponse message.
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleComponentsResponse", propOrder = {
    "assembledComponentList"
})
public class AssembleComponentsResponse
    implements Serializable
{
   // Keep fixed so previously serialized responses still deserialize.
   private static final long serialVersionUID = 1001L;

   // A null or empty list marshals with no elements, even though the element is marked required.
   @XmlElement(required = true)
   @CollectionElementType(AssembleComponentResponse.class)
   protected List<AssembleComponentResponse> assembledComponentList;

   /**
    * Gets the value of the assembledComponentList property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getAssembledComponentList().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AssembleComponentResponse }
    * 
    */
   @CollectionElementType(AssembleComponentResponse.class)
   public List<AssembleComponentResponse> getAssembledComponentList() {
       // Created on first read, so callers can add to the result directly.
       if (assembledComponentList == null) {
           assembledComponentList = new ArrayList<AssembleComponentResponse>();
       }
       return this.assembledComponentList;
   }

   // Keeps the given list reference. A null value is replaced by an empty list on the next get.
   public void setAssembledComponentList(List<AssembleComponentResponse> assembledComponentList)
   {
       this.assembledComponentList = assembledComponentList;
   }
}
