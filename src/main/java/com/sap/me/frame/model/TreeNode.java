/*
 * Builds an ordered tree of nodes, each holding a label, a key/value data map and a child list
 * that addChild links back to the parent. An Integer stored under "SEQUENCE" sets the order, both
 * in compareTo and in sort, which reorders only the direct children. When either node lacks a
 * sequence, compareTo falls back to plain String order of the labels, while sort uses the text
 * globalization service's compare.
 */
package com.sap.me.frame.model;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class TreeNode implements Comparable, Serializable
{
	private LinkedList m_childNodeList = null;
	private TreeNode   m_parent        = null;

	private HashMap m_nodeData = null;
	private String  m_label    = null;

	public TreeNode()
	{
		m_childNodeList = new LinkedList();
		m_nodeData      = new HashMap();
        m_label         = "LABEL";
	}

	/**
	 * Starts with no children and no parent and takes a shallow copy of the data map; the other
	 * node's label must be non-null, since new String(null) throws NullPointerException.
	 */
	public TreeNode(TreeNode other)
	{
		m_childNodeList = new LinkedList();
		m_nodeData      = new HashMap(other.m_nodeData);
		m_label         = new String(other.m_label);
	}

	public void addChild(TreeNode childNode)
	{
		if (childNode != null)
		{
			m_childNodeList.add(childNode);
			childNode.m_parent = this;
		}
    }

	public Iterator getChildren()
	{
		// The iterator runs over the live list, so removing through it changes the tree, and
		// adding a child while iterating makes the next step throw
		// ConcurrentModificationException.
		return m_childNodeList.iterator();
    }

    public void put(Object key, Object value)
    {
        m_nodeData.put(key, value);
    }

    public Object get(Object key)
    {
        return m_nodeData.get(key);
    }

	public void setLabel(String label) 
	{ 
		m_label = label; 
	}

	public String getLabel() 
	{ 
		return m_label; 
    }
    
    /**
     * Shallow copy: the copy gets its own child list and data map, but shares the same parent and
     * the same child nodes, whose parent link still points at this node.
     */
    public Object clone()
    {
        TreeNode copy = new TreeNode();

        copy.m_label         = m_label;
        copy.m_parent        = m_parent;
        copy.m_nodeData      = new HashMap(m_nodeData);
        copy.m_childNodeList = new LinkedList(m_childNodeList);

        return copy;
    }

    public int compareTo(Object other)
                    throws ClassCastException
    {
        TreeNode  otherNode     = (TreeNode)other;
        Integer   thisSequence  = (Integer) m_nodeData.get("SEQUENCE");
        Integer   otherSequence = (Integer) otherNode.m_nodeData.get("SEQUENCE");

        // Example: sequences 2 and 10 give a negative result; if either is missing, labels "B" and
        // "a" compare by char code, so "B" sorts first.
        if ((thisSequence == null) || (otherSequence == null))
        {
            return (m_label.compareTo(otherNode.m_label));
        }
        return (thisSequence.compareTo(otherSequence));
    }

    public void sort()
    {
        if (m_childNodeList != null)
        {
            //Sort m_childNodeList by node's sequence value, falling back to the label
            Collections.sort(m_childNodeList, new nodeComparator());
        }
    }

	public class nodeComparator implements Comparator
	{
        public int compare(Object n1, Object n2)
                           throws IllegalArgumentException
        {
	        TreeNode  node1         = (TreeNode)n1;
            TreeNode  node2         = (TreeNode)n2;
            Integer   node1Sequence = (Integer) node1.get("SEQUENCE");
            Integer   node2Sequence = (Integer) node2.get("SEQUENCE");

            if ((node1Sequence == null) || (node2Sequence == null))
            {
                TextGlobalizationServiceInterface  textService;

                textService = (TextGlobalizationServiceInterface)
                              GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
                // Labels are compared through the user's globalization service, so this order can
                // differ from compareTo's plain String order.
                return (textService.compare(node1.getLabel(), node2.getLabel()));
            }
            return (node1Sequence.compareTo(node2Sequence));
	    }
    }
}
