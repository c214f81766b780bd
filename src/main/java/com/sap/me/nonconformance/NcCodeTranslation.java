/*
 * Locale and description pair, used as the elements of the ncCodeTranslation list in
 * NcCodeConfiguration. Both elements are required in the XML and bound in the same namespace.
 */
package com.sap.me.nonconformance;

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
@XmlType(name = "NcCodeTranslation", propOrder = {
    "locale",
    "description"
})
public class NcCodeTranslation implements Serializable {

    private final static long serialVersionUID = 1001L;
    // On unmarshalling, CollapsedStringAdapter trims leading and trailing whitespace and collapses
    // inner runs. The key pattern accepts a letter group followed by optional underscore groups,
    // so "en" and "de_DE" match. Values are also bounded at 7 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    // Required in the XML, with a 40-character bound recorded as metadata; the setter does not
    // enforce it.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 40)
    protected String description;

    public NcCodeTranslation() {
        // empty constructor
    }

    public NcCodeTranslation(String locale, String description) {
        this.locale = locale;
        this.description = description;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
