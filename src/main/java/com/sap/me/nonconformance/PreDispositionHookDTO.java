/*
 * Carries the data handed to a hook before a nonconformance is dispositioned, serialised to and
 * from XML by JAXB through its fields. It is filled either through the three-argument constructor
 * plus setters, or through setters after the no-argument constructor. Only contextList, hookPoint
 * and site are marked required. Every other field stays null, and so is left out of the XML, until
 * set. Its twenty elements match the first twenty of PostDispositionHookDTO in name and order. It
 * has no NC code, pass flags or location.
 */
package com.sap.me.nonconformance;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access binds the fields directly, so getters play no part in XML. propOrder must list
 * every bound field, in the order the elements appear.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreDispositionHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "site",
    "sfcBO",
    "ncBeginDate",
    "ncEndDate",
    "ownerGBO",
    "dispositionGroupMemberBO",
    "routerBO",
    "sfcFutureHoldStepId",
    "userBO",
    "activity",
    "scrapComponentOption",
    "nextstep",
    "returnStep",
    "ncDataBO",
    "ncContextGBO",
    "operationBO",
    "resourceBO",
    "workStationBO"
})
public class PreDispositionHookDTO
    implements Serializable
{

    // Fixed value so serialised instances stay readable after compatible changes.
    private final static long serialVersionUID = 1001L;
    // Required in the schema only. Neither the constructor nor the setter rejects null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // At most 20 characters of uppercase letters, digits, space and the listed symbols, so
    // "PRE_DISP" fits and "pre" does not. CollapsedStringAdapter trims the text and collapses
    // inner whitespace when reading.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Same key character rule as hookPoint, capped at 6 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // Bound to the element "SfcBO". A lowercase "sfcBO" element would not map here.
    @XmlElement(name = "SfcBO")
    protected BoHandleReference sfcBO;
    // Written as an XML string. Adapter1 turns it into DateTimeInterface and back.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface ncBeginDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface ncEndDate;
    // Fields without @XmlElement use their own name as the element name and are optional.
    protected BoHandleReference ownerGBO;
    // Bound to an element whose name starts with a capital D.
    @XmlElement(name = "DispositionGroupMemberBO")
    protected BoHandleReference dispositionGroupMemberBO;
    protected BoHandleReference routerBO;
    // Key-pattern value of at most 6 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcFutureHoldStepId;
    protected BoHandleReference userBO;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // No adapter or limits apply, so whitespace in the XML text is kept as sent.
    protected String scrapComponentOption;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String nextstep;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String returnStep;
    protected BoHandleReference ncDataBO;
    protected BoHandleReference ncContextGBO;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    protected BoHandleReference workStationBO;

    // Used by JAXB, which sets the fields after it constructs the object.
    public PreDispositionHookDTO() {
    }

    // Fills only the required trio. The optional fields remain null.
    public PreDispositionHookDTO(ContextList contextList, String hookPoint, String site) {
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

    public BoHandleReference getSfcBO() {
        return sfcBO;
    }

    public void setSfcBO(BoHandleReference value) {
        this.sfcBO = value;
    }

    public DateTimeInterface getNcBeginDate() {
        return ncBeginDate;
    }

    public void setNcBeginDate(DateTimeInterface value) {
        this.ncBeginDate = value;
    }

    public DateTimeInterface getNcEndDate() {
        return ncEndDate;
    }

    public void setNcEndDate(DateTimeInterface value) {
        this.ncEndDate = value;
    }

    public BoHandleReference getOwnerGBO() {
        return ownerGBO;
    }

    public void setOwnerGBO(BoHandleReference value) {
        this.ownerGBO = value;
    }

    public BoHandleReference getDispositionGroupMemberBO() {
        return dispositionGroupMemberBO;
    }

    public void setDispositionGroupMemberBO(BoHandleReference value) {
        this.dispositionGroupMemberBO = value;
    }

    public BoHandleReference getRouterBO() {
        return routerBO;
    }

    public void setRouterBO(BoHandleReference value) {
        this.routerBO = value;
    }

    public String getSfcFutureHoldStepId() {
        return sfcFutureHoldStepId;
    }

    public void setSfcFutureHoldStepId(String value) {
        this.sfcFutureHoldStepId = value;
    }

    public BoHandleReference getUserBO() {
        return userBO;
    }

    public void setUserBO(BoHandleReference value) {
        this.userBO = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    public String getScrapComponentOption() {
        return scrapComponentOption;
    }

    public void setScrapComponentOption(String value) {
        this.scrapComponentOption = value;
    }

    public String getNextstep() {
        return nextstep;
    }

    public void setNextstep(String value) {
        this.nextstep = value;
    }

    public String getReturnStep() {
        return returnStep;
    }

    public void setReturnStep(String value) {
        this.returnStep = value;
    }

    public BoHandleReference getNcDataBO() {
        return ncDataBO;
    }

    public void setNcDataBO(BoHandleReference value) {
        this.ncDataBO = value;
    }

    public BoHandleReference getNcContextGBO() {
        return ncContextGBO;
    }

    public void setNcContextGBO(BoHandleReference value) {
        this.ncContextGBO = value;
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

    public BoHandleReference getWorkStationBO() {
        return workStationBO;
    }

    public void setWorkStationBO(BoHandleReference value) {
        this.workStationBO = value;
    }

}
