/*
 * Extends the disposition group key with an optional description. It therefore inherits ref,
 * dispositionGroup, and the ref-only equals and hashCode of DispositionGroupKeyData.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionGroupBasicConfiguration", propOrder = {
    "description"
})
@SuppressWarnings("all")
public class DispositionGroupBasicConfiguration
    extends DispositionGroupKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Bound to an explicitly given namespace instead of the type's default, and declared to hold
    // at most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    public DispositionGroupBasicConfiguration() {
    }

    public DispositionGroupBasicConfiguration(final String dispositionGroup) {
        super(dispositionGroup);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
