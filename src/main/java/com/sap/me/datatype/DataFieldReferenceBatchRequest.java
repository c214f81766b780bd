package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 

                        Batch request for data field reference

                    

 * 

 * <p>Java class for DataFieldReferenceBatchRequest complex type.

 * 

 */

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "DataFieldReferenceBatchRequest", propOrder = {

    "dataFieldReferenceList"

})

public class DataFieldReferenceBatchRequest

    implements Serializable

{


    private final static long serialVersionUID = 1001L;

    @CollectionElementType(DataFieldReferenceRequest.class)

    protected List<DataFieldReferenceRequest> dataFieldReferenceList;


    /**

     * Gets the value of the dataFieldReferenceList property.

     * 

     * <p>

     * This accessor method returns a reference to the live list,

     * not a snapshot. Therefore any modification you make to the

     * returned list will be present inside the JAXB object.

     * 

     * <p>

     * For example, to add a new item, do as follows:

     * <pre>

     *    getDataFieldReferenceList().add(newItem);

     * </pre>

     * 

     * 

     * <p>

     * Objects of the following type(s) are allowed in the list

     * {@link DataFieldReferenceRequest }

     * 

     * 

     */

    @CollectionElementType(DataFieldReferenceRequest.class)

    public List<DataFieldReferenceRequest> getDataFieldReferenceList() {

        // Lazily created so the getter never returns null; items added to the returned list become
        // part of the request.
        if (dataFieldReferenceList == null) {

            dataFieldReferenceList = new ArrayList<DataFieldReferenceRequest>();

        }

        return this.dataFieldReferenceList;

    }


    // Stores the given list itself; null is allowed and replaced by an empty list on the next
    // getter call.
    public void setDataFieldReferenceList(List<DataFieldReferenceRequest> dataFieldReferenceList) {
        this.dataFieldReferenceList = dataFieldReferenceList;
    }

}
