/*
 * Carries the three sfc counts that changeSfcBomComponent returns after a component change:
 * active, done and future-hold. Values are set either all at once through the three-argument
 * constructor, or one by one through setters after the no-argument constructor. JAXB uses the
 * no-argument constructor when unmarshalling, and it leaves every count null.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Wrapper of the counts of sfcs affected by the component change.
 *
 * <p>
 * Used by {@link SfcBomChangeServiceInterface#changeSfcBomComponent(SfcBomChangeRequest)}
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcBomChangeResponse", propOrder = { "activeCount", "doneCount", "futureHoldCount" })
public class SfcBomChangeResponse implements Serializable
    {

    private static final long serialVersionUID = 1001L;

    // Each count is a required schema element with a declared minimum of 0. The counts are
    // BigDecimal, so compare them with compareTo rather than equals, since 1 and 1.0 are not equal
    // under equals.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal activeCount;

    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal doneCount;

    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal futureHoldCount;


    public SfcBomChangeResponse()
        {
        }


    /**
     * Creates a new instance of SfcBomChangeResponse
     *
     * @param activeCount
     * @param doneCount
     * @param futureHoldCount
     */
    public SfcBomChangeResponse(BigDecimal activeCount,
        BigDecimal doneCount,
        BigDecimal futureHoldCount)
        {
        // Arguments are stored in the order given, with no null or negative check here.
        this.activeCount = activeCount;
        this.doneCount = doneCount;
        this.futureHoldCount = futureHoldCount;
        }


    /**
     *  activeCount
     *
     */
    public BigDecimal getActiveCount()
        {
        return this.activeCount;
        }


/**
     * activeCount
     */
    public void setActiveCount(BigDecimal value)
        {
        this.activeCount = value;
        }


    /**
     * doneCount
     *
     */
    public BigDecimal getDoneCount()
        {
        return this.doneCount;
        }


    /**
     * doneCount
     */
    public void setDoneCount(BigDecimal value)
        {
        this.doneCount = value;
        }


    /**
     * futureHoldCount
     *
     */
    public BigDecimal getFutureHoldCount()
        {
        return this.futureHoldCount;
        }


    /**
     * futureHoldCount
     */
    public void setFutureHoldCount(BigDecimal value)
        {
        this.futureHoldCount = value;
        }

    }
