package com.sap.me.security;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * DTO file for UserPermissions.
 * This class contains getters and setters for the PCD attributes.
 * Values of all the fields are set to null <br><br>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPermissionsFullConfiguration", propOrder = {
    "modifiedDateTime"
})
@SuppressWarnings("serial")
public class UserPermissionsFullConfiguration
    extends UserPermissionsConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001;
    // Written as an unqualified element, because the empty namespace overrides the package
    // default. Adapter1 converts it to and from its string form. It is required in the schema,
    // although nothing here rejects null.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public UserPermissionsFullConfiguration() {
    }

    // Passes the group and activity references to the superclass and stores the timestamp as
    // given.
    public UserPermissionsFullConfiguration(String userGroupRef, String activityRef, DateTimeInterface modifiedDateTime) {

        super(userGroupRef, activityRef);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
