package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalog;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.AbstractQueryIdSource;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Catalog set supports functions for a set of catalogs.
 */
public class CatalogSet extends AbstractTrigoObjectSet 
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    private static Logger logger = Logger.getLogger(CatalogSet.class.getName());

    //
    // Hash of the catalog ids.
    //
    private Set m_catalogIdSet = null;
    

    
    /**
     * Constructs a Catalog set.  Given an array of catalog ids and a readonly flag.
     * 
     * @param aCatalogIds Catalog ids as an array of strings.
     *                  aCatalogIds[i][0] must contain the catalog id; the rest is irrelevant.
     * @param bReadOnly Read only attribute of the set flag.
     * @throws AustinException
     */
    public CatalogSet(String[][] aCatalogIds, boolean bReadOnly) throws AustinException
    {
        // Each constructor sets the read-only flag and then either fills m_idSource or hands over
        // loaded catalogs. The catalogs themselves are loaded later, by range, in
        // fetchTrigoObjects.
        setReadOnly(bReadOnly);
        
        //
        // Extract only the ids.
        //
        int[] aIds = new int[aCatalogIds.length];
        for (int i = 0; i < aIds.length; i++)
        {
            // Only column 0 of each row is read. A non-numeric id throws NumberFormatException,
            // and a null row throws NullPointerException. An empty outer array gives an empty set.
            aIds[i] = Integer.parseInt(aCatalogIds[i][0]);
        }

        m_idSource = new ArrayIdSource(aIds);
    }

    
    /**
     * Constructs a Catalog set.  Takes in arrays of DB DD beans and a readonly flag.
     * 
     * @param aCatalogs Arrays of DB DD beans -- TCTG_CTG_CATALOG.
     * @param bReadOnly Read only attribute of the set flag.
     * @throws AustinException
     */
    protected CatalogSet(GenCtgCtgCatalog[] aCatalogs, boolean bReadOnly) throws AustinException
    {
        setReadOnly(bReadOnly);
        
        //
        // Extract only the ids.
        //
        int [] aIds = new int[aCatalogs.length];
        for (int i = 0; i < aIds.length; i++)
        {
            // Only the ids are kept. The beans are not stored, so the catalog rows are queried
            // again when catalogs are fetched.
            aIds[i] = aCatalogs[i].getId();
        }

        m_idSource = new ArrayIdSource(aIds);
    }

    
    
    /**
     * Constructs a CatalogsSet.  Given an array of Catalog ids and a readonly flag.
     * 
     * @param aCatalogIds Catalog ids as an array of integers.
     * @param bReadOnly Read only attribute of the set flag.
     * @throws AustinException
     */
    public CatalogSet(int[] aCatalogIds, boolean bReadOnly) throws AustinException
    {
        setReadOnly(bReadOnly);

        m_idSource = new ArrayIdSource(aCatalogIds);
    }

    
    /**
     * Constructs an CatalogsSet.  Given a list of Catalog ids as an array of strings and a readonly flag.
     * 
     * @param aCatalogIds Catalog ids as an array of strings.
     * @param bReadOnly Read only attribute of the set flag.
     * @throws AustinException
     */
    public CatalogSet(String[] aCatalogIds, boolean bReadOnly) throws AustinException
    {
        setReadOnly(bReadOnly);
        
        //
        // Parse into an array.
        //
        int[] aIds = new int[aCatalogIds.length];
        for (int i = 0; i < aIds.length; i++)
        {
            // Each string must be a plain integer. Surrounding spaces or an empty string throw
            // NumberFormatException.
            aIds[i] = Integer.parseInt(aCatalogIds[i]);
        }

        m_idSource = new ArrayIdSource(aIds);
    }

    
    /**
     * Constructs a CatalogsSet.  Given an array list of Catalog ids and a readonly flag.
     * 
     * @param aCatalogIds Array list of Catalog ids.
     * @param bReadOnly Read only attribute of the set flag.
     * @throws AustinException
     */
    public CatalogSet(ArrayList aCatalogIds, boolean bReadOnly) throws AustinException
    {
        setReadOnly(bReadOnly);
        
        //
        // Parse into an array.
        //
        int[] aIds = new int[aCatalogIds.size()];
        for (int i = 0; i < aIds.length; i++)
        {
            // The elements must be Strings. Any other type fails the cast with ClassCastException.
            aIds[i] = Integer.parseInt( (String)aCatalogIds.get(i));
        }

        m_idSource = new ArrayIdSource(aIds);
    }
    
    
    /**
     * Constructs an CatalogsSet.  Given an array of Catalogs and a readonly flag.
     * 
     * @param aCatalogs Array of Catalogs.
     * @param bReadOnly Read only attribute of the set flag.
     * @throws AustinException
     */
    public CatalogSet(ICatalog[] aCatalogs, boolean bReadOnly) throws AustinException
    {
        setReadOnly(bReadOnly);
        
        // These catalogs are already built, so the set is filled from them instead of from ids.
        setLocalTrigoObjectsAndPopulateTrigoObjectIds((ITrigoObject[]) aCatalogs);
    }

    
    
    /**
     * This method populates GenCTG data map from a list of catalog ids.
     * Map is: Key - catalog id (String). 
     *         Value - DbContainer for TCTG_CTG_CATALOG.
     * 
     * @param sDelimitedCatalogIds String with comma delimeted catalog ids.
     * 
     * @return Map Map of data: Key - catalog id (String).  
     *                          Value - DbContainer for TCTG_CTG_CATALOG.
     */
    private Map populateGenCTGMap(String sDelimitedCatalogIds) throws AustinException
    {
        //
        // Construct the query: 
        // SELECT * 
        //   FROM tctg_ctg_catalog 
        //  WHERE ctg_id in (catalog_ids)
        //    AND ctg_company_id = ?
        //
        String sQuery = 
            "\n SELECT * " +
            "\n   FROM tctg_ctg_catalog " +
            "\n  WHERE " + 
            DelimitedStringTools.fixInStatementMaxExpression("ctg_id in", sDelimitedCatalogIds, false) +  
            "\n    AND ctg_company_id = " + AustinContext.getCurrentContext().getCompanyId();
    
        //
        // Execute the query and build the map from the rs.
        //
        IQuery query = new Query(sQuery);
        // The result map is keyed by the catalog id as a String. An id belonging to another
        // company has no entry, because of the company filter.
        return (Map)query.execute(new GetGenCtgByIdProcessor());
     }

    
    
    /**
     * This method populates GenCAA data map from the list of catalog ids.
     * Map is: Key - catalog id (String). 
     *         Value - ArrayList of GenCtgCaaCatalogAttributes 
     *                 (collection of catalog's attributes for this version).
     * 
     * @param sDelimitedCatalogIds String with comma delimited catalog ids.
     * 
     * @return Map Map of data: Key - catalog id of the attribute (String).  
     *             Value - ArrayList of GenCtgCaaCatalogAttributes.
     */
    private Map populateGenCAAMap(String sDelimitedCatalogIds) throws AustinException
    {
        //
        // Construct the query: 
        // SELECT * 
        //   FROM tctg_caa_catalog_attributes 
        //  WHERE caa_catalog_id in (catalog_ids)
        //    AND caa_next_version_id >= ?
        //    AND caa_version_id <= ?
        //    AND caa_company_id = ?
        //  ORDER BY caa_catalog_id
        //
        String sQuery = 
           "\n SELECT * " +
           "\n   FROM tctg_caa_catalog_attributes " +
           "\n  WHERE " + 
           DelimitedStringTools.fixInStatementMaxExpression("caa_catalog_id in", sDelimitedCatalogIds, false) +  
           "\n    AND caa_next_version_id >= " + m_version_id +
           "\n    AND caa_version_id <= " + m_version_id  +
           "\n    AND caa_company_id = " + AustinContext.getCurrentContext().getCompanyId() +
           "\n  ORDER BY caa_catalog_id ";
        
        IQuery query = new Query(sQuery);
        
        // Only attribute rows whose version range covers m_version_id are read. The processor
        // groups rows by catalog id, so each map value holds all of one catalog's attributes.
        return (Map)query.execute(new GetGenCaaByCtgIdProcessor());            
    }

    
    
    /**
     * fetchTrigoObjects - Loads the catalogs with their attributes 
     * for a range of the id source.
     * 
     * @param iStart  Start index in idSource
     * @param iEnd End index in idSource
     */
    protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException
    {

        //
        // Get the array of catalog ids.
        //
        int[] aIds = m_idSource.getIds(iStart,iEnd);
        
        //
        // Create delimited list of element ids for catalogs.
        //
        String sDelimitedCatalogIds = DelimitedStringTools.arrayToDelim(aIds, ",");

        //
        // Get data that goes into db stuff.
        //
        Map catalogIdToCatalogMap = populateGenCTGMap(sDelimitedCatalogIds);
        // Both maps come from the same id list. Their keys are built as id + "", so the lookups
        // below must use the same format.
        Map catalogIdToAttributesMap = populateGenCAAMap(sDelimitedCatalogIds);
    
        //
        // Convert ids into catalogs.
        //
        m_trigoObjectArray = null;
        // The array is sized to the requested range, and slot i belongs to aIds[i]. A slot stays
        // null when its catalog could not be built.
        m_trigoObjectArray = new Catalog[aIds.length];

        for (int i = 0; i < aIds.length; i++)
        {
            //
            // Extract data for the catalog.
            //
            String sId = aIds[i] + "";

            //
            // Corresponding rows from tctg_ctg_catalog.
            //
            DbContainer genCatalog =(DbContainer)catalogIdToCatalogMap.get(sId); 
               
            //
            // Attributes for this catalog. 
            //
            ArrayList genCatalogAttributeList = (ArrayList)catalogIdToAttributesMap.get(sId); 
            // A catalog is built only when it has at least one attribute row in the version window
            // and also a row in tctg_ctg_catalog. Otherwise its slot stays null.
            if (null != genCatalogAttributeList)
            {
                GenCtgCaaCatalogAttributes[] aGenCatalogAttributes = (GenCtgCaaCatalogAttributes[])
                    genCatalogAttributeList.toArray(GenCtgCaaCatalogAttributes.EMPTY_ARRAY);
            
                if ((null != genCatalog) )
                {
                    //
                    // Create a catalog.
                    //
                    Catalog catalog = new Catalog(genCatalog, aGenCatalogAttributes, m_version_id);

                    //
                    // Add it to the set.
                    //
                    m_trigoObjectArray[i] = catalog;
                }
            }
        }
        
        //
        // Dereference the data and try to help gc.
        //
        catalogIdToCatalogMap = null;
        catalogIdToAttributesMap = null;  
        
     }
    

    
    /**
     * Returns boolean result of containment determination.
     * containsByName.
     * @param sName Name of the catalog.
     * @return True if catalog with name is contained;false otherwise.
     */
    public boolean containsByName(String sName) throws AustinException
    {
        //
        // Set the default at false.
        //
        boolean bIsContained = false;

        //
        // Extract the id.
        //
        int nId = Catalog.getIdByName(sName);

        //
        // Lazy construction of hashtable, done only once...assuming set immutability.
        //
        if (null == m_catalogIdSet)
        {
            //
            // Build a hash of catalog ids.
            //
            m_catalogIdSet= new HashSet();
            // The id set is built once from the whole id source. Ids added to the source later are
            // not seen by this method.
            int aIds[] = m_idSource.getIds();
            for (int i = 0; i < aIds.length; i++)
            {
                // Ids are stored as Strings, so the lookup below must also convert the id to a
                // String.
                m_catalogIdSet.add(aIds[i] + "");
            }
        }
        
        // An id that fails Checks.isCatalogIdValid returns false without a lookup, for example
        // when the name is not found.
        if ((Checks.isCatalogIdValid(nId)) && (null != m_catalogIdSet))
        {
            //
            // Use the hash.
            //
            bIsContained = m_catalogIdSet.contains("" + nId);
        }
        
        return bIsContained;
    }



    /**
     * Returns string representation of object.
     * @return String String representation of object.
     */
    public String toString()
    {
        StringBuffer sbBuffer = new StringBuffer("");
        
        try
        {
            // getSize and the iterator may load catalogs from the database. If that throws, the
            // trace is printed and the text built so far is returned, without the closing bracket.
            sbBuffer.append("CatalogSet: size[" + getSize());
           
            //
            // Print out all of the elements from the iterator.
            //
            Iterator it = this.getIterator();
            while (it.hasNext() == true)
            {
                //
                // Get catalog.
                //
                ICatalog catalog = (ICatalog)it.next();

                sbBuffer.append("\n" + catalog);
            }

            sbBuffer.append("]");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return sbBuffer.toString();
    }

    
    

    /**
     * Sorts the catalog ids of the set.
     */
    public void sortCatalogIds()
    {
         sortTrigoObjectIds();
     }

    //
    // Prints the usage of the test driver and exits.
    //
    public static void printUsage(int nReturnCode)
    {  
        System.out.println("Usage:\n"
                            +"--company_code=cmp\n"
                            +"--help"
                            );
        // This never returns, because the JVM exits with the given code.
        System.exit(nReturnCode);
    }
  
    
    public static void main(String argv[])
    {
        // At least one argument is required. With none, or with --help first, the usage is printed
        // and the process exits with 0.
        if(argv.length < 1 ||
                "--help".equals(argv[0]))
        {
            printUsage(0);
        }
     
        Map parametersMap = TestUtils.parseInputParameters(argv);

        // The option --company_code=cmp is read from the map under the key company_code.
        String sCompanyCode = StringUtils.checkString((String) parametersMap.get("company_code"), "trigo");

        if(sCompanyCode == null)
        {
            printUsage(1);
        }
        
        AustinContext ctx = AustinContext.getCurrentContext();    
        // The transaction is started before the context is set up, so the catch block can roll
        // back everything done here.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();        
        try
        {
            // The context is initialized and then switched to the requested company. The company
            // id is printed before and after to show the switch.
            ctx = AustinContext.getInitializedContext("trigo","Admin");
            System.out.println("ctx.getCompanyId() is ["+ctx.getCompanyId()+"]");
            ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            System.out.println("ctx.getCompanyId() is ["+ctx.getCompanyId()+"]"); 

            ArrayList alSearchCriteria;
            CatalogSearchCriteria criterion;
            alSearchCriteria = new ArrayList();
            criterion = new CatalogSearchCriteria(ConsoleSearchCriteriaEnum.ACG_NAME_ENUM, 
                    Const.MAX_VERSION);
            criterion.setPredicate( SearchPredicateEnum.CONTAINS_ENUM);
            criterion.setSearchData( ctx.getMessage(ResourceList.CONSOLE_INFO_DEFAULT),true);
            alSearchCriteria.add(criterion);
            criterion = new CatalogSearchCriteria(ConsoleSearchCriteriaEnum.CATALOG_NAME_ENUM, 
                    Const.MAX_VERSION);
            criterion.setPredicate( SearchPredicateEnum.CONTAINS_ENUM);
            criterion.setSearchData( "my",true);
            alSearchCriteria.add(criterion);
            
            ISortCriteria sortCriteria = new CatalogSortCriteria(Const.MAX_VERSION,
                    ConsoleSortingCriteriaEnum.CATALOG_NAME_ENUM,
                    SortingOrderEnum.ASCENDING_ENUM);
            // The id source is built from both search criteria and sorted by catalog name in
            // ascending order.
            IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);

            System.out.println("Final query: \n"+((AbstractQueryIdSource)idSource).getQuery().toString());
            System.out.println("Final size query: \n"+((AbstractQueryIdSource)idSource).getCountQuery().toString());
            System.out.println("Total ids = " + idSource.size());
            int[] aIdList = idSource.getIds();
            System.out.println("idList is ["+ DelimitedStringTools.arrayToDelim(aIdList,",") + "]");
            System.out.println("Total ids = " + idSource.size());
            CatalogSet catalogSet = new CatalogSet(aIdList,false);
            System.out.println(catalogSet);
            // System.exit does not return, so on success the finally block is not reached.
            System.exit(0);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
        finally
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            // The process exits with status 0 whether or not an exception was caught.
            System.exit(0);
        }
    }
}
