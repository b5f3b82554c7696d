package com.ibm.ccd.common.tree;

/**
 * Nodes hang under one ROOT_NODE with id "root". Only its direct children count as root-level
 * nodes.
 */
public class AustinTree {

    public static final String copyright =
                "Acme Confidential OCO Source Materials, "+
                "5725-E59. "+
                "Copyright Acme Corp. 2000, 2020 "+
                "All Rights Reserved. "+
                "The source code for this program is not published or "+
                "otherwise divested of its trade secrets, "+
                "irrespective of what has been deposited with the "+
                "U.S. Copyright Office.";

	/*-------------------------------------------------------------*
	 * ! D E T A I L E D   D E S C R I P T I O N   O F   T H E   C L A S S !
	 *-------------------------------------------------------------*
     *  AustinTree is a tree that can be drilled down one branch
     *  at a time and rendered as an HTML table.
     *  This class will use the AustinTreeNode class to accomplish this.
     *
	 *-------------------------*
	 * D A T A   M E M B E R S *
	 *-------------------------*/
    private AustinTreeNode root;		// pointer to the root node


	/*---------------------------------------------------------------*
	 * C O N S T R U C T O R S   A N D   I N I T I A L I Z E   A R E A *
	 *---------------------------------------------------------------*/

    public AustinTree() {
        // The root starts with four child slots and is expanded, because displayDrillDownNode
        // renders children only for expanded nodes.
        root = new AustinTreeNode(this,
                      null,
                      new AustinTreeNode[4],
                      null,
                      AustinTreeNode.ROOT_NODE, "root");
        root.setExpanded(true);
    }


	/*-----------------------------------------------*
	 * M E T H O D   S E G M E N T   B E G I N S     *
	 *-----------------------------------------------*/

    public AustinTreeNode addNode(Object obj,
                                  int type,
                                  String id,
                                  boolean rootLevelNode) {
        // Every new node gets root as its parent, even when it is not root-level. Callers that
        // attach it elsewhere must call setParent, or descendant counts skip the real ancestors.
        AustinTreeNode newNode =
            new AustinTreeNode(this,
                           root,
                           new AustinTreeNode[4],
                           obj,
                           type, id);

        // When false, the node is attached nowhere until a caller adds it with addChild.
        if (rootLevelNode) {
            root.addChild(newNode);
        }

        return newNode;
    }

    /**
     * Ids are not checked for uniqueness, so every matching node is marked. The search does not
     * descend below a match.
     */
    public void focusById(String id) {
        root.focusByIdRecursive(id);
    }

    public void expandById(String id) {
        root.expandByIdRecursive(id);
    }

    public boolean isPopulated() {
        return root.hasChildren();
    }

    /**
     * Builds node1 (node3 (node7, node8), node4) and node2 (node5, node6), which leaves root with
     * 8 descendants and node1 with 4.
     */
    public void createNewAustinTree () {
        AustinTreeNode child1 = addNode(new Object(),
                  AustinTreeNode.CHILD_NODE,
                  "node1",
                  true);

        AustinTreeNode child2 = addNode(new Object(),
                  AustinTreeNode.CHILD_NODE, "node2", true);

        AustinTreeNode child3 = addNode(new Object(),
                  AustinTreeNode.CHILD_NODE, "node3", false);
        child1.addChild(child3);
        // addChild counts through the parent chain. This link makes the later additions under
        // child3 also count toward child1.
        child3.setParent(child1);

        AustinTreeNode child4 = addNode(new Object(),
                  AustinTreeNode.LEAF_NODE, "node4", false);
        child1.addChild(child4);
        child4.setParent(child1);

        AustinTreeNode child5 = addNode(new Object(),
                  AustinTreeNode.LEAF_NODE, "node5", false);
        child2.addChild(child5);
        child5.setParent(child2);

        AustinTreeNode child6 = addNode(new Object(),
                  AustinTreeNode.LEAF_NODE, "node6", false);
        child2.addChild(child6);
        child6.setParent(child2);

        AustinTreeNode child7 = addNode(new Object(),
                  AustinTreeNode.LEAF_NODE, "node7", false);
        child3.addChild(child7);
        child7.setParent(child3);

        AustinTreeNode child8 = addNode(new Object(),
                  AustinTreeNode.LEAF_NODE, "node8", false);
        child3.addChild(child8);
        child8.setParent(child3);
    }

    /**
     * An empty tree yields a td with no enclosing tr.
     */
    public String toString () {
        String ret = "<table cellspacing=0 cellpadding=0 border=0>";
        if (isPopulated()) {
            ret += root.displayDrillDownNode("", true, true);
        } else {
            ret += "<td>The tree is empty.</td>";
        }
        ret += "</table>";
        return ret;
    }
}
