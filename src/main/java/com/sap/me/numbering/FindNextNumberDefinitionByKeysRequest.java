package com.sap.me.numbering;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieves next number information based on specific keys from the database.
 * 
 * @aggregationType Numbering
 * @requiredPermission Ownership
 * @variant ME
 * @category General Use
 * 
 * <p>
 * Java class for FindNextNumberDefinitionByKeysRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="FindNextNumberDefinitionByKeysRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/numbering}nextNumberType"/>
 *         &lt;element ref="{http://www.sap.com/me/numbering}nextNumberContext"/>
 *         &lt;element name="shopOrderTypeRef" type="{http://www.sap.com/me/common}Keylength" minOccurs="0"/>
 *         &lt;element name="containerRef" type="{http://www.sap.com/me/common}Keylength" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNextNumberDefinitionByKeysRequest", propOrder = {
    "nextNumberType",
    "nextNumberContext",
    "shopOrderTypeRef",
    "containerRef"
})
public class FindNextNumberDefinitionByKeysRequest implements Serializable {
	// With no explicit constructor, the implicit no-argument one serves JAXB and every field
	// starts null. Element order follows propOrder, which must list any new field.
	private static final long serialVersionUID = 1001L;
	
	// Carries no @XmlElement(required = true), so a null value is simply left out when marshalled.
	protected NextNumberTypeEnum nextNumberType;
	
	protected NextNumberContext nextNumberContext;

	// Both reference fields share the 412-character limit used by the other request classes.
	@MaxLength(412)
	protected String shopOrderTypeRef;
	
	@MaxLength(412)
	protected String containerRef;

    /**
	 * Gets the value of the nextNumberType property.
	 * 
	 * @return possible object is {@link NextNumberTypeEnum }
	 * 
	 */
    public NextNumberTypeEnum getNextNumberType() {
        return nextNumberType;
    }

    /**
	 * Sets the value of the nextNumberType property.
	 * 
	 * @param value allowed object is {@link NextNumberTypeEnum }
	 * 
	 */
    public void setNextNumberType(NextNumberTypeEnum value) {
        this.nextNumberType = value;
    }

    /**
	 * Gets the value of the nextNumberContext property.
	 * 
	 * @return possible object is {@link NextNumberContext }
	 * 
	 */
    public NextNumberContext getNextNumberContext() {
        return nextNumberContext;
    }

    /**
	 * Sets the value of the nextNumberContext property.
	 * 
	 * @param value allowed object is {@link NextNumberContext }
	 * 
	 */
    public void setNextNumberContext(NextNumberContext value) {
        this.nextNumberContext = value;
    }

    /**
	 * Gets the value of the shopOrderTypeRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
    public String getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
	 * Sets the value of the shopOrderTypeRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
    public void setShopOrderTypeRef(String value) {
        this.shopOrderTypeRef = value;
    }

    /**
	 * Gets the value of the containerRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
    public String getContainerRef() {
        return containerRef;
    }

    /**
	 * Sets the value of the containerRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
    public void setContainerRef(String value) {
        this.containerRef = value;
    }
}
