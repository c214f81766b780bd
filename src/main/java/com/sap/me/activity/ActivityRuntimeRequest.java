package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityRuntimeRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityRuntimeRequest", propOrder = { "activityRef" })
public class ActivityRuntimeRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Unlike the key fields elsewhere in this package, this field has no whitespace collapsing and
    // no key pattern. Only the 412-character limit is declared.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String activityRef;

    // This is the constructor JAXB uses. activityRef stays null until it is unmarshalled or set.
    public ActivityRuntimeRequest() {
    }

    public ActivityRuntimeRequest(String activityRef) {
        this.activityRef = activityRef;
    }

    /**
     * Gets the value of the activityRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

}
