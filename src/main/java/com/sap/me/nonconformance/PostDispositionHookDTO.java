/*
 * Carries the data handed to a hook after a nonconformance is dispositioned, serialised to and
 * from XML by JAXB through its fields. Callers fill it either through the three-argument
 * constructor plus setters, or through the no-argument constructor and setters alone. Only
 * contextList, hookPoint and site are marked required. The other fields stay null until set, and
 * null means the element is left out of the XML. Its first twenty elements match
 * PreDispositionHookDTO in name and order. It adds an NC code, three Boolean flags and a location.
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
 * FIELD access makes JAXB read and write the fields directly and ignore the getters, and propOrder
 * fixes the element order in the XML. Renaming a field means changing its entry here too, or JAXB
 * rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostDispositionHookDTO", propOrder = {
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
    "workStationBO",
    "ncCodeBO",
    "assignNcToSfc",
    "ipass",
    "fpass",
    "location"
})
public class PostDispositionHookDTO
    implements Serializable
{

    // Kept fixed so Java-serialised instances still load after compatible field changes.
    private final static long serialVersionUID = 1001L;
    // Marked required in the schema, but nothing in this class stops it from being null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // The metadata caps the value at 20 characters and limits it to uppercase letters, digits,
    // space and the listed symbols. "HOOK_1" passes and "hook1" fails. CollapsedStringAdapter
    // trims the value when unmarshalled and turns each run of inner whitespace into one space.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Same character rule as hookPoint, but at most 6 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // The XML element is named "SfcBO" with a capital S, not the field name. Documents that use
    // "sfcBO" do not bind to this field.
    @XmlElement(name = "SfcBO")
    protected BoHandleReference sfcBO;
    // Sent as a String element in the XML. Adapter1 converts between that text and
    // DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface ncBeginDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface ncEndDate;
    // With no @XmlElement, the element takes the field name and is optional.
    protected BoHandleReference ownerGBO;
    // The XML element name starts with a capital D, unlike the field.
    @XmlElement(name = "DispositionGroupMemberBO")
    protected BoHandleReference dispositionGroupMemberBO;
    protected BoHandleReference routerBO;
    // At most 6 characters, with the same uppercase key pattern as site.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcFutureHoldStepId;
    protected BoHandleReference userBO;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Has no length, pattern or whitespace adapter, so its text is bound exactly as it appears.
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
    protected BoHandleReference ncCodeBO;
    // Boolean wrappers let null stand for "not sent", kept apart from false. Unboxing a null one
    // into boolean throws NullPointerException.
    protected Boolean assignNcToSfc;
    protected Boolean ipass;
    protected Boolean fpass;
    // Unlike the other key fields, it also allows lowercase letters, and it allows up to 256
    // characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;

    // JAXB needs the no-argument constructor to create an instance before it fills the fields.
    public PostDispositionHookDTO() {
    }

    // Sets only the three required fields. Every other field stays null until its setter is
    // called.
    public PostDispositionHookDTO(ContextList contextList, String hookPoint, String site) {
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

    public BoHandleReference getNcCodeBO() {
        return ncCodeBO;
    }

    public void setNcCodeBO(BoHandleReference value) {
        this.ncCodeBO = value;
    }

    // The is-prefixed accessors and the get-prefixed ones near the end return the same field.
    // Either may return null.
    public Boolean isAssignNcToSfc() {
        return assignNcToSfc;
    }

    public void setAssignNcToSfc(Boolean value) {
        this.assignNcToSfc = value;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    // Reads the same field as isAssignNcToSfc. A setter call shows through both.
    public Boolean getAssignNcToSfc() {
        return assignNcToSfc;
    }

    public Boolean getIpass() {
        return ipass;
    }

    public Boolean getFpass() {
        return fpass;
    }

}
