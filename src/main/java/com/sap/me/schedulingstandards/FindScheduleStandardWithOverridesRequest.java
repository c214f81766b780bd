package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Schedule standard request type
 * <p>
 * Java class for FindScheduleStandardWithOverridesRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FindScheduleStandardWithOverridesRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="standardSource" type="StandardSourceEnum"/>
 *         &lt;element name="operation" type="OperationRef" minOccurs="0" maxOccurs="1" nillable="true" />
 *         &lt;element name="routerRef" type="RouterRef" minOccurs="0" maxOccurs="1" nillable="true" />
 *         &lt;element name="itemRef" type="ItemRef" minOccurs="0" maxOccurs="1" nillable="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindScheduleStandardWithOverridesRequest", 
   propOrder = {"standardSource", "operation", "routerRef", "itemRef"})
public class FindScheduleStandardWithOverridesRequest
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Standard source origin
    */
   @XmlElement(required = true)
   protected StandardSourceEnum standardSource;

   /**
    * Operation reference
    */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(36)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
   protected String operation;

   /**
    * Router reference
    */
   @MaxLength(412)
   protected String routerRef;

   /**
    * Item reference
    */
   @MaxLength(412)
   protected String itemRef;

   /**
    * 
    */
   public FindScheduleStandardWithOverridesRequest()
   {

   }

   /**
    * 
    * 
    * @param standardSource
    */
   public FindScheduleStandardWithOverridesRequest(
      final StandardSourceEnum standardSource)
   {
      // Only the source is set; operation, routerRef and itemRef stay null and are omitted from
      // the XML.
      this.standardSource = standardSource;
   }

   /**
    * @see StandardSourceEnum
    * @return the standard source indicator
    */
   public StandardSourceEnum getStandardSource()
   {
      return standardSource;
   }

   /**
    * @see StandardSourceEnum
    * @param standardSource
    */
   public void setStandardSource(final StandardSourceEnum standardSource)
   {
      this.standardSource = standardSource;
   }

   /**
    * Returns the operation.
    * 
    * @return the operation
    */
   public String getOperation()
   {
      // Per the KeyField pattern, values use upper-case letters, digits, space and the listed
      // symbols, up to 36 characters; lower-case does not match.
      return operation;
   }

   /**
    * Sets the operation.
    * 
    * @param operation
    */
   public void setOperation(final String operation)
   {
      // Stores the text as given; whitespace is collapsed only when reading XML, so for example "
      // OP  10 " becomes "OP 10".
      this.operation = operation;
   }

   /**
    * Returns the router.
    * 
    * @return the router
    */
   public String getRouterRef()
   {
      return routerRef;
   }

   /**
    * Sets the router.
    * 
    * @param routerRef
    */
   public void setRouterRef(final String routerRef)
   {
      this.routerRef = routerRef;
   }

   /**
    * Returns the item.
    * 
    * @return the item
    */
   public String getItemRef()
   {
      return itemRef;
   }

   /**
    * Sets the item.
    * 
    * @param itemRef
    */
   public void setItemRef(final String itemRef)
   {
      this.itemRef = itemRef;
   }

}
