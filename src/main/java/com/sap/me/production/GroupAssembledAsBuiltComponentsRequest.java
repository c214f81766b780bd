/*
 * Narrows an assembled-components request from GroupAssembledComponentsRequest to a single
 * component named by componentName, which is the only field it adds and the only element in its
 * JAXB property order.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupAssembledAsBuiltComponentsRequest", propOrder = {
    "componentName"
})
public class GroupAssembledAsBuiltComponentsRequest
    extends GroupAssembledComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // CollapsedStringAdapter trims the value and collapses inner runs of whitespace when binding
    // from XML; the key pattern accepts only uppercase letters, digits, space and the listed
    // symbols, up to 128 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String componentName;

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String value) {
        this.componentName = value;
    }

}
