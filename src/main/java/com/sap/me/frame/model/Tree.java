package com.sap.me.frame.model;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Basic tree model. Note, the use of this class is not mandatory
 * as the <tt>TreeNode</tt> has a reference to the parent node.
 * @see TreeNode
 */
public class Tree implements Serializable
{
   private TreeNode m_rootNode = null;

   /**
    * Create a new tree with root <tt>rootNode</tt>.
    * @param rootNode  - Root node.
    */
   public Tree(TreeNode rootNode)
   {
      m_rootNode = rootNode;
   }

   /**
    * Return root node.
    */
   public TreeNode getRootNode()
   {
      return m_rootNode;
   }

   /**
    * Delete childless nodes.
    */
   public void pruneTree()
   {
      // The root is never removed; its own result is discarded, so a root left without children
      // stays in place. Throws NullPointerException when the root is null.
      deleteEmptyNodes(m_rootNode);
   }

   /**
    * Delete all nodes with no children.
    * A node is not deleted if it meets certain conditions:
    * - the node is a leaf
    * If return true, the node is deleted.
    */
   private boolean deleteEmptyNodes(TreeNode node)
   {
      // Check each child to see if it is remove-worthy.
      Iterator children = node.getChildren();

      // Go through each child node and delete any node that is
      // also devoid of children.
      while(children.hasNext())
      {
         // Recurse into this function to check each child to see if it has any children. 
         // If so and that any of its children should be removed, remove them.
         if (deleteEmptyNodes((TreeNode) children.next()))
            children.remove();
      }

      // If the node is marked as a leaf node then don't delete
      String markedAsLeaf = (String)node.get("LEAF");
      // Children are pruned before this check, so a node marked LEAF keeps itself but still loses
      // empty descendants. Only the String "true" counts; a non-String value fails the cast.
      if ("true".equals(markedAsLeaf))
         return false;

      // The first iterator is used up, and a fresh one reflects the removals made above.
      children = node.getChildren();
      if(!children.hasNext())
      {
         // If there are no children and this is not a leaf node, return true to indicate that it should be removed.
         return true;
      }
      else
      {
         // If there are children left after the recursive pruning above,
         // then don't delete this node.
         return false;
      }
   }

   // build tree as string
   public String toString()
   {
      if(m_rootNode == null)
      {
         return "null";
      }
      StringBuffer sb = new StringBuffer();
      convertTreeToString(m_rootNode, sb, 0);
      return sb.toString();
   }
   private void convertTreeToString(TreeNode node, StringBuffer sb, int level) 
   {
      // Three spaces per level, so a grandchild of the root gets six.
      for(int i = 0; i < level; i++)
      {
         sb.append("   ");
      }
      sb.append(node.getLabel()).append("\n");
      Iterator children = node.getChildren();
      while(children.hasNext())
      {
         convertTreeToString((TreeNode) children.next(), sb, level+1);
      }
   }
   
   /**
    * Sorts every node's children, depth first; the root must not be null.
    */
   public void sort()
   {
      sortHelper(this.m_rootNode);
   }
   
   private void sortHelper(TreeNode root)
   {
      Iterator list = root.getChildren();
      while(list.hasNext())
      {
         sortHelper((TreeNode)list.next());
      }
      root.sort(); 
   }
}
