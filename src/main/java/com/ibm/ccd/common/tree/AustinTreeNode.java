package com.ibm.ccd.common.tree;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class AustinTreeNode {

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
     * AustinTreeNode is a node of an AustinTree. It keeps its children
	 * in an array that doubles in size when it is full, and counts
	 * all of its descendants.
	 *
	 * Each node is of a specific 'type'. (ROOT_NODE or CHILD_NODE or
	 * LEAF_NODE)
	 *
	 *-------------------------*
	 * D A T A   M E M B E R S *
	 *-------------------------*/
    protected AustinTree tree;          // the austin tree that this could be assigned to
	private String IMG_HORI; 			// horizontal line
	private String IMG_VERT;			// vertical line
	private String IMG_CROSS;			// vertical line with hashmark left
	private String IMG_EMPTY;			// just an empty space
	private String IMG_EMPTY13;		// just an empty space
	private String IMG_FOLDER;			// folder closed icon
	private String IMG_FOLDER_OPEN;    // folder open icon
	private String IMG_FOLDER_OPEN_LAST;// folder open icon
	private String IMG_LAST;			// ell with horizontal line
	private String TREE_PLUS;
	private String TREE_MINUS;
	private String TREE_LINE;
	private String IMG_ITEM;			// just an item

    protected AustinTreeNode parent;    // parent node
    protected AustinTreeNode[] children; // default children nodes
    protected Object value;             // value at the node
    protected String id;                // text id of this node
    protected int type;                 // ROOT_NODE, CHILD_NODE or LEAF_NODE
    /**
     * This is the number of children and so the index of the next free slot. Slots from lastChild
     * on are null.
     */
    protected int lastChild;            // last valid slot for children nodes
    protected int descendants;          // number of descendants below me
    protected boolean expanded;           // whether the children are shown
    protected boolean focus;           // determines if this is the entry point

	// some constants
    public static final int ROOT_NODE = 0;
    public static final int CHILD_NODE = 1;
    public static final int LEAF_NODE = 2;


	/*---------------------------------------------------------------*
	 * C O N S T R U C T O R S   A N D   I N I T I A L I Z E   A R E A *
	 *---------------------------------------------------------------*/

    protected AustinTreeNode(AustinTree _tree,
                             AustinTreeNode parent,
                             AustinTreeNode[] children,
                             Object value,
                             int type, String id) {
        tree = _tree;
        this.parent = parent;
        this.children = children;
        this.value = value;
        this.type = type;
        this.lastChild = 0;
        this.descendants = 0;
        this.id = id;
        this.expanded = false;
        this.focus = false;

		// Each node reads its images from the context that is current when it is built. Some
		// pairs, IMG_EMPTY/IMG_EMPTY13 and IMG_HORI/TREE_LINE, use the same image and differ only
		// in the first argument.
		AustinContext ac = AustinContext.getCurrentContext();
 		IMG_HORI =  ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL).toString(20, 25, "absmiddle");
		IMG_VERT =  ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_VERTICAL).toString(20, 25, "absmiddle");
		IMG_CROSS =  ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_CROSS).toString(20, 25, "absmiddle");
		IMG_EMPTY = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_EMPTY).toString(20, 25, "absmiddle");
		IMG_EMPTY13 = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_EMPTY).toString(13, 25, "absmiddle");
		IMG_FOLDER = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_CLOSED).toString(20, 25, "absmiddle");
		IMG_FOLDER_OPEN = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_OPEN).toString(20, 25, "absmiddle");
		IMG_FOLDER_OPEN_LAST = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_OPEN).toString(20, 25, "absmiddle");
		IMG_LAST = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_LAST).toString(20, 25, "absmiddle");
		TREE_PLUS = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_PLUS).toString(13, 25, "absmiddle");
		TREE_MINUS = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_MINUS).toString(13, 25, "absmiddle");
		TREE_LINE = ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL).toString(13, 25, "absmiddle");
 		IMG_ITEM =  ac.getImage(ResourceList.ORGANIZATION_IMAGE_ORG_TREE_LEAF).toString(20, 25, "absmiddle");

    }


	/*-----------------------------------------------*
	 * M E T H O D   S E G M E N T   B E G I N S     *
	 *-----------------------------------------------*/

    public void addChild(AustinTreeNode child) {
        // The array is grown as soon as it fills, so this slot is always free. For example, the
        // fourth add into four slots grows the array to eight.
        this.children[this.lastChild++] = child;
        // Counts this node and every ancestor reachable through parent at this moment. A parent
        // set later is not counted retroactively.
        incrementDescendantsRecursive();
        if (this.lastChild == this.children.length) {
            dumpChildrenArray();
        }
    }

    public void setParent(AustinTreeNode parent) {
        this.parent = parent;
    }

    public void setExpanded(boolean st) {
        this.expanded = st;
    }

    public void setFocus(boolean st) {
        this.focus = st;
    }

    public boolean hasChildren() {
        if (this.children == null) {
            return false;
        }
        return !(this.lastChild == 0);
    }

    /**
     * Needs a non-null id on every node visited. A matching node is focused and its own
     * descendants are not searched.
     */
    protected void focusByIdRecursive(String id) {
        if (this.id.equals(id)) {
            this.setFocus(true);
        } else {
            if (hasChildren()) {
                for (int i=0; i < this.lastChild; i++) {
                    this.children[i].focusByIdRecursive(id);
                }
            }
        }
    }

    protected void expandByIdRecursive(String id) {
        if (this.id.equals(id)) {
            this.setExpanded(true);
        } else {
            if (hasChildren()) {
                for (int i=0; i < this.lastChild; i++) {
                    this.children[i].expandByIdRecursive(id);
                }
            }
        }
    }

    /**
     * Adds one here and in each ancestor, up to a node with no parent.
     */
    protected void incrementDescendantsRecursive() {
        this.descendants++;
        if (this.parent != null) {
            this.parent.incrementDescendantsRecursive();
        }
    }

    /**
     * Doubles capacity and copies every slot. For example, four slots become eight, and slots 4 to
     * 7 stay null.
     */
    protected void dumpChildrenArray() {
        AustinTreeNode [] c =
            new AustinTreeNode[2 * this.children.length];
        for (int i = 0; i < this.children.length; i++) {
            c[i] = this.children[i];
        }
        this.children = c;
    }

    /**
     * tab is the prefix of images inherited from ancestors. last chooses the corner image and
     * blank padding. first is true only for the outermost call, which draws no prefix. Each later
     * call closes the previous row before opening its own.
     */
    protected String displayDrillDownNode(String tab, boolean last, boolean first) {
        String ret = "";

        if (first) {
            ret += "<tr><td nowrap>";
        } else {
            ret += "</td></tr>\n<tr><td nowrap>";
        }

        String pic = "";
        if (hasChildren()) {
            pic = "<a href='' onclick='refocus_this_node(\"" +
                                                       this.id +
                                                       "\"); return false;'>"
                        + TREE_PLUS + "</a>" + IMG_FOLDER;
        } else {
            // A childless non-leaf, such as an empty CHILD_NODE, still shows a folder icon.
            if (this.type == LEAF_NODE) {
                pic = TREE_LINE + IMG_ITEM;
            } else {
                pic = TREE_LINE + IMG_FOLDER;
            }
        }

        int size = this.lastChild;
        if (size == 0) {
            if (last) {
                ret += tab + IMG_LAST + IMG_HORI + pic + toString();
            } else {
                ret += tab + IMG_CROSS + IMG_HORI + pic + toString();
            }
        } else {
            // Expanded nodes draw a minus link and render their children. Collapsed nodes draw a
            // plus link and nothing below them.
            if (expanded) {
                String pad = "";
                if (first) {
                    pad = "";
                    ret += IMG_FOLDER_OPEN + toString();
                } else if (last) {
                    // A last child has no sibling below it, so its subtree is padded with blanks.
                    // Other children get a vertical line instead, as shown further down.
                    pad = IMG_EMPTY + IMG_EMPTY + IMG_EMPTY13;
                    ret += tab + IMG_LAST + IMG_HORI + "<a href='' " +
                       "onclick='refocus_this_node(\"" +
                                                   id +
                                                   "\"); return false;'>" +
                                                   TREE_MINUS + "</a>" +
                                                   IMG_FOLDER_OPEN + toString();
                } else {
                    pad = IMG_VERT + IMG_EMPTY + IMG_EMPTY13;
                    ret += tab + IMG_CROSS + IMG_HORI;
                    ret += "<a href='' onclick='refocus_this_node(\"" + id + "\"); return false;'>"
                        + TREE_MINUS + "</a>" +
                        IMG_FOLDER_OPEN + toString();
                }
                for (int i = 0; i < size; i++) {
                    AustinTreeNode child = this.children[i];
                    // Only the final child gets last == true and draws the corner image.
                    ret += child.displayDrillDownNode(tab + pad, i == size - 1, false);
                }
            } else {
                String pad = "";
                if (first) {
                    pad = "";
                    ret += IMG_FOLDER + toString();
                } else if (last) {
                    pad = IMG_EMPTY + IMG_EMPTY + IMG_EMPTY13;
                    ret += tab + IMG_LAST + IMG_HORI + "<a href='' " +
                        "onclick='refocus_this_node(\"" + id + "\"); return false;'>" +
                        TREE_PLUS + "</a>" +
                        IMG_FOLDER + toString();
                } else {
                    pad = IMG_VERT + IMG_EMPTY + IMG_EMPTY13;
                    ret += tab + IMG_CROSS + IMG_HORI + "<a href='' " +
                        "onclick='refocus_this_node(\"" + id + "\"); return false;'>" +
                        TREE_PLUS + "</a>" +
                        IMG_FOLDER + toString();
                }
            }
        }
        // Only the outermost call closes the final row. Nested calls leave the row open for the
        // next sibling to close.
        if (first) {
            ret += "</td></tr>";
        }

        return ret;
    }

	/**
     * Displays the type of the node and, for root and child nodes,
     * the number of its children.
	 *
     */
	public String toString() {
		// The count shown is the number of direct children, not descendants: 0 items, 1 item, 2
		// items.
		String res = "";
		switch (this.type) {
			case ROOT_NODE:
                    res += "&nbsp;Root Node&nbsp; (" + this.lastChild + " item";
                    if (this.lastChild == 1) {
                        res += ")";
                    } else {
                        res += "s)";
                    }
                    break;
			case CHILD_NODE:
                    res += "&nbsp;Child Node (" + this.lastChild + " item";
                    if (this.lastChild == 1) {
                        res += ")";
                    } else {
                        res += "s)";
                    }
                    // Only child nodes emit the refocus_node anchor. Focus on a root or leaf node
                    // changes nothing in the output.
                    if (this.focus) {
                        res += "<a name=refocus_node></a>";
                    }
				    break;
			case LEAF_NODE:
                    res += "&nbsp;Leaf Node";
                    break;
			default:
				    // An unknown type prints this to stdout and renders as an empty string.
				    System.out.println("Define your node types, Einstein!");
				    break;
		}
		return res;
	}
}
