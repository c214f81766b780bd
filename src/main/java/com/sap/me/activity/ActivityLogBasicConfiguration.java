/*
 * Records whether logging is on for one action code and event, with an optional description and a
 * reference to a detail activity. The action code and ref come from the parent key class, so
 * equality and hashing still follow ref alone. Event, description, logEnabled and
 * detailActivityRef never change whether two configurations are equal.
 */
package com.sap.me.activity;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The propOrder lists only this class's own fields. JAXB writes the inherited ref and actionCode
 * elements before them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityLogBasicConfiguration", propOrder = {
    "detailActivityRef",
    "event",
    "description",
    "logEnabled"
})
public class ActivityLogBasicConfiguration
    extends ActivityLogConfigurationKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @ReferenceType(value = "ACTIVITY")
    protected String detailActivityRef;
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-:\\*\\. ]+$")
    protected String event;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // This is a primitive, so it reads false until it is set and can never be absent in the bound
    // object.
    protected boolean logEnabled;

    public ActivityLogBasicConfiguration() {
    }

    // Passes actionCode up to the key constructor; description and detailActivityRef stay null.
    public ActivityLogBasicConfiguration(String actionCode, String event, boolean logEnabled) {
        super(actionCode);
        this.event = event;
        this.logEnabled = logEnabled;
    }

    public String getDetailActivityRef() {
        return detailActivityRef;
    }

    public void setDetailActivityRef(String value) {
        this.detailActivityRef = value;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String value) {
        this.event = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean value) {
        this.logEnabled = value;
    }

}
