package com.sap.me.activity;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <summary> Provides details of the "last saved" extension. In example
 * "created", "updated", used for update. The difference with the
 * ExtensionConfiguration is adding the modified Datetime - required for update
 * checks. If the configured extension does not match the modifiedDateTime then
 * it is out of date. </summary>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ExtensionFullConfiguration
    extends ExtensionConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Bound through Adapter1 as a String of XML type dateTime in no namespace. It is required, so
    // a marshalled configuration must carry it.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Creates an empty ExtensionFullConfiguration
     * 
     */
    public ExtensionFullConfiguration() {
        // default constructor
    }

    /**
     * Creates an ExtensionFullConfiguration with given extension name,
     * extensionPointId, activityRef, extensionInvocationType and ModifiedDateTime
     * 
     * @param inExtensionName
     * @param inExtensionPointId
     * @param inActivityReference
     * @param inExtensionInvocationType
     * @param inModifiedDateTime
     */
    public ExtensionFullConfiguration(String inExtensionName, String inExtensionPointId, String inActivityReference, ExtensionInvocationTypeEnum inExtensionInvocationType, DateTimeInterface inModifiedDateTime) {
        // Ref stays null here, so equality with other configurations depends on a later setRef.
        super(inExtensionName, inExtensionPointId, inActivityReference, inExtensionInvocationType);
        // Stored as given; the no-argument constructor leaves it null.
        modifiedDateTime = inModifiedDateTime;
    }

    /**
     * Returns last Modified Date time
     * 
     * @return DateTimeInterface - last modifiedDateTime
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets last modified date time
     * 
     * @param inModifiedDateTime
     *            - last modified Date Time
     */
    public void setModifiedDateTime(DateTimeInterface inModifiedDateTime) {
        modifiedDateTime = inModifiedDateTime;
    }

}
