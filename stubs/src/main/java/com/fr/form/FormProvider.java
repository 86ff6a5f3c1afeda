// Stand-in for the host's com.fr.form.FormProvider.
package com.fr.form;

public interface FormProvider {
}
