/*
 * Assembled-components request, extending GroupAssembledComponentsRequest, for one component named
 * by componentName, plus a prorateTBQtyForYieldConfirmation flag. Its constructor first runs the
 * parent's, which sets the three inclusion filters to FALSE, and then sets the new flag to FALSE,
 * so each flag starts false rather than null.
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
@XmlType(name = "GroupTimeBasedComponentsRequest", propOrder = {
    "componentName",
    "prorateTBQtyForYieldConfirmation"
})
public class GroupTimeBasedComponentsRequest
    extends GroupAssembledComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Same binding and key rules as componentName in GroupAssembledAsBuiltComponentsRequest:
    // collapsed whitespace, 128 characters at most, colon allowed.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String componentName;
    @XmlElement(defaultValue = "false")
    protected Boolean prorateTBQtyForYieldConfirmation;

    public GroupTimeBasedComponentsRequest() {
        super();
        // Needed because the annotation's defaultValue does not set the Java field; without this
        // line the flag would start null.
        this.prorateTBQtyForYieldConfirmation = Boolean.FALSE;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String value) {
        this.componentName = value;
    }

    public Boolean isProrateTBQtyForYieldConfirmation() {
        return prorateTBQtyForYieldConfirmation;
    }

    public void setProrateTBQtyForYieldConfirmation(Boolean value) {
        this.prorateTBQtyForYieldConfirmation = value;
    }

	/**
	 * getter
	 * @return the prorateTBQtyForYieldConfirmation
	 */
	public Boolean getProrateTBQtyForYieldConfirmation() {
		return prorateTBQtyForYieldConfirmation;
	}

}
