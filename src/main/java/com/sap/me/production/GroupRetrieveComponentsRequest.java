/*
 * Base request for group component calls: a list of SfcIdentifier entries, optionally narrowed by
 * an operation reference and by step and substep ids. JAXB binds it by field in the listed
 * property order, with stepId and substepId in a separate common namespace. The assembled,
 * unfilled and unfilled as-built requests in this package extend it, so its lazily created sfcList
 * and its nullable settings reach all of them. Apart from the list, no field gets a default, so
 * unset flags and the quantity mode read as null.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupRetrieveComponentsRequest", propOrder = {
    "sfcList",
    "operationRef",
    "enforceAssyStates",
    "groupQuantityMode",
    "operationRequired",
    "stepId",
    "substepId"
})
public class GroupRetrieveComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The only required element; getSfcList creates it on first read, so an empty request still
    // returns a list to fill in place.
    @XmlElement(required = true)
    @CollectionElementType(SfcIdentifier.class)
    protected List<SfcIdentifier> sfcList;
    @MaxLength(412)
    protected String operationRef;
    protected Boolean enforceAssyStates;
    // Null until set; GroupQuantityMode offers SUM or FIRST.
    protected GroupQuantityMode groupQuantityMode;
    protected Boolean operationRequired;
    // Sits in a separate XML namespace, unlike the other fields; the value is trimmed and
    // whitespace-collapsed on binding, limited to 6 characters, and its pattern accepts uppercase
    // letters, digits, space and the listed symbols but not the colon that the componentName
    // patterns allow.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Same namespace, length and pattern rules as stepId.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;

    @CollectionElementType(SfcIdentifier.class)
    public List<SfcIdentifier> getSfcList() {
        if (sfcList == null) {
            sfcList = new ArrayList<>();
        }
        return this.sfcList;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public Boolean isEnforceAssyStates() {
        return enforceAssyStates;
    }

    public void setEnforceAssyStates(Boolean value) {
        this.enforceAssyStates = value;
    }

    public GroupQuantityMode getGroupQuantityMode() {
        return groupQuantityMode;
    }

    public void setGroupQuantityMode(GroupQuantityMode value) {
        this.groupQuantityMode = value;
    }

    public Boolean isOperationRequired() {
        return operationRequired;
    }

    public void setOperationRequired(Boolean value) {
        this.operationRequired = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getSubstepId() {
        return substepId;
    }

    public void setSubstepId(String value) {
        this.substepId = value;
    }

	/**
	 * 
	 * @return the enforceAssyStates
	 */
	public Boolean getEnforceAssyStates() {
		return enforceAssyStates;
	}

	/**
	 * 
	 * @return the operationRequired
	 */
	public Boolean getOperationRequired() {
		return operationRequired;
	}

	/**
	 * setter 
	 * @param sfcList the sfcList to set
	 */
	public void setSfcList(List<SfcIdentifier> sfcList) {
		// Replaces the list; after null, the next getSfcList call creates a new empty one.
		this.sfcList = sfcList;
	}
	
	
	

}
