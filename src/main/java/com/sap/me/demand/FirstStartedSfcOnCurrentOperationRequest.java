package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FirstStartedSfcOnCurrentOperationRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirstStartedSfcOnCurrentOperationRequest", propOrder = {
    "sfcRef",
    "shopOrderRef",
    "routerStepRef",
    "startedDate",
    "reportOperationTimeRule"
})
public class FirstStartedSfcOnCurrentOperationRequest implements Serializable
{

    // Keep this value as it is unless old serialized requests no longer need to be read.
    private final static long serialVersionUID = 1001L;
    // All three references are required and may be up to 412 characters each.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;
    // Optional. In the schema it is a plain string, and Adapter1 converts it to and from
    // DateTimeInterface when unmarshalling and marshalling. If it is null, the element is left
    // out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface startedDate;
    // Required, with no length rule. It is not among the constructor's String arguments, so it
    // cannot be swapped with them by mistake.
    @XmlElement(required = true)
    protected ReportOperationTimeType reportOperationTimeRule;

    public FirstStartedSfcOnCurrentOperationRequest()
    {
    }

    // Sets everything except startedDate, which stays null unless setStartedDate is called. The
    // three String arguments are sfc, shop order and router step, in that order. They share a
    // type, so a wrong order still compiles.
    public FirstStartedSfcOnCurrentOperationRequest(String sfcRef,
            String shopOrderRef, String routerStepRef, ReportOperationTimeType reportOperationTimeRule)
    {
        this.sfcRef = sfcRef;
        this.shopOrderRef = shopOrderRef;
        this.routerStepRef = routerStepRef;
        this.reportOperationTimeRule = reportOperationTimeRule;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRouterStepRef()
    {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setRouterStepRef(String value)
    {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the startedDate property.
     *
     * @return
     *         possible object is
     *         {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getStartedDate()
    {
        return startedDate;
    }

    /**
     * Sets the value of the startedDate property.
     *
     * @param value
     *        allowed object is
     *        {@link DateTimeInterface }
     *
     */
    public void setStartedDate(DateTimeInterface value)
    {
        this.startedDate = value;
    }

    /**
     * Gets the value of the reportOperationTimeRule property.
     *
     * @return
     *         possible object is
     *         {@link ReportOperationTimeType }
     *
     */
    public ReportOperationTimeType getReportOperationTimeRule()
    {
        return reportOperationTimeRule;
    }

    /**
     * Sets the value of the reportOperationTimeRule property.
     *
     * @param value
     *        allowed object is
     *        {@link ReportOperationTimeType }
     *
     */
    public void setReportOperationTimeRule(ReportOperationTimeType value)
    {
        this.reportOperationTimeRule = value;
    }

}
