/*
 * Request data object, bound to XML through its fields, that extends the override configuration
 * with a list of operation identifiers and one router reference. Every inherited field and
 * constructor argument passes unchanged to the superclass. The two new fields are read and written
 * directly by the XML binder, and the getters and setters give callers the same field values.
 */
package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchedulingStandardsAddOperationsRequest", propOrder =
{
    "addingOperationsList",
    "addingRouterRef"
})
public class SchedulingStandardsAddOperationsRequest
    extends ScheduleStandardOverrideConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    // Each list element is declared at most 36 characters and must match the key pattern, which
    // allows uppercase letters, digits, space and a fixed set of punctuation.
    // CollapsedStringAdapter is applied to each element when it is read from XML.
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected List<String> addingOperationsList;

    // Not marked as a required element, so it may be absent from XML and the field stays null.
    @MaxLength(412)
    protected String addingRouterRef;

    /**
     * @webserviceclient.suppressError
     */
    public SchedulingStandardsAddOperationsRequest()
    {
    }

    /**
     * @webserviceclient.suppressError
     */
    public SchedulingStandardsAddOperationsRequest(StandardSourceEnum standardSource, String sourceContextRef, String routerRef, DateTimeInterface modifiedDateTime)
    {
        // Only the inherited fields are set here; both adding fields start null.
        super(standardSource, sourceContextRef, routerRef, modifiedDateTime);
    }

    @CollectionElementType(String.class)
    public List<String> getAddingOperationsList()
    {
        // Lazy creation lets callers add to the list directly; the returned list is the live
        // field, not a copy.
        if (addingOperationsList == null)
        {
            addingOperationsList = new ArrayList<String>();
        }
        return addingOperationsList;
    }

    public String getAddingRouterRef()
    {
        return addingRouterRef;
    }

    public void setAddingRouterRef(String value)
    {
        this.addingRouterRef = value;
    }

    // Replaces the list reference; passing null makes the next getter call create a fresh empty
    // list.
    public void setAddingOperationsList(List<String> addingOperationsList)
    {
        this.addingOperationsList = addingOperationsList;
    }
}
