package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base for the single and multi-SFC scrap requests. propOrder fixes the element order of these
 * fields, which come before any subclass fields in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapSfcBasicRequest", propOrder = {
    "sfcRef",
    "quantity",
    "disableUpdateSfcRouting",
    "logResourceRef",
    "logOperationRef",
    "logRouterRef",
    "logStepId",
    "logRework",
    "location",
    "scrapCode",
    "scrapDone",
    "disposition",
    "dispositionStepId",
    "scrapInWork",
    "disableProductionLog",
    "disableLaborLog",
    "adjustShopOrderRelQuantity"
})
public class ScrapSfcBasicRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required in XML, but nothing here rejects null when the object is built in code.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    // Primitive with a default of true both here and in the XML default. The no-arg constructor
    // therefore leaves routing updates disabled unless this is set to false.
    @XmlElement(defaultValue = "true")
    protected boolean disableUpdateSfcRouting = true;
    @MaxLength(412)
    protected String logResourceRef;
    @MaxLength(412)
    protected String logOperationRef;
    @MaxLength(412)
    protected String logRouterRef;
    // Limited to 6 characters like dispositionStepId, but it carries no pattern or whitespace
    // collapsing.
    @MaxLength(6)
    protected String logStepId;
    // The Boolean fields from here on stay null until set, so null must be read as "not given",
    // distinct from false.
    protected Boolean logRework;
    @MaxLength(20)
    protected String location;
    @MaxLength(40)
    protected String scrapCode;
    protected Boolean scrapDone;
    protected Boolean disposition;
    // Whitespace is collapsed before the 6-character limit and the pattern apply. The pattern
    // allows only upper-case letters, digits, space and the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(
        pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dispositionStepId;
    protected Boolean scrapInWork;
    protected Boolean disableProductionLog;
    protected Boolean disableLaborLog;
    protected Boolean adjustShopOrderRelQuantity;

    // Leaves disableUpdateSfcRouting at true and every other field null.
    public ScrapSfcBasicRequest() {
    }

    // The explicit flag here replaces the default of true, so passing false enables routing
    // updates.
    public ScrapSfcBasicRequest(String sfcRef, BigDecimal quantity, boolean disableUpdateSfcRouting) {
        this.sfcRef = sfcRef;
        this.quantity = quantity;
        this.disableUpdateSfcRouting = disableUpdateSfcRouting;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the disableUpdateSfcRouting property.
     * 
     */
    public boolean isDisableUpdateSfcRouting() {
        return disableUpdateSfcRouting;
    }

    /**
     * Sets the value of the disableUpdateSfcRouting property.
     * 
     */
    public void setDisableUpdateSfcRouting(boolean value) {
        this.disableUpdateSfcRouting = value;
    }

    /**
     * Gets the value of the logResourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogResourceRef() {
        return logResourceRef;
    }

    /**
     * Sets the value of the logResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogResourceRef(String value) {
        this.logResourceRef = value;
    }

    /**
     * Gets the value of the logOperationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogOperationRef() {
        return logOperationRef;
    }

    /**
     * Sets the value of the logOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogOperationRef(String value) {
        this.logOperationRef = value;
    }

    /**
     * Gets the value of the logRouterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogRouterRef() {
        return logRouterRef;
    }

    /**
     * Sets the value of the logRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogRouterRef(String value) {
        this.logRouterRef = value;
    }

    /**
     * Gets the value of the logStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogStepId() {
        return logStepId;
    }

    /**
     * Sets the value of the logStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogStepId(String value) {
        this.logStepId = value;
    }

    /**
     * Gets the value of the logRework property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLogRework() {
        return logRework;
    }

    /**
     * Sets the value of the logRework property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLogRework(Boolean value) {
        this.logRework = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the scrapCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScrapCode() {
        return scrapCode;
    }

    /**
     * Sets the value of the scrapCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScrapCode(String value) {
        this.scrapCode = value;
    }

    /**
     * Gets the value of the scrapDone property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isScrapDone() {
        return scrapDone;
    }

    /**
     * Sets the value of the scrapDone property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setScrapDone(Boolean value) {
        this.scrapDone = value;
    }

    /**
     * Gets the value of the disposition property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisposition() {
        return disposition;
    }

    /**
     * Sets the value of the disposition property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisposition(Boolean value) {
        this.disposition = value;
    }

    /**
     * Gets the value of the dispositionStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispositionStepId() {
        return dispositionStepId;
    }

    /**
     * Sets the value of the dispositionStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispositionStepId(String value) {
        this.dispositionStepId = value;
    }

    /**
     * Gets the value of the scrapInWork property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isScrapInWork() {
        return scrapInWork;
    }

    /**
     * Sets the value of the scrapInWork property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setScrapInWork(Boolean value) {
        this.scrapInWork = value;
    }

    /**
     * Gets the value of the disableProductionLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisableProductionLog() {
        return disableProductionLog;
    }

    /**
     * Sets the value of the disableProductionLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisableProductionLog(Boolean value) {
        this.disableProductionLog = value;
    }

    /**
     * Gets the value of the disableLaborLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisableLaborLog() {
        return disableLaborLog;
    }

    /**
     * Sets the value of the disableLaborLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisableLaborLog(Boolean value) {
        this.disableLaborLog = value;
    }

    /**
     * Gets the value of the adjustShopOrderRelQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAdjustShopOrderRelQuantity() {
        return adjustShopOrderRelQuantity;
    }

    /**
     * Sets the value of the adjustShopOrderRelQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAdjustShopOrderRelQuantity(Boolean value) {
        this.adjustShopOrderRelQuantity = value;
    }

    // JavaBeans introspection recognizes is-prefixed getters only for primitive boolean. These
    // get-forms return the same fields as the is-forms so bean tools see them.
    public Boolean getLogRework() {
        return logRework;
    }

    public Boolean getScrapDone() {
        return scrapDone;
    }

    public Boolean getDisposition() {
        return disposition;
    }

    public Boolean getScrapInWork() {
        return scrapInWork;
    }

    public Boolean getDisableProductionLog() {
        return disableProductionLog;
    }

    public Boolean getDisableLaborLog() {
        return disableLaborLog;
    }

    public Boolean getAdjustShopOrderRelQuantity() {
        return adjustShopOrderRelQuantity;
    }

}
