/*
 * Keeps its radio buttons in add order beside the ButtonGroup, so the choice can be set and read
 * by index and all buttons toggled or wired at once.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.design.gui.ibutton.UIRadioButton;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class RefreshRadioGroup extends ButtonGroup{

    private List<UIRadioButton> radioButtons = new ArrayList<UIRadioButton>();

    /**
     * Every added button must be a UIRadioButton.
     */
    @Override
    public void add(AbstractButton button){
        super.add(button);
        UIRadioButton radioButton = (UIRadioButton)button;
        radioButtons.add(radioButton);
    }

    public void setEnabled(boolean b){
        for(UIRadioButton radioButton : radioButtons){
            radioButton.setEnabled(b);
        }
    }


    /**
     * Reads the first button, so at least one must have been added.
     */
    public boolean isEnabled(){
        return  radioButtons.get(0).isEnabled();
    }

    public int getSelectRadioIndex(){
        int size = radioButtons.size();
        // Returns the first selected index, or 0 when none is selected or the group is empty.
        for(int i=0; i<size; ){
            if(radioButtons.get(i).isSelected()){
                return i;
            }
            else{
                i++;
            }
        }
        return 0;
    }


    /**
     * Out-of-range indexes are ignored; ButtonGroup deselects the previous choice.
     */
    public void selectIndexButton(int index){
        if(index<0 || index> radioButtons.size()-1) {
            return;
        }else {
            radioButtons.get(index).setSelected(true);
        }
    }

    /**
     * Covers only buttons already added.
     */
    public void addActionListener(ActionListener actionListener){
        for(UIRadioButton radioButton : radioButtons){
            radioButton.addActionListener(actionListener);
        }
    }
}
