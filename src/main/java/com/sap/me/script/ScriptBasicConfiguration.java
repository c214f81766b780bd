package com.sap.me.script;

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
 * <p>Java class for ScriptBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptBasicConfiguration", propOrder = { "ref", "scriptType", "scriptId", "description" })
public class ScriptBasicConfiguration implements Serializable {

    // The whole hierarchy uses 1001L. Changing it stops earlier serialized instances from being
    // read back.
    private final static long serialVersionUID = 1001L;
    // No @XmlElement, so ref is an optional element of at most 412 characters.
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    protected ScriptTypeEnum scriptType;
    // Whitespace is collapsed on unmarshal. The result must be 1 to 16 characters of upper-case
    // letters, digits, space or the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(16)
    protected String scriptId;
    // This element lives in the common namespace, not in the package's script namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    public ScriptBasicConfiguration() {
	// nop
    }

    // Sets only the two required fields; ref and description stay null.
    public ScriptBasicConfiguration(ScriptTypeEnum scriptType, String scriptId) {
	this.scriptType = scriptType;
	this.scriptId = scriptId;
    }

    /**
     * Gets the value of the scr.ref.
     * 
     */
    public String getRef() {
	return ref;
    }

    /**
     * Sets the value of {@link #ref}.
     * 
     */
    public void setRef(String ref) {
	this.ref = ref;
    }

    /**
     * Gets the value of the scr.scriptType.
     * 
     * @return
     *         possible object is {@link ScriptTypeEnum }
     * 
     */
    public ScriptTypeEnum getScriptType() {
	return scriptType;
    }

    /**
     * Sets the value of the scr.scriptType.
     * 
     * @param value
     *            allowed object is {@link ScriptTypeEnum }
     * 
     */
    public void setScriptType(ScriptTypeEnum value) {
	this.scriptType = value;
    }

    /**
     * Gets the value of the scr.scriptId.
     * 
     */
    public String getScriptId() {
	return scriptId;
    }

    /**
     * Sets the value of the scr.scriptId.
     * 
     */
    public void setScriptId(String value) {
	this.scriptId = value;
    }

    /**
     * Gets the value of the description.
     * 
     */
    public String getDescription() {
	return description;
    }

    /**
     * Sets the value of the description.
     * 
     */
    public void setDescription(String value) {
	this.description = value;
    }

    /**
     * Equality is based on the ref only.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object value) {
	// Only ref takes part in equality. Two instances with null ref are equal even when their
	// scriptId differs.
	if (value == null)
	    return false;

	// instanceof lets a subclass instance equal a base instance that has the same ref.
	if (!(value instanceof ScriptBasicConfiguration))
	    return false;

	ScriptBasicConfiguration compareValue = (ScriptBasicConfiguration) value;

	if (ref != null && !ref.equals(compareValue.getRef()))
	    return false;
	if (ref == null && compareValue.getRef() != null)
	    return false;

	return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
	// Hashes ref alone, giving 0 when ref is null, so this stays consistent with equals.
	int result = 0;

	if (ref != null)
	    result += ref.hashCode();

	return result;
    }

}
