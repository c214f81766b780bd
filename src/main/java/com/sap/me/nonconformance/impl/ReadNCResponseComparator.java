package com.sap.me.nonconformance.impl;

import com.sap.me.nonconformance.ReadNCResponse;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Comparator;

/**
 * Implementation for ReadNCResponseComparator.
 *   
 */
public class ReadNCResponseComparator extends
            BaseComparator<ReadNCResponse> implements Comparator<ReadNCResponse>
    {
        /**
         * Different ways in which ReadNCResponse elements can be sorted.
         * 
         */
        public static enum Criteria
        {
            /**
             * compare always orders by created date time, whatever this value holds.
             */
            CREATED_DATE_TIME_CRITERIA
        }

        protected Criteria criteria;
        
        protected boolean ascending;

        /**
         * Constructor. Sets the criteria and the sort direction.
         * 
         * @param criteria
         *            The element for which we compare elements.
         * @param ascending
         *            Whether to sort in ascending order.
         */
        ReadNCResponseComparator(Criteria criteria, boolean ascending)
        {
            this.criteria = criteria;
            this.ascending = ascending;
        }

        /**
         * Compares two ReadNCResponse elements by their creation date.
         * 
         * @param first
         *            The first operand.
         * @param second
         *            The second operand.
         *
         * @return Returns the outcome of the comparison.
         */
        @Override
        public int compare(ReadNCResponse first, ReadNCResponse second)
        {
            int retval = 0;

            // Descending order multiplies each result by -1, including the results for null
            // values.
            int sortdirection = (ascending ? 1 : -1);
            
            // Check nulls
            if (first == null || second == null)
                return sortdirection * compareNulls(first, second);

            DateTimeInterface date0 = first.getCreatedDateTime();
            DateTimeInterface date1 = second.getCreatedDateTime();

            // A response with no created date is ordered by compareNulls as if it were null,
            // rather than compared by date.
            if (date0 == null || date1 == null)
                return sortdirection * compareNulls(date0 == null ? null : first, date1 == null ? null : second);

            // The sort direction is applied after the date comparison, so a descending sort puts
            // the newest first.
            retval = date0.compareTo(date1);
            return sortdirection * retval;
        }
    }
