package com.sap.me.production;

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
 * Java class for SlotReferenceDesignator complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SlotReferenceDesignator"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="refDes" type="ReferenceDesignator"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotReferenceDesignator", propOrder = { "refDes" })
public class SlotReferenceDesignator implements Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;

    // Required designator of at most 36 characters. The pattern admits letters of either case,
    // digits, space and the listed symbols. Whitespace is collapsed when read from XML.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;

    public SlotReferenceDesignator() {
    }

    // Sets the only element, so this constructor yields a complete instance when refDes is
    // non-null.
    public SlotReferenceDesignator(String refDes) {
	this.refDes = refDes;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRefDes() {
	return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRefDes(String value) {
	this.refDes = value;
    }

}
