package com.sap.me.datacollection;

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
 * Identifier for a data collection group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupRequest", propOrder = {
    "dcGroup",
    "revision"
})
public class DCGroupRequest
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required key. The pattern takes only digits, upper-case letters, space and the listed
	// symbols, at least one character, so "grp1" fails and "GRP1" passes. The adapter collapses
	// whitespace on unmarshal, e.g. "  A   B " arrives as "A B".
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroup;
    // Not marked required, so it may be absent and stay null; same pattern, at most 20 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    /**
     * Default constructor
     */
    public DCGroupRequest() {
    }

    /**
     * Constructor with all mandatory fields
     * @param dcGroup DC Group
     */
    public DCGroupRequest(String dcGroup) {
        // Only the group is set; revision stays null.
        this.dcGroup = dcGroup;
    }

    /**
     * Gets the value of the dcGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroup() {
        return dcGroup;
    }

    /**
     * Sets the value of the dcGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroup(String value) {
        this.dcGroup = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

}
