/*
 * Holds the values of one parametric data collection measure: ids, name, group, description, part
 * number and type, pin, status, handle, actual value, comment, sequence number and a list of memo
 * strings. The constructor calls init, which sets every string field to "", the sequence to 0 and
 * the memo list to empty, so a new object never starts with a null field or a missing list. init
 * can be called again later to reuse the object. Apart from the memo list and the null-safe
 * getters for the actual value and comment, the accessors store and return fields as given.
 */
package com.sap.me.datacollection;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ParametricDataMeasure implements Serializable
{
    /**
     * Class revision attribute.
     */

    public static String _classRevision_ = "$Revision: #1 $";

    private String m_parametricGuid;
    private String m_measureGuid;
    private String m_Name;
    private String m_Group;
    private String m_Description;
    private String m_PartNumber;
    private String m_PartType;
    private String m_Pin;
    private String m_Status;
    /**
     * Memo strings in the order they were added. The list is created only by init, and every memo
     * method depends on it existing; the constructor makes sure init runs first.
     */
    private Vector m_MemoList;
    private String handle;
    private String actualValue = "";
    private String dcComment = "";
    private int sequence = 0;
    
    /**
     *  Default constructor
     */
    public ParametricDataMeasure()
    {
        // Running init here is what creates the memo list; without it the first addMemo or
        // getMemos call would throw a NullPointerException.
        init();
    }

    /**
     *-----------------------------------------
     *  Initialize attributes
     *-----------------------------------------
     */
    public void init()
    {
        // Only the memo list is handled differently from the other fields. Every other field is
        // overwritten, so a reused object keeps none of its earlier values.
        setParametricID("");
        setMeasureID("");
        setName("");
        setGroup("");
        setDescription("");
        setPartNumber("");
        setPartType("");
        setPin("");
        setStatus("");
        setActualValue("");
        setDcComment("");
        setSequence(0);
        
        // On the first call the list is created. On later calls the same Vector is emptied rather
        // than replaced, so any reference to it stays tied to this object.
        if (m_MemoList == null)
           m_MemoList = new Vector();
        else
           m_MemoList.removeAllElements();
        setHandle("");

    }
    
    public void setParametricID(String id)
    {
       m_parametricGuid = id;
    }
    
    public String getParametricID()
    {
       return m_parametricGuid;
    }
    
    
    public void setMeasureID(String id)
    {
       m_measureGuid = id;
    }
    
    public String getMeasureID()
    {
       return m_measureGuid;
    }
    
    public void setName( String name )
    {
        m_Name = name;
    }
    
    public String getName()
    {
        return m_Name;
    }
    
    public void setGroup( String group )
    {
        m_Group = group;
    }
    
    public String getGroup()
    {
        return m_Group;
    }
    
    public void setDescription( String description )
    {
        m_Description = description;
    }
    
    public String getDescription()
    {
        return m_Description;
    }
    
    public void setPartNumber( String partNumber )
    {
        m_PartNumber = partNumber;
    }
    
    public String getPartNumber()
    {
        return m_PartNumber;
    }
    
    public void setPin( String pin )
    {
        m_Pin = pin;
    }
    
    public String getPin()
    {
        return m_Pin;
    }
    
    public void setPartType( String partType )
    {
        m_PartType = partType;
    }
    
    public String getPartType()
    {
        return m_PartType;
    }

    /**
     * Appends to the end of the list. Duplicates and null are accepted, because Vector allows
     * both.
     */
    public void addMemo( String memo )
    {
        m_MemoList.addElement( memo );
    }
    
    /**
     * Casts the stored element to String. An index outside 0 to size-1 throws
     * ArrayIndexOutOfBoundsException from Vector.elementAt.
     */
    public String getMemo( int index ) 
    {
        return( ( String ) m_MemoList.elementAt( index ) );
    }
    
    /**
     * The Enumeration is backed by the memo list itself, not by a snapshot of it.
     */
    public Enumeration getMemos()
    {
        return m_MemoList.elements();
    }
    
    /**
     * Later memos shift down by one; for example, removing index 0 from [a, b] leaves b at index
     * 0.
     */
    public void removeMemo( int index )
    {
        m_MemoList.removeElementAt( index );
    }

    public void removeAllMemos()
    {
        m_MemoList.removeAllElements();
    }
    
    public void setStatus( String status )
    {
        m_Status = status;
    }
    
    public String getStatus()
    {
        return m_Status;
    }

    public void setHandle( String handle )
    {
        this.handle = handle;
    }
    
    public String getHandle()
    {
        return handle;
    }
    
    public void setActualValue(String actualValue)
    {
       this.actualValue = actualValue;
    }
    
    /**
     * A null is turned into "" on read. Even after setActualValue(null), callers get "". getName
     * and the other plain getters do not do this.
     */
    public String getActualValue()
    {
       if (actualValue == null)
          return "";
       else
          return actualValue;
    }
    
    
    public void setDcComment(String dcComment)
    {
       this.dcComment = dcComment;
    }
    
    /**
     * Uses the same null-to-"" rule as getActualValue.
     */
    public String getDcComment()
    {
       if (dcComment == null)
          return "";
       else
          return dcComment;
    }
    
    /**
     * Any int is stored; no range is checked.
     */
    public void setSequence(int sn)
    {
       sequence = sn;
    }
    
    public int getSequence()
    {
       return sequence;
    }    
}
