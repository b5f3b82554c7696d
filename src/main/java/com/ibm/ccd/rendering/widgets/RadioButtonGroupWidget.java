package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * RadioButtonGroupWidget renders the group of radio buttons.  
 **/
public class RadioButtonGroupWidget extends AbstractWidget {

  public static final String copyright = "Licensed Material - Property of Acme Vendor , 5724-I68. "
    + "Copyright Acme Vendor 2000, 2007 - All Rights Reserved. "
    + "US Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Acme Vendor.";
  private static Logger logger = Logger.getLogger(RadioButtonWidget.class.getName());

  private RadioButtonWidget[] m_buttons;
  private String m_value;

  public static final IWidget.IPropertyName PROPERTY_NAME = new IWidget.PropertyName("name");

  /**
   * Constructor
   **/
  public RadioButtonGroupWidget() {
    super();
  }

  /**
   * Sets the radio buttons within the group.  The button order is the tab order within the group.  This operation
   *  must be invoked once and only once for the intended behavior to be achieved.
   * @param buttons the radio buttons in the group
   * @param selectedIdx the index in buttons for the initially selected button
   */
  public void setRadioButtons(RadioButtonWidget[] buttons, int selectedIdx) {
    m_buttons = buttons;
    for (int i=0; i<buttons.length; i++) {
      buttons[i].setRadioGroup(this);
    }
    // selectedIdx must lie within 0 to buttons.length - 1, so an empty array always throws here,
    // after the buttons have already been linked to this group.
    m_value = buttons[selectedIdx].getValue();
  }

  /*
   * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
   */
  @Override
  protected void _init() throws Exception {
  }

  /*
   * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_setProperty(com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName, java.lang.Object, com.ibm.ccd.rendering.interfaces.IWidget.ISetPropertyFlag)
   */
  @Override
  protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag flag) throws Exception {
    if (pn.equals(PROPERTY_NAME)) {
      // Setting the "name" property replaces the selected value directly, without the button match
      // that setValue performs.
      m_value = extractString(oValue);
    }
  }

  /*
   * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_render(java.io.Writer)
   */
  @Override
  protected void _render(Writer out) throws Exception {
  }

  /**
   * Returns the value of the selected radio button.
   **/
  public String getValue() {
    return m_value;
  }

  /**
   * Sets the value of this radio button group, which is the value of the radio button to select.
   **/
  public void setValue(String value) {
    m_value = value;
    boolean found = false;
    // Requires setRadioButtons to have run first. A null value matches no button and so raises the
    // exception below.
    for (int i=0; i<m_buttons.length; i++) {
      if (m_buttons[i].getValue().equals(value))
        found = true;
    }
    if (!found)
      throw new IllegalArgumentException("No RadioButtonWidget found for [" + value + "]");

    // Reached only when a match exists, so an unknown value leaves every button unchanged.
    for (int i=0; i<m_buttons.length; i++) {
      m_buttons[i].invalidate();
    }
  }

}
