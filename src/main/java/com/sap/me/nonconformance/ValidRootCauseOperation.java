/*
 * Wraps one operation id as a single required operation element.
 */
package com.sap.me.nonconformance;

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
@XmlType(name = "ValidRootCauseOperation", propOrder = {
    "operation"
})
public class ValidRootCauseOperation
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Tagged with a 36 maximum length, the same as StepIdentifier.operationId.
    // CollapsedStringAdapter trims and collapses whitespace when unmarshalling, so "OP  20 "
    // becomes "OP 20", and the key pattern admits only upper-case letters, digits, space and the
    // listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;

    public ValidRootCauseOperation() {
        super();
    }

    // Stores the id unchanged; the whitespace collapsing applies only when reading XML.
    public ValidRootCauseOperation(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
