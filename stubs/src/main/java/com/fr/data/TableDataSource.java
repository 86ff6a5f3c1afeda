// Stand-in for the host's com.fr.data.TableDataSource.
package com.fr.data;

public interface TableDataSource {

    String KEY = "TableDataSource";
}
