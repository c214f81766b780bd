package com.sap.me.collaboration.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationLinkDO", propOrder = {
    "directiveGbo",
    "filteringRef",
    "parentRef",
    "sequenceNum"
})
@DataObject(name = "CollaborationDefinitionBO", allowNonUnique = true, interfaceClass = "com.sap.me.collaboration.CollaborationDefinitionBO", custom = false, dateValidity = false, prefix = "CollaborationLinkBO")
@Table(name = "COLLABORATION_LINK")
public class CollaborationLinkDO extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @Column(name = "DIRECTIVE_GBO", keyOrder = 2, crudType = "DIRECTIVE_GBO", globalConstraintName = "DirectiveGbo")
    protected DirectiveGbo directiveGbo;
    @MaxLength(412)
    @Column(name = "FILTERING_BO", crudType = "FILTERING_BO", globalConstraintName = "Handle")
    protected String filteringRef;
    @MaxLength(412)
    @Column(name = "PARENT_BO", parent = "CollaborationDefinitionDO", cascade = true, keyOrder = 1, crudType = "COLLABORATION_DEFINITION_BO", globalConstraintName = "Handle")
    @Generated
    protected String parentRef;
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE_NUM", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequenceNum;

    /**
     * Gets the value of the directiveGbo property.
     * 
     * @return
     *         possible object is
     *         {@link DirectiveGbo }
     */
    public DirectiveGbo getDirectiveGbo() {

        return directiveGbo;
    }

    /**
     * Sets the value of the directiveGbo property.
     * 
     * @param value
     *            allowed object is
     *            {@link DirectiveGbo }
     */
    public void setDirectiveGbo(
        final com.sap.me.collaboration.domain.DirectiveGbo value) {

        directiveGbo = value;
    }

    /**
     * Gets the value of the filteringRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getFilteringRef() {

        return filteringRef;
    }

    /**
     * Sets the value of the filteringRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setFilteringRef(
        final String value) {

        filteringRef = value;
    }

    /**
     * Gets the value of the parentRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getParentRef() {

        return parentRef;
    }

    /**
     * Sets the value of the parentRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setParentRef(
        final String value) {

        parentRef = value;
    }

    /**
     * Gets the value of the sequenceNum property.
     * 
     * @return
     *         possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getSequenceNum() {

        return sequenceNum;
    }

    /**
     * Sets the value of the sequenceNum property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     */
    public void setSequenceNum(
        final BigDecimal value) {

        sequenceNum = value;
    }

    public boolean equals(
        final Object value) {

        if (value == null) {
            return false;
        }
        if (!(value instanceof CollaborationLinkDO)) {
            return false;
        }
        CollaborationLinkDO compareValue = (CollaborationLinkDO) value;
        if (directiveGbo != null) {
            if (!directiveGbo.equals(compareValue.getDirectiveGbo())) {
                return false;
            }
        }
        if ((directiveGbo == null) && (compareValue.getDirectiveGbo() != null)) {
            return false;
        }
        if (parentRef != null) {
            if (!parentRef.equals(compareValue.getParentRef())) {
                return false;
            }
        }
        if ((parentRef == null) && (compareValue.getParentRef() != null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {

        int result = 0;
        if (directiveGbo != null) {
            result += directiveGbo.hashCode();
        }
        if (parentRef != null) {
            result += parentRef.hashCode();
        }
        return result;
    }

}
