package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * $Revision$<br>
 *
 * <p>Instances of this class are used to set up a forest data
 * structure out of an array of Dati of NC_DATA which are assumed to belong
 * to a single NC_CONTEXT object.</p>
 */
public class NCDataTree implements Comparable
{
    /**
     * Internal RCS identifier.
     */
	final static String _classRevision_ =
		"$Revision$";

    /**
     * Fields used for the default string representation of a tree.
     */
    private static String[] DEFAULT_FIELDS = new String[] {"NC_CODE_BO"};

    private Data ncData = null;
    private String ncRootCode = null;
    private int ncRootPos = -1;
    private Vector children = null;
    private String strCached = null;
    private String index = null; //this is a 1-based, dot-separated index

    /**
     * Creates a new tree for a copy of the input NC_DATA rows. A later call
     * to toString() will provide the hierarchical values of non-conformance
     * codes for this tree.
     */
    public NCDataTree(Data ncData) throws BasicBOBeanException
    {
    	// "/" marks this top-level node as having no NC code of its own; its row position stays
    	// -1, so it owns no row.
    	this.ncRootCode = "/"; // "/" denotes a non-valid value
    	if (ncData == null)
    		ncData = new Data();
    	// _SUBTREE and TREE_INDEX are written into the clone, never into the Data object passed
    	// in.
    	this.ncData = (Data) ncData.clone();
    	calculateTree( );
    }

    /**
     * Builds the subtrees for the NC_DATA rows, links them to their parents
     * and assigns the tree indices.
     */
    private void calculateTree( ) throws BasicBOBeanException
    {
    	// for each NCODE there is one Subtree - interconnected
    	children = new Vector( );
    	// initially all "potential" children
    	Hashtable waitingChildren = new Hashtable( 89 );
    	// here we keep actual parent for a given NCData
    	Hashtable existingParents = new Hashtable( 89 );
    	// Rows may come in any order. A row whose parent has not been seen yet waits in
    	// waitingChildren under the parent's handle until that parent row arrives. A row without
    	// HANDLE aborts with error 10002.
    	int n = ncData.size( );
    	for( int i = 0; i < n; i++ ) {
    		String ncDataHandle = ncData.getString( "HANDLE", null, i );
    		if ( ncDataHandle == null )
    			throw new BasicBOBeanException( 10002,
					new Data( "COMPONENT", "NC_DATA" ) );
    		String ncParentHandle = ncData.getString( "PARENT_NC_DATA_BO", null, i );
    		String ncCodeHandle = ncData.getString( "NC_CODE_BO", "", i );
			// Removing the list hands it to this node as its children and keeps it out of the
			// dangling pass below. It may be null when nothing waits.
			Vector subChildren = (Vector) waitingChildren.remove( ncDataHandle );
    		NCDataTree subTree = new NCDataTree( i, ncData, subChildren, ncCodeHandle );
            // Store '_SUBTREE' object of the correct type
    		ncData.put( "_SUBTREE", subTree, i );
    		// check if given NC_DATA is ROOT one - no parent at all.
    		if ( ncParentHandle == null )
    			children.add( subTree );
            else {
            	// existingParents only holds rows already processed, so a parent that appears
            	// earlier is linked directly.
            	NCDataTree parent = (NCDataTree) existingParents.get( ncParentHandle );
                if ( parent == null ) {
                    // Get relatives vector or create new one...
                    Vector siblings = (Vector) waitingChildren.get( ncParentHandle );
                    if ( siblings == null ) {
                    	siblings = new Vector( );
                    	waitingChildren.put( ncParentHandle, siblings );
            		}
            		siblings.add( subTree );
                }
                else
                    parent.addChild( subTree );
            }
            // Registered only after the parent lookup, so a row naming itself as parent is left
            // waiting and ends up top-level. With a duplicate HANDLE, later rows attach to the
            // last row that used it.
            existingParents.put( ncDataHandle, subTree );
    	}
        // Now take relatives allocated, but not served - dangling children
        // ...and make them children of the root
        Enumeration enumeration = waitingChildren.keys();
        // Children whose parent handle never appeared become top-level subtrees. They are added
        // after the real roots, in Hashtable key order rather than row order.
        while ( enumeration.hasMoreElements( ) ) {
            String key = (String) enumeration.nextElement( );
            Vector leftVector = (Vector) waitingChildren.remove( key );
            // treat dangling NCTree object as a root of subtree
            for( int i = 0; i < leftVector.size( ); i++) {
            	NCDataTree rootSubTree = (NCDataTree) leftVector.elementAt( i );
            	// attach the subTree as a child of 'root' NC_DATA
                children.add( rootSubTree );
            }
        }
        // Finally, set the TREE_INDICES of all top-level subtrees connected to
        // the global 'root' tree...
		for ( int i = 0; children != null && i < children.size( ); i++ ) {
			// Top-level subtrees are numbered 1, 2, 3...; setChildIndices continues below them,
			// e.g. "2", "2.1", "2.1.3".
			NCDataTree subTree = (NCDataTree) children.get( i );
			subTree.index = String.valueOf( i+1 );
			subTree.ncData.put( "TREE_INDEX", subTree.index, subTree.ncRootPos );
			setChildIndices( subTree.index, subTree.children );
		}
    }

