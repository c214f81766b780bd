/*
 * Returns the active resource reference from a disposition as a single required string, bound to
 * XML by field.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionResourceResponse", propOrder = {
    "activeResourceRef"
})
@SuppressWarnings("all")
public class DispositionResourceResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String activeResourceRef;

    // Gives JAXB a way to instantiate the class on unmarshal; activeResourceRef stays null until
    // unmarshalling or the setter fills it.
    public DispositionResourceResponse() {
    }

    public DispositionResourceResponse(final String activeResourceRef) {
        this.activeResourceRef = activeResourceRef;
    }

    public String getActiveResourceRef() {
        return activeResourceRef;
    }

    public void setActiveResourceRef(String value) {
        this.activeResourceRef = value;
    }

}
