package com.sap.me.collaboration;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CollaborationDefinitionConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDefinitionConfiguration", propOrder = {
    "customData",
    "collaborationLinks"
})
public class CollaborationDefinitionConfiguration
        extends CollaborationDefinitionBasicConfiguration
        implements Serializable
{
    //-------------------------------------------------------------------------
    // Constants

    private static final long serialVersionUID = 1001L;

    //-------------------------------------------------------------------------
    // Variables

    /**
     * List of Custom Data
     */
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Links to directive definitions
     */
    @CollectionElementType(CollaborationLink.class)
    protected List<CollaborationLink> collaborationLinks;

    //-------------------------------------------------------------------------
    // Methods

    /**
     * default constructor
     */
    public CollaborationDefinitionConfiguration() { }

    /**
     * Constructor
     *
     * @param collaborationDefName Collaboration Definition Name
     * @param type CollaborationType
     */
    public CollaborationDefinitionConfiguration(String collaborationDefName, CollaborationType type) {
        // Both lists start out null. They are created on first access through their getters.
        super(collaborationDefName, type);
    }

    /**
     * Gets the value of the customData property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. And, therefore, any modification you
     * make to the returned list will be present inside.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type are allowed in the list {@link CustomValue }
     *
     * @return the live list of custom data
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Because the list is created lazily, this getter never returns null. A direct field read
        // before the first call can still see null.
        if (customData == null) {
            customData = new ArrayList<>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the collaborationLinks property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. And, therefore, any modification you
     * make to the returned list will be present inside.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getCollaborationLinks().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type are allowed in the list {@link CollaborationLink }
     *
     * @return the live list of collaboration links
     */
    @CollectionElementType(CollaborationLink.class)
    public List<CollaborationLink> getCollaborationLinks() {
        // Lazy creation works the same way as for customData. The returned list is the stored one,
        // so adding to it changes this object.
        if (collaborationLinks == null) {
            collaborationLinks = new ArrayList<>();
        }
        return this.collaborationLinks;
    }

    // This stores the caller's list itself, so later changes the caller makes show up here.
    // Passing null makes the next getCustomData call create a fresh empty list.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

    // This stores the caller's list itself. Null is allowed and is replaced by an empty list on
    // the next getter call.
    public void setCollaborationLinks(List<CollaborationLink> collaborationLinks) {
        this.collaborationLinks = collaborationLinks;
    }

}
