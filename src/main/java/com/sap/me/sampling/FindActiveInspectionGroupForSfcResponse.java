package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FindActiveInspectionGroupForSfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActiveInspectionGroupForSfcResponse", propOrder = { "samplingGroupRefList",
    "dcGroupInspectionDetailsList" })
public class FindActiveInspectionGroupForSfcResponse implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;

   // Both lists start null and are created on demand by their getters. With JAXB, a null list and
   // an empty list both produce no elements.
   @MaxLength(412)
   @CollectionElementType(String.class)
   protected List<String> samplingGroupRefList;
   @CollectionElementType(DcGroupInspectionDetails.class)
   protected List<DcGroupInspectionDetails> dcGroupInspectionDetailsList;

   /**
    * Gets the value of the samplingGroupRefList property.
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any
    * modification you make to the returned list will be present inside the JAXB object.
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getSamplingGroupRefList().add(newItem);
    * </pre>
    * <p>
    * Objects of the following type(s) are allowed in the list {@link String }
    */
   @CollectionElementType(String.class)
   public List<String> getSamplingGroupRefList()
   {
      // Never returns null: an empty ArrayList is created on the first call. The returned list is
      // live, so adding or removing items changes this response.
      if (this.samplingGroupRefList == null)
      {
         this.samplingGroupRefList = new ArrayList<String>();
      }
      return this.samplingGroupRefList;
   }

   /**
    * Gets the value of the dcGroupInspectionDetailsList property.
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any
    * modification you make to the returned list will be present inside the JAXB object.
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getDcGroupInspectionDetailsList().add(newItem);
    * </pre>
    * <p>
    * Objects of the following type(s) are allowed in the list {@link DcGroupInspectionDetails }
    */
   @CollectionElementType(DcGroupInspectionDetails.class)
   public List<DcGroupInspectionDetails> getDcGroupInspectionDetailsList()
   {
      // Same lazy creation as getSamplingGroupRefList; the result is never null and is the live
      // list, not a copy.
      if (this.dcGroupInspectionDetailsList == null)
      {
         this.dcGroupInspectionDetailsList = new ArrayList<DcGroupInspectionDetails>();
      }
      return this.dcGroupInspectionDetailsList;
   }

  // Stores the caller's list reference, so later changes to that list show up here. Passing null
  // makes the next getter call create a fresh empty list.
  public void setSamplingGroupRefList(List<String> samplingGroupRefList) {
    this.samplingGroupRefList = samplingGroupRefList;
  }

  public void setDcGroupInspectionDetailsList(
      List<DcGroupInspectionDetails> dcGroupInspectionDetailsList) {
    this.dcGroupInspectionDetailsList = dcGroupInspectionDetailsList;
  }

}
