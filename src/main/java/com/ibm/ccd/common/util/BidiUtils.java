/*
 * Converts attribute values between the stored logical form and a file's bidi form using ICU:
 * ArabicShaping for digits and letter shapes, Bidi for reordering visual text. needBidiSupport
 * lets callers skip transform when no facet is set. In transform the order of steps is reversed by
 * direction, so an import undoes an export.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.enums.gen.BidiNumShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiOrientationEnum;
import com.ibm.ccd.common.enums.gen.BidiSwapEnum;
import com.ibm.ccd.common.enums.gen.BidiTextShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiTypeOfTextEnum;
import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;
import com.ibm.icu.text.Bidi;

/**
 * Helpers for bidirectional text in import and export scripts.
 */
public class BidiUtils
{
    /**
     * True when any bidi facet of an attribute is set, so that its values must be transformed.
     */
    public static boolean needBidiSupport(String sNumShapes, String sOrientation, String sSwap,
            String sTextShapes, String sTypeOfText)
    {
        return !StringUtils.isEmpty(sNumShapes) || !StringUtils.isEmpty(sOrientation) || !StringUtils.isEmpty(sSwap)
                || !StringUtils.isEmpty(sTextShapes) || !StringUtils.isEmpty(sTypeOfText);
    }

    /**
     * Transforms a value between the form the program keeps (logical order, left to right, nominal
     * digits and letters) and the form of a file whose attribute has these bidi facets: "EXPORT" to
     * the file's form, "IMPORT" from it.
     */
    public static String transform(String sValue, String sDirection, String sTypeOfText, String sOrientation,
            String sSwap, String sNumShapes, String sTextShapes) throws AustinException
    {
        if (StringUtils.isEmpty(sValue))
            return sValue;
        // Any direction other than EXPORT, in any case, is treated as import, including null.
        boolean bExport = "EXPORT".equalsIgnoreCase(sDirection);
        int iShaping = 0;
        // National digits turn European digits into Arabic-Indic on export. Contextual digits do
        // so only where the last strong character is an Arabic letter, and the start of text
        // counts as Arabic. Import always maps back to European digits.
        if (BidiNumShapesEnum.NATIONAL_ENUM.db.equals(sNumShapes))
            iShaping |= bExport ? ArabicShaping.DIGITS_EN2AN : ArabicShaping.DIGITS_AN2EN;
        else if (BidiNumShapesEnum.CONTEXTUAL_ENUM.db.equals(sNumShapes))
            iShaping |= bExport ? ArabicShaping.DIGITS_EN2AN_INIT_AL : ArabicShaping.DIGITS_AN2EN;
        // Any non-empty text-shape value other than nominal means the file holds shaped forms:
        // letters are shaped on export and unshaped on import.
        if (!StringUtils.isEmpty(sTextShapes) && !BidiTextShapesEnum.NOMINAL_ENUM.db.equals(sTextShapes))
            iShaping |= bExport ? ArabicShaping.LETTERS_SHAPE : ArabicShaping.LETTERS_UNSHAPE;

        String s = sValue;
        try
        {
            // On export, shaping runs before reordering, so it sees logical order. On import it
            // runs after the inverse reordering has restored logical order.
            if (bExport && iShaping != 0)
                s = new ArabicShaping(iShaping).shape(s);
            if (BidiTypeOfTextEnum.VISUAL_ENUM.db.equals(sTypeOfText))
            {
                // The paragraph level is RTL, or a default level that the first strong character
                // resolves, with LTR or RTL as the fallback. An empty or unknown orientation means
                // plain LTR.
                byte level = Bidi.LTR;
                if (BidiOrientationEnum.RTL_ENUM.db.equals(sOrientation))
                    level = Bidi.RTL;
                else if (BidiOrientationEnum.CONTEXTUAL_LTR_ENUM.db.equals(sOrientation))
                    level = Bidi.LEVEL_DEFAULT_LTR;
                else if (BidiOrientationEnum.CONTEXTUAL_RTL_ENUM.db.equals(sOrientation))
                    level = Bidi.LEVEL_DEFAULT_RTL;
                Bidi bidi = new Bidi();
                // In inverse mode, setPara treats the input as visual text and writeReordered
                // yields logical order. This is how an import undoes an export's reordering.
                bidi.setInverse(!bExport);
                bidi.setPara(s, level, null);
                // Only an explicit NO swap value turns mirroring off. Any other value, empty
                // included, mirrors paired characters such as brackets.
                s = bidi.writeReordered(BidiSwapEnum.NO_ENUM.db.equals(sSwap) ? 0 : Bidi.DO_MIRRORING);
            }
            if (!bExport && iShaping != 0)
                s = new ArabicShaping(iShaping).shape(s);
        }
        catch (ArabicShapingException e)
        {
            throw new AustinException(e);
        }
        return s;
    }
}
