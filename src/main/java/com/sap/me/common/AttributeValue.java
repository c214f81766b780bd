package com.sap.me.common;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/*
    <xsd:element name="attributeValue" type="common:attributeValue"/>

    <xsd:complexType name="attributeValue">
        <xsd:sequence>
            <xsd:element name="attribute" type="xsd:string"/>
            <xsd:element name="value"     type="xsd:string" minOccurs="0"/>
		</xsd:sequence>
    </xsd:complexType>
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeValue", propOrder = {
    "attribute",
    "value"
})
public class AttributeValue implements Serializable
{
	// A fixed serialVersionUID keeps serialized instances compatible across builds.
	private final static long serialVersionUID = 1001L;
	
    // Whitespace is collapsed as in AssyDataDTO.dataField, but this pattern also allows lowercase
    // letters, so "Shop_Order" is accepted here.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String attribute;
    // Optional (minOccurs 0) and not collapsed, up to 1024.
    @MaxLength(value = 1024)
    protected String value;

    public AttributeValue() {
    }

    public AttributeValue(String theAttribute, String theValue) {
		this.attribute = theAttribute;
		this.value = theValue;
	}

	// Leaves value null. A null value is left out when marshalled, which the schema allows.
	public AttributeValue(String theAttribute) {
		this.attribute = theAttribute;
	}

	/**
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setAttribute(String value) {
        this.attribute = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }
}
