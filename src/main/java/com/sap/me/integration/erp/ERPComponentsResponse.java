package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <pre>
 * &lt;complexType name="ERPComponentsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="erpComponentsInfoList" type="{http://www.sap.com/me/common}ERPComponentInfo"
 *         maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPComponentsResponse", propOrder = { "erpComponentsInfoList" })
public class ERPComponentsResponse implements Serializable {

    private static final long serialVersionUID = 1001;
    // Optional and unbounded in the schema. A response with no components can leave this null,
    // which the getter turns into an empty list.
    @CollectionElementType(ERPComponentInfo.class)
    protected List<ERPComponentInfo> erpComponentsInfoList;

    /**
     * Gets the value of the erpComponentsInfoList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getErpComponentsInfoList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ERPComponentInfo }
     * 
     * 
     */
    @CollectionElementType(ERPComponentInfo.class)
    public List<ERPComponentInfo> getErpComponentsInfoList() {
        // Creates the list on first call, so callers can add components without a null check.
        if (erpComponentsInfoList == null) {
            erpComponentsInfoList = new ArrayList<ERPComponentInfo>();
        }
        return this.erpComponentsInfoList;
    }

    /**
     * @param erpComponentsInfoList
     *            the erpComponentsInfoList to set
     */
    public void setErpComponentsInfoList( List<ERPComponentInfo> erpComponentsInfoList ) {
        // Keeps the caller's list itself. After null, the getter supplies a new empty list.
        this.erpComponentsInfoList = erpComponentsInfoList;
    }

}
