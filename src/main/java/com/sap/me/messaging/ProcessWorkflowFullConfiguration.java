package com.sap.me.messaging;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *       
 *         Full configuration data container including modified date-time.
 *       
 * 
 * <p>Java class for ProcessWorkflowFullConfiguration complex type.</p>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ProcessWorkflowFullConfiguration extends ProcessWorkflowConfiguration
    implements Serializable
{

    // Changing this value stops previously serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;
    // This travels as an unqualified xs:dateTime string, and the adapter converts between that
    // string and DateTimeInterface. JAXB writes the superclass elements before this one.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public ProcessWorkflowFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ProcessWorkflowFullConfiguration(final String processWorkflow, final DateTimeInterface modifiedDateTime) {
        // The workflow code goes to the superclass constructor; only the timestamp is kept in this
        // class.
        super(processWorkflow);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
