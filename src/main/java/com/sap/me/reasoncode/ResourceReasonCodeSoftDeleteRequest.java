package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceReasonCodeSoftDeleteRequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ResourceReasonCodeSoftDeleteRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourceReasonCodeRefList" type="{http://www.sap.com/me/persistence}string-412-compressed" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeSoftDeleteRequest", propOrder = {
    "resourceReasonCodeRefList"
})
public class ResourceReasonCodeSoftDeleteRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Each entry is capped at 412 characters by metadata only. The list may be absent or empty,
    // and JAXB fills it through the field rather than the setter.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> resourceReasonCodeRefList;

    /**
     * Gets the value of the resourceReasonCodeRefList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceReasonCodeRefList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    @CollectionElementType(String.class)
    public List<String> getResourceReasonCodeRefList() {
        // This never returns null. A missing list becomes an empty ArrayList, which is kept and
        // returned live.
        if (resourceReasonCodeRefList == null) {
            resourceReasonCodeRefList = new ArrayList<String>();
        }
        return this.resourceReasonCodeRefList;
    }

	public void setResourceReasonCodeRefList(List<String> resourceReasonCodeRefList) {
		// The caller's list reference is kept as is. Setting null resets to an empty list on the
		// next get.
		this.resourceReasonCodeRefList = resourceReasonCodeRefList;
	}
}
