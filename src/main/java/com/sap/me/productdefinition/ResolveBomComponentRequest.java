/*
 * Describes one component to resolve against a BOM: an identifier, optional quantities, refDes,
 * revision, operation and step, the parent item and identifiers already assembled. JAXB binds the
 * fields directly and emits them in propOrder; identifier, bomRef and parentItemRef are the
 * elements marked required, and the three-argument constructor fills exactly those. The assembled
 * list is created on first access through its getter.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveBomComponentRequest", propOrder = { "identifier", "qty", "sfcQty", "refDes", "revision", "bomRef", "bomComponentRef",
                                                                "operationRef", "stepId", "parentItemRef", "assembledList" })
public class ResolveBomComponentRequest implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Unlike the refDes, revision and stepId patterns, this one also admits ':' and '#'; letters
    // must be uppercase, up to 40 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String identifier;
    // Both quantities stay null when absent from the XML, so readers must check them before any
    // arithmetic.
    @MinLength(0)
    protected BigDecimal qty;
    @MinLength(0)
    protected BigDecimal sfcQty;
    // refDes sits in the common namespace, and unlike revision and stepId its pattern admits
    // lowercase letters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    protected String bomComponentRef;
    @MaxLength(412)
    protected String operationRef;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Marked required, yet only the three-argument constructor sets it; the no-argument
    // constructor leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String parentItemRef;
    // Null until getAssembledList() or setAssembledList() is called.
    @CollectionElementType(value = BOMComponentAssembledIdentifier.class)
    protected List<BOMComponentAssembledIdentifier> assembledList;

    public ResolveBomComponentRequest()
    {}

    // Sets the three required fields; every optional field, quantities included, stays null.
    public ResolveBomComponentRequest(String identifier, String bomRef, String parentItemRef)
    {
        super();
        this.identifier = identifier;
        this.bomRef = bomRef;
        this.parentItemRef = parentItemRef;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String value)
    {
        this.identifier = value;
    }

    public BigDecimal getQty()
    {
        return qty;
    }

    public void setQty(BigDecimal value)
    {
        this.qty = value;
    }

    public BigDecimal getSfcQty()
    {
        return sfcQty;
    }

    public void setSfcQty(BigDecimal value)
    {
        this.sfcQty = value;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String value)
    {
        this.refDes = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public String getBomRef()
    {
        return bomRef;
    }

    public void setBomRef(String value)
    {
        this.bomRef = value;
    }

    public String getBomComponentRef()
    {
        return bomComponentRef;
    }

    public void setBomComponentRef(String value)
    {
        this.bomComponentRef = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public String getParentItemRef()
    {
        return parentItemRef;
    }

    public void setParentItemRef(String value)
    {
        this.parentItemRef = value;
    }

    @CollectionElementType(value = BOMComponentAssembledIdentifier.class)
    public List<BOMComponentAssembledIdentifier> getAssembledList()
    {
        // Lazy creation keeps the getter from returning null and lets callers add entries in
        // place, e.g. getAssembledList().add(id).
        if (assembledList == null)
        {
            assembledList = new ArrayList<BOMComponentAssembledIdentifier>();
        }
        return this.assembledList;
    }

    // Stores the given reference as is; passing null brings back lazy creation on the next get.
    public void setAssembledList(List<BOMComponentAssembledIdentifier> assembledList)
    {
        this.assembledList = assembledList;
    }

}
