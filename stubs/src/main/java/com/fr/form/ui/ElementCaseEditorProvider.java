// Stand-in for the host's com.fr.form.ui.ElementCaseEditorProvider.
package com.fr.form.ui;

public interface ElementCaseEditorProvider {

    String getWidgetName();
}
