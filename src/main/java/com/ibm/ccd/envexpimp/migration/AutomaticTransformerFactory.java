/*
 * Builds spec transformers for migration. The constructor creates one transformer context from a
 * definition file name or leaves it null, and when it is null getTransformer always returns null.
 * Otherwise getTransformer returns a new SpecAutomaticTransformer for the three spec export types
 * and null for the rest. main wires the same pieces by hand from command-line parameters.
 */
package com.ibm.ccd.envexpimp.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

class AutomaticTransformerFactory
{
   public static final String             copyright         = "Licensed Material - Property of Sample Vendor , 5724-I68. (C) Copyright Sample Vendor Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";
   /**
    * Stays null when no definition file name is given; getTransformer checks it first.
    */
   IAutomaticTransformer.IAutomaticTransformerContext m_transCtx = null;
   boolean m_bVerbose = false;
   /**
    * One static context shared by every instance, used here only to look up localized messages.
    */
   public final static AustinContext ctx = new AustinContext();
   public AutomaticTransformerFactory(boolean verbose, String definitionFileName)
   {
      m_bVerbose = verbose;
      if (definitionFileName == null)
      {
         if (m_bVerbose)
            System.out.println(ctx.getMessage(ResourceList.MIGRATION_INFO_NO_INPUT_PARAMETER).toString());
      }
      else
         m_transCtx = new SpecAutomaticTransformer.SpecAutomaticTransformerContext(definitionFileName);
   }
   public IAutomaticTransformer.IAutomaticTransformerContext getTransformerContext()
   {
      return m_transCtx;
   }

   public IAutomaticTransformer getTransformer(ExportTypeEnum exportTypeEnum)
   {
      // A null context or a null enum yields null, so callers must check the result.
      if (m_transCtx == null || exportTypeEnum == null)
            return null;
      // only these export types are handled by the spec transformer
      switch(exportTypeEnum.num)
      {
         case ExportTypeEnum.SPEC:
         case ExportTypeEnum.PRIMARYSPEC:
         case ExportTypeEnum.FILESPEC:
            return new SpecAutomaticTransformer();
         default:
            return null;
      }   
   }
   /**
    * Reads the filename and specfile parameters, builds a context from the first and parses the
    * second as XML using Const.CHARSET_VALUE, then runs one transform on its root element without
    * using the factory's constructor or type check.
    */
   public static void main(String[] argv) throws Exception
   {
      HashMap hmParameters = TestUtils.parseInputParameters(argv);
      String sFileName = StringUtils.checkString((String)hmParameters.get("filename"));
      IAutomaticTransformer.IAutomaticTransformerContext transCtx = new SpecAutomaticTransformer.SpecAutomaticTransformerContext(sFileName);
      String sSpecFile = StringUtils.checkString((String)hmParameters.get("specfile"));
      Document doc = XMLUtils.read(new AustinReader(sSpecFile, Const.CHARSET_VALUE), false);
      Node node = doc.getDocumentElement();
      IAutomaticTransformer transformer = new SpecAutomaticTransformer();
      transformer.tranform(transCtx, node);
   }
}
