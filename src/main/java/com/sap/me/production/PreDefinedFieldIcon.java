package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Advanced Datatype
 * 
 * Represents a Predefined Field icon.
 * 
 * 
 * <p>
 * Java class for PreDefinedFieldIcon complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreDefinedFieldIcon", propOrder = { "iconId" })
public class PreDefinedFieldIcon implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // Required only in the generated schema; neither constructor nor setter rejects null or
    // strings longer than 90 characters.
    @XmlElement(required = true)
    @MaxLength(90)
    protected String iconId;

    // JAXB needs this constructor because it fills iconId through the field.
    public PreDefinedFieldIcon() {

    }

    public PreDefinedFieldIcon(String iconId) {
        this.iconId = iconId;
    }

    /**
     * Gets the value of the iconId property.
     * 
     * 
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     * 
     * 
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

}
