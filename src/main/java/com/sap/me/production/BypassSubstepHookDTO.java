/*
 * Carries the context of a substep-bypass hook call as a JAXB bean. Hook point and site are
 * required. The other fields are optional references to the SFC, user, SFC and router substeps,
 * operation and resource, plus a date-time and an NC code. Setters store values as given, and
 * nothing here checks the MaxLength or KeyField limits, so those rules take effect only where the
 * annotations are read.
 */
package com.sap.me.production;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BypassSubstepHookDTO", propOrder = {"hookPoint", "site", "sfcRef", "userRef", "dateTime", "sfcSubstepRef", "routerSubstepRef", "operationRef", "resourceRef", "ncCode"})
public class BypassSubstepHookDTO
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Key-style field of at most 20 characters; it is pattern-limited and whitespace-collapsed on
    // unmarshal.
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
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String userRef;
    // Written to XML as a String through Adapter1, which the XmlJavaTypeAdapter annotation uses to
    // convert to and from DateTimeInterface. The type attribute gives JAXB the XML-side type,
    // because an interface type cannot be bound directly.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    @MaxLength(412)
    protected String sfcSubstepRef;
    @MaxLength(412)
    protected String routerSubstepRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // Capped at 16 characters. Unlike hookPoint and site, no pattern or whitespace adapter
    // applies.
    @MaxLength(16)
    protected String ncCode;

    public BypassSubstepHookDTO() {
        super();
    }
    
    // Sets only the two required fields. The optional fields start as null and are omitted when
    // marshalled until their setters run.
    public BypassSubstepHookDTO(String hookPoint, String site) {
        this.hookPoint = hookPoint;
        this.site = site;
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

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    // Stores the reference as given; a null value leaves the date-time element out of the
    // marshalled XML.
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getSfcSubstepRef() {
        return sfcSubstepRef;
    }

    public void setSfcSubstepRef(String value) {
        this.sfcSubstepRef = value;
    }

    public String getRouterSubstepRef() {
        return routerSubstepRef;
    }

    public void setRouterSubstepRef(String value) {
        this.routerSubstepRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getNcCode() {
        return ncCode;
    }

    public void setNcCode(String value) {
        this.ncCode = value;
    }

}
