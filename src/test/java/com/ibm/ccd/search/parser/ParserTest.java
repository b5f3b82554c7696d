/*
 * Turns search query strings into trees with the Parser and SearchLexer, then checks the SearchAST
 * they give: its select, from, where and order by parts, the codes of operators, negation flags
 * and the values of literals. It also checks that errors carry the line and character where they
 * occur, that text regenerated from a tree parses back the same, and that query text built by the
 * search criteria classes and by SearchQuery parses back to the values given. The criteria are fed
 * containers made by a proxy that answer only name, id and container type. settings runs once
 * before the tests, because parsing reads the object model from the directories those properties
 * name.
 */
package com.ibm.ccd.search.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.common.CategoryRestrictionSearchCriteria;
import com.ibm.ccd.search.common.WorkflowReserveStatusSearchCriteria;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingLexerException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;
import com.ibm.ccd.search.query.SearchQuery;

class ParserTest
{
    @BeforeAll
    static void settings()
    {
        // the object model is read from $CCD_ETC_DIR/default; the same places as DBContextTest
        if (System.getProperty("CCD_ETC_DIR") == null)
            System.setProperty("CCD_ETC_DIR", new File("002_ccd/etc").getAbsolutePath());
        // TOP is set only when not given already, so a value from the build is kept.
        if (System.getProperty("TOP") == null)
            System.setProperty("TOP", new File("target/test-top").getAbsolutePath());
    }

    static SearchAST parse(String query) throws Exception
    {
        // The tree is held in the value field of the symbol the parser returns.
        return (SearchAST) new Parser(SearchLexer.newSearchLexer(query)).parse().value;
    }

    static SimplePredicate where(String condition) throws Exception
    {
        // Wraps the condition in a fixed query on catalog C; a condition that parses to a compound
        // predicate fails the cast.
        return (SimplePredicate) parse("select item from catalog('C') where " + condition).getWhereClause().getSearchPredicate();
    }

    @Test
    void queryBecomesItsTree() throws Exception
    {
        // The where clause mixes and, a parenthesized or, like and in, so the shape of the tree
        // shows how they group.
        SearchAST ast = parse("select item from catalog('Products') where item['Spec/name'] = 'x' and "
                + "(item.pk like 'A%' or item['Spec/n'] in (1, 2.5)) order by item['Spec/name'] desc");
        assertEquals("[item]", java.util.Arrays.toString(ast.getSelectClause().getSelectables()));
        assertEquals("Products", ast.getFromClause().getContainerName());
        assertEquals(FromClause.CATALOG, ast.getFromClause().getContainerType());
        CompoundPredicate and = (CompoundPredicate) ast.getWhereClause().getSearchPredicate();
        // The predicate at the top is the and, whose code the test expects to be 24; the or in
        // parentheses is its right side.
        assertEquals(24, and.getOp());
        SimplePredicate eq = (SimplePredicate) and.getLhs();
        assertEquals("item[Spec/name]", eq.getLhs().toString());
        assertEquals(35, eq.getOp());
        assertEquals("x", eq.getRhs().getValue());
        CompoundPredicate or = (CompoundPredicate) and.getRhs();
        assertEquals(25, or.getOp());
        assertEquals(37, or.getLhs().getOp());
        assertEquals("item.pk", or.getLhs().getLhs().toString());
        SimplePredicate in = (SimplePredicate) or.getRhs();
        assertEquals(23, in.getOp());
        // The in list holds ConstAttributes: 1 stays an Integer and 2.5 becomes a Double.
        List values = (List) in.getRhs().getValue();
        assertEquals(1, ((ConstAttribute) values.get(0)).getValue());
        assertEquals(2.5, ((ConstAttribute) values.get(1)).getValue());
        assertFalse(ast.getOrderByClause().getOrderables()[0].isAscending());
    }

    @Test
    void operatorsLiteralsAndNegationsTakeTheirCodes() throws Exception
    {
        // Each row is the condition, the expected operator code, the expected negation flag, and
        // the expected literal value, or null when the value is not checked.
        Object[][] cases = { { "item.pk is not null", 19, true, null }, { "item.pk not like 'a%'", 37, true, null },
                { "item.pk not in ('a')", 23, true, null }, { "item['S/f'] = true", 35, false, Boolean.TRUE },
                { "item['S/n'] < -3", 34, false, -3 }, { "item['S/n'] != 1e3", 36, false, 1000.0 },
                { "item['S/t'] =* ('a')", 30, false, null }, { "item['S/t'] !=* ('a')", 31, false, null },
                { "item['S/t'] *= ('a')", 32, false, null }, { "item['S/t'] *!= ('a')", 33, false, null } };
        for (Object[] c : cases)
        {
            SimplePredicate p = where((String) c[0]);
            // not like keeps the code of like and not in keeps the code of in, with the negation
            // held in isNot.
            assertEquals(c[1], p.getOp(), (String) c[0]);
            assertEquals(c[2], p.isNot(), (String) c[0]);
            if (c[3] != null)
                assertEquals(c[3], p.getRhs().getValue(), (String) c[0]);
        }
        // A date literal with its pattern becomes a java.util.Date.
        assertTrue(where("item['S/d'] >= date('2020-01-02', 'yyyy-MM-dd')").getRhs().getValue() instanceof Date);
        // Without parentheses and binds tighter: the or is at the top and its right side is the
        // and of the last two comparisons.
        ISearchPredicate or = parse("select item from catalog('C') where item.pk = 'a' or item.pk = 'b' and item.pk = 'c'")
                .getWhereClause().getSearchPredicate();
        assertEquals(25, or.getOp());
        assertEquals(24, ((CompoundPredicate) or).getRhs().getOp());
    }

