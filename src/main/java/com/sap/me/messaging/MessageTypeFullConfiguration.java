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
 * <p>
 * Java class for MessageTypeFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeFullConfiguration", propOrder = {
	"modifiedDateTime"
})
public class MessageTypeFullConfiguration extends MessageTypeConfiguration implements Serializable {
    
    // Adds only modifiedDateTime to MessageTypeConfiguration. Equality is still inherited from ref
    // alone.
    private final static long serialVersionUID = 1001L;
    // Marshalled as an xs:dateTime string through Adapter1 and placed in no namespace.
    // required=true applies to the XML, not to the Java field.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public MessageTypeFullConfiguration() {
        super();
    }

    /**
     * Value constructor for the required properties
     * 
     * @param messageType
     * @param severity
     * @param processWorkflowRef
     * @param enabled
     * @param subject
     * @param modifiedDateTime
     */
    public MessageTypeFullConfiguration(final String messageType, final MessageSeverity severity, final String processWorkflowRef, final boolean enabled, final String subject, final DateTimeInterface modifiedDateTime) {
        super(messageType, severity, processWorkflowRef, enabled, subject);
        // All other optional fields and lists stay unset, exactly as in the parent constructor.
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
