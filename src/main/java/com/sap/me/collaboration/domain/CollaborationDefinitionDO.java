package com.sap.me.collaboration.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.YesNo;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Rows of COLLABORATION_DEFINITION are keyed by site, name and type, in that key order. propOrder
 * fixes the XML element order, and every entry must name a field, so a new field has to be added
 * here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDefinitionDO", propOrder = {
    "sequenced",
    "type",
    "stopSeqOnError",
    "name",
    "site",
    "description",
    "enabled",
    "collaborationLinkList"
})
@DataObject(name = "CollaborationDefinitionBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.CollaborationDefinitionBO", custom = false, dateValidity = false, prefix = "CollaborationDefinitionBO")
@Table(name = "COLLABORATION_DEFINITION")
public class CollaborationDefinitionDO extends LockableObject
    implements Serializable
{
    // Changing this breaks reading instances serialized with the old value.
    private static final long serialVersionUID = 1001L;
    @Column(name = "SEQUENCED", crudType = "YES_NO", globalConstraintName = "YesNo")
    protected YesNo sequenced;
    // Key part 3, required in XML.
    @XmlElement(required = true)
    @Column(name = "TYPE", keyOrder = 3, crudType = "COLLABORATION_TYPE", globalConstraintName = "CollaborationType")
    protected CollaborationType type;
    @Column(name = "STOP_SEQ_ON_ERROR", crudType = "YES_NO", globalConstraintName = "YesNo")
    protected YesNo stopSeqOnError;
    // Key part 2, at most 40 characters, required in XML.
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "NAME", keyOrder = 2, crudType = "IDENTIFIER", globalConstraintName = "Identifier")
    protected String name;
    // Key part 1, at most 6 characters. Only this element is written in the common domain
    // namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MaxLength(128)
    @Column(name = "DESCRIPTION", crudType = "COLLABORATION_DESCRIPTION", globalConstraintName = "CollaborationDescription")
    protected String description;
    @Column(name = "ENABLED", crudType = "YES_NO", globalConstraintName = "YesNo")
    protected YesNo enabled;
    // Names the element type that erasure removes from List.
    @XmlElement(required = true)
    @CollectionElementType(CollaborationLinkDO.class)
    protected List<CollaborationLinkDO> collaborationLinkList;

    // JAXB needs a no-argument constructor; all fields start null.
    public CollaborationDefinitionDO() {

        super();
    }

    // Sets only the three key fields, which is enough for equals and hashCode. Flags, description
    // and links stay null.
    public CollaborationDefinitionDO(
        final CollaborationType type,
        final String name,
        final String site) {

        super();
        this.type = type;
        this.name = name;
        this.site = site;
    }

    /**
     * Gets the value of the sequenced property.
     * 
     * @return
     *         possible object is
     *         {@link YesNo }
     */
    public YesNo getSequenced() {

        return sequenced;
    }

    /**
     * Sets the value of the sequenced property.
     * 
     * @param value
     *            allowed object is
     *            {@link YesNo }
     */
    public void setSequenced(
        final YesNo value) {

        sequenced = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *         possible object is
     *         {@link CollaborationType }
     */
    public CollaborationType getType() {

        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is
     *            {@link CollaborationType }
     */
    public void setType(
        final CollaborationType value) {

        type = value;
    }

    /**
     * Gets the value of the stopSeqOnError property.
     * 
     * @return
     *         possible object is
     *         {@link YesNo }
     */
    public YesNo getStopSeqOnError() {

        return stopSeqOnError;
    }

    /**
     * Sets the value of the stopSeqOnError property.
     * 
     * @param value
     *            allowed object is
     *            {@link YesNo }
     */
    public void setStopSeqOnError(
        final YesNo value) {

        stopSeqOnError = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getName() {

        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setName(
        final String value) {

        name = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getSite() {

        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setSite(
        final String value) {

        site = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDescription() {

        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDescription(
        final String value) {

        description = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *         possible object is
     *         {@link YesNo }
     */
    public YesNo getEnabled() {

        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *            allowed object is
     *            {@link YesNo }
     */
    public void setEnabled(
        final YesNo value) {

        enabled = value;
    }

    /**
     * Gets the value of the collaborationLinkList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCollaborationLinkList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CollaborationLinkDO }
     */
    @CollectionElementType(CollaborationLinkDO.class)
    public List<CollaborationLinkDO> getCollaborationLinkList() {

        // Created on first access, so this getter never returns null and callers may add to the
        // live list it returns.
        if (collaborationLinkList == null) {
            collaborationLinkList = new ArrayList<CollaborationLinkDO>();
        }
        return collaborationLinkList;
    }

    // Identity is type, name and site only, the three key columns. Description, flags and the link
    // list are ignored. A null field matches only a null field.
    public boolean equals(
        final Object value) {

        if (value == null) {
            return false;
        }
        if (!(value instanceof CollaborationDefinitionDO)) {
            return false;
        }
        CollaborationDefinitionDO compareValue = (CollaborationDefinitionDO) value;
        if (type != null) {
            if (!type.equals(compareValue.getType())) {
                return false;
            }
        }
        if ((type == null) && (compareValue.getType() != null)) {
            return false;
        }
        if (name != null) {
            if (!name.equals(compareValue.getName())) {
                return false;
            }
        }
        if ((name == null) && (compareValue.getName() != null)) {
            return false;
        }
        if (site != null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        }
        if ((site == null) && (compareValue.getSite() != null)) {
            return false;
        }
        return true;
    }

    // Must stay consistent with equals, so it sums the hashes of the same three fields, and a null
    // adds 0. Addition ignores order: name "A" with site "B" hashes like name "B" with site "A",
    // and equals still tells them apart. Overflow simply wraps.
    public int hashCode() {

        int result = 0;
        if (type != null) {
            result += type.hashCode();
        }
        if (name != null) {
            result += name.hashCode();
        }
        if (site != null) {
            result += site.hashCode();
        }
        return result;
    }

	// Keeps the caller's list itself, not a copy, so later changes to that list show here. Passing
	// null is allowed; the next get call then replaces it with an empty list.
	public void setCollaborationLinkList(List<CollaborationLinkDO> collaborationLinkList) {
		this.collaborationLinkList = collaborationLinkList;
	}
}
