package com.sap.me.nonconformance;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 *  Holds a list of NC codes with their descriptions and priorities, and the index of the selected code.
 */
public class NCCodesInfo implements Serializable
{
    /**
     * Holds the NC codes in insertion order until sortCodes reorders them; the selection is an
     * index into that list, and -1 means no code is selected.
     */
    static final String _classRevision_ = "$Revision$";

    // this field contains a list of NCCodeInfo objects.
    ArrayList m_ncCodesList = null;

    // indicates whether a description is available for the NC codes
    protected boolean m_descriptionAvailable = false;

    // this field contains the index of the selected NC Code
    protected int m_selectedCode = -1; // none by default

    /**
     * Returns the DescriptionAvailable flag.
     */
    public boolean getDescriptionAvailable()
    {
        return m_descriptionAvailable;
    }

    public void setDescriptionAvailable(boolean aDescriptionAvailable)
    {
        m_descriptionAvailable = aDescriptionAvailable;
    }

    /**
     *  Returns the selected index in the list of available NC Codes which are added with {@link #addCode(String, String, Integer)}.
     */
    public int getSelectedIndex()
    {
        return m_selectedCode;
    }

    /**
     * Returns the selected NC Code or null.
     */
    public String getSelectedCode()
    {
        String code = null;
        // -1 means nothing is selected. Any other value goes to the list unchecked, so an
        // out-of-range index from setSelectedCode(int) throws IndexOutOfBoundsException here.
        if (m_selectedCode != -1)
        {
            code = getCode(m_selectedCode);
        }
        return code;
    }

    /**
     * Method to specify which NC code is selected.  The value specified here is not validated.
     * @param aSelectedCode index of the NC code selected
     */
    public void setSelectedCode(int aSelectedCode)
    {
        m_selectedCode = aSelectedCode;
    }

    /**
     * Method to specify which NC code as a String is selected.  If the code does not match an available NC
     * code in the information object, the selection is left unchanged.
     * @param aCode String representation of NC code selected
     */
    public void setSelectedCode(String aCode)
    {
        NCCodeInfo ncInfo = null;
        String code = null;

        if (m_ncCodesList != null)
        {
            int size = m_ncCodesList.size();
            // The first position whose code equals aCode wins if codes repeat. With no match, or
            // no list yet, the previous selection is kept.
            for (int x = 0; x < size; x++)
            {
                ncInfo = (NCCodeInfo)m_ncCodesList.get(x);
                code = ncInfo.getCode();
                if (code.equals(aCode))
                {
                    // Only the position is stored, so a later sortCodes leaves this pointing at
                    // whatever code then sits at that index.
                    m_selectedCode = x;
                    break;
                }
            }
        }
    }

    /**
     * Adds an available NC code to this information object.
     * @param code to add
     * @param description of code that further explains the NC code
     * @param priority of code relative to other codes
     */
    public void addCode(String code, String description, Integer priority)
    {
        NCCodeInfo ncInfo = (new NCCodeInfo());
        ncInfo.setCode(code);
        ncInfo.setDescription(description);
        ncInfo.setPriority(priority);
        // The list is created on the first add. Duplicate codes are accepted and kept as separate
        // entries.
        if (m_ncCodesList == null)
        {
            m_ncCodesList = new ArrayList();
        }
        m_ncCodesList.add(ncInfo);
    }

