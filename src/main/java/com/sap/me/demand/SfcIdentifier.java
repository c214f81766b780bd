package com.sap.me.demand;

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
 * <p>
 * 
 * Business Parameter
 * 
 * <br>
 * SFC Identifier.
 * 
 * 
 * <p>
 * Java class for SfcIdentifier complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcIdentifier">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.sap.com/me/common}Name"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "SfcIdentifier", propOrder = { "id" 
} )
public class SfcIdentifier
      implements Serializable
{

   private static final long serialVersionUID = 1001L;

   // Required, with whitespace collapsed on unmarshal. Unlike the RMA number pattern, this one
   // also admits '#'. Upper case only, up to 128 characters.
   @XmlElement(required =  true )
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
   @MaxLength(128)
   protected String id;

   /**
    * Gets the value of the id property.
    * 
    * @return
    *      possible object is
    *      {@link String }
    *      
    */
   public String getId()
   {
      return id;
   }

   /**
    * Sets the value of the id property.
    * 
    * @param value
    *      allowed object is
    *      {@link String }
    *      
    */
   public void setId(String value)
   {
      // The setter itself applies no pattern or length check.
      this.id = value;
   }

}
