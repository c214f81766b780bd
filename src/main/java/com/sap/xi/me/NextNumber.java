/*
 * Holds twelve values as a plain JAXB data object whose fields, not its accessors, are read and
 * written during XML marshalling and unmarshalling; the getters and setters only pass references
 * through, with no validation or defaults.
 */
package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NextNumber (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextNumber")
public class NextNumber
{
    /**
     * Each field is null until set; with field access and no annotations, each one maps to an XML
     * element named after the field, and a null field is left out when marshalling.
     */
    protected String nextNumberType;
    protected SiteRef siteRef;
    protected String prefix;
    protected String suffix;
    /**
     * These BigDecimal values are stored exactly as given, with no check between them; BigDecimal
     * is immutable, so sharing the reference with a caller cannot change the stored value.
     */
    protected BigDecimal incrementBy;
    protected BigDecimal minSequence;
    protected BigDecimal maxSequence;
    protected BigDecimal sequenceBase;
    protected BigDecimal sequenceLength;
    protected BigDecimal currentSequence;
    protected BigDecimal warningThreshold;
    protected Boolean commitImmediately;

    public String getNextNumberType()
    {
        return nextNumberType;
    }

    public void setNextNumberType(String value)
    {
        this.nextNumberType = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public void setPrefix(String value)
    {
        this.prefix = value;
    }

    public String getSuffix()
    {
        return suffix;
    }

    public void setSuffix(String value)
    {
        this.suffix = value;
    }

    public BigDecimal getIncrementBy()
    {
        return incrementBy;
    }

    public void setIncrementBy(BigDecimal value)
    {
        this.incrementBy = value;
    }

    public BigDecimal getMinSequence()
    {
        return minSequence;
    }

    public void setMinSequence(BigDecimal value)
    {
        this.minSequence = value;
    }

    public BigDecimal getMaxSequence()
    {
        return maxSequence;
    }

    public void setMaxSequence(BigDecimal value)
    {
        this.maxSequence = value;
    }

    public BigDecimal getSequenceBase()
    {
        return sequenceBase;
    }

    public void setSequenceBase(BigDecimal value)
    {
        this.sequenceBase = value;
    }

    public BigDecimal getSequenceLength()
    {
        return sequenceLength;
    }

    public void setSequenceLength(BigDecimal value)
    {
        this.sequenceLength = value;
    }

    public BigDecimal getCurrentSequence()
    {
        return currentSequence;
    }

    public void setCurrentSequence(BigDecimal value)
    {
        this.currentSequence = value;
    }

    public BigDecimal getWarningThreshold()
    {
        return warningThreshold;
    }

    public void setWarningThreshold(BigDecimal value)
    {
        this.warningThreshold = value;
    }

    /**
     * Both this and the next getter return the same wrapper field, which may be null; unboxing it
     * into a primitive boolean then throws NullPointerException.
     */
    public Boolean isCommitImmediately()
    {
        return commitImmediately;
    }

    public Boolean getCommitImmediately()
    {
        return commitImmediately;
    }

    public void setCommitImmediately(Boolean value)
    {
        // Passing null clears the flag, so the element is omitted on marshalling.
        this.commitImmediately = value;
    }
}
