/*
 * Base configuration record that names a module, a service and a parent reference, holds the
 * configuration text, and carries an optional ref for the stored record. ServiceConfiguration and
 * ServiceFullConfiguration extend it, so these five elements come first in their XML. Equality and
 * hashing look only at ref. Two instances with the same ref but different content compare equal,
 * and all instances with a null ref equal one another.
 */
package com.sap.me.activity.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceBasicConfiguration", propOrder = {
    "ref",
    "moduleId",
    "serviceName",
    "parentRef",
    "configuration"
})
public class ServiceBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Not required and not set by the four-argument constructor, so it stays null on newly built
    // instances until setRef is called; its cap of 412 exceeds parentRef's 256.
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String moduleId;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String serviceName;
    @XmlElement(required = true)
    @MaxLength(256)
    protected String parentRef;
    // Unlike the other strings, the configuration text has no declared length cap.
    @XmlElement(required = true)
    protected String configuration;

    public ServiceBasicConfiguration() {
    }

    public ServiceBasicConfiguration(String moduleId, String serviceName, String parentRef, String configuration) {
        this.moduleId = moduleId;
        this.serviceName = serviceName;
        this.parentRef = parentRef;
        this.configuration = configuration;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        ref = value;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String value) {
        moduleId = value;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        serviceName = value;
    }

    public String getParentRef() {
        return parentRef;
    }

    public void setParentRef(String value) {
        parentRef = value;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String value) {
        configuration = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // Using instanceof lets subclasses such as ServiceFullConfiguration compare equal to a
        // base instance that has the same ref.
        if (!(value instanceof ServiceBasicConfiguration)) {
            return false;
        }
        final ServiceBasicConfiguration compareValue = ((ServiceBasicConfiguration) value);
        // Together these two checks make ref the sole key: refs "A" and "A" match, "A" and null
        // differ, and null and null match.
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref== null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null ref hashes to 0, and otherwise the result is the string's
        // own hash.
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
