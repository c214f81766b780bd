package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NcGroupMember complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupMember", propOrder = {
    "ncGroupRef",
    "sequence"
})
public class NcGroupMember
    implements Serializable
{

    // Links a group reference to an optional position.
    private final static long serialVersionUID = 1001L;
    // Required in the XML type but null after the no-argument constructor; capped at 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ncGroupRef;
    // The metadata bounds the sequence from 0 to 999999999. The setter accepts any BigDecimal,
    // including null, which JAXB leaves out of the output.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;

    /**
     * Constructs a new NcGroupMember instance.
     * 
     */
    public NcGroupMember() {
        // JAXB needs this no-argument constructor to unmarshal.
        super();
    }

    /**
     * Constructs a new NcGroupMember instance.
     * 
     * @param ncGroupRef the nc group ref.
     */
    public NcGroupMember(
        String ncGroupRef) {
        super();
        this.ncGroupRef = ncGroupRef;
    }

    /**
     * Gets the value of the ncGroupRef property.
     * 
     * @return the nc group ref.
     */
    public String getNcGroupRef() {
        return ncGroupRef;
    }

    /**
     * Sets the value of the ncGroupRef property.
     * 
     * @param value the nc group ref to set.
     */
    public void setNcGroupRef(String value) {
        this.ncGroupRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return the sequence.
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value the sequence to set.
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

}
