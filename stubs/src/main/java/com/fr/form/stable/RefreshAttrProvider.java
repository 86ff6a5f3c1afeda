// Stand-in for the host's com.fr.form.stable.RefreshAttrProvider.
package com.fr.form.stable;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;

public interface RefreshAttrProvider {

    JSONObject createJSONConfig() throws JSONException;
}
