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
 * <p>Java class for NcSecondaryCode complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcSecondaryCode", propOrder = {
    "ncCodeRef",
    "sequence"
})
public class NcSecondaryCode
    implements Serializable
{

    // Links an NC code reference to an optional position.
    private final static long serialVersionUID = 1001L;
    // Required in the XML type but null after the no-argument constructor; capped at 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ncCodeRef;
    // The metadata bounds the sequence from 0 to 999999999. The setter accepts any BigDecimal,
    // including null, which JAXB leaves out of the output.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;

    /**
     * Constructs a new NcSecondaryCode instance.
     * 
     */
    public NcSecondaryCode() {
        // JAXB needs this no-argument constructor to unmarshal.
        super();
    }

    /**
     * Constructs a new NcSecondaryCode instance.
     * 
     * @param ncCodeRef the nc code ref.
     */
    public NcSecondaryCode(
        String ncCodeRef) {
        super();
        this.ncCodeRef = ncCodeRef;
    }

    /**
     * Gets the value of the ncCodeRef property.
     * 
     * @return the nc code ref.
     */
    public String getNcCodeRef() {
        return ncCodeRef;
    }

    /**
     * Sets the value of the ncCodeRef property.
     * 
     * @param value the nc code ref.
     */
    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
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
