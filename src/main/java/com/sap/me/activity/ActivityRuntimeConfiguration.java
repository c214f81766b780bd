package com.sap.me.activity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityRuntimeConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityRuntimeConfiguration", propOrder = { "runtimeType" })
public class ActivityRuntimeConfiguration extends ActivityKeyData implements Serializable {

    // propOrder lists only runtimeType. Fields inherited from ActivityKeyData are written before
    // it.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected ActivityRuntimeType runtimeType;

    public ActivityRuntimeConfiguration() {
    }

    // The activity goes to the ActivityKeyData constructor. The no-argument form leaves
    // runtimeType null for JAXB to fill.
    public ActivityRuntimeConfiguration(String activity, ActivityRuntimeType runtimeType) {
        super(activity);
        this.runtimeType = runtimeType;
    }

    /**
     * Gets the value of the runtimeType property.
     *
     * @return possible object is {@link ActivityRuntimeType }
     *
     */
    public ActivityRuntimeType getRuntimeType() {
        return runtimeType;
    }

    /**
     * Sets the value of the runtimeType property.
     *
     * @param value allowed object is {@link ActivityRuntimeType }
     *
     */
    public void setRuntimeType(ActivityRuntimeType value) {
        this.runtimeType = value;
    }

}
