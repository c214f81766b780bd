/*
 * Holds the input for changing one component to another in the bom of a set of sfcs: the old and
 * new component id and revision, the sfc list, an optional eco and comments. The four-argument
 * constructor fills only the component fields. The sfc list is then filled through getSfcList,
 * which creates it on demand, or replaced through setSfcList. Field annotations declare schema
 * order, required elements, maximum lengths and allowed-character patterns for JAXB binding and
 * metadata.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Wrapper of the required component change data .
 * 
 * <p>
 * Used by {@link SfcBomChangeServiceInterface#changeSfcBomComponent(SfcBomChangeRequest)}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcBomChangeRequest", propOrder = { "eco", "oldComponentId", "oldComponentRev", 
    "newComponentId", "newComponentRev", "sfcList", "comments" })
public class SfcBomChangeRequest implements Serializable 
    {

    private static final long serialVersionUID = 1001L;

    // Optional: it is not marked required and has no character pattern, only a declared maximum
    // length of 26.
    @MaxLength(26)
    protected String eco;

    // On unmarshalling, CollapsedStringAdapter trims the value and collapses inner whitespace runs
    // to one space. The KeyField pattern admits only digits, upper-case letters, space and the
    // listed symbols, including ':'.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String oldComponentId;

    // Same rules as the id fields, but with a 20-character limit and a pattern without ':'. A
    // revision such as "A:1" fails the pattern, while "A-1" passes.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String oldComponentRev;

    // Uses the same limit and pattern as oldComponentId.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String newComponentId;

    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String newComponentRev;

    // The adapter and the pattern apply to each string in the list. Unlike the component fields,
    // '#' is allowed here, and lower-case letters are still rejected.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    protected List<String> sfcList;

    @MaxLength(2000)
    protected String comments;


    public SfcBomChangeRequest() 
        {
        }


    /**
     * Creates a new instance of SfcBomChangeRequest
     * 
     * @param oldComponentId
     * @param oldComponentRev
     * @param newComponentId
     * @param newComponentRev 
     */
    public SfcBomChangeRequest(String oldComponentId,
                               String oldComponentRev,
                               String newComponentId,
                               String newComponentRev) 
        {
        // Leaves eco, sfcList and comments null; getSfcList later supplies an empty list.
        this.oldComponentId = oldComponentId;
        this.oldComponentRev = oldComponentRev;
        this.newComponentId = newComponentId;
        this.newComponentRev = newComponentRev;
        }


    /**
     *  eco
     * 
     */
    public String getEco() 
        {
        return this.eco;
        }


    /**
     * eco
     */
    public void setEco(String value) 
        {
        this.eco = value;
        }


    /**
     *  oldComponentId
     * 
     */
    public String getOldComponentId() 
        {
        return this.oldComponentId;
        }


    /**
     * oldComponentId
     */
    public void setOldComponentId(String value) 
        {
        this.oldComponentId = value;
        }


    /**
     * oldComponentRev
     * 
     */
    public String getOldComponentRev() 
        {
        return this.oldComponentRev;
        }


    /**
     * oldComponentRev
     */
    public void setOldComponentRev(String value) 
        {
        this.oldComponentRev = value;
        }


    /**
     *  newComponentId
     * 
     */
    public String getNewComponentId() 
        {
        return this.newComponentId;
        }


    /**
     * newComponentId
     */
    public void setNewComponentId(String value) 
        {
        this.newComponentId = value;
        }


    /**
     *  newComponentRev
     * 
     */
    public String getNewComponentRev() 
        {
        return this.newComponentRev;
        }


    /**
     * newComponentRev
     */
    public void setNewComponentRev(String value) 
        {
        this.newComponentRev = value;
        }


    /**
     * List of sfc on the change component request. Required.
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcList() 
        {
        if (sfcList == null) 
            {
            // Created lazily so callers can add sfcs to the returned list directly. A list set to
            // null through setSfcList is replaced here by a new empty one.
            sfcList = new ArrayList<>();
            }
        return this.sfcList;
        }


    /**
     * Infomation on change component request. Optional.
     * 
     */
    public String getComments() 
        {
        return this.comments;
        }


    /**
     * Infomation on change component request. Optional.
     * 
     */
    public void setComments(String value) 
        {
        this.comments = value;
        }


    public void setSfcList(List<String> sfcList) 
        {
        // Stores the caller's list reference as is, so later changes to that list show through
        // this request.
        this.sfcList = sfcList;
        }

    }
