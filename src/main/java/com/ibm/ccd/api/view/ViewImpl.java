/*
 * Wraps a catalog view or a hierarchy view, which is stored as one ICtgView for each screen type.
 * The wrapper starts from one ICtgView, either built new or loaded by id. getScreenView finds or
 * creates the views of other screens on demand and caches each one in m_screenViews. save writes
 * every cached view together with its tabs, so only the starting screen and the screens asked for
 * are written. Errors from the layer underneath become PIMInternalException through internalError.
 */
package com.ibm.ccd.api.view;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.ScreenView;
import com.ibm.pim.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A view of a catalog or hierarchy: for each screen, the attribute collections it shows and
 * their tabs. Changes are written by {@link #save()}.
 */
public class ViewImpl implements View
{
    /** The screens whose views a hierarchy can have; a catalog has the others. */
    private static final List<ScreenType> HIERARCHY_SCREENS = Arrays.asList(ScreenType.CATEGORY_EDIT,
            ScreenType.CATEGORY_BULK_EDIT, ScreenType.HIERARCHY_RICH_SEARCH);

    private final DefaultContextImpl m_context;

    private final ICtgView m_view;

    /** The views of the screens asked for so far, the one the view was made from first. */
    private final Map<CatalogViewEnum, ICtgView> m_screenViews = new LinkedHashMap<CatalogViewEnum, ICtgView>();

    /** A new view of the container, for the screen given. */
    public ViewImpl(DefaultContextImpl context, String name, IContainer container, CatalogViewEnum subViewType)
    {
        this(context, create(name, container, subViewType));
    }

    /** The stored view of that id, for the screen given. */
    public ViewImpl(DefaultContextImpl context, int viewId, CatalogViewEnum subViewType)
    {
        this(context, load(viewId, subViewType));
    }

    public ViewImpl(DefaultContextImpl context, ICtgView view)
    {
        m_context = context;
        m_view = view;
        // The starting view is filed under its own screen type. getScreenView for that screen then
        // wraps this same object, and save writes it first.
        m_screenViews.put(view.getSubView().getType(), view);
    }

    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    private static ICtgView create(String name, IContainer container, CatalogViewEnum subViewType)
    {
        try
        {
            return new CtgView(name, container, subViewType, new HashMap(), new HashMap());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    private static ICtgView load(int viewId, CatalogViewEnum subViewType)
    {
        try
        {
            // The stored view is loaded for the requested screen by passing a CtgSubView of that
            // type.
            return AustinContext.getCurrentContext().getCtgViewMgr().getById(viewId, new CtgSubView(subViewType));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public ICtgView getBaseCtgView()
    {
        return m_view;
    }

    DefaultContextImpl getContext()
    {
        return m_context;
    }

    public String getName()
    {
        return m_view.getName();
    }

    public Type getType()
    {
        // Any container that is not an ICatalog counts as a hierarchy.
        return m_view.getContainer() instanceof ICatalog ? Type.CATALOG_VIEW : Type.HIERARCHY_VIEW;
    }

    /**
     * @return the view of the screen; one the view does not have yet is made, and stored with the
     *         view
     * @throws IllegalArgumentException for a screen of the other kind of container
     */
    public ScreenView getScreenView(ScreenType screenType)
    {
        com.ibm.ccd.api.utils.APIUtils.checkParameterForNull(screenType, "screenType");
        // A screen passes only when being a hierarchy screen matches this being a hierarchy view.
        // For example, CATEGORY_EDIT is refused on a catalog view and accepted on a hierarchy
        // view.
        if (HIERARCHY_SCREENS.contains(screenType) != (getType() == Type.HIERARCHY_VIEW))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    getType() == Type.CATALOG_VIEW ? ResourceList.JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_CATALOG_VIEW
                            : ResourceList.JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_HIERARCHY_VIEW,
                    new Object[] { screenType.name(), getName() }));
        }
        // The name of the screen type is used as the db name of the sub view type, so the two
        // enums have to keep matching names.
        CatalogViewEnum subViewType = CatalogViewEnum.getEnumFromDbName(screenType.name());
        ICtgView view = m_screenViews.get(subViewType);
        if (view == null)
        {
            try
            {
                // The lookup is by container, view name and screen type, so the views that share
                // one name across screens make up this one view.
                view = AustinContext.getCurrentContext().getCtgViewMgr().getByName(m_view.getContainer(), getName(), subViewType);
            }
            catch (AustinException ae)
            {
                throw internalError(ae);
            }
            // A missing view is replaced by a new view of the same name for this screen, and so is
            // a system view, so a system view found here is not edited.
            if (view == null || view.isSystemView())
                view = create(getName(), m_view.getContainer(), subViewType);
            // Caching makes repeated calls share one ICtgView. Changes made through separate
            // ScreenView objects therefore add up, and save writes them once.
            m_screenViews.put(subViewType, view);
        }
        return new ScreenViewImpl(this, view, screenType);
    }

    /** Stores the view of every screen asked for. */
    public void save()
    {
        try
        {
            // Views are written in insertion order, the starting view first, and each view is
            // written before its tabs. A failure ends the loop and leaves the later views
            // unwritten.
            for (ICtgView view : m_screenViews.values())
            {
                view.toDB(0);
                view.tabsToDB();
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void delete()
    {
        try
        {
            // Only the id of the starting view is deleted here; the other views cached in
            // m_screenViews are not deleted by this call.
            AustinContext.getCurrentContext().getCtgViewMgr().delById(m_view.getViewId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String toString()
    {
        return getName();
    }
}
