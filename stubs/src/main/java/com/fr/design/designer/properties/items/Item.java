// Stand-in for the host's com.fr.design.designer.properties.items.Item.
package com.fr.design.designer.properties.items;

public class Item {

    private final String name;
    private final int value;

    public Item(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
