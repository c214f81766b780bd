package com.sap.me.browse;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseSfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSfcResponse", propOrder = { "sfcRef", "shopOrderRef", "itemRef", "routerRef", "statusRef", "statusDescription", "bomRef", "operationRef", "processLotRef", "operationList" })
public class BrowseSfcResponse implements Serializable {

   /**
    * Instantiates a new browse sfc response.
    */
   public BrowseSfcResponse() {
      // propOrder lists every field, and JAXB rejects a mapped field left out of it. Any new field
      // must be added there in its intended position.
      super();
   }

   // Serialized-form version. Every ref field is bounded at 412 characters and statusDescription
   // at 40. None is marked required and none has a pattern.
   private static final long serialVersionUID = 1001L;

   /** The sfc ref. */
   @MaxLength(412)
   protected String sfcRef;

   /** The shop order ref. */
   @MaxLength(412)
   protected String shopOrderRef;

   /** The item ref. */
   @MaxLength(412)
   protected String itemRef;

   /** The router ref. */
   @MaxLength(412)
   protected String routerRef;

   /** The status ref. */
   @MaxLength(412)
   protected String statusRef;

   /** The status description. */
   @MaxLength(40)
   protected String statusDescription;

   /** The bom ref. */
   @MaxLength(412)
   protected String bomRef;

   /** The operation ref. */
   @MaxLength(412)
   protected String operationRef;

   /** The process lot ref. */
   @MaxLength(412)
   protected String processLotRef;

   /** The operation list. */
   @MaxLength(412)
   @CollectionElementType(String.class)
   protected List<String> operationList;

   /**
    * Gets the value of the sfcRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getSfcRef() {
      // Getters return the fields exactly as set, null when never set.
      return sfcRef;
   }

   /**
    * Sets the value of the sfcRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setSfcRef(String value) {
      this.sfcRef = value;
   }

   /**
    * Gets the value of the shopOrderRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getShopOrderRef() {
      return shopOrderRef;
   }

   /**
    * Sets the value of the shopOrderRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setShopOrderRef(String value) {
      this.shopOrderRef = value;
   }

   /**
    * Gets the value of the itemRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getItemRef() {
      return itemRef;
   }

   /**
    * Sets the value of the itemRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setItemRef(String value) {
      this.itemRef = value;
   }

   /**
    * Gets the value of the routerRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getRouterRef() {
      return routerRef;
   }

   /**
    * Sets the value of the routerRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setRouterRef(String value) {
      this.routerRef = value;
   }

   /**
    * Gets the value of the statusRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getStatusRef() {
      return statusRef;
   }

   /**
    * Sets the value of the statusRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setStatusRef(String value) {
      this.statusRef = value;
   }

   /**
    * Gets the value of the statusDescription property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getStatusDescription() {
      return statusDescription;
   }

   /**
    * Sets the value of the statusDescription property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setStatusDescription(String value) {
      this.statusDescription = value;
   }

   /**
    * Gets the value of the bomRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getBomRef() {
      return bomRef;
   }

   /**
    * Sets the value of the bomRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setBomRef(String value) {
      this.bomRef = value;
   }

   /**
    * Gets the value of the operationRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getOperationRef() {
      return operationRef;
   }

   /**
    * Sets the value of the operationRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setOperationRef(String value) {
      this.operationRef = value;
   }

   /**
    * Gets the value of the processLotRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getProcessLotRef() {
      return processLotRef;
   }

   /**
    * Sets the value of the processLotRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setProcessLotRef(String value) {
      this.processLotRef = value;
   }

   /**
    * Gets the value of the operationList property.
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getOperationList().add(newItem);
    * </pre>
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link String }
    * 
    * 
    * @return the operation list
    */
   @CollectionElementType(String.class)
   public List<String> getOperationList() {
      // Never returns null. A missing list becomes a new empty one that is kept, so later calls
      // and additions share that same list.
      if (operationList == null) {
         operationList = new ArrayList<String>();
      }
      return this.operationList;
   }

   /**
    * Sets the operation list.
    * 
    * @param operationList the new operation list
    */
   public void setOperationList(List<String> operationList) {
      // Keeps the caller's list by reference, not a copy. Null is allowed and is replaced by an
      // empty list on the next get.
      this.operationList = operationList;
   }

}
