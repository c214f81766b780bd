/*
 * Carries the result of creating an NC as a serializable bean that JAXB binds field by field: a
 * required ncRef, optional incident numbers, a list of component SFC copies, a removal flag and
 * special instructions. The propOrder list fixes the order in which these fields appear as XML
 * elements.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNCResponse", propOrder = {
    "ncRef",
    "batchIncidentNum",
    "assemblyIncidentNum",
    "componentSFCCopies",
    "removedAfterComponentSFCCopy",
    "specialInstructions"
})
@SuppressWarnings("all")
public class CreateNCResponse
    implements Serializable
{

    // Fixed serialization version; changing it makes previously serialized instances fail to
    // deserialize with this class.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncRef;
    @MaxLength(36)
    protected String batchIncidentNum;
    @MaxLength(36)
    protected String assemblyIncidentNum;
    @CollectionElementType(CreateNCComponentSFCCopy.class)
    protected List<CreateNCComponentSFCCopy> componentSFCCopies;
    // Boolean rather than boolean so null can stand for an absent element;
    // isRemovedAfterComponentSFCCopy and getRemovedAfterComponentSFCCopy both read this same
    // field.
    protected Boolean removedAfterComponentSFCCopy;
    @MaxLength(128)
    protected String specialInstructions;

    public CreateNCResponse() {
    }

    public CreateNCResponse(final String ncRef) {
        this.ncRef = ncRef;
    }

    public String getNcRef() {
        return ncRef;
    }

    public void setNcRef(String value) {
        this.ncRef = value;
    }

    public String getBatchIncidentNum() {
        return batchIncidentNum;
    }

    public void setBatchIncidentNum(String value) {
        this.batchIncidentNum = value;
    }

    public String getAssemblyIncidentNum() {
        return assemblyIncidentNum;
    }

    public void setAssemblyIncidentNum(String value) {
        this.assemblyIncidentNum = value;
    }

    // Never returns null: with no list set, the first call creates and stores an empty ArrayList,
    // and the live field is returned, so callers add copies by mutating the result.
    @CollectionElementType(CreateNCComponentSFCCopy.class)
    public List<CreateNCComponentSFCCopy> getComponentSFCCopies() {
        if (componentSFCCopies == null) {
            componentSFCCopies = new ArrayList<CreateNCComponentSFCCopy>();
        }
        return this.componentSFCCopies;
    }

    public Boolean isRemovedAfterComponentSFCCopy() {
        return removedAfterComponentSFCCopy;
    }

    public void setRemovedAfterComponentSFCCopy(Boolean value) {
        this.removedAfterComponentSFCCopy = value;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String value) {
        this.specialInstructions = value;
    }

    public Boolean getRemovedAfterComponentSFCCopy() {
        return removedAfterComponentSFCCopy;
    }

    // Replaces the list outright; passing null makes the next getComponentSFCCopies call create a
    // fresh empty list.
    public void setComponentSFCCopies(List<CreateNCComponentSFCCopy> componentSFCCopies) {
        this.componentSFCCopies = componentSFCCopies;
    }

}
