package com.sap.me.numbering;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieves next number information based on context from the database.
 * 
 * @aggregationType Numbering
 * @requiredPermission Ownership
 * @variant ME
 * @category General Use
 * 
 * <p>
 * Java class for FindNextNumberDefinitionByContextRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindNextNumberDefinitionByContextRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/numbering}nextNumberType"/>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/common}Keylength" minOccurs="0"/>
 *         &lt;element name="itemGroupRef" type="{http://www.sap.com/me/common}Keylength" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}Keylength" minOccurs="0"/>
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
@XmlType(name = "FindNextNumberDefinitionByContextRequest", propOrder = {
    "nextNumberType",
    "itemRef",
    "itemGroupRef",
    "shopOrderRef",
    "shopOrderTypeRef",
    "containerRef"
})
public class FindNextNumberDefinitionByContextRequest implements Serializable {
	// XML element order follows propOrder on the class, not field order. A new or renamed field
	// must also be listed there, or JAXB rejects the class.
	private static final long serialVersionUID = 1001L;

	// nextNumberType is the only required element. The five references are optional and stay null
	// when absent.
	@XmlElement(required = true)
	protected NextNumberTypeEnum nextNumberType;
	
	// All five reference fields share the same 412-character limit.
	@MaxLength(412)
	protected String itemRef;
	
	@MaxLength(412)
	protected String itemGroupRef;
	
	@MaxLength(412)
	protected String shopOrderRef;
	
	@MaxLength(412)
	protected String shopOrderTypeRef;
	
	@MaxLength(412)
	protected String containerRef;

    // JAXB needs this no-argument constructor. It leaves every field null.
    public FindNextNumberDefinitionByContextRequest() {
        super();
    }
	
	/**
	 * Constructor for FindNextNumberDefinitionByContextRequest OI.
	 * 
	 * @param nextNumberType Next Number Type
	 */
	public FindNextNumberDefinitionByContextRequest(NextNumberTypeEnum nextNumberType) {
		// Sets only the required type. Every reference stays null until its setter is called.
		this.nextNumberType = nextNumberType;
	}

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
	 * Gets the value of the itemGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
	 * Sets the value of the itemGroupRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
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
