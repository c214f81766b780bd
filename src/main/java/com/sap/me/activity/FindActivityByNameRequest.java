/*
 * Carries a single activity ID as a JAXB request body, bound by field access and written in the
 * common namespace rather than the type's own.
 */
package com.sap.me.activity;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActivityByNameRequest", propOrder = {
    "activity"
})
public class FindActivityByNameRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Marked required in the schema; the length and key-pattern annotations state rules for other
    // code to check, and the pattern allows no lower-case letters, so IDs are expected in upper
    // case.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public FindActivityByNameRequest() {
        super();
    }

    // Stores the ID exactly as given; whitespace is collapsed only when JAXB reads XML, for
    // example "  A  B " becomes "A B".
    public FindActivityByNameRequest(String activity) {
        this.activity = activity;
    }

    /**
     * Activity ID
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

}
