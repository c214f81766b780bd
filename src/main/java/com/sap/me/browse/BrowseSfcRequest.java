package com.sap.me.browse;

import com.sap.me.demand.ShopOrderType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BrowseSfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSfcRequest", propOrder = { "sfc", "shopOrder", "item", "itemRev", "operation", "resource", "processLot", "workCenter", "endUnitNumber", "sfcStatus", "shopOrderType" })
public class BrowseSfcRequest implements Serializable {

   /**
    * Instantiates a new browse sfc request.
    */
   public BrowseSfcRequest() {
      // propOrder fixes the element sequence. JAXB rejects a mapped field missing from it, so a
      // new field must be added there too.
      super();
   }

   // Serialized-form version. No element is marked required, so every field may be null, meaning
   // unset.
   private static final long serialVersionUID = 1001L;

   /** The sfc. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(128)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. %]+$")
   protected String sfc;

   /** The shop order. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(36)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. %]+$")
   protected String shopOrder;

   /** The item. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(128)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. %]+$")
   protected String item;

   /** The item rev. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(20)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. %]+$")
   protected String itemRev;

   /** The operation. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(36)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. %]+$")
   protected String operation;

   /** The resource. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(36)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. %]+$")
   protected String resource;

   /** The process lot. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(128)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. %]+$")
   protected String processLot;

   /** The work center. */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(36)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. %]+$")
   protected String workCenter;

   /** The end unit number. */
   @MaxLength(36)
   protected String endUnitNumber;

   /** The sfc status. */
   protected SFCStatus sfcStatus;

   /** The shop order type. */
   protected ShopOrderType shopOrderType;

   /**
    * Gets the value of the sfc property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getSfc() {
      // Only sfc and shopOrder admit '#' in their patterns; item admits ':' instead. Every pattern
      // here admits '%' and space.
      return sfc;
   }

   /**
    * Sets the value of the sfc property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setSfc(String value) {
      // Setters store values unchanged. Whitespace is collapsed only when the XML adapter
      // unmarshals.
      this.sfc = value;
   }

   /**
    * Gets the value of the shopOrder property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getShopOrder() {
      return shopOrder;
   }

   /**
    * Sets the value of the shopOrder property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setShopOrder(String value) {
      this.shopOrder = value;
   }

   /**
    * Gets the value of the item property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getItem() {
      return item;
   }

   /**
    * Sets the value of the item property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setItem(String value) {
      this.item = value;
   }

   /**
    * Gets the value of the itemRev property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getItemRev() {
      return itemRev;
   }

   /**
    * Sets the value of the itemRev property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setItemRev(String value) {
      this.itemRev = value;
   }

   /**
    * Gets the value of the operation property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getOperation() {
      return operation;
   }

   /**
    * Sets the value of the operation property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setOperation(String value) {
      this.operation = value;
   }

   /**
    * Gets the value of the resource property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getResource() {
      return resource;
   }

   /**
    * Sets the value of the resource property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setResource(String value) {
      this.resource = value;
   }

   /**
    * Gets the value of the processLot property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getProcessLot() {
      return processLot;
   }

   /**
    * Sets the value of the processLot property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setProcessLot(String value) {
      this.processLot = value;
   }

   /**
    * Gets the value of the workCenter property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getWorkCenter() {
      return workCenter;
   }

   /**
    * Sets the value of the workCenter property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setWorkCenter(String value) {
      this.workCenter = value;
   }

   /**
    * Gets the value of the endUnitNumber property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getEndUnitNumber() {
      // endUnitNumber has no adapter and no pattern. Surrounding whitespace survives
      // unmarshalling, and only a 36-character bound is declared.
      return endUnitNumber;
   }

   /**
    * Sets the value of the endUnitNumber property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setEndUnitNumber(String value) {
      this.endUnitNumber = value;
   }

   /**
    * Gets the value of the sfcStatus property.
    * 
    * @return possible object is {@link SFCStatus }
    * 
    */
   public SFCStatus getSfcStatus() {
      // sfcStatus and shopOrderType carry no length or pattern metadata.
      return sfcStatus;
   }

   /**
    * Sets the value of the sfcStatus property.
    * 
    * @param value allowed object is {@link SFCStatus }
    * 
    */
   public void setSfcStatus(SFCStatus value) {
      this.sfcStatus = value;
   }

   /**
    * Gets the value of the shopOrderType property.
    * 
    * @return possible object is {@link ShopOrderType }
    * 
    */
   public ShopOrderType getShopOrderType() {
      return shopOrderType;
   }

   /**
    * Sets the value of the shopOrderType property.
    * 
    * @param value allowed object is {@link ShopOrderType }
    * 
    */
   public void setShopOrderType(ShopOrderType value) {
      this.shopOrderType = value;
   }

}
