/*
 * Key of a document option, made of the option identifier alone.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionIdentifier", propOrder = {
    "optionID"
})
public class DocumentOptionIdentifier implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Follows the same rules as the identifier on the option itself: required, at most 40
    // characters, whitespace collapsed on unmarshal, and one or more uppercase letters, digits,
    // spaces or the listed symbols. For example, "  LABEL  COPY" is read as "LABEL COPY", which
    // fits.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String optionID;

    public DocumentOptionIdentifier() {
    }

    public DocumentOptionIdentifier(String optionID) {
        this.optionID = optionID;
    }

    public String getOptionID() {
        return optionID;
    }

    public void setOptionID(String value) {
        this.optionID = value;
    }
}
