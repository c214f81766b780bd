package com.sap.me.collaboration;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CollaborationLink complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationLink", propOrder = {
    "directiveRef",
    "filteringRef",
    "sequenceNum"
})
public class CollaborationLink
        implements Serializable
{
    //-------------------------------------------------------------------------
    // Constants

    private static final long serialVersionUID = 1001L;

    //-------------------------------------------------------------------------
    // Variables

    /**
     * Reference for the directive
     */
    @MaxLength(412)
    @ReferenceType("COLLABORATION_DIRECTIVE")
    protected String directiveRef;

    /**
     * Filtering Reference
     */
    @MaxLength(412)
    protected String filteringRef;

    /**
     * Sequence Number
     */
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequenceNum;

    //-------------------------------------------------------------------------
    // Methods

    /**
     * Gets the value of the directiveRef property.
     *
     * @return possible object is {@link String }
     */
    public String getDirectiveRef() {
        // The link has no constructor and overrides neither equals nor hashCode, so links compare
        // by identity. Every field starts out null.
        return directiveRef;
    }

    /**
     * Sets the value of the directiveRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDirectiveRef(String value) {
        // The reference is annotated as a COLLABORATION_DIRECTIVE reference of up to 412
        // characters. The setter checks neither the type nor the length.
        this.directiveRef = value;
    }

    /**
     * Gets the value of the filteringRef property.
     *
     * @return possible object is {@link String }
     */
    public String getFilteringRef() {
        return filteringRef;
    }

    /**
     * Sets the value of the filteringRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFilteringRef(String value) {
        // The filtering reference carries only a 412-character annotation and no reference type.
        this.filteringRef = value;
    }

    /**
     * Gets the value of the sequenceNum property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSequenceNum() {
        // The sequence number is a BigDecimal and may be null. It is annotated with MinLength 0
        // and MaxLength 999999999.
        return sequenceNum;
    }

    /**
     * Sets the value of the sequenceNum property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setSequenceNum(BigDecimal value) {
        // The setter accepts any BigDecimal, including null and fractional or negative values. The
        // annotations are not checked here.
        this.sequenceNum = value;
    }

}
