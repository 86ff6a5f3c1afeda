/*
 * Builds the refresh-settings form: a mode row of three radio buttons, an interval row with a
 * spinner, a custom-class checkbox and a help button, and an area row with a text field. Choosing
 * a mode shows or hides the lower rows and clears values that mode doesn't use; ticking the
 * checkbox swaps the area label and hint. populateBean copies an attribute into the widgets and
 * updateBean builds a new one from them, relying on the radio index equaling the state code.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.base.BaseUtils;
import com.fr.design.beans.BasicBeanPane;
import com.fr.design.gui.ibutton.UIButton;
import com.fr.design.gui.ibutton.UIRadioButton;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;
import com.fr.general.Inter;
import com.fr.plugin.reportRefresh.RefreshAttrState;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

public class RefreshAttrPane extends BasicBeanPane<ReportExtraRefreshAttr> {

    private UIRadioButton noRefreshRadio;
    private UIRadioButton intervalRadio;
    private UIRadioButton monitorRadio;
    private UISpinner intervalSpinner;
    private UITextField areaTextField;
    private RefreshRadioGroup radioGroup;
    private UICheckBox customRefresh;
    private UILabel areaLabel;
    private UILabel tipLabel;
    private UIButton tipButton;

    private JPanel typePane;
    private JPanel intervalPane;
    private JPanel areaPane;

    public RefreshAttrPane() {
        initComponents();
    }

    /**
     * All three row builders must run before any radio action can fire, because
     * populateIntervalArea touches widgets from every row.
     */
    private void initComponents() {
        double p = TableLayout.PREFERRED;
        double[] rowSize = new double[]{p};
        double[] columnSize = new double[]{p, p, p, p};

        typePane = TableLayoutHelper.createTableLayoutPane(initTypeComponents(), rowSize, columnSize);

        rowSize = new double[]{p};
        columnSize = new double[]{p, p, p, p, p, p};

        intervalPane = TableLayoutHelper.createTableLayoutPane(initIntervalComponents(), rowSize, columnSize);

        rowSize = new double[]{p};
        columnSize = new double[]{p, p, p};

        areaPane = TableLayoutHelper.createTableLayoutPane(initAreaComponents(), rowSize, columnSize);

        rowSize = new double[]{p, p, p};
        columnSize = new double[]{p};

        Component[][] components = new Component[][]{
                {typePane},
                {intervalPane},
                {areaPane}
        };

        JPanel contentPane = TableLayoutHelper.createTableLayoutPane(components, rowSize, columnSize);

        // Both lower rows start hidden, matching the initially selected no-refresh button.
        intervalPane.setVisible(false);
        areaPane.setVisible(false);

        this.add(contentPane);
    }

    private Component[][] initTypeComponents() {

        noRefreshRadio = new UIRadioButton(Inter.getLocText("FR-Plugin_Refresh-No-Refresh"));
        intervalRadio = new UIRadioButton(Inter.getLocText("FR-Plugin_Refresh-Interval-Refresh"));
        monitorRadio = new UIRadioButton(Inter.getLocText("FR-Plugin_Monitor-Refresh"));

        // Buttons are added in state-code order (0 no refresh, 1 interval, 2 monitor), so a radio
        // index doubles as a RefreshAttrState code.
        radioGroup = new RefreshRadioGroup();
        radioGroup.add(noRefreshRadio);
        radioGroup.add(intervalRadio);
        radioGroup.add(monitorRadio);

        // Registered after the adds, since the group attaches the listener only to buttons it
        // already holds.
        radioGroup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                populateIntervalArea();
            }
        });
        // setSelected fires no action event, so populateIntervalArea is not called yet, which
        // matters because the interval and area widgets don't exist at this point.
        radioGroup.selectIndexButton(0);

        return new Component[][]{
                {new UILabel(Inter.getLocText("FR-Plugin_Refresh-Type")), noRefreshRadio, intervalRadio, monitorRadio},
        };
    }

    /**
     * Example: picking interval refresh shows the interval row without the checkbox and help
     * button, hides the area row and clears the area text; picking no refresh also hides the
     * interval row and resets the spinner to 0.
     */
    private void populateIntervalArea() {
        boolean isNoRefresh = noRefreshRadio.isSelected();
        boolean isTimerRefresh = intervalRadio.isSelected();
        boolean isMonitorRefresh = monitorRadio.isSelected();

        intervalPane.setVisible(isTimerRefresh || isMonitorRefresh);
        areaPane.setVisible(isMonitorRefresh);
        customRefresh.setVisible(isMonitorRefresh);
        tipButton.setVisible(isMonitorRefresh);

        if (isNoRefresh) {
            intervalSpinner.setValue(0);
        }
        if (isNoRefresh || isTimerRefresh) {
            areaTextField.setText("");
        }
    }

    /**
     * Six cells to match the six layout columns; the empty label sits as a spacer before the
     * checkbox.
     */
    private Component[][] initIntervalComponents() {
        intervalSpinner = new UISpinner(0, Integer.MAX_VALUE, 1, 0);
        customRefresh = new UICheckBox(Inter.getLocText("FR-Plugin_Refresh-Class"));
        initTipButton();
        Component[][] comps = new Component[][]{
                {
                        new UILabel(Inter.getLocText("FR-Plugin_Refresh-Interval")),
                        intervalSpinner,
                        new UILabel(Inter.getLocText("FR-Plugin_Refresh-Second")),
                        new UILabel(),
                        customRefresh,
                        tipButton
                },
        };
        // Ticking or unticking swaps the area row's label and hint text.
        customRefresh.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                populateClassLabel();
            }
        });
        return comps;
    }

    private void initTipButton() {
        tipButton = new UIButton();
        tipButton.set4ToolbarButton();
        tipButton.setIcon(BaseUtils.readIcon("/com/fr/design/images/m_file/help.png"));
        tipButton.setToolTipText(Inter.getLocText("FR-Plugin_Refresh-Tip"));
    }

    /**
     * The unchecked texts are the same as the defaults set in initAreaComponents.
     */
    private void populateClassLabel() {
        if (customRefresh.isSelected()) {
            areaLabel.setText(Inter.getLocText("FR-Plugin_Refresh-Label"));
            tipLabel.setText(Inter.getLocText("FR-Plugin_Refresh-Example"));
        } else {
            areaLabel.setText(Inter.getLocText("FR-Plugin_Refresh-Area"));
            tipLabel.setText(Inter.getLocText("FR-Plugin_Refresh-Sample"));
        }
    }

    private Component[][] initAreaComponents() {
        areaTextField = new UITextField(7);
        areaLabel = new UILabel(Inter.getLocText("FR-Plugin_Refresh-Area"));
        tipLabel = new UILabel(Inter.getLocText("FR-Plugin_Refresh-Sample"));
        return new Component[][]{
                {
                        areaLabel,
                        areaTextField,
                        tipLabel
                },
        };
    }

    @Override
    protected String title4PopupWindow() {
        return Inter.getLocText("FR-Plugin_Refresh");
    }


    public void populateBean(ReportExtraRefreshAttr bean) {
        // The state code is used directly as the button index; setSelected fires no action, hence
        // the explicit populateIntervalArea next.
        radioGroup.selectIndexButton(bean.getAttrState().getState());
        populateIntervalArea();
        // Values are set after the visibility update, because populateIntervalArea would otherwise
        // clear the area or zero the spinner for the chosen mode.
        intervalSpinner.setValue(bean.getInterval());
        areaTextField.setText(bean.getRefreshArea());
        customRefresh.setSelected(bean.isCustomClass());
        // Called explicitly since setSelected fires the item listener only when the checkbox state
        // actually changes.
        populateClassLabel();
    }

    public ReportExtraRefreshAttr updateBean() {
        // Always a new object, so the instance passed to populateBean is never modified.
        ReportExtraRefreshAttr refreshAttr = new ReportExtraRefreshAttr();
        // getSelectRadioIndex returns 0 when nothing is selected, which parses to NO_REFRESH.
        refreshAttr.setAttrState(RefreshAttrState.parse(radioGroup.getSelectRadioIndex()));
        refreshAttr.setInterval(intervalSpinner.getValue());
        refreshAttr.setRefreshArea(areaTextField.getText());
        refreshAttr.setCustomClass(customRefresh.isSelected());
        return refreshAttr;
    }
}
