/*
 * Creates a primary or secondary spec from a statement such as create primary spec name ((node,
 * type, option) ...) and then saves it. The type comes from the lowercased prefix, and the name is
 * the text between the prefix and the first '('. Each inner parenthesised group becomes one
 * attribute node, built by createNode with its type mapped by getNodeType.
 */
package com.ibm.ccd.search.clp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;

public class SpecCmd extends CmdMain {
    public static boolean isTypeOf(String cmd) {
        if (cmd == null) return false;
        if (cmd.length() <= 0) return false;
        cmd = cmd.toLowerCase().trim();
        if (getSpecType(cmd) == null) return false;
        return true;
    }

    /**
     * Both prefixes are tested separately; any other text leaves the type null, which isTypeOf
     * treats as not a spec command.
     */
    private static String getSpecType(String cmd) {
        String type = null;
        if (cmd.startsWith("create primary spec")) {
            type = SpecTypeEnum.PRIMARY_SPEC_ENUM.db;
        }
        if (cmd.startsWith("create secondary spec")) {
            type = SpecTypeEnum.SECONDARY_SPEC_ENUM.db;
        }
        return type;
    }

    private static String getSpecName(String cmd) {
        String name = null;
        int idx = cmd.indexOf("(");
        if (idx > 0) {
            if (cmd.toLowerCase().startsWith("create primary spec")) {
                // The name keeps its original case because only the prefix test is lowercased, so
                // "create primary spec Foo (" yields "Foo". Without a '(' after the prefix the
                // name is null.
                name = cmd.substring("create primary spec".length(), idx);
            }
            if (cmd.toLowerCase().startsWith("create secondary spec")) {
                name = cmd.substring("create secondary spec".length(), idx);
            }
        }
        if (name != null) {
            return name.trim();
        }
        return name;
    }

    @Override
    public void execute(String cmd, AustinContext ctx) {
        //--------------------------------------------------------
        //statement: create [primary|secondary] spec <name> (....)
        //--------------------------------------------------------
        String specName = getSpecName(cmd.trim());
        String specType = getSpecType(cmd.toLowerCase().trim());
        IMutableSpec spec = ctx.getCatalogMgr().newSpec();
        spec.setName(specName);
        spec.setType(specType);
        spec.getRootNode();
        spec.setCompanyId(ctx.getCompanyId());
        //
        // find all nodes
        //
        int idx = cmd.indexOf("(");
        if (idx > 0) {
            cmd = cmd.substring(idx + 1);
        }
        // The loop ends when no '(' remains or no ')' follows, so an unclosed last group is
        // ignored.
        while ((idx = cmd.indexOf("(")) >= 0) {
            int idx2 = cmd.indexOf(")");
            if (idx2 > idx) {
                //
                // process node string
                //
                String nodeStr = cmd.substring(idx + 1, idx2);
                cmd = cmd.substring(idx2 + 1);
                IMutableNode node = createNode(spec, nodeStr);
                spec.addNode(node);
            } else if (idx2 >= 0) {
                // skip a stray ')' before the next '('
                cmd = cmd.substring(idx2 + 1);
            } else {
                break;
            }
        }
        // Nothing is saved until every node has been parsed, so an unsupported node type throws
        // before the spec is written.
        spec.toDB(0);
    }

    private IMutableNode createNode(IMutableSpec spec, String cmd) {
        //-------------------------------------------------------------------
        //statement: <node name>, <type> [, <option> [, <option>]]
        //-------------------------------------------------------------------
        IMutableNode node = null;
        // Fields are split on commas and trimmed, and with fewer than two fields null is returned.
        // The optional third and fourth fields are flags: 'indexed' marks the node indexed, 'pk'
        // marks it unique and makes its path the spec's primary key, and any other word is
        // ignored.
        String[] strs = cmd.split(",");
        if (strs.length >= 2) {
            node = spec.newNode(strs[0].trim());
            node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
            // Every node gets the same fixed facets: at most one occurrence, at least zero,
            // maximum length 3000 and order 0.
            node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
            node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
            node.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
            node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, getNodeType(strs[1].trim()));
            node.setOrder(0);
            //
            // process optional index & primary-key
            //
            if (strs.length >= 3) {
                String str = strs[2].trim();
                if (str.equalsIgnoreCase("indexed")) {
                    node.setIndexed(true);
                } else if (str.equalsIgnoreCase("pk")) {
                    node.setUnique(true);
                    spec.setPrimaryKeyAttributePath(node.getPath());
                }
                if (strs.length >= 4) {
                    str = strs[3].trim();
                    if (str.equalsIgnoreCase("indexed")) {
                        node.setIndexed(true);
                    } else if (str.equalsIgnoreCase("pk")) {
                        node.setUnique(true);
                        spec.setPrimaryKeyAttributePath(node.getPath());
                    }
                }
            }
        }
        return node;
    }

    /**
     * Only binary, string, number and integer are accepted, in any case; anything else throws and
     * aborts the whole spec.
     */
    private String getNodeType(String type) {
        if (type.equalsIgnoreCase("binary")) {
            return BasicTypeEnum.BINARY_ENUM.db;
        } else if (type.equalsIgnoreCase("string")) {
            return BasicTypeEnum.STRING_ENUM.db;
        } else if (type.equalsIgnoreCase("number")) {
            return BasicTypeEnum.NUMBER_ENUM.db;
        } else if (type.equalsIgnoreCase("integer")) {
            return BasicTypeEnum.INTEGER_ENUM.db;
        } else {
            throw new AustinException("Unsupported type: " + type);
        }
    }
}
