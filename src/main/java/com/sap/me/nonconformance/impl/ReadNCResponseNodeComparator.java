package com.sap.me.nonconformance.impl;

import com.sap.me.nonconformance.ReadNCResponseNode;

import java.util.Comparator;

/**
 * Implementation for ReadNCResponseNodeComparator.
 */
public class ReadNCResponseNodeComparator extends
            BaseComparator<ReadNCResponseNode> implements Comparator<ReadNCResponseNode>
    {
        protected ReadNCResponseComparator responseComparator;
        protected boolean ascending;

        /**
         * Constructor. Sets the criteria and the sort direction.
         * 
         * @param criteria
         *            The element for which we compare elements.
         * @param ascending
         *            Whether to sort in ascending order.
         */
        ReadNCResponseNodeComparator(ReadNCResponseComparator.Criteria criteria, boolean ascending)
        {
        	this.ascending = ascending;
        	// The inner comparator gets the same direction, so the NC comparison below must not
        	// apply the direction again.
        	this.responseComparator = new ReadNCResponseComparator(criteria, ascending);
        }


		/**
         * Compares two ReadNCResponseNode elements.
         * 
         * @param first
         *            The first operand.
         * @param second
         *            The second operand.
         *
         * @return Returns the outcome of the comparison.
         */
        public int compare(ReadNCResponseNode first, ReadNCResponseNode second)
        {
            int retval = 0;

    		int sortdirection = (ascending ? 1 : -1);
    		
            // Check nulls
            if (first == null || second == null)
                return sortdirection * compareNulls(first, second);
            else
            	return responseComparator.compare(first.getNc(), second.getNc());
        }
    }