    /**
     * Indicates whether supplied NC code string is a known NC Code for this object
     * @param code String representation of known NC code
     * @return true if code is known NC code for this object
     */
    public boolean containsNcCode(String code)
    {
        NCCodeInfo ncInfo = null;
        ArrayList check = new ArrayList();

        if (m_ncCodesList != null)
        {
            for (int x = 0; x < m_ncCodesList.size(); x++)
            {
                ncInfo = (NCCodeInfo)m_ncCodesList.get(x);
                check.add(ncInfo.getCode());
            }

            // indexOf matches with equals, so a null argument matches an entry whose code is null.
            if (check.indexOf(code) > -1)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Sorts the code list by "NC Code", "NC Code Description" or "Priority".
     * @param sortCriteria
     */
    public void sortCodes(String sortCriteria)
    {
        if (m_ncCodesList == null)
        {
            return;
        }
        // Sorts in place and does not adjust m_selectedCode. Indexes read before the sort may name
        // a different code afterwards.
        Collections.sort(m_ncCodesList, new NCCodeComparator(sortCriteria));
    }

    /**
     * Gets the number of available NC codes
     * @return int
     */
    public int getNumberOfAvailableCodes()
    {
        int number = 0;
        if (m_ncCodesList != null)
        {
            number = m_ncCodesList.size();
        }
        return number;
    }

    /**
     * Gets the ncCode string at the position specified by 'index'
     * @param index
     * @return ncCode String at position
     */
    public String getCode(int index)
    {
        NCCodeInfo ncInfo = null;
        String code = null;

        if (m_ncCodesList != null)
        {
            // The index is not range-checked and throws IndexOutOfBoundsException when out of
            // range. Before any code is added this returns null for every index.
            ncInfo = (NCCodeInfo)m_ncCodesList.get(index);
            code = ncInfo.getCode();
        }

        return code;
    }

    /**
     * Gets the description String at the position specified by 'index'
     * @param index
     * @return description String representation of NC code located at index
     */
    public String getDescription(int index)
    {
        NCCodeInfo ncInfo = null;
        String description = null;

        if (m_ncCodesList != null)
        {
            ncInfo = (NCCodeInfo)m_ncCodesList.get(index);
            description = ncInfo.getDescription();
        }

        return description;
    }

    public String toString()
    {
        if (m_ncCodesList == null)
        {
            // Returns null rather than "[]" when no code was ever added.
            return null;
        }
        return m_ncCodesList.toString();
    }


    /**
     * Inner class for holding information about NC codes.
     *
     */
    protected class NCCodeInfo implements Serializable
    {
        /**
         * A non-static inner class holds a reference to its enclosing NCCodesInfo, so serializing
         * an entry serializes the outer object too.
         */
        public String m_code = null;
        public String m_description = null;
        public Integer m_priority = null;

        public NCCodeInfo()
        {
        }

        public String getCode()
        {
            return m_code;
        }

        public void setCode(String aCode)
        {
            m_code = aCode;
        }

        public String getDescription()
        {
            return m_description;
        }

        public void setDescription(String aDescription)
        {
            m_description = aDescription;
        }

        public Integer getPriority()
        {
            return m_priority;
        }

        public void setPriority(Integer aPriority)
        {
            m_priority = aPriority;
        }

        public String toString()
        {
            StringBuffer sb = new StringBuffer();
            sb.append("m_code=").append(m_code);
            sb.append(", m_description=").append(m_description);
            sb.append(", m_priority=").append(m_priority);
            return sb.toString();
        }
    }

    /**
     * Orders entries by the chosen column, with null entries first. Ties on description or
     * priority are broken by code.
     */
    private static class NCCodeComparator implements Comparator
    {

        private String sortCriteria = null;

        public NCCodeComparator(String sortCriteria)
        {
            super();
            this.sortCriteria = sortCriteria;
        }

        public int compare(Object o1, Object o2)
        {

            // Obtain the UserTextGlobalizationService for the comparison of international code values.
            TextGlobalizationServiceInterface textUsrService =
                    (TextGlobalizationServiceInterface)GlobalizationService.getUserService(
                       "com.zaltero.globalization.TextGlobalizationService");

            // Null entries sort before non-null ones, and two nulls are equal.
            if (o1 == null)
            {
                if (o2 == null)
                {
                    return 0;
                }
                return -1;
            }
            if (o2 == null)
            {
                return 1;
            }

            NCCodeInfo code1 = (NCCodeInfo)o1;
            NCCodeInfo code2 = (NCCodeInfo)o2;

            int retval = 0;
            Object value1 = null;
            Object value2 = null;

            if ("NC Code".equals(sortCriteria))
            {
                value1 = code1.getCode();
                value2 = code2.getCode();
            }
            else if ("NC Code Description".equals(sortCriteria))
            {
                value1 = code1.getDescription();
                value2 = code2.getDescription();
            }
            else if ("Priority".equals(sortCriteria))
            {
                value1 = code1.getPriority();
                value2 = code2.getPriority();
            }
            else
            {
                // An unknown or null criterion makes every pair equal. Collections.sort is stable,
                // so the list order is then left as it was.
                return retval;
            }

            if ("NC Code".equals(sortCriteria) || "NC Code Description".equals(sortCriteria))
            {
                // International sort
                retval = textUsrService.compare((String)value1, (String)value2);
            }
            else
            {
                // Priority: higher values first, nulls last
                if (value1 == null && value2 == null)
                {
                    return 0;
                }

                if (value1 == null || value2 == null)
                {
                    if (value1 == null)
                    {
                        return 1;
                    }
                    return -1;
                }

                // Negating the ascending result puts higher priorities first. For 5 and 1,
                // compareTo gives a positive value, the negation makes it negative, and 5 sorts
                // first. Integer.compareTo returns only -1, 0 or 1, so the negation cannot
                // overflow.
                retval = -(((Integer)value1).compareTo((Integer)value2));
            }

            // If the values of the sort column are equal and the sort column is not NC Code,
            // fall back to sort by NC Code ascending.
            if (retval == 0 && !"NC Code".equals(sortCriteria))
            {
                //international comparison
                retval = textUsrService.compare(code1.getCode(), code2.getCode());
            }

            return retval;
        }

        /**
         * Two comparators are equal when their criteria are equal, null included.
         */
        public boolean equals(Object obj)
        {
            boolean retval = false;

            if (obj != null && obj instanceof NCCodeComparator)
            {
                NCCodeComparator objComp = ((NCCodeComparator)obj);

                if (sortCriteria == null)
                {
                    if (objComp.sortCriteria == null)
                    {
                        retval = true;
                    }
                }
                else
                {
                    retval = sortCriteria.equals(objComp.sortCriteria);
                }
            }

            return retval;
        }

        public int hashCode()
        {
            return super.hashCode();
        }
    }
}
