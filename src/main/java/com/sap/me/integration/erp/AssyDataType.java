package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AssyDataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AssyDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dataField" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dataAttr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyDataType", propOrder = { "dataField", "dataAttr" })
public class AssyDataType implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001;
    // Both elements are required in the schema, so marshalling expects each to be set. Field
    // access means JAXB reads the fields directly, not the getters.
    @XmlElement(required = true)
    @MaxLength(60)
    protected String dataField;
    // May hold up to 1024 characters, against 60 for dataField. These setters do not check either
    // limit.
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String dataAttr;

    public AssyDataType() {
    }

	// Sets both required elements. JAXB uses the no-argument constructor, which leaves both null.
	public AssyDataType( String dataField, String dataAttr ) {
		this.dataField = dataField;
		this.dataAttr = dataAttr;
	}

    /**
     * Gets the value of the dataField property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    /**
     * Gets the value of the dataAttr property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDataAttr() {
        return dataAttr;
    }

    /**
     * Sets the value of the dataAttr property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDataAttr(String value) {
        this.dataAttr = value;
    }

}
