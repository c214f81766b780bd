package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ShopOrderInspectionResult complex type.</p>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p/>
 * <pre>
 * &lt;complexType name="ShopOrderInspectionResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="dcParameterRef" type="{http://www.sap.com/me/frame/domain}refIdentifier"/>
 *         &lt;element name="qmAccepted" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderInspectionResult", propOrder = {
        "ref",
        "dcParameterRef",
        "qmAccepted"
})
public class ShopOrderInspectionResult
        implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // The schema requires this field, so the minimum constructor takes it. Nothing here rejects
    // null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcParameterRef;
    // Null when the element is absent, which is distinct from false.
    protected Boolean qmAccepted;

    /**
     * Default constructor.
     */
    public ShopOrderInspectionResult() {
    }

    /**
     * Minimum constructor.
     *
     * @param dcParameterRef the dcParameterRef.
     */
    public ShopOrderInspectionResult(String dcParameterRef) {
        this.dcParameterRef = dcParameterRef;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is {@link String }
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the dcParameterRef property.
     *
     * @return possible object is {@link String }
     */
    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Sets the value of the dcParameterRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    /**
     * Gets the value of the qmAccepted property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isQmAccepted() {
        return qmAccepted;
    }

    /**
     * Sets the value of the qmAccepted property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setQmAccepted(Boolean value) {
        this.qmAccepted = value;
    }

    // Reads the same field as isQmAccepted. Either getter may return null.
    public Boolean getQmAccepted() {
        return qmAccepted;
    }

    // Equality uses ref alone, with null matching null. Two results for different parameters that
    // both lack a ref compare equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ShopOrderInspectionResult)) {
            return false;
        }
        ShopOrderInspectionResult compareValue = (ShopOrderInspectionResult) value;
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Consistent with equals: the hash of ref, or 0 when there is no ref.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
