/*
 * Wraps the program's ISpec as the API's Spec. wrap is the factory: it picks the nested subclass
 * whose marker interface matches the spec type, so callers can test the kind with instanceof. Node
 * access either walks the spec's ordered node list or resolves a path that must start with the
 * spec name, and each base node is wrapped in a new SpecNodeImpl. Base AustinExceptions become the
 * API's internal error through the inherited internalError.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.spec.DestinationSpec;
import com.ibm.pim.interfaces.spec.FileSpec;
import com.ibm.pim.interfaces.spec.LookupSpec;
import com.ibm.pim.interfaces.spec.PrimarySpec;
import com.ibm.pim.interfaces.spec.SecondarySpec;
import com.ibm.pim.interfaces.spec.Spec;
import com.ibm.pim.interfaces.spec.SubSpec;
import com.ibm.pim.interfaces.specnode.SpecNode;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Spec implementation; {@link #wrap} gives the kind of spec the program's spec is.
 */
public class SpecImpl extends AbstractObjectImpl implements Spec
{
    /**
     * The wrapped spec; its id also goes to the superclass as the object id.
     */
    private final ISpec m_spec;

    /**
     * Protected, so code outside the package and the subclasses gets instances only through wrap.
     */
    protected SpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec.getId());
        m_spec = spec;
    }

    /** The spec as the object of its kind, null for null; the spec type numbers are the API's. */
    public static SpecImpl wrap(DefaultContextImpl context, ISpec spec)
    {
        if (spec == null)
            return null;
        // The unqualified case constants come from the types this class extends or implements. The
        // base spec type's num must therefore use the same numbering, or specs fall through to the
        // default.
        switch (spec.getSpecType().num)
        {
            case PRIMARY_SPEC:
                return new Primary(context, spec);
            case SECONDARY_SPEC:
                return new Secondary(context, spec);
            case LKP_SPEC:
                return new Lookup(context, spec);
            case FILE_SPEC:
                return new File(context, spec);
            case MKT_SPEC:
                return new Destination(context, spec);
            case SUB_SPEC:
                return new Sub(context, spec);
            default:
                // A type with no case gets a plain SpecImpl that carries no kind interface.
                return new SpecImpl(context, spec);
        }
    }

    public ISpec getBaseSpec()
    {
        return m_spec;
    }

    public String getDisplayName()
    {
        return m_spec.getName();
    }

    /** The nodes of the spec but its root, in their order. */
    public Collection getSpecNodes() throws PIMInternalException
    {
        Collection nodes = new ArrayList();
        try
        {
            // The root is part of the ordered list, so it is skipped; the other nodes keep the
            // list's order.
            for (INode node : m_spec.getOrderedNodeList())
            {
                if (!node.isRoot())
                    nodes.add(new SpecNodeImpl(node));
            }
        }
        catch (AustinException ae)
        {
            // A failure partway through discards the nodes gathered so far.
            throw internalError(ae);
        }
        return nodes;
    }

    /** @return the node at the path, with or without the spec name in front, or null */
    public SpecNode getSpecNodeByPath(String path) throws PIMInternalException
    {
        // Paths are resolved in full form, spec name plus delimiter first. For a spec named
        // Shirts, the path size becomes Shirts, then the delimiter, then size. A path that already
        // starts with that prefix is used as it is.
        String prefix = m_spec.getName() + ISpec.SPEC_DELIMITER;
        try
        {
            INode node = m_spec.getNodeFromPath(path.startsWith(prefix) ? path : prefix + path);
            return (node == null) ? null : new SpecNodeImpl(node);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean isLocalized()
    {
        return m_spec.isLocalized();
    }

    /** @return the locales of a localized spec, null for one that is not */
    public Collection getLocales() throws PIMInternalException
    {
        try
        {
            // A copy of the base locales, so changing the returned list does not touch the spec.
            return isLocalized() ? new ArrayList(m_spec.getLocales()) : null;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Whether nodes of a sub spec are part of the spec. */
    public boolean hasSubSpec()
    {
        try
        {
            // Any shared node anywhere in the ordered list counts, and the scan stops at the first
            // one.
            for (INode node : m_spec.getOrderedNodeList())
            {
                if (node.isSharedNode())
                    return true;
            }
            return false;
        }
        catch (AustinException ae)
        {
            // This method has no throws clause, so it compiles only because internalError's result
            // is an unchecked type.
            throw internalError(ae);
        }
    }

    public SpecNode getPrimaryKeySpecNode() throws PIMInternalException
    {
        try
        {
            INode node = m_spec.getPrimaryKeyNode();
            // Null when the spec reports no primary key node.
            return (node == null) ? null : new SpecNodeImpl(node);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * The nested kinds add only the API interface for their spec type; all behaviour is
     * SpecImpl's.
     */
    static class Primary extends SpecImpl implements PrimarySpec
    {
        Primary(DefaultContextImpl context, ISpec spec)
        {
            super(context, spec);
        }
    }

    static class Secondary extends SpecImpl implements SecondarySpec
    {
        Secondary(DefaultContextImpl context, ISpec spec)
        {
            super(context, spec);
        }
    }

    static class Lookup extends SpecImpl implements LookupSpec
    {
        Lookup(DefaultContextImpl context, ISpec spec)
        {
            super(context, spec);
        }
    }

    static class File extends SpecImpl implements FileSpec
    {
        File(DefaultContextImpl context, ISpec spec)
        {
            super(context, spec);
        }
    }

    static class Destination extends SpecImpl implements DestinationSpec
    {
        Destination(DefaultContextImpl context, ISpec spec)
        {
            super(context, spec);
        }
    }

    static class Sub extends SpecImpl implements SubSpec
    {
        Sub(DefaultContextImpl context, ISpec spec)
        {
            super(context, spec);
        }
    }
}
