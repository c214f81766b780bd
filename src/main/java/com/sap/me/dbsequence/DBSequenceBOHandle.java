package com.sap.me.dbsequence;

import com.sap.me.frame.BOHandle;

/**
 * Handle string format is "DBSequenceBO:<site>,<sequence name>". For example, site S1 and name
 * ORDER_SEQ give "DBSequenceBO:S1,ORDER_SEQ".
 */
public class DBSequenceBOHandle extends BOHandle
{
    /**
     * Constructor using site and name
     *
     * @param site
     * @param seqenceName
     */
    public DBSequenceBOHandle(String site, String seqenceName)
    {
        // The tag written here must stay "DBSequenceBO", because convert compares component 0
        // against exactly that literal.
        StringBuffer sb = new StringBuffer();
        sb.append("DBSequenceBO");             // Business Object
        sb.append(':');
        sb.append(site);
        sb.append(',');
        sb.append(seqenceName);

        setValue(sb.toString());
    }

    /**
     * Constructor using handle string
     */
    public DBSequenceBOHandle(String handleString)
    {
        super(handleString);
    }

    /**
     *  Gets site code of this handle
     */
    public String getSite()
    {
        // Component 1 is the site, written after the colon.
        String site = getComponent(1);
        return site;
    }

    /**
     *  Gets the sequence name of this handle
     */
    public String getSequenceName()
    {
       // Component 2 holds the sequence name, the text after the comma.
       String tmpStr = getComponent(2);
       return tmpStr;
    }

    /**
     * Converts given BOHandle into DBSequenceBOHandle.
     * ClassCastException will be thrown if converstion is wrong.
     * Code is all handled inside, thus saving client from parsing
     * code inside the handle.
     */
    public static DBSequenceBOHandle convert(BOHandle handle)
    {
        // A null handle converts to null instead of throwing.
        if(handle == null) {
            return null;
        }

        // A new handle is always built, even when the argument is already a DBSequenceBOHandle.
        DBSequenceBOHandle newHandle = new DBSequenceBOHandle(handle.getValue());
        Object tmpStr = newHandle.getComponent(0);
        // This is an exact match on component 0. On a mismatch, the raw handle string becomes the
        // exception message.
        if(!"DBSequenceBO".equals(tmpStr)) {
            String tmpStr2 = handle.getValue();
            throw new ClassCastException(tmpStr2);
        }

        return newHandle;
    }

}
