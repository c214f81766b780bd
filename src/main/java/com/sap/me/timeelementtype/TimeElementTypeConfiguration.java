package com.sap.me.timeelementtype;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The TimeElementType is a ME application extension dataitem used to
 * configure a time element type.
 *
 * <p>Java class for TimeElementTypeConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementTypeConfiguration", propOrder = {
    "timeElementTypeTranslationList"
})
public class TimeElementTypeConfiguration extends TimeElementTypeBasicConfiguration implements Serializable {

    // Kept fixed for compatibility with instances serialized earlier.
    private final static long serialVersionUID = 1001L;

    public TimeElementTypeConfiguration() {
        super();
    }

    // Translations start empty; add them through the getter.
    public TimeElementTypeConfiguration(String timeElementType, TimeElementTypeEnum mappingRelevant) {
        super(timeElementType, mappingRelevant);
    }
    // Written last in the XML, after all elements of the base classes.
    @CollectionElementType(value = TimeElementTypeTranslation.class)
    protected List<TimeElementTypeTranslation> timeElementTypeTranslationList;

    /**
     * Gets the value of the timeElementTypeTranslationList property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTimeElementTypeTranslationList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TimeElementTypeTranslation }
     *
     */
    @CollectionElementType(value = TimeElementTypeTranslation.class)
    public List<TimeElementTypeTranslation> getTimeElementTypeTranslationList() {
        // Created lazily so the getter never returns null.
        if (timeElementTypeTranslationList == null) {
            timeElementTypeTranslationList = new ArrayList<TimeElementTypeTranslation>();
        }
        return this.timeElementTypeTranslationList;
    }

    /**
     * @param timeElementTypeTranslationList the timeElementTypeTranslationList
     * to set
     */
    public void setTimeElementTypeTranslationList(List<TimeElementTypeTranslation> timeElementTypeTranslationList) {
        // Keeps the given reference without copying. After a null, the next getter call installs a
        // new empty list.
        this.timeElementTypeTranslationList = timeElementTypeTranslationList;
    }
}
