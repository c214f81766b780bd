/*
 * Extends a service configuration with a required modification timestamp; this is the form that
 * create, update and read return in the configuration service.
 */
package com.sap.me.activity.internal;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ServiceFullConfiguration
    extends ServiceConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The empty namespace writes this element unqualified, unlike the inherited ones, despite the
    // package's qualified default. Adapter1 converts the timestamp to and from a string typed as
    // xs:dateTime.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public ServiceFullConfiguration() {
    }

    // The timestamp is left out of equals and hashCode, which stay keyed on the inherited ref.
    public ServiceFullConfiguration(String moduleId, String serviceName, String parentRef, String configuration, DateTimeInterface modifiedDateTime) {
        super(moduleId, serviceName, parentRef, configuration);
        this.modifiedDateTime = modifiedDateTime;
    }

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        modifiedDateTime = value;
    }

}
