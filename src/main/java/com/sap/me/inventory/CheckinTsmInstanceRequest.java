package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for CheckinTsmInstanceRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckinTsmInstanceRequest", propOrder = { "tsmInstanceRef", "checkinDate" })
public class CheckinTsmInstanceRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required in the schema and the only constructor argument; the one-argument constructor
    // leaves checkinDate null.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String tsmInstanceRef;
    // Written as a string through Adapter1, so it carries date and time; optional, so absent input
    // leaves it null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    protected DateTimeInterface checkinDate;

    // Needed by JAXB; leaves both fields null until unmarshalling or the setters fill them.
    public CheckinTsmInstanceRequest() {
    }

    public CheckinTsmInstanceRequest(String tsmInstanceRef) {
        super();
        this.tsmInstanceRef = tsmInstanceRef;
    }

    /**
     * Gets the value of the tsmInstanceRef property.
     *
     */
    public String getTsmInstanceRef() {
        return tsmInstanceRef;
    }

    /**
     * Sets the value of the tsmInstanceRef property.
     *
     */
    public void setTsmInstanceRef(String value) {
        this.tsmInstanceRef = value;
    }

    /**
     * Gets the value of the checkinDate property.
     *
     */
    public DateTimeInterface getCheckinDate() {
        return checkinDate;
    }

    /**
     * Sets the value of the checkinDate property.
     *
     */
    public void setCheckinDate(DateTimeInterface value) {
        this.checkinDate = value;
    }

}