    @Test
    void aDateWithAnEnglishMonthNameParsesUnderAnotherDefaultLocale() throws Exception
    {
        Locale before = Locale.getDefault();
        // A German default locale would read month names in German unless the parser chooses its
        // own locale for date patterns.
        Locale.setDefault(Locale.GERMANY);
        try
        {
            Date d = (Date) where("item['S/d'] >= date('15-March-2020', 'dd-MMMM-yyyy')").getRhs().getValue();
            // The expected date uses only digits in its pattern, so the default locale does not
            // change it.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2020-03-15"), d);
        }
        finally
        {
            // The default locale is put back for the other tests, even when the assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    void errorsAreReportedWithTheirPlace()
    {
        SearchQueryParsingException e = assertThrows(SearchQueryParsingParserException.class,
                () -> parse("select item from catalog('C') where item.pk ="));
        assertEquals(1, e.getLine());
        // Columns count from 1: the query is 45 characters long, so 46 is the place just past its
        // end, where the missing right-hand side was due.
        assertEquals(46, e.getCharacter());
        e = assertThrows(SearchQueryParsingLexerException.class, () -> parse("select item\nfrom ~"));
        assertEquals(2, e.getLine());
        // "~" is the sixth character on the second line, "from ~".
        assertEquals(6, e.getCharacter());
        // A string literal left unterminated fails in the lexer.
        assertThrows(SearchQueryParsingLexerException.class, () -> parse("select item from catalog('C"));
        assertEquals(SearchQueryParsingObjectModelException.INVALID_OBJECT, assertThrows(
                SearchQueryParsingObjectModelException.class, () -> parse("select thing from catalog('C')")).getType());
        assertEquals(SearchQueryParsingObjectModelException.INVALID_PROPERTY, assertThrows(
                SearchQueryParsingObjectModelException.class, () -> parse("select item.colour from catalog('C')")).getType());
    }

    @Test
    void regeneratedQueryTextKeepsIsNullProtocolAndVariable() throws Exception
    {
        // The attribute carries a location protocol and an occurrence variable, v, which must
        // survive toWQL and the parse that follows.
        String wql = parse("select item from catalog('C') where item['location:S/f#v'] is null").toWQL();
        SimplePredicate p = (SimplePredicate) parse(wql).getWhereClause().getSearchPredicate();
        // The second atomic attribute of the left side is the spec-driven one that is checked.
        SpecDrivenAttribute attr = (SpecDrivenAttribute) p.getLhs().getAtomicAttributes()[1];
        assertEquals(19, p.getOp(), wql);
        assertTrue(attr.isLocationAttr(), wql);
        assertEquals("v", attr.getOccurrenceVariableName(), wql);
    }

    @Test
    void sqlListInCapitalsIsAccepted() throws Exception
    {
        // sql with SELECT written in capitals is accepted, and the right side is typed 41.
        assertEquals(41, where("item.pk in sql('SELECT c1 FROM t')").getRhs().getType());
    }

    @Test
    void idArrayRendersAsNumberList()
    {
        // An int array renders as a parenthesized, comma-separated list, each number written as a
        // double.
        assertEquals("(1.0, 2.0)", new ConstAttribute(new int[] { 1, 2 }).toSql());
    }

    /** A catalog, or a category tree, named C with the id 1, as much of one as the search criteria read. */
    static <T> T container(Class<T> type)
    {
        // getName answers "C", getId answers 1 and getContainerType answers the catalog type;
        // every other method returns null.
        return type.cast(Proxy.newProxyInstance(ParserTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) ->
                method.getName().equals("getName") ? "C" : method.getName().equals("getId") ? (Object) 1
                        : method.getName().equals("getContainerType") ? ContainerTypeEnum.CATALOG_ENUM : null));
    }

    @Test
    void theItemsReservedByAUserWhoseNameHasAnApostropheAreAskedForByThatName() throws Exception
    {
        WorkflowReserveStatusSearchCriteria criteria = new WorkflowReserveStatusSearchCriteria(container(IContainer.class), "O'Brien");
        // With search data "1", the criteria ask for the items reserved by the user named in the
        // constructor.
        criteria.setSearchData("1");
        // The name comes back with its apostrophe whole, so the generated query quoted it
        // correctly.
        assertEquals("O'Brien", where(criteria.getQuery()).getRhs().getValue());
    }

    @Test
    void aCategoryRestrictionToALevelWithNoCategoryChosenParses() throws Exception
    {
        CategoryRestrictionSearchCriteria criteria = new CategoryRestrictionSearchCriteria(container(IContainer.class),
                container(ICategoryTree.class), null, false);
        criteria.setLevel(2);
        // The restriction to level 2 parses to an and of conditions.
        assertEquals(24, parse("select item from catalog('C') where " + criteria.getQuery()).getWhereClause().getSearchPredicate().getOp());
    }

    @Test
    void aFilterValueWithAnApostropheIsLookedForAsWritten() throws Exception
    {
        // Appends a filter on S/name with a value that holds an apostrophe to a query that already
        // has a where clause.
        String wql = SearchQuery.appendtAttrValuePairsToWhereString(new String[] { "S/name" }, new Object[] { "O'Brien" },
                "select item from catalog('C') where item.pk like '%'", BaseObject.ObjectType.ITEM);
        ConstAttribute like = (ConstAttribute) ((SimplePredicate) ((CompoundPredicate) parse(wql).getWhereClause().getSearchPredicate()).getRhs()).getRhs();
        // The like pattern holds the value in capitals with % on both sides and the apostrophe
        // kept.
        assertEquals("%O'BRIEN%", like.getLikePredicate().getPattern());
    }
}
