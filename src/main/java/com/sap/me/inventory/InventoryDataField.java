package com.sap.me.inventory;

import com.sap.me.common.AttributeValue;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Extended String Attribute Value
 * 
 * <p>Java class for InventoryDataField complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InventoryDataField">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.sap.com/me/common}AttributeValue">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryDataField")
public class InventoryDataField
    extends AttributeValue
    implements Serializable
{

	/**
	 * Adds no fields to AttributeValue. It gives the element its own schema type name,
	 * InventoryDataField. Changing this UID makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1001L;

}
