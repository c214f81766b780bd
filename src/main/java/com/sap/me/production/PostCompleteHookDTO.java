/*
 * Holds the values passed at one hook point as a mutable bean that both Java serialization and
 * JAXB can carry. With field access, JAXB reads and writes the protected fields directly and
 * writes them in the propOrder sequence, so the getters and setters serve Java callers and play no
 * part in marshalling. No method checks or derives anything: each setter stores its argument as
 * given. Only the extraInformation getter does more than return a field, creating an empty list on
 * first use.
 */
package com.sap.me.production;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.sap.me.common.NameValueObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access makes every non-static, non-transient field an XML element, and JAXB requires each
 * one to appear in propOrder under its exact field name. Adding or renaming a field without
 * editing this list stops the JAXB context from building. The list order is also the element order
 * in the output and in a generated schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostCompleteHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "site",
    "activity",
    "location",
    "qty",
    "qtyFailed",
    "qtyNonConformed",
    "sfcBO",
    "operationBO",
    "resourceBO",
    "routerStepBO",
    "userBO",
    "nextStep",
    "returnStep",
    "sfcFutureHoldStepId",
    "dateTime",
    "dateStarted",
    "reworkBeginDate",
    "scrapComonentOption",
    "quickComplete",
    "ipass",
    "fpass",
    "ownerGBO",
    "ncData",
    "extraInformation",
    "shopOrderIsProvided",
    "sfcStepBO",
    "routerBO",
    "stepId",
    "rework",
    "timesProcessed",
    "reportingCenterBO",
    "stepSequence",
    "sfcDone",
    "txnStartDateTime",
    "lookupMissingData",
    "processLot",
    "actionCode",
    "event",
    "qtyStarted",
    "qtyCompleted",
    "qtyScrapped",
    "qtyDone",
    "actionDetailBO",
    "elapsedTime",
    "elapsedQueueTime",
    "resourceStatusBO"
})
public class PostCompleteHookDTO
    implements Serializable
{

    // Keeps serialized instances readable across builds. Changing it makes previously serialized
    // objects fail to deserialize with InvalidClassException. Adding fields leaves old data
    // compatible, and the new fields arrive as null.
    private final static long serialVersionUID = 1001L;
    // required = true only marks the element as mandatory in a generated schema. JAXB does not
    // reject a document that lacks it by default, so contextList, hookPoint and site can still be
    // null after unmarshalling or after the no-argument constructor.
    @XmlElement(required = true)
    protected ContextList contextList;
    // CollapsedStringAdapter acts on unmarshalling: it trims both ends and turns each run of
    // whitespace into one space, so "  AB   C " arrives as "AB C". Marshalling writes the string
    // as given. The length and pattern annotations are metadata only, and nothing in this class
    // checks them. The pattern allows digits, upper-case letters, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Unlike the other key strings before it, this pattern also admits lower-case letters, and the
    // length limit is 256.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    // BigDecimal keeps quantities exact, and null means no quantity was given. The MinLength
    // annotation is not checked anywhere in this class.
    @MinLength(0)
    protected BigDecimal qty;
    @MinLength(0)
    protected BigDecimal qtyFailed;
    @MinLength(0)
    protected BigDecimal qtyNonConformed;
    protected BoHandleReference sfcBO;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    protected BoHandleReference routerStepBO;
    protected BoHandleReference userBO;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String nextStep;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String returnStep;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcFutureHoldStepId;
    // The element is typed as String for XML, and Adapter1 converts between that text and
    // DateTimeInterface on marshal and unmarshal. dateStarted, reworkBeginDate and
    // txnStartDateTime use the same mapping.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateStarted;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface reworkBeginDate;
    protected String scrapComonentOption;
    // These Boolean wrappers allow three states: true, false, and null for not given. Unboxing a
    // null one into a boolean throws NullPointerException.
    protected Boolean quickComplete;
    protected Boolean ipass;
    protected Boolean fpass;
    protected BoHandleReference ownerGBO;
    protected NcDataDTO ncData;
    // Stays null until needed. JAXB fills it through the field when matching elements are present,
    // and getExtraInformation creates it otherwise.
    @CollectionElementType(NameValueObject.class)
    protected List<NameValueObject> extraInformation;
    protected Boolean shopOrderIsProvided;
    protected BoHandleReference sfcStepBO;
    protected BoHandleReference routerBO;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    protected Boolean rework;
    @MinLength(0)
    protected BigDecimal timesProcessed;
    protected BoHandleReference reportingCenterBO;
    // MaxLength and MinLength sit here on a numeric field, but nothing in this class applies them,
    // so any BigDecimal, negative included, can be stored.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal stepSequence;
    protected Boolean sfcDone;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface txnStartDateTime;
    protected Boolean lookupMissingData;
    protected BoHandleReference processLot;
    // Only a length limit is declared. With no adapter, whitespace in the text is kept exactly as
    // received.
    @MaxLength(412)
    protected String actionCode;
    // Besides lower-case letters, this is the only pattern in the class that admits a colon; the
    // limit is 40 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-:\\*\\. ]+$")
    protected String event;
    @MinLength(0)
    protected BigDecimal qtyStarted;
    @MinLength(0)
    protected BigDecimal qtyCompleted;
    @MinLength(0)
    protected BigDecimal qtyScrapped;
    @MinLength(0)
    protected BigDecimal qtyDone;
    protected BoHandleReference actionDetailBO;
    protected BigDecimal elapsedTime;
    protected BigDecimal elapsedQueueTime;
    protected BoHandleReference resourceStatusBO;

    // Used by JAXB and by callers that fill the bean through setters; every field starts null.
    public PostCompleteHookDTO() {
    }

    // Sets only the three elements marked required and leaves all others null. None of the
    // arguments is checked, so null is accepted.
    public PostCompleteHookDTO(ContextList contextList, String hookPoint, String site) {
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
    }

    public ContextList getContextList() {
        return contextList;
    }

    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    public String getHookPoint() {
        return hookPoint;
    }

    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public BigDecimal getQtyFailed() {
        return qtyFailed;
    }

    public void setQtyFailed(BigDecimal value) {
        this.qtyFailed = value;
    }

    public BigDecimal getQtyNonConformed() {
        return qtyNonConformed;
    }

    public void setQtyNonConformed(BigDecimal value) {
        this.qtyNonConformed = value;
    }

    public BoHandleReference getSfcBO() {
        return sfcBO;
    }

    public void setSfcBO(BoHandleReference value) {
        this.sfcBO = value;
    }

    public BoHandleReference getOperationBO() {
        return operationBO;
    }

    public void setOperationBO(BoHandleReference value) {
        this.operationBO = value;
    }

    public BoHandleReference getResourceBO() {
        return resourceBO;
    }

    public void setResourceBO(BoHandleReference value) {
        this.resourceBO = value;
    }

    public BoHandleReference getRouterStepBO() {
        return routerStepBO;
    }

    public void setRouterStepBO(BoHandleReference value) {
        this.routerStepBO = value;
    }

    public BoHandleReference getUserBO() {
        return userBO;
    }

    public void setUserBO(BoHandleReference value) {
        this.userBO = value;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String value) {
        this.nextStep = value;
    }

    public String getReturnStep() {
        return returnStep;
    }

    public void setReturnStep(String value) {
        this.returnStep = value;
    }

    public String getSfcFutureHoldStepId() {
        return sfcFutureHoldStepId;
    }

    public void setSfcFutureHoldStepId(String value) {
        this.sfcFutureHoldStepId = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public DateTimeInterface getDateStarted() {
        return dateStarted;
    }

    public void setDateStarted(DateTimeInterface value) {
        this.dateStarted = value;
    }

    public DateTimeInterface getReworkBeginDate() {
        return reworkBeginDate;
    }

    public void setReworkBeginDate(DateTimeInterface value) {
        this.reworkBeginDate = value;
    }

    public String getScrapComonentOption() {
        return scrapComonentOption;
    }

    public void setScrapComonentOption(String value) {
        this.scrapComonentOption = value;
    }

    // Returns the field itself, so the result may be null. getQuickComplete further down returns
    // the same field.
    public Boolean isQuickComplete() {
        return quickComplete;
    }

    public void setQuickComplete(Boolean value) {
        this.quickComplete = value;
    }

    public Boolean isIpass() {
        return ipass;
    }

    public void setIpass(Boolean value) {
        this.ipass = value;
    }

    public Boolean isFpass() {
        return fpass;
    }

    public void setFpass(Boolean value) {
        this.fpass = value;
    }

    public BoHandleReference getOwnerGBO() {
        return ownerGBO;
    }

    public void setOwnerGBO(BoHandleReference value) {
        this.ownerGBO = value;
    }

    public NcDataDTO getNcData() {
        return ncData;
    }

    public void setNcData(NcDataDTO value) {
        this.ncData = value;
    }

    // Creates the list on first call and returns the live list, not a copy, so callers add entries
    // with getExtraInformation().add(...). For example, with the field null, the first call stores
    // a new empty list, and a later add is visible to the next marshal. Never returns null.
    @CollectionElementType(NameValueObject.class)
    public List<NameValueObject> getExtraInformation() {
        if (extraInformation == null) {
            extraInformation = new ArrayList<NameValueObject>();
        }
        return this.extraInformation;
    }

    public Boolean isShopOrderIsProvided() {
        return shopOrderIsProvided;
    }

    public void setShopOrderIsProvided(Boolean value) {
        this.shopOrderIsProvided = value;
    }

    public BoHandleReference getSfcStepBO() {
        return sfcStepBO;
    }

    public void setSfcStepBO(BoHandleReference value) {
        this.sfcStepBO = value;
    }

    public BoHandleReference getRouterBO() {
        return routerBO;
    }

    public void setRouterBO(BoHandleReference value) {
        this.routerBO = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public Boolean isRework() {
        return rework;
    }

    public void setRework(Boolean value) {
        this.rework = value;
    }

    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    public BoHandleReference getReportingCenterBO() {
        return reportingCenterBO;
    }

    public void setReportingCenterBO(BoHandleReference value) {
        this.reportingCenterBO = value;
    }

    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
    }

    public Boolean isSfcDone() {
        return sfcDone;
    }

    public void setSfcDone(Boolean value) {
        this.sfcDone = value;
    }

    public DateTimeInterface getTxnStartDateTime() {
        return txnStartDateTime;
    }

    public void setTxnStartDateTime(DateTimeInterface value) {
        this.txnStartDateTime = value;
    }

    public Boolean isLookupMissingData() {
        return lookupMissingData;
    }

    public void setLookupMissingData(Boolean value) {
        this.lookupMissingData = value;
    }

    public BoHandleReference getProcessLot() {
        return processLot;
    }

    public void setProcessLot(BoHandleReference value) {
        this.processLot = value;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String value) {
        this.actionCode = value;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String value) {
        this.event = value;
    }

    public BigDecimal getQtyStarted() {
        return qtyStarted;
    }

    public void setQtyStarted(BigDecimal value) {
        this.qtyStarted = value;
    }

    public BigDecimal getQtyCompleted() {
        return qtyCompleted;
    }

    public void setQtyCompleted(BigDecimal value) {
        this.qtyCompleted = value;
    }

    public BigDecimal getQtyScrapped() {
        return qtyScrapped;
    }

    public void setQtyScrapped(BigDecimal value) {
        this.qtyScrapped = value;
    }

    public BigDecimal getQtyDone() {
        return qtyDone;
    }

    public void setQtyDone(BigDecimal value) {
        this.qtyDone = value;
    }

    public BoHandleReference getActionDetailBO() {
        return actionDetailBO;
    }

    public void setActionDetailBO(BoHandleReference value) {
        this.actionDetailBO = value;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    public BigDecimal getElapsedQueueTime() {
        return elapsedQueueTime;
    }

    public void setElapsedQueueTime(BigDecimal value) {
        this.elapsedQueueTime = value;
    }

    public BoHandleReference getResourceStatusBO() {
        return resourceStatusBO;
    }

    public void setResourceStatusBO(BoHandleReference value) {
        this.resourceStatusBO = value;
    }

    // Duplicates isQuickComplete. This and the other get-prefixed Boolean readers below return the
    // same fields as their is-prefixed twins, so callers may use either form.
    public Boolean getQuickComplete() {
        return quickComplete;
    }

    public Boolean getIpass() {
        return ipass;
    }

    public Boolean getFpass() {
        return fpass;
    }

    public Boolean getShopOrderIsProvided() {
        return shopOrderIsProvided;
    }

    public Boolean getRework() {
        return rework;
    }

    public Boolean getSfcDone() {
        return sfcDone;
    }

    public Boolean getLookupMissingData() {
        return lookupMissingData;
    }

    // Stores the given reference without copying, so later changes to the caller's list show up
    // here. Passing null resets the field, and the next getExtraInformation call then returns a
    // fresh empty list.
    public void setExtraInformation(List<NameValueObject> extraInformation) {
        this.extraInformation = extraInformation;
    }

}
