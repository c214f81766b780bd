/*
 * Holds one translated label of a data field together with the locale it belongs to, bound to XML
 * through its fields in the order locale then label; no equals or hashCode is declared, so
 * equality is identity.
 */
package com.sap.me.datatype;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Translation of <code>DataField</code>
 * 
 * <p>
 * Java class for DataFieldTranslation complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldTranslation", propOrder = { "locale", "label" })
public class DataFieldTranslation implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Bound in a separate namespace, with surrounding and repeated whitespace collapsed on
    // unmarshal; the pattern accepts a letter group plus optional underscore segments, such as
    // en_US.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;

    @XmlElement(required = true)
    @MaxLength(80)
    protected String label;

    /**
     * Creates empty DataFieldTranslation
     */
    public DataFieldTranslation() {
    }

    /**
     * Creates a DataFieldTranslation populated with given key parameters
     * 
     * @param locale
     * @param label
     */
    public DataFieldTranslation(String locale, String label) {
        // Stores both values as given; no pattern or length check happens here.
        this.locale = locale;
        this.label = label;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }
}
