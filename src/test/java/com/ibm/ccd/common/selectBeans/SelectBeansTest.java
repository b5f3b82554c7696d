package com.ibm.ccd.common.selectBeans;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;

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
        assertFalse(bean.setNoSelect(true));
        assertFalse(bean.noSelect);
    }
}
