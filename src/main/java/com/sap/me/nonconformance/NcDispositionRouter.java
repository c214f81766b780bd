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
 * <p>Java class for NcDispositionRouter complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcDispositionRouter", propOrder = {
    "routerRef",
    "sequence"
})
public class NcDispositionRouter
    implements Serializable
{

    // Router entry made of a required router reference and an optional sequence.
    private final static long serialVersionUID = 1001L;
    // Required in the XML type but null after the no-argument constructor; capped at 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String routerRef;
    // The metadata bounds the sequence from 0 to 999999999. The setter accepts any BigDecimal,
    // including null, which JAXB then leaves out of the output.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;

    /**
     * Constructs a new NcDispositionRouter instance.
     * 
     */
    public NcDispositionRouter() {
        // JAXB needs this no-argument constructor to unmarshal.
        super();
    }

    /**
     * Constructs a new NcDispositionRouter instance.
     * 
     * @param routerRef the router ref.
     */
    public NcDispositionRouter(
        String routerRef) {
        super();
        this.routerRef = routerRef;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return the router ref.
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value the router ref to set.
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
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
