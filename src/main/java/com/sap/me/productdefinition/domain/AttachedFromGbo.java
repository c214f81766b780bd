package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttachedFromGbo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachedFromGbo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="workInstructionRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dcGroupRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="buyoffRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="samplePlanRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="toolGroupRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="setPointGroupRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedFromGbo", propOrder = {
        "workInstructionRef",
        "dcGroupRef",
        "buyoffRef",
        "samplePlanRef",
        "toolGroupRef",
        "setPointGroupRef"
})
public class AttachedFromGbo
    implements Serializable, FactoryServiceInterface
{

    // Changing this number makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001l;
    // All six references are optional and share the 412-character limit used for handle columns
    // elsewhere in this package.
    @MaxLength(412)
    protected String workInstructionRef;
    @MaxLength(412)
    protected String dcGroupRef;
    @MaxLength(412)
    protected String buyoffRef;
    @MaxLength(412)
    protected String samplePlanRef;
    @MaxLength(412)
    protected String toolGroupRef;
    @MaxLength(412)
    protected String setPointGroupRef;

    /**
     * Default constructor
     */
    public AttachedFromGbo() {
        // With every reference null, getService returns null for an instance built this way.
        super();
    }

    /**
     * Fully-initialising value constructor
     */
    public AttachedFromGbo(final String workInstructionRef, final String dcGroupRef, final String buyoffRef, final String samplePlanRef, final String toolGroupRef, final String setPointGroupRef) {
        // The parameters follow propOrder, and all six are Strings, so passing two of them in
        // swapped order still compiles but stores each value under the wrong reference.
        super();
        this.workInstructionRef = workInstructionRef;
        this.dcGroupRef = dcGroupRef;
        this.buyoffRef = buyoffRef;
        this.samplePlanRef = samplePlanRef;
        this.toolGroupRef = toolGroupRef;
        this.setPointGroupRef = setPointGroupRef;
    }

    /**
     * Gets the value of the workInstructionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkInstructionRef() {
        return workInstructionRef;
    }

    /**
     * Sets the value of the workInstructionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkInstructionRef(String value) {
        this.workInstructionRef = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the buyoffRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuyoffRef() {
        return buyoffRef;
    }

    /**
     * Sets the value of the buyoffRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuyoffRef(String value) {
        this.buyoffRef = value;
    }

    /**
     * Gets the value of the samplePlanRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamplePlanRef() {
        return samplePlanRef;
    }

    /**
     * Sets the value of the samplePlanRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamplePlanRef(String value) {
        this.samplePlanRef = value;
    }

    /**
     * Gets the value of the toolGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToolGroupRef() {
        return toolGroupRef;
    }

    /**
     * Sets the value of the toolGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToolGroupRef(String value) {
        this.toolGroupRef = value;
    }

    /**
     * Gets the value of the setPointGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetPointGroupRef() {
        return setPointGroupRef;
    }

    /**
     * Sets the value of the setPointGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetPointGroupRef(String value) {
        this.setPointGroupRef = value;
    }

    // Compares all six references, treating null as equal to null. This object forms part of the
    // ArchivedAttachmentDO key, so changing which fields are compared changes that key's identity.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof AttachedFromGbo)) {
            return false;
        }
        final AttachedFromGbo compareValue = ((AttachedFromGbo) value);
        if ((workInstructionRef!= null)&&(!workInstructionRef.equals(compareValue.getWorkInstructionRef()))) {
            return false;
        }
        if ((workInstructionRef == null)&&(compareValue.getWorkInstructionRef()!= null)) {
            return false;
        }
        if ((dcGroupRef!= null)&&(!dcGroupRef.equals(compareValue.getDcGroupRef()))) {
            return false;
        }
        if ((dcGroupRef == null)&&(compareValue.getDcGroupRef()!= null)) {
            return false;
        }
        if ((buyoffRef!= null)&&(!buyoffRef.equals(compareValue.getBuyoffRef()))) {
            return false;
        }
        if ((buyoffRef == null)&&(compareValue.getBuyoffRef()!= null)) {
            return false;
        }
        if ((samplePlanRef!= null)&&(!samplePlanRef.equals(compareValue.getSamplePlanRef()))) {
            return false;
        }
        if ((samplePlanRef == null)&&(compareValue.getSamplePlanRef()!= null)) {
            return false;
        }
        if ((toolGroupRef!= null)&&(!toolGroupRef.equals(compareValue.getToolGroupRef()))) {
            return false;
        }
        if ((toolGroupRef == null)&&(compareValue.getToolGroupRef()!= null)) {
            return false;
        }
        if ((setPointGroupRef!= null)&&(!setPointGroupRef.equals(compareValue.getSetPointGroupRef()))) {
            return false;
        }
        if ((setPointGroupRef == null)&&(compareValue.getSetPointGroupRef()!= null)) {
            return false;
        }
        return true;
    }

    // The sum ignores which field holds a value. For example, an instance with workInstructionRef
    // "A" and one with dcGroupRef "A" hash the same, and only equals tells them apart. Overflow
    // simply wraps, which is harmless for a hash.
    @Override
    public int hashCode() {
        int result = 0;
        if (workInstructionRef!= null) {
            result += workInstructionRef.hashCode();
        }
        if (dcGroupRef!= null) {
            result += dcGroupRef.hashCode();
        }
        if (buyoffRef!= null) {
            result += buyoffRef.hashCode();
        }
        if (samplePlanRef!= null) {
            result += samplePlanRef.hashCode();
        }
        if (toolGroupRef!= null) {
            result += toolGroupRef.hashCode();
        }
        if (setPointGroupRef!= null) {
            result += setPointGroupRef.hashCode();
        }
        return result;
    }

    /**
     * Returns the first reference that is set, in property order.
     *
     * @return Object the first non-null reference, or null if none is set
     */
    public Object getService()
        throws ServiceConfigurationException
    {
        // References are checked in declaration order, and the first non-null one wins. If
        // dcGroupRef and toolGroupRef are both set, dcGroupRef is returned and toolGroupRef is
        // ignored. This body never throws the declared exception.
        if (null != workInstructionRef) {
            return workInstructionRef;
        }
        if (null != dcGroupRef) {
            return dcGroupRef;
        }
        if (null != buyoffRef) {
            return buyoffRef;
        }
        if (null != samplePlanRef) {
            return samplePlanRef;
        }
        if (null != toolGroupRef) {
            return toolGroupRef;
        }
        if (null != setPointGroupRef) {
            return setPointGroupRef;
        }
        // Reached only when all six references are null.
        return null;
    }

}
