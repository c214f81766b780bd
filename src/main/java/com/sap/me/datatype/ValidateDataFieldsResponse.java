package com.sap.me.datatype;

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
 * <p>Java class for ValidateDataFieldsResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ValidateDataFieldsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dataTypeRef" type="ID_TYPE"/>
 *         &lt;element name="collectedFieldList" type="DataFieldValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="extraDataList" type="ExtraDataValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateDataFieldsResponse", propOrder = {"dataTypeRef", "collectedFieldList", "extraDataList"})
public class ValidateDataFieldsResponse implements Serializable {

    private static final long serialVersionUID = 1001L;

    // The class's propOrder fixes the XML order as dataTypeRef, collectedFieldList, extraDataList.
    // A new mapped field must be listed there too, or JAXB rejects the class.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dataTypeRef;

    // Null until first read or set; JAXB fills this field directly because access is by field.
    @CollectionElementType(DataFieldValuePair.class)
    protected List<DataFieldValuePair> collectedFieldList;

    @CollectionElementType(ExtraDataValuePair.class)
    protected List<ExtraDataValuePair> extraDataList;


    /**
     * Default constructor.
     */
    public ValidateDataFieldsResponse() {
    }

    /**
     * Data type reference argument constructor.
     */
    public ValidateDataFieldsResponse(String dataTypeRef) {
        super();
        this.dataTypeRef = dataTypeRef;
    }

    public String getDataTypeRef() {
        return dataTypeRef;
    }

    public void setDataTypeRef(String value) {
        this.dataTypeRef = value;
    }

    /**
     * Returns reference to the list of collected fields. To add items to the list manipulate the list directly. If list is not set yet, new one is created.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCollectedFieldList().add(newItem);
     * </pre>
     *
     * @return
     *     The value of the collectedFieldList property.
     */
    @CollectionElementType(DataFieldValuePair.class)
    public List<DataFieldValuePair> getCollectedFieldList() {
        // Creating the list on first use lets callers add items without a null check. The same
        // list object is returned each time, not a copy.
        if (collectedFieldList == null) {
            collectedFieldList = new ArrayList<DataFieldValuePair>();
        }
        return this.collectedFieldList;
    }

    /**
     * Returns reference to the list of extra collected values. To add items to the list manipulate the list directly. If list is not set yet, new one is created.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtraDataList().add(newItem);
     * </pre>
     *
     * @return
     *     The value of the extraDataList property.
     */
    @CollectionElementType(ExtraDataValuePair.class)
    public List<ExtraDataValuePair> getExtraDataList() {
        if (extraDataList == null) {
            extraDataList = new ArrayList<ExtraDataValuePair>();
        }
        return this.extraDataList;
    }

    // Stores the reference as given, so later changes the caller makes to that list show up here.
    // Null resets to an empty list on the next get.
    public void setCollectedFieldList(List<DataFieldValuePair> collectedFieldList) {
        this.collectedFieldList = collectedFieldList;
    }

    public void setExtraDataList(List<ExtraDataValuePair> extraDataList) {
        this.extraDataList = extraDataList;
    }
}
