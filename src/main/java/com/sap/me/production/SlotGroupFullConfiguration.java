package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SlotGroupFullConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SlotGroupFullConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="SlotGroupConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupFullConfiguration", propOrder = {
	"modifiedDateTime" })
public class SlotGroupFullConfiguration extends SlotGroupConfiguration implements Serializable {

    // Changing this value breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;

    // Required in XML and written as a string through the adapter, because the schema type is
    // dateTime but the Java type is an interface.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public SlotGroupFullConfiguration() {
    }

    // Sets the inherited fields through the superclass constructor. JAXB writes those inherited
    // elements before modifiedDateTime, so propOrder lists only this field.
    public SlotGroupFullConfiguration(String slotGroupID, String slotGroupRevision, boolean currentRevision,
	    ProductDefinitionGroupStatusEnum status, DateTimeInterface modifiedDateTime) {
	super(slotGroupID, slotGroupRevision, currentRevision, status);
	this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
	return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
	this.modifiedDateTime = value;
    }

}
