/*
 * Search criteria for findDocumentOptionByKeyFields, holding only an optional optionId of at most
 * 40 characters. Unlike DocumentOptionKeyData it has no ref and leaves optionId optional, and it
 * does not override equals or hashCode, so instances compare by identity.
 */
package com.sap.me.document.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDocumentOptionByKeyFieldsRequest", propOrder = {
        "optionId"
})
public class FindDocumentOptionByKeyFieldsRequest
        implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(40)
    protected String optionId;

    /**
     * Default constructor
     */
    public FindDocumentOptionByKeyFieldsRequest() {
    }

    /**
     * Optional
     */
    public String getOptionId() {
        return optionId;
    }

    /**
     * Optional
     */
    public void setOptionId(String value) {
        this.optionId = value;
    }

}
