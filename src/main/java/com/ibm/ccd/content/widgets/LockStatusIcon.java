/*
 * Shows a lock image only while the state property is LOCKED. _init builds a child PureImageWidget
 * and sets both properties. _setProperty copies the source and alt text of an image, fetched from
 * the current context by a fixed id, into the child when the state becomes LOCKED, and records the
 * result in m_locked. _render writes the child only when that flag is set. The errorAlt property
 * also overwrites the child's alt text, so whichever of the two properties is set last decides the
 * alt.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.PureImageWidget;

import java.io.Writer;

public class LockStatusIcon extends AbstractWidget {

   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   private static Logger logger = Logger.getLogger(LockStatusIcon.class.getName());

   public static final IWidget.IPropertyName PROPERTY_STATE = new IWidget.PropertyName("state");
   public static final IWidget.IPropertyName PROPERTY_ERROR_ALT = new IWidget.PropertyName("errorAlt");

   public static final IWidget.IWidgetName WIDGET_WICON = new IWidget.WidgetName("wIcon", "ICN", "rendering/PureImageWidget");

   public static final String LOCKED = "LOCKED";
   public static final String UNLOCKED = "UNLOCKED";

   public String getIconImgEltId() {
      return wIcon.getImgEltId();
   }

   @Override
   protected void _init() throws Exception {
      // The child must exist before the two properties below are set, because handling either one
      // writes to wIcon.
      wIcon = (PureImageWidget) buildWidget(WIDGET_WICON);
      setProperty(PROPERTY_ERROR_ALT, "");
      setProperty(PROPERTY_STATE, UNLOCKED); // Initialize to unlocked
   }

   /**
    * True only while the last state value set equalled LOCKED; _render reads it to decide whether
    * to write the icon.
    */
   private boolean m_locked = false;

   @Override
   protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {

      if (pn.equals(PROPERTY_STATE)) {
         if (oValue.equals(LOCKED)) {
            MessageBundle.Image image = AustinContext.getCurrentContext().getImage(6619);
            wIcon.setProperty(PureImageWidget.PROPERTY_SRC, image.getSrc());
            wIcon.setProperty(PureImageWidget.PROPERTY_ALT, image.getAlt());
            m_locked = true;
         } else {
            // Any other value, UNLOCKED included, only clears the flag; a source and alt set by an
            // earlier LOCKED stay on the child but are no longer rendered.
            m_locked = false;
         }
      } else if (pn.equals(PROPERTY_ERROR_ALT)) {
         wIcon.setProperty(PureImageWidget.PROPERTY_ALT, oValue);
      }
   }

   @Override
   protected void _render(Writer out) throws Exception {
      if (m_locked) {
         wIcon.render(out, this);
         // Both branches call invalidate(); in the unlocked case nothing is written.
         invalidate();
      } else {
         invalidate();
      }
   }

   private PureImageWidget wIcon;
}
