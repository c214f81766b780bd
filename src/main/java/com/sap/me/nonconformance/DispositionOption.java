/*
 * Abstract base for disposition options, holding only the required description, which every
 * subclass inherits and JAXB binds by field.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionOption", propOrder = {
    "description"
})
@SuppressWarnings("all")
public abstract class DispositionOption
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Declared required and limited to 40 characters; the no-argument constructor leaves it null
    // until setDescription is called.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String description;

    public DispositionOption() {
    }

    public DispositionOption(final String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
