/*
 * Carries a buyoff key and an optional revision as an XML-bound, serializable request. JAXB reads
 * and writes the two fields directly, buyoff first and then revision, and the accessors only get
 * and set them.
 */
package com.sap.me.production;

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
@XmlType(name = "ResolveBuyoffByKeyFieldRequest", propOrder = {
    "buyoff",
    "revision"
})
public class ResolveBuyoffByKeyFieldRequest
    implements Serializable
{

	// This fixed value keeps serialized instances readable after recompiling; changing it makes
	// previously serialized forms fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// The KeyField pattern admits one or more digits, uppercase letters, spaces or the listed
	// punctuation, so lowercase text does not match it.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String buyoff;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    public ResolveBuyoffByKeyFieldRequest() {
    }

    public ResolveBuyoffByKeyFieldRequest(final String buyoff) {
        this.buyoff = buyoff;
    }

    public String getBuyoff() {
        return buyoff;
    }

    public void setBuyoff(final String value) {
        this.buyoff = value;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(final String value) {
        this.revision = value;
    }

}
