package com.sap.me.script;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScriptConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptConfiguration", propOrder = { "script" })
public class ScriptConfiguration extends ScriptBasicConfiguration implements Serializable {

    private final static long serialVersionUID = 1001L;
    // The script element is written after the inherited elements and holds at most 4000
    // characters.
    @MaxLength(4000)
    protected String script;

    public ScriptConfiguration() {
	// nop
    }

    public ScriptConfiguration(ScriptTypeEnum scriptType, String scriptId) {
	// script is left null and must be set separately.
	super(scriptType, scriptId);
    }

    /**
     * Gets the value of the scr.script.
     * 
     */
    public String getScript() {
	return script;
    }

    /**
     * Sets the value of the scr.script.
     * 
     */
    public void setScript(String value) {
	this.script = value;
    }

}
