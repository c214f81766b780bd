/*
 * Pairs an execution unit option name with its setting text, for XML binding and Java
 * serialization. The class has no equals or hashCode, so two options compare by identity.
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
@XmlType(name = "ActivityOption", propOrder = {
    "execUnitOption",
    "setting"
})
public class ActivityOption
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // execUnitOption is marked required in the schema and is whitespace-collapsed on unmarshal.
    // Its pattern accepts upper-case letters, digits, space and a fixed set of punctuation, so
    // "Mode" fails while "MODE" passes.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(26)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String execUnitOption;
    // setting has no adapter and no pattern, so its text, spaces included, is kept exactly as
    // unmarshalled.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(1024)
    protected String setting;

    public ActivityOption() {
    }

    public ActivityOption(String execUnitOption) {
        this.execUnitOption = execUnitOption;
    }

    public String getExecUnitOption() {
        return execUnitOption;
    }

    public void setExecUnitOption(String value) {
        this.execUnitOption = value;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String value) {
        this.setting = value;
    }

}
