/*
 * Builds and reads handles for a substep definition, stored as SubstepBO:site,substep,revision,
 * with components 1 to 3 read back by the getters. convert and isSubstepHandle accept an existing
 * SubstepBOHandle as it is; otherwise they test component 0 against the prefix, with convert
 * throwing ClassCastException and isSubstepHandle returning false on a mismatch. splitHandle and
 * equalsExcludeRevision derive their results from the same string.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Substep Handle
 * 
 */
public class SubstepBOHandle
    extends BOHandle
{
    /**
     * Constructor SubstepBOHandle
     * 
     * @param site String
     * @param substep String
     * @param revision String
     */
    public SubstepBOHandle(String site, String substep, String revision)
    {
        setValue(site, substep, revision);
    }

    public void setValue(Object site, Object substep, Object revision)
    {
        // Arguments go through String.valueOf, so a null part is written as the text null.
        StringBuffer sb = new StringBuffer();
        sb.append(SUBSTEP_HANDLE_PREFIX).append(':').append(site).append(',');
        sb.append(substep).append(',').append(revision);
        setValue(sb.toString());
    }

    /**
     * Constructor SubstepBOHandle
     * 
     * @param handleString String
     */
    public SubstepBOHandle(String handleString)
    {
        super(handleString);
    }

    public boolean equalsExcludeRevision(BOHandle handle)
    {
        if (Utils.isEmpty(handle))
        {
            return false;
        }

        String thisValue = getValue();
        // Cuts at the last comma, dropping the revision: SubstepBO:S1,SUB,A and SubstepBO:S1,SUB,B
        // both become SubstepBO:S1,SUB and compare equal. A string with no comma makes lastIndexOf
        // return -1 and substring throw.
        thisValue = thisValue.substring(0, thisValue.lastIndexOf(","));

        String handleString = handle.toString();
        handleString = handleString.substring(0, handleString.lastIndexOf(","));
        return thisValue.equals(handleString);
    }

    /**
     * Get site from this handle.
     * 
     * @return String
     */
    @Override
    public String getSite()
    {
        return getComponent(1);
    }

    /**
     * Get SubStep from this handle.
     * 
     * @return String
     */
    public String getSubstep()
    {
        return getComponent(2);
    }

    /**
     * Get revision from this handle.
     * 
     * @return String
     */
    @Override
    public String getRevision()
    {
        return getComponent(3);
    }

    public Map<String, String> splitHandle()
    {
        Map<String, String> outData = new HashMap<String, String>();
        // HANDLETYPE is keyed by a literal, while the other keys come from
        // SubstepApplicationInterface constants.
        outData.put("HANDLETYPE", SUBSTEP_HANDLE_PREFIX);
        outData.put(SubstepApplicationInterface.SITE, getSite());
        outData.put(SubstepApplicationInterface.SUBSTEP, getSubstep());
        outData.put(SubstepApplicationInterface.REVISION, getRevision());
        return outData;
    }

    /**
     * Converts <code>handle</code> to SubstepBOHandle
     * 
     * @param handle BOHandle
     * @return SubstepHandle
     */
    public static SubstepBOHandle convert(BOHandle handle)
    {
        if (handle == null)
        {
            return null;
        }
        // An existing instance is returned unchanged, not copied.
        if (handle instanceof SubstepBOHandle)
        {
            return (SubstepBOHandle) handle;
        }

        // Any other BOHandle is re-parsed from its value; a null handle has already returned null
        // above.
        SubstepBOHandle newHandle = new SubstepBOHandle(handle.getValue());
        if (SUBSTEP_HANDLE_PREFIX.equals(newHandle.getComponent(0)))
        {
            return newHandle;
        }
        else
        {
            throw new ClassCastException(handle.getValue());
        }
    }

    public static boolean isSubstepHandle(BOHandle handle)
    {
        if (handle == null)
        {
            return false;
        }
        if (handle instanceof SubstepBOHandle)
        {
            return true;
        }
        // Same test as convert, but a mismatch gives false instead of an exception.
        return SUBSTEP_HANDLE_PREFIX.equals(handle.getComponent(0));
    }

    /** Serial Version UID */
    private static final long serialVersionUID = 1L;

    /**
     * Holds only the comma, the character that separates components in the handle string.
     */
    public static final char _ILLEGAL[] = new char[]
    { ',' };

    /** Substep type */
    static final String SUBSTEP_HANDLE_PREFIX = "SubstepBO";
}
