package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MethodHierarchy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MethodHierarchy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="transactionLogRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="methodName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="methodParent" minOccurs="0"/>
 *         &lt;element ref="methodPayload" minOccurs="0"/>
 *         &lt;element ref="methodResult" minOccurs="0"/>
 *         &lt;element ref="elapsedTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethodHierarchy", propOrder = {
    "ref",
    "transactionLogRef",
    "sequence",
    "methodName",
    "methodParent",
    "methodPayload",
    "methodResult",
    "elapsedTime"
})
public class MethodHierarchy
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Not required, unlike the other leading fields. It can stay null until assigned, and it is
    // the only field used by equals and hashCode.
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String transactionLogRef;
    // Required and a decimal. The constructor takes it together with transactionLogRef and
    // methodName.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    protected String methodName;
    // Optional parent link held as plain text. It may be null for an entry that has no parent.
    protected String methodParent;
    protected String methodPayload;
    protected String methodResult;
    // Optional, so it may stay null, for example when no timing was captured. The unit is not
    // fixed by this class.
    @MinLength(0)
    protected BigDecimal elapsedTime;

    /**
     * Sets the default values.
     * 
     */
    public MethodHierarchy() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param methodName
     * @param transactionLogRef
     * @param sequence
     */
    public MethodHierarchy(final String transactionLogRef, final BigDecimal sequence, final String methodName) {
        super();
        this.transactionLogRef = transactionLogRef;
        this.sequence = sequence;
        this.methodName = methodName;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRef(final String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the transactionLogRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransactionLogRef() {
        return transactionLogRef;
    }

    /**
     * Sets the value of the transactionLogRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransactionLogRef(final String value) {
        this.transactionLogRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(final BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the methodName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMethodName(final String value) {
        this.methodName = value;
    }

    /**
     * Gets the value of the methodParent property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMethodParent() {
        return methodParent;
    }

    /**
     * Sets the value of the methodParent property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMethodParent(final String value) {
        this.methodParent = value;
    }

    /**
     * Gets the value of the methodPayload property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMethodPayload() {
        return methodPayload;
    }

    /**
     * Sets the value of the methodPayload property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMethodPayload(final String value) {
        this.methodPayload = value;
    }

    /**
     * Gets the value of the methodResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMethodResult() {
        return methodResult;
    }

    /**
     * Sets the value of the methodResult property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMethodResult(final String value) {
        this.methodResult = value;
    }

    /**
     * Gets the value of the elapsedTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setElapsedTime(final BigDecimal value) {
        this.elapsedTime = value;
    }

    // Equality looks only at ref. Instances that all have a null ref compare equal whatever their
    // other fields hold, so a hash-based set of new entries keeps just one of them.
    public boolean equals(final Object value) {
        if ((value == null)) {
            return false;
        }
        if (!(value instanceof MethodHierarchy)) {
            return false;
        }
        final MethodHierarchy compareValue = ((MethodHierarchy) value);
        if (((this.ref != null)&&!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if (((this.ref == null)&&(compareValue.getRef() != null))) {
            return false;
        }
        return true;
    }

    // Kept in line with equals by hashing ref alone, with 0 for null. Assigning ref after the
    // object is put in a hash collection leaves it under the old bucket, so lookup misses it.
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
