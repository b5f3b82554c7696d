/*
 * Tests select beans in the trigo_root context that context() sets up before any test. One test
 * uses an adapter whose hasToBeSequenced returns true and checks that setNoSelect(true) both
 * returns false and leaves noSelect false. The other fills a pull-from-database DataSourceBean
 * with table selection "T" and table "items", and checks that the details form shows both values
 * as fields.
 */
package com.ibm.ccd.common.selectBeans;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SelectBeansTest
{
    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        AustinContext.getInitializedContext("trigo", "trigo_root");
    }

    @Test
    void aBeanThatHasToBeSequencedRefusesNoSelectAndStaysSelectable()
    {
        ISelectBeanAdapter bean = new ISelectBeanAdapter()
        {
            public StringBuffer getCurrent(HttpServletRequest request) { return null; }
            public StringBuffer getBefore() { return null; }
            public StringBuffer getAfter() { return null; }
            public boolean hasToBeSequenced() { return true; }
        };
        // For a bean that has to be sequenced, the call must return false rather than switch
        // selection off.
        assertFalse(bean.setNoSelect(true));
        assertFalse(bean.noSelect);
    }

    @Test
    void theDatabaseSourceFormKeepsTheStoredTableMode() throws Exception
    {
        DataSourceBean source = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
        source.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, DataSourceTypeEnum.PULL_DB_ENUM.db);
        source.set(DataSourceEnum.DB_SELECTION_TYPE_ENUM.db, "T");
        source.set(DataSourceEnum.DB_TABLES_ENUM.db, "items");
        // getCurrent is given a null request, so the form is built from the bean alone.
        String form = new SelectDataSourceDetails(source).getCurrent(null).toString();
        assertTrue(form.contains("name=\"selected_type\" value=\"T\"") && form.contains("name=\"i_tables\" value=\"items\""), form);
    }
}
