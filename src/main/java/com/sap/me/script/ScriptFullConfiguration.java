package com.sap.me.script;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ScriptFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptFullConfiguration", propOrder = { "modifiedDateTime" })
public class ScriptFullConfiguration extends ScriptConfiguration implements Serializable {

    private final static long serialVersionUID = 1001L;
    // namespace "" keeps this element unqualified despite the package default. The adapter writes
    // the value as xs:dateTime text.
    @XmlElement(namespace = "", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public ScriptFullConfiguration() {
	// nop
    }

    public ScriptFullConfiguration(ScriptTypeEnum scriptType, String scriptId, DateTimeInterface modifiedDateTime) {
	// ref, script and description remain null. Equality is inherited, so modifiedDateTime never
	// affects equals or hashCode.
	super(scriptType, scriptId);
	this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the scr.modifiedDateTime.
     * 
     * @return
     *         possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
	return modifiedDateTime;
    }

    /**
     * Sets the value of the scr.modifiedDateTime.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
	this.modifiedDateTime = value;
    }

}