    /**
     * Node constructor: shares the tree's Data instead of cloning it, so every node writes into
     * the same rows. children may be null for a leaf.
     */
    private NCDataTree( int position, Data ncData, Vector children, String ncCodeHandle )
    {
    	this.ncData = ncData;
        this.ncRootPos = position;
        this.ncRootCode = ncCodeHandle;
        this.children = children;
        this.strCached = null;
    }

    private void addChild( NCDataTree subTree )
    {
    	// A null subtree is ignored. The vector is created lazily because a node built without
    	// waiting children has none.
    	if( subTree != null ) {
	    	if ( children == null )
	    		children = new Vector();
	    	children.add( subTree );
    	}
    }

    // add the current NCDataTree node to the Hashtable
    // queued by the cached string representation of this node.
    private void storeHashed( Hashtable ht )
    {
        // Nodes are grouped by their cached string, so identical subtrees share one Vector in the
        // table.
        Vector vec = (Vector) ht.get( strCached );
        if ( vec == null ) {
            vec = new Vector();
            ht.put( strCached, vec );
        }
        vec.add( this );
    }

    private void appendLocalFields( StringBuffer buf, String[] fields )
    {
        // local field values
        int n = fields.length;
        for ( int i = 0; i < n; i++ ) {
        	String val = "/";
        	// The top-level node has no row and prints "/" for every field. A row lacking a field
        	// prints an empty value. Values are separated by single spaces.
        	if ( ncRootPos >= 0 )
        		val = ncData.getString( fields[ i ], "", ncRootPos );
          	if ( i > 0 )
           		buf.append( " " );
            buf.append( val );
        }
    }

    private void appendChildren( StringBuffer buf, Object[] arr, String[] fields )
    {
        // local children in brackets
        int n = arr.length;
        // Sorts the array copy in place with compareTo, so the string does not depend on row
        // order; the children Vector keeps its order. Example: "(A [(B) (C)])".
        Arrays.sort( arr );
        buf.append( " [" );
        for ( int i = 0; i < n; i++ ) {
            if ( i > 0 )
            	buf.append( " " );
            NCDataTree child = (NCDataTree) arr[ i ];
            buf.append( child.toString( ) );
        }
        buf.append( "]" );
    }

    private void setChildIndices( String parentIndex, List childList )
    {
        // Recursion depth equals tree depth. A null child list ends the branch.
        for ( int i = 0; childList != null && i < childList.size( ); i++ ) {
            NCDataTree subTree = (NCDataTree) childList.get( i );
            subTree.index = parentIndex + "." + String.valueOf( i+1 );
            subTree.ncData.put( "TREE_INDEX", subTree.index, subTree.ncRootPos );
            setChildIndices( subTree.index, subTree.children );
        }
    }

