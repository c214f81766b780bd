package com.sap.me.productworkbench;

import com.sap.me.frame.BaseObject;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.List;
import java.util.StringTokenizer;

/**
 * <p>
 * <b>Description:</b> Generic model class from which tree models can be
 * dynamically built. In general, clients will use subclasses of this
 * class rather than use this class directly.
 * </p>
 */
public class TreeModel extends BaseObject implements Serializable {

	/** Revision tag */
	public static String _classRevision = "$Revision: #1 $";

	/** The root node of the tree */
	protected TreeNode root = null;

	/** The node to select. A "selection" may specify a node AND data to be "selected" by the user */
	protected TreeNode selectedNode = null;

	/**
	 * The new root has no branch children, so selectNode(String) returns null until some are
	 * added.
	 */
	public TreeModel() {
		root = new TreeNode();
	}
	
	public TreeModel(TreeNode root) {
		this.root = root;
	}

	/**
	 * Get the model root node
	 */
	public TreeNode getRoot() {
		return root;
	}

	/**
	 * Return the selected node, as set by one of the selectNode methods.
	 */
	public TreeNode getSelectedNode() {
		return selectedNode;
	}
	
	/**
	 * Clients specify the node to select (to be "selected" by the user).
	 * A "selection" may specify a node AND data to be "selected" by the user.
	 * Selection data is specified in the node model object.
	 */
	public void selectNode(TreeNode node) {
		selectedNode = node;
	}

	/**
	 * Clients specify the node to select (to be "selected" by the user).
	 * A "selection" may specify a node AND data to be "selected" by the user.
	 * Selection data is specified in the node model object.
	 * 
	 * <p>The node is selected via a node id.</p>
	 * 
	 * <p>The id is a dot delimetered set of integers which indicate the
	 * branch child position at each level below the root. The first
	 * child position is 1, the second child's position is 2, etc.
	 * 
	 * <br>For example, the root's first child is 1,
	 * <br>The first child of that node is 1.1,
	 * <br>The seconds child of that node is 1.2,
	 * <br>etc.
	 *   
	 * @param id A dot ('.') delimited set of indexes (1 based) of the 
	 * path to the node to select.
	 * @return TreeNode of selected node
	 */
	public TreeNode selectNode(String id) {
		// An empty or null id clears nothing here and returns null without touching the stored
		// selection.
		if(id == null || id.length() == 0)
			return null;  // not an error, no node selected

		TreeNode selectedNode = null;
		List children = null;
		TreeNode node = getRoot();
		int position = 0;

		// Validate root branch
		children = node.getBranchChildren();
		// Only branch children are indexed, so leaves added with addLeaf can never be reached by
		// an id.
		if(children == null)
		{
			debug("Cannot select a node because the root node has no children.");
			return null;
		}

		// reposition tokenizer
		String token = null;
		// StringTokenizer treats repeated, leading and trailing dots as one separator, so "1..2"
		// reads as "1.2" and ".1." as "1".
		StringTokenizer tokenizer = new StringTokenizer(id, ".");
		
		// handle root only case
		if(!tokenizer.hasMoreTokens()) {
			token = id;
		} else {
			token = tokenizer.nextToken();
		}

		boolean done = false;
		while(token != null && !done) {
			// Validate the current 'selectNode' path token
			position = parsePositionToken(token);
			// Positions are 1-based, so 0 or a negative value stops the walk with nothing
			// selected.
			if(position < 1)
			{
				// select node spec has invalid child index
				debug("Tree selected node id=" + id +
				    " has an invalid position value.");
				done = true;
				continue;  // will exit loop
			}
			
			if(position > children.size()) {
				// select node spec has invalid child index
				debug("Tree selected node id=" + id + 
						" has an invalid position specifier=" + position +
						" which is greater than the number of children.");
				done = true;
				continue;  // will exit loop
			}
			
			// Example: "2.1" takes the root's second branch child, then that node's first branch
			// child.
			node = (TreeNode) children.get(position-1); // position is 1 based
			// If no more tokens, we are done. The (leaf) node at this position
			// is the selected node.
			if(!tokenizer.hasMoreTokens()) {
				done = true;
				selectedNode = node;
				continue;  // will exit loop
			}
			// Prepare for the next iteration. If the updated node
			// contains no children, the select node path is invalid!
			token = tokenizer.nextToken();
			children = node.getBranchChildren();
			// A node with no branch children ends the walk with nothing selected. An empty but
			// non-null list passes here and fails the size check on the next token.
			if(children == null) {
				error("Tree selected node id=" + id + 
						" has an invalid position specifier=" + position + 
						"; the node at this position has no children.");
				done = true;
			}
		}
		
		// Keep track, as object can be passed to the client
		selectNode(selectedNode);

		return selectedNode;
	}

	/**
	 * Parse the current token as a child position.
	 * NOTE: The token is parsed with the invariant number service,
	 *       so locales are ignored.
	 */
	private int parsePositionToken(String token) {
		// The service is looked up on every call.
		NumberGlobalizationServiceInterface numberService =
            (NumberGlobalizationServiceInterface)
            GlobalizationService.getInvariantService(
            		"com.zaltero.globalization.NumberGlobalizationService");

		// Parse node ID as a display position for a node on a tree, so get
		// as an invariant int. It should match directly a rendered one.
		int retVal = numberService.parseAsInteger(token);
		
		return retVal;
	}
	
}
