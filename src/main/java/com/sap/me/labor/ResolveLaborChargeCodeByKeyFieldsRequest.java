/*
 * Carries one labor charge code as a JAXB request body; with field access, the annotations on the
 * field, not the accessors, drive the XML mapping.
 */
package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveLaborChargeCodeByKeyFieldsRequest", propOrder = {
		"laborChargeCode"
})
public class ResolveLaborChargeCodeByKeyFieldsRequest
implements Serializable
{
 private final static long serialVersionUID = 1001L;

 // Required in XML and capped at 128 characters by metadata, yet neither constructor nor setter
 // checks its length or null.
 @XmlElement(required = true)
 @MaxLength(128)
 protected String laborChargeCode;

 // JAXB needs this no-arg constructor to build instances when unmarshalling.
 public ResolveLaborChargeCodeByKeyFieldsRequest(){

 }

 public ResolveLaborChargeCodeByKeyFieldsRequest(String laborChargeCode) {
	 this.laborChargeCode = laborChargeCode;
 }

   /**
    * Labor charge code.
    *
    */
 public String getLaborChargeCode() {
     return laborChargeCode;
 }

 /**
  * Labor charge code.
  *
  */
 public void setLaborChargeCode(String value) {
     this.laborChargeCode = value;
 }

}
