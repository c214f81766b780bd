/*
 * Extends the configuration with its modified time; this is the type returned by the create
 * operation of the configuration service.
 */
package com.sap.me.activity;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityLogFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ActivityLogFullConfiguration
    extends ActivityLogConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The empty namespace makes this element unqualified. Its XML text is a string, read and
    // written through Adapter1, and its schema type is declared as dateTime.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public ActivityLogFullConfiguration() {
    }

    // Passes actionCode, event and logEnabled up through the configuration, basic and key
    // constructors. ref, description, detailActivityRef and customData start null.
    public ActivityLogFullConfiguration(String actionCode, String event, boolean logEnabled, DateTimeInterface modifiedDateTime) {
        super(actionCode, event, logEnabled);
        this.modifiedDateTime = modifiedDateTime;
    }

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
