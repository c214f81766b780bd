package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceSpeedLossKeyData complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSpeedLossKeyData", propOrder = {
    "ref",
    "keyId"
})
public class ResourceSpeedLossKeyData implements Serializable {

    // Base type for the speed-loss configurations. Identity is ref alone: keyId is ignored by both
    // equals and hashCode.
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @MinLength(0)
    protected BigDecimal keyId;

    /** Creates new ResourceSpeedLossKeyData */
    public ResourceSpeedLossKeyData() {
        super();
    }

    /**
     * Gets the value of the ref property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the keyId property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setKeyId(BigDecimal value) {
        this.keyId = value;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        // Using instanceof lets any subclass instance equal a base instance, or another subclass
        // instance, that has the same ref.
        if (! (value instanceof ResourceSpeedLossKeyData)) {
            return false;
        }

        ResourceSpeedLossKeyData compareValue = (ResourceSpeedLossKeyData) value;

        if (ref != null && !ref.equals(compareValue.getRef())) {
            return false;
        }

        // Two null refs count as equal, and both hash to 0.
        if (ref == null && compareValue.getRef() != null) {
            return false;
        }

        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Must stay in step with equals, so only ref feeds the hash.
        int result = 0;

        if (ref != null) {
            result += ref.hashCode();
        }

        return result;
    }
}
