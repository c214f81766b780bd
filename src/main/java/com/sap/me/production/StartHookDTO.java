/*
 * Serializable JAXB payload that hands a start event to hook code. It carries a context list, a
 * hook point, site and activity keys, BoHandleReference handles for SFC, operation, resource, work
 * center, router step and user, and a quantity, flags, timestamp and name/value extras. The
 * four-argument constructor sets the keys every instance is expected to carry. Callers fill the
 * remaining fields through the setters. JAXB binds the fields directly in propOrder sequence.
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
 * Every field must appear in this list, and the list fixes the element order consumers read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "site",
    "sfcBO",
    "operationBO",
    "resourceBO",
    "workCenterBO",
    "routerStepBO",
    "userBO",
    "qty",
    "rework",
    "noSfcValidation",
    "dateTime",
    "activity",
    "extraInformation"
})
public class StartHookDTO
        implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the generated schema, but only the four-argument constructor or the setter fills
    // it. The no-arg constructor leaves it null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // The value is whitespace-collapsed on unmarshal and limited to 20 characters. The KeyField
    // pattern allows only uppercase letters, digits, space and the listed punctuation.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Limited to 6 characters under the same key pattern. For example, "PLANT1" fits, while
    // "plant1" does not match because it is lowercase.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // This handle and the five below it have no initializer and no constructor argument. Each
    // stays null until its setter is called, so hook code must check for null before using one.
    protected BoHandleReference sfcBO;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    protected BoHandleReference workCenterBO;
    protected BoHandleReference routerStepBO;
    protected BoHandleReference userBO;
    // MinLength(0) sits on a number here. Nothing in the shown code restricts its sign or scale.
    @MinLength(0)
    protected BigDecimal qty;
    protected Boolean rework;
    protected Boolean noSfcValidation;
    // Travels as a string. Adapter1 converts it to and from DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    // Required and limited to 20 characters under the same key pattern as hookPoint.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Declares NameValueObject as the element type of this list, which is used alongside the
    // generic type parameter.
    @CollectionElementType(NameValueObject.class)
    protected List<NameValueObject> extraInformation;
    
    public StartHookDTO(){}
    
    // Fills only the four required-looking fields. The handles, qty, flags, dateTime and
    // extraInformation remain null.
    public StartHookDTO(ContextList contextList, String hookPoint, String site, String activity){
    
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
        this.activity = activity;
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

    public BoHandleReference getWorkCenterBO() {
        return workCenterBO;
    }

    public void setWorkCenterBO(BoHandleReference value) {
        this.workCenterBO = value;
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

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public Boolean isRework() {
        return rework;
    }

    public void setRework(Boolean value) {
        this.rework = value;
    }

    public Boolean isNoSfcValidation() {
        return noSfcValidation;
    }

    public void setNoSfcValidation(Boolean value) {
        this.noSfcValidation = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    // Creates the list on first access, so hook code can append entries without a null check. The
    // returned list is live, not a copy.
    @CollectionElementType(NameValueObject.class)
    public List<NameValueObject> getExtraInformation() {
        if (extraInformation == null) {
            extraInformation = new ArrayList<NameValueObject>();
        }
        return this.extraInformation;
    }

    // Same field as isRework. The get prefix makes the boxed Boolean visible to java.beans
    // introspection, which recognizes is only for primitive boolean.
    public Boolean getRework() {
        return rework;
    }

    public Boolean getNoSfcValidation() {
        return noSfcValidation;
    }

    // Keeps the passed reference without copying it. Passing null is allowed, and the next
    // getExtraInformation call then replaces it with an empty list.
    public void setExtraInformation(List<NameValueObject> extraInformation) {
        this.extraInformation = extraInformation;
    }

}
