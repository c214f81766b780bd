package com.sap.me.nonconformance;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for NcGroupFullConfiguration complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class NcGroupFullConfiguration
    extends NcGroupConfiguration
    implements Serializable
{

    // The full form adds only the modification time, written after all inherited elements.
    private final static long serialVersionUID = 1001L;
    // JAXB cannot bind the DateTimeInterface type directly, so Adapter1 maps it to a String value
    // written as xsd:dateTime. The empty namespace puts the element in no namespace. It is
    // required, yet null after the no-argument constructor.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Constructs a new NcGroupFullConfiguration instance.
     * 
     */
    public NcGroupFullConfiguration() {
        super();
    }

    /**
     * Constructs a new NcGroupFullConfiguration instance.
     * 
     * @param ncGroup the nc group.
     * @param modifiedDateTime the modified date time.
     */
    public NcGroupFullConfiguration(
        String ncGroup,
        DateTimeInterface modifiedDateTime) {
        // ncGroup goes up to the key type; the lists stay null until first read.
        super(ncGroup);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return the modified date time.
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value the modified date time to set.
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
