/*
 * Checks that setting the normal bold weight on an HSSF font wrapper clears the bold flag of the
 * POI font beneath it.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;

class ExcelCellFontTest
{
    @Test
    void theNormalBoldWeightTurnsBoldOff()
    {
        ExcelCellFont font = new ExcelCellFont(new HSSFWorkbook().createFont());
        // Bold is set first, so the assertion shows that the normal weight turns bold off and is
        // not just the font's default.
        font.setBoldWeight(IExcelCellFont.BOLDWEIGHT_BOLD);
        font.setBoldWeight(IExcelCellFont.BOLDWEIGHT_NORMAL);
        assertFalse(font.getFont().getBold());
    }
}
