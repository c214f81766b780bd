package com.sap.me.collaboration;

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
 * Java class for CollaborationDefinitionFullConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDefinitionFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class CollaborationDefinitionFullConfiguration
        extends CollaborationDefinitionConfiguration
        implements Serializable
{
    //-------------------------------------------------------------------------
    // Constants

    private static final long serialVersionUID = 1001L;

    //-------------------------------------------------------------------------
    // Variables

    /**
     * Modified Date Time
     */
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    //-------------------------------------------------------------------------
    // Methods

    /**
     * default constructor
     */
    public CollaborationDefinitionFullConfiguration() { }

    /**
     * Constructor
     *
     * @param collaborationDefName Collaboration Definition Name
     * @param type CollaborationType
     * @param modifiedDateTime DateTimeInterface
     */
    public CollaborationDefinitionFullConfiguration(String collaborationDefName, CollaborationType type, DateTimeInterface modifiedDateTime) {
        // The timestamp is set only here. The no-argument constructor leaves it null even though
        // the element is declared required.
        super(collaborationDefName, type);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getModifiedDateTime() {
        // The value is marshalled through Adapter1 as an xsd:dateTime string in the empty
        // namespace.
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        // The setter does not check for null. equals, inherited from the key class, ignores this
        // timestamp.
        this.modifiedDateTime = value;
    }

}