    // return the subtree's string representation and queue all visited
    // nodes in the hashtable
    private String toStringHashed( String[] fields, boolean recalc, Hashtable ht )
        throws BasicBOBeanException
    {
        // Use a StringBuffer to concatenate the local field values with all
        // children's string representations
        if (!recalc && strCached != null && ht == null ) {
            return strCached;
        }
        if ( ht == null ) {
            ht = new Hashtable( 89 );
        }
        // Check if tree processed already ...in hashtable
        Integer intKey = getNCRootPosObj();
        // The table holds Integer row positions for loop detection alongside String keys from
        // storeHashed; the key types never collide. Reaching a position twice throws 14982 with
        // POSITION, plus SFC from NC_CONTEXT_GBO (row 0 for the top-level node).
        if ( ht.get( intKey ) != null ) {
           	Utils.traceMsg( "recursive tree: position=" + getNCRootPos( ), Utils.ERRORTRACE );
           	Data errorDesc = new Data( "POSITION", intKey.toString( ) );
           	errorDesc.put( "SFC", ncData.getString( "NC_CONTEXT_GBO", "", ( ncRootPos >= 0 ? ncRootPos : 0 ) ) );
        	BasicBOBeanException be = new BasicBOBeanException( 14982, errorDesc );
        	throw be;
        }
        ht.put( intKey, intKey );
        StringBuffer buf = null;
        int n = 0;
        // With recalc false no text is built; nodes keep and are hashed under their earlier
        // strings.
        if ( recalc ) {
        	buf = new StringBuffer( );
        	buf.append( "(" );
        	appendLocalFields( buf, fields );
        }
        if ( children == null )  // protect it from NPEs
        	n = 0;
        else
        	n = this.children.size( );
        if ( n > 0 ) {
            Object[] arr = children.toArray( );
            for ( int i = 0; i < n; i++ ) {
                NCDataTree child = (NCDataTree) arr[ i ];
                if ( child == null ) {
                	Utils.traceMsg( "internal error child is null", Utils.ERRORTRACE );
            		throw new IllegalArgumentException( );
                }
                // Children are processed first, so their strCached is current before
                // appendChildren sorts them by it.
                child.toStringHashed( fields, recalc, ht );
            }
            if ( recalc )
            	appendChildren( buf, arr, fields );
        }
        if ( recalc) {
        	buf.append( ")" );
        	strCached = buf.toString( );
        }
        if ( ht != null )
           storeHashed( ht );
        return strCached;
    }

    // return the row positions of all subtrees of this tree whose string
    // representation matches the subtree of the other tree at the given index
    public int[] mappedPositions( NCDataTree other, int index, String[] fields )
        throws BasicBOBeanException
    {
        int[] retVal = mappedPositions( other, index, fields, true );
        return retVal;
    }

    // With a false 'recalc' value the cached string representations are
    // reused instead of being rebuilt.
    public int[] mappedPositions( NCDataTree other, int index, String[] fields, boolean recalc )
            throws BasicBOBeanException
    {
        // index is a row of the other tree's data; its _SUBTREE node is the subtree to look up.
        Data otherData = other.getNCData();
        NCDataTree otherSubTree = (NCDataTree) otherData.get( "_SUBTREE", index );
        String otherSubStr = otherSubTree.toString(fields, recalc);
        Hashtable treeTable = new Hashtable( 89 );
        // This will queue the string representations of this tree's subtrees
        toStringHashed( fields, recalc, treeTable );
        Vector vec = (Vector) treeTable.get( otherSubStr );
        // Return the positions of this tree's rows giving rise
        // to sub trees with the same string representations as the other
        // subtree
        if ( vec == null )
            vec = new Vector();
        // No match yields an empty array, not null.
        int n = vec.size();
        int[] retVal = new int[n];
        for ( int i = 0; i < n; i++ ) {
           NCDataTree thisSubTree = (NCDataTree) vec.elementAt( i );
           retVal[i] = thisSubTree.getNCRootPos( );
        }
        return retVal;
    }

    public String toString( String[] fields )
        throws BasicBOBeanException
    {
        String retVal = toString( fields , true);
        return retVal;
    }

    public String toString( String[] fields , boolean recalc)
        throws BasicBOBeanException
    {
        String retVal = toStringHashed( fields, recalc, null );
        return retVal;
    }

    public int compareTo(Object o)
    {
        // Compares the default string forms through the globalization text service rather than
        // String.compareTo. Both strings must already be cached when called from appendChildren.
        NCDataTree cmp = (NCDataTree) o;
        String str1 = toString( );
        String str2 = cmp.toString( );
        LocalizedServiceInterface service = GlobalizationService.getUserService(
                "com.zaltero.globalization.TextGlobalizationService");
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) service;
        return textService.compare(str1, str2);
    }

    public String toString( )
    {
        // Computed only when nothing is cached, so after toString(fields) this returns the string
        // built from those fields. A loop error yields null.
        if ( strCached == null ) {
            try {
                toString( DEFAULT_FIELDS, true);
            }
            catch( BasicBOBeanException be ) {
                Utils.traceMsg( "error in toString() -> returning null" + be.toString(), Utils.ERRORTRACE );
                return null;
            }
        }
    	return strCached;
    }

    public Data getNCData()
    {
        return ncData;
    }

    public String getNCRootCode() {
    	return ncRootCode;
    }

    public int getNCRootPos() {
    	return ncRootPos;
    }

    /**
     * Boxed so it can serve as a key in the visited-node table.
     */
    public Integer getNCRootPosObj( ) {
    		Integer tmpInt = Integer.valueOf( ncRootPos );
    		return tmpInt;
    }

    public Vector getChildren( ) {
    	// Live vector, null for a node without children.
    	return children;
    }
}
