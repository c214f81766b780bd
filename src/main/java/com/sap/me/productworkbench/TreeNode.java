/*
 * Builds one node of a tree that is shown to users: the node holds display labels, an optional
 * business object, an expanded flag and links to its parent and children. Children are kept in two
 * separate lists, branch children and leaves, each created only when the first child of that kind
 * is added. Adding a child through addBranchChild or addLeaf also sets the child's parent link.
 * isLastBranchChild uses that link to tell whether a node ends its parent's branch list.
 */
package com.sap.me.productworkbench;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeNode extends BaseObject implements Serializable {

	/** Revision tag */
	public static String _classRevision = "$Revision: #1 $";

	private List labelList = null;
	
	private TreeNode parent = null;
	
	/**
	 * Stays null, not empty, until the first addBranchChild, and getBranchChildren returns it as
	 * is, so callers must check for null.
	 */
	private List branchChildren = null;
	
	private List leaves = null;

	private boolean expanded  = false;

	/** Non-root; will set to true when added as a leaf */
	private boolean isLeaf    = false;
	
	private Object businessObject = null;
	
	public TreeNode() {
		labelList = new ArrayList();
	}

	public TreeNode(TreeNodeLabel label) {
		this(label, false);
	}

	public TreeNode(TreeNodeLabel label, boolean expanded) {
		labelList = new ArrayList();
		addLabel(label);
		this.expanded = expanded;
	}

	public void addLabel(TreeNodeLabel data) {
		labelList.add(data);
	}
	
	public void addBranchChild(TreeNode node) {
		if(branchChildren == null) {
			branchChildren = new ArrayList();
		}
		// Setting the parent here is what lets isLastBranchChild look this node up in the parent's
		// branch list.
		node.setParent(this);
		branchChildren.add(node);
	}
	
	public void addLeaf(TreeNode node) {
		if(leaves == null) {
			leaves = new ArrayList();
		}
		// Flagging the node as a leaf makes isLastBranchChild return true for it without reading
		// the parent's branch list.
		node.setIsLeaf(true);
		node.setParent(this);
		leaves.add(node);
	}

	public void setBusinessObject(Object businessObj) {
	    businessObject = businessObj;
	}

	public Object getBusinessObject() {
	    return businessObject;
	}	
	
	public void setParent(TreeNode node) {
		parent = node;
	}
	
	public TreeNode getParent() {
		return parent;
	}
	
	public List getBranchChildren() {
		return branchChildren;
	}
	
	public List getLeaves() {
		return leaves;
	}

	public List getLabelList() {
		return labelList;
	}

	public void setExpanded(boolean val) {
		expanded = val;
	}
	
	public void setIsLeaf(boolean val) {
		isLeaf = val;
	}

	public boolean hasChildren() {
		return hasBranchChildren() || hasLeaves();
	}
	
	/**
	 * A null list and an empty list both count as having no branch children.
	 */
	public boolean hasBranchChildren() {
		return branchChildren != null && branchChildren.size() > 0;
	}

	public boolean hasLeaves() {
		return leaves != null && leaves.size() > 0;
	}
	
	public boolean isExpanded() {
		return expanded;
	}
	
	public boolean isLeaf() {
		return isLeaf;
	}

	/**
	 * Return true if node is the root, a leaf,
	 * or the last branch node at a particular tree depth level. 
	 */
	public boolean isLastBranchChild() {
		if(parent == null || isLeaf())
			return true;

		int lastChildIndex = parent.branchChildren.size() - 1;

		// The check is by identity, not equals. For example, with branch children A and B,
		// lastChildIndex is 1, so B returns true and A returns false.
		return parent.branchChildren.get(lastChildIndex) == this;
	}
	
	/**
	 * Debugging printout
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("label list=")
		    .append(LogUtils.collectionToString(labelList));
		sb.append(", expanded=").append(expanded);
		sb.append(", isLeaf=").append(isLeaf());
		
		return sb.toString();
	}
	
}
