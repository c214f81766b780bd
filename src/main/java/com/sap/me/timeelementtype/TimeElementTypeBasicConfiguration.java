package com.sap.me.timeelementtype;

import com.sap.me.timeelement.TimeElementKeyData;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The TimeElementType is a ME application extension dataitem used to configure
 * a time element type.
 *
 * <p>Java class for TimeElementTypeBasicConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementTypeBasicConfiguration", propOrder = {
    "mappingRelevant",
    "mappedTimeElements",
    "description"
})
public class TimeElementTypeBasicConfiguration extends TimeElementTypeKeyData implements Serializable {

    // Kept fixed so that instances serialized earlier still deserialize; changing it makes those
    // streams fail with InvalidClassException.
    private final static long serialVersionUID = 1001L;

    // No-argument constructor needed by JAXB; mappingRelevant stays null until set.
    public TimeElementTypeBasicConfiguration() {
        super();
    }

    // Sets the key and the mandatory mapping flag; description and mappedTimeElements stay null
    // until set.
    public TimeElementTypeBasicConfiguration(String timeElementType, TimeElementTypeEnum mappingRelevant) {
        super(timeElementType);
        this.mappingRelevant = mappingRelevant;
    }
    // Declared mandatory in the schema. By propOrder, these elements follow ref and
    // timeElementType from the superclass.
    @XmlElement(required = true)
    protected TimeElementTypeEnum mappingRelevant;
    @CollectionElementType(value = TimeElementKeyData.class)
    protected List<TimeElementKeyData> mappedTimeElements;
    // Written in the common namespace, not in the package default namespace used by the other
    // fields.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 40)
    protected String description;

    /**
     * Gets the value of the mappingRelevant property.
     *
     * @return possible object is {@link TimeElementTypeEnum }
     *
     */
    public TimeElementTypeEnum getMappingRelevant() {
        return mappingRelevant;
    }

    /**
     * Sets the value of the mappingRelevant property.
     *
     * @param value allowed object is {@link TimeElementTypeEnum }
     *
     */
    public void setMappingRelevant(TimeElementTypeEnum value) {
        this.mappingRelevant = value;
    }

    /**
     * Gets the value of the mappedTimeElements property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMappedTimeElements().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TimeElementKeyData }
     *
     *
     */
    @CollectionElementType(value = TimeElementKeyData.class)
    public List<TimeElementKeyData> getMappedTimeElements() {
        // Created lazily so callers never get null; an absent element and an empty list look the
        // same here.
        if (mappedTimeElements == null) {
            mappedTimeElements = new ArrayList<TimeElementKeyData>();
        }
        return this.mappedTimeElements;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * @param mappedTimeElements the mappedTimeElements to set
     */
    public void setMappedTimeElements(List<TimeElementKeyData> mappedTimeElements) {
        // Stores the caller's list itself, so later changes to that list show up here. Null is
        // allowed; the next getter call replaces it with an empty list.
        this.mappedTimeElements = mappedTimeElements;
    }
}
