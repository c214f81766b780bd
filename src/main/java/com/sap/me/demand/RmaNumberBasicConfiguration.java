package com.sap.me.demand;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 
 * Business Configuration
 * 
 * <br>
 * For RMA (Return Material Number) Authorization custom data.
 * 
 * 
 * <p>
 * Java class for RmaNumberBasicConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RmaNumberBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand}RmaNumberKeyData">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "RmaNumberBasicConfiguration" )
public class RmaNumberBasicConfiguration
      extends RmaNumberKeyData
      implements Serializable
{

   /**
    * Fixed at 1001 like the other serializable types here. Changing it stops instances serialized
    * with the current value from being deserialized.
    */
   private static final long serialVersionUID = 1001L;

   public RmaNumberBasicConfiguration()
   {
      super();
   }

   /**
    * Sets only rmaNumber and shopOrderRef, so ref stays null. Because equality uses ref alone, all
    * instances built this way compare equal.
    */
   public RmaNumberBasicConfiguration(String rmaNumber, String shopOrderRef)
   {
      super(rmaNumber, shopOrderRef);
   }


}
