package com.sap.me.collaboration;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CollaborationDefinitionBasicConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDefinitionBasicConfiguration", propOrder = {
    "sequenced",
    "type",
    "stopSeqOnError",
    "description",
    "enabled"
})
public class CollaborationDefinitionBasicConfiguration
        extends CollaborationDefinitionKeyData
        implements Serializable
{
    //-------------------------------------------------------------------------
    // Constants

    private static final long serialVersionUID = 1001L;

    //-------------------------------------------------------------------------
    // Variables

    /**
     * True if event processing for this definition is sequenced, false otherwise.
     */
    protected Boolean sequenced;

    /**
     * Type
     */
    @XmlElement(required = true)
    protected CollaborationType type;

    /**
     * True if processing of events in sequence should stop following an error, false otherwise.
     */
    protected Boolean stopSeqOnError;

    /**
     * Description
     */
    @MaxLength(128)
    protected String description;

    /**
     * True if enabled, false otherwise.
     */
    protected Boolean enabled;

    //-------------------------------------------------------------------------
    // Methods

    /**
     * default constructor
     */
    public CollaborationDefinitionBasicConfiguration() { }

    /**
     * Constructor
     *
     * @param collaborationDefName Collaboration Definition Name
     * @param type CollaborationType
     */
    public CollaborationDefinitionBasicConfiguration(String collaborationDefName, CollaborationType type) {
        // Only the name and the type are set. The Boolean flags, the description and ref stay null
        // until they are set, so readers must treat null as "not given".
        super(collaborationDefName);
        this.type = type;
    }

    /**
     * Gets the value of the sequenced property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isSequenced() {
        // This reads the same field as getSequenced. The result is a Boolean and may be null, so
        // unboxing it directly can throw NullPointerException.
        return sequenced;
    }

    /**
     * Sets the value of the sequenced property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setSequenced(Boolean value) {
        this.sequenced = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link CollaborationType }
     */
    public CollaborationType getType() {
        // type is declared as a required XML element, but neither constructor nor setter rejects
        // null. The no-argument constructor leaves it null.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link CollaborationType }
     */
    public void setType(CollaborationType value) {
        this.type = value;
    }

    /**
     * Gets the value of the stopSeqOnError property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isStopSeqOnError() {
        // This reads the same field as getStopSeqOnError. Null is possible and means the flag was
        // never given.
        return stopSeqOnError;
    }

    /**
     * Sets the value of the stopSeqOnError property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setStopSeqOnError(Boolean value) {
        this.stopSeqOnError = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        // The description is annotated with a 128-character maximum. The setter does not check it,
        // so any length check happens wherever @MaxLength is read.
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isEnabled() {
        // This reads the same field as getEnabled. The result is a nullable Boolean, unlike the
        // primitive enabled flag on directives.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the sequenced property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getSequenced() {
        // This duplicates isSequenced over the same field. Both getters must stay in step if the
        // field changes.
        return sequenced;
    }

    /**
     * Gets the value of the stopSeqOnError property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getStopSeqOnError() {
        // This duplicates isStopSeqOnError over the same field.
        return stopSeqOnError;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getEnabled() {
        // This duplicates isEnabled over the same field.
        return enabled;
    }

}
